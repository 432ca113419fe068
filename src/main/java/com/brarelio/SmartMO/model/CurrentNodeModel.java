package com.brarelio.SmartMO.model;

/**
 * props reuses the nested Props type from TaskDetailModel.
 */
public class CurrentNodeModel {
    private String type;
    private String category;
    private TaskDetailModel.Props props;
    /** What the node asks of its handler; "BIZ_ONLY" for a task node that only does business work. */
    private String action;
    private Operate operate;

    public final String getCategory() {
        return category;
    }

    public final TaskDetailModel.Props getProps() {
        return props;
    }

    public final String getType() {
        return type;
    }

    public final String getAction() {
        return action;
    }

    public final Operate getOperate() {
        return operate;
    }

    /**
     * What the handler may do at this node; submittable means the node's form can be submitted
     * from the detail screen.
     */
    public static class Operate {
        private boolean submittable;

        public final boolean isSubmittable() {
            return submittable;
        }
    }
}
