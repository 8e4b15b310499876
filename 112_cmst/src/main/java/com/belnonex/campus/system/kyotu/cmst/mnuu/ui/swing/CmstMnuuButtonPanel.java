/*
 * Builds a 72 by 21 pixel strip holding three small buttons side by side, each created lazily by
 * its getter and labelled through a message key. The constructor runs initialize, which calls
 * every getter once, so the buttons exist as soon as the panel is constructed. Later getter calls
 * return the same instances, so listeners can be attached to them from outside.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;

/**
 * 制御マスタ　メニュー情報ボタンパネルクラス。<br>
 * 
 */
public class CmstMnuuButtonPanel extends CPanel {

    /** 変更可能ボタン。 */
    private CButton updateEnableButton = null;
    /** 参照可能ボタン。 */;
    private CButton referEnableButton = null;
    /** 承認権限利用。 */;
    private CButton disapproveButton = null;
    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = -4143491599395081709L;

    /**
     * コンストラクタ。<br>
     */
    public CmstMnuuButtonPanel() {
        super();
        initialize();
    }

    /**
     * 画面情報初期化。<br>
     * 
     */
    protected void initialize() {
        // The width of 72 is exactly three buttons of 24 pixels placed at x = 0, 24 and 48, all 21
        // pixels high.
        this.setSize(new Dimension(72, 21));
        this.setPreferredSize(new Dimension(72, 21));
        this.add(getUpdateEnableButton(), null);
        this.add(getReferEnableButton(), null);
        this.add(getDisapproveButton(), null);
    }

    /**
     * 変更可能設定ボタン取得。<br>
     * 
     * @return CButton 変更可能設定ボタンインスタンス
     */
    protected CButton getUpdateEnableButton() {
        // Created on the first call only; the same button is returned afterwards, so the settings
        // in this block are applied once.
        if (updateEnableButton == null) {
            updateEnableButton = new CButton();
            updateEnableButton.setLocation(new Point(0, 0));
            updateEnableButton.setSize(new Dimension(24, 21));
            updateEnableButton.setMessage("cmstmnuu.button.updateenable");
            // One-pixel insets leave room for the label inside a button only 24 pixels wide.
            updateEnableButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return updateEnableButton;
    }

    /**
     * 参照可能設定ボタン取得。<br>
     * 
     * @return CButton 参照可能設定ボタンインスタンス
     */
    protected CButton getReferEnableButton() {
        if (referEnableButton == null) {
            referEnableButton = new CButton();
            referEnableButton.setLocation(new Point(24, 0));
            referEnableButton.setSize(new Dimension(24, 21));
            referEnableButton.setMessage("cmstmnuu.button.referenable");
            referEnableButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return referEnableButton;
    }
    
    /**
     * 承認権限利用設定ボタン取得。<br>
     * 
     * @return CButton 承認権限利用設定ボタンインスタンス
     */
    protected CButton getDisapproveButton() {
        if (disapproveButton == null) {
            disapproveButton = new CButton();
            // Third slot: it starts at 48, where the refer button (24 + 24) ends.
            disapproveButton.setLocation(new Point(48, 0));
            disapproveButton.setSize(new Dimension(24, 21));
            disapproveButton.setMessage("cmstmnuu.button.disapprove");
            disapproveButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return disapproveButton;
    }

}
