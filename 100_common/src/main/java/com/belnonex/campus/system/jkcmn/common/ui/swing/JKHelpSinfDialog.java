/*
 * Builds a modal, non-resizable dialog for searching application records, with a tab for search
 * conditions and a tab for results above a message panel. Each component is built lazily by its
 * getter and cached in a field, so the call to getJContentPane in initialize builds the whole
 * tree: split pane, tabbed pane, both tab panels and their children. The results table draws its
 * header and cells as two-line HTML tables from makeHtml, and a selection listener turns the
 * select button on or off. A double click on a row stores that row's first-column value in
 * selectedKysykNos and closes the dialog, and callers read it back through getSelectedKysykNo.
 * Subclasses add request mappers and verification documents to shared lists, and mappingToRequest
 * applies the mappers to a request object.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CSortTable;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * 申請情報検索ダイアログクラス
 */
public class JKHelpSinfDialog extends AbstractSearchDialog {

  /** シリアルID */
  private static final long serialVersionUID = -5764840690212096442L;

  /** 申請一覧結果のカラム幅一覧 */
  private static final int[] COLSIZE_KOMOKULIST = new int[] { 70, 70, 70, 115, 110, 93, 93, 93, 65 };

  private CPanel bodyContentPane;

  /**
   * Holds two tabs: index 0 is the search-condition panel and index 1 is the result panel. The
   * back button switches tabs by component, not by index.
   */
  private CTabbedPane findKysykTabbedPane = null;

  private CPanel findKysykPanel = null;

  private CButton findButton = null;

  private CButton clearButton = null;

  private CButton closeButton = null;

  private CPanel resultKysykPanel = null;

  private CButton selectButton = null;

  private CButton backToFindButton = null;

  private CButton closeButton2 = null;

  private CTableScrollPane komokuListPane = null;

  private CSortTable komokuListTable = null;

  private DefaultTableModel komokuListTableModel = null;

  /**
   * One selection model is installed on the results table; its listener is the only code that
   * enables or disables the select button.
   */
  private DefaultListSelectionModel kysykListSelectionModel = null;

  private CItemLabel kysykNoLabel;

  private JSplitPane mainSplitPane;
  private MessagePanel messagePanel;

  private CItemLabel shinseinoItemLabel;

  private ComboInputPanel shinseiSyubetsuPanel;

  private ComboInputPanel shinseiKoumokuPanel;

  private ComboInputPanel shinseiKubunPanel;

  private CItemLabel kojincdItemLabel;

  private InputPanel shimeiCPanel;

  private InputPanel shimeiKPanel;

  private InputPanel shimeiEPanel;

  private JKDateInputPanel hatsureidyPanel;

  private JKDateInputPanel inputdyPanel;

  private JKDateInputPanel printdyPanel;

  private JKDateInputPanel kessaidyPanel;

  /**
   * Filled through addRequestMapper and read by mappingToRequest through getRequestMapperList, so
   * mappers added before a search take part in that mapping.
   */
  private RequestMapperList requestMapperList = new RequestMapperList();

  /**
   * The same list object is returned by getDocumentList and added to by addValidationDocument.
   */
  private VerificationDocumentList documentList = new VerificationDocumentList();

  /** 検索上限値以上の場合の制限係 */
  private FindResultLimitter findResultLimitter;

  private CLabel shimeiCCommentLabel;

  private CLabel shimeiKCommentLabel;

  private CLabel shimeiECommentLabel;

  /**
   * Starts as an empty array, not null. The double-click handler replaces it with a one-element
   * array.
   */
  private String[] selectedKysykNos = new String[0];

  /**
   * Exposed to subclasses through getResultJKysykList; it starts empty.
   */
  private List<HelpKjnfResponse> resultJKysykList = new ArrayList<HelpKjnfResponse>();

  /**
   * This is the default constructor
   */
  public JKHelpSinfDialog() {
    super();
    // Runs after the superclass constructor, so the dialog's base setup is in place before the
    // content tree is built.
    initialize();
  }

  /**
   * オーナーフレームを指定するコンストラクタ
   * 
   * @param owner オーナーフレーム
   */
  public JKHelpSinfDialog(Frame owner) {
    super(owner);
    // Same setup as the no-argument constructor, but the dialog is owned by the given frame.
    initialize();
  }

