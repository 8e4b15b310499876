/*
 * Provides an entry panel bound to SSinro for career-review data: a review date, a responder code
 * combo and a three-way review choice of Yes, with-correction or No. Each field carries a mapping
 * property name (sinsady, otsycd, srsnskn) and the radio group defaults to No. The radio listeners
 * reach into an optional extension panel: No enables its submission-status combo, while Yes or
 * with-correction disables it. This link stays inactive until setExtendBaseInfoPanel has been
 * called. setChildCompornentEnabled(false) resets the choice to No, clears the date and responder,
 * and disables the inputs.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.kigy.kigu.ui.swing.KigyKiguSinroDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 進路審査情報を入力するパネルです。<br>
 * 
 */
public class SinrSinuSinsaInfoPanel extends AbstractEntryPanel<SSinro> {
  /** Serial Version UID */
  private static final long serialVersionUID = -2639032678864369535L;

  // ********************************************************************
  // Swing Components
  // ********************************************************************
  /**
   * 審査日ラベル
   */
  private CItemLabel sinsadyItemLabel;

  /**
   * 対応者ラベル
   */
  private CItemLabel otsycdItemLabel;

  /**
   * 進路審査ラベル
   */
  private CItemLabel srsnsknItemLabel;

  /**
   * 審査日
   */
  private DateTextFieldPanel sinsadyDateTextFieldPanel;

  /**
   * 対応者コンボ
   */
  private CodeComboBox otsycdComboBox;

  /**
   * 進路審査を入力するラジオ用パネル.
   */
  private ExclusiveButtonGroupPanel srsnsknPanel;

  /**
   * Yesラジオボタン.
   */
  private KubunRadioButton yesRadioButton;

  /**
   * 修正ありラジオボタン.
   */
  private KubunRadioButton syuseiariRadioButton;

  /**
   * Noラジオボタン.
   */
  private KubunRadioButton noRadioButton;

  /**
   * 進路指導・企業基本ダイアログ
   */
  private KigyKiguSinroDialog kigyKiguSinroDialog;

  /**
   * 拡張項目パネル
   */
  private SinrSinuExtendBaseInfoPanel extendBaseInfoPanel;

  // ********************************************************************
  // コンストラクタ
  // ********************************************************************

  /**
   * コンストラクタ.
   */
  public SinrSinuSinsaInfoPanel() {
    // Builds and adds all child components; no extension panel or dialog is attached yet.
    super();
    initialize();
  }

  /**
   * コンストラクタ.
   * 
   * @param kigyKiguSinroDialog 進路指導・企業基本ダイアログ
   */
  public SinrSinuSinsaInfoPanel(KigyKiguSinroDialog kigyKiguSinroDialog) {
    // initialize runs before the dialog reference is stored, so component construction does not
    // depend on it.
    super();
    initialize();
    setSinroDialog(kigyKiguSinroDialog);
  }

  // ********************************************************************
  // Protected Method
  // ********************************************************************
  /**
   * 自身を初期化処理
   */
  protected void initialize() {
    // Preferred and actual size are both set to 925x240, so the panel keeps that size whether or
    // not its parent uses a layout manager.
    this.setPreferredSize(new Dimension(925, 240));
    this.setSize(new Dimension(925, 240));
    // The three labels are stacked at y=6, 33 and 60, and each input sits at x=93 on the matching
    // row.
    this.add(getSinsadyItemLabel(), null);
    this.add(getOtsycdItemLabel(), null);
    this.add(getSrsnsknItemLabel(), null);
    this.add(getSinsadyDateTextFieldPanel(), null);
    this.add(getOtsycdComboBox(), null);
    this.add(getSrsnsknPanel(), null);
  }

  /**
   * 審査日ラベル ここではコンポーネントを作成して返すのみ。
   * 
   * @return 審査日ラベル
   */
  protected CItemLabel getSinsadyItemLabel() {
    if (sinsadyItemLabel == null) {

      sinsadyItemLabel = new CItemLabel();
      sinsadyItemLabel.setSize(new Dimension(81, 21));
      sinsadyItemLabel.setLocation(new Point(6, 6));
      sinsadyItemLabel.setMessage("sinrsinu.label.sinsady");
    }
    return sinsadyItemLabel;
  }

  /**
   * 対応者ラベル ここではコンポーネントを作成して返すのみ。
   * 
   * @return 対応者ラベル
   */
  protected CItemLabel getOtsycdItemLabel() {
    if (otsycdItemLabel == null) {

      otsycdItemLabel = new CItemLabel();
      otsycdItemLabel.setSize(new Dimension(81, 21));
      otsycdItemLabel.setLocation(new Point(6, 33));
      otsycdItemLabel.setMessage("sinrsinu.label.otsycd");
    }
    return otsycdItemLabel;
  }

