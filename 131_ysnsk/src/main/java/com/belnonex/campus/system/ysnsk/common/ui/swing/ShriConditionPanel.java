/*
 * Builds a panel of four label-and-input rows: a payee code entry, a payee name field, a
 * purchase-source code entry and a purchase-source name field. Each component is created on the
 * first call to its getter, and the constructor's initialize call adds all eight to this panel, so
 * getComponents() returns exactly those eight. Validation and request/response mapping are handed
 * to SwingUtil over these children, which are matched to request properties by the mapping names
 * set in the getters. setKaikenen passes the fiscal year to both code panels and can run any time
 * after construction, since the getters create the panels on demand.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 支払が入力可能な画面で支払抽出条件(支払先と購入先)を入力するためのパネルです。
 */
public class ShriConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -8039233462251076497L;

    private CItemLabel siharaItemLabel;

    /**
     * Code entry for payees, whose sub-panels map to the siharacd family of request properties.
     */
    private SiharacdVariousPanel siharaVariousPanel;

    private CItemLabel shrnamItemLabel;

    private CTextField shrnamTextField;

    private CItemLabel kounyuskItemLabel;

    /**
     * Code entry for purchase sources, whose sub-panels map to the kounyucd family of request
     * properties.
     */
    private SiharacdVariousPanel kounyuskVariousPanel;

    private CItemLabel knynamItemLabel;

    private CTextField knynamTextField;

    /**
     * コンストラクタです。
     */
    public ShriConditionPanel() {
        initialize();
    }

    /**
     * 画面部品の初期化を行います。
     */
    protected void initialize() {
        // The rows start at y 15, 42, 69 and 96, 27 pixels apart, and the height of 126 leaves
        // room below the last row.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 126));
        setTitleLetterMessage("shricondition.ptitle.kounyuinfo");
        // The add order fixes the order of getComponents(), which is the array that verify and the
        // mapping methods hand to SwingUtil.
        this.add(getSiharaItemLabel(), null);
        this.add(getSiharaVariousPanel(), null);
        this.add(getShrnamItemLabel(), null);
        this.add(getShrnamTextField(), null);
        this.add(getKounyuskItemLabel(), null);
        this.add(getKounyuskVariousPanel(), null);
        this.add(getKnynamItemLabel(), null);
        this.add(getKnynamTextField(), null);
    }

    /**
     * 支払のラベル部品を返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSiharaItemLabel() {
        // The label is built only on the first call, and later calls return the same instance, so
        // its location and message are set once.
        if (siharaItemLabel == null) {
            siharaItemLabel = new CItemLabel();
            siharaItemLabel.setLocation(new Point(6, 15));
            siharaItemLabel.setMessage("shricondition.ilabel.sihara");
        }
        return siharaItemLabel;
    }

    /**
     * 支払コード入力パネルを返します。
     * 
     * @return SiharacdVariousPanel
     */
    protected SiharacdVariousPanel getSiharaVariousPanel() {
        if (siharaVariousPanel == null) {
            // Both code panels are built with the same KubunCommon.UNYOU_YOSANSHIKKOU argument and
            // differ only in bounds, mapping names and dialog title.
            siharaVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_YOSANSHIKKOU);
            siharaVariousPanel.setBounds(new Rectangle(93, 15, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // Each entry form of the code panel gets its own property: one code, a list, a from/to
            // range, a single value, and the chosen mode, so the request also carries which form
            // was used.
            siharaVariousPanel.getForwardPanel().setMappingPropertyName("siharacd");
            siharaVariousPanel.getMultiPanel().setMappingPropertyName("siharacds");
            siharaVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("siharacdFrom");
            siharaVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("siharacdTo");
            // The file panel writes into siharacds, the same list property as the multi panel, so
            // codes read from a file reach the request the same way as codes entered as a list.
            siharaVariousPanel.getFilePanel().setMappingToPropertyName("siharacds");
            siharaVariousPanel.getSinglePanel().setMappingPropertyName("siharacdSingle");
            siharaVariousPanel.getModeComboBox().setMappingPropertyName("siharacdFindMode");

            // Calling the label getter here creates the label first if needed, so the dialog title
            // is always the label's text.
            siharaVariousPanel.setDialogTitle(getSiharaItemLabel().getText());
        }
        return siharaVariousPanel;
    }

    /**
     * 支払先名称のラベル部品を返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getShrnamItemLabel() {
        if (shrnamItemLabel == null) {
            shrnamItemLabel = new CItemLabel();
            shrnamItemLabel.setLocation(new Point(6, 42));
            shrnamItemLabel.setMessage("shricondition.ilabel.shrnam");
        }
        return shrnamItemLabel;
    }

    /**
     * 支払先名称入力部品を返します。
     * 
     * @return CTextField
     */
    protected CTextField getShrnamTextField() {
        if (shrnamTextField == null) {
            shrnamTextField = new CTextField();
            shrnamTextField.setLocation(new Point(93, 42));
            shrnamTextField.setSize(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            shrnamTextField.setEnabled(true);
            // The field is named after its label's text, and its value maps to shrnamC.
            shrnamTextField.setName(getShrnamItemLabel().getText());
            shrnamTextField.setMappingPropertyName("shrnamC");
            shrnamTextField.setKanjiInputMode(true);
        }
        return shrnamTextField;
    }

    /**
     * 購入先コードのラベル部品を返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKounyuskItemLabel() {
        if (kounyuskItemLabel == null) {
            kounyuskItemLabel = new CItemLabel();
            kounyuskItemLabel.setLocation(new Point(6, 69));
            kounyuskItemLabel.setMessage("shricondition.ilabel.kounyusk");
        }
        return kounyuskItemLabel;
    }

    /**
     * 購入先コード入力パネルを返します。
     * 
     * @return SiharacdVariousPanel
     */
    protected SiharacdVariousPanel getKounyuskVariousPanel() {
        if (kounyuskVariousPanel == null) {
            // This is the same setup as the payee code panel, one row lower, with every mapping
            // name using the kounyucd prefix so the two panels fill separate request properties.
            kounyuskVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_YOSANSHIKKOU);
            kounyuskVariousPanel.setBounds(new Rectangle(93, 69, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            kounyuskVariousPanel.getForwardPanel().setMappingPropertyName("kounyucd");
            kounyuskVariousPanel.getMultiPanel().setMappingPropertyName("kounyucds");
            kounyuskVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kounyucdFrom");
            kounyuskVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kounyucdTo");
            // As with the payee panel, file input shares the list property kounyucds with the
            // multi panel.
            kounyuskVariousPanel.getFilePanel().setMappingToPropertyName("kounyucds");
            kounyuskVariousPanel.getSinglePanel().setMappingPropertyName("kounyucdSingle");
            kounyuskVariousPanel.getModeComboBox().setMappingPropertyName("kounyucdFindMode");

            kounyuskVariousPanel.setDialogTitle(getKounyuskItemLabel().getText());
        }
        return kounyuskVariousPanel;
    }

    /**
     * 購入先名称のラベル部品を返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKnynamItemLabel() {
        if (knynamItemLabel == null) {
            knynamItemLabel = new CItemLabel();
            knynamItemLabel.setLocation(new Point(6, 96));
            knynamItemLabel.setMessage("shricondition.ilabel.knynam");
        }
        return knynamItemLabel;
    }

    /**
     * 購入先名称入力部品を返します。
     * 
     * @return CTextField
     */
    protected CTextField getKnynamTextField() {
        if (knynamTextField == null) {
            knynamTextField = new CTextField();
            knynamTextField.setLocation(new Point(93, 96));
            knynamTextField.setSize(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            knynamTextField.setEnabled(true);
            // The field is named after its label's text, and its value maps to knynamC.
            knynamTextField.setName(getKnynamItemLabel().getText());
            knynamTextField.setMappingPropertyName("knynamC");
            knynamTextField.setKanjiInputMode(true);
        }
        return knynamTextField;
    }

    /**
     * 会計年度を設定します。
     * 
     * @param kaikenen
     *            会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        // Both code panels receive the same fiscal year value, passed on unchanged.
        getSiharaVariousPanel().setKaikenen(kaikenen);
        getKounyuskVariousPanel().setKaikenen(kaikenen);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the direct children added in initialize are checked, and SwingUtil's boolean result
        // is returned as is.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The children's values are copied into the given request through their mapping property
        // names, and the result is cast to the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The children are filled from the response through the same property names used for the
        // request.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
