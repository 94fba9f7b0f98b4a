/*
 * Identifiers for two custom view attributes, adId and adSize.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$attr {
    public static final int adId=0x7f010001;
    public static final int adSize=0x7f010000;
  }
