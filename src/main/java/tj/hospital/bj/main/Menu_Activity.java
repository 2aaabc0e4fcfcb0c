/*
 * Shows a horizontal menu of titled icons and turns a tap into navigation. Each tap finishes this
 * screen and opens a target screen chosen by the tapped position, passing along a ksid, a heading
 * or both. The titles array feeds both the adapter and the heading of the generic branch, so its
 * order has to match the position numbers used in the click handler. Leaving the screen by any
 * route goes through the overridden finish, which plays the exit animation.
 */
package tj.hospital.bj.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import tj.hospital.R;
import tj.hospital.bj.activity.Gyjt_Activity;
import tj.hospital.bj.activity.Pindao_Activity;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.activity.Xmjb_Activity;
import tj.hospital.bj.activity.Zhuanjia_listActivity;
import tj.hospital.bj.activity.Zjpb_Activity;
import tj.hospital.bj.adapter.Menu_Adapter;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class Menu_Activity extends Activity {

    RecyclerView recyclerView;

    ImageView menu_ListImg;

    /**
     * Titles from R.array.menus, kept as a field so the click handler can use texts[postion] as a
     * heading; index n here is the title of the item the handler treats as position n.
     */
    String[] texts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);
        IActivityManager.create().addActivity(this);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        // Together with the slide-in transition above, this pins the window's gravity to the top
        // right corner.
        getWindow().getAttributes().gravity = Gravity.RIGHT | Gravity.TOP;
        recyclerView = (RecyclerView) findViewById(R.id.menu_listid);
        menu_ListImg = (ImageView) findViewById(R.id.menu_list_img);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(Menu_Activity.this, LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        texts = getResources().getStringArray(R.array.menus);
        TypedArray imgs = getResources().obtainTypedArray(R.array.menus_imgs);
        // Titles and icons come from two separate resource arrays that are handed to the adapter
        // together.
        Menu_Adapter adapter = new Menu_Adapter(texts, imgs);
        recyclerView.setAdapter(adapter);

        menu_ListImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs first, which sets the exit transition; MainActivity is then opened
                // with fragment_id 0.
                finish();
                startActivity(new Intent(Menu_Activity.this, MainActivity.class).putExtra("fragment_id", 0));
            }
        });


        adapter.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View view, int postion, String flag) {
                // Any exception while picking or starting the target is caught and the tap has no
                // effect; an example is a position past the end of texts in the last branch.
                try {
                    // map menu position to department id
                    String ksid = "";
                    // Only positions 2 to 15 get a ksid; every other position leaves it empty. For
                    // example, position 5 sets ksid to "170", and the last branch then opens
                    // Pindao_Activity with ksid "170" and texts[5] as head.
                    switch (postion) {
                        case 2:
                            ksid = "1";
                            break;
                        case 3:
                            ksid = "5";
                            break;
                        case 4:
                            ksid = "9";
                            break;
                        case 5:
                            ksid = "170";
                            break;
                        case 6:
                            ksid = "311";
                            break;
                        case 7:
                            ksid = "17";
                            break;
                        case 8:
                            ksid = "13";
                            break;
                        case 9:
                            ksid = "23";
                            break;
                        case 10:
                            ksid = "214";
                            break;
                        case 11:
                            ksid = "21";
                            break;
                        case 12:
                            ksid = "3";
                            break;
                        case 13:
                            ksid = "31";
                            break;
                        case 14:
                            ksid = "15";
                            break;
                        case 15:
                            ksid = "27";
                            break;
                    }

                    // Positions 0, 1, 16, 17 and 18 open fixed screens; every other position falls
                    // through to the last branch. Position 18 is not covered by the switch, so
                    // Zjpb_Activity receives an empty ksid.
                    if (postion == 0) {
                        finish();
                        startActivity(new Intent(Menu_Activity.this, Zhuanjia_listActivity.class).putExtra("ksid", ""));
                    } else if (postion == 16) {
                        finish();
                        startActivity(new Intent(Menu_Activity.this, Web_Activity.class).putExtra("wzid", "6914").putExtra("head", "医院介绍"));
                    } else if (postion == 17) {
                        finish();
                        startActivity(new Intent(Menu_Activity.this, Xmjb_Activity.class).putExtra("ksid", ""));
                    } else if (postion == 18) {
                        finish();
                        startActivity(new Intent(Menu_Activity.this, Zjpb_Activity.class).putExtra("ksid", ksid));
                    } else if (postion == 1) {
                        finish();
                        startActivity(new Intent(Menu_Activity.this, Gyjt_Activity.class).putExtra("head", "国医讲坛"));
                    } else {
                        finish();
                        startActivity(new Intent(Menu_Activity.this, Pindao_Activity.class).putExtra("ksid", ksid).putExtra("head", texts[postion]));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }

            @Override
            public void onItemSubViewClick(View view, int postion) {

            }
        }, "");
    }

    @Override
    public void finish() {
        // The transition is set before super.finish, so every exit, including each menu tap, uses
        // the slide_left_in and slide_right_out pair.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        super.finish();
    }
}
