/*
 * Builds a Swing screen for searching and maintaining Katdn records. It has a vertical split pane:
 * on top, a search-condition tab and an edit tab; below, a result list table. A search maps the
 * condition widgets into a GkseKatuRequest, queries KatdnAppService and fills the list. Picking a
 * row re-fetches that record by key and maps it into four edit sub-panels. Create, update and
 * delete go through GkseKatuAppService, while editstate (ENTRY or UPDATE) decides which buttons
 * show and whether delete is offered. Shared state (katdnList, selectedKatdn, request,
 * beforeSelectedRow) ties the list, the navigation buttons and the sub-panels together, and
 * unsaved edits are found through each sub-panel's change snapshot.
 */
package com.belnonex.campus.system.gakse.gkse.katu.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.KatdnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.gkse.katu.app.GkseKatuAppService;
import com.belnonex.campus.system.gakse.gkse.katu.bean.GkseKatuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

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
 * 課外団体マスタメンテ機能パネルクラスです。
 * 
 */
public class GkseKatuPanel extends CPanel
  implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable,
             CListSelectedChangeListener, CListTableHeaderClickListener {

  private static final long  serialVersionUID       = 7221719976525947291L;

  /**
   * 操作モードのENUM型です。
   */
  enum OPERATION_TYPE {
    /**
     * 登録モードを表します。
     */
    ENTRY,
    /**
     * 更新モードを表します。
     */
    UPDATE
  }

  /**
   * ダイアログ種別のENUM型です。
   */
  enum DIALOG_TYPE {
    /**
     * 新規を表します。
     */
    NEW,
    /**
     * 継続入力を表します。
     */
    CONTINUE
  }

  /**
   * 課外団体のリストを表します。
   */
  private List<Katdn>        katdnList              = new ArrayList<Katdn>();

  /**
   * 選択された課外団体を表します。
   */
  private Katdn              selectedKatdn;

  /**
   * 上部のJSplitPaneを表します。
   */
  private JSplitPane         mainSplitPane;

  /**
   * 上部のJTabbedPaneを表します。
   */
  private CTabbedPane        bodyTabbedPane;

  /**
   * 検索条件タブのCPanelを表します。
   */
  private CPanel             conditionPanel;

  /**
   * 検索条件－データ基本情報パネルのCPanelを表します。
   */
  private CPanel             baseInfoPanel;

  /**
   * 検索条件－データ基本情報パネルの課外団体コードのCItemLabelを表します。
   */
  private CItemLabel         katdanItemLabel;

  /**
   * 検索条件－データ基本情報パネルの課外団体コードのテキストフィールドを表します。
   */
  private CTextField         katdancdTextField;

  /**
   * 検索条件－データ基本情報パネルの課外団体名のテキストフィールドを表します。
   */
  private MultiSearchFieldPanel katnamFindTextField;

  /**
   * 新規ボタンを表します。
   */
  private CButton            createButton;

  /**
   * 検索条件タブのクリアボタンを表します。
   */
  private CButton            clearButton;

  /**
   * 検索条件タブの検索ボタンを表します。
   */
  private CButton            findButton;

  /**
   * 課外団体タブのCPanelを表します。
   */
  private CPanel             katuPanel;

  /**
   * レコードカウントラベルを表します。
   */
  private CLabel             countLabel;

  /**
   * 前へボタンを表します。
   */
  private CButton            preButton;

  /**
   * 次へボタンを表します。
   */
  private CButton            nextButton;

  /**
   * 更新ボタンを表します。
   */
  private CButton            updateButton;

  /**
   * 登録ボタンを表します。
   */
  private CButton            entryButton;

  /**
   * 下部のCPanelを表します。
   */
  private CPanel             katdnListPanel;

  /**
   * 下部のヘッダーCPanelを表します。
   */
  private CPanel             katdnListHeaderPanel;

  /**
   * 下部の検索ヒット数ラベルを表します。
   */
  private CLabel             katdnListHeaderCountLabel;

  /**
   * 下部の検索結果リストのCTableScrollPaneを表します。
   */
  private CTableScrollPane   katdnListScrollPane;

  /**
   * 下部の検索結果リストのCListTableを表します。
   */
  private CListTable<Katdn>  katdnListTable;

  /**
   * 全面表示ボタンを表します。
   */
  private CButton            displayListButton;

  /**
   * 削除MenuItemを表します。
   */
  private JMenuItem          delMenuItem;

  /**
   * 操作モードを表します。
   */
  private OPERATION_TYPE     editstate              = OPERATION_TYPE.ENTRY;

  /**
   * 前の課外団体選択状態インデックスです。
   */
  private int                beforeSelectedRow;

  /**
   * 検索対象の上下限を調整します。
   */
  private FindResultLimitter findResultLimitter;

  /**
   * 検索条件－データ詳細情報パネルのCPanelを表します。
   */
  private CPanel             detailInfoPanel;

  /**
   * 検索条件－データ詳細情報パネルの課程分野のCItemLabelを表します。
   */
  private CItemLabel         katbuncdItemLabel;

  /**
   * 検索条件－データ詳細情報パネルの課程分野コードのコンボボックスを表します。
   */
  private CodeComboBox       katbuncdComboBox;

  /**
   * 検索条件－データ詳細情報パネルのキャンパスのCItemLabelを表します。
   */
  private CItemLabel         campuscdItemLabel;

  /**
   * 検索条件－データ詳細情報パネルのキャンパスコードのコンボボックスを表します。
   */
  private CodeComboBox       campuscdComboBox;

  /**
   * 検索条件－学籍情報パネルのCPanelを表します。
   */
  private CPanel             gakseInfoPanel;

  /**
   * 検索条件－学籍情報パネルの対象府県のCItemLabelを表します。
   */
  private CItemLabel         taibuItemLabel;

  /**
   * 検索条件－学籍情報パネルの対象府県フラグのチェックボックスを表します。
   */
  private CCheckBox          taibuflgCheckBox;

  /**
   * 検索条件－学籍情報パネルのOBOG年度のCPanelを表します。
   */
  private CPanel             obogNendoPanel;

  /**
   * 検索条件－学籍情報パネルのOBOGのCItemLabelを表します。
   */
  private CItemLabel         obogItemLabel;

  /**
   * 検索条件－学籍情報パネルの在学者／OBOGのExclusiveButtonGroupPanelのCBoxRadioButtonを表します。
   */
  private ExclusiveButtonGroupPanel  obogButtonGroupPanel;

  /**
   * 在学者サフィックスのラジオボタンを表します。
   */
  private CRadioButton       zaigakuRadioButton;

  /**
   * OBOGサフィックスのラジオボタンを表します。
   */
  private CRadioButton       obogRadioButton;

  /**
   * 検索条件－学籍情報パネルのOBOGフラグのチェックボックスを表します。
   */
  private CCheckBox          obogflgCheckBox;

  /**
   * 検索条件－学籍情報パネルの最新入学年度のフロム／トゥー指定のスピンナーを表します。
   */
  private YearSpinnerPanel   saisynenFYearSpinner;

  /**
   * 検索条件－学籍情報パネルの最新入学年度のフロム／トゥー指定のスピンナーを表します。
   */
  private YearSpinnerPanel   saisynenTYearSpinner;

  /**
   * 最新入学年度のフロム／トゥー指定の「〜」ラベルを表します。
   */
  private CLabel             saisynenFromToLabel;

  /**
   * 最新入学年度のフロム／トゥー指定の開始の「年度」ラベルを表します。
   */
  private CLabel             saisynenFNenLabel;

  /**
   * 最新入学年度のフロム／トゥー指定の終了の「年度」ラベルを表します。
   */
  private CLabel             saisynenTNenLabel;

  /**
   * 検索条件－データ詳細情報パネルの履修年度／学期のCItemLabelを表します。
   */
  private CItemLabel         soritnenItemLabel;

  /**
   * 検索条件－データ詳細情報パネルの履修年度／学期の履修年度＋学期指定のパネルを表します。
   */
  private RisyunenPanel      soritnenPanel;

  /**
   * 課外団体タブのデータ基本情報パネルのCPanelを表します。
   */
  private GkseKatuKatdnBaseInfoPanel katdnBaseInfoPanel;
  /**
   * 課外団体タブの学籍のCPanelを表します。
   */
  private GkseKatuKatgkPanel katgkPanel;
  /**
   * 課外団体タブの詳細情報のCTabbedPaneを表します。
   */
  private CTabbedPane        katdnDetailInfoTabbedPane;
  /**
   * 課外団体タブのデータ詳細情報のCPanelを表します。
   */
  private GkseKatuKatdnDetailInfoPanel katdnDetailInfoPanel;
  /**
   * システム日付を表します。
   */
  private Date               sysDate;
  /**
   * リクエストを表します。
   */
  private GkseKatuRequest    request;
  /**
   * 最新入学年度から開始のラベルを表します。
   */
  private CLabel             startLabel;
  /**
   * 課外団体決算仕訳予定のCPanelを表します。
   */
  private GkseKatuKatkmPanel katkmPanel;

  /**
   * コンストラクタです。
   */
  public GkseKatuPanel() {
    initialize();
  }

  /**
   * 初期化します。
   */
  protected void initialize() {
    // The panel is sized to hold the split pane, which sits at x=1 with width 950, so 952 leaves
    // one pixel on each side.
    setSize(new Dimension(952, 573));
    // Each getter creates its children on first call, so this single call builds the whole
    // component tree: tabs, condition widgets, edit sub-panels and the list table.
    add(getMainSplitPane(), null);
    // This value is only a starting point; selectKatdnAt and tableHeaderClick overwrite it, and a
    // refused row move in selectNowSelectedRowKatdn restores the table selection to it.
    beforeSelectedRow = 1; // 1から開始
    // The limiter is created after the tree is built; findKatdnList and setKatdnList both use it,
    // so neither may run before initialize has finished.
    findResultLimitter = new FindResultLimitterForGakumu();
    // sysDate is assigned only here and never refreshed, so every search request and every
    // new-entry request carries the adjusted date from when the panel was built.
    sysDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
  }

  /**
   * 選択された課外団体を取得します。
   * 
   * @return 選択された課外団体
   */
  protected Katdn getSelectedKatdn() {
    return selectedKatdn;
  }

  /**
   * 選択された課外団体を設定します。
   * 
   * @param selectedKatdn
   *          選択された課外団体
   */
  protected void setSelectedKatdn(Katdn selectedKatdn) {
    // selectedKatdn is the record that update, create and delete act on: a re-fetched record in
    // UPDATE mode, a fresh Katdn in ENTRY mode, and null after clear.
    this.selectedKatdn = selectedKatdn;
  }

  /**
   * 検索条件－データ基本情報パネルを取得します。
   * 
   * @return 検索条件－データ基本情報パネル
   */
  protected CPanel getBaseInfoPanel() {
    // Built once; later calls return the same instance, so the settings below apply only on the
    // first call.
    if (baseInfoPanel == null) {
      baseInfoPanel = new CPanel();
      baseInfoPanel.setSize(new Dimension(766, 72));
      baseInfoPanel.setLocation(new Point(9, 6));
      baseInfoPanel.setTitleLetterMessage("gksekatu.title.baseinfo");
      baseInfoPanel.add(getKatdanItemLabel(), null);
      baseInfoPanel.add(getKatdancdTextField(), null);
      // findKatdnList passes this whole panel to the request mapper, so any widget added here
      // takes part in the search through its mapping property name.
      baseInfoPanel.add(getKatnamFindTextField(), null);
    }
    return baseInfoPanel;
  }

  /**
   * 検索条件－データ基本情報パネルの課外団体コードのCItemLabelを取得します。
   * 
   * @return 検索条件－データ基本情報パネルの課外団体コードのCItemLabel
   */
  protected CItemLabel getKatdanItemLabel() {
    if (katdanItemLabel == null) {
      katdanItemLabel = new CItemLabel();
      katdanItemLabel.setLocation(new Point(6, 15));
      // getKatdancdTextField reads this label's text to name the code field, so the label is
      // created first when needed.
      katdanItemLabel.setMessage("gksekatu.ilabel.katdancd");
    }
    return katdanItemLabel;
  }

  /**
   * 検索条件－データ基本情報パネルの課外団体名のテキストフィールド＋条件指定のパネルを取得します。
   * 
   * @return 検索条件－データ基本情報パネルの課外団体名のテキストフィールド＋条件指定のパネル
   */
  protected MultiSearchFieldPanel getKatnamFindTextField() {
    if (katnamFindTextField == null) {
      katnamFindTextField = new MultiSearchFieldPanel();
      katnamFindTextField.setLocation(new Point(3, 39));
      katnamFindTextField.setSize(new Dimension(445, 26));
      katnamFindTextField.setLabelText("gksekatu.ilabel.katnam");
      // The typed name reaches the request through the property "katnam"; the panel also carries
      // the search-mode choice beside the text field.
      katnamFindTextField.setMappingToPropertyName("katnam");
      katnamFindTextField.setToolTipText("gksekatu.tooltip.katnamCRKE");
    }
    return katnamFindTextField;
  }

  /**
   * 検索条件タブのクリアボタンを取得します。
   * 
   * @return 検索条件タブのクリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 384));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // clear resets both the search conditions and the current result list, and disables the
          // edit tab.
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * 検索条件タブの検索ボタンを取得します。
   * 
   * @return 検索条件タブの検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(783, 384));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // The search runs only after verify passes; see findKatdnListAction.
          findKatdnListAction();
        }
      });
    }
    return findButton;
  }

  /**
   * 課外団体の検索を実行します。
   */
  protected void findKatdnListAction() {

    // バリデートを行う
    if (!verify(getMessageViewer())) {
      // Validation has already written its errors to the message viewer; the dialog only points to
      // them, and the search is skipped.
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // メッセージのクリア
    getMessageViewer().clear();

    // 課外団体の検索
    setKatdnList(findKatdnList());

    // 変更確認用スナップショットの保存
    stateChangeCheckerClear();

    // The edit tab's widgets are emptied so that no record from an earlier search stays on screen
    // beside the new results.
    SwingUtil.clearState(getKatuPanel());

    // With zero hits the dialog appears, and execution then falls through to the else branch
    // below, which also disables the edit tab.
    if (getKatdnList().size() == 0) { // 0件の場合
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
    } 
    // Exactly one hit is opened at once: selectKatdnAt(0) re-fetches it, switches to UPDATE mode
    // and shows the edit tab. With two or more hits the user picks from the list, so the edit tab
    // stays disabled until then.
    if (getKatdnList().size() == 1) {// 1件の場合
      selectKatdnAt(0);
    } else {
      getBodyTabbedPane().setEnabledComponent(getKatuPanel(), false);
    }
  }

  /**
   * 課外団体一覧を検索します。
   * 
   * @return 課外団体一覧
   */
  protected List<Katdn> findKatdnList() {
    // Fails at once if no KatdnAppService is registered, before any request is built.
    Assert.state(getKatdnService() != null);

    // 課外団体を探す
    request = (GkseKatuRequest) SwingUtil.mappingComponentsToRequest(
                new GkseKatuRequest(),
                new Component[] {
                  getBaseInfoPanel(),
                  getDetailInfoPanel(), 
                  getGakseInfoPanel()});
    // The date is set after the widgets are mapped, so the request always carries sysDate whatever
    // the widgets hold.
    request.setDate(sysDate);
    // The limiter writes its count into the request before the query runs.
    findResultLimitter.setCount(request);
    // The request is kept in the field and handed to the katgk sub-panel, so that panel sees the
    // same conditions and date as the search that found the rows.
    getKatgkPanel().setRequest(request);
    // The caller passes this result to setKatdnList, which applies the result limit and fills the
    // table.
    return getKatdnService().findKatdnList(request);
  }

  /**
   * 検索条件タブのCPanelを取得します。
   * 
   * @return 検索条件タブのCPanel
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      // verifyFind validates this whole panel, so every condition widget added to the three child
      // panels takes part in search-time validation.
      conditionPanel.add(getBaseInfoPanel(), null);
      conditionPanel.add(getDetailInfoPanel(), null);
      conditionPanel.add(getGakseInfoPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getFindButton(), null);
      conditionPanel.add(getCreateButton(), null);
    }
    return conditionPanel;
  }

  /**
   * selectedRowで指定されたレコードを選択します。<br>
   * 選択状態が変化する前にレコードが変化した場合、メッセージボックスを表示して
   * 確認します。<br>
   * 表示したメッセージボックスでNOを選択されたら選択状態は元の状態へ戻して
   * 選択状態も変化させません。
   * 
   * @param selectedRow
   *          選択された行
   */
  protected void selectNowSelectedRowKatdn(int selectedRow) {

    // canMoveNextKatdn may ask the user to confirm discarding unsaved edits before the row
    // changes.
    if (canMoveNextKatdn()) {
      selectKatdnAt(selectedRow);
    } else {
      // レコードを移動しないときに一覧の選択状態をもとに戻す
      getKatdnListTable().setCListRowSelectionInterval(
          getBeforeSelectedKatdnIndex());
      // Example: the user is on row 2, clicks row 5 with unsaved edits and answers No. The table
      // is set back to row 2 and the buttons are recomputed for row 2, while selectedKatdn and the
      // edit panels stay as they were.
      changePreNextButtonDisplay(getBeforeSelectedKatdnIndex());
    }
  }

  /**
   * 変更確認用のスナップショットをクリアします。
   */
  protected void stateChangeCheckerClear() {
    // Each sub-panel takes a fresh baseline, so isChanged reports false until the user edits
    // again; this runs after every search and from clear.
    getKatdnBaseInfoPanel().stateChangeCheckerClear();
    getKatdnDetailInfoPanel().stateChangeCheckerClear();
    getKatgkPanel().stateChangeCheckerClear();
    getKatkmPanel().stateChangeCheckerClear();
  }

  /**
   * 指定された行の課外団体を選択します。
   * 
   * @param katdnListIndex 指定された行
   */
  protected void selectKatdnAt(int katdnListIndex) {
    // The index is saved first so that a later refused move can return here; the recursive calls
    // below for deleted rows overwrite it with the row finally chosen.
    beforeSelectedRow = katdnListIndex;

    // The index must be below the list size; a negative index is not checked here.
    Assert.isTrue(katdnListIndex < getKatdnList().size());

    // 選択された行を選択する
    getKatdnListTable().setCListRowSelectionInterval(katdnListIndex);

    // 前へと次へのボタンの表示を変える
    changePreNextButtonDisplay(katdnListIndex);

    // キーを取得
    String katdancd =
        ((Katdn) getKatdnListTable().getViewData(katdnListIndex)).getKatdancd();

    // 存在確認
    Katdn katdn = getKatdnService().findByPrimaryKeyWithKatgks(katdancd);
    // A null result means no record exists any more for that key, so the stale row is dropped
    // instead of being shown.
    if (katdn == null) { // 削除済みの場合
      getMessageViewer().clear();
      SwingUtil.showNotExistErrorDialog(this);
      // Only the view row is removed, and the hit count is taken from the table's remaining rows.
      getKatdnListTable().removeViewData(katdnListIndex);
      setKatdnCountText(getKatdnListTable().getRowCount());
      if (getKatdnListTable().getRowCount() == 0) {
        // 0件の場合
        getBodyTabbedPane().setEnabledComponent(getKatuPanel(), false);
        // With no rows left, the edit tab is disabled and the search tab is shown again.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      } else {
        // Example: with 3 rows, index 2 is found deleted, leaving 2 rows; 2 >= 2, so index 1 is
        // tried. If index 0 was deleted, index 0 is tried again and now holds the former row 1.
        // The recursion repeats until a record loads or the list is empty.
        if (katdnListIndex >= getKatdnListTable().getRowCount()) {
          selectKatdnAt(katdnListIndex - 1);
        } else {
          selectKatdnAt(katdnListIndex);
        }
      }
      // Returns so that the removed row is never mapped into the edit panels.
      return;
    }

    // 更新モードに変更
    changeOperationType(OPERATION_TYPE.UPDATE);

    // 課外団体タブに切り替え
    getBodyTabbedPane().setEnabledComponent(getKatuPanel(), true);
    // The edit tab is enabled before it is selected, since it may still be disabled from a
    // previous search or clear.
    getBodyTabbedPane().setSelectedComponent(getKatuPanel());

    // 基本表示モードに切り替え
    if (isKatdnListDisplayMode()) {
      // If the list currently fills the screen, the split is restored so the loaded record is
      // visible.
      changeToBasicDisplayMode();
    }

    // 選択された課外団体情報をマッピング
    setSelectedKatdn(katdn);
    // The panels are filled from the freshly fetched record (with its katgks), not from the list
    // row, so they show current stored data.
    SwingUtil.mappingComponentsFromResponse(
      getSelectedKatdn(), 
      new Component[] {
        getKatdnBaseInfoPanel(),
        getKatdnDetailInfoPanel(),
        getKatgkPanel(),
        getKatkmPanel()});

  }

  /**
   * 前へ次へのボタンの表示を変えるメソッドです。
   * 
   * @param katdnListIndex
   *          指定された行
   */
  protected void changePreNextButtonDisplay(int katdnListIndex) {
    // 前へのボタンの使用可否、ツールチップの変更
    if (katdnListIndex == 0) {
      // 選択レコードが最初の行を選択の場合
      getPreButton().setToolTipText("");
      // On the first view row there is no previous record, so the button is disabled and its
      // tooltip emptied.
      getPreButton().setEnabled(false);
    } else {
      Katdn preKatdn =
          (Katdn) getKatdnListTable().getViewData(katdnListIndex - 1);
      // The tooltip shows the neighbour's code taken from view order, which matches the row the
      // button will move to.
      getPreButton().setToolTipText(preKatdn.getKatdancd());
      getPreButton().setEnabled(true);
    }
    // 次へのボタンの使用可否、ツールチップの変更
    if (katdnListIndex == getKatdnList().size() - 1) {
      // 選択レコードが最後の行を選択の場合
      getNextButton().setToolTipText("");
      // The last-row test uses the size of katdnList, not the table's row count.
      getNextButton().setEnabled(false);
    } else {
      Katdn nextKatdn =
          (Katdn) getKatdnListTable().getViewData(katdnListIndex + 1);
      getNextButton().setToolTipText(nextKatdn.getKatdancd());
      getNextButton().setEnabled(true);
    }
    // 件数の変更
    if (getKatdnList().size() > 0) {
      // Example: index 0 of 3 rows gives "1 / 3", a disabled previous button, and a next button
      // whose tooltip is the code at view row 1.
      getCountLabel()
          .setText(
              String.format("%s / %s", 
                  katdnListIndex + 1, getKatdnList().size()));
      getCountLabel().setVisible(true);
    } else {
      // With an empty list the position label is hidden.
      getCountLabel().setVisible(false);
    }
  }

  /**
   * 上部のJTabbedPaneを取得します。
   * 
   * @return 上部のJTabbedPane
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
      bodyTabbedPane.addTab("gksekatu.tabtitle.findtab", getConditionPanel());
      bodyTabbedPane.addTab("gksekatu.tabtitle.katutab", getKatuPanel());
      // The edit tab starts disabled and is enabled only when a record is loaded or a new one is
      // started.
      bodyTabbedPane.setEnabledComponent(getKatuPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * 課外団体タブのCPanelを取得します。
   * 
   * @return 課外団体タブのCPanel
   */
  protected CPanel getKatuPanel() {
    if (katuPanel == null) {
      katuPanel = new CPanel();
      katuPanel.setBevelBorder(true);
      // Update and entry buttons share the same location; changeOperationType keeps only one of
      // them visible at a time.
      katuPanel.add(getUpdateButton(), null);
      katuPanel.add(getEntryButton(), null);
      katuPanel.add(getPreButton(), null);
      katuPanel.add(getNextButton(), null);
      katuPanel.add(getCountLabel(), null);
      katuPanel.add(getKatdnBaseInfoPanel(), null);
      katuPanel.add(getKatdnDetailInfoTabbedPane(), null);
    }
    return katuPanel;
  }

  /**
   * レコードカウントラベルを取得します。
   * 
   * @return レコードカウントラベル
   */
  protected CLabel getCountLabel() {
    if (countLabel == null) {
      countLabel = new CLabel();
      countLabel.setLocation(new Point(157, 385));
      countLabel.setSize(new Dimension(58, 21));
      countLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return countLabel;
  }

  /**
   * 変更があるかどうか判定します。
   * 
   * @return 変更があるかどうか
   * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker
   *      #isChanged()
   */
  public boolean isChanged() {
    // Short-circuit OR: once one sub-panel reports a change, the later ones are not asked.
    return getKatdnBaseInfoPanel().isChanged()
        || getKatdnDetailInfoPanel().isChanged()
        || getKatgkPanel().isChanged()
        || getKatkmPanel().isChanged();
  }

  /**
   * 課外団体選択状態の移動を許すか問い合わせます。<br>
   * ただし、移動しても内容が変更された場合だけ有効とします。
   * 
   * @return true:移動する、false:移動しない
   */
  protected boolean canMoveNextKatdn() {

    // The prompt is skipped when nothing is selected, or when the table has exactly one row.
    if ((getSelectedKatdn() != null)
        && (getKatdnListTable().getRowCount() != 1)) {
      // 変更されているかどうか判定する
      if (isChanged() == true) {
        // Yes lets the move go ahead and discards the unsaved edits; No or closing the dialog
        // returns false and keeps the current record.
        int result =
            JOptionPane.showConfirmDialog(this, 
                MessageManager.getMessage("gksekatu.msg.moveD"), 
                MessageManager.getMessage("gksekatu.title.moveD"), 
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * 前へボタンを取得します。
   * 
   * @return 前へボタン
   */
  protected CButton getPreButton() {
    if (preButton == null) {
      preButton = new CButton();
      preButton.setLocation(new Point(9, 384));
      preButton.setSize(new Dimension(140, 24));
      preButton.setMessage("gksekatu.button.pre_katdn");
      // The icon's resource path comes from a message key and is resolved relative to this class.
      preButton.setIcon(new ImageIcon(this.getClass().getResource(
                                                                  MessageManager
                                                                      .getMessage("gksekatu.img.pre_katdn"))));
      preButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Unsaved edits are checked before moving, as for a click in the list.
          if (canMoveNextKatdn() == false) {
            return;
          }
          getMessageViewer().clear();
          int selectedRow = getKatdnListTable().getSelectedRow();
          // The previous view row; the button is enabled only when the current row is not the
          // first.
          int preRow = selectedRow - 1;
          assert (preRow < getKatdnListTable().getRowCount());
          // selectKatdnAt re-fetches the record and updates the list selection, the buttons and
          // the count.
          selectKatdnAt(preRow);
        }
      });
    }
    return preButton;
  }

  /**
   * 次へボタンを取得します。
   * 
   * @return 次へボタン
   */
  protected CButton getNextButton() {
    if (nextButton == null) {
      nextButton = new CButton();
      nextButton.setLocation(new Point(223, 384));
      nextButton.setSize(new Dimension(140, 24));
      nextButton.setMessage("gksekatu.button.next_katdn");
      nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                                                                   MessageManager
                                                                       .getMessage("gksekatu.img.next_katdn"))));
      // The text sits before the icon, mirroring the previous button.
      nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
      nextButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          if (canMoveNextKatdn() == false) {
            return;
          }
          getMessageViewer().clear();
          int selectedRow = getKatdnListTable().getSelectedRow();
          // The next view row; the button is enabled only when the current row is not the last.
          int nextRow = selectedRow + 1;
          assert (nextRow < getKatdnListTable().getRowCount());
          selectKatdnAt(nextRow);
        }
      });
    }
    return nextButton;
  }

  /**
   * 更新ボタンを取得します。
   * 
   * @return 更新ボタン
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new Point(783, 384));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // 更新実行
          updateKatdnAction();
        }
      });
    }
    return updateButton;
  }

  /**
   * 課外団体を更新するアクションです。
   */
  protected void updateKatdnAction() {

    // バリデートを行う
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // Nothing is saved unless the user confirms with Yes.
    int result =
        JOptionPane.showConfirmDialog(this, 
            MessageManager.getMessage("gksekatu.msg.updateD"), 
            MessageManager.getMessage("gksekatu.title.updateD"),
            JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    // On StaleObjectStateException the exclusive-error dialog is shown and the list and panels are
    // left as they are.
    try {
      // サービスの呼び出し
      updateKatdn();
    } catch (StaleObjectStateException e) {
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }

    // 新しく更新された行を取得して一覧の選択行を更新
    int selectedRow = getSelectedKatdnIndex();
    // The list row is patched from the edited record, so the table shows the change without a new
    // search.
    updateKatdnListRow(selectedRow);
    // Reloading the same row re-fetches the saved record and maps it back into the panels.
    selectKatdnAt(selectedRow);

    // 次の行を取得する
    int nextRow = selectedRow + 1;

    // 課外団体一覧の最後の行の場合
    if (nextRow >= getKatdnListTable().getRowCount()) {
      // On the last row there is no next record to offer, so a plain information dialog closes the
      // flow.
      JOptionPane.showMessageDialog(this, MessageManager.getMessage("gksekatu.msg.updateresultD"), MessageManager
              .getMessage("gksekatu.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
      return;
    } else {
      // Two buttons: the first agrees and stays on this record, the second moves on to update the
      // next one.
      Object[] option = {MessageManager.getMessage("gksekatu.button.agree"),
          MessageManager.getMessage("gksekatu.msg.nextupdateD")};
      result =
          JOptionPane.showOptionDialog(this, 
              MessageManager.getMessage("gksekatu.msg.updateresultD"), 
              MessageManager.getMessage("gksekatu.title.updateresultD"), 
              JOptionPane.DEFAULT_OPTION, 
              JOptionPane.INFORMATION_MESSAGE, 
              null, option, option[0]);
      // showOptionDialog returns the index of the chosen button, and JOptionPane.NO_OPTION is 1,
      // so this matches the second button and loads the next row. The first button returns 0 and
      // closing returns CLOSED_OPTION, so both stay put.
      if (result == JOptionPane.NO_OPTION) {
        selectKatdnAt(nextRow);
      } else {
        return;
      }
    }
  }

  /**
   * 課外団体の更新を実行します。
   */
  protected void updateKatdn() {

    // 画面の設定をリクエストへマッピング
    SwingUtil.mappingComponentsToRequest(
      getSelectedKatdn(), 
      new Component[] {
        getKatdnBaseInfoPanel(),
        getKatdnDetailInfoPanel(),
        getKatgkPanel(),
        getKatkmPanel()});
    
    // サービスの呼び出し
    getGkseKatuService().updateKatdn(getSelectedKatdn());
  }

  /**
   * 一覧に選択された行を更新します。
   * 
   * @param index 一覧に選択された行
   */
  protected void updateKatdnListRow(int index) {
    // The view index is converted to a model index because the table's display order can differ
    // from its data order.
    int modelIndex = getKatdnListTable().modelIndex(index);
    Katdn katdn = (Katdn) getKatdnListTable().getData(modelIndex);
    // Only the short name and category, shown in list columns, are copied; the code column is left
    // as it is.
    katdn.setKatnamR(getSelectedKatdn().getKatnamR());
    katdn.setKatbuncd(getSelectedKatdn().getKatbuncd());
    // Redraws the patched row.
    getKatdnListTable().showRow(modelIndex);
  }

  /**
   * 登録ボタンを取得します。
   * 
   * @return 登録ボタン
   */
  protected CButton getEntryButton() {
    if (entryButton == null) {
      entryButton = new CButton();
      entryButton.setLocation(new Point(783, 384));
      // COMMIT gives the entry button its own attribute, distinct from the update button at the
      // same location.
      entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
      entryButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // 登録実行
          entryKatdnAction();
        }
      });
    }
    return entryButton;
  }

  /**
   * 登録アクションです。
   */
  protected void entryKatdnAction() {

    // バリデートを行う
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // 登録確認
    int result =
        JOptionPane.showConfirmDialog(this, 
          MessageManager.getMessage("gksekatu.msg.entryD"), 
          MessageManager.getMessage("gksekatu.title.entryD"),
          JOptionPane.YES_NO_OPTION);
    // Nothing is stored unless the user confirms with Yes.
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    // A ConstraintViolationException is reported as a duplicate code, with the entered code in the
    // message; the user stays on the edit tab with the input kept.
    try {

      // 課外団体の登録
      createKatdn();

    } catch (ConstraintViolationException e) {
      // キー重複エラー・更新情報領域に課外団体コードを表示
      addErrorMessage(null, "gksekatu.msg.errorinputalready", getSelectedKatdn().getKatdancd());
      // エラー情報ダイアログを表示
      SwingUtil.showErrorInfoDialog(this);
      // Returns before the record is added to the list, so a failed insert never appears in the
      // results.
      return;
    }

    // レスポンスをマッピング
    SwingUtil.mappingComponentsFromResponse(
      getSelectedKatdn(), 
      new Component[] {
        getKatdnBaseInfoPanel(), 
        getKatgkPanel(), 
        getKatdnDetailInfoPanel(), 
        getKatkmPanel()});

    // リストに追加する
    getKatdnList().add(getSelectedKatdn());
    // Setting the same list again runs the limiter check, refreshes the table and updates the hit
    // count to include the new record.
    setKatdnList(getKatdnList());

    // ユーザーメッセージ表示
    Object[] option = {MessageManager.getMessage("gksekatu.button.agree"),
        MessageManager.getMessage("gksekatu.msg.nextentryD")};
    // Two buttons: agree (index 0) or continue entering (index 1).
    int result1 =
        JOptionPane.showOptionDialog(this, 
          MessageManager.getMessage("gksekatu.msg.entryresultD"), 
          MessageManager.getMessage("gksekatu.title.entryresultD"),
          JOptionPane.DEFAULT_OPTION,
          JOptionPane.INFORMATION_MESSAGE, 
          null, 
          option, 
          option[0]);
    // NO_OPTION equals 1, the second button, so the new-entry dialog opens again without clearing
    // the search or the list.
    if (result1 == JOptionPane.NO_OPTION) { // 継続入力
      displayNewKatdnDialog(DIALOG_TYPE.CONTINUE);
    } else {
      // 検索タブに切り替え
      getBodyTabbedPane().setEnabledComponent(getKatuPanel(), false);
      // Any other answer, including closing the dialog, disables the edit tab and returns to the
      // search tab.
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * 課外団体の登録を実施します。
   */
  protected void createKatdn() {

    // 画面の設定をリクエストへマッピング
    SwingUtil.mappingComponentsToRequest(
      getSelectedKatdn(),
      new Component[] {
        getKatdnBaseInfoPanel(), 
        getKatdnDetailInfoPanel(), 
        getKatgkPanel(), 
        getKatkmPanel()});

    // サービスの呼び出し
    getGkseKatuService().createKatdn(getSelectedKatdn());

  }

  /**
   * 新規ボタンを取得します。
   * 
   * @return 新規ボタン
   */
  protected CButton getCreateButton() {
    if (createButton == null) {
      createButton = new CButton();
      createButton.setLocation(new Point(781, 13));
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      createButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Old messages are cleared before the new-entry flow starts.
          getMessageViewer().clear();
          // 新規ダイアログを表示する
          displayNewKatdnDialog(DIALOG_TYPE.NEW);
        }
      });
    }
    return createButton;
  }

  /**
   * 新規ダイアログを表示します。
   * 
   * @param dialogType ダイアログ種別
   */
  protected void displayNewKatdnDialog(DIALOG_TYPE dialogType) {

    // The dialog is parented to the enclosing frame when there is one, and parentless otherwise.
    Frame parentFrame = SwingUtil.getParentFrame(this);
    GkseKatuNewKatdoDialog dialog = null;
    if (parentFrame != null) {
      dialog = new GkseKatuNewKatdoDialog(parentFrame);
    } else {
      dialog = new GkseKatuNewKatdoDialog();
    }
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    // Modality is set before setVisible, so setVisible blocks until the dialog closes and the code
    // below can read its cancel flag and code field.
    dialog.setModal(true);
    dialog.setVisible(true);

    // The rest runs only if the dialog was not cancelled; a cancel goes to the else branch.
    if (dialog.isCancelFlg() == false) {
      // 登録モードに変更
      changeOperationType(OPERATION_TYPE.ENTRY);

      // 入力初期化
      if (dialogType.equals(DIALOG_TYPE.NEW)) {
        // NEW clears the search results and conditions; CONTINUE keeps them, including the list
        // the previous entry was just appended to.
        clear();
      }

      // 課外団体タブに切り替え
      getBodyTabbedPane().setSelectedComponent(getKatuPanel());
      // The edit tab is selected and then enabled; both calls are needed because clear may just
      // have disabled it.
      getBodyTabbedPane().setEnabledComponent(getKatuPanel(), true);

      // 新規課外団体を生成
      Katdn newKatdn = new Katdn();

      // 課外団体コードを引き継ぎ
      newKatdn.setKatdancd(dialog.getKatdancdTextField().getText());

      // 詳細情報Viewデータ初期化
      newKatdn.setKatgks(new HashSet<>());  
      // Empty sets give the sub-panels empty collections to map from for a new record.
      newKatdn.setKatkms(new HashSet<>());

      // 履修年度／学期を設定
      newKatdn.setSoritnen(getRisyunen());
      // Year and semester defaults come from the user environment; see getRisyunen and
      // getSemekikn.
      newKatdn.setSoritsmk(getSemekikn());
      setSelectedKatdn(newKatdn);

      // A fresh request holding only the date replaces the search request, so the katgk panel no
      // longer sees the search conditions while a new record is entered.
      request = new GkseKatuRequest();
      request.setDate(sysDate);
      getKatgkPanel().setRequest(request);

      // The new record is mapped into the panels so that they start from its code, empty sets and
      // default year and semester.
      SwingUtil.mappingComponentsFromResponse(
        getSelectedKatdn(), 
        new Component[] {
          getKatdnBaseInfoPanel(),
          getKatgkPanel(),
          getKatdnDetailInfoPanel(),
          getKatkmPanel()});

    } else {
      // 新規ダイアログでのキャンセル時に通常モードへ戻す
      getBodyTabbedPane().setEnabledComponent(getKatuPanel(), false);
      // A cancel puts the screen back in search mode.
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * 操作モードを変更します。
   * 
   * @param state
   *          操作モード
   */
  protected void changeOperationType(OPERATION_TYPE state) {
    if (OPERATION_TYPE.ENTRY.equals(state)) {
      // In ENTRY mode only the entry button shows; navigation and the position label are hidden
      // because the new record has no list position yet.
      getEntryButton().setVisible(true);
      getUpdateButton().setVisible(false);
      getPreButton().setVisible(false);
      getNextButton().setVisible(false);
      getCountLabel().setVisible(false);
      // editstate is what menuItemChangeaction reads to decide whether delete is allowed.
      editstate = OPERATION_TYPE.ENTRY;
    } else if (OPERATION_TYPE.UPDATE.equals(state)) {
      // In UPDATE mode the update button, navigation and position label are shown.
      getEntryButton().setVisible(false);
      getUpdateButton().setVisible(true);
      getPreButton().setVisible(true);
      getNextButton().setVisible(true);
      getCountLabel().setVisible(true);
      // A null state matches neither branch, so buttons and editstate stay unchanged.
      editstate = OPERATION_TYPE.UPDATE;
    }
  }

  /**
   * 履修年度を取得します。
   * @return 履修年度
   */
  protected Integer getRisyunen() {
    // Reads the integer "risyunen" from the UNYOU_GAKUMU section of the current user's
    // environment.
    return (Integer) UserManager.get().getEnv()
    .getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
  }

  /**
   * 学期区分を取得します。
   * @return 学期区分
   */
  protected String getSemekikn() {
    // Reads the string "semekikn" from the same environment section.
    return (String) UserManager.get().getEnv()
    .getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
  }

  /**
   * 課外団体リストを取得します。
   * 
   * @return 課外団体リスト
   */
  protected List<Katdn> getKatdnList() {
    return katdnList;
  }

  /**
   * 課外団体リストを設定します。
   * 
   * @param resultKatdnList
   *          課外団体リスト
   */
  protected void setKatdnList(List<Katdn> resultKatdnList) {

    // 検索結果の表示上限を超えるか評価する
    if (!findResultLimitter.adjust(resultKatdnList)) {
      // 検索結果の表示上限を超えた
      addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
    }
    // When adjust returns false the excess warning, including the maximum count, has just been
    // queued; the list is still stored and shown afterwards.
    katdnList = resultKatdnList;
    // The table is given the same list object held in katdnList, which entryKatdnAction appends to
    // before setting it again.
    getKatdnListTable().setDataList(katdnList);

    // 一件以上の場合はlistdisplayボタンをenableにする
    if (resultKatdnList.size() > 0) {
      // The display-list toggle is offered only when there is at least one row.
      getDisplayListButton().setEnabled(true);
    } else {
      getDisplayListButton().setEnabled(false);
    }
    // The header label shows the hit count, for example 12 hits after a search that returns twelve
    // rows.
    setKatdnCountText(getKatdnList().size());
  }

  /**
   * 課外団体検索ヒット件数を表すテキストを設定します。
   * 
   * @param count 検索ヒットした課外団体の件数
   */
  protected void setKatdnCountText(int count) {
    // The count is passed as the single parameter of the "gksekatu.title.findresult" message.
    getKatdnListHeaderCountLabel().setMessageWithParams(
                                                        "gksekatu.title.findresult", 
                                                        new Object[] {Integer
                                                            .valueOf(count)});
  }

  /**
   * 選択された行を取得します。
   * 
   * @return 選択された行
   */
  protected int getSelectedKatdnIndex() {
    // Returns the selected row in view order, as used for navigation, update and delete.
    return getKatdnListTable().getSelectedRow();
  }

  /**
   * 更新前＿選択された行を取得します。
   * 
   * @return 更新前＿選択された行
   */
  protected int getBeforeSelectedKatdnIndex() {
    return beforeSelectedRow;
  }

  /**
   * 下部の検索結果リストのCTableScrollPaneを取得します。
   * 
   * @return 下部の検索結果リストのCTableScrollPane
   */
  protected CTableScrollPane getKatdnListScrollPane() {
    if (katdnListScrollPane == null) {
      katdnListScrollPane = new CTableScrollPane();
      // An empty border keeps the scroll pane flush with the list panel.
      katdnListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      katdnListScrollPane.setViewportView(getKatdnListTable());
    }
    return katdnListScrollPane;
  }

  /**
   * 下部の検索結果リストのCListTableを取得します。
   * 
   * @return 下部の検索結果リストのCListTable
   */
  protected CListTable<Katdn> getKatdnListTable() {
    if (katdnListTable == null) {
      katdnListTable = new CListTable<Katdn>();
      katdnListTable.setEnabled(true);
      katdnListTable.setRequestFocusEnabled(true);
      katdnListTable.setOpaque(true);
      katdnListTable.setColumnSelectionAllowed(false);
      // Single selection keeps exactly one row tied to selectedKatdn.
      katdnListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      katdnListTable.setShowGrid(true);
      katdnListTable.setShowHorizontalLines(true);
      katdnListTable.setShowVerticalLines(true);
      katdnListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      katdnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      katdnListTable.setMinimumSize(new Dimension(668, 90));
      // Three columns: code, short name, and category shown through the same code category as the
      // search combo box.
      katdnListTable.addItem("gksekatu.label.katdancd", "katdancd");
      katdnListTable.addItem("gksekatu.label.katnamR", "katnamR");
      katdnListTable.addCodeItem("gksekatu.label.katbuncd", "katbuncd",
          KubunGakse.CODE_KAGAIDANTAIBUN);
      // This panel handles both row changes (selectedChange) and header clicks (tableHeaderClick).
      katdnListTable.addListSelectedChangeListener(this);
      katdnListTable.addListTableHeaderClickListener(this);
    }
    return katdnListTable;
  }

  /**
   * 選択されたレコードが変化したときのイベント処理を行うメソッドです。
   * 
   * @param e
   *          CListSelectedEventのインスタンス。
   * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener
   *      #selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
   */
  public void selectedChange(CListSelectedEvent e) {
    // The view index is passed through, so row numbers follow display order throughout the panel.
    selectNowSelectedRowKatdn(e.getViewIndex());
  }

  /**
   * テーブルヘッダクリック時のイベント処理を行うメソッドです。
   * 
   * @param e MouseEventのインスタンス。
   * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener
   *      #tableHeaderClick(java.awt.event.MouseEvent)
   */
  public void tableHeaderClick(MouseEvent e) {
    // The header's owning table is used to read the current selection.
    JTableHeader tableHeader = (JTableHeader) e.getSource();
    int rowIndex = tableHeader.getTable().getSelectedRow();
    // JTable.getSelectedRow returns -1 when no row is selected, and the buttons and remembered row
    // are then left alone.
    if (rowIndex >= 0) { // 選択行がある場合のみ
      changePreNextButtonDisplay(rowIndex);
      // The buttons and the remembered row follow the selected record's view position after the
      // header click.
      beforeSelectedRow = rowIndex;
    }
  }

  /**
   * 一覧全表示ボタンを取得します。
   * 
   * @return 一覧全表示ボタン
   */
  protected CButton getDisplayListButton() {
    if (displayListButton == null) {
      displayListButton = new CButton();
      displayListButton.setIcon(new ImageIcon(
          this.getClass().getResource(
                MessageManager.getMessage("gksekatu.img.selectprev"))));
      displayListButton.setLocation(new Point(114, 6));
      displayListButton.setSize(new Dimension(36, 16));
      // Disabled until a search returns rows; setKatdnList turns it on and off.
      displayListButton.setEnabled(false);
      displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
      displayListButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Toggles between showing the list over the whole screen and the normal split.
          if (isBasicDisplayMode()) {
            changeToKatdnListDisplayMode();
          } else {
            changeToBasicDisplayMode();
          }
        }
      });
    }
    return displayListButton;
  }

  /**
   * 一覧表示モードかどうか判定します。
   * 
   * @return 一覧表示モード
   */
  protected boolean isKatdnListDisplayMode() {
    // 仕切りが上端にある場合は一覧表示モード
    return getMainSplitPane().getDividerLocation() == 1;
  }

  /**
   * 基本表示モードかどうか判定します。
   * 
   * @return 基本表示モードかどうか
   */
  protected boolean isBasicDisplayMode() {
    // The two modes are exact opposites, decided only by the divider position.
    return !isKatdnListDisplayMode();
  }

  /**
   * 課外団体一覧表示モードに変更します。
   */
  protected void changeToKatdnListDisplayMode() {
    // A divider at 1 pushes the tabbed pane out of view, so the list fills the split pane.
    getMainSplitPane().setDividerLocation(1);
    getDisplayListButton().setIcon(
        new ImageIcon(this.getClass().getResource(
                                                  MessageManager
                                                      .getMessage("gksekatu.img.selectnext"))));
  }

  /**
   * 基本表示モードに変更します。
   */
  protected void changeToBasicDisplayMode() {
    // JSplitPane remembers the previous divider position, so the split is restored. Example: 444,
    // moved to 1, then back to 444.
    getMainSplitPane().setDividerLocation(
                                          getMainSplitPane().getLastDividerLocation());
    // The icon switches back to the one that offers the full-list view.
    getDisplayListButton().setIcon(
        new ImageIcon(this.getClass().getResource(
                                                  MessageManager
                                                      .getMessage("gksekatu.img.selectprev"))));
  }

  /**
   * 上部のJSplitPaneを取得します。
   * 
   * @return 上部のJSplitPane
   */
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setLocation(new Point(1, 0));
      mainSplitPane.setSize(new Dimension(950, 573));
      // Vertical split: the tabs on top, the result list below.
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // The divider starts at 444, leaving the rest of the 573 height to the list.
      mainSplitPane.setDividerLocation(444);
      mainSplitPane.setDividerSize(5);
      // A disabled split pane cannot be dragged, so only the display-list button moves the
      // divider.
      mainSplitPane.setEnabled(false);
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setBottomComponent(getKatdnListPanel());
    }
    return mainSplitPane;
  }

  /**
   * 下部のCPanelを取得します。
   * 
   * @return 下部のCPanel
   */
  protected CPanel getKatdnListPanel() {
    if (katdnListPanel == null) {
      katdnListPanel = new CPanel();
      // BorderLayout puts the header strip on top and lets the table scroll pane fill the rest.
      katdnListPanel.setLayout(new BorderLayout());
      katdnListPanel.add(getKatdnListHeaderPanel(), BorderLayout.NORTH);
      katdnListPanel.add(getKatdnListScrollPane(), BorderLayout.CENTER);
    }
    return katdnListPanel;
  }

  /**
   * 下部のヘッダーCPanelを取得します。
   * 
   * @return 下部のヘッダーCPanel
   */
  protected CPanel getKatdnListHeaderPanel() {
    if (katdnListHeaderPanel == null) {
      katdnListHeaderPanel = new CPanel();
      // Under NORTH only the preferred height of 25 counts; the width stretches to the panel.
      katdnListHeaderPanel.setPreferredSize(new Dimension(1, 25));
      katdnListHeaderPanel.add(getKatdnListHeaderCountLabel(), null);
      katdnListHeaderPanel.add(getDisplayListButton(), null);
    }
    return katdnListHeaderPanel;
  }

  /**
   * 下部の検索ヒット数ラベルを取得します。
   * 
   * @return 下部の検索ヒット数ラベル
   */
  protected CLabel getKatdnListHeaderCountLabel() {
    if (katdnListHeaderCountLabel == null) {
      katdnListHeaderCountLabel = new CLabel();
      katdnListHeaderCountLabel.setLocation(new Point(5, 5));
      katdnListHeaderCountLabel.setSize(new Dimension(107, 16));
      katdnListHeaderCountLabel
          .setMessageWithParams("gksekatu.title.findresult", new Object[] {0});
    }
    return katdnListHeaderCountLabel;
  }

  /**
   * バリデートを行います。
   * 
   * @param messageViewer
   *          バリデート時の表示画面
   * @return true:正常 false:エラー
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
   *      (com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // Messages are cleared first, so only this run's errors are shown.
    messageViewer.clear();
    // The selected tab decides the checks: the search tab uses verifyFind, any other tab verifies
    // the edit panel's widgets for entry or update.
    if (getBodyTabbedPane().getSelectedComponent().equals(
                                                          getConditionPanel())) {
      // 検索条件タブの入力チェック
      return verifyFind(messageViewer);
    } else {
      // 検索条件タブ以外（登録・更新）での入力チェック
      return SwingUtil.verifyStates(messageViewer, new Component[] {
            getKatuPanel()});

    }
  }

  /**
   * 検索画面のバリデートを行います。
   * 
   * @param messageViewer
   *          バリデートメッセージ出力画面
   * @return バリデート結果(true：OK/false:NG)
   */
  protected boolean verifyFind(MessageViewer messageViewer) {

    // 検索画面の内容をverifyする
    boolean result =
        SwingUtil.verifyStates(messageViewer, new Component[] {
            getConditionPanel()});

    // 最新入学年度（OBOG選択時にfrom、toの両方指定のとき）
    // 指定年度（from）が指定年度（to）より後の場合はエラー
    if (getObogRadioButton().isSelected()
        && getSaisynenFYearSpinner().isInputed()
        && getSaisynenTYearSpinner().isInputed()) {
      // Checked only when OBOG is chosen and both years are entered. Example: from 2020, to 2018
      // compares above 0, so an error is placed on the from spinner. Equal years pass.
      if (getSaisynenFYearSpinner().getYear().compareTo(
                                                        getSaisynenTYearSpinner().getYear()) > 0) {
        MessageUtil.addErrorMessage(messageViewer,
            getSaisynenFYearSpinner(),
            "gksekatu.msg.errorsaisynenfromto");
        // The result stays false, and errors already found by verifyStates are kept.
        result &= false;
      }
    }

    // True only if both the widget checks and the year-range check passed.
    return result;
  }

  /**
   * クリアします。
   */
  public void clear() {
    // An empty list resets the table, sets the hit count to 0 and disables the display-list
    // button.
    setKatdnList(new ArrayList<Katdn>());
    getBodyTabbedPane().setEnabledComponent(getKatuPanel(), false);
    getMessageViewer().clear();
    // Clears the state of this panel's direct child components.
    SwingUtil.clearState(getComponents());
    // A new baseline means the now-empty panels do not count as changed.
    stateChangeCheckerClear();
    // With no selection, canMoveNextKatdn skips its prompt and delete has nothing to act on.
    setSelectedKatdn(null);
    // setSelected does not fire an ActionEvent, so the radio button's listener does not run and
    // changeObogEnabled is called directly to match.
    getZaigakuRadioButton().setSelected(true);
    changeObogEnabled(false);
  }

  /**
   * 親画面がJFrameの時に表示されるメニューバーを取得します。<br>
   * 編集メニューを持っている場合は編集メニュー内のいずれかの
   * メニューアイテムの状態が変化すると呼び出されます。
   * 
   * @return メニューバー
   */
  public JMenuBar getMenuBar() {

    // メニューバーをインスタンス化
    JMenuBar menuBar = new JMenuBar();
    // 編集メニュー
    JMenu menu = new JMenu(MessageManager.getMessage("gaksemenu.menu.edit"));

    // メニューアイテムの作成
    menu.add(getDelMenuItem());
    // The delete item's enablement is refreshed each time the menu opens, instead of tracking
    // every state change.
    menu.addMenuListener(new MenuListener() {

          public void menuSelected(MenuEvent e) {
            // 選択されたら利用可否をチェック
            menuItemChangeaction();
          }

          public void menuDeselected(MenuEvent e) {
          }

          public void menuCanceled(MenuEvent e) {
          }
        });
    // Each call builds a new bar and menu, but they all share the one delete item from
    // getDelMenuItem.
    menuBar.add(menu);
    return menuBar;
  }

  /**
   * 現在の状態に随時合わせてメニューアイテムを変更します。<br>
   * 削除メニューの操作をします。
   */
  public void menuItemChangeaction() {
    // 更新モードの場合に削除メニューを使用可にする
    if (getBodyTabbedPane().getSelectedComponent() == getKatuPanel()
        && OPERATION_TYPE.UPDATE.equals(editstate)) {
      // Delete is offered only while the edit tab is showing in UPDATE mode, so a record being
      // entered, which is not yet stored, cannot be deleted.
      getDelMenuItem().setEnabled(true);
    } else {
      getDelMenuItem().setEnabled(false);
    }
  }

  /**
   * 削除メニューのメニューアイテムを取得します。
   * 
   * @return 削除メニューのメニューアイテム
   */
  public JMenuItem getDelMenuItem() {
    if (delMenuItem == null) {
      delMenuItem = new JMenuItem(MessageManager.getMessage("gksekatu.menuitem.delete"));
      // Starts disabled; menuItemChangeaction enables it when the menu opens in the right state.
      delMenuItem.setEnabled(false);
      delMenuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteKatdnAction();
        }
      });
    }
    return delMenuItem;
  }

  /**
   * 削除アクションです。
   */
  protected void deleteKatdnAction() {
    int result =
        JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gksekatu.msg.deleteD"), 
                                      MessageManager.getMessage("gksekatu.title.deleteD"), JOptionPane.YES_NO_OPTION);
    // Nothing is deleted unless the user confirms with Yes.
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    // サービスを呼び出す
    try {
      // On StaleObjectStateException the exclusive-error dialog is shown and the list is left
      // untouched.
      getGkseKatuService().deleteKatdn(getSelectedKatdn());
    } catch (StaleObjectStateException e) {
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }

    // ユーザーメッセージ表示
    JOptionPane.showMessageDialog(this, MessageManager.getMessage("gksekatu.msg.deleteresultD"), 
                                  MessageManager.getMessage("gksekatu.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE);

    // 選択された行の取得
    int selectedIndex = getSelectedKatdnIndex();

    // ＪTableから対象行を削除
    int deleteIndex = getKatdnListTable().modelIndex(selectedIndex);
    // The view index is converted to a model index before the row is removed from the table data.
    getKatdnListTable().removeData(deleteIndex);
    getMessageViewer().clear();
    // The count is taken from katdnList after the removal.
    setKatdnCountText(getKatdnList().size());
    if (getKatdnList().size() == 0) { // 0件の場合
      getBodyTabbedPane().setEnabledComponent(getKatuPanel(), false);
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    } else {
      // Example: with 4 rows, deleting index 3 leaves 3 and 3 >= 3, so index 2 is loaded. Deleting
      // index 1 loads index 1, which now holds the former row 2.
      if (selectedIndex >= getKatdnList().size()) {
        selectKatdnAt(selectedIndex - 1);
      } else {
        selectKatdnAt(selectedIndex);
      }
    }
  }

  /**
   * 検索条件－データ詳細情報パネルを取得します。
   * 
   * @return 検索条件－データ詳細情報パネル
   */
  protected CPanel getDetailInfoPanel() {
    if (detailInfoPanel == null) {
      detailInfoPanel = new CPanel();
      detailInfoPanel.setLocation(new Point(9, 80));
      detailInfoPanel.setSize(new Dimension(459, 99));
      detailInfoPanel.setTitleLetterMessage("gksekatu.title.detailinfo");
      detailInfoPanel.add(getKatbuncdItemLabel(), null);
      detailInfoPanel.add(getKatbuncdComboBox(), null);
      detailInfoPanel.add(getCampuscdItemLabel(), null);
      detailInfoPanel.add(getCampuscdComboBox(), null);
      detailInfoPanel.add(getSoritnenItemLabel(), null);
      // Category, campus, and year/semester conditions; findKatdnList maps this panel as a whole.
      detailInfoPanel.add(getSoritnenPanel(), null);
    }
    return detailInfoPanel;
  }

  /**
   * 検索条件－学籍情報パネルを取得します。
   * 
   * @return 検索条件－学籍情報パネル
   */
  protected CPanel getGakseInfoPanel() {
    if (gakseInfoPanel == null) {
      gakseInfoPanel = new CPanel();
      gakseInfoPanel.setSize(new Dimension(459, 126));
      gakseInfoPanel.setLocation(new Point(9, 181));
      gakseInfoPanel.setTitleLetterMessage("gksekatu.title.gakseinfo");
      // Student conditions: a flag checkbox, the enrolled/OBOG choice, the OBOG year range and the
      // OBOG-only flag.
      gakseInfoPanel.add(getTaibuItemLabel(), null);
      gakseInfoPanel.add(getTaibuflgCheckBox(), null);
      gakseInfoPanel.add(getObogItemLabel(), null);
      gakseInfoPanel.add(getObogButtonGroupPanel(), null);
      gakseInfoPanel.add(getObogNendoPanel(), null);
      gakseInfoPanel.add(getObogflgCheckBox(), null);
    }
    return gakseInfoPanel;
  }

  /**
   * 検索条件－データ詳細情報パネルの課程分野のCItemLabelを取得します。
   * 
   * @return 検索条件－データ詳細情報パネルの課程分野のCItemLabel
   */
  protected CItemLabel getKatbuncdItemLabel() {
    if (katbuncdItemLabel == null) {
      katbuncdItemLabel = new CItemLabel();
      katbuncdItemLabel.setLocation(new Point(6, 15));
      katbuncdItemLabel.setSize(new Dimension(111, 21));
      katbuncdItemLabel.setMessage("gksekatu.ilabel.katbuncd");
    }
    return katbuncdItemLabel;
  }

  /**
   * 検索条件－データ詳細情報パネルの課程分野コードのコンボボックスを取得します。
   * 
   * @return 検索条件－データ詳細情報パネルの課程分野コードのコンボボックス
   */
  protected CodeComboBox getKatbuncdComboBox() {
    if (katbuncdComboBox == null) {
      katbuncdComboBox = new CodeComboBox();
      katbuncdComboBox.setLocation(new Point(123, 15));
      katbuncdComboBox.setSize(new Dimension(160, 21));
      // The chosen code goes to the request property "katbuncd".
      katbuncdComboBox.setMappingPropertyName("katbuncd");
      // An empty first item lets the user leave the category unset; the code category is the same
      // one the list column uses.
      katbuncdComboBox.setDisplayFirstEmptyItem(true);
      katbuncdComboBox.setCodeCategory(KubunGakse.CODE_KAGAIDANTAIBUN);
    }
    return katbuncdComboBox;
  }

  /**
   * 検索条件－データ詳細情報パネルのキャンパスのCItemLabelを取得します。
   * 
   * @return 検索条件－データ詳細情報パネルのキャンパスのCItemLabel
   */
  protected CItemLabel getCampuscdItemLabel() {
    if (campuscdItemLabel == null) {
      campuscdItemLabel = new CItemLabel();
      campuscdItemLabel.setLocation(new Point(6, 42));
      campuscdItemLabel.setSize(new Dimension(111, 21));
      campuscdItemLabel.setMessage("gksekatu.ilabel.campuscd");
    }
    return campuscdItemLabel;
  }

  /**
   * 検索条件－データ詳細情報パネルのキャンパスコードのコンボボックスを取得します。
   * 
   * @return 検索条件－データ詳細情報パネルのキャンパスコードのコンボボックス
   */
  protected CodeComboBox getCampuscdComboBox() {
    if (campuscdComboBox == null) {
      campuscdComboBox = new CodeComboBox();
      campuscdComboBox.setLocation(new Point(123, 42));
      campuscdComboBox.setSize(new Dimension(160, 21));
      campuscdComboBox.setMappingPropertyName("campuscd");
      campuscdComboBox.setDisplayFirstEmptyItem(true);
      // Campus codes come from the common campus category and map to "campuscd".
      campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
    }
    return campuscdComboBox;
  }

  /**
   * 検索条件－データ詳細情報パネルの履修年度／学期のCItemLabelを取得します。
   * 
   * @return 検索条件－データ詳細情報パネルの履修年度／学期のCItemLabel
   */
  protected CItemLabel getSoritnenItemLabel() {
    if (soritnenItemLabel == null) {
      soritnenItemLabel = new CItemLabel();
      soritnenItemLabel.setLocation(new Point(6, 69));
      soritnenItemLabel.setSize(new Dimension(111, 21));
      soritnenItemLabel.setMessage("gksekatu.ilabel.soritnen");
    }
    return soritnenItemLabel;
  }

  /**
   * 検索条件－データ詳細情報パネルの履修年度／学期のパネルを取得します。
   * 
   * @return 検索条件－データ詳細情報パネルの履修年度／学期のパネル
   */
  protected RisyunenPanel getSoritnenPanel() {
    if (soritnenPanel == null) {
      soritnenPanel = new RisyunenPanel();
      soritnenPanel.setLocation(new Point(123, 69));
      // The spinner and semester combo map to the request properties "soritnen" and "soritsmk".
      soritnenPanel.getRisyunenSpinner().setMappingPropertyName("soritnen");
      soritnenPanel.getSemekiknComboBox().setMappingPropertyName("soritsmk");
      soritnenPanel.getSemekiknComboBox().setDisplayFirstEmptyItem(true);
      // Neither a default year nor a default semester is given to this search panel.
      soritnenPanel.setDefaultRisyunen(null);
      soritnenPanel.setDefaultSemekikn(null);
    }
    return soritnenPanel;
  }

  /**
   * 検索条件－学籍情報パネルの対象府県のCItemLabelを取得します。
   * 
   * @return 検索条件－学籍情報パネルの対象府県のCItemLabel
   */
  protected CItemLabel getTaibuItemLabel() {
    if (taibuItemLabel == null) {
      taibuItemLabel = new CItemLabel();
      taibuItemLabel.setLocation(new Point(6, 15));
      taibuItemLabel.setSize(new Dimension(111, 21));
      taibuItemLabel.setMessage("gksekatu.ilabel.taibu");
    }
    return taibuItemLabel;
  }

  /**
   * 検索条件－学籍情報パネルの対象府県フラグのチェックボックスを取得します。
   * 
   * @return 検索条件－学籍情報パネルの対象府県フラグのチェックボックス
   */
  protected CCheckBox getTaibuflgCheckBox() {
    if (taibuflgCheckBox == null) {
      taibuflgCheckBox = new CCheckBox();
      taibuflgCheckBox.setLocation(new Point(123, 15));
      taibuflgCheckBox.setSize(new Dimension(141, 21));
      taibuflgCheckBox.setMessage("gksekatu.label.taibu");
      taibuflgCheckBox.setMappingPropertyName("taibuflg");
      // Checked and unchecked states map to the common on and off flag values instead of a
      // boolean.
      taibuflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
      taibuflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
    }
    return taibuflgCheckBox;
  }

  /**
   * 検索条件－学籍情報パネルのOBOG年度のCPanelを取得します。
   * 
   * @return 検索条件－学籍情報パネルのOBOG年度のCPanel
   */
  protected CPanel getObogNendoPanel() {
    if (obogNendoPanel == null) {
      obogNendoPanel = new CPanel();
      obogNendoPanel.setLocation(new Point(244, 69));
      obogNendoPanel.setSize(new Dimension(200, 21));
      // Left to right: start label, from spinner, year label, wave dash, to spinner and end label,
      // at x positions 0, 10, 59, 93, 117 and 166.
      obogNendoPanel.add(getStartLabel(), null);
      obogNendoPanel.add(getSaisynenFYearSpinner(), null);
      obogNendoPanel.add(getSaisynenFNenLabel(), null);
      obogNendoPanel.add(getSaisynenFromToLabel(), null);
      obogNendoPanel.add(getSaisynenTYearSpinner(), null);
      obogNendoPanel.add(getSaisynenTNenLabel(), null);
    }
    return obogNendoPanel;
  }

  /**
   * 検索条件－学籍情報パネルのOBOGのCItemLabelを取得します。
   * 
   * @return 検索条件－学籍情報パネルのOBOGのCItemLabel
   */
  protected CItemLabel getObogItemLabel() {
    if (obogItemLabel == null) {
      obogItemLabel = new CItemLabel();
      obogItemLabel.setLocation(new Point(6, 42));
      obogItemLabel.setSize(new Dimension(111, 21));
      obogItemLabel.setMessage("gksekatu.ilabel.obog");
    }
    return obogItemLabel;
  }

  /**
   * 検索条件－学籍情報パネルのOBOG ButtonのExclusiveButtonGroupPanelを取得します。
   * 
   * @return 検索条件－学籍情報パネルの
   *  OBOG ButtonのExclusiveButtonGroupPanel
   */
  protected ExclusiveButtonGroupPanel getObogButtonGroupPanel() {
    if (obogButtonGroupPanel == null) {
      obogButtonGroupPanel = new ExclusiveButtonGroupPanel();
      obogButtonGroupPanel.setLocation(new Point(123, 42));
      obogButtonGroupPanel.setSize(new Dimension(110, 49));
      // The choice maps to "obogkn", using the OBOG_TYPE value held by the selected radio button.
      obogButtonGroupPanel.setMappingPropertyName("obogkn");
      // 在学者ボタン
      obogButtonGroupPanel.add(getZaigakuRadioButton(), null);
      // OBOGボタン
      obogButtonGroupPanel.add(getObogRadioButton(), null);
    }
    return obogButtonGroupPanel;
  }

  /**
   * 在学者のボタンを取得します。
   * 
   * @return 在学者の一括変更モードのボタン
   */
  protected CRadioButton getZaigakuRadioButton() {
    if (zaigakuRadioButton == null) {
      zaigakuRadioButton = new CRadioButton();
      zaigakuRadioButton.setLocation(new Point(0, 0));
      zaigakuRadioButton.setSize(new Dimension(110, 21));
      zaigakuRadioButton.setMessage("gksekatu.label.zaigaku");
      // Enrolled is the default; the changeObogEnabled call here builds the OBOG year panel and
      // flag checkbox through their getters if they do not exist yet, then disables them.
      zaigakuRadioButton.setSelected(true);
      changeObogEnabled(false);
      zaigakuRadioButton.setValue(GkseKatuRequest.OBOG_TYPE.ZAIGAKU);
      zaigakuRadioButton.addActionListener(
          new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Choosing enrolled clears and disables the year range and the OBOG-only flag.
          changeObogEnabled(false);
          getZaigakuRadioButton().requestFocus();
        }
      });
    }
    return zaigakuRadioButton;
  }

  /**
   * OBOGのボタンを取得します。
   * 
   * @return OBOGのボタン
   */
  protected CRadioButton getObogRadioButton() {
    if (obogRadioButton == null) {
      obogRadioButton = new CRadioButton();
      obogRadioButton.setLocation(new Point(0, 27));
      obogRadioButton.setSize(new Dimension(110, 21));
      obogRadioButton.setMessage("gksekatu.label.obog");
      obogRadioButton.setValue(GkseKatuRequest.OBOG_TYPE.OBOG);
      obogRadioButton.addActionListener(
          new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Choosing OBOG enables the year range and flag, which start out empty.
          changeObogEnabled(true);
          getObogRadioButton().requestFocus();
        }
      });
    }
    return obogRadioButton;
  }

  /**
   * OBOG使用可否を変更します。
   * 
   * @param enabled
   *          OBOG使用可否
   */
  protected void changeObogEnabled(boolean enabled) {
    // Values are cleared before enabling or disabling, so every switch leaves them empty. Example:
    // enter 2019 to 2021, switch to enrolled and back, and both spinners are blank.
    SwingUtil.clearState(getObogNendoPanel());
    SwingUtil.clearState(getObogflgCheckBox());
    getObogNendoPanel().setEnabledAllComponents(enabled);
    getObogflgCheckBox().setEnabled(enabled);
  }

  /**
   * 検索条件－学籍情報パネルのOBOGフラグのチェックボックスを取得します。
   * 
   * @return 検索条件－学籍情報パネルのOBOGフラグのチェックボックス
   */
  protected CCheckBox getObogflgCheckBox() {
    if (obogflgCheckBox == null) {
      obogflgCheckBox = new CCheckBox();
      obogflgCheckBox.setLocation(new Point(153, 96));
      obogflgCheckBox.setSize(new Dimension(141, 21));
      obogflgCheckBox.setMessage("gksekatu.label.obogonly");
      obogflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
      // Same flag-value mapping as the other checkbox, under the property "obogflg".
      obogflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
      obogflgCheckBox.setMappingPropertyName("obogflg");
    }
    return obogflgCheckBox;
  }

  /**
   * 最新入学年度から開始のラベルを取得します。
   * 
   * @return 最新入学年度から開始のラベル
   */
  protected CLabel getStartLabel() {
    if (startLabel == null) {
      startLabel = new CLabel();
      startLabel.setLocation(new Point(0, 0));
      startLabel.setSize(new Dimension(10, 21));
      startLabel.setMessage("gksekatu.label.start");
    }
    return startLabel;
  }

  /**
   * 最新入学年度のFrom指定用スピンナーを取得します。
   * 
   * @return 最新入学年度のFrom指定用スピンナー
   */
  public YearSpinnerPanel getSaisynenFYearSpinner() {
    if (saisynenFYearSpinner == null) {
      saisynenFYearSpinner = new YearSpinnerPanel();
      saisynenFYearSpinner.setLocation(new Point(10, 0));
      // Maps to "saisynenF"; verifyFind compares it with the to spinner.
      saisynenFYearSpinner.setMappingToPropertyName("saisynenF");
    }
    return saisynenFYearSpinner;
  }

  /**
   * 最新入学年度の開始の「年度」ラベルを取得します。
   * 
   * @return 最新入学年度の開始の「年度」ラベル
   */
  protected CLabel getSaisynenFNenLabel() {
    if (saisynenFNenLabel == null) {
      saisynenFNenLabel = new CLabel();
      saisynenFNenLabel.setLocation(new Point(59, 0));
      saisynenFNenLabel.setSize(new Dimension(34, 21));
      saisynenFNenLabel.setMessage("gksekatu.label.nendo");
      saisynenFNenLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return saisynenFNenLabel;
  }

  /**
   * 最新入学年度のフロム／トゥー指定の「〜」ラベルを取得します。
   * 
   * @return 最新入学年度のフロム／トゥー指定の「〜」ラベル
   */
  protected CLabel getSaisynenFromToLabel() {
    if (saisynenFromToLabel == null) {
      saisynenFromToLabel = new CLabel();
      saisynenFromToLabel.setLocation(new Point(93, 0));
      saisynenFromToLabel.setSize(new Dimension(21, 21));
      saisynenFromToLabel.setMessage("gksekatu.label.wavedash");
      saisynenFromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return saisynenFromToLabel;
  }

  /**
   * 最新入学年度のTo指定用スピンナーを取得します。
   * 
   * @return 最新入学年度のTo指定用スピンナー
   */
  public YearSpinnerPanel getSaisynenTYearSpinner() {
    if (saisynenTYearSpinner == null) {
      saisynenTYearSpinner = new YearSpinnerPanel();
      saisynenTYearSpinner.setLocation(new Point(117, 0));
      // Maps to "saisynenT", the upper end of the range.
      saisynenTYearSpinner.setMappingToPropertyName("saisynenT");
    }
    return saisynenTYearSpinner;
  }

  /**
   * 最新入学年度の終了の「年度」ラベルを取得します。
   * 
   * @return 最新入学年度の終了の「年度」ラベル
   */
  protected CLabel getSaisynenTNenLabel() {
    if (saisynenTNenLabel == null) {
      saisynenTNenLabel = new CLabel();
      saisynenTNenLabel.setLocation(new Point(166, 0));
      saisynenTNenLabel.setSize(new Dimension(34, 21));
      saisynenTNenLabel.setMessage("gksekatu.label.nendoplusend");
      saisynenTNenLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return saisynenTNenLabel;
  }

  /**
   * 検索条件－データ基本情報パネルの課外団体コードのテキストフィールドを取得します。
   * 
   * @return 検索条件－データ基本情報パネルの課外団体コードのテキストフィールド
   */
  protected CTextField getKatdancdTextField() {
    if (katdancdTextField == null) {
      katdancdTextField = new CTextField();
      katdancdTextField.setSize(new Dimension(69, 21));
      katdancdTextField.setLocation(new Point(93, 15));
      katdancdTextField.setAsciiInputMode(true);
      // The name comes from the code label's text, so the label is created here first if needed.
      katdancdTextField.setName(getKatdanItemLabel().getText());
      // Input is limited to 4 characters in ASCII mode, and the value maps to "katdancd".
      katdancdTextField.setLimitLength(4);
      katdancdTextField.setMappingPropertyName("katdancd");
    }
    return katdancdTextField;
  }

  /**
   * 課外団体タブのデータ基本情報のCPanelを取得します。
   * 
   * @return 課外団体タブのデータ基本情報CPanel
   */
  protected GkseKatuKatdnBaseInfoPanel getKatdnBaseInfoPanel() {
    if (katdnBaseInfoPanel == null) {
      katdnBaseInfoPanel = new GkseKatuKatdnBaseInfoPanel();
      // The edit tab's base info sits above the detail tabs placed at y=76.
      katdnBaseInfoPanel.setLocation(new Point(9, 6));
    }
    return katdnBaseInfoPanel;
  }

  /**
   * 課外団体タブのTabbedPaneを取得します。
   * 
   * @return 課外団体タブのTabbedPane
   */
  protected CTabbedPane getKatdnDetailInfoTabbedPane() {
    if (katdnDetailInfoTabbedPane == null) {
      katdnDetailInfoTabbedPane = new CTabbedPane();
      katdnDetailInfoTabbedPane.setLocation(new Point(9, 76));
      katdnDetailInfoTabbedPane.setSize(new Dimension(922, 299));
      // Three sub-tabs; these panels, plus the base info panel, are the four that every mapping,
      // snapshot and change check goes through.
      katdnDetailInfoTabbedPane.addTab(
        "gksekatu.tabtitle.katgktab", getKatgkPanel());
      katdnDetailInfoTabbedPane.addTab(
        "gksekatu.tabtitle.detailinfotab", getKatdnDetailInfoPanel());
      katdnDetailInfoTabbedPane.addTab(
        "gksekatu.tabtitle.katkmtab", getKatkmPanel());
    }
    return katdnDetailInfoTabbedPane;
  }

  /**
   * 課外団体タブの学籍のCPanelを取得します。
   * 
   * @return 課外団体タブの学籍のCPanel
   */
  protected GkseKatuKatgkPanel getKatgkPanel() {
    if (katgkPanel == null) {
      katgkPanel = new GkseKatuKatgkPanel();
    }
    return katgkPanel;
  }

  /**
   * 課外団体タブのデータ詳細情報のCPanelを取得します。
   * 
   * @return 課外団体タブの詳細情報のCPanel
   */
  protected GkseKatuKatdnDetailInfoPanel getKatdnDetailInfoPanel() {
    if (katdnDetailInfoPanel == null) {
      katdnDetailInfoPanel = new GkseKatuKatdnDetailInfoPanel();
    }
    return katdnDetailInfoPanel;
  }

  /**
   * 課外団体タブの課外団体決算仕訳予定のCPanelを取得します。
   * 
   * @return 課外団体タブの課外団体決算仕訳予定のCPanel
   */
  protected GkseKatuKatkmPanel getKatkmPanel() {
    if (katkmPanel == null) {
      katkmPanel = new GkseKatuKatkmPanel();
    }
    return katkmPanel;
  }

  /**
   * 課外団体のApplicationServiceを取得します。
   * 
   * @return 課外団体のApplicationService
   */
  protected KatdnAppService getKatdnService() {
    // The service is looked up in the registry on every call and not kept.
    return (KatdnAppService) ApplicationServiceRegistry
        .getServiceObject(KatdnAppService.class);
  }

  /**
   * 課外団体マスタメンテ機能のApplicationServiceを取得します。
   * 
   * @return 課外団体マスタメンテ機能のApplicationService
   */
  protected GkseKatuAppService getGkseKatuService() {
    // Looked up on every call, like getKatdnService; this service handles create, update and
    // delete.
    return (GkseKatuAppService) ApplicationServiceRegistry
        .getServiceObject(GkseKatuAppService.class);
  }
}
