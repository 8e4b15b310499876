package com.belnonex.campus.system.syusy.sinr.suip.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 推薦状の情報を保持する
 */
public class SuisenjyouResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -7592727365255723537L;

    /**
     * 企業コード
     */
    private String kigyoucd;

    /**
     * 企業名称（カナ）
     */
    private String kignamC;

    /**
     * 企業名称（漢字）
     */
    private String kignamR;

    /**
     * 事業所番号
     */
    private String jigyonum;

    /**
     * 事業所名称（カナ）
     */
    private String jignamC;

    /**
     * 郵便番号
     */
    private String zipCd;

    /**
     * 事業所住所コード
     */
    private String jigadrcd;

    /**
     * 事業所住所
     */
    private String jyusyo1;

    /**
     * 事業所住所
     */
    private String jyusyo2;

    /**
     * 事業所住所
     */
    private String jyusyo3;

    /**
     * 事業所住所
     */
    private String jyusyo4;

    /**
     * 備考
     */
    private String remark;

    /**
     * 大社コード
     */
    private String daisyacd;

    /**
     * 大社名称（カナ）
     */
    private String dainamC;

    /**
     * 担当部署
     */
    private String tanbusyo;

    /**
     * 担当役職
     */
    private String tanyaksy;

    /**
     * 担当者名称（カナ）
     */
    private String tannamC;

    /**
     * 設定名称（カナ）
     */
    private String setnamC;

    /**
     * 設置機関（種別名）（カナ）
     */
    private String szknamC;

    /**
     * 学生番号/預かり番号
     */
    private String gaksekno;

    /**
     * 氏名（カナ）
     */
    private String shimeiC;

    /**
     * 氏名（漢字）
     */
    private String shimeiK;

    /**
     * 所名（カナ）
     */
    private String syomeiC;

    /**
     * 学科
     */
    private String gaksyucd;

    /**
     * 生年月日
     */
    private Date birthday;

    /**
     * 学年
     */
    private String gradeCd;

    /**
     * 推薦枠番号
     */
    private Integer ssnsrnum;

    /** 設定名 */
    private String setmsNam;

    /** 判定日 */
    private Date hanteidy;

    /** 設置区分コード */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /**
     * @return the birthday
     */
    public Date getBirthday() {
        // Every field stays null until its setter runs, and no accessor in this class checks,
        // trims or converts values. This returns the same Date object that was stored, so a caller
        // that changes it also changes this record.
        return birthday;
    }

    /**
     * @param birthday the birthday to set
     */
    public void setBirthday(Date birthday) {
        // Keeps the caller's Date reference rather than a copy, so later changes to that object
        // show through getBirthday.
        this.birthday = birthday;
    }

    /**
     * @return the dainamC
     */
    public String getDainamC() {
        return dainamC;
    }

    /**
     * @param dainamC the dainamC to set
     */
    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    /**
     * @return the daisyacd
     */
    public String getDaisyacd() {
        return daisyacd;
    }

    /**
     * @param daisyacd the daisyacd to set
     */
    public void setDaisyacd(String daisyacd) {
        this.daisyacd = daisyacd;
    }

    /**
     * @return the gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno the gaksekno to set
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return the gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * @param gaksyucd the gaksyucd to set
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * @return the gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd the gradeCd to set
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return the jigadrcd
     */
    public String getJigadrcd() {
        return jigadrcd;
    }

    /**
     * @param jigadrcd the jigadrcd to set
     */
    public void setJigadrcd(String jigadrcd) {
        this.jigadrcd = jigadrcd;
    }

    /**
     * @return the jignamC
     */
    public String getJignamC() {
        return jignamC;
    }

    /**
     * @param jignamC the jignamC to set
     */
    public void setJignamC(String jignamC) {
        this.jignamC = jignamC;
    }

    /**
     * @return the jigyonum
     */
    public String getJigyonum() {
        return jigyonum;
    }

    /**
     * @param jigyonum the jigyonum to set
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * @return the jyusyo1
     */
    public String getJyusyo1() {
        // The address is held as four separate parts. Nothing here joins them or requires the
        // later parts to be set.
        return jyusyo1;
    }

    /**
     * @param jyusyo1 the jyusyo1 to set
     */
    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    /**
     * @return the jyusyo2
     */
    public String getJyusyo2() {
        return jyusyo2;
    }

    /**
     * @param jyusyo2 the jyusyo2 to set
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    /**
     * @return the jyusyo3
     */
    public String getJyusyo3() {
        return jyusyo3;
    }

    /**
     * @param jyusyo3 the jyusyo3 to set
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    /**
     * @return the jyusyo4
     */
    public String getJyusyo4() {
        return jyusyo4;
    }

    /**
     * @param jyusyo4 the jyusyo4 to set
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    /**
     * @return the kignamC
     */
    public String getKignamC() {
        return kignamC;
    }

    /**
     * @param kignamC the kignamC to set
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    /**
     * @return the kignamR
     */
    public String getKignamR() {
        return kignamR;
    }

    /**
     * @param kignamR the kignamR to set
     */
    public void setKignamR(String kignamR) {
        this.kignamR = kignamR;
    }

    /**
     * @return the kigyoucd
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * @param kigyoucd the kigyoucd to set
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return the setnamC
     */
    public String getSetnamC() {
        return setnamC;
    }

    /**
     * @param setnamC the setnamC to set
     */
    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    /**
     * @return the shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return the shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK the shimeiK to set
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return the ssnsrnum
     */
    public Integer getSsnsrnum() {
        // This is a boxed Integer, so it may be null. Unboxing it to int in that case throws
        // NullPointerException.
        return ssnsrnum;
    }

    /**
     * @param ssnsrnum the ssnsrnum to set
     */
    public void setSsnsrnum(Integer ssnsrnum) {
        // Null is accepted and stored as is.
        this.ssnsrnum = ssnsrnum;
    }

    /**
     * @return the syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * @param syomeiC the syomeiC to set
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * @return the szknamC
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * @param szknamC the szknamC to set
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * @return the tanbusyo
     */
    public String getTanbusyo() {
        return tanbusyo;
    }

    /**
     * @param tanbusyo the tanbusyo to set
     */
    public void setTanbusyo(String tanbusyo) {
        this.tanbusyo = tanbusyo;
    }

    /**
     * @return the tannamC
     */
    public String getTannamC() {
        return tannamC;
    }

    /**
     * @param tannamC the tannamC to set
     */
    public void setTannamC(String tannamC) {
        this.tannamC = tannamC;
    }

    /**
     * @return the tanyaksy
     */
    public String getTanyaksy() {
        return tanyaksy;
    }

    /**
     * @param tanyaksy the tanyaksy to set
     */
    public void setTanyaksy(String tanyaksy) {
        this.tanyaksy = tanyaksy;
    }

    /**
     * @return the zipCd
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * @param zipCd the zipCd to set
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * @return the setmsNam
     */
    public String getSetmsNam() {
        return setmsNam;
    }

    /**
     * @param setmsNam the setmsNam to set
     */
    public void setSetmsNam(String setmsNam) {
        this.setmsNam = setmsNam;
    }

    /**
     * @return the hanteidy
     */
    public Date getHanteidy() {
        // As with birthday, this returns the stored Date object itself, not a copy.
        return hanteidy;
    }

    /**
     * @param hanteidy the hanteidy to set
     */
    public void setHanteidy(Date hanteidy) {
        // Keeps the caller's Date reference, so changing that object later changes this record
        // too.
        this.hanteidy = hanteidy;
    }

    /**
     * @return the settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd the settiCd to set
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
        // The five affiliation codes are stored independently. Nothing here ties one level to
        // another or requires them to be filled in order.
        return syozkcd1;
    }

    /**
     * @param syozkcd1 the syozkcd1 to set
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 the syozkcd2 to set
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 the syozkcd3 to set
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 the syozkcd4 to set
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 the syozkcd5 to set
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
