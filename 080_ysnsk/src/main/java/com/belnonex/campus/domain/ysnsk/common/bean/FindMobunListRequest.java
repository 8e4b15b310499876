/*
 * Extends YsnskFindMobunIdRequest with the fields of a model list lookup, each with a
 * getter/setter pair. kaisyocd, ysntkecd and kaikenen are declared again here, and their accessors
 * override the superclass ones, so calls through either type read and write these fields.
 * notFreeMokknrcdList and notFreeMokknrcdCount are tied together: setting the list also stores its
 * size, the one place where a setter does more than assign. mokknrcds starts as an array of nine
 * null slots.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.util.List;

/**
 * 与信対象科目の科目ID情報を持ったモデル情報リスト取得用画面リクエスト
 */
public class FindMobunListRequest extends YsnskFindMobunIdRequest {

    private static final long serialVersionUID = 8215975461050248445L;

    /**
     * 開設団体コード
     */
    private String kaisyocd;

    /**
     * 与信識別コード
     */
    private String ysntkecd;

    /**
     * 開始年度
     */
    private Integer kaikenen;

    /**
     * 予算No
     */
    private Integer yosanNo;

    /**
     * 科目群,科目種別コード配列（階層を考慮）
     */
    private String[] mokknrcds = new String[9];

    /**
     * モデルID
     */
    private Long mobunId;

    /**
     * 物理支給同意が無い科目コードリスト
     */
    private List<String> notFreeMokknrcdList;

    /**
     * 物理支給同意が無い科目コード数
     */
    private Integer notFreeMokknrcdCount;

    /**
     * 物理支給同意フラグ
     */
    private String bskgnflg;

    /**
     * 物理支給同意あり科目コードリスト
     */
    private List<String> bskgnflgOnMokknrcdList;

    /**
     * 生協支給同意あり科目コードリスト
     */
    private List<String> kykgnflgOnMokknrcdList;

    /**
     * 年次換算数
     */
    private String ysnsyocd;

    /**
     * 最大レベル番号
     */
    private Integer maxYstlvlno;

    /**
     * 科目群コード（インタンシップ科目指定時の取得用）
     */
    private String mokknrcdUnkmk;

    /**
     * 処理対象系統コード
     */
    private String sinssykn;

    /**
     * 処理対象予算No
     */
    private Integer sinseisy;

    /**
     * 使用テーブル
     */
    private String mobunTable;

    /**
     * 物理支給同意が無い科目コードリストを取得します
     *
     * @return notFreeMokknrcdList
     */
    public List<String> getNotFreeMokknrcdList() {
        return notFreeMokknrcdList;
    }

    /**
     * 物理支給同意が無い科目コードリストを設定します
     *
     * @param notFreeMokknrcdList セットする notFreeMokknrcdList
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        // Stores the caller's list by reference; the lines below then set notFreeMokknrcdCount
        // from it.
        this.notFreeMokknrcdList = notFreeMokknrcdList;
        // リスト未設定時は件数0とする
        if (notFreeMokknrcdList == null) {
            setNotFreeMokknrcdCount(0);
            return;
        }
        // The size is captured once: with three codes the count becomes 3, and it stays 3 if the
        // list later grows or shrinks, until this setter is called again.
        setNotFreeMokknrcdCount(notFreeMokknrcdList.size());
    }

    /**
     * 物理支給同意が無い科目コード数を取得します
     *
     * @return notFreeMokknrcdCount
     */
    public Integer getNotFreeMokknrcdCount() {
        // Returns null until setNotFreeMokknrcdList or setNotFreeMokknrcdCount has been called,
        // since the Integer field has no initial value; after setNotFreeMokknrcdList it is 0 or
        // the list size.
        return notFreeMokknrcdCount;
    }

    /**
     * 物理支給同意が無い科目コード数を設定します
     *
     * @param notFreeMokknrcdCount セットする notFreeMokknrcdCount
     */
    public void setNotFreeMokknrcdCount(Integer notFreeMokknrcdCount) {
        // Assigns the count directly without looking at notFreeMokknrcdList, so a value set here
        // is replaced the next time setNotFreeMokknrcdList runs.
        this.notFreeMokknrcdCount = notFreeMokknrcdCount;
    }

