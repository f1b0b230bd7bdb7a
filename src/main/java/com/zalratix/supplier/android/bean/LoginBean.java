/*
 * Holds the parsed login answer: code and message, and a result with the token, the account and
 * user identifiers, and the user's name, mobile and job. It also carries the company name and
 * service details such as an image server, a phone and a QQ number. All are read-only Strings, and
 * a value the response omits reads as null.
 */
package com.zalratix.supplier.android.bean;

/**
 * The login answer: the token and the account facts the app keeps.
 */
public class LoginBean {
    private String code;
    private String message;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The token is returned exactly as received; nothing here checks that it is present or
         * non-empty.
         */
        private String token;
        private String accounts;
        private String userId;
        private String loginId;
        private String userName;
        private String mobile;
        private String job;
        private String companyName;
        private String supplierImgServer;
        private String serviceTel;
        private String serviceQq;
        private String publicAccount;
        /**
         * isFourLevel is a String, not a boolean, so callers compare its text; its getter is named
         * getIsFourLevel.
         */
        private String isFourLevel;

        public String getToken() {
            return token;
        }

        public String getAccounts() {
            return accounts;
        }

        public String getUserId() {
            return userId;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getJob() {
            return job;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getSupplierImgServer() {
            return supplierImgServer;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public String getServiceQq() {
            return serviceQq;
        }

        public String getPublicAccount() {
            return publicAccount;
        }

        public String getIsFourLevel() {
            return isFourLevel;
        }
    }
}
