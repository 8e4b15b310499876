/*
 * Lays out the job-target input panel as three rows of fixed-bounds controls at y 0, 24 and 48.
 * Every check box maps its property to TAISYOU_YES when ticked and to null when not. Three check
 * boxes each gate a dependent control: nenseflg gates the age spinner, sotyoflg gates the
 * graduation combo box, and rygksflg gates the country text field. Each dependent control starts
 * disabled. Its change method enables it when the box is ticked, and disables and clears it
 * otherwise. The getters create each control lazily on first call, so initialize builds everything
 * through them.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 求人対象のパネルクラスです。 
 *
 */
public class KyujinTaisyoPanel extends CPanel {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 8553451528519388733L;
  private CCheckBox hkktaflgCheckBox;
  private CCheckBox sykjaflgCheckBox;
  private CCheckBox kstsyflgCheckBox;
  private CCheckBox rygksflgCheckBox;
  private CCheckBox sygsyflgCheckBox;
  /**
   * Row 1 boxes; initialize hides any of them whose text ends up empty.
   */
  private CCheckBox tsexflg1CheckBox;
  private CCheckBox tsexflg2CheckBox;
  private CCheckBox tsexflg3CheckBox;
  private CCheckBox tsexflg4CheckBox;
  private CCheckBox tsexflg5CheckBox;
  private CCheckBox nenseflgCheckBox;
  /**
   * Enabled only while nenseflgCheckBox is ticked.
   */
  private NumberIntegerSpinner nenseigeNumberIntegerSpinner;
  private CLabel nenseigeLabel;
  private CCheckBox sotyoflgCheckBox;
  private CLabel sotsaiknLabel;
  /**
   * Enabled only while sotyoflgCheckBox is ticked.
   */
  private KubunComboBox sotsaiknComboBox;
  private CLabel kokumeiLabel;
  /**
   * Enabled only while rygksflgCheckBox is ticked.
   */
  private CTextField kokumeiTextField;

  /**
   * コンストラクタです。 
   */
  public KyujinTaisyoPanel() {
    super();
    initialize();
  }

  /**
   * 画面を初期化します。 
   */
  protected void initialize() {
    // The children are placed by their own explicit bounds, not by these sizes. They span three
    // 21-pixel rows at y 0, 24 and 48, reaching x 579 on the top row.
    this.setSize(new Dimension(583, 74));
    this.setPreferredSize(new Dimension(402, 23));
    // The add order does not match the on-screen order, for example sygsyflg is added before
    // rygksflg; each getter's bounds decide where a control appears.
    this.add(getHkktaflgCheckBox(), null);
    this.add(getSykjaflgCheckBox(), null);
    this.add(getKstsyflgCheckBox(), null);
    this.add(getSygsyflgCheckBox(), null);
    this.add(getRygksflgCheckBox(), null);
    this.add(getKokumeiLabel(), null);
    this.add(getKokumeiTextField(), null);
    this.add(getTsexflg1CheckBox(), null);
    this.add(getTsexflg2CheckBox(), null);
    this.add(getTsexflg3CheckBox(), null);
    this.add(getTsexflg4CheckBox(), null);
    this.add(getTsexflg5CheckBox(), null);
    this.add(getNenseflgCheckBox(), null);
    this.add(getNenseigeNumberIntegerSpinner(), null);
    this.add(getNenseigeLabel(), null);
    this.add(getSotyoflgCheckBox(), null);
    this.add(getSotsaiknLabel(), null);
    this.add(getSotsaiknComboBox(), null);
    
    // Runs after the getters have applied their message keys, so any special-sex box whose
    // resolved text is empty is hidden instead of showing as a blank box.
    setCheckBoxsVisible(getTsexflg1CheckBox(), getTsexflg2CheckBox(), getTsexflg3CheckBox(), getTsexflg4CheckBox(), getTsexflg5CheckBox());
    
  }

