/*
 * Combines the search button and its result label into one 237-pixel-wide panel and lets callers
 * configure the button only through this panel. The lazy getter that builds the button also links
 * the label to it, so the label the panel adds is the one the button writes into. Each public
 * setter forwards its value straight to the button, which keeps it until the next click or updates
 * the label.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 目項選択パネルです。
 *
 */
public class HojnMhnuMkbnPanel extends CPanel {

  /** serialVersionUID */
  private static final long serialVersionUID = 4330747333925728792L;

  /** 目項ヘルプ画面起動ボタンです。 */
  private HojnMhnuMkbfSearchButton helpKsifSearchButton;

  /** 「目項」ラベルです。 */
  private CLabel mobunLabel;

  /**
   * コンストラクタです。
   */
  public HojnMhnuMkbnPanel() {
    initialize();
  }

  /**
   * 初期化処理を行います。
   */
  protected void initialize() {
    setSize(237, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
    setPreferredSize(new Dimension(237, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    // The button is created first, and its getter creates and caches the label. The next line
    // therefore adds that same cached label instance.
    add(getHelpMkbfSearchButton());
    add(getMobunLabel());
  }

  /**
   * 目項ヘルプ画面起動ボタンを返します。
   *
   * @return 目項ヘルプ画面起動ボタン
   */
  protected HojnMhnuMkbfSearchButton getHelpMkbfSearchButton() {
    // Lazily built once and cached, so every setter below reaches the same button.
    if (helpKsifSearchButton == null) {
      helpKsifSearchButton = new HojnMhnuMkbfSearchButton();
      helpKsifSearchButton.setLocation(new Point(0, 0));
      helpKsifSearchButton.setSize(new Dimension(21, 21));
      // Links the button to this panel's label. Setting a selection before this link would have no
      // label to write to.
      helpKsifSearchButton.setTargetLabel(getMobunLabel());
    }
    return helpKsifSearchButton;
  }

  /**
   * 「目項」ラベルを返します。
   *
   * @return 「目項」ラベル
   */
  protected CLabel getMobunLabel() {
    if (mobunLabel == null) {
      mobunLabel = new CLabel();
      // Placed 27 pixels from the left, to the right of the 21-pixel button with a 6-pixel gap.
      mobunLabel.setLocation(new Point(27, 0));
      mobunLabel.setSize(new Dimension(417, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // Not opaque, so the panel's background shows through behind the text.
      mobunLabel.setOpaque(false);
    }
    return mobunLabel;
  }

  /**
   * 開始筋コードを設定します。
   *
   * @param kaisyocd
   *          開始筋コード
   */
  public void setKaisyocd(String kaisyocd) {
    getHelpMkbfSearchButton().setKaisyocd(kaisyocd);
  }

  /**
   * 躍進課程コードを設定します。
   *
   * @param ysntkecd
   *          躍進課程コード
   */
  public void setYsntkecd(String ysntkecd) {
    getHelpMkbfSearchButton().setYsntkecd(ysntkecd);
  }

  /**
   * 開設年度を設定します。
   *
   * @param kaikenen
   *          開設年度
   */
  public void setKaikenen(Integer kaikenen) {
    getHelpMkbfSearchButton().setKaikenen(kaikenen);
  }

  /**
   * 目標規定コードを設定します。
   *
   * @param mokknrcd
   *          目標規定コード
   */
  public void setMokknrcd(List<Code> mokknrcd) {
    // The list is stored by reference and is read by the button only when a dialog opens.
    getHelpMkbfSearchButton().setMokknrcdList(mokknrcd);
  }

  /**
   * 目項情報を保持するbeanクラスを設定します。
   *
   * @param hojnMhnuMobunResponse
   *          目項情報を保持するbean
   */
  public void setHojnMhnuMobunResponse(HojnMhnuMktkResponse hojnMhnuMobunResponse) {
    // Updates the label right away, or empties it when the value is null.
    getHelpMkbfSearchButton().setHojnMhnuMobunResponse(hojnMhnuMobunResponse);
  }

}
