/*
 * Lays out a single 754×22 row of three category combo boxes, a year spinner and a "年度変更" button,
 * placed left to right at fixed positions. The constructor calls initialize, which adds each
 * control through its lazy getter, so every field is non-null once construction finishes.
 * Subclasses can override a protected getter to adjust a control before it is added.
 * setInputRequired pushes one required flag to all three combos and the spinner together, and
 * isInputRequired reads it back from the first combo only. No listeners are attached here, so
 * filling the combos and reacting to the button are left to callers of the getters.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 業種コードコンボボックスに関係する項目をまとめて表示するPanel<BR>
 * 業種コードのコンボボックス3つ、年度変更ボタンを配置
 */
public class GyosyuComboPanel extends CPanel {

    /**
     * @serial
     */
    private static final long serialVersionUID = 2187286920676936797L;

    /**
     * 大業種コンボ
     */
    private CComboBox gyosycd1Box;

    /**
     * 中業種コンボ
     */
    private CComboBox gyosycd2Box;

    /**
     * 小業種コンボ
     */
    private CComboBox gyosycd3Box;

    /**
     * 年度スピンパネル
     */
    private YearSpinnerPanel yearSpinnerPanel;

    /**
     * 年度変更ボタン
     */
    private CButton cButton;

    /**
     * This is the default constructor
     */
    public GyosyuComboPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(754, 22));
        this.setPreferredSize(new Dimension(754, 22));
        this.add(getGyosycd1Box(), null);
        this.add(getGyosycd2Box(), null);
        this.add(getGyosycd3Box(), null);
        this.add(getYearSpinnerPanel(), null);
        this.add(getCButton(), null);
    }

    /**
     * 大業種コンボを取得
     * 
     * @return 大業種コンボ
     */
    protected CComboBox getGyosycd1Box() {
        if (gyosycd1Box == null) {
            gyosycd1Box = new CComboBox();
            // Each box starts one pixel left of where the previous one ends (0+134=134 vs 133,
            // 133+206=339 vs 338, 338+305=643 vs 642), so neighbouring borders overlap by one
            // pixel.
            gyosycd1Box.setLocation(new Point(0, 0));
            gyosycd1Box.setInputRequired(false);
            gyosycd1Box.setSize(new Dimension(134, 21));
        }
        return gyosycd1Box;
    }

    /**
     * 入力必須ステータスを指定（全てのコンボが連動）
     * 
     * @param blnRequired
     */
    public void setInputRequired(boolean blnRequired) {
        // Reads the combo fields directly rather than through their getters, so it depends on the
        // constructor's initialize having already created them; the spinner is reached through its
        // getter.
        gyosycd1Box.setInputRequired(blnRequired);
        gyosycd2Box.setInputRequired(blnRequired);
        gyosycd3Box.setInputRequired(blnRequired);
        getYearSpinnerPanel().setInputRequired(blnRequired);
    }

    /**
     * 入力必須ステータスを返す（大業種コンボの状態）
     * 
     * @return 入力必須かどうか
     */
    public boolean isInputRequired() {
        // This single flag agrees with the other controls only while no combo's flag is changed on
        // its own through a protected getter.
        return gyosycd1Box.isInputRequired();
    }

    /**
     * 中業種コンボを取得
     * 
     * @return 中業種コンボ
     */
    protected CComboBox getGyosycd2Box() {
        if (gyosycd2Box == null) {
            gyosycd2Box = new CComboBox();
            gyosycd2Box.setLocation(new Point(133, 0));
            gyosycd2Box.setInputRequired(false);
            gyosycd2Box.setSize(new Dimension(206, 21));
        }
        return gyosycd2Box;
    }

    /**
     * 小業種コンボを取得
     * 
     * @return 小業種コンボ
     */
    protected CComboBox getGyosycd3Box() {
        if (gyosycd3Box == null) {
            gyosycd3Box = new CComboBox();
            gyosycd3Box.setLocation(new Point(338, 0));
            gyosycd3Box.setInputRequired(false);
            gyosycd3Box.setSize(new Dimension(305, 21));
        }
        return gyosycd3Box;
    }

    /**
     * 年度スピンパネルを取得
     * 
     * @return 年度スピンパネル
     */
    protected YearSpinnerPanel getYearSpinnerPanel() {
        if (yearSpinnerPanel == null) {
            yearSpinnerPanel = new YearSpinnerPanel();
            yearSpinnerPanel.setBounds(new Rectangle(642, 0, 51, 21));
        }
        return yearSpinnerPanel;
    }

    /**
     * 年度変更ボタンを取得
     * 
     * @return 年度変更ボタン
     */
    protected CButton getCButton() {
        if (cButton == null) {
            cButton = new CButton();
            // Starts right after the spinner (642+51=693); with its 60px width it ends at 753,
            // inside the 754px panel.
            cButton.setLocation(new Point(693, 0));
            cButton.setMargin(new Insets(1, 1, 1, 1));
            cButton.setText("年度変更");
            cButton.setSize(new Dimension(60, 21));
        }
        return cButton;
    }

}
