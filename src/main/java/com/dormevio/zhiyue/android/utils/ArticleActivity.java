/*
 * Shows the string extra stored under the articleId key of its starting intent as the window
 * title.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.os.Bundle;

public class ArticleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("articleId"));
	}
}
