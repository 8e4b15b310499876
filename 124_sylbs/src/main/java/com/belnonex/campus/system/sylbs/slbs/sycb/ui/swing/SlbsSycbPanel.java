/*
 * Swing screen that collects syllabus import conditions and a file, checks them, and starts an
 * upload batch. A tabbed pane holds an input tab and a result tab. The result tab stays disabled
 * until a batch has been submitted, and is then enabled and selected. Pressing the run button goes
 * through execUpdateButton: verify, then the syllabus-data lock check, then a confirmation dialog,
 * then building a SlbsSycbRequest. That request carries the file bytes, the rows read from Excel
 * or CSV, and the upload class name, and is passed to UploadAppService. The batch id it returns
 * drives the result panel's preview. Child components are created on first use inside their
 * getters, so code must reach them through the getters, not the fields.
 */
package com.belnonex.campus.system.sylbs.slbs.sycb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.app.SSyllkmokAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.SSyllkmokBean;
import com.belnonex.campus.domain.syllabus.util.SyllabusCSVReader;
import com.belnonex.campus.domain.syllabus.util.SyllabusDataUtil;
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
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.ui.swing.ApplyKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FileSelectPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.ImportTypeModePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.util.ApplyKnPanelFilter;
import com.belnonex.campus.system.sylbs.slbs.sycb.bean.SlbsSycbRequest;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * シラバスデータCSV取込画面.<br>
 */
