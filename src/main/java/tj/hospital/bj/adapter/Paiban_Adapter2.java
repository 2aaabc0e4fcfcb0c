/*
 * Lays out a schedule grid for a list of Zjlb entries: a header row of dates, then two rows per
 * entry. Each odd position comes from the entry's getZzsj() string and the following even position
 * from its getXiawu() string, each a comma-separated list of day-of-month numbers. With next set
 * to "pre", the grid shows today through three days ahead, and the fourth header cell reports taps
 * to the listener. Any other value shows days four to six ahead and turns the fourth column into a
 * consultation button that opens Web. get_date supplies the dates, and is_yuyue turns a day cell
 * into a booking button when its day number is listed.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.view.ItemClickListener;

public class Paiban_Adapter2 extends RecyclerView.Adapter<Paiban_Adapter2.ViewHolder> {
    private Context context;
    private List<Zjlb> zjlbs;
    private static ItemClickListener mItemClickListener;
    private static String fg;
    private String next;
    private String riqi[]={"9","10","11","12","8"};
    /**
     * Offsets from a row's position to its entry, set from the position on every bind, so a row
     * bound again reads the same entry.
     */
    private int sw_jsnum =0;
    private  int xw_jsnum=1;
    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd E");
    /**
     * next is compared with equals on every bind, so it must be non-null; zjlbs is kept by
     * reference and its size drives the row count.
     */
    public Paiban_Adapter2(Context context, List<Zjlb> zjlbs, String next) {
        this.context = context;
        this.zjlbs = zjlbs;
        this.next = next;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.paiban_item2, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each column is a sixth of the screen width wide and an eighth of it high; on a
        // 720-pixel-wide screen that is 120 by 90 pixels.
        LinearLayout.LayoutParams parsms = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context) / 6, DensityUtils.getScreenWidth(context) / 8);
        holder.ly1.setLayoutParams(parsms);
        holder.ly2.setLayoutParams(parsms);
        holder.ly3.setLayoutParams(parsms);
        holder.ly4.setLayoutParams(parsms);
        holder.ly5.setLayoutParams(parsms);
        // A recycled holder may come from the header or a bookable row, so every day cell starts
        // blank, in the layout's colours, without the arrow and without a tap handler.
        for (TextView t : new TextView[]{holder.date1, holder.date2, holder.date3, holder.date4}) {
            t.setText("");
            t.setTextColor(ContextCompat.getColor(context, R.color.text_dark));
            t.setBackgroundColor(Color.TRANSPARENT);
            t.setOnClickListener(null);
            t.setClickable(false);
        }
        // The arrow is cleared on its own because only the header sets a compound drawable, and a
        // recycled header holder would otherwise keep it on an entry row.
        holder.date4.setCompoundDrawables(null, null, null, null);
        if (next.equals("pre")) {
            if (position == 0) {
                holder.time.setText("时间");
                // substring(5, 10) keeps the "MM-dd" part of "yyyy-MM-dd E" and substring(10)
                // keeps the space and weekday name, so each header cell shows month and day above
                // the weekday.
                holder.date1.setText(dateformat.format(get_date(0)).substring(5, 10) + "\n" + dateformat.format(get_date(0)).substring(10));
                holder.date2.setText(dateformat.format(get_date(1)).substring(5, 10) + "\n" + dateformat.format(get_date(1)).substring(10));
                holder.date3.setText(dateformat.format(get_date(2)).substring(5, 10) + "\n" + dateformat.format(get_date(2)).substring(10));
                Drawable drawable = context.getResources().getDrawable(R.drawable.jt_normal);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.date4.setCompoundDrawables(null, null, drawable, null);
                holder.date4.setText(dateformat.format(get_date(3)).substring(5, 10) + "\n" + dateformat.format(get_date(3)).substring(10));

                holder.date4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            // What the fourth header cell does is left to the listener, which
                            // receives the cell and position 0.
                            mItemClickListener.onItemSubViewClick(holder.date4, position);
                        }
                    }
                });
            }else if(position%2 ==0) {
                holder.time.setText("下午");
                // The entry index is position - (position / 2 + 1), so positions 1 and 2 read
                // entry 0, and positions 3 and 4 read entry 1, in whatever order rows are bound.
                xw_jsnum = position / 2 + 1;
                // getXiawu() must be non-null here, since it is split on every bind.
                String[] arraywan = zjlbs.get(position-xw_jsnum).getXiawu().split(",");

                // Each call tests one of days 0 to 3 against the same list, so an entry listing
                // "12" lights whichever of the four cells falls on the 12th.
                is_yuyue(get_date(0),arraywan,position-xw_jsnum,holder.date1);
                is_yuyue(get_date(1),arraywan,position-xw_jsnum,holder.date2);
                is_yuyue(get_date(2),arraywan,position-xw_jsnum,holder.date3);
                is_yuyue(get_date(3),arraywan,position-xw_jsnum,holder.date4);
            }else {
                // Odd rows use the same index rule: position 1 gives 1 - 1 = 0 and position 3
                // gives 3 - 2 = 1, so each entry's getZzsj() row sits directly above its
                // getXiawu() row.
                sw_jsnum = position / 2 + 1;
                holder.time.setText("上午");
                String[] arraybai = zjlbs.get(position-sw_jsnum).getZzsj().split(",");

                is_yuyue(get_date(0),arraybai,position-sw_jsnum,holder.date1);
                is_yuyue(get_date(1),arraybai,position-sw_jsnum,holder.date2);
                is_yuyue(get_date(2),arraybai,position-sw_jsnum,holder.date3);
                is_yuyue(get_date(3),arraybai,position-sw_jsnum,holder.date4);
            }
        } else {
            if (position == 0) {
                holder.time.setText("时间");
                // Days 4, 5 and 6 ahead follow on from the "pre" page's days 0 to 3, so the two
                // pages together cover seven days starting today.
                holder.date1.setText(dateformat.format(get_date(4)).substring(5, 10) + "\n" + dateformat.format(get_date(4)).substring(10));
                holder.date2.setText(dateformat.format(get_date(5)).substring(5, 10) + "\n" + dateformat.format(get_date(5)).substring(10));
                holder.date3.setText(dateformat.format(get_date(6)).substring(5, 10) + "\n" + dateformat.format(get_date(6)).substring(10));
                Drawable drawable = context.getResources().getDrawable(R.drawable.jt_left);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.date4.setCompoundDrawables(null, null, drawable, null);
                // Here the fourth header cell shows a label instead of a date, but its tap still
                // goes to onItemSubViewClick.
                holder.date4.setText("在线\n咨询");
                holder.date4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemSubViewClick(holder.date4, position);
                        }
                    }
                });

            }  else if(position%2 ==0) {
                holder.time.setText("下午");
                xw_jsnum = position / 2 + 1;
                String[] arraywan = zjlbs.get(position-xw_jsnum).getXiawu().split(",");

                is_yuyue(get_date(4),arraywan,position-xw_jsnum,holder.date1);
                is_yuyue(get_date(5),arraywan,position-xw_jsnum,holder.date2);
                is_yuyue(get_date(6),arraywan,position-xw_jsnum,holder.date3);

                // On this page the fourth column of every entry row is a consultation button
                // opening Web with the URL from R.string.zxurl and a fixed title.
                holder.date4.setText("咨询");
                holder.date4.setTextColor(Color.WHITE);
                holder.date4.setBackgroundColor(Color.parseColor("#428b00"));
                holder.date4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, Web.class).putExtra("url",context.getResources().getString(R.string.zxurl)).putExtra("head","在线咨询"));
                    }
                });
            }else {
                sw_jsnum = position / 2 + 1;
                holder.time.setText("上午");
                String[] arraybai = zjlbs.get(position-sw_jsnum).getZzsj().split(",");

                is_yuyue(get_date(4),arraybai,position-sw_jsnum,holder.date1);
                is_yuyue(get_date(5),arraybai,position-sw_jsnum,holder.date2);
                is_yuyue(get_date(6),arraybai,position-sw_jsnum,holder.date3);
                holder.date4.setText("咨询");
                holder.date4.setTextColor(Color.WHITE);
                holder.date4.setBackgroundColor(Color.parseColor("#428b00"));
                holder.date4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, Web.class).putExtra("url",context.getResources().getString(R.string.zxurl)).putExtra("head","在线咨询"));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {

        // One header row plus two rows per entry, so three entries give seven rows and an empty
        // list still yields the header.
        return zjlbs.size() * 2 + 1;
    }

    public void setItemClickListener(ItemClickListener itemClickListener, String fag) {
        // Static fields, so this call sets the listener and tag for every instance of this
        // adapter.
        this.fg = fag;
        this.mItemClickListener = itemClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView date1;
        TextView date2;
        TextView date3;
        TextView date4;

        LinearLayout ly;
        LinearLayout ly1;
        LinearLayout ly2;
        LinearLayout ly3;
        LinearLayout ly4;
        LinearLayout ly5;

        public ViewHolder(final View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.pb_item2_text1);
            date1 = (TextView) itemView.findViewById(R.id.pb_item2_text2);
            date2 = (TextView) itemView.findViewById(R.id.pb_item2_text3);
            date3 = (TextView) itemView.findViewById(R.id.pb_item2_text4);
            date4 = (TextView) itemView.findViewById(R.id.pb_item2_text5);
            ly = (LinearLayout) itemView.findViewById(R.id.pb_item2_ly);
            ly1 = (LinearLayout) itemView.findViewById(R.id.pb_item2_ly1);
            ly2 = (LinearLayout) itemView.findViewById(R.id.pb_item2_ly2);
            ly3 = (LinearLayout) itemView.findViewById(R.id.pb_item2_ly3);
            ly4 = (LinearLayout) itemView.findViewById(R.id.pb_item2_ly4);
            ly5 = (LinearLayout) itemView.findViewById(R.id.pb_item2_ly5);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemLongClick(itemView, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so it does not also fire the click
                    // listener.
                    return true;
                }
            });

        }
    }

    /**
     * The argument is a day offset from now, not a row position; Calendar.add rolls month and year
     * boundaries, so offset 3 near a month's end lands in the next month.
     */
    private Date  get_date(int position){
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, position);
        return calendar.getTime();
    }

    /**
     * Compares the day of month of d1 with each listed string by exact equals, so " 5" or "05"
     * never matches 5; on a match the cell becomes a booking button opening Yuyue_Activity without
     * extras, and pos comes back unchanged.
     */
    private int is_yuyue(Date d1,String[] arraybai,int pos, final TextView t1){
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String today = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        String dt1 = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        // A day number listed twice only sets the same cell again with the same result.
        for (String ab : arraybai) {
            if (dt1.equals(ab)) {
                t1.setText("预约");
                t1.setTextColor(Color.WHITE);
                t1.setBackgroundColor(ContextCompat.getColor(context, R.color.lvse));
                t1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, Yuyue_Activity.class));
                    }
                });
            }
        }
        return pos;
    }



}
