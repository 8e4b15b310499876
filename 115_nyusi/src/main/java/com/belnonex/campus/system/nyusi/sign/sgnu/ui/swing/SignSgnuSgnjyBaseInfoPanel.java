/*
 * Builds and runs a Swing panel that shows an applicant's basic information and lets the user edit
 * some of it. Read-only labels show the exam information, status, exam number, application number
 * and exam room; editable fields take the receipt date, names, venue and a code. Each getter
 * creates its component on first call, and initialize adds them all once from the constructor.
 * mappingFromResponse fills the components from an NSgnjy and snapshots the on-screen state into
 * four change checkers. isChanged rebuilds that state through getPresentSgnjy and mappingToRequest
 * and compares it part by part with those snapshots.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>
 * 志願者基本情報パネル
 * </p>
 */
public class SignSgnuSgnjyBaseInfoPanel extends AbstractKojinPanel {

  /**
   * Key looked up under KubunCommon.UNYOU_KINOU in the user environment by changeDisplayEnabled to
   * decide whether input is allowed.
   */
  protected static final String ENTRY = "entry";

  private static final long serialVersionUID = -4795397349856180297L;

  private static final Logger logger = Logger.getLogger(SignSgnuSgnjyBaseInfoPanel.class);

  private CItemLabel nykeiInfoLabel = null;

  private CLabel nykeiInfoDisplayLabel = null;

  private CItemLabel jyokyoknItemLabel = null;

  private CLabel jyokyoknDisplayLabel = null;

  private CItemLabel jyukennoItemLabel = null;

  /**
   * Read-only label for the exam number; it is filled through the "jyukenno" from-property
   * mapping, and mappingToRequest copies its text back by hand.
   */
  private CLabel jyukennoTextField = null;

  private CItemLabel gansyonoItemLabel = null;

  private CLabel gansyonoLabel = null;

  private CItemLabel uketukdyItemLabel = null;

  /**
   * Date input bound to the "uketukdy" property in both mapping directions.
   */
  private DateTextFieldPanel uketukdyPanel = null;

  private CItemLabel shimeiKItemLabel = null;

  private CTextField shimeiKTextField = null;

  private CItemLabel shimeiCItemLabel = null;

  private CTextField shimeiCTextField = null;

  private CItemLabel kaijyocdItemLabel = null;

  /**
   * Venue selector whose value maps into the NKaijo sub-object rather than into NSgnjy itself.
   */
  private KaijoComboBox kaijyocdComboBox = null;

  private CItemLabel dncnoItemLabel = null;

  private SignSgnuDncPanel dncnoPanel = null;

  private CItemLabel tktisecdItemLabel = null;

  private CodeComboBox tktisecdComboBox = null;

  private CItemLabel siknstcdItemLabel = null;

  /**
   * Exam-room name filled by hand in mappingFromResponse, not by automatic mapping.
   */
  private CLabel siknstcdDisplayLabel = null;

  /** 志願者情報状態変更チェッカー */
  private BeanListStateChangedChecker<NSgnjy> stateChangedChecker = BeanListStateChangedChecker.getNull();

  /** NSgnkh状態変更チェッカー */
  private BeanListStateChangedChecker<NSgnkh> stateChangedCheckerSgnkh = BeanListStateChangedChecker.getNull();

  /** 個人状態変更チェッカー */
  private BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = BeanListStateChangedChecker.getNull();

  /** 会場状態変更チェッカー */
  private BeanListStateChangedChecker<NKaijo> stateChangedCheckerNKaijo = BeanListStateChangedChecker.getNull();

  /**
   * コンストラクタ
   */
  public SignSgnuSgnjyBaseInfoPanel() {
    // The superclass is constructed first, so this panel's own components are added on top of
    // whatever AbstractKojinPanel sets up.
    super();
    // Must run before changeDisplayEnabled, because disabling walks this panel's child components;
    // in the reverse order there would be nothing to disable.
    this.initialize();
    this.changeDisplayEnabled();
  }

