package com.belnonex.campus.system.kyotu.cmst.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 運用情報
 */
public class CommonUnyouBean extends UnyouBean {
    /**
     * Keep this value fixed. Changing it makes earlier serialized instances of this bean fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8233797780962851070L;

    /** システム規制区分名称 */
    private String seidokn;

    /** 運用年限 */
    private Integer unyounen;

    /** 相談機構名称 */
    private String semekikn;

    /** 最大ログ表示件数 */
    private Integer maxlogdisp;

    /** Excel最大シート数(EXCEL出力の最大シート数) */
    private Integer maxExcelSheetNum;

    /** パスワード最小文字数 */
    private Integer paswdMinNum;

    /** パスワード最大文字数 */
    private Integer paswdMaxNum;

    /** 学業拠点選択可否区分名称（学生一覧出力） */
    private String gaklmtkn_unprp;

    /** 外国語母国語表記区分名称（単一学生単位出力） */
    private String catkgnkn_unprp;

    /** バッチ実行結果最大表示件数 */
    private Integer batchcount;

    /** ダウンロード切替行数 */
    private Integer switchDownloadSize;

    /* メッセージ送信管理URL */
    private String messageRenkeiPostUrl;

    /* メッセージ送信管理用ユーザーID */
    private String messageRenkeiUserID;

    /* メッセージ送信管理用パスワード */
    private String messageRenkeiPassword;

    /**
     * @return seidokn
     */
    public String getSeidokn() {
        return seidokn;
    }

    /**
     * @param seidokn setter seidokn
     */
    public void setSeidokn(String seidokn) {
        this.seidokn = seidokn;
    }

    /**
     * @return unyounen
     */
    public Integer getUnyounen() {
        // The numeric settings are boxed Integer, so null means not set and is distinct from 0.
        // Unboxing an unset value to int in a caller throws NullPointerException.
        return unyounen;
    }

    /**
     * @param unyounen setter unyounen
     */
    public void setUnyounen(Integer unyounen) {
        this.unyounen = unyounen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn setter semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return maxlogdisp
     */
    public Integer getMaxlogdisp() {
        return maxlogdisp;
    }

    /**
     * @param maxlogdisp setter maxlogdisp
     */
    public void setMaxlogdisp(Integer maxlogdisp) {
        this.maxlogdisp = maxlogdisp;
    }

    /**
     * @return batchcount
     */
    public Integer getBatchcount() {
        return batchcount;
    }

    /**
     * @param batchcount setter batchcount
     */
    public void setBatchcount(Integer batchcount) {
        this.batchcount = batchcount;
    }

    /**
     * Excel最大シート数(EXCEL出力の最大シート数)
     *
     * @return 最大シート数
     */
    public Integer getMaxExcelSheetNum() {
        return maxExcelSheetNum;
    }

    /**
     * Excel最大シート数(EXCEL出力の最大シート数)をセットする。
     *
     * @param maxExcelSheetNum 最大シート数
     */
    public void setMaxExcelSheetNum(Integer maxExcelSheetNum) {
        // Stored as given; zero or a negative sheet count is not rejected here.
        this.maxExcelSheetNum = maxExcelSheetNum;
    }

    /**
     * パスワード最小文字数を返す。
     *
     * @return paswdMinNum
     */
    public Integer getPaswdMinNum() {
        return paswdMinNum;
    }

    /**
     * パスワード最小文字数を設定する。
     *
     * @param paswdMinNum 設定する値
     */
    public void setPaswdMinNum(Integer paswdMinNum) {
        // The minimum and maximum password lengths are set independently. Nothing here checks that
        // the minimum does not exceed the maximum, so 12 and 8 are both accepted.
        this.paswdMinNum = paswdMinNum;
    }

    /**
     * パスワード最大文字数を返す。
     *
     * @return paswdMaxNum
     */
    public Integer getPaswdMaxNum() {
        return paswdMaxNum;
    }

    /**
     * パスワード最大文字数を設定する。
     *
     * @param paswdMaxNum 設定する値
     */
    public void setPaswdMaxNum(Integer paswdMaxNum) {
        this.paswdMaxNum = paswdMaxNum;
    }

    /**
     * 学業拠点選択可否区分名称を返す。
     *
     * @return gaklmtkn_unprp
     */
    public String getGaklmtkn_unprp() {
        return gaklmtkn_unprp;
    }

    /**
     * 学業拠点選択可否区分名称を設定する。
     *
     * @param gaklmtkn_unprp 設定する値
     */
    public void setGaklmtkn_unprp(String gaklmtkn_unprp) {
        this.gaklmtkn_unprp = gaklmtkn_unprp;
    }

    /**
     * 外国語等名称表記区分名称（単一学生単位出力）を返す。
     *
     * @return catkgnkn_unprp
     */
    public String getCatkgnkn_unprp() {
        return catkgnkn_unprp;
    }

    /**
     * 外国語等名称表記区分名称（単一学生単位出力）を設定する。
     *
     * @param catkgnkn_unprp 設定する値
     */
    public void setCatkgnkn_unprp(String catkgnkn_unprp) {
        this.catkgnkn_unprp = catkgnkn_unprp;
    }

    /**
     * ダウンロード切替行数を返す。
     *
     * @return switchDownloadSize
     */
    public Integer getSwitchDownloadSize() {
        return switchDownloadSize;
    }

    /**
     * ダウンロード切替行数を設定する。
     *
     * @param switchDownloadSize セットするswitchDownloadSize
     */
    public void setSwitchDownloadSize(Integer switchDownloadSize) {
        // Stored as given, like the other numeric settings; null while unset.
        this.switchDownloadSize = switchDownloadSize;
    }

    /**
     * メッセージ送信管理URLを返す。
     *
     * @return messageRenkeiPostUrl
     */
    public String getMessageRenkeiPostUrl() {
        return messageRenkeiPostUrl;
    }

    /**
     * メッセージ送信管理URLを設定する。
     *
     * @param messageRenkeiPostUrl セットするmessageRenkeiPostUrl
     */
    public void setMessageRenkeiPostUrl(String messageRenkeiPostUrl) {
        this.messageRenkeiPostUrl = messageRenkeiPostUrl;
    }

    /**
     * メッセージ送信管理用ユーザーIDを返す。
     *
     * @return messageRenkeiUserID
     */
    public String getMessageRenkeiUserID() {
        return messageRenkeiUserID;
    }

    /**
     * メッセージ送信管理用ユーザーIDを設定する。
     *
     * @param messageRenkeiUserID セットするmessageRenkeiUserID
     */
    public void setMessageRenkeiUserID(String messageRenkeiUserID) {
        this.messageRenkeiUserID = messageRenkeiUserID;
    }

    /**
     * メッセージ送信管理用パスワードを返す。
     *
     * @return messageRenkeiPassword
     */
    public String getMessageRenkeiPassword() {
        return messageRenkeiPassword;
    }

    /**
     * メッセージ送信管理用パスワードを設定する。
     *
     * @param messageRenkeiPassword セットするmessageRenkeiPassword
     */
    public void setMessageRenkeiPassword(String messageRenkeiPassword) {
        // The field is not transient, so the password goes into the serialized form of this bean
        // together with the URL and user ID. The getter returns the same string that was set.
        this.messageRenkeiPassword = messageRenkeiPassword;
    }
}
