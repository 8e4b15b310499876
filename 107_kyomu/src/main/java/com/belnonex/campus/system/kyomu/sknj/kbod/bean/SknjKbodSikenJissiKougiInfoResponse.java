package com.belnonex.campus.system.kyomu.sknj.kbod.bean;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 試験実施講義情報のレスポンス。<br>
 *
 * @package com.belnonex.campus.system.kyomu.sknj.kbod.bean
 * @file    SknjKbodSikenJissiKougiInfoResponse.java
 */
public class SknjKbodSikenJissiKougiInfoResponse implements Serializable {

    /**
     * Same value as SknjKbodSikenJissiResponse. The check is per class, so the match has no
     * effect. Because this class is Serializable, its fields are serialized along with each
     * subclass's fields.
     */
    private static final long serialVersionUID = -4815778834604858647L;

    // sknjw_kougi の履修年度
    private Integer sknjcRisyunen;
    // sknjw_kougi の試験回
    private String sknjcSknkikn;
    // sknjw_kougi の試験時期
    private String sknjcSemekikn;
    // sknjw_kougi の講義コード
    private String sknjcKougicd;
    // 試験実施情報から取得した教所ID
    private Integer kyosyoid;
    // 試験実施情報から取得した履修年度
    private Integer risyunen;
    // 試験実施情報から取得した試験回
    private String sknkikn;
    // 試験実施情報から取得した試験時期
    private String semekikn;
    // 試験実施情報から取得した講義科目群コード
    private String skngrpcd;
    // 試験実施情報から取得した講義コード
    private String kougicd;
    private String rsunamR;
    // 試験実施情報から取得した教員.スタッフ番号
    private String staffNo;
    // 試験実施情報から取得した教員.氏名（和文）
    private String shimeiC;
    // 試験実施情報から取得した試験種別コード
    private String sknkticd;
    /**
     * All String fields keep whatever is set, including null and empty strings. No setter trims or
     * validates.
     */
    private String sknkdykn;
    private String sknkybkn;
    /**
     * skjgcdF and skjgcdT, like the Integer pairs below, are separate fields, and nothing checks
     * that they form an ordered range.
     */
    private String skjgcdF;
    private String skjgcdT;
    /**
     * skjkjiF, skjkfnF, skjkjiT and skjkfnT are Integer, not int, so an unset value is null.
     * Unboxing one into an int or doing arithmetic on it throws NullPointerException. The same
     * holds for tsytkgji, tsytkgfn and the Integer fields above.
     */
    private Integer skjkjiF;
    private Integer skjkfnF;
    private Integer skjkjiT;
    private Integer skjkfnT;
    private String sknkkykn;
    /**
     * sknmckcd holds the raw code. SknjKbodDownloadResponse adds sknmckcdNmR,
     * sknmckcdSyosaiHissuFlg and sknmckcdList beside it, and all of these are set independently.
     */
    private String sknmckcd;
    private String sknmcinf;
    private String rprtkadi;
    private String rprttype;
    private String tsytssak;
    /**
     * tsytkgdy is a String, and tsytkgji and tsytkgfn are separate Integers. Nothing here combines
     * them into one value.
     */
    private String tsytkgdy;
    private Integer tsytkgji;
    private Integer tsytkgfn;
    private String renraksy;
    private String renrakgk;
    // 試験実施情報から取得したダウンロード日
    private Date downlddy;
    private String syukogcd;

    /**
     * @return sknjcRisyunen
     */
    public Integer getSknjcRisyunen() {
        // The sknjc-prefixed values and the unprefixed risyunen, sknkikn, semekikn and kougicd
        // come from different sources according to their field comments. Nothing here copies or
        // compares one set against the other, so the two sets can differ.
        return sknjcRisyunen;
    }

    /**
     * @param sknjcRisyunen セットする sknjcRisyunen
     */
    public void setSknjcRisyunen(Integer sknjcRisyunen) {
        this.sknjcRisyunen = sknjcRisyunen;
    }

    /**
     * @return sknjcSknkikn
     */
    public String getSknjcSknkikn() {
        return sknjcSknkikn;
    }

    /**
     * @param sknjcSknkikn セットする sknjcSknkikn
     */
    public void setSknjcSknkikn(String sknjcSknkikn) {
        this.sknjcSknkikn = sknjcSknkikn;
    }

    /**
     * @return sknjcSemekikn
     */
    public String getSknjcSemekikn() {
        return sknjcSemekikn;
    }

    /**
     * @param sknjcSemekikn セットする sknjcSemekikn
     */
    public void setSknjcSemekikn(String sknjcSemekikn) {
        this.sknjcSemekikn = sknjcSemekikn;
    }

    /**
     * @return sknjcKougicd
     */
    public String getSknjcKougicd() {
        return sknjcKougicd;
    }

    /**
     * @param sknjcKougicd セットする sknjcKougicd
     */
    public void setSknjcKougicd(String sknjcKougicd) {
        this.sknjcKougicd = sknjcKougicd;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return sknkikn
     */
    public String getSknkikn() {
        return sknkikn;
    }

    /**
     * @param sknkikn セットする sknkikn
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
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
     * @return skngrpcd
     */
    public String getSkngrpcd() {
        return skngrpcd;
    }

    /**
     * @param skngrpcd セットする skngrpcd
     */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return rsunamR
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * @param rsunamR セットする rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        // SknjKbodDownloadJikanInfoResponse overrides this getter and its setter with its own
        // field. On those instances the field here is never used.
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return sknkticd
     */
    public String getSknkticd() {
        return sknkticd;
    }

    /**
     * @param sknkticd セットする sknkticd
     */
    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    /**
     * @return sknkdykn
     */
    public String getSknkdykn() {
        return sknkdykn;
    }

    /**
     * @param sknkdykn セットする sknkdykn
     */
    public void setSknkdykn(String sknkdykn) {
        this.sknkdykn = sknkdykn;
    }

    /**
     * @return sknkybkn
     */
    public String getSknkybkn() {
        return sknkybkn;
    }

    /**
     * @param sknkybkn セットする sknkybkn
     */
    public void setSknkybkn(String sknkybkn) {
        this.sknkybkn = sknkybkn;
    }

    /**
     * @return skjgcdF
     */
    public String getSkjgcdF() {
        return skjgcdF;
    }

    /**
     * @param skjgcdF セットする skjgcdF
     */
    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }

