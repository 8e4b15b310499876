package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 志望内定状況 プロパティクラス
 */
public class SytkNjhpKibouNaiteiRituInnerResponse {

    /** 志望内定者数 */
    private Long kiboNaiteiCount;

    /** 志望外内定者数 */
    private Long kiboGaiNaiteiCount;

    /** 進路志望(01)の件数 */
    private Long sinrokibouCodeCount01;

    /** 進路志望(02)の件数 */
    private Long sinrokibouCodeCount02;

    /** 進路志望(03)の件数 */
    private Long sinrokibouCodeCount03;

    /** 進路志望(04)の件数 */
    private Long sinrokibouCodeCount04;

    /** 進路志望(05)の件数 */
    private Long sinrokibouCodeCount05;

    /** 進路志望(06)の件数 */
    private Long sinrokibouCodeCount06;

    /** 進路志望(07)の件数 */
    private Long sinrokibouCodeCount07;

    /** 進路志望(08)の件数 */
    private Long sinrokibouCodeCount08;

    /** 進路志望(09)の件数 */
    private Long sinrokibouCodeCount09;

    /** 進路志望(10)の件数 */
    private Long sinrokibouCodeCount10;

    /** 進路志望(11)の件数 */
    private Long sinrokibouCodeCount11;

    /** 進路志望(12)の件数 */
    private Long sinrokibouCodeCount12;

    /** 進路志望計 */
    private Long sinrokibouCodeSum;

    /** 進路志望集計数 */
    private Long sinrokibouCodeSyusyokuSum;

    /** 支援対象件数 */
    private Long sienCount;

    /** 卒業見込件数 */
    private Long sotugyoCount;

    /**
     * 志望内定者数を取得します。
     * @return 志望内定者数
     */
    public Long getKiboNaiteiCount() {
        return kiboNaiteiCount;
    }

    /**
     * 志望内定者数を設定します。
     * @param kiboNaiteiCount 志望内定者数
     */
    public void setKiboNaiteiCount(Long kiboNaiteiCount) {
        this.kiboNaiteiCount = kiboNaiteiCount;
    }

    /**
     * 志望外内定者数を取得します。
     * @return 志望外内定者数
     */
    public Long getKiboGaiNaiteiCount() {
        return kiboGaiNaiteiCount;
    }

    /**
     * 志望外内定者数を設定します。
     * @param kiboGaiNaiteiCount 志望外内定者数
     */
    public void setKiboGaiNaiteiCount(Long kiboGaiNaiteiCount) {
        this.kiboGaiNaiteiCount = kiboGaiNaiteiCount;
    }

    /**
     * 進路志望(01)の件数を取得します。
     * @return 進路志望(01)の件数
     */
    public Long getSinrokibouCodeCount01() {
        return sinrokibouCodeCount01;
    }

    /**
     * 進路志望(01)の件数を設定します。
     * @param sinrokibouCodeCount01 進路志望(01)の件数
     */
    public void setSinrokibouCodeCount01(Long sinrokibouCodeCount01) {
        this.sinrokibouCodeCount01 = sinrokibouCodeCount01;
    }

    /**
     * 進路志望(02)の件数を取得します。
     * @return 進路志望(02)の件数
     */
    public Long getSinrokibouCodeCount02() {
        return sinrokibouCodeCount02;
    }

    /**
     * 進路志望(02)の件数を設定します。
     * @param sinrokibouCodeCount02 進路志望(02)の件数
     */
    public void setSinrokibouCodeCount02(Long sinrokibouCodeCount02) {
        this.sinrokibouCodeCount02 = sinrokibouCodeCount02;
    }

    /**
     * 進路志望(03)の件数を取得します。
     * @return 進路志望(03)の件数
     */
    public Long getSinrokibouCodeCount03() {
        return sinrokibouCodeCount03;
    }

    /**
     * 進路志望(03)の件数を設定します。
     * @param sinrokibouCodeCount03 進路志望(03)の件数
     */
    public void setSinrokibouCodeCount03(Long sinrokibouCodeCount03) {
        this.sinrokibouCodeCount03 = sinrokibouCodeCount03;
    }

    /**
     * 進路志望(04)の件数を取得します。
     * @return 進路志望(04)の件数
     */
    public Long getSinrokibouCodeCount04() {
        return sinrokibouCodeCount04;
    }

    /**
     * 進路志望(04)の件数を設定します。
     * @param sinrokibouCodeCount04 進路志望(04)の件数
     */
    public void setSinrokibouCodeCount04(Long sinrokibouCodeCount04) {
        this.sinrokibouCodeCount04 = sinrokibouCodeCount04;
    }

    /**
     * 進路志望(05)の件数を取得します。
     * @return 進路志望(05)の件数
     */
    public Long getSinrokibouCodeCount05() {
        return sinrokibouCodeCount05;
    }

    /**
     * 進路志望(05)の件数を設定します。
     * @param sinrokibouCodeCount05 進路志望(05)の件数
     */
    public void setSinrokibouCodeCount05(Long sinrokibouCodeCount05) {
        this.sinrokibouCodeCount05 = sinrokibouCodeCount05;
    }

