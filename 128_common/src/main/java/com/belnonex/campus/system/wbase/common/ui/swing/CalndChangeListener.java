package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.Calnd;

/** カレンダーコード入力されたリスナー */
public interface CalndChangeListener {

    /**
     * カレンダーが変更されたとき起動されるコールバック
     * 
     * @param calnd
     *            カレンダー
     */
    void calndChanged(Calnd calnd);
}
