/*
 * Builds the course-data import screen as a tabbed pane with an input tab and a batch result tab,
 * and runs the import when the execute button is pressed. Execution checks the inputs and asks the
 * user to confirm. It then reads each selected file into bytes plus parsed rows (Excel or CSV) and
 * adds the target year, import mode, item targets, a timestamped log name and the upload class
 * name from the environment to one request. That request goes to the upload service, and the
 * screen switches to the result tab to preview the returned batch id. Child components are created
 * lazily by their getters and cached in fields. An item listener handed to the condition panel
 * turns the item-target panel on or off depending on whether add mode is selected.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KougiUpdateItemTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusCSVReader;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.sylbs.slbs.kgdt.bean.FileRequest;
import com.belnonex.campus.system.sylbs.slbs.kgdt.bean.SlbsKgdtRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 開講データ取込の実行画面パネル.<br/>
 */
public class SlbsKgdtPanel extends CPanel implements StateClearable, StateVerifiable {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SlbsKgdtPanel.class);

    private static final long serialVersionUID = 1299951216020936249L;

    /** プロペティ情報のキー：アップロードクラス */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";
    /** 開講データ取込専用の Log ファイル名 */
    private static final String LOGFILE_NAME = "kougi_data_import_";

    /**
     * Created on first call to getMainTabbedPane; it holds the import tab and the result tab.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel kogiImportTabPanel;

    private SlbsKgdtImportConditionPanel slbsKgdtImportConditionPanel;

    private SlbsKgdtFileTargetPanel slbsKgdtFileTargetPanel;

    private SlbsKgdtItemTargetPanel slbsKgdtItemTargetPanel;

    private CButton clearButton;

    private CButton execButton;

    /** ステータス変更リスナ */
    private ItemListener itemListener;

    /**
     * Shared by the tabbed pane and execUpload, which clears it before each upload and then
     * previews the new batch in it.
     */
    private BatchResultPanel resultTebPanel;

    /**
     * コンストラクタ.<br/>
     */
    public SlbsKgdtPanel() {
        // The getters run during construction, so a subclass overriding them is called before the
        // subclass's own field initializers have run.
        initialize();
    }

    /**
     * コンポーネントの生成
     */
    protected void initialize() {

        // The tabbed pane is 950 pixels wide starting at x=1, so it fits inside this
        // 952-pixel-wide panel.
        this.setBounds(new Rectangle(0, 0, 952, 573));

        this.add(getMainTabbedPane(), null);
    }

    /**
     * [メインタブ パネル]ゲッター.<br/>
     *
     * @return メインタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab titles are passed as message keys, not display text.
            mainTabbedPane.addTab("slbskgdt.tabtitle.import", null, getKogiImportTabPanel(), null);
            mainTabbedPane.addTab("slbskgdt.tabtitle.result", null, getResultTebPanel(), null);
            // The result tab stays disabled until execUpload enables it after the first upload.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 結果情報タブパネルゲッター.<br/>
     *
     * @return 結果情報タブパネル
     */
    protected BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
        }
        return resultTebPanel;
    }

    /**
     * [開講データ取込タブ パネル]ゲッター.<br/>
     *
     * @return 開講データ取込タブ パネル
     */
    protected CPanel getKogiImportTabPanel() {
        if (kogiImportTabPanel == null) {
            kogiImportTabPanel = new CPanel();

            // 取込条件
            kogiImportTabPanel.add(getSlbsKgdtImportConditionPanel(), null);
            // 対象ファイル
            kogiImportTabPanel.add(getSlbsKgdtFileTargetPanel(), null);
            // 対象項目
            kogiImportTabPanel.add(getSlbsKgdtItemTargetPanel(), null);

            // Clear ボタン
            kogiImportTabPanel.add(getClearButton(), null);
            // 実行 ボタン
            kogiImportTabPanel.add(getExecButton(), null);

        }

        return kogiImportTabPanel;
    }

    /**
     * [取込]パネルゲッター.<br/>
     *
     * @return [取込]パネル
     */
    protected SlbsKgdtImportConditionPanel getSlbsKgdtImportConditionPanel() {
        if (slbsKgdtImportConditionPanel == null) {
            // The shared listener is passed in at construction so that import-mode selections made
            // in this panel drive the enabled state of the item-target panel.
            slbsKgdtImportConditionPanel = new SlbsKgdtImportConditionPanel(getItemListener());
            slbsKgdtImportConditionPanel.setBounds(new Rectangle(9, 9, 459, 78));
        }

        return slbsKgdtImportConditionPanel;
    }

    /**
     * [対象ファイル]パネルゲッター.<br/>
     *
     * @return [対象ファイル]パネル
     */
    protected SlbsKgdtFileTargetPanel getSlbsKgdtFileTargetPanel() {
        if (slbsKgdtFileTargetPanel == null) {
            slbsKgdtFileTargetPanel = new SlbsKgdtFileTargetPanel();
            // Left column layout: the condition panel spans y=9 to 87 and this panel spans y=93 to
            // 348. The item panel fills the right column from x=474 down to the same y=348, and
            // the buttons sit below at y=501.
            slbsKgdtFileTargetPanel.setBounds(new Rectangle(9, 93, 459, 255));
        }

        return slbsKgdtFileTargetPanel;
    }

    /**
     * [対象項目]パネルゲッター.<br/>
     *
     * @return [対象項目]パネル
     */
    protected SlbsKgdtItemTargetPanel getSlbsKgdtItemTargetPanel() {
        if (slbsKgdtItemTargetPanel == null) {
            slbsKgdtItemTargetPanel = new SlbsKgdtItemTargetPanel();
            slbsKgdtItemTargetPanel.setBounds(new Rectangle(474, 9, 459, 339));

            // Starts disabled; only a SELECTED event for a non-add import mode enables it.
            slbsKgdtItemTargetPanel.setEnabledAllComponents(false);
        }

        return slbsKgdtItemTargetPanel;
    }

    /**
     * 「クリア」ボタンのゲッター.<br/>
     *
     * @return 「クリア」ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbskgdt.button.clear");
            clearButton.setBounds(new Rectangle(700, 501, 75, 24));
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

    /**
     * 実行 ボタンゲッター.<br/>
     *
     * @return 実行ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setMessage("slbskgdt.button.exec");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.setBounds(new Rectangle(784, 501, 150, 24));
            execButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    execButtonAction();
                }
            });
        }

        return execButton;
    }

    /**
     * Executeボタンアクション
     */
    protected void execButtonAction() {
        // パネルの入力値整合性チェック
        if (!verify(getMessageViewer())) {
            // 整合性が取れない場合
            SwingUtil.showErrorInfoDialog(this);
            // On failed validation the confirmation dialog is never shown, so nothing is uploaded.
            return;
        }

        // 画面表示 [確認ダイアログ]
        int result =
                JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(getLocale(), "kikanupload.msg.execD", new Object[0]),
                        MessageManager.getMessage(getLocale(), "kikanupload.title.execD", new Object[0]),
                        JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            execUpload();
        }
    }

    /**
     * Uploadの実行
     */
    protected void execUpload() {
        // パラメータ設定
        SlbsKgdtRequest request = new SlbsKgdtRequest();

        // Files are read one after another. The first FileIOException from createFileRequest
        // aborts the whole upload before any request is sent. An empty file path is not an error
        // and leaves that file's entry null.
        try {
            // アップロードファイル名 [開講講義基本情報 ]を取得
            String kougiInfoFileName = getSlbsKgdtFileTargetPanel().getKougiFilePanel().getFilePth();
            // 上記にて指定した開講講義基本情報ファイルのバイト配列をセットする
            request.setKougiInfoFileBytes(createFileRequest(kougiInfoFileName));

            // アップロードファイル名 [開講教員情報 ]を取得
            String kogiwrkyFileName = getSlbsKgdtFileTargetPanel().getKougiwrkyFilePanel().getFilePth();
            // 上記にて指定した開講教員情報ファイルのバイト配列をセットする
            request.setKogiwrkyFileBytes(createFileRequest(kogiwrkyFileName));

            // アップロードファイル名 [開講担当者情報 ]を取得
            String kogitantoFileName = getSlbsKgdtFileTargetPanel().getKougitantoFilePanel().getFilePth();
            // 上記にて指定した開講担当者情報ファイルのバイト配列をセットする
            request.setKogitntoFileBytes(createFileRequest(kogitantoFileName));

            // アップロードファイル名 [授業回数情報 ]を取得
            String jknwrFileName = getSlbsKgdtFileTargetPanel().getJkwrFilePanel().getFilePth();
            // 上記にて指定した授業回数情報ファイルのバイト配列をセットする
            request.setJknwrFileBytes(createFileRequest(jknwrFileName));

            // アップロードファイル名 [授業回数教室情報 ]を取得
            String jikkyFileName = getSlbsKgdtFileTargetPanel().getJkwrkyositFilePanel().getFilePth();
            // 上記にて指定した授業回数教室情報ファイルのバイト配列をセットする
            request.setJikkyFileBytes(createFileRequest(jikkyFileName));

            // アップロードファイル名 [開講項目情報 ]を取得
            String kaikosakiFileName = getSlbsKgdtFileTargetPanel().getKaikosakiFilePanel().getFilePth();
            // 上記にて指定した開講項目情報ファイルのバイト配列をセットする
            request.setKoukmFileBytes(createFileRequest(kaikosakiFileName));

        } catch (FileIOException fe) {
            // No dialog is shown here because createFileRequest has already logged the failure and
            // added its message to the panel.
            return;
        }

        // 対象年度の設定
        request.setRisyunen(getSlbsKgdtImportConditionPanel().getSyllRisyunenPanel().getRisyunen());

        // (取込条件) 取込種別
        request.setTakeMode(getSlbsKgdtImportConditionPanel().getImportCondition());

        // (対象項目)
        request.setKougiUpdateItemTarget(createKougiUpdateItemTargetRequest());

        // Log用ファイル名
        request.setLogFilename(getLogFilename());
        // アップロードクラス名の取得
        String uploadClassName =
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
        // The upload class name is looked up in the user's environment under the
        // operations-function category with the key "uploadCls".
        request.setUploadClassName(uploadClassName);
        // ログ書き出し種別
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);

        // アップロード処理の実行
        UploadAppService service =
                (UploadAppService) ApplicationServiceRegistry.getServiceObject(UploadAppService.class);
        // Cleared before calling the service so output from an earlier batch is not shown
        // alongside the new one.
        getResultTebPanel().clear();
        // The service returns a batch id; the result tab previews the batch by this id.
        long batchId = service.upload(request);
        logger.info("アップロード処理実行:バッチID=%d", batchId);

        // 結果画面へ切り替える
        getResultTebPanel().startPreview(batchId);
        // The result tab is located by index because setEnabledAt takes a tab index rather than a
        // component.
        getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
        getMainTabbedPane().setSelectedComponent(getResultTebPanel());

    }

    /**
     * Uploadにて使用する [FileRequest]を作成
     *
     * @param filename
     *          ファイル名
     * @return 成功時：ファイルバイトデータ、　ファイル名未指定時：NULL
     */
    protected FileRequest createFileRequest(String filename) {
        // Stays null when filename is null or empty, so execUpload stores null for files the user
        // did not select.
        FileRequest fileRequest = null;
        // 入力チェック
        if (filename != null && filename.length() > 0) {

            // ファイルを読み込む
            File file = new File(filename);
            byte[] uploadFileByBytes = null;
            try {
                // The whole file is loaded into memory first; these bytes are both sent with the
                // request and used for CSV parsing.
                uploadFileByBytes = FileUtil.toByteArray(file);

                // ファイルバイトデータを設定
                fileRequest = new FileRequest();
                fileRequest.setFileBytes(uploadFileByBytes);
                // The name is stored exactly as entered, i.e. the full path, not just the base
                // file name.
                fileRequest.setFileName(filename);

                // ファイルフォーマット毎に処理分岐
                if (ExcelUtil.hasExcelExtension(filename)) {
                    // Excel ファイルの場合
                    fileRequest.setCsvlines(ExcelUtil.readExcelFile(filename));

                } else {
                    // CSV ファイルの場合
                    fileRequest.setCsvlines(readCSVFileByByte(uploadFileByBytes));
                }

            } catch (FileIOException e) {
                // The error is logged and shown on the panel before the rethrow, because the
                // caller returns silently.
                logger.error("ファイルの取得に失敗しました[ファイル名=%s]", filename);
                addErrorMessage(this, e.getMessage());
                // 呼び出し元で処理を中断させる為、例外を発行する.
                throw new FileIOException("SB-00015", e, file);
            }
        }
        return fileRequest;
    }

    /**
     * CSVファイルの読み込み（バイト）.<br/>
     *
     * @param csvFileByBytes
     *          CSVファイルバイトデータ
     * @return CSVデータ（文字列リスト）
     */
    protected List<List<String>> readCSVFileByByte(byte[] csvFileByBytes) {
        // Wraps the in-memory bytes so the CSV reader can consume them as a stream without reading
        // the file a second time.
        InputStream in = new BufferedInputStream(new ByteArrayInputStream(csvFileByBytes));
        // The character encoding comes from a syllabus property, so CSV files must be saved in
        // that configured encoding.
        final String encoding =
                SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
        // The parsed rows are copied into a new ArrayList, so the caller always receives an
        // ArrayList regardless of the list type the reader returns.
        List<List<String>> csvlines = new ArrayList<List<String>>();
        csvlines.addAll(SyllabusCSVReader.readCsv(in, encoding));
        return csvlines;
    }

    /**
     * ログ用ファイル名の取得.<br/>
     * <p>
     * "[固定文字列]yyyyMMddHHmmss.log"
     * </p>
     *
     * @return ログ用ファイル名
     */
    protected String getLogFilename() {
        // The pattern yields 14 digits, giving "kougi_data_import_" + 14 digits + ".log". Two
        // uploads started within the same second therefore get the same log name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String logfile = LOGFILE_NAME + format.format(new Date()) + ".log";
        return logfile;
    }

    /**
     * (対象項目)パネル情報の取込項目変更エンティティへ値設定.<br/>
     *
     * @return 科目情報変更取込項目チェックエンティティ
     */
    protected KougiUpdateItemTargetRequest createKougiUpdateItemTargetRequest() {
        KougiUpdateItemTargetRequest req = new KougiUpdateItemTargetRequest();
        // SwingUtil fills the request's fields from the item-target panel's components, so the
        // request's fields must match those components for values to carry over.
        SwingUtil.mappingComponentsToRequest(req, new Component[] { getSlbsKgdtItemTargetPanel() });

        return req;
    }

    /**
     * Resets only the input tab and the messages; the result tab's contents and its enabled state
     * are left as they are.
     */
    @Override
    public void clear() {
        // 条件設定ペインクリア
        getSlbsKgdtImportConditionPanel().clear();
        // 対象ファイルクリア
        getSlbsKgdtFileTargetPanel().clear();
        // 対象項目クリア
        getSlbsKgdtItemTargetPanel().clear();
        getMessageViewer().clear();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer may be null; in that case the checks still run but messages are not cleared
        // here.
        boolean ret = true;
        if (null != messageViewer) {
            messageViewer.clear();
        }

        // Both checks run even when the first fails, so messages from each are collected in a
        // single pass.
        if (!getSlbsKgdtFileTargetPanel().verify(messageViewer)) {
            ret = false;
        }

        // 対象ファイルタブと対象項目タブ.チェックボックス選択チェックの整合性チェック
        if (!noneSelectVerify(messageViewer)) {
            ret = false;
        }

        return ret;
    }

    /**
     * 対象ファイルタブと対象項目タブ.チェックボックス選択チェックの整合性チェック<br/>
     *
     * @param messageViewer
     *          メッセージビューア
     * @return チェックの合格状況
     *          <ul>
     *            <li> true：合格</li>
     *            <li> false：不合格</li>
     *          </ul>
     */
    public boolean noneSelectVerify(MessageViewer messageViewer) {
        // Only the course basic-information file panel decides whether the item selection must be
        // checked; the other file panels are not consulted.
        boolean targetFlg = getSlbsKgdtFileTargetPanel().getKougiFilePanel().targetVerify();
        String importCondition = getSlbsKgdtImportConditionPanel().getImportCondition().getValue();

        // Example cases: if targetFlg is false the result is true. If targetFlg is true and add
        // mode is selected, the result is true. If targetFlg is true and any other mode is
        // selected, the result comes from the item-target panel's verify.
        if (targetFlg) {
            // 選択されていた場合に追加が選択されていない事と、全チェックボックスの選択確認をする
            if (!KubunSyllabus.IMPORT_TYPE_MODE_ADD.getValue().equals(importCondition)) {
                // チェック不合格
                if (!getSlbsKgdtItemTargetPanel().verify(messageViewer)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Lazily creates one listener instance, which is then handed to the condition panel.
     */
    protected ItemListener getItemListener() {
        if (itemListener == null) {
            itemListener = new StateChangeItemListener();
        }
        return itemListener;
    }

    /**
     * 状態変更用ItemListener
     */
    private final class StateChangeItemListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            // DESELECTED events are ignored, so a mode switch that fires both a deselect and a
            // select is handled once, using the newly selected value.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                logger.debug("■ItemEvent[%s]", e);
                // 許可状態のみ状態変更する
                String importCondition = getSlbsKgdtImportConditionPanel().getImportCondition().getValue();

                // 追加モード時に対象項目チェックなし。
                if (KubunSyllabus.IMPORT_TYPE_MODE_ADD.getValue().equals(importCondition)) {
                    // Add mode disables every item checkbox; this matches noneSelectVerify, which
                    // skips the item check in add mode.
                    getSlbsKgdtItemTargetPanel().setEnabledAllComponents(false); // 追加モードは非活性
                } else {
                    getSlbsKgdtItemTargetPanel().setEnabledAllComponents(true);
                }

            }
        }
    }
}
