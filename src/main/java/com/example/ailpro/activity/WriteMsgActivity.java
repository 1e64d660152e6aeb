/*
 * Shows the chat-service purchase screen. onCreate reads the user's sex before initViews, because
 * initViews picks its tip and three benefit lines from it. It then sends three HttpTask requests,
 * each with a callback holding this activity: the powerID=1 stat, the registration info and the
 * phone-fee list. Clicks on the four option rows or the buy row store a product id and quantity
 * for reportAndPay, which pays through PayHelper with source "19". One further id opens the
 * diamond VIP screen instead.
 */
package com.example.ailpro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.txplay.util.HttpTask;
import cn.txplay.util.SessionUtil;

import com.example.ailpro.R;
import com.example.ailpro.model.UserInfo;
import com.example.ailpro.help.NetUtils;
import com.example.ailpro.view.VerticalScrollTextView;

public class WriteMsgActivity extends BaseActivity implements OnClickListener {
	private ImageView backButton;
	private ImageView hiddenIcon;
	private TextView titleText;
	private LinearLayout buyChatButton;
	LinearLayout headerLayout;
	TextView leftLabel;
	TextView rightLabel;
	TextView middleLabel;
	private LinearLayout firstOptionLayout;
	private LinearLayout fourthOptionLayout;
	private LinearLayout secondOptionLayout;
	private LinearLayout thirdOptionLayout;
	VerticalScrollTextView scrollText;
	private TextView promoText;
	private TextView tipText;
	private TextView benefitTextOne;
	private TextView benefitTextTwo;
	private TextView benefitTextThree;
	private void initViews() {
		headerLayout= (LinearLayout) findViewById(R.id.ll_chatloglist);
		leftLabel= (TextView) findViewById(R.id.tv_rightinfom);
		rightLabel= (TextView) findViewById(R.id.tv_leftinfom);
		middleLabel=(TextView) findViewById(R.id.tv_rightloginfo);
		
		promoText=(TextView) this.findViewById(R.id.tv_rightinfo);
		tipText=(TextView) this.findViewById(R.id.tv_writetip);
		benefitTextOne=(TextView) this.findViewById(R.id.btn_select);
		benefitTextTwo=(TextView) this.findViewById(R.id.tv_mailreturnfee);
		benefitTextThree=(TextView) this.findViewById(R.id.tv_leftinfotest);
		
		// Sex "1" gets the wording with 美女, and any other non-null value gets the wording with 帅哥.
		if (userSex.equals("1")) {
			tipText.setText("提示：开通服务后即可与美女无限制聊天");
			benefitTextOne.setText("1.畅聊—免费且即时查看美女发送的信息；");
			benefitTextTwo.setText("2.无限—无限制与美女聊天；");
			benefitTextThree.setText("3.即时—服务期内心仪的美女能即刻收到你发送的消息。");
		} else {
			tipText.setText("提示：开通服务后即可与帅哥无限制聊天");
			benefitTextOne.setText("1.畅聊—免费且即时查看帅哥发送的信息；");
			benefitTextTwo.setText("2.无限—无限制与帅哥聊天；");
			benefitTextThree.setText("3.即时—服务期内心仪的帅哥能即刻收到你发送的消息。");
		}
		TextView awardText=(TextView) this.findViewById(R.id.tv_mailreturn);
		String str="凡是在"+NetUtils.getPromoDate()+"前购买该服务，将有机会获得本司提供的3000元大奖，不要错过哦！";
		SpannableStringBuilder style=new SpannableStringBuilder(str); 
		// The prefix is three characters, so the underline covers exactly the date, from 3 to 3
		// plus its length.
		style.setSpan(new UnderlineSpan(),3,3+NetUtils.getPromoDate().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		// Starting 18 characters after the date, this colours the seven-character 3000元大奖 run.
		// With a 10-character date it spans 31 to 38, so changing the fixed wording shifts these
		// offsets.
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7a7a")),21+NetUtils.getPromoDate().length(), 28+NetUtils.getPromoDate().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		awardText.setText(style); 
		
		promoText.setText(NetUtils.getPromoDate()+"前购买100送100元话费,还可以免费谈恋爱哦");
		// The plain text is copied into a builder so the date prefix can be underlined. With a
		// 10-character date that covers indices 0 to 10.
		SpannableStringBuilder style1=new SpannableStringBuilder(promoText.getText().toString());
		style1.setSpan(new UnderlineSpan(),0,NetUtils.getPromoDate().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		promoText.setText(style1); 
		
		backButton = (ImageView) this.findViewById(R.id.imgview_subback);
		hiddenIcon=(ImageView) this.findViewById(R.id.imgview_subelefor);
		backButton.setOnClickListener(this);
		backButton.setImageResource(R.drawable.oneback);
		hiddenIcon.setVisibility(View.GONE);
		titleText=(TextView) this.findViewById(R.id.tv_submidtitle);
		titleText.setText("购买畅聊宝服务");
		// Here the buy target is a LinearLayout, but it carries the btn_maillist id that onClick
		// switches on.
		buyChatButton=(LinearLayout) this.findViewById(R.id.btn_maillist);
		buyChatButton.setOnClickListener(this);
		
		firstOptionLayout=(LinearLayout) this.findViewById(R.id.btn_buySelect);
		firstOptionLayout.setOnClickListener(this);
		secondOptionLayout=(LinearLayout) this.findViewById(R.id.ll_maildate);
		secondOptionLayout.setOnClickListener(this);
		thirdOptionLayout=(LinearLayout) this.findViewById(R.id.ll_maildatebefore);
		thirdOptionLayout.setOnClickListener(this);
		fourthOptionLayout=(LinearLayout) this.findViewById(R.id.ll_mailreturnfee);
		fourthOptionLayout.setOnClickListener(this);
		// Bound last; onDestroy calls stopScroll on it.
		scrollText=(VerticalScrollTextView) this.findViewById(R.id.tv_scrolltext);
	}

	private void reportAndPay() {
		// The source tag "19" is set before pay is called on every purchase.
		PayHelper.setSource(this,"19");
		PayHelper.pay(this,productId, quantity);
	}
	
	private void loadPowerStat(){
		// The session goes in as query parameters, then powerID=1 selects the stat to fetch.
		String url = "https://app.datingservice.example/index.php?c=Payment&a=getPowerStat" + SessionUtil.toQuery(UserInfo.getInstance(this).getSession()) + "&powerID=1";
		HttpTask util = new HttpTask(new WriteMsgPowerStatCallback(this), this);
		util.request(url);
	}

	final void loadPowerStat10(){
		String url = "https://app.datingservice.example/index.php?c=Payment&a=getPowerStat" + SessionUtil.toQuery(UserInfo.getInstance(this).getSession()) + "&powerID=10";
		HttpTask util = new HttpTask(new WriteMsgPowerStat10Callback(this), this);
		util.request(url);
	}

	private void loadPhoneFeeList(){
		String url = "https://app.datingservice.example/index.php?c=Activity&a=GetPhoneFeeList" + SessionUtil.toQuery(UserInfo.getInstance(this).getSession());
		HttpTask util = new HttpTask(new WriteMsgPhoneFeeCallback(this), this);
		util.request(url);
	}
	
	private void loadRegisterInfo(){
		// Requests GetRegister with the session query, and the result goes to
		// WriteMsgRegisterCallback.
		String url = "https://app.datingservice.example/index.php?c=Index&a=GetRegister" + SessionUtil.toQuery(UserInfo.getInstance(this).getSession());
		HttpTask util = new HttpTask(new WriteMsgRegisterCallback(this), this);
		util.request(url);
	}
	/**
	 * Written in onCreate from UserInfo before initViews reads it.
	 */
	String userSex;
	private String quantity = "";
	private String productId = "";

	@Override
	public void onClick(View v) {
		// The option rows map to products 138, 139, 158 and 159, and the buy row maps to 105, each
		// with quantity 1.
		switch (v.getId()) {
		case R.id.imgview_subback:
			finish();
			break;
		case R.id.btn_buySelect:
			productId = "138";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_maildate:
			productId = "139";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_maildatebefore:
			productId = "158";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.ll_mailreturnfee:
			productId = "159";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.btn_maillist:
			productId = "105";
			quantity = "1";
			reportAndPay();
			break;
		case R.id.drawable_one:
			// Opens the diamond VIP screen without starting a payment or finishing this one.
			Intent intent=new Intent(WriteMsgActivity.this,VipZsActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.writemsg_activity);
		
		// Must come before initViews, which branches on userSex.
		userSex=UserInfo.getInstance(this).getSex();
		initViews();
		// The three requests are sent one after another, so their callbacks can arrive in any
		// order.
		loadPowerStat();
		loadRegisterInfo();
		loadPhoneFeeList();
	}
	@Override
	protected void onDestroy() {
		// Halts the scroller before teardown. System.gc only requests a collection.
		scrollText.stopScroll();
		System.gc();
		super.onDestroy();
	}
	
}
