/*
 * Builds a three-tab Swing screen for taking in fixed-asset stocktaking results: a condition tab,
 * a target-selection tab and a batch-result tab. Every child component is created lazily by its
 * getter, and the constructor builds the whole tree by adding the body tab pane. The flow runs in
 * order: search conditions are mapped into a KanzTnabRequest and sent to KanzTnabAppService. Hits
 * fill the target tab. Executing maps the edited rows into a KanzTnabExecuteRequest, starts a
 * batch and shows its id in the result panel. Tabs are enabled and disabled along this path so a
 * later tab is only reachable after the earlier step succeeds.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.tnab.app.KanzTnabAppService;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 固定資産棚卸結果取込 メインパネルクラスです。
 */
public class KanzTnabPanel extends HojnExtractConPreservePanel implements StateVerifiable {

  /**
   * シリアルバージョンUID
   */
  private static final long serialVersionUID = 6031729075185515987L;
  
  /** ロガー */
  private static final Logger logger = Logger.getLogger(KanzTnabPanel.class);

  /** 検索制限 */
  private static FindResultLimitter findResultLimitter;

  /** 上下画面スプリットパネル */
  private JSplitPane mainSplitPane = null;

  /** 本体部注目先用一覧タブパネル */
  private CTabbedPane bodyTabbedPane = null;
  
  /** 条件設定パネル */
  private CPanel conditionPanel = null;
  
  /** 対象選択/実行パネル */
  private CPanel taisyPanel = null;

  /** 管理棚卸実施年度パネル */
  private KanzTnabFindTnaosPanel kanzTanaInfoPanel = null;

  /** 対象検索(資産管理番号等)パネル */
  private KanzTnabFindSisanNoPanel findSisanNoPanel = null;

  /** 対象検索(基本情報)パネル */
  private KanzTnabFindBasicPanel findBasicPanel = null;

  /** 対象検索(管理情報)パネル */
  private KanzTnabFindKanriPanel findKanriPanel = null;

  /** 検索一覧用TabbedPane */
  private KanzTnabFindTabbedPane findTabbedPane = null;

  /** ソートパネル1 */
  private SortPanel sortPanel1 = null;

  /** ソートパネル2 */
  private SortPanel sortPanel2 = null;

  /** クリアボタン */
  private CButton clearButton = null;

  /** 検索ボタン */
  private CButton findButton = null;

  /** 対象資産情報一覧パネル */
  private KanzTnabTaisyoSisanInfoPanel sisanInfoBorderPanel = null;

  /** 実行ボタン */
  private CButton executeButton = null;

  /** バッチ実行結果面パネル */
  private BatchResultPanel batchResultPanel = null;
  
  /**
   * コンストラクタ
   */
  public KanzTnabPanel() {
    // Building happens in the constructor, so every getter below is first called from here and the
    // fields are non-null once construction returns.
    initialize();
  }
  
  /**
   * 初期化
   */
  protected void initialize() {
    // Sizing comes first; the body tab pane is then added directly to this panel, and adding it
    // builds every sub-panel through the lazy getters.
    setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    add(getBodyTabbedPane());
    // Sort items can be added here because getBodyTabbedPane has already created both sort panels
    // through getConditionPanel.
    buildSortList();
    // The limiter is a static field, so each new instance replaces the one shared by all
    // instances; findButtonAction depends on it having been set here.
    findResultLimitter = new FindResultLimitterForKanza();
  }

