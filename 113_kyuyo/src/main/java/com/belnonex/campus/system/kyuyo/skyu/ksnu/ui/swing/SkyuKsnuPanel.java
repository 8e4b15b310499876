/*
 * Builds a three-tab Swing screen: a search-condition tab, a tab that lists matching
 * SkyuKsnuJKysykResponse rows with a check column, and a batch-result tab. The find button runs
 * verifyFind. It then calls findSkyuKsnuJKysykList, which maps the condition components into a
 * SkyuKsnuRequest, keeps that request as findRequest and asks SkyuKsnuAppService for rows.
 * setSkyuKsnuJKysykList shows those rows in the table and count label. The execute button needs at
 * least one checked row and a confirmed modal dialog. It then reuses findRequest, adds the checked
 * rows and the current period values, and submits it. The returned batch id is previewed on the
 * result tab. Tabs after the first stay disabled until a search returns rows, so execution always
 * follows a successful find.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSksetAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CheckInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SagakuSokyuKikanPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.skyu.ksnu.app.SkyuKsnuAppService;
import com.belnonex.campus.system.kyuyo.skyu.ksnu.bean.SkyuKsnuJKysykResponse;
import com.belnonex.campus.system.kyuyo.skyu.ksnu.bean.SkyuKsnuRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;

/**
 * 差額遡及計算処理のGUI画面パネルです。
 *
 */
