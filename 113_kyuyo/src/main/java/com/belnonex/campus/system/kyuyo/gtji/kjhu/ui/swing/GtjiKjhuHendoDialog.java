/*
 * Shows a small form that creates or edits one JHndkj record, whose key holds a calculation item
 * code and a sub-code and whose body holds a numeric value. The create constructors start from an
 * empty record and narrow the item combo to codes listed in the JKsptn data for the given pattern,
 * payment and bonus divisions and base date. The edit constructors take an existing record and
 * show its names as read-only labels. setType must then pick ENTRY or UPDATE, which swaps the
 * combo panel and the labels and sets up the buttons. OK runs verify, copies the input into the
 * record and disposes the dialog; Cancel and a confirmed Delete dispose it after setting cancelFlg
 * or deleteFlg, which are read back through isCancelFlg, isDeleteFlg and getJHndkj.
 */
package com.belnonex.campus.system.kyuyo.gtji.kjhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.app.JKsptnAppService;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * <pre>
 * 画面名 : 回数変動管理<br>
 * </pre>
 * 
 */
public class GtjiKjhuHendoDialog extends CDialog implements StateVerifiable {
  /** serial version Id */
  private static final long serialVersionUID = -4095644400173173157L;
  /** メッセージパネル **/
  private MessagePanel messagePanel;
  /**
   * Root content pane; it holds only the split pane, so the form and the message area share one
   * layout.
   */
  private CPanel baseContentPanel;
  // 個々のレイアウト
  private CPanel hndkjContentPane;
  /**
   * ksnkmkcdLabel, kskmsycdLabel, ksnkmkcdCLabel and kskmsycdCLabel are shown only in UPDATE mode
   * and sit where the combo panel sits in ENTRY mode.
   */
  private CItemLabel ksnkmkcdLabel;
  private CItemLabel kskmsycdLabel;
  private CItemLabel kojtogetuLabel;
  private CLabel ksnkmkcdCLabel;
  private CLabel kskmsycdCLabel;
  private CButton cancelButton;
  private CButton deleteButton;
  private CButton updateButton;
  /** 処理種別 */
  private GtjiKjhuPanel.OPERATION_TYPE type;

  /**
   * Field for the record's value; mappingToJHndkj parses its text into JHndkj.value.
   */
  private NumTextField kojtogetunumTextField;
  private KsnkmkcdKskmsycdPanel ksnkmkcdPanel;
  /**
   * The record being created or edited; in edit mode it is the caller's own object, so
   * mappingToJHndkj changes it in place.
   */
  private JHndkj jhndkj;
  /**
   * Set by Cancel and by closing the window, and left false when OK or Delete closes the dialog.
   */
  private boolean cancelFlg;
  private boolean deleteFlg;
  // 登録済みリスト（重複チェック用）
  private List<JHndkj> jhndkjList;
  /** 計算パターンコード */
  private String ksnptncd;
  /** 支給区分 */
  private String shikyukn;
  /** 賞与区分 */
  private String syouyokn;
  /** 基準日 */
  private Date kijunDy;
  /** 入力チェックコンポーネント */
  private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
  /** チェック */
  private VerificationDocumentList documentList = new VerificationDocumentList();
  /**
   * Splits the form on top from the message panel below.
   */
  private JSplitPane splitPane;

  /**
   * 登録の時に表示します。<br>
   * 引数で以下検索用パラメータを受け取ります。<br>
   * 表示内容の絞り込みのために使います。<br>
   * 
   * @param jhndkjList 登録済みリスト
   * @param ksnptncd 計算パターンコード
   * @param shikyukn 支給区分
   * @param syouyokn 賞与区分
   * @param kijunDy 基準日
   */
  public GtjiKjhuHendoDialog(List<JHndkj> jhndkjList, String ksnptncd, String shikyukn, String syouyokn, Date kijunDy) {
    // The key object is created up front because mappingToJHndkj writes the item codes into
    // getComp_id() and would fail on a missing key.
    jhndkj = new JHndkj();
    jhndkj.setComp_id(new JHndkjPK());
    this.jhndkjList = jhndkjList;
    this.ksnptncd = ksnptncd;
    this.shikyukn = shikyukn;
    this.syouyokn = syouyokn;
    this.kijunDy = kijunDy;
    // The filter fields must be set before initialize, since building the combo panel passes
    // kijunDy to the sub-code combo; setInitCreate then replaces the item filter built there.
    initialize();
    setInitCreate();
  }

