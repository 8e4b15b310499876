/*
 * Searches people by the conditions on the first tab and lists the hits in a table below a
 * vertical split. Choosing a row fills the second tab with that person's JKjyus entries for the
 * code chosen in kyuksbcdInputPanel. Control runs find → setKyosyList → selectKyosyAt, which looks
 * up calculation parameters and then calls setEditJkjnyu (JKjnyu and JKjyus queries), setSumSytk
 * and yukyuSetup. Entries are added or edited in KihnKysuYukyuDialog, opened by create or by a
 * row's select button; the result goes back into the table's data list and dataChangeFlag is set.
 * updateJkjyusAction sorts that list into create, update and delete lists through
 * mappingToUpdateJKjyusList and saves them through JKjyusAppService. findRequest, jkjnyuRequest
 * and jkjyusSumResponse are shared between these steps, so the per-person methods need a prior
 * search and a selected person.
 */
package com.belnonex.campus.system.jkcmn.kihn.kysu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.app.JkcmnAppService;
import com.belnonex.campus.domain.jkcmn.common.app.YukyuAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnKinzokuymResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanResponse;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.domain.jkysy.app.JKjnyuAppService;
import com.belnonex.campus.domain.jkysy.app.JKjyusAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;
import com.belnonex.campus.domain.jkysy.bean.JKjyusSumResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kihn.kysu.bean.KihnKysuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 基本機能有給管理
 */
