package tj.hospital.bj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.view.ItemClickListener;

/**
 * Text cells in a grid: a project's attribute chips (booking count, insurance, ...) on
 * Xmzd_Activity, and, through GridHot_Adapter and GridPindao_Adapter, the hot search words and a
 * department's diseases. No list (null) shows no cell. The listener belongs to each adapter.
 */
public class Ybitem_Adapter extends RecyclerView.Adapter<Ybitem_Adapter.ViewHolder> {

    private List<String> items;
    private ItemClickListener mItemClickListener;
    private String fg;

    public Ybitem_Adapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.ybitem, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition(), fg);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.ybitem_text);
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
