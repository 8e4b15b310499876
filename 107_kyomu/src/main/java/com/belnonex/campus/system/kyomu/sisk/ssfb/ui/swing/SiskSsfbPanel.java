/*
 * Builds a form of extraction conditions for a batch run and drives it from the execute button.
 * Getters create each sub-panel once and keep it in a field, so later calls share the same
 * components. Pressing execute verifies a few inputs and asks the application service for student
 * counts. It then shows those counts in a modal dialog and, unless cancelled, maps the form into a
 * fuller request, starts the batch and switches to the result tab. The result tab stays disabled
 * until a batch starts, and clear disables it again.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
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
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.sisk.ssfb.app.SiskSsfbAppService;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * Lays out a two-tab panel of conditions and results, and also acts as the request mapper for its
 * own condition form.
 */
public class SiskSsfbPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 2816827155149757856L;

    /**
     * Holds the condition tab and the result tab; created on first call to getMainTabbedPane.
     */
    private CTabbedPane mainTabbedPane;

    /**
     * Its components are the ones scanned when filling a request, both for the count query and for
     * the batch request.
     */
    private CPanel conditionPanel;

    private CPanel kihonPanel;

    private KkikancdPanel kkikancdPanel;

    // SWINGCOV:START OTV
    private RisyunenPanel risyunenPanel;

    /**
     * Created inside getKihonPanel rather than by its own getter, so it stays null until that
     * panel is built.
     */
    private CItemLabel risyunenItemLabel;

    private CPanel syozkBasePanel;

    private SyozkPanel syozkPanel;

    private BatchResultPanel batchResultPanel;

    private CPanel syoriInfoPanel;

    /**
     * Groups the two radio buttons and maps the selected one's value to the request property
     * "sminjflg".
     */
    private ExclusiveButtonGroupPanel syoriButtonGroupPanel;

    private CRadioButton torikesiRadioButton;

    private CRadioButton kakuteiRadioButton;

    private CButton execButton;

    private CButton clearButton;

    private CPanel groupBPanel;

    private GakseGroupPanel gakseGroupPanel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CItemLabel gakseknoItemLabel;

    private CPanel gakseknoBasePanel;

    private CPanel gakseSyosaiBasePanel;

    private GakseGradePanel gakseGradePanel;

    private GakseGaksyuPanel gakseGaksyuPanel;

    private GakseZaisekiPanel gakseZaisekiPanel;

    private CItemLabel injiFlgItemLabel;

    private CPanel syukeiInfoPanel;

    private CItemLabel syukeiItemLabel;

    /**
     * Maps to "syukeiFlg" as true or false, and also controls whether the count dialog shows its
     * message label.
     */
    private CCheckBox syukeiCheckBox;

    private ExtendFindPanel extendFindPanel;

    // SWINGCOV:END OTV

    /**
     * Constructor
     */
    public SiskSsfbPanel() {
        super();
        // Runs after the superclass constructor, so the base panel exists before the tab pane is
        // added to it.
        initialize();
    }

    /**
     * Panel initialization
     */
    protected void initialize() {
        // The panel is 952x573, and the tab pane at (0,1) with size 946x568 fits inside it.
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
    }

    protected CTabbedPane getMainTabbedPane() {
        // Every getter uses this lazy pattern: it builds the component on the first call and
        // returns the stored one afterwards. Code must go through the getters, because a field
        // read before its getter has run is still null.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 1));
            mainTabbedPane.setSize(new Dimension(946, 568));
            // The result tab is added but disabled here; execSiskSsfb enables it and clear
            // disables it again.
            mainTabbedPane.addTab("siskssfb.tabtitle.maintab", getConditionPanel()); // 抽出条件
            mainTabbedPane.addTab("siskssfb.tabtitle.resulttab", getBatchResultPanel()); // 実行結果

            // 抽出条件の有効化
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // 実行結果の無効化
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Sections are added through their getters, so building this panel also builds every
            // nested condition component.
            conditionPanel.add(getKihonPanel(), null);
            conditionPanel.add(getGakseknoBasePanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiBasePanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getSyoriInfoPanel(), null);
            conditionPanel.add(getSyukeiInfoPanel(), null);
            // 実行
            conditionPanel.add(getExecButton(), null);
            // クリア
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            // The same instance is shown in the result tab and receives the batch output in
            // execSiskSsfb.
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    protected CPanel getKihonPanel() {
        if (kihonPanel == null) {
            kihonPanel = new CPanel();
            // Item labels sit at x=6 and their inputs at x=93, and the rest of the form follows
            // the same two columns.
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(6, 15));
            // 履修年度
            risyunenItemLabel.setMessage("siskssfb.ilabel.risyunen");
            // The base section spans x 9 to 933 (9+924), the same right edge as the third column
            // below (629+304).
            kihonPanel.setLocation(new Point(9, 6));
            kihonPanel.setSize(new Dimension(924, 95));
            // 基本情報
            kihonPanel.setTitleLetterMessage("siskssfb.title.baseinfo");
            kihonPanel.add(risyunenItemLabel, null);
            kihonPanel.add(getRisyunenPanel(), null);
            kihonPanel.add(getKkikancdPanel(), null);
        }
        return kihonPanel;
    }

    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            // Being marked required matters because this panel is one of the four components that
            // verify checks.
            risyunenPanel.setLocation(new Point(93, 15));
            // 入力必須
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    protected KkikancdPanel getKkikancdPanel() {
        if (kkikancdPanel == null) {
            // 成績機関
            kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.SEISEKI);
            // Sits under the year row: y=42, just below the 21-pixel-high row that starts at y=15.
            kkikancdPanel.setLocation(new Point(6, 42));
            kkikancdPanel.setSize(new Dimension(295, 49));
        }
        return kkikancdPanel;
    }

    protected CPanel getGakseknoBasePanel() {
        if (gakseknoBasePanel == null) {
            // The label is created before its panel, the same pattern as the year label; it exists
            // only once this getter has run.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            // 学籍番号
            gakseknoItemLabel.setMessage("siskssfb.ilabel.gaksekno");
            gakseknoBasePanel = new CPanel();
            gakseknoBasePanel.setTitleLetterMessage("siskssfb.title.gakseinfo");
            gakseknoBasePanel.setLocation(new Point(10, 103));
            gakseknoBasePanel.setSize(new Dimension(459, 46));
            gakseknoBasePanel.add(gakseknoItemLabel, null);
            gakseknoBasePanel.add(getGakseknoVariousPanel(), null);
        }
        return gakseknoBasePanel;
    }

    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            // 学籍番号
            gakseknoVariousPanel = new GakseknoVariousPanel();
            // Width 354 from x=93 ends at 447, which leaves 12 pixels inside the 459-wide section.
            gakseknoVariousPanel.setLocation(new Point(93, 15));
            gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return gakseknoVariousPanel;
    }

    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            // The middle rows use three 304-wide columns at x=9, 319 and 629, each 6 pixels apart.
            // For example, 9+304=313 and 313+6=319.
            syozkBasePanel.setLocation(new Point(9, 151));
            syozkBasePanel.setSize(new Dimension(304, 205));
            // 所属
            syozkBasePanel.setTitleLetterMessage("siskssfb.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    protected CPanel getGroupBPanel() {
        if (groupBPanel == null) {
            groupBPanel = new CPanel();
            // Stacks under the base section: 151+205=356, plus a 2-pixel gap gives 358.
            groupBPanel.setLocation(new Point(9, 358));
            groupBPanel.setSize(new Dimension(304, 72));
            // 学生群
            groupBPanel.setTitleLetterMessage("siskssfb.title.gkgrp");
            groupBPanel.add(getGakseGroupPanel(), null);
        }
        return groupBPanel;
    }

    /**
     * Uses the int overload of setLocation, which places it at the same point as the Point(6, 15)
     * used by the other inner panels.
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(6, 15);
            gakseGroupPanel.setSize(new Dimension(290, 50));
        }
        return gakseGroupPanel;
    }

    protected CPanel getSyoriInfoPanel() {
        if (syoriInfoPanel == null) {
            injiFlgItemLabel = new CItemLabel();
            injiFlgItemLabel.setLocation(new Point(6, 15));
            //印字フラグ
            injiFlgItemLabel.setMessage("siskssfb.title.injiflg");
            syoriInfoPanel = new CPanel();
            // Continues the left column: 358+72=430, plus a 2-pixel gap gives 432.
            syoriInfoPanel.setLocation(new Point(9, 432));
            syoriInfoPanel.setSize(new Dimension(304, 45));
            // コンテンツ
            syoriInfoPanel.setTitleLetterMessage("siskssfb.title.contents");
            syoriInfoPanel.add(injiFlgItemLabel, null);
            syoriInfoPanel.add(getSyoriButtonGroupPanel(), null);
        }
        return syoriInfoPanel;
    }

    protected CPanel getGakseSyosaiBasePanel() {
        if (gakseSyosaiBasePanel == null) {
            gakseSyosaiBasePanel = new CPanel();
            // 詳細条件
            gakseSyosaiBasePanel.setTitleLetterMessage("siskssfb.title.detailinfo");
            gakseSyosaiBasePanel.setLocation(new Point(319, 151));
            // Height 279 makes the bottom 151+279=430, level with the bottom of the group section
            // in the left column.
            gakseSyosaiBasePanel.setSize(new Dimension(304, 279));
            gakseSyosaiBasePanel.add(getGakseGradePanel(), null);
            gakseSyosaiBasePanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiBasePanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiBasePanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // 拡張検索
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 151));
            extendFindPanel.setSize(new Dimension(304, 279));
            // 拡張検索
            extendFindPanel.setTitleLetterMessage("siskssfb.title.extend");
        }
        return extendFindPanel;
    }

    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // The three detail panels stack at y=15, 42 and 69, one 27-pixel row apart.
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            // 所属在籍のみ
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    protected ExclusiveButtonGroupPanel getSyoriButtonGroupPanel() {
        if (syoriButtonGroupPanel == null) {
            syoriButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syoriButtonGroupPanel.setLocation(new Point(93, 15));
            syoriButtonGroupPanel.setSize(new Dimension(181, 21));
            // The button added first carries true and starts selected, and the second carries
            // false. The request therefore gets true unless the user picks the second button.
            syoriButtonGroupPanel.add(getKakuteiRadioButton(), null);
            syoriButtonGroupPanel.add(getTorikesiRadioButton(), null);
            // The mapping name is what ties the selected button's value to the request property
            // when components are mapped.
            syoriButtonGroupPanel.setMappingPropertyName("sminjflg");
        }
        return syoriButtonGroupPanel;
    }

    /**
     * 集計のPanel
     */
    protected CPanel getSyukeiInfoPanel() {
        if (syukeiInfoPanel == null) {
            syukeiInfoPanel = new CPanel();
            // Shares the middle column's x=319 and the y=432 row with the content section on the
            // left.
            syukeiInfoPanel.setLocation(new Point(319, 432));
            syukeiInfoPanel.setSize(new Dimension(304, 45));
            syukeiInfoPanel.setTitleLetterMessage("siskssfb.title.syukei");
            syukeiInfoPanel.add(getSyukeiItemLabel(), null);
            syukeiInfoPanel.add(getSyukeiCheckBox(), null);
        }
        return syukeiInfoPanel;
    }

    /**
     * 集計パネル内の、集計ラベル
     */
    protected CItemLabel getSyukeiItemLabel() {
        if (syukeiItemLabel == null) {
            syukeiItemLabel = new CItemLabel();
            syukeiItemLabel.setLocation(new Point(6, 15));
            syukeiItemLabel.setMessage("siskssfb.ilabel.syukei");
        }
        return syukeiItemLabel;
    }

    protected CCheckBox getSyukeiCheckBox() {
        if (syukeiCheckBox == null) {
            syukeiCheckBox = new CCheckBox();
            syukeiCheckBox.setLocation(new Point(93, 15));
            // Width 196 from x=93 ends at 289, inside the 304-wide section.
            syukeiCheckBox.setSize(new Dimension(196, 21));
            syukeiCheckBox.setMessage("siskssfb.button.syukei");
            syukeiCheckBox.setMappingPropertyName("syukeiFlg");
            // The checked and unchecked values are booleans, so "syukeiFlg" receives true or false
            // rather than a flag string.
            syukeiCheckBox.setCheckedValue(true);
            syukeiCheckBox.setUncheckedValue(false);
            // The initial state comes from the environment setting read below; it is applied only
            // when the box is created.
            syukeiCheckBox.setSelected(isDefaultSyukeiSelected());
        }
        return syukeiCheckBox;
    }

    protected boolean isDefaultSyukeiSelected() {
        // Reads the setting under the UNYOU_KINOU category and falls back to FLAG_OFF's value when
        // it is absent. A missing setting therefore leaves the box unchecked, and only a value
        // equal to FLAG_ON checks it.
        return KubunCommon.FLAG_ON.valueEquals(
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "defaultSeisekiSyukeiFlg", //$NON-NLS-1$
                        KubunCommon.FLAG_OFF.getValue()));
    }

    protected CRadioButton getKakuteiRadioButton() {
        if (kakuteiRadioButton == null) {
            kakuteiRadioButton = new CRadioButton();
            // This is the default choice; clear() selects it again after resetting the form.
            kakuteiRadioButton.setSelected(true);
            kakuteiRadioButton.setLocation(new Point(0, 0));
            kakuteiRadioButton.setSize(new Dimension(81, 21));
            kakuteiRadioButton.setMessage("siskssfb.button.flgon");
            kakuteiRadioButton.setValue(true);
        }
        return kakuteiRadioButton;
    }

    protected CRadioButton getTorikesiRadioButton() {
        if (torikesiRadioButton == null) {
            torikesiRadioButton = new CRadioButton();
            torikesiRadioButton.setLocation(new Point(84, 0));
            torikesiRadioButton.setSize(new Dimension(81, 21));
            torikesiRadioButton.setMessage("siskssfb.button.flgoff");
            torikesiRadioButton.setValue(false);
        }
        return torikesiRadioButton;
    }

    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            // Sits 81 pixels right of the clear button at x=702, so both share the bottom row.
            execButton.setLocation(new Point(783, 513));
            execButton.setMessage("siskssfb.button.execute");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // All the work happens in executeAction, so subclasses can change the
                    // behaviour by overriding that method.
                    executeAction();
                }
            });
        }
        return execButton;
    }

    /**
     * 実行ボタン押下時の処理.
     */
    protected void executeAction() {
        // Validation comes first so that no service call is made for invalid input. verify clears
        // old messages before checking.
        if (!verify(getMessageViewer())) {
            // 入力エラーです。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // An empty count list stops the run with a no-result dialog, and no batch is started.
        List<SiskSsfbGakseCountResponse> gakseCountList = findGakseCount();
        if (gakseCountList.size() == 0) {
            // 処理対象の学生はいません。
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        SiskSsfbGakseCountDialog gakseCountDialog;

        // 実際に処理対象となる学生数を先頭の表示しています。
        gakseCountDialog = new SiskSsfbGakseCountDialog(gakseCountList, parentFrame);
        // The dialog's message label is shown only when the summary check box is unchecked.
        gakseCountDialog.getSyukeiMessageLabel().setVisible(!getSyukeiCheckBox().isSelected());
        gakseCountDialog.setLocationRelativeTo(this);
        gakseCountDialog.toFront();
        // Modality is set before setVisible(true), so that call blocks until the dialog closes.
        // isCancelFlg is then read from a dialog that has already closed.
        gakseCountDialog.setModal(true);
        gakseCountDialog.setVisible(true);

        // キャンセルボタンが押下されていなければ
        if (!gakseCountDialog.isCancelFlg()) {
            execSiskSsfb();
        }
    }

    protected List<SiskSsfbGakseCountResponse> findGakseCount() {
        SiskSsfbRequest siskSsfbRequest = new SiskSsfbRequest();
        // A fresh request is filled from the form on every call, so it reflects the inputs at the
        // moment execute is pressed.
        SwingUtil.mappingComponentsToRequest(siskSsfbRequest, getConditionPanel().getComponents());
        return getSiskSsfbAppService().findGakseCountList(siskSsfbRequest);
    }

    /**
     * 成績フラグ印刷バッチを実行する.
     */
    protected void execSiskSsfb() {
        // The request is mapped again from the form here, and mappingToRequest makes a second
        // service call to gather student IDs. A run therefore queries the service three times:
        // counts, IDs, then the batch.
        SiskSsfbRequest request = mappingToRequest(new SiskSsfbRequest());
        // Previous output is cleared before the new batch's result is handed to the preview.
        getBatchResultPanel().clear();
        getBatchResultPanel().startPreview(getSiskSsfbAppService().executeBatch(request));
        // 実行結果のタブを選択時にも有効にする
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // The tab is enabled on the line above before it is selected, so the user lands on the new
        // results.
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * GPA集計フラグのデフォルト値を取得する.
     */
    protected String getDefaultGPASyukeiFlg() {
        // This reads from the UNYOU_GAKUMU category, unlike the summary default, which uses
        // UNYOU_KINOU. The value is returned as a flag string, FLAG_OFF's value when unset, and is
        // not turned into a boolean.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "defaultGPASyukeiFlg", //$NON-NLS-1$
                KubunCommon.FLAG_OFF.getValue());
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            // Takes its look from the CLEAR attribute; the listener resets both the form and the
            // message area.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the same clear() that the StateClearable contract exposes, then also
                    // empties the message viewer.
                    clear();
                    getMessageViewer().clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // After the base reset, the first radio button is selected again and the result tab is
        // disabled. Old results stay out of reach until the next run.
        super.clear();
        getKakuteiRadioButton().setSelected(true);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed so only this run's errors show. Only the year, institution,
        // student-number and extended-search components are checked; other inputs are not verified
        // here.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[]{getRisyunenPanel(), getKkikancdPanel(),
                getGakseknoVariousPanel(), getExtendFindPanel()});
    }

    /**
     * {@link SiskSsfbAppService}のインスタンスを取得します。
     */
    protected SiskSsfbAppService getSiskSsfbAppService() {
        // Looked up from the registry on each call instead of being kept in a field.
        return (SiskSsfbAppService) ApplicationServiceRegistry.getServiceObject(SiskSsfbAppService.class);
    }

    /**
     * 抽出条件をリクエストのパラメータへ移送します。
     * 
     * @return {@link SiskSsfbRequest}を返します。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Form values are copied first, and then the named properties are set on top of them.
        // updatuid is the current user's ID, and hntjknkn is a fixed value.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        PropertyUtil.setProperty(request, "updatuid", UserManager.get().getId()); //$NON-NLS-1$
        // The request must be a SiskSsfbRequest even though the signature is generic, or this cast
        // throws ClassCastException. The ID lookup sees the form values and updatuid, but not
        // hntjknkn or gpaSyukei, which are set afterwards.
        PropertyUtil.setProperty(request, "gakseIdList", findGakseIdList((SiskSsfbRequest) request)); //$NON-NLS-1$
        PropertyUtil.setProperty(request, "hntjknkn", KubunGakse.HANTEI_TANISYU.getValue()); // 成績判定系 //$NON-NLS-1$
        // The GPA value always comes from the environment default, because the form has no control
        // for it.
        PropertyUtil.setProperty(request, "gpaSyukei", getDefaultGPASyukeiFlg()); //$NON-NLS-1$
        return request;
    }

    protected List<Integer> findGakseIdList(SiskSsfbRequest request) {
        // Passes the request straight to the application service, so any change to the ID
        // selection happens there.
        return getSiskSsfbAppService().findGakseIdList(request);
    }

    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty request on every call.
        return new SiskSsfbRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the same lazily built tab pane that the panel itself uses, not a separate one.
        return getMainTabbedPane();
    }
}
