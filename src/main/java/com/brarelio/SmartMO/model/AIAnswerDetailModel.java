/*
 * Holds one AI answer's details; only the question answer text is exposed, through its getter.
 */
package com.brarelio.SmartMO.model;

public class AIAnswerDetailModel {
    private String answerContent;
    private String questionAnswer;
    private String questionName;

    public final String getQuestionAnswer() {
        return questionAnswer;
    }
}
