package com.belnonex.campus.system.kanza.kanz.gsup.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 出力用の値を保持するレスポンスオブジェクト
 */
public class KanzGsupResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5863397002820218311L;

    /**
     * ■出力順
     */
    private String breakOrder;
    /**
     * ■ブレイクキー項目タイトル1(参照用連番1)
     */
    private String breakOrder11;
    /**
     * ■ブレイクキー項目1(参照用連番1)
     */
    private String breakOrder12;
    /**
     * ■集計別報TAG(参照用連番1)
     */
    private String breakOrder13;

    /**
     * ■集計出力順名
     */
    private String syuyakOrder1;
    /**
     * ■集計合計タイトル1(参照用連番1)
     */
    private String syuyakOrder11;
    /**
     * ■集計合計値1(参照用連番1)
     */
    private String syuyakOrder12;
    /**
     * ■集計合計表示フラグ1(表示非表示制御用)
     */
    private String syuyakOrder13;

    /**
     * ■集計出力順名
     */
    private String syuyakOrder2;
    /**
     * ■集計合計タイトル2(参照用連番2)
     */
    private String syuyakOrder21;
    /**
     * ■集計合計値2(参照用連番2)
     */
    private String syuyakOrder22;
    /**
     * ■集計合計表示フラグ2(表示非表示制御用)
     */
    private String syuyakOrder23;

    /**
     * 掛金算定契約リスト
     */
    private List<KanzGsupSykykInfo> sykykList = new ArrayList<KanzGsupSykykInfo>();

    /** 大分類部門階層名称 */
    private String breakDai;
    /** 中分類部門階層名称 */
    private String breakCyu;
    /** 小分類部門階層名称 */
    private String breakSyo;

    /** 集計別報Tag1用表記文字 */
    private String syuyakR1;
    /** 集計別報Tag2用表記文字 */
    private String syuyakR2;

    /**
     * ■出力順取得
     *
     * @return 出力順
     */
    public String getBreakOrder() {
        // The numbered fields read as group digit, then item digit. For breakOrder11 to 13 these
        // are the title, the key value and the total tag. For syuyakOrder11 to 13 and 21 to 23
        // they are the title, the total and the display flag.
        return this.breakOrder;
    }

    /**
     * ■出力順設定
     *
     * @param breakOrder 出力順
     */
    public void setBreakOrder(String breakOrder) {
        this.breakOrder = breakOrder;
    }

    /**
     * ■ブレイクキー項目タイトル1(参照用連番1)取得
     *
     * @return ブレイクキー項目タイトル1(参照用連番1)
     */
    public String getBreakOrder11() {
        return this.breakOrder11;
    }

    /**
     * ■ブレイクキー項目タイトル1(参照用連番1)設定
     *
     * @param breakOrder11 ブレイクキー項目タイトル1(参照用連番1)
     */
    public void setBreakOrder11(String breakOrder11) {
        this.breakOrder11 = breakOrder11;
    }

    /**
     * ■ブレイクキー項目1(参照用連番1)取得
     *
     * @return ブレイクキー項目1(参照用連番1)
     */
    public String getBreakOrder12() {
        return this.breakOrder12;
    }

    /**
     * ■ブレイクキー項目1(参照用連番1)設定
     *
     * @param breakOrder12 ブレイクキー項目1(参照用連番1)
     */
    public void setBreakOrder12(String breakOrder12) {
        this.breakOrder12 = breakOrder12;
    }

    /**
     * ■集計別報TAG(参照用連番1)取得
     *
     * @return 集計別報TAG(参照用連番1)
     */
    public String getBreakOrder13() {
        return this.breakOrder13;
    }

    /**
     * ■集計別報TAG(参照用連番1)設定
     *
     * @param breakOrder13 集計別報TAG(参照用連番1)
     */
    public void setBreakOrder13(String breakOrder13) {
        this.breakOrder13 = breakOrder13;
    }

    /**
     * ■集計合計名称1(参照用連番1)取得
     *
     * @return syuyakOrder1 集計合計名称1(参照用連番1)
     */
    public String getSyuyakOrder1() {
        return this.syuyakOrder1;
    }

    /**
     * ■集計合計名称1(参照用連番1)設定
     *
     * @param syuyakOrder1 集計合計名称1(参照用連番1)
     */
    public void setSyuyakOrder1(String syuyakOrder1) {
        this.syuyakOrder1 = syuyakOrder1;
    }

    /**
     * ■集計合計タイトル1(参照用連番1)取得
     *
     * @return 集計合計タイトル1(参照用連番1)
     */
    public String getSyuyakOrder11() {
        return this.syuyakOrder11;
    }

    /**
     * ■集計合計タイトル1(参照用連番1)設定
     *
     * @param syuyakOrder11 集計合計タイトル1(参照用連番1)
     */
    public void setSyuyakOrder11(String syuyakOrder11) {
        this.syuyakOrder11 = syuyakOrder11;
    }

    /**
     * ■集計合計値1(参照用連番1)取得
     *
     * @return syuyakOrder12 集計合計値1(参照用連番1)
     */
    public String getSyuyakOrder12() {
        // Totals are held as String. Formatting is fixed by whoever sets them, and no arithmetic
        // is done here.
        return this.syuyakOrder12;
    }

    /**
     * ■集計合計値1(参照用連番1)設定
     *
     * @param syuyakOrder12 集計合計値1(参照用連番1)
     */
    public void setSyuyakOrder12(String syuyakOrder12) {
        this.syuyakOrder12 = syuyakOrder12;
    }

    /**
     * ■集計合計表示フラグ1(表示非表示制御用)(参照用連番1)取得
     *
     * @return syuyakOrder13 集計合計表示フラグ1(表示非表示制御用)(参照用連番1)
     */
    public String getSyuyakOrder13() {
        // The display flag is a String, not a boolean, and this class does not check its values.
        return this.syuyakOrder13;
    }

    /**
     * ■集計合計表示フラグ1(表示非表示制御用)(参照用連番1)設定
     *
     * @param syuyakOrder13 集計合計表示フラグ1(表示非表示制御用)(参照用連番1)
     */
    public void setSyuyakOrder13(String syuyakOrder13) {
        this.syuyakOrder13 = syuyakOrder13;
    }

    /**
     * ■集計合計名称2(参照用連番2)取得
     *
     * @return syuyakOrder2 集計合計名称2(参照用連番2)
     */
    public String getSyuyakOrder2() {
        return syuyakOrder2;
    }

    /**
     * ■集計合計名称2(参照用連番2)設定
     *
     * @param syuyakOrder2 集計合計名称2(参照用連番2)
     */
    public void setSyuyakOrder2(String syuyakOrder2) {
        this.syuyakOrder2 = syuyakOrder2;
    }

    /**
     * 集計合計タイトル2(参照用連番2)取得
     *
     * @return 集計合計タイトル2(参照用連番2)
     */
    public String getSyuyakOrder21() {
        return this.syuyakOrder21;
    }

    /**
     * 集計合計タイトル2(参照用連番2)設定
     *
     * @param syuyakOrder21 集計合計タイトル2(参照用連番2)
     */
    public void setSyuyakOrder21(String syuyakOrder21) {
        this.syuyakOrder21 = syuyakOrder21;
    }

    /**
     * 集計合計値2(参照用連番2)取得
     *
     * @return syuyakOrder22 集計合計値2(参照用連番2)
     */
    public String getSyuyakOrder22() {
        return this.syuyakOrder22;
    }

    /**
     * 集計合計値2(参照用連番2)設定
     *
     * @param syuyakOrder22 集計合計値2(参照用連番2)
     */
    public void setSyuyakOrder22(String syuyakOrder22) {
        this.syuyakOrder22 = syuyakOrder22;
    }

    /**
     * 集計合計表示フラグ2(表示非表示制御用)(参照用連番2)取得
     *
     * @return syuyakOrder23 集計合計表示フラグ2(表示非表示制御用)(参照用連番2)
     */
    public String getSyuyakOrder23() {
        return this.syuyakOrder23;
    }

    /**
     * 集計合計表示フラグ2(表示非表示制御用)(参照用連番2)設定
     *
     * @param syuyakOrder23 集計合計表示フラグ2(表示非表示制御用)(参照用連番2)
     */
    public void setSyuyakOrder23(String syuyakOrder23) {
        this.syuyakOrder23 = syuyakOrder23;
    }

    /**
     * 掛金算定契約リストを取得する
     * @return 掛金算定契約リスト
     */
    public List<KanzGsupSykykInfo> getSykykList() {
        // Starts as an empty list and stays non-null unless setSykykList is given null. The live
        // list is returned, so rows can be appended directly.
        return sykykList;
    }

    /**
     * 掛金算定契約リストを設定する
     * @param sykykList 掛金算定契約リスト
     */
    public void setSykykList(List<KanzGsupSykykInfo> sykykList) {
        // Keeps the given list itself, without copying, so later changes by the caller are seen
        // here.
        this.sykykList = sykykList;
    }

    /**
     * 大分類部門階層名称を取得する
     * @return breakDai 大分類部門階層名称
     */
    public String getBreakDai() {
        // breakDai, breakCyu and breakSyo hold the large, middle and small department level names.
        // Each is null until set.
        return breakDai;
    }

    /**
     * 大分類部門階層名称を設定する
     * @param breakDai 大分類部門階層名
     */
    public void setBreakDai(String breakDai) {
        this.breakDai = breakDai;
    }

    /**
     * 中分類部門階層名称を取得する
     * @return breakCyu 中分類部門階層名称
     */
    public String getBreakCyu() {
        return this.breakCyu;
    }

    /**
     * 中分類部門階層名称を設定する
     * @param breakCyu 中分類部門階層名称
     */
    public void setBreakCyu(String breakCyu) {
        this.breakCyu = breakCyu;
    }

    /**
     * 小分類部門階層名称を取得する
     * @return breakSyo 小分類部門階層名称
     */
    public String getBreakSyo() {
        return this.breakSyo;
    }

    /**
     * 小分類部門階層名称を設定する
     * @param breakSyo 小分類部門階層名称
     */
    public void setBreakSyo(String breakSyo) {
        this.breakSyo = breakSyo;
    }

    /**
     * 集計別報Tag1用表記文字を取得する
     * @return syuyakR1 集計別報Tag1用表記文字
     */
    public String getSyuyakR1() {
        // Label text printed with the tag of total group 1; syuyakR2 serves group 2 the same way.
        return syuyakR1;
    }

    /**
     * 集計別報Tag1用表記文字を設定する
     * @param syuyakR1 集計別報Tag1用表記文字
     */
    public void setSyuyakR1(String syuyakR1) {
        this.syuyakR1 = syuyakR1;
    }

    /**
     * 集計別報Tag2用表記文字を取得する
     * @return syuyakR2 集計別報Tag2用表記文字
     */
    public String getSyuyakR2() {
        return syuyakR2;
    }

    /**
     * 集計別報Tag2用表記文字を設定する
     * @param syuyakR2 集計別報Tag2用表記文字
     */
    public void setSyuyakR2(String syuyakR2) {
        this.syuyakR2 = syuyakR2;
    }

}
