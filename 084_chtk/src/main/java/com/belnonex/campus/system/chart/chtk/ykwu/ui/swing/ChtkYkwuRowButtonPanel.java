/*
 * Builds the pair of view-allowed and view-denied buttons placed at the start of each matrix row.
 * The two buttons sit side by side, are created lazily on first access, and listeners are added
 * through the two registration methods.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Insets;
import java.awt.event.ActionListener;

/**
 * CHTK役割データ更新
 * [マトリクス設定画面] 行ボタンクラス
 * 閲覧可,閲覧不可ボタン
 * 
 * 
 */
public class ChtkYkwuRowButtonPanel extends CPanel {

    /** シリアル ID */
    private static final long serialVersionUID = 5609469870420769051L;

    /** 閲覧可ボタン */
    private CButton possibleButton;

    /** 閲覧不可ボタン */
    private CButton impossibleButton;

    /**
     * This is the default constructor
     */
    public ChtkYkwuRowButtonPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {

        // The width of 48 is exactly two 24-pixel buttons, while the preferred width of 72 leaves
        // room for a third.
        this.setSize(new java.awt.Dimension(48, 21));
        this.setPreferredSize(new java.awt.Dimension(72, 21));
        this.add(getPossibleButton(), null);
        this.add(getImpossibleButton(), null);
    }

    /**
     * 閲覧可ボタンを返します
     *
     * @return possibleButton
     */
    protected CButton getPossibleButton() {
        // Lazy creation: the button is configured once and cached for every later call.
        if (possibleButton == null) {
            possibleButton = new CButton();
            possibleButton.setLocation(new java.awt.Point(0, 0));
            possibleButton.setSize(new java.awt.Dimension(24, 21));
            // The label comes from the same message key as the column button panel.
            possibleButton.setMessage("chtkykwu.button.possible");
            possibleButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return possibleButton;
    }

    /**
     * 閲覧不可ボタンを返します
     *
     * @return impossibleButton
     */
    protected CButton getImpossibleButton() {
        if (impossibleButton == null) {
            impossibleButton = new CButton();
            // Placed at x 24, directly to the right of the 24-pixel-wide allowed button.
            impossibleButton.setLocation(new java.awt.Point(24, 0));
            impossibleButton.setSize(new java.awt.Dimension(24, 21));
            impossibleButton.setMessage("chtkykwu.button.impossible");
            impossibleButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return impossibleButton;
    }

    /**
     * 閲覧可ボタン押下のアクションリスナを登録します
     *
     * @param l アクションリスナ
     */
    protected void addActionListenerPossibleButton(ActionListener l) {
        // Going through the getter makes sure the listener lands on the cached button, even if
        // initialize has not created it yet.
        getPossibleButton().addActionListener(l);
    }

    /**
     * 閲覧不可ボタン押下のアクションリスナを登録します
     *
     * @param l アクションリスナ
     */
    protected void addActionListenerImpossibleButton(ActionListener l) {
        getImpossibleButton().addActionListener(l);
    }
}
