package com.belnonex.campus.framework.ui.swing;

/**
 * 状態情報のクリアを行うことへの拡張ポイント<br>
 * <p>
 * アプリケーション層にて状態情報が保持されている際に状態クリアを行いたい際に用いるためのインターフェース。
 * </p>
 *
 */
public interface StateClearable {

    /**
     * 状態情報のクリアを行う
     */
    public void clear();
}
