/*
 * Holds one page of a paged company listing: the page number and size, the total count, and the
 * page's entries, each a name and an enterprise code. It is Serializable, so it can be put into an
 * Intent or a Bundle.
 */
package com.cylavo.tobase.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of companies (enterprises) as the server answers it.
 */
public class CompanyDetailResponse implements Serializable {

    /**
     * These are boxed Integers and stay null until set, so unboxing an unset one throws a
     * NullPointerException.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    /**
     * This is null until setList is called, so iterating it before then throws.
     */
    private List<ListDTO> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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
        private String name;
        private String enterpriseCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public void setEnterpriseCode(String enterpriseCode) {
            this.enterpriseCode = enterpriseCode;
        }
    }
}
