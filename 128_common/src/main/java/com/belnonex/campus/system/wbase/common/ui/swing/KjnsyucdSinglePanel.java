/*
 * A single-value search part for a kjnsyucd code, built on AbstractSinglePanel hooks: it maps to
 * "kjnsyucd", limits input to 8 characters as KjnsyucdPanel does, and uses HelpKjsfSearchButton as
 * its search button.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.wbase.common.help.kjsf.ui.swing.HelpKjsfSearchButton;

/**
 * 個人種コード単一部品クラス。
 */
public class KjnsyucdSinglePanel extends AbstractSinglePanel<HelpKjsfSearchButton> {

    private static final long serialVersionUID = -5960650402133275233L;

    /** コンストラクタ */
    public KjnsyucdSinglePanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化する。
     */
    protected void initialize() {
        // Callers may replace this default afterwards, as KjnsyucdVariousPanel does for its single
        // panel.
        super.setMappingPropertyName("kjnsyucd");
    }

    protected Integer getMaxLength() {
        return 8;
    }

    /**
     * 個人種ヘルプ参照ボタンを作成する。
     */
    @Override
    protected HelpKjsfSearchButton createSearchButton() {
        return new HelpKjsfSearchButton();
    }
}
