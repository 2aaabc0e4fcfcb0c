/*
 * Builds five fixed rows, each holding its own horizontal RecyclerView that gets a fresh
 * Pb_Date_Adapter2 on every bind. A divider decoration is attached once per holder when the holder
 * is created, while the layout manager and adapter are replaced on each bind. Row taps go to an
 * ItemClickListener kept in static fields shared by every instance of this class.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tj.hospital.R;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class Pb_Date_Adapter extends RecyclerView.Adapter<Pb_Date_Adapter.ViewHolder> {
    private Context context;
    private static ItemClickListener mItemClickListener;
    private static String fg;
    private String sw;
    private String xw;

    public Pb_Date_Adapter(Context context) {
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.pb_date, null);
        ViewHolder holder = new ViewHolder(view);
        // The divider is added once per holder; adding it on every bind would stack the dividers.
        holder.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new layout manager and adapter are set on every bind, so a recycled row drops the
        // inner list's previous state and scroll position.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context,5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setAdapter(new Pb_Date_Adapter2(context));

    }

    @Override
    public int getItemCount() {
        // Always five rows; the count does not depend on any data.
        return 5;
    }

    public void setItemClickListener(ItemClickListener itemClickListener, String fag) {
        this.fg = fag;
        // Static fields, so the last call on any instance sets the listener and tag for all of
        // them.
        this.mItemClickListener = itemClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
         LinearLayout ly;
        RecyclerView recyclerView;
        public ViewHolder(final View itemView) {
            super(itemView);
            recyclerView= (RecyclerView) itemView.findViewById(R.id.zj_paiban_item_daterec);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition() is read at tap time, so it reflects the row's
                        // current place, or NO_POSITION while changes are pending.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }

}
