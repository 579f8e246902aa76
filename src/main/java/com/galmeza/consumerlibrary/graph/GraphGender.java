/*
 * Gender lookup entry adding nothing to the BaseLookupGraph fields.
 */
package com.galmeza.consumerlibrary.graph;

public class GraphGender extends BaseLookupGraph{

}
