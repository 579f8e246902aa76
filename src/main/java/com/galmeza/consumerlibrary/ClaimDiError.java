/*
 * Holds one error message text, fixed at construction and read back through getMessage.
 */
package com.galmeza.consumerlibrary;

public class ClaimDiError {
    private String message;

    public ClaimDiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
