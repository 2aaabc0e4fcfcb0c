/*
 * Binds a list of news entries into RecyclerView rows. Each row shows the entry's title behind a
 * bullet, a visible button, and a small flag image sized in code. Taps go to one ItemClickListener
 * held in static fields, so the last setItemClickListener call on any instance serves the rows of
 * all instances. A tap on the row reports the adapter position at tap time plus the stored tag. A
 * tap on the button reports the position captured when the row was bound.
 */
package tj.hospital.bj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.NewsList;
import tj.hospital.bj.view.ItemClickListener;

public class News_Adapter extends RecyclerView.Adapter<News_Adapter.ViewHolder> {
    private List<NewsList> newsLists;
    private static ItemClickListener mItemClickListener;
    private static String fg;
    public News_Adapter(List<NewsList> newsLists) {

        // Keeps the caller's list itself, not a copy, so later changes to it appear only after the
        // adapter is notified.
        this.newsLists = newsLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.listview_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText("● "+newsLists.get(position).getTitle());
        holder.img.setVisibility(View.VISIBLE);
        // LayoutParams sizes are in pixels, so the flag is 15 by 15 pixels with a 10-pixel left
        // margin at any screen density.
        RelativeLayout.LayoutParams Params=new RelativeLayout.LayoutParams(15, 15);
        Params.setMargins(10,0,0,0);
        Params.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.flag.setLayoutParams(Params);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Reports the position passed to this bind rather than getAdapterPosition(),
                    // so it stays whatever it was when this holder was last bound.
                    mItemClickListener.onItemSubViewClick(holder.img, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return newsLists.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener, String fag) {
        // Both fields are static, so this call replaces the listener and tag for every
        // News_Adapter instance.
        this.fg = fag;
        this.mItemClickListener = itemClickListener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageButton img;
        public ImageButton flag;
        public ViewHolder(final View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.list_item_text_title);
            img = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_tel);
            flag = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_flag);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(),fg);
                    }
                }
            });
        }
    }
}