  /**
   * 年齢以上ラベルを取得します。 
   *
   * @return 年齢以上ラベル 
   */
  protected CLabel getNenseigeLabel() {
    if (nenseigeLabel == null) {
      nenseigeLabel = new CLabel();
      // Sits right of the spinner, which spans x 91 to 139 on the bottom row.
      nenseigeLabel.setBounds(new Rectangle(142, 48, 42, 21));
      nenseigeLabel.setMessage("label.nenseigelabel");
    }
    return nenseigeLabel;
  }

  /**
   * 年制限チェックボックスを取得します。 
   *
   * @return 年制限チェックボックス 
   */
  protected CCheckBox getNenseflgCheckBox() {
    if (nenseflgCheckBox == null) {
      nenseflgCheckBox = new CCheckBox();
      nenseflgCheckBox.setBounds(new Rectangle(0, 48, 91, 21));
      nenseflgCheckBox.setMessage("label.nenseflg");
      nenseflgCheckBox.setMappingPropertyName("nenseflg");
      // A ticked box maps to TAISYOU_YES; an unticked one maps to null rather than to a separate
      // "no" code.
      nenseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      nenseflgCheckBox.setUncheckedValue(null);
      // The listener reacts to action events on the box and keeps the age spinner's enabled state
      // in step with it.
      nenseflgCheckBox.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          changeNenseigeSpinnerState();
        }
      });
    }
    return nenseflgCheckBox;
  }

  /**
   * 年制限チェックボックスの選択状態のチェンジ
   *
   */
  public void changeNenseigeSpinnerState() {
    // Disabling alone would keep the old number in the spinner, so the else branch also clears it;
    // re-ticking the box then starts from an empty spinner.
    if (this.getNenseflgCheckBox().isSelected()) {
      setObjectState(this.getNenseigeNumberIntegerSpinner(), true);
    } else {
      setObjectState(this.getNenseigeNumberIntegerSpinner(), false);
      this.getNenseigeNumberIntegerSpinner().clear();
    }
  }

  /**
   * 卒業チェックボックスの選択状態のチェンジ
   *
   */
  public void changeSotsaiknComboBoxState() {
    // Same pattern as changeNenseigeSpinnerState: enable when ticked, otherwise disable and clear
    // the combo box.
    if (this.getSotyoflgCheckBox().isSelected()) {
      setObjectState(this.getSotsaiknComboBox(), true);
    } else {
      setObjectState(this.getSotsaiknComboBox(), false);
      this.getSotsaiknComboBox().clear();
    }
  }

  /**
   * 年齢SPを取得します。 
   * 
   * @return 年齢SP 
   */
  protected NumberIntegerSpinner getNenseigeNumberIntegerSpinner() {
    if (nenseigeNumberIntegerSpinner == null) {
      // Starts with no value and accepts whole numbers from 0 to 99 in steps of 1.
      nenseigeNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
      nenseigeNumberIntegerSpinner.setBounds(new Rectangle(91, 48, 48, 21));
      nenseigeNumberIntegerSpinner.setMappingPropertyName("nenseige");
      // Starts disabled to match nenseflgCheckBox, which starts unticked.
      nenseigeNumberIntegerSpinner.setEnabled(false);
    }
    return nenseigeNumberIntegerSpinner;
  }

  /**
   * 卒業チェックボックスを取得します。 
   *
   * @return 卒業チェックボックス 
   */
  protected CCheckBox getSotyoflgCheckBox() {
    if (sotyoflgCheckBox == null) {
      sotyoflgCheckBox = new CCheckBox();
      sotyoflgCheckBox.setBounds(new Rectangle(182, 48, 111, 21));
      sotyoflgCheckBox.setMessage("label.sotyoflg");
      sotyoflgCheckBox.setMappingPropertyName("sotyoflg");
      sotyoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      sotyoflgCheckBox.setUncheckedValue(null);
      sotyoflgCheckBox.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          changeSotsaiknComboBoxState();
        }
      });
    }
    return sotyoflgCheckBox;
  }

  /**
   * 卒業ラベルを取得します。 
   *
   * @return 卒業ラベル 
   */
  protected CLabel getSotsaiknLabel() {
    if (sotsaiknLabel == null) {
      sotsaiknLabel = new CLabel();
      sotsaiknLabel.setBounds(new Rectangle(293, 48, 43, 21));
      sotsaiknLabel.setMessage("label.sotsaikn");
    }
    return sotsaiknLabel;
  }

  /**
   * 九月卒業採用コンボボックスを取得します。 
   *
   * @return 九月卒業採用コンボボックス 
   */
  protected KubunComboBox getSotsaiknComboBox() {
    if (sotsaiknComboBox == null) {
      sotsaiknComboBox = new KubunComboBox();

      sotsaiknComboBox.setLocation(new Point(339, 48));
      sotsaiknComboBox.setSize(new Dimension(81, 21));
      // Starts disabled because sotyoflgCheckBox starts unticked; the empty first item gives the
      // combo box a blank choice.
      sotsaiknComboBox.setEnabled(false);
      sotsaiknComboBox.setDisplayFirstEmptyItem(true);
      sotsaiknComboBox.setKubunCategory(KubunSyusyCategory.KUGATUSOTUGYOSAIYOU);
      sotsaiknComboBox.setMappingPropertyName("sotsaikn");
    }
    return sotsaiknComboBox;
  }

  /**
   * 国名ラベルを取得します。 
   *
   * @return 国名ラベル 
   */
  protected CLabel getKokumeiLabel() {
    if (kokumeiLabel == null) {
      kokumeiLabel = new CLabel();
      kokumeiLabel.setSize(new Dimension(31, 21));
      // Placed where the row-0 boxes end: rygksflg starts at x 364 and is 81 wide, so it ends at
      // 445. The label is 31 wide and ends at 476, just before the text field at 479.
      kokumeiLabel.setLocation(new Point(445, 0));
      kokumeiLabel.setMessage("label.kokumei");
    }
    return kokumeiLabel;
  }

  /**
   * hkktaflgチェックボックスを取得します。 
   *
   * @return hkktaflgチェックボックス 
   */
  protected CCheckBox getHkktaflgCheckBox() {
    if (hkktaflgCheckBox == null) {
      hkktaflgCheckBox = new CCheckBox();
      hkktaflgCheckBox.setSize(new Dimension(91, 21));
      // Row 0 uses 91-pixel columns: hkktaflg at 0, sykjaflg at 91, kstsyflg at 182, sygsyflg at
      // 273 and rygksflg at 364.
      hkktaflgCheckBox.setLocation(new Point(0, 0));
      hkktaflgCheckBox.setMessage("listitem.hkktaflg");
      hkktaflgCheckBox.setMappingPropertyName("hkktaflg");
      hkktaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      hkktaflgCheckBox.setUncheckedValue(null);
    }
    return hkktaflgCheckBox;
  }

  /**
   * 修士課程チェックボックスを取得します。 
   *
   * @return 修士課程チェックボックス 
   */
  protected CCheckBox getSykjaflgCheckBox() {
    if (sykjaflgCheckBox == null) {
      sykjaflgCheckBox = new CCheckBox();
      sykjaflgCheckBox.setSize(new Dimension(91, 21));
      sykjaflgCheckBox.setLocation(new Point(91, 0));
      sykjaflgCheckBox.setMessage("listitem.sykjaflg");
      sykjaflgCheckBox.setMappingPropertyName("sykjaflg");
      sykjaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      sykjaflgCheckBox.setUncheckedValue(null);
    }
    return sykjaflgCheckBox;
  }

  /**
   * 博士課程チェックボックスを取得します。 
   *
   * @return 博士課程チェックボックス 
   */
  protected CCheckBox getKstsyflgCheckBox() {
    if (kstsyflgCheckBox == null) {
      kstsyflgCheckBox = new CCheckBox();
      kstsyflgCheckBox.setSize(new Dimension(91, 21));
      kstsyflgCheckBox.setLocation(new Point(182, 0));
      kstsyflgCheckBox.setMessage("listitem.kstsyflg");
      kstsyflgCheckBox.setMappingPropertyName("kstsyflg");
      kstsyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      kstsyflgCheckBox.setUncheckedValue(null);
    }
    return kstsyflgCheckBox;
  }

  /**
   * 留学生チェックボックスを取得します。 
   *
   * @return 留学生チェックボックス 
   */
  protected CCheckBox getRygksflgCheckBox() {
    if (rygksflgCheckBox == null) {
      rygksflgCheckBox = new CCheckBox();
      // Narrower than its 91-pixel neighbours so the country label and text field fit to its
      // right.
      rygksflgCheckBox.setSize(new Dimension(81, 21));
      rygksflgCheckBox.setLocation(new Point(364, 0));
      rygksflgCheckBox.setMessage("listitem.rygksflg");
      rygksflgCheckBox.setMappingPropertyName("rygksflg");
      rygksflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      rygksflgCheckBox.setUncheckedValue(null);
      rygksflgCheckBox.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          changeRygksflgCheckBoxState();
        }
      });
    }
    return rygksflgCheckBox;
  }

  /**
   * 留学生チェックボックスの選択状態のチェンジ
   *
   */
  public void changeRygksflgCheckBoxState() {
    // Mirrors the other change methods for the country field, clearing the text whenever the box
    // is unticked.
    if (getRygksflgCheckBox().isSelected()) {
      setObjectState(this.getKokumeiTextField(), true);
    } else {
      setObjectState(this.getKokumeiTextField(), false);
      this.getKokumeiTextField().clear();
    }
  }

  /**
   * 国名テキストを取得します。 
   *
   * @return 国名テキスト 
   */
  protected CTextField getKokumeiTextField() {
    if (kokumeiTextField == null) {
      kokumeiTextField = new CTextField();
      kokumeiTextField.setLocation(new Point(479, 0));
      kokumeiTextField.setSize(new Dimension(100, 21));
      kokumeiTextField.setEnabled(false);
      kokumeiTextField.setKanjiInputMode(true);
      // Input is capped at 25 characters.
      kokumeiTextField.setLimitLength(25);
      // Calling getKokumeiLabel here creates the label if needed, so the field's name is the
      // label's text.
      kokumeiTextField.setName(getKokumeiLabel().getText());

      kokumeiTextField.setMappingPropertyName("kokumei");

    }
    return kokumeiTextField;
  }

  /**
   * 大学院生チェクボックスを取得します。 
   *
   * @return 大学院生チェックボックス 
   */
  protected CCheckBox getSygsyflgCheckBox() {
    if (sygsyflgCheckBox == null) {
      sygsyflgCheckBox = new CCheckBox();
      sygsyflgCheckBox.setSize(new Dimension(91, 21));
      sygsyflgCheckBox.setLocation(new Point(273, 0));
      sygsyflgCheckBox.setMessage("listitem.sygsyflg");
      sygsyflgCheckBox.setMappingPropertyName("sygsyflg");
      sygsyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      sygsyflgCheckBox.setUncheckedValue(null);
    }
    return sygsyflgCheckBox;
  }

  /**
   * 特別性別1チェックチェックボックスを取得します。 
   *
   * @return 特別性別1チェックチェックボックス 
   */
  protected CCheckBox getTsexflg1CheckBox() {
    if (tsexflg1CheckBox == null) {
      tsexflg1CheckBox = new CCheckBox();
      tsexflg1CheckBox.setMessage("kyujin.label.tsexflg1");
      tsexflg1CheckBox.setMappingPropertyName("tsexflg1");
      tsexflg1CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      // Row 1 repeats the 91-pixel column grid of row 0 at y 24, from x 0 to x 364.
      tsexflg1CheckBox.setBounds(new Rectangle(0, 24, 91, 21));
      tsexflg1CheckBox.setUncheckedValue(null);
    }
    return tsexflg1CheckBox;
  }

  /**
   * 特別性別2チェックチェックボックスを取得します。 
   *
   * @return 特別性別2チェックチェックボックス 
   */
  protected CCheckBox getTsexflg2CheckBox() {
    if (tsexflg2CheckBox == null) {
      tsexflg2CheckBox = new CCheckBox();
      tsexflg2CheckBox.setMessage("kyujin.label.tsexflg2");
      tsexflg2CheckBox.setMappingPropertyName("tsexflg2");
      tsexflg2CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      tsexflg2CheckBox.setBounds(new Rectangle(91, 24, 91, 21));
      tsexflg2CheckBox.setUncheckedValue(null);
    }
    return tsexflg2CheckBox;
  }

  /**
   * 特別性別3チェックチェックボックスを取得します。 
   *
   * @return 特別性別3チェックチェックボックス 
   */
  protected CCheckBox getTsexflg3CheckBox() {
    if (tsexflg3CheckBox == null) {
      tsexflg3CheckBox = new CCheckBox();
      tsexflg3CheckBox.setMessage("kyujin.label.tsexflg3");
      tsexflg3CheckBox.setMappingPropertyName("tsexflg3");
      tsexflg3CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      tsexflg3CheckBox.setBounds(new Rectangle(182, 24, 91, 21));
      tsexflg3CheckBox.setUncheckedValue(null);
    }
    return tsexflg3CheckBox;
  }

  /**
   * 特別性別4チェックチェックボックスを取得します。 
   *
   * @return 特別性別4チェックチェックボックス 
   */
  protected CCheckBox getTsexflg4CheckBox() {
    if (tsexflg4CheckBox == null) {
      tsexflg4CheckBox = new CCheckBox();
      tsexflg4CheckBox.setMessage("kyujin.label.tsexflg4");
      tsexflg4CheckBox.setMappingPropertyName("tsexflg4");
      tsexflg4CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      tsexflg4CheckBox.setBounds(new Rectangle(273, 24, 91, 21));
      tsexflg4CheckBox.setUncheckedValue(null);
    }
    return tsexflg4CheckBox;
  }

  /**
   * 特別性別5チェックチェックボックスを取得します。 
   *
   * @return 特別性別5チェックチェックボックス 
   */
  protected CCheckBox getTsexflg5CheckBox() {
    if (tsexflg5CheckBox == null) {
      tsexflg5CheckBox = new CCheckBox();
      tsexflg5CheckBox.setMessage("kyujin.label.tsexflg5");
      tsexflg5CheckBox.setMappingPropertyName("tsexflg5");
      tsexflg5CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      tsexflg5CheckBox.setBounds(new Rectangle(364, 24, 91, 21));
      tsexflg5CheckBox.setUncheckedValue(null);
    }
    return tsexflg5CheckBox;
  }

  /**
   * コンポーネントの活性状態を設定します。 
   *
   * @param comp コンポーネント
   * @param state 状態
   */
  protected void setObjectState(Component comp, boolean state) {
    // Only toggles the enabled flag; the change methods clear values themselves.
    comp.setEnabled(state);
  }
  
  /**
   * 
   * テキストが空のチェックボックスを非表示にします。
   * 
   * @param checkBoxs 対象のチェックボックス
   */
  protected void setCheckBoxsVisible(CCheckBox ... checkBoxs) {
    // Hiding is one-way: a box is never made visible again here. Calling this with no arguments
    // does nothing.
    for (CCheckBox checkBox : checkBoxs) {
      if (StringUtil.isEmpty(checkBox.getText())) {
        checkBox.setVisible(false);
      }
    }
  }
}
