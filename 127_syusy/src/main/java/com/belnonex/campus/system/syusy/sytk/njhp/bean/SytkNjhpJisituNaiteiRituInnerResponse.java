package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 実施内定状況 拡張集計 プロパティクラス
 */
public class SytkNjhpJisituNaiteiRituInnerResponse {

    /** 内定 */
    private Long naiteiCount;

    /** 進路コード(01:業)の件数 */
    private Long sinroCodeCount01;

    /** 進路コード(02:大)の件数 */
    private Long sinroCodeCount02;

    /** 進路コード(03:短)の件数 */
    private Long sinroCodeCount03;

    /** 進路コード(04:専)の件数 */
    private Long sinroCodeCount04;

    /** 進路コード(05:要)の件数 */
    private Long sinroCodeCount05;

    /** 進路コード(06:面)の件数 */
    private Long sinroCodeCount06;

    /** 進路コード(07:能)の件数 */
    private Long sinroCodeCount07;

    /** 進路コード(08:自)の件数 */
    private Long sinroCodeCount08;

    /** 進路コード(09:作)の件数 */
    private Long sinroCodeCount09;

    /** 進路コード(10:生)の件数 */
    private Long sinroCodeCount10;

    /** 進路コード(11:京)の件数 */
    private Long sinroCodeCount11;

    /** 進路コード(12:家)の件数 */
    private Long sinroCodeCount12;

    /** 進路コード(13:幼)の件数 */
    private Long sinroCodeCount13;

    /** 進路コード(14:職業訓練校)の件数 */
    private Long sinroCodeCount14;

    /** 進路コード(15:その他)の件数 */
    private Long sinroCodeCount15;

    /** 計 */
    private Long sinroCodeSum;

    /** 未就職件数 */
    private Long sienCount;

    /** 卒業件数 */
    private Long sotugyoCount;

    /** 集計件数 */
    private Long jyosanTaisyouCount;

    /**
     * 内定を取得します。
     * @return 内定
     */
    public Long getNaiteiCount() {
        // Every count here is a boxed Long that starts as null, not zero. A record built by the
        // merged response's constructor therefore holds nulls until it is filled, and unboxing one
        // in arithmetic throws NullPointerException.
        return naiteiCount;
    }

    /**
     * 内定を設定します。
     * @param naiteiCount 内定
     */
    public void setNaiteiCount(Long naiteiCount) {
        // Setters store the value as given, null included. No negative or range check is made.
        this.naiteiCount = naiteiCount;
    }

    /**
     * 進路コード(01:業)の件数を取得します。
     * @return 進路コード(01:業)の件数
     */
    public Long getSinroCodeCount01() {
        // The fifteen per-code counts run from 01 to 15, with one field per code. There is no
        // array or map, so adding a code means adding a field with its getter and setter.
        return sinroCodeCount01;
    }

    /**
     * 進路コード(01:業)の件数を設定します。
     * @param sinroCodeCount01 進路コード(01:業)の件数
     */
    public void setSinroCodeCount01(Long sinroCodeCount01) {
        // Code numbers in field names keep two digits, so 01 and 10 stay distinct and sort in code
        // order.
        this.sinroCodeCount01 = sinroCodeCount01;
    }

    /**
     * 進路コード(02:大)の件数を取得します。
     * @return 進路コード(02:大)の件数
     */
    public Long getSinroCodeCount02() {
        return sinroCodeCount02;
    }

    /**
     * 進路コード(02:大)の件数を設定します。
     * @param sinroCodeCount02 進路コード(02:大)の件数
     */
    public void setSinroCodeCount02(Long sinroCodeCount02) {
        this.sinroCodeCount02 = sinroCodeCount02;
    }

    /**
     * 進路コード(03:短)の件数を取得します。
     * @return 進路コード(03:短)の件数
     */
    public Long getSinroCodeCount03() {
        return sinroCodeCount03;
    }

