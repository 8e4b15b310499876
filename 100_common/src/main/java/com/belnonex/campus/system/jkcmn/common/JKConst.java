/*
 * Holds constants shared by the screens and logic of this module, all public static final so they
 * are read without an instance. They fall into groups: pixel sizes and positions for the main
 * panel and pane and for the clear, confirm, move and count controls, with separate Y positions
 * for split and unsplit tab layouts; code values such as the main-duty and contract numbers, the
 * no-adjustment process value and the main-duty job code; slash-formatted date, year-month and
 * year bounds with a time input mask and its initial value; dummy fill strings, a comma delimiter,
 * property keys and display format names. Only the focus component list is built during class
 * initialization.
 */
package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** 
 * 健康保険システム共通定数
 *
 */
public class JKConst {
    
    /** メインパネルの幅*/
    public static final int MAINPANEL_WIDTH = 952;

    
    /** メインペインの高さ*/
    public static final int MAINPANE_HEIGHT = 573;
    
    /** メインペインの幅*/
    public static final int MAINPANE_WIDTH = 950;
    
    /** メインパネルの高さ*/
    public static final int MAINPANEL_HEIGHT = 573;
    
    /** クリアボタンX座標*/
    public static final int CLEARBUTTON_X = 699;
    
    /** クリアボタンY座標(タブ分割状態)*/
    public static final int CLEARBUTTON_SPLIT_Y = 380;
    
    /** クリアボタンY座標(タブ非分割状態)*/
    public static final int CLEARBUTTON_NOSPLIT_Y = 513;
    
    /** 確定ボタンX座標*/
    public static final int CONBUTTON_X = 783;
    
    /** 確定ボタンY座標(タブ分割状態)*/
    public static final int CONBUTTON_SPLIT_Y = 380;
    
    /** 確定ボタンY座標(タブ非分割状態)*/
    public static final int CONBUTTON_NOSPLIT_Y = 513;
    
    /** 移動ボタンの幅*/
    public static final int MOVEBUTTON_WIDTH = 108;
    
    /** 移動ボタンの高さ*/
    public static final int MOVEBUTTON_HEIGHT = 24;
    
    /** 前の項目ボタンのX座標*/
    public static final int PREBUTTON_X = 9;
    
    /** 前の項目ボタンのY座標*/
    public static final int PREBUTTON_Y = 380;
    
    /** 後の項目ボタンのX座標*/
    public static final int NEXTBUTTON_X = 210;
    
    /** 後の項目ボタンのY座標*/
    public static final int NEXTBUTTON_Y = 380;
    
    /** 件数表示ラベルの幅*/
    public static final int COUNTLABEL_WIDTH = 81;
    
    /** 件数表示ラベルの高さ*/
    public static final int COUNTLABEL_HEIGHT = 24;
    
    /** 件数表示ラベルのX座標*/
    public static final int COUNTLABEL_X = 123;
    
    /** 件数表示ラベルのY座標*/
    public static final int COUNTLABEL_Y = 380;
    
    /** 兼務番号_本務*/
    public static final Integer KENMUNO_HONMU = 0;

    /** 日付 下限値 */
    public static final String MINIMUM_DATE = "1753/01/01";

    /** 日付 上限値 */
    public static final String MAXIMUM_DATE = "9999/12/31";

    /** 年月 上限値 */
    public static final String MAXIMUM_YEAR_MONTH = "9999/12";

    /** 年 上限値 */
    public static final String MAXIMUM_YEAR = "9999";

    /** 時刻 入力フォーマット */
    public static final String FORMAT_TIME = "__:__";

    /** 時刻 初期値 */
    public static final String FORMAT_TIME_INITIAL = "00:00";
    
    /** 
     * 契約番号_非契約
     */
    public static final Integer KEYAK_NO_HIKEIYAKU = 0;
    
    /** 
     * 契約番号_開始
     */
    public static final Integer KEYAK_NO_START = 1;
    
    /**
     * ダミー値：Z
     */
    public static final String DUMMY_Z = "Z";

    /**
     * ダミー値：ZZ
     */
    public static final String DUMMY_ZZ = "ZZ";
    
    /** 支給処理_調整なし */
    public static final Integer SYOTCHRI_CHOSEINASI = 0;
    
    /** セパレータ */
    public static final String DELIMITER = ",";
    
    /** 職種コード_本務 */
    public static final String HONMU_JYUSYUCD = "20";
    
    /** 件名プロパティ：年号種別 */
    public static final String ERATYPEKN_KNPRP = "eratypekn";
    /** 件名プロパティ：日付表示形式 */
    public static final String DATEHKSKKN_KNPRP = "datehkskkn";
    
    
    /** 和暦の表示形式 */
    public static final String FORMAT_TYPE_SLASH = "slash";
    /** 和暦の表示形式 */
    public static final String FORMAT_TYPE_NENGAPPI = "nengappi";

    /**
     * フォーカス可能テーブルコンポーネントクラスリスト。
     * フォーカスが取れる場合がある可能性のあるコンポーネントクラスのリスト。
     */
    public static final List<Class> ALLOW_FOCUS_TABLE_COMP_LIST;
    static {
        // This static block runs once when the class is initialized and fills a temporary list, in
        // this order, with standard Swing component classes that can take focus and the
        // framework's two number spinner classes.
        List<Class> allowFocusCompListTemp = new ArrayList<Class>();
        allowFocusCompListTemp.add(JButton.class);
        allowFocusCompListTemp.add(JTextField.class);
        allowFocusCompListTemp.add(JCheckBox.class);
        allowFocusCompListTemp.add(JComboBox.class);
        allowFocusCompListTemp.add(JRadioButton.class);
        allowFocusCompListTemp.add(JTextArea.class);
        allowFocusCompListTemp.add(NumberSpinner.class);
        allowFocusCompListTemp.add(NumberIntegerSpinner.class);
        allowFocusCompListTemp.add(JFormattedTextField.class);
        // Only the unmodifiable view is published, so calling add or remove on the constant throws
        // UnsupportedOperationException; because the temporary list is local and referenced
        // nowhere else, the contents stay fixed after initialization.
        ALLOW_FOCUS_TABLE_COMP_LIST = Collections.unmodifiableList(allowFocusCompListTemp);
    }

}
