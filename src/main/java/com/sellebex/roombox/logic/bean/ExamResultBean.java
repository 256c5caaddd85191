/*
 * Holds an exam result response: code, message and a Data payload with scores and answer lists.
 * Unlike ExamDetailBean, it has no question or option list, and none of its types implement
 * Serializable. Data, SelfAnswer and StandardAnswer are non-static inner classes, so each instance
 * needs an enclosing instance to be created. Fields are public and also reachable through getters
 * and setters.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class ExamResultBean {

    /**
     * Null until set or filled in.
     */
    public Data data;
    public int code;
    public String msg;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Created as outer.new Data(); its fields default to 0 or null until assigned.
     */
    public class Data  {

        public int examStatus;//考试状态
        public int id;
        public String name;
        public int passScore;
        /**
         * These scores are stored as given; no totals are computed or checked here.
         */
        public int selfScore;
        public int sumScore;
        /**
         * Neither list has a setter or getter, so it is reached only through the public field, and
         * it stays null until assigned.
         */
        public List<SelfAnswer> selfAnswer;
        public List<StandardAnswer> standardAnswer;

        public void setSelfScore(int selfScore) {
            this.selfScore = selfScore;
        }

        public int getSelfScore() {
            return selfScore;
        }

        public void setSumScore(int sumScore) {
            this.sumScore = sumScore;
        }

        public int getSumScore() {
            return sumScore;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

        public int getExamStatus() {
            return examStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public int getPassScore() {
            return passScore;
        }


        /**
         * Pairs a raw answer String with a question id; nothing here checks that the id exists.
         */
        public class SelfAnswer {

            public String answer;
            public int examPaperQuestionInfoId;

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer() {
                return answer;
            }

            public void setExamPaperQuestionInfoId(int examPaperQuestionInfoId) {
                this.examPaperQuestionInfoId = examPaperQuestionInfoId;
            }

            public int getExamPaperQuestionInfoId() {
                return examPaperQuestionInfoId;
            }
        }

        /**
         * Has the same fields as ExamDetailBean's StandardAnswer, but it is a separate type, so
         * the two are not interchangeable.
         */
        public class StandardAnswer {

            public String answer;
            public int examPaperQuestionInfoId;
            public String explain;
            public int score;
            public int type;

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getExplain() {
                return explain;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getScore() {
                return score;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer() {
                return answer;
            }

            public void setExamPaperQuestionInfoId(int examPaperQuestionInfoId) {
                this.examPaperQuestionInfoId = examPaperQuestionInfoId;
            }

            public int getExamPaperQuestionInfoId() {
                return examPaperQuestionInfoId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }
        }
    }
}
