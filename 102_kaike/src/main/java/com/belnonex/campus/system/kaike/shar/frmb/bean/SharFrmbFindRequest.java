package com.belnonex.campus.system.kaike.shar.frmb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * [概要]<br>
 * 振込メール送信 検索条件リクエスト
 */
public class SharFrmbFindRequest implements Serializable, Pagable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** メールID */
    private String mailId;
    /** メール名称 */
    private String mailname;
    /** 開設所コード */
    private String kaisyocd;
    /** 出納単位コード */
    private String shtanicd;
    /** 自支払日 */
    private Date siharadyFrom;
    /** 至支払日 */
    private Date siharadyTo;
    /** 支払条件区分 */
    private String[] shrjyokns;
    /** 支払先コードモード */
    private Integer siharacdMode;
    /** 支払先コード */
    private String siharacd;
    /** 支払先コード（部分選択） */
    private String[] siharacds;
    /** 支払先コードFROM（範囲選択） */
    private String siharacdFrom;
    /** 支払先コードTO（範囲選択） */
    private String siharacdTo;
    /** 取得開始位置 */
    private Integer firstResult;
    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * メールIDを取得する。
     *
     * @return メールID
     */
    public String getMailId() {
        return mailId;
    }

    /**
     * メールIDを設定する。
     *
     * @param mailId メールID
     */
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * メール名称を取得する。
     *
     * @return メール名称
     */
    public String getMailname() {
        return mailname;
    }

    /**
     * メール名称を設定する。
     *
     * @param mailname メール名称
     */
    public void setMailname(String mailname) {
        this.mailname = mailname;
    }

    /**
     * 開設所コードを取得する。
     *
     * @return 開設所コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開設所コードを設定する。
     *
     * @param kaisyocd 開設所コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 出納単位コードを取得する。
     *
     * @return 出納単位コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 出納単位コードを設定する。
     *
     * @param shtanicd 出納単位コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 自支払日を取得する。
     *
     * @return 自支払日
     */
    public Date getSiharadyFrom() {
        return siharadyFrom;
    }

    /**
     * 自支払日を設定する。
     *
     * @param siharadyFrom 自支払日
     */
    public void setSiharadyFrom(Date siharadyFrom) {
        this.siharadyFrom = siharadyFrom;
    }

    /**
     * 至支払日を取得する。
     *
     * @return 至支払日
     */
    public Date getSiharadyTo() {
        return siharadyTo;
    }

    /**
     * 至支払日を設定する。
     *
     * @param siharadyTo 至支払日
     */
    public void setSiharadyTo(Date siharadyTo) {
        this.siharadyTo = siharadyTo;
    }

    /**
     * 支払条件区分を取得する。
     *
     * @return 支払条件区分
     */
    public String[] getShrjyokns() {
        return shrjyokns;
    }

    /**
     * 支払条件区分を設定する。
     *
     * @param shrjyokns 支払条件区分
     */
    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    /**
     * 支払先コードモードを取得する。
     *
     * @return 支払先コードモード
     */
    public Integer getSiharacdMode() {
        return siharacdMode;
    }

    /**
     * 支払先コードモードを設定する。
     *
     * @param siharacdMode 支払先コードモード
     */
    public void setSiharacdMode(Integer siharacdMode) {
        this.siharacdMode = siharacdMode;
    }

    /**
     * 支払先コードを取得する。
     *
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定する。
     *
     * @param siharacd 支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先コード（部分選択）を取得する。
     *
     * @return 支払先コード（部分選択）
     */
    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * 支払先コード（部分選択）を設定する。
     *
     * @param siharacds 支払先コード（部分選択）
     */
    public void setSiharacds(String[] siharacds) {
        this.siharacds = siharacds;
    }

    /**
     * 支払先コードFROM（範囲選択）を取得する。
     *
     * @return 支払先コードFROM（範囲選択）
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * 支払先コードFROM（範囲選択）を設定する。
     *
     * @param siharacdFrom 支払先コードFROM（範囲選択）
     */
    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * 支払先コードTO（範囲選択）を取得する。
     *
     * @return 支払先コードTO（範囲選択）
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * 支払先コードTO（範囲選択）を設定する。
     *
     * @param siharacdTo 支払先コードTO（範囲選択）
     */
    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    /**
     * 取得開始位置を取得する。
     *
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定する。
     *
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     *
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     *
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
