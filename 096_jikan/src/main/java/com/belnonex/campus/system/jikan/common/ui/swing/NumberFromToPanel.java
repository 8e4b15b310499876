/*
 * Lets the user enter an integer range as two spinners separated by a label, and reports an error
 * when the start exceeds the end. Both spinners are created lazily with MIN_VALUE, MAX_VALUE and
 * 1, and are placed at fixed bounds by initialize, which the constructor runs. verify compares
 * their current values and attaches any message to the end spinner. setMappingPropertyNames gives
 * each spinner the property it maps.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 数値from数値to表示パネルクラス。
 */
public class NumberFromToPanel extends CPanel implements StateVerifiable {

    /** 最小値 */
    public static final int MIN_VALUE = 1;

    /** 最大値 */
    public static final int MAX_VALUE = 9999;

    /**
     * {@serial}
     */
    private static final long serialVersionUID = 1808840837964117863L;

    /** 数値from項目名 */
    private CLabel fromLabel;

    /** 数値from */
    private NumberIntegerSpinner fromSpinner;

    /** 数値to */
    private NumberIntegerSpinner toSpinner;

    /**
     * コンストラクタ。
     * 
     */
    public NumberFromToPanel() {
        super();

        // 初期化処理
        initialize();
    }

    /**
     * 初期化処理。
     * 
     */
    private void initialize() {

        /* パネルの設定 */
        setSize(new Dimension(130, 21));
        // The children sit at fixed x positions: start spinner 2 to 52, label 56 to 76, end
        // spinner 80 to 130, matching the 130-pixel width.
        setPreferredSize(new Dimension(130, 21));

        /* ラベルの設定 */
        fromLabel = new CLabel();
        fromLabel.setBounds(new Rectangle(56, 0, 20, 21));
        fromLabel.setMessage("\uff5e");

        // Children are added left to right as they appear on screen.
        add(getFromSpinner(), null);
        add(fromLabel, null);
        add(getToSpinner(), null);
    }

    /**
     * 画面項目：数値FromのSpinnerを取得する。
     * 
     * @return 画面項目：数値FromのSpinner
     */
    public NumberIntegerSpinner getFromSpinner() {
        if (fromSpinner == null) {
            // Each spinner gets its own bounds, so the two are independent instances.
            fromSpinner = new NumberIntegerSpinner(null, MIN_VALUE, MAX_VALUE, 1);
            fromSpinner.setBounds(new Rectangle(2, 2, 50, 19));
        }
        return fromSpinner;
    }

    /**
     * 画面項目：数値ToのSpinnerを取得する。
     * 
     * @return 画面項目：数値ToのSpinner
     */
    public NumberIntegerSpinner getToSpinner() {
        if (toSpinner == null) {
            toSpinner = new NumberIntegerSpinner(null, MIN_VALUE, MAX_VALUE, 1);
            toSpinner.setBounds(new Rectangle(80, 2, 50, 19));
        }
        return toSpinner;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The range is compared only when both spinners hold a value, so an empty side always
        // passes.
        boolean result = true;

        // 数値Fromが数値Toより大きい場合、エラー
        if (getFromSpinner().getIntegerValue() != null && getToSpinner().getIntegerValue() != null
            && getFromSpinner().getIntegerValue().intValue() > getToSpinner().getIntegerValue().intValue()) {
            // The panel's component name is the single message parameter. From 10 and to 5 fails,
            // but from 5 and to 5 passes because the test is strict.
            Object[] params = new Object[] {getName()};
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getToSpinner(),
                MessageManager.getMessage("KyKrComn.error.numberRange", params), MessageLevel.ERROR)});
            // Leaves result false; nothing later can set it back to true.
            result &= false;
        }

        return result;
    }

    /**
     * マッピング先のプロパティに対応した名前を設定する。
     * 
     * @param fromPropertyName 数値from プロパティ名
     * @param toPropertyName 数値to プロパティ名
     */
    public void setMappingPropertyNames(String fromPropertyName, String toPropertyName) {
        // Each spinner keeps its own mapping name, so the two ends map to separate properties.
        getFromSpinner().setMappingPropertyName(fromPropertyName);
        getToSpinner().setMappingPropertyName(toPropertyName);
    }
}
