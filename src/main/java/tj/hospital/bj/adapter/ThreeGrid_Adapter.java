package tj.hospital.bj.adapter;

import android.content.res.TypedArray;

/**
 * The six shortcut cells (web_three_name / web_three_img) of the article, case and expert pages:
 * Three_Adapter's grid, with the icon left to the row's click.
 */
public class ThreeGrid_Adapter extends Three_Adapter {

    public ThreeGrid_Adapter(String[] titles, TypedArray imgs) {
        super(titles, imgs, "");
    }

    @Override
    public void onBindViewHolder(Three_Adapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Three_Adapter gives the icon a click of its own ("1111" toast); unclickable, the tap
        // reaches the row and its listener like a tap on the title.
        holder.img.setClickable(false);
    }
}
