/*
 * A single code input panel on AbstractSinglePanel, with a search button, input limited to 5
 * characters, and mapping to "sisetucd" unless a caller sets another property name.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.ui.swing.HelpSstfSearchButton;

/**
 * 設備コード入力パネル
 * <p>
 * [使い方]
 * </p>
 * <p>
 * 設備コード入力パネル<br>
 * 5桁以内で入力する文字列部品です。<br>
 * </p>
 */
public class SisetucdSinglePanel extends AbstractSinglePanel<HelpSstfSearchButton> {

    /**
     * シリアルバージョン番号
     */
    private static final long serialVersionUID = 5084240204483979384L;

    /**
     * コンストラクタ
     * <p>
     * 初期化処理を実行する
     * </p>
     */
    public SisetucdSinglePanel() {
        // Sets the default property name; the FromTo and Various panels overwrite it after
        // construction.
        initialize();
    }

    /**
     * 設備コードテキストをセットする
     * 
     * @param sisetucd
     *            設備コード
     */
    public void setSisetucdText(final String sisetucd) {
        // Writes straight into the base class's text field, with no length check here.
        super.getInputTextField().setText(sisetucd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpSstfSearchButton createSearchButton() {
        return new HelpSstfSearchButton();
    }

    /**
     * 入力可能な最大桁数を返す
     * 
     * @return 最大桁数
     */
    protected Integer getMaxLength() {
        // The base class reads this as the input limit: 5 characters.
        return 5;
    }

    /**
     * 初期化処理（マッピング先プロパティ名を設定）
     */
    protected void initialize() {
        super.setMappingPropertyName("sisetucd");
    }

}
