package com.belnonex.campus.system.kyuyo.nnch.gsbp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 月別給与の返り値を格納するビーン。
 * 
 */
public class NnchGsbpJNmsaiResponse implements Serializable {

    /** serialVersionUID。 */
    private static final long serialVersionUID = 701074527640833179L;

    /** 年調処理No。*/
    private String nchobnkn;

    /** 支給年月日。 */
    private Date shikyudy;

    /** 通番。(ソート順設定用) */
    private int  month;

    /** 月日。(ソート用) */
    private String  monthDay;

    /** 支給合計額。*/
    private BigDecimal ssikyugk;

    /** 社会保険合計額 */
    private BigDecimal syakaihk;

    /** 非課税合計額 */
    private BigDecimal hikazegk;

    /** 課税対象額 */
    private BigDecimal kazeitgk;

    /** 扶養数。*/
    private BigDecimal fuyosu;

    /** 税率。*/
     private BigDecimal zeiritsu;

    /** 差引税額。*/
    private BigDecimal sasytzgk;


    /** 過不足額。*/
    private BigDecimal kabusoku;

    /**
     * 年調処理Noを取得する。
     * @return nchobnkn 年調処理No
     */
    public String getNchobnkn() {
        return nchobnkn;
    }

    /**
     * 年調処理Noを設定する。
     * @param nchobnkn 年調処理No
     */
    public void setNchobnkn(String nchobnkn) {
        this.nchobnkn = nchobnkn;
    }

    /**
     * 支給年月日を取得する。
     * @return shikyudy 支給年月日
     */
    public Date getShikyudy() {
        // Returns the stored Date itself, not a copy, so a caller that changes it also changes
        // this bean.
        return shikyudy;
    }

    /**
     * 支給年月日を設定する。
     * @param shikyudy 支給年月日
     */
    public void setShikyudy(Date shikyudy) {
        this.shikyudy = shikyudy;
    }

    /**
     * 通番(ソートキー）を取得する。
     * @return month 通番（ソートキー）
     */
    public int getMonth() {
        // month is a primitive int, so a bean whose setter was never called reports 0 rather than
        // null, and 0 sorts ahead of every positive sequence number.
        return month;
    }

    /**
     * 通番(ソートキー）を設定する。
     * @param month 通番（ソートキー）
     */
    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * 月日(ソートキー）を取得する。
     * @return monthDay 月日（ソートキー）
     */
    public String getMonthDay() {
        // The day key is a String, so under String ordering it compares character by character;
        // for example "5" sorts after "10" unless keys share one fixed width.
        return monthDay;
    }

    /**
     * 月日(ソートキー）を設定する。
     * @param monthDay 月日（ソートキー）
     */
    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    /**
     * 支給合計額を取得する。
     * @return ssikyugk 支給合計額
     */
    public BigDecimal getSsikyugk() {
        // All amount fields start as null rather than zero, so callers must check before doing
        // BigDecimal arithmetic on an amount that was never set.
        return ssikyugk;
    }

    /**
     * 支給合計額を設定する。
     * @param ssikyugk 支給合計額
     */
    public void setSsikyugk(BigDecimal ssikyugk) {
        this.ssikyugk = ssikyugk;
    }

    /**
     * 社会保険合計額を取得する。
     * @return syakaihk 社会保険合計額
     */
    public BigDecimal getSyakaihk() {
        return syakaihk;
    }

    /**
     * 社会保険合計額を設定する
     * @param syakaihk 社会保険合計額
     */
    public void setSyakaihk(BigDecimal syakaihk) {
        this.syakaihk = syakaihk;
    }

    /**
     * 非課税合計額を取得する。
     * @return hikazegk 非課税合計額
     */
    public BigDecimal getHikazegk() {
        return hikazegk;
    }

    /**
     * 非課税合計額を設定する
     * @param hikazegk 非課税合計額
     */
    public void setHikazegk(BigDecimal hikazegk) {
        this.hikazegk = hikazegk;
    }

     /**
      * 課税対象額を取得する
      * @return kazeitgk 課税対象額
      */
     public BigDecimal getKazeitgk() {
         return kazeitgk;
     }

     /**
      * 課税対象額を設定する
      * @param kazeitgk 課税対象額
      */
     public void setKazeitgk(BigDecimal kazeitgk) {
         this.kazeitgk = kazeitgk;
     }

     /**
      * 扶養数を取得する。
      * @return fuyosu 扶養数
      */
     public BigDecimal getFuyosu() {
         return fuyosu;
     }

     /**
      * 扶養数を設定する。
      * @param fuyosu 扶養数
      */
     public void setFuyosu(BigDecimal fuyosu) {
         this.fuyosu = fuyosu;
     }

     /**
      * 税率を取得する。
      * @return zeiritsu 税率
      */
     public BigDecimal getZeiritsu() {
         return zeiritsu;
     }

     /**
      * 税率を設定する。
      * @param zeiritsu 税率
      */
     public void setZeiritsu(BigDecimal zeiritsu) {
         this.zeiritsu = zeiritsu;
     }

    /**
     * 差引税額を取得する。
     * @return sasytzgk
     */
    public BigDecimal getSasytzgk() {
        return sasytzgk;
    }

    /**
     * 差引税額を設定する。
     * @param sasytzgk 差引税額
     */
    public void setSasytzgk(BigDecimal sasytzgk) {
        this.sasytzgk = sasytzgk;
    }

    /**
     * 過不足額を取得する。
     * @return kabusoku 過不足額
     */
    public BigDecimal getKabusoku() {
        return kabusoku;
    }

    /**
     * 過不足額を設定する。
     * @param kabusoku
     */
    public void setKabusoku(BigDecimal kabusoku) {
        this.kabusoku = kabusoku;
    };


}
