/*
 * Builds a Swing screen that collects print conditions, sends them to an application service for
 * printing, and shows the printed result in a preview tab. Each getter builds its component on
 * first call, so the call to getMainTabbedPane in initialize builds the whole component tree.
 * While building, the break and collect combo getters register per-combo filters with one shared
 * fan-out listener, which the syozk panel then notifies when setti data changes. The print button
 * runs verify, asks for confirmation, copies component values into a request, adjusts a few
 * request fields, calls the service and opens the preview tab. Superclass hooks at the end copy
 * the same condition components into and out of a save request, so the conditions can be stored
 * and restored.
 */
package com.belnonex.campus.system.gakno.gkno.zaip.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.common.ui.swing.BreakComboBox;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.gakno.gkno.zaip.app.GknoZaipAppService;
import com.belnonex.campus.system.gakno.gkno.zaip.bean.GknoZaipRequest;
import com.belnonex.campus.system.gakno.gkno.zaip.bean.GknoZaipSaveRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnGknenComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnNyugkComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every component field starts null and is filled by its getter on first use, so code must go
 * through the getters rather than the fields. The filter field is the exception: it is created
 * with the instance because the break and collect getters register listeners on it while the tree
 * is built.
 */
public class GknoZaipPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = -6765657798236442962L;

    /** ロガー **/
    private static final Logger logger = Logger.getLogger(GknoZaipPanel.class);

    /** メインタブ */
    private CTabbedPane mainTabbedPane = null;

    /** 出力条件タブペイン */
    private CPanel printConditionPanel = null;

    /** 出力結果タブペイン */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 出力領域用パネル */
    private CPanel outputBorderPanel = null;

    /** 出力対象年度ラベル */
    private CItemLabel nendoItemLabel = null;

    /** 年度Spinner */
    private YearSpinnerPanel nendoSpinner = null;

    /** 年度ラベル */
    private CLabel nendoLabel = null;

    /** コンボボックス（学期区分） */
    private KubunComboBox semekiknComboBox = null;

    /** 異動基準日ラベル */
    private CItemLabel idosttdyItemLabel = null;

    /** 異動基準日テキストフィールド */
    private DateTextFieldPanel idosttdyTextField = null;

    /** 現在ラベル */
    private CLabel genzaiLabel = null;

    /** 在籍条件ラベル */
    private CItemLabel zaisekknItemLabel = null;

    /** 在籍条件 */
    private HojnCheckBoxGroupPanel zaisekknGroupPanel = null;

    /** 休学チェックボックス */
    private CCheckBox kyugakCheckBox = null;

    /** 停学チェックボックス */
    private CCheckBox teigakCheckBox = null;

    /** 留学チェックボックス */
    private CCheckBox ryugakCheckBox = null;

    /** 審議状況項目ラベル */
    private CItemLabel singiknItemLabel = null;

    /** 審議状況 */
    private HojnCheckBoxGroupPanel singiknGroupPanel = null;

    /** 審議状況「教科」チェックボックス */
    private CCheckBox kyokaCheckBox = null;

    /** 所属区分用パネル */
    private CPanel syozkBorderPanel = null;

    /** 所属条件用パネル */
    private HojnSyozkPanel syozkPanel = null;

    /** 詳細条件用パネル */
    private CPanel syosaiBorderPanel = null;

    /** 年次共通条件用コントロール */
    private HojnGknenComPanel gknenPanel = null;

    /** 入学区分共通条件用コントロール */
    private HojnNyugkComPanel nyugkPanel = null;

    /** 学生区分共通条件用コントロール */
    private GakseGroupPanel gkgrpPanel = null;

    /** 出力項目用パネル */
    private BreakPanel breakPanel = null;

    /** 集計パターン1用パネル */
    private CPanel collect1BorderPanel = null;

    /** 集計パターン1ComboBox */
    private CollectComboBox collect1ComboBox = null;

    /** 集計パターン2用パネル */
    private CPanel collect2BorderPanel = null;

    /** 集計パターン2ComboBox */
    private CollectComboBox collect2ComboBox = null;

    /** 集計パターン3用パネル */
    private CPanel collect3BorderPanel = null;

    /** 集計パターン3ComboBox */
    private CollectComboBox collect3ComboBox = null;

    /** 共通帳票用パネル */
    private PrintPanel printPanel = null;

    /** 実行ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 年度の再入力を判定用 */
    private Integer preRisyunen = null;

    /** 出力項目フィルター */
    private GknoZaipSyozkBreakFilter filter = new GknoZaipSyozkBreakFilter();

    /**
     * This is the default constructor
     */
    public GknoZaipPanel() {
        super();
        // Runs after the field initializers, so filter already exists when initialize builds the
        // component tree and the combo getters call filter.addListener.
        initialize();
    }

    /**
     * initialize
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // This single call builds every child component through the lazy getters, including the
        // break and collect combos that register their filters on the shared filter.
        this.add(getMainTabbedPane());

        // Setti list and setti change events from the syozk panel go to the shared filter, which
        // forwards each event to the break and collect combo filters in the order they registered.
        getSyozkPanel().setSettiSelectedChangedListener(filter);
    }

    /**
     * getMainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // The condition tab is added first and the result tab second, so the result tab is the one
        // that gets disabled and enabled.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainTabbedPane.addTab(MessageManager.getMessage("gknozaip.tabtitle.condition"), getPrintConditionPanel());
            mainTabbedPane.addTab(MessageManager.getMessage("gknozaip.tabtitle.result"), getPrintPreviewPanel());
            // The result tab stays disabled until a print succeeds in printButtonAction, and clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * getPrintConditionPanel
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getOutputBorderPanel());
            printConditionPanel.add(getSyozkBorderPanel());
            printConditionPanel.add(getSyosaiBorderPanel());
            printConditionPanel.add(getBreakPanel());
            printConditionPanel.add(getCollect1BorderPanel());
            printConditionPanel.add(getCollect2BorderPanel());
            printConditionPanel.add(getCollect3BorderPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * getPrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * getOutputBorderPanel
     */
    protected CPanel getOutputBorderPanel() {
        if (outputBorderPanel == null) {
            outputBorderPanel = new CPanel();
            outputBorderPanel.setTitleLetterMessage("gknozaip.ptitle.output");
            outputBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 72));
            outputBorderPanel.add(getNendoItemLabel());
            outputBorderPanel.add(getNendoSpinner());
            outputBorderPanel.add(getNendoLabel());
            outputBorderPanel.add(getSemekiknComboBox());
            outputBorderPanel.add(getIdosttdyItemLabel());
            outputBorderPanel.add(getIdosttdyTextField());
            outputBorderPanel.add(getGenzaiLabel());
            outputBorderPanel.add(getZaisekknItemLabel());
            outputBorderPanel.add(getZaisekknGroupPanel());
            outputBorderPanel.add(getSingiknItemLabel());
            outputBorderPanel.add(getSingiknGroupPanel());
        }
        return outputBorderPanel;
    }

    /**
     * getNendoItemLabel
     */
    protected CItemLabel getNendoItemLabel() {
        if (nendoItemLabel == null) {
            nendoItemLabel = new CItemLabel();
            nendoItemLabel.setMessage("gknozaip.ilabel.risyunen");
            nendoItemLabel.setLocation(new Point(6, 15));
        }
        return nendoItemLabel;
    }

    /**
     * getNendoSpinner
     */
    protected YearSpinnerPanel getNendoSpinner() {
        if (nendoSpinner == null) {
            nendoSpinner = new YearSpinnerPanel();
            // The spinner takes the item label's text as its component name, so it is named the
            // same way as the label beside it.
            nendoSpinner.setName(getNendoItemLabel().getText());
            nendoSpinner.setLocation(new Point(93, 15));
            // This mapping name links the spinner to the request's risyunen property, which
            // printGknoZaipList later reads through getRisyunen.
            nendoSpinner.setMappingPropertyName("risyunen");
            nendoSpinner.setInputRequired(true);
            nendoSpinner.setEraType(getEraType());
            // Both the spinner change event and the focus-lost event below call
            // risyunenChangedAction, and the preRisyunen comparison there turns repeated calls for
            // the same year into no-ops.
            nendoSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    risyunenChangedAction();
                }
            });
            nendoSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    risyunenChangedAction();
                }
            });
            // The starting year comes from the UNYOU_GAKUMU environment setting, and clear
            // restores this same source.
            nendoSpinner.setYear(getUnprpRisyunen());
        }
        return nendoSpinner;
    }

    /**
     * getNendoLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("gknozaip.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * getSemekiknComboBox
     */
    protected KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setMessage("gknozaip.label.semekikn");
            semekiknComboBox.setBounds(new Rectangle(178, 15, 116, 21));
            semekiknComboBox.setMappingPropertyName("semekikn");
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            // Semester mode decides whether the combo is shown and required. When it is hidden,
            // printGknoZaipList puts SEMESTER_HARU into the request instead of the combo's value.
            boolean isSemester = SeasonUtil.getInstance().isSemester();
            semekiknComboBox.setVisible(isSemester);
            semekiknComboBox.setInputRequired(isSemester);
            // The default selection comes from the operational setting, and clear resets the combo
            // to the same value.
            semekiknComboBox.setSelectedKubun(UnyouUtil.getSemekikn());
        }
        return semekiknComboBox;
    }

    /**
     * getIdosttdyItemLabel
     */
    protected CItemLabel getIdosttdyItemLabel() {
        if (idosttdyItemLabel == null) {
            idosttdyItemLabel = new CItemLabel();
            idosttdyItemLabel.setMessage("gknozaip.ilabel.idosttdy");
            idosttdyItemLabel.setLocation(new Point(6, 42));
        }
        return idosttdyItemLabel;
    }

    /**
     * getIdosttdyTextField
     */
    protected DateTextFieldPanel getIdosttdyTextField() {
        if (idosttdyTextField == null) {
            idosttdyTextField = new DateTextFieldPanel();
            idosttdyTextField.setName(getIdosttdyItemLabel().getText());
            idosttdyTextField.setBounds(new Rectangle(93, 42, 92, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // No input-required flag is set, so this date may be left empty. In that case
            // printGknoZaipList uses the last day of the chosen year, and verifyNendo skips its
            // check.
            idosttdyTextField.setMappingPropertyName("idosttdy");
            idosttdyTextField.setEraType(getEraType());
        }
        return idosttdyTextField;
    }

    /**
     * getGenzaiLabel
     */
    protected CLabel getGenzaiLabel() {
        if (genzaiLabel == null) {
            genzaiLabel = new CLabel();
            genzaiLabel.setMessage("gknozaip.label.now");
            genzaiLabel.setBounds(new Rectangle(187, 42, 30, 21));
        }
        return genzaiLabel;
    }

    /**
     * getZaisekknItemLabel
     */
    protected CItemLabel getZaisekknItemLabel() {
        if (zaisekknItemLabel == null) {
            zaisekknItemLabel = new CItemLabel();
            zaisekknItemLabel.setMessage("gknozaip.ilabel.zaisekkn");
            zaisekknItemLabel.setLocation(new Point(316, 15));
        }
        return zaisekknItemLabel;
    }

    /**
     * getZaisekknGroupPanel
     */
    protected HojnCheckBoxGroupPanel getZaisekknGroupPanel() {
        if (zaisekknGroupPanel == null) {
            zaisekknGroupPanel = new HojnCheckBoxGroupPanel();
            zaisekknGroupPanel.setName(getZaisekknItemLabel().getText());
            zaisekknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            zaisekknGroupPanel.setLocation(new Point(403, 15));
            zaisekknGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The group panel maps the checked values of its three boxes to the zaisekkns request
            // property.
            zaisekknGroupPanel.setMappingPropertyName("zaisekkns");
            zaisekknGroupPanel.add(getKyugakCheckBox());
            zaisekknGroupPanel.add(getTeigakCheckBox());
            zaisekknGroupPanel.add(getRyugakCheckBox());
        }
        return zaisekknGroupPanel;
    }

    /**
     * getKyugakCheckBox
     */
    protected CCheckBox getKyugakCheckBox() {
        if (kyugakCheckBox == null) {
            kyugakCheckBox = new CCheckBox();
            kyugakCheckBox.setText(KubunGakse.ZAISEKIJYO_KYUGAK.getName());
            kyugakCheckBox.setBounds(new Rectangle(3, 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            // The request receives the KubunGakse value set here, not the displayed name.
            kyugakCheckBox.setCheckedValue(KubunGakse.ZAISEKIJYO_KYUGAK.getValue());
        }
        return kyugakCheckBox;
    }

    /**
     * getTeigakCheckBox
     */
    protected CCheckBox getTeigakCheckBox() {
        if (teigakCheckBox == null) {
            teigakCheckBox = new CCheckBox();
            teigakCheckBox.setText(KubunGakse.ZAISEKIJYO_TEIGAK.getName());
            teigakCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            teigakCheckBox.setCheckedValue(KubunGakse.ZAISEKIJYO_TEIGAK.getValue());
        }
        return teigakCheckBox;
    }

    /**
     * getRyugakCheckBox
     */
    protected CCheckBox getRyugakCheckBox() {
        if (ryugakCheckBox == null) {
            ryugakCheckBox = new CCheckBox();
            ryugakCheckBox.setText(KubunGakse.ZAISEKIJYO_RYUGAK.getName());
            ryugakCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X3_13.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            ryugakCheckBox.setCheckedValue(KubunGakse.ZAISEKIJYO_RYUGAK.getValue());
        }
        return ryugakCheckBox;
    }

    /**
     * getSingiknItemLabel
     */
    protected CItemLabel getSingiknItemLabel() {
        if (singiknItemLabel == null) {
            singiknItemLabel = new CItemLabel();
            singiknItemLabel.setMessage("gknozaip.ilabel.singikn");
            singiknItemLabel.setLocation(new Point(316, 42));
        }
        return singiknItemLabel;
    }

    /**
     * getSingiknGroupPanel
     */
    protected HojnCheckBoxGroupPanel getSingiknGroupPanel() {
        if (singiknGroupPanel == null) {
            singiknGroupPanel = new HojnCheckBoxGroupPanel();
            singiknGroupPanel.setName(getSingiknItemLabel().getText());
            singiknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            singiknGroupPanel.setLocation(new Point(403, 42));
            singiknGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This group holds only the kyoka box. printGknoZaipList always appends SINGI_KOUSIN
            // to whatever this group maps into singikns.
            singiknGroupPanel.setMappingPropertyName("singikns");
            singiknGroupPanel.add(getKyokaCheckBox());
        }
        return singiknGroupPanel;
    }

    /**
     * getKyokaCheckBox
     */
    protected CCheckBox getKyokaCheckBox() {
        if (kyokaCheckBox == null) {
            kyokaCheckBox = new CCheckBox();
            kyokaCheckBox.setMessage("gknozaip.label.kyoka");
            kyokaCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            // When checked, this box contributes the SINGI_KYOKA value to singikns.
            kyokaCheckBox.setCheckedValue(KubunGakse.SINGI_KYOKA.getValue());
        }
        return kyokaCheckBox;
    }

    /**
     * getSyozkBorderPanel
     */
    protected CPanel getSyozkBorderPanel() {
        if (syozkBorderPanel == null) {
            syozkBorderPanel = new CPanel();
            syozkBorderPanel.setTitleLetterMessage("gknozaip.ptitle.syozk");
            syozkBorderPanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            syozkBorderPanel.add(getSyozkPanel());
        }
        return syozkBorderPanel;
    }

    /**
     * getSyozkPanel
     */
    protected HojnSyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new HojnSyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setEraType(getEraType());
        }
        return syozkPanel;
    }

    /**
     * getSyosaiBorderPanel
     */
    protected CPanel getSyosaiBorderPanel() {
        if (syosaiBorderPanel == null) {
            syosaiBorderPanel = new CPanel();
            syosaiBorderPanel.setTitleLetterMessage("gknozaip.ptitle.syosai");
            syosaiBorderPanel.setBounds(new Rectangle(319, 80, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            syosaiBorderPanel.add(getGknenPanel());
            syosaiBorderPanel.add(getNyugkPanel());
            syosaiBorderPanel.add(getGkgrpPanel());
        }
        return syosaiBorderPanel;
    }

    /**
     * getGknenPanel
     */
    protected HojnGknenComPanel getGknenPanel() {
        if (gknenPanel == null) {
            gknenPanel = new HojnGknenComPanel();
            gknenPanel.setLocation(new Point(6, 15));
            gknenPanel.setEraType(getEraType());
        }
        return gknenPanel;

    }

    /**
     * getNyugkPanel
     */
    protected HojnNyugkComPanel getNyugkPanel() {
        if (nyugkPanel == null) {
            nyugkPanel = new HojnNyugkComPanel();
            nyugkPanel.setLocation(new Point(6, 69));
            nyugkPanel.setEraType(getEraType());
        }
        return nyugkPanel;
    }

    /**
     * getGkgrpPanel
     */
    protected GakseGroupPanel getGkgrpPanel() {
        if (gkgrpPanel == null) {
            gkgrpPanel = new GakseGroupPanel();
            gkgrpPanel.setLocation(new Point(6, 123));
            gkgrpPanel.getGroupNendoYearSpinner().setEraType(getEraType());
            // The spinner's own current year is set again after its era type changes, so that year
            // is applied with the new era type.
            gkgrpPanel.getGroupNendoYearSpinner().setYear(gkgrpPanel.getGroupNendoYearSpinner().getYear());
        }
        return gkgrpPanel;
    }

    /**
     * getBreakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
            breakPanel.setSize(new Dimension(227, 48));
            breakPanel.getBreakComboBox().setSize(new Dimension(208, 21));

            // The empty first entry lets the user pick no break key at all. The remaining keys
            // match the collect combo entries, except nyugknen, which only the collect combos
            // offer.
            breakPanel.addBreakKeyItems(new BreakKeyItem("", ""));
            breakPanel.addBreakKeyItems(new BreakKeyItem("gaksyucd", MessageManager
                    .getMessage("gknozaip.break.gaksyucd")));
            breakPanel.addBreakKeyItems(new BreakKeyItem("setti_cd", MessageManager.getMessage("gknozaip.break.setticd")));
            breakPanel.addBreakKeyItems(new BreakKeyItem("syozkcd1", MessageManager
                    .getMessage("gknozaip.break.syozkcd1")));
            breakPanel.addBreakKeyItems(new BreakKeyItem("syozkcd2", MessageManager
                    .getMessage("gknozaip.break.syozkcd2")));
            breakPanel.addBreakKeyItems(new BreakKeyItem("syozkcd3", MessageManager
                    .getMessage("gknozaip.break.syozkcd3")));
            breakPanel.addBreakKeyItems(new BreakKeyItem("syozkcd4", MessageManager
                    .getMessage("gknozaip.break.syozkcd4")));
            breakPanel.addBreakKeyItems(new BreakKeyItem("syozkcd5", MessageManager
                    .getMessage("gknozaip.break.syozkcd5")));

            // Each combo gets its own SyozkBreakAndCollectFilter wrapper, registered once because
            // this code runs only while breakPanel is still null.
            filter.addListener(new SyozkBreakAndCollectFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * getCollect1BorderPanel
     */
    protected CPanel getCollect1BorderPanel() {
        if (collect1BorderPanel == null) {
            collect1BorderPanel = new CPanel();
            collect1BorderPanel.setTitleLetterMessage("gknozaip.ptitle.collect1");
            collect1BorderPanel.setLocation(new Point(242, HJConst.BREAKPANEL_Y.getIntValue()));
            collect1BorderPanel.setSize(new Dimension(226, 48));
            collect1BorderPanel.add(getCollect1ComboBox());
        }
        return collect1BorderPanel;
    }

    /**
     * getCollect1ComboBox
     */
    protected CollectComboBox getCollect1ComboBox() {
        if (collect1ComboBox == null) {
            collect1ComboBox = new CollectComboBox();
            collect1ComboBox.setLocation(new Point(9, 18));
            collect1ComboBox.setSize(new Dimension(207, 21));
            // The selected entry's item list is mapped to collect1ItemList, and its key string is
            // mapped to collect1String, as done in CollectComboBox.mappingToRequest.
            collect1ComboBox.setMappingToPropertyName("collect1ItemList");
            collect1ComboBox.setMappingStringPropertyName("collect1String");
            // No empty entry is added here, so collect pattern 1 always has a real key selected.
            // Patterns 2 and 3 pass true and can be left blank.
            buildCollectComboBox(collect1ComboBox, false);
            filter.addListener(new SyozkBreakAndCollectFilter(collect1ComboBox));
        }
        return collect1ComboBox;
    }

    /**
     * getCollect2BorderPanel
     */
    protected CPanel getCollect2BorderPanel() {
        if (collect2BorderPanel == null) {
            collect2BorderPanel = new CPanel();
            collect2BorderPanel.setTitleLetterMessage("gknozaip.ptitle.collect2");
            collect2BorderPanel.setLocation(new Point(474, HJConst.BREAKPANEL_Y.getIntValue()));
            collect2BorderPanel.setSize(new Dimension(226, 48));
            collect2BorderPanel.add(getCollect2ComboBox());
        }
        return collect2BorderPanel;
    }

    /**
     * getCollect2ComboBox
     */
    protected CollectComboBox getCollect2ComboBox() {
        if (collect2ComboBox == null) {
            collect2ComboBox = new CollectComboBox();
            collect2ComboBox.setLocation(new Point(9, 18));
            collect2ComboBox.setSize(new Dimension(207, 21));
            collect2ComboBox.setMappingToPropertyName("collect2ItemList");
            collect2ComboBox.setMappingStringPropertyName("collect2String");
            buildCollectComboBox(collect2ComboBox, true);
            filter.addListener(new SyozkBreakAndCollectFilter(collect2ComboBox));
            // The listener is added after buildCollectComboBox, so filling the combo raises no
            // call. Only SELECTED events are handled, so a change of selection runs
            // collect2ChangeAction once and not also for the deselected entry.
            collect2ComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (ItemEvent.SELECTED == e.getStateChange()) {
                        collect2ChangeAction();
                    }
                }
            });
        }
        return collect2ComboBox;
    }

    /**
     * getCollect3BorderPanel
     */
    protected CPanel getCollect3BorderPanel() {
        if (collect3BorderPanel == null) {
            collect3BorderPanel = new CPanel();
            collect3BorderPanel.setTitleLetterMessage("gknozaip.ptitle.collect3");
            collect3BorderPanel.setLocation(new Point(706, HJConst.BREAKPANEL_Y.getIntValue()));
            collect3BorderPanel.setSize(new Dimension(227, 48));
            collect3BorderPanel.add(getCollect3ComboBox());
        }
        return collect3BorderPanel;
    }

    /**
     * getCollect3ComboBox
     */
    protected CollectComboBox getCollect3ComboBox() {
        if (collect3ComboBox == null) {
            collect3ComboBox = new CollectComboBox();
            collect3ComboBox.setLocation(new Point(9, 18));
            collect3ComboBox.setSize(new Dimension(208, 21));
            collect3ComboBox.setMappingToPropertyName("collect3ItemList");
            collect3ComboBox.setMappingStringPropertyName("collect3String");
            // Collect pattern 3 starts disabled and is only enabled by collect2ChangeAction once
            // pattern 2 has a non-empty key.
            collect3ComboBox.setEnabled(false);
            buildCollectComboBox(collect3ComboBox, true);
            filter.addListener(new SyozkBreakAndCollectFilter(collect3ComboBox));
        }
        return collect3ComboBox;
    }

    /**
     * getPrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
                    HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * getClearButton クリアボタンインスタンスを生成する。
     * 
     * @return クリアボタンインスタンス
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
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
     * getPrintButton 印刷ボタンインスタンスを生成する。
     * 
     * @return 印刷ボタンインスタンス
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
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
     * 年度の内容が変更された時のイベント。
     */
    protected void risyunenChangedAction() {
        // Comparing the string forms makes two nulls count as equal. For example, a spinner change
        // from 2023 to 2024 passes 2024 to setCyosynen, and the focus-lost event that follows sees
        // 2024 again and skips the call.
        if (!StringUtil.nullToEmpty(preRisyunen).equals(StringUtil.nullToEmpty(getNendoSpinner().getYear()))) {
            getSyozkPanel().setCyosynen(getNendoSpinner().getYear());
        }
        // Updated on every call, so the next call compares against the latest year seen.
        preRisyunen = getNendoSpinner().getYear();
    }

    /**
     * 集計条件選択変更対応。 集計２が未選択の場合、集計３を未選択にして無効にする。
     */
    protected void collect2ChangeAction() {
        // Each collect entry holds one BreakKeyItem, built by addCollectItem, so element 0 is that
        // entry's key. The blank entry's key is the empty string.
        String item = ((BreakKeyItem) getCollect2ComboBox().getSelectedBreakKey().getBreakKeyItemList().get(0))
                .getItem();
        boolean enabled = StringUtil.notEmpty(item);
        getCollect3ComboBox().setEnabled(enabled);
        // When pattern 2 is blank, pattern 3 is disabled and moved to index 0, which is its blank
        // entry because it was built with isAddEmpty true. This keeps pattern 3 from being set
        // while pattern 2 is empty.
        if (!enabled) {
            getCollect3ComboBox().setSelectedIndex(0);
        }
    }

    /**
     * clearButtonAction
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 印刷ボタン押下
     */
    protected void printButtonAction() {
        // If verification fails, the error dialog is shown and nothing is printed or confirmed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg = {MessageManager.getMessage("gknozaip.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                .getMessage("gknozaip.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Answering anything other than yes leaves the screen as it is.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new one starts. The result tab is enabled
                // and selected only if the service call and startPreview both finish without
                // throwing.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGknoZaipList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "在籍者数一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 画面の条件で在籍者数一覧表を印刷する。
     * 
     * @return 印刷結果
     * @throws Exception
     */
    protected Long printGknoZaipList() throws Exception {
        GknoZaipRequest request = new GknoZaipRequest();
        // Copies every component inside the condition panel into the request, using each
        // component's mapping property name. Later lines then adjust fields that cannot come
        // straight from the screen.
        SwingUtil.mappingComponentToRequest(request, getPrintConditionPanel());

        // A hidden semester combo means semester mode is off, so the fixed SEMESTER_HARU value is
        // used instead of whatever the combo holds.
        if (!getSemekiknComboBox().isVisible()) {
            request.setSemekikn(KubunCommon.SEMESTER_HARU.getValue());
        }
        // 異動日指定無しの場合、その年度の末日を設定
        if (request.getIdosttdy() == null) {
            request.setIdosttdy(DateUtil.getEndDate(request.getRisyunen()));
        }
        // The array is copied into an ArrayList because the list from Arrays.asList cannot grow.
        // For example, with kyoka checked the request ends up holding the kyoka value followed by
        // the SINGI_KOUSIN value; with nothing checked it holds only SINGI_KOUSIN.
        List<String> singiknList = new ArrayList<String>(Arrays.asList(request.getSingikns()));
        singiknList.add(KubunGakse.SINGI_KOUSIN.getValue()); // 固定付加
        request.setSingikns(singiknList.toArray((new String[] {})));

        // The service is looked up from the registry on each print. Its Long result is returned to
        // printButtonAction, which hands it to startPreview.
        GknoZaipAppService service = (GknoZaipAppService) ApplicationServiceRegistry
                .getServiceObject(GknoZaipAppService.class);
        return service.print(request);
    }

    /**
     * 集計ComboBox毎の項目を設定。
     * 
     * @param comboBox
     *            集計ComboBox
     * @param isAddEmpty
     *            空項目追加フラグ
     */
    protected void buildCollectComboBox(CollectComboBox comboBox, boolean isAddEmpty) {
        // With the flag set, index 0 is the blank entry, which collect2ChangeAction relies on when
        // it resets pattern 3.
        if (isAddEmpty) {
            comboBox.addCollectItem("", "");
        }

        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.gaksyucd"), "gaksyucd");
        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.setticd"), "setti_cd");

        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.syozkcd1"), "syozkcd1");
        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.syozkcd2"), "syozkcd2");
        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.syozkcd3"), "syozkcd3");
        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.syozkcd4"), "syozkcd4");
        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.syozkcd5"), "syozkcd5");

        // nyugknen is offered only in the collect combos, not in the break panel.
        comboBox.addCollectItem(MessageManager.getMessage("gknozaip.break.nyugknen"), "nyugknen");
    }

    /**
     * getEraType
     * 
     * @return EraType
     */
    protected DateUtil.EraType getEraType() {
        // Every year spinner and date field on this screen takes its era type from this
        // UNYOU_GAKUNOU setting.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU);
    }

    /**
     * 年度取得
     * 
     * @return 年度
     */
    protected Integer getUnprpRisyunen() {
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * クリア。
     */
    @Override
    public void clear() {
        // The generic clear runs first. The lines after it reset the message viewer, hide the
        // result tab again, and restore the year and semester from the operational settings.
        super.clear();
        getMessageViewer().clear();

        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getNendoSpinner().setYear(getUnprpRisyunen());
        getSemekiknComboBox().setSelectedKubun(UnyouUtil.getSemekikn());

    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Messages from an earlier run are removed first, so the viewer only shows problems from
        // this check.
        messageViewer.clear();
        // The non-short-circuit &= below makes both checks run, so the component errors and the
        // year mismatch error can be reported together.
        boolean result = true;

        // 画面内のコンポーネントの検証
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });

        // 年度の整合チェック
        result &= verifyNendo(messageViewer);
        return result;
    }

    /**
     * 年度の整合チェック。異動基準日の年度が対象年度と異なる場合、入力チェックエラーを表示する。
     * 
     * @param messageViewer
     *            メッセージ表示先
     * @return 整合している場合true
     */
    protected boolean verifyNendo(MessageViewer messageViewer) {

        // When either value is missing, this check passes. The year is marked required and is
        // checked by the component verification, while an empty date is allowed.
        Integer risyunen = getNendoSpinner().getYear();
        Date idosttdy = getIdosttdyTextField().getDate();
        if (risyunen == null || idosttdy == null) {
            return true;
        }

        // The base date's year, as given by DateUtil.getNendo, must equal the spinner year. For
        // example, if getNendo returns 2023 for the entered date while the spinner shows 2024, the
        // error is attached to the spinner and false is returned.
        Integer idostnen = DateUtil.getNendo(idosttdy);
        if (!risyunen.equals(idostnen)) {
            MessageUtil.addErrorMessage(messageViewer, getNendoSpinner(), "gknozaip.msg.nendodiffer");
            return false;
        }
        return true;
    }

    /**
     * {@code CollectComboBox} 集計項目用ComboBox。
     */
    public class CollectComboBox extends BreakComboBox {

        /**
         * Serialization id of the collect combo, which extends BreakComboBox.
         */
        private static final long serialVersionUID = -6106088649007845135L;

        /**
         * Optional second request property that receives only the selected entry's key string.
         * When it is empty, only the item list is mapped.
         */
        private String mappingStringPropertyName;

        public String getMappingStringPropertyName() {
            return mappingStringPropertyName;
        }

        public void setMappingStringPropertyName(String mappingStringPropertyName) {
            this.mappingStringPropertyName = mappingStringPropertyName;
        }

        /**
         * addCollectItem 集計要素項目追加。
         * 
         * @param name
         *            項目名
         * @param value
         *            項目値
         */
        public void addCollectItem(String name, String value) {
            // Each entry is its own list holding one BreakKeyItem, with value as the key and name
            // as the display name. This is why the other code reads element 0 of an entry.
            CollectItemList itemList = new CollectItemList();
            itemList.add(new BreakKeyItem(value, name));
            addItem(itemList);
        }

        /**
         * マッピングリクエスト。
         */
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {

            // A new BreakKeyItemList is filled with the selected entry's items, so the request
            // does not hold the combo's own list object.
            BreakKeyItemList value = new BreakKeyItemList();
            for (BreakKeyItem breakKeyItem : getSelectedBreakKey().getBreakKeyItemList()) {
                value.add(breakKeyItem);
            }

            // The list is written under mappingToPropertyName, for example collect1ItemList for
            // pattern 1.
            PropertyUtil.setProperty(request, getMappingToPropertyName(), value);
            // When a string property is set, the selected key is also written there, for example
            // syozkcd1 into collect1String. The blank entry writes an empty string.
            if (StringUtil.notEmpty(getMappingStringPropertyName())) {
                PropertyUtil.setProperty(request, getMappingStringPropertyName(), ((BreakKeyItem) getSelectedBreakKey()
                        .getBreakKeyItemList().get(0)).getItem(), true);
            }

            return request;
        }

        /**
         * マッピングレスポンス。
         */
        public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
            // Without a string property nothing is restored, and the current selection stays as it
            // is.
            if (StringUtil.isEmpty(getMappingStringPropertyName())) {
                return response;
            }

            // The saved key is matched against each entry's key, and the first match is selected.
            // For example, a saved setti_cd selects index 1 in pattern 1, which has no blank
            // entry, and index 2 in patterns 2 and 3. With no match, the selection is left
            // unchanged.
            String value = (String) PropertyUtil.getProperty(response, getMappingStringPropertyName(), String.class);
            for (int i = 0; i < getItemCount(); i++) {
                String destination = ((BreakKeyItem) ((BreakKeyItemList) getItemAt(i)).getBreakKeyItemList().get(0))
                        .getItem();
                if (value.equals(destination)) {
                    setSelectedIndex(i);
                    break;
                }
            }
            return response;
        }
    }

    /**
     * {@code CollectItemList} 集計DTO
     */
    public class CollectItemList extends BreakKeyItemList {
        private static final long serialVersionUID = 5341871787004450567L;

        /**
         * 集計表示
         */
        @Override
        public String toString() {
            // An entry with a display name shows that name followed by the every suffix message.
            // The blank entry has an empty name and falls back to the superclass text.
            if (!getBreakKeyItemList().isEmpty()) {
                String name = ((BreakKeyItem) getBreakKeyItemList().get(0)).getDisplayName();
                if (StringUtil.notEmpty(name)) {
                    return name + MessageManager.getMessage("gknozaip.label.every");
                }
            }
            return super.toString();
        }
    }

    /**
     * {@code SyozkBreakAndCollectFilter} 出力項目フィルター
     */
    public class SyozkBreakAndCollectFilter extends SyozkBreakFilter {
        public SyozkBreakAndCollectFilter(BreakComboBox breakComboBox) {
            super(breakComboBox);
        }

        @Override
        protected BreakKeyItemList filteringBreakKey(BreakKeyItemList breakKey, Set<String> notAllowedSyozkBreakKeyNames) {
            // An entry whose key is not in the disallowed set is returned as it is. Only
            // disallowed syozk keys go through the superclass filtering.
            BreakKeyItem breakKeyItem = (BreakKeyItem) breakKey.getBreakKeyItemList().get(0);
            if (!notAllowedSyozkBreakKeyNames.contains(breakKeyItem.getItem())) {
                return breakKey;
            }
            return super.filteringBreakKey(breakKey, notAllowedSyozkBreakKeyNames);
        }
    }

    /**
     * {@code GknoZaipSyozkBreakFilter} 設置校一覧取得時点の出力項目フィルター
     */
    public class GknoZaipSyozkBreakFilter implements SettiSelectedChangedListener {
        /**
         * Listeners are held in registration order: the break combo, then collect patterns 1, 2
         * and 3, following the order of the getters in getPrintConditionPanel.
         */
        private List<SettiSelectedChangedListener> listeners = new ArrayList<SettiSelectedChangedListener>();

        /**
         * addListener 出力項目フィルター追加。
         * 
         * @param listener
         *            出力項目フィルター
         */
        public void addListener(SettiSelectedChangedListener listener) {
            // Duplicates are not checked here; each combo getter adds its filter only once because
            // it runs only on first build.
            listeners.add(listener);
        }

        /*
         * (非 Javadoc)
         * 
         * @see com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener#setAllSettiList(java.util.List)
         */
        public void setAllSettiList(List<Setti> settiList) {
            // The full setti list is passed unchanged to every registered combo filter.
            for (SettiSelectedChangedListener listener : listeners) {
                listener.setAllSettiList(settiList);
            }
        }

        /*
         * (非 Javadoc)
         * 
         * @see com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener#settiChanged(java.lang.String)
         */
        public void settiChanged(String settiCd) {
            // Each setti change is forwarded to every combo filter, so all four combos are
            // refiltered for the same setti code.
            for (SettiSelectedChangedListener listener : listeners) {
                listener.settiChanged(settiCd);
            }
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getTaisyoTabbedPane()
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Gives the superclass the main tab pane as the tab pane it works with when preserving
        // conditions.
        return getMainTabbedPane();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getFindRequest()
     */
    protected Object getFindRequest() {
        // A new GknoZaipSaveRequest is created for each lookup, to receive the saved conditions.
        return new GknoZaipSaveRequest();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Only the listed border panels are mapped, not the whole condition panel. The break panel
        // and print panel are copied separately through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getOutputBorderPanel(), getSyozkBorderPanel(),
                getSyosaiBorderPanel(), getCollect1BorderPanel(), getCollect2BorderPanel(), getCollect3BorderPanel() });
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Uses the same panels in the same order as setMappingPanelToXml, so a saved request
        // restores the components it was built from. Collect pattern 2 is restored before pattern
        // 3.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getOutputBorderPanel(), getSyozkBorderPanel(),
                getSyosaiBorderPanel(), getCollect1BorderPanel(), getCollect2BorderPanel(), getCollect3BorderPanel() });
        // The break and print panels are restored separately, mirroring how setMappingPanelToXml
        // saved them.
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
