/*
 * Holds screen layout numbers as strings: a divider position, button coordinates, a table row
 * height and text field widths. getValue returns the text and getIntValue parses it to an int.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import com.belnonex.campus.framework.util.Assert;

/**
 * 申請共通 定数クラス
 *
 */
public enum YSConst {
    /** 修正画面のエリア間境界線のデフォルト位置(DividerLocation)*/
    SINSE_UPDATE_PANEL_DIVIDER_LOCATION("660"),

    //================================
    // 申請メンテナンスの保存ボタン・修正ボタン
    //================================
    /**登録ボタンの横軸*/
    SAVEBUTTON_X("623"),

    /**登録ボタンの縦軸*/
    SAVEBUTTON_Y("510"),

    /**修正ボタンの横軸*/
    UPDATEBUTTON_X("782"),

    /**修正ボタンの縦軸*/
    UPDATEBUTTON_Y("510"),

    /**テーブルの行の高さ*/
    TABLE_ROW_HIGHT("21"),

    /**50文字の全角枠*/
    TEXT_ZEN_WIDTH_50("605"),

    /**60文字の全角枠*/
    TEXT_ZEN_WIDTH_60("725");

    /** 値*/
    private final String value;

    /**
     * コンストラクタ
     * @param value 値
     */
    private YSConst(String value) {
        // Every constant must supply a value, and a null fails this assertion when the enum class
        // initializes.
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * 値を取得します。
     * @return 値
     */
    public String getValue() {
        return this.value;
    }

    public int getIntValue() {
        // Each constant here holds plain decimal digits, so the parse succeeds, e.g. SAVEBUTTON_X
        // gives 623.
        return Integer.parseInt(this.value);
    }
}
