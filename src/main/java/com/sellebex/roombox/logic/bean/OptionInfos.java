/*
 * Describes one answer option of an exam question. It is Serializable so it can be serialized
 * inside ExamDetailBean's question list. Its fields are public, with matching getters and setters.
 */
package com.sellebex.roombox.logic.bean;

import java.io.Serializable;

public class OptionInfos implements Serializable {

    public String name; //选项名称
    /**
     * A String, not a number.
     */
    public String optionOrder;
    public int id;
    public int examPaperQuestionInfoId;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOptionOrder(String optionOrder) {
        this.optionOrder = optionOrder;
    }

    public String getOptionOrder() {
        return optionOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setExamPaperQuestionInfoId(int examPaperQuestionInfoId) {
        this.examPaperQuestionInfoId = examPaperQuestionInfoId;
    }

    public int getExamPaperQuestionInfoId() {
        return examPaperQuestionInfoId;
    }
}
