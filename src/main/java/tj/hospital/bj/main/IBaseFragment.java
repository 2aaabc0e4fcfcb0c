/*
 * Base fragment that subclasses extend by supplying their layout through inflaterView and binding
 * their views in initWidget; onCreateView calls these in that order and registers the host
 * activity with IActivityManager. Once the activity exists, it fills the shared bottom bar from
 * string and image array resources and routes its item taps to a tips dialog, an in-app web page
 * or the system share sheet. The other helpers build paged carousels for banners and experts, each
 * with a row of dot indicators, and set up WebViews, spinners and grid RecyclerViews. They also
 * map spinner positions to query strings and push child fragments onto the back stack. The
 * carousel helpers share the dot arrays and pos_zj, which the pager listeners update as pages
 * scroll and the click handlers read.
 */
package tj.hospital.bj.main;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.activity.Paiban_Activity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.activity.ZhuanJia_zdActivity;
import tj.hospital.bj.adapter.BotmGrid_Adapter;
import tj.hospital.bj.adapter.BotmGrid_Adapter2;
import tj.hospital.bj.adapter.Grid_Adapter;
import tj.hospital.bj.adapter.MyPageAdapter;
import tj.hospital.bj.bean.BannerList;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.fragment.TipsDialogFragment;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.tools.SystemTool;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

/**
 * Fragment基类
 */

public abstract  class  IBaseFragment extends Fragment {


