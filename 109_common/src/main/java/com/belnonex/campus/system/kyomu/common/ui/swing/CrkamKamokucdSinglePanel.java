/*
 * Single subject code input, with an input limit of 8 and a help search button in single-selection
 * mode that fills the text field. By default it maps to "kamokucd"; owners such as the range and
 * various panels replace that name. verify checks only the text field.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSearchButton;

import java.awt.Component;
import java.awt.Point;

/**
 * 科目コード単一入力パネル
 */
public class CrkamKamokucdSinglePanel extends AbstractSinglePanel<HelpCrkfSearchButton> implements StateVerifiable {

    private static final long serialVersionUID = -3543898143399407037L;

    // 科目コードヘルプ検索ボタン
    private HelpCrkfSearchButton searchButton;

    /**
     * 構築
     */
    public CrkamKamokucdSinglePanel() {
        // initialize only sets the default property name; the search button is created lazily.
        initialize();
    }

    /**
     * 初期化を行う
     */
    protected void initialize() {
        // The default name "kamokucd" is kept by the forward-match panel and replaced for the
        // single and range panels.
        super.setMappingPropertyName("kamokucd");
    }

    /**
     * 入力の最大長を返す
     * @return 最大長
     */
    protected Integer getMaxLength() {
        // The input length limit for a subject code is 8.
        return 8;
    }

    /**
     * 科目コードヘルプ検索ボタンを構成します。
     * @return HelpCrkfSearchButton
     */
    @Override
    protected HelpCrkfSearchButton createSearchButton() {
        if (searchButton == null) {
            // 科目コードヘルプ検索ボタンを生成する
            searchButton = new HelpCrkfSearchButton();
            // 単一選択
            searchButton.setMultiSelection(false);
            // 位置を設定する
            searchButton.setLocation(new Point(84, 0));
            // 結果を受け取るテキストコンポーネントを設定する
            searchButton.setTextComponent(getInputTextField());
        }
        // Created once and bound to the input field that exists at creation time.
        return searchButton;
    }

    /**
     * 科目コードヘルプ検索ボタンを取得します。
     * @return HelpCrkfSearchButton
     */
    @Override
    public HelpCrkfSearchButton getSearchButton() {
        if (searchButton == null) {
            // 科目コードヘルプ検索ボタンを生成する
            searchButton = createSearchButton();
        }
        return searchButton;
    }

    /**
     * 入力内容を検査します。
     * @param messageViewer MessageViewer
     * @return boolean
     */
    public boolean verify(final MessageViewer messageViewer) {
        // Only the text field is checked; the search button takes no part in verification.
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getKamokucdTextField() });
        return result;
    }
    /**
     * 科目コード入力テキストフィールドを取得します。
     * @return CTextField
     */
    public CTextField getKamokucdTextField() {
        // Another name for the superclass input field, so callers can reach the field.
        return getInputTextField();
    }
}
