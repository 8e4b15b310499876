package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * <ul>
 * <li>業務名：ＹＳＮＳＫ</li>
 * <li>サブ業務名：共通</li>
 * <li>処理名：HTMLDisplayableComponentコンポーネントを作成する</li>
 * <li>処理ID：－</li>
 * <li>備考：</li>
 * </ul>
 */
public class HTMLDisplayableComponentPropertyOperator<T> extends
        DefaultPropertyOperator<T> {

    /**
     * Null until setHorizontalAlignment is called; while it is null, the label keeps its own
     * default alignment.
     */
    private Integer alignment;

    /**
     * コンストラクタ
     */
    public HTMLDisplayableComponentPropertyOperator() {
        super();
    }

    /**
     * <ul>
     * <li>業務名：ＹＳＮＳＫ</li>
     * <li>サブ業務名：共通</li>
     * <li>メソッド名：convertValue</li>
     * <li>処理概要：不活性表示用の変換を行います。</li>
     * <li>備考：</li>
     * </ul>
     *
     * @param value
     *            表示オブジェクト
     * @param enabled
     *            有効化無効化判定値
     * @return 変換文字列オブジェクト
     */
    @Override
    public Object convertValue(Object value, boolean enabled) {
        // getChtmlLabel returns a new label on every call, so enabled state, alignment and text
        // never carry over from one value to the next.
        HTMLDisplayableLabel chtmlLabel = getChtmlLabel();
        chtmlLabel.setEnabled(enabled);
        if (alignment != null) {
            chtmlLabel.setHorizontalAlignment(alignment);
        }
        // A null value becomes empty text.
        if (value != null) {
            chtmlLabel.setText(value.toString());
        } else {
            chtmlLabel.setText("");
        }
        return chtmlLabel;
    }

    /**
     * <ul>
     * <li>業務名：ＹＳＮＳＫ</li>
     * <li>サブ業務名：共通</li>
     * <li>メソッド名：setHorizontalAlignment</li>
     * <li>処理概要：HTMLDisplayableLabelの水平位置を設定する。</li>
     * <li>備考：</li>
     * </ul>
     *
     * @param alignment
     *            水平位置
     */
    public void setHorizontalAlignment(int alignment) {
        this.alignment = alignment;
    }

    /**
     * <ul>
     * <li>業務名：ＹＳＮＳＫ</li>
     * <li>サブ業務名：共通</li>
     * <li>メソッド名：getChtmlLabel</li>
     * <li>処理概要：HTMLDisplayableLabelを返す</li>
     * <li>備考：</li>
     * </ul>
     *
     * @return HTMLDisplayableLabel
     */
    public HTMLDisplayableLabel getChtmlLabel() {
        return new HTMLDisplayableLabel();
    }

}
