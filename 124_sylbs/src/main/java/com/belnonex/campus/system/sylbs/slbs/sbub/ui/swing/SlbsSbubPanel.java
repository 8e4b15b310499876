/*
 * Swing screen that uploads many Excel files in one run. The user picks a folder, and the Excel
 * files found directly in it are listed. The execute button reads each chosen file into memory and
 * sends them all in one SlbsSbubRequest to UploadAppService, then follows the returned batch on
 * the result tab. Each component is built lazily by its getter, which both creates and returns the
 * shared field, and every component is placed with absolute bounds. The input controls start
 * disabled: searchButtonAction enables them once files are found, and clear disables them again.
 */
package com.belnonex.campus.system.sylbs.slbs.sbub.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.FolderSelectPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.sbub.bean.FileUploadTargetBean;
import com.belnonex.campus.system.sylbs.slbs.sbub.bean.SlbsSbubFileRequest;
import com.belnonex.campus.system.sylbs.slbs.sbub.bean.SlbsSbubRequest;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * ExcelVBAデータアップロードのパネル.<br />
 *
 *
 *
 */
public class SlbsSbubPanel extends CPanel implements StateVerifiable {

    /** ログ. */
    private static final Logger logger = Logger
            .getLogger(SlbsSbubPanel.class);

    /** serialVersionUID. */
    private static final long serialVersionUID = -5244548650076226319L;

    /** ユーザー変数のプロパティ名(統括機能クラス名). */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** ログファイル固定名. */
    private static final String LOGFILE_NAME = "excel_data_upload_";

    /** 抽出アップロードのタブのタイトルと結果のタブ. */
    private JTabbedPane mainTabbedPane;

    /** 抽出タブのパネル. */
    private CPanel findTabPanel;

    /** 抽出条件のパネル. */
    private CPanel findBasePanel;

    /** 抽出タブの適用区分のパネル. */
    private ExclusiveButtonGroupPanel applyStatePanel;

    /** アップロード結果のパネル. */
    private BatchResultPanel resultTebPanel;

    /** アップロードのフォルダパネル. */
    private FolderSelectPanel folderSelectPanel;

    /** アップロードのファイルパネル. */
    private TargetPanel fileTargetPanel;

    /**
     * Temporary-save choice. It starts selected, so the save value is sent unless the user
     * switches to the applied option.
     */
    private CRadioButton applySaveRadioButton;

    /**
     * Applied choice. It is honoured only while the apply-state panel is visible; execUpload then
     * sends the apply value.
     */
    private CRadioButton applyCompRadioButton;

    /** フォルダの参照ボタン. */
    private CButton folderSearchButton;

    /** 実行ボタン. */
    private CButton execButton;

    /** クリアボタン. */
    private CButton clearButton;

    /** 入力検証に使用する.*/
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * コンストラクタ. <br /><br />
     */
    public SlbsSbubPanel() {
        super();
        // Builds the whole component tree once, right after the base panel is constructed.
        initialize();
    }

