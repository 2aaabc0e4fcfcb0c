/*
 * Binds a fixed set of titles and icons into bottom-bar cells and reports taps to one listener
 * together with the flag given when it was set. The titles array decides how many cells there are,
 * and the icon at the same index comes from the typed array. setItemClickListener may be called
 * before or after binding, because a click reads the listener and flag fields only when it fires.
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

/**
 * The bottom bar of the pages (R.array.botm_name / botm_imgs: tips, Weibo, share). The listener
 * belongs to each adapter, not to the class, because a page shows this bar beside other grids.
 */
public class BotmGrid_Adapter extends RecyclerView.Adapter<BotmGrid_Adapter.ViewHolder> {

    private String[] mtitles;
    private TypedArray mimgs;
    private ItemClickListener mItemClickListener;
    private String fg;

    public BotmGrid_Adapter(String[] mtitles, TypedArray mimgs) {
        this.mtitles = mtitles;
        this.mimgs = mimgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is inflated from botm_grid_item without attaching it to the parent.
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.botm_grid_item, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(mtitles[position]);
        // The typed array must line up with the titles by index. An entry without a resource gives
        // id 0.
        holder.img.setImageResource(mimgs.getResourceId(position, 0));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // getAdapterPosition is read at click time, so the reported index follows the
                    // row even after the list shifts. fg lets one listener tell this grid apart
                    // from others.
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition(), fg);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count comes from the titles alone; the icons are never counted.
        return mtitles.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.botm_grid_title);
            img = (ImageView) itemView.findViewById(R.id.botm_grid_img);
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