  /**
   * 初期化処理
   */
  protected void initialize() {
    // The size is fixed at 923x123 because every child is placed with absolute coordinates that
    // fill this area.
    this.setLocation(new Point(0, 0));
    this.setSize(new Dimension(923, 123));
    this.setPreferredSize(new Dimension(923, 123));
    this.setTitleLetterMessage("signsgnu.title.baseinfo");
    // The layout is a grid of four rows at y 15, 42, 69 and 96, with label columns at x 6, 359 and
    // 642. Each value sits 87 px to the right of its label, at x 93, 446 and 729.
    this.add(this.getNykeiInfoLabel());
    this.add(this.getNykeiInfoDisplayLabel());
    this.add(this.getJyokyoknItemLabel());
    this.add(this.getJyokyoknDisplayLabel());
    this.add(this.getJyokyoknDisplayLabel());
    this.add(this.getJyukennoItemLabel());
    this.add(this.getJyukennoLabel());
    this.add(this.getGansyonoItemLabel());
    this.add(this.getGansyonoLabel());
    this.add(this.getUketukdyItemLabel());
    this.add(this.getUketukdyPanel());
    this.add(this.getShimeiKItemLabel());
    this.add(this.getShimeiKTextField());
    this.add(this.getShimeiCItemLabel());
    this.add(this.getShimeiCTextField());
    this.add(this.getKaijyocdItemLabel());
    this.add(this.getKaijyocdComboBox());
    this.add(this.getDncnoItemLabel());
    this.add(this.getDncnoPanel());
    this.add(this.getTktisecdItemLabel());
    this.add(this.getTktisecdComboBox());
    this.add(this.getSiknstcdItemLabel());
    this.add(this.getSiknstcdDisplayLabel());
  }

  /**
   * 入試情報ラベル取得
   */
  protected CItemLabel getNykeiInfoLabel() {
    // Lazy creation: the first call builds and places the component, and later calls return the
    // same instance, so initialize and the mapping code share one object.
    if (this.nykeiInfoLabel == null) {
      this.nykeiInfoLabel = new CItemLabel();
      this.nykeiInfoLabel.setLocation(new Point(6, 15));
      this.nykeiInfoLabel.setMessage("signsgnu.ilabel.nykeiinfo");
    }
    return this.nykeiInfoLabel;
  }

  /**
   * 入試情報表示用ラベル取得
   */
  protected CLabel getNykeiInfoDisplayLabel() {
    if (this.nykeiInfoDisplayLabel == null) {
      this.nykeiInfoDisplayLabel = new CLabel();
      this.nykeiInfoDisplayLabel.setLocation(new Point(93, 15));
      this.nykeiInfoDisplayLabel.setSize(new Dimension(540, 21));
    }
    return this.nykeiInfoDisplayLabel;
  }

  /**
   * 状況区分ラベル取得
   */
  protected CItemLabel getJyokyoknItemLabel() {
    if (this.jyokyoknItemLabel == null) {
      this.jyokyoknItemLabel = new CItemLabel();
      this.jyokyoknItemLabel.setLocation(new Point(642, 15));
      this.jyokyoknItemLabel.setMessage("signsgnu.ilabel.jyokyokn");
    }
    return this.jyokyoknItemLabel;
  }

  /**
   * 状況区分表示用ラベル取得
   */
  public CLabel getJyokyoknDisplayLabel() {
    if (this.jyokyoknDisplayLabel == null) {
      this.jyokyoknDisplayLabel = new CLabel();
      this.jyokyoknDisplayLabel.setLocation(new Point(729, 15));
      this.jyokyoknDisplayLabel.setSize(new Dimension(187, 21));
    }
    return this.jyokyoknDisplayLabel;
  }

  /**
   * 受験番号ラベル取得
   */
  protected CItemLabel getJyukennoItemLabel() {
    if (this.jyukennoItemLabel == null) {
      this.jyukennoItemLabel = new CItemLabel();
      this.jyukennoItemLabel.setLocation(new Point(6, 42));
      this.jyukennoItemLabel.setMessage("signsgnu.ilabel.jyukenno");
    }
    return this.jyukennoItemLabel;
  }

  /**
   * @return jyukennoTextField
   */
  public CLabel getJyukennoLabel() {
    if (this.jyukennoTextField == null) {
      this.jyukennoTextField = new CLabel();
      this.jyukennoTextField.setLocation(new Point(93, 42));
      this.jyukennoTextField.setSize(new Dimension(100, 21));
      // From-property mapping only, so the automatic mapping in mappingFromResponse sets this
      // label from the response's "jyukenno".
      this.jyukennoTextField.setMappingFromPropertyName("jyukenno");
      // Calls the item-label getter first so that the component's name matches the text the user
      // sees next to it.
      this.jyukennoTextField.setName(this.getJyukennoItemLabel().getText());
    }
    return this.jyukennoTextField;
  }

