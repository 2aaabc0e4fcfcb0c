/*
 * Shows list rows from the info_item layout, pairing each title in a string array with the image
 * resource id at the same index of an int array. Rows hide their image when the id array is null.
 * A tap on a row reports its view, adapter position and the fg tag to a listener held in this
 * class's own static fields, shared by all of its instances.
 */
package tj.hospital.bj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tj.hospital.R;
import tj.hospital.bj.view.ItemClickListener;

public class Info_list_Adapter_t extends RecyclerView.Adapter<Info_list_Adapter_t.ViewHolder> {


    /**
     * Drives getItemCount; the id array must have an entry at each title position.
     */
    private String[] mtitles;
    /**
     * Drawable resource ids used as given; null hides every image.
     */
    private int[] mimgs;
    private static ItemClickListener mItemClickListener;
    private static String fg;

    public Info_list_Adapter_t(String[] mtitles, int[] mimag) {
        this.mtitles = mtitles;
        this.mimgs = mimag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.info_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(mtitles[position]);
        if (null != mimgs) {
            // No default id is applied, so each entry must be a valid drawable resource.
            holder.img.setImageResource(mimgs[position]);
        } else {
            // Set once in the constructor, so one adapter's rows all take the same branch.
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
            title = (TextView) itemView.findViewById(R.id.setting_item_text2);
            img = (ImageView) itemView.findViewById(R.id.setting_item_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position is taken when tapped and can be -1 while the row is leaving
                        // the list.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        // Overwrites the static listener and tag for every Info_list_Adapter_t.
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
