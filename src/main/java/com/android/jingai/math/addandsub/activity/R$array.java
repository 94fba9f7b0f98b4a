/*
 * Holds the identifier of one array resource, ex_type_color.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$array {
    public static final int ex_type_color=0x7f040000;
  }
