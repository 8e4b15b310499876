/*
 * Holds the path of a file of lecture codes, entered by typing, by dropping a file onto the text
 * field, or by picking one in the chooser that the button opens. verify and getInputValues read
 * the file and keep the first cell of each non-empty record, and verify checks that count against
 * a limit of 1000. mappingToRequest reads the file again as CSV in the encoding from the syllabus
 * property and writes the same first-column values to the request under mappingToPropertyName. An
 * empty path skips all three: it passes verification, maps nothing and yields an empty array.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.util.CSVReader;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

/**
 * シラバス項目で共通的に利用される講義コードの入力方法。<br>
 * ファイルで一括入力を行う際のファイルパスを扱う。<br>
 *
 */
public class SyllKougicdFilePanel extends CPanel implements StateClearable, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 6148360122882871981L;

    /** デフォルト：プロパティ名。 */
    private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME = "kougicds";

    /** 講義コードファイルパス入力欄。 */
    private CTextField kougicdFileTextField;

    /** ファイル選択ボタン。*/
    private CButton fileButton;

    /** リクエストへのマッピング時のプロパティ名。 */
    private String mappingToPropertyName = DEFAULT_MAPPING_TO_PROPERTY_NAME;

    /** 入力値の最大件数。 */
    private static final int MAX_INPUT_VALUES = 1000;

    /**
     * コンストラクタ
     */
    public SyllKougicdFilePanel() {
        super();

        // 初期化
        initialize();
    }

    /**
     * 講義コードが格納されているファイルを返します。
     * @return 講義コードが格納されているファイルオブジェクト
     */
    public File getKougicdFile() {

        // 入力値が空でない場合
        if (StringUtil.notEmpty(getKougicdFileTextField().getText())) {
            // The path is taken as typed, and its existence is not checked here; verify does that.
            return new File(getKougicdFileTextField().getText());
        }

        // Returns null rather than a File when no path is entered, so callers must check before
        // use.
        return null;
    }

    /**
     * 講義コードファイルパス入力欄を返します。<br>
     * @return 講義コードファイルパス入力欄
     */
    protected CTextField getKougicdFileTextField() {

        // Created lazily so that initialize and every accessor share one instance.
        if (kougicdFileTextField == null) {
            kougicdFileTextField = new CTextField();
            kougicdFileTextField.setLocation(new Point(0, 0));
            kougicdFileTextField.setSize(new Dimension(222, 21));
            kougicdFileTextField.setAsciiInputMode(true);
        }
        return kougicdFileTextField;
    }

    /**
     * このPANEL を初期化します。
     */
    protected void initialize() {

        // 249 pixels wide: the 222-pixel field, a 6-pixel gap, then the 21-pixel button at x=228.
        this.setSize(249, 21);
        this.add(getKougicdFileTextField(), null);
        this.add(getFileButton(), null);
        // ファイルドラッグ＆ドロップのサポートを追加
        DragAndDropUtil.fileDragAndDropForTextComponent(this.getKougicdFileTextField(), true);
    }

    /**
     * ファイル選択ボタンを返します。<br>
     * @return ファイル選択ボタン
     */
    protected CButton getFileButton() {

        if (fileButton == null) {
            fileButton = new CButton();
            // The icon path comes from a message resource and is resolved relative to this class.
            fileButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage(getLocale(), "sylbskougicd.button.img"))));
            fileButton.setBounds(new Rectangle(228, 0, 21, 21));
            fileButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    JFileChooser fileChooser = new JFileChooser();
                    // ファイルのみ選択可
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
                            "sylbskougicd.title.fileselect"));

                    // The dialog is parented on this panel, and a cancel or error return leaves
                    // the current text as it was.
                    int ret = fileChooser.showOpenDialog(getThisPanel());
                    // ファイルが選択されなかった場合
                    if (ret != JFileChooser.APPROVE_OPTION) {
                        return;
                    }

                    // The absolute path replaces any path that was typed or dropped.
                    String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                    getKougicdFileTextField().setText(fileName);
                }
            });
        }

        return fileButton;
    }

    /**
     * 現在のComponentを返します。<br>
     * @return 現在のComponent
     */
    public Component getThisPanel() {
        // Lets the anonymous listener reach the panel as the dialog parent, because inside the
        // listener "this" is the listener.
        return this;
    }

    @Override
    public void clear() {
        // With an empty path, verify passes and mappingToRequest leaves the request unchanged.
        getKougicdFileTextField().setText("");
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        if (StringUtil.isEmpty(getKougicdFileTextField().getText())) {
            return request;
        }

        // Charset.forName throws if the property names a charset the JVM does not know.
        String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
        CSVReader reader = CSVReader.getCSVReaderByFilePath(this.getKougicdFileTextField().getText(), Charset.forName(encoding));
        List<List<String>> kougicdRecordList = reader.read();
        List<String> kougicdList = new ArrayList<String>();
        // Example: the records [A01, x], [] and [B02] give {A01, B02}; empty records are skipped
        // and columns after the first are ignored.
        for (List<String> kougicdRecord : kougicdRecordList) {
            if (kougicdRecord.size() > 0) {
                kougicdList.add(kougicdRecord.get(0));
            }
        }
        String[] kougicds = kougicdList.toArray(new String[0]);
        // An empty array is still set when the file yields no records.
        PropertyUtil.setProperty(request, getMappingToPropertyName(), kougicds);
        return request;
    }

    /**
     * リクエストへのマッピング時のプロパティ名を返します。<br>
     * @return リクエストへのマッピング時のプロパティ名
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * リクエストへのマッピング時のプロパティ名を設定します。<br>
     * @param mappingPropertyNameTo リクエストへのマッピング時のプロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // An empty path counts as valid, so file input is optional.
        String filePath = getKougicdFileTextField().getText();
        if (StringUtil.isEmpty(filePath)) {
            return true;
        }

        File file = new File(filePath);
        // Only existence is checked before the file is read to count its values.
        if (file.exists()) {

            // getInputValues reads the whole file on every verify call to get this count.
            if (getInputValues().length <= MAX_INPUT_VALUES) {
                return true;
            }

            if (StringUtil.isEmpty(getKougicdFileTextField().getName())) {
                MessageUtil.addErrorMessage(messageViewer
                    , getKougicdFileTextField()
                    , MessageManager.getMessage(getLocale(), "sylbskougicd.error.overmaxinputvalueserror")
                    , MAX_INPUT_VALUES);
            }
            // A count over the limit returns false whether or not a message was added.
            return false;
        }
        // For a missing file, the not-found message is attached to the text field.
        addErrorMessage(getKougicdFileTextField(), MessageManager.getMessage(getLocale(), "sylbskougicd.error.notfound"));
        return false;
    }

    /**
     * ユーザの入力値を配列で返します。<br>
     *
     * @return 入力値の配列
     */
    public String[] getInputValues() {

        if (StringUtil.isEmpty(getKougicdFileTextField().getText())) {
            return new String[0];
        }

        String filePath = getKougicdFileTextField().getText();

        List<List<String>> inputedRecordList = null;
        // Files with an Excel extension are read as sheets; all others go through the CSV reader
        // with its default charset, not the property encoding that mappingToRequest uses.
        if (ExcelUtil.hasExcelExtension(filePath)) {
            inputedRecordList = ExcelUtil.readExcelFile(filePath);
        } else {
            CSVReader reader = CSVReader.getCSVReaderByFilePath(filePath);
            inputedRecordList = reader.read();
        }

        List<String> inputedValueList = new ArrayList<String>();
        for (List<String> inputedRecord : inputedRecordList) {
            if (inputedRecord.size() > 0) {
                inputedValueList.add(inputedRecord.get(0));
            }
        }
        // Applies the same first-column rule as mappingToRequest.
        return inputedValueList.toArray(new String[0]);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards to the field and the button so that both change state together.
        getKougicdFileTextField().setEnabled(enabled);
        getFileButton().setEnabled(enabled);
    }

    public SylCommonAppService getSylCommonAppService() {
        // Looked up from the registry on each call; no instance is kept.
        return ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
    }
}
