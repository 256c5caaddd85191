/*
 * Holds one exam's detail response: a status code, a message and a Data payload with scores, the
 * question list with options, and two answer lists. Every type here implements Serializable. Data
 * and its three nested classes are non-static inner classes. Creating one needs an enclosing
 * instance, and serializing one also writes that enclosing instance. Each field is public and also
 * has a getter and setter, so both routes read and write the same value.
 */
package com.sellebex.roombox.logic.bean;

import java.io.Serializable;
import java.util.List;

public class ExamDetailBean implements Serializable {

    /**
     * The class does not interpret this value; callers compare it themselves.
     */
    public int code;

    /**
     * Null until set; when present it carries everything shown for the exam.
     */
    public Data data;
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
     * Inner class, so new Data needs an ExamDetailBean, as in outer.new Data().
     */
    public class Data implements Serializable {

        public int examStatus;//考试状态
        public int id;
        public String name;
        /**
         * The three scores are plain ints; nothing here keeps them consistent with each other or
         * with the per-question scores.
         */
        public int passScore;
        public int selfScore;
        public int sumScore;
        /**
         * Each list stays null until it is assigned, so readers must check for null before
         * iterating.
         */
        public List<ExamPaperQuestionInfoVos> examPaperQuestionInfoVos;
        /**
         * Answers are tied to questions only through examPaperQuestionInfoId. No lookup is built
         * here, so matching is done by the code that reads these lists.
         */
        public List<StandardAnswer> standardAnswer;
        public List<SelfAnswer> selfAnswer;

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

        public List<ExamPaperQuestionInfoVos> getExamPaperQuestionInfoVos() {
            return examPaperQuestionInfoVos;
        }

        public void setExamPaperQuestionInfoVos(List<ExamPaperQuestionInfoVos> examPaperQuestionInfoVos) {
            this.examPaperQuestionInfoVos = examPaperQuestionInfoVos;
        }

        public List<StandardAnswer> getStandardAnswer() {
            return standardAnswer;
        }

        public void setStandardAnswer(List<StandardAnswer> standardAnswer) {
            this.standardAnswer = standardAnswer;
        }

        public List<SelfAnswer> getSelfAnswer() {
            return selfAnswer;
        }

        public void setSelfAnswer(List<SelfAnswer> selfAnswer) {
            this.selfAnswer = selfAnswer;
        }


        /**
         * One entry per answered question. The answer is kept as a raw String, whatever the
         * question type.
         */
        public class SelfAnswer implements Serializable {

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
         * Adds type, score and explain to the answer. The class does not check that type or score
         * agree with the matching question entry.
         */
        public class StandardAnswer implements Serializable {

            public int type;
            public String answer;
            public int examPaperQuestionInfoId;
            public String explain;
            public int score;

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

        /**
         * A question of the paper. Entries are returned in the order they were set; orderNo is
         * stored but nothing here sorts by it.
         */
        public class ExamPaperQuestionInfoVos implements Serializable {

            public int id;
            public String name;
            public int examPaperInfoId;
            public int score;
            public int type;
            public int orderNo;
            /**
             * OptionInfos is a top-level Serializable class, so these options serialize along with
             * the enclosing question.
             */
            public List<OptionInfos> optionInfos;

            public void setScore(int score) {
                this.score = score;
            }

            public int getScore() {
                return score;
            }

            public void setOrderNo(int orderNo) {
                this.orderNo = orderNo;
            }

            public int getOrderNo() {
                return orderNo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }

            public void setExamPaperInfoId(int examPaperInfoId) {
                this.examPaperInfoId = examPaperInfoId;
            }

            public int getExamPaperInfoId() {
                return examPaperInfoId;
            }

            public List<OptionInfos> getOptionInfos() {
                return optionInfos;
            }

            public void setOptionInfos(List<OptionInfos> optionInfos) {
                this.optionInfos = optionInfos;
            }


        }
    }
}
