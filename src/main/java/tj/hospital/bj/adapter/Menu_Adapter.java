package tj.hospital.bj.adapter;

import android.content.res.TypedArray;

/**
 * The rows of the slide-in menu (R.array.menus with R.array.menus_imgs): Info_list_Adapter_t's
 * icon-and-title row (info_item), fed from a typed array of icons.
 */
public class Menu_Adapter extends Info_list_Adapter_t {

    public Menu_Adapter(String[] titles, TypedArray imgs) {
        super(titles, ids(imgs));
    }

    private static int[] ids(TypedArray imgs) {
        int[] ids = new int[imgs.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = imgs.getResourceId(i, 0);
        }
        return ids;
    }
}
