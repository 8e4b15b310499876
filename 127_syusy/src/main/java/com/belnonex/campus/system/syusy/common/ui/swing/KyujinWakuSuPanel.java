/*
 * Builds a one-row panel for the number of job openings: an integer spinner, a unit label and a
 * "some" check box. Ticking the check box disables and clears the spinner, and unticking it
 * enables the spinner again. This is the reverse of the gating in KyujinTaisyoPanel. Neither the
 * spinner nor the check box sets a mapping property name here; both getters are public.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 求人枠数 パネルクラスです。 
 *
 */
public class KyujinWakuSuPanel extends CPanel {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 1517213292831328611L;
  private NumberIntegerSpinner ninzuNumberIntegerSpinner;
  private CLabel hitoLabel;
  private CCheckBox jyakkanmeiCheckBox;

  /**
   * コンストラクタです。 
   *
   */
  public KyujinWakuSuPanel() {
    super();
    initialize();
  }

  /**
   * 画面を初期化します。 
   *
   */
  protected void initialize() {
    this.setSize(new Dimension(159, 22));
    this.setPreferredSize(new Dimension(159, 22));
    this.add(getNinzuNumberIntegerSpinner(), null);
    this.add(getHitoLabel(), null);
    this.add(getJyakkanmeiCheckBox(), null);
  }

  /**
   * 人ラベルを取得します。 
   *
   * @return 人ラベル 
   */
  protected CLabel getHitoLabel() {
    if (hitoLabel == null) {
      hitoLabel = new CLabel();
      hitoLabel.setSize(new Dimension(20, 21));
      hitoLabel.setLocation(new Point(54, 0));
      hitoLabel.setMessage("hito.label");
    }
    return hitoLabel;
  }


  /**
   * 人数スピンボックスを取得します。 
   *
   * @return 人数スピンボックス 
   */
  public NumberIntegerSpinner getNinzuNumberIntegerSpinner() {
    if (ninzuNumberIntegerSpinner == null) {
      // Starts with no value and accepts whole numbers from 0 to 999 in steps of 1. Unlike the
      // check box's target, it is created enabled, matching the unticked box.
      ninzuNumberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(999), new Integer(1));
      ninzuNumberIntegerSpinner.setLocation(new Point(0, 0));
      ninzuNumberIntegerSpinner.setSize(new Dimension(51, 21));
    }
    return ninzuNumberIntegerSpinner;
  }

  /**
   * 若干名チェックボックスを取得します。 
   *
   * @return 若干名チェックボックス 
   */
  public CCheckBox getJyakkanmeiCheckBox() {
    if (jyakkanmeiCheckBox == null) {
      jyakkanmeiCheckBox = new CCheckBox();
      jyakkanmeiCheckBox.setSize(new Dimension(85, 21));
      jyakkanmeiCheckBox.setLocation(new Point(90, 0));
      jyakkanmeiCheckBox.setMessage("jyakkanmei.label");
      // A ticked box maps to TAISYOU_YES; an unticked one maps to null.
      jyakkanmeiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      jyakkanmeiCheckBox.setUncheckedValue(null);
      // The listener calls changeNinzuNumberIntegerSpinnerState on each action event, keeping the
      // spinner's enabled state in step with the box.
      jyakkanmeiCheckBox.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          changeNinzuNumberIntegerSpinnerState();
        }
      });

    }
    return jyakkanmeiCheckBox;
  }

  /**
   * 若干名チェックボックスの選択状態のチェンジ
   *
   */
  public void changeNinzuNumberIntegerSpinnerState() {
    // Inverted logic: ticking the box disables and clears the count, because a number and the
    // "some" choice are not kept together. Unticking only re-enables the spinner and leaves it
    // empty.
    if (getJyakkanmeiCheckBox().isSelected()) {
      setObjectState(this.getNinzuNumberIntegerSpinner(), false);
      this.getNinzuNumberIntegerSpinner().clear();
    } else {
      setObjectState(this.getNinzuNumberIntegerSpinner(), true);
    }
  }

  /**
   * 求人枠数のオブジェクトの状態を設定します。 
   *
   *@param 			comp
   *							コンポーネント 
   *@param state
   *							状態 
   */
  protected void setObjectState(Component comp, boolean state) {
    comp.setEnabled(state); 
  }

}
