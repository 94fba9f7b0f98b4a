/*
 * Integer identifiers for dimension resources: activity margins, button width, height and top
 * offset, number item and operator image sizes, and number spacing. Code and layouts refer to them
 * by name.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f050000;
    public static final int activity_vertical_margin=0x7f050001;
    public static final int btn_height=0x7f050003;
    public static final int btn_top=0x7f050004;
    public static final int btn_width=0x7f050002;
    public static final int button_width=0x7f05000a;
    public static final int left_ib_size=0x7f050005;
    public static final int num_item_height=0x7f050007;
    public static final int num_item_width=0x7f050006;
    public static final int num_margin=0x7f05000b;
    public static final int operator_height=0x7f050009;
    public static final int operator_width=0x7f050008;
  }
