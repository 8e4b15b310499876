package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 履修カルテレスポンス.
 */
public class RsykRskrtResponse implements Serializable {

    /** SUID. */
    private static final long serialVersionUID = 5467989300880128711L;

    /** 履修カルテコード. */
    private String rsykrtcd;

    /** 履修カルテ名. */
    private String kartenam;

    /** SAW教員メッセージフラグ. */
    private String rscmtflg;

    /** 状況欄. */
    private String jyokyokn;

    /** SAW教員状況欄. */
    private String rsJyokyokn;

    /** 教職員状況欄. */
    private String jkJyokyokn;

    /** 許可フラグ. */
    private String admitflg;

    /** SAW授業日No数. */
    private Integer kikndyno;

    /** SAW授業日From. */
    private Date kikndyF;

    /** SAW授業日To. */
    private Date kikndyT;

    /** コメント提出日From. */
    private Date cmntdyF;

    /** コメント提出日To. */
    private Date cmntdyT;

    /** 対象者. */
    private String rtaisykn;
    /**
     * 履修カルテコードを取得します。
     *
     * @return String 履修カルテコード
     */
    public String getRsykrtcd() {
        // No getter in this class hides values by viewer. All three status fields and the flags
        // are returned exactly as stored.
        return rsykrtcd;
    }
    /**
     * 履修カルテコードを設定します。
     *
     * @param rsykrtcd 履修カルテコード
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }
    /**
     * 履修カルテ名を取得します。
     *
     * @return String 履修カルテ名
     */
    public String getKartenam() {
        return kartenam;
    }
    /**
     * 履修カルテ名を設定します。
     *
     * @param kartenam 履修カルテ名
     */
    public void setKartenam(String kartenam) {
        this.kartenam = kartenam;
    }
    /**
     * SAW教員メッセージフラグを取得します。
     *
     * @return String SAW教員メッセージフラグ
     */
    public String getRscmtflg() {
        return rscmtflg;
    }
    /**
     * SAW教員メッセージフラグを設定します。
     *
     * @param rscmtflg SAW教員メッセージフラグ
     */
    public void setRscmtflg(String rscmtflg) {
        this.rscmtflg = rscmtflg;
    }
    /**
     * 状況欄を取得します。
     * @return String 状況欄
     */
    public String getJyokyokn() {
        return jyokyokn;
    }
    /**
     * 状況欄を設定します。
     * @param jyokyokn 状況欄
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * SAW教員状況欄を取得します。
     *
     * @return String SAW教員状況欄
     */
    public String getRsJyokyokn() {
        return rsJyokyokn;
    }
    /**
     * SAW教員状況欄を設定します。
     * @param rsJyokyokn SAW教員状況欄
     */
    public void setRsJyokyokn(String rsJyokyokn) {
        this.rsJyokyokn = rsJyokyokn;
    }

    /**
     * 教職員状況欄を取得します。
     *
     * @return String 教職員状況欄
     */
    public String getJkJyokyokn() {
        return jkJyokyokn;
    }
    /**
     * 教職員状況欄を設定します。
     * @param jkJyokyokn 教職員状況欄
     */
    public void setJkJyokyokn(String jkJyokyokn) {
        this.jkJyokyokn = jkJyokyokn;
    }

    /**
     * 許可フラグを取得します。
     *
     * @return String 許可フラグ
     */
    public String getAdmitflg() {
        return admitflg;
    }
    /**
     * 許可フラグを設定します。
     *
     * @param admitflg 許可フラグ
     */
    public void setAdmitflg(String admitflg) {
        this.admitflg = admitflg;
    }
    /**
     * SAW授業日No数を取得します。
     *
     * @return Integer SAW授業日No数
     */
    public Integer getKikndyno() {
        // kikndyno is an Integer that stays null until set, so a missing count stays distinct from
        // a count of zero.
        return kikndyno;
    }
    /**
     * SAW授業日No数を設定します。
     *
     * @param kikndyno SAW授業日No数
     */
    public void setKikndyno(Integer kikndyno) {
        this.kikndyno = kikndyno;
    }
    /**
     * SAW授業日Fromを取得します。
     *
     * @return Date SAW授業日From
     */
    public Date getKikndyF() {
        // Each From/To pair of dates is stored independently. Nothing here checks that either date
        // is set, or that From is not after To.
        return kikndyF;
    }
    /**
     * SAW授業日Fromを設定します。
     *
     * @param kikndyF SAW授業日From
     */
    public void setKikndyF(Date kikndyF) {
        // The Date is kept by reference, not copied, so later changes to it by the caller show
        // through. The same holds for the other three Date setters.
        this.kikndyF = kikndyF;
    }
    /**
     * SAW授業日Toを取得します。
     *
     * @return Date SAW授業日To
     */
    public Date getKikndyT() {
        return kikndyT;
    }
    /**
     * SAW授業日Toを設定します。
     *
     * @param kikndyT SAW授業日To
     */
    public void setKikndyT(Date kikndyT) {
        this.kikndyT = kikndyT;
    }
    /**
     * コメント提出日Fromを取得します。
     *
     * @return Date コメント提出日From
     */
    public Date getCmntdyF() {
        return cmntdyF;
    }
    /**
     * コメント提出日Fromを設定します。
     *
     * @param cmntdyF コメント提出日From
     */
    public void setCmntdyF(Date cmntdyF) {
        this.cmntdyF = cmntdyF;
    }
    /**
     * コメント提出日Toを取得します。
     *
     * @return Date コメント提出日To
     */
    public Date getCmntdyT() {
        return cmntdyT;
    }
    /**
     * コメント提出日Toを設定します。
     *
     * @param cmntdyT コメント提出日To
     */
    public void setCmntdyT(Date cmntdyT) {
        this.cmntdyT = cmntdyT;
    }
    /**
     * 対象者を取得します。
     *
     * @return String 対象者
     */
    public String getRtaisykn() {
        return rtaisykn;
    }
    /**
     * 対象者を設定します。
     *
     * @param rtaisykn 対象者
     */
    public void setRtaisykn(String rtaisykn) {
        this.rtaisykn = rtaisykn;
    }
 
}
