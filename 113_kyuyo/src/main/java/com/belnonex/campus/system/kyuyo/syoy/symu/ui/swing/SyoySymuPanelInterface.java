package com.belnonex.campus.system.kyuyo.syoy.symu.ui.swing;

import com.belnonex.campus.domain.JKmkin;

/**
 * [登録/更新]|設定種類別のパネルの表示を行うインターフェース
 * 
 * 
 */
public interface SyoySymuPanelInterface {

    /**
     * 初期表示時に呼ばれるメソッド
     * 
     * @param jkmkin 期末勤勉設定PDOオブジェクト
     */
    public void init(JKmkin jkmkin);
}
