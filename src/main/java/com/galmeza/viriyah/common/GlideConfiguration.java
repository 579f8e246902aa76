/*
 * An empty class with no fields or methods, so it adds no behaviour.
 */
package com.galmeza.viriyah.common;

public class GlideConfiguration {
}
