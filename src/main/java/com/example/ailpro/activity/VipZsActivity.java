/*
 * Shows the diamond VIP purchase screen. initViews binds the title bar, five purchase targets, a
 * Glide-loaded banner and the promo text. onCreate then sends the powerID=101 stat request and the
 * phone-fee list request, each with a callback holding this activity. A click stores a product id
 * and quantity that reportAndPay hands to PayHelper with source "4".
 */
package com.example.ailpro.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.txplay.util.HttpTask;
import cn.txplay.util.SessionUtil;

import com.bumptech.glide.Glide;
import com.example.ailpro.R;
import com.example.ailpro.model.UserInfo;
import com.example.ailpro.help.NetUtils;
import com.example.ailpro.view.VerticalScrollTextView;

public class VipZsActivity extends BaseActivity implements OnClickListener{

	private ImageView backButton;
	private ImageView hiddenIcon;
	private TextView titleText;
	private Button buyButton;
	LinearLayout headerLayout;
	TextView leftLabel;
	TextView rightLabel;
	ImageView bannerImage;
	private LinearLayout thirdOptionLayout;
	private LinearLayout fourthOptionLayout;
	private LinearLayout secondOptionLayout;
	private LinearLayout firstOptionLayout;

	VerticalScrollTextView scrollText;
	private void initViews() {
		headerLayout= (LinearLayout) findViewById(R.id.ll_chatloglist);
		leftLabel= (TextView) findViewById(R.id.tv_rightinfom);
		rightLabel= (TextView) findViewById(R.id.tv_leftinfom);
		
		backButton = (ImageView) this.findViewById(R.id.imgview_subback);
		hiddenIcon=(ImageView) this.findViewById(R.id.imgview_subelefor);
		backButton.setOnClickListener(this);
		backButton.setImageResource(R.drawable.oneback);
		hiddenIcon.setVisibility(View.GONE);
		titleText=(TextView) this.findViewById(R.id.tv_submidtitle);
		titleText.setText("购买钻石VIP服务");
		buyButton=(Button) this.findViewById(R.id.btn_maillist);
		buyButton.setOnClickListener(this);
		
		firstOptionLayout=(LinearLayout) this.findViewById(R.id.btn_buySelect);
		firstOptionLayout.setOnClickListener(this);
		secondOptionLayout=(LinearLayout) this.findViewById(R.id.ll_maildate);
		secondOptionLayout.setOnClickListener(this);
		thirdOptionLayout=(LinearLayout) this.findViewById(R.id.ll_maildatebefore);
		thirdOptionLayout.setOnClickListener(this);
		fourthOptionLayout=(LinearLayout) this.findViewById(R.id.ll_mailreturnfee);
		fourthOptionLayout.setOnClickListener(this);

		bannerImage = (ImageView) this.findViewById(R.id.tv_leftinfo);
	    // Glide decodes the bg drawable as a centre-cropped bitmap in the background and delivers
	    // it to VipZsBannerTarget, which is built with this activity.
	    Glide.with(this).load(R.drawable.bg).asBitmap().centerCrop().into(new VipZsBannerTarget(this));
		scrollText=(VerticalScrollTextView) this.findViewById(R.id.tv_scrolltext);
		
		TextView promoText=(TextView) this.findViewById(R.id.tv_mailreturn);
		String str="凡是在"+NetUtils.getPromoDate()+"前购买该服务，将有机会获得本司提供的3000元大奖，不要错过哦！";
		SpannableStringBuilder style=new SpannableStringBuilder(str); 
		// The prefix is three characters, so the underline covers exactly the date, from 3 to 3
		// plus its length.
		style.setSpan(new UnderlineSpan(),3,3+NetUtils.getPromoDate().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		// Starting 18 characters after the date, this colours the seven-character 3000元大奖 run.
		// With an 8-character date it spans 29 to 36.
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7a7a")),21+NetUtils.getPromoDate().length(), 28+NetUtils.getPromoDate().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		promoText.setText(style); 
	}

	private void reportAndPay() {
		// The source tag "4" is set before pay is called on every purchase.
		PayHelper.setSource(this,"4");
		PayHelper.pay(this,productId, quantity);
	}
	
	/**
	 * Unlike the ordinary VIP screen, this stat request is sent from onCreate after initViews, not
	 * from inside it.
	 */
	private void loadPowerStat() {
		String url = "https://app.datingservice.example/index.php?c=Payment&a=getPowerStat"
				+ SessionUtil.toQuery(UserInfo.getInstance(this).getSession())
				+ "&powerID=101";
		HttpTask util = new HttpTask(new VipZsPowerStatCallback(this), this);
		util.request(url);
	}

	private void loadPhoneFeeList() {
		String url = "https://app.datingservice.example/index.php?c=Activity&a=GetPhoneFeeList"
				+ SessionUtil.toQuery(UserInfo.getInstance(this).getSession());
		HttpTask util = new HttpTask(new VipZsPhoneFeeCallback(this), this);
		util.request(url);
	}

	/**
	 * These fields are declared after the methods but written only by onClick, right before
	 * reportAndPay reads them.
	 */
	private String quantity = "";
	private String productId = "";

	@Override
	public void onClick(View v) {
		// The option rows map to products 144, 145, 146 and 154, and the buy button maps to 111,
		// each with quantity 1.
		switch (v.getId()) {
		case R.id.imgview_subback:
			finish();
			break;
		case R.id.btn_buySelect:
			productId = "144";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_maildate:
			productId = "145";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_maildatebefore:
			productId = "146";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_mailreturnfee:
			productId = "154";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.btn_maillist:
			productId = "111";
			quantity = "1";
			reportAndPay();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vipzs_activity);
		initViews();
		loadPowerStat();
		// Sent after the stat request, so the two callbacks can arrive in either order.
		loadPhoneFeeList();
	}
	@Override
	protected void onDestroy() {
		// Stops the vertical scroller before the activity is torn down.
		scrollText.stopScroll();
		super.onDestroy();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
}
