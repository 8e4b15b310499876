package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 * カレンダコードVariousPanel.<br>
 *
 */
public class CalndCdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 2491957960747349778L;

    /**
     * コンストラクタ.<br>
     * <br>
     */
    public CalndCdVariousPanel() {
        // The input field name comes from the message resource rather than a fixed string.
        setInputTextFieldName(MessageManager.getMessage("wbskcalu.ilabel.calndCd"));
    }

    /**
     * 指定一覧を入力するためのFilePanelの作成.<br>
     * <br>
     *
     * @return the csv file panel
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel
     * #createFilePanel()
     */
    @Override
    protected CalndCdFilePanel createFilePanel() {
        return new CalndCdFilePanel();
    }

    /**
     * 開始～終了を入力するためのFromToPanelの作成.<br>
     * <br>
     *
     * @return the from to panel
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel
     * #createFromToPanel()
     */
    @Override
    protected CalndCdFromToPanel createFromToPanel() {
        return new CalndCdFromToPanel();
    }

    /**
     * 指定一覧を入力するための複数行テキストを作成．<br>
     * <br>
     *
     * @return the multi panel
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel
     * #createMultiPanel()
     */
    @Override
    protected CalndCdMultiPanel createMultiPanel() {
        return new CalndCdMultiPanel();
    }

    /**
     * 単一値を入力するためのSinglePanelの作成.<br>
     * <br>
     *
     * @return the single panel
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel
     * #createSinglePanel()
     */
    @Override
    protected CalndCdSinglePanel createSinglePanel() {
        CalndCdSinglePanel singlePanel = new CalndCdSinglePanel();
        // Unlike the forward panel, the single panel maps to calendarSingle instead of the default
        // calndCd.
        singlePanel.setMappingPropertyName("calendarSingle");
        return singlePanel;
    }

    /**
     * 起点を入力するためのFowardPanelの作成.<br>
     * <br>
     *
     * @return the forward panel
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel
     * #createForwardPanel()
     */
    @Override
    protected CalndCdSinglePanel createForwardPanel() {
        // The forward panel keeps the default calndCd mapping.
        return new CalndCdSinglePanel();
    }

    /**
     * Add Listener to SearchButton.<br>
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // One listener goes to all four search buttons, so it fires whichever input mode is used;
        // the from-to and multi getters need casts to reach the method.
        getForwardPanel().addSearchButtonActionLisner(listener);
        getSinglePanel().addSearchButtonActionLisner(listener);
        ((CalndCdFromToPanel) getFromToPanel()).addSearchButtonActionLisner(listener);
        ((CalndCdMultiPanel) getMultiPanel()).addSearchButtonActionLisner(listener);
    }

}
