/*
 * Carries a single lesson id as a String, read and written through its getter and setter.
 */
package com.sellebex.roombox.logic.bean;

/**
 * 课程Id
 */
public class LectureInfoListByLessonIdBean {
    private String lessonInfoId;

    public String getLessonInfoId() {
        return lessonInfoId;
    }

    public void setLessonInfoId(String lessonInfoId) {
        this.lessonInfoId = lessonInfoId;
    }

}
