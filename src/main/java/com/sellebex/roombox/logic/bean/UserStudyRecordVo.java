/*
 * Request body for a study record: lecture and lesson ids, study length and status, all sent as
 * strings. Unset fields stay null, and Gson leaves them out by default.
 */
package com.sellebex.roombox.logic.bean;

public class UserStudyRecordVo {

    public String lectureId;
    public String lessonId;
    public String studyLength;
    public String status;

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
