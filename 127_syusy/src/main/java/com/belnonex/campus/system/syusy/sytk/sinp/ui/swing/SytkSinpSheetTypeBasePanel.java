/*
 * Swing panel where the user picks which report kinds to print, using two checkboxes, and a
 * totaling unit, using a combo box, and then copies those choices into a print request. Each child
 * component is built once by its lazy getter, and initialize adds the label, the checkbox group,
 * the unit label and the combo box to the panel. mappingToRequest lets the combo box map itself,
 * then builds the PRINT_MODE array from the checked boxes. The request passed in must be a
 * SytkSinpPrintRequest, or the cast throws ClassCastException. verify validates the child
 * components, and clear resets the panel with both checkboxes checked again.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest.PRINT_MODE;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest.UNIT_TOTAL;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 帳票種別と集計単位を指定するパネルです。
 */
public class SytkSinpSheetTypeBasePanel extends CPanel
    implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -6668306150903148029L;

    /**
     * Each field stays null until its getter first runs, so other code should go through the
     * getters rather than read these fields directly.
     */
    private CItemLabel sheetTypeItemLabel;
    private ButtonGroupPanel sheetTypeButtonGroupPanel;
    private CCheckBox sinroKetteCheckBox;
    private CCheckBox misyusyokuCheckBox;
    private CItemLabel syukeiItemLabe;
    private CComboBox syukeiComboBox;

    /**
     * コンストラクタです。
     */
    public SytkSinpSheetTypeBasePanel() {
        super();
        // initialize runs during construction, so every component exists once the constructor
        // returns.
        initialize();
    }

    /**
     * パネルの部品を初期化します。
     */
    protected void initialize() {
        // Two rows fit in this size: items at x=93 with width 356 end at 449, inside the panel
        // width of 459.
        this.setSize(new Dimension(459, 72));
        this.setTitleLetterMessage("sytksinp.title.sheettype");
        // Position and size come from each getter's own setLocation and setSize calls, not from
        // the add constraints.
        add(getSheetTypeItemLabel(),null);
        add(getSheetTypeButtonGroupPanel(),null);
        add(getSyukeiItemLabe(), null);
        
        add(getSyukeiComboBox(),null);
    }

    /**
     * 帳票種別のラベルを取得します。
     */
    protected CItemLabel getSheetTypeItemLabel() {
        if(sheetTypeItemLabel == null) {
            sheetTypeItemLabel = new CItemLabel();
            sheetTypeItemLabel.setLocation(new Point(6,15));
            sheetTypeItemLabel.setSize(new Dimension(81,21));
            sheetTypeItemLabel.setMessage("sytksinp.label.sheettype");
        }
        return sheetTypeItemLabel;
    }

    /**
     * 帳票種別のチェックボックスを配置するパネルです。
     */
    protected ButtonGroupPanel getSheetTypeButtonGroupPanel() {
        if(sheetTypeButtonGroupPanel == null) {
            sheetTypeButtonGroupPanel = new ButtonGroupPanel();
            sheetTypeButtonGroupPanel.setLocation(new Point(93, 12));
            sheetTypeButtonGroupPanel.setSize(new Dimension(356,27));
            // The group's name is the label's text, so changing the label's message also changes
            // this name.
            sheetTypeButtonGroupPanel.setName(getSheetTypeItemLabel().getText());
            sheetTypeButtonGroupPanel.add(getSinroKetteCheckBox(), null);
            sheetTypeButtonGroupPanel.add(getMisyusyokuCheckBox(), null);
            // Marked as required, and verify checks this group as one of the panel's child
            // components.
            sheetTypeButtonGroupPanel.setInputRequired(true);
        }
        return sheetTypeButtonGroupPanel;
    }

    /**
     * 進路決定チェックボックス
     * @return 進路決定チェックボックス
     */
    protected CCheckBox getSinroKetteCheckBox() {
        if(sinroKetteCheckBox == null) {
            sinroKetteCheckBox = new CCheckBox();
            sinroKetteCheckBox.setLocation(new Point(3,3));
            sinroKetteCheckBox.setSize(new Dimension(150,21));
            // The checkbox value is the Boolean true when checked and false when not.
            sinroKetteCheckBox.setCheckedValue(true);
            sinroKetteCheckBox.setUncheckedValue(false);
            // The box starts checked, and clear restores this state.
            sinroKetteCheckBox.setSelected(true);
            sinroKetteCheckBox.setMessage("sytksinp.checkbox.tyohyosyu1");
        }
        return sinroKetteCheckBox;
    }

    /**
     * 未就職チェックボックス
     * @return 未就職チェックボックス
     */
    protected CCheckBox getMisyusyokuCheckBox() {
        if(misyusyokuCheckBox == null) {
            misyusyokuCheckBox = new CCheckBox();
            // x=170 places this box beside the first one, which ends at 3+150=153.
            misyusyokuCheckBox.setLocation(new Point(170,3));
            misyusyokuCheckBox.setSize(new Dimension(150,21));
            misyusyokuCheckBox.setCheckedValue(true);
            misyusyokuCheckBox.setUncheckedValue(false);
            misyusyokuCheckBox.setSelected(true);
            misyusyokuCheckBox.setMessage("sytksinp.checkbox.tyohyosyu2");
        }
        return misyusyokuCheckBox;
    }

    /**
     * syukeiItemLabeを取得します。
     * 
     * @return syukeiItemLabe
     */
    public CItemLabel getSyukeiItemLabe() {
        if(syukeiItemLabe == null) {
            syukeiItemLabe = new CItemLabel();
            syukeiItemLabe.setSize(new Dimension(81,21));
            syukeiItemLabe.setLocation(new Point(6,42));
            syukeiItemLabe.setMessage("sytksinp.label.unit");
        }
        return syukeiItemLabe;
    }

    /**
     * 集計単位のコンボボックスです。
     * @return 集計単位のコンボボックス
     */
    protected CComboBox getSyukeiComboBox() {
        if(syukeiComboBox == null) {
            syukeiComboBox = new CComboBox();
            // These bounds line up with the checkbox group above it: x=93, width 356.
            syukeiComboBox.setBounds(new Rectangle(93, 42, 356, 21));
            syukeiComboBox.setInputRequired(true);
            // An empty first entry is shown, so the unit can be left unchosen until the user picks
            // one.
            syukeiComboBox.setDisplayFirstEmptyItem(true);
            // The six UNIT_TOTAL entries appear in this order after the empty entry.
            syukeiComboBox.addItem(UNIT_TOTAL.SETTI_ONLY);
            syukeiComboBox.addItem(UNIT_TOTAL.SETTI_1TO1);
            syukeiComboBox.addItem(UNIT_TOTAL.SETTI_1TO2);
            syukeiComboBox.addItem(UNIT_TOTAL.SETTI_1TO3);
            syukeiComboBox.addItem(UNIT_TOTAL.SETTI_1TO4);
            syukeiComboBox.addItem(UNIT_TOTAL.SETTI_1TO5);
            syukeiComboBox.setName(MessageManager.getMessage("sytksinp.label.unit"));
            // The selected item's "value" property is written to the request's "unitTotal"
            // property.
            syukeiComboBox.setMappingPropertyName("unitTotal");
            syukeiComboBox.setMappingToItemPropertyName("value");
        }
        return syukeiComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 集計単位のコンボボックスのみ自動でマッピングする
        getSyukeiComboBox().mappingToRequest(request);

        // チェックが入っている項目のみを使用。
        List<PRINT_MODE> tmpList = new ArrayList<PRINT_MODE>();
        // Modes are added in fixed order, SINRO before MISYUSYOKU. If only the second box is
        // checked, the result is [MISYUSYOKU], and if neither is checked the request gets an empty
        // array.
        if(getSinroKetteCheckBox().isSelected()) {
            tmpList.add(PRINT_MODE.SINRO);
        }
        if(getMisyusyokuCheckBox().isSelected()) {
            tmpList.add(PRINT_MODE.MISYUSYOKU);
        }

        ((SytkSinpPrintRequest) request).setPrintMode(tmpList.toArray(new PRINT_MODE[0]));

        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only this panel's direct child components are passed to the check.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {

        // The superclass reset runs first, and the two lines below then re-check both boxes, so
        // both end up selected after clear.
        super.clear();

        getSinroKetteCheckBox().setSelected(true);
        getMisyusyokuCheckBox().setSelected(true);

    }
}
