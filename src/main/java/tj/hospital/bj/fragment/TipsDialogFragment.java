/*
 * Shows the tips layout as a dialog with no title bar, which its own close button dismisses.
 */
package tj.hospital.bj.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import tj.hospital.R;

/**
 * 温馨提示: the first cell of the bottom bar shows this short tip, closed by its button.
 */
public class TipsDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested here, before the dialog gets its content view; window features cannot be
        // requested once content has been set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.tips_dialog, container, false);
        view.findViewById(R.id.tips_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
