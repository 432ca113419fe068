/*
 * One message in the AI assistant chat, made of content, a numeric type and optionally a list of
 * matched questions. isAnimated starts false and only markAnimated changes it, so it can flip once
 * to true and never back.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class AISpiritChatModel {
    private boolean isAnimated;
    private String content; //消息内容
    private Integer type; //消息类型
    private List<AIMatchAnswerModel> aiMatchAnswerModelList; //匹配的问题

    public AISpiritChatModel(String content, Integer type) {
        isAnimated = false;
        this.content = content;
        this.type = type;
    }

    public final List getAiMatchAnswerModelList() {
        return aiMatchAnswerModelList;
    }

    public final String getContent() {
        return content;
    }

    public final Integer getType() {
        return type;
    }

    public final boolean isAnimated() {
        return isAnimated;
    }

    /**
     * Stores the list object passed in, not a copy.
     */
    public final void setAiMatchAnswerModelList(List list) {
        aiMatchAnswerModelList = list;
    }

    public final void markAnimated() {
        isAnimated = true;
    }

    /**
     * Builds a message with type 2 and null content, leaving the matched list unset.
     */
    public AISpiritChatModel() {
        Integer integer = 2;
        isAnimated = false;
        type = integer;
    }
}
