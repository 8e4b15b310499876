/*
 * Edits one Hogsy record, the three name fields of a Kojin and one Paswd user-ID link, chosen by
 * the service type code syssyKn. mappingFromResponse loads by the Gakse id through
 * GakseGksuAppService.findHogsyInfo, fills the components and builds change checkers from the
 * loaded beans. mappingHogsyToRequest writes the components back into those same beans and puts
 * them, a Paswd list and the edit check box state into a GkseGksuRequest. The link keeps no
 * separate state flag: the user-ID display label holds either the ID or the
 * kikankojin.msg.misettei text, and the start/stop button text stands for the stop flag, so
 * getPresentPaswd, mappingPaswdToRequest and verify read those texts. The link buttons open a
 * modal PasswordDialog on nowPaswd and refresh the display only when it is not cancelled, and
 * verify adds a duplicate-ID check against the GaksePasswordPanel in the enclosing GakseTabbedPane
 * plus an existence check through PaswdAppService.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestHogsyMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordDialog;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordOperationType;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuHogsyInfoResponse;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * 保護者画面のパネルです。
 */
public class GakseHogosyaPanel extends AbstractKojinPanel implements RequestHogsyMapper {

  /** Serial version UID */
  private static final long serialVersionUID = -4750348211714535247L;

  /**
   * Display labels and buttons of the user-ID link. Like every component field here, each stays
   * null until its getter first runs; the constructor calls initialize, which calls every getter,
   * so after construction the fields read directly by getUserId, setUserId and setPassword are
   * set.
   */
  private CItemLabel syssyknLabel;
  private CLabel syssyKnHyojiLabel;
  private CItemLabel userIdLabel;
  private CLabel userIdHyojiLabel;
  private CItemLabel pshnkFlgLabel;
  private CLabel pshnkFlgHyojiLabel;
  private CCheckBox pshnkflgCheckBox;
  private CButton newUserIdButton;
  private CButton newPasswordButton;
  private CButton userIdDeleteButton;

  /**
   * Only stored and returned by its accessors; nothing else in this panel reads it.
   */
  private String userName;
  /**
   * The Paswd the link controls act on. initPasswordPanel sets it either to the list entry
   * matching syssyKn or to a new Paswd whose key holds syssyKn. PasswordDialog receives this same
   * object, the start/stop and pshnkflg handlers change it in place, and getPresentPaswd rewrites
   * and returns it. It is null until mappingFromResponse has run, and editPassword and
   * dispPasswordPanel need it set.
   */
  private Paswd nowPaswd;
  private CItemLabel idStartStopLabel;
  private CLabel idStartStophyojiLabel;
  private CButton idStartStopButton;
  /** パスワードリストの変更を確認するBean */
  private BeanListStateChangedChecker<Paswd> statePaswdListChangedChecker = BeanListStateChangedChecker
      .getNull();
  /**
   * Returned by the getItemNo override; set only from outside through setItemNo.
   */
  private String itemNo;
  /** サービス種別コード */
  private String syssyKn;
  /** 更新ごとの「ユーザーID」を保持するフィールドです。 */
  private String nowUserId;
  /**
   * Edit switch plus the Hogsy and Kojin inputs. The mapping property name given to each field or
   * combo box is the bean property SwingUtil copies it to and from: the three name fields go to
   * Kojin, and the code combo box, mail fields and phone fields go to Hogsy.
   */
  private CItemLabel editLabel;
  private CCheckBox hogsyInfoCheckBox;
  private CItemLabel hogsimeiCLabel;
  private CTextField hogsimeiCTextField;
  private CItemLabel hogsimeiKLabel;
  private CTextField hogsimeiKTextField;
  private CItemLabel hogsimeiELabel;
  private CTextField hogsimeiETextField;
  private CItemLabel zokugrcdLabel;
  private CodeComboBox zokugrcdComboBox;
  private CItemLabel mailadd1Label;
  private CTextField mailadd1TextField;
  private CItemLabel mailadd2Label;
  private CTextField mailadd2TextField;
  private CItemLabel phoneno1Label;
  private CTextField phoneNo1TextField;
  private CItemLabel phoneno2Label;
  private CTextField phoneNo2TextField;
  /** 保護者情報の変更を確認します */
  private BeanStateChangedChecker<Hogsy> stateHogsyChangedChecker = BeanStateChangedChecker
      .getNull();
  /** 個人情報の変更を確認します */
  private BeanStateChangedChecker<Kojin> stateKojinChangedChecker = BeanStateChangedChecker
      .getNull();
  /** 最初に取得した保護者情報を保持します */
  private Hogsy firstHogsy;
  /** 最初に取得した個人情報を保持します */
  private Kojin firstKojin;
  /** 初期時に保護者情報が存在するかどうか */
  private boolean firstExistHogsy;
  /**
   * 画面が新規追加状態であるかどうか。
   */
  private boolean entry;

  /**
   * コンストラクタです。
   */
  public GakseHogosyaPanel() {
    // The no-argument form fixes the service type code to the value of KubunCommon.SYSTEMSYU_WEB.
    this(KubunCommon.SYSTEMSYU_WEB.getValue());
  }

  /**
   * コンストラクタです。
   *
   * @param syssyKn サービス種別コード
   */
  public GakseHogosyaPanel(String syssyKn) {
    super();
    // Components are built before syssyKn is stored. None of the getters reads syssyKn, so it
    // matters only from the first load onward, where getPaswdByPaswdList and getPresentPaswd use
    // it.
    initialize();
    setSyssyKn(syssyKn);
  }

  /**
   * UIデザイナによる画面の初期化を行います。
   */
  protected void initialize() {
    // Each component gets absolute setLocation and setSize values in its getter. Label columns
    // start at x 9, 318 and 607 within this 921 by 200 area, and the link buttons sit at x 600 and
    // 762.
    this.setSize(new Dimension(921, 200));
    // Calling each getter here both creates the component and adds it, so after initialize every
    // lazy component field is non-null.
    this.add(getEditLabel(), null);
    this.add(getHogsyInfoCheckBox(), null);
    this.add(getHogsimeiCLabel(), null);
    this.add(getHogsimeiCTextField(), null);
    this.add(getHogsimeiKLabel(), null);
    this.add(getHogsimeiKTextField(), null);
    this.add(getHogsimeiELabel(), null);
    this.add(getHogsimeiETextField(), null);
    this.add(getZokugrcdLabel(), null);
    this.add(getZokugrcdComboBox(), null);
    this.add(getMailadd1Label(), null);
    this.add(getMailadd1TextField(), null);
    this.add(getMailadd2Label(), null);
    this.add(getMailadd2TextField(), null);
    this.add(getPhoneno1Label(), null);
    this.add(getPhoneNo1TextField(), null);
    this.add(getPhoneno2Label(), null);
    this.add(getPhoneNo2TextField(), null);
    this.add(getSyssyknLabel(), null);
    this.add(getSyssyKnHyojiLabel(), null);
    this.add(getUserIdLabel(), null);
    this.add(getUserIdHyojiLabel(), null);
    this.add(getPshnkFlgLabel(), null);
    this.add(getPshnkFlgHyojiLabel(), null);
    this.add(getPshnkflgCheckBox(), null);
    this.add(getIdStartStopLabel(), null);
    this.add(getIdStartStophyojiLabel(), null);
    this.add(getIdStartStopButton(), null);
    this.add(getNewUserIdButton(), null);
    this.add(getNewPasswordButton(), null);
    this.add(getUserIdDeleteButton(), null);
    this.add(getIdStartStopLabel(), null);

  }

  @Override
  protected void changeDisplayReference() {
    // Override that hides the four buttons able to change the user-ID link (register/update,
    // change password, stop/start, delete); the display labels stay as they are.
    Component[] components = { this.getNewPasswordButton(), this.getNewUserIdButton(),
        this.getIdStartStopButton(), this.getUserIdDeleteButton() };
    SwingUtil.setVisibleToComponents(false, components);
  }

