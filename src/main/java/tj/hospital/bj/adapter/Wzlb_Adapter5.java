/*
 * Shows the titles of Bksp.KsxgBean entries as bulleted rows, each with a visible icon button and
 * a small flag button laid out in code. A row tap passes the live adapter position and the stored
 * tag to onItemClick. An icon tap passes the position captured at bind time to onItemSubViewClick.
 * add appends entries to the held list and rebinds every row.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.socks.library.KLog;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.Bksp;
import tj.hospital.bj.view.ItemClickListener;

public class Wzlb_Adapter5 extends RecyclerView.Adapter<Wzlb_Adapter5.ViewHolder> {

	private List<Bksp.KsxgBean> newsLists;
	/**
	 * Static, so all instances share one listener and one tag; a later setItemClickListener call
	 * on any instance replaces them everywhere.
	 */
	private static ItemClickListener mItemClickListener;
	private static String fg;
	private Context mContext;

	public Wzlb_Adapter5(Context context, List<Bksp.KsxgBean> list) {
		this.newsLists = list;
		this.mContext = context;
	}

	@Override
	public Wzlb_Adapter5.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.listview_item, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		holder.title.setText("● " + newsLists.get(position).getTitle());

		holder.img.setVisibility(View.VISIBLE);
		// The flag is 15 by 15 raw pixels with a 10 px left margin, centred vertically in the
		// RelativeLayout row; these values are not scaled by density.
		RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(15, 15);
		Params.setMargins(10, 0, 0, 0);
		Params.addRule(RelativeLayout.CENTER_VERTICAL);
		holder.flag.setLayoutParams(Params);
		// The position is fixed when the row is bound, whereas the row listener reads
		// getAdapterPosition at the moment of the tap.
		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemSubViewClick(holder.img, position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return newsLists.size();
	}

	public void add(List<Bksp.KsxgBean> items, int position) {
		// newsLists is the constructor's list itself, not a copy, so the caller's list also gets
		// the new entries; notifyDataSetChanged then rebinds all rows.
		newsLists.addAll(items);
		KLog.i(items.size() + "size" + newsLists.size());
		this.notifyDataSetChanged();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public ImageButton img;
		public ImageButton flag;

		public ViewHolder(final View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.list_item_text_title);
			img = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_tel);
			flag = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_flag);
			//给Item添加点击事件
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
