/*
 * Condition-entry screen for a tallying batch, with a condition tab and a batch-result tab. The
 * result tab stays disabled until a batch has started. Pressing execute first verifies the input,
 * then queries the student counts for the current conditions and shows them in a modal dialog. If
 * the dialog is confirmed, it maps the same condition components into a request, starts the batch,
 * and switches to the result tab. Conditions reach both requests through
 * SwingUtil.mappingComponentsToRequest over the condition panel's children. Clear restores the
 * enabled state of the tabs, the GPA checkbox default and the message viewer.
 */
package com.belnonex.campus.system.kyomu.sisk.sskb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbAppService;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * パネル。<br>
 *
 */
public class SiskSskbPanel extends ExtractConditionPanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7142338758938395047L;

    /** タブ */
    private CTabbedPane siskSskbTabbedPane = null;

    /** メインパネル */
    private CPanel conditionPanel = null;

    /** 学籍番号基本パネル */
    private CPanel gakseknoBasePanel = null;

    /** 学籍番号アイテムラベル */
    private CItemLabel gakseknoItemLabel = null;

    /** 学籍番号多様性パネル */
    private GakseknoVariousPanel gakseknoVariousPanel = null;

    /** 所属パネル */
    private SyozkPanel syozkPanel = null;

    /** 所属基本パネル */
    private CPanel syozkBasePanel = null;

    /** 学生集団パネル */
    private GakseGroupPanel gkgrpGroupPanel = null;

    /** 学生集団基本パネル */
    private CPanel gkgrpGroupBasePanel = null;

    /** 学生詳細基本パネル */
    private CPanel gakseSyosaiBasePanel = null;

    /** 学生学年情報パネル */
    private GakseGradePanel gakseGradePanel = null;

    /** 学生学種情報パネル */
    private GakseGaksyuPanel gakseGaksyuPanel = null;

    /** 学生在籍状態パネル */
    private GakseZaisekiPanel gakseZaisekiPanel = null;

    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel = null;

    /** 実行ボタン */
    private CButton execButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** バッチ結果パネル */
    private BatchResultPanel batchResultPanel = null;

    /** GPA集計パネル */
    private CPanel gpaSyukeiPanel = null;

    /** GPAラベル */
    private CItemLabel gpaItemLabel = null;

    /** GPA集計チェックボックス */
    private CCheckBox syukeiCheckBox = null;

    /**
     * <p>
     * インスタンスを構築します。
     * </p>
     *
     */
    public SiskSskbPanel() {

        // Builds the whole screen once, at construction time.
        initialize();
    }

    /**
     * 初期化処理。<br>
     *
     */
    protected void initialize() {

        this.setSize(new Dimension(952, 573));
        // The tabbed pane is the panel's only child; every other component sits inside one of its
        // tabs.
        this.add(getSiskSskbTabbedPane(), null);
    }

    /**
     * タブを取得します。
     *
     * @return siskSskbTabbedPane
     */
    protected CTabbedPane getSiskSskbTabbedPane() {

        if (siskSskbTabbedPane == null) {
            siskSskbTabbedPane = new CTabbedPane();
            siskSskbTabbedPane.setLocation(new Point(0, 1));
            siskSskbTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are message keys. The result tab is added at this point but disabled on
            // the next lines, so it cannot be selected before a batch runs.
            siskSskbTabbedPane.addTab("sisksskb.tabtitle.maintab", getConditionPanel());
            siskSskbTabbedPane.addTab("sisksskb.tabtitle.resulttab", getBatchResultPanel());
            siskSskbTabbedPane.setEnabledComponent(getConditionPanel(), true);
            siskSskbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return siskSskbTabbedPane;
    }

    /**
     * メインパネルを取得します。
     *
     *
     * @return CPanel メインパネル
     */
    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The children added here are exactly what findGakseCount and execSiskSskb pass to the
            // request mapping, so a new condition field must be placed inside this panel to reach
            // either request.
            conditionPanel.add(getGakseknoBasePanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getGkgrpGroupBasePanel(), null);
            conditionPanel.add(getGakseSyosaiBasePanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getGpaSyukeiPanel(), null);
            conditionPanel.add(getExecButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 学籍番号基本パネルを取得します。
     *
     * @return CPanel 学籍番号基本パネル
     */
    protected CPanel getGakseknoBasePanel() {

        if (gakseknoBasePanel == null) {
            // The label is created only inside this null check, so it exists once and is reachable
            // only through its base panel.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 18));
            gakseknoItemLabel.setMessage("sisksskb.ilabel.gaksekno");
            gakseknoBasePanel = new CPanel();
            gakseknoBasePanel.setSize(new Dimension(459, 46));
            gakseknoBasePanel.setLocation(new Point(9, 6));
            gakseknoBasePanel.setTitleLetterMessage("sisksskb.title.baseinfo");
            gakseknoBasePanel.add(gakseknoItemLabel, null);
            gakseknoBasePanel.add(getGakseknoVariousPanel(), null);
        }
        return gakseknoBasePanel;
    }

    /**
     * 学籍番号多様性パネルを取得します。
     *
     *
     * @return GakseknoVariousPanel 学籍番号多様性パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {

        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            // The x offset 93 puts the input to the right of the label at x=6; the GPA checkbox
            // uses the same offset so the columns line up.
            gakseknoVariousPanel.setLocation(new Point(93, 18));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 所属パネルを取得します。
     *
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {

        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 所属基本パネルを取得します。
     *
     *
     * @return syozkBasePanel
     */
    protected CPanel getSyozkBasePanel() {

        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setSize(new Dimension(304, 205));
            // The left column sits at x=9: the student-number panel spans y 6 to 52, this one 54
            // to 259, the group panel 261 to 333 and the GPA panel 336 to 382.
            syozkBasePanel.setLocation(new Point(9, 54));
            syozkBasePanel.setTitleLetterMessage("sisksskb.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 学生集団パネルを取得します。
     *
     * @return GakseGroupPanel 学生集団パネル
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {

        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(6, 15));
        }
        return gkgrpGroupPanel;
    }

    /**
     * 学生集団基本パネルを取得します。
     *
     * @return gkgrpGroupBasePanel
     */
    protected CPanel getGkgrpGroupBasePanel() {

        if (gkgrpGroupBasePanel == null) {
            gkgrpGroupBasePanel = new CPanel();
            // This panel is 72 high at y=261, so it ends at 333, level with the bottom of the
            // middle and right columns (54 + 279).
            gkgrpGroupBasePanel.setLocation(new Point(9, 261));
            gkgrpGroupBasePanel.setSize(new Dimension(304, 72));
            gkgrpGroupBasePanel.setTitleLetterMessage("sisksskb.title.gkgrp");
            gkgrpGroupBasePanel.add(getGkgrpGroupPanel(), null);
        }
        return gkgrpGroupBasePanel;
    }

    /**
     * 学生詳細基本パネルを取得します。
     *
     *
     * @return CPanel 学生詳細基本パネル
     */
    protected CPanel getGakseSyosaiBasePanel() {

        if (gakseSyosaiBasePanel == null) {
            gakseSyosaiBasePanel = new CPanel();
            gakseSyosaiBasePanel.setLocation(new Point(319, 54));
            gakseSyosaiBasePanel.setSize(new Dimension(304, 279));
            gakseSyosaiBasePanel.setTitleLetterMessage("sisksskb.title.detailinfo");
            // The grade, type and enrollment panels are stacked at y 15, 42 and 69, which is a 27
            // pixel step.
            gakseSyosaiBasePanel.add(getGakseGradePanel(), null);
            gakseSyosaiBasePanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiBasePanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiBasePanel;
    }

    /**
     * 学生学年情報パネルを取得します。
     *
     * @return gakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {

        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学生学種情報パネルを取得します。
     *
     * @return gakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {

        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 学生在籍状態パネルを取得します。
     *
     * @return gakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {

        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 拡張検索パネルを取得します。
     *
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {

        if (extendFindPanel == null) {
            // The extended search is scoped to the student table kind given by
            // KubunCommon.TABLE_GAKSE.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 54));
            extendFindPanel.setSize(new Dimension(304, 279));
            extendFindPanel.setTitleLetterMessage("sisksskb.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 実行ボタンを取得します。
     *
     *
     * @return execButton
     */
    protected CButton getExecButton() {

        if (execButton == null) {
            execButton = new CButton();
            // The execute button sits at x=783, to the right of the clear button at x=702, on the
            // same row y=513.
            execButton.setLocation(new Point(783, 513));
            execButton.setMessage("sisksskb.button.execute");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    executeAction();
                }
            });
        }
        return execButton;
    }

    /**
     * 実行ボタン押下時の処理。<br>
     *
     */
    protected void executeAction() {

        // If verification fails, an error dialog is shown and the method returns before any
        // service call is made.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        SiskSskbGakseCountDialog gakseCountDialog = null;

        // The counting query runs before any batch so the user can review the counts; an empty
        // result shows the no-result dialog and starts nothing.
        List<SeisekiSskbGakseCountResponse> result = findGakseCount();

        if (result.size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {

            // The dialog is owned by the parent frame and centered on this panel.
            gakseCountDialog = new SiskSskbGakseCountDialog(result, parentFrame);
            gakseCountDialog.setLocationRelativeTo(SiskSskbPanel.this);
            gakseCountDialog.toFront();
            // setModal must come before setVisible so that setVisible blocks until the dialog is
            // disposed; otherwise the flag below would be read at once, still false, and the batch
            // would start without confirmation.
            gakseCountDialog.setModal(true);
            gakseCountDialog.setVisible(true);

            // The execute button leaves the flag false, so the batch runs; the cancel button or a
            // window close sets it true and nothing happens.
            if (!gakseCountDialog.isCancelFlg()) {
                execSiskSskb();
            }
        }

    }

    /**
     * 学生数の取得を行います。<br>
     *
     *
     * @return 学生数
     */
    protected List<SeisekiSskbGakseCountResponse> findGakseCount() {

        SiskSyukeiRequest siskSskbFindRequest = new SiskSyukeiRequest();
        // Values are copied into the request from the current children of the condition panel.
        SwingUtil.mappingComponentsToRequest(siskSskbFindRequest, getConditionPanel().getComponents());

        // The service is looked up in the registry on each call rather than stored in a field.
        return getSiskSskbAppService().findGakseCount(siskSskbFindRequest);
    }

    /**
     * クリアボタンを取得します。
     *
     *
     * @return clearButton
     */
    protected CButton getClearButton() {

        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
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
     * バッチ結果パネルを取得します。
     *
     *
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {

        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * クリアボタン処理。<br>
     *
     */
    public void clear() {

        // After the superclass reset, the tabs are put back to the initial state, with the result
        // tab disabled until the next batch.
        super.clear();

        getSiskSskbTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getSiskSskbTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // The checkbox returns to the user's configured default, which is not always unchecked.
        getSyukeiCheckBox().setSelected(isDefaultSyukeiSelected());

        // Clears any messages left over from an earlier verification.
        getMessageViewer().clear();
    }

    /**
     * 入力項目を検証します。<br>
     *
     *
     * @param messageViewer messageViewer
     * @return true：検証OK/false:検証NG
     */
    public boolean verify(MessageViewer messageViewer) {

        // Old messages are cleared first so the viewer shows only errors from this check.
        messageViewer.clear();

        // Only the student-number input and the extended search panel are verified; the other
        // condition panels are not checked here.
        Component[] components = new Component[] { getGakseknoVariousPanel(), getExtendFindPanel(), };
        return SwingUtil.verifyStates(messageViewer, components);
    }

    /**
     * 集計バッチの実行を行います。<br>
     *
     */
    protected void execSiskSskb() {

        SiskSyukeiRequest request = new SiskSyukeiRequest();
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // The request is built the same way as in findGakseCount, plus this fixed judgment value,
        // which is the only difference between the batch request and the count request.
        request.setHntjknkn(KubunGakse.HANTEI_TANISYU.getValue());

        // The result panel is cleared before the new batch starts so output from a previous run is
        // not mixed in.
        getBatchResultPanel().clear();

        // The batch id returned by the service is what the result panel uses to track this run.
        long batchId = getSiskSskbAppService().executeBatch(request);

        getBatchResultPanel().startPreview(batchId);

        // The result tab is enabled before it is selected because it has been disabled since
        // construction or the last clear.
        getSiskSskbTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getSiskSskbTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 集計アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected SeisekiSskbAppService getSiskSskbAppService() {

        // Looks up the service by its interface class and casts it to that type.
        return (SeisekiSskbAppService) ApplicationServiceRegistry.getServiceObject(SeisekiSskbAppService.class);
    }

    /**
     * GPA集計パネルを取得します。
     *
     * @return gpaSyukeiPanel
     */
    protected CPanel getGpaSyukeiPanel() {

        if (gpaSyukeiPanel == null) {
            gpaItemLabel = new CItemLabel();
            gpaItemLabel.setLocation(new Point(6, 18));
            gpaItemLabel.setMessage("sisksskb.ilabel.GPAsyuinfo");

            gpaSyukeiPanel = new CPanel();
            gpaSyukeiPanel.setLocation(new Point(9, 336));
            gpaSyukeiPanel.setSize(new Dimension(304, 46));
            gpaSyukeiPanel.setTitleLetterMessage("sisksskb.title.GPAinfo");
            gpaSyukeiPanel.add(gpaItemLabel, null);
            gpaSyukeiPanel.add(getSyukeiCheckBox(), null);
        }
        return gpaSyukeiPanel;
    }

    /**
     * GPA集計チェックボックスを取得します。
     *
     * @return syukeiCheckBox
     */
    protected CCheckBox getSyukeiCheckBox() {

        if (syukeiCheckBox == null) {
            syukeiCheckBox = new CCheckBox();
            syukeiCheckBox.setMessage("sisksskb.msg.GPAmessage");
            // The initial state comes from the user environment, the same source clear uses.
            syukeiCheckBox.setSelected(isDefaultSyukeiSelected());
            syukeiCheckBox.setLocation(new Point(93, 18));
            syukeiCheckBox.setSize(new Dimension(196, 21));
            // The request mapping uses the property gpaSyukei, and a checked box contributes the
            // FLAG_ON value.
            syukeiCheckBox.setMappingPropertyName("gpaSyukei");
            syukeiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return syukeiCheckBox;
    }

    /**
     * GPA集計チェックボックス初期値を取得します。
     *
     * @return true:satisfy condition/false:else
     */
    protected boolean isDefaultSyukeiSelected() {

        // Reads a flag from the user environment and falls back to FLAG_OFF when none is set. For
        // example, an unset value becomes FLAG_OFF and the method returns false; only a value
        // equal to FLAG_ON returns true.
        String gpaSyukeiFlg = UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU,
                "defaultGPASyukeiFlg", KubunCommon.FLAG_OFF.getValue());
        if (KubunCommon.FLAG_ON.valueEquals(gpaSyukeiFlg)) {
            return true;
        }
        return false;
    }

    /**
     * <p>
     * {@inheritDoc}
     * </p>
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {

        // Returns a new, empty request on each call.
        return new SiskSyukeiRequest();
    }

    /**
     * <p>
     * {@inheritDoc}
     * </p>
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {

        // Gives the superclass the same tabbed pane that this panel builds.
        return this.getSiskSskbTabbedPane();
    }
}
