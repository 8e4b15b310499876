/*
 * Builds a two-tab Swing screen: one tab gathers print conditions, and the other shows the preview
 * that GejiKnzpAppService.print produces from them. Each widget is created lazily by its own
 * getter, so the constructor's single call to getMainTabbedPane brings the whole component tree
 * into being. A change of company reloads the kinyuu list and passes the code to the kamok and
 * bumon panels, and a change of year passes the year to those two panels. The three syukei radio
 * buttons decide which of three overlapping date inputs is visible and required. Printing runs
 * verify, asks for confirmation, maps the screen into a GejiKnzpRequest and opens the returned
 * preview. setMappingPanelToXml and setMappingPanelFromXml copy the same conditions to and from a
 * Serializable object.
 */
package com.belnonex.campus.system.kaike.geji.knzp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.YknkmkPanel;
import com.belnonex.campus.system.kaike.geji.knzp.app.GejiKnzpAppService;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpKinyuucdRequest;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpKinyuucdResponse;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every component getter is protected and lazy. A subclass that overrides one must assign its
 * field before it calls any helper that comes back through the same getter, as getKaikenenSpinner
 * and getKinyuuListScrollPane do; otherwise the getter recurses without end.
 */
public class GejiKnzpPanel extends HojnExtractConPreservePanel {

    private static final long serialVersionUID = 5799949743312740146L;
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(GejiKnzpPanel.class);
    
    private CTabbedPane mainTabbedPane;
    private CPanel printConditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel kaikeiBaseInfoPanel;
    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox hojnKaisyocdComboBox;
    private CItemLabel kaikenendoItemLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;
    private CItemLabel syukeiItemLabel;
    private ExclusiveButtonGroupPanel syukeiGroupPanel;
    private KubunRadioButton nikkeiRadioButton;
    private KubunRadioButton gekkeiRadioButton;
    private KubunRadioButton ruikeiRadioButton;
    private CItemLabel denpyodyDateItemLabel;
    /**
     * denpyodyDateTextField, nengetsuDateTextField and denpyodyDateFromToPanel all sit at x 403, y
     * 42 in the base info panel. setSyukeiEnabled keeps only the one that matches the selected
     * syukei button visible and required.
     */
    private DateTextFieldPanel denpyodyDateTextField;
    private CLabel denpyodyGenLabel;
    private DateTextFieldPanel nengetsuDateTextField;
    private CLabel nengetsuGenLabel;
    private DateTextFieldFromToPanel denpyodyDateFromToPanel;
    private CItemLabel dnpjyoknItemLabel;
    private HojnCheckBoxGroupPanel dnpjyoknGroupPanel;
    private CCheckBox dnpjyoknKritrkCheckBox;
    private CCheckBox dnpjyoknInsertCheckBox;
    private CCheckBox dnpjyoknJskhneCheckBox;
    private CPanel kinyuuInfoPanel;
    private CItemLabel kinyuuItemLabel;
    /**
     * Holds the GejiKnzpKinyuucdResponse beans that the service returns for the selected company.
     * Every row is selected again after each rebuild and after clear().
     */
    private BeanListScrollPane<GejiKnzpKinyuucdResponse> kinyuuListScrollPane;
    private CPanel kamokInfoPanel;
    private YknkmkPanel yknkmkPanel;
    private CPanel bumonInfoPanel;
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;
    
    /**
     * コンストラクタ
     */
    public GejiKnzpPanel() {
        super();
        // initialize must run after super() because it adds the lazily built tab pane to this
        // panel, and building that pane creates every other component.
        initialize();
    }
    
