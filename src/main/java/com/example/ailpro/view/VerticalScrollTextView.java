/*
 * TextView that cycles through a list of lines. setTextList cancels any pending step, resets to
 * the first line and calls run. run shows the current line, slides it up from the view's height
 * into place, and posts itself again 3 seconds later.
 */
package com.example.ailpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows the lines it is given one after another, each moving up into place, until stopScroll(). */
public class VerticalScrollTextView extends TextView implements Runnable {
	private List<String> lines = new ArrayList<>();
	private int index;

	public VerticalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextList(List<String> lines) {
		stopScroll();
		this.lines = lines;
		index = 0;
		run();
	}

	@Override
	public void run() {
		// An empty list shows nothing and posts no further step, so the cycle ends here.
		if (lines.isEmpty())
			return;
		setText(lines.get(index));
		// Wraps to the start. With 2 lines, the index goes 0, 1, 0.
		index = (index + 1) % lines.size();
		TranslateAnimation up = new TranslateAnimation(0, 0, getHeight(), 0);
		up.setDuration(500);
		startAnimation(up);
		postDelayed(this, 3000);
	}

	public void stopScroll() {
		removeCallbacks(this);
	}
}
