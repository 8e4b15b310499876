package com.belnonex.campus.system.kyuyo.syoy.kskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <pre>
 * 契約賞与計算内訳書のレスポンスBeanクラス。
 * </pre>
 * 
 */
public class SyoyKskpResponse implements Serializable {

    /**
     * Keep this value fixed so that serialized instances still deserialize. Change it only when
     * the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 82879489361360190L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 教職員ID
     */
    private Integer kyosyoid;

    /**
     * 決裁番号
     */
    private Integer keyakNo;

    /**
     * 科目コード
     */
    private String himokucd;

    /**
     * 決裁文書番号
     */
    private String kysykNo;

    /**
     * 氏名コード
     */
    private String shimeiC;

    /**
     * 氏名カナ
     */
    private String shimeiK;

    /**
     * 身分コード
     */
    private String mibunCd;

    /**
     * 項目名称
     */
    private String himoknam;

    /**
     * Held as a String, unlike the BigDecimal amounts. No parsing or formatting happens here, so
     * the text stays exactly as supplied, including null.
     */
    private String shikyukn;

    /**
     * 金額
     */
    private BigDecimal kingaku;

    /**
     * 勤務時間(時間)
     */
    private BigDecimal koyotime;

    /**
     * 勤務日数（日）
     */
    private Integer koyodayn;

    /**
     * 調整率（計数）
     */
    private BigDecimal sikyurit;

    /**
     * 調整率（率）
     */
    private BigDecimal choseiri;

    /**
     * 子の数
     */
    private Integer sikkasan;

    /**
     * 手当額
     */
    private BigDecimal teategak;

    /**
     * 時間単価価額
     */
    private BigDecimal value;

    /**
     * No conversion or check is applied to ksetticd, and it stays null until it is set.
     */
    private String ksetticd;

    /**
     * ksyzkcd1 through ksyzkcd5 are five parallel code slots with identical handling. Any slot
     * that is never set reads as null.
     */
    private String ksyzkcd1;

    /**
     * @return ksyzkcd1
     */
    public String getKsyzkcd1() {
        return ksyzkcd1;
    }

    /**
     * @param ksyzkcd1
     *            設定する ksyzkcd1
     */
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    private String ksyzkcd2;

    /**
     * @return ksyzkcd2
     */
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    /**
     * @param ksyzkcd2
     *            設定する ksyzkcd2
     */
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    private String ksyzkcd3;

    /**
     * @return ksyzkcd3
     */
    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    /**
     * @param ksyzkcd3
     *            設定する ksyzkcd3
     */
    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    private String ksyzkcd4;

    /**
     * @return ksyzkcd4
     */
    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    /**
     * @param ksyzkcd4
     *            設定する ksyzkcd4
     */
    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    /**
     * The ksyzkcd5 accessors sit at the end of the class, after those of ksetticd.
     */
    private String ksyzkcd5;

    /**
     * getKojinId
     * 
     * @return kojinId
     */
    public Integer getKojinId() {
        // Every numeric field uses a wrapper type (Integer or BigDecimal), so an unset value reads
        // as null rather than zero. Unboxing one without a null check throws NullPointerException.
        return kojinId;
    }

    /**
     * setKojinId
     * 
     * @param kojinId
     *            kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * getKyosyoid
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * setKyosyoid
     * 
     * @param kyosyoid
     *            kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * getKeyakNo
     * 
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * setKeyakNo
     * 
     * @param keyakNo
     *            keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * getKysykNo
     * 
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * setKysykNo
     * 
     * @param kysykNo
     *            kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * getShimeiC
     * 
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * setShimeiC
     * 
     * @param shimeiC
     *            shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * getShimeiK
     * 
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * setShimeiK
     * 
     * @param shimeiK
     *            shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * getMibunCd
     * 
     * @return mibunCd
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * setMibunCd
     * 
     * @param mibunCd
     *            mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * getHimokucd
     * 
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * setHimokucd
     * 
     * @param himokucd
     *            himokucd
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * getHimoknam
     * 
     * @return himoknam
     */
    public String getHimoknam() {
        return himoknam;
    }

    /**
     * setHimoknam
     * 
     * @param himoknam
     *            himoknam
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * getShikyukn
     * 
     * @return shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * setShikyukn
     * 
     * @param shikyukn
     *            shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * getKingaku
     * 
     * @return kingaku
     */
    public BigDecimal getKingaku() {
        // The stored reference is returned as is. BigDecimal is immutable, so a caller cannot
        // alter the amount held here through it.
        return kingaku;
    }

    /**
     * setKingaku
     * 
     * @param kingaku
     *            kingaku
     */
    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * getKoyotime
     * 
     * @return koyotime
     */
    public BigDecimal getKoyotime() {
        return koyotime;
    }

    /**
     * setKoyotime
     * 
     * @param koyotime
     *            koyotime
     */
    public void setKoyotime(BigDecimal koyotime) {
        this.koyotime = koyotime;
    }

    /**
     * getKoyodayn
     * 
     * @return koyodayn
     */
    public Integer getKoyodayn() {
        // Days are whole numbers (Integer), while hours in koyotime are BigDecimal so they can
        // carry fractions.
        return koyodayn;
    }

    /**
     * setKoyodayn
     * 
     * @param koyodayn
     *            koyodayn
     */
    public void setKoyodayn(Integer koyodayn) {
        this.koyodayn = koyodayn;
    }

    /**
     * getSikyurit
     * 
     * @return sikyurit
     */
    public BigDecimal getSikyurit() {
        // sikyurit and choseiri are stored independently, and nothing in this bean keeps the two
        // rates consistent.
        return sikyurit;
    }

    /**
     * setSikyurit
     * 
     * @param sikyurit
     *            sikyurit
     */
    public void setSikyurit(BigDecimal sikyurit) {
        this.sikyurit = sikyurit;
    }

    /**
     * getChoseiri
     * 
     * @return choseiri
     */
    public BigDecimal getChoseiri() {
        return choseiri;
    }

    /**
     * setChoseiri
     * 
     * @param choseiri
     *            choseiri
     */
    public void setChoseiri(BigDecimal choseiri) {
        this.choseiri = choseiri;
    }

    /**
     * getSikkasan
     * 
     * @return sikkasan
     */
    public Integer getSikkasan() {
        // The count of children is an Integer and may be null when the source row has none set.
        return sikkasan;
    }

    /**
     * setSikkasan
     * 
     * @param sikkasan
     *            sikkasan
     */
    public void setSikkasan(Integer sikkasan) {
        this.sikkasan = sikkasan;
    }

    /**
     * getTeategak
     * 
     * @return teategak
     */
    public BigDecimal getTeategak() {
        return teategak;
    }

    /**
     * setTeategak
     * 
     * @param teategak
     *            teategak
     */
    public void setTeategak(BigDecimal teategak) {
        this.teategak = teategak;
    }

    /**
     * getValue
     * 
     * @return value
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * setValue
     * 
     * @param value
     *            value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * @param ksetticd
     *            the ksetticd to set
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    /**
     * @return ksetticd
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * @return ksyzkcd5
     */
    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    /**
     * @param ksyzkcd5
     *            設定する ksyzkcd5
     */
    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

}
