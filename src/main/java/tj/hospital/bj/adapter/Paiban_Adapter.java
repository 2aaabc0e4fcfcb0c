/*
 * Shows a fixed eight-row schedule: a header row, then one row per day from today through six days
 * ahead. Each row has a date cell and two half-day cells. The two comma-separated strings given to
 * the constructor list day-of-month numbers. A half-day cell whose row date has a listed day
 * number becomes a booking button that opens Yuyue_Activity with ids from the ZjzdBean. Row taps
 * go to an ItemClickListener kept in static fields shared by every instance.
 */
package tj.hospital.bj.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tj.hospital.R;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.bean.ZjzdBean;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.view.ItemClickListener;

public class Paiban_Adapter extends RecyclerView.Adapter<Paiban_Adapter.ViewHolder> {
    private Context context;
    private ZjzdBean zjzdBean;
    private static ItemClickListener mItemClickListener;
    private static String fg;
    private String sw;
    private String xw;

    /**
     * sw feeds the first half-day cell and xw the second, each as day numbers such as "3,17"; both
     * must be non-null because they are split on every bind.
     */
    public Paiban_Adapter(Context context, String sw, String xw, ZjzdBean zjzdBean) {
        this.context = context;
        this.zjzdBean = zjzdBean;
        this.sw = sw;
        this.xw = xw;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.paiban_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each cell is a third of the screen width wide and a seventh of it high; a
        // 1080-pixel-wide screen gives 360 by 154 pixels, since 1080 / 7 truncates to 154.
        LinearLayout.LayoutParams parsms = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context) / 3, DensityUtils.getScreenWidth(context) / 7);
        holder.date.setLayoutParams(parsms);
        LinearLayout.LayoutParams parsms1 = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context) / 3, DensityUtils.getScreenWidth(context) / 7);
        holder.ly1.setLayoutParams(parsms1);
        holder.ly2.setLayoutParams(parsms1);
        holder.ly3.setLayoutParams(parsms1);
        // A recycled holder may come from the header or a bookable day, so both half-day cells
        // start blank, in the layout's colours and without a tap handler.
        for (TextView t : new TextView[]{holder.bai, holder.wan}) {
            t.setText("");
            t.setTextColor(ContextCompat.getColor(context, R.color.text_dark));
            t.setBackgroundColor(Color.TRANSPARENT);
            t.setOnClickListener(null);
            t.setClickable(false);
        }
        if (position == 0) {
            holder.date.setText("日期");
            holder.bai.setText("上午");
            holder.wan.setText("下午");

        } else {
            // Row n shows today plus n - 1 days, so position 1 is today and position 7 is six days
            // ahead.
            Date date = new Date();
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd E");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, position - 1);
            date = calendar.getTime();
            String sDateSuffix = dateformat.format(date);
            // Under "yyyy-MM-dd E" the first ten characters are the date, and the rest, from index
            // 10, is a space and the weekday name in the default locale, put on its own line.
            holder.date.setText(sDateSuffix.substring(0, 10) + "\n" + sDateSuffix.substring(10)+"\n");
            String[] arraybai = sw.split(",");
            String[] arraywan = xw.split(",");
            // Only the day of month is compared, not the month, so "5" marks the 5th of whichever
            // month falls in the window; an empty string splits to one empty entry and marks
            // nothing.
            String num = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            for (String ab : arraybai) {
                if (num.equals(ab)) {
                    holder.bai.setText("预约");
                    holder.bai.setTextColor(Color.WHITE);
                    holder.bai.setBackgroundColor(ContextCompat.getColor(context, R.color.lvse));
                    holder.bai.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean is read only when the cell is tapped; the extras carry an
                            // empty ksid and the id and channel of its getWz() object.
                            context.startActivity(new Intent(context, Yuyue_Activity.class).putExtra("ksid","").putExtra("id",zjzdBean.getWz().getId()).putExtra("channelid",zjzdBean.getWz().getChannel()));
                        }
                    });
                }
            }
            for (String aw : arraywan) {
                if (num.equals(aw)) {
                    holder.wan.setText("预约");
                    holder.wan.setTextColor(Color.WHITE);
                    holder.wan.setBackgroundColor(ContextCompat.getColor(context, R.color.lvse));
                    holder.wan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, Yuyue_Activity.class).putExtra("ksid","").putExtra("id",zjzdBean.getWz().getId()).putExtra("channelid",zjzdBean.getWz().getChannel()));
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at the header plus seven days, whatever the schedule strings hold.
        return 8;
    }

    public void setItemClickListener(ItemClickListener itemClickListener, String fag) {
        // Static fields, so this call sets the listener and tag for every Paiban_Adapter instance.
        this.fg = fag;
        this.mItemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView bai;

        TextView wan;
        LinearLayout ly;
        LinearLayout ly1;
        LinearLayout ly2;
        LinearLayout ly3;

        public ViewHolder(final View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.pb_item_text1);
            bai = (TextView) itemView.findViewById(R.id.pb_item_text2);
            wan = (TextView) itemView.findViewById(R.id.pb_item_text3);
            ly = (LinearLayout) itemView.findViewById(R.id.pb_item_ly);
            ly1 = (LinearLayout) itemView.findViewById(R.id.pb_item_ly1);
            ly2 = (LinearLayout) itemView.findViewById(R.id.pb_item_ly2);
            ly3 = (LinearLayout) itemView.findViewById(R.id.pb_item_ly3);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition() is read at tap time and is RecyclerView.NO_POSITION
                        // while the adapter has pending changes.
                        mItemClickListener.onItemClick(itemView, getAdapterPosition(), fg);
                    }
                }
            });
        }
    }
}
