/*
 * Offers a YES/NO choice for individual details as a label plus two radio buttons inside an
 * ExclusiveButtonGroupPanel. Each getter builds its component lazily, so the group panel and the
 * listener methods all reach the same two button instances. YES starts selected and is also set as
 * the group's default. Callers attach ActionListeners to each button and read the result through
 * isSelectedYes.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * 個人明細の有無を選択するパネル
 * 
 *
 */
public class KojinMeisaiSelectPanel extends CPanel {

  /**
   *  シリアルバージョンUID
   */
  private static final long serialVersionUID = 6045475400695190144L;
  
  /** 個人明細ラベル */
  private CItemLabel kojinmeisaiLabel;

  /** 個人明細ラジオボタングループパネル */
  private ExclusiveButtonGroupPanel kojinmeisaiButtonGroupPanel;
  
  /**
   * These stay null until their getters first run, so code should read them through the getters.
   */
  private KubunRadioButton yesRadioButton;
  private KubunRadioButton noRadioButton;
  
  public KojinMeisaiSelectPanel() {
    super();
    this.initialize();
  }
  
  
  /**
   * 個人明細用コンポーネントの初期化を行う
   */
  private void initialize() {
    // Absolute layout: the label sits at x 0 and the group panel at x 87 with width 90, ending at
    // 177, the panel's width. The panel reports a preferred size of 0x0.
    this.setLayout(null);
    this.setSize(177, 23);
    this.setPreferredSize(new java.awt.Dimension(0, 0));
    this.add(getKojinmeisaiLabel());
    this.add(getKojinmeisaiButtonGroupPanel(), null);
  }


  /**
   * 
   * 個人明細ラベルの取得を行う
   * 
   * @return 個人明細ラベル
   */
  private CItemLabel getKojinmeisaiLabel() {
    if (kojinmeisaiLabel == null) {
      kojinmeisaiLabel = new CItemLabel();
      kojinmeisaiLabel.setText(MessageManager.getMessage(getLocale(), "gtjiJmsp.ilabel.kojinmeisai"));
      kojinmeisaiLabel.setLocation(new java.awt.Point(0,1));
      kojinmeisaiLabel.setSize(new java.awt.Dimension(81,21));
    }
    return kojinmeisaiLabel;
  }


  /**
   * 個人明細ラジオボタングループパネルの取得を行う
   * @return 個人明細ラジオボタングループパネル
   */
  public ExclusiveButtonGroupPanel getKojinmeisaiButtonGroupPanel() {
    if (kojinmeisaiButtonGroupPanel == null) {
      kojinmeisaiButtonGroupPanel = new ExclusiveButtonGroupPanel();
      kojinmeisaiButtonGroupPanel.setBounds(new java.awt.Rectangle(87,0,90,23));
      kojinmeisaiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      kojinmeisaiButtonGroupPanel.add(getYesRadioButton(), null);
      kojinmeisaiButtonGroupPanel.add(getNoRadioButton(), null);
      // YES is both selected when it is created and registered as the default button, so the panel
      // opens with YES chosen.
      kojinmeisaiButtonGroupPanel.setDefaultSelectedButton(getYesRadioButton());
    }
    return kojinmeisaiButtonGroupPanel;
  }

  /**
   * YESラジオボタンを取得
   * @return YESラジオボタン
   */
  public KubunRadioButton getYesRadioButton() {
    if (yesRadioButton == null) {
      yesRadioButton = new KubunRadioButton();
      // The buttons sit at x 1 and x 48, each 41 pixels wide, inside the 90-pixel group panel.
      yesRadioButton.setBounds(new java.awt.Rectangle(1,1,41,21));
      yesRadioButton.setText(KubunJkcmn.UMU_YES.getName());
      yesRadioButton.setSelected(true);
    }
    return yesRadioButton;
  }

  /**
   * NOラジオボタンを取得
   * @return NOラジオボタン
   */
  public KubunRadioButton getNoRadioButton() {
    if (noRadioButton == null) {
      noRadioButton = new KubunRadioButton();
      noRadioButton.setBounds(new java.awt.Rectangle(48,1,41,21));
      noRadioButton.setText(KubunJkcmn.UMU_NO.getName());
    }
    return noRadioButton;
  }
  
  /**
   * YESラジオボタンにリスナー追加
   * @param listener 追加するリスナー
   */
  public void addYesRadioActionListener(ActionListener listener) {
    // The listener goes straight onto this button, so it fires on this button's actions and not
    // when the other button is clicked.
    getYesRadioButton().addActionListener(listener);
  }
  
  /**
   * NOラジオボタンにリスナー追加
   * @param listener 追加するリスナー
   */
  public void addNoRadioActionListener(ActionListener listener) {
    getNoRadioButton().addActionListener(listener);
  }

  /**
   * 選択状態を取得
   * @return true = YES選択
   */
  public boolean isSelectedYes() {
    // Reads only the YES button; false means YES is not selected, which equals NO only while the
    // group keeps one of the two selected.
    return getYesRadioButton().isSelected();
  }
  
  
}