    /**
     * @return skjgcdT
     */
    public String getSkjgcdT() {
        return skjgcdT;
    }

    /**
     * @param skjgcdT セットする skjgcdT
     */
    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }

    /**
     * @return skjkjiF
     */
    public Integer getSkjkjiF() {
        return skjkjiF;
    }

    /**
     * @param skjkjiF セットする skjkjiF
     */
    public void setSkjkjiF(Integer skjkjiF) {
        this.skjkjiF = skjkjiF;
    }

    /**
     * @return skjkfnF
     */
    public Integer getSkjkfnF() {
        return skjkfnF;
    }

    /**
     * @param skjkfnF セットする skjkfnF
     */
    public void setSkjkfnF(Integer skjkfnF) {
        this.skjkfnF = skjkfnF;
    }

    /**
     * @return skjkjiT
     */
    public Integer getSkjkjiT() {
        return skjkjiT;
    }

    /**
     * @param skjkjiT セットする skjkjiT
     */
    public void setSkjkjiT(Integer skjkjiT) {
        this.skjkjiT = skjkjiT;
    }

    /**
     * @return skjkfnT
     */
    public Integer getSkjkfnT() {
        return skjkfnT;
    }

    /**
     * @param skjkfnT セットする skjkfnT
     */
    public void setSkjkfnT(Integer skjkfnT) {
        this.skjkfnT = skjkfnT;
    }

    /**
     * @return sknkkykn
     */
    public String getSknkkykn() {
        return sknkkykn;
    }

    /**
     * @param sknkkykn セットする sknkkykn
     */
    public void setSknkkykn(String sknkkykn) {
        this.sknkkykn = sknkkykn;
    }

    /**
     * @return sknmckcd
     */
    public String getSknmckcd() {
        return sknmckcd;
    }

    /**
     * @param sknmckcd セットする sknmckcd
     */
    public void setSknmckcd(String sknmckcd) {
        this.sknmckcd = sknmckcd;
    }

    /**
     * @return sknmcinf
     */
    public String getSknmcinf() {
        return sknmcinf;
    }

    /**
     * @param sknmcinf セットする sknmcinf
     */
    public void setSknmcinf(String sknmcinf) {
        this.sknmcinf = sknmcinf;
    }

    /**
     * @return rprtkadi
     */
    public String getRprtkadi() {
        return rprtkadi;
    }

    /**
     * @param rprtkadi セットする rprtkadi
     */
    public void setRprtkadi(String rprtkadi) {
        this.rprtkadi = rprtkadi;
    }

    /**
     * @return rprttype
     */
    public String getRprttype() {
        return rprttype;
    }

    /**
     * @param rprttype セットする rprttype
     */
    public void setRprttype(String rprttype) {
        this.rprttype = rprttype;
    }

    /**
     * @return tsytssak
     */
    public String getTsytssak() {
        return tsytssak;
    }

    /**
     * @param tsytssak セットする tsytssak
     */
    public void setTsytssak(String tsytssak) {
        this.tsytssak = tsytssak;
    }

    /**
     * @return tsytkgdy
     */
    public String getTsytkgdy() {
        return tsytkgdy;
    }

    /**
     * @param tsytkgdy セットする tsytkgdy
     */
    public void setTsytkgdy(String tsytkgdy) {
        this.tsytkgdy = tsytkgdy;
    }

    /**
     * @return tsytkgji
     */
    public Integer getTsytkgji() {
        return tsytkgji;
    }

    /**
     * @param tsytkgji セットする tsytkgji
     */
    public void setTsytkgji(Integer tsytkgji) {
        this.tsytkgji = tsytkgji;
    }

    /**
     * @return tsytkgfn
     */
    public Integer getTsytkgfn() {
        return tsytkgfn;
    }

    /**
     * @param tsytkgfn セットする tsytkgfn
     */
    public void setTsytkgfn(Integer tsytkgfn) {
        this.tsytkgfn = tsytkgfn;
    }

    /**
     * @return renraksy
     */
    public String getRenraksy() {
        return renraksy;
    }

    /**
     * @param renraksy セットする renraksy
     */
    public void setRenraksy(String renraksy) {
        this.renraksy = renraksy;
    }

    /**
     * @return renrakgk
     */
    public String getRenrakgk() {
        return renrakgk;
    }

    /**
     * @param renrakgk セットする renrakgk
     */
    public void setRenrakgk(String renrakgk) {
        this.renrakgk = renrakgk;
    }

    /**
     * @return downlddy
     */
    public Date getDownlddy() {
        // Returns the stored Date itself, not a copy, so changing it through the returned
        // reference changes this bean.
        return downlddy;
    }

    /**
     * @param downlddy セットする downlddy
     */
    public void setDownlddy(Date downlddy) {
        // Keeps the caller's Date instance, so later changes to that object show up here.
        this.downlddy = downlddy;
    }

    /**
     * @return syukogcd
     */
    public String getSyukogcd() {
        return syukogcd;
    }

    /**
     * @param syukogcd セットする syukogcd
     */
    public void setSyukogcd(String syukogcd) {
        this.syukogcd = syukogcd;
    }

}
