/*
 * Dialog that shows the codes and names taken from a HojnMkbuMobunResponse in a read-only label
 * and lets the user pick one HMocod from a required combo box. Callers call setMokknrcd before
 * setHMocodList, which checks that the code is set and uses it to look up the text for the combo
 * box label and the combo box name. The execute button verifies the inputs and, only when they
 * pass, clears cancelFlg and disposes the dialog. The cancel button disposes the dialog without
 * touching cancelFlg. After the dialog closes, callers read isCancelFlg and then
 * getSelectedHMocod.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * [HOJN001]事業計画マッピング-事業計画マスタ登録画面-指標選択画面<br>
 * @fcs.class-overview
 *  [HOJN001]事業計画マッピング-事業計画マスタ登録画面-指標選択画面<br>
 *  [機能名称] 事業計画マッピング<br>
 *  [クラス名] 事業計画マッピング-事業計画マスタ登録画面-指標選択画面<br>
 */
public class HojnMkbuPasteDialog extends CDialog
                                 implements StateVerifiable {

  /** SerialVersionUID */
  private static final long serialVersionUID = 910716660539324871L;

  /** 基本パネル */
  private CPanel basePanel;

  /** ボディスプリットペイン */
  private JSplitPane bodySplitPane;

  /** メインパネル */
  private CPanel mainPanel;

  /** 指標選択元 事業計画表示Panel */
  private CPanel copyBorderPanel;
  /**
   * Filled by setNodeBeanToLabel with the joined code and name pairs.
   */
  private CLabel mobunLabel;

  /** 指標選択Panel */
  private CPanel pasteBorderPanel;
  /**
   * Its text is the name that setHMocodList looks up for mokknrcd.
   */
  private CItemLabel moktkicdItemLabel;
  /**
   * Holds the HMocod choices; it maps on moktkicd, shows moknamC, and starts with an empty first
   * item.
   */
  private BeanListComboBox<HMocod> moktkicdComboBox;

  /** キャンセルボタン */
  private CButton cancelButton;

  /** 実行ボタン */
  private CButton determineButton;

  /** メッセージパネル */
  private MessagePanel messagePanel;

  /**
   * Must be set through setMokknrcd before setHMocodList is called.
   */
  private String mokknrcd;

  /** キャンセルフラグ */
  private boolean cancelFlg = true;

  /**
   * コンストラクタ。
   */
  public HojnMkbuPasteDialog() {
    super();
    initialize();
  }

  /**
   * 初期化処理
   */
  protected void initialize() {
    // The 700 by 278 dialog holds the 696 by 248 split pane built below.
    this.setSize(new Dimension(700, 278));
    this.setTitle(
        MessageManager.getMessage("hojnmkbu.dtitle.paste", new Object[0]));
    this.setContentPane(getBasePanel());
  }

  /**
   * 基本パネルを返します。
   * @return 基本パネル
   */
  protected CPanel getBasePanel() {
    if(basePanel == null) {
      basePanel = new CPanel();
      basePanel.add(getBodySplitPane());
    }
    return basePanel;
  }

  /**
   * ボディスプリットペインを返します。
   * @return ボディスプリットペイン
   */
  protected JSplitPane getBodySplitPane() {
    if(bodySplitPane == null) {
      bodySplitPane = new JSplitPane();
      bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
      // The top 174 pixels hold the main panel; the message panel gets the rest.
      bodySplitPane.setDividerLocation(174);
      bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      bodySplitPane.setSize(new Dimension(696, 248));
      bodySplitPane.setTopComponent(getMainPanel());
      bodySplitPane.setBottomComponent(getMessagePanel());
      // Disabled so the user cannot drag the divider away from 174.
      bodySplitPane.setEnabled(false);
    }
    return bodySplitPane;
  }

  /**
   * メインパネルを返します。
   * @return メインパネル
   */
  protected CPanel getMainPanel() {
    if(mainPanel == null) {
      mainPanel = new CPanel();
      mainPanel.add(getCopyBorderPanel());
      mainPanel.add(getPasteBorderPanel());
      mainPanel.add(getCancelButton());
      mainPanel.add(getDetermineButton());
    }
    return mainPanel;
  }

  /**
   * 指標選択元 事業計画表示Panelを返します。
   * @return 指標選択元 事業計画表示Panel
   */
  protected CPanel getCopyBorderPanel() {
    if(copyBorderPanel == null) {
      copyBorderPanel = new CPanel();
      copyBorderPanel.setBounds(new Rectangle(9, 9, 677, 63));
      copyBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.copy");
      copyBorderPanel.add(getMobunLabel());
    }
    return copyBorderPanel;
  }

  /**
   * 指標選択元 事業計画表示Labelを返します。
   * @return 指標選択元 事業計画表示Label
   */
  protected CLabel getMobunLabel() {
    if(mobunLabel == null) {
      mobunLabel = new CLabel();
      mobunLabel.setBounds(new Rectangle(6, 15, 665, 42));
    }
    return mobunLabel;
  }

  /**
   * 指標選択Panelを返します。
   * @return 指標選択Panel
   */
  protected CPanel getPasteBorderPanel() {
    if(pasteBorderPanel == null) {
      pasteBorderPanel = new CPanel();
      pasteBorderPanel.setBounds(new Rectangle(9, 74, 677, 63));
      pasteBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.paste");
      pasteBorderPanel.add(getMoktkicdItemLabel());
      pasteBorderPanel.add(getMoktkicdComboBox());
    }
    return pasteBorderPanel;
  }

  /**
   * 目的・目標指標選択 ItemLabelを返します。
   * @return 目的・目標指標選択 ItemLabel
   */
  protected CItemLabel getMoktkicdItemLabel() {
    if(moktkicdItemLabel == null) {
      moktkicdItemLabel = new CItemLabel();
      moktkicdItemLabel.setLocation(new Point(6, 24));
      moktkicdItemLabel.setSize(new Dimension(111, 21));
    }
    return moktkicdItemLabel;
  }

  /**
   * 目的・目標指標選択 コンボボックスを返します。
   * @return 目的・目標指標選択 コンボボックス
   */
  protected BeanListComboBox<HMocod> getMoktkicdComboBox() {
    if(moktkicdComboBox == null) {
      moktkicdComboBox = new BeanListComboBox<HMocod>();
      moktkicdComboBox.setBounds(
          new Rectangle(123, 24, 315, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      moktkicdComboBox.setMappingPropertyName("moktkicd");
      moktkicdComboBox.setPropertyNameForDisplay("moknamC");
      moktkicdComboBox.setDisplayFirstEmptyItem(true);
      moktkicdComboBox.setInputRequired(true);
    }
    return moktkicdComboBox;
  }

  /**
   * キャンセルボタン を返します。
   * @return キャンセルボタン
   */
  protected CButton getCancelButton() {
    if(cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setLocation(new Point(454, 143));
      cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          cancelButtonAction();
        }
      });
    }
    return cancelButton;
  }

  /**
   * 実行ボタン を返します。
   * @return 実行ボタン
   */
  protected CButton getDetermineButton() {
    if(determineButton == null) {
      determineButton = new CButton();
      determineButton.setLocation(new Point(535, 143));
      determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
      determineButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          determineButtonAction();
        }
      });
    }
    return determineButton;
  }

  /**
   * メッセージパネルを返します。<br>
   * @return メッセージパネル
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // Registers the panel as this dialog's message viewer. It is created while initialize builds
      // the content pane, so getMessageViewer is set before verify can run.
      setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  /**
   * キャンセルボタン押下時の処理を実装します。
   */
  protected void cancelButtonAction() {
    // cancelFlg keeps its initial value true, so callers see this as a cancel.
    dispose();
  }

  /**
   * 実行ボタン押下時の処理を実装します。
   */
  protected void determineButtonAction() {
    //入力チェックを行う
    if(!this.verify(this.getMessageViewer())) {
      // On failure the dialog stays open and cancelFlg is unchanged.
      SwingUtil.showErrorInfoDialog(this);
    }
    else {
      // The flag is cleared before dispose, so a caller reading it after the dialog closes sees
      // false.
      setCancelFlg(false);
      dispose();
    }
  }

  /**
   * 指標選択(元) ラベル設定を行います。
   * @param bean 本体部情報レスポンス
   */
  public void setNodeBeanToLabel(HojnMkbuMobunResponse bean){
    //各本体部コードを取得
    List<String> mobunInfoList = new ArrayList<String>();
    // Reads properties moktkicd1 to moktkicd9 and moknamC1 to moknamC9 in order and stops at the
    // first number where either is empty. For example, if pairs 1 and 2 are filled, 3 is empty and
    // 4 is filled, only pairs 1 and 2 are shown.
    for(int i = 1; i <= 9; i++){
      String moktkicd = (String)PropertyUtil.getProperty(bean,
                                    "moktkicd" + String.valueOf(i), String.class);
      String moknamC = (String)PropertyUtil.getProperty(bean,
                                    "moknamC" + String.valueOf(i), String.class);
      if(StringUtil.notEmpty(moktkicd) && StringUtil.notEmpty(moknamC)){
        // Each entry is the code, the separator message, then the name.
        mobunInfoList.add(moktkicd + MessageManager.
                                         getMessage("hojnmkbu.label.separator", new Object[0]) + moknamC);
      }
      else{
        break;
      }
    }


    //区切り文字列はスペース1つ＋区切り文字＋スペース1つ
    String delimiter = StringUtil.getSpaceString(1)
                         + MessageManager.getMessage("hojnmkbu.label.delimiter", new Object[0])
                           + StringUtil.getSpaceString(1);

    //ラベルの幅に合わせて表示文字列を編集
    int width = getMobunLabel().getSize().width;
    // The width comes from the bounds fixed in getMobunLabel (665 pixels). Together with the font
    // metrics, it lets stringsToDelimitedList fit the joined entries to what the label can show.
    FontMetrics fm = getMobunLabel().getFontMetrics(getMobunLabel().getFont());
    String mobunStr = HJStringUtil.stringsToDelimitedList( mobunInfoList, delimiter, width, fm );
    getMobunLabel().setText(mobunStr);
  }

  /**
   * 目的管理コードを取得します。
   * @return 目的管理コード
   */
  protected String getMokknrcd() {
    return mokknrcd;
  }

  /**
   * 目的管理コードを設定します。
   * @param mokknrcd 目的管理コード
   */
  public void setMokknrcd(String mokknrcd) {
    this.mokknrcd = mokknrcd;
  }

  /**
   * 目的コードリストを設定し表示処理を行います。
   * @param hmocodList 目的コードリスト
   */
  public void setHMocodList(List<HMocod> hmocodList){
    // Fails with the given message when setMokknrcd was not called first.
    Assert.notNull(getMokknrcd(), "目的管理コードが設定されていません");

    //目的管理名称を取得
    String codnamR = CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getMokknrcd());
    getMoktkicdItemLabel().setText(codnamR);
    //目的コードリストを設定
    if(!hmocodList.isEmpty()){
      getMoktkicdComboBox().setBeanList(hmocodList);
    }

    getMoktkicdComboBox().setName(codnamR);
  }

  /**
   * キャンセルフラグを取得します。
   * @return 実行時 false<br>
   *         キャンセル時 true<br>
   */
  public boolean isCancelFlg() {
    return cancelFlg;
  }

  /**
   * キャンセルフラグを設定します。
   * @param cancelFlg 実行時 false<br>
   *                  キャンセル時 true<br>
   */
  protected void setCancelFlg(boolean cancelFlg) {
    this.cancelFlg = cancelFlg;
  }

  /**
   * 選択された指標情報を返します。
   * @return 目的コード
   */
  public HMocod getSelectedHMocod(){
    // Read this after isCancelFlg returns false, once verification has passed.
    return (HMocod) getMoktkicdComboBox().getSelectedBean();
  }

  /**
   * 入力検証する
   * @param messageViewer メッセージビューア
   * @return 入力検証結果
   */
  public boolean verify(MessageViewer messageViewer) {
    // Old messages are cleared first, so the viewer shows only errors from this check.
    messageViewer.clear();
    // Verification runs over the components this dialog returns from getComponents.
    return SwingUtil.verifyStates(messageViewer, getComponents());
  }

}
