/*
 * Builds the mode-switching uketukid panel by overriding the superclass factory hooks, each
 * returning a new panel of the uketukid family. The constructor names the input text field from
 * the message bundle and maps the mode combo box to "uketukidMode". Unlike SiknstcdVariousPanel,
 * it keeps no references to the panels it creates.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 受付番号を選択するパネルです。<p>
 *
 * サブクラスとして利用する単数選択、範囲指定、複数指定から選択した値を反映したパネルを表示します。<p>
 *
 */
public class UketukidVariousPanel extends AbstractVariousPanel {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -8186002020472254129L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public UketukidVariousPanel() {
        this.setInputTextFieldName(MessageManager.getMessage("uketukid.search.name"));
        this.getModeComboBox().setMappingPropertyName("uketukidMode");
    }

    /**
     * 各入力パターンのパネル生成用メソッド群です。<p>
     *
     */

    /**
     * ＣＳＶファイルパネル作成メソッドです。<p>
     *
     */
    @Override
    protected UketukidFilePanel createFilePanel() {
        return new UketukidFilePanel();
    }

    /**
     * 範囲指定パネル作成メソッドです。<p>
     *
     */
    @Override
    protected UketukidFromToPanel createFromToPanel() {
        return new UketukidFromToPanel();
    }

    /**
     * 複数指定パネル作成メソッドです。<p>
     *
     */
    @Override
    protected UketukidMultiPanel createMultiPanel() {
        return new UketukidMultiPanel();
    }

    /**
     * 前方一致パネル作成メソッドです。<p>
     *
     */
    @Override
    protected UketukidSinglePanel createForwardPanel() {
        return new UketukidSinglePanel();
    }

    /**
     * 単数指定パネル作成メソッドです。<p>
     *
     */
    @Override
    protected UketukidSinglePanel createSinglePanel() {
        UketukidSinglePanel singlePanel = new UketukidSinglePanel();
        // This runs after the UketukidSinglePanel constructor has set "uketukid". So single mode
        // fills "uketukidSingle", while the panel from createForwardPanel still fills "uketukid".
        singlePanel.setMappingPropertyName("uketukidSingle");
        return singlePanel;
    }
}
