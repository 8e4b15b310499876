/*
 * Lets the user search, view, create, edit and delete Code records through one Swing panel. The
 * panel has a fixed vertical split: a condition tab and a target tab on top, and a sortable result
 * table below. A search fills the table, and selecting a row makes selectSearchAt fetch the
 * record, put it into the fields and switch to UPDATE mode. The create button opens a modal dialog
 * and builds a new record in INSERT mode. Commit, update and delete send HojnKksuUpdateRequest
 * objects to HojnKksuAppService. The shared state is editCode, operationType, beforeSelectedRow
 * and the codeChecker snapshot, which isChanged compares against the screen so that canMoveNext
 * can ask before edits are lost.
 */
package com.belnonex.campus.system.hojin.hojn.kksu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kksu.app.HojnKksuAppService;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuFbnjyRequest;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 個人口座情報パネルクラス
 */
public class HojnKksuPanel extends CPanel
    implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

  /** シリアルID **/
  private static final long serialVersionUID = -5119459212620349288L;

  /** 個人口座情報テーブル 幅設定 */
  private static final int[] COLSIZE = { 127, 256, 149, 399 };

  /** 行数 */
  private static final int HOJNYWKGN_ROWCOUNT = 10;

  /** メイン分割ペイン */
  private JSplitPane mainSplitPane = null;

  /** 本体タブペイン */
  private CTabbedPane bodyTabbedPane = null;

  /** 条件パネル */
  private CPanel conditionPanel = null;

  /** 対象パネル */
  private CPanel taisyPanel = null;

  /** 口座情報パネル(条件) */
  private CPanel kaisyoInfoConBoaderPanel = null;

  /** 口座コードラベル(条件) */
  private CItemLabel kaisyocdConItemLabel = null;

  /** 口座コードテキストフィールド(条件) */
  private CTextField kaisyocdConTextField = null;

  /** 口座名（漢字）ラベル(条件) */
  private CItemLabel kainamCConItemLabel = null;

  /** 口座名（漢字）テキストフィールド(条件) */
  private CTextField kainamCConTextField = null;

  /** 検索リストパネル ヘッダ部 */
  private SearchListHeaderComPanel searchListHeaderComPanel = null;

  /** 検索リストパネル */
  private CPanel searchListPanel = null;

  /** 検索リストスクロールペイン */
  private CTableScrollPane searchListScrollPane = null;

  /** 検索リストテーブル */
  private CListTable<Code> searchListTable = null;

  /** 検索リスト */
  private List<Code> searchList = new ArrayList<Code>();

  /** 確定ボタン */
  private CButton createButton = null;

  /** クリアボタン */
  private CButton clearButton = null;

  /** 検索ボタン */
  private CButton findButton = null;

  /** 口座情報パネル */
  private CPanel kaisyoInfoBoaderPanel = null;

  /** 口座コードラベル */
  private CItemLabel kaisyocdItemLabel = null;

  /** 口座コードラベル */
  private CLabel kaisyocdLabel = null;

  /** 口座名（漢字）ラベル */
  private CItemLabel kaisyoCItemLabel = null;

  /** 口座名（漢字）テキストフィールド */
  private CTextField kaisyoCTextField = null;

  /** 口座名（漢字・略称）ラベル */
  private CItemLabel kaisyoRItemLabel = null;

  /** 口座名（漢字・略称）テキストフィールド */
  private CTextField kaisyoRTextField = null;

  /** 口座名（カナ）ラベル */
  private CItemLabel kaisyoKItemLabel = null;

  /** 口座名（カナ）テキストフィールド */
  private CTextField kaisyoKTextField = null;

  /** 口座名（英字）ラベル */
  private CItemLabel kaisyoEItemLabel = null;

  /** 口座名（英字）テキストフィールド */
  private CTextField kaisyoETextField = null;

  /** タブペイン */
  private CTabbedPane tabbedPane = null;

  /** 伝票番号フィールド部 */
  private HojnKksuFbnjyPanel denpyoPanel = null;

  /** 申請フィールド部 */
  private HojnKksuFbnjyPanel sinseiPanel = null;

  /** 業務権限パネル */
  private CPanel ywkgnInfoPanel = null;

  /** 業務権限リストパネル */
  private HojnYwkgnComPanel hojnYwkgnComPanel = null;

  /** コミットボタン */
  private CButton commitButton = null;

  /** アップデートボタン */
  private CButton updateButton = null;

  /** 削除メニューアイテム */
  private JMenuItem deleteMenuItem = null;

  /** Operation番号 */
  private OperationType operationType = null;

  /** FindResultLimitter */
  private FindResultLimitterForHojin findResultLimitter = null;

  /** 前回選択の行番号 */
  private int beforeSelectedRow;

  /** 編集対象 */
  private Code editCode = null;

  /** 編集対象チェッカー **/
  private BeanStateChangedChecker<Code> codeChecker = new BeanStateChangedChecker<Code>();

  /** システムの利用可否マップ */
  private Map<Kubun, Boolean> systemMap = new HashMap<Kubun, Boolean>();

  /**
   * コンストラクタ．
   */
  public HojnKksuPanel() {
    // Field initializers have already run, so systemMap, searchList and codeChecker exist when
    // initialize reaches isUsableSystem and the table getters.
    initialize();
  }

  /**
   * 初期化
   */
  protected void initialize() {
    // The panel size comes from shared HJConst values, so it matches the other screens that use
    // the same constants.
    setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
            HJConst.MAINPANEL_HEIGHT.getIntValue()));
    // Every getter creates its component lazily, so this single call builds the whole tree,
    // including the tabs, both info panels, the buttons and the result table.
    add(getMainSplitPane());
    // The limiter is created after the tree is built, because it is only read by findButtonAction
    // and setSearchList, and both of those run on user actions.
    findResultLimitter = new FindResultLimitterForHojin();
    // Differences in cdkan01 are ignored, so a record whose only change is in that property does
    // not count as changed in isChanged.
    codeChecker.setIgnorePropertyNames(new String[] { "cdkan01" });
  }

  /**
   * メイン分割ペイン
   * 
   * @return メイン分割ペイン
   */
  protected JSplitPane getMainSplitPane() {
    // Each getter follows the same pattern: it creates the component on the first call and returns
    // that same instance afterwards, so every caller shares one component.
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
              HJConst.MAINPANEL_HEIGHT.getIntValue()));
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
      // Disabling the split pane keeps the divider at DIVIDER_LOCATION.
      mainSplitPane.setEnabled(false);
      mainSplitPane.setLocation(new Point(1, 0));
      // The top half holds the condition and target tabs, and the bottom half holds the search
      // result list.
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setBottomComponent(getSearchListPanel());
      mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
    }
    return mainSplitPane;
  }

  /**
   * 本体タブペイン
   * 
   * @return 本体タブペイン
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
      bodyTabbedPane.addTab("hojnkksu.tabtitle.condition", getConditionPanel()); // 条件
      bodyTabbedPane.addTab("hojnkksu.tabtitle.taisy", getTaisyPanel()); // 対象
      // The target tab starts disabled. selectSearchAt and an accepted new-record dialog enable
      // it, while clear, a cancelled dialog, an empty result and a multi-row search disable it
      // again.
      bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * 条件パネル
   * 
   * @return 条件パネル
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      // The condition tab holds the search fields and the clear, find and create buttons.
      conditionPanel.add(getKaisyoInfoConBoaderPanel());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getFindButton());
      conditionPanel.add(getCreateButton());
    }
    return conditionPanel;
  }

  /**
   * 口座情報パネル(条件)
   * 
   * @return 口座情報パネル
   */
  protected CPanel getKaisyoInfoConBoaderPanel() {
    if (kaisyoInfoConBoaderPanel == null) {
      kaisyoInfoConBoaderPanel = new CPanel();
      kaisyoInfoConBoaderPanel.setTitleLetterMessage("hojnkksu.ptitle.kaisyoinfo"); // 口座情報
      // The condition border panel has a fixed height of 72 pixels, which fits its two rows of
      // fields at y 15 and 42.
      kaisyoInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(),
              72));
      kaisyoInfoConBoaderPanel.add(getKaisyocdConItemLabel());
      kaisyoInfoConBoaderPanel.add(getKaisyocdConTextField());
      kaisyoInfoConBoaderPanel.add(getKainamCConItemLabel());
      kaisyoInfoConBoaderPanel.add(getKainamCConTextField());
    }
    return kaisyoInfoConBoaderPanel;
  }

  /**
   * 口座コードラベル(条件)
   * 
   * @return 口座コードラベル
   */
  protected CItemLabel getKaisyocdConItemLabel() {
    if (kaisyocdConItemLabel == null) {
      kaisyocdConItemLabel = new CItemLabel();
      kaisyocdConItemLabel.setMessage("hojnkksu.ilabel.kaisyocd"); // 口座コード
      kaisyocdConItemLabel.setLocation(new Point(6, 15));
    }
    return kaisyocdConItemLabel;
  }

  /**
   * 口座コードテキストフィールド(条件)
   * 
   * @return 口座コードテキストフィールド
   */
  protected CTextField getKaisyocdConTextField() {
    if (kaisyocdConTextField == null) {
      kaisyocdConTextField = new CTextField();
      kaisyocdConTextField.setBounds(new Rectangle(93, 15,
              HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The field accepts at most 4 ASCII characters, the length of a code number in this search.
      kaisyocdConTextField.setAsciiInputMode(true);
      kaisyocdConTextField.setLimitLength(4);
      // findButtonAction copies this field into the request's codeNo property through
      // SwingUtil.mappingComponentsToRequest, which matches fields by mapping property name.
      kaisyocdConTextField.setMappingPropertyName("codeNo");
      // The component name is taken from the label's text, so the label getter runs first and
      // creates the label if needed.
      kaisyocdConTextField.setName(this.getKaisyocdConItemLabel().getText());
    }
    return kaisyocdConTextField;
  }

  /**
   * 口座名（漢字）ラベル(条件)
   * 
   * @return 口座名（漢字）ラベル
   */
  protected CItemLabel getKainamCConItemLabel() {
    if (kainamCConItemLabel == null) {
      kainamCConItemLabel = new CItemLabel();
      kainamCConItemLabel.setMessage("hojnkksu.ilabel.kainamc"); // 口座名（漢字）
      kainamCConItemLabel.setLocation(new Point(6, 42));
    }
    return kainamCConItemLabel;
  }

  /**
   * 口座名（漢字）テキストフィールド(条件)
   * 
   * @return 口座名（漢字）テキストフィールド
   */
  protected CTextField getKainamCConTextField() {
    if (kainamCConTextField == null) {
      kainamCConTextField = new CTextField();
      kainamCConTextField.setBounds(new Rectangle(93, 42,
              HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      kainamCConTextField.setKanjiInputMode(true);
      // The field maps to codnamC, the same property the kanji name field on the target tab edits,
      // so searches filter on that name.
      kainamCConTextField.setMappingPropertyName("codnamC");
      kainamCConTextField.setName(this.getKainamCConItemLabel().getText());
    }
    return kainamCConTextField;
  }

  /**
   * 検索リストパネル
   * 
   * @return 検索リストパネル
   */
  protected CPanel getSearchListPanel() {
    if (searchListPanel == null) {
      searchListPanel = new CPanel();
      searchListPanel.setLayout(new BorderLayout());
      // The header with the navigation controls sits above the scrolling table.
      searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
      searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);

    }
    return searchListPanel;
  }

  /**
   * 検索リストパネルヘッダ部 ボタンエリア
   * 
   * @return 次、戻るボタンエリア
   */
  protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
    if (searchListHeaderComPanel == null) {
      // This panel is passed as the row source. Its RowSwitchable methods at the end of the class
      // report the current and total row numbers and move to the next or previous row.
      searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
              getSearchListTable());
      searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    }
    return searchListHeaderComPanel;
  }

  /**
   * 検索リストパネル スクロールペイン
   * 
   * @return 検索結果スクロールペイン
   */
  protected CTableScrollPane getSearchListScrollPane() {
    if (searchListScrollPane == null) {
      searchListScrollPane = new CTableScrollPane();
      searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // The vertical scrollbar is always shown, while the horizontal one appears only when the
      // fixed column widths exceed the view.
      searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      searchListScrollPane.setViewportView(getSearchListTable());
    }
    return searchListScrollPane;
  }

  /**
   * 検索リストパネル テーブル
   * 
   * @return 検索結果テーブル
   */
  protected CListTable<Code> getSearchListTable() {
    if (searchListTable == null) {
      searchListTable = new CListTable<Code>();
      searchListTable.setSize(new Dimension(668, 90));
      searchListTable.setEnabled(true);
      searchListTable.setRequestFocusEnabled(true);
      searchListTable.setOpaque(true);
      searchListTable.setColumnSelectionAllowed(false);
      // Single selection means getSelectedRow identifies the one row that update, delete, next and
      // previous work on.
      searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      searchListTable.setShowGrid(true);
      searchListTable.setShowHorizontalLines(true);
      searchListTable.setShowVerticalLines(true);
      // With auto-resize off, the columns keep the widths from COLSIZE instead of being stretched
      // to the viewport.
      searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      searchListTable.setMinimumSize(new Dimension(668, 90));
      searchListTable.setAutoResizeColumnWidth(false);

      // Each selection change, whether by click or programmatic, goes through
      // searchListTableAction with the view index, so the unsaved-change check applies.
      searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
        @Override
        public void selectedChange(CListSelectedEvent e) {
          searchListTableAction(e.getViewIndex());
        }
      });
      // A header click records the current selection before the rows are reordered.
      searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
        @Override
        public void tableHeaderClick(MouseEvent e) {
          searchListTableHeaderAction(e);
        }
      });
      // This calls getSearchListTable again, which is safe here because the field is already
      // assigned, so no second table is created.
      initializeSearchListTable();
    }
    return searchListTable;
  }

  /**
   * 検索リスト
   * 
   * @return 検索リスト
   */
  protected List<Code> getSearchList() {
    // Returns the live list rather than a copy. commitButtonAction appends to it directly and then
    // passes it back to setSearchList.
    return searchList;
  }

  /**
   * 検索リスト
   * 
   * @param searchList 検索リスト
   */
  protected void setSearchList(List<Code> searchList) {
    // When adjust returns false, a warning with the limiter's maximum count is added. The list is
    // still stored and shown afterwards.
    if (!findResultLimitter.adjust(searchList)) {
      this.addWarnMessage(null, "hojnkksu.excess.error.message",
              new Object[] { findResultLimitter.getFindMaxCount() });
    }
    // The same list object is kept in searchList and handed to the table.
    this.searchList = searchList;
    getSearchListTable().setDataList(searchList);
    // Resetting to -1 means no earlier row exists to restore, so a refused row change clears the
    // selection instead of jumping back to a row of an older result.
    setBeforeSelectedRow(-1);
    getSearchListHeaderComPanel().updateControls();
  }

  /**
   * クリアボタン
   * 
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
              HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      // The clear button resets the whole screen through clear().
      clearButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * 検索ボタン
   * 
   * @return 検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
              HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      // The find button runs the search described in findButtonAction.
      findButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return findButton;
  }

  /**
   * 確定ボタン
   * 
   * @return 確定ボタン
   */
  protected CButton getCreateButton() {
    if (createButton == null) {
      createButton = new CButton();
      // Unlike the other buttons, this one uses a fixed position rather than HJConst coordinates.
      createButton.setLocation(new Point(782, 13));
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      createButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          createButtonAction();
        }
      });
    }
    return createButton;
  }

  /**
   * 対象パネル
   * 
   * @return 対象パネル
   */
  protected CPanel getTaisyPanel() {
    if (taisyPanel == null) {
      taisyPanel = new CPanel();
      taisyPanel.setBevelBorder(true);
      taisyPanel.add(getKaisyoInfoBoaderPanel());

      // The FB tab pane is added only when at least one of the KK and YS systems is usable, and
      // the permission panel only when KK is usable.
      if (isUsableSystem(KubunCommon.SYSTEM_KK) || isUsableSystem(KubunCommon.SYSTEM_YS)) {
        taisyPanel.add(getTabbedPane());
      }

      if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
        taisyPanel.add(getYwkgnInfoPanel());
      }

      // Both buttons share one location. setOperationType shows one and hides the other, so the
      // mode decides whether commit or update is offered.
      taisyPanel.add(getCommitButton());
      taisyPanel.add(getUpdateButton());
    }
    return taisyPanel;
  }

  /**
   * 口座情報パネル
   * 
   * @return 口座情報パネル
   */
  protected CPanel getKaisyoInfoBoaderPanel() {
    if (kaisyoInfoBoaderPanel == null) {
      kaisyoInfoBoaderPanel = new CPanel();
      kaisyoInfoBoaderPanel.setTitleLetterMessage("hojnkksu.ptitle.kaisyoinfo"); // 口座情報
      kaisyoInfoBoaderPanel.setBounds(new Rectangle(9, 6,
              HJConst.PANEL_WIDTH.getIntValue(), 72));
      kaisyoInfoBoaderPanel.add(getKaisyocdItemLabel());
      // The code number is shown in a label filled from the codeNo property, so it is displayed on
      // the target tab but not typed there.
      kaisyoInfoBoaderPanel.add(getKaisyocdLabel());
      kaisyoInfoBoaderPanel.add(getKaisyoCItemLabel());
      kaisyoInfoBoaderPanel.add(getKaisyoCTextField());
      kaisyoInfoBoaderPanel.add(getKaisyoRItemLabel());
      kaisyoInfoBoaderPanel.add(getKaisyoRTextField());
      kaisyoInfoBoaderPanel.add(getKaisyoKItemLabel());
      kaisyoInfoBoaderPanel.add(getKaisyoKTextField());
      kaisyoInfoBoaderPanel.add(getKaisyoEItemLabel());
      kaisyoInfoBoaderPanel.add(getKaisyoETextField());
    }
    return kaisyoInfoBoaderPanel;
  }

  /**
   * 口座コードラベル
   * 
   * @return 口座コードラベル
   */
  protected CItemLabel getKaisyocdItemLabel() {
    if (kaisyocdItemLabel == null) {
      kaisyocdItemLabel = new CItemLabel();
      kaisyocdItemLabel.setLocation(new Point(6, 15));
      kaisyocdItemLabel.setMessage("hojnkksu.ilabel.kaisyocd"); // 口座コード
    }
    return kaisyocdItemLabel;
  }

  /**
   * 口座コードラベル
   * 
   * @return 口座コードラベル
   */
  protected CLabel getKaisyocdLabel() {
    if (kaisyocdLabel == null) {
      kaisyocdLabel = new CLabel();
      kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      kaisyocdLabel.setMappingFromPropertyName("codeNo");
    }
    return kaisyocdLabel;
  }

  /**
   * 口座名（漢字）ラベル
   * 
   * @return 口座名（漢字）ラベル
   */
  protected CItemLabel getKaisyoCItemLabel() {
    if (kaisyoCItemLabel == null) {
      kaisyoCItemLabel = new CItemLabel();
      kaisyoCItemLabel.setLocation(new Point(315, 15));
      kaisyoCItemLabel.setMessage("hojnkksu.ilabel.kainamc"); // 口座名（漢字）
    }
    return kaisyoCItemLabel;
  }

  /**
   * 口座名（漢字）テキストフィールド
   * 
   * @return 口座名（漢字）テキストフィールド
   */
  protected CTextField getKaisyoCTextField() {
    if (kaisyoCTextField == null) {
      kaisyoCTextField = new CTextField();
      kaisyoCTextField.setBounds(new Rectangle(402, 15, 201,
              HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The kanji name is required, so verify fails while it is empty. It is limited to 20
      // kanji-mode characters.
      kaisyoCTextField.setInputRequired(true);
      kaisyoCTextField.setKanjiInputMode(true);
      kaisyoCTextField.setLimitLength(20);
      kaisyoCTextField.setMappingPropertyName("codnamC");
      kaisyoCTextField.setName(this.getKaisyoCItemLabel().getText());
    }
    return kaisyoCTextField;
  }

  /**
   * 口座名（漢字・略称）ラベル
   * 
   * @return 口座名（漢字・略称）ラベル
   */
  protected CItemLabel getKaisyoRItemLabel() {
    if (kaisyoRItemLabel == null) {
      kaisyoRItemLabel = new CItemLabel();
      kaisyoRItemLabel.setLocation(new Point(624, 15));
      kaisyoRItemLabel.setMessage("hojnkksu.ilabel.kainamr"); // 口座名（漢字・略称）
    }
    return kaisyoRItemLabel;
  }

  /**
   * 口座名（漢字・略称）テキストフィールド
   * 
   * @return 口座名（漢字・略称）テキストフィールド
   */
  protected CTextField getKaisyoRTextField() {
    if (kaisyoRTextField == null) {
      kaisyoRTextField = new CTextField();
      kaisyoRTextField.setBounds(new Rectangle(711, 15,
              HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The abbreviation is also required and limited to 10 characters. It is linked to the kanji
      // name field created by getKaisyoCTextField.
      kaisyoRTextField.setInputRequired(true);
      kaisyoRTextField.setKanjiInputMode(true);
      kaisyoRTextField.setLimitLength(10);
      kaisyoRTextField.setOriginTextField(getKaisyoCTextField());
      kaisyoRTextField.setMappingPropertyName("codnamR");
      kaisyoRTextField.setName(this.getKaisyoRItemLabel().getText());
    }
    return kaisyoRTextField;
  }

  /**
   * 口座名（カナ）ラベル
   * 
   * @return 口座名（カナ）ラベル
   */
  protected CItemLabel getKaisyoKItemLabel() {
    if (kaisyoKItemLabel == null) {
      kaisyoKItemLabel = new CItemLabel();
      kaisyoKItemLabel.setLocation(new Point(315, 42));
      this.kaisyoKItemLabel.setMessage("hojnkksu.ilabel.kainamk"); // 口座名（カナ）
    }
    return kaisyoKItemLabel;
  }

  /**
   * 口座名（カナ）テキストフィールド
   * 
   * @return 口座名（カナ）テキストフィールド
   */
  protected CTextField getKaisyoKTextField() {
    if (kaisyoKTextField == null) {
      kaisyoKTextField = new CTextField();
      kaisyoKTextField.setBounds(new Rectangle(402, 42, 201,
              HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The kana name takes up to 40 characters, and full katakana is checked.
      kaisyoKTextField.setKatakanaInputMode(true);
      kaisyoKTextField.setLimitLength(40);
      kaisyoKTextField.setMappingPropertyName("codnamK");
      kaisyoKTextField.setName(this.getKaisyoKItemLabel().getText());
      kaisyoKTextField.setCheckFullKatakana(true);
    }
    return kaisyoKTextField;
  }

  /**
   * 口座名（英字）ラベル
   * 
   * @return 口座名（英字）ラベル
   */
  protected CItemLabel getKaisyoEItemLabel() {
    if (kaisyoEItemLabel == null) {
      kaisyoEItemLabel = new CItemLabel();
      kaisyoEItemLabel.setLocation(new Point(624, 45));
      kaisyoEItemLabel.setMessage("hojnkksu.ilabel.kainame"); // 口座名（英字）
    }
    return kaisyoEItemLabel;
  }

  /**
   * 口座名（英字）テキストフィールド
   * 
   * @return 口座名（英字）テキストフィールド
   */
  protected CTextField getKaisyoETextField() {
    if (kaisyoETextField == null) {
      kaisyoETextField = new CTextField();
      kaisyoETextField.setBounds(new Rectangle(711, 45, 201,
              HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The English name takes up to 60 ASCII characters, and the characters are checked.
      kaisyoETextField.setAsciiInputMode(true);
      kaisyoETextField.setLimitLength(60);
      kaisyoETextField.setMappingPropertyName("codnamE");
      kaisyoETextField.setName(this.getKaisyoEItemLabel().getText());
      kaisyoETextField.setCheckAsciiChars(true);
    }
    return kaisyoETextField;
  }

  /**
   * タブペイン
   * 
   * @return タブペイン
   */
  protected CTabbedPane getTabbedPane() {
    if (tabbedPane == null) {
      tabbedPane = new CTabbedPane();
      // Its y of 80 places it directly below the info panel, which starts at y 6 and is 72 pixels
      // high.
      tabbedPane.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH_12.getIntValue(), 265));
      // Only tabs for usable systems are added. For example, if only KK is usable, the pane holds
      // just the slip tab.
      if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
        tabbedPane.addTab("hojnkksu.tabtitle.denpyono", getDenpyoPanel()); // 伝票No
      }
      if (isUsableSystem(KubunCommon.SYSTEM_YS)) {
        tabbedPane.addTab("hojnkksu.tabtitle.sinseino", getSinseiPanel()); // 申請NO
      }
    }
    return tabbedPane;
  }

  /**
   * 伝票番号のパネル部
   * 
   * @return 伝票番号のパネル
   */
  protected HojnKksuFbnjyPanel getDenpyoPanel() {
    if (denpyoPanel == null) {
      // Both FB panels use the same class, told apart only by the KubunHojin value passed to the
      // constructor.
      denpyoPanel = new HojnKksuFbnjyPanel(KubunHojin.FBNTSYKN_DENPYO);
    }
    return denpyoPanel;
  }

  /**
   * 申請のパネル部
   * 
   * @return 申請のパネル
   */
  protected HojnKksuFbnjyPanel getSinseiPanel() {
    if (sinseiPanel == null) {
      sinseiPanel = new HojnKksuFbnjyPanel(KubunHojin.FBNTSYKN_SINSEI);
    }
    return sinseiPanel;
  }

  /**
   * 業務権限パネル
   * 
   * @return 業務権限パネル
   */
  protected CPanel getYwkgnInfoPanel() {
    if (ywkgnInfoPanel == null) {
      ywkgnInfoPanel = new CPanel();
      ywkgnInfoPanel.setTitleLetterMessage("hojnkksu.ptitle.ywkgninfo"); // 業務権限
      ywkgnInfoPanel.setBounds(new Rectangle(474, 80,
              HJConst.PANEL_WIDTH_12.getIntValue(), 265));
      ywkgnInfoPanel.add(getHojnYwkgnComPanel());
    }
    return ywkgnInfoPanel;
  }

  /**
   * 業務権限リストパネル
   * 
   * @return 業務権限リストパネル
   */
  protected HojnYwkgnComPanel getHojnYwkgnComPanel() {
    if (hojnYwkgnComPanel == null) {
      // The permission list is built for the CODSBTKN_KAISY code type and shows HOJNYWKGN_ROWCOUNT
      // (10) rows.
      hojnYwkgnComPanel = new HojnYwkgnComPanel(KubunHojin.CODSBTKN_KAISY.getValue());
      hojnYwkgnComPanel.setLocation(new Point(9, 15));
      hojnYwkgnComPanel.setRowCount(HOJNYWKGN_ROWCOUNT);
    }
    return hojnYwkgnComPanel;
  }

  /**
   * コミットボタン
   * 
   * @return コミットボタン
   */
  protected CButton getCommitButton() {
    if (commitButton == null) {
      commitButton = new CButton();
      commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
              HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
      commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
      commitButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          commitButtonAction();
        }
      });
    }
    return commitButton;
  }

  /**
   * アップデートボタン
   * 
   * @return アップデートボタン
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
              HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          updateButtonAction();
        }
      });
    }
    return updateButton;
  }

  @Override
  public JMenuBar getMenuBar() {
    // Each call builds a new menu and menu bar, but all of them share the single delete item from
    // getDeleteMenuItem.
    final JMenu menu = new JMenu();
    menu.setText(MessageManager.getMessage("hojnkksu.menubar.edit")); // 編集
    menu.add(getDeleteMenuItem());

    // The delete item's enabled state is recomputed every time the menu opens, so it follows the
    // current tab and mode.
    menu.addMenuListener(new MenuListener() {
      @Override
      public void menuSelected(MenuEvent e) {
        menuAction();
      }

      @Override
      public void menuDeselected(MenuEvent e) {
      }

      @Override
      public void menuCanceled(MenuEvent e) {
      }
    });

    JMenuBar menuBar = new JMenuBar();
    menuBar.add(menu);
    return menuBar;
  }

  /**
   * 削除メニューアイテム
   * 
   * @return 削除メニューアイテム
   */
  protected JMenuItem getDeleteMenuItem() {
    if (deleteMenuItem == null) {
      deleteMenuItem = new JMenuItem();
      deleteMenuItem.setText(MessageManager.getMessage("hojnkksu.menu.delete")); // 削除
      // The item starts disabled, so it cannot be used before menuAction has checked the
      // conditions.
      deleteMenuItem.setEnabled(false);
      deleteMenuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteMenuItemAction();
        }
      });
    }
    return deleteMenuItem;
  }

  /**
   * 前回選択の行番号
   * 
   * @return 前回選択の行番号
   */
  public int getBeforeSelectedRow() {
    return beforeSelectedRow;
  }

  /**
   * 前回選択の行番号
   * 
   * @param beforeSelectedRow 前回選択の行番号
   */
  public void setBeforeSelectedRow(int beforeSelectedRow) {
    this.beforeSelectedRow = beforeSelectedRow;
  }

  /**
   * 編集対象
   * 
   * @return 編集対象
   */
  protected Code getEditCode() {
    return editCode;
  }

  /**
   * 編集対象のセット
   * 
   * @param code 編集対象
   */
  protected void setEditCode(Code code) {
    editCode = code;
  }

  /**
   * Operation番号の取得
   * 
   * @return Operation番号
   */
  protected OperationType getOperationType() {
    return operationType;
  }

  /**
   * Operation番号のセット
   * 
   * @param operationType Operation番号
   */
  protected void setOperationType(OperationType operationType) {
    this.operationType = operationType;
    // Only INSERT and UPDATE change which button is visible. Any other value, including null, only
    // stores the type.
    if (operationType == OperationType.INSERT) {
      getCommitButton().setVisible(true);
      getUpdateButton().setVisible(false);
    } else if (operationType == OperationType.UPDATE) {
      getCommitButton().setVisible(false);
      getUpdateButton().setVisible(true);
    }
  }

  /**
   * App取得
   * 
   * @return App
   */
  protected HojnKksuAppService getHojnKksuAppService() {
    // The service is looked up in the registry on each call rather than cached in a field.
    return (HojnKksuAppService) ApplicationServiceRegistry
            .getServiceObject(HojnKksuAppService.class);
  }

  /**
   * 確定ボタン押下時
   */
  protected void createButtonAction() {
    // Old messages are cleared before the dialog opens.
    getMessageViewer().clear();
    displayNewDialog(DialogType.NEW);
  }

  /**
   * Opens the new-record dialog and, if the user confirms, prepares a blank record in INSERT mode.
   * NEW comes from the create button and also clears the screen. CONTINUE comes after a commit and
   * keeps the current result list.
   */
  protected void displayNewDialog(DialogType dialogType) {
    Frame parentFrame = SwingUtil.getParentFrame(this);
    HojnKksuNewDialog newDialog = new HojnKksuNewDialog(parentFrame);
    newDialog.setLocationRelativeTo(this);
    newDialog.toFront();
    // setModal must come before setVisible(true). Then the call blocks until the dialog closes,
    // and getDetermineFlg is read only after the user has chosen.
    newDialog.setModal(true);
    newDialog.setVisible(true);

    if (newDialog.getDetermineFlg()) {
      // 画面初期化
      if (DialogType.NEW.equals(dialogType)) {
        // Only a fresh creation clears the screen and the result list. Continuing after a commit
        // keeps the list that already contains the saved record.
        this.clear();
      }
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
      getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
      setOperationType(OperationType.INSERT);

      // The new bean carries only the code number typed in the dialog, and
      // mappingComponentsFromCode pushes it into the fields.
      Code code = new Code();
      code.setCodeNo(newDialog.getKaisyocdTextField().getText());
      mappingComponentsFromCode(code);
      // Reading the fields back into the bean makes the snapshot match what is on screen, so
      // isChanged stays false until the user edits something.
      mappingComponentsToCode(code);
      setEditCode(code);
      codeChecker.setBeforeBean(getEditCode());
    } else {
      // A cancelled dialog returns to the condition tab and keeps the target tab locked.
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

  }

  /**
   * クリアボタンアクション
   */
  protected void clearButtonAction() {
    clear();
  }

  /**
   * 検索ボタンを押下時
   */
  protected void findButtonAction() {
    getMessageViewer().clear();

    HojnComCodeRequest request = new HojnComCodeRequest();
    // The condition fields fill the request by property name (codeNo, codnamC).
    SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    // The limiter writes its count into the request before the query runs, and setSearchList later
    // checks the result against it.
    findResultLimitter.setCount(request);
    // editCode is cleared before the search without calling canMoveNext, so pending edits are
    // dropped without the confirmation that row changes ask for.
    setEditCode(null);

    List<Code> findCodeList = getHojnKksuAppService().findCodeList(request);
    setSearchList(findCodeList);
    // Results work like this. With 0 rows, the no-result dialog appears and the else branch locks
    // the target tab. With 1 row, it is opened at once. With 2 or more, the tab stays locked until
    // the user picks a row.
    if (findCodeList.size() == 0) {
      SwingUtil.showNoSearchResultDialog(this);
    }

    if (findCodeList.size() == 1) {
      selectSearchAt(0);
      getSearchListHeaderComPanel().updateControls();
    } else {
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }
  }

  /**
   * コミットボタン アクション
   */
  protected void commitButtonAction() {
    // 検証
    if (!verify(getMessageViewer())) {
      // verify has already filled the message viewer, so this dialog only tells the user to look
      // there.
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("hojnkksu.commit.dialog.message"),
            MessageManager.getMessage("hojnkksu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    HojnKksuUpdateRequest updateRequest = new HojnKksuUpdateRequest();
    mappingUpdateEntityToUpdateRequest(updateRequest);

    // A false result is shown as an exclusive-update error, and the screen and list stay as they
    // were.
    if (!getHojnKksuAppService().update(updateRequest)) {
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }

    // The created bean is appended to the live list. setSearchList then re-runs the limiter,
    // reloads the table and resets beforeSelectedRow.
    getSearchList().add(updateRequest.getCreateCode());
    setSearchList(getSearchList());
    // Clearing editCode makes isChanged return false, so later row changes do not prompt about the
    // saved record.
    setEditCode(null);

    // showOptionDialog returns the index of the chosen option. Index 0 is "agree", and index 1,
    // equal to NO_OPTION, is "next", which opens the dialog again. Closing the window returns
    // CLOSED_OPTION and takes the else branch.
    Object[] option = new Object[] { MessageManager.getMessage("hojnkksu.button.agree"),
      MessageManager.getMessage("hojnkksu.commit.dialog.next.message") };
    result = JOptionPane.showOptionDialog(this,
            MessageManager.getMessage("hojnkksu.commit.dialog.result.message"),
            MessageManager.getMessage("hojnkksu.commit.dialog.result.title"),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    if (result == JOptionPane.NO_OPTION) {
      displayNewDialog(DialogType.CONTINUE);
    } else {
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    // The header's navigation controls are refreshed for the new row count.
    getSearchListHeaderComPanel().updateControls();
  }

  /**
   * アップデートボタン アクション
   */
  protected void updateButtonAction() {

    // 検証
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("hojnkksu.update.dialog.message"),
            MessageManager.getMessage("hojnkksu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    HojnKksuUpdateRequest updateRequest = new HojnKksuUpdateRequest();
    // The request carries the edited bean plus the FB and permission data for the usable systems.
    mappingUpdateEntityToUpdateRequest(updateRequest);

    if (!getHojnKksuAppService().update(updateRequest)) {
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }

    // After a successful update, the selected row is reloaded through selectSearchAt so the fields
    // show the stored values.
    int selectedRow = getSearchListTable().getSelectedRow();

    // If the record is gone, selectSearchAt has already removed the row and chosen another, so
    // nothing more is done here.
    if (!selectSearchAt(selectedRow)) {
      return;
    }

    // The reloaded field values are written into that row's bean so the table shows them.
    rebuildSearchListTable(selectedRow);

    int nextRow = selectedRow + 1;

    // For example, with 5 rows and row 4 selected, nextRow is 5, which is not below 5. Only the
    // result message is shown, with no offer to continue.
    if (nextRow >= getSearchListTable().getRowCount()) {
      JOptionPane.showMessageDialog(this,
              MessageManager.getMessage("hojnkksu.update.dialog.result.message"),
              MessageManager.getMessage("hojnkksu.update.dialog.result.title"),
              JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    Object[] option = new Object[] { MessageManager.getMessage("hojnkksu.button.agree"),
      MessageManager.getMessage("hojnkksu.update.dialog.next.message") };
    result = JOptionPane.showOptionDialog(this,
            MessageManager.getMessage("hojnkksu.update.dialog.result.message"),
            MessageManager.getMessage("hojnkksu.update.dialog.result.title"),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    // The second option moves to the next row. selectSearchAt is called directly, without the
    // unsaved-change check, because the record was just saved.
    if (result == JOptionPane.NO_OPTION) {
      selectSearchAt(nextRow);
      getSearchListHeaderComPanel().updateControls();
    }

  }

  /**
   * アップデートエンティティ > アップデートリクエストへマッピング
   * 
   * @param updateRequest アップデートリクエスト
   */
  protected void mappingUpdateEntityToUpdateRequest(HojnKksuUpdateRequest updateRequest) {
    // The copy keeps properties that have no field on screen, such as rowid. The field values then
    // overwrite the properties they map to.
    Code code = new Code();
    PropertyUtil.copyProperty(code, getEditCode());
    mappingComponentsToCode(code);

    // The bean goes into the create slot for INSERT or the update slot for UPDATE. The service
    // call is the same in both cases.
    if (getOperationType().equals(OperationType.INSERT)) {
      updateRequest.setCreateCode(code);
    } else if (getOperationType().equals(OperationType.UPDATE)) {
      updateRequest.setUpdateCode(code);
    }    
    
    // One FB request is built per usable system, from the slip panel for KK and from the
    // application panel for YS. On insert, each one's delete flag is set to false.
    List<HojnKksuFbnjyRequest> fbnjyList = new ArrayList<HojnKksuFbnjyRequest>();

    if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
      HojnKksuFbnjyRequest fbnjy = new HojnKksuFbnjyRequest();
      SwingUtil.mappingComponentToRequest(fbnjy, getDenpyoPanel());
      if (getOperationType().equals(OperationType.INSERT)) {
        // 削除フラグ
        fbnjy.setDeleteFlg(false);
      }
      fbnjyList.add(fbnjy);
    }

    if (isUsableSystem(KubunCommon.SYSTEM_YS)) {
      HojnKksuFbnjyRequest fbnjy = new HojnKksuFbnjyRequest();
      SwingUtil.mappingComponentToRequest(fbnjy, getSinseiPanel());
      if (getOperationType().equals(OperationType.INSERT)) {
        // 削除フラグ
        fbnjy.setDeleteFlg(false);
      }
      fbnjyList.add(fbnjy);
    }
    updateRequest.setFbnjyList(fbnjyList);

    // The permission panel adds its own data to the request only when KK is usable, the same
    // condition under which it was added to the screen.
    if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
      getHojnYwkgnComPanel().mappingToRequest(updateRequest);
    }
  }

  /**
   * メニューアクション
   */
  protected void menuAction() {
    // Delete is offered only while the target tab is showing an existing record in UPDATE mode,
    // and only when the environment has no usesyskn key.
    if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
            && getOperationType() == OperationType.UPDATE && !hasSystemkns()) {
      getDeleteMenuItem().setEnabled(true);
    } else {
      getDeleteMenuItem().setEnabled(false);
    }

  }

  /**
   * 削除メニューアイテム アクション
   */
  protected void deleteMenuItemAction() {

    int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("hojnkksu.delete.dialog.message"),
            MessageManager.getMessage("hojnkksu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    HojnKksuUpdateRequest updateRequest = new HojnKksuUpdateRequest();

    Code deleteCode = new Code();
    // The delete bean is copied from editCode, not from the fields, so unsaved edits on screen do
    // not reach the delete request.
    PropertyUtil.copyProperty(deleteCode, getEditCode());
    updateRequest.setDeleteCode(deleteCode);

    List<HojnKksuFbnjyRequest> fbnjyList = new ArrayList<HojnKksuFbnjyRequest>();

    // Two FB entries are always sent, one for the slip type and one for the application type, each
    // keyed by the record's code number, whether or not those systems are usable.
    for (String fbntsykn : new String[] { KubunHojin.FBNTSYKN_DENPYO.getValue(),
      KubunHojin.FBNTSYKN_SINSEI.getValue() }) {
      HojnKksuFbnjyRequest fbnjy = new HojnKksuFbnjyRequest();
      fbnjy.setFbnsricd(getEditCode().getCodeNo());
      fbnjy.setFbntsykn(fbntsykn);
      fbnjyList.add(fbnjy);
    }
    updateRequest.setFbnjyList(fbnjyList);

    // On failure, messages are cleared and the exclusive error dialog is shown, and the row stays
    // in the table.
    if (!getHojnKksuAppService().delete(updateRequest)) {
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }

    JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("hojnkksu.delete.dialog.result.message"),
            MessageManager.getMessage("hojnkksu.delete.dialog.result.title"),
            JOptionPane.INFORMATION_MESSAGE);

    getMessageViewer().clear();
    // editCode is cleared before moving on, so the searchListTableAction calls below find nothing
    // changed and do not prompt.
    setEditCode(null);
    int selectedRow = getSearchListTable().getSelectedRow();
    getSearchListTable().removeViewData(selectedRow);

    // If the list is now empty, the screen returns to the condition tab, and a new empty list
    // resets the table and the header controls.
    if (getSearchList().size() == 0) {
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      setSearchList(new ArrayList<Code>());
      return;
    }

    // For example, with 3 rows, deleting index 2 leaves 2 rows, and 2 >= 2 selects index 1.
    // Deleting index 0 selects the row that moved up into index 0.
    if (selectedRow >= getSearchList().size()) {
      searchListTableAction(selectedRow - 1);
    } else {
      searchListTableAction(selectedRow);
    }

  }

  /**
   * 検索リストテーブル選択変更イベント
   * 
   * @param viewIndex 行番号
   */
  protected void searchListTableAction(int viewIndex) {
    // When the user allows the move, or nothing has changed, the requested row is opened.
    if (canMoveNext()) {
      getMessageViewer().clear();

      selectSearchAt(viewIndex);
    } else {
      // On refusal, the earlier row is selected again. When no earlier row was recorded (-1), the
      // new selection is cleared and focus goes to the first component, leaving the edit screen as
      // it was.
      if (getBeforeSelectedRow() >= 0) {
        // 前回選択を戻す。
        getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
      } else {
        getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
        SwingUtil.focusFirstComponent(this);
      }
    }
    // The header is refreshed in every case, so its position display matches the final selection.
    getSearchListHeaderComPanel().updateControls();
  }

  /**
   * 検索リストテーブルヘッダクリックアクション
   * 
   * @param e マウスイベント
   */
  protected void searchListTableHeaderAction(MouseEvent e) {
    JTableHeader tableHeader = (JTableHeader) e.getSource();
    // The selection recorded here is what searchListTableAction restores if the user later refuses
    // to leave unsaved edits.
    int rowIndex = tableHeader.getTable().getSelectedRow();
    setBeforeSelectedRow(rowIndex);
    if (rowIndex >= 0) {
      getSearchListHeaderComPanel().updateControls();
    }
  }

  public boolean canMoveNext() {
    // The user is asked only when there are unsaved edits. Answering yes allows the move and the
    // edits are lost, while any other answer keeps the current record.
    if (isChanged()) {
      int result = JOptionPane.showConfirmDialog(this,
              MessageManager.getMessage("hojnkksu.move.dialog.message"),
              MessageManager.getMessage("hojnkksu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
      if (result != JOptionPane.YES_OPTION) {
        return false;
      }
    }
    return true;
  }

  protected void initializeSearchListTable() {
    // Columns are rebuilt from scratch, so clear() can call this without creating duplicate
    // columns.
    getSearchListTable().clearAll();
    // Each column shows the bean property of the same name, and COLSIZE gives the widths in this
    // order: 127, 256, 149 and 399.
    getSearchListTable().addItem("hojnkksu.columnhead.codeno", "codeNo"); // 口座コード
    getSearchListTable().addItem("hojnkksu.columnhead.codnamc", "codnamC"); // 口座名（漢字）
    getSearchListTable().addItem("hojnkksu.columnhead.codnamr", "codnamR"); // 口座名（漢字・略称）
    getSearchListTable().addItem("hojnkksu.columnhead.codnamk", "codnamK"); // 口座名（カナ）
    getSearchListTable().setColumnWidth(COLSIZE);
  }

  /**
   * 検索結果 指定行を編集対象を設定
   * 
   * @param viewIndex 行番号
   * 
   * @return true：選択 false：未選択
   */
  protected boolean selectSearchAt(int viewIndex) {
    // The row is recorded and selected before the record is fetched, so a failed fetch still
    // leaves a row recorded for restoring.
    setBeforeSelectedRow(viewIndex);
    getSearchListTable().setCListRowSelectionInterval(viewIndex);
    // 個人口座情報を取得
    setEditCode(getHojnKksuAppService().findCode(
            getSearchListTable().getViewData(viewIndex).getCodeNo()));

    // A missing record is reported, its row removed, and a neighbour tried in its place. With 3
    // rows and index 2 missing, 2 rows remain and index 1 is tried. With index 0 missing, the row
    // that moved into index 0 is tried. This repeats until a record loads or the table is empty.
    if (getEditCode() == null) {
      getMessageViewer().clear();
      MessageUtil.addErrorMessage(this.getMessageViewer(), this,
              MessageManager.getMessage("hojin.msg.nodata"), new Object[] {});
      SwingUtil.showErrorInfoDialog(this);
      getSearchListTable().removeViewData(viewIndex);

      if (getSearchListTable().getRowCount() == 0) {
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      } else if (viewIndex >= getSearchListTable().getRowCount()) {
        selectSearchAt(viewIndex - 1);
      } else {
        selectSearchAt(viewIndex);
      }
      return false;
    }

    // The fields are filled first and the snapshot taken after, so isChanged compares later edits
    // against the loaded record.
    mappingComponentsFromCode(getEditCode());

    codeChecker.setBeforeBean(getEditCode());

    // Entering UPDATE mode shows the update button, unlocks the target tab and brings it to the
    // front.
    setOperationType(OperationType.UPDATE);
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
    getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    return true;
  }

  /**
   * 検索結果テーブル 指定行再構成
   * 
   * @param viewIndex 行番号
   */
  protected void rebuildSearchListTable(int viewIndex) {
    // The view index is converted to a model index because sorting by a header click can reorder
    // the view.
    int modelIndex = getSearchListTable().modelIndex(viewIndex);
    // The info panel's fields are written into the table's own row bean, and showRow then
    // redisplays that row.
    SwingUtil.mappingComponentsToRequest(getSearchListTable().getData(modelIndex),
            new Component[] { getKaisyoInfoBoaderPanel() });
    getSearchListTable().showRow(viewIndex);
  }

  /**
   * テキストフィールド > ビーンへマッピング
   * 
   * @param code ビーン
   */
  protected void mappingComponentsToCode(Code code) {
    // 口座情報
    SwingUtil.mappingComponentToRequest(code, getKaisyoInfoBoaderPanel());
    // Only the info panel, plus the slip panel when KK is usable, is read into the Code. The
    // application panel's values travel only in the FB requests.
    if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
      SwingUtil.mappingComponentToRequest(code, getDenpyoPanel());
    }
  }

  /**
   * ビーンエンティティ > テキストフィールドへマッピング
   * 
   * @param code ビーン
   */
  protected void mappingComponentsFromCode(Code code) {
    // 口座情報
    SwingUtil.mappingComponentFromResponse(code, getKaisyoInfoBoaderPanel());
    if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
      SwingUtil.mappingComponentFromResponse(code, getDenpyoPanel());
      // The permission list is built for this code number. The second argument is true only when
      // the bean has a rowid, which a record made from the new dialog does not have.
      getHojnYwkgnComPanel().buildList(code.getCodeNo(), code.getRowid() != null);
    }
    if (isUsableSystem(KubunCommon.SYSTEM_YS)) {
      SwingUtil.mappingComponentFromResponse(code, getSinseiPanel());
    }
  }

  /**
   * システムの利用可否
   * 
   * @param kubun 区分（システム）
   * @return システムの利用可否
   */
  protected boolean isUsableSystem(Kubun kubun) {
    // The answer is computed once per system and cached in systemMap for the life of the panel.
    if (!systemMap.containsKey(kubun)) {
      boolean usable = false;
      EnvProperties env = UserManager.get().getEnv();
      // When the environment has a usesyskn list, a system is usable only if it appears there. For
      // example, a list holding only the KK value makes KK true and YS false. Without the key, the
      // install check decides.
      if (env.hasKey(KubunCommon.UNYOU_KINOU, "usesyskn")) {
        for (String usesyskn : env.getStringArray(KubunCommon.UNYOU_KINOU, "usesyskn")) {
          if (kubun.valueEquals(usesyskn)) {
            usable = true;
            break;
          }
        }
      } else {
        usable = SystemInstallUtil.existSystem(kubun);
      }
      systemMap.put(kubun, usable);
    }
    return systemMap.get(kubun).booleanValue();
  }

  /**
   * プロパティに組織セットが設定してあるかどうか
   * 
   * @return true:設定あり false：設定なし
   */
  protected boolean hasSystemkns() {
    // The result depends only on whether the usesyskn key exists, not on its values. menuAction
    // uses it to keep delete disabled whenever the list is configured.
    EnvProperties env = UserManager.get().getEnv();
    if (env.hasKey(KubunCommon.UNYOU_KINOU, "usesyskn")) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public Integer getCurrentNo() {
    // The position is 1-based, so with no selection (-1) this returns 0.
    return getSearchListTable().getSelectedRow() + 1;
  }

  @Override
  public Integer getTotalNo() {
    // The total comes from searchList, the list last passed to setSearchList.
    return getSearchList().size();
  }

  @Override
  public void next() {
    // Moving goes through searchListTableAction, so the unsaved-change confirmation applies. The
    // target index is not range-checked here.
    searchListTableAction(getSearchListTable().getSelectedRow() + 1);
  }

  @Override
  public void previous() {
    searchListTableAction(getSearchListTable().getSelectedRow() - 1);
  }

  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Validation covers only the components inside the target panel, and the messages go to the
    // given viewer.
    messageViewer.clear();
    boolean result = true;

    result &= SwingUtil.verifyStates(messageViewer, new Component[] { getTaisyPanel() });

    return result;

  }

  @Override
  public boolean isChanged() {
    boolean result = false;
    // With no record loaded, nothing counts as changed.
    if (getEditCode() != null) {
      Code code = new Code();
      // The current field values are laid over a copy of editCode and compared with the snapshot,
      // ignoring cdkan01. The FB tabs and the permission panel are checked separately, and only
      // for the systems that added them.
      PropertyUtil.copyProperty(code, getEditCode());
      SwingUtil.mappingComponentsToRequest(code, new Component[] { getKaisyoInfoBoaderPanel() });
      result |= codeChecker.isChanged(code);
      
      if (isUsableSystem(KubunCommon.SYSTEM_KK) || isUsableSystem(KubunCommon.SYSTEM_YS)) {
        result |= SwingUtil.checkChangedStates(new Component[] { getTabbedPane() });
      }
      
      if (isUsableSystem(KubunCommon.SYSTEM_KK)) {
        result |= SwingUtil.checkChangedStates(new Component[] { getHojnYwkgnComPanel() });
      }
    }
    return result;
  }

  @Override
  public void clear() {
    // The base clear runs first. Then the record is dropped so isChanged returns false, the
    // columns are rebuilt, and the target tab is locked until a row is chosen or created.
    super.clear();
    setEditCode(null);
    getMessageViewer().clear();
    initializeSearchListTable();
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
  }
}
