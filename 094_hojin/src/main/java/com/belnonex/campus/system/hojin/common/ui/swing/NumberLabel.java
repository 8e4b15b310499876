/*
 * Shows a numeric value as label text. setValue stores the value and renders it. Null values, and
 * values whose toString fails ValidateUtil.isNumber, show an empty label; other values pass
 * through formatValue and get an optional 円 suffix. The comma, dispZero, appendYen and
 * minimumFractionDigits properties are read only during rendering, so they must be set before
 * setValue; changing them afterwards does not refresh the text.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

/**
 * 数値表示コンポーネント
 */
public class NumberLabel<T> extends CLabel {

    /** SerialVersionUID */
    private static final long serialVersionUID = -6193432871501829785L;

    /** プロパティ：表示値 */
    private T value;

    /** プロパティ：値が0の時、表示させるかどうか */
    private boolean dispZero;

    /** プロパティ：値を表示させる場合、カンマ区切りで表示させるかどうか */
    private boolean comma;

    /** プロパティ：値に円を付ける場合、与えるかどうか */
    private boolean appendYen;

    /** プロパティ：値を表示させる場合、小数点以下の桁数 */
    private Integer minimumFractionDigits;

    /**
     * 表示値を返します。<br>
     * 指定された形式へフォーマットすると保持している値から取得されたと表示値は異なります。
     * @return 表示値
     */
    public T getValue() {
        return value;
    }

    /**
     * 表示値を設定します。
     * @param value 表示値
     */
    public void setValue(T value) {
        this.value = value;

        if (value == null || !ValidateUtil.isNumber(value.toString())) {
            // nullの場合
            //または、フォーマットに沿った数字が入っていない場合は何も表示しない
            super.setText("");
        } else {
            // This call resolves to setText(T) because the argument has type T, so the value is
            // formatted. The stored value is kept even when nothing is shown, so getValue can
            // differ from the label text.
            setText(value);
        }
    }

    /**
     * 表示する値が0の時にも表示させるかを取得します。<br>
     * trueの場合は0も表示する。
     * @return true：表示する、false：表示しない
     */
    public boolean isDispZero() {
        return dispZero;
    }

    /**
     * 表示する値が0の時にも表示させるかを設定します。<br>
     * trueの場合は0も表示する。
     * @param dispZero true ：表示する、false：表示しない
     */
    public void setDispZero(boolean dispZero) {
        this.dispZero = dispZero;
    }

    /**
     * 表示する値を、3桁ごとにカンマで区切るかを取得します。
     * @return true：カンマとして区切る、false：区切らない
     */
    public boolean isComma() {
        return comma;
    }

    /**
     * 表示する値を、3桁ごとにカンマで区切るかを設定します。
     * @param comma true：カンマとして区切る、false：区切らない
     */
    public void setComma(boolean comma) {
        this.comma = comma;
    }

    /**
     * 表示値に円を付加するか取得<br>
     * @return true：表示する、false：表示しない
     */
    public boolean isAppendYen() {
        return appendYen;
    }

    /**
     * 表示値に円を付加するか設定<br>
     * @param appendYen true：表示する、false：表示しない
     */
    public void setAppendYen(boolean appendYen) {
        this.appendYen = appendYen;
    }

    /**
     * 小数点以下の桁数を取得<br>
     * @return 小数点以下の桁数
     */
    public Integer getMinimumFractionDigits() {
        return minimumFractionDigits;
    }

    /**
     * 小数点以下の桁数を設定
     * @param minimumFractionDigits 小数点以下の桁数
     */
    public void setMinimumFractionDigits(Integer minimumFractionDigits) {
        this.minimumFractionDigits = minimumFractionDigits;
    }

    /**
     * テキストを設定します。
     * @param value 値
     */
    protected void setText(T value) {

        StringBuilder sb = new StringBuilder();
        sb.append(formatValue(value));

        // 表示内容が存在する場合、単位などを付ける
        if (StringUtil.notEmpty(sb.toString())) {
            // The suffix is added only when formatting produced text, so an empty result stays
            // empty instead of showing 円 alone.
            sb.append(appendYen());
        }
        // The argument is a String, so this calls the inherited setText(String), not this method
        // again.
        setText(sb.toString());
    }

    /**
     * 値をフォーマットし取得します。
     * @param value 値
     * @return フォーマット済み表示値
     */
    protected String formatValue(T value) {
        // The thousands formatter is used only when comma is true. Otherwise the value's toString
        // is shown as is, and dispZero and minimumFractionDigits have no effect.
        if (isComma() && this.getMinimumFractionDigits() != null) {
            // 3桁区切、小数点以下の桁数を設定する場合
            return HJNumberUtil.convertToNumberFormatString(value, dispZero, minimumFractionDigits.intValue());

        } else if (isComma()) {
            // 3桁区切のみ設定する場合
            return HJNumberUtil.convertToNumberFormatString(value, dispZero);

        } else {
            return value.toString();
        }
    }

    /**
     * 表示値に付加する円を表示するために使用します。
     * @return 円表示文字列
     */
    protected String appendYen() {
        if (isAppendYen()) {
            return "円";
        } else {
            return "";
        }
    }
}
