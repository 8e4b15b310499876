/*
 * Builds an upload screen as a two-tab pane. The first tab collects a file path, a configurable
 * extension panel, error-stop and log options, and Execute and Clear buttons. The second tab is a
 * batch result panel that is only enabled once an upload runs. Components are created lazily by
 * their getters, so the first call to getMainTabbedPane assembles the whole tree. On Execute, the
 * inputs are verified and confirmed, then an UploadRequest is built from the same factory that
 * created the extension panel, filled with the file bytes and mapped component values, and sent to
 * UploadAppService. The returned batch id drives the result preview. Construction requires
 * UserManager to already hold a user, because the factory and the format download both read that
 * user's environment.
 */
package com.belnonex.campus.system.common.upload.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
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
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * アップロード画面の入力を行うパネルです。
 */
public class UploadPanel extends CPanel implements StateVerifiable, RequestMapper {

    /**
     * Used by execUpload to log a file read failure and, at debug level, the batch id that the
     * upload service returns.
     */
    private static final Logger logger = Logger.getLogger(UploadPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = 7501268323954016069L;

    /** フォーマットファイル名の環境設定項目キー */
    private static final String FORMAT_FILE_NAME_KEY = "uploadF";

    /** フォーマットファイル名の環境設定項目キー(ローカルファイル) */
    private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

    /** アップロード処理クラスの環境設定項目キー */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** アップロードファイルを選択する際の初期ディレクトリを保持するキー */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

    /** アップロード処理作成クラスの環境設定項目キー */
    private static final String SYORIKNPANELFACTORY_CLASS_NAME_KEY = "uploadFCls";

    /** タブ */
    private CTabbedPane mainTabbedPane;

    /** 条件入力用タブ */
    private CPanel conditionPanel;

    /** バッチ結果表示パネル */
    private BatchResultPanel batchResultPanel;

    /** ファイル選択パネル */
    private CPanel fileSelectPanel;

    /** ファイルラベル */
    private CItemLabel fileLabel;

    /** アップロードファイルテキストボックス */
    private CTextField fileTextField;

    /** ファイルボタン */
    private CButton fileButton;

    /** エラー停止パネル */
    private CPanel errorStopPanel;

    /** 処理中断有無選択グループパネル */
    private ExclusiveButtonGroupPanel selectErrorStopButtonGroupPanel;

    /** 全行エラーチェック実施後ラジオボタン */
    private CRadioButton afterAllErrorCheckRadioButton;

    /** エラー数確認時実行ラジオボタン */
    private CRadioButton selectErrorCountRadioButton;

    /** エラー数入力スピナー */
    private NumberIntegerSpinner selectErrorCountNumberSpinner;

    /** ログ出力パネル */
    private CPanel logPanel;

    /** ログ出力パネル組み合わせボタングループ */
    private ExclusiveButtonGroupPanel selectLogButtonGroupPanel;

    /** 全処理対象行ログラジオボタン */
    private CRadioButton logAllRadioButton;

    /** エラー行のみログラジオボタン */
    private CRadioButton errorLogOnlyRadioButton;

    /** フォーマットダウンロードボタン */
    private CButton formatDownloadButton;

    /** エラー件数ラベル */
    private CLabel errorCountLabel;

    /** 実行ボタン */
    private CButton executeButton;

    /** フォーマットダウンローダー */
    private UploadFormatFileDownloader formatFileDownloader;

    /** クリアボタン */
    private CButton clearButton;

    /** 処理パネル作成クラス */
    private UploadSyoriknPanelFactory syoriknPanelCreator;

    /** 処理パネル */
    private CPanel syoriknPanel;

    /** コンストラクタ */
    public UploadPanel() {
        // Every component, the default selections and the format download are set up here, so the
        // panel is complete as soon as the constructor returns.
        initialize();
    }

    /**
     * フォーマットダウンローダーを返します。
     * @return フォーマットダウンローダー
     */
    protected UploadFormatFileDownloader getFormatFileDownloader() {
        return this.formatFileDownloader;
    }

    /**
     * 当クラスを初期化します。
     */
    private void initialize() {
        // The panel is 952 wide and the tab pane is 950 wide at x=1, so the tabs fill the panel
        // with a one pixel offset at each side.
        this.setSize(new java.awt.Dimension(952, 573));
        // The first call to getMainTabbedPane cascades through the nested getters and creates
        // every component, including the factory-built extension panel. It must therefore run
        // before init and initFormatFileDownloader touch those components.
        this.add(getMainTabbedPane(), null);
        // Sets the default choices once the components exist. clear() calls this again to restore
        // the same state.
        init();
        // Runs only here, not from clear(), so the download listener is registered at most once
        // per panel.
        initFormatFileDownloader();
    }

    /**
     * パネルを初期化します。
     */
    protected void init() {

        // These two radio buttons are the defaults. Calling setSelected does not fire their action
        // listeners, so the spinner and label states that those listeners would set are applied
        // directly below.
        this.getAfterAllErrorCheckRadioButton().setSelected(true);
        this.getLogAllRadioButton().setSelected(true);
        this.getSelectErrorCountNumberSpinner().setEnabled(false);
        this.getSelectErrorCountNumberSpinner().setInputRequired(false);
        this.getErrorCountLabel().setEnabled(false);

        // Lets a file dropped on the path field fill it, as an alternative to the chooser button.
        DragAndDropUtil.fileDragAndDropForTextComponent(getFileTextField(), true);
    }

    /**
     * フォーマットファイルのダウンロード機能を初期化します。
     */
    protected void initFormatFileDownloader() {
        User user = UserManager.get();
        // A missing user fails here, before any environment lookup could dereference null.
        Assert.state(user != null,
                "ユーザ情報が初期化されていないため、環境プロパティが取得できません");

        // The format file key decides whether the feature is offered at all. A subclass can change
        // that rule by overriding isUseFormatDownloadButton.
        if (isUseFormatDownloadButton(user)) {
            String formatFile = user.getEnv().getString(
                    KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
            // The local file name is optional and stays null when its key is absent from the
            // environment.
            String localFile = null;
            if (user.getEnv()
                    .hasKey(KubunCommon.UNYOU_KINOU, FORMAT_LOCAL_FILE_NAME_KEY)) {
                localFile =
                        user.getEnv().getString(KubunCommon.UNYOU_KINOU,
                                FORMAT_LOCAL_FILE_NAME_KEY);
            }

            // Kept in the field so that getFormatFileDownloader can hand it to the listener below.
            // On the hidden-button path it remains null.
            formatFileDownloader =
                    new UploadFormatFileDownloader(formatFile,
                            localFile);
            getFormatDownloadButton()
                    .addActionListener(
                            new FileSaveActionListener(getFormatFileDownloader(),
                                    this, true));
        } else {
            // Without a configured format file, the button stays in the layout but is never shown
            // and gets no listener.
            getFormatDownloadButton().setVisible(false);
        }
    }

    /**
     * フォーマットダウンロードボタンを利用するかどうかを返します。ここでは、環境パラメータによって利用されるかどうかを判断します。
     *
     * @param user ユーザー情報
     * @return 利用可能である場合は、true、そうでない場合はfalse
     */
    protected boolean isUseFormatDownloadButton(User user) {
        // Returns true exactly when the user's environment has the format file key. The value
        // stored under that key is not checked here.
        return user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
    }

    /**
     * mainTabbedPaneを取得します。
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built once. Both tabs are added here, with their titles given as message keys.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            mainTabbedPane.addTab("kikanupload.tabtitle.findcondition",
                    getConditionPanel());
            mainTabbedPane.addTab("kikanupload.tabtitle.executeresult",
                    getBatchResultPanel());
    
            // Only the condition tab is usable at first. execButtonAction and execUpload enable
            // the result tab, and clear() disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * conditionPanelを取得します。
     *
     * @return conditionPanel conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Adding these children in this order also creates them. getSyoriknPanel is called here,
        // so the extension panel factory is resolved during construction.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFileSelectPanel(), null);
            conditionPanel.add(getSyoriknPanel(), null);
            conditionPanel.add(getErrorStopPanel(), null);
            conditionPanel.add(getLogPanel(), null);
            conditionPanel.add(getExecuteButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * バッチ結果表示パネルを返します。
     * @return バッチ結果表示パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Starts with preview off. execUpload later calls startPreview with the batch id that the
        // upload returns.
        if (this.batchResultPanel == null) {
            this.batchResultPanel = new BatchResultPanel();
            this.batchResultPanel.setBounds(new java.awt.Rectangle(663, 15, 34, 49));
            this.batchResultPanel.setUsePreview(false);
        }
        return this.batchResultPanel;
    }

    /**
     * fileSelectPanelを取得します。
     *
     * @return fileSelectPanel
     */
    protected CPanel getFileSelectPanel() {
        if (fileSelectPanel == null) {
            // fileLabel has to exist before getFileTextField is first called, because the text
            // field takes its name from this label's text.
            fileLabel = new CItemLabel();
            fileLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            fileLabel.setMessage("kikanupload.ilabel.file");

            fileSelectPanel = new CPanel();
            fileSelectPanel.setBounds(new java.awt.Rectangle(9, 6, 925, 43));
            fileSelectPanel.setTitleLetterMessage("kikanupload.title.file");

            fileSelectPanel.add(fileLabel, null);
            fileSelectPanel.add(getFileTextField(), null);
            fileSelectPanel.add(getFileButton(), null);
            fileSelectPanel.add(getFormatDownloadButton(), null);

        }
        return fileSelectPanel;
    }

    /**
     * fileTextFieldを取得します。
     *
     * @return fileTextField
     */
    protected CTextField getFileTextField() {
        // The text is mapped to the request property filePath. Marking it as required makes the
        // verifyStates call in verify report an empty path.
        if (fileTextField == null) {
            fileTextField = new CTextField();
            fileTextField.setBounds(new java.awt.Rectangle(93, 15, 568, 21));
            fileTextField.setAsciiInputMode(true);
            fileTextField.setMappingPropertyName("filePath");
            fileTextField.setInputRequired(true);
            fileTextField.setName(fileLabel.getText());
        }
        return fileTextField;
    }

    /**
     * fileButtonを取得します。
     *
     * @return fileButton
     */
    protected CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon's resource path is itself read from the messages under a key, and it is
            // resolved relative to this class.
            fileButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "kikanupload.img.file"))));
            fileButton.setLocation(new java.awt.Point(669, 15));
            fileButton.setSize(new java.awt.Dimension(21, 21));
            fileButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delegates to a protected method so that a subclass can replace what the
                    // button does.
                    fileButtonAction();
                }
            });
        }
        return fileButton;
    }

    /**
     * ファイルボタンを押下した際の処理です。
     */
    protected void fileButtonAction() {
        JFileChooser fileChooser = new JFileChooser();
        // Only files can be picked, so the text field never receives a directory path from the
        // chooser.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "kikanupload.title.filechooserfilesoonly"));

        ConfigurationProperties props = UIPropertiesRegistry.getProperties();

        //アップロードファイル格納ディレクトリを取得します。
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(props
                    .getString(UPLOAD_FILE_DIRECTORY)));
        }
        int ret = fileChooser.showOpenDialog(this);
        // On Cancel, a closed dialog or an error, both the text field and the remembered directory
        // are left unchanged.
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        //アップロードファイル格納ディレクトリを設定します。
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY,
                fileChooser.getCurrentDirectory().getPath());
        // The absolute path of the chosen file replaces any typed or dropped text. The directory
        // stored just above is the one the chooser was showing when the user accepted.
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();
        getFileTextField().setText(fileName);
    }

    /**
     * フォーマットダウンロードボタンを取得します。
     * @return フォーマットダウンロードボタン
     */
    protected CButton getFormatDownloadButton() {
        // This only creates and places the button. initFormatFileDownloader later either wires it
        // to the downloader or hides it.
        if (formatDownloadButton == null) {
            formatDownloadButton = new CButton();
            formatDownloadButton.setBounds(new java.awt.Rectangle(726, 13, 192, 24));
            formatDownloadButton.setMessage("kikanupload.button.formatdownload");
        }
        return formatDownloadButton;
    }

    /**
     * errorStopPanelを取得します。
     *
     * @return errorStopPanel
     */
    protected CPanel getErrorStopPanel() {
        // Groups the choice of when an upload stops on errors.
        if (errorStopPanel == null) {
            errorStopPanel = new CPanel();
            errorStopPanel.setBounds(new java.awt.Rectangle(9, 441, 460, 64));
            errorStopPanel.setTitleLetterMessage("kikanupload.title.errorstop");
            errorStopPanel.add(getSelectErrorStopButtonGroupPanel(), null);
        }
        return errorStopPanel;
    }

    /**
     * selectErrorStopButtonGroupPanelを取得します。
     *
     * @return selectErrorStopButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSelectErrorStopButtonGroupPanel() {
        // The error count spinner and its label are added to this group as well, so they sit
        // beside the second radio button and their position is relative to the group.
        if (selectErrorStopButtonGroupPanel == null) {
            selectErrorStopButtonGroupPanel = new ExclusiveButtonGroupPanel();
            selectErrorStopButtonGroupPanel.setBounds(new java.awt.Rectangle(6, 15,
                    334, 43));
            selectErrorStopButtonGroupPanel.add(getAfterAllErrorCheckRadioButton(),
                    null);
            selectErrorStopButtonGroupPanel.add(getSelectErrorCountRadioButton(),
                    null);
            selectErrorStopButtonGroupPanel.add(getSelectErrorCountNumberSpinner(),
                    null);
            selectErrorStopButtonGroupPanel.add(getErrorCountLabel(), null);
        }
        return selectErrorStopButtonGroupPanel;
    }

    /**
     * 全行エラーチェック実施後ラジオボタンを取得します。
     *
     * @return afterAllErrorCheckRadioButton
     */
    protected CRadioButton getAfterAllErrorCheckRadioButton() {
        // Shares the mapping property errorStop with selectErrorCountRadioButton, and each button
        // carries its own ERRORSTOP_TYPE value.
        if (afterAllErrorCheckRadioButton == null) {
            afterAllErrorCheckRadioButton = new CRadioButton();
            afterAllErrorCheckRadioButton.setBounds(new java.awt.Rectangle(0, 0, 325, 21));
            afterAllErrorCheckRadioButton
                    .setMessage("kikanupload.label.afterallerrorcheck");
            afterAllErrorCheckRadioButton.setMappingPropertyName("errorStop");
            afterAllErrorCheckRadioButton
                    .setValue(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);

            // When the user picks this option, the error count is no longer needed. The spinner is
            // disabled, made read-only and made optional, so verify and the required-field checks
            // ignore it.
            afterAllErrorCheckRadioButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            getSelectErrorCountNumberSpinner().setEnabled(false);
                            getSelectErrorCountNumberSpinner().setEditable(false);
                            getSelectErrorCountNumberSpinner().setInputRequired(false);
                            getErrorCountLabel().setEnabled(false);
                        }
                    });
        }
        return afterAllErrorCheckRadioButton;
    }

    /**
     * エラー数確認実施後ラジオボタンを取得します。
     *
     * @return selectErrorCountRadioButton
     */
    protected CRadioButton getSelectErrorCountRadioButton() {
        if (selectErrorCountRadioButton == null) {
            selectErrorCountRadioButton = new CRadioButton();
            selectErrorCountRadioButton.setBounds(new java.awt.Rectangle(0, 21, 227, 21));
            selectErrorCountRadioButton
                    .setMessage("kikanupload.label.selecterrorcount");
            selectErrorCountRadioButton.setMappingPropertyName("errorStop");
            selectErrorCountRadioButton
                    .setValue(UploadRequest.ERRORSTOP_TYPE.SELECT_ERROR_COUNT);
            // This listener mirrors the one on afterAllErrorCheckRadioButton. Choosing a count
            // makes the spinner editable and required, and verify checks the spinner only while
            // this button is selected.
            selectErrorCountRadioButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            getSelectErrorCountNumberSpinner().setEnabled(true);
                            getSelectErrorCountNumberSpinner().setEditable(true);
                            getSelectErrorCountNumberSpinner().setInputRequired(true);
                            getErrorCountLabel().setEnabled(true);
                        }
                    });
        }
        return selectErrorCountRadioButton;
    }

    /**
     * selectErrorCountNumberSpinnerを取得します。
     *
     * @return selectErrorCountNumberSpinner
     */
    protected NumberIntegerSpinner getSelectErrorCountNumberSpinner() {
        if (selectErrorCountNumberSpinner == null) {
            selectErrorCountNumberSpinner = new NumberIntegerSpinner(1, 1,
                    9999, 1);
            selectErrorCountNumberSpinner.setBounds(new java.awt.Rectangle(231, 21, 46,
                    20));
            selectErrorCountNumberSpinner.setName(MessageManager.getMessage(getLocale(), "kikanupload.errorcount"));
            // Its value is mapped to the request property errorCount.
            selectErrorCountNumberSpinner.setMappingPropertyName("errorCount");
        }
        return selectErrorCountNumberSpinner;
    }

    /**
     * errorCountLabelを取得します。
     *
     * @return errorCountLabel
     */
    protected CLabel getErrorCountLabel() {
        // Enabled and disabled together with the spinner by the two error-stop listeners and by
        // init.
        if (errorCountLabel == null) {
            errorCountLabel = new CLabel();
            errorCountLabel.setBounds(new java.awt.Rectangle(279, 21, 29, 19));
            errorCountLabel.setMessage("kikanupload.label.count");
        }
        return errorCountLabel;
    }

    /**
     * logPanelを取得します。
     *
     * @return logPanel
     */
    protected CPanel getLogPanel() {
        // Groups the choice of which rows are written to the log.
        if (logPanel == null) {
            logPanel = new CPanel();
            logPanel.setBounds(new java.awt.Rectangle(474, 441, 460, 64));
            logPanel.setTitleLetterMessage("kikanupload.title.log");
            logPanel.add(getSelectLogButtonGroupPanel(), null);
        }
        return logPanel;
    }

    /**
     * selectLogButtonGroupPanelを取得します。
     *
     * @return selectLogButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSelectLogButtonGroupPanel() {
        if (selectLogButtonGroupPanel == null) {
            selectLogButtonGroupPanel = new ExclusiveButtonGroupPanel();
            selectLogButtonGroupPanel
                    .setBounds(new java.awt.Rectangle(6, 15, 109, 46));
            selectLogButtonGroupPanel.add(getLogAllRadioButton(), null);
            selectLogButtonGroupPanel.add(getErrorLogOnlyRadioButton(), null);
        }
        return selectLogButtonGroupPanel;
    }

    /**
     * logAllRadioButtonを取得します。
     *
     * @return logAllRadioButton
     */
    protected CRadioButton getLogAllRadioButton() {
        // This is the default choice set by init. It shares the mapping property logType with
        // errorLogOnlyRadioButton, and each carries its own LOG_TYPE value.
        if (logAllRadioButton == null) {
            logAllRadioButton = new CRadioButton();
            logAllRadioButton.setMessage("kikanupload.label.logall");
            logAllRadioButton.setBounds(new java.awt.Rectangle(0, 0, 100, 21));
            logAllRadioButton.setMappingPropertyName("logType");
            logAllRadioButton.setValue(UploadRequest.LOG_TYPE.ALL_LOG);
        }
        return logAllRadioButton;
    }

    /**
     * errorLogOnlyRadioButtonを取得します。
     *
     * @return errorLogOnlyRadioButton
     */
    protected CRadioButton getErrorLogOnlyRadioButton() {
        if (errorLogOnlyRadioButton == null) {
            errorLogOnlyRadioButton = new CRadioButton();
            errorLogOnlyRadioButton.setBounds(new java.awt.Rectangle(0, 21, 103, 24));
            errorLogOnlyRadioButton.setMessage("kikanupload.label.errorlogonly");
            errorLogOnlyRadioButton.setMappingPropertyName("logType");
            errorLogOnlyRadioButton.setValue(UploadRequest.LOG_TYPE.ERROR_LOG);
        }
        return errorLogOnlyRadioButton;
    }

    /**
     * executeButtonを取得します。
     *
     * @return executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new java.awt.Point(783, 513));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPLOAD);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delegates to a protected method so that a subclass can change how execution
                    // is triggered.
                    execButtonAction();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * 実行ボタン押下時の制御を行います。
     */
    protected void execButtonAction() {
        // When verification fails, an error dialog is shown and the user is never asked to
        // confirm. The messages collected by verify stay in the viewer.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // Only an explicit Yes proceeds. Choosing No or closing the dialog leaves the screen as it
        // is.
        int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
                MessageManager.getMessage("kikanupload.msg.execD"),
                MessageManager.getMessage("kikanupload.title.execD"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // The result tab is shown before the upload call so that the user sees it while the
            // batch runs.
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
            execUpload();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing the viewer first means each verification reports only the current problems, not
        // those left over from an earlier attempt.
        messageViewer.clear();
        boolean result = true;
        // The `&=` pattern runs every check even after one fails, so all problems are reported
        // together.
        result &= SwingUtil
                .verifyStates(messageViewer, new Component[] { getFileTextField() });
        File uploadFile = new File(getFileTextField().getText());
        // The existence check runs only when the required check passed. For an empty field, for
        // example, only the required-field message is reported, not a second not-found message.
        if (result && !uploadFile.exists()) {
            MessageUtil.addErrorMessage(messageViewer, getFileTextField(),
                    "kikanupload.msg.notexistfile");
            result &= false;
        }
        // The extension panel is verified on every run, whatever the outcome of the file checks.
        result &=
                SwingUtil.verifyStates(messageViewer,
                        new Component[] { getSyoriknPanel() });
        // The spinner is validated only for the select-error-count option, which matches the
        // required flag that its listener sets.
        if (getSelectErrorCountRadioButton().isSelected()) {
            result &=
                    SwingUtil.verifyStates(messageViewer,
                            new Component[] { getSelectErrorCountNumberSpinner() });
        }
        // Returns true only when every check above passed.
        return result;
    }

    /**
     * アップロード処理を実行します。
     */
    protected void execUpload() {

        // The upload class name is read from the user's environment and placed in the request as
        // it is. The panel never loads that class itself.
        String uploadClassName = UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

        File uploadFile = new File(getFileTextField().getText());
        byte[] uploadFileByBytes = null;
        try {
            // The whole file is read into memory and sent as bytes in the request.
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }

        // The request comes from the same factory that built the extension panel, so the request
        // type matches the fields that panel maps into it.
        UploadRequest request = getSyoriknPanelCreator().createRequest();
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        // This copies the values of this panel's mapped components, such as filePath, errorStop,
        // errorCount and logType, into the request after the class name and bytes have been set.
        request = mappingToRequest(request);

        // The service is looked up by its interface in the application registry.
        UploadAppService service =
            (UploadAppService) ApplicationServiceRegistry
                    .getServiceObject(UploadAppService.class);

        logger.debug("アップロード処理の実行を依頼します");

        // Clears the output of any earlier run before the new batch starts.
        this.getBatchResultPanel().clear();
        // The service returns the id of the batch it started. That id is passed to startPreview
        // below.
        long batchId = service.upload(request);
        logger.debug("アップロード処理実行:バッチID=%d", batchId);
        
        // The result panel follows this batch id.
        this.getBatchResultPanel().startPreview(batchId);
        
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * ClearButtonを取得します。
     * @return ClearButton
     */
    protected CButton getClearButton() {
        // Resets the screen through the clear override below.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 入力内容、バッチ実行結果をクリアします。
     */
    @Override
    public void clear() {
        // After the superclass clear, the message viewer is emptied and init restores the default
        // radio buttons and the disabled, optional spinner.
        super.clear();
        getMessageViewer().clear();
        init();
        // The result tab becomes unusable again until the next successful execution.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request that is not an UploadRequest fails this assertion. The same object is
        // returned after mapping, so callers may reassign it or ignore the result.
        Assert.isTrue(request instanceof UploadRequest, "リクエストオブジェクトがアップロード情報ではありません");
        // Values are read from this panel's components through their mapping property names and
        // written into the request.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
    
    /**
     * 処理パネルを取得します。
     *
     * @return syoriknPanel syoriknPanel
     */
    protected CPanel getSyoriknPanel() {
        // The extension panel comes from the configured factory and is created only once.
        if (this.syoriknPanel == null) {
            this.syoriknPanel = this.getSyoriknPanelCreator().createExtendPanel();
            // It sits between the file selection panel, which ends at y=49, and the error-stop and
            // log panels, which start at y=441. That gives it a height of 388.
            this.syoriknPanel.setBounds(9, 50, 925, 388);
        }
        return this.syoriknPanel;
    }
    
    /**
     * 処理パネル作成用クラスを取得します。
     *
     * @return syoriknPanelCreator syoriknPanelCreator
     */
    protected UploadSyoriknPanelFactory getSyoriknPanelCreator() {
        // The factory is resolved once and cached, and it is then shared by getSyoriknPanel and
        // execUpload.
        if (this.syoriknPanelCreator == null) {
            User user = UserManager.get();
            Assert.state(user != null,
                    "ユーザ情報が初期化されていないため、環境プロパティが取得できません");

            // When the environment names a factory class, ObjectUtil.getInstance creates it as an
            // UploadSyoriknPanelFactory. Otherwise the default implementation is used.
            if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SYORIKNPANELFACTORY_CLASS_NAME_KEY)) {
                this.syoriknPanelCreator = ObjectUtil.getInstance(
                        user.getEnv().getString(KubunCommon.UNYOU_KINOU, SYORIKNPANELFACTORY_CLASS_NAME_KEY),
                        UploadSyoriknPanelFactory.class);
            } else {
                this.syoriknPanelCreator = new DefaultUploadSyoriknPanelFactoryImpl();
            }
        }
        return this.syoriknPanelCreator;
    }
}
