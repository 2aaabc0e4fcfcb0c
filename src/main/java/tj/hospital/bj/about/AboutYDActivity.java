package tj.hospital.bj.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import tj.hospital.R;

/**
 * 关于本院 / 到院: a head bar with a back button over AboutYD3Fragment (hospital map and routes).
 * Its callers (the "about" shortcut cell) pass flag "1", the only page there is.
 */
public class AboutYDActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_yd);
        findViewById(R.id.about_yd_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.about_yd_container, new AboutYD3Fragment()).commit();
        }
    }
}
