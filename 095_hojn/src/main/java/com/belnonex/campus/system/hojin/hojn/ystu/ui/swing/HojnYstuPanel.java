package com.belnonex.campus.system.hojin.hojn.ystu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKywkgComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.ystu.app.HojnYstuAppService;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuMokknrcdResponse;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;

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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 保健パネルです。
 *
 */
public class HojnYstuPanel extends CPanel implements FunctionMenuBarGettable, RowSwitchable,
        StateChangeChecker, StateVerifiable
{

  /**
   * シリアル番号です。
   */
  private static final long serialVersionUID = -4484469662690473265L;

  /**
   * 健康診断情報 テーブルのカラム幅
   */
  private static final int[] COLSIZE_YSTLV = { 40, 100, 150 };

  /**
   * 健康診断者及び健康診断情報 テーブルのカラム幅
   */
  private static final int[] COLSIZE_YSNTKECD = { 130, 100, 250, 130, 321 };

  /**
   * チェックボックス列
   */
  private static final int CHECKBOX_COLUMN = 0;

  /**
   * 固定する列数を取得します。
   */
  private static final int FIXCOL_CONT = 2;

  /** 削除メニューアイテム */
  private JMenuItem deleteMenuItem;

  /**
   * メイン衝立
   */
  private JSplitPane mainSplitPane;

  /**
   * 基本タブ
   */
  private CTabbedPane bodyTabbedPane;

  /**
   * 検索条件タブ パネル
   */
  private CPanel conditionPanel;

  /**
   * 健保者情報 境界線パネル
   */
  private CPanel ysntkeInfoConBorderPanel;

  /**
   * 会社コード 項目ラベル
   */
  private CItemLabel kaisyocdConItemLabel;

  /**
   * 会社コード コンボボックス
   */
  private HojnKaisyocdComComboBox kaisyocdConComboBox;

  /**
   * 健保者コード 項目ラベル
   */
  private CItemLabel ysntkecdConItemLabel;

  /**
   * 健保者コード  テキスト
   */
  private CTextField ysntkecdConTextField;

  /**
   * 氏名(漢字) 項目ラベル
   */
  private CItemLabel ystnamCConItemLabel;

  /**
   * 氏名(漢字) テキスト
   */
  private CTextField ystnamCConTextField;

  /**
   * 作成 ボタン
   */
  private CButton createButton;

  /**
   * クリア ボタン
   */
  private CButton clearButton;

  /**
   * 検索 ボタン
   */
  private CButton findButton;

  /**
   * 対象タブ パネル
   */
  private CPanel taisyPanel;

  /**
   * 健保者情報 境界線パネル
   */
  private CPanel ysntkeInfoBorderPanel;

  /**
   * 会社コード 項目ラベル
   */
  private CItemLabel kaisyocdItemLabel;

  /**
   * 会社コード ラベル
   */
  private CLabel kaisyocdLabel;

  /**
   * 文部科学省設定区分 項目ラベル
   */
  private CItemLabel mokbunknItemLabel;

  /**
   * 文部科学省設定区分 ラベル
   */
  private CLabel mokbunknLabel;

  /**
   * 改訂年度 項目ラベル
   */
  private CItemLabel kaisonumItemLabel;

  /**
   * 改訂年度 ラベル
   */
  private CLabel kaisonumLabel;

  /**
   * 健保者コード 項目ラベル
   */
  private CItemLabel ysntkecdItemLabel;

  /**
   * 健保者コード ラベル
   */
  private CLabel ysntkecdLabel;

  /**
   * 検索順序 項目ラベル
   */
  private CItemLabel inplvlnoItemLabel;

  /**
   * 検索順序 スピンナ
   */
  private NumberIntegerSpinner inplvlnoSpinner;

  /**
   * 氏名(漢字) 項目ラベル
   */
  private CItemLabel ystnamCItemLabel;

  /**
   * 氏名(漢字) テキスト
   */
  private CTextField ystnamCTextField;

  /**
   * 氏名(略称) 項目ラベル
   */
  private CItemLabel ystnamRItemLabel;

  /**
   * 氏名(略称) テキスト
   */
  private CTextField ystnamRTextField;

  /**
   * 氏名(カナ) 項目ラベル
   */
  private CItemLabel ystnamKItemLabel;

  /**
   * 氏名(カナ) テキスト
   */
  private CTextField ystnamKTextField;

  /**
   * 氏名(英字) 項目ラベル
   */
  private CItemLabel ystnamEItemLabel;

  /**
   * 氏名(英字) テキスト
   */
  private CTextField ystnamETextField;

  /**
   * 健康診断者情報タブ
   */
  private CTabbedPane ystlvInfoTabbedPane;

  /**
   * 健康診断情報タブ パネル
   */
  private CTabPanel ystlvInfoPanel;

  /**
   * 作成 ボタン
   */
  private CButton createYstlvButton;

  /**
   * 産業医情報 固定列つきテーブルペイン
   */
  private CFixedColumnTable<HojnYstuYstlvResponse> ystlvInfoListTablePane;

  /**
   * 就業規則情報タブ パネル
   */
  private CTabPanel kywkgInfoPanel;

  /**
   * 就業規則コンポーネント （タブ用）
   */
  private HojnKywkgComPanel hojnKywkgComPanel;

  /**
   * 登録 ボタン
   */
  private CButton commitButton;

  /**
   * 更新 ボタン
   */
  private CButton updateButton;

  /**
   * 産業医情報 リストパネル
   */
  private CPanel hysntkInfoListPanel;

  /**
   * 検索結果リストヘッダコンポーネントパネル
   */
  private SearchListHeaderComPanel searchListHeaderComPanel;

  /**
   * 産業医情報 リストテーブル スクロールペイン
   */
  private CTableScrollPane hysntkInfoListTableScrollPane;

  /**
   * 産業医情報 リストテーブル
   */
  private CListTable<HYsntk> hysntkInfoListTable;

  /** 検索上限件数確認用 */
  private FindResultLimitter findResultLimitter;

  /**
   * フィールド変化チェッカ
   */
  private BeanStateChangedChecker<HYsntk> checker;

  /**
   * 健保者情報リスト
   */
  private List<HYsntk> hysntkList = new ArrayList<HYsntk>();

  /**
   * 健康診断情報 テーブルリスト
   */
  private List<HojnYstuYstlvResponse> ystlvResponseList = new ArrayList<HojnYstuYstlvResponse>();

  /**
   * 前回選択行
   */
  private int beforeSelectedRow;

  /**
   * 作業対象の操作タイプ
   */
  private OperationType operationType;

  /**
   * 作業対象の健保者情報
   */
  private HYsntk editHYsntk;

  /**
   * 健康診断情報が追加フラグ
   */
  private boolean addYstlvFlg;

  /**
   * 産業医情報パネルのコントラクタです。
   */
  public HojnYstuPanel()
  {
    // 初期化
    initialize();
  }

  /**
   * [機　能] 初期化します。
   */
  protected void initialize()
  {
    // サイズに書くを指定します。
    setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
        HJConst.MAINPANEL_HEIGHT.getIntValue()));

    // メイン衝立を追加します。
    add(getMainSplitPane());

    // 検索上限件数
    findResultLimitter = new FindResultLimitterForHojin();

    // フィールド変化チェッカを作成します。
    checker = new BeanStateChangedChecker<HYsntk>();

    // プロパティ名を設定します。
    checker.setPropertyNames(new String[] { "ystnamC", "ystnamR", "ystnamK", "ystnamE", "inplvlno" });
  }

  /**
   * [機　能] 削除メニューアイテムを取得します。
   * @return 削除メニューアイテム
   */
  protected JMenuItem getDeleteMenuItem()
  {
    // if(削除メニューアイテムがNULLの場合)
    if (deleteMenuItem == null)
    {
      // インスタンスを生成します。
      deleteMenuItem = new JMenuItem();
      // 名称を設定します。
      deleteMenuItem.setText(MessageManager.getMessage("hojnystu.menu.delete"));
      // デフォルトは無効にします。
      deleteMenuItem.setEnabled(false);
      // アクションリスナーを登録します。
      deleteMenuItem.addActionListener(new ActionListener()
      {
        /**
         * [機　能] 削除メニューアイテムが選択されました。
         * [備　考] 
         * @param e アクションイベント
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // 削除メニューアイテムアクションを実行します。
          deleteMenuItemAction();
        }
      });
    }
    // 削除メニューアイテムを返します。
    return deleteMenuItem;
  }

  /**
   * [機　能] メイン衝立を取得します。
   * @return メイン衝立
   */
  protected JSplitPane getMainSplitPane()
  {
    // if(メイン衝立がNULLの場合)
    if (mainSplitPane == null)
    {
      // インスタンスを生成します。
      mainSplitPane = new JSplitPane();
      // サイズを設定します。
      mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
          HJConst.MAINPANEL_HEIGHT.getIntValue()));
      // メイン衝立の表示位置を設定します。
      mainSplitPane.setLocation(new java.awt.Point(HJConst.LOCATION_X.getIntValue(),
          HJConst.LOCATION_Y.getIntValue()));
      // ディバイダサイズを設定します。
      mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
      // 上下設定します。
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // ディバイダーの初期表示位置を設定します。
      mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
      // メイン衝立のTop Componentを作成して追加します。
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      // メイン衝立のBottom Componentを作成して追加します。
      mainSplitPane.setBottomComponent(getHysntkInfoListPanel());
      // メイン衝立を選択不可にします。
      mainSplitPane.setEnabled(false);
    }
    // メイン衝立を返します。
    return mainSplitPane;
  }

  /**
   * [機　能] 基本タブを取得します。
   * @return 基本タブ
   */
  protected CTabbedPane getBodyTabbedPane()
  {
    // if(基本タブがNULLの場合)
    if (bodyTabbedPane == null)
    {
      // インスタンスを生成します。
      bodyTabbedPane = new CTabbedPane();
      // 検索条件タブを追加します。
      bodyTabbedPane.addTab("hojnystu.tabtitle.findcondition", getConditionPanel());
      // 対象タブを追加します。
      bodyTabbedPane.addTab("hojnystu.tabtitle.taisy", getTaisyPanel());
      // 対象タブは無効にします。
      bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
    }
    // 基本タブを返します。
    return bodyTabbedPane;
  }

  /**
   * [機　能] 検索条件タブ パネルを取得します。
   * @return 検索条件タブ パネル
   */
  protected CPanel getConditionPanel()
  {
    // if(検索条件タブ パネルがNULLの場合)
    if (conditionPanel == null)
    {
      // インスタンスを生成します。
      conditionPanel = new CPanel();
      // 凸型の矩形の枠線を付けます。
      conditionPanel.setBevelBorder(true);
      // 健保者情報 境界線パネルを追加します。
      conditionPanel.add(getYsntkeInfoConBorderPanel());
      // クリア ボタンを追加します。
      conditionPanel.add(getClearButton());
      // 検索 ボタンを追加します。
      conditionPanel.add(getFindButton());
      // 作成 ボタンを追加します。
      conditionPanel.add(getCreateButton());
    }
    // 検索条件タブ パネルを返します。
    return conditionPanel;
  }

  /**
   * [機　能] 健保者情報 境界線パネルを取得します。
   * @return 健保者情報 境界線パネル
   */
  protected CPanel getYsntkeInfoConBorderPanel()
  {
    // if(健保者情報 境界線パネルがNULLの場合)
    if (ysntkeInfoConBorderPanel == null)
    {
      // インスタンスを生成します。
      ysntkeInfoConBorderPanel = new CPanel();
      // 境界線パネルの表示位置を設定します。
      ysntkeInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
      // タイトル文言を設定します。
      ysntkeInfoConBorderPanel.setTitleLetterMessage("hojnystu.ptitle.ysntkeinfo");
      // 会社コード 項目ラベルを追加します。
      ysntkeInfoConBorderPanel.add(getKaisyocdConItemLabel());
      // 会社コード コンボボックスを追加します。
      ysntkeInfoConBorderPanel.add(getKaisyocdConComboBox());
      // 健保者コード 項目ラベルを追加します。
      ysntkeInfoConBorderPanel.add(getYsntkecdConItemLabel());
      // 健保者コード テキストを追加します。
      ysntkeInfoConBorderPanel.add(getYsntkecdConTextField());
      // 氏名(漢字) 項目ラベルを追加します。
      ysntkeInfoConBorderPanel.add(getYstnamCConItemLabel(), null);
      // 氏名(漢字) テキストを追加します。
      ysntkeInfoConBorderPanel.add(getYstnamCConTextField(), null);
    }
    // 健保者情報 境界線パネルを返します。
    return ysntkeInfoConBorderPanel;
  }

  /**
   * [機　能] 会社コード 項目ラベルを取得します。
   * @return 会社コード 項目ラベル
   */
  protected CItemLabel getKaisyocdConItemLabel()
  {
    // if(会社コード 項目ラベルがNULLの場合)
    if (kaisyocdConItemLabel == null)
    {
      // インスタンスを生成します。
      kaisyocdConItemLabel = new CItemLabel();
      // 会社コード 項目ラベルの表示位置を設定します。
      kaisyocdConItemLabel.setLocation(new java.awt.Point(6, 15));
      // メッセージを設定します。
      kaisyocdConItemLabel.setMessage("ysntkecdcompanel.ilabel.kaisyocd");
    }
    // 会社コード 項目ラベルを返します。
    return kaisyocdConItemLabel;
  }

  /**
   * [機　能] 会社コード コンボボックスを取得します。
   * @return 会社コード コンボボックス
   */
  protected HojnKaisyocdComComboBox getKaisyocdConComboBox()
  {
    // if(会社コード コンボボックスがNULLの場合)
    if (kaisyocdConComboBox == null)
    {
      // インスタンスを生成します。
      kaisyocdConComboBox = new HojnKaisyocdComComboBox(UserManager.get().getEnv().getString(
          KubunCommon.UNYOU_KINOU, "systemkn"));
      // 会社コード コンボボックスの表示位置を設定します。
      kaisyocdConComboBox.setLocation(new java.awt.Point(93, 15));
      // マッピング対象プロパティ名を設定します。
      kaisyocdConComboBox.setMappingPropertyName("kaisyocd");
      // 名前を設定します。
      kaisyocdConComboBox.setName(getKaisyocdItemLabel().getText());
      // 一番目に空行を表示します。
      kaisyocdConComboBox.setDisplayFirstEmptyItem(true);
    }
    // 会社コード コンボボックスを返します。
    return kaisyocdConComboBox;
  }

  /**
   * [機　能] 健保者コード 項目ラベルを取得します。
   * @return 健保者コード 項目ラベル
   */
  protected CItemLabel getYsntkecdConItemLabel()
  {
    // if(健保者コード 項目ラベルがNULLの場合)
    if (ysntkecdConItemLabel == null)
    {
      // インスタンスを生成します。
      ysntkecdConItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ysntkecdConItemLabel.setLocation(new java.awt.Point(6, 42));
      // メッセージを設定します。
      ysntkecdConItemLabel.setMessage("hojnystu.ilabel.ysntkecd");
    }
    // 健保者コード 項目ラベルを返します。
    return ysntkecdConItemLabel;
  }

  /**
   * [機　能] 健保者コード テキストを取得します。
   * @return 健保者コード テキスト
   */
  protected CTextField getYsntkecdConTextField()
  {
    // if(健保者コード テキストがNULLの場合)
    if (ysntkecdConTextField == null)
    {
      // インスタンスを生成します。
      ysntkecdConTextField = new CTextField();
      // テキストの表示位置を設定します。
      ysntkecdConTextField.setBounds(new java.awt.Rectangle(93, 42,
          HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ysntkecdConTextField.setMappingPropertyName("ysntkecd");
      // 項目名を設定します。
      ysntkecdConTextField.setName(getYsntkecdConItemLabel().getText());
    }
    // 健保者コード テキストを返します。
    return ysntkecdConTextField;
  }

  /**
   * [機　能] 氏名(漢字) 項目ラベルを取得します。
   * @return 氏名(漢字) 項目ラベル
   */
  protected CItemLabel getYstnamCConItemLabel()
  {
    // if(氏名(漢字) 項目ラベルがNULLの場合)
    if (ystnamCConItemLabel == null)
    {
      // インスタンスを生成します。
      ystnamCConItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ystnamCConItemLabel.setLocation(new java.awt.Point(6, 69));
      // メッセージを設定します。
      ystnamCConItemLabel.setMessage("hojnystu.ilabel.ystnamc");
    }
    // 氏名(漢字) 項目ラベルを返します。
    return ystnamCConItemLabel;
  }

  /**
   * [機　能] 氏名(漢字) テキストを取得します。
   * @return 氏名(漢字) テキスト
   */
  protected CTextField getYstnamCConTextField()
  {
    // if(氏名(漢字) テキストがNULLの場合)
    if (ystnamCConTextField == null)
    {
      // インスタンスを生成します。
      ystnamCConTextField = new CTextField();
      // テキストの表示位置を設定します。
      ystnamCConTextField.setBounds(new java.awt.Rectangle(93, 69,
          HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ystnamCConTextField.setMappingPropertyName("ystnamC");
      // 項目名を設定します。
      ystnamCConTextField.setName(getYstnamCConItemLabel().getText());
      // 漢字入力モードに設定します。
      ystnamCConTextField.setKanjiInputMode(true);
    }
    // 氏名(漢字) テキストを返します。
    return ystnamCConTextField;
  }

  /**
   * [機　能] 作成ボタンを取得します。
   * @return 作成ボタン
   */
  protected CButton getCreateButton()
  {
    // if(作成ボタンがNULLの場合)
    if (createButton == null)
    {
      // インスタンスを生成します。
      createButton = new CButton();
      // 種類を設定します。
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      // 作成ボタンの表示位置を設定します。
      createButton.setLocation(new java.awt.Point(HJConst.CREATEBUTTON_X.getIntValue(),
          HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
      // アクションリスナーを登録します。
      createButton.addActionListener(new ActionListener()
      {
        /**
         * [機　能] 作成ボタンが押下されました。
         * [備　考] 
         * @param e アクションイベント
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // 作成ボタンアクションを実行します。
          createButtonAction(DialogType.NEW);
        }
      });
    }
    // 作成ボタンを返します。
    return createButton;
  }

  /**
   * [機　能] クリア ボタンを取得します。
   * @return クリア ボタン
   */
  protected CButton getClearButton()
  {
    // if(クリア ボタンがNULLの場合)
    if (clearButton == null)
    {
      // インスタンスを生成します。
      clearButton = new CButton();
      // 表示位置を設定します。
      clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(),
          HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
      // 種類を設定します。
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      // アクションリスナーを登録します。
      clearButton.addActionListener(new ActionListener()
      {
        /**
         * [機　能] クリアボタンが押下されました。
         * [備　考] 
         * @param e
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // クリアボタンアクションを実行します。
          clearButtonAction();
        }
      });
    }
    // クリアボタンを返します。
    return clearButton;
  }

  /**
   * [機　能] 検索ボタンを取得します。
   * @return 検索ボタン
   */
  protected CButton getFindButton()
  {
    // if(検索ボタンがNULLの場合)
    if (findButton == null)
    {
      // インスタンスを生成します。
      findButton = new CButton();
      // 表示位置を設定します。
      findButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(),
          HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
      // 種類を設定します。
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      // アクションリスナーを登録します。
      findButton.addActionListener(new ActionListener()
      {
        /**
         * [機　能] 検索ボタンが押下されました。
         * [備　考] 
         * @param e アクションイベント
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // 検索ボタンアクションを実行します。
          findButtonAction();
        }
      });
    }
    // 検索ボタンを返します。
    return findButton;
  }

  /**
   * [機　能] 対象タブパネルを取得します。
   * @return 対象タブパネル
   */
  protected CPanel getTaisyPanel()
  {
    // if(対象タブパネルがNULLの場合)
    if (taisyPanel == null)
    {
      // インスタンスを生成します。
      taisyPanel = new CPanel();
      // 凸型の矩形の枠線を付けます。
      taisyPanel.setBevelBorder(true);
      // 健保者情報境界線パネルを追加します。
      taisyPanel.add(getYsntkeInfoBorderPanel());
      // 健保者情報タブを追加します。
      taisyPanel.add(getYstlvInfoTabbedPane());
      // 登録ボタンを追加します。
      taisyPanel.add(getCommitButton());
      // 更新ボタンを追加します。
      taisyPanel.add(getUpdateButton());
    }
    // 対象タブパネルを返します。
    return taisyPanel;
  }

  /**
   * [機　能] 健保者情報境界線パネルを取得します。
   * @return 健保者情報境界線パネル
   */
  protected CPanel getYsntkeInfoBorderPanel()
  {
    // if(健保者情報境界線パネルがNULLの場合)
    if (ysntkeInfoBorderPanel == null)
    {
      // インスタンスを生成します。
      ysntkeInfoBorderPanel = new CPanel();
      // 境界線パネルの表示位置を設定します。
      ysntkeInfoBorderPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH
          .getIntValue(), 96));
      // タイトル文言を設定します。
      ysntkeInfoBorderPanel.setTitleLetterMessage("hojnystu.ptitle.ysntkeinfo");
      // 会社コード 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getKaisyocdItemLabel());
      // 会社コード ラベルを追加します。
      ysntkeInfoBorderPanel.add(getKaisyocdLabel());
      // 文部科学省設定区分 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getMokbunknItemLabel());
      // 文部科学省設定区分 ラベルを追加します。
      ysntkeInfoBorderPanel.add(getMokbunknLabel());
      // 改訂年度 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getKaisonumItemLabel());
      // 改訂年度 ラベルを追加します。
      ysntkeInfoBorderPanel.add(getKaisonumLabel());
      // 健保者コード 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getYsntkecdItemLabel());
      // 健保者コード ラベルを追加します。
      ysntkeInfoBorderPanel.add(getYsntkecdLabel());
      // 検索順序 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getInplvlnoItemLabel());
      // 検索順序 スピンナを追加します。
      ysntkeInfoBorderPanel.add(getInplvlnoSpinner());
      // 氏名(漢字) 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getYstnamCItemLabel());
      // 氏名(漢字) テキストを追加します。
      ysntkeInfoBorderPanel.add(getYstnamCTextField());
      // 氏名(略称) 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getYstnamRItemLabel());
      // 氏名(略称) テキストを追加します。
      ysntkeInfoBorderPanel.add(getYstnamRTextField());
      // 氏名(カナ) 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getYstnamKItemLabel());
      // 氏名(カナ) テキストを追加します。
      ysntkeInfoBorderPanel.add(getYstnamKTextField());
      // 氏名(英字) 項目ラベルを追加します。
      ysntkeInfoBorderPanel.add(getYstnamEItemLabel());
      // 氏名(英字) テキストを追加します。
      ysntkeInfoBorderPanel.add(getYstnamETextField());
    }
    // 健保者情報境界線パネルを返します。
    return ysntkeInfoBorderPanel;
  }

  /**
   * [機　能] 会社コード 項目ラベルを取得します。
   * @return 会社コード 項目ラベル
   */
  protected CItemLabel getKaisyocdItemLabel()
  {
    // if(会社コード 項目ラベルがNULLの場合)
    if (kaisyocdItemLabel == null)
    {
      // インスタンスを生成します。
      kaisyocdItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      kaisyocdItemLabel.setLocation(new java.awt.Point(6, 15));
      // メッセージを設定します。
      kaisyocdItemLabel.setMessage("hojnystu.ilabel.kaisyocd");
    }
    // 会社コード 項目ラベルを返します。
    return kaisyocdItemLabel;
  }

  /**
   * [機　能] 会社コード ラベルを取得します。
   * @return 会社コード ラベル
   */
  protected CLabel getKaisyocdLabel()
  {
    // if(会社ラベルがNULLの場合)
    if (kaisyocdLabel == null)
    {
      // インスタンスを生成します。
      kaisyocdLabel = new CLabel();
      // ラベルの表示位置を設定します。
      kaisyocdLabel.setBounds(new java.awt.Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10
          .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }
    // 会社ラベルを返します。
    return kaisyocdLabel;
  }

  /**
   * [機　能] 文部科学省設定区分 項目ラベルを取得します。
   * @return 文部科学省設定区分 項目ラベル
   */
  protected CItemLabel getMokbunknItemLabel()
  {
    // if(文部科学省設定区分 項目ラベルがNULLの場合)
    if (mokbunknItemLabel == null)
    {
      // インスタンスを生成します。
      mokbunknItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      mokbunknItemLabel.setLocation(new java.awt.Point(315, 15));
      // メッセージを設定します。
      mokbunknItemLabel.setMessage("hojnystu.ilabel.mokbunkn");
    }
    // 文部科学省設定区分 項目ラベルを返します。
    return mokbunknItemLabel;
  }

  /**
   * [機　能] 文部科学省設定区 ラベルを取得します。
   * @return 文部科学省設定区 ラベル
   */
  protected CLabel getMokbunknLabel()
  {
    // if(文部科学省設定区分ラベルがNULLの場合)
    if (mokbunknLabel == null)
    {
      // インスタンスを生成します。
      mokbunknLabel = new CLabel();
      // ラベルの表示位置を設定します。
      mokbunknLabel.setBounds(new java.awt.Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_10
          .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }
    // 文部科学省設定区分ラベルを返します。
    return mokbunknLabel;
  }

  /**
   * [機　能] 改訂年度 項目ラベルを取得します。
   * @return 改訂年度 項目ラベル
   */
  protected CItemLabel getKaisonumItemLabel()
  {
    // if(改訂年度 項目ラベルがNULLの場合)
    if (kaisonumItemLabel == null)
    {
      // インスタンスを生成します。
      kaisonumItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      kaisonumItemLabel.setLocation(new java.awt.Point(624, 15));
      // メッセージを設定します。
      kaisonumItemLabel.setMessage("hojnystu.ilabel.ystlvlno");
    }
    // 改訂年度 項目ラベルを返します。
    return kaisonumItemLabel;
  }

  /**
   * [機　能] 改訂年度 ラベルを取得します。
   * @return 改訂年度 ラベル
   */
  protected CLabel getKaisonumLabel()
  {
    // if(改訂年度ラベルがNULLの場合)
    if (kaisonumLabel == null)
    {
      // インスタンスを生成します。
      kaisonumLabel = new CLabel();
      // ラベルの表示位置を設定します。
      kaisonumLabel.setBounds(new java.awt.Rectangle(711, 15, HJConst.TEXT_HAN_NUMBER_WIDTH_2
          .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }
    // 改訂年度ラベルを返します。
    return kaisonumLabel;
  }

  /**
   * [機　能] 健保者コード 項目ラベルを取得します。
   * @return 健保者コード 項目ラベル
   */
  protected CItemLabel getYsntkecdItemLabel()
  {
    // if(健保者コード 項目ラベルがNULLの場合)
    if (ysntkecdItemLabel == null)
    {
      // インスタンスを生成します。
      ysntkecdItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ysntkecdItemLabel.setLocation(new java.awt.Point(6, 42));
      // メッセージを設定します。
      ysntkecdItemLabel.setMessage("hojnystu.ilabel.ysntkecd");
    }
    // 健保者コード 項目ラベルを返します。
    return ysntkecdItemLabel;
  }

  /**
   * [機　能] 健保者コード ラベルを取得します。
   * @return 健保者コード ラベル
   */
  protected CLabel getYsntkecdLabel()
  {
    // if(健保者コードラベルがNULLの場合)
    if (ysntkecdLabel == null)
    {
      // インスタンスを生成します。
      ysntkecdLabel = new CLabel();
      // ラベルの表示位置を設定します。
      ysntkecdLabel.setBounds(new java.awt.Rectangle(93, 42,
          HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ysntkecdLabel.setMappingFromPropertyName("ysntkecd");
    }
    // 健保者コードラベルを返します。
    return ysntkecdLabel;
  }

  /**
   * [機　能] 検索順序 項目ラベルを取得します。
   * @return 検索順序 項目ラベル
   */
  protected CItemLabel getInplvlnoItemLabel()
  {
    // if(検索順序 項目ラベルがNULLの場合)
    if (inplvlnoItemLabel == null)
    {
      // インスタンスを生成します。
      inplvlnoItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      inplvlnoItemLabel.setLocation(new java.awt.Point(6, 69));
      // メッセージを設定します。
      inplvlnoItemLabel.setMessage("hojnystu.ilabel.inplvlno");
    }
    // 検索順序 項目ラベルを返します。
    return inplvlnoItemLabel;
  }

  /**
   * [機　能] 検索順序 スピンナを取得します。
   * @return 検索順序 スピンナ
   */
  protected NumberIntegerSpinner getInplvlnoSpinner()
  {
    // if(検索順序 スピンナがNULLの場合)
    if (inplvlnoSpinner == null)
    {
      // インスタンスを生成します。
      inplvlnoSpinner = new NumberIntegerSpinner(null, 1, 9, 1);
      // スピンナの表示位置を設定します。
      inplvlnoSpinner.setBounds(new java.awt.Rectangle(93, 69, 50,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      inplvlnoSpinner.setMappingPropertyName("inplvlno");
      // 項目名を設定します。
      inplvlnoSpinner.setName(getInplvlnoItemLabel().getText());
    }
    // 検索順序 スピンナを返します。
    return inplvlnoSpinner;
  }

  /**
   * [機　能] 氏名(漢字) 項目ラベルを取得します。
   * @return 氏名(漢字) 項目ラベル
   */
  protected CItemLabel getYstnamCItemLabel()
  {
    // if(氏名(漢字) 項目ラベルがNULLの場合)
    if (ystnamCItemLabel == null)
    {
      // インスタンスを生成します。
      ystnamCItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ystnamCItemLabel.setLocation(new java.awt.Point(315, 42));
      // メッセージを設定します。
      ystnamCItemLabel.setMessage("hojnystu.ilabel.ystnamc");
    }
    // 氏名(漢字) 項目ラベルを返します。
    return ystnamCItemLabel;
  }

  /**
   * [機　能] 氏名(漢字) テキストを取得します。
   * @return 氏名(漢字) テキスト
   */
  protected CTextField getYstnamCTextField()
  {
    // if(氏名(漢字) テキストがNULLの場合)
    if (ystnamCTextField == null)
    {
      // インスタンスを生成します。
      ystnamCTextField = new CTextField();
      // テキストの表示位置を設定します。
      ystnamCTextField.setBounds(new java.awt.Rectangle(402, 42, 201,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ystnamCTextField.setMappingPropertyName("ystnamC");
      // 項目名を設定します。
      ystnamCTextField.setName(getYstnamCItemLabel().getText());
      // 必須入力を設定します。
      ystnamCTextField.setInputRequired(true);
      // 漢字入力モードを設定します。
      ystnamCTextField.setKanjiInputMode(true);
      // 制限文字数を設定します。
      ystnamCTextField.setLimitLength(20);
    }
    // 氏名(漢字) テキストを返します。
    return ystnamCTextField;
  }

  /**
   * [機　能] 氏名(略称) 項目ラベルを取得します。
   * @return 氏名(略称) 項目ラベル
   */
  protected CItemLabel getYstnamRItemLabel()
  {
    // if(氏名(略称) 項目ラベルがNULLの場合)
    if (ystnamRItemLabel == null)
    {
      // インスタンスを生成します。
      ystnamRItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ystnamRItemLabel.setLocation(new java.awt.Point(624, 42));
      // メッセージを設定します。
      ystnamRItemLabel.setMessage("hojnystu.ilabel.ystnamr");
    }
    // 氏名(略称) 項目ラベルを返します。
    return ystnamRItemLabel;
  }

  /**
   * [機　能] 氏名(略称) テキストを取得します。
   * @return 氏名(略称) テキスト
   */
  protected CTextField getYstnamRTextField()
  {
    // if(氏名(略称) テキストがNULLの場合)
    if (ystnamRTextField == null)
    {
      // インスタンスを生成します。
      ystnamRTextField = new CTextField();
      // テキストの表示位置を設定します。
      ystnamRTextField.setBounds(new java.awt.Rectangle(711, 42,
          HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ystnamRTextField.setMappingPropertyName("ystnamR");
      // 項目名を設定します。
      ystnamRTextField.setName(getYstnamRItemLabel().getText());
      // 必須入力を設定します。
      ystnamRTextField.setInputRequired(true);
      // 漢字入力モードを設定します。
      ystnamRTextField.setKanjiInputMode(true);
      // 氏名(漢字) テキストを設定します。
      ystnamRTextField.setOriginTextField(getYstnamCTextField());
      // 制限文字数を設定します。
      ystnamRTextField.setLimitLength(10);
    }
    // 氏名(略称) テキストを返します。
    return ystnamRTextField;
  }

  /**
   * [機　能] 氏名(カナ) 項目ラベルを取得します。
   * @return 氏名(カナ) 項目ラベル
   */
  protected CItemLabel getYstnamKItemLabel()
  {
    // if(氏名(カナ) 項目ラベルがNULLの場合)
    if (ystnamKItemLabel == null)
    {
      // インスタンスを生成します。
      ystnamKItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ystnamKItemLabel.setLocation(new java.awt.Point(315, 69));
      // メッセージを設定します。
      ystnamKItemLabel.setMessage("hojnystu.ilabel.ystnamk");
    }
    // 氏名(カナ) 項目ラベルを返します。
    return ystnamKItemLabel;
  }

  /**
   * [機　能] 氏名(カナ) テキストを取得します。
   * @return 氏名(カナ) テキスト
   */
  protected CTextField getYstnamKTextField()
  {
    // if(氏名(カナ) テキストがNULLの場合)
    if (ystnamKTextField == null)
    {
      // インスタンスを生成します。
      ystnamKTextField = new CTextField();
      // テキストの表示位置を設定します。
      ystnamKTextField.setBounds(new java.awt.Rectangle(402, 69, 201,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ystnamKTextField.setMappingPropertyName("ystnamK");
      // 項目名を設定します。
      ystnamKTextField.setName(getYstnamKItemLabel().getText());
      // カタカナ入力モードを設定します。
      ystnamKTextField.setKatakanaInputMode(true);
      // 半角カナチェックを設定します。
      ystnamKTextField.setCheckHalfKatakana(true);
      // 制限文字数を設定します。
      ystnamKTextField.setLimitLength(40);
    }
    // 氏名(カナ) テキストを返します。
    return ystnamKTextField;
  }

  /**
   * [機　能] 氏名(英字) 項目ラベルを取得します。
   * @return 氏名(英字) 項目ラベル
   */
  protected CItemLabel getYstnamEItemLabel()
  {
    // if(氏名(英字) 項目ラベルがNULLの場合)
    if (ystnamEItemLabel == null)
    {
      // インスタンスを生成します。
      ystnamEItemLabel = new CItemLabel();
      // 項目ラベルの表示位置を設定します。
      ystnamEItemLabel.setLocation(new java.awt.Point(624, 69));
      // メッセージを設定します。
      ystnamEItemLabel.setMessage("hojnystu.ilabel.ystname");
    }
    // 氏名(英字) 項目ラベルを返します。
    return ystnamEItemLabel;
  }

  /**
   * [機　能] 氏名(英字) テキストを取得します。
   * @return 氏名(英字) テキスト
   */
  protected CTextField getYstnamETextField()
  {
    // if(氏名(英字) テキストがNULLの場合)
    if (ystnamETextField == null)
    {
      // インスタンスを生成します。
      ystnamETextField = new CTextField();
      // テキストの表示位置を設定します。
      ystnamETextField.setBounds(new java.awt.Rectangle(711, 69, 201,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // マッピング対象プロパティ名を設定します。
      ystnamETextField.setMappingPropertyName("ystnamE");
      // 項目名を設定します。
      ystnamETextField.setName(getYstnamEItemLabel().getText());
      // 英字入力モードを設定します。
      ystnamETextField.setAsciiInputMode(true);
      // 半角アスキーチェックを設定します。
      ystnamETextField.setCheckAsciiChars(true);
      // 制限文字数を設定します。
      ystnamETextField.setLimitLength(60);
    }
    // 氏名(英字) テキストを返します。
    return ystnamETextField;
  }

  /**
   * [機　能] 	  健康診断者情報タブを取得します。
   * @return 	  健康診断者情報タブ
   */
  protected CTabbedPane getYstlvInfoTabbedPane()
  {
    // if(健康診断者情報タブがNULLの場合)
    if (ystlvInfoTabbedPane == null)
    {
      // インスタンスを生成します。
      ystlvInfoTabbedPane = new CTabbedPane();
      // 健康診断情報タブの表示位置を設定します。
      ystlvInfoTabbedPane.setBounds(new java.awt.Rectangle(9, 108, 924, 240));
      // 健康診断情報タブを作成して追加します。
      ystlvInfoTabbedPane.addTab("hojnystu.tabtitle.ystlvinfo", getYstlvInfoPanel());
      // if(その他で内部制御フラグが就業規則を使用するの場合)
      if (KubunHojin.SETTEIKN_YES.valueEquals(getYtkkgskn()))
      {
        // 就業規則タブを追加します。
        ystlvInfoTabbedPane.addTab("hojnystu.tabtitle.kywkginfo", getKywkgInfoPanel());
      }
    }
    // 健康診断者情報タブを返します。
    return ystlvInfoTabbedPane;
  }

  /**
   * [機　能] 健康診断情報タブパネルを取得します。
   * @return 健康診断情報タブパネル
   */
  protected CTabPanel getYstlvInfoPanel()
  {
    // if(健康診断情報タブパネルがNULLの場合)
    if (ystlvInfoPanel == null)
    {
      // インスタンスを生成します。
      ystlvInfoPanel = new CTabPanel();
      // 凸型の矩形の枠線を付けます。
      ystlvInfoPanel.setBevelBorder(true);
      // 作成ボタンを追加します。
      ystlvInfoPanel.add(getCreateYstlvButton());
      // 健康診断情報 固定列つきテーブルペインを追加します。
      ystlvInfoPanel.add(getYstlvInfoListTablePane());
    }
    // 健康診断情報タブパネルを返します。
    return ystlvInfoPanel;
  }

  /**
   * [機　能] 作成ボタンを取得します。
   * @return 作成ボタン
   */
  protected CButton getCreateYstlvButton()
  {
    // if(作成ボタンがNULLの場合)
    if (createYstlvButton == null)
    {
      // インスタンスを生成します。
      createYstlvButton = new CButton();
      // 作成ボタンの表示位置を設定します。
      createYstlvButton.setLocation(new java.awt.Point(763, 6));
      // 種類を設定します。
      createYstlvButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      // アクションリスナーを追加します。
      createYstlvButton.addActionListener(new ActionListener()
      {
        /**
         * [機　能] 作成ボタンが押下されました。
         * [備　考] 
         * @param e アクションイベント
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // 作成ボタンアクションを実行します。
          createYstlvButtonAction();
        }
      });
    }
    // 作成ボタンを返します。
    return createYstlvButton;
  }

  /**
   * [機　能] 健康診断情報 固定列つきテーブルペインを取得します。
   * @return 健康診断情報 固定列つきテーブルペイン
   */
  protected CFixedColumnTable<HojnYstuYstlvResponse> getYstlvInfoListTablePane()
  {
    // if(健康診断情報 固定列つきテーブルペインがNULLの場合)
    if (ystlvInfoListTablePane == null)
    {
      // インスタンスを生成します。
      ystlvInfoListTablePane = new CFixedColumnTable<HojnYstuYstlvResponse>();
      // 健康診断情報 固定列つきテーブルペインの表示位置を設定します。
      ystlvInfoListTablePane.setBounds(6, 36, 908, 165);
      // 水平スクロールバーを設定します。
      ystlvInfoListTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      // 垂直スクロールバーを設定します。
      ystlvInfoListTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      // 1 行の値を表示するために必要な高さを設定します。
      ystlvInfoListTablePane.getTable().setRowHeight(21);
      // カラムヘッダの高さを設定します。
      ystlvInfoListTablePane.getTable().setTableHeaderHeight(21);
      // 固定カラム数を設定します。
      ystlvInfoListTablePane.setFixedColumns(FIXCOL_CONT);
    }
    // 健康診断情報 固定列つきテーブルペインを返します。
    return ystlvInfoListTablePane;
  }

  /**
   * [機　能] 就業規則情報タブパネルを取得します。
   * @return 就業規則情報タブパネル
   */
  protected CTabPanel getKywkgInfoPanel()
  {
    // if(就業規則情報タブパネルがNULLの場合)
    if (kywkgInfoPanel == null)
    {
      // インスタンスを生成します。
      kywkgInfoPanel = new CTabPanel();
      // 凸型の矩形の枠線を付けます。
      kywkgInfoPanel.setBevelBorder(true);
      // 就業規則コンポーネント（タブ用）を追加します。
      kywkgInfoPanel.add(getHojnKywkgComPanel());
    }
    // 就業規則情報タブパネルを返します。
    return kywkgInfoPanel;
  }

  /**
   * [機　能] 就業規則コンポーネント（タブ用）を取得します。
   * @return 就業規則コンポーネント（タブ用）
   */
  protected HojnKywkgComPanel getHojnKywkgComPanel()
  {
    // if(就業規則コンポーネント（タブ用）がNULLの場合)
    if (hojnKywkgComPanel == null)
    {
      // インスタンスを生成します。
      hojnKywkgComPanel = new HojnKywkgComPanel();
      // 就業規則コンポーネント（タブ用）の表示位置を設定します。
      hojnKywkgComPanel.setLocation(new java.awt.Point(6, 6));
      // 表示行数を設定します。
      hojnKywkgComPanel.setRowCount(8);
      // マネージャよりシステム区分の環境設定を取得し、設定します。
      hojnKywkgComPanel.setSystemkn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
          "systemkn"));
      // 選択の規則種別を設定します。
      hojnKywkgComPanel.setCodsbtkn(KubunHojin.CODSBTKN_YSNTK.getValue());
    }
    // 就業規則コンポーネント（タブ用）を返します。
    return hojnKywkgComPanel;
  }

  /**
   * [機　能] 登録ボタンを取得します。
   * @return 登録ボタン
   */
  protected CButton getCommitButton()
  {
    // if(登録ボタンがNULLの場合)
    if (commitButton == null)
    {
      // インスタンスを生成します。
      commitButton = new CButton();
      // 登録ボタンの表示位置を設定します。
      commitButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(),
          HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
      // 種類を設定します。
      commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
      // アクションリスナーを追加します。
      commitButton.addActionListener(new ActionListener()
      {
        /**
         * [機　能] 登録ボタンが押下されました。
         * [備　考] 
         * @param e アクションイベント
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // 登録ボタンアクションを実行します。
          commitButtonAction();
        }
      });
    }
    // 登録ボタンを返します。
    return commitButton;
  }

  /**
   * [機　能] 更新ボタンを取得します。
   * @return 更新ボタン
   */
  protected CButton getUpdateButton()
  {
    // if(更新ボタンがNULLの場合)
    if (updateButton == null)
    {
      // インスタンスを生成します。
      updateButton = new CButton();
      // 更新ボタンの表示位置を設定します。
      updateButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(),
          HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
      // 種類を設定します。
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      // アクションリスナーを追加します。
      updateButton.addActionListener(new ActionListener()
      {
        /**
         * [機　能] 更新ボタンが押下されました。
         * [備　考] 
         * @param e アクションイベント
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // 更新ボタンアクションを実行します。
          updateButtonAction();
        }
      });
    }
    // 更新ボタンを返します。
    return updateButton;
  }

  /**
   * [機　能] 産業医情報リストパネルを取得します。
   * @return 産業医情報リストパネル
   */
  protected CPanel getHysntkInfoListPanel()
  {
    // if(産業医情報リストパネルがNULLの場合)
    if (hysntkInfoListPanel == null)
    {
      // インスタンスを生成します。
      hysntkInfoListPanel = new CPanel();
      // ボーダーレイアウトに設定します。
      hysntkInfoListPanel.setLayout(new BorderLayout());
      // 検索結果リストコンポーネントパネルを追加します。
      hysntkInfoListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
      // 産業医情報リストテーブルスクロールペインを追加します。
      hysntkInfoListPanel.add(getHysntkInfoListTableScrollPane(), BorderLayout.CENTER);
    }
    // 産業医情報リストパネルを返します。
    return hysntkInfoListPanel;
  }

  /**
   * [機　能] 検索結果リストコンポーネントパネルを取得します。
   * @return 検索結果リストコンポーネントパネル
   */
  protected SearchListHeaderComPanel getSearchListHeaderComPanel()
  {
    // if(検索結果リストコンポーネントパネルがNULLの場合)
    if (searchListHeaderComPanel == null)
    {
      // インスタンスを生成します。
      searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
          getHysntkInfoListTable());
      // ボーダーを設定します。
      searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    }
    // 検索結果リストコンポーネントパネルを返します。
    return searchListHeaderComPanel;
  }

  /**
   * [機　能] 産業医情報リストテーブルスクロールペインを取得します。
   * @return 産業医情報リストテーブルスクロールペイン
   */
  protected CTableScrollPane getHysntkInfoListTableScrollPane()
  {
    // if(産業医情報リストテーブルスクロールペインがNULLの場合)
    if (hysntkInfoListTableScrollPane == null)
    {
      // インスタンスを生成します。
      hysntkInfoListTableScrollPane = new CTableScrollPane();
      // ボーダーを作成します。
      hysntkInfoListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      // 水平のスクロールバーを設定します。
      hysntkInfoListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // 垂直のスクロールバーを設定します。
      hysntkInfoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      // ビューポートにクライアントを設置します。
      hysntkInfoListTableScrollPane.setViewportView(getHysntkInfoListTable());
    }
    // 産業医情報リストテーブルスクロールペインを返します。
    return hysntkInfoListTableScrollPane;
  }

  /**
   * [機　能] 産業医情報リストテーブルを取得します。
   * @return 産業医情報リストテーブル
   */
  protected CListTable<HYsntk> getHysntkInfoListTable()
  {
    // if(産業医情報リストテーブルがNULLの場合)
    if (hysntkInfoListTable == null)
    {
      // インスタンスを生成します。
      hysntkInfoListTable = new CListTable<HYsntk>();
      // 選択モードを設定します。
      hysntkInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // AUTO_RESIZE_OFFを設定します。
      hysntkInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // テーブルの最小サイズを設定します。
      hysntkInfoListTable.setMinimumSize(new Dimension(668, 90));
      // AUTO_RESIZE_COLUMN_WIDTHをOFFにします。
      hysntkInfoListTable.setAutoResizeColumnWidth(false);
      // 会社コードヘッダを追加します。
      initializeYsntkeInfoListTable();
      // リスト選択変更時アクションを追加します。
      hysntkInfoListTable.addListSelectedChangeListener(new CListSelectedChangeListener()
      {
        /**
         * [機　能] リストの選択が変更されました。
         * [備　考]
         * @param e リスト選択イベント
         */
        public void selectedChange(CListSelectedEvent e)
        {
          // 検索結果リストテーブルアクションを実行します。
          searchListTableAction(e.getViewIndex());
        }
      });
      // テーブルヘッダのクリックリスナーを追加します。
      hysntkInfoListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener()
      {
        /**
         * [機　能] テーブルヘッダのクリック
         * [備　考]
         * @param e
         * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(MouseEvent)
         */
        public void tableHeaderClick(MouseEvent e)
        {
          // The row selected at the moment of the header click is saved, so a later refused move
          // can return to it.
          searchListTableHeaderAction(e);
        }
      });
    }
    // 産業医情報リストテーブルを返します。
    return hysntkInfoListTable;
  }

  /**
   * [機　能] 健康診断者がDBに登録されたかの状態を設置します。
   * @param row 行
   * @return 状態
   */
  protected CCheckBox getTaisyoCheckBox(int row)
  {
    // チェックボックスインスタンスを生成します。
    CCheckBox checkBox = new CCheckBox();
    // 選択フィールドの表示位置を設定します。
    checkBox.setPreferredSize(new Dimension(29, 21));
    // The box is centred in a 29x21 cell that matches the table's row height of 21.
    checkBox.setHorizontalAlignment(JCheckBox.CENTER);

    // 対象データ件数
    List<HojnYstuMokknrcdResponse> mokknrcdResponseList = getYstlvResponseList().get(row).getMokknrcdResponseList();
    // 対象データ件数の判定
    for (HojnYstuMokknrcdResponse mokknrcdResponse : mokknrcdResponseList)
    {
      // データ件数なし
      Integer countMokknr = mokknrcdResponse.getCountMoknr();
      // データ件数の判定
      if (countMokknr != null && countMokknr > 0)
      {
        // 対象データのチェックボックスを活用不可にします。
        checkBox.setEnabled(false);
        // One used level is enough to lock the row, so the search stops at the first positive
        // count. A null count leaves the box enabled.
        break;
      }
    }
    // チェックボックスインスタンスを返します。
    return checkBox;
  }

  /**
   * [機　能] 健保者情報リストを取得します。
   * @return 健保者情報リスト
   */
  public List<HYsntk> getHysntkList()
  {
    // 健保者情報リストを返します。
    return hysntkList;
  }

  /**
   * [機　能] 健保者情報リストを設定します。 <br>
   * [備　考] 
   * @param hysntkList 健保者情報リスト
   */
  public void setHysntkList(List<HYsntk> hysntkList)
  {
    // 健保者情報リストの件数をチェックします。
    if (!findResultLimitter.adjust(hysntkList))
    {
      // 警告メッセージを追加します。
      addWarnMessage(null, "hojnystu.excess.error.message", findResultLimitter.getFindMaxCount());
    }

    // 検索データを設定します。
    this.hysntkList = hysntkList;

    // 健保者情報リストテーブルを設定します。
    getHysntkInfoListTable().setDataList(hysntkList);

    // 前回選択行を初期化します。
    setBeforeSelectedRow(-1);

    // コントロールの状態を更新します。
    getSearchListHeaderComPanel().updateControls();
  }

  /**
   * [機　能] 健康診断情報項目を取得します。
   * @return 健康診断情報項目
   */
  public List<HojnYstuYstlvResponse> getYstlvResponseList()
  {
    // 健康診断情報項目を返します。
    return ystlvResponseList;
  }

  /**
   * [機　能] 健康診断情報項目を設定します。 <br>
   * [備　考] 
   * @param ystlvResponseList 健康診断情報項目
   */
  public void setYstlvResponseList(List<HojnYstuYstlvResponse> ystlvResponseList)
  {
    // 健康診断情報項目を設定します。
    this.ystlvResponseList = ystlvResponseList;
  }

  /**
   * [機　能] 前回選択行を取得します。
   * @return 前回選択行
   */
  public int getBeforeSelectedRow()
  {
    // 前回選択行を返します。
    return beforeSelectedRow;
  }

  /**
   * [機　能] 前回選択行を設定します。 <br>
   * [備　考] 
   * @param beforeSelectedRow 前回選択行
   */
  public void setBeforeSelectedRow(int beforeSelectedRow)
  {
    // 前回選択行を設定します。
    this.beforeSelectedRow = beforeSelectedRow;
  }

  /**
   * [機　能] 操作タイプを取得します。
   * @return 操作タイプ
   */
  public OperationType getOperationType()
  {
    // 操作タイプを返します。
    return operationType;
  }

  /**
   * [機　能] 操作タイプを設定します。 <br>
   * [備　考] 
   * @param operationType 操作タイプ
   */
  public void setOperationType(OperationType operationType)
  {
    // 操作タイプを設定します。
    this.operationType = operationType;
    // if(操作タイプが新規の場合)
    if (operationType == OperationType.INSERT)
    {
      // 登録ボタンを表示にします。
      getCommitButton().setVisible(true);
      // 更新ボタンを非表示にします。
      getUpdateButton().setVisible(false);
    }
    // しかし
    // if(操作タイプが更新の場合)
    else if (operationType == OperationType.UPDATE)
    {
      // 登録ボタンを非表示にします。
      getCommitButton().setVisible(false);
      // 更新ボタンを表示にします。
      getUpdateButton().setVisible(true);
    }
  }

  /**
   * [機　能] 作業対象の健保者情報を取得します。
   * @return 作業対象の健保者情報
   */
  public HYsntk getEditHYsntk()
  {
    // 作業対象の健保者情報を返します。
    return editHYsntk;
  }

  /**
   * [機　能] 作業対象の健保者情報を設定します。 <br>
   * [備　考] 
   * @param editHYsntk 作業対象の健保者情報
   */
  public void setEditHYsntk(HYsntk editHYsntk)
  {
    // 作業対象の健保者情報を設定します。
    this.editHYsntk = editHYsntk;
    // フィールド変化チェッカのbeanを設定します。
    checker.setBeforeBean(editHYsntk);

    // 健康診断情報のフラグ
    addYstlvFlg = false;

    // 健康診断情報を取得します。
    HojnYstuRequest request = new HojnYstuRequest();
    // 会社コードを設定します。
    request.setKaisyocd(editHYsntk.getKaisyocd());
    // 健保者コードを設定します。
    request.setYsntkecd(editHYsntk.getYsntkecd());
    // ログインマネージャより適用年度を取得し、設定します。
    HJRequestUtil.setParamTeisukn(request);
    // 健康診断情報リスト
    setYstlvResponseList(getHojnYstuAppService().findHojnYstuYstlvResponseList(request));
    // 会社
    getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, editHYsntk.getKaisyocd()));
    // 文部科学省設定区分
    if (StringUtil.notEmpty(editHYsntk.getMokbunkn()))
    {
      // This is reached only for a non-empty mokbunkn. Null or empty values show a blank label.
      getMokbunknLabel().setText(KubunHojinCategory.MOKBUNKN.getKubun(editHYsntk.getMokbunkn()).getName());
    }
    // しかし
    else
    {
      // 文部科学省設定区分は""をラベルに設定します。
      getMokbunknLabel().setText("");
    }
    // 年度
    getKaisonumLabel().setText(editHYsntk.getKaisonum().toString());

    // 検索順序
    getInplvlnoSpinner().setMaxVal(editHYsntk.getKaisonum());

    // フィールドをマッピングします。
    SwingUtil.mappingComponentsFromResponse(editHYsntk, new Component[] { getYsntkecdLabel(),
        getInplvlnoSpinner(), getYstnamCTextField(), getYstnamRTextField(), getYstnamKTextField(),
        getYstnamETextField() });

    // 健康診断情報タブテーブルに設定します。
    mappingToYstlvInfoTabbedPane();
    // 就業規則コンポーネント（タブ用）
    getHojnKywkgComPanel().buildList(
        editHYsntk.getKaisyocd(),
        editHYsntk.getYsntkecd(),
        (OperationType.UPDATE).equals(getOperationType()));

    // 対象タブパネルを活用可にします。
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
    // 対象タブパネルを有効にします。
    getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

    // リストヘッダコンポーネントの状態を更新します。
    getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

  }

  /**
   * [機　能] 保健情報.アプリケーションサービスを取得します。<br>
   * @return 保健情報.アプリケーションサービス
   */
  protected HojnYstuAppService getHojnYstuAppService()
  {
    // 保健情報.アプリケーションサービスを返します。
    return (HojnYstuAppService) ApplicationServiceRegistry.getServiceObject(HojnYstuAppService.class);
  }

  /**
   * [機　能] メニューバーを制御します。<br>
   */
  protected void menuAction()
  {
    // 現在表示されている基本タブが対象タブの場合
    if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
        && (OperationType.UPDATE).equals(getOperationType()) && !hasUndeletable())
    {
      // 編集メニューを制御します。
      getDeleteMenuItem().setEnabled(true);
    }
    // しかし
    else
    {
      // 編集メニューを制御します。
      getDeleteMenuItem().setEnabled(false);
    }
  }

  /**
   * [機　能] 削除メニューアイテムアクションを実行します。<br>
   */
  protected void deleteMenuItemAction()
  {
    // 削除の確認
    int result = JOptionPane.showConfirmDialog(this,
        MessageManager.getMessage("hojnystu.delete.dialog.message"), MessageManager
            .getMessage("hojnystu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
    // if(確認ダイアログ：「Yes」以外が選択された場合)
    if (result != JOptionPane.YES_OPTION)
    {
      // Any answer other than Yes, including closing the dialog, leaves the record and the list
      // untouched.
      return;
    }

    // if(業務処理が失敗の場合)
    if (!getHojnYstuAppService().delete(getEditHYsntk()))
    {
      // エラーダイアログを出力します。
      getMessageViewer().clear();
      // Earlier messages are cleared before this dialog. The list, the selection and editHYsntk
      // stay as they were.
      SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
      // 処理を抜ける
      return;
    }
    // 削除完了ダイアログを表示します。
    JOptionPane.showMessageDialog(this,
        MessageManager.getMessage("hojnystu.delete.dialog.result.message"),
        MessageManager.getMessage("hojnystu.delete.dialog.result.title"),
        JOptionPane.INFORMATION_MESSAGE);

    // エラーメッセージをクリアします。
    getMessageViewer().clear();

    // 現在選択行
    int selectedRow = getHysntkInfoListTable().getSelectedRow();
    // 対象レコードをリストテーブルから除去します。
    getHysntkInfoListTable().removeViewData(selectedRow);
    // editHYsntk is cleared before reselecting so that isChanged returns false and
    // searchListTableAction does not ask to discard edits of the deleted record. The size checks
    // below read getHysntkList(). setHysntkList gave the table that same list object, so the
    // removal counts there only if the table keeps it rather than a copy. Example: with 3 rows and
    // index 2 deleted, 2 rows remain, and 2 >= 2 selects index 1.
    editHYsntk = null;

    // if(リストに残る検索結果がない場合)
    if (getHysntkList().size() == 0)
    {
      // 対象タブを無効にします。
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      // 検索条件タブを選択します。
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      // This goes through setHysntkList so that beforeSelectedRow returns to -1 and the list
      // header controls refresh for an empty list.
      setHysntkList(new ArrayList<HYsntk>());
      // No rows are left, so nothing is reselected.
      return;
    }
    // しかし
    else
    {
      // if(削除行が最終行の場合)
      if (selectedRow >= getHysntkList().size())
      {
        // ひとつ前の行を選択します。
        searchListTableAction(selectedRow - 1);
      }
      // しかし
      else
      {
        // 同じ行を選択します。
        searchListTableAction(selectedRow);
      }
    }
  }

  /**
   * [機　能] 作成ボタンアクションを実行します。<br>
   * @param type ダイアログのタイプ
   */
  protected void createButtonAction(DialogType type)
  {
    // ダイアログ表示
    Frame parentFrame = SwingUtil.getParentFrame(this);
    // The dialog collects the key fields of the new record. They are mapped into a fresh HYsntk
    // below.
    HojnYstuNewDialog newDialog = new HojnYstuNewDialog(parentFrame);
    // It is placed relative to this panel before it is shown.
    newDialog.setLocationRelativeTo(this);
    // ダイアログを最前面に表示させます。
    newDialog.toFront();
    // ダイアログをモーダルにします。
    newDialog.setModal(true);
    // ダイアログを表示離ます。
    newDialog.setVisible(true);

    // setVisible(true) on the modal dialog has returned, so the cancel flag read here is final.
    // Only NEW clears the panel. CONTINUE, used after a commit, keeps the current search results.
    if (!newDialog.isCancelFlg())
    {
      // if(タイプが新規の場合)
      if (type.equals(DialogType.NEW))
      {
        // クリアをします。
        clear();

      }

      // 対象タブパネルを活用可にします。
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
      // 対象タブパネルを有効にします。
      getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

      // レスポンスbeanを作成します。
      setOperationType(OperationType.INSERT);
      // A new bean has no rowid, and mappingToUpdateRequest uses that to send the record as a
      // create.
      HYsntk hysntk = new HYsntk();

      // 作成ダイアログの項目をレスポンスbeanに設定します。
      SwingUtil.mappingComponentToRequest(hysntk, newDialog);
      // setOperationType(INSERT) has to run before this call. setEditHYsntk passes "is UPDATE" to
      // hojnKywkgComPanel.buildList, and that flag would be wrong if the order were swapped. The
      // call also makes this new bean the checker's before-bean, loads the level list for the
      // dialog's keys, and enables and selects the target tab.
      setEditHYsntk(hysntk);

      // 変更可能な最初のコンポーネントにフォーカスを当てます。
      focusFirstComponent();

    }
    // しかし
    else
    {
      // 対象タブを無効にします。
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      // 検索条件タブを選択します。
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * [機　能] 	クリアボタンアクションを実行します。<br>
   * [備　考] 
   */
  protected void clearButtonAction()
  {
    // 画面入力項目のクリアをします。
    clear();
  }

  /**
   * [機　能] 検索ボタンアクションを実行します。<br>
   * [備　考] 
   */
  protected void findButtonAction()
  {
    // エラーメッセージをクリアします。
    getMessageViewer().clear();
    // リクエストBeanを作成します。
    HojnYstuRequest request = new HojnYstuRequest();
    // リクエストにコンポーネントの値をマッピングします。
    SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    // 上限件数を設定します。
    findResultLimitter.setCount(request);

    // 作業対象を初期化します。
    editHYsntk = null;
    // 業務を呼び出します。
    setHysntkList(getHojnYstuAppService().findHYsntkList(request));

    // if(検索結果件数が0の場合)
    if (getHysntkList().size() == 0)
    {
      // 検索結果なしダイアログを表示させます。
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
    }
    // しかし
    else if (getHysntkList().size() == 1)
    {
      // 健康診断情報パネルに該当レコードのデータを表示させます。
      selectHYsntkAt(0);
      // リストヘッダコンポーネントの状態を更新します。
      getSearchListHeaderComPanel().updateControls();
    }
    // しかし
    else
    {
      // 対象タブを無効にします。
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }
  }

  /**
   * [機　能] 作成ボタンアクションを実行します。<br>
   * [備　考] 
   */
  protected void createYstlvButtonAction()
  {
    // ダイアログ表示
    Frame parentFrame = SwingUtil.getParentFrame(this);
    HojnYstuYstlvDialog dialog = new HojnYstuYstlvDialog(parentFrame);
    // This relies on editHYsntk being set. The tab that holds this button is enabled only together
    // with a selected or newly created record.
    dialog.setKaisonum(editHYsntk.getKaisonum());
    // The dialog receives this panel's own list object, the same one appended to below.
    dialog.setResponseList(getYstlvResponseList());

    // The dialog is positioned and made modal before setVisible(true), so that call blocks until
    // the dialog closes.
    dialog.setLocationRelativeTo(this);
    // ダイアログを最前面に表示させます。
    dialog.toFront();
    // ダイアログをモーダルにします。
    dialog.setModal(true);
    // ダイアログを表示離ます。
    dialog.setVisible(true);
    // if(「取消」ボタンが押されなかった場合)
    if (!dialog.isCancelFlg())
    {
      // レスポンスbeanを作成します。
      HojnYstuYstlvResponse ystlvResponse = new HojnYstuYstlvResponse();
      // 作成ダイアログの項目をレスポンスbeanに設定します。
      SwingUtil.mappingComponentToRequest(ystlvResponse, dialog);
      // 健康診断項目リストに設定します。
      getYstlvResponseList().add(ystlvResponse);
      // 健康診断情報タブテーブルに設定します。
      mappingToYstlvInfoTabbedPane();
      // 健康診断情報のフラグ
      addYstlvFlg = true;
      // 健康診断情報の最後に選択します。
      int lastRow = getYstlvInfoListTablePane().getTable().getRowCount() - 1;
      // The new response was appended to the end of the list and the table was rebuilt from that
      // list, so the last table row is the new one. setHYstlvListToRequest sends a row as creates
      // only when its box is unticked and its first level's count is null. addYstlvFlg makes
      // isChanged report the addition even when no box is ticked.
      getYstlvInfoListTablePane().getTable().setRowSelectionInterval(lastRow, lastRow);
    }
  }

  /**
   * [機　能] 登録ボタンアクションを実行します。<br>
   * [備　考] 
   */
  protected void commitButtonAction()
  {
    // if(入力が不足の場合)
    if (!verify(getMessageViewer()))
    {
      // エラーを表示します
      SwingUtil.showErrorInfoDialog(getTaisyPanel());
      // 終了します。
      return;
    }
    // 確認ダイアログを表示します。
    int result = JOptionPane.showConfirmDialog(this,
        MessageManager.getMessage("hojnystu.commit.dialog.message"), MessageManager
            .getMessage("hojnystu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
    // if(確認ダイアログ：「Yes」以外が選択された場合)
    if (result != JOptionPane.YES_OPTION)
    {
      // 処理を離ます。
      return;
    }

    // アップデートリクエストを作成します。
    HojnYstuUpdateRequest updateRequest = new HojnYstuUpdateRequest();
    // FORMの項目を値リクエストBeanに設定します。
    mappingToUpdateRequest(updateRequest);
    // FORMの項目を値リクエストBeanに設定します。
    getHojnKywkgComPanel().mappingUpdateHKywkgToUpdateRequest(updateRequest);

    // if(業務処理が失敗の場合)
    if (!getHojnYstuAppService().update(updateRequest))
    {
      // エラーダイアログを出力します。
      SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
      // 処理を抜ける
      return;
    }

    // 入力項目をリクエストBeanに設定します。
    SwingUtil.mappingComponentToRequest(getEditHYsntk(), getYsntkeInfoBorderPanel());
    // 健保者情報リストに追加します。
    getHysntkList().add(getEditHYsntk());
    // 健保者情報リストテーブルを設定します。
    setHysntkList(getHysntkList());

    // エラーメッセージをクリアします。
    getMessageViewer().clear();
    // 作業対象をクリアにします。
    editHYsntk = null;

    // 登録完了ダイアログを表示します。
    Object[] option = {
        MessageManager.getMessage("hojnystu.button.agree"),
        MessageManager.getMessage("hojnystu.commit.dialog.next.message") };
    // 登録完了ダイアログを表示します。
    result = JOptionPane.showOptionDialog(this,
        MessageManager.getMessage("hojnystu.commit.dialog.result.message"),
        MessageManager.getMessage("hojnystu.commit.dialog.result.title"),
        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    // if(「次の健保者を続けて入力する」が選択された場合)
    if (result == JOptionPane.NO_OPTION)
    {
      // 新規他ダイアログを表示します。
      createButtonAction(DialogType.CONTINUE);
    }
    // しかし
    else
    {
      // 対象タブパネルを活用不可にします。
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
      // 検索条件タブを選択します。
      getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * [機　能] 更新ボタンアクションを実行します。<br>
   * [備　考] 
   */
  protected void updateButtonAction()
  {

    // if(入力が不足の場合)
    if (!verify(getMessageViewer()))
    {
      // エラーを表示します
      SwingUtil.showErrorInfoDialog(getTaisyPanel());
      // 終了します。
      return;
    }
    // 確認ダイアログを表示します。
    int result = JOptionPane.showConfirmDialog(this,
        MessageManager.getMessage("hojnystu.update.dialog.message"), MessageManager
            .getMessage("hojnystu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
    // if(確認ダイアログ：「Yes」以外が選択された場合)
    if (result != JOptionPane.YES_OPTION)
    {
      // 処理を離ます。
      return;
    }

    // Commit and update build the request the same way. Whether the record is a create or an
    // update is decided inside mappingToUpdateRequest by rowid.
    HojnYstuUpdateRequest updateRequest = new HojnYstuUpdateRequest();
    // FORMの項目を値リクエストBeanに設定します。
    mappingToUpdateRequest(updateRequest);
    // 就業規則コンポーネント
    getHojnKywkgComPanel().mappingUpdateHKywkgToUpdateRequest(updateRequest);

    // if(業務処理が失敗の場合)
    if (!getHojnYstuAppService().update(updateRequest))
    {
      // エラーダイアログを出力します。
      SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
      // 処理を抜ける
      return;
    }
    // 現在選択行
    int selectedRow = getHysntkInfoListTable().getSelectedRow();
    // 健保者情報を取得します。

    // if(健保者情報を取得失敗した場合)
    if (!selectHYsntkAt(selectedRow))
    {
      // 処理を抜ける
      return;
    }
    // 健康保健者該当行データを更新します。
    if (updateRequest.getUpdateHYsntk() != null)
    {
      // This runs only after selectHYsntkAt has reloaded the record and found it still present.
      // The saved values are copied into the list's own row object, so the result list shows the
      // edit without a new search. updateRequest.getUpdateHYsntk() is non-null only when
      // mappingToUpdateRequest saw a change on a record that has a rowid.
      PropertyUtil.copyProperty(getHysntkInfoListTable().getViewData(selectedRow), updateRequest
          .getUpdateHYsntk());
      // The row is redrawn so the copied values appear.
      getHysntkInfoListTable().showRow(selectedRow);
    }
    // 選択行
    int nextRow = selectedRow + 1;
    // if(終了の場合)
    if (nextRow >= getHysntkInfoListTable().getRowCount())
    {
      // 処理完了のメッセージを表示します。
      // 更新完了ダイアログを表示します。
      JOptionPane.showMessageDialog(this,
          MessageManager.getMessage("hojnystu.update.dialog.result.message"),
          MessageManager.getMessage("hojnystu.update.dialog.result.title"),
          JOptionPane.INFORMATION_MESSAGE);
    }
    // しかし
    else
    {
      // This dialog is offered only when another row follows. showOptionDialog returns the index
      // of the chosen option. Index 1, the "continue with next" text, equals
      // JOptionPane.NO_OPTION. Closing the window returns CLOSED_OPTION (-1) and is treated like
      // the first button.
      Object[] option = {
          MessageManager.getMessage("hojnystu.button.agree"),
          MessageManager.getMessage("hojnystu.update.dialog.next.message") };
      // 更新完了ダイアログを表示します。
      result = JOptionPane.showOptionDialog(this,
          MessageManager.getMessage("hojnystu.update.dialog.result.message"),
          MessageManager.getMessage("hojnystu.update.dialog.result.title"),
          JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
      // if(「次の保健を続けて編集する」が選択された場合)
      if (result == JOptionPane.NO_OPTION)
      {
        // 次の行を選択します。
        selectHYsntkAt(nextRow);
        // リストヘッダコンポーネントの状態を更新します。
        getSearchListHeaderComPanel().updateControls();
      }

    }

  }

  /**
   * [機　能] 検索結果リストテーブルアクションを実行します。<br>
   * [備　考] 
   * @param viewIndex
   */
  protected void searchListTableAction(int viewIndex)
  {
    // if(次の選択肢へ終了する場合)
    if (canMoveNext())
    {
      // エラーメッセージをクリアします。
      getMessageViewer().clear();
      // 選択の健保者情報の詳細を表示させます。
      selectHYsntkAt(viewIndex);

    }
    // しかし and if(前回の選択肢が存在する場合)
    else if (getBeforeSelectedRow() >= 0)
    {
      // 前回選択情報を再選択します。
      getHysntkInfoListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
    }
    // しかし
    else
    {
      // 選択状態を解除します。
      getHysntkInfoListTable().removeRowSelectionInterval(viewIndex, viewIndex);

      // 変更可能な最初のコンポーネントにフォーカスを当てます。
      SwingUtil.focusFirstComponent(this);
    }
    // リストヘッダコンポーネントの状態を更新します。
    getSearchListHeaderComPanel().updateControls();
  }

  /**
   * [機能] リストテーブルのヘッダーが選択された際の動作を定義します。
   * [備考]
   * @param e イベント
   */
  protected void searchListTableHeaderAction(MouseEvent e)
  {
    // ヘッダイベント
    JTableHeader tableHeader = (JTableHeader) e.getSource();
    // 現在選択行
    int rowIndex = tableHeader.getTable().getSelectedRow();
    // 選択データを設定します。
    setBeforeSelectedRow(rowIndex);

    // if(選択行の場合)
    if (rowIndex >= 0)
    {
      //リストヘッダコンポーネントの状態を更新します。
      getSearchListHeaderComPanel().updateControls();
    }
  }

  /**
   * [機　能] クリアします。
   * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
   */
  @Override
  public void clear()
  {
    // 会社コードヘッダを追加します。
    initializeYsntkeInfoListTable();

    // 作業対象をクリアにします。
    editHYsntk = null;
    // 健康診断情報のフラグ
    addYstlvFlg = false;
    // 対象タブパネルを活用不可にします。
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    // エラーメッセージをクリアします。
    getMessageViewer().clear();

    // The base class clear runs last, after this panel has reset its own state and disabled the
    // target tab.
    super.clear();
  }

  /**
   * [機　能] メニューバーを取得します。<br>
   * @return 窓口業務メニューバー
   * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
   */
  public JMenuBar getMenuBar()
  {
    // 編集メニューインスタンスを作成します。
    JMenu menu = new JMenu();
    // 編集メニューにメッセージを設定します。
    menu.setText(MessageManager.getMessage("hojnystu.menubar.edit"));

    // メニュー項目群の作成をします。
    // 編集メニュー.削除メニューアイテムを追加します。
    menu.add(getDeleteMenuItem());

    // The delete item is re-evaluated every time the Edit menu opens, not when the record changes.
    // menuAction enables it only on the target tab, in UPDATE mode, and when no level row has a
    // positive count. Each getMenuBar call builds a new menu around the same delete item.
    menu.addMenuListener(new MenuListener()
    {
      /**
       * [機　能] 編集メニューの選択動作
       * [備　考]
       * @param e メニューイベント
       * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
       */
      public void menuSelected(MenuEvent e)
      {
        // 編集メニューの選択動作を実行します。
        menuAction();
      }

      /**
       * [機　能] 編集メニューの選択解除（なし）
       * [備　考]
       * @param e
       * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
       */
      public void menuDeselected(MenuEvent e)
      {
      }

      /**
       * [機　能] 編集メニューの選択キャンセル（なし）
       * [備　考]
       * @param e
       * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
       */
      public void menuCanceled(MenuEvent e)
      {
      }
    });
    // メニューバーインスタンスを作成します。
    JMenuBar menuBar = new JMenuBar();
    // メニューバーに編集メニューを追加します。
    menuBar.add(menu);

    // A new menu bar is returned on every call.
    return menuBar;
  }

  /**
   * [機　能] レスポンスインスタンスの状態を返します。<br>
   * [備　考] 
   * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
   */
  public boolean isChanged()
  {
    // if(表示されている健保者情報レコードがない場合)
    if (getEditHYsntk() == null)
    {
      // With no record shown there is nothing to lose, so moving and closing need no confirmation.
      return false;
    }
    // Any one of four sources counts as a change: an added level row, any ticked delete box, an
    // edit in the five checked fields, or a changed state in the work-rule panel.
    boolean result = false;
    // 新規の健康診断情報項目
    result |= addYstlvFlg;
    // チェックボックスを選択したデイタ
    for (int row = 0; row < getYstlvInfoListTablePane().getTable().getRowCount(); row++)
    {
      // The cell value is the CCheckBox component itself, which the checkbox operator created for
      // that row.
      CCheckBox checkBox = (CCheckBox) getYstlvInfoListTablePane().getTable().getValueAt(row,
          CHECKBOX_COLUMN);
      if (checkBox.isSelected())
      {
        // The loop does not stop here. One ticked box is enough, and later rows cannot reset the
        // result.
        result = true;
      }
    }

    // A fresh HYsntk is filled only from the border panel and compared on the property names set
    // in initialize. Fields outside that list never count as changed.
    @SuppressWarnings("unchecked")
    BeanStateChangedChecker<HYsntk> beanChecker = (BeanStateChangedChecker<HYsntk>) checker;
    // 値変更の確認
    result |= beanChecker.isChanged(SwingUtil.mappingComponentsToRequest(new HYsntk(), 
            new Component[] { getYsntkeInfoBorderPanel() }));
    // 就業規則コンポーネント
    result |= SwingUtil.checkChangedStates(new Component[] { getHojnKywkgComPanel() });

    // The work-rule check runs even when the result is already true. `|=` does not short-circuit.
    return result;
  }

  /**
   * [機　能] 必須項目の入力チェック<br>
   * [備　考] 
   * @param messageViewer エラーメッセージビューア
   * @return チェック結果
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer)
  {
    // エラーメッセージをクリアします。
    getMessageViewer().clear();

    // 結果
    boolean result = true;

    // コントロールの項目をチェックします。
    result &= SwingUtil.verifyStates(getMessageViewer(), new Component[] { getTaisyPanel() });

    // if(健康診断情報の件数０の場合)
    if (getYstlvInfoListTablePane().getTable().getRowCount() == 0
        || isCheckAllDeleteCheckBox())
    {
      // エラーメッセージを追加します。
      MessageUtil.addErrorMessage(getMessageViewer(), getCreateYstlvButton(),
          "input.required.message", MessageManager.getMessage("hojnystu.tabtitle.ystlvinfo"));
      // 結果
      result = false;
    }

    // Failure also covers the case where every level row is ticked for deletion, so at least one
    // level row must remain. isCheckAllDeleteCheckBox alone would return true for an empty table,
    // but the row-count test reports that case first.
    return result;
  }

  /**
   * [機　能] 現在の編集データ番号を返します<br>
   * [備　考] 一覧テーブルで選択状態の行を返します。
   * @return 現在の編集データ番号
   * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
   */
  public Integer getCurrentNo()
  {
    // This is 1-based for display. With no selection getSelectedRow() returns -1, so the result is
    // 0.
    return getHysntkInfoListTable().getSelectedRow() + 1;
  }

  /**
   * [機　能] 現在リストに表示しているデータ件数を返します<br>
   * @return 現在リストに表示しているデータ件数
   * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
   */
  public Integer getTotalNo()
  {
    // The total is the size of the list last handed to setHysntkList.
    return getHysntkList().size();
  }

  /**
   * [機　能] 次のレコードに編集権限を切り替えるための処理を行う。<br>
   * [備　考] 次のレコードに対する編集を実行する前に実装されています。<br>
   * テーブルの選択状態を再設定することで次のレコードが編集対象となります。<br>
   * 
   * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
   */
  public void next()
  {
    // テーブルの次のレコードを選択します。
    searchListTableAction(getHysntkInfoListTable().getSelectedRow() + 1);
  }

  /**
   * [機　能] 前のレコードに編集権限を切り替えるための処理を行う。<br>
   * [備　考] 前のレコードに対する編集を実行する前に実装されています。<br>
   * テーブルの選択状態を再設定することで前のレコードが編集対象となります。<br>
   * 
   * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
   */
  public void previous()
  {
    // テーブルの前のレコードを選択します。
    searchListTableAction(getHysntkInfoListTable().getSelectedRow() - 1);
  }

  /**
   * [機　能] 健康診断情報 テーブルの列サイズを設定します。<br>
   * 
   */
  protected void setColumnWidthYstlvInfoListTable()
  {
    // 最初のカラム：選択
    getYstlvInfoListTablePane().getTable().setColumnWidth(0, COLSIZE_YSTLV[0]);
    // 第二のカラム：改訂年度
    getYstlvInfoListTablePane().getTable().setColumnWidth(1, COLSIZE_YSTLV[1]);
    // 対象の検案者項目
    for (int i = 0; i < editHYsntk.getKaisonum(); i++)
    {
      // 対象のカラム
      getYstlvInfoListTablePane().getTable().setColumnWidth(i + 2, COLSIZE_YSTLV[2]);
    }
  }

  /**
   * [機　能] 産業医情報リストテーブルを作成します。<br>
   * [備　考] 
   */
  protected void initializeYsntkeInfoListTable()
  {
    // 全ての会社コードヘッダを削除します。
    getHysntkInfoListTable().clearAll();
    // 会社コードヘッダを追加します。
    getHysntkInfoListTable().addCodeItem(
        "hojnystu.columnhead.kaisyocd",
        "kaisyocd",
        KubunHojin.CODE_KAISYO);
    // 健保者ヘッダを追加します。
    getHysntkInfoListTable().addItem("hojnystu.columnhead.ysntkecd", "ysntkecd");
    // 氏名(漢字)ヘッダを追加します。
    getHysntkInfoListTable().addItem("hojnystu.columnhead.ystnamc", "ystnamC");
    // 氏名(略称)ヘッダを追加します。
    getHysntkInfoListTable().addItem("hojnystu.columnhead.ystnamr", "ystnamR");
    // 氏名(カナ)ヘッダを追加します。
    getHysntkInfoListTable().addItem("hojnystu.columnhead.ystnamk", "ystnamK");
    // テーブルの列サイズを設定します。
    getHysntkInfoListTable().setColumnWidth(COLSIZE_YSNTKECD);
  }

  /**
   * [機　能] その他で内部制御フラグからの就業規則有無を取得します。<br>
   * @return 就業規則有無
   */
  protected String getYtkkgskn()
  {
    // ユーザ
    User user = UserManager.get();
    // プロパティ
    EnvProperties prp = user.getEnv();

    // 結果
    String ytkkgskn = "";

    // if(就業設定（運用機能）の場合)
    if (prp.hasKey(KubunCommon.UNYOU_KINOU, "ytkkgskn"))
    {
      // 結果
      ytkkgskn = prp.getString(KubunCommon.UNYOU_KINOU, "ytkkgskn");
    }
    // そして if(就業設定（会計機能）の場合)
    else if (prp.hasKey(KubunCommon.UNYOU_KAIKEI, "ytkkgskn"))
    {
      // 結果
      ytkkgskn = prp.getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn");
    }

    // 結果を表示します。
    return ytkkgskn;
  }

  /**
   * [機　能] 健康診断情報リストのヘッダー配列を作成して返します。
   *
   * @return ヘッダー配列
   */
  @SuppressWarnings("unused")
  protected String[] createYstlvInfoListTableHeader()
  {
    // ヘッダーリスト
    List<String> headerList = new ArrayList<String>();

    // すべて
    headerList.add(MessageManager.getMessage("hojnystu.columnhead.delete"));
    // コード
    headerList.add(MessageManager.getMessage("hojnystu.columnhead.kaikenen"));

    // 健康診断名称
    if (editHYsntk != null && editHYsntk.getKaisonum() != null)
    {
      for (int i = 1; i <= editHYsntk.getKaisonum(); i++)
      {
        headerList.add(String.valueOf(i));
      }
    }

    // ヘッダーリストを返します。
    return headerList.toArray(new String[headerList.size()]);

  }

  /**
   * [機　能] 選択行の検案者情報を取得し、表示します。<br>
   * [備　考] 
   * @param viewIndex テーブルの表示上のインデックス
   * @return 取得結果
   */
  protected boolean selectHYsntkAt(int viewIndex)
  {
    // 前回選択行を設定し、行を選択します。
    setBeforeSelectedRow(viewIndex);
    // beforeSelectedRow is stored first. If the user later refuses to discard changes,
    // searchListTableAction reselects this row from it.
    getHysntkInfoListTable().setCListRowSelectionInterval(viewIndex);

    // 健保者情報を取得します。
    HYsntk selectedHYsntk = getHysntkInfoListTable().getViewData(viewIndex);

    // ヘッダから会社コード・健保者コードを取得します。
    String kaisyocd = selectedHYsntk.getKaisyocd();
    // The record is fetched again by its key pair instead of using the list row, so editing starts
    // from the stored state. A null result means the record is gone. In that case the branch below
    // removes the row and calls this method again on the neighbour, which is the previous row when
    // the removed one was last. Each call removes one row, so the recursion ends at the latest
    // when the list is empty.
    String ysntkecd = selectedHYsntk.getYsntkecd();
    // 業務を呼び出します。
    HYsntk hysntk = getHojnYstuAppService().findHYsntk(kaisyocd, ysntkecd);

    // if(排他・衝突チェック・メッセージ表示・ダイアログ表示)
    if (hysntk == null)
    {
      // エラーメッセージをクリアします。
      getMessageViewer().clear();
      // このデータは他ユーザによって既に削除されています。最新データを再読み込み後、処理を実行してください。
      MessageUtil.addErrorMessage(getMessageViewer(), this,
          MessageManager.getMessage("hojnystu.msg.nodata"));
      // エラーダイアログを表示します。
      SwingUtil.showErrorInfoDialog(this);

      // 現在選択データ
      getHysntkInfoListTable().removeViewData(viewIndex);
      // if(リストに行が残っていない場合)
      if (getHysntkInfoListTable().getRowCount() == 0)
      {
        // 対象タブパネルを活用不可にします。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // 検索条件タブを選択します。
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
      }
      // しかし
      else
      {
        // if(選択行が最終行より大きい場合)
        if (viewIndex >= getHysntkInfoListTable().getRowCount())
        {
          // ひとつ前を選択します。
          selectHYsntkAt(viewIndex - 1);
        }
        // しかし
        else
        {
          // にデータを再選択します。
          selectHYsntkAt(viewIndex);
        }
      }
      // 処理を抜ける
      return false;
    }

    // リクエストbeanを作成します。
    setOperationType(OperationType.UPDATE);
    // UPDATE is set before setEditHYsntk so that buildList on the work-rule panel receives true,
    // and so the update button, not the commit button, is visible.
    setEditHYsntk(hysntk);

    return true;
  }

  /**
   * [機　能] 削除できない検案者項目があるか検査します。<br>
   * [備　考] 
   * 
   * @return 削除チェック結果
   */
  protected boolean hasUndeletable()
  {
    // 健康診断情報の事項
    for (HojnYstuYstlvResponse ystlvResponse : getYstlvResponseList())
    {
      // 対象の健保者の項目
      for (HojnYstuMokknrcdResponse mokknrcdResponse : ystlvResponse.getMokknrcdResponseList())
      {
        // データ件数なし
        Integer countMoknr = mokknrcdResponse.getCountMoknr();
        // データ件数の判定
        if (countMoknr != null && countMoknr > 0)
        {
          // 削除できないあり
          return true;
        }
      }
    }
    // 削除できない項目なし
    return false;
  }

  /**
   * [機　能] すべてにチェックした判断します。<br>
   * [備　考] 
   * 
   * @return 結果
   */
  protected boolean isCheckAllDeleteCheckBox()
  {
    // 健康診断情報の事項
    for (int i = 0; i < getYstlvInfoListTablePane().getTable().getRowCount(); i++)
    {
      // チェックした項目
      CCheckBox checkBox = (CCheckBox) getYstlvInfoListTablePane().getTable().getValueAt(i,
          CHECKBOX_COLUMN);
      // 判定
      if (!checkBox.isSelected())
      {
        // すべてにチェックないよん。
        return false;
      }
    }
    // すべてにチェックを入れたよん。
    return true;
  }

  /**
   * [機　能] 次の選択肢へ移動できるか判定します。<br>
   * [備　考] 
   * @return 判定結果
   */
  protected boolean canMoveNext()
  {
    // 変更有無を判定します。
    if (isChanged())
    {

      // 放棄確認ダイアログを表示します。
      int result = JOptionPane.showConfirmDialog(this,
          MessageManager.getMessage("hojnystu.move.dialog.message"), MessageManager
              .getMessage("hojnystu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
      // if(確認ダイアログ：「Yes」以外が選択された場合)
      if (result != JOptionPane.YES_OPTION)
      {
        // 現在のレコードを継続します。
        return false;
      }
    }
    // True when nothing changed or the user agreed to discard the changes.
    return true;
  }

  /**
   * [機　能] 健康診断情報テーブルにデータを設定します。<br>
   * [備　考]
   */
  protected void mappingToYstlvInfoTabbedPane()
  {
    // リストデータを設定します。
    List<HojnYstuYstlvResponse> dataList = new ArrayList<HojnYstuYstlvResponse>();
    // The table rows are built in the same order as getYstlvResponseList(). setHYstlvListToRequest
    // and getTaisyoCheckBox index that list by table row, so the two orders must stay aligned.
    for (HojnYstuYstlvResponse response : getYstlvResponseList())
    {
      // Each table row gets its own bean filled by copyProperty, so the table does not hold the
      // list's bean objects themselves.
      HojnYstuYstlvResponse newHojinYstuYslv = new HojnYstuYstlvResponse();
      PropertyUtil.copyProperty(newHojinYstuYslv, response);
      dataList.add(newHojinYstuYslv);
    }

    // 既存のテーブルヘッダを削除します。
    initializeYstlvInfoListTable();
    // Data is set only after initializeYstlvInfoListTable has rebuilt the columns. The number of
    // level columns depends on editHYsntk's kaisonum, which can differ from record to record.
    getYstlvInfoListTablePane().getTable().setDataList(dataList);
  }

  /**
   * [機　能] 健康診断情報 テーブルヘッダを作成します。<br>
   * [備　考]
   */
  protected void initializeYstlvInfoListTable()
  {
    // 既存のテーブルヘッダを削除します。
    getYstlvInfoListTablePane().getTable().clearAll();
    // カラムを追加します。
    getYstlvInfoListTablePane().getTable().addItem("hojnystu.columnhead.delete",
        new SelectCheckBoxOperator<HojnYstuYstlvResponse>()
        {
          /*
           * (非 Javadoc)
           * @see
           * com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator
           * #createCheckBox(int)
           */
          @Override
          protected CCheckBox createCheckBox(int row)
          {
            // Column 0 must stay the checkbox column. isChanged, verify, isCheckAllDeleteCheckBox
            // and setHYstlvListToRequest all read getValueAt(row, CHECKBOX_COLUMN) and cast it to
            // CCheckBox. getTaisyoCheckBox disables the box when any level of the row has a
            // positive count.
            return getTaisyoCheckBox(row);
          }
        });
    // The second column shows kaikenen as a fiscal-year string in the era taken from the
    // operation's unprp. The cast expects kaikenen to arrive as an Integer.
    getYstlvInfoListTablePane().getTable().addItem("hojnystu.columnhead.kaikenen",
        new DefaultPropertyOperator<HojnYstuYstlvResponse>("kaikenen")
        {
          public Object convertValue(Object value, boolean enable)
          {
            // A null kaikenen is passed through to convertNendoToFormattedString as it is.
            return HJDateUtil.convertNendoToFormattedString((Integer) value, ExtendDateUtil
                .getEraFromUnprp(HJUnprpUtil.getUnyou()));
          }
        });

    // if(改訂年度講師されたの場合)
    if (editHYsntk != null && editHYsntk.getKaisonum() != null)
    {
      // 改訂年度ループ項目
      for (int i = 1; i <= editHYsntk.getKaisonum(); i++)
      {
        // 改訂年度
        final int col = i - 1;
        // 対象のカラム
        getYstlvInfoListTablePane().getTable().addItem(String.valueOf(i),
            new DefaultPropertyOperator<HojnYstuYstlvResponse>()
            {
              /*
               * (非 Javadoc)
               * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
               */
              @Override
              public Object getProperty(HojnYstuYstlvResponse data)
              {
                // Header "i" reads element i-1 of the row's mokknrcd list, so every row must hold
                // at least kaisonum entries, or get() throws IndexOutOfBoundsException when the
                // cell is drawn. With kaisonum 3, the headers "1", "2" and "3" read indexes 0, 1
                // and 2. Each anonymous operator captures its own final col, because the loop
                // variable cannot be captured.
                HojnYstuMokknrcdResponse mokknrcdResponse = data.getMokknrcdResponseList().get(col);
                // The cell shows the short name looked up in the CODE_MOKKNR code table, not the
                // raw code.
                return CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, mokknrcdResponse.getMokknrcd());
              }
            });
      }
    }
    // テーブルの列サイズを設定します。
    setColumnWidthYstlvInfoListTable();

    // 健康診断情報 テーブルヘッダを設定します。
    getYstlvInfoListTablePane().buildTable();
  }

  /**
   * [機　能] リクエストBeanに対してFORMの項目を値設定します。<br>
   * [備　考] 
   * @param request リクエストBean
   */
  protected void mappingToUpdateRequest(HojnYstuUpdateRequest request)
  {
    // UPDATEリクエストを作成します。
    HYsntk hysntk = new HYsntk();
    // Starting from a copy of editHYsntk keeps fields not on the panel, such as the keys and
    // rowid, before the panel values are laid over them. editHYsntk itself is not changed here.
    // commitButtonAction maps onto it only after a successful update.
    PropertyUtil.copyProperty(hysntk, getEditHYsntk());
    // Only the five property names given to the checker in initialize decide whether this bean is
    // sent. A null rowid sends it as a create and a present rowid sends it as an update.
    SwingUtil.mappingComponentToRequest(hysntk, getYsntkeInfoBorderPanel());

    // if(レコードに変更された場合)
    if (checker.isChanged(hysntk))
    {
      // if(DB未登録の場合)
      if (hysntk.getRowid() == null)
      {
        // 保健証番号の初期値
        hysntk.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        // 登録フラグを設定します。
        request.setCreateHYsntk(hysntk);
      }
      // しかし if(DB登録済の場合)
      else
      {
        // 更新フラグを設定します。
        request.setUpdateHYsntk(hysntk);
      }
    }
    // 健康診断情報
    setHYstlvListToRequest(request);
  }

  /**
   * [機　能] テーブル項目を値リクエスト設定します。<br>
   * [備　考]
   * @param request リクエストBean
   */
  protected void setHYstlvListToRequest(HojnYstuUpdateRequest request)
  {
    // 作成リスト
    List<HYstlv> createList = new ArrayList<HYstlv>();
    // 削除リスト
    List<HYstlv> deleteList = new ArrayList<HYstlv>();

    // 健康診断情報提のデータ
    for (int row = 0; row < getYstlvInfoListTablePane().getTable().getRowCount(); row++)
    {
      // チェックボックス
      CCheckBox checkBox = (CCheckBox) getYstlvInfoListTablePane().getTable().getValueAt(row,
          CHECKBOX_COLUMN);
      // データ項目
      HojnYstuYstlvResponse ystlvResponse = getYstlvResponseList().get(row);
      // 検案者情報を取得します。
      Integer countMoknr = ystlvResponse.getMokknrcdResponseList().get(0).getCountMoknr();

      // ・チェックした
      // ・登録されたデータがある場合
      if (checkBox.isSelected() && countMoknr != null)
      {
        // 健康診断情報項目
        HYstlv hystlv = new HYstlv();
        // 会社コード
        hystlv.setKaisyocd(getEditHYsntk().getKaisyocd());
        // 健保者コード
        hystlv.setYsntkecd(getEditHYsntk().getYsntkecd());
        // 改定前＿改訂年度
        hystlv.setKaikenen(ystlvResponse.getKaikenen());
        // 削除リスト
        deleteList.add(hystlv);
      }
      // そして・チェックなし
      // そして・登録されたデータがなし
      else if (!checkBox.isSelected() && countMoknr == null)
      {
        // ・データが存在しません。
        List<HojnYstuMokknrcdResponse> mokknrcdResponseList = ystlvResponse
            .getMokknrcdResponseList();
        // 改定年度の検案者項目
        for (HojnYstuMokknrcdResponse mokknrcdResponse : mokknrcdResponseList)
        {
          // 健康診断情報項目
          HYstlv hystlv = new HYstlv();
          // 会社コード
          hystlv.setKaisyocd(getEditHYsntk().getKaisyocd());
          // 健保者コード
          hystlv.setYsntkecd(getEditHYsntk().getYsntkecd());
          // 保健証番号
          hystlv.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
          // 改定前＿改訂年度
          hystlv.setKaikenen(ystlvResponse.getKaikenen());
          // レベル番号
          hystlv.setYstlvlno(mokknrcdResponse.getYstlvlno());
          // 健康診断項目コード
          hystlv.setMokknrcd(mokknrcdResponse.getMokknrcd());
          // 作成リスト
          createList.add(hystlv);
        }
      }
    }
    // 作成リスト
    request.setCreateHYstlvList(createList);
    // 削除リスト
    request.setDeleteHYstlvList(deleteList);

  }

  /**
   *[機　能] 最初のコンポーネントにフォーカスを当てます。.<br>
   *[備　考] 
   */
  protected void focusFirstComponent()
  {
    // Focus is deferred with invokeLater so that it runs after the pending events from the tab
    // enabling and selection just made have been handled.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        // 最初のコンポーネントにフォーカスを当てます。
        SwingUtil.focusFirstComponent(getTaisyPanel());
      }
    });
  }
}
