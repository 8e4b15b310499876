package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 設備コードからのファイル選択GUIクラス
 * <p>
 * [主な処理内容]
 * </p>
 * <p>
 * 設備コードからのファイル選択GUIクラス
 * </p>
 */
public class SisetucdFilePanel extends AbstractFilePanel {

    /**
     * シリアルバージョン番号
     */
    private static final long serialVersionUID = -2105029195566410218L;

    /**
     * コンストラクタ
     * <p>
     * 設備コードからのファイル選択
     * </p>
     */
    public SisetucdFilePanel() {
        // 初期化処理を実行
        initialize();
    }

    /**
     * 初期化処理
     * <p>
     * 設備コードからのファイル選択の初期化処理
     * </p>
     */
    protected void initialize() {
        // マッピング先プロパティ名を設定
        super.setMappingToPropertyName("sisetucds");
    }

}
