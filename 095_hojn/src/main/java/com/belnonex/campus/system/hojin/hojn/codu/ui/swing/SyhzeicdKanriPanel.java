/*
 * Lays out a tab panel for editing one code record: a label with a pair of radio buttons in a
 * group panel mapped to property cdkan01, and a label with a combo box mapped to property cdkan02.
 * Components are created lazily by their getters and added once in initialize. Loading a response
 * pushes the Code into the components and then records a snapshot. The snapshot is read back from
 * the components through getPresentCode, so isChanged compares screen state with screen state.
 * Validation and mapping both walk the panel's direct children through SwingUtil.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 消費税コード管理パネルです。
 */
public class SyhzeicdKanriPanel extends CTabPanel implements RequestMapper,
    ResponseMapper, StateChangeChecker, StateVerifiable {

  /** serialVersionUID */
  private static final long serialVersionUID = 6455406486021654568L;

  /** ロガー */
  private static final Logger logger = Logger.getLogger(SyhzeicdKanriPanel.class);

  /** 対象勘定分類ラベル */
  private CItemLabel taisykknTaxItemLabel = null;

  /** 対象勘定分類ボタンパネル */
  private ExclusiveButtonGroupPanel taisykknButtonGroupPanel = null;

  /** 借ラジオボタン */
  private KubunRadioButton kariRadioButton = null;

  /** 貸ラジオボタン */
  private KubunRadioButton kasiRadioButton = null;

  /** 消費税勘定ラベル */
  private CItemLabel syhzeiknItemLabel = null;

  /** 消費税勘定ComboBox */
  private KubunComboBox syhzeiknComboBox = null;

  /** 修正前画面状態 */
  private BeanStateChangedChecker<Code> stateChangedChecker =
      BeanStateChangedChecker.getNull();

  /**
   * デフォルトコンストラクター
   */
  public SyhzeicdKanriPanel() {
    super();
    // initialize must run after super() so the lazily built components are added to a fully
    // constructed panel.
    initialize();
  }

  /**
   * このメソッドは、gui動作を初期化します。
   */
  protected void initialize() {
    // Children are placed by explicit coordinates: labels at x=9, input controls at x=93, the
    // first row at y=6 and the second at y=33.
    setSize(new Dimension(705, 120));
    add(getTaisykknTaxItemLabel());
    add(getTaisykknButtonGroupPanel());
    add(getSyhzeiknItemLabel());
    add(getSyhzeiknComboBox());
  }

  /**
   * このメソッドは、taisykknTaxItemLabelを初期化します。
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getTaisykknTaxItemLabel() {
    // The label is given a message key rather than literal text, and it is created on first call
    // only.
    if (taisykknTaxItemLabel == null) {
      taisykknTaxItemLabel = new CItemLabel();
      taisykknTaxItemLabel.setLocation(new Point(9, 6));
      taisykknTaxItemLabel.setMessage("hojncodu.ilabel.taisykkn");
    }
    return taisykknTaxItemLabel;
  }

  /**
   * このメソッドは、taisykknButtonGroupPanelを初期化します。
   *
   * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
   */
  protected ExclusiveButtonGroupPanel getTaisykknButtonGroupPanel() {
    if (taisykknButtonGroupPanel == null) {
      taisykknButtonGroupPanel = new ExclusiveButtonGroupPanel();
      // The group panel's height comes from the shared input height constant, so this row matches
      // the combo box row below it.
      taisykknButtonGroupPanel.setBounds(new Rectangle(93, 6, 201,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      taisykknButtonGroupPanel
          .setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      // The same radio button instances are reused here because getKariRadioButton and
      // getKasiRadioButton return their cached fields after the first call.
      taisykknButtonGroupPanel.add(getKariRadioButton());
      taisykknButtonGroupPanel.add(getKasiRadioButton());
      // The group panel carries mapping property cdkan01, so SwingUtil reads and writes that
      // property through the group and not through each button.
      taisykknButtonGroupPanel.setMappingPropertyName("cdkan01");
      // kariRadioButton is both the default and selected at once, so a new panel shows it chosen
      // before any response is mapped.
      taisykknButtonGroupPanel.setDefaultSelectedButton(getKariRadioButton());
      getKariRadioButton().setSelected(true);
    }
    return taisykknButtonGroupPanel;
  }

  /**
   * このメソッドは、kariRadioButtonを初期化します。
   *
   * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
   */
  protected KubunRadioButton getKariRadioButton() {
    if (kariRadioButton == null) {
      kariRadioButton = new KubunRadioButton();
      // Coordinates are relative to the group panel: y=3 inside the bordered box, and x comes from
      // a constant that differs from the one kasiRadioButton uses, so the buttons sit side by
      // side.
      kariRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
          .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // The button shows the kubun's name, and the kubun it holds is what the button stands for.
      kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
    }
    return kariRadioButton;
  }

  /**
   * このメソッドは、kasiRadioButtonを初期化します。
   *
   * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
   */
  protected KubunRadioButton getKasiRadioButton() {
    if (kasiRadioButton == null) {
      kasiRadioButton = new KubunRadioButton();
      // It uses the same width constant and row height as kariRadioButton, but a second x
      // constant.
      kasiRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
              .getIntValue(), 15));
      kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
    }
    return kasiRadioButton;
  }

  /**
   * このメソッドは、syhzeiknItemLabelを初期化します。
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getSyhzeiknItemLabel() {
    if (syhzeiknItemLabel == null) {
      syhzeiknItemLabel = new CItemLabel();
      syhzeiknItemLabel.setLocation(new Point(9, 33));
      syhzeiknItemLabel.setMessage("hojncodu.ilabel.syhzeikn");
    }
    return syhzeiknItemLabel;
  }

  /**
   * このメソッドは、syhzeiknComboBoxを初期化します。
   *
   * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
   */
  protected KubunComboBox getSyhzeiknComboBox() {
    if (syhzeiknComboBox == null) {
      syhzeiknComboBox = new KubunComboBox();
      // The combo's entries come from kubun category SYHZEIKN.
      syhzeiknComboBox.setKubunCategory(KubunHojinCategory.SYHZEIKN);
      syhzeiknComboBox.setBounds(new Rectangle(93, 33,
          HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
              .getIntValue()));
      syhzeiknComboBox.setMappingPropertyName("cdkan02");
      // An empty first item lets the combo show a record that has no value for cdkan02.
      syhzeiknComboBox.setDisplayFirstEmptyItem(true);
      // getSyhzeiknItemLabel creates the label if it does not exist yet, so this name does not
      // depend on the order of the add calls in initialize.
      syhzeiknComboBox.setName(getSyhzeiknItemLabel().getText());
    }
    return syhzeiknComboBox;
  }

  /**
   * 画面から{@link Code}コードドメインクラスに変換します。<br>
   * {@inheritDoc}
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Only the group panel (cdkan01) and the combo box (cdkan02) carry mapping property names
    // among the children added in initialize.
    SwingUtil.mappingComponentsToRequest(request, this.getComponents());

    // The same object that was passed in is returned after it has been filled.
    return request;
  }

  /**
   * {@link Code}コードドメインクラスの変更を画面に変換します。<br>
   * {@inheritDoc}
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // The components must be filled before the snapshot is taken, because the snapshot is read
    // from them.
    SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

    // 修正前画面状態の設定
    Code presentCode = getPresentCode();
    // A new checker replaces the previous one on each load, so isChanged always compares against
    // the most recently loaded response rather than the first one.
    stateChangedChecker = new BeanStateChangedChecker<Code>();
    stateChangedChecker.setBeforeBean(presentCode);

    return response;
  }

  /**
   * 修正前画面状態の比較メソッドです。
   * <p>
   * 入力された状態が、修正前と異なるかチェックします。
   * </p>
   * {@inheritDoc}
   */
  public boolean isChanged() {
    // A fresh Code is built from the current inputs on each call, so edits made since the last
    // load are picked up.
    Code presentCode = getPresentCode();
    logger.debug(
        "消費税コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
    return stateChangedChecker.isChanged(presentCode);
  }

  /**
   * このメソッドは入力チェックを行います。<br>
   * {@link #getComponents()} の情報を使用して検証を行います。<br>
   * {@inheritDoc}
   */
  public boolean verify(MessageViewer messageViewer) {
    // The result of SwingUtil over every direct child is returned, and any messages are sent to
    // messageViewer.
    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * このメソッドは、現在の状態のデータを保持する{@link Code}ドメインオブジェクトを返します。<br>
   * この{@link Code}ドメインオブジェクトは、消費税コードデータの部分情報のみを持ちます。
   * （コード、コード区分は含みません。）
   *
   * @return このクラス内で入力されているコードデータを保持するドメインクラス（部分データ）
   */
  public Code getPresentCode() {
    // Each call builds a new Code, so the snapshot held by stateChangedChecker and later
    // comparison objects are never the same instance.
    Code code = new Code();
    this.mappingToRequest(code);

    return code;
  }
}
