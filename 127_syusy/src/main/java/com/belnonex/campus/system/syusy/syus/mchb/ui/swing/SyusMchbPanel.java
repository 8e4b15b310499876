/*
 * Builds a Swing screen with two tabs, one for conditions and one for batch results, and starts
 * the matching batch from it. The condition tab holds a year range and an entry-date range, mapped
 * to the nendoF/nendoT and entrydyF/entrydyT properties, plus clear and execute buttons. Execute
 * clears the messages, verifies the inputs and asks for confirmation. executeAction then copies
 * the inputs into a SyusMchbRequest, stretches the to-date to the end of its day, runs the batch
 * through SyusMchbBatchAppService and previews its batch id. The result tab stays disabled until a
 * batch has run, and clear disables it again.
 */
package com.belnonex.campus.system.syusy.syus.mchb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.syusy.syus.mchb.app.SyusMchbBatchAppService;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * 
 * バッチ実行条件入力画面。
 */
public class SyusMchbPanel extends ExtractConditionPanel {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -6259305978960131342L;

    /**
     * Each component field stays null until its getter first builds it and is then reused, so
     * other code should always reach components through the getters.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;

    private CButton clearButton;
    private CButton execButton;

    /**
     * Box titled by syusmchb.title.baseinfo that holds both labelled ranges at the top left of the
     * condition tab.
     */
    private CPanel syoriTaisyoPanel;
    private CItemLabel nendoItemLabel;
    private YearSpinnerFromToPanel nendoYearSpinnerFromToPanel;
    private CItemLabel entrydyItemLabel;
    private DateTextFieldFromToPanel entrydyDateTextFieldFromToPanel;
    private BatchResultPanel batchResultPanel;

    /** constructor */
    public SyusMchbPanel() {
        super();
        // Builds the component tree as soon as the panel exists, so callers get a fully built
        // screen.
        initialize();
    }

    /**
     * 画面の初期化を行います.
     */
    protected void initialize() {
        // The panel is 952x573 and the tab pane is 950x573 at x=1, so the tabs fill the panel.
        setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
        // The result tab is locked until executeAction enables it, so nothing can be previewed
        // before a batch has run.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // Runs after the tree is built, but getNendoYearSpinnerFromToPanel would create the
        // spinners lazily in either order.
        initNendoSpinners(); // ユーザー情報の年度を初期セット

    }

