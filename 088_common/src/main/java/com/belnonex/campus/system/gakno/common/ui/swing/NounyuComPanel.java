/*
 * Builds a one-row panel with a status label, a status combo box and a dependent detail combo box
 * whose choices follow the status. Selecting the NNYJKYKN_NONYU status loads the NNYSYSKN category
 * into the detail box and selecting NNYJKYKN_MINOU loads MNOSYSKN. Any other status empties and
 * disables the detail box. Request mapping first writes each filled combo box's selected name into
 * a property formed from its mapping name plus "Name", then maps both combo boxes through
 * SwingUtil. Response mapping covers only the two combo boxes.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 納入状況コンポーネント
 * 
 */
public class NounyuComPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -4591115741420589720L;

    /** 納入状況項目ラベル */
    private CItemLabel nonyjkknItemLabel; // @jve:decl-index=0:visual-constraint="40,40"
    /** 納入状況コンボボックス */
    private KubunComboBox nonyjkknComboBox; // @jve:decl-index=0:visual-constraint="202,39"
    /** 納入状況区分 */
    private KubunComboBox nonysyknComboBox; // @jve:decl-index=0:visual-constraint="337,36"

    /**
     * 納入状況コンポーネントインスタンスを生成します。
     * 
     */
    public NounyuComPanel() {
        super();

        initialize();
    }

    protected void initialize() {
        // The children sit at x 0 to 81 (label), 87 to 161 (status box) and 167 to 288 (detail
        // box), filling the 288-wide row.
        this.setBounds(new Rectangle(0, 0, 288, 21));
        this.setPreferredSize(new Dimension(288, 21));
        this.add(getNyjkknItemLabel());
        this.add(getNonyjkknComboBox());
        this.add(getNonysyknComboBox());
    }

    /**
     * 納入状況項目ラベルを取得します。
     * 
     * @return 納入状況項目ラベル
     */
    protected CItemLabel getNyjkknItemLabel() {
        if (nonyjkknItemLabel == null) {
            nonyjkknItemLabel = new CItemLabel();
            nonyjkknItemLabel.setMessage("nounyu.ilabel.nonyjkkn");
            nonyjkknItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }

        return nonyjkknItemLabel;
    }

    /**
     * 納入状況コンボボックスを取得します。
     * 
     * @return 納入状況コンボボックス
     */
    protected KubunComboBox getNonyjkknComboBox() {
        if (nonyjkknComboBox == null) {
            nonyjkknComboBox = new KubunComboBox();
            nonyjkknComboBox.setKubunCategory(KubunGaknoCategory.NNYJKYKN);
            nonyjkknComboBox.setBounds(new Rectangle(87, 0, 74, 21));
            nonyjkknComboBox.setDisplayFirstEmptyItem(true);
            nonyjkknComboBox.setMappingPropertyName("nonyjkkn");
            // 名称表示
            nonyjkknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
            nonyjkknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    // Only SELECTED events are handled, so the DESELECTED event that accompanies
                    // each change does not run the switch a second time.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        nonyjkComboBoxSelectedAction();
                    }
                }
            });
        }
        return nonyjkknComboBox;
    }

    /**
     * 納入状況区分を取得します。
     * 
     * @return 納入状況区分
     */
    protected KubunComboBox getNonysyknComboBox() {
        if (nonysyknComboBox == null) {
            nonysyknComboBox = new KubunComboBox();
            nonysyknComboBox.setBounds(new Rectangle(167, 0, 121, 21));
            nonysyknComboBox.setDisplayFirstEmptyItem(true);
            nonysyknComboBox.setMappingPropertyName("nonysykn");
            // The detail box starts disabled and with no category, so it offers no choices until a
            // status is selected.
            nonysyknComboBox.setEnabled(false);
        }
        return nonysyknComboBox;
    }

    /**
     * 選択された納入状況に応じて納入状況区分の選択肢を切り替えます。
     */
    protected void nonyjkComboBoxSelectedAction() {

        // The selected kubun is compared by equals against the two status constants, and each one
        // chooses a different category for the detail box.
        if (nonyjkknComboBox.getSelectedKubun().equals(KubunGakno.NNYJKYKN_NONYU)) {
            getNonysyknComboBox().setEnabled(true);
            // The empty first item is re-enabled together with the new category, so the detail box
            // again offers an empty choice.
            getNonysyknComboBox().setDisplayFirstEmptyItem(true);
            getNonysyknComboBox().setKubunCategory(KubunGaknoCategory.NNYSYSKN);
        } else if (nonyjkknComboBox.getSelectedKubun().equals(KubunGakno.NNYJKYKN_MINOU)) {
            getNonysyknComboBox().setEnabled(true);
            getNonysyknComboBox().setDisplayFirstEmptyItem(true);
            getNonysyknComboBox().setKubunCategory(KubunGaknoCategory.MNOSYSKN);
        } else {
            getNonysyknComboBox().setEnabled(false);
            // All items are cleared, so a detail value chosen under an earlier status cannot
            // remain selected or be mapped.
            getNonysyknComboBox().removeAllItems();
        }
    }

    /**
     * 納入状況コンボボックスアイテムリスナを追加します。
     * 
     * @param listener
     *            リスナ
     */
    public void addNonyjkknComboBoxItemListener(final ItemListener listener) {
        // Listeners added here are registered on the same combo box as the internal handler, and
        // unlike it they receive DESELECTED events as well.
        getNonyjkknComboBox().addItemListener(listener);
    }

    /**
     * 納入状況項目ラベルの表示有無を設定します。
     * 
     * @param isVisible
     *            表示する場合true
     */
    public void setNyjkknItemLabelVisible(final boolean isVisible) {
        // Hiding the label does not affect mapping, which never includes the label.
        getNyjkknItemLabel().setVisible(isVisible);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // For example, with the mapping name "nonyjkkn" the selected kubun's name goes into the
        // request property "nonyjkknName". This is done only when the box reports input.
        if (getNonyjkknComboBox().isInputed()) {
            PropertyUtil.setProperty(request, new StringBuilder(getNonyjkknComboBox()
                    .getMappingPropertyName()).append("Name").toString(), getNonyjkknComboBox()
                    .getSelectedKubun().getName(), true);
        }
        if (getNonysyknComboBox().isInputed()) {
            PropertyUtil.setProperty(request, new StringBuilder(getNonysyknComboBox()
                    .getMappingPropertyName()).append("Name").toString(), getNonysyknComboBox()
                    .getSelectedKubun().getName(), true);
        }

        // Only the two combo boxes are mapped, so the label is never written to the request and
        // visibility is not checked here.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {getNonyjkknComboBox(),
                                                        getNonysyknComboBox()});
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The "Name" properties are not read back; only the two combo boxes' own mapping
        // properties are.
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {getNonyjkknComboBox(),
                                                           getNonysyknComboBox()});
    }
}
