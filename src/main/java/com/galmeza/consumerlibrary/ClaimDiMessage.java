/*
 * Plain mutable holder for a message title, body and status code, used to report outcomes to
 * callbacks; RequestAsyncTask builds one with status code "5001" whenever a request fails.
 */
package com.galmeza.consumerlibrary;

public class ClaimDiMessage {


    private String bodyMessage;
    private String titleMessage;
    private String status_code;

    public ClaimDiMessage() {
    }

    /**
     * Leaves status_code null, so callers reading the code must handle that.
     */
    public ClaimDiMessage(String bodyMessage, String titleMessage) {

        this.bodyMessage = bodyMessage;
        this.titleMessage = titleMessage;
    }

    /**
     * Argument order is code, body, title, which differs from the order of the fields.
     */
    public ClaimDiMessage(String status_code,String bodyMessage, String titleMessage) {
        this.status_code = status_code;

        this.bodyMessage = bodyMessage;
        this.titleMessage = titleMessage;
    }




    public String getBodyMessage() {
        return bodyMessage;
    }

    public void setBodyMessage(String bodyMessage) {
        this.bodyMessage = bodyMessage;
    }

    public String getTitleMessage() {
        return titleMessage;
    }


    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }


    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }
}
