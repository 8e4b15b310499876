/*
 * Holds the conditions for fetching the schedule used to print the breakdown-by-use table. These
 * are keys for company, year, budget control, purpose, department and budget number, a budget
 * total setting, a transfer destination category, and three purpose code lists split by flag.
 * Every field, the lists included, starts null, unlike beans here whose collections start empty.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 使途別内訳表印刷用予定表リクエスト情報.
 *
 */
public class YnhnSinbImpysnRequest implements Serializable {

    private static final long serialVersionUID = -8313866935428547352L;

    /** 会社コード. */
    private String kaisyocd;

    /** 会計年度. */
    private Integer kaikenen;
    
    /** 予算管理ＩＤ. */
    private String ysntkecd;
    
    /** 目的コード. */
    private String kmkknrcd;
    
    /** 部門コード. */
    private String bmnknrcd;
    
    /** 予算番号. */
    private Integer yosanNo;
    
    /** 予算合計. */
    private String ysngakkn;
    
    /** 補肢銀振替先区分. */
    private String hskytkcd;
    
    /** フリーフラグが非ONの個別費目コード. <br>
     * null : フリーフラグ非ON * 0件の場合も null (=ONが存在する) <br>
     * リストあり : フリーフラグ非ONが存在する null(0件)の場合も含む */
    private List<String> notFreeMokknrcdList;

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

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public String getKmkknrcd() {
        return this.kmkknrcd;
    }

    public void setKmkknrcd(String kmkknrcd) {
        this.kmkknrcd = kmkknrcd;
    }
    
    /**
     * The purpose and department codes are independent strings, each null until its setter runs,
     * and nothing here requires both to be set.
     */
    public String getBmnknrcd() {
        return this.bmnknrcd;
    }
    
    public void setBmnknrcd(String bmnknrcd) {
        this.bmnknrcd = bmnknrcd;
    }

    public Integer getYosanNo() {
        return this.yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public String getYsngakkn() {
        return this.ysngakkn;
    }

    public void setYsngakkn(String ysngakkn) {
        this.ysngakkn = ysngakkn;
    }

    public String getHskytkcd() {
        return this.hskytkcd;
    }
    
    public void setHskytkcd(String hskytkcd) {
        this.hskytkcd = hskytkcd;
    }
    
    /**
     * This list has the same type and meaning as the like-named field of YnhnSinbFindRequest, but
     * this class has no count helper, so callers must handle null before calling size.
     */
    public List<String> getNotFreeMokknrcdList() {
        return this.notFreeMokknrcdList;
    }
    
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
    }
    
    /**
     * Returns the stored reference directly, so changes made to the returned list show up in this
     * request; it is null until the setter runs.
     */
    public List<String> getBskgnflgOnMokknrcdList() {
        return this.bskgnflgOnMokknrcdList;
    }
    
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }
    
    /**
     * Returns a live reference like the other two lists; the three lists are set independently,
     * and nothing here keeps them free of shared codes.
     */
    public List<String> getKykgnflgOnMokknrcdList() {
        return this.kykgnflgOnMokknrcdList;
    }
    
    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    
}
