/*
 * Builds a Swing screen for issuing certificates, with a condition tab for the certificate code,
 * copy count, output type, issue and graduation dates, student filters and print options, and a
 * second tab that previews the result. Each child component is created on first call to its getter
 * and cached in a field, so getters can be called in any order and return the same instance
 * afterwards. Changing the certificate code fires a listener that enables or disables the
 * output-type radio buttons and shows or hides the graduation date. The print button runs verify
 * and asks for confirmation. It then copies component values into a SymiSmipPrintRequest, adds
 * settings from the user's environment, submits the request to SymiSmipAppService and passes the
 * returned value to the preview tab.
 */
package com.belnonex.campus.system.symei.symi.smip.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.symei.common.ui.swing.SyomeinoSelectPanel;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smip.app.SymiSmipAppService;
import com.belnonex.campus.system.symei.symi.smip.bean.SymiSmipPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 証明書発行
 */
public class SymiSmipPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -7596145638626052628L;
    /**
     * Shared by all instances; printAction uses it to record any exception raised while printing
     * or previewing, because that path shows no dialog for it.
     */
    private static final Logger logger = Logger.getLogger(SymiSmipPanel.class);

    /**
     * Holds the condition tab and the preview tab. The preview tab is enabled only once
     * printAction starts a print, and clear disables it again.
     */
    private CTabbedPane mainTabbedPane = null;

    /** 抽出条件タブ */
    private CPanel conditionPanel = null;
    /** 証明書情報パネル */
    private CPanel syomiInfoPanel = null;
    private CItemLabel syomeicdItemLabel = null;
    private CodeComboBox syomeicdComboBox = null;
    private CItemLabel tsusuItemLabel = null;
    /**
     * Its value is checked twice in verifyTsusu: first by the generic state check, then for an
     * empty value.
     */
    private NumberIntegerSpinner tsusuSpinner = null;
    private CItemLabel syubetuItemLabel = null;
    /**
     * Holds the PDF and insert radio buttons and maps the value of the chosen one to the request's
     * syubetu property.
     */
    private ExclusiveButtonGroupPanel syubetuGroupPanel = null;
    private CRadioButton pdfRadioButton = null;
    private CRadioButton sasikomiRadioButton = null;
    /** 証明書日付パネル */
    private CPanel syomiDatePanel = null;
    private CItemLabel hakkoDyItemLabel = null;
    private DateTextFieldPanel hakkoDyDateTextFieldPanel = null;
    private CItemLabel sotgyodyItemLabel = null;
    /**
     * Visible and enabled only while the selected certificate's cdkan01 matches
     * SYOMEISHO_SOTSUGYO; see changeStateSotgyody.
     */
    private DateTextFieldPanel sotgyodyDateTextFieldPanel = null;
    /** 基本情報パネル */
    private CPanel baseInfoPanel = null;
    private CItemLabel gakseknoItemLabel = null;
    private GakseknoVariousPanel gakseknoVariousPanel = null;
    /** 所属情報パネル */
    private CPanel syozkBPanel = null;
    private SyozkPanel syozkPanel = null;
    /** 学生群パネル */
    private CPanel gakseGroupBPanel = null;
    private GakseGroupPanel gaksekGroupPanel = null;
    /** 詳細情報パネル */
    private CPanel detailInfoPanel = null;
    private GakseGradePanel gakseGradePanel = null;
    private GakseGaksyuPanel gaksekGksyuPanel = null;
    private GakseZaisekiPanel gaksekZaisekiPanel = null;
    /** 処理管理パネル */
    private CPanel syrrkControlPanel = null;
    private CItemLabel syrrkItemLabel = null;
    private SyomeinoSelectPanel syomeinoSelectPanel = null;
    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel = null;
    /** 印刷パネル */
    private PrintPanel printPanel = null;
    /** 画面クリアボタン */
    private CButton clearButton = null;
    /** 印刷ボタン */
    private CButton printButton = null;

    /** 印刷プレビュータブ */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * コンストラクタ
     */
    public SymiSmipPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        // The tabbed pane added below is 950 by 573 at x 1, so it fills this 952 by 573 panel.
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane());

        // Runs once after the components are built, so the initial state matches the combo box's
        // starting selection before any item event fires. With no selection, both radio buttons
        // are disabled and the graduation date is hidden.
        changeStateSyubetu();
        changeStateSotgyody();
    }

    /**
     * 種別の状態(活性/非活性)の変更。
     */
    protected void changeStateSyubetu() {
        // Both radio buttons move together: enabled when isEnabledSyubetu accepts the selected
        // code, otherwise disabled.
        Code syomeicd = getSyomeicdComboBox().getSelectedCode();
        if (isEnabledSyubetu(syomeicd)) {
            getPdfRadioButton().setEnabled(true);
            getSasikomiRadioButton().setEnabled(true);
        } else {
            getPdfRadioButton().setEnabled(false);
            getSasikomiRadioButton().setEnabled(false);
        }
    }

    /**
     * 種別の有効判定。
     * 
     * @param syomeicd 証明書コード
     * @return Syubetu有効の場合true
     */
    protected boolean isEnabledSyubetu(Code syomeicd) {
        // True only for a non-null code whose cdkan01 equals SYOMEISHO_ZAIGAKU, SYOMEISHO_SOTSUMI
        // or SYOMEISHO_SOTSUGYO. For example, a SYOMEISHO_SOTSUGYO code returns true, while null
        // or any other kind returns false.
        return syomeicd != null && (KubunSymei.SYOMEISHO_ZAIGAKU.valueEquals(syomeicd.getCdkan01())
                || KubunSymei.SYOMEISHO_SOTSUMI.valueEquals(syomeicd.getCdkan01()) || KubunSymei
                .SYOMEISHO_SOTSUGYO.valueEquals(syomeicd.getCdkan01()));
    }
    
    /**
     * 卒業日付の状態(活性/非活性)の変更。
     */
    protected void changeStateSotgyody() {
        Code syomeicd = getSyomeicdComboBox().getSelectedCode();
        // Only SYOMEISHO_SOTSUGYO shows the date. A SYOMEISHO_ZAIGAKU code, for example, enables
        // the output type in changeStateSyubetu but hides the date here. The label and the field
        // are toggled together so the label never shows without its field.
        if (syomeicd != null && KubunSymei.SYOMEISHO_SOTSUGYO.valueEquals(syomeicd.getCdkan01())) {
            getSotgyodyItemLabel().setVisible(true);
            getSotgyodyDateTextFieldPanel().setVisible(true);
            getSotgyodyDateTextFieldPanel().setEnabled(true);
        } else {
            getSotgyodyItemLabel().setVisible(false);
            getSotgyodyDateTextFieldPanel().setVisible(false);
            // The field is disabled as well as hidden, so it is not left active while out of view.
            getSotgyodyDateTextFieldPanel().setEnabled(false);
        }
    }

    /**
     * 主要タブタブ取得。
     * 
     * @return the mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("symismip.tabtitle.printcondition", getConditionPanel());
            mainTabbedPane.addTab("symismip.tabtitle.printresult", getPrintPreviewPanel());

            // The preview tab starts disabled so it cannot be opened before printAction fills it,
            // and the condition tab is shown first.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
            mainTabbedPane.setSelectedComponent(getConditionPanel());
        }

        return mainTabbedPane;
    }

    /**
     * 印刷条件タブパネル。
     * 
     * @return the conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Each add calls a getter, which creates that child panel and its components on first
            // use.
            conditionPanel.add(getSyomiInfoPanel());
            conditionPanel.add(getSyomiDatePanel());
            conditionPanel.add(getBaseInfoPanel());
            conditionPanel.add(getSyozkBPanel());
            conditionPanel.add(getGakseGroupBPanel());
            conditionPanel.add(getDetailInfoPanel());
            conditionPanel.add(getSyrrkControlPanel());
            conditionPanel.add(getExtendFindPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 証明書情報パネル。
     * 
     * @return the syomiInfoPanel
     */
    protected CPanel getSyomiInfoPanel() {
        if (syomiInfoPanel == null) {
            syomiInfoPanel = new CPanel();
            syomiInfoPanel.setLocation(new Point(9, 6));
            syomiInfoPanel.setSize(new Dimension(459, 99));
            syomiInfoPanel.setTitleLetterMessage("symismip.title.syomiinfo");
            syomiInfoPanel.add(getSyomeicdItemLabel());
            syomiInfoPanel.add(getSyomeicdComboBox());
            syomiInfoPanel.add(getTsusuItemLabel());
            syomiInfoPanel.add(getTsusuSpinner());
            syomiInfoPanel.add(getSyubetuItemLabel());
            syomiInfoPanel.add(getSyubetuGroupPanel());
        }
        return syomiInfoPanel;
    }

    /**
     * 証明書コード項目ラベル
     * @return syomeicdItemLabel
     */
    protected CItemLabel getSyomeicdItemLabel() {
        if (syomeicdItemLabel == null) {
            syomeicdItemLabel = new CItemLabel();
            syomeicdItemLabel.setLocation(new Point(6, 15));
            syomeicdItemLabel.setMessage("symismip.ilabel.syomeicd");
        }
        return syomeicdItemLabel;
    }

    /**
     * 証明書コードコンボボックス
     * @return syomeicdComboBox
     */
    protected CodeComboBox getSyomeicdComboBox() {
        if (syomeicdComboBox == null) {
            syomeicdComboBox = new CodeComboBox();
            syomeicdComboBox.setLocation(new Point(93, 15));
            syomeicdComboBox.setSize(new Dimension(201, 21));
            // Names the request property this combo is mapped to. mappingToRequest also stores the
            // selected Code explicitly under syomeisyocd.
            syomeicdComboBox.setMappingPropertyName("syomeicd");
            syomeicdComboBox.setDisplayType(CodeDisplayType.CODNAM_C);

            // Only codes that SymiSmipSyomeicdFilter accepts within the KubunSymei.CODE_SYOMEISYO
            // category are offered.
            syomeicdComboBox.setCodeCategory(KubunSymei.CODE_SYOMEISYO, new SymiSmipSyomeicdFilter());
            // Takes the label's text as the component name; calling the label getter here creates
            // the label if it does not exist yet. The same pattern is used for the other labelled
            // inputs.
            syomeicdComboBox.setName(getSyomeicdItemLabel().getText());
            // Marked required; verify checks this combo on its own, ahead of the panels in
            // getVerifyComps.
            syomeicdComboBox.setInputRequired(true);
            // Each selection change re-evaluates both dependent states. Each of the two calls
            // reads the combo itself, so their order does not matter.
            syomeicdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeStateSyubetu();
                    changeStateSotgyody();
                }
            });
        }
        return syomeicdComboBox;
    }

    /**
     * 通数項目ラベル
     * @return tsusuItemLabel
     */
    protected CItemLabel getTsusuItemLabel() {
        if (tsusuItemLabel == null) {
            tsusuItemLabel = new CItemLabel();
            tsusuItemLabel.setLocation(new Point(6, 42));
            tsusuItemLabel.setMessage("symismip.ilabel.tsusu");
        }
        return tsusuItemLabel;
    }

    /**
     * 通数スピナーコンポーネント
     * @return tsusuSpinner
     */
    protected NumberIntegerSpinner getTsusuSpinner() {
        if (tsusuSpinner == null) {
            tsusuSpinner = new NumberIntegerSpinner(1, 1, 100, 1);
            tsusuSpinner.setLocation(new Point(96, 44));
            tsusuSpinner.setSize(new Dimension(51, 19));
            tsusuSpinner.setMappingPropertyName("tsusu");
            tsusuSpinner.setName(getTsusuItemLabel().getText());
        }
        return tsusuSpinner;
    }

    /**
     * 種別項目ラベル
     * @return syubetuItemLabel
     */
    protected CItemLabel getSyubetuItemLabel() {
        if (syubetuItemLabel == null) {
            syubetuItemLabel = new CItemLabel();
            syubetuItemLabel.setLocation(new Point(6, 69));
            syubetuItemLabel.setMessage("symismip.ilabel.syubetu");
        }
        return syubetuItemLabel;
    }

    /**
     * 種別パネル。
     * 
     * @return the syubetuGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSyubetuGroupPanel() {
        if (syubetuGroupPanel == null) {
            syubetuGroupPanel = new ExclusiveButtonGroupPanel();
            syubetuGroupPanel.setSize(new Dimension(254, 21));
            syubetuGroupPanel.setLocation(new Point(96, 69));
            syubetuGroupPanel.add(getPdfRadioButton());
            syubetuGroupPanel.add(getSasikomiRadioButton());
            syubetuGroupPanel.setMappingPropertyName("syubetu");
            // PDF is the group's default button and is also preselected in getPdfRadioButton, so
            // both places agree on PDF as the starting choice.
            syubetuGroupPanel.setDefaultSelectedButton(getPdfRadioButton());
        }
        return syubetuGroupPanel;
    }

    /**
     * PDFラジオボタン。
     * 
     * @return the pdfRadioButton
     */
    protected CRadioButton getPdfRadioButton() {
        if (pdfRadioButton == null) {
            pdfRadioButton = new CRadioButton();
            pdfRadioButton.setMessage("symismip.ilabel.pdf");
            pdfRadioButton.setLocation(new Point(0, 0));
            pdfRadioButton.setSize(new Dimension(70, 21));
            pdfRadioButton.setSelected(true);
            // The SYUBETU_MODE constant stored on each button is the value the group maps to
            // syubetu when that button is selected.
            pdfRadioButton.setValue(SymiSmipPrintRequest.SYUBETU_MODE.PDF);
        }
        return pdfRadioButton;
    }

    /**
     * 差し込みラジオボタン。
     * 
     * @return the sasikomiRadioButton
     */
    protected CRadioButton getSasikomiRadioButton() {
        if (sasikomiRadioButton == null) {
            sasikomiRadioButton = new CRadioButton();
            sasikomiRadioButton.setMessage("symismip.ilabel.sasikomi");
            sasikomiRadioButton.setLocation(new Point(100, 0));
            sasikomiRadioButton.setSize(new Dimension(120, 21));
            sasikomiRadioButton.setSelected(false);
            sasikomiRadioButton.setValue(SymiSmipPrintRequest.SYUBETU_MODE.SASIKOMI);
        }
        return sasikomiRadioButton;
    }

    /**
     * 証明書日付パネル。
     * 
     * @return the syomiDatePanel
     */
    protected CPanel getSyomiDatePanel() {
        if (syomiDatePanel == null) {
            syomiDatePanel = new CPanel();
            syomiDatePanel.setLocation(new Point(474, 6));
            syomiDatePanel.setSize(new Dimension(459, 99));
            syomiDatePanel.setTitleLetterMessage("symismip.title.syomidate");
            syomiDatePanel.add(getHakkoDyItemLabel());
            syomiDatePanel.add(getHakkoDyDateTextFieldPanel());
            syomiDatePanel.add(getSotgyodyItemLabel());
            syomiDatePanel.add(getSotgyodyDateTextFieldPanel());
        }
        return syomiDatePanel;
    }

    /**
     * 発行日付項目ラベル
     * @return hakkoDyItemLabel
     */
    protected CItemLabel getHakkoDyItemLabel() {
        if (hakkoDyItemLabel == null) {
            hakkoDyItemLabel = new CItemLabel();
            hakkoDyItemLabel.setLocation(new Point(6, 15));
            hakkoDyItemLabel.setMessage("symismip.ilabel.hakkoDy");
        }
        return hakkoDyItemLabel;
    }

    /**
     * 発行日付日付選択
     * @return hakkoDyDateTextFieldPanel
     */
    protected DateTextFieldPanel getHakkoDyDateTextFieldPanel() {
        if (hakkoDyDateTextFieldPanel == null) {
            hakkoDyDateTextFieldPanel = new DateTextFieldPanel();
            hakkoDyDateTextFieldPanel.setLocation(new Point(93, 15));
            hakkoDyDateTextFieldPanel.setMappingPropertyName("hakkoDy");
            hakkoDyDateTextFieldPanel.setName(getHakkoDyItemLabel().getText());
            // The issue date is required; the graduation date field is not marked required.
            hakkoDyDateTextFieldPanel.setInputRequired(true);
        }
        return hakkoDyDateTextFieldPanel;
    }

    /**
     * 卒業日付項目ラベル
     * @return sotgyodyItemLabel
     */
    protected CItemLabel getSotgyodyItemLabel() {
        if (sotgyodyItemLabel == null) {
            sotgyodyItemLabel = new CItemLabel();
            sotgyodyItemLabel.setLocation(new Point(6, 42));
            sotgyodyItemLabel.setMessage("symismip.ilabel.sotgyody");
        }
        return sotgyodyItemLabel;
    }

    /**
     * 卒業日付日付選択
     * @return sotgyodyDateTextFieldPanel
     */
    protected DateTextFieldPanel getSotgyodyDateTextFieldPanel() {
        if (sotgyodyDateTextFieldPanel == null) {
            sotgyodyDateTextFieldPanel = new DateTextFieldPanel();
            sotgyodyDateTextFieldPanel.setLocation(new Point(93, 42));
            sotgyodyDateTextFieldPanel.setMappingPropertyName("sotgyody");
            sotgyodyDateTextFieldPanel.setName(getSotgyodyItemLabel().getText());
        }
        return sotgyodyDateTextFieldPanel;
    }

    /**
     * 基本情報パネル。
     * 
     * @return the baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 107));
            baseInfoPanel.setSize(new Dimension(459, 45));
            baseInfoPanel.setTitleLetterMessage("symismip.title.baseinfo");
            baseInfoPanel.add(getGakseknoItemLabel());
            baseInfoPanel.add(getGakseknoVariousPanel());
        }
        return baseInfoPanel;
    }

    /**
     * 学生番号項目ラベル
     * @return gakseknoItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("symismip.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学生番号選択コンポーネント
     * @return gakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 所属情報パネル。
     * 
     * @return the syozkBPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 154));
            syozkBPanel.setSize(new Dimension(304, 205));
            syozkBPanel.setTitleLetterMessage("symismip.title.syozk");
            syozkBPanel.add(getSyozkPanel());
        }
        return syozkBPanel;
    }

    /**
     * 所属情報コンポーネント
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生群情報パネル。
     * 
     * @return the gakseGroupBPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 361));
            gakseGroupBPanel.setSize(new Dimension(304, 70));
            gakseGroupBPanel.setTitleLetterMessage("symismip.title.gkgrp");
            gakseGroupBPanel.add(getGaksekGroupPanel());
        }
        return gakseGroupBPanel;
    }

    /**
     * 学生群コンポーネント
     * @return gaksekGroupPanel
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
        }
        return gaksekGroupPanel;
    }

    /**
     * 詳細情報パネル。
     * 
     * @return the detailInfoPanel
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(316, 154));
            detailInfoPanel.setSize(new Dimension(304, 205));
            detailInfoPanel.setTitleLetterMessage("symismip.title.detailinfo");
            detailInfoPanel.add(getGakseGradePanel());
            detailInfoPanel.add(getGaksekGksyuPanel());
            detailInfoPanel.add(getGaksekZaisekiPanel());
        }
        return detailInfoPanel;
    }

    /**
     * 年次コンポーネント
     * @return GakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // Uses the int overload of setLocation, which places the panel the same way as the
            // Point form used by its siblings.
            gakseGradePanel.setLocation(6, 15);
        }
        return gakseGradePanel;
    }

    /**
     * 学生学修区分パネル。
     * 
     * @return the gaksekGksyuPanel
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * 学生在籍区分パネル。
     * 
     * @return the gaksekZaisekiPanel
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 70));
        }
        return gaksekZaisekiPanel;
    }

    /**
     * 処理管理パネル。
     * 
     * @return the syrrkControlPanel
     */
    protected CPanel getSyrrkControlPanel() {
        if (syrrkControlPanel == null) {
            syrrkControlPanel = new CPanel();
            syrrkControlPanel.setLocation(new Point(316, 361));
            syrrkControlPanel.setSize(new Dimension(304, 70));
            syrrkControlPanel.setTitleLetterMessage("symismip.title.syrrk");
            syrrkControlPanel.add(getSyrrkItemLabel());
            syrrkControlPanel.add(getSyomeinoSelectPanel());
        }
        return syrrkControlPanel;
    }

    /**
     * 証明書受理項目ラベル
     * @return syrrkItemLabel
     */
    protected CItemLabel getSyrrkItemLabel() {
        if (syrrkItemLabel == null) {
            syrrkItemLabel = new CItemLabel();
            syrrkItemLabel.setLocation(new Point(6, 15));
            syrrkItemLabel.setMessage("symismip.ilabel.syrrk");
        }
        return syrrkItemLabel;
    }

    /**
     * 証明書受理コンポーネント
     * @return syomeinoSelectPanel
     */
    protected SyomeinoSelectPanel getSyomeinoSelectPanel() {
        if (syomeinoSelectPanel == null) {
            syomeinoSelectPanel = new SyomeinoSelectPanel();
            syomeinoSelectPanel.setLocation(new Point(93, 15));
            // Relabels the two radio buttons of the shared selection panel with this screen's
            // message keys.
            syomeinoSelectPanel.getGetSyomeinoRadioButton().setMessage("symismip.label.getsyomeino");
            syomeinoSelectPanel.getNotGetSyomeinoRadioButton().setMessage("symismip.label.notsyomeino");
            // The chosen option maps to the syomeinoSelectFlg property of the request.
            syomeinoSelectPanel.setMappingPropertyName("syomeinoSelectFlg");
        }
        return syomeinoSelectPanel;
    }

    /**
     * 拡張検索パネル。
     * 
     * @return the extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for the KubunCommon.TABLE_GAKSE table.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(626, 154));
            extendFindPanel.setSize(new Dimension(304, 278));
            extendFindPanel.setTitleLetterMessage("siskhacp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * プリントパネル。
     * 
     * @return the printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 433));
        }
        return printPanel;
    }

    /**
     * 画面クリアボタンコンポーネント
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs this class's clear override, which also resets the tabs, not just the
                    // inherited clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // Messages are cleared first and then the inherited clear runs. After that the tabs return
        // to their starting state, as set in getMainTabbedPane: condition tab selected and preview
        // disabled.
        getMessageViewer().clear();
        super.clear();
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 印刷ボタンコンポーネント
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // All checking, confirmation and submission happen in printAction; the button
                    // only delegates.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * プリント操作処理。
     */
    protected void printAction() {

        // Removes messages from earlier attempts so the viewer shows only this attempt's errors.
        getMessageViewer().clear();

        // If any check fails, an error dialog is shown and nothing is sent; the messages collected
        // by verify stay in the viewer.
        if (!verify(getMessageViewer())) {

            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷確認
        if (JOptionPane.YES_OPTION != showPrintConfirmDialog()) {
            // A No answer or a closed dialog returns a value other than YES_OPTION, so both stop
            // here without printing.
            return;
        }

        // 印刷実行
        try {
            // 印刷プレビュータブ表示設定
            getPrintPreviewPanel().clear();
            // The preview is cleared, and its tab enabled and selected, before the service call,
            // because printSyomeisyo runs only when startPreview's argument is evaluated on the
            // next line.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            // The Long that printSyomeisyo gets from the service is handed directly to
            // startPreview.
            getPrintPreviewPanel().startPreview(printSyomeisyo());
        } catch (Exception e) {
            // Any exception from the service call or from startPreview is logged with this message
            // and not rethrown. In that case the preview tab stays enabled and selected.
            logger.error(e, "証明書出力中にエラーが発生しました。");
        }
    }

    /**
     * プリント操作の検証。
     * 
     * @param messageViewer メッセージ表示
     * @return 検証した値が有効である場合true
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks are combined with &= rather than &&, so every check runs and adds its own
        // messages even after an earlier one fails.
        boolean result = true;

        // The certificate code and copy count are checked one by one because their panel is not in
        // getVerifyComps.
        result &= SwingUtil.verifyStates(messageViewer, getSyomeicdComboBox());
        result &= verifyTsusu(messageViewer);
        result &= SwingUtil.verifyStates(messageViewer, getVerifyComps());

        // The insert output cannot be combined with server printing. For example, insert together
        // with the print panel's server-print option makes result false and attaches
        // symismip.msg.sasikomierror to the insert button.
        if (getSasikomiRadioButton().isSelected() && getPrintPanel().getServerPrintRadioButton().isSelected()) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getSasikomiRadioButton(), "symismip.msg.sasikomierror");
        }

        return result;
    }

    /**
     * 通数の検証。
     * 
     * @param messageViewer messageViewer
     * @return 検証値が有効の場合true
     */
    protected boolean verifyTsusu(MessageViewer messageViewer) {
        boolean result = true;

        // The generic state check runs first; its outcome decides whether the empty check below
        // runs.
        result &= SwingUtil.verifyStates(messageViewer, getTsusuSpinner());

        // The empty check runs only if the state check passed, so the spinner gets at most one
        // message. For example, a spinner that passes the state check but holds no integer makes
        // isAvailableTsusu true, adds symismip.msg.tsusuerror and returns false.
        if (result && isAvailableTsusu()) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getTsusuSpinner(), "symismip.msg.tsusuerror");
        }

        return result;
    }

    /**
     * 通数の未入力判定。
     * 
     * @return 通数が未入力の場合true
     */
    protected boolean isAvailableTsusu() {
        // True when the spinner holds no integer value, false for any entered number.
        return getTsusuSpinner().getIntegerValue() == null;
    }

    /**
     * 検証コンポーネントを取得。
     * 
     * @return 検証コンポーネント
     */
    protected Component[] getVerifyComps() {

        // The certificate info panel is left out because verify checks its combo and spinner
        // directly.
        List<Component> compList = new ArrayList<Component>();
        compList.add(getSyomiDatePanel());
        compList.add(getBaseInfoPanel());
        compList.add(getSyozkBPanel());
        compList.add(getGakseGroupBPanel());
        compList.add(getDetailInfoPanel());
        compList.add(getExtendFindPanel());
        compList.add(getPrintPanel());
        compList.add(getSyrrkControlPanel());

        // Passing a zero-length array makes toArray allocate a Component array of the list's size.
        return compList.toArray(new Component[0]);
    }

    /**
     * 印刷確認ダイアログを表示。
     * 
     * @return ダイアログのクリック情報
     */
    protected int showPrintConfirmDialog() {
        // Parented to the condition panel so the dialog is placed over it. The result is
        // YES_OPTION, NO_OPTION or CLOSED_OPTION.
        return JOptionPane.showConfirmDialog(getConditionPanel(),
                MessageManager.getMessage("symismip.msg.printD"),
                MessageManager.getMessage("symismip.title.printD"), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 証明書印刷実行。
     * 
     * @return ジョブID
     * @throws Exception 証明書印刷失敗
     */
    protected Long printSyomeisyo() throws Exception {

        // The service takes a list; this screen always sends a list holding exactly one request.
        List<GakseBunsyRequest> requestList = new ArrayList<GakseBunsyRequest>();
        SymiSmipPrintRequest request = mappingToRequest(new SymiSmipPrintRequest());
        // Set after mapping, so no component value can overwrite the IKKATSU mode.
        request.setHakkoMode(SyomeiHakkoMode.IKKATSU);
        requestList.add(request);

        // The service's return value goes back to printAction, which passes it to the preview.
        return getSymiSmipAppService().printSyomeisyo(requestList);
    }

    /**
     * 印刷パラメータへのマッピング
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Generic so any request bean with these properties can be filled; printSyomeisyo passes a
        // SymiSmipPrintRequest. Mapping starts from this panel's children and uses each
        // component's mapping property name.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 学務運用情報をパラメータに設定
        EnvProperties env = UserManager.get().getEnv();
        PropertyUtil.setProperty(request, "risyunen", env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        PropertyUtil.setProperty(request, "semekikn", env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));
        // 証明書区分をパラメータに設定
        Code syomeicd = getSyomeicdComboBox().getSelectedCode();
        // Stores the whole Code object, which is null when nothing is selected.
        PropertyUtil.setProperty(request, "syomeisyocd", syomeicd);

        return request;
    }

    /**
     * 印刷プレビューパネル。
     * 
     * @return the printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created empty; printAction clears it and starts each preview in it.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 証明書発行業務のアプリケーションサービスの取得。
     * 
     * @return 証明書発行業務アプリケーションサービス
     */
    protected SymiSmipAppService getSymiSmipAppService() {
        // Looked up in the registry and cast on every call; this panel keeps no reference to the
        // service.
        return (SymiSmipAppService) ApplicationServiceRegistry.getServiceObject(SymiSmipAppService.class);
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the superclass a new, empty SymiSmipPrintRequest, the same type that
        // printSyomeisyo fills.
        return new SymiSmipPrintRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the superclass the same main tabbed pane this panel displays.
        return getMainTabbedPane();
    }

    @Override
    protected void mappingPanelFromXml(Serializable request) {
        // After the inherited restore, a code that does not allow an output type has its radio
        // group cleared. A restored request therefore keeps no PDF or insert choice that
        // changeStateSyubetu would disable.
        super.mappingPanelFromXml(request);
        // XMLからマッピングした場合の種別有効判定
        if (!isEnabledSyubetu(getSyomeicdComboBox().getSelectedCode())) {
            getSyubetuGroupPanel().clear();
        }
    }
}
