/*
 * Runs as a thread whose only work is asking the component passed to the constructor for keyboard
 * focus through requestFocus; a null component fails with NullPointerException when run.
 */
package com.belnonex.campus.system.jkcmn.common;

import java.awt.Component;

/**
 * 各画面のフォーカスを制御するクラス
 *
 */
public class FocusReturn extends Thread {

    /** フォーカスを取得するコンポーネント */
    private Component component;

    /**
     * <p>コンストラクタ</p>
     * @param comp フォーカスを取得するコンポーネント
     */
    public FocusReturn(Component comp) {
        this.component = comp;
    }

    /**
     * フォーカス処理を実行する。
     */
    @Override
    public void run() {
        // 指定されたコンポーネントに移動する
        this.component.requestFocus();
    }
}