    /**
     * 進路志望(06)の件数を取得します。
     * @return 進路志望(06)の件数
     */
    public Long getSinrokibouCodeCount06() {
        return sinrokibouCodeCount06;
    }

    /**
     * 進路志望(06)の件数を設定します。
     * @param sinrokibouCodeCount06 進路志望(06)の件数
     */
    public void setSinrokibouCodeCount06(Long sinrokibouCodeCount06) {
        this.sinrokibouCodeCount06 = sinrokibouCodeCount06;
    }

    /**
     * 進路志望(07)の件数を取得します。
     * @return 進路志望(07)の件数
     */
    public Long getSinrokibouCodeCount07() {
        return sinrokibouCodeCount07;
    }

    /**
     * 進路志望(07)の件数を設定します。
     * @param sinrokibouCodeCount07 進路志望(07)の件数
     */
    public void setSinrokibouCodeCount07(Long sinrokibouCodeCount07) {
        this.sinrokibouCodeCount07 = sinrokibouCodeCount07;
    }

    /**
     * 進路志望(08)の件数を取得します。
     * @return 進路志望(08)の件数
     */
    public Long getSinrokibouCodeCount08() {
        return sinrokibouCodeCount08;
    }

    /**
     * 進路志望(08)の件数を設定します。
     * @param sinrokibouCodeCount08 進路志望(08)の件数
     */
    public void setSinrokibouCodeCount08(Long sinrokibouCodeCount08) {
        this.sinrokibouCodeCount08 = sinrokibouCodeCount08;
    }

    /**
     * 進路志望(09)の件数を取得します。
     * @return 進路志望(09)の件数
     */
    public Long getSinrokibouCodeCount09() {
        return sinrokibouCodeCount09;
    }

    /**
     * 進路志望(09)の件数を設定します。
     * @param sinrokibouCodeCount09 進路志望(09)の件数
     */
    public void setSinrokibouCodeCount09(Long sinrokibouCodeCount09) {
        this.sinrokibouCodeCount09 = sinrokibouCodeCount09;
    }

    /**
     * 進路志望(10)の件数を取得します。
     * @return 進路志望(10)の件数
     */
    public Long getSinrokibouCodeCount10() {
        return sinrokibouCodeCount10;
    }

    /**
     * 進路志望(10)の件数を設定します。
     * @param sinrokibouCodeCount10 進路志望(10)の件数
     */
    public void setSinrokibouCodeCount10(Long sinrokibouCodeCount10) {
        this.sinrokibouCodeCount10 = sinrokibouCodeCount10;
    }

    /**
     * 進路志望(11)の件数を取得します。
     * @return 進路志望(11)の件数
     */
    public Long getSinrokibouCodeCount11() {
        return sinrokibouCodeCount11;
    }

    /**
     * 進路志望(11)の件数を設定します。
     * @param sinrokibouCodeCount11 進路志望(11)の件数
     */
    public void setSinrokibouCodeCount11(Long sinrokibouCodeCount11) {
        this.sinrokibouCodeCount11 = sinrokibouCodeCount11;
    }

    /**
     * 進路志望(12)の件数を取得します。
     * @return 進路志望(12)の件数
     */
    public Long getSinrokibouCodeCount12() {
        return sinrokibouCodeCount12;
    }

    /**
     * 進路志望(12)の件数を設定します。
     * @param sinrokibouCodeCount12 進路志望(12)の件数
     */
    public void setSinrokibouCodeCount12(Long sinrokibouCodeCount12) {
        this.sinrokibouCodeCount12 = sinrokibouCodeCount12;
    }

    /**
     * 進路志望計を取得します。
     * @return 進路志望計
     */
    public Long getSinrokibouCodeSum() {
        return sinrokibouCodeSum;
    }

    /**
     * 進路志望計を設定します。
     * @param sinrokibouCodeSum 進路志望計
     */
    public void setSinrokibouCodeSum(Long sinrokibouCodeSum) {
        this.sinrokibouCodeSum = sinrokibouCodeSum;
    }

    /**
     * 進路志望集計数を取得します。
     * @return 進路志望集計数
     */
    public Long getSinrokibouCodeSyusyokuSum() {
        return sinrokibouCodeSyusyokuSum;
    }

    /**
     * 進路志望集計数を設定します。
     * @param sinrokibouCodeSyusyokuSum 進路志望集計数
     */
    public void setSinrokibouCodeSyusyokuSum(Long sinrokibouCodeSyusyokuSum) {
        this.sinrokibouCodeSyusyokuSum = sinrokibouCodeSyusyokuSum;
    }

    /**
     * 支援対象件数を取得します。
     * @return 支援対象件数
     */
    public Long getSienCount() {
        return sienCount;
    }

    /**
     * 支援対象件数を設定します。
     * @param sienCount 支援対象件数
     */
    public void setSienCount(Long sienCount) {
        this.sienCount = sienCount;
    }

    /**
     * 卒業見込件数を取得します。
     * @return 卒業見込件数
     */
    public Long getSotugyoCount() {
        return sotugyoCount;
    }

    /**
     * 卒業見込件数を設定します。
     * @param sotugyoCount 卒業見込件数
     */
    public void setSotugyoCount(Long sotugyoCount) {
        this.sotugyoCount = sotugyoCount;
    }
}
