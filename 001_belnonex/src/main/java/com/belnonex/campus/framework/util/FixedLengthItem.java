package com.belnonex.campus.framework.util;

/**
 * 固定長項目の書き出し情報を保持するクラスです。
 * 
 *
 */
public class FixedLengthItem {

    /**
     * 両詰めを表します。
     * 
     *
     */
    public static enum JUSTIFY {
        /** 右詰め */
        RIGHT,
        /** 左詰め */
        LEFT;
    }

    /** 項目長 */
    private int length;
    /** 付加文字 */
    private Character fillChar;
    /** 両詰め */
    private JUSTIFY justify;

    /** 自動的に項目長調整が掛かるか(デフォルトではfalse) */
    private boolean autoAdjust;

    /**
     * コンストラクタです。指定された項目長で作成します。
     * 
     * @param length 項目長
     */
    public FixedLengthItem(int length) {
        // Fill character and justify stay null, so isParamSet is false and the writer outputs
        // values without padding.
        this(length, null, null);
    }

    /**
     * コンストラクタです。指定された項目長、付加文字、両詰めで作成します。
     * 
     * @param length 項目長
     * @param fillChar 付加文字
     * @param justify 両詰め
     */
    public FixedLengthItem(int length, Character fillChar, JUSTIFY justify) {
        // autoAdjust defaults to false, so FixedLengthWriter never trims over-length values.
        this(length, fillChar, justify, false);
    }

    /**
     * コンストラクタです。指定された項目長、付加文字、両詰めで作成します。<br>
     * <code>autoAdjust</code>に<code>true</code>を指定している場合、規定の項目長を超えた場合自動で文字を削減して出力します。
     * 
     * @param length 項目長
     * @param fillChar 付加文字
     * @param justify 両詰め
     * @param autoAdjust 自動調整有効/無効
     */
    public FixedLengthItem(int length, Character fillChar, JUSTIFY justify, boolean autoAdjust) {
        // Length has no range check. FixedLengthWriter compares it with character counts to decide
        // on trimming and with byte counts to trim.
        this.length = length;
        this.fillChar = fillChar;
        this.justify = justify;
        this.autoAdjust = autoAdjust;
    }

    /**
     * 項目長を返します。
     * 
     * @return 項目長
     */
    public int getLength() {
        return length;
    }

    /**
     * 項目長を指定します。
     * 
     * @param length 項目長
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * 付加文字を返します。
     * 
     * @return 付加文字
     */
    public Character getFillChar() {
        return fillChar;
    }

    /**
     * 付加文字を指定します。
     * 
     * @param fillChar 付加文字
     */
    public void setFillChar(Character fillChar) {
        this.fillChar = fillChar;
    }

    /**
     * 両詰めを返します。
     * 
     * @return 両詰め
     */
    public JUSTIFY getJustify() {
        return justify;
    }

    /**
     * 両詰めを指定します。
     * 
     * @param justify 両詰め
     */
    public void setJustify(JUSTIFY justify) {
        // FixedLengthWriter checks only for RIGHT, so any other non-null value is left-justified.
        this.justify = justify;
    }

    /**
     * 付加文字・両詰めがセットされているかを返します。
     * 
     * @return 付加文字と両詰めのどちらかが null の場合 false
     */
    public boolean isParamSet() {
        // Both must be set; with only one of them, FixedLengthWriter writes the value as is.
        return fillChar != null && justify != null;
    }

    /**
     * 自動的に項目長調整が掛かるかを返します。
     * 
     * @return 自動調整有効/無効
     */
    public boolean isAutoAdjust() {
        return autoAdjust;
    }

    /**
     * 自動的に項目長を調整するかを設定します。
     * 
     * @param autoAdjust 自動調整有効/無効
     */
    public void setAutoAdjust(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
    }
}
