package com.sellebex.roombox.logic.bean;

public class JoinBean {

    public String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
