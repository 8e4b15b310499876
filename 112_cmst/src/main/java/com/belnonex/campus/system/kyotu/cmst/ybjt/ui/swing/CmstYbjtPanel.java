/*
 * Uploads a selected file to CmstYbjtUploadAppService as a batch job and shows the job in a
 * BatchResultPanel. The path reaches the text field from the chooser button, by dropping a file
 * onto it, or by typing. execButtonAction then verifies the path, asks for confirmation, reads the
 * file into an UploadRequest and starts a preview of the returned batch ID. The result tab starts
 * disabled, is enabled and selected only after an upload starts, and is disabled again by clear.
 * The chooser's last directory is kept in UIPropertiesRegistry between uses.
 */
package com.belnonex.campus.system.kyotu.cmst.ybjt.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.kyotu.cmst.ybjt.app.CmstYbjtUploadAppService;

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
 * 予防接種マスタのアップロード画面です
 *
 */
public class CmstYbjtPanel extends CPanel implements StateVerifiable,
	RequestMapper {

	/** SerialVersionUID */
    private static final long serialVersionUID = -7886445203459915439L;

    /** アップロードディレクトリキー */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

    /** ロガー */
    private static final Logger logger = Logger
	    .getLogger(CmstYbjtPanel.class);

    /** メインパネル */
    private CTabbedPane mainTabbedPane = null;

    /** 条件パネル */
    private CPanel conditionPanel = null;

    /** バッチ結果パネル */
    private BatchResultPanel batchResultPanel = null;

    /** 選択ファイルパネル */
    private CPanel fileSelectPanel = null;

    /** 選択ファイルラベル */
    private CItemLabel fileItemLabel = null;

    /** 選択ファイルテキストフィールド */
    private CTextField fileTextField = null;

    /**  選択ファイルボタン */
    private CButton fileButton = null;

    /** バッチ開始ボタン */
    private CButton executeButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /**
     * コンストラクタ.
     */
    public CmstYbjtPanel() {
	super();
	this.initialize();
    }

    /**
     * 画面の初期化処理を行います
     */
    protected void initialize() {
	this.setSize(new Dimension(952, 573));
	this.add(getMainTabbedPane(), null);
	// Dropping a file onto the text field fills it in. This runs after getMainTabbedPane, so the
	// field and its label already exist.
	DragAndDropUtil.fileDragAndDropForTextComponent(this
		.getFileTextField(), true);
    }

    /**
     * メインパネルの生成
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
	if (mainTabbedPane == null) {
	    mainTabbedPane = new CTabbedPane();
	    mainTabbedPane.setLocation(new Point(1, 0));
	    mainTabbedPane.setSize(new Dimension(950, 573));
	    mainTabbedPane.addTab("cmstybjt.title.maintab", null,
		    getConditionPanel(), null);
	    mainTabbedPane.addTab("cmstybjt.title.resulttab", null,
		    getBatchResultPanel(), null);

	    // 条件パネル以外は初期表示しない
	    mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
	    // Stays disabled until execButtonAction starts an upload, so the result tab cannot be
	    // opened before there is a batch to show.
	    mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
	}
	return mainTabbedPane;
    }

    /**
     * 条件パネルの生成
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
	if (conditionPanel == null) {
	    conditionPanel = new CPanel();
	    conditionPanel.setBorder(BorderFactory
		    .createBevelBorder(BevelBorder.RAISED));
	    conditionPanel.add(getFileSelectPanel(), null);
	    conditionPanel.add(getExecuteButton(), null);
	    conditionPanel.add(getClearButton(), null);
	}
	return conditionPanel;
    }

    /**
     * バッチ結果パネルの生成
     *
     * @return BatchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
	if (batchResultPanel == null) {
	    batchResultPanel = new BatchResultPanel();
	    batchResultPanel.setBounds(new Rectangle(663, 15, 34, 49));
	    batchResultPanel.setUseCSVDownload(false);
	}
	return batchResultPanel;
    }

    /**
     * 選択ファイルパネルの生成
     *
     * @return CPanel
     */
    protected CPanel getFileSelectPanel() {
	if (fileSelectPanel == null) {
	    fileSelectPanel = new CPanel();
	    fileSelectPanel.setBounds(new Rectangle(9, 6, 925, 43));
	    fileSelectPanel.setTitleLetterMessage("kikanupload.title.file");
	    fileSelectPanel.add(getFileItemLabel(), null);
	    fileSelectPanel.add(getFileTextField(), null);
	    fileSelectPanel.add(getFileButton(), null);
	}
	return fileSelectPanel;
    }

    /**
     * 選択ファイルラベルの生成
     *
     * @return CItemLabel
     */
    protected CItemLabel getFileItemLabel() {
	if (fileItemLabel == null) {
	    fileItemLabel = new CItemLabel();
	    fileItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
	    fileItemLabel.setMessage("kikanupload.ilabel.file");
	}
	return fileItemLabel;
    }

    /**
     * ファイルテキストの生成
     *
     * @return CTextField
     */
    protected CTextField getFileTextField() {
	if (fileTextField == null) {
	    fileTextField = new CTextField();
	    fileTextField.setBounds(new Rectangle(93, 15, 568, 21));
	    fileTextField.setAsciiInputMode(true);
	    // The mapping name links this field to the request's filePath, which execute reads back
	    // through getFilePath.
	    fileTextField.setMappingPropertyName("filePath");
	    // verify passes this field to SwingUtil.verifyStates as its required-input check.
	    fileTextField.setInputRequired(true);
	    // Uses the label's text as the name, so fileItemLabel must already exist. This holds
	    // because getFileSelectPanel creates the label before the field, and initialize reaches
	    // this getter only after getMainTabbedPane.
	    fileTextField.setName(fileItemLabel.getText());
	}
	return fileTextField;
    }

    /**
     * ファイル選択ボタンの生成 ファイル選択ダイアログを生成して表示します
     *
     * @return CButton
     */
    protected CButton getFileButton() {
	if (fileButton == null) {
	    fileButton = new CButton();
	    // The icon path is a message resource looked up for the panel's locale and resolved
	    // against this class's resources.
	    fileButton.setIcon(new ImageIcon(getClass().getResource(
	            MessageManager.getMessage(getLocale(), "kikanupload.img.file"))));
	    fileButton.setLocation(new Point(669, 15));
	    fileButton.setSize(new Dimension(21, 21));
	    fileButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // A new chooser is made on each click, limited to files so that a directory cannot be
		    // picked.
		    JFileChooser fileChooser = new JFileChooser();
		    fileChooser
			    .setFileSelectionMode(JFileChooser.FILES_ONLY);
		    fileChooser.setDialogTitle(MessageManager.getMessage(
		            getLocale(),
			            "kikanupload.title.filechooserfilesoonly"));
		    // 以前のディレクトリを指定する
		    ConfigurationProperties props = UIPropertiesRegistry
		            .getProperties();

		    // Reopens the directory saved after the last approved selection, if there is one.
		    if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
		    	fileChooser.setCurrentDirectory(new File(props
				        .getString(UPLOAD_FILE_DIRECTORY)));
		    }
		    int ret = fileChooser.showOpenDialog(CmstYbjtPanel.this);
		    // Cancelling or closing the chooser returns before the directory is saved or the field
		    // is changed.
		    if (ret != JFileChooser.APPROVE_OPTION) {
		        return;
		    }

		    // 選択したディレクトリを変数に保持
		    UIPropertiesRegistry
			    .set(
				    UPLOAD_FILE_DIRECTORY,
				    fileChooser.getCurrentDirectory()
					    .getPath());

		    // ファイル選択後の処理
		    String fileName = fileChooser.getSelectedFile()
			    .getAbsolutePath();
		    // The absolute path is written as plain text; verify later checks that it exists.
		    getFileTextField().setText(fileName);
		}
	    });
	}
	return fileButton;
    }

    /**
     * 実行ボタンの生成
     *
     * @return CButton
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
     * 実行ボタンの操作 検証処理を行い, 問題無ければ確認ダイアログを表示、実行し、成功すれば結果をパネルに表示します
     */
    protected void execButtonAction() {
	// 検証処理
	if (!verify(this.getMessageViewer())) {
	    // A failed check shows the error dialog and stops before the confirmation.
	    SwingUtil.showErrorInfoDialog(this);
	    return;
	}

	// 確認ダイアログ
	int result = javax.swing.JOptionPane
		.showConfirmDialog(getMainTabbedPane(), MessageManager
			.getMessage("kikanupload.msg.execD"), MessageManager
			.getMessage("kikanupload.title.execD"),
			javax.swing.JOptionPane.YES_NO_OPTION);

	// Any answer other than Yes ends the action with no upload.
	if (result == JOptionPane.YES_OPTION) {
	    try {
		// 実行
		this.getBatchResultPanel().clear();
		// execute runs as the argument, so the panel is cleared even if execute throws. In that
		// case the result tab is not enabled and the catch below only logs.
		this.getBatchResultPanel().startPreview(execute());

		// 結果パネルを表示
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(),
		        true);
		// Switches to the result tab so the preview of the new batch is visible.
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	    } catch (Exception ex) {
		// 実行に失敗した場合
		logger.error("アップロードの実行に失敗しました");
	    }

	}

    }

    /**
     * アップロードの実行
     *
     * @return 実行ID
     */
    protected Long execute() throws Exception {

	// リクエストの作成
	UploadRequest request = new UploadRequest();
	// Copies the text field into the request's filePath; mappingToRequest first asserts the
	// request type.
	this.mappingToRequest(request);
	File uploadFile = new File(request.getFilePath());

	// ファイルのバイト取得
	byte[] uploadFileByBytes = null;
	try {
	    // The whole file is read into memory as one byte array for the request.
	    uploadFileByBytes = FileUtil.toByteArray(uploadFile);
	} catch (FileIOException e) {
	    // ファイルの取得に失敗
	    logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
	}

	// The bytes travel in the request together with the mapped path.
	request.setUploadFileBytes(uploadFileByBytes);

	logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
	// Returns the batch execution ID from the service, which execButtonAction passes to the result
	// panel.
	return getCmstYbjtUploadAppService().upload(request);
    }

    /**
     * 検証処理
     */
    public boolean verify(MessageViewer messageViewer) {
	// Clearing first means messages from an earlier check do not linger beside the new ones.
	messageViewer.clear();

	// データの整合チェック
	boolean result = true;

	// 必須入力項目の入力チェック
	result &= SwingUtil.verifyStates(messageViewer,
		new Component[] { this.getFileTextField() });

	// ファイルの存在チェック
	File uploadFile = new File(this.getFileTextField().getText());
	// Existence is checked only when the required check passed, so an empty field yields just the
	// required-input message, not a second missing-file message.
	if (result && !uploadFile.exists()) {
	    MessageUtil.addErrorMessage(messageViewer, this.getFileTextField(),
		    MessageManager.getMessage("kikanupload.msg.notexistfile"),
		    new Object[] {});
	    result &= false;
	}

	return result;
    }

    /**
     * アップロードアプリケーションサービス
     *
     * @return アプリケーションサービス
     */
    protected CmstYbjtUploadAppService getCmstYbjtUploadAppService() {
	return (CmstYbjtUploadAppService) ApplicationServiceRegistry
		.getServiceObject(CmstYbjtUploadAppService.class);
    }

    /**
     * クリアボタンの生成
     *
     * @return CButton CButton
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

    /**
     * 画面のフィールドをクリアします 結果表示パネルは無効にします
     *
     */
    public void clear() {
	// After the base clear, messages are removed and the result tab is disabled; only a later
	// start of an upload enables it again.
	super.clear();

	// エラーメッセージのクリア
	this.getMessageViewer().clear();

	// 結果表示パネルを無効化
	getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * マッピング処理 パネル -> リクエスト
     *
     * @param request
     *            アップロードリクエスト
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	// Any request other than an UploadRequest fails this assertion before mapping.
	Assert
		.isTrue(request instanceof UploadRequest,
			"リクエストオブジェクトがアップロード情報ではありません");
	// The return value of the SwingUtil call is not used; the method returns the request object it
	// was given.
	SwingUtil.mappingComponentsToRequest(request, getComponents());
	return request;
    }

}
