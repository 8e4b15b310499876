/*
 * Provides the screen that uploads exam data from a directory of Excel files. verify first checks
 * the fields in the condition panel, then checks that the directory exists and holds files with
 * the Excel 97 or Excel 2007 extension. After the user confirms, execButtonAction switches to the
 * batch result tab. execUpload then reads each matching file into bytes and packs the paths and
 * bytes into a SknjKbotUploadRequest, together with the upload class name taken from the
 * environment. It submits the request through UploadAppService and starts a preview of the batch
 * ID that comes back. Each sub-panel and label is created on first access and cached in its field.
 */
package com.belnonex.campus.system.kyomu.sknj.kbot.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.DirectorySelectPanel;
import com.belnonex.campus.system.kyomu.sknj.kbot.app.SknjKbotUploadAppService;
import com.belnonex.campus.system.kyomu.sknj.kbot.bean.SknjKbotUploadRequest;
import com.belnonex.campus.system.kyomu.sknj.kbot.util.ShikenFileUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 教商試験実施情報データアップロードを実行するためのPanelです。<br>
 *  <br>
 */
public class SknjKbotPanel extends UploadPanel {

    /** Version ID for serialization */
    private static final long serialVersionUID = -8885840687360968526L;
    
    /** Logger クラス */
    private static final Logger logger = Logger.getLogger(SknjKbotPanel.class);

    /** アップロードクラスコードキー */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";
    
    /** 条件パネル */
    private CPanel conditionPanel = null;

    // -----------------------------------
    // コンポーネント宣言
    // -----------------------------------
    /** ディレクトリ選択画面の土台となるパネル */
    private CPanel dirSelectMainPanel = null;

    /** ディレクトリ選択パネルのラベル */
    private CItemLabel dirSelectItemLabel = null;

    /** ディレクトリ選択パネルのディレクトリ選択パネル */
    private DirectorySelectPanel dirSelectPanel = null;

    /**
     * 条件入力のためのパネルを表示します。<br>
     *  <br>
     *  
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        // The panel is built only once. The directory panel, the panel from getSyoriknPanel and
        // the execute and clear buttons are added in that order and reused on later calls.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            conditionPanel.add(this.getDirSelectMainPanel(), null);
            conditionPanel.add(this.getSyoriknPanel(), null);

            // 実行
            conditionPanel.add(this.getExecuteButton(), null);

            // クリア
            conditionPanel.add(this.getClearButton(), null);

        }
        return conditionPanel;
    }

    
    
    /** 
     * ディレクトリ選択の項目を表示します。<br/>
     *  
     * @return ディレクトリ選択画面の土台パネルを返します。
     */
    protected CPanel getDirSelectMainPanel() {
        // Holds the label on the left and the directory chooser to its right, inside a titled area
        // 925 wide and 43 high.
        if(dirSelectMainPanel==null) {
            dirSelectMainPanel = new CPanel();
            dirSelectMainPanel.setBounds(new Rectangle(9, 6, 925, 43));
            dirSelectMainPanel.setTitleLetterMessage("sknjkbot.title.dirselect");
            
            dirSelectMainPanel.add(getDirSelectItemLabel(), null);
            dirSelectMainPanel.add(getDirectorySelectPanel(), null);
        }
        return dirSelectMainPanel;
    }

    
    
    /**
     * 画面初期化を行います。<br>
     * 本画面では何も行いません。<br>
     */
    protected void init() {
    }
    
    
    
    
    /**
     * ディレクトリ選択画面のラベル部の設定を行います。<br/>
     * 
     * @return ディレクトリ選択画面のラベル部
     */
    protected CItemLabel getDirSelectItemLabel() {
        if (dirSelectItemLabel == null){
            dirSelectItemLabel = new CItemLabel();
            dirSelectItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            // The label text comes from this message key. getDirectorySelectPanel reads it again
            // as the field's item name.
            dirSelectItemLabel.setMessage("sknjkbod.ilabel.dirselect");
            
        }
        return dirSelectItemLabel;
    }
    
    
    