public class SkyuKsnuPanel extends SyrdyMenuPanel implements MessageViewerSettable,
    StateVerifiable, StateClearable {
  /** デフォルトSerialVersionUID */
  private static final long serialVersionUID = -545336937615490835L;

  /** ロガー */
  private static final Logger logger = Logger.getLogger(SkyuKsnuPanel.class);

  /** 教員情報リストヘッダーサイズ */
  private static final int[] COLSIZE_KYSYKLIST = new int[] { 20, 93, 200, 250, 150, 100, 100 };

  /** 教員情報リスト 対象 カラム */
  private static final int COL_TAISYO = 0;

  /**
   * Holds the three tabs in the order they are added; setEnabled finds each one by its component
   * rather than by a fixed index.
   */
  private CTabbedPane bodyTabbedPane;

  /** 検索条件パネル */
  private CPanel conditionPanel;
  /** 計算実行パネル */
  private CPanel calcExecutePanel;

  /** 実行結果パネル */
  private BatchResultPanel batchResultPanel;

  /** 個人検索条件入力基本コンポーネント */
  private KojinFindConditionBasePanel kojinFindConditionBasePanel;
  /** 所属情報パネル */
  private CPanel syozkInfoPanel;
  /** 所属情報コンポーネント */
  private SyozkPanel syozkPanel;
  /** 詳細情報パネル */
  private CPanel syosaiinfoPanel;
  /** 身分コードパネル */
  private MibunCdPanel mibunCdPanel;
  /** 常勤区分パネル */
  private JyokinknPanel jyokinknPanel;
  /** 在職区分パネル */
  private ZaisykknPanel zaisykknPanel;
  /** 休職計算チェックボックス */
  private CCheckBox kyusykKeisanPanel;

  /** 処理対象パネル */
  private CPanel taisyoinfoPanel;
  /** 差額遡及期間パネル */
  private SagakuSokyuKikanPanel sagakuSokyuKikanPanel;
  /** 給料パネル */
  private CheckInputPanel kyuryoPanel;
  /** 支給形態ラベル */
  private CItemLabel shikyukeitaiItemLabel;
  /** 支給形態ボタンパネル */
  private CPanel shikyukeitaiButtonGroupPanel;
  /** 月額チェックボックス */
  private CCheckBox getsugakuCheckBox;
  /** 日額チェックボックス */
  private CCheckBox nichigakuCheckBox;
  /** 時間額チェックボックス */
  private CCheckBox jikangakuCheckBox;

  /** クリアボタン */
  private CButton clearButton;
  /** 検索ボタン */
  private CButton findButton;

  /** 教員情報リストパネル */
  private CPanel kysykListPanel;
  /** 件数表示ラベル */
  private CLabel countLabel;
  /** 全選択ボタン */
  private CButton allSelectButton;
  /** 全解除ボタン */
  private CButton allCancelButton;
  /** 教員情報リストテーブルスクロール */
  private CTableScrollPane kysykListScrollPane;
  /** 教員情報リストテーブル */
  private CListTable<SkyuKsnuJKysykResponse> kysykListTable;
  /** 実行ボタン */
  private CButton executeButton;

  /** 教員情報リスト */
  private List<SkyuKsnuJKysykResponse> skyuKsnuJKysykList = new ArrayList<SkyuKsnuJKysykResponse>();

  /** 検索情報 */
  private SkyuKsnuRequest findRequest;

  /**
   * コンストラクタ
   */
  public SkyuKsnuPanel() {
    // Building the tabbed pane here creates every child component at once, because each tab getter
    // calls the getters of its own children.
    initialize();
  }

  /**
   * 画面初期化
   */
  protected void initialize() {
    this.setBounds(new Rectangle(0, 0, 952, 573));
    this.add(getBodyTabbedPane(), null);
  }

  /**
   * Lazily builds the tab container on first call; later calls return the same instance, so every
   * caller shares one component tree.
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setSize(new Dimension(950, 573));
      bodyTabbedPane.setLocation(new Point(0, 0));
      bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
      bodyTabbedPane.addTab("計算処理実行", null, getCalcExecutePanel(), null);
      bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
      // Indexes 1 and 2 follow the addTab order above, so reordering those calls would change
      // which tabs start disabled.
      bodyTabbedPane.setEnabledAt(1, false);
      bodyTabbedPane.setEnabledAt(2, false);
    }
    return bodyTabbedPane;
  }

  /**
   * 差額遡及計算処理：検索条件パネルを取得します。
   *
   * @return 検索条件パネル
   */
  protected CPanel getConditionPanel() {
    // This panel is the root that mappingToRequest maps from and that clear passes to
    // SwingUtil.clearState, so a component added here takes part in both the request mapping and
    // the reset.
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.add(getKojinFindConditionBasePanel(), null);
      conditionPanel.add(getSyozkInfoPanel(), null);
      conditionPanel.add(getSyosaiinfoPanel(), null);
      conditionPanel.add(getTaisyoinfoPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getFindButton(), null);
    }
    return conditionPanel;
  }

  /**
   * 差額遡及計算処理：計算処理実行パネルを取得します。
   *
   * @return 計算処理実行パネル
   */
  protected CPanel getCalcExecutePanel() {
    if (calcExecutePanel == null) {
      calcExecutePanel = new CPanel();
      // With a null layout the children keep the positions given by their own
      // setBounds/setLocation calls.
      calcExecutePanel.setLayout(null);
      calcExecutePanel.add(getKysykListPanel(), null);
      calcExecutePanel.add(getExecuteButton(), null);
    }
    return calcExecutePanel;
  }

  /**
   * 実行結果パネルを返します。
   *
   * @return 実行結果パネル
   */
  protected BatchResultPanel getBatchResultPanel() {
    if (batchResultPanel == null) {
      batchResultPanel = new BatchResultPanel();
    }
    return batchResultPanel;
  }

  /**
   * 指定されたコンポーネントのタブの有効／無効を設定します
   *
   * @param tabbedPane JTabbedPane
   * @param component タブとして追加されているコンポーネント
   * @param enabled
   * @throws IllegalArgumentException
   * <ul><li>tabbedPaneにnullが指定された場合
   * <li>componentにnullが指定された場合
   * <li>componentが指定されたtabbedPaneに存在しない場合
   * </ul>
   */
  protected void setEnabled(JTabbedPane tabbedPane, Component component, boolean enabled) {
    // Finding the tab by component lets callers ignore tab positions; indexOfComponent returns -1
    // for a component that is not a tab, and the assertion below then rejects it.
    Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
    Assert.notNull(component, "componentにnullを指定することはできません");
    int index = tabbedPane.indexOfComponent(component);
    Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
    tabbedPane.setEnabledAt(index, enabled);
  }

  /**
   * 個人検索条件入力基本コンポーネントを返します。
   * @return 個人検索条件入力基本コンポーネント
   */
  protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
    if (kojinFindConditionBasePanel == null) {
      kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
      kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
    }
    return kojinFindConditionBasePanel;
  }

  /**
   * 所属情報パネルを取得します。
   * @return 所属情報パネル
   */
  protected CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      syozkInfoPanel.setTitleLetterMessage("title.syozk");
      syozkInfoPanel.add(getSyozkPanel(), null);
      syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
    }
    return syozkInfoPanel;
  }

  /**
   * 所属情報コンポーネントを返します。
   * @return 所属情報コンポーネント
   */
  protected SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
      // Sets the display type and the era type on the year spinner before clear() runs on the new
      // component.
      syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
      syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
      syozkPanel.clear();
    }
    return syozkPanel;
  }

  /**
   * 詳細情報パネルを取得します。
   * @return 詳細情報パネル
   */
  protected CPanel getSyosaiinfoPanel() {
    if (syosaiinfoPanel == null) {
      syosaiinfoPanel = new CPanel();
      syosaiinfoPanel.setTitleLetterMessage("title.detailinfo");
      syosaiinfoPanel.setLocation(new Point(319, 80));
      syosaiinfoPanel.setSize(new Dimension(304, 416));
      syosaiinfoPanel.add(getMibunCdPanel(), null);
      syosaiinfoPanel.add(getJyokinknPanel(), null);
      syosaiinfoPanel.add(getZaisykknPanel(), null);
      syosaiinfoPanel.add(getKyusykKeisanPanel(), null);
    }
    return syosaiinfoPanel;
  }

  /**
   * 身分コードコンポーネントを取得します。
   * @return 身分コードコンポーネント
   */
  protected MibunCdPanel getMibunCdPanel() {
    if (mibunCdPanel == null) {
      mibunCdPanel = new MibunCdPanel();
      mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
    }
    return mibunCdPanel;
  }

  /**
   * 常勤区分コンポーネントを取得します。
   * @return 常勤区分コンポーネント
   */
  protected JyokinknPanel getJyokinknPanel() {
    if (jyokinknPanel == null) {
      jyokinknPanel = new JyokinknPanel();
      jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
    }
    return jyokinknPanel;
  }

  /**
   * 在職区分コンポーネントを取得します。
   * @return 在職区分コンポーネント
   */
  protected ZaisykknPanel getZaisykknPanel() {
    if (zaisykknPanel == null) {
      zaisykknPanel = new ZaisykknPanel();
      zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
      // Configures the work-status selector before it is added to the detail panel; the shown code
      // does not change these settings later.
      zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
      zaisykknPanel.setNenShitei(false);
      zaisykknPanel.setNenShiteiSaiyo(false);
    }
    return zaisykknPanel;
  }

  /**
   * 休職計算チェックボックスを返します。
   *
   * @return 休職計算チェックボックス
   */
  private CCheckBox getKyusykKeisanPanel() {
    if (kyusykKeisanPanel == null) {
      kyusykKeisanPanel = new CCheckBox();
      kyusykKeisanPanel.setLocation(new Point(6, 96));
      kyusykKeisanPanel.setSize(new Dimension(250, 21));
      kyusykKeisanPanel.setMessage("skyuksnu.kyusyk.checkbox.title");
      // The checkbox's value is mapped to the request under this property name, and it carries the
      // TAISYOU_YES value when checked.
      kyusykKeisanPanel.setMappingToPropertyName("kyuskcalcflg");
      kyusykKeisanPanel.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
    }
    return kyusykKeisanPanel;
  }

  /**
   * 処理対象パネルを取得します。
   * @return 処理対象パネル
   */
  private CPanel getTaisyoinfoPanel() {
    if (taisyoinfoPanel == null) {
      taisyoinfoPanel = new CPanel();
      taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 416));
      taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syoritaisyo"));
      taisyoinfoPanel.add(getSagakuSokyuKikanPanel(), null);
      taisyoinfoPanel.add(getKyuryoPanel(), null);
      taisyoinfoPanel.add(getShikyukeitaiItemLabel(), null);
      taisyoinfoPanel.add(getShikyukeitaiButtonGroupPanel(), null);
    }
    return taisyoinfoPanel;
  }

  /**
   * 差額遡及期間コンポーネントを取得します。
   * @return 差額遡及期間コンポーネント
   */
  protected SagakuSokyuKikanPanel getSagakuSokyuKikanPanel() {
    if (sagakuSokyuKikanPanel == null) {
      sagakuSokyuKikanPanel = new SagakuSokyuKikanPanel();
      sagakuSokyuKikanPanel.setBounds(new Rectangle(6, 15, 292, 75));
    }
    return sagakuSokyuKikanPanel;
  }

  /**
   * 給料パネルを取得します。
   * @return 給料パネル
   */
  protected CheckInputPanel getKyuryoPanel() {
    if (kyuryoPanel == null) {
      kyuryoPanel = new CheckInputPanel(
          MessageManager.getMessage(getLocale(), "skyuksnu.ilabel.kyuryo"),
          MessageManager.getMessage(getLocale(), "skyuksnu.kyuryo.checkbox.title"));
      kyuryoPanel.setBounds(new Rectangle(6, 96, 271, 21));
      // This checkbox starts selected, and clear() selects it again after resetting the condition
      // panel, so its default differs from the three payment-form checkboxes.
      kyuryoPanel.getCheckBox().setSelected(true);
      kyuryoPanel.getCheckBox().setMappingToPropertyName("kyurysetflg");
    }
    return kyuryoPanel;
  }

  /**
   * 支給形態ラベルを取得します。
   * @return 支給形態ラベル
   */
  protected CItemLabel getShikyukeitaiItemLabel() {
    if (shikyukeitaiItemLabel == null) {
      shikyukeitaiItemLabel = new CItemLabel();
      shikyukeitaiItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
      shikyukeitaiItemLabel.setText(MessageManager.getMessage(getLocale(), "skyuksnu.ilabel.shikyukei"));
    }
    return shikyukeitaiItemLabel;
  }

  /**
   * 支給形態ボタンパネルを返します。
   *
   * @return 支給形態ボタンパネル
   */
  private CPanel getShikyukeitaiButtonGroupPanel() {
    if (shikyukeitaiButtonGroupPanel == null) {
      shikyukeitaiButtonGroupPanel = new CPanel();
      shikyukeitaiButtonGroupPanel.setBounds(new Rectangle(93, 123, 100, 87));
      shikyukeitaiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      shikyukeitaiButtonGroupPanel.add(getGetsugakuCheckBox(), null);
      shikyukeitaiButtonGroupPanel.add(getNichigakuCheckBox(), null);
      shikyukeitaiButtonGroupPanel.add(getJikangakuCheckBox(), null);
    }
    return shikyukeitaiButtonGroupPanel;
  }

  /**
   * 差額遡及計算処理：月額チェックボックスを返します。
   *
   * @return 月額チェックボックス
   */
  protected CCheckBox getGetsugakuCheckBox() {
    if (getsugakuCheckBox == null) {
      getsugakuCheckBox = new CCheckBox();
      getsugakuCheckBox.setBounds(new Rectangle(6, 6, 81, 21));
      getsugakuCheckBox.setText(KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.getName());
      // Each payment-form checkbox maps to its own property with the same checked value, so any
      // combination can be on; verifyFind only requires that at least one of these three or the
      // kyuryo checkbox is selected.
      getsugakuCheckBox.setMappingToPropertyName("shikyukeitaiGetsugaku");
      getsugakuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
    }
    return getsugakuCheckBox;
  }

  /**
   * 差額遡及計算処理：日額チェックボックスを返します。
   *
   * @return 日額チェックボックス
   */
  protected CCheckBox getNichigakuCheckBox() {
    if (nichigakuCheckBox == null) {
      nichigakuCheckBox = new CCheckBox();
      nichigakuCheckBox.setBounds(new Rectangle(6, 33, 81, 21));
      nichigakuCheckBox.setText(KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.getName());
      nichigakuCheckBox.setMappingToPropertyName("shikyukeitaiNichigaku");
      nichigakuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
    }
    return nichigakuCheckBox;
  }

  /**
   * 差額遡及計算処理：時間額チェックボックスを返します。
   *
   * @return 時間額チェックボックス
   */
  protected CCheckBox getJikangakuCheckBox() {
    if (jikangakuCheckBox == null) {
      jikangakuCheckBox = new CCheckBox();
      jikangakuCheckBox.setBounds(new Rectangle(6, 60, 81, 21));
      jikangakuCheckBox.setText(KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.getName());
      jikangakuCheckBox.setMappingToPropertyName("shikyukeitaiJikangaku");
      jikangakuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
    }
    return jikangakuCheckBox;
  }

  /**
   * クリアボタンを返します。
   *
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setMessage("button.clear");
      clearButton.setBounds(699, 513, 75, 24);
      // Taking the clear button out of the focus order keeps keyboard focus on the input
      // components.
      clearButton.setFocusable(false);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * {@inheritDoc}
   */
  public void clear() {
    // 計算処理実行タブと実行結果タブを無効化します。
    setEnabled(getBodyTabbedPane(), getCalcExecutePanel(), false);
    // The follow-on tabs are disabled before the conditions are reset, so neither can be reached
    // until the next find returns rows; the table list and findRequest are left as they were.
    setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);
    // メッセージをクリアします。
    getMessageViewer().clear();
    // 検索条件パネルの状態をクリアします。
    SwingUtil.clearState(getConditionPanel());
    // その他の項目をデフォルト値に戻します。
    getKyuryoPanel().getCheckBox().setSelected(true);
    // メニュー項目を再構築します。
    reconfigureSyrdyMenu();
  }

  /**
   * 検索ボタンを返します。
   *
   * @return 検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setMessage("button.find");
      findButton.setBounds(783, 513, 150, 24);
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      findButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findAction();
        }
      });
    }
    return findButton;
  }

  /**
   * 検索ボタンのアクションを行います。
   */
  protected void findAction() {
    // 時間を退避します。
    long start = System.currentTimeMillis();
    // verifyFind collects every error into the message viewer before returning, so on failure the
    // error dialog covers all problems at once and no search runs.
    if (verifyFind(getMessageViewer())) {
      // 差額遡及年給支給対象教員情報を取得します。
      setSkyuKsnuJKysykList(findSkyuKsnuJKysykList());
      // setSkyuKsnuJKysykList has already refreshed the table and count label, so an empty result
      // also empties the list tab before it is disabled.
      if (getSkyuKsnuJKysykList().size() == 0) {
        // 取得件数＝０の場合、計算処理実行タブと実行結果タブを無効化します。
        setEnabled(getBodyTabbedPane(), getCalcExecutePanel(), false);
        // The calc tab is disabled for an empty result, so execution cannot use rows from an
        // earlier search.
        setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);
        // 該当データなしダイアログ表示
        SwingUtil.showNoSearchResultDialog(this);
      } else if (getSkyuKsnuJKysykList().size() > 0) {
        // 取得件数 > 0の場合、計算処理実行タブを選択状態にします。
        getMessageViewer().clear();
        // The result tab is disabled again on each new non-empty search, so a preview from an
        // earlier execution is unreachable until the next execute.
        setEnabled(getBodyTabbedPane(), getCalcExecutePanel(), true);
        setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getCalcExecutePanel());
      }
    } else {
      // エラー情報ダイアログを表示
      SwingUtil.showErrorInfoDialog(this);
    }
    // 時間を退避します。
    long stop = System.currentTimeMillis();
    // 検索時間ログを表示します。
    logger.warn("【差額遡及計算処理-検索時間： " + (stop - start) + " ミリ秒】", "");
  }

  /**
   * 差額遡及年給支給対象教員情報を検索します。
   * @return 差額遡及年給支給対象教員情報
   */
  protected List<SkyuKsnuJKysykResponse> findSkyuKsnuJKysykList() {
    // Fails fast when the registry has no SkyuKsnuAppService, before any request is built.
    Assert.state(getSkyuKsnuAppService() != null);
    // The condition components fill a fresh request, and the period value is set separately
    // because it is read from SagakuSokyuKikanPanel rather than mapped. The request is stored so
    // that executeButtonAction later submits these same search-time conditions, even if the
    // condition tab changes in between.
    SkyuKsnuRequest request = mappingToRequest(new SkyuKsnuRequest());
    request.setSokyuJSyrdy(getSagakuSokyuKikanPanel().getSokyuJSyrdy());
    setFindRequest(request);
    return getSkyuKsnuAppService().findSkyuKsnuJKysykList(getFindRequest());
  }

  /**
   * 検索可能な状態か検証します。
   * @param messageViewer メッセージ表示部
   * @return true：検索可能
   */
  protected boolean verifyFind(MessageViewer messageViewer) {
    // No check returns early, so the component checks, the missing-period check and the
    // all-unchecked check each add their own message.
    boolean result = true;
    messageViewer.clear();
    // コンポーネントの状態を検証します。
    if (!SwingUtil.verifyStates(messageViewer, new Component[] { getKojinFindConditionBasePanel(),
        getSagakuSokyuKikanPanel() })) {
      result = false;
    }
    // A null period from the period panel is an error on its own, even if that panel's state check
    // has already passed.
    if (getSagakuSokyuKikanPanel().getSokyuJSyrdy() == null) {
      MessageUtil.addErrorMessage(messageViewer, this, "skyuksnu.msg.notfound.jsyrdy");
      result = false;
    }
    // 処理対象項目のいずれか項目をチェックします。
    if (!getKyuryoPanel().getCheckBox().isSelected() &&
        !getGetsugakuCheckBox().isSelected() &&
        !getNichigakuCheckBox().isSelected() &&
        !getJikangakuCheckBox().isSelected()) {
      MessageUtil.addErrorMessage(messageViewer, this, "skyuksnu.msg.checkalloff");
      result = false;
    }
    return result;
  }

  /**
   * 検索条件パネルの内容をリクエストBeanにマッピングします。
   * @param request 差額遡及計算処理リクエストBean
   * @param <T> 検索条件パネルの内容をプロパティに持つBean型
   * @return 検索条件パネルの内容をプロパティに持つBean
   * @throws IllegalArgumentException
   * <ul><li>コンポーネントのプロパティがBeanに存在しない場合
   * <li>マッピングに失敗した場合
   * </ul>
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Returns the same object that was passed in, now filled from the condition panel's mapped
    // components. The generic type lets the caller keep its concrete request type without a cast.
    return SwingUtil.mappingComponentsToRequest(request,
        new Component[] { getConditionPanel() });
  }

  /**
   * 教員情報リストパネルを返します。
   *
   * @return 教員情報リストパネル
   */
  protected CPanel getKysykListPanel() {
    if (kysykListPanel == null) {
      kysykListPanel = new CPanel();
      kysykListPanel.setTitleLetterMessage("skyuksnu.title.targetinfo");
      // Sized to fill the calc tab; the execute button sits below it, at the same position the
      // find button uses on the condition tab.
      kysykListPanel.setSize(new Dimension(926, 491));
      kysykListPanel.setLocation(new Point(9, 6));
      kysykListPanel.add(getAllSelectButton(), null);
      kysykListPanel.add(getAllCancelButton(), null);
      kysykListPanel.add(getKysykListScrollPane(), null);
      kysykListPanel.add(getCountLabel(), null);
    }
    return kysykListPanel;
  }

  /**
   * 件数表示ラベルを返します。
   *
   * @return 件数表示ラベル
   */
  protected CLabel getCountLabel() {
    if (countLabel == null) {
      countLabel = new CLabel();
      countLabel.setSize(new Dimension(86, 16));
      countLabel.setLocation(new Point(6, 28));
      countLabel.setPreferredSize(new Dimension(86, 16));
    }
    return countLabel;
  }

  /**
   * 教員情報リストテーブルスクロールを返します。
   *
   * @return 教員情報リストテーブルスクロール
   */
  protected CTableScrollPane getKysykListScrollPane() {
    if (kysykListScrollPane == null) {
      kysykListScrollPane = new CTableScrollPane();
      kysykListScrollPane.setBounds(new Rectangle(6, 45, 913, 437));
      kysykListScrollPane.setViewportView(getKysykListTable());
      kysykListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    }
    return kysykListScrollPane;
  }

  /**
   * 教員情報リストテーブルを返します。
   *
   * @return 教員情報リストテーブル
   */
  protected CListTable<SkyuKsnuJKysykResponse> getKysykListTable() {
    if (kysykListTable == null) {
      kysykListTable = new CListTable<SkyuKsnuJKysykResponse>();
      // Single selection only affects row highlighting; which rows are processed is decided by the
      // checkbox column, not by the selection.
      kysykListTable
          .setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
      // Column 0 (COL_TAISYO) holds the CCheckBox supplied by this operator.
      // allSelectButtonAction, verify and getSelectSkyuKsnuJKysykList all read that column by row
      // and cast the value to CCheckBox, so this item must stay first and keep supplying a
      // CCheckBox.
      kysykListTable.addItem("", new DefaultPropertyOperator<SkyuKsnuJKysykResponse>() {
        public Object getProperty(SkyuKsnuJKysykResponse response) {
          return new CCheckBox();
        }
      });
      kysykListTable.addItem("skyuksnu.tableheader.kysykNo", "kysykNo");
      kysykListTable.addItem("skyuksnu.tableheader.shimeiC", "shimeiC");
      kysykListTable.addItem("skyuksnu.tableheader.syozkcd", "kszknamr");
      kysykListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
      kysykListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
      kysykListTable.addKubunItem("skyuksnu.tableheader.shikyukei", "shikyukn",
          KubunJkcmnCategory.SHIKYUKEITAI);
      // The seven widths line up with the seven items added above: the check column, three
      // property columns, one code column and two kubun columns (20, 93, 200, 250, 150, 100, 100).
      kysykListTable.setColumnWidth(COLSIZE_KYSYKLIST);
      // With sorting off, table row n stays list element n, which getSelectSkyuKsnuJKysykList
      // relies on when it maps checked rows back to the list.
      kysykListTable.setSortable(false);
    }
    return kysykListTable;
  }

  /**
   * 全選択ボタンを返します。
   *
   * @return 全選択ボタン
   */
  protected CButton getAllSelectButton() {
    if (allSelectButton == null) {
      allSelectButton = new CButton();
      allSelectButton.setMessage("button.allchoice");
      allSelectButton.setBounds(761, 15, 75, 24);
      allSelectButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Both buttons share one action and differ only in the flag; this one checks every row.
          allSelectButtonAction(true);
        }
      });
    }
    return allSelectButton;
  }

  /**
   * 全解除ボタンを返します。
   *
   * @return 全解除ボタン
   */
  protected CButton getAllCancelButton() {
    if (allCancelButton == null) {
      allCancelButton = new CButton();
      allCancelButton.setMessage("button.allcancel");
      allCancelButton.setBounds(845, 15, 75, 24);
      allCancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          allSelectButtonAction(false);
        }
      });
    }
    return allCancelButton;
  }

  /**
   * 全選択又は全解除のアクションです。
   *
   * @param check true:全選択 false:全解除
   */
  protected void allSelectButtonAction(boolean check) {
    // Runs over every row in the table's data list; an empty list leaves nothing to change.
    // updateUI afterwards repaints the table so the new checkbox states are visible.
    for (int row = 0; row < getKysykListTable().getDataList().size(); row++) {
      CCheckBox checkbox = (CCheckBox) getKysykListTable().getValueAt(row, COL_TAISYO);
      checkbox.setSelected(check);
    }
    // テーブルを更新します。
    getKysykListTable().updateUI();
  }

  /**
   * 実行ボタンを返します。
   *
   * @return 実行ボタン
   */
  protected CButton getExecuteButton() {
    if (executeButton == null) {
      executeButton = new CButton();
      executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
      executeButton.setMessage("button.execute");
      executeButton.setBounds(783, 513, 150, 24);
      executeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // 更新可能検証
          if (verify(getMessageViewer())) {
            // 差額遡及計算処理実行
            executeButtonAction();
          } else {
            // エラー情報ダイアログを表示
            SwingUtil.showErrorInfoDialog(SkyuKsnuPanel.this);
          }
        }
      });
    }
    return executeButton;
  }

  /**
   * 更新可能な状態か検証します。
   * @param messageViewer メッセージ表示部
   * @return true：更新可能
   */
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    boolean findSelected = false;
    messageViewer.clear();
    // Stops at the first checked row, because one checked row is enough; an empty table leaves
    // findSelected false and produces the error below.
    for (int row = 0; row < getKysykListTable().getDataList().size(); row++) {
      CCheckBox checkbox = (CCheckBox) getKysykListTable().getValueAt(row, COL_TAISYO);
      if (checkbox.isSelected()) {
        findSelected = true;
        break;
      }
    }

    if (!findSelected) {
      // 選択された教員情報リストが一件もない場合、エラーメッセージ出力
      messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
          null, MessageManager.getMessage("skyuksnu.msg.notSelectedSyoriTaisyo"), MessageLevel.ERROR)});
      // A false result makes the execute listener show the error dialog instead of running
      // executeButtonAction.
      result = false;
    }
    return result;
  }

  /**
   * 実行ボタンのアクションを行います。
   */
  protected void executeButtonAction() {
    // 実行確認ダイアログ表示
    SkyuKsnuConfirmDialog dialog = null;
    // With a parent frame, the dialog gets the three period values to display; without one, the
    // no-argument dialog is built without them.
    Frame parentFrame = SwingUtil.getParentFrame(this);
    if (parentFrame != null) {
      dialog = new SkyuKsnuConfirmDialog(
          parentFrame,
          getSagakuSokyuKikanPanel().getSokyuKikan(),
          getSagakuSokyuKikanPanel().getSokyuSyoyoKikan(),
          getSagakuSokyuKikanPanel().getSokyuTaiyo());
    } else {
      dialog = new SkyuKsnuConfirmDialog();
    }
    // setModal must come before setVisible(true), so that the call blocks and isExecute is read
    // only after the user answers.
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    dialog.setModal(true);
    dialog.setVisible(true);

    // 「はい」ではない場合、処理を終了します。
    if (!dialog.isExecute()) {
      // Any answer other than confirm leaves the tabs, the table and the result panel unchanged.
      return;
    }

    // Requestの値に画面の値をマッピング
    try {
      // 実行
      logger.debug("差額遡及計算処理の実行を依頼します");
      // 実行結果パネルをクリアします。
      getBatchResultPanel().clear();

      // リクエストの値をセット
      SkyuKsnuRequest request = getFindRequest();
      // Reuses the request stored at search time. Only the checked rows and the three period
      // values are taken now, so the conditions stay as searched while the periods come from the
      // panel's current state.
      request.setSkyuKsnuJKysykList(getSelectSkyuKsnuJKysykList());
      request.setKyuyosokyu(getSagakuSokyuKikanPanel().getSokyuKikan());
      request.setSyoyosokyu(getSagakuSokyuKikanPanel().getSokyuSyoyoKikan());
      request.setSokyutaisyo(getSagakuSokyuKikanPanel().getSokyuTaiyo());

      // 差額遡及計算処理実行
      long batchId = getSkyuKsnuAppService().executeSkyuKsnu(request);

      // Logs the batch id returned by executeSkyuKsnu; startPreview then follows that same id on
      // the result panel.
      logger.debug("差額遡及計算処理実行:バッチID=%d", batchId);
      // 実行結果プレビュー開始
      getBatchResultPanel().startPreview(batchId);

      // 実行結果パネルを選択状態にします。
      setEnabled(getBodyTabbedPane(), getBatchResultPanel(), true);
      // The result tab is enabled and shown only after the service call returns an id. An
      // exception from the service or the preview goes to the catch below, which logs it and
      // leaves the tabs as they were.
      getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
    } catch (Exception ex) {
      // The error is written to the log with a message text; no dialog is shown from this path.
      logger.error(ex, MessageManager.getMessage("skyuksnu.msg.updateError"));
    }
  }

  /**
   * 選択された差額遡及年給支給対象教員情報を取得します。
   *
   * @return 選択された差額遡及年給支給対象教員情報
   */
  protected List<SkyuKsnuJKysykResponse> getSelectSkyuKsnuJKysykList() {
    // Builds a new list of the rows whose check column is selected, keeping table order; for
    // example, with three rows and rows 0 and 2 checked, the result is list elements 0 and 2.
    List<SkyuKsnuJKysykResponse> result = new ArrayList<SkyuKsnuJKysykResponse>();
    for (int row = 0; row < getKysykListTable().getDataList().size(); row++) {
      CCheckBox checkbox = (CCheckBox) getKysykListTable().getValueAt(row, COL_TAISYO);
      if (checkbox.isSelected()) {
        // Uses the table row index as the list index, which holds because printSkyuKsnuJKysykList
        // gives the table this same list and sorting is disabled.
        result.add(getSkyuKsnuJKysykList().get(row));
      }
    }
    return result;
  }

  /** 個人給与アプリケーションサービスを返します。
   *
   * @return 個人給与アプリケーションサービス
   */
  protected JSyrdyAppService getJsyrdyAppService() {
    // Looks the service up in ApplicationServiceRegistry by class on each call and casts the
    // result; no instance is kept in a field.
    return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
  }

  /**
   * 差額遡及計算処理アプリケーションサービスを取得します。
   *
   * @return 差額遡及計算処理アプリケーションサービス
   */
  protected SkyuKsnuAppService getSkyuKsnuAppService() {
    // Looked up again on each call, so findSkyuKsnuJKysykList and executeButtonAction each fetch
    // the service from the registry.
    return (SkyuKsnuAppService) ApplicationServiceRegistry.getServiceObject(SkyuKsnuAppService.class);
  }

  /**
   * 支給集計アプリケーションサービスを取得します。
   *
   * @return 支給集計アプリケーションサービス
   */
  protected JSksetAppService getJSksetAppService() {
    // Looks the service up in ApplicationServiceRegistry by class on each call and casts the
    // result.
    return (JSksetAppService) ApplicationServiceRegistry.getServiceObject(JSksetAppService.class);
  }

  /**
   * Returns the list last stored by setSkyuKsnuJKysykList; before any search it is an empty
   * ArrayList.
   */
  protected List<SkyuKsnuJKysykResponse> getSkyuKsnuJKysykList() {
    return skyuKsnuJKysykList;
  }

  /**
   * Setting the list also redraws the table and count label, so the screen matches this field
   * after every assignment.
   */
  protected void setSkyuKsnuJKysykList(List<SkyuKsnuJKysykResponse> skyuKsnuJKysykList) {
    this.skyuKsnuJKysykList = skyuKsnuJKysykList;
    printSkyuKsnuJKysykList();
  }

  protected void printSkyuKsnuJKysykList() {
    // The table is given this same list object, so table rows and list elements share indexes.
    getKysykListTable().setDataList(getSkyuKsnuJKysykList());
    // Column widths are applied again after each data change as well as at table creation.
    getKysykListTable().setColumnWidth(COLSIZE_KYSYKLIST);
    // The count message receives the list size as its only parameter; for example, 12 rows passes
    // 12.
    getCountLabel().setMessageWithParams("skyuksnu.label.allcount",
        new Object[] { getSkyuKsnuJKysykList().size() });
  }

  /**
   * Null until the first find; set by findSkyuKsnuJKysykList and read by executeButtonAction,
   * which can only run after a find that returned rows.
   */
  protected SkyuKsnuRequest getFindRequest() {
    return findRequest;
  }

  /**
   * Replaced on every search, including a search that returns no rows.
   */
  protected void setFindRequest(SkyuKsnuRequest findRequest) {
    this.findRequest = findRequest;
  }
}
