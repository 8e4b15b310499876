/*
 * Swing screen that collects an entry year, an upload file path and an on-error behavior
 * (interrupt or skip), then starts a batch run and shows its outcome. Pressing execute verifies
 * the inputs, asks for confirmation, maps the condition components into a DncnSjduRequest, loads
 * the file's bytes into it, and passes the request to the batch application service. The Long that
 * the service returns goes to the result tab's preview, and that tab is enabled only after such a
 * run. Every component is built lazily by its getter and cached in a field, so repeated getter
 * calls share one instance. Clearing resets the inputs, goes back to the condition tab and
 * disables the result tab again.
 */
package com.belnonex.campus.system.nyusi.dncn.sjdu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.FileSelectPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.sjdu.app.DncnSjduAppService;
import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

/**
 * The three interfaces are fulfilled by clear, verify and mappingToRequest below; executeButton
 * itself relies on verify and on mappingToRequest (through execute).
 */
public class DncnSjduPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {
    private static final long serialVersionUID = -7540911751757454667L;
    private static final Logger logger = Logger.getLogger(DncnSjduPanel.class);

    /**
     * Holds exactly two tabs, the condition panel first and the batch result panel second.
     */
    private CTabbedPane mainTabbedPane;
    /** 条件タブ */
    private CPanel conditionPanel;
    /** 実行結果タブ */
    private BatchResultPanel executeResultPanel;

    private CPanel baseInfoPanel;
    private CItemLabel nyusinenItemLabel;
    private NyusinenNendoPanel nyusinenNendoPanel;

    private CPanel syutuganConditionDataPanel;

    /** ファイルパス */
    private CItemLabel fileItemLabel;
    private FileSelectPanel fileSelectPanel;

    private CPanel processingModePanel;

    private CItemLabel errorLabel;
    private ExclusiveButtonGroupPanel errorExclusiveButtonGroupPanel;
    private CRadioButton chudanRadioButton;
    private CRadioButton skipRadioButton;

    /** クリアボタン */
    private CButton clearButton;
    /** 実行ボタン */
    private CButton executeButton;

