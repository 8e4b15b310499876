/*
 * A text field with a browse button for entering one file path. The path can be typed, dropped
 * onto the field, or picked in a JFileChooser. The button writes the chosen absolute path into the
 * same field that getFilePth, verify and isEmpty read. verify only checks that a non-empty path
 * exists, while isEmpty reports a blank path.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

/**
 * ファイル名を入力するコンポーネントです.<br>
 * テキストボックスと選択ボタンでファイル名を入力することが出来ます.<br>
 */
public class FileTargetPanel extends CPanel implements StateClearable, StateVerifiable {

  /**
   * serial.
   */
  private static final long serialVersionUID = -261117830414165221L;

  private CTextField fileTextField;

  private CButton fileButton;

  /**
   * Null for the no-argument constructor. getFileTextField reads it to choose between setMessage
   * and an empty name, so it must be set before initialize.
   */
  private String message;

  /**
   * Create with default parameter.
   */
  public FileTargetPanel() {
    initialize();
  }

  /**
   * @param message メッセージ
   */
  public FileTargetPanel(String message) {
    this.message = message;
    initialize();
  }

  /**
   * Initialize the view.
   */
  protected void initialize() {
    setBounds(new Rectangle(0, 0, 249, 21));
    add(getFileTextField(), null);
    add(getFileButton(), null);
    // Drag and drop is set up on the text field, so dropped files also end up as text that verify
    // reads.
    DragAndDropUtil.fileDragAndDropForTextComponent(getFileTextField(), true);
  }

  /**
   * This method initializes fileTextField.
   * 
   * @return CTextField
   */
  protected CTextField getFileTextField() {
    if (fileTextField == null) {
      fileTextField = new CTextField();
      fileTextField.setBounds(new Rectangle(0, 0, 222, 21));
      fileTextField.setAsciiInputMode(true);
      if (message != null) {
        fileTextField.setMessage(message);
      } else {
        fileTextField.setName("");
      }
    }
    return fileTextField;
  }

  /**
   * This method initializes fileButton.
   * 
   * @return CButton
   */
  protected CButton getFileButton() {
    if (fileButton == null) {
      fileButton = new CButton();
      fileButton.setBounds(new Rectangle(228, 0, 21, 21));
      fileButton.setMnemonic(0);
      // The icon's resource path comes from a message key and is loaded relative to this class.
      fileButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage(getLocale(), "sylbskougicd.button.img", new Object[0]))));
      fileButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {

          JFileChooser fileChooser = new JFileChooser();
          fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
          fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
              "sylbskougicd.title.fileselect", new Object[0]));

          int ret = fileChooser.showOpenDialog(FileTargetPanel.this);
          // A cancelled or closed dialog leaves the current text unchanged.
          if (ret != JFileChooser.APPROVE_OPTION) {
            return;
          }

          // The field receives the absolute path, so later existence checks do not depend on the
          // working directory.
          String fileName = fileChooser.getSelectedFile().getAbsolutePath();
          getFileTextField().setText(fileName);
        }
      });
    }
    return fileButton;
  }

  /**
   * ファイルパスを返します.
   * 
   * @return ファイルパス
   */
  public String getFilePth() {
    return getFileTextField().getText();
  }

  /**
   * パラメータをチェックします.
   * 必須チェック、存在チェックを行います.
   * 
   * @param messageViewer メッセージビューワー
   * 
   * @return 成否
   */
  public boolean verify(MessageViewer messageViewer) {

    boolean ret = true;

    String filePath = getFileTextField().getText();
    // An empty path returns true without a message; only a non-empty path that does not exist
    // fails.
    if (!StringUtil.isEmpty(filePath)) {
      if (!new File(filePath).exists()) {
        ret = false;

        StringBuilder errorMsg = new StringBuilder();
        // The text after the not-found message reads " name:[path]", using the field's name, which
        // is "" when no message was given.
        errorMsg.append(" ").append(getFileTextField().getName()).append(":[");
        errorMsg.append(getFileTextField().getText()).append("]");

        addErrorMessage(getFileTextField(), //
            MessageManager.getMessage(getLocale(), "filetarget.error.notfound", new Object[0])//
                + errorMsg, new Object[0]);
      }

    }

    return ret;
  }

  /**
   * Check if the target file path is empty.
   * 
   * @return the result
   */
  public boolean isEmpty() {
    boolean ret = false;
    if (StringUtil.isEmpty(getFileTextField().getText())) {
      ret = true;
    }
    return ret;
  }

  /**
   * Clear component state.
   */
  public void clear() {
    getFileTextField().setText("");
  }

}
