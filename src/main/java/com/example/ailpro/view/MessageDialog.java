package com.example.ailpro.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Shows a dialog with a title, a message and one button that calls the listener. */
public class MessageDialog {
	public MessageDialog(Context context, String message, DialogInterface.OnClickListener listener, String title) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("设置", listener).show();
	}
}
