/*
 * Stacks three square buttons in a 21-pixel-wide strip that the column header places under the
 * kind's name: update allowed, reference allowed and not allowed. The buttons are created lazily
 * by their getters and added once in initialize. Callers attach behaviour only through the three
 * addActionListener methods, each of which hands the listener to its matching button.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * カテゴリー使用権限設定TABLE列用 列ヘッダパネルで利用する ボタンパネル
 */
public class CmstCtguVerticalButtonPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 8184763235233665665L;

    /** 更新可能ボタン */
    private CButton updateEnableButton = null;

    /** 参照可能ボタン */
    private CButton referEnableButton = null;

    /** 不許可ボタン */
    private CButton disapproveButton = null;

    /**
     * コンストラクタ
     */
    public CmstCtguVerticalButtonPanel() {
        // All three buttons exist once the constructor returns, so the listener methods can be
        // called right away.
        super();
        initialize();
    }

    /**
     * GUI初期化
     */
    protected void initialize() {
        // A height of 63 holds three 21-pixel buttons stacked at y 0, 21 and 42. Resizing one
        // button means moving those below it and changing this height, as well as the 63 used by
        // the header panel.
        this.setSize(new Dimension(21, 63));
        this.setPreferredSize(new Dimension(21, 63));
        this.add(getUpdateEnableButton(), null);
        this.add(getReferEnableButton(), null);
        this.add(getDisapproveButton(), null);
    }

    /**
     * 更新可能ボタンの取得
     *
     * @return 更新可能ボタン
     */
    protected CButton getUpdateEnableButton() {
        if (this.updateEnableButton == null) {
            this.updateEnableButton = new CButton();
            this.updateEnableButton.setLocation(new Point(0, 0));
            this.updateEnableButton.setSize(new Dimension(21, 21));
            this.updateEnableButton.setMessage("cmstmnuu.button.updateenable");
            // Margins of 1 leave nearly the whole 21-pixel square for the button's text; the other
            // two buttons use the same margins.
            this.updateEnableButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return this.updateEnableButton;
    }

    /**
     * 参照可能ボタンの取得
     *
     * @return 参照可能ボタン
     */
    protected CButton getReferEnableButton() {
        if (this.referEnableButton == null) {
            this.referEnableButton = new CButton();
            this.referEnableButton.setLocation(new Point(0, 21));
            this.referEnableButton.setSize(new Dimension(21, 21));
            this.referEnableButton.setMessage("cmstmnuu.button.referenable");
            this.referEnableButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return this.referEnableButton;
    }

    /**
     * 不許可ボタンの取得
     *
     * @return 不許可ボタン
     */
    protected CButton getDisapproveButton() {
        if (this.disapproveButton == null) {
            this.disapproveButton = new CButton();
            this.disapproveButton.setLocation(new Point(0, 42));
            this.disapproveButton.setSize(new Dimension(21, 21));
            this.disapproveButton.setMessage("cmstmnuu.button.disapprove");
            this.disapproveButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return this.disapproveButton;
    }

    /**
     * 更新可能ボタンにアクションリスナーを設定
     *
     * @param listener アクションリスナー
     */
    protected void addActionListenerUpdateEnableButton(ActionListener listener) {
        // Swing keeps every listener added, so calling this twice makes one click run both.
        this.getUpdateEnableButton().addActionListener(listener);
    }

    /**
     * 参照可能ボタンにアクションリスナーを設定
     *
     * @param listener アクションリスナー
     */
    protected void addActionListenerReferEnableButton(ActionListener listener) {
        this.getReferEnableButton().addActionListener(listener);
    }

    /**
     * 不許可ボタンにアクションリスナーを設定
     *
     * @param listener アクションリスナー
     */
    protected void addActionListenerDisapproveButton(ActionListener listener) {
        this.getDisapproveButton().addActionListener(listener);
    }
}
