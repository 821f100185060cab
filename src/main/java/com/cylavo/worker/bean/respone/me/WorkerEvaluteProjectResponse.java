/*
 * Carries one page of project entries, each a ListDTO with a name and a program code, plus the
 * page number.
 */
package com.cylavo.worker.bean.respone.me;

import java.io.Serializable;
import java.util.List;

public class WorkerEvaluteProjectResponse implements Serializable {
    private List<ListDTO> list;
    /**
     * pageNum is a boxed Integer and is null until set; unboxing it for page arithmetic, such as
     * pageNum + 1, throws NullPointerException when it is null.
     */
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
        private String name;
        private String programCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }
    }
}
