/*
 * Shows one target's charge rows, takes a received amount with dates, a school code and a remark,
 * spreads that amount over the rows and turns the result into HSyrrk header and HSykmk detail
 * records. setRequest, or the change dialog, stores the target in the fields cyokkrcd, cytanicd,
 * taisyokn and taisyId, fills the cyptsbcd combo from GknoComAppService and loads rows into
 * kamokufurikaeListTable, whose syunoyen cells are per-row NumTextField editors. Each row's
 * minouyen is kept as cyosyyen minus syuzmyen minus syunoyen, and a one-row goukei table holds the
 * column sums; dividedSyunouyen, the frikae button and cell focus changes rewrite these values.
 * verify checks the inputs and that the typed amount equals the syunoyen total, isChanged compares
 * against snapshots taken in setRequest, and mappingToUpdateRequest writes the record lists onto a
 * request object.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.app.HSyrrkAppService;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindReductionPatternRequest;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfResponse;
import com.belnonex.campus.system.gakno.common.help.tsyf.ui.swing.HelpTsyfDialog;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Implements StateVerifiable through verify and StateChangeChecker through isChanged; every child
 * component is built by its getter on the first call and the same instance is returned afterwards,
 * so the getters may be called in any order.
 */
public class KmkfrkComPanel extends CPanel implements StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = 326963084775780656L;

    private static final Logger logger = Logger.getLogger(KmkfrkComPanel.class);

    /**
     * Preferred widths of the seven detail columns, in the order they are added in
     * getKamokufurikaeListTable; the loop there indexes columns by this array, so its length must
     * match the column count.
     */
    private static final int[] COLSIZE = { 53, 124, 124, 69, 69, 69, 69 };
    /**
     * Widths of the five total-row columns; the first, 301, equals 53 + 124 + 124, so the total
     * label spans the first three detail columns and the four amount columns line up under the
     * last four detail columns.
     */
    private static final int[] COLSIZE_TOTAL = { 301, 69, 69, 69, 69 };
    /**
     * Column of the editable syunoyen cell; the cell editor width and every cast of a getValueAt
     * result to NumTextField rely on it being the sixth column added.
     */
    private static final int COL_SYUNOYEN_INDEX = 5;
    /**
     * Column of the minouyen cell, redrawn with showCell after a syunoyen cell loses focus.
     */
    private static final int COL_MINOUYEN_INDEX = 6;
    /**
     * Column of the syunoyen sum in the total row, read back as text by verify; column 0 is the
     * label, so index 3 comes after cyosyyen and syuzmyen.
     */
    private static final int TOTALTABLE_COL_SYUNOYEN_INDEX = 3;
    /**
     * Height in pixels of the header and of each row, and also the step viewRow uses to turn a row
     * index into a scroll offset.
     */
    private static final int ROW_HEIGHT = 21;
    /**
     * Rows visible at once in the detail viewport; viewRow leaves the scroll position alone when
     * the table has no more rows than this.
     */
    private static final int MAX_ROWS = 8;

    private CPanel baseInfoBorderPanel;
    private CItemLabel cytanicdItemLabel;
    private CLabel cytanicdLabel;
    private CItemLabel cyptsbcdItemLabel;
    private CodeComboBox cyptsbcdComboBox;
    private CItemLabel taisyonoItemLabel;
    private CLabel taisyonoLabel;
    private CItemLabel shimeiCItemLabel;
    private CLabel shimeiCLabel;
    private CItemLabel shimeiKItemLabel;
    private CLabel shimeiKLabel;
    private CButton changeButton;

    private CPanel syunouInfoBorderPanel;
    private CItemLabel syunoyenItemLabel;
    private NumTextField syunoyenTextField;
    private CLabel syunoyenLabel;
    private CButton frikaeButton;
    private CItemLabel syunoudyItemLabel;
    private DateTextFieldPanel syunoudyTextFieldPanel;
    private CItemLabel nyukindyItemLabel;
    private DateTextFieldPanel nyukindyTextFieldPanel;
    private GakkozcdComboBoxPanel gakkozcdComboBoxPanel;
    private CItemLabel syunormkItemLabel;
    private JScrollPane syunormkScrollPane;
    private CTextArea syunormkTextArea;

    private CPanel kamokufurikaeInfoPanel;
    private CTableScrollPane kamokufurikaeTableScrollPane;
    /**
     * Detail rows; each bean is a FindKamokuFrikaeInfoResponse returned by GknoComAppService, and
     * cell edits are copied back into these beans before any calculation.
     */
    private CListTable<FindKamokuFrikaeInfoResponse> kamokufurikaeListTable;
    private CTableScrollPane goukeiTableScrollPane;
    /**
     * One-row table of column sums shown directly under the detail table.
     */
    private CListTable<GoukeiBean> goukeiListTable;

    /**
     * Snapshots used by isChanged; they start as null-checkers, are replaced in setRequest and are
     * reset in clear.
     */
    private BeanStateChangedChecker<String> cyptsbcdChecker;
    private BeanStateChangedChecker<RequestInfoBean> responseChecker;
    private BeanListStateChangedChecker<FindKamokuFrikaeInfoResponse> responseListChecker;

    /**
     * Current target, written only in setBaseInfo and read by the service requests, the
     * verification methods and the record mapping.
     */
    private String cyokkrcd;
    private String cytanicd;
    private String taisyokn;
    private Integer taisyId;
    /**
     * Passed only to the change dialog; set in setRequest.
     */
    private String frikmnam;

    /**
     * Last value given to setEnabled; dividedSyunouyen and frikaeButtonAction do nothing while it
     * is false, and reloads keep disabled panels disabled.
     */
    private boolean isEnabled = true;

    /**
     * Created once so that the same instance can be removed and re-added around programmatic combo
     * changes in setBaseInfo.
     */
    private KmkfrkComItemListener cyptsbcdComboBoxItemListener;

    public KmkfrkComPanel() {
        super();
        initialize();
    }

    /**
     * initialize
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(923, 312));
        this.setPreferredSize(new Dimension(923, 312));
        this.add(getBaseInfoBorderPanel());
        this.add(getSyunouInfoBorderPanel());
        this.add(getKamokufurikaeInfoPanel());

        // 状態変化チェッカーの初期化
        this.cyptsbcdChecker = BeanStateChangedChecker.getNull();
        // Null-checkers let isChanged be called before setRequest has taken any snapshot.
        this.responseChecker = BeanStateChangedChecker.getNull();
        this.responseListChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * getBaseInfoBorderPanel
     * 
     * @return CPanel
     */
    protected CPanel getBaseInfoBorderPanel() {
        if (baseInfoBorderPanel == null) {
            baseInfoBorderPanel = new CPanel();
            baseInfoBorderPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 72));
            baseInfoBorderPanel.setTitleLetterMessage("kmkfrk.ptitle.baseinfo");

            baseInfoBorderPanel.add(getCytanicdItemLabel());
            baseInfoBorderPanel.add(getCytanicdLabel());
            baseInfoBorderPanel.add(getCyptsbcdItemLabel());
            baseInfoBorderPanel.add(getCyptsbcdComboBox());
            baseInfoBorderPanel.add(getTaisyonoItemLabel());
            baseInfoBorderPanel.add(getTaisyonoLabel());
            baseInfoBorderPanel.add(getShimeiCItemLabel());
            baseInfoBorderPanel.add(getShimeiCLabel());
            baseInfoBorderPanel.add(getShimeiKItemLabel());
            baseInfoBorderPanel.add(getShimeiKLabel());
            baseInfoBorderPanel.add(getChangeButton());
        }
        return baseInfoBorderPanel;
    }

    /**
     * getCytanicdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCytanicdItemLabel() {
        if (cytanicdItemLabel == null) {
            cytanicdItemLabel = new CItemLabel();
            cytanicdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            cytanicdItemLabel.setMessage("kmkfrk.ilabel.cytanicd");
        }
        return cytanicdItemLabel;
    }

    /**
     * getCytanicdLabel
     * 
     * @return CLabel
     */
    protected CLabel getCytanicdLabel() {
        if (cytanicdLabel == null) {
            cytanicdLabel = new CLabel();
            cytanicdLabel.setBounds(new Rectangle(93, 15, 201, 21));
        }
        return cytanicdLabel;
    }

    /**
     * getCyptsbcdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCyptsbcdItemLabel() {
        if (cyptsbcdItemLabel == null) {
            cyptsbcdItemLabel = new CItemLabel();
            cyptsbcdItemLabel.setBounds(new Rectangle(316, 15, 81, 21));
            cyptsbcdItemLabel.setMessage("kmkfrk.ilabel.cyptsbcd");
        }
        return cyptsbcdItemLabel;
    }

    /**
     * getCyptsbcdComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getCyptsbcdComboBox() {
        if (cyptsbcdComboBox == null) {
            cyptsbcdComboBox = new CodeComboBox();
            cyptsbcdComboBox.setBounds(new Rectangle(403, 15, 201, 21));
            cyptsbcdComboBox.setName(this.getCyptsbcdItemLabel().getText());
            cyptsbcdComboBox.setDisplayFirstEmptyItem(true);
            cyptsbcdComboBox.setInputRequired(true);
            // The mapping name cyptsbcd is the property this combo writes when
            // mappingToCreateHSyrrk and mappingToCreateHSykmkList pass it to
            // SwingUtil.mappingComponentsToRequest.
            cyptsbcdComboBox.setMappingPropertyName("cyptsbcd");
        }
        return cyptsbcdComboBox;
    }

    /**
     * getTaisyonoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTaisyonoItemLabel() {
        if (taisyonoItemLabel == null) {
            taisyonoItemLabel = new CItemLabel();
            taisyonoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            taisyonoItemLabel.setMessage("kmkfrk.ilabel.taisyono");
        }
        return taisyonoItemLabel;
    }

    /**
     * getTaisyonoLabel
     * 
     * @return CLabel
     */
    protected CLabel getTaisyonoLabel() {
        if (taisyonoLabel == null) {
            taisyonoLabel = new CLabel();
            taisyonoLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return taisyonoLabel;
    }

    /**
     * getShimeiCItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setBounds(new Rectangle(316, 42, 81, 21));
            shimeiCItemLabel.setMessage("kmkfrk.ilabel.shimeic");
        }
        return shimeiCItemLabel;
    }

    /**
     * getShimeiCLabel
     * 
     * @return CLabel
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setBounds(new Rectangle(403, 42, 201, 21));
        }
        return shimeiCLabel;
    }

    /**
     * getShimeiKItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setBounds(new Rectangle(626, 42, 81, 21));
            shimeiKItemLabel.setMessage("kmkfrk.ilabel.shimeik");
        }
        return shimeiKItemLabel;
    }

    /**
     * getShimeiKLabel
     * 
     * @return CLabel
     */
    protected CLabel getShimeiKLabel() {
        if (shimeiKLabel == null) {
            shimeiKLabel = new CLabel();
            shimeiKLabel.setBounds(new Rectangle(713, 42, 201, 21));
        }
        return shimeiKLabel;
    }

    /**
     * getChangeButton
     * 
     * @return CButton
     */
    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton = new CButton();
            changeButton.setBounds(new Rectangle(765, 15, 150, 24));
            changeButton.setMessage("kmkfrk.button.change");
            // The shortcut is the first character of a message resource, so that message must not
            // be empty or charAt(0) throws.
            changeButton.setShortCutKey(MessageManager.getMessage("kmkfrk.button.change.shortcut").charAt(0));
            changeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Opens the target-selection dialog and reloads the panel from the choice made
                    // there.
                    changeButtonAction();
                }
            });
        }
        return changeButton;
    }

    /**
     * getSyunouInfoBorderPanel
     * 
     * @return CPanel
     */
    protected CPanel getSyunouInfoBorderPanel() {
        if (syunouInfoBorderPanel == null) {
            syunouInfoBorderPanel = new CPanel();
            syunouInfoBorderPanel.setTitleLetterMessage("kmkfrk.ptitle.syunouinfo");
            syunouInfoBorderPanel.setBounds(new Rectangle(0, 74, 304, 238));

            syunouInfoBorderPanel.add(getSyunoyenItemLabel());
            syunouInfoBorderPanel.add(getSyunoyenTextField());
            syunouInfoBorderPanel.add(getSyunoyenLabel());
            syunouInfoBorderPanel.add(getFrikaeButton());
            syunouInfoBorderPanel.add(getSyunoudyItemLabel());
            syunouInfoBorderPanel.add(getSyunoudyTextFieldPanel());
            syunouInfoBorderPanel.add(getNyukindyItemLabel());
            syunouInfoBorderPanel.add(getNyukindyTextFieldPanel());
            syunouInfoBorderPanel.add(getGakkozcdComboBoxPanel());
            syunouInfoBorderPanel.add(getSyunormkItemLabel());
            syunouInfoBorderPanel.add(getSyunormkScrollPane());
        }
        return syunouInfoBorderPanel;
    }

    /**
     * getSyunoyenItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSyunoyenItemLabel() {
        if (syunoyenItemLabel == null) {
            syunoyenItemLabel = new CItemLabel();
            syunoyenItemLabel.setMessage("kmkfrk.ilabel.syunoyen");
            syunoyenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return syunoyenItemLabel;
    }

    /**
     * getSyunoyenTextField
     * 
     * @return NumTextField
     */
    protected NumTextField getSyunoyenTextField() {
        if (syunoyenTextField == null) {
            syunoyenTextField = new NumTextField();
            syunoyenTextField.setBounds(new Rectangle(93, 15, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), 21));
            syunoyenTextField.setName(this.getSyunoyenItemLabel().getText());
            syunoyenTextField.setInputRequired(true);
            // The header amount accepts 1 to 999999999999, while each row cell accepts 0 to
            // 999999999.
            syunoyenTextField.setMin(new BigDecimal("1"));
            syunoyenTextField.setMax(new BigDecimal("999999999999"));
            syunoyenTextField.setMappingPropertyName("syunoyen");

            syunoyenTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Leaving the field re-runs the automatic spread of the typed amount over the
                    // rows.
                    syunoyenFocusLostAction();
                }
            });
        }
        return syunoyenTextField;
    }

    /**
     * getSyunoyenLabel
     * 
     * @return CLabel
     */
    protected CLabel getSyunoyenLabel() {
        if (syunoyenLabel == null) {
            syunoyenLabel = new CLabel();
            syunoyenLabel.setMessage("kmkfrk.label.yen");
            syunoyenLabel.setBounds(new Rectangle(195, 15, 20, 21));
        }
        return syunoyenLabel;
    }

    /**
     * getFrikaeButton
     * 
     * @return CButton
     */
    protected CButton getFrikaeButton() {
        if (frikaeButton == null) {
            frikaeButton = new CButton();
            frikaeButton.setBounds(new Rectangle(219, 15, 75, 21));
            frikaeButton.setMargin(new Insets(1, 1, 1, 1));
            frikaeButton.setMessage("kmkfrk.button.frikae");
            // Same shortcut rule as the change button: the message must have at least one
            // character.
            frikaeButton.setShortCutKey(MessageManager.getMessage("kmkfrk.button.frikae.shortcut").charAt(0));
            frikaeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Fills the syunoyen cells from the typed amount, but only when every row's
                    // syunoyen is still zero or empty.
                    frikaeButtonAction();
                }
            });
        }
        return frikaeButton;
    }

    protected CItemLabel getSyunoudyItemLabel() {
        if (syunoudyItemLabel == null) {
            syunoudyItemLabel = new CItemLabel();
            syunoudyItemLabel.setMessage("kmkfrk.ilabel.syunoudy");
            syunoudyItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return syunoudyItemLabel;
    }

    protected DateTextFieldPanel getSyunoudyTextFieldPanel() {
        if (syunoudyTextFieldPanel == null) {
            syunoudyTextFieldPanel = new DateTextFieldPanel();
            syunoudyTextFieldPanel.setBounds(new Rectangle(93, 42, 92, 25));
            syunoudyTextFieldPanel.setMessage(this.getSyunoudyItemLabel().getText());
            syunoudyTextFieldPanel.setMappingPropertyName("syunoudy");
            syunoudyTextFieldPanel.setInputRequired(true);
            syunoudyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syunoudyTextFieldPanel;
    }

    protected CItemLabel getNyukindyItemLabel() {
        if (nyukindyItemLabel == null) {
            nyukindyItemLabel = new CItemLabel();
            nyukindyItemLabel.setMessage("kmkfrk.ilabel.nyukindy");
            nyukindyItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return nyukindyItemLabel;
    }

    protected DateTextFieldPanel getNyukindyTextFieldPanel() {
        if (nyukindyTextFieldPanel == null) {
            nyukindyTextFieldPanel = new DateTextFieldPanel();
            nyukindyTextFieldPanel.setBounds(new Rectangle(93, 69, 92, 25));
            nyukindyTextFieldPanel.setMessage(this.getNyukindyItemLabel().getText());
            nyukindyTextFieldPanel.setMappingPropertyName("nyukindy");
            nyukindyTextFieldPanel.setInputRequired(true);
            nyukindyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            nyukindyTextFieldPanel.getDateTextField().setOriginTextField(getSyunoudyTextFieldPanel().getDateTextField());
        }
        return nyukindyTextFieldPanel;
    }

    protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {
        if (gakkozcdComboBoxPanel == null) {
            gakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
            gakkozcdComboBoxPanel.setBounds(new Rectangle(6, 96, 288, 21));
            gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
            // The required flag and mapping name are set on the inner combo; setSyunouInfo and
            // getPresentCompareBean also work on that inner combo rather than on the panel.
            gakkozcdComboBoxPanel.getGakkozcdComboBox().setInputRequired(true);
            gakkozcdComboBoxPanel.getGakkozcdComboBox().setMappingPropertyName("gakkozcd");
        }
        return gakkozcdComboBoxPanel;
    }

    protected CItemLabel getSyunormkItemLabel() {
        if (syunormkItemLabel == null) {
            syunormkItemLabel = new CItemLabel();
            syunormkItemLabel.setMessage("kmkfrk.ilabel.syunormk");
            syunormkItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
        }
        return syunormkItemLabel;
    }

    protected JScrollPane getSyunormkScrollPane() {
        if (syunormkScrollPane == null) {
            syunormkScrollPane = new JScrollPane();
            syunormkScrollPane.setBounds(new Rectangle(93, 123, 201, 82));
            syunormkScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            syunormkScrollPane.setViewportView(getSyunormkTextArea());
        }
        return syunormkScrollPane;
    }

    protected CTextArea getSyunormkTextArea() {
        if (syunormkTextArea == null) {
            VerificationDocument document = new VerificationDocument();
            // Input is held to 100 characters by a VerificationDocument set on the text area
            // rather than by the text area itself.
            document.setLimitLength(100);
            document.setCheckLength(true);

            syunormkTextArea = new CTextArea();
            syunormkTextArea.setMappingPropertyName("syunormk");
            syunormkTextArea.setName(this.getSyunormkItemLabel().getText());
            syunormkTextArea.setLineWrap(true);
            syunormkTextArea.setWrapStyleWord(true);
            syunormkTextArea.setKanjiInputMode(true);
            syunormkTextArea.setDocument(document);
        }
        return syunormkTextArea;
    }

    /**
     * getKamokufurikaeInfoPanel
     * 
     * @return CPanel
     */
    protected CPanel getKamokufurikaeInfoPanel() {
        if (kamokufurikaeInfoPanel == null) {
            kamokufurikaeInfoPanel = new CPanel();
            kamokufurikaeInfoPanel.setTitleLetterMessage("kmkfrk.ptitle.kmkfrkinfo");
            kamokufurikaeInfoPanel.setBounds(new Rectangle(310, 74, 613, 238));

            kamokufurikaeInfoPanel.add(getKamokufurikaeTableScrollPane());
            kamokufurikaeInfoPanel.add(getGoukeiTableScrollPane());
        }
        return kamokufurikaeInfoPanel;
    }

    /**
     * getKamokufurikaeTableScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKamokufurikaeTableScrollPane() {
        if (kamokufurikaeTableScrollPane == null) {
            kamokufurikaeTableScrollPane = new CTableScrollPane();
            // The 192-pixel height holds the 21-pixel header plus eight 21-pixel rows, 189 pixels
            // in all.
            kamokufurikaeTableScrollPane.setBounds(new Rectangle(9, 15, 595, 192));
            kamokufurikaeTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            kamokufurikaeTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kamokufurikaeTableScrollPane.setViewportView(getKamokufurikaeListTable());
        }
        return kamokufurikaeTableScrollPane;
    }

    /**
     * getKamokufurikaeListTable
     * 
     * @return CListTable<FindKamokuFrikaeInfoResponse>
     */
    protected CListTable<FindKamokuFrikaeInfoResponse> getKamokufurikaeListTable() {
        if (kamokufurikaeListTable == null) {
            kamokufurikaeListTable = new CListTable<FindKamokuFrikaeInfoResponse>();
            kamokufurikaeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kamokufurikaeListTable.setAutoResizeColumnWidth(false);
            // Selection, sorting and column reordering are off, so view order equals model order
            // and the row loops that pair getValueAt(i, …) with getData(i) see the same row.
            kamokufurikaeListTable.setRowSelectionAllowed(false);
            kamokufurikaeListTable.setColumnSelectionAllowed(false);
            kamokufurikaeListTable.setSortable(false);
            kamokufurikaeListTable.getTableHeader().setReorderingAllowed(false);
            kamokufurikaeListTable.setTableHeaderHeight(ROW_HEIGHT);
            kamokufurikaeListTable.setRowHeight(ROW_HEIGHT);

            // Column 0 shows cyosynen as a year through NendoPropertyOperator, with the era taken
            // from the UNYOU_GAKUNOU setting.
            kamokufurikaeListTable.addItem(
                "kmkfrk.columnhead.cyosynen",
                (ItemPropertyOperator) new NendoPropertyOperator("cyosynen", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));

            // Columns 1 to 4: cysykicd through the CODE_CYSYKI code list, cuwnamR as text, then
            // cyosyyen and syuzmyen as numbers.
            kamokufurikaeListTable.addCodeItem("kmkfrk.columnhead.cysykicd", "cysykicd", KubunGakno.CODE_CYSYKI);
            kamokufurikaeListTable.addItem("kmkfrk.columnhead.cuwnamr", "cuwnamR");
            kamokufurikaeListTable.addItem("kmkfrk.columnhead.cyosyyen", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>("cyosyyen", true));
            kamokufurikaeListTable.addItem("kmkfrk.columnhead.syuzmyen", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>("syuzmyen"));
            // Column 5 holds one NumTextField per row made by this creator; the model value of the
            // cell is that component itself, which is why other methods cast getValueAt results to
            // NumTextField and read getText or getValue from it.
            kamokufurikaeListTable.addInputItem("kmkfrk.columnhead.syunoyen", "syunoyen", new InputComponentCreator<FindKamokuFrikaeInfoResponse>() {
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<FindKamokuFrikaeInfoResponse> operator,
                        FindKamokuFrikaeInfoResponse data) {
                    NumTextField textField = new NumTextField();
                    // Cells accept 0 to 999999999, a smaller upper bound than the 999999999999
                    // allowed in syunoyenTextField.
                    textField.setMax(new BigDecimal("999999999"));
                    textField.setMin(new BigDecimal("0"));
                    textField.setMappingPropertyName(propertyName);
                    textField.setPreferredSize(new Dimension(COLSIZE[COL_SYUNOYEN_INDEX], ROW_HEIGHT));
                    textField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            // Focus loss in any one cell re-reads all cells and recomputes every
                            // minouyen and the totals, not just this row.
                            syunoyenCellFocusLostAction();
                        }
                    });
                    return textField;
                }
            });
            // Column 6 shows minouyen but stays blank when cyosyyen, syuzmyen and syunoyen are all
            // null, so a row with no amounts does not show the zero that calcMinouyen would
            // produce.
            kamokufurikaeListTable.addItem("kmkfrk.columnhead.minouyen", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>("minouyen", true) {
                @Override
                public Object getProperty(FindKamokuFrikaeInfoResponse data) {
                    boolean disp = false;
                    disp |= (data.getCyosyyen() != null);
                    disp |= (data.getSyuzmyen() != null);
                    disp |= (data.getSyunoyen() != null);
                    if (disp) {
                        return super.getProperty(data);
                    } else {
                        return null;
                    }
                }
            });

            // Fixed, non-resizable widths keep these columns in line with the total table, whose
            // widths come from COLSIZE_TOTAL.
            for (int i = 0; i < COLSIZE.length; i++) {
                kamokufurikaeListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
                kamokufurikaeListTable.getColumnModel().getColumn(i).setResizable(false);
            }
        }
        return kamokufurikaeListTable;
    }

    /**
     * getGoukeiTableScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getGoukeiTableScrollPane() {
        if (goukeiTableScrollPane == null) {
            goukeiTableScrollPane = new CTableScrollPane();
            goukeiTableScrollPane.setBounds(new Rectangle(9, 206, 579, 23));
            goukeiTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            goukeiTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            goukeiTableScrollPane.setViewportView(getGoukeiListTable());
        }
        return goukeiTableScrollPane;
    }

    /**
     * getGoukeiListTable
     * 
     * @return CListTable<GoukeiBean>
     */
    protected CListTable<GoukeiBean> getGoukeiListTable() {
        if (goukeiListTable == null) {
            goukeiListTable = new CListTable<GoukeiBean>();
            goukeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            goukeiListTable.setAutoResizeColumnWidth(false);
            // A header height of 0 hides the header, so the single total row sits directly under
            // the detail table.
            goukeiListTable.setTableHeaderHeight(0);
            goukeiListTable.setRowHeight(ROW_HEIGHT);

            // Column 0 ignores the bean and returns a centred CLabel with the total caption; its
            // width COLSIZE_TOTAL[0] covers the first three detail columns.
            goukeiListTable.addItem("", new DefaultPropertyOperator<GoukeiBean>("cyosyyen") {
                @Override
                public Object getProperty(GoukeiBean data) {
                    CLabel label = new CLabel();
                    label.setPreferredSize(new Dimension(COLSIZE_TOTAL[0], ROW_HEIGHT));
                    label.setHorizontalAlignment(SwingConstants.CENTER);
                    label.setBackground(Color.WHITE);
                    label.setMessage("kmkfrk.ilabel.goukei");
                    return label;
                }
            });
            // Columns 1 to 4 show the four sums; column 3 is the syunoyen sum that verify compares
            // with the typed amount.
            goukeiListTable.addItem("", new NumberPropertyOperator<GoukeiBean>("cyosyyen", true));
            goukeiListTable.addItem("", new NumberPropertyOperator<GoukeiBean>("syuzmyen", true));
            goukeiListTable.addItem("", new NumberPropertyOperator<GoukeiBean>("syunoyen", true));
            goukeiListTable.addItem("", new NumberPropertyOperator<GoukeiBean>("minouyen", true));

            for (int i = 0; i < COLSIZE_TOTAL.length; i++) {
                goukeiListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_TOTAL[i]);
            }
        }
        return goukeiListTable;
    }

    /**
     * getGknoComAppService
     * 
     * @return GknoComAppService
     */
    protected GknoComAppService getGknoComAppService() {
        // Looks the service up in ApplicationServiceRegistry on every call instead of keeping it
        // in a field.
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * getHSyrrkAppService
     * 
     * @return HSyrrkAppService
     */
    protected HSyrrkAppService getHSyrrkAppService() {
        return (HSyrrkAppService) ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class);
    }

    /**
     * changeボタンを押下したときの処理
     */
    protected void changeButtonAction() {
        // The dialog is created with the owning frame when SwingUtil finds one, and without an
        // owner otherwise.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpTsyfDialog dialog = null;
        if (parentFrame != null) {
            dialog = new HelpTsyfDialog(parentFrame);
        } else {
            dialog = new HelpTsyfDialog();
        }
        // The dialog is seeded with the current cyokkrcd, cytanicd and frikmnam.
        dialog.setCompsValue(cyokkrcd, cytanicd, frikmnam);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal comes before setVisible, so setVisible(true) blocks until the dialog is closed
        // and getSelectedResult is read only after the user has chosen or cancelled.
        dialog.setModal(true);
        dialog.setVisible(true);

        HelpTsyfResponse response = dialog.getSelectedResult();
        // A null result means nothing was chosen, and the panel stays as it was.
        if (response != null) {
            // The selected cyptsbcd is read before setBaseInfo rebuilds the combo list and is
            // passed back in, so setBaseInfo tries to select the same code for the new target.
            String cyptsbcd = getCyptsbcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            setBaseInfo(response.getTaisyokn(), response.getTaisyId(), response.getCyokkrcd(), response.getCytanicd(), cyptsbcd,
                response.getTaisyono(), response.getShimeiC(), response.getShimeiK());
            // The table is reloaded for the new target and the amount still in syunoyenTextField
            // is spread over the new rows; the receipt fields themselves are not reset.
            setKamokuFrikaeInfo(cyptsbcd, response.getCyokkrcd(), response.getCytanicd(), response.getTaisyokn(), response.getTaisyId());
            dividedSyunouyen();
        }
    }

    /**
     * 収納金額からフォーカスがはずれたときの処理
     */
    protected void syunoyenFocusLostAction() {
        dividedSyunouyen();
    }

    /**
     * 科目振替ボタンを押下したときの処理
     */
    protected void frikaeButtonAction() {
        // A disabled panel or an empty amount leaves the rows untouched.
        if (!isEnabled) {
            return;
        }
        if (StringUtil.isEmpty(getSyunoyenTextField().getText())) {
            return;
        }

        // Cell values are pulled into the row beans first, so the zero check below sees what is
        // typed now.
        List<FindKamokuFrikaeInfoResponse> responseList = getPresentFindKamokuFrikaeInfoResponseList();
        if (responseList.isEmpty()) {
            return;
        }

        // Any row that already holds a non-zero syunoyen stops the action, so existing entries are
        // never overwritten; null counts as zero.
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            if (nullToZero(response.getSyunoyen()).compareTo(BigDecimal.ZERO) != 0) {
                return;
            }
        }

        // convertStringToBigDecimal strips commas, so "12,000" becomes 12000; text that does not
        // parse becomes 0 through nullToZero.
        BigDecimal syunoyen = nullToZero(this.convertStringToBigDecimal(getSyunoyenTextField().getText()));
        transferProcessing(responseList, syunoyen);
        // Setting the list again recomputes each row's minouyen and rebuilds the total row.
        setFindKamokuFrikaeInfoResponseList(responseList);
    }

    /**
     * 収納金額を振り替える。
     * 
     * @param responseList
     * @param syunoyen
     */
    protected void transferProcessing(List<FindKamokuFrikaeInfoResponse> responseList, BigDecimal syunoyen) {
        // The branch depends on isKamokuFurikae: either the whole amount is parked on one
        // TEISUKN_MIZYUKIN row, or it is spread row by row over the rows with positive minouyen.
        if (!isKamokuFurikae()) {
            // 科目振替しない場合、未納残のある科目より後にある最初の未充当金レコードへ収納金額を設定する。
            boolean minouyenFlg = false;
            // Example with rows A (minouyen 500), M (TEISUKN_MIZYUKIN), B and M2
            // (TEISUKN_MIZYUKIN): A sets the flag, so the whole amount goes on M and the loop
            // stops; if no earlier non-MIZYUKIN row has a positive minouyen, no row receives
            // anything.
            for (FindKamokuFrikaeInfoResponse response : responseList) {
                if (KubunHojin.TEISUKN_MIZYUKIN.valueEquals(response.getCyokmkcd())) {
                    if (minouyenFlg) {
                        response.setSyunoyen(syunoyen);
                        break;
                    }
                } else {
                    // 未納残がプラスの科目があるかを記録する。
                    minouyenFlg |= response.getMinouyen().compareTo(BigDecimal.ZERO) > 0;
                }
            }
            return;
        }
        // 以下、科目振替が「する」のケースのみ処理する。

        BigDecimal tmpSyunoyen = syunoyen;
        // Example: amount 10000 over rows with minouyen 6000, 3000 and 5000 gives 6000, 3000 and
        // 1000; the remainder goes 4000, 1000, then -4000, and later rows get nothing because it
        // is no longer positive. TEISUKN_MIZYUKIN rows and rows with non-positive minouyen are
        // passed over.
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            if (KubunHojin.TEISUKN_MIZYUKIN.valueEquals(response.getCyokmkcd())) {
                // 未充当レコードは対象外とする。
            } else if (response.getMinouyen().compareTo(BigDecimal.ZERO) > 0 && tmpSyunoyen.compareTo(BigDecimal.ZERO) > 0) {
                // 未納残がプラスの科目、かつ振替可能金額(tmpSyunoyen)が残っている場合に処理する。
                // tmpSyunoyenが未納残より大きい場合、収納金額には未納残が設定される。
                if (tmpSyunoyen.compareTo(response.getMinouyen()) > 0) {
                    response.setSyunoyen(response.getMinouyen());
                } else {
                    response.setSyunoyen(tmpSyunoyen);
                }
                // The full minouyen is subtracted even when only part of it was assigned, so the
                // remainder can go negative, which ends allocation for all later rows.
                tmpSyunoyen = tmpSyunoyen.subtract(response.getMinouyen());
            }
        }
    }

    /**
     * 科目振替実施モードなのか否かを判定する。
     * 
     * @return boolean
     */
    protected boolean isKamokuFurikae() {
        // Reads getCdkan14 of the CODE_CYOKKR code for the current cyokkrcd; only KFRISKKN_MZYUTO
        // gives false, and any other value gives true.
        String kfriskkn = CodeUtil.getCode(KubunGakno.CODE_CYOKKR, cyokkrcd).getCdkan14();
        if (KubunGakno.KFRISKKN_MZYUTO.valueEquals(kfriskkn)) {
            return false;
        }
        return true;
    }

    /**
     * 収納金額欄からフォーカスがはずれたときの処理
     */
    protected void syunoyenCellFocusLostAction() {
        // Walks every row by model index, parses the cell text and writes it into the bean; empty
        // or non-numeric text becomes null, which calcMinouyen treats as zero.
        for (int rowindex = 0; rowindex < getKamokufurikaeListTable().getBaseTableModel().getRowCount(); rowindex++) {
            NumTextField textFieldPanel = (NumTextField) getKamokufurikaeListTable().getBaseTableModel().getValueAt(rowindex, COL_SYUNOYEN_INDEX);
            getKamokufurikaeListTable().getData(rowindex).setSyunoyen(convertStringToBigDecimal(textFieldPanel.getText()));
            calcMinouyen(getKamokufurikaeListTable().getData(rowindex));
            // Only the minouyen cell is redrawn for each row; the syunoyen cell already shows the
            // typed text.
            getKamokufurikaeListTable().showCell(rowindex, COL_MINOUYEN_INDEX);
        }
        // clacTotal updates the existing total row in place instead of rebuilding the goukei list.
        clacTotal(getKamokufurikaeListTable().getDataList());
    }

    /**
     * setVisibleChangeButton
     * 
     * @param visible 変更ボタンを表示するか否か
     */
    public void setVisibleChangeButton(boolean visible) {
        getChangeButton().setVisible(visible);
    }

    /**
     * 画面に各情報を設定する。
     * 
     * @param cyptsbcd窓口負担パターンコード
     * @param cyokkrcd徴収機関コード
     * @param cytanicd徴収単位コード
     * @param taisyokn対象者区分
     * @param taisyId対象者ID
     * @param taisyono対象者番号
     * @param shimeiC氏名（漢字）
     * @param shimeiK氏名（かな）
     * @param syunoyen収納金額
     * @param syunoudy収納日
     * @param nyukindy入金日
     * @param gakkozcd学校コード
     * @param syunormk収納備考
     * @param frikmnam
     */
    public void setRequest(String cyptsbcd, String cyokkrcd, String cytanicd, String taisyokn, Integer taisyId, String taisyono, String shimeiC,
            String shimeiK, BigDecimal syunoyen, Date syunoudy, Date nyukindy, String gakkozcd, String syunormk, String frikmnam) {
        // frikmnam is stored only for the change dialog.
        this.frikmnam = frikmnam;
        // Order matters: setBaseInfo stores the target fields and fills the combo that
        // setKamokuFrikaeInfo checks, and setSyunouInfo fills syunoyenTextField, which
        // dividedSyunouyen reads at the end.
        setBaseInfo(taisyokn, taisyId, cyokkrcd, cytanicd, cyptsbcd, taisyono, shimeiC, shimeiK);
        setSyunouInfo(syunoyen, syunoudy, nyukindy, gakkozcd, syunormk);
        setKamokuFrikaeInfo(cyptsbcd, cyokkrcd, cytanicd, taisyokn, taisyId);

        // 変更チェック用の初期値を設定
        cyptsbcdChecker = new BeanStateChangedChecker<String>(cyptsbcd);
        // The snapshots are taken after the rows are loaded but before dividedSyunouyen writes
        // amounts into them.
        responseChecker = new BeanStateChangedChecker<RequestInfoBean>(new RequestInfoBean(cyokkrcd, cytanicd, taisyokn, taisyId, syunoyen, syunoudy,
            nyukindy, gakkozcd, syunormk));
        responseListChecker = new BeanListStateChangedChecker<FindKamokuFrikaeInfoResponse>(getKamokufurikaeListTable().getDataList());

        // 分割
        dividedSyunouyen();
    }

    /**
     * 基本情報を設定する。
     * 
     * @param taisyokn対象者区分
     * @param taisyId対象者ID
     * @param cyokkrcd徴収機関コード
     * @param cytanicd徴収単位コード
     * @param cyptsbcd窓口負担パターンコード
     * @param taisyono対象者番号
     * @param shimeiC氏名（漢字）
     * @param shimeiK氏名（かな）
     */
    protected void setBaseInfo(String taisyokn, Integer taisyId, String cyokkrcd, String cytanicd, String cyptsbcd, String taisyono, String shimeiC,
            String shimeiK) {
        // The four target fields are stored first because rebuildCyptsbcdComboBoxList and
        // verifyTaisyoInfo below read them.
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.cyokkrcd = cyokkrcd;
        this.cytanicd = cytanicd;
        // setTaisyokn switches the item label captions to match the kind of target.
        setTaisyokn(taisyokn);
        getCytanicdLabel().setText(getCytnamR(cyokkrcd, cytanicd));
        getTaisyonoLabel().setText(taisyono);
        getShimeiCLabel().setText(shimeiC);
        getShimeiKLabel().setText(shimeiK);

        // The item listener is detached while the list is rebuilt and the code selected, so these
        // programmatic changes neither reload the table nor re-spread the amount; it is attached
        // again at the end of the method.
        getCyptsbcdComboBox().removeItemListener(getCyptsbcdComboBoxItemListener());
        rebuildCyptsbcdComboBoxList();
        getCyptsbcdComboBox().setSelectedCode(cyptsbcd);

        // 徴収機関などをもとに、画面を有効にするか否かを制御する。
        if (verifyTaisyoInfo(cyokkrcd, cytanicd, taisyokn, taisyId)) {
            // 有効なレコードの場合、有効状態とする。
            // ⇒ただし、本画面がすでに無効状態の場合は、無効のままとする。
            if (this.isEnabled) {
                // Enabling is skipped when the whole panel was turned off through
                // setEnabled(false), so a reload cannot switch the combo back on.
                getCyptsbcdComboBox().setEnabled(true);
                getCyptsbcdComboBox().setInputRequired(true);
            }
        } else {
            // 有効なレコードとして存在しない場合
            getCyptsbcdComboBox().setEnabled(false);
            getCyptsbcdComboBox().setInputRequired(false);
        }
        getCyptsbcdComboBox().addItemListener(getCyptsbcdComboBoxItemListener());
    }

    /**
     * 収納情報を設定する。
     * 
     * @param syunoyen収納金額
     * @param syunoudy収納日
     * @param nyukindy入金日
     * @param gakkozcd学校コード
     * @param syunormk収納備考
     */
    protected void setSyunouInfo(BigDecimal syunoyen, Date syunoudy, Date nyukindy, String gakkozcd, String syunormk) {
        // Values are written straight into the components; setValue does not raise a focus event,
        // so the spread runs only when the caller calls dividedSyunouyen later.
        getSyunoyenTextField().setValue(syunoyen);
        getSyunoudyTextFieldPanel().setDate(syunoudy);
        getNyukindyTextFieldPanel().setDate(nyukindy);
        // gakkozcd is selected by property value on the inner combo of the panel.
        getGakkozcdComboBoxPanel().getGakkozcdComboBox().setSelectedProperty(gakkozcd);
        getSyunormkTextArea().setText(syunormk);
    }

    /**
     * 科目振替情報を設定する。
     * 
     * @param cyptsbcd窓口負担パターンコード
     * @param cyokkrcd徴収機関コード
     * @param cytanicd徴収単位コード
     * @param taisyokn対象者区分
     * @param taisyId対象者ID
     */
    protected void setKamokuFrikaeInfo(String cyptsbcd, String cyokkrcd, String cytanicd, String taisyokn, Integer taisyId) {
        // 表示可能な状態の場合、一覧を取得する。
        if (verifyKamokuFrikae(cyptsbcd, cyokkrcd, cytanicd, taisyokn, taisyId)) {
            // Rows are fetched only when verifyKamokuFrikae passes: a non-empty cyptsbcd, a
            // selected combo item and a valid target.
            List<FindKamokuFrikaeInfoResponse> responseList = findKamokuFrikaeInfoList(cyptsbcd, cyokkrcd, cytanicd, taisyokn, taisyId);
            if (!responseList.isEmpty()) {
                // 獲得できた場合は、初期表示処理へ移行。
                setFindKamokuFrikaeInfoResponseList(responseList);
                // Scrolling comes after the rows are set, so viewRow sees the new row count.
                adjustKamokufurikaeTableScrollPane(responseList);
                // Both input panels follow isEnabled here, so a panel turned off through
                // setEnabled stays off after a reload.
                setEnabledToSyunouInfo(isEnabled);
                setEnabledToKamokufurikaeInfo(isEnabled);
                return;
            }
        }
        // A failed check and an empty result both end here: table and totals are cleared, the view
        // returns to the top and both input panels are disabled whatever isEnabled says.
        setFindKamokuFrikaeInfoResponseList(new ArrayList<FindKamokuFrikaeInfoResponse>());
        getKamokufurikaeTableScrollPane().getViewport().setViewPosition(new Point(0, 0));
        setEnabledToSyunouInfo(false);
        setEnabledToKamokufurikaeInfo(false);
    }

    /**
     * 渡した科目振替情報リストをもとに、スクロールテーブルの位置を決定する。
     * 
     * @param responseList
     */
    protected void adjustKamokufurikaeTableScrollPane(List<FindKamokuFrikaeInfoResponse> responseList) {
        // Finds the first row with positive minouyen and scrolls to the first row of its cyosynen
        // + cysykicd group. Example: keys A, A, B, B with minouyen 0, 0, 0 and 700 give index 2,
        // the first B row; if no row has a positive minouyen the last iteration sets index back to
        // 0.
        int index = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < responseList.size(); i++) {
            FindKamokuFrikaeInfoResponse response = responseList.get(i);
            // key holds the previous row's group key; the first row always differs from the empty
            // starting value, so index starts at 0.
            String key = sb.toString();
            sb = new StringBuilder();
            sb.append(response.getCyosynen());
            HJStringUtil.appendHalfSpace(sb);
            sb.append(response.getCysykicd());
            if (!key.equals(sb.toString())) {
                index = i;
            }
            if (response.getMinouyen().compareTo(BigDecimal.ZERO) > 0) {
                break;
            }
            // Reached only when the last row also has no positive minouyen, because the break
            // above is checked first.
            if (i == responseList.size() - 1) {
                index = 0;
            }
        }
        viewRow(index);
    }

    /**
     * 一覧取得。
     * 
     * @param cyptsbcd
     * @param cyokkrcd
     * @param cytanicd
     * @param taisyokn
     * @param taisyId
     * @return List<FindKamokuFrikaeInfoResponse>
     */
    protected List<FindKamokuFrikaeInfoResponse> findKamokuFrikaeInfoList(String cyptsbcd, String cyokkrcd, String cytanicd, String taisyokn, Integer taisyId) {
        FindKamokuFrikaeInfoRequest request = new FindKamokuFrikaeInfoRequest();
        request.setCyptsbcd(cyptsbcd);
        request.setCyokkrcd(cyokkrcd);
        request.setCytanicd(cytanicd);
        request.setTaisyokn(taisyokn);
        request.setTaisyId(taisyId);
        // The returned list becomes the table's data list, so its elements are the beans the cells
        // later edit.
        List<FindKamokuFrikaeInfoResponse> responseList = getGknoComAppService().findKamokuFrikaeInfoList(request);
        return responseList;
    }

    /**
     * 指定行が表示されるようにスクロール位置を調整する。
     * 
     * @param index
     */
    protected void viewRow(int index) {
        JTable table = getKamokufurikaeTableScrollPane().getTable();

        // Tables of up to MAX_ROWS rows fit without scrolling, so the position is left unchanged.
        if (table.getRowCount() <= MAX_ROWS) {
            return;
        }
        int y = 0;
        // Example with 12 rows: the last start row that still fills the viewport is 12 - 8 = 4, so
        // index 10 scrolls to 21 × 4 = 84 pixels, while index 2 scrolls to 21 × 2 = 42 pixels.
        if (index > table.getRowCount() - MAX_ROWS) {
            y = ROW_HEIGHT * (table.getRowCount() - MAX_ROWS);
        } else {
            y = ROW_HEIGHT * index;
        }

        Point viewPoint = new Point(0, y);
        getKamokufurikaeTableScrollPane().getViewport().setViewPosition(viewPoint);
    }

    /**
     * 収納金額を各科目へ配分する。
     */
    protected void dividedSyunouyen() {
        // A disabled panel, an empty amount or a table without rows leaves every cell as it is.
        if (!isEnabled) {
            return;
        }
        if (StringUtil.isEmpty(getSyunoyenTextField().getText())) {
            return;
        }

        // Reads the typed cell amounts into the row beans before they are checked and changed
        // below.
        List<FindKamokuFrikaeInfoResponse> responseList = getPresentFindKamokuFrikaeInfoResponseList();
        if (responseList.isEmpty()) {
            return;
        }

        List<String> mizyukinList;
        // A row that already holds a syunoyen aborts the automatic spread, so existing allocations
        // are never overwritten; the exception only carries that signal and is logged at info
        // level.
        try {
            mizyukinList = createMizyukinList(responseList);
        } catch (KmkfrkHasSyunoyenException e) {
            logger.info("未充当金リスト作成時に収納金額が設定されていたため処理を中断します。");
            return;
        }

        // isEqualSyunoyenMinouyen writes amounts into the rows as it goes; they are kept and
        // redisplayed only when the amount is used up exactly, and otherwise every row's syunoyen
        // is set to zero.
        boolean isItti = isEqualSyunoyenMinouyen(responseList, mizyukinList);
        if (isItti) {
            setFindKamokuFrikaeInfoResponseList(responseList);
        } else {
            for (FindKamokuFrikaeInfoResponse response : responseList) {
                response.setSyunoyen(BigDecimal.ZERO);
            }
        }
    }

    /**
     * 収納合計と未納合計が一致するのか否かを判定する。
     * <p>
     * 各コレクションの更新もこのメソッド内で実施する。
     * </p>
     * 
     * @param responseList
     * @param mizyukinList
     * @return boolean
     */
    protected boolean isEqualSyunoyenMinouyen(List<FindKamokuFrikaeInfoResponse> responseList, List<String> mizyukinList) {
        // Allocates the typed amount row by row, each row taking its full minouyen, and reports
        // whether the amount was used exactly. Example: 8000 over group A rows of 5000 and 3000,
        // then group B: A takes 5000 and 3000, the remainder is 0 when B starts, and true is
        // returned. With 7000 the second A row would bring it to -1000, so the loop stops and
        // false is returned.
        BigDecimal syunoyen = nullToZero(this.convertStringToBigDecimal(getSyunoyenTextField().getText()));
        StringBuilder key1 = new StringBuilder();
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            StringBuilder key2 = new StringBuilder();
            key2.append(response.getCyosynen());
            HJStringUtil.appendHalfSpace(key2);
            key2.append(response.getCysykicd());

            // Stops at the first group whose key is in mizyukinList, so that group and every row
            // after it get nothing.
            if (mizyukinList.contains(key2.toString())) {
                break;
            }
            // A used-up amount ends the loop only at a group boundary, so remaining rows of the
            // current group with zero minouyen are still assigned.
            if (StringUtil.notEmpty(key1.toString()) && (!key1.toString().equals(key2.toString()))) {
                if (syunoyen.compareTo(BigDecimal.ZERO) == 0) {
                    break;
                }
            }
            key1 = key2;
            // A non-TEISUKN_MIZYUKIN row with negative minouyen stops the loop; a TEISUKN_MIZYUKIN
            // row with negative minouyen instead raises the remainder when it is subtracted.
            if (!KubunHojin.TEISUKN_MIZYUKIN.valueEquals(response.getCyokmkcd()) && response.getMinouyen().compareTo(BigDecimal.ZERO) < 0) {
                break;
            }
            syunoyen = syunoyen.subtract(response.getMinouyen());
            // A row is assigned only when the remainder covers its whole minouyen; partial amounts
            // are never written here.
            if (syunoyen.compareTo(BigDecimal.ZERO) < 0) {
                break;
            }
            response.setSyunoyen(response.getMinouyen());
        }

        // Only an exact zero remainder counts as a match; an amount still left over after the last
        // row also gives false.
        if (syunoyen.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 収納済額のある未充当金の年度・請求キーの一覧を作成する。
     * <p>
     * 収納金額が割り当てられている科目振替情報が1つでもある場合は例外を投げる。
     * </p>
     * 
     * @param responseList
     * @return List<String>
     * @throws KmkfrkHasSyunoyenException
     */
    protected List<String> createMizyukinList(List<FindKamokuFrikaeInfoResponse> responseList) throws KmkfrkHasSyunoyenException {
        List<String> mizyukinList = new ArrayList<String>();
        // Keys are cyosynen and cysykicd joined by HJStringUtil.appendHalfSpace, the same form
        // every grouping loop in this class builds.
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            // Checked on every row first, so one assigned row throws even when it comes after keys
            // already collected.
            if (nullToZero(response.getSyunoyen()).compareTo(BigDecimal.ZERO) != 0) {
                throw new KmkfrkHasSyunoyenException();
            }
            // Only TEISUKN_MIZYUKIN rows with a non-zero syuzmyen contribute their key, and
            // contains keeps each key once.
            if (KubunHojin.TEISUKN_MIZYUKIN.valueEquals(response.getCyokmkcd()) && nullToZero(response.getSyuzmyen()).compareTo(BigDecimal.ZERO) != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(response.getCyosynen());
                HJStringUtil.appendHalfSpace(sb);
                sb.append(response.getCysykicd());
                if (!mizyukinList.contains(sb.toString())) {
                    mizyukinList.add(sb.toString());
                }
            }
        }
        return mizyukinList;
    }

    /**
     * 各科目振替情報の収納金額をクリアする。
     */
    public void initKamokuFrikaeInfo() {
        // Sets every row's syunoyen to null rather than zero, so the minouyen column can go blank
        // for rows with no other amounts, then recomputes minouyen and the totals.
        for (FindKamokuFrikaeInfoResponse response : getKamokufurikaeListTable().getDataList()) {
            response.setSyunoyen(null);
        }
        setFindKamokuFrikaeInfoResponseList(getKamokufurikaeListTable().getDataList());
    }

    /**
     * 指定した情報を元に、科目振替情報を取得して良いのか否かを判定する。
     * 
     * @param cyptsbcd
     * @param cyokkrcd
     * @param cytanicd
     * @param taisyokn
     * @param taisyId
     * @return boolean
     */
    protected boolean verifyKamokuFrikae(String cyptsbcd, String cyokkrcd, String cytanicd, String taisyokn, Integer taisyId) {
        // All three checks always run, since &= does not short-circuit, so verifyTaisyoInfo looks
        // up HCytni even when cyptsbcd is empty.
        boolean result = true;
        result &= StringUtil.notEmpty(cyptsbcd);
        result &= getCyptsbcdComboBox().isSelected();
        result &= verifyTaisyoInfo(cyokkrcd, cytanicd, taisyokn, taisyId);
        return result;
    }

    protected boolean verifyTaisyoInfo(String cyokkrcd, String cytanicd, String taisyokn, Integer taisyId) {
        // A target is valid only when the cyokkrcd and cytanicd pair is found in HCytni and both
        // taisyokn and taisyId are set.
        boolean result = true;
        result &= isExistHCytni(cyokkrcd, cytanicd);
        result &= StringUtil.notEmpty(taisyokn);
        result &= taisyId != null;
        return result;
    }

    /**
     * 入力可能・不可能に設定する。
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Stored first so that dividedSyunouyen, frikaeButtonAction and later reloads follow the
        // new state.
        isEnabled = enabled;

        if (enabled) {
            // Enabling reuses the selected cyptsbcd; the input panels are switched on only when
            // rows may be shown for it, while the base panel is always switched on, its combo
            // still subject to verifyTaisyoInfo.
            String cyptsbcd = getCyptsbcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            if (verifyKamokuFrikae(cyptsbcd, cyokkrcd, cytanicd, taisyokn, taisyId)) {
                // コレクションに表示するものがある場合のみ、有効化する。
                setEnabledToSyunouInfo(true);
                setEnabledToKamokufurikaeInfo(true);
            }
            setEnabledToBaseInfo(true);
        } else {
            // 無効に設定
            setEnabledToBaseInfo(false);
            setEnabledToSyunouInfo(false);
            setEnabledToKamokufurikaeInfo(false);
        }
    }

    /**
     * 基本情報パネル内のコンポーネントの状態を設定する。
     * 
     * @param enabled
     */
    protected void setEnabledToBaseInfo(boolean enabled) {
        // Every direct child of the base panel follows enabled, then the combo is overridden: it
        // is enabled and required only when the target is valid.
        SwingUtil.setEnabledToComponents(enabled, getBaseInfoBorderPanel().getComponents());

        if ((enabled && verifyTaisyoInfo(cyokkrcd, cytanicd, taisyokn, taisyId))) {
            getCyptsbcdComboBox().setEnabled(true);
            getCyptsbcdComboBox().setInputRequired(true);
        } else {
            getCyptsbcdComboBox().setEnabled(false);
            getCyptsbcdComboBox().setInputRequired(false);
        }
    }

    /**
     * 収納情報パネル内のコンポーネントの状態を設定する。
     * 
     * @param enabled
     */
    protected void setEnabledToSyunouInfo(boolean enabled) {
        // Required flags are switched with the enabled state, so a disabled field never stays
        // marked as required.
        SwingUtil.setEnabledToComponents(enabled, getSyunouInfoBorderPanel().getComponents());
        getSyunoyenTextField().setInputRequired(enabled);
        getSyunoudyTextFieldPanel().setInputRequired(enabled);
        getNyukindyTextFieldPanel().setInputRequired(enabled);
        getGakkozcdComboBoxPanel().getGakkozcdComboBox().setInputRequired(enabled);
    }

    /**
     * 科目振替情報パネル内のコンポーネントの状態を設定する。
     * 
     * @param enabled
     */
    protected void setEnabledToKamokufurikaeInfo(boolean enabled) {
        // The syunoyen cell components live in the table model, not in a panel's child list, so
        // each is enabled one by one; updateUI then refreshes the table's look.
        for (int i = 0; i < getKamokufurikaeListTable().getRowCount(); i++) {
            NumTextField field = (NumTextField) getKamokufurikaeListTable().getBaseTableModel().getValueAt(i, COL_SYUNOYEN_INDEX);
            field.setEnabled(enabled);
        }
        getKamokufurikaeListTable().updateUI();
    }

    /**
     * 科目振替情報をテーブルにセットする。
     * 
     * @param responseList
     */
    protected void setFindKamokuFrikaeInfoResponseList(List<FindKamokuFrikaeInfoResponse> responseList) {
        // Recomputes each row's minouyen, sums the four amount columns with null as zero, loads
        // the rows and rebuilds the total table. Example: rows (cyosyyen 10000, syuzmyen 4000,
        // syunoyen null) and (5000, 0, 5000) give minouyen 6000 and 0, and totals 15000, 4000,
        // 5000 and 6000.
        BigDecimal cyosyyen = BigDecimal.ZERO;
        BigDecimal syuzmyen = BigDecimal.ZERO;
        BigDecimal syunoyen = BigDecimal.ZERO;
        BigDecimal minouyen = BigDecimal.ZERO;

        for (FindKamokuFrikaeInfoResponse response : responseList) {
            // 未納残を算出
            calcMinouyen(response);

            cyosyyen = cyosyyen.add(nullToZero(response.getCyosyyen()));
            syuzmyen = syuzmyen.add(nullToZero(response.getSyuzmyen()));
            syunoyen = syunoyen.add(nullToZero(response.getSyunoyen()));
            // minouyen needs no null guard because calcMinouyen has just set it.
            minouyen = minouyen.add(response.getMinouyen());
        }
        getKamokufurikaeListTable().setDataList(responseList);

        List<GoukeiBean> goukeiList = new ArrayList<GoukeiBean>();
        // An empty list gives an empty total table, so no total row is shown.
        if (!responseList.isEmpty()) {
            GoukeiBean bean = new GoukeiBean();
            bean.setCyosyyen(cyosyyen);
            bean.setSyuzmyen(syuzmyen);
            bean.setSyunoyen(syunoyen);
            bean.setMinouyen(minouyen);
            goukeiList.add(bean);
        }
        getGoukeiListTable().setDataList(goukeiList);
    }

    /**
     * リスト合計を求める。
     * 
     * @param responseList
     */
    protected void clacTotal(List<FindKamokuFrikaeInfoResponse> responseList) {
        BigDecimal cyosyyen = BigDecimal.ZERO;
        BigDecimal syuzmyen = BigDecimal.ZERO;
        BigDecimal syunoyen = BigDecimal.ZERO;
        BigDecimal minouyen = BigDecimal.ZERO;
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            // 未納残を算出
            calcMinouyen(response);

            cyosyyen = cyosyyen.add(nullToZero(response.getCyosyyen()));
            syuzmyen = syuzmyen.add(nullToZero(response.getSyuzmyen()));
            syunoyen = syunoyen.add(nullToZero(response.getSyunoyen()));
            minouyen = minouyen.add(response.getMinouyen());
        }
        // Writes into the existing row-0 bean and repaints it, leaving the total table's data list
        // itself unchanged.
        GoukeiBean bean = getGoukeiListTable().getData(0);
        bean.setCyosyyen(cyosyyen);
        bean.setSyuzmyen(syuzmyen);
        bean.setSyunoyen(syunoyen);
        bean.setMinouyen(minouyen);
        getGoukeiListTable().showRow(0);
    }

    /**
     * 未納残を算出する。
     * 
     * @param response
     */
    protected void calcMinouyen(FindKamokuFrikaeInfoResponse response) {
        // minouyen = cyosyyen - (syuzmyen + syunoyen) with nulls as zero; for example 10000, 3000
        // and 2000 give 5000, and a sum above cyosyyen gives a negative value.
        response.setMinouyen(nullToZero(response.getCyosyyen()).subtract(nullToZero(response.getSyuzmyen()).add(nullToZero(response.getSyunoyen()))));
    }

    /**
     * 徴収単位名を取得する。
     * <p>
     * 徴収機関・徴収単位が未指定の場合は""を返却する。
     * </p>
     * 
     * @param cyokkrcd
     * @param cytanicd
     * @return String
     */
    protected String getCytnamR(String cyokkrcd, String cytanicd) {
        // Both codes must be non-empty before HCytniUtil is asked for the name.
        if (StringUtil.notEmpty(cyokkrcd) && StringUtil.notEmpty(cytanicd)) {
            return HCytniUtil.getCytnamR(cyokkrcd, cytanicd);
        }
        return "";
    }

    /**
     * 指定された徴収機関・徴収単位がHCytniに存在するか否かを判定する。
     * 
     * @param cyokkrcd
     * @param cytanicd
     * @return boolean
     */
    protected boolean isExistHCytni(String cyokkrcd, String cytanicd) {
        boolean isExist = false;
        // Existence is judged by a non-null cytanicd on the HCytni that HCytniUtil returns; empty
        // codes skip the lookup and give false.
        if (StringUtil.notEmpty(cyokkrcd) && StringUtil.notEmpty(cytanicd)) {
            HCytni hcytni = HCytniUtil.getHCytni(cyokkrcd, cytanicd);
            if (hcytni.getCytanicd() != null) {
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * 対象者区分を設定する。
     * 
     * @param taisyokn
     */
    protected void setTaisyokn(String taisyokn) {
        // Any taisyokn other than TAISYOKN_SIGAN gets the second set of captions.
        if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            // 志願者
            getTaisyonoItemLabel().setMessage("kmkfrk.ilabel.jyukenno");
            getShimeiCItemLabel().setMessage("kmkfrk.ilabel.jyunamc");
            getShimeiKItemLabel().setMessage("kmkfrk.ilabel.jyunamk");
        } else {
            // 学籍者
            getTaisyonoItemLabel().setMessage("kmkfrk.ilabel.gaksekno");
            getShimeiCItemLabel().setMessage("kmkfrk.ilabel.gaknamc");
            getShimeiKItemLabel().setMessage("kmkfrk.ilabel.gaknamk");
        }
    }

    /**
     * cyosyuknを取得する。
     * 
     * @return String
     */
    protected String getCyosyukn() {
        // Derived from the combo: TEISUKN_HONNIN maps to CYOSYUKN_HON, any other non-empty code to
        // CYOSYUKN_GNM, and an empty selection to null. The TEISUKN_HONNIN entry is the one
        // rebuildCyptsbcdComboBoxList puts at the top of the list.
        String cyptsbcd = getCyptsbcdComboBox().getSelectedCode().getComp_id().getCodeNo();
        String cyosyukn = null;
        if (StringUtil.notEmpty(cyptsbcd)) {
            if (KubunHojin.TEISUKN_HONNIN.valueEquals(cyptsbcd)) {
                cyosyukn = KubunGakno.CYOSYUKN_HON.getValue();
            } else {
                cyosyukn = KubunGakno.CYOSYUKN_GNM.getValue();
            }
        }
        return cyosyukn;
    }

    /**
     * nullの場合、０に変換する。
     * 
     * @param value
     * @return BigDecimal
     */
    protected BigDecimal nullToZero(BigDecimal value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        return value;
    }

    /**
     * BigDecimalに変換する
     * 
     * @param str
     * @return BigDecimal
     */
    protected BigDecimal convertStringToBigDecimal(String str) {
        // Commas are removed before validation, so "1,234,000" gives 1234000; empty or non-numeric
        // text gives null.
        if (StringUtil.notEmpty(str)) {
            String value = str.replace(",", "");
            if (ValidateUtil.isNumber(value)) {
                return new BigDecimal(value);
            }
        }
        return null;
    }

    // ////////////////////////////////
    // StateChangeChecker
    // ////////////////////////////////

    @Override
    public boolean isChanged() {
        boolean result = false;
        // The combo counts only while enabled, so a disabled combo whose list was rebuilt does not
        // register as a change.
        if (getCyptsbcdComboBox().isEnabled()) {
            result |= cyptsbcdChecker.isChanged(getCyptsbcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        // The other inputs are compared as a fresh RequestInfoBean, and the rows are compared
        // after the current cell values have been copied into them.
        result |= responseChecker.isChanged(getPresentCompareBean());
        result |= responseListChecker.isChanged(getPresentFindKamokuFrikaeInfoResponseList().toArray(new FindKamokuFrikaeInfoResponse[0]));
        return result;
    }

    /**
     * 現在の入力内容から比較用のBeanを作成する。
     * 
     * @return RequestInfoBean
     */
    protected RequestInfoBean getPresentCompareBean() {
        // Builds a bean of the same shape as the snapshot taken in setRequest, so the two can be
        // compared field by field.
        BigDecimal syunoyen = getSyunoyenTextField().getValue();
        Date syunoudy = getSyunoudyTextFieldPanel().getDate();
        Date nyukindy = getNyukindyTextFieldPanel().getDate();
        String gakkozcd = null;
        // gakkozcd is read from the selected HGkkoz only when something is chosen, and stays null
        // otherwise.
        if (getGakkozcdComboBoxPanel().getGakkozcdComboBox().isInputed()) {
            gakkozcd = ((HGkkoz) getGakkozcdComboBoxPanel().getGakkozcdComboBox().getSelectedBean()).getGakkozcd();
        }
        // An empty remark becomes null, so it matches a null remark given to setRequest.
        String syunormk = StringUtil.emptyToNull(getSyunormkTextArea().getText());
        return new RequestInfoBean(cyokkrcd, cytanicd, taisyokn, taisyId, syunoyen, syunoudy, nyukindy, gakkozcd, syunormk);
    }

    /**
     * 科目振替のテーブルから、現在入力されている最新の状態をリストとして取得する。
     * <p>
     * 収納金額をテーブル上から取得し、未納残を再計算する。
     * </p>
     * 
     * @return List<FindKamokuFrikaeInfoResponse>
     */
    protected List<FindKamokuFrikaeInfoResponse> getPresentFindKamokuFrikaeInfoResponseList() {
        // Copies each cell's NumTextField value into its row bean and recomputes minouyen, then
        // returns getDataList, so the beans callers receive already hold what is typed.
        for (int i = 0; i < getKamokufurikaeListTable().getRowCount(); i++) {
            NumTextField numTextFieldPanel = (NumTextField) getKamokufurikaeListTable().getBaseTableModel().getValueAt(i, COL_SYUNOYEN_INDEX);
            FindKamokuFrikaeInfoResponse response = getKamokufurikaeListTable().getData(i);
            response.setSyunoyen(numTextFieldPanel.getValue());
            calcMinouyen(response);
        }
        return getKamokufurikaeListTable().getDataList();
    }

    // ////////////////////////////////
    // StateVerifiable
    // ////////////////////////////////

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Base panel fields are checked first; the target and row checks below then decide whether
        // the receipt panel is checked at all.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getBaseInfoBorderPanel() });

        // 対象者情報および科目振替情報の有無を確認する。
        if (!verifyTaisyoInfo(cyokkrcd, cytanicd, taisyokn, taisyId)) {
            // A missing target and an empty table both attach their error to the change button.
            MessageUtil.addErrorMessage(getMessageViewer(), getChangeButton(), MessageManager.getMessage("kmkfrk.msg.taisyo"));
            result = false;
        } else if (getKamokufurikaeListTable().getRowCount() == 0) {
            MessageUtil.addErrorMessage(getMessageViewer(), getChangeButton(), MessageManager.getMessage("kmkfrk.msg.cyosyu"));
            result = false;
        }

        // The receipt checks run only when everything above passed.
        if (result == true) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSyunouInfoBorderPanel() });
            // The typed amount must equal the syunoyen sum shown in the total row; that cell text
            // is parsed with commas removed, and text that does not parse counts as 0.
            if (getSyunoyenTextField().getValue() != null) {
                String value = getGoukeiListTable().getBaseTableModel().getValueAt(0, TOTALTABLE_COL_SYUNOYEN_INDEX).toString();
                if (getSyunoyenTextField().getValue().compareTo(nullToZero(convertStringToBigDecimal(value))) != 0) {
                    MessageUtil.addErrorMessage(getMessageViewer(), getSyunoyenTextField(), MessageManager.getMessage("kmkfrk.msg.syunoyen"));
                    result = false;
                }
            }
            // The date check runs even when the amount check failed, so both kinds of message can
            // appear together.
            result &= verifyNyukindySyunoudy(messageViewer);
        }
        return result;
    }

    /**
     * 入金日および収納日の最大値をもとに、入力チェックを行う。
     * 
     * @param messageViewer
     * @return boolean
     */
    protected boolean verifyNyukindySyunoudy(MessageViewer messageViewer) {
        boolean result = true;

        // The request carries the current target and the selected cyptsbcd; a null response skips
        // both date checks.
        FindMaxNyukindySyunoudyRequest request = new FindMaxNyukindySyunoudyRequest();
        request.setCyokkrcd(cyokkrcd);
        request.setCytanicd(cytanicd);
        request.setTaisyId(taisyId);
        request.setTaisyokn(taisyokn);
        request.setCyptsbcd(getCyptsbcdComboBox().getSelectedCode().getComp_id().getCodeNo());

        FindMaxNyukindySyunoudyResponse response = getGknoComAppService().findMaxNyukindySyunoudy(request);

        if (response != null) {
            // The stored syunoudy is compared with the entered one through DateUtil.compareTo; a
            // false result adds an error showing the stored date in slash format.
            if (!DateUtil.compareTo(response.getSyunoudy(), getSyunoudyTextFieldPanel().getDate())) {
                MessageUtil.addErrorMessage(getMessageViewer(), getSyunoudyTextFieldPanel(),
                    MessageManager.getMessage("kmkfrk.msg.syunoudy", GNDateUtil.convertDateToSlashFormattedString(response.getSyunoudy())));
                result = false;
            }
            if (!DateUtil.compareTo(response.getNyukindy(), getNyukindyTextFieldPanel().getDate())) {
                MessageUtil.addErrorMessage(getMessageViewer(), getNyukindyTextFieldPanel(),
                    MessageManager.getMessage("kmkfrk.msg.nyukindy", GNDateUtil.convertDateToSlashFormattedString(response.getNyukindy())));
                result = false;
            }
        }

        return result;
    }

    /**
     * 科目振替更新の際にリクエストへデータをMappingする。
     * 
     * @param request
     */
    public <T> void mappingToUpdateRequest(T request) {
        // 収納ヘッダを作成する。
        HSyrrk nyukinHSyrrk = new HSyrrk();
        // Builds up to three HSyrrk headers and their HSykmk details and stores them on request as
        // createHSyrrkList and createHSykmkList; request needs writable properties of those names
        // for PropertyUtil.setProperty.
        HSyrrk kesikmHSyrrk = null;
        HSyrrk frikaeHSyrrk = null;
        // The first header is filled from the inputs before any details are built, because the
        // extra headers copy its properties.
        mappingToCreateHSyrrk(nyukinHSyrrk);

        // 収納明細を作成する。
        List<HSykmk> nyukinHSykmkList = new ArrayList<HSykmk>();
        List<HSykmk> kesikmHSykmkList = new ArrayList<HSykmk>();
        List<HSykmk> frikaeHSykmkList = new ArrayList<HSykmk>();
        // mappingToCreateHSykmkList fills all three lists: the first from the typed row amounts,
        // the other two from groups that are fully covered.
        mappingToCreateHSykmkList(nyukinHSykmkList, kesikmHSykmkList, frikaeHSykmkList);

        // One id is always drawn for the first header; two more are drawn only when kesikm or
        // frikae details exist.
        Long nyukinId = getHSyrrkAppService().findSyrrkId();

        // Example: if only frikae details exist, both extra ids are still drawn and both extra
        // headers are built, the kesikm one with a syunoyen of 0.
        if (!kesikmHSykmkList.isEmpty() || !frikaeHSykmkList.isEmpty()) {
            Long kesikmId = getHSyrrkAppService().findSyrrkId();
            Long frikaeId = getHSyrrkAppService().findSyrrkId();

            kesikmHSyrrk = createKesikmHSyrrk(nyukinHSyrrk, kesikmHSykmkList, kesikmId, frikaeId);
            frikaeHSyrrk = createFrikaeHSyrrk(nyukinHSyrrk, frikaeHSykmkList, frikaeId);
            // The first header and the kesikm header both point to frikaeId through inrrkId, and
            // the frikae header points to none; this is set after the copies were made, so the
            // extra headers carry their own values.
            nyukinHSyrrk.setInrrkId(frikaeId);
        }

        // 収納合計を取得する。
        BigDecimal nyukinyen = BigDecimal.ZERO;
        // Each typed-amount detail is stamped with the first header's id.
        for (HSykmk hsykmk : nyukinHSykmkList) {
            hsykmk.setSyrrkId(nyukinId);
            nyukinyen = nyukinyen.add(BigDecimal.valueOf(hsykmk.getSyunoyen().longValue()));
        }
        nyukinHSyrrk.setSyrrkId(nyukinId);

        List<HSyrrk> createHSyrrkList = new ArrayList<HSyrrk>();
        // Header order is first, kesikm, frikae; the detail list below follows the same order.
        createHSyrrkList.add(nyukinHSyrrk);
        if (kesikmHSyrrk != null) {
            createHSyrrkList.add(kesikmHSyrrk);
        }
        if (frikaeHSyrrk != null) {
            createHSyrrkList.add(frikaeHSyrrk);
        }
        PropertyUtil.setProperty(request, "createHSyrrkList", createHSyrrkList);

        List<HSykmk> createHSykmkList = new ArrayList<HSykmk>();
        createHSykmkList.addAll(nyukinHSykmkList);
        createHSykmkList.addAll(kesikmHSykmkList);
        createHSykmkList.addAll(frikaeHSykmkList);
        PropertyUtil.setProperty(request, "createHSykmkList", createHSykmkList);
    }

    /**
     * 消込ヘッダを生成する。
     * 
     * @param nyukinHSyrrk
     * @param kesikmHSykmkList
     * @param kesikmId
     * @param frikaeId
     * @return HSyrrk
     */
    protected HSyrrk createKesikmHSyrrk(HSyrrk nyukinHSyrrk, List<HSykmk> kesikmHSykmkList, Long kesikmId, Long frikaeId) {
        // Sums the details' syunoyen and stamps them with kesikmId, then copies the first header
        // and sets TEISUKN_FRIKOZ as gakkozcd, the sum as syunoyen and frikaeId as inrrkId.
        BigDecimal kesikmyen = BigDecimal.ZERO;
        for (HSykmk hsykmk : kesikmHSykmkList) {
            hsykmk.setSyrrkId(kesikmId);
            // Each amount passes through longValue, so any fractional part is dropped before
            // summing.
            kesikmyen = kesikmyen.add(BigDecimal.valueOf(hsykmk.getSyunoyen().longValue()));
        }

        HSyrrk kesikmHSyrrk = new HSyrrk();
        PropertyUtil.copyProperty(kesikmHSyrrk, nyukinHSyrrk);
        kesikmHSyrrk.setGakkozcd(KubunHojin.TEISUKN_FRIKOZ.getValue());
        kesikmHSyrrk.setSyunoyen(kesikmyen.longValue());
        kesikmHSyrrk.setSyrrkId(kesikmId);
        kesikmHSyrrk.setInrrkId(frikaeId);
        return kesikmHSyrrk;
    }

    /**
     * 振替ヘッダを生成する。
     * 
     * @param nyukinHSyrrk
     * @param frikaeHSykmkList
     * @param frikaeId
     * @return HSyrrk
     */
    protected HSyrrk createFrikaeHSyrrk(HSyrrk nyukinHSyrrk, List<HSykmk> frikaeHSykmkList, Long frikaeId) {
        // Works like createKesikmHSyrrk for the frikae details, except that inrrkId is cleared,
        // since this header is the one the other two point to.
        BigDecimal frikaeyen = BigDecimal.ZERO;
        for (HSykmk hsykmk : frikaeHSykmkList) {
            hsykmk.setSyrrkId(frikaeId);
            frikaeyen = frikaeyen.add(BigDecimal.valueOf(hsykmk.getSyunoyen().longValue()));
        }

        HSyrrk frikaeHSyrrk = new HSyrrk();
        PropertyUtil.copyProperty(frikaeHSyrrk, nyukinHSyrrk);
        frikaeHSyrrk.setGakkozcd(KubunHojin.TEISUKN_FRIKOZ.getValue());
        frikaeHSyrrk.setSyunoyen(frikaeyen.longValue());
        frikaeHSyrrk.setSyrrkId(frikaeId);
        frikaeHSyrrk.setInrrkId(null);
        return frikaeHSyrrk;
    }

    /**
     * 収納ヘッダの生成部分のみ切り出し。
     * <p>
     * 各項目をリクエストへ移しかえる。
     * </p>
     * 
     * @param createHSyrrk
     */
    protected void mappingToCreateHSyrrk(HSyrrk createHSyrrk) {
        // 窓口負担パターンコード
        SwingUtil.mappingComponentsToRequest(createHSyrrk, new Component[] { getCyptsbcdComboBox() });

        // 収納金額
        createHSyrrk.setSyunoyen(getSyunoyenTextField().getValue().longValue());

        // syunoudy, nyukindy, gakkozcd and syunormk are mapped from their components in the same
        // way as cyptsbcd, each by its mapping name; the header syunoyen set above drops any
        // fraction through longValue.
        SwingUtil.mappingComponentsToRequest(createHSyrrk,
            new Component[] { getSyunoudyTextFieldPanel(), getNyukindyTextFieldPanel(), getGakkozcdComboBoxPanel(), getSyunormkTextArea() });

        createHSyrrk.setSyuerrkn(KubunHojin.KESIERKN_NONE.getValue());

        // 登録日＝システム日付
        createHSyrrk.setTourokdy(DateUtil.adjustDate(DateUtil.getNowSystemDate()));

        // 徴収分類区分⇒窓口負担パターンコードを元に算出
        createHSyrrk.setCyosyukn(getCyosyukn());

        // 徴収機関コード
        createHSyrrk.setCyokkrcd(cyokkrcd);
        // 徴収単位コード
        createHSyrrk.setCytanicd(cytanicd);
        // 対象者区分
        createHSyrrk.setTaisyokn(taisyokn);
        // 対象者
        createHSyrrk.setTaisyId(taisyId);
        // 有効レコード区分⇒デフォルト(有効)
        createHSyrrk.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
    }

    /**
     * 収納明細の生成部分のみ切り出し。
     * <p>
     * 各項目をリクエストへ移しかえる。
     * </p>
     * 
     * @param nyukinHSykmkList
     * @param kesikmHSykmkList
     * @param frikaeHSykmkList
     */
    protected void mappingToCreateHSykmkList(List<HSykmk> nyukinHSykmkList, List<HSykmk> kesikmHSykmkList, List<HSykmk> frikaeHSykmkList) {
        // 共通する設定値をあらかじめ作成しておく。
        HSykmk baseHSykmk = new HSykmk();
        // 徴収機関コード
        baseHSykmk.setCyokkrcd(cyokkrcd);
        // 徴収単位コード
        baseHSykmk.setCytanicd(cytanicd);
        // 対象者区分
        baseHSykmk.setTaisyokn(taisyokn);
        // 対象者ID
        baseHSykmk.setTaisyId(taisyId);
        // 負担パターンコード
        SwingUtil.mappingComponentsToRequest(baseHSykmk, new Component[] { getCyptsbcdComboBox() });
        // 徴収分類区分⇒窓口負担パターンコードを元に算出
        baseHSykmk.setCyosyukn(getCyosyukn());

        // frikaeList is filled by createNyukinHSykmkList and read by createFrikaeHSykmkList, so
        // the two calls must stay in this order; both work on the same rows, refreshed from the
        // cells once here.
        List<String> frikaeList = new ArrayList<String>();
        List<FindKamokuFrikaeInfoResponse> responseList = getPresentFindKamokuFrikaeInfoResponseList();
        createNyukinHSykmkList(nyukinHSykmkList, baseHSykmk, frikaeList, responseList);
        createFrikaeHSykmkList(frikaeHSykmkList, kesikmHSykmkList, baseHSykmk, frikaeList, responseList);
    }

    /**
     * 入金のHSykmkを作成する。
     * <p>
     * あわせて、振替対象となる年度・請求キーをfrikaeListへ追加する。
     * </p>
     * 
     * @param nyukinHSykmkList
     * @param baseHSykmk
     * @param frikaeList
     * @param responseList
     */
    protected void createNyukinHSykmkList(List<HSykmk> nyukinHSykmkList, HSykmk baseHSykmk, List<String> frikaeList, List<FindKamokuFrikaeInfoResponse> responseList) {
        // Emits a FRIKAEKN_NYU detail for each row with a positive syunoyen and, in the same pass,
        // totals each cyosynen + cysykicd group to find the groups that are fully covered.
        StringBuilder sb1 = new StringBuilder();
        BigDecimal minouyen = BigDecimal.ZERO;
        BigDecimal syunoyen = BigDecimal.ZERO;
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            // Rows with zero or null syunoyen produce no detail but still count toward their
            // group's sums below.
            if (nullToZero(response.getSyunoyen()).compareTo(BigDecimal.ZERO) > 0) {
                HSykmk createHSykmk = new HSykmk();
                PropertyUtil.copyProperty(createHSykmk, baseHSykmk);
                // 年度;
                createHSykmk.setCyosynen(response.getCyosynen());
                // 請求情報番号;
                createHSykmk.setCysykicd(response.getCysykicd());
                // 科目振替区分;
                createHSykmk.setFrikaekn(KubunHojin.FRIKAEKN_NYU.getValue());
                // 徴収項目コード;
                createHSykmk.setCyokmkcd(response.getCyokmkcd());
                // 徴収ウエイトコード;
                createHSykmk.setCyouwkcd(response.getCyouwkcd());
                // 収納金額;
                createHSykmk.setSyunoyen(response.getSyunoyen().longValue());
                nyukinHSykmkList.add(createHSykmk);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(response.getCyosynen());
            HJStringUtil.appendHalfSpace(sb2);
            sb2.append(response.getCysykicd());
            // When the key changes, the finished group is judged: its key goes into frikaeList
            // when its summed minouyen is non-zero and equals its summed syunoyen, and both sums
            // then restart.
            if (StringUtil.notEmpty(sb1.toString())) {
                if (!sb1.toString().equals(sb2.toString())) {
                    if (minouyen.compareTo(BigDecimal.ZERO) != 0 && minouyen.compareTo(syunoyen) == 0) {
                        frikaeList.add(sb1.toString());
                    }
                    minouyen = BigDecimal.ZERO;
                    syunoyen = BigDecimal.ZERO;
                }
            }
            sb1 = sb2;

            // Example group: a normal row with minouyen 2000 and a TEISUKN_MIZYUKIN row with
            // cyosyyen 0 and syuzmyen 2000 give minouyen 2000 and syunoyen 2000, so the key is
            // added.
            if (KubunHojin.TEISUKN_MIZYUKIN.valueEquals(response.getCyokmkcd())) {
                // 未充当金は収納済額・収納金額・徴収額で集計する。
                syunoyen = syunoyen.add(nullToZero(response.getSyuzmyen()));
                syunoyen = syunoyen.add(nullToZero(response.getSyunoyen()));
                minouyen = minouyen.add(nullToZero(response.getCyosyyen()));
            } else {
                minouyen = minouyen.add(response.getMinouyen());
            }
        }
        // 最後のキーを判定する。
        if (minouyen.compareTo(BigDecimal.ZERO) != 0 && minouyen.compareTo(syunoyen) == 0) {
            frikaeList.add(sb1.toString());
        }
    }

    /**
     * 振替のHSykmkを作成する。
     * 
     * @param frikaeHSykmkList
     * @param kesikmHSykmkList
     * @param baseHSykmk
     * @param frikaeList
     * @param responseList
     */
    protected void createFrikaeHSykmkList(List<HSykmk> frikaeHSykmkList, List<HSykmk> kesikmHSykmkList, HSykmk baseHSykmk, List<String> frikaeList,
            List<FindKamokuFrikaeInfoResponse> responseList) {
        // Only rows of groups listed in frikaeList produce FRIKAEKN_FRI details, each carrying the
        // row's minouyen as its amount; rows with zero minouyen are skipped.
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            StringBuilder sb = new StringBuilder();
            sb.append(response.getCyosynen());
            HJStringUtil.appendHalfSpace(sb);
            sb.append(response.getCysykicd());
            if (!frikaeList.contains(sb.toString())) {
                continue;
            }

            // minouyen was recomputed from the cells in mappingToCreateHSykmkList, so it already
            // reflects the typed syunoyen.
            BigDecimal frkaeyen = response.getMinouyen();
            if (frkaeyen.compareTo(BigDecimal.ZERO) != 0) {
                HSykmk createHSykmk = new HSykmk();
                PropertyUtil.copyProperty(createHSykmk, baseHSykmk);

                // 年度;
                createHSykmk.setCyosynen(response.getCyosynen());
                // 請求情報番号;
                createHSykmk.setCysykicd(response.getCysykicd());
                // 科目振替区分;
                createHSykmk.setFrikaekn(KubunHojin.FRIKAEKN_FRI.getValue());
                // 徴収項目コード;
                createHSykmk.setCyokmkcd(response.getCyokmkcd());
                // 徴収ウエイトコード;
                createHSykmk.setCyouwkcd(response.getCyouwkcd());
                // 収納金額;
                createHSykmk.setSyunoyen(frkaeyen.longValue());
                // TEISUKN_MIZYUKIN rows go to the kesikm list and all others to the frikae list,
                // which decides which header they are attached to later.
                if (KubunHojin.TEISUKN_MIZYUKIN.valueEquals(response.getCyokmkcd())) {
                    // 未充当金は消込とする。
                    kesikmHSykmkList.add(createHSykmk);
                } else {
                    frikaeHSykmkList.add(createHSykmk);
                }
            }
        }
    }

    /**
     * 減免パターン一覧を元に、窓口負担パターンを再設定する。
     */
    protected void rebuildCyptsbcdComboBoxList() {
        // The request uses the stored target fields, which is why setBaseInfo sets them before
        // calling this.
        FindReductionPatternRequest request = new FindReductionPatternRequest();
        request.setCyokkrcd(cyokkrcd);
        request.setCytanicd(cytanicd);
        request.setTaisyId(taisyId);
        request.setTaisyokn(taisyokn);
        List<Code> codeList = getGknoComAppService().findReductionPatternList(request);
        // 本人を含める
        codeList.add(0, new Code(new CodePK(null, KubunHojin.TEISUKN_HONNIN.getValue()), KubunHojin.TEISUKN_HONNIN.getName(), KubunHojin.TEISUKN_HONNIN.getName(),
            null));
        getCyptsbcdComboBox().setCodeList(codeList);
    }

    /**
     * getCyptsbcdComboBoxItemListener
     * 
     * @return ItemListener
     */
    protected ItemListener getCyptsbcdComboBoxItemListener() {
        if (cyptsbcdComboBoxItemListener == null) {
            cyptsbcdComboBoxItemListener = new KmkfrkComItemListener();
        }
        return cyptsbcdComboBoxItemListener;
    }

    /**
     * clear
     */
    @Override
    public void clear() {
        // Clears the state of every direct child and resets the three checkers to null-checkers,
        // as initialize does, until setRequest takes new snapshots.
        SwingUtil.clearState(getComponents());

        // StateChangeCheckerの初期化
        cyptsbcdChecker = BeanStateChangedChecker.getNull();
        responseChecker = BeanStateChangedChecker.getNull();
        responseListChecker = BeanListStateChangedChecker.getNull();
    }

    //
    // 以下、Bean
    //
    /**
     * <p>
     * 科目振替画面の一覧以外の情報Bean。
     * </p>
     */
    public static class RequestInfoBean {

        /**
         * Fields mirror the non-table inputs that getPresentCompareBean collects; responseChecker
         * compares instances of this bean.
         */
        private String cyokkrcd;
        private String cytanicd;
        private String taisyokn;
        private Integer taisyId;

        private BigDecimal syunoyen;
        private Date syunoudy;
        private Date nyukindy;
        private String gakkozcd;
        private String syunormk;

        /**
         * @param cyokkrcd徴収機関コード
         * @param cytanicd徴収単位コード
         * @param taisyokn対象者区分
         * @param taisyId対象者ID
         * @param syunoyen収納金額
         * @param syunoudy収納日
         * @param nyukindy入金日
         * @param gakkozcd学校コード
         * @param syunormk収納備考
         */
        public RequestInfoBean(String cyokkrcd, String cytanicd, String taisyokn, Integer taisyId, BigDecimal syunoyen, Date syunoudy, Date nyukindy,
                String gakkozcd, String syunormk) {
            this.cyokkrcd = cyokkrcd;
            this.cytanicd = cytanicd;
            this.taisyokn = taisyokn;
            this.taisyId = taisyId;
            this.syunoyen = syunoyen;
            this.syunoudy = syunoudy;
            this.nyukindy = nyukindy;
            this.gakkozcd = gakkozcd;
            this.syunormk = syunormk;
        }

        public String getCyokkrcd() {
            return cyokkrcd;
        }

        public void setCyokkrcd(String cyokkrcd) {
            this.cyokkrcd = cyokkrcd;
        }

        public String getCytanicd() {
            return cytanicd;
        }

        public void setCytanicd(String cytanicd) {
            this.cytanicd = cytanicd;
        }

        public String getTaisyokn() {
            return taisyokn;
        }

        public void setTaisyokn(String taisyokn) {
            this.taisyokn = taisyokn;
        }

        public Integer getTaisyId() {
            return taisyId;
        }

        public void setTaisyId(Integer taisyId) {
            this.taisyId = taisyId;
        }

        public BigDecimal getSyunoyen() {
            return syunoyen;
        }

        public void setSyunoyen(BigDecimal syunoyen) {
            this.syunoyen = syunoyen;
        }

        public Date getSyunoudy() {
            return syunoudy;
        }

        public void setSyunoudy(Date syunoudy) {
            this.syunoudy = syunoudy;
        }

        public Date getNyukindy() {
            return nyukindy;
        }

        public void setNyukindy(Date nyukindy) {
            this.nyukindy = nyukindy;
        }

        public String getGakkozcd() {
            return gakkozcd;
        }

        public void setGakkozcd(String gakkozcd) {
            this.gakkozcd = gakkozcd;
        }

        public String getSyunormk() {
            return syunormk;
        }

        public void setSyunormk(String syunormk) {
            this.syunormk = syunormk;
        }

    }

    /**
     * 合計行のBean。
     */
    public static class GoukeiBean {

        /**
         * Holds the four sums shown in the total row; setFindKamokuFrikaeInfoResponseList creates
         * it and clacTotal updates it in place.
         */
        private BigDecimal cyosyyen;
        private BigDecimal syuzmyen;
        private BigDecimal syunoyen;
        private BigDecimal minouyen;

        public BigDecimal getCyosyyen() {
            return cyosyyen;
        }

        public void setCyosyyen(BigDecimal cyosyyen) {
            this.cyosyyen = cyosyyen;
        }

        public BigDecimal getSyuzmyen() {
            return syuzmyen;
        }

        public void setSyuzmyen(BigDecimal syuzmyen) {
            this.syuzmyen = syuzmyen;
        }

        public BigDecimal getSyunoyen() {
            return syunoyen;
        }

        public void setSyunoyen(BigDecimal syunoyen) {
            this.syunoyen = syunoyen;
        }

        public BigDecimal getMinouyen() {
            return minouyen;
        }

        public void setMinouyen(BigDecimal minouyen) {
            this.minouyen = minouyen;
        }

    }

    /**
     * <p>
     * 窓口負担パターン変更時の処理を拡張するリスナクラス。
     * </p>
     */
    public class KmkfrkComItemListener implements ItemListener, Serializable {

        private static final long serialVersionUID = -2331117926968677345L;

        @Override
        public void itemStateChanged(ItemEvent e) {
            // Only SELECTED events act, so one change of selection reloads once and not a second
            // time for the DESELECTED event.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // The table is reloaded for the newly selected cyptsbcd and the typed amount is
                // spread again; setBaseInfo detaches this listener while it changes the selection
                // itself.
                String cyptsbcd = getCyptsbcdComboBox().getSelectedCode().getComp_id().getCodeNo();
                setKamokuFrikaeInfo(cyptsbcd, cyokkrcd, cytanicd, taisyokn, taisyId);
                dividedSyunouyen();
            }
        }
    }

    /**
     * Thrown by createMizyukinList when a row already holds a syunoyen, and caught in
     * dividedSyunouyen to stop the automatic spread.
     */
    static class KmkfrkHasSyunoyenException extends Exception {

        private static final long serialVersionUID = -1336974799083336362L;

    }
}
