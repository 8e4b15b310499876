/*
 * Builds the pair of view-allowed and view-denied buttons placed under each category column of the
 * matrix screen. The buttons are stacked vertically, created lazily on first access, and listeners
 * reach them only through the two registration methods that ChtkYkwuTableColumnHeaderPanel calls.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Insets;
import java.awt.event.ActionListener;

/**
 * CHTK役割データ更新
 * [マトリクス設定画面] カテゴリボタンクラス
 * 閲覧可,閲覧不可ボタン
 * 
 * 
 */
public class ChtkYkwuColButtonPanel extends CPanel {

    /** シリアル ID */
    private static final long serialVersionUID = 5512186339113292172L;

    /** 閲覧可ボタン */
    private CButton possibleButton;

    /** 閲覧不可ボタン */
    private CButton impossibleButton;

    /**
     * This is the default constructor
     */
    public ChtkYkwuColButtonPanel() {
        super();
        // Creates and adds both buttons as soon as the panel is constructed, so later getter calls
        // return these same instances.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // カテゴリ名称ボタンとの兼ね合いを見て要調整
        setSize(new java.awt.Dimension(35, 42));
        // The set height of 42 is exactly two 21-pixel buttons, while the preferred height of 63
        // leaves room for a third row.
        setPreferredSize(new java.awt.Dimension(35, 63));
        add(getPossibleButton(), null);
        add(getImpossibleButton(), null);
    }

    /**
     * 閲覧可ボタンを返します
     *
     * @return possibleButton
     */
    protected CButton getPossibleButton() {
        // Lazy creation: the first call builds and configures the button, and every later call
        // returns the cached instance.
        if (possibleButton == null) {
            possibleButton = new CButton();
            possibleButton.setLocation(new java.awt.Point(0, 0));
            possibleButton.setSize(new java.awt.Dimension(35, 21));
            // The label comes from the message key rather than from literal text.
            possibleButton.setMessage("chtkykwu.button.possible");
            // A 1-pixel margin leaves as much of the 35-pixel width as possible for the label.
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
            // Placed at y 21, directly under the 21-pixel-high allowed button.
            impossibleButton.setLocation(new java.awt.Point(0, 21));
            impossibleButton.setSize(new java.awt.Dimension(35, 21));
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
        // Going through the getter means a listener can be added even before initialize has run,
        // without creating a second button.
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
