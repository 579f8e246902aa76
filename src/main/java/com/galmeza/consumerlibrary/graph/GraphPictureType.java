/*
 * Adds nothing to BaseLookupGraph; gives picture_type values their own type.
 */
package com.galmeza.consumerlibrary.graph;

public class GraphPictureType extends BaseLookupGraph {
}
