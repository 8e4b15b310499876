package com.belnonex.campus.system.kyuyo.syoy.kkku.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 教職員給与のインターフェースになります。
 *
 */
public interface SyoyKkkuPanelInterface {
    /**
     * 初期化を行う。
     * @param jkysykbaseres
     * @param jsyrdy
     * @param syorinen
     */
    public void init(JKysykBaseResponse jkysykbaseres,JSyrdy jsyrdy,String syorinen);
}
