/*
 * Models one page of feedback items. The outer object holds the item list and the page number, and
 * each item holds content, reply content, an update time and images, all as Strings.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class FeedbackResponse implements Serializable {
    private List<ListDTO> list;
    private Integer pageNum;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public static class ListDTO implements Serializable {
        /**
         * The content and the reply sit side by side, and nothing here requires replyContent to be
         * set.
         */
        private String content;
        private String replyContent;
        private String updateTime;
        /**
         * All images share one String field, so any split into separate values happens outside
         * this class.
         */
        private String images;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