    /**
     * パネルの初期化処理.<br />
     */
    protected void initialize() {
        // The tabbed pane is placed at (1,0) with width 950, inside this panel of width 952.
        setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * JTabbedPaneの設定.
     * @return JTabbedPane
     */
    protected JTabbedPane getMainTabbedPane() {
        // Lazy creation, so repeated calls from other methods return the same pane and its tabs
        // are added only once.
        if (mainTabbedPane == null) {
            mainTabbedPane = new JTabbedPane();
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.addTab(
                    MessageManager.getMessage(getLocale(), "slbssbub.tabtitle.find"),
                    null, getFindTabPanel(), null);
            mainTabbedPane.addTab(
                    MessageManager.getMessage(getLocale(), "slbssbub.tabtitle.result"),
                    null, getResultTebPanel(), null);

            // Tabs are located by component rather than by fixed index, so this still works if the
            // tab order changes. The result tab stays disabled until an upload is confirmed.
            mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(getFindTabPanel()), true);
            mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(getResultTebPanel()), false);
        }
        return mainTabbedPane;
    }

    /**
     * 抽出タブの設定.
     * @return JPanel
     */
    protected CPanel getFindTabPanel() {
        if (findTabPanel == null) {
            findTabPanel = new CPanel();
            findTabPanel.add(getFindBasePanel(), null);
            // The apply-state panel is added even when it is hidden, because execUpload checks its
            // visibility to decide which apply value to send.
            findTabPanel.add(getApplyStatePanel(), null);
            findTabPanel.add(getExecButton(), null);
            findTabPanel.add(getClearButton(), null);
        }
        return findTabPanel;
    }

    /**
     * 抽出条件のパネルの設定.
     * @return JPanel
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setBounds(new Rectangle(9, 9, 925, 361));
            findBasePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "slbssbub.title.file"));
            findBasePanel.add(getFolderSelectPanel(), null);
            findBasePanel.add(getFolderSearchButton(), null);
            findBasePanel.add(getFileTargetPanel(), null);
        }
        return findBasePanel;
    }

    /**
     * 適用状態のパネルの設定.
     * @return JPanel
     */
    protected CPanel getApplyStatePanel() {
        if (applyStatePanel == null) {
            applyStatePanel = new ExclusiveButtonGroupPanel();
            applyStatePanel.setBounds(new Rectangle(533, 379, 400, 60));
            applyStatePanel.setTitleLetter(MessageManager
                    .getMessage(getLocale(), "slbssbub.title.file"));
            applyStatePanel.add(getApplySaveRadioButton(), null);
            applyStatePanel.add(getApplyCompRadioButton(), null);
            // It stays disabled until files are listed. It is shown only when the common service
            // reports that apply status is in use, and that visibility later selects the apply
            // value in execUpload.
            applyStatePanel.setEnabled(false);
            applyStatePanel.setVisible(getCommonAppService().isApplyUse());
        }
        return applyStatePanel;
    }

    /**
     * 結果パネルの設定.
     * @return BatchResultPanel
     */
    protected BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            // Disables this panel's preview setting; execUpload still starts the display for each
            // batch id.
            resultTebPanel.setUsePreview(false);
        }
        return resultTebPanel;
    }

    /**
     * フォルダのパネルの設定.
     * @return FolderSelectPanel
     */
    protected FolderSelectPanel getFolderSelectPanel() {
        if (folderSelectPanel == null) {
            folderSelectPanel = new FolderSelectPanel();
            folderSelectPanel.setComponentOrientation(ComponentOrientation.UNKNOWN);
            folderSelectPanel.setEnabled(true);
            folderSelectPanel.setLocation(new Point(9, 21));
            folderSelectPanel.setSize(new Dimension(682, 21));
            folderSelectPanel.setBackground(new Color(238, 238, 238));
        }
        return folderSelectPanel;
    }

    /**
     * フォルダの参照ボタンの設定.
     * @return CButton
     */
    protected CButton getFolderSearchButton() {
        if (folderSearchButton == null) {
            folderSearchButton = new CButton();
            folderSearchButton.setMessage("slbssbub.button.filesearch");
            folderSearchButton.setBounds(new Rectangle(766, 19, 150, 24));
            folderSearchButton.setType(CButton.BUTTON_TYPE.FIND);
            folderSearchButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    searchButtonAction();
                }
            });
        }
        return folderSearchButton;
    }

    /**
     * 参照ボタンのアクションイベント.
     */
    protected void searchButtonAction() {

        // Validates the folder field first. On failure the viewer already holds the messages, so
        // only the error dialog is shown.
        if (getFolderSelectPanel().verify(getMessageViewer())) {
            String path = getFolderSelectPanel().getFolderTextField().getText();
            File dir = new File(path);

            // An empty list covers both an empty folder and a folder with no Excel files; both
            // cases end in the not-found error.
            List<TargetBean> fileList = getFileList(dir);
            if (fileList.size() != 0) {
                // Enables every input and both buttons. Files appear in the not-selected table,
                // and only rows in the target table are uploaded later.
                this.setEnabled(true);
                getFileTargetPanel().getNotTargetListTable().setDataList(fileList);
            } else {
                // The controls keep whatever enabled state they already had, so a failed search
                // after a successful one leaves the earlier list usable.
                addErrorMessage(this, "slbssbub.error.filenotfound");
                SwingUtil.showErrorInfoDialog(this);
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * ファイルのパネルの設定.
     * @return TargetPanel
     */
    protected TargetPanel getFileTargetPanel() {
        if (fileTargetPanel == null) {
            // Built with the single file-name column from getTitleList, and disabled until a
            // folder search succeeds.
            fileTargetPanel = new TargetPanel(getTitleList());
            fileTargetPanel.setBounds(new Rectangle(9, 72, 906, 277));
            fileTargetPanel.setEnabled(false);
        }
        return fileTargetPanel;
    }

    /**
     * Defines one column: its header comes from the message key, and its values come from the
     * filename property, which getFileList sets on each row bean.
     */
    protected List<ListTableTitleBean> getTitleList() {

        List<ListTableTitleBean> list = new ArrayList<>();

        ListTableTitleBean bean = new ListTableTitleBean();
        bean.setPropertyName("slbssbub.title.filename");
        bean.setMethodName("filename");
        list.add(bean);

        return list;
    }


    /**
     * 指定されたフォルダ配下のExcelファイルのリストを取得する
     *
     * @param dir 指定フォルダ
     * @return フォルダ配下のExcelファイルのリスト
     */
    protected List<TargetBean> getFileList(File dir) {

        List<TargetBean> list =new ArrayList<>();
        // Only the direct children of the folder are scanned, not nested folders. A file is
        // accepted only when ExcelUtil judges its absolute path to have an Excel extension.
        for (File file : dir.listFiles()) {
            if (ExcelUtil.hasExcelExtension(file.getAbsolutePath())) {
                // Both the name and the full path are kept: the table shows the name, and
                // execUpload reads the file from the full path.
                FileUploadTargetBean bean = new FileUploadTargetBean();
                bean.setFilename(file.getName());
                bean.setFullpath(file.getAbsolutePath());

                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 実行ボタンの設定.
     * @return CButton
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setMessage("slbssbub.button.exec");
            execButton.setBounds(new Rectangle(784, 501, 150, 24));
            // Disabled until searchButtonAction finds files, and disabled again by clear.
            execButton.setEnabled(false);
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            execButtonAction();
                        }
                    });
        }
        return execButton;
    }

    /**
     * 実行ボタンのクリック時処理.
     */
    protected void execButtonAction() {

        // The checks run in order: input check, empty target list, syllabus data lock. Any failure
        // stops the run before the confirmation dialog is shown.
        if (this.verify(getMessageViewer())) {
            // Only rows the user moved into the target table count; files left in the not-selected
            // table are ignored.
            if (getFileTargetPanel().getTargetListTable().getRowCount() == 0) {
                addErrorMessage(this, MessageManager.getMessage("slbssbub.error.targetnotfound"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // While syllabus data is locked, an information dialog is shown and nothing is
            // uploaded.
            if (getSylCommonAppService().isLockSyldata()) {
                JOptionPane.showMessageDialog(this, MessageManager
                        .getMessage("syldata.msg.lock"), MessageManager
                        .getMessage("syldata.title.lock"), JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // Confirmation uses the kikanupload message keys. Only a Yes answer starts the upload;
            // No, or closing the dialog, leaves everything unchanged.
            int result = JOptionPane
            .showConfirmDialog(
                    getMainTabbedPane(),
                    MessageManager
                    .getMessage("kikanupload.msg.execD"),
                    MessageManager
                    .getMessage("kikanupload.title.execD"), JOptionPane.YES_NO_OPTION);

            if (result == JOptionPane.YES_OPTION) {
                // Enables and shows the result tab before the upload starts, so the user sees the
                // result panel while the request is built and sent.
                getMainTabbedPane().setEnabledAt(
                        getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
                getMainTabbedPane().setSelectedComponent(getResultTebPanel());

                this.execUpload();
            }
        }
    }

    /**
     * 実行ボタンのアップロード処理とプレビューを実行する.
     */
    protected void execUpload() {

        // The class that performs the upload is read from the user environment, under the
        // operation-function category with the key uploadCls.
        String uploadClassName = UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

        // アップロードFIleByteList
        List<TargetBean> targetList = getFileTargetPanel().getTargetListTable().getDataList();
        List<SlbsSbubFileRequest> fileByBytesList = new ArrayList<SlbsSbubFileRequest>();


        // 対象ファイルをbyte配列として読み込む
            byte[] uploadFileByBytes = null;
            // Declared outside the loop so that the catch block can log the path of the file that
            // was being read.
            String filename = null;
            try {

                // Each target row is read fully into memory, in table order. The request carries
                // only the bare file name, not the folder path.
                for (TargetBean targetBean : targetList) {
                    // Rows come from getFileList, so each one is a FileUploadTargetBean.
                    filename = ((FileUploadTargetBean) targetBean).getFullpath();
                    
                    File file = new File(filename);
                    uploadFileByBytes = FileUtil.toByteArray(file);

                    SlbsSbubFileRequest req = new SlbsSbubFileRequest();
                    req.setFileName(file.getName());
                    req.setFileBytes(uploadFileByBytes);
                    
                    
                    fileByBytesList.add(req);
                }
            } catch (FileIOException e) {
                logger.error("ファイルの取得に失敗しました[ファイル名=%s]", filename);
            }

        SlbsSbubRequest request = new SlbsSbubRequest();
        // A new name is made on every run, for example excel_data_upload_ followed by the 14-digit
        // timestamp of the current second, then .log.
        request.setLogFilename(getLogFilename());
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        request.setUploadFileBytesList(fileByBytesList);        

        // 適用状態
        if (getApplyStatePanel().isVisible()) {
            // Sends the apply value only when the applied button is selected, otherwise the save
            // value. When the panel is hidden, the apply value is always sent.
            request.setApplykn(getApplyCompRadioButton().isSelected() ? KubunSyllabus.SYLLAPLY_APPLY.getValue()
                    : KubunSyllabus.SYLLAPLY_SAVE.getValue());
        } else {
            request.setApplykn(KubunSyllabus.SYLLAPLY_APPLY.getValue());
        }

        // その他
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);

        // The service is looked up again on every run instead of being kept in a field.
        UploadAppService service = ApplicationServiceRegistry.getServiceObject(UploadAppService.class);

        // 結果パネルクリアして再表示
        getResultTebPanel().clear();

        // The returned batch id ties this run to the progress the result panel shows next.
        long batchId = service.upload(request);

        // 結果表示
        logger.info("アップロード処理実行:バッチID=%d", batchId);
        // Starts the result display for this batch; the panel was cleared just before, so only
        // this run's output appears.
        getResultTebPanel().startPreview(batchId);
        
        // Enables and selects the result tab again once the batch has started, matching the state
        // set in execButtonAction.
        getMainTabbedPane().setEnabledAt(
        getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
        getMainTabbedPane().setSelectedComponent(getResultTebPanel());                
                

    }

    /**
     * クリアボタンの設定.
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbssbub.button.clear");
            clearButton.setBounds(new Rectangle(700, 501, 75, 24));
            // Disabled until files are listed, since there is nothing to clear before then.
            clearButton.setEnabled(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 適用済のラジオボタン.
     *
     * @return CRadioButton 適用済のラジオボタン
     *
     */
    protected CRadioButton getApplyCompRadioButton() {
        if (applyCompRadioButton == null) {
            applyCompRadioButton = new CRadioButton();
            applyCompRadioButton.setMessage("slbssbub.label.comp");
            applyCompRadioButton.setBounds(new Rectangle(205, 21, 186, 21));
            // Enabled together with the other inputs in setEnabled.
            applyCompRadioButton.setEnabled(false);
        }
        return applyCompRadioButton;
    }

    /** 一時保存のラジオボタン.
     *
     * @return CRadioButton 一時保存のラジオボタン
     *
     */
    protected CRadioButton getApplySaveRadioButton() {
        if (applySaveRadioButton == null) {
            applySaveRadioButton = new CRadioButton();
            applySaveRadioButton.setMessage("slbssbub.label.save");
            applySaveRadioButton.setBounds(new Rectangle(9, 21, 186, 21));
            // Default choice of the pair, giving the save value when the user changes nothing.
            applySaveRadioButton.setSelected(true);
            applySaveRadioButton.setEnabled(false);
        }
        return applySaveRadioButton;
    }

    /**
     * ﾊﾟﾈﾙの内容をクリアする.
     */
    @Override
    public void clear() {
        // Empties the file lists and disables the inputs. The folder path and the chosen radio
        // button are left as they were.
        getFileTargetPanel().clear();
        this.setEnabled(false);
    }

    /**
     * 入力コンポーネントのenableを設定する.
     * @param enabled 活性にする場合はtrue
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The folder field and its browse button are not included here, so a new search is always
        // possible.
        getFileTargetPanel().setEnabled(enabled);

        getApplyStatePanel().setEnabled(enabled);
        getApplySaveRadioButton().setEnabled(enabled);
        getApplyCompRadioButton().setEnabled(enabled);

        getExecButton().setEnabled(enabled);
        getClearButton().setEnabled(enabled);
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean ret = true;

        // Clears earlier messages first, so an error dialog shows only the messages from this
        // check.
        messageViewer.clear();

        ret = documentList.verify(messageViewer);

        return ret;
    }

    /**
     * エラーログ名を編集する.
     * @return logFileName
     */
    protected String getLogFilename() {
        // Second-level timestamp, so two runs started in the same second get the same log file
        // name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String logfile = LOGFILE_NAME + format.format(new Date()) + ".log";
        return logfile;
    }


    /**
     * 共通アプリケーションのAPI.
     *
     * @return インスタンス
     */
    public CommonAppService getCommonAppService() {
        // Looked up from the registry on each call and not cached.
        return ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
    }

    /**
     * シラバス共通アプリケーションのAPI.
     *
     * @return インスタンス
     */
    public SylCommonAppService getSylCommonAppService() {
        // Looked up fresh on each call, so the lock check in execButtonAction always uses the
        // current registry entry.
        return ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
    }    
}
