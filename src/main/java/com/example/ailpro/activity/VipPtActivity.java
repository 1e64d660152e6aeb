/*
 * Shows the ordinary VIP purchase screen. onCreate inflates the layout and calls initViews, which
 * binds the title bar, the promo texts and five purchase targets, and also sends the powerID=100
 * stat request; onCreate then sends the phone-fee list request. Each HttpTask callback holds this
 * activity. A purchase click stores a product id and quantity in fields that reportAndPay passes
 * to PayHelper under source "3".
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

import com.example.ailpro.R;
import com.example.ailpro.model.UserInfo;
import com.example.ailpro.help.ImageUtils;
import com.example.ailpro.help.NetUtils;
import com.example.ailpro.view.VerticalScrollTextView;

public class VipPtActivity extends BaseActivity implements OnClickListener{
	private ImageView backButton;
	private ImageView hiddenIcon;
	private TextView titleText;
	private Button buyButton;
	VerticalScrollTextView scrollText;
	TextView leftLabel;
	TextView rightLabel;
	LinearLayout headerLayout;
	private ImageView bgImage;
	private LinearLayout thirdOptionLayout;
	private LinearLayout fourthOptionLayout;
	private LinearLayout secondOptionLayout;
	private LinearLayout firstOptionLayout;
	private TextView promoText;
	private TextView tipText;
	/**
	 * Written by onClick just before reportAndPay reads them, so the empty defaults are never sent
	 * by the shown code.
	 */
	private String quantity = "";
	private String productId = "";

	private void initViews() {
		// All setup steps share this one try block, and its catch discards the exception, so a
		// throw skips every step after it.
		try {
			headerLayout= (LinearLayout) findViewById(R.id.ll_chatloglist);
			leftLabel= (TextView) findViewById(R.id.tv_rightinfom);
			rightLabel= (TextView) findViewById(R.id.tv_leftinfom);
			//titleBar
			backButton = (ImageView) this.findViewById(R.id.imgview_subback);
			hiddenIcon=(ImageView) this.findViewById(R.id.imgview_subelefor);
			backButton.setOnClickListener(this);
			backButton.setImageResource(R.drawable.oneback);
			hiddenIcon.setVisibility(View.GONE);
			titleText=(TextView) this.findViewById(R.id.tv_submidtitle);
			titleText.setText("购买普通VIP服务");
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
			
			promoText=(TextView) this.findViewById(R.id.tv_mailreturn);
			String str="凡是在"+NetUtils.getPromoDate()+"前购买该服务，将有机会获得本司提供的3000元大奖，不要错过哦！";
			SpannableStringBuilder style=new SpannableStringBuilder(str); 
			// The offsets follow the date's length: the fixed prefix is three characters, so the
			// underline covers exactly the date, from index 3 to 3 plus its length.
			style.setSpan(new UnderlineSpan(),3,3+NetUtils.getPromoDate().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
			// The colour span skips the 18 characters after the date and covers the next seven,
			// the 3000元大奖 run. With a 10-character date it spans 31 to 38. Editing the fixed
			// wording shifts these offsets.
			style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7a7a")),21+NetUtils.getPromoDate().length(), 28+NetUtils.getPromoDate().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			promoText.setText(style); 
			
			tipText=(TextView) this.findViewById(R.id.tv_rightinfo);
			tipText.setText(NetUtils.getPromoDate()+"前购买100送100元话费,免费享受明星待遇");
			// The plain text is copied into a builder so that the date prefix, from 0 to the
			// date's length, can be underlined.
			SpannableStringBuilder style1=new SpannableStringBuilder(tipText.getText().toString());
			style1.setSpan(new UnderlineSpan(),0,NetUtils.getPromoDate().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tipText.setText(style1); 
			
			// The stat request is sent from inside initViews, before the scroller and the
			// background are bound.
			loadPowerStat();
			
			scrollText=(VerticalScrollTextView) this.findViewById(R.id.tv_scrolltext);
			bgImage=(ImageView)this.findViewById(R.id.img_vipbg);
			// The background bitmap is requested at 170 by 110 dip, converted to pixels for this
			// display with dip2px.
			bgImage.setImageBitmap(ImageUtils.decodeBitmap(this, R.drawable.bg9, dip2px(this, 170), dip2px(this, 110)));
		} catch (Exception e) {
			
		}
	}

	private void reportAndPay() {
		// Tags the payment with source "3" and then starts it for the product and quantity that
		// onClick just stored.
		PayHelper.setSource(this,"3");
		PayHelper.pay(this,productId, quantity);
	}

	private void loadPowerStat(){
		String url = "https://app.datingservice.example/index.php?c=Payment&a=getPowerStat" + SessionUtil.toQuery(UserInfo.getInstance(this).getSession()) + "&powerID=100";
		HttpTask util = new HttpTask(new VipPtPowerStatCallback(this), this);
		util.request(url);
	}

	private void loadPhoneFeeList(){
		String url = "https://app.datingservice.example/index.php?c=Activity&a=GetPhoneFeeList" + SessionUtil.toQuery(UserInfo.getInstance(this).getSession());
		HttpTask util = new HttpTask(new VipPtPhoneFeeCallback(this), this);
		util.request(url);
	}

	@Override
	public void onClick(View v) {
		// Each target maps to a fixed product with quantity 1. The four option rows give 141, 142,
		// 152 and 153, and the buy button gives 108.
		switch (v.getId()) {
		case R.id.imgview_subback:
			finish();
			break;
		case R.id.btn_buySelect:
			productId = "141";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_maildate:
			productId = "142";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_maildatebefore:
			productId = "152";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_mailreturnfee:
			productId = "153";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.btn_maillist:
			productId = "108";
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
		setContentView(R.layout.vippt_activity);
		initViews();
		// This is the second request started at creation, since initViews has already sent the
		// stat request.
		loadPhoneFeeList();
	}

	@Override
	protected void onDestroy() {
		// Halts the vertical scroller before teardown. System.gc only requests a collection.
		scrollText.stopScroll();
		System.gc();
		super.onDestroy();
	}
	
}