    /** タブペインを生成する */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            this.mainTabbedPane.addTab("syusmchb.tabtitle.condition", null, getConditionPanel(), null);
            // This call creates the single BatchResultPanel instance that initialize, clear and
            // executeAction all refer to later.
            this.mainTabbedPane.addTab("syusmchb.tabtitle.result", null, getBatchResultPanel(), null);

        }
        return this.mainTabbedPane;
    }

    /** 条件設定タブを作成 */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getExecButton(), null);
            this.conditionPanel.add(getSyoriTaisyoPanel(), null);
        }
        return this.conditionPanel;
    }

    /** クリアボタン */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(702, 513));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the screen through this class's clear, which also re-locks the result
                    // tab and restores the default year.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /** 実行ボタン */
    protected CButton getExecButton() {
        if (this.execButton == null) {
            this.execButton = new CButton();
            this.execButton.setLocation(new Point(786, 513));
            this.execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            this.execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // メッセージ表示エリアをクリア
                    getMessageViewer().clear();

                    // チェック実行
                    if (!verify()) {
                        // 入力エラー時の画面処理
                        SwingUtil.showErrorInfoDialog(SyusMchbPanel.this);
                        // On invalid input an error dialog is shown and the confirmation step is
                        // skipped entirely.
                        return;
                    }

                    // 処理実行確認メッセージ
                    int result = JOptionPane.showConfirmDialog(SyusMchbPanel.this.getConditionPanel(),
                            MessageManager.getMessage(
                                    SyusMchbPanel.this.getLocale(), "syusmchb.dialog.msg.execute"),
                            MessageManager.getMessage(
                                    SyusMchbPanel.this.getLocale(), "syusmchb.dialog.title.execute"),
                            JOptionPane.YES_NO_OPTION);

                    // YES選択
                    if (JOptionPane.YES_OPTION == result) {
                        // Only an explicit YES runs the batch; NO or closing the dialog leaves the
                        // screen unchanged.
                        executeAction();
                    }
                }
            });
        }
        return this.execButton;
    }

    /**
     * 入力チェック.
     * @return true：入力チェックOK false：入力チェックNG
     */
    protected boolean verify() {
        // Checks the direct children of the condition tab (both buttons and the condition box) and
        // reports any failures to the message viewer that execute cleared beforehand.
        return SwingUtil.verifyStates(this.getMessageViewer(), this.getConditionPanel().getComponents());
    }

    /** 年度ラベル */
    protected CItemLabel getNendoItemLabel() {
        if (this.nendoItemLabel == null) {
            this.nendoItemLabel = new CItemLabel();
            this.nendoItemLabel.setSize(new Dimension(81, 21));
            this.nendoItemLabel.setLocation(new Point(6, 15));
            this.nendoItemLabel.setMessage("syusmchb.label.nendo");
        }
        return this.nendoItemLabel;
    }

    /** 入力日From - To ラベル */
    protected CItemLabel getEntrydyItemLabel() {
        if (this.entrydyItemLabel == null) {
            this.entrydyItemLabel = new CItemLabel();
            this.entrydyItemLabel.setSize(new Dimension(81, 21));
            this.entrydyItemLabel.setLocation(new Point(6, 42));
            this.entrydyItemLabel.setMessage("syusmchb.label.entrydy");
        }
        return this.entrydyItemLabel;
    }

    /** 処理対象の条件入力パネル */
    protected CPanel getSyoriTaisyoPanel() {
        if (this.syoriTaisyoPanel == null) {
            this.syoriTaisyoPanel = new CPanel();
            this.syoriTaisyoPanel.setLocation(new Point(9, 6));
            this.syoriTaisyoPanel.setSize(new Dimension(466, 70));
            this.syoriTaisyoPanel.setTitleLetterMessage("syusmchb.title.baseinfo");

            this.syoriTaisyoPanel.add(getNendoItemLabel(), null);
            this.syoriTaisyoPanel.add(getNendoYearSpinnerFromToPanel(), null);
            this.syoriTaisyoPanel.add(getEntrydyItemLabel(), null);
            this.syoriTaisyoPanel.add(getDateInputFromToPanel(), null);
        }
        return this.syoriTaisyoPanel;
    }

    /** 年度From-To */
    protected YearSpinnerFromToPanel getNendoYearSpinnerFromToPanel() {
        if (nendoYearSpinnerFromToPanel == null) {
            nendoYearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            nendoYearSpinnerFromToPanel.setLocation(new java.awt.Point(93, 15));
            // executeAction fills the request by these property names, so they must stay in step
            // with the request's nendoF/nendoT properties.
            nendoYearSpinnerFromToPanel.setMappingPropertyNames("nendoF", "nendoT");
            // Display names combine the label text with a from/to suffix message, so the from
            // spinner is named label text plus the text of syusmchb.from.label.
            nendoYearSpinnerFromToPanel.setName(getNendoItemLabel().getText());
            // Both ends of the year range are required, so verify fails when either spinner is
            // empty.
            nendoYearSpinnerFromToPanel.getFromYearSpinnerPanel().setInputRequired(true);
            nendoYearSpinnerFromToPanel.getToYearSpinnerPanel().setInputRequired(true);
            nendoYearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(getNendoItemLabel().getText()
                    + MessageManager.getMessage("syusmchb.from.label"));
            nendoYearSpinnerFromToPanel.getToYearSpinnerPanel().setName(getNendoItemLabel().getText()
                    + MessageManager.getMessage("syusmchb.to.label"));

        }
        return nendoYearSpinnerFromToPanel;
    }

    /** 年度初期値セット */
    protected void initNendoSpinners() {
        User user = UserManager.get();
        // Without a user or without the syusynen setting, the spinners are left unchanged.
        if (user != null
                && user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, "syusynen")) {
            Integer syusynen = user.getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
            // Both ends get the same year: a syusynen of Y makes the default range Y to Y.
            getNendoYearSpinnerFromToPanel().getFromYearSpinnerPanel().setYear(syusynen);
            getNendoYearSpinnerFromToPanel().getToYearSpinnerPanel().setYear(syusynen);
        }
    }

    /** 入力日From-To */
    protected DateTextFieldFromToPanel getDateInputFromToPanel() {
        if (entrydyDateTextFieldFromToPanel == null) {
            entrydyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Placed on the same row as the entry-date label (y=42), just to the right of the
            // 81-wide label column starting at x=6.
            entrydyDateTextFieldFromToPanel.setBounds(new Rectangle(93, 42, 226, 21));
            // These names tie the date fields to entrydyF and entrydyT, which executeAction reads
            // back from the request.
            entrydyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("entrydyF");
            entrydyDateTextFieldFromToPanel.setMappingPropertyNameToDate("entrydyT");
            entrydyDateTextFieldFromToPanel.setName(getEntrydyItemLabel().getText());
            entrydyDateTextFieldFromToPanel.setNameFromDate(getEntrydyItemLabel().getText()
                    + MessageManager.getMessage("syusmchb.from.label"));
            entrydyDateTextFieldFromToPanel.setNameToDate(getEntrydyItemLabel().getText()
                    + MessageManager.getMessage("syusmchb.to.label"));
        }
        return entrydyDateTextFieldFromToPanel;
    }

    /** 結果の表示 */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /** 初期化 */
    public void clear() {
        this.getMessageViewer().clear();
        // The result tab is locked again, so after a reset it only opens once a new batch runs.
        this.getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false); // result → disabled
        // The parent reset runs first and the default year is applied after it, so the year range
        // comes back filled in instead of cleared.
        super.clear();
        initNendoSpinners(); // ユーザー情報の年度を初期セット
    }

    /**
     * 実際の業務アクション.
     */
    protected void executeAction() {
        SyusMchbRequest request = new SyusMchbRequest();
        // Walks this panel's components and copies each mapped value into the request by its
        // property name.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // A null to-date is left open. Otherwise, with the default calendar time zone, day D at
        // 00:00 becomes D 23:59:59.999, so entries made during D are included.
        if (request.getEntrydyT() != null) {
            // 入力日Toの時刻を23:59:59.999にする
            Calendar cal = Calendar.getInstance();
            cal.setTime(request.getEntrydyT());
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            request.setEntrydyT(cal.getTime());
        }

        // バッチを実行し結果のプレビューを開始
        getBatchResultPanel().clear();
        // executeBatch returns an id for the started batch, and startPreview follows that id to
        // show its results.
        long batchId = getBatchAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);
        // 結果タブを有効化して選択
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // After enabling the result tab, the screen switches to it so the user sees the preview
        // right away.
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /** SyusMchbBatchAppService を取得 */
    protected SyusMchbBatchAppService getBatchAppService() {
        // Fetches the service from the registry on every call and casts it to
        // SyusMchbBatchAppService.
        return (SyusMchbBatchAppService) ApplicationServiceRegistry.getServiceObject(SyusMchbBatchAppService.class);
    }

    /** 抽出条件のリクエストを生成 */
    protected Serializable getExtractConditionRequest() {
        // Returns a fresh, empty request for the parent ExtractConditionPanel to use.
        return new SyusMchbRequest();
    }

    /** 抽出条件のタブペインを返す */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The parent ExtractConditionPanel gets the same tab pane that holds both the condition
        // tab and the result tab.
        return getMainTabbedPane();
    }

}
