/*
 * Provides a modal dialog that searches curriculum records (Crclm) and hands the chosen codes back
 * to the caller. The condition tab's components are mapped by property name into a
 * FindCrclmListRequest, which gets a maximum count from a FindResultLimitterForGakumu and is sent
 * to HelpCrcfAppService. The returned list fills the result tab's table, and its size is written
 * into the table's titled border. Choosing rows with the select button, or double-clicking a row,
 * stores curriculum codes in crclmCdList and disposes the dialog; getSelectedResult then joins
 * them with commas. Components are built lazily by their getters, and initialize must run before
 * any search because it creates the limiter and the default year.
 */
package com.belnonex.campus.system.gakse.common.help.crcf.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.gakse.common.help.crcf.app.HelpCrcfAppService;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 教育課程体系マスタヘルプパネルです。
 * 
 */
public class HelpCrcfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, MessageViewerSettable,
    StateVerifiable, CListSelectedListener {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 4049735760431536700L;

  /**
   * Writes debug messages marking the start and end of request mapping.
   */
  private static final Logger logger = Logger.getLogger(HelpCrcfDialog.class);

  /**
   * メインのコンテントペインです。
   */
  private CPanel mainContentPane;

  /**
   * メインのスプリットペインです。
   */
  private JSplitPane mainSplitPane;

  /**
   * メインのタブペインです。
   */
  private CTabbedPane mainTabbedPane;

  /**
   * 検索条件パネルです。
   */
  private CPanel conditionPanel;

  /**
   * 教育課程コード(ラベル)
   */
  private CItemLabel crclumcdtemLabel;

  /**
   * 教育課程コード（教育課程コード＋枝番）
   */
  private CrclumcdVariousPanel crclumcdVariousPanel;

  /**
   * 教育課程体系名称
   */
  private MultiSearchFieldPanel crcnamSearchFieldPanel;

  /**
   * 教育課程開講年度(ラベル)
   */
  private CItemLabel crcnenItemLabel;

  /**
   * 教育課程開講年度（開）
   */
  private YearSpinnerPanel crcnenFromYearSpinnerPanel;

  /**
   * 年度(ラベル)
   */
  private CLabel nendoFromLabel;

  /**
   * 〜(ラベル)
   */
  private CLabel waveLabel;

  /**
   * 教育課程開講年度（終）
   */
  private YearSpinnerPanel crcnenToYearSpinnerPanel;

  /**
   * 年度(ラベル)
   */
  private CLabel nendoToLabel;

  /**
   * 所属
   */
  private SyozkPanel syozkPanel;

  /**
   * 終了ボタン
   */
  private CButton closeButton;

  /**
   * クリアボタン
   */
  private CButton clearButton;

  /**
   * 検索ボタン
   */
  private CButton findButton;

  /**
   * Result tab; holds the result table's scroll pane and the close, back and select buttons, all
   * built lazily by getResultPanel.
   */
  private CPanel resultPanel;

  /**
   * 教育課程情報スクロールペイン
   */
  private CTableScrollPane crclmListScrollPane;

  /**
   * 教育課程情報リストテーブル
   * 
   */
  private CListTable<Crclm> crclmListTable;

  /**
   * Close button on the result tab; its handler disposes the dialog in the same way as the
   * condition tab's close button.
   */
  private CButton closeButton2;

  /**
   * 検索条件に戻るボタンです。
   */
  private CButton backToFindButton;

  /**
   * 教育課程選択ボタンです。
   */
  private CButton selectCrclmButton;

  /**
   * メッセージパネルです。
   */
  private MessagePanel messagePanel;

  /**
   * Supplies the maximum result count and checks returned lists against it; it is created at the
   * end of initialize, so mappingToRequest and setResultCrclmList must not run before that.
   */
  private FindResultLimitter findResultLimitter;

  // 教育課程リストの選択モデル
  private DefaultListSelectionModel crclmListSelectionModel;

  /**
   * 検索結果教育課程一覧
   */
  private List<Crclm> resultCrclmList;

	/**
	 * 検索後にリストで選択された教育課程
	 */
	private List<String> crclmCdList = new ArrayList<String>();

  /**
   * 履修年度
   */
  private Integer risyunen;

  /**
	 * コンストラクタです。
   */
  public HelpCrcfDialog() {
    super();
    // initialize runs after the superclass constructor, so size, modality and the content pane are
    // applied to a fully constructed dialog.
    initialize();
  }

  /**
   * コンストラクタです。
   */
  public HelpCrcfDialog(Frame owner) {
    super(owner);
    // Same setup as the no-argument constructor, with the given frame as owner.
    initialize();
  }


  /**
	 * ダイアログ画面を生成します。
   */
  protected void initialize() {
    this.setSize(new Dimension(474, 658));
    this.setModal(true);
    this.setResizable(false);
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    this.setTitle(MessageManager.getMessage("helpCrcf.function.title"));
    // getMainContentPane creates every component through the lazy getters, including the message
    // panel that becomes the message viewer, so the spinners used below already exist.
    this.setContentPane(getMainContentPane());

    // risyunen must be set before the spinners get their year; both ends of the range start at the
    // same operational year, so the default condition covers a single year.
    findRisyunendo();
    this.getCrcnenFromYearSpinnerPanel().setYear(this.getRisyunen());
    this.getCrcnenToYearSpinnerPanel().setYear(this.getRisyunen());
    super.setSelectionMode(SearchResultSelectionMode.SINGLE);
    // Created last because nothing in setup reads the limiter; only the search path does.
    this.findResultLimitter = new FindResultLimitterForGakumu();
  }

  protected void findRisyunendo() {
    // Default year taken from UnyouUtil; clear reuses it to reset the spinners and the affiliation
    // panel.
    this.setRisyunen(UnyouUtil.getUnyounen());
  }

  /**
   * のメインコンテントペインをを返します。
	 * @return メインコンテントペイン
   */
  protected CPanel getMainContentPane() {
    if (mainContentPane == null) {
      mainContentPane = new CPanel();
      mainContentPane.setBackground(new Color(204, 204, 255));
      mainContentPane.add(getMainSplitPane(), null);
    }
    return mainContentPane;
  }

  /**
   * メインのスプリットペインを返します。
	 * @return メインのスプリットペイン
   */
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setLocation(new Point(1, 1));
      mainSplitPane.setSize(new Dimension(466, 625));
      mainSplitPane.setDividerSize(4);
      mainSplitPane.setDividerLocation(551);
      mainSplitPane.setBackground(new Color(204, 204, 255));
      mainSplitPane.setTopComponent(getMainTabbedPane());
      mainSplitPane.setBottomComponent(getMessagePanel());
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // Disabled so the user cannot drag the divider away from 551, which keeps the tabs above and
      // the message panel below at fixed heights.
      mainSplitPane.setEnabled(false);
    }
    return mainSplitPane;
  }

  protected CTabbedPane getMainTabbedPane() {
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(5, 5));
      mainTabbedPane.setSize(new Dimension(478, 641));
      mainTabbedPane.addTab("find.condition.title", getConditionPanel());
      mainTabbedPane.addTab("find.result.title", getResultPanel());
      // The result tab starts disabled and is enabled only after a search returns at least one
      // row; the clear button disables it again.
      mainTabbedPane.setEnabledComponent(getResultPanel(), false);
    }
    return mainTabbedPane;
  }

  /**
   * メッセージパネルを返します。
	 * @return メッセージパネル
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // Registering the panel as the message viewer here makes getMessageViewer usable in
      // findAction and verify; this happens while initialize builds the split pane.
      setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  /**
   * 画面の状態をクリアします。
   */
  @Override
  public void clear() {

    // Resets all components through SwingUtil first, then reapplies risyunen to the affiliation
    // panel and both year spinners, so the year range again starts and ends at risyunen.
    SwingUtil.clearState(getComponents());

    this.getSyozkPanel().setNendo(this.getRisyunen());
    this.getCrcnenFromYearSpinnerPanel().setYear(this.getRisyunen());
    this.getCrcnenToYearSpinnerPanel().setYear(this.getRisyunen());
  }

  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    logger.debug("リクエストへのマッピングを開始します。");
    // Only the condition panel's components are mapped, each by its mapping property name such as
    // crcnam, crcnenF or crcnenT; nothing on the result tab is read.
    SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    // The request also receives a maxResults property taken from the limiter's maximum count.
    PropertyUtil.setProperty(request, "maxResults", this.findResultLimitter.getFindMaxCount());
    logger.debug("リクエストへのマッピングを完了しました。");
    return request;
  }

  /**
   * 検索条件パネルを返します。
	 * @return 検索条件パネル
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.add(getCrclumcdtemLabel(), null);
      conditionPanel.add(getCrclumcdVariousPanel(), null);
      conditionPanel.add(getCrcnamSearchFieldPanel(), null);
      conditionPanel.add(getCrcnenItemLabel(), null);
      conditionPanel.add(getCrcnenFromYearSpinnerPanel(), null);
      conditionPanel.add(getNendoFromLabel(), null);
      conditionPanel.add(getWaveLabel(), null);
      conditionPanel.add(getCrcnenToYearSpinnerPanel(), null);
      conditionPanel.add(getNendoToLabel(), null);
      conditionPanel.add(getSyozkPanel(), null);
      conditionPanel.add(getFindButton(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getCloseButton(), null);
    }
    return conditionPanel;
  }

  /**
   * 検索ボタンを返します。
	 * @return 検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(301, 492));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          findAction();
        }
      });
    }
    return findButton;
  }

  /**
   * 検索処理を実行します。
   */
  protected void findAction() {
    // Old messages, table rows and the border count are cleared before validation, so a failed or
    // empty search never leaves the previous results on screen.
    getMessageViewer().clear();
    getResultListTable().clear();
    displayResultCrclmCount(0);
    // verify reports into the message viewer; on failure the error dialog is shown against the
    // condition panel and the service is not called.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    // The setter checks the list against the limiter and updates the count before the empty check,
    // so an empty result shows a count of zero together with the not-found error.
    setResultCrclmList(findCrclmList());
    // With zero rows the user stays on the condition tab with a not-found error, and the result
    // tab's enabled state is left as it was.
    if (getResultCrclmList().size() == 0) {
      addErrorMessage(this, MessageManager.getMessage("crclm.notfound"));
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    getResultListTable().setDataList(getResultCrclmList());
    SwingUtil.adjustColumnPreferredWidths(getResultListTable());
    // Only a non-empty result enables the result tab and switches to it.
    getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
    getMainTabbedPane().setSelectedComponent(getResultPanel());
  }

  protected List<Crclm> findCrclmList() {
    // The service is looked up from the registry on every search rather than kept in a field.
    HelpCrcfAppService helpCrcfService = (HelpCrcfAppService) ApplicationServiceRegistry
        .getServiceObject(HelpCrcfAppService.class);
    FindCrclmListRequest request = mappingToRequest(new FindCrclmListRequest());
    // The request reaches the limiter after mapping, so its conditions and maxResults are already
    // set.
    findResultLimitter.setCount(request);
    return helpCrcfService.findCrclmList(request);
  }

  protected List<Crclm> getResultCrclmList() {
    return resultCrclmList;
  }

  protected void setResultCrclmList(List<Crclm> resultCrclmList) {

    // When the limiter's adjust returns false for the list, a warning carrying the maximum count
    // is added, but the list is still stored and shown.
    if (!findResultLimitter.adjust(resultCrclmList)) {
      addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
    }

    this.resultCrclmList = resultCrclmList;
    // The count shown is the list's size after adjust has been applied to it.
    displayResultCrclmCount(this.resultCrclmList.size());
  }

  protected void displayResultCrclmCount(int count) {
    // The cast holds because getCrclmListScrollPane installs a TitledBorder; replacing that border
    // would break this method.
    TitledBorder border = ((TitledBorder) getCrclmListScrollPane().getBorder());
    // The count is formatted into the find.message.count message with String.format, and the title
    // colour is reset to black on every call.
    border.setTitle(String.format(MessageManager.getMessage("find.message.count"), Integer.valueOf(count)));
    border.setTitleColor(Color.BLACK);
  }

  /**
   * クリアボタンを返します。
	 * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(217, 492));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          // Disabling the result tab first returns the dialog to a condition-only state before all
          // fields are reset.
          getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * 終了ボタンを返します。
	 * @return 終了ボタン
   */
  protected CButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new CButton();
      closeButton.setLocation(new Point(9, 492));
      closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
      closeButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Closing here disposes the dialog without touching crclmCdList, so it stays empty
          // unless a selection was made earlier.
          dispose();
        }
      });
    }
    return closeButton;
  }

  /**
   * 教育課程コード(ラベル)を返します。
	 * @return 教育課程コード(ラベル)
   */
  protected CItemLabel getCrclumcdtemLabel() {
    if (crclumcdtemLabel == null) {
      crclumcdtemLabel = new CItemLabel();
      crclumcdtemLabel.setLocation(new Point(9, 9));
      crclumcdtemLabel.setMessage("helpCrcf.ilabel.crclumcd");
    }
    return crclumcdtemLabel;
  }

  /**
   * 教育課程コードを返します。
	 * @return 教育課程コード
   */
  protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
    if (crclumcdVariousPanel == null) {
      crclumcdVariousPanel = new CrclumcdVariousPanel();
      crclumcdVariousPanel.setFocusCycleRoot(false);
      crclumcdVariousPanel.setLocation(new Point(95, 9));
      crclumcdVariousPanel.setSearchButtonVisible(false);
      // The code panel's own lookup button is hidden, and only forward-match and from-to input
      // modes are offered.
      crclumcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {SearchConditionInputMode.FORWARD,
          SearchConditionInputMode.FROMTO});
    }
    return crclumcdVariousPanel;
  }

  /**
   * 教育課程体系名称項名検索フィールドを返します。
	 * @return 教育課程体系名称を返します
   */
  protected MultiSearchFieldPanel getCrcnamSearchFieldPanel() {
    if (crcnamSearchFieldPanel == null) {
      crcnamSearchFieldPanel = new MultiSearchFieldPanel();
      // プロパティへのマッピングはこの名前
      crcnamSearchFieldPanel.setLocation(new Point(6, 33));
      crcnamSearchFieldPanel.setMappingToPropertyName("crcnam");
      crcnamSearchFieldPanel.setLabelText("helpCrcf.ilabel.crcnam");
      crcnamSearchFieldPanel.getSearchTextField().setName("helpCrcf.ilabel.crcnam");
      crcnamSearchFieldPanel.setToolTipText("helpCrcf.tooltip.crcnamCRKE");
    }

    return crcnamSearchFieldPanel;
  }

  /**
   * 教育課程開講年度(ラベル)を返します。
	 * @return 教育課程開講年度(ラベル)を返します。
   */
  protected CItemLabel getCrcnenItemLabel() {
    if (crcnenItemLabel == null) {
      crcnenItemLabel = new CItemLabel();
      crcnenItemLabel.setLocation(new Point(9, 63));
      crcnenItemLabel.setMessage("helpCrcf.ilabel.crcnen");
    }
    return crcnenItemLabel;
  }

  /**
   * 教育課程開講年度（開）を返します。
	 * @return 教育課程開講年度（開）を返します。
   */
  protected YearSpinnerPanel getCrcnenFromYearSpinnerPanel() {
    if (crcnenFromYearSpinnerPanel == null) {
      crcnenFromYearSpinnerPanel = new YearSpinnerPanel();
      crcnenFromYearSpinnerPanel.setLocation(new Point(95, 63));
      crcnenFromYearSpinnerPanel.setSize(new Dimension(50, 21));
      crcnenFromYearSpinnerPanel.setName("helpCrcf.ilabel.crcnenF");
      // crcnenF is the request property this spinner maps to; verify compares its year with the
      // crcnenT spinner.
      crcnenFromYearSpinnerPanel.setMappingPropertyName("crcnenF");
    }
    return crcnenFromYearSpinnerPanel;
  }

  /**
   * 年度(ラベル）を``返します。
	 * @return 年度(ラベル）を``返します。
   */
  protected CLabel getNendoFromLabel() {
    if (nendoFromLabel == null) {
      nendoFromLabel = new CLabel();
      nendoFromLabel.setLocation(new Point(152, 63));
      nendoFromLabel.setSize(new Dimension(26, 21));
      nendoFromLabel.setMessage("helpCrcf.label.nendo");
    }
    return nendoFromLabel;
  }

  /**
   * 〜(ラベル）を返します。
	 * @return 〜(ラベル）を返します。
   */
  protected CLabel getWaveLabel() {
    if (waveLabel == null) {
      waveLabel = new CLabel();
      waveLabel.setLocation(new Point(187, 63));
      waveLabel.setSize(new Dimension(13, 21));
      waveLabel.setMessage("helpCrcf.label.wavedash");
    }
    return waveLabel;
  }

  /**
   * 教育課程開講年度（終）を返します。
	 * @return 教育課程開講年度（終）を返します。
   */
  protected YearSpinnerPanel getCrcnenToYearSpinnerPanel() {
    if (crcnenToYearSpinnerPanel == null) {
      crcnenToYearSpinnerPanel = new YearSpinnerPanel();
      crcnenToYearSpinnerPanel.setLocation(new Point(209, 63));
      crcnenToYearSpinnerPanel.setSize(new Dimension(50, 21));
      crcnenToYearSpinnerPanel.setName("helpCrcf.ilabel.crcnenT");
      // Maps to crcnenT; it is the upper bound in the range check in verify.
      crcnenToYearSpinnerPanel.setMappingPropertyName("crcnenT");
    }
    return crcnenToYearSpinnerPanel;
  }

  /**
   * 年度(ラベル）を``返します。
	 * @return 年度(ラベル）を``返します。
   */
  protected CLabel getNendoToLabel() {
    if (nendoToLabel == null) {
      nendoToLabel = new CLabel();
      nendoToLabel.setLocation(new Point(267, 63));
      nendoToLabel.setSize(new Dimension(38, 21));
      nendoToLabel.setMessage("helpCrcf.label.nendo");
    }
    return nendoToLabel;
  }

  /**
   * 教育課程体系一覧パネルを返します。
	 * @return 教育課程体系一覧パネルを返します。
   */
  protected CPanel getResultPanel() {
    if (resultPanel == null) {
      resultPanel = new CPanel();
      resultPanel.add(getCrclmListScrollPane(), null);
      resultPanel.add(getClearButton2(), null);
      resultPanel.add(getBackToFindButton(), null);
      resultPanel.add(getSelectCrclmButton(), null);
    }
    return resultPanel;
  }

  protected CButton getClearButton2() {
    if (closeButton2 == null) {
      closeButton2 = new CButton();
      closeButton2.setLocation(new Point(9, 492));
      closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
      closeButton2.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
    }
    return closeButton2;
  }

  /**
   * 検索条件に戻るボタンを返します。
	 * @return 検索条件に戻るボタン
   */
  protected CButton getBackToFindButton() {
    if (backToFindButton == null) {
      backToFindButton = new CButton();
      backToFindButton.setMessage("helpcrcf.button.findback");
      backToFindButton.setLocation(new Point(142, 492));
      backToFindButton.setSize(new Dimension(150, 24));
      backToFindButton.setMargin(new Insets(0, 0, 0, 0));
      backToFindButton.setFocusable(false);
      backToFindButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          // Only switches tabs; the results and the enabled result tab are kept, so the user can
          // go back to them.
          getMainTabbedPane().setSelectedComponent(getConditionPanel());
        }
      });
    }
    return backToFindButton;
  }

  protected CButton getSelectCrclmButton() {
    if (selectCrclmButton == null) {
      selectCrclmButton = new CButton();
      selectCrclmButton.setLocation(new Point(301, 492));
      selectCrclmButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
      // Stays disabled until the selection listener sees a selected row.
      selectCrclmButton.setEnabled(false);
      selectCrclmButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          // These are view row indices, and getCrclmCd reads each row through getViewData with the
          // same index.
          int[] selectedIndex = getResultListTable().getSelectedRows();

          List<String> selectedCrclmCdList = new ArrayList<String>();
          for (int index : selectedIndex) {
            selectedCrclmCdList.add(getCrclmCd(index));
          }
          // The stored list is replaced, not appended to, so only the rows selected at this moment
          // are returned.
          setCrclmCdList(selectedCrclmCdList);
          // Disposing ends the modal dialog; the caller can then read the codes through
          // getSelectedResult.
          dispose();
        }
      });
    }
    return selectCrclmButton;
  }

  /**
   * get CrclumCd via selected list
   */
  protected String getCrclmCd(int index) {

    // Reads the row at a view index from the result table and returns its curriculum code; the
    // cast relies on the table holding only Crclm rows.
    return ((Crclm) getResultListTable().getViewData(index)).getCrclumcd();
  }

  /**
   * 教育課程列スクロールペインを返します。
	 * @return 教育課程列スクロールペイン
   */
  protected CTableScrollPane getCrclmListScrollPane() {
    if (crclmListScrollPane == null) {
      crclmListScrollPane = new CTableScrollPane();
      crclmListScrollPane.setLocation(new Point(3, 3));
      crclmListScrollPane.setSize(new Dimension(452, 482));
      // This titled border is what displayResultCrclmCount rewrites with the row count after each
      // search.
      crclmListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager
          .getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null,
          null));
      crclmListScrollPane.setViewportView(getResultListTable());

    }
    return crclmListScrollPane;
  }

  /**
   * 教育課程リストテーブルを返します。
	 * @return 教育課程リストテーブル
   */
  @Override
  public CListTable<Crclm> getResultListTable() {
    if (crclmListTable == null) {
      crclmListTable = new CListTable<Crclm>();
      crclmListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      // The shared selection model lets the listener in getCrclmListSelectionModel enable or
      // disable the select button.
      crclmListTable.setSelectionModel(getCrclmListSelectionModel());
      crclmListTable.getTableHeader().setPreferredSize(createTableHeaderDimension());
      crclmListTable.setEnabled(true);
      crclmListTable.setOpaque(true);
      crclmListTable.setRequestFocusEnabled(true);
      crclmListTable.setColumnSelectionAllowed(false);
      crclmListTable.setShowGrid(true);
      crclmListTable.setShowHorizontalLines(true);
      crclmListTable.setShowVerticalLines(true);
      crclmListTable.setCellSelectionEnabled(false);
      crclmListTable.setRowSelectionAllowed(true);
      crclmListTable.setCursor(new Cursor(0));
      // Each column pairs a title message key with the Crclm property shown in it.
      crclmListTable.addItem("helpCrcf.title.crclumcd", "crclumcd");
      crclmListTable.addItem("helpCrcf.title.crcnamR", "crcnamR");
      crclmListTable.addItem("helpCrcf.title.crcnenF", "crcnenF", 4);
      crclmListTable.addItem("helpCrcf.title.crcnenT", "crcnenT", 4);
      crclmListTable.addItem("helpCrcf.title.sortNo", "sortNo", 4);
      
      // ダブルクリック処理登録
      crclmListTable.addListDClickListener(this);

    }
    return crclmListTable;
  }

  protected Dimension createTableHeaderDimension() {
    Dimension dimension = new Dimension();
    // The width stays 0; only the header's preferred height of 30 pixels is set.
    dimension.height = 30;
    return dimension;
  }

  protected DefaultListSelectionModel getCrclmListSelectionModel() {
    if (crclmListSelectionModel == null) {
      crclmListSelectionModel = new DefaultListSelectionModel();
      crclmListSelectionModel.addListSelectionListener(new ListSelectionListener() {

        @Override
        public void valueChanged(ListSelectionEvent e) {
          // Events sent while a selection is still adjusting are skipped, so the button state is
          // updated only once the selection settles.
          if (!e.getValueIsAdjusting()) {
            int index = getResultListTable().getSelectedRow();
            // getSelectedRow returns -1 when no row is selected, which disables the select button;
            // any selected row enables it.
            if (index == -1) {
              getSelectCrclmButton().setEnabled(false);
            } else {
              getSelectCrclmButton().setEnabled(true);
            }
          }
        }
      });
    }
    return crclmListSelectionModel;
  }

  public String getSelectedResult() {
    // Copies the stored codes into an array and passes it to StringUtil with a "," delimiter, so
    // two codes come back as a single comma-separated string.
    String[] crclmcds = new String[getCrclmCdList().size()];

    for (int i = 0; i < getCrclmCdList().size(); i++) {
      crclmcds[i] = getCrclmCdList().get(i);
    }

    return StringUtil.stringArrayToDelimitedList(crclmcds, ",");
  }

  /**
   * verifies crcnenF and crcnenT and other state has been verified
   * 
   * @param messageViewer the message viewer 
   * @return if verified then return true else return false
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    // Component-level checks on the condition panel run first, and their outcome is kept in
    // result.
    result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

    // The range check runs only when both years are set; for example, from 2025 to 2024 gives
    // compareTo > 0 and an error on the from spinner, while equal years pass.
    if (getCrcnenFromYearSpinnerPanel().getYear() != null
        && getCrcnenToYearSpinnerPanel().getYear() != null
        && getCrcnenFromYearSpinnerPanel().getYear().compareTo(
            getCrcnenToYearSpinnerPanel().getYear()) > 0) {
      MessageUtil.addErrorMessage(messageViewer, getCrcnenFromYearSpinnerPanel(), MessageManager
          .getMessage("helpCrcf.msg.domainError"),
          new Object[0]);
      // Returns false directly whatever result holds, since a reversed range fails on its own.
      return false;
    }
    return result;
  }

	/**
	 * @return the syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			// Only the position is set here; the panel's year is set from risyunen by clear.
			syozkPanel.setLocation(new Point(9, 90));
		}
		return syozkPanel;
	}

	@Override
	public void selected(CListSelectedEvent e) {
		// A double-click appends the clicked row's code to the existing list rather than replacing
		// it, then closes the dialog.
		getCrclmCdList().add(((Crclm) e.getSource()).getCrclumcd());
		dispose();
	}

	/**
	 * @param crclmCdList the crclmCdList to set
	 */
	public void setCrclmCdList(List<String> crclmCdList) {
		// Replaces the list reference; getSelectedResult reads whichever list is current.
		this.crclmCdList = crclmCdList;
	}

	/**
	 * @return the crclmCdList
	 */
	protected List<String> getCrclmCdList() {
		return crclmCdList;
	}

	/**
   * @return the risyunen
   */
  public Integer getRisyunen() {
    return risyunen;
  }

  /**
   * @param risyunen the risyunen to set
   */
  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

}
