/*
 * Holds one row of the listing: the year, processing date and payment round of the record, the
 * expense and deduction codes with the expense name, a BigDecimal amount and two Integer order
 * numbers. A row is either built all at once through the ten-argument constructor or created empty
 * and filled field by field through the setters. The kszknamc and shikyukn accessors override
 * those of JKysykBaseResponse, so code that holds the base type reads and writes this class's own
 * fields.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>業務名         : 出力（給与系）<br>
 * <br>サブシステム名 : 給与系帳票　該当者一覧(給与)サービス<br>
 **/
public class GtjiHdkpResponse extends JKysykBaseResponse implements Serializable {

    /** 現シリアル値 */
    private static final long serialVersionUID = 6818415422489207577L;

    /** 経費系帳票種類 */
    private String kszknamc;
    /** 年度 */
    private String syorinen;
    /** 処理日付 */
    private Date syoritdy;
    /** 支給回シーケンス */
    private String shikyukn;
    /** 経費科目コード */
    private String ksnkmkcd;
    /** 支給控除項目コード  */
    private String kskmsycd;
    /** 経費科目名称 */
    private String kskmsnam;
    /** 値 */
    private BigDecimal value;
    /** ソート */
    private Integer sortNo;
    /** Code項目表示順ソート順  */
    private Integer codesortNo;

    /**
     * コンストラクタ
     * @param kszknamc 経費系帳票種類
     * @param syorinen 年度
     * @param syoritdy 処理日付
     * @param shikyukn 支給回シーケンス
     * @param ksnkmkcd 経費科目コード
     * @param kskmsycd 支給控除項目コード
     * @param kskmsnam 経費科目名称
     * @param value 値
     * @param sortNo ソート
     * @param codesortNo Code項目表示順ソート順
     */
    public GtjiHdkpResponse(String kszknamc,String syorinen,Date syoritdy,String shikyukn
                           ,String ksnkmkcd,String kskmsycd,String kskmsnam,BigDecimal value
                           ,Integer sortNo,Integer codesortNo) {
        // Only the parent's no-argument constructor runs; the ten arguments are then copied
        // straight into the fields without checks, so any of them may be null.
        super();
        this.kszknamc = kszknamc;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;
        this.kskmsnam = kskmsnam;
        this.value = value;
        this.sortNo = sortNo;
        this.codesortNo = codesortNo;

    }

    /**
     * Leaves every field null, including value and both order numbers, so each getter returns null
     * until its matching setter has run.
     */
    public GtjiHdkpResponse() {
    }


    /**
     * Overrides the base response's accessor, so a caller holding a JKysykBaseResponse gets this
     * class's kszknamc field.
     */
    @Override
    public String getKszknamc() {
        return kszknamc;
    }

    public String getSyorinen() {
        return syorinen;
    }

    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * Same override pattern as getKszknamc, returning this class's shikyukn.
     */
    @Override
    public String getShikyukn() {
        return shikyukn;
    }

    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    public String getKskmsycd() {
        return kskmsycd;
    }

    public String getKskmsnam() {
        return kskmsnam;
    }

    /**
     * The amount stays a BigDecimal with no rounding applied here; it is null for rows made by the
     * empty constructor until setValue runs.
     */
    public BigDecimal getValue() {
        return value;
    }


    /**
     * @return Sort を戻します。
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * @return Code項目表示順ソート順 を戻します。
     */
    public Integer getCodesortNo() {
        return codesortNo;
    }

    /**
     * Overriding the setter as well keeps reads and writes through the base type on the same field
     * as the getter above.
     */
    @Override
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    @Override
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    public void setKskmsnam(String kskmsnam) {
        this.kskmsnam = kskmsnam;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * @param sortNo Sort を設定します。
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * @param codesortNo Code項目表示順ソート順 を設定します。
     */
    public void setCodesortNo(Integer codesortNo) {
        this.codesortNo = codesortNo;
    }




}
