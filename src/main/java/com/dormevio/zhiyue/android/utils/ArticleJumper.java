/*
 * Starts ArticleActivity from the wrapped activity, passing the id under the articleId extra key
 * that ArticleActivity reads.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Intent;

public class ArticleJumper {
	private final Activity activity;

	public ArticleJumper(Activity activity) {
		this.activity = activity;
	}

	public void gotoArticleAction(String articleId) {
		activity.startActivity(new Intent(activity, ArticleActivity.class).putExtra("articleId", articleId));
	}
}