  /**
   * 「保護者情報」ラベルを返します。
   *
   * @return 「保護者情報」ラベル
   */
  protected CItemLabel getEditLabel() {
    // Lazy getter pattern used by every component getter below: build and configure on the first
    // call, then return the same instance. setMessage is given a message key, not display text.
    if (this.editLabel == null) {
      this.editLabel = new CItemLabel();
      this.editLabel.setSize(new java.awt.Dimension(96, 21));
      this.editLabel.setLocation(new java.awt.Point(9, 9));
      this.editLabel.setMessage("gksegksu.ilabel.hogosy");
    }
    return this.editLabel;
  }

  /**
   * 「保護者情報を編集する」チェックボックスを返します。
   *
   * @return 「保護者情報を編集する」チェックボックス
   */
  protected CCheckBox getHogsyInfoCheckBox() {
    if (this.hogsyInfoCheckBox == null) {
      this.hogsyInfoCheckBox = new CCheckBox();
      this.hogsyInfoCheckBox.setMessage("gksegksu.label.hogosy");
      this.hogsyInfoCheckBox.setLocation(new java.awt.Point(111, 9));
      this.hogsyInfoCheckBox.setSize(new java.awt.Dimension(197, 21));
      // A ChangeListener fires on every button model change (armed, pressed and rollover as well
      // as selection), so hogsyCheckBoxAction can run several times per click. Each run only sets
      // enabled and required flags from the current state, so a repeat gives the same result.
      this.hogsyInfoCheckBox.addChangeListener(new javax.swing.event.ChangeListener() {
        @Override
        public void stateChanged(javax.swing.event.ChangeEvent e) {
          hogsyCheckBoxAction();
        }
      });
    }
    return this.hogsyInfoCheckBox;
  }

  /**
   * 「保護者を編集する」チェックボックスがクリックされた場合に表示状態を変えます。
   */
  protected void hogsyCheckBoxAction() {
    // Three cases, the first two needing both isEntry and isTabEnabled. If the box is ticked,
    // everything is enabled and both name fields are required. If it is unticked, the names turn
    // optional and the non-label components from getPartOfComponents, built with the check box
    // passed in, are disabled. In any other case, including a non-entry screen, every non-label
    // component is disabled, the check box included. Example: entry true, tab enabled and box
    // ticked takes the first branch; unticking it takes the second on the next change event.
    if (getHogsyInfoCheckBox().isSelected() && isEntry() && this.isTabEnabled()) {
      // チェックが選択されかつ新規追加状態の場合
      SwingUtil.setEnabledToComponents(true, getComponents());
      getHogsimeiCTextField().setInputRequired(true);
      getHogsimeiKTextField().setInputRequired(true);
    } else if (isEntry() && this.isTabEnabled()) {
      // 新規追加状態の場合
      this.getHogsimeiCTextField().setInputRequired(false);
      this.getHogsimeiKTextField().setInputRequired(false);
      SwingUtil.setEnabledToComponentsExceptedLabel(false,
          getPartOfComponents(new Component[] { getHogsyInfoCheckBox() }));
    } else {
      this.getHogsimeiCTextField().setInputRequired(false);
      this.getHogsimeiKTextField().setInputRequired(false);
      SwingUtil.setEnabledToComponentsExceptedLabel(false, getComponents());
    }
  }

  /**
   * 「保護者氏名（漢字）」ラベルを返します。
   *
   * @return 「保護者氏名（漢字）」ラベル
   */
  protected CItemLabel getHogsimeiCLabel() {
    if (this.hogsimeiCLabel == null) {
      this.hogsimeiCLabel = new CItemLabel();
      this.hogsimeiCLabel.setSize(new java.awt.Dimension(96, 21));
      this.hogsimeiCLabel.setLocation(new java.awt.Point(9, 36));
      this.hogsimeiCLabel.setMessage("gksegksu.ilabel.hognamC");
    }
    return this.hogsimeiCLabel;
  }

  /**
   * 「保護者氏名（漢字）」テキストフィールドを返します。
   *
   * @return 「保護者氏名（漢字）」テキストフィールド
   */
  protected CTextField getHogsimeiCTextField() {
    if (this.hogsimeiCTextField == null) {
      this.hogsimeiCTextField = new CTextField();
      this.hogsimeiCTextField.setLocation(new java.awt.Point(111, 36));
      this.hogsimeiCTextField.setSize(new java.awt.Dimension(200, 21));
      // Binds the field to the Kojin property shimeiC for mappingKojinFromResponse and
      // mappingKojinToRequest.
      this.hogsimeiCTextField.setMappingPropertyName("shimeiC");
      // The maximum length comes from the message resource as an integer. The mail and phone
      // fields below use fixed limits instead.
      this.hogsimeiCTextField.setLimitLength(MessageManager
          .getMessageByInteger("kojin.shimeiC.limitlength"));
      this.hogsimeiCTextField.setKanjiInputMode(true);
      this.hogsimeiCTextField.setMessage(this.getHogsimeiCLabel().getMessage());
    }
    return this.hogsimeiCTextField;
  }

  /**
   * 「保護者氏名（カナ）」ラベルを返します。
   *
   * @return 「保護者氏名（カナ）」ラベル
   */
  protected CItemLabel getHogsimeiKLabel() {
    if (this.hogsimeiKLabel == null) {
      this.hogsimeiKLabel = new CItemLabel();
      this.hogsimeiKLabel.setSize(new java.awt.Dimension(96, 21));
      this.hogsimeiKLabel.setLocation(new java.awt.Point(9, 63));
      this.hogsimeiKLabel.setMessage("gksegksu.ilabel.hognamK");
    }
    return this.hogsimeiKLabel;
  }

  /**
   * 「保護者氏名（カナ）」テキストフィールドを返します。
   *
   * @return 「保護者氏名（カナ）」テキストフィールド
   */
  protected CTextField getHogsimeiKTextField() {
    if (this.hogsimeiKTextField == null) {
      this.hogsimeiKTextField = new CTextField();
      this.hogsimeiKTextField.setLocation(new java.awt.Point(111, 63));
      this.hogsimeiKTextField.setSize(new java.awt.Dimension(200, 21));
      this.hogsimeiKTextField.setName(getHogsimeiKLabel().getMessage());
      this.hogsimeiKTextField.setMappingPropertyName("shimeiK");
      this.hogsimeiKTextField.setKatakanaInputMode(true);
      this.hogsimeiKTextField.setCheckFullKatakana(true);
      this.hogsimeiKTextField.setLimitLength(MessageManager
          .getMessageByInteger("kojin.shimeiK.limitlength"));
      this.hogsimeiKTextField.setEnabled(true);
    }
    return this.hogsimeiKTextField;
  }

  /**
   * 「保護者氏名（英字）」ラベルを返します。
   *
   * @return 「保護者氏名（英字）」ラベル
   */
  protected CItemLabel getHogsimeiELabel() {
    if (this.hogsimeiELabel == null) {
      this.hogsimeiELabel = new CItemLabel();
      this.hogsimeiELabel.setSize(new java.awt.Dimension(96, 21));
      this.hogsimeiELabel.setLocation(new java.awt.Point(9, 90));
      this.hogsimeiELabel.setMessage("gksegksu.ilabel.hognamE");
    }
    return this.hogsimeiELabel;
  }

  /**
   * 「保護者氏名（英字）」テキストフィールドを返します。
   *
   * @return 「保護者氏名（英字）」テキストフィールド
   */
  protected CTextField getHogsimeiETextField() {
    if (this.hogsimeiETextField == null) {
      this.hogsimeiETextField = new CTextField();
      this.hogsimeiETextField.setLocation(new java.awt.Point(111, 90));
      this.hogsimeiETextField.setSize(new java.awt.Dimension(200, 21));
      this.hogsimeiETextField.setName(getHogsimeiELabel().getMessage());
      this.hogsimeiETextField.setMappingPropertyName("shimeiE");
      this.hogsimeiETextField.setCheckAsciiChars(true);
      this.hogsimeiETextField.setAsciiInputMode(true);
      this.hogsimeiETextField.setLimitLength(MessageManager
          .getMessageByInteger("kojin.shimeiE.limitlength"));
    }
    return this.hogsimeiETextField;
  }

