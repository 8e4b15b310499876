/*
 * Builds the screen for the import batch. One tab collects an entrance year, a pass status and
 * what to do when an error occurs; a second tab shows the batch run. Each child component is
 * created by its getter on the first call and cached in a field, so the getters can be called in
 * any order and always return the same instance. When the user executes, the panel verifies its
 * components and asks for confirmation. It then maps the condition tab into a DncnGkjuRequest,
 * attaches the upload file bytes and submits the request to DncnGkjuAppService. It passes the
 * returned job execution ID to the result tab, which stays disabled until then.
 */
package com.belnonex.campus.system.nyusi.dncn.gkju.ui.swing;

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
import com.belnonex.campus.system.nyusi.common.ui.swing.GoukakuJyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.gkju.app.DncnGkjuAppService;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * 辞退者データ取込パネルクラス
 * 
 *
 */
public class DncnGkjuPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6083449341793608634L;

    /**
     * One logger shared by all instances, used for the execute failure, the file read error and
     * the debug trace.
     */
    private static final Logger logger = Logger.getLogger(DncnGkjuPanel.class);

    /** mainTabbedPane */
    private CTabbedPane mainTabbedPane;

    /** conditionPanel */
    private CPanel conditionPanel;

    /** executeResultPanel */
    private BatchResultPanel executeResultPanel;

    /** baseInfoPanel */
    private CPanel baseInfoPanel;

    /** nyusinenItemLabel */
    private CItemLabel nyusinenItemLabel;

    /** nyusinenNendoPanel */
    private NyusinenNendoPanel nyusinenNendoPanel;

    /** goukakuConditionDataPanel */
    private CPanel goukakuConditionDataPanel;

    /** 合格状況パネル */
    private GoukakuJyokyoPanel goukakuJyokyoPanel;

    /** processingModePanel */
    private CPanel processingModePanel;

    /** errorLabel */
    private CItemLabel errorLabel;

    /** errorExclusiveButtonGroupPanel */
    private ExclusiveButtonGroupPanel errorExclusiveButtonGroupPanel;

    /** 中断radioButton */
    private CRadioButton chudanRadioButton;

    /** スキップradioButton */
    private CRadioButton skipRadioButton;

    /** clearButton */
    private CButton clearButton;

    /** executeButton */
    private CButton executeButton;

    /**
     * コンストラクタ
     */
    public DncnGkjuPanel() {
        // The getter chain from getMainTabbedPane reaches every lazy getter in this class, so the
        // whole component tree exists once construction finishes.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The tabbed pane below is 950 wide at x=1, so it fits inside this width of 952 with one
        // pixel to spare on each side.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane());
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("dncngkju.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("dncngkju.title.resulttab", getExecuteResultPanel());
            // The result tab starts disabled. executeButton enables it only after execute() and
            // the preview return without an exception, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getExecuteResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * conditionPanelを取得します。
     */
    protected CPanel getConditionPanel() {
        // mappingToRequest reads only the children of this panel, so any input that must reach the
        // request has to be added here and not to the result tab.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel());
            conditionPanel.add(getGoukakuConditionDataPanel());
            conditionPanel.add(getProcessingModePanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }

    /**
     * executeResultPanelを取得します。
     */
    protected BatchResultPanel getExecuteResultPanel() {
        if (executeResultPanel == null) {
            executeResultPanel = new BatchResultPanel();
        }
        return executeResultPanel;
    }

    /**
     * 基本情報
     * 
     * @return baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        // The sections on the condition tab are stacked. This one spans y 6 to 51, the pass status
        // section spans 53 to 171 and the processing mode section spans 171 to 216. Changing one
        // height means shifting the sections below it.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(459, 45));
            baseInfoPanel.setTitleLetterMessage("dncngkju.title.baseinfo");
            baseInfoPanel.add(getNyusinenItemLabel());
            baseInfoPanel.add(getNyusinenNendoPanel());
        }
        return baseInfoPanel;
    }

    /**
     * nyusinenItemLabelを取得します。
     */
    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("dncngkju.ilabel.nyusinen");
        }
        return nyusinenItemLabel;
    }

    /**
     * nyusinenNendoPanelを取得します。
     */
    protected NyusinenNendoPanel getNyusinenNendoPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(93, 15));
            // Marks the year as required input for the component state checks that verify runs
            // before any batch is submitted.
            nyusinenNendoPanel.setInputRequired(true);
        }
        return nyusinenNendoPanel;
    }

    /**
     * goukakuConditionDataPanelを取得します。
     */
    protected CPanel getGoukakuConditionDataPanel() {
        if (goukakuConditionDataPanel == null) {
            goukakuConditionDataPanel = new CPanel();
            goukakuConditionDataPanel.setLocation(new Point(9, 53));
            goukakuConditionDataPanel.setSize(new Dimension(459, 118));
            goukakuConditionDataPanel.setTitleLetterMessage("dncngkju.panel.goukakujyokyo");
            goukakuConditionDataPanel.add(getGoukakuJyokyoPanel());

        }
        return goukakuConditionDataPanel;
    }

    /**
     * 合格状況パネル
     */
    protected GoukakuJyokyoPanel getGoukakuJyokyoPanel() {
        if (goukakuJyokyoPanel == null) {
            goukakuJyokyoPanel = new GoukakuJyokyoPanel();
            goukakuJyokyoPanel.setLocation(new Point(6, 15));
            goukakuJyokyoPanel.changeDisplayMode(GoukakuJyokyoPanel.DISPLAY_MODE.DISABLE_SUISEN2);
        }
        return goukakuJyokyoPanel;
    }

    /**
     * processingModePanelを取得します。
     */
    protected CPanel getProcessingModePanel() {
        if (processingModePanel == null) {
            processingModePanel = new CPanel();
            processingModePanel.setLocation(new Point(9, 171));
            processingModePanel.setSize(new Dimension(459, 45));
            processingModePanel.setTitleLetterMessage("dncngkju.title.errortimeingmove");
            processingModePanel.add(getErrorLabel());
            processingModePanel.add(getErrorExclusiveButtonGroupPanel());
        }
        return processingModePanel;
    }

    /**
     * errorLabelを取得します。
     */
    protected CItemLabel getErrorLabel() {
        if (errorLabel == null) {
            errorLabel = new CItemLabel();
            errorLabel.setLocation(new Point(6, 15));
            errorLabel.setMessage("dncngkju.ilabel.errortimeing");
        }
        return errorLabel;
    }

    /**
     * errorExclusiveButtonGroupPanelを取得します。
     */
    protected ExclusiveButtonGroupPanel getErrorExclusiveButtonGroupPanel() {
        if (errorExclusiveButtonGroupPanel == null) {
            errorExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // x=93 lines this group up with the entrance year input in the section above, which
            // uses the same offset inside its own section.
            errorExclusiveButtonGroupPanel.setLocation(new Point(93, 15));
            errorExclusiveButtonGroupPanel.setSize(new Dimension(191, 21));
            errorExclusiveButtonGroupPanel.add(getChudanRadioButton());
            errorExclusiveButtonGroupPanel.add(getSkipRadioButton());
            // Under this property name, the value of the selected radio button (a
            // DncnGkjuRequest.ERROR constant) is what mapping stores in the request's error field.
            errorExclusiveButtonGroupPanel.setMappingPropertyName("error");
        }
        return errorExclusiveButtonGroupPanel;
    }

    /**
     * 中断radioButtonを取得します。
     */
    protected CRadioButton getChudanRadioButton() {
        if (chudanRadioButton == null) {
            chudanRadioButton = new CRadioButton();
            chudanRadioButton.setLocation(new Point(0, 0));
            chudanRadioButton.setSize(new Dimension(81, 21));
            chudanRadioButton.setMessage("dncngkju.label.interupt");
            // Selected at creation, so a fresh panel maps INTERRUPTION unless the user picks skip.
            chudanRadioButton.setSelected(true);
            chudanRadioButton.setValue(DncnGkjuRequest.ERROR.INTERRUPTION);
        }
        return chudanRadioButton;
    }

    /**
     * スキップradioButtonを取得します。
     */
    protected CRadioButton getSkipRadioButton() {
        if (skipRadioButton == null) {
            skipRadioButton = new CRadioButton();
            // x=87 places this button just right of the interruption button, which is 81 wide at
            // x=0, leaving a gap of 6 pixels.
            skipRadioButton.setLocation(new Point(87, 0));
            skipRadioButton.setSize(new Dimension(81, 21));
            skipRadioButton.setMessage("dncngkju.label.skip");
            skipRadioButton.setValue(DncnGkjuRequest.ERROR.SKIP);
        }
        return skipRadioButton;
    }

    /**
     * クリアボタンを取得します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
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
     * 実行ボタンを取得します。
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(783, 513));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs on the Swing event thread, so verification, the file read and the
                    // submission in executeButton all happen before the UI handles the next event.
                    executeButton();
                }

            });
        }
        return executeButton;
    }

    /**
     * 実行ボタン押下時の処理
     */
    protected void executeButton() {
        // verify has already written its messages into getMessageViewer() before the error dialog
        // opens. Returning here skips the confirmation dialog entirely.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(DncnGkjuPanel.this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(DncnGkjuPanel.this, MessageManager.getMessage("dncngkju.msg.execD"),
                MessageManager.getMessage("dncngkju.title.execD"), JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes runs the batch. No, or closing the dialog (CLOSED_OPTION), returns
        // with nothing changed.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // Clears output from an earlier run before the new job ID is previewed, so the two
                // runs do not appear together.
                getExecuteResultPanel().clear();
                getExecuteResultPanel().startPreview(execute());
                // Reached only if execute() and startPreview both return normally. If either
                // throws, the catch leaves the condition tab in front and the result tab enabled
                // or disabled as before.
                getMainTabbedPane().setEnabledComponent(getExecuteResultPanel(), true);
                getMainTabbedPane().setSelectedComponent(getExecuteResultPanel());
            } catch (Exception ex) {
                // Exceptions from execution or preview are logged here and not rethrown, so the
                // panel can still be used for another attempt.
                logger.error(ex, MessageManager.getMessage("dncngkju.msg.execerror"));
            }
        }

    }

    /**
     * バッチ処理の実行を行う。
     * 
     * @return JobExecution_ID
     * @throws Exception 例外
     * 
     */
    protected Long execute() throws Exception {
        // 自動マッピング
        DncnGkjuRequest request = mappingToRequest(new DncnGkjuRequest());
        // The path is read from the request after mapping, so mapping must run first. A null path
        // makes the File constructor throw NullPointerException, which reaches the catch in
        // executeButton.
        final File uploadFile = new File(request.getFilePath());
        try {
            // Reads the whole file into memory, and the bytes travel to the service inside the
            // request.
            request.setFileBytes(FileUtil.toByteArray(uploadFile));
        } catch (FileIOException e) {
            // A FileIOException from the read is caught here and logged with the file's absolute
            // path.
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }
        logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
        // アプリケーションサービスのインスタンスを呼び出す
        DncnGkjuAppService service = (DncnGkjuAppService) ApplicationServiceRegistry
                .getServiceObject(DncnGkjuAppService.class);
        // The service is looked up from ApplicationServiceRegistry on every run. The job execution
        // ID that executeBatch returns becomes the argument to the result panel's startPreview.
        return service.executeBatch(request);
    }

    @Override
    public void clear() {
        // getComponents() returns this panel's direct children, which is only the tabbed pane, so
        // clearState receives that pane. The lines that follow restore the startup tab state and
        // the INTERRUPTION default, matching what the constructor produced.
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getExecuteResultPanel(), false);
        getMessageViewer().clear();
        getChudanRadioButton().setSelected(true);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so the viewer reports only this check. As in clear,
        // getComponents() hands verifyStates the tabbed pane, the only direct child.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unlike clear and verify, mapping starts from the condition tab's children, so the result
        // panel never contributes properties. The same object passed in is returned, which is how
        // execute gets its filled request in one expression.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }
}
