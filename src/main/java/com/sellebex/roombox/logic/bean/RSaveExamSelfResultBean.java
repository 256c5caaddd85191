/*
 * Request payload for saving a student's exam answers: lecture id, save type, duration, and a list
 * of per-question answers. The list can be replaced whole or grown one entry at a time.
 */
package com.sellebex.roombox.logic.bean;

import java.util.ArrayList;
import java.util.List;

public class RSaveExamSelfResultBean {

    //课程Id
    public int lectureId;

    //保存类型
    public int saveType;

    //持续时间
    public int duration;

    /**
     * Null until the first add or set call.
     */
    public List<StudentQuestionResultVoList> studentQuestionResultVoList;


    public List<StudentQuestionResultVoList> getStudentQuestionResultVoList() {
        return studentQuestionResultVoList;
    }

    /**
     * Later adds append to the list passed in here; an unmodifiable list would make add throw
     * UnsupportedOperationException.
     */
    public void setStudentQuestionResultVoList(List<StudentQuestionResultVoList> studentQuestionResultVoList) {
        this.studentQuestionResultVoList = studentQuestionResultVoList;
    }

    /**
     * Creates an ArrayList on first use. It does not check for duplicates, so adding two entries
     * with the same question id keeps both.
     */
    public void addStudentQuestionResultVo(StudentQuestionResultVoList studentQuestionResultVoList) {
        if (this.studentQuestionResultVoList == null) {
            this.studentQuestionResultVoList = new ArrayList<>();
        }
        this.studentQuestionResultVoList.add(studentQuestionResultVoList);
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public int getLectureId() {
        return lectureId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
