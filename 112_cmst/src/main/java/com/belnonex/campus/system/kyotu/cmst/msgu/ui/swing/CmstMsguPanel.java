/*
 * Drives a Swing screen that searches, registers, updates and deletes notice delivery records
 * (Haisn), together with the mail job and mail target data tied to them. The condition tab feeds
 * findHaisnList, and its result fills the list table in the lower half of a vertical split.
 * Picking a row re-reads that record by its sequence number through CmstMsguAppService and maps it
 * into the edit tab. State shared across methods lives in fields: the current list, the record
 * being edited, the model index of the last opened row, and the ENTRY/UPDATE mode that decides
 * which buttons and menu items are usable. Which recipient tabs exist, and which recipients are
 * gathered, depends on the target kinds read from the user environment, so setTaisyoKubuns must
 * run before any component is built.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.HstaiPK;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.FindResultLimitterForUnyou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.kyotu.cmst.msgu.app.CmstMsguAppService;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguTaisyoRecord;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 教通：お知らせ情報取込パネル。
 *
 */
public class CmstMsguPanel extends CPanel
        implements RequestMapper, StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener,
        FunctionMenuBarGettable {

    /**
     * Serialization version id for this panel class.
     */
    private static final long serialVersionUID = -2548174136101399118L;

    /**
     * 配信管理_送信回数のキー。
     */
    private static final String MAILSEND_TRYNO_KEY = "mailtryno";

    /**
     * 配信管理_送信メールのkeyキー。
     */
    private static final String MAILID_KEY = "mailId";

    /**
     * 教通：お知らせ一覧カラムサイズ。
     */
    private static final int[] COLSIZE = { 75, 85, 100, 140, 300, 110, 110 };

    /**
     * 教通抽象機能メッセージ区分：お知らせ対象区分。
     */
    private static final String KNPRP_TAISYO = "taisyo";

    /**
     * 教通抽象機能メッセージID_お知らせ番号。
     */
    private static final String MESSAGE_KEY = "messageid";

    /** 編集対象のシーケンス番号の初期値。 */
    private static final int TEMP_SEQNO = -1;

    /** メイン分割ペイン */
    private JSplitPane mainSplitPane;

    /** メイン タブ */
    private CTabbedPane mainTabbedPane;

    /** 条件入力 パネル */
    private CPanel conditionPanel;

    /** 配信情報 パネル */
    private CPanel haisinInfoPanel;

    /** 新規作成ボタン */
    private CButton createButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 配信情報詳細 タブ */
    private CTabbedPane haisinInfoTabbedPane;

    /** 登録ボタン */
    private CButton entryButton;

    /** 次お知らせボタン */
    private CButton nextButton;

    /** 前お知らせボタン */
    private CButton preButton;

    /** 配信一覧情報 パネル */
    private CPanel haisnListPanel;

    /** 配信一覧情報ヘッダ パネル */
    private CPanel haisnListHeaderPanel;

    /** 配信一覧情報ヘッダ ラベル（検索件数） */
    private CLabel haisnListHeaderCountLabel;

    /** 一覧表示ボタン */
    private CButton displayListButton;

    /** 一覧情報リスト スクロールペイン */
    private CTableScrollPane haisnListTableScrollPane;

    /** お知らせ一覧情報 テーブル */
    private CListTable<HaisnResponse> haisnListTable;

    /** 条件入力パネル */
    private CmstMsguConditionPanel baseConditionPanel;

    /** ヘッダー情報パネル */
    private CmstMsguHeaderInfoPanel headerInfoPanel;

    /** 前、次お知らせのカウント */
    private CLabel countLabel;

    /** 更新ボタン */
    private CButton updateButton;

    /** 基本情報タブ */
    private CmstMsguBaseInfoPanel baseInfoPanel;

    /** 学生タブ */
    private CmstMsguGakseListPanel gakseListPanel;

    /** 学部学科教職員タブ */
    private CmstMsguKyosyListPanel kyosyListPanel;

    /** 特記事項備考タブ */
    private TokkiBikouPanel<Haisn> tokkiBikouPanel;

    /** 配信管理 シーケンス番号(登録後のシーケンス番号取得用) */
    private Integer haiseqno;

    /** 配信管理_送信回数 */
    private Integer retryno;

    /** 配信管理_送信メールのmailId */
    private String mailId;

    /** 配信管理_送信メールのmessageid */
    private String messageid;

    /** 検索結果制限者 */
    private FindResultLimitter findResultLimitter;

    /** メニューアイテム */
    private JMenuItem delMenuItem;

    /** 配信一覧情報リスト */
    private List<HaisnResponse> haisnList = new ArrayList<HaisnResponse>();

    /** 編集中の配信情報 */
    private Haisn selectedHaisn;

    /** 編集対象のモデルインデックス */
    private int beforeSelectedRowModelIndex;

    /** 編集状態区分（MENUのボタン活性用） */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** お知らせ対象区分 */
    private List<String> taisyoKubunList;

    /**
     * 画面の編集状態区分
     */
    protected static enum OPERATION_TYPE {
        /**
         * ENTRY shows only the register button; UPDATE shows the update button, previous/next
         * navigation and the position counter, and is the only mode in which the delete menu item
         * gets enabled.
         */
        ENTRY, UPDATE
    }

    /**
     * 登録対象区分：新規、継続
     */
    protected static enum ENTRY_TYPE {
        /**
         * NEW clears the condition area, result list and selection before a blank record is
         * opened; CONTINUE keeps them, and is used after a registration when the user chooses to
         * register another notice.
         */
        NEW, CONTINUE
    }

    /**
     * This is the default constructor
     */
    public CmstMsguPanel() {
        // Builds the whole component tree and loads environment settings; construction fails
        // through Assert if the configured message id is not a value of the message-id category.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // お知らせ対象区分取得
        setTaisyoKubuns();
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        // getMainSplitPane lazily builds every child, including the detail tab pane, which reads
        // taisyoKubunList to decide which recipient tabs to add; that list is filled by
        // setTaisyoKubuns at the start of this method, so this call cannot move above it.
        this.add(getMainSplitPane(), null);

        // Created after the component tree; setHaisnList and findHaisnList both dereference it, so
        // neither may be reached from the build steps above.
        findResultLimitter = new FindResultLimitterForUnyou();
        // Applies the COLSIZE preferred widths to the seven list columns right after the table
        // exists.
        haisnListTableResize();
        // Initial remembered model row index; selectHaisnAt replaces it with the model index of
        // each row it opens, and restoreHaisnListTableSelection maps it back to a view row.
        setBeforeSelectedRowModelIndex(1);

        // Retry count, mail id and message id are read once from the operations-function section
        // of the user environment; retryno and mailId go into each immediate send request, mailId
        // into each new MLJOB, and messageid becomes msgIdkn of searches and new records.
        retryno = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILSEND_TRYNO_KEY);
        mailId = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MAILID_KEY);
        messageid = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MESSAGE_KEY);
        // Construction aborts here when the configured message id is not in the MSGID category, so
        // the screen cannot search or register under an unknown id.
        Assert.isTrue(KubunCommonCategory.MSGID.containsKubun(getMessageid()), "お知らせID区分に存在しない区分値が設定されています。");
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy creation: the first call builds and wires the split and later calls return the same
        // instance; the other component getters follow the same pattern, so whichever order they
        // are called in, each yields one shared component.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, -1));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the normal divider position; changeToHaisnListDisplayMode moves it to 1 so
            // the list takes nearly the whole height, and isHaisnListDisplayMode detects that mode
            // only by the divider being at 1.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabled so the divider cannot be dragged; the split changes only through the list
            // display toggle button.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getHaisnListPanel());
        }
        return mainSplitPane;
    }

    /**
     * メインタブを生成する。
     *
     * @return メインタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            mainTabbedPane.addTab("cmstmsgu.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("cmstmsgu.title.resulttab", getHaisinInfoPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The detail tab starts disabled; executeCreate and a successful selectHaisnAt enable
            // it, while clear, a search without exactly one hit, the agree path after registration
            // and an emptied list disable it again.
            mainTabbedPane.setEnabledComponent(getHaisinInfoPanel(), false);
            mainTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return mainTabbedPane;
    }

    /**
     * 条件指定パネルを生成する。
     *
     * @return 条件指定パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.setBevelBorder(true);
            // Everything placed under this panel is copied into the search request by
            // mappingToRequest and validated by verifyCondition.
            conditionPanel.add(getBaseConditionPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 配信情報パネルを生成する。
     *
     * @return 配信情報パネル
     */
    protected CPanel getHaisinInfoPanel() {
        if (haisinInfoPanel == null) {
            haisinInfoPanel = new CPanel();
            haisinInfoPanel.setPreferredSize(new Dimension(1, 1));
            haisinInfoPanel.setBevelBorder(true);
            // Everything under this panel is what setEditHaisn fills from a Haisn, what isChanged
            // inspects and what verifyEdit validates.
            haisinInfoPanel.add(getHeaderInfoPanel(), null);
            haisinInfoPanel.add(getHaisinInfoTabbedPane(), null);
            // Register and update buttons share one location; changeOperationType makes exactly
            // one of them visible.
            haisinInfoPanel.add(getEntryButton(), null);
            haisinInfoPanel.add(getUpdateButton(), null);
            haisinInfoPanel.add(getPreButton(), null);
            haisinInfoPanel.add(getNextButton(), null);
            haisinInfoPanel.add(getCountLabel(), null);
        }
        return haisinInfoPanel;
    }

    /**
     * 新規ボタンを生成する。
     *
     * @return 新規ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(783, 12));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    executeCreateAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 新規ボタン押下時のアクション。
     */
    protected void executeCreateAction() {
        executeCreate(ENTRY_TYPE.NEW);
    }

    /**
     * 新規作成。継続の場合は条件指定エリアをクリアしない。
     *
     * @param type
     *            新規 と 継続 の区分
     */
    protected void executeCreate(ENTRY_TYPE type) {
        // NEW clears conditions, list and selection first; CONTINUE skips this so the result list
        // with the just-registered row stays visible.
        if (type.equals(ENTRY_TYPE.NEW)) {
            // 条件指定エリアのクリア
            clear();
        }
        // 新規作成 -> 初期化 -> 編集状態
        Haisn haisn = new Haisn();
        // A fresh Haisn is mapped into the detail panel and becomes the selected record, which
        // executeEntryAction later fills from the screen and registers.
        setEditHaisn(haisn);
        // 新規ボタンを押したので、更新ボタン、Nextボタン、Preボタンは不要
        changeOperationType(OPERATION_TYPE.ENTRY);
        // 編集画面
        getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), true);
        // The tab has to be enabled before it can be selected; the user lands on the edit tab in
        // ENTRY mode.
        getMainTabbedPane().setSelectedComponent(getHaisinInfoPanel());
        // 配信一覧を元に戻す。
        haisnListTableResize();
    }

    /**
     * クリアボタンを生成する。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // clear empties the messages and every child component's state, disables the
                    // detail tab and the list toggle, installs an empty list and drops the
                    // selected record.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#clear()
     */
    public void clear() {
        // メッセージの表示をクリア
        getMessageViewer().clear();
        // パネルのクリア
        SwingUtil.clearState(getComponents());
        // 編集を不可
        getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
        // 一覧表示ボタンを不可化。
        getDisplayListButton().setEnabled(false);
        // 配信リストクリア
        setHaisnList(new ArrayList<HaisnResponse>());
        // 選択中のお知らせ情報をクリア
        setSelectedHaisn(null);
        // 配信一覧を元に戻す。
        haisnListTableResize();
    }

    /**
     * 検索ボタンを生成する。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    executeFindAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時のアクション。
     */
    protected void executeFindAction() {
        // message初期化
        getMessageViewer().clear();
        // 検索条件の入力チェック
        if (!this.verify(getMessageViewer())) {
            // 条件指定に誤りがある場合、ダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            // verify checks the tab currently shown; the find button sits on the condition tab, so
            // the condition inputs are the ones checked here.
            return;
        }
        // 配信管理情報一覧を取得
        setSelectedHaisn(null);
        // The selected record is dropped before the list is replaced, so isChanged (false for a
        // null selection) no longer treats the old record as being edited; setHaisnList also
        // applies the result limit and refreshes the count label.
        setHaisnList(findHaisnList());
        // 取得件数が0件の場合、存在しない旨のダイアログを出力する。
        if (getHaisnList().size() == 0) {
            // With zero rows the dialog appears and the else branch below also disables the detail
            // tab; with exactly one row that record opens straight away; with two or more the user
            // must pick a row.
            SwingUtil.showNoSearchResultDialog(this);
        }
        // 取得配信情報が1件の場合
        if (getHaisnList().size() == 1) {
            // お知らせ編集へ遷移
            selectHaisnAt(0);
        } else {
            // 編集は不可
            getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
        }
    }

    /**
     * 現在選択中の配信情報を取得する。
     *
     * @return 現在選択中の配信情報
     */
    protected Haisn getSelectedHaisn() {
        // null means no record is being edited.
        return selectedHaisn;
    }

    /**
     * 選択中のお知らせ情報を設定する。
     *
     * @param selectedHaisn
     *            選択されたお知らせ情報
     */
    protected void setSelectedHaisn(Haisn selectedHaisn) {
        // Setting null makes isChanged report no changes; clear, the find action and
        // selectHaisnAt's not-found path do this.
        this.selectedHaisn = selectedHaisn;
    }

    /**
     * 一覧選択時のアクション。 DBより配信情報を検索し、現在の状態を編集再表示する。
     *
     * @param listIndex
     *            選択したリストのインデックス
     */
    protected void selectHaisnAt(int listIndex) {
        // Precondition: listIndex is a view row below the list size; callers pass view indexes
        // from the table or ones adjusted by one from a selected row.
        Assert.isTrue(listIndex < getHaisnList().size());

        // The view index is turned into a model index and stored, then the record is re-read by
        // the haiseqno held in haisnList at that model index, so the list may be sorted
        // differently from haisnList and the edit tab still shows current database values.
        // Example: after sorting, view row 0 may be model row 4, and haisnList.get(4) supplies the
        // sequence number.
        getMessageViewer().clear();
        // 選択行のモデルインデックスを保持
        setBeforeSelectedRowModelIndex(getHaisnListTable().modelIndex(listIndex));
        // 一覧の選択行を設定
        getHaisnListTable().setCListRowSelectionInterval(listIndex);
        // お知らせを再検索
        Haisn haisn = getCmstMsguAppService().findHaisnByPrimaryKey(
                getHaisnList().get(getBeforeSelectedRowModelIndex()).getHaiseqno());

        // 取得できたかチェック
        if (haisn == null) {
            // 取得できない場合、一覧よりお知らせを削除し、エラーのメッセージ表示。
            getHaisnListTable().removeViewData(listIndex);
            // A null result means the record no longer exists: the row is removed from the view,
            // an error is reported, the selection is cleared and the header count shows the
            // table's remaining rows.
            addErrorMessage(null, "cmstmsgu.msg.errornoexistshaisn");
            SwingUtil.showErrorInfoDialog(this);
            setSelectedHaisn(null);
            // Then a neighbour is opened by recursion: if the removed row was the last one, row
            // listIndex - 1, else the row that moved up into listIndex. Example: 3 rows and row 2
            // missing leaves 2, 2 >= 2, so row 1 opens; row 0 missing opens the former row 1 at
            // index 0. Each further missing row repeats this until a readable row is found or the
            // list is empty.
            setHaisnCountText(getHaisnListTable().getDataList().size());
            // お知らせ一覧が0件の場合、画面を新規に遷移
            if (getHaisnList().size() == 0) {
                // No rows left: editing is disabled and the condition tab shown, which ends the
                // recursion.
                getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
                getMainTabbedPane().setSelectedComponent(getConditionPanel());
            }
            // 削除した行が一覧の最終行だった場合
            else if (listIndex >= getHaisnList().size()) {
                // 前へのボタン設定
                changePreNextButtonDisplay(listIndex - 1);
                // 編集画面とリストを前の行へ変更
                selectHaisnAt(listIndex - 1);

            } else {
                // 次へのボタン設定
                changePreNextButtonDisplay(listIndex);
                // 編集画面とリストを同じ行へ変更
                selectHaisnAt(listIndex);
            }
        } else {
            // 前、次へボタンの表示切替
            changePreNextButtonDisplay(listIndex);
            // 状態を更新に変換。
            this.changeOperationType(OPERATION_TYPE.UPDATE);
            // 編集画面に変更
            getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), true);
            // 編集状態へ変更
            getMainTabbedPane().setSelectedComponent(getHaisinInfoPanel());
            // 一覧表示中の場合、基本表示モードへ変更。
            if (this.isHaisnListDisplayMode()) {
                // If the list had been expanded to full height, the split returns to its previous
                // divider so the edit tab is visible before setEditHaisn fills it.
                this.changeToBasicDisplayMode();
            }
            // 配信情報をセット
            setEditHaisn(haisn);
        }
    }

    /**
     * 前へ、次へのボタン表示切換
     *
     * @param listIndex
     *            一覧での行インデックス
     */
    protected void changePreNextButtonDisplay(int listIndex) {
        // 一番上の場合、前のお知らせボタン無効化
        if (listIndex == 0) {
            // Tooltips of the navigation buttons show the haiseqno of the neighbouring view row
            // and are emptied at either end. Example: listIndex 0 of 3 rows disables previous,
            // gives next the tooltip of row 1's number and shows "1 / 3".
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);

        } else {
            HaisnResponse preHaisn = getHaisnListTable().getViewData(listIndex - 1);
            getPreButton().setToolTipText(String.valueOf(preHaisn.getHaiseqno()));
            getPreButton().setEnabled(true);
        }
        // The last-row test uses the list size; with a single row both buttons end up disabled.
        if (listIndex == getHaisnList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            HaisnResponse nextHaisn = getHaisnListTable().getViewData(listIndex + 1);
            getNextButton().setToolTipText(String.valueOf(nextHaisn.getHaiseqno()));
            getNextButton().setEnabled(true);
        }

        // 前、次ボタン表示
        if (getHaisnList().size() > 0) {
            // カウンタセット
            getCountLabel().setText(String.format("%s / %s", (listIndex + 1), getHaisnList().size()));
            // The counter is 1-based: view index 2 in a list of 5 shows "3 / 5".
            getCountLabel().setVisible(true);
        } else {
            // An empty list hides the counter.
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 画面上のボタンの表示状態を変更。
     *
     * @param state
     *            変更する状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Register and update share one position, so exactly one of them is visible in either
        // mode; navigation and the counter appear only for UPDATE.
        getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
        getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
        // editstate is read by menuItemChangeaction each time the edit menu opens, to decide
        // whether deletion is allowed.
        editstate = state;
    }

    /**
     * 編集直前のモデルインデックスを取得する。
     *
     * @return 編集直前のモデルインデックス
     */
    protected int getBeforeSelectedRowModelIndex() {
        return beforeSelectedRowModelIndex;
    }

    /**
     * 編集前のモデルインデックスを設定する
     *
     * @param beforeSelectedRowModelIndex
     *            セットする編集前のモデルインデックス
     */
    protected void setBeforeSelectedRowModelIndex(int beforeSelectedRowModelIndex) {
        // Holds a model index, not a view index, so the remembered row can still be found after
        // the user re-sorts the list.
        this.beforeSelectedRowModelIndex = beforeSelectedRowModelIndex;
    }

    /**
     * 編集中の配信履歴情報を変更する。画面表示も同時に実施。
     *
     * @param haisn
     *            変更する配信履歴情報
     */
    protected void setEditHaisn(Haisn haisn) {
        // The detail panel is filled from the entity before it becomes the selected record;
        // executeEntryAction and executeUpdateAction later map the same components back onto this
        // object.
        SwingUtil.mappingComponentsFromResponse(haisn, getHaisinInfoPanel());
        setSelectedHaisn(haisn);
    }

    /**
     * 配信情報詳細タブを生成する。
     *
     * @return 配信情報詳細タブ
     */
    protected CTabbedPane getHaisinInfoTabbedPane() {
        if (haisinInfoTabbedPane == null) {
            haisinInfoTabbedPane = new CTabbedPane();
            haisinInfoTabbedPane.setLocation(new Point(6, 105));
            haisinInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            haisinInfoTabbedPane.setSize(new Dimension(928, 244));
            haisinInfoTabbedPane.addTab("cmstmsgu.title.baseinfotab", getBaseInfoPanel());
            haisinInfoTabbedPane.addChildInputComponents(getBaseInfoPanel());
            // Student and staff recipient tabs appear only for target kinds listed in the
            // environment, decided once when this pane is first built; createHstais,
            // createMailData and isTaisyousyaSet test the same list, so recipients are collected
            // only from panels that have a tab.
            if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_GAKSE.getValue())) {
                haisinInfoTabbedPane.addTab("cmstmsgu.title.gaksetab",
                        getGakseListPanel());
            }
            if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_KYOSY.getValue())) {
                haisinInfoTabbedPane.addTab("cmstmsgu.title.kyosytab",
                        getKyosyListPanel());
            }
            // The basic info tab is added first, so index 0 is the tab resetFocusOnNextEntry
            // returns to.
            haisinInfoTabbedPane
                    .addTab("cmstmsgu.title.tokkibikoutab", getTokkiBikouPanel());
        }
        return haisinInfoTabbedPane;
    }

    /**
     * 登録ボタンを生成する。
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    executeEntryAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 登録ボタンが押されたアクション。 入力チェックの後、処理を実行 リクエストオブジェクトを検索し、登録する。
     */
    protected void executeEntryAction() {
        // message初期化
        getMessageViewer().clear();
        // 入力チェック
        if (!this.verify(getMessageViewer())) {
            // 条件指定にエラーがある場合、ダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            // The register button sits on the detail tab, so verify checks the detail inputs, URL
            // and recipients here.
            return;
        }
        // 一次確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstmsgu.msg.entryD"), MessageManager
                .getMessage("cmstmsgu.title.entryD"), JOptionPane.YES_NO_OPTION);
        // 登録実行するなら
        if (result == JOptionPane.YES_OPTION) {
            // 画面に入力された情報を編集中の配信情報に代入して登録する。
            createHaisn((Haisn) SwingUtil.mappingComponentsToRequest(getSelectedHaisn(), getHeaderInfoPanel(),
                    getBaseInfoPanel(), getTokkiBikouPanel()));
            // 登録後の情報一覧に再セット
            getHaisnList().add(convertSelectedHaisnToListHaisn(getSelectedHaisn()));
            // The converted row was appended to the current list; setting the same list again
            // refreshes the table, result limit check, list toggle and count label.
            setHaisnList(getHaisnList());
            // createHaisn has put the assigned sequence number and the job id onto the selected
            // record, which is then mapped back into the panel so the screen shows the stored
            // values.
            setSelectedHaisn(getSelectedHaisn());
            // 登録後の内容を画面に再表示
            setEditHaisn(getSelectedHaisn());
            // 登録結果ダイアログ
            Object[] option = { MessageManager.getMessage("cmstmsgu.button.agree"),
                    MessageManager.getMessage("cmstmsgu.button.nextentryD") };
            // Option index 0 is the agree button and 1 is "register next"; a closed dialog returns
            // -1 and takes the agree path.
            int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("cmstmsgu.msg.entryresultD"),
                    MessageManager.getMessage("cmstmsgu.title.entryresultD"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // 引き続き新規登録ボタン押下時
            if (result1 == 1) {
                // CONTINUE keeps the list with the new row and opens another blank record, then
                // the first detail tab is selected again.
                executeCreate(ENTRY_TYPE.CONTINUE);
                resetFocusOnNextEntry();
            } else {
                // 編集を不可
                getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
                // Otherwise editing ends and the condition tab is shown, with the list still
                // holding the new row.
                getMainTabbedPane().setSelectedComponent(getConditionPanel());

            }
        }
    }

    /**
     * 選択されたお知らせ情報に送信履歴シーケンス番号をセットするメソッド。
     * @param seqno セットするシーケンス番号。
     */
    protected void setSelectedHaisnHaiseqno(Integer seqno) {
        // Replaces the TEMP_SEQNO placeholder in every recipient key with the real sequence
        // number, so the Haisn and its Hstai keys agree; the selected record and its Hstai set
        // must not be null here.
        getSelectedHaisn().setHaiseqno(seqno);
        // 配信対象にも番号をセット
        for (Hstai item : getSelectedHaisn().getHstais()) {
            item.getComp_id().setHaiseqno(seqno);
        }
    }

    /**
     * 画面に入力された配信履歴情報を一覧閲覧用のHaisnResponseに変換する。
     *
     * @param selectedHaisn
     *            変換対象のお知らせ情報
     */
    protected HaisnResponse convertSelectedHaisnToListHaisn(Haisn selectedHaisn) {
        HaisnResponse response = new HaisnResponse();

        // Same-named properties are copied from the entity into the list row, then the update date
        // is set to today's system date so the new row shows a value in the date column.
        PropertyUtil.copyProperty(response, selectedHaisn);
        // 当日のタイムスタンプをセットの為、一覧上に表示するための処理。
        response.setUpdatedy(DateUtil.getNowSystemDate());

        return response;
    }

    /**
     * 配信管理情報を登録する。
     *
     * @param request
     *            配信管理情報データ
     */
    protected void createHaisn(Haisn request) {
        // メール配信データ作成
        Long jobId = sendMailData(request);
        // jobIdを設定
        request.setJobId(jobId);
        // msgIdknを設定
        request.setMsgIdkn(getMessageid());
        // Order matters: mail data is created first so the job id is on the request, then
        // recipient records are built with the placeholder sequence number; once the service
        // returns the real number it is copied into them, and attached files are committed last,
        // only after the record is stored.
        request.setHstais(createHstais());

        // 配信管理情報の登録
        haiseqno = getCmstMsguAppService().createHaisn(request);

        // The number returned by the service is kept in haiseqno and pushed into the selected
        // record and its recipients.
        setSelectedHaisnHaiseqno(haiseqno);

        // 更新を実施したタイミングで、一時ファイルに追加したものを本に戻す。
        commitAttachedFile();
    }

    /**
     * 画面から取得したお知らせ対象区分を元に、 Hstai情報の集合を取得する。
     *
     * @return Hstai情報の集合
     */
    protected Set<Hstai> createHstais() {
        // One Hstai per listed student and per listed staff member, keyed by placeholder sequence
        // number, target kind and person id; since a HashSet is used, entries equal under Hstai's
        // equals collapse into one.
        Set<Hstai> hstais = new HashSet<Hstai>();
        Hstai hstai = null;

        // 学生情報が設定されている場合、学生への送信を行う。
        if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_GAKSE.getValue())) {
            // Runs only when students are a configured target kind; the student panel's list
            // supplies the ids.
            for (CmstMsguGakseResponse response : getGakseListPanel().getGakseList()) {
                hstai = new Hstai();
                // 配信履歴シーケンス番号は、登録時に付加される為、-1番でセット
                hstai.setComp_id(new HstaiPK(TEMP_SEQNO, KubunCommon.TAISYOSYA_GAKSE.getValue(), response
                        .getGakseId()));
                hstais.add(hstai);
            }
        }
        // 教員情報が設定されている場合、教員への送信を行う。
        if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_KYOSY.getValue())) {
            for (CmstMsguKyosyResponse response : getKyosyListPanel().getKyosyList()) {
                hstai = new Hstai();
                // 配信履歴シーケンス番号は、登録時に付加される為、-1番でセット
                hstai.setComp_id(new HstaiPK(TEMP_SEQNO, KubunCommon.TAISYOSYA_KYOSY.getValue(), response
                        .getKyosyoid()));
                hstais.add(hstai);
            }
        }
        // Empty when no target kind is configured or both lists are empty.
        return hstais;
    }

    /**
     * 指定された配信区分をもとに， メール配信に関するデータを作成する。また、緊急配信の際は、メール配信サービスも実行する。
     * @param haisn 対象配信管理情報。
     *
     * @return メール配信のジョブID。不要な場合はnull。
     */
    protected Long sendMailData(Haisn haisn) {

        Assert.notNull(haisn, "haisnにnullを指定することはできません");

        // Branches on the record's mail delivery kind: no delivery gives a null job id; night
        // delivery only stores the job and its targets; urgent delivery stores them and sends at
        // once. Example: urgent delivery whose created job is 10 calls callSendMailBatch(10) and
        // returns 10.
        if (KubunCommon.MAILHAISIN_HIHAISIN.valueEquals(haisn.getMlhasnkn())) {
            // 非配信の場合、メールジョブ、メール対象データを作成しない。
            return null;
        } else if (KubunCommon.MAILHAISIN_YAKANHAISIN.valueEquals(haisn.getMlhasnkn())) {
            // 夜間配信の場合、メールジョブとメール対象情報を作成する。
            return createMailData(haisn);
        } else if (KubunCommon.MAILHAISIN_KINKYUHAISIN.valueEquals(haisn.getMlhasnkn())) {
            // 緊急時配信の場合、メールジョブとメール対象情報を作成し、配信もおこなう。
            Long jobId = createMailData(haisn);
            // The id returned by the send call is not used; the record stores the job id from
            // createMailData.
            callSendMailBatch(jobId);
            return jobId;
        }

        // A kind that matches none of the three also yields no job.
        return null;
    }

    /**
     * メール配信に関するテーブルのレコードを生成する。生成レコードは、MLJOBとMLTAIである。本段階ではレコード登録のみ行い、 メール配信は呼び出し元で行う。
     *
     * @param haisn
     *            対象配信管理情報
     * @return 作成したMLJOBレコードのJOBID
     */
    protected Long createMailData(Haisn haisn) {
        // MLJOBレコードを生成する。
        Mljob mljob = new Mljob();
        // The job starts in the unprocessed state, which is the state callSendMailBatch sends and
        // updateHaisn checks for.
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHinaiyou(haisn.getNaiyou());
        mljob.setMailId(getMailId());
        mljob.setSakseish(haisn.getSakseish());
        mljob.setHistitle(haisn.getTitle());

        // The service returns the new job id, which keys the target records below.
        Long jobId = getCmstMsguAppService().createMljob(mljob);

        // MLTAIへのレコードを生成する。
        // 重複を避けるため、一端ListをMLTAIレコードのSetに変換する。
        Set<CmstMsguTaisyoRecord> taisyoRecords = new HashSet<CmstMsguTaisyoRecord>();

        // Targets without a mail address are skipped; collecting into a HashSet drops targets that
        // are equal records, so duplicates are stored once.
        if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_GAKSE.getValue())) {
            for (CmstMsguGakseResponse gakse : getGakseListPanel().getGakseList()) {
                if (StringUtil.notEmpty(gakse.getMailAdd())) {
                    taisyoRecords.add(new CmstMsguTaisyoRecord(gakse.getMailAdd(), gakse.getGakseId(),
                            KubunCommon.TAISYOSYA_GAKSE.getValue()));
                }
            }
        }
        if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_KYOSY.getValue())) {
            for (CmstMsguKyosyResponse kyosy : getKyosyListPanel().getKyosyList()) {
                if (StringUtil.notEmpty(kyosy.getMailAdd())) {
                    taisyoRecords.add(new CmstMsguTaisyoRecord(kyosy.getMailAdd(), kyosy.getKyosyoid(),
                            KubunCommon.TAISYOSYA_KYOSY.getValue()));
                }
            }
        }

        // MLTAI登録
        getCmstMsguAppService().createMltai(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                taisyoRecords.toArray(new CmstMsguTaisyoRecord[0]));

        // An empty recipient set still leaves the job created, with an empty array passed for its
        // targets.
        return jobId;

    }

    /**
     * メール配信を呼び出す。
     *
     * @param jobId
     *            配信対象jobid
     * @return メールJOBID
     */
    protected Long callSendMailBatch(Long jobId) {

        // Builds a send request limited to this one job in the unprocessed state, with the retry
        // limit and mail id read from the environment in initialize.
        MailSendRequest request = new MailSendRequest();
        // 未処理を設定
        request.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
        request.setJobIdList(new ArrayList<Long>());
        request.getJobIdList().add(jobId);
        // リトライ回数
        request.setMaxRetryCount(getRetryno());
        // メールID
        request.setMailId(getMailId());

        // Returns whatever id the service reports; sendMailData does not use it.
        return getCmstMsguAppService().sendMail(request);
    }

    /**
     * 次のお知らせ登録時のフォーカスまでのリセット
     *
     *
     */
    protected void resetFocusOnNextEntry() {
        // Scans the detail panel's direct children for the first CTabbedPane, which is the detail
        // tab pane added in getHaisinInfoPanel, selects its first tab (basic info) and stops.
        for (Component comp : getHaisinInfoPanel().getComponents()) {
            if (comp instanceof CTabbedPane) {
                ((CTabbedPane) comp).setSelectedIndex(0);
                return;
            }
        }

    }

    /**
     * 次お知らせ編集ボタンを生成する。
     *
     * @return 次お知らせ編集ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(189, 354));
            nextButton.setSize(new Dimension(121, 24));
            nextButton.setMessage("cmstmsgu.button.nexthaisn");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstmsgu.img.nexthaisn"))));
            // Text is placed before the icon for the next button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 前後お知らせ移動メソッドを呼び出す。
                    if (canMoveToNextHaisn()) {
                        // The unsaved-change confirmation in canMoveToNextHaisn runs first, and
                        // declining leaves the current record open; otherwise the next view row
                        // opens, e.g. from selected row 3 to row 4.
                        int nextRow = getSelectedRowViewIndex() + 1;
                        assert (nextRow < getHaisnListTable().getRowCount());
                        selectHaisnAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * お知らせカウントラベルを生成する。
     *
     * @return お知らせカウントラベル
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(132, 354));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(55, 24));
        }
        return countLabel;
    }

    /**
     * 前のお知らせボタンを生成する。
     *
     * @return 前のお知らせボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(121, 24));
            preButton.setMessage("cmstmsgu.button.prehaisn");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstmsgu.img.prehaisn"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 前後お知らせ移動メソッドを呼び出す。
                    if (canMoveToNextHaisn()) {
                        // Moves one view row up after the same unsaved-change confirmation;
                        // changePreNextButtonDisplay disables this button on row 0.
                        int preRow = getSelectedRowViewIndex() - 1;
                        assert (preRow < getHaisnListTable().getRowCount());
                        selectHaisnAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 配信情報検索結果一覧パネルを生成する。
     *
     * @return 配信情報検索結果一覧パネル
     */
    protected CPanel getHaisnListPanel() {
        if (haisnListPanel == null) {
            haisnListPanel = new CPanel();
            haisnListPanel.setLayout(new BorderLayout());
            // Header with count and toggle button on top, scrollable list filling the rest of the
            // lower split area.
            haisnListPanel.add(getHaisnListHeaderPanel(), BorderLayout.NORTH);
            haisnListPanel.add(getHaisnListTableScrollPane(), BorderLayout.CENTER);
        }
        return haisnListPanel;
    }

    /**
     * 配信情報検索結果リストヘッダ パネルを生成する。
     *
     * @return 配信情報検索結果リストヘッダ パネル
     */
    protected CPanel getHaisnListHeaderPanel() {
        if (haisnListHeaderPanel == null) {
            haisnListHeaderPanel = new CPanel();
            haisnListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            haisnListHeaderPanel.add(getHaisnListHeaderCountLabel(), null);
            haisnListHeaderPanel.add(getDisplayListButton(), null);
        }
        return haisnListHeaderPanel;
    }

    /**
     * 配信情報検索結果リストヘッダ ラベル（カウント）を生成する。
     *
     * @return 配信情報検索結果リストヘッダ ラベル（カウント）
     */
    protected CLabel getHaisnListHeaderCountLabel() {
        if (haisnListHeaderCountLabel == null) {
            haisnListHeaderCountLabel = new CLabel();
            haisnListHeaderCountLabel.setLocation(new Point(5, 5));
            haisnListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts at zero results; setHaisnCountText updates it with the same message key.
            haisnListHeaderCountLabel.setMessageWithParams("cmstmsgu.label.findresult", 0);
        }
        return haisnListHeaderCountLabel;
    }

    /**
     * 一覧表示切替ボタンを生成する。
     *
     * @return 一覧表示切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstmsgu.img.selectprev"))));
            displayListButton.setLocation(new Point(114, 5));
            displayListButton.setSize(new Dimension(36, 16));
            // Disabled until setHaisnList receives at least one row.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                // Switches between the normal split and the full-height list; the mode methods
                // also swap the button icon.
                public void actionPerformed(ActionEvent e) {
                    // 一覧表示モードかチェック
                    if (isHaisnListDisplayMode()) {
                        // 一覧表示モードあり。編集モードへ変換。
                        changeToBasicDisplayMode();
                    } else {
                        // 編集モード。一覧表示モードに変換。
                        changeToHaisnListDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 現在、一覧表示モードかどうかチェックするメソッド。
     * @return 一覧モード中ならtrue。それ以外はfalse。
     */
    protected boolean isHaisnListDisplayMode() {
        // The mode is read only from the divider position: 1 means list mode, anything else,
        // including 414, is the basic layout.
        return (getMainSplitPane().getDividerLocation() == 1);
    }

    /**
     * 一覧表示モードの終了と、編集モードへの変換。
     */
    protected void changeToBasicDisplayMode() {
        // 一覧表示モードあり。編集モードへ変換。
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        // getLastDividerLocation returns the position before the last change, so after
        // changeToHaisnListDisplayMode moved it from 414 to 1, this puts it back at 414.
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstmsgu.img.selectprev"))));
    }

    /**
     * 一覧表示モードへの変換。
     */
    protected void changeToHaisnListDisplayMode() {
        // Position 1 leaves the top tabs nearly hidden; JSplitPane keeps the previous position as
        // its last divider location for the way back.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton()
                .setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstmsgu.img.selectnext"))));
    }

    /**
     * 配信情報検索結果リスト パネルを生成する。
     *
     * @return 配信情報検索結果リスト テーブル
     */
    protected CTableScrollPane getHaisnListTableScrollPane() {
        if (haisnListTableScrollPane == null) {
            haisnListTableScrollPane = new CTableScrollPane();
            haisnListTableScrollPane.setPreferredSize(new Dimension(450, 418));
            // Scroll pane and table refer to each other: the table is the viewport view here and
            // receives the scroll pane through setPane in getHaisnListTable; each field is
            // assigned before the cross call, so the null checks stop the mutual getters from
            // looping.
            haisnListTableScrollPane.setViewportView(getHaisnListTable());
            haisnListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return haisnListTableScrollPane;
    }

    /**
     * 配信情報検索結果リスト テーブルを生成する。
     *
     * @return 配信情報検索結果リスト テーブル
     */
    protected CListTable<HaisnResponse> getHaisnListTable() {
        if (haisnListTable == null) {
            haisnListTable = new CListTable<HaisnResponse>();
            haisnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            haisnListTable.setAutoResizeColumnWidth(true);
            haisnListTable.setEnabled(true);
            haisnListTable.setRequestFocusEnabled(true);
            haisnListTable.setOpaque(true);
            haisnListTable.setColumnSelectionAllowed(false);
            // One row at a time can be selected; navigation and selectedChange work with that
            // single selected row.
            haisnListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            haisnListTable.setShowGrid(true);
            haisnListTable.setShowHorizontalLines(true);
            haisnListTable.setShowVerticalLines(true);
            haisnListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // This panel listens for row selection and header clicks, which drive selectedChange
            // and tableHeaderClick.
            haisnListTable.addListSelectedChangeListener(this);
            haisnListTable.addListTableHeaderClickListener(this);
            haisnListTable.setPane(getHaisnListTableScrollPane());
            // 一覧の表示項目を設定
            haisnListTable.addItem("cmstmsgu.label.haiseqno", "haiseqno");
            haisnListTable.addDateItem("cmstmsgu.label.updatedy", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
            haisnListTable.addItem("cmstmsgu.label.sakseish", "sakseish");
            haisnListTable.addItem("cmstmsgu.label.title", "title");
            haisnListTable.addItem("cmstmsgu.label.naiyou", "naiyou");
            haisnListTable.addDateItem("cmstmsgu.label.kskknF", "kskknF", DateUtil.EraType.CHRISTIAN_ERA);
            haisnListTable.addDateItem("cmstmsgu.label.kskknT", "kskknT", DateUtil.EraType.CHRISTIAN_ERA);
        }
        return haisnListTable;
    }

    /**
     * 設定項目入力パネルを生成する。
     *
     * @return 設定項目入力パネル
     */
    protected CmstMsguConditionPanel getBaseConditionPanel() {
        if (baseConditionPanel == null) {
            baseConditionPanel = new CmstMsguConditionPanel();
            baseConditionPanel.setLocation(new Point(6, 6));
            baseConditionPanel.setSize(new Dimension(775, 127));
        }
        return baseConditionPanel;
    }

    /**
     * ヘッダ情報パネルを生成する。
     *
     * @return ヘッダ情報パネル
     */
    protected CmstMsguHeaderInfoPanel getHeaderInfoPanel() {
        if (headerInfoPanel == null) {
            headerInfoPanel = new CmstMsguHeaderInfoPanel();
            headerInfoPanel.setLocation(new Point(6, 6));
        }
        return headerInfoPanel;
    }

    /**
     * 更新ボタンを生成する。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    executeUpdateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新実施アクション。
     * 入力チェック後、更新処理を行う。対象はお知らせ情報全て。
     */
    protected void executeUpdateAction() {
        // message初期化
        getMessageViewer().clear();
        // 入力チェック
        if (!this.verify(getMessageViewer())) {
            // 条件指定にエラーがある場合、ダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 一次確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstmsgu.msg.updateD"),
                MessageManager.getMessage("cmstmsgu.title.updateD"), JOptionPane.YES_NO_OPTION);
        // 更新を実行するなら。
        if (result == JOptionPane.YES_OPTION) {
            // The edited fields are mapped onto the selected record before updateHaisn; a
            // StaleObjectStateException shows the exclusive-error dialog and stops without
            // touching the list or selection.
            try {
                updateHaisn((Haisn) SwingUtil.mappingComponentsToRequest(getSelectedHaisn(), getHeaderInfoPanel(),
                        getBaseInfoPanel(), getTokkiBikouPanel()));
            } catch (StaleObjectStateException e) {
                // メッセージの表示をクリア
                getMessageViewer().clear();
                // 排他エラーのダイアログを表示
                SwingUtil.showExclusiveErrorDialog(this);

                return;
            }

            // 現在の編集一覧No.を変数に格納する。
            int selectedRow = getSelectedRowViewIndex();
            // 現在選択されている一覧行のお知らせを再選択し、現在の画面内容を再表示
            selectHaisnAt(selectedRow);
            // 表示対象も現在のお知らせに変更(selectHaisnAtでは変わらない)。
            updateHaisnListRow(selectedRow);
            // 次の一覧行を選択する為に、一覧上の行インデックスをセット
            int nextRow = selectedRow + 1;
            //次編集対象が無い場合、編集画面を再表示しない。
            if (nextRow >= getHaisnListTable().getRowCount()) {
                // By now the record was re-read through selectHaisnAt and its values copied into
                // the list row by updateHaisnListRow, which must follow selectHaisnAt because it
                // copies from selectedHaisn. When the updated row was the last view row only the
                // result message is shown, e.g. row 4 of 5 gives nextRow 5 >= 5.
                JOptionPane.showMessageDialog(this, MessageManager.getMessage("cmstmsgu.msg.updateresultD"),
                        MessageManager.getMessage("cmstmsgu.title.updateresultD"),
                        JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // 続けて、お知らせ更新実行するなら
            Object[] option = { MessageManager.getMessage("cmstmsgu.button.agree"),
                    MessageManager.getMessage("cmstmsgu.button.nextupdateD") };
            // Otherwise the result dialog offers to continue: option 1 opens the next view row,
            // while index 0 or a closed dialog keeps the updated record open.
            int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("cmstmsgu.msg.updateresultD"),
                    MessageManager.getMessage("cmstmsgu.title.updateresultD"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            if (result1 == 1) {
                selectHaisnAt(nextRow);

            }

        }
    }

    /**
     * 更新が完了したHaisnを一覧上の指定行に更新表示する。
     *
     * @param viewIndex
     *            更新したHaisnの行インデックス
     */
    protected void updateHaisnListRow(int viewIndex) {
        // The table row's HaisnResponse is updated in place from the selected record and then
        // redrawn, so the row shows the saved values without reloading the list.
        int modelIndex = getHaisnListTable().modelIndex(viewIndex);
        HaisnResponse haisn = getHaisnListTable().getData(modelIndex);
        PropertyUtil.copyProperty(haisn, getSelectedHaisn());
        getHaisnListTable().showRow(modelIndex);
    }

    /**
     * 基本情報タブを生成する。
     *
     * @return 基本情報タブ
     */
    protected CmstMsguBaseInfoPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CmstMsguBaseInfoPanel();
        }
        return baseInfoPanel;
    }

    /**
     * 該当学生タブを生成する。
     *
     * @return 該当学生タブ
     */
    protected CmstMsguGakseListPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CmstMsguGakseListPanel();
        }
        return gakseListPanel;
    }

    /**
     * 該当教員リストタブを生成する。
     *
     * @return 該当教員リストタブ
     */
    protected CmstMsguKyosyListPanel getKyosyListPanel() {
        if (kyosyListPanel == null) {
            kyosyListPanel = new CmstMsguKyosyListPanel();
        }
        return kyosyListPanel;
    }

    /**
     * 特記事項備考タブを生成する。
     *
     * @return　特記事項備考タブ
     */
    protected TokkiBikouPanel<Haisn> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            tokkiBikouPanel = new TokkiBikouPanel(Haisn.class);
        }
        return tokkiBikouPanel;

    }

    /**
     * 指定されたHaisnを更新処理する。
     *
     * @param request
     *            更新処理させるHaisnオブジェクト
     */
    protected void updateHaisn(Haisn request) {
        // 更新後に設定するMLJOBのジョブID
        Long updateJobId = null;

        // MLJOBIDが存在する場合、メールジョブが未処理のまま残っているかチェックする。
        if (request.getJobId() != null) {
            // An existing job id is kept unless one of the branches below replaces it.
            updateJobId = request.getJobId();
            // メールジョブが存在し、送信処理中でないかデータチェック
            FindMljobListRequest findMljobListRequest = new FindMljobListRequest();
            findMljobListRequest.setJobIdList(new ArrayList<Long>());
            findMljobListRequest.getJobIdList().add(request.getJobId());
            // Counts jobs with this id that are still in the unprocessed state.
            findMljobListRequest.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });

            // Still unprocessed: the old job and its targets are deleted and rebuilt from the
            // edited record, so changed text, recipients or delivery kind take effect. Example:
            // night job 7 still unprocessed and kind changed to urgent, so job 7 is deleted, a new
            // job is created and sent, and its id is stored.
            if (getCmstMsguAppService().countMljobList(findMljobListRequest) > 0) {

                // 未処理のメールジョブが存在するので、一端メール配信に関するデータの全てを削除してから作り直す。
                deleteMailData(request.getJobId());
                // The rebuilt job id may be null when the kind is now no delivery.
                updateJobId = sendMailData(request);
            } else if (KubunCommon.MAILHAISIN_HIHAISIN.valueEquals(request.getMlhasnkn())) {
                // 更新前情報があり、今は非配信に変わった場合、JOBIDをnullに

                //ジョブIDをnullに変換。
                updateJobId = null;

            }
        } else {
            // 元々対象が無い状態なので、更新後状態に合わせる。
            updateJobId = sendMailData(request);
        }

        // Other cases: a job already past the unprocessed state with the kind now no delivery gets
        // its id cleared; such a job otherwise keeps its old id and nothing is resent; a record
        // with no job gets one per the current kind, possibly null. Recipients are rebuilt before
        // the service update, and attachments are committed only after it.
        request.setJobId(updateJobId);
        // 履歴セット
        request.setHstais(createHstais());

        // 更新実施
        getCmstMsguAppService().updateHaisn(request);

        // 更新を実施したタイミングで、一時ファイルに追加したものを本に戻す。
        commitAttachedFile();

    }

    /**
     * 配信管理情報の一覧を検索する。
     *
     * @return　配信管理情報の一覧
     */
    protected List<HaisnResponse> findHaisnList() {

        Assert.state(getCmstMsguAppService() != null);

        // Condition inputs and the sort order come from mappingToRequest; the message id limits
        // results to this screen's notices.
        FindHaisnListRequest request = mappingToRequest(new FindHaisnListRequest());
        // お知らせIDのセット
        request.setMsgIdkn(getMessageid());

        // The limitter writes its count into the request before the search; setHaisnList later
        // checks the returned list against the same limitter.
        findResultLimitter.setCount(request);
        return getCmstMsguAppService().findHaisnList(request);

    }

    /**
     * サービスをApplicationServiceRegistryより取得する。
     *
     * @return サービスオブジェクト
     */
    protected CmstMsguAppService getCmstMsguAppService() {
        // Looked up from the registry on every call; the panel keeps no reference to the service.
        return (CmstMsguAppService) ApplicationServiceRegistry.getServiceObject(CmstMsguAppService.class);
    }

    /**
     * IFメール用のメールIDを取得する。
     *
     * @return the mailId
     */
    protected String getMailId() {
        return mailId;
    }

    /**
     * @return the retryno
     */
    protected Integer getRetryno() {
        return retryno;
    }

    /**
     * メッセージIDを取得する。
     * @return IFからのメッセージID
     */
    protected String getMessageid() {
        return messageid;
    }

    /**
     * 登録実行時に確定するファイル情報を、実際あるファイルリストに対し編集を実行する。
     */
    protected void commitAttachedFile() {
        // Called only after the service call has returned in createHaisn and updateHaisn, so
        // attachments added while editing are committed only once the record is stored.
        getBaseInfoPanel().getFilenameTextField().commit();
    }

    /**
     * 一覧上の件数表示を変更するメソッド。
     *
     * @param count
     *            表示カウント件数
     */
    protected void setHaisnCountText(int count) {
        getHaisnListHeaderCountLabel().setMessageWithParams("cmstmsgu.label.findresult", count);
    }

    /**
     * 現在選択されている配信情報項目の一覧表示上行インデックスを取得する。
     *
     * @return 選択されている一覧表示上の行インデックス
     */
    protected int getSelectedRowViewIndex() {
        // 現在選択されている状態を取得
        return getHaisnListTable().getSelectedRow();
    }

    /**
     * 入力されたリストを取得する。
     *
     * @return 入力されたリスト
     */
    protected List<HaisnResponse> getHaisnList() {
        return haisnList;
    }

    /**
     * 一覧情報リストをセットする。CTableにもセットする。
     *
     * @param haisnList
     *            一覧情報リスト
     */
    protected void setHaisnList(List<HaisnResponse> haisnList) {
        // When the limitter reports that the list went over the configured maximum, a warning
        // naming that maximum is shown and the list is still used.
        if (!findResultLimitter.adjust(haisnList)) {
            addWarnMessage(null, "cmstmsgu.msg.excesserror", findResultLimitter.getFindMaxCount());
        }
        this.haisnList = haisnList;
        getHaisnListTable().setDataList(haisnList);

        // カラムサイズを固定
        haisnListTableResize();

        // The list toggle is enabled only for a non-empty list, and the header shows the size,
        // e.g. 12 rows gives a count of 12.
        int listSize = getHaisnList().size();
        if (listSize > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setHaisnCountText(listSize);
    }

    /**
     * 教通：お知らせ一覧カラムサイズをせっと。
     */
    public void haisnListTableResize() {
        // Needs at least COLSIZE.length (7) columns, which the seven column definitions supply; it
        // runs after every list change, clear and new record so the widths are set again.
        for (int i = 0; i < COLSIZE.length; i++) {
            getHaisnListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 設定項目エリアの値をrequestオブジェクトに設定する。
     *
     * @param request
     *            対象のrequestオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             指定されたrequestオブジェクトがnull
     * @see java.lang.IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // All inputs under the condition panel are copied onto the request; the cast below means
        // only a FindHaisnListRequest may be passed, any other type failing with
        // ClassCastException.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());

        // 履歴検索時のソート条件を設定
        SortItemList sortItemList = new SortItemList();
        // Sort: update date descending, then sequence number with SortItem's default order.
        sortItemList.add(new SortItem("updatedy", "", SortItem.ORDER.DESC));
        sortItemList.add(new SortItem("haiseqno", ""));

        ((FindHaisnListRequest) request).setSort(sortItemList);
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     * @param messageViewer
     *            エラーメッセージを出力するMessageViewer
     * @return 条件入力が満たされているか true:条件を満たしている false:条件を満たしていない
     */
    public boolean verify(MessageViewer messageViewer) {
        // The tab in view decides what is checked: condition inputs for a search, detail inputs,
        // URL and recipients for register or update, since each button lives on one of these tabs.
        if (isConditionPanelSelected()) {
            return verifyCondition(messageViewer);
        } else {
            return verifyEdit(messageViewer);
        }
    }

    /**
     * 条件指定部が選択されているかチェック
     * @return true : 条件指定,false : 配信情報指定部
     */
    protected boolean isConditionPanelSelected() {
        if (getMainTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 条件指定部が選択されている場合の入力チェック用メソッド。
     *
     * @param messageViewer
     *            チェックの結果表示するMessageViewer
     * @return 条件入力が満たされているか
     */
    public boolean verifyCondition(MessageViewer messageViewer) {
        boolean result = SwingUtil.verifyStates(messageViewer, getConditionPanel());
        return result;
    }

    /**
     * 配信情報編集時の入力チェック処理。
     * @param messageViewer メッセージ出力対象オブジェクト
     *
     * @return 入力チェック結果
     */
    public boolean verifyEdit(MessageViewer messageViewer) {

        // Messages are cleared first, then all components under the detail panel are checked.
        messageViewer.clear();
        boolean result = SwingUtil.verifyStates(messageViewer, getHaisinInfoPanel());

        //      追加入力チェック
        result &= verifyUrl();
        // &= runs each check even after an earlier failure, so URL and recipient errors are
        // reported together with field errors.
        result &= verifyTaisyousya();
        return result;
    }

    /**
     * IFのURL入力チェック
     *
     * @return 入力チェック結果
     */
    protected boolean verifyUrl() {
        // URLの入力チェック。
        if (!ValidateUtil.isUrl(getBaseInfoPanel().getHomepageTextField().getText())) {
            // The error is anchored on the homepage field and names it with the text of its item
            // label.
            addErrorMessage(getBaseInfoPanel().getHomepageTextField(), "cmstmsgu.msg.errorurlnotrestricted",
                    getBaseInfoPanel().getHomepageItemLabel().getMessage());
            return false;
        }
        return true;
    }

    /**
     * お知らせ対象者の選択が行われているか、チェック。
     * @return 対象者が選択されていればチェックtrueを、そうでない場合false。
     */
    protected boolean verifyTaisyousya() {
        // 画面上のラジオボタンの状態を取得する。
        Kubun selectedKubun = getHeaderInfoPanel().getSelectedHaisinKubun();
        // 非配信以外で、対象画面のどちらも選択されていない場合は、チェックNG。
        if (!KubunCommon.MAILHAISIN_HIHAISIN.equals(selectedKubun) && !isTaisyousyaSet()) {
            // Example: night delivery with no recipient selected fails, while no delivery allows
            // empty lists. The message names the selected delivery kind and is anchored on the
            // student panel.
            addErrorMessage(getGakseListPanel(), "cmstmsgu.msg.taisyousyarequired", selectedKubun.getName());
            return false;
        }
        return true;
    }

    /**
     * お知らせ対象者の選択が行われているかチェックし、結果を返す。1つも選択された対象が無い場合はfalseを返す。
     *
     * @return すべて無選択の場合は、false。そうでない場合true。
     */
    protected boolean isTaisyousyaSet() {
        // Cases by configured target kinds: both means a selection in either panel is enough;
        // students only checks the student panel; staff only checks the staff panel; none gives
        // false, so any delivery other than no delivery fails verification.
        if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_GAKSE.getValue())
                && taisyoKubunList.contains(KubunCommon.TAISYOSYA_KYOSY.getValue())) {

            return getGakseListPanel().isTaisyousyaSet() || getKyosyListPanel().isTaisyousyaSet();
        } else if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_GAKSE.getValue())) {
            return getGakseListPanel().isTaisyousyaSet();
        }
        if (taisyoKubunList.contains(KubunCommon.TAISYOSYA_KYOSY.getValue())) {
            return getKyosyListPanel().isTaisyousyaSet();
        }
        return false;
    }

    /**
     * 配信一覧リストにて選択が変更された場合のアクション。DBより配信情報を再検索し、現在の状態を編集再表示する。
     *
     * @param e
     *            選択変更時のイベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index goes on to selectNowSelectedRow.
        selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * 配信一覧より選択された行を選択する。
     *
     * @param selectedRow
     *            選択された配信一覧で選択された項目の一覧表示上のインデックス
     */
    protected void selectNowSelectedRow(int selectedRow) {
        // 移動不可の場合、一覧表の選択変更を元に戻す。
        if (canMoveToNextHaisn()) {
            // Declining the unsaved-change prompt puts the list selection back on the previously
            // opened row.
            selectHaisnAt(selectedRow);
        } else {
            restoreHaisnListTableSelection();
        }
    }

    /**
     * 次のお知らせ情報に移るかチェックする。また、修正結果を保存しない同意を取る。
     *
     * @return OKされたらtrue,NGならfalse。
     */
    protected boolean canMoveToNextHaisn() {
        // No prompt when nothing changed; any answer other than Yes, including closing the dialog,
        // refuses the move.
        if (isChanged()) {
            // 一次確認ダイアログ表示
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstmsgu.msg.moveD"),
                    MessageManager.getMessage("cmstmsgu.title.moveD"), JOptionPane.YES_NO_OPTION);
            // 以降へ進むなら。
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 変更があったかどうかチェックをする。
     *
     * @return 変更があった状態ならtrue,変更が無い、もしくは配信情報が無い状態ならfalse。
     */
    public boolean isChanged() {
        // 選択中のお知らせが無い場合。未変更を返す。
        if (getSelectedHaisn() == null) {
            // With nothing selected there is nothing that could be lost, so no confirmation is
            // needed.
            return false;
        }

        // コンポーネントの状態変更チェック
        return SwingUtil.checkChangedStates(getHaisinInfoPanel());
    }

    /**
     * 編集選択行で、選択を元の行に戻す
     */
    protected void restoreHaisnListTableSelection() {
        // The stored model index is mapped to its current view row, which may differ after
        // sorting; e.g. model row 4 shown as view row 1 reselects view row 1 and recomputes
        // navigation for it.
        int oldIndex = getHaisnListTable().viewIndex(getBeforeSelectedRowModelIndex());
        getHaisnListTable().setCListRowSelectionInterval(oldIndex);
        changePreNextButtonDisplay(oldIndex);
    }

    /**
     * 教通：お知らせ一覧ヘッダークリックアクション。
     *
     * @param e
     *            マウスイベントオブジェクト
     */
    public void tableHeaderClick(MouseEvent e) {
        // ソート時のみ、行選択はついてくるので、選択項目の変更のアクションは別途動かす必要がある。
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header-click sort the open record sits at a new view row, so the navigation
        // buttons and counter are recomputed for that position; with no selection (-1) nothing is
        // done.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * メニューバー取得。
     *
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but they share the single delete item;
        // the listener recomputes its enabled state each time the menu opens.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("cmstmsgu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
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
     * メニューアイテムの制御。
     */
    public void menuItemChangeaction() {

        // 配信履歴選択が選択されていて、かつ更新状態の場合、削除可能
        if (getMainTabbedPane().getSelectedComponent().equals(getHaisinInfoPanel())) {
            // Deletion is enabled only while the detail tab is selected and a stored record is
            // open (UPDATE); a new unsaved record (ENTRY) or the condition tab disables it.
            if (OPERATION_TYPE.UPDATE.equals(editstate)) {
                getDelMenuItem().setEnabled(true);
            } else {
                getDelMenuItem().setEnabled(false);
            }
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * メニューアイテム：削除。
     *
     * @return １番目のメニューアイテム
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("cmstmsgu.menuitem.delete"));
            // Starts disabled; menuItemChangeaction enables it when the menu opens in an allowed
            // state.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeDeleteAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除ボタンが押下された場合のアクション。
     */
    protected void executeDeleteAction() {
        // 削除OKかどうかの確認ダイアログ出力
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstmsgu.msg.deleteD"),
                MessageManager.getMessage("cmstmsgu.title.deleteD"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // The record is deleted first, then its mail data; both exception types end with the
        // exclusive-error dialog and leave the list unchanged.
        try {
            // 削除処理
            deleteHaisn();

        } catch (StaleObjectStateException e) {
            // メッセージの表示をクリア
            getMessageViewer().clear();
            // 排他エラーのダイアログを表示
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // メッセージの表示をクリア
            getMessageViewer().clear();
            // 排他エラーのダイアログを表示
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 削除完了ダイアログ出力
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("cmstmsgu.msg.deleteresultD"),
                MessageManager.getMessage("cmstmsgu.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE);
        // 編集対象の行を削除する。
        int oldViewIndex = getSelectedRowViewIndex();
        // メッセージクリア
        getMessageViewer().clear();
        // The selected view row is converted to its model index before removal, since the table
        // may be sorted.
        getHaisnListTable().removeData(getHaisnListTable().modelIndex(oldViewIndex));

        // The count label follows the size of the table's data list after removal.
        int listSize = getHaisnListTable().getDataList().size();
        setHaisnCountText(listSize);

        // お知らせ一覧が0件の場合、画面を新規に遷移
        if (listSize == 0) {
            // Empty list: editing is disabled and the condition tab shown. Otherwise a neighbour
            // opens: deleting index 3, the last of 4 view rows, opens index 2, while deleting
            // index 1 opens the row that moved into index 1.
            getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else if (oldViewIndex >= getHaisnList().size()) {
            // 削除した行が一覧の最終行だった場合
            // 編集画面とリストを前の行へ変更
            selectHaisnAt(oldViewIndex - 1);
        } else {
            // 編集画面とリストを同じ行へ変更
            selectHaisnAt(oldViewIndex);
        }
    }

    /**
     * 現在選択されているHaisnを削除する。リストからの行削除、選択は呼び出し元で行う。
     *
     */
    protected void deleteHaisn() {
        // haisn削除実行
        getCmstMsguAppService().deleteHaisn(this.getSelectedHaisn());
        // メール配信に関するデータの削除
        if (getSelectedHaisn().getJobId() != null) {
            // Mail data is removed only for a record that had a job; the selected record must not
            // be null here.
            deleteMailData(getSelectedHaisn().getJobId());
        }

    }

    /**
     * 指定されたジョブIDに関するメール配信用の情報を削除する。
     *
     * @param jobId
     *            削除対象のジョブID
     */
    protected void deleteMailData(Long jobId) {
        // Removes the job row and then its target rows for the same id; updateHaisn uses this
        // before rebuilding a job.
        getCmstMsguAppService().deleteMljobByJobId(jobId);
        getCmstMsguAppService().deleteMltaiByJobId(jobId);
    }

    /**
     * 教通のお知らせ対象区分の値を設定する。
     */
    protected void setTaisyoKubuns() {
        // A new list replaces any previous one; its values come from the operations-function
        // environment as a string array and are compared with the student and staff target kind
        // values wherever tabs or recipients are handled.
        taisyoKubunList = new ArrayList<String>();
        String[] taisyoKubuns = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU,
                KNPRP_TAISYO);
        for (String taisyo : taisyoKubuns) {
            taisyoKubunList.add(taisyo);
        }
    }

}
