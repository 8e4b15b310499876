/*
 * Serializable holder for the conditions of a detail query. It carries the school ID, sequence
 * number, processing year and date, holiday category codes, the display date, a calculation
 * pattern code and a search mode. One object travels from a panel through GtjiMsnfAppService to
 * the DAO. The search mode tells the receiver which list to build. GtjiMsnfGokeiListPanel fills
 * one field by field before each totals query.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 明細取得条件クラス<br/>
 *
 */
public class GtjiMsnfMesaiRequest implements Serializable {

    /**
     * シリアルＩＤ
     */
    private static final long serialVersionUID = -5487539041476188353L;

    /*
     * 学校ＩＤ
     */
    private Integer kyosyoid;

    /*
     * 連番
     */
    private Integer keyakNo;

    /*
     *　処理年
     */
    private String syorinen;
    
    /**
     * 処理月度(日)
     */
    private Date syoritdy;
    
    /*
     *　支給計算休日区分
     */
    private String shikyukn;
    
    /*
     * 画面表示年月(日)
     */
    private Date kijunDy;
    
    /**
     * 賞与計算休日区分
     */
    private String syouyokn;
    
    /*
     * 教員失業パターン
     */
    private String ksnptncd;
    
    /**
     * 支給計算休日区分(所得税用)
     */
    private String shikyuknJksptn;
    
    /**
     * 検索モード
     */
    public enum SEARCH_MODE {
        /**
         * Five modes: pay or deduction, each taxable or non-taxable, plus GOKEI for the totals
         * list. GtjiMsnfGokeiListPanel sets only GOKEI.
         */
        SHIKYU_KAZEI, SHIKYU_HIKAZEI, KOJO_KAZEI, KOJO_HIKAZEI, GOKEI
    };

    /**
     * Stays null until setSearchMode is called; the totals panel always sets it to GOKEI before
     * querying.
     */
    private SEARCH_MODE searchMode;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getSyorinen() {
        return syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Date getSyoritdy() {
        return syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }
    
    public String getShikyukn() {
        return shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * GtjiMsnfGokeiListPanel treats a null display date as "nothing to show" and skips the query.
     */
    public Date getKijunDy() {
        return kijunDy;
    }

    public void setKijunDy(Date kijunDy) {
        this.kijunDy = kijunDy;
    }
    
    public void setSearchMode(SEARCH_MODE searchMode) {
        this.searchMode = searchMode;
    }

    public SEARCH_MODE getSearchMode() {
        return searchMode;
    }

    public String getSyouyokn() {
        return syouyokn;
    }

    public void setSyouyokn(String syouyokn) {
        this.syouyokn = syouyokn;
    }

    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    public String getKsnptncd() {
        return ksnptncd;
    }

    public String getShikyuknJksptn() {
        return shikyuknJksptn;
    }

    public void setShikyuknJksptn(String shikyuknJksptn) {
        this.shikyuknJksptn = shikyuknJksptn;
    }
    
}
