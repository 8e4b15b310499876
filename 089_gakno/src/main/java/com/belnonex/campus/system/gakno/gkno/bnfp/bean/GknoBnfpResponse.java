package com.belnonex.campus.system.gakno.gkno.bnfp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *
 *GknoBnfpResponse
 */
public class GknoBnfpResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of responses written under the old value. All
     * fields are Integer, String, BigDecimal or Date, which are serializable, so any new field
     * must be serializable too.
     */
    private static final long serialVersionUID = -8222766050752359779L;

    /**
     * This is boxed, so it is null until set. The same holds for nygkstnd and nyugknen, and each
     * needs a null check before unboxing.
     */
    private Integer taisyId;    // 対象id
    private String cysykicd;    // 採用学生コード
    /**
     * BigDecimal keeps the value exact, but compare with compareTo rather than equals. equals also
     * compares scale, so 1.0 and 1.00 are not equal, while compareTo returns 0 for them.
     */
    private BigDecimal bunnoyen;
    /**
     * Date is mutable, and the setter and getter pass the same object. Changing the returned Date
     * therefore changes this response.
     */
    private Date syukgndy;      // 出力年月日
    private String cytnamC;     // 学科名
    private String taisyono;    // 対象生受験番号
    private String shimeiC;     // 漢字氏名
    private String shimeiK;     // カナ氏名
    private String hanteicd;    // 判定コード
    private String jyusyucd;    // 住所コード
    private String zipCd;       // 郵便ｺｰﾄﾞ
    private String tdfknCd;     // 都道府県ｺｰﾄﾞ
    /**
     * The address is held as four separate lines, jyusyo1 to jyusyo4, with the postal and
     * prefecture codes kept apart. This class never joins or checks them, so any of them may be
     * null.
     */
    private String jyusyo1;     // 住所1
    private String jyusyo2;     // 住所2
    private String jyusyo3;     // 住所3
    private String jyusyo4;     // 住所4
    private String phoneNo;     // 電話番号
    private String kyonamC;     // 教授名
    private String semekikn;    // 選抜機関
    private String settiCd;     // 設置学校
    /**
     * There are exactly five fixed slots, syozkcd1 to syozkcd5. A sixth value has nowhere to go
     * unless a field, getter and setter are added.
     */
    private String syozkcd1;    // 所属校・センター1
    private String syozkcd2;    // 所属校・センター2
    private String syozkcd3;    // 所属校・センター3
    private String syozkcd4;    // 所属校・センター4
    private String syozkcd5;    // 所属校・センター5
    private String gradeCd;     // 学年
    /**
     * This is an Integer, while the request's nonyjkkn, also commented as 入学時期, is a String.
     * Matching the two needs an explicit conversion.
     */
    private Integer nygkstnd;   // 入学時期
    private Integer nyugknen;   // 入学年度
    private String ngksemkn;    // 入学選抜機関
    private String ngkgrdcd;    // 入学学年コード


    /**
     * @return taisyId
     */
    public Integer getTaisyId() {
        return taisyId;
    }
    /**
     * @param taisyId セットする taisyId
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }
    /**
     * @return cysykicd
     */
    public String getCysykicd() {
        return cysykicd;
    }
    /**
     * @param cysykicd セットする cysykicd
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }
    /**
     * @return bunnoyen
     */
    public BigDecimal getBunnoyen() {
        return bunnoyen;
    }
    /**
     * @param bunnoyen セットする bunnoyen
     */
    public void setBunnoyen(BigDecimal bunnoyen) {
        this.bunnoyen = bunnoyen;
    }
    /**
     * @return syukgndy
     */
    public Date getSyukgndy() {
        return syukgndy;
    }
    /**
     * @param syukgndy セットする syukgndy
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }
    /**
     * @return cytnamC
     */
    public String getCytnamC() {
        return cytnamC;
    }
    /**
     * @param cytnamC セットする cytnamC
     */
    public void setCytnamC(String cytnamC) {
        this.cytnamC = cytnamC;
    }
    /**
     * @return taisyono
     */
    public String getTaisyono() {
        return taisyono;
    }
    /**
     * @param taisyono セットする taisyono
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }
    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
    /**
     * @return hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }
    /**
     * @param hanteicd セットする hanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }
    /**
     * @return jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }
    /**
     * @param jyusyucd セットする jyusyucd
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }
    /**
     * @return zipCd
     */
    public String getZipCd() {
        return zipCd;
    }
    /**
     * @param zipCd セットする zipCd
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }
    /**
     * @return tdfknCd
     */
    public String getTdfknCd() {
        return tdfknCd;
    }
    /**
     * @param tdfknCd セットする tdfknCd
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }
    /**
     * @return jyusyo1
     */
    public String getJyusyo1() {
        return jyusyo1;
    }
    /**
     * @param jyusyo1 セットする jyusyo1
     */
    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }
    /**
     * @return jyusyo2
     */
    public String getJyusyo2() {
        return jyusyo2;
    }
    /**
     * @param jyusyo2 セットする jyusyo2
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }
    /**
     * @return jyusyo3
     */
    public String getJyusyo3() {
        return jyusyo3;
    }
    /**
     * @param jyusyo3 セットする jyusyo3
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }
    /**
     * @return jyusyo4
     */
    public String getJyusyo4() {
        return jyusyo4;
    }
    /**
     * @param jyusyo4 セットする jyusyo4
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }
    /**
     * @return phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }
    /**
     * @param phoneNo セットする phoneNo
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
    /**
     * @return kyonamC
     */
    public String getKyonamC() {
        return kyonamC;
    }
    /**
     * @param kyonamC セットする kyonamC
     */
    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }
    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }
    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }
    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }
    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }
    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }
    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }
    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }
    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }
    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }
    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }
    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }
    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
    /**
     * @return gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }
    /**
     * @param gradeCd セットする gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }
    /**
     * @return nygkstnd
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }
    /**
     * @param nygkstnd セットする nygkstnd
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }
    /**
     * @return nyugknen
     */
    public Integer getNyugknen() {
        return nyugknen;
    }
    /**
     * @param nyugknen セットする nyugknen
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }
    /**
     * @return ngksemkn
     */
    public String getNgksemkn() {
        return ngksemkn;
    }
    /**
     * @param ngksemkn セットする ngksemkn
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }
    /**
     * @return ngkgrdcd
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }
    /**
     * @param ngkgrdcd セットする ngkgrdcd
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

}
