/*
 * Serializable carrier of a year, a term code, a list of merged lecture rows and a list of
 * curriculum rows, filled either through the four-argument constructor or through setters. With
 * the no-argument constructor both lists start empty. The four-argument constructor and the list
 * setters store the given list references as they are, so a null or a caller's own list can end up
 * held directly, and changes to that list show through the getters.
 */
package com.belnonex.campus.system.kyomu.jygy.jkkd.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ID：JygyJkkdMatrixRequestクラス<br>
 * Name：JygyJkkdMatrixRequestクラス<br>
 * Description：JygyJkkdMatrixRequestクラス<br>
 * <br>
 *
 * 
 */
public class JygyJkkdMatrixRequest implements Serializable {

    private static final long   serialVersionUID = 6197265810859722444L;

    /** 履修年度（開講情報） */
    private Integer             risyunen;

    /** 開講年度学期区分（開講情報） */
    private String              semekikn;

    /** 開講情報 */
    private List<JygyJkkdKougiMergeResponse> kougiList    = new ArrayList<JygyJkkdKougiMergeResponse>();

    /** カリキュラムリスト */
    private List<JygyJkkdCrclumResponse>     crclumList   = new ArrayList<JygyJkkdCrclumResponse>();

    /**
     * デフォルトコンストラクタ
     */
    public JygyJkkdMatrixRequest() {
    }

    /**
     * Stores all four values directly; passing null for a list replaces the empty default with
     * null, so getKougiList or getCrclumList would then return null.
     */
    public JygyJkkdMatrixRequest(Integer risyunen, String semekikn, List<JygyJkkdKougiMergeResponse> kougiList, List<JygyJkkdCrclumResponse> crclumList) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougiList = kougiList;
        this.crclumList = crclumList;
    }

    /**
     * 履修年度をセットします。<br>
     * 
     * @param risyunen
     *            セットする履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 履修年度を返します。<br>
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * 開講年度学期区分をセットします。<br>
     * 
     * @param semekikn
     *            セットする開講年度学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 開講年度学期区分を返します。<br>
     * 
     * @return 開講年度学期区分
     */
    public String getSemekikn() {
        return this.semekikn;
    }

    /**
     * 開講情報リストをセットします。<br>
     * 
     * @param kougiList
     *            セットする開講情報リスト
     */
    public void setKougiList(List<JygyJkkdKougiMergeResponse> kougiList) {
        // Replaces the list reference, so later edits to the caller's list are visible through
        // getKougiList.
        this.kougiList = kougiList;
    }

    /**
     * 開講情報リストを返します。<br>
     * 
     * @return 開講情報リスト
     */
    public List<JygyJkkdKougiMergeResponse> getKougiList() {
        // Returns the held list itself, so callers can add rows to it directly.
        return this.kougiList;
    }

    /**
     * カリキュラムリストをセットします。<br>
     * 
     * @param crclumList
     *            セットするカリキュラムリスト
     */
    public void setCrclumList(List<JygyJkkdCrclumResponse> crclumList) {
        this.crclumList = crclumList;
    }

    /**
     * カリキュラムリストを返します。<br>
     * 
     * @return カリキュラムリスト
     */
    public List<JygyJkkdCrclumResponse> getCrclumList() {
        return this.crclumList;
    }

}
