/*
 * Lists expert titles under one header cell in a RecyclerView. Position 0 shows a fixed label, and
 * each later position p shows the title of list entry p - 1. Cell sizes are computed from the
 * screen width at bind time. Taps on a cell go to the listener and tag given to
 * setItemClickListener.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.view.ItemClickListener;

public class Pbzjname_Adapter extends RecyclerView.Adapter<Pbzjname_Adapter.ViewHolder> {

	/**
	 * Static, so it is shared by all instances of this adapter; the most recent
	 * setItemClickListener call wins.
	 */
	private static ItemClickListener mItemClickListener;
	private static String fg;
	private List<Zjlb> zjlbs;
	private Context context;

	public Pbzjname_Adapter(Context context, List<Zjlb> list) {
		this.context = context;
		this.zjlbs = list;
	}

	@Override
	public Pbzjname_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.pb_zjname, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(Pbzjname_Adapter.ViewHolder holder, int position) {
		// The header is an eighth of the screen width tall while name cells are a quarter. On a
		// 1080 px screen that makes the header 180 by 135 px and each name cell 180 by 270 px.
		if (position == 0) {
			LinearLayout.LayoutParams parsms1 = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context)/6,DensityUtils.getScreenWidth(context)/8);
			holder.name.setLayoutParams(parsms1);
			holder.name.setText("专家");
		} else {
			LinearLayout.LayoutParams parsms = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context)/6,DensityUtils.getScreenWidth(context)/4);
			holder.name.setLayoutParams(parsms);
			holder.name.setText(zjlbs.get(position - 1).getTitle());
		}
	}

	@Override
	public int getItemCount() {
		// The extra slot is the header, so an empty list still shows one cell.
		return zjlbs.size() +1;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView name;

		public ViewHolder(final View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.pb_zjname_text1);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mItemClickListener != null) {
						// The reported position counts the header, so a listener indexing the list
						// must subtract one.
						mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
					}
				}
			});
		}
	}

	public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
		this.fg = fg;
		this.mItemClickListener = mItemClickListener;
	}
}
