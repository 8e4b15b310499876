/*
 * Specializes the shared single-value entry panel for one siknstcd code. The constructor runs
 * initialize to set the mapping property, getMaxLength limits input to four characters, and the
 * factory hook supplies the search button.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 試験場パネルです。<p>
 *
 * 単数の入力で使用します。<p>
 *
 */
public class SiknstcdSinglePanel extends AbstractSinglePanel<SiknstcdHelpCodfSearchButton> {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -7914492262681383788L;

    // CHECKSTYLE:ON

    /** 試験場照会ボタン  */
    private SiknstcdHelpCodfSearchButton button;

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public SiknstcdSinglePanel() {
        initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     *
     */
    protected void initialize() {

        // This is the default name. SiknstcdVariousPanel.createSinglePanel replaces it with
        // "siknstcdSingle" after construction, while its forward panel keeps "siknstcd".
        this.setMappingPropertyName("siknstcd");

    }

    //  CHECKSTYLE:ON

    /**
     * 最大文字数を定義します。<p>
     *
     * @return 入力最大文字数
     */
    protected Integer getMaxLength() {
        return 4;
    }

    /**
     * キー照会ボタンを作成します。<P>
     * @return キー照会ボタン
     */
    @Override
    protected SiknstcdHelpCodfSearchButton createSearchButton() {
        // A new button is built on each call, and the field keeps only the latest one.
        button = new SiknstcdHelpCodfSearchButton();
        return button;
    }

}
