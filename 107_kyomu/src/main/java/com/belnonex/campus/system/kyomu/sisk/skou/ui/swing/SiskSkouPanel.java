/*
 * Runs a screen for entering grades per lecture: a condition tab searches lectures, the lower list
 * shows the hits, and picking one loads its enrolled students into an editable grade table on the
 * result tab. `selectKougiAt` is the hub. It fills the table, copies each loaded row into
 * `initRisyuResponseList`, records the exam type in `tuisaikn`, and creates the change checkers
 * that `isChanged` later consults. Building update requests compares table rows to that copy by
 * row index, so a lecture must be selected before any update, verify or convert action, and the
 * grade table keeps rows in load order. Updates go to `SiskSkouAppService`, after which the
 * current or the next lecture is reloaded through `selectKougiAt`.
 */
package com.belnonex.campus.system.kyomu.sisk.skou.ui.swing;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.seisk.bean.MeiboSortMode;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.common.ui.swing.HyokaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.JknwrPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SkouSyosaiPanel;
import com.belnonex.campus.system.kyomu.sisk.common.ui.swing.SiskRisyuInfoPanel;
import com.belnonex.campus.system.kyomu.sisk.common.ui.swing.SiskSirrkDialog;
import com.belnonex.campus.system.kyomu.sisk.skou.app.SiskSkouAppService;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiListInKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 講義別成績登録
 */