  /**
   * リクエストマッパを追加する。
   * 
   * @param mapper リクエストマッパ
   */
  protected void addRequestMapper(RequestMapper mapper) {
    // Subclasses call this to register the mappers that mappingToRequest will run.
    requestMapperList.add(mapper);
  }

  /**
   * リクエストマッパリストを取得する。
   * 
   * @return リクエストマッパリスト
   */
  public RequestMapperList getRequestMapperList() {
    return requestMapperList;
  }

  /**
   * 入力チェック・ドキュメントリストを取得する。
   * <p>
   * サブクラスで入力項目を追加する場合、それらの項目に対する入力チェックドキュメントを本メソッドより返す配列内に追加配置する事で入力チェックが
   * 実行されるようになります。
   * </p>
   * 
   * @return 入力チェック・ドキュメントリスト
   */
  protected VerificationDocumentList getDocumentList() {
    return documentList;
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    this.setSize(824, 663);
    // getJContentPane sets off the chain of lazy getters, so every field-backed component exists
    // once the constructor returns.
    this.setContentPane(getJContentPane());
    // Because the dialog is modal, setVisible(true) blocks the caller until dispose runs, so the
    // caller can read getSelectedKysykNo right afterwards.
    setModal(true);
    this.setResizable(false);
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    this.setTitle("申請情報検索");

    // The limiter is created after the component tree and is held for results above the search
    // cap.
    findResultLimitter = new FindResultLimitterForJinkyu();
  }

  /**
   * 検索タブパネルを返す。
   * 
   * @return 検索タブパネル
   */
  protected CTabbedPane getFindKysykTabbedPane() {
    if (findKysykTabbedPane == null) {
      findKysykTabbedPane = new CTabbedPane();
      findKysykTabbedPane.setLocation(new Point(1, 1));
      // The tab titles are 検索条件 and 検索結果; adding a tab here also builds that panel through its
      // getter.
      findKysykTabbedPane.addTab("検索条件", null, getFindKysykPanel(), null);
      findKysykTabbedPane.addTab("検索結果", null, getResultKysykPanel(), null);
    }
    return findKysykTabbedPane;
  }

  /**
   * 検索条件パネルを返す。
   * 
   * @return 検索条件パネル
   */
  protected CPanel getFindKysykPanel() {
    if (findKysykPanel == null) {
      kysykNoLabel = new CItemLabel();
      kysykNoLabel.setMessage("helpkjnf.ilabel.kysykNo");
      kysykNoLabel.setLocation(new Point(9, 9));
      findKysykPanel = new CPanel();
      findKysykPanel.setVisible(false);
      shinseinoItemLabel = new CItemLabel();
      // Rows in this panel step down by about 31 px: combos at y 40, 72 and 103, the personal-code
      // label at 134, name inputs at 165, 196 and 227, and date inputs at 258 through 351.
      shinseinoItemLabel.setLocation(new Point(9, 9));
      shinseinoItemLabel.setSize(new Dimension(81, 21));
      shinseinoItemLabel.setText("人事申請番号");
      findKysykPanel.add(shinseinoItemLabel, null);
      findKysykPanel.add(getShinseiSyubetsuPanel(), null);
      findKysykPanel.add(getShinseiKoumokuPanel(), null);
      findKysykPanel.add(getShinseiKubunPanel(), null);
      kojincdItemLabel = new CItemLabel();
      kojincdItemLabel.setLocation(new Point(9, 134));
      kojincdItemLabel.setSize(new Dimension(81, 21));
      kojincdItemLabel.setText(" 個人コード");
      findKysykPanel.add(kojincdItemLabel, null);
      findKysykPanel.add(getShimeiCPanel(), null);
      findKysykPanel.add(getShimeiKPanel(), null);
      findKysykPanel.add(getShimeiEPanel(), null);
      findKysykPanel.add(getHatsureidyPanel(), null);
      findKysykPanel.add(getInputdyPanel(), null);
      findKysykPanel.add(getPrintdyPanel(), null);
      findKysykPanel.add(getKessaidyPanel(), null);
      findKysykPanel.add(getCloseButton(), null);
      findKysykPanel.add(getClearButton(), null);
      // All three action buttons share y 502. Close sits at x 9 and clear at 567 (ending at 642),
      // which leaves a 9 px gap before find at 651.
      findKysykPanel.add(getFindButton(), null);
      // 前方一致警告ラベル
      shimeiCCommentLabel = new CLabel();
      // The text comes from the message resource key label.matchforward in the dialog's locale.
      // The three labels share it.
      shimeiCCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward"));
      // The name inputs run from x 9 and are 388 px wide, ending at 397, so x 404 puts each label
      // 7 px to the right of its row.
      shimeiCCommentLabel.setBounds(new Rectangle(404, 165, 81, 21));
      findKysykPanel.add(shimeiCCommentLabel, null);

      shimeiECommentLabel = new CLabel();
      shimeiECommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward"));
      shimeiECommentLabel.setBounds(new Rectangle(404, 196, 81, 21));
      findKysykPanel.add(shimeiECommentLabel, null);

      shimeiKCommentLabel = new CLabel();
      shimeiKCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward"));
      shimeiKCommentLabel.setBounds(new Rectangle(404, 227, 81, 21));
      findKysykPanel.add(shimeiKCommentLabel, null);
    }
    return findKysykPanel;
  }

