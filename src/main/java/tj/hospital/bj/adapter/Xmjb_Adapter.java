/*
 * Shows a list of XmjbList items as RecyclerView rows, each with a title, summary text, picture
 * and a strip of tag chips built from a booking count and a comma-separated attribute string.
 * Clicks and long presses on a row go to one ItemClickListener, together with a flag string, and
 * both are held in static fields set by setItemClickListener. update sends a follow or unfollow
 * request through a GuanZhuPersenterImpl built on this adapter, which answers through the
 * IGuanZhuView callbacks. On status "1" those callbacks store the outcome in a static map keyed by
 * the remembered position and refresh that row. add and remove change the backing list and notify
 * the matching rows.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IGuanZhuView;
import tj.hospital.bj.Presenter.impl.GuanZhuPersenterImpl;
import tj.hospital.bj.bean.XmjbList;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ItemClickListener;

public class Xmjb_Adapter extends RecyclerView.Adapter<Xmjb_Adapter.ViewHolder> implements
	IGuanZhuView {


	/**
	 * Static, so every instance of this adapter shares it; keys are position strings and values
	 * are "yes" or "no", written only by the follow callbacks.
	 */
	private static HashMap<String, Object> map=new HashMap<String, Object>();
	private static String fg ;
	private List<XmjbList> xmjbLists ;
	/**
	 * Static like fg, so a call to setItemClickListener on any instance replaces the listener and
	 * flag for the rows of every instance.
	 */
	private static ItemClickListener mItemClickListener ;
	private Context mContext;
	/**
	 * Row position of the pending follow request, stored by update and read back by the callbacks;
	 * if two requests overlap, both callbacks use the later position.
	 */
	String posStr;

	public Xmjb_Adapter(Context context, List<XmjbList> xmjbLists){
		// The caller's list is kept by reference, so add and remove change that same list.
		this.xmjbLists=xmjbLists ;
		mContext=context;

	}


	public static class ViewHolder extends RecyclerView.ViewHolder{
		public TextView title ;
		public TextView content ;
		public SimpleDraweeView img ;
		public ViewGroup ly ;
		public ViewHolder(final View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.xmjb_item_title) ;
			img = (SimpleDraweeView) itemView.findViewById(R.id.xmjb_item_tx) ;
			content = (TextView) itemView.findViewById(R.id.xmjb_item_content) ;
			ly = (ViewGroup) itemView.findViewById(R.id.xmjb_item_lyid) ;


			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick (View v){
					if (mItemClickListener != null) {
						// The position is read when the click happens, so it follows inserts and
						// removals made since the row was bound.
						mItemClickListener.onItemClick(itemView, ViewHolder.this.getAdapterPosition(),fg);
					}
				}
			});

			itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (mItemClickListener != null) {
						mItemClickListener.onItemLongClick(itemView, ViewHolder.this.getAdapterPosition());
					}
					// A long press handed to the listener is consumed, so no click follows on release.
					return mItemClickListener != null;
				}
			});
		}
	}

	/**
	 * Scratch list reused by every bind; it is cleared first so it holds only the current row's
	 * chips.
	 */
	List<String> tags=new ArrayList<String>();
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.xmjb_item, null);
		return new ViewHolder(view);
	}
	private String str_yb ;
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {

		final XmjbList xm=xmjbLists.get(position);
		holder.title.setText(xm.getTitle());
		holder.content.setText(xm.getJianjie());
		holder.img.setImageURI(Uri.parse(xm.getLitpic()));

		//保险情况
		tags.clear();

		// Example: attributes "y,a" give the chips "y" and "a"; a null attribute string adds none.
		if(xm.getShuxing()!=null){
			str_yb=xm.getShuxing();
			for (int i = 0; i < str_yb.split(",").length; i++) {
				tags.add(str_yb.split(",")[i]);
			}
		}

		ArrayList<View> pageViews = new ArrayList<View>();
		LayoutInflater inflater=LayoutInflater.from(mContext);
		if(xm.getYuyueshu()!=null){
			// Inserted at index 0 so the booking count comes first and takes the booking icon
			// chosen below.
			tags.add(0,"预约:" + (xm.getYuyueshu().length() == 2 ? xm.getYuyueshu() : xm.getYuyueshu()));
		}
		// Holders are recycled, so chips from the row bound before must be removed before new ones
		// are added.
		holder.ly.removeAllViews();
		for (int i = 0; i < tags.size(); i++) {
			pageViews.add(inflater.inflate(R.layout.include_yibaoitem, null));
			View v=pageViews.get(i);
			TextView text=(TextView) v.findViewById(R.id.yibao_item_text);
			SimpleDraweeView img =(SimpleDraweeView) v.findViewById(R.id.yibao_item_img);
			text.setText(tags.get(i));
			// Example: booking count "12" and attributes "y,a" give "预约:12", "y", "a"; chip 0 gets
			// the booking icon, "y" the insurance icon and "a" the attribute icon. With no booking
			// count, chip 0 still gets the booking icon unless its text is "y".
			if(tags.get(i).equals("y")){
				img.setImageURI(Uri.parse("res://tj.hospital.bj/" + R.drawable.ic_tag_yibao));
			}else if(i==0){
				img.setImageURI(Uri.parse("res://tj.hospital.bj/" + R.drawable.ic_tag_yuyue));
			}else{
				img.setImageURI(Uri.parse("res://tj.hospital.bj/" + R.drawable.ic_tag_shuxing));
			}
			holder.ly.addView(pageViews.get(i));
			// Every chip but the last gets a 15 px right margin; the last gets 5 px.
			if(i<tags.size()-1){
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 15, 0);
				text.setLayoutParams(params);
			}else{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 5, 0);
				text.setLayoutParams(params);
			}
		}

	}

	@Override
	public int getItemCount() {
		return xmjbLists.size();
	}

	public void add(List<XmjbList > items, int position ) {
		xmjbLists.addAll(items);
		// New items go at the end, so the first new index is the new size minus the count; 10
		// items plus 5 notify positions 10 to 14.
		notifyItemRangeInserted(xmjbLists.size() - items.size(), items.size());
	}

	public void remove(XmjbList item) {
		// indexOf matches by equals; if the item is absent it returns -1, which remove(int)
		// rejects with an IndexOutOfBoundsException.
		int position = xmjbLists.indexOf(item);
		xmjbLists.remove(position);
		notifyItemRemoved(position);
	}

	public void update(int pos,String uid,String id,String status,String type) {
		posStr=String.valueOf(pos);
		GuanZhuPersenterImpl gzImpl = new GuanZhuPersenterImpl(this);

		// Status "1" sends the unfollow request and any other value the follow request; a null
		// status throws a NullPointerException.
		if(status.equals("1")){
			gzImpl.getGuanZhu_no(type,uid,id);
			KLog.i(uid+"---"+id);
		}else{
			gzImpl.getGuanZhu_yes(type,uid,id);
		}
	}

	public void setItemClickListener(ItemClickListener mItemClickListener,String fg) {
		this.fg=fg;
		this.mItemClickListener = mItemClickListener;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showError() {

	}

	@Override
	public void setGuanZhu_yes(YuyueBean yuyue) {

		// Status "-1" and any value other than "1" only show a toast; only "1" records "yes" in
		// the map and redraws the row at the stored position.
		if(yuyue.getStatus().equals("-1")){
			ViewInject.toast("已经关注");
		}else if(yuyue.getStatus().equals("1")){
			ViewInject.toast("关注成功");
			map.put(posStr+"", "yes");
			notifyItemChanged(Integer.valueOf(posStr));
		}else{
			ViewInject.toast("关注失败");
		}
	}

	@Override
	public void setGuanZhu_no(YuyueBean yuyue) {

		// Same as setGuanZhu_yes, except that a "1" records "no".
		if(yuyue.getStatus().equals("-1")){
			ViewInject.toast("已经关注");
		}else if(yuyue.getStatus().equals("1")){
			ViewInject.toast("取消成功");
			map.put(posStr+"", "no");
			notifyItemChanged(Integer.valueOf(posStr));
		}else{
			ViewInject.toast("取消失败");
		}

	}
}