public class SiskSkouPanel extends CPanel implements
        StateVerifiable, StateClearable, CListSelectedChangeListener,
        CListTableHeaderClickListener, StateChangeChecker {

  private static final long serialVersionUID = -1282850678625472736L;

  /**
   * Column positions in the grade table when the midterm columns are shown: 0 student number, 1
   * name, 2 score, 3 evaluation, 4 midterm score, 5 midterm evaluation, 6 resit kind, 7 memo. The
   * midterm indexes are only valid in that mode. Without it, `setSiskSkouTable` shifts the resit
   * and memo indexes down by two.
   */
  private static final int TABLE_TOKUTEN_INDEX = 2;
  private static final int TABLE_HYOKA_INDEX = 3;
  private static final int TABLE_TYUTEN_INDEX = 4;
  private static final int TABLE_TYUHYO_INDEX = 5;
  private static final int TABLE_TSUISAISI_INDEX = 6;
  private static final int TABLE_MEMO_INDEX = 7;

  /**
   * Widths for the 13 columns built when the midterm flag is on: the 8 columns above plus credits,
   * curriculum, affiliation, grade and student type.
   */
  private static final int[] COLSIZE_FLG_ON = {69, 89, 40, 108, 40, 108, 67, 64,
      30, 120, 120, 37, 56};

  /**
   * Widths for the 11 columns built when the midterm flag is off, which is the same layout without
   * the two midterm columns.
   */
  private static final int[] COLSIZE_FLG_OFF = {66, 94, 56, 108, 70,
      68, 32, 134, 168, 68, 64};
  /**
   * Step, upper bound and lower bound of every score spinner, so a score can run from 0 to 999 in
   * steps of 1.
   */
  private static final int TOKUTEN_INTERVAL = 1;
  private static final int MAX_TOKUTEN = 999;
  private static final int MIN_TOKUTEN = 0;

  // 非在籍の学生の行の色
  private static final Color HIZAISEKI_COLOR = new Color(173, 216, 230);

  // 登録テーブルの初期表示(最上行)の為の値
  private static final int TABLE_SCROLL_DEFAULTPOINT = 0;

  /**
   * Lecture search results backing the lower list table. Lookups go through `getFindKougiResonse`,
   * which turns a view row into a model index first.
   */
  private List<SiskSkouKougiResponse> kougiList = new ArrayList<SiskSkouKougiResponse>();

  /** メインスプリットペイン */
  private JSplitPane mainSplitPane;

  /** 本体タブペイン */
  private CTabbedPane bodyTabbedPane;

  /** 授業一覧のCPanel */
  private CPanel kougiListPanel;

  /** 条件のCPanel */
  private CPanel conditionPanel;

  /** 検索結果のCPanel */
  private CPanel siskSkouPanel;

  /** 授業一覧表の上のヘッダ部のCPanel */
  private CPanel kougiListHeaderPanel;

  /** 授業一覧のCTableScrollPane */
  private CTableScrollPane kougiListScrollPane;

  /** 授業一覧のCListTable */
  private CListTable<SiskSkouKougiResponse> kougiListTable;

  /** 授業一覧表の表示切り替えボタン */
  private CButton displayListButton;

  /** 授業一覧表の件数Label */
  private CLabel kougiListHeaderCountLabel;

  /** クリアボタン */
  private CButton clearButton;
  /** 検索ボタン */
  private CButton findButton;

  /**
   * Groups the staff number and lecture code inputs inside the condition tab.
   */
  private CPanel kyoinKougiPanel;

  /** 前の授業ボタン */
  private CButton preButton;
  /** 次の授業ボタン */
  private CButton nextButton;
  /** 更新ボタン */
  private CButton updateButton;
  /** 件数ラベル */
  private CLabel countLabel;

  /** 成績登録で変更された場合に使用する選択されている行をキープする変数 */
  private int beforeSelectedRow;

  /**
   * Caption for the lecture code input.
   */
  private CItemLabel kougicdItemLabel;

  /** シラバス詳細情報用パネル */
  private SkouSyosaiPanel skouSyosaiPanel;
  /** 受講基準用パネル */
  private JknwrPanel jknwrPanel;
  /** 講義コード複合コンポーネント */
  private KougicdVariousPanel kougicdVariousPanel;
  /** 担当教員ラベル */
  private CItemLabel ssktantoItemLabel;
  /** 機関教員番号複合コンポーネント */
  private StaffNoVariousPanel staffNoVariousPanel;

  /** 講義情報パネル */
  private SiskSkouKougiInfoPanel kougiInfoPanel;

  /** 評定換算ボタン */
  private CButton henkanButton;
  /** アップロードボタン */
  private CButton uploadButton;
  /** ダウンロードボタン */
  private CButton downloadButton;

  /** 登録CPanel */
  private CPanel siskSkouTorokuPanel;

  /** 登録テーブルの為のCTableScrollPane */
  private CTableScrollPane siskSkouTorokuScrollPane;

  /** 登録テーブル */
  private CListTable<SiskSkouRisyuResponse> siskSkouTorokuTable;

  /** 履修数 */
  private int risyuCount;

  /** 検索結果の履修情報 */
  private List<SiskSkouRisyuResponse> risyuResList;

  /** 成績テーブルの変更状態チェッカー */
  private BeanListStateChangedChecker<UpdateSeisekiRequest> stateChangedChecker;

  /** 中間点を監視する場合成績テーブルの変更状態チェッカー */
  private BeanListStateChangedChecker<UpdateSeisekiRequest> tyukantenStateChangedChecker;
  /** 履修情報パネル */
  private SiskRisyuInfoPanel siskRisyuInfoPanel;
  /** 検索結果制限 */
  private FindResultLimitter findResultLimitter;
  /** 中間点・中間評価のカラム表示モード */
  private String tyukantenflg;
  /** 初期表示状態の履修一覧 */
  private List<SiskSkouRisyuResponse> initRisyuResponseList;
  /** 処理理由コード */
  private ExclusiveButtonGroupPanel syriyucdButtonGroupPanel;
  /** 処理理由コードON */
  private CRadioButton syriyucdOnRadioButton;
  /** 処理理由コードOFF */
  private CRadioButton syriyucdOffRadioButton;
  /** 成績履歴管理フラグ */
  private String rirekikn;
  /** 成績情報条件パネル */
  private CPanel seisekiInfoPanel;
  /** 評価条件ラベル */
  private CItemLabel hyokaItemLabel;
  /** 評価条件 */
  private BeanListComboBox<Hyoka> hyokaJyokenComboBox;
  /** 成績条件種別ラベル */
  private CItemLabel seisekiJyokenItemLabel;
  /** 成績条件 */
  private CCheckBox seisekiJyokenCheckBox;
  /** 追再試区分 */
  private String tuisaikn;

  /**
   * This is the default constructor
   */
  public SiskSkouPanel() {
    // `initialize` must run after the superclass constructor, because it adds the lazily built
    // child components to this panel.
    super();
    initialize();
  }

  /**
   * This method initializes this
   */
  protected void initialize() {
    // Both settings are read before `getMainSplitPane` builds the tabs. `getSiskSkouTorokuTable`
    // decides whether to add the midterm columns from `tyukantenflg`, and `getSiskSkouPanel`
    // decides whether to add the reason radio group from `rirekikn`, each only once, when first
    // built.
    EnvProperties env = UserManager.get().getEnv();
    this.tyukantenflg = env.getString(KubunCommon.UNYOU_GAKUMU,
        "tyukantenflg");
    this.rirekikn = env.getString(KubunCommon.UNYOU_GAKUMU,
        "rirekikn");
    this.setLocation(new java.awt.Point(0, 0));
    this.setSize(new java.awt.Dimension(952, 573));
    this.add(getMainSplitPane(), null);
    // Placeholder lecture index. `isChanged` only reads it once a checker exists, and
    // `selectKougiAt` overwrites it before creating any checker.
    this.beforeSelectedRow = 1;
    // Created after the component tree. It is first needed by `setKougiList` during a search or
    // clear.
    this.findResultLimitter = new FindResultLimitterForGakumu();
  }

  /**
   * Lazily builds a vertical split with the tabs on top and the lecture list below. Disabling it
   * stops the user from dragging the divider. The divider is moved only by the display-mode
   * methods, where a location of 1 means the list is expanded.
   */
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setLocation(new java.awt.Point(1, 0));
      mainSplitPane.setSize(new java.awt.Dimension(950, 573));
      mainSplitPane.setDividerLocation(448);
      mainSplitPane.setDividerSize(5);
      mainSplitPane.setEnabled(false);
      mainSplitPane.setPreferredSize(new java.awt.Dimension(452, 480));
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setBottomComponent(getKougiListPanel());
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    }
    return mainSplitPane;
  }

  /**
   * Tab container for the conditions and the result. The result tab stays disabled until a lecture
   * is selected, and `clear` and `findAction` disable it again.
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setPreferredSize(new Dimension(78, 28));
      // 条件のタブ
      bodyTabbedPane.addTab("siskskou.title.maintab", getConditionPanel());
      // 検索結果のタブ
      bodyTabbedPane.addTab("siskskou.title.resulttab", getSiskSkouPanel());
      // 検索結果のタブは最初は選択を無効にしておく。
      bodyTabbedPane.setEnabledComponent(getSiskSkouPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * Holds every search input. `findKougiList` maps its components into the search request, and
   * `verify` validates only these components while this tab is selected.
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setPreferredSize(new Dimension(0, 0));
      conditionPanel.setBevelBorder(true);
      conditionPanel.add(getSiskRisyuInfoPanel(), null);
      conditionPanel.add(getKyoinKougiPanel(), null);
      conditionPanel.add(getSeisekiInfoPanel(), null);
      conditionPanel.add(getSkouSyosaiPanel(), null);
      conditionPanel.add(getJknwrPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getFindButton(), null);
    }
    return conditionPanel;
  }

  /**
   * Enrollment year and semester panel. Its change listener pushes the current year and semester
   * into the lecture code input, so code lookups there match the chosen term.
   */
  protected SiskRisyuInfoPanel getSiskRisyuInfoPanel() {
    if (siskRisyuInfoPanel == null) {
      siskRisyuInfoPanel = new SiskRisyuInfoPanel();
      siskRisyuInfoPanel.setLocation(new Point(9, 6));
      // 履修情報の年度、セメ区を
      // 講義コード複合コンポーネントに設定する
      siskRisyuInfoPanel.addChangeListener(new ChangeListener() {

        public void stateChanged(ChangeEvent e) {
          getKougicdVariousPanel().setRisyunen(
              getSiskRisyuInfoPanel().getRisyunen());
          getKougicdVariousPanel().setSemekikn(
              getSiskRisyuInfoPanel().getSemekikn());
        }
      });
    }
    return siskRisyuInfoPanel;
  }

  /**
   * Frame titled as teacher and lecture information, holding the staff number and lecture code
   * inputs with their captions.
   */
  protected CPanel getKyoinKougiPanel() {
    if (kyoinKougiPanel == null) {
      kyoinKougiPanel = new CPanel();
      kyoinKougiPanel.setLocation(new java.awt.Point(319, 6));
      kyoinKougiPanel.setSize(new java.awt.Dimension(614, 72));
      kyoinKougiPanel.setTitleLetterMessage("siskskou.label.kyoinkougiinfo");
      kyoinKougiPanel.add(getSsktantoItemLabel(), null);
      kyoinKougiPanel.add(getStaffNoVariousPanel(), null);
      kyoinKougiPanel.add(getKougicdItemLabel(), null);
      kyoinKougiPanel.add(getKougicdVariousPanel(), null);
    }
    return kyoinKougiPanel;
  }

  protected CItemLabel getSsktantoItemLabel() {
    if (ssktantoItemLabel == null) {
      ssktantoItemLabel = new CItemLabel();
      ssktantoItemLabel.setLocation(new Point(6, 15));
      ssktantoItemLabel.setMessage("siskskou.label.tantokyoin");
    }
    return ssktantoItemLabel;
  }

  protected StaffNoVariousPanel getStaffNoVariousPanel() {
    if (staffNoVariousPanel == null) {
      staffNoVariousPanel = new StaffNoVariousPanel();
      staffNoVariousPanel.setLocation(new Point(93, 15));
      staffNoVariousPanel.setSize(new Dimension(476, 21));
    }
    return staffNoVariousPanel;
  }

  protected CItemLabel getKougicdItemLabel() {
    if (kougicdItemLabel == null) {
      kougicdItemLabel = new CItemLabel();
      kougicdItemLabel.setLocation(new Point(6, 42));
      kougicdItemLabel.setMessage("siskskou.label.kougicd");
    }
    return kougicdItemLabel;
  }

  /**
   * The lecture code input is seeded with the enrollment panel's current year and semester when
   * created. It resyncs them whenever its mode combo changes, in case they changed since.
   */
  protected KougicdVariousPanel getKougicdVariousPanel() {
    if (kougicdVariousPanel == null) {
      kougicdVariousPanel = new KougicdVariousPanel();
      kougicdVariousPanel.setLocation(new Point(93, 42));
      kougicdVariousPanel.setRisyunen(getSiskRisyuInfoPanel().getRisyunen());
      kougicdVariousPanel.setSemekikn(getSiskRisyuInfoPanel().getSemekikn());
      kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {

        public void stateChanged(ChangeEvent e) {
          getKougicdVariousPanel().setRisyunen(
              getSiskRisyuInfoPanel().getRisyunen());
          getKougicdVariousPanel().setSemekikn(
              getSiskRisyuInfoPanel().getSemekikn());
        }
      });
    }
    return kougicdVariousPanel;
  }

  /**
   * Frame for the two grade filters, the evaluation combo and the not-earned checkbox, whose
   * values `selectKougiAt` reads when loading students.
   */
  protected CPanel getSeisekiInfoPanel() {
    if (seisekiInfoPanel == null) {
      seisekiInfoPanel = new CPanel();
      seisekiInfoPanel.setLocation(new Point(9, 81));
      seisekiInfoPanel.setSize(new Dimension(304, 72));
      seisekiInfoPanel.setTitleLetterMessage("siskskou.title.seisekiInfo");
      seisekiInfoPanel.add(getHyokaItemLabel(), null);
      seisekiInfoPanel.add(getHyokaJyokenComboBox(), null);
      seisekiInfoPanel.add(getSeisekiJyokenItemLabel(), null);
      seisekiInfoPanel.add(getSeisekiJyokenCheckBox(), null);
    }
    return seisekiInfoPanel;
  }

  protected CItemLabel getHyokaItemLabel() {
    if (hyokaItemLabel == null) {
      hyokaItemLabel = new CItemLabel();
      hyokaItemLabel.setLocation(new Point(6, 15));
      hyokaItemLabel.setMessage("siskskou.ilabel.hyokacd");
    }
    return hyokaItemLabel;
  }

  /**
   * Evaluation filter filled once, at creation, from every evaluation that
   * `HyokaAppService.findAllList` returns, with an empty first entry for no filter. It shows the
   * `hyknamR` property and maps `hyoukacd` into the student list request built in `selectKougiAt`.
   */
  protected BeanListComboBox<Hyoka> getHyokaJyokenComboBox() {
    if (hyokaJyokenComboBox == null) {
      hyokaJyokenComboBox = new BeanListComboBox<Hyoka>();
      hyokaJyokenComboBox.setDisplayFirstEmptyItem(true);
      hyokaJyokenComboBox.setLocation(new Point(93, 15));
      hyokaJyokenComboBox.setSize(new Dimension(200, 21));
      hyokaJyokenComboBox.setPropertyNameForDisplay("hyknamR");
      hyokaJyokenComboBox.setMappingToItemPropertyName("hyoukacd");
      hyokaJyokenComboBox.setMappingPropertyName("hyoukacd");
      hyokaJyokenComboBox.setBeanList(getHyokaList());
    }
    return hyokaJyokenComboBox;
  }

  protected CItemLabel getSeisekiJyokenItemLabel() {
    if (seisekiJyokenItemLabel == null) {
      seisekiJyokenItemLabel = new CItemLabel();
      seisekiJyokenItemLabel.setLocation(new Point(6, 42));
      seisekiJyokenItemLabel.setMessage("siskskou.ilabel.seiseki");
    }
    return seisekiJyokenItemLabel;
  }

  /**
   * When checked it maps `TAISYOU_YES`, and when unchecked it maps null. `selectKougiAt` also
   * tests it directly and then restricts the student list to the `SYUTOKU_MITOMENAI` acquisition
   * value.
   */
  protected CCheckBox getSeisekiJyokenCheckBox() {
    if (seisekiJyokenCheckBox == null) {
      seisekiJyokenCheckBox = new CCheckBox();
      seisekiJyokenCheckBox.setLocation(new Point(93, 42));
      seisekiJyokenCheckBox.setSize(new Dimension(200, 21));
      seisekiJyokenCheckBox.setMessage("siskskou.label.seiseki");
      seisekiJyokenCheckBox.setMappingPropertyName("seisekiJyoken");
      seisekiJyokenCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      seisekiJyokenCheckBox.setUncheckedValue(null);
    }
    return seisekiJyokenCheckBox;
  }

  /**
   * Syllabus detail inputs placed on the condition tab, so `findKougiList` maps them into the
   * lecture search request.
   */
  protected SkouSyosaiPanel getSkouSyosaiPanel() {
    if (skouSyosaiPanel == null) {
      skouSyosaiPanel = new SkouSyosaiPanel();
      skouSyosaiPanel.setLocation(new java.awt.Point(9, 159));
      skouSyosaiPanel.setSize(new java.awt.Dimension(304, 127));
    }
    return skouSyosaiPanel;
  }

  /**
   * Enrollment criteria inputs placed on the condition tab, so `findKougiList` maps them into the
   * lecture search request.
   */
  protected JknwrPanel getJknwrPanel() {
    if (jknwrPanel == null) {
      jknwrPanel = new JknwrPanel();
      jknwrPanel.setLocation(new java.awt.Point(319, 81));
      jknwrPanel.setSize(new java.awt.Dimension(304, 205));
    }
    return jknwrPanel;
  }

  /**
   * @return clearButton
   */
  protected CButton getClearButton() {
    // Clear button wired to `clear`, which resets conditions, results and change tracking
    // together.
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 388));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * @return findButton
   */
  protected CButton getFindButton() {
    // Find button wired to `findAction`, which validates the conditions before searching.
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(783, 388));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findAction();
        }
      });
    }
    return findButton;
  }

  /**
   * Resets the screen. An empty list disables the list toggle and shows a count of 0, and the
   * result tab is disabled.
   */
  public void clear() {
    this.setKougiList(new ArrayList<SiskSkouKougiResponse>());
    // 親Tabbed Paneの該当位置のタブも選択不可にする
    getBodyTabbedPane().setEnabledComponent(getSiskSkouPanel(), false);
    // Clears the messages from any earlier validation or search.
    getMessageViewer().clear();
    // 登録エリアの内容もクリア。
    SwingUtil.clearState(getComponents());
    // Reapplies the configured default reason selection, since clearing the component state may
    // have deselected the radio buttons.
    changeSyriyucdOnOffRadioButton();
    // Dropping the checkers makes `isChanged` report no change, so moving between lectures no
    // longer asks for confirmation.
    stateChangeCheckerClear();

  }

  /**
   * Nulls both change checkers. Until the next `selectKougiAt` creates new ones, `isChanged`
   * returns false without looking at the table.
   */
  protected void stateChangeCheckerClear() {
    this.stateChangedChecker = null;
    this.tyukantenStateChangedChecker = null;
  }

  /**
   * ChangeCheckerで状態がどこか一箇所でも変更されている場合はtrueを返す
   *
   * @return true:変更あり/false:変更なし
   */
  public boolean isChanged() {
    // No checker means no lecture has been loaded since the last search, clear or update, so there
    // is nothing to compare.
    if (!(stateChangedChecker == null)) {
      // Rebuilds the changed-row request list from the table's current values, using the recorded
      // lecture index for the request header.
      List<UpdateSeisekiRequest> seiskList = createNowUpdateSeisekiRequestList(beforeSelectedRow);
      boolean result = stateChangedChecker.isChanged(seiskList);
      // The midterm checker is only consulted when the main checker sees no change. It is only
      // consulted outside resit mode, which is exactly when `selectKougiAt` created it, so it is
      // never read while null.
      if (!result && !isTsuisaisi()) {
        result = tyukantenStateChangedChecker.isChanged(seiskList);
      }
      return result;
    }
    return false;
  }

  protected void findAction() {
    // `verify` checks the condition tab while that tab is selected. Any failure shows the error
    // dialog and skips the search.
    if (!this.verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(SiskSkouPanel.this);
    } else {
      getMessageViewer().clear();
      // Stores the new results and drops the old checkers, because the previously loaded lecture
      // may no longer be in the list.
      this.setKougiList(findKougiList());
      stateChangeCheckerClear();

      // An empty result shows the no-result dialog and then falls into the else branch below, so
      // the result tab is also disabled.
      if (this.getKougiList().size() == 0) {
        SwingUtil.showNoSearchResultDialog(SiskSkouPanel.this);
      }
      // A single hit is opened at once. With several hits the user must pick one, and the result
      // tab stays disabled until then.
      if (this.getKougiList().size() == 1) {
        selectKougiAt(0);
      } else {
        // 親Tabbed Paneの該当位置のタブも選択不可にする
        getBodyTabbedPane().setEnabledComponent(getSiskSkouPanel(), false);
      }
    }
  }

  protected List<SiskSkouKougiResponse> findKougiList() {
    // 条件パネルの入力内容をリクエストへ変換する。
    final SiskSkouKougiRequest request = new SiskSkouKougiRequest();
    // Copies each condition component's mapped value into the request by its mapping property
    // name.
    SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel()
        .getComponents());

    // Hands the request to the limiter so the search is bounded by its configured count before the
    // service call.
    findResultLimitter.setCount(request);
    return getSiskSkouService().findKougiList(request);
  }

  /**
   * 授業一覧設定とテーブルの更新
   *
   * @param resultKougiList 検索結果の授業
   */
  protected void setKougiList(List<SiskSkouKougiResponse> resultKougiList) {
    // A false result from `adjust` adds a warning that carries the limiter's maximum count. The
    // list is then used as `adjust` left it.
    if (!findResultLimitter.adjust(resultKougiList)) {
      addWarnMessage(null, "excess.error.message", new Object[]{findResultLimitter
          .getFindMaxCount()});
    }
    this.kougiList = resultKougiList;
    getKougiListTable().setDataList(kougiList);

    // The list toggle is only usable when there is at least one lecture to show.
    if (resultKougiList.size() > 0) {
      getDisplayListButton().setEnabled(true);
    } else {
      getDisplayListButton().setEnabled(false);
    }
    setKougiCountText(getKougiList().size());
  }

  /**
   * Shows the count in the list header through the `siskskou.title.findresult` message with the
   * count as its parameter.
   */
  protected void setKougiCountText(int count) {
    getKougiListHeaderCountLabel().setMessageWithParams(
        "siskskou.title.findresult", new Object[]{count});
  }

  /**
   *
   * 選択されている授業を行単位で変更します。
   *
   * @param kougiListIndex 変更先の授業テーブルのindex
   */
  protected void selectKougiAt(int kougiListIndex) {
    // Recorded first, so `isChanged`, `getBeforeSelectedKougiIndex` and the later checker setup
    // all refer to this lecture. Only the upper bound is asserted, so the caller must pass a
    // non-negative view index.
    beforeSelectedRow = kougiListIndex;
    // indexが一覧の範囲内であること
    Assert.isTrue(kougiListIndex < this.getKougiList().size());
    // 授業テーブルの該当行を選択状態にする
    getKougiListTable().setCListRowSelectionInterval(kougiListIndex);

    // Resolves the view row to its lecture, so the right lecture is used even after the list was
    // sorted by header click.
    final SiskSkouKougiResponse kougiResponse = getFindKougiResonse(kougiListIndex);

    // 履修一覧のリクエストの作成
    FindRisyuListRequest request = new FindRisyuListRequest();
    // Takes the term and exam type from the enrollment panel and the evaluation filter from its
    // combo. Year, semester and lecture code are then overwritten with the chosen lecture's own
    // values.
    SwingUtil.mappingComponentsToRequest(request, new Component[]{
        getSiskRisyuInfoPanel(), getHyokaJyokenComboBox()});
    request.setRisyunen(kougiResponse.getRisyunen());
    request.setSemekikn(kougiResponse.getSemekikn());
    request.setKougicd(kougiResponse.getKougicd());
    if (getSeisekiJyokenCheckBox().isSelected()) {
      request.setSyutokkn(KubunKyomu.SYUTOKU_MITOMENAI.getValue());
    }
    // 名簿ソート順の設定
    request.setSort(getGakseSort());

    // The loaded list stays in the field while the lecture is open.
    risyuResList = this.getSiskSkouService().findRisyuList(request);

    // 初期表示状態の履修一覧を保持する。
    initRisyuResponseList = new ArrayList<SiskSkouRisyuResponse>();
    // Deep enough a copy that edits written into the table beans by `commit` do not alter it.
    // `isChangeRisyuSeiseki` compares row N of the table with element N of this list.
    for (SiskSkouRisyuResponse response : risyuResList) {
      SiskSkouRisyuResponse initResponse = new SiskSkouRisyuResponse();
      PropertyUtil.copyProperty(initResponse, response);
      this.initRisyuResponseList.add(initResponse);
    }

    // The exam type comes from the enrollment panel through the mapped request. It drives
    // `isTsuisaisi`, usage-flag checks, evaluation conversion and the update call until the next
    // selection.
    this.tuisaikn = request.getTuisaikn();

    // Sets the neighbour buttons and the position label for the new index.
    changePreNextButtonDisplay(kougiListIndex);
    // 親Tabbed Paneの該当位置のタブも有効にし、同時に今選択したようにする。
    getBodyTabbedPane().setEnabledComponent(getSiskSkouPanel(), true);
    getBodyTabbedPane().setSelectedComponent(getSiskSkouPanel());
    // If the list was expanded, the split is restored so the grade table is visible.
    if (isKamokListDisplayMode()) {
      changeToBasicDisplayMode();
    }
    // Shows the chosen lecture's details above the grade table.
    getKougiInfoPanel().init(getFindKougiResonse(kougiListIndex));

    // Must run before the before-list below is built, because that list is read from the table.
    setSiskSkouTable(risyuResList);

    // Baseline for both checkers, built the same way `isChanged` rebuilds it, right after loading,
    // while the table still holds the loaded values.
    List<UpdateSeisekiRequest> seisekiList = createNowUpdateSeisekiRequestList(beforeSelectedRow);

    // Tracks every request field except the two midterm fields, which the separate checker below
    // covers.
    this.stateChangedChecker = new BeanListStateChangedChecker<UpdateSeisekiRequest>();
    // 中間点、中間評価は個別のチェッカーとするので除外する。
    stateChangedChecker.setIgnorePropertyNames(new String[]{"tyuTen",
        "tyuhyocd"});
    stateChangedChecker.setBeforeBeanList(seisekiList);
    // In resit mode `mappingSeisekiRequest` leaves the midterm fields unset, so no midterm checker
    // is created, and `isChanged` skips it in that mode.
    if (!isTsuisaisi()) {
      // 中間点のみのチェッカー
      this.tyukantenStateChangedChecker = new BeanListStateChangedChecker<UpdateSeisekiRequest>();
      this.tyukantenStateChangedChecker.setPropertyNames(new String[]{"tyuTen",
          "tyuhyocd"});
      this.tyukantenStateChangedChecker.setBeforeBeanList(seisekiList);
    }
    // テーブルのスクロール位置を先頭に戻す
    getSiskSkouTorokuTable().getPane().getVerticalScrollBar().setValue(
        TABLE_SCROLL_DEFAULTPOINT);
  }

  /**
   * create sort by
   *
   * @return sortItemList
   */
  protected SortItemList getGakseSort() {
    // Looks up the configured `meiboSort` value among the sort modes and returns the first mode
    // that matches. Null is returned when the key is absent or no mode matches, and it is passed
    // into the student request unchanged.
    EnvProperties env = UserManager.get().getEnv();
    if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "meiboSort")) {
      String meiboSort = env.getString(KubunCommon.UNYOU_GAKUMU,
          "meiboSort");
      for (MeiboSortMode sortMode : MeiboSortMode.values()) {
        if (sortMode.valueEquals(meiboSort)) {
          return sortMode.getSortItemList();
        }
      }
    }
    return null;
  }

  /**
   * Updates the previous and next buttons and the position label. With 3 lectures, index 0
   * disables previous, sets the next tooltip to lecture 1's code and shows "1 / 3". Index 2
   * disables next and shows "3 / 3". With 1 lecture both buttons are disabled.
   */
  protected void changePreNextButtonDisplay(int kougiListIndex) {
    // 最初の選択された時
    if (kougiListIndex == 0) {
      getPreButton().setToolTipText("");
      getPreButton().setEnabled(false);
    } else {
      final SiskSkouKougiResponse preResponse = getFindKougiResonse(kougiListIndex - 1);
      getPreButton().setToolTipText(preResponse.getKougicd());
      getPreButton().setEnabled(true);
    }
    // 最後の選択された時
    if (kougiListIndex == this.getKougiList().size() - 1) {
      getNextButton().setToolTipText("");
      getNextButton().setEnabled(false);
    } else {
      final SiskSkouKougiResponse nextResponse = getFindKougiResonse(kougiListIndex + 1);
      getNextButton().setToolTipText(nextResponse.getKougicd());
      getNextButton().setEnabled(true);
    }

    // The label is hidden when the list is empty, since there is no position to show.
    if (this.getKougiList().size() > 0) {
      int selectedKougiNo = kougiListIndex + 1;
      getCountLabel().setText(
          String.format("%s / %s", selectedKougiNo, getKougiList().size()));
      getCountLabel().setVisible(true);
    } else {
      getCountLabel().setVisible(false);
    }
  }

  /**
   * 成績登録のテーブルを更新し、行の色と入力可否を設定します。
   *
   * @param risyuResList 履修一覧のデータリスト
   */
  protected void setSiskSkouTable(List<SiskSkouRisyuResponse> risyuResList) {
    // A null list leaves the table, colours and widths as they were.
    if (risyuResList == null) {
      return;
    }
    // The title count is taken from this list, so it matches the rows set below.
    this.risyuCount = risyuResList.size();
    this.siskSkouTorokuPanel.setTitleLetter(String.format(MessageManager.getMessage(
        "siskskou.label.torokuTable"), risyuCount));

    // Replacing the data recreates the row inputs. The column creators in `getSiskSkouTorokuTable`
    // build one component per row.
    getSiskSkouTorokuTable().setDataList(risyuResList);

    // 色のmappingのbean
    Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();

    // Example without midterm columns: the resit column moves from 6 to 4 and the memo column from
    // 7 to 5, matching the 11-column layout.
    int tsuisaisiIndex = TABLE_TSUISAISI_INDEX;
    int memoIndex = TABLE_MEMO_INDEX;
    if (!isDisplayTyukan()) {
      // 中間表示無しの場合index調整
      tsuisaisiIndex -= 2;
      memoIndex -= 2;
    }

    // 有効無効
    for (int i = 0; i < risyuResList.size(); i++) {
      // A cancelled grade gets a gray row and all its inputs disabled. `henkanAction` later skips
      // rows whose evaluation combo is disabled.
      if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyuResList.get(i)
          .getSeisekkn())) {
        // 取消の色
        rowBgColorMap.put(i, Color.GRAY);
        ((NumberIntegerSpinner) getSiskSkouTorokuTable().getValueAt(i,
            TABLE_TOKUTEN_INDEX)).setEnabled(false);
        ((HyokaComboBox) getSiskSkouTorokuTable().getValueAt(i,
            TABLE_HYOKA_INDEX)).setEnabled(false);

        // The midterm cells exist only in the midterm layout, so casting them in the other layout
        // would hit different columns.
        if (isDisplayTyukan()) {
          // 中間点の活性制御。
          ((NumberIntegerSpinner) getSiskSkouTorokuTable().getValueAt(i,
              TABLE_TYUTEN_INDEX)).setEnabled(false);
          ((HyokaComboBox) getSiskSkouTorokuTable().getValueAt(i,
              TABLE_TYUHYO_INDEX)).setEnabled(false);
        }

        ((KubunComboBox) getSiskSkouTorokuTable()
            .getValueAt(i, tsuisaisiIndex)).setEnabled(false);
        ((CTextField) getSiskSkouTorokuTable().getValueAt(i, memoIndex))
            .setEnabled(false);

      } else if (!(KubunGakse.ZAISEKI_YES.valueEquals(risyuResList.get(i)
          .getZaikn()))) {
        // 非在籍の色
        rowBgColorMap.put(i, HIZAISEKI_COLOR);
      }
    }

    // The map is keyed by row index in load order, which matches the table because sorting is
    // turned off for it.
    getSiskSkouTorokuTable().setRowBgColorMap(rowBgColorMap);

    // サイズ 中間点ありなし
    if (isDisplayTyukan()) {
      // Reapplied on every load, since replacing the data can reset the widths set when the scroll
      // pane was built.
      getSiskSkouTorokuTable().setColumnWidth(COLSIZE_FLG_ON);
    } else {
      getSiskSkouTorokuTable().setColumnWidth(COLSIZE_FLG_OFF);
    }
  }

  /**
   * Returns only the per-student request list, which is what the change checkers compare.
   */
  protected List<UpdateSeisekiRequest> createNowUpdateSeisekiRequestList(
      int index) {
    UpdateSeisekiListInKougiRequest updateSeisekiListInKougiRequest = createUpdateSeisekiListInKougiRequest(index);
    return updateSeisekiListInKougiRequest.getSeisekiRequestList();
  }

  /**
   * index位置の講義を成績の更新リクエストに変換して返します。
   *
   * @param selectedIndex 検索テーブルの選択Index
   * @return 成績更新データ
   */
  protected UpdateSeisekiListInKougiRequest createUpdateSeisekiListInKougiRequest(
      int selectedIndex) {
    UpdateSeisekiListInKougiRequest updateSeisekiListInKougiRequest = new UpdateSeisekiListInKougiRequest();

    // The header fields come from the lecture at this view index. `isChanged` passes the recorded
    // index, and `updateSiskAction` passes the list's current selection.
    final SiskSkouKougiResponse kougiResponse = getFindKougiResonse(selectedIndex);
    updateSeisekiListInKougiRequest.setRisyunen(kougiResponse.getRisyunen());
    updateSeisekiListInKougiRequest.setSemekikn(kougiResponse.getSemekikn());
    updateSeisekiListInKougiRequest.setKougicd(kougiResponse.getKougicd());
    // Writes the edited component values back into the row beans before they are read and
    // compared.
    getSiskSkouTorokuTable().commit();
    for (int index = 0; index < this.getSiskSkouTorokuTable().getDataList()
        .size(); index++) {
      final SiskSkouRisyuResponse risyuResponse = (SiskSkouRisyuResponse) getSiskSkouTorokuTable()
          .getData(index);
      // Requires the snapshot to have at least as many rows as the table, which holds while both
      // come from the same `selectKougiAt`. Only rows whose grade fields differ from the snapshot
      // become requests, so an unedited lecture yields an empty list.
      if (isChangeRisyuSeiseki(this.initRisyuResponseList.get(index),
          risyuResponse)) {
        UpdateSeisekiRequest seisekiRequest = mappingSeisekiRequest(
            new UpdateSeisekiRequest(), risyuResponse, selectedIndex, index);
        updateSeisekiListInKougiRequest.addSeisekiRequest(seisekiRequest);
      }
    }

    // Adds the operator's id, the menu name and the function name to the request. The menu name is
    // fetched through `MenuAppService` on every call, including each `isChanged` check.
    KikanUser user = (KikanUser) UserManager.get();
    Integer kyosyoid = user.getTaisyId();
    Integer menuId = user.getMenuId();
    String menunamC = ((MenuAppService) ApplicationServiceRegistry
        .getServiceObject(MenuAppService.class)).findUniqueMenuByPrimaryKey(
        menuId).getMennamC();
    String kinounam = user.getKinounam();

    updateSeisekiListInKougiRequest.setKyosyoid(kyosyoid);
    updateSeisekiListInKougiRequest.setMenunamC(menunamC);
    updateSeisekiListInKougiRequest.setKinounam(kinounam);

    return updateSeisekiListInKougiRequest;
  }

  protected boolean isChangeRisyuSeiseki(SiskSkouRisyuResponse initSeiseki,
      SiskSkouRisyuResponse updateSeiseki) {
    // Starts from "all equal" and combines every comparison with the non-short-circuit `&`. It
    // returns true when any compared field differs. For example, a score of 70 changed to 75 makes
    // `result` false, so the row counts as changed.
    boolean result = true;
    // Midterm fields are ignored in resit mode, matching `mappingSeisekiRequest`, which does not
    // send them then.
    if (!isTsuisaisi()) {
      result = result
          & isEqualsInteger(initSeiseki.getTyuTen(), updateSeiseki.getTyuTen());
      result = result
          & StringUtil.equals(initSeiseki.getTyuhyocd(), updateSeiseki
          .getTyuhyocd());
    }
    result = result
        & isEqualsInteger(initSeiseki.getTokuten(), updateSeiseki.getTokuten());
    result = result
        & StringUtil.equals(initSeiseki.getHyoukacd(), updateSeiseki
        .getHyoukacd());
    result = result
        & StringUtil.equals(initSeiseki.getTuisaikn(), updateSeiseki
        .getTuisaikn());
    result = result
        & StringUtil.equals(initSeiseki.getHyokmemo(), updateSeiseki
        .getHyokmemo());
    if (result) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Compares two boxed integers, treating null as a value of its own: null and null are equal,
   * while null and 5 or 5 and null are not.
   */
  protected boolean isEqualsInteger(Integer old, Integer now) {
    if (old != null) {
      return old.equals(now);
    } else {
      if (now != null) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * 履修情報を成績更新用のbeanに設定します。
   *
   * @param seisekiRequest 成績更新用のbean
   * @param risyuResponse 履修一覧表のbean
   * @param kougiIndex 選択された講義のindex
   * @param gakseIndex 選択された学生のindex
   * @return 変換されたbean
   */
  protected UpdateSeisekiRequest mappingSeisekiRequest(
      UpdateSeisekiRequest seisekiRequest,
      SiskSkouRisyuResponse risyuResponse, int kougiIndex, int gakseIndex) {
    // Copies the key and grade fields from the edited row bean. The acquisition and grade kinds
    // and the teacher come from the row's evaluation combo instead.
    seisekiRequest.setGakseId(risyuResponse.getGakseId());
    seisekiRequest.setRisyunen(risyuResponse.getRisyunen());
    seisekiRequest.setSemekikn(risyuResponse.getSemekikn());
    seisekiRequest.setKougicd(risyuResponse.getKougicd());
    seisekiRequest.setTokuten(risyuResponse.getTokuten());
    seisekiRequest.setHyoukacd(risyuResponse.getHyoukacd());

    seisekiRequest.setSyutokkn(getSyutokkn(gakseIndex));
    seisekiRequest.setSeisekkn(getSeisekkn(gakseIndex));
    // Passes the lecture index, so the teacher comes from the lecture row rather than from the
    // student row.
    seisekiRequest.setSsktanto(getSsktanto(gakseIndex, kougiIndex));
    // 中間点は追試・再試時は使用しない。
    if (!isTsuisaisi()) {
      seisekiRequest.setTyuTen(risyuResponse.getTyuTen());
      seisekiRequest.setTyuhyocd(risyuResponse.getTyuhyocd());
    }
    seisekiRequest.setTuisaikn(risyuResponse.getTuisaikn());
    seisekiRequest.setHyokmemo(risyuResponse.getHyokmemo());

    // Carries the loaded update number forward with the row. A conflict is reported by the service
    // as `StaleObjectStateException`, which `updateSiskAction` handles.
    seisekiRequest.setUpdateno(risyuResponse.getUpdateno());
    seisekiRequest.setSminjflg(risyuResponse.getSminjflg());
    return seisekiRequest;
  }

  /**
   * Returns the acquisition kind of the evaluation chosen in this row, or null when none is
   * chosen.
   */
  protected String getSyutokkn(int index) {
    HyokaComboBox hyokaComboBox = (HyokaComboBox) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_HYOKA_INDEX);
    if (hyokaComboBox.isSelected()) {
      return hyokaComboBox.getSelectedHyokaCode().getSyutokkn();
    }
    return null;
  }

  /**
   * Unlike its neighbours, this falls back to `SEISEKI_DEFAULT` instead of null when no evaluation
   * is chosen.
   */
  protected String getSeisekkn(int index) {
    HyokaComboBox hyokaComboBox = (HyokaComboBox) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_HYOKA_INDEX);
    if (hyokaComboBox.isSelected()) {
      return hyokaComboBox.getSelectedHyokaCode().getSeisekkn();
    }

    return KubunKyomu.SEISEKI_DEFAULT.getValue();
  }

  /**
   * 該当index位置の講義を取得し、シラバス詳細情報の担当教員コードを返します。
   *
   * @param index 履修データのindex
   * @param kougiIndex 講義のindex
   * @return 担当教員コード
   */
  protected Integer getSsktanto(int index, int kougiIndex) {
    // The lecture's teacher is only sent when the row has an evaluation chosen. Otherwise the
    // result is null.
    HyokaComboBox hyokaComboBox = (HyokaComboBox) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_HYOKA_INDEX);

    if (hyokaComboBox.isSelected()) {
      // 該当index位置の講義
      return getFindKougiResonse(kougiIndex).getSsktanto();
    }

    return null;
  }

  /**
   * This method initializes kougiListPanel
   */
  protected CPanel getKougiListPanel() {
    // Lower half of the split, with the header row on top and the scrolling lecture list filling
    // the rest.
    if (kougiListPanel == null) {
      kougiListPanel = new CPanel();
      kougiListPanel.setLayout(new BorderLayout());
      kougiListPanel.setPreferredSize(new Dimension(450, 425));
      kougiListPanel.add(getKougiListHeaderPanel(), BorderLayout.NORTH);
      kougiListPanel.add(getKougiListScrollPane(), BorderLayout.CENTER);
    }
    return kougiListPanel;
  }

  /**
   * This method initializes kougiListHeaderPanel
   */
  protected CPanel getKougiListHeaderPanel() {
    // Header row above the lecture list holding the display toggle and the hit count label.
    if (kougiListHeaderPanel == null) {
      kougiListHeaderPanel = new CPanel();
      kougiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
      kougiListHeaderPanel.add(getDisplayListButton(), null);
      kougiListHeaderPanel.add(getKougiListHeaderCountLabel(), null);
    }
    return kougiListHeaderPanel;
  }

  /**
   * This method initializes displayListButton
   */
  protected CButton getDisplayListButton() {
    // Starts disabled. `setKougiList` enables it only when there are results, and each click
    // toggles between expanded and normal list display while swapping its icon.
    if (displayListButton == null) {
      displayListButton = new CButton();
      displayListButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("siskskou.img.selectprev_kougi"))));
      displayListButton.setLocation(new Point(95, 5));
      displayListButton.setSize(new Dimension(36, 16));
      displayListButton.setEnabled(false);
      displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
      displayListButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          if (isBasicDisplayMode()) {
            changeToKamokListDisplayMode();
          } else {
            changeToBasicDisplayMode();
          }
        }
      });
    }
    return displayListButton;
  }

  protected boolean isBasicDisplayMode() {
    return !isKamokListDisplayMode();
  }

  /**
   * Expanded mode is identified purely by the divider sitting at 1, the position
   * `changeToKamokListDisplayMode` sets.
   */
  protected boolean isKamokListDisplayMode() {
    return getMainSplitPane().getDividerLocation() == 1;
  }

  protected void changeToKamokListDisplayMode() {
    // Moving the divider to 1 collapses the tabs so the lecture list takes almost the whole split.
    getMainSplitPane().setDividerLocation(1);
    getDisplayListButton().setIcon(
        new ImageIcon(getClass().getResource(
            MessageManager.getMessage("siskskou.img.selectnext_kougi"))));

  }

  protected void changeToBasicDisplayMode() {
    // Restores the split pane's previous divider location, so leaving expanded mode returns to
    // wherever the divider was before, 448 after the first toggle.
    getMainSplitPane().setDividerLocation(
        getMainSplitPane().getLastDividerLocation());
    getDisplayListButton().setIcon(
        new ImageIcon(getClass().getResource(
            MessageManager.getMessage("siskskou.img.selectprev_kougi"))));
  }

  /**
   * Borderless scroll pane hosting the lecture list table.
   */
  protected CTableScrollPane getKougiListScrollPane() {
    if (kougiListScrollPane == null) {
      kougiListScrollPane = new CTableScrollPane();
      kougiListScrollPane.setBorder(BorderFactory
          .createEmptyBorder(0, 0, 0, 0));
      kougiListScrollPane.setViewportView(getKougiListTable());
    }
    return kougiListScrollPane;
  }

  protected CListTable<SiskSkouKougiResponse> getKougiListTable() {
    if (kougiListTable == null) {
      // Single-row selection, with this panel listening for both row selection and header clicks.
      // Rows are reached through `modelIndex`, so header sorting does not break lookups.
      kougiListTable = new CListTable<SiskSkouKougiResponse>();
      kougiListTable.setUseStripe(true);
      kougiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      kougiListTable.setShowGrid(true);
      kougiListTable.setRequestFocusEnabled(true);
      kougiListTable.setOpaque(true);
      kougiListTable.setColumnSelectionAllowed(false);
      kougiListTable.setShowHorizontalLines(true);
      kougiListTable.setShowVerticalLines(true);
      kougiListTable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
      kougiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      kougiListTable.setMinimumSize(new Dimension(668, 90));
      kougiListTable.setLocation(new Point(0, 0));
      kougiListTable.setSize(new java.awt.Dimension(668, 90));
      // 学期制/セメ区制に応じて授業テーブルの表示項目を変更する
      if (SeasonUtil.getInstance().isSemester()) {
        kougiListTable.addItem("siskskou.label.risyunen", "risyunensemeki");
      } else {
        kougiListTable.addItem("siskskou.label.risyunen", "risyunen");
      }
      kougiListTable.addItem("siskskou.label.kougicd", "kougicd");
      kougiListTable.addItem("siskskou.label.rsunamR", "rsunamR");
      kougiListTable.addItem("siskskou.label.ssktanto", "shimeiC");
      kougiListTable.addListSelectedChangeListener(this);
      kougiListTable.addListTableHeaderClickListener(this);
    }
    return kougiListTable;
  }

  /**
   * This method initializes siskSkouPanel
   */
  protected CPanel getSiskSkouPanel() {
    // Result tab holding the lecture details, the grade table and the action buttons.
    if (siskSkouPanel == null) {

      siskSkouPanel = new CPanel();
      siskSkouPanel.setBevelBorder(true);
      siskSkouPanel.setPreferredSize(new Dimension(0, 0));
      siskSkouPanel.add(getKougiInfoPanel(), null);
      siskSkouPanel.add(getSiskSkouTorokuPanel(), null);
      siskSkouPanel.add(getCountLabel(), null);
      siskSkouPanel.add(getUploadButton(), null);
      siskSkouPanel.add(getDownloadButton(), null);
      // The reason radio group is shown only when grade history is kept in some form. The history
      // checks later read its ON button regardless.
      if (!KubunKyomu.SEISEKIRIREKI_RIREKINASHI.valueEquals(this.rirekikn)) {
        siskSkouPanel.add(getSyriyucdButtonGroupPanel(), null);
      }
      siskSkouPanel.add(getPreButton(), null);
      siskSkouPanel.add(getNextButton(), null);
      siskSkouPanel.add(getHenkanButton(), null);
      siskSkouPanel.add(getUpdateButton(), null);

    }
    return siskSkouPanel;
  }

  /**
   * Lecture detail area at the top of the result tab, filled by `selectKougiAt` through its `init`
   * call.
   */
  protected SiskSkouKougiInfoPanel getKougiInfoPanel() {
    if (kougiInfoPanel == null) {

      kougiInfoPanel = new SiskSkouKougiInfoPanel();
      kougiInfoPanel.setLocation(new Point(6, 3));
      kougiInfoPanel.setSize(new Dimension(763, 108));
    }
    return kougiInfoPanel;
  }

  /**
   * This method initializes siskSkouTorokuPanel
   */
  protected CPanel getSiskSkouTorokuPanel() {
    // Titled frame around the grade table. `setSiskSkouTable` rewrites its title with the row
    // count on every load.
    if (siskSkouTorokuPanel == null) {
      siskSkouTorokuPanel = new CPanel();
      siskSkouTorokuPanel.setLocation(new Point(6, 111));

      siskSkouTorokuPanel.setSize(new java.awt.Dimension(925, 273));
      siskSkouTorokuPanel.add(getSiskSkouTorokuScrollPane(), null);

    }
    return siskSkouTorokuPanel;
  }

  /**
   * This method initializes siskSkouTorokuScrollPane
   */
  protected CTableScrollPane getSiskSkouTorokuScrollPane() {
    if (siskSkouTorokuScrollPane == null) {

      // Builds the scroll pane around the grade table and applies the widths that match the
      // midterm setting. The widths are applied again on each load.
      siskSkouTorokuScrollPane = new CTableScrollPane();
      siskSkouTorokuScrollPane.setLocation(new Point(9, 20));
      siskSkouTorokuScrollPane.setSize(new java.awt.Dimension(910, 239));
      siskSkouTorokuScrollPane
          .setViewportView(getSiskSkouTorokuTable());
      if (isDisplayTyukan()) {
        getSiskSkouTorokuTable().setColumnWidth(COLSIZE_FLG_ON);
      } else {
        getSiskSkouTorokuTable().setColumnWidth(COLSIZE_FLG_OFF);
      }
    }
    return siskSkouTorokuScrollPane;
  }

  protected CListTable<SiskSkouRisyuResponse> getSiskSkouTorokuTable() {
    if (siskSkouTorokuTable == null) {
      // Sorting and column reordering are disabled because row positions must match the snapshot
      // and colour map, and the column index constants assume this fixed order.
      siskSkouTorokuTable = new CListTable<SiskSkouRisyuResponse>();
      siskSkouTorokuTable.setRowSelectionAllowed(true);
      siskSkouTorokuTable.setColumnSelectionAllowed(false);
      siskSkouTorokuTable.setEnabled(true);
      siskSkouTorokuTable.setRequestFocusEnabled(true);
      siskSkouTorokuTable.setOpaque(true);
      siskSkouTorokuTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      siskSkouTorokuTable.setShowGrid(true);
      siskSkouTorokuTable.setShowHorizontalLines(true);
      siskSkouTorokuTable.setShowVerticalLines(true);
      siskSkouTorokuTable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
      siskSkouTorokuTable.setAutoResizeColumnWidth(false);
      siskSkouTorokuTable.setSortable(false);
      siskSkouTorokuTable.getTableHeader().setReorderingAllowed(false);
      siskSkouTorokuTable.addItem("siskskou.label.gaksekno", "gaksekno");
      siskSkouTorokuTable.addItem("siskskou.label.shimeiC", "shimeiC");
      siskSkouTorokuTable.addInputItem("siskskou.label.tokuten", "tokuten",
          new InputComponentCreator<SiskSkouRisyuResponse>() {

            // Creates a new score spinner for each row, bound to the row's `tokuten` property.
            public JComponent create(int row, String propertyName,
                ItemPropertyOperator<SiskSkouRisyuResponse> operator,
                SiskSkouRisyuResponse data) {
              return getTokutenSpinner("tokuten");
            }
          });
      siskSkouTorokuTable.addInputItem("siskskou.label.hyoukacd", "hyoukacd",
          new InputComponentCreator<SiskSkouRisyuResponse>() {

            public JComponent create(int row, String propertyName,
                ItemPropertyOperator<SiskSkouRisyuResponse> operator,
                SiskSkouRisyuResponse data) {
              // Each row's evaluation choices are limited to that row's evaluation group and
              // filtered by its current grade kind.
              return getHyoukacdComboBox(data.getHykgrpcd(), "hyoukacd", data);
            }
          });
      // Same test as `isDisplayTyukan`. The midterm columns are inserted between evaluation and
      // resit kind, which is why the later column indexes shift by two without them.
      if (KubunCommon.FLAG_ON.valueEquals(this.tyukantenflg)) {
        siskSkouTorokuTable.addInputItem("siskskou.label.tyu_ten", "tyuten",
            new InputComponentCreator<SiskSkouRisyuResponse>() {

              public JComponent create(int row, String propertyName,
                  ItemPropertyOperator<SiskSkouRisyuResponse> operator,
                  SiskSkouRisyuResponse data) {
                return getTokutenSpinner("tyuTen");
              }
            });
        siskSkouTorokuTable.addInputItem("siskskou.label.tyuhyocd", "tyuhyocd",
            new InputComponentCreator<SiskSkouRisyuResponse>() {

              public JComponent create(int row, String propertyName,
                  ItemPropertyOperator<SiskSkouRisyuResponse> operator,
                  SiskSkouRisyuResponse data) {
                return getHyoukacdComboBox(data.getHykgrpcd(), "tyuhyocd", data);
              }
            });
      }
      siskSkouTorokuTable.addInputItem("siskskou.label.tuisaikn", "tuisaikn",
          new InputComponentCreator<SiskSkouRisyuResponse>() {

            // Each row gets its own resit-kind combo, bound to the row's `tuisaikn`.
            public JComponent create(int row, String propertyName,
                ItemPropertyOperator<SiskSkouRisyuResponse> operator,
                SiskSkouRisyuResponse data) {
              return getTsuisaisiComboBox();
            }
          });
      siskSkouTorokuTable.addInputItem("siskskou.label.hyoukamemo", "hyokmemo",
          new InputComponentCreator<SiskSkouRisyuResponse>() {

            // Each row gets its own memo field, bound to `hyokmemo`.
            public JComponent create(int row, String propertyName,
                ItemPropertyOperator<SiskSkouRisyuResponse> operator,
                SiskSkouRisyuResponse data) {
              return getHyokamemoTextField();
            }
          });

      // Columns from here on are read-only row details. The last two show the grade and student
      // type as code names.
      siskSkouTorokuTable.addItem("siskskou.label.tani", "tani");
      siskSkouTorokuTable.addItem("siskskou.label.crclumcd", "crcnamR");
      siskSkouTorokuTable.addItem("siskskou.label.syozk", "szknamR");
      siskSkouTorokuTable.addCodeItem("siskskou.label.grade", "gradeCd",
          KubunCommon.CODE_GRADE);
      siskSkouTorokuTable.addCodeItem("siskskou.label.gaksyucd", "gaksyucd",
          KubunGakse.CODE_GAKSEISYUBETSU);
    }
    return siskSkouTorokuTable;
  }

  /**
   * 
   * 得点入力用のスピナーを生成します。
   * 
   * @param propertyName マッピングするプロパティ名
   * @return 得点入力用のスピナー
   */
  protected NumberIntegerSpinner getTokutenSpinner(String propertyName) {
    // The spinner starts at 0 and is limited to the score range constants. The property name lets
    // the same builder serve both the final and midterm score columns.
    NumberIntegerSpinner tokutenSpinner = new NumberIntegerSpinner(0,
        MIN_TOKUTEN, MAX_TOKUTEN, TOKUTEN_INTERVAL);
    tokutenSpinner.setSize(new Dimension(44, 30));
    tokutenSpinner.setMappingPropertyName(propertyName);
    return tokutenSpinner;
  }

  protected HyokaComboBox getHyoukacdComboBox(String hykgrpcd,
      String propertyName, SiskSkouRisyuResponse data) {
    // The evaluation combo has an empty first entry for no evaluation. Its options come from the
    // row's evaluation group, filtered by grade kind.
    HyokaComboBox hyokaComboBox = new HyokaComboBox();
    hyokaComboBox.setDisplayFirstEmptyItem(true);
    FindHyokaListRequest request = new FindHyokaListRequest();
    request.setHykgrpcd(hykgrpcd);
    // The filter always hides the recognised-credit kind. It also hides the cancelled kind unless
    // the row is already cancelled, so a cancelled row can still show its cancelled value.
    HyokacdFilter filter = new HyokacdFilter();
    filter.addKubun(KubunKyomu.SEISEKI_NINTEI);
    if (!KubunKyomu.SEISEKI_TORIKESI.valueEquals(data.getSeisekkn())) {
      filter.addKubun(KubunKyomu.SEISEKI_TORIKESI);
    }
    hyokaComboBox.setSeiskknCategory(KubunKyomuCategory.SEISEKI, filter);
    hyokaComboBox.setHyokaCodeCategoryByFilter(request);
    hyokaComboBox.setPreferredSize(new Dimension(33, 21));
    hyokaComboBox.setMappingToItemPropertyName("hyoukacd");
    hyokaComboBox.setMappingPropertyName(propertyName);
    return hyokaComboBox;
  }

  /**
   * Rejects any kind added to its list, compared with `equals`. With nothing added it accepts
   * everything, and adding the same kind twice has no further effect.
   */
  protected static class HyokacdFilter implements Filter<Kubun> {

    private List<Kubun> existKubunList = new ArrayList<Kubun>();

    /** {@inheritDoc} */
    public boolean accept(Kubun obj) {
      for (Kubun kubun : existKubunList) {
        if (kubun.equals(obj)) {
          return false;
        }
      }
      return true;
    }

    public void addKubun(Kubun kubun) {
      existKubunList.add(kubun);
    }

  }

  /**
   * Resit-kind choices exclude the regular exam kind. The empty first entry stands for a plain
   * regular result.
   */
  protected KubunComboBox getTsuisaisiComboBox() {
    KubunComboBox comboBox = new KubunComboBox();
    comboBox.setPreferredSize(new Dimension(33, 21));
    comboBox.setMappingPropertyName("tuisaikn");
    comboBox.setDisplayFirstEmptyItem(true);
    comboBox.setKubunCategory(KubunKyomuCategory.TSUISAISI, new Filter<Kubun>() {
      public boolean accept(Kubun obj) {
        if (KubunKyomu.TSUISAISI_TEIKI.equals(obj)) {
          return false;
        }
        return true;
      }
    });
    return comboBox;
  }

  protected CTextField getHyokamemoTextField() {
    // Memo input per row, limited to 20 characters and opened in kanji input mode.
    CTextField memoTextField = new CTextField();
    memoTextField.setSize(new Dimension(44, 30));
    memoTextField.setLimitLength(20);
    memoTextField.setKanjiInputMode(true);
    memoTextField.setMappingPropertyName("hyokmemo");
    memoTextField.setName(MessageManager
        .getMessage("siskskou.label.hyoukamemo"));
    return memoTextField;
  }

  /**
   * This method initializes countLabel
   */
  protected CLabel getCountLabel() {
    // Shows the "n / total" position set by `changePreNextButtonDisplay`, which also hides it when
    // the list is empty.
    if (countLabel == null) {
      countLabel = new CLabel();
      countLabel.setLocation(new Point(119, 388));
      countLabel.setSize(new Dimension(56, 24));
      countLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return countLabel;
  }

  /**
   * This method initializes uploadButton
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getUploadButton() {
    // Created and placed on the result tab, but hidden and given no action here.
    if (uploadButton == null) {
      uploadButton = new CButton();
      uploadButton.setLocation(new Point(777, 12));
      uploadButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("siskskou.img.upload"))));
      uploadButton.setMessage("siskskou.button.upload");
      uploadButton.setVisible(false);
    }
    return uploadButton;
  }

  /**
   * This method initializes downloadButton
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getDownloadButton() {
    // Created and placed on the result tab, but hidden and given no action here.
    if (downloadButton == null) {
      downloadButton = new CButton();
      downloadButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("siskskou.img.download"))));
      downloadButton.setLocation(new Point(777, 45));
      downloadButton.setMessage("siskskou.button.download");
      downloadButton.setVisible(false);
    }
    return downloadButton;
  }

  /**
   * get syriyucdButtonGroupPanel
   *
   * @return syriyucdButtonGroupPanel
   */
  protected ExclusiveButtonGroupPanel getSyriyucdButtonGroupPanel() {
    // The reason selection is required input. Placement and preselection come from the configured
    // default.
    if (syriyucdButtonGroupPanel == null) {
      syriyucdButtonGroupPanel = new ExclusiveButtonGroupPanel();
      syriyucdButtonGroupPanel.setLocation(new Point(777, 75));
      syriyucdButtonGroupPanel.setSize(new Dimension(150, 36));
      syriyucdButtonGroupPanel.setVisible(true);
      syriyucdButtonGroupPanel.setInputRequired(true);
      syriyucdButtonGroupPanel.add(getSyriyucdOnRadioButton(), null);
      syriyucdButtonGroupPanel.add(getSyriyucdOffRadioButton(), null);
      changeSyriyucdOnOffRadioButton();
    }
    return syriyucdButtonGroupPanel;
  }

  /**
   * Puts the default option on the top row and selects it. For example, `siskriyuflg` set to OFF
   * puts the OFF button at y=4, selected, and the ON button at y=20.
   */
  protected void changeSyriyucdOnOffRadioButton() {
    java.awt.Point overPoint = new java.awt.Point(5, 4);
    java.awt.Point underPoint = new java.awt.Point(5, 20);
    if (isDefaultRadioButtonOn()) {
      getSyriyucdOnRadioButton().setLocation(overPoint);
      getSyriyucdOffRadioButton().setLocation(underPoint);
    } else {
      getSyriyucdOnRadioButton().setLocation(underPoint);
      getSyriyucdOffRadioButton().setLocation(overPoint);
    }
    getSyriyucdOnRadioButton().setSelected(isDefaultRadioButtonOn());
    getSyriyucdOffRadioButton().setSelected(!isDefaultRadioButtonOn());
  }

  /**
   * get syriyucdOnRadioButton
   *
   * @return syriyucdOnRadioButton
   */
  protected CRadioButton getSyriyucdOnRadioButton() {
    // Its value is `FLAG_ON`. The history checks test whether this button is selected.
    if (syriyucdOnRadioButton == null) {
      syriyucdOnRadioButton = new CRadioButton();
      syriyucdOnRadioButton.setLocation(new Point(5, 4));
      syriyucdOnRadioButton.setSize(new Dimension(130, 14));
      syriyucdOnRadioButton.setMessage("siskskou.ilabel.syriyucdOn");
      syriyucdOnRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return syriyucdOnRadioButton;
  }

  /**
   * get syriyucdOffRadioButton
   *
   * @return syriyucdOffRadioButton
   */
  protected CRadioButton getSyriyucdOffRadioButton() {
    // Its value is `FLAG_OFF`. The default order can put it on top.
    if (syriyucdOffRadioButton == null) {
      syriyucdOffRadioButton = new CRadioButton();
      syriyucdOffRadioButton.setLocation(new Point(5, 20));
      syriyucdOffRadioButton.setSize(new Dimension(130, 14));
      syriyucdOffRadioButton.setMessage("siskskou.ilabel.syriyucdOff");
      syriyucdOffRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return syriyucdOffRadioButton;
  }

  /**
   * True when the configured default reason flag is ON, which also holds when the setting is
   * absent.
   */
  protected boolean isDefaultRadioButtonOn() {
    return KubunCommon.FLAG_ON.valueEquals(getSyriyucdDefaultButtonFlg());
  }

  /**
   * Uses the `siskriyuflg` setting when a user, an environment and that key all exist. Otherwise
   * it falls back to ON.
   */
  protected String getSyriyucdDefaultButtonFlg() {
    if (UserManager.get() != null && UserManager.get().getEnv() != null
        && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_GAKUMU,
            "siskriyuflg")) {
      return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU,
          "siskriyuflg", KubunCommon.FLAG_ON.getValue());
    }
    return KubunCommon.FLAG_ON.getValue();
  }

  protected CButton getPreButton() {
    if (preButton == null) {
      preButton = new CButton();
      preButton.setLocation(new Point(9, 388));
      preButton.setSize(new Dimension(100, 24));
      preButton.setMessage("siskskou.button.pre_kougi");
      preButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("siskskou.img.pre_kougi"))));
      // Moves one row up after any confirmation about unsaved edits. The button is disabled on the
      // first row, and the assert checks only the upper bound, and only when assertions are on.
      preButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (canMoveNextKougi()) {
            int selectedRow = getSelectedKougiIndex();
            int preRow = selectedRow - 1;
            assert (preRow < getKougiListTable().getRowCount());
            selectKougiAt(preRow);
          }
        }
      });
    }
    return preButton;
  }

  protected CButton getNextButton() {
    if (nextButton == null) {
      nextButton = new CButton();
      nextButton.setLocation(new Point(183, 388));
      nextButton.setSize(new Dimension(100, 24));
      nextButton.setMessage("siskskou.button.next_kougi");
      nextButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("siskskou.img.next_kougi"))));
      nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
      // Moves one row down after any confirmation about unsaved edits. The button is disabled on
      // the last row, which keeps the asserted bound.
      nextButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (canMoveNextKougi()) {
            int selectedRow = getSelectedKougiIndex();
            int nextRow = selectedRow + 1;
            assert (nextRow < getKougiListTable().getRowCount());
            selectKougiAt(nextRow);
          }
        }
      });
    }
    return nextButton;
  }

  /**
   * Asks for confirmation only when something changed. In `JOptionPane` the Yes answer equals
   * `OK_OPTION`, so Yes allows the move, while No or closing the dialog blocks it.
   */
  protected boolean canMoveNextKougi() {
    if (isChanged()) {
      int result = JOptionPane.showConfirmDialog(getSiskSkouPanel(),
          MessageManager.getMessage("siskskou.daialog.movemessage"),
          MessageManager.getMessage("move.daialog.title"),
          JOptionPane.YES_NO_OPTION);
      if (result != JOptionPane.OK_OPTION) {
        return false;
      }
    }
    return true;
  }

  /**
   * This method initializes updateButton
   */
  protected CButton getUpdateButton() {
    // Update button wired to `updateSiskAction`.
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new Point(776, 388));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          updateSiskAction();
        }
      });
    }
    return updateButton;
  }

  protected void updateSiskAction() {

    getMessageViewer().clear();
    // On the result tab, `verify` runs the per-row score and evaluation checks. A failure shows
    // the error dialog and stops before anything is sent.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(SiskSkouPanel.this);
      return;
    }

    // Built from the current list selection, with only the changed rows included.
    UpdateSeisekiListInKougiRequest updateRequest = createUpdateSeisekiListInKougiRequest(getSelectedKougiIndex());

    // When history must be recorded, a modal dialog asks for a reason code instead of the plain
    // confirmation. Cancelling it aborts the update.
    if ((isCreateSirrkZenseiseki(updateRequest))
        || (isCreateSirrkInjiSeiseki(updateRequest))) {
      SiskSirrkDialog dialog = new SiskSirrkDialog(SwingUtil
          .getParentFrame(this));
      dialog.setLocationRelativeTo(this);
      dialog.toFront();
      // モーダルで呼び出す
      dialog.setModal(true);
      dialog.setVisible(true);
      if (dialog.isCancelFlg()) {
        // キャンセルされた場合はこれ以上処理を継続しない
        return;
      }
      // The one reason code chosen in the dialog is stamped on every row in the request.
      setSyriyucd(updateRequest, dialog.getSyruyucd());
    } else {
      if (JOptionPane.showConfirmDialog(getSiskSkouTorokuPanel(),
          MessageManager.getMessage("siskskou.update.message"),
          MessageManager.getMessage("siskskou.update.title"),
          JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
        return;
      }
    }

    // Indexes are captured before the service call, because the reload afterwards is driven by
    // them.
    int selectedRow = getSelectedKougiIndex();
    int nextRow = selectedRow + 1;

    try {
      // Sends the exam type as well, taken from the last lecture selection.
      getSiskSkouService().updateSeisekiListInKougi(updateRequest, tuisaikn);
    } catch (StaleObjectStateException e) {
      getMessageViewer().clear();
      // On a conflict the edits stay in the table and nothing is reloaded, so the user can see
      // what was not saved.
      SwingUtil.showExclusiveErrorDialog(SiskSkouPanel.this);
      return;
    }

    // 更新後は変更状態チェッカーを初期化する。
    stateChangeCheckerClear();

    // Checkers are already cleared, so reloading through `selectKougiAt` reads fresh data without
    // the unsaved-change prompt. Example: with 5 lectures and row 4 selected, the next row is 5,
    // which is not below 5, so only a message is shown and row 4 is reloaded.
    if (nextRow >= getKougiListTable().getRowCount()) {
      JOptionPane.showMessageDialog(getSiskSkouTorokuPanel(),
          MessageManager.getMessage("siskskou.msg.updateresult"),
          MessageManager.getMessage("siskskou.title.updateresult"),
          JOptionPane.INFORMATION_MESSAGE);
      // 次の授業が無いので、現在の授業を選択し直す。
      selectKougiAt(selectedRow);
    } else {

      Object[] option = {
          MessageManager.getMessage("siskskou.button.agree"),
          MessageManager.getMessage("siskskou.daialog.nextkougimessage")};
      int changeNext = JOptionPane.showOptionDialog(getSiskSkouTorokuPanel(),
          MessageManager.getMessage("siskskou.msg.updateresult"),
          MessageManager.getMessage("siskskou.title.updateresult"),
          JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
          option, option[0]);
      // 2番目の選択肢で次の授業へ移動する
      if (changeNext == 1) {
        selectKougiAt(nextRow);
      } else {
        selectKougiAt(selectedRow);
      }
    }
  }

  /**
   * 全成績の履歴管理で成績履歴を作成するか判断します。
   *
   * @param updateRequest 成績更新データ
   * @return true: 更新データがあり、全成績の履歴管理で処理理由コードONの場合
   */
  protected boolean isCreateSirrkZenseiseki(
      UpdateSeisekiListInKougiRequest updateRequest) {

    // With no changed rows no history is recorded, whatever the setting.
    if (updateRequest.getSeisekiRequestList().size() == 0) {
      return false;
    }

    // History is recorded when all grades are tracked and the ON reason option is selected.
    if (KubunKyomu.SEISEKIRIREKI_ZENSEISEKI.valueEquals(rirekikn)) {

      if (this.getSyriyucdOnRadioButton().isSelected()) {
        return true;
      }
    }

    return false;
  }

  /**
   * 印字成績の履歴管理で成績履歴を作成するか判断します。
   *
   * @param updateRequest 成績更新データ
   * @return true: 更新データがあり、印字成績の履歴管理で処理理由コードON、かつ印字対象の成績を含む場合
   */
  protected boolean isCreateSirrkInjiSeiseki(
      UpdateSeisekiListInKougiRequest updateRequest) {

    // With no changed rows there is nothing to record.
    if (updateRequest.getSeisekiRequestList().size() == 0) {
      return false;
    }

    if (KubunKyomu.SEISEKIRIREKI_INJISEISEKI.valueEquals(rirekikn)) {
      // 処理理由コードONを選択された場合のみ処理
      if (this.getSyriyucdOnRadioButton().isSelected()) {
        // Under printed-grade history, only changed rows flagged for printing trigger the reason
        // dialog.
        if (isExistsSminjflgTaisyouYes(updateRequest)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 成績更新データにSMINJFLGが対象のものが存在するかチェックします。
   * @param request 成績更新データ
   * @return true: 存在する
   */
  protected boolean isExistsSminjflgTaisyouYes(
      UpdateSeisekiListInKougiRequest request) {
    // Returns on the first changed row whose print flag is `TAISYOU_YES`, and returns false for an
    // empty list.
    for (UpdateSeisekiRequest risyu : request.getSeisekiRequestList()) {
      if (KubunCommon.TAISYOU_YES.valueEquals(risyu.getSminjflg())) {
        return true;
      }
    }
    return false;
  }

  /**
   * 処理理由コードの設定を行います。
   * @param request 登録する成績情報リスト
   * @param syruyucd 処理理由コード
   */
  public void setSyriyucd(UpdateSeisekiListInKougiRequest request,
      String syruyucd) {
    // Overwrites the reason on every row in the request, including rows that are not flagged for
    // printing.
    for (UpdateSeisekiRequest updateRequest : request.getSeisekiRequestList()) {
      updateRequest.setSyriyucd(syruyucd);
    }
  }

  /**
   * This method initializes kougiListHeaderCountLabel
   */
  protected CLabel getKougiListHeaderCountLabel() {
    // Starts at a count of 0 until the first search updates it.
    if (kougiListHeaderCountLabel == null) {
      kougiListHeaderCountLabel = new CLabel();
      kougiListHeaderCountLabel.setLocation(new Point(5, 5));
      kougiListHeaderCountLabel.setSize(new Dimension(86, 16));
      kougiListHeaderCountLabel.setMessageWithParams(
          "siskskou.title.findresult", new Object[]{0});
    }
    return kougiListHeaderCountLabel;
  }

  /**
   * 講義選択操作時の処理
   */
  public void selectedChange(CListSelectedEvent e) {
    // Reacts only to lecture rows and passes on the view index of the new selection.
    if (e.getSource() instanceof SiskSkouKougiResponse) {
      selectNowSelectedRowKougi(e.getViewIndex());
    }
  }

  /**
   * 移動可能なら選択された行の講義を表示し、不可なら元の行の選択に戻します。
   *
   * @param selectedRow 選択された行
   */
  protected void selectNowSelectedRowKougi(int selectedRow) {
    // Loads the newly selected lecture, or, when the user declines to drop edits, moves the list
    // selection and the neighbour buttons back to the recorded lecture.
    if (canMoveNextKougi()) {
      selectKougiAt(selectedRow);
    } else {
      getKougiListTable().setCListRowSelectionInterval(
          getBeforeSelectedKougiIndex());
      changePreNextButtonDisplay(getBeforeSelectedKougiIndex());
    }
  }

  /**
   *
   * ヘッダクリック後の選択行を保持します。
   */
  public void tableHeaderClick(MouseEvent e) {
    // A header click can reorder the lecture list, so the selected row's new view index is
    // recorded and the neighbour buttons are recomputed. With no selection the index is -1 and
    // nothing changes.
    JTableHeader tableHeader = (JTableHeader) e.getSource();

    int rowIndex = tableHeader.getTable().getSelectedRow();
    if (rowIndex >= 0) {
      changePreNextButtonDisplay(rowIndex);
      beforeSelectedRow = rowIndex;
    }

  }

  public boolean verify(MessageViewer messageViewer) {
    messageViewer.clear();
    // Which checks run depends on the visible tab: conditions before a search, grade rows before
    // an update.
    if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
      return SwingUtil.verifyStates(messageViewer,
          new Component[]{getConditionPanel()});
    }

    return verifyUpdate(messageViewer);
  }

  /**
   * 更新時のチェック
   *
   * @param messageViewer メッセージビューア
   * @return true:正常/false:エラー
   */
  protected boolean verifyUpdate(MessageViewer messageViewer) {
    // Commits the edits first so the checks read current values. The non-short-circuit `&` makes
    // every row get checked, so every error is collected in one pass.
    boolean result = true;
    getSiskSkouTorokuTable().commit();
    for (int index = 0; index < this.getSiskSkouTorokuTable().getDataList()
        .size(); index++) {
      result = result
          & verifyTokuten(messageViewer, index, TABLE_TOKUTEN_INDEX, true);
      result = result & verifyHyoka(messageViewer, index, TABLE_HYOKA_INDEX);
      // Midterm cells are checked only when they exist and the lecture is not a resit.
      if (isDisplayTyukan() && !isTsuisaisi()) {
        result = result
            & verifyTokuten(messageViewer, index, TABLE_TYUTEN_INDEX, true);
        result = result & verifyHyoka(messageViewer, index, TABLE_TYUHYO_INDEX);
      }
    }
    return result;
  }

  /**
   * 得点の有効/無効チェックを行います。
   *
   * @param messageViewer メッセージビューア
   * @param rowIndex 行数
   * @param columnIndex 列数
   * @param selectedhyokacheck 評価判定
   * @return true:正常/false:エラー
   */
  protected boolean verifyTokuten(MessageViewer messageViewer, int rowIndex,
      int columnIndex, boolean selectedhyokacheck) {
    // 得点妥当性(Range)をチェックするか
    if (!isCheckTokuten()) {
      // Range checks are off unless `hyokaRangeCheckflg` is ON, and then every score passes.
      return true;
    }
    Integer tokuten = null;
    String column = "";
    HyokaComboBox hyokaComboBox = null;
    // Selects the score reader and its paired evaluation column. For other column indexes the
    // score stays null and the check passes.
    if (TABLE_TOKUTEN_INDEX == columnIndex) {
      tokuten = getTokuten(rowIndex);
      hyokaComboBox = (HyokaComboBox) getSiskSkouTorokuTable().getValueAt(
          rowIndex, TABLE_HYOKA_INDEX);
      column = MessageManager.getMessage("siskskou.label.tokuten");
    } else if (TABLE_TYUTEN_INDEX == columnIndex) {
      // 中間点
      tokuten = getTyuten(rowIndex);
      hyokaComboBox = (HyokaComboBox) getSiskSkouTorokuTable().getValueAt(
          rowIndex, TABLE_TYUHYO_INDEX);
      column = MessageManager.getMessage("siskskou.label.tyu_ten");
    }
    // An empty score is not range-checked.
    if (tokuten == null) {
      return true;
    }

    // The first check runs only when asked for and an evaluation is chosen. Example: a score of 85
    // with a chosen evaluation covering 60 to 69 adds an error and fails. An evaluation with an
    // open bound is not range-checked here.
    if (selectedhyokacheck && hyokaComboBox.isSelected()) {
      // ケース1 評価が選択されているとき、この評価のFromTo範囲のチェック
      Hyoka hyoka = hyokaComboBox.getSelectedHyokaCode();
      if ((hyoka.getToktenF() != null) && (hyoka.getToktenT() != null)) {
        if (!ValidateUtil.isWithinRange(hyoka.getToktenF(),
            hyoka.getToktenT(), tokuten)) {
          MessageUtil.addErrorMessage(messageViewer, null,
              "siskskou.msg.tokutenerror", new Object[]{((SiskSkouRisyuResponse) getSiskSkouTorokuTable().getData(rowIndex)).getGaksekno(),column});
          return false;
        }
      }
    }
    // ケース2
    // 「該当評価の利用フラグがON」かつ「得点FからTまで」に得点が含まれる評価が無いとエラー
    for (Hyoka hyoka : hyokaComboBox.getHyokaList()) {
      // 利用フラグ(定期/追試/再試)の判定
      if (KubunCommon.TAISYOU_YES.valueEquals(getRiyouflg(hyoka))
          && (hyoka.getToktenF() != null) && (hyoka.getToktenT() != null)
          && ValidateUtil.isWithinRange(hyoka.getToktenF(), hyoka.getToktenT(),
              tokuten)) {
        // The second check requires some evaluation in the row's choices whose usage flag for the
        // current exam type is on and whose range contains the score. The first match passes.
        return true;
      }
    }

    // ケース2でtrueが帰ってこなかったとき
    MessageUtil.addErrorMessage(messageViewer, null,
        "siskskou.msg.tokutenerror", new Object[]{((SiskSkouRisyuResponse) getSiskSkouTorokuTable().getData(
            rowIndex)).getGaksekno(), column});

    // No usable evaluation covered the score, so the row's student number and column name are
    // reported.
    return false;
  }

  /**
   * 利用フラグを取得します。
   *
   * @param hyoka 該当評価
   * @return 定期、追、再のフラグ
   */
  protected String getRiyouflg(Hyoka hyoka) {
    // 追再試区分が未指定の場合は定期フラグ
    if (StringUtil.isEmpty(this.tuisaikn)) {
      return hyoka.getTeikiflg();
    }

    // 画面の選択による
    if (KubunKyomu.TSUISAISI_TSUISI.valueEquals(this.tuisaikn)) {
      return hyoka.getTuisiflg();
    } else if (KubunKyomu.TSUISAISI_SAISI.valueEquals(this.tuisaikn)) {
      return hyoka.getSaisiflg();
    }

    return "";
  }

  /**
   * 選択された評価が利用できない場合エラーを出します。
   *
   * @param messageViewer メッセージビューア
   * @param rowIndex 行数
   * @param columnIndex 列数
   * @return true:正常/false:エラー
   */
  protected boolean verifyHyoka(MessageViewer messageViewer, int rowIndex,
      int columnIndex) {
    // An empty evaluation cell passes. For other column indexes no evaluation is read, so the
    // check also passes.
    Hyoka hyoka = null;
    String column = "";
    if (TABLE_HYOKA_INDEX == columnIndex) {
      hyoka = getHyoka(rowIndex);
      column = MessageManager.getMessage("siskskou.label.hyoukacd");

    } else if (TABLE_TYUHYO_INDEX == columnIndex) {
      hyoka = getTyuhyo(rowIndex);
      column = MessageManager.getMessage("siskskou.label.tyuhyocd");
    }
    if (hyoka == null) {
      return true;
    }

    // 追再試区分が無い履修で、選択された評価が定期フラグを持っていない場合エラー
    final SiskSkouRisyuResponse risyuResponse = (SiskSkouRisyuResponse) getSiskSkouTorokuTable().getData(rowIndex);
    // Uses the row's own resit kind rather than the screen's exam type. A row without one may only
    // use an evaluation whose regular-use flag is set.
    if (StringUtil.isEmpty(risyuResponse.getTuisaikn())) {
      if (hyoka != null && StringUtil.isEmpty(hyoka.getTeikiflg())) {
        MessageUtil.addErrorMessage(messageViewer, null,
            "siskskou.msg.hyokaerror", new Object[]{risyuResponse.getGaksekno(),column});
        return false;
      }
    }

    return true;
  }

  /**
   * Reads `hyokaRangeCheckflg` from the environment, treating a missing value as OFF, and returns
   * true only when it is ON.
   */
  protected boolean isCheckTokuten() {
    return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
        .getString(KubunCommon.UNYOU_GAKUMU,
            "hyokaRangeCheckflg",
            KubunCommon.FLAG_OFF.getValue()));
  }

  /**
   * 該当の行の評価を返します。
   *
   * @param index 行数
   * @return 評価コード
   */
  protected Hyoka getHyoka(int index) {
    // Returns the chosen evaluation in the row, or null when the empty entry is selected.
    HyokaComboBox hyokaComboBox = (HyokaComboBox) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_HYOKA_INDEX);
    if (hyokaComboBox.isSelected()) {
      return hyokaComboBox.getSelectedHyokaCode();
    }

    return null;
  }

  /**
   * Reads the score straight from the row's spinner. It can be null, and `verifyTokuten` and
   * `selectHyoka` both skip null.
   */
  protected Integer getTokuten(int index) {
    NumberIntegerSpinner tokutenSpinner = (NumberIntegerSpinner) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_TOKUTEN_INDEX);
    return tokutenSpinner.getIntegerValue();
  }

  /**
   * Only valid in the midterm layout, where column 4 holds the midterm spinner.
   */
  protected Integer getTyuten(int index) {
    NumberIntegerSpinner tyutenSpinner = (NumberIntegerSpinner) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_TYUTEN_INDEX);
    return tyutenSpinner.getIntegerValue();
  }

  /**
   * Only valid in the midterm layout. Returns null when no midterm evaluation is chosen.
   */
  protected Hyoka getTyuhyo(int index) {
    HyokaComboBox tyuhyoComboBox = (HyokaComboBox) getSiskSkouTorokuTable()
        .getValueAt(index, TABLE_TYUHYO_INDEX);
    if (tyuhyoComboBox.isSelected()) {
      return tyuhyoComboBox.getSelectedHyokaCode();
    }

    return null;
  }

  /**
   * This method initializes henkanButton
   */
  protected CButton getHenkanButton() {
    // Button that converts scores into evaluations through `henkanAction`.
    if (henkanButton == null) {
      henkanButton = new CButton();
      henkanButton.setLocation(new Point(620, 388));
      henkanButton.setMessage("siskskou.label.pointconvert");
      henkanButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          henkanAction();
        }
      });
    }
    return henkanButton;
  }

  /**
   * 得点から評価へ換算し、評価を設定します。
   */
  protected void henkanAction() {
    // Conversion checks only score ranges against usable evaluations. Evaluations already chosen
    // are not range-checked, because they may be replaced.
    getMessageViewer().clear();
    // クライアント側で妥当性のチェック
    if (!verifyHenkan(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(SiskSkouPanel.this);
      return;
    }
    // 追試・再試の場合は換算してよいか確認する
    if (isTsuisaisi()) {
      // In resit mode the user must confirm, and the message names the resit kind taken from
      // `tuisaikn`.
      int result = JOptionPane.showConfirmDialog(this, MessageManager
          .getMessage("siskskou.msg.henkanD", KubunKyomuCategory.TSUISAISI
              .getKubun(this.tuisaikn).getName()), MessageManager.getMessage(
          "siskskou.title.henkanD"), JOptionPane.YES_NO_OPTION);
      if (result != JOptionPane.OK_OPTION) {
        return;
      }
    }

    // Cancelled rows have a disabled evaluation combo and are skipped, so their grades are left
    // alone.
    for (int i = 0; i < this.getSiskSkouTorokuTable().getRowCount(); i++) {
      // 有効な成績だけ処理する
      if (((HyokaComboBox) this.getSiskSkouTorokuTable().getValueAt(i, TABLE_HYOKA_INDEX))
          .isEnabled()) {
        // Converts the final score, then the midterm score when its columns exist and the lecture
        // is not a resit.
        selectHyoka(i, TABLE_HYOKA_INDEX, getTokuten(i));
        if (isDisplayTyukan() && !isTsuisaisi()) {
          // 追再試でなく、中間点を表示する場合のみ中間点を評価換算
          selectHyoka(i, TABLE_TYUHYO_INDEX, getTyuten(i));
        }
      }
    }
    // 再描画
    getSiskSkouTorokuTable().repaint();
  }

  /**
   *
   * 評価換算時の登録値チェックを行います。
   *
   * @param messageViewer メッセージビューア
   * @return true:正常/false:エラー
   */
  protected boolean verifyHenkan(MessageViewer messageViewer) {
    // 得点妥当性(Range)をチェックするか
    if (!isCheckTokuten()) {
      // With range checking off, conversion proceeds without any checks.
      return true;
    }
    boolean result = true;
    // Commits edits so the checks see typed scores. The `false` argument skips the
    // chosen-evaluation range check, because conversion may replace that evaluation.
    getSiskSkouTorokuTable().commit();
    for (int index = 0; index < this.getSiskSkouTorokuTable().getDataList()
        .size(); index++) {
      // 得点のチェック
      result = result
          & verifyTokuten(messageViewer, index, TABLE_TOKUTEN_INDEX, false);
      // 中間点の得点のチェック
      // 追再試でなく、中間点を表示する場合のみチェック
      if (isDisplayTyukan() && !isTsuisaisi()) {
        // The midterm score is checked only when its columns exist and the lecture is not a resit.
        result = result
            & verifyTokuten(messageViewer, index, TABLE_TYUTEN_INDEX, false);
      }
    }
    return result;
  }

  /**
   * Converts a score into an evaluation and sets it on the given combo.
   */
  protected void selectHyoka(int rowIndex, int columnIndex, Integer tokuten) {
    HyokaComboBox hyokacombo = (HyokaComboBox) getSiskSkouTorokuTable()
        .getValueAt(rowIndex, columnIndex);
    // A null score leaves the cell as is.
    if (tokuten != null) {
      // 未選択の場合、または追再試区分がある場合のみ換算結果を設定する
      if (!hyokacombo.isSelected() || StringUtil.notEmpty(tuisaikn)) {
        // Outside resit mode an evaluation already chosen is kept. With an exam type set, the
        // converted value replaces it. The combo does the lookup from the score and exam type.
        hyokacombo.setSelectedHyokaCodeFromTokuten(tokuten, false, tuisaikn);
      }
    }
  }

  /**
   * Returns the list table's view row, which is -1 when nothing is selected.
   */
  protected int getSelectedKougiIndex() {
    return getKougiListTable().getSelectedRow();
  }

  /**
   * Index of the lecture last loaded or recorded after a header click, used to restore the
   * selection when a move is declined.
   */
  protected int getBeforeSelectedKougiIndex() {
    return beforeSelectedRow;
  }

  protected List<SiskSkouKougiResponse> getKougiList() {
    return this.kougiList;
  }

  /**
   * @param index
   * @return FindKougiResonse
   */
  protected SiskSkouKougiResponse getFindKougiResonse(int index) {
    // Maps the view row to the model index first, so a sorted list still returns the lecture shown
    // in that row.
    return getKougiList().get(getKougiListTable().modelIndex(index));
  }

  protected List<Hyoka> getHyokaList() {
    // Every evaluation from the service, with no filtering, used to fill the evaluation filter
    // combo.
    return getHyokaAppService().findAllList();
  }

  protected HyokaAppService getHyokaAppService() {
    // Looks up the evaluation service in the registry.
    return (HyokaAppService) ApplicationServiceRegistry
        .getServiceObject(HyokaAppService.class);
  }

  /**
   * 中間点を表示すべきか判断します。
   *
   * @return true:中間点を表示すべき
   */
  protected boolean isDisplayTyukan() {
    // The same test on the same flag that decided whether the grade table got its midterm columns,
    // so the two always agree.
    return KubunCommon.FLAG_ON.valueEquals(this.tyukantenflg);
  }

  /**
   * 追再試選択状態か判断します。
   *
   * @return true:追試・再試を選択している
   */
  protected boolean isTsuisaisi() {
    // True only for the resit or re-exam kinds. An empty exam type or any other kind counts as a
    // regular exam here.
    return KubunKyomu.TSUISAISI_TSUISI.valueEquals(this.tuisaikn)
        || KubunKyomu.TSUISAISI_SAISI.valueEquals(this.tuisaikn);
  }

  protected SiskSkouAppService getSiskSkouService() {
    // Looks up the service in the registry on every call rather than caching it.
    return (SiskSkouAppService) ApplicationServiceRegistry
        .getServiceObject(SiskSkouAppService.class);
  }

}
