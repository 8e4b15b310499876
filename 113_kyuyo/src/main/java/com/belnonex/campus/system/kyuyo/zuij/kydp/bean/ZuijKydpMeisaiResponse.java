package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 給与帳票単科明細付年報機能の表示データBean
 *
 *
 */
public class ZuijKydpMeisaiResponse implements Serializable {

    /** バージョンID */
    private static final long serialVersionUID = 3672169025967313910L;

    // 決算科目コード
    private String ksnkmkcd;

    // 処理年
    private String syorinen;

    // 処理日
    private Date syoritdy;

    // 支給区分
    private String shikyukn;

    // 支払区分
    private String shiharaikn;

    // 課税区分
    private String kazeikn;

    // 値
    private BigDecimal value;

    // 共宿舎ID
    private Integer kyosyoid;

    // CD管01
    private String cdkan01;

    // CD管04
    private String cdkan04;

    /**
     * コンストラクタ
     */
    public ZuijKydpMeisaiResponse() {
        // Leaves every field null, including value, so code reading a bean built this way must
        // expect nulls until the setters run.
        super();
    }

    /**
     * コンストラクタ
     *
     * @param ksnkmkcd 決算科目コード
     * @param syoritdy 処理日
     * @param value 値
     */
    public ZuijKydpMeisaiResponse(Integer kyosyoid, String ksnkmkcd, String syorinen, Date syoritdy, String shikyukn,
        String shiharaikn,
        String kazeikn, BigDecimal value, String cdkan01, String cdkan04) {
        super();
        // Arguments follow this order, not the field order: kyosyoid first, cdkan01 and cdkan04
        // last. Several String parameters sit side by side, so a swap still compiles.
        this.kyosyoid = kyosyoid;
        this.ksnkmkcd = ksnkmkcd;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.shiharaikn = shiharaikn;
        this.kazeikn = kazeikn;
        // The amount is stored as passed, with no rounding or null check; a null here stays null
        // through getValue.
        this.value = value;
        this.cdkan01 = cdkan01;
        this.cdkan04 = cdkan04;
    }

    /**
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * @param ksnkmkcd セットする ksnkmkcd
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * Syorinenを取得します。
     *
     *
     * @return Syorinen
     */
    public String getSyorinen() {
        // The processing year is kept as a String, whereas the request holds its output year as an
        // Integer, so comparing the two needs a conversion.
        return syorinen;
    }

    /**
     * Syorinenを設定します。
     *
     *
     * @param syorinen Syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * Syoritdyを取得します。
     *
     *
     * @return Syoritdy
     */
    public Date getSyoritdy() {
        // The same mutable Date object is stored and returned, so changing it from either side
        // alters this bean.
        return syoritdy;
    }

    /**
     * Syoritdyを設定します。
     *
     *
     * @param syoritdy Syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * Shikyuknを取得します。
     *
     *
     * @return Shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * Shikyuknを設定します。
     *
     *
     * @param shikyukn Shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * Shiharaiknを取得します。
     *
     *
     * @return Shiharaikn
     */
    public String getShiharaikn() {
        return shiharaikn;
    }

    /**
     * Shiharaiknを設定します。
     *
     *
     * @param shiharaikn Shiharaikn
     */
    public void setShiharaikn(String shiharaikn) {
        this.shiharaikn = shiharaikn;
    }

    /**
     * Kazeiknを取得します。
     *
     *
     * @return Kazeikn
     */
    public String getKazeikn() {
        return kazeikn;
    }

    /**
     * Kazeiknを設定します。
     *
     *
     * @param kazeikn Kazeikn
     */
    public void setKazeikn(String kazeikn) {
        this.kazeikn = kazeikn;
    }

    /**
     * Valueを取得します。
     *
     *
     * @return Value
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Valueを設定します。
     *
     *
     * @param value Value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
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
     * @return cdkan01
     */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * @param cdkan01 セットする cdkan01
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * @return cdkan04
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * @param cdkan04 セットする cdkan04
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

}
