package com.belnonex.campus.system.gakno.gkno.nsyp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * [DAO出力] 入試予定レスポンス用JavaBean
 *
 *
 */
public class GknoNsypResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8250160769661971078L;

    /** 対象NO */
    private String taisyono;

    /** 氏名(漢字) */
    private String shimeiC;

    /** 氏名(カナ) */
    private String shimeiK;

    /** 住所コード */
    private String jyusyucd;

    /** 郵便番号 */
    private String zipCd;

    /** 都道府県 */
    private String tdfknCd;

    /** 住所1 */
    private String jyusyo1;

    /** 住所2 */
    private String jyusyo2;

    /** 住所3 */
    private String jyusyo3;

    /** 住所4 */
    private String jyusyo4;

    /** 卒業校.名称 */
    private String kyonamC;

    /** 設置区分 */
    private String settiCd;

    /** 所属1 */
    private String syozkcd1;

    /** 所属2 */
    private String syozkcd2;

    /** 所属3 */
    private String syozkcd3;

    /** 所属4 */
    private String syozkcd4;

    /** 所属5 */
    private String syozkcd5;

    /** 学部学年 */
    private String gradeCd;

    /** 入学予定学年 */
    private Integer nygkstnd;

    /** 入学候補年 */
    private Integer nyugknen;

    /** 入学候補学期 */
    private String ngksemkn;

    /** 入学候補学年 */
    private String ngkgrdcd;

    /** 入試予定時期 */
    private String semekikn;

    /** 判定区分 */
    private String hanteicd;

    /** 調査対象者.氏名(漢字) */
    private String cytnamC;

    /** 調査要因.調査区分 */
    private String cysykicd;

    /** 調査対象者.生年月日 */
    private Date syukgndy;

    /** 出力対象 */
    private BigDecimal outputyn;

    /** 対象ID */
    private Integer taisyId;

    /** 調査履歴NO */
    private Integer cyorrkno;

    /**
     * 返却する対象NOを取得します。
     *
     * @return taisyono 対象NO
     */
    public String getTaisyono() {
        // No field has a default or a check: every getter returns null until its setter has run,
        // and setters store null or empty strings as given. Every field type here (String,
        // Integer, BigDecimal, Date) is Serializable, so the whole bean can be serialized; a field
        // of a non-serializable type would break that.
        return taisyono;
    }

    /**
     * 返却する対象NOを設定します。
     *
     * @param taisyono 対象NO
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 返却する氏名(漢字)を取得します。
     *
     * @return shimeiC 氏名(漢字)
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 返却する氏名(漢字)を設定します。
     *
     * @param shimeiC 氏名(漢字)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 返却する氏名(カナ)を取得します。
     *
     * @return shimeiK 氏名(カナ)
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 返却する氏名(カナ)を設定します。
     *
     * @param shimeiK 氏名(カナ)
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 返却する住所コードを取得します。
     *
     * @return jyusyucd 住所コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 返却する住所コードを設定します。
     *
     * @param jyusyucd 住所コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * 返却する郵便番号を取得します。
     *
     * @return zipCd 郵便番号
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * 返却する郵便番号を設定します。
     *
     * @param zipCd 郵便番号
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * 返却する都道府県を取得します。
     *
     * @return tdfknCd 都道府県
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    /**
     * 返却する都道府県を設定します。
     *
     * @param tdfknCd 都道府県
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    /**
     * 返却する住所1を取得します。
     *
     * @return jyusyo1 住所1
     */
    public String getJyusyo1() {
        return jyusyo1;
    }

    /**
     * 返却する住所1を設定します。
     *
     * @param jyusyo1 住所1
     */
    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    /**
     * 返却する住所2を取得します。
     *
     * @return jyusyo2 住所2
     */
    public String getJyusyo2() {
        return jyusyo2;
    }

    /**
     * 返却する住所2を設定します。
     *
     * @param jyusyo2 住所2
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    /**
     * 返却する住所3を取得します。
     *
     * @return jyusyo3 住所3
     */
    public String getJyusyo3() {
        return jyusyo3;
    }

    /**
     * 返却する住所3を設定します。
     *
     * @param jyusyo3 住所3
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    /**
     * 返却する住所4を取得します。
     *
     * @return jyusyo4 住所4
     */
    public String getJyusyo4() {
        return jyusyo4;
    }

    /**
     * 返却する住所4を設定します。
     *
     * @param jyusyo4 住所4
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    /**
     * 返却する名称(漢字)を取得します。
     *
     * @return kyonamC 名称(漢字)
     */
    public String getKyonamC() {
        return kyonamC;
    }

    /**
     * 返却する名称(漢字)を設定します。
     *
     * @param kyonamC 名称(漢字)
     */
    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }

    /**
     * 返却する設置区分を取得します。
     *
     * @return settiCd 設置区分
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 返却する設置区分を設定します。
     *
     * @param settiCd 設置区分
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 返却する所属1を取得します。
     *
     * @return syozkcd1 所属1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 返却する所属1を設定します。
     *
     * @param syozkcd1 所属1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 返却する所属2を取得します。
     *
     * @return syozkcd2 所属2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 返却する所属2を設定します。
     *
     * @param syozkcd2 所属2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 返却する所属3を取得します。
     *
     * @return syozkcd3 所属3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 返却する所属3を設定します。
     *
     * @param syozkcd3 所属3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 返却する所属4を取得します。
     *
     * @return syozkcd4 所属4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 返却する所属4を設定します。
     *
     * @param syozkcd4 所属4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 返却する所属5を取得します。
     *
     * @return syozkcd5 所属5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 返却する所属5を設定します。
     *
     * @param syozkcd5 所属5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 返却する学年コードを取得します。
     *
     * @return gradeCd 学年
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 返却する学年コードを設定します。
     *
     * @param gradeCd 学年
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 返却する入学予定学年を取得します。
     *
     * @return nygkstnd 入学予定学年
     */
    public Integer getNygkstnd() {
        // The value is a boxed Integer and may be null; assigning it to an int unboxes it and
        // throws NullPointerException when it is null.
        return nygkstnd;
    }

    /**
     * 返却する入学予定学年を設定します。
     *
     * @param nygkstnd 入学予定学年
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * 返却する入学候補年を取得します。
     *
     * @return nyugknen 入学候補年
     */
    public Integer getNyugknen() {
        // Same null rule as the planned grade: check for null before unboxing to int.
        return nyugknen;
    }

    /**
     * 返却する入学候補年を設定します。
     *
     * @param nyugknen 入学候補年
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * 返却する入学候補学期を取得します。
     *
     * @return ngksemkn 入学候補学期
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * 返却する入学候補学期を設定します。
     *
     * @param ngksemkn 入学候補学期
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * 返却する入学候補学年を取得します。
     *
     * @return ngkgrdcd 入学候補学年
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * 返却する入学候補学年を設定します。
     *
     * @param ngkgrdcd 入学候補学年
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * 返却する入試予定時期を取得します。
     *
     * @return semekikn 入試予定時期
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 返却する入試予定時期を設定します。
     *
     * @param semekikn 入試予定時期
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 返却する判定区分を取得します。
     *
     * @return hanteicd 判定区分
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * 返却する判定区分を設定します。
     *
     * @param hanteicd 判定区分
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 返却する調査対象.漢字氏名を取得します。
     *
     * @return cytnamC 調査対象.漢字氏名
     */
    public String getCytnamC() {
        return cytnamC;
    }

    /**
     * 返却する調査対象.漢字氏名を設定します。
     *
     * @param cytnamC 調査対象.漢字氏名
     */
    public void setCytnamC(String cytnamC) {
        this.cytnamC = cytnamC;
    }

    /**
     * 返却する調査対象.生年月日を取得します。
     *
     * @return syukgndy 調査対象.生年月日
     */
    public Date getSyukgndy() {
        // Returns the stored Date instance itself. java.util.Date is mutable, so a caller that
        // changes it also changes the value held by this bean.
        return syukgndy;
    }

    /**
     * 返却する調査対象.生年月日を設定します。
     *
     * @param syukgndy 調査対象.生年月日
     */
    public void setSyukgndy(Date syukgndy) {
        // The Date passed in is kept by reference, not copied, so changing it afterwards changes
        // what getSyukgndy returns.
        this.syukgndy = syukgndy;
    }

    /**
     * 返却する調査要因.調査区分を取得します。
     *
     *
     * @return cysykicd 調査要因.調査区分
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 返却する調査要因.調査区分を設定します。
     *
     * @param cysykicd 調査要因.調査区分
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 返却する出力対象を取得します。
     *
     * @return outputyn 出力対象
     */
    public BigDecimal getOutputyn() {
        // BigDecimal.equals also compares scale, so 1 and 1.0 are not equal. When testing this
        // value, compare it with compareTo or signum.
        return outputyn;
    }

    /**
     * 返却する出力対象を設定します。
     *
     * @param outputyn 出力対象
     */
    public void setOutputyn(BigDecimal outputyn) {
        // The value is stored as given, including its scale. Null means the setter was never
        // called or was given null.
        this.outputyn = outputyn;
    }

    /**
     * 返却する対象IDを取得します。
     *
     * @return taisyId 対象ID
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 返却する対象IDを設定します。
     *
     * @param taisyId 対象ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 返却する調査履歴NOを取得します。
     *
     * @return cyorrkno 調査履歴NO
     */
    public Integer getCyorrkno() {
        // Like taisyId and the other Integer fields, this may be null and must be checked before
        // unboxing.
        return cyorrkno;
    }

    /**
     * 返却する調査履歴NOを設定します。
     *
     * @param cyorrkno 調査履歴NO
     */
    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

}
