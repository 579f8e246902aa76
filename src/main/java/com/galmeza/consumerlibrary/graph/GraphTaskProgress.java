package com.galmeza.consumerlibrary.graph;

/**
 * A task's process, task_process in the task details: id is the process code such as "1005".
 */
public class GraphTaskProgress extends BaseLookupGraph {
}
