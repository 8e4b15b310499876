package com.belnonex.campus.system.kyuyo.gtji.kskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 源泉集計表画面DTO(テーブルのレコード分のデータ保持)
 */
@SuppressWarnings("PMD.FieldNamingConventions")
public class GtjiKskpResponse implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -666679585400554008L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 校正ID
     */
    private Integer kyosyoid;

    /**
     * 教職員番号
     */
    private String kysykNo;

    /**
     * 氏名コード(姓名)
     */
    private String shimeiC;

    /**
     * 氏名コード(カナ名)
     */
    private String shimeiK;

    /**
     * 所属設定コード
     */
    private String ksettiCd;

    /**
     * 所属コード1
     */
    private String ksyozkcd1;

    /**
     * 所属コード2
     */
    private String ksyozkcd2;

    /**
     * 所属コード3
     */
    private String ksyozkcd3;

    /**
     * 所属コード4
     */
    private String ksyozkcd4;

    /**
     * 所属コード5
     */
    private String ksyozkcd5;

    /**
     * 所属略名
     */
    private String kszknamr;

    /**
     * 身分コード
     */
    private String mibunCd;

    /**
     * 常勤区分
     */
    private String jyokinkn;

    /**
     * 在籍区分
     */
    private String zaisykkn;

    /**
     * 適用開始日
     */
    private Date teksttdy;

    /**
     * 適用終了日
     */
    private Date tekenddy;

    /**
     * 開始日
     */
    private Date akeisttdy;

    /**
     * 終了日
     */
    private Date akeienddy;

    /**
     * 計算開始日
     */
    private Date keisttdy;

    /**
     * 計算終了日
     */
    private Date keienddy;

    /**
     * 欠番No
     */
    private Integer kykrkkeyakNo;

    /**
     * 設定略名
     */
    private String setnamR;

    /**
     * 欠番No
     */
    private Integer keyakNo;

    /**
     * 控除項目コード
     */
    private String ksnkmkcd;

    /**
     * 使用欠番No
     */
    private Integer usekeyakNo;

    /**
     * 金額
     */
    private BigDecimal iValue;

    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        // Integer, so null when not loaded, and unboxing it to int throws NullPointerException.
        return kojinId;
    }

    /**
     * @param kojinId the kojinId to set
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid the kyosyoid to set
     */
    public void setKyosyoid(Integer kyosyoid) {
        // Integer, so null when not set, and the same unboxing rule as kojinId applies.
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return the kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * @param kysykNo the kysykNo to set
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * @return the shimeiC
     */
    public String getShimeiC() {
        // shimeiC and shimeiK are independent, and neither is derived from the other here.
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
     * @return the ksettiCd
     */
    public String getKsettiCd() {
        // ksettiCd and ksyozkcd1 to ksyozkcd5 are separate Strings with no check between them, and
        // any of them may be null.
        return ksettiCd;
    }

    /**
     * @param ksettiCd the ksettiCd to set
     */
    public void setKsettiCd(String ksettiCd) {
        this.ksettiCd = ksettiCd;
    }

    /**
     * @return the ksyozkcd1
     */
    public String getKsyozkcd1() {
        return ksyozkcd1;
    }

    /**
     * @param ksyozkcd1 the ksyozkcd1 to set
     */
    public void setKsyozkcd1(String ksyozkcd1) {
        this.ksyozkcd1 = ksyozkcd1;
    }

    /**
     * @return the ksyozkcd2
     */
    public String getKsyozkcd2() {
        return ksyozkcd2;
    }

    /**
     * @param ksyozkcd2 the ksyozkcd2 to set
     */
    public void setKsyozkcd2(String ksyozkcd2) {
        this.ksyozkcd2 = ksyozkcd2;
    }

    /**
     * @return the ksyozkcd3
     */
    public String getKsyozkcd3() {
        return ksyozkcd3;
    }

    /**
     * @param ksyozkcd3 the ksyozkcd3 to set
     */
    public void setKsyozkcd3(String ksyozkcd3) {
        this.ksyozkcd3 = ksyozkcd3;
    }

    /**
     * @return the ksyozkcd4
     */
    public String getKsyozkcd4() {
        return ksyozkcd4;
    }

    /**
     * @param ksyozkcd4 the ksyozkcd4 to set
     */
    public void setKsyozkcd4(String ksyozkcd4) {
        this.ksyozkcd4 = ksyozkcd4;
    }

    /**
     * @return the ksyozkcd5
     */
    public String getKsyozkcd5() {
        return ksyozkcd5;
    }

    /**
     * @param ksyozkcd5 the ksyozkcd5 to set
     */
    public void setKsyozkcd5(String ksyozkcd5) {
        this.ksyozkcd5 = ksyozkcd5;
    }

    /**
     * @return the kszknamr
     */
    public String getKszknamr() {
        // Stored as given, not derived from the affiliation codes in this class.
        return kszknamr;
    }

    /**
     * @param kszknamr the kszknamr to set
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * @return the mibunCd
     */
    public String getMibunCd() {
        // Kept as a raw code String, and no check against a list of valid codes is made here.
        return mibunCd;
    }

    /**
     * @param mibunCd the mibunCd to set
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * @return the jyokinkn
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * @param jyokinkn the jyokinkn to set
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * @return the zaisykkn
     */
    public String getZaisykkn() {
        // jyokinkn and zaisykkn are free Strings here, and any value, including null, is stored
        // unchanged.
        return zaisykkn;
    }

    /**
     * @param zaisykkn the zaisykkn to set
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * @return the teksttdy
     */
    public Date getTeksttdy() {
        // Date is mutable and returned as stored, so a caller changing it alters this record. The
        // same applies to every date getter here.
        return teksttdy;
    }

    /**
     * @param teksttdy the teksttdy to set
     */
    public void setTeksttdy(Date teksttdy) {
        // No check ties this to tekenddy, so a start after the end is stored as given.
        this.teksttdy = teksttdy;
    }

    /**
     * @return the tekenddy
     */
    public Date getTekenddy() {
        return tekenddy;
    }

    /**
     * @param tekenddy the tekenddy to set
     */
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    /**
     * @return the akeisttdy
     */
    public Date getAkeisttdy() {
        return akeisttdy;
    }

    /**
     * @param akeisttdy the akeisttdy to set
     */
    public void setAkeisttdy(Date akeisttdy) {
        // Stored as given, and nothing here orders it against akeienddy.
        this.akeisttdy = akeisttdy;
    }

    /**
     * @return the akeienddy
     */
    public Date getAkeienddy() {
        return akeienddy;
    }

    /**
     * @param akeienddy the akeienddy to set
     */
    public void setAkeienddy(Date akeienddy) {
        this.akeienddy = akeienddy;
    }

    /**
     * @return the keisttdy
     */
    public Date getKeisttdy() {
        return keisttdy;
    }

    /**
     * @param keisttdy the keisttdy to set
     */
    public void setKeisttdy(Date keisttdy) {
        // Stored as given, and nothing here orders it against keienddy.
        this.keisttdy = keisttdy;
    }

    /**
     * @return the keienddy
     */
    public Date getKeienddy() {
        return keienddy;
    }

    /**
     * @param keienddy the keienddy to set
     */
    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    /**
     * @return the kykrkkeyakNo
     */
    public Integer getKykrkkeyakNo() {
        // kykrkkeyakNo, keyakNo and usekeyakNo are three separate fields, two with the same
        // Japanese doc, and setting one leaves the others unchanged.
        return kykrkkeyakNo;
    }

    /**
     * @param kykrkkeyakNo the kykrkkeyakNo to set
     */
    public void setKykrkkeyakNo(Integer kykrkkeyakNo) {
        this.kykrkkeyakNo = kykrkkeyakNo;
    }

    /**
     * @return the setnamR
     */
    public String getSetnamR() {
        return setnamR;
    }

    /**
     * @param setnamR the setnamR to set
     */
    public void setSetnamR(String setnamR) {
        this.setnamR = setnamR;
    }

    /**
     * @return the keyakNo
     */
    public Integer getKeyakNo() {
        // Not linked to kykrkkeyakNo or usekeyakNo, so each must be set on its own.
        return keyakNo;
    }

    /**
     * @param keyakNo the keyakNo to set
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * @return the ksnkmkcd
     */
    public String getKsnkmkcd() {
        // Each record holds one deduction code with one amount in iValue, so a person with several
        // deductions appears in several records.
        return ksnkmkcd;
    }

    /**
     * @param ksnkmkcd the ksnkmkcd to set
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * @return the usekeyakNo
     */
    public Integer getUsekeyakNo() {
        return usekeyakNo;
    }

    /**
     * @param usekeyakNo the usekeyakNo to set
     */
    public void setUsekeyakNo(Integer usekeyakNo) {
        this.usekeyakNo = usekeyakNo;
    }

    /**
     * @return the iValue
     */
    public BigDecimal getIValue() {
        // With two leading capitals, JavaBeans introspection keeps the property name as "IValue",
        // not "iValue", so name-based mapping must use that spelling.
        return iValue;
    }

    /**
     * @param iValue the iValue to set
     */
    public void setIValue(BigDecimal iValue) {
        // Null is accepted and kept, and no zero default is applied.
        this.iValue = iValue;
    }
}