    /**
     * ディレクトリ選択パネルを表示します。<br/>
     * 
     * @return ディレクトリ選択画面を返します。
     */
    protected DirectorySelectPanel getDirectorySelectPanel() {
        if (this.dirSelectPanel == null){
            dirSelectPanel = new DirectorySelectPanel();
            dirSelectPanel.setLocation(new Point(93, 15));
            dirSelectPanel.setSize(new Dimension(822, 21));
            // Marking the field as required lets verifyStates report a blank directory. The label
            // text set on the next line is the item name shown in that error.
            dirSelectPanel.getDirectoryTextField().setInputRequired(true);
            dirSelectPanel.getDirectoryTextField().setName(getDirSelectItemLabel().getText());   //ブランク時エラーメッセージ用の項目名
            
        }
        return dirSelectPanel;
    }
   
    
    
    /**
     * 入力チェックを行う。<br>
     *  <br>
     * @param messageViewer メッセージ表示領域
     * @return 入力可の場合はtrue、入力不可の場合はfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        
        // Old messages are cleared first so that only this run's errors are shown.
        messageViewer.clear();
        boolean result = true;
        
        // Checks the state of each component in the condition panel, including the required
        // directory field.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
        
        // The disk check runs only after the field checks pass, so a blank path is never looked up
        // on disk.
        if(result) {
            // 指定したディレクトリが存在しない場合のエラーメッセージ
            String notexistDirectoryMessage = MessageManager.getMessage("sknjkbod.msg.notexistDirectory");
            
            // データ存在無しエラーメッセージ
            String notexistXlsFileMessage = MessageManager.getMessage("sknjkbod.msg.notexistXlsFile");
            
            // The result stays true only if both checks pass.
            result &= isSelectDirectoryVerify(messageViewer, notexistDirectoryMessage, notexistXlsFileMessage);
        }
        
        return result;
    }
    
    
    

    /**
     * ファイル・ディレクトリ存在有無のチェックを行う。<br>
     *  <br>
     * @param messageViewer メッセージ表示領域
     * @param noExistDirectoryMessage 指定したディレクトリが存在しない場合のエラーメッセージ
     * @param notExistXlsFileMessage 指定したディレクトリにデータが存在しない場合のエラーメッセージ
     * @return 入力可の場合はtrue、入力不可の場合はfalse
     */
    protected boolean isSelectDirectoryVerify(MessageViewer messageViewer,String noExistDirectoryMessage,String notExistXlsFileMessage) {
        
        boolean result = true;
        
        CTextField directoryTextField = getDirectorySelectPanel().getDirectoryTextField();
        String directoryPath = directoryTextField.getText();           
        // Any non-empty message returned here is treated as an error. The two texts passed in are
        // used for a missing directory and for a directory with no file of the listed extensions.
        String existenceMessage = ShikenFileUtil.directoryAndFileExistenceCheck(directoryPath, createExtentionsList(), noExistDirectoryMessage, notExistXlsFileMessage);
        
        if(result && StringUtil.notEmpty(existenceMessage)){
            // The error is attached to the directory text field, so the message points at that
            // field.
            MessageUtil.addErrorMessage(messageViewer, directoryTextField, existenceMessage);
            result &= false;
            
        }
        return result;
    }


    
    /**
     * UI形式のアップロードを実行します。<br>
     *  <br>
     */
    @SuppressWarnings("unchecked")
    protected void execUpload() {
        /*
         *　アップロードクラス名を技術運用機能から取得します。
         */
        String uploadClassName =
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
        
        // A fresh request is built for each run, so paths and bytes from an earlier upload are not
        // carried over.
        SknjKbotUploadRequest request = new SknjKbotUploadRequest();
        // Values from the panel returned by getSyoriknPanelCreator are copied in first, and the
        // upload settings below are applied on top of them.
        PropertyUtil.copyProperty(request, this.getSyoriknPanelCreator().createRequest());
        request.setUploadClassName(uploadClassName);
        request.setSkipBlank(true);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        request.setLogType(UploadRequest.LOG_TYPE.ERROR_LOG);
        
        // From here on the request returned by mappingToRequest is used, and its directory path
        // decides which files are read.
        request = mappingToRequest(request);
        
        // アップロードするディレクトリパスをRequestから取得する
        List<String> uploadFileList = createUploadFileList(request.getDirectoryPath());

        // Each file adds one entry to both lists, so a path and its bytes share the same index.
        for (String uploadFile : uploadFileList) {
            File file = new File(uploadFile);
            byte[] uploadFileByBytes = null;
            try {
                uploadFileByBytes = FileUtil.toByteArray(file);
            } catch (FileIOException e) {
                // A read failure is only logged. The path is still added with null bytes, which
                // keeps the two lists the same length.
                logger.error("ファイルの取得に失敗しました[ファイル名=%s]",new Object[] { file.getAbsolutePath() });
            }
            request.getUploadFilePathList().add(file.getAbsolutePath());
            request.getUploadFileBytesList().add(uploadFileByBytes);
        }
        // The upload service is looked up from the registry on each run.
        UploadAppService service = (UploadAppService) ApplicationServiceRegistry
                .getServiceObject(UploadAppService.class);
        
        logger.debug("アップロード処理の実行を依頼します",new Object[] {});
        
        // The result panel is cleared before the request is submitted, so the preview started
        // below shows only this batch.
        getBatchResultPanel().clear();
        // upload returns the batch ID that the result panel uses to preview this run.
        long batchId = service.upload(request);
        
        logger.debug("アップロード処理実行:バッチID=%d",new Object[] { batchId });
        getBatchResultPanel().startPreview(batchId);
        
        // The result tab is enabled and selected again here, so it is shown even when execUpload
        // is reached without execButtonAction.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    
    /**
     * アップロード対象ファイルのリストを作成します。<br>
     *  <br>
     * @param directoryPath アップロードするファイルが存在するディレクトリパス
     * @return アップロード対象ファイルのリスト
     */
    public List<String> createUploadFileList(String directoryPath) {

        // A null path is rejected by the assertion. An empty path or one that is not a directory
        // is handled below.
        Assert.notNull(directoryPath);

        // Returns an empty list when the path is not a directory or holds no file with the Excel
        // extensions. In that case execUpload sends a request with no files.
        if (!new File(directoryPath).isDirectory() || !ShikenFileUtil.isDirectoryInFiles(directoryPath, this.createExtentionsList())) {
            return Collections.emptyList();
        }
        // Builds the full path of each file in the directory whose extension is in the list.
        return ShikenFileUtil.createDirectoryInFileNmFullPathList(directoryPath, this.createExtentionsList());
    }
    
    
    
    /**
     * 読み取り対象の拡張子でListを作成します<br>
     *  <br>
     * @return 拡張子リスト
     */
    public List<String> createExtentionsList(){
        
        // A new list is built on each call, so one caller's changes never reach another. It holds
        // the Excel 97 extension and then the Excel 2007 extension.
        List<String> extentionsList = new ArrayList<String>();
        extentionsList.add(ExcelUtil.DEFAULT_EXCEL97_EXTENTION);
        extentionsList.add(ExcelUtil.DEFAULT_EXCEL2007_EXTENTION);       
        return extentionsList;
    }
    
    
    
    /**
     * {@link SknjKbotUploadAppService}のオブジェクトを返します。<br>
     *  <br>
     * @return {@link SknjKbotUploadAppService}のオブジェクト
     */
    protected SknjKbotUploadAppService getSknjKbotUploadAppService() {
        // The service is fetched from the registry each time rather than cached in a field.
        return (SknjKbotUploadAppService) ApplicationServiceRegistry
                .getServiceObject(SknjKbotUploadAppService.class);
    }
    
    
    /**
     * ボタン押下時のアクションをを実行します。<br>
     *  <br>
     */
    protected void execButtonAction() {
        
        // Nothing is uploaded when validation fails. The messages gathered by verify are shown in
        // an error dialog instead.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        /*
         * 実行するか確認する。
         */
        int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
                MessageManager.getMessage("sknjkbod.msg.execD"),
                MessageManager.getMessage("kikanupload.title.execD"),
                JOptionPane.YES_NO_OPTION);
        
        // Only Yes starts the upload. No, or closing the dialog, leaves the screen unchanged.
        if(result == JOptionPane.YES_OPTION) {
            // The result tab is shown before the upload is requested, so it is already visible
            // when the preview starts.
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
            
            this.execUpload();
        }
    }
    
}
