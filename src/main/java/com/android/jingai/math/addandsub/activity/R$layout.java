/*
 * Integer identifiers for layout resources. OperationActivity uses operation_layout, and
 * RecordActivity reuses mistake_layout for its list.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$layout {
    public static final int about=0x7f030000;
    public static final int activity_main=0x7f030001;
    public static final int analytical_layout=0x7f030002;
    public static final int expression_item=0x7f030003;
    public static final int guide_layout=0x7f030004;
    public static final int guide_tab01=0x7f030005;
    public static final int guide_tab02=0x7f030006;
    public static final int menu_layout=0x7f030007;
    public static final int mistake_layout=0x7f030008;
    public static final int operation_layout=0x7f030009;
    public static final int record_item=0x7f03000a;
  }