	public ProgressDialog pd;
	/**
	 * Loaded in onActivityCreated; setting_botm reads botm_texts and botm_imgs, so it only works
	 * after that method has run.
	 */
	public String[] botm_texts;
	public String[]  botm_texts2;
	public TypedArray botm_imgs;
	public TypedArray botm_imgs2;
	/**
	 * Last page index reported by an expert pager's onPageScrolled; the expert click handlers read
	 * it to choose which entry to open, so it reflects the page on screen rather than the page
	 * whose view was tapped.
	 */
	public int pos_zj=0;
	/**
	 * Dot indicators of the latest addZj or addZj2 call; both methods overwrite this one field, so
	 * a pager listener left from an earlier call indexes the newer array.
	 */
	private ImageView[] mImageViews = null;
	/**
	 * Dot indicators of the latest addBanner call, read by the banner pager listener.
	 */
	private ImageView[] mImagebanner = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The subclass builds the view before initWidget so initWidget can find its children;
		// getView still returns null at this point, which is why the bottom bar is wired later in
		// onActivityCreated.
		final View view = inflaterView(inflater, container,savedInstanceState);
		IActivityManager.create().addActivity(getActivity());
		initWidget(view);
		return view;
	}
	
	/**
	 * Must return the fragment's root view, and that layout must contain include_bottom_recyid,
	 * include_bottom_recyid2 and include_bottom_tel, because onActivityCreated looks them up and
	 * calls methods on them without a null check.
	 */
	protected abstract View inflaterView (LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);
	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Read here rather than in a constructor because getResources needs the fragment to be
		// attached to its activity.
		botm_texts = getResources().getStringArray(R.array.botm_name);
		botm_imgs = getResources().obtainTypedArray(R.array.botm_imgs);
		botm_texts2 = getResources().getStringArray(R.array.botm_name2);
		botm_imgs2 = getResources().obtainTypedArray(R.array.botm_imgs2);
		// getView returns the view built in onCreateView, so this lookup only succeeds once that
		// method has run.
		RecyclerView Recy_botmGridview= (RecyclerView) getView().findViewById(R.id.include_bottom_recyid);
		botm_adapter = new BotmGrid_Adapter(botm_texts, botm_imgs);
		// Three columns, a spacing of 5 for the item decoration and 20 for the layout manager, as
		// setRecy_Gy passes them on.
		setRecy_Gy(Recy_botmGridview, 3, 5, 20);
		Recy_botmGridview.setAdapter(botm_adapter);
		RecyclerView Recy_botmGridview2 = (RecyclerView) getView().findViewById(R.id.include_bottom_recyid2);
		BotmGrid_Adapter2 botm_adapter2 = new BotmGrid_Adapter2(botm_texts2, botm_imgs2);
		setRecy_Gy(Recy_botmGridview2, 4, 5, 20);
		Recy_botmGridview2.setVisibility(View.GONE);
		View tel = getView().findViewById(R.id.include_bottom_tel);
		tel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the phone area shows the dialog built by ViewInject.getDialogView for
				// the host activity.
				ViewInject.getDialogView(getActivity());
			}
		});
		botm_adapter.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int postion, String flag) {
				// Position 0 shows the tips dialog, 1 opens the Web activity with a url and a page
				// title, and 2 hands a plain-text subject and message to whichever app the user
				// picks for ACTION_SEND; any other position does nothing.
				switch (postion) {
					case 0:
						TipsDialogFragment tipsDialogFragment=new TipsDialogFragment();
						tipsDialogFragment.show(getFragmentManager(),"");
						break;
					case 1:
						startActivity(new Intent(getActivity(), Web.class)
								.putExtra("url", "http://weibo.com/sampleaccount")
								.putExtra("head", "新浪微博"));
						break;
					case 2:
						Intent share_intent = new Intent();
						share_intent.setAction(Intent.ACTION_SEND);// action与接收Intent中的action对应
						share_intent.setType("text/plain");// 分享发送的数据类型
						share_intent.putExtra(Intent.EXTRA_SUBJECT, "分享");// 分享的主题
						share_intent.putExtra(Intent.EXTRA_TEXT, "示例中心（现样例中心）官网-http://m.clinic.example/");// 分享的内容
						startActivity(share_intent);// 启动分享发送的属性
						break;
				}
			}

			@Override
			public void onItemLongClick(View view, int postion) {}

			@Override
			public void onItemSubViewClick(View view, int postion) {}
		},"");
		botm_adapter2.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int postion, String flag) {
				switch (postion) {
					case 0:
						break;
					case 1:
						break;
					case 2:
						break;
				}
			}

			@Override
			public void onItemLongClick(View view, int postion) {

			}

			@Override
			public void onItemSubViewClick(View view, int postion) {

			}
		},"");
	}

	/**
	 * Set in onActivityCreated, which runs before onResume, so the listener below always has an
	 * adapter to attach to.
	 */
	BotmGrid_Adapter botm_adapter;
	@Override
	public void onResume() {
		super.onResume();
		// Replaces the listener from onActivityCreated each time the fragment resumes; the
		// behavior per position is the same, only the shared message text differs slightly.
		botm_adapter.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int postion, String flag) {
				switch (postion) {
					case 0:
						TipsDialogFragment tipsDialogFragment=new TipsDialogFragment();
						tipsDialogFragment.show(getFragmentManager(),"");
						break;
					case 1:
						startActivity(new Intent(getActivity(), Web.class)
								.putExtra("url", "http://weibo.com/sampleaccount")
								.putExtra("head", "新浪微博"));
						break;
					case 2:
						Intent share_intent = new Intent();
						share_intent.setAction(Intent.ACTION_SEND);// action与接收Intent中的action对应
						share_intent.setType("text/plain");// 分享发送的数据类型
						share_intent.putExtra(Intent.EXTRA_SUBJECT, "分享");// 分享的主题
						share_intent.putExtra(Intent.EXTRA_TEXT, "示例中心（原样例中心）官网-http://m.clinic.example/");// 分享的内容
						startActivity(share_intent);// 启动分享发送的属性
						break;
				}
			}

			@Override
			public void onItemLongClick(View view, int postion) {}

			@Override
			public void onItemSubViewClick(View view, int postion) {}
		},"");
	}

	/**
	 * 完成对象的引用绑定，初始化控件
	 */
	protected void initWidget(View parentView) {}
	/**
	 * Holds the result of select_sprks and keeps it between calls, which matters when a call
	 * matches no case.
	 */
	String str;
	/**
	 * 设置WebView属性
	 */
	public void setting_web(WebView webView) {
		// Turns on JavaScript, script-opened windows and DOM storage, and sets LOAD_NO_CACHE so
		// the page is fetched from the network rather than the cache, then loads a fixed page.
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 设置打开新窗口
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.loadUrl("http://pc.clinic.example/js/tanchuang/wep_baoming.html");
		// 设置setWebChromeClient对象
		webView.setWebChromeClient(new WebChromeClient() {
		});
	}

	/**
	 * banner
	 */
	public void addBanner(final List<BannerList> banner, final ViewPager viewPager) {
		ArrayList<View> pageViews;// 存放引导页面的数组
		pageViews = new ArrayList<View>();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// The dot container, the close button and the block it hides are looked up in the
		// fragment's own view, so addBanner needs getView to be non-null and these ids to be in
		// the layout.
		ViewGroup group = (ViewGroup) getView().findViewById(
				R.id.include_vp_ly_banner);
		final View close = getView().findViewById(R.id.include_vp_close);
		final View lyc = getView().findViewById(R.id.include_banner_lyc);
		// Clears the dots from an earlier call. The pager listener added below is not cleared, so
		// every call adds one more; the rotation thread of an earlier call ends once this call has
		// put its own pages in the pager.
		group.removeAllViews();
		for (int i = 0; i < banner.size(); i++) {
			// Each banner gets its own inflated page; the pages are kept in list order, so page i
			// shows banner i.
			pageViews.add(inflater.inflate(R.layout.banner_item, null));
			SimpleDraweeView img = (SimpleDraweeView) pageViews.get(i)
					.findViewById(R.id.banner_item_img);
			// The image fills the screen width at half that height, for example 1080 by 540 on a
			// screen 1080 pixels wide.
			img.setLayoutParams(new LinearLayout.LayoutParams(
					DensityUtils.getScreenW(getActivity()),DensityUtils.getScreenW(getActivity())/2));
			img.setImageURI(Uri.parse(banner.get(i).getLitpic()));
			final int finalI = i;
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An ismake value of "-1" opens the banner's url in Web; any other value opens
					// Web_Activity with the banner's id and title. ismake must not be null, since
					// equals is called on it.
					if(banner.get(finalI).getIsmake().equals("-1")){
						startActivity(new Intent(getActivity(), Web.class).putExtra("url", banner.get(finalI).getUrl()).putExtra("head","在线咨询"));
					}else{
						startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid",banner.get(finalI).getId()).putExtra("head",banner.get(finalI).getTitle()));
					}
				}
			});
		}
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the whole banner block that includes the pager and dots, not only the
				// close button.
				lyc.setVisibility(View.GONE);
			}
		});
		// One 20 by 20 dot per banner with 5 on each side; the first starts lit to match page 0.
		mImagebanner = new ImageView[banner.size()];
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				20, 20);
		layoutParams.setMargins(5, 0, 5, 0);
		// 添加圆点图标
		for (int i = 0; i < banner.size(); i++) {
			ImageView mImageView = new ImageView(getActivity());
			mImageView.setLayoutParams(layoutParams);
			mImagebanner[i] = mImageView;
			if (i == 0) {//第一个点为一个值
				mImagebanner[i].setBackgroundResource(R.drawable.ic_lv);
			} else {//其他点默认值
				mImagebanner[i].setBackgroundResource(R.drawable.ic_dot_normal);
			}
			group.addView(mImagebanner[i]);
		}
		MyPageAdapter myadapter = new MyPageAdapter(pageViews);
		viewPager.setAdapter(myadapter);
		// Bound to the looper of the thread calling addBanner, so the page switches requested by
		// the rotation thread run on that thread; it must be the main thread, since handleMessage
		// moves the pager.
		Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 0:
						int pos=msg.getData().getInt("pos");
						int size=msg.getData().getInt("size");
						// The sender already wraps pos, so this keeps it within size again without
						// changing it.
						pos=pos%size;
						// true asks the pager to scroll smoothly to the new page rather than jump.
						viewPager.setCurrentItem(pos, true);// 切换当前显示的图片
						break;
				}
			}
		};
		/**
		 * 利用后台线程每5秒自动轮播广告
		 */
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Counts the pages sent by this thread only, starting at 0 so the first message
				// shows page 0.
				int pos=0;
				// Runs while the pager shows this call's pages and the fragment has its view: a
				// later call or onDestroyView ends it. An empty banner list sends nothing.
				while (!banner.isEmpty() && viewPager.getAdapter() == myadapter && getView() != null) {
					// With 3 banners the pages sent are 0, 1, 2, 0, 1 and so on, one every 5000 ms.
					pos=pos%banner.size();
					// A fresh Message and Bundle are built for each send, since a message belongs
					// to the queue once it has been sent.
					Message message = new Message();
					message.what = 0;
					Bundle bundle=new Bundle();
					bundle.putInt("pos",pos);
					bundle.putInt("size",banner.size());
					message.setData(bundle);
					myHandler.sendMessage(message);// 发送消息
					// The sleep happens on this background thread, so the UI stays responsive
					// between page switches.
					SystemClock.sleep(5000);
					pos++;
				}
			}
		}).start();

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {
				// 取消圆点选中
				for (int i = 0; i < mImagebanner.length; i++) {
					// Lights the dot for the wrapped position and resets every other one. For
					// example, with 4 banners, position 5 lights dot 1. The dots are those of the
					// last call, so a listener left from an earlier call wraps by their number too.
					mImagebanner[position%mImagebanner.length].setBackgroundResource(R.drawable.ic_lv);
					// 图片位置与对应标识位置不匹配时，对相应的图片标识进行选取
					if (position%mImagebanner.length != i) {
						mImagebanner[i]
								.setBackgroundResource(R.drawable.ic_dot_normal);
					}
				}
			}

			@Override
			public void onPageSelected( int position) {}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});

	}

	/**
	 * 首页专家轮播，每页显示两位专家
	 */
	public void addZj(final List<Zjlb> zj, final ViewPager viewPager) {
		ArrayList<View> pageViews;// 存放引导页面的数组
		pageViews = new ArrayList<View>();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		ViewGroup group = (ViewGroup) getView().findViewById(
				R.id.zhuanjia_item_home_vg);
		group.removeAllViews();
		// Always builds five pages of two experts, so zj needs at least ten entries: page i shows
		// entries 2i and 2i+1, for example page 4 shows entries 8 and 9.
		final int size=5;
		for (int i = 0; i < size; i++) {
			pageViews.add(inflater.inflate(R.layout.zhuanjia_home_item, null));
			View v=pageViews.get(i);
			View layout = v.findViewById(R.id.zhuanjia_homeitem_ly);
			TextView name1 = (TextView)v.findViewById(R.id.zhuanjia_item_name1);
			TextView name2= (TextView) v.findViewById(R.id.zhuanjia_item_name2);
			TextView zc1= (TextView) v.findViewById(R.id.zhuanjia_item_zc1);
			TextView zc2= (TextView) v.findViewById(R.id.zhuanjia_item_zc2);
			final SimpleDraweeView tx1= (SimpleDraweeView) v.findViewById(R.id.zhuanjia_item_tx1);
			final SimpleDraweeView tx2= (SimpleDraweeView) v.findViewById(R.id.zhuanjia_item_tx2);
			tx1.setImageURI(Uri.parse(zj.get(i+i).getLitpic()));
			name1.setText(zj.get(i+i).getTitle());
			zc1.setText(zj.get(i+i).getZc());
			zc2.setText(zj.get(i+i+1).getZc());
			tx2.setImageURI(Uri.parse(zj.get(i+i+1).getLitpic()));
			name2.setText(zj.get(i+i+1).getTitle());
			// The expert opened is chosen by pos_zj, the page last reported by the pager listener
			// below, not by this loop's index; with page 2 showing, tx1 opens entry 4 and tx2
			// opens entry 5.
			tx1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), ZhuanJia_zdActivity.class)
							.putExtra("head", zj.get(pos_zj+pos_zj).getTitle())
							.putExtra("zjid", zj.get(pos_zj+pos_zj).getId()));
				}
			});
			tx2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), ZhuanJia_zdActivity.class)
							.putExtra("head", zj.get(pos_zj + pos_zj + 1).getTitle())
							.putExtra("zjid", zj.get(pos_zj + pos_zj + 1).getId()));
				}
			});
		}

		// Five dots, one per page, with the first starting lit.
		mImageViews = new ImageView[size];
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				20, 20);
		layoutParams.setMargins(5, 0, 5, 0);
		// 添加圆点图标
		for (int i = 0; i < size; i++) {
			ImageView mImageView = new ImageView(getActivity());
			mImageView.setLayoutParams(layoutParams);
			mImageViews[i] = mImageView;
			if (i == 0) {//第一个点为一个值
				mImageViews[i].setBackgroundResource(R.drawable.ic_lv);
			} else {//其他点默认值
				mImageViews[i].setBackgroundResource(R.drawable.ic_dot_normal);
			}
			group.addView(mImageViews[i]);
		}
		MyPageAdapter myadapter = new MyPageAdapter(pageViews);
		viewPager.setAdapter(myadapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Shared with the click handlers above, so a tap opens an expert from the page the
				// pager last reported.
				pos_zj=position;
				// 取消圆点选中
				for (int i = 0; i < mImageViews.length; i++) {
					mImageViews[position%zj.size()].setBackgroundResource(R.drawable.ic_lv);
					// 图片位置与对应标识位置不匹配时，对相应的图片标识进行选取
					if (position%size != i) {
						mImageViews[i]
								.setBackgroundResource(R.drawable.ic_dot_normal);
					}
				}
			}
			@Override
			public void onPageSelected(int position) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	/**
	 * 专家列表
	 */
	public void addZj2(final List<Zjlb> zj, ViewPager viewPager) {
		ArrayList<View> pageViews;// 存放引导页面的数组
		pageViews = new ArrayList<View>();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		ViewGroup group = (ViewGroup) getView().findViewById(
				R.id.zhuanjia_item_vg);
		group.removeAllViews();
		for (int i = 0; i < zj.size(); i++) {
			pageViews.add(inflater.inflate(R.layout.zhuanjia_item, null));
			View v = pageViews.get(i);
			View ly = v.findViewById(R.id.zhuanjia_item_ly);
			TextView name = (TextView) v.findViewById(R.id.zhuanjia_item_name);
			TextView sm = (TextView) v.findViewById(R.id.zhuanjia_item_sm);
			TextView zc = (TextView) v.findViewById(R.id.zhuanjia_item_zc);
			TextView paiban1 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban1);
			TextView paiban2 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban2);
			View yuyue = v.findViewById(R.id.zhuanjia_item_yy);
			TextView scxm= (TextView) v.findViewById(R.id.zhuanjia_item_scxmsm);
			final View button = v.findViewById(R.id.zhuanjia_item_guanzhu);
			SimpleDraweeView tx = (SimpleDraweeView) v.findViewById(R.id.zhuanjia_item_tx);
			tx.setImageURI(Uri.parse(zj.get(i).getLitpic()));
			name.setText(zj.get(i).getTitle());
			zc.setText(zj.get(i).getZc());
			// Descriptions over 35 characters keep their first 35, then lose the listed paragraph
			// and bold tags and gain "..."; shorter ones only lose the tags. getNr must not return
			// null.
			if(zj.get(i).getNr().length()>35){
				sm.setText(zj.get(i).getNr().substring(0, 35).replace("<p>\r\n\t","").replace("<strong>","").replace("</strong>","").replace("</p>","")+"...");
			}else{
				sm.setText(zj.get(i).getNr().replace("<p>\r\n\t","").replace("<strong>","").replace("</strong>","").replace("</p>",""));
			}
			// Specialty text over 30 characters is cut to its first 30 and followed by "...", for
			// example 42 characters become 30 plus the ellipsis.
			if(zj.get(i).getSc().length()>30){
				scxm.setText(zj.get(i).getSc().substring(0, 30)+"...");
			}else{
				scxm.setText(zj.get(i).getSc());
			}
			// Both the card and the booking button pick the expert by pos_zj, the page last
			// reported by the pager listener below, not by this loop's index.
			ly.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), ZhuanJia_zdActivity.class)
							.putExtra("head", zj.get(pos_zj).getTitle())
							.putExtra("zjid", zj.get(pos_zj).getId()));
				}
			});
			yuyue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(),Paiban_Activity.class).putExtra("zjname",zj.get(pos_zj).getTitle()));
				}
			});
		}

		// One dot per expert, the first starting lit.
		mImageViews = new ImageView[zj.size()];
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				20, 20);
		layoutParams.setMargins(5, 0, 5, 0);
		// 添加圆点图标
		for (int i = 0; i < zj.size(); i++) {
			ImageView mImageView = new ImageView(getActivity());
			mImageView.setLayoutParams(layoutParams);
			mImageViews[i] = mImageView;
			if (i == 0) {//第一个点为一个值
				mImageViews[i].setBackgroundResource(R.drawable.ic_lv);
			} else {//其他点默认值
				mImageViews[i].setBackgroundResource(R.drawable.ic_dot_normal);
			}
			group.addView(mImageViews[i]);
		}
		MyPageAdapter myadapter = new MyPageAdapter(pageViews);
		viewPager.setAdapter(myadapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				pos_zj=position;
				// 取消圆点选中
				for (int i = 0; i < mImageViews.length; i++) {
					// Lights dot position mod zj.size and dims every other one; for example, with
					// 3 experts, position 4 lights dot 1.
					mImageViews[position%zj.size()].setBackgroundResource(R.drawable.ic_lv);
					// 图片位置与对应标识位置不匹配时，对相应的图片标识进行选取
					if (position%zj.size() != i) {
						mImageViews[i]
								.setBackgroundResource(R.drawable.ic_dot_normal);
					}
				}
			}
			@Override
			public void onPageSelected(int position) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Returns bai unless it is the string "0", then zhong unless that is "0", and otherwise wan as
	 * it is; bai and zhong must not be null, since equals is called on them.
	 */
	private String pdstr(String bai, String zhong, String wan) {
		String pbs;
		if(!bai.equals("0")){
			pbs=bai;
		}else{
			if(!zhong.equals("0")){
				pbs=zhong;
			}else{
				pbs=wan;
			}
		}
		return pbs;
	}

	/**
	 * 底部Gridview展示
	 */
	public void setting_botm(RecyclerView Recy_botmGridview) {
		// Uses botm_texts and botm_imgs, so it must run after onActivityCreated has loaded them;
		// the grid is laid out in four columns.
		Grid_Adapter adapter = new Grid_Adapter(botm_texts, botm_imgs);
		setRecy_Gy(Recy_botmGridview, 4, 5,20);
		Recy_botmGridview.setAdapter(adapter);
	}



	/**
	 * num is the column count, space goes to GridSpacingItemDecoration and botm_space to
	 * FullyGridLayoutManager. setHasFixedSize tells the list its own size does not depend on its
	 * content, and each call adds another decoration on top of any already set.
	 */
	public void setRecy_Gy(RecyclerView recyclerView_gy, int num,int space,int botm_space) {
		FullyGridLayoutManager  layoutManager = new FullyGridLayoutManager (getActivity(), num,botm_space);
		recyclerView_gy.setLayoutManager(layoutManager);
		recyclerView_gy.setHasFixedSize(true);
		recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
	}

	/**
	 * Maps a spinner position to a query string chosen by flag: "ks" reads a fixed table for
	 * positions 0 to 14; "fg" and "px" give "" for 0 and the position as text otherwise, so 3
	 * gives "3"; "yh" gives "", "h" or "t" for 0 to 2. An unmatched flag or position leaves str
	 * unchanged, so the previous call's value, or null before any call, is returned. flag must not
	 * be null.
	 */
	public String select_sprks(int position,String flag) {
		if(flag.equals("ks")){
			switch (position) {
				case 0:
					str = "-1";
					break;
				case 1:
					str = "1";
					break;
				case 2:
					str = "5";
					break;
				case 3:
					str = "9";
					break;
				case 4:
					str = "170";
					break;
				case 5:
					str = "311";
					break;
				case 6:
					str = "23";
					break;
				case 7:
					str = "21";
					break;
				case 8:
					str = "17";
					break;
				case 9:
					str = "31";
					break;
				case 10:
					str = "214";
					break;
				case 11:
					str = "13";
					break;
				case 12:
					str = "27";
					break;
				case 13:
					str = "15";
					break;
				case 14:
					str = "3";
					break;
			}
		}
		// The flag checks are separate ifs, but the flags differ, so at most one block runs per
		// call.
		if(flag.equals("fg")){
			switch (position) {
				case 0:
					str = "";
					break;
				default:
					str=String.valueOf(position);
					break;
			}
		}
		if(flag.equals("yh")){
			switch (position) {
				case 0:
					str="";
					break;
				case 1:
					str ="h";
					break;
				case 2:
					str="t";
					break;
			}
		}
		if(flag.equals("px")){
			switch (position) {
				case 0:
					str="";
					break;
				default:
					str=String.valueOf(position);
					break;
			}
		}
		return str;
	}

	/**
	 * 设置spinner
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void setting_spinner(Spinner sp, int resid) {
		// Fills the spinner from a string-array resource, using the platform's simple item and
		// drop-down layouts.
		ArrayAdapter<CharSequence> aradapter = ArrayAdapter
				.createFromResource(getActivity(), resid,
						android.R.layout.simple_spinner_item);
		aradapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // setDropDownWidth exists only from Jelly Bean on, so older devices keep the default
        // drop-down width; the TargetApi annotation covers this guarded call.
        if (SystemTool.getSDKVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
             sp.setDropDownWidth(DensityUtils.getScreenW(getActivity()));
        }
		sp.setAdapter(aradapter);
		// Selects the first entry so the spinner starts on position 0.
		sp.setSelection(0, true);// 默认选中项
	}

	/**
	 * 添加Fragment
	 */
	public void addFragment(Fragment fragment, String tag) {
		// Adds the fragment into fragment_container in the host activity's layout and records the
		// transaction on the back stack under tag, so Back removes it. commit schedules the change
		// rather than running it at once, and it throws if called after the activity has saved its
		// state.
		FragmentManager manager = getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add(R.id.fragment_container, fragment);
		transaction.addToBackStack(tag);
		transaction.commit();
	}







}