  /**
   * 「続柄」ラベルを返します。
   *
   * @return 「続柄」ラベル
   */
  protected CItemLabel getZokugrcdLabel() {
    if (this.zokugrcdLabel == null) {
      this.zokugrcdLabel = new CItemLabel();
      this.zokugrcdLabel.setLocation(new java.awt.Point(9, 117));
      this.zokugrcdLabel.setSize(new java.awt.Dimension(96, 21));
      this.zokugrcdLabel.setMessage("gksegksu.ilabel.zokugrcd_ho");
    }
    return this.zokugrcdLabel;
  }

  /**
   * 「続柄」コンボボックスを返します。
   *
   * @return 「続柄」コンボボックス
   */
  protected CodeComboBox getZokugrcdComboBox() {
    if (this.zokugrcdComboBox == null) {
      this.zokugrcdComboBox = new CodeComboBox();
      this.zokugrcdComboBox.setLocation(new java.awt.Point(111, 117));
      this.zokugrcdComboBox.setSize(new java.awt.Dimension(131, 21));
      // Items come from the code category KubunCommon.CODE_ZOKUGARA shown in the CODNAM_C form,
      // and the selected code maps to the Hogsy property zokugrcd.
      this.zokugrcdComboBox.setCodeCategory(KubunCommon.CODE_ZOKUGARA);
      this.zokugrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
      this.zokugrcdComboBox.setMappingPropertyName("zokugrcd");
      // The leading empty item gives a choice of no code, which is what an empty Hogsy, as loaded
      // when none exists, carries.
      this.zokugrcdComboBox.setDisplayFirstEmptyItem(true);
      this.zokugrcdComboBox.setMessage(this.getZokugrcdLabel().getText());
    }
    return this.zokugrcdComboBox;
  }

  /**
   * 「メールアドレス１」ラベルを返します。
   *
   * @return 「メールアドレス１」ラベル
   */
  protected CItemLabel getMailadd1Label() {
    if (this.mailadd1Label == null) {
      this.mailadd1Label = new CItemLabel();
      this.mailadd1Label.setSize(new java.awt.Dimension(96, 21));
      this.mailadd1Label.setLocation(new java.awt.Point(318, 9));
      this.mailadd1Label.setMessage("gksegksu.ilabel.mailadd1_ho");
    }
    return this.mailadd1Label;
  }

  /**
   * 「メールアドレス１」テキストフィールドを返します。
   *
   * @return 「メールアドレス１」テキストフィールド
   */
  protected CTextField getMailadd1TextField() {
    if (this.mailadd1TextField == null) {
      this.mailadd1TextField = new CTextField();
      this.mailadd1TextField.setSize(new java.awt.Dimension(177, 21));
      this.mailadd1TextField.setLocation(new java.awt.Point(421, 9));
      this.mailadd1TextField.setAsciiInputMode(true);
      this.mailadd1TextField.setMappingPropertyName("mailadd1");
      // Mail addresses are capped at 80 characters and use ASCII input mode.
      this.mailadd1TextField.setLimitLength(80);
      this.mailadd1TextField.setName(getMailadd1Label().getMessage());
    }
    return this.mailadd1TextField;
  }

  /**
   * 「メールアドレス２」ラベルを返します。
   *
   * @return 「メールアドレス２」ラベル
   */
  protected CItemLabel getMailadd2Label() {
    if (this.mailadd2Label == null) {
      this.mailadd2Label = new CItemLabel();
      this.mailadd2Label.setSize(new java.awt.Dimension(96, 22));
      this.mailadd2Label.setLocation(new java.awt.Point(318, 36));
      this.mailadd2Label.setMessage("gksegksu.ilabel.mailadd2_ho");
    }
    return this.mailadd2Label;
  }

  /**
   * 「メールアドレス２」テキストフィールドを返します。
   *
   * @return 「メールアドレス２」テキストフィールド
   */
  protected CTextField getMailadd2TextField() {
    if (this.mailadd2TextField == null) {
      this.mailadd2TextField = new CTextField();
      this.mailadd2TextField.setSize(new java.awt.Dimension(177, 21));
      this.mailadd2TextField.setLocation(new java.awt.Point(421, 36));
      this.mailadd2TextField.setAsciiInputMode(true);
      this.mailadd2TextField.setMappingPropertyName("mailadd2");
      this.mailadd2TextField.setLimitLength(80);
      this.mailadd2TextField.setName(getMailadd2Label().getMessage());
    }
    return this.mailadd2TextField;
  }

  /**
   * 「電話番号１」ラベルを返します。
   *
   * @return 「電話番号１」ラベル
   */
  protected CItemLabel getPhoneno1Label() {
    if (this.phoneno1Label == null) {
      this.phoneno1Label = new CItemLabel();
      this.phoneno1Label.setSize(new java.awt.Dimension(96, 21));
      this.phoneno1Label.setLocation(new java.awt.Point(318, 63));
      this.phoneno1Label.setMessage("gksegksu.ilabel.phoneno1_ho");
    }
    return this.phoneno1Label;
  }

  /**
   * 「電話番号１」テキストフィールドを返します。
   *
   * @return 「電話番号１」テキストフィールド
   */
  protected CTextField getPhoneNo1TextField() {
    if (this.phoneNo1TextField == null) {
      this.phoneNo1TextField = new CTextField();
      this.phoneNo1TextField.setSize(new java.awt.Dimension(131, 21));
      this.phoneNo1TextField.setLocation(new java.awt.Point(421, 63));
      this.phoneNo1TextField.setAsciiInputMode(true);
      this.phoneNo1TextField.setCheckAsciiChars(true);
      this.phoneNo1TextField.setMappingPropertyName("phoneno1");
      // Phone numbers are capped at 15 characters and checked for ASCII characters.
      this.phoneNo1TextField.setLimitLength(15);
      this.phoneNo1TextField.setMessage(this.getPhoneno1Label().getMessage());
    }
    return this.phoneNo1TextField;
  }

  /**
   * 「電話番号２」ラベルを返します。
   *
   * @return 「電話番号２」ラベル
   */
  protected CItemLabel getPhoneno2Label() {
    if (this.phoneno2Label == null) {
      this.phoneno2Label = new CItemLabel();
      this.phoneno2Label.setSize(new java.awt.Dimension(96, 22));
      this.phoneno2Label.setLocation(new java.awt.Point(318, 90));
      this.phoneno2Label.setMessage("gksegksu.ilabel.phoneno2_ho");
    }
    return this.phoneno2Label;
  }

  /**
   * 「電話番号２」テキストフィールドを返します。
   *
   * @return 「電話番号２」テキストフィールド
   */
  protected CTextField getPhoneNo2TextField() {
    if (this.phoneNo2TextField == null) {
      this.phoneNo2TextField = new CTextField();
      this.phoneNo2TextField.setLocation(new java.awt.Point(422, 90));
      this.phoneNo2TextField.setSize(new java.awt.Dimension(131, 21));
      this.phoneNo2TextField.setAsciiInputMode(true);
      this.phoneNo2TextField.setCheckAsciiChars(true);
      this.phoneNo2TextField.setMappingPropertyName("phoneno2");
      this.phoneNo2TextField.setLimitLength(15);
      this.phoneNo2TextField.setMessage(this.getPhoneno2Label().getMessage());
    }
    return this.phoneNo2TextField;
  }

  /**
   * 「サービス種別」ラベルを返します。
   *
   * @return 「サービス種別」ラベル
   */
  protected CItemLabel getSyssyknLabel() {
    if (this.syssyknLabel == null) {
      this.syssyknLabel = new CItemLabel();
      this.syssyknLabel.setSize(new java.awt.Dimension(96, 21));
      this.syssyknLabel.setLocation(new java.awt.Point(607, 9));
      this.syssyknLabel.setMessage("kikankojin.ilabel.syssyKn");
    }
    return this.syssyknLabel;
  }

  /**
   * 「サービス種別」表示ラベルを返します。
   *
   * @return 「サービス種別」表示ラベル
   */
  protected CLabel getSyssyKnHyojiLabel() {
    if (this.syssyKnHyojiLabel == null) {
      this.syssyKnHyojiLabel = new CLabel();
      // Its text is the service type name from KubunCommonCategory.SYSTEMSYU when a link is shown,
      // or the misettei message when none is.
      this.syssyKnHyojiLabel.setLocation(new java.awt.Point(709, 9));
      this.syssyKnHyojiLabel.setSize(new java.awt.Dimension(66, 21));
    }
    return this.syssyKnHyojiLabel;
  }

