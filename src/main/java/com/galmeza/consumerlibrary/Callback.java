/*
 * Adds a success hook to the inherited failure hook; both receive a ClaimDiMessage.
 */
package com.galmeza.consumerlibrary;

public interface Callback extends  BaseCallback
{
    void onSuccess(ClaimDiMessage message);

}
