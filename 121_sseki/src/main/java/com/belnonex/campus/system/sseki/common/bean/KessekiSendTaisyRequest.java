/*
 * Serializable holder that pairs one student condition with one staff condition for
 * absence-message targets. The accessors do no checks, so either condition can be null.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージの対象者条件1件分のリクエスト情報（学生条件と教職員条件）。
 */
public class KessekiSendTaisyRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 学生条件 */
    private KessekiSendFindGakseRequest gakseRequest;

    /** 教職員条件 */
    private KessekiSendFindKyosyRequest kyosyRequest;

    /**
     * @return 学生条件
     */
    public KessekiSendFindGakseRequest getGakseRequest() {
        return gakseRequest;
    }

    /**
     * @param gakseRequest 学生条件
     */
    public void setGakseRequest(KessekiSendFindGakseRequest gakseRequest) {
        // The given object itself is stored, so changes the caller makes to it later show through
        // here.
        this.gakseRequest = gakseRequest;
    }

    /**
     * @return 教職員条件
     */
    public KessekiSendFindKyosyRequest getKyosyRequest() {
        return kyosyRequest;
    }

    /**
     * @param kyosyRequest 教職員条件
     */
    public void setKyosyRequest(KessekiSendFindKyosyRequest kyosyRequest) {
        this.kyosyRequest = kyosyRequest;
    }
}
