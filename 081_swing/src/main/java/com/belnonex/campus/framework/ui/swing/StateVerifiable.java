package com.belnonex.campus.framework.ui.swing;

/**
 * 状態情報のチェックを行うことへの拡張ポイント<br>
 * <p>
 * アプリケーション層にて状態情報が保持されている際にチェックを行いたい際に用いるためのインターフェース。
 * </p>
 *
 */
public interface StateVerifiable {

    /**
     * 入力値をチェックする<br>
     *
     * @param viewer チェックエラーのメッセージを表示するメッセージビュー
     * @return 正しい入力値の場合にtrue
     */
    public boolean verify(MessageViewer viewer);
}
