/*
 * Supplies the subject-code form for each input mode of the shared multi-mode panel: file, from–to
 * range, multiple, single, and a forward single form. The base class obtains them through the
 * create methods; the two public methods cast the mode panels back to their subject-code types and
 * pass one combo box or one listener to the forward, single, range and multiple forms alike, so
 * those modes share the same subject type and search handling. The mode selector maps to
 * kamokucdMode.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 * 科目コードの各入力フォームを内包したパネルです。
 */
public class KamokucdVariousPanel extends AbstractVariousPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -6975042179048533370L;

    /**
     * コンストラクタです。<br>
     */
    public KamokucdVariousPanel() {
        // Names the input field from the message resources; KamokucdPanel later replaces this name
        // with its own label text.
        setInputTextFieldName(MessageManager.getMessage("kamokucd.search.name"));
        getModeComboBox().setMappingPropertyName("kamokucdMode");
    }

    /**
     * 科目コードファイル入力フォームを生成します。<br>
     */
    protected KamokucdFilePanel createFilePanel() {
        return new KamokucdFilePanel();
    }

    /**
     * 範囲指定：科目コードFrom～To入力フォームを生成します。<br>
     */
    protected KamokucdFromToPanel createFromToPanel() {
        return new KamokucdFromToPanel();
    }

    /**
     * 科目コード複数入力フォームを生成します。
     */
    protected KamokucdMultiPanel createMultiPanel() {
        return new KamokucdMultiPanel();
    }

    /**
     * 科目コード単一入力フォームを生成します。
     */
    protected KamokucdSinglePanel createSinglePanel() {
        KamokucdSinglePanel singlePanel = new KamokucdSinglePanel();
        // The single-mode form maps to kamokucdSingle so its value does not share the kamokucd
        // property with the forward panel.
        singlePanel.setMappingPropertyName("kamokucdSingle");
        return singlePanel;
    }

    /**
     * フォワードパネルとして使用する科目コード単一入力フォームを生成します。
     */
    protected KamokucdSinglePanel createForwardPanel() {
        // Keeps the kamokucd name set in KamokucdSinglePanel.initialize.
        return new KamokucdSinglePanel();
    }

    /**
     * 種別選択コンボボックスを設定します。<br>
     *
     * @param kamsyucdComboBox 種別選択コンボボックス
     */
    public void setKamsyucdComboBox(CodeComboBox kamsyucdComboBox) {
        ((KamokucdSinglePanel) getForwardPanel()).setKamsyucdComboBox(kamsyucdComboBox);
        ((KamokucdSinglePanel)getSinglePanel()).setKamsyucdComboBox(kamsyucdComboBox);
        ((KamokucdFromToPanel)getFromToPanel()).setKamsyucdComboBox(kamsyucdComboBox);
        ((KamokucdMultiPanel)getMultiPanel()).setKamsyucdComboBox(kamsyucdComboBox);
    }

    /**
     * 検索ボタンの押下イベント処理を追加します。<br>
     *
     * @param actionListener 検索ボタンの押下イベント
     */
    public void addSearchButtonActionLisner(ActionListener actionListener) {
        ((KamokucdSinglePanel) getForwardPanel()).addSearchButtonActionLisner(actionListener);
        ((KamokucdSinglePanel)getSinglePanel()).addSearchButtonActionLisner(actionListener);
        ((KamokucdFromToPanel)getFromToPanel()).addSearchButtonActionLisner(actionListener);
        ((KamokucdMultiPanel)getMultiPanel()).addSearchButtonActionLisner(actionListener);
    }

}
