/*
 * Shows a list of Zjlb records as RecyclerView rows, each with a portrait, title, zc line,
 * shortened nr and sc text, and two buttons. One button opens the Web activity with the zxurl
 * string resource and a header title. The other opens Yuyue_Activity with the row's id, an empty
 * "ksid" and channelid "18". Row clicks and long presses go to a static listener with a static
 * flag string. update and the follow callbacks work as in the other follow adapter, with the
 * request type fixed at "3".
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IGuanZhuView;
import tj.hospital.bj.Presenter.impl.GuanZhuPersenterImpl;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.bean.ZjList;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.tools.StringUtils;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ItemClickListener;

public class Zhuanjia_Adapter extends RecyclerView.Adapter<Zhuanjia_Adapter.ViewHolder> implements IGuanZhuView {




	/**
	 * Static, so shared by every instance; the follow callbacks store "yes" or "no" under the row
	 * position.
	 */
	private static HashMap<String, Object> map=new HashMap<String, Object>();
	private static String fg ;

	private List<Zjlb> mLists ;
	/**
	 * Static like fg, so the last setItemClickListener call on any instance wins for all rows.
	 */
	private static ItemClickListener mItemClickListener ;

	private Context mContext;
	/**
	 * Row position of the pending follow request, stored by update and read back by the callbacks.
	 */
	String posStr;
	List<String> tags=new ArrayList<String>();

	public Zhuanjia_Adapter(Context context, List<Zjlb> mLists){
		this.mLists=mLists ;
		mContext=context;

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.zhuanjia_listitem, null);
		return new ViewHolder(view);
	}
	private String str_yb ;
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {

		final Zjlb zj=mLists.get(position);
		holder.tx.setImageURI(Uri.parse(zj.getLitpic()));
		holder.name.setText(zj.getTitle());
		holder.zc.setText("职称/职务：" +zj.getZc());
		// The length test and the cut are both made on the text with its tags removed. Example: 40
		// such characters give the first 30 plus "...".
		String nr = StringUtils.delHTMLTag(zj.getNr()).replace("/r/n","").replace("</strong>","").replace("<p>\r\n\t","");
		// Because the test is 35 but the cut is 30, text of 31 to 35 characters is shown whole,
		// without "...".
		if(nr.length()>35){
			holder.sm.setText("成就："+ nr.substring(0,30)+"...");
		}else{
			holder.sm.setText("成就："+ nr);
		}

		// Text over 30 characters once its tags are stripped is cut to 30 plus "...". Shorter text
		// is shown whole, also without its tags.
		String sc = StringUtils.delHTMLTag(zj.getSc());
		if(sc.length()>30){
			holder.scxm.setText("擅长:"+sc.substring(0,30)+"...");
		}else{
			holder.scxm.setText("擅长:"+sc);
		}

		// The url extra comes from the zxurl string resource, so every row opens the same page.
		holder.zx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext, Web.class)
						.putExtra("url",mContext.getResources().getString(R.string.zxurl))
						.putExtra("head", "在线咨询"));
			}
		});
		holder.yuyue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id is read from the list at click time, using the position captured when the
				// row was bound.
				mContext.startActivity(new Intent(mContext, Yuyue_Activity.class)
						.putExtra("ksid", "")
						.putExtra("id", mLists.get(position).getId())
						.putExtra("channelid", "18"));
			}
		});
	}

	@Override
	public int getItemCount() {
		return mLists.size();
	}

	public void add(List<Zjlb > items, int position ) {
		mLists.addAll(items);
		// Rebinds every row rather than only the new range.
		notifyDataSetChanged();
	}

	public void remove(ZjList item) {
		// indexOf compares by equals; if nothing matches it gives -1, which remove(int) rejects
		// with an IndexOutOfBoundsException.
		int position = mLists.indexOf(item);
		mLists.remove(position);
		notifyItemRemoved(position);
	}

	public void update(int pos,String uid,String id,String status) {
		posStr=String.valueOf(pos);
		GuanZhuPersenterImpl gzImpl = new GuanZhuPersenterImpl(this);
		// Status "1" sends the unfollow request and any other value the follow request, both with
		// type "3".
		if(status.equals("1")){
			gzImpl.getGuanZhu_no("3",uid,id);
		}else{
			gzImpl.getGuanZhu_yes("3",uid,id);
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
		// Status "-1" and any value other than "1" only show a toast; only "1" records "yes" and
		// redraws the row at the stored position.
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

	/**
	 * Provide a reference to the type of views you're using
	 */

	public static class ViewHolder extends RecyclerView.ViewHolder{
		public TextView name ;
		public TextView sm ;
		public TextView zc;
		public TextView scxm ;
		public SimpleDraweeView tx ;
		public Button zx;
		public Button yuyue;

		/**
		 * The click and long-press handlers read the listener and flag from the static fields when
		 * the event fires, so a later setItemClickListener call also reaches rows created earlier.
		 */
		public ViewHolder(final View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.zhuanjia_listitem_name) ;
			sm = (TextView) itemView.findViewById(R.id.zhuanjia_listitem_sm) ;
			zc = (TextView) itemView.findViewById(R.id.zhuanjia_listitem_zc) ;
			scxm = (TextView) itemView.findViewById(R.id.zhuanjia_listitem_scxmsm) ;
			tx = (SimpleDraweeView) itemView.findViewById(R.id.zhuanjia_listitem_tx) ;
			zx = (Button) itemView.findViewById(R.id.include_zhuanjia_listbtntel) ;
			yuyue = (Button) itemView.findViewById(R.id.include_zhuanjia_listbtnzixun) ;
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mItemClickListener != null) {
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
	 * Returns the first of bai, zhong and wan that is not "0", checked in that order;
	 * ("0","5","7") gives "5" and ("0","0","0") gives wan, which is "0". A null bai or a null
	 * zhong reached after it throws a NullPointerException.
	 */
	private String pdstr(String bai,String zhong,String wan){
		String pbs="";
		if(!bai.equals("0")){
			pbs=bai;
		}
		else
		if(!zhong.equals("0")){
			pbs=zhong;
		}else{
			pbs=wan;
		}
		return pbs;
	}
}
