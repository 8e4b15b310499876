/*
 * Holds kojinId, syssyKn, userId and password as search conditions; kojinId is an Integer rather
 * than an int, so it can be left null when that condition is not given.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * パスワード検索条件を保持するBean。
 */
public class PaswdBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Integer kojinId;
    private String syssyKn;
    private String userId;
    private String password;

    /** default constructor */
    public PaswdBean() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getSyssyKn() {
        return this.syssyKn;
    }

    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return this.password;
    }

    /**
     * The string is stored and later returned exactly as passed, with no trimming or conversion.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
