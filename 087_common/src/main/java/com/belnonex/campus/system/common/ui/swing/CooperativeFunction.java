package com.belnonex.campus.system.common.ui.swing;

/**
 * 協調動作をする機能
 *
 * 協調動作が可能な機能のインタフェース
 *
 * @param <T> 処理に利用するBeanの種類
 */
public interface CooperativeFunction<T> {

    /**
     * 機能リスナーをセットする
     *
     * @param fl リスナー
     */
    public void setFunctionListener(CooperativeFunctionListener<T> fl);

    /**
     * 機能リスナーを削除する
     */
    public void removeFunctionListener();

    /**
     * 処理が完了したことを通知する
     *
     * @param hfe 処理完了イベント
     */
    public void fireOperationFinished(CooperativeFunctionEvent<T> hfe);

}
