package com.belnonex.campus.system.kyomu.sisk.tkfu.bean;

import java.io.Serializable;

/**
 * 同時履修（単位振替）の学生一覧の1行です。
 * 振替前(b)と振替後(a)の学籍情報を保持します。
 * 
 */
public class SiskTkfuGakseResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = 1694277303857618440L;

    /** 氏名 */
    private String shimeiC;

    /** 在籍区分 */
    private String zaisekkn;

    /** 学生種別コード */
    private String gaksyucd;

    /** 振替前学籍ID */
    private Integer bgakseId;

    /** 振替前学籍番号 */
    private String bgaksekno;

    /** 振替前学年コード */
    private String bgradeCd;

    /** 振替前所属略称 */
    private String bszknamR;

    /** 振替前カリキュラムコード */
    private String bcrclumcd;

    /** 振替前カリキュラム略称 */
    private String bcrcnamR;

    /** 振替後学籍ID */
    private Integer agakseId;

    /** 振替後学籍番号 */
    private String agaksekno;

    /** 振替後学年コード */
    private String agradeCd;

    /** 振替後所属略称 */
    private String aszknamR;

    /** 振替後カリキュラムコード */
    private String acrclumcd;

    /** 振替後カリキュラム略称 */
    private String acrcnamR;

    /** 振替後評価グループコード */
    private String ahykgrpcd;

    /**
     * 氏名を返します。
     * 
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * 
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 在籍区分を返します。
     * 
     * @return 在籍区分
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分を設定します。
     * 
     * @param zaisekkn 在籍区分
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 学生種別コードを返します。
     * 
     * @return 学生種別コード
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * 学生種別コードを設定します。
     * 
     * @param gaksyucd 学生種別コード
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * 振替前学籍IDを返します。
     * 
     * @return 振替前学籍ID
     */
    public Integer getBgakseId() {
        return bgakseId;
    }

    /**
     * 振替前学籍IDを設定します。
     * 
     * @param bgakseId 振替前学籍ID
     */
    public void setBgakseId(Integer bgakseId) {
        this.bgakseId = bgakseId;
    }

    /**
     * 振替前学籍番号を返します。
     * 
     * @return 振替前学籍番号
     */
    public String getBgaksekno() {
        return bgaksekno;
    }

    /**
     * 振替前学籍番号を設定します。
     * 
     * @param bgaksekno 振替前学籍番号
     */
    public void setBgaksekno(String bgaksekno) {
        this.bgaksekno = bgaksekno;
    }

    /**
     * 振替前学年コードを返します。
     * 
     * @return 振替前学年コード
     */
    public String getBgradeCd() {
        return bgradeCd;
    }

    /**
     * 振替前学年コードを設定します。
     * 
     * @param bgradeCd 振替前学年コード
     */
    public void setBgradeCd(String bgradeCd) {
        this.bgradeCd = bgradeCd;
    }

    /**
     * 振替前所属略称を返します。
     * 
     * @return 振替前所属略称
     */
    public String getBszknamR() {
        return bszknamR;
    }

    /**
     * 振替前所属略称を設定します。
     * 
     * @param bszknamR 振替前所属略称
     */
    public void setBszknamR(String bszknamR) {
        this.bszknamR = bszknamR;
    }

    /**
     * 振替前カリキュラムコードを返します。
     * 
     * @return 振替前カリキュラムコード
     */
    public String getBcrclumcd() {
        return bcrclumcd;
    }

    /**
     * 振替前カリキュラムコードを設定します。
     * 
     * @param bcrclumcd 振替前カリキュラムコード
     */
    public void setBcrclumcd(String bcrclumcd) {
        this.bcrclumcd = bcrclumcd;
    }

    /**
     * 振替前カリキュラム略称を返します。
     * 
     * @return 振替前カリキュラム略称
     */
    public String getBcrcnamR() {
        return bcrcnamR;
    }

    /**
     * 振替前カリキュラム略称を設定します。
     * 
     * @param bcrcnamR 振替前カリキュラム略称
     */
    public void setBcrcnamR(String bcrcnamR) {
        this.bcrcnamR = bcrcnamR;
    }

    /**
     * 振替後学籍IDを返します。
     * 
     * @return 振替後学籍ID
     */
    public Integer getAgakseId() {
        return agakseId;
    }

    /**
     * 振替後学籍IDを設定します。
     * 
     * @param agakseId 振替後学籍ID
     */
    public void setAgakseId(Integer agakseId) {
        this.agakseId = agakseId;
    }

    /**
     * 振替後学籍番号を返します。
     * 
     * @return 振替後学籍番号
     */
    public String getAgaksekno() {
        return agaksekno;
    }

    /**
     * 振替後学籍番号を設定します。
     * 
     * @param agaksekno 振替後学籍番号
     */
    public void setAgaksekno(String agaksekno) {
        this.agaksekno = agaksekno;
    }

    /**
     * 振替後学年コードを返します。
     * 
     * @return 振替後学年コード
     */
    public String getAgradeCd() {
        return agradeCd;
    }

    /**
     * 振替後学年コードを設定します。
     * 
     * @param agradeCd 振替後学年コード
     */
    public void setAgradeCd(String agradeCd) {
        this.agradeCd = agradeCd;
    }

    /**
     * 振替後所属略称を返します。
     * 
     * @return 振替後所属略称
     */
    public String getAszknamR() {
        return aszknamR;
    }

    /**
     * 振替後所属略称を設定します。
     * 
     * @param aszknamR 振替後所属略称
     */
    public void setAszknamR(String aszknamR) {
        this.aszknamR = aszknamR;
    }

    /**
     * 振替後カリキュラムコードを返します。
     * 
     * @return 振替後カリキュラムコード
     */
    public String getAcrclumcd() {
        return acrclumcd;
    }

    /**
     * 振替後カリキュラムコードを設定します。
     * 
     * @param acrclumcd 振替後カリキュラムコード
     */
    public void setAcrclumcd(String acrclumcd) {
        this.acrclumcd = acrclumcd;
    }

    /**
     * 振替後カリキュラム略称を返します。
     * 
     * @return 振替後カリキュラム略称
     */
    public String getAcrcnamR() {
        return acrcnamR;
    }

    /**
     * 振替後カリキュラム略称を設定します。
     * 
     * @param acrcnamR 振替後カリキュラム略称
     */
    public void setAcrcnamR(String acrcnamR) {
        this.acrcnamR = acrcnamR;
    }

    /**
     * 振替後評価グループコードを返します。
     * 
     * @return 振替後評価グループコード
     */
    public String getAhykgrpcd() {
        return ahykgrpcd;
    }

    /**
     * 振替後評価グループコードを設定します。
     * 
     * @param ahykgrpcd 振替後評価グループコード
     */
    public void setAhykgrpcd(String ahykgrpcd) {
        this.ahykgrpcd = ahykgrpcd;
    }
}
