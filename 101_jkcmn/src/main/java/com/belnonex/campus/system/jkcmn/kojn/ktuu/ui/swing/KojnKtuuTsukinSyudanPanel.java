/*
 * Provides the Swing panel for one staff member's commuting-means histories: a list of JKnbt
 * records, each holding a set of JKjtus route rows and taxable and non-taxable allowance amounts.
 * init loads the lists and selects the history that covers today. The history-control button's
 * create, delete and previous/current/next actions move jknbtIndex, and rirekiCtrl then redraws
 * the route list, the amount list, the attachment panel and the radio buttons for that index.
 * Before an index change, a check or a save, updateJKnbtData writes the screen back into the
 * displayed record. calcTeategaku fills in amounts from the calculation service, and
 * mappingToRequest splits the records into update, create and delete lists.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKnbtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.app.KojinTuukinteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.KojinTuukinteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.bean.TsukinSyudanJTknspResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 通勤手段情報パネルの機能を実装するクラスです。
 * <p>
 * 通勤手段情報パネルの各コンポーネントのイベントハンドラ及び、
 * リクエストオブジェクトへの設定を行います。
 * </p>
 */
public class KojnKtuuTsukinSyudanPanel extends AbstractKojnKtuuPanel implements MessageViewerSettable,
    RirekiControllable {

  /** ロガー */
  private static final Logger logger = Logger.getLogger(KojnKtuuTsukinSyudanPanel.class);

  /** シリアルバージョン */
  private static final long serialVersionUID = -3289128009787013649L;

  /** 通勤設定・手当額リストの行数 */
  private static final int MAX_JKNBT_ROW = 7;

  /** 課税額・非課税額の最大文字数 */
  private static final int KAZGAK_LENGTH = 7;

  /** メッセージビューア */
  private MessageViewer messageViewer = MessageViewer.NULL;

  /** ラベル：～ */
  private CLabel karaLabel;

  /** 適用期間ラベル */
  private CItemLabel tekiyokikanLabel;

  /** 履歴追加の適用開始日入力欄 */
  private DateTextFieldPanel teksttdyTextField;

  /** 開始日ラベル */
  private DateLabel teksttdyDateLabel;

  /** 適用終了日ラベル */
  private DateLabel tekenddyDateLabel;

  /** 通勤設定リストパネル */
  private KojnKtuuTsuukinsetteiListPanel tsuukinsetteiListPanel;

  /** 手当額リストパネル */
  private KojnKtuuTeategakuListPanel kojnKtuuTeategakuListPanel;

  /** 個人別通勤手段タブの履歴制御ボタン */
  private RirekiCtrlButton rirekiCtrlButton;

  /** 通勤手段情報のインデックスのデフォルト値 */
  private int tsukinSyudanIndex;

  /** 入力チェックの対象になるコンポーネントのバリデーションドキュメントリスト */
  private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

  /** テーブルインデックス */
  private int jknbtIndex;

  /** データに変更があったかフラグ */
  private boolean dataChangeFlag;

  /** 通勤手当額計算サービス */
  private KojinTuukinteateCalcAppService kojinTuukinteateCalcAppService;
  
  /** 教職員システムサービス */
  private JKeyakAppService jkeyakAppService;
  
  /** 通勤設定追加ボタン */
  private CButton addButton;
  
  /** 経路ラベル */
  private CItemLabel keiroItemLabel;

  /** 手当額ラベル */
  private CItemLabel teateItemLabel;
  
  /** 通勤経路添付ファイルパネル */
  private AttachedFilePanel keiroAttachedFilePanel;
  
  /** ラジオボタンパネル */
  private ExclusiveButtonGroupPanel teateGroupPanel;
  
  /** 手当額自動計算ラジオボタン */
  private CRadioButton autoRadioButton;
  
  /** 手当額手動算出ラジオボタン */
  private CRadioButton manualRadioButton;
  
  /** 個人別通勤手段新規登録フラグ */
  private boolean newCreateJknbtsFlg;

  /**
   * コンストラクタ。
   */
  public KojnKtuuTsukinSyudanPanel() {
    // All child components and both service references are created here, so the panel is usable as
    // soon as it is constructed.
    initialize();
  }

  /**
   * 初期化処理を行います。
   */
  public void initialize() {
    // Components are placed with absolute bounds. Each getter used below creates its component on
    // first call and returns the same instance afterwards, so adding them here puts exactly one of
    // each on the panel.
    karaLabel = new CLabel();
    karaLabel.setBounds(new Rectangle(243, 6, 21, 21));
    // Message texts are looked up by key for the panel's locale; the empty argument array means
    // the texts have no placeholders to fill.
    karaLabel.setText(MessageManager.getMessage(getLocale(), "fromto", new Object[]{}));
    add(karaLabel, null);

    // 適用期間ラベル
    tekiyokikanLabel = new CItemLabel();
    tekiyokikanLabel.setBounds(new Rectangle(6, 6, 81, 21));
    tekiyokikanLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.tekiyokikan",
        new Object[]{}));

    // 経路ラベル
    keiroItemLabel = new CItemLabel();
    keiroItemLabel.setBounds(new Rectangle(6, 136, 81, 21));
    keiroItemLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.ilabel.tsukinps",
        new Object[]{}));

    // 手当額ラベル
    teateItemLabel = new CItemLabel();
    teateItemLabel.setBounds(new Rectangle(6, 166, 81, 21));
    teateItemLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.ilabel.tsutegkn",
        new Object[]{}));

    // The start-date label and the start-date text field share the same position;
    // setTeksttdyVisible shows one of them at a time depending on whether the displayed history is
    // still open-ended.
    add(tekiyokikanLabel);
    add(getTeksttdyDateLabel());
    add(getTeksttdyTextField());
    add(getTekenddyDateLabel());
    add(getRirekiCtrlButton());
    add(getAddButton());
    add(getTsuukinsetteiListPanel());
    add(keiroItemLabel);
    add(getKeiroAttachedFilePanel());
    add(teateItemLabel);
    add(getTeateGroupPanel());
    add(getKojnKtuuTeategakuListPanel());
    // Sets the default commuting-means index to zero; no other method in this panel reads it.
    setTsukinSyudanIndex(0);
    
    // The calculation service is fetched once and kept in a field. calcTeategaku reads it through
    // getKojinTuukinteateCalcAppService, including from the start-date focus listener, so this
    // lookup must happen before any user input.
    kojinTuukinteateCalcAppService =
      (KojinTuukinteateCalcAppService) ApplicationServiceRegistry
      .getServiceObject(KojinTuukinteateCalcAppService.class);
    jkeyakAppService =
        (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
  }

  /**
   * 履歴追加の適用開始日入力欄を取得します。
   * 
   * @return 履歴追加の適用開始日入力欄
   */
  public DateTextFieldPanel getTeksttdyTextField() {
    // The field is created lazily. init, addRireki and deleteRireki all reach it through this
    // getter, so the focus listener is attached only once.
    if (teksttdyTextField == null) {
      teksttdyTextField = new DateTextFieldPanel(true);
      teksttdyTextField.setBounds(new Rectangle(93, 6, 141, 21));
      teksttdyTextField.setDate(null);
      // The field's name is set from a message key, which gives the field a readable name for
      // identifying it on screen.
      teksttdyTextField.getDateTextField().setName(
          MessageManager.getMessage(getLocale(), "jTknsp.teksttdy", new Object[]{}));
      // The field's document is replaced by its verification document with the required check
      // switched on. As a result, verify reports an empty start date for an open-ended history
      // through SwingUtil.verifyStates.
      teksttdyTextField.getDateTextField().setDocument(
          teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
      teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(
          true);
      teksttdyTextField.setEraType(JKDateUtil.getEraType());
      teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
      addInputCheckedComps(teksttdyTextField.getDateTextField());

      // ＦｏｃｕｓＬｏｓｔイベンドの追加.
      teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
        // Recalculates the allowance each time the start date loses focus, but only when a date
        // could be read from the field. An empty or unreadable entry leaves the amounts unchanged.
        public void focusLost(FocusEvent e) {
          if (getTeksttdyTextField().getDate() != null) {
            calcTeategaku();
          }
        }
      });
    }
    return teksttdyTextField;
  }

  /**
   * 開始日ラベルを取得します。
   * 
   * @return 開始日ラベル
   */
  public DateLabel getTeksttdyDateLabel() {
    // The label sits at the same x position as the text field. It shows the stored start date of a
    // history that already has an end date.
    if (teksttdyDateLabel == null) {
      teksttdyDateLabel = new DateLabel();
      teksttdyDateLabel.setBounds(new Rectangle(93, 6, 111, 21));
      teksttdyDateLabel.setDate(null);
      teksttdyDateLabel.setVisible(true);
    }
    return teksttdyDateLabel;
  }

  /**
   * 適用終了日ラベルを取得します。
   * 
   * @return 適用終了日ラベル
   */
  public DateLabel getTekenddyDateLabel() {
    // Shows the end date of the displayed history. rirekiCtrlDataNull clears it, and
    // rirekiCtrlDataNotNull sets it from the record.
    if (tekenddyDateLabel == null) {
      tekenddyDateLabel = new DateLabel();
      tekenddyDateLabel.setDate(null);
      tekenddyDateLabel.setBounds(new Rectangle(270, 6, 111, 21));
    }
    return tekenddyDateLabel;
  }

  /**
   * 通勤設定リストパネルを取得します。
   * 
   * @return 通勤設定リストパネル
   */
  public KojnKtuuTsuukinsetteiListPanel getTsuukinsetteiListPanel() {
    // The row count starts at MAX_JKNBT_ROW, which is 7. deleteRireki sets it to 0 when the last
    // history is removed, and init and createRireki set it back to 7.
    if (tsuukinsetteiListPanel == null) {
      tsuukinsetteiListPanel = new KojnKtuuTsuukinsetteiListPanel();
      tsuukinsetteiListPanel.setBounds(new Rectangle(6, 36, 901, 94));
      // 通勤設定・手当額リストの行数を設定
      tsuukinsetteiListPanel.setJknbtRow(MAX_JKNBT_ROW);
    }
    return tsuukinsetteiListPanel;
  }

  /**
   * 手当額リストパネルを取得します。
   * 
   * @return 手当額リストパネル
   */
  public KojnKtuuTeategakuListPanel getKojnKtuuTeategakuListPanel() {
    // Holds both the automatic and the manual amount tables. radioButtonStateChangeAction switches
    // which table's scroll pane is visible.
    if (kojnKtuuTeategakuListPanel == null) {
      kojnKtuuTeategakuListPanel = new KojnKtuuTeategakuListPanel();
      kojnKtuuTeategakuListPanel.setBounds(new Rectangle(6, 193, 901, 93));
    }
    return kojnKtuuTeategakuListPanel;
  }

  /**
   * 通勤手段情報表示時の初期処理を行います。
   * 
   * @param jknbtList 個人別通勤手段情報
   * @param jtknspList 通勤手段情報
   * @param jkysykBaseResponse 教職員手当個人情報
   */
  public void init(List<JKnbt> jknbtList, List<JTknsp> jtknspList,
      JKysykBaseResponse jkysykBaseResponse) {
    // Call order matters here: the lists are handed to super.init first, and every later step
    // reads them back through getJKnbtList.
    logger.debug("KojnKtuuTsukinSyudanPanel#init start.", new Object[]{});

    // After this call the panel works on the lists it has been given. Edits made on screen are
    // written into these JKnbt objects by updateJKnbtData and setJKnbtTekenddy.
    super.init(jknbtList, jtknspList, jkysykBaseResponse);

    // データ変更フラグを初期化する。
    setDataChangeFlag(false);
    
    // 新規作成フラグを初期化する。
    setNewCreateJknbtsFlg(false);

    // 適用開始日に本日日付を設定する。
    getTeksttdyTextField().setDate(JKDateUtil.getThisDate());

    // テーブルインデックスを設定する。
    setJknbtIndex(0);

    // 通勤設定・手当額リストの行数を設定する。
    getTsuukinsetteiListPanel().setJknbtRow(MAX_JKNBT_ROW);
    // 「手当額リスト表示フラグ」に「真」を設定する。
    getKojnKtuuTeategakuListPanel().setVisibleFlag(true);
    // 手当額テーブルの行をすべて削除する。
    getKojnKtuuTeategakuListPanel().getTeategakuAutoListTable().removeAllRows();
    // Both the automatic and the manual amount tables are emptied, and their models are reset to
    // zero rows. This keeps rows from a previously shown person from staying visible.
    getKojnKtuuTeategakuListPanel().getTeategakuManualListTable().removeAllRows();
    getKojnKtuuTeategakuListPanel().getTeategakuAutoListTableModel().setRowCount(0);
    getKojnKtuuTeategakuListPanel().getTeategakuManualListTableModel().setRowCount(0);

    // When there are no histories, addRireki(1) creates one blank record. The value 1 equals
    // JOptionPane.NO_OPTION, so nothing is copied from an earlier history.
    if (getJKnbtList().size() == 0) {
      // データがない場合、1件履歴を作成する。
      addRireki(1);
      // The history controls are disabled because the only record is the unsaved blank one. The
      // label is shown here, but rirekiCtrl later finds that the record has no end date and shows
      // the text field again.
      getRirekiCtrlButton().setEnabled(false);
      // 「開始日テキストボックス」を非表示し、「開始日ラベル」を表示する。
      setTeksttdyVisible(false, true);
      // 「新規作成フラグ」に「真」を設定する。
      setNewCreateJknbtsFlg(true);
    } else {
      // 「履歴制御ボタン」を使用可能に設定する。
      getRirekiCtrlButton().setEnabled(true);
    }

    // Picks the history whose start and end dates include today. Index 0 is used both when the
    // first history matches and when getCurrentTableIndex returns -1 (no match). For example, a
    // match at index 2 selects the third history.
    if (getJKnbtList().size() != 0) {
      getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
      // 基準日付がどれかの適用開始日-終了日に含まれる場合その適用開始日におく。
      int currentIndex = getCurrentTableIndex();
      // The test is "greater than zero", so a match at index 0 and no match at all both lead to
      // index 0.
      if (currentIndex > 0) {
        // 合致あり
        setJknbtIndex(currentIndex);
      } else {
        // 合致なし
        setJknbtIndex(0);
      }
    }
    // 履歴制御の制御を行う。
    rirekiCtrl();
    // The route list is sorted by route order number after the display has been rebuilt by
    // rirekiCtrl.
    getTsuukinsetteiListPanel().sortJKjtusListByTukinsno(getTsuukinsetteiListPanel().getJKjtusList());
    // The debug log marks the end of initialization.
    logger.debug("KojnKtuuTsukinSyudanPanel#init done.", new Object[]{});
  }

  /**
   * 個人別通勤手段パネルの内容をリクエストオブジェクトに設定します。
   * 
   * @param request リクエストオブジェクト
   * @return リクエストオブジェクト
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Fails through Assert when the request is not a TsukinSyudanJTknspResponse; the method
    // declares IllegalArgumentException for this case.
    Assert.isTrue(request instanceof TsukinSyudanJTknspResponse,
        "リクエストオブジェクトが通勤手段情報ではありません");
    // The same object is filled in and returned, so the caller can keep using its own reference.
    TsukinSyudanJTknspResponse response = (TsukinSyudanJTknspResponse) request;

    // lastPreDataIndex is -1 when there is one history. It is read only in the branch where the
    // list has at least two entries.
    int lastDataIndex = getJKnbtList().size() - 1;
    int lastPreDataIndex = lastDataIndex - 1;

    // setJKnbtTekenddy runs first so that the displayed history holds the screen values, and an
    // open-ended last history gets its start date, before the records are sorted into lists.
    if (getJKnbtList().size() > 0) {
      // 最後のインデックス、すなわち、現在の履歴に対して、テーブルリストから取得した開始日を設定
      setJKnbtTekenddy(lastDataIndex);
      // 1件で適用終了日が存在しない場合、
      if (getJKnbtList().size() == 1 && getJKnbtList().get(0).getTekenddy() == null) {
        // 適用開始日が入っていない個人別情報を退避テーブルに追加
        JKnbt newJKnbt = new JKnbt();
        try {
          // PropertyUtils.copyProperties makes a shallow copy through bean properties. If it
          // fails, the error is logged and processing continues with whatever was copied.
          PropertyUtils.copyProperties(newJKnbt, getJKnbtList().get(0));
        } catch (Exception e) {
          logger.fatal(e, "個人別通勤手当額・通勤手段情報プロパティのコピー処理で異常が発生しました", new Object[]{});
        }
        // Giving the new record the fixed far-future end date marks it as the latest, open-ended
        // history. Clearing the list afterwards leaves it only in the create list.
        newJKnbt.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        getJknbtCreateList().add(newJKnbt);
        getJKnbtList().clear();
      } else {
        // 最後の履歴の適用終了日が入っていない場合
        if (getJKnbtList().get(lastDataIndex).getTekenddy() == null) {
          // 最後と最後から1つ前の履歴情報の間の日付調整
          Date lastTeksttdy = getJKnbtList().get(lastDataIndex).getComp_id().getTeksttdy();
          // Closes the previous history on the day before the new start date. For example, if the
          // new history starts on day D, the previous one ends on day D-1.
          getJKnbtList().get(lastPreDataIndex).setTekenddy(DateUtil.getChangedDate(lastTeksttdy, -1));
          getJKnbtList().get(lastDataIndex).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
          // 適用終了日が入った個人別情報（新規作成）を退避テーブルに追加
          JKnbt newJKnbt = new JKnbt();
          try {
            // The new record is copied before it leaves the main list. The create list therefore
            // holds its own JKnbt object, while the JKjtus set is shared because the copy is
            // shallow.
            PropertyUtils.copyProperties(newJKnbt, getJKnbtList().get(lastDataIndex));
          } catch (Exception e) {
            logger.fatal(e, "個人別通勤手当額・通勤手段情報プロパティのコピー処理で異常が発生しました", new Object[]{});
          }
          newJKnbt.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
          getJknbtCreateList().add(newJKnbt);
          // 最後の履歴をArrayListから削除
          getJKnbtList().remove(lastDataIndex);
        }
      }
    }

    // The response receives the three lists: the main list of existing records, the newly created
    // records and the records deleted by deleteRireki.
    response.setJKnbtList(getJKnbtList());
    response.setJknbtCreateList(getJknbtCreateList());
    response.setJknbtDeleteList(getJknbtDeleteList());
    // Returns the same request object that was passed in, now filled.
    return request;
  }

  /**
   * 表示中の履歴に画面の内容を反映し、最後の履歴に適用開始日を設定します。
   * 
   * @param lastDataIndex 最後の履歴のインデックス
   */
  public void setJKnbtTekenddy(int lastDataIndex) {
    // Screen values go into the displayed history, selected by jknbtIndex, which need not be the
    // last history named by lastDataIndex.
    JKnbt jknbt = getJKnbtList().get(getJknbtIndex());
    // 手当額リストパネルにあるコンポーネントから、通勤設定・手当額リストのデータを取得
    JKnbt newJKnbt = getKojnKtuuTeategakuListPanel().getJKnbtInfo();
    // 通勤手当リストから通勤手段情報も取得
    List<JKjtus> newJKjtusList = getTsuukinsetteiListPanel().getJKjtusList();

    // The record's existing set is reused and refilled, so other holders of the same set see the
    // new rows. A new set is created only when the record has none.
    Set<JKjtus> jkjtusSet = jknbt.getJKjtuses();
    if (jkjtusSet == null) {
      jkjtusSet = new HashSet<JKjtus>();
    }
    jkjtusSet.clear();
    // Each route row from the list panel is copied into a fresh JKjtus, so later edits in the
    // panel do not change the record. Unlike updateJKnbtData, this path keeps the rows' route
    // order numbers as they are.
    for (JKjtus jkjtus : newJKjtusList) {
      JKjtus newJKjtus = new JKjtus();
      try {
        PropertyUtils.copyProperties(newJKjtus, jkjtus);
      } catch (Exception e) {
        logger.fatal(e, "個人別通勤手段プロパティのコピー処理で異常が発生しました", new Object[]{});
      }
      jkjtusSet.add(newJKjtus);
    }

    // The refilled set is attached to the screen copy, and that copy's properties are then written
    // over the displayed record.
    newJKnbt.setJKjtuses(jkjtusSet);
    try {
      // Because the copy is a bulk copy of properties, every property of newJKnbt, including the
      // amount fields and the route set, replaces the record's value.
      PropertyUtils.copyProperties(jknbt, newJKnbt);
    } catch (Exception e) {
      logger.fatal(e, "個人別通勤手当額プロパティのコピー処理で異常が発生しました", new Object[]{});
    }
    // 最後のインデックスに対してタイトルパネルの開始日を設定
    JKnbt lastJKnbt = getJKnbtList().get(lastDataIndex);
    // Only an open-ended last history, one that has not been saved with an end date, takes its
    // start date from the text field. A stored start date is kept.
    if (lastJKnbt.getTekenddy() == null) {
      lastJKnbt.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
    }

    // Setlistを取得する。
    Set<JKjtus> newJKjtusSet = lastJKnbt.getJKjtuses();
    if (newJKjtusSet == null) {
      newJKjtusSet = new HashSet<JKjtus>();
    }
    // Iteratorを取得する。
    Iterator objItr = newJKjtusSet.iterator();
    JKjtus jkjtus = null;
    // 未だデータがある限り、繰り返す。
    while (objItr.hasNext()) {
      jkjtus = (JKjtus) objItr.next();
      if (lastJKnbt.getTekenddy() == null) {
        // Each route row's start date is set to match its history's start date, so the route keys
        // and the history key carry the same date.
        jkjtus.getComp_id().setTtgsttdy(getTeksttdyTextField().getDate());
      }
    }
    // The set, possibly newly created above, is stored back so that a record with no set ends up
    // with an empty one.
    lastJKnbt.setJKjtuses(newJKjtusSet);
  }

  /**
   * 履歴制御ボタンを取得します。
   * 
   * @return 履歴制御ボタン
   */
  public RirekiCtrlButton getRirekiCtrlButton() {
    if (rirekiCtrlButton == null) {
      // This panel is passed to the button as its RirekiControllable, and the button is placed to
      // the right of the end-date label.
      rirekiCtrlButton = new RirekiCtrlButton(this);
      rirekiCtrlButton.setBounds(new Rectangle(396, 6, 21, 20));
    }
    return rirekiCtrlButton;
  }

  /**
   * 履歴追加ボタン押下時の処理を行います。
   */
  public void createRireki() {
    // データがない場合は「いいえ」扱いとする。
    int result = 1;
    // データがある場合、履歴追加可能ダイアログ表示する。
    if (getJKnbtList().size() > 0) {
      // The confirmation is shown only when histories exist. Otherwise result stays 1, which
      // equals JOptionPane.NO_OPTION, and a blank history is created without any dialog.
      result =
          JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
              getLocale(), "rireki.add.dialog.message", new Object[]{}), MessageManager.getMessage(
              getLocale(), "rireki.add.dialog.title", new Object[]{}),
              JOptionPane.YES_NO_OPTION);
    }
    // ダイアログを閉じた場合、何もしない。
    if (result == JOptionPane.CLOSED_OPTION) {
      // Closing the dialog returns CLOSED_OPTION and cancels the action. YES copies the current
      // history into the new one, and NO creates an empty one.
      return;
    }
    // データがない場合、「通勤設定・手当額リスト」パネルを表示する。
    if (getJKnbtList().size() == 0) {
      // Restores the row count and the amount-list visibility that deleteRireki switches off once
      // the list becomes empty.
      getTsuukinsetteiListPanel().setJknbtRow(MAX_JKNBT_ROW);
      getKojnKtuuTeategakuListPanel().setVisibleFlag(true);
    }
    // 履歴情報を作成する。
    updateJKnbtData();
    // updateJKnbtData must run before addRireki, so that edits to the displayed history are saved
    // before it is copied and before the index moves to the new record.
    addRireki(result);

    // 履歴制御ボタンのコントロールを行う。
    rirekiCtrl();

    // 履歴制御ボタンのダイアログを閉じる。
    getRirekiCtrlButton().closeRirekiCtrlDialog();
  }

  /**
   * 履歴削除ボタン押下時の処理を行います。
   */
  public void deleteRireki() {
    // 本当に履歴を削除するかのダイアログを表示する。
    int result =
        JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
            getLocale(), "rireki.del.dialog.message", new Object[]{}), MessageManager.getMessage(
            getLocale(), "rireki.del.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
    // 「はい」ボタン以外の場合、何もしない。
    if (result != JOptionPane.YES_OPTION) {
      // Any answer other than YES, including closing the dialog, leaves the histories unchanged.
      return;
    }

    // テーブルインデックスを1つ前に戻す。
    if (getJknbtIndex() > 0) {
      // The index steps back so that it still points inside the list after the last entry is
      // removed. At index 0 it stays at 0.
      setJknbtIndex(getJknbtIndex() - 1);
    }

    // 削除すべきデータの適用終了日が入っている場合
    if (getJKnbtList().get(getJKnbtList().size() - 1).getTekenddy() != null) {
      // 削除可能なので、退避テーブルにそのデータを追加
      getJknbtDeleteList().add(getJKnbtList().get(getJKnbtList().size() - 1));
      // A last history that has an end date is already stored, so it is queued for deletion. When
      // a history remains before it, that history becomes open-ended again with the far-future end
      // date.
      if (getJKnbtList().size() >= 2) {
        // 削除した履歴の一つ前の履歴に対しての終了日を変更
        getJKnbtList().get(getJKnbtList().size() - 2).setTekenddy(
            DateUtil.convertStringToDate("9999/12/31"));
      }
    }
    // The last history is removed in every case. A history without an end date was never saved, so
    // dropping it from the list is enough.
    getJKnbtList().remove(getJKnbtList().size() - 1);
    // ArrayListサイズが0になる場合、「手当額リスト表示フラグ」に「偽」を設定
    if (getJKnbtList().size() == 0) {
      // With no histories left, the route list shows no rows and the amount list is hidden until
      // createRireki restores them.
      getTsuukinsetteiListPanel().setJknbtRow(0);
      getKojnKtuuTeategakuListPanel().setVisibleFlag(false);
    }
    // 適用開始日に本日日付を入れる。
    getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
    // The text field is still visible only if the displayed history was open-ended, so creating a
    // new history is allowed again in that case.
    if (getTeksttdyTextField().isVisible()) {
      getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
    }
    // The start-date label is shown here, but rirekiCtrl shows the text field again if the history
    // now displayed has no end date.
    setTeksttdyVisible(false, true);

    // 「履歴制御ボタン」のコントロールを行う。
    rirekiCtrl();

    // データが変更したか否かは「真」にする。
    setDataChangeFlag(true);
  }

  /**
   * 過去履歴ボタン押下時の処理を行います。
   */
  public void getPreviousRireki() {
    // 入力項目保存をする。
    updateJKnbtData();
    // 1つ前の履歴を表示する
    setJknbtIndex(getJknbtIndex() - 1);
    // 「開始日テキストボックス」を非表示し、「開始日ラベル」を表示する。
    setTeksttdyVisible(false, true);
    // 履歴制御ボタンのコント口ルを行う。
    rirekiCtrl();
  }

  /**
   * 当日履歴ボタン押下時の処理を行います。
   */
  public void getCurrentRireki() {
    // 入力項目保存をする。
    updateJKnbtData();
    // 本日日付が存在している履歴を表示する
    setJknbtIndex(getCurrentTableIndex());
    // 「開始日テキストボックス」を非表示し、「開始日ラベル」を表示する。
    setTeksttdyVisible(false, true);
    // 履歴制御ボタンのコント口ルを行う。
    rirekiCtrl();
  }

  /**
   * 未来履歴ボタン押下時の処理を行います。
   */
  public void getNextRireki() {
    // 入力項目保存をする。
    updateJKnbtData();
    // 1つ後ろの履歴を表示する
    setJknbtIndex(getJknbtIndex() + 1);
    // 「開始日テキストボックス」を非表示し、「開始日ラベル」を表示する。
    setTeksttdyVisible(false, true);
    // 履歴制御ボタンのコント口ルを行う。
    rirekiCtrl();
  }

  /**
   * 履歴制御ボタンの表示・非表示を制御します。
   */
  public void rirekiCtrl() {
    // 履歴データの有無に応じて表示を制御する
    if (getJKnbtList().size() == 0) {
      // An empty list clears the panels and disables the controls. Otherwise the controls follow
      // the position of jknbtIndex in the list.
      rirekiCtrlDataNull();
    } else {
      rirekiCtrlDataNotNull();
    }
    // Both list panels are redrawn after their JKnbt has been set by one of the two branches
    // above.
    getTsuukinsetteiListPanel().dispTsukinSyudanList();
    getKojnKtuuTeategakuListPanel().dispTeategakuList();
    // Redraws the radio buttons last, because selecting one of them can trigger a recalculation or
    // a copy into the manual table.
    selecteRadioButtons();
  }

  /**
   * 手当額ラジオボタンの選択状態を設定します。
   */
  public void selecteRadioButtons() {
    // データがない場合、自動計算ボタンを選択する
    if (getJKnbtList().size() == 0) {
      // With no histories there is no record to update, so the automatic button is only marked as
      // selected and no action is fired.
      getAutoRadioButton().setSelected(true);
    } else {
      // A non-null amount type other than the hand-entered type selects automatic calculation. A
      // null type falls through to manual entry.
      if ((getJKnbtList().get(getJknbtIndex()).getTsutegkn() != null) && 
          !getJKnbtList().get(getJknbtIndex()).getTsutegkn().equals(
          KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue())) {
        // doClick fires the button's action listener, so this also runs
        // radioButtonStateChangeAction and recalculates the amounts for the displayed history.
        getAutoRadioButton().doClick();
      } else {
        // Selecting manual entry copies the current amount values into the manual table through
        // radioButtonStateChangeAction.
        getManualRadioButton().doClick();
      }
    }
  }

  /**
   * リスト上にインデックスに対応した通勤設定・手当額のデータがない場合の表示制御を行います。
   */
  public void rirekiCtrlDataNull() {
    // 「通勤設定リスト」パネルと「手当額リスト」パネルにnullを設定する。
    getTsuukinsetteiListPanel().setJKnbt(null);
    // Both list panels are given null, which leaves them with no record to show.
    getKojnKtuuTeategakuListPanel().setJKnbt(null);
    // 「過去履歴」ボタンを使用不可に設定する。
    getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
    // 「当日履歴」ボタンを使用不可に設定する。
    getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
    // 「未来履歴」ボタンを使用不可に設定する。
    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
    // 「新規作成」ボタンを使用可能に設定する。
    getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
    // 「削除」ボタンを使用不可に設定する。
    getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

    // With no history, both date labels are emptied.
    getTeksttdyDateLabel().setDate(null);

    getTekenddyDateLabel().setDate(null);

    // 経路リストパネル上にある項目の表示・非表示を制御する。
    getAddButton().setEnabled(false);
    
    // 通勤経路添付ファイルパネルを使用不可に設定する。
    getKeiroAttachedFilePanel().setEnabled(false);

    // Both radio buttons are disabled so that neither can change an amount type when there is no
    // record to hold it.
    getAutoRadioButton().setEnabled(false);
    getManualRadioButton().setEnabled(false);
  }

  /**
   * リスト上にインデックスに対応した通勤設定・手当額のデータがある場合の表示制御を行います。
   */
  public void rirekiCtrlDataNotNull() {
    // The previous button is enabled only when there is an earlier history, that is, when the
    // index is above 0.
    if (getJknbtIndex() == 0) {
      // At the first history there is nothing earlier to show.
      getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
    } else {
      // Any index above 0 has an earlier history.
      getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
    }
    // インデックスが最大個数を示す場合、
    if (getJknbtIndex() == (getJKnbtList().size() - 1)) {
      // 「未来履歴」ボタンを使用不可にする。
      getRirekiCtrlButton().getRcd().setEnableNextButton(false);
      // 「削除」ボタンを使用可能に設定する。
      getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
    } else {
      // 「未来履歴」ボタンを使用可能にする。
      getRirekiCtrlButton().getRcd().setEnableNextButton(true);
      // 「削除」ボタンを使用不可に設定する。
      getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
    }
    // -1 means no history covers today. The current button is disabled in that case, and also when
    // today's history is already displayed.
    int currentIndex = getCurrentTableIndex();
    // The button is enabled first and then disabled by the check below where needed.
    getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);

    // For example, with histories at indexes 0 to 2, today's match at 1 and index 1 displayed, the
    // button is disabled.
    if ((currentIndex < 0) || (currentIndex == getJknbtIndex())) {
      // 「当日履歴」ボタンを使用不可にする。
      getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
    }

    // 開始日ラベルに設定する
    if (getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy() != null) {
      // The start date is also passed to the parent's component at position 1. This relies on the
      // parent containing a KojnKtuuShikyupatternPanel at that position; any other component there
      // causes a ClassCastException.
      getTeksttdyDateLabel().setDate(
          getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy());
      // The cast and lookup run only when the record has a start date.
      KojnKtuuShikyupatternPanel panel = (KojnKtuuShikyupatternPanel) this.getParent().getComponent(1);
      panel.setTeksttdy(getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy());
    } else {
      getTeksttdyDateLabel().setDate(null);
    }

    // 適用終了日を設定する。
    if (getJKnbtList().get(getJknbtIndex()).getTekenddy() != null) {
      // A history without an end date is open-ended, so the end label is cleared.
      getTekenddyDateLabel().setDate(getJKnbtList().get(getJknbtIndex()).getTekenddy());
    } else {
      getTekenddyDateLabel().setDate(null);
    }

    // 通勤設定・手当額リストのデータを表示する。
    getTsuukinsetteiListPanel().setJKnbt(getJKnbtList().get(getJknbtIndex()));
    // Both list panels are pointed at the same JKnbt, so edits in either panel concern the same
    // history.
    getKojnKtuuTeategakuListPanel().setJKnbt(getJKnbtList().get(getJknbtIndex()));
    
    // 通勤経路添付ファイルパネルのデータを表示する。
    getKeiroAttachedFilePanel().mappingFromResponse(getJKnbtList().get(getJknbtIndex()));

    // ArrayListからインデックスの値に対応する個人別通勤手当額・通勤手段情報を取得
    // 個人別通勤手当額・通勤手段情報の適用終了日のあるなしを判断する。
    if (getJKnbtList().get(getJknbtIndex()).getTekenddy() == null) {
      // 適用終了日がない場合、「開始日テキストボックス」を表示し、「開始日ラベル」を非表示する
      setTeksttdyVisible(true, false);
    } else {
      // 適用終了日がある場合、「開始日テキストボックス」を非表示し、「開始日ラベル」を表示する。
      setTeksttdyVisible(false, true);
    }
    
    // 経路リストパネル上にある項目の表示・非表示を制御する。
    getAddButton().setEnabled(true);
    
    // 通勤経路添付ファイルパネルを使用可能に設定する。
    getKeiroAttachedFilePanel().setEnabled(true);

    // Both radio buttons are enabled when a history is displayed.
    getAutoRadioButton().setEnabled(true);
    getManualRadioButton().setEnabled(true);
  }

  /**
   * 通勤手段情報のインデックスのデフォルト値を取得します。
   * 
   * @return 通勤手段情報のインデックスのデフォルト値
   */
  public int getTsukinSyudanIndex() {
    return tsukinSyudanIndex;
  }

  /**
   * 通勤手段情報のインデックスのデフォルト値を設定します。
   * 
   * @param tsukinSyudanIndex 通勤手段情報のインデックスのデフォルト値
   * @see #getTsukinSyudanIndex()
   */
  public void setTsukinSyudanIndex(int tsukinSyudanIndex) {
    this.tsukinSyudanIndex = tsukinSyudanIndex;
  }

  /**
   * 画面上の入力値を検証します。
   * 
   * @param messageViewer メッセージ格納用オブジェクト
   * @see MessageViewer
   */
  public boolean verify(MessageViewer messageViewer) {
    // The result starts true and changes only when the start date is invalid or not after the
    // previous history's start.
    boolean result = true;
    // 入力項目保存をする。
    updateJKnbtData();
    // updateJKnbtData runs first so that the checks see the current screen values. An empty list
    // gives lastDataIndex -1, and then no check runs.
    int lastDataIndex = getJKnbtList().size() - 1;
    int lastPreDataIndex = lastDataIndex - 1;

    // 個人別通勤手当全体の最後の適用終了日が入ってない場合
    if ((lastDataIndex > -1) && (getJKnbtList().get(lastDataIndex).getTekenddy() == null)) {
      // コンポーネントの入力チェックを行う。
      if (!SwingUtil.verifyStates(messageViewer, new Component[]{
        getTeksttdyTextField()})) {
        // Fails when the required, well-formed start date is missing or invalid. Messages are
        // reported through the given viewer.
        result = false;
      } else {
        // 適用開始日を調整出来る場合
        if (lastPreDataIndex >= 0) {
          // 適用開始日が前の開始日と同じか前の場合、
          result = verifyTekiyodyAdjustment(messageViewer, lastDataIndex, lastPreDataIndex);
        }
      }
    }
    // Returns true when there are no histories or when the last history already has an end date.
    return result;
  }

  /**
   * 最後の履歴の適用開始日が1つ前の履歴の適用開始日と同じか前の場合、エラーとします。
   * 
   * @param messageViewer メッセージ格納用オブジェクト
   * @param lastDataIndex 最後の履歴のインデックス
   * @param lastPreDataIndex 最後から1つ前の履歴のインデックス
   * @return boolean
   */
  protected boolean verifyTekiyodyAdjustment(MessageViewer messageViewer, int lastDataIndex,
      int lastPreDataIndex) {
    // The new history's start date is taken from the record if it has one, and otherwise from the
    // text field.
    String lastTeksttdy = null;
    // 個人別情報に適用開始日がない場合
    if (getJKnbtList().get(lastDataIndex).getComp_id().getTeksttdy() == null) {
      // Both dates are turned into Christian-era strings, so the check below compares strings
      // rather than Date objects.
      lastTeksttdy =
          DateUtil.convertDateToString(getTeksttdyTextField().getDate(),
              DateUtil.EraType.CHRISTIAN_ERA);
      // 個人別情報に適用開始日がある場合
    } else {
      lastTeksttdy =
          DateUtil.convertDateToString(getJKnbtList().get(lastDataIndex).getComp_id()
              .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
    }
    // The previous history is expected to have a stored start date, because its key came from
    // saved data.
    String lastPreTeksttdy =
        DateUtil.convertDateToString(getJKnbtList().get(lastPreDataIndex).getComp_id().getTeksttdy(),
            DateUtil.EraType.CHRISTIAN_ERA);

    // 1行前の開始日の前又は同じ場合、エラーメッセージを表示。
    if (lastPreTeksttdy.compareTo(lastTeksttdy) >= 0) {
      // メッセージを格納する
      messageViewer.addMessage(new MessageObject[]{
        MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(), MessageManager
            .getMessage("kojnktuu.errormsg.tekiyodyrange", new Object[]{MessageManager.getMessage(
                "kojnktuu.tsuukinsyudan.title", new Object[]{})}), MessageLevel.ERROR)});
      // The error message is attached to the start-date field through MessageUtil, and false is
      // returned.
      return false;
    }
    // The new start date is strictly later than the previous one.
    return true;
  }

  /**
   * 入力チェックの対象になるコンポーネント用のバリデーションドキュメントリストを作成します。
   */
  public void makeDocumentList() {
    // バリデーションドキュメントリストをクリアする。
    getDocumentList().clear();
    // 個人別情報に適用開始日がない場合
    if ((getJKnbtList().size() > 0) && (getJKnbtList().get(getJKnbtList().size() - 1).getComp_id().getTeksttdy() == null)) {
      // 適用開始日はバリデーションドキュメントリストに追加
      getDocumentList().add(
          teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
    }
  }

  /**
   * 入力チェックの対象になるコンポーネント用のバリデーションドキュメントリストを取得します。
   * 
   * @return 入力チェックの対象になるコンポーネント用のバリデーションドキュメントリスト
   */
  public List<VerificationDocument> getDocumentList() {
    // Returns the live list, so callers that clear or add entries change this panel's list
    // directly.
    return documentList;
  }

  /**
   * 入力チェックの対象になるコンポーネント用のバリデーションドキュメントリストを設定します。
   * 
   * @param kingakuVerificationDocumentList 入力チェックの対象になるコンポーネント用のバリデーションドキュメントリスト
   * @see #getDocumentList()
   */
  public void setDocumentList(List<VerificationDocument> kingakuVerificationDocumentList) {
    // Replaces the list object itself, so makeDocumentList then works on the list passed in.
    this.documentList = kingakuVerificationDocumentList;
  }

  /**
   * 適用開始日テキストボックス、適用開始日ラベルの可視制御を行います。
   * 
   * @param textFieldVisible 適用開始日テキストボックスの可視制御
   * @param labelVisible 適用開始日ラベルの可視制御
   */
  public void setTeksttdyVisible(boolean textFieldVisible, boolean labelVisible) {
    // The two flags are set independently. Callers pass opposite values so that exactly one of the
    // two start-date components is visible.
    getTeksttdyTextField().setVisible(textFieldVisible);
    getTeksttdyDateLabel().setVisible(labelVisible);
  }

  /**
   * 履歴制御ボタン「新規作成」ボタン押下時の履歴データを作成します。
   * 
   * @param result 選択肢
   * @see JOptionPane#YES_NO_OPTION
   * @see JOptionPane#YES_OPTION
   */
  public void addRireki(int result) {
    // When the answer is YES and histories exist, the new record starts as a copy of the displayed
    // history. Otherwise it starts empty.
    JKnbt newJKnbt = new JKnbt();
    // The new set is filled by saveRireki on a copy, and otherwise stays empty.
    Set<JKjtus> newJKjtusSet = new HashSet<JKjtus>();
    // 「はい」ボタンを押下した場合、
    if (result == JOptionPane.YES_OPTION && getJKnbtList().size() > 0) {
      // saveRireki copies the record at jknbtIndex, which createRireki has already updated from
      // the screen.
      saveRireki(newJKnbt, newJKjtusSet);
    }
    // Replaces the route set that the shallow copy shared with the source history, so the two
    // histories no longer share route rows.
    newJKnbt.setJKjtuses(newJKjtusSet);
    JKnbtPK newJKnbtPK = new JKnbtPK();
    newJKnbtPK.setKyosyoid(getJKysykBaseResponse().getKyosyoid());
    // The key takes the staff ID from the base response. Its start date is then cleared at the
    // next step, so the new history starts without dates.
    newJKnbtPK.setTeksttdy(getJKysykBaseResponse().getTeksttdy());
    newJKnbt.setComp_id(newJKnbtPK);
    // The personal ID comes from the base response, the same source saveRireki uses for the route
    // rows.
    newJKnbt.setKojinId(getJKysykBaseResponse().getKojinId());
    // 通勤手当額が登録されていない場合
    if (newJKnbt.getTsutegkn() == null) {
      // 「自動計算」を設定する。
      newJKnbt.setTsutegkn(KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue());
    }
    // The start date is cleared so that the user enters it in the text field. setJKnbtTekenddy
    // later writes it into this key.
    newJKnbt.getComp_id().setTeksttdy(null);
    // The end date is cleared, which makes the record open-ended. Other methods use this null to
    // recognise an unsaved history.
    newJKnbt.setTekenddy(null);
    // 履歴情報のArrayListに追加する。
    getJKnbtList().add(newJKnbt);
    // 「開始日テキストボックス」を表示し、「開始日ラベル」を非表示する。
    setTeksttdyVisible(true, false);
    // 開始日ボックスをクリアする。
    getTeksttdyTextField().clear();
    // フォーカスを開始日ボックスに合わせる。
    getTeksttdyTextField().getDateTextField().requestFocus();
    // The index points to the new record, so the following redraw shows it.
    setJknbtIndex(getJKnbtList().size() - 1);
    // 新規作成ができない状態にする。
    getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
    // 「新規作成フラグ」に「真」を設定する。
    setNewCreateJknbtsFlg(true);
  }

  /**
   * 履歴情報を一旦保存します。
   * 
   * @param newJKnbt 新規作成する個人別通勤手当額・通勤手段情報のデータ
   * @param newJKjtusSet 新規作成する個人別通勤手段情報のリスト
   */
  public void saveRireki(JKnbt newJKnbt, Set<JKjtus> newJKjtusSet) {
    // copyProperties copies bean properties into the new record. The copy is shallow, so the route
    // set obtained from it is still the source's own set.
    try {
      PropertyUtils.copyProperties(newJKnbt, getJKnbtList().get(getJknbtIndex()));
    } catch (Exception e) {
      logger.fatal(e, "個人別通勤手当額プロパティのコピー処理で異常が発生しました", new Object[]{});
    }
    // The set is turned into a list first, so the loop does not walk a set that holds the source's
    // live rows.
    List<JKjtus> jkjtusList = new ArrayList<JKjtus>(newJKnbt.getJKjtuses());
    for (JKjtus jkjtus : jkjtusList) {
      // Each route row is copied into a fresh object, which then receives a new key.
      JKjtus newJKjtus = new JKjtus();
      try {
        PropertyUtils.copyProperties(newJKjtus, jkjtus);
      } catch (Exception e) {
        logger.fatal(e, "個人別通勤手段プロパティのコピー処理で異常が発生しました", new Object[]{});
      }
      // The new key keeps the route order number and the staff ID, while its start date is left
      // null.
      JKjtusPK newJKjtusPK = new JKjtusPK();
      newJKjtusPK.setKyosyoid(getJKysykBaseResponse().getKyosyoid());
      newJKjtusPK.setTtgsttdy(jkjtus.getComp_id().getTtgsttdy());
      newJKjtusPK.setTukinsno(jkjtus.getComp_id().getTukinsno());
      // The route start date is left empty here. setJKnbtTekenddy fills it from the text field
      // when the new history is saved.
      newJKjtusPK.setTtgsttdy(null);
      newJKjtus.setComp_id(newJKjtusPK);
      // Sets the personal ID of the new route row from the base response.
      newJKjtus.setKojinId(getJKysykBaseResponse().getKojinId());

      // The copies go into the caller's set, which addRireki attaches to the new history.
      newJKjtusSet.add(newJKjtus);
    }
  }

  /**
   * テーブルインデックスを取得します。
   * 
   * @return テーブルインデックス
   */
  public int getJknbtIndex() {
    // The index is not checked against the list size, so callers must keep it within range before
    // reading records with it.
    return jknbtIndex;
  }

  /**
   * テーブルインデックスを設定します。
   * 
   * @param jknbtIndex テーブルインデックス
   * @see #getJknbtIndex()
   */
  public void setJknbtIndex(int jknbtIndex) {
    // No range check is done here. The previous and next buttons stay within range because
    // rirekiCtrlDataNotNull disables them at the ends.
    this.jknbtIndex = jknbtIndex;
  }

  /**
   * 本日日付を含む履歴のインデックスを取得します。
   * 
   * @return 本日日付を含む履歴のインデックス（該当なしの場合は-1）
   */
  public int getCurrentTableIndex() {
    // Today's date is turned into a Christian-era string, so it can be compared with the
    // histories' dates in the same form.
    String nowDate =
        DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
    // Returns the first history in list order whose period contains today.
    for (int i = 0; i < getJKnbtList().size(); i++) {
      JKnbt jknbt = getJKnbtList().get(i);
      // Histories that lack a start or an end date are skipped, so an unsaved open-ended history
      // never counts as today's history.
      if ((jknbt.getComp_id().getTeksttdy() != null) && (jknbt.getTekenddy() != null)) {
        String teksttdy =
            DateUtil.convertDateToString(jknbt.getComp_id().getTeksttdy(),
                DateUtil.EraType.CHRISTIAN_ERA);
        String tekenddy =
            DateUtil.convertDateToString(jknbt.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);

        // Both ends are inclusive. For example, a history that starts today or ends today matches.
        if ((teksttdy.compareTo(nowDate) <= 0) && (tekenddy.compareTo(nowDate) >= 0)) {
          return i;
        }
      }
    } // end for

    // -1 means no history covers today. init and rirekiCtrlDataNotNull both handle this value.
    return -1;
  }

  /**
   * 通勤設定・手当額リストのデータをテーブルに反映します。
   */
  public void updateJKnbtData() {
    // Does nothing when the list is empty, so it can be called before any record exists.
    if (getJKnbtList().size() > 0) {
      // The target is the history at jknbtIndex, so this must run before the index changes, or the
      // edits would go into the wrong record.
      JKnbt jknbt = getJKnbtList().get(getJknbtIndex());
      
      // 通勤経路添付ファイルパネルの内容をJKnbtに設定する。
      getKeiroAttachedFilePanel().mappingToRequest(jknbt);

      // 手当額リストパネルにあるコンポーネントから、通勤設定・手当額リストのデータを取得
      JKnbt newJKnbt = getKojnKtuuTeategakuListPanel().getJKnbtInfo();
      // 通勤手当リストから通勤手段情報も取得
      List<JKjtus> newJKjtusList = getTsuukinsetteiListPanel().getJKjtusInfo();

      // セットを取得
      Set<JKjtus> jkjtusSet = jknbt.getJKjtuses();
      // Reuses the record's own set, so it is cleared and refilled in place. A new set is created
      // only when the record has none.
      if (jkjtusSet == null) {
        jkjtusSet = new HashSet<JKjtus>();
      }
      // 取得したセットの中身を削除
      jkjtusSet.clear();
      // 通勤順序Noカウント用の項目を定義して、ループ内インクリメントで使う
      int tukinsno = 1;

      // 通勤設定をセットにセット
      for (JKjtus jkjtus : newJKjtusList) {
        // Each row is copied so that the record does not share objects with the list panel.
        JKjtus newJKjtus = new JKjtus();
        try {
          PropertyUtils.copyProperties(newJKjtus, jkjtus);
        } catch (Exception e) {
          logger.fatal(e, "個人別通勤手段プロパティのコピー処理で異常が発生しました", new Object[]{});
        }
        // The key is renumbered on the copy. Because the copy is shallow, the key object may also
        // be shared with the panel's row.
        newJKjtus.getComp_id().setTukinsno(tukinsno);
        // Rows are added after they are renumbered, so each row's order number is set before it
        // enters the set.
        jkjtusSet.add(newJKjtus);
        tukinsno++;
      }

      // 通勤設定をjknbtオブジェクトに渡す
      newJKnbt.setJKjtuses(jkjtusSet);
      // 画面の内容を表示中の履歴に反映する
      try {
        // Every property of the screen's newJKnbt, including the refilled set, is written over the
        // displayed record.
        PropertyUtils.copyProperties(jknbt, newJKnbt);
      } catch (Exception e) {
        logger.fatal(e, "個人別通勤手当額プロパティのコピー処理で異常が発生しました", new Object[]{});
      }
      // 通勤経路添付ファイルパネルの内容を設定し、クリアする。
      getKeiroAttachedFilePanel().mappingToRequest(jknbt);
      // The attachment panel is cleared after saving. rirekiCtrlDataNotNull loads it again for
      // whichever history is displayed next.
      getKeiroAttachedFilePanel().clear();
    } // end if
  }

  /**
   * 教職員別タブの内容は、デフォルト値から変更があったか否かを判断します。
   * 
   * @return 教職員別タブの内容は、デフォルト値から変更があったか否か
   */
  public boolean isChanged() {

    // データが変更したか否かを判断する。
    if (isDataChangeFlag()) {
      // A delete or an added route sets this flag, and then no comparison is needed.
      return true;
    } else {
      // 適用開始日入力ボックスの内容が入ったかどうかを判断する。
      if ((getJKnbtList().get(getJknbtIndex()).getTekenddy() == null)
          && (getTeksttdyTextField().getDate() != null)) {
        // An open-ended history with a start date typed in counts as a change.
        return true;
      }
      // updateJKnbtData must run before the comparison so that the list holds the current screen
      // values, not the values from the last index change.
      updateJKnbtData();
      // テーブル内容が変更されたかの判定
      if (isChangedJKnbts((List<JKnbt>) getBeforeTsukinInfo()[0], getJKnbtList())) {
        // Element 0 of getBeforeTsukinInfo is used as the snapshot of the histories to compare
        // against.
        return true;
      }
    }
    // No flag, no typed start date and no difference from the snapshot.
    return false;
  }

  /**
   * 個人別通勤手当額・通勤手段情報の比較を行う
   * @param compareList 個人別通勤手当額・通勤手段情報コレクション比較用データ
   * @param knbtList 個人別通勤手当額・通勤手段情報コレクション
   * @return boolean true:変更あり false:変更なし
   */
  public boolean isChangedJKnbts(List<JKnbt> compareList, List<JKnbt> knbtList) {
    // 比較用データが0件で、画面上で通勤手段が新規作成され未入力の場合、手動手当額の設定有無で判断する
    if (!(compareList.size() == 0 && isNewCreateJknbtsFlg() && getTeksttdyTextField().getDate() == null && getKeiroAttachedFilePanel().getAttachedFile() == null)) {
      // A different number of histories, for example after a create or a delete, counts as a
      // change.
      if (compareList.size() != knbtList.size()) {
        return true;
      }
      // Histories are compared pairwise by list position, so the lists must be in the same order
      // for equal content to compare as unchanged.
      for (int i=0;i<compareList.size();i++){
        JKnbt compareJknbt = compareList.get(i);
        JKnbt newJknbt = knbtList.get(i);
        // A difference in the amount type or in any amount counts as a change.
        if (!compareJknbt(compareJknbt, newJknbt)) {
          return true;
        }
        // Both route sets are turned into lists and compared element by element in iteration
        // order, after checking that their sizes match.
        List<JKjtus> compareJkjtusList = new ArrayList<JKjtus>(compareJknbt.getJKjtuses());
        List<JKjtus> newJKjtusList = new ArrayList<JKjtus>(newJknbt.getJKjtuses());
        if (compareJkjtusList.size() != newJKjtusList.size()){
          return true;
        }
        for (int j=0; j<compareJkjtusList.size(); j++){
          if (!compareJkjtus(compareJkjtusList.get(j), newJKjtusList.get(j))){
            return true;
          }
        }
      }
    } else if(getKojnKtuuTeategakuListPanel().isSetManualTeategakuListTableFlg()) {
      // With no saved histories and an untouched new history, only values typed into the manual
      // amount table count as a change.
      return true;
    }
    // All histories and their routes match the snapshot.
    return false;
  }
  
  /**
   * 個人別通勤手当額・通勤手段情報の比較を行う
   * @param compareJknbt 個人別通勤手当額・通勤手段情報比較用データ
   * @param newJknbt 個人別通勤手当額・通勤手段情報
   * @return boolean true:一致 false:相違
   */
  public boolean compareJknbt(JKnbt compareJknbt, JKnbt newJknbt){
    // 手当額
    if (!compareJknbt.getTsutegkn().equals(newJknbt.getTsutegkn())) {
      // Any difference in the amount type means the records differ. compareJknbt calls equals on
      // the snapshot's amount type, so that value must not be null.
      return false;
    }
    // A null amount is treated as 0. For example, null against 0 counts as equal, while null
    // against 500 does not.
    if ((compareJknbt.getK1monhka()==null?0:compareJknbt.getK1monhka().intValue()) != 
              (newJknbt.getK1monhka()==null?0:newJknbt.getK1monhka().intValue())) {
      return false;
    }
    if ((compareJknbt.getK1monkaz()==null?0:compareJknbt.getK1monkaz().intValue()) != 
        (newJknbt.getK1monkaz()==null?0:newJknbt.getK1monkaz().intValue())) {
      return false;
    }
    if ((compareJknbt.getK3monhka()==null?0:compareJknbt.getK3monhka().intValue()) != 
        (newJknbt.getK3monhka()==null?0:newJknbt.getK3monhka().intValue())) {
      return false;
    }
    if ((compareJknbt.getK3monkaz()==null?0:compareJknbt.getK3monkaz().intValue()) != 
        (newJknbt.getK3monkaz()==null?0:newJknbt.getK3monkaz().intValue())) {
      return false;
    }
    if ((compareJknbt.getK6monhka()==null?0:compareJknbt.getK6monhka().intValue()) != 
        (newJknbt.getK6monhka()==null?0:newJknbt.getK6monhka().intValue())) {
      return false;
    }
    if ((compareJknbt.getK6monkaz()==null?0:compareJknbt.getK6monkaz().intValue()) != 
        (newJknbt.getK6monkaz()==null?0:newJknbt.getK6monkaz().intValue())) {
      return false;
    }
    if ((compareJknbt.getY1monhka()==null?0:compareJknbt.getY1monhka().intValue()) != 
        (newJknbt.getY1monhka()==null?0:newJknbt.getY1monhka().intValue())) {
      return false;
    }
    if ((compareJknbt.getY1monkaz()==null?0:compareJknbt.getY1monkaz().intValue()) != 
        (newJknbt.getY1monkaz()==null?0:newJknbt.getY1monkaz().intValue())) {
      return false;
    }
    if ((compareJknbt.getY3monhka()==null?0:compareJknbt.getY3monhka().intValue()) != 
        (newJknbt.getY3monhka()==null?0:newJknbt.getY3monhka().intValue())) {
      return false;
    }
    if ((compareJknbt.getY3monkaz()==null?0:compareJknbt.getY3monkaz().intValue()) != 
        (newJknbt.getY3monkaz()==null?0:newJknbt.getY3monkaz().intValue())) {
      return false;
    }
    if ((compareJknbt.getY6monhka()==null?0:compareJknbt.getY6monhka().intValue()) != 
        (newJknbt.getY6monhka()==null?0:newJknbt.getY6monhka().intValue())) {
      return false;
    }
    if ((compareJknbt.getY6monkaz()==null?0:compareJknbt.getY6monkaz().intValue()) != 
        (newJknbt.getY6monkaz()==null?0:newJknbt.getY6monkaz().intValue())) {
      return false;
    }

    // The amount type and all twelve amount fields match.
    return true;
  }
  
  /**
   * 個人別通勤手段情報の比較を行う
   * @param kjtus1 個人別通勤手段情報１
   * @param kjtus2 個人別通勤手段情報２
   * @return boolean true:一致 false:相違
   */
  public boolean compareJkjtus(JKjtus kjtus1, JKjtus kjtus2){
    // EqualsBuilder compares each pair with equals and treats two nulls as equal. Keys and
    // personal IDs are not compared, so only route content decides.
    return new EqualsBuilder()
      .append(kjtus1.getTukincd(), kjtus2.getTukincd())
      .append(kjtus1.getTukinstt(), kjtus2.getTukinstt())
      .append(kjtus1.getTukinend(), kjtus2.getTukinend())
      .append(kjtus1.getKyori(), kjtus2.getKyori())
      .append(kjtus1.getKng1mon(), kjtus2.getKng1mon())
      .append(kjtus1.getKng3mon(), kjtus2.getKng3mon())
      .append(kjtus1.getKng6mon(), kjtus2.getKng6mon())
      .isEquals();
  }

  /**
   * データに変更があったかフラグを取得します。
   * 
   * @return データに変更があったかフラグ
   */
  public boolean isDataChangeFlag() {
    // Set by deleteRireki and addAction, and cleared by init.
    return dataChangeFlag;
  }

  /**
   * データに変更があったかフラグを設定します。
   * 
   * @param dataChangeFlag データに変更があったか否か
   * @see #isDataChangeFlag()
   */
  public void setDataChangeFlag(boolean dataChangeFlag) {
    // Used only through isChanged, which returns true as soon as this flag is set.
    this.dataChangeFlag = dataChangeFlag;
  }

  /**
   * 各コンポーネントバリデーションのvefiryDocumentを設定します。
   */
  public void setVerificationDocument() {
    // 適用開始日
    addValidationDocument(teksttdyTextField.getDateTextField()
        .getDateTextFieldVerificationDocument());
  }

  /**
   * ViewerContainerの初期設定により自動的にViewerContainerにセットされる、 このViewerContainer全体ののメッセージエリアを設定します。
   * 
   * @param messageViewer ViewerContainer全体ののメッセージエリア
   */
  public void setMessageViewer(MessageViewer messageViewer) {
    // The viewer starts as MessageViewer.NULL until one is set here.
    this.messageViewer = messageViewer;
  }

  /**
   * この部分を入力チェックなどの対象とする場合に、その部分のメッセージエリアを返却します。
   * 
   * @return このViewerContainerのメッセージエリア
   */
  public MessageViewer getMessageViewer() {
    // calcTeategaku and the length checks report their messages through this viewer.
    return messageViewer;
  }

  /**
   * 手当額計算サービスCall
   */
  public void calcTeategaku() {
    // メッセージクリア
    getMessageViewer().clear();

    // 新しく手当額計算サービスCallように変数定義
    JKnbt jknbt = getJKnbtList().get(getJknbtIndex());
    // The text field's date is the default. The record's stored start date takes priority when it
    // exists, and the label's date is used only when the text field is empty.
    Date teksttdy = getTeksttdyTextField().getDate();

    // A stored start date means the history's period is fixed, so the calculation uses that date
    // and not the text field.
    if (getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy() != null) {
      teksttdy = getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy();
    } else {
      // With neither a text date nor a label date, teksttdy keeps the text field's value, which in
      // that case is null.
      if ((getTeksttdyTextField().getDate() != null) || (getTeksttdyDateLabel().getDate() != null)) {
        if (getTeksttdyTextField().getDate() != null) {
          teksttdy = getTeksttdyTextField().getDate();
        } else {
          // Used when the text field has no date but the label shows one.
          teksttdy = getTeksttdyDateLabel().getDate();
        }
      }
    }

    // 計算結果をresultResponseに格納
    KojinTuukinteateCalcResultResponse resultResponse =
        getKojinTuukinteateCalcAppService().calculate(jknbt,
            getJKysykBaseResponse().getKsnptncd(), teksttdy);
    // 計算結果を個人別通勤手当額に設定する（未設定の項目は0）

    if (resultResponse.getK1monkaz() == null) {
      // Each amount missing from the result is stored as 0, so the length checks below never read
      // a null.
      jknbt.setK1monkaz(0);
    } else {
      jknbt.setK1monkaz(resultResponse.getK1monkaz());
    }
    if (resultResponse.getK1monhka() == null) {
      jknbt.setK1monhka(0);
    } else {
      jknbt.setK1monhka(resultResponse.getK1monhka());
    }
    if (resultResponse.getK3monkaz() == null) {
      jknbt.setK3monkaz(0);
    } else {
      jknbt.setK3monkaz(resultResponse.getK3monkaz());
    }
    if (resultResponse.getK3monhka() == null) {
      jknbt.setK3monhka(0);
    } else {
      jknbt.setK3monhka(resultResponse.getK3monhka());
    }
    if (resultResponse.getK6monkaz() == null) {
      jknbt.setK6monkaz(0);
    } else {
      jknbt.setK6monkaz(resultResponse.getK6monkaz());
    }
    if (resultResponse.getK6monhka() == null) {
      jknbt.setK6monhka(0);
    } else {
      jknbt.setK6monhka(resultResponse.getK6monhka());
    }
    if (resultResponse.getY1monkaz() == null) {
      jknbt.setY1monkaz(0);
    } else {
      jknbt.setY1monkaz(resultResponse.getY1monkaz());
    }
    if (resultResponse.getY1monhka() == null) {
      jknbt.setY1monhka(0);
    } else {
      jknbt.setY1monhka(resultResponse.getY1monhka());
    }
    if (resultResponse.getY3monkaz() == null) {
      jknbt.setY3monkaz(0);
    } else {
      jknbt.setY3monkaz(resultResponse.getY3monkaz());
    }
    if (resultResponse.getY3monhka() == null) {
      jknbt.setY3monhka(0);
    } else {
      jknbt.setY3monhka(resultResponse.getY3monhka());
    }
    if (resultResponse.getY6monkaz() == null) {
      jknbt.setY6monkaz(0);
    } else {
      jknbt.setY6monkaz(resultResponse.getY6monkaz());
    }
    if (resultResponse.getY6monhka() == null) {
      jknbt.setY6monhka(0);
    } else {
      jknbt.setY6monhka(resultResponse.getY6monhka());
    }

    // The length checks run only when the result reports success. Otherwise an information message
    // says that no amount data was found.
    if (resultResponse.isResult()) {
      // サイズ比較
      lengthCheckKouteki(jknbt);
      // 用具のサイズチェック
      lengthCheckYougu(jknbt);
    } else {
      // 金額情報が存在しないメッセージを表示する。
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.notfound.jkeipr.message", new Object[]{}), MessageLevel.INFO)});
    }

    // 計算結果を各リストパネルに表示する
    getTsuukinsetteiListPanel().setJKnbt(jknbt);
    // Both list panels are pointed at the updated record, so the new amounts and the route list
    // stay in sync.
    getKojnKtuuTeategakuListPanel().setJKnbt(jknbt);
    // Redraws the automatic table from the record, which now holds the results or null for amounts
    // that were too long.
    getKojnKtuuTeategakuListPanel().dispAutoTeategakuList(jknbt);
  }

  /**
   * 計算結果のK1・K3・K6項目のサイズチェック
   * 
   * @param jknbt JKnbt
   */
  public void lengthCheckKouteki(JKnbt jknbt) {
    // An amount whose text is longer than KAZGAK_LENGTH (7) characters is cleared to null with an
    // information message. For example, 1234567 is kept and 12345678 is cleared.
    if (jknbt.getK1monkaz().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.kazei1kou.over.message", new Object[]{}), MessageLevel.INFO)});
      // The amount is cleared to null, so it shows as empty in the amount list.
      jknbt.setK1monkaz(null);
    }

    // The same limit applies to each taxable and non-taxable amount, with one message key per
    // field.
    if (jknbt.getK1monhka().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.hikazei1kou.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setK1monhka(null);
    }

    if (jknbt.getK3monkaz().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.kazei3kou.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setK3monkaz(null);
    }

    if (jknbt.getK3monhka().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.hikazei3kou.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setK3monhka(null);
    }

    if (jknbt.getK6monkaz().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.kazei6kou.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setK6monkaz(null);
    }

    if (jknbt.getK6monhka().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.hikazei6kou.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setK6monhka(null);
    }
  }

  /**
   * 計算結果の用具サイズチェック
   * 
   * @param jknbt JKnbt
   */
  public void lengthCheckYougu(JKnbt jknbt) {

    // Uses the same seven-character limit as lengthCheckKouteki, but for the Y fields, with
    // separate message keys.
    if (jknbt.getY1monkaz().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.kazei1you.over.message", new Object[]{}), MessageLevel.INFO)});
      // The amount is cleared after its message is added.
      jknbt.setY1monkaz(null);
    }
    if (jknbt.getY1monhka().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.hikazei1you.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setY1monhka(null);
    }
    if (jknbt.getY3monkaz().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.kazei3you.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setY3monkaz(null);
    }
    if (jknbt.getY3monhka().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.hikazei3you.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setY3monhka(null);
    }
    if (jknbt.getY6monkaz().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.kazei6you.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setY6monkaz(null);
    }
    // The last field is checked the same way. The fields are checked one by one, so several
    // messages can appear together.
    if (jknbt.getY6monhka().toString().length() > KAZGAK_LENGTH) {
      getMessageViewer().addMessage(
          new MessageObject[]{MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
              "kojnktuu.hikazei6you.over.message", new Object[]{}), MessageLevel.INFO)});
      jknbt.setY6monhka(null);
    }
  }

  /**
   * 教職員システムサービスを取得します
   * @return 教職員システムサービス
   */
  public JKeyakAppService getJkeyakAppService() {
    // Returns the service fetched during initialize.
    return jkeyakAppService;
  }

  /**
   * 通勤手当額計算サービスAPを取得します
   * @return 通勤手当額計算サービスAP
   */
  public KojinTuukinteateCalcAppService getKojinTuukinteateCalcAppService() {
    // The service is fetched once during initialize and returned by this getter.
    return kojinTuukinteateCalcAppService;
  }
  
  /**
   * 通勤設定追加ボタンを取得します。
   * @return 追加ボタン
   */
  public CButton getAddButton(){
    // The button is created lazily, and its listener is added only once.
    if(addButton == null){
      addButton = new CButton();
      // ボタンのタイプ設定
      addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      // Only the location is set here, so the button's size is left to CButton.
      addButton.setLocation(new Point(757,6));
      addButton.setMessage("button.create");
      addButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          // Each click opens the route dialog through addAction.
          addAction();
        }
      });
    }
    return addButton;
  }
  
  /**
   * 通勤手段追加ボタン押下時の処理を行います。
   */
  public void addAction(){
    // 親ウィンドウの取得
    Frame parentFrame = SwingUtil.getParentFrame(this);
    KojnKtuuKjtusDialog dialog = null;
    
    // The new route's key gets the staff ID, and its start date comes from the displayed history,
    // the text field or the label, in that order.
    JKjtusPK pk = new JKjtusPK();
    pk.setKyosyoid(this.getJKysykBaseResponse().getKyosyoid());
    // A history with a stored start date passes that date to the new route.
    if (getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy() != null) {
      pk.setTtgsttdy(getJKnbtList().get(getJknbtIndex()).getComp_id().getTeksttdy());
    } else {
      if ((getTeksttdyTextField().getDate() != null) || (getTeksttdyDateLabel().getDate() != null)) {
        if (getTeksttdyTextField().getDate() != null) {
          pk.setTtgsttdy(getTeksttdyTextField().getDate());
        } else {
          pk.setTtgsttdy(getTeksttdyDateLabel().getDate());
        }
      }
    }
    // The order number is left null because it is reassigned below when the route is added.
    pk.setTukinsno(null);
    JKjtus jKjtus = new JKjtus(pk, this.getJKysykBaseResponse().getKojinId());
    // The dialog is built around the new JKjtus, and the chosen route is read back from the dialog
    // afterwards.
    dialog = new KojnKtuuKjtusDialog(jKjtus, parentFrame, false);
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    // モーダルで表示する。
    dialog.setModal(true);
    // Because the dialog is modal, setVisible blocks until the dialog closes, and the code below
    // then runs with the user's answer.
    dialog.setVisible(true);

    // キャンセル時は処理しない
    if (dialog.isCancelFlg()) {
      // Cancelling leaves the route list and the record unchanged.
      return;
    }
    

    // 手当額リストパネルにあるコンポーネントから、通勤設定・手当額リストのデータを取得
    JKnbt newJKnbt = getKojnKtuuTeategakuListPanel().getJKnbtInfo();
    // 通勤手当リストから通勤手段情報も取得
    List<JKjtus> jKjtusList = getTsuukinsetteiListPanel().getJKjtusList();
    
    // The route is appended to the list obtained from the route list panel, so that list changes
    // in place.
    jKjtusList.add(dialog.getJKjtus());
    // 通勤順序Noを振り直す
    int tukinsno = 1;
    // Order numbers are renumbered from 1 in list order, so the new route gets the highest number.
    // For example, two existing routes and the new one become 1, 2 and 3.
    for (JKjtus jkjtus : jKjtusList) {
      jkjtus.getComp_id().setTukinsno(tukinsno++);
    }
    // The renumbered routes go into a new set. The old set on the screen copy is emptied first and
    // then replaced.
    Set<JKjtus> newJKjtusList = new HashSet<JKjtus>(jKjtusList);
    newJKnbt.getJKjtuses().clear();
    newJKnbt.setJKjtuses(newJKjtusList);
    
    try {
      // The screen copy, with its new route set, is written over the displayed history.
      PropertyUtils.copyProperties(getJKnbtList().get(getJknbtIndex()), newJKnbt);
    } catch (Exception e) {
      logger.fatal(e, "個人別通勤手当額プロパティのコピー処理で異常が発生しました", new Object[]{});
    }
    
    // The route list panel is pointed at the updated history and then redrawn.
    getTsuukinsetteiListPanel().setJKnbt(getJKnbtList().get(getJknbtIndex()));
    // 通勤設定のデータを表示する。
    getTsuukinsetteiListPanel().dispTsukinSyudanList();
    
    // The allowance is recalculated for the new set of routes, and the change flag is then set so
    // that isChanged reports the edit.
    calcTeategaku();
    
    // データが変更したか否かは「真」にする。
    setDataChangeFlag(true);
  }
  
  /**
   * 通勤経路添付ファイルパネルを取得します。
   * 
   * @return 通勤経路添付ファイルパネル
   */
  public AttachedFilePanel getKeiroAttachedFilePanel() {
    // The attachment panel is created lazily. Its category, filters, size limit and flag come from
    // the login user and from message definitions.
    if (keiroAttachedFilePanel == null) {
      keiroAttachedFilePanel = new AttachedFilePanel();
      // The upper size is read from a message key and parsed with Long.valueOf, so that message
      // must hold a whole number.
      keiroAttachedFilePanel.setBounds(new Rectangle(93, 136, 510, 21));

      // ダウンロード紐づけデータ設定
      keiroAttachedFilePanel.setMappingPropertyName("tsukinps");
      // ファイル添付機能のID(ログインユーザの機能名から取得する)
      keiroAttachedFilePanel.setFileCategoryId(getKinounam());
      // ファイルフィルタ設定.
      keiroAttachedFilePanel.setFileFilterList(createFileFilterList());
      // 最大添付ファイルサイズ
      keiroAttachedFilePanel.setFileUpperSize(Long
          .valueOf(MessageManager.getMessage("kojnktuu.long.limitFileSize", new Object[]{})));
      // ラベル設定.
      keiroAttachedFilePanel.setLabelName("kojnktuu.ilabel.pasimage");
      // すべてのファイルフィルタを削除するフラグの設定
      keiroAttachedFilePanel.setAllFileFilterRemoveFlg(getAllFileFilterRemoveFlg());
      // ファイル名変換設定
      keiroAttachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(false));

    }
    // The panel is configured once, on first creation, and the same instance is returned later.
    return keiroAttachedFilePanel;
  }

  /**
   * ログインユーザの機能名からファイル添付のCategoryIdを取得します。
   * 
   * @return CategoryId
   */
  public String getKinounam() {

    // UserManagerからユーザ情報を取得
    User user = UserManager.get();
    // Only a KikanUser has a function name. A missing user or a user of another type gives an
    // empty category ID.
    if (user != null && user instanceof KikanUser) {
      KikanUser kikanUser = (KikanUser) user;
      return kikanUser.getKinounam();
    }
    // Returns an empty string when no function name is available.
    return "";
  }

  /**
   * メッセージ定義から、添付ファイルのフィルタ条件を作成します。
   * 
   * @return フィルタ条件
   */
  @SuppressWarnings("unchecked")
  public List<CFileFilter> createFileFilterList() {
    // Filters are built from message definitions, so the list of allowed file types is set in
    // messages, not in code.
    List filterList = new ArrayList();
    // 初期化
    int start = 0;
    int end = 0;
    // A missing start key leaves start at 0, and a missing end key leaves end at 0. With both
    // missing, the loop runs zero times and the list is empty.
    if (MessageManager.hasMessage("kojnktuu.int.countStart")) {
      start =
          Integer.valueOf(MessageManager.getMessage("kojnktuu.int.countStart", new Object[]{}));
    }
    if (MessageManager.hasMessage("kojnktuu.int.countEnd")) {
      end = Integer.valueOf(MessageManager.getMessage("kojnktuu.int.countEnd", new Object[]{}));
    }
    // The range is half-open. For example, start 0 and end 3 read item0, item1 and item2, and any
    // missing item key is skipped.
    for (int i = start; i < end; i++) {
      if (MessageManager.hasMessage("kojnktuu.extens.item" + i)) {
        String item = MessageManager.getMessage("kojnktuu.extens.item" + i, new Object[]{});
        // Each item yields a CFileFilter whose description key and extension key are both built
        // from the item's text.
        filterList.add(new CFileFilter("filefilter.descript." + item, new String[]{
          "filefilter.extension." + item}));
      }
    }
    // The raw list is returned as List<CFileFilter>; the unchecked warning is suppressed for this.
    return filterList;
  }

  /**
   * すべてのファイルフィルタを削除するフラグのgetter
   * 
   * @return 定義がない場合は"false"
   */
  public boolean getAllFileFilterRemoveFlg() {
    // When the key is defined, its text is parsed with Boolean.parseBoolean, so only "true",
    // ignoring case, gives true.
    if (MessageManager.hasMessage("kojnktuu.bool.allFileFlg")) {
      return Boolean.parseBoolean(MessageManager.getMessage("kojnktuu.bool.allFileFlg",
          new Object[]{}));
    }
    // The flag is false when the message is not defined.
    return false;
  }
  
  /**
   * ラジオボタンパネルを取得します。
   * @return ラジオボタンパネル
   */
  public ExclusiveButtonGroupPanel getTeateGroupPanel(){
    // Putting both buttons in one exclusive group keeps automatic and manual selection mutually
    // exclusive.
    if(teateGroupPanel == null){
      teateGroupPanel = new ExclusiveButtonGroupPanel();
      teateGroupPanel.setBounds(new Rectangle(93,169,159,21));
      // 自動計算ラジオボタン
      teateGroupPanel.add(getAutoRadioButton());
      // 手当額手動算出ラジオボタン
      teateGroupPanel.add(getManualRadioButton());
    }
    return teateGroupPanel;
  }
  
  /**
   * 自動計算のラジオボタンを取得します。
   * @return 自動計算のラジオボタン
   */
  public CRadioButton getAutoRadioButton(){
    // Created lazily. Both buttons share the same handler, which checks which one is selected.
    if(autoRadioButton == null){
      autoRadioButton = new CRadioButton();
      autoRadioButton.setMessage("kojnktuu.radiobutton.auto");
      autoRadioButton.setBounds(new Rectangle(1,0,75,16));
      // The handler also runs on doClick from selecteRadioButtons, not only on user clicks.
      autoRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent arg0) {
          radioButtonStateChangeAction();
        }
      });
    }
    return autoRadioButton;
  }
  
  /**
   * ラジオボタンの状態変更時のアクション。
   */
  public void radioButtonStateChangeAction() {
    // The handler reads the automatic button's state, so a click on either button is handled by
    // this one check.
    if (autoRadioButton.isSelected()) {
      // 手動のテーブル選択状態をクリア
      getKojnKtuuTeategakuListPanel().getTeategakuManualListTable().clearSelection();
      // データがＮＵＬＬではない場合通勤設定区分を自動計算の状態に変更。
      if (getJKnbtList().size() > 0) {
        // The displayed history is switched to automatic calculation, and the amounts are then
        // recalculated and the automatic table is shown.
        getJKnbtList().get(getJknbtIndex()).setTsutegkn(
            KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue());
      }
      // 手当額を再計算する。
      calcTeategaku();
      // 自動計算のテーブルの表示。
      getKojnKtuuTeategakuListPanel().getTeategakuAutoListTableScrollPane().setVisible(true);
      // 手当額手動算出のテーブルの非表示。
      getKojnKtuuTeategakuListPanel().getTeategakuManualListTableScrollPane().setVisible(false);
    } else {
      // 自動計算の額を手動算出の額にコピーしてから手動計算に切り替え
      copyTeategakListToManualListTable();
      // データがＮＵＬＬではない場合通勤設定区分を手入力の状態に変更。
      if (getJKnbtList().size() > 0) {
        // The amounts are copied into the manual table before the type changes. The history then
        // becomes hand-entered, and only the manual table is shown.
        getJKnbtList().get(getJknbtIndex()).setTsutegkn(
            KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue());
      }
      // 自動計算のテーブルの非表示。
      getKojnKtuuTeategakuListPanel().getTeategakuAutoListTableScrollPane().setVisible(false);
      // 手当額手動算出のテーブルの表示。
      getKojnKtuuTeategakuListPanel().getTeategakuManualListTableScrollPane().setVisible(true);
    }

  }
  
  /**
   * 手当額リストのデータを手当額手動算出テーブルにコピー。
   */
  protected void copyTeategakListToManualListTable() {
    //手当額テーブルリストから個人別通勤手段情報を取得する。
    JKnbt newjknbt = this.getKojnKtuuTeategakuListPanel().getJKnbtInfo();
    // The copy read from the amount panel is marked as hand-entered, so that panel shows it as a
    // manual entry.
    newjknbt.setTsutegkn(KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue());
    // Only the amount panel receives the copy. The history in the list keeps its own values until
    // the next updateJKnbtData.
    getKojnKtuuTeategakuListPanel().setJKnbt(newjknbt);
    // The amount list is redrawn so that the manual table shows the copied values.
    getKojnKtuuTeategakuListPanel().dispTeategakuList();
  }

  /**
   * 手動算出のラジオボタンを取得します。
   * @return 手動算出のラジオボタン
   */
  public CRadioButton getManualRadioButton(){
    if(manualRadioButton == null){
      manualRadioButton = new CRadioButton();
      manualRadioButton.setMessage("kojnktuu.radiobutton.manual");
      manualRadioButton.setBounds(new Rectangle(76,0,75,16));
      // Uses the same handler as the automatic button, so the shared check on autoRadioButton
      // decides what happens.
      manualRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          radioButtonStateChangeAction();
        }
      });
    }
    return manualRadioButton;
  }
  
  /**
   * 通勤手当額マスタサービスを取得
   * @return JKnbtAppService
   */
  public JKnbtAppService getJKnbtAppService() {
    // Unlike the other services, this one is looked up from the registry on every call and not
    // stored in a field.
    JKnbtAppService jknbtAppService =
        (JKnbtAppService) ApplicationServiceRegistry.getServiceObject(JKnbtAppService.class);
    return jknbtAppService;
  }
  
  /**
   * 個人別通勤手段新規登録フラグを設定します。
   * 
   * @param newCreateJknbtsFlg 個人別通勤手段新規登録フラグ
   */
  public void setNewCreateJknbtsFlg(boolean newCreateJknbtsFlg) {
    // init and addRireki set this flag to true when a blank history is created, and init clears it
    // first.
    this.newCreateJknbtsFlg = newCreateJknbtsFlg;
  }

  /**
   * 個人別通勤手段新規登録フラグを取得します。
   * 
   * @return 個人別通勤手段新規登録フラグ
   */
  public boolean isNewCreateJknbtsFlg() {
    // isChangedJKnbts reads this flag to decide whether an untouched new history is compared only
    // by the manual amount table.
    return newCreateJknbtsFlg;
  }
}
