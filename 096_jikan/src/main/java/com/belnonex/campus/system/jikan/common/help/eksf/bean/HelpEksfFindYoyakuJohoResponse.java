/*
 * Carries one row of reservation data as a plain serializable bean with no logic of its own: every
 * getter returns its field unchanged and every setter overwrites it, so callers fill it field by
 * field and read it back. Object-typed fields start as null; only the primitives sinssyid and
 * sstyykidStyym start at zero, so an unset value there cannot be told apart from a real 0.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 予約情報データビーン
 *
 */
public class HelpEksfFindYoyakuJohoResponse implements Serializable {

    /**
     * Kept fixed so that instances serialized before a compatible change, such as adding a field,
     * still deserialize; changing a field's declared type, for example sstyykidStyym from long to
     * Long, is not such a change.
     */
    private static final long serialVersionUID = -6526984410523990988L;

    /** ============================================= */
    // KStyyk(施設予約情報)のフィールド

    /** 施設予約ID */
    private Long SstyykidStyyk;

    /** 利用者略称 */
    private String ryusyakn;

    /** 利用者ID */
    private Integer riyouId;

    /** 氏名コード */
    private String shimeiC;

    /** 電話番号 */
    private String phoneNo;
    /** E-mail アドレス */
    private String mailAdd;
    /** 予約種類コード */
    private String rsvsyucdStyyk;

    /** 予約種類詳細名 */
    private String rsdetailStyyk;
    /** 備考テキスト */
    private String bikoutxt;
    /** 申請者略称 */
    private String sinsyukn;

    /** 申請区分（理由コード）ID */
    private int sinssyid;

    /** 摘要 */
    private String remark;

    /** 履修年次 */
    private Integer risyunen;

    /** セメスター期間 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 時間割番号 */
    private Integer jikanNo;

    /** 授業時間No */
    private Integer jygyoNo;
    /** 授業時間名称 */
    private String jgyjtikn;

    /** 利用者名 (漢字) */
    private String rsunamC;

    /** 利用者名 (かな) */
    private String rsunamR;
    /** 利用者名 (漢字略称) */
    private String rsunamK;

    /** 利用者名 (英字) */
    private String rsunamE;

    /** 機器貸出コード */
    private String kkikancd;

    /**
     * Integer rather than int, so it is null until set; reading it into an int unboxes it and
     * throws NullPointerException when it is empty.
     */
    private Integer ssktanto;

    /** 定員 */
    private Integer teiin;

    /**
     * Same boxed type as teiin, so null here stays distinct from a stored 0.
     */
    private Integer tateiin;

    /** 授業形態コード */
    private String jyukeicd;

    /**
     * Held as a String with no check, so any value is accepted; compare it with equals, since ==
     * tests identity for strings.
     */
    private String ssknoflg;

    /**
     * Unchecked String like ssknoflg, null until set.
     */
    private String rsnoflg;

    /**
     * Also a free String; the bean does no normalisation such as trimming or case folding.
     */
    private String tusaiflg;

    /**
     * A code kept as a String, so any leading zeros survive as written, which an Integer field
     * would drop.
     */
    private String kaisyocd;

    /**
     * The setter stores the caller's Date object itself and the getter hands out that same object,
     * so calling setTime on either reference changes the value held here.
     */
    private Date sasiskdy; 

    /**
     * Unchecked String like ssknoflg.
     */
    private String tyusnflg;

    /** 実時間数 */
    private BigDecimal jikannum;

    /** 時限コード */
    private String jigencd;

    /** 更新回数 */
    private Integer updateno;

    /** 生成日 */
    private Date createdy;

    /**
     * Shares the aliasing of sasiskdy: no copy is made on set or on get.
     */
    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Long wrapper, so null until set; compare two values with equals, because == on Long compares
     * references outside the small cached range.
     */
    private Long rirekino;

    private Date sstyykdy;

    /** 開始時間 */
    private String stime;

    /** 終了時間 */
    private String etime;

    private String sisetucd;

    /** ============================================= */
    // KStyym(施設予約申込)のフィールド

    /** 施設予約ID */
    private long sstyykidStyym;

    /**
     * Nothing in the bean ties the values of this block to the KStyyk block above; each field is
     * set and read on its own.
     */
    private String stykjtkn;

    /** 予約種類コード */
    private String rsvsyucdStyym;

    /** 予約種類詳細名 */
    private String rsdetailStyym;

    /** 申請者名 */
    private String sinseNm;

    /**
     * Returns the capitalised field SstyykidStyyk; its Long type lets it be null, unlike
     * getSstyykidStyym, which returns 0 when unset.
     */
    public Long getSstyykidStyyk() {
        return SstyykidStyyk;
    }

    /**
     * No this prefix is needed: Java names are case sensitive, so the parameter sstyykidStyyk does
     * not shadow the field SstyykidStyyk.
     */
    public void setSstyykidStyyk(Long sstyykidStyyk) {
        SstyykidStyyk = sstyykidStyyk;
    }

