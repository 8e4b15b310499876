/*
 * Asks for a search string and a replacement string and reports which button closed the dialog.
 * The caller shows it, then reads getClickedButton and the two input getters after it is disposed.
 * The replace and replace-all buttons first run verify, which writes problems to the message panel
 * in the lower half of a fixed split pane. They record their button type only if that check
 * passes. Cancel disposes at once and leaves the recorded type unchanged, which is CANCEL by
 * default. All child components are built lazily by their getters, starting from initialize.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 置換文字列入力ダイアログ
 */
public class ReplaceDialog extends CDialog implements StateVerifiable {

  private static final long     serialVersionUID    = -8771068163281237582L;

  private CPanel                baseContentPanel;
  private JSplitPane            bodySplitPane;
  private CPanel                mainPanel;
  private CItemLabel            oldStringItemLabel;
  private CTextField            oldStringTextField;
  private CItemLabel            newStringItemLabel;
  private CTextField            newStringTextField;
  private CButton               cancelButton;
  private CButton               replaceAllButton;
  private CButton               replaceButton;
  private MessagePanel          messagePanel;

  /**
   * クリックされたボタン種類
   */
  public enum ButtonType {

    /** キャンセルボタン */
    CANCEL,

    /**
     * Recorded by the replace-all button after verify passes.
     */
    REPLACEALL,

    /**
     * Recorded by the replace button after verify passes.
     */
    REPLACE;
  }

  /** クリックされたボタン種類 */
  private ButtonType clickedButton = ButtonType.CANCEL;

  /**
   * コンストラクタ
   */
  public ReplaceDialog() {
    super();
    initialize();
  }

  /**
   * コンストラクタ
   * 
   * @param owner ダイアログのオーナーフレーム
   */
  public ReplaceDialog(Frame owner) {
    super(owner);
    initialize();
  }

  /**
   * サイズ、タイトル、コンテントパネルの設定
   */
  protected void initialize() {
    // サイズ、タイトル、コンテントパネルの設定
    this.setSize(new Dimension(505, 211));
    this.setTitle(MessageManager.getMessage("replacedialog.dtital.replace"));
    // Setting the content pane builds the whole component tree, including the message panel that
    // becomes the dialog's message viewer, so the viewer exists before any button can be clicked.
    this.setContentPane(getBaseContentPanel());
  }

  /**
   * ダイアログの土台となるコンテントパネルを取得
   * 
   * @return ダイアログの土台となるコンテントパネル
   */
  protected CPanel getBaseContentPanel() {
    if (baseContentPanel == null) {
      baseContentPanel = new CPanel();
      baseContentPanel.add(getBodySplitPane());
    }
    return baseContentPanel;
  }

  /**
   * 本体となるスプリットペインを返す
   * 
   * @return 本体となるスプリットペイン
   */
  protected JSplitPane getBodySplitPane() {
    if (bodySplitPane == null) {
      bodySplitPane = new JSplitPane();
      bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
      // A divider at 107 of the 181-pixel height gives the inputs the top part and the message
      // panel the bottom; disabling the pane keeps the divider where it is.
      bodySplitPane.setDividerLocation(107);
      bodySplitPane.setEnabled(false);
      bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // The 501 by 181 pane fits inside the 505 by 211 dialog size set in initialize.
      bodySplitPane.setSize(new Dimension(501, 181));
      bodySplitPane.setTopComponent(getMainPanel());
      bodySplitPane.setBottomComponent(getMessagePanel());
    }
    return bodySplitPane;
  }

  /**
   * メインコンテントパネルを返す
   * 
   * @return メインコンテントパネル
   */
  protected CPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new CPanel();
      mainPanel.add(getOldStringItemLabel());
      mainPanel.add(getOldStringTextField());
      mainPanel.add(getNewStringItemLabel());
      mainPanel.add(getNewStringTextField());

