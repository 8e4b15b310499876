/*
 * Holds one row of the evaluation item table as four strings: item number, item name, value and
 * content. The dialog's getHyokaDetailBeanList fills each row, and the table columns are
 * registered under these property names.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku.bean;

import java.io.Serializable;

/**
 * 評価データ詳細Bean。
 */
public class HyokaDetailBean implements Serializable{

    private static final long serialVersionUID = 7001581165775946887L;

    /** 評価項目名称 */
    private String hyokmnmc;

    /** 評価項目番号 */
    private String hyokmnum;

    /** 評価内容 */
    private String hyonaiyo;

    /** 評価値 */
    private String hyovalue;

    public String getHyokmnmc() {
        return hyokmnmc;
    }

    public void setHyokmnmc(String hyokmnmc) {
        this.hyokmnmc = hyokmnmc;
    }

    public String getHyokmnum() {
        return hyokmnum;
    }

    public void setHyokmnum(String hyokmnum) {
        this.hyokmnum = hyokmnum;
    }

    public String getHyonaiyo() {
        return hyonaiyo;
    }

    public void setHyonaiyo(String hyonaiyo) {
        this.hyonaiyo = hyonaiyo;
    }

    public String getHyovalue() {
        return hyovalue;
    }

    /**
     * Holds text, not a number. The dialog sets it to "" when the item has no result, "-" when the
     * item's input kind takes no value, and otherwise the result value's toString().
     */
    public void setHyovalue(String hyovalue) {
        this.hyovalue = hyovalue;
    }

}
