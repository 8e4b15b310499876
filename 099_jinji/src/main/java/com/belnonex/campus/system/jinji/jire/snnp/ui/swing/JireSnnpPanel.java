/*
 * Builds a Swing screen with a print-condition tab and a print-preview tab, and runs the print
 * request from it. Each child component is created by its getter on first use, and getters for the
 * sub-panels that feed the request pass them to addRequest, which stores them in a shared
 * RequestMapperList. The issue-date field is instead registered for verification and for
 * unchecked-input tracking. Pressing print verifies the inputs, asks for confirmation, fills a new
 * JireSnnpRequest through the mapper list, sends it to the application service, and hands the
 * returned Long to the preview tab, which is then enabled and selected. Clearing resets the child
 * components, disables the preview tab again and reruns the issue-date hook.
 */
package com.belnonex.campus.system.jinji.jire.snnp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jire.snnp.app.JireSnnpAppService;
import com.belnonex.campus.system.jinji.jire.snnp.bean.JireSnnpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * 職位別昇任者一覧表印刷パネルクラス
 */
public class JireSnnpPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper, MessageViewerSettable {

  /** serialVersionUID */
  private static final long serialVersionUID = -1874504989046000091L;

  /** ロガー */
  private static final Logger logger = Logger.getLogger(JireSnnpPanel.class);

  /** 全体の実行制御用タブコントロール */
  private CTabbedPane bodyTabbedPane;

  /** 条件タブパネル */
  private CPanel conditionPanel;

  /** 印刷タブパネル */
  private PrintPreviewPanel printPreviewPanel;

  /** 個人検索条件ベースパネル */
  private KojinFindConditionBasePanel kojinFindConditionBasePanel;

  /** 所属情報パネル */
  private CPanel syozkInfoPanel;

  /** 所属パネル */
  private SyozkPanel syozkPanel;

  /** 明細情報パネル */
  private CPanel syosaiInfPanel;

  /** 身分パネル */
  private MibunCdPanel mibunCdPanel;

  /** 常勤パネル */
  private JyokinknPanel jyokinknPanel;

  /** 在籍状態パネル */
  private ZaisykknPanel zaisykknPanel;

  /** 発行日パネル */
  private CPanel haturedyPanel;

  /** 発行日ラベル */
  private CItemLabel haturedyLabel;

  /** 発行日テキストフィールド */
  private DateTextFieldPanel haturedyTextField;

  /** 入力チェックリスト */
  private VerificationDocumentList documentList = new VerificationDocumentList();

  /** ブレークパネル */
  private BreakPanel breakPanel;

  /** ソートパネル */
  private SortPanel sortPanel;

  /** 印刷パネル */
  private PrintPanel printPanel;

  /** クリアボタン */
  private CButton clearButton;

  /** 印刷ボタン */
  private CButton printButton;

  /** リクエスト変換クラス群 */
  private RequestMapperList requestMapperList = new RequestMapperList();

  /** 入力チェック対象コンポーネント群 */
  private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

  /**
   * コンストラクタ
   */
  public JireSnnpPanel() {
    // 自身の初期化
    initialize();
  }

  /**
   * 自身の初期化を行います。
   */
  private void initialize() {
    // The tab pane is placed at x=1 with width 950, so it fits inside this 952-pixel-wide panel
    // with one pixel to spare on each side.
    this.setBounds(new Rectangle(0, 0, 952, 573));
    // This call builds the whole component tree, including every addRequest registration, so the
    // mapper list is filled when the constructor returns. setHaturedy is an empty hook that runs
    // here and again in clear(). Because it runs during construction, an override in a subclass
    // sees that subclass's fields before their initializers have run.
    this.add(getBodyTabbedPane(), null);

    // 発行日初期化
    setHaturedy();
  }

  /**
   * 発行日初期化を行います。
   */
  protected void setHaturedy() {
    // 処理なし
  }

