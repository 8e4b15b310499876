package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;

import java.util.List;

/**
 * 発令等起案　subパネルインタフェース
 * 
 */
public interface JireJirePanelInterface {

    /**
     * subパネルの初期化
     * 
     * @param selectedKojinData 選択個人データ
     * @param jireJireResp 発令起案レスポンス
     * @param selectedKojinAllHatList 選択個人の発令リスト
     * @param selectedKojinSyozkHatHist 選択個人の所属発令履歴
     * @param hiwariInfo 『事由の説明』部分情報
     * @param type 処理状態
     * @param parentWindow parentWindow（単票共有部）
     * @param messagePanel パネルメッセージパネル
     * @param narabiKey parentWindowのnarabiKey
     * @param displayHiwari 日割表示有無
     */
    void init(JHatri selectedKojinData, JireJireResponse jireJireResp, List<JHatri> selectedKojinAllHatList,
            List<JHatri> selectedKojinSyozkHatHist, List<JHatri> hiwariInfo, JireJireJireiDialog.OPERATION_TYPE type,
            JireJireJireiInfoPanel parentWindow, MessagePanel messagePanel, String narabiKey, boolean displayHiwari);

    /**
     * Responseに変更する
     */
    void mappingToResponse();

    /**
     * 発令日は入力あるかチェックする
     * 
     * @return boolean
     */
    boolean isHatureiInput();
}
