/*
 * A Swing panel that collects the extraction conditions for the 進路一括処理 batch, runs the batch and
 * then shows its result. Every child component is built lazily by its own getter, and the
 * component tree is assembled when initialize first calls getMainTabbedPane. The confirm button
 * drives the flow: verify checks the input, findGakseCount asks the application service for
 * per-group student counts, and a modal dialog shows them. If the user does not cancel,
 * execSinrIktb runs the batch and switches to the result tab. That tab stays disabled until a
 * batch has run, and clear disables it again.
 */
package com.belnonex.campus.system.syusy.sinr.iktb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.sinr.iktb.app.SinrIktbAppService;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.List;

/**
 * 進路一括処理の抽出条件パネル
 *
 */
public class SinrIktbPanel extends ExtractConditionPanel implements StateVerifiable {
    private static final long serialVersionUID = -801026852048679286L;

    /**
     * デフォルト進路コード設定のキー
     */
    private static final String DEFAULT_SINROCODE_MITEI_KEY = "sinrIktbSinrocdDefault";
 /** mainTabbedPane コンポーネント*/
    private CTabbedPane mainTabbedPane;
 /** mainPanel コンポーネント*/
    private CPanel mainPanel;
 /** clearButton コンポーネント*/
    private CButton clearButton;
 /** confirmButton コンポーネント*/
    private CButton confirmButton;
 /** syoriknPanel コンポーネント*/
    private CPanel syoriknPanel;
 /** baseInfoPanel コンポーネント*/
    private CPanel baseInfoPanel;
 /** gakseiKihonPanel コンポーネント*/
    private GakseKihonPanel gakseiKihonPanel;
 /** syozokuInfoPanel コンポーネント*/
    private CPanel syozokuInfoPanel;
 /** syozkPanel コンポーネント*/
    private SyozkPanel syozkPanel;
 /** syosaiInfoPanel コンポーネント*/
    private CPanel syosaiInfoPanel;
 /** gakseiSyousaiJyouhouPanel コンポーネント*/
    private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;
 /** gaksegroupInfoPanel コンポーネント*/
    private CPanel gaksegroupInfoPanel;
 /** gakseiGroupPanel コンポーネント*/
    private GakseGroupPanel gakseiGroupPanel;
 /** batchResultPanel コンポーネント*/
    private BatchResultPanel batchResultPanel;
 /** sonotaInfoPanel コンポーネント*/
    private CPanel sonotaInfoPanel;
 /** sotumiItemLabel コンポーネント*/
    private CItemLabel sotumiItemLabel;
 /** sotumiCheckBox コンポーネント*/
    private CCheckBox sotumiCheckBox;
 /** sotgyodyItemLabel コンポーネント*/
    private CItemLabel sotgyodyItemLabel;
 /** sotgyodyDateTextFromToPanel コンポーネント*/
    private DateTextFieldFromToPanel sotgyodyDateTextFromToPanel;
 /** syoriknItemLabel コンポーネント*/
    private CItemLabel syoriknItemLabel;
 /** operationTypeButtonGroupPanel コンポーネント*/
    private ExclusiveButtonGroupPanel operationTypeButtonGroupPanel;
 /** createRadioButton コンポーネント*/
    private CRadioButton createRadioButton;
 /** deleteRadioButton コンポーネント*/
    private CRadioButton deleteRadioButton;

    /**
     * Constructor
     * デフォルトコンストラクタ
     *
     */
    public SinrIktbPanel() {
        // The superclass is constructed before initialize runs, so the ExtractConditionPanel setup
        // is done before any child component is created.
        super();
        // Everything else is built from initialize, through the chain of lazy getters that starts
        // at getMainTabbedPane.
        initialize();
    }

    /**
     * initialize メソッド
     *
     */
    protected void initialize() {
        // 初期化
        this.setSize(new Dimension(952,573));
        // Adding the tab pane calls getMainPanel and getBatchResultPanel, which in turn create
        // every condition component.
        this.add(getMainTabbedPane(), null);
        // The sotumi check box starts unchecked, and its item listener only reacts to changes, so
        // the graduation-date label and range must be disabled here to match that starting state.
        getSotgyodyItemLabel().setEnabled(false);
        getSotgyodyDateTextFieldFromToPanel().setEnabledAllComponents(false);

    }

