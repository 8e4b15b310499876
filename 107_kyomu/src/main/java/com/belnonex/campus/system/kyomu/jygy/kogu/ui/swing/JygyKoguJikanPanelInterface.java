package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

/**
 * 更新処理の時間割情報Panelインタフェースです。
 */
public interface JygyKoguJikanPanelInterface {

}
