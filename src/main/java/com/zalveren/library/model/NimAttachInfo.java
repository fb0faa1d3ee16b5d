/*
 * Carries an id and a DataBean that pairs a list of id strings with a list of UinfosBean records.
 * UinfosBean binds JSON keys that are digit strings to Java fields through Gson's @SerializedName,
 * because digit-only names cannot be Java identifiers.
 */
package com.zalveren.library.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NimAttachInfo {
    private DataBean data;
    private int id;

    public static class DataBean {
        /**
         * ids and uinfos are separate lists; nothing here links the i-th id to the i-th record or
         * checks that their sizes match.
         */
        private List<String> ids;
        private List<UinfosBean> uinfos;

        public static class UinfosBean {
            /**
             * Each keyN field takes the key named in its annotation, and only the nine listed keys
             * are bound, so Gson skips any other key in the input rather than failing; a JSON
             * number at a bound key is read into its text form.
             */
            @SerializedName("1")
            private String key1;
            @SerializedName("11")
            private String key11;
            @SerializedName("12")
            private String key12;
            @SerializedName("13")
            private String key13;
            @SerializedName("2")
            private String key2;
            @SerializedName("3")
            private String key3;
            @SerializedName("4")
            private String key4;
            @SerializedName("6")
            private String key6;
            @SerializedName("8")
            private String key8;

            public String getKey1() {
                return this.key1;
            }

            public String getKey11() {
                return this.key11;
            }

            public String getKey12() {
                return this.key12;
            }

            public String getKey13() {
                return this.key13;
            }

            public String getKey2() {
                return this.key2;
            }

            public String getKey3() {
                return this.key3;
            }

            public String getKey4() {
                return this.key4;
            }

            public String getKey6() {
                return this.key6;
            }

            public String getKey8() {
                return this.key8;
            }

            /**
             * The annotation, not the method or field name, decides the JSON key in both
             * directions, so renaming these accessors or fields leaves the wire format unchanged.
             */
            public void setKey1(String value) {
                this.key1 = value;
            }

            public void setKey11(String value) {
                this.key11 = value;
            }

            public void setKey12(String value) {
                this.key12 = value;
            }

            public void setKey13(String value) {
                this.key13 = value;
            }

            public void setKey2(String value) {
                this.key2 = value;
            }

            public void setKey3(String value) {
                this.key3 = value;
            }

            public void setKey4(String value) {
                this.key4 = value;
            }

            public void setKey6(String value) {
                this.key6 = value;
            }

            public void setKey8(String value) {
                this.key8 = value;
            }
        }

        public List<String> getIds() {
            return this.ids;
        }

        public List<UinfosBean> getUinfos() {
            return this.uinfos;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }

        public void setUinfos(List<UinfosBean> uinfos) {
            this.uinfos = uinfos;
        }
    }

    public DataBean getData() {
        return this.data;
    }

    public int getId() {
        return this.id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }
}
