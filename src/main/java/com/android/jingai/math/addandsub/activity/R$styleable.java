/*
 * Groups two attribute identifiers into an array; the index constants give adSize position 0 and
 * adId position 1 in it.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$styleable {
    public static final int[] com_baidu_mobads_AdView={
      0x7f010000, 0x7f010001
    };
    public static final int com_baidu_mobads_AdView_adId=1;
    public static final int com_baidu_mobads_AdView_adSize=0;
  }
