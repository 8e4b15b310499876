/*
 * Bundles one search request per target group (students, staff, guardians and companies) into a
 * single serializable object. The guardian slot reuses the student request type, so guardian
 * searches take the same criteria and flag as student searches. Each slot is independent and
 * starts as null, so a caller sets only the groups it needs.
 */
package com.belnonex.campus.system.wbase.common.bean;

import java.io.Serializable;

/**
 * 対象者を検索するためのリクエスト情報が格納されたBEANです。
 *
 */
public class FindTaisyRequest implements Serializable{

    /** 固定値 */
    private static final long serialVersionUID = -9208895291074566464L;

    /** 学生情報リクエスト */
    private FindGakseRequest gakseRequest;

    /** 教職員情報リクエスト */
    private FindKyosyRequest kyosyRequest;

    /** 保護者情報リクエスト*/
    private FindGakseRequest hogsyRequest;

    /** 企業情報リクエスト*/
    private FindKigyoRequest kigyoRequest;

    /**
     * @return gakseRequest
     */
    public FindGakseRequest getGakseRequest() {
        // Returns null when no student search was set, so callers must check before reading its
        // criteria.
        return gakseRequest;
    }

    /**
     * @param gakseRequest セットする gakseRequest
     */
    public void setGakseRequest(FindGakseRequest gakseRequest) {
        this.gakseRequest = gakseRequest;
    }

    /**
     * @return kyosyRequest
     */
    public FindKyosyRequest getKyosyRequest() {
        return kyosyRequest;
    }

    /**
     * @param kyosyRequest セットする kyosyRequest
     */
    public void setKyosyRequest(FindKyosyRequest kyosyRequest) {
        this.kyosyRequest = kyosyRequest;
    }

    /**
     * @return hogsyRequest
     */
    public FindGakseRequest getHogsyRequest() {
        // Typed as the student request, not as a separate guardian type.
        return hogsyRequest;
    }

    /**
     * @param hogsyRequest セットする hogsyRequest
     */
    public void setHogsyRequest(FindGakseRequest hogsyRequest) {
        this.hogsyRequest = hogsyRequest;
    }

    /**
     * @return kigyoRequest
     */
    public FindKigyoRequest getKigyoRequest() {
        // The company request holds only the flag, with no other criteria.
        return kigyoRequest;
    }

    /**
     * @param kigyoRequest セットする kigyoRequest
     */
    public void setKigyoRequest(FindKigyoRequest kigyoRequest) {
        this.kigyoRequest = kigyoRequest;
    }
}
