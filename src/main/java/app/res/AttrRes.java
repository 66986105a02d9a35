/*
 * Holds attribute resource IDs as public static final int constants, which the compiler inlines
 * into any class that reads them. Names run in alphabetical order and values rise with them,
 * though not in steps of one.
 */
package app.res;

public final class AttrRes {
	public static final int alpha = 2130968629;
	public static final int fastScrollEnabled = 2130968923;
	public static final int fastScrollHorizontalThumbDrawable = 2130968924;
	public static final int fastScrollHorizontalTrackDrawable = 2130968925;
	public static final int fastScrollVerticalThumbDrawable = 2130968926;
	public static final int fastScrollVerticalTrackDrawable = 2130968927;
	public static final int font = 2130968949;
	public static final int fontProviderAuthority = 2130968951;
	public static final int fontProviderCerts = 2130968952;
	public static final int fontProviderFetchStrategy = 2130968953;
	public static final int fontProviderFetchTimeout = 2130968954;
	public static final int fontProviderPackage = 2130968955;
	public static final int fontProviderQuery = 2130968956;
	public static final int fontStyle = 2130968958;
	public static final int fontVariationSettings = 2130968959;
	public static final int fontWeight = 2130968960;
	/**
	 * The gap before this value is far wider than any between the font entries above, so code must
	 * not assume that neighbouring IDs are adjacent.
	 */
	public static final int layoutManager = 2130969043;
	public static final int recyclerViewStyle = 2130969269;
	public static final int reverseLayout = 2130969274;
	public static final int spanCount = 2130969314;
	public static final int stackFromEnd = 2130969320;
	public static final int ttcIndex = 2130969475;
}
