/*
 * A multi-entry code panel built on AbstractMultiPanel, which gets its search button from
 * createSearchButton and maps to the "sisetucds" property.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.ui.swing.HelpSstfSearchButton;

/**
 * 複数選択GUIクラス
 * <p>
 * [使い方]
 * </p>
 * <p>
 * 設備コード入力パネル
 * </p>
 */
public class SisetucdMultiPanel extends AbstractMultiPanel<HelpSstfSearchButton> implements StateClearable, RequestMapper {

    /**
     * シリアルバージョン番号
     */
    private static final long serialVersionUID = 6048168055335190131L;

    /**
     * コンストラクタ
     * <p>
     * 初期化処理を実行する<br>
     * </p>
     */
    public SisetucdMultiPanel() {
        // initialize is protected, so a subclass override replaces the property name set here.
        initialize();
    }

    /**
     * 検索ボタン{@link HelpSstfSearchButton}を生成する
     * 
     * @return 生成した検索ボタンを返す
     */
    @Override
    protected HelpSstfSearchButton createSearchButton() {
        // Called by the base class, which receives a new button instance on each call.
        return new HelpSstfSearchButton();
    }

    /**
     * 初期化処理（マッピング先プロパティ名を設定）
     */
    protected void initialize() {
        super.setMappingPropertyName("sisetucds");
    }

}
