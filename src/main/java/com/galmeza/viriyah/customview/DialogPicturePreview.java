/*
 * Declares an empty class with no fields or behavior.
 */
package com.galmeza.viriyah.customview;

public class DialogPicturePreview {
}