  /**
   * 進路審査ラベル ここではコンポーネントを作成して返すのみ。
   * 
   * @return 進路審査ラベル
   */
  protected CItemLabel getSrsnsknItemLabel() {
    if (srsnsknItemLabel == null) {
      srsnsknItemLabel = new CItemLabel();
      srsnsknItemLabel.setSize(new Dimension(81, 21));
      srsnsknItemLabel.setLocation(new Point(6, 60));
      srsnsknItemLabel.setMessage("sinrsinu.label.srsnskn");
    }
    return srsnsknItemLabel;
  }

  /**
   * 審査日コンポーネントを生成して返します。
   * 
   * @return 審査日コンポーネント
   */
  protected DateTextFieldPanel getSinsadyDateTextFieldPanel() {
    if (sinsadyDateTextFieldPanel == null) {
      sinsadyDateTextFieldPanel = new DateTextFieldPanel();
      sinsadyDateTextFieldPanel.setBounds(new Rectangle(93, 6, 137, 21));
      // Property name linking the review date to the SSinro mapping.
      sinsadyDateTextFieldPanel.setMappingPropertyName("sinsady");
    }
    return sinsadyDateTextFieldPanel;
  }

  /**
   * 対応者コンボボックスを生成して返します。
   * 
   * @return 対応者コンボボックス
   */
  protected CodeComboBox getOtsycdComboBox() {
    if (otsycdComboBox == null) {
      otsycdComboBox = new CodeComboBox();
      otsycdComboBox.setLocation(new Point(93, 33));
      otsycdComboBox.setSize(new Dimension(157, 21));
      // An empty first entry lets no responder be chosen. Unlike the new-info dialog's combo, this
      // one is not marked as required.
      otsycdComboBox.setDisplayFirstEmptyItem(true);
      otsycdComboBox.setCodeCategory(KubunSyusy.CODE_SINROTAIOUSYA);
      // Property name linking the responder code to the SSinro mapping.
      otsycdComboBox.setMappingPropertyName("otsycd");
    }
    return otsycdComboBox;
  }

  /**
   * 進路審査を入力するラジオ用パネルを返します。<br>
   * 
   * @return 進路審査を入力するラジオ用パネル
   */
  public ExclusiveButtonGroupPanel getSrsnsknPanel() {
    if (srsnsknPanel == null) {
      // A left-aligned FlowLayout with zero gaps packs the three buttons side by side inside the
      // 277x21 strip. The layout also positions them itself, in place of the locations set on each
      // button.
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setAlignment(FlowLayout.LEFT);
      flowLayout.setVgap(0);
      flowLayout.setHgap(0);
      srsnsknPanel = new ExclusiveButtonGroupPanel();
      srsnsknPanel.setLayout(flowLayout);
      srsnsknPanel.setSize(new Dimension(277, 21));
      srsnsknPanel.setLocation(new Point(93, 60));
      srsnsknPanel.add(getYesRadioButton());
      srsnsknPanel.add(getSyuseiariRadioButton());
      srsnsknPanel.add(getNoRadioButton());
      // Property name under which the selected button's value is mapped.
      srsnsknPanel.setMappingPropertyName("srsnskn");
      // No is both the group's default and initially selected at its creation, so a fresh panel
      // starts with the submission-status combo left enabled.
      srsnsknPanel.setDefaultSelectedButton(getNoRadioButton());
    }

    return srsnsknPanel;

  }

