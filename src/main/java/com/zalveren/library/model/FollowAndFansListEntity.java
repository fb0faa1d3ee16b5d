/*
 * Holds an id, a name, a cost and follow and fan data on top of a raw BaseResponse, with plain
 * accessors only. follow_num is a single int while fans_nums is a list, and neither is tied to the
 * size of follow_list or fans_list. The lists hold boxed Integer values, so an element may be
 * null, and unboxing a null element into an int throws NullPointerException.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

import java.util.List;

public class FollowAndFansListEntity  extends BaseResponse{

    private int id;
    private String name;
    private int cost;
    private int follow_num;
    private List<Integer> follow_list;
    private List<Integer> fans_nums;
    private List<Integer> fans_list;

    public int getCost() {
        return cost;
    }

    public List<Integer> getFans_list() {
        return fans_list;
    }

    public List<Integer> getFans_nums() {
        return fans_nums;
    }

    public List<Integer> getFollow_list() {
        return follow_list;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setFans_list(List<Integer> fans_list) {
        this.fans_list = fans_list;
    }

    public void setFans_nums(List<Integer> fans_nums) {
        this.fans_nums = fans_nums;
    }

    public void setFollow_list(List<Integer> follow_list) {
        this.follow_list = follow_list;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
