/*
 * Lets the user pick an import file by typing a path, dropping a file on the text field, or
 * browsing with a JFileChooser that remembers the last directory in UIPropertiesRegistry. When
 * mapped to a request, the file is read as Excel or CSV depending on its extension, and the first
 * column of each non-empty record becomes a string array stored under mappingToPropertyName. The
 * path itself can also be written to or read from the property named by the text field's
 * mapping-from property name. verify runs checks in a fixed order: existence, an extension
 * accepted by the chooser's filters, an optional required extension, then a record count of at
 * most 1000 or 10000. Subclasses can override getFileChooser and getFileDirectoryKey to change the
 * filters and the remembered directory.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * @description ファイルパネル
 * 
 */
public abstract class AbstractFilePanel extends CPanel
    implements
    StateClearable,
    RequestMapper,
    StateVerifiable,
    ResponseMapper {

    /**
     * 取込ファイル選択時のディレクトリ取得キー
     */
    private static final String DEFAULT_FILE_DIRECTORY_KEY =
        String.format("%s.%s", AbstractFilePanel.class.getName(), "dir");
    
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 4336296092355539248L;
    
    /**
     * 取込件数制限値（制限する場合）
     */
    private static final int MAX_INPUT_VALUES_LIMIT = 1000;

    /**
     * 取込件数制限値（制限しない場合）
     */
    private static final int MAX_INPUT_VALUES = 10000;

    /**
     * 取込パス名テキストフィールド
     */
    private CTextField inputFileTextField;

    /**
     * ファイルボタン
     */
    private CButton fileButton;
    
    /**
     * マッピング先レコードリストプロパティ名
     */
    private String mappingToPropertyName;

    /**
     * ファイル拡張設定
     *
     */
    private String settingExtention;
    
    /**
     * 取込件数制限フラグ
     */
    private boolean limitInputValues = true;

    /**
     * JPanel を構築します。
     */
    public AbstractFilePanel() {
        // initialize runs right after the CPanel constructor, so the text field and button exist
        // once construction ends.
        super();
        initialize();
    }

    /**
     * 取込ファイル
     * @return File
     */
    public File getInputedFile() {
        // Returns null only for empty text; a non-empty path is wrapped in a File without checking
        // that it exists.
        if (StringUtil.notEmpty(getInputFileTextField().getText())) {
            return new File(getInputFileTextField().getText());
        }
        return null;
    }

    /**
     * 取込パス名テキストフィールドを取得する。
     * @return CTextField
     */
    public CTextField getInputFileTextField() {
        // Lazily created at (0, 0) and 222 pixels wide; initialize also makes it accept dropped
        // files.
        if (inputFileTextField == null) {
            inputFileTextField = new CTextField();
            inputFileTextField.setLocation(new Point(0, 0));
            inputFileTextField.setSize(new Dimension(222, 21));
            inputFileTextField.setAsciiInputMode(true);
        }
        return inputFileTextField;
    }

    /**
     * パネルを初期化します。
     *
     */
    private void initialize() {
        // The width 252 fits the 222-pixel text field, a 9-pixel gap, and the 21-pixel button at x
        // 231.
        setSize(252, 21);
        add(getInputFileTextField(), null);
        add(getFileButton(), null);
        // ドラッグアンドドロップの設定
        DragAndDropUtil.fileDragAndDropForTextComponent(getInputFileTextField(), true);
    }

    /**
     * ファイルボタンを取得する。
     * @return CButton
     */
    private CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon path comes from the message key search.img.file and is resolved relative to
            // this class's package by getResource.
            fileButton.setIcon(
                new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage(getLocale(), "search.img.file"))));
            fileButton.setLocation(new Point(231, 0));
            fileButton.setSize(new Dimension(21, 21));
            fileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A new chooser is built on every click, so the filters from getFileChooser
                    // are fresh each time and the first one is made active.
                    JFileChooser fileChooser = getFileChooser();
                    selectFirstFileFilter(fileChooser);
                    // 前回選択したディレクトリ
                    ConfigurationProperties props = UIPropertiesRegistry.getProperties();
                    // Reopens the dialog in the directory saved by the last approved selection,
                    // when one has been recorded under getFileDirectoryKey.
                    if (props.hasKey(getFileDirectoryKey())) {
                        fileChooser.setCurrentDirectory(new File(props.getString(getFileDirectoryKey())));
                    }
                    // Cancel or error leaves the text field unchanged; on approval, the chooser's
                    // current directory is saved for next time and the absolute path of the chosen
                    // file replaces the field's text.
                    int ret = fileChooser.showOpenDialog(AbstractFilePanel.this);
                    if (ret != JFileChooser.APPROVE_OPTION) {
                        return;
                    }
                    // カレントディレクトリを記憶
                    UIPropertiesRegistry.set(getFileDirectoryKey(), fileChooser.getCurrentDirectory().getPath());
                    // 選択ファイル
                    String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                    // ファイル名設定
                    getInputFileTextField().setText(fileName);
                }
            });
        }
        return fileButton;
    }

    /**
     * ファイル選択用のファイルチューザを生成する。
     * @return ファイルチューザ
     */
    protected JFileChooser getFileChooser() {
        // verify also calls this to learn the allowed extensions, so an override changes both the
        // dialog and which files pass validation.
        JFileChooser fileChooser = new JFileChooser();
        // ファイルのみ設定
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),"search.title.filechooserfilesoonly"));
        // 検索用ファイルフィルタを追加
        SwingUtil.addFileFilter(fileChooser, "search", false);
        return fileChooser;
    }

    /**
     * Defaults to the class name of AbstractFilePanel plus ".dir", so every subclass that does not
     * override this shares one remembered directory.
     */
    protected String getFileDirectoryKey() {
        return DEFAULT_FILE_DIRECTORY_KEY;
    }

    /**
     * @param fileChooser ファイルチューザ
     */
    protected void selectFirstFileFilter(JFileChooser fileChooser) {
        // Makes the first choosable filter the active one whenever the chooser has any filters.
        FileFilter[] fileFilters = fileChooser.getChoosableFileFilters();
        if (fileFilters != null && fileFilters.length > 0) {
            fileChooser.setFileFilter(fileFilters[0]);
        }
    }
    
    /**
     * マッピング先のリクエストに取込レコードリストと取込ファイルパスプロパティを設定する。
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // An empty path leaves the request untouched, so the records property is not set at all
        // rather than set to an empty array.
        if (StringUtil.isEmpty(getInputFileTextField().getText())) {
            return request;
        }
        // The file is read here, at mapping time, so any read error surfaces from this call.
        PropertyUtil.setProperty(request, getMappingToPropertyName(), getInputValues());
        // The text field's mapping-from property name doubles as the request property that
        // receives the path, and is used only when it is set.
        if (StringUtil.notEmpty(getInputFileTextField().getMappingFromPropertyName())) {
            PropertyUtil.setProperty(request, getInputFileTextField().getMappingFromPropertyName(), getInputFileTextField().getText(), true);
        }
        return request;
    }

    /**
     * 入力値を取得する
     * @return 各レコードの先頭列の値
     */
    public String[] getInputValues() {
        // Empty text gives an empty array without touching the file system.
        if (StringUtil.isEmpty(getInputFileTextField().getText())) {
            return new String[0];
        }
        String filePath = getInputFileTextField().getText();
        // 取込レコードリスト
        List<List<String>> inputedRecordList = null;
        // The extension alone decides the reader: an Excel extension goes to ExcelUtil, and
        // anything else is read as CSV.
        if (ExcelUtil.hasExcelExtension(filePath)) {
            inputedRecordList = ExcelUtil.readExcelFile(filePath);
        } else {
            CSVReader reader = CSVReader.getCSVReaderByFilePath(filePath);
            inputedRecordList = reader.read();
        }
        List<String> inputedValueList = new ArrayList<String>();
        // Only the first cell of each record is kept, and records with no cells are skipped; for
        // example, records ["A","x"], [] and ["B"] give ["A","B"].
        for (List<String> inputedRecord : inputedRecordList) {
            if (inputedRecord.size() > 0) {
                inputedValueList.add(inputedRecord.get(0));
            }
        }
        return inputedValueList.toArray(new String[0]);
    }

    /**
     * マッピング先リクエストのレコードリストプロパティ名を返します。
     * @return マッピング先リクエストのレコードリストプロパティ名。
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * マッピング先リクエストのレコードリストプロパティ名を設定します。
     * @param mappingPropertyNameTo マッピング先リクエストのレコードリストプロパティ名。
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Clearing only empties the path; nothing read from the file is held in this panel.
        getInputFileTextField().setText("");
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // An empty path counts as valid, so this panel is optional unless something else requires
        // it.
        String filePath = getInputFileTextField().getText();
        if (StringUtil.isEmpty(filePath)) {
            return true;
        }
        // ファイルが存在しない場合
        if (!new File(filePath).exists()) {
            // When the text field has a name, the message names it; otherwise a generic file error
            // is shown.
            if (StringUtil.isEmpty(getInputFileTextField().getName())) {
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getInputFileTextField(),
                    MessageManager.getMessage(getLocale(), "search.msg.fileerror"));
            } else {
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getInputFileTextField(),
                    MessageManager.getMessage(getLocale(), "search.msg.fileerrorwithname", getInputFileTextField().getName()));
            }
            return false;
        }
        // 許可された拡張子か否か
        JFileChooser fileChooser = getFileChooser();
        boolean permissionExtention = false;
        for (int i = 0; i < fileChooser.getChoosableFileFilters().length; i++) {
            // Stops scanning the remaining filters once a match has been found.
            if (permissionExtention) {
                break;
            }
            for (String extention : ((CFileFilter) (fileChooser.getChoosableFileFilters()[i])).getExtensionSet()) {
                if (StringUtil.equals(extention, FileUtil.getExtension(filePath))) {
                    permissionExtention = true;
                    break;
                }
            }
        }
        // A file whose extension no filter lists is rejected here, before the settingExtention
        // check below.
        if (!permissionExtention) {
            MessageUtil.addErrorMessage(
                messageViewer,
                getInputFileTextField(),
                MessageManager.getMessage(getLocale(), "search.msg.excludeFileType", getInputFileTextField().getName()));
            return false;
        }
        // 拡張子チェック
        if (getSettingExtention() != null
            && !FileUtil.getExtension(filePath).toUpperCase().equals(getSettingExtention().toUpperCase())) {
            // Reached only when settingExtention is non-empty and differs from the file's
            // extension after both are upper-cased, so a setting of "CSV" accepts "data.csv".
            if (StringUtil.isEmpty(getInputFileTextField().getName())) {
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getInputFileTextField(),
                    MessageManager.getMessage(getLocale(), "search.msg.fileformaterror", getSettingExtention()));
            } else {
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getInputFileTextField(),
                    MessageManager.getMessage(getLocale(), "search.msg.fileformaterrorwithname", 
                                              new Object[]{getSettingExtention(), getInputFileTextField().getName()}));
            }
            return false;
        }
        // 取込件数チェック
        int maxInputValues = 0;
        // The limit defaults to on, which allows 1000 values; turned off, it allows 10000.
        if (isLimitInputValues()) {
            maxInputValues = MAX_INPUT_VALUES_LIMIT;
        } else {
            maxInputValues = MAX_INPUT_VALUES;
        }
        // This reads the whole file again just to count it; for example, 1200 first-column values
        // fail with the limit on but pass with it off.
        if (getInputValues().length > maxInputValues) {
            if (StringUtil.isEmpty(getInputFileTextField().getName())) {
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getInputFileTextField(),
                    MessageManager.getMessage(getLocale(), "search.msg.overmaxinputvalueserror"),
                    new Object[]{maxInputValues});
            } else {
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getInputFileTextField(),
                    MessageManager.getMessage(getLocale(), "search.msg.overmaxinputvalueserrorwithname",
                                              new Object[]{maxInputValues, getInputFileTextField().getName()}));
            }
            return false;
        }
        return true;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only the path is restored from the response; the record list is read again from the file
        // the next time the panel maps to a request.
        if (StringUtil.notEmpty(getInputFileTextField().getMappingFromPropertyName())) {
            String filePath = (String) PropertyUtil.getProperty(
                    response, getInputFileTextField().getMappingFromPropertyName(), String.class, true);
            // A null property value keeps whatever path the field already shows.
            if (filePath != null) {
                getInputFileTextField().setText(filePath);
            }
        }
        return response;
    }

    /**
     * 取込ファイルの許可拡張子を取得する
     *
     * @return settingExtention
     */
    public String getSettingExtention() {
        // An empty string is returned as null, so setting "" turns the required-extension check in
        // verify off.
        if (StringUtil.isEmpty(settingExtention)) {
            return null;
        } else {
            return settingExtention;
        }
    }

    /**
     * 取込ファイルの許可拡張子を設定する
     *
     * @param settingExtention セットする settingExtention
     */
    public void setSettingExtention(String settingExtention) {
        this.settingExtention = settingExtention;
    }

    /**
     * 取込件数制限フラグを取得します，
     * @return 取込件数制限フラグ
     */
    public boolean isLimitInputValues() {
        // True unless set otherwise, which keeps the 1000-value limit in force.
        return limitInputValues;
    }

    /**
     * 取込件数制限フラグを設定します。
     * @param limitInputValues 取込件数制限フラグ
     */
    public void setLimitInputValues(boolean limitInputValues) {
        this.limitInputValues = limitInputValues;
    }
}