  /**
   * 願書No.ラベル取得
   */
  protected CItemLabel getGansyonoItemLabel() {
    if (this.gansyonoItemLabel == null) {
      this.gansyonoItemLabel = new CItemLabel();
      this.gansyonoItemLabel.setLocation(new Point(359, 42));
      this.gansyonoItemLabel.setMessage("signsgnu.ilabel.gansyono");
    }
    return this.gansyonoItemLabel;
  }

  /**
   * 願書No._ラベル取得
   */
  protected CLabel getGansyonoLabel() {
    if (this.gansyonoLabel == null) {
      this.gansyonoLabel = new CLabel();
      this.gansyonoLabel.setLocation(new Point(446, 42));
      this.gansyonoLabel.setSize(new Dimension(100, 21));
    }
    return this.gansyonoLabel;
  }

  /**
   * 受付日ラベル取得
   */
  protected CItemLabel getUketukdyItemLabel() {
    if (this.uketukdyItemLabel == null) {
      this.uketukdyItemLabel = new CItemLabel();
      this.uketukdyItemLabel.setLocation(new Point(642, 42));
      this.uketukdyItemLabel.setMessage("signsgnu.ilabel.uketukdy");
    }
    return this.uketukdyItemLabel;
  }

  /**
   * 受付日_パネル取得
   */
  protected DateTextFieldPanel getUketukdyPanel() {
    if (this.uketukdyPanel == null) {
      this.uketukdyPanel = new DateTextFieldPanel();
      this.uketukdyPanel.setLocation(new Point(729, 42));
      this.uketukdyPanel.setSize(new Dimension(137, 21));
      // A two-way property mapping, so SwingUtil both fills this date from the response and writes
      // it back into the request.
      this.uketukdyPanel.setMappingPropertyName("uketukdy");
      this.uketukdyPanel.setName(this.getUketukdyItemLabel().getText());
    }
    return this.uketukdyPanel;
  }

  /**
   * 氏名カナラベル取得
   */
  protected CItemLabel getShimeiKItemLabel() {
    if (this.shimeiKItemLabel == null) {
      this.shimeiKItemLabel = new CItemLabel();
      this.shimeiKItemLabel.setLocation(new Point(6, 69));
      this.shimeiKItemLabel.setMessage("signsgnu.ilabel.shimeiK");
    }
    return this.shimeiKItemLabel;
  }

