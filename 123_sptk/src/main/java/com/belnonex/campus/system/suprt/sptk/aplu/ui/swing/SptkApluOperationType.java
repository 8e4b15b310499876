package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

/**
 * 申請単位画面の操作タイプを示すインタフェースです。
 *
 */
public interface SptkApluOperationType {

    /**
     * 操作タイプをセットします。
     *
     * @param operationType 操作タイプ
     */
    public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType);

}
