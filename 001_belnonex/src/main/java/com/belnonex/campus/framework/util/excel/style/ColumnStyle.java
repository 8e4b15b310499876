package com.belnonex.campus.framework.util.excel.style;

import java.io.Serializable;

/**
 * ＣＳＶ出力時のカラムスタイルを保持するクラスです。
 *
 * @see CsvStyle
 * @see CsvStyleUtil
 */
public class ColumnStyle implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * データ型（"number"、"date"、それ以外は文字列）
     */
    private String type;

    /**
     * セルのデータフォーマット
     */
    private String format;

    /**
     * 後続のスタイル未定義カラムにも適用するかどうか
     */
    private boolean after;

    /**
     * データ型を取得します。
     *
     * @return データ型
     */
    public String getType() {
        return type;
    }

    /**
     * データ型を設定します。
     *
     * @param type データ型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * セルのデータフォーマットを取得します。
     *
     * @return データフォーマット
     */
    public String getFormat() {
        return format;
    }

    /**
     * セルのデータフォーマットを設定します。
     *
     * @param format データフォーマット
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * 後続のスタイル未定義カラムにも適用するかを確認します。
     *
     * @return 適用する場合はtrue
     */
    public boolean isAfter() {
        return after;
    }

    /**
     * 後続のスタイル未定義カラムにも適用するかを設定します。
     *
     * @param after 適用する場合はtrue
     */
    public void setAfter(boolean after) {
        this.after = after;
    }
}
