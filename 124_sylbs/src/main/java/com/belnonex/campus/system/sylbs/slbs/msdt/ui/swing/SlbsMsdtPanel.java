/*
 * Builds the data import screen and starts an upload batch from it. The user picks a target table,
 * optionally a code table type, an import mode and a file. The exec button checks the file, asks
 * for confirmation, then fills an SlbsMsdtRequest with the file bytes, the rows parsed from Excel
 * or CSV, a timestamped log file name and the upload class name from the environment, and hands it
 * to UploadAppService. The returned batch id drives the result tab. Every child component is
 * created lazily by its getter on first call and reused afterwards. The exec and clear buttons are
 * enabled or disabled by the target-table checks in setMessageViewer and in the selection
 * listener.
 */
package com.belnonex.campus.system.sylbs.slbs.msdt.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.util.CSVReader;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FileSelectPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.ImportTypeModePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TableTypePanel;
import com.belnonex.campus.system.sylbs.slbs.msdt.bean.SlbsMsdtRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * データインポート画面クラス
 * 
 * <p>
 * このクラスにはデータインポート画面のコンポーネントを記述します。
 * </p>
 */
public class SlbsMsdtPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2487675810704272235L;

    /**
     * ログを出力します。
     */
    private static final Logger logger = Logger.getLogger(SlbsMsdtPanel.class);

    /**
     * アップロード処理クラスキー
     */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /**
     * ログファイル名フォーマット
     */
    private static final String LOGFILE_NAME_FORMAT = "data_import_%s_";

    /**
     * スクロール可能な 2 階層のタブペインです。
     */
    private CTabbedPane mainTabbedPane;

    /**
     * メインタブのパネルです。
     */
    private CPanel mainTabPanel;

    /**
     * BATCHエントリデータ一覧を表示します。
     */
    private BatchResultPanel resultTebPanel;

    /**
     * インポート処理の条件の各入力コントロールを配置したパネルです。
     * 
     * <p>
     * 以下のコントロールを配置します。 対象データ
     * インポートモード
     * </p>
     */
    private CPanel importConditionPanel;

    /**
     * 対象データ名
     */
    private TableTypePanel tableTypePanel;

    /**
     * インポートモード
     */
    private ImportTypeModePanel importTypeModePanel;

    /**
     * インポート対象となるファイルのパスを選択するための入力コントロールを配置したパネルです。
     * 
     * <p>
     * 以下のコントロールを配置します。
     * ファイル選択欄を表示する遅延表示コントロール
     * </p>
     */
    private CPanel designationFilePanel;

    /**
     * ファイル選択欄を表示する遅延表示コントロール
     */
    private FileSelectPanel fileSelectPanel;

    /**
     * クリアを実行するボタンです。
     * 
     * <p>
     * クリアボタンが押された場合は、このパネルに配置された入力コントロールの内容をクリアします。
     * </p>
     */
    private CButton clearButton;

    /**
     * 実行を指示するボタンです。
     */
    private CButton execButton;

    /**
     * このクラスのデフォルトコンストラクタです。
     */
    public SlbsMsdtPanel() {
        super();
        // initialize builds the whole component tree through the lazy getters, so it runs once,
        // right after the base panel is set up.
        initialize();
    }

    /**
     * このパネルの表示内容を初期化します。
     * 
     */
    protected void initialize() {
        // The size matches the tabbed pane's bounds (950 wide at x 1, 573 high), so the panel just
        // contains it.
        this.setSize(new Dimension(952, 573));
        // Adding the tabbed pane calls getMainTabbedPane, which in turn creates the main tab, the
        // result tab and every input control.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メッセージビューワを指定します。
     * 
     */
    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // The base class must store the viewer first, because the verification below reads it back
        // through getMessageViewer.
        super.setMessageViewer(messageViewer);

        // 対象データ名パネルの検証に失敗した場合は実行ボタン、クリアボタンを無効にする
        if (!getTableTypePanel().verify(getMessageViewer())) {
            getExecButton().setEnabled(false);
            getClearButton().setEnabled(false);
        }
    }

    /**
     * 表示タブを初期化します。
     * 
     * @return CTabbedPane 表示タブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter uses this null check, so each component is built once and the getter is the
        // only way to reach it.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainTabbedPane.addTab("slbsmsdt.tabtitle.msdt", null, getMainTabPanel(), null);

            // The result tab is added disabled. It is enabled only in execUpload, once a batch id
            // exists to preview.
            mainTabbedPane.addTab("slbsmsdt.tabtitle.result", null, getResultTebPanel(), null);
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * パネルを初期化します。
     * 
     * @return CPanel
     */
    protected CPanel getMainTabPanel() {
        if (mainTabPanel == null) {
            mainTabPanel = new CPanel();
            mainTabPanel.add(getImportConditionPanel(), null);
            mainTabPanel.add(getDesignationFilePanel(), null);
            mainTabPanel.add(getClearButton(), null);
            mainTabPanel.add(getExecButton(), null);
        }
        return mainTabPanel;
    }

    /**
     * 結果パネルを生成します
     * 
     * @return 結果パネル
     */
    private BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            // Turns on CSV download in the result panel for the rows of the batch.
            resultTebPanel.setUseCSVDownload(true);
        }
        return resultTebPanel;
    }

    /**
     * インポート処理の条件パネル
     * 
     * @return 条件パネル
     */
    private CPanel getImportConditionPanel() {
        if (importConditionPanel == null) {
            importConditionPanel = new CPanel();
            // Layout uses absolute bounds: this panel spans y 9 to 87, and the file panel starts
            // at y 96 below it.
            importConditionPanel.setBounds(new Rectangle(9, 9, 925, 78));
            importConditionPanel.setTitleLetterMessage("slbsmsdt.title.condition");
            importConditionPanel.add(getTableTypePanel(), null);
            importConditionPanel.add(getImportTypeModePanel(), null);
        }
        return importConditionPanel;
    }

    /**
     * 対象データ名パネルを生成します
     * 
     * @return 対象データ名パネル
     */
    private TableTypePanel getTableTypePanel() {
        if (tableTypePanel == null) {
            tableTypePanel = new TableTypePanel();
            tableTypePanel.setBounds(new Rectangle(9, 21, 342, 21));
            tableTypePanel.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events run the check, so the DESELECTED event for the previous
                    // item does not trigger a second check.
                    if (ItemEvent.SELECTED == e.getStateChange()) {
                        // コード種別が選択された場合のみ、コードテーブル種別が選択されているかチェック
                        String codekn = tableTypePanel.getSelectedItem().getComp_id().getCodeNo();
                        // When the code table is the target, a code table type must also be
                        // chosen. verifyCodeSyubetu reports through the viewer, and exec stays
                        // disabled until it passes.
                        if (KubunSyllabus.TARGET_TABLE_CODE.valueEquals(codekn)) {
                            if (!tableTypePanel.verifyCodeSyubetu(getMessageViewer())) {
                                getExecButton().setEnabled(false);
                            } else {
                                getExecButton().setEnabled(true);
                                // Once the selection is valid, earlier error messages are removed
                                // from the viewer.
                                getMessageViewer().clear();
                            }
                        } else {
                            // コード種別以外の場合は実行ボタンを有効にする
                            getExecButton().setEnabled(true);
                            getMessageViewer().clear();
                        }

                    }
                }
            });
        }
        return tableTypePanel;
    }

    /**
     * インポートモードパネルを生成します
     * 
     * @return インポートモードパネル
     */
    private ImportTypeModePanel getImportTypeModePanel() {
        if (importTypeModePanel == null) {
            importTypeModePanel = new ImportTypeModePanel();
            importTypeModePanel.setBounds(new Rectangle(9, 48, 168, 21));
        }
        return importTypeModePanel;
    }

    /**
     * 取込ファイルパネル
     * 
     * @return CPanel 取込ファイルパネル
     */
    private CPanel getDesignationFilePanel() {
        if (designationFilePanel == null) {
            designationFilePanel = new CPanel();
            designationFilePanel.setBounds(new Rectangle(9, 96, 925, 51));
            designationFilePanel.setTitleLetterMessage("slbsmsdt.title.file");
            designationFilePanel.add(getFileSelectPanel(), null);
        }
        return designationFilePanel;
    }

    /**
     * 取込ファイルファイル選択欄を生成します
     * 
     * @return ファイル選択パネル
     */
    private FileSelectPanel getFileSelectPanel() {
        if (fileSelectPanel == null) {
            fileSelectPanel = new FileSelectPanel();
            fileSelectPanel.setBounds(new Rectangle(9, 21, 336, 21));
        }
        return fileSelectPanel;
    }

    /**
     * 実行ボタンを初期化します。
     * 
     * @return CButton 実行ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setMessage("slbsmsdt.button.exec");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // Exec sits at x 784 to 934 and clear at x 700 to 775, leaving a 9-pixel gap between
            // them.
            execButton.setBounds(new Rectangle(784, 501, 150, 24));
            execButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // All the work is done in execButtonAction, outside the listener.
                    execButtonAction();
                }
            });
        }
        return execButton;
    }

    /**
     * クリアボタンを初期化します。
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbsmsdt.button.clear");
            clearButton.setBounds(new Rectangle(700, 501, 75, 24));

            // フォーカスのトラバース対象から除外
            clearButton.setFocusable(false);

            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clicking clear runs the same clear() that the StateClearable interface
                    // exposes.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタン押下
     */
    protected void execButtonAction() {
        MessageViewer viewer = getMessageViewer();
        viewer.clear();
        // errorFlg is overwritten at once with fileVerify's result, so true means the input
        // passed.
        boolean errorFlg = true;

        // 入力チェック
        errorFlg = fileVerify(viewer);
        if (!errorFlg) {
            // A failed check shows the error dialog and returns before the confirmation dialog, so
            // no upload is started.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行の確認
        if (showConfirmDialog()) {
            // アップロード処理実行
            execUpload();
        }
    }

    /**
     * ファイルの選択を確認します。
     * 
     * @param viewer
     *            表示先のメッセージビューワ
     * @return 問題がない場合はtrue、問題がある場合はfalse
     */
    public boolean fileVerify(MessageViewer viewer) {

        // インポート対象の検証
        if (!getFileSelectPanel().targetVerify()) {

            // メッセージ追加
            addErrorMessage(this,
                    MessageManager.getMessage(getLocale(), "slbskgcb.error.targetnotfound", new Object[0]),
                    new Object[0]);

            // Returning here skips the file check, so a missing target yields only this one
            // message.
            return false;
        }

        // ファイルのチェック
        if (!getFileSelectPanel().verify(viewer)) {
            // The file panel's own check is given the viewer to report its problems.
            return false;
        }

        return true;
    }

    /**
     * アップロード処理を実行します。
     */
    protected void execUpload() {
        // リクエストクラス生成
        SlbsMsdtRequest request = new SlbsMsdtRequest();

        // 対象データ
        Code targetDataCode = getTableTypePanel().getSelectedItem();
        // The same Code is used again below to derive the table name for the log file.
        request.setTargetDataCode(targetDataCode);

        // コードテーブル種別
        Code codeSyubetuCode = getTableTypePanel().getCodeSyubetuSelectedItem();
        // The code table type is set whatever the target data is.
        request.setCodeTypeCode(codeSyubetuCode);

        // インポートモード
        request.setImportMode(getImportTypeModePanel().getSelectedKubun());

        // ファイル設定
        String fileName = getFileSelectPanel().getFilePth();
        request.setFilePath(fileName);

        // The whole file is read into memory once. The bytes travel in the request and also feed
        // CSV parsing, so a CSV file is not read from disk a second time.
        byte[] uploadFileByBytes = null;
        try {
            uploadFileByBytes = FileUtil.toByteArray(new File(fileName));
        } catch (FileIOException e) {
            // On a read failure the error is logged and shown, and the method returns before any
            // request reaches the upload service.
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", new Object[] { fileName });

            addErrorMessage(this, e.getMessage(), new Object[] {});
            return;
        }
        request.setUploadFileBytes(uploadFileByBytes);

        // ログファイル名
        request.setLogFilename(getLogFilename(CodeCdkanUtil.getTableName(targetDataCode)));

        // The file name's extension alone picks the parser. The Excel branch reads the file again
        // by path, while the CSV branch parses the bytes read above.
        if (ExcelUtil.hasExcelExtension(fileName)) {
            // ExcelファイルのCSVデータ
            request.setCsvlines(ExcelUtil.readExcelFile(fileName));
        } else {
            // CSVファイルのCSVデータ
            request.setCsvlines(this.readCSVFileByByte(uploadFileByBytes));
        }

        // アップロードに必要な情報設定（必ず実行してください）
        String uploadClassName =
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
        // The upload class name comes from the user environment, looked up by the operation
        // function section and the key "uploadCls".
        request.setUploadClassName(uploadClassName);
        // ALL_LOG is passed as the request's log type.
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);

        // アップロードバッチの実行
        UploadAppService service =
                (UploadAppService) ApplicationServiceRegistry.getServiceObject(UploadAppService.class);
        // The result panel is cleared before the new batch so that rows from a previous run are
        // not shown with it.
        getResultTebPanel().clear();
        // upload returns the id of the batch it started. That id is logged and passed to the
        // result panel.
        long batchId = service.upload(request);
        logger.info("アップロード処理実行:バッチID=%d", new Object[] { batchId });

        // 結果の表示
        getResultTebPanel().startPreview(batchId);
        getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
        getMainTabbedPane().setSelectedComponent(getResultTebPanel());
    }

    /**
     * byteからCSVファイルを読み込みます。
     * 
     * @param csvFileByBytes
     *            csvファイルbyte
     * @return リスト形式CSVデータ(リストの各レコードが一行のデータ)
     */
    protected List<List<String>> readCSVFileByByte(byte[] csvFileByBytes) {

        // The bytes are wrapped in a stream, so parsing does no file I/O. Charset.forName below
        // throws an unchecked exception if the configured encoding name is unknown or unsupported.
        InputStream in = new BufferedInputStream(new ByteArrayInputStream(csvFileByBytes));

        // 仕様定義ファイルのCSV文字コードを取得
        String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());

        // CSV読み込み
        CSVReader reader = CSVReader.getCSVReaderByStream(in, Charset.forName(encoding));
        // Each inner list holds the fields of one CSV line.
        List<List<String>> csvlines = reader.read();

        return csvlines;
    }

    /**
     * ログファイル名設定
     * 
     * @param tableName
     *            テーブル名
     * @return ログファイル名
     */
    protected String getLogFilename(String tableName) {
        // ログファイル名設定
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // For table name "ABC" the result is "data_import_abc_", then a 14-digit timestamp
        // (yyyyMMddHHmmss), then ".log". The name has one-second resolution, so two runs for the
        // same table within one second get the same name. toLowerCase uses the default locale.
        String logfile = String.format(LOGFILE_NAME_FORMAT, tableName.toLowerCase()) + format.format(new Date()) + ".log";
        return logfile;
    }

    /**
     * 実行の確認ダイアログを表示します。
     * 
     * @return 確認ダイアログ選択結果(true：YES false：NO)
     */
    protected boolean showConfirmDialog() {
        // YES_NO_OPTION offers two buttons. Closing the dialog returns CLOSED_OPTION, which the
        // comparison below treats as no.
        int result =
                JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage("slbsmsdt.msg.execD", new Object[0]),
                        MessageManager.getMessage("slbsmsdt.title.execD", new Object[0]), JOptionPane.YES_NO_OPTION);
        return result == JOptionPane.YES_OPTION;
    }

    /**
     * このパネルが保持する{@link java.awt.Component}の表示内容を初期化します。
     * 
     */
    @Override
    public void clear() {
        // Resets the message viewer and the three input panels. The result tab's contents and
        // enabled state, and the buttons' enabled state, are left as they are.
        getMessageViewer().clear();

        getTableTypePanel().clear();

        getImportTypeModePanel().clear();

        getFileSelectPanel().clear();
    }

    /**
     * 各入力項目の内容を検証します。
     * 
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Always returns true. Input is actually checked by fileVerify when exec is pressed.
        boolean result = true;
        return result;
    }

    /**
     * 各入力項目を、渡されたリクエストオブジェクトにマップします。
     * 
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Returns the request unchanged. The real request is built in execUpload.
        return req;
    }

}
