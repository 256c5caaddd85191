/*
 * Gson target for a list of lectures. Each Data entry carries an id, name, description, cover
 * image and its lecturers, each given by avatar and real name.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class LectureInfoListBean {

    public int code;
    /**
     * A missing data key leaves this null rather than an empty list, so code iterating it needs a
     * check.
     */
    public List<Data> data;
    public String msg;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public class Data {

        /**
         * The id is kept as a String exactly as received.
         */
        public String id;
        public String name;
        public String description;
        public String cover;
        public List<LecturerList> lecturerList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCover() {
            return cover;
        }

        public List<LecturerList> getLecturerList() {
            return lecturerList;
        }

        /**
         * Same shape as Records.LecturerList, but a separate type, so the two cannot be passed for
         * each other.
         */
        public class LecturerList {

            public String avatar;
            public String realname;

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
