/*
 * Holds one answer for one question, although its name reads as a list. RSaveExamSelfResultBean
 * collects these through addStudentQuestionResultVo.
 */
package com.sellebex.roombox.logic.bean;

public class StudentQuestionResultVoList {
    //答案
    public String answer;
    //题id
    public int examPaperQuestionInfoId;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setExamPaperQuestionInfoId(int examPaperQuestionInfoId) {
        this.examPaperQuestionInfoId = examPaperQuestionInfoId;
    }

    public int getExamPaperQuestionInfoId() {
        return examPaperQuestionInfoId;
    }
}
