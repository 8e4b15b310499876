/*
 * Search-condition bean for the certificate-application receipt print, holding the filter codes
 * and a judgement list on top of the inherited student-list conditions. Its setSortItems rewrites
 * the inherited sort from screen sort keys to column expressions, and the judgement key depends on
 * hntjknkn, so hntjknkn must be set before the rewrite runs.
 */
package com.belnonex.campus.system.kyomu.sikk.hacp.bean;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 資格証明書申請受付票印刷機能の検索条件Beanです。
 *
 */
public class SikkHacpPrintRequest extends PrintGakseListRequest {

    /**
     * Screen-side sort keys that setSortItems matches against each selected item.
     */
    public static final String SORT_GAKSEKNO = "gaksekno";
    public static final String SORT_HANTEIKEKKA = "hanteikekka";

    /**
     * Column expressions that replace the matched keys in the rewritten sort.
     */
    public static final String ST_GAKSEKNO = "gakse.gaksekno";
    public static final String ST_HANTEIKN = "skksn.hanteikn";
    public static final String ST_MIKOMIKN = "skksn.mikomikn";

    private static final long serialVersionUID = -3367611918085951591L;

    /**
     * Starts as an empty list, so getHntkekkns returns no null unless the setter is given null.
     */
    private List<Kubun> hanteiList = new ArrayList<Kubun>();

    private String hntjknkn;
    private String crclumcd;
    private String gakskkcd;
    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }
    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
    /**
     * @return hanteiList
     */
    public List<Kubun> getHntkekkns() {
        return hanteiList;
    }

    /**
     * @param hanteiList セットする hanteiList
     */
    public void setHntkekkns(List<Kubun> hanteiList) {
        this.hanteiList = hanteiList;
    }

    /**
     * @return hntjknkn
     */
    public String getHntjknkn() {
        return hntjknkn;
    }

    /**
     * @param hntjknkn セットする hntjknkn
     */
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    /**
     * gakskkcd をゲットする
     * @return gakskkcd
     */
    public String getGakskkcd() {
        return gakskkcd;
    }

    /**
     * gakskkcd をセットする
     * @param sikakcd セットする gakskkcd
     */
    public void setGakskkcd(String sikakcd) {
        this.gakskkcd = sikakcd;
    }


    /**
     * ソート引数をセットします
     */
    public void setSortItems(){
        // With no sort set there is nothing to rewrite, and the sort stays null.
        if(getSort() == null){
            return;
        }

        SortItemList sortItemList = new SortItemList();
        // 現在のソート条件でループ
        for (SortItem selectedSortItem : getSort().getSortItemList()) {
            // Items matching neither key are dropped from the new list; the selected order and
            // display names are kept.
            if(selectedSortItem.getItem().equals(SORT_GAKSEKNO)){
                sortItemList.add(new SortItem(ST_GAKSEKNO, selectedSortItem.getDisplayName()));
            }else if(selectedSortItem.getItem().equals(SORT_HANTEIKEKKA)){
                // Example: key "hanteikekka" with hntjknkn equal to HANTEI_SHIKAKUMI sorts by
                // skksn.mikomikn; any other hntjknkn sorts by skksn.hanteikn.
                if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(getHntjknkn())) {
                    sortItemList.add(new SortItem(ST_MIKOMIKN, selectedSortItem.getDisplayName()));
                }else{
                    sortItemList.add(new SortItem(ST_HANTEIKN, selectedSortItem.getDisplayName()));
                }
            }
        }
        // Calling this twice empties the sort, since the rewritten items no longer match either
        // screen key.
        setSort(sortItemList);
    }
}