  /**
   * 実行コントロール用タブコントロールコンポーネントを取得します。
   * 
   * @return bodyTabbedPane
   */
  private CTabbedPane getBodyTabbedPane() {
    // Lazy creation: the first call builds and configures the pane, and later calls, including
    // those from printAction and clear, get the same instance.
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
      bodyTabbedPane.setPreferredSize(new Dimension(78, 48));
      // The condition tab is added first and the preview tab second, so the preview tab sits at
      // index 1, which is the index disabled right after. printAction and clear find it with
      // indexOfComponent instead of a fixed index.
      bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
      // 印刷条件タブ
      bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
      // 印刷結果タブ
      bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
      // 印刷結果タブは初期表示において無効にする
      bodyTabbedPane.setEnabledAt(1, false);
    }
    return bodyTabbedPane;
  }

  /**
   * 印刷条件タブパネルを取得します。
   * 
   * @return conditionPanel
   */
  private CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      // Adding the children in this order also creates them, so mappers are registered in this
      // sequence: personal search, status code, full-time, enrollment, break, sort, print.
      conditionPanel.add(getKojinFindConditionBasePanel(), null);
      conditionPanel.add(getSyozkInfoPanel(), null);
      // The affiliation box spans x 9 to 313 and this detail box starts at 320, leaving a 7-pixel
      // gap between the two 299-pixel-high boxes.
      conditionPanel.add(getSyosaiInfPanel(), null);
      conditionPanel.add(getBreakPanel(), null);
      conditionPanel.add(getSortPanel(), null);
      conditionPanel.add(getPrintPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getPrintButton(), null);
    }
    return conditionPanel;
  }

  /**
   * 印刷タブパネルを取得します。
   * 
   * @return printPreviewPanel
   */
  private PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
  }

  /**
   * 個人検索条件ベースパネルを取得します。
   * 
   * @return kojinFindConditionBasePanel
   */
  private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
    if (kojinFindConditionBasePanel == null) {
      kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
      kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
      // Besides acting as a mapper, this panel is checked on its own inside verify(MessageViewer).
      addRequest(kojinFindConditionBasePanel);
    }
    return kojinFindConditionBasePanel;
  }

  /**
   * 所属情報パネルを取得します。
   * 
   * @return syozkInfoPanel
   */
  private CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      // The box title is read from the message resources for this panel's locale.
      syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
      syozkInfoPanel.add(getSyozkPanel(), null);
      syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
    }
    return syozkInfoPanel;
  }

  /**
   * 所属パネルを取得します。
   * 
   * @return syozkPanel
   */
  private SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      // Unlike the other condition sub-panels, this one is never passed to addRequest in this
      // class. Its display type and year-spinner era are set before clear() is called on it.
      syozkPanel.setLocation(new Point(6, 15));
      // DispSyozkType
      syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
      // Year Nengo Setting
      syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
      // Parameter Initialize
      syozkPanel.clear();
    }
    return syozkPanel;
  }

  /**
   * 明細情報パネルを取得します。
   * 
   * @return syosaiInfPanel
   */
  private CPanel getSyosaiInfPanel() {
    if (syosaiInfPanel == null) {
      syosaiInfPanel = new CPanel();
      // The four rows inside this box sit at y = 15, 42, 69 and 96. Each is 21 pixels high with a
      // 6-pixel gap, for example 15 + 21 + 6 = 42.
      syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jiresnnp.title.detailinfo"));
      syosaiInfPanel.setBounds(new Rectangle(320, 80, 304, 299));
      syosaiInfPanel.add(getMibunCdPanel(), null);
      syosaiInfPanel.add(getJyokinknPanel(), null);
      syosaiInfPanel.add(getZaisykknPanel(), null);
      syosaiInfPanel.add(getHaturedyPanel(), null);
    }
    return syosaiInfPanel;
  }

  /**
   * 身分パネルを取得します。
   * 
   * @return mibunCdPanel
   */
  private MibunCdPanel getMibunCdPanel() {
    if (mibunCdPanel == null) {
      mibunCdPanel = new MibunCdPanel();
      mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
      addRequest(mibunCdPanel);
    }
    return mibunCdPanel;
  }

  /**
   * 常勤パネルを取得します。
   * 
   * @return jyokinknPanel
   */
  private JyokinknPanel getJyokinknPanel() {
    if (jyokinknPanel == null) {
      jyokinknPanel = new JyokinknPanel();
      jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
      addRequest(jyokinknPanel);
    }
    return jyokinknPanel;
  }

  /**
   * 在籍状態パネルを取得します。
   * 
   * @return zaisykknPanel
   */
  private ZaisykknPanel getZaisykknPanel() {
    if (zaisykknPanel == null) {
      zaisykknPanel = new ZaisykknPanel();
      zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));
      // 在職チェック
      zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
      // 年指定なし
      zaisykknPanel.setNenShitei(false);
      // The currently-employed selection and the no-year setting are applied before registration,
      // so they are the panel's starting state.
      addRequest(zaisykknPanel);
    }
    return zaisykknPanel;
  }

  /**
   * 発行日パネルを取得します。
   * 
   * @return haturedyPanel
   */
  private CPanel getHaturedyPanel() {
    if (haturedyPanel == null) {
      haturedyPanel = new CPanel();
      haturedyLabel = new CItemLabel();
      haturedyLabel.setPreferredSize(new Dimension(28, 18));
      haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
      haturedyLabel.setText(MessageManager.getMessage(getLocale(), "jHatri.haturedy"));
      haturedyLabel.setLocation(new Point(0, 0));
      haturedyLabel.setSize(new Dimension(81, 21));
      haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
      // A null layout keeps both children at absolute positions: the label spans x 0 to 81 and the
      // date field starts at 87, leaving a 6-pixel gap.
      haturedyPanel.setLayout(null);
      haturedyPanel.add(haturedyLabel, null);
      haturedyPanel.setPreferredSize(new Dimension(0, 0));
      haturedyPanel.setBounds(new Rectangle(6, 96, 211, 21));
      // The label must already exist here, because getHaturedyTextField reads its text to name the
      // date field.
      haturedyPanel.add(getHaturedyTextField(), null);
    }
    return haturedyPanel;
  }

  /**
   * 発行日テキストフィールドを取得します。
   * 
   * @return haturedyTextField
   */
  public DateTextFieldPanel getHaturedyTextField() {
    if (haturedyTextField == null) {
      haturedyTextField = new DateTextFieldPanel(true);
      haturedyTextField.setSize(new Dimension(127, 21));
      haturedyTextField.setPreferredSize(new Dimension(21, 21));
      haturedyTextField.setLocation(new Point(87, 0));
      // haturedyLabel has to be non-null at this point. getHaturedyPanel guarantees this when it
      // is the first caller.
      haturedyTextField.getDateTextField().setName(haturedyLabel.getText());
      haturedyTextField.setEraType(JKDateUtil.getEraType());
      // The verification document added next is what documentList checks in verify(MessageViewer).
      // Both list additions happen only on first creation, so repeated calls to this getter add no
      // duplicates.
      haturedyTextField.setFormatType(JKDateUtil.getFormatType());
      // 入力チェック対象
      documentList.add(haturedyTextField.getDateTextField().getDateTextFieldVerificationDocument());
      // 入力未チェック検知リストの追加
      inputCheckedComps.add(haturedyTextField);
    }
    return haturedyTextField;
  }

  /**
   * ブレークパネルを取得します。
   * 
   * @return breakPanel
   */
  private BreakPanel getBreakPanel() {
    if (breakPanel == null) {
      breakPanel = new BreakPanel();
      breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
      // Only one break key is offered. Its property name is fixed, and its display label comes
      // from the message resources.
      BreakKeyItem breakKeyItem1 = new BreakKeyItem("honsyocd", MessageManager.getMessage(getLocale(),
          "jiresnnp.break.honyakcd"));
      breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1 });
      addRequest(breakPanel);
    }
    return breakPanel;
  }

  /**
   * ソートパネルを取得します。
   * 
   * @return sortPanel
   */
  private SortPanel getSortPanel() {
    if (sortPanel == null) {
      sortPanel = new SortPanel();
      sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
      // Two sort choices are offered, each pairing a dotted property path with a localized label.
      SortItem sortItem2 = new SortItem("jidoji.honyakcd", MessageManager.getMessage(getLocale(), "jiresnnp.sort.honyakcd"));
      SortItem sortItem3 = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(), "jiresnnp.sort.kysykNo"));
      sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem3 });
      addRequest(sortPanel);
    }
    return sortPanel;
  }

  /**
   * 印刷パネルを取得します。
   * 
   * @return printPanel
   */
  private PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setBounds(new Rectangle(9, 434, 924, 51));
      // The print panel is the last mapper registered by this class.
      addRequest(printPanel);
    }
    return printPanel;
  }

  /**
   * クリアボタンを取得します。
   * 
   * @return clearButton
   */
  private CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setMessage("jiresnnp.button.clear");
      clearButton.setBounds(new Rectangle(699, 513, 75, 24));
      // Because the button cannot take focus, clicking it leaves keyboard focus on whichever input
      // field had it.
      clearButton.setFocusable(false);
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Runs the same reset as the interface method clear(), including disabling the preview
          // tab.
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * 印刷ボタンを取得します。
   * 
   * @return printButton
   */
  private CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setMessage("jiresnnp.button.print");
      printButton.setBounds(new Rectangle(783, 513, 150, 24));
      // The button is given the print type, and its click runs the same verify, confirm and print
      // flow as printAction.
      printButton.setType(CButton.BUTTON_TYPE.PRINT);
      printButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          printAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 職位別昇任者一覧表アプリケーションサービスを取得します。
   * 
   * @return JireSnnpAppService
   */
  protected JireSnnpAppService getJireSnnpService() {
    // The service is looked up from the registry on every call, then cast to the expected
    // interface.
    return (JireSnnpAppService) ApplicationServiceRegistry.getServiceObject(JireSnnpAppService.class);
  }

  /**
   * 入力未チェックコンポーネント追加
   * 
   * @param component
   */
  protected void addInputCheckedComps(JComponent component) {
    // Lets subclasses put extra components into the same unchecked-input list that already holds
    // the date field.
    inputCheckedComps.add(component);
  }

  /**
   * リクエストマッパリストを取得します。
   * 
   * @return Request Mapper List
   */
  protected RequestMapperList getRequestMapperList() {
    return requestMapperList;
  }

  /**
   * 指定されたリクエストマッパをリクエストマッパリストに追加します。
   * 
   * @param mapper
   */
  protected void addRequest(RequestMapper mapper) {
    // Mappers accumulate in call order and are never removed, so each sub-panel getter calls this
    // only inside its first-creation branch.
    requestMapperList.add(mapper);
  }

  /**
   * 「印刷」ボタンのアクションメソッドです。
   */
  protected void printAction() {
    // verify() clears the message viewer first, so only messages from this attempt decide whether
    // the error dialog appears.
    if (verify()) {
      int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jiresnnp.msg.printD"), MessageManager.getMessage("jiresnnp.title.printD"), JOptionPane.YES_NO_OPTION);
      // Choosing No, or closing the dialog (which returns CLOSED_OPTION), leaves without printing
      // or changing any tab.
      if (result != JOptionPane.YES_OPTION) {
        return;
      }

      try {
        // 印刷処理
        getPrintPreviewPanel().clear();
        // The preview is cleared before printJireSnnpList runs. If mapping or the service throws,
        // control jumps to the catch before the tab changes, so the cleared preview is never
        // enabled or selected by this attempt.
        getPrintPreviewPanel().startPreview(printJireSnnpList());
        // 印刷結果タブを有効
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
        // 印刷結果タブにフォーカスシフト
        getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
        // Failures are only logged: no dialog is shown, and the user stays on the condition tab.
        logger.error(e, "職位別昇任者一覧表出力中にエラーが発生しました。");
      }
    } else {
      // 入力エラーがある場合のみ、メッセージ群ダイアログを表示
      SwingUtil.showErrorInfoDialog(this);
    }
  }

  /**
   * 出力時に必要なフィールドに対してVerificationを実施します。<br>
   * MessageViewer に MessageBox を追加します。
   * 
   * @return 状態が正しい場合には　<code>true</code> 、異常がある場合には <code>false</code>
   */
  protected boolean verify() {
    // Clearing first keeps messages from an earlier attempt from being counted again.
    getMessageViewer().clear();
    return verify(getMessageViewer());
  }

  /**
   * 出力時に必要なフィールドに対してVerificationを実施します。 <br>
   * また、verifyの結果に異常があった場合、引数の MessageViewer に MessageBox
   * を追加します。
   * 
   * @param messageViewer
   * @return 状態が正しい場合には　<code>true</code> 、異常がある場合には <code>false</code>
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Both checks always run, with no early return, so every problem is reported at once. For
    // example, if the search panel fails and the date is invalid, both add messages and false is
    // returned.
    boolean result = true;

    // 個人検索条件ベースパネルチェック
    if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
      result = false;
    }

    if (!documentList.verify(messageViewer)) {
      result = false;
    }

    return result;
  }

  /**
   * 職位別昇任者一覧表を印刷します。
   * 
   * @return 印刷結果
   * @throws IllegalArgumentException
   */
  protected Long printJireSnnpList() throws IllegalArgumentException {
    // A new, empty request is filled by the registered mappers. Any mapping failure surfaces as
    // IllegalArgumentException.
    JireSnnpRequest request = mappingToRequest(new JireSnnpRequest());

    // The Long returned by the service is what printAction passes to startPreview.
    return getJireSnnpService().printJireSnnpList(request);
  }

  /**
   * 指定のリクエストに画面情報をセットします。
   * 
   * @param request
   * @return リクエスト
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      // The same object that was passed in is filled and returned, so callers may pass any request
      // type the mappers accept.
      getRequestMapperList().mappingToRequest(request);
      return request;
    } catch (Exception e) {
      // Any exception from the mappers, checked or not, is rethrown as IllegalArgumentException
      // with the original kept as the cause.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
  }

  /**
   * パネルをクリアします。
   */
  @Override
  public void clear() {
    // 各コンポーネントの状態を初期化
    SwingUtil.clearState(this.getComponents());
    // 印刷結果タブは無効に戻す
    bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
    // メッセージ表示部クリア
    getMessageViewer().clear();
    // 発行日部クリア
    setHaturedy();
  }

}
