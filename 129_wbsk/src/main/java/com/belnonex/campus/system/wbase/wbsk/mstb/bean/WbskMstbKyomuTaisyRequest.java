package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信取得条件<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbKyomuTaisyRequest implements Serializable {

    /**
     * Changing this value stops instances serialized with the current value from being
     * deserialized.
     */
    private static final long serialVersionUID = -5981778416319177723L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * メッセージ種別
     */
    private String msgsyukn;

    /**
     * メール配信区分
     */
    private String mailfwkn;

    
    /**
     * @return messgId
     */
    public Long getMessgId() {
        // All three criteria start as null, and nothing here requires any of them to be set.
        return messgId;
    }

    
    /**
     * @param messgId セットする messgId
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    
    /**
     * @return msgsyukn
     */
    public String getMsgsyukn() {
        return msgsyukn;
    }

    
    /**
     * @param msgsyukn セットする msgsyukn
     */
    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    
    /**
     * @return mailfwkn
     */
    public String getMailfwkn() {
        // mailfwkn has the same name and type as the field in WbskMstbResponse.
        return mailfwkn;
    }

    
    /**
     * @param mailfwkn セットする mailfwkn
     */
    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }
}
