/*
 * Mutable holder for a list of results, each carrying one box with a Double probability and
 * Integer minimum and maximum x and y bounds. Every field starts null and is filled only through
 * its setter, so readers must check for null at each level before use.
 */
package com.cylavo.toface.model;

import java.util.List;

public class ApiResponse {

    /**
     * Stays null until setResult is called; getResult hands back the same list object without
     * copying it.
     */
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public static class ResultDTO {

        private BoxDTO box;

        public BoxDTO getBox() {
            return box;
        }

        public void setBox(BoxDTO box) {
            this.box = box;
        }

        public static class BoxDTO {

            /**
             * Boxed types let each value stay null when unset, so unboxing one in arithmetic
             * throws NullPointerException.
             */
            private Double probability;
            private Integer x_max;
            private Integer x_min;
            private Integer y_max;
            private Integer y_min;

            public Double getProbability() {
                return probability;
            }

            public void setProbability(Double probability) {
                this.probability = probability;
            }

            public Integer getX_max() {
                return x_max;
            }

            public void setX_max(Integer x_max) {
                this.x_max = x_max;
            }

            public Integer getY_max() {
                return y_max;
            }

            public void setY_max(Integer y_max) {
                this.y_max = y_max;
            }

            public Integer getX_min() {
                return x_min;
            }

            public void setX_min(Integer x_min) {
                this.x_min = x_min;
            }

            public Integer getY_min() {
                return y_min;
            }

            public void setY_min(Integer y_min) {
                this.y_min = y_min;
            }
        }
    }
}
