/*
 * Declares a fixed table of named int constants and nothing else: there are no methods and no
 * instance state, and no code runs beyond the constant initializers. Each field is static, final
 * and initialized with an int literal, so each is a compile-time constant that javac copies into
 * any class that reads it. Names are listed in case-sensitive character order, with uppercase
 * before lowercase. Values rise by exactly one per line, from 0x7f090000 at the first constant to
 * 0x7f0902ec at the last, so 749 distinct values fill that range without gaps.
 */
package app.power;

/**
 * Being final, the class cannot be subclassed, and its fields are read statically, as ViewIds.ALT,
 * with no instance needed. Every initializer is a literal, so initializing the class has no side
 * effects. Reading one of these constants from another class does not trigger initialization of
 * this class, because the value is already inlined at the point of use.
 */
public final class ViewIds {
    /**
     * The sequence starts here: ALT holds 0x7f090000, which is 2131296256 in decimal, the form
     * these values take when printed with Integer.toString or string concatenation. The decimal
     * value of any later constant is this number plus its distance from ALT in the list, so
     * BOTTOM_START, two lines down, is 2131296258.
     */
    public static final int ALT = 0x7f090000;
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    public static final int FUNCTION = 0x7f090004;
    /**
     * Names are ordered by character code, which puts uppercase before lowercase. This mixed-case
     * group, starting with a capital I, therefore sits among the all-caps names between FUNCTION
     * and META, not near the lowercase item_list further down. ItemChecBox is 0x7f090005, five
     * above ALT.
     */
    public static final int ItemChecBox = 0x7f090005;
    public static final int ItemDesc = 0x7f090006;
    public static final int ItemEnabledStateText = 0x7f090007;
    public static final int ItemIcon = 0x7f090008;
    public static final int ItemPath = 0x7f090009;
    public static final int ItemSource = 0x7f09000a;
    public static final int ItemText = 0x7f09000b;
    public static final int ItemTitle = 0x7f09000c;
    /**
     * META at 0x7f09000d directly follows ItemTitle at 0x7f09000c. The change from Item-prefixed
     * names back to all-caps names is purely alphabetical, and nothing in the values marks where a
     * naming style changes.
     */
    public static final int META = 0x7f09000d;
    public static final int NO_DEBUG = 0x7f09000e;
    /**
     * Process-prefixed names are ordered by raw character code, not case-insensitively.
     * ProcessCGroup (0x7f09000f) precedes ProcessCPU (0x7f090010) because G comes before P.
     * ProcessCPU precedes ProcessCmdline (0x7f090011) because uppercase P comes before lowercase
     * m. A new Process name needs the same rule to find its slot.
     */
    public static final int ProcessCGroup = 0x7f09000f;
    public static final int ProcessCPU = 0x7f090010;
    public static final int ProcessCmdline = 0x7f090011;
    public static final int ProcessCommand = 0x7f090012;
    public static final int ProcessCpuSet = 0x7f090013;
    public static final int ProcessFriendlyName = 0x7f090014;
    public static final int ProcessIcon = 0x7f090015;
    public static final int ProcessKill = 0x7f090016;
    public static final int ProcessMEM = 0x7f090017;
    public static final int ProcessName = 0x7f090018;
    public static final int ProcessOOMADJ = 0x7f090019;
    public static final int ProcessOOMScoreAdj = 0x7f09001a;
    public static final int ProcessPID = 0x7f09001b;
    public static final int ProcessRES = 0x7f09001c;
    public static final int ProcessSWAP = 0x7f09001d;
    public static final int ProcessState = 0x7f09001e;
    public static final int ProcessStopApp = 0x7f09001f;
    public static final int ProcessUSER = 0x7f090020;
    public static final int SHIFT = 0x7f090021;
    public static final int SHOW_ALL = 0x7f090022;
    public static final int SHOW_PATH = 0x7f090023;
    public static final int SHOW_PROGRESS = 0x7f090024;
    public static final int SYM = 0x7f090025;
    public static final int TOP_END = 0x7f090026;
    public static final int TOP_START = 0x7f090027;
    /**
     * about_providers at 0x7f090028 is the first lowercase name, with 40 constants before it. From
     * here to the end every name starts with a lowercase letter. Underscores, digits and capitals
     * inside a name still follow character-code order: digits and capitals come before the
     * underscore, and the underscore comes before lowercase letters.
     */
    public static final int about_providers = 0x7f090028;
    public static final int accelerate = 0x7f090029;
    public static final int accessibility_action_clickable_span = 0x7f09002a;
    /**
     * The suffixes 0 to 31 are sorted as text, not as numbers. After _1 (0x7f09002c) come _10
     * through _19 (0x7f09002d to 0x7f090036), and only then _2 at 0x7f090037. The value for suffix
     * n therefore cannot be computed as the value of _0 plus n: _2 is 0x7f090037, not 0x7f09002d.
     */
    public static final int accessibility_custom_action_0 = 0x7f09002b;
    public static final int accessibility_custom_action_1 = 0x7f09002c;
    public static final int accessibility_custom_action_10 = 0x7f09002d;
    public static final int accessibility_custom_action_11 = 0x7f09002e;
    public static final int accessibility_custom_action_12 = 0x7f09002f;
    public static final int accessibility_custom_action_13 = 0x7f090030;
    public static final int accessibility_custom_action_14 = 0x7f090031;
    public static final int accessibility_custom_action_15 = 0x7f090032;
    public static final int accessibility_custom_action_16 = 0x7f090033;
    public static final int accessibility_custom_action_17 = 0x7f090034;
    public static final int accessibility_custom_action_18 = 0x7f090035;
    public static final int accessibility_custom_action_19 = 0x7f090036;
    public static final int accessibility_custom_action_2 = 0x7f090037;
    public static final int accessibility_custom_action_20 = 0x7f090038;
    public static final int accessibility_custom_action_21 = 0x7f090039;
    public static final int accessibility_custom_action_22 = 0x7f09003a;
    public static final int accessibility_custom_action_23 = 0x7f09003b;
    public static final int accessibility_custom_action_24 = 0x7f09003c;
    public static final int accessibility_custom_action_25 = 0x7f09003d;
    public static final int accessibility_custom_action_26 = 0x7f09003e;
    public static final int accessibility_custom_action_27 = 0x7f09003f;
    public static final int accessibility_custom_action_28 = 0x7f090040;
    public static final int accessibility_custom_action_29 = 0x7f090041;
    /**
     * Suffix _3 lands at 0x7f090042 only after _20 through _29 have taken 0x7f090038 to
     * 0x7f090041. Then _30 and _31 sit before _4, and the 32 suffixes together span 0x7f09002b to
     * 0x7f09004a.
     */
    public static final int accessibility_custom_action_3 = 0x7f090042;
    public static final int accessibility_custom_action_30 = 0x7f090043;
    public static final int accessibility_custom_action_31 = 0x7f090044;
    public static final int accessibility_custom_action_4 = 0x7f090045;
    public static final int accessibility_custom_action_5 = 0x7f090046;
    public static final int accessibility_custom_action_6 = 0x7f090047;
    public static final int accessibility_custom_action_7 = 0x7f090048;
    public static final int accessibility_custom_action_8 = 0x7f090049;
    /**
     * _9 closes the block at 0x7f09004a and is its highest value, even though 31 is the highest
     * suffix. Walking this group in rising value order visits the suffixes as 0, 1, 10 to 19, 2,
     * 20 to 29, 3, 30, 31, then 4 to 9.
     */
    public static final int accessibility_custom_action_9 = 0x7f09004a;
    public static final int action0 = 0x7f09004b;
    public static final int actionIcon = 0x7f09004c;
    public static final int action_apply = 0x7f09004d;
    public static final int action_bar = 0x7f09004e;
    public static final int action_bar_activity_content = 0x7f09004f;
    public static final int action_bar_container = 0x7f090050;
    public static final int action_bar_root = 0x7f090051;
    public static final int action_bar_spinner = 0x7f090052;
    public static final int action_bar_subtitle = 0x7f090053;
    public static final int action_bar_title = 0x7f090054;
    public static final int action_container = 0x7f090055;
    public static final int action_context_bar = 0x7f090056;
    public static final int action_divider = 0x7f090057;
    public static final int action_graph = 0x7f090058;
    public static final int action_hele = 0x7f090059;
    public static final int action_image = 0x7f09005a;
    public static final int action_menu_divider = 0x7f09005b;
    public static final int action_menu_presenter = 0x7f09005c;
    public static final int action_mode_bar = 0x7f09005d;
    public static final int action_mode_bar_stub = 0x7f09005e;
    public static final int action_mode_close_button = 0x7f09005f;
    public static final int action_open = 0x7f090060;
    public static final int action_page_fab = 0x7f090061;
    public static final int action_progress = 0x7f090062;
    public static final int action_save = 0x7f090063;
    public static final int action_text = 0x7f090064;
    public static final int actions = 0x7f090065;
    public static final int activity_chooser_view_content = 0x7f090066;
    public static final int activity_wxpng = 0x7f090067;
    /**
     * No two constants share a value, so any set of them can appear together as case labels in one
     * switch; two equal case labels would be a compile error. The labels are accepted because each
     * field is a compile-time constant.
     */
    public static final int add = 0x7f090068;
    public static final int alertTitle = 0x7f090069;
    public static final int aligned = 0x7f09006a;
    public static final int all = 0x7f09006b;
    public static final int always = 0x7f09006c;
    public static final int animateToEnd = 0x7f09006d;
    public static final int animateToStart = 0x7f09006e;
    /**
     * appIconView (0x7f09006f) and appNameView (0x7f090070) come before app_list (0x7f090071)
     * because a capital letter sorts below the underscore.
     */
    public static final int appIconView = 0x7f09006f;
    public static final int appNameView = 0x7f090070;
    public static final int app_list = 0x7f090071;
    public static final int appcenter_switch = 0x7f090072;
    public static final int arc = 0x7f090073;
    public static final int asConfigured = 0x7f090074;
    public static final int async = 0x7f090075;
    public static final int auto = 0x7f090076;
    public static final int autoComplete = 0x7f090077;
    public static final int autoCompleteToEnd = 0x7f090078;
    public static final int autoCompleteToStart = 0x7f090079;
    public static final int avatar = 0x7f09007a;
    public static final int barrier = 0x7f09007b;
    public static final int baseline = 0x7f09007c;
    public static final int batteryGraphView = 0x7f09007d;
    public static final int beginOnFirstDraw = 0x7f09007e;
    public static final int beginning = 0x7f09007f;
    public static final int blocking = 0x7f090080;
    public static final int bottom = 0x7f090081;
    public static final int bottom_actions = 0x7f090082;
    public static final int bottom_buttons = 0x7f090083;
    public static final int bounce = 0x7f090084;
    /**
     * btProcessInfo and btRunningApp sort before btnClose because P and R are below n. The btn
     * names with capitals, up to btnRestartAdb, sort before btn_adjust_swap because C, K, O and R
     * are below the underscore. The whole bt-prefixed run is unbroken, from 0x7f090085 to
     * 0x7f090094.
     */
    public static final int btProcessInfo = 0x7f090085;
    public static final int btRunningApp = 0x7f090086;
    public static final int btnClose = 0x7f090087;
    public static final int btnKillAdb = 0x7f090088;
    public static final int btnOpenBaidu = 0x7f090089;
    public static final int btnRestartAdb = 0x7f09008a;
    public static final int btn_adjust_swap = 0x7f09008b;
    public static final int btn_adjust_zram = 0x7f09008c;
    public static final int btn_applay = 0x7f09008d;
    public static final int btn_cancel = 0x7f09008e;
    public static final int btn_confirm = 0x7f09008f;
    public static final int btn_copy = 0x7f090090;
    public static final int btn_exit = 0x7f090091;
    public static final int btn_hide = 0x7f090092;
    public static final int btn_retry = 0x7f090093;
    public static final int btn_skip = 0x7f090094;
    /**
     * button (0x7f090095), button2 (0x7f090096) and buttonPanel (0x7f090097) are separate values.
     * A name always sorts before any longer name that starts with it, which is why button comes
     * first.
     */
    public static final int button = 0x7f090095;
    public static final int button2 = 0x7f090096;
    public static final int buttonPanel = 0x7f090097;
    public static final int cancel_action = 0x7f090098;
    public static final int cancel_button = 0x7f090099;
    public static final int category = 0x7f09009a;
    public static final int center = 0x7f09009b;
    public static final int center_horizontal = 0x7f09009c;
    public static final int center_vertical = 0x7f09009d;
    public static final int chain = 0x7f09009e;
    public static final int chains = 0x7f09009f;
    public static final int charge_state = 0x7f0900a0;
    public static final int checkbox = 0x7f0900a1;
    public static final int checked = 0x7f0900a2;
    /**
     * chip is 0x7f0900a3, chip1 to chip3 follow at 0x7f0900a4 to 0x7f0900a6, and chip_group is at
     * 0x7f0900a7. The suffixes here are single digits, so chip plus n gives chipN: chip3 is
     * 0x7f0900a3 + 3.
     */
    public static final int chip = 0x7f0900a3;
    public static final int chip1 = 0x7f0900a4;
    public static final int chip2 = 0x7f0900a5;
    public static final int chip3 = 0x7f0900a6;
    public static final int chip_group = 0x7f0900a7;
    public static final int chronometer = 0x7f0900a8;
    public static final int circle_center = 0x7f0900a9;
    public static final int clear_text = 0x7f0900aa;
    public static final int clip_horizontal = 0x7f0900ab;
    public static final int clip_vertical = 0x7f0900ac;
    public static final int clockwise = 0x7f0900ad;
    public static final int collapseActionView = 0x7f0900ae;
    public static final int collapsing_toolbar = 0x7f0900af;
    /**
     * The color_ names run alphabetically from color_alpha (0x7f0900b0) to color_red (0x7f0900b5).
     * color_red is therefore above color_blue (0x7f0900b1) and color_green (0x7f0900b2), and the
     * two color_preview names sit between green and red.
     */
    public static final int color_alpha = 0x7f0900b0;
    public static final int color_blue = 0x7f0900b1;
    public static final int color_green = 0x7f0900b2;
    public static final int color_preview = 0x7f0900b3;
    public static final int color_preview_text = 0x7f0900b4;
    public static final int color_red = 0x7f0900b5;
    public static final int confirm_button = 0x7f0900b6;
    public static final int confirm_custom_view = 0x7f0900b7;
    public static final int confirm_message = 0x7f0900b8;
    public static final int confirm_title = 0x7f0900b9;
    public static final int container = 0x7f0900ba;
    public static final int content = 0x7f0900bb;
    public static final int contentPanel = 0x7f0900bc;
    public static final int contiguous = 0x7f0900bd;
    public static final int coordinator = 0x7f0900be;
    public static final int core_cpu_loading_chart = 0x7f0900bf;
    /**
     * core_cpu_loading_chart at 0x7f0900bf sorts before cos (0x7f0900c0) because r is below s. It
     * is separated from the six cpu_core_ names, which run from 0x7f0900c2 to 0x7f0900c7 after
     * counterclockwise at 0x7f0900c1.
     */
    public static final int cos = 0x7f0900c0;
    public static final int counterclockwise = 0x7f0900c1;
    public static final int cpu_core_count = 0x7f0900c2;
    public static final int cpu_core_current_freq = 0x7f0900c3;
    public static final int cpu_core_freq_ranage = 0x7f0900c4;
    public static final int cpu_core_list = 0x7f0900c5;
    public static final int cpu_core_load = 0x7f0900c6;
    public static final int cpu_core_total_load = 0x7f0900c7;
    public static final int custom = 0x7f0900c8;
    public static final int customPanel = 0x7f0900c9;
    public static final int cut = 0x7f0900ca;
    public static final int date_picker_actions = 0x7f0900cb;
    public static final int decelerate = 0x7f0900cc;
    public static final int decelerateAndComplete = 0x7f0900cd;
    public static final int decor_content_parent = 0x7f0900ce;
    public static final int default_activity_button = 0x7f0900cf;
    public static final int deltaRelative = 0x7f0900d0;
    public static final int desc = 0x7f0900d1;
    public static final int description = 0x7f0900d2;
    public static final int description_separator = 0x7f0900d3;
    public static final int design_bottom_sheet = 0x7f0900d4;
    public static final int design_menu_item_action_area = 0x7f0900d5;
    public static final int design_menu_item_action_area_stub = 0x7f0900d6;
    public static final int design_menu_item_text = 0x7f0900d7;
    public static final int design_navigation_view = 0x7f0900d8;
    /**
     * dialog_app_details_progress is 0x7f0900d9, which is 217 after ALT and so 2131296473 in
     * decimal. The dialog_ run continues through dialog_title at 0x7f0900de.
     */
    public static final int dialog_app_details_progress = 0x7f0900d9;
    public static final int dialog_button = 0x7f0900da;
    public static final int dialog_desc = 0x7f0900db;
    public static final int dialog_payment_methods_layout = 0x7f0900dc;
    public static final int dialog_text = 0x7f0900dd;
    public static final int dialog_title = 0x7f0900de;
    public static final int dimensions = 0x7f0900df;
    public static final int direct = 0x7f0900e0;
    public static final int disableHome = 0x7f0900e1;
    public static final int disablePostScroll = 0x7f0900e2;
    public static final int disableScroll = 0x7f0900e3;
    public static final int disjoint = 0x7f0900e4;
    public static final int download = 0x7f0900e5;
    /**
     * The six drag names are ordered by the letter after drag, as dragDown, dragEnd, dragLeft,
     * dragRight, dragStart, dragUp, and take 0x7f0900e6 to 0x7f0900eb in that order.
     */
    public static final int dragDown = 0x7f0900e6;
    public static final int dragEnd = 0x7f0900e7;
    public static final int dragLeft = 0x7f0900e8;
    public static final int dragRight = 0x7f0900e9;
    public static final int dragStart = 0x7f0900ea;
    public static final int dragUp = 0x7f0900eb;
    public static final int dropdown_menu = 0x7f0900ec;
    public static final int easeIn = 0x7f0900ed;
    public static final int easeInOut = 0x7f0900ee;
    public static final int easeOut = 0x7f0900ef;
    public static final int editText = 0x7f0900f0;
    public static final int edit_query = 0x7f0900f1;
    public static final int elastic = 0x7f0900f2;
    public static final int electricity_adj_unit = 0x7f0900f3;
    public static final int end = 0x7f0900f4;
    public static final int endToStart = 0x7f0900f5;
    public static final int end_padder = 0x7f0900f6;
    public static final int enterAlways = 0x7f0900f7;
    public static final int enterAlwaysCollapsed = 0x7f0900f8;
    public static final int exitUntilCollapsed = 0x7f0900f9;
    public static final int expand_activities_button = 0x7f0900fa;
    public static final int expanded_menu = 0x7f0900fb;
    public static final int fade = 0x7f0900fc;
    public static final int file_selector_list = 0x7f0900fd;
    /**
     * fill (0x7f0900fe) is followed by fill_horizontal and fill_vertical, and only then by filled
     * (0x7f090101), because the underscore's code is below lowercase e. Going from fill_horizontal
     * at 0x7f0900ff to fill_vertical at 0x7f090100, the low byte wraps from ff to 00 and the next
     * byte rises to 01; the sequence is still a plain step of one.
     */
    public static final int fill = 0x7f0900fe;
    public static final int fill_horizontal = 0x7f0900ff;
    public static final int fill_vertical = 0x7f090100;
    public static final int filled = 0x7f090101;
    public static final int fitToContents = 0x7f090102;
    public static final int fixed = 0x7f090103;
    public static final int flip = 0x7f090104;
    public static final int floating = 0x7f090105;
    public static final int forever = 0x7f090106;
    /**
     * fpsTextView (0x7f090107) and fps_textview (0x7f090108) differ only in case and separator,
     * but they are separate constants with separate values. Both compile wherever an int is
     * expected, so picking the wrong one raises no error. text_fps, further down at 0x7f0902a7, is
     * a third distinct value.
     */
    public static final int fpsTextView = 0x7f090107;
    public static final int fps_textview = 0x7f090108;
    public static final int fragment_container_view_tag = 0x7f090109;
    public static final int fullscreen_content = 0x7f09010a;
    /**
     * The eleven fw_ names fill 0x7f09010b to 0x7f090115 in one run. fw_gpu (0x7f090111) precedes
     * fw_gpu_freq and fw_gpu_load because a name sorts before its own extensions.
     */
    public static final int fw_battery = 0x7f09010b;
    public static final int fw_battery_chart = 0x7f09010c;
    public static final int fw_battery_level = 0x7f09010d;
    public static final int fw_battery_temp = 0x7f09010e;
    public static final int fw_cpu_freq = 0x7f09010f;
    public static final int fw_cpu_load = 0x7f090110;
    public static final int fw_gpu = 0x7f090111;
    public static final int fw_gpu_freq = 0x7f090112;
    public static final int fw_gpu_load = 0x7f090113;
    public static final int fw_ram_load = 0x7f090114;
    public static final int fw_ram_use = 0x7f090115;
    /**
     * Every value here is below 0x80000000, so all are positive as Java ints. Signed comparison,
     * Integer.compare and sorting therefore order these constants exactly as they are declared;
     * ghost_view at 0x7f090116 compares below ghost_view_holder at 0x7f090117.
     */
    public static final int ghost_view = 0x7f090116;
    public static final int ghost_view_holder = 0x7f090117;
    public static final int gone = 0x7f090118;
    public static final int google_play = 0x7f090119;
    public static final int graph = 0x7f09011a;
    public static final int graph_wrap = 0x7f09011b;
    public static final int group_divider = 0x7f09011c;
    public static final int groups = 0x7f09011d;
    public static final int guideline = 0x7f09011e;
    public static final int header = 0x7f09011f;
    public static final int header_content_layout = 0x7f090120;
    public static final int header_layout = 0x7f090121;
    public static final int header_title = 0x7f090122;
    public static final int hideable = 0x7f090123;
    public static final int hint = 0x7f090124;
    public static final int home = 0x7f090125;
    public static final int homeAsUp = 0x7f090126;
    /**
     * The home_ run spans 0x7f090127 to 0x7f090132, with home_raminfo (0x7f09012f) immediately
     * before home_raminfo_text (0x7f090130). home (0x7f090125) and homeAsUp (0x7f090126) come
     * before the whole run because capital A is below the underscore.
     */
    public static final int home_clear_ram = 0x7f090127;
    public static final int home_clear_swap = 0x7f090128;
    public static final int home_cpu_chat = 0x7f090129;
    public static final int home_gpu_chat = 0x7f09012a;
    public static final int home_gpu_freq = 0x7f09012b;
    public static final int home_gpu_load = 0x7f09012c;
    public static final int home_gpuview = 0x7f09012d;
    public static final int home_mainview = 0x7f09012e;
    public static final int home_raminfo = 0x7f09012f;
    public static final int home_raminfo_text = 0x7f090130;
    public static final int home_swapstate_chat = 0x7f090131;
    public static final int home_zramsize_text = 0x7f090132;
    public static final int honorRequest = 0x7f090133;
    public static final int icon = 0x7f090134;
    public static final int icon_group = 0x7f090135;
    public static final int ifRoom = 0x7f090136;
    public static final int ignore = 0x7f090137;
    public static final int ignoreRequest = 0x7f090138;
    /**
     * image, imageView and image_view hold three separate values: 0x7f090139, 0x7f09013a and
     * 0x7f09013b. As with the fps pair, names that differ only in case or separator never share a
     * value.
     */
    public static final int image = 0x7f090139;
    public static final int imageView = 0x7f09013a;
    public static final int image_view = 0x7f09013b;
    public static final int imgApp = 0x7f09013c;
    public static final int info = 0x7f09013d;
    public static final int invisible = 0x7f09013e;
    public static final int inward = 0x7f09013f;
    public static final int italic = 0x7f090140;
    public static final int item_list = 0x7f090141;
    public static final int item_touch_helper_previous_elevation = 0x7f090142;
    public static final int jumpToEnd = 0x7f090143;
    public static final int jumpToStart = 0x7f090144;
    /**
     * The kr_ names form the longest prefix run in the table: 50 names from kr_content at
     * 0x7f090145 to kr_widget at 0x7f090176. Their kr_param_ subset runs from 0x7f090150 to
     * 0x7f09016a.
     */
    public static final int kr_content = 0x7f090145;
    public static final int kr_desc = 0x7f090146;
    public static final int kr_download_name = 0x7f090147;
    public static final int kr_download_name_copy = 0x7f090148;
    public static final int kr_download_progress = 0x7f090149;
    public static final int kr_download_state = 0x7f09014a;
    public static final int kr_download_url = 0x7f09014b;
    public static final int kr_download_url_copy = 0x7f09014c;
    public static final int kr_icon = 0x7f09014d;
    public static final int kr_online_root = 0x7f09014e;
    public static final int kr_online_webview = 0x7f09014f;
    public static final int kr_param_app_btn = 0x7f090150;
    public static final int kr_param_app_name = 0x7f090151;
    public static final int kr_param_app_package = 0x7f090152;
    public static final int kr_param_checkbox = 0x7f090153;
    public static final int kr_param_color_invalid = 0x7f090154;
    public static final int kr_param_color_picker = 0x7f090155;
    public static final int kr_param_color_preview = 0x7f090156;
    public static final int kr_param_color_text = 0x7f090157;
    public static final int kr_param_count_text = 0x7f090158;
    public static final int kr_param_desc = 0x7f090159;
    public static final int kr_param_file_btn = 0x7f09015a;
    public static final int kr_param_file_path = 0x7f09015b;
    public static final int kr_param_file_text = 0x7f09015c;
    public static final int kr_param_input = 0x7f09015d;
    public static final int kr_param_label = 0x7f09015e;
    public static final int kr_param_label_text = 0x7f09015f;
    /**
     * kr_param_seekbar (0x7f090160) comes first, followed by its _minus, _plus and _value
     * extensions at 0x7f090161 to 0x7f090163, in alphabetical order of the suffix.
     */
    public static final int kr_param_seekbar = 0x7f090160;
    public static final int kr_param_seekbar_minus = 0x7f090161;
    public static final int kr_param_seekbar_plus = 0x7f090162;
    public static final int kr_param_seekbar_value = 0x7f090163;
    public static final int kr_param_single_select = 0x7f090164;
    public static final int kr_param_spinner = 0x7f090165;
    public static final int kr_param_switch = 0x7f090166;
    public static final int kr_param_text = 0x7f090167;
    public static final int kr_param_title = 0x7f090168;
    public static final int kr_param_value = 0x7f090169;
    public static final int kr_param_value_text = 0x7f09016a;
    /**
     * kr_params_center and kr_params_container come after every kr_param_ name, because the
     * underscore after kr_param is below the s of kr_params.
     */
    public static final int kr_params_center = 0x7f09016b;
    public static final int kr_params_container = 0x7f09016c;
    public static final int kr_rows = 0x7f09016d;
    public static final int kr_shortcut_icon = 0x7f09016e;
    public static final int kr_summary = 0x7f09016f;
    public static final int kr_switch = 0x7f090170;
    public static final int kr_task_log = 0x7f090171;
    public static final int kr_task_progress = 0x7f090172;
    public static final int kr_task_stop = 0x7f090173;
    public static final int kr_task_title = 0x7f090174;
    public static final int kr_title = 0x7f090175;
    public static final int kr_widget = 0x7f090176;
    public static final int labeled = 0x7f090177;
    public static final int layout = 0x7f090178;
    public static final int layout_app_bar = 0x7f090179;
    public static final int left = 0x7f09017a;
    public static final int leftToRight = 0x7f09017b;
    /**
     * line3 (0x7f09017d) is only one above line1 (0x7f09017c), so the digit in a name gives no
     * offset into the sequence.
     */
    public static final int line1 = 0x7f09017c;
    public static final int line3 = 0x7f09017d;
    public static final int linear = 0x7f09017e;
    public static final int list = 0x7f09017f;
    public static final int listMode = 0x7f090180;
    public static final int list_favorites = 0x7f090181;
    public static final int list_item = 0x7f090182;
    public static final int list_pages = 0x7f090183;
    public static final int listviewApp = 0x7f090184;
    public static final int listviewProcess = 0x7f090185;
    /**
     * The magisk_ run (0x7f090186 to 0x7f090194) puts afterstart before beforestart, and each base
     * name before its _reset and _save variants. magisk_tab1 to magisk_tab4 are consecutive,
     * 0x7f090190 to 0x7f090193, and magisk_tabhost follows them because h sorts above the digits.
     */
    public static final int magisk_afterstart = 0x7f090186;
    public static final int magisk_afterstart_reset = 0x7f090187;
    public static final int magisk_afterstart_save = 0x7f090188;
    public static final int magisk_beforestart = 0x7f090189;
    public static final int magisk_beforestart_reset = 0x7f09018a;
    public static final int magisk_beforestart_save = 0x7f09018b;
    public static final int magisk_files = 0x7f09018c;
    public static final int magisk_props = 0x7f09018d;
    public static final int magisk_props_reset = 0x7f09018e;
    public static final int magisk_props_save = 0x7f09018f;
    public static final int magisk_tab1 = 0x7f090190;
    public static final int magisk_tab2 = 0x7f090191;
    public static final int magisk_tab3 = 0x7f090192;
    public static final int magisk_tab4 = 0x7f090193;
    public static final int magisk_tabhost = 0x7f090194;
    public static final int main_list = 0x7f090195;
    /**
     * main_tabhost (0x7f090196) precedes main_tabhost_2, _3, _cpu and _donate (0x7f090197 to
     * 0x7f09019a). The digit suffixes sort before the letter suffixes.
     */
    public static final int main_tabhost = 0x7f090196;
    public static final int main_tabhost_2 = 0x7f090197;
    public static final int main_tabhost_3 = 0x7f090198;
    public static final int main_tabhost_cpu = 0x7f090199;
    public static final int main_tabhost_donate = 0x7f09019a;
    public static final int masked = 0x7f09019b;
    /**
     * The material_ names fill 0x7f09019c to 0x7f0901ae in alphabetical order of what follows the
     * prefix. The period_am_button and period_pm_button names differ by one (0x7f09019f and
     * 0x7f0901a0), and period_toggle follows at 0x7f0901a1.
     */
    public static final int material_clock_display = 0x7f09019c;
    public static final int material_clock_face = 0x7f09019d;
    public static final int material_clock_hand = 0x7f09019e;
    public static final int material_clock_period_am_button = 0x7f09019f;
    public static final int material_clock_period_pm_button = 0x7f0901a0;
    public static final int material_clock_period_toggle = 0x7f0901a1;
    public static final int material_hour_text_input = 0x7f0901a2;
    public static final int material_hour_tv = 0x7f0901a3;
    public static final int material_label = 0x7f0901a4;
    public static final int material_minute_text_input = 0x7f0901a5;
    public static final int material_minute_tv = 0x7f0901a6;
    public static final int material_textinput_timepicker = 0x7f0901a7;
    public static final int material_timepicker_cancel_button = 0x7f0901a8;
    public static final int material_timepicker_container = 0x7f0901a9;
    public static final int material_timepicker_edit_text = 0x7f0901aa;
    public static final int material_timepicker_mode_button = 0x7f0901ab;
    public static final int material_timepicker_ok_button = 0x7f0901ac;
    public static final int material_timepicker_view = 0x7f0901ad;
    public static final int material_value_index = 0x7f0901ae;
    public static final int media_actions = 0x7f0901af;
    public static final int message = 0x7f0901b0;
    public static final int message_line1 = 0x7f0901b1;
    public static final int message_line2 = 0x7f0901b2;
    public static final int middle = 0x7f0901b3;
    public static final int mini = 0x7f0901b4;
    public static final int module_list = 0x7f0901b5;
    public static final int module_search = 0x7f0901b6;
    public static final int module_view = 0x7f0901b7;
    public static final int month_grid = 0x7f0901b8;
    public static final int month_navigation_bar = 0x7f0901b9;
    public static final int month_navigation_fragment_toggle = 0x7f0901ba;
    public static final int month_navigation_next = 0x7f0901bb;
    public static final int month_navigation_previous = 0x7f0901bc;
    public static final int month_title = 0x7f0901bd;
    public static final int motion_base = 0x7f0901be;
    /**
     * The mtrl_ run spans 0x7f0901bf to 0x7f0901d5, which is 23 names.
     * mtrl_picker_text_input_range_end (0x7f0901d2) comes before range_start (0x7f0901d3) purely
     * by spelling.
     */
    public static final int mtrl_anchor_parent = 0x7f0901bf;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0901c0;
    public static final int mtrl_calendar_days_of_week = 0x7f0901c1;
    public static final int mtrl_calendar_frame = 0x7f0901c2;
    public static final int mtrl_calendar_main_pane = 0x7f0901c3;
    public static final int mtrl_calendar_months = 0x7f0901c4;
    public static final int mtrl_calendar_selection_frame = 0x7f0901c5;
    public static final int mtrl_calendar_text_input_frame = 0x7f0901c6;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0901c7;
    public static final int mtrl_card_checked_layer_id = 0x7f0901c8;
    public static final int mtrl_child_content_container = 0x7f0901c9;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0901ca;
    public static final int mtrl_motion_snapshot_view = 0x7f0901cb;
    public static final int mtrl_picker_fullscreen = 0x7f0901cc;
    public static final int mtrl_picker_header = 0x7f0901cd;
    public static final int mtrl_picker_header_selection_text = 0x7f0901ce;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0901cf;
    public static final int mtrl_picker_header_toggle = 0x7f0901d0;
    public static final int mtrl_picker_text_input_date = 0x7f0901d1;
    public static final int mtrl_picker_text_input_range_end = 0x7f0901d2;
    public static final int mtrl_picker_text_input_range_start = 0x7f0901d3;
    public static final int mtrl_picker_title_text = 0x7f0901d4;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0901d5;
    public static final int multiply = 0x7f0901d6;
    public static final int name = 0x7f0901d7;
    public static final int navigation_bar_item_icon_view = 0x7f0901d8;
    public static final int navigation_bar_item_labels_group = 0x7f0901d9;
    public static final int navigation_bar_item_large_label_view = 0x7f0901da;
    public static final int navigation_bar_item_small_label_view = 0x7f0901db;
    public static final int navigation_header_container = 0x7f0901dc;
    public static final int never = 0x7f0901dd;
    public static final int noScroll = 0x7f0901de;
    public static final int none = 0x7f0901df;
    public static final int normal = 0x7f0901e0;
    public static final int notification_background = 0x7f0901e1;
    public static final int notification_main_column = 0x7f0901e2;
    public static final int notification_main_column_container = 0x7f0901e3;
    /**
     * off at 0x7f0901e4 is 484 above ALT, which is 2131296740 in decimal. on, one line down, is
     * 2131296741.
     */
    public static final int off = 0x7f0901e4;
    public static final int on = 0x7f0901e5;
    public static final int option_menu_reboot = 0x7f0901e6;
    public static final int option_menu_settings = 0x7f0901e7;
    public static final int outline = 0x7f0901e8;
    public static final int outward = 0x7f0901e9;
    public static final int packageName = 0x7f0901ea;
    public static final int packageNameView = 0x7f0901eb;
    public static final int packed = 0x7f0901ec;
    public static final int parallax = 0x7f0901ed;
    public static final int parent = 0x7f0901ee;
    public static final int parentPanel = 0x7f0901ef;
    public static final int parentRelative = 0x7f0901f0;
    public static final int parent_matrix = 0x7f0901f1;
    public static final int password_toggle = 0x7f0901f2;
    public static final int path = 0x7f0901f3;
    public static final int pathRelative = 0x7f0901f4;
    /**
     * The pay_ names cover 0x7f0901f5 to 0x7f090212, and pay_AndroidVersion comes first because
     * capital A is below every lowercase letter. Among the pay_wxpay names, text ordering puts
     * pay_wxpay1 (0x7f0901fb) before pay_wxpay10 to pay_wxpay18, then pay_wxpay2 (0x7f090205),
     * pay_wxpay20 and pay_wxpay3. pay_wxpay666 (0x7f09020b) falls between pay_wxpay6 and
     * pay_wxpay7.
     */
    public static final int pay_AndroidVersion = 0x7f0901f5;
    public static final int pay_alipay = 0x7f0901f6;
    public static final int pay_settings66 = 0x7f0901f7;
    public static final int pay_settings_yc = 0x7f0901f8;
    public static final int pay_settings_yc_fps = 0x7f0901f9;
    public static final int pay_settings_yc_yc = 0x7f0901fa;
    public static final int pay_wxpay1 = 0x7f0901fb;
    public static final int pay_wxpay10 = 0x7f0901fc;
    public static final int pay_wxpay11 = 0x7f0901fd;
    public static final int pay_wxpay12 = 0x7f0901fe;
    public static final int pay_wxpay13 = 0x7f0901ff;
    /**
     * pay_wxpay14 at 0x7f090200 is 512 above ALT, which is 2131296768 in decimal. Between
     * pay_wxpay13 at 0x7f0901ff and this line, the second-lowest byte rises from 01 to 02.
     */
    public static final int pay_wxpay14 = 0x7f090200;
    public static final int pay_wxpay15 = 0x7f090201;
    public static final int pay_wxpay16 = 0x7f090202;
    public static final int pay_wxpay17 = 0x7f090203;
    public static final int pay_wxpay18 = 0x7f090204;
    public static final int pay_wxpay2 = 0x7f090205;
    public static final int pay_wxpay20 = 0x7f090206;
    public static final int pay_wxpay3 = 0x7f090207;
    public static final int pay_wxpay4 = 0x7f090208;
    public static final int pay_wxpay5 = 0x7f090209;
    public static final int pay_wxpay6 = 0x7f09020a;
    public static final int pay_wxpay666 = 0x7f09020b;
    public static final int pay_wxpay7 = 0x7f09020c;
    public static final int pay_wxpay8 = 0x7f09020d;
    public static final int pay_wxpay9 = 0x7f09020e;
    public static final int pay_yc1 = 0x7f09020f;
    public static final int pay_yc2 = 0x7f090210;
    public static final int pay_yc3 = 0x7f090211;
    public static final int pay_yc4 = 0x7f090212;
    public static final int peekHeight = 0x7f090213;
    public static final int percent = 0x7f090214;
    public static final int pin = 0x7f090215;
    public static final int position = 0x7f090216;
    public static final int postLayout = 0x7f090217;
    /**
     * The power_ names span 0x7f090218 to 0x7f09022d. power_hot_reboot (0x7f09021f) precedes
     * power_hot_reboot1 to power_hot_reboot5 (0x7f090220 to 0x7f090224). Under text ordering,
     * power_recovery123 (0x7f090228) sits between power_recovery1 and power_recovery2.
     */
    public static final int power_about = 0x7f090218;
    public static final int power_about1 = 0x7f090219;
    public static final int power_emergency = 0x7f09021a;
    public static final int power_emergency1 = 0x7f09021b;
    public static final int power_fastboot = 0x7f09021c;
    public static final int power_fastboot1 = 0x7f09021d;
    public static final int power_help = 0x7f09021e;
    public static final int power_hot_reboot = 0x7f09021f;
    public static final int power_hot_reboot1 = 0x7f090220;
    public static final int power_hot_reboot2 = 0x7f090221;
    public static final int power_hot_reboot3 = 0x7f090222;
    public static final int power_hot_reboot4 = 0x7f090223;
    public static final int power_hot_reboot5 = 0x7f090224;
    public static final int power_reboot = 0x7f090225;
    public static final int power_recovery = 0x7f090226;
    public static final int power_recovery1 = 0x7f090227;
    public static final int power_recovery123 = 0x7f090228;
    public static final int power_recovery2 = 0x7f090229;
    public static final int power_shutdown = 0x7f09022a;
    public static final int power_times = 0x7f09022b;
    public static final int power_update = 0x7f09022c;
    public static final int power_wx = 0x7f09022d;
    /**
     * The six lowercase process_ names take 0x7f09022e to 0x7f090233, far from the ProcessCGroup
     * to ProcessUSER run near the top (0x7f09000f to 0x7f090020). The two groups share a stem
     * apart from case, yet their values are nowhere near each other.
     */
    public static final int process_filter = 0x7f09022e;
    public static final int process_list = 0x7f09022f;
    public static final int process_search = 0x7f090230;
    public static final int process_sort_mode = 0x7f090231;
    public static final int process_unsupported = 0x7f090232;
    public static final int process_view = 0x7f090233;
    public static final int progress_circular = 0x7f090234;
    public static final int progress_horizontal = 0x7f090235;
    public static final int radio = 0x7f090236;
    public static final int ratio = 0x7f090237;
    public static final int rectangles = 0x7f090238;
    public static final int reverseSawtooth = 0x7f090239;
    public static final int right = 0x7f09023a;
    public static final int rightToLeft = 0x7f09023b;
    public static final int right_icon = 0x7f09023c;
    public static final int right_side = 0x7f09023d;
    public static final int rounded = 0x7f09023e;
    public static final int row_index_key = 0x7f09023f;
    public static final int runningAppsListView = 0x7f090240;
    public static final int save_non_transition_alpha = 0x7f090241;
    public static final int save_overlay_view = 0x7f090242;
    public static final int save_thermal = 0x7f090243;
    public static final int sawtooth = 0x7f090244;
    public static final int scale = 0x7f090245;
    public static final int screen = 0x7f090246;
    public static final int scroll = 0x7f090247;
    public static final int scrollIndicatorDown = 0x7f090248;
    public static final int scrollIndicatorUp = 0x7f090249;
    public static final int scrollView = 0x7f09024a;
    public static final int scrollable = 0x7f09024b;
    /**
     * The search_ run covers 0x7f09024c to 0x7f090257. search_box and search_box_clear precede
     * search_button because o is below u at the ninth character.
     */
    public static final int search_badge = 0x7f09024c;
    public static final int search_bar = 0x7f09024d;
    public static final int search_box = 0x7f09024e;
    public static final int search_box_clear = 0x7f09024f;
    public static final int search_button = 0x7f090250;
    public static final int search_close_btn = 0x7f090251;
    public static final int search_edit_frame = 0x7f090252;
    public static final int search_go_btn = 0x7f090253;
    public static final int search_mag_icon = 0x7f090254;
    public static final int search_plate = 0x7f090255;
    public static final int search_src_text = 0x7f090256;
    public static final int search_voice_btn = 0x7f090257;
    public static final int select_all = 0x7f090258;
    public static final int select_all_block = 0x7f090259;
    public static final int select_dialog_listview = 0x7f09025a;
    public static final int selected = 0x7f09025b;
    public static final int selection_type = 0x7f09025c;
    public static final int shell_output = 0x7f09025d;
    public static final int shell_progress = 0x7f09025e;
    public static final int shell_title = 0x7f09025f;
    public static final int shortcut = 0x7f090260;
    public static final int showCustom = 0x7f090261;
    public static final int showHome = 0x7f090262;
    public static final int showTitle = 0x7f090263;
    public static final int show_about_dialog = 0x7f090264;
    public static final int sin = 0x7f090265;
    public static final int size = 0x7f090266;
    public static final int skipCollapsed = 0x7f090267;
    public static final int slide = 0x7f090268;
    public static final int slogan = 0x7f090269;
    public static final int snackbar_action = 0x7f09026a;
    public static final int snackbar_text = 0x7f09026b;
    public static final int snap = 0x7f09026c;
    public static final int snapMargins = 0x7f09026d;
    public static final int some_button = 0x7f09026e;
    public static final int spacer = 0x7f09026f;
    public static final int special_effects_controller_view_tag = 0x7f090270;
    public static final int spline = 0x7f090271;
    public static final int split_action_bar = 0x7f090272;
    public static final int spread = 0x7f090273;
    public static final int spread_inside = 0x7f090274;
    public static final int square = 0x7f090275;
    public static final int src_atop = 0x7f090276;
    public static final int src_in = 0x7f090277;
    public static final int src_over = 0x7f090278;
    public static final int standard = 0x7f090279;
    public static final int start = 0x7f09027a;
    public static final int startHorizontal = 0x7f09027b;
    public static final int startToEnd = 0x7f09027c;
    public static final int startVertical = 0x7f09027d;
    public static final int start_logo = 0x7f09027e;
    public static final int start_state_text = 0x7f09027f;
    public static final int staticLayout = 0x7f090280;
    public static final int staticPostLayout = 0x7f090281;
    public static final int status_bar_latest_event_content = 0x7f090282;
    public static final int stop = 0x7f090283;
    public static final int stretch = 0x7f090284;
    public static final int sub_wrapper = 0x7f090285;
    public static final int submenuarrow = 0x7f090286;
    public static final int submit_area = 0x7f090287;
    public static final int tabMode = 0x7f090288;
    public static final int tagViewHolder = 0x7f090289;
    /**
     * The tag_ run holds 13 names, 0x7f09028a to 0x7f090296. tagViewHolder, at 0x7f090289, comes
     * before all of them because capital V is below the underscore.
     */
    public static final int tag_accessibility_actions = 0x7f09028a;
    public static final int tag_accessibility_clickable_spans = 0x7f09028b;
    public static final int tag_accessibility_heading = 0x7f09028c;
    public static final int tag_accessibility_pane_title = 0x7f09028d;
    public static final int tag_on_apply_window_listener = 0x7f09028e;
    public static final int tag_on_receive_content_listener = 0x7f09028f;
    public static final int tag_on_receive_content_mime_types = 0x7f090290;
    public static final int tag_screen_reader_focusable = 0x7f090291;
    public static final int tag_state_description = 0x7f090292;
    public static final int tag_transition_group = 0x7f090293;
    public static final int tag_unhandled_key_event_manager = 0x7f090294;
    public static final int tag_unhandled_key_listeners = 0x7f090295;
    public static final int tag_window_insets_animation_callback = 0x7f090296;
    public static final int test_checkbox_android_button_tint = 0x7f090297;
    public static final int test_checkbox_app_button_tint = 0x7f090298;
    public static final int test_radiobutton_android_button_tint = 0x7f090299;
    public static final int test_radiobutton_app_button_tint = 0x7f09029a;
    /**
     * text (0x7f09029b) is followed by text2, textEnd, textSpacerNoButtons, textSpacerNoTitle,
     * textStart, textTop, textView, textView2, textView3, textViewContent and textViewTitle, and
     * only then by text_fps at 0x7f0902a7. Digits and capitals sort below the underscore, and the
     * textinput_ names, with lowercase i after text, come after every text_ name.
     */
    public static final int text = 0x7f09029b;
    public static final int text2 = 0x7f09029c;
    public static final int textEnd = 0x7f09029d;
    public static final int textSpacerNoButtons = 0x7f09029e;
    public static final int textSpacerNoTitle = 0x7f09029f;
    public static final int textStart = 0x7f0902a0;
    public static final int textTop = 0x7f0902a1;
    public static final int textView = 0x7f0902a2;
    public static final int textView2 = 0x7f0902a3;
    public static final int textView3 = 0x7f0902a4;
    public static final int textViewContent = 0x7f0902a5;
    public static final int textViewTitle = 0x7f0902a6;
    public static final int text_fps = 0x7f0902a7;
    public static final int text_input_end_icon = 0x7f0902a8;
    public static final int text_input_error_icon = 0x7f0902a9;
    public static final int text_input_start_icon = 0x7f0902aa;
    public static final int textinput_counter = 0x7f0902ab;
    public static final int textinput_error = 0x7f0902ac;
    public static final int textinput_helper_text = 0x7f0902ad;
    public static final int textinput_placeholder = 0x7f0902ae;
    public static final int textinput_prefix_text = 0x7f0902af;
    public static final int textinput_suffix_text = 0x7f0902b0;
    public static final int thermal_config = 0x7f0902b1;
    public static final int time = 0x7f0902b2;
    public static final int title = 0x7f0902b3;
    public static final int titleDividerNoCustom = 0x7f0902b4;
    public static final int title_template = 0x7f0902b5;
    public static final int toggle = 0x7f0902b6;
    public static final int toolbar = 0x7f0902b7;
    public static final int top = 0x7f0902b8;
    public static final int topPanel = 0x7f0902b9;
    public static final int top_bar = 0x7f0902ba;
    public static final int touch_outside = 0x7f0902bb;
    public static final int transitionToEnd = 0x7f0902bc;
    public static final int transitionToStart = 0x7f0902bd;
    public static final int transition_current_scene = 0x7f0902be;
    public static final int transition_layout_save = 0x7f0902bf;
    public static final int transition_position = 0x7f0902c0;
    public static final int transition_scene_layoutid_cache = 0x7f0902c1;
    public static final int transition_transform = 0x7f0902c2;
    public static final int transparent_ui = 0x7f0902c3;
    public static final int triangle = 0x7f0902c4;
    public static final int tvAppDescription = 0x7f0902c5;
    public static final int tvAppLabel = 0x7f0902c6;
    public static final int tvAppName = 0x7f0902c7;
    public static final int tvAppVersion = 0x7f0902c8;
    public static final int tvAvailMemory = 0x7f0902c9;
    public static final int tvInfo = 0x7f0902ca;
    public static final int tvLabel = 0x7f0902cb;
    public static final int tvName = 0x7f0902cc;
    public static final int tvPId = 0x7f0902cd;
    public static final int tvPName = 0x7f0902ce;
    public static final int tvPkgName = 0x7f0902cf;
    public static final int tvProcessId = 0x7f0902d0;
    public static final int tvProcessMemSize = 0x7f0902d1;
    public static final int tvProcessName = 0x7f0902d2;
    public static final int tvProcessPID = 0x7f0902d3;
    public static final int tvProcessUID = 0x7f0902d4;
    public static final int tvTotalProcessNo = 0x7f0902d5;
    public static final int unchecked = 0x7f0902d6;
    public static final int uniform = 0x7f0902d7;
    public static final int unlabeled = 0x7f0902d8;
    public static final int up = 0x7f0902d9;
    public static final int useLogo = 0x7f0902da;
    public static final int version = 0x7f0902db;
    public static final int versionTextView = 0x7f0902dc;
    public static final int view_offset_helper = 0x7f0902dd;
    public static final int view_speed = 0x7f0902de;
    public static final int view_time = 0x7f0902df;
    public static final int view_tree_lifecycle_owner = 0x7f0902e0;
    public static final int view_tree_saved_state_registry_owner = 0x7f0902e1;
    public static final int view_tree_view_model_store_owner = 0x7f0902e2;
    public static final int visible = 0x7f0902e3;
    public static final int visible_removing_fragment_view_tag = 0x7f0902e4;
    public static final int warn = 0x7f0902e5;
    public static final int web = 0x7f0902e6;
    public static final int webView = 0x7f0902e7;
    public static final int withText = 0x7f0902e8;
    public static final int withinBounds = 0x7f0902e9;
    public static final int wrap = 0x7f0902ea;
    public static final int wrap_content = 0x7f0902eb;
    /**
     * zero_corner_chip, the last constant, is 0x7f0902ec: 748 above ALT, or 2131297004 in decimal,
     * giving 749 values counting ALT. A new name that sorts after this one can take 0x7f0902ed
     * without moving any existing value. A name inserted anywhere earlier, under the one-step
     * pattern, moves every later value up by one. Because the values are inlined, every class that
     * reads a moved constant must then be recompiled to see its new value.
     */
    public static final int zero_corner_chip = 0x7f0902ec;
}
