/*
 * Process-wide singleton that remembers which claim flow the app is in, plus a separate sub-state
 * for the NA flow. Both values start as NotFlow and keep their value until a caller sets them
 * again. Nothing here resets them or links the two together.
 */
package com.galmeza.viriyah.manager;

public class FlowController {
    public enum Flow {
        NA,
        K4K,
        LERT,
        INSPECTION,
        NotFlow
    }

    public enum NaFlow{
        EditCar,
        NotFlow
    }

    private static FlowController instance;
    private Flow flow = Flow.NotFlow;
    private NaFlow naFlow = NaFlow.NotFlow;

    /**
     * Created on the first call. The same instance, and so the same flow values, is shared by
     * every caller afterwards.
     */
    public static FlowController getInstance() {
        if (instance == null) {
            instance = new FlowController();
        }
        return instance;
    }

    public NaFlow getNaFlow() {
        return naFlow;
    }

    public void setNaFlow(NaFlow naFlow) {
        this.naFlow = naFlow;
    }

    public Flow getFlow() {
        return flow;
    }

    public void setFlow(Flow flow) {
        this.flow = flow;
    }
}
