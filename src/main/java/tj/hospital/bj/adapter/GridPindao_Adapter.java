package tj.hospital.bj.adapter;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.bj.bean.NewsList;

/**
 * The disease grid at the top of a department channel (Pindao_Activity), one title a cell.
 */
public class GridPindao_Adapter extends Ybitem_Adapter {

    public GridPindao_Adapter(List<NewsList> wzlb) {
        super(titles(wzlb));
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