  /**
   * Yesラジオボタンを返します。
   * 
   * @return Yesラジオボタン
   */
  protected KubunRadioButton getYesRadioButton() {
    if (yesRadioButton == null) {
      yesRadioButton = new KubunRadioButton();
      yesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      // The button's kubun and display type NAME decide the text shown and the value it stands for
      // in the group.
      yesRadioButton.setKubun(KubunSyusy.SINROSINSA_YES);
      yesRadioButton.setSize(new Dimension(44, 14));
      yesRadioButton.setLocation(new Point(414, 153));
      yesRadioButton.setSelected(false);
      // The listener does not look at the event's state change, so it runs on deselection as well
      // as selection and always passes false.
      yesRadioButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          changeEnabledTeisyutsuJyokyoComboBox(false);
        }
      });
    }
    return yesRadioButton;
  }

  /**
   * 修正ありラジオボタンを返します。
   * 
   * @return 修正ありラジオボタン
   */
  protected KubunRadioButton getSyuseiariRadioButton() {
    if (syuseiariRadioButton == null) {
      syuseiariRadioButton = new KubunRadioButton();
      syuseiariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      syuseiariRadioButton.setKubun(KubunSyusy.SINROSINSA_SYUSEIARI);
      syuseiariRadioButton.setSize(new Dimension(68, 120));
      syuseiariRadioButton.setLocation(new Point(459, 153));
      // Same as Yes: any state change of this button disables the submission-status combo.
      syuseiariRadioButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          changeEnabledTeisyutsuJyokyoComboBox(false);
        }
      });
    }
    return syuseiariRadioButton;
  }

  /**
   * Noラジオボタンを返します。
   * 
   * @return Noラジオボタン
   */
  protected KubunRadioButton getNoRadioButton() {
    if (noRadioButton == null) {
      noRadioButton = new KubunRadioButton();
      noRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      noRadioButton.setKubun(KubunSyusy.SINROSINSA_NO);
      noRadioButton.setSize(new Dimension(68, 14));
      noRadioButton.setLocation(new Point(480, 153));
      noRadioButton.setSelected(true);
      // Any state change of No passes true, re-enabling the submission-status combo on the
      // extension panel when one is set.
      noRadioButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          changeEnabledTeisyutsuJyokyoComboBox(true);
        }
      });
    }
    return noRadioButton;
  }

  /**
   * 拡張項目パネルの提出状況コンボボックスの有効/無効を切り替える。
   * 
   * @param enabled 有効性
   */
  protected void changeEnabledTeisyutsuJyokyoComboBox(boolean enabled) {
    // 拡張項目パネルが未設定の場合はreturn
    if (getExtendBaseInfoPanel() == null) {
      // With no extension panel attached, radio changes have no effect beyond the radio selection
      // itself.
      return;
    }
    // The single combo is wrapped in an array to fit the SwingUtil helper that toggles a group of
    // components.
    SwingUtil.setEnabledToComponents(enabled, new Component[] {getExtendBaseInfoPanel()
        .getTeisyutsuJyokyoComboBox()});
  }

  /**
   * 新規データ生成メソッド
   * 
   * @return マッピング先のデータ（新規データ）
   */
  protected SSinro createNewBean() {
    // Supplies an empty SSinro as the mapping target when new data is needed.
    return new SSinro();
  }

  /**
   * 配下コンポーネントの有効/無効を設定する。
   * 無効にする場合は選択状態と入力値を初期化する。
   * 
   * @param enabled true:有効、false:無効
   */
  protected void setChildCompornentEnabled(boolean enabled) {
    // 無効にされると選択状態を「No」にする
    if (enabled == false) {
      // Resetting to No happens before the buttons are disabled. If the selection actually
      // changes, No's listener runs and re-enables the submission-status combo.
      getNoRadioButton().setSelected(true);
      // 審査日クリア
      getSinsadyDateTextFieldPanel().clear();
      // 対応者クリア
      getOtsycdComboBox().clear();
    }
    // Only the three buttons are toggled, not the srsnsknPanel that holds them. The date and
    // responder follow the same enabled value.
    getYesRadioButton().setEnabled(enabled);
    getSyuseiariRadioButton().setEnabled(enabled);
    getNoRadioButton().setEnabled(enabled);
    getSinsadyDateTextFieldPanel().setEnabled(enabled);
    getOtsycdComboBox().setEnabled(enabled);
  }

  /**
   * Yesが選択されているか判断する。
   * 
   * @return true：Yes
   */
  public boolean isSelectedYesRadioButton() {
    // Only Yes counts; with-correction and No both return false.
    return getYesRadioButton().isSelected();
  }

  /**
   * 進路指導・企業基本ダイアログを取得します。
   * 
   * @return 進路指導・企業基本ダイアログ
   */
  protected KigyKiguSinroDialog getSinroDialog() {
    // Returns the dialog given to the second constructor, or null when the no-argument constructor
    // was used.
    return this.kigyKiguSinroDialog;
  }

  /**
   * 進路指導・企業基本ダイアログを設定します。
   * 
   * @param kigyKiguSinroDialog 進路指導・企業基本ダイアログ
   */
  protected void setSinroDialog(KigyKiguSinroDialog kigyKiguSinroDialog) {
    this.kigyKiguSinroDialog = kigyKiguSinroDialog;
  }

  /**
   * 拡張項目パネルを取得します。
   *
   * @return 拡張項目パネル
   */
  public SinrSinuExtendBaseInfoPanel getExtendBaseInfoPanel() {
    // May be null; changeEnabledTeisyutsuJyokyoComboBox checks for that before using it.
    return extendBaseInfoPanel;
  }

  /**
   * 拡張項目パネルを設定します。
   *
   * @param extendBaseInfoPanel 拡張項目パネル
   */
  public void setExtendBaseInfoPanel(SinrSinuExtendBaseInfoPanel extendBaseInfoPanel) {
    // Until this is called, the radio buttons' enabling of the submission-status combo does
    // nothing.
    this.extendBaseInfoPanel = extendBaseInfoPanel;
  }
}
