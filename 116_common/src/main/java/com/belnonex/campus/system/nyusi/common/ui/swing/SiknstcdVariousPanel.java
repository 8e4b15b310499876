/*
 * Builds the mode-switching siknstcd panel by overriding the superclass factory hooks. Each hook
 * returns a new file, range, multi, single or forward-match panel of the siknstcd family. The
 * constructor maps the mode combo box to "siknstcdMode". The multi and single factories also store
 * the panel they create, so those fields hold the panels from the latest call.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 試験場パネルです。<p>
 *
 * サブクラスとして利用する単数選択、範囲指定、複数指定から選択した値を反映したパネルを表示します。<p>
 *
 */
public class SiknstcdVariousPanel extends AbstractVariousPanel {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -8426832100607061422L;

    // CHECKSTYLE:ON

    /** 各実装クラスが自分自身の単数パネルを保持するためのフィールドです。<br>　*/
    private SiknstcdSinglePanel singlePanel;

    /** 各実装クラスが自分自身の複数パネルを保持するためのフィールドです。<br>　*/
    private SiknstcdMultiPanel multiPanel;

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public SiknstcdVariousPanel() {
        this.getModeComboBox().setMappingPropertyName("siknstcdMode");
    }

    /**
     * 各入力パターンのパネル生成用メソッド群です。<p>
     *
     */

    /**
     * Ｃｓｖパネル作成メソッドです。<p>
     *
     */
    @Override
    protected SiknstcdFilePanel createFilePanel() {
        return new SiknstcdFilePanel();
    }

    /**
     * 範囲指定パネル作成メソッドです。<p>
     *
     */
    @Override
    protected SiknstcdFromToPanel createFromToPanel() {
        return new SiknstcdFromToPanel();
    }

    /**
     * 複数指定パネル作成メソッドです。<p>
     *
     */
    @Override
    protected SiknstcdMultiPanel createMultiPanel() {
        this.multiPanel = new SiknstcdMultiPanel();
        return multiPanel;
    }

    /**
     * 単数指定パネル作成メソッドです。<p>
     *
     */
    @Override
    protected SiknstcdSinglePanel createSinglePanel() {
        this.singlePanel = new SiknstcdSinglePanel();
        // This runs after the SiknstcdSinglePanel constructor has set "siknstcd". So the
        // single-mode panel fills "siknstcdSingle", while the panel from createForwardPanel keeps
        // "siknstcd" and fills a different request property.
        this.singlePanel.setMappingPropertyName("siknstcdSingle");
        return singlePanel;
    }

    /**
     * 前方一致パネル作成メソッドです。<p>
     *
     */
    @Override
    protected SiknstcdSinglePanel createForwardPanel() {
        // No property name is set here, so this panel keeps the "siknstcd" default from its own
        // initialize.
        return new SiknstcdSinglePanel();
    }

}
