/*
 * Single-code input form for a subject code, built on the shared single-input search panel with a
 * subject-code search button. It maps to the property kamokucd, limits input to 8 characters,
 * checks only its text field, and passes the subject-type combo box through to the search button,
 * which holds it.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfSearchButton;

import java.awt.Component;

/**
 * 科目コード単一選択入力条件フォームです。
 */
public class KamokucdSinglePanel extends AbstractSinglePanel<HelpKmkfSearchButton> implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4778733982099429349L;

    /**
     * コンストラクタです。
     */
    public KamokucdSinglePanel() {
        initialize();
    }

    /**
     * 各設定をします。
     */
    protected void initialize() {
        // KamokucdVariousPanel renames its single-mode instance to kamokucdSingle afterwards,
        // while its forward panel keeps this name.
        super.setMappingPropertyName("kamokucd");
    }

    /**
     * 入力文字の最大文字数を取得します。
     */
    protected Integer getMaxLength() {
        return 8;
    }

    /**
     * 検索ボタンを生成します。<br>
     */
    @Override
    protected HelpKmkfSearchButton createSearchButton() {
        return new HelpKmkfSearchButton();
    }

    /**
     * 種別選択コンボボックスのゲッターです。<br>
     *
     * @return 種別選択コンボボックス
     */
    public CodeComboBox getKamsyucdComboBox() {
        // The combo box is read from the search button rather than kept on this panel.
        return getSearchButton().getKamsyucdComboBox();
    }

    /**
     * 種別選択コンボボックスを設定します。<br>
     */
    public void setKamsyucdComboBox(CodeComboBox kamsyucdComboBox) {
        getSearchButton().setKamsyucdComboBox(kamsyucdComboBox);
    }

    /**
     * 入力チェック結果を確認します。<br>
     *
     * @param messageViewer メッセージビューアー
     * @return 入力OKの場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the code text field is verified; the subject-type combo box takes no part in this
        // check.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getKamokucdTextField()});
    }

    /**
     * 科目コードテキストフィールドオブジェクトのゲッターです。<br>
     * @return 科目コードテキストフィールド
     */
    public CTextField getKamokucdTextField() {
        return getInputTextField();
    }

}
