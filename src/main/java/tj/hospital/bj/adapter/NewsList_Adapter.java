/*
 * Shows a growing list of NewsList items (title, description and an image loaded from a URI into a
 * SimpleDraweeView) and also serves as the IGuanZhuView for a follow presenter. add appends a page
 * and redraws everything, while remove deletes one item found by equality and animates its
 * removal. update records the row position in posStr and asks a new GuanZhuPersenterImpl to call
 * getGuanZhu_no or getGuanZhu_yes. The callbacks setGuanZhu_yes and setGuanZhu_no turn a returned
 * status into a toast and, on "1", record "yes" or "no" for that position in a static map and
 * redraw the row.
 */
package tj.hospital.bj.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IGuanZhuView;
import tj.hospital.bj.Presenter.impl.GuanZhuPersenterImpl;
import tj.hospital.bj.bean.NewsList;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ItemClickListener;

public class NewsList_Adapter extends RecyclerView.Adapter<NewsList_Adapter.ViewHolder> implements IGuanZhuView {


    /**
     * Holds the caller's list itself, so add and remove change it for the caller as well.
     */
    private List<NewsList> newsLists;
    private static ItemClickListener mItemClickListener;
    private static String fg;
    /**
     * The position from the latest update call, as text; a second update before a callback
     * overwrites it, so that callback acts on the newer position.
     */
    String posStr;

    public NewsList_Adapter(List<NewsList> items) {
        newsLists = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.xmjb_item, null);
        return new ViewHolder(view);
    }

    /**
     * Static, so shared by every instance; keys are positions as text (e.g. "3") and values are
     * "yes" or "no".
     */
    private static HashMap<String, Object> map = new HashMap<>();


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(newsLists.get(position).getTitle());
        holder.content.setText(newsLists.get(position).getDescription());
        holder.img.setImageURI(Uri.parse(newsLists.get(position).getLitpic()));
        // The layout section is hidden on every bind, whatever the map holds.
        holder.ly.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return newsLists.size();
    }

    /**
     * 加载更多时将自定义一个list添加进来 刷新一下adapter
     */
    public void add(List<NewsList> items, int position) {
        // notifyDataSetChanged redraws every row, not only the appended range.
        newsLists.addAll(items);
        KLog.i(items.size() + "size" + newsLists.size());
        notifyDataSetChanged();
    }

    /**
     * 移除item
     */
    public void remove(NewsList item) {
        // indexOf uses equals; an item not in the list gives -1, and remove(-1) throws
        // IndexOutOfBoundsException before any notify.
        int pos = newsLists.indexOf(item);
        newsLists.remove(pos);

        // Notified after the removal so the item count already matches the change.
        notifyItemRemoved(pos);
    }


    /**
     * 更新item数据
     */
    public void update(int pos, String uid, String id, String status) {
        // E.g. pos 3 is stored as "3" and parsed back in the callbacks.
        posStr = pos + "";
        // A new presenter is made for each call, with this adapter as its view.
        GuanZhuPersenterImpl gzImpl = new GuanZhuPersenterImpl(this);
        // status must be non-null; "1" leads to getGuanZhu_no, any other value to getGuanZhu_yes,
        // both with "4", uid and id.
        if (status.equals("1")) {
            gzImpl.getGuanZhu_no("4", uid, id);
        } else {
            gzImpl.getGuanZhu_yes("4", uid, id);
        }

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
        // getStatus() must be non-null; "-1" and "1" get their own toasts, and any other value a
        // third toast.
        if (yuyue.getStatus().equals("-1")) {
            ViewInject.toast("已经关注");
        } else if (yuyue.getStatus().equals("1")) {
            ViewInject.toast("关注成功");
            map.put(posStr, "yes");
            // Integer.valueOf turns posStr back into a row index; if update was never called
            // posStr is null and this throws NumberFormatException.
            notifyItemChanged(Integer.valueOf(posStr));
        } else {
            ViewInject.toast("关注失败");
        }
    }

    @Override
    public void setGuanZhu_no(YuyueBean yuyue) {
        // Same three status cases as setGuanZhu_yes, with "no" recorded on "1".
        if (yuyue.getStatus().equals("-1")) {
            ViewInject.toast("已经关注");
        } else if (yuyue.getStatus().equals("1")) {
            ViewInject.toast("取消成功");
            map.put(posStr, "no");
            // Redraws only the row from the latest update call.
            notifyItemChanged(Integer.valueOf(posStr));
        } else {
            ViewInject.toast("取消失败");
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, content;
        public SimpleDraweeView img;
        public LinearLayout ly;


        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.xmjb_item_title);
            img = (SimpleDraweeView) itemView.findViewById(R.id.xmjb_item_tx);
            content = (TextView) itemView.findViewById(R.id.xmjb_item_content);
            ly = (LinearLayout) itemView.findViewById(R.id.xmjb_item_lyid);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Position is read at tap time and may be -1 for a row being removed.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemClickListener != null) {
                        // Long presses go to a separate listener method with no tag.
                        mItemClickListener.onItemLongClick(itemView, getAdapterPosition());
                    }
                    // A long press handed to the listener is consumed, so no click follows on release.
                    return mItemClickListener != null;
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        // Static fields, so the latest call sets the listener and tag for every NewsList_Adapter.
        this.fg = fg;
        this.mItemClickListener = mItemClickListener;
    }
}
