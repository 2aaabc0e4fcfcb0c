package tj.hospital.bj.adapter;

import android.content.res.TypedArray;

/**
 * The second bottom bar (R.array.botm_name2 / botm_imgs2), the same cells as BotmGrid_Adapter.
 */
public class BotmGrid_Adapter2 extends BotmGrid_Adapter {

    public BotmGrid_Adapter2(String[] mtitles, TypedArray mimgs) {
        super(mtitles, mimgs);
    }
}
