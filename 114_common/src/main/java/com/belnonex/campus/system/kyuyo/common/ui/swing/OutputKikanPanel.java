/*
 * Lets the user choose between outputting all records and outputting for a specified term (期), and
 * passes the term input on to request mapping and validation only while the term button is
 * selected. The two radio buttons sit in an exclusive group panel. Each button's listener enables
 * or disables the embedded KijyymmPanel and switches its required check to match. The constructor
 * and clear both put that sub-panel into the disabled, not-required state that goes with the
 * all-records choice.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * 出力期間一式パネル
 *
 */
public class OutputKikanPanel extends CPanel implements RequestMapper,
        StateVerifiable {
  
  private static final long serialVersionUID = -7487248379331839081L;
  
  /**
   * 出力期間ラベル
   */
  private CItemLabel outkikanLabel;

  /**
   * 出力期間選択ボタングループパネル
   */
  private ExclusiveButtonGroupPanel outkikanGroupPanel;

  /**
   * 全件出力ボタン
   */
  private CRadioButton allOutButton;

  /**
   * 期指定出力ボタン
   */
  private CRadioButton kijOutButton;
  
  /**
   * 期パネル
   */
  private KijyymmPanel kijyymmPanel;  
  
  /**
   * コンストラクタ
   */
  public OutputKikanPanel() {
    // initialize must run first because it builds the buttons and sub-panel through their lazy
    // getters; the three calls after it then set the all-records state.
    initialize();
    getAllOutButton().setSelected(true);
    // The term sub-panel starts disabled and not required, so an untouched panel passes verify
    // without a term.
    getKijyymmPanel().setEnabled(false);
    getKijyymmPanel().setCheckRequired(false);
  }
  
  /**
   * GUI初期化
   */
  private void initialize() {
    outkikanLabel = new CItemLabel();
    outkikanLabel.setBounds(new Rectangle(0, 1, 81, 21));
    outkikanLabel.setText(MessageManager.getMessage(getLocale(), "sykjskjp.ilabel.outkikan"));
    // Null layout: each child is placed by absolute bounds, so the label at x 0, the group at x 87
    // and the sub-panel at y 28 fit inside the 281 by 49 size set here.
    this.setLayout(null);
    this.setPreferredSize(new Dimension(281, 49));
    this.setBounds(new Rectangle(0, 0, 281, 49));
    this.add(outkikanLabel, null);
    this.add(getOutkikanGroupPanel(), null);
    this.add(getKijyymmPanel(), null);
  }

  /**
   * 出力期間選択ボタングループを取得
   * @return 出力期間選択ボタングループ
   */
  private ExclusiveButtonGroupPanel getOutkikanGroupPanel() {
    // Created on the first call; later calls return the same instance, so initialize and any other
    // caller share one group.
    if (outkikanGroupPanel == null) {
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setVgap(0);
      flowLayout.setHgap(0);
      outkikanGroupPanel = new ExclusiveButtonGroupPanel();
      outkikanGroupPanel.setLayout(flowLayout);
      outkikanGroupPanel.setBounds(new Rectangle(87, 0, 191, 23));
      outkikanGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      outkikanGroupPanel.add(getAllOutButton(), null);
      outkikanGroupPanel.add(getKijOutButton(), null);
      // Makes all-records the group's default selection, matching the setSelected call in the
      // constructor.
      outkikanGroupPanel.setDefaultSelectedButton(getAllOutButton());
    }
    return outkikanGroupPanel;
  }
  
  /**
   * 全件出力ボタンを取得
   * @return 全件出力ボタン
   */
  private CRadioButton getAllOutButton() {
    if (allOutButton == null) {
      allOutButton = new CRadioButton();
      allOutButton.setText(MessageManager.getMessage(getLocale(), "sykjskjp.title.allout"));
      allOutButton.addActionListener(new ActionListener() {
        /*
         * (非 Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
          // Choosing all-records disables the term input and drops its required check; verify and
          // mappingToRequest also skip the sub-panel once the term button is no longer selected.
          getKijyymmPanel().setEnabled(false);
          getKijyymmPanel().setCheckRequired(false);
        }
      });
    }
    return allOutButton;
  }

  /**
   * 期指定出力ボタンを取得
   * @return 期指定出力ボタン
   */
  private CRadioButton getKijOutButton() {
    if (kijOutButton == null) {
      kijOutButton = new CRadioButton();
      kijOutButton.setText(MessageManager.getMessage(getLocale(), "sykjskjp.title.kijout"));
      kijOutButton.addActionListener(new ActionListener() {
        /*
         * (非 Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
          // Choosing the term button enables the sub-panel and turns on its required check before
          // any later verify call.
          getKijyymmPanel().setEnabled(true);
          getKijyymmPanel().setCheckRequired(true);
        }
      });
    }
    return kijOutButton;
  }

  /**
   * 期パネルを取得
   * @return 期パネル
   */
  private KijyymmPanel getKijyymmPanel() {
    if (kijyymmPanel == null) {
      kijyymmPanel = new KijyymmPanel();
      kijyymmPanel.setBounds(new Rectangle(0, 28, 215, 21));
    }
    return kijyymmPanel;
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      // Only the term selection adds properties; with all-records selected, the request comes back
      // unchanged.
      if (getKijOutButton().isSelected()) {
        getKijyymmPanel().mappingToRequest(request);
      }
      return request;
    } catch (Exception e) {
      // Any exception from the sub-panel's mapping is wrapped, so callers see an
      // IllegalArgumentException with the original cause attached.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
   * .campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // Validation is delegated to the sub-panel only in term mode; all-records always returns true.
    if (getKijOutButton().isSelected()) {
      return getKijyymmPanel().verify(messageViewer);
    }
    return true;
  }

  /**
   * オブジェクトの状態をクリアする
   */
  public void clear() {
    // After the base clear, the term sub-panel is forced back to the disabled, not-required state
    // it has after construction.
    super.clear();
    getKijyymmPanel().setEnabled(false);
    getKijyymmPanel().setCheckRequired(false);
  }
  
}
