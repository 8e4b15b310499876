/*
 * Builds the Swing screen for the depreciation-amount transition report as a two-tab pane: a
 * condition tab holding the output, asset-number, basic, management, department, depreciation,
 * break, two collect and print panels, and a preview tab. Each child is built lazily by its getter
 * and cached in a field, so every later call returns the same instance. Printing verifies the
 * condition tab, asks for confirmation, maps the components into a KanzGsupRequest, calls the
 * registered KanzGsupAppService and shows the returned ID in the preview. The start-year field
 * keeps the department panel's year range in step. Two mirror methods copy the same panels to and
 * from a saved request.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupAppService;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 減価償却額推移表GUI
 *
 */
public class KanzGsupPanel extends HojnExtractConPreservePanel implements StateVerifiable {

  /** シリアルバージョンID */
  private static final long serialVersionUID = -6568036353862045094L;

  /** ロガー */
  private static final Logger logger = Logger.getLogger(KanzGsupPanel.class);

  /** 開始年度からTo年度を求める際に加算する年数 */
  private static final int COUNT_SYURYONEN = Integer.parseInt(MessageManager.getMessage(
      "kanzgsup.print.cols", new Object[] {}));

  /** 変動内容とマッピングの対応キー名 */
  private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";

  /** 変動内容とマッピングの対応キー名 */
  private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

  /** 印刷条件指定・印刷プレビューパネルを追加するタブ */
  private CTabbedPane mainTabbedPane;

  /** 印刷条件指定Panel */
  private CPanel conditionPanel;

  /** 印刷プレビューPanel */
  private PrintPreviewPanel printPreviewPanel;

  /** 出力データ指定Panel */
  private KanzGsupFindOutputDataPanel outputDataPanel;

  /** 資産番号区分／資産番号入力Panel */
  private KanzGsupFindSisanNoPanel sisanNoInfoPanel;

  /** 資産基本情報Panel */
  private KanzGsupFindBasicPanel shisanBasicInfoPanel;

  /** 資産管理情報Panel */
  private KanzGsupFindKanriPanel shisanKanriInfoPanel;

  /** 部門情報Panel */
  private KanzGsupFindTabbedPanel bumonDataTabbedPanel;

  /** 消却等情報Panel */
  private KanzGsupFindSykykyenPanel syokyakGkInfoPanel;

  /** 個別印刷Panel */
  private BreakPanel breakPanel;

  /** 集合印刷Panel */
  private CollectPanel syuyakPanel1;

  /** 集合印刷Panel */
  private CollectPanel syuyakPanel2;

  /** 印刷Panel */
  private PrintPanel printPanel;

  /** 印刷ボタン */
  private CButton printButton;

  /** クリアボタン */
  private CButton clearButton;

  /**
   * 個別印刷Panel用項目リスト
   */
  private List<BreakKeyItem> breakKeyItemList = new ArrayList<BreakKeyItem>();

  /**
   * 集合印刷Panel用項目リスト
   */
  private List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();

  /**
   * コンストラクタです。<BR>
   */
  public KanzGsupPanel() {
    // Field initializers run after super() returns, so breakKeyItemList and syuyakItemList already
    // exist when initialize() fills them.
    super();
    initialize();
  }

