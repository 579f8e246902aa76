/*
 * Holds the answer to a policy check: a result object with a success text and a message, plus the
 * policy itself. Either part is null when its key is missing.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.google.gson.annotations.SerializedName;

public class ValidatePolicyResponse {
    @SerializedName("result")
    private Result result;
    @SerializedName("policy")
    private GraphPolicy policy;

    public Result getResult() {
        return result;
    }

    public GraphPolicy getPolicy() {
        return policy;
    }

    /**
     * success is the text "true" or "false".
     */
    public static class Result {
        @SerializedName("success")
        private String success;
        @SerializedName("message")
        private String message;

        /**
         * success is text, so a caller compares it as the string "true". It is not a boolean, and
         * null is possible.
         */
        public String getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
