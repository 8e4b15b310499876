package com.belnonex.campus.frameworkx.upload.fixedlengthtext;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FixedLengthItem;

/**
 *
 * 固定長の取り込み定義です。
 *
 */
public class UploadFixedLengthItem extends FixedLengthItem {

    /** カラム名 */
    private String colmunName;

    /** 可変長指定(trueの場合は固定長定義を行った状態で残りの足りない文字列を取り込む(最終カラムで指定するべき))*/
    private boolean variableLength;

    /**
     * コンストラクタ
     *
     * @param length 文字数
     * @param colmunName カラム名
     * @param variableLength 可変長指定する場合true
     */
    public UploadFixedLengthItem(int length, String colmunName, boolean variableLength) {
        // The reader compares length with byte counts, so 4 holds four half-width or two
        // full-width characters in Shift_JIS. With no fill char or justify, values are kept
        // exactly as sliced.
        super(length, null, null);
        Assert.notNull(colmunName);
        this.colmunName = colmunName;
        // A variable-length item has to come last, because UploadFixedLengthItemComps refuses any
        // item after it.
        this.variableLength = variableLength;
    }

    /**
     * コンストラクタ
     *
     * @param length 文字数
     * @param fillChar 充足時の代替文字
     * @param justify 格納の場合のそろえ方
     * @param colmunName カラム名
     * @param variableLength 可変長指定する場合true
     * @see Assert#notNull(Object)
     */
    public UploadFixedLengthItem(int length, Character fillChar, JUSTIFY justify, String colmunName, boolean variableLength) {
        super(length, fillChar, justify);
        // Both are required here, unlike in the three-argument constructor, because the reader
        // uses them to strip padding.
        Assert.notNull(fillChar);
        Assert.notNull(justify);
        Assert.notNull(colmunName);
        this.colmunName = colmunName;
        this.variableLength = variableLength;
    }

    /**
     * カラム名を取得します。
     *
     * @return the colmunName
     */
    public String getColmunName() {
        return colmunName;
    }

    /**
     * 可変長指定を行うかを取得します。
     *
     * @return the variableLength
     */
    public boolean isVariableLength() {
        return variableLength;
    }
}
