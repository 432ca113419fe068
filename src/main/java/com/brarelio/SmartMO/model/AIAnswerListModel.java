/*
 * Pairs a question id with its name for an AI answer list; both are read-only.
 */
package com.brarelio.SmartMO.model;

public class AIAnswerListModel {
    private String id;
    private String questionName;

    public final String getId() {
        return id;
    }

    public final String getQuestionName() {
        return questionName;
    }
}
