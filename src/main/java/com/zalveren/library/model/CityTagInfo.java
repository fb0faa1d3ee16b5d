/*
 * Groups four lists of lookup entries (industries, interests, locations and tags), each modelled
 * by a nested static class with plain accessors. Locations go one level deeper: each LocationBean
 * holds a province id and name plus its own list of CityBean entries. Each InterestBeanX wraps a
 * single InterestBean together with an itype string. Lists are stored and returned as the same
 * references, so a caller that changes a returned list changes this object's contents. Every list
 * is null until set.
 */
package com.zalveren.library.model;

import java.io.Serializable;
import java.util.List;

public class CityTagInfo {


    private List<IndustryBean> industry;
    private List<InterestBeanX> interest;
    private List<LocationBean> location;
    private List<TagsBean> tags;

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public List<InterestBeanX> getInterest() {
        return interest;
    }

    public List<LocationBean> getLocation() {
        return location;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setIndustry(List<IndustryBean> industry) {
        this.industry = industry;
    }

    public void setInterest(List<InterestBeanX> interest) {
        this.interest = interest;
    }

    public void setLocation(List<LocationBean> location) {
        this.location = location;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * A city exists only inside the city list of its province, and nothing here indexes cities by
     * c_id. Finding a city therefore means walking the provinces one by one and scanning each
     * list.
     */
    public static class LocationBean {
        

        private String p_id;
        private String province;
        private List<CityBean> city;

        public List<CityBean> getCity() {
            return city;
        }

        public String getP_id() {
            return p_id;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * The innermost level of the location tree: an id string and a name string, with no
         * reference back to the enclosing province.
         */
        public static class CityBean {
            

            private String c_id;
            private String city;

            public String getC_id() {
                return c_id;
            }

            public String getCity() {
                return city;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }

    /**
     * labels is a single String field, not a list.
     */
    public static class TagsBean {

        private String l_id;
        private String labels;

        public String getL_id() {
            return l_id;
        }

        public String getLabels() {
            return labels;
        }

        public void setL_id(String l_id) {
            this.l_id = l_id;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }
    }

    /**
     * IndustryBean is the only class in this file that implements Serializable, so it alone can be
     * written through Java serialization. It declares no serialVersionUID, so the runtime derives
     * one from the class shape, and adding or removing a field changes it.
     */
    public static class IndustryBean implements Serializable {

        private String ind_id;
        private String industry;

        public String getInd_id() {
            return ind_id;
        }

        public String getIndustry() {
            return industry;
        }

        public void setInd_id(String ind_id) {
            this.ind_id = ind_id;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }
    }

    /**
     * getInterest exists at both levels. Here it returns the InterestBean object, and one level
     * down it returns the interest String.
     */
    public static class InterestBeanX {

        private InterestBean interest;
        private String itype;

        public InterestBean getInterest() {
            return interest;
        }

        public String getItype() {
            return itype;
        }

        public void setInterest(InterestBean interest) {
            this.interest = interest;
        }

        public void setItype(String itype) {
            this.itype = itype;
        }

        public static class InterestBean {

            private String i_id;
            private String interest;

            public String getI_id() {
                return i_id;
            }

            public String getInterest() {
                return interest;
            }

            public void setI_id(String i_id) {
                this.i_id = i_id;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }
        }
    }
}
