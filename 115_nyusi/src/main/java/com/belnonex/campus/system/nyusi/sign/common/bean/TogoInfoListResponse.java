/*
 * Carries one applicant row as a serializable bean: five strings, a boolean flag, and a single
 * NSgnjy and NAosjy record, each read and written through a plain getter and setter with no checks
 * or derived values. A non-null NSgnjy or NAosjy held here must itself be serializable, or Java
 * serialization of the whole bean throws NotSerializableException.
 */
package com.belnonex.campus.system.nyusi.sign.common.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;

/**
 * 出願者情報取得
 */
public class TogoInfoListResponse implements Serializable {

    /**
     * デフォルトバージョンID
     */
    private static final long serialVersionUID = -7755395363920486480L;

    /**
     * 願書NO
     */
    private String gansyono;

    /**
     * 受験番号
     */
    private String jyukenno;

    /**
     * 入場調整会場名
     */
    private String nyusedR;

    /**
     * 入場形態
     */
    private String nyukeitai;

    /**
     * 入場許可状況
     */
    private String nyujyokyo;

    /**
     * AOS情報DATA区分（false：面接なし、true：面接あり）
     */
    private boolean aosjyData;

    /**
     * サインアップ情報
     */
    private NSgnjy sgnjy;

    /**
     * AOS情報
     */
    private NAosjy aosjy;

    public String getGansyono() {
        return gansyono;
    }

    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

    public String getJyukenno() {
        return jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    public String getNyusedR() {
        return nyusedR;
    }

    public void setNyusedR(String nyusedR) {
        this.nyusedR = nyusedR;
    }

    public String getNyukeitai() {
        return nyukeitai;
    }

    public void setNyukeitai(String nyukeitai) {
        this.nyukeitai = nyukeitai;
    }

    public String getNyujyokyo() {
        return nyujyokyo;
    }

    public void setNyujyokyo(String nyujyokyo) {
        this.nyujyokyo = nyujyokyo;
    }

    /**
     * The flag is a primitive, so it reads false until set. Nothing ties it to the aosjy field:
     * setAosjy does not change it, and it can be true while aosjy is null.
     */
    public boolean isAosjyData() {
        return aosjyData;
    }

    public void setAosjyData(boolean aosjyData) {
        this.aosjyData = aosjyData;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned NSgnjy show
     * up in this bean too; the same holds for getAosjy.
     */
    public NSgnjy getSgnjy() {
        return sgnjy;
    }

    public void setSgnjy(NSgnjy sgnjy) {
        this.sgnjy = sgnjy;
    }

    public NAosjy getAosjy() {
        return aosjy;
    }

    public void setAosjy(NAosjy aosjy) {
        this.aosjy = aosjy;
    }
}
