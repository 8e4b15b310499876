/*
 * Shows an error dialog with a comment label, a close button and a save button. The detail lines
 * passed to setErrorTextLineList are kept as a list and also joined into a text area. That text
 * area and its scroll pane are created hidden, so as set up here the detail reaches the user
 * through the save button. The save button writes the same list to a temporary .log file handed to
 * FileSaveActionListener. Both constructors build every child through initialize, so
 * setCommentText can be called right after construction.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Exception表示ダイアログ.<br>
 * 
 * 
 */
public class ExceptionDisplayDialog extends CDialog {
  private static final long serialVersionUID = -4668344075197343317L;
  private CPanel baseContentPanel;
  private CScrollPane errorTextAreaScrollPane;
  private CTextArea errorTextArea;
  private CButton closeButton;
  private CLabel commentLabel;
  private CButton saveButton;
  /**
   * Starts as an empty list, so saving before setErrorTextLineList writes a file with no lines.
   * The setter stores the caller's list itself, so later changes to that list reach the saved file
   * but not the text area.
   */
  private List<String> errorTextLineList = new ArrayList<String>();
  
  /**
   * This is the default constructor
   */
  public ExceptionDisplayDialog() {
    super();
    initialize();
  }

  /**
   * コンストラクタです.<br>
   * 
   * @param owner オーナーフレーム
   */
  public ExceptionDisplayDialog(Frame owner) {
    super(owner);
    initialize();
  }
  
  /**
   * This method initializes this
   * 
   */
  private void initialize() {
    // A width of 317 fits the save button, which ends at x 306 (156 + 150), and the label, which
    // ends at 304 (6 + 298).
    this.setSize(new Dimension(317, 122));
    this.setContentPane(getBaseContentPanel());
  }
  
  /**
   * This method initializes baseContentPanel	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
   */
  private CPanel getBaseContentPanel() {
    // Builds the panel only once. commentLabel is created only here, so setCommentText depends on
    // this having run, which both constructors ensure through initialize.
    if (baseContentPanel == null) {
      commentLabel = new CLabel();
      commentLabel.setBounds(new Rectangle(6, 6, 298, 34));
      baseContentPanel = new CPanel();
      baseContentPanel.add(getCloseButton(), null);
      baseContentPanel.add(getErrorTextAreaScrollPane(), null);
      baseContentPanel.add(commentLabel, null);
      baseContentPanel.add(getSaveButton(), null);
    }
    return baseContentPanel;
  }
  
  /**
   * This method initializes errorTextAreaScrollPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
   */
  private CScrollPane getErrorTextAreaScrollPane() {
    if (errorTextAreaScrollPane == null) {
      errorTextAreaScrollPane = new CScrollPane();
      // Sits below the comment label, which ends at y 40 (6 + 34), and starts hidden; the text
      // area inside it is hidden as well.
      errorTextAreaScrollPane.setBounds(new Rectangle(9, 42, 28, 11));
      errorTextAreaScrollPane.setVisible(false);
      errorTextAreaScrollPane.setViewportView(getErrorTextArea());
    }
    return errorTextAreaScrollPane;
  }
  
  /**
   * This method initializes errorTextArea	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CTextArea	
   */
  private CTextArea getErrorTextArea() {
    if (errorTextArea == null) {
      errorTextArea = new CTextArea();
      errorTextArea.setEditable(false);
      errorTextArea.setVisible(false);
    }
    return errorTextArea;
  }
  
  /**
   * 詳細テキストデータを設定.<br>
   * 
   * @param errorTextLineList 詳細テキストデータ
   */
  public void setErrorTextLineList(List<String> errorTextLineList) {
    this.errorTextLineList = errorTextLineList;
    // Each line is followed by a newline, the last one included: ["a", "b"] gives "a\nb\n", and an
    // empty list gives an empty text.
    StringBuilder text = new StringBuilder();
    for (String textLine : errorTextLineList) {
      text.append(textLine).append("\n");
    }
    getErrorTextArea().setText(text.toString());
  }
  
  /**
   * 詳細テキストデータを取得.<br>
   * 
   * @return 詳細テキストデータ
   */
  public List<String> getErrorTextLineList() {
    return errorTextLineList;
  }
  
  /**
   * コメントテキストを設定.<br>
   * 
   * @param text コメントテキスト
   */
  public void setCommentText(String text) {
    commentLabel.setText(text);
  }
  
  /**
   * This method initializes closeButton	
   * 	
   * @return com.belnonex.campus.framework.ui.swing.component.CButton	
   */
  private CButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new CButton();
      closeButton.setLocation(new Point(6, 60));
      closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
      closeButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Hides the dialog, then releases its window resources; the error list stays held by
          // this object.
          ExceptionDisplayDialog.this.setVisible(false);
          ExceptionDisplayDialog.this.dispose();
        }
      });
    }
    return closeButton;
  }
  
  private CButton getSaveButton() {
    if (saveButton == null) {
      saveButton = new CButton();
      saveButton.setBounds(new Rectangle(156, 60, 150, 24));
      saveButton.setMessage("finalerror.button.save");
      // The DataFile produces its path on demand, so the log file is written only when
      // getAbsolutePath is called, not when the button is built.
      saveButton.addActionListener(new FileSaveActionListener(new DataFile() {
        @Override
        public String getAbsolutePath() {
          // Each call creates a new temporary file and writes the list as it is at that moment
          // into it.
          File tableFile = createTableEmptyFile();
          String saveFilePath = tableFile.getAbsolutePath();
          FileUtil.writeFile(saveFilePath,
                             ExceptionDisplayDialog.this.getErrorTextLineList().toArray(new String[0]),
                             false);
          return saveFilePath;
        }

        @Override
        public boolean exists() {
          // Reports true in every case, since getAbsolutePath creates the file itself.
          return true;
        }
        
        private File createTableEmptyFile() {
          File emptyFile = FileUtil.createTempFile(getSaveToFileName(), ".log");
          // Marks the temporary file for deletion when the JVM exits.
          emptyFile.deleteOnExit();
          return emptyFile;
        }
        
        private String getSaveToFileName() {
          // The pattern yields 14 digits, from year to second, after the error_ prefix. Two saves
          // within the same second therefore share a prefix.
          DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
          return String.format("error_%s", format.format(Calendar.getInstance().getTime()));
        }
      }, this, true));
    }
    return saveButton;
  }
  
}
