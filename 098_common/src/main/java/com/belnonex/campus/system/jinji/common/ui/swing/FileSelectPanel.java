/*
 * A panel for picking a CSV file. It holds an item label, a path text field and an icon button
 * that opens a file chooser and writes the chosen absolute path into the field. verify checks that
 * a typed path exists and is a regular file, and reports an error message through the viewer if
 * not. mappingToRequest reads that file as CSV and stores the first column of each record on the
 * request as the String array property "kysykNos". An empty path passes verify and leaves the
 * request untouched, so the input is optional.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>Title: ＣＳＶファイル入力指示パネル</p>
 *
 */
public class FileSelectPanel extends CPanel
    implements StateClearable, RequestMapper, StateVerifiable {

	private static final long serialVersionUID = 4336296092355539248L;

	/** ファイルテキスト */
    private CTextField fileTextField;

    /** ファイル選択ボタン */
    private CButton fileButton;

    /** アイテムラベル名称 */
    private String itemLabelName = "";

    /** ファイル入力領域テキストボックスの表示幅 */
    private int textFieldWidth;

    /** ファイル入力領域のアイテムラベル */
    private CItemLabel itemLabel;

    /**
     * コンストラクタ
     */
    public FileSelectPanel(String itemLabelName, int textFieldWidth) {
        // Both setters must run before initialize, because the text field and button read the
        // width, and the label reads the name, when they are first created there.
        setItemLabelName(itemLabelName);
        setTextFieldWidth(textFieldWidth);
        initialize();
    }

    /**
     * 汎用ファイルを返します。
     * @return 汎用ファイル
     */
    public File getGakseknoFile() {
        // Returns null for an empty field. A non-empty path is wrapped as typed, with no check
        // that the file exists; verify does that check.
        if (StringUtil.notEmpty(getFileTextField().getText())) {
            return new File(getFileTextField().getText());
        }
        return null;
    }

    /**
     * 汎用ファイルフィールドを返します。
     * @return 汎用ファイルフィールド
     */
    protected CTextField getFileTextField() {
        // Created lazily on first use, normally from initialize, so textFieldWidth must already be
        // set when this runs.
        if (fileTextField == null) {
            fileTextField = new CTextField();
            fileTextField.setBounds(new Rectangle(87, 0, getTextFieldWidth(), 21));
        }
        return fileTextField;
    }

    /**
     * Lays the three parts out by absolute position in one row: the label at x 0, 81 wide; the
     * text field at x 87; and the button just past the field.
     */
    private void initialize() {
        // The panel size is fixed at 530 by 24 whatever textFieldWidth is, so a wide field pushes
        // the button past the visible area.
        setSize(530, 24);
        itemLabel = new CItemLabel();
        itemLabel.setText(getItemLabelName());
        itemLabel.setLocation(new Point(0, 0));
        itemLabel.setSize(new Dimension(81, 21));
        add(itemLabel, null);
        add(getFileTextField(), null);
        add(getFileButton(), null);
    }

    /**
     * ファイル選択ボタンを返します。
     * @return 汎用ファイル選択ボタン
     */
    private CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon's resource path is itself looked up as a localized message and then
            // resolved relative to this class.
            fileButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.img.file", new Object[0]))));
            // The button sits 8 pixels past the field's right edge. For example, width 300 puts
            // the field from x 87 to 387 and the button at x 395.
            fileButton.setLocation(new Point(getTextFieldWidth() + 95, 1));
            fileButton.setSize(new Dimension(21, 21));
            fileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                  // A new chooser starting in the working directory is built on each click, so the
                  // folder browsed last time is not remembered.
                  JFileChooser fileChooser = new JFileChooser(".");
                  fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                  fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.dialogtitle.filechooser", new Object[0]));
                  int ret = fileChooser.showOpenDialog(getThisPanel());
                  // Cancel or a dialog error leaves the current text unchanged.
                  if (ret != JFileChooser.APPROVE_OPTION)
                  {
                      return;
                  }
                  String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                  getFileTextField().setText(fileName);
                }
            });
        }
        return fileButton;
    }

    /**
     * 汎用ファイル選択値パネルを返します。
     * JFileChooserダイアログの親用に、thisを返します。
     * @return 汎用ファイル選択値パネル
     */
    public Component getThisPanel() {
        // Inside the anonymous listener, this refers to the listener, so the listener calls this
        // method to get the panel as the dialog's parent.
        return this;
    }

    /** {@inheritDoc} */
    public void clear() {
        getFileTextField().setText("");
    }

    /** {@inheritDoc} */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // An empty path sets nothing, so kysykNos keeps whatever value the request already had.
        if (StringUtil.isEmpty(getFileTextField().getText())) {
            return request;
        }
        CSVReader reader = CSVReader.getCSVReaderByFilePath(getFileTextField().getText());
        List<List<String>> kysykNoRecordList = reader.read();
        List<String> kysykNoList = new ArrayList<String>();

        // Empty records are skipped and only column 0 is kept. For example, records [A1,x], [] and
        // [B2] give kysykNos {A1, B2}.
        for (List<String> kysykNoRecord : kysykNoRecordList) {
            if (kysykNoRecord.size() > 0) {
                kysykNoList.add(kysykNoRecord.get(0));
            }
        }
        
        String[] kysykNos = kysykNoList.toArray(new String[]{});
        try {
            // The request needs a writable kysykNos property that accepts String[]. Any failure,
            // including a missing property, is rethrown as IllegalArgumentException with the cause
            // kept.
            PropertyUtils.setProperty(request, "kysykNos", kysykNos);
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        String filePath = getFileTextField().getText();
        // An empty path is accepted without messages, so that the file remains optional.
        if (StringUtil.isEmpty(filePath)) {
            return true;
        }
        File tmpFile = new File(filePath);
        // Existence is checked first, so a missing path gets only fileerror; an existing directory
        // or other non-file gets notfileerror. At most one message is added per call.
        if (!tmpFile.exists()) {
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getFileTextField(),
                MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.msg.kysykno.fileerror", new Object[0]), MessageLevel.ERROR)});
            result = false;
        } else if (!tmpFile.isFile()) {
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getFileTextField(),
                MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.msg.kysykno.notfileerror", new Object[0]), MessageLevel.ERROR)});
            result = false;
        }
        return result;
    }

    /**
     * アイテムラベル名称を取得します。
     * @return アイテムラベル名称
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * アイテムラベル名称を設定します。
     * @param itemLabelName アイテムラベル名称
     */
    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /**
     * ファイル入力領域テキストボックスの表示幅を取得します。
     * @return ファイル入力領域テキストボックスの表示幅
     */
    private int getTextFieldWidth() {
        return this.textFieldWidth;
    }

    /**
     * ファイル入力領域テキストボックスの表示幅を設定します。
     * @param textFieldWidth ファイル入力領域テキストボックスの表示幅
     */
    private void setTextFieldWidth(int textFieldWidth) {
        this.textFieldWidth = textFieldWidth;
    }
}