  /**
   * Same as the constructor above, with the dialog owned by the given frame.
   */
  public GtjiKjhuHendoDialog(List<JHndkj> jhndkjList, String ksnptncd, String shikyukn, String syouyokn, Date kijunDy,
      Frame owner) {
    super(owner);
    jhndkj = new JHndkj();
    jhndkj.setComp_id(new JHndkjPK());
    this.jhndkjList = jhndkjList;
    this.ksnptncd = ksnptncd;
    this.shikyukn = shikyukn;
    this.syouyokn = syouyokn;
    this.kijunDy = kijunDy;
    initialize();
    setInitCreate();
  }

  /**
   * 修正の時に表示します。<br>
   * 引数でjhndkjを受け取ります。<br>
   * 
   * @param jhndkj 選択されたjhndkj
   * @exception NullPointerException jhndkjが存在しない場合。<br>
   */
  public GtjiKjhuHendoDialog(JHndkj jhndkj) {
    // Unlike the create constructors, kijunDy and the other filter fields stay null here, so the
    // hidden combo panel gets a null date; the record is only stored by setInitUpdate.
    initialize();
    setInitUpdate(jhndkj);
  }

  /**
   * 修正の時に表示します。<br>
   * 引数でjhndkjを受け取ります。<br>
   * 
   * @param jhndkj 選択されたjhndkj
   * @exception NullPointerException jhndkjが存在しない場合。<br>
   */
  public GtjiKjhuHendoDialog(JHndkj jhndkj, Frame owner) {
    super(owner);
    initialize();
    setInitUpdate(jhndkj);
  }

