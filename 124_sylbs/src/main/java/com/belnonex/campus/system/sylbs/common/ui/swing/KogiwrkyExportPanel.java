/*
 * A panel that lets the user pick an export type: an item label, then a KubunComboBox filled from
 * the KOGIWRKY_EXPORT_TYPE category. The combo box is created lazily, and its category is set as
 * soon as it is created. mappingToRequest writes two properties from the selected Kubun: its value
 * under the combo's mapping name "kogiwrkyKn", and its name under "kogiwrky". clear resets the
 * selection to the first item.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * シラバス出力区分を選択するコンポーネント
 *
 */
public class KogiwrkyExportPanel extends CPanel implements StateClearable, RequestMapper {
    /** serialVersionUID. */
    private static final long serialVersionUID = -6232209774648981483L;
    /** 項目ラベル。 */
    private CItemLabel kogiwrkyLabel;
    /** 出力区分コンボボックス。 */
    private KubunComboBox kogiwrkyExportComboBox;

    /**
     * Default constructor.
     */
    public KogiwrkyExportPanel() {
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Width 210 holds the label (x 0 to 81) and the combo box (x 87 to 210).
        setBounds(new Rectangle(0, 0, 210, 21));
        add(getKogiwrkyLabel(), null);
        add(getKogiwrkyExportComboBox(), null);
    }

    /**
     * This method initializes kogiwrkyLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKogiwrkyLabel() {
        if (kogiwrkyLabel == null) {
            kogiwrkyLabel = new CItemLabel();
            kogiwrkyLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            kogiwrkyLabel.setMessage("kogiwrkyexport.label.kogiwrky");
            kogiwrkyLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }
        return kogiwrkyLabel;
    }

    /**
     * This method initializes kogiwrkyExportComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getKogiwrkyExportComboBox() {
        if (kogiwrkyExportComboBox == null) {
            kogiwrkyExportComboBox = new KubunComboBox();
            kogiwrkyExportComboBox.setBounds(new Rectangle(87, 0, 123, 21));
            // The combo box shows each Kubun by its "name" property.
            kogiwrkyExportComboBox.setDisplayType(new SimplePropertyDisplayType("name"));
            kogiwrkyExportComboBox.setMappingPropertyName("kogiwrkyKn");
            // initializeWithDefalutValue calls this getter again, but the field is already
            // assigned, so the null check fails and there is no recursion.
            initializeWithDefalutValue();
        }
        return kogiwrkyExportComboBox;
    }

    /**
     * 出力区分コンボボックスに対してデフォルト値のセットアップ処理を行う。
     */
    protected void initializeWithDefalutValue() {
        // Protected, so a subclass can override it to load a different Kubun category into the
        // same combo box.
        getKogiwrkyExportComboBox().setKubunCategory(KubunSyllabusCategory.KOGIWRKY_EXPORT_TYPE);
    }

    /**
     * 選択されている出力区分を返す。
     *
     * @return 選択されている出力区分
     */
    public Kubun getSelectedKubun() {
        // Reads the field directly; it is non-null once the constructor's initialize has run.
        return kogiwrkyExportComboBox.getSelectedKubun();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // 区分値
        PropertyUtil.setProperty(req, getKogiwrkyExportComboBox().getMappingPropertyName(), getSelectedKubun().getValue());
        // 区分名
        PropertyUtil.setProperty(req, "kogiwrky", getSelectedKubun().getName());
        // PropertyUtil.setProperty changes req in place, and the same object is returned.
        return req;
    }

    /**
     * アイテムラベルのメッセージを設定する。
     *
     * @param msg メッセージ
     * */
    public void setItemLabelMessage(String msg) {
        // Uses the field directly; initialize has already created it through getKogiwrkyLabel.
        kogiwrkyLabel.setMessage(msg);
    }

    /**
     * 先頭へ空欄を追加するかどうかを取得する。
     *
     * @return 空欄を追加するならtrue、しないならfalse
     */
    public boolean isDisplayFirstEmptyItem() {
        // Delegates to the combo box; the panel keeps no copy of this flag.
        return getKogiwrkyExportComboBox().isDisplayFirstEmptyItem();
    }

    /**
     * 先頭へ空欄を追加するかどうかを設定する。
     *
     * @param  displayFirstEmptyItem 空欄を追加するならtrue、しないならfalse
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        getKogiwrkyExportComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /*
     * (非 Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called, so only the combo box changes; the label and the panel
        // itself keep their state.
        getKogiwrkyExportComboBox().setEnabled(enabled);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Index 0 is whatever item the combo box lists first, so the result depends on
        // setDisplayFirstEmptyItem.
        getKogiwrkyExportComboBox().setSelectedIndex(0);
    }
}
