/*
 * Declares the failure hook that receives a ClaimDiMessage describing an error.
 */
package com.galmeza.consumerlibrary;

public interface BaseCallback 
{
	void onFailure(ClaimDiMessage message);

}
