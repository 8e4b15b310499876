/*
 * Shows a small search-icon button that opens a modal item dialog and writes the chosen item into
 * a separate label. Callers first supply the label and the lookup values (codes, year and code
 * list) through the public setters, then a click runs showDialog. showDialog passes those values
 * and the current selection to the dialog. If the dialog was not cancelled, its selection goes
 * back through setHojnMhnuMobunResponse, which stores it and rebuilds the label text.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * 目項起動ボタン
 *
 */
public class HojnMhnuMkbfSearchButton extends CButton {

  /** serialVersionUID */
  private static final long serialVersionUID = -562998751205706898L;

  /**
   * Joins each code with its short name within one pair.
   */
  private static final String DELIMITER_COLON = ":";
  /**
   * Joins the nine pair strings into the one line shown on the label.
   */
  private static final String DELIMITER_HYPHEN = "-";

  /**
   * Label owned by the caller, not by this button. It must be set before a selection is stored or
   * the button is clicked, because it is used with no null check.
   */
  private CLabel targetLabel;

  /** 開始筋コード　 */
  private String kaisyocd;

  /** 躍進課程コード 　 */
  private String ysntkecd;

  /** 開設年度　 */
  private Integer kaikenen;

  /** 目標規定コード　 */
  private List<Code> mokknrcdList;

  /**
   * Current selection: it fills the label and is passed to the dialog as its starting value.
   */
  private HojnMhnuMktkResponse hojnMhnuMobunResponse;

  /**
   * コンストラクタです。
   */
  public HojnMhnuMkbfSearchButton() {
    initialize();
  }

  /**
   * 初期化処理を行います。
   */
  protected void initialize() {
    setSize(new Dimension(21, 21));
    setPreferredSize(new Dimension(21, 21));
    setIcon(new ImageIcon(this.getClass().getResource(
        MessageManager.getMessage("helpksif.img.searchhelp"))));

    // Each click, keyboard activation included, opens the dialog through showDialog.
    addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        showDialog();
      }
    });
  }

  /**
   * 目項情報を保持するbeanクラスを返します。
   *
   * @return 目項情報を保持するbean
   */
  protected HojnMhnuMktkResponse getHojnMhnuMobunResponse() {
    return hojnMhnuMobunResponse;
  }

  /**
   * 目項情報を保持するbeanクラスを設定します。
   *
   * @param hojnMhnuMobunResponse
   *          目項情報を保持するbean
   */
  public void setHojnMhnuMobunResponse(HojnMhnuMktkResponse hojnMhnuMobunResponse) {
    // Stored before the label is updated, so a later dialog opens with this value even when it is
    // null.
    this.hojnMhnuMobunResponse = hojnMhnuMobunResponse;
    if (hojnMhnuMobunResponse != null) {
      // Each of the nine code/short-name pairs is joined with a colon, and the nine results are
      // joined with a hyphen, both through HJStringUtil.
      getTargetLabel().setText(
          HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_HYPHEN, new String[] {
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd1(), hojnMhnuMobunResponse.getMoksknR1() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd2(), hojnMhnuMobunResponse.getMoksknR2() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd3(), hojnMhnuMobunResponse.getMoksknR3() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd4(), hojnMhnuMobunResponse.getMoksknR4() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd5(), hojnMhnuMobunResponse.getMoksknR5() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd6(), hojnMhnuMobunResponse.getMoksknR6() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd7(), hojnMhnuMobunResponse.getMoksknR7() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd8(), hojnMhnuMobunResponse.getMoksknR8() }),
              HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_COLON, new String[] {
                  hojnMhnuMobunResponse.getMokskcd9(), hojnMhnuMobunResponse.getMoksknR9() }) }));
    } else {
      // Null clears the label, so resetting the selection also resets what is shown.
      getTargetLabel().setText("");
    }
  }

  /**
   * 目項一覧ダイアログを表示します。
   */
  protected void showDialog() {
    // The parent frame is looked up from this button at click time, so the button must already be
    // inside a window.
    HojnMhnuMkbfDialog dialog = new HojnMhnuMkbfDialog(SwingUtil.getParentFrame(this),
        getKaisyocd(), getYsntkecd(), getKaikenen(), getMokknrcdList(), getHojnMhnuMobunResponse());
    dialog.setLocationRelativeTo(getRootPane());
    dialog.toFront();
    // Modal is set before setVisible, so setVisible(true) blocks until the dialog closes.
    // Otherwise the cancel flag and selection below would be read while the dialog is still open.
    dialog.setModal(true);
    dialog.setVisible(true);
    // A cancelled dialog leaves both the stored selection and the label as they were.
    if (!dialog.isCancelFlg()) {
      // A selection of null from the dialog clears the label, as in setHojnMhnuMobunResponse.
      setHojnMhnuMobunResponse(dialog.getSelected());
    }
  }

  /**
   * 選択した目項情報を表示するラベルを返します。
   *
   * @return ラベル
   */
  protected CLabel getTargetLabel() {
    return targetLabel;
  }

  /**
   * 選択した目項情報を表示するラベルを設定します。
   *
   * @param targetLabel
   *          ラベル
   */
  public void setTargetLabel(CLabel targetLabel) {
    this.targetLabel = targetLabel;
  }

  /**
   * 開始筋コード返します。
   *
   * @return 開始筋コード　
   */
  protected String getKaisyocd() {
    // Only read when a dialog is built, so a change takes effect on the next click.
    return kaisyocd;
  }

  /**
   * 開始筋コード設定します。
   *
   * @param kaisyocd
   *          開始筋コード
   */
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  /**
   * 躍進課程コード 返します。
   *
   * @return 躍進課程コード
   */
  protected String getYsntkecd() {
    return ysntkecd;
  }

  /**
   * 躍進課程コード設定します。
   *
   * @param ysntkecd
   *          躍進課程コード
   */
  public void setYsntkecd(String ysntkecd) {
    this.ysntkecd = ysntkecd;
  }

  /**
   * 開設年度返します。
   *
   * @return 開設年度
   */
  protected Integer getKaikenen() {
    return kaikenen;
  }

  /**
   * 開設年度設定します。
   *
   * @param kaikenen
   *          開設年度
   */
  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

  /**
   * 目標規定コードを返します。
   *
   * @return 目標規定コード
   */
  protected List<Code> getMokknrcdList() {
    return mokknrcdList;
  }

  /**
   * 目標規定コードを設定します。
   *
   * @param mokknrcdList
   *          目標規定コード
   */
  public void setMokknrcdList(List<Code> mokknrcdList) {
    this.mokknrcdList = mokknrcdList;
  }

}
