/*
 * Integer view identifiers, one per id name, passed to findViewById and compared in the click
 * switches of MenuClickListener and OperationActivity.buttonClick. num1, num2, num3 and value name
 * the operand and answer digit views; num_iv0 to num_iv9 name the keypad digits; operator1,
 * operator2 and question_mark name the operator and placeholder images.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$id {
    public static final int about_btn=0x7f09000e;
    public static final int action_settings=0x7f09002c;
    public static final int adView=0x7f090002;
    public static final int add_btn=0x7f090009;
    public static final int add_mistakes_btn=0x7f090025;
    public static final int analytical_btn=0x7f090026;
    /**
     * back_btn is the key buttonClick handles as backspace on the answer.
     */
    public static final int back_btn=0x7f09001d;
    public static final int comprehensive_btn=0x7f09000b;
    public static final int content=0x7f090003;
    public static final int enter=0x7f090008;
    /**
     * enture_btn is the button buttonClick treats as "check the answer".
     */
    public static final int enture_btn=0x7f090023;
    public static final int expression_info=0x7f090005;
    public static final int expression_type=0x7f090004;
    public static final int guide_iv=0x7f090001;
    public static final int guide_tv=0x7f090000;
    public static final int id_point_groupe=0x7f090007;
    public static final int id_viewpager=0x7f090006;
    /**
     * left_ib is hidden in OperationActivity.onCreate.
     */
    public static final int left_ib=0x7f090027;
    public static final int mistake_list=0x7f090010;
    public static final int mistakes_collection_btn=0x7f09000c;
    public static final int num1=0x7f090011;
    public static final int num2=0x7f090013;
    public static final int num3=0x7f090015;
    public static final int num_iv0=0x7f090018;
    public static final int num_iv1=0x7f090019;
    public static final int num_iv2=0x7f09001a;
    public static final int num_iv3=0x7f09001b;
    public static final int num_iv4=0x7f09001c;
    public static final int num_iv5=0x7f09001e;
    public static final int num_iv6=0x7f09001f;
    public static final int num_iv7=0x7f090020;
    public static final int num_iv8=0x7f090021;
    public static final int num_iv9=0x7f090022;
    public static final int operator1=0x7f090012;
    public static final int operator2=0x7f090014;
    public static final int question_mark=0x7f090016;
    public static final int record_btn=0x7f09000d;
    public static final int record_content=0x7f09002a;
    public static final int record_important=0x7f090029;
    public static final int record_time=0x7f09002b;
    public static final int result=0x7f090024;
    /**
     * right_ib moves to the next question once the current one is answered.
     */
    public static final int right_ib=0x7f090028;
    public static final int subtraction_btn=0x7f09000a;
    public static final int title=0x7f09000f;
    public static final int value=0x7f090017;
  }
