/*
 * Integer identifiers for the app's drawable images, one constant per image name, for use wherever
 * code passes a drawable to methods such as setImageResource. The names cover operator and equals
 * symbols, number images, button and arrow backgrounds with their selectors, guide pages, and the
 * round page indicators; guide_round_current is the name GuidePageChangeListener uses for the
 * selected page. The values are opaque identifiers, so code should refer to them by name only.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$drawable {
    public static final int add=0x7f020000;
    public static final int back=0x7f020001;
    public static final int bg=0x7f020002;
    public static final int button_bg_normal=0x7f020003;
    public static final int button_bg_pressed=0x7f020004;
    public static final int button_bg_selector=0x7f020005;
    public static final int devision=0x7f020006;
    public static final int equal=0x7f020007;
    public static final int guide_round_current=0x7f020008;
    public static final int guide_round_default=0x7f020009;
    public static final int ic_launcher=0x7f02000a;
    public static final int left_bg_selector=0x7f02000b;
    public static final int multiplication=0x7f02000c;
    public static final int number_0=0x7f02000d;
    public static final int number_1=0x7f02000e;
    public static final int number_10=0x7f02000f;
    public static final int number_2=0x7f020010;
    public static final int number_3=0x7f020011;
    public static final int number_4=0x7f020012;
    public static final int number_5=0x7f020013;
    public static final int number_6=0x7f020014;
    public static final int number_7=0x7f020015;
    public static final int number_8=0x7f020016;
    public static final int number_9=0x7f020017;
    public static final int ok=0x7f020018;
    public static final int question_mark=0x7f020019;
    public static final int right_bg_selector=0x7f02001a;
    public static final int sign_left=0x7f02001b;
    public static final int sign_left_dark=0x7f02001c;
    public static final int sign_right=0x7f02001d;
    public static final int sign_right_dark=0x7f02001e;
    public static final int study_math_guide1=0x7f02001f;
    public static final int study_math_guide2=0x7f020020;
    public static final int subtraction=0x7f020021;
    public static final int text1=0x7f020022;
    public static final int text2=0x7f020023;
    public static final int white_line=0x7f020024;
    public static final int zfpay=0x7f020025;
  }
