/*
 * Holds dimension resource IDs as public static final int constants, which the compiler inlines at
 * each use. As in the attribute table, names are alphabetical and values increase with them, in
 * runs of consecutive IDs separated by gaps.
 */
package app.res;

public final class DimenRes {
	/**
	 * The seven compat entries form one run of consecutive values, each one greater than the last.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165287;
	public static final int compat_button_inset_vertical_material = 2131165288;
	public static final int compat_button_padding_horizontal_material = 2131165289;
	public static final int compat_button_padding_vertical_material = 2131165290;
	public static final int compat_control_corner_material = 2131165291;
	public static final int compat_notification_large_icon_max_height = 2131165292;
	public static final int compat_notification_large_icon_max_width = 2131165293;
	/**
	 * A new run starts here: the three fastscroll values are consecutive with each other but not
	 * with the compat run above.
	 */
	public static final int fastscroll_default_thickness = 2131165344;
	public static final int fastscroll_margin = 2131165345;
	public static final int fastscroll_minimum_range = 2131165346;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165354;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131165355;
	public static final int item_touch_helper_swipe_escape_velocity = 2131165356;
	/**
	 * The notification entries from here to the end of the class form a single unbroken run of
	 * fifteen consecutive values.
	 */
	public static final int notification_action_icon_size = 2131165587;
	public static final int notification_action_text_size = 2131165588;
	public static final int notification_big_circle_margin = 2131165589;
	public static final int notification_content_margin_start = 2131165590;
	public static final int notification_large_icon_height = 2131165591;
	public static final int notification_large_icon_width = 2131165592;
	public static final int notification_main_column_padding_top = 2131165593;
	public static final int notification_media_narrow_margin = 2131165594;
	public static final int notification_right_icon_size = 2131165595;
	public static final int notification_right_side_padding_top = 2131165596;
	public static final int notification_small_icon_background_padding = 2131165597;
	public static final int notification_small_icon_size_as_large = 2131165598;
	public static final int notification_subtext_size = 2131165599;
	public static final int notification_top_pad = 2131165600;
	public static final int notification_top_pad_large_text = 2131165601;
}
