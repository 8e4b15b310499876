/*
 * Runs the screen that searches students' qualification results and saves new pass/fail decisions
 * and dates for them, using two tabs: conditions and results. The find button checks the condition
 * tab, builds a FindHakuListRequest from that tab's components, and queries SikkHakuAppService.
 * The results table then gets one row per response, each with a checkbox, a result combo box and a
 * date panel. The bulk panel copies one result and date into the ticked rows. The update button
 * validates every row, builds skksnList and sends it to the service after confirmation. The stored
 * request, gakseList and skksnList tie these steps together, so a search must come before an
 * update, and verify must run before execUpdateButton.
 */
package com.belnonex.campus.system.kyomu.sikk.haku.ui.swing;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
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
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.sikk.common.hantei.util.ui.swing.SikakuHanteiInfoPanel;
import com.belnonex.campus.system.kyomu.sikk.haku.app.SikkHakuAppService;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListRequest;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 資格取得判定 <br/>
 */
public class SikkHakuPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -5892632364568580571L;

    /** 資格判定_資格ｺｰﾄﾞのインデックス */
    private static final int HANTEI_SHIKKCD_INDEX = 3;

    /** 資格判定_判定結果のインデックス */
    private static final int HANTEI_KEKKA_INDEX = 6;

    /** 資格判定_資格判定日のインデックス */
    private static final int HANTEI_DATE_INDEX = 7;

    /** 判定リストテーブルの各カラム幅 */
    private static final int[] COLSIZE = {10, 70, 140, 140, 280, 40, 80, 100};

    /** メインタブペイン */
    private CTabbedPane mainTabbedPane;

    /** 抽出条件パネル */
    private CPanel conditionPanel;

    /** 資格取得判定パネル */
    private CPanel sikkHanteResultPanel;

    /** 資格 判定情報パネル */
    private SikakuHanteiInfoPanel sikakuHanteiInfoPanel;

    /** 基本情報(学籍)パネル */
    private CPanel baseInfoPanel;

    /** 学籍番号項目名ラベル */
    private CItemLabel gakseknoItemLabel;

    /** 学籍番号パネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 所属基本情報パネル */
    private CPanel syozkBasePanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 詳細情報パネル */
    private CPanel detailInfoPanel;

    /** 詳細情報パネルの学年パネル */
    private GakseGradePanel gakseGradePanel;

    /** 詳細情報パネルの学修パネル */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 詳細情報パネルの在籍パネル */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** グループ基本情報パネル */
    private CPanel gakseGroupBasePanel;

    /** グループパネル */
    private GakseGroupPanel gakseGroupPanel;

    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 抽出結果＿判定情報パネル */
    private CPanel resultHanteInfoPanel;

    /** 判定情報ラベル */
    private CItemLabel hanteiKubunLabel;

    /** 資格．判定条件区分ラベル */
    private CLabel resultHntjknknLabel;

    /** 判定リストパネル */
    private CPanel sikkHanteListPanel;

    /** 全選択ボタン */
    private CButton allSelectButton;

    /** 全解除ボタン */
    private CButton allClearButton;

    /** 判定リストスクロールペイン */
    private CTableScrollPane sikkHanteListScrollPane;

    /** 判定リストテーブル(学年制) */
    private CListTable<FindHakuListResponse> sikkHanteListTable;

    /** 判定リストヘッダーパネル */
    private CPanel sikkHanteListHeaderPanel;

    /** 判定リスト件数ラベル */
    private CLabel sikkHanteListCountLabel;

    /** 新規判定情報一括更新パネル */
    private CPanel sikkHanteAllModPanel;

    /** 判定情報一括更新ラベル */
    private CItemLabel hanteiknUpdateLabel;

    /** 判定結果コンボボックス */
    private KubunComboBox resultHntkekknComboBox;

    /** 資格判定日Itemラベル */
    private CItemLabel hanteidyItemLabel;

    /** 資格判定日Textfieldパネル */
    private DateTextFieldPanel hanteidyTextFieldPanel;

    /** 一括更新ボタン */
    private CButton allModButton;

    /** 更新ボタン */
    private CButton updateButton;

    /** 画面情報 */
    private List<FindHakuListResponse> gakseList;

    /** 検索APIリクエスト */
    private FindHakuListRequest request;

    /** 更新対象の資格判定リスト */
    private List<Skksn> skksnList;

    /** 判定日入力パネル */
    private DateTextFieldPanel hanteidyDateTextFieldPanel;

    /** 抽出件数リミッタ */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクタ.
     */
    public SikkHakuPanel() {
        // All layout is built lazily through the getters, starting from the tab pane added in
        // initialize.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // initialize also runs again from clear(), so every step here must be safe to repeat on a
        // panel that already exists.
        this.setSize(new Dimension(952, 573));
        // The getter returns the cached tab pane after the first call. Swing re-parents a
        // component that is added again, so calling this again from clear() does not create a
        // second tab pane.
        this.add(getMainTabbedPane(), null);
        // The limiter is replaced each time initialize runs, so clear() also starts with a new
        // limiter.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * メインタブペインを取得します。
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Like the other getters here, this builds the component once and returns the same
        // instance after that.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The condition tab is added first, so it is index 0. isConditionPanelSelected depends
            // on this order to decide which validation verify runs.
            mainTabbedPane.addTab("sikkhaku.title.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("sikkhaku.title.resulttab", null, getSikkHanteResultPanel(), null);
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab stays disabled until execFindButton enables it after a search that
            // returns rows. clear(), a failed find validation and a successful update disable it
            // again.
            mainTabbedPane.setEnabledComponent(getSikkHanteResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * コンディションパネルを取得します。
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // findGakseList passes this panel's direct child components to
        // SwingUtil.mappingComponentsToRequest. The panels added here are therefore what the
        // search request is filled from.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The result and curriculum sub-panels of this info panel are two of the components
            // that findVerify checks.
            conditionPanel.add(getSikakuHanteiInfoPanel(), null);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getGakseGroupBasePanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            // Both buttons sit on the condition tab, so a click on them happens while tab 0 is
            // selected.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 抽出結果判定パネルを取得します。
     * @return sikkHanteResultPanel
     */
    protected CPanel getSikkHanteResultPanel() {
        // Holds the table, the select and clear buttons, the bulk-update panel and the update
        // button. Users reach it only after a search enables the tab.
        if (sikkHanteResultPanel == null) {
            sikkHanteResultPanel = new CPanel();
            sikkHanteResultPanel.add(getResultHanteInfoPanel(), null);
            sikkHanteResultPanel.add(getSikkHanteListPanel(), null);
            sikkHanteResultPanel.add(getAllSelectButton(), null);
            sikkHanteResultPanel.add(getAllClearButton(), null);
            sikkHanteResultPanel.add(getSikkHanteAllModPanel(), null);
            sikkHanteResultPanel.add(getUpdateButton(), null);
        }
        return sikkHanteResultPanel;
    }

    /**
     * 資格判定情報パネルを取得します。
     * @return 資格判定情報パネル
     */
    public SikakuHanteiInfoPanel getSikakuHanteiInfoPanel() {
        // Uses the same title key as the result tab's info panel (resultHanteInfoPanel).
        if (sikakuHanteiInfoPanel == null) {
            sikakuHanteiInfoPanel = new SikakuHanteiInfoPanel();
            sikakuHanteiInfoPanel.setLocation(new Point(9, 6));
            sikakuHanteiInfoPanel.setSize(new Dimension(924, 99));
            sikakuHanteiInfoPanel.setTitleLetterMessage("sikkhaku.title.hanteInfoPanel");
          }
        return sikakuHanteiInfoPanel;
    }

    /**
     * 基本情報(学籍)パネルを取得します。
     * @return baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        // Student-number input area. Its GakseknoVariousPanel is one of the components findVerify
        // checks.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 108));
            baseInfoPanel.setSize(new Dimension(459, 45));
            baseInfoPanel.setTitleLetterMessage("sikkhaku.title.baseInfoPanel");
            baseInfoPanel.add(getGakseknoItemLabel(), null);
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 学籍番号項目名ラベルを取得します。
     * @return gakseknoItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        // The item label shows text resolved from a message key, not a literal.
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("sikkhaku.label.gakseknoItemLabel");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学籍番号(各種)パネルを取得します。
     * @return gakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        // This panel is also passed to findVerify.
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(97, 15));
            gakseknoVariousPanel.setSize(new Dimension(359, 21));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 所属基本情報パネルを取得します。
     * @return syozkBasePanel
     */
    protected CPanel getSyozkBasePanel() {
        // Wraps the SyozkPanel so it gets a titled frame on the condition tab.
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setLocation(new Point(9, 156));
            syozkBasePanel.setSize(new Dimension(304, 206));
            syozkBasePanel.setTitleLetterMessage("sikkhaku.title.syozkBasePanel");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属パネルを取得します。
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        // Placed inside syozkBasePanel at its top-left offset.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを取得します。
     * @return detailInfoPanel
     */
    protected CPanel getDetailInfoPanel() {
        // Groups the grade, study and enrolment sub-panels at x 319, between the affiliation
        // column and the extended-search column.
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(319, 156));
            detailInfoPanel.setSize(new Dimension(304, 281));
            detailInfoPanel.setTitleLetterMessage("sikkhaku.title.detailInfoPanel");
            detailInfoPanel.add(getGakseGradePanel(), null);
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
            detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 学年パネル(詳細情報用)を取得します。
     * @return gakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        // Top row of the detail panel. The y offsets 15, 42 and 70 stack the three sub-panels.
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学修パネル(詳細情報用)を取得します。
     * @return gakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        // Second row of the detail panel.
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));

        }
        return gakseGaksyuPanel;
    }

    /**
     * 在籍パネル(詳細情報用)を取得します。
     * @return gakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        // Third row of the detail panel.
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 70));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 拡張パネルを取得します。
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        // Built for the student table constant KubunCommon.TABLE_GAKSE. findVerify includes it in
        // its checks.
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 156));
            extendFindPanel.setSize(new Dimension(304, 281));
            extendFindPanel.setTitleLetterMessage("sikkhaku.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * グループ(基本情報)パネルを取得します。
     * @return gakseGroupBasePanel
     */
    protected CPanel getGakseGroupBasePanel() {
        // Placed below the affiliation panel at y 365, in the left column.
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            gakseGroupBasePanel.setLocation(new Point(9, 365));
            gakseGroupBasePanel.setSize(new Dimension(304, 72));
            gakseGroupBasePanel.setTitleLetterMessage("sikkhaku.title.gakseGroupBasePanel");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * グループパネルを取得します。
     * @return gakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        // Sits inside gakseGroupBasePanel.
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return clearButton
     */
    protected CButton getClearButton() {
        // Clicking this button runs clear(), which resets the condition inputs and empties the
        // results.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // super.clear() resets the inherited component state first. The next steps then rebuild
        // the limiter, empty the table and lock the result tab.
        super.clear();
        getMessageViewer().clear();
        // Re-running initialize replaces findResultLimitter. The cached tab pane is reused.
        initialize();
        // Removes all rows from the earlier search and puts the preferred column widths back.
        initTable();
        // Locks the result tab so the user cannot update rows from a search that was cleared.
        getMainTabbedPane().setEnabledComponent(getSikkHanteResultPanel(), false);
    }

    /**
     * 学年制判定リストの検索をします。
     * @return List<FindHakuListResponse>
     */
    protected List<FindHakuListResponse> findGakseList() {
        // The new request is kept in a field. createHanteidyInputPanel, mappingToUpdateEntity and
        // HanteiChangeListener all read its hntjknkn later to choose which entity properties to
        // use. It must therefore be assigned before the table is filled.
        request = new FindHakuListRequest();
        // Copies the values of the condition tab's components into matching request properties.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // The limiter puts its count on the request before the service call, so the search can be
        // capped on the service side.
        findResultLimitter.setCount(request);
        // execFindButton calls size() directly on the returned list.
        return getSikkHakuAppService().findHakuListForGakse(request);
    }

    /**
     * 検索ボタンを取得します。
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 516));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Because this button sits on tab 0, verify takes its findVerify branch here.
                    if (verify(getMessageViewer())) {
                        execFindButton();
                    } else {
                        // When validation fails, the result tab is locked again before the error
                        // dialog is shown.
                        getMainTabbedPane().setEnabledComponent(getSikkHanteResultPanel(), false);
                        SwingUtil.showErrorInfoDialog(SikkHakuPanel.this);
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時処理.
     */
    protected void execFindButton() {
        // Old messages are cleared so that only this search's warnings are shown.
        getMessageViewer().clear();
        // This also replaces the stored request, whether or not any rows come back.
        List<FindHakuListResponse> hakuResponseList = findGakseList();

        // With no hits, a dialog is shown and the method returns before gakseList, the table or
        // the tabs change.
        if (hakuResponseList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }
        // adjust works on the returned list. When it returns false, a warning with getFindMaxCount
        // is queued and the list is still shown.
        if (!findResultLimitter.adjust(hakuResponseList)) {
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // gakseList becomes the row source. makeUpdateEntityList looks it up by table row number,
        // which works because the table receives this same list and sorting is off.
        gakseList = hakuResponseList;

        if (getSikkHanteListCountLabel() != null) {
            // Shows the number of rows actually placed in the table, after the limiter has
            // adjusted the list.
            getSikkHanteListCountLabel().setMessageWithParams("sikkhaku.title.findresult", new Object[] {gakseList
                    .size()});
        }
        // The table is emptied before the new list is set, so no rows from the previous search
        // remain.
        initTable();
        // The result and date cells are built by the operators defined in getSikkHanteListTable,
        // which read the request stored by findGakseList.
        getSikkHanteListTable().setDataList(gakseList);

        // The date column header follows the condition kubun: 修得見込 (HANTEI_SHIKAKUMI) gives the
        // mikominn text, and any other or empty value gives syutokunn. makeUpdateEntityList later
        // reads this header text for its error messages.
        if (!selectHanteiJyokenKbn(request.getHntjknkn())) {
            getSikkHanteListTable().getColumnModel().getColumn(HANTEI_DATE_INDEX)
                    .setHeaderValue(MessageManager.getMessage("sikkhaku.table.syutokunn"));
        } else {
            getSikkHanteListTable().getColumnModel().getColumn(HANTEI_DATE_INDEX)
                    .setHeaderValue(MessageManager.getMessage("sikkhaku.table.mikominn"));
        }

        // The tab is selected before it is enabled, so the user lands on the results right away.
        getMainTabbedPane().setSelectedComponent(getSikkHanteResultPanel());
        getMainTabbedPane().setEnabledComponent(getSikkHanteResultPanel(), true);

        // 判定条件区分コンボボックスの値
        String selectKbnName = "";
        // The label shows the name of the chosen condition kubun. If the value matches neither
        // kubun, an empty string is shown.
        if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(request.getHntjknkn())) {
            selectKbnName = KubunGakse.HANTEI_SHIKAKUMI.getName();
        } else if (KubunGakse.HANTEI_SHIKAKU.valueEquals(request.getHntjknkn())) {
            selectKbnName = KubunGakse.HANTEI_SHIKAKU.getName();
        }
        getResultHntjknknLabel().setText(selectKbnName);
        // 判定日ラベル
        if (!selectHanteiJyokenKbn(request.getHntjknkn())) {
            getHanteidyItemLabel().setMessage("sikkhaku.table.syutokunn");
        } else {
            getHanteidyItemLabel().setMessage("sikkhaku.table.mikominn");
        }
    }

    /**
     * 検索条件の入力チェックを行います。
     * @param messageViewer メッセージビュワー
     * @return 入力チェック結果
     */
    public boolean findVerify(MessageViewer messageViewer) {
        // Validates only the judgement result, curriculum, student number and extended search
        // components. Each one reports its errors to messageViewer.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getSikakuHanteiInfoPanel().getSikkHakuHanteiResultPanel(),
                getSikakuHanteiInfoPanel().getCrclumcdPanel(), getGakseknoVariousPanel(), getExtendFindPanel()});
    }

    /**
     * 学年制入力チェック
     * @param messageViewer メッセージビュワー
     * @return 入力チェック結果
     */
    protected boolean updateVerify(MessageViewer messageViewer) {
        // Besides validating, this call rebuilds skksnList, which execUpdateButton later sends.
        return makeUpdateEntityList(messageViewer);
    }

    /**
     * 判定リストが持つ資格判定Listを作成します。
     * @param messageViewer メッセージビューア
     * @return 入力チェック結果
     */
    protected boolean makeUpdateEntityList(MessageViewer messageViewer) {
        // 判定結果区分＋判定日入力チェック
        boolean result = true;
        // Replaced on every call, so an update always sends the list from the most recent
        // validation.
        skksnList = new ArrayList<Skksn>();
        // Row i of the table matches gakseList.get(i), since both come from the same data list and
        // sorting is off.
        int rowCount = getSikkHanteListTable().getRowCount();
        for (int i = 0; i < rowCount; i++) {
            // The table holds the component objects themselves, so getValueAt returns the live
            // combo box and date panel for this row.
            KubunComboBox comboBox = ((KubunComboBox)getSikkHanteListTable().getValueAt(i, HANTEI_KEKKA_INDEX));
            DateTextFieldPanel panel = (DateTextFieldPanel)getSikkHanteListTable().getValueAt(i, HANTEI_DATE_INDEX);
            // The date is checked only when the row's result is 合格. Any other result skips the
            // checks but is still mapped below.
            if (isHanteikekka(comboBox.getSelectedKubun().getValue())) {
                // The header was set as a message string in execFindButton, and it names the date
                // in the error text.
                String hanteidy = (String) getSikkHanteListTable().getColumnModel().getColumn(
                        HANTEI_DATE_INDEX).getHeaderValue();
                // Column 3 is the qualification code column (HANTEI_SHIKKCD_INDEX). Its value is
                // cast to String for the message.
                String gakskkcd = (String) getSikkHanteListTable().getValueAt(i, HANTEI_SHIKKCD_INDEX);
                // Text is present but cannot be turned into a date. For example, the text "2x/13"
                // gives getDate() null, so this branch adds the invalid-date error.
                if (!StringUtil.isEmpty(panel.getDateTextField().getText()) && panel.getDate() == null) {
                    // 日付入力フィールドに入力されているが、日付として不正な場合
                    MessageUtil.addErrorMessage(messageViewer, panel.getDateTextField(), MessageManager.getMessage(
                            "sikkhaku.msg.hanteidyerror", new Object[] {gakseList.get(i).getGaksekno(), gakskkcd,
                                    hanteidy}));
                    // The loop keeps going after a failure, so one pass reports every bad row, and
                    // the result stays false.
                    result &= false;
                } else if (StringUtil.isEmpty(panel.getDateTextField().getText())) {
                    // 判定結果に「合格」が選択されているが、日付が空の場合（資格判定日は入力必須です。）
                    MessageUtil.addErrorMessage(messageViewer,
                           panel.getDateTextField(), MessageManager.getMessage(
                            "sikkhaku.msg.nonhanteidy",
                            new Object[] {gakseList.get(i).getGaksekno(), gakskkcd, hanteidy}));
                    // Empty text on a 合格 row reports the required-date error with the student
                    // number, the code and the header text.
                    result &= false;
                }
            }
            // Every row is mapped, whether its checkbox is ticked or not and whether its checks
            // passed or not. skksnList therefore always has one entry per table row.
            mappingToUpdateEntity(gakseList.get(i), comboBox.getSelectedKubun().getValue(), panel.getDate());
        }
        return result;
    }

    /**
     * 更新対象のEntityにマッピングします。
     * @param res 画面で表示されているFindHakuListResponse
     * @param hanteiKbn 選択した判定区分
     * @param inputDate 資格判定日
     */
    protected void mappingToUpdateEntity(FindHakuListResponse res, String hanteiKbn ,Date inputDate) {
        // Fills a separate key object and entity from the same response, then attaches the key to
        // the entity.
        SkksnPK pk = new SkksnPK();
        Skksn skksn = new Skksn();
        try {
            // Beanをコピー
            PropertyUtils.copyProperties(pk, res);
            PropertyUtils.copyProperties(skksn, res);
            skksn.setComp_id(pk);

        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (InvocationTargetException e) {
          e.printStackTrace();
        } catch (NoSuchMethodException e) {
          e.printStackTrace();
        }
        // The condition kubun decides which pair of fields the row's choice goes into. 修得見込 sets
        // mikomikn and syumkmdy, and 資格 sets hanteikn and syutkDy. If neither matches, only the
        // copied properties are kept.
        if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(request.getHntjknkn())) {
            skksn.setMikomikn(hanteiKbn);
            if (isHanteikekka(hanteiKbn)) {
                // The entered date is kept only for 合格. Any other result writes null, so a
                // leftover date is cleared in the entity.
                skksn.setSyumkmdy(inputDate);
            } else {
                skksn.setSyumkmdy(null);
            }
        } else if (KubunGakse.HANTEI_SHIKAKU.valueEquals(request.getHntjknkn())) {
            // The same pass/null rule applies to the acquisition date.
            skksn.setHanteikn(hanteiKbn);
            if (isHanteikekka(hanteiKbn)) {
                skksn.setSyutkDy(inputDate);
            } else {
                skksn.setSyutkDy(null);
            }
        }
        // Entities are appended in row order, matching gakseList.
        skksnList.add(skksn);
    }

    /**
     * 「合格」を判定するメソッド
     * @param hantei 選択した判定区分
     * @return 判定結果（判定区分が合格の場合true.その他の場合false）
     */
    protected boolean isHanteikekka(String hantei) {
        // Returns true only when the value matches the 合格 kubun. Every other value, including no
        // selection, gives false.
        if (!KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(hantei)) {
            return false;
        } else {
            return true;
        }
    }

    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so only this validation's errors are shown.
        messageViewer.clear();

        // The selected tab decides the branch: the condition tab runs the search checks, and any
        // other tab runs the row checks that also build skksnList.
        if (isConditionPanelSelected()) {
            return findVerify(messageViewer);
        } else {
            return updateVerify(messageViewer);
        }
    }

    /**
     * 選択されたパネルが抽出条件パネルかどうかを判定します。
     * @return true：選択パネルが抽出条件パネル、false：選択パネルが抽出条件パネル以外
     */
    protected boolean isConditionPanelSelected() {
        // Index 0 is the condition panel because getMainTabbedPane adds it first.
        if (getMainTabbedPane().getSelectedIndex() == 0) {
              return true;
        }
        return false;
    }

    /**
     * 判定日入力パネルを作成します。
     * @param response 判定情報
     * @return 資格判定日の入力パネル
     */
    protected DateTextFieldPanel createHanteidyInputPanel(FindHakuListResponse response) {
          // A new date panel is made for every row, so each row keeps its own date.
          DateTextFieldPanel dateInputPanel = new DateTextFieldPanel();
        // The property the panel reads from the response depends on the stored condition: syumkmdy
        // for 修得見込 and syutkDy for 資格. If neither matches, no property name is set.
        if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(request.getHntjknkn())) {
            dateInputPanel.setMappingFromPropertyName("syumkmdy");
        } else if (KubunGakse.HANTEI_SHIKAKU.valueEquals(request.getHntjknkn())) {
            dateInputPanel.setMappingFromPropertyName("syutkDy");
        }
        dateInputPanel.setMessage("sikkhaku.label.hanteidy");
        // Loads the row's existing date from the response into the panel.
        dateInputPanel.mappingFromResponse(response);
        // Marks the date as required. makeUpdateEntityList still checks the date itself for 合格
        // rows.
        dateInputPanel.setInputRequired(true);
        return dateInputPanel;
    }

    /**
     * 判定結果コンボボックスを作成します。
     * @param dip 判定日入力パネル
     * @param response 判定情報
     * @return 判定結果コンボボックス
     */
    protected KubunComboBox getHntkekknComboBox(DateTextFieldPanel dip, FindHakuListResponse response) {
        // A new combo box per row, showing the result kubun category with an empty first entry.
        KubunComboBox comboBox = new KubunComboBox();
        comboBox.setMappingPropertyName("hntkekkn");
        comboBox.setKubunCategory(KubunGakseCategory.HANTEIKEKKA);
        comboBox.setDisplayFirstEmptyItem(true);
        // The listener is attached before the response value is loaded. If loading changes the
        // selection, the listener already reacts to it and enables or clears the paired date
        // panel.
        comboBox.addItemListener(new HanteiChangeListener(dip, response));
        // Selects the row's current hntkekkn value from the response.
        comboBox.mappingFromResponse(response);
        return comboBox;
    }

    /**
     * 抽出結果＿判定情報パネルを取得します。
     * @return resultHanteInfoPanel
     */
    protected CPanel getResultHanteInfoPanel() {
        // Shows the condition kubun chosen for the current search, written by execFindButton.
        if (resultHanteInfoPanel == null) {
            resultHanteInfoPanel = new CPanel();
            resultHanteInfoPanel.setLocation(new Point(9, 6));
            resultHanteInfoPanel.setSize(new Dimension(459, 45));
            resultHanteInfoPanel.setTitleLetterMessage("sikkhaku.title.hanteInfoPanel");
            resultHanteInfoPanel.add(getHanteiKubunLabel(), null);
            resultHanteInfoPanel.add(getResultHntjknknLabel(), null);
        }
        return resultHanteInfoPanel;
    }

    /**
     * 判定条件区分項目名ラベルを取得します。
     * @return hanteiKubunLabel
     */
    protected CItemLabel getHanteiKubunLabel() {
        // Static caption for the condition kubun value shown beside it.
        if (hanteiKubunLabel == null) {
            hanteiKubunLabel = new CItemLabel();
            hanteiKubunLabel.setLocation(new Point(6, 15));
            hanteiKubunLabel.setMessage("sikkhaku.label.hanteiKubunLabel");
        }
        return hanteiKubunLabel;
    }

    /**
     * 資格．判定条件区分ラベルを取得します。
     * @return resultHntjknknLabel
     */
    protected CLabel getResultHntjknknLabel() {
        // Its text is replaced on each search with the kubun name, or an empty string.
        if (resultHntjknknLabel == null) {
            resultHntjknknLabel = new CLabel();
            resultHntjknknLabel.setLocation(new Point(93, 15));
            resultHntjknknLabel.setSize(new Dimension(181, 21));
        }
        return resultHntjknknLabel;
    }

    /**
     * 判定リストを取得します
     * @return sikkHanteListPanel
     */
    protected CPanel getSikkHanteListPanel() {
        // Holds the count label above the scrolling table.
        if (sikkHanteListPanel == null) {
            sikkHanteListPanel = new CPanel();
            sikkHanteListPanel.setLocation(new Point(8, 51));
            sikkHanteListPanel.setSize(new Dimension(930, 366));
            sikkHanteListPanel.add(getSikkHanteListCountLabel(), null);
            sikkHanteListPanel.add(getSikkHanteListScrollPane(), null);
        }
        return sikkHanteListPanel;
    }

    /**
     * 全選択ボタンを取得します。
     * @return allSelectButton
     */
    protected CButton getAllSelectButton() {
        // Ticks column 0 in every row.
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(11, 435));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Column 0 holds the CCheckBox objects made by the first column operator.
                    for (int i = 0; i < getSikkHanteListTable().getRowCount(); i++) {
                        CCheckBox taisyoCheckBox = (CCheckBox)
                            getSikkHanteListTable().getValueAt(i, 0);
                        taisyoCheckBox.setSelected(true);
                    }
                    // The checkboxes are changed directly instead of through the table model, so a
                    // repaint is needed to show them.
                    getSikkHanteListTable().repaint();
                }
            });

        }
        return allSelectButton;
    }

    /**
     * 全解除ボタン
     * @return allClearButton
     */
    protected CButton getAllClearButton() {
        // Unticks column 0 in every row, using the same direct-update-and-repaint approach as the
        // select-all button.
        if (allClearButton == null) {
            allClearButton = new CButton();
            allClearButton.setLocation(new Point(125, 435));
            allClearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    for (int i = 0; i < getSikkHanteListTable().getRowCount(); i++) {
                        CCheckBox taisyoCheckBox = (CCheckBox)
                        getSikkHanteListTable().getValueAt(i, 0);
                        taisyoCheckBox.setSelected(false);
                    }
                    getSikkHanteListTable().repaint();
                }
            });
        }
        return allClearButton;
    }

    /**
     * 判定リストスクロールペインを取得します
     * @return sikkHanteListScrollPane
     */
    protected CTableScrollPane getSikkHanteListScrollPane() {
        // The table is shown inside this scroll pane on the result tab.
        if (sikkHanteListScrollPane == null) {
            sikkHanteListScrollPane = new CTableScrollPane();
            sikkHanteListScrollPane.setLocation(new Point(4, 22));
            sikkHanteListScrollPane.setSize(new Dimension(920, 345));
            sikkHanteListScrollPane.setViewportView(getSikkHanteListTable());
        }
        return sikkHanteListScrollPane;
    }

    /**
     * 判定リストテーブル(学年制)を取得します。
     * @return sikkHanteListTable
     */
    protected CListTable<FindHakuListResponse> getSikkHanteListTable() {
        // Sorting and column reordering are turned off, so view positions stay fixed. The column
        // index constants and the row-to-gakseList matching depend on this.
        if (sikkHanteListTable == null) {
            sikkHanteListTable = new CListTable<FindHakuListResponse>();
            sikkHanteListTable.setRowSelectionAllowed(true);
            sikkHanteListTable.setColumnSelectionAllowed(false);
            sikkHanteListTable.setEnabled(true);
            sikkHanteListTable.setRequestFocusEnabled(true);
            sikkHanteListTable.setOpaque(true);
            // Only one row at a time can be highlighted. Which rows are included is decided by the
            // checkboxes, not by the selection.
            sikkHanteListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            sikkHanteListTable.setShowGrid(true);
            sikkHanteListTable.setShowHorizontalLines(true);
            sikkHanteListTable.setShowVerticalLines(true);
            sikkHanteListTable.setAutoResizeColumnWidth(false);
            sikkHanteListTable.setSortable(false);
            sikkHanteListTable.getTableHeader().setReorderingAllowed(false);

            /** 選択 */
            sikkHanteListTable.addItem("", new DefaultPropertyOperator<FindHakuListResponse>() {
                @Override
                public Object getProperty(FindHakuListResponse data) {
                    return new CCheckBox();
                }
            });
            /** 学籍番号 */
            sikkHanteListTable.addItem("sikkhaku.table.gakskno", "gaksekno");
            /** 学生名 */
            sikkHanteListTable.addItem("sikkhaku.table.gaksnm", "shimeiC");
            /** 資格 */
            sikkHanteListTable.addCodeItem("sikkhaku.table.shikkcd", "gakskkcd", KubunCommon.CODE_GAKUNAISHIKAKU,
                    CodeDisplayType.CODNAM_R);
            /** 所属 */
            sikkHanteListTable.addItem("sikkhaku.table.syozk", "szknamR");
            /** 学年 */
            sikkHanteListTable.addCodeItem("sikkhaku.table.grade", "gradeCd", KubunCommon.CODE_GRADE);
            /** 判定結果 */
            sikkHanteListTable.addItem("sikkhaku.table.hantekk", new DefaultPropertyOperator<FindHakuListResponse>() {
                @Override
                public Object getProperty(FindHakuListResponse data) {
                    // The new date panel is put in a shared field for the date column operator.
                    // The pairing holds only if this column is read before column 7 of the same
                    // row.
                    hanteidyDateTextFieldPanel = null;
                    hanteidyDateTextFieldPanel = createHanteidyInputPanel(data);
                    return getHntkekknComboBox(hanteidyDateTextFieldPanel, data);
                }
            });
            /** 判定日 */
            sikkHanteListTable.addItem("", new DefaultPropertyOperator<FindHakuListResponse>() {
                @Override
                public Object getProperty(FindHakuListResponse data) {
                    // Column 7 (HANTEI_DATE_INDEX) returns the date panel just made for column 6
                    // of this row.
                    return hanteidyDateTextFieldPanel;
                }
            });

            // 各カラムの幅設定
            for (int i = 0; i < COLSIZE.length ; i++) {
                getSikkHanteListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return sikkHanteListTable;
    }

    /**
     * テーブル初期化
     */
    protected void initTable() {
        // Empties the rows and puts the preferred widths back. Used by clear() and before each
        // search fills the table.
        getSikkHanteListTable().setDataList(new ArrayList<FindHakuListResponse>());
        for (int i = 0; i < COLSIZE.length ; i++) {
            getSikkHanteListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 選択された判定条件区分が「修得見込」かどうかを判定します。
     * @param selectKbnValue 判定結果条件区分
     * @return true:選択された判定結果条件区分が「修得見込」の場合、<br/>
     *         false:それ以外の場合
     */
    protected boolean selectHanteiJyokenKbn(String selectKbnValue) {
        // Example: an empty value gives false, HANTEI_SHIKAKUMI gives true, and HANTEI_SHIKAKU
        // gives false.
        if (!StringUtil.isEmpty(selectKbnValue)) {
            if (!KubunGakse.HANTEI_SHIKAKUMI.valueEquals(selectKbnValue)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 判定リストヘッダーパネルを取得します。
     * @return sikkHanteListHeaderPanel
     */
    protected CPanel getSikkHanteListHeaderPanel() {
        // Builds a small header strip that holds the shared count label.
        if ( sikkHanteListHeaderPanel== null) {
            sikkHanteListHeaderPanel = new CPanel();
            sikkHanteListHeaderPanel.setLocation(new Point(6, 3));
            sikkHanteListHeaderPanel.setSize(new Dimension(261, 18));
            sikkHanteListHeaderPanel.add(getSikkHanteListCountLabel(), null);
        }
        return sikkHanteListHeaderPanel;
    }

    /**
    * 判定リスト件数ラベルを取得します。
    * @return sikkHanteListCountLabel
    */
    protected CLabel getSikkHanteListCountLabel() {
        // Starts out showing a count of 0. execFindButton updates it after each search.
        if (sikkHanteListCountLabel == null) {
          sikkHanteListCountLabel = new CLabel();
          sikkHanteListCountLabel.setLocation(new Point(6, 5));
          sikkHanteListCountLabel.setSize(new Dimension(249, 15));
          sikkHanteListCountLabel.setMessageWithParams("sikkhaku.title.findresult", new Object[] {0});
        }
        return sikkHanteListCountLabel;
    }

    /**
     * 新規判定情報一括更新パネルを取得します。
     * @return sikkHanteAllModPanel
     */
    protected CPanel getSikkHanteAllModPanel() {
        // Collects the bulk-update inputs: a result, a date and the button that copies them into
        // the ticked rows.
        if (sikkHanteAllModPanel == null) {
            sikkHanteAllModPanel = new CPanel();
            sikkHanteAllModPanel.setLocation(new Point(9, 465));
            sikkHanteAllModPanel.setSize(new Dimension(924, 45));
            sikkHanteAllModPanel.setTitleLetterMessage("sikkhaku.title.sikkHanteAllModPanel");
            sikkHanteAllModPanel.add(getHanteiknUpdateLabel(), null);
            sikkHanteAllModPanel.add(getResultHntkekknComboBox(), null);
            // The item label is added before the date panel is created, and getHanteidyInputPanel
            // reads that label's field directly.
            sikkHanteAllModPanel.add(getHanteidyItemLabel(), null);
            sikkHanteAllModPanel.add(getHanteidyInputPanel(), null);
            sikkHanteAllModPanel.add(getAllModButton(), null);
        }
        return sikkHanteAllModPanel;
    }

    /**
     * 資格判定日Itemラベルを取得します。
     * @return hanteidyItemLabel
     */
    protected CItemLabel getHanteidyItemLabel() {
        // Defaults to the mikominn text. execFindButton switches it to match the search condition.
        if (hanteidyItemLabel == null) {
            hanteidyItemLabel = new CItemLabel();
            hanteidyItemLabel.setLocation(new Point(231, 17));
            hanteidyItemLabel.setMessage("sikkhaku.table.mikominn");
        }
        return hanteidyItemLabel;
    }

    /**
     * 判定情報一括更新ラベルを取得します。
     * @return hanteiknUpdateLabel
     */
    protected CItemLabel getHanteiknUpdateLabel() {
        if (hanteiknUpdateLabel == null) {
            hanteiknUpdateLabel = new CItemLabel();
            hanteiknUpdateLabel.setLocation(new Point(6, 17));
            hanteiknUpdateLabel.setMessage("sikkhaku.label.hanteiknUpdateLabel");
        }
        return hanteiknUpdateLabel;
    }

    /**
     * 判定結果コンボボックスを取得します。
     * @return resultHntkekknComboBox
     */
    protected KubunComboBox getResultHntkekknComboBox() {
        // Uses the same result category as the per-row combo boxes, so the selected kubun can be
        // copied into a row as is.
        if (resultHntkekknComboBox == null) {
            resultHntkekknComboBox = new KubunComboBox();
            resultHntkekknComboBox.setLocation(new Point(93, 17));
            resultHntkekknComboBox.setSize(new Dimension(132, 21));
            resultHntkekknComboBox.setKubunCategory(KubunGakseCategory.HANTEIKEKKA);
            resultHntkekknComboBox.setDisplayFirstEmptyItem(true);
            resultHntkekknComboBox.setMappingPropertyName("hntkekkn");
            // Every selection change turns the bulk date input on or off.
            resultHntkekknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeHanteidyInput();
                }
            });
        }
        return resultHntkekknComboBox;
    }

    /**
     * 判定日入力フィールドの入力可否設定処理
     */
    protected void changeHanteidyInput() {
        // The date input is enabled only when a kubun is selected and it equals 合格. All other
        // cases, including the empty first entry, clear and disable it.
        if (getResultHntkekknComboBox().isSelected()) {
            Kubun hankekkn = getResultHntkekknComboBox().getSelectedKubun();
            if (KubunGakse.HANTEIKEKKA_GOKAKU.equals(hankekkn)) {
                // 判定日入力可能
                getHanteidyInputPanel().setEnabled(true);
                // Pre-fills the date with the default from the user's environment properties.
                getHanteidyInputPanel().setDate(getDefaultHanteidy());
                getHanteidyInputPanel().setInputRequired(true);
                return;
            }
        }
        // Clears the date so a value left from an earlier 合格 choice is not copied to rows.
        getHanteidyInputPanel().clear();
        getHanteidyInputPanel().setEnabled(false);
        getHanteidyInputPanel().setInputRequired(false);
    }

    /**
     * デフォルトの判定日を取得します。
     * @return デフォルトの判定日
     */
    protected Date getDefaultHanteidy() {
        // Reads the "sinsotdy" value from the UNYOU_GAKUMU section of the user's environment and
        // converts the string to a Date.
        EnvProperties env = UserManager.get().getEnv();
        return DateUtil.convertStringToDate(env.getString(KubunCommon.UNYOU_GAKUMU, "sinsotdy"));
    }

    /**
     * 判定日入力パネルを取得します。
     * @return hanteidyTextFieldPanel
     */
    protected DateTextFieldPanel getHanteidyInputPanel() {
        if (hanteidyTextFieldPanel == null) {
            hanteidyTextFieldPanel = new DateTextFieldPanel();
            // Starts disabled. changeHanteidyInput enables it only after 合格 is chosen.
            hanteidyTextFieldPanel.setEnabled(false);
            hanteidyTextFieldPanel.setLocation(new Point(318, 17));
            // Reads the hanteidyItemLabel field directly, so getHanteidyItemLabel must have run
            // first, as it does in getSikkHanteAllModPanel.
            hanteidyTextFieldPanel.setMessage(hanteidyItemLabel.getMessage());
        }
        return hanteidyTextFieldPanel;
    }

    /**
     * 一括更新ボタンを取得します。
     * @return allModButton
     */
    protected CButton getAllModButton() {
        // Clicking copies the bulk inputs into the ticked rows. Nothing is saved to the service
        // until update.
        if (allModButton == null) {
            allModButton = new CButton();
            allModButton.setLocation(new Point(474, 15));
            allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeAllUpdateState();
                }
            });
        }
        return allModButton;
    }

    /**
     * 一括更新ボタン押下時処理.<br>
     * 判定リストで選択された行の判定結果区分と判定日に
     * 一括更新パネルの入力内容を設定する
     */
    protected void changeAllUpdateState() {
        // Stops with an error dialog if the bulk date is invalid or no row is ticked.
        if (!allModeVerify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        for (int i = 0; i < getSikkHanteListTable().getRowCount(); i++) {
            CCheckBox taisyoCheckBox = (CCheckBox) getSikkHanteListTable().getValueAt(i, 0);
            if (taisyoCheckBox.isSelected()) {
                KubunComboBox comboBox = ((KubunComboBox) getSikkHanteListTable().getValueAt(i,
                        HANTEI_KEKKA_INDEX));
                DateTextFieldPanel hanteiDate = ((DateTextFieldPanel) getSikkHanteListTable().getValueAt(i,
                        HANTEI_DATE_INDEX));
                // If this changes the row's selection, its HanteiChangeListener runs and may fill
                // or clear the date. The bulk date is therefore written afterwards so that it
                // wins.
                comboBox.setSelectedKubun(getResultHntkekknComboBox().getSelectedKubun());
                // For a non-合格 bulk choice the bulk date panel has been cleared, so the row
                // receives that empty date.
                hanteiDate.setDate(getHanteidyInputPanel().getDate());
            }
        }
        // The cell components were changed directly, so the table is repainted to show the new
        // values.
        getSikkHanteListTable().repaint();
    }

    /**
     * 一括更新ボタンの入力チェックを行います。
     * @param messageViewer　メッセージビュー
     * @return true:入力OK  false:入力NG
     */
    protected boolean allModeVerify(MessageViewer messageViewer) {
        // The date panel is checked first. The ticked-row warning is added only when the date
        // passed, so only one kind of message appears at a time.
        boolean result = true;
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getHanteidyInputPanel()  });
        if (result && !isChecked()) {
            MessageUtil.addWarnMessage(messageViewer, getSikkHanteListTable(), MessageManager.getMessage(
                    "input.select.message", new Object[] {
                        MessageManager.getMessage("sikkhaku.label.updatetarget") }));
            result &= false;
        }
        return result;
    }

    /**
     * 判定リストのチェックボックスチェック.<br>
     * 判定リストの各行に対して判定リストの各行のチェックボックスがチェックされているかを判定します
     *
     * @return true：判定リストのいずれかの行のチェックボックスにチェックが入っている場合<br>
     *         false:判定リストのいずれの行のチェックボックスにもチェックが入っていない場合
     */
    protected boolean isChecked() {
        // Returns at the first ticked row. An empty table returns false.
        for (int i = 0; i < getSikkHanteListTable().getRowCount(); i++) {
            if (((CCheckBox) getSikkHanteListTable().getValueAt(i, 0)).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新ボタンを取得します。
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        // Placed on the result tab, so verify takes the row-validation branch when it is clicked.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(782, 516));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時処理.
     */
    protected void updateAction() {
        // With the result tab selected, verify runs updateVerify, which also rebuilds skksnList
        // from the current rows.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        getMessageViewer().clear();
        // Asks the user to confirm. Choosing anything other than YES leaves the screen and
        // skksnList as they are.
        int result = JOptionPane.showConfirmDialog(
                getSikkHanteResultPanel(),
                MessageManager.getMessage(getLocale(),"siskskou.update.message"),
                MessageManager.getMessage(getLocale(),"siskskou.update.title"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // Sends the list built during the verify above.
                execUpdateButton();
                JOptionPane.showMessageDialog(getSikkHanteResultPanel(),
                        MessageManager.getMessage("update.daialog.result.message"));

                // After a successful save, the bulk inputs are cleared, the result tab is locked
                // and the user is taken back to the condition tab.
                getSikkHanteAllModPanel().clear();
                getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
                getMainTabbedPane().setEnabledComponent(getSikkHanteResultPanel(), false);
                getMainTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            } catch (StaleObjectStateException e) {
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(SikkHakuPanel.this);
                return;
            }
        }
    }

    /**
     * 更新処理実行.
     */
    protected void execUpdateButton() {
        // Sends every row's entity, ticked or not, exactly as makeUpdateEntityList built them.
        getSikkHakuAppService().updateHanteiListForGakse(skksnList);
    }

    /**
     * 判定結果が変更されたときに呼び出すリスナークラス.<br>
     * 判定結果が「合格」の場合は判定日を入力可能にし、<br>
     * それ以外の場合は判定日をクリアして入力不可にします。
     */
    public class HanteiChangeListener implements ItemListener {
        /**
         * The date panel that belongs to the same row as the combo box being listened to.
         */
        private DateTextFieldPanel datePanel;

        /**
         * The row's response, used to prefer its stored date over the environment default.
         */
        private FindHakuListResponse response;

        /**
         * One instance is made per row in getHntkekknComboBox, tying the row's combo box to its
         * own date panel.
         */
        public HanteiChangeListener(DateTextFieldPanel datePanel, FindHakuListResponse response) {
            this.datePanel = datePanel;
            this.response = response;
        }

        public void itemStateChanged(ItemEvent e) {
            // For 合格, the date starts as the environment default. It is replaced by the response's
            // stored date for the current condition if one exists. Example: under 資格 with syutkDy
            // set, that date is shown; with syutkDy null, the default is shown.
            if (((KubunComboBox) e.getSource()).getSelectedKubun().equals(KubunGakse.HANTEIKEKKA_GOKAKU)) {
                datePanel.setEnabled(true);
                datePanel.setInputRequired(true);
                Date date = getDefaultHanteidy();
                if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(request.getHntjknkn())) {
                    if (response.getSyumkmdy() != null) {
                        date = (response.getSyumkmdy());
                    }
                } else if (KubunGakse.HANTEI_SHIKAKU.valueEquals(request.getHntjknkn())) {
                    if (response.getSyutkDy() != null) {
                        date = (response.getSyutkDy());
                    }
                }
                datePanel.setDate(date);
            } else {
                // For any other result, the date is disabled, no longer required and cleared, so
                // the entity later gets a null date.
                datePanel.setEnabled(false);
                datePanel.setInputRequired(false);
                datePanel.clear();
            }
            // The date panels are stored cell objects, so the table is repainted to show the
            // change.
            getSikkHanteListTable().repaint();
        }
    }

    /**
     * 資格取得アプリケーションサービスを取得します。
     * @return 資格取得アプリケーションサービス
     */
    protected SikkHakuAppService getSikkHakuAppService() {
        // Looks the service up in the registry each time it is needed instead of keeping it in a
        // field.
        return (SikkHakuAppService) ApplicationServiceRegistry.getServiceObject(
                SikkHakuAppService.class);
    }
}
