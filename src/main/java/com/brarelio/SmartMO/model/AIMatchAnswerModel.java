/*
 * A matched question with its id, name and keyword list; only the id and name are exposed.
 */
package com.brarelio.SmartMO.model;

public class AIMatchAnswerModel {
    private String id;
    private String[] keywordList;
    private String questionName;

    public final String getId() {
        return id;
    }

    public final String getQuestionName() {
        return questionName;
    }
}
