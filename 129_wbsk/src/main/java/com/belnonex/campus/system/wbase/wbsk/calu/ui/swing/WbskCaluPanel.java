/*
 * Swing screen for searching, creating, copying, updating and deleting calendar records (Calnd)
 * with their schedule rows (Sched/Sdsyo) and condition rows (Sdjkn), each action going through
 * WbskCaluAppService. A vertical split pane holds a two-tab area on top (tab 0 the search
 * conditions, tab 1 the edit form) and the search result table below. A search fills the table,
 * and picking a row loads the full record into the edit form in update mode; the new-calendar
 * dialog opens the same form in entry mode. The steps share state: the selected row bean, the
 * detail Calnd bean that the mapping methods write into in place, the list of schedule rows
 * replaced by a copy, the copy flag, and a change checker whose baseline is taken on each load.
 * Moving to another row first asks for confirmation when the form holds unsaved changes, and every
 * path that fills the form selects tab 1 first, because mapping into the form fails while the
 * condition tab is showing.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.AttachedFileCommiter;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ColorUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.CalndCdVariousPanel;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * カレンダーＤＢメンテナンス画面のメインクラスです。
 */
public class WbskCaluPanel extends CPanel implements StateVerifiable,
    RequestMapper, ResponseMapper, StateChangeChecker, FunctionMenuBarGettable,
    CListSelectedChangeListener, CListTableHeaderClickListener {
  /**
   * 新規作成モード用
   */
  protected static final String ENTRY = "entry";
  private static final Logger logger = Logger.getLogger(WbskCaluPanel.class);
  private static final long serialVersionUID = -2430565457949370762L;
  /**
   * Preferred widths for the two columns that getCalndListTable adds (code, then name);
   * calndListTableResize walks this array by index, so it must never be longer than the table's
   * column count or getColumn throws.
   */
  private static final int[] COLSIZE = {100, 700};
  /**
   * Counter for provisional schedule IDs handed out by copyCalnderProcess; it only ever decreases,
   * so each copy made during this panel's life gets negative values that no earlier copy used.
   */
  private Long dummySdsyoId = 0L;
  /**
   * Decreasing counter of the same kind for the provisional condition sequence numbers given to
   * copied Sdjkn rows.
   */
  private int dummyJknseqno = 0;
  private JSplitPane mainSplitPane;
  private CTabbedPane bodyTabbedPane;
  private CPanel conditionPanel;
  private CPanel basePanel;
  private CItemLabel calndCdSearchItemLabel;
  private CalndCdVariousPanel calndCdVariousPanel;
  private MultiSearchFieldPanel calndnamMultiTextField;
  private CButton newCalndButton;
  private CButton clearButton;
  private CButton findButton;
  private CButton updateButton;
  private CButton entryButton;
  private CButton beforeCalndButton;
  private CButton nextCalndButton;
  private CPanel calndListPanel;
  private CPanel calndListHeaderPanel;
  private CLabel calndListHeaderCountLabel;
  private CTableScrollPane calndListScrollPane;
  private CListTable<FindCalndResponse> calndListTable;
  private CLabel calndCountLabel;
  private CButton displayListButton;
  // 選択中のカレンダー検索結果一覧のBeanを保持
  private FindCalndResponse selectedCalnd;
  // 選択中のカレンダー詳細情報のBeanを保持
  private Calnd calndDetailResponse;
  // カレンダー検索結果一覧リスト
  private List<FindCalndResponse> calndList;
  // 選択中のカレンダー行を保持
  private int beforeSelectedRow;
  // 検索結果数制限を行う
  private FindResultLimitter findResultLimitter;
  private CPanel calndPanel;
  private CItemLabel calndCdSetItemLabel;
  private CLabel calndCdSetLabel;
  private CItemLabel calndnamItemLabel;
  private CTextField calndnamTextField;
  private CPanel calndBaseInfoPanel;
  private CItemLabel calndcolorLabel;
  // 選択状態を画面に表す際に使用する
  private CLabel colorLabel;
  // 未選択状態を画面に表す際に使用する
  private CLabel colorLabel2;
  private CButton colorchooserButton;
  private CButton colorClearButton;
  // 更新モード時の選択前のBeanを保持
  private BeanStateChangedChecker<Calnd> stateChangedChecker = BeanStateChangedChecker
      .getNull();
  private CButton calndCopyButton;
  private CTabbedPane calndDetailTabbedPane;
  /**
   * Schedule tab of the edit form; besides mapping, it keeps the rows the user deleted
   * (getDeleteSchedList) and reports its own changes to isDataChanged.
   */
  private WbskCaluSchedPanel schedInfoPanel;
  /**
   * Second detail tab; it supplies the two condition request maps (getJokenGakseRequestMap,
   * getJokenKyosyRequestMap) passed to entry and update, and its own isChanged feeds
   * isDataChanged.
   */
  private WbskCaluTaisyPanel taisyInfoPanel;
  // 削除した行
  private List<Sched> beforeSchedList = new ArrayList<Sched>();
  /**
   * One delete menu item shared by every menu bar that getMenuBar builds; its enabled state is
   * recomputed each time the menu opens.
   */
  private JMenuItem delMenuItem;
  // 新規修更新状態
  private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
  /**
   * Set only after the copy dialog applies a copy and cleared on every mappingFromResponse; while
   * true, isChanged reports a change regardless of what the checker sees.
   */
  private boolean copyflg;
  // カレンダー選択状態のプロパティ保持用
  private boolean zenkoukaiflg;

  /**
   * Edit-form mode: ENTRY shows the register button and hides row navigation, UPDATE shows the
   * update button and the previous/next controls; menuItemChangeaction also reads the current mode
   * to decide whether deletion is allowed.
   */
  enum OPERATION_TYPE {
    ENTRY, UPDATE;
  }
  
  /**
   * How the new-calendar dialog was opened: NEW (from the create button) clears the search results
   * first, CONTINUE (after a successful registration) keeps them so the just-added row stays in
   * the list.
   */
  enum DIALOG_TYPE {
    NEW, CONTINUE;
  }

  /**
   * デフォルトコンストラクタ
   */
  public WbskCaluPanel() {
    super();
    initialize();
  }

  /**
   * 各種初期設定メソッド.<br>
   * １）結果タブを無効化<br>
   * ２）一覧テーブルの件数制限設定<br>
   * ３）一覧テーブルの選択行番設定<br>
   * ４）一覧テーブルのリサイズ<br>
   * ５）カレンダー選択Beanの設定<br>
   * ６）カレンダーBeanの設定
   */
  protected void initialize() {
    this.setSize(new Dimension(952, 573));
    // The split pane is added first because building it creates the table with its two columns;
    // calndListTableResize below would fail on a table without them.
    this.add(getMainSplitPane());
    getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
    // The same limiter instance is used by findCalndList before the query and by setCalndList on
    // the result.
    findResultLimitter = new FindResultLimitterForWebBase();
    // Row that selectNowSelectedRowCalnd restores when a move is cancelled; it starts at 1 and is
    // overwritten by every selectCalndAt.
    beforeSelectedRow = 1;
    calndListTableResize();
    setSelectedCalnd(null);
    setCalndDetailResponse(null);
  }

  /**
   * 条件画面を返します。
   * 
   * @return conditionPanel　条件画面
   */
  protected CPanel getConditionPanel() {
    // Built once and reused; verify, mappingToRequest and the tab-switching code compare the
    // selected tab against this same instance, so a second instance would never match.
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      conditionPanel.add(getBasePanel());
      conditionPanel.add(getNewCalndButton());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getFindButton());
    }
    return conditionPanel;
  }

  /**
   * カレンダーコピーボタンを返します。
   */
  protected CButton getCalndCopyButton() {
    if (calndCopyButton == null) {
      calndCopyButton = new CButton();
      calndCopyButton.setSize(new Dimension(161, 24));
      calndCopyButton.setLocation(new Point(769, 13));
      calndCopyButton.setMessage("wbskcalu.button.calndcopy");
      calndCopyButton.setMargin(new Insets(1, 1, 1, 1));
      // 押下でコピーダイアログを表示する
      calndCopyButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          displayCopyCalndDialog();
        }
      });
    }
    return calndCopyButton;
  }

  /**
   * 新規作成ボタンを返します。
   * 
   * @return newCalndButton　新規作成ボタン
   */
  protected CButton getNewCalndButton() {
    if (newCalndButton == null) {
      newCalndButton = new CButton();
      newCalndButton.setLocation(new Point(781, 13));
      newCalndButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      newCalndButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          getMessageViewer().clear();
          displayNewCalndDialog(DIALOG_TYPE.NEW);
        }
      });
    }
    return newCalndButton;
  }

  /**
   * クリアボタンを返します。
   * 
   * @return clearButton　クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(700, 360));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * Resets to the empty-search state: setCalndList with an empty list zeroes the count label and
   * disables the list toggle button, the edit tab is disabled, and clearState wipes the inputs of
   * the child components. The detail bean, copy flag and change checker are left as they are; the
   * next load or new-calendar dialog replaces them.
   */
  @Override
  public void clear() {
    setCalndList(new ArrayList<FindCalndResponse>());
    getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
    getMessageViewer().clear();
    SwingUtil.clearState(getComponents());
    setSelectedCalnd(null);
    calndListTableResize();
  }

  /**
   * 検索ボタンを返します。
   * 
   * @return findButton　検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(783, 360));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          getMessageViewer().clear();
          executeFindcalndListAction();
        }
      });
    }
    return findButton;
  }

  /**
   * 更新ボタンを返します。
   * 
   * @return updateButton　更新ボタン
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      // The update and entry buttons share one position; changeOperationType keeps only one of
      // them visible at a time.
      updateButton.setLocation(new Point(783, 360));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          updateCalndAction();
        }
      });
    }
    return updateButton;
  }

  /**
   * エントリーボタンを返します。
   * 
   * @return entryButton　エントリーボタン
   */
  protected CButton getEntryButton() {
    if (entryButton == null) {
      entryButton = new CButton();
      entryButton.setLocation(new Point(783, 360));
      entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
      entryButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          entryCalndAction();
        }
      });
    }
    return entryButton;
  }

  /**
   * ベースパネルを返します。
   * 
   * @return basePanel　ベースパネル
   */
  protected CPanel getBasePanel() {
    if (basePanel == null) {
      basePanel = new CPanel();
      basePanel.setSize(new Dimension(766, 72));
      basePanel.setLocation(new Point(9, 6));
      basePanel.setTitleLetterMessage("wbskcalu.title.baseinfo");
      basePanel.add(getCalndCdSearchItemLabel());
      basePanel.add(getCalndCdVariousPanel());
      basePanel.add(getCalndnamMultiTextField());
    }
    return basePanel;
  }

  protected CItemLabel getCalndCdSearchItemLabel() {
    if (calndCdSearchItemLabel == null) {
      calndCdSearchItemLabel = new CItemLabel();
      calndCdSearchItemLabel.setMessage("wbskcalu.ilabel.calndCd");
      calndCdSearchItemLabel.setLocation(new Point(6, 15));
    }
    return calndCdSearchItemLabel;
  }

  protected CalndCdVariousPanel getCalndCdVariousPanel() {
    if (calndCdVariousPanel == null) {
      calndCdVariousPanel = new CalndCdVariousPanel();
      calndCdVariousPanel.setLocation(new Point(93, 15));
      calndCdVariousPanel.setSearchButtonVisible(false);
    }
    return calndCdVariousPanel;
  }

  protected MultiSearchFieldPanel getCalndnamMultiTextField() {
    if (calndnamMultiTextField == null) {
      calndnamMultiTextField = new MultiSearchFieldPanel();
      calndnamMultiTextField.setLocation(new Point(3, 39));
      calndnamMultiTextField.setSize(new Dimension(445, 26));
      calndnamMultiTextField.setLabelText("wbskcalu.ilabel.calndnam");
      // The name condition is written into the search request's calndnam property when
      // findCalndList maps the condition panel.
      calndnamMultiTextField.setMappingToPropertyName("calndnam");
    }
    return calndnamMultiTextField;
  }

  /**
   * メインとなるJSplitPaneを返します。
   * 
   * @return mainSplitPane JSplitPane:画面メインパネル
   */
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // 420 is the starting divider position; setEnabled(false) keeps the user from dragging it,
      // so the divider moves only through the list toggle button's two modes.
      mainSplitPane.setDividerLocation(420);
      mainSplitPane.setEnabled(false);
      mainSplitPane.setSize(new Dimension(950, 573));
      mainSplitPane.setLocation(new Point(1, 0));
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setBottomComponent(getCalndListPanel());
      mainSplitPane.setDividerSize(5);
    }
    return mainSplitPane;
  }

  /**
   * タブ群を返します。
   * 
   * @return bodyTabbedPane　タブ群
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
      // Tab order is fixed: index 0 is the condition panel and index 1 the edit form;
      // menuItemChangeaction tests getSelectedIndex() == 1 to mean the edit form.
      bodyTabbedPane.addTab("wbskcalu.title.maintab", getConditionPanel());
      bodyTabbedPane.addTab("wbskcalu.title.resulttab", getCalndPanel());
      bodyTabbedPane.setEnabledComponent(getCalndPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * カレンダー一覧リスト用のパネル取得
   */
  protected CPanel getCalndListPanel() {
    if (calndListPanel == null) {
      calndListPanel = new CPanel();
      calndListPanel.setLayout(new BorderLayout());
      calndListPanel.add(getCalndListHeaderPanel(), BorderLayout.NORTH);
      calndListPanel.add(getCalndListScrollPane(), BorderLayout.CENTER);
    }
    return calndListPanel;
  }

  /**
   * 検索一覧のヘッダーパネルを返します。<br>
   * 検索件数をラベル、一覧表示ボタンから構成
   * 
   * @return calndListHeaderPanel
   */
  protected CPanel getCalndListHeaderPanel() {
    if (calndListHeaderPanel == null) {
      calndListHeaderPanel = new CPanel();
      calndListHeaderPanel.setPreferredSize(new Dimension(1, 25));
      calndListHeaderPanel.add(getCalndListHeaderCountLabel());
      calndListHeaderPanel.add(getDisplayListButton());
    }
    return calndListHeaderPanel;
  }

  protected CLabel getCalndListHeaderCountLabel() {
    if (calndListHeaderCountLabel == null) {
      calndListHeaderCountLabel = new CLabel();
      calndListHeaderCountLabel.setLocation(new Point(5, 5));
      calndListHeaderCountLabel.setSize(new Dimension(107, 16));
      // Starts at zero results; setCalndCountText later rewrites it with the same message key and
      // the current count.
      calndListHeaderCountLabel.setMessageWithParams("wbskcalu.title.findresult",
          new Object[] {0});
    }
    return calndListHeaderCountLabel;
  }

  /**
   * スクロールバーを返します。
   */
  protected CTableScrollPane getCalndListScrollPane() {
    if (calndListScrollPane == null) {
      calndListScrollPane = new CTableScrollPane();
      calndListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      calndListScrollPane.setViewportView(getCalndListTable());
    }
    return calndListScrollPane;
  }

  /**
   * カレンダーリストテーブルを返します。
   */
  protected CListTable<FindCalndResponse> getCalndListTable() {
    if (calndListTable == null) {
      calndListTable = new CListTable<FindCalndResponse>();
      calndListTable.setSize(new Dimension(668, 90));
      calndListTable.setEnabled(true);
      calndListTable.setRequestFocusEnabled(true);
      calndListTable.setOpaque(true);
      calndListTable.setColumnSelectionAllowed(false);
      calndListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      calndListTable.setShowGrid(true);
      calndListTable.setShowHorizontalLines(true);
      calndListTable.setShowVerticalLines(true);
      calndListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      calndListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      calndListTable.setMinimumSize(new Dimension(668, 90));
      // リスナーの追加(選択変更時イベント)
      calndListTable.addListSelectedChangeListener(this);
      calndListTable.addListTableHeaderClickListener(this);
      // Column order must match COLSIZE, code first and name second; the second argument names the
      // bean property each column shows.
      calndListTable.addItem("wbskcalu.calnd.calndCd", "calndCd");
      calndListTable.addItem("wbskcalu.calnd.calndnam", "calndnam");
    }
    return calndListTable;
  }

  /** カレンダーリスト行のリサイズ */
  public void calndListTableResize() {
    // Reapplied after every data replacement in setCalndList and entryCalndAction; the loop sets
    // columns 0 and 1 from COLSIZE by index.
    for (int i = 0; i < COLSIZE.length; i++) {
      getCalndListTable().getColumnModel().getColumn(i).setPreferredWidth(
          COLSIZE[i]);
    }
  }

  /**
   * 表示ボタン
   */
  protected CButton getDisplayListButton() {
    if (displayListButton == null) {
      displayListButton = new CButton();
      displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
          MessageManager.getMessage("wbskcalu.img.selectprev"))));
      displayListButton.setLocation(new Point(114, 6));
      displayListButton.setSize(new Dimension(36, 16));
      // Disabled until setCalndList receives at least one row, so the list view cannot be toggled
      // on an empty result.
      displayListButton.setEnabled(false);
      displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
      // ボタン押下で表示モードを切り替える
      displayListButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // In basic mode the list is expanded over the tabs; otherwise the earlier divider
          // position is restored.
          if (isBasicDisplayMode()) {
            changeToCalndListDisplayMode();
          } else {
            changeToBasicDisplayMode();
          }
        }
      });
    }
    return displayListButton;
  }

  protected boolean isCalndListDisplayMode() {
    // List mode means the divider sits at 1 pixel, collapsing the tab area so the result table
    // fills the panel; any other location counts as basic mode.
    return getMainSplitPane().getDividerLocation() == 1;
  }

  protected boolean isBasicDisplayMode() {
    return !isCalndListDisplayMode();
  }

  protected void changeToCalndListDisplayMode() {
    getMainSplitPane().setDividerLocation(1);
    // 画像を非表示→表示に
    getDisplayListButton().setIcon(
        new ImageIcon(this.getClass().getResource(
            MessageManager.getMessage("wbskcalu.img.selectnext"))));
  }

  protected void changeToBasicDisplayMode() {
    // getLastDividerLocation is the split pane's previous divider position. Example: the first
    // toggle moves it from 420 to 1, so this call brings it back to 420.
    getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
    // 画像を表示→非表示に
    getDisplayListButton().setIcon(
        new ImageIcon(this.getClass().getResource(
            MessageManager.getMessage("wbskcalu.img.selectprev"))));
  }

  // カレンダー検索結果取得
  protected List<FindCalndResponse> getCalndList() {
    return calndList;
  }

  /**
   * カレンダー検索結果を設定
   * 
   * @param resultCalndList
   */
  protected void setCalndList(List<FindCalndResponse> resultCalndList) {
    // When adjust returns false, a warning with the limiter's maximum count is added, and the list
    // is then stored and shown as adjust left it. The toggle button and the header count are
    // derived from that stored list, so an empty list disables the button and shows zero.
    if (!findResultLimitter.adjust(resultCalndList)) {
      addWarnMessage(null, "wbskcalu.excess.error.message", new Object[] {
        findResultLimitter.getFindMaxCount()});

    }
    calndList = resultCalndList;
    getCalndListTable().setDataList(getCalndList());
    calndListTableResize();
    if (resultCalndList.size() > 0) {
      getDisplayListButton().setEnabled(true);
    } else {
      getDisplayListButton().setEnabled(false);
    }
    setCalndCountText(getCalndList().size());
  }

  /**
   * カレンダー一覧を検索します。<br>
   * 処理結果にカレンダー一覧リストを設定
   * <ol>
   * <li>クリックで実行 <li>入力チェック<br>
   * 　※入力エラー時：エラー情報を表示し処理中断<br>
   * <li>カレンダー検索<br>
   * 　※カレンダー一覧リスト取得<br>
   * <li>1件の場合はそのカレンダーを表示<br>
   * ※カレンダー一覧リスト0件時は、件数0件のダイアログを表示<br>
   */
  public void executeFindcalndListAction() {
    // verify chooses its checks from the selected tab; the search button lives on the condition
    // panel, so here only the calendar code input is checked.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // With the selection cleared, canMoveNextCalnd lets the first row choice on the new list
    // through without a change prompt.
    setSelectedCalnd(null);
    setCalndList(findCalndList());
    // With zero rows the no-result dialog appears and the else branch below also keeps the edit
    // tab disabled; exactly one row is opened directly, and two or more wait for the user to pick
    // one.
    if (getCalndList().size() == 0) {
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
    }
    if (getCalndList().size() == 1) {
      selectCalndAt(0);
    } else {
      getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
    }
  }

  /**
   * 検索Beanタイプパラメータにマッピングし、検索処理を行う
   * 
   * @return カレンダー一覧リスト
   */
  protected List<FindCalndResponse> findCalndList() {
    // The service is looked up in the application registry on every call; the assertion stops here
    // if it is not registered.
    Assert.state(getWbskCaluService() != null);
    FindCalndRequest request = new FindCalndRequest();
    SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
        .getComponents());
    // The request is handed to the limiter before the query, and setCalndList checks the returned
    // list with adjust afterwards.
    findResultLimitter.setCount(request);
    return getWbskCaluService().findCalndList(request);
  }

  /**
   * カレンダー一覧ヘッダラベルの件数を更新します。
   * 
   * @param count 件数
   */
  protected void setCalndCountText(int count) {
    // Writes through the field directly, so the header label must already exist; initialize builds
    // it through the split pane before any call can reach here.
    calndListHeaderCountLabel.setMessageWithParams("wbskcalu.title.findresult",
        new Object[] {count});
  }

  // 選択中の行を取り出す
  protected int getSelectedCalndIndex() {
    // This is a view index; when the view order differs from the model order it is not a list
    // index, which is why updateCalndListRow converts it first.
    return getCalndListTable().getSelectedRow();
  }

  /**
   * Handles row clicks: the move goes through only when canMoveNextCalnd allows it; otherwise the
   * table selection and the previous/next buttons are put back on beforeSelectedRow, the last row
   * that selectCalndAt loaded.
   */
  protected void selectNowSelectedRowCalnd(int listIndex) {
    if (canMoveNextCalnd()) {
      selectCalndAt(listIndex);
    } else {
      // 移動をやめた場合、前の行を選択状態
      getCalndListTable().setCListRowSelectionInterval(
          getBeforeSelectedCalndIndex());
      // 戻しの時もボタンを変更
      changePreNextButtonDisplay(getBeforeSelectedCalndIndex());
    }
  }

  // 指定のインデックスのカレンダーを選択
  protected void selectCalndAt(int calndListIndex) {
    // Loads the row at a view index into the edit form. beforeSelectedRow is recorded first so
    // that a later cancelled move can return here. The record is re-read from the service by its
    // code rather than taken from the list bean, so each load starts from the stored values.
    getMessageViewer().clear();
    // カレンダー一覧で選択されているカレンダーの変更を実施
    beforeSelectedRow = calndListIndex;
    changePreNextButtonDisplay(calndListIndex);
    getCalndListTable().setCListRowSelectionInterval(calndListIndex);
    setSelectedCalnd(getCalndListTable().getViewData(calndListIndex));
    // 存在確認
    Calnd detailInfo = getWbskCaluService().findCalndByPrimaryKey(
        getSelectedCalnd().getCalndCd());
    // The record no longer exists: its row is dropped and the method recurses. Example with 3
    // rows: if index 2 is gone, 2 rows remain and 2 <= 2, so index 1 is tried; if index 0 is gone,
    // 2 > 0, so index 0 is tried again and now holds the former second row. This repeats until a
    // record loads or the table is empty, which returns to the condition tab.
    if (detailInfo == null) {
      // ここでエラーメッセージを表示
      SwingUtil.showNotExistErrorDialog(this);
      getMessageViewer().clear();
      // 一覧から行を削除し、件数を更新
      getCalndListTable().removeViewData(calndListIndex);
      setCalndCountText(getCalndListTable().getRowCount());
      // 0以下にならないようにする
      if (getCalndListTable().getRowCount() <= calndListIndex) {
        if (getCalndListTable().getRowCount() == 0) {
          getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
          // 0件なら条件画面に戻す
          getBodyTabbedPane().setSelectedComponent(getConditionPanel());
          // 件数セット
          setCalndCountText(getCalndListTable().getRowCount());
        } else {
          selectCalndAt(calndListIndex - 1);
        }
      } else {
        selectCalndAt(calndListIndex);
      }
      return;
    }
    // カレンダー選択状態のプロパティ設定
    if (KubunCommon.FLAG_OFF.valueEquals(detailInfo.getKokaiflg())) {
      setZenkoukaiflg(false);
    } else {
      setZenkoukaiflg(true);
    }
    // ※新規作成モードと違って更新モードに変える
    changeOperationType(OPERATION_TYPE.UPDATE);
    // 結果タブを選択状態に
    getBodyTabbedPane().setEnabledComponent(getCalndPanel(), true);
    // The edit tab must be selected before setEditCalnd, because mappingFromResponse fails its
    // assertion while the condition tab is selected.
    getBodyTabbedPane().setSelectedComponent(getCalndPanel());
    // 一覧を隠す
    if (isCalndListDisplayMode()) {
      changeToBasicDisplayMode();
    }
    // setEditCalnd fills the form and takes the change baseline; the two lists emptied after it
    // mean that a later update deletes only rows removed after this load.
    setEditCalnd(detailInfo);
    // 削除行リストをクリア
    getSchedInfoPanel().setDeleteSchedList(new ArrayList<Sched>());
    // 削除行リスト
    setBeforeSchedList(new ArrayList<Sched>());
  }

  protected FindCalndResponse getSelectedCalnd() {
    return selectedCalnd;
  }

  /**
   * @param selectedCalnd 設定する selectedCalnd。
   */
  protected void setSelectedCalnd(FindCalndResponse selectedCalnd) {
    this.selectedCalnd = selectedCalnd;
  }

  /**
   * @return calndDetailResponse
   */
  public Calnd getCalndDetailResponse() {
    return calndDetailResponse;
  }

  /**
   * @param calndDetailResponse 設定する calndDetailResponse。
   */
  public void setCalndDetailResponse(Calnd calndDetailResponse) {
    this.calndDetailResponse = calndDetailResponse;
  }

  // 編集中のカレンダーをセット
  protected void setEditCalnd(Calnd detailResponse) {
    // The detail bean is stored before mapping because clearColor and setColor, called from
    // mappingFromResponse, write calndrgb into getCalndDetailResponse().
    setCalndDetailResponse(detailResponse);
    mappingFromResponse(detailResponse);
  }

  /**
   * Last row loaded by selectCalndAt, or 1 before any load.
   */
  protected int getBeforeSelectedCalndIndex() {
    return beforeSelectedRow;
  }

  /**
   * 新規作成ダイアログを表示します。<br>
   * <ol>
   * <li>新規作成ダイアログを表示
   * <li>新規作成ダイアログのキャンセル時は検索タブに戻す
   * <li>新規作成ボタンからの表示時は画面をクリア
   * <li>新規作成ダイアログのカレンダーコードと摘要からカレンダーベースを設定
   * <li>新規作成ダイアログの、「指定カレンダーからコピー」が選択されている時は、コピーを行う。（仮のカラム値を自動付与）
   * </ol>
   */
  protected void displayNewCalndDialog(Enum dialogType) {
    // カレンダー選択状態のプロパティ設定
    setZenkoukaiflg(false);
    // The dialog is owned by the enclosing frame when there is one; otherwise an unowned dialog is
    // created.
    Frame parentFrame = SwingUtil.getParentFrame(this);
    WbskCaluNewCalndDialog newDialog = null;
    if (parentFrame != null) {
      newDialog = new WbskCaluNewCalndDialog(parentFrame);
    } else {
      newDialog = new WbskCaluNewCalndDialog();
    }
    newDialog.setLocationRelativeTo(this);
    newDialog.toFront();
    // setModal must come before setVisible: a modal setVisible(true) blocks until the dialog
    // closes, so the lines after it read the user's final input.
    newDialog.setModal(true);
    newDialog.setVisible(true);
    // Cancel leaves any search results in place and returns to the condition tab with the edit tab
    // disabled.
    if (newDialog.isCancelflg()) {
      // ダイアログがキャンセル時は検索条件画面で停止
      getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      return;
    }
    // 新規作成ボタンからダイアログが表示されたときは、全てクリアする
    if (dialogType == DIALOG_TYPE.NEW) {
      // clear() also installs an empty result list, so getCalndList is non-null when
      // entryCalndAction later appends the new row to it.
      clear();
    }
    // 新規作成モードに変える
    changeOperationType(OPERATION_TYPE.ENTRY);
    // Selected before setEditCalnd so that mappingFromResponse does not hit its condition-tab
    // assertion.
    getBodyTabbedPane().setEnabledComponent(getCalndPanel(), true);
    getBodyTabbedPane().setSelectedComponent(getCalndPanel());
    // 選択中のカレンダーを設定する
    FindCalndResponse bean = new FindCalndResponse();
    // A placeholder selection built from the dialog's code and name; isChanged returns false
    // whenever nothing is selected, so this keeps change checks active for the new record.
    bean.setCalndCd(newDialog.getCalndCdTextField().getText());
    bean.setCalndnam(newDialog.getCalndnamTextField().getText());
    setSelectedCalnd(bean);
    // A fresh Calnd holding only code and name; setEditCalnd loads it, which clears the color
    // because calndrgb is null and takes the empty form as the change baseline.
    Calnd response = new Calnd();
    response.setCalndCd(newDialog.getCalndCdTextField().getText());
    response.setCalndnam(newDialog.getCalndnamTextField().getText());
    setEditCalnd(response);
    // 指定カレンダー等からコピー
    if (newDialog.getCalndCopyCheckBox().isSelected()) {
      // The source code comes from the dialog and the target code is the new record's;
      // copyCalnderProcess sets the selection back to null.
      copyCalnderProcess(newDialog.getCopyCalndCdPanel().getCalndCd(),
          getCalndDetailResponse().getCalndCd(), newDialog.isSchedSelected(),
          newDialog.isTaisySelected());
    }
    getBodyTabbedPane().setEnabledComponent(getCalndPanel(), true);
    getBodyTabbedPane().setSelectedComponent(getCalndPanel());
  }

  /**
   * カレンダーコピーダイアログを表示します。<br>
   * コピーダイアログを表示して、コピーフォームで設定されたカレンダーコードから
   * 情報を取得し、編集中のカレンダーにコピーします。
   */
  protected void displayCopyCalndDialog() {
    // The dialog receives the record being edited, and on confirmation the chosen source's rows
    // are copied under that record's code.
    getMessageViewer().clear();
    Frame parentFrame = SwingUtil.getParentFrame(this);
    WbskCaluCalndCopyDialog calndCopyDialog = null;
    if (parentFrame != null) {
      calndCopyDialog = new WbskCaluCalndCopyDialog(parentFrame, getCalndDetailResponse());
    } else {
      calndCopyDialog = new WbskCaluCalndCopyDialog(getCalndDetailResponse());
    }
    calndCopyDialog.toFront();
    calndCopyDialog.setLocationRelativeTo(this);
    calndCopyDialog.setModal(true);
    calndCopyDialog.setVisible(true);
    // On confirmation copyflg is set, so isChanged reports a change until the next load; whether
    // confirmed or cancelled, the edit tab ends up enabled and selected.
    if (!calndCopyDialog.isCancelflg()) {
      copyCalnderProcess(calndCopyDialog.getCopyCalndCdPanel().getCalndCd(),
          getCalndDetailResponse().getCalndCd(), calndCopyDialog
              .isSchedSelected(), calndCopyDialog.isTaisySelected());
      setCopyflg(true);
    }
    getBodyTabbedPane().setEnabledComponent(getCalndPanel(), true);
    getBodyTabbedPane().setSelectedComponent(getCalndPanel());
  }

  /**
   * コピー元カレンダーの情報をコピー先カレンダーとして画面に設定します。
   * 
   * @param srcCalndCd
   * @param distCalndCd
   * @param copySchedule
   * @param copyTaisy
   */
  protected void copyCalnderProcess(String srcCalndCd, String distCalndCd,
      boolean copySchedule, boolean copyTaisy) {
    // The source is read from the service and then changed in place: its code, schedule IDs and
    // condition sequence numbers are replaced with the target code and provisional negative
    // values, and the updateno version fields of each Sched, Sdsyo and Sdjkn are set to null.
    Calnd copyFromCalnd = getWbskCaluService().findCalndByPrimaryKey(srcCalndCd);
    // コピーカレンダーのため選択カレンダー情報クリア
    setSelectedCalnd(null);
    // 日程表コード変更（パラメータで受け取った、カレンダーコードに変更）
    copyFromCalnd.setCalndCd(distCalndCd);
    // 上記変更したカレンダーコード及び、楽観制御項目をクリアして保存するための下準備
    dummySdsyoId--;
    // 行事をコピーする
    for (Sched sched : copyFromCalnd.getScheds()) {
      // コピー　駒コードのカレンダーコードを新しいものに変更
      sched.getComp_id().setCalndCd(distCalndCd);
      // 行事ID
      sched.getComp_id().setSdsyoId(dummySdsyoId);
      // バージョンクリア
      sched.setUpdateno(null);
      // 行事詳細ID
      Sdsyo sdsyo = sched.getSdsyo();
      // Example from a fresh panel: the decrement above makes the counter -1; the first Sched gets
      // -1 as both key ID and Sdsyo ID, then the post-decrement leaves -2 for the second Sched.
      // The next copy decrements again before its loop, so one value is skipped between copies and
      // none is reused.
      sdsyo.setSdsyoId(dummySdsyoId--);
      // バージョンクリア
      sched.getSdsyo().setUpdateno(null);
    }
    // 行事条件シーケンスNの下準備
    dummyJknseqno--;
    // Condition rows follow the same pattern with dummyJknseqno: each Sdjkn gets the target code
    // and the next negative sequence number, and its version is cleared.
    for (Sdjkn sdjkn : copyFromCalnd.getSdjkns()) {
      // カレンダーコードを更新
      sdjkn.getComp_id().setCalndCd(distCalndCd);
      // 仮の行事条件シーケンスNO
      sdjkn.getComp_id().setJknseqno(dummyJknseqno--);
      // バージョンクリア
      sdjkn.setUpdateno(null);
    }
    // The IDs above are rewritten for both parts either way; the two flags only decide which parts
    // reach the screen.
    setCopyCalnd(copyFromCalnd, copySchedule, copyTaisy);
  }

  /**
   * コピーカレンダーの情報を画面設定
   * 
   * @param copyFromCalnd
   * @param schedflg
   * @param taisyflg
   */
  protected void setCopyCalnd(Calnd copyFromCalnd, boolean schedflg,
      boolean taisyflg) {
    // When schedules are copied, the rows currently shown are saved into beforeSchedList before
    // the table is cleared; updateCalndAction adds that list to the rows it passes for deletion,
    // so the replaced rows go out with the next update.
    if (schedflg) {
      // 変更前の設定値を退避
      getBeforeSchedList().addAll(
          getSchedInfoPanel().getSchedListTable().getDataList());
      // クリア
      getSchedInfoPanel().getSchedListTable().clear();
      // 以下コピーカレンダーの情報を画面設定
      SwingUtil.mappingComponentsFromResponse(copyFromCalnd,
          new Component[] {getSchedInfoPanel()});
    }
    // Targets are mapped only into the second tab; the base fields and the schedule tab are left
    // as they are.
    if (taisyflg) {
      SwingUtil.mappingComponentsFromResponse(copyFromCalnd,
          new Component[] {getTaisyInfoPanel()});
    }
  }

  /**
   * @param beforeSchedList 設定する beforeSchedList。
   */
  public void setBeforeSchedList(List<Sched> beforeSchedList) {
    // selectCalndAt replaces this with a new empty list on every load.
    this.beforeSchedList = beforeSchedList;
  }

  /**
   * @return beforeSchedList
   */
  public List<Sched> getBeforeSchedList() {
    return beforeSchedList;
  }

  /**
   * Edit form for one calendar: base fields, copy button, detail tabs, row navigation and both
   * commit buttons; changeOperationType decides which of the navigation and commit controls are
   * visible.
   */
  protected CPanel getCalndPanel() {
    if (calndPanel == null) {
      calndPanel = new CPanel();
      calndPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      calndPanel.add(getCalndBaseInfoPanel());
      calndPanel.add(getCalndCopyButton());
      calndPanel.add(getCalndDetailTabbedPane());
      calndPanel.add(getBeforeCalndButton());
      calndPanel.add(getCalndCountLabel());
      calndPanel.add(getNextCalndButton());
      calndPanel.add(getUpdateButton());
      calndPanel.add(getEntryButton());
    }
    return calndPanel;
  }

  protected CLabel getCalndCountLabel() {
    if (calndCountLabel == null) {
      calndCountLabel = new CLabel();
      calndCountLabel.setSize(new Dimension(56, 26));
      calndCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
      calndCountLabel.setLocation(new Point(140, 360));
      // Placeholder text; in update mode changePreNextButtonDisplay replaces it with a position
      // such as "3 / 5".
      calndCountLabel.setText("CLabel");
    }
    return calndCountLabel;
  }

  protected CPanel getCalndBaseInfoPanel() {
    if (calndBaseInfoPanel == null) {
      calndBaseInfoPanel = new CPanel();
      calndBaseInfoPanel.setLocation(new Point(9, 6));
      calndBaseInfoPanel.setTitleLetterMessage("wbskcalu.title.calndbaseInfo");
      calndBaseInfoPanel.setSize(new Dimension(736, 72));
      calndBaseInfoPanel.add(getCalndCdSetItemLabel());
      calndBaseInfoPanel.add(getCalndCdSetLabel());
      calndBaseInfoPanel.add(getCalndnamItemLabel());
      calndBaseInfoPanel.add(getCalndnamTextField());
      calndBaseInfoPanel.add(getCalndcolorLabel());
      calndBaseInfoPanel.add(getColorLabel2());
      calndBaseInfoPanel.add(getColorLabel());
      calndBaseInfoPanel.add(getColorchooserButton());
      calndBaseInfoPanel.add(getColorClearButton());
    }
    return calndBaseInfoPanel;
  }

  protected CTabbedPane getCalndDetailTabbedPane() {
    if (calndDetailTabbedPane == null) {
      calndDetailTabbedPane = new CTabbedPane();
      calndDetailTabbedPane.setLocation(new Point(9, 78));
      calndDetailTabbedPane.setPreferredSize(new Dimension(143, 96));
      calndDetailTabbedPane.setSize(new Dimension(923, 274));
      calndDetailTabbedPane.addTab("wbskcalu.title.schedinfotab",
          getSchedInfoPanel());
      calndDetailTabbedPane.addChildInputComponents(getSchedInfoPanel());
      calndDetailTabbedPane.addTab("wbskcalu.title.taisyinfotab",
          getTaisyInfoPanel());
      calndDetailTabbedPane.addChildInputComponents(getTaisyInfoPanel());
    }
    return calndDetailTabbedPane;
  }

  protected CItemLabel getCalndCdSetItemLabel() {
    if (calndCdSetItemLabel == null) {
      calndCdSetItemLabel = new CItemLabel();
      calndCdSetItemLabel.setLocation(new Point(6, 15));
      calndCdSetItemLabel.setSize(new Dimension(81, 21));
      calndCdSetItemLabel.setMessage("wbskcalu.ilabel.calndCd");
    }
    return calndCdSetItemLabel;
  }

  protected CLabel getCalndCdSetLabel() {
    if (calndCdSetLabel == null) {
      calndCdSetLabel = new CLabel();
      calndCdSetLabel.setLocation(new Point(93, 15));
      calndCdSetLabel.setSize(new Dimension(81, 21));
      // The code is shown as a label filled from the bean's calndCd, so the form has no input for
      // it.
      calndCdSetLabel.setMappingFromPropertyName("calndCd");
    }
    return calndCdSetLabel;
  }

  protected CItemLabel getCalndnamItemLabel() {
    if (calndnamItemLabel == null) {
      calndnamItemLabel = new CItemLabel();
      calndnamItemLabel.setLocation(new Point(6, 42));
      calndnamItemLabel.setSize(new Dimension(81, 21));
      calndnamItemLabel.setMessage("wbskcalu.ilabel.calndnam");
    }
    return calndnamItemLabel;
  }

  protected CTextField getCalndnamTextField() {
    if (calndnamTextField == null) {
      calndnamTextField = new CTextField();
      calndnamTextField.setLocation(new Point(93, 41));
      calndnamTextField.setSize(new Dimension(261, 21));
      // Maps to calndnam in both directions; limited to 25 characters, with kanji input on, and
      // required, so verify on the edit tab fails while it is empty.
      calndnamTextField.setMappingPropertyName("calndnam");
      calndnamTextField.setMessage("wbskcalu.ilabel.calndnam");
      calndnamTextField.setLimitLength(25);
      calndnamTextField.setKanjiInputMode(true);
      calndnamTextField.setInputRequired(true);
    }
    return calndnamTextField;
  }

  protected CItemLabel getCalndcolorLabel() {
    if (calndcolorLabel == null) {
      calndcolorLabel = new CItemLabel();
      calndcolorLabel.setLocation(new Point(372, 15));
      calndcolorLabel.setSize(new Dimension(81, 21));
      calndcolorLabel.setMessage("wbskcalu.ilabel.calndcolor");
    }
    return calndcolorLabel;
  }

  /**
   * colorLabel and colorLabel2 share the same position and size: clearColor shows colorLabel2 with
   * a not-selected message over it, and setColor hides colorLabel2 and paints the chosen color as
   * colorLabel's background.
   */
  protected CLabel getColorLabel() {
    if (colorLabel == null) {
      colorLabel = new CLabel();
      colorLabel.setLocation(new Point(459, 15));
      colorLabel.setSize(new Dimension(51, 21));
      colorLabel.setName("wbskcalu.ilabel.calndcolor");
      colorLabel.setBackground(null);
    }
    return colorLabel;
  }

  protected CLabel getColorLabel2() {
    if (colorLabel2 == null) {
      colorLabel2 = new CLabel();
      colorLabel2.setLocation(new Point(459, 15));
      colorLabel2.setSize(new Dimension(51, 21));
      colorLabel2.setBackground(null);
    }
    return colorLabel2;
  }

  /**
   * 色項目をクリアします
   */
  protected void clearColor() {
    // Marks the color as missing: colorLabel becomes required so verify on the edit tab reports it
    // until a color is chosen, the clear button is disabled, and calndrgb in the detail bean is
    // set to null. A detail bean must already be set.
    getColorLabel2().setVisible(true);
    getColorLabel2().setMessage("wbskcalu.label.notselected");
    getColorLabel().setBackground(null);
    getColorLabel().setInputRequired(true);
    getColorClearButton().setEnabled(false);
    getCalndDetailResponse().setCalndrgb(null);
  }

  /**
   * カレンダー色項目を設定
   * 
   * @param color
   */
  protected void setColor(Color color) {
    // Clearing the text matters: mappingToRequest and the color chooser treat empty colorLabel
    // text as meaning the background holds the chosen color. The bean gets the color as a hex
    // string from ColorUtil, which mappingFromResponse turns back with convertToColor.
    getColorLabel().setText(null);
    getColorLabel().setBackground(color);
    getColorLabel().setInputRequired(false);
    getColorClearButton().setEnabled(true);
    getColorLabel2().setVisible(false);
    getCalndDetailResponse().setCalndrgb(
        ColorUtil.convertToHexNumberString(color));
  }

  protected CButton getColorchooserButton() {
    if (colorchooserButton == null) {
      colorchooserButton = new CButton();
      colorchooserButton.setLocation(new Point(516, 13));
      colorchooserButton.setMessage("wbskcalu.button.colorselect");
      colorchooserButton.setSize(new Dimension(91, 24));
      colorchooserButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          actionColorchooserButton();
        }
      });
    }
    return colorchooserButton;
  }

  /**
   * カラー選択ダイアログを表示します。
   */
  protected void actionColorchooserButton() {
    Color selectedColor;
    // Opens the chooser on the current color when colorLabel's text is empty, and with no initial
    // color otherwise; showDialog returns null on cancel, which leaves everything as it was.
    if (StringUtil.isEmpty(getColorLabel().getText())) {
      selectedColor = getColorLabel().getBackground();
    } else {
      selectedColor = null;
    }
    Color color = JColorChooser.showDialog(this, MessageManager
        .getMessage("wbskcalu.dialog.title"), selectedColor);
    if (color != null) {
      setColor(color);
    }
  }

  protected CButton getColorClearButton() {
    if (colorClearButton == null) {
      colorClearButton = new CButton();
      colorClearButton.setLocation(new Point(616, 13));
      colorClearButton.setSize(new Dimension(91, 24));
      colorClearButton.setMessage("wbskcalu.button.colorclear");
      colorClearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          actionColorClearButton();
        }
      });
    }
    return colorClearButton;
  }

  protected void actionColorClearButton() {
    clearColor();
  }

  /**
   * 前のカレンダーへ移動ボタンを設定します。
   * 
   * @return beforeCalndButton　前のカレンダーへ移動
   */
  protected CButton getBeforeCalndButton() {
    if (beforeCalndButton == null) {
      beforeCalndButton = new CButton();
      beforeCalndButton.setLocation(new Point(9, 360));
      beforeCalndButton.setMessage("wbskcalu.button.pre_calnd");
      beforeCalndButton.setIcon(new ImageIcon(this.getClass().getResource(
          MessageManager.getMessage("wbskcalu.img.pre_calnd"))));
      beforeCalndButton.setSize(new Dimension(126, 26));
      beforeCalndButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Moving asks about unsaved changes first. changePreNextButtonDisplay disables this
          // button on the first row, so the target stays in range; example: from row 3 the move
          // goes to row 2.
          if (canMoveNextCalnd()) {
            int selectedRow = getSelectedCalndIndex();
            int preRow = selectedRow - 1;
            assert preRow < getCalndListTable().getRowCount();
            selectCalndAt(preRow);
          }
        }
      });
    }
    return beforeCalndButton;
  }

  /**
   * 次のカレンダーへ移動ボタンを設定します。
   * 
   * @return nextCalndButton　次のカレンダーへ移動
   */
  protected CButton getNextCalndButton() {
    if (nextCalndButton == null) {
      nextCalndButton = new CButton();
      nextCalndButton.setLocation(new Point(203, 360));
      nextCalndButton.setSize(new Dimension(126, 26));
      nextCalndButton.setMessage("wbskcalu.button.next_calnd");
      nextCalndButton.setIcon(new ImageIcon(this.getClass().getResource(
          MessageManager.getMessage("wbskcalu.img.next_calnd"))));
      // LEADING puts the text before the icon, so the arrow sits on the right of the label.
      nextCalndButton.setHorizontalTextPosition(SwingConstants.LEADING);
      nextCalndButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Same flow as the previous-calendar button, one row forward; the button is disabled on
          // the last row.
          if (canMoveNextCalnd()) {
            int selectedRow = getSelectedCalndIndex();
            int nextRow = selectedRow + 1;
            assert nextRow < getCalndListTable().getRowCount();
            selectCalndAt(nextRow);
          }
        }
      });
    }
    return nextCalndButton;
  }

  /**
   * 前後へ移動ボタンを変更させます。
   * 
   * @param calndListIndex カレンダーリストインデックス
   */
  protected void changePreNextButtonDisplay(int calndListIndex) {
    // 移動先に行のコードを表示する。なければ「」を表示
    if (calndListIndex == 0) {
      // Example with 5 rows and index 2: the previous button's tooltip is row 1's code, the next
      // button's tooltip is row 3's code, and the counter reads "3 / 5". At index 0 the previous
      // button is disabled with an empty tooltip, and at the last index the next button is.
      getBeforeCalndButton().setToolTipText("");
      getBeforeCalndButton().setEnabled(false);
    } else {
      getBeforeCalndButton().setToolTipText(
          getCalndListTable().getViewData(calndListIndex -1).getCalndCd());
      getBeforeCalndButton().setEnabled(true);
    }
    // 移動先に行のコードを表示する。なければ「」を表示
    if (calndListIndex == getCalndList().size() - 1) {
      getNextCalndButton().setToolTipText("");
      getNextCalndButton().setEnabled(false);
    } else {
      getNextCalndButton().setToolTipText(
          getCalndListTable().getViewData(calndListIndex + 1).getCalndCd());
      getNextCalndButton().setEnabled(true);
    }
    // カレンダー選択件数を表示する
    if (getCalndList().size() > 0) {
      // Converts the zero-based index to the one-based number shown; the label is written through
      // the field, which getCalndPanel has already created during initialize.
      int selectedCalndNo = calndListIndex + 1;
      calndCountLabel.setText(String.format("%s / %s", //
          selectedCalndNo, getCalndList().size()));
      calndCountLabel.setVisible(true);
    } else {
      calndCountLabel.setVisible(false);
    }
  }

  /**
   * エントリーボタン実行時処理
   * <ol>
   * <li>入力チェック<br>
   * 　※入力エラー時：エラー情報を表示し処理中断<br>
   * <li>確認メッセージ<br>
   * 　※　未選択時：処理を中断<br>
   * <li>情報取得（カレンダーコード、摘要）<br>
   * <li>情報取得（カレンダー配下情報）<br>
   * <li>登録処理<br>
   * 　※　カレンダー一覧に追加<br>
   * <li>登録成功を表示<br>
   * <li>検索画面に戻る、または次のカレンダーを作成
   * </ol>
   */
  protected void entryCalndAction() {
    // 入力エラーのチェックを実施
    if (!verify(getMessageViewer())) {
      // On the edit tab verify checks only the name field and colorLabel, so a missing name or an
      // unchosen color stops registration here.
      JOptionPane.showMessageDialog(this, MessageManager
          .getMessage("inputError.dialog.message"), MessageManager
          .getMessage("wbskcalu.entry.dialog.result.title"),
          JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    // 登録実行
    int result = JOptionPane.showConfirmDialog(this, MessageManager
        .getMessage("wbskcalu.entry.dialog.message"), MessageManager
        .getMessage("wbskcalu.entry.dialog.title"), JOptionPane.YES_NO_OPTION);
    // Any answer but Yes, including closing the dialog, cancels without saving.
    if (result != JOptionPane.YES_OPTION) {
      return;
    }
    // カレンダー項目セット
    Calnd calnd = mappingToRequest(getCalndDetailResponse());
    // 行事リスト取得
    List<Sched> schedList = getMappingSchedList();
    // mappingToRequest writes the form into the detail bean itself and returns it, so calnd and
    // getCalndDetailResponse() are the same object. A ConstraintViolationException is reported as
    // a duplicate of this calendar code and leaves the form as it was.
    try {
      getWbskCaluService().entryCalndInfo(calnd, schedList,
          getTaisyInfoPanel().getJokenGakseRequestMap(),
          getTaisyInfoPanel().getJokenKyosyRequestMap());
    } catch (ConstraintViolationException e) {
      // カレンダーコードが存在する場合は、メッセージを表示して処理を抜けます。
      getMessageViewer().clear();
      addErrorMessage(null, MessageManager.getMessage(
          "wbskcalu.msg.errorunique", //
          new Object[] {getCalndDetailResponse().getCalndCd()//
          }), new Object[] {});
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // カレンダー検索結果一覧Beanに追加
    FindCalndResponse response = new FindCalndResponse();
    response.setCalndCd(calnd.getCalndCd());
    response.setCalndnam(calnd.getCalndnam());
    // カレンダーを検索結果に追加（検索結果を結果タグに表示する時用）
    getCalndList().add(response);
    // Appending to the list and passing it back through setCalndList reruns the limiter and
    // refreshes the header count and the toggle button.
    setCalndList(getCalndList());
    // カレンダー一覧結果に追加
    getCalndListTable().setDataList(getCalndList());
    Object[] option = new Object[] {
        MessageManager.getMessage("wbskcalu.button.agree"),
        MessageManager.getMessage("wbskcalu.entry.dialog.nextcalnd.message")};
    // カレンダー行のリサイズ
    calndListTableResize();
    // Option 0 is OK and option 1 is register-and-create-next; closing the dialog returns
    // JOptionPane.CLOSED_OPTION (-1), which falls to the OK branch.
    int createResult = JOptionPane.showOptionDialog(this, //
        MessageManager.getMessage(getLocale(),
            "wbskcalu.entry.dialog.result.message"), //
        MessageManager.getMessage(getLocale(),
            "wbskcalu.entry.dialog.result.title"), //
        JOptionPane.DEFAULT_OPTION, //
        JOptionPane.INFORMATION_MESSAGE, //
        null,//
        option, //
        option[0]);
    // Option 1 keeps the result list and reopens the new-calendar dialog; OK or closing returns to
    // the condition tab with the edit tab disabled.
    if (createResult == 1) {
      // 「登録して次のカレンダーを作成」の場合、新規作成ダイアログを表示する
      displayNewCalndDialog(DIALOG_TYPE.CONTINUE);
    } else {
      // 「OK」の場合、検索タブに戻す
      getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * カレンダー更新処理を実施します。<br>
   * <ol>
   * <li>入力チェック
   * <li>更新ボタン実行
   * <li>更新成功のメッセージ表示
   * <li>更新成功したカレンダーの更新情報を取得<br>
   * <li>カレンダー一覧リストに表示を更新<br>
   * <li>次のカレンダーがありますか？<br>
   * 　Yes→次のカレンダーへ<br>
   * 　No→終了メッセージ
   * </ol>
   */
  protected void updateCalndAction() {
    // 入力エラーチェック
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // 更新処理を実行しますか？
    int result = JOptionPane.showConfirmDialog(this, MessageManager
        .getMessage("wbskcalu.update.dialog.message"), MessageManager
        .getMessage("wbskcalu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
    // Only Yes proceeds; No or closing the dialog leaves the form untouched.
    if (result != JOptionPane.YES_OPTION) {
      return;
    }
    // 行事配下の条件IDリスト
    List<Integer> jokenIdList = getJokenIdList();
    // カレンダー項目セット
    Calnd calnd = mappingToRequest(getCalndDetailResponse());
    // The condition IDs were read from the detail bean just before mappingToRequest writes the
    // form into that same bean, which it returns as calnd. getMappingSchedList stamps every
    // current schedule row with one system date.
    List<Sched> schedList = getMappingSchedList();
    // 削除リストを設定する
    List<Sched> deleteSchedList = SwingUtil.mappingComponentsToRequest(
        getSchedInfoPanel().getDeleteSchedList());
    // 行変更前の行事も削除対象に追加
    deleteSchedList.addAll(getBeforeSchedList());
    // The deletions are the rows removed in the schedule tab plus beforeSchedList, the rows
    // replaced by a schedule copy. A version conflict (StaleObjectStateException) and a constraint
    // violation both end in the exclusive-error dialog, with nothing else changed on screen.
    try {
      getWbskCaluService().updateCalndInfo(calnd, schedList,
          deleteSchedList,
          getTaisyInfoPanel().getJokenGakseRequestMap(),
          getTaisyInfoPanel().getJokenKyosyRequestMap(), jokenIdList,
          isZenkoukaiflg());
    } catch (StaleObjectStateException e) {
      // ダイアログを表示して処理を抜けます。
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    } catch (ConstraintViolationException e) {
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }
    // コンポーネントのファイルコミット
    for (int i = 0; i < getCalndDetailTabbedPane().getTabCount(); i++) {
      // Attached files are committed only after the service call has succeeded, for each detail
      // tab that implements AttachedFileCommiter.
      Component tab = getCalndDetailTabbedPane().getComponentAt(i);
      if (tab instanceof AttachedFileCommiter) {
        ((AttachedFileCommiter) tab).fileCommit();
      }
    }
    // The row is refreshed in the list and then reloaded by selectCalndAt, which re-reads the
    // record, takes a new change baseline and empties both delete lists, so the form matches what
    // was just saved.
    int selectedRow = getSelectedCalndIndex();
    updateCalndListRow(selectedRow);
    selectCalndAt(selectedRow);
    int nextRow = selectedRow + 1;
    // Example: with 4 rows and row 3 selected, nextRow is 4, which is not less than 4, so only the
    // completion message appears. Otherwise option 1 moves straight to the next row, and since the
    // reload just reset the baseline, no change prompt appears.
    if (nextRow >= getCalndListTable().getRowCount()) {
      // 次の行がなければ終了
      JOptionPane.showMessageDialog(this, MessageManager
          .getMessage("wbskcalu.update.dialog.result.message"), MessageManager
          .getMessage("wbskcalu.update.dialog.result.title"),
          JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    Object[] option = new Object[] {
        MessageManager.getMessage("wbskcalu.button.agree"),
        MessageManager.getMessage("wbskcalu.update.dialog.nextcalnd.message")};
    result = JOptionPane.showOptionDialog(this, MessageManager
        .getMessage("update.dialog.result.message"),
        MessageManager.getMessage("wbskcalu.update.dialog.result.title"),
        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
        option[0]);
    // 次のカレンダーに進む
    if (result == 1) {
      selectCalndAt(nextRow);
      return;
    }
  }

  /**
   * 行事リストを返します。
   * 
   * @return schedList　行事リスト
   */
  @SuppressWarnings("unchecked")
  protected List<Sched> getMappingSchedList() {
    // Builds request beans from the schedule tab's current rows and gives each row's Sdsyo the
    // same update date, read once before the loop; an empty tab yields an empty list.
    List<Sched> schedList = (List<Sched>) SwingUtil.mappingComponentsToRequest(
        getSchedInfoPanel().getCurrentSchedRequest());
    // 行事更新日を設定
    Date sysDate = DateUtil.getNowSystemDate();
    for (Sched sched : schedList) {
      sched.getSdsyo().setUpdsdDy(sysDate);
    }
    return schedList;
  }

  /**
   * カレンダー一覧テーブルの指定行更新.<br>
   * カレンダーコードと名称をテーブルに表示
   * 
   * @param index インデックス
   */
  protected void updateCalndListRow(int index) {
    // The table index is a view index; converting it to the model index finds the right bean even
    // when the view order differs. The bean is edited in place and showRow redraws it.
    int modelIndex = getCalndListTable().modelIndex(index);
    FindCalndResponse response = getCalndListTable().getData(modelIndex);
    response.setCalndCd(getCalndDetailResponse().getCalndCd());
    response.setCalndnam(getCalndDetailResponse().getCalndnam());
    getCalndListTable().showRow(modelIndex);
  }

  /**
   * ボタン等の制御
   * 
   * @param state 操作種別
   */
  protected void changeOperationType(OPERATION_TYPE state) {
    // ENTRY also makes the color required and disables its clear button, because a new record
    // starts with a null calndrgb. UPDATE leaves the color controls to the setColor or clearColor
    // call made while loading. The header count stays visible in both modes, and editstate records
    // the mode for menuItemChangeaction.
    if (state == OPERATION_TYPE.ENTRY) {
      getEntryButton().setVisible(true);
      getUpdateButton().setVisible(false);
      getBeforeCalndButton().setVisible(false);
      getNextCalndButton().setVisible(false);
      getCalndCountLabel().setVisible(false);
      getCalndListHeaderCountLabel().setVisible(true);
      getColorLabel().setInputRequired(true);
      getColorClearButton().setEnabled(false);
      editstate = OPERATION_TYPE.ENTRY;
    } else if (state == OPERATION_TYPE.UPDATE) {
      getEntryButton().setVisible(false);
      getUpdateButton().setVisible(true);
      getBeforeCalndButton().setVisible(true);
      getNextCalndButton().setVisible(true);
      getCalndCountLabel().setVisible(true);
      getCalndListHeaderCountLabel().setVisible(true);
      editstate = OPERATION_TYPE.UPDATE;
    }
  }

  /**
   * @return copyflg
   */
  protected boolean isCopyflg() {
    return copyflg;
  }

  /**
   * @param copyflg 設定する copyflg。
   */
  protected void setCopyflg(boolean copyflg) {
    this.copyflg = copyflg;
  }

  /**
   * 全公開フラグを取得します。
   */
  protected boolean isZenkoukaiflg() {
    return zenkoukaiflg;
  }

  /**
   * 全公開フラグを設定するします。
   * 
   * @param zenkoukaiflg
   */
  protected void setZenkoukaiflg(boolean zenkoukaiflg) {
    this.zenkoukaiflg = zenkoukaiflg;
  }

  /**
   * 行事情報パネルを返します。
   * 
   * @return schedInfoPanel　行事情報パネル
   */
  protected WbskCaluSchedPanel getSchedInfoPanel() {
    if (schedInfoPanel == null) {
      schedInfoPanel = new WbskCaluSchedPanel();
    }
    return schedInfoPanel;
  }

  protected WbskCaluTaisyPanel getTaisyInfoPanel() {
    if (taisyInfoPanel == null) {
      taisyInfoPanel = new WbskCaluTaisyPanel();
    }
    return taisyInfoPanel;
  }

  /**
   * @see
   * com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
   */
  public JMenuBar getMenuBar() {
    // A new bar and menu are built on each call, all holding the same delete item; menuSelected
    // re-evaluates that item every time the menu opens, so its state follows the current tab and
    // mode.
    JMenuBar menuBar = new JMenuBar();
    JMenu menu = new JMenu();
    menu.setText(MessageManager.getMessage("wbase.menu.edit"));
    menu.add(getDelMenuItem());
    menu.addMenuListener(new MenuListener() {
      /**
       * @see MenuListener#menuSelected(MenuEvent).
       */
      public void menuSelected(MenuEvent e) {
        menuItemChangeaction();
      }

      /**
       * @see MenuListener#menuDeselected(MenuEvent).
       */
      public void menuDeselected(MenuEvent e) {
      }

      /**
       * @see MenuListener#menuCanceled(MenuEvent).
       */
      public void menuCanceled(MenuEvent e) {
      }
    });
    menuBar.add(menu);
    return menuBar;
  }

  /**
   * カレンダーベースが更新モードの時のみ削除可能
   */
  public void menuItemChangeaction() {
    // Deletion is allowed only while the edit tab (index 1) shows a record loaded in UPDATE mode;
    // entry mode and the condition tab disable the item.
    if (getBodyTabbedPane().getSelectedIndex() == 1
        && editstate == OPERATION_TYPE.UPDATE) {
      getDelMenuItem().setEnabled(true);
    } else {
      getDelMenuItem().setEnabled(false);
    }
  }

  /**
   * 
   * @return 削除のJMenuItemを返します。
   */
  protected JMenuItem getDelMenuItem() {
    if (delMenuItem == null) {
      delMenuItem = new JMenuItem();
      delMenuItem.setText(MessageManager.getMessage("wbskcalu.menu.editdel"));
      delMenuItem.setEnabled(false);
      delMenuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteCalndAction();
        }
      });
    }
    return delMenuItem;
  }

  /**
   * Deletes the record on the edit form after a Yes answer, then removes its row and opens a
   * neighbouring row.
   */
  protected void deleteCalndAction() {
    // エラーメッセージをクリア
    getMessageViewer().clear();
    // 削除を実行しますか？
    int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
        getLocale(), "wbskcalu.delete.dialog.message"), MessageManager
        .getMessage(getLocale(), "wbskcalu.delete.dialog.title"),
        JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }
    // The view index is taken before the service call so the same row can be removed from the
    // table afterwards. Conflict and constraint errors both show the exclusive-error dialog and
    // keep the row.
    int selectedCalndIndex = getSelectedCalndIndex();
    try {
      // 削除実行
      getWbskCaluService().deleteCalndInfo(getCalndDetailResponse(),
          getJokenIdList());
    } catch (StaleObjectStateException e) {
      // ダイアログを表示して処理を抜けます。
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    } catch (ConstraintViolationException e) {
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }
    // 削除が完了しました。
    JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
        "wbskcalu.delete.dialog.result.message"), MessageManager.getMessage(
        getLocale(), "wbskcalu.delete.dialog.result.title"),
        JOptionPane.INFORMATION_MESSAGE);
    // Example with 3 rows: deleting index 2 leaves 2 rows, and 2 >= 2 opens index 1; deleting
    // index 0 opens index 0, which now holds the former second row. An empty list returns to the
    // condition tab with the edit tab disabled.
    getCalndListTable().removeViewData(selectedCalndIndex);
    // 件数セット
    setCalndCountText(getCalndList().size());
    if (getCalndList().size() == 0) {
      getBodyTabbedPane().setEnabledComponent(getCalndPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      return;
    }
    if (selectedCalndIndex >= getCalndList().size()) {
      selectCalndAt(selectedCalndIndex - 1);
    } else {
      selectCalndAt(selectedCalndIndex);
    }
  }

  /**
   * One joken ID per Sdjkn of the detail bean, in bean order; a bean with no conditions gives an
   * empty list. Update and delete both pass this list to the service.
   */
  protected List<Integer> getJokenIdList() {
    List<Integer> jokenIdList = new ArrayList<Integer>();
    for (Sdjkn sdjkn : getCalndDetailResponse().getSdjkns()) {
      jokenIdList.add(sdjkn.getJkmst().getJokenId());
    }
    return jokenIdList;
  }

  /**
   * 選択状態が変更した時処理を行います。
   */
  public void selectedChange(CListSelectedEvent e) {
    // 選択している行を処理する。
    selectNowSelectedRowCalnd(e.getViewIndex());
  }

  /**
   * After a header click the selected view row may sit next to different rows, so the navigation
   * tooltips and counter are recomputed for it. getSelectedRow returns -1 when nothing is
   * selected, and then nothing changes.
   */
  public void tableHeaderClick(MouseEvent e) {
    JTableHeader tableHeader = (JTableHeader) e.getSource();
    int rowIndex = tableHeader.getTable().getSelectedRow();
    if (rowIndex >= 0) {
      changePreNextButtonDisplay(rowIndex);
    }
  }

  /**
   * カレンダー画面の入力値を返します。
   * 
   * @return カレンダーBean
   */
  protected Calnd getPresentCalnd() {
    // Writes the edit form's current values into the detail bean itself and returns it;
    // isDataChanged compares this against the baseline, and mappingFromResponse uses it to set
    // that baseline.
    return SwingUtil.mappingComponentsToRequest(getCalndDetailResponse(),
        getCalndPanel().getComponents());
  }

  /**
   * カレンダー画面のサービス
   * 
   * @return カレンダー画面のサービス
   */
  protected WbskCaluAppService getWbskCaluService() {
    // Fetched from the registry on each call rather than kept in a field.
    return ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
  }

  /**
   * 選択されたカレンダーが編集中時はを確認し他の行へ移動可能します。
   * <ol>
   * <li>編集中か？未編集なら処理を行わない<br>
   * <li>カレンダーを選択しているか？初回動作時は処理が必要<br>
   * <li>カレンダーが１件以内か？１件の時は処理が不要<br>
   * <li>カレンダーが変更されたか<br>
   * 　　※　変更されていなければ処理を行わない<br>
   * <li>カレンダーを変更し移動<br>
   * <li>カレンダーを未変更し移動
   * </ol>
   * 
   * @return true:移動可能、false:移動不可
   */
  protected boolean canMoveNextCalnd() {
    // The move is allowed at once when no calendar is selected or the table holds a single row.
    // Otherwise isChanged decides: an unchanged form moves without asking, and a changed form
    // moves only on Yes; any other answer returns false so the caller restores the previous row.
    if (getSelectedCalnd() == null) {
      // それでも選択中のカレンダーがない場合
    } else if (getCalndListTable().getRowCount() == 1) {
      // 1件の時は処理を行わない
    } else if (this.isChanged()) {
      // 2件以上の時。
      int result = JOptionPane.showConfirmDialog(this, MessageManager
          .getMessage(getLocale(), "wbskcalu.msg.moveD"), MessageManager
          .getMessage(getLocale(), "wbskcalu.title.moveD"),
          JOptionPane.YES_NO_OPTION);
      if (result != JOptionPane.YES_OPTION) {
        // 移動をやめた場合選択を以前のものに戻す
        return false;
      }
    }
    return true;
  }

  /**
   * 画面の変更チェックを行います。
   * <ol>
   * <li>コピー後ならtrue<br>
   * <li>選択中カレンダーがいなければfalse<br>
   * <li>変更チェック<br>
   * <li>変更されていたらtrue
   * </ol>
   * 
   * @return 1件でも変更ありならtrue
   */
  public boolean isChanged() {
    // コピー後は変更ありとする
    if (isCopyflg()) {
      return true;
    }
    // ここで選択しているカレンダーがなければ処理しない
    if (getSelectedCalnd() == null) {
      // With nothing selected there is no record to compare against, for example right after a
      // search cleared the selection.
      return false;
    }
    return isDataChanged();
  }

  /**
   * カレンダー画面の変更チェック処理
   * 
   * @return true:変更あり、false:変更なし
   */
  public boolean isDataChanged() {
    // All three checks run even after one has reported a change, and the result is logged at debug
    // level. The base check compares calndCd, calndnam, kokaiflg and calndrgb against the baseline
    // from the last load; until the first load, the checker from getNull is used.
    boolean result = false;
    if (stateChangedChecker.isChanged(getPresentCalnd())) {
      result = true;
    }
    if (getSchedInfoPanel().isChanged()) {
      result = true;
    }
    if (getTaisyInfoPanel().isChanged()) {
      result = true;
    }
    logger.debug("isChanged = %s", result);
    return result;
  }

  /**
   * 入力エラーチェックを行います。
   * <ol>
   * <li>選択中画面が条件画面か？条件画面指定時のチェック処理<br>
   * <li>選択中画面がカレンダー画面か？カレンダー画面指定時のチェック処理<br>
   * <li>それ以外はトランザクション画面のチェック処理<br>
   * </ol>
   */
  public boolean verify(MessageViewer messageViewer) {
    // The viewer is cleared first so only this run's errors remain. The checked components depend
    // on the selected body tab: the code input on the condition tab, the name field and colorLabel
    // on the edit tab, and the base panel with the body tabs for any other selection.
    messageViewer.clear();
    if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
      // 条件画面
      return SwingUtil.verifyStates(messageViewer,
          new Component[] {getCalndCdVariousPanel()});
    } else if (getBodyTabbedPane().getSelectedComponent() == getCalndPanel()) {
      // カレンダー画面
      return SwingUtil.verifyStates(messageViewer, new Component[] {
          getCalndnamTextField(), getColorLabel()//
          });
    } else { // トランザクション画面
      return SwingUtil.verifyStates(messageViewer,
          new Component[] {getCalndBaseInfoPanel(), getBodyTabbedPane()});
    }
  }

  /**
   * {@inheritDoc}
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // 色を設定する
    if (StringUtil.isEmpty(getColorLabel().getText())) {
      ((Calnd) request).setCalndrgb(ColorUtil
          .convertToHexNumberString(getColorLabel().getBackground()));
    } else {
      ((Calnd) request).setCalndrgb(null);
    }

    // 条件画面からのマッピング
    if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
      // The color is decided above: empty colorLabel text means the background holds the chosen
      // color, stored as a hex string; otherwise calndrgb becomes null. The request is cast to
      // Calnd, so callers must pass one. Fields then come from whichever body tab is showing, and
      // the schedule-tab components are mapped on top.
      SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
          .getComponents());
    } else { // 結果タブからのマッピング
      SwingUtil
          .mappingComponentsToRequest(request, getCalndPanel().getComponents());
    }
    // 行事フォーム情報取得
    getSchedInfoPanel().getCurrentSchedRequest();
    // 行事フォーム情報取得
    SwingUtil.mappingComponentsToRequest(request, getSchedInfoPanel()
        .getComponents());
    return request;
  }

  /**
   * {@inheritDoc}
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Must be called with the edit tab selected; on the condition tab the assertion fails. A null
    // calndrgb clears the color, and any other value is parsed back into a Color.
    if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
      Assert.fail("異常な画面遷移が行われています。");
    } else { // 更新時対応
      String htmlColorString = ((Calnd) response).getCalndrgb();
      if (htmlColorString == null) {
        clearColor();
      } else {
        setColor(ColorUtil.convertToColor(htmlColorString));
      }
      // ベース項目⇒カレンダーデータを設定
      SwingUtil.mappingComponentsFromResponse(response,
          new Component[] {getCalndPanel()});
      // カレンダーコピーボタン押下のフラグをクリア
      setCopyflg(false);
      // 他の行へ移動するときに変更チェックのため初期値を渡す
      stateChangedChecker = new BeanStateChangedChecker<Calnd>();
      // A new checker replaces the old one on every load and watches four properties, with the
      // form as just filled as its baseline; copyflg is reset before that, so a freshly loaded
      // record counts as unchanged.
      stateChangedChecker.setPropertyNames(new String[] {"calndCd", "calndnam",
      "kokaiflg", "calndrgb"});
      stateChangedChecker.setBeforeBean(getPresentCalnd());
    }
    return response;
  }
}