public class SlbsSycbPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SlbsSycbPanel.class);

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 7812086118825691843L;

    /**
     * アップロード処理クラスのキー値。環境プロパティより取得
     */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /**
     * ログファイル名の連結文字列。後ろにタイムスタンプがつく
     */
    private static final String LOGFILE_NAME_FORMAT = "syllabus_data_import_%s";

    /**
     * mainTabbedPane.
     */
    private CTabbedPane mainTabbedPane;

    /**
     * mainTabPanel.
     */
    private CPanel mainTabPanel;

    /**
     * resultTebPanel.
     */
    private BatchResultPanel resultTebPanel;

    /**
     * importSyllabusPanel.
     */
    private CPanel importSyllabusPanel;

    /**
     * risyunenPanel.
     */
    private SyllRisyunenPanel risyunenPanel;

    /**
     * formnumPanel.
     */
    private FormnumPanel formnumPanel;

    /**
     * importTypeModePanel.
     */
    private ImportTypeModePanel importTypeModePanel;

    /**
     * 申請区分.
     */
    private ApplyKnPanel applyKnPanel;

    /**
     * importFilePanel.
     */
    private CPanel importFilePanel;

    /**
     * fileSelectPanel.
     */
    private FileSelectPanel fileSelectPanel;

    /**
     * clearButton.
     */
    private CButton clearButton;

    /**
     * updateButton.
     */
    private CButton updateButton;

    /**
     * This is the default constructor.
     */
    public SlbsSycbPanel() {
        // Building the tabbed pane triggers the chain of getters that creates every child panel
        // and both buttons.
        initialize();
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * This method initializes mainTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainTabbedPane.addTab("slbssycb.tabtitle.sycb", null, getMainTabPanel(), null);
            mainTabbedPane.addTab("slbssycb.tabtitle.result", null, getResultTebPanel(), null);
            // Stays disabled until execUpdateButton submits a batch and enables it.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes mainTabPanel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainTabPanel() {
        if (mainTabPanel == null) {
            mainTabPanel = new CPanel();
            mainTabPanel.add(getImportSyllabusPanel(), null);
            mainTabPanel.add(getImportFilePanel(), null);
            mainTabPanel.add(getClearButton(), null);
            mainTabPanel.add(getUpdateButton(), null);
        }
        return mainTabPanel;
    }

    /**
     * This method initializes resultTebPanel.
     *
     * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
     */
    protected BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            // Lets the user download the batch results as CSV.
            resultTebPanel.setUseCSVDownload(true);
        }
        return resultTebPanel;
    }

    /**
     * This method initializes importSyllabusPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getImportSyllabusPanel() {
        if (importSyllabusPanel == null) {
            importSyllabusPanel = new CPanel();
            importSyllabusPanel.setTitleLetterMessage("slbssycb.title.condition");
            importSyllabusPanel.setBounds(new Rectangle(9, 9, 925, 105));
            importSyllabusPanel.add(getRisyunenPanel(), null);
            importSyllabusPanel.add(getFormnumPanel(), null);
            importSyllabusPanel.add(getImportTypeModePanel(), null);
            importSyllabusPanel.add(getApplyKnPanel(), null);
        }
        return importSyllabusPanel;
    }

    /**
     * This method initializes formnumPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel
     */
    protected FormnumPanel getFormnumPanel() {
        if (formnumPanel == null) {
            formnumPanel = new FormnumPanel();
            formnumPanel.setBounds(new Rectangle(206, 21, 198, 21));
            // No blank first entry, unlike the application category selector, which offers one.
            formnumPanel.setDisplayFirstEmptyItem(false);
        }
        return formnumPanel;
    }

    /**
     * This method initializes risyunenPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel
     */
    protected SyllRisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new SyllRisyunenPanel();
            risyunenPanel.setBounds(new Rectangle(9, 21, 191, 21));
            risyunenPanel.setSemesterVisible(false);
            risyunenPanel.setKoushinYear();
        }
        return risyunenPanel;
    }

    /**
     * This method initializes importFilePanel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getImportFilePanel() {
        if (importFilePanel == null) {
            importFilePanel = new CPanel();
            importFilePanel.setTitleLetterMessage("slbssycb.title.file");
            importFilePanel.setBounds(new Rectangle(9, 123, 925, 93));
            importFilePanel.add(getFileSelectPanel(), null);
        }
        return importFilePanel;
    }

    /**
     * This method initializes fileSelectPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.FileSelectPanel
     */
    protected FileSelectPanel getFileSelectPanel() {
        if (fileSelectPanel == null) {
            fileSelectPanel = new FileSelectPanel();
            fileSelectPanel.setBounds(new Rectangle(9, 21, 336, 21));
        }
        return fileSelectPanel;
    }

    /**
     * This method initializes importTypeModePanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.ImportTypeModePanel
     */
    protected ImportTypeModePanel getImportTypeModePanel() {
        if (importTypeModePanel == null) {
            importTypeModePanel = new ImportTypeModePanel();
            importTypeModePanel.setBounds(new Rectangle(9, 48, 168, 21));
        }
        return importTypeModePanel;
    }

    /**
     * This method initializes applyKnPanel.
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.ApplyKnPanel
     */
    protected ApplyKnPanel getApplyKnPanel() {
        if (applyKnPanel == null) {
            applyKnPanel = new ApplyKnPanel();
            applyKnPanel.setBounds(new Rectangle(206, 48, 168, 21));
            // The blank first entry is how "not selected" is expressed; checkApplyKnNotSelected
            // detects it by comparing against EmptyKubun.
            applyKnPanel.setDisplayFirstEmptyItem(true);
            // 申請有りサービスがONのときのみ表示
            CommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
            // Visibility is decided once, when the panel is created, from
            // CommonAppService.isApplyUse(). Later, verify and execUpdateButton branch on
            // isVisible() to choose whether the user's selection or the fixed "save" category is
            // used.
            applyKnPanel.setVisible(appsvc.isApplyUse());

            // 申請区分の選択肢を絞り込む
            applyKnPanel.setFilter(new ApplyKnPanelFilter());
        }
        return applyKnPanel;
    }

    /**
     * This method initializes updateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("slbsmsdt.button.exec");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setBounds(new Rectangle(784, 501, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execUpdateButton();
                }
            });
        }
        return updateButton;
    }

    /**
     * 実行ボタン押下.
     */
    protected void execUpdateButton() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already written the reasons into the message viewer; this dialog only
            // tells the user that errors exist.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // ロック中の場合はダイアログを表示して終了する。
        if (getSylCommonAppService().isLockSyldata()) {
            // Runs after input checking and before any file reading. While syllabus data is
            // locked, the screen shows an information dialog and nothing is read or submitted.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("syldata.msg.lock"),
                    MessageManager.getMessage("syldata.title.lock"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Any answer other than Yes, including closing the dialog, returns the user to editing
        // without submitting.
        int result = JOptionPane.showConfirmDialog(
                this.getMainTabbedPane(),
                MessageManager.getMessage(this.getLocale(), "slbssycb.msg.execD"),
                MessageManager.getMessage(this.getLocale(), "slbssycb.title.execD"),
                JOptionPane.YES_NO_OPTION);
        // 「はい」以外が選択された場合は再入力に戻る
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Read before the try block so that the catch block can log which file failed.
        String fileName = getFileSelectPanel().getFilePth();
        byte[] uploadFileByBytes;
        try {
            SlbsSycbRequest req = new SlbsSycbRequest();
            // ファイルパス
            req.setFilePath(fileName);
            // 取込条件
            req.setFormnum(getFormnumPanel().getFormnum());
            req.setRisyunen(getRisyunenPanel().getRisyunen());
            // The import mode is passed as the Kubun selected in the panel; verify's checkAddMode
            // has already decided from it whether an application category was required.
            req.setImportMode(getImportTypeModePanel().getSelectedKubun());
            // 申請区分
            if (getApplyKnPanel().isVisible()) {
                // 申請区分を設定
                req.setApplyKn(getApplyKnPanel().getSelectedKubun().getValue());
            } else {
                // 申請区分が非表示の場合は申請保存扱い
                req.setApplyKn(KubunSyllabus.SYLLAPLY_SAVE.getValue());
            }

            // アップロードファイルのバイトデータ
            uploadFileByBytes = FileUtil.toByteArray(new File(fileName));
            // The file is read into memory once. The CSV branch parses these same bytes, while the
            // Excel branch reads the file again from its path.
            req.setUploadFileBytes(uploadFileByBytes);

            // ログファイル名
            req.setLogFilename(getLogFilename());

            // ファイルがExcelかCSVかで読み込み方を変える
            if (ExcelUtil.hasExcelExtension(fileName)) {
                // Only the file extension decides the format. A file without an Excel extension is
                // parsed as CSV, whatever it contains.
                req.setCsvlines(ExcelUtil.readExcelFile(fileName));
            } else {
                req.setCsvlines(readCSVFileByByte(uploadFileByBytes));
            }

            // アップロード処理クラス名を環境プロパティから取得する
            String uploadClassName = UserManager.get().
                    getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
            // The class that performs the upload comes from the environment property uploadCls
            // under the UNYOU_KINOU category.
            req.setUploadClassName(uploadClassName);
            // ログタイプは全ログ固定
            req.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);

            // 前回の実行結果をクリア
            getResultTebPanel().clear();
            // The previous results are cleared only after the request is fully built, so a failure
            // while reading the file leaves the old results in place.
            UploadAppService service = ApplicationServiceRegistry.getServiceObject(UploadAppService.class);
            // The upload service returns the id of the batch it started; that id links the result
            // panel to this run.
            long batchId = service.upload(req);
            logger.info("アップロード処理実行:バッチID=%d", batchId);
            // The preview follows the batch just started; the tab is then enabled and brought to
            // the front so the user sees its progress.
            getResultTebPanel().startPreview(batchId);
            // バッチの実行履歴タブを表示
            getMainTabbedPane().setEnabledAt(
                    getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
            // バッチの実行履歴をタブを選択状態にして画面に表示する
            getMainTabbedPane().setSelectedComponent(getResultTebPanel());

        } catch (FileIOException e) {
            // A file read failure is only logged; no dialog is shown and no batch is submitted.
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", fileName);
        }
    }

    /**
     * ファイルのバイトデータをCSV読み込みするメソッド.
     *
     * @param csvFileByBytes アップロードファイル
     * @return CSVデータ
     */
    protected List<List<String>> readCSVFileByByte(byte[] csvFileByBytes) {
        // The encoding comes from a syllabus property rather than the platform default, so the
        // bytes are decoded the way that property specifies.
        List<List<String>> csvlines = new ArrayList<List<String>>();
        String encoding = SyllabusUnprpUtil.getProperty(
                KubunSyllabus.SYLUNPRP_SYLLABUS_CSV_ENCODE.getValue());
        // Declared outside try so the finally block can close it even if parsing throws.
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(csvFileByBytes);
            // All rows returned by the reader are copied into a new list, which this method
            // returns.
            csvlines.addAll(SyllabusCSVReader.readCsv(in, encoding));
        } finally {
            IOUtil.close(in);
        }
        return csvlines;
    }

    /**
     * 出力するログファイル名を取得する.<br>
     * <br>
     *
     * @return ログファイル名
     */
    protected String getLogFilename() {
        // The timestamp is precise only to the second, so two runs started in the same second
        // produce the same log file name.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return String.format(LOGFILE_NAME_FORMAT, df.format(new Date())) + ".log";
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbsmsdt.button.clear");
            clearButton.setBounds(new Rectangle(700, 501, 75, 24));
            // Not focusable, so clicking Clear does not take focus from the input field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // Resets the file, import mode, application category and messages, but leaves the course
        // year and form number as they are.
        getFileSelectPanel().clear();
        getImportTypeModePanel().clear();
        getApplyKnPanel().clear();
        getMessageViewer().clear();
    }

    @Override
    public boolean verify(MessageViewer viewer) {
        // A null viewer is tolerated here, but the error messages below are added through this
        // panel in either case.
        if (viewer != null) {
            viewer.clear();
        }

        // 対象先に存在しないフォルダ名、ファイル名を指定されたとき
        if (!getFileSelectPanel().targetVerify()) {
            // The target-folder check runs first, so a missing folder is reported before the file
            // itself is checked.
            addErrorMessage(this, MessageManager.getMessage(this.getLocale(), "slbssycb.error.targetnotfound"));
            return false;
        }

        // 取込対象ファイル指定（存在チェックのみ）
        if (!getFileSelectPanel().verify(viewer)) {
            // 存在しないファイル名を指定されたとき
            return false;
        }

        // 取込モードが追加もしくは追加更新の時、申請区分が未入力の場合はエラー
        if (checkAddMode() && checkApplyKnNotSelected()) {
            // An add or add-update import needs an application category whenever the selector is
            // shown. When the selector is hidden, this check passes and the "save" category is
            // used instead.
            addErrorMessage(this, MessageManager.getMessage(this.getLocale(), "slbssycb.error.applykn"));
            return false;
        }

        // 選択フォーム留番の出力対象項目チェック
        boolean out = false;
        // Loads the items of the selected form. Only the first item whose output flag is yes
        // decides the result: if that item has an output order, import is allowed. Example: items
        // flagged no, then yes with no order, then yes with order 1 give an error, because the
        // second item decides. An empty item list, or one with no item flagged yes, also gives an
        // error.
        SSyllkmokAppService service = ApplicationServiceRegistry.getServiceObject(SSyllkmokAppService.class);
        List<SSyllkmok> syllkmoks = service.findSSyllkmok(new SSyllkmokBean(getFormnumPanel().getFormnum()));
        for (SSyllkmok syllkmok : syllkmoks) {
            // 最初の出力対象項目に出力順が設定されていれば取込可能とする
            if (!SyllabusDataUtil.isTaisyouYes(syllkmok.getFoutpflg())) {
                continue;
            }
            if (syllkmok.getFoutprdr() != null) {
                out = true;
            }
            break;
        }

        if (!out) {
            addErrorMessage(this, MessageManager.getMessage(this.getLocale(), "slbssycb.error.syllkmok"));
            return false;
        }
        return true;
    }

    /**
     * 取込モードが追加モード・追加更新モードの場合はチェックするメソッド.
     *
     * @return チェック結果
     *
     */
    protected boolean checkAddMode() {
        // Returns true only when the selected mode is add or add-update; any other mode returns
        // false.
        Kubun kubun = getImportTypeModePanel().getSelectedKubun();
        // アップロードモードの追加モードもしくは追加更新の場合はtrue
        boolean ret = false;
        ret |= kubun.equals(KubunSyllabus.IMPORT_TYPE_MODE_ADD);
        ret |= kubun.equals(KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE);
        return ret;
    }

    /**
     * 申請区分が表示されていて未選択かをチェックするメソッド.
     *
     * @return チェック結果
     *
     */
    protected boolean checkApplyKnNotSelected() {
        // Returns true only when both conditions hold: the selector is visible and its selection
        // is the blank EmptyKubun entry. A hidden selector always gives false.
        boolean ret = true;
        ret &= getApplyKnPanel().isVisible();
        ret &= getApplyKnPanel().getSelectedKubun().equals(EmptyKubun.getInstance());
        return ret;
    }

    /** {@inheritDoc}*/
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Returns the argument unchanged; the real request is built directly in execUpdateButton.
        return req;
    }

    /**
     * シラバスCommonAppServiceを取得する.<br>
     * <br>
     *
     * @return シラバスCommonAppService
     */
    public SylCommonAppService getSylCommonAppService() {
        // Looks the service up in the registry on every call rather than caching it.
        return ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
    }
}
