/*
 * Gson maps code, message and result.form, whose one text field is the amount. Reading it needs
 * null checks on result and form first, and GetMoneyStringUtils.getMoney turns a null amount into
 * "0.00".
 */
package com.zalratix.supplier.android.bean;

/**
 * The wallet's balance that can be withdrawn.
 */
public class YuEBean {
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
        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        public static class FormBean {
            private String withdrawalAmount;

            public String getWithdrawalAmount() {
                return withdrawalAmount;
            }
        }
    }
}
