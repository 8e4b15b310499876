/*
 * Serializable holder for one output item of the salary statement notice, carrying only an item
 * name through a plain getter and setter pair.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;

/**
 * 通知書_給料明細書の出力項目ResponseDataModelです。
 */
public class GtjiKmspItemResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4187110510021653338L;

    /** 項目名 */
    private String itemname;

    /**
     * 項目名を取得します。
     * @return 項目名
     */
    public String getItemname() {
        return itemname;
    }

    /**
     * 項目名を設定します。
     * @param itemname 項目名
     */
    public void setItemname(String itemname) {
        this.itemname = itemname;
    }
}
