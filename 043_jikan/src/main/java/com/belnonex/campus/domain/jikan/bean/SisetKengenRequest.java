package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 施設権限判定・取得用のリクエストBeanクラスです。
 */
public class SisetKengenRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 対象者ID */
    private Integer taisyId;

    /** 利用者区分 */
    private String ryusyakn;

    /** 施設コード */
    private String sisetucd;

    /** 施設コードリスト */
    private List<String> sisetucdList;

    /** 施設権限区分 */
    private String[] sstkgnkns = new String[0];

    /** 施設権限フラグ */
    private String sstkgflg;

    /** 施設権限グループコード */
    private String[] stkgngcds;

    /** 施設時間予約日 */
    private Date sstyykdy;

    /** 施設時間予約日リスト */
    private List<Date> sstyykdyList;

    /**
     * 対象者IDを取得します。
     *
     * @return 対象者ID
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 対象者IDを設定します。
     *
     * @param taisyId 対象者ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 利用者区分を取得します。
     *
     * @return 利用者区分
     */
    public String getRyusyakn() {
        return ryusyakn;
    }

    /**
     * 利用者区分を設定します。
     *
     * @param ryusyakn 利用者区分
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    /**
     * 施設コードを取得します。
     *
     * @return 施設コード
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * 施設コードを設定します。
     *
     * @param sisetucd 施設コード
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * 施設コードリストを取得します。
     *
     * @return 施設コードリスト
     */
    public List<String> getSisetucdList() {
        return sisetucdList;
    }

    /**
     * 施設コードリストを設定します。
     *
     * @param sisetucdList 施設コードリスト
     */
    public void setSisetucdList(List<String> sisetucdList) {
        this.sisetucdList = sisetucdList;
    }

    /**
     * 施設権限区分を取得します。
     *
     * @return 施設権限区分
     */
    public String[] getSstkgnkns() {
        return sstkgnkns;
    }

    /**
     * 施設権限区分を設定します。
     *
     * @param sstkgnkns 施設権限区分
     */
    public void setSstkgnkns(String[] sstkgnkns) {
        this.sstkgnkns = sstkgnkns;
    }

    /**
     * 施設権限フラグを取得します。
     *
     * @return 施設権限フラグ
     */
    public String getSstkgflg() {
        return sstkgflg;
    }

    /**
     * 施設権限フラグを設定します。
     *
     * @param sstkgflg 施設権限フラグ
     */
    public void setSstkgflg(String sstkgflg) {
        this.sstkgflg = sstkgflg;
    }

    /**
     * 施設権限グループコードを取得します。
     *
     * @return 施設権限グループコード
     */
    public String[] getStkgngcds() {
        return stkgngcds;
    }

    /**
     * 施設権限グループコードを設定します。
     *
     * @param stkgngcds 施設権限グループコード
     */
    public void setStkgngcds(String[] stkgngcds) {
        this.stkgngcds = stkgngcds;
    }

    /**
     * 施設時間予約日を取得します。
     *
     * @return 施設時間予約日
     */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    /**
     * 施設時間予約日を設定します。
     *
     * @param sstyykdy 施設時間予約日
     */
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    /**
     * 施設時間予約日リストを取得します。
     *
     * @return 施設時間予約日リスト
     */
    public List<Date> getSstyykdyList() {
        return sstyykdyList;
    }

    /**
     * 施設時間予約日リストを設定します。
     *
     * @param sstyykdyList 施設時間予約日リスト
     */
    public void setSstyykdyList(List<Date> sstyykdyList) {
        this.sstyykdyList = sstyykdyList;
    }
}
