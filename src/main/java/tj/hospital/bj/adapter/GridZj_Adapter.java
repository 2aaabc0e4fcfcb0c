/*
 * Fills grid cells from a list of ZjList entries, showing each entry's title and zc from the
 * zj_gvitem layout. A tap on a cell reports the cell view, its current adapter position and the fg
 * tag to a listener; setItemClickListener stores both in static fields, so they apply to every
 * instance of this adapter at once.
 */
package tj.hospital.bj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.ZjList;
import tj.hospital.bj.view.ItemClickListener;

public class GridZj_Adapter extends RecyclerView.Adapter<GridZj_Adapter.ViewHolder> {


    /**
     * Holds the caller's list itself, not a copy; its size drives getItemCount.
     */
    List<ZjList> mtitles;
    private static ItemClickListener mItemClickListener;
    private static String fg;

    public GridZj_Adapter(List<ZjList> list) {
        mtitles = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.zj_gvitem, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Title and zc come from the same entry at this position.
        holder.title.setText(mtitles.get(position).getTitle());
        holder.zc.setText(mtitles.get(position).getZc());

    }

    @Override
    public int getItemCount() {
        return mtitles.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView zc;

        public TextView title;


        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.zjzd_gvitemid1);
            zc = (TextView) itemView.findViewById(R.id.zjzd_gvitemid2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position is read at tap time and can be -1 while the cell is being
                        // removed.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        // Both values are static, so the last call wins for all GridZj_Adapter instances.
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
