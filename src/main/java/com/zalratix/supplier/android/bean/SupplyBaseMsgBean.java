/*
 * Gson maps the answer onto three levels: code and message sit beside result, result holds form,
 * and form holds the single record as 27 text fields with getters only. Unlike the list beans,
 * this class declares code and message itself instead of extending CodeBean. Every value is a
 * String, amounts, rates and dates included. A reader that needs a number or a date parses it, and
 * any key the server leaves out stays null.
 */
package com.zalratix.supplier.android.bean;

/**
 * The supplier's own base record (systemSearch/tenantInfo). Coded fields hold a dictionary value.
 */
public class SupplyBaseMsgBean {
    /**
     * code and message are read from the JSON keys of the same names; with no setters, Gson's
     * reflection is the only way they get a value.
     */
    private String code;
    private String message;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * null when the answer carries no result; a reader checks it, and then getForm(), before
     * touching a field.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        /**
         * Field names must equal the JSON keys character for character, since nothing renames
         * them; renaming a field here silently leaves its value null after parsing.
         */
        public static class FormBean {
            private String id;
            private String status;
            private String supplierType;
            private String creditCode;
            private String paymentCondition;
            private String englishName;
            private String fax;
            private String invoice;
            /**
             * invoiceAmount arrives as text. GetMoneyStringUtils.getMoney writes such text with
             * two decimals, turning "1500" into "1500.00" and a null into "0.00".
             */
            private String invoiceAmount;
            private String companyName;
            private String paymentMethod;
            private String legalPerson;
            private String industry;
            private String taxRate;
            private String simpleName;
            private String supplierProductType;
            private String email;
            /**
             * developmentDate, like endDate, is plain text with no parsing here, so a malformed or
             * missing date reaches the screen as sent or as null.
             */
            private String developmentDate;
            private String creditDay;
            private String shippingCondition;
            private String supplierClassification;
            private String phone;
            private String endDate;
            /**
             * creditLine and creditDay are text too; parse them before comparing or adding.
             */
            private String creditLine;
            private String billingTimeRequirement;
            private String billingNote;
            private String remark;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getSupplierType() {
                return supplierType;
            }

            public String getCreditCode() {
                return creditCode;
            }

            public String getPaymentCondition() {
                return paymentCondition;
            }

            public String getEnglishName() {
                return englishName;
            }

            public String getFax() {
                return fax;
            }

            public String getInvoice() {
                return invoice;
            }

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getIndustry() {
                return industry;
            }

            public String getTaxRate() {
                return taxRate;
            }

            public String getSimpleName() {
                return simpleName;
            }

            public String getSupplierProductType() {
                return supplierProductType;
            }

            public String getEmail() {
                return email;
            }

            public String getDevelopmentDate() {
                return developmentDate;
            }

            public String getCreditDay() {
                return creditDay;
            }

            public String getShippingCondition() {
                return shippingCondition;
            }

            public String getSupplierClassification() {
                return supplierClassification;
            }

            public String getPhone() {
                return phone;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getCreditLine() {
                return creditLine;
            }

            public String getBillingTimeRequirement() {
                return billingTimeRequirement;
            }

            public String getBillingNote() {
                return billingNote;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