  private ComboInputPanel getShinseiSyubetsuPanel() {
    if (shinseiSyubetsuPanel == null) {
      // 選択肢（仮データ）
      List<String> dummyItem = new ArrayList<String>();
      // Each choice is a code, a full-width space, then a label. The combo gets them in this
      // order.
      dummyItem.add("0　申請");
      dummyItem.add("1　再申請");
      dummyItem.add("2　取消申請");

      // The third argument, 110, is passed to ComboInputPanel together with the caption and the
      // choices.
      shinseiSyubetsuPanel = new ComboInputPanel("申請種別", dummyItem,110);
      shinseiSyubetsuPanel.setBounds(new Rectangle(9, 40, 300, 24));
    }
    return shinseiSyubetsuPanel;
  }

  private ComboInputPanel getShinseiKoumokuPanel() {
    if (shinseiKoumokuPanel == null) {
      // 選択肢（仮データ）
      List<String> dummyItem = new ArrayList<String>();
      dummyItem.add("10　採用");
      dummyItem.add("20　経歴変更");
      dummyItem.add("30　退職");
      dummyItem.add("40　長期休業");

      shinseiKoumokuPanel = new ComboInputPanel("申請項目", dummyItem,110);
      shinseiKoumokuPanel.setBounds(new Rectangle(9, 72, 300, 24));

    }
    return shinseiKoumokuPanel;
  }

  private ComboInputPanel getShinseiKubunPanel() {
    if (shinseiKubunPanel == null) {
      // 選択肢（仮データ）
      List<String> dummyItem = new ArrayList<String>();
      dummyItem.add("0　申請前（出力前）");
      dummyItem.add("1　申請前（出力後）");
      dummyItem.add("2　決済後");
      dummyItem.add("3　発令済");
      dummyItem.add("4　削除");

      shinseiKubunPanel = new ComboInputPanel("申請状態区分", dummyItem,110);
      shinseiKubunPanel.setBounds(new Rectangle(9, 103, 300, 24));
    }
    return shinseiKubunPanel;
  }

  private InputPanel getShimeiCPanel() {
    if (shimeiCPanel == null) {
      // The caption and the width 300 go to InputPanel; the panel itself is 388 px wide on the
      // form.
      shimeiCPanel = new InputPanel("氏名（漢字）",300);
      shimeiCPanel.setBounds(new Rectangle(9, 165, 388, 21));
    }
    return shimeiCPanel;
  }

  private InputPanel getShimeiKPanel() {
    if (shimeiKPanel == null) {
      shimeiKPanel = new InputPanel("氏名（カナ）",300);
      shimeiKPanel.setBounds(new Rectangle(9, 196, 388, 21));
    }
    return shimeiKPanel;
  }

  private InputPanel getShimeiEPanel() {
    if (shimeiEPanel == null) {
      shimeiEPanel = new InputPanel("氏名（英字）",300);
      shimeiEPanel.setBounds(new Rectangle(9, 227, 388, 21));
    }
    return shimeiEPanel;
  }

