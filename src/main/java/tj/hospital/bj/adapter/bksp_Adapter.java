/*
 * Shows a list of Bksp.KsxgBean items in a RecyclerView, one xmjb_item row per item with a title,
 * the getJmjj text and an image loaded by URI into Fresco's SimpleDraweeView. The adapter keeps
 * the caller's list itself, so add and remove edit that list and then send the matching change
 * notification. Each ViewHolder attaches its click and long-click handlers once, when it is
 * created; those handlers read a static listener and tag that setItemClickListener fills in.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.Bksp;
import tj.hospital.bj.view.ItemClickListener;

public class bksp_Adapter  extends RecyclerView.Adapter<bksp_Adapter.ViewHolder> {
	private static String clickTag;  //页面标识
	/**
	 * Both this and clickTag are static, so every bksp_Adapter instance and all of its holders
	 * share one listener and tag, and each setItemClickListener call on any instance replaces
	 * them.
	 */
	private static ItemClickListener mItemClickListener;
	private static HashMap<String, Object> map = new HashMap<String, Object>();
	String text;
	private String str_yb;

	List<String> itemList = new ArrayList<>();

	/**
	 * Holds the list passed to the constructor, not a copy, so changes made through add and remove
	 * are visible to the caller.
	 */
	private List<Bksp.KsxgBean> xmjbLists;
	private Context mContext;

	public bksp_Adapter(Context context, List<Bksp.KsxgBean> xmjbLists) {
		this.xmjbLists = xmjbLists;
		mContext = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.xmjb_item, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		Bksp.KsxgBean xm = xmjbLists.get(position);
		holder.title.setText(xm.getTitle());  //设置标题
		holder.content.setText(xm.getJmjj());  //设置描述
		// The image URI is a fixed host prefix followed by getLitpic exactly as given; a null
		// litpic is joined in as the text null.
		holder.img.setImageURI(Uri.parse("http://m.hospital.example"+xm.getLitpic()));
	}

	@Override
	public int getItemCount() {
		return xmjbLists.size();
	}

	public void add(List<Bksp.KsxgBean> items, int position) {
		xmjbLists.addAll(items);
		// The start index is computed after addAll. With 10 rows and 3 new items the size becomes
		// 13, so the inserted range starts at 13 - 3 = 10 and covers 3 rows.
		notifyItemRangeInserted(xmjbLists.size() - items.size(), items.size());
	}

	public void remove(Bksp.KsxgBean item) {
		// indexOf matches by equals and returns only the first match. An item that is not in the
		// list gives -1, and List.remove(-1) throws IndexOutOfBoundsException.
		int position = xmjbLists.indexOf(item);
		xmjbLists.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * @param itemClickListener 点击某个具体的ItemView点击接口
	 * @param mClickTag         点击标识
	 */
	public void setItemClickListener(ItemClickListener itemClickListener, String mClickTag) {
		clickTag = mClickTag;
		mItemClickListener = itemClickListener;
	}

	 public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public TextView content;
		public SimpleDraweeView img;
		public ViewGroup ly;

		public ViewHolder(final View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.xmjb_item_title);
			img = (SimpleDraweeView) itemView.findViewById(R.id.xmjb_item_tx);
			content = (TextView) itemView.findViewById(R.id.xmjb_item_content);
			ly = (ViewGroup) itemView.findViewById(R.id.xmjb_item_lyid);
			itemView.setOnClickListener(new View.OnClickListener() {     //重写Item点击事件，处理业务逻辑
				@Override
				public void onClick(View v) {
					// The listener is read when the tap happens, so one set after the holders were
					// built still takes effect. getAdapterPosition can return
					// RecyclerView.NO_POSITION while an update is pending.
					if (mItemClickListener != null) {
						mItemClickListener.onItemClick(itemView, getAdapterPosition(), clickTag);
					}
				}
			});

			itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (mItemClickListener != null) {
						mItemClickListener.onItemLongClick(itemView, getAdapterPosition());
					}
					// A long press handed to the listener is consumed, so no click follows on release.
					return mItemClickListener != null;
				}
			});
		}

	}
}
