/*
 * Offers a choice of two fixed submission-status modes, optionally preceded by an empty entry.
 * modeList is kept index-aligned with the combo box items, so a selected index converts directly
 * to a mode and back. repaintList rebuilds both together whenever the empty-item setting changes.
 * The selected mode is written to two request properties, its find value and its update value. A
 * response string is mapped back by testing each mode with valueEquals.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 提出状況コンボボックス。
 *
 */
public class TeisyutsuJyokyoComboBox extends CComboBox {

    /** デフォルト serialVersionUID */
    private static final long serialVersionUID = -3006624116022619374L;

    /**
     * Returned when nothing is selected, and inserted at index 0 of modeList while the empty item
     * is shown.
     */
    private static final TeisyutsuJyokyoSelectionMode NO_SELECT_MODE = TeisyutsuJyokyoSelectionMode.NO_SELECT;

    /**
     * Initialised at its declaration, so the list exists before the constructor calls initialize.
     */
    private List<TeisyutsuJyokyoSelectionMode> modeList = new ArrayList<TeisyutsuJyokyoSelectionMode>();

    private String findMappingPropertyName;
    private String updateMappingPropertyName;

    /**
     * デフォルトコンストラクタ。
     * 
     */
    public TeisyutsuJyokyoComboBox() {
        initialize();
    }

    /**
     * コンストラクタ。
     * @param displayFirstEmptyItem 「＜未選択を設定するか」 あるいは「＜選択無しを設定するか」false: 選択無しを設定しない true:選択無しを設定する
     */
    public TeisyutsuJyokyoComboBox(boolean displayFirstEmptyItem) {
        initialize();
        // initialize has already built the list once; this call rebuilds it with the requested
        // empty-item setting.
        this.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /**
     * 空アイテムの表示／非表示を設定します。
     * @param displayFirstEmptyItem 「＜未選択を設定するか」 あるいは「＜選択無しを設定するか」false: 選択無しを設定しない true:選択無しを設定する
     */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        super.setDisplayFirstEmptyItem(displayFirstEmptyItem);
        repaintList();
    }

    protected void initialize() {
        this.setSize(new Dimension(201, 21));
        repaintList();
    }

    protected void repaintList() {
        // Items and modes are cleared together, and both add sequences below must keep the same
        // order so that combo box index i matches modeList index i.
        super.removeAllItems();
        getModeList().clear();

        // 選別したList順で追加してください
        getModeList().add(TeisyutsuJyokyoSelectionMode.HOZONTYU);
        getModeList().add(TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI);

        if (isDisplayFirstEmptyItem()) {
            // With the empty item shown, index 0 is NO_SELECT with "", index 1 is HOZONTYU and
            // index 2 is TEISYUTSUZUMI; without it, HOZONTYU is 0 and TEISYUTSUZUMI is 1.
            getModeList().add(0, NO_SELECT_MODE);
            super.addItem("");
        }
        super.addItem(MessageManager.getMessage("hozontyu.label"));
        super.addItem(MessageManager.getMessage("teisyutsuzumi.label"));
    }

    /**
     * @return modeList
     */
    protected List<TeisyutsuJyokyoSelectionMode> getModeList() {
        return modeList;
    }

    /**
     * 選択されたモードを返します。未選択の場合は NO_SELECT_MODEを返します。
     * @return 選択されたモード
     */
    public TeisyutsuJyokyoSelectionMode getSelectedMode() {
        // Index -1 means no selection and is mapped to NO_SELECT_MODE instead of being looked up
        // in the list.
        if (this.getSelectedIndex() == -1) {
            return NO_SELECT_MODE;
        }
        return getModeList().get(this.getSelectedIndex());
    }

    /**
     * モードを設定します。
     * @param mode 設定するモード
     */
    public void setSelectedMode(TeisyutsuJyokyoSelectionMode mode) {
        removeMappingFailureMessage();

        // A null mode clears the selection rather than reporting a mapping failure.
        if (mode == null) {
            super.setSelectedIndex(-1);
            return;
        }

        for (int index = 0; index < getModeList().size(); index++) {
            TeisyutsuJyokyoSelectionMode mode1 = getModeList().get(index);
            if (mode1.equals(mode)) {
                super.setSelectedIndex(index);
                return;
            }
        }

        // Reached when the mode is not in modeList, for example NO_SELECT while the empty item is
        // hidden.
        displayMappingFailureMessage();
    }

    /**
     * 選択の文字列・未操作の文字列が入力されているかを判定します。
     * @return 判定結果
     */
    public boolean isSelected() {

        // The identity comparison holds because both paths of getSelectedMode yield the same
        // NO_SELECT_MODE instance, either the constant itself or the entry inserted at index 0.
        if (this.getSelectedMode() == NO_SELECT_MODE) {
            return false;
        }
        return true;
    }

    /**
     * request にプロパティ値をマッピングします。
     * 
     * @param request request
     * @return 値をマッピング後のrequestオブジェクト
     * @throws IllegalArgumentException プロパティアクセス時の例外発生時
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        TeisyutsuJyokyoSelectionMode selectedMode = getSelectedMode();

        // An unset property name reaches PropertyUtil as an empty string through the getters.
        PropertyUtil.setProperty(request, getFindMappingPropertyName(), selectedMode.getFindValue(), true);
        PropertyUtil.setProperty(request, getUpdateMappingPropertyName(), selectedMode.getUpdateValue(), true);

        return request;
    }

    /**
     * response からプロパティ値をマッピングします。
     * 
     * @param response response
     * @return 値をマッピング後のresponseオブジェクト
     * @throws IllegalArgumentException プロパティアクセス時の例外発生時
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        @SuppressWarnings("unchecked")
        String value = (String) getMappingPropertyNameHelper().getFromResponse(response, String.class);

        // When no mode matches the response value, the current selection is left as it was.
        for (TeisyutsuJyokyoSelectionMode mode : getModeList()) {
            if (mode.valueEquals(value)) {
                this.setSelectedMode(mode);
            }
        }

        return response;
    }

    /**
     * 何か選択されているかを判定します。
     * @return true: 入力されている false: 入力されていない
     */
    public boolean isInputed() {
        return isSelected();
    }

    // Getter/Setter群
    public String getFindMappingPropertyName() {
        return StringUtil.nullToEmpty(findMappingPropertyName);
    }

    public void setFindMappingPropertyName(String findMappingPropertyName) {
        this.findMappingPropertyName = findMappingPropertyName;
        // Both setters also pass their name to the base class, so the base mapping name is
        // whichever setter ran last.
        super.setMappingPropertyName(findMappingPropertyName);
    }

    public String getUpdateMappingPropertyName() {
        return StringUtil.nullToEmpty(updateMappingPropertyName);
    }

    public void setUpdateMappingPropertyName(String updateMappingPropertyName) {
        this.updateMappingPropertyName = updateMappingPropertyName;
        super.setMappingPropertyName(updateMappingPropertyName);
    }
}
