package com.belnonex.campus.system.common.ui.swing;

/**
 * 処理完了リスナ
 * 
 * 処理完了通知リスナ
 * 
 * @param <T> 保持stateの型
 */
public interface CooperativeFunctionListener<T> {

    /**
     * 処理を完了したことを通知する
     * 
     * @param e
     *            イベント
     */
    public void operationFinished(CooperativeFunctionEvent<T> e);

}
