package tj.hospital.bj.view;

import android.view.View;

/**
 * What the adapters report to their screen: a row tap with the flag given to
 * setItemClickListener (it tells the screen's lists apart), a long press, and a tap on a button
 * inside the row (the view passed tells which one).
 */
public interface ItemClickListener {

    void onItemClick(View view, int postion, String flag);

    void onItemLongClick(View view, int postion);

    void onItemSubViewClick(View view, int postion);
}
