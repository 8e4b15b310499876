/*
 * Carries the values for one assignment file upload: risyunen, semekikn, kougicd, gakseId,
 * kaiseqno, repno, the file name and an InputStream. Plain accessors store and return each value
 * unchanged, and the bean never reads, buffers or closes the stream.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.InputStream;
import java.io.Serializable;

/**
 *
 * 課題用ファイルアップロードの情報を纏めるBean
 *
 */
public class ReportAttachUploadBean implements Serializable {
    /**
     * Fixed so serialized instances stay compatible across field changes.
     */
    private static final long serialVersionUID = -1767345997384937382L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分コード */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 学生講義登録番号 */
    private Integer gakseId;

    /** 開始シーケンス番号 */
    private Integer kaiseqno;

    /** 課題番号 */
    private Integer repno;

    /** ファイル名 */
    private String filename;

    /** 入力ストリーム */
    private InputStream inputStream;

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * gakseId, kaiseqno, repno and risyunen are Integer, so each reads null until set and unboxing
     * an unset one throws NullPointerException.
     */
    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * Returns the same stream object that was set, so bytes read by one holder are gone for every
     * other holder of this bean.
     */
    public InputStream getInputStream() {
        return this.inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public Integer getKaiseqno() {
        return this.kaiseqno;
    }

    public void setKaiseqno(Integer kaiseqno) {
        this.kaiseqno = kaiseqno;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getRepno() {
        return this.repno;
    }

    public void setRepno(Integer repno) {
        this.repno = repno;
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
}