  /**
   * 氏名カナ取得
   */
  protected CTextField getShimeiKTextField() {
    if (this.shimeiKTextField == null) {
      this.shimeiKTextField = new CTextField();
      this.shimeiKTextField.setLocation(new Point(93, 69));
      this.shimeiKTextField.setSize(new Dimension(254, 21));
      // The dotted path reaches into NSgnkh and then Kojin, so both nested objects must exist on
      // the target before mapping; getPresentSgnjy creates them.
      this.shimeiKTextField.setMappingPropertyName("NSgnkh.kojin.shimeiK");
      this.shimeiKTextField.setName(this.getShimeiKItemLabel().getText());
      // The maximum length comes from the message resources as an integer, so it can change
      // without a code change.
      this.shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));
      // Switches input to katakana, rejects text that is not full-width katakana, and requires a
      // value.
      this.shimeiKTextField.setKatakanaInputMode(true);
      this.shimeiKTextField.setCheckFullKatakana(true);
      this.shimeiKTextField.setInputRequired(true);
    }
    return this.shimeiKTextField;
  }

  /**
   * 氏名漢字ラベル取得
   */
  protected CItemLabel getShimeiCItemLabel() {
    if (this.shimeiCItemLabel == null) {
      this.shimeiCItemLabel = new CItemLabel();
      this.shimeiCItemLabel.setLocation(new Point(359, 69));
      this.shimeiCItemLabel.setMessage("signsgnu.ilabel.shimeiC");
    }
    return this.shimeiCItemLabel;
  }

  /**
   * 氏名漢字取得
   */
  protected CTextField getShimeiCTextField() {
    if (this.shimeiCTextField == null) {
      this.shimeiCTextField = new CTextField();
      this.shimeiCTextField.setLocation(new Point(446, 69));
      this.shimeiCTextField.setSize(new Dimension(137, 21));
      // Maps into the same nested Kojin as the kana name field, so both name fields write into one
      // Kojin object.
      this.shimeiCTextField.setMappingPropertyName("NSgnkh.kojin.shimeiC");
      this.shimeiCTextField.setName(this.getShimeiCItemLabel().getText());
      this.shimeiCTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiC.limitlength"));
      // Kanji input mode with a required value; unlike the kana field, no character-class check is
      // set.
      this.shimeiCTextField.setKanjiInputMode(true);
      this.shimeiCTextField.setInputRequired(true);
    }
    return this.shimeiCTextField;
  }

  /**
   * 会場コードラベル取得
   */
  protected CItemLabel getKaijyocdItemLabel() {
    if (this.kaijyocdItemLabel == null) {
      this.kaijyocdItemLabel = new CItemLabel();
      this.kaijyocdItemLabel.setLocation(new Point(642, 69));
      this.kaijyocdItemLabel.setMessage("signsgnu.ilabel.kaijyocd");
    }
    return this.kaijyocdItemLabel;
  }

  /**
   * 会場コード_コンボボックス取得
   */
  protected KaijoComboBox getKaijyocdComboBox() {
    if (this.kaijyocdComboBox == null) {
      this.kaijyocdComboBox = new KaijoComboBox();
      this.kaijyocdComboBox.setLocation(new Point(729, 69));
      this.kaijyocdComboBox.setSize(new Dimension(187, 21));
      // Writes to NKaijo.kaijyocd; mappingToRequest installs a fresh NKaijo before mapping, so
      // only this code ends up in the venue object.
      this.kaijyocdComboBox.setMappingPropertyName("NKaijo.kaijyocd");
      this.kaijyocdComboBox.setName(this.getKaijyocdItemLabel().getText());
      // A leading empty item allows an unselected state, and the required flag then makes that
      // state an input error.
      this.kaijyocdComboBox.setDisplayFirstEmptyItem(true);
      this.kaijyocdComboBox.setInputRequired(true);
    }
    return this.kaijyocdComboBox;
  }

  /**
   * DNC番号ラベル取得
   */
  protected CItemLabel getDncnoItemLabel() {
    if (this.dncnoItemLabel == null) {
      this.dncnoItemLabel = new CItemLabel();
      this.dncnoItemLabel.setLocation(new Point(6, 96));
      this.dncnoItemLabel.setMessage("signsgnu.ilabel.dncno");
    }
    return this.dncnoItemLabel;
  }

  /**
   * DNC番号_パネル取得
   */
  protected SignSgnuDncPanel getDncnoPanel() {
    if (this.dncnoPanel == null) {
      // A separate panel class holds the DNC number; only its position and size are set here.
      this.dncnoPanel = new SignSgnuDncPanel();
      this.dncnoPanel.setLocation(new Point(93, 96));
      this.dncnoPanel.setSize(new Dimension(187, 21));
    }
    return this.dncnoPanel;
  }

  /**
   * TKTISEコードラベル取得
   */
  protected CItemLabel getTktisecdItemLabel() {
    if (this.tktisecdItemLabel == null) {
      this.tktisecdItemLabel = new CItemLabel();
      this.tktisecdItemLabel.setLocation(new Point(359, 95));
      this.tktisecdItemLabel.setMessage("signsgnu.ilabel.tktisecd");
    }
    return this.tktisecdItemLabel;
  }

  /**
   * TKTISEコード_コンボボックス取得
   */
  protected CodeComboBox getTktisecdComboBox() {
    if (this.tktisecdComboBox == null) {
      this.tktisecdComboBox = new CodeComboBox();
      this.tktisecdComboBox.setLocation(new Point(446, 95));
      this.tktisecdComboBox.setSize(new Dimension(187, 21));
      // Maps directly to the NSgnjy property "tktisecd", unlike the venue, which goes through a
      // sub-object.
      this.tktisecdComboBox.setMappingPropertyName("tktisecd");
      this.tktisecdComboBox.setName(this.getTktisecdItemLabel().getText());
      this.tktisecdComboBox.setDisplayFirstEmptyItem(true);
      // The list of choices comes from the KubunGakse.CODE_TKTISE code category.
      this.tktisecdComboBox.setCodeCategory(KubunGakse.CODE_TKTISE);
    }
    return this.tktisecdComboBox;
  }

  /**
   * 試験室ラベル取得
   */
  protected CItemLabel getSiknstcdItemLabel() {
    if (this.siknstcdItemLabel == null) {
      this.siknstcdItemLabel = new CItemLabel();
      this.siknstcdItemLabel.setLocation(new Point(642, 96));
      this.siknstcdItemLabel.setMessage("signsgnu.ilabel.siknstcd");
    }
    return this.siknstcdItemLabel;
  }

  /**
   * 試験室_表示用ラベル取得
   */
  public CLabel getSiknstcdDisplayLabel() {
    if (this.siknstcdDisplayLabel == null) {
      this.siknstcdDisplayLabel = new CLabel();
      this.siknstcdDisplayLabel.setLocation(new Point(729, 96));
      this.siknstcdDisplayLabel.setSize(new Dimension(187, 21));
    }
    return this.siknstcdDisplayLabel;
  }

  /** {@inheritDoc} */
  @Override
  public String getItemNo() {
    // Returns null for the item number.
    return null;
  }

  /**
   * 画面の情報を請求オブジェクトに設定する。<br>
   * 指定のパラメータがオブジェクトと異なる場合には、IllegalArgumentExceptionが発生する。<br>
   * @param request 請求オブジェクト
   * @return 画面の情報が設定された請求オブジェクト
   * @throws IllegalArgumentException 引数のクラスが異なる場合
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // instanceof is false for null, so a null request fails this assertion as well as a request of
    // another class.
    Assert.isTrue(request instanceof NSgnjy, "リクエストオブジェクトが志願者情報ではありません");
    NSgnjy sgnjy = (NSgnjy) request;
    // 会場の空オブジェクトをセット
    sgnjy.setNKaijo(new NKaijo());
    // An existing NSgnkh is kept, so any fields already on it survive the mapping below; a new one
    // is created only when it is missing.
    if (sgnjy.getNSgnkh() == null) {
      // NSgnkhの空オブジェクトをセット
      NSgnkh sgnkh = new NSgnkh();
      sgnjy.setNSgnkh(sgnkh);
    }
    // Copies each component's value into the request through its mapping property name; this needs
    // the NKaijo and NSgnkh set up above.
    SwingUtil.mappingComponentsToRequest(sgnjy, this.getComponents());
    // The exam-number label has only a from-property mapping, so its text is copied into the
    // request explicitly.
    sgnjy.setJyukenno(this.getJyukennoLabel().getText());
    // The same object that was passed in is returned after being filled in place.
    return request;
  }

  /**
   * レスポンスオブジェクトに基づいて表示制御用のコンポーネントを設定する。<br>
   * @param response レスポンスオブジェクト
   * @return レスポンスオブジェクト
   * @throws IllegalArgumentException 引数のクラスが異なる場合
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Null is checked first so it gets its own message before the type assertion.
    Assert.notNull(response, "responseにnullを指定することはできません");
    Assert.isTrue(response instanceof NSgnjy);
    NSgnjy sgnjy = (NSgnjy) response;

    // レスポンス情報を自動マッピング
    SwingUtil.mappingComponentsFromResponse(sgnjy, this.getComponents());

    // 入試情報ラベル
    int nyusinen = sgnjy.getNSgnkh().getComp_id().getNyusinen();
    // Builds text such as "<year><nendo message> <sednamR> <faculty name> <department name>",
    // separated by single spaces. The displayed year comes from NNykei's key, but the code lookups
    // use the year from NSgnkh's key. NSgnkh, NNykei and NNysed must all be non-null, or this step
    // throws NullPointerException.
    NNykeiPK nykeiPK = sgnjy.getNNykei().getComp_id();
    StringBuilder nykei = new StringBuilder();
    nykei.append(nykeiPK.getNyusinen()).append(MessageManager.getMessage("signsgnu.ilabel.nendo"));
    nykei.append(" ").append(sgnjy.getNNykei().getNNysed().getSednamR());
    nykei.append(" ").append(
      NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU, nykeiPK.getNyugabcd()));
    nykei.append(" ").append(
      NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA, nykeiPK.getNyugakcd()));
    this.getNykeiInfoDisplayLabel().setText(nykei.toString());

    // Turns the status code jyokyokn into its display name through the NYUJYOKYO category.
    this.getJyokyoknDisplayLabel().setText(KubunNyusiCategory.NYUJYOKYO.getKubun(sgnjy.getJyokyokn()).getName());
    // Set by hand because the application-number label has no mapping property.
    this.getGansyonoLabel().setText(sgnjy.getGansyono());

    // 試験室表示
    if (sgnjy.getNSknsk() != null) {
      // The exam-room code comes from the NSknsk key and is shown as its short name from the
      // CODE_SHIKENSHITU category.
      String siknstcd = sgnjy.getNSknsk().getComp_id().getSiknstcd();
      this.getSiknstcdDisplayLabel().setText(CodeUtil.getCodnamR(KubunNyusi.CODE_SHIKENSHITU, siknstcd));
    }
    else {
      // Cleared when there is no exam-room record, so the previous applicant's room does not stay
      // on screen.
      this.getSiknstcdDisplayLabel().setText("");
    }

    // 状態変更チェッカーをセット
    this.stateChangedChecker = new BeanListStateChangedChecker<NSgnjy>(this.getPresentSgnjy());
    // Each snapshot is taken from getPresentSgnjy, which means from the screen just after mapping
    // rather than from the response object. isChanged therefore compares the screen with the
    // screen as it was when the record was loaded. Each call builds a fresh NSgnjy, so the four
    // checkers hold separate objects.
    this.stateChangedCheckerSgnkh = new BeanListStateChangedChecker<NSgnkh>(this.getPresentSgnjy().getNSgnkh());
    this.stateChangedCheckerKojin = new BeanListStateChangedChecker<Kojin>(
      this.getPresentSgnjy().getNSgnkh().getKojin());
    this.stateChangedCheckerNKaijo = new BeanListStateChangedChecker<NKaijo>(this.getPresentSgnjy().getNKaijo());

    return response;
  }

  /**
   * 画面の情報に変更があるかチェックする。
   * @return 画面の情報に変更があれば true
   */
  public boolean isChanged() {

    // The results are combined with |= rather than ||, so all four checks run and each result is
    // logged even after a change has been found.
    boolean change = false;

    // A fresh screen snapshot is built for each of the four comparisons, so each part is compared
    // against current input.
    boolean sgnjyChanged = this.stateChangedChecker.isChanged(this.getPresentSgnjy());
    change |= sgnjyChanged;
    logger.debug("sgnjy isChanged = %s", sgnjyChanged);

    boolean sgnkhChanged = this.stateChangedCheckerSgnkh.isChanged(this.getPresentSgnjy().getNSgnkh());
    logger.debug("sgnkh isChanged = %s", sgnkhChanged);
    change |= sgnkhChanged;

    boolean kojinChanged = this.stateChangedCheckerKojin.isChanged(this.getPresentSgnjy().getNSgnkh().getKojin());
    logger.debug("kojin isChanged = %s", kojinChanged);
    change |= kojinChanged;

    boolean kaijoChanged = this.stateChangedCheckerNKaijo.isChanged(this.getPresentSgnjy().getNKaijo());
    logger.debug("kaijo isChanged = %s", kaijoChanged);
    change |= kaijoChanged;

    return change;
  }

  /**
   * 現在の入力内容をsgnjyとして返す
   * @return 現在の入力内容
   */
  protected NSgnjy getPresentSgnjy() {
    // Pre-creates NSgnkh, Kojin and NKaijo so that nested mapping paths such as
    // NSgnkh.kojin.shimeiK have objects to write into.
    NSgnjy sgnjy = new NSgnjy();
    sgnjy.setNSgnkh(new NSgnkh());
    sgnjy.getNSgnkh().setKojin(new Kojin());
    sgnjy.setNKaijo(new NKaijo());
    // mappingToRequest keeps the NSgnkh and Kojin created above because NSgnkh is non-null. It
    // replaces NKaijo with yet another empty instance, which holds only the venue code after
    // mapping.
    this.mappingToRequest(sgnjy);
    return sgnjy;
  }

  /**
   * 運用機能の入力可否設定が有効でない場合、ラベル以外のコンポーネントを入力不可にする。
   */
  protected void changeDisplayEnabled() {
    // Reads the ENTRY setting under UNYOU_KINOU and defaults to FLAG_OFF, so a missing setting
    // leaves the panel read-only. Only a value equal to FLAG_ON keeps input enabled.
    boolean entry = KubunCommon.FLAG_ON.valueEquals(
      UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY, KubunCommon.FLAG_OFF.getValue()));
    if (!entry) {
      // Disables every child component except labels; this method never re-enables anything, so it
      // only restricts the panel.
      SwingUtil.setEnabledToComponentsExceptedLabel(false, this);
    }
  }
}
