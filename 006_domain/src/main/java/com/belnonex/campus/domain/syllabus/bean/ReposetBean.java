/*
 * Represents one assignment setting, tying a KougiBean to sequence numbers, an assignment number,
 * text fields, a submission period, three spare strings and an optional stream and file name. One
 * constructor leaves every field null; the other fills only the lecture, kaiseqno and repno
 * through their setters. All accessors plain-store and return references, with no checks between
 * fields.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 課題設定を表すBeanクラス
 * 
 */

public class ReposetBean implements Serializable {

    /**
     * Fixed so serialized instances stay compatible; changing it breaks deserialization of earlier
     * forms.
     */
    private static final long serialVersionUID = 7938025938344001813L;

    /**
     * Holds the caller's KougiBean reference, so later changes to that object show through this
     * bean.
     */
    private KougiBean kougiBean; // 講義

    /**
     * kaiseqno and seqno are distinct Integer fields; neither setter fills the other.
     */
    private Integer kaiseqno; // 開始シーケンス番号

    private Integer seqno; // シーケンス番号

    private Integer repno; // 課題番号

    private Integer gakseId; // 学生講義登録番号

    private String yofukukn; // 要否区分

    private String repname; // 課題名

    private String repnaiyo; // 課題内容

    /**
     * Stored by reference, and nothing here checks that submitfr comes before submitto.
     */
    private Date submitfr; // 提出期間FR

    private Date submitto; // 提出期間TO

    private String yobi1; // 予備項目１

    private String yobi2; // 予備項目２

    private String yobi3; // 予備項目３

    /**
     * Kept only as a reference; this bean never reads or closes the stream.
     */
    private InputStream inputStream;

    private String filename;

    /** デフォルトコンストラクタ */
    public ReposetBean() {
        // Only runs Object's constructor, so every field starts null.
        super();
    }

    /** 講義情報、開始シーケンス番号、課題番号による初期化 */
    public ReposetBean(final KougiBean kougiBean, final Integer kaiseqno, final Integer repno) {
        // Routes through the setters and stores the arguments as given, including null; all other
        // fields stay null until set.
        setKougiBean(kougiBean);
        setKaiseqno(kaiseqno);
        setRepno(repno);
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getKaiseqno() {
        return this.kaiseqno;
    }

    public void setKaiseqno(Integer kaiseqno) {
        this.kaiseqno = kaiseqno;
    }

    public KougiBean getKougiBean() {
        return this.kougiBean;
    }

    public void setKougiBean(KougiBean kougiBean) {
        this.kougiBean = kougiBean;
    }

    public String getRepnaiyo() {
        return this.repnaiyo;
    }

    public void setRepnaiyo(String repnaiyo) {
        this.repnaiyo = repnaiyo;
    }

    public String getRepname() {
        return this.repname;
    }

    public void setRepname(String repname) {
        this.repname = repname;
    }

    public Integer getRepno() {
        return this.repno;
    }

    public void setRepno(Integer repno) {
        this.repno = repno;
    }

    public Date getSubmitfr() {
        return this.submitfr;
    }

    public void setSubmitfr(Date submitfr) {
        this.submitfr = submitfr;
    }

    public Date getSubmitto() {
        return this.submitto;
    }

    public void setSubmitto(Date submitto) {
        this.submitto = submitto;
    }

    public String getYobi1() {
        return this.yobi1;
    }

    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    public String getYobi2() {
        return this.yobi2;
    }

    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    public String getYobi3() {
        return this.yobi3;
    }

    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
    }

    public InputStream getInputStream() {
        return this.inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getYofukukn() {
        return this.yofukukn;
    }

    public void setYofukukn(String yofukukn) {
        this.yofukukn = yofukukn;
    }

    public Integer getSeqno() {
        return this.seqno;
    }

    public void setSeqno(Integer seqno) {
        this.seqno = seqno;
    }
}
