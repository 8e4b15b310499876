/*
 * Builds a Swing screen with a settings tab and a result tab for uploading a file that links
 * course masters to course classification masters. The user names a file by chooser, drag and drop
 * or typing, and picks create-only or create-or-update. The execute button validates and confirms,
 * then execute maps the widgets into a CmstKoutRequest, reads the file into bytes and sends it to
 * the registry's CmstKoutUploadAppService. The returned Long starts the BatchResultPanel, whose
 * tab is enabled only after a run and disabled again by clear. Every widget is created lazily by
 * its getter.
 */
package com.belnonex.campus.system.kyotu.cmst.kout.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.kyotu.cmst.kout.app.CmstKoutUploadAppService;
import com.belnonex.campus.system.kyotu.cmst.kout.bean.CmstKoutRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

/**
 * 
 * 講座マスタ等と講座分類マスタの紐付きアップロード画面のGUIを担うクラス。<br><br>
 * 
 */
public class CmstKoutPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 3586580918249124541L;
    
    /**
     * Key under which UIPropertiesRegistry keeps the last directory used in the file chooser; the
     * chooser reads it on open and writes it after a file is approved.
     */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";
    
    private static final Logger logger = Logger.getLogger(CmstKoutPanel.class);

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;
    
    private BatchResultPanel batchResultPanel;
    
    private CPanel fileSelectPanel;
    
    private CItemLabel fileItemLabel;

    private CTextField fileTextField;

    private CButton fileButton;
    
    private CButton executeButton;
    
    private CButton clearButton;

    private CPanel processingModePanel;

    private CItemLabel uwagakiItemLabel;
    
    private CLabel messageLabel;

    /**
     * Radio group whose selected value is mapped into the request property syorikn.
     */
    private ExclusiveButtonGroupPanel uwagakiExclusiveButtonGroupPanel;
    
    private CRadioButton createOnlyRadioButton;
    
    private CRadioButton createOrUpdateRadioButton;

    /**
     * コンストラクタ。<br><br>
     */
    public CmstKoutPanel() {
        super();
        // Builds the widgets straight away, so every getter below has already created its widget
        // once construction ends.
        initialize();
    }
    
    /**
     * 初期化処理を行う。<br><br>
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // This single call creates the whole widget tree, because each getter creates and adds the
        // children it needs.
        this.add(getMainTabbedPane(), null);
        // Lets a file dropped on the path field fill in its path, as an alternative to the chooser
        // button.
        DragAndDropUtil.fileDragAndDropForTextComponent(getFileTextField(), true);
    }

    /**
     * @return the mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("cmstkout.title.settingtab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("cmstkout.title.resulttab", null, getBatchResultPanel(), null);
            // The result tab starts disabled and is enabled only by a successful run in
            // execButtonAction; clear disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * @return the conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getFileSelectPanel(), null);
            conditionPanel.add(getProcessingModePanel(), null);
            conditionPanel.add(getExecuteButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * @return the processingModePanel
     */
    protected CPanel getProcessingModePanel() {
        if (processingModePanel == null) {
            // The label and the radio group share the row at y=15: the item label sits at x 6 to
            // 87, the radio group at x 93 to 547, and this red note starts at x 574.
            messageLabel = new CLabel();
            messageLabel.setBounds(new Rectangle(574, 15, 340, 21));
            messageLabel.setMessage("cmstkout.label.overinfo");
            messageLabel.setForeground(Color.red);
            uwagakiItemLabel = new CItemLabel();
            uwagakiItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            uwagakiItemLabel.setMessage("cmstkout.ilabel.over");
            processingModePanel = new CPanel();
            processingModePanel.setBounds(new Rectangle(9, 56, 925, 45));
            processingModePanel.setTitleLetterMessage("cmstkout.panel.setting");
            processingModePanel.add(uwagakiItemLabel, null);
            processingModePanel.add(getUwagakiExclusiveButtonGroupPanel(), null);
            processingModePanel.add(messageLabel, null);
        }
        return processingModePanel;
    }

    /**
     * @return the uwagakiExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getUwagakiExclusiveButtonGroupPanel() {
        if (uwagakiExclusiveButtonGroupPanel == null) {
            uwagakiExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            uwagakiExclusiveButtonGroupPanel.setBounds(new Rectangle(93, 15, 454, 21));
            uwagakiExclusiveButtonGroupPanel.add(getCreateOnlyRadioButton(), null);
            uwagakiExclusiveButtonGroupPanel.add(getCreateOrUpdateRadioButton(), null);
            // The request property syorikn receives the value of the selected button, which is one
            // of the two UploadRequest.SYORI_TYPE constants set on the radio buttons.
            uwagakiExclusiveButtonGroupPanel.setMappingPropertyName("syorikn");
        }
        return uwagakiExclusiveButtonGroupPanel;
    }
    
    /**
     * @return the createOnlyRadioButton
     */
    protected CRadioButton getCreateOnlyRadioButton() {
        if (createOnlyRadioButton == null) {
            createOnlyRadioButton = new CRadioButton();
            createOnlyRadioButton.setBounds(new Rectangle(0, 0, 86, 21));
            createOnlyRadioButton.setMessage("cmstkout.radiobutton.create");
            // Create-only is the default mode; it is selected here at creation and selected again
            // by clear.
            createOnlyRadioButton.setValue(UploadRequest.SYORI_TYPE.CREATE_ONLY);
            createOnlyRadioButton.setSelected(true);
        }
        return createOnlyRadioButton;
    }

    /**
     * @return the createOrUpdateRadioButton
     */
    protected CRadioButton getCreateOrUpdateRadioButton() {
        if (createOrUpdateRadioButton == null) {
            createOrUpdateRadioButton = new CRadioButton();
            createOrUpdateRadioButton.setBounds(new Rectangle(87, 0, 385, 21));
            createOrUpdateRadioButton.setMessage("cmstkout.radiobutton.createorupdate");
            // The selected value is CREATE_OR_UPDATE, the other processing mode;
            // ExclusiveButtonGroupPanel keeps only one of the two buttons selected.
            createOrUpdateRadioButton.setValue(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE);
        }
        return createOrUpdateRadioButton;
    }

    /**
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
        	batchResultPanel = new BatchResultPanel();
        	// The result tab is used here only to follow a run, so CSV download and preview are
        	// turned off.
        	batchResultPanel.setUseCSVDownload(false);
        	batchResultPanel.setUsePreview(false);
        }
        return batchResultPanel;
    }

    /**
     * @return the fileSelectPanel
     */
    protected CPanel getFileSelectPanel() {
        if (fileSelectPanel == null) {
            fileSelectPanel = new CPanel();
            fileSelectPanel.setBounds(new Rectangle(9, 9, 924, 45));
            fileSelectPanel.setTitleLetterMessage("cmstkout.panel.file");
            // The item label must be created before the text field, because getFileTextField reads
            // fileItemLabel's text and would hit null otherwise.
            fileSelectPanel.add(getFileItemLabel(), null);
            fileSelectPanel.add(getFileTextField(), null);
            fileSelectPanel.add(getFileButton(), null);
        }
        return fileSelectPanel;
    }

    /**
     * @return the fileItemLabel
     */
    protected CItemLabel getFileItemLabel() {
        if (fileItemLabel == null) {
            fileItemLabel = new CItemLabel();
            fileItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            fileItemLabel.setMessage("cmstkout.ilabel.file");
        }
        return fileItemLabel;
    }

    /**
     * @return the fileTextField
     */
    protected CTextField getFileTextField() {
        if (fileTextField == null) {
            fileTextField = new CTextField();
            fileTextField.setBounds(new Rectangle(93, 15, 568, 21));
            fileTextField.setAsciiInputMode(true);
            // The text is copied into the request's filePath property, which execute then reads
            // back to locate the file.
            fileTextField.setMappingPropertyName("filePath");
            // Because the field is marked as required, the SwingUtil.verifyStates check in verify
            // rejects an empty path before the existence check runs.
            fileTextField.setInputRequired(true);
            // Takes the label's text as the component name, most likely so that validation
            // messages can name the field.
            fileTextField.setName(fileItemLabel.getText());
        }
        return fileTextField;
    }

    /**
     * @return the fileButton
     */
    protected CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon's resource path comes from a locale-dependent message key, not from a fixed
            // string.
            fileButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "cmstkout.image.file"))));
            fileButton.setLocation(new Point(669, 15));
            fileButton.setSize(new Dimension(21, 21));
            fileButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
                    JFileChooser fileChooser = new JFileChooser();
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "cmstkout.title.filechooserfilesoonly"));
                    ConfigurationProperties props = UIPropertiesRegistry.getProperties();
                    // The chooser opens in the remembered directory only if one was stored;
                    // otherwise it keeps JFileChooser's own default.
                    if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
                        fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
                    }
                    int ret = fileChooser.showOpenDialog(CmstKoutPanel.this);
                    // If the user cancels or the dialog fails, the method returns here, so neither
                    // the path field nor the remembered directory changes.
                    if (ret != JFileChooser.APPROVE_OPTION) {
                        return;
                    }
                    // Remembers the directory the user browsed to, so the next chooser opens
                    // there.
                    UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());
                    String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                    getFileTextField().setText(fileName);
                }
            });
        }
        return fileButton;
    }

    /**
     * @return the executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(783, 513));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPLOAD);
            executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
                    execButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行ボタンの処理を行う。<br><br>
     */
    protected void execButtonAction() {
        // If validation fails, an error dialog is shown and nothing is sent. The messages were
        // already added to the viewer by verify.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
                MessageManager.getMessage("cmstkout.dialog.exeifo"),
                MessageManager.getMessage("cmstkout.dialog.exetitle"),
                JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so answering Yes in this YES_NO
        // dialog passes this test, while No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) {
            try {
            	// The order matters: old results are cleared, the new run is started with the Long
            	// from execute, and only then is the result tab enabled and brought to the front.
            	// If execute throws, none of these tab changes happen.
            	getBatchResultPanel().clear();
            	getBatchResultPanel().startPreview(execute());
            	getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            	getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception ex) {
            	// Any exception from the run is only logged; no dialog is shown and the screen
            	// stays on the settings tab.
            	logger.error("アップロードの実行に失敗しました");
            }
        }
    }
    
    /**
     * アップロードを実行する。<br><br>
     * 
     * @return アップロード処理の結果
     */
    protected Long execute() throws Exception {
    	CmstKoutRequest request = new CmstKoutRequest();
        // Fills filePath and syorikn on the new request from the widgets. The error field is not
        // set here and stays at whatever value the request was built with.
        mappingToRequest(request);
        File uploadFile = new File(request.getFilePath());
        byte[] uploadFileByBytes = null;
        try {
        	// The whole file is read into memory at once. If reading fails, the failure is logged
        	// and uploadFileByBytes stays null, which is still set on the request and sent.
        	uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
        	logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }
        request.setUploadFileBytes(uploadFileByBytes);
        logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
        // The Long returned by the service is the value that execButtonAction passes to
        // BatchResultPanel.startPreview.
        return getCmstKoutUploadAppService().upload(request);
    }
    
    public CmstKoutUploadAppService getCmstKoutUploadAppService() {
        // The service is looked up in the registry again on each call; no reference is cached in a
        // field.
        return ApplicationServiceRegistry.getServiceObject(CmstKoutUploadAppService.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    /**
     * 入力内容のバリデーションを行う。<br><br>
     * 不正な入力があった場合は<b>messageViewer</b>にエラーメッセージが追加される。<br><br>
     * 
     * @param messageViewer VerifyResultを表示させる<b>メッセージコンポーネント</b>
     * @return 入力文字列のバリデーション結果
     */
    public boolean verify(MessageViewer messageViewer) {
    	// Clears the previous messages so that only the results of this check are shown.
    	messageViewer.clear();
        boolean result = true;
        // Runs the path field's own checks, such as the required-input rule, and adds any messages
        // to the viewer.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getFileTextField() });
        // Resolves the file from the text as typed; a relative path is resolved against the JVM
        // working directory.
        File uploadFile = new File(getFileTextField().getText()); 
        // The existence check runs only if the field checks passed. An empty path therefore yields
        // only the required error, not an additional file-not-found error.
        if (result && !uploadFile.exists()) {
            MessageUtil.addErrorMessage(messageViewer, getFileTextField(), MessageManager.getMessage("cmstkout.error.file"));
            // This always sets result to false, the same as assigning false.
            result &= false;
        }
        return result;
    }

    /**
     * @return the clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
	public void clear() {
    	// Sets the mode back to create-only, clears the messages and disables the result tab
    	// again, restoring the tab state that getMainTabbedPane sets up.
    	super.clear();
    	getCreateOnlyRadioButton().setSelected(true);
    	getMessageViewer().clear();
    	getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// Accepts only UploadRequest instances. Assert.isTrue guards the call, and the method
    	// declares IllegalArgumentException.
    	Assert.isTrue(request instanceof UploadRequest, "リクエストオブジェクトがアップロード情報ではありません");
        // Copies the values of the panel's components into the request, using each component's
        // mapping property name, such as filePath or syorikn.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

}