  private JKDateInputPanel getHatsureidyPanel() {
    if (hatsureidyPanel == null) {
      // Each date panel gets only its caption and then takes one 21 px row of the shared column.
      hatsureidyPanel = new JKDateInputPanel("発令年月日");
      hatsureidyPanel.setBounds(new Rectangle(9, 258, 388, 21));
    }
    return hatsureidyPanel;
  }

  private JKDateInputPanel getInputdyPanel() {
    if (inputdyPanel == null) {
      inputdyPanel = new JKDateInputPanel("入力年月日");
      inputdyPanel.setBounds(new Rectangle(9, 289, 388, 21));
    }
    return inputdyPanel;
  }

  private JKDateInputPanel getPrintdyPanel() {
    if (printdyPanel == null) {
      printdyPanel = new JKDateInputPanel("印刷年月日");
      printdyPanel.setBounds(new Rectangle(9, 320, 388, 21));
    }
    return printdyPanel;
  }

  private JKDateInputPanel getKessaidyPanel() {
    if (kessaidyPanel == null) {
      kessaidyPanel = new JKDateInputPanel("決裁年月日");
      kessaidyPanel.setBounds(new Rectangle(9, 351, 388, 21));
    }
    return kessaidyPanel;
  }

  /**
   * This method initializes 検索ボタン
   * 
   * @return 検索ボタン
   */
  private CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(651, 502));
      findButton.setSize(new Dimension(150, 24));
      // FIND is one of the CButton.BUTTON_TYPE values and is set on this button only.
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      findButton.setMessage("helpkjnf.button.find");
    }
    return findButton;
  }


  /**
   * 申請情報検索ダイアログ消去ボタンを返す。
   * 
   * @return 申請情報検索ダイアログ消去ボタン
   */
  private CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setMessage("helpkjnf.button.clear");
      clearButton.setSize(new Dimension(75, 24));
      clearButton.setLocation(new Point(567, 502));
      // Not focusable, so a click leaves keyboard focus on the input field the user was in.
      clearButton.setFocusable(false);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Passes this dialog's direct child components to SwingUtil.clearState.
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * This method initializes 閉じるボタン
   * 
   * @return 閉じるボタン
   */
  private CButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new CButton();
      closeButton.setMessage("helpkjnf.button.close");
      closeButton.setSize(new Dimension(75, 24));
      closeButton.setLocation(new Point(9, 502));
      closeButton.setFocusable(false);
      closeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Closes the dialog without touching selectedKysykNos, so a value set earlier stays
          // readable.
          dispose();
        }
      });

    }
    return closeButton;
  }

  /**
   * 検索結果パネルを返す。
   * 
   * @return 検索結果パネル
   */
  protected CPanel getResultKysykPanel() {
    if (resultKysykPanel == null) {
      resultKysykPanel = new CPanel();
      resultKysykPanel.add(getKomokuListPane(), null);
      resultKysykPanel.add(getClearButton2(), null);
      resultKysykPanel.add(getBackToFindButton(), null);
      resultKysykPanel.add(getSelectButton(), null);
    }
    return resultKysykPanel;
  }

  /**
   * 申請情報検索ダイアログ選択ボタンを返す。
   * 
   * @return 申請情報検索ダイアログ選択ボタン
   */
  protected CButton getSelectButton() {
    if (selectButton == null) {
      selectButton = new CButton();
      selectButton.setMessage("helpkjnf.button.select");
      selectButton.setLocation(new Point(651, 502));
      selectButton.setSize(new Dimension(150, 24));
      // The select button sits at the same spot as the find button, but on the result tab.
      selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
    }
    return selectButton;
  }

  /**
   * This method initializes 「検索画面へ戻る」ボタン
   * 
   * @return 「検索画面へ戻る」ボタン
   */
  private CButton getBackToFindButton() {
    if (backToFindButton == null) {
      backToFindButton = new CButton();
      backToFindButton.setMessage("helpkjnf.button.backToFind");
      backToFindButton.setLocation(new Point(492, 502));
      backToFindButton.setSize(new Dimension(150, 24));
      backToFindButton.setFocusable(false);
      backToFindButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Switches back to the condition tab; the entered conditions are left as they are.
          getFindKysykTabbedPane().setSelectedComponent(getFindKysykPanel());
        }
      });
    }
    return backToFindButton;
  }

  /**
   * This method initializes 閉じるボタン
   * 
   * @return 閉じるボタン
   */
  private CButton getClearButton2() {
    // Builds the result tab's close button, which has the same position, size and action as the
    // close button on the condition tab.
    if (closeButton2 == null) {
      closeButton2 = new CButton();
      closeButton2.setMessage("helpkjnf.button.close");
      closeButton2.setLocation(new Point(9, 502));
      closeButton2.setSize(new Dimension(75, 24));
      closeButton2.setFocusable(false);
      closeButton2.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
    }
    return closeButton2;
  }

  /**
   * 検索結果一覧パネルを返す。
   * 
   * @return 検索結果一覧パネル
   */
  private CTableScrollPane getKomokuListPane() {
    if (komokuListPane == null) {
      komokuListPane = new CTableScrollPane();
      komokuListPane.setBounds(new Rectangle(3, 7, 802, 488));
      komokuListPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      komokuListPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // The title is the find.result.title message followed by a fixed count text.
      // displayResultJKysykCount later casts this border to TitledBorder and replaces its title,
      // so the border has to stay a TitledBorder.
      komokuListPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager
          .getMessage("find.result.title") + "[3件]", TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, null, null));
      // Calling getResultListTable here also builds the table model and fills it.
      komokuListPane.setViewportView(getResultListTable());
    }
    return komokuListPane;
  }

  /**
   * 検索結果一覧のテーブルモデルを返す。
   * 
   * @return 検索結果一覧のテーブルモデル
   */
  private DefaultTableModel getKomokuListTableModel() {
    if (komokuListTableModel == null) {
      komokuListTableModel = new DefaultTableModel();
      // Exactly nine columns are added. This count must match the nine widths in
      // COLSIZE_KOMOKULIST and the nine values that makeData returns.
      komokuListTableModel.addColumn("申請番号");
      // Each two-word header is stacked as two 18 px lines. The 申請状態/区分 header passes height 0
      // instead.
      komokuListTableModel.addColumn(makeHtml("center", "申請種別", "申請項目", 18) );
      komokuListTableModel.addColumn(makeHtml("center", "申請状態", "区分", 0) );
      komokuListTableModel.addColumn(makeHtml("center", "個人コード", "氏名（漢字）", 18) );
      komokuListTableModel.addColumn(makeHtml("center", "氏名（カナ）", "氏名（英字）", 18));
      komokuListTableModel.addColumn("発令年月日");
      komokuListTableModel.addColumn(makeHtml("center", "入力年月日", "印刷年月日", 18));
      komokuListTableModel.addColumn("決裁年月日");
      komokuListTableModel.addColumn("決裁機関");

      // サンプルデータ
      komokuListTableModel.addRow(makeData("02021001", "", "1　採用", "3　決裁済", "021001",
          "見本　太郎", "ミホン　タロウ", "Taro Mihon", DateUtil.getDate(2007, 4, 1), DateUtil
              .getDate(2007, 5, 1), DateUtil.getDate(2007, 6, 1), DateUtil.getDate(2007, 7, 1),
          "1　理事長承認"));
      // The rows are built with makeData, so the null print and approval dates in these rows
      // become empty strings.
      komokuListTableModel.addRow(makeData("02021002", "再申請", "4　長期休業", "1　申請前", "021002",
          "見本　次郎", "ミホン　ジロウ", "Jiro Mihon", DateUtil.getDate(2007, 4, 1), DateUtil
              .getDate(2007, 5, 1), null, null, ""));
      komokuListTableModel.addRow(makeData("02021003", "取消申請", "1　採用", "2　申請済", "021003",
          "見本　三郎", "ミホン　サブロウ", "Saburo Mihon", DateUtil.getDate(2007, 4, 1), DateUtil
              .getDate(2007, 5, 1), DateUtil.getDate(2007, 6, 1), null, ""));
    }
    return komokuListTableModel;
  }

  /**
   * 
   * 検索結果一覧の行データを返す。<br/>
   */
  private Object[] makeData(String shinseino, String shinseiSyubetsu, String shinseiKoumoku,
      String shinseiKubun, String kojincd, String shimeiC, String shimeiK, String shimeiE,
      Date hatsureidy, Date inputdy, Date printdy, Date kessaidy, String kessai) {

    // The array is built in column order: number, type/item, status, code/kanji name, kana/English
    // name, issue date, input/print dates, approval date, approver. Only printdy and kessaidy are
    // checked for null; the other two dates go straight to JKDateUtil in Christian-era format.
    return new Object[] {
        shinseino,
        makeHtml("left", shinseiSyubetsu, shinseiKoumoku, 18),
        shinseiKubun,
        makeHtml("left", kojincd, shimeiC, 18),
        makeHtml("left", shimeiK, shimeiE, 18),
        JKDateUtil.convertDateToFormattedString(hatsureidy, DateUtil.EraType.CHRISTIAN_ERA),
        makeHtml("left", JKDateUtil.convertDateToFormattedString(inputdy, DateUtil.EraType.CHRISTIAN_ERA),
          printdy == null ? "" : JKDateUtil.convertDateToFormattedString(printdy, DateUtil.EraType.CHRISTIAN_ERA),
          18),
        kessaidy == null ? "" : JKDateUtil.convertDateToFormattedString(kessaidy, DateUtil.EraType.CHRISTIAN_ERA), kessai
        };
  }

  private String makeHtml(String align, String value1, String value2, int height){
    StringBuilder headerStr = new StringBuilder();
    headerStr.append(String.format("<html><table align='%s' border='0' cellpadding='0' cellspacing='0'>",
        align));
    // Both values are passed through JKStringUtil.convertHtmlForSwingComponent before they are put
    // into the markup.
    headerStr.append(String.format("<tr><td align='%s' height='%d'>%s</td></tr>", align, height, JKStringUtil.convertHtmlForSwingComponent(value1)));
    headerStr.append(String.format("<tr><td align='%s' height='%d'>%s</td></tr>", align, height, JKStringUtil.convertHtmlForSwingComponent(value2)));
    headerStr.append("</table></html>");
    return headerStr.toString();
  }

  /**
   * 検索結果の選択時に動くリスナー
   */
  private DefaultListSelectionModel getKysykListSelectionModel() {
    if (kysykListSelectionModel == null) {
      kysykListSelectionModel = new DefaultListSelectionModel();
      kysykListSelectionModel.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          // Events sent while the selection is still changing are skipped, so the button is
          // updated only once per finished change.
          if (!e.getValueIsAdjusting()) {
            int index = getResultListTable().getSelectedRow();

            // getSelectedRow returns -1 when no row is selected, which disables the select button;
            // any other row enables it.
            if (index == -1) {
              getSelectButton().setEnabled(false);
            }
            else {
              getSelectButton().setEnabled(true);
            }
          }
        }
      });
    }
    return kysykListSelectionModel;
  }

  /**
   * This method initializes jContentPane
   * 
   * @return コンテントパネル
   */
  private CPanel getJContentPane() {
    if (bodyContentPane == null) {
      bodyContentPane = new CPanel();
      // The content pane and the split pane use the same background color, RGB 204, 204, 255.
      bodyContentPane.setBackground(new Color(204, 204, 255));
      bodyContentPane.add(getMainSplitPane(), null);
    }
    return bodyContentPane;
  }

  /**
   * 分割パネルを返す。
   * 
   * @return 分割パネル
   */
  private JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setSize(new Dimension(816, 635));
      mainSplitPane.setLocation(new Point(1, 1));
      mainSplitPane.setDividerSize(5);
      // The split pane is 635 px tall. With the divider at 562 and 5 px wide, the tabs get 562 px
      // and the message panel the remaining 68 px.
      mainSplitPane.setDividerLocation(562);
      mainSplitPane.setBackground(new Color(204, 204, 255));
      mainSplitPane.setTopComponent(getFindKysykTabbedPane());
      mainSplitPane.setBottomComponent(getMessagePanel());
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // Disabling the split pane stops the user from dragging the divider.
      mainSplitPane.setEnabled(false);
    }
    return mainSplitPane;
  }

  /**
   * メッセージパネルを返す。
   * 
   * @return メッセージパネル
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // メッセージオーナーとしてメッセージビューアに登録
      setMessageViewer(messagePanel);
    } return messagePanel;
  }

  /**
   * 検証ドキュメントリストを加える。
   * 
   * @param document 検証ドキュメント
   */
  protected void addValidationDocument(VerificationDocument document) {
    // Adds to the same list that getDocumentList returns.
    documentList.add(document);
  }

  /**
   * 選択された申請番号をカンマ区切りで返す。
   * 
   * @return 選択された申請情報のKysykNo
   */
  protected String getSelectedKysykNo() {
    // Joins selectedKysykNos with a comma using StringUtil.
    return StringUtil.stringArrayToDelimitedList(selectedKysykNos, ",");
  }

  protected List<HelpKjnfResponse> getResultJKysykList() {
    return resultJKysykList;
  }

  protected String getJKysykNo(int index) {
    // Reads column 0 (申請番号) of the table's model at the given row index and returns its string
    // form.
    return getResultListTable().getModel().getValueAt(index, 0).toString();
  }

  protected void setSelectedKysyknos(String[] selectedKysyknos) {
    // Stores the array reference as given, without copying it.
    this.selectedKysykNos = selectedKysyknos;
  }

  /**
   * このダイアログの子コンポーネントを、それぞれ初期時の状態（初期値）にクリアします。
   */
  public void clear() {
    SwingUtil.clearState(this.getComponents());
  }

  /**
   * 指定リクエストオブジェクトへの自動マッピング処理を実行します。
   * 
   * @param request リクエスト
   * @return 自動マッピング済みリクエスト
   * 
   * @throws IllegalArgumentException リクエストオブジェクトのプロパティへの設定に失敗した場合
   * 
   * @see RequestMapper#mappingToRequest(Object)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      // Every mapper in the list writes into the same request object.
      getRequestMapperList().mappingToRequest(request);
    }
    catch (Exception e) {
      // Any exception from the mappers is wrapped, with its cause kept, so callers handle only
      // IllegalArgumentException.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
    // Returns the same object that was passed in, so calls can be chained.
    return request;
  }

  /**
   * 検索結果の申請情報のリスト件数を表示する。
   * 
   * @param count 件数
   */
  protected void displayResultJKysykCount(int count) {
    TitledBorder border = (TitledBorder) this.getKomokuListPane().getBorder();
    // The title is replaced with the find.count.message text, filled in with the count.
    border.setTitle(MessageManager.getMessage(this.getLocale(), "find.count.message",
        new Object[] { count }));
  }

  /**
   * 検索結果一覧テーブルを返す。
   * 
   * @return 検索結果一覧テーブル
   */
  @Override
  public CSortTable getResultListTable() {
    if (komokuListTable == null) {
      komokuListTable = new CSortTable(this.getKomokuListTableModel());
      komokuListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      // With auto-resize off, the columns keep their set widths: 70+70+70+115+110+93+93+93+65 =
      // 779 px, which is less than the 802 px scroll pane.
      komokuListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // The shared selection model is installed here, so its listener governs the select button
      // for this table.
      komokuListTable.setSelectionModel(getKysykListSelectionModel());

      // カラムの幅をセットする。(上記のgetKomokuListTableModelで列が確定するので、その後に記述する。)
      komokuListTable.setColumnWidth(COLSIZE_KOMOKULIST);
      // 38 px leaves room for the two 18 px lines (36 px) that makeHtml produces in each cell and
      // header.
      komokuListTable.setRowHeight(38);
      komokuListTable.setTableHeaderHeight(38);

      komokuListTable.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
          if (SwingUtil.doubleClicked(e)) {
            // The row is taken from the click point rather than from the selection, and the value
            // of that row's column 0 becomes the only selected number.
            int selectedIndex = getResultListTable().rowAtPoint(e.getPoint());
            setSelectedKysyknos(new String[] { getJKysykNo(selectedIndex) });

            // 選択された申請番号を保持してダイアログを閉じる
            dispose();
          }
        }
      });
    }
    return komokuListTable;
  }

  public String getSelectedResult() {
    // Always returns null. The chosen number is kept in selectedKysykNos and read through
    // getSelectedKysykNo.
    return null;
  }
}
