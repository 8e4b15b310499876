/*
 * A Swing screen that collects extraction and print-control conditions for a printed list, checks
 * them, asks the user to confirm, and sends a print request to BssnHntpAppService. Every child
 * component is created lazily by its getter the first time it is asked for, so the constructor's
 * single call to getControlTabbedPane() builds the whole tree. The condition tab's components are
 * copied into a BssnHntpPrintRequest by mappingToRequest(). The service's Long result is passed to
 * the preview panel, and the preview tab is enabled and selected only after that call succeeds.
 * clear() returns the screen to the condition tab, disables the preview tab and re-selects the
 * five print-control checkboxes.
 */
package com.belnonex.campus.system.nyusi.bssn.hntp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.bssn.hntp.app.BssnHntpAppService;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * A condition-entry panel that also acts as the request mapper and the state verifier for its own
 * components, so printAction() can validate and build the request without any other object.
 */
public class BssnHntpPanel extends ExtractConditionPanel
    implements StateClearable, StateVerifiable, RequestMapper {

  //ロガー
  private final static Logger logger = Logger.getLogger(BssnHntpPanel.class);
  
  private static final long serialVersionUID = -5935932928104700985L;
  /**
   * Holds two tabs: the condition tab, which is always enabled, and the preview tab, which is
   * enabled only after a successful print and disabled again by clear().
   */
  private CTabbedPane controlTabbedPane = null;
  private CPanel conditionPanel = null;
  private CButton printButton = null;
  private CButton clearButton = null;
  private SortPanel sortPanel = null;
  private PrintPreviewPanel printPreviewPanel = null;
  private PrintPanel printPanel = null;
  private CPanel nyukeiPanel = null;
  private CLabel selInfoLabel = null;
  private NykeiInfoPanel nykeiInfoPanel = null;
  private CPanel injiseigyoPanel = null;
  private CItemLabel injiseigyoItemLabel = null;
  private CCheckBox entryNoCheckBox = null;
  private CCheckBox simeiCheckBox = null;
  private CCheckBox koukouCheckBox = null;
  private CCheckBox hyoteiCheckBox = null;
  private CCheckBox sexCheckBox = null;
  private KubunComboBox syusinComboBox = null;
  private CItemLabel syusinItemLabel = null;
  /**
   * Both sort items are created inside getSortPanel(), so these fields stay null until that getter
   * has run.
   */
  private SortItem sortItem1;
  private SortItem sortItem2;
  private ExtendFindPanel extendFindPanel = null;
  private CPanel jukennoPanel = null;
  private CItemLabel jukennumCitemLabel = null;
  private EntryJyukennoVariousPanel jukennoVariousPanel = null;

  /**
   * This is the default constructor
   */
  public BssnHntpPanel() {
    super();
    // initialize() adds the tabbed pane, and through the lazy getters this builds every child
    // panel and control on the screen.
    initialize();
  }

  /**
   * This method initializes this
   *
   * @return void
   */
  protected void initialize() {
    this.setLocation(new Point(0, 0));
    this.setSize(new Dimension(952, 573));
    // This is the only explicit add on the panel itself; every other component hangs below the
    // tabbed pane.
    this.add(getControlTabbedPane(), null);
  }

  /**
   * This method initializes controlTabbedPane
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
   */
  protected CTabbedPane getControlTabbedPane() {
    if (controlTabbedPane == null) {
      controlTabbedPane = new CTabbedPane();
      controlTabbedPane.setLocation(new Point(1, 0));
      controlTabbedPane.setSize(new Dimension(950, 573));
      // The tab titles are given as message-key strings, in the same way as the keys passed to
      // setMessage elsewhere in this class.
      controlTabbedPane.addTab("bssnhntp.tab.print", null, getConditionPanel(), null);
      controlTabbedPane.addTab("bssnhntp.tab.result", null, getPrintPreviewPanel(), null);
      controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
      // The preview tab starts disabled so the user cannot open it before anything has been
      // printed.
      controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

    }
    return controlTabbedPane;
  }

  /**
   * This method initializes conditionPanel
   *
   * @return CPanel
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      // Each getter builds its child on first use. The add order here is also the order in which
      // mappingToRequest() and getComponents() see these children.
      conditionPanel.add(getNykeiPanel(), null);
      conditionPanel.add(getInjiseigyoPanel(), null);
      conditionPanel.add(getExtendFindPanel(), null);
      conditionPanel.add(getJukennoPanel(), null);
      conditionPanel.add(getSortPanel(), null);
      conditionPanel.add(getPrintPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getPrintButton(), null);
    }
    return conditionPanel;
  }

  /**
   * This method initializes printButton
   *
   * @return CButton
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(783, 513));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The button only forwards to printAction(), so validation, confirmation and printing
          // all go through one path.
          printAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 印刷一覧表の出力アクションを行います。
   *
   */
  protected void printAction() {
    // 抽出条件の入力チェックを行う
    if (this.verify(getMessageViewer()) == false) {
      // When validation fails, no confirmation dialog is shown and the service is never called.
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    // メッセージを定義
    Object[] msg = { MessageManager.getMessage("bssnhntp.dialog.message") };
    // ダイアログを表示表示
    int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
        .getMessage("bssnhntp.dialog.title"), JOptionPane.YES_NO_OPTION);

    // ＯＫの場合のみ印刷を行う
    if (result == JOptionPane.YES_OPTION) {
      // The old preview is cleared before the new job starts. If any step in this block throws,
      // the preview tab is not enabled here and the condition tab stays selected.
      try {
        // 印刷プレビュー状態を初期化
        this.getPrintPreviewPanel().clear();

        // 印刷実行
        this.getPrintPreviewPanel().startPreview(this.printBssnHntpList());

        // サブ画面の有効化+アクティブ化
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        // The preview tab is enabled before it is selected, so the selection lands on a usable
        // tab.
        getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception ex) {
        // The exception is logged and not rethrown, so printAction() returns normally to the
        // button listener.
        logger.error(ex, "帳票出力中にエラーが発生しました。");
      }
    }
  }

  /**
   * 印刷指示
   *
   * @throws Exception 例外
   */
  protected Long printBssnHntpList() throws Exception {
    // アプリケーションサービス作成
    BssnHntpAppService service = (BssnHntpAppService) ApplicationServiceRegistry
        .getServiceObject(BssnHntpAppService.class);
    // 抽出条件をリクエストにマッピング
    BssnHntpPrintRequest request = (BssnHntpPrintRequest) this
        .mappingToRequest(new BssnHntpPrintRequest());

    //印刷実行
    logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
    // The Long returned by the service is handed unchanged to startPreview() in printAction().
    return service.printBssnHntpList(request);
  }
  
  /**
   * This method initializes clearButton
   *
   * @return CButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 513));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The clear button calls the same clear() that the StateClearable interface exposes.
          clear();
        }
      });
    }
    return clearButton;
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  public void clear() {
    // The base class clears first. Tab state, messages and checkbox defaults are set afterward, so
    // these later settings are the final state whatever super.clear() changed.
    super.clear();
    getControlTabbedPane().setSelectedComponent(getConditionPanel());
    getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    getMessageViewer().clear();
    // チェックボックスにはデフォルトでチェックを付けておく
    getSimeiCheckBox().setSelected(true);
    getHyoteiCheckBox().setSelected(true);
    getSyussinCheckBox().setSelected(true);
    getSexCheckBox().setSelected(true);
    getEntryNoCheckBox().setSelected(true);
  }

  /**
   * This method initializes sortPanel
   *
   * @return SortPanel
   */
  protected SortPanel getSortPanel() {
    if (sortPanel == null) {
      sortPanel = new SortPanel();
      sortPanel.setLocation(new Point(474, 189));
      sortPanel.setSize(new Dimension(459, 45));
      // 並替項目を作成
      this.sortItem1 = new SortItem("aosjy.jyukenno, kojin.shimeiK", MessageManager
          .getMessage("sort.entryno"));
      this.sortItem2 = new SortItem("kojin.shimeiK, aosjy.jyukenno", MessageManager
          .getMessage("sort.kana"));
      // The same two items are passed to addSortItems twice, the second time in reverse order. The
      // final list shown to the user depends on how SortPanel handles repeated additions.
      sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
      // 並替順番の調整
      sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
    }
    return sortPanel;
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    logger.debug("リクエストへのマッピングを開始します。");
    // Only the condition panel's direct components are passed, so anything on the preview tab
    // never reaches the request. Each control uses its mapping property name; for example, a
    // ticked entryNoCheckBox supplies true for "injientryno".
    SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());
    logger.debug("リクエストへのマッピングを完了しました。");
    return request;
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // Starts as false but is set to true before any check runs. Each later check can only AND it
    // down to false.
    boolean result = false;
    //検証状態の初期化
    messageViewer.clear();
    //条件ごとに各状態を検証
    result = true;
    
    //選別情報コンボボックス関連のチェック(どちらか一方の選択が必須)
    if(this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean() == null 
        && this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean() == null){
      // The error is attached to the group combo box, and the message names both boxes, because
      // either selection alone is enough.
      this.addErrorMessage(this.getNykeiInfoPanel().getNysedGrpBeanListComboBox(), 
          MessageManager.getMessage("bssnhntp.error.exculsive", 
              this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getName(), 
              this.getNykeiInfoPanel().getNysedBeanListComboBox().getName()));
      // This forces result to false. The method still goes on so that the general state checks can
      // add their own messages as well.
      result &= false;
    }

    // The component-level checks run over this panel's direct children even when the combo-box
    // rule has already failed, so the user sees every error at once.
    result &= SwingUtil.verifyStates(messageViewer, getComponents());
    return result;
  }
  
  /**
   * This method initializes printPreviewPanel
   *
   * @return PrintPreviewPanel
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      // Built with no extra settings. printAction() clears it and starts a preview on it.
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
  }

  /**
   * This method initializes printPanel
   *
   * @return PrintPanel
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      // Only the location is set; the size is left to PrintPanel.
      printPanel.setLocation(new Point(9, 240));
    }
    return printPanel;
  }

  /**
   * This method initializes nyukeiPanel
   *
   * @return CPanel
   */
  protected CPanel getNykeiPanel() {
    if (nyukeiPanel == null) {
      // The explanatory label is created inside the nyukeiPanel null check, so it is built only
      // once, together with its panel.
      selInfoLabel = new CLabel();
      selInfoLabel.setLocation(new Point(6, 147));
      selInfoLabel.setSize(new Dimension(288, 21));
      selInfoLabel.setMessage("bssnhntp.label.exculsive");

      nyukeiPanel = new CPanel();
      nyukeiPanel.setLocation(new Point(9, 6));
      nyukeiPanel.setSize(new Dimension(304, 177));
      nyukeiPanel.setTitleLetterMessage("bssnhntp.panel.title");
      // The info panel is added first and the explanatory label below it, at y=147, under the info
      // panel that starts at y=15.
      nyukeiPanel.add(getNykeiInfoPanel());
      nyukeiPanel.add(selInfoLabel, null);
    }
    return nyukeiPanel;
  }

  /**
   * This method initializes nykeiInfoPanel
   * 
   * @return NykeiInfoPanel
   */
  protected NykeiInfoPanel getNykeiInfoPanel() {
    if (nykeiInfoPanel == null) {
      nykeiInfoPanel = new NykeiInfoPanel();
      nykeiInfoPanel.setLocation(new Point(6, 15));
      // The aoryflg value is set before initNykeiInfoPanel() is called, so the initialization runs
      // with it already in place.
      nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
      nykeiInfoPanel.initNykeiInfoPanel();
    }
    return nykeiInfoPanel;
  }

  /**
   * This method initializes injiseigyoPanel
   * 
   * @return CPanel
   */
  protected CPanel getInjiseigyoPanel() {
    if (injiseigyoPanel == null) {
      // Both item labels are created only inside this null check and are not reachable through any
      // getter of their own.
      syusinItemLabel = new CItemLabel();
      syusinItemLabel.setLocation(new Point(6, 15));
      syusinItemLabel.setMessage("bssnhntp.ilabel.syussin");

      injiseigyoItemLabel = new CItemLabel();
      injiseigyoItemLabel.setLocation(new Point(6, 42));
      injiseigyoItemLabel.setMessage("bssnhntp.ilabel.titleinji");

      injiseigyoPanel = new CPanel();
      injiseigyoPanel.setLocation(new Point(319, 6));
      injiseigyoPanel.setSize(new Dimension(304, 177));
      injiseigyoPanel.setTitleLetterMessage("bssnhntp.panel.injictrl");
      injiseigyoPanel.add(injiseigyoItemLabel, null);
      injiseigyoPanel.add(getSyusinComboBox(), null);
      injiseigyoPanel.add(getSimeiCheckBox(), null);
      injiseigyoPanel.add(getEntryNoCheckBox(), null);
      injiseigyoPanel.add(getSexCheckBox(), null);
      injiseigyoPanel.add(getSyussinCheckBox(), null);
      injiseigyoPanel.add(getHyoteiCheckBox(), null);

      injiseigyoPanel.add(syusinItemLabel, null);

      // チェックボックスにはデフォルトでチェックを付けておく
      getEntryNoCheckBox().setSelected(true);
      getSimeiCheckBox().setSelected(true);
      getSyussinCheckBox().setSelected(true);
      getHyoteiCheckBox().setSelected(true);
      getSexCheckBox().setSelected(true);

    }
    return injiseigyoPanel;
  }

  /**
   * This method initializes entryNoCheckBox
   * 
   * @return CCheckBox
   */
  protected CCheckBox getEntryNoCheckBox() {
    if (entryNoCheckBox == null) {
      entryNoCheckBox = new CCheckBox();
      entryNoCheckBox.setLocation(new Point(182, 42));
      entryNoCheckBox.setSize(new Dimension(117, 21));
      entryNoCheckBox.setMessage("bssnhntp.checkbox.entryno");
      // When checked, the box maps true to "injientryno"; when unchecked, it maps false. Every
      // checkbox in this panel follows the same true/false pattern under its own property name.
      entryNoCheckBox.setCheckedValue(true);
      entryNoCheckBox.setUncheckedValue(false);
      entryNoCheckBox.setMappingPropertyName("injientryno");
    }
    return entryNoCheckBox;
  }

  /**
   * This method initializes simeiCheckBox
   * 
   * @return CCheckBox
   */
  protected CCheckBox getSimeiCheckBox() {
    if (simeiCheckBox == null) {
      simeiCheckBox = new CCheckBox();
      simeiCheckBox.setLocation(new Point(93, 42));
      simeiCheckBox.setSize(new Dimension(67, 21));
      simeiCheckBox.setMessage("bssnhntp.checkbox.shimei");
      simeiCheckBox.setCheckedValue(true);
      simeiCheckBox.setUncheckedValue(false);
      simeiCheckBox.setMappingPropertyName("injishimei");
    }
    return simeiCheckBox;
  }

  /**
   * This method initializes koukouCheckBox
   * 
   * @return CCheckBox
   */
  protected CCheckBox getSyussinCheckBox() {
    if (koukouCheckBox == null) {
      // This getter builds and returns the koukouCheckBox field and maps it to "injisyussin"; its
      // message key is a combobox key.
      koukouCheckBox = new CCheckBox();
      koukouCheckBox.setLocation(new Point(182, 69));
      koukouCheckBox.setSize(new Dimension(85, 21));
      koukouCheckBox.setMessage("bssnhntp.combobox.syussin");
      koukouCheckBox.setCheckedValue(true);
      koukouCheckBox.setUncheckedValue(false);
      koukouCheckBox.setMappingPropertyName("injisyussin");
    }
    return koukouCheckBox;
  }

  /**
   * This method initializes hyoteiCheckBox
   * 
   * @return CCheckBox
   */
  protected CCheckBox getHyoteiCheckBox() {
    if (hyoteiCheckBox == null) {
      hyoteiCheckBox = new CCheckBox();
      hyoteiCheckBox.setLocation(new Point(93, 96));
      hyoteiCheckBox.setSize(new Dimension(88, 21));
      hyoteiCheckBox.setMessage("bssnhntp.checkbox.hyotei");
      hyoteiCheckBox.setCheckedValue(true);
      hyoteiCheckBox.setUncheckedValue(false);
      hyoteiCheckBox.setMappingPropertyName("injihyotei");
    }
    return hyoteiCheckBox;
  }

  /**
   * This method initializes sexCheckBox
   * 
   * @return CCheckBox
   */
  protected CCheckBox getSexCheckBox() {
    if (sexCheckBox == null) {
      sexCheckBox = new CCheckBox();
      sexCheckBox.setLocation(new Point(93, 69));
      sexCheckBox.setSize(new Dimension(59, 21));
      sexCheckBox.setMessage("bssnhntp.checkbox.sex");
      sexCheckBox.setCheckedValue(true);
      sexCheckBox.setUncheckedValue(false);
      sexCheckBox.setMappingPropertyName("injisex");
    }
    return sexCheckBox;
  }

  /**
   * This method initializes syusinComboBox
   * 
   * @return KubunComboBox
   */
  protected KubunComboBox getSyusinComboBox() {
    if (syusinComboBox == null) {
      syusinComboBox = new KubunComboBox();
      syusinComboBox.setLocation(new Point(93, 15));
      syusinComboBox.setSize(new Dimension(120, 21));
      syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
      // With the leading empty item, the combo box can be left with nothing selected. The mapped
      // "syussin" value is then whatever KubunComboBox supplies for that empty item.
      syusinComboBox.setDisplayFirstEmptyItem(true);
      syusinComboBox.setMappingPropertyName("syussin");
    }
    return syusinComboBox;
  }

  /**
   * This method initializes extendFindPanel
   * 
   * @return ExtendFindPanel
   */
  protected ExtendFindPanel getExtendFindPanel() {
    if (extendFindPanel == null) {
      // The table constant passed to the constructor tells the extended find panel which table's
      // items it offers.
      extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NAOSJY);
      extendFindPanel.setLocation(new Point(629, 6));
      extendFindPanel.setSize(new Dimension(304, 177));
      extendFindPanel.setTitleLetterMessage("bssnhntp.panel.extend");
    }
    return extendFindPanel;
  }

  /**
   * This method initializes jukennoPanel
   * 
   * @return CPanel
   */
  protected CPanel getJukennoPanel() {
    if (jukennoPanel == null) {
      jukennumCitemLabel = new CItemLabel();
      jukennumCitemLabel.setLocation(new Point(6, 15));
      jukennumCitemLabel.setMessage("bssnhntp.ilabel.entryno");

      jukennoPanel = new CPanel();
      // Same y (189) and size (459x45) as the sort panel, so the two sit side by side on one row.
      jukennoPanel.setBounds(new Rectangle(9, 189, 459, 45));
      jukennoPanel.setTitleLetterMessage("bssnhntp.panel.findentryno");
      jukennoPanel.add(jukennumCitemLabel, null);
      jukennoPanel.add(getJukennoVariousPanel(), null);
    }
    return jukennoPanel;
  }

  /**
   * This method initializes jukennoVariousPanel 
   * 
   * @return EntryJyukennoVariousPanel
   */
  protected EntryJyukennoVariousPanel getJukennoVariousPanel() {
    if (jukennoVariousPanel == null) {
      jukennoVariousPanel = new EntryJyukennoVariousPanel();
      // Placed at x=93, beside the item label at x=6 in the same row.
      jukennoVariousPanel.setLocation(new Point(93, 15));
      jukennoVariousPanel.setSize(new Dimension(354, 21));
    }
    return jukennoVariousPanel;
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
   */
  protected Serializable getExtractConditionRequest() {
    // A new, empty request is returned on every call. printBssnHntpList() also builds its own new
    // request rather than using this one.
    return new BssnHntpPrintRequest();
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
   */
  protected CTabbedPane getExtractConditionTabbedPane() {
    // Gives the base class the same tabbed pane this class builds and controls.
    return this.getControlTabbedPane();
  }
}
