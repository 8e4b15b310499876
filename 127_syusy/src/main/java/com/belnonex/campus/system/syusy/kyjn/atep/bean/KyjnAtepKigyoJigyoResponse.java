/*
 * One row of the address list: the company fields inherited from SKigyo plus the address, phone
 * and contact person fields of one office of that company. findPrintTargetKigyoList returns lists
 * of these rows, and KyjnAtepResponse and the request's print target list hold them. It is a plain
 * mutable bean with no checks of its own.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.bean;

import com.belnonex.campus.domain.SKigyo;

/**
 * 企業・事業所情報 あて名リスト用レスポンス
 */
public class KyjnAtepKigyoJigyoResponse extends SKigyo {

    /**
     * Fixed so that serialized rows stay readable across rebuilds that keep the field layout
     * compatible.
     */
    private static final long serialVersionUID = 4125321208272940838L;

    /**
     * 事業所連番
     */
    private String jigyonum;

    /**
     * 事業所名(漢字)
     */
    private String jignamC;

    /**
     * 事業所郵便番号
     */
    private String jigzipCd;

    /**
     * 事業所住所コード
     */
    private String jigadrcd;

    /**
     * 事業所住所１
     */
    private String jigjyusyo1;

    /**
     * 事業所住所２
     */
    private String jigjyusyo2;

    /**
     * 事業所住所３
     */
    private String jigjyusyo3;

    /**
     * 事業所住所４
     */
    private String jigjyusyo4;

    /**
     * 事業所電話番号
     */
    private String jigtelno;

    /**
     * 担当部署
     */
    private String tanbusyo;

    /**
     * 担当者名（漢字）
     */
    private String tannamC;

    /**
     * The accessors below store and return values exactly as given, with no trimming, validation
     * or null handling.
     */
    public String getJigyonum() {
        return jigyonum;
    }

    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    public String getJignamC() {
        return jignamC;
    }

    public void setJignamC(String jignamC) {
        this.jignamC = jignamC;
    }

    public String getJigzipCd() {
        return jigzipCd;
    }

    public void setJigzipCd(String jigzipCd) {
        this.jigzipCd = jigzipCd;
    }

    public String getJigadrcd() {
        return jigadrcd;
    }

    public void setJigadrcd(String jigadrcd) {
        this.jigadrcd = jigadrcd;
    }

    /**
     * The office address is split over four independent lines, and each is kept even when it is
     * empty or null.
     */
    public String getJigjyusyo1() {
        return jigjyusyo1;
    }

    public void setJigjyusyo1(String jigjyusyo1) {
        this.jigjyusyo1 = jigjyusyo1;
    }

    public String getJigjyusyo2() {
        return jigjyusyo2;
    }

    public void setJigjyusyo2(String jigjyusyo2) {
        this.jigjyusyo2 = jigjyusyo2;
    }

    public String getJigjyusyo3() {
        return jigjyusyo3;
    }

    public void setJigjyusyo3(String jigjyusyo3) {
        this.jigjyusyo3 = jigjyusyo3;
    }

    public String getJigjyusyo4() {
        return jigjyusyo4;
    }

    public void setJigjyusyo4(String jigjyusyo4) {
        this.jigjyusyo4 = jigjyusyo4;
    }

    public String getJigtelno() {
        return jigtelno;
    }

    public void setJigtelno(String jigtelno) {
        this.jigtelno = jigtelno;
    }

    public String getTanbusyo() {
        return tanbusyo;
    }

    public void setTanbusyo(String tanbusyo) {
        this.tanbusyo = tanbusyo;
    }

    /**
     * The contact person fields end the row; like the others, they stay null until set.
     */
    public String getTannamC() {
        return tannamC;
    }

    public void setTannamC(String tannamC) {
        this.tannamC = tannamC;
    }
}
