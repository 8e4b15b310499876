package com.belnonex.campus.system.jikan.sist.jyjp.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 帳票の印刷結果を保持するビーン
 */
public class SistJyjpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3952504120941087988L;

    /** 施設コード */
    private String sisetucd;

    /** 施設名（C） */
    private String sstnamC;

    /** 施設名（R） */
    private String sstnamR;

    /** キャンパスコード */
    private String campuscd;

    /** 建屋コード */
    private String tateyacd;

    /** syuyoJy */
    private Integer syuyoJy;

    /** syuyoSk */
    private Integer syuyoSk;

    /** 設備コード1 */
    private String setubcd1;

    /** 設備コード2 */
    private String setubcd2;

    /** 設備コード3 */
    private String setubcd3;

    /** 設備コード4 */
    private String setubcd4;

    /** 設備コード5 */
    private String setubcd5;

    /** 設備コード6 */
    private String setubcd6;

    /** 設備コード7 */
    private String setubcd7;

    /** 設備コード8 */
    private String setubcd8;

    /** 設備コード9 */
    private String setubcd9;

    /** 設備コード10 */
    private String setubcd10;

    /** 設備コード11 */
    private String setubcd11;

    /** 設備コード12 */
    private String setubcd12;

    /** 設備コード13 */
    private String setubcd13;

    /** 設備コード14 */
    private String setubcd14;

    /** 設備コード15 */
    private String setubcd15;

    /** 設備コード16 */
    private String setubcd16;

    /** 設備コード17 */
    private String setubcd17;

    /** 設備コード18 */
    private String setubcd18;

    /** 設備コード19 */
    private String setubcd19;

    /** 設備コード20 */
    private String setubcd20;

    /** 表示順 */
    private Integer sortNo;

    /** kosyotxt */
    private String kosyotxt;

    /** 履修年度 */
    private Integer risyunen;

    /** 授業期コード */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 時間割番号 */
    private Integer jikanNo;

    /** 名称（C） */
    private String rsunamC;

    /** sstyykdy */
    private Date sstyykdy;

    /** 曜日区分 */
    private String yobikn;

    /** 時限コード */
    private String jigencd;

    /** 名称（R） */
    private String rsunamR;

    /** 名称（K） */
    private String rsunamK;

    /** 名称（E） */
    private String rsunamE;

    /** 職員番号（s） */
    private String sstaffNo;

    /** 氏名（C）（s） */
    private String sshimeiC;

    /** 氏名（K）（s） */
    private String sshimeiK;

    /** 氏名（E）（s） */
    private String sshimeiE;

    /** 教員名（R）（s） */
    private String skyosmiR;

    /** 職員番号（j） */
    private String jstaffNo;

    /** 氏名（C）（j） */
    private String jshimeiC;

    /** 氏名（K）（j） */
    private String jshimeiK;

    /** 氏名（E）（j） */
    private String jshimeiE;

    /** 教員名（R）（j） */
    private String jkyosmiR;

    /** 担当区分 */
    private Integer jkntanto;

    /** kyosyoid */
    private Integer kyosyoid;

    /**
     * sisetucdを取得します。
     * @return sisetucd sisetucd
     */
    public String getSisetucd() {
        // Every field is optional; the accessors store and return values as given, with no checks.
        return sisetucd;
    }

    /**
     * sisetucdに値を設定します。
     * @param sisetucd sisetucd をセットします。
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * sstnamCを取得します。
     * @return sstnamC sstnamC
     */
    public String getSstnamC() {
        // sstnamC and sstnamR take no part in equals or hashCode.
        return sstnamC;
    }

    /**
     * sstnamCに値を設定します。
     * @param sstnamC sstnamC をセットします。
     */
    public void setSstnamC(String sstnamC) {
        this.sstnamC = sstnamC;
    }

    /**
     * sstnamRを取得します。
     * @return sstnamR sstnamR
     */
    public String getSstnamR() {
        return sstnamR;
    }

    /**
     * sstnamRに値を設定します。
     * @param sstnamR sstnamR をセットします。
     */
    public void setSstnamR(String sstnamR) {
        this.sstnamR = sstnamR;
    }

    /**
     * campuscdを取得します。
     * @return campuscd campuscd
     */
    public String getCampuscd() {
        // campuscd and tateyacd are outside the equality key; of the facility fields only sisetucd
        // is compared.
        return campuscd;
    }

    /**
     * campuscdに値を設定します。
     * @param campuscd campuscd をセットします。
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * tateyacdを取得します。
     * @return tateyacd tateyacd
     */
    public String getTateyacd() {
        return tateyacd;
    }

    /**
     * tateyacdに値を設定します。
     * @param tateyacd tateyacd をセットします。
     */
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    /**
     * syuyoJyを取得します。
     * @return syuyoJy syuyoJy
     */
    public Integer getSyuyoJy() {
        // syuyoJy and syuyoSk are nullable Integers, and neither takes part in equals or hashCode.
        return syuyoJy;
    }

    /**
     * syuyoJyに値を設定します。
     * @param syuyoJy syuyoJy をセットします。
     */
    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    /**
     * syuyoSkを取得します。
     * @return syuyoSk syuyoSk
     */
    public Integer getSyuyoSk() {
        return syuyoSk;
    }

    /**
     * syuyoSkに値を設定します。
     * @param syuyoSk syuyoSk をセットします。
     */
    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }

    /**
     * setubcd1を取得します。
     * @return setubcd1 setubcd1
     */
    public String getSetubcd1() {
        // The twenty setubcd fields are separate columns, not a list. None of them affects
        // equality, so rows that differ only here compare equal.
        return setubcd1;
    }

    /**
     * setubcd1に値を設定します。
     * @param setubcd1 setubcd1 をセットします。
     */
    public void setSetubcd1(String setubcd1) {
        this.setubcd1 = setubcd1;
    }

    /**
     * setubcd2を取得します。
     * @return setubcd2 setubcd2
     */
    public String getSetubcd2() {
        return setubcd2;
    }

    /**
     * setubcd2に値を設定します。
     * @param setubcd2 setubcd2 をセットします。
     */
    public void setSetubcd2(String setubcd2) {
        this.setubcd2 = setubcd2;
    }

    /**
     * setubcd3を取得します。
     * @return setubcd3 setubcd3
     */
    public String getSetubcd3() {
        return setubcd3;
    }

    /**
     * setubcd3に値を設定します。
     * @param setubcd3 setubcd3 をセットします。
     */
    public void setSetubcd3(String setubcd3) {
        this.setubcd3 = setubcd3;
    }

    /**
     * setubcd4を取得します。
     * @return setubcd4 setubcd4
     */
    public String getSetubcd4() {
        return setubcd4;
    }

    /**
     * setubcd4に値を設定します。
     * @param setubcd4 setubcd4 をセットします。
     */
    public void setSetubcd4(String setubcd4) {
        this.setubcd4 = setubcd4;
    }

    /**
     * setubcd5を取得します。
     * @return setubcd5 setubcd5
     */
    public String getSetubcd5() {
        return setubcd5;
    }

    /**
     * setubcd5に値を設定します。
     * @param setubcd5 setubcd5 をセットします。
     */
    public void setSetubcd5(String setubcd5) {
        this.setubcd5 = setubcd5;
    }

    /**
     * setubcd6を取得します。
     * @return setubcd6 setubcd6
     */
    public String getSetubcd6() {
        return setubcd6;
    }

    /**
     * setubcd6に値を設定します。
     * @param setubcd6 setubcd6 をセットします。
     */
    public void setSetubcd6(String setubcd6) {
        this.setubcd6 = setubcd6;
    }

    /**
     * setubcd7を取得します。
     * @return setubcd7 setubcd7
     */
    public String getSetubcd7() {
        return setubcd7;
    }

    /**
     * setubcd7に値を設定します。
     * @param setubcd7 setubcd7 をセットします。
     */
    public void setSetubcd7(String setubcd7) {
        this.setubcd7 = setubcd7;
    }

    /**
     * setubcd8を取得します。
     * @return setubcd8 setubcd8
     */
    public String getSetubcd8() {
        return setubcd8;
    }

    /**
     * setubcd8に値を設定します。
     * @param setubcd8 setubcd8 をセットします。
     */
    public void setSetubcd8(String setubcd8) {
        this.setubcd8 = setubcd8;
    }

    /**
     * setubcd9を取得します。
     * @return setubcd9 setubcd9
     */
    public String getSetubcd9() {
        return setubcd9;
    }

    /**
     * setubcd9に値を設定します。
     * @param setubcd9 setubcd9 をセットします。
     */
    public void setSetubcd9(String setubcd9) {
        this.setubcd9 = setubcd9;
    }

    /**
     * setubcd10を取得します。
     * @return setubcd10 setubcd10
     */
    public String getSetubcd10() {
        return setubcd10;
    }

    /**
     * setubcd10に値を設定します。
     * @param setubcd10 setubcd10 をセットします。
     */
    public void setSetubcd10(String setubcd10) {
        this.setubcd10 = setubcd10;
    }

    /**
     * setubcd11を取得します。
     * @return setubcd11 setubcd11
     */
    public String getSetubcd11() {
        return setubcd11;
    }

    /**
     * setubcd11に値を設定します。
     * @param setubcd11 setubcd11 をセットします。
     */
    public void setSetubcd11(String setubcd11) {
        this.setubcd11 = setubcd11;
    }

    /**
     * setubcd12を取得します。
     * @return setubcd12 setubcd12
     */
    public String getSetubcd12() {
        return setubcd12;
    }

    /**
     * setubcd12に値を設定します。
     * @param setubcd12 setubcd12 をセットします。
     */
    public void setSetubcd12(String setubcd12) {
        this.setubcd12 = setubcd12;
    }

    /**
     * setubcd13を取得します。
     * @return setubcd13 setubcd13
     */
    public String getSetubcd13() {
        return setubcd13;
    }

    /**
     * setubcd13に値を設定します。
     * @param setubcd13 setubcd13 をセットします。
     */
    public void setSetubcd13(String setubcd13) {
        this.setubcd13 = setubcd13;
    }

    /**
     * setubcd14を取得します。
     * @return setubcd14 setubcd14
     */
    public String getSetubcd14() {
        return setubcd14;
    }

    /**
     * setubcd14に値を設定します。
     * @param setubcd14 setubcd14 をセットします。
     */
    public void setSetubcd14(String setubcd14) {
        this.setubcd14 = setubcd14;
    }

    /**
     * setubcd15を取得します。
     * @return setubcd15 setubcd15
     */
    public String getSetubcd15() {
        return setubcd15;
    }

    /**
     * setubcd15に値を設定します。
     * @param setubcd15 setubcd15 をセットします。
     */
    public void setSetubcd15(String setubcd15) {
        this.setubcd15 = setubcd15;
    }

    /**
     * setubcd16を取得します。
     * @return setubcd16 setubcd16
     */
    public String getSetubcd16() {
        return setubcd16;
    }

    /**
     * setubcd16に値を設定します。
     * @param setubcd16 setubcd16 をセットします。
     */
    public void setSetubcd16(String setubcd16) {
        this.setubcd16 = setubcd16;
    }

    /**
     * setubcd17を取得します。
     * @return setubcd17 setubcd17
     */
    public String getSetubcd17() {
        return setubcd17;
    }

    /**
     * setubcd17に値を設定します。
     * @param setubcd17 setubcd17 をセットします。
     */
    public void setSetubcd17(String setubcd17) {
        this.setubcd17 = setubcd17;
    }

    /**
     * setubcd18を取得します。
     * @return setubcd18 setubcd18
     */
    public String getSetubcd18() {
        return setubcd18;
    }

    /**
     * setubcd18に値を設定します。
     * @param setubcd18 setubcd18 をセットします。
     */
    public void setSetubcd18(String setubcd18) {
        this.setubcd18 = setubcd18;
    }

    /**
     * setubcd19を取得します。
     * @return setubcd19 setubcd19
     */
    public String getSetubcd19() {
        return setubcd19;
    }

    /**
     * setubcd19に値を設定します。
     * @param setubcd19 setubcd19 をセットします。
     */
    public void setSetubcd19(String setubcd19) {
        this.setubcd19 = setubcd19;
    }

    /**
     * setubcd20を取得します。
     * @return setubcd20 setubcd20
     */
    public String getSetubcd20() {
        return setubcd20;
    }

    /**
     * setubcd20に値を設定します。
     * @param setubcd20 setubcd20 をセットします。
     */
    public void setSetubcd20(String setubcd20) {
        this.setubcd20 = setubcd20;
    }

    /**
     * sortNoを取得します。
     * @return sortNo sortNo
     */
    public Integer getSortNo() {
        // sortNo is outside equals and hashCode, so setting it on a row already in a hash set
        // leaves the row findable.
        return sortNo;
    }

    /**
     * sortNoに値を設定します。
     * @param sortNo sortNo をセットします。
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * kosyotxtを取得します。
     * @return kosyotxt kosyotxt
     */
    public String getKosyotxt() {
        // kosyotxt is outside the equality key.
        return kosyotxt;
    }

    /**
     * kosyotxtに値を設定します。
     * @param kosyotxt kosyotxt をセットします。
     */
    public void setKosyotxt(String kosyotxt) {
        this.kosyotxt = kosyotxt;
    }

    /**
     * risyunenを取得します。
     * @return risyunen risyunen
     */
    public Integer getRisyunen() {
        // risyunen, semekikn and kougicd are part of the equality key. Changing them on a row
        // already held in a hash set leaves it in the wrong bucket.
        return risyunen;
    }

    /**
     * risyunenに値を設定します。
     * @param risyunen risyunen をセットします。
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekiknを取得します。
     * @return semekikn semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekiknに値を設定します。
     * @param semekikn semekikn をセットします。
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * kougicdを取得します。
     * @return kougicd kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicdに値を設定します。
     * @param kougicd kougicd をセットします。
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * jikanNoを取得します。
     * @return jikanNo jikanNo
     */
    public Integer getJikanNo() {
        // jikanNo, jigencd and yobikn are also key fields of equals and hashCode.
        return jikanNo;
    }

    /**
     * jikanNoに値を設定します。
     * @param jikanNo jikanNo をセットします。
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * sstyykdyを取得します。
     * @return sstyykdy sstyykdy
     */
    public Date getSstyykdy() {
        // Returns the stored Date itself. Date is mutable, so edits made by the caller change this
        // row.
        return sstyykdy;
    }

    /**
     * sstyykdyに値を設定します。
     * @param sstyykdy sstyykdy をセットします。
     */
    public void setSstyykdy(Date sstyykdy) {
        // Keeps the caller's Date without copying it.
        this.sstyykdy = sstyykdy;
    }

    /**
     * yobiknを取得します。
     * @return yobikn yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * yobiknに値を設定します。
     * @param yobikn yobikn をセットします。
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * jigencdを取得します。
     * @return jigencd jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * jigencdに値を設定します。
     * @param jigencd jigencd をセットします。
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * rsunamCを取得します。
     * @return rsunamC rsunamC
     */
    public String getRsunamC() {
        // None of the four rsunam fields takes part in equals or hashCode.
        return rsunamC;
    }

    /**
     * rsunamCに値を設定します。
     * @param rsunamC rsunamC をセットします。
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * rsunamRを取得します。
     * @return rsunamR rsunamR
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * rsunamRに値を設定します。
     * @param rsunamR rsunamR をセットします。
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * rsunamKを取得します。
     * @return rsunamK rsunamK
     */
    public String getRsunamK() {
        return rsunamK;
    }

    /**
     * rsunamKに値を設定します。
     * @param rsunamK rsunamK をセットします。
     */
    public void setRsunamK(String rsunamK) {
        this.rsunamK = rsunamK;
    }

    /**
     * rsunamEを取得します。
     * @return rsunamE rsunamE
     */
    public String getRsunamE() {
        return rsunamE;
    }

    /**
     * rsunamEに値を設定します。
     * @param rsunamE rsunamE をセットします。
     */
    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    /**
     * sstaffNoを取得します。
     * @return sstaffNo sstaffNo
     */
    public String getSstaffNo() {
        // Both staff numbers, sstaffNo here and jstaffNo, are equality key fields; the name fields
        // of neither group are.
        return sstaffNo;
    }

    /**
     * sstaffNoに値を設定します。
     * @param sstaffNo sstaffNo をセットします。
     */
    public void setSstaffNo(String sstaffNo) {
        this.sstaffNo = sstaffNo;
    }

    /**
     * sshimeiCを取得します。
     * @return sshimeiC sshimeiC
     */
    public String getSshimeiC() {
        // The s and j name groups are separate fields; setting one group never fills the other.
        return sshimeiC;
    }

    /**
     * sshimeiCに値を設定します。
     * @param sshimeiC sshimeiC をセットします。
     */
    public void setSshimeiC(String sshimeiC) {
        this.sshimeiC = sshimeiC;
    }

    /**
     * sshimeiKを取得します。
     * @return sshimeiK sshimeiK
     */
    public String getSshimeiK() {
        return sshimeiK;
    }

    /**
     * sshimeiKに値を設定します。
     * @param sshimeiK sshimeiK をセットします。
     */
    public void setSshimeiK(String sshimeiK) {
        this.sshimeiK = sshimeiK;
    }

    /**
     * sshimeiEを取得します。
     * @return sshimeiE sshimeiE
     */
    public String getSshimeiE() {
        return sshimeiE;
    }

    /**
     * sshimeiEに値を設定します。
     * @param sshimeiE sshimeiE をセットします。
     */
    public void setSshimeiE(String sshimeiE) {
        this.sshimeiE = sshimeiE;
    }

    /**
     * skyosmiRを取得します。
     * @return skyosmiR skyosmiR
     */
    public String getSkyosmiR() {
        return skyosmiR;
    }

    /**
     * skyosmiRに値を設定します。
     * @param skyosmiR skyosmiR をセットします。
     */
    public void setSkyosmiR(String skyosmiR) {
        this.skyosmiR = skyosmiR;
    }

    /**
     * jstaffNoを取得します。
     * @return jstaffNo jstaffNo
     */
    public String getJstaffNo() {
        // Part of the key, so two rows for the same slot with different jstaffNo stay distinct in
        // a set.
        return jstaffNo;
    }

    /**
     * jstaffNoに値を設定します。
     * @param jstaffNo jstaffNo をセットします。
     */
    public void setJstaffNo(String jstaffNo) {
        this.jstaffNo = jstaffNo;
    }

    /**
     * jshimeiCを取得します。
     * @return jshimeiC jshimeiC
     */
    public String getJshimeiC() {
        return jshimeiC;
    }

    /**
     * jshimeiCに値を設定します。
     * @param jshimeiC jshimeiC をセットします。
     */
    public void setJshimeiC(String jshimeiC) {
        this.jshimeiC = jshimeiC;
    }

    /**
     * jshimeiKを取得します。
     * @return jshimeiK jshimeiK
     */
    public String getJshimeiK() {
        return jshimeiK;
    }

    /**
     * jshimeiKに値を設定します。
     * @param jshimeiK jshimeiK をセットします。
     */
    public void setJshimeiK(String jshimeiK) {
        this.jshimeiK = jshimeiK;
    }

    /**
     * jshimeiEを取得します。
     * @return jshimeiE jshimeiE
     */
    public String getJshimeiE() {
        return jshimeiE;
    }

    /**
     * jshimeiEに値を設定します。
     * @param jshimeiE jshimeiE をセットします。
     */
    public void setJshimeiE(String jshimeiE) {
        this.jshimeiE = jshimeiE;
    }

    /**
     * jkyosmiRを取得します。
     * @return jkyosmiR jkyosmiR
     */
    public String getJkyosmiR() {
        return jkyosmiR;
    }

    /**
     * jkyosmiRに値を設定します。
     * @param jkyosmiR jkyosmiR をセットします。
     */
    public void setJkyosmiR(String jkyosmiR) {
        this.jkyosmiR = jkyosmiR;
    }

    /**
     * equals
     * @param obj 比較対象
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        // Equality uses nine fields: sisetucd, risyunen, semekikn, kougicd, jikanNo, jigencd,
        // jstaffNo, sstaffNo and yobikn. All the others, kyosyoid and jkntanto included, are
        // ignored, so rows that differ only there are equal and collapse to one in a set.
        if (this == obj) {
            return true;
        }
        // Also false for null, since instanceof is false for null. An instance of a subclass
        // passes this test.
        if ((obj instanceof SistJyjpResponse) == false) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has passed.
        SistJyjpResponse other = (SistJyjpResponse) obj;
        // EqualsBuilder treats two nulls as equal, so rows with the same key fields unset still
        // compare equal.
        return new EqualsBuilder().append(this.getSisetucd(),
                 other.getSisetucd()).append(this.getRisyunen(),
                 other.getRisyunen()).append(this.getSemekikn(),
                 other.getSemekikn()).append(this.getKougicd(),
                 other.getKougicd()).append(this.getJikanNo(),
                 other.getJikanNo()).append(this.getJigencd(),
                 other.getJigencd()).append(this.getJstaffNo(),
                 other.getJstaffNo()).append(this.getSstaffNo(),
                 other.getSstaffNo()).append(this.getYobikn(),
                 other.getYobikn()).isEquals();

    }

    /**
     * hashCode
     * @return int
     */
    @Override
    public int hashCode() {
        // Must append exactly the fields that equals compares; adding or dropping one on one side
        // only makes equal rows hash differently. Null fields hash without error.
        return new HashCodeBuilder().append(this.getSisetucd()).append(
            this.getRisyunen()).append(this.getSemekikn()).append(
            this.getKougicd()).append(this.getJikanNo()).append(
            this.getJigencd()).append(this.getJstaffNo()).append(
            this.getSstaffNo()).append(this.getYobikn()).toHashCode();
    }

    /**
     * 講義コードを返します。
     * @return String
     */
    @Override
    public String toString() {
        // Returns the lecture code alone, so distinct rows with the same kougicd print the same,
        // and null comes back when kougicd is unset.
        return kougicd;
    }

    /**
     * jkntantoを取得します。
     * @return jkntanto jkntanto
     */
    public Integer getJkntanto() {
        // jkntanto is outside the equality key.
        return jkntanto;
    }

    /**
     * jkntantoに値を設定します。
     * @param jkntanto jkntanto をセットします。
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     * kyosyoidを取得します。
     * @return kyosyoid kyosyoid
     */
    public Integer getKyosyoid() {
        // kyosyoid is outside the equality key, so rows that differ only in kyosyoid are equal.
        return kyosyoid;
    }

    /**
     * kyosyoidに値を設定します。
     * @param kyosyoid kyosyoid をセットします。
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
}
