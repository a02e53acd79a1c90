/*
 * Holds two fixed string constants: a project identifier and a mall link.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

public interface AppConstants {
    String PROJECT_ID = "15"; // 项目ID

    String TRAFFIC_CARD_MALL_LINK = "https://mall.example/";
}
