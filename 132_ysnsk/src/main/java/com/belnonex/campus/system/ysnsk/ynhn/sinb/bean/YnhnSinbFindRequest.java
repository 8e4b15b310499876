/*
 * Holds the identifying keys, screen mode and permission data used to fetch and display budget or
 * supplementary budget amounts. Three of its getters override the superclass, so code working
 * through FindMobunInfoRequest sees this class's key fields. The three code lists carry purpose
 * codes split by flag, and getNotFreeMokknrcdCount turns a possibly null list into a count.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 予算／追算情報のリクエスト情報.
 *
 */
public class YnhnSinbFindRequest extends FindMobunInfoRequest implements Serializable {

    private static final long serialVersionUID = 2610802190769119182L;

    /** 会社コード. */
    private String kaisyocd;

    /** 予算／追算ＩＤ. */
    private String ysntkecd;

    /** 会計年度. */
    private Integer kaikenen;

    /** 予算番号. */
    private Integer yosanNo;

    /** 画面遷移情報. */
    private String inputType;

    /** 予算取得用予算取得区分（前回予算）. */
    private Integer zenkaiYosan;

    /** 予算取得用予算取得区分（前年予算）. */
    private Integer zennenYosan;

    /** 予算画面：予算合計値. T:予算項目に入力された値の集計を予算合計に表示 <br>
     * F:予算項目に入力された値の集計を予算合計に表示 (入力不可)<br>
     * NULL:未所属の場合、予算合計フィールドをグレーアウトする <br>
     * ※取得元は権限テーブル(MBNGIJI)のYSNGAKKN */
    private String yosangakukn;

    /** 取得対象部分集計データテーブル(MOBUN*T) <br>
     * (HYSNTST/HJHSNAT/HKSYKNT) */
    private String mobunTable;

    /** ON（権限ＯＮかつ学科設定あり）の個別費目コードを保持. (BSKGNFLGがT:1(国際交流推進担当部局)、学科設定あり)
     * BunbetuMokutekiLogicで必要なデータ<br>
     * 1.部分集計用予算／追算データテーブル(HYSNTST)から取得した金額データ<br>
     * 2.権限ＯＮかつ部門が学科設定ありの場合で、さらに個別費目のみは分けて取得する<br>
     * (別の場所で使うかもしれないため、定数点で使うMokknrcdとは別で用意)*/
    private List<String> bskgnflgOnMokknrcdList;

    /** ON（権限ＯＮかつ経理部門設定あり）の個別費目コードを保持. (KYKGNFLGがT:①経理部門設定あり)
     * BunbetuMokutekiLogicで必要なデータ<br>
     * 1.部分集計用予算／追算データテーブル(HYSNTST)から取得した金額データ<br>
     * 2.権限ＯＮかつ部門が経理部門設定ありの場合で、さらに個別費目のみは分けて取得する */
    private List<String> kykgnflgOnMokknrcdList;


    /** フリーフラグが非ONの個別費目コード. <br>
     * null : フリーフラグ非ON * 0件の場合も null (=ONが存在する) <br>
     * リストあり : フリーフラグ非ONが存在する null(0件)の場合も含む */
    private List<String> notFreeMokknrcdList;

    /**
     * Overrides the superclass getter, so a caller holding this object as a FindMobunInfoRequest
     * reads the company code set through setKaisyocd here.
     */
    @Override
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Also overridden, so the budget control code comes from this class's field rather than the
     * superclass.
     */
    @Override
    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * Also overridden for the fiscal year; the value is a boxed Integer and stays null until
     * setKaikenen is called.
     */
    @Override
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Integer getYosanNo() {
        return this.yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public String getInputType() {
        return this.inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Returns the boxed setting as stored, so it is null unless set, and a caller that unboxes it
     * must check for null first.
     */
    public Integer getZenkaiYosan() {
        return this.zenkaiYosan;
    }

    public void setZenkaiYosan(Integer zenkaiYosan) {
        this.zenkaiYosan = zenkaiYosan;
    }

    public Integer getZennenYosan() {
        return this.zennenYosan;
    }

    public void setZennenYosan(Integer zennenYosan) {
        this.zennenYosan = zennenYosan;
    }

    /** 権限マスタのテーブル名の固定値を返す.<br>
     * (事業会計目的使途状況表詳細出力等でテーブル固定で使うため、その場合に使う)
     *
     * @return 権限マスタのテーブル名 */
    public String getKengenTableName() {
        // Returns the same literal for every instance, whatever mobunTable or any other field
        // holds, so the permission table name cannot be switched through this object.
        return "MBNGIJI";
    }

    public String getYosangakukn() {
        return this.yosangakukn;
    }

    public void setYosangakukn(String yosangakukn) {
        this.yosangakukn = yosangakukn;
    }

    public String getMobunTable() {
        return this.mobunTable;
    }

    public void setMobunTable(String mobunTable) {
        this.mobunTable = mobunTable;
    }

    public List<String> getBskgnflgOnMokknrcdList() {
        return this.bskgnflgOnMokknrcdList;
    }

    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }

    public List<String> getKykgnflgOnMokknrcdList() {
        return this.kykgnflgOnMokknrcdList;
    }

    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    /**
     * Returns the stored reference, which stays null until set, unlike the empty default lists in
     * some other request beans here; use getNotFreeMokknrcdCount when only the size matters.
     */
    public List<String> getNotFreeMokknrcdList() {
        return this.notFreeMokknrcdList;
    }

    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
    }

    /** フリーフラグが非ONの個別費目数. <br>
     * 0件 : null またはサイズ 0
     * 
     * @return サイズ */
    public int getNotFreeMokknrcdCount() {
        // A null list counts as zero instead of throwing, so this can be called before the list is
        // ever set.
        if (this.getNotFreeMokknrcdList() == null) {
            return 0;
        }
        // Otherwise the list size is returned: for example, a list of two codes gives 2, and an
        // empty list gives 0, the same as null.
        return this.getNotFreeMokknrcdList().size();
    }

}
