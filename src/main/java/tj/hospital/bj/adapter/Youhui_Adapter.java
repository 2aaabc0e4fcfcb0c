/*
 * Shows a list of Wzlb items as RecyclerView rows, each with a title and a flag image chosen from
 * the item's getZjid value, with the phone button hidden. A row click goes to one static
 * ItemClickListener with a static flag string, both set by setItemClickListener. Phone button
 * clicks go to onItemSubViewClick with the position the row was bound at. add and remove change
 * the backing list and notify the rows they touch.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.view.ItemClickListener;

public class Youhui_Adapter extends RecyclerView.Adapter<Youhui_Adapter.ViewHolder> {

    private List<Wzlb> newsLists ;
	/**
	 * Static, so one instance's setItemClickListener also sets the listener and flag for every
	 * other instance.
	 */
	private static ItemClickListener mItemClickListener ;
	private static String fg ;
	private Context mContext;

    public Youhui_Adapter(Context context, List<Wzlb> newsLists){
		this.newsLists=newsLists ;
		mContext=context;
	}



	/**
	 * Provide a reference to the type of views you're using
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder{
		public TextView title ;
		public ImageButton img ;
		public ImageButton flag;
		public ViewHolder(final View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.list_item_text_title) ;
			img = (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_tel) ;
			flag= (ImageButton) itemView.findViewById(R.id.list_item_imgbtn_flag) ;
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick (View v){
					if (mItemClickListener != null) {
						mItemClickListener.onItemClick(itemView, ViewHolder.this.getAdapterPosition(),fg);
					}
				}
			});



		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
// create a new view
		View view = View.inflate(parent.getContext(), R.layout.listview_item, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// - get data from your itemsList at this position
		// - replace the contents of the view with that itemsList
		holder.title.setText(newsLists.get(position).getTitle());
		// The flag is made visible on every row. Only the ids "355", "88", "64", "327" and "264"
		// set an image, hui1 to hui5; any other id leaves the button showing the image it already
		// had.
		holder.flag.setVisibility(View.VISIBLE);

		// The phone button is hidden on every row, though a listener is still attached to it
		// below.
		holder.img.setVisibility(View.GONE);
		if(newsLists.get(position).getZjid().equals("355")){
			holder.flag.setImageResource(R.drawable.hui1);
		}else if(newsLists.get(position).getZjid().equals("88")){
			holder.flag.setImageResource(R.drawable.hui2);
		}else if(newsLists.get(position).getZjid().equals("64")){
			holder.flag.setImageResource(R.drawable.hui3);
		}else if(newsLists.get(position).getZjid().equals("327")){
			holder.flag.setImageResource(R.drawable.hui4);
		}else if(newsLists.get(position).getZjid().equals("264")){
			holder.flag.setImageResource(R.drawable.hui5);
		}

		//电话
		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mItemClickListener != null) {
					// Uses the position captured at bind time, not the adapter position when the
					// click happens.
					mItemClickListener.onItemSubViewClick(holder.img, position);
				}
			}
		});

	}

	public void setItemClickListener(ItemClickListener mItemClickListener,String fg) {
		this.fg=fg;
		this.mItemClickListener = mItemClickListener;
	}

	@Override
	public int getItemCount() {
		return newsLists.size();
	}

	public void add(List<Wzlb> items, int position) {
		newsLists.addAll(items);
		// New items are appended; 4 items plus 3 notify positions 4 to 6.
		notifyItemRangeInserted(newsLists.size() - items.size(), items.size());
	}

	public void remove(Wzlb item) {
		// An item not in the list gives index -1, which remove(int) rejects with an
		// IndexOutOfBoundsException.
		int position = newsLists.indexOf(item);
		newsLists.remove(position);
		notifyItemRemoved(position);
	}
}