  /**
   * 「ユーザーID」ラベルを返します。
   *
   * @return 「ユーザーID」ラベル
   */
  protected CItemLabel getUserIdLabel() {
    if (this.userIdLabel == null) {
      this.userIdLabel = new CItemLabel();
      this.userIdLabel.setSize(new java.awt.Dimension(96, 21));
      this.userIdLabel.setLocation(new java.awt.Point(607, 36));
      this.userIdLabel.setMessage("kikankojin.ilabel.userId");
    }
    return this.userIdLabel;
  }

  /**
   * 「ユーザーID」表示ラベルを返します。
   *
   * @return 「ユーザーID」表示ラベル
   */
  protected CLabel getUserIdHyojiLabel() {
    if (this.userIdHyojiLabel == null) {
      this.userIdHyojiLabel = new CLabel();
      this.userIdHyojiLabel.setSize(new java.awt.Dimension(200, 21));
      this.userIdHyojiLabel.setLocation(new java.awt.Point(709, 36));
      // The text of this label is the working user ID. isSetUserIdLabel compares it with the
      // misettei message, and getPresentPaswd, mappingPaswdToRequest, getUserId and
      // equalsGaksePasswordUserId read it directly.
      this.userIdHyojiLabel.setMappingFromPropertyName("userId");
    }
    return this.userIdHyojiLabel;
  }

  /**
   * 「初期パスワード変更」ラベルを返します。
   *
   * @return 「初期パスワード変更」ラベル
   */
  protected CItemLabel getPshnkFlgLabel() {
    if (this.pshnkFlgLabel == null) {
      this.pshnkFlgLabel = new CItemLabel();
      this.pshnkFlgLabel.setSize(new java.awt.Dimension(96, 21));
      this.pshnkFlgLabel.setLocation(new java.awt.Point(607, 63));
      this.pshnkFlgLabel.setMessage("kikankojin.ilabel.syokipass");
    }
    return this.pshnkFlgLabel;
  }

  /**
   * 「初期パスワード変更」表示ラベルを返します。
   *
   * @return 「初期パスワード変更」表示ラベル
   */
  protected CLabel getPshnkFlgHyojiLabel() {
    if (this.pshnkFlgHyojiLabel == null) {
      this.pshnkFlgHyojiLabel = new CLabel();
      this.pshnkFlgHyojiLabel.setSize(new java.awt.Dimension(66, 21));
      this.pshnkFlgHyojiLabel.setLocation(new java.awt.Point(709, 63));
      // Shows the misettei message at the same spot (709, 63) as the pshnkflg check box.
      // initPasswordPanelWithEmptyPaswd shows this label and hides the box, while
      // dispPasswordPanel and initPasswordPanel do the reverse, so the two take turns there.
      this.pshnkFlgHyojiLabel.setMessage("kikankojin.msg.misettei");
    }
    return this.pshnkFlgHyojiLabel;
  }

  /**
   * 「初期パスワードを変更する」チェックボックスを返します。
   *
   * @return 「初期パスワードを変更する」チェックボックス
   */
  protected CCheckBox getPshnkflgCheckBox() {
    if (this.pshnkflgCheckBox == null) {
      this.pshnkflgCheckBox = new CCheckBox();
      this.pshnkflgCheckBox.setLocation(new java.awt.Point(709, 63));
      this.pshnkflgCheckBox.setSize(new java.awt.Dimension(241, 21));
      this.pshnkflgCheckBox.setMessage("kikankojin.label.chgsyokimsg");
      // Checked writes the value of KubunCommon.TAISYOU_YES into pshnkflg and unchecked writes
      // null, so through this box the flag holds only those two values.
      this.pshnkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.pshnkflgCheckBox.setUncheckedValue(null);
      this.pshnkflgCheckBox.setMappingPropertyName("pshnkflg");
      // Starts ticked. The listener is added afterwards, so this initial setting does not reach
      // nowPaswd.
      this.pshnkflgCheckBox.setSelected(true);
      this.pshnkflgCheckBox.addChangeListener(new javax.swing.event.ChangeListener() {
        @Override
        public void stateChanged(javax.swing.event.ChangeEvent e) {
          // Copies the box value into nowPaswd on each change event. The null test covers events
          // before the first load, when nowPaswd is not set yet.
          if (getNowPaswd() != null) {
            SwingUtil.mappingComponentToRequest(getNowPaswd(), getPshnkflgCheckBox());
          }
        }
      });
    }
    return this.pshnkflgCheckBox;
  }

