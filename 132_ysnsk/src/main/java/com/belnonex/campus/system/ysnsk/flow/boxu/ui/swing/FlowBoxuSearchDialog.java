/*
 * Collects search conditions for application records in a dialog whose input components are each
 * built once, on first call, by their getter, placed at a fixed position and given a mapping
 * property name. initialize builds the whole tree through getBaseContentPanel, which pulls in the
 * split pane, the main panel with every input, and the message panel that is registered as the
 * dialog's message viewer. The find button checks the inputs against that viewer and closes the
 * dialog only when they pass, leaving cancelFlg false. The cancel button and the window close box
 * close it with cancelFlg true. isCancelFlg reports which way the dialog closed, and
 * mappingToRequest copies the component values into a FlowBoxuSinseRequest.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseJyotaiPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoVariousPanel;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * FlowBoxuSearchDialog
 * 
 */
public class FlowBoxuSearchDialog extends CDialog implements RequestMapper {
    /** SVUID */
    private static final long serialVersionUID = -8168988429377546313L;

    /**
     * Root content pane; it holds only the split pane and is created once by getBaseContentPanel.
     */
    private CPanel baseContentPanel;

    /**
     * Fixed vertical split with the input area on top and the message area below.
     */
    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    /**
     * Registered as the dialog's message viewer when first created, so the errors found by verify
     * are shown here.
     */
    private MessagePanel messagePanel;

    private CItemLabel sinseinoItemLabel = null;

    private SinseinoVariousPanel sinseinoVariousPanel = null;

    private CItemLabel sinseidyItemLabel = null;

    private DateTextFieldFromToPanel sinseidyFromToPanel = null;

    private CItemLabel sinssyknItemLabel = null;

    private KubunComboBox sinssyknComboBox = null;

    private CItemLabel jyotaiItemLabel = null;

    private SinseJyotaiPanel jyotaiPanel = null;

    /**
     * Applicant input whose single, multiple, range and file sub-panels each map to an applicant
     * property of the request.
     */
    private StaffNoVariousPanel sinseisyVariousPanel = null;

    private CItemLabel sinseisyItemLabel = null;

    private CItemLabel kihyousyItemLabel = null;

    /**
     * Drafter input, mapped like the applicant panel but also carrying a find-mode combo box.
     */
    private StaffNoVariousPanel kihyousyVariousPanel = null;

    private CItemLabel sybsycdItemLabel = null;

    private CodeComboBox sybsycdComboBox = null;

    private CItemLabel gaiyouItemLabel = null;

    private CTextField gaiyouTextField = null;

    private CItemLabel shorizumiItemLabel = null;

    /**
     * Holds the two radio buttons as one exclusive group and maps the selected button's value to
     * nodspflg.
     */
    private ExclusiveButtonGroupPanel syorizumiGroupPanel = null;

    /**
     * Default choice; its empty value is replaced by null in mappingToRequest.
     */
    private CRadioButton noincludeRadioButton = null;

    /**
     * Alternative choice whose value is KubunCommon.TAISYOU_YES's value.
     */
    private CRadioButton includeRadioButton = null;

    private CButton cancelButton = null;

    private CButton findButton = null;

    /**
     * True after cancel or the close box, false after a find that passed verification; Java's
     * default false holds until one of these happens.
     */
    private boolean cancelFlg;

    /**
     * This is the default constructor
     */
    public FlowBoxuSearchDialog() {
        super();
        // Both constructors share initialize, so the component tree and close handling are the
        // same with or without an owner frame.
        initialize();
    }

