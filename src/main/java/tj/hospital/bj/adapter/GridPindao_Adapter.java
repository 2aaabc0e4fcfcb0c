package tj.hospital.bj.adapter;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.bj.bean.NewsList;
import tj.hospital.bj.view.ItemClickListener;

/**
 * The disease grid at the top of a department channel (Pindao_Activity), one title a cell. As in
 * the app's other adapters the listener is static: the expand toggle builds new instances and
 * sets none, and they keep the one set last.
 */
public class GridPindao_Adapter extends Ybitem_Adapter {

    private static ItemClickListener listener;
    private static String flag;

    public GridPindao_Adapter(List<NewsList> wzlb) {
        super(titles(wzlb));
        super.setItemClickListener(listener, flag);
    }

    @Override
    public void setItemClickListener(ItemClickListener mItemClickListener, String fg) {
        listener = mItemClickListener;
        flag = fg;
        super.setItemClickListener(mItemClickListener, fg);
    }

    private static List<String> titles(List<NewsList> wzlb) {
        if (wzlb == null) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        for (NewsList item : wzlb) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
