/*
 * Request payload holding one lesson id, set through its setter.
 */
package com.sellebex.roombox.logic.bean;

public class JoinBean {

    public String lessonId;

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
