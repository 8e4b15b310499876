package com.belnonex.campus.system.common.ui.swing;

/**
 * バッチ状態取得処理の各コンポーネントの状態を取り扱いするインターフェースです。
 *
 */
interface BatchViewStateComponent {

    /**
     * バッチの状態を変更します。
     */
    void changeState();

    /**
     * コンポーネントの表示をクリアします。
     */
    void clear();

    /**
     * シャットダウン状態に更新します。
     */
    void changeStateToShutdown();
}
