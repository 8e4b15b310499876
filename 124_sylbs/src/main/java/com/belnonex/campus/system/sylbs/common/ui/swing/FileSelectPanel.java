/*
 * A labeled row for entering a file path, which passes path reading, checks and clearing to an
 * inner FileTargetPanel. The message key given to the constructor becomes the label text. It also
 * decides whether the inner panel's text field gets that key as its message. initialize has to
 * store the key before it creates the inner panel.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;

/**
 * ファイル名を入力するコンポーネントです.<br>
 * 「ファイル」ラベルのテキストボックスと選択ボタンでファイル名を入力することが出来ます.<br>
 */
public class FileSelectPanel extends CPanel {

  /**
   * serial.
   */
  private static final long serialVersionUID = -8714539883900532505L;
  /**
   * Label key used by the no-argument constructor. A panel built with this key creates its
   * FileTargetPanel without a message.
   */
  private static final String DEFAULT_MESSAGE_PARAM = "fileselect.label.file";

  private CItemLabel fileSelectLabel;

  private FileTargetPanel fileTargetPanel;

  private String messageParam;

  /**
   * Create with default parameter.
   */
  public FileSelectPanel() {
    initialize(DEFAULT_MESSAGE_PARAM);
  }

  /**
   * @param messageParam messageParam
   */
  public FileSelectPanel(String messageParam) {
    initialize(messageParam);
  }

  /**
   * Initialize the view.
   * @param messageParam messageParam
   */
  protected void initialize(String messageParam) {

    // Stored before getFileTargetPanel runs, because that method compares messageParam with the
    // default key.
    setMessageParam(messageParam);

    fileSelectLabel = new CItemLabel();
    fileSelectLabel.setBounds(new Rectangle(0, 0, 81, 21));
    fileSelectLabel.setDisplayedMnemonic(0);
    fileSelectLabel.setMessage(messageParam);

    setBounds(new Rectangle(0, 0, 336, 21));
    add(fileSelectLabel, null);
    add(getFileTargetPanel(), null);
  }

  /**
   * This method initializes fileTargetPanel.
   * 
   * @return FileTargetPanel
   */
  protected FileTargetPanel getFileTargetPanel() {
    if (fileTargetPanel == null) {
      // With the default key the inner panel gets no message, so its text field is named "". Any
      // other key is passed on as the field's message.
      if (DEFAULT_MESSAGE_PARAM.equals(messageParam)) {
        fileTargetPanel = new FileTargetPanel();
      } else {
        fileTargetPanel = new FileTargetPanel(messageParam);
      }
      fileTargetPanel.setBounds(new Rectangle(87, 0, 252, 21));
    }
    return fileTargetPanel;
  }

  /**
   * ファイルパスを返します.
   * 
   * @return ファイルパス
   */
  public String getFilePth() {
    return getFileTargetPanel().getFilePth();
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

    boolean ret = false;

    // Only the existence check of the inner panel is run; an empty path passes it.
    if (getFileTargetPanel().verify(messageViewer)) {
      ret = true;
    }

    return ret;
  }

  /**
   * ファイルパスが空かどうかをチェックします.
   * 
   * @return 成否
   */
  public boolean targetVerify() {

    boolean ret = true;

    // Returns false exactly when the path text is empty, which fills the gap that verify leaves
    // for empty paths.
    if (getFileTargetPanel().isEmpty()) {
      ret = false;
    }

    return ret;
  }

  /**
   * Clear component state.
   */
  public void clear() {
    getFileTargetPanel().clear();
  }

  /**
   * set messageParam.
   * 
   * @param messageParam messageParam
   */
  public void setMessageParam(String messageParam) {
    this.messageParam = messageParam;
  }
}
