package com.belnonex.campus.framework.ui.swing;

/**
 * Wating状態を表示しつつ重い処理を実行するためのインターフェース<br>
 * 
 */
public interface TaskForWating {

    /**
     * タスクを実行する
     */
    public void execute();
}
