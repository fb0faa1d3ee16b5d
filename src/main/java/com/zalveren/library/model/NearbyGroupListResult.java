/*
 * Holds a list of groups returned with a numeric code and message. Unlike the BaseResponse-based
 * models, it declares its own code, msg, id and name fields and judges success itself in
 * isSuccess. Each GroupListBean stores one group's details; two of its getters swap empty values
 * for fixed placeholder text, while the rest return their fields unchanged.
 */
package com.zalveren.library.model;

import android.text.TextUtils;

import java.util.List;

public class NearbyGroupListResult {
    private int code;
    private List<GroupListBean> group_list;
    private int id;
    private String msg;
    private String name;

    public static class GroupListBean {
        private double distance;
        private String group_id;
        private String group_nkname;
        /**
         * Its accessors are isMyTeam and setMyTeam, not setIsMyTeam, which matters to any tool
         * that pairs accessors by name.
         */
        private boolean isMyTeam;
        /**
         * No length is enforced on this list; elements may be null, and unboxing a null element
         * into a double throws.
         */
        private List<Double> loc;
        private String manager_id;
        private int numbers;
        private String ownerNickName;
        private String teamCity;
        private String teamIcon;

        public double getDistance() {
            return this.distance;
        }

        public String getGroup_id() {
            return this.group_id;
        }

        public String getGroup_nkname() {
            return this.group_nkname;
        }

        public List<Double> getLoc() {
            return this.loc;
        }

        public String getManager_id() {
            return this.manager_id;
        }

        public int getNumbers() {
            return this.numbers;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either yields the placeholder,
         * while a string of spaces is returned as is.
         */
        public String getOwnerNickName() {
            return TextUtils.isEmpty(this.ownerNickName) ? "[已注销]" : this.ownerNickName;
        }

        public String getTeamCity() {
            // Same rule with a different placeholder, so an empty raw city can never be read back
            // through this getter.
            return TextUtils.isEmpty(this.teamCity) ? "[未知]" : this.teamCity;
        }

        public String getTeamIcon() {
            return this.teamIcon;
        }

        public boolean isMyTeam() {
            return this.isMyTeam;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_nkname(String group_nkname) {
            this.group_nkname = group_nkname;
        }

        public void setLoc(List<Double> loc) {
            this.loc = loc;
        }

        public void setManager_id(String manager_id) {
            this.manager_id = manager_id;
        }

        public void setMyTeam(boolean isMyTeam) {
            this.isMyTeam = isMyTeam;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public void setOwnerNickName(String ownerNickName) {
            this.ownerNickName = ownerNickName;
        }

        public void setTeamCity(String teamCity) {
            this.teamCity = teamCity;
        }

        public void setTeamIcon(String teamIcon) {
            this.teamIcon = teamIcon;
        }
    }

    public int getCode() {
        return this.code;
    }

    public List<GroupListBean> getGroup_list() {
        return this.group_list;
    }

    public int getId() {
        return this.id;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Only codes 0 and 1 count as success, so code 2 or -1 gives false; a code never set stays at
     * its default 0, which also counts as success.
     */
    public boolean isSuccess() {
        int code = this.code;
        return code == 0 || code == 1;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }
}
