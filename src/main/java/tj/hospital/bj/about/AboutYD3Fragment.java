/*
 * Shows a hospital's location on a 2D AMap map, or, alternately, a scrollable list of styled
 * travel-route texts. onActivityCreated first gives the MapView its saved state and fills the
 * views and markers. It then starts an asynchronous reverse-geocode of a fixed point, and the
 * geocode listener callbacks move the camera and a marker when results arrive. A single image
 * toggles between map and route list using the ismap flag. The lifecycle overrides forward to the
 * MapView and report page start and end to Umeng analytics.
 */
package tj.hospital.bj.about;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.tools.AMapUtil;

/**
 * 类说明 医院导航选择页面
 * 
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AboutYD3Fragment extends Fragment implements GeocodeSearch.OnGeocodeSearchListener{

	private View view;
	/**
	 * Fixed point, given as latitude then longitude, that is reverse-geocoded at start and where
	 * the camera and red marker are placed on success.
	 */
	private LatLonPoint latLonPoint = new LatLonPoint(39.957619, 116.349422);
	private MapView mMapView;
	/**
	 * Stays false until the first tap, so the first tap on img hides the map and shows the route
	 * list; each later tap flips it back.
	 */
	private boolean ismap = false;
	private TextView title;
	private ImageView img;
	private ScrollView scrollview;
	private TextView bus_text1;
	private TextView bus_text2;
	private TextView bus_text3;
	private TextView bus_text4;
	private TextView bus_text5;
	private TextView bus_text6;
	private TextView bus_text7;
	private TextView bus_text8;
	private TextView bus_text9;
	private String addressName;
	private GeocodeSearch geocoderSearch;
	private Marker geoMarker;
	private Marker regeoMarker;
	private AMap aMap;
	
	/**
	 * 空构造函数
	 */
	@SuppressLint("NewApi")
	public AboutYD3Fragment() {
		super();
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * 页面显示调用
	 */
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_aboutyd3, null);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The map view must receive onCreate with the saved state before findViews calls getMap
		// and adds markers to it.
		mMapView = (MapView)view. findViewById (R.id.bmapView);
		mMapView.onCreate(savedInstanceState);
		findViews();
		// The listener is registered before the query is sent so the asynchronous result reaches
		// onRegeocodeSearched; the query uses a 50-metre range in the AMap coordinate system.
		geocoderSearch = new GeocodeSearch(getActivity());
		geocoderSearch.setOnGeocodeSearchListener(this);
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
		geocoderSearch.getFromLocationAsyn(query );
		// Runs after findViews because the click handler needs img, title and scrollview already
		// looked up.
		SetListeners();
	}

	private void SetListeners() {
		img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each branch swaps the icon, the title text and which of the map or route list is
				// visible.
				if(ismap){
					ismap=false;
					img.setBackgroundResource(R.drawable.aboutyd_dia1);
					title.setText("医院地图");
					mMapView.setVisibility(View.VISIBLE);
					scrollview.setVisibility(View.GONE);
				}else{
					ismap=true;
					img.setBackgroundResource(R.drawable.aboutyd_dia2);
					title.setText("乘车路线");
					mMapView.setVisibility(View.GONE);
					scrollview.setVisibility(View.VISIBLE);
				}
			}
		});
		
	 
	}
	
	private void findViews(){
		// Only the first call fetches the map and adds the blue and red markers, with no position
		// yet; the 0.5 anchors centre each icon on its point.
		if (aMap == null) {
			aMap = mMapView.getMap();
			geoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
			regeoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		}
		
		
		title=(TextView) view.findViewById(R.id.aboutyd_fra3_tv);
		bus_text1 = (TextView) view.findViewById(R.id.bus_text1);
		bus_text2 = (TextView) view.findViewById(R.id.bus_text2);
		bus_text3 = (TextView) view.findViewById(R.id.bus_text3);
		bus_text4 = (TextView) view.findViewById(R.id.bus_text4);
		bus_text5 = (TextView) view.findViewById(R.id.bus_text5);
		bus_text6 = (TextView) view.findViewById(R.id.bus_text6);
		bus_text7 = (TextView) view.findViewById(R.id.bus_text7);
		bus_text8 = (TextView) view.findViewById(R.id.bus_text8);
		bus_text9 = (TextView) view.findViewById(R.id.bus_text9);
		img=(ImageView) view.findViewById(R.id.aboutyd_fra3_img);
		scrollview=(ScrollView) view.findViewById(R.id.aboutyd_fra3_scro);
		// The bold labels and brown colour come from the HTML markup, not from styleRouteText.
		bus_text1.setText(Html.fromHtml("<font color='#5e1d01'><B>医院地址：<B/></font>北京市海淀区学院南路48号<br/><font color='#5e1d01'><B>明光村西站：<B/></font>16路;92路;645路;夜14路;运通103线<br/><font color='#5e1d01'><B>附近地铁：<B/></font>地铁西直门站"));
		String t1="  北京站    在北京站乘坐地铁2号线到车公庄下车B口出，在车公庄北站乘坐公交693、80、632、375、392路达到明光桥北站，步行至天健医院。（路程时间：约为60分钟 全程约为13.5公里）打车：（路程时间：50分钟 全程约15公里 费用：40元）";
		String t2="  北京西站    在北京西站乘坐地铁9号线国家图书馆站B口出，换乘92路明光村西站下车即到。（路程时间：约50分钟，全程10.9公里）打车：（路程时间：35分钟 全程10.3公里 费用：32元）";
		String t3="  北京南站    在北京南站乘坐地铁4号线大兴线国家图书馆下车B口出，换乘92路明光村西站下车即到。（路程时间：约60分钟，全程约16.9公里）打车：（路程时间：53分钟 全程约15.5公里 费用：43元）";
		String t4="  北京北站    在北京北站站乘坐87路车在交大东路北口下车，步行300米至天健医院。（路程时间：约30分钟，全程约2.9公里）打车：（路程时间：约13分钟 全程约2.9公里 费用：15元）";
		String t5="  机场专线    步行至T2航站楼站，乘坐机场专线, 在三元桥站下车，步行至三元桥站，乘坐地铁10号线, 在西土城站下车(D口出)到学知桥南站乘运通103线到明光村西站下车步行至天健医院。（路程时间：约1小时50分钟 全程约41.4公里）";
		String t6="  机场巴士    机场大巴公主坟线在北太平庄下车，换乘公交16路在明光村西站下车即到。\n（路程时间：约2小时 全程约30公里）";
		String t7="  北京南站    在北京南站乘坐地铁4号线大兴线国家图书馆下车B口出，换乘92路明光村西站下车即到。（路程时间：约60分钟，全程约16.9公里）打车：（路程时间：53分钟 全程约15.5公里 费用：43元）";
		String t8="  打车    机场有专用排队打车通道。\n（路程时间：1小时20分钟 全程约约30公里 费用：90元左右）";
		// The last argument is the length of the leading label with its padding: two spaces, the
		// three-character station name and two more spaces give 7 here. Two spaces, four
		// characters and two spaces give 8 in the next six calls. Two spaces, two characters and
		// two spaces give 6 in the last call.
		styleRouteText(t1, bus_text2, 7);
		styleRouteText(t2, bus_text3, 8);
		styleRouteText(t3, bus_text4, 8);
		styleRouteText(t4, bus_text5, 8);
		styleRouteText(t5, bus_text6, 8);
		styleRouteText(t6, bus_text7, 8);
		styleRouteText(t7, bus_text8, 8);
		styleRouteText(t8, bus_text9, 6);
	}
	
	
	/**
	 * Paints characters 0 to endBackIndex white on a dark brown background, and colours everything
	 * from the first full-width "（" to the end red. content must contain that bracket, because
	 * indexOf would otherwise return -1 and setSpan would reject the range. endBackIndex must not
	 * exceed the text length.
	 */
	private void styleRouteText(String content,TextView textview,int endBackIndex) {
		SpannableStringBuilder spannable = new SpannableStringBuilder(content);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
				Color.WHITE);
		BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(
				Color.rgb(104, 37, 0));
		spannable.setSpan(backgroundColorSpan, 0, endBackIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(foregroundColorSpan, 0, endBackIndex,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(
				Color.RED);
		spannable.setSpan(foregroundColorSpan2, content.indexOf("（"),
				content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		textview.setText(spannable);
	}
	
	/**
	 * 方法必须重写
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The MapView needs each of these lifecycle calls forwarded to it. The page name matches
		// the one in onPause so Umeng can pair the start and end events.
		mMapView.onResume();
		MobclickAgent.onPageStart("医院导航页面");
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
		MobclickAgent.onPageEnd("医院导航页面");
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onDestroy() {
		// The map view is torn down before the fragment's own destroy.
		mMapView.onDestroy();
		super.onDestroy();
	}

	/**
	 * 方法必须重写
	 */

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}


	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// A result code of 0 is treated as success. Only the first returned address is used, and
		// it gets the camera at zoom 18 and the blue marker.
		if (rCode == 0) {
			GeocodeAddress address=result.getGeocodeAddressList().get(0);
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
					AMapUtil.convertToLatLng(address.getLatLonPoint()), 18));
			geoMarker.setPosition(AMapUtil.convertToLatLng(address.getLatLonPoint()));
		}
	
	}

	
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Success additionally requires a non-null result, address and formatted address. On
		// success the camera and red marker go to the field latLonPoint at zoom 18, and
		// addressName becomes the formatted address with "附近" appended.
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				 addressName = result.getRegeocodeAddress().getFormatAddress()
						+ "附近";
				
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
						AMapUtil.convertToLatLng(latLonPoint), 18));
				regeoMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));

			}
		}
	}
	

	/**
	 * 发起逆地理编码查询
	 */
	public void getAddress(final LatLonPoint latLonPoint) {
		// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
				GeocodeSearch.AMAP);
		// Uses a 200-metre range. The answer arrives through onRegeocodeSearched, and
		// geocoderSearch is null until onActivityCreated has run.
		geocoderSearch.getFromLocationAsyn(query);
	}

}
