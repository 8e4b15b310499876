/*
 * Carries the conditions for the count methods. It inherits every print condition from
 * SytkSinpPrintRequest and adds a count year, a setti code and five syozk codes, a sex value, and
 * groups of codes for sinro, sigakusyu, jyugyoin, kabu hojin, gyosy and syoksy. The class only
 * stores values, and no getter or setter validates, copies or combines them. Array fields start as
 * empty arrays, while the Code, Integer and String fields start as null.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.bean;

import com.belnonex.campus.domain.Code;

/**
 * As a subclass, an instance can also be passed to findSyukeiList and countSyukeiList, not only to
 * countSyusyokuKettei and countShingakuKettei.
 */
public class SytkSinpApplicationRequest extends SytkSinpPrintRequest {

    /**
     * Fixed serial version. Changing it makes earlier serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 9142206022860193491L;

    //集計条件パーツの「年」
    private Integer countSyusynen;

    //集計条件パーツの「設置」
    private String countSettiCd;

    //集計条件パーツの所属コード1
    private String countSyozkcd1;

    //集計条件パーツの所属コード2
    private String countSyozkcd2;

    //集計条件パーツの所属コード3
    private String countSyozkcd3;

    //集計条件パーツの所属コード4
    private String countSyozkcd4;

    //集計条件パーツの所属コード5
    private String countSyozkcd5;

    /** 性別の選択値 */
    private String sex;

    /** 自衛隊の進路コードリスト */
    private String[] jieiSinrocds = {};

    /** 種別コードリスト */
    private Code[] sigakusyucds = {};

    /** その他の進路コードリスト */
    private Code[] otherSinrocds = {};

    /** 従業員規模（大）のコード */
    private Code daiJyugyoincd;

    /** 従業員規模（中）のコード */
    private Code tyuJyugyoincd;

    /** 従業員規模（小）のコード */
    private Code syoJyugyoincd;

    /** 株式法人コードリスト1 */
    private String[] kabuHojincds1 = {};

    /** 株式法人コードリスト2 */
    private String[] kabuHojincds2 = {};

    /** 株式法人コードリスト3 */
    private String[] kabuHojincds3 = {};

    /** 株式法人コードリスト4 */
    private String[] kabuHojincds4 = {};

    /** 公務員の業種コードリスト1 */
    private String[] komuinGyosycds1 = {};

    /** 公務員の業種コードリスト2 */
    private String[] komuinGyosycds2 = {};

    /** 教員の業種コードリスト1 */
    private String[] kyoinGyosycds1 = {};

    /** 教員の業種コードリスト2 */
    private String[] kyoinGyosycds2 = {};

    /** 事務職の職種コードリスト */
    private String[] jimuSyoksycds = {};

    /**
     * Returns the stored array itself, not a copy, so element changes made by a caller are seen by
     * this request.
     */
    public Code[] getSigakusyucds() {
        return sigakusyucds;
    }

    /**
     * With varargs, setSigakusyucds() with no arguments stores an empty array, and passing an
     * existing Code[] stores that same array. An explicit null replaces the empty default with
     * null.
     */
    public void setSigakusyucds(Code... sigakusyucds) {
        this.sigakusyucds = sigakusyucds;
    }

    public Code[] getOtherSinrocds() {
        return otherSinrocds;
    }

    public void setOtherSinrocds(Code... otherSinrocds) {
        this.otherSinrocds = otherSinrocds;
    }

    /**
     * countSyusynen starts as null and is separate from the inherited syusynen1 and syusynen2, and
     * nothing here keeps them in step.
     */
    public Integer getCountSyusynen() {
        return countSyusynen;
    }

    public void setCountSyusynen(Integer countSyusynen) {
        this.countSyusynen = countSyusynen;
    }

    /**
     * Null until set, since no default setti code is supplied.
     */
    public String getCountSettiCd() {
        return countSettiCd;
    }

    public void setCountSettiCd(String countSettiCd) {
        this.countSettiCd = countSettiCd;
    }

    /**
     * The five syozk code fields are independent. Each stays null until its own setter is called,
     * and lower-numbered ones need not be set first.
     */
    public String getCountSyozkcd1() {
        return countSyozkcd1;
    }