  /** 上下スプリットペインを取得します */
  protected JSplitPane getMainSplitPane() {
    // Builds a vertical split pane whose top is the body tab pane. A Swing component has only one
    // parent, so setting it as the top component moves the tab pane out of this panel.
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
      mainSplitPane.setEnabled(true);
      mainSplitPane.setLocation(new Point(1, 0));
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
    }
    return mainSplitPane;
  }
  
  /**
   * 本体部注目先用一覧タブパネルを取得する。
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      // The pane holds the condition, target and result tabs in that order; its size is fixed at
      // 950x573 instead of taken from HJConst.
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setLocation(new Point(0, 0));
      bodyTabbedPane.setSize(new Dimension(950, 573));
      bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
      bodyTabbedPane.addTab(//
        MessageManager.getMessage("kanztnab.tabtitle.condition"),
        getConditionPanel());
      bodyTabbedPane.addTab(//
        MessageManager.getMessage("kanztnab.tabtitle.taisy"),
        getTaisyPanel());
      bodyTabbedPane.addTab(//
        MessageManager.getMessage("kanztnab.tabtitle.executeresult"),
        getBatchResultPanel());
      // Only the condition tab starts enabled; findButtonAction enables the target tab and
      // executeButtonAction enables the result tab.
      bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
      bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
      bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
    }
    return bodyTabbedPane;
  }
  
  /**
   * 条件設定画面を取得します
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      // Panels and buttons are positioned with setBounds or setLocation on each child, so their
      // coordinates decide the layout.
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      conditionPanel.add(getKanzTanaInfoPanel());
      conditionPanel.add(getFindSisanNoPanel());
      conditionPanel.add(getFindBasicPanel());
      conditionPanel.add(getFindKanriPanel());
      conditionPanel.add(getFindTabbedPane());
      conditionPanel.add(getSortPanel1());
      conditionPanel.add(getSortPanel2());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getFindButton());
    }
    return conditionPanel;
  }
  
  /**
   * 管理棚卸実施年度パネルを取得する。
   */
  protected KanzTnabFindTnaosPanel getKanzTanaInfoPanel() {
    if (kanzTanaInfoPanel == null) {
      kanzTanaInfoPanel = new KanzTnabFindTnaosPanel();
      // Row one of the condition tab, 72 pixels high; the next panel starts at y=84, leaving a
      // 6-pixel gap.
      kanzTanaInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
      
      // Era type and starting year both come from the KubunCommon.UNYOU_KANZAI settings, the same
      // values clear() restores later.
      kanzTanaInfoPanel.getYearSpinnerPanel().setEraType(//
        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
      // 年度設定
      kanzTanaInfoPanel.getYearSpinnerPanel().setYear(//
        UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
      // Both the spinner's change event and the text field losing focus call
      // kaikenenChangedAction, so a year typed by hand also reaches the department tree.
      kanzTanaInfoPanel.getYearSpinnerPanel().addSpinnerChangeListener(
        new ChangeListener() {
          @Override
          public void stateChanged(ChangeEvent e) {
            kaikenenChangedAction();
          }
        });
      kanzTanaInfoPanel.getYearSpinnerPanel().getTextField().addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          kaikenenChangedAction();
        }
      });
    }
    return kanzTanaInfoPanel;
  }
  
  /**
   * 対象検索(資産管理番号等)パネルを取得する。
   */
  protected KanzTnabFindSisanNoPanel getFindSisanNoPanel() {
    if (findSisanNoPanel == null) {
      findSisanNoPanel = new KanzTnabFindSisanNoPanel();
      // Row two at y=84; the basic and management panels below share y=162 and sit side by side at
      // x=9 and x=320.
      findSisanNoPanel.setBounds(new Rectangle(9, 84, 615, 72));
    }
    return findSisanNoPanel;
  }

  /**
   * 対象検索(基本情報)パネルを取得する。
   */
  protected KanzTnabFindBasicPanel getFindBasicPanel() {
    if (findBasicPanel == null) {
      findBasicPanel = new KanzTnabFindBasicPanel();
      findBasicPanel.setBounds(new Rectangle(9, 162, 304, 272));
    }
    return findBasicPanel;
  }

  /**
   * 対象検索(管理情報)パネルを取得する。
   */
  protected KanzTnabFindKanriPanel getFindKanriPanel() {
    if (findKanriPanel == null) {
      findKanriPanel = new KanzTnabFindKanriPanel();
      findKanriPanel.setBounds(new Rectangle(320, 162, 304, 272));
    }
    return findKanriPanel;
  }

  /**
   * 検索一覧用TabbedPaneを取得する。
   */
  protected KanzTnabFindTabbedPane getFindTabbedPane() {
    if (findTabbedPane == null) {
      findTabbedPane = new KanzTnabFindTabbedPane();
      // Third column at x=633, to the right of the two 304-wide search panels.
      findTabbedPane.setBounds(new Rectangle(633, 157, 304, 275));
    }
    return findTabbedPane;
  }

  /**
   * ソートパネル1を取得します
   * 
   * @return SortPanelのインスタンス
   */
  protected SortPanel getSortPanel1() {
    if (sortPanel1 == null) {
      sortPanel1 = new SortPanel();
      // Sets the property name this combo is mapped to when the condition panel is mapped into a
      // request, here sortkey1; panel 2 uses sortkey2.
      sortPanel1.getSortComboBox().setMappingToPropertyName("sortkey1");
      sortPanel1.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), 440, 226, 48));
      sortPanel1.getSortComboBox().setSize(203, 21);
      sortPanel1.setTitleLetterMessage("kanztnap.ptitle.sort1");
    }
    return sortPanel1;
  }

  /**
   * ソートパネル2を取得します
   * 
   * @return SortPanelのインスタンス
   */
  protected SortPanel getSortPanel2() {
    if (sortPanel2 == null) {
      sortPanel2 = new SortPanel();
      sortPanel2.getSortComboBox().setMappingToPropertyName("sortkey2");
      sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), 440, 226, 48));
      sortPanel2.getSortComboBox().setSize(203, 21);
      sortPanel2.setTitleLetterMessage("kanztnap.ptitle.sort2");
    }
    return sortPanel2;
  }

  /**
   * クリアボタンを取得します。
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      // The CLEAR attribute is set on the button; the click handler runs clearButtonAction, which
      // resets the whole screen.
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * 検索ボタンを取得します。
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      // The find and execute buttons use the same HJConst coordinates, but they sit on different
      // tabs, so they do not overlap on screen.
      findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      findButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return findButton;
  }  
  
  /**
   * 対象選択/実行パネルを取得する。
   */
  protected CPanel getTaisyPanel() {
    if (taisyPanel == null) {
      taisyPanel = new CPanel();
      taisyPanel.setBevelBorder(true);
      // The target tab holds just the result list and the execute button; its clear() is called
      // after each search and after each batch start.
      taisyPanel.add(getSisanInfoBorderPanel());
      taisyPanel.add(getExecuteButton());
    }
    return taisyPanel;
  }
  
  /**
   * 対象資産情報一覧パネルを取得します
   * 
   * @return KanzTnabTaisyoSisanInfoPanelのインスタンス
   */
  protected KanzTnabTaisyoSisanInfoPanel getSisanInfoBorderPanel() {
    if (sisanInfoBorderPanel == null) {
      sisanInfoBorderPanel = new KanzTnabTaisyoSisanInfoPanel();
      sisanInfoBorderPanel.setTitleLetterMessage(MessageManager.getMessage("kanztnab.ptitle.taisy.taisymeisai"));
      // The 507 height fills the tab down to the execute button row.
      sisanInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 507));

    }
    return sisanInfoBorderPanel;
  }
  
  /**
   * 実行ボタンを取得します。
   */
  protected CButton getExecuteButton() {
    if (executeButton == null) {
      executeButton = new CButton();
      executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
      executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      executeButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          executeButtonAction();
        }
      });
    }
    return executeButton;
  }
  
  /**
   * バッチ実行結果面パネルを取得する。
   */
  protected BatchResultPanel getBatchResultPanel() {
    if (batchResultPanel == null) {
      batchResultPanel = new BatchResultPanel();
      // The result panel starts empty; executeButtonAction clears it and then starts a preview for
      // the returned batch id.
      batchResultPanel.setBevelBorder(true);
    }
    return batchResultPanel;
  }
  
  /***
   * ApplicationServiceを取得する
   * 
   * @return ApplicationService
   */
  protected KanzTnabAppService getKanzTnabAppService() {
    // The service is looked up in the registry on every call rather than kept in a field.
    return (KanzTnabAppService) ApplicationServiceRegistry
        .getServiceObject(KanzTnabAppService.class);
  }
  
  /**
   * ソートアイテムを生成する。
   */
  protected void buildSortList() {
    // Only panel 2 gets a blank item, added first, so the second key can be left unset while the
    // first key is always one of the four items.
    getSortPanel2().addSortItems(new SortItem("", ""));
    List<SortItem> sortItemList = new ArrayList<SortItem>();
    sortItemList.add(new SortItem("sisanNo", MessageManager.getMessage("kanztnab.sort.sisanNo")));
    sortItemList.add(new SortItem("busyocd", MessageManager.getMessage("kanztnab.sort.busyocds")));
    sortItemList.add(new SortItem("tantsyno", MessageManager.getMessage("kanztnab.sort.tantsynos")));
    sortItemList.add(new SortItem("campuscd", MessageManager.getMessage("kanztnab.sort.stbsy")));
    // The same SortItem objects are added to both combos, so both list them in the same order.
    for (SortItem item : sortItemList) {
      getSortPanel1().addSortItems(item);
      getSortPanel2().addSortItems(item);
    }
  }
  
  /**
   * 年度スピナーの値を変更した際の処理を行う。<br>
   */
  protected void kaikenenChangedAction() {
    // 年度変更時に部門ツリーへ年度を設定
    if (getKanzTanaInfoPanel().getYearSpinnerPanel().getYear() == null) {
      // A null year is passed through as null rather than skipped, clearing the year held by the
      // tree.
      getFindTabbedPane().getBumonTreePanel().setKaikenen(null);
    } else {
      getFindTabbedPane().getBumonTreePanel().setKaikenen(
        getKanzTanaInfoPanel().getYearSpinnerPanel().getYear());
    }
  }

  /**
   * クリアボタンを押した際の処理を行う。<br>
   */
  protected void clearButtonAction() {
    /* クリア処理 */
    clear();
  }
  
  /**
   * 検索ボタンを押した際の処理を行う。<br>
   */
  protected void findButtonAction() {
    /* バリデータチェック */
    if (!verifyFind(getMessageViewer())) {
      // The error dialog is anchored on the condition panel and the search stops before any
      // earlier result is cleared.
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    // 対象選択一覧/実行結果タブの内容をクリア
    getTaisyPanel().clear();
    // Old targets and batch output are cleared and both later tabs disabled before the search, so
    // a search with no hits leaves only the condition tab usable.
    getBatchResultPanel().clear();
    
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    
    KanzTnabRequest request = new KanzTnabRequest();
    // 条件設定画面からrequestに値をセットする。
    SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
    // 検索件数の上限を設定する。
    findResultLimitter.setCount(request);
    List<KanzTnabResponse> responseList = getKanzTnabAppService().findSisanList(request);
    // 検索結果の制限
    if (!findResultLimitter.adjust(responseList)) {
      // When adjust reports too many rows, a warning carrying the maximum count is added, and the
      // list is still shown below.
      addWarnMessage(null, "kanztnab.excess.error.message", findResultLimitter.getFindMaxCount());
    }

    // With no hits only a dialog appears; the target tab stays disabled from the steps above.
    if (responseList.size() == 0) {
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
    } else {
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
      getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
      // The target list receives the searched year along with the rows, taken from the request
      // that was mapped from the screen.
      getSisanInfoBorderPanel().setKaikenen(request.getKaikenen());
      getSisanInfoBorderPanel().setDataList(responseList);
    }
  }

  /**
   * 実行ボタンを押した際の処理を行う。<br>
   */
  protected void executeButtonAction() {
    /* バリデータチェック */
    if (!verify(getMessageViewer())) {
      // First the general state check of the target tab, then the row-level check in
      // verifyTnaorsdy; each failure shows the error dialog and stops.
      SwingUtil.showErrorInfoDialog(getTaisyPanel());
      return;
    }
    if (!verifyTnaorsdy()) {
      SwingUtil.showErrorInfoDialog(getTaisyPanel());
      return;
    }
    
    // 確認ダイアログ
    Object[] msg = new Object[]{MessageManager.getMessage("kanztnab.batch.dialog.message")};
    int result = JOptionPane.showConfirmDialog(getConditionPanel(), //
      msg, //
      MessageManager.getMessage("kanztnab.batch.dialog.title"), //
      JOptionPane.YES_NO_OPTION);
    // Any answer other than Yes, including closing the dialog, does nothing.
    if (result == JOptionPane.YES_OPTION) {
      try {
        // 実行用Requestを作成し、結果パネルをクリアしてからバッチを実行する
        KanzTnabExecuteRequest execRequest = mappingToRequest();
        getBatchResultPanel().clear();
        // The service returns a batch id, which the result panel uses to show that batch's
        // progress.
        long batchId = getKanzTnabAppService().executeBatch(execRequest);
        getBatchResultPanel().startPreview(batchId);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        // After a run the target list is cleared and its tab disabled, so another run needs a new
        // search.
        getTaisyPanel().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      } catch (Exception e) {
        // Failures are only logged. If executeBatch throws, the result panel has already been
        // cleared while the target tab is left as it was.
        logger.error(e, "処理中にエラーが発生しました。");
      }
    }
  }
  
  /**
   * メイン画面を対象データとしたバリデータチェック
   * @return true:チェックOK。 false:チェックNG
   */
  protected boolean verifyFind(MessageViewer messageViewer) {
    // Messages are cleared first so only this check's errors appear. Each direct child of the
    // condition panel is checked, and any failure makes the result false.
    messageViewer.clear();
    // 戻り値
    boolean result = true;
    // バリデーションチェック
    // 条件内の検索条件チェック
    result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());

    return result;
  }
  
  /**
   * 対象選択一覧画面での入力データチェックを行う。<br>
   * @return true:正常に入力チェックが完了した。 false:入力チェックでエラーが発生した。
   */
  protected boolean verifyTnaorsdy() {
    // Delegates to the target list's own verify, which reports to the shared message viewer.
    return getSisanInfoBorderPanel().verify(getMessageViewer());
  }
  
  /**
   * 棚卸結果取込実行 - 実行用Requestクラスへのマッピングを行う。<br>
   * 
   * @return 実行用Requestクラス
   */
  protected KanzTnabExecuteRequest mappingToRequest() {
    KanzTnabExecuteRequest request = new KanzTnabExecuteRequest();
    // The execute request carries only the update list built by the target list panel.
    request.setUpdateRequestList(this.getSisanInfoBorderPanel().getUpdateRequestList());
    return request;
  }
  
  /**
   * 画面をクリアする。
   */
  @Override
  public void clear() {
    /* タブパネル切り替え */
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    // Both later tabs are disabled before resetting, the same state as at startup.
    getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    /* メイン画面クリア */
    getMessageViewer().clear();

    // Screen defaults are set after super.clear so they override whatever the parent reset.
    super.clear();
    getKanzTanaInfoPanel().getYearSpinnerPanel().setEraType(
      ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
    getKanzTanaInfoPanel().getYearSpinnerPanel().setYear(
      UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
    // Both stocktaking-status check boxes are ticked again as the default condition.
    getKanzTanaInfoPanel().getTnaJissiMiCheckBox().setSelected(true);
    getKanzTanaInfoPanel().getTnaJissiSumiCheckBox().setSelected(true);
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // 画面のメッセージクリア
    getMessageViewer().clear();

    // 戻り値
    boolean result = true;

    // バリデーションチェック
    // 対象選択一覧のチェック
    result &= SwingUtil.verifyStates(getMessageViewer(), new Component[] {getTaisyPanel()});

    // getMessageViewer() is used for both clearing and checking, not the argument;
    // executeButtonAction passes that same viewer.
    return result;
  }
  
  /**
   * 検索用Requestを生成する。
   */
  @Override
  protected Object getFindRequest() {
    // Gives the parent a new empty KanzTnabRequest as the find request.
    return new KanzTnabRequest();
  }

  /**
   * 本体部注目先用一覧タブパネルを取得する。
   */
  protected CTabbedPane getTaisyoTabbedPane() {
    // The body tab pane also serves as the target tab pane.
    return getBodyTabbedPane();
  }

  /**
   * 画面情報をxmlの情報に設定する。
   */
  protected Serializable setMappingPanelToXml(Serializable requestObj) {
    // 画面情報をxmlの情報に設定する。
    return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
  }

  /**
   * xmlの情報から画面情報に設定する。
   */
  protected void setMappingPanelFromXml(Serializable request) {
    // xmlの情報から画面情報に設定する。
    SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
  }
}