public class KihnKysuPanel extends CPanel 
			implements
      			RequestMapper,
      			CListSelectedChangeListener,
      			CListTableHeaderClickListener,
      			CListSelectedListener,
      			StateClearable,
      			StateVerifiable {

  /** Log */
  private static final Logger logger = Logger.getLogger(KihnKysuPanel.class);

  /* serialVersionUID */
  private static final long serialVersionUID = -1960520325193843563L;
  
  /** 残日数 */
  private static final BigDecimal ZERO_DAY = new BigDecimal("0.0");
  
  /** カラム幅(一覧リスト) */
  private static final int COLSIZE_KOJINLIST[] = { 100, 250, 250, 250, 100 };
  
  /** カラム幅(有給情報リスト) */
  private static final int COLSIZE_JKJYUSLIST[] = { 10, 200, 80, 80, 542 };
  
  /** 分割線 */
  private JSplitPane mainSplitPane;

  /** タブ */
  private CTabbedPane bodyTabbedPane;

  /** パネル:条件 */
  private CPanel conditionPanel;

  /** パネル:有給(タブ) */
  private CPanel yukyuPanel;

  /** パネル:個人検索条件(基本部品) */
  private KojinFindConditionBasePanel kojinFindConditionBasePanel;

  /** ボタン:検索 */
  private CButton findButton;

  /** ボタン:クリア */
  private CButton clearButton;

  /** パネル:所属 */
  private CPanel syozkInfoPanel;

  /** パネル:詳細情報 */
  private CPanel syosaiPanel;

  /** パネル:身分・分類 */
  private MibunCdPanel mibunCdPanel;

  /** パネル:状況 */
  private JyokinknPanel jyokinknPanel;

  /** パネル:在職者 */
  private ZaisykknPanel zaisykknPanel;

  /** ラベル:対象年度 */
  private CItemLabel taisyonenLabel;

  /** 対象年度 */
  private NendoTextField taisyonenTextField;

  /** 過去履歴 */
  private CCheckBox kakorirekiCheckBox;

  /** 教職員リストパネル */
  private CPanel kojinListPanel;
  
  /** パネル:有給種別 */
  private CodeComboInputPanel kyuksbcdInputPanel;
  
  /** パネル:有給取得-対象年度 */
  private ViewPanel updateTaisyonenPanel;
  
  /** パネル:有給残 一覧有給取得用 */
  private ViewPanel yukyuzanPanel;
  
  /** パネル:勤続年数 一覧有給取得用 */
  private ViewPanel kinzokuymPanel;
  
  /** パネル:有給残時間 一覧有給取得用 */
  private ViewPanel yukyuzanjknPanel;
  
  /** パネル:総取得時間 一覧有給取得用 */
  private ViewPanel sytkknojknPanel;

  /** パネル:教職員リスト(ヘッド) */
  private CPanel kojinListHeaderPanel;

	/** ボタン:ページを切り替える */
  private CButton displayListButton;
  
	/** ラベル:教職員リスト(ヘッド) */
  private CLabel kojinListHeaderCountLabel;

  /** スクロールペイン:教職員リスト(テーブル) */
  private CTableScrollPane kojinListScrollPane;

  /** 教職員リスト(テーブル) */
  private CListTable<JKysykBaseResponse> kojinListTable;
  
  /** スクロールペイン:一覧有給一覧 */
  private CTableScrollPane jkjyusListTableScrollPane;
  
  /** テーブル:一覧有給一覧 */
  private CListTable<JKjyus> jkjyusListTable;

	/** ボタン:更新 */
  private CButton updateButton;
  
	/** ボタン:前レコード  */
  private CButton preButton;
  
	/** ラベル:件数 */
  private CLabel countLabel;
  
	/** ボタン:次レコード */
  private CButton nextButton;

  /** 教職員基本情報エリア */
  private KihonInfoPanel kojinBaseInfoPanel;
  
  /** 有給リストパネル */
  private CPanel yukyuListPanel;
  
  /** ボタン：登録 */
  private CButton createButton;
  
  /** 変更フラグ */
  private boolean dataChangeFlag;
  
  /** 教職員リスト */
  private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();
  
  /** 選択した教職員情報 */
  private JKysykBaseResponse selectedKyosy;
  
  /** 人給実績(参照用) */  
  private List<JKjnyu> jkjnyuList = new ArrayList<JKjnyu>();
  
  /** 個人別有給取得設定リスト */
  private List<JKjyus> jkjyusList = new ArrayList<JKjyus>();

  /** 個人別有給取得設定(対象年度) */    
  private List<JKjyus> jkjyusYukyuzanList = new ArrayList<JKjyus>();

  /** 変更前個人別有給取得設定 */
  private List<JKjyus> beforeJKjyusList = new ArrayList<JKjyus>();
  
  /**
   * View row of the person that the pre/next buttons and count label were last set for.
   * selectNowSelectedRowKyosy falls back to it when the user declines to leave unsaved changes. It
   * starts at 1 in initialize and is rewritten by changePreNextButtonDisplay and tableHeaderClick.
   */
  private int beforeSelectedRow;

  /** パネル:所属情報 */
  private SyozkPanel syozkPanel;
  
  /** 検索結果制限機 */
  private FindResultLimitter findResultLimitter;
  
  /** 有給付与処理 */
  private String yukyufuyosyori;
  
  /** 休職中の場合に有休付与日数を計算する */
  private String kyusyokusasihikiflg;
  
  /** 有給時間オプション */
  private int yukyujikotsuki;
  
  /** 検索リクエスト */
  private KihnKysuRequest findRequest;
  
  /** 有給残  */
  private BigDecimal yukyuzan;
  
  /** 有給残時間   */
  private Integer yukyuzanjkn;
  
  /** 人給実績リクエスト */
  private JKjnyuRequest jkjnyuRequest;
  
  /** 選択している有給の日数   */
  private BigDecimal yukyuSyutoku;

  /** 日単位/時間単位の1日  */
  private BigDecimal nitrdjkn;
  
  /** 半日単位/時間単位の半日 */
  private BigDecimal hannitrdjkn;
  
  /** 合計日数の取得日数、時間 */
  private JKjyusSumResponse jkjyusSumResponse;
  
  /** 計算パラメータ取得フラグ */
  private boolean keiprFlag;
  
	/**
	 * 操作タイプ
	 */
	protected enum OPERATION_TYPE {
		/** 登録モード */
		ENTRY,
		/** 更新モード */
		UPDATE;
	}

  /**
   *
   * コンストラクタ
   *
   */
  public KihnKysuPanel() {
    super();

    // 初期化処理
    initialize();
  }

  /**
   * 初期化処理
   */
  private void initialize() {

    this.setName("");
    this.setAutoscrolls(true);
    this.setSize(new Dimension(952, 573));
    this.setLocation(new Point(0, 0));
    // Adding the split pane runs the lazy getters for both tabs and the list area, so every child
    // component exists once the constructor returns; later getter calls return the same instances.
    this.add(getMainSplitPane(), null);

    // 選択行の初期値設定
    beforeSelectedRow = 1;

    // 検索結果制限機
    findResultLimitter = new FindResultLimitterForJinkyu();
  }

  /**
   * 分割線
   * 
   * @return 分割線
   */
  private JSplitPane getMainSplitPane() {
    // Every getter in this class follows this pattern: on the first call, while the field is null,
    // it builds and configures the component, then it returns the cached field, so the
    // configuration runs once per panel.
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // 440 is the detail layout. changeToKyosyListDisplayMode moves the divider to 1, and
      // isKyosyListDisplayMode treats a location of exactly 1 as list mode, so nothing else should
      // leave the divider there.
      mainSplitPane.setDividerLocation(440);
      // Disabled so the divider cannot be dragged; the display-list button is what moves it
      // between the two layouts.
      mainSplitPane.setEnabled(false);
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setBottomComponent(getKojinListPanel());
      mainSplitPane.setDividerSize(5);
    }
    return mainSplitPane;
  }

  /**
   * タブ部品
   * 
   * @return タブ部品
   */
  private CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
      bodyTabbedPane.addTab("有給取得", null, getYukyuPanel(), null);
      // The second tab starts disabled. selectKyosyAt enables it when a person is chosen, and
      // clear and find (on zero or several hits) disable it again.
      bodyTabbedPane.setEnabledComponent(getYukyuPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * 検索条件
   * 
   * @return 検索条件画面
   */
  private CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.add(getKojinFindConditionBasePanel(), null);
      conditionPanel.add(getSyozkInfoPanel(), null);
      conditionPanel.add(getSyosaiPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getFindButton(), null);
    }
    return conditionPanel;
  }


  /**
   * 有給
   * 
   * @return 有給タブ
   */
  private CPanel getYukyuPanel() {
    if (yukyuPanel == null) {
      // countLabel is built here rather than in its own getter, so it stays null until this method
      // runs; the constructor path reaches this point before changePreNextButtonDisplay can touch
      // it.
      countLabel = new CLabel();
      countLabel.setBounds(new Rectangle(123, 380, 81, 24));
      // Placeholder text; changePreNextButtonDisplay replaces it with the one-based position and
      // the total, for example "3 / 5".
      countLabel.setText("*/*");
      countLabel.setHorizontalAlignment(SwingConstants.CENTER);
      yukyuPanel = new CPanel();
      yukyuPanel.add(getKojinBaseInfoPanel(), null);
      yukyuPanel.add(getYukyuListPanel(), null);
      yukyuPanel.add(getPreButton(), null);
      yukyuPanel.add(getNextButton(), null);
      yukyuPanel.add(getUpdateButton(), null);
      yukyuPanel.add(countLabel, null);
    }
    return yukyuPanel;
  }

  /**
   * 共通部品(個人基本情報)
   * 
   * @return 個人基本情報検索パネル
   */
  private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
    if (kojinFindConditionBasePanel == null) {
      kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
      kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
    }
    return kojinFindConditionBasePanel;
  }

	/**
   * 検索ボタン
   * 
   * @return ボタン:検索
   */
  private CButton getFindButton() {

    // 各メンバの一回だけ処理します。
    if (findButton == null) {
      // インスタンスを生成します。
      findButton = new CButton();
      // ボタンタイプを設定します。
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      // ラベルを設定します。
      findButton.setMessage("button.find");
      // レイアウトを設定します。
      findButton.setBounds(new Rectangle(783, 380, 150, 24));
      // アクションリスナを登録します。
      findButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Runs verify first and then the search; see find for what happens with zero, one or
          // several hits.
          find();
        }
      });
    }

    return findButton;
  }

	/**
   * クリアボタン
   * 
   * @return ボタン:クリア
   */
  private CButton getClearButton() {
    // 各メンバの一回だけ処理します。
    if (clearButton == null) {
      // インスタンスを生成します。
      clearButton = new CButton();
      // ラベルを設定します。
      clearButton.setMessage("button.clear");
      // レイアウトを設定します。
      clearButton.setBounds(new Rectangle(699, 380, 75, 24));
      // フォーカスを受け取らない
      clearButton.setFocusable(false);
      // アクションリスナを登録します。
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }

    return clearButton;
  }

  /**
   * 共通部品(所属パネル)
   * 
   * @return 所属パネル
   */
  private CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[]{}));
      syozkInfoPanel.add(getSyozkPanel(), null);
      syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
    }
    return syozkInfoPanel;
  }

  /**
   * 所属要素を含んだパネル
   * 
   * @return 所属要素パネル
   */
  private SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
      // 所属情報の種類のパターンを指定
      syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
      // 年度スピナーの元号種別を設定
      syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
      // Enabled/Disable処理と画面クリアを実施
      syozkPanel.clear();
    }
    return syozkPanel;
  }

   /**
   * 詳細情報
   * 
   * @return 詳細情報パネル
   */
  private CPanel getSyosaiPanel() {
    if (syosaiPanel == null) {
      syosaiPanel = new CPanel();
      syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
      syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title", new Object[]{}));
      syosaiPanel.add(getMibunCdPanel(), null);
      syosaiPanel.add(getJyokinknPanel(), null);
      syosaiPanel.add(getZaisykknPanel(), null);
      syosaiPanel.add(getTaisyonenLabel(), null);
      syosaiPanel.add(getTaisyonenTextField(), null);
      syosaiPanel.add(getKakorirekiCheckBox(), null);
    }
    return syosaiPanel;
  }

   /**
   * 身分・分類入力
   * 
   * @return MibunCdPanel
   */
  private MibunCdPanel getMibunCdPanel() {
    if (mibunCdPanel == null) {
      mibunCdPanel = new MibunCdPanel();
      mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
    }
    return mibunCdPanel;
  }

   /**
   * 状況入力
   * 
   * @return JyokinknPanel
   */
  private JyokinknPanel getJyokinknPanel() {
    if (jyokinknPanel == null) {
      jyokinknPanel = new JyokinknPanel();
      jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
    }
    return jyokinknPanel;
  }

   /**
   * 在職者入力
   * 
   * @return ZaisykknPanel
   */
  private ZaisykknPanel getZaisykknPanel() {
    if (zaisykknPanel == null) {
      zaisykknPanel = new ZaisykknPanel();
      zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
      zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
      // clear restores this same in-office default, so the initial state and the cleared state
      // match.
      zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
      zaisykknPanel.setNenShitei(false);
      zaisykknPanel.setNenShiteiSaiyo(false);
    }
    return zaisykknPanel;
  }

	 /**
   * ラベル： 対象年度
   * 
   * @return ラベル： 対象年度
   */
  private CItemLabel getTaisyonenLabel() {
    if (taisyonenLabel == null) {
      taisyonenLabel = new CItemLabel();
      taisyonenLabel.setText(MessageManager.getMessage(getLocale(), "kihnkysu.ilabel.taisyonendo", new Object[]{}));
      taisyonenLabel.setBounds(new Rectangle(6, 96, 81, 21));
    }
    return taisyonenLabel;
  }

	 /**
   * テキストボックス: 対象年度
   * 
   * @return テキストボックス: 対象年度
   */
  private NendoTextField getTaisyonenTextField() {
    if (taisyonenTextField == null) {
      // 対象年度
      taisyonenTextField = new NendoTextField();
      taisyonenTextField.setBounds(new Rectangle(93, 96, 101, 21));
      // Defaults to DateUtil.getNendo of JKDateUtil.getThisDate(); clear puts this same value
      // back.
      taisyonenTextField.setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
      // Marked required, so the SwingUtil.verifyStates call in verify reports an empty value and
      // find stops before searching.
      taisyonenTextField.setInputRequired(true);
      taisyonenTextField.setName(getTaisyonenLabel().getText());
    }
    return taisyonenTextField;
  }

	 /**
   * チェックボックス: 過去履歴
   * 
   * @return チェックボックス: 過去履歴
   */
  private CCheckBox getKakorirekiCheckBox() {
    if (kakorirekiCheckBox == null) {
      kakorirekiCheckBox = new CCheckBox();
      kakorirekiCheckBox.setBounds(new Rectangle(93, 123, 150, 21));
      kakorirekiCheckBox.setText(MessageManager.getMessage(getLocale(), "kihnkysu.checkbox.kakorireki", new Object[]{}));
      // mappingToRequest copies the checked value, TAISYOU_YES's value, into the request property
      // kakorireki. Separately, setEditJkjnyu reads isSelected to show either every entry up to
      // the period end or only the entries inside the period.
      kakorirekiCheckBox.setMappingToPropertyName("kakorireki");
      kakorirekiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
    }
    return kakorirekiCheckBox;
  }

	 /**
   * パネル:教職員リスト
   * 
   * 分割線の下側のパネル。
   * 
   * @return パネル:教職員リスト
   */
  private CPanel getKojinListPanel() {
    if (kojinListPanel == null) {
      kojinListPanel = new CPanel();
      kojinListPanel.setLayout(new BorderLayout());
      kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
      kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
    }
    return kojinListPanel;
  }
  
  /**
   * パネル:教職員リスト(ヘッド)
   * 
   * 一覧部品のヘッドを内包するパネル
   * 
   * @return パネル:教職員リスト(ヘッド)
   */
  private CPanel getKojinListHeaderPanel() {
    if (kojinListHeaderPanel == null) {

      // ラベル:教職員リスト(ヘッド)
      kojinListHeaderCountLabel = new CLabel();
      kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
      // Starts at zero hits; setKyosyCountText rewrites it after every setKyosyList.
      kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title", new Object[]{0}));

      kojinListHeaderPanel = new CPanel();
      kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
      kojinListHeaderPanel.add(getDisplayListButton(), null);
      kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
    }
    return kojinListHeaderPanel;
  }
  
  /**
   * ボタン:ページを切り替える
   * 
   * 一覧モードと詳細モードを切り替えるボタン
   * 
   * @return ボタン:ページを切り替える
   */
  private CButton getDisplayListButton() {
    if (displayListButton == null) {
      displayListButton = new CButton();
      displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
      displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
        MessageManager.getMessage("button.selectprev.img", new Object[]{}))));

      displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
      // setKyosyList enables this button once a non-empty list arrives and disables it again when
      // the list is empty.
      displayListButton.setEnabled(false);
      // アクションリスナを登録します。
      displayListButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Toggles between the two layouts. The mode is read back from the divider position, not
          // stored in a field.
          if (isBasicDisplayMode()) {
            // 一覧モードに変更します。
            changeToKyosyListDisplayMode();
          } else {
            // 詳細モードに変更します。
            changeToBasicDisplayMode();
          }
        }
      });
    }
    return displayListButton;
  }

	/**
   * スクロールペイン:教職員一覧
   * 
   * @return スクロールペイン:教職員一覧
   */
  private CTableScrollPane getKojinListScrollPane() {
    if (kojinListScrollPane == null) {
      kojinListScrollPane = new CTableScrollPane();
      kojinListScrollPane.setViewportView(getKojinListTable());
    }
    return kojinListScrollPane;
  }

	/**
   * テーブル:一覧
   * 
   * @return テーブル:一覧
   */
  private CListTable<JKysykBaseResponse> getKojinListTable() {
    if (kojinListTable == null) {

      kojinListTable = new CListTable<JKysykBaseResponse>();
      kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
      kojinListTable.addItem("kojin.shimeiC", "shimeiC");
      kojinListTable.addItem("title.syozk", "kszknamr");
      kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
      kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);

      // ページ切り替えを実施
      kojinListTable.addListSelectedChangeListener(this);
      // Header clicks call tableHeaderClick, which recomputes the pre/next buttons for the
      // selected row. Selection changes reach selectedChange through the listener registered
      // above.
      kojinListTable.addListTableHeaderClickListener(this);
      kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
    }
    return kojinListTable;
  }
  
	/**
   * イベント:行選択変化したとき
   * 
   * @param e
   *          イベント
   */
  @Override
  public void selectedChange(CListSelectedEvent e) {
    // Selection change in the person list. It may be reverted if the user keeps unsaved changes;
    // see selectNowSelectedRowKyosy.
    this.selectNowSelectedRowKyosy();
  }
  
	/**
	 * イベント：ヘッダクリックした時<br>
	 * 処理概要:<br>
	 * 1.ボタンの状態を変更<br>
	 * <br>
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
	 */
	public void tableHeaderClick(MouseEvent e) {
	  
    // 1.ボタンの状態を変更
	  JTableHeader tableHeader = (JTableHeader)e.getSource();
    // Reads the selected view row from the table behind the clicked header. A value of -1 means
    // nothing is selected, and then the buttons and beforeSelectedRow are left alone.
    int rowIndex = tableHeader.getTable().getSelectedRow();
    if (rowIndex >= 0) {
      changePreNextButtonDisplay(rowIndex);
      beforeSelectedRow = rowIndex;
    }
	}

 /**
   * 更新ボタン
   * 
   *        更新ボタン:一覧より有給情報を変更し、その内容をデータベースへ変更する
   * 
   * @return 更新ボタン
   */
  private CButton getUpdateButton() {

    // 各メンバの一回だけ処理します。
    if (updateButton == null) {
      // インスタンスを生成します。
      updateButton = new CButton();
      // 更新区分を設定します。
      updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
      // ラベルを設定します。
      updateButton.setMessage("button.update");
      // レイアウトを設定します。
      updateButton.setBounds(new Rectangle(783, 380, 150, 24));
      updateButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Runs the confirm-and-save flow; see updateJkjyusAction.
          updateJkjyusAction();
        }
      });
    }

    return updateButton;
  }

	 /**
   * ボタン: 前レコード 
   * 
   * @return ボタン: 前レコード
   */
  private CButton getPreButton() {
    if (preButton == null) {
      preButton = new CButton();
      preButton.setMessage("button.pre.jkysy");
      preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img",
        new Object[]{}))));
      preButton.setBounds(new Rectangle(9, 380, 108, 24));
      preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      // エンターイベントを登録
      preButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // With unsaved changes the user must confirm the move first; any answer but yes keeps
          // the current person.
          if (canMoveNextKyosy()) {
            int selectedRow = getSelectedKyosyIndex();
            // Rows are view indexes, and selectKyosyAt maps them through modelIndex.
            // changePreNextButtonDisplay disables this button on row 0, so a click normally gives
            // a preRow of at least 0.
            int preRow = selectedRow - 1;
            assert preRow < getKojinListTable().getRowCount();
            selectKyosyAt(preRow);
          }
        }
      });
    }
    return preButton;
  }


	 /**
   * ボタン： 次レコード
   * 
   * @return ボタン： 次レコード
   */
  private CButton getNextButton() {
    if (nextButton == null) {
      nextButton = new CButton();
      nextButton.setMessage("button.next.jkysy");
      nextButton.setIcon(new ImageIcon(this.getClass().getResource(
        MessageManager.getMessage("button.next.img", new Object[]{}))));
      nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
      nextButton.setBounds(new Rectangle(210, 380, 108, 24));
      // エンターイベントを登録
      nextButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (canMoveNextKyosy()) {
            int selectedRow = getSelectedKyosyIndex();
            // changePreNextButtonDisplay disables the next button on the last row, which keeps
            // nextRow inside the table in normal use.
            int nextRow = selectedRow + 1;
            assert nextRow < getKojinListTable().getRowCount();
            selectKyosyAt(nextRow);
          }
        }
      });
    }
    return nextButton;
  }

	 /**
   * 基本情報表示エリア
   *
   * @return 基本情報パネル
   */
  private KihonInfoPanel getKojinBaseInfoPanel() {
    if (kojinBaseInfoPanel == null) {
      kojinBaseInfoPanel = new KihonInfoPanel();
      kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));

    }
    return kojinBaseInfoPanel;
  }
  
  /**
   * パネル:有給リストパネル 
   *
   * @return 有給リストパネル
   */
  private CPanel getYukyuListPanel() {
    if (yukyuListPanel == null) {
      yukyuListPanel = new CPanel();
      yukyuListPanel.setBounds(new Rectangle(9, 53, 924, 321));
      yukyuListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkysu.yukyusyutoku.title", new Object[]{}));

      yukyuListPanel.add(getUpdateTaisyonenPanel(), null);
      yukyuListPanel.add(getYukyuzanPanel(), null);
      yukyuListPanel.add(getKinzokuymPanel(), null);
      yukyuListPanel.add(getYukyuzanjknPanel(), null);
      yukyuListPanel.add(getSytkknojknPanel(), null);
      yukyuListPanel.add(getKyuksbcdInputPanel(), null);
      yukyuListPanel.add(getCreateButton(), null);
      yukyuListPanel.add(getJkjyusListTableScrollPane(), null);

    }
    return yukyuListPanel;
  }

  /**
   * コンボボックス:有給種別
   *
   * @return 有給種別コンボ
   */
  protected CodeComboInputPanel getKyuksbcdInputPanel() {
    if (kyuksbcdInputPanel == null) {
      // Combo over the CODE_KYUKASYUBETSU codes. For each newly chosen person, selectKyosyAt
      // clears it and preselects the first code whose getCdkan01 equals TAISYOU_YES.
      kyuksbcdInputPanel = new CodeComboInputPanel(MessageManager.getMessage("kihnkysu.kyuksbcd.title", new Object[]{}), 130, KubunJkcmn.CODE_KYUKASYUBETSU, true);
      kyuksbcdInputPanel.setLocation(new Point(6, 15));
      kyuksbcdInputPanel.setSize(new Dimension(221, 21));
      // コンボ選択しない場合、非活性になる
      kyuksbcdInputPanel.getComboBox().addChangeListener(new ChangeListener() {

        @Override
        public void stateChanged(ChangeEvent e) {
          // The create and update buttons follow whether a code is chosen. The yukyuSetup call
          // reached through setEditJkjnyu below can switch create off again, based on the
          // remaining amounts and keiprFlag.
          if (getKyuksbcdInputPanel().getComboBox().isSelected()) {
            getCreateButton().setEnabled(true);
            getUpdateButton().setEnabled(true);
          } else {
            getCreateButton().setEnabled(false);
            getUpdateButton().setEnabled(false);
          }
          // Every change reloads the entry table and the read-only values for the selected person
          // and code, or blanks them when either one is absent.
          setEditJkjnyu(getSelectedKyosy());
        }
      });

    }
    return kyuksbcdInputPanel;
  }
  
	/**
	 * 参照項目： 一覧有給取得用対象年度
	 * 
	 * @return 参照項目：一覧有給取得用対象年度
	 */
	private ViewPanel getUpdateTaisyonenPanel() {
		if (updateTaisyonenPanel == null) {
		  updateTaisyonenPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kihnkysu.ilabel.taisyonendo", new Object[]{}));
		  updateTaisyonenPanel.setBounds(new Rectangle(245, 15, 168, 21));
		}
		return updateTaisyonenPanel;
	}
	
	/**
	 * 参照項目：一覧有給取得用有給残
	 * 
	 * @return 参照項目：有給残
	 */
	private ViewPanel getYukyuzanPanel() {
		if (yukyuzanPanel == null) {
		  yukyuzanPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kihnkysu.ilabel.yukyuzan", new Object[]{}));
		  yukyuzanPanel.setBounds(new Rectangle(245, 42, 168, 21));
		}
		return yukyuzanPanel;
	}
	
	/**
	 * 参照項目：一覧有給取得用勤続年数
	 * 
	 * @return 参照項目：一覧有給取得用勤続年数
	 */
	private ViewPanel getKinzokuymPanel() {
		if (kinzokuymPanel == null) {
		  kinzokuymPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kihnkysu.ilabel.kinzokuym", new Object[]{}));
		  kinzokuymPanel.setBounds(new Rectangle(416, 15, 168, 21));
		}
		return kinzokuymPanel;
	}
	
	/**
	 * 参照項目： 一覧有給取得用有給残時間 
	 * 
	 * @return 参照項目： 一覧有給取得用有給残時間 
	 */
	private ViewPanel getYukyuzanjknPanel() {
		if (yukyuzanjknPanel == null) {
		  yukyuzanjknPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kihnkysu.ilabel.yukyuzanjkn", new Object[]{}));
		  yukyuzanjknPanel.setBounds(new Rectangle(416, 42, 168, 21));
		}
		return yukyuzanjknPanel;
	}
	
	/**
	 * 参照項目：一覧有給取得用　総取得時間
	 * 
	 * @return 参照項目：　一覧有給取得用　総取得時間
	 */
	private ViewPanel getSytkknojknPanel() {
		if (sytkknojknPanel == null) {
		  sytkknojknPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kihnkysu.ilabel.sytkknojkn", new Object[]{}));
		  sytkknojknPanel.setBounds(new Rectangle(587, 42, 168, 21));
		}
		return sytkknojknPanel;
	}
	   /**
   * 登録ボタン
   * 
   * @return 登録ボタン
   */
  private CButton getCreateButton() {
    if (createButton == null) {
      createButton = new CButton();
      createButton.setType(CButton.BUTTON_TYPE.COMMIT);
      createButton.setMessage("button.create");
      createButton.setBounds(new Rectangle(765, 15, 150, 24));
      createButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          create();
        }
      });

    }
    return createButton;
  }
  
  /**
   * スクロールパネル:一覧有給一覧
   * 
   * @return スクロールパネル:一覧有給一覧
   */
  private CTableScrollPane getJkjyusListTableScrollPane() {
    if (jkjyusListTableScrollPane == null) {
      jkjyusListTableScrollPane = new CTableScrollPane();
      jkjyusListTableScrollPane.setBounds(new Rectangle(6, 72, 912, 233));
      jkjyusListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jkjyusListTableScrollPane.setViewportView(getJkjyusListTable());
    }
    return jkjyusListTableScrollPane;
  }
  

  /**
   * テーブル:一覧有給一覧
   * 
   * @return テーブル:一覧有給一覧
   */
  private CListTable<JKjyus> getJkjyusListTable() {
    if (jkjyusListTable == null) {
      jkjyusListTable = new CListTable<JKjyus>();
      jkjyusListTable.removeAll();
      // Select column; pressing a row's button calls selected(CListSelectedEvent) on this panel,
      // which opens the edit dialog for that entry.
      jkjyusListTable.addSelectButton("", "select", new CListSelectedListener[]{this});
      jkjyusListTable.addItem("kihnkysu.list.syutokdy", new DefaultPropertyOperator<JKjyus>() {
        public Object getProperty(JKjyus data) {
          StringBuffer sb = new StringBuffer();
          // Shows the date from the composite key, comp_id.syutokdy, which is the same property
          // sortDataList orders by.
          sb.append(DateUtil.convertDateToString(data.getComp_id().getSyutokdy()));
          return sb.toString();
        }
      }, CLabel.CENTER);
      // 取得日数
      jkjyusListTable.addItem("jKjyus.sytknisu", new DefaultPropertyOperator<JKjyus>() {
        public Object getProperty(JKjyus data) {
          // Formats with one fixed decimal, so 1 shows as 1.0 and 0.5 as 0.5; a null sytknisu
          // returns null instead of being formatted.
          DecimalFormat df = new DecimalFormat("0.0");
          if (data.getSytknisu() == null) {
            return null;
          } else {
            return df.format(data.getSytknisu());
          }
        }
      }, CLabel.RIGHT);
      jkjyusListTable.addItem("jKjyus.sytkjikn", new DefaultPropertyOperator<JKjyus>() {
        public Object getProperty(JKjyus data) {
          // Hours are returned as the raw Integer, including null.
          return data.getSytkjikn();
        }
      }, CLabel.RIGHT);

      jkjyusListTable.addItem("jKjyus.sytkjiyu", "sytkjiyu");
      jkjyusListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      // ダブルクリックしたら、画面を表示する
      jkjyusListTable.addListDClickListener(this);
      jkjyusListTable.setColumnWidth(COLSIZE_JKJYUSLIST);
    }
    return jkjyusListTable;
  }

	/**
   * イベント：リストで選択された時の処理
	 * 選択された情報を選択
	 * 個人別有給取得設定画面を開く
	 *  
   * @param event
   *            選択イベント
   */
  public void selected(CListSelectedEvent event) {
    // 選択した（選択ボタンを押下した）行 のモデル上の行を取得します。
    int selectedRow = getSelectedJkjyusIndex();
    // The pressed row is a view index. modelIndex maps it to the position in the data list, and
    // that same modelIndex is later used to replace or remove the entry, so the dialog edits the
    // row the user pressed even when the view order differs.
    int modelIndex = getJkjyusListTable().modelIndex(selectedRow);

    KihnKysuYukyuDialog dialog = null;
    // Uses the owning Frame as the dialog's parent when there is one; otherwise it uses the
    // parentless constructor.
    Frame parentFrame = SwingUtil.getParentFrame(KihnKysuPanel.this);
    if (parentFrame != null) {
      dialog = new KihnKysuYukyuDialog(parentFrame, KihnKysuYukyuDialog.OPERATION_TYPE.UPDATE);
    } else {
      dialog = new KihnKysuYukyuDialog(KihnKysuYukyuDialog.OPERATION_TYPE.UPDATE);
    }
    
    // 計算パラメータ取得フラグ
    dialog.setKeiprFlag(isKeiprFlag());
    
    // ダイアログにエンティティを渡ります。
    dialog.setJKjnyuList(getJKjnyuList());
    // Hands the dialog the period request and the figures computed for the current person and code
    // by the last setEditJkjnyu and yukyuSetup run.
    dialog.setJkjnyuRequest(getJkjnyuRequest());
    
    dialog.setJkjyus(getJkjyusListTable().getData(modelIndex));
    // The whole current table list goes to the dialog, not only the entry being edited.
    dialog.setJkjyusList(getJkjyusListTable().getDataList());
    dialog.setYukyuzan(getYukyuzan());
    dialog.setYukyuzanjkn(getYukyuzanjkn());
    dialog.setSytknisu(getYukyuSyutoku());
    
    // nitrdjkn and hannitrdjkn are the whole-number values read from the calculation parameter in
    // selectKyosyAt, or 0 when none was found.
    dialog.setNitrdjkn(getNitrdjkn());
    dialog.setHannitrdjkn(getHannitrdjkn());
    
    // 選択した情報を格納
    dialog.setTmpData(getJkjyusListTable().getData(modelIndex));

    dialog.setType(KihnKysuYukyuDialog.OPERATION_TYPE.UPDATE);
    // ダイアログを表示します。
    dialog.setLocationRelativeTo(this);

    // ラジオボタン設定
    dialog.setRadioButtonSelected();
    // 取得単位ボタングループ設定
    dialog.changeSyutokknButtonGroup();
    // メインウィンドウが隠れる問題の対処
    dialog.toFront();
    // Modal, so setVisible blocks until the dialog closes and the cancel and delete flags read
    // below are final.
    dialog.setModal(true);
    dialog.setVisible(true);

    // Cancel leaves the table, the flags and the figures untouched.
    if (dialog.isCancelFlg()) {
      // キャンセルボタンを押下した場合
      return;
    }

    // データを更新します。
    if (dialog.isDeleteFlg()) {
      // Delete removes the entry at the model position. Otherwise the entry returned by the dialog
      // replaces it at the same position in the list from getDataList.
      getJkjyusListTable().removeData(modelIndex);
    } else {
      getJkjyusListTable().getDataList().set(modelIndex, dialog.getJkjyus());
    }

    // Any edit or delete marks the table dirty; updateJkjyusAction requires this flag and
    // canMoveNextKyosy asks about it. The next steps re-sort the list, recompute the period sums
    // and fetch new remaining figures, in that order because yukyuSetup reads the sums that
    // setSumSytk stores.
    setDataChangeFlag(true);
    // リストデータを取得日の降順でソート
    sortDataList();
    
    // 総取得時間を計算
    setSumSytk();
    // 有給残等再取得
    yukyuSetup();
  }

  /**
   * クリア
   * 
   *        クリアボタンが押下された場合、画面を初期状態へ設定します。
   * 
   */
  public void clear() {
    // 教職員リストをクリアします。
    setKyosyList(new ArrayList<JKysykBaseResponse>());

    // タブを無効にします。
    setEnabled(getBodyTabbedPane(), getYukyuPanel(), false);
    // エラーメッセージをクリアします。
    getMessageViewer().clear();
    // 検索条件を初期化します。
    SwingUtil.clearState(getConditionPanel());
    // The list is emptied and the tab disabled before this reset, so nothing is left pending.
    // After clearState, the in-office choice and the nendo field are set back to the same defaults
    // as at construction.
    setDataChangeFlag(false);
    
    // 在職者考慮の初期値設定
    getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    getTaisyonenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Only these components feed the request. The nendo field is not among them, so findKyosyList
    // sets taisyonen on the request separately.
    SwingUtil.mappingComponentsToRequest(request, new Component[] { getKojinFindConditionBasePanel(),
        getSyozkInfoPanel(), getMibunCdPanel(), getJyokinknPanel(), getZaisykknPanel(), getKakorirekiCheckBox() });
    return request;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework
   * .ui.swing.MessageViewer)
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Reads three settings from the current user's environment under UNYOU_JINKYU. A failed read
    // adds its own error and sets result to false, but the later checks still run, so all errors
    // appear together. Because find calls verify first, the settings are read again on every
    // search.
    boolean result = true;
    messageViewer.clear();
    User user = UserManager.get();
    // 有給付与処理
    try {
      // In selectKyosyAt and setEditJkjnyu, yukyufuyosyori decides whether the period starts on 1
      // January or on 1 April of taisyonen.
      setYukyufuyosyori(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "yukyufuyosyori"));
    } catch (PropertyAccessException e) {
      result = false;
      messageViewer.addMessage(MessageUtil
        .createMessage(this, MessageManager.getMessage(getLocale(), "kihnkysu.yukyufuyosyori.error", new Object[]{}),
          MessageLevel.ERROR));
    }
    // 休職中の場合に有休付与日数を計算する
    try {
      setKyusyokusasihikiflg(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "kyusyokusasihikiflg"));
    } catch (PropertyAccessException e) {
      result = false;
      messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(),
        "kihnkysu.kyusyokusasihikiflg.error", new Object[]{}), MessageLevel.ERROR));
    }
    
    // 有給時間オプションの存否判定
    try {
      setYukyujikotsuki(user.getEnv().getInteger(KubunCommon.UNYOU_JINKYU, "yukyujikotsuki"));
    } catch (PropertyAccessException e) {
      result = false;
      messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(),
        "kihnkysu.setYukyujikotsuki.error", new Object[]{}), MessageLevel.ERROR));
    }

    // 基本情報
    result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKojinFindConditionBasePanel(),
        getTaisyonenTextField() });
    // The &= keeps any setting failure from above; verifyStates adds the checks of the condition
    // base panel and the required nendo field.
    return result;
  }

	/**
   * 検索
   * 
   * 検索条件に従って教職員を検索します。
   * 
   */
  private void find() {
    // 検索条件入力チェック
  	
  	long start = System.currentTimeMillis();
  	
    // A failed verify shows the error dialog and leaves the current list as it is.
    if (!verify(getMessageViewer())) {
      // 入力条件エラー
      SwingUtil.showErrorInfoDialog(this);
    } else {
      //　検索データ初期化
      setDataChangeFlag(false);
  	  
      // 教職員リストを取得します。
      setKyosyList(findKyosyList());

      // 取得したリストのサイズを判断します。
      if (getKyosyList().size() == 1) {
        // サイズが 1 だけの場合、自動的にその教職員を選択します。
        selectKyosyAt(0);
      } else if (getKyosyList().size() == 0) {
        // サイズが 0 場合、教職員リストをクリアします。
        setKyosyList(new ArrayList<JKysykBaseResponse>());
        // Zero hits: the list is reset, the second tab disabled, messages cleared and a no-result
        // dialog shown, and the return skips the timing log. One hit is selected at once by
        // selectKyosyAt. Several hits leave the tab disabled until the user picks a row. The size
        // checks see the list after setKyosyList has passed it through findResultLimitter.
        setEnabled(getBodyTabbedPane(), getYukyuPanel(), false);

        // エラーメッセージをクリアします。
        getMessageViewer().clear();

        // 検索画面の変更フラグをFalseに戻します。
        setDataChangeFlag(false);

        // 該当するデータが存在しない旨を表示させます。
        SwingUtil.showNoSearchResultDialog(this);
        return;
      } else {
        // それ以外(一覧画面)タブを無効にする。
        setEnabled(getBodyTabbedPane(), getYukyuPanel(), false);
      }
    }
    long stop = System.currentTimeMillis();
    // Elapsed time, measured from before verify, is logged at debug level on the validation-error,
    // one-hit and several-hit paths.
    logger.debug("【有給取得管理-検索時間： " + (stop - start) + " ミリ秒】", "");
  }
  
	/**
   * 登録ボタンが押下された場合、選択された教職員の有給を新しく設定します。
   * 
   */
  private void create() {
	  KihnKysuYukyuDialog dialog = null;
	  Frame parentFrame = SwingUtil.getParentFrame(KihnKysuPanel.this);
	  if (parentFrame != null) {
      dialog = new KihnKysuYukyuDialog(parentFrame, KihnKysuYukyuDialog.OPERATION_TYPE.ENTRY);
	  } else {
      dialog = new KihnKysuYukyuDialog(KihnKysuYukyuDialog.OPERATION_TYPE.ENTRY);
    }
    // Passes the same context as the edit dialog in selected, minus the edited entry; this dialog
    // runs in ENTRY mode.
    dialog.setJKjnyuList(getJKjnyuList());
    dialog.setJkjyusList(getJkjyusListTable().getDataList());
    dialog.setYukyuzan(getYukyuzan());
    dialog.setYukyuzanjkn(getYukyuzanjkn());
    dialog.setSytknisu(getYukyuSyutoku());
    
    dialog.setNitrdjkn(getNitrdjkn());
    dialog.setHannitrdjkn(getHannitrdjkn());
    
    // 人給実績リクエスト
    dialog.setJkjnyuRequest(getJkjnyuRequest());

    dialog.setType(KihnKysuYukyuDialog.OPERATION_TYPE.ENTRY);

    // ダイアログを表示します。
    dialog.setLocationRelativeTo(this);
    // メインウィンドウが隠れる問題の対処
    dialog.toFront();
    dialog.setModal(true);
    dialog.setVisible(true);

    if (dialog.isCancelFlg()) {
      // キャンセルボタンを押下した場合
      return;
    }
    // The dialog may return several new entries. All of them are appended to the table list, which
    // is then marked dirty, sorted newest first and summed again before yukyuSetup refreshes the
    // figures.
    getJkjyusListTable().addDataList(dialog.getAddJkjyusList());
    setDataChangeFlag(true);
    // リストデータを取得日の降順でソート
    sortDataList();
    // 総取得時間を計算
    setSumSytk();
    // 有給残等再取得
    yukyuSetup();
  }

	/**
   * 一覧の取得
   * 
   * 検索条件に合致する教職員一覧を取得します。
   * 
   * @return 教職員リスト
   */
  protected List<JKysykBaseResponse> findKyosyList() {
    // Fails fast if the registry has no JKyosyAppService.
    Assert.state(getJKyosyAppService() != null);

    // 画面条件を初期化
    setFindRequest(mappingToRequest(new KihnKysuRequest()));

    // システム日付設定
    getFindRequest().setYukoSysdate(JKDateUtil.getThisDate());
    // 対象年度設定
    getFindRequest().setTaisyonen(getTaisyonenTextField().getNendo());

    // 検索元テーブル
    getFindRequest().setFromName("JAgmtr");
    // The query is built on JAgmtr under the alias jagmtr. The flags after this line restrict hits
    // to rows where rjknsycd and ksnptncd are present, because selectKyosyAt needs both as the key
    // for the calculation-parameter lookup.
    getFindRequest().setFromAliasName("jagmtr");
    // 労働時間制コードがNull以外
    getFindRequest().setRjknsycdNotNull(true);
    // 計算パターンがNull以外
    getFindRequest().setKsnptncdNotNull(true);
    // 取得項目
    List<String> selectItems = new ArrayList<String>();
    // ＩＤ
    selectItems.add("jagmtr.id.kojinId");
    // Select items are property paths under the jagmtr alias; the four id parts form the key that
    // setEditKyosy copies into JAgmtiPK.
    selectItems.add("jagmtr.id.kyosyoid");
    selectItems.add("jagmtr.id.keyakNo");
    selectItems.add("jagmtr.id.teksttdy");
    selectItems.add("jagmtr.keisttdy");
    // 教職員番号
    selectItems.add("jagmtr.kysykNo");
    // 氏名C
    selectItems.add("jagmtr.shimeiC");
    // 氏名Ｋ
    selectItems.add("jagmtr.shimeiK");
    selectItems.add("jagmtr.kszknamc");
    selectItems.add("jagmtr.kszknamr");
    // 身分コード
    selectItems.add("jagmtr.mibunCd");
    // 在職区分
    selectItems.add("jagmtr.zaisykkn");
    // 生年月日
    selectItems.add("jagmtr.birthday");
    selectItems.add("jagmtr.tekenddy");
    selectItems.add("jagmtr.keienddy");
    selectItems.add("jagmtr.shikyukn");
    
    selectItems.add("jagmtr.tnkrnkcd");
    selectItems.add("jagmtr.ksetticd");
    
    // 所属コード１-５
    selectItems.add("jagmtr.ksyzkcd1");
    selectItems.add("jagmtr.ksyzkcd2");
    selectItems.add("jagmtr.ksyzkcd3");
    selectItems.add("jagmtr.ksyzkcd4");
    selectItems.add("jagmtr.ksyzkcd5");
    // 計算パターンコード
    selectItems.add("jagmtr.ksnptncd");
    // 採用日
    selectItems.add("jagmtr.saiyody");
    selectItems.add("jagmtr.yukysbcd");
    // 性別区分
    selectItems.add("jagmtr.seibetkn");
    selectItems.add("jagmtr.yusenskn");
    selectItems.add("jagmtr.kounamC");
    selectItems.add("jagmtr.kounamK");
    // 氏名Ｅ
    selectItems.add("jagmtr.shimeiE");
    selectItems.add("jagmtr.mcodnamc");
    selectItems.add("jagmtr.tcodnamc");
    // 労働時間制
    selectItems.add("jagmtr.rjknsycd");
    // findRequest stays in its field after this call, and selectKyosyAt and setEditJkjnyu read its
    // taisyonen. The year they use is therefore the one in effect at the last search, not whatever
    // the nendo field shows now.
    getFindRequest().setSelectItems(selectItems);

    // 検索結果上限を設定する
    findResultLimitter.setCount(getFindRequest());

    // 検索結果を戻してください。(基本機能)
    return getJKyosyAppService().findKyosyList(getFindRequest());
  }

  /**
   * 変更フラグを取得します。
   * 
   * @return 変更フラグ
   */
  public boolean isDataChangeFlag() {
    return dataChangeFlag;
  }

  /**
   * 教職員リストを取得します。
   * 
   * @return 教職員リスト
   */
  protected List<JKysykBaseResponse> getKyosyList() {
    return kyosyList;
  }

  /**
   * 教職員リストを設定します。
   * 
   * @param resultKyosyList
   *          教職員リスト
   */
  protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
    // When adjust returns false, an error naming getFindMaxCount is added; the list is still
    // stored and shown afterwards.
    if (!findResultLimitter.adjust(resultKyosyList)) {
      // 更に絞り込みのエラーメッセージを表示します。
      addErrorMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
    }

    // kyosyList and the person table are given the same list reference.
    kyosyList = resultKyosyList;

    getKojinListTable().setDataList(kyosyList);
    // カラム幅を設定します。
    getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
    if (resultKyosyList.size() > 0) {
      getDisplayListButton().setEnabled(true);
    } else {
      getDisplayListButton().setEnabled(false);
    }
    // Updates the hit count, then the read-only year label on the second tab, which copies the
    // nendo field's current text.
    setKyosyCountText(getKyosyList().size());
    // 一覧有給取得-対象年度
    getUpdateTaisyonenPanel().setValueLabel(getTaisyonenTextField().getText());
  }
  
  /**
   * 教職員件数を表示します。
   * 
   * @param count
   *          教職員件数
   */
  private void setKyosyCountText(int count) {
    kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.result.count.title",
      new Object[]{count}));
  }

  /**
   * 指定されたtabbedPaneにおいて、指定されたcomponentで対応するタブの有効・無効を設定します。
   * 
   * TabbedPaneは内部で表示されるcomponentのIndexを管理しているため、indexOfComponentメソッドで与えられたcomponentのIndexを特定しま
   * す。
   * その後でsetEnabledAtで指定されたenabledをタブに設定します。
   * 
   * @param tabbedPane  タブのペイン
   * @param component   有効/無効に指定するcomponent
   * @param enabled     有効無効指定
   */
  protected void setEnabled(JTabbedPane tabbedPane, Component component, boolean enabled) {

    Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
    Assert.notNull(component, "componentにnullを指定することはできません");

    // indexOfComponent returns -1 when the component is not a tab of this pane, and the assertion
    // rejects that before setEnabledAt is called.
    int index = tabbedPane.indexOfComponent(component);

    Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
    tabbedPane.setEnabledAt(index, enabled);
  }
  
  /**
   * 一覧で現在選択されている教職員を選択します。
   * 移動できない場合は以前の選択行に戻します。
   * 
   */
  protected void selectNowSelectedRowKyosy() {
    // Called when the selection in the person list changes. If the user declines to leave unsaved
    // changes, the selection and the buttons go back to beforeSelectedRow; otherwise the newly
    // selected row is loaded.
    int selectedRow = getSelectedKyosyIndex();

    if (canMoveNextKyosy()) {
      selectKyosyAt(selectedRow);
    } else {
      getKojinListTable().setCListRowSelectionInterval(getBeforeSelectedKyosyIndex());
      changePreNextButtonDisplay(getBeforeSelectedKyosyIndex());
    }
  }

  /**
   * 教職員リストのi番目の教職員を選択します。
   * 
   * @param kyosyListIndex
   *          選択する教職員
   */
  protected void selectKyosyAt(int kyosyListIndex) {
    // kyosyListIndex is a view row. It is checked against the list size here and mapped through
    // modelIndex before the person is fetched.
    Assert.isTrue(kyosyListIndex < getKyosyList().size());
  	// Stays true when no code qualifies as the default; in that case the kinzokuym and yukyuSetup
  	// refresh at the end is skipped.
  	boolean kyuksbcdFlag = true;

    // エラーメッセージをクリアします。
    getMessageViewer().clear();
    // Cleared first so the previous person's code is not carried over. The loop then picks the
    // first code whose getCdkan01 matches TAISYOU_YES; with no match, the combo stays empty.
    getKyuksbcdInputPanel().getComboBox().setSelectedIndex(-1);
    for (Code code : getKyuksbcdInputPanel().getComboBox().getCodeList()) {
      if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
        getKyuksbcdInputPanel().getComboBox().setSelectedCode(code);
        kyuksbcdFlag = false;
        break;
      }
    }
    
    // 画面上の選択状態を更新します。
    getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
    // Stores the chosen person. setEditKyosy, setEditJkjnyu, the parameter lookup and yukyuSetup
    // all read it from here.
    setSelectedKyosy(getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex)));

    // ボタンの有効・無効を設定します。
    changePreNextButtonDisplay(kyosyListIndex);
    // タブが無効化されている場合には有効にします。
    setEnabled(getBodyTabbedPane(), getYukyuPanel(), true);

    getBodyTabbedPane().setSelectedComponent(getYukyuPanel());

    // 表示モードが一覧モードの場合は詳細モードに変更します。
    if (isKyosyListDisplayMode()) {
      changeToBasicDisplayMode();
    }

    // 教職員情報を表示します。
    setEditKyosy(getSelectedKyosy());
    // 人給実績を取得します。
    setEditJkjnyu(getSelectedKyosy());
    // 一覧の変更フラグをFalseに戻します。
    setDataChangeFlag(false);
    
    // 計算パラメータから1日・半日の時間を取得します。
    Date teksttdy = null;
    // The base date for the parameter lookup comes from taisyonen of the last search: 1 January of
    // that year when yukyufuyosyori equals YUKYUFUYOSYORI_NENJI_REKINEN, otherwise 1 April.
    // setEditJkjnyu has already run with the previous keiprFlag, so the final yukyuSetup call
    // below applies the create-button state again with the flag set here.
    if (KubunJkcmn.YUKYUFUYOSYORI_NENJI_REKINEN.valueEquals(getYukyufuyosyori())) {
      teksttdy = DateUtil.getDate(getFindRequest().getTaisyonen(), 1, 1);
    } else {
      teksttdy = DateUtil.getDate(getFindRequest().getTaisyonen(), 4, 1);
    }
    JKeiprPK jkeiprPK = new JKeiprPK();
    // 算出パラメータ
    jkeiprPK.setKsprsykn(KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU.getValue());
    // 計算パターンコード＋労働時間制
    jkeiprPK.setKspraCd(getSelectedKyosy().getRjknsycd());
    jkeiprPK.setKsnptncd(getSelectedKyosy().getKsnptncd());
    // The key combines the parameter kind KEISANPARAMETER_JIKANGAI_SOSU, rjknsycd as kspraCd, and
    // ksnptncd, looked up as of teksttdy.
    List<JKeipr> jkeiprList = getJKeiprAppService().findJKeiprList(teksttdy, jkeiprPK);
    // Only the first returned row is used. komkval4 and komkval5 become nitrdjkn and hannitrdjkn
    // after null is turned into 0 and setScale(0, ROUND_UP) is applied: 7.25 gives 8, 3.5 gives 4,
    // and 8 stays 8.
    if (jkeiprList != null && jkeiprList.size() != 0) {
      // 計算パラメータあり
      setKeiprFlag(true);
      // 日単位の1日
      setNitrdjkn(((BigDecimal) ValueUtil.convertWhenNull(jkeiprList.get(0).getKomkval4(), new BigDecimal(0))).setScale(0, BigDecimal.ROUND_UP));
      // 半日単位/時間単位の半日
      setHannitrdjkn(((BigDecimal) ValueUtil.convertWhenNull(jkeiprList.get(0).getKomkval5(), new BigDecimal(0))).setScale(0, BigDecimal.ROUND_UP));
      // If either value is absent, it is already 0 from the lines above. An error built from
      // getKsptnNamC, getRjknsynamC, the base date and the parameter kind is shown, and keiprFlag
      // false makes yukyuSetup disable create.
      if (jkeiprList.get(0).getKomkval4() == null || jkeiprList.get(0).getKomkval5() == null) {
        // nullの場合は0に変換して、エラーメッセージを表示
        getMessageViewer().addMessage(
          MessageUtil.createMessage(
            this,
            MessageManager.getMessage(getLocale(), "kihnkysu.keipr.error.null", new Object[]{
              getKsptnNamC(getSelectedKyosy().getKsnptncd()),
              getRjknsynamC(getSelectedKyosy().getRjknsycd()), DateUtil.convertDateToString(teksttdy),
              KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU.getName(),
              MessageManager.getMessage(getLocale(), "kihnkysu.keipr.nitrdjkn", new Object[]{}),
              MessageManager.getMessage(getLocale(), "kihnkysu.keipr.hannitrdjkn", new Object[]{}) }),
            MessageLevel.ERROR));
        // 登録不可にする
        setKeiprFlag(false);
      }
    } else {
      // 計算パラメータなし
      setKeiprFlag(false);
      // No parameter row: both values fall back to 0, and the not-found error is shown with the
      // same details.
      setNitrdjkn(new BigDecimal(0));
      setHannitrdjkn(new BigDecimal(0));
      // その教職員の計算パターンCD(労働時間制)と日付
      getMessageViewer().addMessage(
        MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "kihnkysu.keipr.error.notfound",
          new Object[]{getKsptnNamC(getSelectedKyosy().getKsnptncd()),
            getRjknsynamC(getSelectedKyosy().getRjknsycd()), DateUtil.convertDateToString(teksttdy),
            KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU.getName() }), MessageLevel.ERROR));
    }
    // Runs only when a default code was picked; otherwise the combo is empty and setEditJkjnyu has
    // already blanked the read-only fields.
    if (!kyuksbcdFlag) {
      // 指定された基準日で勤続年数(年と月表示)
      JkcmnKinzokuymResponse response = getJkcmnAppService().getKinzokuym(getSelectedKyosy(), getJkjnyuRequest().getFuysttdyGe());
      // A null response blanks the field; otherwise the message shows getKinzkNen and
      // getKinzkMonth.
      if (response != null) {
        getKinzokuymPanel().setValueLabel(MessageManager.getMessage(getLocale(), "kihnkysu.label.kinzokuym", new Object[]{response.getKinzkNen(), response.getKinzkMonth()}));
      } else {
        getKinzokuymPanel().setValueLabel("");
      }
      // 総取得時間を計算
      setSumSytk();
      // 有給残等再取得
      yukyuSetup();
    }
  }

  /**
   *
   * 表示モードが教職員リスト表示モードか判定します。
   *
   * @return 表示モードが教職員リスト表示モードか
   */
  protected boolean isKyosyListDisplayMode() {
    // List mode is recognised purely by the divider sitting at 1.
    return getMainSplitPane().getDividerLocation() == 1;
  }

  /**
   * 表示モードが詳細モードか判定します。
   * 
   * @return 表示モードが詳細モードか
   */
  protected boolean isBasicDisplayMode() {
    return !isKyosyListDisplayMode();
  }

  /**
   * 一覧モードに変更します。
   * 
   */
  protected void changeToKyosyListDisplayMode() {

    // 表示モードを詳細モードから一覧モードに切り替えます。
    getMainSplitPane().setDividerLocation(1);

    // イメージを変更します。
    getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
      MessageManager.getMessage("button.selectnext.img", new Object[]{}))));
  }

  /**
   * 詳細モードに変更します。
   * 
   */
  protected void changeToBasicDisplayMode() {

    // 表示モードを一覧モードから詳細モードに切り替えます。
    getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());

    // イメージを変更します。
    getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
      MessageManager.getMessage("button.selectprev.img", new Object[]{}))));
  }

  /**
   * 現在選択されている教職員の情報を表示します。
   * 
   */
  protected void setEditKyosy(JKysykBaseResponse kyosy) {
    // Builds the four-part key from the person's ids and teksttdy and hands it to KihonInfoPanel.
    JAgmtiPK agmtiPK = new JAgmtiPK();
    agmtiPK.setKojinId(kyosy.getKojinId());
    agmtiPK.setKyosyoid(kyosy.getKyosyoid());
    agmtiPK.setKeyakNo(kyosy.getKeyakNo());
    agmtiPK.setTeksttdy(kyosy.getTeksttdy());
    getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
  }

  /**
   * 現在選択している教職員の人給実績を設定します。
   */
  protected void setEditJkjnyu(JKysykBaseResponse kyosy) {
    // Checks the selectedKyosy field, not the kyosy argument. With no person or no code, all
    // read-only values are blanked, the snapshot is emptied and the table is given null data.
    if (getSelectedKyosy() == null || !getKyuksbcdInputPanel().getComboBox().isSelected()) {
      getYukyuzanPanel().setValueLabel("");
      getYukyuzanjknPanel().setValueLabel("");
      getKinzokuymPanel().setValueLabel("");
      getSytkknojknPanel().setValueLabel("");
      
      setBeforeJKjyusList(new ArrayList<JKjyus>());
      getJkjyusListTable().setDataList(null);
      getJkjyusListTable().setColumnWidth(COLSIZE_JKJYUSLIST);
    } else {
      // The snapshot is emptied before the reload and replaced at the end by a copy of what is
      // shown.
      setBeforeJKjyusList(new ArrayList<JKjyus>());
      setJkjnyuRequest(new JKjnyuRequest());
      getJkjnyuRequest().setKojinId(kyosy.getKojinId());
      // jkjnyuRequest stays in its field; the dialogs and the kinzokuym call in selectKyosyAt read
      // it later.
      getJkjnyuRequest().setKyuksbcd(getKyuksbcdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
      
      // Period for taisyonen N: 1 January to 31 December of N when yukyufuyosyori equals
      // YUKYUFUYOSYORI_NENJI_REKINEN, otherwise 1 April of N to 31 March of N+1.
      if (KubunJkcmn.YUKYUFUYOSYORI_NENJI_REKINEN.valueEquals(getYukyufuyosyori())) {
        getJkjnyuRequest().setFuysttdyGe(DateUtil.getDate(getFindRequest().getTaisyonen(), 1, 1));
        getJkjnyuRequest().setFuysttdyLe(DateUtil.getDate(getFindRequest().getTaisyonen(), 12, 31));
      } else {
        getJkjnyuRequest().setFuysttdyGe(DateUtil.getDate(getFindRequest().getTaisyonen(), 4, 1));
        getJkjnyuRequest().setFuysttdyLe(DateUtil.getDate(getFindRequest().getTaisyonen()+1, 3, 31));
      }
      // 人給実績
      setJKjnyuList(getJKjnyuAppService().findJKjnyuList(getJkjnyuRequest()));
      
      // 個人別有給取得設定検索
      JKjyusRequest jkjyusRequest = new JKjyusRequest();
      // 個人ID
      jkjyusRequest.setKojinId(kyosy.getKojinId());
      // コード
      jkjyusRequest.setKyuksbcd(getJkjnyuRequest().getKyuksbcd());
      // 有給取得日TO
      jkjyusRequest.setSyutokdyLe(getJkjnyuRequest().getFuysttdyLe());
      // 個人別有給取得設定 
      setJKjyusList(getJKjyusAppService().findJKjyusList(jkjyusRequest));
      
      // 対象年度の個人別有給取得設定
      JKjyusRequest jkjyusYukyuzanRequest = new JKjyusRequest();
      // This second query limits syutokdy to the period on both sides. The first query above has
      // only the upper bound, so it also returns earlier entries.
      jkjyusYukyuzanRequest.setKojinId(kyosy.getKojinId());
      jkjyusYukyuzanRequest.setKyuksbcd(getJkjnyuRequest().getKyuksbcd());
      jkjyusYukyuzanRequest.setSyutokdyGe(getJkjnyuRequest().getFuysttdyGe());
      jkjyusYukyuzanRequest.setSyutokdyLe(getJkjnyuRequest().getFuysttdyLe());
      setJkjyusYukyuzanList(getJKjyusAppService().findJKjyusList(jkjyusYukyuzanRequest));
      
      // 個人別有給取得
      List<JKjyus> dispJKjyusList = new ArrayList<JKjyus>();
      // The checkbox picks either the wider list (everything up to the period end) or the
      // in-period list for display.
      if (getKakorirekiCheckBox().isSelected()) {
        dispJKjyusList.addAll(getJKjyusList());
      } else {
        dispJKjyusList.addAll(getJkjyusYukyuzanList());
      }
      // 変更前個人別有給取得
      setBeforeJKjyusList(copyJKjyusList(dispJKjyusList));
      // The table shows dispJKjyusList, while the snapshot holds property copies made just before,
      // so replacing or removing table entries does not change the snapshot. copyProperties copies
      // references, so nested objects such as comp_id are shared.
      getJkjyusListTable().setDataList(dispJKjyusList);
      // カラム幅を設定します。
      getJkjyusListTable().setColumnWidth(COLSIZE_JKJYUSLIST);

      // 総取得時間設定
      setSumSytk();
      // 有給残等再取得
      yukyuSetup();
    }
  }
  
  /**
   * 渡された値がnullだったら0を返す
   * @param val
   * @return val
   */
  protected BigDecimal nullToZero(BigDecimal val) {
    // Returns a new zero BigDecimal for null, otherwise the same instance.
    if (val == null) {
      return new BigDecimal("0");
    }
    return val;
  }

  /**
   * 前、次のボタンの有効・無効を設定します。
   * 
   * @param kyosyListIndex 教職員リストのインデックス
   */
  protected void changePreNextButtonDisplay(int kyosyListIndex) {
    // Records the row so that a refused move can restore it.
    beforeSelectedRow = kyosyListIndex;
    if (kyosyListIndex == 0) {
      getPreButton().setToolTipText("");
      getPreButton().setEnabled(false);
    } else {
      // The tooltips show the kysykNo of the neighbouring person in view order, mapped through
      // modelIndex.
      int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
      JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
      getPreButton().setToolTipText(preKyosy.getKysykNo());
      getPreButton().setEnabled(true);
    }

    // The last row disables next, as row 0 does for pre; with a single hit, both buttons end up
    // disabled.
    if (kyosyListIndex == getKyosyList().size() - 1) {
      getNextButton().setToolTipText("");
      getNextButton().setEnabled(false);
    } else {
      int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
      JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
      getNextButton().setToolTipText(nextKyosy.getKysykNo());
      getNextButton().setEnabled(true);
    }
    if (getKyosyList().size() > 0) {
      // 表示中の位置と件数を表示
      int selectedKysykNo = kyosyListIndex + 1;
      // The position is one-based: view row 2 of 5 shows "3 / 5".
      countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
      countLabel.setVisible(true);
    } else {
      countLabel.setVisible(false);
    } 
  }
  
  /**
   * 一覧の対象年度分の総取得日数・時間を計算する
   */
  private void setSumSytk() {
    // 総取得日数・時間を保持するエンティティ
    jkjyusSumResponse = new JKjyusSumResponse();
    // 初期化
    BigDecimal sumSytknisu = new BigDecimal("0.0");
    // jkjyusSumResponse is replaced on every call and yukyuSetup reads it, so this method must run
    // before yukyuSetup. Hours are summed in a Long and days in a BigDecimal, both starting at
    // zero.
    Long sumSytkjikn = new Long(0);
    // 対象年度
    Integer nendo = new Integer(getTaisyonenTextField().getNendo());
    
    // Sums the table's current list, including edits not yet saved. Only entries whose syutokdy
    // falls in the nendo typed in the field count, so history rows outside that year are ignored.
    for (JKjyus jkjyus : getJkjyusListTable().getDataList()) {
      if (nendo.intValue() == DateUtil.getNendo(jkjyus.getComp_id().getSyutokdy())) {
        // Entries whose syutokkn equals YUKYUSYUTOKUTANI_NICHITANNI add sytknisu to the days; all
        // others add sytkjikn to the hours, with nulls counting as 0. Example: 1.0 day, 0.5 day
        // and a 3-hour entry give 1.5 days and 3 hours.
        if (jkjyus.getComp_id().getSyutokkn().equals(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())) {
          sumSytknisu = sumSytknisu.add(((BigDecimal)ValueUtil.convertWhenNull(jkjyus.getSytknisu(), new BigDecimal("0.0"))));
        } else {
          sumSytkjikn = sumSytkjikn + new Long(((Integer)ValueUtil.convertWhenNull(jkjyus.getSytkjikn(), new Integer(0))));
        }
      }
    }
    // 対象年度の取得された総日数
    jkjyusSumResponse.setSumSytknisu(sumSytknisu);
    // 対象年度の取得された総時間
    jkjyusSumResponse.setSumSytkjikn(sumSytkjikn);
  }
  
  /**
   * 設定した総取得日数と総取得時間より、有給残取得処理
   */
  private void yukyuSetup() {
    // 有給残取得エンティティ
    YukyuZanRequest yukyuZanRequest = new YukyuZanRequest();
    // Needs a selected person and a code selected in the combo.
    yukyuZanRequest.setKojinId(getSelectedKyosy().getKojinId());
    yukyuZanRequest.setKyosyoid(getSelectedKyosy().getKyosyoid());
    yukyuZanRequest.setKyuksbcd(getKyuksbcdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());

    // 有給残を取得された総日数によって、再算出
    yukyuZanRequest.setTaisyonen(new Integer(getTaisyonenTextField().getNendo()));
    // Passes the current sums, so the service works from the table's unsaved contents. yukyuzan
    // and yukyuSyutoku both come from getSytknisu (yukyuzan with null turned into 0.0), and
    // yukyuzanjkn comes from getSytkjikn with null as 0. The labels use "#.#", so 12.5 shows as
    // 12.5 and 10.0 as 10.
    YukyuZanResponse yukyuZanResponse = 
      getYukyuAppService().getYukyuZan(yukyuZanRequest, jkjyusSumResponse.getSumSytknisu(), jkjyusSumResponse.getSumSytkjikn());
    // 有給残
    setYukyuzan(((BigDecimal) ValueUtil.convertWhenNull(yukyuZanResponse.getSytknisu(), new BigDecimal("0.0"))));
    // 有給取得日数
    setYukyuSyutoku(yukyuZanResponse.getSytknisu());
    // 有給残時間
    setYukyuzanjkn(((Integer) ValueUtil.convertWhenNull(yukyuZanResponse.getSytkjikn(), new Integer(0))));
    // 有給残を画面上に
    DecimalFormat decimalFormat = new DecimalFormat("#.#");
    // 有給残
    getYukyuzanPanel().setValueLabel(MessageManager.getMessage(getLocale(), "kihnkysu.label.yukyuzan", new Object[]{ decimalFormat.format(getYukyuzan())}));
    // 有給残時間
    getYukyuzanjknPanel().setValueLabel(MessageManager.getMessage(getLocale(), "kihnkysu.label.yukyuzanjkn", new Object[]{ ((Integer) ValueUtil.convertWhenNull(yukyuZanResponse.getZanjikn(), new Integer(0))).toString() }));
    // 総取得時間
    getSytkknojknPanel().setValueLabel(MessageManager.getMessage(getLocale(), "kihnkysu.label.yukyuzanjkn", new Object[]{ ((Integer) ValueUtil.convertWhenNull(yukyuZanResponse.getSytkjikn(), new Integer(0))).toString() }));

    // 残が0の場合、活性制御をする。
    if (getYukyuzan().equals(ZERO_DAY) && ((Integer) ValueUtil.convertWhenNull(yukyuZanResponse.getSytkjikn(), new Integer(0))) == 0) {
      // Create is disabled when yukyuzan equals ZERO_DAY and the returned getSytkjikn is 0.
      getCreateButton().setEnabled(false);
    } else {
      getCreateButton().setEnabled(true);
    }
    
    // 計算パラメータが無い場合は、ボタンを制御する
    if (!isKeiprFlag()) {
      // When keiprFlag is false (parameters absent or incomplete), create is disabled regardless
      // of the remaining amounts.
      getCreateButton().setEnabled(false);
    }
  }
  
  /**
   * 選択された教職員を取得します。
   * 
   * @return 選択された教職員
   */
  protected JKysykBaseResponse getSelectedKyosy() {
    return selectedKyosy;
  }

  /**
   * 選択された教職員を設定します。
   * 
   * @param selectedKyosy
   *          選択された教職員
   */
  protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
    this.selectedKyosy = selectedKyosy;
  }

  /**
   * 人給実績リストを取得します。
   * 
   * @return 人給実績リスト
   */
  protected List<JKjnyu> getJKjnyuList() {
    return jkjnyuList;
  }

  /**
   * 人給実績リストを設定します。
   * 
   * @param jkjnyuList
   *          人給実績リスト
   */
  protected void setJKjnyuList(List<JKjnyu> jkjnyuList) {
    this.jkjnyuList = jkjnyuList;
  }

  /**
   * 個人別有給取得設定リストを取得します。
   * 
   * @return 個人別有給取得設定リスト
   */
  protected List<JKjyus> getJKjyusList() {
    return jkjyusList;
  }

  /**
   * 個人別有給取得設定リストを設定します。
   * 
   * @param jkjyusList 個人別有給取得設定リスト
   */
  protected void setJKjyusList(List<JKjyus> jkjyusList) {
    this.jkjyusList = jkjyusList;
  }
  
  /**
   * 対象年度の個人別有給取得設定リストを取得します。
   *
   * @return 対象年度の個人別有給取得設定リスト
   */
  public List<JKjyus> getJkjyusYukyuzanList() {
    return jkjyusYukyuzanList;
  }

  /**
   * 対象年度の個人別有給取得設定リストを設定します。
   *
   * @param jkjyusYukyuzanList 対象年度の個人別有給取得設定リスト
   */
  public void setJkjyusYukyuzanList(List<JKjyus> jkjyusYukyuzanList) {
    this.jkjyusYukyuzanList = jkjyusYukyuzanList;
  }

  /**
   * 変更前個人別有給取得設定リストを取得します。
   * 
   * @return 変更前個人別有給取得設定リスト
   */
  protected List<JKjyus> getBeforeJKjyusList() {
    return beforeJKjyusList;
  }

  /**
   * 変更前個人別有給取得設定リストを設定します。
   * 
   * @param beforeJKjyusList
   *          変更前個人別有給取得設定リスト
   */
  protected void setBeforeJKjyusList(List<JKjyus> beforeJKjyusList) {
    this.beforeJKjyusList = beforeJKjyusList;
  }

  /**
   * 更新ボタンが押下された場合の処理を実行します。
   * 
   *        1.有給取得リストの変更を確認します。<br>
   *        2.保存確認のメッセージを表示します。<br>
   *        3.有給取得リストを更新します。<br>
   *        4.更新中の個人が最後の個人の場合は別のダイアログ表示<br>
   *        5.選択中または次の教職員を表示します。<br>
   */
  protected void updateJkjyusAction() {

    // エラーメッセージをクリアします。
    getMessageViewer().clear();
    // 1.有給取得リストの変更を確認します。
    if (!isDataChangeFlag()) {
      // 入力値なし、エラーメッセージを出力。
      getMessageViewer().addMessage(
        MessageUtil.createMessage(this,
          MessageManager.getMessage(getLocale(), "update.dialog.notedit.message", new Object[]{}), MessageLevel.ERROR));
      // 処理停止します。
      SwingUtil.showErrorInfoDialog(this);
      // Nothing has changed, so an error dialog is shown and nothing is saved.
      return;
    }

    // 2.保存確認のメッセージを表示します。
    int result = JOptionPane.showConfirmDialog(getYukyuPanel(), MessageManager.getMessage(getLocale(),
      "update.dialog.message", new Object[]{}), MessageManager.getMessage(getLocale(), "update.dialog.title",
      new Object[]{}), JOptionPane.YES_NO_OPTION);
    // 「はい」ボタン押下されません場合、処理中止。
    if (result != JOptionPane.YES_OPTION) {
      // Any answer other than yes, including closing the dialog, cancels the save.
      return;
    }
    // 3.有給取得リストを更新します。
    boolean isSuccess = true;
    try {
      // Stale-object and constraint failures both show the exclusive-update error dialog; other
      // runtime exceptions are not caught here.
      updateJkjyus();
    } catch (StaleObjectStateException e) {
      SwingUtil.showExclusiveErrorDialog(this);
      isSuccess = false;
    } catch (ConstraintViolationException e) {
      SwingUtil.showExclusiveErrorDialog(this);
      isSuccess = false;
    }

    // 一覧の変更フラグをFalseに戻します。
    setDataChangeFlag(false);

    // dataChangeFlag is cleared whatever the outcome. On failure, selectKyosyAt reloads the
    // current person from the services.
    if (isSuccess) {
      // A nextRow past the last view row means the person just saved is the last one: a plain
      // information dialog is shown, then the same person is reloaded.
      int selectedRow = getSelectedKyosyIndex();
      int nextRow = selectedRow + 1;
      // 最後の個人の場合は別のダイアログ表示
      if (nextRow >= getKojinListTable().getRowCount()) {
        JOptionPane.showMessageDialog(getYukyuPanel(), MessageManager.getMessage(getLocale(),
          "update.dialog.result.message", new Object[]{}), MessageManager.getMessage(getLocale(),
          "update.dialog.result.title", new Object[]{}), JOptionPane.INFORMATION_MESSAGE);
        // 選択中の教職員を再表示します。
        selectKyosyAt(getSelectedKyosyIndex());
      } else {
        // showOptionDialog returns the chosen index, so the second button (index 1) equals
        // JOptionPane.NO_OPTION and moves to the next person; the first button or closing the
        // dialog reloads the current one.
        Object[] option = { MessageManager.getMessage(getLocale(), "button.agree", new Object[]{}),
            MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message", new Object[]{}) };
        result = JOptionPane.showOptionDialog(getYukyuPanel(), MessageManager.getMessage(getLocale(),
          "update.dialog.result.message", new Object[]{}), MessageManager.getMessage(getLocale(),
          "update.dialog.result.title", new Object[]{}), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
          null, option, option[0]);
        if (result == JOptionPane.NO_OPTION) {
          // 次の教職員表示
          selectKyosyAt(nextRow);
        } else {
          // 選択中の教職員を再表示します。
          selectKyosyAt(getSelectedKyosyIndex());
        }
      }
    } else {
      selectKyosyAt(getSelectedKyosyIndex());
    }
  }
  
  /**
   * 有給取得リスト更新します。
   */
  protected void updateJkjyus() {
    // mappingToUpdateJKjyusList fills the three lists, which are then sent to the service in one
    // call.
    List<JKjyus> createJKjyusList = new ArrayList<JKjyus>();
    List<JKjyus> updateJKjyusList = new ArrayList<JKjyus>();
    List<JKjyus> deleteJKjyusList = new ArrayList<JKjyus>();

    // リストに保持している更新対象データをエンティティにマッピングします。
    mappingToUpdateJKjyusList(createJKjyusList, updateJKjyusList, deleteJKjyusList);

    // 個人別有給取得を保存します。
    getJKjyusAppService().updateJKjyus(createJKjyusList, updateJKjyusList, deleteJKjyusList);
  }

  /**
   * リストに保持している更新対象データをエンティティにマッピングします。
   * 
   * @param createList
   *          登録リスト
   * @param updateList
   *          更新リスト
   * @param deleteList
   *          削除リスト
   */
  protected void mappingToUpdateJKjyusList(List<JKjyus> createList, List<JKjyus> updateList, List<JKjyus> deleteList) {
    // 今回の更新リストを元に登録エンティティと更新エンティティに分類します。
    boolean isExist;
    // First pass: each current table entry is tested against the snapshot list and goes to
    // updateList when isExist ends true, otherwise to createList.
    for (JKjyus jkjyus : getJkjyusListTable().getDataList()) {
      isExist = false;
      for (JKjyus beforeJKjyus : getBeforeJKjyusList()) {
      }
      if (isExist) {
        updateList.add(jkjyus);
      } else {
        createList.add(jkjyus);
      }
    }

    // 変更前個人別有給取得設定と更新リストを比較して、削除対象取得する
    for (JKjyus beforeJKjyus : getBeforeJKjyusList()) {
      // Second pass: a snapshot entry goes to deleteList when isExist is still false after the
      // current table list has been scanned.
      isExist = false;
      for (JKjyus jkjyus : getJkjyusListTable().getDataList()) {
      }
      if (!isExist) {
        deleteList.add(beforeJKjyus);
      }
    }
  }
  
  /**
   * 個人別有給取得設定データ情報のコピーを取得する。
   * 
   * @param jkjyus
   *          個人別有給取得設定データ情報
   * @return 個人別有給取得設定データ情報のコピー
   */
  protected JKjyus getCopyJKjyus(JKjyus jkjyus) {
    // If copyProperties throws, the failure is logged as fatal and the new, possibly incomplete
    // object is still returned.
    JKjyus copyJKjyus = new JKjyus();
    try {
      PropertyUtils.copyProperties(copyJKjyus, jkjyus);
    } catch (Exception e) {
      logger.fatal(e, "個人別有給取得設定情報のコピー処理で異常が発生しました。", new Object[]{});
    }
    return copyJKjyus;
  }

  /**
   * 選択している教職員を変更可能か判断します。
   * 
   * @return 変更可能か判断
   */
  protected boolean canMoveNextKyosy() {
    // 1.有給取得リストの変更を確認します。
    if (isDataChangeFlag()) {
      // 2.移動確認のメッセージを表示します。
      int result = JOptionPane.showConfirmDialog(
        getYukyuPanel(),
        MessageManager.getMessage(
          getLocale(),
          "move.dialog.msg",
          new Object[]{MessageManager.getMessage(getLocale(), "kihnkysu.yukyusyutoku.dialog.title",
            new Object[]{})}), MessageManager.getMessage(getLocale(), "move.dialog.title", new Object[]{}),
        JOptionPane.YES_NO_OPTION);
      // 「いいえ」ボタン押下の場合、処理停止。
      if (result != JOptionPane.YES_OPTION) {
        // Returns true without asking when nothing is unsaved; otherwise only a yes answer allows
        // the move.
        return false;
      }
    }
    // 変更を無視して処理続行
    return true;
  }

  /**
  * 一覧の変更フラグを設定します。
  * 
  * @param dataChangeFlag
  *          変更フラグ
  */
  protected void setDataChangeFlag(boolean dataChangeFlag) {
    this.dataChangeFlag = dataChangeFlag;
  }
  
  /**
  * 有給取得リストの現在選択されている行を取得します。
  * 
  * @return 現在選択されている行
  */
  protected int getSelectedJkjyusIndex() {
    // View row of the entry table, or -1 when nothing is selected.
    return getJkjyusListTable().getSelectedRow();
  }

  /**
   * 教職員リストの現在選択されている行を取得します。
   * 
   * @return 教職員リストの現在選択されている行
   */
  protected int getSelectedKyosyIndex() {
    // A view row, not a model index; callers map it with modelIndex.
    return getKojinListTable().getSelectedRow();
  }

  /**
   * 教職員リストの以前選択されていた行を取得します。
   * 
   * @return 教職員リストの以前選択されていた行
   */
  protected int getBeforeSelectedKyosyIndex() {
    return beforeSelectedRow;
  }
  
  /**
   * コードユーティリティサービスを取得します。
   * 
   * @return コードユーティリティサービス
   */
  public CodeUtilityService getCodeUtilityService() {
    // Looked up in ApplicationServiceRegistry on each call rather than stored in a field; the
    // other service getters below do the same.
    return ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
  }

  /**
   * 教職員AppServiceを取得します。
   * 
   * @return JKyosyAppService
   */
  protected JKyosyAppService getJKyosyAppService() {
    return ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
  }

  /**
   * 人給実績AppServiceを取得します。
   * 
   * @return 人給実績アプリケーションサービス
   */
  protected JKjnyuAppService getJKjnyuAppService() {
    return ApplicationServiceRegistry.getServiceObject(JKjnyuAppService.class);
  }

  /**
   * 個人別有給取得設定AppServiceを取得します。
   * 
   * @return 個人別有給取得設定アプリケーションサービス
   */
  protected JKjyusAppService getJKjyusAppService() {
    return ApplicationServiceRegistry.getServiceObject(JKjyusAppService.class);
  }
  

  /**
   * 人給共通App Serviceを取得します。
   * 
   * @return JkcmnAppService
   */
  protected JkcmnAppService getJkcmnAppService() {
    return ApplicationServiceRegistry.getServiceObject(JkcmnAppService.class);
  }
  
  /**
   * 有給App Serviceを取得します。
   * 
   * @return YukyuAppService
   */
  protected YukyuAppService getYukyuAppService() {
    return ApplicationServiceRegistry.getServiceObject(YukyuAppService.class);
  }
  
  /**
   * 算出パラメータ App Serviceを取得します。
   * 
   * @return JKeiprAppService
   */
  protected JKeiprAppService getJKeiprAppService() {
    return ApplicationServiceRegistry.getServiceObject(JKeiprAppService.class);
  }

  /**
   * 有給付与処理
   * @return String
   */
  protected String getYukyufuyosyori() {
    return yukyufuyosyori;
  }

  /**
   * 有給付与処理
   * 
   * @param yukyufuyosyori
   *          有給付与処理
   */
  protected void setYukyufuyosyori(String yukyufuyosyori) {
    this.yukyufuyosyori = yukyufuyosyori;
  }

  /**
   * 休職中の場合に有休付与日数を計算する
   * 
   * @return String
   */
  protected String getKyusyokusasihikiflg() {
    return kyusyokusasihikiflg;
  }

  /**
   * 休職中の場合に有休付与日数を計算する
   * 
   * @param kyusyokusasihikiflg
   *          休職中の場合に有休付与日数を計算する
   */
  protected void setKyusyokusasihikiflg(String kyusyokusasihikiflg) {
    this.kyusyokusasihikiflg = kyusyokusasihikiflg;
  }

  /**
   * 有給時間オプション
   * @return int
   */
  protected int getYukyujikotsuki() {
    return yukyujikotsuki;
  }

  /**
   * @param yukyujikotsuki the yukyujikotsuki to set
   */
  public void setYukyujikotsuki(int yukyujikotsuki) {
    this.yukyujikotsuki = yukyujikotsuki;
  }

  /**
   * 検索リクエストを取得します。
   * @return KihnKysuRequest
   */
  protected KihnKysuRequest getFindRequest() {
    return findRequest;
  }

  /**
   * 検索リクエストを設定します。
   * @param findRequest KihnKysuRequest
   */
  protected void setFindRequest(KihnKysuRequest findRequest) {
    this.findRequest = findRequest;
  }
  
  /**
   * 個人別有給取得設定情報のコピーを取得する。
   * 
   * @param copyFromList
   *          個人別有給取得設定情報
   * @return tempList
   *          個人別有給取得設定情報のコピーリスト
   */
  protected List<JKjyus> copyJKjyusList(List<JKjyus> copyFromList) {
    // Entries whose copy throws are logged and left out, so the returned list can be shorter than
    // copyFromList.
    List<JKjyus> tempList = new ArrayList<JKjyus>();
    for (JKjyus jkjyus : copyFromList) {
      JKjyus copyJKjyus = new JKjyus();
      try {
        PropertyUtils.copyProperties(copyJKjyus, jkjyus);
        tempList.add(copyJKjyus);
      } catch (Exception e) {
        logger.fatal(e, "個人別有給取得設定情報のコピー処理で異常が発生しました。", new Object[]{});
      }
    }
    return tempList;
  }
  
  /**
   * 有給取得リストを取得日の降順でソートします。
   */
  @SuppressWarnings("unchecked")
  protected void sortDataList() {
    // ソートした上で表示する。
    ComparatorChain comp = new ComparatorChain();
    // BeanComparator reads the nested property comp_id.syutokdy, and addComparator with true
    // reverses it, so the newest entry comes first.
    BeanComparator kizkymfrComp = new BeanComparator("comp_id.syutokdy");
    comp.addComparator(kizkymfrComp, true);
    // ソートデータ
    Collections.sort(getJkjyusListTable().getDataList(), comp);
    // テーブルにソート結果を反映
    getJkjyusListTable().setDataList(getJkjyusListTable().getDataList());
    getJkjyusListTable().setColumnWidth(COLSIZE_JKJYUSLIST);
  }
  
  /**
   * 計算パターンCDより名称を取得
   * 
   * @param ksnptnCd
   * @return 計算パターン名称
   */
  protected String getKsptnNamC(String ksnptnCd) {
    // A null or empty code returns "" without a service call.
    if (StringUtil.isEmpty(ksnptnCd)) {
      return "";
    }
    return getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_KEISANPATTERN, ksnptnCd);
  }

  /**
   * 労働時間制CDより名称を取得
   * 
   * @param rjknsycd
   * @return 労働時間制名称
   */
  protected String getRjknsynamC(String rjknsycd) {
    if (StringUtil.isEmpty(rjknsycd)) {
      return "";
    }
    String rjknsynamC = "";
    // A code that getCode does not find yields "" instead of a name.
    Code rjknsyCode = getCodeUtilityService().getCode(KubunJkcmn.CODE_RUDOJIKANSYUBETSU, StringUtil.nullToEmpty(rjknsycd));
    if (rjknsyCode != null) {
      rjknsynamC = rjknsyCode.getCodnamC();
    }
    return rjknsynamC;
  }

  /**
   * 有給残を取得
   * 
   * @return
   */
  protected BigDecimal getYukyuzan() {
    return yukyuzan;
  }

  /**
   * 有給残を設定
   * 
   * @param yukyuzan
   */
  protected void setYukyuzan(BigDecimal yukyuzan) {
    this.yukyuzan = yukyuzan;
  }

  /**
   * @return the jkjnyuRequest
   */
  protected JKjnyuRequest getJkjnyuRequest() {
    return jkjnyuRequest;
  }

  /**
   * @param jkjnyuRequest the jkjnyuRequest to set
   */
  protected void setJkjnyuRequest(JKjnyuRequest jkjnyuRequest) {
    this.jkjnyuRequest = jkjnyuRequest;
  }

  /**
   * @return the yukyuzanjkn
   */
  protected Integer getYukyuzanjkn() {
    return yukyuzanjkn;
  }

  /**
   * @param yukyuzanjkn the yukyuzanjkn to set
   */
  protected void setYukyuzanjkn(Integer yukyuzanjkn) {
    this.yukyuzanjkn = yukyuzanjkn;
  }

  /**
   * @return the yukyuSyutoku
   */
  protected BigDecimal getYukyuSyutoku() {
    return yukyuSyutoku;
  }

  /**
   * @param yukyuSyutoku the yukyuSyutoku to set
   */
  protected void setYukyuSyutoku(BigDecimal yukyuSyutoku) {
    this.yukyuSyutoku = yukyuSyutoku;
  }

  /**
   * 日単位の1日  を取得します。
   *
   * @return 日単位の1日 
   */
  protected BigDecimal getNitrdjkn() {
    return nitrdjkn;
  }

  /**
   * 日単位の1日  を設定します。
   *
   * @param nitrdjkn 日単位の1日 
   */
  protected void setNitrdjkn(BigDecimal nitrdjkn) {
    this.nitrdjkn = nitrdjkn;
  }

  /**
   * 時間単位の半日  を取得します。
   *
   * @return 時間単位の半日 
   */
  protected BigDecimal getHannitrdjkn() {
    return hannitrdjkn;
  }

  /**
   * 時間単位の半日  を設定します。
   *
   * @param hannitrdjkn 時間単位の半日 
   */
  protected void setHannitrdjkn(BigDecimal hannitrdjkn) {
    this.hannitrdjkn = hannitrdjkn;
  }
  
  /**
   * 計算パラメータ取得フラグ  を取得します。
   *
   * @return 計算パラメータ取得フラグ
   */
  protected boolean isKeiprFlag() {
    return keiprFlag;
  }
  /**
   * 計算パラメータ取得フラグ  を設定します。
   *
   * @param keiprFlag 計算パラメータ取得フラグ
   */
  protected void setKeiprFlag(boolean keiprFlag) {
    this.keiprFlag = keiprFlag;
  }
}
