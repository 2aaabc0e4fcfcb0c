/*
 * Lists plain strings, one per row, each with a title, an image button and a flag button that
 * binding always hides. Both a tap on the image button and a tap on the whole row call the
 * listener's onItemSubViewClick: the button reports the position captured at bind time and the
 * button view, the row reports getAdapterPosition() at tap time and the row view. The listener
 * lives in a static field shared by all instances, and setItemClickListener keeps only the
 * listener, not the fg argument.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.view.ItemClickListener;

public class Jiage_Adapter extends RecyclerView.Adapter<Jiage_Adapter.ViewHolder> {


    /**
     * Static, so the last setItemClickListener call on any Jiage_Adapter sets it for all.
     */
    private static ItemClickListener mItemClickListener;
    private List<String> newsLists;
    private Context mContext;

    public Jiage_Adapter(Context context, List<String> items) {
        newsLists=items;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.listview_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText(newsLists.get(position));
        // Hidden on every bind, so no row ever shows the flag button.
        holder.flag.setVisibility(View.GONE);
        // A new listener is set each bind, replacing the one from the holder's previous item, so
        // it captures the position of the latest bind; rows shifted without a rebind keep the
        // older number.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The listener gets the button view here, so it can tell this tap from a row
                    // tap by the view argument.
                    mItemClickListener.onItemSubViewClick(holder.img, position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return newsLists.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageButton img;
        public ImageButton flag;


        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.list_item_text_title);
            img = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_tel);
            flag = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_flag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Here the row view and the live adapter position are reported, which may
                        // be -1 while the row is being removed.
                        mItemClickListener.onItemSubViewClick(itemView, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Only the listener is stored; fg is not kept.
     */
    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        this.mItemClickListener = mItemClickListener;
    }
}
