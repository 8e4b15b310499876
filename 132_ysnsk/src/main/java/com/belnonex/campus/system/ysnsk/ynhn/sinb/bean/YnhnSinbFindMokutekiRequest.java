/*
 * Gathers the conditions for building the purpose code choices on the screen. It holds identifying
 * codes and a year, three flag strings, a staff ID, role and organization code lists, and a
 * two-level map of item categories, alongside whatever the superclass carries. Scalar fields start
 * null, while the lists and the map start empty.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.MobunIdFindConRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields below sit beside those inherited from MobunIdFindConRequest, so the full set of
 * search conditions is split across both classes.
 */
public class YnhnSinbFindMokutekiRequest extends MobunIdFindConRequest implements ParamSettable {

    private static final long serialVersionUID = 6122176370315179877L;

    /** 会社コード. */
    private String kaisyocd;

    /** 予算管理コード. */
    private String ysntkecd;

    /** 会計年度. yyyy */
    private Integer kaikenen;

    /** 目的コード. */
    private String mokknrcd;

    /** フリーフラグ. フリーフラグが0:0⇒3:○、ならば 1. */
    private String kgfreflg;

    /** 部門フラグ. 部門フラグが0:0⇒3:○、ならば 1. */
    private String bskgnflg;

    /** 経理部門フラグ. 経理部門フラグが0:0⇒3:○、ならば 1. */
    private String kykgnflg;

    /** 教職員ID. */
    private Integer kyosyoid;

    /** 役割コードのリスト. */
    private List<String> yakuwacdList = new ArrayList<>();

    /** 組織コードのリスト. */
    private List<String> sybsycdList = new ArrayList<>();

    /** 項目区分. <br>
     * key: <br>
     * 表示単位（配布定数点_通常の部門では使わない固定文字列. 定数点集計ロジックのところにも値の文字列が登場するので注意） <br>
     * 本所コード{編集時点で特に意味はない} <br>
     * kubun: <br>
     * MBNGIJI:MOBUNTBLのカラム名 <br>
     * KOMKKBN:MBNGIJI:KOMKKBNのDB値 */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public String getKgfreflg() {
        return this.kgfreflg;
    }

    public void setKgfreflg(String kgfreflg) {
        this.kgfreflg = kgfreflg;
    }

    public String getBskgnflg() {
        return this.bskgnflg;
    }

    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    public String getKykgnflg() {
        return this.kykgnflg;
    }

    public void setKykgnflg(String kykgnflg) {
        this.kykgnflg = kykgnflg;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Returns the live list, so adding to it changes the request without a setter call; a null
     * passed to setYakuwacdList makes this getter return null.
     */
    public List<String> getYakuwacdList() {
        return this.yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * Behaves like the role code list: the returned list is the stored one, and it becomes null
     * only if the setter is given null.
     */
    public List<String> getSybsycdList() {
        return this.sybsycdList;
    }

    public void setSybsycdList(List<String> sybsycdList) {
        this.sybsycdList = sybsycdList;
    }

    /**
     * This field has no matching setter, and nothing in this class reassigns it. Callers therefore
     * change it only through the reference returned here, which starts as an empty map. Each outer
     * key selects an inner map from column name to value.
     */
    public Map<String, Map<String, String>> getKubun() {
        return this.kubun;
    }
}