    /**
     * 進路コード(03:短)の件数を設定します。
     * @param sinroCodeCount03 進路コード(03:短)の件数
     */
    public void setSinroCodeCount03(Long sinroCodeCount03) {
        this.sinroCodeCount03 = sinroCodeCount03;
    }

    /**
     * 進路コード(04:専)の件数を取得します。
     * @return 進路コード(04:専)の件数
     */
    public Long getSinroCodeCount04() {
        return sinroCodeCount04;
    }

    /**
     * 進路コード(04:専)の件数を設定します。
     * @param sinroCodeCount04 進路コード(04:専)の件数
     */
    public void setSinroCodeCount04(Long sinroCodeCount04) {
        this.sinroCodeCount04 = sinroCodeCount04;
    }

    /**
     * 進路コード(05:要)の件数を取得します。
     * @return 進路コード(05:要)の件数
     */
    public Long getSinroCodeCount05() {
        return sinroCodeCount05;
    }

    /**
     * 進路コード(05:要)の件数を設定します。
     * @param sinroCodeCount05 進路コード(05:要)の件数
     */
    public void setSinroCodeCount05(Long sinroCodeCount05) {
        this.sinroCodeCount05 = sinroCodeCount05;
    }

    /**
     * 進路コード(06:面)の件数を取得します。
     * @return 進路コード(06:面)の件数
     */
    public Long getSinroCodeCount06() {
        return sinroCodeCount06;
    }

    /**
     * 進路コード(06:面)の件数を設定します。
     * @param sinroCodeCount06 進路コード(06:面)の件数
     */
    public void setSinroCodeCount06(Long sinroCodeCount06) {
        this.sinroCodeCount06 = sinroCodeCount06;
    }

    /**
     * 進路コード(07:能)の件数を取得します。
     * @return 進路コード(07:能)の件数
     */
    public Long getSinroCodeCount07() {
        return sinroCodeCount07;
    }

    /**
     * 進路コード(07:能)の件数を設定します。
     * @param sinroCodeCount07 進路コード(07:能)の件数
     */
    public void setSinroCodeCount07(Long sinroCodeCount07) {
        this.sinroCodeCount07 = sinroCodeCount07;
    }

    /**
     * 進路コード(08:自)の件数を取得します。
     * @return 進路コード(08:自)の件数
     */
    public Long getSinroCodeCount08() {
        return sinroCodeCount08;
    }

    /**
     * 進路コード(08:自)の件数を設定します。
     * @param sinroCodeCount08 進路コード(08:自)の件数
     */
    public void setSinroCodeCount08(Long sinroCodeCount08) {
        this.sinroCodeCount08 = sinroCodeCount08;
    }

    /**
     * 進路コード(09:作)の件数を取得します。
     * @return 進路コード(09:作)の件数
     */
    public Long getSinroCodeCount09() {
        return sinroCodeCount09;
    }

    /**
     * 進路コード(09:作)の件数を設定します。
     * @param sinroCodeCount09 進路コード(09:作)の件数
     */
    public void setSinroCodeCount09(Long sinroCodeCount09) {
        this.sinroCodeCount09 = sinroCodeCount09;
    }

    /**
     * 進路コード(10:生)の件数を取得します。
     * @return 進路コード(10:生)の件数
     */
    public Long getSinroCodeCount10() {
        return sinroCodeCount10;
    }

    /**
     * 進路コード(10:生)の件数を設定します。
     * @param sinroCodeCount10 進路コード(10:生)の件数
     */
    public void setSinroCodeCount10(Long sinroCodeCount10) {
        this.sinroCodeCount10 = sinroCodeCount10;
    }

    /**
     * 進路コード(11:京)の件数を取得します。
     * @return 進路コード(11:京)の件数
     */
    public Long getSinroCodeCount11() {
        return sinroCodeCount11;
    }

    /**
     * 進路コード(11:京)の件数を設定します。
     * @param sinroCodeCount11 進路コード(11:京)の件数
     */
    public void setSinroCodeCount11(Long sinroCodeCount11) {
        this.sinroCodeCount11 = sinroCodeCount11;
    }

