/*
 * Serializable result bean holding one payee's kana name, ID, code and formal name, with plain
 * getters and setters and no logic.
 */
package com.belnonex.campus.system.kaike.shar.frtp.bean;

import java.io.Serializable;

/**
 * レスポンスクラス
 * 
 */
public class SharFrtpResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4572864073292366441L;

    /* 支払先カナ名称 */
    private String siharakn;

    /* 支払先ID */
    private Integer siharId;

    /* 支払先CD */
    private String siharacd;

    /* 支払先正式名称 */
    private String shrnamC;

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * Integer, so a missing ID reads as null, not 0.
     */
    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * Stored apart from siharId; nothing here keeps the code and the ID consistent.
     */
    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    public String getShrnamC() {
        return shrnamC;
    }

    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

}
