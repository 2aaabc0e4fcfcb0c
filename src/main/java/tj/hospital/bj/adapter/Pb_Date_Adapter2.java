/*
 * Shows a fixed strip of three text cells in a RecyclerView, each sized from the screen width and
 * filled with the same placeholder text. Each holder forwards a tap on its cell to the listener
 * registered through setItemClickListener. It passes the cell's current adapter position and the
 * tag stored with the listener.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tj.hospital.R;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.view.ItemClickListener;

public class Pb_Date_Adapter2 extends RecyclerView.Adapter<Pb_Date_Adapter2.ViewHolder> {

	/**
	 * Static, so the listener and fg are shared by every instance of this adapter. The latest
	 * setItemClickListener call on any instance applies to all of them.
	 */
	private static ItemClickListener mItemClickListener;
	private static String fg;
	private Context context;
	private String sw, xw;

	public Pb_Date_Adapter2(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.pb_date2, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(Pb_Date_Adapter2.ViewHolder holder, int position) {

		// Each cell is a sixth of the screen width wide and an eighth tall, e.g. 180 by 135 px on
		// a 1080 px wide screen.
		LinearLayout.LayoutParams parsms = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context)/6,DensityUtils.getScreenWidth(context)/8);
		holder.sw_text.setLayoutParams(parsms);
		holder.sw_text.setText("aaa");
	}

	@Override
	public int getItemCount() {
		// The count is fixed and does not depend on any data.
		return 3;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView sw_text;
		LinearLayout ly;

		public ViewHolder(final View itemView) {

			super(itemView);

			sw_text = (TextView) itemView.findViewById(R.id.pb_date_item_text1);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mItemClickListener != null) {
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
