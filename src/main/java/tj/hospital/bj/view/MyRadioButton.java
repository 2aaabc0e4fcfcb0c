package tj.hospital.bj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The tab buttons of MainActivity's bottom bar (activity_main: tab_rb_1/2/3/5), declared in XML.
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
