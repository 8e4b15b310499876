/*
 * A Swing panel collects conditions for a batch job, shows a count of what would be processed, and
 * runs the job on the user's confirmation. A tabbed pane holds a condition tab and a batch result
 * tab. Every component is built lazily by its getter, and the constructor's call to initialize
 * builds the whole tree. The exec button first checks input, then maps the condition components
 * into an NtzkSnhbRequest and asks NtzkSnhbAppService for counts, which a modal dialog shows.
 * Unless that dialog is cancelled, execNtzkSnhb maps the components again, starts the batch and
 * switches to the enabled result tab; clear puts the tabs and defaults back.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.ntzk.snhb.app.NtzkSnhbAppService;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbCountResponse;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * Extends ExtractConditionPanel and supplies its two hooks at the end of the class: an empty
 * request and the tabbed pane. It also implements clear and verify for the StateClearable and
 * StateVerifiable contracts.
 */
public class NtzkSnhbPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

    private static final long serialVersionUID = -4196623039904432431L;
    /**
     * Key read from the nyusi operating settings; its integer value is the year used for the
     * default entry date.
     */
    private static final String NYUSINEN = "nyusinen";
    /**
     * Key read from the gakumu operating settings; when it is present, its flag decides whether
     * the semester combo can be used.
     */
    private static final String SEIDO_SEMESTER = "seidokn";
    /**
     * Suffix joined to the year from the NYUSINEN setting to form the string that
     * DateUtil.convertStringToDate turns into the default entry date.
     */
    private static final String GAPPI = "/04/01";
    private CTabbedPane ntzkSnhbTabbedPane;
    private CPanel conditionPanel;
    private BatchResultPanel batchResultPanel;
    private NykeiInfoPanel nykeiInfoPanel;
    private CPanel nykeiPanel;
    private CItemLabel semekiItemLabel;
    private KubunComboBox semekiKubunComboBox;
    private CItemLabel nygknenItemLabel;
    private CPanel nygkPanel;
    private DateTextFieldPanel nyugakuDateTextFieldPanel;
    private ExclusiveButtonGroupPanel syoriTaisyoButtonGroupPanel;
    private CRadioButton ntzkOnlyRadioButton;
    private CRadioButton ntzkOverRadioButton;
    private CItemLabel jukennoItemLabel;
    private CPanel jukennoBasePanel;
    private JyukennoVariousPanel jukennoVariousPanel;
    private CButton clearButton;
    private CButton execButton;

    /**
     * initialize must run before the settings check, because semekiItemLabel only exists once
     * getNygkPanel has run through the lazy build.
     */
    public NtzkSnhbPanel() {
        super();
        initialize();
        //学期区分の表示非表示設定
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_GAKUMU, SEIDO_SEMESTER)) {

            // ONの場合
            if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, SEIDO_SEMESTER))) {

                // When the flag equals FLAG_ON, the semester label and combo are shown and the
                // combo stays enabled. If the key is absent, neither branch runs and the combo
                // keeps its built state.
                this.semekiItemLabel.setVisible(true);
                this.semekiKubunComboBox.setVisible(true);

            } else {
                // With the flag set to anything other than ON, the label is still shown, but the
                // combo is disabled so it cannot be changed.
                this.semekiItemLabel.setVisible(true);
                this.semekiKubunComboBox.setEnabled(false);
            }
        }
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // Fixes the panel size. The tabbed pane inside it is set slightly narrower and one pixel
        // lower, so it fits within this area.
        this.setSize(new Dimension(952, 573));
        // Adding the tabbed pane triggers the lazy getter chain, which creates every component on
        // both tabs.
        this.add(getNtzkSnhbTabbedPane(), null);
        // 対象者指定を初図は「新年度在校生のみ」に設定
        getNtzkOnlyRadioButton().setSelected(true);
    }

    protected CTabbedPane getNtzkSnhbTabbedPane() {
        // Every getter in this class follows the same null check, so a component is created once
        // and later calls return the same instance.
        if (ntzkSnhbTabbedPane == null) {
            ntzkSnhbTabbedPane = new CTabbedPane();
            ntzkSnhbTabbedPane.setLocation(new Point(0, 1));
            ntzkSnhbTabbedPane.setSize(new Dimension(950, 573));
            ntzkSnhbTabbedPane.addTab("ntzksnhb.title.maintab", null, getConditionPanel(), null);
            ntzkSnhbTabbedPane.addTab("ntzksnhb.title.resulttab", null, getBatchResultPanel(), null);
            // The result tab starts disabled. Only execNtzkSnhb enables it, and clear disables it
            // again.
            ntzkSnhbTabbedPane.setEnabledComponent(getConditionPanel(), true);
            ntzkSnhbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return ntzkSnhbTabbedPane;
    }

    /**
     * Holds the components whose children are passed to SwingUtil for mapping into the request and
     * for verification.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getNygkPanel(), null);
            conditionPanel.add(getSyoriTaisyoButtonGroupPanel(), null);
            conditionPanel.add(getJukennoBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getNykeiPanel() {
        if (nykeiPanel == null) {
            nykeiPanel = new CPanel();
            nykeiPanel.setLocation(new Point(9, 6));
            nykeiPanel.setSize(new Dimension(304, 153));
            nykeiPanel.setTitleLetterMessage("ntzksnhb.title.nykeiinfo");
            nykeiPanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiPanel;
    }

    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            nykeiInfoPanel.setSize(291, 130);
        }
        return nykeiInfoPanel;
    }

    protected CPanel getNygkPanel() {
        if (nygkPanel == null) {
            // The two item labels are created here rather than through getters. They remain null
            // until this method runs, and the constructor relies on that having happened.
            semekiItemLabel = new CItemLabel();
            semekiItemLabel.setLocation(new Point(6, 15));
            semekiItemLabel.setMessage("ntzksnhb.ilabel.semeki");
            nygknenItemLabel = new CItemLabel();
            nygknenItemLabel.setLocation(new Point(6, 42));
            nygknenItemLabel.setMessage("ntzksnhb.ilabel.nyugakdy");
            nygkPanel = new CPanel();
            nygkPanel.setLocation(new Point(319, 6));
            nygkPanel.setSize(new Dimension(304, 72));
            nygkPanel.setTitleLetterMessage("ntzksnhb.title.nygkinfo");
            nygkPanel.add(nygknenItemLabel, null);
            nygkPanel.add(semekiItemLabel, null);
            nygkPanel.add(getSemekiKubunComboBox(), null);
            nygkPanel.add(getNyugakuDateTextFieldPanel(), null);
        }
        return nygkPanel;
    }

    protected KubunComboBox getSemekiKubunComboBox() {
        if (semekiKubunComboBox == null) {
            semekiKubunComboBox = new KubunComboBox();
            semekiKubunComboBox.setLocation(new Point(92, 15));
            // The choices come from the SEMESTER category. The combo carries nyugksmk as its
            // mapping property name and is marked as required input.
            semekiKubunComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            semekiKubunComboBox.setMappingPropertyName("nyugksmk");
            semekiKubunComboBox.setInputRequired(true);
        }
        return semekiKubunComboBox;
    }

    protected DateTextFieldPanel getNyugakuDateTextFieldPanel() {
        if (nyugakuDateTextFieldPanel == null) {
            nyugakuDateTextFieldPanel = new DateTextFieldPanel();
            nyugakuDateTextFieldPanel.setLocation(new Point(92, 42));
            nyugakuDateTextFieldPanel.setSize(new Dimension(97, 21));
            nyugakuDateTextFieldPanel.setMappingPropertyName("nyugakdy");
            // The component name is set to the same label message as nygknenItemLabel, so messages
            // about this field can refer to it by its visible label.
            nyugakuDateTextFieldPanel.setName(MessageManager.getMessage("ntzksnhb.ilabel.nyugakdy", new Object[] {}));
            nyugakuDateTextFieldPanel.setInputRequired(true);
            // 表示内容を初期化
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, NYUSINEN)) {
                nyugakuDateTextFieldPanel.setDate(DateUtil.convertStringToDate(UserManager.get().getEnv()
                        .getInteger(KubunCommon.UNYOU_NYUSI, NYUSINEN).toString() + GAPPI));
            }
        }
        return nyugakuDateTextFieldPanel;
    }

    protected ExclusiveButtonGroupPanel getSyoriTaisyoButtonGroupPanel() {
        if (syoriTaisyoButtonGroupPanel == null) {
            syoriTaisyoButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syoriTaisyoButtonGroupPanel.setLocation(new Point(319, 81));
            syoriTaisyoButtonGroupPanel.setSize(new Dimension(304, 78));
            syoriTaisyoButtonGroupPanel.setTitleLetterMessage("ntzksnhb.title.taisyo");
            syoriTaisyoButtonGroupPanel.add(getNtzkOnlyRadioButton(), null);
            // This getter builds the ntzkOverRadioButton field despite its different spelling;
            // both radio buttons sit in one exclusive group.
            syoriTaisyoButtonGroupPanel.add(getTtzkiOverRadioButton(), null);
            // The group is mapped as syoriTaisyoType. Its value comes from whichever radio is
            // selected, NTZKONLY or NTZKOVER, and initialize and clear both select NTZKONLY.
            syoriTaisyoButtonGroupPanel.setMappingPropertyName("syoriTaisyoType");
        }
        return syoriTaisyoButtonGroupPanel;
    }

    protected CRadioButton getNtzkOnlyRadioButton() {
        if (ntzkOnlyRadioButton == null) {
            ntzkOnlyRadioButton = new CRadioButton();
            ntzkOnlyRadioButton.setLocation(new Point(6, 15));
            ntzkOnlyRadioButton.setSize(new Dimension(107, 21));
            ntzkOnlyRadioButton.setMessage("ntzksnhb.radiobutton.ntzkonly");
            // The SYORI_TAISYO_TYPE constant attached here is the value this choice contributes to
            // the request.
            ntzkOnlyRadioButton.setValue(NtzkSnhbRequest.SYORI_TAISYO_TYPE.NTZKONLY);
        }
        return ntzkOnlyRadioButton;
    }

    protected CRadioButton getTtzkiOverRadioButton() {
        if (ntzkOverRadioButton == null) {
            ntzkOverRadioButton = new CRadioButton();
            ntzkOverRadioButton.setLocation(new Point(6, 42));
            ntzkOverRadioButton.setSize(new Dimension(150, 21));
            ntzkOverRadioButton.setMessage("ntzksnhb.radiobutton.ntzkover");
            ntzkOverRadioButton.setValue(NtzkSnhbRequest.SYORI_TAISYO_TYPE.NTZKOVER);
        }
        return ntzkOverRadioButton;
    }

    /**
     * A titled frame for the exam-number range; the JyukennoVariousPanel inside it sits to the
     * right of the item label.
     */
    protected CPanel getJukennoBasePanel() {
        if (jukennoBasePanel == null) {
            jukennoItemLabel = new CItemLabel();
            jukennoItemLabel.setLocation(new Point(6, 15));
            jukennoItemLabel.setMessage("ntzksnhb.ilabel.jukenno");
            jukennoBasePanel = new CPanel();
            jukennoBasePanel.setSize(new Dimension(459, 45));
            jukennoBasePanel.setLocation(new Point(9, 162));
            jukennoBasePanel.setTitleLetterMessage("ntzksnhb.title.jukennobase");
            jukennoBasePanel.add(getJukennoVariousPanel(), null);
            jukennoBasePanel.add(jukennoItemLabel, null);
        }
        return jukennoBasePanel;
    }

    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            jukennoVariousPanel.setLocation(new Point(93, 15));
            jukennoVariousPanel.setSize(new Dimension(354, 21));
        }
        return jukennoVariousPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button performs the same reset as a call to clear.
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 
     * <dl>
     * <dd>クリア処理です</dd>
     * </dl>
     */
    public void clear() {

        // The base class clears the extract conditions first. Then this class restores its own
        // defaults: condition tab enabled, result tab disabled, the first radio selected and the
        // year-based entry date.
        super.clear();
        getNtzkSnhbTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getNtzkSnhbTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        //初期表示対象者指定は在校生のみ
        getNtzkOnlyRadioButton().setSelected(true);
        getNyugakuDateTextFieldPanel().setDate(
                DateUtil.convertStringToDate(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, NYUSINEN)
                        .toString()
                        + GAPPI));
        // Clears the messages left by an earlier verification.
        getMessageViewer().clear();
    }

    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setLocation(new Point(783, 513));
            execButton.setMessage("ntzksnhb.title.execD");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // 入力チェック
                    if (!verify(getMessageViewer())) {
                        // When a check fails, an error dialog appears and nothing is sent to the
                        // service, so no count and no batch run.
                        SwingUtil.showErrorInfoDialog(getConditionPanel());
                        return;
                    }

                    NtzkSnhbRequest request = new NtzkSnhbRequest();

                    // 画面からリクエストBeanにデータをマッピングします
                    SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

                    // 件数検索サービスを呼び出す
                    List<NtzkSnhbCountResponse> resultList = getNtzkSnhbAppService().findSiganCount(request);

                    //検索結果なかったら、エラーメッセージを表示
                    if (resultList.isEmpty()) {
                        // An empty count list shows a no-result dialog and stops here, so an empty
                        // count never starts a batch.
                        SwingUtil.showNoSearchResultDialog(getConditionPanel());
                        return;
                    }

                    // 親フレームを取得します。
                    Frame parentFrame = SwingUtil.getParentFrame(NtzkSnhbPanel.this);

                    NtzkSnhbCountDialog ntzkCountDialog = new NtzkSnhbCountDialog();
                    // 親フレームがnullでない場合、親フレームを指定してダイアログを生成します。
                    if (parentFrame != null) {
                        // When a parent frame is found, the dialog is owned by it; otherwise it
                        // has no owner.
                        ntzkCountDialog = new NtzkSnhbCountDialog(parentFrame);
                    } else {
                        ntzkCountDialog = new NtzkSnhbCountDialog();
                    }

                    // The year the dialog shows comes from the request mapped above.
                    ntzkCountDialog.setNyusinen(request.getNyusinen());

                    ntzkCountDialog.getCreateCountListTable().setDataList(resultList);

                    // ダイアログを中央に表示させます。
                    ntzkCountDialog.setLocationRelativeTo(NtzkSnhbPanel.this);

                    // 手前に表示します。
                    ntzkCountDialog.toFront();

                    // Because the dialog is modal, setVisible blocks until the dialog is closed.
                    // The cancel flag read after it therefore holds the user's answer.
                    ntzkCountDialog.setModal(true);

                    // ダイアログを表示します。
                    ntzkCountDialog.setVisible(true);

                    // 件数確認ダイアログでキャンセルされていない場合
                    if (!ntzkCountDialog.isCancelFlg()) {

                        // Runs the batch only after a confirmation that was not cancelled.
                        // Conditions are mapped again inside execNtzkSnhb rather than reusing this
                        // request.
                        execNtzkSnhb();
                    }
                }
            });
        }
        return execButton;
    }

    protected void execNtzkSnhb() {

        // A new request is built from the current component state, independent of the one used for
        // the count.
        NtzkSnhbRequest request = new NtzkSnhbRequest();
        // 画面からリクエストBeanにデータをマッピングします
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        //バッチ結果をクリアします。
        getBatchResultPanel().clear();

        //バッチを実行する
        long batchId = getNtzkSnhbAppService().executeBatch(request);

        //バッチ結果表示のPanelを起動します。
        getBatchResultPanel().startPreview(batchId);

        // 実行後、バッチ結果は、自動的に表示しところに切り替わります。
        getNtzkSnhbTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // The result tab is enabled on the line before, so this selection moves the user onto an
        // enabled tab.
        getNtzkSnhbTabbedPane().setSelectedComponent(getBatchResultPanel());

    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    public boolean verify(MessageViewer messageViewer) {
        // クリア
        this.getMessageViewer().clear();

        // The panel's own message viewer is cleared first. The viewer passed in receives the
        // results of checking every component under the condition panel, and the boolean returned
        // decides whether exec continues.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /**
     * 
     * <dl>
     * <dd>サービス取得メソッド</dd>
     * </dl>
     * @return サービス
     */
    protected NtzkSnhbAppService getNtzkSnhbAppService() {
        // The service is looked up from the registry on each call rather than stored in a field.
        return (NtzkSnhbAppService) ApplicationServiceRegistry.getServiceObject(NtzkSnhbAppService.class);
    }

    protected Serializable getExtractConditionRequest() {
        // Gives the base class a new empty NtzkSnhbRequest on each call.
        return new NtzkSnhbRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class works with the same tabbed pane that this panel builds and switches.
        return getNtzkSnhbTabbedPane();
    }

}
