/*
 * Stacks three buttons, labelled from the ysmgmyku.button.updateenable, referenable and disapprove
 * messages, in a 21 by 63 column. Each button is built lazily by its getter with a one-pixel
 * margin. Callers attach behaviour only through the three addActionListener methods. setEnabled is
 * overridden so that enabling or disabling the panel switches all three buttons together.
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
 * 予算権限マトリクス 縦ボタンパネル
 *
 */
public class YsmgMykuVerticalButtonPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4403568948795725876L;

    /** 余白サイズ */
    private static final Insets MARGIN = new Insets(1, 1, 1, 1);

    /** 更新可ボタン */
    private CButton oneButton;

    /** 参照可ボタン */
    private CButton twoButton;

    /** 否認ボタン */
    private CButton eraseButton;

    /**
     * 予算権限マトリクス 縦ボタン群コンストラクタ
     */
    public YsmgMykuVerticalButtonPanel() {
        super();
        // 初期化
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The 63-pixel height holds three buttons placed 21 pixels apart, at y 0, 21 and 42.
        setSize(new Dimension(21, 63));
        setPreferredSize(new Dimension(21, 63));
        add(getOneButton(), null);
        add(getTwoButton(), null);
        add(getEraseButton(), null);
    }

    /**
     * 更新可ボタンを返す
     * 
     * @return 更新可ボタン
     */
    protected CButton getOneButton() {
        if (oneButton == null) {
            oneButton = new CButton();
            // Width 21 matches the panel, and the height comes from HJConst.INPUT_FIELD_HEIGHT.
            // The single MARGIN instance is shared by all three buttons.
            oneButton.setLocation(new Point(0, 0));
            oneButton.setSize(new Dimension(21,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // メッセージ設定
            oneButton.setMessage("ysmgmyku.button.updateenable");
            // マージン設定
            oneButton.setMargin(MARGIN);
        }
        return oneButton;
    }

    /**
     * 参照可ボタンを返す
     * 
     * @return 参照可ボタン
     */
    protected CButton getTwoButton() {
        if (twoButton == null) {
            twoButton = new CButton();
            // Second slot, 21 pixels below the first button.
            twoButton.setLocation(new Point(0, 21));
            twoButton.setSize(new Dimension(21,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // メッセージ設定
            twoButton.setMessage("ysmgmyku.button.referenable");
            // マージン設定
            twoButton.setMargin(MARGIN);
        }
        return twoButton;
    }

    /**
     * 否認ボタンを返す
     * 
     * @return 否認ボタン
     */
    protected CButton getEraseButton() {
        if (eraseButton == null) {
            eraseButton = new CButton();
            // Third slot at y 42, the last 21-pixel step that fits in the panel's 63 pixels.
            eraseButton.setLocation(new Point(0, 42));
            eraseButton.setSize(new Dimension(21,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // メッセージ設定
            eraseButton.setMessage("ysmgmyku.button.disapprove");
            // マージン設定
            eraseButton.setMargin(MARGIN);
        }
        return eraseButton;
    }

    /**
     * 更新可ボタンにListenerを通知させる
     * 
     * @param l ActionListener
     */
    protected void addActionListenerOneButton(ActionListener l) {
        // Listeners are only added through these methods; the panel itself registers no click
        // handling on any button.
        getOneButton().addActionListener(l);
    }

    /**
     * 参照可ボタンにListenerを通知させる
     * 
     * @param l ActionListener
     */
    protected void addActionListenerTwoButton(ActionListener l) {
        getTwoButton().addActionListener(l);
    }

    /**
     * 否認ボタンにListenerを通知させる
     * 
     * @param l ActionListener
     */
    protected void addActionListenerEraseButton(ActionListener l) {
        getEraseButton().addActionListener(l);
    }

    /*
     * (非 Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean b) {
        // 可否制御
        getOneButton().setEnabled(b);
        // super.setEnabled is not called, so only the three buttons change and the panel's own
        // enabled property stays as it was.
        getTwoButton().setEnabled(b);
        getEraseButton().setEnabled(b);
    }
}
// End of File
