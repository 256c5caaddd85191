/*
 * Gson target for a paged article response: a code and message around a data object whose records
 * list holds articles, each with a type and url.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class ArticlePage {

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

        /**
         * Stays null when the JSON has no records key.
         */
        public List<Article> records;

        public List<Article> getRecords() {
            return records;
        }

        public class Article {

            public String type;
            public String url;

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
