package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 休講登録用コンテンツレスポンス
 */
public class JgyoKyiuKeijiResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances already serialized with it. Every
     * object field starts as null.
     */
    private static final long serialVersionUID = 3598676847176437616L;

    /** 授業日程 */
    private String labelJikanwari;

    /** 休講対象日 */
    private String labelKyukoDay;

    /** 送信元 */
    private String sndrNam;

    /** 掲示ステータス */
    private String labelKeijiStatus;

    /** 休講理由コード */
    private String kkriyucd;

    /** 休講理由 */
    private String kkriyu;

    /** 休講理由詳細 */
    private String kkriyukjkn;

    /** 休講理由詳細フラグ */
    private boolean kkriyukjknFlg;

    /** 休講報告理由 */
    private String kkhokokn;

    /** 掲示時コメント */
    private String keijibiko;

    /** メール署名 */
    private String mailfwkn;

    /** 掲示期間From年月日 */
    private Date keijdyF;

    /** 掲示期間From時 */
    private Integer keijthF;

    /** 掲示期間From分 */
    private Integer keijtmF;

    /** 掲示期間To年月日 */
    private Date keijdyT;

    /** 掲示期間To時 */
    private Integer keijthT;

    /** 掲示期間To分 */
    private Integer keijtmT;

    /** 管理用備考 */
    private String kanribiko;

    /** MESSG情報の更新番号 */
    private Integer messgUpdateno;

    /**
     * @return labelJikanwari
     */
    public String getLabelJikanwari() {
        return labelJikanwari;
    }

    /**
     * @param labelJikanwari セットする labelJikanwari
     */
    public void setLabelJikanwari(String labelJikanwari) {
        this.labelJikanwari = labelJikanwari;
    }

    /**
     * @return labelKyukoDay
     */
    public String getLabelKyukoDay() {
        return labelKyukoDay;
    }

    /**
     * @param labelKyukoDay セットする labelKyukoDay
     */
    public void setLabelKyukoDay(String labelKyukoDay) {
        this.labelKyukoDay = labelKyukoDay;
    }

    /**
     * @return sndrNam
     */
    public String getSndrNam() {
        return sndrNam;
    }

    /**
     * @param sndrNam セットする sndrNam
     */
    public void setSndrNam(String sndrNam) {
        this.sndrNam = sndrNam;
    }

    /**
     * @return labelKeijiStatus
     */
    public String getLabelKeijiStatus() {
        return labelKeijiStatus;
    }

    /**
     * @param labelKeijiStatus セットする labelKeijiStatus
     */
    public void setLabelKeijiStatus(String labelKeijiStatus) {
        this.labelKeijiStatus = labelKeijiStatus;
    }

    /**
     * @return kkriyucd
     */
    public String getKkriyucd() {
        return kkriyucd;
    }

    /**
     * @param kkriyucd セットする kkriyucd
     */
    public void setKkriyucd(String kkriyucd) {
        this.kkriyucd = kkriyucd;
    }

    /**
     * @return kkriyu
     */
    public String getKkriyu() {
        return kkriyu;
    }

    /**
     * @param kkriyu セットする kkriyu
     */
    public void setKkriyu(String kkriyu) {
        this.kkriyu = kkriyu;
    }

    /**
     * @return kkriyukjkn
     */
    public String getKkriyukjkn() {
        return kkriyukjkn;
    }

    /**
     * @param kkriyukjkn セットする kkriyukjkn
     */
    public void setKkriyukjkn(String kkriyukjkn) {
        this.kkriyukjkn = kkriyukjkn;
    }

    /**
     * @return kkriyukjknFlg
     */
    public boolean isKkriyukjknFlg() {
        // This is a primitive boolean, so it reads false when never set. The Integer and String
        // fields read null instead.
        return kkriyukjknFlg;
    }

    /**
     * @param kkriyukjknFlg セットする kkriyukjknFlg
     */
    public void setKkriyukjknFlg(boolean kkriyukjknFlg) {
        this.kkriyukjknFlg = kkriyukjknFlg;
    }

    /**
     * @return kkhokokn
     */
    public String getKkhokokn() {
        return kkhokokn;
    }

    /**
     * @param kkhokokn セットする kkhokokn
     */
    public void setKkhokokn(String kkhokokn) {
        this.kkhokokn = kkhokokn;
    }

    /**
     * @return keijibiko
     */
    public String getKeijibiko() {
        return keijibiko;
    }

    /**
     * @param keijibiko セットする keijibiko
     */
    public void setKeijibiko(String keijibiko) {
        this.keijibiko = keijibiko;
    }

    /**
     * @return mailfwkn
     */
    public String getMailfwkn() {
        return mailfwkn;
    }

    /**
     * @param mailfwkn セットする mailfwkn
     */
    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }

    /**
     * @return keijdyF
     */
    public Date getKeijdyF() {
        // Returns the stored Date object itself. A caller that modifies it also changes this
        // response.
        return keijdyF;
    }

    /**
     * @param keijdyF セットする keijdyF
     */
    public void setKeijdyF(Date keijdyF) {
        // Keeps the caller's Date reference, so later changes the caller makes to that object show
        // up here.
        this.keijdyF = keijdyF;
    }

    /**
     * @return keijthF
     */
    public Integer getKeijthF() {
        // The posting start is held as three parts: keijdyF for the date, keijthF for the hour and
        // keijtmF for the minute. Each part can be null on its own.
        return keijthF;
    }

    /**
     * @param keijthF セットする keijthF
     */
    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    /**
     * @return keijtmF
     */
    public Integer getKeijtmF() {
        return keijtmF;
    }

    /**
     * @param keijtmF セットする keijtmF
     */
    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    /**
     * @return keijdyT
     */
    public Date getKeijdyT() {
        // Returns the stored Date object itself, the same as getKeijdyF.
        return keijdyT;
    }

    /**
     * @param keijdyT セットする keijdyT
     */
    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    /**
     * @return keijthT
     */
    public Integer getKeijthT() {
        // The posting end uses the same split into date, hour and minute as the start fields.
        return keijthT;
    }

    /**
     * @param keijthT セットする keijthT
     */
    public void setKeijthT(Integer keijthT) {
        this.keijthT = keijthT;
    }

    /**
     * @return keijtmT
     */
    public Integer getKeijtmT() {
        return keijtmT;
    }

    /**
     * @param keijtmT セットする keijtmT
     */
    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

    /**
     * @return kanribiko
     */
    public String getKanribiko() {
        return kanribiko;
    }

    /**
     * @param kanribiko セットする kanribiko
     */
    public void setKanribiko(String kanribiko) {
        this.kanribiko = kanribiko;
    }

    /**
     * @return messgUpdateno
     */
    public Integer getMessgUpdateno() {
        // Uses the same name and type as messgUpdateno in JgyoKyiuMessgInfoResponse.
        return messgUpdateno;
    }

    /**
     * @param messgUpdateno セットする messgUpdateno
     */
    public void setMessgUpdateno(Integer messgUpdateno) {
        this.messgUpdateno = messgUpdateno;
    }

}
