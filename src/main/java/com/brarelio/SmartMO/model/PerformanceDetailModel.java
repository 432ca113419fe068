/*
 * Detail of one performance assessment: its process stages, each with ordered users, and its
 * weight groups, each holding scored items and assessor comments. Scores, weights and totals are
 * BigDecimal, which keeps decimal values exact. Items are the only mutable part: score, total,
 * comment, expanded state and a last-item mark can change, so an editor updates ItemBean objects
 * in place. The top-level lists come back as raw Lists, so readers cast elements to ProcessBean or
 * WeightsBean.
 */
package com.brarelio.SmartMO.model;

import java.math.BigDecimal;
import java.util.List;

public class PerformanceDetailModel {

    private int id;
    private int taskId;
    /**
     * Typed Object, so its concrete type depends on how the object was filled.
     */
    private Object userId;
    private String type;
    private boolean selfAssessmentQuery;
    private boolean todoQuery;
    private List<ProcessBean> process;
    private List<WeightsBean> weights;
    /**
     * Raw List of WeightsBean; callers cast each element.
     */
    public final List getWeights() {
        return weights;
    }
    public final List getProcess() {
        return process;
    }
    /**
     * Static nested, so it can be created without an outer instance, unlike the inner classes in
     * InputDetailModel.
     */
    public static class ProcessBean {

        private long order;
        private String name;
        private int id;
        private List<UserBean> user;

        /**
         * One participant at a stage; only the name and avatar are exposed.
         */
        public static class UserBean {

            public final String getAvatar() {
                return avatar;
            }

            public final String getName() {
                return name;
            }


            private int id;
            private String name;
            private long order;
            private String avatar;
        }

        /**
         * Raw List of UserBean; callers cast each element.
         */
        public final List getUser() {
            return user;
        }

        public final String getName() {
            return name;
        }
    }

    /**
     * One weight group: its total score, group comment, submit flag, its items and the assessors'
     * comments, all read-only here.
     */
    public static class WeightsBean {

        private long order;
        private String name;
        private int id;
        private BigDecimal totalScore;
        private String comment;
        private boolean canSubmit;
        private List<ItemBean> item;
        private List<CommentsBean> comments;

        public final String getComment() {
            return comment;
        }

        public final boolean isCanSubmit() {
            return canSubmit;
        }

        public final String getName() {
            return name;
        }

        public final BigDecimal getTotalScore() {
            return totalScore;
        }

        public final int getId() {
            return id;
        }

        public final List getItem() {
            return item;
        }

        public final List getComments() {
            return comments;
        }

        /**
         * One assessed item, with its score, weight and total score as BigDecimal plus its order
         * and ids.
         */
        public static class ItemBean {

            public final String getTitle() {
                return title;
            }

            private String comment;
            private long itemOrder;
            private BigDecimal score;
            /**
             * Initialised to true, so a new item starts expanded until setExpanded(false) is
             * called.
             */
            private boolean isExpanded = true;
            private int itemId;
            private BigDecimal totalScore;
            private String name;
            private int weightId;
            private int itemDetailId;
            private BigDecimal weight;
            private String title;
            private String content;
            private int detailWeightId;
            private long detailOrder;
            /**
             * Defaults to false; markLast sets it to true and no method sets it back.
             */
            private boolean isLast;

            public final boolean isExpanded() {
                return isExpanded;
            }

            public final String getContent() {
                return content;
            }

            public final String getName() {
                return name;
            }

            public final String getComment() {
                return comment;
            }

            /**
             * Replaces this item's own comment, which is separate from the group-level WeightsBean
             * comment.
             */
            public final void setComment(String comment) {
                this.comment = comment;
            }

            public final BigDecimal getScore() {
                return score;
            }

            /**
             * Stores the BigDecimal as given, null included. It does not recompute totalScore, so
             * callers update that with setTotalScore.
             */
            public final void setScore(BigDecimal score) {
                this.score = score;
            }

            public final BigDecimal getTotalScore() {
                return totalScore;
            }

            public final int getItemDetailId() {
                return itemDetailId;
            }

            public final BigDecimal getWeight() {
                return weight;
            }

            /**
             * Replaces the item total as given; nothing here derives it from score and weight.
             */
            public final void setTotalScore(BigDecimal totalScore) {
                this.totalScore = totalScore;
            }

            public final void markLast() {
                isLast = true;
            }

            public final void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }
        }

        /**
         * One assessor's remark: name, avatar, time as a string, and the text, all read-only.
         */
        public static class CommentsBean {

            private String assessorName;
            private String assessorAvatar;
            private String assessorTime;
            private String comments;

            public final String getAssessorName() {
                return assessorName;
            }

            public final String getAssessorAvatar() {
                return assessorAvatar;
            }

            public final String getAssessorTime() {
                return assessorTime;
            }

            public final String getComments() {
                return comments;
            }
        }
    }

}
