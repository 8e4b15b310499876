/*
 * Runs a dialog that collects a student number, a completion year and a career code for a new
 * SSinro record. Every component is built once by a lazy getter, and initialize wires them into a
 * split pane: inputs on top, messages below. OK clears old messages and runs verify. If that
 * passes, mappingToRequest builds a fresh SSinro, the cancel flag is cleared and the dialog is
 * disposed; otherwise an error dialog is shown. Cancel and the window's close box both dispose and
 * set the cancel flag, so callers read isCancelFlg before trusting getSelectedSinro.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiPanel;
import com.belnonex.campus.system.syusy.sinr.sinu.app.SinrSinuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 新規情報登録ダイアログ
 *
 */
public class SinrSinuNewInfoDialog extends CDialog {
  /** Serial Version UID */
  private static final long serialVersionUID = -6364805772405885239L;

  // ********************************************************************
  // 属性
  // ********************************************************************
  /**
   * キャンセルフラグ.
   */
  protected boolean cancelFlg;

  // ********************************************************************
  // Swing Components
  // ********************************************************************

  private JSplitPane bodySplitPane;
  /**
   * メッセージパネル
   */
  private MessagePanel messagePanel;
  /**
   * 新規進路情報入力のコンテントペイン.
   */
  private CPanel newSinroInfoContentPane;

  /**
   * OKボタン.
   */
  private CButton okButton;
  /**
   * Cancelボタン.
   */
  private CButton cancelButton;
  /**
   * 修了年
   */
  private CItemLabel syusynenItemLabel;

  private YearSpinnerPanel syusynenYearSpinnerPanel;

  private CLabel nendoLabel;

  private CItemLabel sinroCdItemLabel;

  private CodeComboBox sinroCdCodeComboBox;

  /** 選択された進路情報 */
  private SSinro selectedSinro;

  private GakseknoToShimeiPanel gakseknoToShimeiPanel;

  private CItemLabel gakseknoItemLabel;

  private CLabel gakseInfoLabel;

  // ********************************************************************
  // コンストラクタ
  // ********************************************************************

  /**
   * コンストラクタ
   */
  public SinrSinuNewInfoDialog() {
    // Both constructors call initialize after the superclass constructor, so the component tree
    // exists as soon as the dialog object does.
    super();
    initialize();
  }

  /**
   * コンストラクタ
   *
   * @param owner オーナー
   */
  public SinrSinuNewInfoDialog(Frame owner) {
    super(owner);
    initialize();
  }

  // ********************************************************************
  // Protected Method
  // ********************************************************************

