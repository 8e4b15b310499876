/*
 * Builds the search-condition panel for stocktaking output data, using absolute bounds in two rows
 * (y 15 and 42) and three label-and-input columns. Two status checkboxes, both checked at start,
 * drive selectVisible. The date range, result code and remark controls are shown only while the
 * "済" box alone is checked, and are hidden otherwise. Each input control carries a mapping
 * property name, and the two mapper methods hand the panel's components to SwingUtil to fill a
 * request or to load a response. Each getter creates its component on the first call and returns
 * the same instance afterwards.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.ui.swiing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.app.KanzComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * <h1><jp>タイトル:</jp><en>Title:</en></h1>
 * <p>
 * <jp>
 * 棚卸情報入力画面出力データPanel
 * </jp>
 * <en>
 * KanzTnapFindOutputDataPanel.
 * </en>
 * </p>
 */
public class KanzTnapFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * シリアル•UID<br>
     */
    private static final long            serialVersionUID         = 3529767361755140271L;

    /**
     * 主Panel
     */
    private CPanel                       mainPanel;
    
    /**
     * 棚卸年度検索Item Label
     */
    private CItemLabel                   tnaYearSarchItemLabel;
    
    /**
     * 開催年度Spinner Panel
     */
    private YearSpinnerPanel             yearSpinnerPanel;
    
    /**
     * 年度検索Label
     */
    private CLabel                       yearSarchLabel;
    
    /**
     * 棚卸実施Item Label
     */
    private CItemLabel                   tnaJissiItemLabel;
    
    /**
     * 棚卸実施ButtonGroup Panel
     */
    private ButtonGroupPanel                       tnaJissiBorderPanel;
    
    /**
     * 棚卸実施 未CheckBox
     */
    private CCheckBox                    tnaJissiMiCheckBox;
    
    /**
     * 棚卸実施 済CheckBox
     */
    private CCheckBox                    tnaJissiSumiCheckBox;
    
    /**
     * 棚卸日Item Label
     */
    private CItemLabel                   tnaDayItemLabel;
    
    /**
     * Dateテキストfromto Panel
     */
    private DateTextFieldFromToPanel     dateTextFieldFromToPanel;
    
    /**
     * 棚卸結果Item Label
     */
    private CItemLabel                   tnaResultItemLabel;
    
    /**
     * 棚卸結果Combo Box
     */
    private CodeComboBox       tnaResultComboBox;
    
    /**
     * 備考Item Label
     */
    private CItemLabel                   bikouItemLabel;
    
    /**
     * 備考Textfield
     */
    private CTextField                           bikouTextField;

    /**
     * Constructor<br>
     */
    public KanzTnapFindOutputDataPanel() {
        initialize();
    }

    /**
     * <JP>
     * 初期化
     * </JP>
     * <en>
     * initialization.
     * <en/>
     * 
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 924, 45));
        this.setTitleLetterMessage("kanztnap.ptitle.outputinfo");
        this.add(getMainPanel());
        // Starts with the detail controls hidden, which matches the initial state where both
        // status checkboxes are selected; getMainPanel has already built those controls by this
        // point.
        selectVisible(false);
    }

    /**
     * 主Panel
     * @return 主Panel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The width comes from HJConst; a height of 72 fits both rows, since the lower row
            // starts at y 42 and is 21 high, ending at 63.
            mainPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 72));
            mainPanel.setTitleLetterMessage("kanztnap.ptitle.outputinfo");
            
            // The order of these adds matters beyond layout. getTnaJissiBorderPanel,
            // getDateTextFieldFromToPanel, getTnaResultComboBox and getBikouTextField read their
            // label's field directly for setName, so each label getter must run before the getter
            // of its input, as it does here.
            mainPanel.add(getTnaYearSarchItemLabel());
            mainPanel.add(getYearSpinnerPanel());
            mainPanel.add(getYearSarchLabel());
            mainPanel.add(getTnaJissiItemLabel());
            mainPanel.add(getTnaJissiBorderPanel());
            mainPanel.add(getTnaDayItemLabel());
            mainPanel.add(getDateTextFieldFromToPanel());
            mainPanel.add(getTnaResultItemLabel());
            mainPanel.add(getTnaResultComboBox());
            mainPanel.add(getBikouItemLabel());
            mainPanel.add(getBikouTextField());
            
        }
        return mainPanel;
    }
    
    /**
     * 棚卸年度検索Item Label
     * @return 棚卸年度検索Item Label
     */  
    protected CItemLabel getTnaYearSarchItemLabel() {
        if (tnaYearSarchItemLabel == null) {
            tnaYearSarchItemLabel = new CItemLabel();
            // Labels sit at x 6, 315 and 624, and their inputs sit 87 pixels to the right at 93,
            // 402 and 711; rows are at y 15 and 42.
            tnaYearSarchItemLabel.setLocation(6, 15);
            tnaYearSarchItemLabel.setMessage("kanztnap.ilabel.tnanendo");
        }
        return tnaYearSarchItemLabel;
    }

    /**
     * 開会年度SpinnerPanel
     * @return 開会年度Spinner Panel
     */  
    protected YearSpinnerPanel getYearSpinnerPanel() {
        if (yearSpinnerPanel == null) {
            yearSpinnerPanel = new YearSpinnerPanel();
            // Calling the label getter here creates the label if needed, so the later direct read
            // of tnaYearSarchItemLabel finds the field already set.
            yearSpinnerPanel.setName(getTnaYearSarchItemLabel().getText());
            yearSpinnerPanel.setBounds(new Rectangle(93, 15, 51, 21));
            // The year is required and is bound to mapping property kaikenen for the mapper
            // methods.
            yearSpinnerPanel.setInputRequired(true);
            yearSpinnerPanel.setMappingPropertyName("kaikenen");
            yearSpinnerPanel.setName(tnaYearSarchItemLabel.getText());
        }
        return yearSpinnerPanel;
    }

    /**
     * 検索年Label
     * @return 検索年Label
     */  
    protected CLabel getYearSarchLabel() {
        if (yearSarchLabel == null) {
            yearSarchLabel = new CLabel();
            // The spinner spans x 93 to 144 (93 + 51), so this label starts just after it at 146.
            yearSarchLabel.setBounds(new Rectangle(146, 15, 50, 21));
            yearSarchLabel.setMessage("kanztnap.ilabel.nendo");
        }
        return yearSarchLabel;
    }
    
    /**
     * 棚卸実施Item Label
     * @return 棚卸実施Item Label
     */
    protected CItemLabel getTnaJissiItemLabel() {
        if (tnaJissiItemLabel == null) {
            tnaJissiItemLabel = new CItemLabel();
            tnaJissiItemLabel.setMessage("kanztnap.ilabel.tnajisi");
            tnaJissiItemLabel.setLocation(6, 42);
        }
        return tnaJissiItemLabel;
    }
    
    /**
     * 棚卸実施 ButtonGroup Panel
     * @return 棚卸実施ButtonGroup Panel
     */
    protected ButtonGroupPanel getTnaJissiBorderPanel() {
        if (tnaJissiBorderPanel == null) {
            tnaJissiBorderPanel = new ButtonGroupPanel();
            // The box spans x 93 to 294 on the second row and holds both status checkboxes.
            tnaJissiBorderPanel.setBounds(new Rectangle(93, 42, 201, 21));
            tnaJissiBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tnaJissiBorderPanel.add(getTnaJissiMiCheckBox());
            tnaJissiBorderPanel.add(getTnaJissiSumiCheckBox());
            tnaJissiBorderPanel.setInputRequired(true);
            // Reads the tnaJissiItemLabel field directly, so getTnaJissiItemLabel must already
            // have run; getMainPanel ensures this by adding the label first.
            tnaJissiBorderPanel.setName(tnaJissiItemLabel.getText());
        }
        return tnaJissiBorderPanel;
    }

    /**
     * 棚卸実施 未 CheckBox
     * @return 棚卸実施 未 CheckBox
     */
    protected CCheckBox getTnaJissiMiCheckBox() {
        if (tnaJissiMiCheckBox == null) {
            tnaJissiMiCheckBox = new CCheckBox();
            // Both checkboxes are 15 high at y 3 inside the 21-high border panel, and their x
            // positions and widths come from HJConst.
            tnaJissiMiCheckBox.setBounds(
                    new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            tnaJissiMiCheckBox.setMessage(KubunKanza.TNAJISKN_TANAMI.getName());
            tnaJissiMiCheckBox.setMappingPropertyName("tnajsimi");
            // When checked, the box maps KubunKanza.TNAJISKN_TANAMI's value under tnajsimi; when
            // unchecked it maps null. With both boxes checked, both properties hold a status
            // value.
            tnaJissiMiCheckBox.setCheckedValue(KubunKanza.TNAJISKN_TANAMI.getValue());
            tnaJissiMiCheckBox.setUncheckedValue(null);
            tnaJissiMiCheckBox.setSelected(true);
            tnaJissiMiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tnaJissiMiCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Checking 未 always hides the detail fields, and unchecking it shows them only
                    // if 済 is still checked. If neither box ends up checked, nothing changes, so
                    // the fields stay hidden from the earlier state in which 未 was checked.
                    if (tnaJissiMiCheckBox.isSelected()) {
                        selectVisible(false);
                    } else if (tnaJissiSumiCheckBox.isSelected()) {
                        selectVisible(true);
                    }
                }
            });
        }
        return tnaJissiMiCheckBox;
    }

    /**
     * 棚卸実施 済CheckBox
     * @return 棚卸実施 済CheckBox
     */
    protected CCheckBox getTnaJissiSumiCheckBox() {
        if (tnaJissiSumiCheckBox == null) {
            tnaJissiSumiCheckBox = new CCheckBox();
            tnaJissiSumiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            tnaJissiSumiCheckBox.setMessage(KubunKanza.TNAJISKN_TANAZUMI.getName());
            tnaJissiSumiCheckBox.setMappingPropertyName("tnajsizumi");
            // Mirrors the 未 box: the checked value is KubunKanza.TNAJISKN_TANAZUMI's value under
            // tnajsizumi, and unchecked maps null.
            tnaJissiSumiCheckBox.setCheckedValue(KubunKanza.TNAJISKN_TANAZUMI.getValue());
            tnaJissiSumiCheckBox.setUncheckedValue(null);
            tnaJissiSumiCheckBox.setSelected(true);
            tnaJissiSumiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tnaJissiSumiCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Checking 済 shows the fields only when 未 is unchecked, and unchecking 済
                    // always hides them. For example, from the start with both checked, unchecking
                    // 未 shows them, and then unchecking 済 hides them again.
                    if (tnaJissiSumiCheckBox.isSelected()) {
                        if (!getTnaJissiMiCheckBox().isSelected()) {
                            selectVisible(true);
                        }
                    } else {
                        selectVisible(false);
                    }
                }
            });
        }
        return tnaJissiSumiCheckBox;
    }
    
    /**
     * 非表示制御
     * @param flag
     */
    protected void selectVisible(boolean flag) {
        // Toggles the six detail controls (the date, result and remark inputs with their labels)
        // together and leaves the status checkboxes and year spinner alone. Because it goes
        // through the getters, it also creates any control not yet built.
        getTnaDayItemLabel().setVisible(flag);
        getDateTextFieldFromToPanel().setVisible(flag);
        getTnaResultItemLabel().setVisible(flag);
        getTnaResultComboBox().setVisible(flag);
        getBikouItemLabel().setVisible(flag);
        getBikouTextField().setVisible(flag);
    }
    
    /**
     * 棚卸日Item Label
     * @return 棚卸日Item Label
     */
    protected CItemLabel getTnaDayItemLabel() {
        if (tnaDayItemLabel == null) {
            tnaDayItemLabel = new CItemLabel();
            tnaDayItemLabel.setMessage("kanztnap.ilabel.tnady");
            tnaDayItemLabel.setLocation(315, 15);
            
        }
        return tnaDayItemLabel;
    }

    /**
     * Dateテキストfromto Panel
     * @return　Dateテキストfromto Panel
     */  
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setBounds(new Rectangle(402, 15, 201, 21));
            // The from and to dates are mapped separately, as tnaorsdyFrom and tnaorsdyTo.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("tnaorsdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("tnaorsdyTo");
            // Uses the same era type source, ExtendDateUtil with KubunCommon.UNYOU_KANZAI, as the
            // extended search panel in KanzTnapFindTabbedPanel.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Reads the tnaDayItemLabel field directly, which relies on getTnaDayItemLabel having
            // run first; getMainPanel adds that label just before this panel.
            dateTextFieldFromToPanel.setName(tnaDayItemLabel.getText());

            // The from and to names come from message templates that take the day label's text as
            // their single argument.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanztnap.datetextfieldfromtopanel.label.from", new Object[] { getTnaDayItemLabel().getText() }));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanztnap.datetextfieldfromtopanel.label.to", new Object[] { getTnaDayItemLabel().getText() }));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 棚卸結果Item Label
     * @return 棚卸結果Item Label
     */
    protected CItemLabel getTnaResultItemLabel() {
        if (tnaResultItemLabel == null) {
            tnaResultItemLabel = new CItemLabel();
            tnaResultItemLabel.setMessage("kanztnap.ilabel.tnakeka");
            tnaResultItemLabel.setLocation(315, 42);
        }
        return tnaResultItemLabel;
    }
    
    /**
     * 棚卸結果Combo Box
     * @return tnaResultComboBox
     */
    protected CodeComboBox getTnaResultComboBox() {
        if (tnaResultComboBox == null) {
            tnaResultComboBox = new CodeComboBox();
            // Placed on the second row under the date range; width and height come from HJConst.
            tnaResultComboBox.setLocation(new Point(402, 42));
            tnaResultComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Options come from code category KubunKanza.CODE_TNAKKA with an empty first item, so
            // the result condition can be left unselected. The value maps to tnakkacd.
            tnaResultComboBox.setCodeCategory(KubunKanza.CODE_TNAKKA);
            tnaResultComboBox.setDisplayFirstEmptyItem(true);
            tnaResultComboBox.setMappingPropertyName("tnakkacd");
            // Reads the tnaResultItemLabel field directly, so getTnaResultItemLabel must already
            // have run, as it does in getMainPanel.
            tnaResultComboBox.setName(tnaResultItemLabel.getText());
        }
        return tnaResultComboBox;
    }
    
    /**
     * 備考Item Label
     * @return 備考Item Label
     */
    protected CItemLabel getBikouItemLabel() {
        if (bikouItemLabel == null) {
            bikouItemLabel = new CItemLabel();
            bikouItemLabel.setMessage("kanztnap.ilabel.tnaosrmk");
            bikouItemLabel.setLocation(624, 15);
        }
        return bikouItemLabel;
    }
    
    /**
     * 備考Textfield
     * @return 備考Textfield
     */
    protected CTextField getBikouTextField() {
        if (bikouTextField == null) {
            bikouTextField = new CTextField();
            bikouTextField.setBounds(new Rectangle(711, 15, 201, 21));
            bikouTextField.setMappingPropertyName("tnaosrmk");
            // Reads the bikouItemLabel field directly, which depends on getBikouItemLabel having
            // been called earlier in getMainPanel.
            bikouTextField.setName(bikouItemLabel.getText());
        }
        return bikouTextField;
    }
    
    /**
     * ApplicationService
     * @return KanzComAppService
     */
    protected KanzComAppService getKnzaComAppService() {
        return ApplicationServiceRegistry.getServiceObject(KanzComAppService.class);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes this panel's direct children to SwingUtil and returns whatever it returns. The
        // only child added here is mainPanel, which holds all the mapped inputs one level down.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Uses the same component set in the other direction, to load values from the response
        // into the inputs.
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
