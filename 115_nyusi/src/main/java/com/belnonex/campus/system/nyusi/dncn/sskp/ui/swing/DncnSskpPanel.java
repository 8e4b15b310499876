/*
 * Builds the Swing input panel for the grade request report, where the user picks a report type
 * (summary, detail or both), commits an entrance year to load the schedule combo, chooses an
 * upload file and prints. The year button toggles the state field between year entry (NENDO) and
 * schedule selection (NYSED), and verify refuses to print while the state is still NENDO. On
 * print, the file bytes, the mapped components, the names of the selected schedule and a mode
 * derived from the two checkboxes go into a DncnSskpRequest. The application service returns an
 * id, and the preview tab is then enabled and shown for it. The mappingPanelToXml and
 * mappingPanelFromXml overrides save and restore the conditions, handling the mode apart from the
 * generic mapping.
 */
package com.belnonex.campus.system.nyusi.dncn.sskp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.sskp.app.DncnSskpAppService;
import com.belnonex.campus.system.nyusi.dncn.sskp.bean.DncnSskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * 入試 電子出願情報 成績請求帳票の入力情報パネルクラス
 * 
 * 
 */
public class DncnSskpPanel extends ExtractConditionPanel implements
        StateClearable, StateVerifiable {

    private static final long serialVersionUID = 159077784202846545L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger
            .getLogger(DncnSskpPanel.class);

    /**
     * 処理切替用列挙型
     */
    public static enum EDIT_ITEM {
        /**
         * 入試日程指定
         */
        NYSED,
        /**
         * 入試年度指定
         */
        NENDO
    }

    /**
     * タブ付きコンポーネント
     */
    private CTabbedPane controlTabbedPane;

    /**
     * 入力条件指定画面
     */
    private CPanel conditionPanel;

    /**
     * 印刷
     */
    private CButton printButton;

    /**
     * クリア
     */
    private CButton clearButton;

    /**
     * 印刷プレビュー
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 印刷
     */
    private PrintPanel printPanel;

    /**
     * ファイル選択
     */
    private CPanel fileSelectCPanel;

    /**
     * ファイル名
     */
    private CTextField fileSelectCTextField;

    /**
     * ファイル参照
     */
    private CButton fileButton;

    /**
     * ファイル名ラベル
     */
    private CItemLabel fileCItemLabel;

    /**
     * 入試日程選択
     */
    private CPanel nyusedCPanel;

    /**
     * 入試年度ラベル
     */
    private CItemLabel nyusinenCItemLabel;

    /**
     * 入試日程ラベル
     */
    private CItemLabel nyusedCItemLabel;

    /**
     * 入試日程コンボボックス
     */
    private NysedComboBox nyusedPanel;

    /**
     * 入試年度パネル
     */
    private NyusinenNendoPanel nyusinenNendoPanel;

    /**
     * 入試年度選択ボタン
     */
    private CButton nendoSelectButton;

    /**
     * 処理切替パターン
     */
    private EDIT_ITEM state;

    /**
     * 帳票種別選択
     */
    private CPanel syubetCPanel;

    /**
     * 帳票種別ラベル
     */
    private CItemLabel syubetCItemLabel;

    /**
     * 帳票種別選択ボタン
     */
    private ButtonGroupPanel chohyoButtonGroupPanel;

    /**
     * 明細
     */
    private CCheckBox meisaiCheckBox;

    /**
     * 総括
     */
    private CCheckBox sokatsuCheckBox;

    /**
     * デフォルトコンストラクタ.
     */
    public DncnSskpPanel() {
        // Builds the whole component tree through the lazy getters. The label fields are created
        // inside the section getters before the components that read their text, so this must run
        // before anything else touches those fields.
        initialize();
        // デフォルトモード設定：入試年度指定
        setState(EDIT_ITEM.NENDO);
        // Starts in NENDO and at once tries to commit the year. If the year panel already holds a
        // value, the panel opens in schedule mode with the combo loaded; otherwise the year error
        // dialog is shown and the state stays NENDO.
        changeOperationType(getState());
        // Runs after initialize, so the file name field already exists and has its label-derived
        // name.
        DragAndDropUtil.fileDragAndDropForTextComponent(getFileSelectCTextField(), true);
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Creating the tabbed pane here builds both tabs and every condition component.
        this.add(getControlTabbedPane(), null);
    }

    /**
     * 処理対象変更
     * 
     * @param state 処理対象
     */
    protected void changeOperationType(EDIT_ITEM state) {
        // The argument is the current state, and the method switches to the other one; the button
        // handler passes getState(). For example, in NYSED a press returns to NENDO, reopens the
        // year for editing, and empties and disables the schedule combo.
        if (state == EDIT_ITEM.NYSED) {
            setState(EDIT_ITEM.NENDO);
            // 入試日程処理である場合、入試年度入力を可能とします
            getNyusinenPanel().setEnabled(true);
            // The button now shows the commit text, so the next press runs the NENDO branch and
            // commits the edited year.
            getNendoSelectButton().setMessage("dncnsskp.button.nendocommit");
            // 入試日程は使用不可とします
            getNysedComboBox().clear();
            getNysedComboBox().setEnabled(false);
        }
        else if (state == EDIT_ITEM.NENDO) {
            // 入試年度情報に値が存在しない場合、処理を行いません。
            if (getNyusinenPanel().getNyusinen() == null) {
                // With no year the mode does not change. The viewer is cleared so that only this
                // error is listed, and then the error dialog opens over the parent frame.
                getMessageViewer().clear();
                addErrorMessage(getNyusinenPanel(),
                        MessageManager.getMessage("dncnsskp.error.nyusinen"),
                        new Object[] { getMessageViewer() });
                SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
                return;
            }
            // The state only becomes NYSED once a year is present, which verify relies on when it
            // rejects NENDO.
            setState(EDIT_ITEM.NYSED);
            // 入試年度指定を不可とします
            getNyusinenPanel().setEnabled(false);
            getNendoSelectButton().setMessage("dncnsskp.button.nendochange");
            // 入試日程も指定可能
            getNysedComboBox().clear();
            getNysedComboBox().setEnabled(true);
            // Loads the schedule list for the year that was just committed.
            initNysedComboBox();
        }

    }

    /**
     * 入試日程コンボボックスの初期化を行います<br>
     */
    protected void initNysedComboBox() {
        // Reads the year from the year panel on every call, so it must run after the year is set;
        // mappingPanelFromXml depends on this order.
        getNysedComboBox().setNyusinen(getNyusinenPanel().getNyusinen());
        getNysedComboBox().makeNysedListComboBox(false);
    }

    /**
     * タブ付きコンポーネントを取得します
     * 
     * @return the controlTabbedPane
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            // Tab titles are message keys. The preview tab stays disabled until executePrint gets
            // a result, and clear disables it again.
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // 処理選択パネル
            controlTabbedPane.addTab("dncnsskp.tabtitle.print", null,
                    getConditionPanel(), null);
            // プレビューパネル
            controlTabbedPane.addTab("dncnsskp.tabtitle.preview", null,
                    getPrintPreviewPanel(), null);
            // 最初の表示は、処理選択パネルのみとします
            controlTabbedPane.setEnabledAt(controlTabbedPane
                    .indexOfComponent(getConditionPanel()), true);
            // 最初の表示は、プレビューパネルを使用不可とします
            controlTabbedPane.setEnabledAt(controlTabbedPane
                    .indexOfComponent(getPrintPreviewPanel()), false);
        }
        return controlTabbedPane;
    }

    /**
     * 入力指定パネルです
     * 
     * @return the conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Building the report type, year/schedule, file and print sections here is what
            // creates the label fields that later getters read.
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSyubetCPanel(), null);
            conditionPanel.add(getNyusedCPanel(), null);
            conditionPanel.add(getFileSelectCPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);

            // 明細に対するデフォルト設定
            getMeisaiCheckBox().setSelected(true);
            // Both report types are checked by default, which mappingModeToRequest turns into mode
            // W.
            getSokatsuCheckBox().setSelected(true);
        }
        return conditionPanel;
    }

    /**
     * 印刷ボタンを取得します。
     * 
     * @return 印刷ボタンを戻します
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 印刷実行
                    executePrint();
                }
            });
        }
        return printButton;
    }

    /**
     * 成績請求一覧表の印刷を実行します
     */
    protected void executePrint() {
        // Validation errors are gathered in the message viewer and shown in a dialog; nothing is
        // sent to the service.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        }
        else {
            // 0 is the YES_OPTION value of showConfirmDialog; choosing No or closing the dialog
            // does nothing.
            if (0 == JOptionPane.showConfirmDialog(getConditionPanel(),
                    MessageManager.getMessage("dncnsskp.msg.printD"),
                    MessageManager.getMessage("dncnsskp.title.printD"),
                    JOptionPane.YES_NO_OPTION)) {
                /*
                 * OK時の処理
                 */
                try {
                    // クリア
                    getPrintPreviewPanel().clear();
                    // プレビュー画面に印刷アクションID 登録処理を行う
                    getPrintPreviewPanel().startPreview(print());
                    // The preview tab is only enabled and selected after print returns an id; any
                    // exception skips this and leaves the current tab in place.
                    getControlTabbedPane().setEnabledComponent(
                            getPrintPreviewPanel(), true);
                    getControlTabbedPane().setSelectedComponent(
                            getPrintPreviewPanel());
                }
                catch (Exception ex) {
                    // Exceptions from the service or the preview are only logged; no dialog is
                    // shown to the user.
                    logger.error(ex, "成績請求一覧表出力中にエラーが発生しました。");
                }
            }
        }
    }

    /**
     * 成績請求一覧表印刷
     */
    protected Long print() {
        DncnSskpRequest request = new DncnSskpRequest();
        // The path is taken exactly as it stands in the file name field.
        File uploadFile = new File(getFileSelectCTextField().getText());
        // ファイル情報をセットします
        byte[] uploadFileByBytes = null;
        try {
            // If the read fails, the error is logged and the request is sent with null file bytes
            // rather than stopping.
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        }
        catch (FileIOException e) {
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }
        // 画面情報のマッピング
        SwingUtil.mappingComponentsToRequest(request, getControlTabbedPane()
                .getComponents());
        // ファイルバイナリのセットアップ
        request.setFileBytes(uploadFileByBytes);
        // The selected bean of the combo is cast to NNysed so that its sednamR and sednamC values
        // can be copied into the request.
        request.setSednamR(((NNysed) getNysedComboBox().getSelectedBean()).getSednamR());
        request.setSednamC(((NNysed) getNysedComboBox().getSelectedBean()).getSednamC());
        // 帳票処理時はモード情報を指定します。
        mappingModeToRequest(request);
        // 電子出願情報帳票処理
        DncnSskpAppService service = (DncnSskpAppService) ApplicationServiceRegistry
                .getServiceObject(DncnSskpAppService.class);
        // The mode is written after the generic mapping, so it replaces whatever the two
        // checkboxes mapped to "mode" wrote. The returned id is what the preview panel starts
        // from.
        return service.print(request);
    }

    /**
     * 帳票種別リクエストマッピング
     * 
     * @param request リクエスト情報
     */
    protected void mappingModeToRequest(Serializable request) {
        // Derives the mode from the two checkboxes: both checked gives W and summary only gives S.
        // Every other case gives M, whether detail only or neither is checked. It is written by
        // property name through PropertyUtil, so any Serializable with a mode property works.
        if (getSokatsuCheckBox().isSelected()
                && getMeisaiCheckBox().isSelected()) {
            PropertyUtil.setProperty(request, "mode",
                    DncnSskpRequest.MODE.W);
        }
        else if (getSokatsuCheckBox().isSelected()) {
            PropertyUtil.setProperty(request, "mode",
                    DncnSskpRequest.MODE.S);
        }
        else {
            PropertyUtil.setProperty(request, "mode",
                    DncnSskpRequest.MODE.M);
        }
    }

    /**
     * クリアボタンを返します
     * 
     * @return the clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Wires the button to the same clear method the framework calls to reset
                    // state.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面のクリアを行います.
     */
    @Override
    public void clear() {
        // After the superclass clear, the condition tab is shown and the preview tab is locked
        // again.
        super.clear();
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                false);
        // 最初の表示は、処理選択パネルのみとします
        // デフォルトモード設定：入試年度指定
        setState(EDIT_ITEM.NENDO);
        // As in the constructor, the state is forced to NENDO and then committed. A year still
        // present after the superclass clear keeps the panel in schedule mode; otherwise the year
        // error dialog appears.
        changeOperationType(getState());

        // 明細に対するデフォルト設定
        getMeisaiCheckBox().setSelected(true);
        // Restores the default of both report types checked, which maps to mode W.
        getSokatsuCheckBox().setSelected(true);
        // ここでエラーメッセージクリア処理
        getMessageViewer().clear();
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that the result reflects only this pass.
        messageViewer.clear();
        boolean result = true;

        // チェックのため、入試日程コンボボックスを一時的に使用可能にします。
        boolean enableOldNysed = getNysedComboBox().isEnabled();
        // The combo is enabled only while the checks run, and its previous enabled flag is put
        // back before returning, whatever the result.
        getNysedComboBox().setEnabled(true);

        // 優先度順チェック
        // 年度選択状態チェック
        if (getState() == EDIT_ITEM.NENDO) {
            // NENDO means the year has not been committed with the button, so no schedule list is
            // loaded. The error is reported against the year button.
            addErrorMessage(getNendoSelectButton(), MessageManager
                    .getMessage("dncnsskp.msg.nendoerror"),
                    new Object[] { messageViewer });
            // ANDing with false always gives false, and the checks go on so that every error is
            // collected in one pass.
            result &= false;
        }
        File uploadFile = new File(getFileSelectCTextField().getText());
        // ファイルが存在しないときは、エラーとします
        if (StringUtil.notEmpty(getFileSelectCTextField().getText())
                && !uploadFile.exists()) {
            // An empty path passes this check; only a non-empty path that names nothing on disk
            // fails it.
            MessageUtil.addErrorMessage(messageViewer,
                            getFileSelectCTextField(), MessageManager
                                    .getMessage("kikanupload.msg.notexistfile"));
            result &= false;
        }

        // The framework state check runs over this panel's components, and its result is ANDed
        // with the earlier ones.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // 入試日程状態を戻します。
        getNysedComboBox().setEnabled(enableOldNysed);
        return result;
    }

    /**
     * プレビューパネルを取得します.
     * 
     * @return プレビューパネルを戻します
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 入力条件用プリントパネルを取得します.
     * 
     * @return 入力条件用プリントパネルを戻します
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 177, 924, 45));
        }
        return printPanel;
    }

    /**
     * ファイル選択パネルを取得します.
     * 
     * @return ファイル選択パネルを戻します
     */
    protected CPanel getFileSelectCPanel() {
        if (fileSelectCPanel == null) {
            // The label is created first because getFileSelectCTextField copies its text as the
            // field name.
            fileCItemLabel = new CItemLabel();
            fileCItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            fileCItemLabel.setMessage("dncnsskp.ilabel.filename");

            fileSelectCPanel = new CPanel();
            fileSelectCPanel.setBounds(new Rectangle(9, 130, 459, 45));
            fileSelectCPanel.setTitleLetterMessage("dncnsskp.panel.filepanel");
            fileSelectCPanel.add(getFileSelectCTextField(), null);
            fileSelectCPanel.add(getFileButton(), null);
            fileSelectCPanel.add(fileCItemLabel, null);
        }
        return fileSelectCPanel;
    }

    /**
     * ファイル選択テキストフィールドを取得します.
     * 
     * @return ファイル選択テキストフィールドを戻します
     */
    protected CTextField getFileSelectCTextField() {
        if (fileSelectCTextField == null) {
            fileSelectCTextField = new CTextField();
            fileSelectCTextField.setBounds(new Rectangle(93, 15, 312, 21));
            fileSelectCTextField.setInputRequired(true);
            // Relies on fileCItemLabel already existing, which holds when this getter is first
            // reached through getFileSelectCPanel.
            fileSelectCTextField.setName(fileCItemLabel.getText());
            // The path is mapped to the request's filePath property, in addition to the raw bytes
            // that print sets.
            fileSelectCTextField.setMappingPropertyName("filePath");
        }
        return fileSelectCTextField;
    }

    /**
     * ファイル選択ボタンを取得します
     * 
     * @return ファイル選択ボタンを戻します
     */
    protected CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon resource path is read from the message bundle and resolved relative to this
            // class.
            fileButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(),
                            "dncnsskp.icom.fileinfo"))));
            fileButton.setPreferredSize(new Dimension(21, 21));
            fileButton.setBounds(new Rectangle(411, 15, 21, 21));
            fileButton
                    .addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            JFileChooser fileChooser = new JFileChooser();
                            fileChooser
                                    .setFileSelectionMode(JFileChooser.FILES_ONLY);
                            fileChooser
                                    .setDialogTitle(MessageManager
                                            .getMessage(getLocale(),
                                            "kikanupload.title.filechooserfilesoonly"));
                            int ret = fileChooser
                                    .showOpenDialog(DncnSskpPanel.this);
                            // Cancelling, or an error in the chooser, leaves the text field
                            // unchanged.
                            if (ret != JFileChooser.APPROVE_OPTION) {
                                return;
                            }
                            String fileName = fileChooser.getSelectedFile()
                                    .getAbsolutePath();

                            // The absolute path is written to the field, and print later reads it
                            // back from there.
                            getFileSelectCTextField().setText(fileName);
                        }
                    });
        }
        return fileButton;
    }

    /**
     * 帳票種別コンボボックスパネルを取得します.
     * 
     * @return 帳票種別コンボボックスパネルを戻します
     */
    protected CPanel getSyubetCPanel() {
        if (syubetCPanel == null) {
            // The label is created before the button group panel is given its text as a name.
            syubetCItemLabel = new CItemLabel();
            syubetCItemLabel.setLocation(new Point(6, 15));
            syubetCItemLabel.setMessage("dncnsskp.ilabel.tyohyoinfo");

            syubetCPanel = new CPanel();
            syubetCPanel.setBounds(new Rectangle(9, 9, 459, 45));
            syubetCPanel.setTitleLetterMessage("dncnsskp.panel.tyohyoinfo");
            syubetCPanel.add(syubetCItemLabel, null);
            syubetCPanel.add(getChohyoButtonGroupPanel(), null);
            getChohyoButtonGroupPanel().setName(syubetCItemLabel.getText());
        }
        return syubetCPanel;
    }

    /**
     * 帳票種別ボタングループパネルを取得します
     * 
     * @return 帳票種別ボタングループパネルを戻します
     */
    protected ButtonGroupPanel getChohyoButtonGroupPanel() {
        if (chohyoButtonGroupPanel == null) {
            chohyoButtonGroupPanel = new ButtonGroupPanel();
            chohyoButtonGroupPanel.setBounds(new Rectangle(92, 11, 201, 27));
            chohyoButtonGroupPanel.setInputRequired(true);
            // The summary box is added first and the detail box second, matching their x positions
            // of 3 and 101.
            chohyoButtonGroupPanel.add(getSokatsuCheckBox(), null);
            chohyoButtonGroupPanel.add(getMeisaiCheckBox(), null);
        }
        return chohyoButtonGroupPanel;
    }

    /**
     * チェックボックス明細を取得します
     * 
     * @return チェックボックス明細を戻します
     */
    protected CCheckBox getMeisaiCheckBox() {
        if (meisaiCheckBox == null) {
            meisaiCheckBox = new CCheckBox();
            meisaiCheckBox.setBounds(new Rectangle(101, 3, 81, 21));
            meisaiCheckBox.setMessage("dncnsskp.checkbox.mesai");
            // Both checkboxes map to "mode" with null checked and unchecked values, so the real
            // mode comes only from mappingModeToRequest and mappingModeFromResponse.
            meisaiCheckBox.setMappingPropertyName("mode");
            meisaiCheckBox.setCheckedValue(null);
            meisaiCheckBox.setUncheckedValue(null);
        }
        return meisaiCheckBox;
    }

    /**
     * チェックボックス総括を取得します.
     * 
     * @return チェックボックス総括を戻します
     */
    protected CCheckBox getSokatsuCheckBox() {
        if (sokatsuCheckBox == null) {
            sokatsuCheckBox = new CCheckBox();
            sokatsuCheckBox.setBounds(new Rectangle(3, 3, 81, 21));
            sokatsuCheckBox.setMessage("dncnsskp.checkbox.sokatu");
            sokatsuCheckBox.setMappingPropertyName("mode");
            sokatsuCheckBox.setCheckedValue(null);
            sokatsuCheckBox.setUncheckedValue(null);
        }
        return sokatsuCheckBox;
    }

    /**
     * 入試日程パネルを取得します.
     * 
     * @return 入試日程パネルを戻します
     */
    protected CPanel getNyusedCPanel() {
        if (nyusedCPanel == null) {
            // The schedule and year labels are created before getNyusinenPanel and
            // getNysedComboBox, which read their message and text.
            nyusedCItemLabel = new CItemLabel();
            nyusedCItemLabel.setLocation(new Point(6, 42));
            nyusedCItemLabel.setMessage("dncnsskp.ilabel.nyusedcd");

            nyusinenCItemLabel = new CItemLabel();
            nyusinenCItemLabel.setLocation(new Point(6, 15));
            nyusinenCItemLabel.setMessage("dncnsskp.ilabel.nyusinen");

            nyusedCPanel = new CPanel();
            nyusedCPanel.setBounds(new Rectangle(9, 56, 459, 72));
            nyusedCPanel.setTitleLetterMessage("dncnsskp.panel.nyusedcd");
            nyusedCPanel.add(nyusinenCItemLabel, null);
            nyusedCPanel.add(nyusedCItemLabel, null);
            nyusedCPanel.add(getNyusinenPanel(), null);
            nyusedCPanel.add(getNendoSelectButton(), null);
            nyusedCPanel.add(getNysedComboBox(), null);
        }
        return nyusedCPanel;
    }

    /**
     * 入試日程コンボボックスを取得します.
     * 
     * @return 入試日程コンボボックスを戻します
     */
    protected NysedComboBox getNysedComboBox() {
        if (nyusedPanel == null) {
            nyusedPanel = new NysedComboBox();
            nyusedPanel.setBounds(new Rectangle(93, 42, 201, 21));
            nyusedPanel.setInputRequired(true);
            // Needs nyusedCItemLabel, which getNyusedCPanel builds before calling this getter.
            nyusedPanel.setMessage(nyusedCItemLabel.getMessage());
            // The list starts with an empty item.
            nyusedPanel.setDisplayFirstEmptyItem(true);
            nyusedPanel.setDncryflg(KubunCommon.TAISYOU_YES.getValue());
            // Items are matched by comp_id.nyusedcd, and the value maps to the request's nyusedcd
            // property.
            nyusedPanel.setMappingToItemPropertyName("comp_id.nyusedcd");
            nyusedPanel.setMappingPropertyName("nyusedcd");
        }
        return nyusedPanel;
    }

    /**
     * 入試年度パネルを取得します.
     * 
     * @return 入試年度パネルを戻します
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(93, 15));
            nyusinenNendoPanel.setInputRequired(true);
            nyusinenNendoPanel.setMappingPropertyName("nyusinen");
            // Needs nyusinenCItemLabel, which getNyusedCPanel builds before calling this getter.
            nyusinenNendoPanel.setName(nyusinenCItemLabel.getText());
        }
        return nyusinenNendoPanel;
    }

    /**
     * 年度選択ボタンを取得します.
     * 
     * @return 年度選択ボタンを戻します
     */
    protected CButton getNendoSelectButton() {
        if (nendoSelectButton == null) {
            nendoSelectButton = new CButton();
            nendoSelectButton.setBounds(new Rectangle(234, 15, 60, 21));
            // The initial label is the change text; changeOperationType swaps between the change
            // and commit keys as the mode flips.
            nendoSelectButton.setMessage("dncnsskp.button.nendochange");
            nendoSelectButton.setMargin(new Insets(1, 1, 1, 1));
            nendoSelectButton
                    .addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // Passes the current state, and changeOperationType switches to the
                            // other one.
                            changeOperationType(getState());
                        }
                    });
        }
        return nendoSelectButton;
    }

    /**
     * 処理対象を取得します.
     * 
     * @return 処理対象を戻します
     */
    public EDIT_ITEM getState() {
        return state;
    }

    /**
     * 処理対象を設定します.
     * 
     * @param state 処理対象を設定します
     */
    public void setState(EDIT_ITEM state) {
        // Setting the state alone does not update the year panel, the combo or the button;
        // changeOperationType does that.
        this.state = state;
    }

    /**
     * 抽出条件リクエストクラスを取得します。
     * 
     * @return 抽出条件リクエストクラス
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a fresh, empty request for the superclass's extract-condition handling.
        return new DncnSskpRequest();
    }

    /**
     * 抽出処理を行うタブ付きコンポーネントを取得します。
     * 
     * @return タブ付きコンポーネント
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getControlTabbedPane();
    }

    /**
     * UIの入力状態をリクエストクラスに設定します。
     * 
     * @param request リクエストクラス
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // Only the components from getMappingXmlComponents are mapped, and the mode is written
        // last.
        SwingUtil.mappingComponentsToRequest(request,
                getMappingXmlComponents());
        mappingModeToRequest(request);
        return request;
    }

    /**
     * リクエストクラスの内容をUIに設定します。
     * 
     * @param response 設定するレスポンスクラス
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // 入試年度を設定します。
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getNyusinenPanel() });
        // コンボ初期化
        initNysedComboBox();
        // The year is restored first and the combo is reloaded for it, so this general mapping can
        // pick the saved schedule from a filled list. The state field is not changed here.
        SwingUtil.mappingComponentsFromResponse(response,
                getMappingXmlComponents());
        // The checkbox selection is rebuilt from the saved mode after the general mapping.
        mappingModeFromResponse(response);

    }

    /**
     * 帳票種別レスポンスマッピング
     * @param response 抽出条件
     */
    protected void mappingModeFromResponse(Serializable response) {
        // The inverse of mappingModeToRequest: S checks summary only and M checks detail only. W,
        // null or any other value checks both.
        DncnSskpRequest.MODE mode = (DncnSskpRequest.MODE) PropertyUtil
                .getProperty(response, "mode", DncnSskpRequest.MODE.class);
        if (DncnSskpRequest.MODE.S.equals(mode)) {
            getSokatsuCheckBox().setSelected(true);
            getMeisaiCheckBox().setSelected(false);
        }
        else if (DncnSskpRequest.MODE.M.equals(mode)) {
            getSokatsuCheckBox().setSelected(false);
            getMeisaiCheckBox().setSelected(true);
        }
        else {
            // 指定無しの場合は、両方設定ありとします。
            getSokatsuCheckBox().setSelected(true);
            getMeisaiCheckBox().setSelected(true);
        }
    }

    /**
     * XMLでマッピングするコンポーネントを取得します。
     * 
     * @return XMLでマッピングするコンポーネント
     */
    protected Component[] getMappingXmlComponents() {
        // Passes the file selection panel to getPartOfComponents of the condition panel. The
        // resulting array is the component list that both XML mapping methods use.
        return getConditionPanel().getPartOfComponents(
                new Component[] { getFileSelectCPanel() });
    }
}