    /**
     * @param owner
     */
    public FlowBoxuSearchDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // Overall size; the split pane below is sized 462 by 400 to sit inside it.
        this.setSize(466, 403);
        this.setTitle(MessageManager.getMessage("flowboxu.dtitle.serch"));
        // Building the content pane calls every lazy getter through getMainPanel, and
        // getMessagePanel registers the message viewer here, so the viewer is in place before any
        // button can be pressed.
        this.setContentPane(getBaseContentPanel());
        // Closing with the window's close box counts as a cancel, matching cancelButtonAction.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                FlowBoxuSearchDialog.this.dispose();
            }
        });
    }

    private CPanel getBaseContentPanel() {
        // Lazy creation, used by every getter in this class: repeated calls return the same object
        // instead of building and adding a second one.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本文分割エリアを取得する。
     * 
     * @return 本文分割エリア
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // A divider 4 px wide at 326 px gives the input rows and the buttons at y 264 the top
            // area and leaves the rest to the message panel.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(326);
            // Disabling the split pane keeps the user from dragging the divider.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(462, 400));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得する。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Each getter gives its component a fixed location: labels at x 9, inputs at x 96,
            // rows 27 px apart from y 9 down to y 225, and both buttons at y 264.
            mainPanel.add(getSinseinoItemLabel());
            mainPanel.add(getSinseidyItemLabel());
            mainPanel.add(getSinseinoVariousPanel());
            mainPanel.add(getSinseidyFromToPanel());
            mainPanel.add(getSinssyknItemLabel());
            mainPanel.add(getSinssyknComboBox());
            mainPanel.add(getJyotaiItemLabel());
            mainPanel.add(getJyotaiPanel());
            mainPanel.add(getSinseisyItemLabel());
            mainPanel.add(getSinseisyVariousPanel());
            mainPanel.add(getKihyousyItemLabel());
            mainPanel.add(getKihyousyVariousPanel());
            mainPanel.add(getSybsycdItemLabel());
            mainPanel.add(getSybsycdComboBox());
            mainPanel.add(getGaiyouItemLabel());
            mainPanel.add(getGaiyouTextField());
            mainPanel.add(getShorizumiItemLabel());
            mainPanel.add(getSyorizumiGroupPanel());
            mainPanel.add(getFindButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを取得する。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel through setMessageViewer; findButtonAction later obtains its
            // viewer through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes sinseinoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSinseinoItemLabel() {
        if (sinseinoItemLabel == null) {
            sinseinoItemLabel = new CItemLabel();
            sinseinoItemLabel.setLocation(new Point(9, 9));
            sinseinoItemLabel.setMessage("flowboxu.ilabel.sinseino");
        }
        return sinseinoItemLabel;
    }

    /**
     * This method initializes sinseinoVariousPanel
     * 
     * @return SinseinoVariousPanel
     */
    protected SinseinoVariousPanel getSinseinoVariousPanel() {
        if (sinseinoVariousPanel == null) {
            sinseinoVariousPanel = new SinseinoVariousPanel();
            sinseinoVariousPanel.setLocation(new Point(96, 9));
            // Search button hidden here, while both staff-number panels below show theirs.
            sinseinoVariousPanel.setSearchButtonVisible(false);
        }
        return sinseinoVariousPanel;
    }

    /**
     * This method initializes sinseidyItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            sinseidyItemLabel.setLocation(new Point(9, 36));
            sinseidyItemLabel.setMessage("flowboxu.ilabel.sinseidy");
        }
        return sinseidyItemLabel;
    }

    /**
     * This method initializes sinseidyFromToPanel
     * 
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getSinseidyFromToPanel() {
        if (sinseidyFromToPanel == null) {
            sinseidyFromToPanel = new DateTextFieldFromToPanel();
            sinseidyFromToPanel.setLocation(new Point(96, 36));
            // Width 216 with the shared input field height from HJConst, like the other single-row
            // inputs.
            sinseidyFromToPanel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The start and end dates map to sinseidyFrom and sinseidyTo.
            sinseidyFromToPanel.setMappingPropertyNameFromDate("sinseidyFrom");
            sinseidyFromToPanel.setMappingPropertyNameToDate("sinseidyTo");
            // The names are built from the label text, so calling getSinseidyItemLabel here also
            // makes sure the label exists and has its message even if this getter runs first; the
            // from and to names add the from and to suffix messages.
            sinseidyFromToPanel.setName(getSinseidyItemLabel().getText());
            sinseidyFromToPanel.setNameFromDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("flowboxu.label.from"));
            sinseidyFromToPanel.setNameToDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("flowboxu.label.to"));
            // Era type comes from ExtendDateUtil.getEraFromUnprp for
            // KubunCommon.UNYOU_YOSANSHIKKOU.
            sinseidyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return sinseidyFromToPanel;
    }

    /**
     * This method initializes sinssyknItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSinssyknItemLabel() {
        if (sinssyknItemLabel == null) {
            sinssyknItemLabel = new CItemLabel();
            sinssyknItemLabel.setLocation(new Point(9, 63));
            sinssyknItemLabel.setMessage("flowboxu.ilabel.sinsesyu");
        }
        return sinssyknItemLabel;
    }

    /**
     * This method initializes sinssyknComboBox
     * 
     * @return KubunComboBox
     */
    protected KubunComboBox getSinssyknComboBox() {
        if (sinssyknComboBox == null) {
            sinssyknComboBox = new KubunComboBox();
            sinssyknComboBox.setLocation(new Point(96, 63));
            sinssyknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Items come from the SINSESYUBETSU category; the leading empty item lets the user
            // leave this condition unset, and the selection maps to sinssykn.
            sinssyknComboBox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
            sinssyknComboBox.setDisplayFirstEmptyItem(true);
            sinssyknComboBox.setMappingPropertyName("sinssykn");
        }
        return sinssyknComboBox;
    }

    /**
     * This method initializes jyotaiItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getJyotaiItemLabel() {
        if (jyotaiItemLabel == null) {
            jyotaiItemLabel = new CItemLabel();
            jyotaiItemLabel.setLocation(new Point(9, 90));
            jyotaiItemLabel.setMessage("flowboxu.ilabel.jyotai");
        }
        return jyotaiItemLabel;
    }

    /**
     * This method initializes jyotaiPanel
     * 
     * @return SinseJyotaiPanel
     */
    protected SinseJyotaiPanel getJyotaiPanel() {
        if (jyotaiPanel == null) {
            jyotaiPanel = new SinseJyotaiPanel();
            jyotaiPanel.setLocation(new Point(96, 90));
            // Gray one-pixel border, the same as the border around the radio button group.
            jyotaiPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        }
        return jyotaiPanel;
    }

    /**
     * This method initializes sinseisyItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSinseisyItemLabel() {
        if (sinseisyItemLabel == null) {
            sinseisyItemLabel = new CItemLabel();
            sinseisyItemLabel.setLocation(new Point(9, 117));
            sinseisyItemLabel.setMessage("flowboxu.ilabel.sinseisy");
        }
        return sinseisyItemLabel;
    }

    /**
     * 申請者検索ボタン、共通部を含む申請者多種パネルを取得する。
     * 
     * @return 申請者パネル
     */
    protected StaffNoVariousPanel getSinseisyVariousPanel() {
        if (sinseisyVariousPanel == null) {
            sinseisyVariousPanel = new StaffNoVariousPanel();
            sinseisyVariousPanel.setLocation(new Point(96, 117));
            // Each sub-panel maps to its own property: one staff number to sinseisy, a list to
            // sinseisys, and a range to sinseisyFrom and sinseisyTo.
            sinseisyVariousPanel.getForwardPanel().setMappingPropertyName("sinseisy");
            sinseisyVariousPanel.getMultiPanel().setMappingPropertyName("sinseisys");
            sinseisyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("sinseisyFrom");
            sinseisyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("sinseisyTo");
            // The file panel writes to sinseisys, the same property the multi panel uses.
            sinseisyVariousPanel.getFilePanel().setMappingToPropertyName("sinseisys");
            sinseisyVariousPanel.setSearchButtonVisible(true);
        }
        return sinseisyVariousPanel;
    }

    /**
     * 起票者ラベルを取得する。
     * 
     * @return 起票者ラベル
     */
    protected CItemLabel getKihyousyItemLabel() {
        if (kihyousyItemLabel == null) {
            kihyousyItemLabel = new CItemLabel();
            kihyousyItemLabel.setLocation(new Point(9, 144));
            kihyousyItemLabel.setMessage("helpsnsf.ilabel.kihyousy");
        }
        return kihyousyItemLabel;
    }

    /**
     * 起票者検索ボタン、共通部を含む起票者多種パネルを取得する。
     * 
     * @return 起票者パネル
     */
    protected StaffNoVariousPanel getKihyousyVariousPanel() {
        if (kihyousyVariousPanel == null) {
            kihyousyVariousPanel = new StaffNoVariousPanel();
            kihyousyVariousPanel.setLocation(new Point(96, 144));
            kihyousyVariousPanel.setSearchButtonVisible(true);
            // Same property layout as the applicant panel, using kihyousy names.
            kihyousyVariousPanel.getForwardPanel().setMappingPropertyName("kihyousy");
            kihyousyVariousPanel.getMultiPanel().setMappingPropertyName("kihyousys");
            kihyousyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kihyousyFrom");
            kihyousyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kihyousyTo");
            kihyousyVariousPanel.getFilePanel().setMappingToPropertyName("kihyousys");
            // Unlike the applicant panel, this one also names its input field after the label
            // message and maps its mode combo box to kihyousyFindMode.
            kihyousyVariousPanel.setInputTextFieldName(getKihyousyItemLabel().getMessage());
            kihyousyVariousPanel.getModeComboBox().setMappingPropertyName("kihyousyFindMode");
        }
        return kihyousyVariousPanel;
    }

    /**
     * 申請部署ラベルを取得する。
     * 
     * @return 申請部署ラベル
     */
    protected CItemLabel getSybsycdItemLabel() {
        if (sybsycdItemLabel == null) {
            sybsycdItemLabel = new CItemLabel();
            sybsycdItemLabel.setLocation(new Point(9, 171));
            sybsycdItemLabel.setMessage("flowboxu.ilabel.sinseibusyo");
        }
        return sybsycdItemLabel;
    }

    /**
     * This method initializes sybsycdComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getSybsycdComboBox() {
        if (sybsycdComboBox == null) {
            sybsycdComboBox = new CodeComboBox();
            sybsycdComboBox.setLocation(new Point(96, 171));
            sybsycdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The selected code maps to sybsycd; the leading empty item lets the user leave the
            // department unset.
            sybsycdComboBox.setMappingPropertyName("sybsycd");
            sybsycdComboBox.setDisplayFirstEmptyItem(true);
            sybsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            // The combo box message is taken from the label text, so the label getter is called
            // first.
            sybsycdComboBox.setMessage(getSybsycdItemLabel().getText());
        }
        return sybsycdComboBox;
    }

    /**
     * This method initializes gaiyouItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGaiyouItemLabel() {
        if (gaiyouItemLabel == null) {
            gaiyouItemLabel = new CItemLabel();
            gaiyouItemLabel.setLocation(new Point(9, 198));
            gaiyouItemLabel.setMessage("helpsnsf.ilabel.gaiyou");
        }
        return gaiyouItemLabel;
    }

    /**
     * This method initializes gaiyouTextField
     * 
     * @return CTextField
     */
    protected CTextField getGaiyouTextField() {
        if (gaiyouTextField == null) {
            gaiyouTextField = new CTextField();
            gaiyouTextField.setLocation(new Point(96, 198));
            gaiyouTextField.setSize(new Dimension(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            gaiyouTextField.setEnabled(true);
            // The field name is taken from the label text, so error messages can refer to the
            // field by its label.
            gaiyouTextField.setName(getGaiyouItemLabel().getText());
            gaiyouTextField.setMappingPropertyName("gaiyou");
            // Kanji input mode is turned on for this free-text field.
            gaiyouTextField.setKanjiInputMode(true);
        }
        return gaiyouTextField;
    }

    /**
     * This method initializes shorizumiItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getShorizumiItemLabel() {
        if (shorizumiItemLabel == null) {
            shorizumiItemLabel = new CItemLabel();
            shorizumiItemLabel.setLocation(new Point(9, 225));
            shorizumiItemLabel.setMessage("flowboxu.ilabel.syorizumi");
        }
        return shorizumiItemLabel;
    }

    /**
     * This method initializes syorizumiGroupPanel
     * 
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSyorizumiGroupPanel() {
        if (syorizumiGroupPanel == null) {
            syorizumiGroupPanel = new ExclusiveButtonGroupPanel();
            // 180 px wide, which fits both buttons: 6 + 81 = 87 and 93 + 81 = 174.
            syorizumiGroupPanel.setBounds(new Rectangle(96, 225, 180, 21));
            syorizumiGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syorizumiGroupPanel.add(getNoincludeRadioButton());
            syorizumiGroupPanel.add(getIncludeRadioButton());
            // The value of the selected button goes to nodspflg; see mappingToRequest for how the
            // empty value is handled.
            syorizumiGroupPanel.setMappingPropertyName("nodspflg");
            // setDefaultSelectedButton records the not-include button as the default, and
            // setSelected also makes it the initial state, so a new dialog opens on that choice.
            syorizumiGroupPanel.setDefaultSelectedButton(getNoincludeRadioButton());
            getNoincludeRadioButton().setSelected(true);
        }
        return syorizumiGroupPanel;
    }

    /**
     * This method initializes noincludeRadioButton
     * 
     * @return CRadioButton
     */
    protected CRadioButton getNoincludeRadioButton() {
        if (noincludeRadioButton == null) {
            noincludeRadioButton = new KubunRadioButton();
            noincludeRadioButton.setBounds(6, 3, 81, 15);
            // Empty value; mappingToRequest turns it into null for nodspflg.
            noincludeRadioButton.setValue("");
            noincludeRadioButton.setMessage("flowboxu.label.notinclude");
        }
        return noincludeRadioButton;
    }

    /**
     * This method initializes includeRadioButton
     * 
     * @return CRadioButton
     */
    protected CRadioButton getIncludeRadioButton() {
        if (includeRadioButton == null) {
            includeRadioButton = new KubunRadioButton();
            includeRadioButton.setBounds(93, 3, 81, 15);
            includeRadioButton.setMessage("flowboxu.label.include");
            // Example: with this button selected, nodspflg receives KubunCommon.TAISYOU_YES's
            // value, and mappingToRequest leaves it as it is.
            includeRadioButton.setValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return includeRadioButton;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Placed to the left of the find button on the same row, y 264.
            cancelButton.setLocation(new Point(213, 264));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to a protected method so that subclasses can override the cancel
                    // behaviour.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes findButton
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(297, 264));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to a protected method so that subclasses can override the find
                    // behaviour.
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * キャンセルボタンアクション
     */
    protected void cancelButtonAction() {
        // Set before dispose, so isCancelFlg already reads true once the dialog is gone.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 検索ボタンアクション
     */
    protected void findButtonAction() {
        // On failure the errors are shown, the dialog stays open and cancelFlg is left unchanged,
        // so the user can correct the input and press find again.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The only place the flag becomes false, reached only after verification passes.
        setCancelFlg(false);
        dispose();
    }

    /**
     * 検査を行う。 メッセージをクリアした上で、ダイアログ内のコンポーネントの状態を検査する。
     * 
     * @param messageViewer MessageViewer
     * @return true：エラーなし、false：エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means each attempt shows only its own errors, not those left from an
        // earlier find.
        messageViewer.clear();

        // Checks the dialog's own components; the result of verifyStates is returned as is.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 画面にマッピングされた情報を自動生成RequestBeanに反映します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The argument must be a FlowBoxuSinseRequest; Assert.isTrue stops anything else before
        // any property is written.
        Assert.isTrue(request instanceof FlowBoxuSinseRequest, "requestがFlowBoxuSinseCountRequestのインスタンスではありません。");
        // Copies component values into the request according to the mapping property names set in
        // the getters.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The not-include button's value is the empty string; this step replaces whatever was
        // mapped to nodspflg with null, so the request carries either null or TAISYOU_YES's value.
        if (getNoincludeRadioButton().isSelected()) {
            // 処理済みを含まない場合
            PropertyUtil.setProperty(request, "nodspflg", null);
        }

        // Returns the same object it was given, now filled with the conditions.
        return request;
    }

    /**
     * @return the cancelFlg
     */
    public boolean isCancelFlg() {
        // Tells whether the dialog was closed by cancel or the close box (true) or by a successful
        // find (false).
        return cancelFlg;
    }

    /**
     * @param cancelFlg the cancelFlg to set
     */
    public void setCancelFlg(boolean cancelFlg) {
        // Public, so the flag can also be set from outside, besides the three internal writes.
        this.cancelFlg = cancelFlg;
    }

}
