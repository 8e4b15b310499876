/*
 * Swing screen for entering per-person variable deduction rows (JHndkj) for the current payment
 * period JSyrdy. A search built from the condition panels fills a teacher list. Selecting a row,
 * directly or with the previous/next buttons, loads that person's JHndkj rows for the current
 * JSyrdy and the two preceding ones into an editable table. The create, edit and delete dialogs
 * change only the in-memory jhndkjList; on update it is compared with the snapshot oldjhndkjList,
 * taken at load time, to build the create, update and delete lists sent to GtjiKjhuAppService.
 * find must run before anyone is selected, because it resolves the two preceding JSyrdy objects
 * that loading, new-row keys and verification depend on.
 */
package com.belnonex.campus.system.kyuyo.gtji.kjhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyutaisyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.app.GtjiKjhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人別変動控除入力パネル。
 *
 */
public class GtjiKjhuPanel extends SyrdyMenuPanel implements  MessageViewerSettable, StateVerifiable,
StateClearable, StateChangeChecker
,CListSelectedChangeListener, CListTableHeaderClickListener , CListSelectedListener {

    /**
     * Used to log the elapsed search time in find and failures in getCopyJHndkj.
     */
    private static final Logger logger = Logger.getLogger(GtjiKjhuPanel.class);

    private static final long serialVersionUID = 4010129535590675187L;

    /**
     * 個人リストテーブルのカラム1ドットあたりのサイズを設定します。
     */
    private static final int[] COLSIZE_KOJINLIST = new int[] { 100, 250,
            250, 250, 100 };

    /**
     * 変動支払リストテーブルのカラム1ドットあたりのサイズを設定します。
     */
    private static final int[] COLSIZE_HNDKJLIST = new int[] { 10, 230,
            230, 210, 200 };

    /**
     * Vertical split with the tabs on top and the teacher list below; its divider location doubles
     * as the display-mode flag, where 1 means list mode.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    /**
     * First tab: search conditions, affiliation, detail panels and the clear and find buttons.
     */
    private CPanel conditionPanel;

    /**
     * Second tab: base info, the JHndkj table, previous/next navigation, the update button and the
     * position label; it stays disabled until a teacher is selected.
     */
    private CPanel kjhuHendoPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CButton findButton;

    private CButton clearButton;

    private CPanel syosaiInfPanel;

    private CPanel kojinListPanel;

    private CPanel kojinListHeaderPanel;

    private CButton displayListButton;

    private CLabel kojinListHeaderCountLabel;

    private CTableScrollPane kojinListScrollPane;

    /**
     * Search result table; its view order can differ from kyosyList, so every lookup goes through
     * modelIndex.
     */
    private CListTable<JKysykBaseResponse> kojinListTable;

    private CTableScrollPane hndkjListTableScrollPane;

    /**
     * Editable JHndkj table; a select button or a double click opens the edit dialog through
     * selected.
     */
    private CListTable<JHndkj> hndkjListTable;

    private CButton updateButton;

    /**
     * Current search result, already trimmed by the find result limitter in setKyosyList and
     * shared with the teacher table as its data list.
     */
    private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();

    /**
     * Teacher whose rows are being edited; null right after a search, which makes isChanged report
     * no change.
     */
    private JKysykBaseResponse selectedGtjiKjhu;

    /**
     * Working JHndkj rows shown in the table; create, the edit dialog and delete change this list
     * only, until update sends the differences. It is null until a teacher has been loaded.
     */
    private List<JHndkj> jhndkjList = new ArrayList<JHndkj>();

    /**
     * Snapshot of the rows as loaded, made of property copies, so edits to jhndkjList leave it
     * intact for comparison in makeUpdateData.
     */
    private List<JHndkj> oldjhndkjList = new ArrayList<JHndkj>();

    /**
     * This list and the two below are refilled by makeUpdateData just before updateJHndkj passes
     * all three to the service.
     */
    private List<JHndkj> createJHndkjList = new ArrayList<JHndkj>();

    private List<JHndkj> updateJHndkjList = new ArrayList<JHndkj>();

    private List<JHndkj> deleteJHndkjList = new ArrayList<JHndkj>();

    /**
     * Passed to the edit dialog: ENTRY when adding a new row from create, UPDATE when editing an
     * existing row.
     */
    protected static enum OPERATION_TYPE{
        ENTRY,
        UPDATE };

        private OPERATION_TYPE type;

        private MibunCdPanel mibunCdPanel;

        private JyokinknPanel jyokinknPanel;

        private ZaisykknPanel zaisykknPanel;

        private ShikyutaisyoPanel shikyutaisyoPanel;


        private CPanel syozkInfoPanel;

        private SyozkPanel syozkPanel;

        /**
         * Last view row shown as selected; selectNowSelectedRowKyosy goes back to it when the user
         * declines to leave unsaved changes.
         */
        private int beforeKyosySelectedRow;


        private CButton preButton;

        private CButton nextButton;

        private KihonInfoPanel kojinBaseInfoPanel;

        private CPanel hndkjListPanel;

        private CButton createButton;

        /**
         * Shows "position / total", for example "3 / 5"; it is created inside getKjhuHendoPanel,
         * so that panel must exist before changePreNextButtonDisplay runs.
         */
        private CLabel countLabel;

        /**
         * JSyrdy one step before the current one, resolved in find; used for YOKUGETSU rows, when
         * loading rows and in verify.
         */
        private JSyrdy zengetsuJsyrdy;

        /**
         * JSyrdy two steps before the current one, resolved in find from zengetsuJsyrdy; used for
         * YOKUYOKUGETSU rows.
         */
        private JSyrdy zenzengetsuJsyrdy;

        /**
         * Created lazily by getFindResultLimitter; it sets the maximum count on the search request
         * and trims the result list.
         */
        private FindResultLimitter findResultLimitter;

        /**
         * コンストラクタです。
         */
        public GtjiKjhuPanel() {
            // The parent constructor runs before initialize, so superclass state such as the
            // payment period menu exists when the child components are built.
            super();
            initialize();
        }

        /**
         * パネルの初期化処理を行います。
         */
        private void initialize() {
            // Builds the whole component tree once, then resets the data.
            this.setName("");
            this.setAutoscrolls(true);
            this.setSize(new Dimension(952, 573));
            this.setLocation(new Point(0, 0));
            // The split pane must be added before setKyosyList below, because building it creates
            // kojinListHeaderCountLabel and countLabel, which setKyosyList and the navigation code
            // write to.
            this.add(getMainSplitPane(), null);
            // Starts at 1 and is overwritten as soon as any row is selected through
            // changePreNextButtonDisplay.
            beforeKyosySelectedRow = 1;
            setKyosyList(new ArrayList<JKysykBaseResponse>());
            // No teacher has been loaded yet, so there is no row list; setEditKyosy installs one.
            setJHndkjList(null);
        }

        /**
         * メインスプリットPanelを取得します。
         *
         * @return メインスプリットPanelを返却します。
         */
        private JSplitPane getMainSplitPane() {
            if (mainSplitPane == null) {
                // Absolute bounds are used because the parent panel lays its children out by
                // position.
                mainSplitPane = new JSplitPane();
                mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
                mainSplitPane.setDividerSize(5);
                // Disabling the split pane stops the user dragging the divider; only the
                // display-list button moves it.
                mainSplitPane.setEnabled(false);
                mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
                mainSplitPane.setTopComponent(getBodyTabbedPane());
                mainSplitPane.setBottomComponent(getKojinListPanel());
                // Divider at 440 gives the basic mode; changeToBasicDisplayMode restores it
                // through getLastDividerLocation after list mode set it to 1.
                mainSplitPane.setDividerLocation(440);

            }
            return mainSplitPane;
        }

        /**
         * 個人別変動控除入力画面のチェック処理を行います。
         *
         * @return
         */
        protected boolean verify() {
            // Search-time check: clears old messages, then verifies only the personal search
            // condition panel; the payment period checks live in verify(MessageViewer), which is
            // used on update.
            if (getMessageViewer() != null) {
                getMessageViewer().clear();
            }
            boolean result = true;

            // 個人用条件検索Panel
            result &= getKojinFindConditionBasePanel().verify(getMessageViewer());

            return result;
        }

        @Override
        public boolean isChanged() {
            // Nothing can be unsaved while no teacher is selected, for example right after a new
            // search.
            if (getSelectedGtjiKjhu() == null) {
                return false;
            }

            List<JHndkj> createList = new ArrayList<JHndkj>();
            List<JHndkj> updateList = new ArrayList<JHndkj>();
            List<JHndkj> deleteList = new ArrayList<JHndkj>();

            // Builds throwaway lists, so the panel's own create/update/delete lists are left
            // untouched by this check.
            makeUpdateData(createList, updateList, deleteList);

            if (createList.size() > 0 || updateList.size() > 0 || deleteList.size() > 0) {
                return true;
            }
            
            return false;
        }

        /**
         * Compares the snapshot with the working rows by comp_id and fills the three lists given.
         * Example: snapshot {A=100, B=200} and working {A=150, C=50} give update [A], delete [B],
         * create [C]. Each pass is a nested scan, costing snapshot size times working size.
         */
        protected void makeUpdateData(List<JHndkj> createList, List<JHndkj> updateList, List<JHndkj> deleteList) {

            boolean dataExistFlg = false;
            boolean existFlg = false;

            // The lists are cleared first so a caller can reuse the same list objects between
            // calls.
            createList.clear();
            updateList.clear();
            deleteList.clear();

            // Dbから取得したデータとテーブル上のデータを比較し、存在しなければ、削除対象データリストに追加
            // 存在した場合、値が異なる場合のみ更新対象データリストへ追加
            for (int j = 0; j < getOldJHndkjList().size(); j++) {
                // The inner scan stops at the first working row with an equal comp_id; rows with
                // the same key after it are not examined.
                for (int i = 0; i < getJHndkjList().size(); i++) {
                    // 同じKESNKMCDのものがある場合
                    if (getOldJHndkjList().get(j).getComp_id().equals(getJHndkjList().get(i).getComp_id())) {
                        existFlg = true;
                        // 値が異なる場合、更新対象データリストへ追加
                        if (getOldJHndkjList().get(j).getValue().compareTo(getJHndkjList().get(i).getValue()) != 0) {
                            // compareTo is used instead of equals, so 100 and 100.00 count as
                            // unchanged; the working row is queued because it carries the new
                            // value.
                            updateList.add(getJHndkjList().get(i));
                        }
                        break;
                    }
                }

                // 同じKESNKMCDのものがない場合、削除対象データリストに追加
                if (!existFlg) {
                    // A snapshot row whose key no longer appears in the working list was removed
                    // in the dialog and is queued for deletion.
                    deleteList.add(getOldJHndkjList().get(j));
                }
                // The flag is reset per snapshot row; without this, one match would hide every
                // later deletion.
                existFlg = false;
            }

            // 新たに追加されたデータを調べる
            for (int j = 0; j < getJHndkjList().size(); j++) {
                // Second pass: working rows whose key is not in the snapshot were added through
                // create.
                for (int i = 0; i < getOldJHndkjList().size(); i++) {
                    // 同じKESNKMCDのものがある場合
                    if (getJHndkjList().get(j).getComp_id().equals(getOldJHndkjList().get(i).getComp_id())) {
                        dataExistFlg = true;
                        break;
                    }
                }

                // 同じKESNKMCDのものがない場合、新規対象データリストに追加
                if (!dataExistFlg) {
                    createList.add(getJHndkjList().get(j));
                }
                // Reset per working row so each row is judged on its own.
                dataExistFlg = false;
            }
        }

        /**
         * Tabbedペインを取得します。
         *
         * @return Tabbedペインを返却します。
         */
        private CTabbedPane getBodyTabbedPane() {
            if (bodyTabbedPane == null) {
                // Tab order matters: the search tab is index 0 and the deduction tab follows it.
                bodyTabbedPane = new CTabbedPane();
                bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
                bodyTabbedPane.addTab("変動控除", null, getKjhuHendoPanel(), null);
                // The deduction tab opens only after a teacher is chosen in selectKyosyAt; clear
                // and find close it again.
                bodyTabbedPane.setEnabledComponent(getKjhuHendoPanel(), false);
            }
            return bodyTabbedPane;
        }

        /**
         * 個人リストPanelを取得します。
         *
         * @return 個人リストPanelを返却します。
         */
        private CPanel getKojinListPanel() {
            if (kojinListPanel == null) {
                kojinListPanel = new CPanel();
                kojinListPanel.setLayout(new BorderLayout());
                kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
                kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
            }
            return kojinListPanel;
        }

        /**
         * 検索条件Panelを取得します。
         *
         * @return 検索条件Panelを返却します。
         */
        private CPanel getConditionPanel() {
            if (conditionPanel == null) {
                conditionPanel = new CPanel();
                conditionPanel.add(getKojinFindConditionBasePanel(), null);
                conditionPanel.add(getSyozkInfoPanel(), null);
                conditionPanel.add(getSyosaiInfPanel(), null);
                conditionPanel.add(getClearButton(), null);
                conditionPanel.add(getFindButton(), null);
            }
            return conditionPanel;
        }

        /**
         * 変動控除入力Panelを取得します。
         *
         * @return 変動控除入力Panelを返却します。
         */
        private CPanel getKjhuHendoPanel() {
            if (kjhuHendoPanel == null) {
                // countLabel is built here rather than in its own getter, so it exists only after
                // this panel has been built once.
                countLabel = new CLabel();
                countLabel.setBounds(new Rectangle(123, 380, 81, 24));
                countLabel.setText("*/*");
                countLabel.setHorizontalAlignment(SwingConstants.CENTER);

                kjhuHendoPanel = new CPanel();
                kjhuHendoPanel.add(getKojinBaseInfoPanel(), null);
                kjhuHendoPanel.add(getHndkjListPanel(), null);
                kjhuHendoPanel.add(getPreButton(), null);
                kjhuHendoPanel.add(getNextButton(), null);
                kjhuHendoPanel.add(getUpdateButton(), null);
                kjhuHendoPanel.add(countLabel, null);
            }
            return kjhuHendoPanel;
        }

        /**
         * 個人用条件検索Panelを取得します。
         *
         * @return 個人用条件検索Panelを返却します。
         */
        private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
            if (kojinFindConditionBasePanel == null) {
                kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
                kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
            }
            return kojinFindConditionBasePanel;
        }

        /**
         * 詳細情報Panelを取得します。
         *
         * @return 詳細情報Panelを返却します。
         */
        private CPanel getSyosaiInfPanel() {
            if (syosaiInfPanel == null) {
                // Its child components are mapped into the search request in mappingToRequest.
                syosaiInfPanel = new CPanel();
                syosaiInfPanel
                .setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
                syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 271));
                syosaiInfPanel.add(getMibunCdPanel(), null);
                syosaiInfPanel.add(getJyokinknPanel(), null);
                syosaiInfPanel.add(getZaisykknPanel(), null);
            }
            return syosaiInfPanel;
        }

        /**
         * 画面の初期化を行います。
         */
        public void clear() {
            // Resets the screen: empties the result list, closes the deduction tab, clears
            // messages and the condition panels, and drops the loaded rows.
            setKyosyList(new ArrayList<JKysykBaseResponse>());
            setEnabled(getBodyTabbedPane(), getKjhuHendoPanel(), false);
            getMessageViewer().clear();
            SwingUtil.clearState(getConditionPanel());
            // The snapshot is emptied together with the working list, leaving no stale rows for a
            // later comparison.
            getOldJHndkjList().clear();

            // The working list becomes null until the next teacher is loaded by setEditKyosy.
            setJHndkjList(null);

            // clearState also reset the employment status panel, so its default of ZAISYOKU_YES is
            // set again, as in getZaisykknPanel.
            getZaisykknPanel()
            .setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // Refreshes the payment period menu of the superclass, then the period shown in the
            // deduction tab.
            reconfigureSyrdyMenu();
            getShikyutaisyoPanel().setSyoritdyInfo();
        }

        /**
         * クリアボタンを取得します。
         *
         * @return クリアボタンを返却します。
         */
        private CButton getClearButton() {
            if (clearButton == null) {
                clearButton = new CButton();
                clearButton.setText(MessageManager.getMessage(getLocale(),
                        "button.clear"));
                clearButton.setBounds(new Rectangle(699, 380, 75, 24));
                clearButton.setFocusable(false);
                clearButton
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        // Clears the whole screen, not only the condition fields.
                        clear();
                    }
                });
            }
            return clearButton;
        }

        /**
         * 検索ボタンを取得します。
         *
         * @return 検索ボタンを返却します。
         */
        private CButton getFindButton() {
            if (findButton == null) {
                findButton = new CButton();
                findButton.setText(MessageManager.getMessage(getLocale(),
                "gtjikjhu.button.find"));
                findButton.setBounds(new Rectangle(783, 380, 150, 24));
                findButton.setType(CButton.BUTTON_TYPE.FIND);
                findButton
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        find();
                    }
                });
            }
            return findButton;
        }

        /**
         * 検索処理を行います。
         */
        private void find() {
            // Search flow: resolve the two preceding JSyrdy objects, check the conditions, query
            // the teachers, then choose what to show from the hit count.
            long start = System.currentTimeMillis();

            // The previous period is looked up from the current menu JSyrdy, and the one before it
            // from that result; a null at either step gives null for the rest, which verify later
            // reports.
            setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
            setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));

            // On failed conditions the messages are already in the viewer and only the error
            // dialog is shown.
            if (verify()) {
                setKyosyList(findKyosyList());
                setSelectedGtjiKjhu(null);

                // 結果無し
                if (getKyosyList().size() == 0) {
                    SwingUtil.showNoSearchResultDialog(this);
                }
                // A single hit is opened at once; zero hits or several leave the deduction tab
                // disabled until the user picks a row.
                if (getKyosyList().size() == 1) {
                    selectKyosyAt(0);
                } else {
                    setEnabled(getBodyTabbedPane(), getKjhuHendoPanel(), false);
                }
                long stop = System.currentTimeMillis();
                // Elapsed search time in milliseconds is logged at warn level.
                logger.warn("【個人別変動控除入力-検索時間： " + (stop - start) + " ミリ秒】", "");
            } else {
                SwingUtil.showErrorInfoDialog(this);
            }
        }

        /**
         * 個人リストヘッダPanelを取得します。
         *
         * @return 個人リストヘッダPanelを返却します。
         */
        private CPanel getKojinListHeaderPanel() {
            if (kojinListHeaderPanel == null) {
                // The count label is created here, before the panel, so setKyosyCountText can use
                // it once this panel exists.
                kojinListHeaderCountLabel = new CLabel();
                kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
                kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
                        new Object[] { 0 }));
                kojinListHeaderPanel = new CPanel();
                kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
                kojinListHeaderPanel.add(getDisplayListButton(), null);
                kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            }
            return kojinListHeaderPanel;
        }

        /**
         * 一覧表示Buttonを取得します。
         *
         * @return 一覧表示Buttonを返却します。
         */
        private CButton getDisplayListButton() {
            if (displayListButton == null) {
                displayListButton = new CButton();
                displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
                // The icon path is read from a message key here; the display-mode switches later
                // load fixed image paths.
                displayListButton.setIcon(new ImageIcon(getClass().getResource(
                        MessageManager.getMessage(getLocale(), "gtjikjhu.img.select_prev"))));
                displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
                // Stays disabled until setKyosyList receives at least one hit.
                displayListButton.setEnabled(false);
                displayListButton
                .addActionListener(new java.awt.event.ActionListener() {

                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        // Toggles between basic mode and list mode, where the list takes over the
                        // whole split pane.
                        if (isBasicDisplayMode()) {
                            changeToKyosyListDisplayMode();
                        } else {
                            changeToBasicDisplayMode();
                        }
                    }

                });
            }
            return displayListButton;
        }

        /**
         * 個人リストスクロールペインを取得します。
         *
         * @return 個人リストスクロールペインを返却します。
         */
        private CTableScrollPane getKojinListScrollPane() {
            if (kojinListScrollPane == null) {
                kojinListScrollPane = new CTableScrollPane();
                // The scroll pane wraps the teacher table built by getKojinListTable.
                kojinListScrollPane.setViewportView(getKojinListTable());
            }
            return kojinListScrollPane;
        }

        /**
         * 個人リストテーブルを取得します。
         *
         * @return 個人リストテーブルを返却します。
         */
        private CListTable<JKysykBaseResponse> getKojinListTable() {
            if (kojinListTable == null) {
                // Single selection keeps exactly one teacher at a time in the deduction tab.
                kojinListTable = new CListTable<JKysykBaseResponse>();
                kojinListTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                // 教員用共通で使用する機能Panelの種類より、個人用個人リストテーブルを構成します。
                kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
                kojinListTable.addItem("kojin.shimeiC", "shimeiC");
                kojinListTable.addItem("title.syozk", "kszknamr");
                kojinListTable
                .addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
                kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
                        KubunJkcmnCategory.ZAISYOKU);

                // The panel listens for selection changes, to load the teacher, and for header
                // clicks, to refresh the navigation buttons.
                kojinListTable.addListSelectedChangeListener(this);
                kojinListTable.addListTableHeaderClickListener(this);

                // Five widths for the five columns added above.
                kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
            }
            return kojinListTable;
        }

        /**
         * Fires on a new selection in the teacher table and delegates to
         * selectNowSelectedRowKyosy, which may ask about unsaved changes first.
         */
        @Override
        public void selectedChange(CListSelectedEvent e) {

            // 選択されたRowを特定し、それに対応する情報会社をデータ保持Listから取得し照会
            selectNowSelectedRowKyosy();
        }

        /**
         * A header click can reorder the rows, so the previous/next tooltips and the position
         * label are recalculated from the row now selected.
         */
        @Override
        public void tableHeaderClick(MouseEvent e) {
            JTableHeader tableHeader = (JTableHeader) e.getSource();
            int rowIndex = tableHeader.getTable().getSelectedRow();
            if (rowIndex >= 0) {
                // 前ボタンの設定
                changePreNextButtonDisplay(rowIndex);
                beforeKyosySelectedRow = rowIndex;
            }
        }

        /**
         * 現在のKyosyList上の選択行を参照し、それに対応する個人別契約事項照会へ遷移します。
         *
         */
        protected void selectNowSelectedRowKyosy() {
            // 選択されたRowを特定し、それに対応する情報会社をデータ保持Listから取得し照会
            int selectedRow = getSelectedKyosyIndex();
            // If the user keeps the unsaved edits, the table selection is moved back to the
            // previous row, so table and deduction tab still show the same teacher.
            if (canMoveNextKyosy()) {
                selectKyosyAt(selectedRow);
            } else {
                getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
                changePreNextButtonDisplay(getBeforeKyosySelectedRow());
            }
        }

        /**
         * Set to null by find; set to the chosen teacher by selectKyosyAt.
         */
        protected void setSelectedGtjiKjhu(JKysykBaseResponse selectedGtjiKjhu) {
            this.selectedGtjiKjhu = selectedGtjiKjhu;
        }

        /**
         * 次Buttonのツールチップの切り替えを行います。
         *
         */
        private void changePreNextButtonDisplay(int kyosyListIndex) {
            // Stores the view row, then sets up the buttons from its neighbours. Example: row 2 of
            // 5 enables both buttons, takes tooltips from view rows 1 and 3, and shows "3 / 5".
            setBeforeKyosySelectedRow(kyosyListIndex);
            if (kyosyListIndex == 0) {
                getPreButton().setToolTipText("");
                getPreButton().setEnabled(false);
            } else {
                // Neighbours are view rows, so they are converted to model indexes before reading
                // kyosyList.
                int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
                JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
                getPreButton().setToolTipText(preKyosy.getKysykNo());
                getPreButton().setEnabled(true);
            }

            // At the last view row there is no next teacher, so the next button is disabled.
            if (kyosyListIndex == getKyosyList().size() - 1) {
                getNextButton().setToolTipText("");
                getNextButton().setEnabled(false);
            } else {
                int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
                JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
                getNextButton().setToolTipText(nextKyosy.getKysykNo());
                getNextButton().setEnabled(true);
            }

            if (getKyosyList().size() > 0) {
                // 選択した教員情報の検索結果から見て、何件目かを表示する
                int selectedKysykNo = kyosyListIndex + 1;
                // The view index is zero-based; adding 1 gives the position shown to the user.
                countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
                countLabel.setVisible(true);
            } else {
                countLabel.setVisible(false);
            }
        }

        /**
         * 直前に選択された教員情報の行番号を指定します。
         *
         * @return beforeKyosySelectedRow 直前に選択された教員情報の行番号
         */
        public int getBeforeKyosySelectedRow() {
            return beforeKyosySelectedRow;
        }

        /**
         * 教員リスト上の選択の索引を参照します。
         *
         * @return 索引。何も選択されていない場合は-1
         */
        protected int getSelectedKyosyIndex() {
            // Returns the view row, not the model index; callers use modelIndex when they need the
            // data.
            return getKojinListTable().getSelectedRow();
        }

        /**
         * 次の教員へ移動することができる場合:true、そうでない場合:falseを返却します。<br>
         * ただし、データが変更されていた場合は、更新ダイアログにより更新を促します。<br>
         *
         * @return 次の教員へ移動することができる場合:true、そうでない場合:falseを返却します。
         *
         */
        protected boolean canMoveNextKyosy() {
            // Leaving with unsaved changes needs a Yes in the confirmation dialog; Yes discards
            // the edits, because the next load replaces both the working list and the snapshot.
            if (isChanged()) {
                // 次教員移動ボタン押下時の文言を設定
                int result = JOptionPane.showConfirmDialog(getKjhuHendoPanel(),
                        MessageManager.getMessage(getLocale(), "gtjikjhu.move.dialog.msg"),
                        MessageManager.getMessage(getLocale(), "move.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
                // Any answer other than Yes, including closing the dialog, keeps the current
                // teacher.
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 個人基本情報Panelを取得します。
         *
         * @return 個人基本情報Panelを返却します。
         */
        private KihonInfoPanel getKojinBaseInfoPanel() {
            if (kojinBaseInfoPanel == null) {
                kojinBaseInfoPanel = new KihonInfoPanel();
                kojinBaseInfoPanel
                .setBounds(new Rectangle(9, 6, 924, 45));
            }
            return kojinBaseInfoPanel;
        }

        /**
         * 変動支払リストPanelを取得します。
         *
         * @return 変動支払リストPanelを返却します。
         */
        private CPanel getHndkjListPanel() {
            if (hndkjListPanel == null) {
                hndkjListPanel = new CPanel();
                hndkjListPanel.setBounds(new Rectangle(9, 53, 924, 317));
                hndkjListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                        "gtjikjhu.title.hndkjlist"));
                hndkjListPanel.add(getShikyutaisyoPanel(), null);
                hndkjListPanel.add(getCreateButton(), null);
                hndkjListPanel.add(getHndkjListTableScrollPane(), null);
            }
            return hndkjListPanel;
        }

        /**
         * 支給対象Panelを取得します。
         *
         * @return 支給対象Panelを返却します。
         */
        private ShikyutaisyoPanel getShikyutaisyoPanel() {
            if (shikyutaisyoPanel == null) {
                shikyutaisyoPanel = new ShikyutaisyoPanel();
                shikyutaisyoPanel.setBounds(new Rectangle(6, 15, 228, 21));
            }
            return shikyutaisyoPanel;
        }

        /**
         * 新規ボタンを取得します。
         *
         * @return 新規ボタンを返却します。
         */
        private CButton getCreateButton() {
            if (createButton == null) {
                createButton = new CButton();
                createButton.setBounds(new Rectangle(768, 15, 150, 24));
                createButton.setText(MessageManager.getMessage(getLocale(), "button.create"));
                createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
                createButton
                .addActionListener(new java.awt.event.ActionListener() {

                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        create();
                    }
                });
            }
            return createButton;
        }

        /**
         * 新規処理を行います。
         *
         */
        private void create() {

            // Gathers the selected teacher's pattern code and the current JSyrdy's payment and
            // bonus kinds and base date, for the entry dialog.
            String ksnptncd = getSelectedGtjiKjhu().getKsnptncd();
            String shikyukn = getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn();
            String syouyokn = getSyrdyMenu().getJsyrdy().getSyouyokn();
            Date kijunDy = getSyrdyMenu().getJsyrdy().getKijunDy();

            // Monthly-with-year-end payments are passed to the dialog as plain monthly.
            if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(shikyukn)) {
                shikyukn = KubunJkcmn.SHIKYU_GETSUJI.getValue();
            }

            GtjiKjhuHendoDialog gtjiKjhuHendoDialog = null;
            Frame parentFrame = SwingUtil.getParentFrame(this);
            if (parentFrame != null) {
                // The dialog is owned by the parent frame when there is one, so it stays in front
                // of this screen.
                gtjiKjhuHendoDialog = new GtjiKjhuHendoDialog(getJHndkjList(), ksnptncd, shikyukn, syouyokn, kijunDy, parentFrame);
            } else {
                gtjiKjhuHendoDialog = new GtjiKjhuHendoDialog(getJHndkjList(), ksnptncd, shikyukn, syouyokn, kijunDy);
            }
            // setVisible blocks because the dialog is modal; the code after it runs only once the
            // dialog closes.
            gtjiKjhuHendoDialog.setType(OPERATION_TYPE.ENTRY);
            gtjiKjhuHendoDialog.setLocationRelativeTo(this);
            gtjiKjhuHendoDialog.toFront();
            gtjiKjhuHendoDialog.setModal(true);
            gtjiKjhuHendoDialog.setVisible(true);

            // On cancel nothing is added, but the table is still refreshed below.
            if (!gtjiKjhuHendoDialog.isCancelFlg()) {
                JHndkj jhndkj = gtjiKjhuHendoDialog.getJHndkj();
                // The dialog's row has no person yet, so it is tied to the selected teacher here.
                jhndkj.getComp_id().setKojinId(getSelectedGtjiKjhu().getKojinId());

                // 計算項目の支払時期に応じて対象の支払定例のキーを設定
                String shiharai = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, jhndkj.getComp_id().getKesnkmcd())
                .getCdkan02();
                // The payment timing of the item code decides which JSyrdy key the new row takes:
                // current for TOGETSU, previous for YOKUGETSU, two back for YOKUYOKUGETSU; any
                // other timing leaves the key as the dialog set it.
                if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(shiharai)) {
                    PropertyUtil.copyProperty(jhndkj.getComp_id(), getSyrdyMenu().getJsyrdy().getComp_id());
                } else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharai)) {
                    PropertyUtil.copyProperty(jhndkj.getComp_id(), getZengetsuJsyrdy().getComp_id());
                } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharai)) {
                    PropertyUtil.copyProperty(jhndkj.getComp_id(), getZenzengetsuJsyrdy().getComp_id());
                }
                // Only the working list gains the row; it has no snapshot match, so makeUpdateData
                // queues it as a create.
                getJHndkjList().add(jhndkj);
            }
            // Refresh the table, whether or not a row was added.
            dispJHndkj();

        }

        /**
         * Hands the working list to the table and re-applies the column widths.
         */
        protected void dispJHndkj() {
            getHndkjListTable().setDataList(getJHndkjList());
            getHndkjListTable().setColumnWidth(COLSIZE_HNDKJLIST);
        }

        /**
         * Working rows edited on screen; may be null before any teacher is loaded.
         */
        protected List<JHndkj> getJHndkjList() {
            return jhndkjList;
        }

        /**
         * Snapshot of the rows as loaded, used as the baseline for change detection.
         */
        protected List<JHndkj> getOldJHndkjList() {
            return oldjhndkjList;
        }

        /**
         * 変動支払リストスクロールペインを取得します。
         *
         * @return 変動支払リストスクロールペインを返却します。
         */
        private JScrollPane getHndkjListTableScrollPane() {
            if (hndkjListTableScrollPane == null) {
                // Fixed-size scroll pane inside the deduction list panel.
                hndkjListTableScrollPane = new CTableScrollPane();
                hndkjListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 251));
                hndkjListTableScrollPane.setViewportView(getHndkjListTable());
                // The vertical scrollbar is always shown, so the column widths do not shift when
                // rows are added.
                hndkjListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            }
            return hndkjListTableScrollPane;
        }

        /**
         * 変動支払リストテーブルを取得します。
         *
         * @return 変動支払リストテーブルを返却します。
         */
        private CListTable<JHndkj> getHndkjListTable() {
            if (hndkjListTable == null) {
                // Built once; columns are the select button, item code, item name, floored amount
                // and payment month.
                hndkjListTable = new CListTable<JHndkj>();
                hndkjListTable.removeAll();
                hndkjListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                hndkjListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                hndkjListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
                // The select button column reports to selected, the same handler as a double
                // click.
                hndkjListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
                hndkjListTable.addCodeItem("gtjikjhu.ilabel.ksnkmkcd", "comp_id.kesnkmcd", KubunJkcmn.CODE_KEISANKOUMOKU);
                // The item name comes from a service lookup in getJkkval each time the cell value
                // is requested.
                hndkjListTable.addItem("gtjikjhu.ilabel.kskmsycd", new DefaultPropertyOperator<JHndkj>() {

                    public Object getProperty(JHndkj data) {
                        return getJkkval(data).getKskmsnam();
                    }
                });

                hndkjListTable.addItem("gtjikjhu.ilabel.kojtogetu",  new DefaultPropertyOperator<JHndkj>() {

                    public Object getProperty(JHndkj data) {
                        String koValue = "";

                        // The amount is floored to a whole number before grouping, so 1234.9
                        // displays as "1,234" in a locale that groups with commas.
                        koValue = convertIntegerToGaku(getRoundFloor(data.getValue()));

                        CLabel koValueLbl = new CLabel();
                        koValueLbl.setHorizontalAlignment(SwingConstants.RIGHT);
                        koValueLbl.setText(koValue);

                        return koValueLbl;
                    }

                });

                // Shows the payment month from the item's timing through getStrShiharaiJiki.
                hndkjListTable.addItem("gtjikjhu.ilabel.remark",  new DefaultPropertyOperator<JHndkj>() {

                    public Object getProperty(JHndkj data) {

                        return getStrShiharaiJiki(data);
                    }

                });

                // A double click on a row opens the edit dialog as well.
                hndkjListTable.addListDClickListener(this);
                hndkjListTable.setColumnWidth(COLSIZE_HNDKJLIST);
            }
            return hndkjListTable;
        }

        /**
         * Converts the selected view row to a model index, edits that row through the dialog, then
         * redraws the table.
         */
        @Override
        public void selected(CListSelectedEvent e) {
            // modelIndex maps the sorted view position back to the data list position, which
            // constructUpdateDialog uses to index the working list.
            int modelIndex = getHndkjListTable().modelIndex(getSelectedJHndkjIndex());
            JHndkj selectedJHndkj = getHndkjListTable().getData(modelIndex);
            constructUpdateDialog(selectedJHndkj, modelIndex);
            dispJHndkj();
        }

        /**
         * 変動控除編集Dialogを表示し、その結果を変動控除リストに反映します。
         *
         * @param hndkj 編集対象の変動控除
         * @param row 編集対象の行
         */
        protected void constructUpdateDialog(JHndkj hndkj, int row) {

            // Opens the edit dialog on one existing row; on return the row is either removed or
            // gets the new value.
            GtjiKjhuHendoDialog gtjiKjhuHendoDialog = null;
            Frame parentFrame = SwingUtil.getParentFrame(this);
            if (parentFrame != null) {
                gtjiKjhuHendoDialog = new GtjiKjhuHendoDialog(hndkj, parentFrame);
            } else {
                gtjiKjhuHendoDialog = new GtjiKjhuHendoDialog(hndkj);
            }
            gtjiKjhuHendoDialog.setLocationRelativeTo(this);
            // UPDATE mode, unlike create, which opens the dialog in ENTRY mode.
            gtjiKjhuHendoDialog.setType(OPERATION_TYPE.UPDATE);
            gtjiKjhuHendoDialog.toFront();
            gtjiKjhuHendoDialog.setModal(true);
            gtjiKjhuHendoDialog.setVisible(true);

            // Delete removes the matching object from the working list; makeUpdateData then finds
            // its key only in the snapshot and queues it as a delete.
            if (gtjiKjhuHendoDialog.isDeleteFlg()) {

                getJHndkjList().remove(hndkj);
            } else if (!gtjiKjhuHendoDialog.isCancelFlg()) {
                JHndkj jhndkj = gtjiKjhuHendoDialog.getJHndkj();

                // Only the value is copied back, so the key stays the same and makeUpdateData
                // treats the row as an update.
                getJHndkjList().get(row).setValue(jhndkj.getValue());
            }
        }

        /**
         * 前ボタンを取得します。
         *
         * @return 前ボタンを返却します。
         */
        private CButton getPreButton() {
            if (preButton == null) {
                preButton = new CButton();
                preButton.setBounds(new Rectangle(9, 380, 108, 24));
                preButton.setText(MessageManager.getMessage(
                        getLocale(), "button.pre.jkysy"));
                preButton.setIcon(new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("button.previous.img"))));
                preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                preButton
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        // Moving to the previous teacher also needs confirmation when edits are
                        // unsaved.
                        if (canMoveNextKyosy()) {
                            // 選択されたRowを特定し、それに対応する情報会社をデータ保持Listから取得し照会
                            int selectedRow = getSelectedKyosyIndex();
                            // View row above the current one; the button is disabled at row 0, so
                            // this stays non-negative when the button is used.
                            int preRow = selectedRow - 1;
                            // A Java assert, checked only when assertions are enabled at runtime.
                            assert preRow < getKojinListTable().getRowCount();
                            selectKyosyAt(preRow);
                        }
                    }
                });
            }
            return preButton;
        }

        /**
         * 次ボタンを取得します。
         *
         * @return 次ボタンを返却します。
         */
        private CButton getNextButton() {
            if (nextButton == null) {
                nextButton = new CButton();
                nextButton.setBounds(new Rectangle(210, 380, 108, 24));
                nextButton.setText(MessageManager.getMessage(
                        getLocale(), "button.next.jkysy"));
                nextButton.setIcon(new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("button.next.img"))));
                nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
                nextButton
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        // Same flow as the previous button, one view row further down.
                        if (canMoveNextKyosy()) {
                            // 選択されたRowを特定し、それに対応する情報会社をデータ保持Listから取得し照会
                            int selectedRow = getSelectedKyosyIndex();
                            // The button is disabled at the last row, so this stays inside the
                            // table when the button is used.
                            int nextRow = selectedRow + 1;
                            assert nextRow < getKojinListTable().getRowCount();
                            selectKyosyAt(nextRow);
                        }
                    }
                });
            }
            return nextButton;
        }

        /**
         * 変動控除編集Dialogの更新ボタンの処理を行います。
         *
         */
        protected void updateHndkjAction() {

            // Update flow: check the payment periods, require a change, confirm, diff, save, then
            // offer to continue with the next teacher.
            if (!verify(getMessageViewer())) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // 変更が無かった場合、「変更されていません」と表示
            if (!isChanged()) {
                // No difference from the snapshot: an error is shown instead of calling the
                // service.
                getMessageViewer().addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(),
                        "gtjikjhu.msg.notupdate"), MessageLevel.ERROR));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // 更新Dialog
            int result = JOptionPane
            .showConfirmDialog(this.getKjhuHendoPanel(), MessageManager
                    .getMessage(getLocale(), "update.dialog.message"),
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Declining the confirmation leaves the edits in place and unsaved.
            if (result != JOptionPane.YES_OPTION) {
                return;
            }

            // The panel's own lists are filled now, just before the save that reads them.
            makeUpdateData(getCreateJHndkjList(), getUpdateJHndkjList(), getDeleteJHndkjList());

            try {
                // Saving and the follow-up dialogs share one try block; a stale object or
                // constraint error skips them, and the edits stay on screen.
                updateJHndkj();

                // 連続更新処理
                // 現在の単票番号を取得
                int selectedRow = getSelectedKyosyIndex();
                //選択された次のRowを取得
                int nextRow = selectedRow + 1;

                // 最後の教員かチェック
                if (nextRow >= getKojinListTable().getRowCount()) {

                    // 更新しました 表示
                    JOptionPane.showMessageDialog(
                            this.getKjhuHendoPanel(), MessageManager.getMessage(
                                    getLocale(), "update.dialog.result.message"),
                                    MessageManager.getMessage(getLocale(),
                                    "update.dialog.result.title"),
                                    JOptionPane.INFORMATION_MESSAGE);

                    // 現在の教員を選択
                    selectKyosyAt(selectedRow);
                    return;
                }
                // 現在の教員を選択
                selectKyosyAt(selectedRow);
                // 更新しました 選択肢 表示
                Object[] option = { MessageManager.getMessage(getLocale(), "button.agree"),
                        MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message")
                };
                // Reached only when another teacher follows; the current teacher was reloaded just
                // before, so its snapshot matches the saved data and isChanged is false. Option
                // index 0 is agree and index 1 is move to next.
                result = JOptionPane
                .showOptionDialog(this.getKjhuHendoPanel(), MessageManager
                        .getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(),
                        "update.dialog.result.title"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null,
                        option, option[0]);

                // 「次へ」 選択
                if (result == 1) {

                    //次の教員へ
                    selectKyosyAt(nextRow);
                } else {

                    //現在の教員へ
                    selectKyosyAt(selectedRow);
                }

            } catch (StaleObjectStateException e) {
                // Both failures show the same exclusive-access error dialog.
                SwingUtil.showExclusiveErrorDialog(this);

            } catch (ConstraintViolationException e) {
                SwingUtil.showExclusiveErrorDialog(this);
            }

        }

        /**
         * Sends the three lists built by makeUpdateData to the service in one call.
         */
        protected void updateJHndkj() {
            getGtjiKjhuService().updateJHndkj(getCreateJHndkjList(), getUpdateJHndkjList(), getDeleteJHndkjList());

        }

        /**
         * 更新ボタンを取得します。
         *
         * @return 更新ボタンを返却します。
         */
        private CButton getUpdateButton() {
            if (updateButton == null) {
                // Shares its bounds with the find button; they sit on different tabs, so only one
                // is visible at a time.
                updateButton = new CButton();
                updateButton.setBounds(new Rectangle(783, 380, 150, 24));
                updateButton.setText(MessageManager.getMessage(getLocale(), "button.update"));
                updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
                updateButton
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(
                            java.awt.event.ActionEvent e) {
                        updateHndkjAction();
                    }
                });
            }
            return updateButton;
        }

        /**
         * 所属情報Panelを取得します。
         *
         * @return 所属情報Panelを返却します。
         */
        private CPanel getSyozkInfoPanel() {
            if (syozkInfoPanel == null) {
                // Its child components are mapped into the search request in mappingToRequest.
                syozkInfoPanel = new CPanel();
                syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
                syozkInfoPanel.add(getSyozkPanel(), null);
                syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 271));
            }
            return syozkInfoPanel;
        }

        /**
         * 所属Panelを取得します。
         *
         * @return 所属Panelを返却します。
         */
        private SyozkPanel getSyozkPanel() {
            if (syozkPanel == null) {
                // Configured for teacher affiliations, with the year spinner using the era type
                // from JKDateUtil.
                syozkPanel = new SyozkPanel();
                syozkPanel.setLocation(new Point(6, 15));
                syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
                syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
                // clear runs after the configuration, so the panel starts from its reset state.
                syozkPanel.clear();
            }
            return syozkPanel;
        }

        /**
         * 身分コードPanelを取得します。
         *
         * @return 身分コードPanelを返却します。
         */
        private MibunCdPanel getMibunCdPanel() {
            if (mibunCdPanel == null) {
                mibunCdPanel = new MibunCdPanel();
                mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
            }
            return mibunCdPanel;
        }

        /**
         * 上級官職Panelを取得します。
         *
         * @return 上級官職Panelを返却します。
         */
        private JyokinknPanel getJyokinknPanel() {
            if (jyokinknPanel == null) {
                jyokinknPanel = new JyokinknPanel();
                jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
            }
            return jyokinknPanel;
        }

        /**
         * 在職区分Panelを取得します。
         *
         * @return 在職区分Panelを返却します。
         */
        private ZaisykknPanel getZaisykknPanel() {
            if (zaisykknPanel == null) {
                // Defaults to ZAISYOKU_YES; clear sets this again after the generic reset.
                zaisykknPanel = new ZaisykknPanel();
                zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
                zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
                zaisykknPanel
                .setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
                zaisykknPanel.setNenShitei(false);
                zaisykknPanel.setNenShiteiSaiyo(false);
            }
            return zaisykknPanel;
        }

        /**
         * 教員リストを取得します。
         *
         * @return 教員リストを返却します。
         */
        protected List<JKysykBaseResponse> getKyosyList() {
            return kyosyList;
        }

        /**
         * 教員リストを設定します。
         *
         * @param resultKyosyList
         *            教員リスト
         */
        protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {

            // The limitter trims the list in place when it is too long, and an error names the
            // maximum count; the list is used either way.
            if (!getFindResultLimitter().adjust(resultKyosyList)) {
                addErrorMessage(null, "excess.error.message",
                        findResultLimitter.getFindMaxCount());
            }

            // The same list object goes to the teacher table, so table rows and kyosyList share
            // model indexes.
            this.kyosyList = resultKyosyList;
            getKojinListTable().setDataList(kyosyList);
            // The display-list button is usable only when there is something to list.
            if (resultKyosyList.size() > 0) {
                getDisplayListButton().setEnabled(true);
            } else {
                getDisplayListButton().setEnabled(false);
            }
            // The count is taken after trimming, so it matches the rows in the table.
            setKyosyCountText(getKyosyList().size());
        }

        /**
         * 個人リストヘッダのテキストLabel<br>
         * に件数のテキストを設定します。
         *
         * @param count
         *            件数
         */
        protected void setKyosyCountText(int count) {
            // Writes the hit count into the label built in getKojinListHeaderPanel.
            kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
        }

        /**
         * 直前に選択された教員情報の行番号を指定します。
         *
         * @param beforeKyosySelectedRow
         *            直前に選択された教員情報の行番号。
         */
        public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
            this.beforeKyosySelectedRow = beforeKyosySelectedRow;
        }

        /**
         * 選択中の個人契約事項を参照します。
         *
         * @return 選択中の個人契約事項。
         */
        protected JKysykBaseResponse getSelectedGtjiKjhu() {
            return selectedGtjiKjhu;
        }

        /**
         * 教員基本情報をセットします。
         *
         */
        protected void setKyosyBaseInfo() {
            // Builds the key of the selected teacher from the search result and passes it to the
            // base info panel, which shows that teacher's details.
            JAgmtiPK agmtiPK = new JAgmtiPK();
            agmtiPK.setKojinId(getSelectedGtjiKjhu().getKojinId());
            agmtiPK.setKyosyoid(getSelectedGtjiKjhu().getKyosyoid());
            agmtiPK.setKeyakNo(getSelectedGtjiKjhu().getKeyakNo());
            agmtiPK.setTeksttdy(getSelectedGtjiKjhu().getTeksttdy());
            getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
        }

        /**
         * 変動支払リスト上の選択の索引を参照します。
         *
         * @return 索引。何も選択されていない場合は-1
         */
        protected int getSelectedJHndkjIndex() {
            // View row of the JHndkj table, or -1 when nothing is selected.
            return getHndkjListTable().getSelectedRow();
        }

        /**
         * テーブル表示モードの場合はtrue、教員一覧モードの場合はfalseを返却します。
         *
         * @return true/false
         */
        protected boolean isKyosyListDisplayMode() {
            // Same test as isKojinListDisplayMode: divider at 1 means the teacher list fills the
            // split pane.
            return (getMainSplitPane().getDividerLocation() == 1);
        }

        /**
         * 指定された位置の教員リスト行のデータを表示するための遷移を行います。
         *
         * @param kyosyListIndex
         *
         */
        protected void selectKyosyAt(int kyosyListIndex) {
            // Opens the teacher at a view row: selects it, updates navigation, enables and shows
            // the deduction tab, leaves list mode, then loads that teacher's rows from the
            // service.
            Assert.isTrue(kyosyListIndex < getKyosyList().size());
            getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
            // The selection is set first, then the view row is mapped to the model index for the
            // data.
            JKysykBaseResponse response = getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex));
            setSelectedGtjiKjhu(response);
            changePreNextButtonDisplay(kyosyListIndex);
            // setEnabled below is this class's tab helper, not the component's own setEnabled.
            setEnabled(getBodyTabbedPane(), getKjhuHendoPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getKjhuHendoPanel());
            getMessageViewer().clear();
            setKyosyBaseInfo();
            // Loading a teacher while the list fills the screen switches back to basic mode, so
            // the deduction tab is visible.
            if (isKyosyListDisplayMode()) {
                changeToBasicDisplayMode();
            }
            // 教員情報の編集対象となる教員情報をセットします。
            setEditKyosy(getSelectedGtjiKjhu());
        }

        /**
         * 教員情報の編集対象となる教員情報をセットします。
         *
         */
        protected void setEditKyosy(JKysykBaseResponse kyosy) {
            // Loads the rows for a teacher across the current and two preceding JSyrdy objects,
            // then resets both the working list and the snapshot.
            GtjiKjhuJHndkjRequest request = new GtjiKjhuJHndkjRequest();
            List<JHndkj> hndkjResponse = new ArrayList<JHndkj>();
            request.setKojinId(kyosy.getKojinId());
            request.setJSyrdy(getSyrdyMenu().getJsyrdy());
            request.setZenJsyrdy(getZengetsuJsyrdy());
            request.setZenzenJsyrdy(getZenzengetsuJsyrdy());

            // The service answers with wrapper objects; only their JHndkj rows are kept.
            List<GtjiKjhuJHndkjResponse> response = getGtjiKjhuService().findGtjiKjhuJHndkjList(request);
            for(int i=0 ; i<response.size(); i++){
                hndkjResponse.add(response.get(i).getJhndkj());
            }
            if(getJHndkjList() != null){
                // The table is emptied before the new list is installed.
                getHndkjListTable().setDataList(new ArrayList<JHndkj>());
            }
            if(hndkjResponse != null){
                setJHndkjList(hndkjResponse);
                // The snapshot holds property copies, so later setValue calls on working rows do
                // not change it; the copy is shallow, so nested objects such as comp_id are
                // shared.
                getOldJHndkjList().clear();
                for(int i=0 ; i<hndkjResponse.size(); i++){
                    getOldJHndkjList().add(getCopyJHndkj(hndkjResponse.get(i)));
                }
            }
            // Shows the freshly loaded rows.
            dispJHndkj();
        }

        /**
         * Replaces the working list; null is allowed and is set by initialize and clear.
         */
        protected void setJHndkjList(List<JHndkj> jhndkjList) {
            this.jhndkjList = jhndkjList;
        }

        /**
         * 教員リストを検索します。
         *
         * @return 教員リスト
         */
        protected List<JKysykBaseResponse> findKyosyList() {
            // Builds the teacher search from the condition panels, limited to records valid on the
            // current JSyrdy's base date.
            Assert.state(this.getGtjiKjhuService() != null);
            FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
            // Validity is judged on the base date of the current payment period.
            request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            request.setFromName("JAgmtr");
            request.setFromAliasName("jagmtr");
            // The limitter puts its count on the request here and trims the result later in
            // setKyosyList.
            getFindResultLimitter().setCount(request);
            return getJkyosyAppService().findKyosyList(request);
        }

        /**
         * 個人契約事項アプリケーションサービスへの参照を取得します。
         *
         * @return
         */
        public JKyosyAppService getJkyosyAppService() {
            // Looked up from the registry on every call.
            return ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
        }

        /**
         * CTabbedPaneの選択不可を設定します。
         *
         * @param component
         *            コンポーネント
         * @param enabled
         *            有効にするか否か
         */
        protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
            // Enables or disables the tab holding a component, by finding its index first.
            Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
            Assert.notNull(component, "componentにnullを指定することはできません");
            int index = tabbedPane.indexOfComponent(component);
            // A component that is not a tab of this pane fails the assertion instead of changing
            // the wrong tab.
            Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
            tabbedPane.setEnabledAt(index, enabled);
        }

        /**
         * 指定したオブジェクトにこのコンポーネントのデータをマッピングして返却します。
         *
         * @param request
         * @return
         * @throws IllegalArgumentException
         *             request_が null の場合。
         */
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            // 基本コンポーネント群をRequestにマッピングします。
            SwingUtil.mappingComponentsToRequest(request, getKojinFindConditionBasePanel());
            // 組織Panelをリクエストにマッピングします。
            SwingUtil.mappingComponentsToRequest(request, getSyozkInfoPanel());
            // 詳細情報Panelをリクエストにマッピングします。
            SwingUtil.mappingComponentsToRequest(request, getSyosaiInfPanel().getComponents());
            // The request is filled in place from the three condition areas and the same object is
            // returned, so callers can chain it.
            return request;
        }

        /**
         * 個人別契約事項サービスへの参照を取得します。
         *
         * @return
         */
        public GtjiKjhuAppService getGtjiKjhuService() {
            // Looked up from the registry on every call.
            return ApplicationServiceRegistry.getServiceObject(GtjiKjhuAppService.class);
        }

        /**
         * 基本表示モードの場合はtrue、教員一覧モードの場合はfalseを返却します。
         *
         * @return true/false
         */
        protected boolean isBasicDisplayMode() {
            // Basic mode is any divider position other than 1.
            return !isKojinListDisplayMode();
        }

        /**
         * テーブル表示モードの場合はtrue、以外の場合はfalseを返却します。
         *
         * @return true/false
         */
        protected boolean isKojinListDisplayMode() {
            // Divider at 1 means the teacher list takes over the split pane.
            return (getMainSplitPane().getDividerLocation() == 1);
        }

        /**
         * 教員リスト表示モードに切り替えます。
         *
         */
        protected void changeToKyosyListDisplayMode() {
            // Pushing the divider to 1 hides the tabs; the icon is swapped to show the way back.
            getMainSplitPane().setDividerLocation(1);
            getDisplayListButton().setIcon(
                    new ImageIcon(getClass()
                            .getResource("/img/select_next.gif")));
        }

        /**
         * 基本表示モードに切り替えます。
         *
         */
        protected void changeToBasicDisplayMode() {
            // getLastDividerLocation restores the position held before list mode.
            getMainSplitPane().setDividerLocation(
                    getMainSplitPane().getLastDividerLocation());
            getDisplayListButton()
            .setIcon(
                    new ImageIcon(getClass()
                            .getResource("/img/select_prev.gif")));
        }

        /**
         * Update-time check of the payment periods: the current one through verifyJsyrdy, both
         * preceding ones for presence, and that the period flagged current in the database still
         * matches the one shown. Any failure also adds one general error to the panel's own
         * viewer.
         */
        public boolean verify(MessageViewer messageViewer) {
            boolean result = true;
            messageViewer.clear();

            // verifyJsyrdy is inherited; its result is combined with the checks below.
            result &= verifyJsyrdy(messageViewer);

            //前給与年月の支払定例をチェック
            if (getZengetsuJsyrdy()==null) {
                // A missing previous period blocks saving, because YOKUGETSU rows take their key
                // from it.
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(),"c.errormsg.zen.jsyrdy"), MessageLevel.ERROR));
            }

            if (getZenzengetsuJsyrdy()==null) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(),"c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR));
            }

            //給与年月の支払定例をチェック
            // 画面の給与年月がDBから取得した給与年月と同一であるかを判定する
            JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
            // No period flagged current in the database fails the check, with only the general
            // error below.
            if(jsyrdy == null){
                result = false;

            }else {
                JSyrdyPK jsyrdyPK = jsyrdy.getComp_id();
                JSyrdyPK beforeJSyrdyPK = getShikyutaisyoPanel().getJsyrdy().getComp_id();

                // Any of the four key parts differing means the current period changed after this
                // screen loaded it.
                if(!jsyrdyPK.getSyorinen().equals(beforeJSyrdyPK.getSyorinen())
                        || !jsyrdyPK.getSyoritno().equals(beforeJSyrdyPK.getSyoritno())
                        || !jsyrdyPK.getSyoritdy().equals(beforeJSyrdyPK.getSyoritdy())
                        || !jsyrdyPK.getShikyukn().equals(beforeJSyrdyPK.getShikyukn())){
                    result = false;
                }
            }

            // The general error goes to getMessageViewer, which may differ from the viewer passed
            // in.
            if (!result) {
                getMessageViewer().addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(),"c.jsyrdy.update.error"), MessageLevel.ERROR));
            }

            return result;
        }

        public List<JHndkj> getCreateJHndkjList() {
            return createJHndkjList;
        }

        public List<JHndkj> getDeleteJHndkjList() {
            return deleteJHndkjList;
        }

        public List<JHndkj> getUpdateJHndkjList() {
            return updateJHndkjList;
        }

        protected OPERATION_TYPE getType() {
            return type;
        }

        protected void setType(OPERATION_TYPE type) {
            this.type = type;
        }

        /**
         * Formats with the default locale's number format, so 1234567 becomes "1,234,567" where
         * commas group digits; null gives an empty string.
         */
        protected String convertIntegerToGaku(Integer num) {
            String result = "";

            if (num != null) {
                result = NumberFormat.getNumberInstance().format(num);
            }
            return result;
        }

        /**
         * Rounds toward negative infinity: 12.9 gives 12 and -1.5 gives -2.
         */
        protected int getRoundFloor(BigDecimal decimal) {
            return decimal.setScale(0, RoundingMode.FLOOR).intValue();
        }

        protected JSyrdyAppService getJSyrdyAppService() {
            return ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        }

        /**
         * Copies the row's properties through commons-beanutils into a new object, giving the
         * snapshot its own instances while nested objects stay shared.
         */
        protected JHndkj getCopyJHndkj(JHndkj response) {

            JHndkj copyResponse = new JHndkj();

            try {
                // PropertyUtils copies readable-to-writable properties with no type conversion.
                PropertyUtils.copyProperties(copyResponse, response);
            } catch (Exception e) {
                // On failure the error is logged and the possibly partly filled copy is still
                // returned.
                logger.fatal(e, "変動控除情報のコピー処理で異常が発生しました。");
            }

            return copyResponse;

        }

        protected FindResultLimitter getFindResultLimitter() {
            // Created on first use, so setKyosyList in initialize already has a limitter.
            if (findResultLimitter == null) {
                findResultLimitter = new FindResultLimitterForJinkyu();
            }
            return findResultLimitter;
        }

        /**
         * 前給与年月の支払定例を設定します。
         *
         * @param zengetsuJsyrdy 前給与年月の支払定例。
         */
        public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
            this.zengetsuJsyrdy = zengetsuJsyrdy;
        }

        /**
         * 前給与年月の支払定例を参照します。
         *
         * @return zengetsuJsyrdy 前給与年月の支払定例。
         */
        public JSyrdy getZengetsuJsyrdy() {
            return zengetsuJsyrdy;
        }

        /**
         * 前前給与年月の支払定例を設定します。
         *
         * @param zenzengetsuJsyrdy 前前給与年月の支払定例。
         */
        public void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
            this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
        }

        /**
         * 前前給与年月の支払定例を参照します。
         *
         * @return zenzengetsuJsyrdy 前前給与年月の支払定例。
         */
        public JSyrdy getZenzengetsuJsyrdy() {
            return zenzengetsuJsyrdy;
        }

        /**
         * 支払定例を一つ前に取得します。
         * @return
         */
        protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
            // A null JSyrdy gives null without a service call; find relies on this to chain the
            // two preceding periods.
            if (jsyrdy == null) {
                return null;
            }
            // The request carries the period's date, key and allowed payment kinds, with sortFlg
            // false, and the service picks the adjacent period from these.
            JSyrdyRequest request = new JSyrdyRequest();
            request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
            request.setShikyukns(getTaisyoShikyukns(jsyrdy));
            request.setSortFlg(false);
            request.setJsyrdyPK(jsyrdy.getComp_id());
            return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
        }

        /**
         * 支給区分を参照します。
         *
         * @param jsyrdy 支払い定例
         * @return 支給区分
         */
        protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
            // Monthly and monthly-with-year-end are treated as one kind, so either value searches
            // both; any other kind searches only itself.
            String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
            if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
                    || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
                return new String[] { KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue() };
            } else {
                return new String[] { taisyoShiukyukn };
            }
        }

        /**
         * 変動支払情報の支払時期を文字列形式で返す
         *
         * @param data
         * @return
         */

        protected String getStrShiharaiJiki(JHndkj data) {
            // Builds the payment-month text from the item's timing code and the month of the
            // current processing date.
            Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, data.getComp_id().getKesnkmcd());
            String message = "";
            // 現在の月を取得
            int month = DateUtil.getMonth(getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy());

            // 当月分の場合
            if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(code.getCdkan02())) {
                message = "gtjikjhu.label.togetsu";
            }
            // 前月分の場合、一つ前の月を状況に表示
            else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())) {

                // YOKUGETSU rows belong to the previous month.
                month = month - 1;
                message = "gtjikjhu.label.yokugetsu";
            }
            // 前々月分の場合、二つ前の月を状況に表示
            else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(code.getCdkan02())) {
                // YOKUYOKUGETSU rows belong to the month two back.
                month = month - 2;
                message = "gtjikjhu.label.yokuyokugetsu";
            }

            // 0以下になった場合は前年の月に補正する
            if (month <=0 ) {
                // Wraps into the previous year: January minus two gives -1, and 12 + -1 gives 11.
                month = 12 + month;
            }

            // The month fills in the message found under the chosen key.
            return MessageManager.getMessage(message, month);
        }

        /**
         * 単価テーブルからデータを取得します。
         *
         * @return JKkval 単価テーブルからデータ
         */
        protected JKkval getJkkval(JHndkj jhndkj) {

            // Builds the unit value key from the row's item codes, with the processing date as the
            // effective date.
            JKkvalPK valPk = new JKkvalPK();
            valPk.setKskmsycd(jhndkj.getComp_id().getKskmsycd());
            valPk.setKsnkmkcd(jhndkj.getComp_id().getKesnkmcd());
            valPk.setTeksttdy(jhndkj.getComp_id().getSyoritdy());

            // Looked up by primary key for the row's processing date; called for each cell read,
            // so each redraw queries the service again.
            JKkval jkkval = ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class)
                    .findUniqueJKkvalByPrimaryKey(jhndkj.getComp_id().getSyoritdy(), valPk);

            return jkkval;
        }

    }
