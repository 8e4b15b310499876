/*
 * Offers a single drop-down of JKYOBI category entries, with an empty first item, beside a caption
 * label. mappingToRequest writes the selection into the request under the property "kikyobi".
 * clear resets every direct child through SwingUtil.clearState.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

/**
 * 希望曜日パネルです。KubunJkcmnCategory.JKYOBIを使用します
 *
 */
public class KikyobiPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -3926922416755819288L;

    private CItemLabel kikyobiItemLabel;

    private KubunComboBox kikyobiComboBox;

    /**
     * <p>
     * コンストラクタ.
     * </p>
     */
    public KikyobiPanel() {
        super();
        initialize();
    }

    /**
     * The combo box spans x 87 to 148, which matches the panel width of 148 set below.
     */
    private void initialize() {
        kikyobiItemLabel = new CItemLabel();
        kikyobiItemLabel.setLocation(new java.awt.Point(0, 0));
        kikyobiItemLabel.setSize(new java.awt.Dimension(81, 21));
        kikyobiItemLabel.setText(MessageManager.getMessage(this.getLocale(), "kojnkyou.label.kiboyobi"));

        this.setSize(148, 21);
        this.setPreferredSize(new java.awt.Dimension(111, 24));
        this.add(kikyobiItemLabel, null);
        this.add(getKikyobiComboBox(), null);
    }

    /**
     * パネル入力項目をクリアします。<br/>
     *
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#clearState(java.awt.Component)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // All direct children, the caption label included, are passed to SwingUtil.clearState.
        com.belnonex.campus.framework.ui.swing.SwingUtil.clearState(this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any exception from the combo box, an IllegalArgumentException included, is rethrown as a
        // new IllegalArgumentException with the original as its cause, so callers see a single
        // exception type.
        try {
            return getKikyobiComboBox().mappingToRequest(request);
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 希望曜日コンボボックスを取得します。
     *
     * @return 希望曜日コンボボックス
     */
    private KubunComboBox getKikyobiComboBox() {
        // Created on the first call, which comes from initialize; being private, it is reached
        // only through this panel's own methods.
        if (kikyobiComboBox == null) {
            kikyobiComboBox = new KubunComboBox();
            kikyobiComboBox.setDisplayFirstEmptyItem(true);
            kikyobiComboBox.setLocation(new java.awt.Point(87, 0));
            kikyobiComboBox.setSize(new java.awt.Dimension(61, 21));
            kikyobiComboBox.setKubunCategory(KubunJkcmnCategory.JKYOBI);
            kikyobiComboBox.setMappingToPropertyName("kikyobi");
        }
        return kikyobiComboBox;
    }

}