  /**
   * 「ユーザーIDを登録する」ボタンを返します。
   *
   * @return 「ユーザーIDを登録する」ボタン
   */
  protected CButton getNewUserIdButton() {
    if (this.newUserIdButton == null) {
      this.newUserIdButton = new CButton();
      this.newUserIdButton.setLocation(new java.awt.Point(762, 104));
      this.newUserIdButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      this.newUserIdButton.addActionListener(new java.awt.event.ActionListener() {
        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // No text is set here. initPasswordPanelWithEmptyPaswd gives the button the usercommit
          // message, and dispPasswordPanel or initPasswordPanel give it the userupdate one.
          editPassword();
        }
      });
    }
    return this.newUserIdButton;
  }

  /**
   * ユーザーIDの登録・更新ダイアログを表示します。
   * <p>ユーザーIDが設定済みの場合は、確認メッセージでOKされたときのみダイアログを表示します。</p>
   * <p>未設定の場合は、初期パスワード変更フラグを設定してからダイアログを表示します。</p>
   */
  protected void editPassword() {
    // Holds the dialog's cancel result; the declined-confirmation path returns before it is read.
    boolean cancelflg = false;
    if (isSetUserIdLabel()) {
      Frame parentFrame = SwingUtil.getParentFrame(this);
      int result = JOptionPane.showConfirmDialog(parentFrame,
          MessageManager.getMessage("kikankojin.msg.updateUserId"),
          MessageManager.getMessage("kikankojin.title.updateUserId"), JOptionPane.YES_NO_OPTION);

      // Anything but YES, including NO or closing the dialog, leaves the link untouched.
      if (result != JOptionPane.YES_OPTION) {
        return;
      }
      cancelflg = getPasswordDialog(PasswordOperationType.OPERATION_TYPE.ENTRY);
    } else {
      // Makes sure a key exists and carries the service type code before the dialog works on
      // nowPaswd. initPasswordPanel normally supplies one, and this covers a nowPaswd without a
      // key.
      if (this.getNowPaswd().getComp_id() == null) {
        this.getNowPaswd().setComp_id(new PaswdPK());
        this.getNowPaswd().getComp_id().setSyssyKn(getSyssyKn());
      }
      // A new link always starts with the initial-password change flag set to the TAISYOU_YES
      // value.
      getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
      cancelflg = getPasswordDialog(PasswordOperationType.OPERATION_TYPE.ENTRY);
    }
    // Only a completed dialog refreshes the labels from nowPaswd; after a cancel the display keeps
    // its previous state.
    if (!cancelflg) {
      dispPasswordPanel();
    }
  }

  /**
   * ダイアログを作成し、Visible＝trueにします。
   *
   * @param type 操作種別
   * @return ダイアログの取消フラグ
   */
  protected boolean getPasswordDialog(final PasswordOperationType.OPERATION_TYPE type) {
    Frame parentFrame = SwingUtil.getParentFrame(this);
    PasswordDialog passwordDialog = null;
    // Without an owning Frame, for example while the panel is not yet in a window, the dialog is
    // built without an owner.
    if (parentFrame != null) {
      passwordDialog = new PasswordDialog(type, this.getNowPaswd(), parentFrame);
    } else {
      passwordDialog = new PasswordDialog(type, this.getNowPaswd());
    }
    // Passes the user ID recorded at load time, which the dialog receives alongside nowPaswd.
    passwordDialog.setNowUserId(this.getNowUserId());
    passwordDialog.setLocationRelativeTo(this);
    passwordDialog.toFront();
    // Modal must be set before setVisible. setVisible(true) then blocks until the dialog closes,
    // so the isCancelFlg call below reads the user's final choice.
    passwordDialog.setModal(true);
    passwordDialog.setVisible(true);

    return passwordDialog.isCancelFlg();
  }

  /**
   * 「パスワードを変更する」ボタンのgetterです。
   *
   * @return 「パスワードを変更する」ボタン
   */
  protected CButton getNewPasswordButton() {
    if (this.newPasswordButton == null) {
      this.newPasswordButton = new CButton();
      this.newPasswordButton.setLocation(new java.awt.Point(762, 133));
      this.newPasswordButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      this.newPasswordButton.setMessage("kikankojin.button.chgpaswd");
      this.newPasswordButton.addActionListener(new java.awt.event.ActionListener() {
        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // A password change asks for no confirmation; the display refreshes only when the UPDATE
          // dialog is not cancelled.
          if (!getPasswordDialog(PasswordOperationType.OPERATION_TYPE.UPDATE)) {
            dispPasswordPanel();
          }
        }
      });
    }
    return this.newPasswordButton;
  }

  /**
   * パスワードパネルを表示します。
   */
  protected void dispPasswordPanel() {
    // Requires nowPaswd and its key to be non-null, which editPassword and initPasswordPanel
    // provide. The service type label shows the name that KubunCommonCategory.SYSTEMSYU gives for
    // the key's code.
    getUserIdHyojiLabel().setText(getNowPaswd().getComp_id().getUserId());
    getSyssyKnHyojiLabel().setText(
        KubunCommonCategory.SYSTEMSYU.getKubun(getNowPaswd().getComp_id().getSyssyKn()).getName());
    // Swaps the misettei label for the check box, then loads the box from nowPaswd.pshnkflg.
    getPshnkFlgHyojiLabel().setVisible(false);
    getPshnkflgCheckBox().setVisible(true);
    SwingUtil.mappingComponentFromResponse(getNowPaswd(), getPshnkflgCheckBox());
    // When the dialog left a user ID in the key, the other link controls appear and the register
    // button switches to the update text. The start/stop button keeps its last text, which after
    // an empty initialisation is the stop form set by dispStopButton.
    if (getNowPaswd().getComp_id().getUserId() != null) {
      getNewUserIdButton().setMessage("kikankojin.button.userupdate");
      getNewPasswordButton().setVisible(true);
      getUserIdDeleteButton().setVisible(true);
      getIdStartStopButton().setVisible(true);
      getIdStartStopLabel().setVisible(true);
      getIdStartStophyojiLabel().setVisible(true);
    }
  }

  /**
   * 「ユーザーIDを削除する」ボタンを返します。
   *
   * @return 「ユーザーIDを削除する」ボタン
   */
  protected CButton getUserIdDeleteButton() {
    if (this.userIdDeleteButton == null) {
      this.userIdDeleteButton = new CButton();
      this.userIdDeleteButton.setLocation(new java.awt.Point(762, 162));
      this.userIdDeleteButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      this.userIdDeleteButton.setMessage("kikankojin.button.userdelete");
      this.userIdDeleteButton.addActionListener(new java.awt.event.ActionListener() {
        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
          deleteUserId();
        }
      });
    }
    return this.userIdDeleteButton;
  }

  /**
   * ユーザIDを削除します。
   *
   * <p>メッセージで削除確認を求め、OKの場合は「ユーザーID」ラベルを削除状態に変更します。</p>
   */
  protected void deleteUserId() {
    Frame parentFrame = SwingUtil.getParentFrame(this);
    int result = JOptionPane.showConfirmDialog(parentFrame,
        MessageManager.getMessage("kikankojin.msg.deleteUserId"),
        MessageManager.getMessage("kikankojin.title.deleteUserId"), JOptionPane.YES_NO_OPTION);

    if (result == JOptionPane.YES_OPTION) {
      // Removal only changes the display: the labels return to the misettei state and nowPaswd
      // keeps its values. From then on getPresentPaswd clears its user ID and password, and
      // mappingPaswdToRequest adds no Paswd.
      initPasswordPanelDelete();
    }
  }

  /**
   * パスワードパネルを初期化します。
   */
  protected void initPasswordPanelDelete() {
    initPasswordPanelWithEmptyPaswd();
  }

  /**
   * ユーザー名を返します。
   *
   * @return ユーザー名
   */
  public String getUserName() {
    return userName;
  }

  /**
   * ユーザー名を指定します。
   *
   * @param userName 指定するユーザー名
   */
  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * ユーザーIDを返します。
   *
   * @return ユーザーID
   */
  public String getUserId() {
    // Returns the label text as is, so with no link it is the misettei message text rather than
    // null or empty. Check isSetUserIdLabel first, as equalsGaksePasswordUserId does.
    return userIdHyojiLabel.getText();
  }

  /**
   * ユーザーIDを指定します。
   *
   * @param userId ユーザーID
   */
  public void setUserId(String userId) {
    userIdHyojiLabel.setText(userId);
  }

  /**
   * パスワードを指定します。
   *
   * @param password パスワード
   */
  public void setPassword(String password) {
    pshnkFlgHyojiLabel.setText(password);
  }

  /**
   * パスワード情報をリクエストに反映します。
   *
   * <p>
   * サービス種別コードが空、またはユーザーIDが空の場合はそれ以外の項目をリクエストに反映しません。<br>
   * idStartStopButtonの表示文字列から設定するstopFlgを判断します。
   * </p>
   * <p>ラベルが未設定の場合は更新対象外にします。</p>
   */
  public <T> T mappingPaswdToRequest(T request) throws IllegalArgumentException {
    // Fills a Paswd list from the display. If no user ID is shown, the request comes back
    // unchanged. Otherwise the entry for syssyKn is found or appended, and its key gets syssyKn
    // and the label's user ID; if either is empty it stops there. Then stopFlg follows the
    // start/stop button text, pshnkflg, password and createdy come from nowPaswd, and updateno is
    // nowPaswd's plus one.
    Assert.notNull(request, "requestにnullを指定することはできません");

    //ラベル未設定の場合はマッピングしない。
    if (!isSetUserIdLabel()) {
      return request;
    }

    // Only list requests are filled; any other request type passes through untouched.
    if (request instanceof List || request instanceof ArrayList) {
      List<Paswd> paswdList = (List<Paswd>) request;
      Paswd paswd = getPaswdByPaswdList(getSyssyKn(), paswdList);
      PaswdPK paswdPK = null;
      // No entry for this service type: a new Paswd with a new key is appended to the caller's own
      // list, which is the result the caller reads.
      if (paswd == null) {
        paswd = new Paswd();
        paswdPK = new PaswdPK();
        paswd.setComp_id(paswdPK);
        paswdList.add(paswd);
      } else {
        paswdPK = (PaswdPK) paswd.getComp_id();
      }
      paswdPK.setSyssyKn(this.getSyssyKn());
      paswdPK.setUserId(getUserIdHyojiLabel().getText());
      // The condition reduces to: service type code empty, or user ID empty.
      if (StringUtil.isEmpty(paswdPK.getSyssyKn()) || (StringUtil.notEmpty(paswdPK.getSyssyKn()) && StringUtil.isEmpty(paswdPK.getUserId()))) {
        return request;
      }
      // The button shows the startId text only after dispRunButton, that is while the link is
      // stopped. So that text maps to the TAISYOU_YES stop flag, and any other text maps to null.
      if (getIdStartStopButton().getText().equals(
          MessageManager.getMessage("kikankojin.button.startId"))) {
        paswd.setStopFlg(KubunCommon.TAISYOU_YES.getValue());
      } else {
        paswd.setStopFlg(null);
      }
      paswd.setPshnkflg(getNowPaswd().getPshnkflg());
      paswd.setPassword(getNowPaswd().getPassword());
      paswd.setCreatedy(getNowPaswd().getCreatedy());
      // A null updateno counts as 0: null gives 1, and 3 gives 4.
      paswd.setUpdateno(ValueUtil.convertWhenNull(getNowPaswd().getUpdateno(), 0) + 1);
    }
    return request;
  }

  /**
   * 「中止にする」ボタンを返します。
   *
   * @return 「中止にする」ボタン
   */
  protected CButton getIdStartStopButton() {
    if (this.idStartStopButton == null) {
      this.idStartStopButton = new CButton();
      this.idStartStopButton.setLocation(new java.awt.Point(600, 162));
      this.idStartStopButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      this.idStartStopButton.addActionListener(new java.awt.event.ActionListener() {
        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
          idStartStopAction();
        }
      });
    }
    return this.idStartStopButton;
  }

  /**
   * ユーザーIDの停止・再開ボタンが押されたときの処理を行います。
   *
   * <p>
   * メッセージで再確認を求め、OKの場合は停止フラグを切り替え、
   * 「中止にする」もしくは「再開する」ボタンの表示を変更します。
   * </p>
   */
  protected void idStartStopAction() {
    Frame parentFrame = SwingUtil.getParentFrame(this);
    int result = JOptionPane.showConfirmDialog(parentFrame,
        MessageManager.getMessage("kikankojin.msg.userIdShikaku"),
        MessageManager.getMessage("kikankojin.title.userIdShikaku"), JOptionPane.YES_NO_OPTION);

    if (result == JOptionPane.YES_OPTION) {
      // Toggles the stop flag on nowPaswd and keeps the button in step. Example: with stopFlg
      // null, confirming sets TAISYOU_YES and the button reads startId, which
      // mappingPaswdToRequest and getPresentPaswd then read back as stopped. Confirming again
      // clears the flag and shows the stop form.
      if (KubunCommon.TAISYOU_YES.valueEquals(getNowPaswd().getStopFlg())) {
        getNowPaswd().setStopFlg(null);
        dispStopButton();
      } else {
        getNowPaswd().setStopFlg(KubunCommon.TAISYOU_YES.getValue());
        this.dispRunButton();
      }
    }
  }

  /**
   * 「状況」ラベルを返します。
   *
   * @return 「状況」ラベル
   */
  protected CItemLabel getIdStartStopLabel() {
    if (this.idStartStopLabel == null) {
      this.idStartStopLabel = new CItemLabel();
      this.idStartStopLabel.setLocation(new java.awt.Point(607, 90));
      this.idStartStopLabel.setSize(new java.awt.Dimension(96, 21));
      this.idStartStopLabel.setMessage("kikankojin.ilabel.jyokyo");
    }
    return this.idStartStopLabel;
  }

  /**
   * 「状況」表示ラベルを返します。
   *
   * @return 「状況」表示ラベル
   */
  protected CLabel getIdStartStophyojiLabel() {
    if (this.idStartStophyojiLabel == null) {
      this.idStartStophyojiLabel = new CLabel();
      this.idStartStophyojiLabel.setLocation(new java.awt.Point(709, 90));
      this.idStartStophyojiLabel.setSize(new java.awt.Dimension(50, 21));
    }
    return this.idStartStophyojiLabel;
  }

  /**
   * 中止ボタンを表示します。
   */
  protected void dispStopButton() {
    getIdStartStopButton().setMessage("kikankojin.button.stopId");
    // The icon path is itself read from the message resource under the key stop.button and
    // resolved relative to this class.
    getIdStartStopButton().setIcon(
        new ImageIcon(this.getClass().getResource(MessageManager.getMessage("stop.button"))));
    getIdStartStophyojiLabel().setMessage("kikankojin.label.startId");
  }

  /**
   * 再開ボタンを表示します。
   */
  protected void dispRunButton() {
    // Mirror of dispStopButton. The startId text it sets is what getPresentPaswd and
    // mappingPaswdToRequest treat as stopped.
    getIdStartStopButton().setMessage("kikankojin.button.startId");
    getIdStartStopButton().setIcon(
        new ImageIcon(this.getClass().getResource(MessageManager.getMessage("run.button"))));
    getIdStartStophyojiLabel().setMessage("kikankojin.label.stopId");
  }

  /**
   * True when anything differs from the load. result starts true, each step ANDs in "unchanged"
   * for the Paswd, Hogsy and Kojin checkers and for the edit check box, and the method returns the
   * negation. getPresentPaswd, getPresentHogsy and getPresentKojin write the current display into
   * the loaded objects before each comparison.
   */
  public boolean isChanged() {
    boolean result = true;
    result &= !statePaswdListChangedChecker.isChanged(getPresentPaswd());
    result &= !stateHogsyChangedChecker.isChanged(getPresentHogsy());
    result &= !stateKojinChangedChecker.isChanged(getPresentKojin());
    // 保護者情報が存在するかどうかとチェックボックスの状態を見て、変更を判断します。
    result &= !isFirstExistHogsy() != getHogsyInfoCheckBox().isSelected();
    return !result;
  }

  /**
   * ユーザーIDが設定されているかをチェックします。
   * <p>
   * 「ユーザーID」表示ラベルが「未設定」の表示でなければtrueを返します。<br>
   * 「未設定」の表示文字列はメッセージ共通APIから取得します。
   * </p>
   *
   * @return チェック結果
   */
  protected boolean isSetUserIdLabel() {
    // Compares against the text resolved from the message key, so it relies on the label holding
    // exactly that text, as initPasswordPanelWithEmptyPaswd sets it from the same key.
    return !MessageManager.getMessage("kikankojin.msg.misettei").equals(
        getUserIdHyojiLabel().getText());
  }

  /**
   * ユーザーIDが設定されていない場合はtrueを返します。<br>
   *
   * @return チェック結果
   */
  protected boolean notSetUserIdLabel() {
    return !isSetUserIdLabel();
  }

  /**
   * ユーザーID紐付けより渡されたリストのサイズが0であれば、開始状態に設定します。
   *
   * @param paswdList 保護者情報IDに紐づくユーザID紐付け
   */
  protected void initPasswordPanel(List<Paswd> paswdList) {

    // A null list, an empty list or no entry for syssyKn all lead to the empty state. The display
    // is reset, and nowPaswd becomes a new Paswd whose key holds only syssyKn and whose pshnkflg
    // is TAISYOU_YES, ready for editPassword.
    if (paswdList == null || paswdList.isEmpty()
        || getPaswdByPaswdList(getSyssyKn(), paswdList) == null) {
      this.initPasswordPanelWithEmptyPaswd();
      this.setNowPaswd(new Paswd());
      PaswdPK paswdPK = new PaswdPK();
      paswdPK.setSyssyKn(getSyssyKn());
      this.getNowPaswd().setComp_id(paswdPK);
      this.getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
    } else {
      // サービス種別コードに合致するパスワードを対象とする。
      setNowPaswd(getPaswdByPaswdList(getSyssyKn(), paswdList));
      // nowPaswd is now the list's own object, so later in-place edits change that entry too. The
      // rest mirrors dispPasswordPanel and also sets the start/stop button from stopFlg.
      changeVisible(true);
      getSyssyKnHyojiLabel().setText(
          KubunCommonCategory.SYSTEMSYU.getKubun(getNowPaswd().getComp_id().getSyssyKn()).getName());
      // A TAISYOU_YES stop flag shows the start form through dispRunButton; any other value shows
      // the stop form.
      if (KubunCommon.TAISYOU_YES.valueEquals(getNowPaswd().getStopFlg())) {
        this.dispRunButton();
      } else {
        this.dispStopButton();
      }
      getNewUserIdButton().setMessage("kikankojin.button.userupdate");
      getUserIdHyojiLabel().setText(getNowPaswd().getComp_id().getUserId());
      getPshnkFlgHyojiLabel().setVisible(false);
      getPshnkflgCheckBox().setVisible(true);
      SwingUtil.mappingComponentFromResponse(getNowPaswd(), getPshnkflgCheckBox());
    }
    // Records the loaded user ID, which is null in the empty case and read back as an empty string
    // by getNowUserId. verify compares against it to skip the existence query when the ID is
    // unchanged.
    setNowUserId(this.getNowPaswd().getComp_id().getUserId());
  }

  /**
   * ユーザーID紐付けが存在しない場合に内部の表示状態を変更します。
   */
  protected void initPasswordPanelWithEmptyPaswd() {
    // Touches only the display, not nowPaswd. It hides the link controls, shows the misettei text
    // for service type and user ID, resets the start/stop button to the stop form, and shows the
    // misettei label in place of the pshnkflg box.
    changeVisible(false);
    getSyssyKnHyojiLabel().setMessage("kikankojin.msg.misettei");
    this.dispStopButton();
    getUserIdHyojiLabel().setMessage("kikankojin.msg.misettei");
    getPshnkFlgHyojiLabel().setVisible(true);
    getPshnkflgCheckBox().setVisible(false);
    getNewUserIdButton().setMessage("kikankojin.button.usercommit");
  }

  /**
   * ユーザーID紐付けの表示・非表示切替を行います。
   *
   * @param visible 表示可ならtrue
   */
  protected void changeVisible(boolean visible) {
    getNewPasswordButton().setVisible(visible);
    getUserIdDeleteButton().setVisible(visible);
    getIdStartStopLabel().setVisible(visible);
    getIdStartStophyojiLabel().setVisible(visible);
    getIdStartStopButton().setVisible(visible);
  }

  /**
   * パスワードリストからサービス種別コードに合致するパスワードを1つ取得します。
   *
   * @param syssyKn サービス種別コード
   * @param paswdList パスワードリスト
   * @return パスワード
   */
  protected Paswd getPaswdByPaswdList(String syssyKn, List<Paswd> paswdList) {
    if (StringUtil.notEmpty(syssyKn) && paswdList != null && !paswdList.isEmpty()) {
      for (Paswd paswd : paswdList) {
        // Returns the first entry whose key carries the given code, and expects every entry to
        // have a key. An empty code, a null list or an empty list returns null without looping.
        if (syssyKn.equals(paswd.getComp_id().getSyssyKn())) {
          return paswd;
        }
      }
    }
    return null;
  }

  /**
   * Checks run in order: component states, then a duplicate user ID with the sibling
   * GaksePasswordPanel, then, only if both passed, an existence query. Each failure adds a message
   * and sets result to false, so the first two checks can both report in one call.
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    //各コンポーネントの部分チェック
    boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

    // ユーザID紐付けが指定された場合に保護者情報パネルまたは生徒情報パネルのどちらにも
    // 同じユーザIDが指定されていないことをチェック
    if (this.equalsGaksePasswordUserId()) {
      MessageUtil.addErrorMessage(messageViewer, this, "gksegksu.msg.equalsUseridError");
      result &= false;
    }

    //ユーザIDの存在チェック
    if (result && (!this.getNowUserId().equals(this.getPresentPaswd().getComp_id().getUserId()))) {
      // Reached only when the displayed user ID differs from the one recorded at load. Example:
      // loaded abc and still abc skips the query; changed to xyz asks PaswdAppService.exists for
      // the key holding syssyKn and xyz. Each getPresentPaswd call rewrites nowPaswd's key from
      // the display.
      if (getPaswdAppService().exists(this.getPresentPaswd().getComp_id())) {
        this.addErrorMessage(this, "gksegksu.msg.alreadyInError",
            MessageManager.getMessage("paswd.userId"));
        result &= false;
      }
    }

    return result;
  }

  /**
   * ユーザID紐付けが保護者情報と生徒情報で重複していないかチェックします。
   *
   * @return チェック結果(true:重複している false:重複していない)
   */
  protected boolean equalsGaksePasswordUserId() {
    // 生徒情報のパネルを取得
    GaksePasswordPanel passwordPanel = this.getGaksePasswordPanel();
    if (passwordPanel != null) {
      // Both panels must show an ID; two unset panels would otherwise compare equal, since each
      // holds the misettei text.
      if ((!this.notSetUserIdLabel()) && (!passwordPanel.notSetUserIdLabel())) {
        return this.getUserId().equals(passwordPanel.getUserId());
      }
    }
    return false;
  }

  /**
   * 生徒情報のパネルを返します。
   *
   * @return 生徒情報のパネル
   */
  protected GaksePasswordPanel getGaksePasswordPanel() {
    // Finds the nearest GakseTabbedPane ancestor and returns its first direct child that is a
    // GaksePasswordPanel, or null if there is none.
    GakseTabbedPane tabbedPane = SwingUtil.getParent(GakseTabbedPane.class, this);
    for (Component comp : tabbedPane.getComponents()) {
      if (comp instanceof GaksePasswordPanel) {
        return (GaksePasswordPanel) comp;
      }
    }
    return null;
  }

  /**
   * パスワードサービスを取得します。
   *
   * @return パスワードサービス
   */
  public PaswdAppService getPaswdAppService() {
    // Looked up from ApplicationServiceRegistry on each call; nothing is cached.
    return (PaswdAppService) ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
  }

  @Override
  public String getItemNo() {
    return itemNo;
  }

  /**
   * アイテム番号を指定します。
   *
   * @param itemNo アイテム番号
   */
  public void setItemNo(String itemNo) {
    this.itemNo = itemNo;
  }

  /**
   * 現在のパスワードを返します。
   *
   * @return 現在のパスワード
   */
  public Paswd getNowPaswd() {
    return nowPaswd;
  }

  /**
   * 現在のパスワードを指定します。
   *
   * @param nowPaswd 現在のパスワード
   */
  public void setNowPaswd(Paswd nowPaswd) {
    this.nowPaswd = nowPaswd;
  }

  /**
   * サービス種別コードを返します。
   *
   * @return サービス種別コード
   */
  public String getSyssyKn() {
    return syssyKn;
  }

  /**
   * サービス種別コードを指定します。
   *
   * @param syssyKn サービス種別コード
   */
  public void setSyssyKn(String syssyKn) {
    this.syssyKn = syssyKn;
  }

  /**
   * 更新ごとの「ユーザーID」を返します。
   *
   * @return 保持されたユーザーID
   */
  public String getNowUserId() {
    return StringUtil.nullToEmpty(nowUserId);
  }

  /**
   * 更新ごとの「ユーザーID」を指定します。
   *
   * @param nowUserId 更新ごとの「ユーザーID」
   */
  public void setNowUserId(String nowUserId) {
    this.nowUserId = nowUserId;
  }

  /**
   * Builds the save data. The request must be a GkseGksuRequest, or the cast throws
   * ClassCastException. It carries the edit box state, the loaded Hogsy and Kojin overwritten with
   * the current field values, and a fresh Paswd list that stays empty when no user ID is shown.
   */
  public <T> T mappingHogsyToRequest(T request) throws IllegalArgumentException {
    GkseGksuRequest requestLocaly = (GkseGksuRequest) request;
    requestLocaly.setHogsyInfo(getHogsyInfoCheckBox().isSelected());
    requestLocaly.setHogsy(getPresentHogsy());
    requestLocaly.setHogsyKojin(getPresentKojin());
    requestLocaly.setHogsyPaswdList(mappingPaswdToRequest(new ArrayList<Paswd>()));

    return request;
  }

  public GakseGksuAppService getGakseGksuAppService() {
    return (GakseGksuAppService) ApplicationServiceRegistry
        .getServiceObject(GakseGksuAppService.class);
  }

  /**
   * Loads by Gakse. A null id skips the service and uses an empty GkseGksuHogsyInfoResponse. Each
   * of the three parts is mapped even when absent, using an empty bean, so the previous record's
   * values and checkers are replaced; any part that is present ticks the edit box.
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    Gakse gakse = (Gakse) response;
    GkseGksuHogsyInfoResponse hogsyInfo = null;
    boolean existHogsyInfo = false;
    if (gakse.getGakseId() != null) {
      hogsyInfo = getGakseGksuAppService().findHogsyInfo(gakse.getGakseId());
    } else {
      hogsyInfo = new GkseGksuHogsyInfoResponse();
    }
    // Example: no Hogsy and no Kojin but one Paswd still sets existHogsyInfo to true and ticks the
    // box.
    if (hogsyInfo.getHogsyPaswdList().size() > 0) {
      existHogsyInfo = true;
      mappingPaswdFromResponse(hogsyInfo.getHogsyPaswdList());
    } else {
      mappingPaswdFromResponse(new ArrayList<Paswd>());
    }
    if (hogsyInfo.getHogsy() != null) {
      existHogsyInfo = true;
      mappingHogsyFromResponse(hogsyInfo.getHogsy());
    } else {
      mappingHogsyFromResponse(new Hogsy());
    }
    if (hogsyInfo.getHogsyKojin() != null) {
      existHogsyInfo = true;
      mappingKojinFromResponse(hogsyInfo.getHogsyKojin());
    } else {
      mappingKojinFromResponse(new Kojin());
    }
    getHogsyInfoCheckBox().setSelected(existHogsyInfo);
    // Called directly because setSelected raises no change event when the value is already the
    // same. The enabled and required states must still follow the new entry and tab state.
    hogsyCheckBoxAction();

    // ユーザーIDが未設定の場合は初期パスワード変更フラグを設定する。
    if (!isSetUserIdLabel()) {
      // Sets the initial-password flag again for an unset link. nowPaswd is set by now because
      // mappingPaswdFromResponse ran first.
      this.getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
    }

    this.repaint();
    // Recorded last; isChanged compares the edit box against this value.
    this.setFirstExistHogsy(existHogsyInfo);
    return response;
  }

  /**
   * Returns the request unchanged; this panel's data goes out through mappingHogsyToRequest.
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    return request;
  }

  /**
   * Keeps the given Kojin as firstKojin and fills only the three name fields; this panel touches
   * no other property of the bean.
   */
  public Kojin mappingKojinFromResponse(Kojin response) throws IllegalArgumentException {
    Assert.notNull(response, "responseにnullを指定することはできません");
    this.setFirstKojin(response);
    SwingUtil.mappingComponentsFromResponse(response, new Component[] { getHogsimeiCTextField(),
        getHogsimeiKTextField(), getHogsimeiETextField() });

    // The checker is built from getPresentKojin, which is firstKojin with the fields just written
    // back into it. The listed collection properties are left out of the comparison.
    stateKojinChangedChecker = new BeanStateChangedChecker<Kojin>(getPresentKojin());
    stateKojinChangedChecker.addIgonorePropertyNames(new String[] { "jyusies", "keirks", "gakses",
        "kyosies", "sinnies", "sikaks" });
    return response;
  }

  /**
   * Writes only the three name fields into the given Kojin and returns that same object.
   */
  public Kojin mappingKojinToRequest(Kojin request) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");

    SwingUtil.mappingComponentsToRequest(request, new Component[] { getHogsimeiCTextField(),
        getHogsimeiKTextField(), getHogsimeiETextField() });
    return request;
  }

  /**
   * Not a copy: it writes the current fields into firstKojin and returns it, so afterwards
   * firstKojin holds the edited values. mappingKojinFromResponse must have run first, or the null
   * assertion fails.
   */
  protected Kojin getPresentKojin() {
    return mappingKojinToRequest(getFirstKojin());
  }

  /**
   * Same pattern as mappingKojinFromResponse, for the code combo box, the two mail fields and the
   * two phone fields; this checker excludes no properties.
   */
  public Hogsy mappingHogsyFromResponse(Hogsy response) throws IllegalArgumentException {
    Assert.notNull(response, "responseにnullを指定することはできません");
    this.setFirstHogsy(response);
    SwingUtil.mappingComponentsFromResponse(response, new Component[] { getZokugrcdComboBox(),
        getMailadd1TextField(), getMailadd2TextField(), getPhoneNo1TextField(),
        getPhoneNo2TextField() });
    stateHogsyChangedChecker = new BeanStateChangedChecker<Hogsy>(getPresentHogsy());
    return response;
  }

  /**
   * Writes the code, mail and phone components into the given Hogsy and returns that same object.
   */
  public Hogsy mappingHogsyToRequest(Hogsy request) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");
    SwingUtil.mappingComponentsToRequest(request, new Component[] { getZokugrcdComboBox(),
        getMailadd1TextField(), getMailadd2TextField(), getPhoneNo1TextField(),
        getPhoneNo2TextField() });
    return request;
  }

  /**
   * Like getPresentKojin, returns firstHogsy itself after writing the components into it.
   */
  protected Hogsy getPresentHogsy() {
    return this.mappingHogsyToRequest(getFirstHogsy());
  }

  /**
   * The list goes to initPasswordPanel, so nowPaswd may become one of its entries.
   */
  public List<Paswd> mappingPaswdFromResponse(List<Paswd> response) throws IllegalArgumentException {
    Assert.notNull(response, "responseにnullを指定することはできません");
    List<Paswd> paswdList = (List<Paswd>) ((List<Paswd>) response);
    this.initPasswordPanel(paswdList);
    // Reapplies the current tab-enabled state through the base class setter after the link
    // controls were shown or hidden.
    this.setTabEnabled(this.isTabEnabled());
    // The snapshot is taken after the display is set, from getPresentPaswd, so it reflects the
    // display rather than the raw list.
    statePaswdListChangedChecker = new BeanListStateChangedChecker<Paswd>(getPresentPaswd());
    return response;
  }

  /**
   * Derives the Paswd from the display. It modifies and returns nowPaswd itself when set, and a
   * new Paswd only when it is null. The key always gets syssyKn. An unset label clears user ID and
   * password and forces pshnkflg to TAISYOU_YES, and stopFlg follows the start/stop button text as
   * in mappingPaswdToRequest.
   */
  protected Paswd getPresentPaswd() {
    Paswd checkedPaswd = getNowPaswd();
    if (checkedPaswd == null) {
      checkedPaswd = new Paswd();
      checkedPaswd.setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
    }
    // A Paswd without a key gets an empty one so the key can be filled below.
    if (checkedPaswd.getComp_id() == null) {
      PaswdPK paswdPK = new PaswdPK();

      checkedPaswd.setComp_id(paswdPK);
    }
    checkedPaswd.getComp_id().setSyssyKn(getSyssyKn());
    if (isSetUserIdLabel()) {
      checkedPaswd.getComp_id().setUserId(getUserIdHyojiLabel().getText());
    } else {
      checkedPaswd.getComp_id().setUserId(null);
      checkedPaswd.setPassword(null);
      checkedPaswd.setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
    }
    if (getIdStartStopButton().getText().equals(
        MessageManager.getMessage("kikankojin.button.startId"))) {
      checkedPaswd.setStopFlg(KubunCommon.TAISYOU_YES.getValue());
    } else {
      checkedPaswd.setStopFlg(null);
    }
    return checkedPaswd;
  }

  /**
   * 最初に取得した保護者情報を返します。
   *
   * @return 最初に取得した保護者情報
   */
  public Hogsy getFirstHogsy() {
    return firstHogsy;
  }

  /**
   * 最初に取得した保護者情報を指定します。
   *
   * @param firstHogsy 最初に取得した保護者情報
   */
  public void setFirstHogsy(Hogsy firstHogsy) {
    this.firstHogsy = firstHogsy;
  }

  /**
   * 最初に取得した個人情報を返します。
   *
   * @return 個人情報
   */
  public Kojin getFirstKojin() {
    return firstKojin;
  }

  /**
   * 最初に取得した個人情報を指定します。
   *
   * @param firstKojin 最初に取得した個人情報
   */
  public void setFirstKojin(Kojin firstKojin) {
    this.firstKojin = firstKojin;
  }

  /**
   * 初期時に保護者情報が存在するかどうかを返します。
   *
   * @return 初期時に保護者情報が存在する場合はtrue、存在しない場合はfalse
   */
  public boolean isFirstExistHogsy() {
    return firstExistHogsy;
  }

  /**
   * 初期時に保護者情報が存在するかどうかを指定します。
   *
   * @param firstExistHogsy 初期時に保護者情報が存在する場合はtrue、存在しない場合はfalse
   */
  public void setFirstExistHogsy(boolean firstExistHogsy) {
    this.firstExistHogsy = firstExistHogsy;
  }

  /**
   * 画面が新規追加状態であるかどうかを返します。
   *
   * @return 画面が新規追加状態であればtrue、そうでなければfalse
   */
  public boolean isEntry() {
    return entry;
  }

  /**
   * 画面が新規追加状態であるかどうかを指定します。
   *
   * @param entry 画面が新規追加状態であればtrue、そうでなければfalse
   */
  public void setEntry(boolean entry) {
    this.entry = entry;
  }

}
