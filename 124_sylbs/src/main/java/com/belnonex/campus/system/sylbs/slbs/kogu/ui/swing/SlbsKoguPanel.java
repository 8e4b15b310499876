/*
 * Finds, creates, edits and deletes lecture records (SKougi) together with their related child
 * collections, in a panel split vertically into a tabbed editing area and a result table. A search
 * on the first tab fills kougiList, which is also the data of the result table. Selecting a row
 * loads the full lecture through SKougiAppService.findTantouKougi and maps it into the three edit
 * tabs. Saving collects the tabs' values into a KougiUpdateBean, rebuilds the entity and its child
 * sets, writes them with KougiDataUpdateAppService and reads the lecture back. A snapshot taken
 * after each load lets isChanged ask for confirmation before the user leaves an edited lecture.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogisyllPK;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKoukmPK;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllaplyPK;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.app.KougiDataDeleteAppService;
import com.belnonex.campus.domain.syllabus.app.KougiDataUpdateAppService;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.comparator.sjknwr.SyllabusKaikoInfoComparator;
import com.belnonex.campus.domain.syllabus.comparator.skogitnto.SKogitntoSytanflgStaffNoComparator;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.LocaleUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.JikkyTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.JknwrTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KougiTargetBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KougiUpdateBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KoukmTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KyosyTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.util.FindResultLimitterForKougi;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 講義更新一覧パネル.<BR>
 */
