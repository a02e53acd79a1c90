package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * The gateway's answer to a redemption request; code 200 means the code was accepted.
 */
public class ActivateRedemptionCodeResponse extends Result<Object> {
}