      mainPanel.add(getCancelButton());
      mainPanel.add(getReplaceAllButton());
      mainPanel.add(getReplaceButton());
    }
    return mainPanel;
  }

  /**
   * 置換対象文字列ラベルを返す
   * 
   * @return 置換対象文字列ラベル
   */
  protected CItemLabel getOldStringItemLabel() {
    if (oldStringItemLabel == null) {
      oldStringItemLabel = new CItemLabel();
      // Labels span x 9 to 120 and fields x 126 to 489, so the field column's right edge lines up
      // with the replace button's (369 + 120 = 489).
      oldStringItemLabel.setLocation(new Point(9, 9));
      oldStringItemLabel.setSize(new Dimension(111, 21));
      oldStringItemLabel.setMessage("replacedialog.ilabel.oldstring");
    }
    return oldStringItemLabel;
  }

  /**
   * 置換対象文字列入力用テキストフィールドを返す
   * 
   * @return 置換対象文字列入力用テキストフィールド
   */
  protected CTextField getOldStringTextField() {
    if (oldStringTextField == null) {
      oldStringTextField = new CTextField();
      oldStringTextField.setLocation(new Point(126, 9));
      oldStringTextField.setSize(new Dimension(363, 21));
      // The field's name comes from the label text, so calling the label getter here ensures the
      // label is built first.
      oldStringTextField.setName(getOldStringItemLabel().getText());
      oldStringTextField.setKanjiInputMode(true);
      // Only the search string is flagged as required; the replacement field carries no such flag.
      oldStringTextField.setInputRequired(true);
    }
    return oldStringTextField;
  }

  /**
   * 置換後文字列ラベルを返す
   * 
   * @return 置換後文字列ラベル
   */
  protected CItemLabel getNewStringItemLabel() {
    if (newStringItemLabel == null) {
      newStringItemLabel = new CItemLabel();
      newStringItemLabel.setLocation(new Point(9, 36));
      newStringItemLabel.setSize(new Dimension(111, 21));
      newStringItemLabel.setMessage("replacedialog.ilabel.newstring");
    }
    return newStringItemLabel;
  }

  /**
   * 置換後文字列入力用テキストフィールド
   * 
   * @return 置換後文字列入力用テキストフィールド
   */
  protected CTextField getNewStringTextField() {
    if (newStringTextField == null) {
      newStringTextField = new CTextField();
      newStringTextField.setLocation(new Point(126, 36));
      newStringTextField.setSize(new Dimension(363, 21));
      newStringTextField.setName(getNewStringItemLabel().getText());
      newStringTextField.setKanjiInputMode(true);
    }
    return newStringTextField;
  }

  /**
   * キャンセルボタンを返す
   * 
   * @return キャンセルボタン
   */
  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setLocation(new Point(156, 72));
      cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
      cancelButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          cancelButtonAction();
        }
      });
    }
    return cancelButton;
  }

  /**
   * 「すべて置換」ボタンを返す
   * 
   * @return 「すべて置換」ボタン
   */
  protected CButton getReplaceAllButton() {
    if (replaceAllButton == null) {
      replaceAllButton = new CButton();
      replaceAllButton.setLocation(new Point(240, 72));
      replaceAllButton.setSize(new Dimension(120, 24));
      replaceAllButton.setMessage("replacedialog.button.replaceall");
      // The shortcut is the first character of the message text, so an empty message makes charAt
      // throw StringIndexOutOfBoundsException.
      replaceAllButton.setShortCutKey(MessageManager.getMessage("replacedialog.shortcut.replaceall")
        .charAt(0));
      replaceAllButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          allReplaceButtonAction();
        }
      });
    }
    return replaceAllButton;
  }

  /**
   * 「置換」ボタンを返す
   * 
   * @return 「置換」ボタン
   */
  protected CButton getReplaceButton() {
    if (replaceButton == null) {
      replaceButton = new CButton();
      replaceButton.setLocation(new Point(369, 72));
      replaceButton.setSize(new Dimension(120, 24));
      replaceButton.setMessage("replacedialog.button.replace");
      // Same first-character rule as the replace-all shortcut.
      replaceButton.setShortCutKey(MessageManager.getMessage("replacedialog.shortcut.replace")
        .charAt(0));
      replaceButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          replaceButtonAction();
        }
      });
    }
    return replaceButton;
  }

  /**
   * 警告メッセージテキストエリアを含むパネルを返す
   * 
   * @return 警告メッセージテキストエリアを含むパネル
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // Registering the panel as the message viewer is what makes getMessageViewer in the button
      // actions return it, so verify errors appear inside the dialog.
      setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  /**
   * ボタン種類: キャンセルボタンアクション<br>
   * ダイアログを破棄する
   */
  protected void cancelButtonAction() {
    // ダイアログを破棄する
    dispose();
  }

  /**
   * ボタン種類: すべて置換ボタンアクション<br>
   * クリックされたボタンを「すべて置換」にセットし、ダイアログを破棄する
   */
  protected void allReplaceButtonAction() {
    // On failure the dialog stays open and clickedButton is not touched.
    if (!verify(getMessageViewer())) {
      // エラーダイアログ表示
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // クリックされたボタンを「すべて置換」にセット
    setClickedButton(ButtonType.REPLACEALL);

    // ダイアログを破棄する
    dispose();
  }

  /**
   * ボタン種類: 置換ボタンアクション<br>
   * クリックされたボタンを「置換」にセットし、ダイアログを破棄する
   */
  protected void replaceButtonAction() {
    // Same check as replace-all: the dialog stays open and clickedButton is kept on failure.
    if (!verify(getMessageViewer())) {
      // エラーダイアログ表示
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // クリックされたボタンを「置換」にセット
    setClickedButton(ButtonType.REPLACE);

    // ダイアログを破棄する
    dispose();
  }

  /**
   * 状態チェックメソッド
   * 
   * @param messageViewer メッセージビューアー
   * @return 状態チェック結果
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Clearing first means only problems from this check are shown, not ones left over from an
    // earlier click.
    messageViewer.clear();

    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * クリックされたボタン種類を返す
   * 
   * @return クリックされたボタン種類
   */
  public ButtonType getClickedButton() {
    // CANCEL unless a replace button passed verification; meant to be read after the dialog
    // closes.
    return this.clickedButton;
  }

  /**
   * @param clickedButton クリックされたボタン種類
   */
  protected void setClickedButton(ButtonType clickedButton) {
    this.clickedButton = clickedButton;
  }

  /**
   * 入力された置換対象文字列を返す
   * 
   * @return 入力された置換対象文字列
   */
  public String getInputedOldString() {
    // Returned as typed, whichever button closed the dialog.
    return getOldStringTextField().getText();
  }

  /**
   * 入力された置換後文字列を返す
   * 
   * @return 入力された置換後文字列
   */
  public String getInputedNewString() {
    return getNewStringTextField().getText();
  }
}
