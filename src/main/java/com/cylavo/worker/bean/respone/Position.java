/*
 * Wraps a list of ListDTO entries, each pairing a name with a postCode string, all serializable
 * and all null until set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class Position implements Serializable {
    /**
     * Returned by reference from getList, so edits to the returned list show up here; a null list
     * means none was set.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String name;
        private String postCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }
    }
}
