package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;

/**
 * 学校データ集計処理管理マスタの集計年/集計暦年パネル生成クラスです。
 */
public interface GakkoDataSyukeiknPanelFactory {

    /**
     * 初期表示の集計年度を生成します。
     * @return 初期表示の集計年度
     */
    Integer createInitialSyukeiNendo();
    
    /**
     * 集計処理管理用のパネルを生成します。
     * @return 集計処理管理用のパネル
     */
    CPanel createSyukeiknPanel();
    
}
