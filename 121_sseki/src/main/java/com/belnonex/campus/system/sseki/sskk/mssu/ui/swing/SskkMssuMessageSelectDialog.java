/*
 * Asks a question with three answers (yes, no, or enter a message) and records which one the user
 * picked. Each button's handler disposes the dialog and then stores its SELECT_BUTTON_TYPE in
 * selectedButtonType, and closing the window stores NO. The caller reads the choice through
 * getSelectedButtonType once the dialog is gone. Components are placed at fixed positions and
 * sizes and are created lazily by their getters, which getMainPanel calls.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;

/**
 * メッセージ入力の問い合わせダイアログ
 */
public class SskkMssuMessageSelectDialog extends CDialog {

  private static final long serialVersionUID = -674924836741888792L;

  // メッセージ
  private CPanel mainPanel;
  private CLabel questionIconLabel;
  private CLabel confirmMessageLabel;

  // ボタン
  private CButton yesButton;
  private CButton noButton;
  private CButton messageButton;


  /**
   * Null until a button is pressed or the window is closed; afterwards it holds the last choice
   * made.
   */
  private SskkMssuPanel.SELECT_BUTTON_TYPE selectedButtonType;


  /**
   * コンストラクタ
   */

  public SskkMssuMessageSelectDialog() {
    // This constructor skips initialize, so the dialog gets no content pane, title, message or
    // window listener, and the choice stays null.
    super();
  }


  /**
   * コンストラクタ
   * 
   * @param titleKey 表示するタイトルのメッセージキー
   * @param confirmMessage 表示する確認メッセージ
   */
  public SskkMssuMessageSelectDialog(String titleKey, String confirmMessage) {
    super();
    initialize(titleKey, confirmMessage);
  }

  /**
   * 初期化処理
   * 
   * @param titleKey
   * @param confirmMessage
   */
  protected void initialize(String titleKey, String confirmMessage) {

    // ダイアログの設定
    setSize(369, 130);
    // DISPOSE_ON_CLOSE works together with the listener below, which records NO before the window
    // goes away.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setTitle(MessageManager.getMessage(getLocale(), titleKey));
    setResizable(false);

    // パネルの設定
    setContentPane(getMainPanel());

    // 表示メッセージの設定
    getConfirmMessageLabel().setMessage(confirmMessage);

    // ウィンドウクローズイベントの設定
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        dispose();
        // Closing with the window's close control counts as NO. The assignment still runs after
        // dispose() because the handler keeps executing; disposing only releases the window.
        setSelectedButtonType(SskkMssuPanel.SELECT_BUTTON_TYPE.NO);
      }
    });
  }

  /**
   * メインパネルを返します
   * 
   * @return メインパネル
   */
  protected CPanel getMainPanel() {
    // The five components are added in a fixed order, each already positioned by its own getter.
    if(mainPanel == null) {
      mainPanel = new CPanel();
      mainPanel.add(getQuestionIconLabel());
      mainPanel.add(getConfirmMessageLabel());
      mainPanel.add(getYesButton());
      mainPanel.add(getNoButton());
      mainPanel.add(getMessageButton());
    }
    return mainPanel;
  }

  /**
   * 問い合わせアイコンを返します。
   * 
   * @return 問い合わせアイコン
   */
  protected CLabel getQuestionIconLabel() {
    if(questionIconLabel == null) {
      questionIconLabel = new CLabel();
      // The icon path comes from the message key sskkmssu.img.question and is resolved relative to
      // this class.
      questionIconLabel.setSize(new Dimension(41, 41));
      questionIconLabel.setLocation(new Point(9, 6));

      // アイコンを設定
      questionIconLabel.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("sskkmssu.img.question"))));
    }
    return questionIconLabel;
  }

  /**
   * 確認メッセージのラベルを返します。
   * 
   * @return 確認メッセージのラベル
   */
  protected CLabel getConfirmMessageLabel() {
    if(confirmMessageLabel == null) {
      confirmMessageLabel = new CLabel();
      confirmMessageLabel.setSize(new Dimension(301, 21));
      confirmMessageLabel.setLocation(new Point(56, 15));
    }
    return confirmMessageLabel;
  }

  /**
   * [はい]ボタンを返します。
   * 
   * @return [はい]ボタン
   */
  protected CButton getYesButton() {
    if(yesButton == null) {
      yesButton = new CButton();
      // The three buttons sit at x = 15, 102 and 189 on the same row, 87 pixels apart.
      yesButton.setLocation(new Point(15, 52));
      yesButton.setAttribute(CButton.BUTTON_ATTRIBUTE.YES);
      yesButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
          setSelectedButtonType(SskkMssuPanel.SELECT_BUTTON_TYPE.YES);
        }
      });
    }
    return yesButton;
  }

  /**
   * [いいえ]ボタンを返します。
   * 
   * @return [いいえ]ボタン
   */
  protected CButton getNoButton() {
    if(noButton == null) {
      noButton = new CButton();
      noButton.setLocation(new Point(102, 52));
      noButton.setAttribute(CButton.BUTTON_ATTRIBUTE.NO);
      noButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
          setSelectedButtonType(SskkMssuPanel.SELECT_BUTTON_TYPE.NO);
        }
      });
    }
    return noButton;
  }

  /**
   * メッセージ入力ボタンを返します。
   * 
   * @return メッセージ入力ボタン
   */
  protected CButton getMessageButton() {
    if(messageButton == null) {
      messageButton = new CButton();
      messageButton.setLocation(new Point(189, 52));
      messageButton.setMessage("sskkmssu.button.entrymessage");
      // The shortcut is the first character of the button.execute.shortcut message, which must
      // therefore contain at least one character.
      messageButton.setShortCutKey(MessageManager.getMessage("button.execute.shortcut").charAt(0));
      messageButton.setSize(new Dimension(160, 24));
      messageButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
          setSelectedButtonType(SskkMssuPanel.SELECT_BUTTON_TYPE.MESSAGE);
        }
      });
    }
    return messageButton;
  }

  /**
   * Returns null if the dialog has been neither answered nor closed.
   */
  public SskkMssuPanel.SELECT_BUTTON_TYPE getSelectedButtonType() {
    return selectedButtonType;
  }


  public void setSelectedButtonType(SskkMssuPanel.SELECT_BUTTON_TYPE selectedButtonType) {
    this.selectedButtonType = selectedButtonType;
  }

}
