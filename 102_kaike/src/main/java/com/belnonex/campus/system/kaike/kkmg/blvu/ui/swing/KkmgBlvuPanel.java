/*
 * Plugs this module's detail panel into the shared department maintenance panel by overriding
 * getHojnBlvuDetailInfoPanel. The parent's layout and mapping code then work on a
 * KkmgBlvuDetailInfoPanel with its extra level-dependent combos.
 */
package com.belnonex.campus.system.kaike.kkmg.blvu.ui.swing;

import com.belnonex.campus.system.hojin.hojn.blvu.ui.swing.HojnBlvuDetailInfoPanel;
import com.belnonex.campus.system.hojin.hojn.blvu.ui.swing.HojnBlvuPanel;

/**
 * 部門保守/入力画面<br>
 * <p>
 * 共通の部門保守/入力画面を継承したKkmg部門保守/入力Panelクラスです。<br>
 * Kkmg部門保守/入力Panelクラスです。
 * HojnBlvuPanelがプロパティ、ラベル名を保持しているため、ここではオーバライドによるBean取得のみを行う。<br>
 * ※HojnBlvuPanel「getHojnBlvuDetailInfoPanel」メソッドを要オーバライド
 */
public class KkmgBlvuPanel extends HojnBlvuPanel {

    /** 定数 serialVersionUID */
    private static final long serialVersionUID = -5909091062265237955L;

    /** 詳細情報パネル */
    private KkmgBlvuDetailInfoPanel kkmgBlvuDetailInfoPanel;

    /**
     *
     * {@inheritDoc}
     * */
    protected HojnBlvuDetailInfoPanel getHojnBlvuDetailInfoPanel() {

        // Created on the first call and reused afterwards, so every parent call gets the same
        // panel and its component state.
        if (kkmgBlvuDetailInfoPanel == null) {
            kkmgBlvuDetailInfoPanel = new KkmgBlvuDetailInfoPanel();
        }

        return kkmgBlvuDetailInfoPanel;
    }
}