public class SlbsKoguPanel extends CPanel implements StateVerifiable, StateChangeChecker
        , FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener {

    private static final long serialVersionUID = 3688233763443006232L;

    private static final Logger logger = Logger.getLogger(SlbsKoguPanel.class);

    /**
     * Vertical split whose divider position doubles as the display mode: a location of exactly 1
     * means list mode, and any other location means basic mode.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    /**
     * The search tab; unlike the three edit tabs below, it is never put in updateTabs, so the
     * entry, update and previous/next button loops never touch it.
     */
    private SlbsKoguTabFindPanel findTabPanel;
    private SlbsKoguTabKougiPanel kougiTabPanel;
    private SlbsKoguTabSyllabusPanel syllabusTabPanel;
    private SlbsKoguTabKoukmPanel koukmTabPanel;

    /**
     * 操作状態
     */
    protected enum OPERATION_TYPE {ENTRY, UPDATE};

    /**
     * 更新ダイアログ種別
     */
    protected enum DIALOG_TYPE {NEW, CONTINUE};

    /**
     * Edit tabs whose shared buttons are kept in step by the setXxxState and setXxxVisible loops;
     * each tab is added once, by its lazy getter, and getBodyTabbedPane calls all three getters,
     * so all three are present once the panel is built.
     */
    private List<SlbsKoguTabBasePanel> updateTabs = new ArrayList<SlbsKoguTabBasePanel>();

    private CPanel kougiListPanel;

    private CPanel kougiListHeaderPanel;
    private CLabel kougiListHeaderCountLabel;

    private CTableScrollPane kougiListScrollPane;

    private CButton displayListButton;

    /**
     * Result rows for the table; setKougiList hands this same list object to the table, and
     * changePreNextButtonDisplay indexes it directly by the row index it is given.
     */
    private List<KougiTargetBean> kougiList;
    /**
     * Lecture currently mapped into the edit tabs; null means nothing is loaded, which makes
     * isChanged return false, while getPresentKougi and therefore saving need it to be non-null.
     */
    private SKougi selectedKougi;

    /**
     * Caps how many search hits are kept; created in initialize and handed to the search tab
     * before every search.
     */
    private FindResultLimitter findResultLimitter;

    private CListTable<KougiTargetBean> kougiListTable;

    /**
     * View row of the last lecture chosen through selectKougiAt or a header click;
     * selectNowSelectedRowKougi moves the selection back here when the user refuses to leave
     * unsaved edits.
     */
    private int beforeSelectedRow;

    /**
     * ENTRY while a new lecture is being created, UPDATE once an existing row is selected; the
     * delete menu item is enabled only in UPDATE.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    private JMenuItem delMenuItem;

    /** 変更チェック用 */
    private BeanListStateChangedChecker<KougiUpdateBean> stateChangedChecker
                    = BeanListStateChangedChecker.getNull();

    /**
     * Read once at start-up; getJknwrJikkyName uses it to choose the Japanese or the English code
     * name for schedule and classroom labels.
     */
    private boolean isJpLocale;

    /**
     * コンストラクタ.<BR>
     */
    public SlbsKoguPanel() {
        initialize();
    }

    /**
     * 初期化処理.<BR>
     */
    protected void initialize() {
        // Fixed panel size; the split pane below is given almost the same size and placed one
        // pixel in from the left.
        this.setSize(new Dimension(952, 573));

        isJpLocale = LocaleUtil.isJapaneseLocale();

        // Adding the split pane builds every tab, the table and the header through the lazy
        // getters, so all components exist before any listener can run.
        this.add(getMainSplitPane(), null);
        this.findResultLimitter = new FindResultLimitterForKougi();
    }

    /**
     * スプリットパネル取得.<BR>
     *
     * @return スプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The edit area starts 414 pixels tall. The split pane is disabled, and its divider is
            // moved by changeToKougiListDisplayMode and changeToBasicDisplayMode.
            this.mainSplitPane.setDividerLocation(414);
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(this.getKougiListPanel());
            this.mainSplitPane.setDividerSize(5);
        }
        return this.mainSplitPane;
    }

    /**
     * 個別設定タブパネル取得.<BR>
     *
     * @return 個別設定タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);

            // Tab titles are given as message keys; the order of these calls sets the tab indexes,
            // with the search tab at index 0, which menuItemChangeaction relies on.
            bodyTabbedPane.addTab("slbskogu.tabtitle.find", getFindTabPanel());
            bodyTabbedPane.addTab("slbskogu.tabtitle.kougi", getKougiTabPanel());
            bodyTabbedPane.addTab("slbskogu.tabtitle.syllabus", getSyllabusTabPanel());
            bodyTabbedPane.addTab("slbskogu.tabtitle.crclm", getKoukmTabPanel());

            // The edit tabs stay disabled until a lecture is selected or a new one is started, and
            // setEnabledTabState switches them on and off again later.
            bodyTabbedPane.setEnabledComponent(getKougiTabPanel(), false);
            bodyTabbedPane.setEnabledComponent(getSyllabusTabPanel(), false);
            bodyTabbedPane.setEnabledComponent(getKoukmTabPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 講義一覧パネル取得.<BR>
     *
     * @return 講義一覧パネル
     */
    protected CPanel getKougiListPanel() {
        if (kougiListPanel == null) {
            kougiListPanel = new CPanel();
            kougiListPanel.setLayout(new BorderLayout());

            kougiListPanel.add(getKougiListHeaderPanel(), BorderLayout.NORTH);
            kougiListPanel.add(getKougiListScrollPane(), BorderLayout.CENTER);
        }
        return kougiListPanel;
    }

    /**
     * 講義一覧ヘッダーパネル取得.<BR>
     *
     * @return 講義一覧ヘッダーパネル
     */
    protected CPanel getKougiListHeaderPanel() {
        if (kougiListHeaderPanel == null) {
            kougiListHeaderPanel = new CPanel();
            kougiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kougiListHeaderPanel.add(getKougiListHeaderCountLabel(), null);
            kougiListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kougiListHeaderPanel;
    }

    /**
     * 講義一覧ヘッダー表示件数ラベル取得.<BR>
     *
     * @return 講義一覧ヘッダー表示件数ラベル
     */
    protected CLabel getKougiListHeaderCountLabel() {
        if (kougiListHeaderCountLabel == null) {
            kougiListHeaderCountLabel = new CLabel();
            kougiListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Starts at a count of 0; setKougiCountText updates the same message key whenever the
            // list changes.
            kougiListHeaderCountLabel.setMessageWithParams("label.findresult", new Object[]{0});
        }
        return kougiListHeaderCountLabel;
    }

    /**
     * [表示]ボタン取得.<BR>
     *
     * @return [表示]ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // The select_prev icon marks basic mode; changeToKougiListDisplayMode swaps in
            // select_next and changeToBasicDisplayMode swaps it back.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // Disabled until setKougiList receives a non-empty list, because there is nothing to
            // enlarge before a search.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(AbstractButton.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two modes; the current mode is read from the divider
                    // position rather than from a stored flag.
                    if (isBasicDisplayMode() ) {
                        changeToKougiListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }});
        }
        return displayListButton;
    }


    /**
     * 講義一覧スクロールパネル取得.<BR>
     *
     * @return 講義一覧スクロールパネル
     */
    protected CTableScrollPane getKougiListScrollPane() {
        if (kougiListScrollPane == null) {
            kougiListScrollPane = new CTableScrollPane();
            kougiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kougiListScrollPane.setViewportView(getKougiListTable());
        }
        return kougiListScrollPane;
    }

    /**
     * 講義一覧テーブル取得.<BR>
     *
     * @return 講義一覧テーブル
     */
    protected CListTable<KougiTargetBean> getKougiListTable() {
        if (kougiListTable == null) {
            kougiListTable = new CListTable<KougiTargetBean>();
            kougiListTable.setSize(new Dimension(668, 90));
            kougiListTable.setEnabled(true);
            kougiListTable.setRequestFocusEnabled(true);
            kougiListTable.setOpaque(true);
            kougiListTable.setColumnSelectionAllowed(false);
            // 0 is ListSelectionModel.SINGLE_SELECTION, so at most one lecture row can be selected
            // at a time.
            kougiListTable.setSelectionMode(0);
            kougiListTable.setShowGrid(true);
            kougiListTable.setShowHorizontalLines(true);
            kougiListTable.setShowVerticalLines(true);
            kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kougiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kougiListTable.setMinimumSize(new Dimension(668, 90));

            // Each column pairs a header message key with a KougiTargetBean property filled by
            // mappingKougiRecord, for example risyunenView, which holds the year plus the optional
            // semester name.
            kougiListTable.addItem("slbskogu.label.risyunen", "risyunenView");
            kougiListTable.addItem("slbskogu.label.kougicd", "kougicd");
            kougiListTable.addItem("slbskogu.label.rsunam", "rsunamC");
            kougiListTable.addItem("slbskogu.label.kogitnto", "kogitntos");
            kougiListTable.addItem("slbskogu.label.kkikan", "kkikan");
            kougiListTable.addItem("slbskogu.label.jknwr", "jknwrs");

            // This panel receives row changes in selectedChange and header clicks in
            // tableHeaderClick; buildList runs after all columns are added.
            kougiListTable.addListSelectedChangeListener(this);
            kougiListTable.addListTableHeaderClickListener(this);
            kougiListTable.buildList();
        }
        return kougiListTable;
    }

    /**
     * 検索パネル取得.<BR>
     *
     * @return 検索パネル
     */
    protected SlbsKoguTabFindPanel getFindTabPanel() {
        if (findTabPanel == null) {
            findTabPanel = new SlbsKoguTabFindPanel();
            // Search, clear and create on the search tab lead to execFindButtonTask, clear and
            // execNewKougiButtonTask with a NEW dialog.
            findTabPanel.addFindButtonActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execFindButtonTask();
                }});
            findTabPanel.addClearButtonActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }});
            findTabPanel.addCreateButtonActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execNewKougiButtonTask(DIALOG_TYPE.NEW);
                }});
        }
        return findTabPanel;
    }

    /**
     * 講義検索ボタン処理.<BR>
     */
    protected void execFindButtonTask() {
        // Old messages are cleared first so that only this search's errors reach the error dialog;
        // invalid search input stops the search before the edit tabs are reset.
        getMessageViewer().clear();
        if (!getFindTabPanel().verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Drops any loaded lecture and returns to the search tab before searching, so a failed or
        // empty search leaves no stale lecture in the edit tabs.
        clearUpdate();

        try {
            getFindTabPanel().setFindResultLimitter(findResultLimitter);
            List<SKougi> result = getFindTabPanel().find();
            if (result == null || result.size() == 0) {
                addErrorMessage(this, "slbssbdd.error.notfound");
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // 検索結果件数を制限する。
            if(!findResultLimitter.adjust(result)){
                // 最大値を超えている場合、メッセージを表示する。
                addErrorMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
            }

            // getTargetList already assigns kougiList as a side effect; setKougiList then passes
            // that same list to the table and updates the button and the count.
            List<KougiTargetBean> targets = getTargetList(result);
            setKougiList(targets);

            // 検索条件指定で１件のみ該当する場合、講義タブに遷移する。
            if (result.size() == 1) {
                selectKougiAt(0);
                return;
            }

            // With several hits the user must pick a row first, so the edit tabs stay disabled.
            setEnabledTabState(false);

        } catch (Exception e) {
            logger.error(e, "");
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 更新ボタン処理.<BR>
     *
     */
    protected void execUpdateButtonTask() {
        // Runs verify on all three edit tabs; any failure shows the queued messages and nothing is
        // written.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message")
                                                    , MessageManager.getMessage("update.daialog.title")
                                                    , JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            // 拒否
            return;
        }

        try {
            // The view row is read before saving, because it is needed afterwards both to refresh
            // that table row and to work out the next row.
            int selectedRow = getSelectedKougiIndex();

            KougiUpdateBean bean = getPresentKougi();

            // updateKougi writes the lecture and returns a fresh copy; mappingFromKougi then
            // reloads the tabs and takes a new snapshot, so the saved state counts as unchanged.
            SKougi update = updateKougi(bean);

            // 講義データを再読込し、画面反映する。
            mappingFromKougi(null, update);

            // 講義一覧表を更新する（選択した講義レコードのみ）。
            int modelIndex = getKougiListTable().modelIndex(selectedRow);
            // The table row's bean is changed in place by mappingKougiRecord, so the list keeps
            // the same objects and only this row's text changes.
            mappingKougiRecord((KougiTargetBean)getKougiListTable().getData(modelIndex), update);
            getKougiListTable().showRow(modelIndex);

            // 現在選択行が最終行の場合、講義更新成功メッセージを表示。
            int nextRow = selectedRow + 1;
            // Example: with 5 rows and row 4 selected, nextRow is 5, which is not less than 5, so
            // only the success message appears and no move to a next lecture is offered.
            if (nextRow >= getKougiListTable().getRowCount()) {

                JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message")
                                            , MessageManager.getMessage("update.daialog.result.title")
                                            , JOptionPane.INFORMATION_MESSAGE);
            } else {
                Object[] option = { MessageManager.getMessage("agree.button")
                                , MessageManager.getMessage("slbskogu.daialog.nextkougi.message")};

                // showOptionDialog returns the index of the pressed button, so the second button,
                // the next-lecture choice, returns 1, which equals JOptionPane.NO_OPTION.
                result = JOptionPane.showOptionDialog(this
                                    , MessageManager.getMessage("update.daialog.result.message")
                                    , MessageManager.getMessage("update.daialog.result.title")
                                    , JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE
                                    , null, option , option[0]);
                if (result == JOptionPane.NO_OPTION) {
                    // 次講義に移動。
                    selectKougiAt(nextRow);
                }
            }
        } catch (Exception e) {
            logger.error(e, "講義更新エラー");
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 登録ボタン処理.<BR>
     */
    protected void execEntryButtonTask() {
        // Unlike update, a failed check here shows a fixed input-error message box rather than the
        // queued error list.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {

            JOptionPane.showMessageDialog(this, MessageManager.getMessage("inputError.dialog.message")
                                        , MessageManager.getMessage("commit.daialog.result.title")
                                        , JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message")
                                                    , MessageManager.getMessage("commit.daialog.title")
                                                    , JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            // 拒否
            return;
        }

        try {
            // 講義更新部品を設定する。
            KougiUpdateBean bean = getPresentKougi();
            logger.debug(bean.toString());

            // 講義を登録し、登録した講義を取得する。
            SKougi entry = updateKougi(bean);

            // 講義一覧表に登録した講義を追加する。
            List<KougiTargetBean> targets = getKougiList();
            // getKougiList returns the list object itself, so the new row is appended to the
            // current results and setKougiList then refreshes the table and the count.
            targets.add(mappingKougiRecord(new KougiTargetBean(), entry));
            setKougiList(targets);

            mappingFromKougi(null, entry);

            // 登録完了後、続けて講義を登録するかを確認する。
            Object[] option = { MessageManager.getMessage("agree.button")
                            , MessageManager.getMessage("commit.daialog.next.message")};

            // As in update, the second option returns 1, which is NO_OPTION, and it starts another
            // new-lecture dialog; any other answer returns to the search tab with the edit tabs
            // disabled.
            int result1 = JOptionPane.showOptionDialog(this
                    , MessageManager.getMessage("commit.daialog.result.message")
                    , MessageManager.getMessage("commit.daialog.result.title")
                    , JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE
                    , null, option , option[0]);

            if (result1 == JOptionPane.NO_OPTION) {
                // 続けて講義を登録する。
                execNewKougiButtonTask(DIALOG_TYPE.CONTINUE);
                return;
            }

            // 初期化
            initTabState();

        } catch (Exception e) {
            logger.error(e, "講義更新エラー");
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 新規講義ダイアログを表示する。.<BR>
     *
     * @param type ダイアログ(DIALOG_TYPE.NEW/CONTINUE)
     */
    protected void execNewKougiButtonTask(DIALOG_TYPE type) {

        // 新規講義ダイアログを表示する。
        SlbsKoguNewKougiDialog dialog = null;
        // The dialog is owned by the enclosing frame when one exists; because it is modal,
        // setVisible blocks until the user closes it, so isCancelFlg is read only after that.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new SlbsKoguNewKougiDialog(parentFrame);
        } else {
            dialog = new SlbsKoguNewKougiDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if(!dialog.isCancelFlg()){
            // A confirmed dialog resets any loaded lecture and empties the table, so an entry
            // always starts without other results on screen.
            clearUpdate();
            // 講義一覧表をクリアする。
            getKougiListTable().clear();

            // タブ編集ステータスを変更する。
            setEnabledTabState(true);
            getBodyTabbedPane().setSelectedComponent(getKougiTabPanel());

            // 講義一覧画面ボタン操作状態変更（登録）
            changeOperationType(OPERATION_TYPE.ENTRY);

            // Only the three key values are taken from the dialog; setEditKougi looks them up, and
            // if no stored lecture exists, mappingFromKougi builds a key-only entity from this
            // target.
            KougiBean kougi = dialog.getKougiBean();
            KougiTargetBean target = new KougiTargetBean();
            target.setRisyunen(kougi.getIntRisyunen());
            target.setSemekikn(kougi.getSemekikn());
            target.setKougicd(kougi.getKougicd());
            setEditKougi(target);
        } else {
            // 初期化
            initTabState();
        }
    }

    /**
     * 講義削除処理.<BR>
     *
     */
    protected void execDeleteKougiButtonTask() {
        try {
            // 削除確認ダイアログを表示する。
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("slbskogu.msg.deleteD")
                    , MessageManager.getMessage("slbskogu.title.deleteD"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // 拒否
                return;
            }

            // The delete request carries only the three key fields of the selected view row.
            KougiBean kougi = new KougiBean();
            KougiTargetBean target = (KougiTargetBean)getKougiListTable().getViewData(getSelectedKougiIndex());
            kougi.setIntRisyunen(target.getRisyunen());
            kougi.setSemekikn(target.getSemekikn());
            kougi.setKougicd(target.getKougicd());

            getKougiDataDeleteAppService().delete(kougi);
            // 削除完了メッセージを表示する。
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.daialog.result.message")
                                        , MessageManager.getMessage("delete.daialog.result.title")
                                        , JOptionPane.INFORMATION_MESSAGE);

            // 選択中の講義を講義一覧パネルから削除する。
            int selectedKougiIndex = getSelectedKougiIndex();

            getKougiListTable().removeViewData(selectedKougiIndex);

            // 各パネルをクリアする。
            getFindTabPanel().clear();
            getKougiTabPanel().clear();
            getSyllabusTabPanel().clear();
            getKoukmTabPanel().clear();

            getMessageViewer().clear();

            // 表示件数更新
            setKougiCountText(getKougiList().size());

            // Once no rows remain, nothing can be selected, so the panel returns to the search tab
            // with the edit tabs disabled.
            if (getKougiList().size() == 0) {
                // 全削除された場合、タブ選択を検索パネルにする。
                // 各タブボタンの操作制限をする。
                initTabState();
                return;
            }


            // 最終行を削除した場合、一つ前の行を選択する。
            if (selectedKougiIndex >= getKougiList().size()) {
                // Example: with 3 rows and row 2 deleted, 2 rows remain and 2 >= 2, so row 1 is
                // selected; deleting row 0 of 3 selects the new row 0, the former second row.
                selectKougiAt(selectedKougiIndex - 1);

            } else {
                selectKougiAt(selectedKougiIndex);
            }

            // With a single remaining row, the lecture tab is shown directly.
            if (getKougiList().size() == 1) {
                getBodyTabbedPane().setSelectedComponent(getKougiTabPanel());
            }

        } catch (Exception e) {
            logger.error(e, "講義削除エラー");
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * <前の講義>ボタン処理.<BR>
     *
     */
    protected void execPreKougiButtonTask() {
        // 前の講義を選択する。
        if (canMoveNextKougi()) {
            // The user is asked about unsaved edits first; the previous button is disabled on row
            // 0, so under normal use preRow is never negative.
            int selectedRow = getSelectedKougiIndex();
            int preRow = selectedRow - 1;

            // The assertion only runs when JVM assertions are enabled.
            assert preRow < getKougiListTable().getRowCount();

            // 講義一覧表を選択する。
            selectKougiAt(preRow);
        }
    }

    /**
     * <次の講義>ボタン処理.<BR>
     *
     */
    protected void execNextKougiButtonTask() {
        // 次の講義を選択する。
        if (canMoveNextKougi()) {
            // The next button is disabled on the last row, so nextRow stays inside the table under
            // normal use.
            int selectedRow = getSelectedKougiIndex();
            int nextRow = selectedRow + 1;

            assert nextRow < getKougiListTable().getRowCount();

            // 講義一覧表を選択する。
            selectKougiAt(nextRow);
        }
    }

    /**
     * 講義一覧を返す．<BR>
     *
     * @return 講義一覧
     */
    protected List<KougiTargetBean> getKougiList() {
        // Never returns null: an empty list is created on first use and kept in the field.
        if (kougiList == null){
            kougiList = new ArrayList<KougiTargetBean>();
        }
        return kougiList;
    }

    /**
     * 講義一覧をセットする．<BR>
     *
     * @param targets 講義一覧
     */
    protected void setKougiList(List<KougiTargetBean> targets) {
        // The table is given this same list object rather than a copy; the display-list button is
        // enabled only when there is at least one row.
        this.kougiList = targets;

        getKougiListTable().setDataList(kougiList);

        if (targets.size() > 0 ) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setKougiCountText(getKougiList().size());
    }

    /**
     * 講義コレクションを講義一覧ターゲット部品コレクションに変換して返す．<BR>
     *
     * @param kougis
     * @return targets
     */
    protected List<KougiTargetBean> getTargetList(List<SKougi> kougis) {
        // Replaces the field with a new list as well as returning it, so the old results are no
        // longer held once this runs.
        kougiList = new ArrayList<KougiTargetBean>();

        for (SKougi kougi : kougis) {

            kougiList.add(mappingKougiRecord(new KougiTargetBean(), kougi));
        }
        return kougiList;
    }

    /**
     * 講義を講義一覧表レコード部品にマッピングする．<BR>
     *
     * @param record
     * @param kougi
     */
    protected KougiTargetBean mappingKougiRecord(KougiTargetBean record, SKougi kougi) {
        // Returns the record it was given, so callers can fill a new bean or refresh an existing
        // table row in place.
        record.setRisyunen(kougi.getComp_id().getRisyunen());
        record.setSemekikn(kougi.getComp_id().getSemekikn());
        record.setKougicd(kougi.getComp_id().getKougicd());

        // 年度名称も追加する
        String risyunenView = String.valueOf(record.getRisyunen());
        if (isSmester()) {
            // 学期名称取得
            record.setSemester(KubunCommonCategory.SEMESTER.getKubun(record.getSemekikn()).getName());
            risyunenView += " " + record.getSemester();
        }
        record.setRisyunenView(risyunenView);

        record.setRsunamC(kougi.getRsunamC());

        record.setKogitntos(getKogitntoNames(kougi));

        // The name is looked up in the CODE_HAITOUKI code table using its Japanese name, whatever
        // the locale.
        record.setKkikan(CodeUtil.getCodnamC(KubunSyllabus.CODE_HAITOUKI, kougi.getKkikancd()));

        record.setJknwrs(getJknwrNames(kougi));

        return record;
    }


    /**
     * 学期を表示するかを返す．<BR>
     *
     * @return 学期を表示する場合(ON)、true
     */
    protected boolean isSmester() {

        // Reads a syllabus setting from the user's environment and falls back to SEMESTER_DISP_OFF
        // when it is unset, so semesters are shown only when the setting equals SEMESTER_DISP_ON.
        String value = UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_SYLLABUS,
                        KubunSyllabus.SYLUNPRP_SEMEKI_DISPFLG.getValue(),
                        KubunSyllabus.SEMESTER_DISP_OFF.getValue());

        return KubunSyllabus.SEMESTER_DISP_ON.valueEquals(value);
    }

    /**
     * 講義タブパネル取得.<BR>
     *
     * @return 講義タブパネル
     */
    protected SlbsKoguTabKougiPanel getKougiTabPanel() {
        // On first creation the tab's buttons are wired and the tab is added to updateTabs; the
        // cached instance keeps it from being registered twice.
        if (kougiTabPanel == null) {
            kougiTabPanel = new SlbsKoguTabKougiPanel();
            addUpdateTabListener(kougiTabPanel);
            updateTabs.add(kougiTabPanel);
        }
        return kougiTabPanel;
    }

    /**
     * シラバスタブパネル取得.<BR>
     *
     * @return シラバスタブパネル
     */
    protected SlbsKoguTabSyllabusPanel getSyllabusTabPanel() {
        if (syllabusTabPanel == null) {
            syllabusTabPanel = new SlbsKoguTabSyllabusPanel();
            addUpdateTabListener(syllabusTabPanel);
            updateTabs.add(syllabusTabPanel);
        }
        return syllabusTabPanel;
    }

    /**
     * 講義-教科目タブパネル取得.<BR>
     *
     * @return 講義-教科目タブパネル
     */
    protected SlbsKoguTabKoukmPanel getKoukmTabPanel() {
        if (koukmTabPanel == null) {
            koukmTabPanel = new SlbsKoguTabKoukmPanel();
            addUpdateTabListener(koukmTabPanel);
            updateTabs.add(koukmTabPanel);
        }
        return koukmTabPanel;
    }


    /**
     * 更新タブリスナーを追加する.<BR>
     *
     * @param updateTabPanel 更新タブパネル
     */
    protected void addUpdateTabListener(final SlbsKoguTabBasePanel updateTabPanel) {

        // The register, update, previous and next buttons of every edit tab go to the same
        // handlers, so pressing one in any tab acts on the whole lecture across all three tabs.
        updateTabPanel.addEntryButtonActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                execEntryButtonTask();
            }
        });

        updateTabPanel.addUpdateButtonActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                execUpdateButtonTask();
            }
        });

        updateTabPanel.addPreKougiButtonActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                execPreKougiButtonTask();
            }
        });

        updateTabPanel.addNextKougiButtonActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                execNextKougiButtonTask();
            }
        });

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The &= operator still calls every tab's verify after one fails, so each tab can add its
        // own messages to the viewer.
        boolean result = true;
        // 講義タブ
        result &= getKougiTabPanel().verify(messageViewer);

        // シラバスタブ
        result &= getSyllabusTabPanel().verify(messageViewer);

        // 講義-教科目タブ
        result &= getKoukmTabPanel().verify(messageViewer);

        return result;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    public void clear() {
        // Full reset: the loaded lecture, the results, the count and all four tabs are cleared;
        // the selected tab is not changed here.
        setSelectedKougi(null);

        // 入力内容のクリア
        getKougiListTable().clear();
        getKougiList().clear();

        // 表示件数更新
        setKougiCountText(0);

        getFindTabPanel().clear();
        getKougiTabPanel().clear();
        getSyllabusTabPanel().clear();
        getKoukmTabPanel().clear();

        // 各タブボタンの操作制限をする。
        setEnabledTabState(false);

    }

    /**
     * 講義データをクリアする.<BR>
     *
     */
    protected void clearUpdate() {
        // Lighter reset than clear: the results and the search conditions stay, and only the
        // loaded lecture and the edit tabs are reset.
        setSelectedKougi(null);

        getKougiTabPanel().clear();
        getSyllabusTabPanel().clear();
        getKoukmTabPanel().clear();

        // タブ表示選択状態をリセットする。
        // 各タブボタンの操作制限をする。
        initTabState();
    }

    /**
     * タブを初期状態にする.<BR>
     *
     */
    protected void initTabState() {
        // Disables the edit tabs and shows the search tab.
        setEnabledTabState(false);
        getBodyTabbedPane().setSelectedComponent(getFindTabPanel());
    }

    /**
     * タブ編集状態を指定する．<BR>
     *
     * true: 編集可、false:編集不可
     */
    protected void setEnabledTabState(boolean enabled) {
        getBodyTabbedPane().setEnabledComponent(getKougiTabPanel(), enabled);
        getBodyTabbedPane().setEnabledComponent(getSyllabusTabPanel(), enabled);
        getBodyTabbedPane().setEnabledComponent(getKoukmTabPanel(), enabled);
    }

    /**
     * 選択中講義の変更有無を返す.
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // With no lecture loaded there is nothing to lose, so moving or searching is never
        // blocked.
        if (getSelectedKougi() == null) {
            return false;
        }

        // 講義読込時の情報からの変更有無
        if (stateChangedChecker.isChanged(getPresentKougi())) {
            return true;
        }

        // 講義タブパネル
        if (getKougiTabPanel().isChanged()) {
            return true;
        }

        // シラバスタブパネル

        if (getSyllabusTabPanel().isChanged()) {
            return true;
        }

        // 講義-教科目タブパネル
        if (getKoukmTabPanel().isChanged()) {
            return true;
        }

        return false;
    }

    /**
     * 更新情報部品に現在の情報を設定して返す．<BR>
     *
     * @return 更新情報部品
     */
    protected KougiUpdateBean getPresentKougi(){
        // Needs selectedKougi to be non-null; the keys come from it, and each edit tab then writes
        // its own fields into the same bean.
        KougiUpdateBean kougi = new KougiUpdateBean();
        kougi.setRisyunen(getSelectedKougi().getComp_id().getRisyunen());
        kougi.setSemekikn(getSelectedKougi().getComp_id().getSemekikn());
        kougi.setKougicd(getSelectedKougi().getComp_id().getKougicd());

        getKougiTabPanel().mappingToRequest(kougi);
        getSyllabusTabPanel().mappingToRequest(kougi);
        getKoukmTabPanel().mappingToRequest(kougi);

        return kougi;
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on every call, but all of them share the single delete item from
        // getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("sylbsmenu.menu.edit"));
        menu.add(getDelMenuItem());

        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // Whether delete is enabled is worked out again each time the Edit menu opens, not
                // when the state changes.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {}
            public void menuCanceled(MenuEvent e) {}
        });

        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除メニューアイテムの活性制御を行う.
     * <PRE>
     * 検索タブ以外が選択され、更新状態の場合に活性化する。
     * </PRE>
     */
    public void menuItemChangeaction() {
        // 検索タブ以外が選択され、更新状態になっている場合
        if (getBodyTabbedPane().getSelectedIndex() >= 1
                && editstate == OPERATION_TYPE.UPDATE) {
            // Index 0 is the search tab, so delete is offered only while an edit tab is shown for
            // a lecture loaded in UPDATE mode.
            getDelMenuItem().setEnabled(true);

        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * [編集]-[削除]メニューアイテム取得.
     *
     * @return 削除メニューアイテム
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("sylbsmenu.menuitem.delete"));
            // Starts disabled; only menuItemChangeaction enables it.
            delMenuItem.setEnabled(false);

            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execDeleteKougiButtonTask();
                };
            });
        }
        return delMenuItem;
    }

    /**
     * リスト選択状態が変更された際に呼ばれる.<BR>
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes the new view index on so that unsaved edits can be confirmed before the selection
        // takes effect.
        selectNowSelectedRowKougi(e.getViewIndex());
    }

    public void tableHeaderClick(MouseEvent e) {
        // The selected row is read again after the header click, and the previous/next buttons and
        // the stored row follow that view index.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // A negative index means no row is selected, and then nothing is updated.
        if(rowIndex >=0){
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 選択中講義を選択する.<BR>
     *
     * @param selectedRow 現在選択インデックス
     */
    protected void selectNowSelectedRowKougi(final int selectedRow) {

        // If the user declines, the selection goes back to beforeSelectedRow and the loaded
        // lecture and its edits stay in place.
        if(canMoveNextKougi()){
            selectKougiAt(selectedRow);

        } else {
            // 選択行を元に戻す
            getKougiListTable().setCListRowSelectionInterval(getBeforeSelectedKougiIndex());
            // 前の講義・次の講義ボタンの活性化を変更する。
            changePreNextButtonDisplay(getBeforeSelectedKougiIndex());
        }
    }

    /**
     * 前の講義選択インデックスを返す.<BR>
     *
     * @return int 前の講義選択インデックス
     */
    protected int getBeforeSelectedKougiIndex(){
        return beforeSelectedRow;
    }

    /**
     * 講義一覧モードか否かを返す．<BR>
     *
     * @return 講義一覧モードの場合、true
     */
    protected boolean isKougiListDisplayMode() {
        // 区切り位置が1の場合、講義一覧モード
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本モードか否かを返す．<BR>
     *
     * @return 基本モードの場合、true
     */
    protected boolean isBasicDisplayMode() {
        // Any divider position other than 1 counts as basic mode, including the initial 414.
        return !isKougiListDisplayMode();
    }

    /**
     * 講義一覧モードに変更する.<BR>
     *
     */
    protected void changeToKougiListDisplayMode() {
        // A divider at 1 collapses the edit area so the result list fills the panel.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 基本表示モードに変更する.<BR>
     *
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane's last divider location is the position before the latest change, so this
        // restores the height the edit area had before the list was enlarged.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 検索結果件数テキストを設定する.<BR>
     *
     * @param count 検索結果件数
     */
    protected void setKougiCountText(final int count) {
        // 表示件数更新
        kougiListHeaderCountLabel.setMessageWithParams("label.findresult", new Object[]{count});
    }

    /**
     * 選択中講義を返す．<BR>
     *
     * @return SKougi 選択中講義
     */
    protected SKougi getSelectedKougi() {
        return selectedKougi;
    }

    /**
     * 選択中講義を設定する．<BR>
     *
     * @param selectedKougi 選択中講義
     */
    protected void setSelectedKougi(SKougi selectedKougi) {
        this.selectedKougi = selectedKougi;
    }

    /**
     * 講義選択処理.<BR>
     *
     * @param index 選択インデックス
     */
    protected void selectKougiAt(final int index) {
        // 選択行の更新.
        beforeSelectedRow = index;

        // Checks the index against the list size before the row is selected and loaded.
        Assert.isTrue(index < getKougiList().size());

        // This method selects the row and loads its lecture without asking about unsaved edits;
        // every caller that needs that check calls canMoveNextKougi first.
        getKougiListTable().setCListRowSelectionInterval(index);
        // 前の講義・次の講義ボタンの活性化を変更する。
        changePreNextButtonDisplay(index);

        // 選択講義を読み込む。
        KougiTargetBean kougi = getKougiList().get(getKougiListTable().modelIndex(index));

        // 講義一覧画面ボタン操作状態変更（更新）
        changeOperationType(OPERATION_TYPE.UPDATE);

        // タブ編集ステータスを変更する。
        setEnabledTabState(true);

        // Only a switch away from the search tab happens here; if the syllabus or subject tab is
        // open, it stays open while the user moves between lectures.
        if (getBodyTabbedPane().getSelectedComponent() instanceof SlbsKoguTabFindPanel) {
            getBodyTabbedPane().setSelectedComponent(getKougiTabPanel());
        }

        // 基本表示モードへ遷移する。
        if (isKougiListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // setEditKougi reads the lecture again from the service instead of using the table row, so
        // the tabs always show stored data.
        setEditKougi(kougi);
    }

    /**
     * 編集講義を設定する.<BR>
     *
     * @param kougi
     */
    protected void setEditKougi(KougiTargetBean kougi) {
        KougiBean bean = new KougiBean();
        bean.setIntRisyunen(kougi.getRisyunen());
        bean.setSemekikn(kougi.getSemekikn());
        bean.setKougicd(kougi.getKougicd());
        // findTantouKougi may find no lecture, for example for a new key from the dialog; the
        // target is passed along so mappingFromKougi can still build a key-only entity.
        mappingFromKougi(kougi, getSKougiAppService().findTantouKougi(bean));

    }
    /**
     * 講義データを各タブパネルにマッピングする.<BR>
     *
     * @param targetBean 講義一覧ターゲット部品（講義が存在しない場合に使用）
     * @param kougi 講義エンティティ
     */
    protected void mappingFromKougi(KougiTargetBean targetBean, SKougi kougi) {
        // レスポンスから情報を設定する。
        if (kougi != null) {
            // 各タブパネルをクリアしてから設定する
            getKougiTabPanel().clear();
            getSyllabusTabPanel().clear();
            getKoukmTabPanel().clear();

            // The tabs were cleared just before, so no field from the previous lecture remains
            // when a tab does not set it.
            getKougiTabPanel().mappingFromResponse(kougi);
            getSyllabusTabPanel().mappingFromResponse(kougi);
            getKoukmTabPanel().mappingFromResponse(kougi);

            // selectedKougi must be set before the snapshot below, because getPresentKougi takes
            // its keys from it, and the snapshot is taken after all tabs are filled so an unedited
            // lecture compares as unchanged.
            setSelectedKougi(kougi);

            // 変更チェック用にインスタンスを生成する。
            stateChangedChecker = new BeanListStateChangedChecker<KougiUpdateBean>(getPresentKougi());

        // 講義が存在しない場合、キー項目のみの講義を設定する
        }else{
            // 新規作成
            SKougiPK compid = new SKougiPK();
            // Only the key fields are copied from targetBean, so this branch needs a non-null
            // targetBean; the snapshot is not renewed here.
            PropertyUtil.copyProperty(compid, targetBean);

            SKougi entity = new SKougi();
            entity.setComp_id(compid);

            getKougiTabPanel().clear();
            getSyllabusTabPanel().clear();
            getKoukmTabPanel().clear();
            getKougiTabPanel().mappingFromResponse(entity);
            getSyllabusTabPanel().mappingFromResponse(entity);
            getKoukmTabPanel().mappingFromResponse(entity);

            setSelectedKougi(entity);
        }

    }

    /**
     * 前の講義・次の講義ボタンの活性・非活性の制御を切り替える.<BR>
     * <BR>
     * @param index 選択行
     */
    protected void changePreNextButtonDisplay(int index) {

        // 先頭行でなければ前の講義ボタンを活性化する。
        if (index == 0) {
            // Example: with 3 rows and index 1, the previous tooltip shows row 0's kougicd, the
            // next tooltip shows row 2's, and the count reads "2 / 3"; with a single row both
            // buttons are disabled.
            setPreButtonState(false, "");
        } else {
            setPreButtonState(true, getKougiList().get(index - 1).getKougicd());
        }

        // 最終行でなければ次の講義ボタンを活性化する。
        if (index == getKougiList().size() - 1) {
            setNextButtonState(false, "");
        } else {
            setNextButtonState(true, getKougiList().get(index + 1).getKougicd());
        }

        // 講義が存在する場合、講義件数(x / n)を表示する
        if (getKougiList().size() > 0) {

            // The shown position starts at 1, while the index starts at 0.
            int selectedKougiNo = index + 1;
            String text = String.format("%s / %s"
                    , selectedKougiNo, getKougiList().size());
            setCountLabelState(true, text);
        }
    }

    /**
     * <前の講義>ボタンの状態と表示内容を変更する。
     * すべての講義更新パネル内のボタンが対象
     *
     * @param enabled 活性状態
     * @param text ツールチップテキスト
     */
    protected void setPreButtonState(boolean enabled, String text) {
        // Every edit tab has its own copy of these buttons, so each one is updated to look the
        // same.
        for (SlbsKoguTabBasePanel tab : updateTabs) {
            tab.getPreButton().setToolTipText(text);
            tab.getPreButton().setEnabled(enabled);
        }
    }

    /**
     * <次の講義>ボタンの状態と表示内容を変更する。
     * すべての講義更新パネル内のボタンが対象
     *
     * @param enabled 活性状態
     * @param text ツールチップテキスト
     */
    protected void setNextButtonState(boolean enabled, String text) {
        for (SlbsKoguTabBasePanel tab : updateTabs) {
            tab.getNextButton().setToolTipText(text);
            tab.getNextButton().setEnabled(enabled);
        }
    }


    /**
     * カウントラベル(x / y)の表示状態と表示内容を変更する。
     * すべての講義更新パネル内のボタンが対象
     *
     * @param visible
     * @param text テキスト
     */
    protected void setCountLabelState(boolean visible, String text) {
        for (SlbsKoguTabBasePanel tab : updateTabs) {
            tab.getCountLabel().setText(text);
            tab.getCountLabel().setVisible(visible);
        }
    }

    /**
     * 現在編集中講義の変更があれば、警告メッセージダイアログを表示して確認を取る。
     * <PRE>
     * 変更がなければ、trueを返す。
     * </PRE>
     *
     * @return boolean
     */
    protected boolean canMoveNextKougi() {
        // Returns true when nothing changed or the user answers yes; the callers then reload the
        // tabs, so answering yes drops the edits.
        if(isChanged()){
            int result = JOptionPane.showConfirmDialog(this
                    , MessageManager.getMessage("slbskogu.move.daialog.message")
                    , MessageManager.getMessage("slbskogu.move.daialog.title")
                    , JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // 拒否
                return false;
            }
        }
        return true;
    }

    /**
     * 選択中講義のインデックスを返す．<BR>
     *
     * @return int 選択中講義インデックス
     */
    protected int getSelectedKougiIndex(){
        // View index of the selection, which is negative when no row is selected.
        return getKougiListTable().getSelectedRow();
    }

    /**
     * ボタン操作状態を変更する．<BR>
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        editstate = state;

        // ENTRY shows only the register button; UPDATE shows update plus previous/next and the
        // count label; editstate is stored first so that the delete menu reads the new mode.
        if (state == OPERATION_TYPE.ENTRY) {
            setPreNextVisible(false);
            setEntryVisible(true);
            setUpdateVisible(false);

        } else if (state == OPERATION_TYPE.UPDATE) {
            setPreNextVisible(true);
            setEntryVisible(false);
            setUpdateVisible(true);
        }
    }

    /**
     * <登録>ボタンの表示内容を変更する。
     * すべての講義更新パネル内のボタンが対象
     *
     * @param visible 表示・非表示
     */
    protected void setEntryVisible(boolean visible) {
        for (SlbsKoguTabBasePanel tab : updateTabs) {
            tab.getEntryButton().setVisible(visible);
        }
    }

    /**
     * <更新>ボタンの表示内容を変更する。
     * すべての講義更新パネル内のボタンが対象
     *
     * @param visible 表示・非表示
     */
    protected void setUpdateVisible(boolean visible) {
        for (SlbsKoguTabBasePanel tab : updateTabs) {
            tab.getUpdateButton().setVisible(visible);
        }
    }

    /**
     * 前の講義・次の講義ボタンの表示内容を変更する。
     * すべての講義更新パネル内のボタンが対象
     *
     * @param visible 表示・非表示
     */
    protected void setPreNextVisible(boolean visible) {
        for (SlbsKoguTabBasePanel tab : updateTabs) {
            tab.getPreButton().setVisible(visible);
            tab.getNextButton().setVisible(visible);
            tab.getCountLabel().setVisible(visible);
        }
    }

    /**
     * 講義に応じた講義担当教員名を返す。
     *
     * @return 講義担当教員名
     */
    protected String getKogitntoNames(SKougi kougi) {

        StringBuilder str = new StringBuilder();
        // The set is copied into a list so it can be sorted, by main-teacher flag and then staff
        // number, without changing the entity's collection.
        List<SKogitnto> kogitntos = new ArrayList<SKogitnto>(kougi.getSKogitntos());
        // 主担当フラグ、教職員番号で並べる
        Collections.sort(kogitntos, SKogitntoSytanflgStaffNoComparator.getInstance());

        for(SKogitnto kogitnto : kogitntos){

            // Each name gets a leading " / " and the first three characters are cut off below; for
            // names A and B this gives " / A / B", which becomes "A / B", and with no teachers the
            // result is empty.
            str.append(" / ").append(kogitnto.getSKyosy().getSyonamC());
        }

        String ret = "";
        if (str.length() > 3) {
            ret = str.toString().substring(3);
        }
        return ret;
    }

    /**
     * 取得講義に応じた開校時期（年次含む）を返す。
     *
     * @param kougi （講義）
     * @return 開校時期（年次含む）
     */
    protected String getJknwrNames(SKougi kougi){

        // Parts inside one schedule entry are joined with a space, and the entries themselves with
        // " / ", using the same leading-separator trimming as getKogitntoNames.
        List<String> names = getJknwrNames(kougi, " ");

        StringBuilder str = new StringBuilder();
        for(String name : names){
            str.append(" / ").append(name);
        }

        String ret = "";
        if (str.length() > 3) {
            ret = str.toString().substring(3);
        }
        return ret;

    }

    /**
     * 取得講義に応じた開校時期（年次含む）のリストを返す。
     *
     * @param kougi （講義）
     * @param nameDelim 項目名称間デリミタ
     * @return 開校時期（年次含む）
     */
    protected List<String> getJknwrNames(SKougi kougi, String nameDelim) {

        List<String> list = new ArrayList<String>();

        List<SJknwr> jknwrs = new ArrayList<SJknwr>(kougi.getSJknwrs());
        // 開講情報順に並べる
        Collections.sort(jknwrs, SyllabusKaikoInfoComparator.getInstance());

        for (SJknwr jknwr : jknwrs) {
            // No classroom is passed, so the list labels show only the period, weekday and time
            // slot.
            list.add(getJknwrJikkyName(jknwr, null, nameDelim));
        }

        return list;
    }

    /**
     * 取得項目部品に応じた表示用開校時期（教室含む）を返す。
     *
     * @param jknwr （取得項目部品）
     * @param jikky （実教室部品）
     * @param nameDelim 項目名称間デリミタ
     * @return 開校時期（年次含む）
     */
    protected String getJknwrJikkyName(final SJknwr jknwr, final SJikky jikky, final String nameDelim){

        String ret = "";

        Code code = null;

        // The period name is always present; weekday and time slot are added only when their codes
        // are not empty, and a classroom only when jikky is given, each preceded by nameDelim.
        code = CodeUtil.getCode(KubunSyllabus.CODE_KAIKOJIKI, jknwr.getJkikancd(), false);
        // isJpLocale chooses between the Japanese (C) and English (E) code names.
        ret += isJpLocale ? code.getCodnamC() : code.getCodnamE();

        if (StringUtil.notEmpty(jknwr.getYobikn())) {
            code = CodeUtil.getCode(KubunSyllabus.CODE_YOBI, jknwr.getYobikn(), false);
            ret += nameDelim + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
        }

        if (StringUtil.notEmpty(jknwr.getJigencd())) {
            code = CodeUtil.getCode(KubunSyllabus.CODE_JIGEN, jknwr.getJigencd(), false);
            ret += nameDelim + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
        }

        if (jikky != null) {
            code = CodeUtil.getCode(KubunSyllabus.CODE_KYOSITSU, jikky.getComp_id().getKyositcd(), false);
            ret += nameDelim + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
        }

        return ret;
    }

    /**
     * 講義更新部品情報で講義を更新する．<BR>
     *
     * @param bean
     * @return update
     */
    protected SKougi updateKougi(KougiUpdateBean bean) {

        // The key bean is kept only to read the lecture back after the write.
        KougiBean req = new KougiBean();
        req.setIntRisyunen(bean.getRisyunen());
        req.setSemekikn(bean.getSemekikn());
        req.setKougicd(bean.getKougicd());

        SKougi kougi = getSelectedKougi();
        // With no loaded lecture, a new entity is built whose key is copied from the bean.
        if (kougi == null) {
            SKougiPK kougiPK = new SKougiPK();
            PropertyUtil.copyProperty(kougiPK, bean);

            kougi = new SKougi();
            kougi.setComp_id(kougiPK);
        }

        // 講義エンティティの編集
        PropertyUtil.copyProperty(kougi, bean);

        // 講義-教科目部品よりコレクション設定
        kougi.setSKoukms(getSKoukmSet(kougi, bean));
        // 開校時期月間時間割部品よりコレクション設定
        kougi.setSJknwrs(getSJknwrSet(kougi, bean));
        // 講義-シラバスをセットする
        kougi.setSKogisylls(getSKogisyllSet(kougi, bean));
        // 講義追加項目のコレクションを設定する。
        kougi.setSKougiadds(getSKougiaddSet(kougi, bean));
        // SKogiwrkyコレクションを設定する。
        kougi.setSKogiwrkies(getSKogiwrkySet(kougi, bean));
        // 講義担当教員部品よりコレクション設定
        kougi.setSKogitntos(getSKogitntoSet(kougi, bean));
        // SSyllaplyコレクションをセットする
        kougi.setSSyllaplys(getSSyllaplySet(kougi, bean));

        // The lecture is read back after the write, so the caller gets the stored state rather
        // than the entity built here.
        getKougiDataUpdateAppService().updateSKougiForeignKey(kougi);

        // 更新講義を取得する
        return getSKougiAppService().findTantouKougi(req);

    }

    /**
     * SKoukmセットを返す．<BR>
     *
     * @param kougi
     * @return SKoukm Set
     */
    protected Set<SKoukm> getSKoukmSet(SKougi kougi, KougiUpdateBean bean){
        Set<SKoukm> set = new HashSet<SKoukm>();
        List<KoukmTableBean> list = bean.getKoukms();
        for (KoukmTableBean rec : list) {

            // Each row's key is the lecture key plus the row's curriculum code.
            SKoukmPK pk = new SKoukmPK();
            pk.setRisyunen(bean.getRisyunen());
            pk.setSemekikn(bean.getSemekikn());
            pk.setKougicd(bean.getKougicd());
            pk.setCrclumcd(rec.getCrclumcd());
            SKoukm koukm = new SKoukm();
            koukm.setComp_id(pk);

            PropertyUtil.copyPartOfProperty(koukm, rec
                    , new String[]{"updateno", "createdy", "updatedy", "updatskn", "updatuid", "SKougi", "SCrclm"});

            set.add(koukm);
        }
        return set;
    }

    /**
     * SJknwrセットを返す．<BR>
     *
     * @param kougi
     * @return set SJknwr
     */
    protected Set<SJknwr> getSJknwrSet(SKougi kougi, KougiUpdateBean bean){
        Set<SJknwr> set = new HashSet<SJknwr>();
        List<JknwrTableBean> list = bean.getJknwrs();
        // An index loop is used because the index becomes jikanNo: three rows get 0, 1 and 2, so
        // the order of rows in the bean sets the numbering.
        for (int i=0; i<list.size(); i++) {
            JknwrTableBean rec = list.get(i);

            SJknwrPK pk = new SJknwrPK();
            pk.setRisyunen(bean.getRisyunen());
            pk.setSemekikn(bean.getSemekikn());
            pk.setKougicd(bean.getKougicd());
            // 詳細通番を設定
            pk.setJikanNo(Integer.valueOf(i));
            SJknwr jknwr = new SJknwr();
            jknwr.setComp_id(pk);

            PropertyUtil.copyPartOfProperty(jknwr, rec
                    , new String[]{"updateno", "createdy", "updatedy", "updatskn", "updatuid", "SKougi", "SJikkies"});

            // 実教室コレクションを設定
            jknwr.setSJikkies(getSJikkySet(jknwr, rec));

            set.add(jknwr);
        }
        return set;
    }

    /**
     * 実教室コレクションを返す。
     *
     * @param jknwr
     * @param jknwrRec
     * @return set SJikky
     */
    protected Set<SJikky> getSJikkySet(SJknwr jknwr, JknwrTableBean jknwrRec){
        Set<SJikky> set = new HashSet<SJikky>();
        List<JikkyTableBean> list = jknwrRec.getJikkys();
        for (JikkyTableBean rec : list) {

            SJikkyPK pk = new SJikkyPK();
            // The classroom key takes its fields from the parent schedule row's key, including
            // jikanNo, and then the row's classroom code is set.
            PropertyUtil.copyPartOfProperty(pk, jknwr.getComp_id(), new String[] { "kyositcd" });
            pk.setKyositcd(rec.getKyositcd());
            SJikky jikky = new SJikky();
            jikky.setComp_id(pk);

            jikky.setSyukyflg(rec.getSyukyflg());

            set.add(jikky);
        }
        return set;
    }

    /**
     * SKogitntoコレクションを返す．<BR>
     *
     * @param kougi
     * @return set SKogitnto
     */
    protected Set<SKogitnto> getSKogitntoSet(SKougi kougi, KougiUpdateBean bean){
        Set<SKogitnto> set = new HashSet<SKogitnto>();
        List<KyosyTableBean> list = bean.getKogitntos();
        for (KyosyTableBean rec : list) {

            SKogitntoPK pk = new SKogitntoPK();
            pk.setRisyunen(bean.getRisyunen());
            pk.setSemekikn(bean.getSemekikn());
            pk.setKougicd(bean.getKougicd());
            pk.setKyosyoid(rec.getKyosyoid());
            SKogitnto kogitnto = new SKogitnto();
            kogitnto.setComp_id(pk);

            // Besides the key, only the main-teacher flag and the sort number are taken from each
            // row.
            kogitnto.setSytanflg(rec.getSytanflg());
            kogitnto.setSortNo(rec.getSortNo());

            set.add(kogitnto);
        }
        return set;
    }

    /**
     * SKogiwrkyコレクションを返す．<BR>
     *
     * @param kougi
     * @return set SKogiwrky
     */
    protected Set<SKogiwrky> getSKogiwrkySet(SKougi kougi, KougiUpdateBean bean){
        Set<SKogiwrky> set = new HashSet<SKogiwrky>();
        List<KyosyTableBean> list = bean.getKogiwrkys();
        for (KyosyTableBean rec : list) {

            SKogiwrkyPK pk = new SKogiwrkyPK();
            pk.setRisyunen(bean.getRisyunen());
            pk.setSemekikn(bean.getSemekikn());
            pk.setKougicd(bean.getKougicd());
            pk.setKyosyoid(rec.getKyosyoid());
            SKogiwrky kogiwrky = new SKogiwrky();
            kogiwrky.setComp_id(pk);

            // Only the key is set for these rows; no other field is copied.
            set.add(kogiwrky);
        }
        return set;
    }


    /**
     * 講義追加項目を設定する。
     * @param kougi
     * @param bean
     * @return
     */
    protected Set<SKougiadd> getSKougiaddSet(SKougi kougi, KougiUpdateBean bean){
        Set<SKougiadd> set = new HashSet<SKougiadd>();

        // There is always exactly one added-item row, built from the lecture key, whatever the
        // bean holds.
        SKougiaddPK pk = new SKougiaddPK();
        pk.setRisyunen(bean.getRisyunen());
        pk.setSemekikn(bean.getSemekikn());
        pk.setKougicd(bean.getKougicd());
        SKougiadd kougiadd = new SKougiadd();
        kougiadd.setComp_id(pk);

        PropertyUtil.copyPartOfProperty(kougiadd, bean
                , new String[]{"updateno", "createdy", "updatedy", "updatskn", "updatuid", "SKougi", "SSyllfrmt"});

        // The format object refers back to this same kougiadd, so both sides of the link point to
        // each other.
        kougiadd.setSSyllfrmt(getSSyllfrmt(kougiadd, bean));

        set.add(kougiadd);

        return set;
    }

    /**
     * シラバス表示様式マスタを返す．<BR>
     *
     * @param kougiadd
     * @param bean
     * @return SSyllfrmt シラバス表示様式マスタ
     */
    protected SSyllfrmt getSSyllfrmt(SKougiadd kougiadd, KougiUpdateBean bean){
        // The back-reference set holds only the kougiadd being built.
        Set<SKougiadd> kougiadds = new HashSet<SKougiadd>();
        kougiadds.add(kougiadd);

        SSyllfrmt syllfrmt = new SSyllfrmt();
        PropertyUtil.copyPartOfProperty(syllfrmt, bean
                , new String[]{"updateno", "createdy", "updatedy", "updatskn", "updatuid", "SKougiadds", "SSyllkmoks"});

        syllfrmt.setSKougiadds(kougiadds);

        return syllfrmt;
    }

    /**
     * SSyllaplyコレクションを返す．<BR>
     *
     * @param kougi
     * @return set SSyllaply
     */
    protected Set<SSyllaply> getSSyllaplySet(SKougi kougi, KougiUpdateBean bean){
        Set<SSyllaply> set = new HashSet<SSyllaply>();
        // An empty applyKn gives an empty set, so no apply row is written for the lecture.
        if (StringUtil.notEmpty(bean.getApplyKn())) {

            SSyllaplyPK pk = new SSyllaplyPK();
            pk.setRisyunen(bean.getRisyunen());
            pk.setSemekikn(bean.getSemekikn());
            pk.setKougicd(bean.getKougicd());
            SSyllaply syllaply = new SSyllaply();
            syllaply.setComp_id(pk);

            syllaply.setApplyKn(bean.getApplyKn());

            set.add(syllaply);
        }
        return set;
    }

    /**
     * SKogisyllコレクションを返す．<BR>
     *
     * @param kougi
     * @return set SKogisyll
     */
    protected Set<SKogisyll> getSKogisyllSet(SKougi kougi, KougiUpdateBean bean){
        Set<SKogisyll> set = new HashSet<SKogisyll>();

        // An empty syllCd gives an empty set; otherwise one row is built, with syllnen set to the
        // lecture's risyunen.
        if (StringUtil.notEmpty(bean.getSyllCd())) {

            SKogisyllPK pk = new SKogisyllPK();
            pk.setRisyunen(bean.getRisyunen());
            pk.setSemekikn(bean.getSemekikn());
            pk.setKougicd(bean.getKougicd());
            SKogisyll kogisyll = new SKogisyll();

            PropertyUtil.copyPartOfProperty(kogisyll, bean, new String[] { "updateno", "createdy", "updatedy", "updatskn",
                    "updatuid", "SKougi" });

            // The key is set after the property copy, so the key built from the bean is the one
            // kept.
            kogisyll.setComp_id(pk);
            kogisyll.setSyllnen(bean.getRisyunen());
            set.add(kogisyll);
        }
        return set;
    }

    /**
     * 講義アプリケーションサービスを返す．<BR>
     *
     * @return service
     */
    protected SKougiAppService getSKougiAppService(){
        // Each call looks the service up again in ApplicationServiceRegistry; nothing is cached in
        // the panel.
        return (SKougiAppService)ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
    }

    /**
     * 講義更新アプリケーションサービスを返す．<BR>
     *
     * @return service
     */
    protected KougiDataUpdateAppService getKougiDataUpdateAppService(){
        return (KougiDataUpdateAppService)ApplicationServiceRegistry.getServiceObject(KougiDataUpdateAppService.class);
    }

    /**
     * 講義削除アプリケーションサービスを返す．<BR>
     * @return service
     */
    protected KougiDataDeleteAppService getKougiDataDeleteAppService(){
        return (KougiDataDeleteAppService)ApplicationServiceRegistry.getServiceObject(KougiDataDeleteAppService.class);
    }

    /**
     * シラバス共通処理アプリケーションサービスを返す。
     * @return SylCommonAppService
     */
    protected SylCommonAppService getSylCommonAppService(){
        return (SylCommonAppService)ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
    }

    /**
     * コードアプリケーションサービスを返す。
     * @return CodeAppService
     */
    protected CodeAppService getCodeAppService(){
        return (CodeAppService)ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
    }

}
