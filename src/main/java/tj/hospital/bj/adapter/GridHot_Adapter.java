/*
 * Turns the hot-word items into plain strings so that Ybitem_Adapter can show one keyword per
 * cell.
 */
package tj.hospital.bj.adapter;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.bj.bean.XmjbList;

/**
 * The hot search words of Search_Activity (Hotkey.rdci), one keyword a cell.
 */
public class GridHot_Adapter extends Ybitem_Adapter {

    public GridHot_Adapter(List<XmjbList> rdci) {
        super(keywords(rdci));
    }

    private static List<String> keywords(List<XmjbList> rdci) {
        // A null list stays null, which Ybitem_Adapter shows as no cells at all.
        if (rdci == null) {
            return null;
        }
        List<String> words = new ArrayList<>();
        for (XmjbList item : rdci) {
            // Keeps the input order. A null keyword is added as it is.
            words.add(item.getKeyword());
        }
        return words;
    }
}
