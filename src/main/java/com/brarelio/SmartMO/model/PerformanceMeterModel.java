/*
 * Summary statistics for performance: participant counts per stage with an overall participant
 * total, and a distribution of results across levels with a count per level. The nested classes
 * are static and Serializable, so the whole tree can be serialized together. Score bounds,
 * percentages, stage ids and stage order are typed Object, and no getter exposes them.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.List;

public class PerformanceMeterModel implements  Serializable {

    private StageStatisticsBean stageStatistics;
    private List<PerformanceDistributionBean> performanceDistribution;

    public final List getPerformanceDistribution() {
        return performanceDistribution;
    }

    public final StageStatisticsBean getStageStatistics() {
        return stageStatistics;
    }

    public static class StageStatisticsBean implements  Serializable {

        /**
         * Kept separately from the stage counts; nothing here checks that it equals their sum.
         */
        private int totalParticipants;
        private List<StagesBean> stages;

        /**
         * Raw List of StagesBean; callers cast each element.
         */
        public final List getStages() {
            return stages;
        }

        public final int getTotalParticipants() {
            return totalParticipants;
        }

        public static class StagesBean implements  Serializable {

            private Object stageId;
            private Object stageOrder;
            private String stageName;
            private int participantCount;

            public final int getParticipantCount() {
                return participantCount;
            }

            public final String getStageName() {
                return stageName;
            }
        }
    }

    public static class PerformanceDistributionBean implements  Serializable {

        private String level;
        private Object minScore;
        private Object maxScore;
        /**
         * The number of results at this level; the level name comes from getLevel.
         */
        private int count;
        private Object percentage;

        public final int getCount() {
            return count;
        }

        public final String getLevel() {
            return level;
        }
    }
}
