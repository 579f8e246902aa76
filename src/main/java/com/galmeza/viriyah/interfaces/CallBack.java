/*
 * Single no-argument success callback; DryClaimManager passes one to the dry-claim database save.
 */
package com.galmeza.viriyah.interfaces;

public interface CallBack {
    void onSuccess();
}
