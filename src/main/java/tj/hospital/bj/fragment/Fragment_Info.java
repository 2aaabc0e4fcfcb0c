/*
 * Builds the personal-centre tab: a shortcut grid, a divided list of service entries under it and
 * a nested offers fragment, then opens the page matching each tap. onCreateView creates both
 * adapters from string and icon resources. onResume announces the tab title over EventBus, hides
 * the nested fragment's own head bar and attaches this fragment as click listener, giving each
 * adapter its own flag. onItemClick uses that flag plus the tapped position to pick the target, so
 * the case order must follow the order of the resource arrays.
 */
package tj.hospital.bj.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import tj.hospital.R;
import tj.hospital.bj.activity.JkMall;
import tj.hospital.bj.activity.Jkzt_Activity;
import tj.hospital.bj.activity.JzznActivity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.YouhuiActivity;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.adapter.Info_Adapter;
import tj.hospital.bj.adapter.Info_list_Adapter;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

/**
 * 个人中心 (MainActivity tab 3): a grid of the guide, topic, offer and mall pages
 * (R.array.info_names / info_imgs) over a list of the booking, consult and phone entries
 * (R.array.info_list_names).
 */
public class Fragment_Info extends Fragment implements ItemClickListener {

    /**
     * Kept as fields because the click listener is attached in onResume, not here in onCreateView.
     */
    private Info_Adapter grid_adapter;
    private Info_list_Adapter list_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.info_grid);
        grid.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4, 0));
        // Names and icons pair by index, and onItemClick later picks the page by that same index.
        grid_adapter = new Info_Adapter(getResources().getStringArray(R.array.info_names),
                getResources().obtainTypedArray(R.array.info_imgs));
        grid.setAdapter(grid_adapter);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.info_list);
        list.setLayoutManager(new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL));
        list.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The three icons pair by index with info_list_names, so that array must list booking,
        // consult and phone in the order of the info_list cases below.
        list_adapter = new Info_list_Adapter(getResources().getStringArray(R.array.info_list_names),
                new int[]{R.drawable.info_yuyue, R.drawable.info_zixun, R.drawable.info_tel});
        list.setAdapter(list_adapter);
        // 最新优惠 follow the entries.
        if (savedInstanceState == null) {
            // Only on first creation: after a recreation the child FragmentManager restores the
            // offers fragment itself, and adding it again would put a second copy into
            // info_youhui.
            getChildFragmentManager().beginTransaction().add(R.id.info_youhui, new Fragment_Youhui()).commit();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so coming back to this tab sets the head bar for it again.
        EventBus.getDefault().post(new FirstEvent("个人中心"));
        // the offers keep the page's head bar: theirs (from the shared list layout) is hidden
        ((View) getView().findViewById(R.id.info_youhui).findViewById(R.id.head_ibtn_left).getParent()).setVisibility(View.GONE);
        // The flags let the single onItemClick tell the two lists apart, since both start at
        // position 0.
        grid_adapter.setItemClickListener(this, "info_grid");
        list_adapter.setItemClickListener(this, "info_list");
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // An unknown flag, or a position with no case, does nothing.
        if (flag.equals("info_grid")) {
            switch (postion) {
                case 0:
                    startActivity(new Intent(getActivity(), JzznActivity.class).putExtra("wzid", "6915").putExtra("head", "就诊指南"));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), Jkzt_Activity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), YouhuiActivity.class).putExtra("ksid", ""));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), JkMall.class));
                    break;
            }
        } else if (flag.equals("info_list")) {
            switch (postion) {
                case 0:
                    startActivity(new Intent(getActivity(), Yuyue_Activity.class).putExtra("ksid", ""));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), Web.class)
                            .putExtra("url", getResources().getString(R.string.zxurl)).putExtra("head", "在线咨询"));
                    break;
                case 2:
                    // Only opens the call dialog; nothing is dialled until the user confirms
                    // there.
                    ViewInject.getDialogView(getActivity());
                    break;
            }
        }
    }

    /**
     * Empty: long presses and sub-view taps do nothing on this page.
     */
    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }
}