    /**
     * 物理支給同意フラグを取得します
     *
     * @return bskgnflg
     */
    public String getBskgnflg() {
        return bskgnflg;
    }

    /**
     * 物理支給同意フラグを設定します
     *
     * @param bskgnflg セットする bskgnflg
     */
    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    /**
     * Overrides the superclass getter, so code holding this object as YsnskFindMobunIdRequest also
     * gets the kaisyocd field declared in this class.
     */
    @Override
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * Writes only this class's kaisyocd; because of the override, calls made through the
     * superclass type land here as well.
     */
    @Override
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Same override pattern as kaisyocd, for ysntkecd.
     */
    @Override
    public String getYsntkecd() {
        return ysntkecd;
    }

    @Override
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * Same override pattern, for kaikenen; the Integer may be null, so unboxing it to int without
     * a check throws NullPointerException.
     */
    @Override
    public Integer getKaikenen() {
        return kaikenen;
    }

    @Override
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Integer getYosanNo() {
        return yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * Returns the live array, so writing a slot, such as getMokknrcds()[0] = code, changes this
     * request; a fresh request has nine null slots.
     */
    public String[] getMokknrcds() {
        return mokknrcds;
    }

    /**
     * Replaces the whole array with no length check, so after this call it may hold fewer or more
     * than nine slots, or be null.
     */
    public void setMokknrcds(String[] mokknrcds) {
        this.mokknrcds = mokknrcds;
    }

    public Long getMobunId() {
        return mobunId;
    }

    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    public List<String> getBskgnflgOnMokknrcdList() {
        return bskgnflgOnMokknrcdList;
    }

    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }

    public List<String> getKykgnflgOnMokknrcdList() {
        return kykgnflgOnMokknrcdList;
    }

    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    /**
     * 年次換算数を取得します
     *
     * @return ysnsyocd
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 年次換算数を設定します
     *
     * @param ysnsyocd セットする ysnsyocd
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 最大レベル番号を取得します
     *
     * @return maxYstlvlno
     */
    public Integer getMaxYstlvlno() {
        return maxYstlvlno;
    }

    /**
     * 最大レベル番号を設定します
     *
     * @param maxYstlvlno セットする maxYstlvlno
     */
    public void setMaxYstlvlno(Integer maxYstlvlno) {
        this.maxYstlvlno = maxYstlvlno;
    }

    /**
     * 科目群コード（インタンシップ科目指定時の取得用）を取得します
     *
     * @return mokknrcdUnkmk
     */
    public String getMokknrcdUnkmk() {
        return mokknrcdUnkmk;
    }

    /**
     * 科目群コード（インタンシップ科目指定時の取得用）を設定します
     *
     * @param mokknrcdUnkmk セットする mokknrcdUnkmk
     */
    public void setMokknrcdUnkmk(String mokknrcdUnkmk) {
        this.mokknrcdUnkmk = mokknrcdUnkmk;
    }

    /**
     * 処理対象系統コードを取得します
     * @return sinssykn
     */
    public String getSinssykn() {
        return sinssykn;
    }

    /**
     * 処理対象系統コードを設定します
     * @param sinssykn セットする sinssykn
     */
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * 処理対象予算Noを取得します
     * @return sinseisy
     */
    public Integer getSinseisy() {
        return sinseisy;
    }

    /**
     * 処理対象予算Noを設定します
     * @param sinseisy セットする sinseisy
     */
    public void setSinseisy(Integer sinseisy) {
        this.sinseisy = sinseisy;
    }

    /**
     * 使用テーブルを取得します
     * @return mobunTable
     */
    public String getMobunTable() {
        return mobunTable;
    }

    /**
     * 使用テーブルを設定します
     * @param mobunTable セットする mobunTable
     */
    public void setMobunTable(String mobunTable) {
        this.mobunTable = mobunTable;
    }

}
