/*
 * Combo box offering a yes or no choice of TaisyoSelectionMode, with labels from MessageManager
 * and an optional empty first entry. repaintList keeps modeList parallel to the visible items, so
 * the selected index reads straight into modeList, and the empty entry maps to NO_SELECT. The
 * selection is exchanged with request and response objects under the mapping property name
 * "taisyo".
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 対象選択コンボボックスです。
 */
public class TaisyoComboBox extends CComboBox {

    /** serialVersionUID */
    private static final long serialVersionUID = 2851412463849333516L;

    /**
     * Mode that stands for no choice; isSelected compares against it by identity.
     */
    private static final TaisyoSelectionMode NO_SELECT_MODE = TaisyoSelectionMode.NO_SELECT;

    /**
     * Modes in the same order as the items, index for index; every repaintList call rebuilds it.
     */
    private List<TaisyoSelectionMode> modeList = new ArrayList<TaisyoSelectionMode>();

    /**
     * インスタンスを生成します。
     */
    public TaisyoComboBox() {
        super();
        this.initialize();
    }

    /**
     * インスタンスを生成します。
     * 
     * @param displayFirstEmptyItem 最初の項目に空項目を表示する場合はtrue
     */
    public TaisyoComboBox(boolean displayFirstEmptyItem) {
        super();
        this.initialize();
        // initialize has already built the list without regard to this flag; this call rebuilds it
        // with the requested setting.
        this.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CComboBox#setDisplayFirstEmptyItem(boolean)
     */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        super.setDisplayFirstEmptyItem(displayFirstEmptyItem);
        // Repainting keeps modeList and the items in step when the empty entry is switched on or
        // off.
        this.repaintList();
    }

    private void initialize() {
        this.setSize(new Dimension(113, 24));
        this.setMappingPropertyName("taisyo");
        this.repaintList();
    }

    /**
     * 集計対象選択リストを再描画します。
     */
    protected void repaintList() {

        // Items and modes are cleared together and refilled in the same order, so item i always
        // corresponds to modeList.get(i).
        super.removeAllItems();
        this.getModeList().clear();

        this.getModeList().add(TaisyoSelectionMode.TAISYOU_YES);
        this.getModeList().add(TaisyoSelectionMode.TAISYOU_NO);

        // 空項目の表示タイプの場合
        if (this.isDisplayFirstEmptyItem()) {
            // 項目リストの先頭に、未選択モードを追加する。
            this.getModeList().add(0, NO_SELECT_MODE);
            // 選択肢の先頭に空文字を追加
            super.addItem("");
        }
        // Resulting order with the empty entry: modes [NO_SELECT, TAISYOU_YES, TAISYOU_NO] against
        // items ["", taisyo label, taisyono label]. Without the empty entry, only the last two of
        // each remain.
        super.addItem(MessageManager.getMessage("kikantaisyocombobox.label.taisyo"));
        super.addItem(MessageManager.getMessage("kikantaisyocombobox.label.taisyono"));
    }

    // ***********************************************************************************
    // 以下からはPublicメソッドです。
    // ***********************************************************************************

    /**
     * @return 選択肢モードリスト
     */
    protected List<TaisyoSelectionMode> getModeList() {
        return modeList;
    }

    /**
     * 選択されている集計対象選択モードを返却します。<br>
     * 未選択の場合は、NO_SELECTを返却します。
     * 
     * @return 選択されている集計対象選択モード
     */
    public TaisyoSelectionMode getSelectedMode() {
        if (this.getSelectedIndex() == -1) {
            // -1 means no item is selected; selecting the empty entry gives index 0 instead, which
            // also yields NO_SELECT through modeList.
            return NO_SELECT_MODE;
        } else {
            return this.getModeList().get(this.getSelectedIndex());
        }
    }

    /**
     * 引数の集計対象選択モードを選択します。<br>
     * 引数の集計対象選択モードが集計対象選択リストに存在しない場合は、マッピングエラーを表示します。
     * 
     * @param mode 集計対象選択モード(nullの場合は未選択にします)
     */
    public void setSelectedMode(TaisyoSelectionMode mode) {
        // 現状のマッピングエラーの表示を消しておく。
        this.removeMappingFailureMessage();

        // nullの場合には、Indexを-1にして未選択とします。
        if (mode == null) {

            // Index -1 clears the selection, and getSelectedMode then reports NO_SELECT.
            super.setSelectedIndex(-1);

        } else {

            for (int index = 0; index < modeList.size(); index++) {
                TaisyoSelectionMode mode1 = modeList.get(index);
                // Searches modeList rather than the labels; NO_SELECT is found only while the
                // empty entry is shown, and otherwise the search ends in the mapping failure
                // message.
                if (mode1.equals(mode)) {
                    super.setSelectedIndex(index);
                    return;
                }
            }
            // 一致する値がない場合には、マッピングエラーを表示します。
            this.displayMappingFailureMessage();
        }
    }

    /**
     * 選択されているかどうかを判断します。
     * 
     * @return 選択されている場合(集計対象選択モードが選択されている場合)にtrue
     */
    public boolean isSelected() {
        // Identity comparison with the shared NO_SELECT constant, which both the -1 index and the
        // empty entry produce.
        return !(this.getSelectedMode() == NO_SELECT_MODE);
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.input.Inputable#isInputed()
     */
    @Override
    public boolean isInputed() {
        // 選択されているかどうかを、戻り値とする。
        return isSelected();
    }

    // ***********************************************************************************
    // 以下からはプロパティのマッピングメソッドです。集計対象選択モードを基準にして各種プロパティの設定を行ないます。
    // ***********************************************************************************

    /**
     * {@inheritDoc} リクエストプロパティに集計対象選択モードを設定します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        TaisyoSelectionMode propertyValue;

        // Either way, the value set is what getSelectedMode returns: a chosen mode, or NO_SELECT
        // when nothing or only the empty entry is selected.
        if (this.isSelected()) {
            // 選択されている集計対象選択モードを取得する。
            propertyValue = this.getSelectedMode();

        } else {
            // 未選択の場合には、NO_SELECT_MODEを取得する。
            propertyValue = NO_SELECT_MODE;
        }
        // 取得した集計対象選択モードをリクエストプロパティに設定する。
        this.getMappingPropertyNameHelper().setToRequest(request, propertyValue);
        return request;
    }

    /**
     * {@inheritDoc} 取得したレスポンスプロパティの集計対象選択モードを設定します。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // レスポンスプロパティの集計対象選択モードを取得する。
        TaisyoSelectionMode propertyValue = (TaisyoSelectionMode) this.getMappingPropertyNameHelper().getFromResponse(
                response, TaisyoSelectionMode.class);
        // A null property clears the selection, and a mode not in modeList shows the mapping
        // failure message.
        setSelectedMode(propertyValue);
        return response;
    }

}
