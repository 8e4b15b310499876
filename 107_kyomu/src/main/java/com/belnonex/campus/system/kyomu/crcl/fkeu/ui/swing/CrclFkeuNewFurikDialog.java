/*
 * Provides the Swing dialog that creates, edits or deletes one curriculum transfer record (Fkekm),
 * with every component built lazily by its getter on first call. The record's numbered FROM and TO
 * subject code pairs, ten of each, are unpacked into two Kamok lists shown in CListTables.
 * Subjects are added through the HelpCrkfDialog picker and removed through each row's delete
 * button, which both tables route to selected(). The base info inputs (transfer type, evaluation
 * type, processing number) are mapped to and from the record by property name. On commit, verify
 * checks the table contents, then setFkekmData resets the numbered code slots and refills them in
 * table order before the dialog disposes. The caller reads isCancelFlg, isDeleteFlg and getFkekm
 * afterwards to tell cancel, delete and commit apart; after a commit both flags are false.
 */
package com.belnonex.campus.system.kyomu.crcl.fkeu.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.FkekmPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSelectionMode;
import com.belnonex.campus.system.kyomu.crcl.fkeu.app.CrclFkeuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * カリキュラム振替情報を登録・更新・削除するダイアログクラスです。<br>
 * <br>
 */
public class CrclFkeuNewFurikDialog extends CDialog implements CListSelectedListener, RequestMapper, ResponseMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = 157851058190898207L;

  /** カラムサイズ */
  private static final int[] COLSIZE = {
          10,
          100,
          200,
          30};

  /** 最大登録可能科目数 */
  private static final int FURIKAE_MAXCOUNT = 10;

  /** 登録数 */
  private static final int FURIKAE_COUNTONE = 1;

  /** FROM科目を表すコマンド文字列 */
  private static final String DELETE_FROM = "deleteFrom";

  /** TO科目を表すコマンド文字列 */
  private static final String DELETE_TO = "deleteTo";

  /** テーブルにコピーしない列<br> */
  private static final String[] NOTOCOPYCOLUM = {
          "comp_id",
          "fkesyukn",
          "fkehyokn",
          "syoriNo"
          };

  /** キャンセルされたか否か */
  private boolean cancelFlg;

  /** 削除が選択されたか否か */
  private boolean deleteFlg;

  /** カリキュラムコード */
  private String crclumcd;

  /** カリキュラム略称 */
  private String crcnamC;

  /*
   * 本画面の全てのコンポーネント
   */
  private JSplitPane mainSplitPane;

  /*
   * mainPanel
   */
  private CPanel mainPanel;

  /*
   * baseContentPane
   */
  private CPanel baseContentPane;

  /* メッセージパネル */
  private MessagePanel messagePanel;

  /** 削除ボタン */
  private CButton deleteButton;

  /** cancelButton */
  private CButton cancelButton;

  /** 登録、修正ボタン */
  private CButton commitButton;

  /** FROM科目欄追加ボタン */
  private CButton addFromKamokuButton;

  /** TO科目欄追加ボタン */
  private CButton addToKamokuButton;

  /** カリキュラム表示パネル */
  private CrclFkeuCrclmInfoPanel crclmInfoPanel;

  /** 基本情報パネル */
  private CPanel baseInfoPanel;

  /** 振替種別ラベル */
  private CItemLabel fkesyuknItemLabel;

  /** 振替種別ラジオボタンのボタングループ */
  private ExclusiveButtonGroupPanel fkesyuknButtonGroupPanel;

  /** 「多：一」ラジオボタン */
  private KubunRadioButton manyToOneRadioButton;

  /** 「一：多」ラジオボタン */
  private KubunRadioButton oneToManyRadioButton;

  /** 振替評価ラベル */
  private CItemLabel fkehyoknItemLabel;

  /** 振替評価種別ラジオボタンのボタングループ */
  private ExclusiveButtonGroupPanel fkehyoknButtonGroupPanel;

  /** 評価変換ルールラジオボタン */
  private KubunRadioButton hyokaRadioButton;

  /** 得点平均方式ラジオボタン */
  private KubunRadioButton heikinRadioButton;

  /** 処理Noラベル */
  private CItemLabel syoriNoItemLabel;

  /** 処理Noスピナー */
  private NumberIntegerSpinner syoriNoSpinner;

  /** FROM科目情報パネル */
  private CPanel fromKamokuInfoPanel;

  /** 科目スクロールパネル */
  private CTableScrollPane kamokFromListScrollPane;

  /** FROM科目一覧テーブル */
  private CListTable<Kamok> kamokuFromListTable;

  /** TO科目情報パネル */
  private CPanel toKamokuInfoPanel;

  /** 科目スクロールパネル */
  private CTableScrollPane kamokToListScrollPane;

  /** TO科目一覧テーブル */
  private CListTable<Kamok> kamokuToListTable;

  /** FROM科目リスト */
  private List<Kamok> kamokListFrom = new ArrayList<Kamok>();

  /** TO科目リスト */
  private List<Kamok> kamokListTo = new ArrayList<Kamok>();

  /** 振替情報 */
  private Fkekm fkekm = new Fkekm();

  /** 矢印画像 */
  private CLabel arrowLabel;

  /**
   * デフォルトコンストラクタ。<br>
   * コンポーネントの初期化を行います。<br>
   */
  public CrclFkeuNewFurikDialog() {
    // With no arguments the curriculum code, name and record key stay unset, so the curriculum
    // panel is built with null label values and fkekm keeps the empty instance it was declared
    // with.
    initialize();
  }

  /**
   * コンストラクタ<br>
   * @param crclumcd 選択されたカリキュラムコード
   * @param fkeseqno 振替順序
   * @param crcnamC　カリキュラム略称（日本語）
   * @param owner 親となるフレーム
   */
  public CrclFkeuNewFurikDialog(String crclumcd, Integer fkeseqno, String crcnamC, Frame owner) {
    super(owner);

    // The code and name must be stored before initialize(), because getCrclmInfoPanel copies them
    // into its labels only once, when initialize() first creates that panel.
    this.crclumcd = crclumcd;
    this.crcnamC = crcnamC;

    // A new record receives only its key here, made of the curriculum code and the order number
    // supplied by the caller; the other values are written by setFkekmData on commit.
    fkekm.setComp_id(new FkekmPK(crclumcd, fkeseqno));
    
    initialize();
    // A record that does not exist yet cannot be deleted, so the delete button is hidden in create
    // mode.
    getDeleteButton().setVisible(false);
  }

  /**
   * 編集用の振替情報コンストラクタ。<br>
   * @param fkekm 振替情報
   * @param crclumcd 選択されたカリキュラムコード
   * @param crcnamC　カリキュラム略称（日本語）
   * @param owner 親となるフレーム
   */
  public CrclFkeuNewFurikDialog(Fkekm fkekm, String crclumcd, String crcnamC, Frame owner) {
    super(owner);

    // The caller's own instance is kept and later overwritten in place by setFkekmData, so after a
    // commit the caller's reference already holds the edited values.
    this.fkekm = fkekm;
    this.crclumcd = crclumcd;
    this.crcnamC = crcnamC;
    // initialize() runs first so that every component, including both tables, exists before any
    // data is pushed into them.
    initialize();
    
    // Both lists are still empty at this point, and each call appends the record's complete code
    // pairs in slot order.
    setKamokFromData(this.fkekm);
    setKamokToData(this.fkekm);
    // Pushes the record's properties into the curriculum and base info panels by property name,
    // which sets the two radio groups and the spinner to the stored values.
    mappingFromResponse(this.fkekm);
    // The tables receive the lists only after both have been fully built from the record.
    getKamokuFromListTable().setDataList(kamokListFrom);
    getKamokuToListTable().setDataList(kamokListTo);

    // Re-evaluated after the mapping so that the evaluation group's enabled state follows the
    // loaded transfer type, not the many-to-one default the buttons were created with.
    changeFkesyuknButtonGroup();
    getDeleteButton().setVisible(true);
  }

  /**
   * 全てのコンポーネントを初期化します。<br>
   */
  protected void initialize() {
    this.setSize(new Dimension(948, 668));
    // getBaseContentPane starts the whole lazy getter chain (split pane, main panel, message panel
    // and all their children), so every component of the dialog is created by this call.
    this.setContentPane(getBaseContentPane());

    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.setTitle(MessageManager.getMessage("crclfkeu.dialog.title.furikae"));

    // Closing the window through its frame control counts as a cancel, the same as the cancel
    // button, so the caller sees isCancelFlg() return true and fkekm is left untouched.
    this.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        setCancelFlg(true);
        CrclFkeuNewFurikDialog.this.dispose();
      }
    });

  }

  /**
   * Selects one-to-many only when the given code matches that kubun's value; every other value
   * falls back to many-to-one. The evaluation group is then enabled or disabled to match the
   * chosen type.
   */
  protected void setDefaultSelectedFkesyuknButtonGroupPanel(String fkesyukn) {
    // 振替種別
    if (KubunKyomu.FURIKAESYUBETU_ONETOMANY.valueEquals(fkesyukn)) {
      getFkesyuknButtonGroupPanel().setDefaultSelectedButton(getOneToManyRadioButton());
    } else {
      getFkesyuknButtonGroupPanel().setDefaultSelectedButton(getManyToOneRadioButton());
    }
    changeFkesyuknButtonGroup();
  }

  /**
   * Fkekmの振替元科目をFROM科目リストに設定します。
   * @param fkekm 振替情報<br>
   */
  protected void setKamokFromData(Fkekm fkekm) {

    // Ten slots, one per numbered code pair in Fkekm, where slot 0 holds pair 1 and slot 9 holds
    // pair 10.
    KamokPK[] kamokPKList = new KamokPK[FURIKAE_MAXCOUNT];

    // A slot is filled only when both the subject-type code and the subject code are non-null, so
    // a half-filled pair is ignored entirely.
    if (fkekm.getKmsycd1() != null && fkekm.getKamkcd1() != null) {
      kamokPKList[0] = new KamokPK();
      kamokPKList[0].setKamsyucd(fkekm.getKmsycd1());
      kamokPKList[0].setKamokucd(fkekm.getKamkcd1());
    }

    if (fkekm.getKmsycd2() != null && fkekm.getKamkcd2() != null) {
      kamokPKList[1] = new KamokPK();
      kamokPKList[1].setKamsyucd(fkekm.getKmsycd2());
      kamokPKList[1].setKamokucd(fkekm.getKamkcd2());
    }

    if (fkekm.getKmsycd3() != null && fkekm.getKamkcd3() != null) {
      kamokPKList[2] = new KamokPK();
      kamokPKList[2].setKamsyucd(fkekm.getKmsycd3());
      kamokPKList[2].setKamokucd(fkekm.getKamkcd3());
    }

    if (fkekm.getKmsycd4() != null && fkekm.getKamkcd4() != null) {
      kamokPKList[3] = new KamokPK();
      kamokPKList[3].setKamsyucd(fkekm.getKmsycd4());
      kamokPKList[3].setKamokucd(fkekm.getKamkcd4());
    }

    if (fkekm.getKmsycd5() != null && fkekm.getKamkcd5() != null) {
      kamokPKList[4] = new KamokPK();
      kamokPKList[4].setKamsyucd(fkekm.getKmsycd5());
      kamokPKList[4].setKamokucd(fkekm.getKamkcd5());
    }

    if (fkekm.getKmsycd6() != null && fkekm.getKamkcd6() != null) {
      kamokPKList[5] = new KamokPK();
      kamokPKList[5].setKamsyucd(fkekm.getKmsycd6());
      kamokPKList[5].setKamokucd(fkekm.getKamkcd6());
    }

    if (fkekm.getKmsycd7() != null && fkekm.getKamkcd7() != null) {
      kamokPKList[6] = new KamokPK();
      kamokPKList[6].setKamsyucd(fkekm.getKmsycd7());
      kamokPKList[6].setKamokucd(fkekm.getKamkcd7());
    }

    if (fkekm.getKmsycd8() != null && fkekm.getKamkcd8() != null) {
      kamokPKList[7] = new KamokPK();
      kamokPKList[7].setKamsyucd(fkekm.getKmsycd8());
      kamokPKList[7].setKamokucd(fkekm.getKamkcd8());
    }

    if (fkekm.getKmsycd9() != null && fkekm.getKamkcd9() != null) {
      kamokPKList[8] = new KamokPK();
      kamokPKList[8].setKamsyucd(fkekm.getKmsycd9());
      kamokPKList[8].setKamokucd(fkekm.getKamkcd9());
    }

    if (fkekm.getKmsycd10() != null && fkekm.getKamkcd10() != null) {
      kamokPKList[9] = new KamokPK();
      kamokPKList[9].setKamsyucd(fkekm.getKmsycd10());
      kamokPKList[9].setKamokucd(fkekm.getKamkcd10());
    }

    // Empty slots are skipped, so gaps close up while order is kept. For example, pairs 1 and 3
    // set with pair 2 empty give a two-entry list: pair 1, then pair 3. Entries are appended to
    // kamokListFrom, which is not cleared first.
    for (int i = 0; i < kamokPKList.length; i++) {
      if (kamokPKList[i] != null) {
        // Only the key is set on each Kamok; the name and credits shown in the table are looked up
        // later by the column operators.
        Kamok kamok = new Kamok();
        kamok.setComp_id(kamokPKList[i]);

        kamokListFrom.add(kamok);
      }
    }
  }

  /**
   * Fkekmの振替先科目をTO科目リストに設定します。
   * @param fkekm 振替情報<br>
   */
  protected void setKamokToData(Fkekm fkekm) {
    // Same unpacking as setKamokFromData, but over the Fksycd/Fkkmcd pairs that hold the TO
    // subjects.
    KamokPK[] kamokPKList = new KamokPK[FURIKAE_MAXCOUNT];

    if (fkekm.getFksycd1() != null && fkekm.getFkkmcd1() != null) {
      kamokPKList[0] = new KamokPK();
      kamokPKList[0].setKamsyucd(fkekm.getFksycd1());
      kamokPKList[0].setKamokucd(fkekm.getFkkmcd1());
    }

    if (fkekm.getFksycd2() != null && fkekm.getFkkmcd2() != null) {
      kamokPKList[1] = new KamokPK();
      kamokPKList[1].setKamsyucd(fkekm.getFksycd2());
      kamokPKList[1].setKamokucd(fkekm.getFkkmcd2());
    }

    if (fkekm.getFksycd3() != null && fkekm.getFkkmcd3() != null) {
      kamokPKList[2] = new KamokPK();
      kamokPKList[2].setKamsyucd(fkekm.getFksycd3());
      kamokPKList[2].setKamokucd(fkekm.getFkkmcd3());
    }

    if (fkekm.getFksycd4() != null && fkekm.getFkkmcd4() != null) {
      kamokPKList[3] = new KamokPK();
      kamokPKList[3].setKamsyucd(fkekm.getFksycd4());
      kamokPKList[3].setKamokucd(fkekm.getFkkmcd4());
    }

    if (fkekm.getFksycd5() != null && fkekm.getFkkmcd5() != null) {
      kamokPKList[4] = new KamokPK();
      kamokPKList[4].setKamsyucd(fkekm.getFksycd5());
      kamokPKList[4].setKamokucd(fkekm.getFkkmcd5());
    }

    if (fkekm.getFksycd6() != null && fkekm.getFkkmcd6() != null) {
      kamokPKList[5] = new KamokPK();
      kamokPKList[5].setKamsyucd(fkekm.getFksycd6());
      kamokPKList[5].setKamokucd(fkekm.getFkkmcd6());
    }

    if (fkekm.getFksycd7() != null && fkekm.getFkkmcd7() != null) {
      kamokPKList[6] = new KamokPK();
      kamokPKList[6].setKamsyucd(fkekm.getFksycd7());
      kamokPKList[6].setKamokucd(fkekm.getFkkmcd7());
    }

    if (fkekm.getFksycd8() != null && fkekm.getFkkmcd8() != null) {
      kamokPKList[7] = new KamokPK();
      kamokPKList[7].setKamsyucd(fkekm.getFksycd8());
      kamokPKList[7].setKamokucd(fkekm.getFkkmcd8());
    }

    if (fkekm.getFksycd9() != null && fkekm.getFkkmcd9() != null) {
      kamokPKList[8] = new KamokPK();
      kamokPKList[8].setKamsyucd(fkekm.getFksycd9());
      kamokPKList[8].setKamokucd(fkekm.getFkkmcd9());
    }

    if (fkekm.getFksycd10() != null && fkekm.getFkkmcd10() != null) {
      kamokPKList[9] = new KamokPK();
      kamokPKList[9].setKamsyucd(fkekm.getFksycd10());
      kamokPKList[9].setKamokucd(fkekm.getFkkmcd10());
    }

    // Non-null slots are appended in order to kamokListTo, so the TO list also closes gaps between
    // filled pairs.
    for (int i = 0; i < kamokPKList.length; i++) {
      if (kamokPKList[i] != null) {
        Kamok kamok = new Kamok();
        kamok.setComp_id(kamokPKList[i]);

        kamokListTo.add(kamok);
      }
    }
  }

  /**
   * baseContentPaneを返します。
   * @return 作成したbaseContentPane<br>
   */
  protected CPanel getBaseContentPane() {
    // Each getter in this class creates its component on the first call and returns the same
    // instance afterwards, so layout code and logic always work on one shared component.
    if (baseContentPane == null) {
      baseContentPane = new CPanel();
      baseContentPane.add(getMainSplitPane(), null);
    }
    return baseContentPane;
  }

  /**
   * mainSplitPaneを返します。
   * @return 作成したmainSplitPane<br>
   */
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setDividerSize(4);
      // The top pane gets 564 pixels of the 645-pixel split, and the message panel takes the
      // remainder below the 4-pixel divider.
      mainSplitPane.setDividerLocation(564);
      // The split pane is disabled, which keeps the divider fixed at 564.
      mainSplitPane.setEnabled(false);
      mainSplitPane.setSize(new Dimension(943, 645));
      mainSplitPane.setTopComponent(getMainPanel());
      mainSplitPane.setBottomComponent(getMessagePanel());
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    }
    return mainSplitPane;
  }

  /**
   * mainPanelを返します。
   * @return 作成したmainPanel<br>
   */
  protected CPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new CPanel();
      mainPanel.add(getCrclmInfoPanel(), null);
      mainPanel.add(getBaseInfoPanel(), null);
      mainPanel.add(getFromKamokuInfoPanel(), null);
        // The arrow label sits in the gap between the FROM panel (x 9 to 439) and the TO panel (x
        // 503 to 933), occupying x 457 to 487.
        mainPanel.add(getArrowImage(), null);
      mainPanel.add(getToKamokuInfoPanel(), null);
        mainPanel.add(getCancelButton(), null);
        mainPanel.add(getCommitButton(), null);
        mainPanel.add(getDeleteButton(), null);
    }
    return mainPanel;
  }

  /**
   * CrclmInfoPanelを返します。
   * @return 作成したCrclmInfoPanel<br>
   */
  protected CrclFkeuCrclmInfoPanel getCrclmInfoPanel() {
    if (crclmInfoPanel == null) {
      crclmInfoPanel = new CrclFkeuCrclmInfoPanel();
      crclmInfoPanel.setSize(new Dimension(924, 42));
      crclmInfoPanel.setLocation(new Point(9, 6));
      crclmInfoPanel.setTextCrclumcdLabel(getCrclumcd());
      crclmInfoPanel.setTextCrcnamCLabel(getCrcnamC());
    }
    return crclmInfoPanel;
  }

  /**
   * BaseInfoPanelを返します。
   * @return 作成したBaseInfoPanel<br>
   */
  protected CPanel getBaseInfoPanel() {
    if (baseInfoPanel == null) {
      baseInfoPanel = new CPanel();
      baseInfoPanel.setSize(new Dimension(924, 100));
      baseInfoPanel.setLocation(new Point(9, 50));
      baseInfoPanel.setTitleLetterMessage("crclfkeu.dialog.title.baseinfo");

      // The base info panel is the only component handed to mappingToRequest, so the inputs added
      // here are the ones written into the record on commit.
      baseInfoPanel.add(getFkesyuknItemLabel(), null);
      baseInfoPanel.add(getFkesyuknButtonGroupPanel(), null);
      baseInfoPanel.add(getFkehyoknItemLabel(), null);
      baseInfoPanel.add(getFkehyoknButtonGroupPanel(), null);
      baseInfoPanel.add(getSyoriNoItemLabel(), null);
      baseInfoPanel.add(getSyoriNoSpinner(), null);
    }
    return baseInfoPanel;
  }

  /**
   * FkesyuknItemLabelを返します。
   * @return 作成したFkesyuknItemLabel<br>
   */
  protected CItemLabel getFkesyuknItemLabel() {
    if (fkesyuknItemLabel == null) {
      fkesyuknItemLabel = new CItemLabel();
      fkesyuknItemLabel.setLocation(new Point(7, 15));
      fkesyuknItemLabel.setSize(new Dimension(111, 21));
      fkesyuknItemLabel.setMessage("crclfkeu.dialog.ilabel.fkesyukn");
    }
    return fkesyuknItemLabel;
  }

  /**
   * FkesyuknButtonGroupPanelを返します。
   * @return 作成したFkesyuknButtonGroupPanel<br>
   */
  protected ExclusiveButtonGroupPanel getFkesyuknButtonGroupPanel() {
    if (fkesyuknButtonGroupPanel == null) {
      fkesyuknButtonGroupPanel = new ExclusiveButtonGroupPanel();
      fkesyuknButtonGroupPanel.setSize(new Dimension(625, 22));
      fkesyuknButtonGroupPanel.setLocation(new Point(125, 15));
      fkesyuknButtonGroupPanel.add(getManyToOneRadioButton(), null);
      fkesyuknButtonGroupPanel.add(getOneToManyRadioButton(), null);
      // Links this group to the fkesyukn property in both mapping directions; that name is also in
      // NOTOCOPYCOLUM, so the mapped value survives the reset in setFkekmData.
      fkesyuknButtonGroupPanel.setMappingPropertyName("fkesyukn");
    }
    return fkesyuknButtonGroupPanel;
  }

  /**
   * 多：一ラジオボタンを返します。
   * @return 作成した多：一ラジオボタン<br>
   */
  protected KubunRadioButton getManyToOneRadioButton() {
    if (manyToOneRadioButton == null) {
      manyToOneRadioButton = new KubunRadioButton();
      manyToOneRadioButton.setLocation(new Point(0, 0));
      manyToOneRadioButton.setSize(new Dimension(244, 21));
      manyToOneRadioButton.setKubun(KubunKyomu.FURIKAESYUBETU_MANYTOONE);
      manyToOneRadioButton.setMessage("crclfkeu.dialog.label.manytoone");
      // Many-to-one starts selected, so changeFkesyuknButtonGroup finds it selected before any
      // record is loaded and the evaluation group starts enabled.
      manyToOneRadioButton.setSelected(true);
      // Every click re-evaluates whether the evaluation group may be used.
      manyToOneRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeFkesyuknButtonGroup();
        }
      });
    }
    return manyToOneRadioButton;
  }

  /**
   * 一：多ラジオボタンを返します。
   * @return 作成した一：多ラジオボタン<br>
   */
  protected KubunRadioButton getOneToManyRadioButton() {
    if (oneToManyRadioButton == null) {
      oneToManyRadioButton = new KubunRadioButton();
      oneToManyRadioButton.setLocation(new Point(300, 0));
      oneToManyRadioButton.setSize(new Dimension(244, 21));
      oneToManyRadioButton.setKubun(KubunKyomu.FURIKAESYUBETU_ONETOMANY);
      oneToManyRadioButton.setMessage("crclfkeu.dialog.label.onetomany");
      oneToManyRadioButton.setSelected(false);
      oneToManyRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeFkesyuknButtonGroup();
        }
      });
    }
    return oneToManyRadioButton;
  }

  /**
   * ボタングループの変更を行います。
   */
  protected void changeFkesyuknButtonGroup() {
    // Only the many-to-one button is tested. Whenever it is not selected, including when neither
    // button is selected, the evaluation group is disabled.
    if (getManyToOneRadioButton().isSelected()) {
      // 多：一
      getFkehyoknButtonGroupPanel().setEnabledAllComponents(true); // 振替評価種別
    } else {
      // 一：多
      // 振替評価種別を選択不可とする
      getFkehyoknButtonGroupPanel().setEnabledAllComponents(false); // 振替評価種別
    }
  }

  /**
   * FkehyoknItemLabelを返します。
   * @return 作成したFkehyoknItemLabel<br>
   */
  protected CItemLabel getFkehyoknItemLabel() {
    if (fkehyoknItemLabel == null) {
      fkehyoknItemLabel = new CItemLabel();
      fkehyoknItemLabel.setLocation(new Point(7, 42));
      fkehyoknItemLabel.setSize(new Dimension(111, 21));
      fkehyoknItemLabel.setMessage("crclfkeu.dialog.ilabel.fkehyokn");
    }
    return fkehyoknItemLabel;
  }

  /**
   * FkehyoknButtonGroupPanelを返します。
   * @return 作成したFkehyoknButtonGroupPanel<br>
   */
  protected ExclusiveButtonGroupPanel getFkehyoknButtonGroupPanel() {
    if (fkehyoknButtonGroupPanel == null) {
      fkehyoknButtonGroupPanel = new ExclusiveButtonGroupPanel();
      fkehyoknButtonGroupPanel.setSize(new Dimension(625, 22));
      fkehyoknButtonGroupPanel.setLocation(new Point(125, 42));
      fkehyoknButtonGroupPanel.add(getHyokaRadioButton(), null);
      fkehyoknButtonGroupPanel.add(getHeikinRadioButton(), null);
      // Mapped to fkehyokn. When this group is disabled on commit, setFkekmData replaces the
      // mapped value with null.
      fkehyoknButtonGroupPanel.setMappingPropertyName("fkehyokn");

      // Evaluation-rule conversion is the preselected evaluation type.
      fkehyoknButtonGroupPanel.setDefaultSelectedButton(getHyokaRadioButton());
    }
    return fkehyoknButtonGroupPanel;
  }

  /**
   * 評価変換ルールラジオボタンを返します。
   * @return 作成した評価変換ルールラジオボタン<br>
   */
  protected KubunRadioButton getHyokaRadioButton() {
    if (hyokaRadioButton == null) {
      hyokaRadioButton = new KubunRadioButton();
      hyokaRadioButton.setLocation(new Point(0, 0));
      hyokaRadioButton.setSize(new Dimension(244, 21));
      hyokaRadioButton.setKubun(KubunKyomu.FURIKAEHYOKA_HYOKACHANGERULE);
      hyokaRadioButton.setMessage("crclfkeu.dialog.label.hyokachangerule");
      hyokaRadioButton.setSelected(true);
    }
    return hyokaRadioButton;
  }

  /**
   * 得点平均方式ラジオボタンを返します。
   * @return 作成した得点平均方式ラジオボタン<br>
   */
  protected KubunRadioButton getHeikinRadioButton() {
    if (heikinRadioButton == null) {
      heikinRadioButton = new KubunRadioButton();
      heikinRadioButton.setLocation(new Point(300, 0));
      heikinRadioButton.setSize(new Dimension(244, 21));
      heikinRadioButton.setKubun(KubunKyomu.FURIKAEHYOKA_TOKUTENHEIKIN);
      heikinRadioButton.setMessage("crclfkeu.dialog.label.tokutenheikin");
      heikinRadioButton.setSelected(false);
    }
    return heikinRadioButton;
  }

  /**
   * 処理NoLabelを返します。
   * @return 作成したsyoriNoLabel<br>
   */
  protected CItemLabel getSyoriNoItemLabel() {
    if (syoriNoItemLabel == null) {
      syoriNoItemLabel = new CItemLabel();
      syoriNoItemLabel.setLocation(new Point(7, 69));
      syoriNoItemLabel.setSize(new Dimension(111, 21));
      syoriNoItemLabel.setMessage("crclfkeu.dialog.label.syorino");
    }
    return syoriNoItemLabel;
  }

  /**
   * 処理Noスピナーを返します。
   * @return 処理Noスピナー<br>
   */
  protected NumberIntegerSpinner getSyoriNoSpinner() {
    if (syoriNoSpinner == null) {
        syoriNoSpinner = new NumberIntegerSpinner(null, FURIKAE_COUNTONE,99,FURIKAE_COUNTONE);
        syoriNoSpinner.setLocation(new Point(125, 69));
        syoriNoSpinner.setSize(new Dimension(51, 20));
        // syoriNo is listed in NOTOCOPYCOLUM, so the value mapped from this spinner is kept when
        // setFkekmData resets the record's other properties.
        syoriNoSpinner.setMappingPropertyName("syoriNo");
        syoriNoSpinner.setVisible(true);
    }
    return syoriNoSpinner;
  }

  /**
   * FromKamokuInfoPanelを返します。
   * @return 作成したFromKamokuInfoPanel<br>
   */
  protected CPanel getFromKamokuInfoPanel() {
    if (fromKamokuInfoPanel == null) {
      fromKamokuInfoPanel = new CPanel();
      // The FROM and TO panels are both 430 wide and 370 high from y 155, so both end at y 525,
      // just above the row of buttons at y 533.
      fromKamokuInfoPanel.setLocation(new Point(9, 155));
      fromKamokuInfoPanel.setSize(new Dimension(430, 370));
      fromKamokuInfoPanel.setTitleLetterMessage("crclfkeu.dialog.title.frominfo");
      fromKamokuInfoPanel.add(getKamokFromListScrollPane(), null);
      fromKamokuInfoPanel.add(getAddFromKamokuButton(), null);
    }
    return fromKamokuInfoPanel;
  }

  /**
   * 科目リストスクロールバーを返します。
   * @return 作成した科目スクロールバー<br>
   */
  protected CTableScrollPane getKamokFromListScrollPane() {
    if (kamokFromListScrollPane == null) {
      kamokFromListScrollPane = new CTableScrollPane();
      kamokFromListScrollPane.setBounds(new Rectangle(12, 21, 407, 300));
      kamokFromListScrollPane.setPreferredSize(new Dimension(350, 300));
      // The table is the scroll pane's view, but the code reaches it through
      // getKamokuFromListTable, not through this pane.
      kamokFromListScrollPane.setViewportView(getKamokuFromListTable());
    }
    return kamokFromListScrollPane;
  }

  /**
   * FromKamokuAddButtonを返します。
   * @return 作成したAddButton<br>
   */
  protected CButton getAddFromKamokuButton() {
    if (addFromKamokuButton == null) {
      addFromKamokuButton = new CButton();
      // The position is relative to this panel, and the TO panel's add button uses the same point
      // inside its own panel.
      addFromKamokuButton.setLocation(new Point(268, 330));
      addFromKamokuButton.setSize(new Dimension(150, 24));
      addFromKamokuButton.setMessage("crclfkeu.dialog.button.fromadd");
      addFromKamokuButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          addActionFromKamoku();
        }
      });
    }
    return addFromKamokuButton;
  }

  /**
   * 除外する科目コードのセットを取得します。
   * @param kamokList リスト
   * @return 除外する科目コードのセット<br>
   */
  protected Set<Crkmr> getExceptedCrkmrSet(List<Kamok> kamokList) {

    // Each listed subject becomes a Crkmr keyed by the current curriculum code plus its
    // subject-type and subject codes, the key form the picker dialog receives. An empty list gives
    // an empty set.
    Set<Crkmr> exceptedCrkmrs = new HashSet<Crkmr>();

    for (Kamok kamok : kamokList) {
      Crkmr crkmr = new Crkmr();
      crkmr.setComp_id(new CrkmrPK(getCrclumcd(), kamok.getComp_id().getKamsyucd(), kamok.getComp_id().getKamokucd()));
      exceptedCrkmrs.add(crkmr);
    }

    return exceptedCrkmrs;
  }

  /**
   * 科目追加ボタンを押下した時に実行されるメソッドです。
   */
  protected void addActionFromKamoku() {
    // 親フレームを取得する
    Frame parentFrame = SwingUtil.getParentFrame(this);

    // 科目選択画面を作成し、モーダル表示する
    HelpCrkfDialog newKamokDialog = new HelpCrkfDialog(getCrclumcd(), getExceptedCrkmrSet(kamokListFrom),
        HelpCrkfSelectionMode.MULTI, parentFrame);
    // Because the picker is modal, setVisible(true) blocks until it closes, so the selection read
    // below is the user's final choice.
    newKamokDialog.setModal(true);
    newKamokDialog.setLocationRelativeTo(this);
    newKamokDialog.setVisible(true);
    newKamokDialog.toFront();

    // 選択された科目をListTableに格納する
    if (newKamokDialog.getSelectedCrkmrList().size() > 0) {
      // Only the FROM list is passed to the picker for exclusion, so a subject already on the TO
      // side can still be chosen for FROM.
      for (Crkmr crkmr : newKamokDialog.getSelectedCrkmrList()) {

        // 一覧に未登録の場合、一覧へ登録
        if (!kamokListFrom.contains(getCrkmrToKamok(crkmr))) {
          // The duplicate check uses List.contains, which relies on Kamok.equals, and each call
          // builds a fresh Kamok. The table is refreshed after each new entry; if nothing new was
          // chosen, the table is left as it was.
          kamokListFrom.add(getCrkmrToKamok(crkmr));
          getKamokuFromListTable().setDataList(kamokListFrom);
        }
      }
    }
  }

  /**
   * 科目追加ボタンを押下した時に実行されるメソッドです。
   */
  protected void addActionToKamoku() {
    // 親フレームを取得する
    Frame parentFrame = SwingUtil.getParentFrame(this);

    // Same flow as addActionFromKamoku, but for the TO side: the TO list is passed for exclusion,
    // and new subjects go into kamokListTo and the TO table.
    HelpCrkfDialog newKamokDialog = new HelpCrkfDialog(getCrclumcd(), getExceptedCrkmrSet(kamokListTo),
        HelpCrkfSelectionMode.MULTI, parentFrame);
    newKamokDialog.setModal(true);
    newKamokDialog.setLocationRelativeTo(this);
    newKamokDialog.setVisible(true);
    newKamokDialog.toFront();

    // 選択された科目をListTableに格納する
    if (newKamokDialog.getSelectedCrkmrList().size() > 0) {
      for (Crkmr crkmr : newKamokDialog.getSelectedCrkmrList()) {

        // 一覧に未登録の場合、一覧へ登録
        if (!kamokListTo.contains(getCrkmrToKamok(crkmr))) {
          kamokListTo.add(getCrkmrToKamok(crkmr));
          getKamokuToListTable().setDataList(kamokListTo);
        }
      }
    }
  }

  /**
   * Crkmrクラス→Kamokクラスへ変換<br>
   * @param crkmr カリキュラム科目
   * @return FROM/TO科目リスト
   */
  protected Kamok getCrkmrToKamok(Crkmr crkmr) {
    // A new Kamok is built on every call, and the curriculum part of the Crkmr key is dropped,
    // leaving only the subject-type and subject codes.
    Kamok kamok = new Kamok();
    kamok.setComp_id(new KamokPK(crkmr.getComp_id().getKamsyucd(), crkmr.getComp_id().getKamokucd()));

    return kamok;
  }

  /**
   * 科目情報パネルを返します。
   * @return 作成した科目情報パネル<br>
   */
  protected CPanel getToKamokuInfoPanel() {
    if (toKamokuInfoPanel == null) {
      toKamokuInfoPanel = new CPanel();
      toKamokuInfoPanel.setLocation(new Point(503, 155));
      toKamokuInfoPanel.setSize(new Dimension(430, 370));
      toKamokuInfoPanel.setTitleLetterMessage("crclfkeu.dialog.title.toinfo");
      toKamokuInfoPanel.add(getKamokToListScrollPane(), null);
      toKamokuInfoPanel.add(getAddToKamokuButton(), null);
    }
    return toKamokuInfoPanel;
  }

  /**
   * 科目リストスクロールバーを返します。
   * @return 作成した科目リストスクロールバー<br>
   */
  protected CTableScrollPane getKamokToListScrollPane() {
    if (kamokToListScrollPane == null) {
      kamokToListScrollPane = new CTableScrollPane();
      kamokToListScrollPane.setBounds(new Rectangle(12, 21, 407, 300));
      kamokToListScrollPane.setLocation(new Point(12, 21));
      kamokToListScrollPane.setSize(new Dimension(407, 300));
      kamokToListScrollPane.setPreferredSize(new Dimension(350, 300));
      kamokToListScrollPane.setViewportView(getKamokuToListTable());
    }
    return kamokToListScrollPane;
  }

  /**
   * ToKamokuAddButtonを返します。
   * @return 作成した「科目追加」ボタン<br>
   */
  protected CButton getAddToKamokuButton() {
    if (addToKamokuButton == null) {
      addToKamokuButton = new CButton();
      addToKamokuButton.setMessage("crclfkeu.dialog.button.toadd");
      addToKamokuButton.setLocation(new Point(268, 330));
      addToKamokuButton.setSize(new Dimension(150, 24));
      addToKamokuButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          addActionToKamoku();
        }
      });
    }
    return addToKamokuButton;
  }

  /**
   * 科目情報を表示するテーブルを返します。
   * @return 作成した科目情報テーブル<br>
   */
  @SuppressWarnings("unchecked")
  protected CListTable<Kamok> getKamokuFromListTable() {
    if (kamokuFromListTable == null) {
      // The raw CListTable construction is the reason the method suppresses unchecked warnings.
      kamokuFromListTable = new CListTable();
      kamokuFromListTable.setOpaque(true);
      kamokuFromListTable.setRowSelectionAllowed(true);
      kamokuFromListTable.setColumnSelectionAllowed(false);
      kamokuFromListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      kamokuFromListTable.setAutoResizeColumnWidth(false);
      // With sorting off, the row order in the view stays the same as in the data list, which
      // selected() relies on when it removes a row by view index.
      kamokuFromListTable.setSortable(false); // ソートできない。
      kamokuFromListTable.getTableHeader().setReorderingAllowed(false);
      // The delete column reports DELETE_FROM to this dialog's selected(), which is how the single
      // handler tells the two tables apart.
      kamokuFromListTable.addDeleteButton("", DELETE_FROM, new CListSelectedListener[] {this});
      // 「科目コード」列を追加する。
      kamokuFromListTable.addItem("crclfkeu.dialog.tableheader.kamokucd", new DefaultPropertyOperator<Kamok>() {
        @Override
        public Object getProperty(Kamok kamok) {
          // A null row gives an empty code; otherwise KamokUtil builds the displayed code from the
          // row's key.
          return getKamokcd(kamok);
        }
      });

      // 「科目名」列を追加する。
      kamokuFromListTable.addItem("crclfkeu.dialog.tableheader.kamnumC", new DefaultPropertyOperator<Kamok>() {
        @Override
        public Object getProperty(Kamok kamok) {
          // Each read of this column asks the application service for the subject, because the
          // row's Kamok holds only its key.
          return getKamnamC(kamok.getComp_id().getKamsyucd(), kamok.getComp_id().getKamokucd());
        }
      });

      // 「単位」列を追加する。
      kamokuFromListTable.addItem("crclfkeu.dialog.tableheader.tani", new DefaultPropertyOperator<Kamok>() {
        @Override
        public Object getProperty(Kamok kamok) {
          // Credits are looked up using the dialog's curriculum code together with the row's key,
          // and are null when no curriculum subject matches.
          return getTani(kamok.getComp_id().getKamsyucd(), kamok.getComp_id().getKamokucd());
        }
      });

      // COLSIZE's four widths (10, 100, 200, 30) are applied by index to the first four columns,
      // in the order they were added here: the delete column, then code, name and credits. A
      // change to the columns needs a matching change to COLSIZE.
      for (int i = 0; i < COLSIZE.length; i++) {
        kamokuFromListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
      }
    }
    return kamokuFromListTable;
  }

  /**
   * 科目コードを取得します。
   * @param kamok 科目
   * @return 科目コード<br>
   */
  public String getKamokcd(Kamok kamok) {
    // Null gives an empty string, so the cell shows nothing instead of failing.
    if (kamok == null) {
      return "";
    }

    return KamokUtil.convertKamokPKToKamokucd(kamok.getComp_id());
  }

  /**
   * 科目コードから科目名略称（日本語）を取得します。
   * @param kamsyucd 科目種コード
   * @param kamokucd 科目コード
   * @return 科目名略称（日本語）<br>
   */
  protected String getKamnamC(String kamsyucd, String kamokucd) {
    // The name lookup uses only the subject-type and subject codes and does not depend on the
    // curriculum.
    Kamok kamok = getCrclFkeuAppService().findUniqueKamok(new KamokPK(kamsyucd, kamokucd));

    // 科目が取得できなかった場合
    if (kamok == null) {
      // A subject that cannot be found shows an empty name.
      return "";
    }

    return kamok.getKamnamC();
  }

  /**
   * 科目コードから単位を取得します。
   * @param kamsyucd 科目種コード
   * @param kamokucd 科目コード
   * @return 単位<br>
   */
  protected BigDecimal getTani(String kamsyucd, String kamokucd) {
    // Unlike the name, credits depend on the curriculum, so the key also includes getCrclumcd().
    Crkmr crkmr = getCrclFkeuAppService().findUniqueCrkmr(new CrkmrPK(getCrclumcd(), kamsyucd, kamokucd));

    if (crkmr == null) {
      // When no curriculum subject is found, null is returned, not zero.
      return null;
    }

    return crkmr.getTani();
  }

  /**
   * 振替画面の業務サービスを取得します。
   * @return 振替業務サービス<br>
   */
  protected CrclFkeuAppService getCrclFkeuAppService() {
    // Fetched from the registry on every call; the dialog caches nothing.
    return (CrclFkeuAppService) ApplicationServiceRegistry.getServiceObject(CrclFkeuAppService.class);
  }

  /**
   * 科目情報を表示するテーブルを返します。
   * @return 作成した科目情報テーブル<br>
   */
  @SuppressWarnings("unchecked")
  protected CListTable<Kamok> getKamokuToListTable() {
    if (kamokuToListTable == null) {
      kamokuToListTable = new CListTable();
      kamokuToListTable.setOpaque(true);
      kamokuToListTable.setRowSelectionAllowed(true);
      kamokuToListTable.setColumnSelectionAllowed(false);
      kamokuToListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      kamokuToListTable.setAutoResizeColumnWidth(false);
      kamokuToListTable.setSortable(false); // ソートできない。
      kamokuToListTable.getTableHeader().setReorderingAllowed(false);
      // DELETE_TO lets selected() send deletions from this table to the TO list.
      kamokuToListTable.addDeleteButton("", DELETE_TO, new CListSelectedListener[] {this});
      // 「科目コード」列を追加する。
      kamokuToListTable.addItem("crclfkeu.dialog.tableheader.kamokucd", new DefaultPropertyOperator<Kamok>() {
        @Override
        public Object getProperty(Kamok kamok) {
          return getKamokcd(kamok);
        }
      });

      // 「科目名」列を追加する。
      kamokuToListTable.addItem("crclfkeu.dialog.tableheader.kamnumC", new DefaultPropertyOperator<Kamok>() {
        @Override
        public Object getProperty(Kamok kamok) {
          return getKamnamC(kamok.getComp_id().getKamsyucd(), kamok.getComp_id().getKamokucd());
        }
      });

      // 「単位」列を追加する。
      kamokuToListTable.addItem("crclfkeu.dialog.tableheader.tani", new DefaultPropertyOperator<Kamok>() {
        @Override
        public Object getProperty(Kamok kamok) {
          return getTani(kamok.getComp_id().getKamsyucd(), kamok.getComp_id().getKamokucd());
        }
      });

      for (int i = 0; i < COLSIZE.length; i++) {
        kamokuToListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
      }
    }
    return kamokuToListTable;
  }

  /**
   * メッセージパネルを返します。
   * @return メッセージパネル<br>
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // Registers the panel as the dialog's message viewer; the commit handler passes
      // getMessageViewer() to verify, which writes its errors there.
      setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  /**
   * キャンセルボタンを返します。
   * @return 作成したキャンセルボタン<br>
   */
  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setLocation(new Point(701, 533));
      cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // ユーザがボタンを押して、画面を閉じたことを保持する。
          setCancelFlg(true);
          // Cancel sets only cancelFlg. fkekm is not touched, because setFkekmData is never
          // reached.
          CrclFkeuNewFurikDialog.this.dispose();
        }
      });
    }
    return cancelButton;
  }

  /**
   * 確定ボタンを返します。
   * @return 確定ボタン
   */
  protected CButton getCommitButton() {
    if (commitButton == null) {
      commitButton = new CButton();
      commitButton.setLocation(new Point(782, 533));
      commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
      commitButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // If the checks fail, the dialog stays open, the errors are listed in the message panel
          // and fkekm is unchanged.
          if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(CrclFkeuNewFurikDialog.this);
            return;
          }
          // setFkekmData is reached only after verify passes, which guarantees one to ten subjects
          // on each side.
          setFkekmData();
          // A commit leaves both cancelFlg and deleteFlg false, which is how the caller recognises
          // it.
          CrclFkeuNewFurikDialog.this.dispose();
        }
      });
    }
    return commitButton;
  }

  /**
   * 対応するコンポーネントの値を対応するmodelに格納します。
   */
  protected void setFkekmData() {
    // Both lists come from the tables, not from kamokListFrom or kamokListTo, so the rows
    // currently in the tables are what get saved.
    List<Kamok> kamokFromList = getKamokuFromListTable().getDataList();
    List<Kamok> kamokToList = getKamokuToListTable().getDataList();
    // 基本情報をfkekmに反映する。
    mappingToRequest(fkekm);
    if (!getFkehyoknButtonGroupPanel().isEnabled()) {
      // 振替評価種別がdisabled場合、null値に変換する。
      fkekm.setFkehyokn(null);
    }

    // 科目コード欄を設定し直すため、除外列以外の項目を空のFkekmの値にする。
    PropertyUtil.copyPartOfProperty(fkekm, new Fkekm(), NOTOCOPYCOLUM);

    // FROM科目を空いている欄に順に設定する
    for (Kamok kamok : kamokFromList) {
      // First fit: each subject goes into the lowest-numbered pair whose two codes are both null,
      // which after the reset is the next pair in order. For example, three FROM rows fill pairs
      // 1, 2 and 3 and leave 4 to 10 null. An eleventh row would match no branch and be dropped,
      // but verify rejects more than ten first.
      if (fkekm.getKmsycd1() == null && fkekm.getKamkcd1() == null) {
        fkekm.setKmsycd1(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd1(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd2() == null && fkekm.getKamkcd2() == null) {
        fkekm.setKmsycd2(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd2(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd3() == null && fkekm.getKamkcd3() == null) {
        fkekm.setKmsycd3(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd3(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd4() == null && fkekm.getKamkcd4() == null) {
        fkekm.setKmsycd4(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd4(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd5() == null && fkekm.getKamkcd5() == null) {
        fkekm.setKmsycd5(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd5(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd6() == null && fkekm.getKamkcd6() == null) {
        fkekm.setKmsycd6(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd6(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd7() == null && fkekm.getKamkcd7() == null) {
        fkekm.setKmsycd7(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd7(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd8() == null && fkekm.getKamkcd8() == null) {
        fkekm.setKmsycd8(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd8(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd9() == null && fkekm.getKamkcd9() == null) {
        fkekm.setKmsycd9(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd9(kamok.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getKmsycd10() == null && fkekm.getKamkcd10() == null) {
        fkekm.setKmsycd10(kamok.getComp_id().getKamsyucd());
        fkekm.setKamkcd10(kamok.getComp_id().getKamokucd());
        continue;
      }
    }

    // TO科目を空いている欄に順に設定する
    for (Kamok kamokTo : kamokToList) {
      // TO subjects are placed the same way into the Fksycd/Fkkmcd pairs, independently of how
      // many FROM pairs were used.
      if (fkekm.getFksycd1() == null && fkekm.getFkkmcd1() == null) {
        fkekm.setFksycd1(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd1(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd2() == null && fkekm.getFkkmcd2() == null) {
        fkekm.setFksycd2(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd2(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd3() == null && fkekm.getFkkmcd3() == null) {
        fkekm.setFksycd3(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd3(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd4() == null && fkekm.getFkkmcd4() == null) {
        fkekm.setFksycd4(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd4(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd5() == null && fkekm.getFkkmcd5() == null) {
        fkekm.setFksycd5(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd5(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd6() == null && fkekm.getFkkmcd6() == null) {
        fkekm.setFksycd6(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd6(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd7() == null && fkekm.getFkkmcd7() == null) {
        fkekm.setFksycd7(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd7(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd8() == null && fkekm.getFkkmcd8() == null) {
        fkekm.setFksycd8(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd8(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd9() == null && fkekm.getFkkmcd9() == null) {
        fkekm.setFksycd9(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd9(kamokTo.getComp_id().getKamokucd());
        continue;
      } else if (fkekm.getFksycd10() == null && fkekm.getFkkmcd10() == null) {
        fkekm.setFksycd10(kamokTo.getComp_id().getKamsyucd());
        fkekm.setFkkmcd10(kamokTo.getComp_id().getKamokucd());
        continue;
      }
    }

  }

  /**
   * 入力チェックを行います。
   * @param messageViewer メッセージビューア
   * @return 入力に誤りがなければtrue<br>
   */
  protected boolean verify(MessageViewer messageViewer) {
    // Old messages are cleared first so only the errors from this run are shown.
    messageViewer.clear();
    // Every check runs and each failure adds its own message; a failure does not stop the later
    // checks.
    boolean result = true;

    // FROM，TOのリストは必須とする。
    if (getKamokuFromListTable().getDataList().size() == 0) {
      // Both the FROM and the TO list must contain at least one subject.
      MessageUtil.addErrorMessage(messageViewer, null,
          MessageManager.getMessage("crclfkeu.msg.kamokinfonoexit",
              MessageManager.getMessage("crclfkeu.dialog.title.frominfo")));
      result = false;
    }

    if (getKamokuToListTable().getDataList().size() == 0) {
      MessageUtil.addErrorMessage(messageViewer, null,
          MessageManager.getMessage("crclfkeu.msg.kamokinfonoexit",
              MessageManager.getMessage("crclfkeu.dialog.title.toinfo")));
      result = false;
    }

    // 一：多の場合、FROMに2つ以上登録されていたらエラーとする
    if (getOneToManyRadioButton().isSelected()
        && FURIKAE_COUNTONE < getKamokuFromListTable().getDataList().size()) {
      // One-to-many allows a single FROM subject: with one-to-many selected and 2 FROM rows, 1 < 2
      // adds this error. Many-to-one applies the same rule to the TO list below.
      MessageUtil.addErrorMessage(messageViewer, null,
          MessageManager.getMessage("crclfkeu.msg.kamokinfo2err",
              MessageManager.getMessage("crclfkeu.dialog.label.onetomany"),
              MessageManager.getMessage("crclfkeu.dialog.title.frominfo")));
      result = false;
    }

    // 多：一の場合、TOに2つ以上登録されていたらエラーとする
    if (getManyToOneRadioButton().isSelected() && FURIKAE_COUNTONE < getKamokuToListTable().getDataList().size()) {
      MessageUtil.addErrorMessage(messageViewer, null,
          MessageManager.getMessage("crclfkeu.msg.kamokinfo2err",
              MessageManager.getMessage("crclfkeu.dialog.label.manytoone"),
              MessageManager.getMessage("crclfkeu.dialog.title.toinfo")));
      result = false;
    }

    // More than ten subjects on either side cannot fit the ten numbered code pairs. For example,
    // 11 FROM rows give 10 < 11, and one shared message is added whichever side overflowed.
    if (FURIKAE_MAXCOUNT < getKamokuFromListTable().getDataList().size()
        || FURIKAE_MAXCOUNT < getKamokuToListTable().getDataList().size()) {
      MessageUtil.addErrorMessage(messageViewer, null,
          MessageManager.getMessage("crclfkeu.msg.kamokinfomaxerr"));
      result = false;
    }

    // Example: many-to-one with 3 FROM rows and 2 TO rows fails only the TO-count check, so this
    // returns false with one message.
    return result;
  }

  /**
   * 削除ボタンを返します。
   * @return 削除ボタン
   */
  protected CButton getDeleteButton() {
    if (deleteButton == null) {
      deleteButton = new CButton();
      deleteButton.setLocation(new Point(10, 533));
      deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
      deleteButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteAction();
        }
      });
    }
    return deleteButton;
  }

  /**
   * 削除ボタンが押下された場合に実行されます。
   */
  protected void deleteAction() {
    // 確認ダイアログを表示する
    int result =
        JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "crclfkeu.msg.delete"),
        		MessageManager.getMessage(getLocale(), "crclfkeu.title.delete"), JOptionPane.YES_NO_OPTION);

    // 「はい」以外の場合は中断する
    if (result != JOptionPane.OK_OPTION) {
      // showConfirmDialog returns YES_OPTION for yes, which has the same value as OK_OPTION, so
      // yes continues. No, or closing the dialog, ends here with deleteFlg still false.
      return;
    }

    // 削除フラグ
    setDeleteFlg(true);
    // The dialog only records the choice; fkekm is not changed, and the caller acts on
    // isDeleteFlg().
    CrclFkeuNewFurikDialog.this.dispose();
  }

  /**
   * 矢印画像を返します。
   * @return 作成した矢印画像<br>
   */
  protected CLabel getArrowImage() {
    if (arrowLabel == null) {
      ImageIcon icon = null;
      icon =
          new ImageIcon(this.getClass().getResource(MessageManager.getMessage("/img/i_arrowr.gif")));

      Image image = icon.getImage();
      // A height of -1 keeps the image's aspect ratio while scaling it to 25 pixels wide, so it
      // fits inside the 30 by 30 label.
      image = image.getScaledInstance(25, -1, Image.SCALE_SMOOTH);
      icon.setImage(image);

      arrowLabel = new CLabel();
      arrowLabel.setIcon(icon);
      arrowLabel.setHorizontalAlignment(SwingConstants.CENTER);
      arrowLabel.setLocation(new Point(457, 315));
      arrowLabel.setSize(new Dimension(30, 30));
    }

    return arrowLabel;
  }

  /**
   * CListTableの削除ボタンを押下した時のイベントです。<br>
   * 
   * @param e CListSelectEvent
   */
  public void selected(CListSelectedEvent e) {
	// Both tables share this handler. The command string given to addDeleteButton decides which
	// table loses the row, and any other command is ignored.
	if (DELETE_FROM.equals(e.getCommand())) { // 削除対象FROM科目
      getKamokuFromListTable().removeData(e.getViewIndex());
	} else if (DELETE_TO.equals(e.getCommand())) { // 削除対象TO科目
      getKamokuToListTable().removeData(e.getViewIndex());
    }
  }

  /**
   * キャンセルされたか否かを設定します。<br>
   * 
   * @param cancelFlg true：キャンセルされた false：キャンセルされていない
   */
  protected void setCancelFlg(boolean cancelFlg) {
    this.cancelFlg = cancelFlg;
  }

  /**
   * キャンセルされたか否かを取得します。<br>
   * 
   * @return true：キャンセルされた
   */
  public boolean isCancelFlg() {
    // True after the cancel button or the window's close control; false after a commit or a
    // delete.
    return cancelFlg;
  }

  /**
   * 削除が選択されたか否かを設定します。<br>
   * 
   * @param deleteFlg true：削除する false：削除しない
   */
  protected void setDeleteFlg(boolean deleteFlg) {
    this.deleteFlg = deleteFlg;
  }

  /**
   * 削除が選択されたか否かを取得します。<br>
   * 
   * @return true：削除する　false：削除しない
   */
  public boolean isDeleteFlg() {
    // Becomes true only after the user confirms the deletion prompt.
    return this.deleteFlg;
  }

  /**
   * カリキュラムコードを取得します。<br>
   * 
   * @return カリキュラムコード
   */
  public String getCrclumcd() {
    return crclumcd;
  }

  /**
   * カリキュラム名称（日本語）を取得します。<br>
   * 
   * @return カリキュラム名称（日本語）
   */
  public String getCrcnamC() {
    return crcnamC;
  }

  /**
   * 対象Fkekmを取得します。<br>
   * @return Fkekm対象インスタンス
   */
  public Fkekm getFkekm() {
    // After a commit this holds the edited values, written in place into the constructor's
    // instance, or into the dialog's own instance in create mode.
    return fkekm;
  }

  /**
   * 対象Fkekmを設定します。<br>
   * @param fkekm Fkekm対象インスタンス
   */
  public void setFkekm(Fkekm fkekm) {
    // Replacing the instance does not refresh the tables or panels; it only changes which record
    // setFkekmData writes into.
    this.fkekm = fkekm;
  }

  /**
   * 基本情報をRequestに変換します。
   * @param request リクエスト
   * @return 基本情報変換後のリクエスト<br>
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Only the base info panel is scanned, so the curriculum panel's values are never written back
    // into the record.
    SwingUtil.mappingComponentsToRequest(request, new Component[] {getBaseInfoPanel()});
    return request;
  }

  /**
   * Responseを基本情報に変換します。
   * @param response レスポンス
   * @return 基本情報変換後のレスポンス<br>
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Unlike mappingToRequest, this also fills the curriculum panel, not only the base info panel.
    SwingUtil.mappingComponentsFromResponse(response, new Component[] {getCrclmInfoPanel(), getBaseInfoPanel()});
    return response;
  }

}
