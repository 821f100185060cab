/*
 * Holds a job code and one page of jobs, nested three deep: the response, its PageVODTO page, and
 * the page's ListDTO entries of job code, title and project name. Every level is a plain
 * Serializable holder, so the whole tree serializes together.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The job a chat is about, and the owner's published jobs.
 */
public class QueryImFlagResponse implements Serializable {
    private String jobCode;
    /**
     * May be null, and so may its list.
     */
    private PageVODTO pageVO;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public PageVODTO getPageVO() {
        return pageVO;
    }

    public void setPageVO(PageVODTO pageVO) {
        this.pageVO = pageVO;
    }

    /**
     * Has a page number and a total but no page size.
     */
    public static class PageVODTO implements Serializable {
        private Integer pageNum;
        private Integer total;
        private List<ListDTO> list;

        public Integer getPageNum() {
            return pageNum;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO implements Serializable {
            /**
             * Same name and type as the outer jobCode, but a separate field on each entry.
             */
            private String jobCode;
            private String title;
            private String programName;

            public String getJobCode() {
                return jobCode;
            }

            public void setJobCode(String jobCode) {
                this.jobCode = jobCode;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

        }
    }
}
