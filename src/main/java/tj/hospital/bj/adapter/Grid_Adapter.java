/*
 * Shows grid cells built from a title array and an optional TypedArray of image resources, matched
 * by position. The title text colour depends on how many titles there are, and cells hide their
 * image when no TypedArray is given. A tap on a cell reports its view, adapter position and the fg
 * tag to a listener held in static fields shared by every instance of this adapter.
 */
package tj.hospital.bj.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tj.hospital.R;
import tj.hospital.bj.view.ItemClickListener;

public class Grid_Adapter extends RecyclerView.Adapter<Grid_Adapter.ViewHolder> {


    /**
     * Sets the item count; the TypedArray, when present, must have an entry for every title
     * position.
     */
    private String[] mtitles;
    /**
     * May be null; fixed in the constructor, so every cell of one adapter takes the same image
     * branch.
     */
    private TypedArray mimgs;
    private static ItemClickListener mItemClickListener;
    private static String fg;

    public Grid_Adapter(String[] mtitles, TypedArray mimag) {
        this.mtitles = mtitles;
        this.mimgs = mimag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.gridview_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // title colour depends on how many entries the grid shows
        if (mtitles.length >= 15) {
            holder.title.setTextColor(Color.parseColor("#5e1d01"));
        } else {
            holder.title.setTextColor(Color.parseColor("#cccccc"));
        }
        holder.title.setText(mtitles[position]);
        if (null != mimgs) {
            // The position is also the fallback id, so an entry at position 3 that is not a
            // resource yields id 3.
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
            title = (TextView) itemView.findViewById(R.id.grid_title_item);
            img = (ImageView) itemView.findViewById(R.id.grid_image_item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Position comes from getAdapterPosition() at tap time, so it reflects any
                        // moves since the bind.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        // Stored statically, so all Grid_Adapter instances report to the same listener with the
        // same tag.
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
