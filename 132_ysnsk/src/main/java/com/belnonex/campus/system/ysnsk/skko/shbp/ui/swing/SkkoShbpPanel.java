/*
 * Builds the Swing screen that collects the budget deduction ledger print conditions, validates
 * them, and sends a SkkoShbpRequest to SkkoShbpAppService. The process id that service returns is
 * passed to the print preview tab. Each child component is created lazily by its getter on first
 * call and cached in a field, so the getters also serve as the wiring code. The budget-unit panel
 * and the purpose-classification panel both report property changes to this panel: a budget-unit
 * change rebuilds the classification panel, and a budget-book code change rebuilds the break list.
 * The preview tab stays disabled until a print is started and is disabled again on clear, while
 * four overridden hooks move the conditions between the screen and a serializable request for the
 * parent class.
 */
package com.belnonex.campus.system.ysnsk.skko.shbp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiReferPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.SkkoShbpAppService;
import com.belnonex.campus.system.ysnsk.skko.shbp.bean.SkkoShbpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 予算差引簿のメインパネルです。
 */
public class SkkoShbpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

  /** serialVersionUID */
  private static final long serialVersionUID = -3071349038470464395L;

  /** 出力画面用のロガーオブジェクトです。 */
  private static final Logger logger = Logger.getLogger(SkkoShbpPanel.class);

  /** 予算単位ツリーレベルの最大値です。 */
  private final static int MAX_YSTLVLNO = 9;

  /** 終局タブを含めるタブです。 */
  private CTabbedPane bodyTabbedPane;

  /** 予算差引簿集計条件パネルです。 */
  private CPanel conditionPanel;

  /** 予算情報パネルです。 */
  private CPanel yosanConditionPanel;

  /** 予算単位パネルです。 */
  private YsnskKengenYsntkecdPanel ysntkecdPanel;

  /** 出力範囲パネルです。 */
  private CPanel skmnthknConditionPanel;

  /** 出力範囲ラベルです。 */
  private CItemLabel skmnthknItemLabel;

  /** 出力範囲From/Toパネルです。 */
  private CPanel skmnthknFromToPanel;

  /** 出力範囲From ComboBoxです。 */
  private KubunComboBox skmnthknFromComboBox;

  /** 出力範囲 ～ のラベルです。 */
  private CLabel karaLabel;

  /** 出力範囲To ComboBoxです。 */
  private KubunComboBox skmnthknToComboBox;

  /** 出力範囲 ～ のラベルです。 */
  private CLabel madeLabel;

  /** 目的分類照会パネルです。 */
  private MokutekiBunruiReferPanel mokuekiBunruiPanel;

  /** ブレイクパネルです。 */
  private BreakPanel breakPanel;

  /** ソートパラメータを設定するパネルです。 */
  private SortPanel sortPanel;

  /** PrintPanelです。 */
  private PrintPanel printPanel;

  /** PrintPreviewPanelです。 */
  private PrintPreviewPanel printPreviewPanel;

  /** CLEARボタンです。 */
  private CButton clearButton;

  /** 印刷実行ボタンです。 */
  private CButton printButton;

  /**
   * パネルを生成します。
   */
  public SkkoShbpPanel() {
    // Delegates to the overridable initialize, so a subclass override runs during construction,
    // before that subclass's own field initializers have run.
    initialize();
  }

  /**
   * パネルを初期化します。
   */
  protected void initialize() {
    // Sizing comes first; initializeConditions then creates the budget-unit and classification
    // panels through their getters, before the tab pane that contains them is built and added.
    setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    // Seeds the classification panel from the budget-unit panel's current company, budget unit and
    // fiscal year, which also triggers the lazy creation of both panels.
    initializeConditions();
    add(getBodyTabbedPane());
  }

  /**
   * 起動時に予算年度、目的分類を設定します。
   */
  protected void initializeConditions() {
    // 目的分類選択画面の事前条件を設定する
    getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(), getYsntkecdPanel().getKaikenen());
  }

  /**
   * 終局タブを含めるbodyTabbedPaneです。
   * 
   * @return bodyTabbedPane
   */
  protected CTabbedPane getBodyTabbedPane() {
    // Created once; later calls return the cached pane, so clear, printButtonAction and
    // getTaisyoTabbedPane all act on the same tabs.
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      // The condition tab is added first and the result preview tab second.
      bodyTabbedPane.addTab("skkoshbp.tabtitle.printcondition", getConditionPanel());
      // The preview tab is added here but disabled right after; it is enabled only once
      // printButtonAction has started a preview.
      bodyTabbedPane.addTab("skkoshbp.tabtitle.result", getPrintPreviewPanel());
      // Disable the print review panel.
      bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * 印刷条件パネルです。
   * 
   * @return conditionPanel
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);

      // The order of these adds only sets child order; each child has its location set in its own
      // getter.
      conditionPanel.add(getYosanConditionPanel());
      conditionPanel.add(getSkmnthknConditionPanel());
      conditionPanel.add(getMokutekiBunruiPanel());
      conditionPanel.add(getBreakPanel());
      conditionPanel.add(getSortPanel());
      conditionPanel.add(getPrintPanel());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getPrintButton());
    }
    return conditionPanel;
  }

  /**
   * 予算情報パネルです。
   * @return yosanConditionPanel
   */
  protected CPanel getYosanConditionPanel() {
    if (yosanConditionPanel == null) {
      yosanConditionPanel = new CPanel();
      yosanConditionPanel.setTitleLetterMessage("skkoshbp.ptitle.baseinfo");
      yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
      yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
      yosanConditionPanel.add(getYsntkecdPanel());
    }
    return yosanConditionPanel;
  }

  /**
   * 予算単位パネルです。
   * @return ysntkecdPanel
   */
  protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
    if (ysntkecdPanel == null) {
      // Built in reference mode with the execution budget authority and execution-year kind; the
      // classification panel is given the same KubunYsnsk.YOSANKENGEN_SHIKKO value in
      // getMokutekiBunruiPanel.
      ysntkecdPanel = new YsnskKengenYsntkecdPanel(YsnskKengenYsntkecdPanel.NendoType.SIKKONEN, KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(),
          KubunCommon.OPERATE_REFERENCE.getValue());
      ysntkecdPanel.setLocation(6, 15);
      ysntkecdPanel.setUseConditionPanel(true);
      // Marked as required input; verify checks the condition panel that contains this panel.
      ysntkecdPanel.setInputRequired(true);
      // Registers this panel for its property changes, which propertyChange uses to rebuild the
      // classification panel when ysntkecd changes.
      ysntkecdPanel.addPropertyChangeListener(this);
    }
    return ysntkecdPanel;
  }

  /**
   * 出力範囲パネルです。
   * @return skmnthknConditionPanel
   */
  protected CPanel getSkmnthknConditionPanel() {
    if (skmnthknConditionPanel == null) {
      skmnthknConditionPanel = new CPanel();
      skmnthknConditionPanel.setLocation(new Point(9, 107));
      skmnthknConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 73));
      skmnthknConditionPanel.setTitleLetterMessage("skkoshbp.ptitle.skmnthkn");
      // Holds the item label at x=6 and the From/To pair at x=93 beside it.
      skmnthknConditionPanel.add(getSkmnthknItemLabel());
      skmnthknConditionPanel.add(getSkmnthknFromToPanel());
    }

    return skmnthknConditionPanel;
  }

  /**
   * 出力範囲ラベルです。
   * @return skmnthknItemLabel
   */
  protected CItemLabel getSkmnthknItemLabel() {
    if (skmnthknItemLabel == null) {
      skmnthknItemLabel = new CItemLabel();
      skmnthknItemLabel.setLocation(new Point(6, 15));
      skmnthknItemLabel.setMessage("skkoshbp.ilabel.skmnthkn");
    }
    return skmnthknItemLabel;
  }

  /**
   * 出力範囲From/Toパネルです。
   * @return skmnthknFromToPanel
   */
  protected CPanel getSkmnthknFromToPanel() {
    if (skmnthknFromToPanel == null) {
      skmnthknFromToPanel = new CPanel();
      skmnthknFromToPanel.setLocation(new Point(93, 15));
      skmnthknFromToPanel.setSize(new Dimension(200, 48));
      skmnthknFromToPanel.add(getSkmnthknFromComboBox());
      skmnthknFromToPanel.add(getKaraLabel());
      skmnthknFromToPanel.add(getSkmnthknToComboBox());
      skmnthknFromToPanel.add(getMadeLabel());

    }
    return skmnthknFromToPanel;
  }

  /**
   * 出力範囲From ComboBoxです。
   * @return skmnthknFromComboBox
   */
  protected KubunComboBox getSkmnthknFromComboBox() {
    if (skmnthknFromComboBox == null) {
      skmnthknFromComboBox = new KubunComboBox();
      skmnthknFromComboBox.setLocation(new Point(0, 0));
      skmnthknFromComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      skmnthknFromComboBox.setDisplayFirstEmptyItem(true); // 1つ目は空白表示
      // Both combo boxes use the same category and an equivalent filter, so From and To offer the
      // same choices.
      skmnthknFromComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
      // Ties this box to the request property skmnthknFrom, the same name print uses when it
      // writes a default for an unselected From.
      skmnthknFromComboBox.setMappingPropertyName("skmnthknFrom");
    }
    return skmnthknFromComboBox;
  }

  /**
   * 出力範囲 からのラベルです。
   * @return karaLabel
   */
  protected CLabel getKaraLabel() {
    if (karaLabel == null) {
      karaLabel = new CLabel();
      karaLabel.setLocation(new Point(155, 0));
      karaLabel.setSize(new Dimension(30, 21));
      karaLabel.setMessage("skkoshbp.ilabel.kara");
    }
    return karaLabel;
  }

  /**
   * 出力範囲To ComboBoxです。
   * @return skmnthknToComboBox
   */
  protected KubunComboBox getSkmnthknToComboBox() {
    if (skmnthknToComboBox == null) {
      skmnthknToComboBox = new KubunComboBox();
      // Placed 27 pixels below the From box, level with madeLabel at the same y.
      skmnthknToComboBox.setLocation(new Point(0, 27));
      skmnthknToComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      skmnthknToComboBox.setDisplayFirstEmptyItem(true); // 1つ目は空白表示
      skmnthknToComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
      // Counterpart of the From box, bound to skmnthknTo; when it is not selected, print fills
      // skmnthknTo with SKMNTHKN_KESAN instead.
      skmnthknToComboBox.setMappingPropertyName("skmnthknTo");
    }
    return skmnthknToComboBox;
  }

  /**
   * 出力範囲までのラベルです。
   * @return madeLabel
   */
  protected CLabel getMadeLabel() {
    if (madeLabel == null) {
      madeLabel = new CLabel();
      madeLabel.setLocation(new Point(155, 27));
      madeLabel.setSize(new Dimension(30, 21));
      madeLabel.setMessage("skkoshbp.ilabel.made");
    }
    return madeLabel;
  }

  /**
   * コンボボックス(対象月)の表示条件を設定します。
   * コンボボックスの表示項目をフィルタリングします。
   * @return filter 表示条件
   */
  protected Filter<Kubun> getTaisyotukiFilter() {
    // Returns a fresh anonymous filter on each call; it holds no state, so each combo box getting
    // its own instance changes nothing.
    return new Filter<Kubun>() {

      @Override
      public boolean accept(Kubun obj) {
        // Example: an item whose value equals SKMNTHKN_KSZAN's value gives true & !true = false
        // and is hidden; any other item that passes the null check stays true and is shown.
        boolean result = true;
        // 表示しない場合
        if (obj.valueEquals(null)) {
          // Items whose value equals null are dropped before the KSZAN comparison below runs.
          return false;
        }
        // SKMNTHKN_KSZANは非表示にする
        result &= !(KubunHojin.SKMNTHKN_KSZAN.valueEquals(obj.getValue()));
        return result;
      }
    };
  }

  /**
   * 目的分類照会パネルです。
   * @return mokuekiBunruiPanel
   */
  protected MokutekiBunruiReferPanel getMokutekiBunruiPanel() {
    if (mokuekiBunruiPanel == null) {
      mokuekiBunruiPanel = new MokutekiBunruiReferPanel();
      // Uses the same execution budget authority as the budget-unit panel built in
      // getYsntkecdPanel.
      mokuekiBunruiPanel.setKengenYoshkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
      // This panel also reports property changes to this class; a ysnsyocd change, from it or the
      // budget-unit panel, triggers buildBreakList.
      mokuekiBunruiPanel.setLocation(new Point(319, 6));
      // プロパティ変更を監視する
      mokuekiBunruiPanel.addPropertyChangeListener(this);
    }
    return mokuekiBunruiPanel;
  }

  /**
   * プリントプレビューパネルを返します。
   * 
   * @return printPreviewPanel
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
    }
    return printPreviewPanel;
  }

  /**
   * ブレークパネルを返す。
   *
   * @return ブレークパネル
   */
  protected BreakPanel getBreakPanel() {
    if (breakPanel == null) {
      breakPanel = new BreakPanel();
      // Shares SORTPANEL_Y with the sort panel so both sit on one row, separated by their own x
      // constants.
      breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
      breakPanel.setTitleLetterMessage("skkoshbp.ptitle.refercondition");
    }
    return breakPanel;
  }

  /**
   * ソートパラメータを設定するパネルを返します。
   * 
   * @return ソートパラメータを設定するパネル
   */
  protected SortPanel getSortPanel() {
    if (sortPanel == null) {
      sortPanel = new SortPanel();
      sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
      sortPanel.setTitleLetterMessage("skkoshbp.ptitle.sort");
      // The mapping name ties the chosen sort order to the request property sortItemList.
      sortPanel.setMappingToPropertyName("sortItemList");

      // Three fixed sort keys, each a request field name paired with its display message.
      SortItem sortItem1 = new SortItem("denpyody", MessageManager.getMessage("skkoshbp.sort.denpyody"));
      SortItem sortItem2 = new SortItem("denpyono", MessageManager.getMessage("skkoshbp.sort.denpyono"));
      SortItem sortItem3 = new SortItem("sinseino", MessageManager.getMessage("skkoshbp.sort.sinseino"));

      // Calling the getter here does not recurse: sortPanel was already assigned above, so it
      // returns the same instance.
      getSortPanel().addSortItems(new SortItem[] {sortItem1, sortItem2, sortItem3});
    }
    return sortPanel;
  }

  /**
   * プリントパラメータを設定するパネルを返します。
   * 
   * @return プリントパラメータを設定するパネル
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
      printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
    }
    return printPanel;
  }

  /**
   * クリアボタンを返します。
   * @return clearButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      // The listener only delegates, so a subclass can change the behaviour by overriding
      // clearButtonAction.
      clearButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e)
        {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * クリアボタン押下時の処理です。
   */
  protected void clearButtonAction() {

    // Delegates to the public clear, which resets the inputs and rebuilds the dependent
    // classification panel and break list.
    clear();
  }

  /**
   * 印刷実行ボタンを返します。
   * @return printButton
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          printButtonAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 印刷実行ボタン押下時の処理です。
   */
  protected void printButtonAction() {

    // Validation comes first; on failure the error dialog is shown and neither the confirmation
    // nor the print happens.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    Object[] msg = {MessageManager.getMessage("skkoshbp.print.dialog.message")};
    // Any answer other than Yes, including closing the dialog, cancels the print.
    int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("skkoshbp.print.dialog.title"),
        JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }

    try {
      // The old preview is cleared before print runs, and the process id print returns is handed
      // straight to startPreview.
      getPrintPreviewPanel().clear();
      getPrintPreviewPanel().startPreview(print());

      // enable and display print preview panel.
      getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
      // The tab is enabled before it is selected; if print or startPreview throws, these steps are
      // skipped and the preview tab keeps its previous state.
      getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
    } catch (Exception e) {
      // Errors are only logged here; no dialog is shown for them.
      logger.error(e, "予算差引簿出力中にエラーが発生しました。");
    }
  }

  /**
   * 予算差引簿出力を実行します。
   * @return procId 処理ID
   */
  protected Long print() {
    // A new request is filled from every component of this panel by its mapping property name,
    // then defaults and the break level are written over it.
    SkkoShbpRequest request = new SkkoShbpRequest();
    // マッピング
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    // 出力範囲 (From) が指定されていない場合(未選択の場合)、SKMNTHKN_APLを設定する
    if (!getSkmnthknFromComboBox().isSelected()) {
      // An unselected From falls back to SKMNTHKN_APL and an unselected To to SKMNTHKN_KESAN, so
      // neither bound is left as the blank selection.
      PropertyUtil.setProperty(request, "skmnthknFrom", KubunHojin.SKMNTHKN_APL.getValue());
    }
    // 出力範囲 (To) が指定されていない場合(未選択の場合)、SKMNTHKN_KESANを設定する
    if (!getSkmnthknToComboBox().isSelected()) {
      PropertyUtil.setProperty(request, "skmnthknTo", KubunHojin.SKMNTHKN_KESAN.getValue());
    }

    // ブレークレベルの設定
    PropertyUtil.setProperty(request, "ystlvlno", getBreakLevel());

    // ystlvlno was set from getBreakLevel, the break combo's selected index, where 0 is the blank
    // first item; the value returned here is the process id used for the preview.
    return getSkkoShbpAppService().print(request);
  }

  /**
   * 予算差引簿のAppServiceを返します。
   *
   * @return 予算差引簿AppService
   */
  protected SkkoShbpAppService getSkkoShbpAppService() {
    // Looked up from the registry on each call rather than cached in a field.
    return (SkkoShbpAppService) ApplicationServiceRegistry.getServiceObject(SkkoShbpAppService.class);
  }

  /**
   * 予算共通のAppServiceを返します。
   * 
   * @return 予算共通AppService
   */
  protected YsnskComAppService getYsnskComAppService() {
    // Looked up the same way as the ledger service; buildBreakList uses it for the break key
    // codes.
    return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
  }

  /**
   * Clearボタンを押下時、入力値をクリアします。
   */
  @Override
  public void clear() {
    // Order matters: the parent clears the inputs, the preview tab is disabled, the classification
    // panel is rebuilt from the budget-unit panel, and only then is the break list rebuilt from
    // the classification panel's codes.
    super.clear();
    getMessageViewer().clear();
    getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    // 状態を初期化する(予算年度、目的分類)
    initializeConditions();
    buildBreakList();
  }

  /**
   * このパネルが保有する画面項目の入力状態を検証します。
   * 
   * @param messageViewer メッセージ出力先となるメッセージビューア
   * @return 入力状態が正常な場合、true
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    // Clearing first keeps messages from a previous attempt out of this result.
    messageViewer.clear();
    // The range check below runs even when this one fails, because &= always evaluates its right
    // side, so every error reaches the same viewer.
    result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

    // 出力範囲のFROM、TOの大小チェック
    result &= verifySkmnthkn(messageViewer);

    return result;
  }

  /**
   * 出力範囲のFROM、TO入力チェック
   * @param messageViewer メッセージ出力先となるメッセージビューア
   * @return 入力状態が正常な場合、true
   */
  protected boolean verifySkmnthkn(MessageViewer messageViewer) {
    // An empty selection leaves its side at 0, and 0 on either side skips the order check;
    // example: From 3 and To 1 gives 3 > 1 and an error, while an empty From with To 1 passes.
    Integer fromValue = 0;
    Integer toValue = 0;
    if (StringUtil.notEmpty(getSkmnthknFromComboBox().getSelectedKubun().getValue())) {
      // The selected value is parsed as a decimal integer, so the two bounds are compared
      // numerically, not as strings.
      fromValue = Integer.valueOf(getSkmnthknFromComboBox().getSelectedKubun().getValue());
    }
    if (StringUtil.notEmpty(getSkmnthknToComboBox().getSelectedKubun().getValue())) {
      toValue = Integer.valueOf(getSkmnthknToComboBox().getSelectedKubun().getValue());
    }
    // 出力範囲のFROMがTOより大きい場合
    if (fromValue != 0 && toValue != 0 && fromValue > toValue) {
      // The error is attached to the From box and the check returns at once.
      MessageUtil.addErrorMessage(messageViewer, getSkmnthknFromComboBox(), MessageManager.getMessage("skkoshbp.msg.fromtoerror"));
      return false;
    }
    return true;
  }

  /**
   * 検索用のリクエストを返します。
   */
  @Override
  protected Object getFindRequest() {
    // An empty request of the same type print sends.
    return new SkkoShbpRequest();
  }

  /**
   * 対象のタブペインを返します。
   */
  @Override
  protected CTabbedPane getTaisyoTabbedPane() {
    // The parent receives the same cached tab pane that holds the condition and preview tabs.
    return getBodyTabbedPane();
  }

  /**
   * リクエストから画面項目へマッピング
   */
  @Override
  protected void setMappingPanelFromXml(Serializable request) {
    // Components of the condition panel chosen by getPartOfComponents with the break, sort and
    // print panels are mapped from the request first; those three panels are then each filled by
    // their own helper.
    SwingUtil.mappingComponentsFromResponse(request,
        getConditionPanel().getPartOfComponents(new Component[] {getBreakPanel(), getSortPanel(), getPrintPanel()}));
    HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
    HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
    HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
  }

  /**
   * インプットからXMLへマッピング
   *
   * @return リクエスト
   */
  @Override
  protected Serializable setMappingPanelToXml(Serializable requestObj) {
    // Maps every component of this panel, then the break, sort and print panels, into the given
    // object, which is the one returned.
    SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());
    HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, this.getBreakPanel());
    HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, this.getSortPanel());
    HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
    return requestObj;
  }

  /**
   * PropertyChangeEventが発生した場合の処理です。 予算単位の変更があった場合は目的分類パネルの再構築を行い、
   * 予算書コードの変更があった場合はブレークリストの再構築を行います。
   * 
   * @param evt PropertyChangeEvent
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    // Only two property names trigger work, and any other change is ignored; the new budget-unit
    // code is taken from the event, while company and fiscal year are read from the budget-unit
    // panel.
    if (evt.getPropertyName().equals("ysntkecd")) {
      String ysntkecd = (String) evt.getNewValue();
      getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
    } else if (evt.getPropertyName().equals("ysnsyocd")) {
      // A budget-book code change only rebuilds the break list and leaves the classification panel
      // as it is.
      buildBreakList();
    }
  }

  /**
   * ブレークリストを構築します。
   */
  protected void buildBreakList() {
    // 全件を削除し、空のブレークキーを追加
    getBreakPanel().getBreakComboBox().removeAllItems();
    // The blank key is added before any early return, so index 0 is always the blank entry and
    // real levels start at index 1.
    BreakKeyItem item1 = new BreakKeyItem("", "");
    getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {item1});
    // 2件目以降
    String kaisyocd = getMokutekiBunruiPanel().getKaisyocd();
    String ysntkecd = getMokutekiBunruiPanel().getYsntkecd();
    String ysnsyocd = getMokutekiBunruiPanel().getYsnsyocd();
    // Company, budget unit and budget-book code come from the classification panel, but the fiscal
    // year comes from the budget-unit panel.
    Integer kaikenen = getYsntkecdPanel().getKaikenen();
    // 予算単位コード/会計年度/予算書コードが入力されていない場合は消去のみ
    if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(ysntkecd) || StringUtil.isEmpty(getMokutekiBunruiPanel().getYsnsyocd())
        || kaikenen == null) {
      // With any of the four missing, the list keeps only the blank entry.
      return;
    }
    // Each returned code becomes one break key in list order, with its code number as key and the
    // locale message for its name as label; after the loop, index 1, the first real key, is
    // selected by default.
    List<Code> codeList = this.getYsnskComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);
    for (int i = 0; i < codeList.size(); i++) {
      BreakKeyItem bk = new BreakKeyItem(codeList.get(i).getComp_id().getCodeNo(), MessageManager.getMessage(getLocale(), codeList
          .get(i).getCodnamR()));
      getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {bk});
    }
    // デフォルトで空白の次の項目を選択する。
    getBreakPanel().getBreakComboBox().setSelectedIndex(1);
  }

  /**
   * ブレークレベルの取得.<br>
   * @return ブレークレベル
   */
  protected int getBreakLevel() {
    // The selected index is the level itself: with the blank entry at 0, choosing the third code
    // from the service gives 3.
    return getBreakPanel().getBreakComboBox().getSelectedIndex();
  }

  /**
   * 予算単位ツリーレベルの取得.<br>
   * 最初に空となる要素の位置を返し、空の要素がない場合は最大値を返します。
   * @param mokknrcds 目的科目rcd[Array]
   * @return 予算単位ツリーレベル[0..9]
   */
  protected Integer getYstlvlno(String[] mokknrcds) {
    // Scans in order and returns the index of the first empty entry; example: {"1","2","",…}
    // returns 2, while an array with no empty entry, including an empty array, returns
    // MAX_YSTLVLNO, 9, whatever its length.
    for (int i = 0; i < mokknrcds.length; i++) {
      if (StringUtil.isEmpty(mokknrcds[i])) {
        return i;
      }
    }
    return MAX_YSTLVLNO;
  }
}
