/*
 * Lets the user name one existing file by typing its path, dropping a file onto the text field, or
 * browsing with the button beside it. The constructor lays out the text field and the button in
 * one row and enables drag and drop on the field. The button opens a file chooser that starts in
 * the directory stored under UPLOAD_FILE_DIRECTORY in UIPropertiesRegistry. After approval it
 * saves the chooser's directory back under that key and writes the absolute path into the field.
 * verify reports a non-empty path that does not exist, then runs the state checks of the child
 * components.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

/**
 * FileSelectPanel.
 */
public class FileSelectPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 2715911564494099528L;

    /**
     * Both fields stay null until their getters first run; initialize calls both getters, so both
     * children exist once the constructor returns.
     */
    private CTextField filePathTextField = null;
    private CButton fileButton = null;

    /** インポートファイル保存用ディレクトリのキー。本キー値でプロパティーファイルに設定を保存する。 */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

    /**
     * Constructor.
     */
    public FileSelectPanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        // The children use explicit bounds: the field covers x 0 to 282 and the button x 288 to
        // 309, which fits inside the 315-pixel width set here.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(315, 21));
        this.add(getFilePathTextField());
        this.add(getFileButton());
        // ﾌｧｲﾙ選択ﾌｨｰﾙﾄﾞのD&D用意
        DragAndDropUtil.fileDragAndDropForTextComponent(getFilePathTextField(), true);
    }

    /**
     * This method initializes filePathTextField.
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    public CTextField getFilePathTextField() {
        if (filePathTextField == null) {
            filePathTextField = new CTextField();
            filePathTextField.setBounds(new Rectangle(0, 0, 282, 21));
            filePathTextField.setMessage("fileselect.label.defaultName");
            filePathTextField.setMappingPropertyName("filePath");
        }
        return filePathTextField;
    }

    /**
     * This method initializes fileButton.
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    public CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon path is read as a message for this panel's locale under
            // "fileselect.icon.fileinfo", then resolved through this class's getResource.
            fileButton.setIcon(new ImageIcon((getClass()).getResource(MessageManager.getMessage(getLocale(), "fileselect.icon.fileinfo"))));
            fileButton.setPreferredSize(new Dimension(21, 21));
            fileButton.setBounds(new Rectangle(288, 0, 21, 21));
            fileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fileButtonAction();
                }
            });

        }
        return fileButton;
    }

    /**
     * fileButton Action.
     */
    protected void fileButtonAction() {

        JFileChooser fileChooser = new JFileChooser();
        // ファイルのみ選択可能にする
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // タイトルを設定する
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),"fileselect.title.fileselect"));

        // カレントdirを前回使用したものに変更
        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        // Without a stored key, the chooser opens in its own default directory.
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
        }

        // ダイアログを表示
        int ret = fileChooser.showOpenDialog(this);
        // 選択されたか判定
        if (ret != JFileChooser.APPROVE_OPTION) {
            // If the user cancels or closes the dialog, the text field and the remembered
            // directory stay unchanged.
            return;
        }
        // ファイル選択後に次に表示する際に選択位置を保持させる。
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());
        // 選択ファイル保持
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();
        // ﾌｧｲﾙPathを表示
        getFilePathTextField().setText(fileName);
    }

    /**
     * 整合性チェック.<br>
     *   ﾌｧｲﾙ入力ﾃﾞｨﾚｸﾄﾘが存在するかﾁｪｯｸ.
     * @param messageViewer MessageViewer
     * @return 入力ﾁｪｯｸ結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The existence test runs only for non-empty text, so an empty field passes this step;
        // whether it is required is left to the component checks below.
        boolean result = true;

        // ﾌｧｲﾙ存在ﾁｪｯｸ
        File file = new File(getFilePathTextField().getText());
        // Only exists() is tested, so a path to an existing directory passes just like a file,
        // while a mistyped path adds an error on the text field.
        if (StringUtil.notEmpty(getFilePathTextField().getText()) && (!file.exists())) {
            MessageUtil.addErrorMessage(messageViewer,
                                        getFilePathTextField(),
                                        MessageManager.getMessage("fileselect.msg.notexitfile"));
            result = false;
        }

        // 汎用ﾃﾝﾌﾟﾚｰﾄ機能の確認を行う.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        return result;
    }

} // @jve:decl-index=0:visual-constraint="10,10"