  /**
   * ダイアログの初期化処理を行います。
   */
  protected void initialize() {
    // Fixed pixel size that matches the component bounds below: a 382x208 split pane with the
    // divider at 140.
    this.setSize(new Dimension(386, 247));
    this.setContentPane(getBodySplitPane());
    // The title comes from a message key looked up with the dialog's own locale.
    this.setTitle(MessageManager.getMessage(getLocale(), "sinrsinu.dialog.titlelabel"));
    // Closing from the title bar is handled like the Cancel button: the dialog is disposed and the
    // cancel flag is set to true.
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        SinrSinuNewInfoDialog.this.dispose();
        // キャンセルフラグをON
        SinrSinuNewInfoDialog.this.setCancelFlg(true);
      }
    });

    // 年度フィールドの初期化
    setYearSpinnerInitialize();

  }

  /**
   * 上部に入力ペイン、下部にメッセージパネルを配置した分割ペインを返します。
   * 
   * @return 分割ペイン
   */
  protected JSplitPane getBodySplitPane() {

    // The split pane is created only on the first call; later calls return the same instance.
    if (bodySplitPane == null) {
      bodySplitPane = new JSplitPane();
      bodySplitPane.setDividerSize(5);
      // The divider is fixed at 140 pixels and the pane is disabled so it cannot be dragged, which
      // keeps the buttons at y=108 visible in the top half.
      bodySplitPane.setDividerLocation(140);
      bodySplitPane.setEnabled(false);
      bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      bodySplitPane.setLocation(new Point(0, 0));
      bodySplitPane.setSize(new Dimension(382, 208));
      bodySplitPane.setTopComponent(getNewSinroInfoContentPane());
      bodySplitPane.setBottomComponent(getMessagePanel());
    }
    return bodySplitPane;
  }

  /**
   * 新規進路情報入力のコンテントペインを返します。
   * 
   * @return 新規進路情報入力のコンテントペイン
   */
  protected CPanel getNewSinroInfoContentPane() {
    if (newSinroInfoContentPane == null) {
      // Both labels must exist before getGakseknoToShimeiPanel runs on the next lines: it reads
      // gakseknoItemLabel's text and is handed gakseInfoLabel, so building it first would
      // dereference a null label.
      gakseInfoLabel = new CLabel();
      gakseInfoLabel.setSize(new Dimension(163, 21));
      gakseInfoLabel.setLocation(new Point(204, 9));
      gakseknoItemLabel = new CItemLabel();
      gakseknoItemLabel.setMessage("sinrsinu.gaksekno");
      gakseknoItemLabel.setSize(new Dimension(81, 21));
      gakseknoItemLabel.setLocation(new Point(9, 9));

      newSinroInfoContentPane = new CPanel();
      newSinroInfoContentPane.add(gakseknoItemLabel, null);
      newSinroInfoContentPane.add(getGakseknoToShimeiPanel(), null);
      newSinroInfoContentPane.add(gakseInfoLabel, null);

      // Rows are placed at y=9, 36 and 63 with the buttons at y=108. Each getter creates its
      // component on first use, so the add order only decides which instance is added, not when it
      // is created.
      newSinroInfoContentPane.add(getSyusynenItemLabel(), null);
      newSinroInfoContentPane.add(getSyusynenYearSpinnerPanel(), null);
      newSinroInfoContentPane.add(getNendoLabel(), null);
      newSinroInfoContentPane.add(getSinroCdItemLabel(), null);
      newSinroInfoContentPane.add(getSinroCdCodeComboBox(), null);
      newSinroInfoContentPane.add(getCancelButton(), null);
      newSinroInfoContentPane.add(getOkButton(), null);

    }
    return newSinroInfoContentPane;
  }

  /**
   * 修了年ラベル
   * 
   * @return 修了年ラベル
   */
  protected CItemLabel getSyusynenItemLabel() {
    if (syusynenItemLabel == null) {
      syusynenItemLabel = new CItemLabel();
      syusynenItemLabel.setSize(new Dimension(81, 21));
      syusynenItemLabel.setLocation(new Point(9, 36));
      syusynenItemLabel.setMessage("sinrsinu.label.syusynen");
    }
    return syusynenItemLabel;
  }

  /**
   * 年度ラベル
   * 
   * @return 年度ラベル
   */
  protected CLabel getNendoLabel() {
    if (nendoLabel == null) {
      nendoLabel = new CLabel();
      nendoLabel.setSize(new Dimension(34, 21));
      nendoLabel.setLocation(new Point(153, 36));
      nendoLabel.setMessage("sinrsinu.nendo.label");
    }
    return nendoLabel;
  }

  /**
   * 進路コードラベル
   * 
   * @return 進路コードラベル
   */
  protected CItemLabel getSinroCdItemLabel() {
    if (sinroCdItemLabel == null) {
      sinroCdItemLabel = new CItemLabel();
      sinroCdItemLabel.setSize(new Dimension(81, 21));
      sinroCdItemLabel.setLocation(new Point(9, 63));
      sinroCdItemLabel.setMessage("sinrsinu.label.sinroCd");
    }
    return sinroCdItemLabel;
  }

  /**
   * メッセージパネルを返します。
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
   */
  protected MessagePanel getMessagePanel() {
    // The same message panel serves as the split pane's bottom half and as the viewer that verify
    // writes to.
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
    }
    return messagePanel;
  }

  /**
   * 決定ボタンのコンポーネントを生成して返します。
   * 
   * @return 決定ボタン
   */
  protected CButton getOkButton() {

    if (okButton == null) {
      okButton = new CButton();
      okButton.setLocation(new Point(222, 108));
      okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
      okButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Old messages are cleared first, so the panel shows only the results of this check. On
          // success, mapping happens before the flag is cleared and the dialog disposed, so
          // getSelectedSinro is already filled when the window goes away.
          getMessagePanel().clear();
          // 状態検証
          if (SinrSinuNewInfoDialog.this.verify(getMessagePanel())) {

            // リクエストへのマッピング処理
            mappingToRequest();

            // フラグをOFF
            SinrSinuNewInfoDialog.this.setCancelFlg(false);

            // ダイアログを閉じる
            SinrSinuNewInfoDialog.this.dispose();
          } else {

            // エラー情報ダイアログを表示する
            SwingUtil.showErrorInfoDialog(getNewSinroInfoContentPane());
          }

        }
      });
    }
    return okButton;
  }

  /**
   * 取消ボタンのコンポーネントを生成して返します。
   * 
   * @return 取消ボタン
   */
  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      // Cancel sits left of OK on the same row (x=138 and x=222, y=108).
      cancelButton.setLocation(new Point(138, 108));
      cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          SinrSinuNewInfoDialog.this.dispose();
          // フラグをONに設定
          SinrSinuNewInfoDialog.this.setCancelFlg(true);
        }
      });
    }
    return cancelButton;
  }

  /**
   * 修了年表示用スピナーパネル取得メソッド ここではコンポーネントを作成して返すのみ。
   * 
   * @return YearSpinnerPanel
   */
  protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
    if (syusynenYearSpinnerPanel == null) {
      syusynenYearSpinnerPanel = new YearSpinnerPanel();
      // Placed right of the completion-year label and left of the nendo label at x=153.
      syusynenYearSpinnerPanel.setBounds(new Rectangle(96, 36, 51, 21));
      syusynenYearSpinnerPanel.setInputRequired(true);
      // The name is copied from the label's text; getSyusynenItemLabel builds that label here if
      // it does not exist yet.
      syusynenYearSpinnerPanel.setName(getSyusynenItemLabel().getText());
      // Property name used when mappingToRequest copies this value into the new SSinro.
      syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
    }
    return syusynenYearSpinnerPanel;
  }

  /**
   * 進路コードコンボ取得メソッド
   * 
   * @return 進路コードコンボ
   */
  protected CodeComboBox getSinroCdCodeComboBox() {
    if (sinroCdCodeComboBox == null) {
      sinroCdCodeComboBox = new CodeComboBox();
      sinroCdCodeComboBox.setLocation(new Point(96, 63));
      sinroCdCodeComboBox.setSize(new Dimension(191, 21));
      sinroCdCodeComboBox.setInputRequired(true);
      // An empty first entry lets the combo start with no career code chosen. The list content
      // comes from the code category set on the next line.
      sinroCdCodeComboBox.setDisplayFirstEmptyItem(true);
      sinroCdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINRO);
      sinroCdCodeComboBox.setName(getSinroCdItemLabel().getText());
      // Property name used when mappingToRequest copies the chosen code into the new SSinro.
      sinroCdCodeComboBox.setMappingPropertyName("sinroCd");
    }
    return sinroCdCodeComboBox;
  }

  /**
   * キャンセルフラグを設定します。
   * 
   * @param cancelFlg キャンセルフラグ.
   */
  protected void setCancelFlg(boolean cancelFlg) {
    // Set to true by Cancel and by window closing, and to false by a successful OK.
    this.cancelFlg = cancelFlg;
  }

  /**
   * キャンセルフラグを取得します。
   * 
   * @return boolean キャンセルフラグ.
   */
  protected boolean isCancelFlg() {
    // Reads false by default, so it reports true only after Cancel or closing.
    return cancelFlg;
  }

  /**
   * 年度フィールドの初期化処理 ユーザー環境から持ってきてDefault値をセットする。
   */
  protected void setYearSpinnerInitialize() {
    // 環境変数の値を取得
    getSyusynenYearSpinnerPanel().setYear(
      UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
  }

  /**
   * verifyを行う
   * 
   * @param messageViewer 点検結果を表示するビューワ
   * @return 点検結果
   */
  public boolean verify(MessageViewer messageViewer) { 
    // Starts true and is combined with the non-short-circuit &, so further checks could be added
    // and every one would still run and report to the viewer.
    boolean result = true;

    result = result & SwingUtil.verifyStates(messageViewer, this.getComponents());

    return result;
  }


  /**
   * @return SinrSinuAppService
   */
  protected SinrSinuAppService getSinrSinuAppService() {
    // Looks the application service up in the registry by its class and casts it to
    // SinrSinuAppService; the result is not cached.
    return (SinrSinuAppService) ApplicationServiceRegistry.getServiceObject(SinrSinuAppService.class);
  }

  /**
   * 学生選択パネル
   * 
   * @return 学生選択パネル
   */
  protected GakseknoToShimeiPanel getGakseknoToShimeiPanel() {
    if (gakseknoToShimeiPanel == null) {
      gakseknoToShimeiPanel = new GakseknoToShimeiPanel();
      gakseknoToShimeiPanel.setLocation(new Point(96, 9));
      gakseknoToShimeiPanel.setSize(new Dimension(106, 22));
      // The student-number field takes at most 10 characters, is required, and is switched to
      // ASCII input.
      gakseknoToShimeiPanel.getGakseknoTextField().setLimitLength(10);
      gakseknoToShimeiPanel.getGakseknoTextField().setInputRequired(true);
      gakseknoToShimeiPanel.getGakseknoTextField().setAsciiInputMode(true);
      // Relies on gakseknoItemLabel having been created in getNewSinroInfoContentPane before this
      // getter is first called.
      gakseknoToShimeiPanel.getGakseknoTextField().setName(gakseknoItemLabel.getText());
      // The panel receives the label beside it to fill with the looked-up student's details.
      gakseknoToShimeiPanel.setGakseInfoLabel(gakseInfoLabel);
    }
    return gakseknoToShimeiPanel;
  }

  /**
   * Viewのデータをリクエストオブジェクトにマッピングします
   */
  protected void mappingToRequest() {
    // 新規データ準備
    this.selectedSinro = new SSinro();
    // The key object is attached before mapping, so getComp_id is non-null when the student id is
    // stored into it below.
    this.selectedSinro.setComp_id(new SSinroPK());

    // 各項目
    SwingUtil.mappingComponentsToRequest(this.selectedSinro, new Component[] {
        getSyusynenYearSpinnerPanel(), getSinroCdCodeComboBox()
    });
    // The student id is taken from the student the selection panel resolved, not from the
    // component mapping, and is written into the key object rather than the record body.
    this.selectedSinro.getComp_id().setGakseId(getGakseknoToShimeiPanel().getSelectedGakseResponse().getGakseId());
    // 仮保存フラグ初期化
    this.selectedSinro.setHozonflg(TeisyutsuJyokyoSelectionMode.NO_SELECT.getUpdateValue());

  }

  /**
   * 選択された進路情報を返します。
   * 
   * @return 選択された進路情報
   */
  protected SSinro getSelectedSinro() {
    // Stays null until OK passes verification. Each successful OK replaces it with a newly built
    // SSinro.
    return this.selectedSinro;
  }
}
