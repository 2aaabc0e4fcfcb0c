/*
 * Shows grid cells from the gridview_info_item layout, each with a title from a string array and
 * an optional image from a TypedArray at the same position. When no TypedArray is given the image
 * is hidden. A tap on a cell reports its view, current adapter position and the fg tag to a
 * listener kept in static fields, so every instance of this adapter uses the one listener set
 * last.
 */
package tj.hospital.bj.adapter;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tj.hospital.R;
import tj.hospital.bj.view.ItemClickListener;

public class Info_Adapter extends RecyclerView.Adapter<Info_Adapter.ViewHolder> {


    /**
     * Its length is the item count; the TypedArray must cover at least as many positions.
     */
    private String[] mtitles;
    /**
     * Null means no images; set once in the constructor, so all cells take the same branch.
     */
    private TypedArray mimgs;
    private static ItemClickListener mItemClickListener;
    private static String fg;

    public Info_Adapter(String[] mtitles, TypedArray mimag) {
        this.mtitles = mtitles;
        this.mimgs = mimag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.gridview_info_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(mtitles[position]);
        if (null != mimgs) {
            // getResourceId falls back to the position itself when the entry is not a resource,
            // e.g. 2 for position 2.
            holder.img.setImageResource(mimgs.getResourceId(position, position));
        } else {
            holder.img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mtitles.length;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView img;


        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_info_item);
            img = (ImageView) itemView.findViewById(R.id.image_info_item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position can be -1 if the cell is tapped while being removed.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        // Replaces the static listener and tag for every Info_Adapter instance.
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
