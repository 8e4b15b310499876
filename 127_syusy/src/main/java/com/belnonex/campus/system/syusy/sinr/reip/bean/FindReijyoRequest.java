/*
 * Lookup condition for a single record, passed to SinrReipAppService.findReijyo, which answers
 * with a ReijyoResponse. It pairs a year and kigyoucd with sort settings.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class FindReijyoRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2714633984856300108L;

    /** 年度 */
    private Integer syusynen;

    /** 企業コード */
    private String kigyoucd;

    /** ソート情報 */
    private SortItemList sort;

    /**
     * sort may stay null, since no default SortItemList is created here.
     */
    public SortItemList getSort() {
        return sort;
    }

    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    public String getKigyoucd() {
        return kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public Integer getSyusynen() {
        return syusynen;
    }

    /**
     * 年度を設定する
     * 
     * @param syusynen 年度
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }
}
