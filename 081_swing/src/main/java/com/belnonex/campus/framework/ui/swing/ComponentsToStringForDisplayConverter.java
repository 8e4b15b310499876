/*
 * Turns a Swing component, or any other object, into the text shown for it on screen. Objects that
 * implement DisplayableComponent supply their own text. Common Swing controls yield their text,
 * selection or value. Other components yield an empty string, and anything else falls back to
 * toString. Converters that read text, values or selections return an empty string when that value
 * is null.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextField;

/**
 *  swingのコンポーネントを画面表示用文字列に変換する.
 */
public final class ComponentsToStringForDisplayConverter {

    private final static String EMPTY = "";

    /**
     * The private constructor prevents instances; all members are static.
     */
    private ComponentsToStringForDisplayConverter() {

    }

    /**
     * 受け取ったオブジェクトから画面表示用の文字列を取得する
     * 
     * 
     * @param obj
     * @return 画面表示用文字列
     */
    public static String convertToString(Object obj) {
        Assert.notNull(obj,
                "objにnullを指定することはできません");
        // Checked first, so any object implementing DisplayableComponent, even a Swing control,
        // supplies its own text ahead of the type branches below.
        if (obj instanceof DisplayableComponent) {
            return ((DisplayableComponent) obj).toStringForDisplay();
        } else if (obj instanceof JComboBox) {
            return convertComboBoxToString((JComboBox) obj);
        } else if (obj instanceof JList) {
            return convertListToString((JList) obj);
        } else if (obj instanceof JTextField) {
            return convertTextFieldToString((JTextField) obj);
        } else if (obj instanceof JSpinner) {
            return convertSpinnerToString((JSpinner) obj);
        } else if (obj instanceof JButton) {
            return convertButtonToString((JButton) obj);
        } else if (obj instanceof JCheckBox) {
            return convertCheckBoxToString((JCheckBox) obj);
        } else if (obj instanceof JLabel) {
            return convertLabelToString((JLabel) obj);
        } else if (obj instanceof Component) {
            // Any other Component, for example a plain panel, shows as an empty string rather than
            // its toString.
            return EMPTY;
        }
        // Only objects that are not Components reach this fallback.
        return obj.toString();
    }

    /**
     * チェックボックスからの文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertCheckBoxToString(JCheckBox obj) {
        // Yields "true" or "false" from the selection state.
        return String.valueOf(obj.isSelected());
    }

    /**
     * ボタンからの文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertButtonToString(JButton obj) {
        if (obj.getText() == null) {
            return EMPTY;
        } else {
            return obj.getText();
        }
    }

    /**
     * スピナーからの文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertSpinnerToString(JSpinner obj) {
        // Shows the current model value through toString, so a number or date spinner shows that
        // value's default text.
        if (obj.getValue() == null) {
            return EMPTY;
        } else {
            return obj.getValue().toString();
        }
    }

    /**
     * テキストフィールド文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertTextFieldToString(JTextField obj) {
        if (obj.getText() == null) {
            return EMPTY;
        } else {
            return obj.getText();
        }
    }

    /**
     * リスト文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertListToString(JList obj) {
        // Each selected value is converted with toString and passed to
        // StringUtil.collectionToDelimitedList with a single space as the delimiter.
        if (obj.getSelectedValues() == null) {
            return EMPTY;
        } else {
            List<String> selectedValueList = new ArrayList<String>();
            for (Object selectedValue : obj.getSelectedValues()) {
                selectedValueList.add(selectedValue.toString());
            }
            return StringUtil.collectionToDelimitedList(selectedValueList,
                    " ");
        }
    }

    /**
     * コンボボックス文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertComboBoxToString(JComboBox obj) {
        // Shows the selected item's toString, so the item's class decides the displayed text.
        if (obj.getSelectedItem() == null) {
            return EMPTY;
        } else {
            return obj.getSelectedItem().toString();
        }
    }

    /**
     * ラベル文字列変換
     * @param obj
     * @return 文字列
     */
    private static String convertLabelToString(JLabel obj) {
        if (obj.getText() == null) {
            return EMPTY;
        } else {
            return obj.getText();
        }
    }
}
