package com.raldezo.tcxmh.nearme.gamecenter;

/**
 * 自动生成的帮助类，用于引用资源文件
 */
public final class R {
	// 所有资源都在这里集合
	public static final class attr {
	}
	public static final class drawable {
		public static final int ic_launcher = 0x7f020000;
		public static final int native_bg_splash_feed_ad_container = 0x7f020001;
		public static final int native_bg_splash_feed_ad_icon = 0x7f020002;
		public static final int native_bg_splash_feed_ad_skip = 0x7f020003;
		public static final int native_bg_splash_feed_ad_time = 0x7f020004;
		public static final int native_bg_splash_feed_ad_watch = 0x7f020005;
		public static final int native_circle_solid_main = 0x7f020006;
		public static final int native_ic_splash_feed_ad_background = 0x7f020007;
		public static final int native_ic_splash_feed_ad_screen = 0x7f020008;
		public static final int native_ic_splash_feed_ad_skip = 0x7f020009;
		public static final int native_ic_splash_feed_ad_time = 0x7f02000a;
		public static final int oppo_native_click_bn_normal_bg_img = 0x7f02000b;
		public static final int oppo_native_click_bn_pressed_bg_img = 0x7f02000c;
		public static final int oppo_native_click_bn_selector = 0x7f02000d;
		public static final int oppo_native_close_bn_bg_img = 0x7f02000e;
		public static final int oppo_native_logo_img = 0x7f02000f;
		public static final int shape_dialog_psd_bg = 0x7f020010;
		public static final int splash = 0x7f020011;
	}
	public static final class id {
		public static final int loadImage = 0x7f080000;
	}
	public static final class layout {
		public static final int activity_native_splash = 0x7f030000;
		public static final int activity_splash = 0x7f030001;
	}
	public static final class string {
		public static final int app_name = 0x7f060000;
	}
	public static final class dimen {
	    public static final int activity_horizontal_margin = 0x7f050000;
	    public static final int activity_vertical_margin = 0x7f050001;
	    public static final int title_size = 0x7f050002;
	    public static final int desc_size = 0x7f050003;
	    public static final int action_bn_size = 0x7f050004;
	}
	/** Color相关的资源ID定义 */
	public static final class color {
		public static final int colorPrimary = 0x7f040000;
		public static final int colorPrimaryDark = 0x7f040001;
		public static final int colorAccent = 0x7f040002;
		public static final int title_color = 0x7f040003;
		public static final int desc_color = 0x7f040004;
		public static final int action_bn_text_color = 0x7f040005;
		public static final int white = 0x7f040006;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f070001;
		/** Dialog样式的主题 */
		public static final int Theme_Dialog_Custom = 0x7f070000;
	}
}
