/*
 * Carries the search conditions for a JKmksy lookup: a caller fills the fields through setters and
 * passes the object to GtjiMskuDAO.findGtjiMskuJKmksyList, which returns GtjiMskuJKmksyResponse
 * entries. Nothing is validated here and every field starts as null, so any field left unset
 * reaches the DAO as null.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * JKmksyを検索するRequest条件を保持するBean。
 * 
 */
public class GtjiMskuJKmksyRequest implements Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes data written with the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4824854926775733579L;

    /**
     * 検索の種類
     *
     */
    public static enum SEARCH_MODE {

        /**
         * 当月
         */
        TOUGETU,

        /**
         * 翌月
         */
        YOKUGETU;

    }

    private Integer      kyosyoid;

    private String       syorinen;

    private java.util.Date syoritdy;

    private String       shikyukn;

    private Integer      keyakNo;
    
    private java.util.Date kijunDy;
    
    /**
     * Holds one of the two SEARCH_MODE constants, or null until setSearchMode is called; the bean
     * itself applies no default.
     */
    private SEARCH_MODE searchMode;
    
    /**
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid
     *            the kyosyoid to set
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return the keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * @param keyakNo
     *            the keyakNo to set
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getSyorinen() {
        return syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public java.util.Date getSyoritdy() {
        return syoritdy;
    }

    public void setSyoritdy(java.util.Date syoritdy) {
        // Stores the caller's Date reference as is, so a later setTime on that same Date object
        // also changes this condition; the same holds for kijunDy below.
        this.syoritdy = syoritdy;
    }

    public String getShikyukn() {
        return shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * @return the kijunDy
     */
    public java.util.Date getKijunDy() {
        return kijunDy;
    }

    /**
     * @param kijunDy the kijunDy to set
     */
    public void setKijunDy(java.util.Date kijunDy) {
        this.kijunDy = kijunDy;
    }    

    /**
     * 検索の種類を設定します。
     *
     * @param searchMode 検索の種類
     */
    public void setSearchMode(SEARCH_MODE searchMode) {
        this.searchMode = searchMode;
    }
    
    /**
     * 検索の種類を返します。
     *
     * @return 検索の種類
     */
    public SEARCH_MODE getSearchMode() {
        return searchMode;
    }    
    

}
