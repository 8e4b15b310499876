/*
 * Builds and drives a three-tab Swing screen that moves found students to a new affiliation
 * (syozk) and, when the system checked by isInstallKyomuSystem is present, to a new curriculum
 * code. The find tab's inputs are mapped into a GakseCrsuFindRequest, and GkseCrsuAppService
 * returns the students shown as rows in the result tab. The two checkbox flags on that request
 * later decide which row controls are editable and what gets updated. Each row holds its own
 * selection checkbox, affiliation combo box and, if installed, curriculum code panel; the
 * bulk-modify button and a combo listener fill these in. The execute button validates every row,
 * compares each student's electives with the new curriculum before asking for confirmation, then
 * builds a GakseCrsuUpdateRequest and shows the batch run in the third tab.
 */
package com.belnonex.campus.system.gakse.gkse.crsu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.Crszk;
import com.belnonex.campus.domain.CrszkPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.app.CrszkAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.common.app.GakseSkksnCheckAppService;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuFindRequest;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuUpdateRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.crsu.app.GkseCrsuAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 学生異動補習 機能の画面を定義するUIクラスです。
 *
 */
public class GkseCrsuPanel extends CPanel implements StateVerifiable,
        StateClearable {

    private static final long serialVersionUID = 3853753302317641430L;

    private static final Logger logger = Logger.getLogger(GkseCrsuPanel.class);

    /** 教務あり時のカラムサイズ */
    private static final int[] COLSIZE_KM_ON = new int[] { 5, 71, 81, 191, 131,
            5, 240, 300 };

    /** 教務なし時のカラムサイズ */
    private static final int[] COLSIZE_KM_OFF = new int[] { 5, 111, 231, 321, 5,
            321 };

    /** 教務あり時のカリキュラムコード入力欄のカラム位置 */
    private static final int CRCLUMCOL = 7;

    /** 教務あり時のコンボボックスのカラム位置 */
    private static final int CRCOMBOCOL_KM_ON = 6;

    /** 教務なし時のコンボボックスのカラム位置 */
    private static final int CRCOMBOCOL_KM_OFF = 5;

    /** 主画面 */
    private CTabbedPane mainTabbedPane;

    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 学生基本情報パネル */
    private CPanel gakskBasePanel;

    /** 学生番号項目 */
    private CItemLabel gakseknoLabel;

    /** 学生情報パネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 教務あるときPanel 所属基本パネル */
    private CPanel syozkBasePanel;

    /** 所属毎パネル */
    private SyozkPanel syozkPanel;

    /**  学籍詳細パネル */
    private CPanel gakseSyosaiPanel;

    /**  学生年次パネル */
    private GakseGradePanel gakseGradePanel;

    /**  学生在籍パネル  */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** 学生異動補請求インスタンス **/
    private GakseCrsuFindRequest request;

    /** 学生グループ基本パネル */
    private CPanel gakseGroupBasePanel;

    /** 学生グループパネル */
    private GakseGroupPanel gakseGroupPanel;

    /**  学生異動補習基本パネル  */
    private CPanel crsuBasePanel;

    /**  学生異動補習情報パネル  */
    private CPanel crsuPanel;

    /** 履修年度内容 */
    private CLabel risyunenValue;

    /** 学生異動補習リストPanel */
    private CPanel crclumCourseListPanel;

    /** 履修年度ラベル */
    private CItemLabel risyuNenItemLabel;

    /** ＃補習全修正Panel  */
    private CPanel crsuAllModPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 学生異動補習リスト  */
    private CTableScrollPane crclumCourseListScrollPane;

    /** 全選択ボタン */
    private CButton allSelectBtn;

    /** 全解除ボタン */
    private CButton allKaijyoBtn;

    /** 学生学習パネル */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 全修正ボタン */
    private CButton allModButton;

    /** 実行ボタン*/
    private CButton updateButton;

    /**  カラムヘッダー補習ラベル */
    private CItemLabel crclumLabel;

    /** ＃所属ラベル */
    private CItemLabel syozkLabel;

    /** 学生マージCount */
    private int crsuGakseCount;

    /** 学生異動補習カラムヘッダーパネル */
    private CPanel crclumCourseListHeaderPanel;

    /** 学生者数ラベル */
    private CLabel crsuGkseListCountLabel;

    /** 教務専用補習コード入力欄パネル */
    private CrclumcdVariousPanel crclumcdVariousPanel;

    /** #カリキュラムコードラベル */
    private CItemLabel crclumItemLabel;

    /**  一括変更所属コンボボックス */
    private BeanListComboBox<Syozk> allSyozkComboBox;

    /**  テイブルにチェックボックス */
    private CCheckBox taisyoCheckBox;

    /** 一括変更コード入力欄  */
    private CrclumcdPanel allCrclumcdPanel;

    /** 一括変更コードパネル */
    private CPanel crclumBasePanel;

    /**
     * 実行タブ
     */
    private BatchResultPanel crsuExcutePanel;

    /** 学生異動補習リストテイブル */
    private CListTable<GakseResponse> gkseCrsuListTable;

    /** 所属List */
    private List<Syozk> allSyozkList;

    /** 新カリキュラム */
    private CrclumcdPanel newCrclumcd;

    /** 学生Lis */
    private List<GakseResponse> gakseList;

    /** 全Checkflg */
    private boolean allCheckflg;

    /**
     * 変更対象選択パネル
     */
    private CPanel selectedChangeTargetPanel;

    /** 教務システムが存在する場合、カリキュラムコード変更ボタンを表示 */
    private CCheckBox changeCrclmCheckBox;

    /** 変更対象選択所属ボタン */
    private CCheckBox changeSyozkCheckBox;

    /** 対象選択ButtonGroupPanel */
    private ButtonGroupPanel changeTargetGroupPanel;

    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel;

    /** 件数制限チェッククラス。
     * 検索で取得された件数を処理の実行可否で使用するため、クラスレベルで保持して使用。
     **/
    private FindResultLimitter findResultLimitter;

    /**
     * Create a new instance of this class and initiate an instance variable.
     */
    public GkseCrsuPanel() {
        super();
        // initialize builds the whole component tree at once. That includes the result tab, whose
        // bulk affiliation combo box loads the affiliation list from SyozkAppService while the
        // panel is still being constructed.
        initialize();
    }

    /**
     * まず初期値の設定を行います。
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
        this.setAutoscrolls(true);
        // The same limiter instance is used twice: findGakseList puts its count into the request,
        // and execFindButton later checks the returned list with adjust and reports
        // getFindMaxCount.
        this.findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * プロジェクト画面のメイン設定
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(950, 573);
            // Tab titles are passed as message keys, not as display text; the result tab's key
            // depends on whether the system is installed.
            mainTabbedPane.addTab("gksecrsu.tabtitle.find",
                    getConditionPanel());
            mainTabbedPane.addTab(getResultTabTitle(),
                    getCrsuBasePanel());
            mainTabbedPane.addTab("gksecrsu.tabtitle.excuteresult",
                    getCrsuExcutePanel());
            // Only the find tab starts enabled. execFindButton enables the result tab after a
            // search that returns rows, and updateSyozkCrclmAction enables the execute tab after a
            // batch starts.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getCrsuBasePanel(), false);
            mainTabbedPane.setEnabledComponent(getCrsuExcutePanel(),
                    false);
        }
        return mainTabbedPane;
    }

    /**
     * 結果タブのタイトルを決定する。
     * 教務システム有効時と無効時でタイトルを切り替える。
     * @return タブタイトルのリソース文字列
     */
    protected String getResultTabTitle() {
        // Chooses between two message keys, so the result tab title differs depending on whether
        // curriculum changes are possible.
        if (isInstallKyomuSystem()) {
            return "gksecrsu.tabtitle.result";
        } else {
            return "gksecrsu.tabtitle.resultsyozk";
        }
    }

    /**
     * 実行タブの結果
     *
     * @return バッチ実行結果の表示パネル
     */
    protected BatchResultPanel getCrsuExcutePanel() {
        // Created once and reused; updateSyozkCrclmAction clears it before each new batch preview.
        if (crsuExcutePanel == null) {
            crsuExcutePanel = new BatchResultPanel();
        }

        return crsuExcutePanel;
    }

    /**
     * 学生異動補習の検索条件の設定
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getGakskBaseInfoPanel(), null);
            // The curriculum condition block exists only when the system is installed. All other
            // condition blocks are always added, in this fixed order.
            if (isInstallKyomuSystem()) {
                conditionPanel.add(getCrclumcdBaseInfoPanel(), null);
            }
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getGakseGroupBasePanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getSelectedChangeTargetPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 学籍基本情報設定
     * @return CPanel
     */
    protected CPanel getGakskBaseInfoPanel() {
        if (gakskBasePanel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("gksecrsu.label.gaksekno");
            gakskBasePanel = new CPanel();
            gakskBasePanel.setLocation(new Point(9, 6));
            gakskBasePanel.setSize(new Dimension(459, 45));
            gakskBasePanel.setTitleLetterMessage("gksecrsu.title.baseinfo");
            gakskBasePanel.add(gakseknoLabel, null);
            gakskBasePanel.add(getGakseknoVariousPanel(), null);
        }
        return gakskBasePanel;
    }

    /**
     * カリキュラムコードの設定
     * @return CPanel
     */
    protected CPanel getCrclumcdBaseInfoPanel() {
        if (crclumBasePanel == null) {
            crclumItemLabel = new CItemLabel();
            crclumItemLabel.setLocation(new Point(6, 15));
            crclumItemLabel.setMessage("gksecrsu.label.crclumcd");
            crclumBasePanel = new CPanel();
            crclumBasePanel.setSize(new Dimension(459, 45));
            crclumBasePanel.setLocation(new Point(9, 54));
            crclumBasePanel.setTitleLetterMessage("gksecrsu.title.crcluminfo");
            crclumBasePanel.add(getCrclumcdVariousPanel(), null);
            crclumBasePanel.add(crclumItemLabel, null);
        }
        return crclumBasePanel;
    }

    /**
     * 対象パネルの設定
     * @return CPanel
     */
    protected CPanel getSelectedChangeTargetPanel() {
        if (selectedChangeTargetPanel == null) {
            selectedChangeTargetPanel = new CPanel();
            selectedChangeTargetPanel.setSize(new Dimension(304, 72));
            selectedChangeTargetPanel.setLocation(new Point(319, 310));
            selectedChangeTargetPanel.setTitleLetterMessage("gksecrsu.title.update");
            // The group panel holds the affiliation and curriculum checkboxes that choose what the
            // update will change.
            selectedChangeTargetPanel.add(getKekkaHanteiGroupPanel(), null);
        }
        return selectedChangeTargetPanel;
    }

    /**
     * 変更対象選択ButtonGroupPanel 設定
     * @return ButtonGroupPanel
     */
    public ButtonGroupPanel getKekkaHanteiGroupPanel() {
        if (changeTargetGroupPanel == null) {
            changeTargetGroupPanel = new ButtonGroupPanel();
            changeTargetGroupPanel.setLocation(new Point(6, 15));
            changeTargetGroupPanel.setSize(new Dimension(288, 50));
            changeTargetGroupPanel.add(getChangeSyozkCheckBox(), null);
            // Without the installed system only the affiliation checkbox is offered, so the
            // request's curriculum flag keeps whatever the mapping leaves for an absent component.
            if (isInstallKyomuSystem()) {
                changeTargetGroupPanel.add(getChangeCrclmCheckBox(), null);
            }
            changeTargetGroupPanel.setName(MessageManager.getMessage("gksecrsu.label.update"));
            // Marked as required, and verify() includes this panel in the checks run before a
            // search.
            changeTargetGroupPanel.setInputRequired(true);
        }
        return changeTargetGroupPanel;
    }

    /**
     * カリキュラムコード
     * @return CCheckBox
     */
    protected CCheckBox getChangeCrclmCheckBox() {
        if (changeCrclmCheckBox == null) {
            changeCrclmCheckBox = new CCheckBox();
            changeCrclmCheckBox.setSize(new Dimension(196, 21));
            changeCrclmCheckBox.setLocation(new Point(3, 26));
            changeCrclmCheckBox.setMessage("gksecrsu.checkbox.crclm");
            // The mapping name ties this checkbox to the request's crclmCheckBox property, which
            // isCrcUpdateFlgOn reads after a search.
            changeCrclmCheckBox.setMappingPropertyName("crclmCheckBox");
            changeCrclmCheckBox.setCheckedValue(true);
            changeCrclmCheckBox.setUncheckedValue(false);
            // Selected by default; clear() selects it again after resetting the screen, so a reset
            // always returns to updating both fields.
            changeCrclmCheckBox.setSelected(true);
        }
        return changeCrclmCheckBox;
    }

    /**
     * 所属コード
     * @return CCheckBox
     */
    protected CCheckBox getChangeSyozkCheckBox() {
        if (changeSyozkCheckBox == null) {
            changeSyozkCheckBox = new CCheckBox();
            changeSyozkCheckBox.setSize(new Dimension(196, 21));
            changeSyozkCheckBox.setLocation(new Point(3, 3));
            changeSyozkCheckBox.setMessage("gksecrsu.checkbox.syozk");
            // Maps to the request's syozkCheckBox property, which isSyozkUpdateFlgOn reads to
            // decide whether the affiliation combo boxes are enabled and checked.
            changeSyozkCheckBox.setMappingPropertyName("syozkCheckBox");
            changeSyozkCheckBox.setCheckedValue(true);
            changeSyozkCheckBox.setUncheckedValue(false);
            // Selected by default, and clear() restores that state.
            changeSyozkCheckBox.setSelected(true);
        }
        return changeSyozkCheckBox;
    }

    /**
     * 学生情報入力設定
     * @return GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 所属基本の設定
     * @return CPanel
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setSize(new Dimension(304, 205));
            syozkBasePanel.setLocation(new Point(9, 102));
            syozkBasePanel.setTitleLetterMessage("gksecrsu.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属毎の設定
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学籍詳細設定
     * @return CPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new Dimension(304, 205));
            gakseSyosaiPanel.setLocation(new Point(319, 102));
            gakseSyosaiPanel.setTitleLetterMessage("gksecrsu.title.details");
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 学生年次詳細設定
     * @return GakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
            // The grade is required and offers no blank first entry. Its code lands in the request
            // and execFindButton shows its name in the result tab.
            gakseGradePanel.getGradeCdComboBox().setInputRequired(true);
            gakseGradePanel.getGradeCdComboBox().setDisplayFirstEmptyItem(false);
        }
        return gakseGradePanel;
    }

    /**
     * 学生在籍詳細
     * @return GakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 70));
            // Switches off the five options set through setTaigakEnable, setTensekEnable,
            // setHiZaisekiEnable, setJyosekEnable and setSotgyoEnable, so those choices cannot be
            // picked as search conditions here.
            gakseZaisekiPanel.setTaigakEnable(false);
            gakseZaisekiPanel.setTensekEnable(false);
            gakseZaisekiPanel.setHiZaisekiEnable(false);
            gakseZaisekiPanel.setJyosekEnable(false);
            gakseZaisekiPanel.setSotgyoEnable(false);
        }
        return gakseZaisekiPanel;
    }

    /**
     * 学生グループ基本設定
     * @return CPanel
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            gakseGroupBasePanel.setSize(new Dimension(304, 72));
            gakseGroupBasePanel.setLocation(new Point(9, 310));
            gakseGroupBasePanel.setTitleLetterMessage("gksecrsu.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * 学生グループ設定
     * @return GakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 拡張検索パネル設定
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended search panel is bound to the TABLE_GAKSE table kind and is also checked
            // by verify().
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 102));
            extendFindPanel.setSize(new Dimension(304, 280));
            extendFindPanel.setTitleLetterMessage("gksecrsu.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 学生異動補習基本設定
     * @return CPanel
     */
    protected CPanel getCrsuBasePanel() {
        if (crsuBasePanel == null) {
            crsuBasePanel = new CPanel();
            crsuBasePanel.setBevelBorder(true);
            // The result tab holds the info box, the select-all and deselect-all buttons, the
            // student table, the bulk-modify box and the execute button.
            crsuBasePanel.add(getHanuInfoPanel(), null);
            crsuBasePanel.add(getAllSelectBtn(), null);
            crsuBasePanel.add(getAllKaijyoBtn(), null);
            crsuBasePanel.add(getCrclumCourseListPanel(), null);
            crsuBasePanel.add(getHanuAllModPanel(), null);
            crsuBasePanel.add(getUpdateButton(), null);
        }
        return crsuBasePanel;
    }

    /**
     * ＃補習情報パネル設定
     * @return CPanel
     */
    protected CPanel getHanuInfoPanel() {
        if (crsuPanel == null) {
            risyuNenItemLabel = new CItemLabel();
            risyuNenItemLabel.setLocation(new Point(7, 15));
            risyuNenItemLabel.setMessage("gksecrsu.ilabel.grade");
            // risyunenValue stays empty until execFindButton writes the grade name taken from the
            // search request into it.
            risyunenValue = new CLabel();
            risyunenValue.setSize(new Dimension(213, 21));
            risyunenValue.setLocation(new Point(94, 15));
            crsuPanel = new CPanel();
            crsuPanel.setSize(new Dimension(399, 42));
            crsuPanel.setLocation(new Point(9, 11));
            crsuPanel.setTitleLetterMessage("gksecrsu.title.details");
            crsuPanel.add(risyunenValue, null);
            crsuPanel.add(risyuNenItemLabel, null);
        }
        return crsuPanel;
    }

    /**
     * 学生異動補習リスト設定
     * @return CPanel
     */
    protected CPanel getCrclumCourseListPanel() {
        if (crclumCourseListPanel == null) {
            crclumCourseListPanel = new CPanel();
            crclumCourseListPanel.setSize(new Dimension(927, 328));
            crclumCourseListPanel.setLocation(new Point(9, 59));
            crclumCourseListPanel.add(getCrclumCourseListScrollPane(), null);
            crclumCourseListPanel.add(getCrclumCourseListHeaderPanel(), null);
        }
        return crclumCourseListPanel;
    }

    /**
     * ＃全補習変更Panel
     * @return CPanel
     */
    protected CPanel getHanuAllModPanel() {
        if (crsuAllModPanel == null) {
            crsuAllModPanel = new CPanel();
            crsuAllModPanel.setSize(new Dimension(927, 81));
            crsuAllModPanel.setLocation(new Point(9, 427));
            // The title key depends on the install check, just like the result tab title.
            crsuAllModPanel.setTitleLetterMessage(getHanuAllModPanelTitle());
            crsuAllModPanel.add(getSyozkLabel(), null);
            crsuAllModPanel.add(getAllSyozkComboBox(), null);
            // The bulk curriculum label and input are added only when installed, so
            // getAllCrclumcdPanel is reached on that path alone. Code guarded by
            // isInstallKyomuSystem still creates the panel lazily if it needs it.
            if (isInstallKyomuSystem()) {
                crsuAllModPanel.add(getCrclumLabel(), null);
                crsuAllModPanel.add(getAllCrclumcdPanel(), null);
            }
            crsuAllModPanel.add(getAllModButton(), null);
        }
        return crsuAllModPanel;
    }

    /**
     * 補習パネルのタイトルを取得する。
     * @return 補習パネルのタイトル
     */
    protected String getHanuAllModPanelTitle() {
        if (isInstallKyomuSystem()) {
            return "gksecrsu.title.supplementeinfo";
        } else {
            return "gksecrsu.title.supplementeinfosyozk";
        }
    }

    /**
     * ＃所属ラベル設定
     * @return CItemLabel
     */
    protected CItemLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CItemLabel();
            syozkLabel.setLocation(new Point(7, 24));
            syozkLabel.setMessage("gksecrsu.label.newsyozk");
        }
        return syozkLabel;
    }

    /**
     * ＃カリキュラムラベル設定
     * @return CItemLabel
     */
    protected CItemLabel getCrclumLabel() {
        if (crclumLabel == null) {
            crclumLabel = new CItemLabel();
            crclumLabel.setLocation(new Point(7, 51));
            crclumLabel.setMessage("gksecrsu.label.newcrclum");
        }
        return crclumLabel;
    }

    /**
     * 検索ボタン設定
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(782, 511));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The search runs only if the condition panels pass verify; otherwise the
                    // collected messages are shown in an error dialog.
                    if (verify(getMessageViewer())) {
                        execFindButton();
                    } else {
                        SwingUtil.showErrorInfoDialog(GkseCrsuPanel.this);
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * 実行ボタンVerify
     * @param messageViewer
     * @return boolean
     */
    protected boolean updateVerify(MessageViewer messageViewer) {
        // Every row of the last search is checked, not only the checked rows. All problems are
        // collected before returning, so the user sees every error at once.
        boolean allResult = true;
        // 必須Result
        boolean updateIndispensable = true;
        boolean crclumcdExistedResult = true;
        messageViewer.clear();

        // Rows are walked in view order, and modelIndex maps each one to the matching entry of
        // gakseList so the message names the right student number.
        for (int row = 0; gakseList.size() > row; row++) {
            String checkGakseGaksekno = gakseList.get(getCrclumCourseListTable().modelIndex(row)).getGaksekno();

            // 未登録のカリキュラムコードが入力された場合、エラーとする。
            if (isInstallKyomuSystem() && !isInputedCrclumcdExisted(row)) {
                crclumcdExistedResult &= false;
                if (messageViewer != null) {
                    MessageUtil.addErrorMessage(messageViewer,
                            getXRowsCrclumcdPanel(row).getCrclumcdTextField(),
                            MessageManager.getMessage("gksecrsu.msg.nocrclm", checkGakseGaksekno));
                }
            }

            // 所属には必須チェックがないから、必須に選択に行く
            if (getXRowsComboBox(row).getSelectedIndex() == 0 && isSyozkUpdateFlgOn()) {
                updateIndispensable = false;
                MessageUtil.addErrorMessage(messageViewer,
                        getXRowsComboBox(row),
                        MessageManager.getMessage("gksecrsu.msg.indispensableSyozk", checkGakseGaksekno));
            }


            // 教務有り 　カリキュラムコードに入れてないかつカリキュラムコード更新フラッグがOn
            if (isInstallKyomuSystem()
                    && !isCrclumcdInputed(row)
                    && isCrcUpdateFlgOn()) {
                updateIndispensable = false;
                MessageUtil.addErrorMessage(messageViewer,
                        getXRowsCrclumcdPanel(row).getCrclumcdTextField(),
                        MessageManager.getMessage("gksecrsu.msg.indispensableCrclm", checkGakseGaksekno));
            }
        }

        // Both partial results must be true, so a single failing row blocks the update.
        allResult &= crclumcdExistedResult;
        allResult &= updateIndispensable;
        return allResult;
    }

    /**
     * 未登録のカリキュラムコードが入力されていないかチェックを行う。
     * @return true:未登録のコードが入力されていない、false:未登録のコードが入力されている
     */
    public boolean isInputedCrclumcdExisted(int row) {
        // A row counts as unknown only when a code was typed and the panel shows either no name or
        // the "nodata" message. For example, typing a code the panel cannot resolve makes
        // getCrcnamR return that message, and the result is false. An empty input stays true.
        boolean itExists = true;
        if (isCrclumcdInputed(row)
                && (StringUtil.isEmpty(getXRowsCrclumcdPanel(row).getCrcnamR())
                    || MessageManager.getMessage("crclumcdpanel.error.nodata").equals(getXRowsCrclumcdPanel(row).getCrcnamR()))) {
            itExists = false;
        }
        return itExists;
    }

    /**
     * カリキュラムが入力されているかチェックを行う。
     * @return true:入力されている false:入力されていない。
     */
    public boolean isCrclumcdInputed(int row) {
        // Reads column 7 of the given view row, so callers must only use it in the installed,
        // eight-column layout.
        return StringUtil.notEmpty(getXRowsCrclumcdPanel(row).getCrclmcd());
    }

    /**
     * 検索ボタン
     */
    protected void execFindButton() {
        // 執り合えず2ページを　使用不能に
        getMainTabbedPane().setEnabledComponent(getCrsuBasePanel(), false);
        // Both later tabs are disabled first, so an empty or failed search does not leave stale
        // results reachable.
        getMainTabbedPane().setEnabledComponent(getCrsuExcutePanel(), false);
        getMessageViewer().clear();
        // findGakseList also replaces the stored request, so the flag methods reflect this search
        // even when it returns nothing.
        List<GakseResponse> gakseResponseList = findGakseList();
        // With no hits an error is attached to the condition panel and the method stops, leaving
        // gakseList and the table as they were.
        if (gakseResponseList.size() == 0) {
            // エラーメッセージ
            addErrorMessage(getConditionPanel(), MessageManager.getMessage(getLocale(), "gksecrsu.msg.nonresulterror"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索結果が設定されたメイン検索結果制限数を超えている場合、警告メッセージを表示する。
        if (!this.findResultLimitter.adjust(gakseResponseList)) {
            addWarnMessage(null, "excess.error.message", new Object[]{this.findResultLimitter.getFindMaxCount()});
        }

        // gakseList is replaced before the table is loaded, because the row helpers and the
        // per-row operators index into it.
        gakseList = gakseResponseList;
        // crsuGkseListCountLabel exists by now because the header panel was built while the result
        // tab was created during construction.
        crsuGkseListCountLabel.setMessageWithParams("gksecrsu.title.findresult", gakseList.size());
        // Clearing the result tab first wipes the bulk inputs and previous row state before the
        // new list is loaded.
        SwingUtil.clearState(getCrsuBasePanel());
        getCrclumCourseListTable().clear();
        // Loading the list rebuilds the rows; the combo box and curriculum panel columns are
        // produced by the operators set up in getCrclumCourseListTable.
        getCrclumCourseListTable().setDataList(gakseList);

        // 必要のものをEnable　設定
        setEnabledTrueOrFalse();

        // 学生年次内容　設定
        risyunenValue.setText(CodeUtil.getCodnamC(KubunCommon.CODE_GRADE, request.getGradeCd()));
        getMainTabbedPane().setEnabledComponent(getCrsuBasePanel(), true);
        // The result tab is enabled and brought to the front only after a search that returned
        // rows.
        getMainTabbedPane().setSelectedComponent(getCrsuBasePanel());
    }

    /**
     * 設定によって、ComboBox ，核カリキュラムPanelを可否の操作
     */
    public void setEnabledTrueOrFalse() {
        // ＃所属　設定
        getAllSyozkComboBox().setEnabled(true);
        if (!isSyozkUpdateFlgOn()) {
            // 一括所属変更コンボボックス
            getAllSyozkComboBox().setEnabled(false);
            // 学生所属コンボボックス
            for (int i = 0; crsuGakseCount > i; i++) {
                getXRowsComboBox(i).setEnabled(false);
            }
        }
        // 教務  設定
        if (isInstallKyomuSystem()) {
            // ＃カリキュラムパネル設定
            getAllCrclumcdPanel().setEnabledAllComponents(true);
            if (!isCrcUpdateFlgOn()) {
                // 一括カリキュラム変更パネル
                getAllCrclumcdPanel().setEnabledAllComponents(false);
                // 学生カリキュラムコード変更パネル
                for (int i = 0; crsuGakseCount > i; i++) {
                    getXRowsCrclumcdPanel(i).setEnabledAllComponents(false);
                }
            }
        }
    }

    /**
     * カリキュラムコード更新フラッグ
     *ONの場合true　OFFの場合false
     * @return boolean
     */
    public boolean isCrcUpdateFlgOn() {
        // Reads the request stored by the last search, so calling it before any search
        // dereferences a null request.
        return request.isCrclmCheckBox();
    }

    /**
     * 所属更新フラッグ
     *ONの場合true　OFFの場合false
     * @return boolean
     */
    public boolean isSyozkUpdateFlgOn() {
        // Like isCrcUpdateFlgOn, it depends on findGakseList having run at least once.
        return request.isSyozkCheckBox();
    }

    /**
     * カリキュラムリストテイブル
     * @return CListTable
     */
    protected CListTable<GakseResponse> getCrclumCourseListTable() {
        if (gkseCrsuListTable == null) {
            gkseCrsuListTable = new CListTable<GakseResponse>();
            gkseCrsuListTable.setSize(new Dimension(862, 273));
            gkseCrsuListTable.setLocation(new Point(54, 25));
            gkseCrsuListTable.setEnabled(true);
            gkseCrsuListTable.setOpaque(true);
            gkseCrsuListTable.setRequestFocusEnabled(true);
            gkseCrsuListTable.setColumnSelectionAllowed(false);
            gkseCrsuListTable.setShowGrid(true);
            gkseCrsuListTable.setShowHorizontalLines(true);
            gkseCrsuListTable.setShowVerticalLines(true);
            gkseCrsuListTable.setCellSelectionEnabled(false);
            // Single-row selection matters because the combo listener uses the table's selected
            // row to decide which row to update.
            gkseCrsuListTable.setRowSelectionAllowed(true);
            gkseCrsuListTable.setLocation(new Point(6, 44));
            gkseCrsuListTable.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            gkseCrsuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gkseCrsuListTable.setAutoResizeColumnWidth(false);
            gkseCrsuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Sorting and column reordering are off, which keeps the fixed column numbers used by
            // getXRowsCheckBox, getXRowsComboBox and getXRowsCrclumcdPanel pointing at the
            // intended cells.
            gkseCrsuListTable.setSortable(false);
            gkseCrsuListTable.getTableHeader().setReorderingAllowed(false);
            // Automatic resizing is turned off only for the wider eight-column layout; the widths
            // come from getColumnWidth in both cases.
            if (isInstallKyomuSystem()) {
                gkseCrsuListTable
                .setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            }

            // ＃項目設定
            gkseCrsuListTable.addItem("", new SelectCheckBoxOperator<GakseResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    return getTaisyoCheckBox();
                }
            });

            // Columns 1 to 3 show the student number, name and current affiliation name. With the
            // system installed, column 4 adds the current curriculum name.
            gkseCrsuListTable.addItem("gksecrsu.label.gaksekno", "gaksekno");
            gkseCrsuListTable.addItem("gksecrsu.label.shimeic", "shimeiC");
            gkseCrsuListTable.addItem("gksecrsu.label.oldsyozk", "szknamC");
            if (isInstallKyomuSystem()) {
                gkseCrsuListTable.addItem("gksecrsu.label.oldcrclum", "crcnamR");
            }
            // A fixed-text column that reads the same message for every row; it sits between the
            // old and new values.
            gkseCrsuListTable.addItem("", new DefaultPropertyOperator<GakseResponse>("") {
                @Override
                public Object getProperty(GakseResponse data) {
                    return MessageManager.getMessage("gksecrsu.label.vector");
                }
            });

            // The new-affiliation column is 6 when installed and 5 otherwise, matching
            // getCrcomboCol. Each call of getProperty builds a fresh combo box.
            gkseCrsuListTable.addItem("gksecrsu.label.newsyozk", new DefaultPropertyOperator<GakseResponse>() {
                @Override
                public Object getProperty(GakseResponse data) {
                    return createNewSyozkComboBox();
                }
            });

            if (isInstallKyomuSystem()) {
                // Column 7, present only when installed, holds a per-row curriculum code panel.
                // This is the column that CRCLUMCOL points at.
                gkseCrsuListTable.addItem("gksecrsu.label.newcrclum", new DefaultPropertyOperator<GakseResponse>() {
                    @Override
                    public Object getProperty(GakseResponse data) {
                        return createNewCrclumcd();
                    }
                });
            }
            // The width array must have as many entries as columns were added: eight when
            // installed, six otherwise.
            gkseCrsuListTable.setColumnWidth(getColumnWidth());
        }
        return gkseCrsuListTable;
    }

    /**
     * 教務システムデータ有無に応じた画面表示項目カラムサイズ（幅）を返す。
     * @return 学生一覧カラムサイズ配列（教務システムデータあり・なし）
     */
    protected int[] getColumnWidth() {
        // COLSIZE_KM_ON has eight widths and COLSIZE_KM_OFF has six, one for each column added in
        // getCrclumCourseListTable under the same install check.
        if (isInstallKyomuSystem()) {
            return COLSIZE_KM_ON;
        } else {
            return COLSIZE_KM_OFF;
        }
    }

    /**
     * チェックフラグONのrow
     * @return チェックフラグONのrowのintのlist
     */
    public List<Integer> getCheckflgOnRows() {
        // Collects view row numbers whose column 0 checkbox is ticked. The allModButton loop
        // passes them to setCrclumcdToAll and setSyozkToAll, which look up gakseList through
        // modelIndex.
        List<Integer> checkflgOnRows = new ArrayList<Integer>();
        for (int row = 0; row < gakseList.size(); row++) {
            if (getXRowsCheckBox(row).isSelected()) {
                checkflgOnRows.add(row);
            }
        }
        return checkflgOnRows;
    }

    /**
     * 新しいカリキュラムPanel
     * @return　CrclumcdPanel
     */
    public CrclumcdPanel createNewCrclumcd() {
        // The newCrclumcd field only ever holds the panel built most recently. The text flag
        // follows the curriculum flag of the last search.
        newCrclumcd = new CrclumcdPanel();
        newCrclumcd.setTextflg(isCrcUpdateFlgOn());
        return newCrclumcd;
    }

    /**
     * comboBoxの初期　設定
     * @return　BeanListComboBox<Syozk>
     */
    public BeanListComboBox<Syozk> createNewSyozkBaseComboBox() {
        BeanListComboBox<Syozk> comboBox = new BeanListComboBox<Syozk>();
        // Items show their szknamC name, and the mapping name "syozk" is the property that
        // getUpdateGakseList writes into each Gakse entity.
        comboBox.setPropertyNameForDisplay("szknamC");
        comboBox.setMappingToPropertyName("syozk");

        // The affiliation list is fetched once and then shared by the bulk combo box and every row
        // combo box. clear() does not reset it, so it keeps the year read from getRisyunen at
        // first use.
        if (allSyozkList == null) {
            // 所属情報検索結果
            SyozkAppService service = (SyozkAppService)
            ApplicationServiceRegistry.getServiceObject(SyozkAppService.class);
            FindSyozkListRequest syozkRequest = new FindSyozkListRequest();
            // 設定から、現在年度を取得
            syozkRequest.setNendo(getRisyunen());
            // The query asks for the current year's affiliations flagged for students with
            // TAISYOU_YES.
            syozkRequest.setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            allSyozkList = service.findSyozkList(syozkRequest);
        }

        comboBox.setBeanList(allSyozkList);
        return comboBox;
    }

    /**
     * 特定Rowの新しい所属comboBox 設置
     * @return　BeanListComboBox<Syozk>
     */
    public BeanListComboBox<Syozk> createNewSyozkComboBox() {
        BeanListComboBox<Syozk> comboBox = createNewSyozkBaseComboBox();
        // Row combo boxes start with a blank item at index 0 meaning "no change"; the bulk combo
        // box has no such item, which is why getAllChangeComboBoxIndex adds one.
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Automatic curriculum filling happens only on a selection, and only when the
                // system is installed and both update flags were on at search time.
                if (isInstallKyomuSystem()
                        // 選択状態　変更
                        && e.getStateChange() == ItemEvent.SELECTED
                        && isSyozkUpdateFlgOn()
                        // 「カリーキュラムコード」チェックボックス、「所属」チェックボックス いずれもONにした場合のみ適用。
                        && isCrcUpdateFlgOn()) {
                    int syozkIndex = getSelectedComboBoxIndex();
                    // Index 0 is either the blank item or the value getSelectedComboBoxIndex
                    // returns when no table row is selected; either way nothing is filled.
                    if (syozkIndex != 0) {
                        // 全修正ボタンでの一括設定が行われていない時
                        if (!isAllCheckflg()) {
                            // The row used is the table's currently selected row, not the combo
                            // box that raised the event. The default curriculum for that student's
                            // entry year and new affiliation goes into column 7, even when it is
                            // null.
                            Syozk syozk = getSyozkEntity(getCrclumCourseListTable().getSelectedRow());
                            GakseResponse gakse = getSelectedRowGkse(getCrclumCourseListTable().getSelectedRow());

                            String crclumcd = getAutoSetDefaultCrclumcd(gakse, syozk);
                            setAutoCrclumcdToCrclumcdPanel(getCrclumCourseListTable().getSelectedRow(), crclumcd);//#カリキュラムコード設置
                            getCrclumCourseListTable().repaint();
                        }
                    }
                }
            }
        });
        comboBox.setEnabled(isSyozkUpdateFlgOn());
        return comboBox;
    }

    /**
     * 全修正ボタンによる一括設定が行われたかどうかを返す。
     * @return　boolean
     */
    public boolean isAllCheckflg() {
        return allCheckflg;
    }

    /**
     * 全修正ボタンによる一括設定の有無を設定する。
     * @param allCheckflg
     */
    public void setAllCheckflg(boolean allCheckflg) {
        this.allCheckflg = allCheckflg;
    }

    /**
     * 指定行のカリキュラムコード入力欄にカリキュラムコードを設定する。
     * @param rowNo   行位置
     * @param crclumcd   カリキュラムコード
     */
    public void setAutoCrclumcdToCrclumcdPanel(int rowNo, String crclumcd) {
        // Writes into the column 7 panel of the given view row; callers use it only in the
        // installed layout.
        getXRowsCrclumcdPanel(rowNo).setCrclmcd(crclumcd);
    }

    /**
     * 設定されたのdefaultCrskkcdが取得
     * @param gakse
     * @param syozk
     * @return
     */
    public String getAutoSetDefaultCrclumcd(GakseResponse gakse, Syozk syozk) {
        // 学生の入学年度と所属に一致するカリキュラムの所属別設定を取得します。
        CrszkPK autoCrcRequest = new CrszkPK();
        // The lookup key combines the student's entry year with the affiliation's settiCd and its
        // five code levels. For example, a student entering in one year who picks an affiliation
        // finds its per-affiliation curriculum row for that year.
        autoCrcRequest.setNygkstnd(gakse.getNygkstnd());
        autoCrcRequest.setSettiCd(syozk.getComp_id().getSettiCd());
        autoCrcRequest.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
        autoCrcRequest.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
        autoCrcRequest.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
        autoCrcRequest.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
        autoCrcRequest.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
        Crszk crszk = ((CrszkAppService) ApplicationServiceRegistry.getServiceObject(CrszkAppService.class))
                .findUniqueCrszkByPrimaryKey(autoCrcRequest);
        // これとマッチング履歴データがいないと、null 入力
        if (crszk == null) {
            return null;
        } else {
            return crszk.getCrclumcd();
        }
    }

    /**
     * ComboBoxのIndex取得
     * @return　intのIndex
     */
    public int getSelectedComboBoxIndex() {
        int index = getCrclumCourseListTable().getSelectedRow();
        int syozkIndex = 0;
        // getSelectedRow gives -1 when no row is selected, and the method then reports 0, the same
        // value as the blank item.
        if (index != -1) {
            syozkIndex = getXRowsComboBox(index).getSelectedIndex();
        }
        return syozkIndex;
    }

    /**
     * 選択された所属取得
     * @return　Syozk
     */
    public Syozk getSyozkEntity(int row) {
        // Returns the bean selected in the given row's combo box.
        Syozk syozkEntity = getXRowsComboBox(row).getSelectedBean();
        return syozkEntity;
    }

    /**
     * 現在　選択されたrowのgaksekoも学生データを返す。
     * @return  GakseResponse
     */
    public GakseResponse getSelectedRowGkse(int row) {
        // The view row is turned into a model index before reading gakseList, because the list
        // follows model order.
        GakseResponse gakse = gakseList.get(getCrclumCourseListTable().modelIndex(row));
        return gakse;
    }

    /**
     * 学生異動補習対象検索実行
     * @return List<GakseResponse>
     */
    protected List<GakseResponse> findGakseList() {
        //条件によって、学生を検索する。

        this.request = new GakseCrsuFindRequest();
        // A fresh request is built on every search from only the condition panel's components; its
        // flag properties come from the two checkboxes.
        SwingUtil.mappingComponentsToRequest(request,
                getConditionPanel().getComponents());
        // The limiter writes its count into the request before the service is called;
        // execFindButton later checks the result against the same limiter.
        this.findResultLimitter.setCount(this.request);

        //条件から結果を取得する。
        return getGkseCrsuAppService().findGkseCrsuList(request);
    }

    /**
     * 学生異動補習 サービス取得
     * @return GkseCrsuAppService
     */
    protected GkseCrsuAppService getGkseCrsuAppService() {
        return (GkseCrsuAppService) ApplicationServiceRegistry
        .getServiceObject(GkseCrsuAppService.class);
    }

    /**
     * カリキュラムコードサービス取得
     * @return　CrclmAppService
     */
    protected CrclmAppService getCrclmAppService() {
        return (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }

    /**
     * 学生選択科目チェックサービス取得
     * @return　GakseSkksnCheckAppService
     */
    protected GakseSkksnCheckAppService getGakseSkksnCheckAppService() {
        return (GakseSkksnCheckAppService) ApplicationServiceRegistry.getServiceObject(GakseSkksnCheckAppService.class);
    }

    /**
     * リクエストへのマッピング
     *
     * @param <T> リクエストの実装クラス
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        logger.debug("リクエストへのマッピングを開始します。");
        // Unlike findGakseList, this maps every direct component of the whole panel into the
        // caller's request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        logger.debug("リクエストへのマッピングを完了しました。");
        return request;
    }

    /**
     * クリアボタン
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(698, 511));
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
     * クリアボタン設定
     */
    public void clear() {
        getMessageViewer().clear();
        // Clearing state resets every component, including the two update checkboxes, so their
        // default selected state is restored explicitly below.
        SwingUtil.clearState(getComponents());
        // カリキュラムコード更新フラグ
        if (isInstallKyomuSystem()) {
            // The curriculum checkbox is restored only when installed, matching
            // getKekkaHanteiGroupPanel, which only adds it then.
            getChangeCrclmCheckBox().setSelected(true);
        }

        // 所属更新フラグ
        getChangeSyozkCheckBox().setSelected(true);
        // 結果タブ・実行タブを使用不能に
        getMainTabbedPane().setEnabledComponent(getCrsuBasePanel(), false);
        // After a clear both later tabs are unreachable until the next successful search.
        getMainTabbedPane().setEnabledComponent(getCrsuExcutePanel(), false);
    }

    /**
     * カリキュラムコードリストScroll
     * @return CTableScrollPane
     */
    protected CTableScrollPane getCrclumCourseListScrollPane() {
        if (crclumCourseListScrollPane == null) {
            crclumCourseListScrollPane = new CTableScrollPane();
            crclumCourseListScrollPane.setSize(new Dimension(916, 294));
            crclumCourseListScrollPane.setLocation(new Point(5, 22));
            // The header panel with the hit count is added to the same list panel after this
            // scroll pane.
            crclumCourseListScrollPane.setViewportView(getCrclumCourseListTable());
        }
        return crclumCourseListScrollPane;
    }

    /**
     * 全選択ボタン
     * @return CButton
     */
    protected CButton getAllSelectBtn() {
        if (allSelectBtn == null) {
            allSelectBtn = new CButton();
            allSelectBtn.setLocation(14, 395);
            allSelectBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Ticks column 0 in every table row, then repaints so the checkbox cells show
                    // the new state.
                    for (int row = 0; row < getCrclumCourseListTable()
                            .getRowCount(); row++) {
                        taisyoCheckBox = getXRowsCheckBox(row);
                        taisyoCheckBox.setSelected(true);
                    }
                    getCrclumCourseListTable().repaint();
                }
            });

        }
        return allSelectBtn;
    }

    /**
     * 解除ボタン設定
     * @return CButton
     */
    protected CButton getAllKaijyoBtn() {
        if (allKaijyoBtn == null) {
            allKaijyoBtn = new CButton();
            allKaijyoBtn.setLocation(new Point(131, 395));
            allKaijyoBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allKaijyoBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same loop as select-all, but unticks every row.
                    for (int row = 0; row < getCrclumCourseListTable().getRowCount(); row++) {
                        taisyoCheckBox = getXRowsCheckBox(row);
                        taisyoCheckBox.setSelected(false);
                    }
                    getCrclumCourseListTable().repaint();
                }
            });
        }
        return allKaijyoBtn;
    }

    /**
     * 学生学習パネルの設定
     * @return GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     *  全修正の一括変更所属コンボボックスのindex数取得
     *　index数を再調整(1から始まります。)】
     * @return int
     */
    public int getAllChangeComboBoxIndex() {
        //② [一括変更所属] にて、選択した所属カリキュラムコードに一括変更。
        return getAllSyozkComboBox().getSelectedIndex() + 1;
    }

    /**
     * 全修正ボタン設定
     * @return CButton
     */
    protected CButton getAllModButton() {
        if (allModButton == null) {
            allModButton = new CButton();
            allModButton.setLocation(new Point(506, 48));
            allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only when a row is ticked (and the bulk curriculum panel passes its checks,
                    // if installed) are values copied into the checked rows.
                    if (allModButtonVerify(getMessageViewer())) {
                        // The flag is set before any combo selection changes, so the row combo
                        // listener skips its own curriculum lookup while the loop runs.
                        setAllCheckflg(true);
                        for (int row : getCheckflgOnRows()) {
                            // カリキュラムコードが一括設定ありの場合は?、新所属カリキュラに合う設定
                            setCrclumcdToAll(row);
                            // 一括変更所属の変更
                            setSyozkToAll(row);
                            getCrclumCourseListTable().repaint();
                        }
                    } else {
                        SwingUtil.showErrorInfoDialog(GkseCrsuPanel.this);
                    }
                }
            });
        }
        return allModButton;
    }

    /**
     *  <li>・全修正ボタンが押下された際</li>
     *     <ul>
     *     <li>・対象リスト有無エラー
     *     <li>新カリキュラムコードの入力チェック（マスタ存在チェック、空チェック）
     *     <li>未登録のカリキュラムコードが入力されていないかチェックを行う。
     *     </ul>
     * @param messageViewer
     * @return　Result　boolean
     */
    public boolean allModButtonVerify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears earlier messages so only the results of this check are shown.
        messageViewer.clear();

        // ShowWarning対象リストない場合
        if (!isChecked()) {
            // With no ticked row a warning names the update target, and the result becomes false.
            MessageUtil.addWarnMessage(messageViewer,
                    getCrclumCourseListTable(),
                    MessageManager.getMessage("input.select.message", getTargetMessage()));
            result &= false;
        }
        // 一括変更カリキュラムコード　Verify
        if (isInstallKyomuSystem()) {
            // The bulk curriculum panel is checked only when installed, since it is only on the
            // screen then.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {
            getAllCrclumcdPanel() });
        }

        return result;
    }

    /**
     * 選択対象メッセージを取得する。
     * @return 選択対象メッセージ
     */
    protected String getTargetMessage() {
        // Returns the message key naming what must be selected; the wording differs by install
        // state.
        if (isInstallKyomuSystem()) {
            return "gksecrsu.label.updatetarget";
        } else {
            return "gksecrsu.label.updatetargetsyozk";
        }
    }

    /**
     * Criteria
     *  選択状態があるかないか判断する。
     * @return boolean
     */
    protected boolean isChecked() {
        for (int i = 0; i < getCrclumCourseListTable().getRowCount(); i++) {
            // Column 0 holds each row's CCheckBox, so the cast holds; the loop stops at the first
            // ticked row.
            if (((CCheckBox) getCrclumCourseListTable().getValueAt(i, 0)).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     *  カリキュラムコードが一括設定ありの場合、新カリキュラムコードに一括設定ありの場合は新所属カリキュラムコードに合う設定。
     *  カリキュラムコード一括チェックがOnの場合、カリキュラムコードパネルに代替まして設置する。
     * @param row
     */
    public void setCrclumcdToAll(int row) {
        if (isInstallKyomuSystem()) {
            // An empty bulk code leaves the row's own curriculum code untouched.
            if (!StringUtil.isEmpty(getAllCrclumcdPanel().getCrclmcd())) {
                setAutoCrclumcdToCrclumcdPanel(row, getAllCrclumcdPanel().getCrclmcd());
            }
        }
    }

    /**
     * //② [一括変更所属] にて、選択した所属カリキュラムコードに一括変更。
     *  一括変更所属インデックス！=0(Indexは0だと無選択)　所属更新フラグがOnの場合、選択した所属を設定する。
     *  一括変更カリキュラムコードが未入力の場合は、新カリキュラムコードを所属選択と合う設定。
     * @param row
     */
    public void setSyozkToAll(int row) {
        // getAllChangeComboBoxIndex adds one to the bulk combo box index to line it up with row
        // combo boxes that have an extra blank item. For example, bulk index 2 selects row index
        // 3, which is the same affiliation. If the bulk box reports -1 for no selection, the sum
        // is 0 and nothing changes.
        if (getAllChangeComboBoxIndex() != 0) {
            // The row combo box is changed only when the affiliation flag is on; otherwise the row
            // keeps its current choice.
            if (isSyozkUpdateFlgOn()) {
                getXRowsComboBox(row).setSelectedIndex(getAllChangeComboBoxIndex());
            }
            // (教務システムが存在し) かつ、カリキュラムコード更新フラグ・所属更新フラグがONにされた上で処理実行された時のみ設定。
            if (isInstallKyomuSystem() && isSyozkUpdateFlgOn() && isCrcUpdateFlgOn()) {
                // 補習共通.処理概要(コンボボックス更新時)に則る。
                if (StringUtil.isEmpty(getAllCrclumcdPanel().getCrclmcd())) {
                    Syozk syozk = getAllSyozkComboBox().getSelectedBean();
                    GakseResponse gakse = getSelectedRowGkse(row);
                    String crclumcd = getAutoSetDefaultCrclumcd(gakse, syozk);
                    if (!StringUtil.isEmpty(crclumcd)) {
                        setAutoCrclumcdToCrclumcdPanel(row, crclumcd);
                    }
                }
            }
        }
    }

    /**
     * 実行ボタン
     * @return　CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(786, 516));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // updateVerify has to pass before any dialog is shown; its messages are
                    // cleared only after success.
                    if (updateVerify(getMessageViewer())) {
                        getMessageViewer().clear();
                        // 確認　ダイアログメッセージ
                        int result = -1;
                        // Chooses the confirmation text by checking whether every current elective
                        // is still offered under the new curricula. The warning text is used when
                        // any student would lose an elective.
                        if (isOldCrskkInNewCrskk()) {
                            //元の選択科目が新カリキュラムにも存在しているか？ Yes
                            //更新します。よろしいでしょうか？
                            result = JOptionPane.showConfirmDialog(getCrsuBasePanel(),
                                    MessageManager.getMessage("gksecrsu.update.message"),
                                    MessageManager.getMessage(getLocale(), "gksecrsu.update.title"),
                                    JOptionPane.YES_NO_OPTION);
                        } else {
                            //元の選択科目が新カリキュラムにも存在しているか？ No
                        	//選択科目が新カリキュラムに存在しないものがあります。更新します。よろしいでしょうか？
                            result = JOptionPane.showConfirmDialog(getCrsuBasePanel(),
                                    MessageManager.getMessage("gksecrsu.update.message.notInNewCrskk"),
                                    MessageManager.getMessage(getLocale(), "gksecrsu.update.title"),
                                    JOptionPane.YES_NO_OPTION);
                        }

                        // Ok押下された場合
                        if (result == JOptionPane.OK_OPTION) {
                            updateSyozkCrclmAction();
                        }
                    } else {
                        SwingUtil.showErrorInfoDialog(GkseCrsuPanel.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 元の選択科目が新カリキュラムにも存在しているか？  判断処理
     * ・元の選択科目が新カリキュラムにも存在しているか？
     * 教務システム有・カリキュラムコードのチェックがON
     *   1.学生学籍選択科目情報を元に、指定のカリキュラムコードでの選択科目を取得
     * 2.上記1で取得されたでデータリストから選択科目コードを取得
     * 3.新カリキュラムコードに存在する選択科目コードのみを取得
     * 4.上記2と 上記3を比較し、どちらにも存在する場合、true、それ以外の場合、falseを返す。
     * @return boolean
     */
    protected boolean isOldCrskkInNewCrskk() {
        // Without the installed system or the curriculum flag there is nothing to compare, so the
        // method returns true.
        if (isInstallKyomuSystem() && isCrcUpdateFlgOn()) {
            // Every row of the last search is checked, including unticked ones. Each row costs one
            // student lookup plus one curriculum elective lookup.
            for (int row = 0; gakseList.size() > row; row++) {
                GakseResponse updateGakseResponse = (GakseResponse) gakseList.get(getCrclumCourseListTable().modelIndex(row));
                //学生基本情報を取得
                Gakse updateGakse = getGakseSkksnCheckAppService().findGakseInfoByPrimaryKey(updateGakseResponse.getGakseId());
                //1.選択科目情報を取得
                List<Skksn> skksnList = new ArrayList<Skksn>(updateGakse.getSkksns());
                //選択科目が存在しない場合、MATCHと見なす
                if(skksnList.size() == 0) {
                    // A student with no electives can lose nothing, so the row counts as a match.
                    continue;
                }
                //2.選択科目情報をリスト化
                List<String> skksnGakskkcdList = new ArrayList<String>();
                for(Skksn skksn : skksnList) {
                    skksnGakskkcdList.add(skksn.getComp_id().getGakskkcd());
                }
                //3．新カリキュラム上の選択科目を取得
                String crclumcd = getXRowsCrclumcdPanel(row).getCrclmcd();
                // Fetches the electives defined for the code typed in the row's column 7 panel.
                List<Crskk> crskkList = getGakseSkksnCheckAppService().findCrskkByCrclmcd(crclumcd);
                //4．比較
                List<String> crskkGakskkcdList = new ArrayList<String>();
                for(Crskk crskk : crskkList) {
                    crskkGakskkcdList.add(crskk.getComp_id().getGakskkcd());
                }
                for(String skksnGakskkcd : skksnGakskkcdList) {
                    // The first elective code missing from the new curriculum's list ends the
                    // whole check with false. For example, a student holding codes A and B against
                    // a curriculum offering only A returns false.
                    if(!crskkGakskkcdList.contains(skksnGakskkcd)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 所属・カリキュラムコード変更サービス実行
     */
    public void updateSyozkCrclmAction() {
        // Any exception during the batch start is logged here and not rethrown, so the tabs keep
        // whatever state they had reached.
        try {
            // ■ テイブルの内容初期化、非表示の実行中のRow初期化
            getCrsuExcutePanel().clear();
            // ■ バッチ実行
            getCrsuExcutePanel().startPreview(
                    getGkseCrsuAppService().executeBatch(getGkseCrsuUpdateRequest()));
            // ■ 実行タブ　選択
            getMainTabbedPane().setEnabledComponent(getCrsuExcutePanel(), true);
            // The execute tab is shown and the result tab is disabled, so the same rows cannot be
            // submitted again without a new search.
            getMainTabbedPane().setSelectedComponent(getCrsuExcutePanel());
            // 執り合えず結果画面使用不能。
            getMainTabbedPane().setEnabledComponent(getCrsuBasePanel(), false);
        } catch (Exception ex) {
            logger.error(ex, "所属・カリキュラム変更中にエラーが発生しました。");
            // 特別に考えない
        }
    }

    /**
     * 学生異動補習更新　リクエスト取得
     * @return　GakseCrsuUpdateRequest
     */
    public GakseCrsuUpdateRequest getGkseCrsuUpdateRequest() {
        GakseCrsuUpdateRequest updateRequest = new GakseCrsuUpdateRequest();
        updateRequest.setGakseList(getUpdateGakseList());
        // Both flags come from the last search's request, not from the checkboxes as they are now.
        updateRequest.setSyozkUpdateFlg(isSyozkUpdateFlgOn());
        updateRequest.setCrclmUpdateFlg(isCrcUpdateFlgOn());
        return updateRequest;
    }

    /**
     * 直す対象学生LIST取得
     * @return List<Gakse>
     */
    public List<Gakse> getUpdateGakseList() {
        // Only rows with a selected affiliation or, when installed, a typed curriculum code are
        // sent. Because && binds tighter than ||, the curriculum part is evaluated only when
        // installed.
        List<Gakse> requestGakseList = new ArrayList<Gakse>();
        for (int row = 0; gakseList.size() > row; row++) {
            // カリキュラムコード入力済み、または所属選択済みの行が対象
            if (isInstallKyomuSystem() && isCrclumcdInputed(row) || getXRowsComboBox(row).getSelectedIndex() != 0) {
                GakseResponse updateGakseResponse = (GakseResponse) gakseList.get(getCrclumCourseListTable().modelIndex(row));
                // Each sent student is reloaded by id, and the row's changes are applied to that
                // fresh entity.
                Gakse updateGakse = getGkseCrsuAppService().findGakseInfoByPrimaryKey(updateGakseResponse.getGakseId());
                if (getXRowsComboBox(row).getSelectedIndex() != 0) {
                    // Mapping the row combo box writes its selected bean into the entity's "syozk"
                    // property, the name set in createNewSyozkBaseComboBox.
                    SwingUtil.mappingComponentsToRequest(updateGakse, new Component[] { getXRowsComboBox(row) });
                }
                // 教務有りの場合のみ
                if (isInstallKyomuSystem() && isCrclumcdInputed(row)) {
                    String crclumcd = getXRowsCrclumcdPanel(row).getCrclmcd();
                    Crclm crclm = getCrclmAppService().findUniqueCrclmByPrimaryKey(crclumcd);
                    //null場合は、パネル側で「NoData」が表示されるので想定外データ
                    if (crclm != null) {
                        updateGakse.setCrclm(crclm);
                    }
                }
                requestGakseList.add(updateGakse);
            }
        }
        return requestGakseList;
    }

    /**
     * 改行に新カリキュラムコード取得
     * @param row
     * @return　CrclumcdPanel
     */
    public CrclumcdPanel getXRowsCrclumcdPanel(int row) {
        // Column 7 exists only in the installed, eight-column layout, so callers check
        // isInstallKyomuSystem first.
        return (CrclumcdPanel) getCrclumCourseListTable().getValueAt(row,
                CRCLUMCOL);
    }

    /**
     * 行に対応したComboBoxを取得する。
     * @param row 行位置
     * @return 対応するComboBox
     */
    @SuppressWarnings("unchecked")
    public BeanListComboBox<Syozk> getXRowsComboBox(int row) {
        // The column is chosen by getCrcomboCol, so this matches the table only while the install
        // check gives the same answer as when the table was built.
        return (BeanListComboBox<Syozk>) getCrclumCourseListTable().getValueAt(row, getCrcomboCol());
    }

    /**
     * コンボボックスのカラムを算出
     * @return Rowに対応したComboBoxの取得
     */
    protected int getCrcomboCol() {
        // 6 in the eight-column layout and 5 in the six-column layout, the position of the
        // new-affiliation column in each.
        if (isInstallKyomuSystem()) {
            return CRCOMBOCOL_KM_ON;
        } else {
            return CRCOMBOCOL_KM_OFF;
        }
    }

    /**
     * 選択状態のCheckBox取得
     * @param row
     * @return CCheckBox
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Column 0 is always the selection checkbox, in both layouts.
        return (CCheckBox) getCrclumCourseListTable().getValueAt(row, 0);
    }

    /**
     * 学生異動補習カラムヘッダーパネル設定
     * @return　CPanel
     */
    protected CPanel getCrclumCourseListHeaderPanel() {
        if (crclumCourseListHeaderPanel == null) {
            // 学生リスト総合ラベル
            crsuGkseListCountLabel = new CLabel();
            crsuGkseListCountLabel.setSize(new Dimension(253, 11));
            crsuGkseListCountLabel.setLocation(new Point(5, 4));
            crclumCourseListHeaderPanel = new CPanel();
            crclumCourseListHeaderPanel.setSize(new Dimension(261, 18));
            crclumCourseListHeaderPanel.setLocation(new Point(5, 3));
            crclumCourseListHeaderPanel.add(crsuGkseListCountLabel, null);
        }
        return crclumCourseListHeaderPanel;
    }

    /**
     * 対象CheckBox
     * @return CCheckBox
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A new checkbox is created on every call, so each table row gets its own; the field ends
        // up holding the one created last.
        taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(29, 21));
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return taisyoCheckBox;
    }

    /**
     * Verify
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Clears old messages, then checks the student number, curriculum, grade, update-target
        // and extended search panels together.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getGakseknoVariousPanel(), getCrclumcdVariousPanel(),
                getGakseGradePanel(), getKekkaHanteiGroupPanel(), getExtendFindPanel()});
    }

    /**
     * 条件パネルが存在する時の結果取得
     * @return　booleanの結果
     */
    protected boolean isConditionPanelSelected() {
        // Index 0 is the find tab, since getMainTabbedPane adds it first.
        if (getMainTabbedPane().getSelectedIndex() == 0) {
            return true;
        }
        return false;
    }

    /**
     * カリキュラムコード変更コード入力欄
     * @return　CrclumcdVariousPanel
     */
    protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (crclumcdVariousPanel == null) {
            crclumcdVariousPanel = new CrclumcdVariousPanel();
            crclumcdVariousPanel.setLocation(93, 15);
        }
        return crclumcdVariousPanel;
    }

    /**
     * 全変更所属コンボボックス
     * @return　BeanListComboBox<Syozk>
     */
    protected BeanListComboBox<Syozk> getAllSyozkComboBox() {
        if (allSyozkComboBox == null) {
            // Shares the cached affiliation list but has no blank first item, which is the offset
            // that getAllChangeComboBoxIndex makes up for.
            allSyozkComboBox = createNewSyozkBaseComboBox();
            allSyozkComboBox.setDisplayFirstEmptyItem(false);
            allSyozkComboBox.setSize(new Dimension(406, 21));
            allSyozkComboBox.setLocation(new Point(94, 24));
        }
        return allSyozkComboBox;
    }

    /**
     * 新カリキュラムコード入力Panel
     * @return　CrclumcdPanel
     */
    protected CrclumcdPanel getAllCrclumcdPanel() {
        if (allCrclumcdPanel == null) {
            allCrclumcdPanel = new CrclumcdPanel();
            allCrclumcdPanel.setSize(new Dimension(366, 21));
            allCrclumcdPanel.setLocation(new Point(94, 51));
        }
        return allCrclumcdPanel;
    }

    /**
     * 履修年度取得
     * @return　intの履修年度
     */
    protected Integer getRisyunen() {
        EnvProperties env = UserManager.get().getEnv();
        // The year comes from the user's environment settings under UNYOU_GAKUMU; the affiliation
        // query uses it once, at the first combo box it builds.
        return (Integer) env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * 教務システムが存在するか判定する。
     * @return true：存在する、false：存在しない
     */
    protected boolean isInstallKyomuSystem() {
        // This is asked again on every call, and column layout, column numbers, tab titles and
        // validation all branch on it, so those parts only stay in line while it keeps returning
        // the same value.
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
    }

}
