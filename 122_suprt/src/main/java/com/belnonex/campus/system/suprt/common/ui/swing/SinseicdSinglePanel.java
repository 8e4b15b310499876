/*
 * Single-value applicant code field with an applicant help button. It maps to sinseCd by default
 * and is limited to 8 digits by getMaxLength; the From-To and Various panels create it and then
 * replace the property name.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.suprt.help.snsf.ui.swing.HelpSnsfSearchButton;

/**
 * 当該コンポーネントは申請者検索フォームに用いるSingleパネルです。
 * 
 */
public class SinseicdSinglePanel extends AbstractSinglePanel<HelpSnsfSearchButton> {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 7641081148374757340L;

    /**
     * インスタンスを生成します。
     */
    public SinseicdSinglePanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Default name only; SinseicdFromToPanel and SinseicdVariousPanel.createSinglePanel
        // overwrite it after construction.
        super.setMappingPropertyName("sinseCd");
    }

    /**
     * 入力可能な最大桁数を返します。
     * 
     * @return 最大桁数.
     */
    protected Integer getMaxLength() {
        // Matches the 8-character limit that SinseicdVariousPanel sets on its input field.
        return 8;
    }

    @Override
    protected HelpSnsfSearchButton createSearchButton() {
        return new HelpSnsfSearchButton();
    }
}
