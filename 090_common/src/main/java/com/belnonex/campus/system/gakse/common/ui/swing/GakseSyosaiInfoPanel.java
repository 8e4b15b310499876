/*
 * Stacks three sub-panels in one fixed column 289 wide: the grade entry panel on top, then the
 * learning-activity panel, then the enrollment panel. Each sub-panel is created lazily by its
 * getter and placed with absolute bounds.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 詳細情報を入力するパネルです。
 *
 */
public class GakseSyosaiInfoPanel extends CPanel {

  private static final long serialVersionUID = 4707080096872575583L;

  /** 成績入力パネル。 */
  private GakseGradePanel gakseGradePanel;

  /** 学修社研活動入力パネル。 */
  private GakseGaksyuPanel gakseGaksyuPanel;

  /** 在籍関連情報入力パネル。 */
  private GakseZaisekiPanel gakseZaisekiPanel;

  /**
   * 画面クラスを構築します。
   */
  public GakseSyosaiInfoPanel() {
    super();
    initialize();
  }

  /**
   * 画面を初期化します。 
   */
  protected void initialize() {
    // Both size and preferred size are 289 by 182. That holds the lowest sub-panel, which starts
    // at y 54 and is 127 high, ending at 181.
    this.setSize(new Dimension(289, 182));
    this.setPreferredSize(new Dimension(289, 182));
    this.add(this.getGakseGradePanel(), null);
    this.add(this.getGakseGaksyuPanel(), null);
    this.add(this.getGakseZaisekiPanel(), null);
  }

  /**
   * 成績入力パネルを取得します。
   * 
   * @return 成績入力パネル
   */
  protected GakseGradePanel getGakseGradePanel() {
    if (this.gakseGradePanel == null) {
      this.gakseGradePanel = new GakseGradePanel();
      // The top two sub-panels are each 22 high with a 5-pixel gap between them, occupying 0 to 22
      // and then 27 to 49.
      this.gakseGradePanel.setBounds(new Rectangle(0, 0, 289, 22));
    }

    return this.gakseGradePanel;
  }

  /**
   * 学修社研活動入力パネルを取得します。
   * 
   * @return 学修社研活動入力パネル
   */
  protected GakseGaksyuPanel getGakseGaksyuPanel() {
    if (this.gakseGaksyuPanel == null) {
      this.gakseGaksyuPanel = new GakseGaksyuPanel();
      this.gakseGaksyuPanel.setBounds(new Rectangle(0, 27, 289, 22));
    }

    return this.gakseGaksyuPanel;
  }

  /**
   * 在籍関連情報入力パネルを取得します。
   * 
   * @return 在籍関連情報入力パネル
   */
  public GakseZaisekiPanel getGakseZaisekiPanel() {
    if (this.gakseZaisekiPanel == null) {
      this.gakseZaisekiPanel = new GakseZaisekiPanel();
      // Only this getter is public; the other two can be reached only from this package or from
      // subclasses.
      this.gakseZaisekiPanel.setBounds(new Rectangle(0, 54, 289, 127));
    }

    return this.gakseZaisekiPanel;
  }
}
