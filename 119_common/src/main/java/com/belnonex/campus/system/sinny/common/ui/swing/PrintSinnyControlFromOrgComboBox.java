/*
 * Combo box for choosing a print-control organisation mode, mapped to the request property inji. A
 * parallel list of modes is rebuilt with the displayed labels so that each item index maps to its
 * mode. An optional leading blank item stands for NO_SELECT. getSelectedMode, setSelectedMode and
 * the mapping methods convert between the selected index and the mode, and a null or unmatched
 * mode shows the mapping failure message.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyControlFromOrgSelectionMode;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 印刷制御用コンボ。<br>
 *
 */
public class PrintSinnyControlFromOrgComboBox extends CComboBox {

    private static final long serialVersionUID = 2851412463849333516L;

    /**
     * Shared marker for no selection; isSelected compares against it by identity, which is exact
     * for enum constants.
     */
    private static final PrintSinnyControlFromOrgSelectionMode NO_SELECT_MODE =
            PrintSinnyControlFromOrgSelectionMode.NO_SELECT;

    // 構成するField
    /** コンボボックスアイテムに展開するEnum */
    private List<PrintSinnyControlFromOrgSelectionMode> modeList =
            new ArrayList<PrintSinnyControlFromOrgSelectionMode>();

    public PrintSinnyControlFromOrgComboBox() {
        initialize();
    }

    public PrintSinnyControlFromOrgComboBox(boolean displayFirstEmptyItem) {
        // Called before initialize, so the list is built here through the override and then built
        // again by initialize.
        setDisplayFirstEmptyItem(displayFirstEmptyItem);
        initialize();
    }

    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        super.setDisplayFirstEmptyItem(displayFirstEmptyItem);
        // Rebuilds the items so the blank entry appears or disappears at once, keeping the mode
        // list aligned with the items.
        repaintList();
    }

    protected void initialize() {
        setSize(new Dimension(113, 21));
        setPreferredSize(new Dimension(34, 21));
        // Request and response mapping use the property name inji.
        setMappingPropertyName("inji");
        repaintList();
    }

    /**
     * リストを書き換えるメソッド。<br>
     */
    protected void repaintList() {
        // Both the items and the mode list are emptied first, so repeated calls never leave
        // duplicates or shift the index mapping.
        super.removeAllItems();
        getModeList().clear();
        // modeのList(Enum)と余白をセットする
        getModeList().add(PrintSinnyControlFromOrgSelectionMode.KOUKO);
        getModeList().add(PrintSinnyControlFromOrgSelectionMode.DAIGK);
        getModeList().add(PrintSinnyControlFromOrgSelectionMode.KINMU);

        if (isDisplayFirstEmptyItem()) {
            // The blank item and NO_SELECT both take index 0. With the blank item shown, the items
            // are the blank followed by three labels, matched to NO_SELECT, KOUKO, DAIGK and
            // KINMU. Without it, index 0 is KOUKO.
            getModeList().add(0, NO_SELECT_MODE);
            super.addItem(""); // 最初に追加
        }
        // コンボボックス表示用の値をセットする
        super.addItem(MessageManager.getMessage("gakseinjicombobox.label.kouko"));
        super.addItem(MessageManager.getMessage("gakseinjicombobox.label.daigk"));
        super.addItem(MessageManager.getMessage("gakseinjicombobox.label.kinmu"));
    }

    protected List<PrintSinnyControlFromOrgSelectionMode> getModeList() {
        return modeList;
    }

    /**
     * 現在選択されているModeを返す。
     *
     * @return 現在選択されているMode
     */
    public PrintSinnyControlFromOrgSelectionMode getSelectedMode() {
        // Index -1 means nothing is chosen and is reported as NO_SELECT instead of being looked up
        // in the list.
        if (getSelectedIndex() == -1) {
            return NO_SELECT_MODE;
        }
        // Example: with the blank item shown, index 2 gives DAIGK; without it, index 2 gives
        // KINMU.
        return getModeList().get(getSelectedIndex());
    }

    /**
     * 入力されたModeを選択状態としてlistに書き込みます。
     *
     * @param mode
     *            セットするMode
     */
    public void setSelectedMode(PrintSinnyControlFromOrgSelectionMode mode) {
        // Any earlier failure message is removed before the new value is applied.
        removeMappingFailureMessage();
        if (mode == null) {
            // A null mode clears the selection and still reports a mapping failure.
            super.setSelectedIndex(-1);
            displayMappingFailureMessage();
            return;
        }
        // Linear search over the mode list; the first matching index is selected.
        for (int index = 0; index < modeList.size(); index++) {
            PrintSinnyControlFromOrgSelectionMode mode1 = modeList.get(index);
            if (mode1.equals(mode)) {
                super.setSelectedIndex(index); // 選択できたら終了する
                return;
            }
        }
        // もし選択されていたら ここには到達せずreturnがあるので、選択されていない場合のみここに来るようにした。
        displayMappingFailureMessage();
    }

    /**
     * Modeが選択済であるか未選択であるかを判定します。
     *
     * @return true:選択されている false:選択されていない
     */
    public boolean isSelected() {
        if (getSelectedMode() == NO_SELECT_MODE) {
            // 未選択の場合はfalse
            return false;
        }
        return true;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        PrintSinnyControlFromOrgSelectionMode propertyValue;
        // Both branches give NO_SELECT for an unselected box, so the request always receives a
        // non-null mode.
        if (isSelected()) {
            propertyValue = getSelectedMode();
        } else {
            propertyValue = NO_SELECT_MODE;
        }
        getMappingPropertyNameHelper().setToRequest(request, propertyValue);
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        PrintSinnyControlFromOrgSelectionMode propertyValue =
                getMappingPropertyNameHelper().getFromResponse(response,
                        PrintSinnyControlFromOrgSelectionMode.class);
        // A null value read from the response clears the selection here and shows the failure
        // message.
        setSelectedMode(propertyValue);
        return response;
    }

    /**
     * A blank or cleared box counts as not entered.
     */
    public boolean isInputed() {
        // 判定式はisSelected()と同じ
        return isSelected();
    }
}
