/*
 * Callback that receives a ClaimDiMessage when an operation succeeds.
 */
package com.galmeza.viriyah.interfaces;

import com.galmeza.consumerlibrary.ClaimDiMessage;

public interface CallBackMessage {
    void onSuccess(ClaimDiMessage message);
}
