/*
 * Carries one header row for the budget summary, as returned by
 * YosnYsupDAO.findYosnYsupHeaderList: two key values, a display name for each, and a count.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.bean;

import java.io.Serializable;

public class YosnYsupHeaderResponse implements Serializable {
    
    private static final long serialVersionUID = 9085445389556606364L;
    
    /**
     * key1 and key2 pair with key1namU and key2namU. No setter checks or defaults its value, so
     * any field stays null until it is set.
     */
    private String key1;
    private String key2;
    private String key1namU;
    private String key2namU;
    /**
     * count is a boxed Integer, so it is null when never set, and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer count;
    
    public String getKey1() {
        return key1;
    }
    
    public void setKey1(String key1) {
        this.key1 = key1;
    }
    
    public String getKey2() {
        return key2;
    }
    
    public void setKey2(String key2) {
        this.key2 = key2;
    }
    
    public String getKey1namU() {
        return key1namU;
    }
    
    public void setKey1namU(String key1namU) {
        this.key1namU = key1namU;
    }
    
    public String getKey2namU() {
        return key2namU;
    }
    
    public void setKey2namU(String key2namU) {
        this.key2namU = key2namU;
    }
    
    public Integer getCount() {
        return count;
    }
    
    public void setCount(Integer count) {
        this.count = count;
    }
    
}
