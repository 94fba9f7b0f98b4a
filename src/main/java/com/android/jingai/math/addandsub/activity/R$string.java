/*
 * Integer identifiers for the app's string resources, one constant per name. They cover menu
 * labels such as add_text, subtraction_text and record_text, the guide texts, button captions for
 * checking, analysis and the mistakes collection, and about-screen text. Code looks text up by
 * these names, never by value.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$string {
    public static final int about_text=0x7f06000a;
    public static final int action_settings=0x7f060001;
    public static final int add_mistakes_collection_text=0x7f06000e;
    public static final int add_text=0x7f060003;
    public static final int analytical_text=0x7f06000d;
    public static final int app_name=0x7f060000;
    public static final int back_text=0x7f06000b;
    public static final int comprehensive_text=0x7f060007;
    public static final int copyright_text=0x7f060017;
    public static final int division_text=0x7f060006;
    public static final int enter_text=0x7f060015;
    public static final int enture_text=0x7f06000c;
    public static final int guide_text1=0x7f060013;
    public static final int guide_text2=0x7f060014;
    public static final int hello_world=0x7f060002;
    public static final int intermediate_text=0x7f060011;
    public static final int mistakes_collection_text=0x7f060008;
    public static final int multiplication_text=0x7f060005;
    public static final int primary_text=0x7f060010;
    public static final int record_text=0x7f060009;
    public static final int remove_mistakes_collection_text=0x7f06000f;
    public static final int subtraction_text=0x7f060004;
    public static final int version_number_text=0x7f060016;
    public static final int welcome_text=0x7f060012;
  }
