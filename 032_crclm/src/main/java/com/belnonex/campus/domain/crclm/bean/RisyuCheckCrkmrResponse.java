package com.belnonex.campus.domain.crclm.bean;

import java.io.Serializable;

/**
 * レスポンス：アプリ共通 カリキュラム科目設定マスタ検索レスポンス Dto
 */
public class RisyuCheckCrkmrResponse implements Serializable {

    /** シリアルナンバー */
    private static final long serialVersionUID = -4256718416949549916L;

    /** カリキュラムコード（キー項目） */
    private String crclumcd;

    /** 科目種類コード（キー項目） */
    private String kamsyucd;

    /** 科目コード（キー項目） */
    private String kamokucd;

    /** 設置年度 */
    private String gradeCd;

    /** 最高学年コード */
    private String maxgrdcd;

    /** 履修資格フラグ */
    private String rsujyukn;

    /** 再履フラグ */
    private String rtsrfflg;

    /** 専門フラグ */
    private String syujyukn;

    /**
     * カリキュラムコード（キー項目）Getter
     *
     * @return カリキュラムコード（キー項目）
     */
    public String getCrclumcd() {
        // crclumcd, kamsyucd and kamokucd are the key items together. This DTO does not reject
        // null or empty values for any of them.
        return crclumcd;
    }

    /**
     * カリキュラムコード（キー項目）Setter
     *
     * @param crclumcd カリキュラムコード（キー項目）
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 科目種類コード（キー項目）Getter
     *
     * @return 科目種類コード（キー項目）
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種類コード（キー項目）Setter
     *
     * @param kamsyucd 科目種類コード（キー項目）
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コード（キー項目） Getter
     *
     * @return 科目コード（キー項目）
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コード（キー項目） Setter
     *
     * @param kamokucd 科目コード（キー項目）
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 設置年度 Getter
     *
     * @return 設置年度
     */
    public String getGradeCd() {
        // The property here is gradeCd, while KamokResponse exposes gradecd. Copying values
        // between the two by property name will not carry this field.
        return gradeCd;
    }

    /**
     * 設置年度 Setter
     *
     * @param gradeCd 設置年度
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 最高学年コード Getter
     *
     * @return 最高学年コード
     */
    public String getMaxgrdcd() {
        return maxgrdcd;
    }

    /**
     * 最高学年コード Setter
     *
     * @param maxgrdcd 最高学年コード
     */
    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    /**
     * 履修資格フラグ Getter
     *
     * @return 履修資格フラグ
     */
    public String getRsujyukn() {
        // Flags are strings kept exactly as set, with no mapping to true or false.
        return rsujyukn;
    }

    /**
     * 履修資格フラグ Setter
     *
     * @param rsujyukn 履修資格フラグ
     */
    public void setRsujyukn(String rsujyukn) {
        this.rsujyukn = rsujyukn;
    }

    /**
     * 再履フラグ Getter
     *
     * @return 再履フラグ
     */
    public String getRtsrfflg() {
        return rtsrfflg;
    }

    /**
     * 再履フラグ Setter
     *
     * @param rtsrfflg 再履フラグ
     */
    public void setRtsrfflg(String rtsrfflg) {
        this.rtsrfflg = rtsrfflg;
    }

    /**
     * 専門フラグ Getter
     *
     * @return 専門フラグ
     */
    public String getSyujyukn() {
        return syujyukn;
    }

    /**
     * 専門フラグ Setter
     *
     * @param syujyukn 専門フラグ
     */
    public void setSyujyukn(String syujyukn) {
        this.syujyukn = syujyukn;
    }
}
