/*
 * Bundles a student request and a staff request into one serializable object, so one parameter can
 * carry both sets of search conditions. Either part may be left null, and the holder adds no logic
 * of its own.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import java.io.Serializable;

/**
 * 集計対象情報リクエスト.
 * 
 */
public class SkggFindTaisyRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -9208895291074566464L;

    /** 学生リクエスト. */
    private SkggFindGakseRequest gakseRequest;

    /** 教職員リクエスト. */
    private SkggFindKyosyRequest kyosyRequest;

    /**
     * 学生リクエストを取得.
     * 
     * @return 学生リクエスト
     */
    public SkggFindGakseRequest getGakseRequest() {
        return gakseRequest;
    }

    /**
     * 学生リクエストをセット.
     * 
     * @param gakseRequest 学生リクエスト
     */
    public void setGakseRequest(SkggFindGakseRequest gakseRequest) {
        // Keeps the passed reference rather than a copy, so later changes to that request object
        // are seen through this holder.
        this.gakseRequest = gakseRequest;
    }

    /**
     * 教職員リクエストを取得.
     * 
     * @return 教職員リクエスト
     */
    public SkggFindKyosyRequest getKyosyRequest() {
        return kyosyRequest;
    }

    /**
     * 教職員リクエストをセット.
     * 
     * @param kyosyRequest 教職員リクエスト
     */
    public void setKyosyRequest(SkggFindKyosyRequest kyosyRequest) {
        // Keeps the passed reference rather than a copy, as with the student request.
        this.kyosyRequest = kyosyRequest;
    }
}