    public DncnSjduPanel() {
        initialize();
    }

    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The panel is 952x573, and the tabbed pane is placed at x=1 with width 950, so its right
        // edge lands at 951, inside the panel.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane());
    }

    /**
     * @return mainTabbedPaneを戻します。
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means the addTab and setEnabledComponent calls below receive the same
        // cached result panel, so disabling it affects the tab that was just added.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys, not display text.
            mainTabbedPane.addTab("dncnsjdu.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("dncnsjdu.title.resulttab", getExecuteResultPanel());
            // 実行結果タブは初期化時は無効にする
            mainTabbedPane.setEnabledComponent(getExecuteResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件入力画面です．
     * 
     * @return conditionPanelを戻します。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

            // 条件パネル
            conditionPanel.add(getBaseInfoPanel());
            conditionPanel.add(getSyutuganConditionDataPanel());
            conditionPanel.add(getProcessingModePanel());

            // 右サイドボタン
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }

    protected BatchResultPanel getExecuteResultPanel() {
        if (executeResultPanel == null) {
            executeResultPanel = new BatchResultPanel();
        }
        return executeResultPanel;
    }

    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(459, 43));
            baseInfoPanel.setTitleLetterMessage("dncnsjdu.title.baseinfo");

            baseInfoPanel.add(getNyusinenItemLabel());
            baseInfoPanel.add(getNyusinenNendoPanel());
        }
        return baseInfoPanel;
    }

    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("dncnsjdu.ilabel.nyusinen");
        }
        return nyusinenItemLabel;
    }

    protected NyusinenNendoPanel getNyusinenNendoPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(90, 15));
            nyusinenNendoPanel.setInputRequired(true);
        }
        return nyusinenNendoPanel;
    }

    protected CPanel getSyutuganConditionDataPanel() {
        if (syutuganConditionDataPanel == null) {
            syutuganConditionDataPanel = new CPanel();
            // y=51 puts this box just under the base info box, which spans 6 to 49; the processing
            // mode box then starts at 96, which is 51+43+2.
            syutuganConditionDataPanel.setBounds(new Rectangle(9, 51, 459, 43));
            syutuganConditionDataPanel.setTitleLetterMessage("dncnsjdu.title.syutuganconditiondata");

            // ファイルパス
            syutuganConditionDataPanel.add(getFileItemLabel());
            syutuganConditionDataPanel.add(getFileSelectPanel());
        }
        return syutuganConditionDataPanel;
    }

    /**
     * @return fileItemLabelを戻します。
     */
    public CItemLabel getFileItemLabel() {
        if (fileItemLabel == null) {
            fileItemLabel = new CItemLabel();
            fileItemLabel.setLocation(new Point(6, 15));
            fileItemLabel.setMessage("dncnsjdu.ilabel.file");
        }
        return fileItemLabel;
    }

    /**
     * @return fileSelectPanelを戻します。
     */
    public FileSelectPanel getFileSelectPanel() {
        if (fileSelectPanel == null) {
            fileSelectPanel = new FileSelectPanel();
            fileSelectPanel.setLocation(new Point(93, 15));
            // The file path is required input and maps to the request property "filePath", which
            // execute later reads through getFilePath to open the file.
            fileSelectPanel.getFilePathTextField().setInputRequired(true);
            fileSelectPanel.getFilePathTextField().setMappingPropertyName("filePath");
            // Names the text field after the file label's text; this calls getFileItemLabel, which
            // creates the label first if needed.
            fileSelectPanel.getFilePathTextField().setName(getFileItemLabel().getText());
        }
        return fileSelectPanel;
    }

    protected CPanel getProcessingModePanel() {
        if (processingModePanel == null) {
            processingModePanel = new CPanel();
            processingModePanel.setLocation(new Point(9, 96));
            processingModePanel.setSize(new Dimension(459, 43));
            processingModePanel.setTitleLetterMessage("dncnsjdu.title.errortimeingmove");
            processingModePanel.add(getErrorLabel());
            processingModePanel.add(getErrorExclusiveButtonGroupPanel());
        }
        return processingModePanel;
    }

    /**
     * @return errorLabelを戻します。
     */
    public CItemLabel getErrorLabel() {
        if (errorLabel == null) {
            errorLabel = new CItemLabel();
            errorLabel.setLocation(new Point(6, 15));
            errorLabel.setMessage("dncnsjdu.ilabel.errortimeing");
        }
        return errorLabel;
    }

    protected ExclusiveButtonGroupPanel getErrorExclusiveButtonGroupPanel() {
        if (errorExclusiveButtonGroupPanel == null) {
            errorExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            errorExclusiveButtonGroupPanel.setLocation(new Point(93, 15));
            errorExclusiveButtonGroupPanel.setSize(new Dimension(191, 21));
            errorExclusiveButtonGroupPanel.add(getChudanRadioButton());
            errorExclusiveButtonGroupPanel.add(getSkipRadioButton());
            // Property "error" matches DncnSjduRequest.setError, so the selected button's value,
            // INTERRUPTION or SKIP, becomes the request's error behavior.
            errorExclusiveButtonGroupPanel.setMappingPropertyName("error");
        }
        return errorExclusiveButtonGroupPanel;
    }

    protected CRadioButton getChudanRadioButton() {
        if (chudanRadioButton == null) {
            chudanRadioButton = new CRadioButton();
            chudanRadioButton.setLocation(new Point(0, 0));
            chudanRadioButton.setSize(new Dimension(81, 21));
            chudanRadioButton.setMessage("dncnsjdu.label.interupt");
            // Interrupt is the default choice, and clear selects it again after a reset.
            chudanRadioButton.setSelected(true);
            chudanRadioButton.setValue(DncnSjduRequest.ERROR.INTERRUPTION);
        }
        return chudanRadioButton;
    }

    protected CRadioButton getSkipRadioButton() {
        if (skipRadioButton == null) {
            skipRadioButton = new CRadioButton();
            // x=87 is the interrupt button's width of 81 plus a 6-pixel gap.
            skipRadioButton.setLocation(new Point(87, 0));
            skipRadioButton.setSize(new Dimension(81, 21));
            skipRadioButton.setMessage("dncnsjdu.label.skip");
            skipRadioButton.setValue(DncnSjduRequest.ERROR.SKIP);
        }
        return skipRadioButton;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Routes the clear button to the same clear method that the StateClearable
                    // contract exposes.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを取得します。
     * 
     * @return executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(783, 513));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to executeButton, which runs the check, confirm and run sequence.
                    executeButton();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行ボタン押下時のイベント処理です。
     * 
     * <ul>
     * <li>入力チェックに失敗したら処理しない</li>
     * <li>アプリケーションサービスの実行</li>
     * <li>実行後の処理（プレビュー開始・実行結果タブ表示）</li>
     * </ul>
     */
    protected void executeButton() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On failed verification an error dialog appears and the method returns before any
            // confirmation or service call.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行確認メッセージ
        int index = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("dncnsjdu.msg.execD"), MessageManager
                .getMessage("dncnsjdu.title.execD"), JOptionPane.YES_NO_OPTION);

        // Only a YES answer proceeds; choosing NO or closing the dialog leaves the screen
        // unchanged.
        if (index == JOptionPane.YES_OPTION) {
            // バッチ処理実行
            try {
                // Results from a previous run are cleared before the new preview starts, so
                // outputs from two runs don't mix.
                getExecuteResultPanel().clear();
                // The result tab is enabled and selected only if execute and startPreview finish
                // without throwing; on an exception it is logged and the tabs keep their prior
                // state.
                getExecuteResultPanel().startPreview(execute());
                getMainTabbedPane().setEnabledComponent(getExecuteResultPanel(), true);
                getMainTabbedPane().setSelectedComponent(getExecuteResultPanel());

            } catch (Exception ex) {
                logger.error(ex, MessageManager.getMessage("DncnSyju.msg.execerror"));
            }
        }
    }

    /**
     * 実際の処理（アプリケーションサービスの呼び出し）をまとめた処理
     * 
     * <p>
     * 画面入力の情報からリクエストを生成し，バッチ処理を実行します．
     * </p>
     * 
     * @return バッチ処理の実行結果
     */
    protected Long execute() throws Exception {
        // REQUEST生成処理。入力情報からリクエストオブジェクトを生成
        DncnSjduRequest request = mappingToRequest(new DncnSjduRequest());

        // ファイルのデータを取得
        File uploadFile = new File(request.getFilePath());
        // If reading fails, only a log entry is written and fileBytes stays unset, yet the request
        // is still handed to the service below.
        try {
            request.setFileBytes(FileUtil.toByteArray(uploadFile));
        } catch (FileIOException e) {
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }

        logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
        // The service is looked up by its interface class and cast back to that interface.
        DncnSjduAppService service = (DncnSjduAppService) ApplicationServiceRegistry
                .getServiceObject(DncnSjduAppService.class);
        // The Long returned here is what executeButton passes to the result panel's startPreview.
        return service.executeBatch(request);
    }

    /**
     * クリアボタン押下時処理です
     * 
     * <p>
     * 各パネル内のすべてのコンポーネント，MessageViewerのメッセージをクリアします．<br>
     * タブ状態も初期状態に移行します．
     * </p>
     */
    @Override
    public void clear() {
        // Resets the state of this panel's direct children, which is the tabbed pane, and through
        // it the inputs.
        SwingUtil.clearState(this.getComponents());
        // Returning to the condition tab before disabling the result tab ensures the disabled tab
        // is not the selected one.
        this.getMainTabbedPane().setSelectedComponent(getConditionPanel());
        this.getMainTabbedPane().setEnabledComponent(getExecuteResultPanel(), false);
        // Messages left by an earlier verify are cleared so the reset screen shows none.
        this.getMessageViewer().clear();
        // エラー時挙動の初期値として中断を選択状態にする
        this.getChudanRadioButton().setSelected(true);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.
     * MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are removed first, so the viewer holds only what this check reports.
        messageViewer.clear();
        // Returns false if any component under this panel fails its state check; executeButton
        // then shows the error dialog.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition panel's components are mapped, each by its mapping property name, for
        // example "filePath" and "error"; the result tab never feeds the request.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }
}
