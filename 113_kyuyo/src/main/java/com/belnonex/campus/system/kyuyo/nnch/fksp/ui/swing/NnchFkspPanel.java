/*
 * Builds a Swing print-condition screen with two tabs: a form with person search, affiliation,
 * detail, output-item, sort and print-setting groups, and a preview tab. All child components are
 * created lazily by their getters, and the constructor triggers the whole tree through
 * getBodyTabbedPane before it fills the sort list and sets the check-box defaults. On the print
 * button, printAction verifies the inputs, asks for confirmation, copies the groups into an
 * NnchFkspRequest through mappingToRequest, passes it to NnchFkspAppService.print and shows the
 * result in the preview tab. clear resets the form and reapplies the same defaults the constructor
 * sets: base year, employment status and check boxes.
 */
package com.belnonex.campus.system.kyuyo.nnch.fksp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonendoPanel;
import com.belnonex.campus.system.kyuyo.nnch.fksp.app.NnchFkspAppService;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 扶養控除申告書の印刷画面
 * 
 * <pre>
 * 指定サービス：NnchFkspAppService
 * </pre>
 */
public class NnchFkspPanel extends SyrdyMenuPanel implements StateVerifiable,
        StateClearable, StateChangeChecker {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2048283608952440937L;

    /**
     * {@link Logger}インスタンス。<br>
     */
    private static final Logger logger = Logger
            .getLogger(NnchFkspPanel.class);

    /**
     * Tab pane holding the condition form and the preview. The preview tab starts disabled, is
     * enabled only after a print returns normally, and clear disables it again.
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * Parent of every input group and both buttons. Each child is placed by absolute bounds set in
     * its own getter.
     */
    private CPanel conditionPanel = null;

    /**
     * Receives the service's print result through startPreview. It is cleared before each print so
     * earlier output is replaced.
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * Person search conditions. They are checked in verify and are the first group copied in
     * mappingToRequest.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    private CPanel syozkInfoPanel = null;

    private SyozkPanel syozkPanel = null;

    private CPanel syosaiinfoPanel = null;

    private TaisyonendoPanel taisyonenPanel = null;

    /**
     * Created inside getSyosaiinfoPanel rather than by a getter of its own, so it stays null until
     * that getter has run.
     */
    private CLabel taisyonenLabel = null;

    private MibunCdPanel mibunCdPanel = null;
    
    private JyokinknPanel jyokinknPanel = null;

    private ZaisykknPanel zaisykknPanel = null;

    private SortPanel sortPanel = null;

    private PrintPanel printPanel = null;

    private CButton clearButton = null;

    private CButton printButton = null; 

    private CPanel outputinfoPanel = null;

    private CItemLabel bunsyocdItemLabel= null;

    private CComboBox bunsyocdComboBox = null;

    private CItemLabel outputItemItemLabel= null;
    
    private CPanel outputItemPanel = null;

    /**
     * One of eight output-item boxes. Each maps true when checked and false when not under its own
     * property name, and verify fails unless at least one is selected.
     */
    private CCheckBox shiharaisyameiCheckBox = null;

    private CCheckBox kysykmeiCheckBox = null;

    private CCheckBox kysykaddCheckBox = null;

    private CCheckBox haiguumCheckBox = null;

    private CCheckBox fuyoinfCheckBox = null;

    private CCheckBox syoginfCheckBox = null;

    private CCheckBox kyosykcdCheckBox = null;

    private CCheckBox busyozknmCheckBox = null;

    /**
     * initialize must run after super(), because building the panel reads the menu bar in
     * dispInitKijundy.
     */
    public NnchFkspPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        // The tab pane is placed at x=1 with width 950, so it ends at 951, inside this 952-wide
        // panel.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        // ソートの初期値設定
        createSortComboBoxList();
        // チェックボックスの初期値の設定
        initializeCheckBoxState();
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Built once; every later call returns the same pane with the same two tabs.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The tabs are added as condition form then preview. Later code finds each tab by its
            // component, not by index.
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane
                    .indexOfComponent(getConditionPanel()), true);
            // Disabled so the preview cannot be opened before a print has produced output.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane
                    .indexOfComponent(getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Rows by y position: search conditions at 6, the three info groups at 80, sort at
            // 379, print settings at 432 and the buttons at 513.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes printPreviewPanel
     * 
     * @return PrintPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "title.syozk", new Object[] {}));
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The three info groups share width 304 with 6-pixel gaps: 9+304+6 = 319 and 319+304+6
            // = 629. Then 629+304 = 933 matches the right edge 9+924 of the search panel.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // clear is called last, after the display type and the era type from JKDateUtil are
            // set, so the panel starts from its cleared state with these settings in place.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     * 
     * @return CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            // Placed at x=199, just right of the base-year panel, whose bounds end at 6+188 = 194.
            taisyonenLabel = new CLabel();
            taisyonenLabel.setBounds(new Rectangle(199, 15, 101, 21));
            taisyonenLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.label.kijundy", new Object[] {}));
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "nnchfksp.title.detailinfo",
                    new Object[] {}));
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.add(getTaisyonenPanel(), null);
            syosaiinfoPanel.add(taisyonenLabel, null);
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes taisyonenPanel
     * 
     * @return TaisyonendoPanel
     */
    private TaisyonendoPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TaisyonendoPanel();
            taisyonenPanel.setBounds(new Rectangle(6, 15, 188, 21));
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage(
                    getLocale(), "nnchfksp.ilabel.kijundy", new Object[] {}));
            taisyonenPanel.getTaisyonenTextField().setName(
                    MessageManager.getMessage(getLocale(),
                            "nnchfksp.ilabel.kijundy", new Object[] {}));
            // The field is marked as checked. Together with setInputRequired below, an empty base
            // year makes verify through getTaisyonenPanel fail.
            taisyonenPanel.getTaisyonenTextField()
                    .getNendoTextFieldVerificationDocument()
                    .setCheckRequired(true);
            // 基準年度の初期値設定
            this.dispInitKijundy();
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
            // taisyonen is the property under which mappingToRequest copies this field's value
            // into the request.
            taisyonenPanel.getTaisyonenTextField().setMappingPropertyName(
                    "taisyonen");
        }
        return taisyonenPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 42, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * Lazily created like the other detail rows. The rows sit at y 15, 42, 69 and 96, 27 pixels
     * apart, and this is the third.
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 69, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes zaisykknPanel
     * 
     * @return ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 96, 285, 21));
            // Pattern A is used and ZAISYOKU_YES is preselected. clear sets the same selection
            // again after its generic reset, so both paths start from one default.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    @Override
    public boolean isChanged() {
        // Always returns false, so this screen is never reported as holding unsaved changes.
        return (false);
    }

    /**
     * 基準年度に処理年度の翌年度を設定する。
     */
    protected void dispInitKijundy() {
        // The first menu of the menu bar is cast to SyrdyMenu. Any other menu there throws
        // ClassCastException, and this runs during construction through getTaisyonenPanel.
        SyrdyMenu syrdyMenu = (SyrdyMenu) this.getMenuBar().getMenu(0);  //メニュー部品のインスタンスの取得
        Integer syorinen = syrdyMenu.getNendo();
        // Writes the menu year plus one. A getNendo of 10 sets 11, and a null getNendo throws when
        // it is unboxed for the addition. The field is read directly, so taisyonenPanel must
        // already be assigned.
        this.taisyonenPanel.getTaisyonenTextField().setNendo(syorinen + 1);
    }

    /**
     * This method initializes outputinfoPanel
     * 
     * @return CPanel
     */
    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "nnchfksp.title.outputinfo",
                    new Object[] {}));
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 298));
            outputinfoPanel.add(getBunsyocdItemLabel(), null);
            outputinfoPanel.add(getBunsyocdComboBox(), null);
            outputinfoPanel.add(getOutputItemItemLabel(), null);
            outputinfoPanel.add(getOutputItemPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * The label text comes from a message key. getBunsyocdComboBox also uses that text as the
     * combo box name.
     */
    protected CItemLabel getBunsyocdItemLabel() {
        if (bunsyocdItemLabel == null) {
        	bunsyocdItemLabel = new CItemLabel();
        	bunsyocdItemLabel.setMessage("nnchfksp.ilabel.youshi");
            bunsyocdItemLabel.setBounds(new Rectangle( 6, 15, 81, 21));
        }
        return bunsyocdItemLabel;
    }

    /**
     * This method initializes bunsyocdComboBox
     * 
     * @return CComboBox
     */
    protected CComboBox getBunsyocdComboBox() {
        if (bunsyocdComboBox == null) {
        	bunsyocdComboBox = new CComboBox();
        	bunsyocdComboBox.setBounds(new Rectangle( 93, 15, 201, 21 ) );
        	// There are two fixed paper choices. With an empty first item shown and input
        	// required, the combo starts blank, verify checks it first, and the choice is mapped
        	// under bunsyocd.
        	bunsyocdComboBox.addItem("A4");
        	bunsyocdComboBox.addItem("専用用紙");
        	bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
        	bunsyocdComboBox.setInputRequired(true);
        	bunsyocdComboBox.setDisplayFirstEmptyItem(true);
        	bunsyocdComboBox.setMappingPropertyName("bunsyocd");
        }
        return bunsyocdComboBox;
    }

    /**
     * Label for the output-item group, placed in the second row beside getOutputItemPanel.
     */
    public CItemLabel getOutputItemItemLabel(){
    	if(outputItemItemLabel == null){
    		outputItemItemLabel = new CItemLabel();
    		outputItemItemLabel.setMessage("nnchhksp.ilabel.outputitem");
    		outputItemItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
    	}
    	return outputItemItemLabel;
    }

    public CPanel getOutputItemPanel() {
    	if (outputItemPanel == null) {
    		outputItemPanel = new CPanel();
    		// Height 219 fits eight 21-pixel boxes spaced 27 apart from y=3. The last starts at
    		// 3+7*27 = 192 and ends at 213.
    		outputItemPanel.setBounds(new Rectangle(93, 42, 201, 219));
    		outputItemPanel.setTitleLetterMessage("");
    		outputItemPanel.add(getShiharaisyameiCheckBox(), null);
    		outputItemPanel.add(getKysykmeiCheckBox(), null);
    		outputItemPanel.add(getKysykaddCheckBox(), null);
    		outputItemPanel.add(getHaiguumCheckBox(), null);
    		outputItemPanel.add(getFuyoinfCheckBox(), null);
    		outputItemPanel.add(getSyoginfCheckBox(), null);
    		outputItemPanel.add(getKyosykcdCheckBox(), null);
    		outputItemPanel.add(getBusyozknmCheckBox(), null);
    	}
    	return outputItemPanel;
    }

    /**
     * This method initializes shiharaisyameiCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getShiharaisyameiCheckBox() {
        if (shiharaisyameiCheckBox == null) {
            shiharaisyameiCheckBox = new CCheckBox();
            shiharaisyameiCheckBox.setText(MessageManager.getMessage(
                    getLocale(), "nnchfksp.checkbox.shiharaisyamei",
                    new Object[] {}));
            shiharaisyameiCheckBox.setBounds(new Rectangle(6, 3, 162, 21));
            // Checked maps true and unchecked maps false under shiharaisyamei. The other seven
            // boxes repeat this pattern with their own property names.
            shiharaisyameiCheckBox.setCheckedValue(true);
            shiharaisyameiCheckBox.setUncheckedValue(false);
            shiharaisyameiCheckBox.setMappingPropertyName("shiharaisyamei");
        }
        return shiharaisyameiCheckBox;
    }

    /**
     * This method initializes kysykmeiCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getKysykmeiCheckBox() {
        if (kysykmeiCheckBox == null) {
            kysykmeiCheckBox = new CCheckBox();
            kysykmeiCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.kysykmei", new Object[] {}));
            kysykmeiCheckBox.setBounds(new Rectangle(6, 30, 162, 21));
            kysykmeiCheckBox.setCheckedValue(true);
            kysykmeiCheckBox.setUncheckedValue(false);
            kysykmeiCheckBox.setMappingPropertyName("kysykmei");
        }
        return kysykmeiCheckBox;
    }

    /**
     * This method initializes kysykaddCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getKysykaddCheckBox() {
        if (kysykaddCheckBox == null) {
            kysykaddCheckBox = new CCheckBox();
            kysykaddCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.kysykadd", new Object[] {}));
            kysykaddCheckBox.setBounds(new Rectangle(6, 57, 162, 21));
            kysykaddCheckBox.setCheckedValue(true);
            kysykaddCheckBox.setUncheckedValue(false);
            kysykaddCheckBox.setMappingPropertyName("kysykadd");
        }
        return kysykaddCheckBox;
    }

    /**
     * This method initializes haiguumCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getHaiguumCheckBox() {
        if (haiguumCheckBox == null) {
            haiguumCheckBox = new CCheckBox();
            haiguumCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.haiguum", new Object[] {}));
            haiguumCheckBox.setBounds(new Rectangle(6, 84, 162, 21));
            haiguumCheckBox.setCheckedValue(true);
            haiguumCheckBox.setUncheckedValue(false);
            haiguumCheckBox.setMappingPropertyName("haiguum");
        }
        return haiguumCheckBox;
    }

    /**
     * This method initializes fuyoinfCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getFuyoinfCheckBox() {
        if (fuyoinfCheckBox == null) {
            fuyoinfCheckBox = new CCheckBox();
            fuyoinfCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.fuyoinf", new Object[] {}));
            fuyoinfCheckBox.setBounds(new Rectangle( 6, 111, 162, 21));
            fuyoinfCheckBox.setCheckedValue(true);
            fuyoinfCheckBox.setUncheckedValue(false);
            fuyoinfCheckBox.setMappingPropertyName("fuyoinf");
        }
        return fuyoinfCheckBox;
    }

    /**
     * This method initializes syoginfCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getSyoginfCheckBox() {
        if (syoginfCheckBox == null) {
            syoginfCheckBox = new CCheckBox();
            syoginfCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.syoginf", new Object[] {}));
            syoginfCheckBox.setBounds(new Rectangle(6, 138, 162, 21));
            syoginfCheckBox.setCheckedValue(true);
            syoginfCheckBox.setUncheckedValue(false);
            syoginfCheckBox.setMappingPropertyName("syoginf");
        }
        return syoginfCheckBox;
    }

    /**
     * This method initializes kyosykcdCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getKyosykcdCheckBox() {
        if (kyosykcdCheckBox == null) {
            kyosykcdCheckBox = new CCheckBox();
            kyosykcdCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.kysykNo", new Object[] {}));
            kyosykcdCheckBox.setBounds(new Rectangle( 6, 165, 162, 21));
            kyosykcdCheckBox.setCheckedValue(true);
            kyosykcdCheckBox.setUncheckedValue(false);
            kyosykcdCheckBox.setMappingPropertyName("kyosykcd");
        }
        return kyosykcdCheckBox;
    }

    /**
     * This method initializes busyozknmCheckBox
     * 
     * @return CCheckBox
     */
    private CCheckBox getBusyozknmCheckBox() {
        if (busyozknmCheckBox == null) {
            busyozknmCheckBox = new CCheckBox();
            busyozknmCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "nnchfksp.checkbox.busyozknm", new Object[] {}));
            busyozknmCheckBox.setBounds(new Rectangle(6, 192, 162, 21));
            busyozknmCheckBox.setCheckedValue(true);
            busyozknmCheckBox.setUncheckedValue(false);
            // This box's request property is syozknf. mappingToRequest uses this name, not the
            // field name.
            busyozknmCheckBox.setMappingPropertyName("syozknf");
        }
        return busyozknmCheckBox;
    }

    /**
     * This method initializes sortPanel
     * 
     * @return SortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Its combo list is filled by createSortComboBoxList during construction. Its
            // selection is copied into the request in mappingToRequest.
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * This method initializes printPanel
     * 
     * @return PrintPanel
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchfksp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it does not take focus from the field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the same reset that StateClearable callers get through clear.
                    clear();
                }
            });
        }
        return clearButton;
    }
    
    @Override
    public void clear() {
    	// The generic reset of the direct children runs first. The defaults below are set
    	// afterwards so they end up in effect.
    	SwingUtil.clearState(getComponents());
    	// Uses the field directly. It is always set once the constructor has built the tab pane.
    	bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        // Messages from an earlier verify are dropped along with the inputs.
        getMessageViewer().clear();

        // 基準年度の設定
        this.dispInitKijundy();
        
        // 在職区分の初期値設定
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        
        // チェックボックスの初期値の設定
        initializeCheckBoxState();
        
        // メニュー部品を再設定する。
        reconfigureSyrdyMenu();
    }

    /**
     * ソート条件に使用する項目のComboBoxを生成する
     */
    protected void createSortComboBoxList() {
        // Each SortItem pairs a column of the jagmtr alias with a localized caption. The same
        // alias is set as the FROM alias in mappingToRequest.
        SortItem sortItem6 = new SortItem("jagmtr.ksetticd",MessageManager.getMessage(getLocale(), "nnchfksp.sort.settiCd",new Object[] {}));
        SortItem sortItem7 = new SortItem("jagmtr.ksyzkcd1",MessageManager.getMessage(getLocale(), "nnchfksp.sort.syozkcd1",new Object[] {}));
        SortItem sortItem8 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage(getLocale(),"nnchfksp.sort.syozkcd2",new Object[] {}));
        SortItem sortItem9 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage(getLocale(),"nnchfksp.sort.syozkcd3",new Object[] {}));
        SortItem sortItem10 = new SortItem("jagmtr.ksyzkcd4",MessageManager.getMessage(getLocale(), "nnchfksp.sort.syozkcd4",new Object[] {}));
        SortItem sortItem11 = new SortItem("jagmtr.ksyzkcd5",MessageManager.getMessage(getLocale(), "nnchfksp.sort.syozkcd5",new Object[] {}));
        SortItem sortItem12 = new SortItem("jagmtr.shimeiK",MessageManager.getMessage(getLocale(), "nnchfksp.sort.shimeiK",new Object[] {}));
        SortItem sortItem13 = new SortItem("jagmtr.kysykNo",MessageManager.getMessage(getLocale(), "nnchfksp.sort.kysykNo",new Object[] {}));
        // The combo is emptied first, so a repeated call rebuilds the list instead of appending to
        // it.
        getSortPanel().getSortComboBox().removeAllItems();
        getSortPanel().addSortItems(new SortItem[]{sortItem6,sortItem7,sortItem8,sortItem9,sortItem10,sortItem11,sortItem13,});
        getSortPanel().addSortItems(new SortItem[]{sortItem13,});
        // sortItem12 is added in a final call, after the items passed in the two earlier calls.
        getSortPanel().addSortItems(new SortItem[]{sortItem12,});
    }
    
    /**
     * チェックボックスの状態を初期化する。
     */
    protected void initializeCheckBoxState() {
        ((CCheckBox)getShiharaisyameiCheckBox()).setSelected(true);
        ((CCheckBox)getKysykmeiCheckBox()).setSelected(true);
        ((CCheckBox)getKysykaddCheckBox()).setSelected(true);
        ((CCheckBox)getHaiguumCheckBox()).setSelected(false);
        ((CCheckBox)getFuyoinfCheckBox()).setSelected(false);
        ((CCheckBox)getSyoginfCheckBox()).setSelected(false);
        ((CCheckBox)getKyosykcdCheckBox()).setSelected(false);
        ((CCheckBox)getBusyozknmCheckBox()).setSelected(false);
    }
    
    /**
     * This method initializes printButton
     * 
     * @return CButton
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Marked as a print-type button. Its listener runs printAction.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nnchfksp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Verification, confirmation, request building and the service call run in
                    // that order in printAction.
                    printAction();
                }
            });
        }
        return printButton;
    }
    /**
     * 印刷ボタン押下時の処理
     */
    protected void printAction(){
        // 入力項目をチェックする
        if (!verify()) {
            // On a failed check an error dialog is shown and the method stops, so nothing is sent
            // to the service and no confirmation is asked.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The confirmation text and title come from message keys, and the dialog offers only Yes
        // and No.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("nnchfksp.msg.printD", new Object[] {}),
                MessageManager.getMessage("nnchfksp.title.printD", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
        // Only Yes continues. No, or closing the dialog, returns without building a request.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエストオブジェクトの生成
        NnchFkspRequest request = mappingToRequest(new NnchFkspRequest());
        
        // mappingToRequest above runs outside the try, so its IllegalArgumentException leaves this
        // method instead of being logged. The menu's Jsyrdy is then added to the request.
        SyrdyMenu syrdyMenu = (SyrdyMenu) this.getMenuBar().getMenu(0);  //メニュー部品のインスタンスの取得
        // 処理年度情報を渡す
        request.setJSyrdy(syrdyMenu.getJsyrdy());

        // 帳票出力処理実行
        try{
            // 状態の初期化
            getPrintPreviewPanel().clear();
            // Clearing first removes output from an earlier print. The service result is passed
            // straight to startPreview.
            getPrintPreviewPanel().startPreview(getNnchFkspAppService().print(request));
            // Reached only when print and startPreview return normally. The preview tab is then
            // enabled and selected.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch(Exception ex){
            // Any exception from the service or the preview is only logged. The form stays on
            // screen, and this method shows no dialog.
            logger.error(ex, "扶養控除申告書出力中にエラーが発生しました。",
                    new Object[] {});
        }
    }
    
    /**
     * アプリケーションサービスを取得します。
     * 
     * @return Service
     */
    private NnchFkspAppService getNnchFkspAppService() {
        // Looked up from the registry on each call rather than kept in a field.
        return ApplicationServiceRegistry
                .getServiceObject(NnchFkspAppService.class);
    }
	
    /**
     * メッセージをクリアしてから入力チェックを行う。
     */
    protected boolean verify() {
        // Earlier messages are cleared so the viewer holds only this run's results.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }
    
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Every check runs even after a failure, so messages for all groups are gathered in one
        // pass and the result is false if any one fails.
        boolean result = true;

        //文書コードのチェック
        if (!getBunsyocdComboBox().verify(getMessageViewer())) {
        	result = false;
        }
        //個人検索条件
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        //対象年度
        if (!getTaisyonenPanel().verify(getMessageViewer())) {
            result = false;
        }
        // When no output box is selected, a required-input message is attached to the first box
        // and the result is set to false.
        if (!this.isCheckOutput()) {
            result = false;
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(getShiharaisyameiCheckBox(),
                    MessageManager.getMessage(getLocale(),
                        "input.required.message", new Object[]{
                            MessageManager.getMessage(getLocale(),"nnchfksp.msg.outputitem", new Object[]{})}),
                    MessageLevel.ERROR)});
        }

        return result;
    }

    /**
     * チェックボックスにチェックが一つでも入力されているかをチェックする
     * @return チェック判定結果相当値
     */
    protected boolean isCheckOutput() {
        // Returns true as soon as any of the eight boxes is selected. With the defaults from
        // initializeCheckBoxState three are on, so it fails only after the user clears all of
        // them.
        boolean result = false;
        if(((CCheckBox)this.getShiharaisyameiCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getKysykmeiCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getKysykaddCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getHaiguumCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getFuyoinfCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getSyoginfCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getKyosykcdCheckBox()).isSelected()){
            result = true;
        }
        if(((CCheckBox)this.getBusyozknmCheckBox()).isSelected()){
            result = true;
        }
        return result;
    }

    /**
     * 画面の入力内容をリクエストに設定します。
     *
     * @param <T> T
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             リクエストの生成に失敗した場合
     */
    public <T> T mappingToRequest(final T request)
    throws IllegalArgumentException {
        // Copies each group's components into request by their mapping property names, in the
        // order search, affiliation, detail, output, sort and print settings.
        try {
            SwingUtil.mappingComponentToRequest(request,
                    getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request,
                    this.getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request,
                    this.getSyosaiinfoPanel());
            SwingUtil.mappingComponentToRequest(request,
                    this.getOutputinfoPanel());
            SwingUtil.mappingComponentToRequest(request,
                    this.getSortPanel());
            SwingUtil.mappingComponentToRequest(request,
                    this.getPrintPanel());
            // jagmtrテーブルをFROM句に指定する
            ((FindJKysykListRequest)request).setFromName("JAgmtr");
            //FromClauseのaliasNameの手動設定
            ((FindJKysykListRequest)request).setFromAliasName("jagmtr");
            ((NnchFkspRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            ((NnchFkspRequest) request).setJkysnayCheckFlg(true);
            // 処理年を渡す
            ((NnchFkspRequest) request).setShikyutaisyonen(Integer.toString(
                   getSyrdyMenu().getYear()));

            // At this point request also holds the FROM table JAgmtr with alias jagmtr, the base
            // date from the menu's Jsyrdy, a check flag set to true, and the menu year as a
            // string; a year of 5 becomes "5".
            return request;
        } catch (Exception e) {
            // Any failure is wrapped with the cause kept. This includes a ClassCastException when
            // request is not both a FindJKysykListRequest and an NnchFkspRequest.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }
    }
}
