/*
 * Offers two mutually exclusive ways to enter a value: a kigyoucd code field inside
 * KigyoucdToKignamPanel, or a free kignam text field, chosen by two radio buttons in one
 * ButtonGroup. Radio item listeners enable one input and disable the other, and while input is
 * required they move the active field into and out of an input-check list. That list belongs to
 * the parent CTabPanel when one is given and to a local InputCheckedComponents otherwise.
 * mappingToRequest, mappingFromResponse and verify all branch on which radio button is selected,
 * so the selection is the state the other methods read.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class KigyoucdKignamExclusiveInputPanel extends CPanel implements
    RequestMapper, ResponseMapper, StateVerifiable {

  /** for serial version UID */
  private static final long serialVersionUID = -8244694155290892935L;

  private CItemLabel kigyoucdItemLabel = null;

  private CItemLabel kignamItemLabel = null;

  private KigyoucdToKignamPanel kigyoucdToKignamPanel = null;

  private CLabel kignamCLabel = null;

  private CLabel youtyLabel = null;

  private CTextField kignamTextField = null;

  private CRadioButton kigyoucdRadioButton = null;

  private CRadioButton kignamRadioButton = null;

  /**
   * Groups both radio buttons so that selecting one deselects the other; each button's getter adds
   * its button here when it first creates it.
   */
  private ButtonGroup radioButtonGroup = new ButtonGroup();

  private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;

  /**
   * Local input-check list, created lazily and used only when parentPanel is null.
   */
  private InputCheckedComponents inputComps;

  /**
   * When set, input-check registration goes to this tab panel instead of inputComps; the second
   * constructor sets it before any registration happens.
   */
  private CTabPanel parentPanel;

  /**
   * Whether the selected field must be filled in; it decides whether enabling a branch registers
   * that branch's field for input checking.
   */
  private boolean inputRequired;

  /**
   * コンストラクタ
   */
  public KigyoucdKignamExclusiveInputPanel() {
    super();
    initialize();

    // Start state: the kigyoucd branch is on and the kignam field is off; with no parent panel,
    // registration goes to the local inputComps.
    this.setInputRequired(true);
    setKigyoucdGroupEnabled(true);
    setKignamEnabled(false);
  }

  /**
   * コンストラクタ
   */
  public KigyoucdKignamExclusiveInputPanel(CTabPanel parentPanel) {
    super();

    // Must come before the enable calls below, because addInputCheckedComps reads parentPanel to
    // decide where to register the kigyoucd field.
    setParentPanel(parentPanel);
    initialize();

    this.setInputRequired(true);
    setKigyoucdGroupEnabled(true);
    setKignamEnabled(false);
  }

  /**
   * This method initializes this
   *
   */
  protected void initialize() {
    this.setSize(new Dimension(649, 50));
    this.setPreferredSize(new Dimension(649, 50));
    // Order matters: both item labels are created here before getKigyoucdToKignamPanel and
    // getKignamTextField run, because those getters copy the label text into the field names and
    // would fail on a null label.
    this.add(getKigyoucdItemLabel(), null);
    this.add(getKignamItemLabel(), null);
    this.add(getKignamCLabel(), null);
    this.add(getYoutyLabel(), null);
    this.add(getExclusiveButtonGroupPanel(), null);
    this.add(getKigyoucdToKignamPanel(), null);
    this.add(getKignamTextField(), null);
  }

  /**
   * This method initializes kignamItemLabel
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getKignamItemLabel() {
    if (kignamItemLabel == null) {
      kignamItemLabel = new CItemLabel();
      kignamItemLabel.setSize(new Dimension(81, 21));
      kignamItemLabel.setMessage("label.kignam");
      kignamItemLabel.setLocation(new Point(0, 27));
    }
    return kignamItemLabel;
  }

  /**
   * This method initializes kigyoucdItemLabel
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getKigyoucdItemLabel() {
    if (kigyoucdItemLabel == null) {
      kigyoucdItemLabel = new CItemLabel();
      kigyoucdItemLabel.setLocation(new Point(0, 0));
      kigyoucdItemLabel.setMessage("label.kigyoucd");
      kigyoucdItemLabel.setSize(new Dimension(81, 21));
    }
    return kigyoucdItemLabel;
  }

  /**
   * This method initializes youtyLabel
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getYoutyLabel() {
    if (youtyLabel == null) {
      youtyLabel = new CLabel();
      youtyLabel.setForeground(Color.red);
      youtyLabel.setSize(new Dimension(61, 21));
      youtyLabel.setLocation(new Point(585, 0));
      youtyLabel.setMessage("youtyflg.label");
    }
    return youtyLabel;
  }

  protected CLabel getKignamCLabel() {
    if (kignamCLabel == null) {
      kignamCLabel = new CLabel();
      kignamCLabel.setSize(new Dimension(353, 21));
      kignamCLabel.setLocation(new Point(231, 0));
    }
    return kignamCLabel;
  }

  /**
   *
   * @return KigyoucdToKignamPanel
   */
  public KigyoucdToKignamPanel getKigyoucdToKignamPanel() {
    if (kigyoucdToKignamPanel == null) {
      kigyoucdToKignamPanel = new KigyoucdToKignamPanel();
      // Fills the top row between the radio button panel, which ends at x 112, and kignamCLabel,
      // which starts at x 231.
      kigyoucdToKignamPanel.setBounds(new Rectangle(114, 0, 116, 22));
      // Hands both display labels to the sub-panel; this class never sets the text of kignamCLabel
      // itself.
      kigyoucdToKignamPanel.setKignamLabel(getKignamCLabel());
      kigyoucdToKignamPanel.setYoutyLabel(getYoutyLabel());

      // Starts disabled; the constructors then call setKigyoucdGroupEnabled(true), which passes
      // through the sub-panel's setEnabledAllComponents.
      kigyoucdToKignamPanel.getKigyoucdTextField().setEnabled(false);
      // The code accepts at most 9 characters; its mapping property name, kigyoucd, is the
      // fallback for both mapping-name lookups below.
      kigyoucdToKignamPanel.getKigyoucdTextField().setLimitLength(9);
      kigyoucdToKignamPanel.getKigyoucdTextField().setName(
          kigyoucdItemLabel.getText());
      kigyoucdToKignamPanel.getKigyoucdTextField().setMappingPropertyName(
          "kigyoucd");
    }
    return kigyoucdToKignamPanel;
  }

  /**
   * 企業名入力 テキストフィールド
   * @return CTextField
   */
  public CTextField getKignamTextField() {
    if (kignamTextField == null) {
      kignamTextField = new CTextField();
      kignamTextField.setSize(new Dimension(247, 21));
      kignamTextField.setMappingPropertyName("kignam");
      kignamTextField.setLocation(new Point(114, 27));
      kignamTextField.setEnabled(false);
      // The name field takes up to 35 characters in kanji input mode and stays disabled until its
      // radio button turns it on.
      kignamTextField.setLimitLength(35);
      kignamTextField.setKanjiInputMode(true);
      kignamTextField.setName(kignamItemLabel.getText());
    }

    return kignamTextField;
  }

  /**
   * 企業コード入力用ラジオボタン
   *
   * @return CRadioButton 企業コード入力用ラジオボタン
   */
  public CRadioButton getKigyoucdRadioButton() {
    if (kigyoucdRadioButton == null) {
      kigyoucdRadioButton = new CRadioButton();
      kigyoucdRadioButton.setBounds(new Rectangle(3, 3, 16, 16));
      // Selected before the listener is attached, so this default selection triggers no listener
      // call.
      kigyoucdRadioButton.setSelected(true);
      kigyoucdRadioButton.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          // ItemListener receives both SELECTED and DESELECTED events, so when the user picks
          // kignam, this button's deselect event disables the kigyoucd branch while the other
          // button's listener enables kignam. Events are ignored while this whole panel is
          // disabled.
          if (KigyoucdKignamExclusiveInputPanel.this.isEnabled()) {
            setKigyoucdGroupEnabled(((JRadioButton) e.getSource()).isSelected());
          }
        }
      });
      radioButtonGroup.add(kigyoucdRadioButton);
    }
    return kigyoucdRadioButton;
  }

  protected void setKigyoucdGroupEnabled(boolean enabled) {
    // When the branch is turned off while input is required, the field's required flag is cleared
    // before the field is disabled and unregistered.
    if (!enabled && isInputRequired()) {
      getKigyoucdToKignamPanel().getKigyoucdTextField().setInputRequired(
          enabled);
    }
    getKigyoucdToKignamPanel().setEnabledAllComponents(enabled);
    if (isInputRequired()) {
      if (enabled) {
        addInputCheckedComps(getKigyoucdToKignamPanel().getKigyoucdTextField());
        getKigyoucdToKignamPanel().getKigyoucdTextField().setInputRequired(
            !enabled);
      } else {
        // Unregisters the field from whichever list addInputCheckedComps used, the parent's or the
        // local one.
        removeInputCheckedComps(getKigyoucdToKignamPanel()
            .getKigyoucdTextField());
      }
    }
  }

  /**
   * 企業名入力用ラジオボタン
   *
   * @return CRadioButton 企業名入力用ラジオボタン
   *
   */
  public CRadioButton getKignamRadioButton() {
    if (kignamRadioButton == null) {
      kignamRadioButton = new CRadioButton();
      kignamRadioButton.setBounds(new Rectangle(3, 27, 16, 16));
      kignamRadioButton.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          if (KigyoucdKignamExclusiveInputPanel.this.isEnabled()) {
            setKignamEnabled(((JRadioButton) e.getSource()).isSelected());
          }
        }
      });
      radioButtonGroup.add(kignamRadioButton);
    }
    return kignamRadioButton;
  }

  protected void setKignamEnabled(boolean enabled) {
    // Mirrors setKigyoucdGroupEnabled for the name field: on enable with input required, the field
    // is registered and marked required; on disable, it is unmarked, disabled and unregistered.
    if (!enabled && isInputRequired()) {
      getKignamTextField().setInputRequired(enabled);
    }
    getKignamTextField().setEnabled(enabled);
    if (isInputRequired()) {
      if (enabled) {
        addInputCheckedComps(getKignamTextField());
        getKignamTextField().setInputRequired(enabled);
      } else {
        removeInputCheckedComps(getKignamTextField());
      }
    }
  }

  protected InputCheckedComponents getInputComps() {
    if (inputComps == null) {
      inputComps = new InputCheckedComponents();
    }
    return inputComps;
  }

  /**
   * This method initializes exclusiveButtonGroupPanel
   *
   * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
   */
  public ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
    if (exclusiveButtonGroupPanel == null) {
      exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
      exclusiveButtonGroupPanel.setBounds(new Rectangle(84, 0, 28, 49));
      exclusiveButtonGroupPanel.add(getKigyoucdRadioButton(), null);
      exclusiveButtonGroupPanel.add(getKignamRadioButton(), null);
    }
    return exclusiveButtonGroupPanel;
  }

  /**
   * マッピングメソッド<br>
   * 選択中のラジオボタンに対応する入力値をRequestに設定し、
   * もう一方のプロパティにはnullを設定する
   *
   * @param request
   *          リクエストオブジェクト
   * @return T リクエスト値マッピング後のリクエストオブジェクト
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Property names are looked up on each call, so a mapping name changed on a field after
    // construction takes effect here.
    String mappingKigyoucdName = getMappingToPropertyNameForKigyoucd();
    String mappingKignamName = getMappingToPropertyNameForKignam();

    // Only the selected branch's text is written, and the other property is set to null, so after
    // this call only one of the two carries a value. If neither button is selected, the request is
    // returned untouched.
    if (getKigyoucdRadioButton().isSelected()) {
      PropertyUtil.setProperty(request, mappingKigyoucdName,
          getKigyoucdToKignamPanel().getKigyoucdTextField().getText());
      PropertyUtil.setProperty(request, mappingKignamName, null);
    } else if (getKignamRadioButton().isSelected()) {
      PropertyUtil.setProperty(request, mappingKignamName,
          getKignamTextField().getText());
      PropertyUtil.setProperty(request, mappingKigyoucdName, null);
    }
    return request;
  }

  /**
   * Prefers the field's request-side property name, falls back to its general mapping name, and
   * returns null when both are empty; for kignamTextField with no request-side name set, this
   * yields kignam.
   */
  protected String getMappingToPropertyName(CTextField textField) {
    String mappingName = null;
    if (StringUtil.notEmpty(textField.getMappingToPropertyName())) {
      mappingName = textField.getMappingToPropertyName();
    } else if (StringUtil.notEmpty(textField.getMappingPropertyName())) {
      mappingName = textField.getMappingPropertyName();
    }
    return mappingName;
  }

  protected String getMappingToPropertyNameForKigyoucd() {
    return getMappingToPropertyName(getKigyoucdToKignamPanel()
        .getKigyoucdTextField());
  }

  protected String getMappingToPropertyNameForKignam() {
    return getMappingToPropertyName(getKignamTextField());
  }

  protected String getMappingFromPropertyName(CTextField textField) {
    String mappingName = null;
    if (StringUtil.notEmpty(textField.getMappingFromPropertyName())) {
      mappingName = textField.getMappingFromPropertyName();
    } else if (StringUtil.notEmpty(textField.getMappingPropertyName())) {
      mappingName = textField.getMappingPropertyName();
    }
    return mappingName;
  }

  protected String getMappingFromPropertyNameForKigyoucd() {
    return getMappingFromPropertyName(getKigyoucdToKignamPanel()
    .getKigyoucdTextField());
  }

  protected String getMappingFromPropertyNameForKignam() {
    return getMappingFromPropertyName(getKignamTextField());
  }

  /**
   * マッピングメソッド<br>
   * Responseから、企業コード、及び企業名入力用ラジオボタンマッピングメソッド<br>
   * RadioBurronはResponseにプロパティがある場合、
   * ResponseにマッピングされるRadioButtonに遷移する
   * <br>
   * その他の場合、企業コードのRadioButtonに遷移する、<br>
   * 企業名部分のＴＥｘｔＦｉｅｌｄは　クリアされる
   *
   * @param response
   *          レスポンスオブジェクト
   * @return T レスポンスオブジェクト
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    Assert.notNull(response,
        "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    // Both values are read first, and kigyoucd wins when both are non-null: a response with
    // kigyoucd 001 and kignam X selects the code branch and blanks the name field.
    String kigyoucd = (String) PropertyUtil.getProperty(response,
        getMappingFromPropertyNameForKigyoucd(), String.class);
    String kignam = (String) PropertyUtil.getProperty(response,
        getMappingFromPropertyNameForKignam(), String.class);

    if (kigyoucd != null) {
      // Changing the selection fires the item listeners while the panel is enabled, and that
      // switches which field is enabled and registered for input checking.
      getKigyoucdRadioButton().setSelected(true);
      getKigyoucdToKignamPanel().mappingFromResponse(response);
      getKignamTextField().setText("");
    } else if (kignam != null) {
      getKignamRadioButton().setSelected(true);
      getKignamTextField().setText(kignam);
      // In the name branch the code sub-panel is cleared rather than mapped, so it keeps no
      // earlier code.
      getKigyoucdToKignamPanel().clear();
    } else {
      //企業コード、企業名のどちらも値がない時
      getKigyoucdToKignamPanel().mappingFromResponse(response);
      getKignamTextField().setText("");
      getKigyoucdRadioButton().setSelected(true);
    }
    return response;
  }

  /**
   * 選択中の入力項目の状態を自分で判定しMessageViewerに結果を反映する。<br>
   *
   * @param messageViewer
   *          メッセージビューア
   * @return boolean 正常であればtrue,異常であればfalse
   */
  public boolean verify(MessageViewer messageViewer) {

    // Only the chosen input is checked: either the code sub-panel verifies itself or the name
    // field does; with neither button selected the result is true.
    if (getKigyoucdRadioButton().isSelected()) {
      return getKigyoucdToKignamPanel().verify(messageViewer);
    } else if (getKignamRadioButton().isSelected()) {
      return getKignamTextField().verify(messageViewer);
    }

    return true;
  }

  /**
   * 入力チェック対象コンポーネント追加
   * @param textField
   */
  protected void addInputCheckedComps(CTextField textField) {
    // Registration goes to the parent tab panel when there is one, so the parent's input checks
    // include this field; otherwise it goes to the local list.
    if (getParentPanel() != null) {
      getParentPanel().addInputCheckedComponents(new JComponent[] {textField});
    } else {
      getInputComps().add(textField);
    }
  }

  /**
   * 入力チェック対象コンポーネント削除
   * @param textField
   */
  protected void removeInputCheckedComps(CTextField textField) {
    if (getParentPanel() != null) {
      getParentPanel().removeInputCheckedComponents(new JComponent[] {textField});
    } else {
      getInputComps().remove(textField);
    }
  }

  public CTabPanel getParentPanel() {
    return parentPanel;
  }

  public void setParentPanel(CTabPanel tab) {
    this.parentPanel = tab;
  }

  public void setInputRequired(boolean required) {
    // Turning the requirement off unregisters and unmarks both fields at once. Turning it on only
    // sets the flag; fields are registered on the next setKigyoucdGroupEnabled or setKignamEnabled
    // call with true.
    if (!required) {
      removeInputCheckedComps(getKigyoucdToKignamPanel().getKigyoucdTextField());
      removeInputCheckedComps(getKignamTextField());
      getKigyoucdToKignamPanel().getKigyoucdTextField().setInputRequired(required);
      getKignamTextField().setInputRequired(required);
    }

    this.inputRequired = required;
  }

  public boolean isInputRequired() {
    return inputRequired;
  }

}
