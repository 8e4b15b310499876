/*
 * Multiple-selection panel for Seikyuno values built on AbstractMultiPanel: it binds to the
 * "seikyunos" property and supplies a SeikyunoDummySearchButton, which initialize then hides.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 請求Noの複数選択指定用パネルです。<br/>
 * <p><strong>[機能目的・制限等]</strong><br/>
 * 　ヘルプ検索ボタンは非表示にしています。<br/>
 * </p>
 */
public class SeikyunoMultiPanel extends AbstractMultiPanel<SeikyunoDummySearchButton> {

    /** serialVersionUID */
    private static final long serialVersionUID = 4244580984512366985L;

    /**
     * コンストラクタです。<br>
     *
     * @throws none
     */
    public SeikyunoMultiPanel() {
        // 初期化処理実行
        this.initialize();
    }

    /**
     * 各Componentの生成、初期化を行います。<br>
     *
     * @throws none
     */
    protected void initialize() {
        // Maps the panel's values to the plural "seikyunos" property, while the single panel uses
        // "seikyuno".
        super.setMappingPropertyName("seikyunos");
        this.getSearchButton().setVisible(false);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#createSearchButton()
     */
    @Override
    protected SeikyunoDummySearchButton createSearchButton() {
        return new SeikyunoDummySearchButton();
    }

}
