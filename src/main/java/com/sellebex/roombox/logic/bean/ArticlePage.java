package com.sellebex.roombox.logic.bean;

import java.util.List;

public class ArticlePage {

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

        public List<Article> records;

        public List<Article> getRecords() {
            return records;
        }

        public void setRecords(List<Article> records) {
            this.records = records;
        }

        public class Article {

            public String type;
            public String url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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
