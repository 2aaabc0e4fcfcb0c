package tj.hospital.bj.view;

import android.content.Context;

/**
 * Grid lines: the list divider right of and under every cell.
 */
public class DividerGridItemDecoration extends DividerItemDecoration {

    public DividerGridItemDecoration(Context context) {
        super(context, BOTH);
    }
}