    /**
     * 進路コード(12:家)の件数を取得します。
     * @return 進路コード(12:家)の件数
     */
    public Long getSinroCodeCount12() {
        return sinroCodeCount12;
    }

    /**
     * 進路コード(12:家)の件数を設定します。
     * @param sinroCodeCount12 進路コード(12:家)の件数
     */
    public void setSinroCodeCount12(Long sinroCodeCount12) {
        this.sinroCodeCount12 = sinroCodeCount12;
    }

    /**
     * 進路コード(13:幼)の件数を取得します。
     * @return 進路コード(13:幼)の件数
     */
    public Long getSinroCodeCount13() {
        return sinroCodeCount13;
    }

    /**
     * 進路コード(13:幼)の件数を設定します。
     * @param sinroCodeCount13 進路コード(13:幼)の件数
     */
    public void setSinroCodeCount13(Long sinroCodeCount13) {
        this.sinroCodeCount13 = sinroCodeCount13;
    }

    /**
     * 進路コード(14:職業訓練校)の件数を取得します。
     * @return 進路コード(14:職業訓練校)の件数
     */
    public Long getSinroCodeCount14() {
        return sinroCodeCount14;
    }

    /**
     * 進路コード(14:職業訓練校)の件数を設定します。
     * @param sinroCodeCount14 進路コード(14:職業訓練校)の件数
     */
    public void setSinroCodeCount14(Long sinroCodeCount14) {
        this.sinroCodeCount14 = sinroCodeCount14;
    }

    /**
     * 進路コード(15:その他)の件数を取得します。
     * @return 進路コード(15:その他)の件数
     */
    public Long getSinroCodeCount15() {
        // Code 15 is the last code field. Codes outside 01 to 15 have no slot in this class.
        return sinroCodeCount15;
    }

    /**
     * 進路コード(15:その他)の件数を設定します。
     * @param sinroCodeCount15 進路コード(15:その他)の件数
     */
    public void setSinroCodeCount15(Long sinroCodeCount15) {
        this.sinroCodeCount15 = sinroCodeCount15;
    }

    /**
     * 計を取得します。
     * @return 計
     */
    public Long getSinroCodeSum() {
        // Set separately from the fifteen code counts, and this class neither computes it nor
        // checks it. With 01=3, 02=2 and the rest zero, a matching total would be 5, but whatever
        // value is set is kept.
        return sinroCodeSum;
    }

    /**
     * 計を設定します。
     * @param sinroCodeSum 計
     */
    public void setSinroCodeSum(Long sinroCodeSum) {
        this.sinroCodeSum = sinroCodeSum;
    }

    /**
     * 未就職件数を取得します。
     * @return 未就職件数
     */
    public Long getSienCount() {
        // Held apart from the code counts and the total. No relation between them is enforced
        // here.
        return sienCount;
    }

    /**
     * 未就職件数を設定します。
     * @param sienCount 未就職件数
     */
    public void setSienCount(Long sienCount) {
        this.sienCount = sienCount;
    }

    /**
     * 卒業件数を取得します。
     * @return 卒業件数
     */
    public Long getSotugyoCount() {
        // Set independently of the other counts. None of them is derived from it here.
        return sotugyoCount;
    }

    /**
     * 卒業件数を設定します。
     * @param sotugyoCount 卒業件数
     */
    public void setSotugyoCount(Long sotugyoCount) {
        this.sotugyoCount = sotugyoCount;
    }

    /**
     * 集計件数を取得します。
     * @return 集計件数
     */
    public Long getJyosanTaisyouCount() {
        // Has the same name as jyosanTaisyouCount in SytkNjhpJyosanTaisyouCountResponse but is a
        // separate field. Filling one does not fill the other.
        return jyosanTaisyouCount;
    }

    /**
     * 集計件数を設定します。
     * @param jyosanTaisyouCount 集計件数
     */
    public void setJyosanTaisyouCount(Long jyosanTaisyouCount) {
        this.jyosanTaisyouCount = jyosanTaisyouCount;
    }
}
