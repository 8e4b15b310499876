package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信レスポンス情報<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbResponse implements Serializable {

    /**
     * This value is also used by WbskMstbKyomuGakseResponse. Serialization still tells the two
     * classes apart by their class names.
     */
    private static final long serialVersionUID = -1729563243799099460L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * メッセージ種別
     */
    private String msgsyukn;

    /**
     * メッセージ種別コード
     */
    private String msgsyucd;

    /**
     * 件名
     */
    private String title;

    /**
     * メール配信区分
     */
    private String mailfwkn;

    /**
     * 条件情報名称
     */
    private String jokennam;

    /**
     * 条件情報ID
     */
    private Integer jokenId;

    /**
     * 機能名称
     */
    private String kinounam;

    /**
     * 対象ファイルID
     */
    private String fileId;

    /**
     * 教職員情報ID
     */
    private Integer kyosyoid;

    /**
     * @return messgId
     */
    public Long getMessgId() {
        // WbskMstbMergedResponse groups responses by comparing this value with equals. The first
        // response of each group must carry a non-null value.
        return messgId;
    }

    /**
     * @param messgId
     *            セットする messgId
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * @return msgsyukn
     */
    public String getMsgsyukn() {
        // msgsyukn and msgsyucd are held as separate fields, and setting one does not change the
        // other.
        return msgsyukn;
    }

    /**
     * @param msgsyukn
     *            セットする msgsyukn
     */
    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    /**
     * @return msgsyucd
     */
    public String getMsgsyucd() {
        return msgsyucd;
    }

    /**
     * @param msgsyucd
     *            セットする msgsyucd
     */
    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            セットする title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return mailfwkn
     */
    public String getMailfwkn() {
        return mailfwkn;
    }

    /**
     * @param mailfwkn
     *            セットする mailfwkn
     */
    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }

    /**
     * @return jokennam
     */
    public String getJokennam() {
        return jokennam;
    }

    /**
     * @param jokennam
     *            セットする jokennam
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }

    /**
     * @return jokenId
     */
    public Integer getJokenId() {
        // jokenId is an Integer while jokennam is a String; each is set on its own.
        return jokenId;
    }

    /**
     * @param jokenId
     *            セットする jokenId
     */
    public void setJokenId(Integer jokenId) {
        this.jokenId = jokenId;
    }

    /**
     * @return kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam
     *            セットする kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return fileId
     */
    public String getFileId() {
        // fileId is a String while the other IDs in this class are numeric.
        return fileId;
    }

    /**
     * @param fileId
     *            セットする fileId
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // This field has the same name and type as the one in WbskMstbKyomuKyosyResponse.
        return kyosyoid;
    }

    /**
     * @param kyosyoid
     *            セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
}
