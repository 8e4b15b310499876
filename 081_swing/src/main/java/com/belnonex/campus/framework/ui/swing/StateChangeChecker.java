package com.belnonex.campus.framework.ui.swing;

/**
 * 状態の変更チェックを行うことへの拡張ポイント<br>
 * <p>
 * アプリケーション層にて状態監視を行いたい際に用いるためのインターフェース。
 * </p>
 *
 */
public interface StateChangeChecker {

    /**
     * 状態の変更有無を判断する
     *
     * @return 状態変更時にtrueを返却
     */
    public boolean isChanged();
}
