/*
 * Serializable container for a typed list of DataDTO entries, each carrying a code, name, type and
 * avatar string, exposed through plain accessors.
 */
package cn.brimetec.chat.kit.im.module.bean;

import java.io.Serializable;
import java.util.List;

public class SearchDataParse implements Serializable {
    /**
     * Null until setData is called; the setter keeps the given list, not a copy.
     */
    private List<DataDTO> data;
    private Integer type;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Static, so entries can be built and serialized without an outer instance.
     */
    public static class DataDTO implements Serializable {
        private String code;
        private String name;
        /**
         * Boxed per-entry type, separate from the outer type field.
         */
        private Integer type;
        private String avator;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }
    }
}
