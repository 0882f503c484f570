/*
 * Declares a single permission-name string constant inside a nested permission class.
 */
package com.dormevio.zhiyue.android.app1172038;

public final class Manifest {
	public static final class permission {
		/**
		 * 推送
		 */
		public static final String app1172038 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app1172038";
	}
}
