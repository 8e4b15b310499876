/*
 * Counterparty-code input panel built on AbstractSinglePanel, with HelpTrhfSearchButton as its
 * search button. The default mapping property is "trhkskcd", the maximum length is 6, and the
 * button is placed 9 pixels to the right of the field. The button created by createSearchButton is
 * kept in a field, so setDialogTitle and setMangrKn can forward to it once it exists.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.help.trhf.ui.swing.HelpTrhfSearchButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 取引先コードを入力するSingleパネルです。<br/>
 * ダイアログタイトル等は<code>setDialogTitle(title, trhkskknList)</code>より行ってください。
 */
public class TrhkskcdSinglePanel extends AbstractSinglePanel<HelpTrhfSearchButton> {

    private static final long serialVersionUID = -6893376931158547866L;

    /**
     * Assigned when the base class asks for the button through createSearchButton.
     */
    private HelpTrhfSearchButton helpTrhfSearchButton;

    /**
     * 本コンストラクタにはデフォルトのマッピングプロパティ名を設定しているので
     * 他のマッピングプロパティ名が使いたい場合は<code>setMappingPropertyName</code>によって設定を行ってください。
     */
    public TrhkskcdSinglePanel() {
        super();

        initialize();

    }

    protected void initialize() {

        // Default mapping property; owners such as TrhkskcdVariousPanel override it with
        // setMappingPropertyName.
        super.setMappingPropertyName("trhkskcd");

        getInputTextField().setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_6
                .getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
        // The button's x is the field width plus a 9-pixel gap.
        getSearchButton().setLocation(new Point(HJConst.TEXT_HAN_WIDTH_6
                .getIntValue() + 9, 0));
    }

    @Override
    protected HelpTrhfSearchButton createSearchButton() {
        helpTrhfSearchButton = new HelpTrhfSearchButton();
        return helpTrhfSearchButton;
    }

    /**
     * 取引先コードを設定可能な最大文字数を取得します。
     * 
     * @return 取引先コードを設定可能な最大文字数
     */
    protected Integer getMaxLength() {
        // Limits the code to 6 characters.
        return 6;
    }

    /**
     * ダイアログタイトルをセットします。
     * 
     * @param title 
     */
    public void setDialogTitle(String title, String[] trhkskknList) {
        helpTrhfSearchButton.setDialogTitle(title, trhkskknList);
    }

    /**
     * mangrKn区分をセットします。
     * 
     * @param mangrKn 
     */
    public void setMangrKn(Kubun mangrKn) {
        helpTrhfSearchButton.setMangrKn(mangrKn);
    }

    /**
     * 入力テキストフィールドを返します。
     */
    @Override
    public CTextField getInputTextField() {
        return super.getInputTextField();
    }

    /**
     * 検索ボタンを返します。
     */
    @Override
    public HelpTrhfSearchButton getSearchButton() {
        // Safe to cast because createSearchButton only ever creates a HelpTrhfSearchButton.
        return (HelpTrhfSearchButton) super.getSearchButton();
    }
}
