/*
 * A ListView BaseAdapter that shows booking records, each with the user's name, phone, department,
 * the zj value and two times formatted by SystemTool.getTime. A row view is inflated only when the
 * ListView has none to recycle. Its child views are looked up once, kept in a ViewHolder stored as
 * the view's tag, and reused on later binds.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.YuyueList;
import tj.hospital.bj.tools.SystemTool;

public class YuyueAdapter extends BaseAdapter {
	private List<YuyueList> list;
	private Context context ;
	public YuyueAdapter(Context context, List<YuyueList> list) {
		this.context=context ;
		this.list=list ;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids do not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		// A new view is built only when none is offered for reuse; its lookups run once and are
		// saved in the tag.
		if(v==null){
			v=View.inflate(context, R.layout.user_yuyue, null) ;
			holder = new ViewHolder();

			holder.text_name=(TextView) v.findViewById(R.id.user_yuyue_name) ;
			holder.text_tel=(TextView) v.findViewById(R.id.user_yuyue_tel) ;
			holder.text_ks=(TextView) v.findViewById(R.id.user_yuyue_ks) ;
			holder.text_time1=(TextView) v.findViewById(R.id.user_yuyue_time) ;
			holder.text_time2=(TextView) v.findViewById(R.id.user_yuyue_time2) ;
			holder.tips=(TextView) v.findViewById(R.id.user_yuyue_tips) ;
			holder.zj=(TextView) v.findViewById(R.id.user_yuyue_zj) ;

			v.setTag(holder);
		}else{
			holder = (ViewHolder) v.getTag();
		}
		holder.text_ks.setText(list.get(position).getKeshi());
		holder.text_name.setText(list.get(position).getUsername());
		holder.text_tel.setText(list.get(position).getMobile());
		holder.zj.setText(list.get(position).getYy_zj());
		// The first time shown is the registration date and the second is the booking date.
		holder.text_time1.setText(SystemTool.getTime(list.get(position).getReg_date()));
		holder.text_time2.setText(SystemTool.getTime(list.get(position).getYy_date()));
		// The tips line is hidden on every row.
		holder.tips.setVisibility(View.GONE);
		return v;
	}
	/**
	 * Holds the looked-up child views so getView need not search the layout again on reuse.
	 */
	static class ViewHolder {
		private TextView text_ks;
		private TextView text_name;
		private TextView text_tel;
		private TextView text_time1;
		private TextView text_time2;
		private TextView tips;
		private TextView zj;
	}
}
