/*
 * Combines an asset-number input and a branch-number input, each with its label, in one 546x48
 * panel. The branch row is shown only while the asset-number mode combo box has FORWARD selected.
 * Request and response mapping cover all direct child components, while verify checks the branch
 * input only when it is visible, so a hidden branch field is never validated. initialize adds the
 * four children and then calls the inherited clear.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class SisanNoEdanoComPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateVerifiable {

    private static final long serialVersionUID = -7383544265191105388L;

    private CItemLabel sisanNoItemLabel;

    private SisanNoVariousPanel sisanNoVariousPanel;

    private CItemLabel ssnedanoItemLabel;

    private SsnedanoVariousPanel ssnedanoVariousPanel;

    /**
     * 資産番号・枝番の入力パネルです。
     */
    public SisanNoEdanoComPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 546, 48));
        this.setPreferredSize(new Dimension(546, 48));
        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getSsnedanoItemLabel());
        this.add(getSsnedanoVariousPanel());

        // 内包するコンポーネントの初期化を行う。
        this.clear();
    }

    /**
     * @return CItemLabel
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setBounds(new Rectangle(0, 0, 81,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sisanNoItemLabel.setMessage("sisannoedanocom.ilabel.sisanNo");
        }
        return sisanNoItemLabel;
    }

    /**
     * @return SisanNoVariousPanel
     */
    public SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            sisanNoVariousPanel.setBounds(new Rectangle(87, 0, 459,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Attached once when the panel is created; every selection change of the mode combo
            // box goes to shisanNoComboBoxSelectedAction.
            sisanNoVariousPanel.getModeComboBox().addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    shisanNoComboBoxSelectedAction(e);
                }
            });
        }
        return sisanNoVariousPanel;
    }

    /**
     * @return CItemLabel
     */
    protected CItemLabel getSsnedanoItemLabel() {
        if (ssnedanoItemLabel == null) {
            ssnedanoItemLabel = new CItemLabel();
            ssnedanoItemLabel.setBounds(new Rectangle(0, 27, 81,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnedanoItemLabel.setMessage("sisannoedanocom.ilabel.ssnedano");
        }
        return ssnedanoItemLabel;
    }

    /**
     * @return SsnedanoVariousPanel
     */
    public SsnedanoVariousPanel getSsnedanoVariousPanel() {
        if (ssnedanoVariousPanel == null) {
            ssnedanoVariousPanel = new SsnedanoVariousPanel();
            ssnedanoVariousPanel.setBounds(new Rectangle(87, 27, 459,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // The branch input is shown without its search button.
            ssnedanoVariousPanel.setSearchButtonVisible(false);
        }
        return ssnedanoVariousPanel;
    }

    /**
     * 資産番号・枝番の編集モードのコンボボックスのセレクトアクションです。
     * 
     * @param e ItemEvent
     */
    protected void shisanNoComboBoxSelectedAction(ItemEvent e) {
        // A combo box fires DESELECTED for the old item and SELECTED for the new one; acting only
        // on SELECTED handles each change once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            Object obj = getSisanNoVariousPanel().getModeComboBox().getSelectedItem();

            // Compared by reference with SearchConditionInputMode.FORWARD; any other item, or
            // null, hides the branch row.
            if (obj == SearchConditionInputMode.FORWARD) {
                selectVisibleForShisanEdaNo(true);
            } else {
                selectVisibleForShisanEdaNo(false);
            }
        }

    }

    /**
     * 資産番号・枝番の枝番の表示設定です。
     * 
     * @param edano 枝番を表示する場合はtrue
     */
    protected void selectVisibleForShisanEdaNo(boolean edano) {
        // The label and the input are toggled together, so the row never shows a label without its
        // field.
        getSsnedanoItemLabel().setVisible(edano);
        getSsnedanoVariousPanel().setVisible(edano);
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // getComponents() returns all four direct children, including the labels and the branch
        // input even while it is hidden.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The branch input is mapped into the request even when hidden, unlike verify, which skips
        // it then.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // isVisible reflects the last mode selection made through selectVisibleForShisanEdaNo.
        if (getSsnedanoVariousPanel().isVisible()) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getSisanNoVariousPanel(),
                    getSsnedanoVariousPanel() });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getSisanNoVariousPanel() });
        }
    }
}
