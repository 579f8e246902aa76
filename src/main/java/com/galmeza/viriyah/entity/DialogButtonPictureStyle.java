/*
 * Plain holder for a two-button dialog's left and right backgrounds, icons, labels, label colors
 * and click listeners; resource ids default to zero.
 */
package com.galmeza.viriyah.entity;

import android.view.View;

public class DialogButtonPictureStyle {
	public int bgRightResId = 0;
	public int bgLeftResId = 0;
	public int icRightResId = 0;
	public int icLeftResId = 0;
	public String txtLeft = "";
	public String txtRight = "";
	public int txtLeftColorResId = 0;
	public int txtRightColorResId = 0;
	public View.OnClickListener leftClicked;
	public View.OnClickListener rightClicked;
}
