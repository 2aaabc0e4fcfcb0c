/*
 * Fills a grid of titled icons from a title array and a typed array of drawable ids read at the
 * same index. Taps on a whole cell go to the listener and tag set by setItemClickListener, with
 * the cell's live adapter position. Taps on the icon only show a toast.
 */
package tj.hospital.bj.adapter;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tj.hospital.R;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ItemClickListener;

public class Three_Adapter extends RecyclerView.Adapter<Three_Adapter.ViewHolder> {

	private String[] mtitles;
	private TypedArray mimgs;
	/**
	 * Static, so the listener and fg are shared across all instances; the last
	 * setItemClickListener call applies to all.
	 */
	private static ItemClickListener mItemClickListener;
	private static String fg;

	public Three_Adapter(String[] titles, TypedArray imgs, String flag) {
		// Entry i of titles and entry i of imgs describe cell i. The cell count comes from the
		// titles alone.
		this.mtitles = titles;
		this.mimgs = imgs;
	}

	@Override
	public Three_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.gridview_item, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(Three_Adapter.ViewHolder holder, final int position) {
		holder.title.setText(mtitles[position]);
		// If the entry at position holds no resource, the position itself is passed as the
		// fallback id.
		holder.img.setImageResource(mimgs.getResourceId(position, position));
		// This replaces the icon listener set in the ViewHolder constructor, so once a cell is
		// bound, tapping its icon shows this toast instead.
		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewInject.toast("1111");
			}
		});
	}

	@Override
	public int getItemCount() {
		return mtitles.length;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public ImageView img;

		public ViewHolder(final View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.grid_title_item);
			img = (ImageView) itemView.findViewById(R.id.grid_image_item);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ViewInject.toast("2222");
				}
			});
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
