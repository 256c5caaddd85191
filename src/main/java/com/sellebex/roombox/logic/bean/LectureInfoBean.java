/*
 * Gson target for one lecture's details: name, description, a video list and the attached
 * documents. The nested classes mirror the JSON nesting. Data holds VideoList entries, each just a
 * url, and DocumentInfoVoListList entries with title, suffix and url. No serialized-name
 * annotations are used, so every field name must match its JSON key, or the field stays at its
 * default.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class LectureInfoBean {

    public int code;
    public Data data;
    public String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        public String name;
        public String description;
        public List<VideoList> videoList;
        /**
         * Filled from a key spelled documentInfoVoListList, so renaming the field would leave it
         * null.
         */
        public List<DocumentInfoVoListList> documentInfoVoListList;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public List<VideoList> getVideoList() {
            return videoList;
        }

        public List<DocumentInfoVoListList> getDocumentInfoVoListList() {
            return documentInfoVoListList;
        }

        /**
         * Inner classes are non-static, like the rest of the nested bean types.
         */
        public class VideoList {

            public String url;

            public String getUrl() {
                return url;
            }
        }

        public class DocumentInfoVoListList {

            public String title;
            public String suffix;
            public String url;

            public String getTitle() {
                return title;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
