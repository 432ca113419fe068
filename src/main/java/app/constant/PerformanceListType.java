package app.constant;

/**
 * Which assessments a PerformanceListFragment lists, passed in its arguments under
 * "performanceListType": the user's own assessments (MY_PERFORMANCE, request type "1") or the
 * ones the user has to score (TO_EVALUATE, request type "2").
 */
public enum PerformanceListType {
    MY_PERFORMANCE,
    TO_EVALUATE
}
