package com.sellebex.roombox.logic.bean;

import java.util.List;

public class LectureInfoBean {

    public int code;
    public Data data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {

        public String name;
        public String description;
        public List<VideoList> videoList;
        public List<DocumentInfoVoListList> documentInfoVoListList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<VideoList> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoList> videoList) {
            this.videoList = videoList;
        }

        public List<DocumentInfoVoListList> getDocumentInfoVoListList() {
            return documentInfoVoListList;
        }

        public void setDocumentInfoVoListList(List<DocumentInfoVoListList> documentInfoVoListList) {
            this.documentInfoVoListList = documentInfoVoListList;
        }

        public class VideoList {

            public String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public class DocumentInfoVoListList {

            public String title;
            public String suffix;
            public String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
