/*
 * A request bean that adds three JSyrdy values to the inherited FindJKysykListRequest criteria:
 * the current, previous and second-previous payment dates. The inherited lookup fields are used
 * unchanged. The three added fields are plain get/set pairs with no checks or defaults, so each
 * stays null until it is set.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 個人給与基本ロジック：雑支給控除明細一括作成処理（GtjiMskb）において、処理対象教員の特定する用のDomain。
 *
 */
public class GtjiMskbJKysykRequest extends FindJKysykListRequest {
    
    private static final long serialVersionUID = -2789269287552192540L;
    
    /**
     * 支給日
     */
    private JSyrdy jsyrdy;
    
    /**
     * 前回支給日
     */
    private JSyrdy prevJsyrdy;
    
    /**
     * 前々回支給日
     */
    private JSyrdy prev2Jsyrdy;
    
    /**
     * 支給日を取得します。
     *
     * @return 支給日
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * 支給日を設定します。
     *
     * @param jsyrdy 支給日
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }
    
    /**
     * 前回支給日を取得します。
     *
     * @return 前回支給日
     */
    public JSyrdy getPrevJsyrdy() {
        return prevJsyrdy;
    }
    
    /**
     * 前回支給日を設定します。
     *
     * @param jsyrdy 前回支給日
     */
    public void setPrevJsyrdy(JSyrdy jsyrdy) {
        // The parameter is named jsyrdy but sets only the previous date; the current date is left
        // unchanged.
        this.prevJsyrdy = jsyrdy;
    }
    
    /**
     * 前々回支給日を取得します。
     *
     * @return 前々回支給日
     */
    public JSyrdy getPrev2Jsyrdy() {
        return prev2Jsyrdy;
    }
    
    /**
     * 前々回支給日を設定します。
     *
     * @param jsyrdy 前々回支給日
     */
    public void setPrev2Jsyrdy(JSyrdy jsyrdy) {
        // The parameter is named jsyrdy but sets only the second-previous date; the other two
        // dates are left unchanged.
        this.prev2Jsyrdy = jsyrdy;
    }
}
