/*
 * Single-value Seikyuno input panel built on AbstractSinglePanel: initialize binds it to
 * "seikyuno", fixes a compact 126x21 size with a 95-wide text field and hides the
 * SeikyunoDummySearchButton it creates, while getMaxLength caps input at 15 characters.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

/**
 * 請求Noの単数選択指定用パネルです。<br/>
 * <p><strong>[機能目的・制限等]</strong><br/>
 * 　ヘルプ検索ボタンを非表示にするため、初期化処理をオーバライドしています。<br/>
 * </p>
 */
public class SeikyunoSinglePanel extends AbstractSinglePanel<SeikyunoDummySearchButton> {

    /** serialVersionUID */
    private static final long serialVersionUID = -7538136625478940191L;

    /**
     * コンストラクタです。<br>
     *
     * @throws none
     */
    public SeikyunoSinglePanel() {
        // 初期化処理実行
        this.initialize();
    }

    /**
     * 各Componentの生成、初期化を行います。<br>
     *
     * @throws none
     */
    protected void initialize() {
        super.setMappingPropertyName("seikyuno");
        // Both size and preferred size are set, so layouts that honour preferred size also keep
        // the panel at 126x21.
        this.setSize(new Dimension(126, 21));
        this.setPreferredSize(new Dimension(126, 21));
        // The 95-wide field leaves room inside the 126-wide panel; its height follows the shared
        // HJConst input height rather than the panel's fixed 21.
        this.getInputTextField().setSize(new Dimension(95, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.getSearchButton().setVisible(false);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#createSearchButton()
     */
    @Override
    protected SeikyunoDummySearchButton createSearchButton() {
        return new SeikyunoDummySearchButton();
    }

    /**
     * 請求NoのMAX文字限を15とします。<br>
     *
     * @throws none
     */
    protected Integer getMaxLength() {
        return 15;
    }
}
