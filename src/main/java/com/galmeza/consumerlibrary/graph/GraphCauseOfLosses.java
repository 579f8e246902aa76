/*
 * Cause-of-loss lookup entry with only the fields inherited from BaseLookupGraph.
 */
package com.galmeza.consumerlibrary.graph;

public class GraphCauseOfLosses extends BaseLookupGraph {

}
