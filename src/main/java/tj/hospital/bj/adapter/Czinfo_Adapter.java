/*
 * Shows rows from a Czbean's getZjlb() list, each with three text cells (getTitle, getZc, getCzsj)
 * whose widths are worked out from the screen width at every bind. onCreateViewHolder inflates a
 * row, onBindViewHolder colours, fills and sizes it, and getItemCount reads the same list, so the
 * bean and its list must be non-null before the RecyclerView asks for items. Row taps go from each
 * ViewHolder to a listener and tag that setItemClickListener keeps in static fields, which every
 * instance of this class shares.
 */
package tj.hospital.bj.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tj.hospital.R;
import tj.hospital.bj.bean.Czbean;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.view.AutoFitTextView;
import tj.hospital.bj.view.ItemClickListener;

public class Czinfo_Adapter extends RecyclerView.Adapter<Czinfo_Adapter.ViewHolder> {


    /**
     * getZjlb() is called again on every bind and count, so changes to the bean's list show up
     * once the adapter is notified.
     */
    Czbean czbean;
    /**
     * Static, so one listener and tag serve every Czinfo_Adapter; the latest setItemClickListener
     * call replaces them for all instances.
     */
    private static ItemClickListener mItemClickListener;
    private static String fg;
    /**
     * Used only by DensityUtils to read the screen width and convert dp to pixels.
     */
    private Activity mc;

    public Czinfo_Adapter(Activity activity, Czbean czbean) {
        this.czbean = czbean;
        mc = activity;
    }

    @Override
    public Czinfo_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root gets no layout params from a parent; the cell
        // sizes are set directly in onBindViewHolder.
        View view = View.inflate(parent.getContext(), R.layout.main_czinfo_item, null);
        return new Czinfo_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Czinfo_Adapter.ViewHolder holder, int position) {
        // the first row is highlighted with darker colours
        if (position == 0) {
            holder.name.setBackgroundColor(Color.parseColor("#e7c4a8"));
            holder.zc.setBackgroundColor(Color.parseColor("#e8d6c7"));
            holder.time.setBackgroundColor(Color.parseColor("#e7c4a8"));
        } else {
            holder.name.setBackgroundColor(Color.parseColor("#e8dfda"));
            holder.zc.setBackgroundColor(Color.parseColor("#f2ede9"));
            holder.time.setBackgroundColor(Color.parseColor("#e8dfda"));
        }
        holder.name.setText(czbean.getZjlb().get(position).getTitle());
        holder.zc.setText(czbean.getZjlb().get(position).getZc());
        holder.time.setText(czbean.getZjlb().get(position).getCzsj());
        // Widths are 30%, 30% and 40% of the screen width, 50 dp high; e.g. a 1080 px screen gives
        // 324, 324 and 432 px. The int cast drops any fraction.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (DensityUtils.getScreenW(mc) * 0.30),
                DensityUtils.dip2px(mc, 50));
        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams((int) (DensityUtils.getScreenW(mc) * 0.40),
                DensityUtils.dip2px(mc, 50));
        // name and zc share one params object, so they always get the same size.
        holder.name.setLayoutParams(linearParams);
        holder.zc.setLayoutParams(linearParams);
        holder.time.setLayoutParams(linearParams1);


    }

    @Override
    public int getItemCount() {
        return czbean.getZjlb().size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView zc;

        public TextView name;
        public TextView time;


        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.czinfo_item_text1);
            zc = (TextView) itemView.findViewById(R.id.czinfo_item_text2);
            time = (AutoFitTextView) itemView.findViewById(R.id.czinfo_item_text4);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition() is read at tap time and can be
                        // RecyclerView.NO_POSITION (-1) if the row is being removed; it is passed
                        // on unchanged.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }

    /**
     * fg is handed back unchanged as the third argument of every onItemClick.
     */
    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