  /**
   * Replaces the filter set in getKsnkmkcdPanel with one that also requires the code to appear in
   * the JKsptn list.
   */
  protected void setInitCreate() {
    ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU,
        new Filter<Code>() {
          // Initialised once when the filter object is built, so the service is queried once per
          // call to setInitCreate rather than once per code.
          private List<JKsptn> jksptnList = getJKsptnList();

          public boolean accept(Code code) {
            return isAccept(code, jksptnList);
          }

        });
  }

  /**
   * Accepts a code only if its number matches the ksnkmkcd of some JKsptn entry and its two
   * attributes match the same constants that getKaisuFilter checks.
   */
  protected boolean isAccept(Code code, List<JKsptn> jksptnList) {
    boolean existFlg = false;
    for (int i = 0; i < jksptnList.size(); i++) {
      // A null code number becomes "" before comparing, so such a code matches only a JKsptn entry
      // whose ksnkmkcd equals "".
      if (StringUtil.nullToEmpty(code.getComp_id().getCodeNo()).equals(jksptnList.get(i).getComp_id().getKsnkmkcd())) {
        existFlg = true;
        break;
      }
    }
    if (existFlg 
    && KubunJkcmn.SHIHARAI_KOJO.valueEquals(code.getCdkan01()) 
    && KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Builds a request from the base date, pattern code and the two division values, and fetches the
   * matching JKsptn rows through the service registry.
   */
  protected List<JKsptn> getJKsptnList() {
    JKsptnRequest request = new JKsptnRequest();
    request.setDate(getKijunDy());
    request.setKsnptncd(getKsnptncd());
    request.setShikyukn(getShikyukn());
    request.setSyouyokn(getSyouyokn());
    JKsptnAppService jksptnAppService = (JKsptnAppService) ApplicationServiceRegistry
        .getServiceObject(JKsptnAppService.class);
    List<JKsptn> jksptnLis = jksptnAppService.findJKsptnList(request);
    return jksptnLis;
  }

  /**
   * Fills the read-only labels from the given record: the item name from the code table, the
   * sub-code name from its JKkval row, and the current value into the text field.
   */
  protected void setInitUpdate(JHndkj jhndkj) {
    this.jhndkj = jhndkj;
    ksnkmkcdCLabel.setText(CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, jhndkj.getComp_id().getKesnkmcd()));
    kskmsycdCLabel.setText(getJkkval(jhndkj).getKskmsnam());
    kojtogetunumTextField.setValue(jhndkj.getValue());
  }

  protected List<JHndkj> getJHndkjList() {
    return jhndkjList;
  }

  /**
   * Drops the fraction toward negative infinity before converting, e.g. 2.7 gives 2 and 0.9 gives
   * 0.
   */
  protected int getRoundFloor(BigDecimal decimal) {
    return decimal.setScale(0, RoundingMode.FLOOR).intValue();
  }

  /**
   * StateVerifiableの実装。<br>
   */
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    // Old messages are cleared first, so only the result of this check is shown.
    messageViewer.clear();

    // Each later check adds its own message instead of stopping, so every problem appears at once.
    result &= documentList.verify(messageViewer);
    // The combos are checked only when creating, because in UPDATE mode they are hidden and the
    // key comes from the existing record.
    if (getOperationType().equals(GtjiKjhuPanel.OPERATION_TYPE.ENTRY)) {
      if (!ksnkmkcdPanel.getKsnkmkcdComboBox().isSelected()) {
        result = false;
        messageViewer.addMessage(MessageUtil.createMessage(ksnkmkcdPanel.getKsnkmkcdComboBox(), MessageManager
            .getMessage("input.required.message", MessageManager.getMessage("gtjikjhu.ilabel.ksnkmkcd")),
            MessageLevel.ERROR));
      }
      if (!ksnkmkcdPanel.getKskmsycdComboBox().isSelected()) {
        result = false;
        messageViewer.addMessage(MessageUtil.createMessage(ksnkmkcdPanel.getKskmsycdComboBox(), MessageManager
            .getMessage("input.required.message", MessageManager.getMessage("gtjikjhu.ilabel.kskmsycd")),
            MessageLevel.ERROR));
      }
    }
    // A non-empty value is rejected when its floor is 0; e.g. "0.9" floors to 0 and gets a range
    // error, while "3" passes.
    if (StringUtil.notEmpty(getKojtogetunumTextField().getText())) {
      BigDecimal kojoNum = new BigDecimal(getKojtogetunumTextField().getText());
      if (getRoundFloor(kojoNum) == 0) {
        result = false;
        messageViewer.addMessage(MessageUtil.createMessage(getKojtogetunumTextField(), MessageManager.getMessage(
          "range.error.message", MessageManager.getMessage("gtjikjhu.ilabel.kojtogetu")), MessageLevel.ERROR));
      }
    } else {
      // An empty field gets a required-input message and fails verification.
      result &= false;
      messageViewer.addMessage(MessageUtil.createMessage(getKojtogetunumTextField(), MessageManager.getMessage(
        "input.required.message", MessageManager.getMessage("gtjikjhu.ilabel.kojtogetu")), MessageLevel.ERROR));
    }
    // Duplicate check for new records: the selected item code and sub-code pair is compared with
    // each entry of the registered list, and the first match adds one repeat error and ends the
    // loop.
    if (getOperationType().equals(GtjiKjhuPanel.OPERATION_TYPE.ENTRY)) {
      String ksnkmkCd = getKsnkmkcdPanel().getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo();
      String kskmsyCd = getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKskmsycd();
      for (int i = 0; i < getJHndkjList().size(); i++) {
        if (getJHndkjList().get(i).getComp_id().getKesnkmcd().equals(ksnkmkCd)
            && getJHndkjList().get(i).getComp_id().getKskmsycd().equals(kskmsyCd)) {
          result = false;
          messageViewer.addMessage(MessageUtil.createMessage(ksnkmkcdPanel.getKskmsycdComboBox(), MessageManager
              .getMessage("gtjikjhu.repeat.error"), MessageLevel.ERROR));
          break;
        }
      }
    }
    return result;
  }

  /**
   * This method initializes this.<br>
   */
  private void initialize() {
    // Fixed 360 by 227 size that fits the absolute layout of the form and the 197-high split pane.
    this.setBounds(new Rectangle(0, 0, 360, 227));
    // Closing the window only hides the dialog; the listener below marks that as a cancel.
    this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    this.setResizable(false);
    this.setTitle(MessageManager.getMessage(getLocale(), "gtjikjhu.title.hndkjlist"));
    this.setContentPane(getBaseContentPanel());
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        GtjiKjhuHendoDialog.this.setCancelFlg(true);
      }
    });
  }

  private CPanel getBaseContentPanel() {
    if (baseContentPanel == null) {
      baseContentPanel = new CPanel();
      baseContentPanel.add(getSplitPane(), null);
    }
    return baseContentPanel;
  }

  private JSplitPane getSplitPane() {
    if (splitPane == null) {
      splitPane = new JSplitPane();
      // The divider is fixed at 123 pixels and the pane is disabled below, so the user cannot move
      // it.
      splitPane.setDividerLocation(123);
      splitPane.setTopComponent(getHndkJContentPane());
      splitPane.setBottomComponent(getMessagePanel());
      splitPane.setSize(new Dimension(356, 197));
      splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      splitPane.setDividerSize(4);
      splitPane.setEnabled(false);
    }
    return splitPane;
  }

  protected void setCancelFlg(boolean cancelFlg) {
    this.cancelFlg = cancelFlg;
  }

  private CPanel getHndkJContentPane() {
    if (hndkjContentPane == null) {
      ksnkmkcdLabel = new CItemLabel();
      ksnkmkcdLabel.setBounds(new Rectangle(9, 9, 81, 21));
      ksnkmkcdLabel.setText(MessageManager.getMessage(getLocale(), "gtjikjhu.ilabel.ksnkmkcd"));
      kskmsycdLabel = new CItemLabel();
      kskmsycdLabel.setBounds(new Rectangle(9, 36, 81, 21));
      kskmsycdLabel.setText(MessageManager.getMessage(getLocale(), "gtjikjhu.ilabel.kskmsycd"));
      ksnkmkcdCLabel = new CLabel();
      ksnkmkcdCLabel.setBounds(new Rectangle(96, 9, 241, 21));
      kskmsycdCLabel = new CLabel();
      kskmsycdCLabel.setBounds(new Rectangle(96, 36, 241, 21));
      kojtogetuLabel = new CItemLabel();
      kojtogetuLabel.setBounds(new Rectangle(9, 63, 81, 21));
      kojtogetuLabel.setText(MessageManager.getMessage(getLocale(), "gtjikjhu.ilabel.kojtogetu"));
      hndkjContentPane = new CPanel();
      // Null layout: every child is placed by the bounds given to it; the combo panel at (9, 9,
      // 290, 48) covers the same two rows as the item labels at y 9 and 36, and setType shows only
      // one of these sets.
      hndkjContentPane.setLayout(null);
      hndkjContentPane.add(getKsnkmkcdPanel(), null);
      hndkjContentPane.add(ksnkmkcdLabel, null);
      hndkjContentPane.add(kskmsycdLabel, null);
      hndkjContentPane.add(ksnkmkcdCLabel, null);
      hndkjContentPane.add(kskmsycdCLabel, null);
      hndkjContentPane.add(kojtogetuLabel, null);
      hndkjContentPane.add(getKojtogetunumTextField(), null);
      hndkjContentPane.add(getCancelButton(), null);
      hndkjContentPane.add(getDeleteButton(), null);
      hndkjContentPane.add(getUpdateButton(), null);
    }
    return hndkjContentPane;
  }

  private CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setText(MessageManager.getMessage(getLocale(), "gtjikjhu.button.cancel"));
      cancelButton.setBounds(new Rectangle(9, 94, 75, 24));
      cancelButton.setFocusable(false);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Marks the result as cancelled before disposing so the record is not used.
          GtjiKjhuHendoDialog.this.setCancelFlg(true);
          GtjiKjhuHendoDialog.this.dispose();
        }
      });
    }
    return cancelButton;
  }

  protected boolean isCancelFlg() {
    return cancelFlg;
  }

  protected boolean isDeleteFlg() {
    return deleteFlg;
  }

  private CButton getDeleteButton() {
    if (deleteButton == null) {
      deleteButton = new CButton();
      deleteButton.setText(MessageManager.getMessage(getLocale(), "gtjikjhu.button.delete"));
      deleteButton.setBounds(new Rectangle(102, 94, 75, 24));
      deleteButton.setFocusable(false);
      deleteButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // 確認ダイアログを表示
          int result = JOptionPane.showConfirmDialog(GtjiKjhuHendoDialog.this, MessageManager
              .getMessage("delete.dialog.message"), MessageManager.getMessage("delete.dialog.title"),
          JOptionPane.YES_NO_OPTION);
          // The dialog offers Yes and No; YES_OPTION and OK_OPTION are both 0 in JOptionPane, so
          // pressing Yes sets deleteFlg and closes the dialog, while No leaves it open.
          if (result == JOptionPane.OK_OPTION) {
            GtjiKjhuHendoDialog.this.setDeleteFlg(true);
            GtjiKjhuHendoDialog.this.dispose();
          }
        }
      });
    }
    return deleteButton;
  }

  private CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      // The button text and COMMIT/UNCOMMIT type are set in setType, not here.
      updateButton.setBounds(new Rectangle(186, 94, 150, 24));
      updateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The record is changed only after verify passes; on failure the messages stay in the
          // message panel and the dialog stays open.
          if (verify(getMessagePanel())) {
            mappingToJHndkj();
            GtjiKjhuHendoDialog.this.dispose();
          } else {
            SwingUtil.showErrorInfoDialog(GtjiKjhuHendoDialog.this);
          }
        }
      });
    }
    return updateButton;
  }

  protected void mappingToJHndkj() {
    // Only a new record takes its key from the combos; in UPDATE mode the key of the passed record
    // is kept and only the value changes.
    if (getOperationType().equals(GtjiKjhuPanel.OPERATION_TYPE.ENTRY)) {
      getJHndkj().getComp_id().setKesnkmcd(
        getKsnkmkcdPanel().getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
      getJHndkj().getComp_id().setKskmsycd(
        getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKskmsycd());
    }
    // verify has already rejected an empty field, so the text parsed here is non-empty.
    getJHndkj().setValue(new BigDecimal(getKojtogetunumTextField().getText()));
  }

  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // Registers the panel as this dialog's message viewer when it is first built.
      this.setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  /**
   * This must run after initialize(), because it uses labels created there. It must also run
   * before verify or mappingToJHndkj, since both call getOperationType().equals and a null type would fail.
   */
  protected void setType(GtjiKjhuPanel.OPERATION_TYPE type) {
    getUpdateButton().setText(MessageManager.getMessage(getLocale(), "gtjikjhu.button.ok"));
    this.type = type;
    // ENTRY shows the selection combos and hides the name labels and Delete; UPDATE shows the
    // labels and Delete and hides the combos, since an existing key cannot change.
    if (getOperationType().equals(GtjiKjhuPanel.OPERATION_TYPE.ENTRY)) {
      getKsnkmkcdPanel().setEnabled(true);
      getKsnkmkcdPanel().setVisible(true);
      ksnkmkcdLabel.setEnabled(false);
      ksnkmkcdLabel.setVisible(false);
      kskmsycdLabel.setEnabled(false);
      kskmsycdLabel.setVisible(false);
      ksnkmkcdCLabel.setEnabled(false);
      ksnkmkcdCLabel.setVisible(false);
      kskmsycdCLabel.setEnabled(false);
      kskmsycdCLabel.setVisible(false);
      getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
      getDeleteButton().setVisible(false);
    } else if (getOperationType().equals(GtjiKjhuPanel.OPERATION_TYPE.UPDATE)) {
      getKsnkmkcdPanel().setEnabled(false);
      getKsnkmkcdPanel().setVisible(false);
      ksnkmkcdLabel.setEnabled(true);
      ksnkmkcdLabel.setVisible(true);
      ksnkmkcdCLabel.setEnabled(true);
      ksnkmkcdCLabel.setVisible(true);
      kskmsycdLabel.setEnabled(true);
      kskmsycdLabel.setVisible(true);
      kskmsycdCLabel.setEnabled(true);
      kskmsycdCLabel.setVisible(true);
      getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
      getDeleteButton().setVisible(true);
    } else {
      // Any other type fails here only when assertions are enabled; otherwise no component is
      // changed.
      assert false : "ありえません";
    }
  }

  protected void setDeleteFlg(boolean deleteFlg) {
    this.deleteFlg = deleteFlg;
  }

  protected GtjiKjhuPanel.OPERATION_TYPE getOperationType() {
    return type;
  }

  /**
   * This method initializes field.<br>
   * 
   * @return NumTextField
   */
  private NumTextField getKojtogetunumTextField() {
    if (kojtogetunumTextField == null) {
      kojtogetunumTextField = new NumTextField();
      kojtogetunumTextField.setBounds(new Rectangle(96, 63, 81, 21));
      // Bounds of -999999 to 999999 with minus input allowed, so negative values can be typed.
      kojtogetunumTextField.setMin(new BigDecimal("-999999"));
      kojtogetunumTextField.setMax(new BigDecimal("999999"));
      kojtogetunumTextField.setInputMinusFlg(true);
      // Registered with the input-checked set used by this dialog.
      inputCheckedComps.add(kojtogetunumTextField);
    }
    return kojtogetunumTextField;
  }

  private KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
    if (ksnkmkcdPanel == null) {
      // The combo panel is built during initialize, so in create mode the filter fields must
      // already be set when it runs.
      ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel(2);
      ksnkmkcdPanel.setBounds(new Rectangle(9, 9, 290, 48));
      
      // Default filter without the JKsptn restriction; setInitCreate replaces it for new records.
      ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, getKaisuFilter());
      // The sub-code combo uses the base date, which is null in the edit constructors.
      ksnkmkcdPanel.getKskmsycdComboBox().setDate(getKijunDy());
    }
    return ksnkmkcdPanel;
  }

  protected JHndkj getJHndkj() {
    return jhndkj;
  }

  public Date getKijunDy() {
    return kijunDy;
  }

  public String getKsnptncd() {
    return ksnptncd;
  }

  public String getShikyukn() {
    return shikyukn;
  }

  public String getSyouyokn() {
    return syouyokn;
  }
  
  protected Filter<Code> getKaisuFilter() {
    return new Filter<Code>() {
      public boolean accept(Code code) {
        // A code with either attribute null is rejected before the constant checks.
        if (code.getCdkan01() != null && code.getCdkan04() != null) {
          if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(code.getCdkan01()) 
          && KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      }
    };
  }

  protected JKkval getJkkval(JHndkj jhndkj) {
    JKkvalPK valPk = new JKkvalPK();
    valPk.setKskmsycd(jhndkj.getComp_id().getKskmsycd());
    valPk.setKsnkmkcd(jhndkj.getComp_id().getKesnkmcd());
    // The record's processing date serves both as the key's effective date and as the date passed
    // to the lookup below.
    valPk.setTeksttdy(jhndkj.getComp_id().getSyoritdy());
    // Looks up the single JKkval row for the record's item code, sub-code and date; setInitUpdate
    // uses its name for the sub-code label.
    JKkval jkkval = ((JKkvalAppService) ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class))
        .findUniqueJKkvalByPrimaryKey(jhndkj.getComp_id().getSyoritdy(), valPk);
    return jkkval;
  }


}
