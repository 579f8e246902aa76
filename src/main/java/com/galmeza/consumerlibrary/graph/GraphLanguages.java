/*
 * Language lookup entry using only the fields inherited from BaseLookupGraph.
 */
package com.galmeza.consumerlibrary.graph;

public class GraphLanguages extends BaseLookupGraph {


}