    public String getRyusyakn() {
        return ryusyakn;
    }

    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    public Integer getRiyouId() {
        return riyouId;
    }

    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    /**
     * Independent of getRsvsyucdStyym: the bean never copies one into the other, so the two can
     * differ.
     */
    public String getRsvsyucdStyyk() {
        return rsvsyucdStyyk;
    }

    public void setRsvsyucdStyyk(String rsvsyucdStyyk) {
        this.rsvsyucdStyyk = rsvsyucdStyyk;
    }

    public String getRsdetailStyyk() {
        return rsdetailStyyk;
    }

    public void setRsdetailStyyk(String rsdetailStyyk) {
        this.rsdetailStyyk = rsdetailStyyk;
    }

    public String getBikoutxt() {
        return bikoutxt;
    }

    public void setBikoutxt(String bikoutxt) {
        this.bikoutxt = bikoutxt;
    }

    public String getSinsyukn() {
        return sinsyukn;
    }

    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }

    /**
     * Returns the primitive int, so 0 when never set.
     */
    public int getSinssyid() {
        return sinssyid;
    }

    public void setSinssyid(int sinssyid) {
        this.sinssyid = sinssyid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public Integer getJygyoNo() {
        return jygyoNo;
    }

    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    public String getJgyjtikn() {
        return jgyjtikn;
    }

    public void setJgyjtikn(String jgyjtikn) {
        this.jgyjtikn = jgyjtikn;
    }

    public String getRsunamC() {
        return rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getRsunamR() {
        return rsunamR;
    }

    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    public String getRsunamK() {
        return rsunamK;
    }

    public void setRsunamK(String rsunamK) {
        this.rsunamK = rsunamK;
    }

    public String getRsunamE() {
        return rsunamE;
    }

    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    public String getKkikancd() {
        return kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public Integer getSsktanto() {
        return ssktanto;
    }

    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * Returns null rather than 0 when unset.
     */
    public Integer getTeiin() {
        return teiin;
    }

    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    public Integer getTateiin() {
        return tateiin;
    }

    public void setTateiin(Integer tateiin) {
        this.tateiin = tateiin;
    }

    public String getJyukeicd() {
        return jyukeicd;
    }

    public void setJyukeicd(String jyukeicd) {
        this.jyukeicd = jyukeicd;
    }

    public String getSsknoflg() {
        return ssknoflg;
    }

    public void setSsknoflg(String ssknoflg) {
        this.ssknoflg = ssknoflg;
    }

    public String getRsnoflg() {
        return rsnoflg;
    }

    public void setRsnoflg(String rsnoflg) {
        this.rsnoflg = rsnoflg;
    }

    public String getTusaiflg() {
        return tusaiflg;
    }

    public void setTusaiflg(String tusaiflg) {
        this.tusaiflg = tusaiflg;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Date getSasiskdy() {
        return sasiskdy;
    }

    public void setSasiskdy(Date sasiskdy) {
        this.sasiskdy = sasiskdy;
    }

    public String getTyusnflg() {
        return tyusnflg;
    }

    public void setTyusnflg(String tyusnflg) {
        this.tyusnflg = tyusnflg;
    }

    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are unequal; use compareTo to compare
     * the amount alone.
     */
    public BigDecimal getJikannum() {
        return jikannum;
    }

    public void setJikannum(BigDecimal jikannum) {
        this.jikannum = jikannum;
    }

    public String getJigencd() {
        return jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Long getRirekino() {
        return rirekino;
    }

    public void setRirekino(Long rirekino) {
        this.rirekino = rirekino;
    }

    /**
     * Returns the stored Date itself, so changes made through the result also change this bean.
     */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    /**
     * Returns the time exactly as stored in a String; ordering two such strings with compareTo
     * goes character by character, not by numeric value.
     */
    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getSisetucd() {
        return sisetucd;
    }

    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * Primitive long, so 0 when unset; passing a null Long to the setter throws
     * NullPointerException on unboxing.
     */
    public long getSstyykidStyym() {
        return sstyykidStyym;
    }

    public void setSstyykidStyym(long sstyykidStyym) {
        this.sstyykidStyym = sstyykidStyym;
    }

    public String getStykjtkn() {
        return stykjtkn;
    }

    public void setStykjtkn(String stykjtkn) {
        this.stykjtkn = stykjtkn;
    }

    public String getRsvsyucdStyym() {
        return rsvsyucdStyym;
    }

    public void setRsvsyucdStyym(String rsvsyucdStyym) {
        this.rsvsyucdStyym = rsvsyucdStyym;
    }

    public String getRsdetailStyym() {
        return rsdetailStyym;
    }

    public void setRsdetailStyym(String rsdetailStyym) {
        this.rsdetailStyym = rsdetailStyym;
    }

    public String getSinseNm() {
        return sinseNm;
    }

    /**
     * Overwrites any previous value; passing null clears it.
     */
    public void setSinseNm(String sinseNm) {
        this.sinseNm = sinseNm;
    }

}
