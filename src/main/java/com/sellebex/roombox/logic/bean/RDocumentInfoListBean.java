/*
 * Carries a single lectureInfoId String, exposed both as a public field and through accessors.
 */
package com.sellebex.roombox.logic.bean;

public class RDocumentInfoListBean {

    /**
     * 课程Id
     */
    public String lectureInfoId;

    public String getLectureInfoId() {
        return lectureInfoId;
    }

    public void setLectureInfoId(String lectureInfoId) {
        this.lectureInfoId = lectureInfoId;
    }
}