    /**
     * 
     * 画面初期化処理
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // This first getter call builds the whole component tree, including the service lookups
        // that fill the kinyuu list and the kamok and bumon panels.
        this.add(getMainTabbedPane());
    }
    
    /**
     * 
     * mainTabbedPaneを取得する
     * 
     * @return mainTabbedPane
     *
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), 
                    HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("gejiknzp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("gejiknzp.tabtitle.result", getPrintPreviewPanel());
            // The result tab stays disabled until printButtonAction has started a preview. clear()
            // disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 
     * printConditionPanelを取得する
     * 
     * @return printConditionPanel
     *
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The kinyuu, kamok and bumon panels read the company code and the year while they are
            // being built. Because the getters create the combo box and spinner on demand, those
            // reads work whatever order the panels are added in.
            printConditionPanel.add(getKaikeiBaseInfoPanel());
            printConditionPanel.add(getKinyuuInfoPanel());
            printConditionPanel.add(getKamokInfoPanel());
            printConditionPanel.add(getBumonInfoPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 
     * printPreviewPanelを取得する
     * 
     * @return printPreviewPanel
     *
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 
     * kaikeiBaseInfoPanelを取得する
     * 
     * @return kaikeiBaseInfoPanel
     *
     */
    protected CPanel getKaikeiBaseInfoPanel() {
        if (kaikeiBaseInfoPanel == null) {
            kaikeiBaseInfoPanel = new CPanel();
            kaikeiBaseInfoPanel.setTitleLetterMessage("gejiknzp.ptitle.kaikebaseinfo");
            kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 99));
            kaikeiBaseInfoPanel.add(getKaisyocdItemLabel());
            kaikeiBaseInfoPanel.add(getHojnKaisyocdComboBox());
            kaikeiBaseInfoPanel.add(getKaikenendoItemLabel());
            kaikeiBaseInfoPanel.add(getKaikenenSpinner());
            kaikeiBaseInfoPanel.add(getNendoLabel());
            kaikeiBaseInfoPanel.add(getSyukeiItemLabel());
            kaikeiBaseInfoPanel.add(getSyukeiGroupPanel());
            kaikeiBaseInfoPanel.add(getDenpyodyDateItemLabel());
            // The three date inputs are added at the same spot. Their visibility, not their order,
            // decides which one the user sees.
            kaikeiBaseInfoPanel.add(getDenpyodyDateTextField());
            kaikeiBaseInfoPanel.add(getDenpyodyGenLabel());
            kaikeiBaseInfoPanel.add(getNengetsuDateTextField());
            kaikeiBaseInfoPanel.add(getNengetsuGenLabel());
            kaikeiBaseInfoPanel.add(getDenpyodyDateFromToPanel());
            kaikeiBaseInfoPanel.add(getDnpjyoknItemLabel());
            kaikeiBaseInfoPanel.add(getDnpjyoknGroupPanel());
        }
        return kaikeiBaseInfoPanel;
    }

    /**
     * 
     * kaisyocdItemLabelを取得する
     * 
     * @return kaisyocdItemLabel
     *
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("gejiknzp.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 
     * hojnKaisyocdComboBoxを取得する
     * 
     * @return hojnKaisyocdComboBox
     *
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdComboBox() {
        if (hojnKaisyocdComboBox == null) {
            hojnKaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComboBox.setInputRequired(true);
            // The name comes from the item label's text. verifyNendo puts getName() of both
            // compared components into its error message, and the date fields below are named the
            // same way.
            hojnKaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // Any company change rebuilds the kinyuu list and pushes the new code to the kamok and
            // bumon panels through kaisyocdChangedAction.
            hojnKaisyocdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdComboBox;
    }

    /**
     * 
     * kaikenendoItemLabelを取得する
     * 
     * @return kaikenendoItemLabel
     *
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("gejiknzp.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenendoItemLabel;
    }

    /**
     * 
     * kaikenenSpinnerを取得する
     * 
     * @return kaikenenSpinner
     *
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 42));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era shown by the spinner is taken from KubunCommon.UNYOU_KAIKEI, the same source
            // the three date inputs use, so all of them display dates alike.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // This is called after the field is assigned, so the getKaikenenSpinner() call inside
            // initSystemDate returns this instance and does not recurse. It also comes before the
            // listeners are attached, so setting the initial year does not yet trigger
            // kaikenenChangedAction.
            initSystemDate();
            // The spinner arrows notify through this listener. A year typed into the text field is
            // picked up when focus leaves it, so one edit can run kaikenenChangedAction twice,
            // each time with the same year.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * 
     * nendoLabelを取得する
     * 
     * @return nendoLabel
     *
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("gejiknzp.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 
     * syukeiItemLabelを取得する
     * 
     * @return syukeiItemLabel
     *
     */
    protected CItemLabel getSyukeiItemLabel() {
        if (syukeiItemLabel == null) {
            syukeiItemLabel = new CItemLabel();
            syukeiItemLabel.setMessage("gejiknzp.ilabel.nikgekkn");
            syukeiItemLabel.setLocation(new Point(316, 15));
        }
        return syukeiItemLabel;
    }

    /**
     * 
     * syukeiGroupPanelを取得する
     * 
     * @return syukeiGroupPanel
     *
     */
    protected ExclusiveButtonGroupPanel getSyukeiGroupPanel() {
        if (syukeiGroupPanel == null) {
            syukeiGroupPanel = new ExclusiveButtonGroupPanel();
            syukeiGroupPanel.setBounds(new Rectangle(403, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syukeiGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syukeiGroupPanel.add(getNikkeiRadioButton());
            syukeiGroupPanel.add(getGekkeiRadioButton());
            syukeiGroupPanel.add(getRuikeiRadioButton());
            syukeiGroupPanel.setMappingPropertyName("nikgekkn");
            // Nikkei is the default choice, which matches the visibility set at construction: the
            // single denpyody date and its label are shown, and the nengetsu label and the from-to
            // panel start hidden.
            syukeiGroupPanel.setDefaultSelectedButton(getNikkeiRadioButton());
        }
        return syukeiGroupPanel;
    }

    /**
     * 
     * nikkeiRadioButtonを取得する
     * 
     * @return nikkeiRadioButton
     *
     */
    protected KubunRadioButton getNikkeiRadioButton() {
        if (nikkeiRadioButton == null) {
            nikkeiRadioButton = new KubunRadioButton();
            nikkeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 
                    3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            nikkeiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // mappingToRequest chooses its date range from the nikgekkn value that the group panel
            // maps from the selected button's kubun.
            nikkeiRadioButton.setKubun(KubunKaike.NIKGEKKN_NIKEI);
            nikkeiRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // setSyukeiEnabled reads only which button is selected now, so it gives the
                    // same layout whichever button's event called it.
                    syukeiChangedAction();
                }
            });
            // The button is selected after its item listener is attached, so any event this raises
            // already goes through syukeiChangedAction.
            nikkeiRadioButton.setSelected(true);
        }
        return nikkeiRadioButton;
    }

    /**
     * 
     * gekkeiRadioButtonを取得する
     * 
     * @return gekkeiRadioButton
     *
     */
    protected KubunRadioButton getGekkeiRadioButton() {
        if (gekkeiRadioButton == null) {
            gekkeiRadioButton = new KubunRadioButton();
            gekkeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue(), 
                    3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            gekkeiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gekkeiRadioButton.setKubun(KubunKaike.NIKGEKKN_GEKEI);
            gekkeiRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    syukeiChangedAction();
                }
            });
        }
        return gekkeiRadioButton;
    }

    /**
     * 
     * ruikeiRadioButtonを取得する
     * 
     * @return ruikeiRadioButton
     *
     */
    protected KubunRadioButton getRuikeiRadioButton() {
        if (ruikeiRadioButton == null) {
            ruikeiRadioButton = new KubunRadioButton();
            ruikeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X3_13.getIntValue(), 
                    3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            ruikeiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ruikeiRadioButton.setKubun(KubunKaike.NIKGEKKN_RUIKE);
            ruikeiRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    syukeiChangedAction();
                }
            });
        }
        return ruikeiRadioButton;
    }

    /**
     * 
     * denpyodyDateItemLabelを取得する
     * 
     * @return denpyodyDateItemLabel
     *
     */
    protected CItemLabel getDenpyodyDateItemLabel() {
        if (denpyodyDateItemLabel == null) {
            denpyodyDateItemLabel = new CItemLabel();
            denpyodyDateItemLabel.setMessage("gejiknzp.ilabel.denpyody");
            denpyodyDateItemLabel.setLocation(new Point(316, 42));
        }
        return denpyodyDateItemLabel;
    }

    /**
     * 
     * denpyodyDateTextFieldを取得する
     * 
     * @return denpyodyDateTextField
     *
     */
    protected DateTextFieldPanel getDenpyodyDateTextField() {
        if (denpyodyDateTextField == null) {
            denpyodyDateTextField = new DateTextFieldPanel();
            denpyodyDateTextField.setBounds(new Rectangle(403, 42, 94, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            denpyodyDateTextField.setInputRequired(true);
            // The name is set from the message key, not from a label. It appears in verifyNendo's
            // message when the nendo of this date differs from the spinner's year.
            denpyodyDateTextField.setName(MessageManager.getMessage("gejiknzp.ilabel.denpyody"));
            // This mapping name is used when setMappingPanelToXml and setMappingPanelFromXml map
            // the whole base info panel. For printing, mappingToRequest sets denpyodyFrom and
            // denpyodyTo itself instead.
            denpyodyDateTextField.setMappingPropertyName("dispDenpyodyDate");
        }
        return denpyodyDateTextField;
    }

    /**
     * 
     * denpyodyGenLabelを取得する
     * 
     * @return denpyodyGenLabel
     *
     */
    protected CLabel getDenpyodyGenLabel() {
        if (denpyodyGenLabel == null) {
            denpyodyGenLabel = new CLabel();
            denpyodyGenLabel.setMessage("gejiknzp.label.now");
            denpyodyGenLabel.setBounds(new Rectangle(499, 42, 42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return denpyodyGenLabel;
    }

    /**
     * 
     * nengetsuDateTextFieldを取得する
     * 
     * @return nengetsuDateTextField
     *
     */
    protected DateTextFieldPanel getNengetsuDateTextField() {
        if (nengetsuDateTextField == null) {
            nengetsuDateTextField = new DateTextFieldPanel();
            nengetsuDateTextField.setBounds(new Rectangle(403, 42, 76, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The text field is shrunk to 50 pixels and the calendar button moved to x 53 so that
            // both fit in the 76-pixel-wide panel, which is narrower than the 94 pixels of the
            // single-date field.
            nengetsuDateTextField.getDateTextField().setSize(50, 21);
            nengetsuDateTextField.getCalendarButton().setLocation(new Point(53, 1));
            nengetsuDateTextField.setDispType(DateUtil.DisplayType.YEAR_MONTH);
            nengetsuDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            nengetsuDateTextField.setName(MessageManager.getMessage("gejiknzp.ilabel.nengetsu"));
            nengetsuDateTextField.setInputRequired(true);
            nengetsuDateTextField.setMappingPropertyName("dispNengetsuDate");
        }
        return nengetsuDateTextField;
    }

    /**
     * 
     * nengetsuGenLabelを取得する
     * 
     * @return nengetsuGenLabel
     *
     */
    protected CLabel getNengetsuGenLabel() {
        if (nengetsuGenLabel == null) {
            nengetsuGenLabel = new CLabel();
            nengetsuGenLabel.setMessage("gejiknzp.label.now");
            // Starts hidden because nikkei is the default. setVisibleToGekkeiComponent shows it
            // together with the year-month field.
            nengetsuGenLabel.setVisible(false);
            nengetsuGenLabel.setBounds(new Rectangle(479, 42, 42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nengetsuGenLabel;
    }

    /**
     * 
     * denpyodyDateFromToPanelを取得する
     * 
     * @return denpyodyDateFromToPanel
     *
     */
    protected DateTextFieldFromToPanel getDenpyodyDateFromToPanel() {
        if (denpyodyDateFromToPanel == null) {
            denpyodyDateFromToPanel = new DateTextFieldFromToPanel();
            denpyodyDateFromToPanel.setBounds(new Rectangle(403, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyDateFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            denpyodyDateFromToPanel.getDateTextFieldPanelFrom().setName(MessageManager.getMessage("gejiknzp.ilabel.denpyodyFrom"));
            denpyodyDateFromToPanel.getDateTextFieldPanelTo().setName(MessageManager.getMessage("gejiknzp.ilabel.denpyodyTo"));
            // setVisibleToRuikeiComponent rewrites both required flags every time the syukei
            // choice changes, so these values hold only until the first switch.
            denpyodyDateFromToPanel.setInputRequiredFromDate(true);
            denpyodyDateFromToPanel.setInputRequiredToDate(true);
            denpyodyDateFromToPanel.setVisible(false);
            denpyodyDateFromToPanel.getDateTextFieldPanelFrom().setMappingPropertyName("dispDenpyodyFromDate");
            denpyodyDateFromToPanel.getDateTextFieldPanelTo().setMappingPropertyName("dispDenpyodyToDate");
        }
        return denpyodyDateFromToPanel;
    }

    /**
     * 
     * dnpjyoknItemLabelを取得する
     * 
     * @return dnpjyoknItemLabel
     *
     */
    protected CItemLabel getDnpjyoknItemLabel() {
        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setMessage("gejiknzp.ilabel.dnpjyokn");
            dnpjyoknItemLabel.setLocation(new Point(6, 69));
        }
        return dnpjyoknItemLabel;
    }

    /**
     * 
     * dnpjyoknGroupPanelを取得する
     * 
     * @return dnpjyoknGroupPanel
     *
     */
    protected HojnCheckBoxGroupPanel getDnpjyoknGroupPanel() {
        if (dnpjyoknGroupPanel == null) {
            dnpjyoknGroupPanel = new HojnCheckBoxGroupPanel();
            dnpjyoknGroupPanel.setLocation(new Point(93, 69));
            dnpjyoknGroupPanel.setSize(new Dimension(256, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpjyoknGroupPanel.setName(getDnpjyoknItemLabel().getText());
            // Maps the checked values of the three check boxes under dnpjyokns. Each box
            // contributes the KubunKaike value set by setCheckedValue.
            dnpjyoknGroupPanel.setMappingPropertyName("dnpjyokns");
            dnpjyoknGroupPanel.add(getDnpjyoknKritrkCheckBox());
            dnpjyoknGroupPanel.add(getDnpjyoknInsertCheckBox());
            dnpjyoknGroupPanel.add(getDnpjyoknJskhneCheckBox());
            dnpjyoknGroupPanel.setInputRequired(true);
        }
        return dnpjyoknGroupPanel;
    }

    /**
     * 
     * dnpjyoknKritrkCheckBoxを取得する
     * 
     * @return dnpjyoknKritrkCheckBox
     *
     */
    protected CCheckBox getDnpjyoknKritrkCheckBox() {
        if (dnpjyoknKritrkCheckBox == null) {
            dnpjyoknKritrkCheckBox = new CCheckBox();
            dnpjyoknKritrkCheckBox.setText(KubunKaike.DNPJYOKN_KRITRK.getName());
            dnpjyoknKritrkCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            dnpjyoknKritrkCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_KRITRK.getValue());
            // All three boxes start checked, and clear() checks them again.
            dnpjyoknKritrkCheckBox.setSelected(true);
        }
        return dnpjyoknKritrkCheckBox;
    }

    /**
     * 
     * dnpjyoknInsertCheckBoxを取得する
     * 
     * @return dnpjyoknInsertCheckBox
     *
     */
    protected CCheckBox getDnpjyoknInsertCheckBox() {
        if (dnpjyoknInsertCheckBox == null) {
            dnpjyoknInsertCheckBox = new CCheckBox();
            dnpjyoknInsertCheckBox.setText(KubunKaike.DNPJYOKN_INSERT.getName());
            dnpjyoknInsertCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
            dnpjyoknInsertCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_INSERT.getValue());
            dnpjyoknInsertCheckBox.setSelected(true);
        }
        return dnpjyoknInsertCheckBox;
    }

    /**
     * 
     * dnpjyoknJskhneCheckBoxを取得する
     * 
     * @return dnpjyoknJskhneCheckBox
     *
     */
    protected CCheckBox getDnpjyoknJskhneCheckBox() {
        if (dnpjyoknJskhneCheckBox == null) {
            dnpjyoknJskhneCheckBox = new CCheckBox();
            dnpjyoknJskhneCheckBox.setText(KubunKaike.DNPJYOKN_JSKHNE.getName());
            dnpjyoknJskhneCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
            dnpjyoknJskhneCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_JSKHNE.getValue());
            dnpjyoknJskhneCheckBox.setSelected(true);
        }
        return dnpjyoknJskhneCheckBox;
    }

    /**
     * 
     * kinyuuInfoPanelを取得する
     * 
     * @return kinyuuInfoPanel
     *
     */
    protected CPanel getKinyuuInfoPanel() {
        if (kinyuuInfoPanel == null) {
            kinyuuInfoPanel = new CPanel();
            kinyuuInfoPanel.setTitleLetterMessage("gejiknzp.ptitle.kinyuinfo");
            kinyuuInfoPanel.setBounds(new Rectangle(9, 107, HJConst.PANEL_WIDTH_13.getIntValue(), 167));
            kinyuuInfoPanel.add(getKinyuuItemLabel());
            kinyuuInfoPanel.add(getKinyuuListScrollPane());
        }
        return kinyuuInfoPanel;
    }

    /**
     * 
     * kinyuuItemLabelを取得する
     * 
     * @return kinyuuItemLabel
     *
     */
    protected CItemLabel getKinyuuItemLabel() {
        if (kinyuuItemLabel == null) {
            kinyuuItemLabel = new CItemLabel();
            kinyuuItemLabel.setMessage("gejiknzp.ilabel.kinyuucd");
            kinyuuItemLabel.setLocation(new Point(6, 15));
        }
        return kinyuuItemLabel;
    }

    /**
     * 
     * kinyuuListScrollPaneを取得する
     * 
     * @return kinyuuListScrollPane
     *
     */
    protected BeanListScrollPane<GejiKnzpKinyuucdResponse> getKinyuuListScrollPane() {
        if (kinyuuListScrollPane == null) {
            kinyuuListScrollPane = new BeanListScrollPane<GejiKnzpKinyuucdResponse>();
            kinyuuListScrollPane.setBounds(new Rectangle(93, 15, 201, 81));
            kinyuuListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kinyuuListScrollPane.setName(getKinyuuItemLabel().getText());
            // The list maps as kinyuucdList, and each selected item supplies its codeNo property.
            kinyuuListScrollPane.setMappingPropertyName("kinyuucdList");
            kinyuuListScrollPane.setMappingToItemPropertyName("codeNo");
            kinyuuListScrollPane.setInputRequired(true);
            // This runs after the field is assigned, so the nested getKinyuuListScrollPane() calls
            // inside the rebuild return this instance. The list is filled and fully selected
            // before it is first shown.
            rebuildKinyuuListScrollPane();
        }
        return kinyuuListScrollPane;
    }

    /**
     * 
     * kamokInfoPanelを取得する
     * 
     * @return kamokInfoPanel
     *
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setTitleLetterMessage("gejiknzp.ptitle.kamokinfo");
            kamokInfoPanel.setBounds(new Rectangle(319, 107, HJConst.PANEL_WIDTH_13.getIntValue(), 167));
            kamokInfoPanel.add(getYknkmkPanel());
        }
        return kamokInfoPanel;
    }

    /**
     * 
     * yknkmkPanelを取得する
     * 
     * @return yknkmkPanel
     *
     */
    protected YknkmkPanel getYknkmkPanel() {
        if (yknkmkPanel == null) {
            yknkmkPanel = new YknkmkPanel();
            yknkmkPanel.setLocation(new Point(6, 15));
            // The list is built at once from the current company code and year. Later changes
            // reach it through setKaisyocd and setKaikenen rather than by rebuilding.
            yknkmkPanel.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return yknkmkPanel;
    }

    /**
     * 
     * bumonInfoPanelを取得する
     * 
     * @return bumonInfoPanel
     *
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("gejiknzp.ptitle.bumoninfo");
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
            bumonInfoPanel.add(getHojnOutputStBumonTreePanel());
        }
        return bumonInfoPanel;
    }

    /**
     * 
     * hojnOutputStBumonTreePanelを取得する
     * 
     * @return hojnOutputStBumonTreePanel
     *
     */
    protected HojnOutputStBumonTreePanel getHojnOutputStBumonTreePanel() {
        if (hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStBumonTreePanel.setLocation(new Point(6, 15));
            hojnOutputStBumonTreePanel.setInputRequired(true);
            // The tree is built from the current company code and year together with the
            // UNYOU_KAIKEI and SYSTEM_KK values. Later changes reach it through setKaisyocd and
            // setKaikenen.
            hojnOutputStBumonTreePanel
                    .build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
                            KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnOutputStBumonTreePanel;
    }

    /**
     * 
     * printPanelを取得する
     * 
     * @return printPanel
     *
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), 
                    HJConst.PRINTPANEL_Y.getIntValue(), 
                    HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * 
     * clearButtonを取得する
     * 
     * @return clearButton
     *
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), 
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 
     * printButtonを取得する
     * 
     * @return printButton
     *
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), 
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }
    
    /**
     * 
     * 金融機関別残高表サービスクラスを取得する
     * 
     * @return 金融機関別残高表サービスクラス
     *
     */
    protected GejiKnzpAppService getGejiKnzpAppService() {
        // The service is fetched from the registry on every call and is not cached in a field.
        return (GejiKnzpAppService) ApplicationServiceRegistry.getServiceObject(
                GejiKnzpAppService.class);
    }
    
    /** 
     * 
     * 会社コード変更時のリスナー処理
     *
     */
    protected void kaisyocdChangedAction() {
        // Only the kinyuu list is reloaded from the service, because its request carries just the
        // company code. The kamok and bumon panels are only given the new code. A change of year
        // does not touch the kinyuu list.
        rebuildKinyuuListScrollPane();
        getYknkmkPanel().setKaisyocd(getSelectedKaisyocd());
        getHojnOutputStBumonTreePanel().setKaisyocd(getSelectedKaisyocd());
    }
    
    /** 
     * 
     * 会計年度変更時のリスナー処理
     *
     */
    protected void kaikenenChangedAction() {
        // Both dependent panels receive the same year value, which is read twice from the spinner.
        getYknkmkPanel().setKaikenen(getInputedKaikenen());
        getHojnOutputStBumonTreePanel().setKaikenen(getInputedKaikenen());
    }
    
    /** 
     * 
     * 日計・月計・累計変更時のリスナー処理
     *
     */
    protected void syukeiChangedAction() {
        setSyukeiEnabled();
    }
    
    /** 
     * 
     * クリアボタン押下時のイベント処理
     *
     */
    protected void clearButtonAction() {
        clear();
    }
    
    /** 
     * 
     * 印刷ボタン押下時のイベント処理
     *
     */
    protected void printButtonAction() {
        // verify clears and refills the message viewer. If any check fails, the error dialog is
        // shown and nothing is sent to the service.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        Object[] msg = {MessageManager.getMessage("gejiknzp.print.dialog.message")};
        // Printing goes ahead only on YES. NO or closing the dialog leaves the screen and the
        // preview tab unchanged.
        int result = JOptionPane.showConfirmDialog(
                getPrintConditionPanel(), msg, 
                MessageManager.getMessage("gejiknzp.print.dialog.title"), 
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new one starts. If print then throws, the
                // preview stays empty while the tab keeps its earlier enabled state.
                getPrintPreviewPanel().clear();
                // printGejiKnzpList returns the preview number from the service, and startPreview
                // uses it to show the result.
                getPrintPreviewPanel().startPreview(printGejiKnzpList());
                // The result tab is enabled and selected only after startPreview has returned
                // normally.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            // Exception捕捉
            } catch (Exception e) {
                logger.error(e, "金融機関別残高表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 
     * システム日付初期値設定
     *
     */
    protected void initSystemDate() {
        // The spinner gets the nendo of the adjusted system date. The single date and the
        // year-month field get the adjusted system date itself.
        getKaikenenSpinner().setYear(DateUtil.getNendo(DateUtil.adjustDate(
                DateUtil.getNowSystemDate())));
        getDenpyodyDateTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        getNengetsuDateTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        // The range starts at DateUtil.getStartDate of the nendo of the raw system date, passed
        // through adjustDate, and ends at the adjusted system date.
        getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom().setDate(DateUtil.adjustDate(
                DateUtil.getStartDate(DateUtil.getNendo(DateUtil.getNowSystemDate()))));
        getDenpyodyDateFromToPanel().getDateTextFieldPanelTo().setDate(DateUtil.adjustDate(
                DateUtil.getNowSystemDate()));
    }

    /**
     * 
     * 金融機関リストを再構成し、すべてのデータを選択状態にする
     *
     */
    protected void rebuildKinyuuListScrollPane() {
        GejiKnzpKinyuucdRequest request = new GejiKnzpKinyuucdRequest();
        // When no company is selected, the service is not called and the list is emptied, so
        // getSelectedCode() is reached only when a code exists.
        if (getHojnKaisyocdComboBox().isSelected()) {
            request.setKaisyocd(getHojnKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
            getKinyuuListScrollPane().setListData(getGejiKnzpAppService()
                    .findGejiKnzpKinyuucdList(request).toArray());
        } else {
            getKinyuuListScrollPane().clear();
        }
        // The size is read after either branch. With 3 rows, setSelectionInterval(0, 2) selects
        // all of them. With an empty list the call is skipped.
        int size = getKinyuuListScrollPane().getList().getModel().getSize();
        if (size > 0) {
            getKinyuuListScrollPane().getList().setSelectionInterval(0, size - 1);
        }
    }

    /**
     * 
     * 日計、月計、累計に応じて画面の表示を切り替える
     *
     */
    protected void setSyukeiEnabled() {
        // The final else covers ruikei and also the case where neither nikkei nor gekkei is
        // selected. Exactly one of the three date groups is always made visible.
        if (getNikkeiRadioButton().isSelected()) {
            setVisibleToNikkeiComponent(true);
            setVisibleToGekkeiComponent(false);
            setVisibleToRuikeiComponent(false);
        } else if (getGekkeiRadioButton().isSelected()) {
            setVisibleToNikkeiComponent(false);
            setVisibleToGekkeiComponent(true);
            setVisibleToRuikeiComponent(false);
        } else {
            setVisibleToNikkeiComponent(false);
            setVisibleToGekkeiComponent(false);
            setVisibleToRuikeiComponent(true);
        }
    }
    
    /**
     * 
     * 集計区分：「日計」に対し、コンポーネントの表示状態を切替える
     * 
     * @param visible 可視／非可視
     */
    protected void setVisibleToNikkeiComponent(boolean visible) {
        // Visibility and the required flag change together, so a hidden date field is not demanded
        // by the required-input check in verify.
        getDenpyodyDateTextField().setVisible(visible);
        getDenpyodyDateTextField().setInputRequired(visible);
        getDenpyodyGenLabel().setVisible(visible);
    }

    /**
     * 
     * 集計区分：「月計」に対し、コンポーネントの表示状態を切替える
     * 
     * @param visible 可視／非可視
     */
    protected void setVisibleToGekkeiComponent(boolean visible) {
        getNengetsuDateTextField().setVisible(visible);
        getNengetsuDateTextField().setInputRequired(visible);
        getNengetsuGenLabel().setVisible(visible);
    }

    /**
     * 
     * 集計区分：「累計」に対し、コンポーネントの表示状態を切替える
     * 
     * @param visible 可視／非可視
     */
    protected void setVisibleToRuikeiComponent(boolean visible) {
        // Both ends of the range are shown or hidden together and become required or optional
        // together.
        getDenpyodyDateFromToPanel().setVisible(visible);
        getDenpyodyDateFromToPanel().setInputRequiredFromDate(visible);
        getDenpyodyDateFromToPanel().setInputRequiredToDate(visible);
    }

    /**
     * 
     * 年度チェックを行う
     * 
     * @param comp1 1番目のチェック対象コンポーネント
     * @param comp2 2番目のチェック対象コンポーネント
     * @return チェックOKの場合はtrue、NGの場合はfalse
     *
     */
    protected boolean verifyNendo(JComponent comp1, JComponent comp2) {
        // Both sides are Integer values compared with equals, so the first component's nendo must
        // be non-null. For example, a date in nendo N+1 checked against a spinner year of N fails.
        if (!getComponentNendo(comp1).equals(getComponentNendo(comp2))) {
            // The error is attached to comp1, and the names of both components are passed as
            // message arguments, in that order.
            MessageUtil.addErrorMessage(getMessageViewer(),
                    comp1, MessageManager.getMessage("gejiknzp.msg.nendo", 
                            new Object[]{comp1.getName(), comp2.getName()}));
            return false;
        }
        return true;
    }

    /**
     * 
     * 日付型コンポーネントの年度を取得する
     * 
     * @param comp チェック対象のコンポーネント
     * @return 年度
     *
     */
    protected Integer getComponentNendo(JComponent comp) {
        Integer nendo;
        // A YearSpinnerPanel gives its year directly. Any other component is cast to
        // DateTextFieldPanel, and its date is turned into a nendo by DateUtil.getNendo; a
        // component of another type would throw ClassCastException.
        if (comp instanceof YearSpinnerPanel) {
            nendo = ((YearSpinnerPanel) comp).getYear();
        } else {
            nendo = DateUtil.getNendo(((DateTextFieldPanel) comp).getDate());
        }
        return nendo;
    }

    /**
     * 
     * 金融機関別残高表出力処理を呼び出す
     * 
     * @throws Exception 例外
     * @return プレビュー番号
     */
    protected Long printGejiKnzpList() throws Exception {
        // A fresh GejiKnzpRequest is filled from the screen on every print, so no values from an
        // earlier print carry over.
        return getGejiKnzpAppService().print(mappingToRequest(new GejiKnzpRequest()));
    }
    
    /**
     * 
     * 画面のデータを取得リクエストにマッピングする
     * 
     * @param request 取得リクエスト
     * @return マッピング後の取得リクエスト
     */
    protected GejiKnzpRequest mappingToRequest(GejiKnzpRequest request) {
        GejiKnzpRequest req = request;
        // The company, year and syukei choice are mapped first, because the branch below needs
        // req.getNikgekkn().
        SwingUtil.mappingComponentsToRequest(req, 
                new Component[]{getHojnKaisyocdComboBox(), getKaikenenSpinner(), getSyukeiGroupPanel()});
        // The branch compares against KubunHojin constants. Nikkei sends the same date as both
        // ends of the range, gekkei sends the range DateUtil.getStartDay and getEndDay derive from
        // the year-month value, and ruikei sends the from and to dates as entered.
        if (KubunHojin.NIPGEPKN_NIP.valueEquals(req.getNikgekkn())) {
            req.setDenpyodyFrom(getDenpyodyDateTextField().getDate());
            req.setDenpyodyTo(getDenpyodyDateTextField().getDate());
        } else if (KubunHojin.NIPGEPKN_GEP.valueEquals(req.getNikgekkn())) {
            req.setDenpyodyFrom(DateUtil.getStartDay(getNengetsuDateTextField().getDate()));
            req.setDenpyodyTo(DateUtil.getEndDay(getNengetsuDateTextField().getDate()));
        } else if (KubunHojin.NIPGEPKN_RUI.valueEquals(req.getNikgekkn())){
            req.setDenpyodyFrom(getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom().getDate());
            req.setDenpyodyTo(getDenpyodyDateFromToPanel().getDateTextFieldPanelTo().getDate());
        } else {
            // Reached only when the mapped nikgekkn matches none of the three constants.
            // Assert.fail stops the request from being sent with no date range.
            Assert.fail("想定されていないエラーが発生しました。");
        }
        // request and req refer to the same object, so this second mapping adds the remaining
        // conditions to the request that already holds the dates.
        SwingUtil.mappingComponentsToRequest(request, 
                new Component[]{getDnpjyoknGroupPanel(), getKinyuuInfoPanel(), 
                getKamokInfoPanel(), getBumonInfoPanel(), getPrintPanel()});
        return request;
    }

    /**
     * 
     * 選択されている会社コードを取得する
     * 
     * @return 選択されている会社コード
     *
     */
    protected String getSelectedKaisyocd() {
        // The chain has no null checks, so it needs a selected company code.
        // rebuildKinyuuListScrollPane tests isSelected() before it reads the code this way.
        return getHojnKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }
    
    /**
     * 
     * 入力されている会計年度を取得する
     * 
     * @return 入力されている会計年度
     *
     */
    protected Integer getInputedKaikenen() {
        // Returns the spinner's current year, which verify compares with the entered dates.
        return getKaikenenSpinner().getYear();
    }

    /** 
     * 
     * 画面のクリア
     *
     */
    @Override
    public void clear() {
        // The base class clears first, and then the screen's own defaults are put back on top of
        // what it cleared.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Resets the year and all date inputs to values derived from the system date.
        initSystemDate();
        // Pushes the reset year to the kamok and bumon panels directly instead of relying on the
        // spinner's listeners.
        kaikenenChangedAction();
        getDnpjyoknKritrkCheckBox().setSelected(true);
        getDnpjyoknInsertCheckBox().setSelected(true);
        getDnpjyoknJskhneCheckBox().setSelected(true);
        // The kinyuu list is not reloaded. Its current rows are simply all selected again, as
        // after a rebuild.
        int size = getKinyuuListScrollPane().getList().getModel().getSize();
        if (size > 0) {
            getKinyuuListScrollPane().getList().setSelectionInterval(0, size - 1);
        }
    }
    
    /**
     * 
     * 画面の入力チェックを行う
     * 
     * @param messageViewer メッセージ表示先
     * @return チェックOKの場合はtrue、NGの場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        //メッセージをクリアする
        messageViewer.clear();

        // 画面のチェック
        boolean result = SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
        // 年度のチェック
        if (result && getNikkeiRadioButton().isSelected()) {
            // Reached only when the general state checks passed. For nikkei, the date must fall in
            // the spinner's nendo.
            result = verifyNendo(getDenpyodyDateTextField(), getKaikenenSpinner());
        }
        if (result && getGekkeiRadioButton().isSelected()) {
            // For gekkei, the year-month value must fall in the spinner's nendo.
            result = verifyNendo(getNengetsuDateTextField(), getKaikenenSpinner());
        }
        if (result && getRuikeiRadioButton().isSelected()) {
            // For ruikei, the from and to dates are first required to share a nendo, and then the
            // from date is checked against the spinner. If both pass, the to date also matches the
            // spinner.
            result = verifyNendo(getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom(), 
                    getDenpyodyDateFromToPanel().getDateTextFieldPanelTo());
            if (result) {
                result = verifyNendo(getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom(), 
                        getKaikenenSpinner());
            }
        }
        // The result is false on the first failing check, and that check has already added its
        // message to the viewer.
        return result;
    }
    
    /** 
     * 
     * FindRequestを取得する。
     * 
     * @return FindRequest
     *
     */
    protected Object getFindRequest() {
        // Returns a new, empty GejiKnzpRequest on each call. Nothing in this class fills it.
        return new GejiKnzpRequest();
    }
    
    
    /**
     * 対象のタブペインを取得する
     * @return mainTabbedPane
     *
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same tab pane that holds the condition and result tabs.
        return getMainTabbedPane();
    }
    
    /** 
     * 
     * 画面データからレスポンスにマッピングする
     *
     * @param requestObj マッピング先のオブジェクト
     * @return マッピング後のオブジェクト
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Maps the four condition panels, including every date input and the syukei choice, into
        // the target object. The print panel is handled by HojnExtractMappingUtil.
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[]{getKaikeiBaseInfoPanel(), getKinyuuInfoPanel(), getKamokInfoPanel(), getBumonInfoPanel()});
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }
    
    /**
     * 
     * レスポンスクラスから入力画面へマッピングを行う
     * 
     * @param request マッピング元のオブジェクト
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // This is the reverse of setMappingPanelToXml: the same four panels are filled from the
        // object, and then the print panel is filled through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsFromResponse(request, 
                new Component[] {getKaikeiBaseInfoPanel(), getKinyuuInfoPanel(), getKamokInfoPanel(), getBumonInfoPanel()});
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
    
}
