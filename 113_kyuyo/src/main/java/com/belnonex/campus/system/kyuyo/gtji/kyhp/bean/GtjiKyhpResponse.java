package com.belnonex.campus.system.kyuyo.gtji.kyhp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 帳票検索結果
 *
 */
public class GtjiKyhpResponse implements Serializable {

    /**
     * Fixed so rows serialized earlier still deserialize; change it only when the field layout
     * changes incompatibly.
     */
    private static final long serialVersionUID = 3672169025967313910L;
    /** 教職員ID */
    private Integer kyosyoid;
    /** 教職員番号 */
    private String kysykNo;
    /** 氏名C */
    private String shimeiC;
    /** 生年月日 */
    private Date birthday;
    /** 品目コード */
    private String himokucd;
    /** 品目名称 */
    private String himoknam;

    /** 設置 */
    private String ksetticd;
    /** 所属コード1 */
    private String ksyzkcd1;
    /** 所属コード2 */
    private String ksyzkcd2;
    /** 所属コード3 */
    private String ksyzkcd3;
    /** 所属コード4 */
    private String ksyzkcd4;
    /** 所属コード5 */
    private String ksyzkcd5;

    /** 所属 */
    private String kszknamc;

    /** コード01 */
    private String cdkan01;

    /** コード04 */
    private String cdkan04;
    /**
     * 値
     */
    private BigDecimal value;
    /**
     * 基礎額
     */
    private BigDecimal kisogak;
    /**
     * 掛金
     */
    private BigDecimal kakekin;
    /**
     * 負担金
     */
    private BigDecimal futankn;

    private String koyono;

    /**
     * 教職員ID
     *
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Integer rather than int, so a row whose ID was never set returns null here instead of 0.
        return kyosyoid;
    }

    /**
     * 教職員ID
     *
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教職員番号
     *
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号
     *
     * @param kysykNo 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名C
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名C
     *
     * @param shimeiC 氏名C
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 生年月日
     *
     * @return birthday
     */
    public Date getBirthday() {
        // Returns the stored Date itself, not a copy; changing it through this reference changes
        // the row.
        return birthday;
    }

    /**
     * 生年月日
     *
     * @param birthday 生年月日
     */
    public void setBirthday(Date birthday) {
        // Stores the given Date itself, so later changes to the caller's object show up in this
        // row.
        this.birthday = birthday;
    }

    /**
     * 品目コード
     *
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 品目コード
     *
     * @param himokucd 品目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 品目名称
     *
     * @return himoknam
     */
    public String getHimoknam() {
        return himoknam;
    }

    /**
     * 品目名称
     *
     * @param himoknam 品目名称
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * 設置
     *
     * @return ksetticd
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * 設置
     *
     * @param ksetticd 設置
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    /**
     * 所属コード1
     *
     * @return ksyzkcd1
     */
    public String getKsyzkcd1() {
        // The last segment of the request's SORT_SYOZKCD1 to SORT_SYOZKCD5 keys matches these
        // field names (jagmti.ksyzkcd1 and so on), as with ksetticd and kysykNo.
        return ksyzkcd1;
    }

    /**
     * 所属コード1
     *
     * @param ksyzkcd1 所属コード1
     */
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    /**
     * 所属コード2
     *
     * @return ksyzkcd2
     */
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    /**
     * 所属コード2
     *
     * @param ksyzkcd2 所属コード2
     */
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    /**
     * 所属コード3
     *
     * @return ksyzkcd3
     */
    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    /**
     * 所属コード3
     *
     * @param ksyzkcd3 所属コード3
     */
    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    /**
     * 所属コード4
     *
     * @return ksyzkcd4
     */
    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    /**
     * 所属コード4
     *
     * @param ksyzkcd4 所属コード4
     */
    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    /**
     * 所属コード5
     *
     * @return ksyzkcd5
     */
    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    /**
     * 所属コード5
     *
     * @param ksyzkcd5 所属コード5
     */
    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    /**
     * 所属
     *
     * @return kszknamc
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * 所属
     *
     * @param kszknamc 所属
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * コード01
     *
     * @return cdkan01
     */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * コード01
     *
     * @param cdkan01 コード01
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * コード04
     *
     * @return cdkan04
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * コード04
     *
     * @param cdkan04 コード04
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

    /**
     * 値
     *
     * @return value
     */
    public BigDecimal getValue() {
        // None of the four amount fields has a default, so each returns null until set; test for
        // null before adding or comparing them.
        return value;
    }

    /**
     * 値
     *
     * @param value 値
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * 基礎額
     *
     * @return kisogak
     */
    public BigDecimal getKisogak() {
        // Null until set, like value; no zero is filled in.
        return kisogak;
    }

    /**
     * 基礎額
     *
     * @param kisogak 基礎額
     */
    public void setKisogak(BigDecimal kisogak) {
        this.kisogak = kisogak;
    }

    /**
     * 掛金
     *
     * @return kakekin
     */
    public BigDecimal getKakekin() {
        // Null until set; a missing amount is not treated as zero here.
        return kakekin;
    }

    /**
     * 掛金
     *
     * @param kakekin 掛金
     */
    public void setKakekin(BigDecimal kakekin) {
        this.kakekin = kakekin;
    }

    /**
     * 負担金
     *
     * @return futankn
     */
    public BigDecimal getFutankn() {
        // Null until set; callers totaling rows must handle the null case.
        return futankn;
    }

    /**
     * 負担金
     *
     * @param futankn 負担金
     */
    public void setFutankn(BigDecimal futankn) {
        this.futankn = futankn;
    }

    /**
     * @return koyono
     */
    public String getKoyono() {
        // Shares its name with the last segment of SORT_KOYONO, which sits under jkyhkn rather
        // than jagmti like the other sort keys.
        return koyono;
    }

    /**
     * @param koyono セットする koyono
     */
    public void setKoyono(String koyono) {
        this.koyono = koyono;
    }

}
