/*
 * Runs a search-then-edit screen for Skgrp records. A condition tab builds a FindSkgrpListRequest,
 * and the results fill a list table in the lower half of a vertical split pane. Picking a row
 * loads the full record through SknjSkguAppService into six detail tabs, where it can be updated,
 * copied from another record or deleted. The new-entry dialog instead builds a fresh Skgrp from a
 * chosen key and puts the panel in ENTRY mode. State shared across the methods is the result list,
 * the record being edited (selectedData), the ENTRY/UPDATE mode, the copy flag and the last
 * selected row. Verification and request/response mapping branch on which tab of bodyTabbedPane is
 * selected, so the detail tab must be showing before a record is mapped onto it.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.sknjw.app.KougiJikanAppService;
import com.belnonex.campus.domain.sknjw.app.SkgrpAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBaseInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.skgu.app.SknjSkguAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.lang.StringUtils;

/**
 * [概 要] 試験類型登録画面を表すクラスです。<br>
 * [詳 細] 試験類型画面の操作を受け付け、アプリケーションサービスを起動します。<br>
 *         また、基本情報等を入力、表示します。<br>
 */
public class SknjSkguPanel extends CPanel
implements StateChangeChecker,
CListSelectedChangeListener,
CListTableHeaderClickListener,
FunctionMenuBarGettable,
StateVerifiable,
RequestMapper,
ResponseMapper {
    private static final long serialVersionUID = 2274218259843221333L;

    /** メイン画面分割ペインの基準の区切り位置 */
    private static final int BASIC_DIVIDER_LOCATION = 420;
    /** メイン画面分割ペインの一覧画面の区切り位置 */
    private static final int SEARCH_RESULT_LIST_DIVIDER_LOCATION = 1;

    /** メイン画面分割ペイン */
    private JSplitPane mainSplitPane;
    /** 検索画面、明細画面を格納するタブ付きペイン */
    private CTabbedPane bodyTabbedPane;

    /** 検索画面 */
    private CPanel conditionPanel;
    /** 明細画面 */
    private CPanel detailInfoPanel;
    /** 基本情報 */
    private SknjBaseInfoPanel sknjBaseInfoPanel;

    /** 新規登録ボタン */
    private CButton newEntryButton;

    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;

    /** 検索一覧画面 */
    private CPanel searchResultListPanel;
    /** 検索一覧ヘッダ */
    private CPanel searchResultListHeaderPanel;

    /** ヘッダ部 一覧件数ラベル */
    private CLabel headerCountLabel;

    /** ヘッダ部 表示切替ボタン */
    private CButton displayListButton;

    /** 検索一覧表示用スクロールペイン */
    private CTableScrollPane searchResultListScrollPane;

    /** 検索一覧表示用テーブル */
    private CListTable<Skgrp> searchResultListTable;

    /** 基本情報部パネル */
    private CPanel detailBaseInfoPanel;
    /** 履修年度、期間表示パネル */
    private RisyunenDisplayPanel risyunenDisplayPanel;
    /** 試験期 */
    private CItemLabel sikenkiItemLabel;
    /** 試験期の値部 */
    private CLabel sikenkiLabel;
    /** 試験グループ */
    private CItemLabel sikenGroupItemLabel;
    /** 試験グループの値部 */
    private CLabel sikenGroupLabel;

    /** 複写ボタン */
    private CButton copyButton;

    /** 明細画面のタブ付きペイン */
    private CTabbedPane detailInfoTabbedPane;
    /** 講義タブ */
    private SknjSkguKougiPanel kougiPanel;
    /** 試験教室タブ */
    private SknjSkguShikenKyositPanel shikenKyositPanel;
    /** 試験監督者タブ */
    private SknjSkguShikenKantokPanel shikenKantokPanel;
    /** 試験期間入力タブ */
    private SknjSkguShikenKikanPanel shikenKikanPanel;
    /** 試験時限入力タブ */
    private SknjSkguShikenJigenPanel shikenJigenPanel;
    /** 講義時限タブ */
    private SknjSkguKougiJigenPanel kougiJigenPanel;

    /** 前ボタン */
    private CButton preButton;
    /** 件数表示ラベル */
    private CLabel countLabel;
    /** 次ボタン */
    private CButton nextButton;

    /** 登録ボタン */
    private CButton entryButton;
    /** 更新ボタン */
    private CButton updateButton;

    /** 検索一覧のデータ */
    private List<Skgrp> searchResultList = new ArrayList<Skgrp>();
    /** 検索結果件数制限クラス */
    private FindResultLimitter findResultLimitter;
    /** 編集中データ（選択データとは必ずしも一致しない。） */
    private Skgrp selectedData;
    /** 選択した行 */
    private int beforeSelectedRow;

    /** 削除メニュー */
    private JMenuItem delMenuItem;

    /** 画面の編集状態 */
    enum OPERATION_TYPE {
        /** 登録可能な状態 */
        ENTRY,
        /** 更新可能な状態 */
        UPDATE
    }

    /** 画面の編集状態 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 複写フラグ */
    private boolean copyflg;

    /**
     * コンストラクタ
     * 
     */
    public SknjSkguPanel() {
        // Construction does all its work here; initialize is protected, so a subclass that
        // overrides it changes how the whole screen is assembled.
        initialize();
    }

    /**
     * [概 要] ウィジット生成を行います。<br>
     * [詳 細] mainSplitPane<br>
     *          +--bodyTabbedPane 検索画面、明細画面を格納<br>
     *            +--conditionPanel 検索画面<br>
     *            +--detailInfoPanel 明細画面<br>
     *          +--searchResultListPanel 検索一覧画面<br>
     * <br>
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));

        // Calling getMainSplitPane builds the body tabs, condition panel, detail panel and result
        // table through their lazy getters, so most of the widget tree exists once this line
        // returns.
        this.add(this.getMainSplitPane());

        // The limiter is used twice per search: setCount writes the fetch limit into the request
        // in findSearchResultList, and adjust checks and trims the returned list in
        // setSearchResultList.
        this.findResultLimitter = new FindResultLimitterForGakumu();

        // Row restored by selectNowSelectedRow when the user cancels a move away from an edited
        // record; selectDataAt and tableHeaderClick overwrite it with the row actually in use.
        this.beforeSelectedRow = 1;

    }

    /**
     * [概 要] メイン画面分割ペインを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return メイン画面分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Built on first call and reused afterwards. For this class's components, calling the
        // getter is what creates them, so a getter may be called before the panel holding it
        // exists.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(BASIC_DIVIDER_LOCATION);
            this.mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user dragging the divider. The divider then only
            // moves between the basic position (420 at start) and 1 through the display-list
            // button, and isSearchResultListDisplayMode tests for exactly 1.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            // The top holds the search/detail tabs and the bottom the result list, so both stay on
            // screen while a record is edited.
            this.mainSplitPane.setBottomComponent(this.getSearchResultListPanel());
        }
        return this.mainSplitPane;
    }

    /**
     * [概 要] 検索画面、明細画面を格納するタブ付きペインを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 検索画面、明細画面を格納するタブ付きペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("sknjskgu.title.tab.search", this.getConditionPanel());
            this.bodyTabbedPane.addTab("sknjskgu.title.tab.setting", this.getDetailInfoPanel());
            // The detail tab starts disabled. It is enabled when a search row is opened or a new
            // entry is begun, and disabled again whenever the screen returns to having no record
            // selected.
            this.bodyTabbedPane.setEnabledComponent(this.getDetailInfoPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * [概 要] 検索画面を取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * <pre>
     * +--conditionPanel 検索画面
     *   +--sknjBaseInfoPanel SknjBaseInfoPanel 基本情報部
     *   +--newEntryButton 新規登録ボタン
     *   +--clearButton クリアボタン
     *   +--findButton 検索ボタン
     * </pre>
     * 
     * @return 検索画面
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(this.getSknjBaseInfoPanel());
            this.conditionPanel.add(this.getNewEntryButton());
            this.conditionPanel.add(this.getClearButton());
            this.conditionPanel.add(this.getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * [概 要] 基本情報部を取得します。<br>
     * [詳 細] 未生成時には生成して返します。<br>
     * 
     * @return 基本情報部
     */
    protected SknjBaseInfoPanel getSknjBaseInfoPanel() {
        if (this.sknjBaseInfoPanel == null) {
            this.sknjBaseInfoPanel = new SknjBaseInfoPanel();
            this.sknjBaseInfoPanel.setLocation(new Point(9, 6));
            this.sknjBaseInfoPanel.setSize(new Dimension(769, 72));
            this.sknjBaseInfoPanel.setRisyunenInputRequired(false);
        }
        return this.sknjBaseInfoPanel;
    }

    /**
     * [概 要] 新規登録ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 新規登録ボタン
     */
    protected CButton getNewEntryButton() {
        if (this.newEntryButton == null) {
            this.newEntryButton = new CButton();
            this.newEntryButton.setLocation(new Point(781, 13));
            this.newEntryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.newEntryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Messages from an earlier action are cleared before the modal dialog opens,
                    // so only messages from this entry flow remain.
                    SknjSkguPanel.this.getMessageViewer().clear();
                    SknjSkguPanel.this.displayNewEntryDialog();
                }
            });
        }
        return this.newEntryButton;
    }

    /**
     * [概 要] 新規ダイアログ入力画面を表示し、OKボタンが押されていれば登録状態とします。<br>
     * [詳 細] <br>
     * <br>
     */
    protected void displayNewEntryDialog() {
        SknjSkguNewEntryDialog dialog = new SknjSkguNewEntryDialog();
        // 画面表示位置を画面の中央にセット
        dialog.setLocationRelativeTo(this);
        // 新規データダイアログの画面を表示する
        dialog.toFront();
        // setModal(true) must precede setVisible(true): a modal dialog's setVisible blocks until
        // it closes, so isCancelFlg below reads the user's final choice.
        dialog.setModal(true);
        dialog.setVisible(true);

        // On OK the whole screen is reset by clear(), which also empties the result list. The
        // detail tab is then selected and enabled before setEditSkgrp, because mappingFromResponse
        // fails its assertion while the condition tab is selected.
        if (dialog.isCancelFlg() == false) {
            // アクションタイプを登録状態に
            this.changeOperationType(OPERATION_TYPE.ENTRY);
            // 画面全体クリア
            this.clear();

            this.getBodyTabbedPane().setSelectedComponent(this.getDetailInfoPanel());
            this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), true);

            // 編集対象データ生成
            SkgrpPK newSkgrpPK = new SkgrpPK();
            // 新規ダイアログでの選択項目をRequestに変換 PKのみ
            dialog.mappingToRequest(newSkgrpPK);

            // The key comes from the dialog through mappingToRequest on the SkgrpPK. The new
            // record carries empty sets for its detail collections except the exam time slots,
            // which getAllShikenJigen prefills with one row per code-table entry.
            Skgrp newSkgrp = new Skgrp();
            newSkgrp.setComp_id(newSkgrpPK);

            newSkgrp.setSknkgs(new HashSet<>());
            newSkgrp.setSknkies(new HashSet<>());
            newSkgrp.setSknkks(new HashSet<>());
            newSkgrp.setSkndies(new HashSet<>());
            newSkgrp.setSknjjs(this.getAllShikenJigen(newSkgrpPK.getSkngrpcd(), newSkgrpPK.getRisyunen(),
                    newSkgrpPK.getSemekikn(), newSkgrpPK.getSknkikn()));
            newSkgrp.setSknkjs(new HashSet<>());

            // The six detail tables are emptied before the new record is mapped in, so rows from a
            // previously shown record cannot linger in an empty collection's table.
            this.clearDetailPanelTable();

            // 編集対象データセット
            this.setEditSkgrp(newSkgrp);

            // 明細画面にあるテーブルリサイズ
            this.resizingDetailPanelTable();

        } else {
            // A cancelled dialog returns to the condition tab with the detail tab disabled,
            // whatever was being edited before.
            this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
    }

    /**
     * [概 要] Sknjjの全レコードを作成します。 <br>
     * [詳 細] コードテーブルの試験時限コード区分よりコードデータの一覧を取得し Sknjj[] を作成します。<br>
     * <br>
     * @param skngrpcd 試験グループコード
     * @param risyunen 履修年度
     * @param semekikn 時限期間
     * @param sknkikn 開講期間
     * @return Sknjj
     */
    protected Set<Sknjj> getAllShikenJigen(String skngrpcd, Integer risyunen, String semekikn, String sknkikn) {

        // Builds one Sknjj per entry in the time-slot code list (CODE_SIKENJIGEN). Each entry is
        // keyed by the four given key parts plus that entry's code number, so the result has as
        // many rows as the code list has entries.
        Set<Sknjj> sknjj = new HashSet<Sknjj>();
        // コードテーブルの試験時限コード一覧の取得
        List<Code> shikenJigenCodes = CodeUtil.getCodeList(KubunKyomu.CODE_SIKENJIGEN, true);
        // Each code supplies its start text in cdkan01 and end text in cdkan02. The first two
        // characters become the hour and the last two the minute, so a value of "0930" gives hour
        // 9 and minute 30.
        for (Code code : shikenJigenCodes) {
            SknjjPK addSknjjPK = new SknjjPK();
            addSknjjPK.setRisyunen(risyunen);
            addSknjjPK.setSemekikn(semekikn);
            addSknjjPK.setSknkikn(sknkikn);
            addSknjjPK.setSkngrpcd(skngrpcd);
            addSknjjPK.setSknjgcd(code.getComp_id().getCodeNo()); // 試験時限

            Sknjj addSknjj = new Sknjj();
            addSknjj.setComp_id(addSknjjPK);
            // Integer.valueOf throws NumberFormatException for text that is not a number,
            // including the null that StringUtils.left returns for a null input; that exception
            // leaves the method and no set is returned.
            addSknjj.setSkjgjiF(Integer.valueOf(StringUtils.left(code.getCdkan01(), 2))); // 試験開始時
            addSknjj.setSkjgfnF(Integer.valueOf(StringUtils.right(code.getCdkan01(), 2)));// 試験開始分
            addSknjj.setSkjgjiT(Integer.valueOf(StringUtils.left(code.getCdkan02(), 2))); // 試験終了時
            addSknjj.setSkjgfnT(Integer.valueOf(StringUtils.right(code.getCdkan02(), 2)));// 試験終了分
            sknjj.add(addSknjj);
        }
        return sknjj;
    }

    /**
     * [概 要] クリアボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 360));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clear resets everything, including the result list, the selected record and
                    // the copy flag, not just the condition fields.
                    SknjSkguPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * [概 要] 検索ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(783, 360));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Search runs on the event thread through findAction; the service call blocks
                    // the UI until it returns.
                    SknjSkguPanel.this.findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * [概 要] 検索処理を行います。
     * [詳 細] 
     * <br>
     */
    protected void findAction() {
        // メッセージ初期化
        this.getMessageViewer().clear();

        // verify checks whichever body tab is selected. The find button sits on the condition
        // panel, so in practice only the condition fields are checked here.
        if (this.verify(this.getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索結果をクラス変数にセット
        this.setSearchResultList(this.findSearchResultList());

        // 選択データクリア
        this.setSelectedData(null);

        // 編集用明細パネルクリア
        SwingUtil.clearState(this.getDetailInfoPanel());

        // 画面へのデータセット
        if (this.getSearchResultList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);

        }

        // Zero rows shows the no-result dialog and then falls into the else branch, which disables
        // the detail tab. Exactly one row is opened straight away through selectDataAt(0). Two or
        // more rows wait for the user to pick one.
        if (this.getSearchResultList().size() == 1) {
            // 検索結果が1件なら編集状態にする。
            this.selectDataAt(0);

        } else {
            // 画面切替 明細が選択されるまでタブは無効状態
            this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), false);
        }
    }

    /**
     * [概 要] 検索処理を行い、検索結果リストを返します。<br>
     * [詳 細] Screenクラスが持つRequestオブジェクトに検索結果上限数を設定し、 アプリケーション呼び出しを行います。<br>
     * <br>
     */
    protected List<Skgrp> findSearchResultList() {
        // mappingToRequest fills the request from the condition tab's components, which requires
        // that tab to be selected. The limiter then writes its fetch count into the request before
        // the service is called.
        Assert.state(this.getSkgrpAppService() != null);
        FindSkgrpListRequest request = this.mappingToRequest(new FindSkgrpListRequest());
        // 取得カウントをセット
        this.findResultLimitter.setCount(request);
        return this.getSkgrpAppService().findSkgrpList(request);
    }

    /**
     * [概 要] 検索一覧データを取得します。<br>
     * [詳 細] 検索一覧データとして保持しているデータを返します。<br>
     * <br>
     * @return 検索結果一覧形式のデータ
     */
    protected List<Skgrp> getSearchResultList() {
        return this.searchResultList;
    }

    /**
     * [概 要] 検索一覧データを設定します。<br>
     * [詳 細] 検索一覧データのList<Object>を受け取り自クラス変数に格納した後、画面上のテーブルに反映します。また、 引数の一覧サイズが0かどうかで画面上のボタンの活性制御を行います。
     * <br>
     * @param resultList 検索一覧データのList
     */
    @SuppressWarnings("unchecked")
    protected void setSearchResultList(List<Skgrp> resultList) {

        // 実際の取得件数を調整します。
        // 実際の取得件数がカウントを超える場合、結果リストを最大カウント件数までにします。
        if (this.findResultLimitter.adjust(resultList) == false) {
            // adjust is passed the same list object that is stored and shown below, so whatever it
            // leaves in that list is what the table displays. A false result adds a warning
            // quoting getFindMaxCount.
            this.addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
        }
        // 実際の取得件数でServiceから取得します。
        this.searchResultList = resultList;
        // 画面上の表に反映
        this.getSearchResultListTable().setDataList(this.searchResultList);

        // The display-list toggle is usable only while there is at least one row; with an empty
        // list the split cannot be switched to list mode.
        if (resultList.size() > 0) {
            // 検索一覧データがあるなら表示ボタン活性
            this.getDisplayListButton().setEnabled(true);

        } else {
            // 検索結果一覧データがない場合
            this.getDisplayListButton().setEnabled(false);
        }
        // 検索一覧件数を画面上のラベルに反映
        this.setSearchResultListCountText(this.getSearchResultList().size());
    }

    /**
     * [概 要] 検索一覧件数を表示します。<br>
     * [詳 細] 一覧件数ラベル（headerCountLabel）に一覧件数を表示します。
     * <br>
     * @param count 一覧件数
     */
    protected void setSearchResultListCountText(int count) {
        // The label text is the message key sknjskgu.label.findresult with the count as its
        // parameter, so three results show that message with 3.
        this.getHeaderCountLabel().setMessageWithParams("sknjskgu.label.findresult", count);
    }

    /**
     * [概 要] 指定したインデックスのデータを選択します。<br>
     * [詳 細] 選択状態の変化をGUIに反映し、境目クリック時に保持していたインデックスを変更した後に詳細データ取得サービスを呼び出します。
     * <br>
     * @param index 選択対象のインデックス
     */
    protected void selectDataAt(int index) {
        // index is a view index: the record key is read through getViewData, so it follows the
        // table's displayed order. The assert bounds it by the size of searchResultList.
        Assert.isTrue(index < this.getSearchResultList().size());

        // メッセージクリア
        this.getMessageViewer().clear();

        // Recorded before the fetch, so a later cancelled move (selectNowSelectedRow) returns to
        // this row even if loading fails below.
        this.beforeSelectedRow = index;

        // 対象インデックスを選択状態にして行が変化するようにする。
        this.getSearchResultListTable().setCListRowSelectionInterval(index);

        // 前後ボタンも活性制御
        this.changePreNextButtonDisplay(index);

        // 詳細取得サービス呼び出し
        Skgrp skgrp = this.getSknjSkguAppService().findUniqueSkgrpDetailInfo(
                ((Skgrp) this.getSearchResultListTable().getViewData(index)).getComp_id());
        // A null detail means the row's record no longer exists. The row is removed from the table
        // and the method calls itself on a neighbour. Example: with three rows and row 2 missing,
        // two rows remain and 2 >= 2, so row 1 is tried. This repeats until a record loads or the
        // list is empty.
        if (skgrp == null) {

            // 排他エラー、存在しないデータを取得しようとしたエラー

            this.getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            getSearchResultListTable().removeViewData(index); // 存在しないデータをテーブルから削除

            setSearchResultListCountText(getSearchResultListTable().getRowCount());

            // When the last row is removed, the screen returns to the condition tab with the
            // detail tab disabled and no record loaded.
            if (getSearchResultListTable().getRowCount() == 0) { // 一覧にデータ無
                getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            }

            if (index >= getSearchResultListTable().getRowCount()) { // データが存在する最終行
                selectDataAt(index - 1);
            } else {
                selectDataAt(index);
            }

            return;
        }

        // アクションタイプを更新状態に
        this.changeOperationType(OPERATION_TYPE.UPDATE);

        // 画面切替 ※明細画面が有効になるようにする。
        this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), true);
        // The detail tab must be selected before setEditSkgrp, because mappingFromResponse asserts
        // against the condition tab being selected.
        this.getBodyTabbedPane().setSelectedComponent(this.getDetailInfoPanel());

        // Opening a record while the list fills the split restores the previous divider position,
        // so the detail tab becomes visible again.
        if (this.isSearchResultListDisplayMode()) {
            // 検索一覧表示モードなら切り替え
            this.changeToBasicDisplayMode();
        }

        // 編集対象データセット
        this.setEditSkgrp(skgrp);

    }

    /**
     * [概 要] メイン画面の編集対象情報を設定します。<br>
     * [詳 細] <br>
     *         ①編集対象の試験類型情報を設定する。 <br>
     *         ②試験類型情報から各種明細テーブルにデータをセットする。 <br>
     * <br>
     * 
     * @param skgrp 編集対象の試験類型情報
     */
    protected void setEditSkgrp(Skgrp skgrp) {
        // 複写フラグ
        this.setCopyflg(false);
        // ①編集対象の試験類型情報を設定する。
        this.setSelectedData(skgrp);
        // ②試験類型情報から各種明細テーブルにデータをセットする。
        this.mappingFromResponse(skgrp);
        // 講義時限コード設定
        this.getShikenJigenPanel().filteringKougiJigenSknjgcdComboBox();
    }

    /**
     * [概 要] 選択データを取得します。<br>
     * [詳 細] selectedDataを返します。<br>
     * <br>
     * 
     * @return selectedData
     */
    protected Skgrp getSelectedData() {
        return this.selectedData;
    }

    /**
     * [概 要] 選択データを設定します。<br>
     * [詳 細] selectedDataに引数の選択データを格納します。<br>
     * <br>
     * 
     * @param selectedData 選択データ
     */
    protected void setSelectedData(Skgrp selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * [概 要] 移動ボタンの表示を変えるメソッドです。<br>
     * [詳 細] 前へ、次へボタンの活性と非活性を切り替えて現在選択されている明細が何件のうち何件目かをラベル表示します。<br>
     * <br>
     * @param index 選択行のインデックス
     */
    protected void changePreNextButtonDisplay(int index) {
        // 前へボタン
        if (index == 0) {
            // 処理対象が0件目なら非活性
            this.getPreButton().setToolTipText("");
            // At row 0 there is no previous record, so the button is disabled with an empty
            // tooltip. Otherwise the tooltip shows the previous row's group code, read in view
            // order.
            this.getPreButton().setEnabled(false);
        } else {
            // ツールチップに前のデータのコードを表示しています。
            Skgrp preSkgrp = (Skgrp) this.getSearchResultListTable().getViewData(index - 1);
            this.getPreButton().setToolTipText(preSkgrp.getComp_id().getSkngrpcd());
            this.getPreButton().setEnabled(true);
        }

        // 次へボタン
        if (index == this.getSearchResultList().size() - 1) {
            // 処理対象が最終データなら非活性
            this.getNextButton().setToolTipText("");
            // The last index is searchResultList size - 1. With a single row, index 0 is both
            // first and last, so both buttons end up disabled.
            this.getNextButton().setEnabled(false);

        } else {
            // ツールチップに次のデータコードを表示しています。
            Skgrp nextSkgrp = (Skgrp) this.getSearchResultListTable().getViewData(index + 1);
            this.getNextButton().setToolTipText(nextSkgrp.getComp_id().getSkngrpcd());
            this.getNextButton().setEnabled(true);
        }

        // 件数ラベル
        if (this.getSearchResultList().size() > 0) {
            // The label shows a 1-based position: index 2 of 5 results reads "3 / 5". With an
            // empty list the label is hidden instead.
            int selectedIndex = index + 1;
            this.getCountLabel().setText(
                    String.format("%s / %s", selectedIndex, this.getSearchResultList().size()));
            this.getCountLabel().setVisible(true);

        } else {
            this.getCountLabel().setVisible(false);
        }
    }

    /**
     * [概 要] アクションタイプを設定します。<br>
     * [詳 細] editstateに編集状態を設定します。<br>
     * <br>
     * @param state editstate
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // The entry and update buttons share position (783,360), so exactly one of them is made
        // visible. Prev/next and the position label serve only search rows and are hidden in ENTRY
        // mode. editstate also decides whether the delete menu item is enabled; a null state
        // matches neither branch and changes nothing.
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            // 登録時
            this.getEntryButton().setVisible(true); // 登録ボタン
            this.getUpdateButton().setVisible(false); // 更新ボタン
            this.getPreButton().setVisible(false); // 前ボタン
            this.getNextButton().setVisible(false); // 次ボタン
            this.getCountLabel().setVisible(false); // 件数ラベル
            this.editstate = OPERATION_TYPE.ENTRY;

        } else if (OPERATION_TYPE.UPDATE.equals(state)) {
            // 更新時
            this.getEntryButton().setVisible(false); // 登録ボタン
            this.getUpdateButton().setVisible(true); // 更新ボタン
            this.getPreButton().setVisible(true); // 前ボタン
            this.getNextButton().setVisible(true); // 次ボタン
            this.getCountLabel().setVisible(true); // 件数ラベル
            this.editstate = OPERATION_TYPE.UPDATE;

        }
    }

    /**
     * [概 要] 検索一覧画面を取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * <pre>
     * +--searchResultListPanel 検索一覧画面
     *   +--searchResultListHeaderPanel CPanel ヘッダーパネル
     * </pre>
     * 
     * @return 検索一覧画面
     */
    protected CPanel getSearchResultListPanel() {
        if (this.searchResultListPanel == null) {
            this.searchResultListPanel = new CPanel();
            // The header sits above the scroll pane in BorderLayout, so the table takes all the
            // remaining height of the split's lower part.
            this.searchResultListPanel.setLayout(new BorderLayout());
            this.searchResultListPanel.add(this.getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            this.searchResultListPanel.add(this.getSearchResultListScrollPane(), BorderLayout.CENTER);
        }
        return this.searchResultListPanel;
    }

    /**
     * [概 要] 検索一覧ヘッダを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 検索一覧ヘッダ
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (this.searchResultListHeaderPanel == null) {
            this.searchResultListHeaderPanel = new CPanel();
            // Only the height of 25 matters here; BorderLayout.NORTH stretches the header across
            // the full width.
            this.searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            this.searchResultListHeaderPanel.add(this.getHeaderCountLabel());
            this.searchResultListHeaderPanel.add(this.getDisplayListButton());
        }
        return this.searchResultListHeaderPanel;
    }

    /**
     * [概 要] ヘッダ部 一覧件数ラベルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return ヘッダ部 一覧件数ラベル
     */
    protected CLabel getHeaderCountLabel() {
        if (this.headerCountLabel == null) {
            this.headerCountLabel = new CLabel();
            this.headerCountLabel.setLocation(new Point(12, 6));
            this.headerCountLabel.setSize(new Dimension(102, 16));

            // Shows a count of 0 until the first search so the header is never blank.
            this.headerCountLabel.setMessageWithParams("sknjskgu.label.findresult", 0);

        }
        return this.headerCountLabel;
    }

    /**
     * [概 要] ヘッダ部 表示切替ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return ヘッダ部 表示切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setLocation(new Point(120, 6));
            this.displayListButton.setSize(new Dimension(36, 16));
            // The icon path is itself read from the message resources and resolved with
            // getResource relative to this class; the icon is swapped to the opposite arrow when
            // the mode changes.
            this.displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectprev.img"))));
            // Disabled until setSearchResultList receives a non-empty list.
            this.displayListButton.setEnabled(false);
            this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            this.displayListButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Toggles the mode: basic mode switches to list mode, and list mode switches
                    // back to the earlier divider position.
                    if (SknjSkguPanel.this.isBasicDisplayMode()) {
                        SknjSkguPanel.this.changeToSearchResultListDisplayMode();
                    } else {
                        SknjSkguPanel.this.changeToBasicDisplayMode();
                    }
                }
            });
        }
        return this.displayListButton;
    }

    /**
     * [概 要] 検索一覧表示モードかどうかを調べます。<br>
     * [詳 細] <br>
     * <br>
     * @return 検索一覧表示モードならtrue
     */
    protected boolean isSearchResultListDisplayMode() {
        // Exact comparison with 1: any other divider position, including one set by code
        // elsewhere, counts as basic mode.
        return this.getMainSplitPane().getDividerLocation() == SEARCH_RESULT_LIST_DIVIDER_LOCATION;
    }

    /**
     * [概 要] 基本表示モードかどうかを調べます。<br>
     * [詳 細] <br>
     * <br>
     * @return 検索一覧表示モードならfalse
     */
    protected boolean isBasicDisplayMode() {
        return !this.isSearchResultListDisplayMode();
    }

    /**
     * [概 要] 検索一覧表示モードに切り替えます。<br>
     * [詳 細] 分割ペインを最上部まで引き下げます。<br>
     * <br>
     */
    protected void changeToSearchResultListDisplayMode() {
        // Moving the divider to 1 collapses the tab area so the result table fills almost the
        // whole split pane.
        this.getMainSplitPane().setDividerLocation(SEARCH_RESULT_LIST_DIVIDER_LOCATION);
        this.getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectnext.img"))));
    }

    /**
     * [概 要] 基本表示モードに切り替えます。<br>
     * [詳 細] 分割ペインを元の位置まで戻します。<br>
     * <br>
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the position held before the most recent change, so after a switch to 1
        // this gives back the earlier position (420 the first time).
        this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));
    }

    /**
     * [概 要] 検索一覧表示用のスクロールペインを取得します。 [詳 細] 未生成時は生成して返します。 <br>
     * <br>
     * @return 検索一覧表示用のスクロールペイン
     */
    protected CTableScrollPane getSearchResultListScrollPane() {
        if (this.searchResultListScrollPane == null) {
            this.searchResultListScrollPane = new CTableScrollPane();
            this.searchResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.searchResultListScrollPane.setViewportView(this.getSearchResultListTable());
        }
        return this.searchResultListScrollPane;
    }

    /**
     * [概 要] 検索一覧表示用のテーブルを取得します。 [詳 細] 未生成時のみ生成して返します。 <br>
     * <br>
     * @return 検索結果一覧を表示するテーブルオブジェクト
     */
    @SuppressWarnings("unchecked")
    protected CListTable<Skgrp> getSearchResultListTable() {
        if (this.searchResultListTable == null) {
            // Created as a raw CListTable, hence the unchecked suppression on this method.
            this.searchResultListTable = new CListTable();
            this.searchResultListTable.setEnabled(true);
            this.searchResultListTable.setRequestFocusEnabled(true);
            this.searchResultListTable.setOpaque(true);
            this.searchResultListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one record in play at a time; update and delete read the
            // current record's row from getSelectedRow.
            this.searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchResultListTable.setShowGrid(true);
            this.searchResultListTable.setShowHorizontalLines(true);
            this.searchResultListTable.setShowVerticalLines(true);
            this.searchResultListTable.setUseStripe(true);
            this.searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            // 選択変化時に呼び出されるリスナーを登録します。
            this.searchResultListTable.addListSelectedChangeListener(this);

            // 項目ヘッダをクリック時に呼び出されるリスナーを登録します。
            this.searchResultListTable.addListTableHeaderClickListener(this);

            // 履修年度学期表示用
            this.searchResultListTable.addItem("sknjskgu.title.risyunen", new DefaultPropertyOperator<Skgrp>() {
                @Override
                public Object getProperty(Skgrp data) {
                    // The year column is computed per row by getRisyunenStr instead of read
                    // through a property path, so it can add the semester name.
                    return getRisyunenStr(data);
                }
            });
            // The remaining columns use property paths into comp_id. sknkikn is shown through the
            // KAIKOKI kubun names, and skngrpcd appears twice: once as the raw code and once as
            // its code-table name.
            this.searchResultListTable.addKubunItem("sknjskgu.title.sknkikn", "comp_id.sknkikn",
                    KubunKyomuCategory.KAIKOKI);

            this.searchResultListTable.addItem("sknjskgu.title.skngrpcd", "comp_id.skngrpcd");

            this.searchResultListTable.addCodeItem("sknjskgu.title.skngrpmei", "comp_id.skngrpcd",
                    KubunKyomu.CODE_SIKENGROUP, CodeDisplayType.CODNAM_R);
        }
        return this.searchResultListTable;
    }

    /**
     * [概 要] 試験類型情報から履修年度 学期用の表示文字列を返します。
     * [詳 細] 学期フラグの値に応じて必要な値を連結し表示をします。
     * <pre>
     * ・学期フラグが0の場合：履修年度
     * ・学期フラグが1の場合：履修年度 + 学期区分
     * </pre>
     * <br>
     * @param skgrp 試験類型情報
     * @return 表示文字列
     */
    protected String getRisyunenStr(Skgrp skgrp) {
        // Starts with the year-only message, filling the second parameter with an empty string.
        // When SeasonUtil reports semester operation, it switches to the message that also names
        // the semester looked up from semekikn.
        String risyunen = MessageManager.getMessage("sknjskgu.label.risyunencomment",
                new Object[] {skgrp.getComp_id().getRisyunen(), ""});
        if (SeasonUtil.getInstance().isSemester()) {
            risyunen = MessageManager.getMessage("sknjskgu.label.risyunensemestercomment", new Object[] {
                    skgrp.getComp_id().getRisyunen(),
                    KubunCommonCategory.SEMESTER.getKubun(skgrp.getComp_id().getSemekikn()).getName() });
        }

        return risyunen;
    }

    /**
     * [概 要] 明細画面内のテーブルをすべてクリアします。 [詳 細] <br>
     * <br>
     */
    protected void clearDetailPanelTable() {
        // テーブルをクリア
        this.getKougiPanel().getKougiListTable().clear();
        // Clears all six tab tables, including the lecture table, so no tab keeps rows from a
        // previous record.
        this.getShikenKyositPanel().getShikenKyositListTable().clear();
        this.getShikenKantokPanel().getShikenKantokListTable().clear();
        this.getShikenKikanPanel().getShikenKikanListTable().clear();
        this.getShikenJigenPanel().getShikenJigenListTable().clear();
        this.getKougiJigenPanel().getKougiJigenListTable().clear();
    }

    /**
     * [概 要] 詳細画面内の各テーブルの行をリサイズします。 [詳 細] <br>
     * <br>
     */
    protected void resizingDetailPanelTable() {
        // テーブルをリサイズ
        this.getKougiPanel().resizingKougiListTable();
        // Runs after the tables are emptied or refilled (from displayNewEntryDialog and clear) so
        // their row heights match the current contents.
        this.getShikenKyositPanel().resizingShikenKyositListTable();
        this.getShikenKantokPanel().resizingShikenKantokListTable();
        this.getShikenKikanPanel().resizingShikenKikanListTable();
        this.getShikenJigenPanel().resizingShikenJigenListTable();
        this.getKougiJigenPanel().resizingKougiJigenListTable();
    }

    /**
     * [概 要] 明細画面を取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * <pre>
     * +--detailInfoPanel 明細画面
     *   +--detailBaseInfoPanel 基本情報表示部
     *   +--detailInfoTabbedPane 情報部
     *     +--kougiPanel 講義タブ
     *     +--shikenKyositPanel 試験教室入力タブ
     *     +--shikenKantokPanel 試験監督者入力タブ
     *     +--shikenKikanPanel 試験期間入力タブ
     *     +--shikenJigenPanel 試験時限入力タブ
     *     +--kougiJigenPanel 講義時限タブ
     * </pre>
     * 
     * @return 明細画面
     */
    protected CPanel getDetailInfoPanel() {
        if (this.detailInfoPanel == null) {
            this.detailInfoPanel = new CPanel();
            this.detailInfoPanel.setBevelBorder(true);
            this.detailInfoPanel.setPreferredSize(new Dimension(1, 1));
            this.detailInfoPanel.add(this.getDetailBaseInfoPanel());
            this.detailInfoPanel.add(this.getCopyButton());
            this.detailInfoPanel.add(this.getDetailInfoTabbedPane());
            this.detailInfoPanel.add(this.getPreButton());
            this.detailInfoPanel.add(this.getCountLabel());
            this.detailInfoPanel.add(this.getNextButton());
            this.detailInfoPanel.add(this.getEntryButton());
            // Entry and update buttons are both added at the same position; changeOperationType
            // decides which one shows.
            this.detailInfoPanel.add(this.getUpdateButton());
        }
        return this.detailInfoPanel;
    }

    /**
     * [概 要] 基本情報表示部を取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 基本情報表示部
     */
    protected CPanel getDetailBaseInfoPanel() {
        if (this.detailBaseInfoPanel == null) {
            this.detailBaseInfoPanel = new CPanel();
            this.detailBaseInfoPanel.setSize(new Dimension(759, 45));
            this.detailBaseInfoPanel.setLocation(new Point(9, 6));
            this.detailBaseInfoPanel.setTitleLetterMessage("sknjskgu.title.baseinfo");

            this.detailBaseInfoPanel.add(this.getRisyunenDisplayPanel());
            this.detailBaseInfoPanel.add(this.getSikenkiItemLabel());
            this.detailBaseInfoPanel.add(this.getSikenkiLabel());
            this.detailBaseInfoPanel.add(this.getSikenGroupItemLabel());
            this.detailBaseInfoPanel.add(this.getSikenGroupLabel());
        }
        return this.detailBaseInfoPanel;
    }

    /**
     * [概 要] 履修年度、期間表示パネルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 履修年度、期間表示パネル
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (this.risyunenDisplayPanel == null) {
            /* TODO RequestオブジェクトのcompositeIDフィールド名定数 */
            this.risyunenDisplayPanel = new RisyunenDisplayPanel();
            this.risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Binds the display panel to the comp_id.risyunen and comp_id.semekikn paths used when
            // the detail panel is mapped from a Skgrp.
            this.risyunenDisplayPanel.setMappingName("comp_id.risyunen", "comp_id.semekikn");
        }
        return this.risyunenDisplayPanel;
    }

    /**
     * [概 要] 試験期項目ラベルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験期項目ラベル
     */
    protected CItemLabel getSikenkiItemLabel() {
        if (this.sikenkiItemLabel == null) {
            this.sikenkiItemLabel = new CItemLabel();
            this.sikenkiItemLabel.setLocation(new Point(213, 15));
            this.sikenkiItemLabel.setMessage("sknjskgu.title.sknkikn");
        }
        return this.sikenkiItemLabel;
    }

    /**
     * [概 要] 試験期表示ラベルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験期表示ラベル
     */
    protected CLabel getSikenkiLabel() {
        if (this.sikenkiLabel == null) {
            this.sikenkiLabel = new CLabel();
            this.sikenkiLabel.setSize(new Dimension(111, 21));
            this.sikenkiLabel.setLocation(new Point(300, 15));
        }
        return this.sikenkiLabel;
    }

    /**
     * [概 要] 試験グループ項目ラベルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験グループ項目ラベル
     */
    protected CItemLabel getSikenGroupItemLabel() {
        if (this.sikenGroupItemLabel == null) {
            this.sikenGroupItemLabel = new CItemLabel();
            this.sikenGroupItemLabel.setSize(new Dimension(126, 21));
            this.sikenGroupItemLabel.setLocation(new Point(420, 15));
            this.sikenGroupItemLabel.setMessage("sknjskgu.title.skngrpmei");
        }
        return this.sikenGroupItemLabel;
    }

    /**
     * [概 要] 試験グループ表示ラベルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験グループ表示ラベル
     */
    protected CLabel getSikenGroupLabel() {
        if (this.sikenGroupLabel == null) {
            this.sikenGroupLabel = new CLabel();
            this.sikenGroupLabel.setSize(new Dimension(195, 21));
            this.sikenGroupLabel.setLocation(new Point(552, 15));
        }
        return this.sikenGroupLabel;
    }

    /**
     * [概 要] 複写ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 複写ボタン
     */
    protected CButton getCopyButton() {
        if (this.copyButton == null) {
            this.copyButton = new CButton();
            this.copyButton.setLocation(new Point(771, 13));
            this.copyButton.setSize(new Dimension(160, 24));
            this.copyButton.setMessage("sknjskgu.button.copy");
            this.copyButton.setMargin(new Insets(1, 1, 1, 1));
            this.copyButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("sknjskgu.img.download_g"))));
            // Copy is possible whenever the detail tab is open, in both ENTRY and UPDATE modes,
            // since copyAction works on selectedData.
            this.copyButton.setEnabled(true);
            this.copyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjSkguPanel.this.copyAction();
                }
            });
        }
        return this.copyButton;
    }

    /**
     * [概 要] コピーを行います。
     * [詳 細] 
     * <br>
     */
    protected void copyAction() {
        // コピーダイアログを表示
        SknjSkguCopyDialog dialog = new SknjSkguCopyDialog(this.getSelectedData());
        // The dialog is built from the current record and is modal, so the code below runs only
        // after it closes.
        dialog.toFront();
        dialog.setLocationRelativeTo(this);
        dialog.setModal(true);
        dialog.setVisible(true);
        // キャンセルが押された場合は何もしない
        if (dialog.isCancelFlg() == false) {
            // メッセージクリア
            this.getMessageViewer().clear();
            // 複写実行
            this.executeCopy(dialog.getCopySkgrp());
            // 複写フラグ設定
            this.setCopyflg(true);
        }
    }

    /**
     * [概 要] 複写処理です。<br>
     * [詳 細] <br>
     * <br>
     * @param baseSkgrp 複写元試験類型情報
     */
    protected void executeCopy(Skgrp baseSkgrp) {
        // 試験類型情報に対して複写元データ分の試験類型情報マスタ内の各明細を付加
        this.getSelectedData().setSknkies(baseSkgrp.getSknkies());
        // Only these five exam detail sets are taken from the source, not the lecture set (sknkgs)
        // or the key. The record keeps its own identity and lectures, and the lecture tab is not
        // re-mapped below.
        this.getSelectedData().setSknkks(baseSkgrp.getSknkks());
        this.getSelectedData().setSkndies(baseSkgrp.getSkndies());
        this.getSelectedData().setSknjjs(baseSkgrp.getSknjjs());
        this.getSelectedData().setSknkjs(baseSkgrp.getSknkjs());
        // 画面への反映
        SwingUtil.mappingComponentsFromResponse(this.getSelectedData(), new Component[] {
                this.getShikenKyositPanel(), this.getShikenKantokPanel(), this.getShikenKikanPanel(),
                this.getShikenJigenPanel(), this.getKougiJigenPanel() });
        // 講義時限コード設定
        this.getShikenJigenPanel().filteringKougiJigenSknjgcdComboBox();

    }

    /**
     * [概 要] 情報部を取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 情報部
     */
    protected CTabbedPane getDetailInfoTabbedPane() {
        if (this.detailInfoTabbedPane == null) {
            this.detailInfoTabbedPane = new CTabbedPane();
            this.detailInfoTabbedPane.setLocation(new Point(9, 51));
            this.detailInfoTabbedPane.setPreferredSize(new Dimension(143, 96));
            this.detailInfoTabbedPane.setSize(new Dimension(923, 301));
            // タブの個別入力用コンポーネント配列をセット
            this.detailInfoTabbedPane.addTab("sknjskgu.title.tab.kougi", this.getKougiPanel());
            // Each tab panel is added both as a tab and through addChildInputComponents, pairing
            // the tab with its panel's input components.
            this.detailInfoTabbedPane.addChildInputComponents(this.getKougiPanel());
            // タブの個別入力用コンポーネント配列をセット
            this.detailInfoTabbedPane.addTab("sknjskgu.title.tab.shikenkyoshitsu", this.getShikenKyositPanel());
            this.detailInfoTabbedPane.addChildInputComponents(this.getShikenKyositPanel());
            // タブの個別入力用コンポーネント配列をセット
            this.detailInfoTabbedPane.addTab("sknjskgu.title.tab.shikenkantokusya", this.getShikenKantokPanel());
            this.detailInfoTabbedPane.addChildInputComponents(this.getShikenKantokPanel());
            // タブの個別入力用コンポーネント配列をセット
            this.detailInfoTabbedPane.addTab("sknjskgu.title.tab.shikenkikan", this.getShikenKikanPanel());
            this.detailInfoTabbedPane.addChildInputComponents(this.getShikenKikanPanel());
            // タブの個別入力用コンポーネント配列をセット
            this.detailInfoTabbedPane.addTab("sknjskgu.title.tab.shikenjigen", this.getShikenJigenPanel());
            this.detailInfoTabbedPane.addChildInputComponents(this.getShikenJigenPanel());
            // タブの個別入力用コンポーネント配列をセット
            this.detailInfoTabbedPane.addTab("sknjskgu.title.tab.kougijigen", this.getKougiJigenPanel());
            this.detailInfoTabbedPane.addChildInputComponents(this.getKougiJigenPanel());
        }
        return this.detailInfoTabbedPane;
    }

    /**
     * [概 要] 講義タブを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 講義タブ
     */
    protected SknjSkguKougiPanel getKougiPanel() {
        if (this.kougiPanel == null) {
            this.kougiPanel = new SknjSkguKougiPanel();
        }
        return this.kougiPanel;
    }

    /**
     * [概 要] 試験教室入力タブを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験教室入力タブ
     */
    protected SknjSkguShikenKyositPanel getShikenKyositPanel() {
        if (this.shikenKyositPanel == null) {
            this.shikenKyositPanel = new SknjSkguShikenKyositPanel();
        }
        return this.shikenKyositPanel;
    }

    /**
     * [概 要] 試験監督者入力タブを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験監督者入力タブ
     */
    protected SknjSkguShikenKantokPanel getShikenKantokPanel() {
        if (this.shikenKantokPanel == null) {
            this.shikenKantokPanel = new SknjSkguShikenKantokPanel();
        }
        return this.shikenKantokPanel;
    }

    /**
     * [概 要] 試験期間入力タブを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験期間入力タブ
     */
    protected SknjSkguShikenKikanPanel getShikenKikanPanel() {
        if (this.shikenKikanPanel == null) {
            this.shikenKikanPanel = new SknjSkguShikenKikanPanel();
        }
        return this.shikenKikanPanel;
    }

    /**
     * [概 要] 試験時限入力タブを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 試験時限入力タブ
     */
    protected SknjSkguShikenJigenPanel getShikenJigenPanel() {
        if (this.shikenJigenPanel == null) {
            this.shikenJigenPanel = new SknjSkguShikenJigenPanel();
        }
        return this.shikenJigenPanel;
    }

    /**
     * [概 要] 講義時限タブを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 講義時限タブ
     */
    protected SknjSkguKougiJigenPanel getKougiJigenPanel() {
        if (this.kougiJigenPanel == null) {
            this.kougiJigenPanel = new SknjSkguKougiJigenPanel();
        }
        return this.kougiJigenPanel;
    }

    /**
     * [概 要] 件数表示ラベルを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 件数表示ラベル
     */
    protected CLabel getCountLabel() {
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setSize(new Dimension(58, 26));
            this.countLabel.setLocation(new Point(173, 360));
            // Centred between the prev button (ends at x 167) and the next button (starts at x
            // 236).
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.countLabel;
    }

    /**
     * [概 要] 前ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 前ボタン
     */
    protected CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(6, 360));
            this.preButton.setSize(new Dimension(161, 26));
            this.preButton.setMessage("sknjskgu.button.pre");
            this.preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("{button.previous.img}"))));
            this.preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // The same unsaved-change check used for row clicks guards this button, so
                    // pending edits prompt before the move and a No leaves the record as it is.
                    if (SknjSkguPanel.this.canMoveNextInfo() == false) {
                        // 前の明細に移れないならば抜ける。
                        return;
                    }

                    int selectedRow = SknjSkguPanel.this.getSearchResultListTable().getSelectedRow();

                    // 前のデータを選択状態にする。
                    int preRow = selectedRow - 1;
                    // preRow is a view index. The button is enabled only when a previous row
                    // exists (changePreNextButtonDisplay), so preRow is at least 0 in normal use.
                    // The assert is checked only when JVM assertions are on.
                    assert preRow < SknjSkguPanel.this.getSearchResultListTable().getRowCount();

                    SknjSkguPanel.this.selectDataAt(preRow);

                }
            });
        }
        return this.preButton;
    }

    /**
     * [概 要] 次ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 次ボタン
     */
    protected CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setLocation(new Point(236, 360));
            this.nextButton.setSize(new Dimension(161, 26));
            this.nextButton.setMessage("sknjskgu.button.next");
            this.nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("{button.next.img}"))));
            // Puts the text before the icon, mirroring the prev button, whose icon sits on the
            // leading side.
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    if (SknjSkguPanel.this.canMoveNextInfo() == false) {
                        // 次の明細に移れないならば抜ける。
                        return;
                    }

                    int selectedRow = SknjSkguPanel.this.getSearchResultListTable().getSelectedRow();
                    // 次のデータを選択状態にする。
                    int nextRow = selectedRow + 1;
                    assert nextRow < SknjSkguPanel.this.getSearchResultListTable().getRowCount();

                    // Moves to nextRow in view order; selectDataAt reloads that row's record from
                    // the service.
                    SknjSkguPanel.this.selectDataAt(nextRow);
                }
            });
        }
        return this.nextButton;
    }

    /**
     * [概 要] 登録ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (this.entryButton == null) {
            this.entryButton = new CButton();
            this.entryButton.setLocation(new Point(783, 360));
            // Shares its position with the update button; only one of them is visible at a time.
            this.entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjSkguPanel.this.entryAction();
                }
            });
        }
        return this.entryButton;
    }

    /**
     * [概 要] 新規登録実行メソッドです。 <br>
     * [詳 細] <br>
     * <br>
     */
    protected void entryAction() {

        // 試験時限、講義時限コミット
        this.getShikenJigenPanel().getShikenJigenListTable().commit();
        // Both time-slot tables are committed before verify, so the checks and the save work from
        // the committed table state.
        this.getKougiJigenPanel().getKougiJigenListTable().commit();

        // Verification covers the detail panels plus the lecture-time cross-check; a failure
        // leaves the record and its entries on screen.
        if (this.verify(this.getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 新規登録の確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sknjskgu.dialog.msg.commit"),
                MessageManager.getMessage("sknjskgu.dialog.title.commit"),
                JOptionPane.YES_NO_OPTION);
        // Both No and closing the dialog return here without saving.
        if (result != JOptionPane.YES_OPTION) {
            // キャンセルを選択した場合は処理終了
            return;
        }

        // 新規登録を実行
        try {
            // createInfo first empties the room and proctor sets whose use flag is off, then
            // saves. A ConstraintViolationException is reported as a uniqueness error, and the new
            // record stays on screen for correction.
            this.createInfo();
        } catch (ConstraintViolationException e) {
            this.addErrorMessage(null, MessageManager.getMessage("sknjskgu.msg.errorunique"), new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 表示のため、検索一覧クラス変数にも登録済み選択データをセット
        this.getSearchResultList().add(this.getSelectedData());

        // Re-setting the same list reruns the limiter and refreshes the table, toggle button and
        // count label with the new record included; for example, 3 rows become 4.
        this.setSearchResultList(this.getSearchResultList());

        // メッセージダイアログを表示する。「同意」「新規入力(継続)」
        Object[] createdOption = new Object[] {
                MessageManager.getMessage("sknjskgu.dialog.button.agree"),
                MessageManager.getMessage("sknjskgu.dialog.button.commitnext") };
        int createdResult = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("sknjskgu.dialog.msg.commitresult"),
                MessageManager.getMessage("sknjskgu.dialog.title.commitresult"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, createdOption, createdOption[0]);
        // Option index 1 is continue-with-new-entry. Index 0 and a closed dialog
        // (JOptionPane.CLOSED_OPTION, -1) both take the else branch.
        if (createdResult == 1) {
            // 新規入力(継続)を選択

            this.displayNewEntryDialog();

        } else {
            // 同意を選択
            // 画面切替
            this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), false);
            // Returning to the condition tab and dropping selectedData means the next row click
            // moves without an unsaved-change prompt.
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            // 選択データクリアする。
            this.setSelectedData(null);
        }
    }

    /**
     * [概 要] 試験教室情報、試験監督者情報で、データがあるにも関わらずuseCheckがOFFの場合データを削除します。 [詳
     * 細] <br>
     * <br>
     */
    protected void clearSknkiesAndSknkks() {

        // An unticked use flag empties the set on selectedData itself. The emptied set is what
        // createSkgrp or updateSkgrp receives, and it stays empty in memory after a failed save
        // too.
        if (this.getShikenKyositPanel().isUseCheck() == false) {
            this.getSelectedData().getSknkies().clear();
        }
        if (this.getShikenKantokPanel().isUseCheck() == false) {
            this.getSelectedData().getSknkks().clear();
        }

    }

    /**
     * [概 要] 試験類型情報・講義明細情報を登録します。 [詳 細] <br>
     * <br>
     */
    protected void createInfo() {
        this.clearSknkiesAndSknkks();

        // Called after the confirmation and wrapped by entryAction, which turns a
        // ConstraintViolationException into the uniqueness message.
        this.getSknjSkguAppService().createSkgrp(this.getSelectedData());
    }

    /**
     * [概 要] 更新ボタンを取得します。<br>
     * [詳 細] 未生成時は生成して返します。<br>
     * <br>
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(783, 360));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjSkguPanel.this.updateAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * [概 要] 試験類型情報、講義明細情報を更新します。 [詳 細] <br>
     * <br>
     */
    protected void updateAction() {

        // 試験時限、講義時限コミット
        this.getShikenJigenPanel().getShikenJigenListTable().commit();
        // Same commit-then-verify order as entryAction, so the checks see the committed time-slot
        // rows.
        this.getKougiJigenPanel().getKougiJigenListTable().commit();

        // 画面表示チェック
        if (this.verify(this.getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新の確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sknjskgu.dialog.msg.update"),
                MessageManager.getMessage("sknjskgu.dialog.title.update"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // StaleObjectStateException and ConstraintViolationException are both reported with
            // the exclusive-error dialog, and the edited data is left on screen.
            this.updateInfo();
        } catch (StaleObjectStateException e) {
            // 排他エラー

            // メッセージクリア
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // 排他エラー

            // メッセージクリア
            this.getMessageViewer().clear();

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // View index of the edited record. The next step reloads the saved record into the detail
        // tabs through selectDataAt, so the screen shows what was stored.
        int selectedRow = this.getSelectedDataIndex(); // getSelectedRow()でも良いが、メソッド分離

        // SearchDataの該当行を編集中データに更新する。
        this.updateSearchResultListRow(selectedRow);

        // 明細画面へ（更新ボタン押下後も再描画＆コントロール初期化されないようにする。）
        this.selectDataAt(selectedRow);

        // Example: with 5 rows, updating row 4 gives nextRow 5, which is not < 5, so only a
        // completion message is shown. Updating row 1 instead offers to move on to row 2.
        int nextRow = selectedRow + 1; // 更新後はスクロールしないので一行下が次にやるべきデータ
        if (nextRow >= this.getSearchResultListTable().getRowCount()) {
            // 検索結果の最終行が更新された場合
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("sknjskgu.dialog.msg.updateresult"),
                    MessageManager.getMessage("sknjskgu.dialog.title.updateresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // 「同意」「更新後,次データへ」を選択可能
        // メッセージダイアログを表示する。「同意」はそのまま、「更新後、次データへ」は次の検索結果を選択する。
        Object[] updatedOption = new Object[] {
                MessageManager.getMessage("sknjskgu.dialog.button.agree"),
                MessageManager.getMessage("sknjskgu.dialog.button.updatenext") };
        int updatedResult = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("sknjskgu.dialog.msg.updateresult"),
                MessageManager.getMessage("sknjskgu.dialog.title.updateresult"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, updatedOption, updatedOption[0]);
        // Index 1 is update-then-next. Index 0 or a closed dialog keeps the just-saved record
        // open.
        if (updatedResult == 1) {
            // 更新後、次データへを選択
            this.selectDataAt(nextRow);
            return;
        } else {
            // 同意を選択
            // 何もしない.
            return;
        }
    }

    /**
     * [概 要] 試験類型情報・講義明細情報を更新します。 [詳 細] <br>
     * <br>
     */
    protected void updateInfo() {
        this.clearSknkiesAndSknkks();
        // Besides the record, the lecture tab supplies separate sets of lecture rows to create and
        // to delete, so lecture changes are sent as differences.
        this.getSknjSkguAppService().updateSkgrp(this.getSelectedData(),
                this.getKougiPanel().getCreateSknkgSet(), this.getKougiPanel().getDeleteSknkgSet());

    }

    /**
     * [概 要] 選択中のデータインデックスを返します。<br>
     * [詳 細] テーブルから選択状態にあるインデックスを返します。<br>
     * <br>
     * @return テーブルの選択行
     */
    protected int getSelectedDataIndex() {
        // Returns -1 when no row is selected, as JTable.getSelectedRow does.
        return this.getSearchResultListTable().getSelectedRow();
    }

    /**
     * [概 要] 引数のインデックス行を更新します。 [詳 細] <br>
     * <br>
     * @param index 対象のインデックス
     */
    protected void updateSearchResultListRow(int index) {
        // Converts the view row to a model row before showRow, since the displayed order is
        // handled separately from the list order.
        int modelIndex = this.getSearchResultListTable().modelIndex(index);
        this.getSearchResultListTable().showRow(modelIndex);
    }

    /**
     * [Description]<br>
     * [説 明] 現在の選択行を選択後の行に変更します。<br>
     * <br>
     * @param index 選択後の行のインデックス
     */
    protected void selectNowSelectedRow(int index) {
        // Called for every table selection change. When the user declines to leave unsaved edits,
        // the highlight goes back to beforeSelectedRow and the buttons are refreshed for that row.
        if (this.canMoveNextInfo()) {
            this.selectDataAt(index); // 選択行を変更
        } else {
            // 選択行を戻す
            this.getSearchResultListTable().setCListRowSelectionInterval(this.getBeforeSelectedDataIndex());
            // Button state is recomputed for the restored row so prev/next match the highlight
            // again.
            this.changePreNextButtonDisplay(this.getBeforeSelectedDataIndex());
        }
    }

    /**
     * [概 要] 新しい情報を選択しても良いかどうかを判定します。<br>
     * [詳 細] 値が変更されているならばユーザに確認を行います。<br>
     * <br>
     * @return 変更可能ならtrue(編集エリア内に変更がないか、ユーザがＯＫを押した場合), 変更不可能ならばfalse
     */
    protected boolean canMoveNextInfo() {
        // 選択データがない場合か検索一覧件数が1件の場合は選択移動を可能にしておきます。(特にタブ移動を握る必要がない場合)
        if (this.getSelectedData() == null || this.getSearchResultListTable().getRowCount() == 1) {
            // With no record loaded or only one row, the move goes ahead without a prompt.
            return true;
        }
        // isChanged also returns true right after a copy, so a copied record prompts before moving
        // even if no field was touched.
        if (this.isChanged()) {
            // 確認ダイアログ表示
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("sknjskgu.dialog.msg.move"),
                    MessageManager.getMessage("sknjskgu.dialog.title.move"),
                    JOptionPane.YES_NO_OPTION);
            // No or a closed dialog keeps the current record; the caller then restores the
            // previous selection.
            if (result != JOptionPane.YES_OPTION) {
                // キャンセルを選択した場合は処理終了
                return false;
            }
        }

        return true;
    }

    /**
     * [概 要] 選択していたデータのインデックスを返します。<br>
     * [詳 細] 検索一覧テーブルから選択していたデータのインデックスを返します。<br>
     * <br>
     * @return 選択していたデータのインデックス
     */
    protected int getBeforeSelectedDataIndex() {
        return this.beforeSelectedRow;
    }

    /**
     * [概 要] 削除メニューの活性制御を行います。<br>
     * [詳 細] <br>
     * <br>
     */
    public void menuItemChangeaction() {
        // Delete is offered only while the detail tab is showing a record loaded from a search
        // (UPDATE). A new, unsaved entry cannot be deleted.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getDetailInfoPanel())
                && OPERATION_TYPE.UPDATE.equals(this.editstate)) {
            this.getDelMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * [概 要] 削除メニューを取得します。 [詳 細] 未生成時は生成して返します。 <br>
     * <br>
     * @return 削除メニュー
     */
    public JMenuItem getDelMenuItem() {
        if (this.delMenuItem == null) {
            // One shared item serves every menu bar built by getMenuBar; it starts disabled until
            // the menu is opened and re-evaluated.
            this.delMenuItem = new JMenuItem(MessageManager.getMessage("sknjskgu.menuitem.delete"));
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delete runs from the menu, not from a button on the detail panel.
                    SknjSkguPanel.this.deleteAction();
                }
            });
        }
        return this.delMenuItem;
    }

    /**
     * [概 要] 試験類型情報・講義明細情報を削除します。 [詳 細] <br>
     * <br>
     */
    @SuppressWarnings("unchecked")
    protected void deleteAction() {

        // 削除確認の確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sknjskgu.dialog.msg.delete"),
                MessageManager.getMessage("sknjskgu.dialog.title.delete"),
                JOptionPane.YES_NO_OPTION);

        // No or a closed dialog keeps the record.
        if (result != JOptionPane.YES_OPTION) {
            // キャンセルを選択した場合は処理終了
            return;
        }

        // View index captured before the delete. It is converted to a model index for removal and
        // reused afterwards to pick the neighbouring row.
        int selectedIndex = this.getSelectedDataIndex();

        // 明細削除
        try {
            // A StaleObjectStateException is shown as an exclusive error and leaves the list and
            // the screen untouched.
            this.getSknjSkguAppService().deleteSkgrp(this.getSelectedData());
        } catch (StaleObjectStateException e) {
            // 排他エラー

            // メッセージクリア
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // ダイアログ表示
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("sknjskgu.dialog.msg.delresult"),
                MessageManager.getMessage("sknjskgu.dialog.title.delresult"),
                JOptionPane.INFORMATION_MESSAGE);

        // 一覧クラス変数、テーブルからも削除
        int deleteIndex = this.getSearchResultListTable().modelIndex(selectedIndex);
        // The model row is removed through the table. The count and empty checks below then read
        // searchResultList, the list that setSearchResultList handed to the table with
        // setDataList.
        this.getSearchResultListTable().removeData(deleteIndex);

        // 画面クリア
        this.getDetailBaseInfoPanel().clear(); // 基本情報部のみクリア
        // Only the base-info part and the messages are cleared here; the tabs are refilled when
        // the neighbouring row is selected below.
        this.getMessageViewer().clear();

        // The header count is reduced to match the remaining rows, for example 4 to 3.
        this.setSearchResultListCountText(this.getSearchResultList().size());

        // With nothing left, the screen falls back to the condition tab and the list toggle is
        // disabled.
        if (this.getSearchResultList().size() == 0) {
            // 0件となったらタブ画面も編集不可にする。
            this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            this.getDisplayListButton().setEnabled(false);

        } else {
            // Example: with 4 rows, deleting view row 3 leaves 3 rows, and 3 >= 3, so row 2 is
            // opened. Deleting row 1 leaves row 1 as the former row 2, which is opened.
            if (selectedIndex >= this.getSearchResultList().size()) {
                // 削除対象が一覧の最終なら一行上
                this.selectDataAt(selectedIndex - 1);
            } else {
                // 一行下のデータを選択
                this.selectDataAt(selectedIndex);
            }
        }

    }

    /**
     * [概 要] 画面全体のクリア処理を行います。<br>
     * [詳 細] <br>
     * <br>
     */
    public void clear() {
        // 検索一覧clearはどちらでも処理できる。
        this.setSearchResultList(new ArrayList<Skgrp>());

        // 画面切替 選択されるまでタブは無効状態
        this.getBodyTabbedPane().setEnabledComponent(this.getDetailInfoPanel(), false);

        // メッセージ初期化
        this.getMessageViewer().clear();
        // 各フィールドのクリア
        SwingUtil.clearState(this.getComponents());
        // Setting selectedData to null comes after the detail tab is disabled and the fields are
        // cleared. Without a record, canMoveNextInfo lets any row be picked without a prompt.
        this.setSelectedData(null);

        // Resizing after clearState keeps the emptied tables at the row height for no data.
        this.resizingDetailPanelTable();
        // 複写フラグ
        this.setCopyflg(false);

    }

    /**
     * [概 要] 画面全体のチェック処理を行います。<br>
     * [詳 細] 現在選択しているタブのみチェックしてください。 <br>
     * <br>
     * @return 画面の項目編集エリアに意図した形で入力されていればtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ初期化
        messageViewer.clear();

        // Only the selected tab is checked. The condition tab checks its own fields; otherwise
        // four detail panels and the lecture-time cross-check are checked. The lecture and period
        // tabs are not passed to verifyStates.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            // 検索タブ
            return SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });

        } else {
            // 登録タブ
            boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { this.getShikenKyositPanel(),
                    this.getShikenKantokPanel(), this.getShikenJigenPanel(), this.getKougiJigenPanel() });

            // 講義時限のvarifyチェック
            result &= this.verifyKougiJigen(messageViewer);

            // The &= above evaluates verifyKougiJigen even when the panel checks already failed,
            // so every error is gathered in one pass.
            return result;
        }
    }

    /**
     * 講義時限のvarifyチェック
     * 
     * @param messageViewer メッセージ表示クラス
     * @return チェック結果
     */
    protected boolean verifyKougiJigen(MessageViewer messageViewer) {
        // Cross-checks the lecture tab against the lecture-time tab: each time slot that the
        // assigned lectures use must also be listed as a lecture time.
        boolean result = true;

        // 講義で設定されたコード区分が全て設定されてるかチェック
        String[] kougicds = this.getKougiPanel().getCurrentKougicds(); // 講義コードの取得
        // Without lecture codes there is nothing to cross-check, so the method returns true.
        if ((kougicds != null) && (kougicds.length > 0)) {
            // kougicds において、どの試験時限コによっても区切られていない場合にエラー

            // 講義時限画面で指定されている講義時限の取得
            Set<String> currentJigencds = this.getKougiJigenPanel().getCurrentJigencds();

            // 設定されている試験類型内の講義が適用される講義時限の取得
            FindSknjwKougiRequest request = new FindSknjwKougiRequest();
            // Year, semester and exam period come from the record being edited, so selectedData
            // must be set whenever the detail tab is verified.
            request.setRisyunen(this.getSelectedData().getComp_id().getRisyunen());
            request.setSemekikn(this.getSelectedData().getComp_id().getSemekikn());
            request.setSknkikn(this.getSelectedData().getComp_id().getSknkikn());
            request.setKougicds(kougicds);
            // The service returns the time-slot codes that the given lectures use for that year,
            // semester and period.
            List<String> jigencds = this.getKougiJikanAppService().findKougiJigencdList(request);

            for (String jigencd : jigencds) {
                // Example: the service returns slots "1" and "2" while the tab holds only "1", so
                // one error naming "2" is attached to the lecture-time combo box and the result
                // becomes false.
                if (currentJigencds.contains(jigencd) == false) {
                    MessageUtil.addErrorMessage(messageViewer, this.getKougiJigenPanel().getKougiJigenCdComboBox(),
                            MessageManager.getMessage("sknjskgu.msg.kougijigennotinputerr"),
                            new Object[] { jigencd });
                    // Keeps result false without stopping the loop, so every missing slot gets its
                    // own message.
                    result &= false;
                }
            }
        }
        return result;
    }

    /**
     * [概 要] 画面の状態をRequestオブジェクトに変換します。<br>
     * [詳 細] 現在選択しているタブのみマッピングします。<br>
     * <br>
     * @param request 型指定されたパラメータであり、Screenの内容からこのクラスを生成します。
     * @return Request
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // On the condition tab only the condition panel's direct children are mapped; otherwise
        // the whole detail panel is mapped.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            // 検索タブ
            SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());

        } else {
            // 登録タブ
            SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getDetailInfoPanel() });
        }
        // Returns the same request object it was given, filled in, so callers can create and map
        // it in one expression.
        return request;
    }

    /**
     * [概 要] Responseオブジェクトの内容を画面にセットします。<br>
     * [詳 細] 検索一覧、編集エリアのコントロールにセットします。<br>
     * <br>
     * @param response 型指定されたパラメータです。 Screenの内容からこのクラスを生成します。
     * @return 値をマッピングしたrequestのサブクラスの実体
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            // Mapping a record onto the screen while the condition tab is selected is treated as
            // an invalid transition; callers select the detail tab first.
            Assert.fail("異常な画面遷移が行われています。");

        } else {
            // 選択されたデータの各情報を設定
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { this.getDetailInfoPanel() });

            // 開講期、試験グループをセット
            this.getSikenkiLabel().setText(
                    KubunKyomuCategory.KAIKOKI.getKubun(((Skgrp) response).getComp_id().getSknkikn()).getName());
            // The response is cast to Skgrp, so only a Skgrp may be passed here. The two labels
            // show the exam period name from KAIKOKI and the group's code-table name.
            this.getSikenGroupLabel().setText(
                    CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENGROUP, ((Skgrp) response).getComp_id().getSkngrpcd()));
        }
        // Returns its argument unchanged.
        return response;
    }

    /**
     * [概 要] メイン画面の編集中状態を取得します。 [詳 細] 各パネルの状態を元に編集中状態の場合、trueを返却します。 <br>
     * <br>
     * @return 編集中状態ならtrue
     */
    public boolean isChanged() {
        // 複写されている場合
        if (this.isCopyflg() == true) {
            // The copy flag is checked first, so a copied record counts as changed even if no
            // panel reports a change. After that, the first panel that reports a change ends the
            // check.
            return true;
        }
        // 講義入力の編集中状態を取得
        if (this.getKougiPanel().isChanged()) {
            return true;
        }
        // 試験教室入力の編集中状態を取得
        if (this.getShikenKyositPanel().isChanged()) {
            return true;
        }
        // 試験監督者入力の編集中状態を取得
        if (this.getShikenKantokPanel().isChanged()) {
            return true;
        }
        // 試験期間入力の編集中状態を取得
        if (this.getShikenKikanPanel().isChanged()) {
            return true;
        }
        // 試験時限入力の編集中状態を取得
        if (this.getShikenJigenPanel().isChanged()) {
            return true;
        }
        // 講義時限の編集中状態を取得
        if (this.getKougiJigenPanel().isChanged()) {
            return true;
        }
        // 以外はfalse
        return false;
    }

    /**
     * [概 要] リストの選択変化主時に処理を行います。<br>
     * [詳 細] リスナーを受け付け、処理を行います。<br>
     * <br>
     * @param e CListSelectedEvent リストの変化状態を持つイベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // Every selection change in the list goes through the unsaved-change check before a record
        // is loaded.
        this.selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * [概 要] テーブルのヘッダクリック時に処理を行います。 [詳 細] テーブルのヘッダがクリックされた時に、直前に選択された場所を取得し保持します。 <br>
     * <br>
     * @param e MouseEvent マウスの状態を持つイベント
     */
    public void tableHeaderClick(MouseEvent e) {
        // Records the row selected when the header was clicked, so a later cancelled move returns
        // to it. The prev/next buttons are refreshed for that row.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow(); // 選択されていた行のindex
        // With no row selected, getSelectedRow returns -1 and nothing changes.
        if (rowIndex >= 0) {
            // 移動ボタンを活性制御も行う。
            this.changePreNextButtonDisplay(rowIndex);
            // 選択していた行を保持
            this.beforeSelectedRow = rowIndex;
        }
    }

    /**
     * [概 要] メニューバーを取得します。<br>
     * [詳 細] 削除メニューを持つ編集メニューのメニューバーを生成します。<br>
     * <br>
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // A new bar and menu are built on each call, but they all hold the one delete item from
        // getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("sknjskgu.menu.edit"));

        menu.add(this.getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The delete item's enablement is recomputed each time the menu opens, so it
                // follows the current tab and mode.
                SknjSkguPanel.this.menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        menuBar.add(menu);

        return menuBar;
    }

    /**
     * [概 要] 複写されているかを取得します。 [詳 細] copyflgを返します。 <br>
     * <br>
     * @return boolean
     */
    public boolean isCopyflg() {
        return this.copyflg;
    }

    /**
     * [概 要] 複写フラグをセットします。 [詳 細] <br>
     * <br>
     * @param copyflg 複写フラグ
     */
    public void setCopyflg(boolean copyflg) {
        this.copyflg = copyflg;
    }

    /**
     * [概 要] 試験類型マスタ情報アプリケーションサービスを取得します。 [詳 細] ApplicationServiceRegistryより取得します。<br>
     * <br>
     * @return 試験類型マスタ情報アプリケーションサービス
     */
    protected SkgrpAppService getSkgrpAppService() {
        // Looked up in ApplicationServiceRegistry on each call and not cached in a field;
        // findSearchResultList asserts the result is non-null.
        return (SkgrpAppService) ApplicationServiceRegistry.getServiceObject(SkgrpAppService.class);
    }

    /**
     * [概 要] 試験類型情報アプリケーションサービスを取得します。 [詳 細] ApplicationServiceRegistryより取得します。<br>
     * <br>
     * @return 試験類型情報アプリケーションサービス
     */
    protected SknjSkguAppService getSknjSkguAppService() {
        // Used for the detail fetch, create, update and delete of a record; looked up anew on each
        // call.
        return (SknjSkguAppService) ApplicationServiceRegistry.getServiceObject(SknjSkguAppService.class);
    }

    /**
     * [概 要] 講義時間アプリケーションサービスを取得します。
     * [詳 細] ApplicationServiceRegistryより取得します。
     * <br>
     * @return 講義時間アプリケーションサービス
     */
    protected KougiJikanAppService getKougiJikanAppService() {
        // Used only by verifyKougiJigen to fetch the time slots used by the selected lectures.
        return (KougiJikanAppService) ApplicationServiceRegistry.getServiceObject(KougiJikanAppService.class);
    }

}
