/*
 * Wraps a list of nested ListDTO entries, each holding a program name, content, a create time, a
 * Float score and an images string. Every field is a reference type, so any value missing from the
 * source stays null.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class BCommentQueryResponse implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String programName;
        private String content;
        private String createTime;
        /**
         * Float rather than an integer, so fractional scores such as 4.5 are kept; null means no
         * score was given.
         */
        private Float score;
        /**
         * One String rather than a List like the images field in ReportGroupChatRequest.
         */
        private String images;

        public String getProgramName() {
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