  /**
   * 画面構成の最初に呼ばれるメソッドです。<BR>
   */
  protected void initialize() {
    //Panelのサイズ設定
    setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
        HJConst.MAINPANEL_HEIGHT.getIntValue()));
    //タブをaddする
    add(getMainTabbedPane());
    // The break and collect panels already exist from getMainTabbedPane, and the getters cache
    // them, so the items land in the panels that are on screen.
    createBreakPanelList();
    createSyuyakPanelList();
    //開始年度コンポーネントアクション設定の為Panel初期化時に一度実行する。
    kaishinendoChangedAction();
  }

  /**
   * 初期化された印刷条件指定・印刷プレビューを追加するタブを返します。<BR>
   *
   * @return 印刷条件指定・印刷プレビューを追加するタブ
   */
  protected CTabbedPane getMainTabbedPane() {

    // The first call builds the whole screen, because getPrintConditionPanel calls every child
    // getter.
    if (mainTabbedPane == null) {

      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
          HJConst.LOCATION_Y.getIntValue()));
      // The titles are message keys, passed as they are to CTabbedPane.
      mainTabbedPane.addTab("kanzgsup.tabtitle.condition", getPrintConditionPanel());
      mainTabbedPane.addTab("kanzgsup.tabtitle.result", getPrintPreviewPanel());
      mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
          HJConst.MAINPANEL_HEIGHT.getIntValue()));
      // The preview tab starts disabled. printButtonAction enables it only after a print succeeds,
      // and clear() disables it again.
      mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
      mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return mainTabbedPane;

  }

  /**
   * 印刷条件指定のPanelを生成して返します。<BR>
   *
   * @return 印刷条件指定のPanel
   */
  protected CPanel getPrintConditionPanel() {

    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      //出力データ指定・資産番号区分入力・資産基本情報・資産管理情報・部門情報・消却等情報・印刷選択パネルとボタンをAddする
      conditionPanel.add(getOutputDataPanel());
      conditionPanel.add(getSisanNoInfoPanel());
      conditionPanel.add(getShisanBasicInfoPanel());
      conditionPanel.add(getShisanKanriInfoPanel());
      conditionPanel.add(getBumonDataTabbedPanel());
      conditionPanel.add(getSyokyakGkInfoPanel());
      conditionPanel.add(getBreakPanel());
      conditionPanel.add(getSyuyakPanel1());
      conditionPanel.add(getSyuyakPanel2());
      conditionPanel.add(getPrintPanel());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getPrintButton());
    }
    return conditionPanel;
  }

  /**
   * 出力データ指定のPanelを生成して返します。<BR>
   *
   * @return 出力データ指定のPanel
   */
  protected KanzGsupFindOutputDataPanel getOutputDataPanel() {
    if (outputDataPanel == null) {
      outputDataPanel = new KanzGsupFindOutputDataPanel();
      outputDataPanel.setBounds(new Rectangle(9, 6, 304, 72));
      // Uses the era type of the KANZAI operation category, so dates match that category's
      // calendar. clear() sets the same value again.
      outputDataPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
      //出力年月日フィールドにシステム日付をセットする
      outputDataPanel.setDefaultValueForDatePanel(DateUtil.getNowSystemDate());

      //ログインユーザの環境設定値を開始年度のデフォルトに設定
      User user = UserManager.get();
      // The default start year comes from the logged-in user's "kaikenen" environment setting for
      // KANZAI. kaishinendoChangedAction also handles an empty year, so a missing setting still
      // leaves a consistent screen.
      outputDataPanel.setDefaultValueForKaishinen(user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI,
          "kaikenen"));

      //開始年度フィールドフォーカスアウト
      outputDataPanel.getKaishinendoSpinnerPanel().getTextField().addFocusListener(
          new FocusAdapter() {
            // Typing a year without using the spinner may not fire a change event. Leaving the
            // field forces the department range to follow the typed value.
            @Override
            public void focusLost(FocusEvent e) {
              kaishinendoChangedAction();
            }
          });
      //開始年度情報変更
      outputDataPanel.getKaishinendoSpinnerPanel().addSpinnerChangeListener(
          new ChangeListener() {
            // Spinner steps update the range at once. Both listeners run the same action, so
            // either path gives the same result.
            public void stateChanged(ChangeEvent e) {
              kaishinendoChangedAction();
            }
          });

    }
    return outputDataPanel;
  }

  /**
   * 資産番号区分入力のpanelを生成して返却します。<BR>
   *
   * @return 資産番号区分入力のpanelを生成して返却
   */
  protected KanzGsupFindSisanNoPanel getSisanNoInfoPanel() {

    if (sisanNoInfoPanel == null) {
      sisanNoInfoPanel = new KanzGsupFindSisanNoPanel();
      // The condition tab uses fixed coordinates. Columns start at x 9, 320 and 633, and rows at y
      // 6, 80 and 339. Most panels are 304 wide; the depreciation and print rows span 924.
      sisanNoInfoPanel.setBounds(new Rectangle(320, 6, 615, 72));
    }
    return sisanNoInfoPanel;
  }

  /**
   * 資産基本情報のPanelを生成して返します。<BR>
   *
   * @return 資産基本情報のPanel
   */
  protected KanzGsupFindBasicPanel getShisanBasicInfoPanel() {

    if (shisanBasicInfoPanel == null) {
      shisanBasicInfoPanel = new KanzGsupFindBasicPanel();
      shisanBasicInfoPanel.setBounds(new Rectangle(9, 80, 304, 257));
    }
    return shisanBasicInfoPanel;
  }

  /**
   * 資産管理情報のPanelを生成して返します。<BR>
   *
   * @return 資産管理情報のPanel
   */
  protected KanzGsupFindKanriPanel getShisanKanriInfoPanel() {

    if (shisanKanriInfoPanel == null) {
      shisanKanriInfoPanel = new KanzGsupFindKanriPanel();
      shisanKanriInfoPanel.setBounds(new Rectangle(320, 80, 304, 257));
    }
    return shisanKanriInfoPanel;
  }

  /**
   * 消却等情報のPanelを生成して返します。<BR>
   *
   * @return 消却等情報のPanel
   */
  protected KanzGsupFindSykykyenPanel getSyokyakGkInfoPanel() {

    if (syokyakGkInfoPanel == null) {
      syokyakGkInfoPanel = new KanzGsupFindSykykyenPanel();
      syokyakGkInfoPanel.setBounds(new Rectangle(9, 339, 924, 45));
    }
    return syokyakGkInfoPanel;
  }

  /**
   * 部門表示のPanelを生成して返します。<BR>
   *
   * @return 部門表示のPanel
   */
  protected KanzGsupFindTabbedPanel getBumonDataTabbedPanel() {

    if (bumonDataTabbedPanel == null) {
      bumonDataTabbedPanel = new KanzGsupFindTabbedPanel();
      bumonDataTabbedPanel.setBounds(new Rectangle(633, 80, 304, 256));
    }
    return bumonDataTabbedPanel;
  }

  /**
   * 個別印刷のPanelを生成して返します。<BR>
   *
   * @return 個別印刷のPanel
   */
  protected BreakPanel getBreakPanel() {

    if (breakPanel == null) {
      breakPanel = new BreakPanel();
      breakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(),
          HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
      // The 203-pixel combo box fits inside the 226-pixel panel.
      breakPanel.getBreakComboBox().setSize(new Dimension(203, 21));
      // The names breakList, collect1List and collect2List differ, so each panel's choice goes to
      // its own request property when print() maps the components.
      breakPanel.setMappingToPropertyName("breakList");
    }
    return breakPanel;
  }

  /**
   * 集合印刷のPanelを生成して返します。<BR>
   *
   * @return 集合印刷のPanel
   */
  protected CollectPanel getSyuyakPanel1() {

    if (syuyakPanel1 == null) {
      syuyakPanel1 = new CollectPanel();
      // Only the title key tells the two collect panels apart on screen. Their combo items also
      // differ, as createSyuyakPanelList shows.
      syuyakPanel1.setTitleLetterMessage("kanzgsup.ptitle.syuyak1");
      // The panel is 226 wide, so it ends at x 467 and leaves a 7-pixel gap before the second
      // collect panel at x 474.
      syuyakPanel1.setBounds(new Rectangle(241, HJConst.BREAKPANEL_Y.getIntValue(),
          226, 48));
      syuyakPanel1.getCollectComboBox().setSize(new Dimension(203, 21));
      syuyakPanel1.setMappingToPropertyName("collect1List");
    }
    return syuyakPanel1;
  }

  /**
   * 集合印刷のPanelを生成して返します。<BR>
   *
   * @return 集合印刷のPanel
   */
  protected CollectPanel getSyuyakPanel2() {

    if (syuyakPanel2 == null) {
      syuyakPanel2 = new CollectPanel();
      syuyakPanel2.setTitleLetterMessage("kanzgsup.ptitle.syuyak2");
      syuyakPanel2.setBounds(new Rectangle(474, HJConst.BREAKPANEL_Y.getIntValue(),
          226, 48));
      syuyakPanel2.getCollectComboBox().setSize(new Dimension(203, 21));
      syuyakPanel2.setMappingToPropertyName("collect2List");
    }
    return syuyakPanel2;
  }

  /**
   * 印刷のPanelを生成して返します。<BR>
   *
   * @return 印刷のPanel
   */
  protected PrintPanel getPrintPanel() {

    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
          HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
    }
    return printPanel;
  }

  /**
   * 印刷プレビューのPanelを生成して返します。<BR>
   *
   * @return 印刷プレビューのPanel
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {

    if (printPreviewPanel == null) {
      // No bounds are set here, so the size comes from the tabbed pane that holds the panel.
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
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
          HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      // The handler delegates to the protected clearButtonAction, which can be overridden without
      // replacing the listener.
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * 印刷ボタン
   *
   * @return 印刷ボタン
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
          HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          printButtonAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 開始年度が変更されたときの処理。<BR>
   */
  protected void kaishinendoChangedAction() {

    //出力データ指定Panelで入力されている開始年度をセットする。開始年度未入力の場合でも対応
    Integer kaisinen = getOutputDataPanel().getKaishinendoSpinnerPanel().getYear();
    // getYear returns null when the field is empty. The department panel then gets a null year
    // instead of a stale range.
    if (kaisinen == null) {
      getBumonDataTabbedPanel().setKaikenen(null);
    } else {
      getBumonDataTabbedPanel().setKaikenenFrom(kaisinen);
      // The range is the start year plus COUNT_SYURYONEN, a number read from the
      // "kanzgsup.print.cols" message when the class loads. For example, with 2020 and a message
      // value of 4, From is 2020 and To is 2024. A non-numeric message fails class initialization.
      getBumonDataTabbedPanel().setKaikenenTo(kaisinen + COUNT_SYURYONEN);
    }

  }

  /**
   * クリアボタンが押下されたときの実行処理です。<BR>
   */
  protected void clearButtonAction() {
    clear();
  }

  /**
   * 印刷ボタンが押下された時の実行処理です。<BR>
   */
  protected void printButtonAction() {

    //入力内容を検証します。
    if (!verify(getMessageViewer())) {
      //エラーの場合、処理をしません。
      SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
      // When verification fails, nothing is sent to the service and the preview tab keeps its
      // previous state.
      return;
    }

    //印刷の確認とします。
    Object[] msg = {MessageManager.getMessage(
        "kanzgsup.print.dialog.message", new Object[] {})};
    // Any answer other than YES, including closing the dialog, ends the action without printing.
    int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
        MessageManager.getMessage("kanzgsup.print.dialog.title", new Object[] {}),
        JOptionPane.YES_NO_OPTION);
    if (result == JOptionPane.YES_OPTION) {
      //「はい」が選択された場合は、印刷処理を行います。
      try {
        //プレビュー画面をクリアして実行します。
        getPrintPreviewPanel().clear();
        // The preview is cleared before print() runs. If print() or startPreview throws, the catch
        // block skips the next two lines, so the preview stays empty and its tab is not enabled.
        // The error is only logged.
        getPrintPreviewPanel().startPreview(print());
        //結果タブを有効にいたします。
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
        // Runs inside actionPerformed, so the service call and the preview load happen on the
        // Swing event thread.
        logger.error(e, "減価償却額推移表出力中にエラーが発生しました。",
            new Object[] {});
      }
    }
  }

  /**
   * 個別印刷Panelの項目リストを生成します。<BR>
   */
  protected void createBreakPanelList() {
    // The first entry has an empty key and an empty label and gives the combo a blank choice. The
    // six entries after it each pair a request key with a message label.
    breakKeyItemList.add(new BreakKeyItem("", ""));
    breakKeyItemList.add(new BreakKeyItem("ssnsricd", MessageManager.getMessage(
        "kanzgsup.breakitem.ssnsri", new Object[] {})));
    breakKeyItemList.add(new BreakKeyItem("sbrdaicd", MessageManager.getMessage(
        "kanzgsup.breakitem.sbrdai", new Object[] {})));
    breakKeyItemList.add(new BreakKeyItem("sbrcyucd", MessageManager.getMessage(
        "kanzgsup.breakitem.sbrcyu", new Object[] {})));
    breakKeyItemList.add(new BreakKeyItem("sbrsyocd", MessageManager.getMessage(
        "kanzgsup.breakitem.sbrsyo", new Object[] {})));
    breakKeyItemList.add(new BreakKeyItem("ssngrpcd", MessageManager.getMessage(
        "kanzgsup.breakitem.ssngrpcd", new Object[] {})));
    breakKeyItemList.add(new BreakKeyItem("htsisanno", MessageManager.getMessage(
        "kanzgsup.breakitem.htsisanno", new Object[] {})));
    for (BreakKeyItem item : breakKeyItemList) {
      // Items are added one at a time as one-element arrays, so the combo order follows the list
      // order.
      getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {item});
    }
  }

  /**
   * 集合印刷Panelの項目リストを生成します。<BR>
   */
  protected void createSyuyakPanelList() {
    // The collect list has ten entries: the blank one, the six break keys, and bumoncd, kykankn
    // and syutknen.
    syuyakItemList.add(new CollectItem("", ""));
    syuyakItemList.add(new CollectItem("ssnsricd", MessageManager.getMessage(
        "kanzgsup.collitem.ssnsri", new Object[] {})));
    syuyakItemList.add(new CollectItem("sbrdaicd", MessageManager.getMessage(
        "kanzgsup.collitem.sbrdai", new Object[] {})));
    syuyakItemList.add(new CollectItem("sbrcyucd", MessageManager.getMessage(
        "kanzgsup.collitem.sbrcyu", new Object[] {})));
    syuyakItemList.add(new CollectItem("sbrsyocd", MessageManager.getMessage(
        "kanzgsup.collitem.sbrsyo", new Object[] {})));
    syuyakItemList.add(new CollectItem("ssngrpcd", MessageManager.getMessage(
            "kanzgsup.collitem.ssngrpcd", new Object[] {})));
    syuyakItemList.add(new CollectItem("htsisanno", MessageManager.getMessage(
        "kanzgsup.collitem.htsisanno", new Object[] {})));
    syuyakItemList.add(new CollectItem("bumoncd", MessageManager.getMessage(
        "kanzgsup.collitem.bumon", new Object[] {})));
    syuyakItemList.add(new CollectItem("kykankn", MessageManager.getMessage(
        "kanzgsup.collitem.kykankn", new Object[] {})));
    syuyakItemList.add(new CollectItem("syutknen", MessageManager.getMessage(
        "kanzgsup.collitem.stknen", new Object[] {})));
    //集合印刷Panel1には先頭の空項目を追加しない
    for (int i = 1; i < syuyakItemList.size(); i++) {
      // Starting at index 1 gives panel 1 the nine non-blank items, so it cannot be left without a
      // choice.
      getSyuyakPanel1().addCollectItems(new CollectItem[] {syuyakItemList.get(i)});
    }
    for (int i = 0; i < syuyakItemList.size(); i++) {
      // Starting at index 0 gives panel 2 all ten items, with the blank entry first.
      getSyuyakPanel2().addCollectItems(new CollectItem[] {syuyakItemList.get(i)});
    }
  }

  /**
   * 印刷処理し、ユニークIDを返却します。<BR>
   *
   * @return 印刷に使用されるユニークID
   * @throws Exception 出力に関する例外
   */
  protected Long print() throws Exception {

    // A fresh request is built on each print, so no values from an earlier run remain.
    KanzGsupRequest request = new KanzGsupRequest();
    // getComponents() returns this panel's direct children, the main tabbed pane among them. The
    // mapping works from there down to the input panels.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    // The service is looked up in the registry by its class on each call. Its print result is the
    // ID that startPreview uses.
    KanzGsupAppService service = (KanzGsupAppService) ApplicationServiceRegistry.
    getServiceObject(KanzGsupAppService.class);
    return service.print(request);

  }

  /**
   * 入力されている項目を検証します。<BR>
   *
   * @param messageViewer メッセージ表示用
   * @return true:OK ／ false:NG
   */
  public boolean verify(MessageViewer messageViewer) {
    // The viewer is cleared first, so it shows only the messages from this verification.
    messageViewer.clear();
    // Only the condition tab is checked. The preview panel takes no part in the result.
    return SwingUtil.verifyStates(messageViewer, new Component[] {getPrintConditionPanel()});
  }

  /**
   * 画面をクリアし、初期値を設定します。<BR>
   */
  @Override
  public void clear() {

    // Messages are cleared and the preview tab is disabled before the parent clear, so an old
    // result cannot be viewed after a reset.
    getMessageViewer().clear();
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    // The defaults below are applied after super.clear(), so they are the values left on screen
    // whatever the parent resets.
    super.clear();
    // 出力データパネルに管財の運用区分の元号種別を設定する
    getOutputDataPanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
    // 出力データ指定Panelの出力年月日フィールドにシステム日付をセットする
    getOutputDataPanel().setDefaultValueForDatePanel(DateUtil.getNowSystemDate());
    //開始年度のデフォルト値を設定
    User user = UserManager.get();
    // The start-year default is read again here, so a changed user setting is picked up on each
    // clear. The range action that follows brings the department panel back in step.
    getOutputDataPanel().setDefaultValueForKaishinen(user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI,
        "kaikenen"));
    //開始年度コンポーネントアクション設定の為clear後に一度実行する。
    kaishinendoChangedAction();
  }

  /**
   * 抽出データ読込処理で使用するRequestクラスを返します。<BR>
   */
  @Override
  protected Object getFindRequest() {
    // Returns a new, empty request of the same type that print() builds.
    return new KanzGsupRequest();
  }

  /**
   * メインのタブを返します。<BR>
   *
   * @return メインのタブ
   */
  protected CTabbedPane getTaisyoTabbedPane() {
    // Returns the same cached instance as getMainTabbedPane.
    return getMainTabbedPane();
  }

  /**
   * 抽出条件の読込処理で取り込んだ値をパネルに設定します。<BR>
   *
   * @param request リクエスト
   */
  protected void setMappingPanelFromXml(Serializable request) {

    //出力データパネル
    SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
    //資産番号パネル　新&旧
    HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
        getSisanNoInfoPanel().getSisanNoVariousPanel(), SSNNO_VARIOUSINFO);
    // The new and old asset-number panels are read under separate keys. setMappingPanelToXml
    // writes with the same constants, so a saved condition loads back into the same panel.
    HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
        getSisanNoInfoPanel().getOldSisanNoVariousPanel(), OLDSSNNO_VARIOUSINFO);
    //資産基本情報パネル
    SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
    //資産管理情報パネル
    SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
    //部門情報パネル
    SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());
    //消却金額情報パネル
    SwingUtil.mappingComponentFromResponse(request, getSyokyakGkInfoPanel());
    //個別印刷パネル
    HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel(),
        "breakOrder");
    //集合印刷パネル
    KanzExtractMappingUtil.mappingFromResToCollectPanel(request, getSyuyakPanel1(),
        "syuyakOrder1");
    //集合印刷パネル
    KanzExtractMappingUtil.mappingFromResToCollectPanel(request, getSyuyakPanel2(),
            "syuyakOrder2");
    //印刷パネル
    HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
  }

  /**
   * 抽出条件の保存処理で使用するRequestクラスに画面の値を設定します。<BR>
   *
   * @param requestObj リクエスト
   * @return リクエスト
   */
  protected Serializable setMappingPanelToXml(Serializable requestObj) {

    //出力データパネル
    SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
    //資産番号パネル　新&旧
    HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
        getSisanNoInfoPanel().getSisanNoVariousPanel(), SSNNO_VARIOUSINFO);
    // The panels are written in the same order and under the same keys as setMappingPanelFromXml
    // reads them, so save and load mirror each other.
    HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
        getSisanNoInfoPanel().getOldSisanNoVariousPanel(), OLDSSNNO_VARIOUSINFO);
    //資産基本情報パネル
    SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
    //資産管理情報パネル
    SwingUtil.mappingComponentToRequest(requestObj, getShisanKanriInfoPanel());
    //部門情報パネル
    SwingUtil.mappingComponentToRequest(requestObj, getBumonDataTabbedPanel());
    //消却金額情報パネル
    SwingUtil.mappingComponentToRequest(requestObj, getSyokyakGkInfoPanel());
    //個別印刷パネル
    HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel(),
        "breakOrder");
    //集合印刷パネル
    KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, getSyuyakPanel1(),
        "syuyakOrder1");
    //集合印刷パネル
    KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, getSyuyakPanel2(),
            "syuyakOrder2");
    //印刷パネル
    HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
    // The object passed in is filled in place and returned as it is. No copy is made.
    return requestObj;
  }
}
