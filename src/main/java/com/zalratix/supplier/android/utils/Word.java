/*
 * Holds the string and int values that other classes share. The stored-login keys are read back
 * under these names, as TestSupport.session does for token and accounts. SUCCESS_CODE is the code
 * value that marks a successful server answer, and SERVER_ERROR is a ready message for a failed
 * request.
 */
package com.zalratix.supplier.android.utils;

/**
 * The app's constants: the server's success code, stored-login keys, request codes and the
 * agreement pages.
 */
public class Word {
    /** The code the server answers with when a request succeeds. */
    public static final String SUCCESS_CODE = "200";
    public static final String SERVER_ERROR = "服务器异常，请稍后再试";

    // Keys of what the login stores (SPUtils).
    public static final String token = "token";
    /**
     * A login's answer is stored field by field under each field's own name, so every key here
     * must equal the server's field name for it to be read back.
     */
    public static final String accounts = "accounts";
    public static final String userId = "userId";
    public static final String loginId = "loginId";
    public static final String userName = "userName";
    public static final String mobile = "mobile";
    public static final String job = "job";
    public static final String companyName = "companyName";
    public static final String supplierImgServer = "supplierImgServer";
    public static final String serviceTel = "serviceTel";
    public static final String serviceQq = "serviceQq";
    public static final String publicAccount = "publicAccount";
    public static final String isFourLevel = "isFourLevel";

    /**
     * These request codes must stay distinct so that a result handler can tell an area pick from a
     * bank pick.
     */
    public static final int REQUEST_CODE_AREA = 1001;
    public static final int REQUEST_CODE_BANK = 1002;

    public static final String fu_wu_xie_yi = "https://web.supplier.example/agreement/service.html";
    public static final String yin_si_zheng_ce = "https://web.supplier.example/agreement/privacy.html";
}
