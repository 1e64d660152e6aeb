package com.example.ailpro.activity;

import android.app.Activity;
import android.widget.Toast;

import billing.PaymentService;

import com.example.ailpro.model.UserInfo;

/** Hands a purchase to the payment service and tells the user the outcome. */
public class PayHelper {
	private static String source;

	/** Records which page ("3", "4", "19") the purchase starts from. */
	public static void setSource(Activity activity, String source) {
		PayHelper.source = source;
	}

	public static void pay(Activity activity, String productId, String quantity) {
		boolean paid = PaymentService.pay(productId, quantity, source, UserInfo.getInstance(activity).getSession());
		Toast.makeText(activity, paid ? "支付成功" : "支付未完成", Toast.LENGTH_LONG).show();
	}
}
