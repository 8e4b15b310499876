/*
 * Wraps a Tyusn copy with a fixed flag that marks a row which cannot be moved. The constructor
 * copies every property of the given Tyusn via PropertyUtil, and fixed starts as false until
 * setFixed is called.
 */
package com.belnonex.campus.system.kyomu.risy.tysu.bean;

import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 修正可否を持つ抽選成績<br>
 * 抽選開始画面のターゲットパネルで、移動できない行を示すために使用します。
 * 
 */
public class FixableTyusn extends Tyusn {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -1837140566205927214L;

    /** 修正不可フラグ **/
    private boolean fixed;

    /**
     * 抽選成績の値を引き継いで生成します。
     * 
     * @param tyusn 抽選成績
     */
    public FixableTyusn(Tyusn tyusn) {
        // this is the copy target and tyusn the source. The fixed field is not touched here, so it
        // keeps its default of false.
        PropertyUtil.copyProperty(this, tyusn);
    }

    /**
     * 修正不可かを返します。
     * 
     * @return 修正不可の場合true
     */
    public boolean isFixed() {
        return fixed;
    }

    /**
     * 修正不可かを設定します。
     * 
     * @param fixed 修正不可の場合true
     */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
