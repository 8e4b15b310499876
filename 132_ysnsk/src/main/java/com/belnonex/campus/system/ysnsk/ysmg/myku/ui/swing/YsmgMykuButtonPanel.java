/*
 * Builds a fixed strip of three narrow buttons placed side by side. It lets callers attach a
 * listener to each button and enable or disable all three together. The getters create the buttons
 * lazily, so the listener hooks and setEnabled act on the same instances that initialize adds,
 * whichever is called first.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * ボタンパネル
 */
public class YsmgMykuButtonPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2914749999573082632L;

    /**
     * ボタン際
     */
    private static final Insets MARGIN = new Insets(1, 1, 1, 1);

    /**
     * 予算枠ボタン
     */
    private CButton oneButton = null;

    /**
     * 予算枠照会ボタン
     */
    private CButton twoButton = null;

    /**
     * 予算枠不可ボタン
     */
    private CButton eraseButton = null;

    /**
     * コンストラクタ
     */
    public YsmgMykuButtonPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 72 px is exactly three 24-px buttons. Setting both size and preferred size keeps the
        // panel at that width whether its parent places it directly or through a layout manager.
        this.setSize(new Dimension(72, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPreferredSize(new Dimension(72, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.add(getOneButton(), null);
        this.add(getTwoButton(), null);
        this.add(getEraseButton(), null);
    }

    /**
     * 予算枠ボタンを取得します。
     * @return CButton
     */
    protected CButton getOneButton() {
        if (oneButton == null) {
            oneButton = new CButton();
            // The buttons sit at x=0, 24 and 48, each 24 px wide. They therefore touch without
            // gaps and fill the 72-px panel edge to edge.
            oneButton.setLocation(new Point(0, 0));
            oneButton.setSize(new Dimension(24, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            oneButton.setMessage("ysmgmyku.button.updateenable");
            // One-pixel margins on every side leave nearly all of the 24-px width for the caption.
            oneButton.setMargin(MARGIN);
        }
        return oneButton;
    }

    /**
     * 予算枠照会ボタンを取得します。
     * @return CButton
     */
    protected CButton getTwoButton() {
        if (twoButton == null) {
                twoButton = new CButton();
                twoButton.setLocation(new Point(24, 0));
                twoButton.setSize(new Dimension(24, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                twoButton.setMessage("ysmgmyku.button.referenable");
                twoButton.setMargin(MARGIN);
        }
        return twoButton;
    }

    /**
     * 予算枠不可ボタンを取得します。
     * @return CButton
     */
    protected CButton getEraseButton() {
        if (eraseButton == null) {
            eraseButton = new CButton();
            eraseButton.setLocation(new Point(48, 0));
            eraseButton.setSize(new Dimension(24, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            eraseButton.setMessage("ysmgmyku.button.disapprove");
            eraseButton.setMargin(MARGIN);
        }
        return eraseButton;
    }

    /**
     * ボタン1 のアクションリスナーを設定します。
     * @param listener ActionListener
     */
    protected void addActionListenerOneButton(ActionListener listener) {
        // Goes through the getter, so the listener lands on the same button instance whether this
        // is called before or after initialize.
        getOneButton().addActionListener(listener);
    }

    /**
     * ボタン2 のアクションリスナーを設定します。
     * @param listener ActionListener
     */
    protected void addActionListenerTwoButton(ActionListener listener) {
        getTwoButton().addActionListener(listener);
    }

    /**
     * ボタン3 のアクションリスナーを設定します。
     * @param listener ActionListener
     */
    protected void addActionListenerEraseButton(ActionListener listener) {
        getEraseButton().addActionListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the three buttons change state. super.setEnabled is not called, so the panel's own
        // enabled flag stays as it was.
        getOneButton().setEnabled(enabled);
        getTwoButton().setEnabled(enabled);
        getEraseButton().setEnabled(enabled);
    }
}
