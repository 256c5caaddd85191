package com.sellebex.roombox.logic.bean;

public class UserStudyRecordVo {

    public String lectureId;
    public String lessonId;
    public String studyLength;
    public String status;

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
