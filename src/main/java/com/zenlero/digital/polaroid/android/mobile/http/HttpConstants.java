package com.zenlero.digital.polaroid.android.mobile.http;

/**
 * HttpConstants ∙ base urls of the backend services
 */
public class HttpConstants {
    public static  String BASE_URL = "https://api.example:9961";
    public static  String BASE_URL_FILE = "https://api.example:9963";
    public static  String BASE_URL_REDEMPTION_CODE = "https://api.example:9989";
}
