/*
 * Builds and runs a Swing screen that collects print conditions for the 入出予定リスト and sends them to
 * HkstRjtpAppService for printing. Widgets are created lazily by getter methods and placed with
 * fixed coordinates. They are assembled into a two-tab pane: an input tab and a preview tab that
 * stays disabled until a print has been started. The flow runs from the print button through
 * verify and a confirmation dialog. mappingToRequest then copies the widget values into an
 * HkstRjtpRequest and adds a date range derived from the unit, nendo and month. The month/year
 * radio buttons control whether the month field is shown and required, and
 * changeOutputMonthEnabled reapplies this after clear and after conditions are restored.
 */
package com.belnonex.campus.system.kenko.hkst.rjtp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.MonthComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.kenko.hkst.rjtp.app.HkstRjtpAppService;
import com.belnonex.campus.system.kenko.hkst.rjtp.bean.HkstRjtpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 入出予定リスト印刷実行パネルです。
 *
 */
public class HkstRjtpPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 789172996321140955L;

    /** Logger */
    private static final Logger logger = Logger.getLogger(HkstRjtpPanel.class);

    /**
     * タブ単位コンポーネント
     */
    private CTabbedPane mainTabbedPane = null;

    /**
     * 入出予定リスト印刷実行入力パネル
     */
    private CPanel hkstRjtpPrintPanel = null;

    /**
     * 出力情報パネル
     */
    private CPanel outputInfoPanel = null;

    /**
     * 出力年度単位ラベル項目ラベル
     */
    private CItemLabel outputUnitItemLabel = null;

    /**
     * 出力年度単位グループパネル
     */
    private ExclusiveButtonGroupPanel outputUnitButtonGroupPanel = null;

    /**
     * 月単位ラジオボタン
     */
    private CRadioButton monthUnitRadioButton = null;

    /**
     * 年単位ラジオボタン
     */
    private CRadioButton yearUnitRadioButton = null;

    /**
     * 出力年度ラベル項目ラベル
     */
    private CItemLabel outputnenItemLabel = null;

    /**
     * 出力対象年度スピナーパネル
     */
    private YearSpinnerPanel outputnenSpinner = null;

    /**
     * 年度ラベル
     */
    private CLabel nendoLabel = null;

    /**
     * 出力対象月ラベル項目ラベル
     */
    private CItemLabel outputMonthItemLabel = null;

    /**
     * 出力対象月コンボボックス
     */
    private MonthComboBox outputMonthComboBox = null;

    /**
     * 所属基準パネル
     */
    private CPanel syozkBasePanel = null;

    /**
     * 所属絞込パネル
     */
    private SyozkPanel syozkPanel = null;

    /**
     * 学生詳細を印刷パネル
     */
    private CPanel gakseSyosaiPanel = null;

    /**
     * 学年選択パネル
     */
    private GakseGradePanel gaksekGradePanel = null;

    /**
     * 印刷項目絞込パネル
     */
    private MultiBreakPanel multiBreakPanel = null;

    /**
     * 印刷プレビューパネル
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * 印刷設定パネル
     */
    private PrintPanel printPanel = null;

    /**
     * クリアボタン
     */
    private CButton clearButton = null;

    /**
     * 印刷ボタン
     */
    private CButton printButton = null;

    /**
     * 所属のリスト
     */
    private List<String> syozkBreakList = null;

    /**
     * デフォルトコンストラクタ。
     */
    public HkstRjtpPanel() {
        // All widget construction starts here, so the panel is fully built once the constructor
        // returns.
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {

        // This must run before the tab pane is built. It creates the MultiBreakPanel through its
        // lazy getter and fills it, so the later add into the print panel receives the already
        // populated instance.
        createBreakKeyItemList();

        // Layout is absolute: every child below gets an explicit location and, for most, a size
        // within this area.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * Hkst Rjtp Tabbed Pane を取得します。
     * @return Hkst Rjtp Tabbed Pane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the first call builds the whole widget tree through the nested getters,
        // and later calls return the same pane.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("hkstrjtp.title.maintab", null, getHkstRjtpPrintPanel(), null);
            mainTabbedPane.addTab("hkstrjtp.title.resulttab", null, getPrintPreviewPanel(), null);

            // Only the input tab is usable at first. printAction enables the preview tab after a
            // confirmed print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getHkstRjtpPrintPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * Hkst Rjtp Panelを取得します。
     * @return Hkst Rjtp Panel
     */
    protected CPanel getHkstRjtpPrintPanel() {
        // Holds every input section plus both buttons. verify checks the states of this panel's
        // components, so any input added here is included in validation.
        if (hkstRjtpPrintPanel == null) {
            hkstRjtpPrintPanel = new CPanel();
            hkstRjtpPrintPanel.setBevelBorder(true);
            hkstRjtpPrintPanel.add(getOutputInfoPanel(), null);
            hkstRjtpPrintPanel.add(getSyozkBasePanel(), null);
            hkstRjtpPrintPanel.add(getGakseSyosaiPanel(), null);
            hkstRjtpPrintPanel.add(getMultiBreakPanel(), null);
            hkstRjtpPrintPanel.add(getPrintPanel(), null);
            hkstRjtpPrintPanel.add(getClearButton(), null);
            hkstRjtpPrintPanel.add(getPrintButton(), null);
        }
        return hkstRjtpPrintPanel;
    }

    /**
     * 出力情報パネルを取得します。
     * @return 出力情報パネル
     */
    protected CPanel getOutputInfoPanel() {
        // Groups the unit choice, target nendo and target month in one titled area at the top of
        // the input tab.
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setSize(new Dimension(924, 72));
            outputInfoPanel.setLocation(new Point(9, 6));
            outputInfoPanel.setTitleLetterMessage("hkstrjtp.title.outputinfo");
            outputInfoPanel.add(getOutputUnitItemLabel(), null);
            outputInfoPanel.add(getOutputUnitButtonGroupPanel(), null);
            outputInfoPanel.add(getOutputnenItemLabel(), null);
            outputInfoPanel.add(getOutputnenSpinner(), null);
            outputInfoPanel.add(getNendoLabel(), null);
            outputInfoPanel.add(getOutputMonthItemLabel(), null);
            outputInfoPanel.add(getOutputMonthComboBox(), null);
        }
        return outputInfoPanel;
    }

    /**
     * 出力年度単位ラベル項目を取得します。
     * @return OutputunitItemLabel 出力年度単位ラベル項目
     */
    protected CItemLabel getOutputUnitItemLabel() {
        // Plain caption; the row position matches the unit button group at the same y coordinate.
        if (outputUnitItemLabel == null) {
            outputUnitItemLabel = new CItemLabel();
            outputUnitItemLabel.setLocation(new Point(6, 15));
            outputUnitItemLabel.setMessage("hkstrjtp.ilabel.outputunit");
        }
        return outputUnitItemLabel;
    }

    /**
     * 出力年度単位グループパネル返します。
     * @return 出力年度単位グループパネル
     */
    protected ExclusiveButtonGroupPanel getOutputUnitButtonGroupPanel() {
        // The mapping property name "unit" is how SwingUtil.mappingComponentsToRequest finds where
        // to put the selected button's value. It is later read back as printRequest.getUnit().
        if (outputUnitButtonGroupPanel == null) {
            outputUnitButtonGroupPanel = new ExclusiveButtonGroupPanel();
            outputUnitButtonGroupPanel.setLocation(new Point(93, 15));
            outputUnitButtonGroupPanel.setSize(new Dimension(240, 21));
            outputUnitButtonGroupPanel.setMappingPropertyName("unit");
            outputUnitButtonGroupPanel.add(getMonthUnitRadioButton(), null);
            outputUnitButtonGroupPanel.add(getYearUnitRadioButton(), null);
        }
        return outputUnitButtonGroupPanel;
    }

    /**
     * 月単位ラジオボタンを返します。
     * @return 月単位ラジオボタン
     */
    protected CRadioButton getMonthUnitRadioButton() {
        // The field is assigned before changeOutputMonthEnabled runs. Its nested call to
        // getMonthUnitRadioButton therefore returns this same button rather than recursing.
        if (monthUnitRadioButton == null) {
            monthUnitRadioButton = new CRadioButton();
            monthUnitRadioButton.setLocation(new Point(0, 1));
            monthUnitRadioButton.setSize(new Dimension(80, 21));
            monthUnitRadioButton.setMessage("hkstrjtp.label.monthunit");
            // Month unit is the initial selection, so the month row starts visible and required.
            monthUnitRadioButton.setSelected(true);
            // This value is what the "unit" group maps into the request. Anything other than
            // UNIT_TYPE.YEAR is handled as the month branch in mappingRiyouDyFromToToRequest.
            monthUnitRadioButton.setValue(HkstRjtpRequest.UNIT_TYPE.MONTH);
            // This applies the initial visibility immediately and, as a side effect, creates the
            // month label and combo box early.
            changeOutputMonthEnabled();
            // Fires on user clicks so the month row follows the current unit choice.
            monthUnitRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeOutputMonthEnabled();
                }
            });
        }
        return monthUnitRadioButton;
    }

    /**
     * 年単位ラジオボタン返します。
     * @return 年単位ラジオボタン
     */
    protected CRadioButton getYearUnitRadioButton() {
        // Not preselected; the month button holds the initial selection.
        if (yearUnitRadioButton == null) {
            yearUnitRadioButton = new CRadioButton();
            yearUnitRadioButton.setLocation(new Point(120, 1));
            yearUnitRadioButton.setSize(new Dimension(80, 21));
            yearUnitRadioButton.setMessage("hkstrjtp.label.yearunit");
            // Selecting this value makes mappingRiyouDyFromToToRequest build a whole-nendo range
            // and skip the month.
            yearUnitRadioButton.setValue(HkstRjtpRequest.UNIT_TYPE.YEAR);
            // Same refresh as the month button, so either click updates the month row.
            yearUnitRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeOutputMonthEnabled();
                }
            });
        }
        return yearUnitRadioButton;
    }

    /**
     * 出力月を活性化します。
     */
    protected void changeOutputMonthEnabled() {
        // Only the month button is tested. Any state where it is not selected hides the month row
        // and drops its required flag, so verify does not demand a month in year mode.
        boolean selected = getMonthUnitRadioButton().isSelected();
        getOutputMonthItemLabel().setVisible(selected);
        getOutputMonthComboBox().setVisible(selected);
        // This requiredness is what lets SwingUtil.verifyStates skip the month when it is hidden.
        getOutputMonthComboBox().setInputRequired(selected);
    }

    /**
     * 出力年度ラベル項目を取得します。
     * @return 出力年度ラベル項目
     */
    protected CItemLabel getOutputnenItemLabel() {
        // Caption for the nendo spinner; its text is also reused as the spinner's component name.
        if (outputnenItemLabel == null) {
            outputnenItemLabel = new CItemLabel();
            outputnenItemLabel.setLocation(new Point(6, 42));
            outputnenItemLabel.setMessage("hkstrjtp.ilabel.outputyear");
        }
        return outputnenItemLabel;
    }

    /**
     * 出力対象年度スピナーパネルを取得します。
     * @return 出力対象年度スピナーパネル
     */
    protected YearSpinnerPanel getOutputnenSpinner() {
        // The spinner is always required and maps to the request's "nendo" property.
        if (outputnenSpinner == null) {
            outputnenSpinner = new YearSpinnerPanel();
            outputnenSpinner.setLocation(new Point(93, 42));
            outputnenSpinner.setMappingPropertyName("nendo");
            outputnenSpinner.setInputRequired(true);
            // The name is taken from the caption's text, which relies on getOutputnenItemLabel
            // having its message set first.
            outputnenSpinner.setName(getOutputnenItemLabel().getText());
            // 年度スピナーの初期値を設定
            outputnenSpinner.setYear(getKenkonen());
        }
        // The same initial year is reapplied by clear so a reset matches a fresh screen.
        return outputnenSpinner;
    }

    /**
     * ユーザ環境設定より検健年度の有無を返却します。<br />
     * 存在する場合は、その値を返却します。
     * @return kenkonen Integer 検健年度
     */
    protected Integer getKenkonen() {
        // This returns null when there is no current user or the 運用健康 environment has no
        // "kenkonen" key. Otherwise it returns the stored Integer value.
        if (UserManager.get() != null
            && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KENKOU, "kenkonen")) {
            return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
        }
        return null;
    }

    /**
     * 年度ラベルを取得します。
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        // Static suffix shown right after the spinner.
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(147, 42));
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setMessage("hkstrjtp.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 出力対象月ラベル項目を取得します。
     * @return 出力対象月ラベル項目
     */
    protected CItemLabel getOutputMonthItemLabel() {
        // Visibility is toggled together with the combo box by changeOutputMonthEnabled.
        if (outputMonthItemLabel == null) {
            outputMonthItemLabel = new CItemLabel();
            outputMonthItemLabel.setLocation(new Point(217, 42));
            outputMonthItemLabel.setMessage("hkstrjtp.ilabel.outputmonth");
        }
        return outputMonthItemLabel;
    }

    /**
     * 出力対象月コンボボックスを取得します。
     * @return 出力対象月コンボボックス
     */
    protected MonthComboBox getOutputMonthComboBox() {
        // This starts as required, but changeOutputMonthEnabled overrides that whenever year unit
        // is chosen.
        if (outputMonthComboBox == null) {
            outputMonthComboBox = new MonthComboBox();
            outputMonthComboBox.setLocation(new Point(304, 42));
            outputMonthComboBox.setSize(new Dimension(201, 21));
            outputMonthComboBox.setInputRequired(true);
            // The combo's message comes from the caption's message key, so both refer to the same
            // item.
            outputMonthComboBox.setMessage(getOutputMonthItemLabel().getMessage());
        }
        return outputMonthComboBox;
    }

    /**
     * 所属基準パネルを取得します。
     * @return 所属基準パネル
     */
    protected CPanel getSyozkBasePanel() {
        // Titled frame whose only content is the SyozkPanel.
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setLocation(new Point(9, 81));
            syozkBasePanel.setSize(new Dimension(304, 208));
            syozkBasePanel.setTitleLetterMessage("hkstrjtp.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属選択パネルを取得します。
     * @return 所属選択パネル
     */
    protected SyozkPanel getSyozkPanel() {
        // Placed at the frame's inner offset; its values reach the request through the generic
        // component mapping.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生詳細を印刷パネルを取得します。
     * @return 学生詳細を印刷パネル
     */
    protected CPanel getGakseSyosaiPanel() {
        // Titled frame beside the 所属 frame, holding only the grade selector.
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setLocation(new Point(319, 81));
            gakseSyosaiPanel.setSize(new Dimension(304, 208));
            gakseSyosaiPanel.setTitleLetterMessage("hkstrjtp.title.gaksedetail");
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 学年選択パネルを取得します。
     * @return 学年選択パネル
     */
    protected GakseGradePanel getGaksekGradePanel() {
        // Grade choices are mapped like the other inputs through
        // SwingUtil.mappingComponentsToRequest.
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * 印刷項目絞込パネルを取得します。
     * @return 印刷項目絞込パネル
     */
    protected MultiBreakPanel getMultiBreakPanel() {
        // This is populated with break-key items by createBreakKeyItemList during initialize,
        // before being added to the input tab.
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            multiBreakPanel.setLocation(new Point(9, 292));
        }
        return multiBreakPanel;
    }

    /**
     * ブレークキー項目リストを作成します。
     */
    @SuppressWarnings("deprecation")
    protected void createBreakKeyItemList() {
        // Each item pairs a request-side key string with a display label from the message
        // resources. The list order is the order in which they are added to the panel.
        BreakKeyItem bki01 = new BreakKeyItem("", "");
        BreakKeyItem bki02 = new BreakKeyItem("settiCd", MessageManager.getMessage("hkstrjtp.label.settiCd"));
        BreakKeyItem bki03 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("hkstrjtp.label.syozkcd1"));
        BreakKeyItem bki04 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("hkstrjtp.label.syozkcd2"));
        BreakKeyItem bki05 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("hkstrjtp.label.syozkcd3"));
        BreakKeyItem bki06 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("hkstrjtp.label.syozkcd4"));
        BreakKeyItem bki07 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("hkstrjtp.label.syozkcd5"));
        BreakKeyItem bki08 = new BreakKeyItem("Grade", MessageManager.getMessage("hkstrjtp.label.gradeCd"));

        List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();
        gakseBreakList.add(bki01);
        gakseBreakList.add(bki02);
        gakseBreakList.add(bki03);
        gakseBreakList.add(bki04);
        gakseBreakList.add(bki05);
        gakseBreakList.add(bki06);
        gakseBreakList.add(bki07);
        gakseBreakList.add(bki08);

        // 所属のブレークキーは左側に表示し、所属以外のブレークキーは右側に表示する。
        // ブレークキー項目をパネルの左側に構成するか右側に構成するかはisSyozkBreakKeyItem()で制御。
        for (BreakKeyItem bki : gakseBreakList) {
            if (isSyozkBreakKeyItem(bki)) {
                getMultiBreakPanel().addBreakKeyItem(bki, true);
            } else {
                getMultiBreakPanel().addBreakKeyItem(bki, false);
            }
        }
    }

    /**
     * 所属のブレークキーであるか否かを返します。
     * @param bki ブレークキー項目
     * @return true：所属のブレークキーの場合、false：所属のブレークキー以外の場合
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem bki) {
        // The key set is built once, on first call, and reused. Because contains uses
        // String.equals, matching is exact and case-sensitive.
        if (this.syozkBreakList == null) {
            this.syozkBreakList = new ArrayList<String>();
            this.syozkBreakList.add("settiCd");
            this.syozkBreakList.add("syozkcd1");
            this.syozkBreakList.add("syozkcd2");
            this.syozkBreakList.add("syozkcd3");
            this.syozkBreakList.add("syozkcd4");
            this.syozkBreakList.add("syozkcd5");
        }
        // Membership is tested on bki.getItem(), the first constructor argument, not on the
        // displayed label.
        return this.syozkBreakList.contains(bki.getItem());
    }

    /**
     * 印刷パネルを取得します。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        // Print settings sit below the break-key panel and are mapped with the rest of the input
        // tab.
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 342));
            printPanel.setSize(new Dimension(925, 45));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // Clicking simply delegates to clear(), so a reset from the button and a programmatic
        // reset behave the same.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 511));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 入力内容をクリアし、初期状態に戻します。
     */
    public void clear() {
        // The superclass clear runs first, and this class's defaults are then reapplied on top of
        // whatever it resets.
        super.clear();
        getMessageViewer().clear();
        // Any earlier preview becomes unreachable until the next confirmed print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // In standard Swing, setSelected does not fire ActionEvents, so the month-row refresh on
        // the next line has to be called explicitly.
        getMonthUnitRadioButton().setSelected(true);
        changeOutputMonthEnabled();
        // 年度スピナーの初期値を設定
        getOutputnenSpinner().setYear(getKenkonen());
    }

    /**
     * 印刷ボタンを取得します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        // The print button is placed beside the clear button at the bottom of the input tab.
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 511));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷処理を実行させます。
     */
    protected void printAction() {
        // Validation comes first. On failure the messages collected in the viewer are shown in an
        // error dialog, and nothing is sent to the service.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        Object[] msg = {MessageManager.getMessage("hkstrjtp.msg.printD")};
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager
                .getMessage("hkstrjtp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes prints. No or closing the dialog leaves both tabs unchanged.
        if (result == JOptionPane.YES_OPTION) {
            // The old preview is cleared before the new print ID is passed in. The javadoc allows
            // that ID to be null when printing fails.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printHkstRjtpList());
            // The preview tab is enabled and then brought to the front so the user lands on the
            // result.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
    }

    /**
     * 入出予定リストの印刷処理を行います。
     * @return 印刷処理が正常終了した場合は"印刷ID"、異常終了した場合はnull
     */
    protected Long printHkstRjtpList() {
        // The service is looked up from the registry on every print rather than cached in a field.
        HkstRjtpAppService as = (HkstRjtpAppService) ApplicationServiceRegistry.getServiceObject(HkstRjtpAppService.class);
        // A fresh request is filled from the screen each time, so no values carry over from an
        // earlier print.
        HkstRjtpRequest req = (HkstRjtpRequest) mappingToRequest(new HkstRjtpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The ID returned here is passed straight to the preview panel by printAction.
        Long printID = as.print(req);
        return printID;
    }

    /**
     * プレビューパネルを取得します。
     * @return プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // Lazily created with defaults; its content is set only through clear and startPreview.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 画面の入力内容をリクエストに設定します。
     * @param request リクエスト
     * @return 設定後のリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The generic mapper copies the values from this panel's direct children, using their
        // mapping property names. The date range is then added from the already mapped unit, nendo
        // and month.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The cast assumes every caller passes an HkstRjtpRequest, as printHkstRjtpList does.
        HkstRjtpRequest printRequest = (HkstRjtpRequest) request;
        mappingRiyouDyFromToToRequest(printRequest);
        return request;
    }

    /**
     * riyouDy都リクエストに開始日時と終了日時を設定します。
     * @param request 入出予定リスト印刷実行行動リクエスト
     */
    protected void mappingRiyouDyFromToToRequest(HkstRjtpRequest request) {
        HkstRjtpRequest printRequest = request;
        Date riyouDyFrom = null;
        Date riyouDyTo = null;
        // Year unit takes its range from DateUtil's start and end for the nendo. Any other unit
        // builds the range from the first day of the chosen month.
        if (HkstRjtpRequest.UNIT_TYPE.YEAR.equals(printRequest.getUnit())) {
            riyouDyFrom = DateUtil.getStartDate(printRequest.getNendo());
            riyouDyTo = DateUtil.getEndDate(printRequest.getNendo());
        } else {
            // The month is read only in this branch, so in year mode an unset or cleared month
            // combo is never consulted.
            int month = printRequest.getMonth();
            // The calendar year is derived from nendo and month by getNendo: for a nendo of N,
            // month 2 gives year N+1 and month 4 gives year N.
            int nendo = getNendo(printRequest);
            riyouDyFrom = DateUtil.getStartDay(DateUtil.getDate(nendo, month, 1));
            riyouDyTo = DateUtil.getEndDay(DateUtil.getDate(nendo, month, 1));
        }
        // Both bounds are always set, overwriting anything the generic mapping may have put in
        // these properties.
        printRequest.setRiyouDyFrom(riyouDyFrom);
        printRequest.setRiyouDyTo(riyouDyTo);
    }

    /**
     * 開始・終了利用日時に設定する利用年を取得します。
     * @param request 入出予定リスト印刷実行行動リクエスト
     * @return 年度 Integer
     */
    protected Integer getNendo(HkstRjtpRequest request) {
        // Months 1 to 3 are treated as falling in the calendar year after the nendo, and every
        // other month in the nendo's own year. Month 0 or 13 therefore also takes the else path.
        int month = request.getMonth();
        if (1 <= month && month <= 3) {
            return request.getNendo() + 1;
        } else {
            return request.getNendo();
        }
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify()
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first so the viewer only reports problems from this check.
        messageViewer.clear();

        // Only the input tab is checked. The month combo's required flag, set by
        // changeOutputMonthEnabled, decides whether an empty month fails here.
        if (!SwingUtil.verifyStates(messageViewer, new Component[]{getHkstRjtpPrintPanel()})) {
            return false;
        }

        return true;
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Returns an empty HkstRjtpRequest as the template type for saved extraction conditions.
        HkstRjtpRequest request = new HkstRjtpRequest();
        return request;
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The superclass receives the same main tab pane that holds the input and preview tabs.
        return getMainTabbedPane();
    }

    /**
     * 抽出条件情報の復旧処理を行います。
     * @param response 抽出条件 Serializable
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
     */
    protected void mappingPanelFromXml(Serializable response) {
        // The superclass restores the widget values first. The month row visibility and
        // requiredness are then recomputed, since the restored radio selection does not pass
        // through the ActionListeners.
        super.mappingPanelFromXml(response);
        changeOutputMonthEnabled();
        // In year mode a restored month value is discarded, so a hidden month does not linger from
        // a saved month-mode condition.
        if (getYearUnitRadioButton().isSelected()) {
            getOutputMonthComboBox().clear();
        }
    }

}
