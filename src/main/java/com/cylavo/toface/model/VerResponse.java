/*
 * Mutable holder for a list of results, where each result pairs one source face box with a list of
 * matched faces, and each match carries its own box plus a Double similarity. The shapes nest by
 * level: response, then result, then source face or match, then box. Every field starts null and
 * is filled only by its setter, so callers walk the tree with a null check at each step.
 */
package com.cylavo.toface.model;

import java.util.List;

public class VerResponse {

    /**
     * Null until setResult runs; the getter returns the stored list itself, so changes made
     * through it show up here.
     */
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public static class ResultDTO {

        /**
         * A single box for the face found in the source image, kept apart from the candidate faces
         * in face_matches.
         */
        private SourceImageFaceDTO source_image_face;
        /**
         * One entry per matched face; it may be null or empty, and nothing here orders the entries
         * by similarity.
         */
        private List<FaceMatchesDTO> face_matches;

        public SourceImageFaceDTO getSource_image_face() {
            return source_image_face;
        }

        public void setSource_image_face(SourceImageFaceDTO source_image_face) {
            this.source_image_face = source_image_face;
        }

        public List<FaceMatchesDTO> getFace_matches() {
            return face_matches;
        }

        public void setFace_matches(List<FaceMatchesDTO> face_matches) {
            this.face_matches = face_matches;
        }

        public static class SourceImageFaceDTO {

            private BoxDTO box;

            public BoxDTO getBox() {
                return box;
            }

            public void setBox(BoxDTO box) {
                this.box = box;
            }

            /**
             * Same five fields as the match box and ApiResponse's box, but a separate nested type,
             * so a value of one cannot be assigned to another without copying each field.
             */
            public static class BoxDTO {

                /**
                 * Boxed so an unset value stays null; reading it as a primitive then throws
                 * NullPointerException.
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

        public static class FaceMatchesDTO {

            private BoxDTO box;
            /**
             * Null until setSimilarity is called; it sits beside the box rather than inside it,
             * unlike probability.
             */
            private Double similarity;

            public BoxDTO getBox() {
                return box;
            }

            public void setBox(BoxDTO box) {
                this.box = box;
            }

            public Double getSimilarity() {
                return similarity;
            }

            public void setSimilarity(Double similarity) {
                this.similarity = similarity;
            }

            /**
             * Distinct from the source face's BoxDTO despite identical fields, so each type needs
             * its own handling code.
             */
            public static class BoxDTO {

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
}
