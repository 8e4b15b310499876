/*
 * Builds a two-tab Swing screen: one tab holds the input conditions (a required FROM/TO group year
 * with semester, a group code, and a checkbox for copying affiliated-student info), the other
 * shows batch results. Each component is created on first call to its getter and cached, so every
 * later call returns the same instance. The execute button runs verify, asks for confirmation,
 * maps every component under the condition panel into a new GkseGcpbRequest through its mapping
 * property name, submits it via GkseGcpbAppService, and passes the returned ID to BatchResultPanel
 * for progress monitoring. clear() resets the inputs, applies this screen's defaults again and
 * disables the result tab; the FROM year default comes from the user's environment settings.
 */
package com.belnonex.campus.system.gakse.gkse.gcpb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GroupCdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.gkse.gcpb.app.GkseGcpbAppService;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * <br>
 * タブ「抽出条件」の項目を、[グループ年度](群タイトル)、[グループコード](群タイトル)、[所属学生情報](群タイトル)、
 * [クリアボタン]（ボタン）、[実行ボタン]（ボタン）の順で組み合わせた「抽出条件」パネルを実装する。
 * 
 */
@SuppressWarnings("unchecked")
public class GkseGcpbPanel extends ExtractConditionPanel implements
        StateVerifiable, StateClearable, RequestMapper {

    private static final long serialVersionUID = 7244626165919872417L;

    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private CPanel groupInfoPanel;
    private CItemLabel groupnndItemLabel;
    private RisyunenPanel groupnndFromPanel;
    private CLabel arrowLabel;
    private RisyunenPanel groupnndToPanel;
    private CItemLabel groupCdItemLabel;
    private GroupCdVariousPanel groupCdVariousPanel;
    private CPanel copyInfoPanel;
    private CItemLabel copyItemLabel;
    private CCheckBox syozkGakseCheckBox;
    private CButton clearButton;
    private CButton execButton;

    // ◆バッチ結果情報のタブ
    private BatchResultPanel batchResultPanel;

    // ◆プロバティ（初期化処理）

    /**
     * Default constructor
     */
    public GkseGcpbPanel() {
        // The FROM default is applied after the tab tree is built; because the getters cache their
        // components, this touches the same RisyunenPanel already placed in the group info panel.
        initialize();
        initGroupnndFromPanel();
    }

    /**
     * initialize
     * <br>
     * 群データコピーパネルの初期化処理を行う
     */
    protected void initialize() {
        // The tab pane is placed at x=1 with width 950, which fits inside this 952-wide panel.
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
    }
    /**
     * initGroupnndFromPanel
     * <br>
     * 群データコピーパネルの群年度を初期化処理を行う
     */
    protected void initGroupnndFromPanel(){
        // With no logged-in user, no default is applied and the FROM panel keeps the values
        // RisyunenPanel starts with.
        if(UserManager.get() != null){
            EnvProperties env = UserManager.get().getEnv();

            Integer risyunen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");

            String semekikn = env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");

            String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");

            // Picks the term before the current one as the FROM default: for a year-based system
            // the year becomes risyunen - 1 and the semester is untouched; in SEMESTER_HARU,
            // risyunen 10 gives year 9 with SEMESTER_AKI; in SEMESTER_AKI only the semester
            // changes, to SEMESTER_HARU, and the year keeps whatever value the panel holds.
            if(KubunCommon.SEIDO_GAKUNEN.valueEquals(seidokn)){
                getGroupnndFromPanel().setRisyunen(risyunen - 1);
            }else if(KubunCommon.SEMESTER_HARU.valueEquals(semekikn)){
                getGroupnndFromPanel().setRisyunen(risyunen - 1);
                getGroupnndFromPanel().setSemekikn(KubunCommon.SEMESTER_AKI.getValue());
            }else if(KubunCommon.SEMESTER_AKI.valueEquals(semekikn)){
                getGroupnndFromPanel().setSemekikn(KubunCommon.SEMESTER_HARU.getValue());
            }
        }
    }

    /**
     * getMainTabbedPane
     * <br>
     * メインタブ[抽出条件]オブジェクトを返す
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation matters because listeners, verify and clear all reach components through
        // the getters and must get the instance actually shown.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));

            // 抽出条件情報タブの名称設定
            mainTabbedPane.addTab("gksegcpb.tabtitle.findtab",
                    getConditionPanel());

            // バッチ結果タブの名称設定
            mainTabbedPane.addTab("gksegcpb.tabtitle.resulttab",
                    getBatchResultPanel());

            // 各タブの有効状態を設定
            // [抽出条件]:有効    [バッチ結果情報]:無効
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab remains disabled until executeAction starts a batch, and clear()
            // disables it again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * getConditionPanel
     * <br>
     * [抽出条件]タブ内の条件パネルオブジェクトを返す
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // This panel is the root that mappingToRequest walks, so any component under it with a
            // mapping property name is copied into the request.
            conditionPanel.add(getGroupInfoPanel(), null);
            conditionPanel.add(getCopyInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecButton(), null);
            }
        return conditionPanel;
    }

    /**
     * getGroupInfoPanel
     * <br>
     * グループ情報パネルを返す
     *
     * @return groupInfoPanel
     */
    protected CPanel getGroupInfoPanel() {
        if (groupInfoPanel == null) {
            groupInfoPanel = new CPanel();
            groupInfoPanel.setLocation(new Point(6, 9));
            groupInfoPanel.setSize(new Dimension(459, 72));
            groupInfoPanel.setTitleLetterMessage("gksegcpb.title.groupinfo");
            groupInfoPanel.add(getGroupnndItemLabel(), null);
            groupInfoPanel.add(getGroupnndFromPanel(), null);
            groupInfoPanel.add(getArrowLabel(), null);
            groupInfoPanel.add(getGroupnndToPanel(), null);
            groupInfoPanel.add(getGroupCdItemLabel(), null);
            groupInfoPanel.add(getGroupCdVariousPanel(), null);
            }
        return groupInfoPanel;
    }

    /**
     * getGroupnndItemLabel
     * <br>
     * [グループ年度]項目ラベルを返す
     *
     * @return groupnndItemLabel
     */
    protected CItemLabel getGroupnndItemLabel() {
        if (groupnndItemLabel == null) {
            groupnndItemLabel = new CItemLabel();
            groupnndItemLabel.setLocation(new Point(6, 15));
            groupnndItemLabel.setMessage("gksegcpb.ilabel.groupnnd");
            }
        return groupnndItemLabel;
    }

    /**
     * getGroupnndFromPanel
     * <br>
     * [グループ年度FROM]入力部品を返す
     *
     * @return groupnndFromPanel
     */
    protected RisyunenPanel getGroupnndFromPanel() {
        if (groupnndFromPanel == null) {
            groupnndFromPanel = new RisyunenPanel();
            groupnndFromPanel.setLocation(new Point(93, 15));
            // Marked required, so SwingUtil.verifyStates in verify reports an error when it is
            // empty.
            groupnndFromPanel.setInputRequired(true);
            // These names are the request properties that mappingToRequest fills from the FROM
            // year and semester.
            groupnndFromPanel.getRisyunenSpinner().setMappingPropertyName("groupnndFrom");
            groupnndFromPanel.getSemekiknComboBox().setMappingPropertyName("semekiknFrom");
            groupnndFromPanel.getRisyunenSpinner().setName("gksegcpb.label.groupnndfrom");
            }
        return groupnndFromPanel;
    }

    /**
     * getArrowLabel
     * <br>
     * [→]記号ラベルを返す
     *
     * @return arrowLabel
     */
    protected CLabel getArrowLabel() {
        if (arrowLabel == null) {
            arrowLabel = new CLabel();
            arrowLabel.setLocation(new Point(243, 15));
            arrowLabel.setSize(new Dimension(21, 21));
            arrowLabel.setHorizontalAlignment(SwingConstants.CENTER);
            arrowLabel.setMessage("gksegcpb.label.arrow");
            }
        return arrowLabel;
    }

    /**
     * getGroupnndToPanel
     * <br>
     * [グループ年度TO]入力部品を返す
     *
     * @return groupnndToPanel
     */
    protected RisyunenPanel getGroupnndToPanel() {
        if (groupnndToPanel == null) {
            groupnndToPanel = new RisyunenPanel();
            groupnndToPanel.setLocation(new Point(267, 15));
            groupnndToPanel.setInputRequired(true);
            // The TO side maps to groupnndTo and semekiknTo; unlike the FROM side, no environment
            // default is applied to it.
            groupnndToPanel.getRisyunenSpinner().setMappingPropertyName("groupnndTo");
            groupnndToPanel.getSemekiknComboBox().setMappingPropertyName("semekiknTo");
            groupnndToPanel.getRisyunenSpinner().setName("gksegcpb.label.groupnndto");
            }
        return groupnndToPanel;
    }

    /**
     * getGroupCdItemLabel
     * <br>
     * [グループコード]項目ラベルを返す
     *
     * @return groupCdItemLabel
     */
    protected CItemLabel getGroupCdItemLabel() {
        if (groupCdItemLabel == null) {
            groupCdItemLabel = new CItemLabel();
            groupCdItemLabel.setLocation(new Point(6, 42));
            groupCdItemLabel.setMessage("gksegcpb.ilabel.groupcd");
            }
        return groupCdItemLabel;
    }

    /**
     * getGroupCdVariousPanel
     * <br>
     * [グループ情報]項目コンポジット部品を返す
     *
     * @return groupCdVariousPanel
     */
    protected GroupCdVariousPanel getGroupCdVariousPanel() {
        if (groupCdVariousPanel == null) {
            groupCdVariousPanel = new GroupCdVariousPanel();
            groupCdVariousPanel.setLocation(new Point(93, 42));
            // Each time the search button fires, the group code panel is handed the current FROM
            // year and semester; the TO values are not passed.
            groupCdVariousPanel.addSearchButtonActionLisner(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getGroupCdVariousPanel().setGroupnnd(getGroupnndFromPanel().getRisyunen());
                    getGroupCdVariousPanel().setSemekikn(getGroupnndFromPanel().getSemekikn());
                }
            });
            }
        return groupCdVariousPanel;
    }

    /**
     * getCopyInfoPanel
     * <br>
     * コピー情報パネルを返す
     *
     * @return copyInfoPanel
     */
    protected CPanel getCopyInfoPanel() {
        if (copyInfoPanel == null) {
            copyInfoPanel = new CPanel();
            copyInfoPanel.setLocation(new Point(6, 87));
            copyInfoPanel.setSize(new Dimension(459, 45));
            copyInfoPanel.setTitleLetterMessage("gksegcpb.title.copyinfo");
            copyInfoPanel.add(getCopyItemLabel(), null);
            copyInfoPanel.add(getSyozkGakseCheckBox(), null);
            }
        return copyInfoPanel;
    }

    /**
     * getCopyItemLabel
     * <br>
     * [コピー項目]項目ラベルを返す
     *
     * @return copyItemLabel
     */
    protected CItemLabel getCopyItemLabel() {
        if (copyItemLabel == null) {
            copyItemLabel = new CItemLabel();
            copyItemLabel.setLocation(new Point(6, 15));
            copyItemLabel.setMessage("gksegcpb.ilabel.copyitem");
            }
        return copyItemLabel;
    }

    /**
     * getSyozkGakseCheckBox
     * <br>
     * [所属学生情報コピー]オプションチェックボックスを返す
     *
     * @return syozkGakseCheckBox
     */
    protected CCheckBox getSyozkGakseCheckBox() {
        if (syozkGakseCheckBox == null) {
            syozkGakseCheckBox = new CCheckBox();
            syozkGakseCheckBox.setLocation(new Point(93, 15));
            syozkGakseCheckBox.setSize(new Dimension(201, 21));
            // Selected by default, and clear() selects it again; the request property
            // syozkGkseInfoFlg receives Boolean.TRUE or Boolean.FALSE depending on the check
            // state.
            syozkGakseCheckBox.setSelected(true);
            syozkGakseCheckBox.setCheckedValue(Boolean.TRUE);
            syozkGakseCheckBox.setUncheckedValue(Boolean.FALSE);
            syozkGakseCheckBox.setMessage("gksegcpb.label.syozkgkseinfo");
            syozkGakseCheckBox.setMappingPropertyName("syozkGkseInfoFlg");
            }
        return syozkGakseCheckBox;
    }

    /**
     * getClearButton
     * <br>
     * [クリア]ボタンを返す
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the same clear() that the StateClearable interface exposes.
                    clear();
                    }
                });
            }
        return clearButton;
    }

    /**
     * clear
     * <br>
     * 本画面における抽出条件クリアアクションを定義する
     */
    @Override
    public void clear() {
        // The defaults are set after super.clear(), so whatever the base reset does, the checkbox
        // and FROM year end with this screen's own defaults.
        super.clear();
        // 所属学生情報コピーチェックボックスにチェックを入れる
        getSyozkGakseCheckBox().setSelected(true);
        // 「現時点の群年度」で初期化する
        initGroupnndFromPanel();
        // Removes errors left by an earlier failed verify.
        getMessageViewer().clear();

        // 「バッチ結果」タブを無効化
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * getExecButton
     * <br>
     * [実行]ボタンを返す
     *
     * @return execButton
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setLocation(new Point(783, 510));
            execButton.setMessage("gksegcpb.button.copy");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.addActionListener(new ActionListener() {
                /**
                 * 実行ボタンのアクションを定義する
                 */
                public void actionPerformed(ActionEvent e) {
                    // 実行ボタンアクション
                    executeAction();
                }
            });
            }
        return execButton;
    }

    /**
     * executeAction
     * <br>
     * 「実行」ボタンのアクションを定義する
     */
    protected void executeAction() {

        // [実行]ボタン押下時、妥当性チェック処理を行う
        // ＜入力チェック＞
        if (!verify(getMessageViewer())) {
            // エラーメッセージ詳細表示ダイアログを表示
            SwingUtil.showErrorInfoDialog(this);

            // 処理終了
            return;
        }

        // 確認メッセージ、yesは0
        Object message[] = { MessageManager
                .getMessage("gksegcpb.msg.printD") };

        // Only the Yes button returns YES_OPTION; choosing No or closing the dialog ends the
        // action with no effect. On Yes, the previous batch result is cleared before startPreview,
        // and the batch is submitted from this button handler's thread, with its returned ID
        // passed straight to startPreview; the result tab is then enabled and selected.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                message, MessageManager.getMessage("gksegcpb.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // YESボタン選択時、実行ボタン押下処理を続行
        if (JOptionPane.YES_OPTION == result) {

            // 以前のバッチ結果情報を破棄し、処理結果情報パネルの内容をクリアする
            getBatchResultPanel().clear();
            // バッチ処理を実行し、その実行IDからバッチ進捗状況の監視を開始する
            getBatchResultPanel().startPreview(executeGkseGcpbBatch());

            // 「バッチ結果」タブを有効化
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);

            // 「バッチ結果」タブアクティヴ化
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
        }
    }

    // ◆プロバティ（入力チェック処理）
    /**
     * verify
     * <br>
     * 画面入力チェック処理を行う
     *
     * @param messageViewer エラーメッセージリストを表示するビューアー
     * @return 入力チェック結果。（true：チェックOK false：チェックNG）
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Cleared first so messages from earlier checks do not accumulate with new ones.
        messageViewer.clear();

        // Required checks on both year panels run first, and the FROM/TO order check runs only if
        // they pass, since it compares the two years with compareTo and equals.
        boolean result = SwingUtil.verifyStates(messageViewer,
                new Component[] {getGroupnndFromPanel(), getGroupnndToPanel()});
        if (result) {
            result &= groupnndFromToVerify(messageViewer);
        }
        // The group code panel is checked whatever the year results were, so all errors are
        // collected and shown in one pass.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getGroupCdVariousPanel()});

        return result;
    }

    /**
     * groupnndFromToVerify
     * <br>
     * 「群年度」FROM～TOの検証処理を行う
     *
     * @param messageViewer 入力チェックエラーのメッセージ表示先
     * @return true：入力チェックOK  false：入力チェックNG
     */
    protected boolean groupnndFromToVerify(final MessageViewer messageViewer) {
        // Starts valid, and each failed rule clears it; a FROM year later than the TO year fails
        // (11 to 10), and an equal year fails when notSemekiknFromTo reports a bad semester order.
        boolean result = true;

        if (getGroupnndFromPanel().getRisyunen().compareTo(getGroupnndToPanel().getRisyunen()) > 0) {
            result &= false;
        }
        if (getGroupnndFromPanel().getRisyunen()
                .equals(getGroupnndToPanel().getRisyunen())
                && notSemekiknFromTo()) {
            result &= false;
        }
        if (!result) {
            // Both rules share a single error, attached to the FROM year spinner, whose message is
            // filled with the group-year label text.
            MessageUtil.addErrorMessage(
                    messageViewer,
                    getGroupnndFromPanel().getRisyunenSpinner(),
                    MessageManager.getMessage("input.fromTo.message",
                    new Object[] { getGroupnndItemLabel().getText() }));
        }
        return result;
    }
    /**
     * notSemekiknFromTo
     * <br>
     * 群年度が同一の場合に、学期区分FROM～TOの前後関係が不正かを判定する
     *
     * @return true：学期区分FROM～TOが不正  false：正常
     */
    protected boolean notSemekiknFromTo(){
        // With equal years, a FROM and TO of SEMESTER_HARU is rejected; rejecting every FROM of
        // SEMESTER_AKI covers AKI→AKI and AKI→HARU. The only accepted pair of these constants is
        // HARU→AKI, and a FROM or TO semester matching neither constant leads to false, so the
        // range then passes.
        if(KubunCommon.SEMESTER_HARU.valueEquals(getGroupnndFromPanel().getSemekikn())
                && KubunCommon.SEMESTER_HARU.valueEquals(getGroupnndToPanel().getSemekikn())){
            return true;
        }
        if(KubunCommon.SEMESTER_AKI.valueEquals(getGroupnndFromPanel().getSemekikn())){
            return true;
        }

        return false;
    }


    // ◆プロバティ（入力情報リクエストマッピング処理）

    /**
     * executeGkseGcpbBatch
     * <br>
     * 群データコピーバッチの実行を行う
     *
     * @return 実行中バッチのジョブID
     */
    protected Long executeGkseGcpbBatch() {
        // Maps the screen into a new, empty request, submits it, and returns the Long that
        // executeAction passes to startPreview.
        return getGkseGcpbAppService().executeBatch(mappingToRequest(new GkseGcpbRequest()));
    }
    /**
     * mappingToRequest
     * <br>
     * 本サービスのリクエストに画面入力情報を取り込む処理を行う
     *
     * @param <T> リクエストの型
     * @param request 抽出基準情報など、共通的な項目を持つリクエスト
     * @return 共通部品「SwingUtil」により画面入力項目が画面入力マッピング設定が行われたリクエスト
     * @throws IllegalArgumentException 入力情報から単項目入力マッピングのパースに失敗した場合
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Walks the whole condition panel; the cast to T is unchecked, which the class-level
        // @SuppressWarnings covers.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
    }

    /**
     * getBatchResultPanel
     * <br>
     * [バッチ結果情報]タブのオブジェクトを返す
     *
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        // One shared instance serves as the second tab and as the target of executeAction and
        // clear().
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();

        }
        return batchResultPanel;
    }

    // ◆プロバティ（内部ロジック}
    /**
     * getGkseGcpbAppService
     * <br>
     * アプリケーションオブジェクト（ApplicationService）を取得する
     *
     * @return アプリケーションオブジェクト（ApplicationService）
     */
    protected GkseGcpbAppService getGkseGcpbAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (GkseGcpbAppService) ApplicationServiceRegistry.getServiceObject(GkseGcpbAppService.class);
    }

    /**
     * getExtractConditionRequest
     * <br>
     * 抽出条件リクエスト Beanを返す。
     *
     * @return 抽出条件リクエストBean
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty GkseGcpbRequest on each call, the same type that
        // executeGkseGcpbBatch fills.
        return new GkseGcpbRequest();
    }
    /**
     * getExtractConditionTabbedPane
     * <br>
     * [抽出条件]タブソース（CTabbedPane）を返す。
     *
     * @return [抽出条件]タブソース（CTabbedPane）
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the base class the same tabbed pane that initialize added to this panel.
        return getMainTabbedPane();
    }
}
