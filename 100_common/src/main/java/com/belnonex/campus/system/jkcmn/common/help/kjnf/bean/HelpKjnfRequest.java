package com.belnonex.campus.system.jkcmn.common.help.kjnf.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * [ユースケース]ヘルプ共通・家族情報データ取込 <br>
 * HelpKjnfRequestクラス
 */
public class HelpKjnfRequest extends FindJKysykListRequest {

    private static final long serialVersionUID = -480399896277637748L;

    private String shimeiC;
    private String shimeiK;
    private String shimeiE;
    private String yaksykcd;
    private String kyosyokn;
    private String kounamC;
    private String kounamK;
    private String seibetkn;
    /**
     * The two birthday bounds are the only mutable fields. Their getters and setters clone, so a
     * caller changing a Date object later cannot move the stored search range.
     */
    private Date birthdayFrom;
    private Date birthdayTo;
    /**
     * Boxed so either age bound may be null. They are not copied, because Integer is immutable.
     */
    private Integer ageFrom;
    private Integer ageTo;
    private String gkkigono;
    private String kyosaino;
    private String kojinrem;

    /**
     * [メソッド]氏名（漢字）の取得
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * [メソッド]氏名（漢字）をセット
     * @param shimeiC shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * [メソッド]氏名（カナ）の取得
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * [メソッド]氏名（カナ）をセット
     * @param shimeiK shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * [メソッド]氏名（英字）の取得
     * @return shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * [メソッド]氏名（英字）をセット
     * @param shimeiE shimeiE セットする shimeiE
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * [メソッド]役職略称の取得
     * @return yaksykcd
     */
    public String getYaksykcd() {
        return yaksykcd;
    }

    /**
     * [メソッド]役職略称をセット
     * @param yaksykcd yaksykcd セットする yaksykcd
     */
    public void setYaksykcd(String yaksykcd) {
        this.yaksykcd = yaksykcd;
    }

    /**
     * [メソッド]所属名（漢字）の取得
     * @return kyosyokn
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * [メソッド]所属名（漢字）をセット
     * @param kyosyokn kyosyokn セットする kyosyokn
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * [メソッド]性別の取得
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * [メソッド]性別をセット
     * @param seibetkn seibetkn セットする seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * [メソッド]生年月日（開始）の取得
     * @return birthdayFrom
     */
    public Date getBirthdayFrom() {
        // A null bound is returned as null. Otherwise a clone is returned, so calling setTime on
        // the result leaves this request's lower bound unchanged.
        if (birthdayFrom == null) {
            return null;
        } else {
            return (Date) birthdayFrom.clone();
        }
    }

    /**
     * [メソッド]生年月日（開始）をセット
     * @param birthdayFrom birthdayFrom セットする birthdayFrom
     */
    public void setBirthdayFrom(Date birthdayFrom) {
        // The setter copies too. A caller that reuses one Date object for later input would
        // otherwise shift the stored lower bound.
        if (birthdayFrom == null) {
            this.birthdayFrom = null;
        } else {
            this.birthdayFrom = (Date) birthdayFrom.clone();
        }
    }

    /**
     * [メソッド]生年月日（終了）の取得
     * @return birthdayTo
     */
    public Date getBirthdayTo() {
        // Same rule as the lower bound: null stays null, and any other value is handed out as a
        // clone.
        if (birthdayTo == null) {
            return null;
        } else {
            return (Date) birthdayTo.clone();
        }
    }

    /**
     * [メソッド]生年月日（終了）をセット
     * @param birthdayTo birthdayTo セットする birthdayTo
     */
    public void setBirthdayTo(Date birthdayTo) {
        // The setter copies the upper bound as well, so the caller's Date and this field never
        // share one object.
        if (birthdayTo == null) {
            this.birthdayTo = null;
        } else {
            this.birthdayTo = (Date) birthdayTo.clone();
        }
    }

    /**
     * [メソッド]年齢（開始）の取得
     * @return ageFrom
     */
    public Integer getAgeFrom() {
        return ageFrom;
    }

    /**
     * [メソッド]年齢（開始）をセット
     * @param ageFrom ageFrom セットする ageFrom
     */
    public void setAgeFrom(Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    /**
     * [メソッド]年齢（終了）の取得
     * @return ageTo
     */
    public Integer getAgeTo() {
        return ageTo;
    }

    /**
     * [メソッド]年齢（終了）をセット
     * @param ageTo ageTo セットする ageTo
     */
    public void setAgeTo(Integer ageTo) {
        this.ageTo = ageTo;
    }

    /**
     * [メソッド]kyosainoの取得
     * @return kyosaino
     */
    public String getKyosaino() {
        return kyosaino;
    }

    /**
     * [メソッド]kyosainoをセット
     * @param kyosaino kyosaino セットする kyosaino
     */
    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }

    /**
     * [メソッド]gkkigonoの取得
     * @return gkkigono
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * [メソッド]gkkigonoをセット
     * @param gkkigono gkkigono セットする gkkigono
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

    /**
     * [メソッド]氏名の取得
     * @return kounamC 氏名
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * [メソッド]氏名をセット
     * @param kounamC kounamC セットする kounamC
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * [メソッド]氏名（カナ）の取得
     * @return kounamK 氏名（カナ）
     */
    public String getKounamK() {
        return kounamK;
    }

    /**
     * [メソッド]氏名（カナ）をセット
     * @param kounamK kounamK セットする kounamK
     */
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * [メソッド]個人備考の取得
     * @return kojinrem
     */
    public String getKojinrem() {
        return kojinrem;
    }

    /**
     * [メソッド]個人備考をセット
     * @param kojinrem kojinrem セットする kojinrem
     */
    public void setKojinrem(String kojinrem) {
        this.kojinrem = kojinrem;
    }
}