    public void setCountSyozkcd1(String countSyozkcd1) {
        this.countSyozkcd1 = countSyozkcd1;
    }

    public String getCountSyozkcd2() {
        return countSyozkcd2;
    }

    public void setCountSyozkcd2(String countSyozkcd2) {
        this.countSyozkcd2 = countSyozkcd2;
    }

    public String getCountSyozkcd3() {
        return countSyozkcd3;
    }

    public void setCountSyozkcd3(String countSyozkcd3) {
        this.countSyozkcd3 = countSyozkcd3;
    }

    public String getCountSyozkcd4() {
        return countSyozkcd4;
    }

    public void setCountSyozkcd4(String countSyozkcd4) {
        this.countSyozkcd4 = countSyozkcd4;
    }

    public String getCountSyozkcd5() {
        return countSyozkcd5;
    }

    public void setCountSyozkcd5(String countSyozkcd5) {
        this.countSyozkcd5 = countSyozkcd5;
    }

    /**
     * Unlike sigakusyucds and otherSinrocds, these codes are plain strings rather than Code
     * values.
     */
    public String[] getJieiSinrocds() {
        return jieiSinrocds;
    }

    public void setJieiSinrocds(String... jieiSinrocds) {
        this.jieiSinrocds = jieiSinrocds;
    }

    /**
     * The three jyugyoin codes are single Code values, not arrays, so they start as null rather
     * than empty.
     */
    public Code getDaiJyugyoincd() {
        return daiJyugyoincd;
    }

    public void setDaiJyugyoincd(Code daiJyugyoincd) {
        this.daiJyugyoincd = daiJyugyoincd;
    }

    public Code getTyuJyugyoincd() {
        return tyuJyugyoincd;
    }

    public void setTyuJyugyoincd(Code tyuJyugyoincd) {
        this.tyuJyugyoincd = tyuJyugyoincd;
    }

    public Code getSyoJyugyoincd() {
        return syoJyugyoincd;
    }

    public void setSyoJyugyoincd(Code syoJyugyoincd) {
        this.syoJyugyoincd = syoJyugyoincd;
    }

    /**
     * The four kabu hojin arrays, like the komuin and kyoin pairs, are stored separately and never
     * merged here.
     */
    public String[] getKabuHojincds1() {
        return kabuHojincds1;
    }

    public void setKabuHojincds1(String... kabuHojincds1) {
        this.kabuHojincds1 = kabuHojincds1;
    }

    public String[] getKabuHojincds2() {
        return kabuHojincds2;
    }

    public void setKabuHojincds2(String... kabuHojincds2) {
        this.kabuHojincds2 = kabuHojincds2;
    }

    public String[] getKabuHojincds3() {
        return kabuHojincds3;
    }

    public void setKabuHojincds3(String... kabuHojincds3) {
        this.kabuHojincds3 = kabuHojincds3;
    }

    public String[] getKabuHojincds4() {
        return kabuHojincds4;
    }

    public void setKabuHojincds4(String... kabuHojincds4) {
        this.kabuHojincds4 = kabuHojincds4;
    }

    public String[] getKomuinGyosycds1() {
        return komuinGyosycds1;
    }

    public void setKomuinGyosycds1(String... komuinGyosycds1) {
        this.komuinGyosycds1 = komuinGyosycds1;
    }

    public String[] getKomuinGyosycds2() {
        return komuinGyosycds2;
    }

    public void setKomuinGyosycds2(String... komuinGyosycds2) {
        this.komuinGyosycds2 = komuinGyosycds2;
    }

    public String[] getKyoinGyosycds1() {
        return kyoinGyosycds1;
    }

    public void setKyoinGyosycds1(String... kyoinGyosycds1) {
        this.kyoinGyosycds1 = kyoinGyosycds1;
    }

    public String[] getKyoinGyosycds2() {
        return kyoinGyosycds2;
    }

    public void setKyoinGyosycds2(String... kyoinGyosycds2) {
        this.kyoinGyosycds2 = kyoinGyosycds2;
    }

    public String[] getJimuSyoksycds() {
        return jimuSyoksycds;
    }

    public void setJimuSyoksycds(String... jimuSyoksycds) {
        this.jimuSyoksycds = jimuSyoksycds;
    }

    /**
     * Any string is accepted, with no allowed values checked here, and null means unset.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
