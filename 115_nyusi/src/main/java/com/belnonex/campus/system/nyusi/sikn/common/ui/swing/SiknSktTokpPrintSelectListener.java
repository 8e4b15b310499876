package com.belnonex.campus.system.nyusi.sikn.common.ui.swing;

import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;

import java.util.EventListener;

/**
 * 種類選択時のリスナーです.<br>
 */
public interface SiknSktTokpPrintSelectListener extends EventListener {

    /**
     * ラジオボタンが選択された時に呼ばれます.<br>
     *
     * @param selectOutputSyuturyokuType
     *            選択された出力種別
     */
    public void selected(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE selectOutputSyuturyokuType);
}
