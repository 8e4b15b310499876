/*
 * Drives a three-tab Swing screen for issuing student transfer records: an extraction-condition
 * tab, a tab listing the records found, and a print-preview tab. The find button runs findAction,
 * which verifies the inputs, maps the panel into a GkseIdkpRequest, and fetches results through
 * GkseIdkpAppService. It then fills the list tab and enables it. The print button runs
 * printAction, which checks the inputs and the selection and asks for confirmation. It then prints
 * through the same service and hands the returned process ID to the preview tab. Which tabs are
 * enabled marks how far the user has progressed, and both the saved-condition methods
 * (mappingPanelToXml, mappingPanelFromXml) and verifyInputState read that state.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.ui.swing;

import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.EditableIdoCodeNotEmptyBunsyocdFilter;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdoInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseJyusyPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.idkp.app.GkseIdkpAppService;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 「学籍異動票発行」パネルです。<br>
 */
public class GkseIdkpPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -1341591702112567801L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GkseIdkpPanel.class);

    /** 抽出条件入力タブのタブIndex */
    private static final int CONDITIONPANEL_INDEX = 0;

    /** 印刷対象者一覧タブのタブIndex */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /** タブ */
    private CTabbedPane baseTabbedPane;

    /** 抽出条件入力タブ */
    private CPanel conditionPanel;

    /** 発行日枠 */
    private CPanel hakkoDyBPanel;

    /** 発行日 */
    private GkseIdkpHakkoDyPanel hakkoDyPanel;

    /** 異動情報枠 */
    private GakseIdoInfoPanel gakseIdoInfoPanel;

    /** 基本情報枠 */
    private CPanel baseInfoPanel;

    /** 学籍番号 */
    private CItemLabel gakseknoItemLabel;

    /** 学籍番号（各種） */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 所属枠 */
    private CPanel syozkBPanel;

    /** 所属 */
    private SyozkPanel syozkPanel;

    /** 学籍グループ枠 */
    private CPanel gakseGroupBPanel;

    /** 学籍グループ */
    private GakseGroupPanel gakseGroupPanel;

    /** 詳細枠 */
    private CPanel detailInfoPanel;

    /** 学生年次 */
    private GakseGradePanel gakseGradePanel;

    /** 学年 */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 在籍区分 */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** 宛先情報枠 */
    private CPanel atesakiPanel;

    /** 住所有無区分 */
    private GakseJyusyPanel jyusyPanel;

    /** 敬称区分 */
    private GkseIdkpKeisyouPanel keisyouPanel;

    /** 拡張検索 */
    private ExtendFindPanel extendFindPanel;

    /** ソートパネル */
    private SortPanel sortPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 印刷対象者一覧タブ */
    private GkseIdkpIdoListPanel idoListPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** 印刷プレビュータブ */
    private PrintPreviewPanel printPreviewPanel;

    /** 検索結果 */
    private List<GkseIdkpFindResponse> idrrkList;

    /** 最大表示件数 */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクター。
     */
    public GkseIdkpPanel() {
        // All child components are built lazily through their getters, so construction only has to
        // trigger the chain that starts from the tabbed pane.
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        // getBaseTabbedPane creates the condition, list and preview tabs through their getters, so
        // the whole component tree exists once this call returns.
        add(getBaseTabbedPane(), null);
        setAutoscrolls(true);

        // The limiter is created here and is used by both findIdrrkList and findAction, so it must
        // exist before the first search.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * タブを取得します。
     * @return タブ
     */
    protected CTabbedPane getBaseTabbedPane() {
        // Every getter in this class follows the same create-once pattern, so repeated calls from
        // the actions and verifiers reuse one instance per field.
        if (baseTabbedPane == null) {
            baseTabbedPane = new CTabbedPane();
            baseTabbedPane.setLocation(new Point(1, 0));
            baseTabbedPane.setSize(new Dimension(950, 573));
            // The order of the addTab calls fixes the tab indices 0, 1 and 2. CONDITIONPANEL_INDEX
            // and TARGETLISTPANEL_INDEX, and the tab index passed to findAction and saved in
            // mappingPanelToXml, depend on this order.
            baseTabbedPane.addTab("gkseidkp.tabtitle.printcondition1", getConditionPanel());
            baseTabbedPane.addTab("gkseidkp.tabtitle.printcondition2", getIdoListPanel());
            baseTabbedPane.addTab("gkseidkp.tabtitle.printresult", getPreviewPanel());

            // 印刷対象者一覧と印刷プレビュータブを選択不可にしておく
            baseTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // At start only the condition tab can be used; findAction enables the list tab and
            // printAction enables the preview tab.
            baseTabbedPane.setEnabledComponent(getIdoListPanel(), false);
            baseTabbedPane.setEnabledComponent(getPreviewPanel(), false);

            // 抽出条件入力タブを選択しておく
            baseTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return baseTabbedPane;
    }

    /**
     * 抽出条件入力タブを取得します。
     * @return 抽出条件入力タブ
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Each frame added here is a direct child of the condition panel. verifyConditionPanel
            // checks exactly these children, and mappingPanelToXml maps only this panel, so a
            // frame added elsewhere would escape both.
            conditionPanel.add(getHakkoDyBPanel(), null);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getGakseIdoInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getAtesakiPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 発行日枠を取得します。
     * @return 発行日枠
     */
    protected CPanel getHakkoDyBPanel() {
        if (hakkoDyBPanel == null) {
            hakkoDyBPanel = new CPanel();
            // Layout is absolute: every component gets an explicit location and size relative to
            // its parent frame, with null constraints on add.
            hakkoDyBPanel.setLocation(new Point(9, 6));
            hakkoDyBPanel.setSize(new Dimension(288, 42));
            hakkoDyBPanel.setTitleLetterMessage("gkseidkp.title.hakkody");
            hakkoDyBPanel.add(getHakkoDyPanel(), null);
        }
        return hakkoDyBPanel;
    }

    /**
     * 発行日を取得します。
     * @return 発行日
     */
    protected GkseIdkpHakkoDyPanel getHakkoDyPanel() {
        if (hakkoDyPanel == null) {
            // The date field sits inside its titled frame at the same offset (6, 15) used by the
            // other single-field frames.
            hakkoDyPanel = new GkseIdkpHakkoDyPanel();
            hakkoDyPanel.setLocation(new Point(6, 15));
        }
        return hakkoDyPanel;
    }

    /**
     * 基本情報枠を取得します。
     * @return 基本情報枠
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 51));
            baseInfoPanel.setSize(new Dimension(459, 42));
            baseInfoPanel.setTitleLetterMessage("gkseidkp.title.baseinfo");

            // The student-number label is built inline rather than through its own getter, because
            // only this frame uses it.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("gkseidkp.ilabel.gaksekno");
            baseInfoPanel.add(gakseknoItemLabel, null);
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 学籍番号（各種）を取得します。
     * @return 学籍番号（各種）
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 異動情報枠を表すGakseIdoInfoPanelを取得します。
     * この処理で取得されるGakseIdoInfoPanelでは、以下の機能を有効にしています。
     * <ul>
     *   <li>異動コードの入力を必須にします。</li>
     *   <li>文書種別コードが設定されている異動コードのみ選択可能とします。</li>
     *   <li>異動除外情報を使用しません。</li>
     * </ul>
     * @return 異動情報枠を表すGakseIdoInfoPanel
     */
    protected GakseIdoInfoPanel getGakseIdoInfoPanel() {
        if (gakseIdoInfoPanel == null) {
            // After a search succeeds, findAction reads the selected transfer code from this panel
            // through getSelectedIdocdValue to label the list tab.
            gakseIdoInfoPanel = new GakseIdoInfoPanel(new EditableIdoCodeNotEmptyBunsyocdFilter(), true);
            gakseIdoInfoPanel.setLocation(new Point(9, 96));
            // 入力必須にする
            gakseIdoInfoPanel.setInputRequiredIdocd(true);
            // 異動除外情報は「無効」にする
            gakseIdoInfoPanel.setUnusedSingiKn(false);
        }
        return gakseIdoInfoPanel;
    }

    /**
     * 所属枠を取得します。
     * @return 所属枠
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 168));
            syozkBPanel.setSize(new Dimension(304, 205));
            syozkBPanel.setTitleLetterMessage("gkseidkp.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 所属を取得します。
     * @return 所属
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 詳細枠を取得します。
     * @return 詳細枠
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(319, 168));
            detailInfoPanel.setSize(new Dimension(304, 205));
            detailInfoPanel.setTitleLetterMessage("gkseidkp.title.detailinfo");
            detailInfoPanel.add(getGakseGradePanel(), null);
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
            detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 学生年次を取得します。
     * @return 学生年次
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学年を取得します。
     * @return 学年
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 在籍区分を取得します。
     * @return 在籍区分
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 拡張検索パネルを取得します。
     * <p>
     * 「検索パネル」を初期化し、返却します。<br>
     * </p>
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended-find panel is bound to the student table constant from KubunCommon.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 168));
            extendFindPanel.setSize(new Dimension(304, 205));
            extendFindPanel.setTitleLetterMessage("gkseidkp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 学籍グループ枠を取得します。
     * @return 学籍グループ枠
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 376));
            gakseGroupBPanel.setSize(new Dimension(304, 70));
            gakseGroupBPanel.setTitleLetterMessage("gkseidkp.title.gkgrp");
            gakseGroupBPanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 学籍グループを取得します。
     * @return 学籍グループ
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 宛先情報枠を取得します。
     * @return 宛先情報枠
     */
    protected CPanel getAtesakiPanel() {
        if (atesakiPanel == null) {
            atesakiPanel = new CPanel();
            atesakiPanel.setLocation(new Point(319, 376));
            atesakiPanel.setSize(new Dimension(304, 70));
            atesakiPanel.setTitleLetterMessage("gkseidkp.title.atesakiinfo");
            atesakiPanel.add(getJyusyPanel(), null);
            atesakiPanel.add(getKeisyouPanel(), null);
        }
        return atesakiPanel;
    }

    /**
     * 住所有無区分を取得します。
     * @return 住所有無区分
     */
    protected GakseJyusyPanel getJyusyPanel() {
        if (jyusyPanel == null) {
            jyusyPanel = new GakseJyusyPanel();
            jyusyPanel.setLocation(new Point(6, 15));
            // After this setup call, the combo box is adjusted so that it has no leading blank
            // item and requires a selection.
            jyusyPanel.setGakseGenJyusyucd();
            // 空白アイテムは表示しない
            jyusyPanel.getJyusyucdComboBox().setDisplayFirstEmptyItem(false);
            // 住所有無区分の選択は必須
            jyusyPanel.getJyusyucdComboBox().setInputRequired(true);
        }
        return jyusyPanel;
    }

    /**
     * 敬称区分を取得します。
     * @return 敬称区分
     */
    protected GkseIdkpKeisyouPanel getKeisyouPanel() {
        if (keisyouPanel == null) {
            keisyouPanel = new GkseIdkpKeisyouPanel();
            keisyouPanel.setLocation(new Point(6, 42));
        }
        return keisyouPanel;
    }

    /**
     * ソートパネルを取得します。
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(629, 376));
            sortPanel.setSize(new Dimension(304, 70));
            // The sort combo box is positioned inside the sort frame to fill almost its whole
            // width (287 of 304).
            sortPanel.getSortComboBox().setLocation(new Point(6, 15));
            sortPanel.getSortComboBox().setSize(new Dimension(287, 21));

            // Each SortItem pairs a sort key with a display label taken from MessageManager.
            SortItem item1 = new SortItem("gakse.gaksekno",
                MessageManager.getMessage("gkseidkp.sort.gaksekno"));
            SortItem item2 = new SortItem("gakse.syomeiK",
                MessageManager.getMessage("gkseidkp.sort.kana"));

            // Two choices are registered: student number alone, and kana name followed by student
            // number, so names that share a kana reading still come out in a fixed order.
            sortPanel.addSortItems(new SortItem[] {item1});
            sortPanel.addSortItems(new SortItem[] {item2, item1});
        }
        return sortPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            // Only the attribute is set here; the button's appearance comes from the framework's
            // CLEAR attribute.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The clear button delegates to clear, which resets the components and also
                    // the result list and tab state.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得します。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索アクションです。
     */
    protected void findAction() {
        // Pressing find moves to the list tab (index 1) when the search succeeds.
        findAction(Integer.valueOf(TARGETLISTPANEL_INDEX));
    }

    /**
     * 検索アクションです。<br>
     * @param tabIndex 遷移先のタブのインデックス
     */
    protected void findAction(Integer tabIndex) {
        // The message viewer and the result list are reset before verification, so a failed check
        // or an empty search never leaves results from an earlier run in idrrkList.
        getMessageViewer().clear();
        idrrkList = new ArrayList<GkseIdkpFindResponse>();

        // 入力チェックを行ないます。
        if (! verify(getMessageViewer())) {
            // verify chooses its checks by the selected tab, so when find is pressed on the
            // condition tab it checks the condition panel's components.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 検索を行ないます。
        idrrkList = findIdrrkList();

        // 検索結果が0件の場合、エラーメッセージを表示し、後の処理は行なわないようにします。
        if (idrrkList.size() == 0) {
            // With no hits, the screen returns to the condition tab and the list and preview tabs
            // are disabled before the no-result dialog appears.
            initializeTabs();
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }

        // 検索結果が最大件数を超えた場合、その旨告知します。
        if (! findResultLimitter.adjust(idrrkList)) {
            // When adjust returns false, a warning carrying the maximum count is added, but
            // processing continues, so the user still sees the list as adjust left it.
            addWarnMessage(null, "excess.error.message",
                findResultLimitter.getFindMaxCount());
        }

        // コントロールの初期化
        getIdoListPanel().clear();
        getIdoListPanel().setIdoName(
            CodeUtil.getCodnamR(KubunGakse.CODE_IDO, getSelectedIdocdValue()));
        // The count is read after adjust, so it matches the rows actually mapped into the table.
        getIdoListPanel().setResultCount(idrrkList.size());
        getIdoListPanel().mappingListTable(idrrkList);
        // The condition and list tabs are enabled, but the preview tab is disabled, so a preview
        // from an earlier print cannot be reached after the target list has changed.
        getBaseTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBaseTabbedPane().setEnabledComponent(getIdoListPanel(), true);
        getBaseTabbedPane().setEnabledComponent(getPreviewPanel(), false);

        // 次のタブを表示する
        getBaseTabbedPane().setSelectedIndex(tabIndex);
    }

    /**
     * 検索を行います。
     * @return 検索結果
     */
    protected List<GkseIdkpFindResponse> findIdrrkList() {
        // A fresh request gets the result limit from the limiter before mappingToRequest copies
        // the screen's component values into it.
        GkseIdkpRequest request = new GkseIdkpRequest();
        findResultLimitter.setCount(request);
        return getGkseIdkpAppService().findIdrrkList(mappingToRequest(request));
    }

    /**
     * 印刷対象者一覧タブを取得します。
     * @return 印刷対象者一覧タブ
     */
    protected GkseIdkpIdoListPanel getIdoListPanel() {
        if (idoListPanel == null) {
            idoListPanel = new GkseIdkpIdoListPanel();
            // The print button lives on the list tab, so printAction normally runs while that tab
            // is selected.
            idoListPanel.add(getPrintButton(), null);
        }
        return idoListPanel;
    }

    /**
     * 印刷ボタンを取得します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(786, 510));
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
     * 印刷アクションです。<br>
     */
    protected void printAction() {
        // Messages are cleared so that only problems found in this attempt are shown.
        getMessageViewer().clear();

        // 入力チェックを行ないます。
        if (! verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 印刷対象者チェックを行ないます。
        if (! verifyPrintTarget()) {
            SwingUtil.showErrorInfoDialog(getIdoListPanel());
            return;
        }

        // 印刷確認メッセージを表示します。
        int result = JOptionPane.showConfirmDialog(getIdoListPanel(),
            new Object[] {MessageManager.getMessage("gkseidkp.msg.printD")},
            MessageManager.getMessage("gkseidkp.title.printD"),
            JOptionPane.YES_NO_OPTION);

        // 印刷を行ないます。
        if (result == JOptionPane.YES_OPTION) {
            // 印刷を実行します。
            getPreviewPanel().clear();
            // The print call returns a process ID, which the cleared preview panel uses to start
            // its preview.
            getPreviewPanel().startPreview(printGkseIdkpList());

            // 次のタブを表示する
            getBaseTabbedPane().setEnabledComponent(getConditionPanel(), true);
            getBaseTabbedPane().setEnabledComponent(getIdoListPanel(), true);
            getBaseTabbedPane().setEnabledComponent(getPreviewPanel(), true);
            getBaseTabbedPane().setSelectedComponent(getPreviewPanel());
        }
    }

    /**
     * 印刷対象者として学籍異動票原紙を一つ以上選択しているかチェックします。
     * <p>
     * 学籍異動票原紙を一つ以上選択していない場合は
     * input.select.message メッセージを追加します。
     * </p>
     * @return 印刷対象者として学籍異動票原紙を一つ以上選択している場合true、そうでない場合false
     * @see com.belnonex.campus.system.gakse.gkse.idkp.ui.swing.GkseIdkpIdoListPanel#getPrintTargetList()
     */
    protected boolean verifyPrintTarget() {
        // An empty selection adds a warning built from the input.select.message template with the
        // target-record message key as its argument.
        if (getIdoListPanel().getPrintTargetList().size() == 0) {
            addWarnMessage(null,
                MessageManager.getMessage("input.select.message", "gkseidkp.msg.targetidrrk"));
            return false;
        }

        return true;
    }

    /**
     * 印刷プレビュータブを取得します。
     * @return 印刷プレビュータブ
     */
    protected PrintPreviewPanel getPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // The preview tab gets the same bevel border as the condition tab.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 印刷を行ないます。<br>
     * @return 処理ＩＤ
     * @see com.belnonex.campus.system.gakse.gkse.idkp.app.GkseIdkpAppService#print(GkseIdkpRequest)
     */
    protected Long printGkseIdkpList() {
        // Like findIdrrkList, printing builds its request from the current component values rather
        // than from idrrkList.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});
        return getGkseIdkpAppService().print(
            mappingToRequest(new GkseIdkpRequest()));
    }

    /**
     * クリア処理を行います。
     */
    @Override
    public void clear() {
        // The superclass clear runs first; then the cached results are dropped and the tabs are
        // reset to the condition-only state.
        super.clear();
        idrrkList = new ArrayList<GkseIdkpFindResponse>();
        initializeTabs();
    }

    /**
     * タブの選択状態を初期化します。
     */
    protected void initializeTabs() {
        // 抽出条件入力タブを選択しておく
        getBaseTabbedPane().setSelectedComponent(getConditionPanel());

        // 印刷対象者一覧と印刷プレビュータブを選択不可にしておく
        getBaseTabbedPane().setEnabledComponent(getIdoListPanel(), false);
        getBaseTabbedPane().setEnabledComponent(getPreviewPanel(), false);
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared again here because verify can also be called directly through
        // StateVerifiable, not only from the actions.
        messageViewer.clear();

        // The check depends on which tab is selected: the list tab validates its own input, and
        // any other tab, including preview, falls back to the condition tab's checks.
        if (getBaseTabbedPane().getSelectedComponent().equals(
            getIdoListPanel())) {
            return verifyIdoListPanel(messageViewer);
        }
        return verifyConditionPanel(messageViewer);
    }

    /**
     * 抽出条件入力タブのチェックを行います。
     * @param messageViewer メッセージビューア
     * @return 抽出条件入力タブの入力状態が正しい場合true、そうでない場合false
     */
    protected boolean verifyConditionPanel(MessageViewer messageViewer) {
        // Only the direct children of the condition panel are passed, which covers every frame
        // added in getConditionPanel.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel()
            .getComponents());
    }

    /**
     * 印刷対象者一覧タブのチェックを行います。
     * @param messageViewer メッセージビューア
     * @return 印刷対象者一覧タブの入力状態が正しい場合true、そうでない場合false
     */
    protected boolean verifyIdoListPanel(MessageViewer messageViewer) {
        // The list panel carries its own verify, which reports into the same message viewer.
        return getIdoListPanel().verify(messageViewer);
    }

    /* （非 Javadoc）
     * @see RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The components of this whole panel are mapped into the given request, and the result is
        // cast back to the caller's type. findIdrrkList and printGkseIdkpList both build their
        // requests this way.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 現在選択されている異動コードを取得します。
     * <p>
     * GakseIdoInfoPanel#getSelectedIdocd()から異動コードの値を取得して返却します。
     * </p>
     * @return 異動コードの値
     * @see com.belnonex.campus.system.gakse.common.ui.swing.GakseIdoInfoPanel#getSelectedIdocd()
     */
    protected String getSelectedIdocdValue() {
        // The code number is reached through the selected code entity's composite key.
        return getGakseIdoInfoPanel().getSelectedIdocd().getComp_id().getCodeNo();
    }

    /**
     * The application service is looked up from the registry on each call rather than cached in a
     * field.
     */
    protected GkseIdkpAppService getGkseIdkpAppService() {
        return (GkseIdkpAppService)ApplicationServiceRegistry.getServiceObject(
            GkseIdkpAppService.class);
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // An empty request acts as the container the base class fills when saving extraction
        // conditions.
        return new GkseIdkpRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class works with the same tabbed pane that holds the three tabs.
        return getBaseTabbedPane();
    }

    @Override
    protected Component[] getConditionPanels() {
        // Only the condition and list tabs hold input; the preview tab has none to save or check.
        return new Component[] { getConditionPanel(), getIdoListPanel() };
    }

    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {
        // The non-short-circuit &= runs every check even after one fails, so all messages are
        // collected. For example, a failed condition check still lets the list and print-target
        // checks add their warnings.
        boolean result = true;

        // A tab is checked only when it is enabled, so the list checks apply only after a
        // successful search.
        if (getBaseTabbedPane().isEnabledComponent(getConditionPanel())) {
            result &= verifyConditionPanel(messageViewer);
        }
        if (getBaseTabbedPane().isEnabledComponent(getIdoListPanel())) {
            result &= verifyIdoListPanel(messageViewer);
            result &= verifyPrintTarget();
        }

        return result;
    }

    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // Only the condition panel's values are copied field by field; the list tab's state is
        // saved as the flags below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

        if (getBaseTabbedPane().isEnabledComponent(getIdoListPanel())) {
            // executeFind is set only when the list tab is enabled, which happens only after a
            // search that returned rows.
            PropertyUtil.setProperty(request, "executeFind",
                Boolean.valueOf(true));
            // The current tab index is saved as is, which may be 2 (preview); mappingPanelFromXml
            // does not restore that index.
            PropertyUtil.setProperty(request, "selectedTabIndex",
                Integer.valueOf(getBaseTabbedPane().getSelectedIndex()));

            List<IdrrkPK> selectedIdrrkPKList = getIdoListPanel()
                .getSelectedIdrrkPKList();
            // The selected keys are stored only when at least one row is selected.
            if (ListUtil.notEmpty(selectedIdrrkPKList)) {
                PropertyUtil.setProperty(request, "selectedIdrrkPKList",
                    selectedIdrrkPKList);
            }
        }

        return request;
    }

    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // The condition values are restored first because findAction verifies and maps them when
        // the search is rerun.
        SwingUtil.mappingComponentsFromResponse(response,
            new Component[] { getConditionPanel() });

        // The response is cast to GkseIdkpRequest, the type returned by
        // getExtractConditionRequest.
        GkseIdkpRequest request = (GkseIdkpRequest) response;
        if (request.isExecuteFind()) {
            // A missing saved index defaults to 0, the condition tab.
            Integer tabIndex = (Integer) ValueUtil.convertWhenNull(request
                .getSelectedTabIndex(), Integer.valueOf(0));

            // Only indices 0 and 1 are kept; anything else goes to 0. For example, a saved 2
            // (preview) becomes 0 and a saved 1 stays 1, because the preview cannot exist before
            // printing again.
            tabIndex = Integer.valueOf(
                // 抽出条件入力タブ以外
                tabIndex.intValue() != CONDITIONPANEL_INDEX
                // 印刷対象者一覧タブ以外
                && tabIndex.intValue() != TARGETLISTPANEL_INDEX
                // の場合
                ?
                // 抽出条件入力タブのIDへセットします。
                CONDITIONPANEL_INDEX
                // それ以外は、指定されたタブIDをセットします。
                : tabIndex.intValue());

            // The search is rerun with the current data; if verification fails or nothing is
            // found, findAction returns early and leaves the list tab disabled.
            findAction(tabIndex);

            // 選択された情報の設定
            getIdoListPanel().mappingSelectedIdrrkPKList(
                request.getSelectedIdrrkPKList());
        } else {
            // When no search was saved, the list is emptied and only the condition tab stays
            // usable.
            getIdoListPanel().clear();
            initializeTabs();
        }
    }

}
