package com.belnonex.campus.system.jikan.jikn.kbdp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * 学科別時間割カリキュラム名簿をだすためのRequest
 *
 *
 */
public class JiknKbdpRequest implements PrintableRequest, Serializable {
    private static final long serialVersionUID = -2113917645862286907L;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 履修年度 */
    private Integer risyunen;
    /** 複数の時間割(主担当フラグ相当) */
    private String[] kkikancds = new String[] {};
    /** コース */
    private Code kaisyocd;
    /** 並び順 */
    private SortItemList sort;

    /**
     * risyunenを取得します。
     *
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * risyunenをセットします。
     *
     * @param risyunen risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 複数の時間割(主担当フラグ相当)を取得します。
     *
     * @return 複数の時間割(主担当フラグ相当)
     */
    public String[] getKkikancds() {
        // Returns a copy, so changes to the returned array do not affect this request.
        return kkikancds.clone();
    }

    /**
     * 複数の時間割(主担当フラグ相当)をセットします。
     *
     * @param kkikancds セットする 複数の時間割(主担当フラグ相当)
     */
    public void setKkikancds(String[] kkikancds) {
        // Stores a copy, so later changes to the caller's array are not seen here. A null argument
        // throws a NullPointerException.
        this.kkikancds = kkikancds.clone();
    }

    /**
     * kaisyocdを取得します。
     *
     * @return kaisyocd
     */
    public Code getKaisyocd() {
        return kaisyocd;
    }

    /**
     * kaisyocdをセットします。
     *
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(Code kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * sortを取得します。
     *
     * @return sort
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * sortをセットします。
     *
     * @param sort セットする sort
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * printInfoを取得します。
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // Returns the same instance every time. The field is final and has no setter, so it is
        // never replaced.
        return this.printInfo;
    }
}
