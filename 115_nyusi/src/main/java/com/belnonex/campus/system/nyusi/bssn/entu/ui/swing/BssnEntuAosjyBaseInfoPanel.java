/*
 * Shows and edits the base details of one NAosjy record: progress text, exam number, status, kana
 * and kanji names, application number, reception date and venue. initialize lays out lazily built
 * components. mappingFromResponse fills them from an NAosjy. mappingToRequest writes them back
 * through the SwingUtil property mappings. mappingFromResponse also snapshots the screen into four
 * change checkers, one each for NAosjy, NSgnkh, Kojin and NKaijo, which isChanged later compares
 * against fresh snapshots. Until mappingFromResponse runs, those checkers are the ones returned by
 * BeanListStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing.SignSgnuSgnjyBaseInfoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/** 活動状態登録で使用する基本情報表示パネル<br> */
public class BssnEntuAosjyBaseInfoPanel extends AbstractKojinPanel implements RequestMapper, ResponseMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = -4795397349856180297L;

  private static final Logger logger = Logger.getLogger(SignSgnuSgnjyBaseInfoPanel.class);

  // 概要情報部
  /** 入試経過情報ラベル<br> */
  private CItemLabel        nykeiInfoLabel;

  /** 入試経過情報表示ラベル<br> */
  private CLabel           nykeiInfoDisplayLabel;

  /** 受験番号ラベル<br> */
  private CItemLabel        jyukennoItemLabel;

  /** 受験番号表示ラベル<br> */
  private CLabel           jyukennoTextField;

  /** 受験状態ラベル<br> */
  private CItemLabel        jyokyoknItemLabel;

  /** 受験状態表示ラベル<br> */
  private CLabel           jyokyoknDisplayLabel;

  /** 氏名（漢字）入力 */
  private CItemLabel        shimeiCItemLabel;
  /**
   * Maps to NSgnkh.kojin.shimeiC, so both writing and snapshotting need NSgnkh and its Kojin to
   * exist on the target bean.
   */
  private CTextField        shimeiCTextField;
  
  /** 氏名（カナ）入力 */
  private CItemLabel        shimeiKItemLabel;
  private CTextField        shimeiKTextField;
  
  /** 会場コード */
  private CItemLabel        kaijyocdItemLabel;
  private KaijoComboBox     kaijyocdComboBox;

  /** 願書番号ラベル<br> */
  private CItemLabel        gansyonoItemLabel;

  /** 願書番号表示ラベル<br> */
  private CLabel           gansyonoLabel;

  /** 受付日ラベル<br> */
  private CItemLabel        uketukdyItemLabel;

  /** 受付日パネル<br> */
  private DateTextFieldPanel uketukdyPanel;

  // 変更チェック
  private BeanListStateChangedChecker<NAosjy> stateChangedChecker = BeanListStateChangedChecker.getNull();
  /**
   * Each nested bean gets its own checker so that isChanged can compare the NAosjy, NSgnkh, Kojin
   * and NKaijo levels separately and OR the results.
   */
  private BeanListStateChangedChecker<NSgnkh> stateChangedCheckerSgnkh = BeanListStateChangedChecker.getNull();
  private BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = BeanListStateChangedChecker.getNull();
  private BeanListStateChangedChecker<NKaijo> stateChangedCheckerNKaijo = BeanListStateChangedChecker.getNull();

  /**
   * 基本情報パネルのコンストラクタ<br>
   */
  public BssnEntuAosjyBaseInfoPanel() {
    super();
    initialize();
    // Runs after initialize so that the components it may disable are already on the panel.
    changeDisplayEnabled();
  }

  /** 基本情報パネル初期化<br> */
  protected void initialize() {
    // 概要情報部
    // 入試経過情報
    this.nykeiInfoLabel = new CItemLabel();
    // Layout uses three columns, with item labels at x=6, 359 and 642 and values 87 px to the
    // right at 93, 446 and 729, and three rows at y=15, 42 and 69, 27 px apart.
    this.nykeiInfoLabel.setLocation(new Point(6, 15));
    this.nykeiInfoLabel.setMessage("bssnentu.title.nykeiinfo");

    // 受験番号
    this.jyukennoItemLabel = new CItemLabel();
    this.jyukennoItemLabel.setLocation(new Point(6, 42));
    this.jyukennoItemLabel.setMessage("bssnentu.ilabel.jyukenno");

    // 受験状態ラベル
    this.jyokyoknItemLabel = new CItemLabel();
    this.jyokyoknItemLabel.setLocation(new Point(642, 15));
    this.jyokyoknItemLabel.setMessage("bssnentu.ilabel.entjyokn");

    // 氏名（漢字）表示ラベル
    this.shimeiCItemLabel = new CItemLabel();
    this.shimeiCItemLabel.setLocation(new Point(359, 69));
    this.shimeiCItemLabel.setMessage("bssnentu.ilabel.shimeiC");
    
    // 氏名（カナ）表示ラベル
    this.shimeiKItemLabel = new CItemLabel();
    this.shimeiKItemLabel.setLocation(new Point(6, 69));
    this.shimeiKItemLabel.setMessage("bssnentu.ilabel.shimeiK");
    
    // 願書番号
    this.gansyonoItemLabel = new CItemLabel();
    this.gansyonoItemLabel.setLocation(new Point(359, 42));
    this.gansyonoItemLabel.setMessage("bssnentu.ilabel.entryNo");

    // 受付日
    this.uketukdyItemLabel = new CItemLabel();
    this.uketukdyItemLabel.setLocation(new Point(642, 42));
    this.uketukdyItemLabel.setMessage("bssnentu.label.uketkdy");

    // 会場
    this.kaijyocdItemLabel = new CItemLabel();
    this.kaijyocdItemLabel.setLocation(new Point(642, 69));
    this.kaijyocdItemLabel.setMessage("bssnentu.label.kaijo");
    
    // パネル全体
    this.setTitleLetterMessage("bssnentu.label.baseinfo");
    // A height of 97 holds the last row: it starts at y=69 and is 21 high, so it ends at 90.
    this.setBounds(new Rectangle(0, 0, 923, 97));
    this.setPreferredSize(new Dimension(923, 97));
    this.add(this.nykeiInfoLabel, null);            // 入試経過
    // Value components are added through their getters, which is where they are first created.
    this.add(getNykeiInfoDisplayLabel(), null);
    this.add(this.jyukennoItemLabel, null);         // 受験番号
    this.add(getJyukennoLabel(), null);
    this.add(this.gansyonoItemLabel, null);         // 願書番号
    this.add(getGansyonoLabel(), null);
    this.add(this.uketukdyItemLabel, null);         // 受付日
    this.add(getUketukdyPanel(), null);
    this.add(this.jyokyoknItemLabel, null);         // 受験状態
    this.add(getJyokyoknDisplayLabel(), null);
    this.add(this.shimeiKItemLabel, null);          // 氏名カナ
    this.add(getShimeiKTextField(), null);
    this.add(this.shimeiCItemLabel, null);          // 氏名漢字
    this.add(getShimeiCTextField(), null);
    this.add(this.kaijyocdItemLabel, null);         // 会場
    this.add(getKaijyocdComboBox(), null);
    this.add(this.jyokyoknDisplayLabel, null);
    
  }
  
  /**
   * nykeiInfoDisplayLabelの取得。<br>
   */
  protected CLabel getNykeiInfoDisplayLabel() {
    // Lazy creation: the first call builds and places the label, and every later call returns that
    // same instance, so initialize and the mapping methods share it.
    if (this.nykeiInfoDisplayLabel == null) {
      this.nykeiInfoDisplayLabel = new CLabel();
      this.nykeiInfoDisplayLabel.setLocation(new Point(93, 15));
      this.nykeiInfoDisplayLabel.setSize(new Dimension(540, 21));
    }
    return this.nykeiInfoDisplayLabel;
  }
  
  /**
   * 受験番号の取得。<br>
   */
  public CLabel getJyukennoLabel() {
    if (this.jyukennoTextField == null) {
      this.jyukennoTextField = new CLabel();
      this.jyukennoTextField.setLocation(new Point(93, 42));
      this.jyukennoTextField.setSize(new Dimension(100, 21));
      // The label is only filled from jyukenno when a response is mapped; mappingToRequest copies
      // its text back onto the bean explicitly.
      this.jyukennoTextField.setMappingFromPropertyName("jyukenno");
      this.jyukennoTextField.setName(MessageManager.getMessage("signsgnu.ilabel.jyukenno"));
    }
    return this.jyukennoTextField;
  }

  /**
   * jyokyoknDisplayLabelの取得。<br>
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
   * 氏名カナの取得。<br>
   */
  protected CTextField getShimeiKTextField() {
    if (this.shimeiKTextField == null) {
      this.shimeiKTextField = new CTextField();
      this.shimeiKTextField.setSize(new Dimension(254, 21));
      this.shimeiKTextField.setLocation(new Point(93, 69));
      // This path reaches through aosjy.getNSgnkh().getKojin(), which is why mappingToRequest
      // makes sure an NSgnkh is present.
      this.shimeiKTextField.setMappingPropertyName("NSgnkh.kojin.shimeiK");
      this.shimeiKTextField.setKatakanaInputMode(true);
      this.shimeiKTextField.setInputRequired(true);
      // The maximum length comes from the message resource key rather than a constant, so it can
      // change without touching this code.
      this.shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));
      this.shimeiKTextField.setCheckFullKatakana(true);
      this.shimeiKTextField.setName(MessageManager.getMessage("signsgnu.ilabel.shimeiK"));
    }
    return this.shimeiKTextField;
  }

  /**
   * 氏名漢字の取得。<br>
   */
  protected CTextField getShimeiCTextField() {
    if (this.shimeiCTextField == null) {
      this.shimeiCTextField = new CTextField();
      this.shimeiCTextField.setSize(new Dimension(137, 21));
      this.shimeiCTextField.setLocation(new Point(446, 69));
      this.shimeiCTextField.setMappingPropertyName("NSgnkh.kojin.shimeiC");
      this.shimeiCTextField.setKanjiInputMode(true);
      this.shimeiCTextField.setInputRequired(true);
      this.shimeiCTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiC.limitlength"));
      this.shimeiCTextField.setName(MessageManager.getMessage("signsgnu.ilabel.shimeiC"));
    }
    return this.shimeiCTextField;
  }

  /**
   * 願書番号の取得。<br>
   */
  protected CLabel getGansyonoLabel() {
    if (this.gansyonoLabel == null) {
      this.gansyonoLabel = new CLabel();
      // No mapping property is set here, so the SwingUtil mapping never fills this label;
      // mappingFromResponse sets it from getEntryNo.
      this.gansyonoLabel.setBounds(new Rectangle(446, 42, 100, 21));
    }
    return this.gansyonoLabel;
  }

  /**
   * 受付日の取得。<br>
   */
  protected DateTextFieldPanel getUketukdyPanel() {
    if (this.uketukdyPanel == null) {
      this.uketukdyPanel = new DateTextFieldPanel();
      this.uketukdyPanel.setBounds(new Rectangle(729, 42, 137, 21));
      this.uketukdyPanel.setMappingPropertyName("uketukdy");
      this.uketukdyPanel.setName(MessageManager.getMessage("signsgnu.ilabel.uketukdy"));
    }
    return this.uketukdyPanel;
  }
  
  /**
   * 会場の取得。<br>
   */
  protected KaijoComboBox getKaijyocdComboBox() {
    if (this.kaijyocdComboBox == null) {
      this.kaijyocdComboBox = new KaijoComboBox();
      this.kaijyocdComboBox.setLocation(new Point(729, 69));
      this.kaijyocdComboBox.setSize(new Dimension(187, 21));
      // With the leading empty item shown, leaving the venue unselected is possible, and
      // setInputRequired marks that as missing input; the chosen code maps into NKaijo.kaijyocd.
      this.kaijyocdComboBox.setDisplayFirstEmptyItem(true);
      this.kaijyocdComboBox.setInputRequired(true);
      this.kaijyocdComboBox.setMappingPropertyName("NKaijo.kaijyocd");
      this.kaijyocdComboBox.setName(MessageManager.getMessage("signsgnu.ilabel.kaijyocd"));
    }
    return this.kaijyocdComboBox;
  }
  
  /** 項目番号(活動状態登録はnullを返す)<br> */
  public String getItemNo() {
    // This screen has no item number, so it returns null.
    return null;
  }

  /** requestへのマッピング<br> */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Requests that are not an NAosjy fail this assertion before any mapping happens.
    Assert.isTrue(request instanceof NAosjy, "リクエストオブジェクトが志願者情報ではありません");
    NAosjy aosjy = (NAosjy) request;

    // A new NKaijo replaces whatever the bean held, so the mapped kaijyocd always goes into a
    // fresh object.
    aosjy.setNKaijo(new NKaijo());
    
    // NSgnkh is only created when missing, so an existing NSgnkh and its Kojin keep any fields
    // that the panel does not map.
    if (null == aosjy.getNSgnkh()) {
      NSgnkh sgnkh = new NSgnkh();
      aosjy.setNSgnkh(sgnkh);
    }

    // Every panel component that has a mapping property name writes into the bean along its path.
    SwingUtil.mappingComponentsToRequest(aosjy, this.getComponents());

    // 受験番号のセット
    aosjy.setJyukenno(this.getJyukennoLabel().getText());
    
    return request;
  }

  /** responseからのマッピング<br> */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    Assert.notNull(response, "responseにnullを指定することはできません");
    Assert.isTrue(response instanceof NAosjy);
    NAosjy aosjy = (NAosjy) response;

    // Fills the mapped components first; the labels below that have no mapping are then set by
    // hand.
    SwingUtil.mappingComponentsFromResponse(aosjy, this.getComponents());
    
    // 受験状態ラベルの値の変換
    getJyokyoknDisplayLabel().setText(KubunNyusiCategory.ENTRYJYOKYO.getKubun(aosjy.getEntjyokn()).getName());
    
    // 入試経過情報に値セット
    int nyusinen = aosjy.getNSgnkh().getComp_id().getNyusinen().intValue();
    // Builds one line: year plus the nendo suffix, the selection name, the faculty name and the
    // department name, each followed by one space except the last, so there is no trailing space.
    StringBuffer nykei = new StringBuffer();
    // 入試年度を取ってくる
    nykei.append(aosjy.getNNykei().getComp_id().getNyusinen()
        + MessageManager.getMessage("signsgnu.ilabel.nendo") + " ");
    // 入試選抜を取ってくる
    nykei.append(aosjy.getNNykei().getNNysed().getSednamR() + " ");
    // 入試学部を取ってくる
    nykei.append(NyusiCodeUtil.getCodnamR(Integer.valueOf(nyusinen), KubunNyusi.CODE_NYUSIGAKUBU,
        aosjy.getNNykei().getComp_id().getNyugabcd())
        + " ");
    // 入試学科を取ってくる
    nykei.append(NyusiCodeUtil.getCodnamR(Integer.valueOf(nyusinen), KubunNyusi.CODE_NYUSIGAKKA,
        aosjy.getNNykei().getComp_id().getNyugakcd()));

    // 入試経過
    getNykeiInfoDisplayLabel().setText(nykei.toString());
    
    // 願書番号
    String gansyono = aosjy.getEntryNo();

    getGansyonoLabel().setText(gansyono);

    // stateChangedChecker初期化
    {
      // The baselines come from getPresentSgnjy, the same screen-to-bean path that isChanged uses,
      // so both sides of each comparison are built alike.
      stateChangedChecker = new BeanListStateChangedChecker(new NAosjy[] { getPresentSgnjy() });
      stateChangedCheckerSgnkh = new BeanListStateChangedChecker(
          new NSgnkh[] { getPresentSgnjy().getNSgnkh() });
      stateChangedCheckerKojin = new BeanListStateChangedChecker(new Kojin[] {
          getPresentSgnjy().getNSgnkh().getKojin() });
      stateChangedCheckerNKaijo = new BeanListStateChangedChecker(new NKaijo[]{
          getPresentSgnjy().getNKaijo()});
    }
    return response;
  }

  /** 画面状態変更チェック <br> */
  public boolean isChanged() {
    // Starts false and ORs in each checker's result, so a change at any one bean level makes the
    // whole panel report a change.
    boolean change = false;

    // Each debug line logs the same comparison that the following line adds into the result.
    logger.debug("isChanged = %s", stateChangedChecker.isChanged(new NAosjy[] { getPresentSgnjy() }));
    change |= stateChangedChecker.isChanged(new NAosjy[] { getPresentSgnjy() });

    logger.debug("isChanged = %s", stateChangedCheckerSgnkh.isChanged(new NSgnkh[] { getPresentSgnjy().getNSgnkh() }));
    change |= stateChangedCheckerSgnkh.isChanged(new NSgnkh[] { getPresentSgnjy().getNSgnkh() });

    logger.debug("isChanged = %s", stateChangedCheckerKojin.isChanged(new Kojin[] { getPresentSgnjy().getNSgnkh().getKojin() }));
    change |= stateChangedCheckerKojin.isChanged(new Kojin[] { getPresentSgnjy().getNSgnkh().getKojin() });
    
    logger.debug("isChanged = %s", stateChangedCheckerNKaijo.isChanged(new NKaijo[] { getPresentSgnjy().getNKaijo() }));
    change |= stateChangedCheckerNKaijo.isChanged(new NKaijo[] { getPresentSgnjy().getNKaijo() });

    return change;
  }

  /** 現在の画面状態を取得<br> */
  protected NAosjy getPresentSgnjy() {
    // A fresh bean with empty NSgnkh, Kojin and NKaijo gives every mapping path a target; each
    // call builds a new snapshot and keeps nothing.
    NAosjy sgnjy = new NAosjy();

    sgnjy.setNSgnkh(new NSgnkh());
    sgnjy.getNSgnkh().setKojin(new Kojin());
    sgnjy.setNKaijo(new NKaijo());

    // mappingToRequest leaves this NSgnkh in place and copies the exam number label text onto the
    // snapshot.
    mappingToRequest(sgnjy);

    return sgnjy;
  }

  /**
   * 表示項目の起動権のチェック。<br>
   */
  protected void changeDisplayEnabled() {
    // ログインユーザの処理権限チェックによるフィールドの表示抑制
    boolean entry = false;

    // When no user is returned, entry stays false and the panel is disabled.
    User user = UserManager.get();
    // エントリー項目
    if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
      // Entry is allowed only when the user environment holds the entry key under UNYOU_KINOU and
      // its value equals FLAG_ON.
      entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
    }

    if (!entry) {
      // Turns off every component except labels, so the data stays visible but cannot be edited.
      SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { this });
    }
  }

  /** エントリー権限を判定するキー<br> */
  protected static final String ENTRY = "entry";
  
}
