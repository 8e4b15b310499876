/*
 * A Swing screen for searching Psoch records, picking one from a result list, and rewriting its
 * Pdsch and Ptelp child rows. A search goes from findAction through the app service into
 * setDataListToTable, which fills the lower result table. A selection in that table, or the Prev
 * and Next buttons, goes through canMoveNextPsoch and then selectPsochAt. selectPsochAt reloads
 * the record and hands it to setEditPdsch, which fills both child tables and resets the change
 * checkers. Row buttons edit the child tables in memory. Saving runs doDeleteInsert and then
 * reloads the record. The shared state is selectedPsoch, the two child lists, their checkers and
 * beforeSelectedRow.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.ui.swing;

import com.belnonex.campus.domain.Pdsch;
import com.belnonex.campus.domain.PdschPK;
import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.Pstel;
import com.belnonex.campus.domain.PstelPK;
import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.pdp.pdpk.sdtu.app.PdpkSdtuAppService;
import com.belnonex.campus.system.pdp.pdpk.sdtu.bean.PdpkSdtuDeleteInsertRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 行動スケジュール更新 SwingのIF
 */
public class PdpkSdtuPanel extends CPanel implements CListTableHeaderClickListener,
        CListSelectedChangeListener, StateChangeChecker, StateVerifiable {


    /** 直訴リスト幅 */
    protected static final int[] COLSIZE = {100, 700};

    /** 行動スケジュール幅 */
    protected static final int[] PDSCH_COLSIZE = {65, 195, 70, 70, 180};

    /** 行動スケジュールその他をいう文字列 */
    protected static final String MESSAGE_SYUBETSU_SONOTA = "ZZ";

    /** シリアルID */
    private static final long serialVersionUID = 5852195951172628264L;

    /** メインのSplitPane */
    private JSplitPane mainSplitPane = null;

    /** TabbedPane */
    private CTabbedPane bodyTabbedPane = null;

    /** 検索条件画面 */
    private CPanel conditionPanel = null;

    /** スケジュール画面 */
    private CPanel schedulePanel = null;

    /** 速達情報一覧 */
    private CPanel psochListPanel = null;

    /** ヘッダーパネル */
    private CPanel psochListHeaderPanel = null;

    /** スクロールパネル */
    private CTableScrollPane psochListScrollPane = null;

    /** ヘッダー件数 */
    private CLabel psochListHeaderCountLabel = null;

    /** 速達情報一覧リストテーブル */
    private CListTable<PsochResponse> psochListTable = null;

    /** 速達情報一覧 */
    private List<PsochResponse> psochList = new ArrayList<PsochResponse>();

    /**速達情報一覧を表示*/
    private CButton displayListButton = null;

    /**表示する行 */
    private int beforeSelectedRow = 0;

    /**選択された速達情報 */
    private Psoch selectedPsoch = null;

    /**行動スケジュールの変更を検出するチェッカー */
    private BeanListStateChangedChecker<Pdsch> pdschChangedChecker = BeanListStateChangedChecker.getNull();

    /** お知らせ一覧の変更を検出するチェッカー */
    private BeanListStateChangedChecker<Ptelp> ptelpChangedChecker = BeanListStateChangedChecker.getNull();

    /** 注意 */
    private CLabel attentionLabel = null;

    /**前へ */
    private CButton preButton = null;

    /**次へ */
    private CButton nextButton = null;

    /** カウントラベル */
    private CLabel countLabel = null;

    /**更新 */
    private CButton updateButton = null;

    /** 削除ボタン */
    private CButton deleteButton = null;

    /**基礎 */
    private CPanel basePanel = null;

    /** 送信機ID項目ラベル */
    private CItemLabel souchiIdItemLabel = null;

    /** 送信機ID */
    private CLabel souchiIdLabel = null;

    /** 送信機名項目ラベル */
    private CItemLabel souchinamItemLabel = null;

    /** 送信機名 */
    private CLabel souchinamLabel = null;

    /**行動スケジュール */
    private CPanel pdschPanel = null;

    /** 行動スケジュールリスト */
    private List<Pdsch> pdschList = new ArrayList<Pdsch>();

    /** 行動スケジュールスクロールパネル */
    private CTableScrollPane pdschListScrollPane = null;

    /** 行動スケジュールリストテーブル */
    private CListTable<Pdsch> pdschListTable = null;

    /**お知らせ一覧 */
    private CPanel ptelpPanel = null;

    /** お知らせ一覧リスト */
    private List<Ptelp> ptelpList = new ArrayList<Ptelp>();

    /** お知らせ一覧スクロールパネル */
    private CTableScrollPane ptelpListScrollPane = null;

    /** お知らせ一覧リストテーブル */
    private CListTable<Ptelp> ptelpListTable = null;

    /** 検索ボタン */
    private CButton findButton = null;

    /** 行動スケジュール編集ボタン */
    private CButton editPdschButton = null;

    /** 行動スケジュール追加ボタン */
    private CButton addPdschButton = null;

    /** 行動スケジュール削除ボタン */
    private CButton deletePdschButton = null;

    /** 行動スケジュール次へボタン */
    private CButton nextPdschButton = null;

    /** 行動スケジュール前へボタン */
    private CButton beforePdschButton = null;

    /** お知らせ追加ボタン */
    private CButton addPtelpButton = null;

    /** お知らせ削除ボタン */
    private CButton deletePtelpButton = null;

    /** お知らせ次へボタン */
    private CButton nextPtelpButton = null;

    /** お知らせ前へボタン */
    private CButton beforePtelpButton = null;

    /**
     * Caps the search size. findAction writes the count into the request before calling the
     * service, and setDataListToTable checks the returned list against the same object. initialize
     * installs the default, and a subclass can swap it through setFindResultLimitter.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * <p>
     * Creates a new PdpkSdtuPanel object.
     * </p>
     */
    public PdpkSdtuPanel() {
        // Builds the component tree at construction time. Most lazy getters below are first
        // reached from here through getMainSplitPane.
        initialize();
    }


    /**
     * 当クラスの初期化処理を行う。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // Installed after the components exist. Only findAction and setDataListToTable read it, so
        // nothing uses it before the find button is pressed.
        this.setFindResultLimitter(new FindResultLimitterForWebBase());
    }

    protected FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    protected void setFindResultLimitter(FindResultLimitter findResultLimitter) {
        this.findResultLimitter = findResultLimitter;
    }

    /**
     * 検索条件パネルとスケジュールパネルを載せるSplitPaneを作成する
     *
     * @return the mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy build: the first call creates and wires the pane and later calls return the same
        // instance. The other getters follow the same pattern, so they can be called in any order.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            // 414 is the basic-mode divider position. When changeToListDisplayMode moves the
            // divider to 1, JSplitPane remembers 414 as the last location, and
            // changeToBasicDisplayMode returns to it from there.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabled in code. The position is driven by changeToListDisplayMode and
            // changeToBasicDisplayMode, and isListDisplayMode checks for exactly 1.
            mainSplitPane.setEnabled(false);
            // The tabs with the condition and schedule views sit on top, and the search result
            // list sits below.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getPsochListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 基本画面のTabbedPaneを作成する。
     *
     * @return the bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
            // Tab titles are given as message keys, the same way the labels and buttons below use
            // keys.
            bodyTabbedPane.addTab("pdpksdtu.find.condition.title", getConditionPanel());
            bodyTabbedPane.addTab("pdpksdtu.title.basic", getSchedulePanel());
            // Starts on the condition tab with the schedule tab disabled. selectPsochAt enables
            // the schedule tab only after a record has loaded, and findAction disables it again
            // whenever a search does not return exactly one hit.
            bodyTabbedPane.setSelectedComponent(getConditionPanel());
            bodyTabbedPane.setEnabledComponent(getSchedulePanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 基本画面の検索条件のパネルを作成する.
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // The find button is placed inside the condition panel, so it shows only on the
            // condition tab.
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 基本画面の検索ボタンを作成する.
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // A click goes straight to findAction; nothing is checked before the search.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 検索ボタンのClickEventによって、実行する検索処理。
     */
    protected void findAction() {
        // 検索結果を一覧として出力する
        // Viewerの情報をクリア
        getMessageViewer().clear();
        // Dropping the held record makes isChanged false and lets canMoveNextPsoch return true
        // without a prompt. The next selection therefore never asks about edits made to the
        // previously shown record.
        setSelectedPsoch(null);

        PsochRequest psochReq = new PsochRequest();

        // Values from components inside the condition panel are copied into the request by
        // SwingUtil's mapping, so the search criteria come from whatever that panel contains.
        SwingUtil.mappingComponentsToRequest(psochReq, new Component[]{
            getConditionPanel()});


        // Writes the limit into the request before the service call. setDataListToTable then
        // checks the returned list with the same limitter.
        getFindResultLimitter().setCount(psochReq);

        // 検索処理を実行する
        setDataListToTable(getPdpkSdtuAppService().findPsochList(psochReq));
        // 検索結果がない場合
        if (getPsochList().size() == 0) {
            // An empty result only shows the dialog. It still falls through to the else branch
            // below, which keeps the schedule tab disabled.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // Exactly one hit is opened directly in the schedule tab. Two or more hits leave the user
        // to pick a row.
        if (getPsochList().size() == 1) {
            selectPsochAt(0);
        } else {
            // 検索結果が1件以外の場合、スケジュールタブを無効にする
            getBodyTabbedPane().setEnabledComponent(getSchedulePanel(), false);
        }
    }

    /**
     * 速達情報一覧リストテーブル及び件数をセットする。
     *
     * @param psochList the psochList to set
     */
    protected void setDataListToTable(List<PsochResponse> psochList) {
        // 検索結果件数上限オーバーチェック
        if (!getFindResultLimitter().adjust(psochList)) {
            // adjust returns false when the list was over the limit, and the warning then carries
            // the maximum count. The rest of this method uses whatever adjust left in the list.
            addWarnMessage(null, "excess.error.message",
                    new Object[]{getFindResultLimitter().getFindMaxCount()});
        }

        // The field and the table are both handed this list, so the count label and navigation
        // start from the same result set.
        setPsochList(psochList);
        getPsochListTable().setDataList(psochList);

        // The list toggle is enabled only when there are rows to show.
        if (psochList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // 検索件数ラベルにセットする
        setPsochCountText(psochList.size());
    }

    protected PdpkSdtuAppService getPdpkSdtuAppService() {
        // Looked up from the registry on every call instead of being kept in a field.
        return (PdpkSdtuAppService) ApplicationServiceRegistry.getServiceObject(PdpkSdtuAppService.class);
    }


    /**
     * スケジュールパネルを作成する。
     *
     * @return the schedulePanel
     */
    protected CPanel getSchedulePanel() {
        if (schedulePanel == null) {
            schedulePanel = new CPanel();
            schedulePanel.setBevelBorder(true);
            schedulePanel.add(getBasePanel());
            schedulePanel.add(getPdschPanel());
            schedulePanel.add(getPtelpPanel());

            // These buttons go straight onto the schedule panel. changeOperationType later makes
            // most of them visible, and changePdschButtonState and changePtelpButtonState decide
            // which are enabled.
            schedulePanel.add(getAttentionLabel(), null);
            schedulePanel.add(getEditPdschButton(), null);
            schedulePanel.add(getAddPdschButton(), null);
            schedulePanel.add(getDeletePdschButton(), null);
            schedulePanel.add(getNextPdschButton(), null);
            schedulePanel.add(getBeforePdschButton(), null);
            schedulePanel.add(getAddPtelpButton(), null);
            schedulePanel.add(getDeletePtelpButton(), null);
            schedulePanel.add(getNextPtelpButton(), null);
            schedulePanel.add(getBeforePtelpButton(), null);
            schedulePanel.add(getPreButton(), null);
            schedulePanel.add(getNextButton(), null);
            schedulePanel.add(getDeleteButton(), null);
            schedulePanel.add(getUpdateButton(), null);
            schedulePanel.add(getCountLabel(), null);
        }
        return schedulePanel;
    }

    /**
     * 行動スケジュールを表示するパネルを作成する。
     *
     * @return the pdschPanel
     */
    protected CPanel getPdschPanel() {
        if (pdschPanel == null) {
            pdschPanel = new CPanel();
            pdschPanel.setLayout(new BorderLayout());
            // Sits at y 54 to 201, between the base panel (y 6 to 51) and the Ptelp panel that
            // starts at y 202.
            pdschPanel.setBounds(new Rectangle(9, 54, 756, 147));
            pdschPanel.setTitleLetterMessage("pdpksdtu.label.schedule");
            pdschPanel.add(getPdschListScrollPane(), BorderLayout.CENTER);
        }
        return pdschPanel;
    }

    /**
     * 行動スケジュールの元リスト
     *
     * @return the pdschList
     */
    protected List<Pdsch> getPdschList() {
        return pdschList;
    }

    protected void setPdschList(List<Pdsch> pdschList) {
        this.pdschList = pdschList;
    }

    /**
     * 行動スケジュールスクロールパネルを作成する。
     *
     * @return the pdschListScrollPane
     */
    protected CTableScrollPane getPdschListScrollPane() {
        if (pdschListScrollPane == null) {
            pdschListScrollPane = new CTableScrollPane();
            pdschListScrollPane.setViewportView(getPdschListTable());
        }
        return pdschListScrollPane;
    }

    /**
     * 行動スケジュールリストテーブルを作成する。
     *
     * @return the pdschListTable
     */
    protected CListTable<Pdsch> getPdschListTable() {
        if (pdschListTable == null) {
            pdschListTable = new CListTable<Pdsch>();
            pdschListTable.setSize(new Dimension(580, 200));
            pdschListTable.setEnabled(true);
            pdschListTable.setOpaque(true);
            pdschListTable.setRequestFocusEnabled(true);
            // Column widths are set by hand from PDSCH_COLSIZE below instead of being sized
            // automatically.
            pdschListTable.setAutoResizeColumnWidth(false);
            pdschListTable.setColumnSelectionAllowed(false);
            pdschListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            pdschListTable.setShowGrid(true);
            pdschListTable.setShowHorizontalLines(true);
            pdschListTable.setShowVerticalLines(true);
            pdschListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));

            // First column: the display value depends on conttype, as handled in getProperty
            // below.
            pdschListTable.addItem("pdpksdtu.label.conttype",
                    new DefaultPropertyOperator<Pdsch>() {
                        public Object getProperty(Pdsch item) {
                            // The value MESSAGE_SYUBETSU_SONOTA has its own label from the message
                            // file. Any other conttype is looked up in
                            // KubunWbaseCategory.MESSAGE_SYUBETSU and shown by its name.
                            if (MESSAGE_SYUBETSU_SONOTA.equals(item.getConttype())) {
                                return MessageManager.getMessage("pdpksdtu.title.other");
                            }
                            return KubunWbaseCategory.MESSAGE_SYUBETSU.getKubun(
                                    item.getConttype()).getName();
                        }
                    }, false, null);
            // Second column: a date range for MESSAGE_SYUBETSU_SONOTA rows, otherwise targetdate,
            // as chosen in convertUrlStDyEnDy.
            pdschListTable.addItem("pdpksdtu.label.targetdate",
                    new DefaultPropertyOperator<Pdsch>() {
                        public Object getProperty(Pdsch item) {
                            return convertUrlStDyEnDy(item);
                        }
                    }, false, null);
            // The last three columns are plain bean properties, read by name.
            pdschListTable.addItem("pdpksdtu.label.disptime", "disptime");
            pdschListTable.addItem("pdpksdtu.label.scrcont", "scrcont");
            pdschListTable.addItem("pdpksdtu.label.urlChar", "urlChar");
            // Widths are applied by column position, so PDSCH_COLSIZE needs exactly one entry per
            // addItem above. There are five columns and five widths: 65, 195, 70, 70, 180.
            for (int i = 0; i < PDSCH_COLSIZE.length; i++) {
                pdschListTable.getColumnModel().getColumn(i).setPreferredWidth(PDSCH_COLSIZE[i]);
            }
            // Sorting is turned off. Row order is set only by the Next and Before buttons, which
            // swap entries in the table's list.
            pdschListTable.setSortable(false);
            // Every click re-evaluates the edit, delete and move buttons for the newly selected
            // row.
            pdschListTable.addListClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    changePdschButtonState();
                }
            });
        }
        return pdschListTable;
    }

    /**
     * 種別によって、表示URL開始日、表示ＵＲＬ終了日又は対象日を返す。
     *
     * @param item item
     * @return String 表示URL開始日、表示ＵＲＬ終了日又は対象日
     */
    protected Object convertUrlStDyEnDy(Pdsch item) {
        // Only MESSAGE_SYUBETSU_SONOTA rows show a URL date range, and with both dates null the
        // cell is an empty string.
        if (MESSAGE_SYUBETSU_SONOTA.equals(item.getConttype())) {
            if (item.getUrlStdy() == null && item.getUrlEndy() == null) {
                return "";
            }
            // Each date goes through convertFormatDate, which turns null into an empty string. A
            // row with only a start date therefore still gets the range message, with an empty end
            // part.
            return MessageManager.getMessage("pdpksdtu.format.targetdateFromTo",
                    new Object[]{
                        convertFormatDate(item.getUrlStdy()), convertFormatDate(item.getUrlEndy())});
        } else {
            // Every other conttype shows targetdate exactly as the bean returns it.
            return item.getTargetdate();
        }
    }

    /**
     * 日時をフォーマットして、文字列で返す。
     *
     * @param day 日時
     * @return String フォーマットした日時。nullの場合は空文字
     */
    protected String convertFormatDate(Date day) {
        // A null date gives an empty string, so either end of the range in convertUrlStDyEnDy may
        // be missing.
        if (day == null) {
            return "";
        }
        // Result is the date text from DateUtil, a half-width space, then the hour and minute
        // joined by TimeUtil.convertHmIntegerToString.
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtil.convertDateToString(day));
        sb.append(StringUtil.HALF_SPACE);
        sb.append(TimeUtil.convertHmIntegerToString(
                Integer.valueOf(DateUtil.getHourOfDay(day)),
                Integer.valueOf(DateUtil.getMinute(day))));
        return sb.toString();
    }

    /**
     * 速達情報一覧パネルを作成する。
     *
     * @return the psochListPanel
     */
    protected CPanel getPsochListPanel() {
        if (psochListPanel == null) {
            psochListPanel = new CPanel();
            psochListPanel.setLayout(new BorderLayout());
            // A preferred height of 25 matches the header panel added to the north.
            psochListPanel.setPreferredSize(new Dimension(1, 25));
            psochListPanel.add(getPsochListHeaderPanel(), BorderLayout.NORTH);
            psochListPanel.add(getPsochListScrollPane(), BorderLayout.CENTER);
        }
        return psochListPanel;
    }

    /**
     * ヘッダーパネルを作成する。
     *
     * @return the psochListHeaderPanel
     */
    protected CPanel getPsochListHeaderPanel() {
        if (psochListHeaderPanel == null) {
            psochListHeaderPanel = new CPanel();
            psochListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            psochListHeaderPanel.add(getPsochListHeaderCountLabel());
            psochListHeaderPanel.add(getDisplayListButton());
        }
        return psochListHeaderPanel;
    }

    /**
     * 速達情報一覧スクロールパネルを作成する。
     *
     * @return the psochListScrollPane
     */
    protected CTableScrollPane getPsochListScrollPane() {
        if (psochListScrollPane == null) {
            psochListScrollPane = new CTableScrollPane();
            psochListScrollPane.setViewportView(getPsochListTable());
        }
        return psochListScrollPane;
    }

    /**
     * 速達情報一覧リストテーブルを作成する。
     *
     * @return the psochListTable
     */
    protected CListTable<PsochResponse> getPsochListTable() {
        if (psochListTable == null) {
            psochListTable = new CListTable<PsochResponse>();

            psochListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            psochListTable.setAutoResizeColumnWidth(false);
            psochListTable.setEnabled(true);
            psochListTable.setRequestFocusEnabled(true);
            psochListTable.setOpaque(true);
            psochListTable.setColumnSelectionAllowed(false);
            psochListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            psochListTable.setShowGrid(true);
            psochListTable.setShowHorizontalLines(true);
            psochListTable.setShowVerticalLines(true);
            psochListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // This panel receives header clicks (tableHeaderClick) and selection changes
            // (selectedChange). selectedChange is the path from a user's row click to
            // selectPsochAt.
            psochListTable.addListTableHeaderClickListener(this);
            psochListTable.addListSelectedChangeListener(this);
            psochListTable.setPane(getPsochListScrollPane());
            // Columns read the beans' souchiid and sochinam properties. sochinam is the same
            // property the base panel label and updatePsochListRow use.
            psochListTable.addItem("pdpksdtu.label.souchiid", "souchiid");
            psochListTable.addItem("pdpksdtu.label.souchinam", "sochinam");
            // COLSIZE holds two widths, one for each of the two columns added above.
            psochListTable.setColumnWidth(COLSIZE);
        }
        return psochListTable;
    }

    /**
     * ヘッダー件数ラベルを作成する
     *
     * @return psochListHeaderCountLabel
     */
    protected CLabel getPsochListHeaderCountLabel() {
        if (psochListHeaderCountLabel == null) {
            psochListHeaderCountLabel = new CLabel();
            psochListHeaderCountLabel.setLocation(new Point(5, 5));
            psochListHeaderCountLabel.setSize(new Dimension(107, 16));
            // The field is already assigned, so the getPsochListHeaderCountLabel call inside
            // setPtelpCount returns this label instead of recursing. The header starts with a
            // count of zero.
            setPtelpCount(0);
        }
        return psochListHeaderCountLabel;
    }

    /**
     * ヘッダーラベルの件数を設定する
     *
     * @param count 件数
     */
    protected void setPtelpCount(int count) {
        // Writes the same message key as setPsochCountText; both methods drive the one header
        // count label.
        getPsochListHeaderCountLabel().setMessageWithParams("pdpksdtu.title.findresult",
                new Object[]{count});
    }

    /**
     * 速達情報一覧ボタンを作成する
     *
     * @return ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon's resource path comes from the message file and is resolved against this
            // class.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("pdpksdtu.img.selectprev"))));
            // Stays disabled until setDataListToTable receives a non-empty result.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A single button toggles between the two layouts, based on the divider
                    // position.
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 速達情報一覧を表示モードに切り替える
     */
    protected void changeToListDisplayMode() {
        // Location 1 collapses the top tabs so the result list fills the pane. The icon changes to
        // show the way back.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("pdpksdtu.img.selectnext"))));
    }

    /**
     * 基本情報表示モードに切り替える
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns where the divider was before its latest move, for example
        // 414 after switching from basic to list mode. The basic layout is restored from that
        // value.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("pdpksdtu.img.selectprev"))));
    }

    /**
     * リスト表示モードにいるかを判断する。
     *
     * @return リスト表示モードにいる場合<code>true</code>
     */
    protected boolean isListDisplayMode() {
        // List mode is recognised only by the exact divider value 1 that changeToListDisplayMode
        // sets.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本情報表示モードにいるかを判断する。
     *
     * @return 基本情報表示モードにいる場合<code>true</code>
     */
    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }

    /**
     * 行動スケジュールの並びを整える。順序はそのままで「その他」を最後に移す。
     * @param list 行動スケジュールリスト
     * @return 並べ替えた行動スケジュールリスト
     */
    protected List<Pdsch> createSorteddschList(List<Pdsch> list) {
        // Stable split into two lists. For example, rows [a(ZZ), b, c(ZZ), d] come out as [b, d,
        // a, c]. Each row must have a non-null conttype, because equals is called on it.
        List<Pdsch> normalList = new ArrayList<Pdsch>();
        List<Pdsch> otherList = new ArrayList<Pdsch>();

        for (Pdsch pdsch : list) {
            if (!pdsch.getConttype().equals(MESSAGE_SYUBETSU_SONOTA)) {
                normalList.add(pdsch);
                continue;
            }
            otherList.add(pdsch);
        }
        // Appending the MESSAGE_SYUBETSU_SONOTA rows after the others keeps each group's relative
        // order.
        normalList.addAll(otherList);
        return normalList;
    }

    /**
     * 選択された速達情報を表示する
     *
     * @param selectedRow 選択されたインデックス
     */
    protected void selectNowSelectedRow(int selectedRow) {
        // 画面で速達情報に編集内容があるかを判定する
        if (canMoveNextPsoch()) {
            // 選択された速達情報を表示する
            selectPsochAt(selectedRow);
        } else {
            // 画面で速達情報に編集内容があれば、
            // 先程の選択された速達情報を選択し直す
            getPsochListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            // 前へ、次へボタンを変更する。
            changePreNextButtonDisplay(getBeforeSelectedRow());
        }
    }

    /**
     * リストテーブルの選択の実行前に、選択された行を取得する。
     *
     * @return the beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        // The row last opened by selectPsochAt. selectNowSelectedRow reselects it when the user
        // refuses to leave edited data.
        return beforeSelectedRow;
    }

    /**
     * 選択された場合に、リストテーブルの行索引を変更して、復元する。
     *
     * @param beforeSelectedRow 選択された行索引
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 速達情報一覧を取得する。
     *
     * @return the psochList
     */
    protected List<PsochResponse> getPsochList() {
        // The search result as last set by setDataListToTable. changePreNextButtonDisplay uses its
        // size for the last-row check and the count text.
        return psochList;
    }

    /**
     * 速達情報一覧をセットする。
     *
     * @param psochList 速達情報一覧
     */
    protected void setPsochList(List<PsochResponse> psochList) {
        this.psochList = psochList;
    }

    /**
     *速達編集を行う。
     * @param psochListIndex 速達情報リストテーブル行索引
     */
    protected void selectPsochAt(int psochListIndex) {
        // Viewerの情報をクリア
        getMessageViewer().clear();

        // Recorded before the existence check. A later refused move returns to this row even if
        // the record turns out to be missing.
        setBeforeSelectedRow(psochListIndex);

        // The index must lie inside the held search result. The removal branch below keeps its
        // recursive calls within the shrinking table.
        Assert.isTrue(psochListIndex < getPsochList().size());
        //　速達リストテーブル及び次へ、前へボタンの状態を変更する
        getPsochListTable().setCListRowSelectionInterval(psochListIndex);
        // The result table selection and the navigation buttons follow the index before the record
        // is fetched, so they are already updated when the missing-record dialog appears.
        changePreNextButtonDisplay(psochListIndex);

        // 速達編集を行う
        Integer souchiId = getPsochListTable().getViewData(psochListIndex).getSouchiid();

        // 最新のデータを取得する
        Psoch psoch = getPdpkSdtuAppService().findPsochByPrimaryKey(souchiId);

        // データが存在しない場合
        if (psoch == null) {
            // データ有無チェックエラーメッセージを表示する
            SwingUtil.showNotExistErrorDialog(this);

            // 対象のデータが存在しない場合、速達情報一覧から削除し、その後の処理を実行する
            getPsochListTable().removeViewData(psochListIndex);

            //一覧全件の件数を更新する
            setPsochCountText(getPsochListTable().getRowCount());

            // 速達情報一覧が空の場合、検索条件に切り替える
            if (getPsochListTable().getRowCount() == 0) {
                // No rows are left, so the screen goes back to the condition tab and the schedule
                // tab cannot be reopened.
                getBodyTabbedPane().setEnabledComponent(getSchedulePanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (psochListIndex >= getPsochListTable().getRowCount()) {
                // 選択された速達が最後である場合、その前の速達へジャンプ
                selectPsochAt(psochListIndex - 1);
            } else {
                // その後の処理 (選択位置と同じ)
                selectPsochAt(psochListIndex);
            }
            // Each branch above has already opened the next candidate. With rows [a, b, c] and c
            // missing at index 2, c is removed, two rows remain, and 2 >= 2, so b opens at index
            // 1. If b were missing instead, c would slide to index 1 and open there. Missing
            // records are skipped one after another through this recursion.
            return;
        }

        // 最新の状態に画面表示を更新する
        setSelectedPsoch(psoch);
        // スケジュールタブを編集可能とする
        getBodyTabbedPane().setEnabledComponent(getSchedulePanel(), true);
        // スケジュールタブを前面に表示する
        getBodyTabbedPane().setSelectedComponent(getSchedulePanel());
        // 速達情報一覧総表示の場合、基本情報表示モードに切り替える
        if (isListDisplayMode()) {
            // Opening a record leaves list mode so the schedule tab can be seen.
            changeToBasicDisplayMode();
        }

        // 画面初期表示データ設定行動スケジュール、スケジュールのセットする
        setEditPdsch(psoch);

        // 画面のボタン実行、機能の表示/非表示を設定する
        changeOperationType();

        // Both row-button sets are re-evaluated against the freshly loaded child tables.
        changePdschButtonState();

        changePtelpButtonState();
        // The delete button shows only when the loaded record has at least one Pdsch or Ptelp row.
        // With both tables empty there is nothing for doDelete to remove.
        if (getPdschListTable().getDataList().size() <= 0
                && getPtelpListTable().getDataList().size() <= 0) {
            getDeleteButton().setVisible(false);
        } else {
            getDeleteButton().setVisible(true);
        }
    }

    /**
     * 画面のボタン実行、機能の表示/非表示を設定する
     */
    protected void changeOperationType() {
        // 更新ボタンを表示する
        getUpdateButton().setVisible(true);
        // 前へ、次へボタンを表示する
        getPreButton().setVisible(true);
        // Shown together with the count text. changePreNextButtonDisplay hides the count label
        // again when the held result list is empty.
        getNextButton().setVisible(true);
        getCountLabel().setVisible(true);

        // 行動スケジュールの操作ボタンを表示する
        getEditPdschButton().setVisible(true);
        getDeletePdschButton().setVisible(true);
        getNextPdschButton().setVisible(true);
        getBeforePdschButton().setVisible(true);

        // お知らせ一覧の操作ボタンを表示する
        getDeletePtelpButton().setVisible(true);
        getNextPtelpButton().setVisible(true);
        getBeforePtelpButton().setVisible(true);
    }

    /**
     * 基礎、行動スケジュール、お知らせ一覧に編集データを設定する。
     *
     * @param psoch 速達
     */
    protected void setEditPdsch(Psoch psoch) {
        //基礎
        SwingUtil.mappingComponentFromResponse(psoch, getBasePanel());

        // 行動スケジュール一覧
        if (psoch.getPdschs() != null) {
            // A sorted copy by comp_id.sortNo. Sorting a copy leaves the record's own collection
            // as loaded, and doDeleteInsert and doDelete send that collection as the rows to
            // delete.
            setPdschList(new ArrayList<Pdsch>(sortPdschListBySortNo(psoch.getPdschs())));
        } else {
            // A missing collection becomes an empty list, so the tables and checkers never receive
            // null.
            setPdschList(new ArrayList<Pdsch>());
        }

        // お知らせ一覧
        if (psoch.getPstels() != null) {
            // Pstels are sorted by their own sortNo, then mapped to their Ptelp in that order.
            List<Ptelp> ptelpList =
                convertPstels(sortPstelListBySortNo(psoch.getPstels()));
            setPtelpList(new ArrayList<Ptelp>(ptelpList));
        } else {
            setPtelpList(new ArrayList<Ptelp>());
        }

        //行動スケジュール、お知らせ一覧に反映させる。
        dispPdsch();
        dispPstel();

        //行動スケジュール、お知らせ一覧の変更を検出するチェッカー
        setPdschChangedChecker(new BeanListStateChangedChecker<Pdsch>());
        setPtelpChangedChecker(new BeanListStateChangedChecker<Ptelp>());
        getPdschChangedChecker().setBeforeBeanList(getPdschList());
        // Ptelp rows are compared on telopid only.
        getPtelpChangedChecker().setPropertyNames(new String[]{"telopid"});
        getPtelpChangedChecker().setBeforeBeanList(getPtelpList());
    }

    /**
     * 行動スケジュールを設定する
     */
    protected void dispPdsch() {
        getPdschListTable().setDataList(getPdschList());
    }

    /**
     * 行動スケジュールのソートを行う。
     * @param pdschList 行動スケジュールリスト
     * @return sortPdschList
     */
    protected List<Pdsch> sortPdschListBySortNo(Collection<Pdsch> pdschList) {
        // BeanComparator reads the nested property comp_id.sortNo through commons-beanutils, and
        // the chain holds only this one comparator.
        ComparatorChain pdschInfoListChain = new ComparatorChain();
        pdschInfoListChain.addComparator(new BeanComparator("comp_id.sortNo"));
        // Sorting a new list leaves the passed collection unchanged. Collections.sort is stable,
        // so rows with equal sortNo keep the collection's iteration order.
        List<Pdsch> sortPdschList = new ArrayList<Pdsch>(pdschList);
        Collections.sort(sortPdschList, pdschInfoListChain);
        return sortPdschList;
    }

    /**
     * お知らせ一覧を設定する
     */
    protected void dispPstel() {
        getPtelpListTable().setDataList(getPtelpList());
    }

    /**
     * お知らせ一覧のソートを行う。
     * @param pstelList pstelListリスト
     * @return sortPstelList
     */
    protected List<Pstel> sortPstelListBySortNo(Collection<Pstel> pstelList) {
        ComparatorChain pstelInfoListChain = new ComparatorChain();
        // Pstel keeps sortNo as a direct property, unlike Pdsch where it sits inside comp_id.
        pstelInfoListChain.addComparator(new BeanComparator("sortNo"));
        List<Pstel> sortPstelList = new ArrayList<Pstel>(pstelList);
        Collections.sort(sortPstelList, pstelInfoListChain);
        return sortPstelList;
    }

    /**
     * 速達情報の件数を画面にセットする。
     *
     * @param count 件数
     */
    protected void setPsochCountText(int count) {
        getPsochListHeaderCountLabel().setMessageWithParams("pdpksdtu.title.findresult",
                new Object[]{count});
    }

    /**
     * 何枚目を管理するコントロールを作成する。
     *
     * @return the countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Placed between the Prev button (x 9 to 119) and the Next button (x 193).
            countLabel.setLocation(new Point(127, 351));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(0);
        }
        return countLabel;
    }

    /**
     * 行動スケジュールの変更を検出するチェッカーを取得する
     * @return pdschChangedChecker
     */
    protected BeanListStateChangedChecker<Pdsch> getPdschChangedChecker() {
        return pdschChangedChecker;
    }

    /**
     * 行動スケジュールの変更を検出するチェッカーをセットする
     * @param pdschChangedChecker the pdschChangedChecker to set
     */
    protected void setPdschChangedChecker(
            BeanListStateChangedChecker<Pdsch> pdschChangedChecker) {
        this.pdschChangedChecker = pdschChangedChecker;
    }

    /**
     * お知らせ一覧の変更を検出するチェッカーを取得する
     *
     * @return ptelpChangedChecker
     */
    protected BeanListStateChangedChecker<Ptelp> getPtelpChangedChecker() {
        return ptelpChangedChecker;
    }

    /**
     * お知らせ一覧の変更を検出するチェッカーをセットする
     *
     * @param ptelpChangedChecker the ptelpChangedChecker to set
     */
    protected void setPtelpChangedChecker(
            BeanListStateChangedChecker<Ptelp> ptelpChangedChecker) {
        this.ptelpChangedChecker = ptelpChangedChecker;
    }

    /**
     * 前へボタンを作成する。
     *
     * @return preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(110, 24));
            preButton.setMessage("pdpksdtu.label.pre");
            // The icon and message keys match the list toggle's basic-mode icon.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("pdpksdtu.img.selectprev"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Asks before leaving an edited record. If the user declines, the current
                    // record stays.
                    if (canMoveNextPsoch()) {
                        // 選択されたインデックス番号を取得する
                        int selectedRow = getSelectedPsochIndex();
                        // changePreNextButtonDisplay disables this button on the first row, so
                        // preRow is at least 0 when it can be clicked.
                        int preRow = selectedRow - 1;
                        assert (preRow < getPsochListTable().getRowCount());
                        selectPsochAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 速達情報一覧から選択された速達のインデックスを取得する。<br>
     * <NOBR>速達情報が選択されていない場合は-1を返す。</NOBR>
     *
     * @return 選択された速達のインデックス
     */
    protected int getSelectedPsochIndex() {
        // A view row index of the result table, or -1 when nothing is selected.
        return getPsochListTable().getSelectedRow();
    }

    /**
     * 次へボタンを作成する。
     *
     * @return the nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(193, 354));
            nextButton.setSize(new Dimension(110, 24));
            nextButton.setMessage("pdpksdtu.label.next");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("pdpksdtu.img.selectnext"))));
            // Text before icon, so the arrow image sits on the right of the label.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextPsoch()) {
                        // 選択されたインデックス番号を取得する
                        int selectedRow = getSelectedPsochIndex();
                        // The button is disabled on the last row, so nextRow is below the row
                        // count when it can be clicked.
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getPsochListTable().getRowCount());
                        selectPsochAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 選択された速達情報の位置によって、次へ・前へボタンの状態と、ツールチップを表示する。
     *
     * @param psochListIndex 速達情報一覧の選択位置
     */
    protected void changePreNextButtonDisplay(int psochListIndex) {
        // 最初の速達である場合、前へボタンを無効にする
        if (psochListIndex == 0) {
            // On the first row there is no previous record, so the tooltip is cleared and the
            // button disabled.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // When enabled, the tooltip previews the neighbouring record's souchiid.
            PsochResponse pdschRes = getPsochListTable().getViewData(psochListIndex - 1);
            getPreButton().setToolTipText(pdschRes.getSouchiid().toString());
            getPreButton().setEnabled(true);
        }
        //最後の速達である場合、次へボタンを無効にする
        if (psochListIndex == getPsochList().size() - 1) {
            // The last-row test uses the size of the held result list, while the neighbour IDs are
            // read from the table's view data.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            PsochResponse pdschRes = getPsochListTable().getViewData(psochListIndex + 1);
            getNextButton().setToolTipText(pdschRes.getSouchiid().toString());
            getNextButton().setEnabled(true);
        }

        // カウントラベルを設定する
        if (getPsochList().size() > 0) {
            // One-based position over the list size. For example, index 2 of 5 rows shows "3 / 5".
            getCountLabel().setText(
                    String.format("%s / %s", psochListIndex + 1, getPsochList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    public boolean isChanged() {
        // With nothing loaded there is nothing to lose.
        if (getSelectedPsoch() == null) {
            return false;
        }

        // A change in either list counts. The Ptelp check is skipped once the Pdsch check already
        // reports a change.
        return getPdschChangedChecker().isChanged(getPdschList())
            || getPtelpChangedChecker().isChanged(getPtelpList());
    }

    public boolean verify(MessageViewer messageViewer) {
        // Cleared first so the viewer shows only this verification's messages.
        messageViewer.clear();
        // Verifies the components inside the schedule panel, with results written to the given
        // viewer.
        return SwingUtil.verifyStates(
                messageViewer,
                new Component[]{getSchedulePanel()});
    }

    /**
     * 速達情報が編集可能である状態を返す
     *
     * @return 次へ移動可能である場合は<code>true</code>
     */
    protected boolean canMoveNextPsoch() {
        // 何もしていない状態である場合、次へ進む
        if (getSelectedPsoch() == null) {
            // No record is held, for example right after findAction, so there is no edit to
            // protect.
            return true;
        }

        // 一覧が1件のみの場合は移動する
        if (getPsochListTable().getRowCount() == 1) {
            // A single-row list skips the prompt even when edits exist.
            return true;
        }

        // 編集内容に変化がない場合、次へ進む
        if (!isChanged()) {
            // An unchanged record is left without asking.
            return true;
        }

        // 編集中の場合、次へ進むかを確認する
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("pdpksdtu.msg.movedialog"),
                MessageManager.getMessage("pdpksdtu.title.movedialog"),
                JOptionPane.YES_NO_OPTION);

        // OK_OPTION has the same value as YES_OPTION, so Yes proceeds. No, or closing the dialog,
        // which returns CLOSED_OPTION, keeps the record.
        if (result != JOptionPane.OK_OPTION) {
            return false;
        }
        return true;
    }

    /**
     * 選択された速達情報を取得する
     *
     * @return selectedPsoch
     */
    protected Psoch getSelectedPsoch() {
        return selectedPsoch;
    }

    /**
     * 選択された速達情報をセットする
     *
     * @param selectedPsoch selectedPsoch
     */
    protected void setSelectedPsoch(Psoch selectedPsoch) {
        this.selectedPsoch = selectedPsoch;
    }

    /**
     * 行動スケジュール編集ボタンを作成する
     * @return the edit pdsch button
     */
    protected CButton getEditPdschButton() {
        if (editPdschButton == null) {
            editPdschButton = new CButton();
            // The edit, add and delete buttons stack at x 774 in 30-pixel steps: y 74, 104, 134,
            // then the move pair at 164.
            editPdschButton.setBounds(new Rectangle(774, 74, 159, 24));
            editPdschButton.setMessage("pdpksdtu.button.edit");
            editPdschButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    editSeletedRow();
                }
            });
        }
        return editPdschButton;
    }

    /**
     * 行動スケジュール追加ボタンを作成する
     * @return the add pdsch button
     */
    protected CButton getAddPdschButton() {
        if (addPdschButton == null) {
            addPdschButton = new CButton();
            addPdschButton.setBounds(new Rectangle(774, 104, 159, 24));
            addPdschButton.setMessage("pdpksdtu.button.add");
            addPdschButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button state is refreshed afterwards because the dialog may have added a
                    // row.
                    showPdpkSdtuPdschDialog();
                    changePdschButtonState();
                }
            });
        }
        return addPdschButton;
    }

    protected void showPdpkSdtuPdschDialog() {
        // The dialog starts from an empty Pdsch and also receives the table's current rows.
        PdpkSdtuPdschDialog dialog =
            new PdpkSdtuPdschDialog(new Pdsch(), getPdschListTable().getDataList());
        if (dialog != null) {
            dialog.setLocationRelativeTo(PdpkSdtuPanel.this);
            dialog.toFront();
            // Modal is set before setVisible, so setVisible(true) blocks until the dialog closes
            // and its result can be read on the next lines.
            dialog.setModal(true);
            dialog.setVisible(true);

            // Only a non-cancelled dialog changes the table. The new row goes to the end of the
            // list, and setDataList shows it again.
            if (!dialog.isCancelFlg()) {
                Pdsch pdsch = dialog.getTargetPdsch();
                List<Pdsch> list = getPdschListTable().getDataList();
                list.add(pdsch);
                getPdschListTable().setDataList(list);
            }
        }
    }

    /**
     * 選択された行動スケジュールを編集ダイアログで編集する
     */
    protected void editSeletedRow() {
        // 選択された行取得
        int selectIndex = getPdschListTable().getSelectedRow();
        // The edit button is enabled only while a row is selected, so selectIndex is not -1 here.
        // The same index is used to read the row and to replace it below.
        Pdsch ppdsch = getPdschListTable().getData(selectIndex);
        PdpkSdtuPdschDialog dialog = new PdpkSdtuPdschDialog(
                ppdsch, getPdschListTable().getDataList());
        if (dialog != null) {
            dialog.setLocationRelativeTo(PdpkSdtuPanel.this);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);

            // キャンセルボタンで行動スケジュールを編集しない
            if (!dialog.isCancelFlg()) {
                Pdsch pdsch = dialog.getTargetPdsch();
                List<Pdsch> list = getPdschListTable().getDataList();
                // The edited bean replaces the old one in place, so the row's position in the
                // order is kept.
                list.set(selectIndex, pdsch);
                getPdschListTable().setDataList(list);
                changePdschButtonState();
            }
        }
    }

    protected void changePdschButtonState() {
        // Next moves the selected row toward the front (swap with index-1) and Before toward the
        // end, so Next is off on the first row and Before off on the last. For example, with 3
        // rows and index 2, edit, delete and Next are on and Before is off.
        int index = getPdschListTable().getSelectedRow();
        // 行動スケジュールが空、または未選択の場合、行動スケジュールボタンを無効にする。
        if (getPdschListTable().getDataList().size() == 0 || index == -1) {
            // An empty table or no selection turns off every row-level button, because each one
            // works on the selected row.
            getEditPdschButton().setEnabled(false);
            getDeletePdschButton().setEnabled(false);
            getNextPdschButton().setEnabled(false);
            getBeforePdschButton().setEnabled(false);
        } else {
            getEditPdschButton().setEnabled(true);
            getDeletePdschButton().setEnabled(true);
            // 一番前は次へボタンを無効にする
            if (index == 0) {
                getNextPdschButton().setEnabled(false);
            } else {
                getNextPdschButton().setEnabled(true);
            }
            // 一番後ろは後へボタンを無効にする
            if (index != getPdschListTable().getDataList().size() - 1) {
                getBeforePdschButton().setEnabled(true);
            } else {
                getBeforePdschButton().setEnabled(false);
            }
        }
    }

    protected void changePtelpButtonState() {
        // Same rules as changePdschButtonState, but with no edit button. index <= 0 is tested, and
        // -1 is already caught above.
        int index = getPtelpListTable().getSelectedRow();
        // お知らせ一覧が空、または未選択の場合、お知らせボタンを無効にする。
        if (getPtelpListTable().getDataList().size() == 0 || index == -1) {
            getDeletePtelpButton().setEnabled(false);
            getNextPtelpButton().setEnabled(false);
            getBeforePtelpButton().setEnabled(false);
        } else {
            getDeletePtelpButton().setEnabled(true);
            // 一番前は次へボタンを無効にする
            if (index <= 0) {
                getNextPtelpButton().setEnabled(false);
            } else {
                getNextPtelpButton().setEnabled(true);
            }
            // 一番後ろは後へボタンを無効にする
            if (index != getPtelpListTable().getDataList().size() - 1) {
                getBeforePtelpButton().setEnabled(true);
            } else {
                getBeforePtelpButton().setEnabled(false);
            }
        }
    }

    /**
     * 行動スケジュール削除ボタンを作成する
     * @return the delete pdsch button
     */
    protected CButton getDeletePdschButton() {
        if (deletePdschButton == null) {
            deletePdschButton = new CButton();
            // Stacks below the add button at the same x 774.
            deletePdschButton.setBounds(new Rectangle(774, 134, 159, 24));
            deletePdschButton.setMessage("pdpksdtu.button.delete");
            deletePdschButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    removePdschListRow();
                    changePdschButtonState();
                }
            });
        }
        return deletePdschButton;
    }

    protected void removePdschListRow() {
        // The model row of the selection. This button is disabled when nothing is selected, so a
        // real row is removed.
        int modelIndex = getPdschListTable().getSelectedModelRow();
        getPdschListTable().removeData(modelIndex);
    }

    /**
     * 行動スケジュール次へボタンを作成する
     * @return the next pdsch button
     */
    protected CButton getNextPdschButton() {
        if (nextPdschButton == null) {
            nextPdschButton = new CButton();
            nextPdschButton.setBounds(new Rectangle(774, 164, 75, 24));
            nextPdschButton.setMessage("pdpksdtu.button.next");
            nextPdschButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    moveNextPdschListRow();
                    changePdschButtonState();
                }
            });
        }
        return nextPdschButton;
    }

    /**
     * 選択された行動スケジュールを一つ前に移動する
     */
    protected void moveNextPdschListRow() {
        // For example, [a, b, c] with b selected (index 1) becomes [b, a, c], and row 0 is
        // selected so the moved row stays highlighted.
        int selectedModelIndex = getPdschListTable().getSelectedModelRow();

        // Needs selectedModelIndex >= 1, because swapping with -1 throws. changePdschButtonState
        // keeps this button disabled on row 0.
        Collections.swap(getPdschListTable().getDataList(),
                selectedModelIndex, selectedModelIndex - 1);
        // Rebuilt after the swap so the view shows the list's new order.
        getPdschListTable().buildList();

        // Holds whenever the selection is a real row, so the moved row is reselected.
        if (getPdschListTable().getDataList().size() > selectedModelIndex) {
            getPdschListTable().setRowSelectionInterval(
                    selectedModelIndex - 1, selectedModelIndex - 1);
        }
    }

    /**
     * お知らせ次へボタンを作成する
     * @return the next ptelp button
     */
    protected CButton getNextPtelpButton() {
        if (nextPtelpButton == null) {
            nextPtelpButton = new CButton();
            nextPtelpButton.setBounds(new Rectangle(774, 280, 75, 24));
            nextPtelpButton.setMessage("pdpksdtu.button.next");
            nextPtelpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same row move as moveNextPdschListRow, applied to the Ptelp table.
                    moveNextPtelpListRow();
                    changePtelpButtonState();
                }
            });
        }
        return nextPtelpButton;
    }

    protected void moveNextPtelpListRow() {
        // For example, [x, y] with y selected becomes [y, x], and row 0 is selected. The button is
        // disabled on row 0, so index-1 is valid.
        int selectedModelIndex = getPtelpListTable().getSelectedModelRow();

        Collections.swap(getPtelpListTable().getDataList(),
                selectedModelIndex, selectedModelIndex - 1);
        getPtelpListTable().buildList();

        if (getPtelpListTable().getDataList().size() > selectedModelIndex) {
            getPtelpListTable().setRowSelectionInterval(
                    selectedModelIndex - 1, selectedModelIndex - 1);
        }
    }

    /**
     * 行動スケジュール前へボタンを作成する
     * @return the before pdsch button
     */
    protected CButton getBeforePdschButton() {
        if (beforePdschButton == null) {
            beforePdschButton = new CButton();
            beforePdschButton.setBounds(new Rectangle(858, 164, 75, 24));
            beforePdschButton.setMessage("pdpksdtu.button.before");
            beforePdschButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    moveBeforePdschListRow();
                    changePdschButtonState();
                }
            });
        }
        return beforePdschButton;
    }

    /**
     * 選択された行動スケジュールを一つ後ろに移動する
     */
    protected void moveBeforePdschListRow() {
        // For example, [a, b, c] with a selected (index 0) becomes [b, a, c], and row 1 is
        // selected.
        int selectedModelIndex = getPdschListTable().getSelectedModelRow();

        // Needs a following row. changePdschButtonState disables this button on the last row.
        Collections.swap(getPdschListTable().getDataList(),
                selectedModelIndex, selectedModelIndex + 1);
        getPdschListTable().buildList();

        // Reselects the moved row at its new index when it is inside the list.
        if (getPdschListTable().getDataList().size() > selectedModelIndex + 1) {
            getPdschListTable().setRowSelectionInterval(
                    selectedModelIndex + 1, selectedModelIndex + 1);
        }
    }

    /**
     * お知らせ前へボタンを作成する
     * @return the before ptelp button
     */
    protected CButton getBeforePtelpButton() {
        if (beforePtelpButton == null) {
            beforePtelpButton = new CButton();
            beforePtelpButton.setBounds(new Rectangle(858, 280, 75, 24));
            beforePtelpButton.setMessage("pdpksdtu.button.before");
            beforePtelpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    moveBeforePtelpListRow();
                    changePtelpButtonState();
                }
            });
        }
        return beforePtelpButton;
    }

    /**
     * 選択されたお知らせを一つ後ろに移動する
     */
    protected void moveBeforePtelpListRow() {
        // Mirror of moveBeforePdschListRow: the selected Ptelp row moves one step toward the end
        // and stays selected.
        int selectedModelIndex = getPtelpListTable().getSelectedModelRow();

        Collections.swap(getPtelpListTable().getDataList(),
                selectedModelIndex, selectedModelIndex + 1);
        getPtelpListTable().buildList();

        if (getPtelpListTable().getDataList().size() > selectedModelIndex + 1) {
            getPtelpListTable().setRowSelectionInterval(
                    selectedModelIndex + 1, selectedModelIndex + 1);
        }
    }

    /**
     * お知らせ追加ボタンを作成する
     * @return the add ptelp button
     */
    protected CButton getAddPtelpButton() {
        if (addPtelpButton == null) {
            addPtelpButton = new CButton();
            // The Ptelp buttons repeat the Pdsch column layout lower down: y 220, 250, then the
            // move pair at 280.
            addPtelpButton.setBounds(new Rectangle(774, 220, 159, 24));
            addPtelpButton.setMessage("pdpksdtu.button.add");
            addPtelpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    showPtelopDialog();
                    changePtelpButtonState();
                }
            });
        }
        return addPtelpButton;
    }

    /**
     * お知らせ削除ボタンを作成する
     * @return the delete ptelp button
     */
    protected CButton getDeletePtelpButton() {
        if (deletePtelpButton == null) {
            deletePtelpButton = new CButton();
            deletePtelpButton.setBounds(new Rectangle(774, 250, 159, 24));
            deletePtelpButton.setMessage("pdpksdtu.button.delete");
            deletePtelpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    removePtelpListRow();
                    changePtelpButtonState();
                }
            });
        }
        return deletePtelpButton;
    }

    protected void removePtelpListRow() {
        int modelIndex = getPtelpListTable().getSelectedModelRow();
        getPtelpListTable().removeData(modelIndex);
    }

    protected void showPtelopDialog() {
        PdpkSdtuPtelopDialog dialog = new PdpkSdtuPtelopDialog();
        // Several telops can be picked in one visit.
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.setLocationRelativeTo(PdpkSdtuPanel.this);
        dialog.toFront();
        dialog.setModal(true);
        // The current rows are passed in as already selected before the blocking setVisible call.
        dialog.setSelectedList(getPtelpListTable().getDataList());
        dialog.setVisible(true);

        if (!dialog.isCancelFlg()) {
            List<Ptelp> ptelps = dialog.getSelectedItemList();
            // Chosen items are appended after the existing rows. Their saved order is their table
            // position, assigned in doDeleteInsert.
            getPtelpListTable().addDataList(ptelps);
        }
    }

    /**
     * 更新ボタンを作成する
     * @return the update button
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same point as the find button, but inside the schedule panel, so the two never show
            // on the same tab.
            updateButton.setLocation(new Point(783, 354));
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
     * 速達情報更新
     * 1.バリデートチェックを行う.
     * 2.既存の行動スケジュール、お知らせを削除し、画面の内容で新しく登録する。
     * 3.最後の速達の場合、完了メッセージを表示する。
     * 4.最後の速達ではない場合、次の速達の更新を継続するかを選択させる。
     */
    protected void updateAction() {
        // 画面のバリデートチェックする
        if (!verify(getMessageViewer())) {
            // verify has already written the reasons into the message viewer. Nothing is sent to
            // the service.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"),
                JOptionPane.YES_NO_OPTION
                );
        // Only Yes saves. No or closing the dialog leaves the screen as it is.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Either caught exception returns before the list row and the screen are refreshed, so the
        // edits stay on screen.
        try {
            //データを削除し、新しく登録する。
            doDeleteInsert();

        } catch (StaleObjectStateException e) {
            // 同時更新が発生した場合。
            getMessageViewer().clear();
            // A concurrent update and a constraint violation end in the same dialog, after
            // clearing the viewer.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // 他のところで使われているので削除できない場合。
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The view index of the saved record. The next calls update its list row and then reload
        // it through selectPsochAt, which resets the change checkers to the saved state, so moving
        // on does not prompt.
        int selectedRow = getSelectedPsochIndex();
        // 速達情報一覧の行を更新する
        updatePsochListRow(selectedRow);
        // 選択中の速達情報を再表示する
        selectPsochAt(selectedRow);

        int nextRow = selectedRow + 1;
        // The last row in the result has no next record to offer, so only the completion message
        // appears.
        if (nextRow >= getPsochListTable().getRowCount()) {
            //次の速達更新有無判定、行数を超えている場合はOKメッセージを表示
            JOptionPane.showMessageDialog(this, MessageManager.
                    getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        } else {
            // Two buttons: option[0] closes the message, and option[1] continues with the next
            // record.
            Object[] option = {MessageManager.getMessage("agree.button"),
                    MessageManager.getMessage("pdpksdtu.msg.nextupdateD")};

            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    null,
                    option,
                    option[0]);

            // showOptionDialog returns the index of the chosen option. 1 opens the next record
            // without the change prompt, since the current one was just saved. 0, or -1 from
            // closing, stays put.
            if (result == 1) {
                // 次の行を選択する
                selectPsochAt(nextRow);
                return;
            }
        }
    }

    /**
     * 速達情報一覧の行を選択中の速達情報で更新する
     *
     * @param index リストテーブルのインデックス
     */
    protected void updatePsochListRow(int index) {
        // The view index is converted to a model index before reading the bean, so the right
        // response object is changed.
        int modelIndex = getPsochListTable().modelIndex(index);
        PsochResponse response = getPsochListTable().getData(modelIndex);
        // Copies the ID and name from the held record into the list row, then shows the row again.
        response.setSouchiid(getSelectedPsoch().getSouchiid());
        response.setSochinam(getSelectedPsoch().getSochinam());

        // リストテーブルのデータを更新
        getPsochListTable().showRow(modelIndex);
    }

    /**
     * データを削除してまた、指定の内容で新しいデータを作成する。
     */
    protected void doDeleteInsert() {
        // The record as last loaded by selectPsochAt. Its child collections are what gets deleted.
        Psoch item = getSelectedPsoch();
        PdpkSdtuDeleteInsertRequest request = new PdpkSdtuDeleteInsertRequest();

        // The deletes are the children loaded from the service, not what the tables show now. The
        // inserts below rebuild the rows from the tables.
        request.setDeletePdschs(item.getPdschs());
        request.setDeletePstels(item.getPstels());

        // insertのデータ設定
        // insert pdsch
        List<Pdsch> ppdschList = createSorteddschList(getPdschListTable().getDataList());
        // A HashSet keeps no order, so the sortNo set below is what carries the screen order.
        Set<Pdsch> pdschSet = new HashSet<Pdsch>();
        for (int i = 0; i < ppdschList.size(); i++) {
            Pdsch pdsch = new Pdsch();
            // The property copy from the table row is controlled by the "comp_id" name list, and
            // the key is rebuilt right after in either case.
            PropertyUtil.copyPartOfProperty(pdsch, ppdschList.get(i),
                    new String[]{"comp_id"});
            PdschPK pk = new PdschPK();
            pk.setSouchiid(item.getSouchiid());
            // sortNo is the position after createSorteddschList. For example, rows [a(ZZ), b] are
            // saved as b=0 and a=1.
            pk.setSortNo(i);
            pdsch.setComp_id(pk);

            pdschSet.add(pdsch);
        }

        //insert pstel
        List<Ptelp> pptelpList = getPtelpListTable().getDataList();
        Set<Pstel> pptelpSet = new HashSet<Pstel>();
        // Ptelp rows keep table order: the row at position i gets sortNo i.
        for (int i = 0; i < pptelpList.size(); i++) {
            Ptelp ptelp = pptelpList.get(i);
            Pstel pstel = new Pstel();
            PstelPK pstelPk = new PstelPK();
            pstelPk.setSouchiid(item.getSouchiid());
            // The key is souchiid plus telopid, so the Ptelp itself is stored only by its ID.
            pstelPk.setTelopid(ptelp.getTelopid());
            pstel.setComp_id(pstelPk);
            pstel.setSortNo(i);

            pptelpSet.add(pstel);
        }

        request.setInsertPdschs(pdschSet);
        request.setInsertPstels(pptelpSet);

        // One service call receives both the deletes and the inserts.
        getPdpkSdtuAppService().deleteInsertPdschPstel(request);
    }

    /**
     * 削除ボタンを作成する。
     *
     * @return the deleteButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(699, 354));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so clicking it leaves keyboard focus where it was.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deletePdschPstelAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 削除ボタンを押ときのイベントを処理するメソッド
     *
     */
    protected void deletePdschPstelAction() {
        // Only Yes proceeds; No or closing the dialog keeps the rows.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("delete.dialog.confirm"),
                MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Only StaleObjectStateException is caught here, and it returns before the list and screen
        // are refreshed.
        try {
            doDelete();

        } catch (StaleObjectStateException e) {
            // 同時更新が発生した場合。
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Same follow-up as updateAction: refresh the list row, reload the record, then offer the
        // next one.
        int selectedRow = getSelectedPsochIndex();
        updatePsochListRow(selectedRow);
        selectPsochAt(selectedRow);

        int nextRow = selectedRow + 1;
        // On the last row, the delete-specific completion message is shown.
        if (nextRow >= getPsochListTable().getRowCount()) {
            //次の速達更新有無判定、行数を超えている場合はOKメッセージを表示
            JOptionPane.showMessageDialog(this, MessageManager.
                    getMessage("delete.dialog.result"),
                    MessageManager.getMessage("delete.dialog.resulttitle"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        } else {
            Object[] option = {MessageManager.getMessage("agree.button"),
                    MessageManager.getMessage("pdpksdtu.msg.nextupdateD")};

            // The option dialog reuses the update result texts. Choosing the second button (index
            // 1) opens the next record.
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    null,
                    option,
                    option[0]);

            if (result == 1) {
                // 次の行を選択する
                selectPsochAt(nextRow);
                return;
            }
        }
    }

    /**
     * データを削除する
     */
    protected void doDelete() {
        Psoch item = getSelectedPsoch();
        PdpkSdtuDeleteInsertRequest request = new PdpkSdtuDeleteInsertRequest();

        // The request carries only the delete sets, taken from the record as loaded, whatever the
        // tables show.
        request.setDeletePdschs(item.getPdschs());
        request.setDeletePstels(item.getPstels());

        getPdpkSdtuAppService().deletePdschPstel(request);
    }

    /**
     * 基本情報パネルを作成する
     *
     * @return the basePanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // Runs from y 6 to 51, leaving the Pdsch panel to start at 54.
            basePanel.setBounds(new Rectangle(9, 6, 608, 45));
            basePanel.setTitleLetterMessage("pdpksdtu.label.basic");
            basePanel.add(getSouchiIdItemLabel(), null);
            basePanel.add(getSouchiIdLabel(), null);
            basePanel.add(getSouchinamItemLabel(), null);
            basePanel.add(getSouchinamLabel(), null);
        }
        return basePanel;
    }

    /**
     * 送信機ID(キー)のラベルを作成する。
     *
     * @return ラベル
     */
    protected CItemLabel getSouchiIdItemLabel() {
        if (souchiIdItemLabel == null) {
            souchiIdItemLabel = new CItemLabel();
            souchiIdItemLabel.setBounds(new Rectangle(9, 15, 111, 21));
            souchiIdItemLabel.setMessage("pdpksdtu.label.souchiid");
        }
        return souchiIdItemLabel;
    }

    /**
     * 送信機IDのラベルを作成する。
     *
     * @return ラベル
     */
    protected CLabel getSouchiIdLabel() {
        if (souchiIdLabel == null) {
            souchiIdLabel = new CLabel();
            souchiIdLabel.setBounds(new Rectangle(126, 15, 111, 21));
            // Filled by SwingUtil.mappingComponentFromResponse in setEditPdsch through this
            // property name.
            souchiIdLabel.setMappingFromPropertyName("souchiid");
        }
        return souchiIdLabel;
    }

    /**
     * 送信機名(キー)のラベルを作成する。
     *
     * @return ラベル
     */
    protected CItemLabel getSouchinamItemLabel() {
        if (souchinamItemLabel == null) {
            souchinamItemLabel = new CItemLabel();
            souchinamItemLabel.setBounds(new Rectangle(233, 15, 111, 21));
            souchinamItemLabel.setMessage("pdpksdtu.label.souchinam");
        }
        return souchinamItemLabel;
    }

    /**
     * 送信機名のラベルを作成する。
     *
     * @return ラベル
     */
    protected CLabel getSouchinamLabel() {
        if (souchinamLabel == null) {
            souchinamLabel = new CLabel();
            souchinamLabel.setBounds(new Rectangle(350, 15, 171, 21));
            // Bound to sochinam, the same property the result table column reads.
            souchinamLabel.setMappingFromPropertyName("sochinam");
        }
        return souchinamLabel;
    }

    /**
     * お知らせ一覧パネルを作成する
     * @return the ptelpPanel
     */
    protected CPanel getPtelpPanel() {
        if (ptelpPanel == null) {
            ptelpPanel = new CPanel();
            ptelpPanel.setLayout(new BorderLayout());
            // Spans y 202 to 349, so the bottom button row at y 354 sits just below it.
            ptelpPanel.setBounds(new Rectangle(9, 202, 756, 147));
            ptelpPanel.setTitleLetterMessage("pdpksdtu.label.telop");
            ptelpPanel.add(getPtelpListScrollPane(), BorderLayout.CENTER);
        }
        return ptelpPanel;
    }

    /**
     * お知らせ一覧リストを取得する
     * @return the ptelpList
     */
    protected List<Ptelp> getPtelpList() {
        return ptelpList;
    }

    /**
     * お知らせ一覧リストを設定する
     * @param ptelpList the ptelpList to set
     */
    protected void setPtelpList(List<Ptelp> ptelpList) {
        this.ptelpList = ptelpList;
    }

    /**
     * お知らせリストスクロールを作成する
     * @return the ptelpListScrollPane
     */
    protected CTableScrollPane getPtelpListScrollPane() {
        if (ptelpListScrollPane == null) {
            ptelpListScrollPane = new CTableScrollPane();
            ptelpListScrollPane.setViewportView(getPtelpListTable());
        }
        return ptelpListScrollPane;
    }

    /**
     * お知らせリストテーブルを作成する
     * @return the ptelpListTable
     */
    protected CListTable<Ptelp> getPtelpListTable() {
        if (ptelpListTable == null) {
            ptelpListTable = new CListTable<Ptelp>();
            ptelpListTable.setSize(new Dimension(580, 200));
            ptelpListTable.setEnabled(true);
            ptelpListTable.setMinimumSize(new Dimension(580, 200));
            ptelpListTable.setOpaque(true);
            ptelpListTable.setRequestFocusEnabled(true);
            ptelpListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            ptelpListTable.setColumnSelectionAllowed(false);
            ptelpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ptelpListTable.setShowGrid(true);
            ptelpListTable.setShowHorizontalLines(true);
            ptelpListTable.setShowVerticalLines(true);
            ptelpListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));

            // A single column shows each Ptelp's telop property.
            ptelpListTable.addItem("pdpksdtu.label.telop", "telop");
            // Sorting is turned off so the table order is the order saved by doDeleteInsert.
            ptelpListTable.setSortable(false);
            // Clicks re-evaluate the delete and move buttons for the selected row.
            ptelpListTable.addListClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    changePtelpButtonState();
                }
            });
        }
        return ptelpListTable;
    }

    /**
     * 注意を作成する
     * @return the attentionLabel
     */
    protected CLabel getAttentionLabel() {
        if (attentionLabel == null) {
            attentionLabel = new CLabel();
            attentionLabel.setMessage("pdpksdtu.label.attention");
            attentionLabel.setForeground(Color.RED);
            // Placed at x 619, just right of the base panel, which ends at x 617.
            attentionLabel.setBounds(new Rectangle(619, 36, 150, 24));
        }
        return attentionLabel;
    }

    protected List<Ptelp> convertPstels(List<Pstel> pstels) {
        // Keeps the input order, so the sorted Pstel order becomes the Ptelp table order. Each
        // entry is whatever getPtelp returns.
        List<Ptelp> pptelList = new ArrayList<Ptelp>();
        for (Pstel pstel : pstels) {
            pptelList.add(pstel.getPtelp());
        }
        return pptelList;
    }

    /**
     * Psochリストヘッダ側をクリックすると、「前へ」と「次へ」ボタンの状態と数字を変更する
     *
     * @param e ヘッダマウスイベント
     */
    public void tableHeaderClick(MouseEvent e) {
        // The source is the header of the result table registered in getPsochListTable. The
        // navigation buttons and count are recomputed for the row that is selected now.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // With no selection (-1) the buttons are left as they are.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * Psochリストセルを選択すると編集を始めように状態を更新
     */
    public void selectedChange(CListSelectedEvent e) {
        // The clicked view row goes to selectNowSelectedRow, which asks about unsaved edits before
        // loading it.
        selectNowSelectedRow(e.getViewIndex());
    }
}
