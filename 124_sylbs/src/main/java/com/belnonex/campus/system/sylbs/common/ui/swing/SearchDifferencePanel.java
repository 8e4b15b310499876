/*
 * Swing panel with a label and a combo of search-type Kubun values from the SEARCH_DIFFERENCE
 * category, built in the constructor through initialize(). mappingToRequest writes the selection
 * into a request bean under the property searchDifference. The combo itself reads it back from a
 * response bean, and clear() resets it to the first entry. Because initialize() creates both
 * components, the methods that use the fields directly depend on the constructor having run first.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * <p>
 * タイトル: SearchDifferencePanel
 * </p>
 * <p>
 * 説明: シラバス検索区分パネルBGUIクラスです。
 * </p>
 * 
 */
public class SearchDifferencePanel extends CPanel
        implements StateClearable, RequestMapper, ResponseMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2652316178136399439L;

    /** 検索区分ラベル. */
    private CItemLabel searchDifferenceLabel;

    /** 検索区分コンボ. */
    private KubunComboBox searchDifferenceComboBox;

    /**
     * コンストラクタ。
     */
    public SearchDifferencePanel() {
        initialize();
    }

    /**
     * 選択されている区分を取得します。
     * @return 選択されている区分
     */
    public Kubun getSelectedKubun() {
        // Reads the field directly; the constructor has already created the combo through
        // initialize().
        return searchDifferenceComboBox.getSelectedKubun();
    }

    /**
     * 検索区分ラベルを設定します。
     * @return 検索区分ラベル
     */
    protected CItemLabel getSearchDifferenceLabel() {
        if (searchDifferenceLabel == null) {
            searchDifferenceLabel = new CItemLabel();
            searchDifferenceLabel.setDisplayedMnemonic(0);
            searchDifferenceLabel.setBounds(new Rectangle(0, 0, 81, 21));
            searchDifferenceLabel.setMessage("searchdifference.label.searchDifference"); //$NON-NLS-1$
        }
        return searchDifferenceLabel;
    }

    /**
     * 検索区分コンボを設定します。
     * @return 検索区分コンボ
     */
    protected KubunComboBox getSearchDifferenceComboBox() {
        if (searchDifferenceComboBox == null) {
            searchDifferenceComboBox = new KubunComboBox();
            searchDifferenceComboBox.setMappingPropertyName("searchDifference"); //$NON-NLS-1$
            searchDifferenceComboBox.setBounds(new Rectangle(87, 0, 96, 21));
            searchDifferenceComboBox.setDisplayType(new SimplePropertyDisplayType("name")); //$NON-NLS-1$
        }
        return searchDifferenceComboBox;
    }

    /**
     * レイアウトの初期化を行ないます。
     */
    protected void initialize() {
        setPreferredSize(new Dimension(288, 21));
        setBounds(new Rectangle(0, 0, 183, 21));
        add(getSearchDifferenceLabel(), null);
        add(getSearchDifferenceComboBox(), null);
        initializeWithDefalutValue();
    }

    /**
     * レイアウトにデフォルト値を設定します。
     */
    protected void initializeWithDefalutValue() {       
        // Binds the combo to the SEARCH_DIFFERENCE category, which decides the Kubun values it
        // offers.
        getSearchDifferenceComboBox()
        .setKubunCategory(KubunSyllabusCategory.SEARCH_DIFFERENCE);
    }

    /**
     * ﾗﾍﾞﾙ名にﾒｯｾｰｼﾞを設定します。
     * @param msg ﾒｯｾｰｼﾞ
     */
    public void setItemLabelMessage(String msg) {
        // Uses the field directly, which the constructor has set; the given text replaces the
        // message key set when the label was created.
        searchDifferenceLabel.setMessage(msg);
    }

    /**
     * BGUIの使用可否を設定します。
     * 
     * @param enabled 有効の場合、true
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only the combo is toggled; super.setEnabled is not called, so the panel's own enabled
        // flag and the label stay as they were.
        getSearchDifferenceComboBox().setEnabled(enabled);
    }

    /**
     * 表示内容をクリアします。
     * 
     * <p>
     * NOTE:明示的な設計ルールはないが、一般的にBGUIのクリアはComponentをPrimitive状態に戻すことを意味する。
     * </p>
     */
    @Override
    public void clear() {
        // Selects the first entry of the combo, whatever it holds at that moment.
        getSearchDifferenceComboBox().setSelectedIndex(0);
    }

    /**
     * 引数で渡したreq パラメータ設定した後、返す。
     * 
     * @param req
     *            リクエストbeanのインスタンス
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Writes the selected Kubun's value, not the Kubun itself, into the request under the
        // combo's mapping name searchDifference; getSelectedKubun() is dereferenced without a null
        // check, so a selection must exist.
        PropertyUtil.setProperty(req, getSearchDifferenceComboBox().getMappingPropertyName(),
                getSelectedKubun().getValue());

        return req;
    }

    /**
     * 引数で渡したres レスポンスbeanのインスタンス
     * 
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // A null response is passed back unchanged without touching the combo.
        if (res != null) {
            getSearchDifferenceComboBox().mappingFromResponse(res);
        }

        return res;
    }
    
    /**
     * 先頭に空の選択項目を表示するかを返します。
     * 
     * @return true: 表示する, false: 表示しない
     */
    public boolean isDisplayFirstEmptyItem() {
        // Delegates to the combo, so the value reflects the combo's own setting; this panel keeps
        // no field for it.
        return searchDifferenceComboBox.isDisplayFirstEmptyItem();
    }

    /**
     * 先頭に空の選択項目を表示するかを設定します。
     * 
     * @param displayFirstEmptyItem true: 表示する, false: 表示しない
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        searchDifferenceComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }
}
