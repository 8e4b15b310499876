/*
 * Holds one screen item's number together with its operation-right code, and answers which of the
 * three rights that code grants by comparing it with one KubunCommon constant per check. Beans for
 * the same item are merged through append, which only ever raises the stored right, so folding
 * several beans for one item into one leaves the strongest right among them.
 */
package com.belnonex.campus.system.common.bean;

import com.belnonex.campus.domain.common.KubunCommon;

import java.io.Serializable;

public class ItemUseAuthorityBean  implements Serializable  {
    private static final long serialVersionUID = -2335166243471170585L;

    /** 項目 */
    private String itemNo;

    /** 操作権 */
    private String operatkn;

    /**
     * 項目を取得します。
     * @return  {@link #itemNo}
     */
    public String getItemNo() {
        return this.itemNo;
    }

    /**
     * 項目を設定します。
     * @param itemNo  設定する {@link #itemNo}
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * 操作権を取得します。
     * @return  {@link #operatkn}
     */
    public String getOperatkn() {
        return this.operatkn;
    }

    /**
     * 操作権を設定します。
     * @param operatkn  設定する {@link #operatkn}
     */
    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }

    /**
     * 編集可能。
     * @return    true：編集可能
     */
    public boolean isUpdate() {
        if (KubunCommon.OPERATE_UPDATE.valueEquals(this.getOperatkn())) {
            return true;
        }
        return false;
    }

    /**
     * 参照可能。
     * @return    true：参照可能
     */
    public boolean isReference() {
        if (KubunCommon.OPERATE_REFERENCE.valueEquals(this.getOperatkn())) {
            return true;
        }
        return false;
    }

    /**
     * 使用不可。
     * @return    true：使用不可
     */
    public boolean isNG() {
        if (KubunCommon.OPERATE_NG.valueEquals(this.getOperatkn())) {
            return true;
        }
        return false;
    }

    /**
     * 同じ項目の場合に、権限のより大きい方を残します。
     * @param    itemUseAuthorityBean 続く項目
     */
    public void append(ItemUseAuthorityBean itemUseAuthorityBean) {
        // アイテムは違う場合に、または前者の権限が後者以上の場合に、前者の値を残す。
        // (編集可能＞参照可能＞使用不可)
        if (!this.getItemNo().equals(itemUseAuthorityBean.getItemNo())) {
            // The item number of this bean must be non-null, because equals is called on it. A
            // bean for a different item leaves this one unchanged.
            return;
        } else if (this.isReference() && itemUseAuthorityBean.isUpdate()) {
            // Only upgrades happen. For example, this reference plus an incoming update becomes
            // update. This update plus an incoming reference or NG falls through to the final
            // branch and stays as it is, and so does any code that matches none of the three
            // rights.
            this.setOperatkn(itemUseAuthorityBean.getOperatkn());
        } else if (this.isNG()
                && (itemUseAuthorityBean.isUpdate() || itemUseAuthorityBean.isReference())) {
            this.setOperatkn(itemUseAuthorityBean.getOperatkn());
        } else {
            return;
        }
    }
}