    /**
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter creates its component once and returns the same instance on later calls, so
        // clear, execSinrIktb and the listeners can call getters freely without rebuilding
        // anything.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950,573));
            // Tab titles are passed as message keys, in the same way setMessage and
            // setTitleLetterMessage receive keys elsewhere in this panel.
            mainTabbedPane.addTab("sinriktb.tabtitle.main", null, getMainPanel(), null);
            mainTabbedPane.addTab("sinriktb.tabtitle.result", null, getBatchResultPanel(), null);
            // The result tab is disabled until execSinrIktb has started a batch preview, so there
            // is no empty result view to select.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }
    /**
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setTitleLetter("");
            mainPanel.add(getSyoriknPanel(), null);
            mainPanel.add(getBaseInfoPanel(), null);
            mainPanel.add(getSyozokuInfoPanel(), null);
            mainPanel.add(getSyosaiInfoPanel(), null);
            mainPanel.add(getGaksegroupInfoPanel(), null);
            mainPanel.add(getSonotaInfoPanel(), null);
            // All components use fixed coordinates; the two buttons sit at the bottom right of the
            // main panel, with clear at x 702 and confirm at x 783.
            mainPanel.add(getClearButton(), null);
            mainPanel.add(getConfirmButton(), null);

        }
        return mainPanel;
    }

    /**
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            // Delegates to this panel's clear override, so the message viewer and the result tab
            // are reset along with the conditions.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SinrIktbPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Messages from an earlier verify or run are cleared before the superclass resets the
        // input components.
        getMessageViewer().clear();

        // 抽出条件部分をクリア
        super.clear();
        // The disable comes after super.clear, so a result from an earlier batch cannot be reached
        // again until confirmAction runs another batch.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

    }

    /**
     * @return confirmButton
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setLocation(new Point(783, 513));
            confirmButton.setMessage("confirm.button");
            confirmButton.setSize(new Dimension(150,24));
            confirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            confirmButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The whole verify, count, confirm and execute sequence runs here, on the
                    // event thread of the button click.
                    confirmAction();
                }
            });
        }
        return confirmButton;
    }

    /**
     * 対象学生数の確認ダイアログを表示し、確認後に処理を実行します
     */
    protected void confirmAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already written the specific errors to the message viewer; this dialog
            // only tells the user to look at them.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 対象学生数を取得
        List<SinrIktbGakseCountResponse> gakseCountList = findGakseCount();
        // When the count list is empty, no dialog is shown and no batch runs; only the no-result
        // dialog appears.
        if (gakseCountList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // 学生数確認ダイアログを表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SinrIktbGakseCountDialog dialog = null;
        // The dialog receives the selected operation type (create or delete), the year value from
        // the basic-info panel, and the count list from findGakseCount.
        dialog = new SinrIktbGakseCountDialog(getSelectedOparationType(),
                        getGakseiKihonPanel().getSyusynen(), gakseCountList, parentFrame);

        dialog.setLocationRelativeTo(this);

        dialog.toFront();

        // setModal is called before setVisible, so setVisible blocks until the user closes the
        // dialog, and isCancelFlg below therefore reads the user's final choice.
        dialog.setModal(true);

        dialog.setVisible(true);

        // キャンセルされなかった場合は処理を実行
        if (!dialog.isCancelFlg()) {
            // execSinrIktb builds a new request from the components. Because the dialog was modal,
            // the inputs are the same ones that produced the counts just shown.
            execSinrIktb();
        }
    }
    /**
     * @return syoriknPanel
     */
    protected CPanel getSyoriknPanel() {
        if (syoriknPanel == null) {
            syoriknPanel = new CPanel();
            syoriknPanel.setTitleLetterMessage("sinriktb.label.syorikn");
            syoriknPanel.setLocation(new Point(9, 6));
            syoriknPanel.setSize(new Dimension(616,48));
            syoriknPanel.add(getSyoriknItemLabel(), null);
            syoriknPanel.add(getOperationTypeButtonGroupPanel(), null);
        }
        return syoriknPanel;
    }
    /**
     * @return baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setTitleLetterMessage("sinriktb.titlemsg.baseinfo");
            baseInfoPanel.setLocation(new Point(9, 56));
            baseInfoPanel.setSize(new Dimension(616,72));
            baseInfoPanel.add(getGakseiKihonPanel(), null);
        }
        return baseInfoPanel;
    }
    /**
     * @return gakseiKihonPanel
     */
    protected GakseKihonPanel getGakseiKihonPanel() {
        if (gakseiKihonPanel == null) {
            gakseiKihonPanel = new GakseKihonPanel();
            gakseiKihonPanel.setLocation(new Point(6, 15));
        }
        return gakseiKihonPanel;
    }
    /**
     * @return syozokuInfoPanel
     */
    protected CPanel getSyozokuInfoPanel() {
        if (syozokuInfoPanel == null) {
            syozokuInfoPanel = new CPanel();
            syozokuInfoPanel.setTitleLetterMessage("sinriktb.titlemsg.syozokuinfo");
            syozokuInfoPanel.setLocation(new Point(9, 130));
            syozokuInfoPanel.setSize(new Dimension(304,205));
            syozokuInfoPanel.add(getSyozkPanel(), null);
        }
        return syozokuInfoPanel;
    }
    /**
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
     * @return syosaiInfoPanel
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setTitleLetterMessage("sinriktb.titlemsg.syosaiinfo");
            syosaiInfoPanel.setLocation(new Point(321, 130));
            syosaiInfoPanel.setSize(new Dimension(304,205));
            syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel(), null);
        }
        return syosaiInfoPanel;
    }
    /**
     * @return gakseiSyousaiJyouhouPanel
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
        if (gakseiSyousaiJyouhouPanel == null) {
            gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
            gakseiSyousaiJyouhouPanel.setLocation(new Point(6, 15));
            gakseiSyousaiJyouhouPanel.setSize(new Dimension(292,184));
        }
        return gakseiSyousaiJyouhouPanel;
    }
    /**
     * @return gaksegroupInfoPanel
     */
    protected CPanel getGaksegroupInfoPanel() {
        if (gaksegroupInfoPanel == null) {
            gaksegroupInfoPanel = new CPanel();
            gaksegroupInfoPanel.setTitleLetterMessage("sinriktb.titlemsg.gaksegroup");
            gaksegroupInfoPanel.setLocation(new Point(9, 337));
            gaksegroupInfoPanel.setSize(new Dimension(304,74));
            gaksegroupInfoPanel.add(getGakseiGroupPanel(), null);
        }
        return gaksegroupInfoPanel;
    }
   /**
     * @return gakseiGroupPanel
     */
    protected GakseGroupPanel getGakseiGroupPanel() {
        if (gakseiGroupPanel == null) {
            gakseiGroupPanel = new GakseGroupPanel();
            gakseiGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseiGroupPanel;
    }

    /**
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }
    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so it holds only the messages from this check.
        messageViewer.clear();

        // 表示項目のチェックを行う.
        return (SwingUtil.verifyStates(messageViewer,
                new Component[]{getSonotaInfoPanel(),
                getGakseiKihonPanel()})
                && verifyDefaultSinro());
    }

    /**
     * デフォルト進路コードが設定されているかチェックします.<br>
     *
     * @return 有効な場合はtrueを返す
     */
    protected boolean verifyDefaultSinro() {
        // An Assert.state failure here means no user is set in UserManager; the operating
        // properties read by this method and by createSinrIktbRequest come from that user's
        // environment.
        User user = UserManager.get();
        Assert.state(user != null, "ユーザ情報が初期化されていないため、運用プロパティが取得できません");
        // デフォルト進路コード設定が存在しない場合エラーとする.
        if (! user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_SINROCODE_MITEI_KEY)) {
            // Adds the error against this panel and returns false, which makes confirmAction show
            // the error dialog and stop before any counts are fetched.
            addErrorMessage(this, "sinriktb.message.nosinro");
            return false;
        }
        return true;
    }

