/*
 * Builds the admission permit print screen as a tabbed pane with a condition tab and a print
 * preview tab. Each getter builds its component once, caches it in a field and returns it, so
 * calling getControlTabbedPane from initialize builds the whole tree. The print button verifies
 * every component and then asks for confirmation. On yes, printNtzkNkypList maps the condition
 * panel onto a new NtzkNkypRequest and calls the application service's print, and its Long result
 * is handed to the preview panel, whose tab is then enabled and shown. Clear returns to the
 * condition tab, disables the preview tab again and resets the issue date to today.
 */
package com.belnonex.campus.system.nyusi.ntzk.nkyp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.app.NtzkNkypAppService;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 入学許可書印刷のSwingコンポーネントです。
 */

public class NtzkNkypPanel extends ExtractConditionPanel implements
    StateClearable, StateVerifiable {

  private static final long serialVersionUID = -714605634526292243L;

  /**
   * Used for a debug line before each service call and for the error logged when printing fails.
   */
  private static final Logger logger = Logger.getLogger(NtzkNkypPanel.class);

  // ////////////////////////////////////////////////////////////
  // GUIパーツ
  // ////////////////////////////////////////////////////////////

  /** コントロールタブペイン */
  private CTabbedPane controlTabbedPane;

  /** 検索条件画面 */
  private CPanel conditionPanel;

  /** 印刷プレビューパネル */
  private PrintPreviewPanel printPreviewPanel;

  /** 印刷ボタン */
  private CButton printButton;

  /** クリアボタン */
  private CButton clearButton;

  /** 入学形態（CPanel） */
  private CPanel nyukeiPanel;

  /** 入学形態（NykeiInfoPanel） */
  private NykeiInfoPanel nykeiInfoPanel;

  /** 文書、手続、発行日（Cpanel） */
  private CPanel nyugakbunsyPanel;

  /** 文書（CItemLabel） */
  private CItemLabel bunsyoItemLabel;

  /** 文書（BunsyoComboBox） */
  private BunsyoComboBox bunsyoComboBox;

  /** 手続（CItemLabel） */
  private CItemLabel tetuzkcdItemLabel;

  /** 手続（CodeComboBox） */
  private CodeComboBox tetuzkcdCodeComboBox;

  /** 発行日（CItemLabel） */
  private CItemLabel hakkoudyItemLabel;

  /** 発行日（DateTextFieldPanel） */
  private DateTextFieldPanel hakkoudyInputPanel;

  /** 受験番号情報（Cpanel） */
  private CPanel jyukennoInfoPanel;

  /** 受験番号（CItemLabel） */
  private CItemLabel jyukennoItemLabel;

  /**受験番号構成コンポーネント(JyukennoVariousPanel) */
  private JyukennoVariousPanel jukennoVariousPanel;

  /** 並び順パネル（SortPanel） */
  private SortPanel sortPanel;

  /** 追加検索パネル（ExtendFindPanel） */
  private ExtendFindPanel extendFindPanel;

  /**
   * インスタンスを構築します。
   */
  public NtzkNkypPanel() {
    // The constructor does all the building, because the getters it reaches create every
    // component.
    initialize();
  }

  /**
   * Swingパーツを初期化します。
   */
  protected void initialize() {
    // The tabbed pane placed inside is 950 by 573 at x 1, so it fits within these 952 by 573
    // bounds.
    this.setBounds(new Rectangle(0, 0, 952, 573));
    this.add(getControlTabbedPane(), null);
  }

  /**
   * コントロールタブペインを取得します。
   *
   * @return コントロールタブペイン
   */
  protected CTabbedPane getControlTabbedPane() {
    if (controlTabbedPane == null) {
      controlTabbedPane = new CTabbedPane();
      controlTabbedPane.setLocation(new Point(1, 0));
      controlTabbedPane.setSize(new Dimension(950, 573));
      // The condition tab is added first and the preview tab second, and the other methods select
      // and enable them by component, not by index.
      controlTabbedPane.addTab("ntzknkyp.title.find", null,
          getConditionPanel(), null);
      controlTabbedPane.addTab("ntzknkyp.title.result", null,
          getPrintPreviewPanel(), null);
      // The preview tab starts disabled and is enabled only after startPreview succeeds in
      // printAction; clear disables it again.
      controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
      controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return controlTabbedPane;
  }

  /**
   * 検索条件パネルを取得します。
   *
   * @return 検索条件パネル
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      // getNyugakbunsyPanel must be the first caller of the document and procedure combo box
      // getters, because those getters read labels that it creates just before calling them.
      conditionPanel.add(getNykeiPanel(), null);
      conditionPanel.add(getNyugakbunsyPanel(), null);
      conditionPanel.add(getExtendFindPanel(), null);
      conditionPanel.add(getJyukennoInfoPanel(), null);
      conditionPanel.add(getSortPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getPrintButton(), null);
    }
    return conditionPanel;
  }

  /**
   * 入学形態パネルを構築します。
   *
   * @return 入学形態パネル
   */
  protected CPanel getNykeiPanel() {
    if (nyukeiPanel == null) {
      nyukeiPanel = new CPanel();
      nyukeiPanel.setTitleLetterMessage("ntzknkyp.title.nyukeitai");
      // Left column of the top row; the document panel starts at x 319, just past this panel's
      // right edge at 313.
      nyukeiPanel.setBounds(new Rectangle(9, 9, 304, 151));
      nyukeiPanel.add(getNykeiInfoPanel());
    }
    return nyukeiPanel;
  }

  /**
   * 入学形態関連パネルを取得します。
   *
   * @return 入学形態関連パネル
   */
  protected NykeiInfoPanel getNykeiInfoPanel() {
    if (nykeiInfoPanel == null) {
      nykeiInfoPanel = new NykeiInfoPanel();
      nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 133));
    }
    return nykeiInfoPanel;
  }

  /**
   * 文書、手続、発行日のパネルを取得します。
   *
   * @return 文書、手続、発行日のCpanel
   */
  protected CPanel getNyugakbunsyPanel() {
    if (nyugakbunsyPanel == null) {
      // The labels are created before the combo boxes and date field, because those copy their
      // messages from these labels.
      bunsyoItemLabel = new CItemLabel();
      bunsyoItemLabel.setLocation(6, 15);
      bunsyoItemLabel.setMessage("ntzknkyp.ilabel.bunsyo");
      tetuzkcdItemLabel = new CItemLabel();
      tetuzkcdItemLabel.setLocation(6, 42);
      tetuzkcdItemLabel.setMessage("ntzknkyp.ilabel.tetuzkcd");
      hakkoudyItemLabel = new CItemLabel();
      hakkoudyItemLabel.setLocation(6, 69);
      hakkoudyItemLabel.setMessage("ntzknkyp.ilabel.hakkoudy");

      nyugakbunsyPanel = new CPanel();
      nyugakbunsyPanel.setBounds(new Rectangle(319, 9, 304, 151));
      nyugakbunsyPanel.setTitleLetterMessage("ntzknkyp.title.nyugakbunsyinfo");
      nyugakbunsyPanel.add(bunsyoItemLabel, null);
      nyugakbunsyPanel.add(getBunsyoComboBox(), null);
      nyugakbunsyPanel.add(tetuzkcdItemLabel, null);
      nyugakbunsyPanel.add(getTetuzkcdCodeComboBox(), null);
      nyugakbunsyPanel.add(hakkoudyItemLabel, null);
      nyugakbunsyPanel.add(getHakkoudyInputPanel(), null);
    }
    return nyugakbunsyPanel;
  }

  /**
   * 文書コンボボックスを取得します。
   *
   * @return 文書コンボボックス
   */
  protected BunsyoComboBox getBunsyoComboBox() {
    if (bunsyoComboBox == null) {
      bunsyoComboBox = new BunsyoComboBox();
      bunsyoComboBox.setLocation(new Point(93, 15));
      bunsyoComboBox.setSize(new Dimension(201, 21));
      // Marked required and opened on an empty first entry, so the user has to pick a document
      // explicitly.
      bunsyoComboBox.setInputRequired(true);
      bunsyoComboBox.setDisplayFirstEmptyItem(true);
      bunsyoComboBox.setMessage(bunsyoItemLabel.getMessage());
      // Limits the listed documents to the category given by these two constants.
      bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_NY,
          KubunNyusi.BUNSYUKN_KYOKASYO);
    }
    return bunsyoComboBox;
  }

  /**
   * 手続コンボボックスを取得します。
   * 合格・手続・入学の状況に対応するコードのみ表示します。
   *
   * @return 手続コンボボックス
   */
  protected CodeComboBox getTetuzkcdCodeComboBox() {
    if (tetuzkcdCodeComboBox == null) {
      tetuzkcdCodeComboBox = new CodeComboBox();
      tetuzkcdCodeComboBox.setLocation(new Point(93, 42));
      tetuzkcdCodeComboBox.setSize(new Dimension(201, 21));
      tetuzkcdCodeComboBox.setInputRequired(true);
      tetuzkcdCodeComboBox.setDisplayFirstEmptyItem(true);
      tetuzkcdCodeComboBox.setMessage(tetuzkcdItemLabel.getMessage());
      // The selected code is copied into the request property named "tetuzkcd" when
      // printNtzkNkypList maps the components.
      tetuzkcdCodeComboBox.setMappingPropertyName("tetuzkcd");
      tetuzkcdCodeComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI,
          new Filter<Code>() {
            // Keeps a code only when its cdkan01 equals one of the three status constants; for
            // example, a code whose cdkan01 matches NYUJYOKYO_TETUZUKI is listed, and any other
            // value is hidden.
            public boolean accept(Code obj) {
              String cdkan01 = obj.getCdkan01();
              if (!KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(cdkan01)
                  && !KubunNyusi.NYUJYOKYO_TETUZUKI.valueEquals(cdkan01)
                  && !KubunNyusi.NYUJYOKYO_NYUGAKU.valueEquals(cdkan01)) {
                return false;
              }
              return true;
            }
          });
    }
    return tetuzkcdCodeComboBox;
  }

  /**
   * 発行日パネルを取得します。
   *
   * @return 発行日パネル
   */
  protected DateTextFieldPanel getHakkoudyInputPanel() {
    if (hakkoudyInputPanel == null) {
      hakkoudyInputPanel = new DateTextFieldPanel();
      hakkoudyInputPanel.setLocation(new Point(93, 69));
      hakkoudyInputPanel.setSize(new Dimension(137, 21));
      // The property name matches NtzkNkypRequest.setHakkoudy, so the date typed here becomes the
      // request's issue date.
      hakkoudyInputPanel.setMappingPropertyName("hakkoudy");
      hakkoudyInputPanel.setInputRequired(true);
      // Defaults to today; clear restores the same default.
      hakkoudyInputPanel.setDate(DateUtil.getNowSystemDate());
      hakkoudyInputPanel.setMessage(hakkoudyItemLabel.getMessage());
    }
    return hakkoudyInputPanel;
  }

  /**
   * 受験番号情報（Cpanel）を構築します。
   * @return 受験番号情報(Cpanel)
   */
  protected CPanel getJyukennoInfoPanel() {
    if (jyukennoInfoPanel == null) {
      jyukennoItemLabel = new CItemLabel();
      jyukennoItemLabel.setLocation(new Point(6, 15));
      jyukennoItemLabel.setMessage("ntzknkyp.ilabel.jyukenno");
      jyukennoInfoPanel = new CPanel();
      // The second row starts at y 162, below the 151-high top panels that start at y 9.
      jyukennoInfoPanel.setBounds(new Rectangle(9, 162, 459, 42));
      jyukennoInfoPanel.setTitleLetterMessage("ntzknkyp.title.jyukennoinfo");
      jyukennoInfoPanel.add(jyukennoItemLabel, null);
      jyukennoInfoPanel.add(getJukennoVariousPanel(), null);
    }
    return jyukennoInfoPanel;
  }

  /**
   * 受験番号の構成Componentを取得します。
   *
   * @return JyukennoVariousPanel
   */
  protected JyukennoVariousPanel getJukennoVariousPanel() {
    if (jukennoVariousPanel == null) {
    	jukennoVariousPanel = new JyukennoVariousPanel();
    	// Only the location is set here, so the size is left to the component itself.
    	jukennoVariousPanel.setLocation(93, 15);
    }
    return jukennoVariousPanel;
  }

  /**
   * 並び順を取得します。
   *
   * @return 並び順パネル
   */
  protected SortPanel getSortPanel() {

    if (sortPanel == null) {

      sortPanel = new SortPanel();
      sortPanel.setBounds(new Rectangle(9, 206, 459, 48));

      // Each SortItem pairs a mapping key from NtzkNkypRequest with a label from the message
      // resources; the same instances are shared by several orderings below.
      SortItem jyukennoSort = new SortItem(NtzkNkypRequest.JYUKENNO,
          MessageManager.getMessage("sort.jyukenno"));
      SortItem shomeikanaSort = new SortItem(NtzkNkypRequest.SYOMEI_K,
          MessageManager.getMessage("sort.kana"));

      SortItem nyukyozSort = new SortItem(NtzkNkypRequest.NYUSEDCD,
          MessageManager.getMessage("sort.nyusedcd"));
      SortItem nyugabSort = new SortItem(NtzkNkypRequest.GOHGABCD,
          MessageManager.getMessage("sort.nyugabcd"));
      SortItem nyugakSort = new SortItem(NtzkNkypRequest.GOHGAKCD,
          MessageManager.getMessage("sort.nyugakcd"));

      // Each call registers one ordering choice, with keys applied left to right; for example, the
      // fourth choice sorts by nyusedcd, then gohgabcd, then exam number.
      sortPanel.addSortItems(new SortItem[] {jyukennoSort, shomeikanaSort });
      sortPanel.addSortItems(new SortItem[] {shomeikanaSort, jyukennoSort });
      sortPanel.addSortItems(new SortItem[] {nyukyozSort, jyukennoSort });
      sortPanel.addSortItems(new SortItem[] {nyukyozSort, nyugabSort,
          jyukennoSort });
      sortPanel.addSortItems(new SortItem[] {nyukyozSort, nyugabSort,
          nyugakSort, jyukennoSort });

    }
    return sortPanel;
  }

  /**
   * クリアボタン
   *
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      // Sits at x 699, to the left of the print button at x 783, on the same row.
      clearButton.setLocation(new Point(699, 513));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  public void clear() {
    // The base clear runs first, and then this panel's own tab, message and date state is reset.
    super.clear();
    // The condition tab is selected before the preview tab is disabled, which leaves the user on
    // an enabled tab.
    getControlTabbedPane().setSelectedComponent(getConditionPanel());
    getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    // Drops messages left by the previous verify so that stale errors are not shown.
    getMessageViewer().clear();
    // Put back after the base clear so the issue date matches the default set when the field was
    // built.
    getHakkoudyInputPanel().setDate(DateUtil.getNowSystemDate());
  }

  /**
   * 印刷ボタン
   *
   * @return 印刷ボタン
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(783, 513));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          printAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 入力チェック＆印刷アクションを行います。
   */
  protected void printAction() {
    // When verification fails, an error dialog is shown over the condition panel and the method
    // returns before any confirmation or printing.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }
    // Any answer other than YES, including closing the dialog, leaves the screen unchanged.
    int result = JOptionPane.showConfirmDialog(getConditionPanel(),
        MessageManager.getMessage("ntzknkyp.msg.printD"), MessageManager
            .getMessage("ntzknkyp.title.printD"), JOptionPane.YES_NO_OPTION);

    if (result == JOptionPane.YES_OPTION) {
      try {
        // The preview is cleared first so that the new output replaces the previous one.
        getPrintPreviewPanel().clear();
        // printNtzkNkypList runs before the tab is enabled, so if it throws, the preview tab stays
        // in its previous state.
        getPrintPreviewPanel().startPreview(printNtzkNkypList());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
            true);
        getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
        // The exception is only logged; no dialog is shown and the preview tab is not switched to.
        logger.error(e, "入学許可書出力中にエラーが発生しました。");
      }
    }
  }

  /**
   * 入学許可書印刷処理を実行します。
   *
   * @return 印刷処理の戻り値
   * @throws Exception
   *             処理中に例外が発生した場合
   */
  protected Long printNtzkNkypList() throws Exception {
    // The service is looked up from the registry by its class on every print call.
    NtzkNkypAppService service = (NtzkNkypAppService) ApplicationServiceRegistry
        .getServiceObject(NtzkNkypAppService.class);
    // Builds a fresh request from the components under the condition panel only, such as the
    // "hakkoudy" date and the "tetuzkcd" code.
    NtzkNkypRequest request = (NtzkNkypRequest) SwingUtil
        .mappingComponentsToRequest(new NtzkNkypRequest(),
            new Component[] {getConditionPanel() });
    logger.debug("アプリケーションサービスに印刷実行要求を指示します");
    // The Long returned by the service is what printAction passes to startPreview.
    return service.print(request);
  }

  public boolean verify(MessageViewer messageViewer) {
    // Cleared first so that the viewer holds only the messages from this check.
    messageViewer.clear();
    // Checks the direct children of this panel, starting with the tabbed pane added in initialize,
    // which holds the condition fields.
    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * 印刷プレビューパネルを取得します。
   *
   * @return 印刷プレビューパネル
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
  }

  /**
   * 追加検索パネルを構築します。
   *
   * @return 追加検索パネル
   */
  protected ExtendFindPanel getExtendFindPanel() {
    if (extendFindPanel == null) {
      // 入学選抜用のコンポーネントとします。
      extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
      // Right column of the top row, at x 629 just past the document panel, which ends at x 623.
      extendFindPanel.setLocation(new Point(629, 9));
      extendFindPanel.setSize(new Dimension(304, 151));
      extendFindPanel.setTitleLetterMessage("ntzknkyp.title.extend");
    }
    return extendFindPanel;
  }

  protected Serializable getExtractConditionRequest() {
    // Returns a new, empty NtzkNkypRequest on each call; it is separate from the request that
    // printNtzkNkypList builds.
    return new NtzkNkypRequest();
  }

  protected CTabbedPane getExtractConditionTabbedPane() {
    // The same cached tabbed pane is returned, not a new one.
    return getControlTabbedPane();
  }

}