    /**
     * 対象学生数の一覧を返す
     *
     * @return 対象学生数の一覧
     */
    protected List<SinrIktbGakseCountResponse> findGakseCount() {
        // A new request is built on every call, so the counts always reflect the current state of
        // the components and properties.
        return getSinrIktbAppService().findGakseCountList(createSinrIktbRequest());
    }

    /**
     * 処理条件のリクエストを作成します
     *
     * @return SinrIktbRequest
     */
    protected SinrIktbRequest createSinrIktbRequest() {
        // The request is filled in two stages. First the component mappings are applied:
        // operationType from the radio group, sotumi as true or false from the check box,
        // hanteidyFrom and hanteidyTo from the date range, and whatever the other panels map. Then
        // risyunen, semekikn and the default code are set from the user's operating properties.
        SinrIktbRequest request = new SinrIktbRequest();

        // 入力値をリクエストBeanにマッピングします.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 履修年度を設定します.
        // 運用プロパティから履修年度を設定します.
        request.setRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));

        // 進路対象学期を設定します.
        // 運用プロパティから学期期間を設定します.
        request.setSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));

        // 進路コード（未定）を設定します.
        // 運用プロパティからデフォルト進路コードを設定します.
        request.setSinrIktbSinrocdDefault(UserManager.get().getEnv()
                        .getString(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_SINROCODE_MITEI_KEY));

        // findGakseCount and execSinrIktb each build their own request instead of sharing one, so
        // neither depends on state left behind by the other.
        return request;
    }

    /**
     * バッチを実行し結果画面を表示します.<br>
     */
    protected void execSinrIktb() {
        // 結果画面のクリア
        getBatchResultPanel().clear();

        // バッチ実行
        long batchId = getSinrIktbAppService().executeBatch(createSinrIktbRequest());
        // 結果画面に結果をセットする
        getBatchResultPanel().startPreview(batchId);

        // 結果画面を表示する
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);

        // 抽出結果画面を表示状態にする
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

    }

    /**
     * アプリケーションサービスを取得します.
     *
     * @return アプリケーションサービス
     */
    protected SinrIktbAppService getSinrIktbAppService() {

        // The service is looked up in the registry on every call and is never cached in a field.
        return (SinrIktbAppService) ApplicationServiceRegistry.getServiceObject(SinrIktbAppService.class);

    }
    /**
     * @return sonotaInfoPanel
     */
    protected CPanel getSonotaInfoPanel() {
        if (sonotaInfoPanel == null) {
            sonotaInfoPanel = new CPanel();
            sonotaInfoPanel.setTitleLetterMessage("sinriktb.titlemsg.sonota");
            sonotaInfoPanel.setLocation(321, 337);
            sonotaInfoPanel.setSize(304, 74);
            // The check box and the graduation-date range share this panel. It is also one of the
            // two components passed to SwingUtil.verifyStates in verify.
            sonotaInfoPanel.add(getSotumiItemLabel());
            sonotaInfoPanel.add(getSotumiCheckBox());
            sonotaInfoPanel.add(getSotgyodyItemLabel());
            sonotaInfoPanel.add(getSotgyodyDateTextFieldFromToPanel());
        }
        return sonotaInfoPanel;
    }
    /**
     * @return sotumiItemLabel
     */
    protected CItemLabel getSotumiItemLabel() {
        if (sotumiItemLabel == null) {
            sotumiItemLabel = new CItemLabel();
            sotumiItemLabel.setLocation(6, 15);
            sotumiItemLabel.setSize(81, 21);
            sotumiItemLabel.setMessage("sinriktb.label.sotumi");
        }
        return sotumiItemLabel;
    }
    /**
     * @return sotumiCheckBox
     */
    protected CCheckBox getSotumiCheckBox() {
        if (sotumiCheckBox == null) {
            sotumiCheckBox = new CCheckBox();
            sotumiCheckBox.setLocation(90, 15);
            sotumiCheckBox.setSize(171, 21);
            sotumiCheckBox.setMessage("sinriktb.checkbox.sotumi");
            // The check box maps true when checked and false when unchecked into the request
            // property named sotumi.
            sotumiCheckBox.setCheckedValue(true);
            sotumiCheckBox.setUncheckedValue(false);
            sotumiCheckBox.setMappingPropertyName("sotumi");
            // The listener couples the check box to the graduation-date range: it runs on each
            // selection change and reads isSelected, not the event.
            sotumiCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    // Both branches clear the date range first, so dates typed before a toggle
                    // never survive it. Checking gives empty, enabled fields; unchecking gives
                    // empty, disabled fields and a disabled label.
                    if (sotumiCheckBox.isSelected()) {
                        getSotgyodyDateTextFieldFromToPanel().clear();
                        getSotgyodyItemLabel().setEnabled(true);
                        getSotgyodyDateTextFieldFromToPanel().setEnabledAllComponents(true);
                     // 未チェックの時
                    } else {
                        getSotgyodyDateTextFieldFromToPanel().clear();
                        getSotgyodyItemLabel().setEnabled(false);
                        getSotgyodyDateTextFieldFromToPanel().setEnabledAllComponents(false);
                     }
                }
            });
        }
        return sotumiCheckBox;
    }

    /**
     * @return sotgyodyItemLabel
     */
    protected CItemLabel getSotgyodyItemLabel() {
        if (sotgyodyItemLabel == null) {
            sotgyodyItemLabel = new CItemLabel();
            sotgyodyItemLabel.setLocation(6, 42);
            sotgyodyItemLabel.setSize(81, 21);
            sotgyodyItemLabel.setMessage("sinriktb.label.sotgyody");
        }
        return sotgyodyItemLabel;
    }
    /**
     * @return sotgyodyDateTextFromToPanel
     */
    protected DateTextFieldFromToPanel getSotgyodyDateTextFieldFromToPanel() {
        if (sotgyodyDateTextFromToPanel == null) {
            sotgyodyDateTextFromToPanel = new DateTextFieldFromToPanel();
            sotgyodyDateTextFromToPanel.setLocation(93, 42);
            // The from and to dates map into the request properties hanteidyFrom and hanteidyTo.
            sotgyodyDateTextFromToPanel.setMappingPropertyNameFromDate("hanteidyFrom");
            sotgyodyDateTextFromToPanel.setMappingPropertyNameToDate("hanteidyTo");
            // The field names are resolved through MessageManager here, whereas the setName call
            // below receives the message key string itself.
            sotgyodyDateTextFromToPanel.setNameFromDate(MessageManager.getMessage("sinriktb.ilabel.fromhanteidy"));
            sotgyodyDateTextFromToPanel.setNameToDate(MessageManager.getMessage("sinriktb.ilabel.tohanteidy"));
            sotgyodyDateTextFromToPanel.setWideWidth(false);
            sotgyodyDateTextFromToPanel.setName("sinriktb.message.fromtoerror");
        }
        return sotgyodyDateTextFromToPanel;
    }
    /**
     * getSyoriknItemLabel を取得します。
     * @return syoriknItemLabel
     */
    protected CItemLabel getSyoriknItemLabel() {
        if (syoriknItemLabel == null) {
            syoriknItemLabel = new CItemLabel();
            syoriknItemLabel.setMessage("sinriktb.label.syorikn");
            syoriknItemLabel.setLocation(new Point(6, 18));

        }
        return syoriknItemLabel;
    }
    /**
     * getOperationTypeButtonGroupPanel メソッド
     * @return operationTypeButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getOperationTypeButtonGroupPanel() {
        if (operationTypeButtonGroupPanel == null) {

            operationTypeButtonGroupPanel = new ExclusiveButtonGroupPanel();
            operationTypeButtonGroupPanel.setLocation(new Point(90, 18));
            operationTypeButtonGroupPanel.setSize(new Dimension(163, 21));
            operationTypeButtonGroupPanel.add(getCreateRadioButton(), null);
            operationTypeButtonGroupPanel.add(getDeleteRadioButton(), null);
            // Create is both the default selected button of the group and set as selected in
            // getCreateRadioButton, so a new panel starts in create mode.
            operationTypeButtonGroupPanel.setDefaultSelectedButton(getCreateRadioButton());
            // The group writes the value of the selected button into the request property
            // operationType. That value is one of the two OPERATION_TYPE constants set on the
            // radio buttons.
            operationTypeButtonGroupPanel.setMappingPropertyName("operationType");

        }
        return operationTypeButtonGroupPanel;
    }

    /**
     * 作成する登録ラジオボタンを取得します。
     *
     * @return createRadioButton
     */
    protected CRadioButton getCreateRadioButton() {
        if (createRadioButton == null) {
            createRadioButton = new CRadioButton();
            createRadioButton.setLocation(new Point(0, 0));
            createRadioButton.setSize(new Dimension(80, 21));
            createRadioButton.setMessage("sinriktb.label.create");
            createRadioButton.setSelected(true);
            // This value is what both the request mapping and getSelectedOparationType return when
            // this button is selected.
            createRadioButton.setValue(SinrIktbRequest.OPERATION_TYPE.CREATE);

        }
        return createRadioButton;
    }

    /**
     * 削除するラジオボタンを取得します。
     *
     * @return deleteRadioButton
     */
    protected CRadioButton getDeleteRadioButton() {
        if (deleteRadioButton == null) {
            deleteRadioButton = new CRadioButton();
            deleteRadioButton.setMessage("sinriktb.label.delete");
            deleteRadioButton.setSize(new Dimension(82, 21));
            // Placed at x 80, directly after the create button, which is 80 wide, inside the
            // 163-wide group panel.
            deleteRadioButton.setLocation(new Point(80, 0));
            deleteRadioButton.setValue(SinrIktbRequest.OPERATION_TYPE.DELETE);

        }
        return deleteRadioButton;
    }

    /**
     * 処理区分を取得する
     *
     * @return 処理区分
     */
    protected SinrIktbRequest.OPERATION_TYPE getSelectedOparationType() {
        // Both casts hold only while the group contains just the two CRadioButtons whose values
        // are OPERATION_TYPE constants. Adding any other kind of button or value to the group
        // would break this method.
        return (SinrIktbRequest.OPERATION_TYPE) ((CRadioButton) getOperationTypeButtonGroupPanel().getSelectedButton())
            .getValue();
    }

    /** {@inheritDoc} */
    protected Serializable getExtractConditionRequest() {
        // A new, empty request is returned on each call, for use by the superclass;
        // createSinrIktbRequest builds the filled request separately.
        return new SinrIktbRequest();
    }

    /** {@inheritDoc} */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The superclass works with the same tab pane that holds the condition tab and the result
        // tab.
        return getMainTabbedPane();
    }
}
