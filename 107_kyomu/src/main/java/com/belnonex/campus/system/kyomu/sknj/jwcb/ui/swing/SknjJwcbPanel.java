/*
 * Swing batch screen that runs a set of selectable consistency checks over class data.
 * remakeConditionPanel adds a lazily built group of check-item boxes and a fix box to the
 * condition panel. Each box has a mapping property name, so SwingUtil.mappingComponentsToRequest
 * can copy its checked value into an SknjJwcbRequest. executeAction checks component states and
 * the document definition, fetches a target list and shows it in a modal dialog. Unless that
 * dialog is cancelled, execute builds a request, fills in the document definition through
 * checkBunsyo, starts the batch through the application service and opens its preview.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBatchPanel;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbAppService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.BunsyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;
import java.util.List;

/**
 * 授業情報メンテナンス 情報チェック 画面を表します。<br>
 *
 */
public class SknjJwcbPanel
        extends SknjBatchPanel<SknjJwbcSkngrpKougiCountResponse, SknjJwcbDialog> {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -3678794718960626093L;

    /** 試験グループ入力必須フラグ ユニークID */
    private static final String SHIKEN_GRP_INPUT_REQUIRED = "shikenGrpInputRequired";

    /** エラーダイアログのエラー件数プロパティ名 */
    private static final String MAX_ERROR_COUNT_PROPERTY_NAME = "maxErrorCount";

    /** エラーダイアログのエラー件数 */
    private static final int MAX_ERROR_COUNT = 100;

    /** 処理区分グループパネル */
    private CPanel syorikubunPanel;
    /** チェック項目文字 */
    private CItemLabel checkItemLabel;
    /** チェック項目グループパネル */
    private ButtonGroupPanel checkGroupPanel;
    /** 「必須」選択チェックボックス */
    private CCheckBox hissuCheckBox;
    /** 「時間割」選択チェックボックス */
    private CCheckBox jikanwariCheckBox;
    /** 「収容数」選択チェックボックス */
    private CCheckBox syuyosuCheckBox;
    /** 「履修のみの単位修得予定」選択チェックボックス */
    private CCheckBox risyuCheckBox;
    /** 「担当者又は担当教員なし」選択チェックボックス */
    private CCheckBox kantokusyaCheckBox;
    /** 「監督者が必要な人数」選択チェックボックス */
    private CCheckBox kantokuCountCheckBox;
    /** 「教室毎の監督者が必要な人数」選択チェックボックス */
    private CCheckBox kyositsuKantokusyaCheckBox;
    /** 修正文字 */
    private CItemLabel fixedItemLabel;
    /** 修正チェックボックス */
    private CCheckBox fixedCheckBox;

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;

    /**
     * 絞込み条件パネルを組み立てます。<br>
     *
     * @param conditionPanel 絞込み条件パネル
     */
    @Override
    protected void remakeConditionPanel(CPanel conditionPanel) {
        // 試験グループ入力必須かを判断
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, SHIKEN_GRP_INPUT_REQUIRED)
                && KubunCommon.TAISYOU_YES.valueEquals(UserManager.get().getEnv()
                        .getString(KubunCommon.UNYOU_KINOU, SHIKEN_GRP_INPUT_REQUIRED))) {
            // Only when the environment has the key and its value equals TAISYOU_YES is the test
            // group code made mandatory; checking hasKey first means a missing key leaves the base
            // panel's setting untouched.
            getSknjBaseInfoPanel().setSikenGroupCdInputRequired(true);
        }

        // プレビューの有効化
        getBatchResultPanel().setUsePreview(true);
        // The getter builds the process-kind panel on its first call only, so a rebuilt condition
        // panel receives the same component instances that clear() later resets.
        conditionPanel.add(getSyorikubunPanel(), null);
    }

    /**
     * 処理区分グループパネルを返します。<br>
     * パネルが存在しない場合のみ初期化を行います。<br>
     * (getSyorikubunPanel)
     *
     * @return 処理区分グループパネル
     */
    protected CPanel getSyorikubunPanel() {
        // Lazily created once and cached in the field, so the layout below runs a single time
        // however often the getter is called.
        if (syorikubunPanel == null) {
            syorikubunPanel = new CPanel();
            syorikubunPanel.setLocation(new Point(9, 80));
            // Height 219 fits the check group (y 15 plus 171, ending at 186) and the fix row (y
            // 189 plus 24, ending at 213).
            syorikubunPanel.setSize(new Dimension(459, 219));
            syorikubunPanel.setTitleLetterMessage("sknjjwcb.title.syorikubun");
            syorikubunPanel.add(getCheckItemLabel(), null);
            syorikubunPanel.add(getCheckGroupPanel(), null);
            syorikubunPanel.add(getFixedItemLabel(), null);
            syorikubunPanel.add(getFixedCheckBox(), null);
        }
        return syorikubunPanel;
    }

    /**
     * チェック項目文字を返します。<br>
     * (getCheckItemLabel)
     *
     * @return チェック項目文字
     */
    protected CItemLabel getCheckItemLabel() {
        if (checkItemLabel == null) {
            checkItemLabel = new CItemLabel();
            checkItemLabel.setLocation(new Point(6, 15));
            checkItemLabel.setMessage("sknjjwcb.ilabel.check");
        }
        return checkItemLabel;
    }

    /**
     * 修正文字を返します。<br>
     * (getFixedItemLabel)
     *
     * @return 修正文字
     */
    protected CItemLabel getFixedItemLabel() {
        if (fixedItemLabel == null) {
            fixedItemLabel = new CItemLabel();
            fixedItemLabel.setLocation(new Point(6, 190));
            fixedItemLabel.setMessage("sknjjwcb.ilabel.fixed");
        }
        return fixedItemLabel;
    }

    /**
     * チェック項目グループパネルを返します。<br>
     * パネルが存在しない場合のみ初期化を行います。<br>
     * (getCheckGroupPanel)
     *
     * @return チェック項目グループパネル
     */
    protected ButtonGroupPanel getCheckGroupPanel() {
        // Holds seven check boxes stacked in 24-pixel steps at y 3, 27, 51, 75, 99, 123 and 147;
        // the last ends at 168, inside the group's height of 171.
        if (checkGroupPanel == null) {
            checkGroupPanel = new ButtonGroupPanel();
            checkGroupPanel.setLocation(new Point(93, 15));
            checkGroupPanel.setSize(new Dimension(355, 171));
            checkGroupPanel.add(getHissuCheckBox(), null);
            checkGroupPanel.add(getJikanwariCheckBox(), null);
            checkGroupPanel.add(getSyuyosuCheckBox(), null);
            checkGroupPanel.add(getRisyuCheckBox(), null);
            checkGroupPanel.add(getKantokusyaCheckBox(), null);
            checkGroupPanel.add(getKantokuCountCheckBox(), null);
            checkGroupPanel.add(getKyositsuKantokusyaCheckBox(), null);
            // The group is marked as required input; the required box below stays selected and
            // cannot be unticked, so the group keeps at least one selection unless other code
            // changes it.
            checkGroupPanel.setInputRequired(true);
        }
        return checkGroupPanel;
    }

    /**
     * 「必須」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getHissuCheckBox)
     *
     * @return 「必須」選択チェックボックス
     */
    protected CCheckBox getHissuCheckBox() {
        if (hissuCheckBox == null) {
            hissuCheckBox = new CCheckBox();
            hissuCheckBox.setLocation(new Point(3, 3));
            hissuCheckBox.setSize(new Dimension(300, 21));
            hissuCheckBox.setMessage("sknjjwcb.label.hissu");
            hissuCheckBox.setSelected(true);
            // Selected but disabled, so the user cannot switch off the required check; clear()
            // also reselects it.
            hissuCheckBox.setEnabled(false);
            // The mapping name ties this box to the request's requiredCheck property, which
            // receives the checked value true or the unchecked value false.
            hissuCheckBox.setMappingPropertyName("requiredCheck");
            hissuCheckBox.setCheckedValue(true);
            hissuCheckBox.setUncheckedValue(false);

        }
        return hissuCheckBox;
    }

    /**
     * 「時間割」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getJikanwariCheckBox)
     *
     * @return 「時間割」選択チェックボックス
     */
    protected CCheckBox getJikanwariCheckBox() {
        if (jikanwariCheckBox == null) {
            jikanwariCheckBox = new CCheckBox();
            jikanwariCheckBox.setLocation(new Point(3, 27));
            jikanwariCheckBox.setSize(new Dimension(300, 21));
            jikanwariCheckBox.setMessage("sknjjwcb.label.jikanwari");
            jikanwariCheckBox.setSelected(true);
            jikanwariCheckBox.setEnabled(true);
            // Maps to timeCheck and defaults to selected, matching the state clear() restores.
            jikanwariCheckBox.setMappingPropertyName("timeCheck");
            jikanwariCheckBox.setCheckedValue(true);
            jikanwariCheckBox.setUncheckedValue(false);
        }
        return jikanwariCheckBox;
    }

    /**
     * 「収容数」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getSyuyosuCheckBox)
     *
     * @return 「収容数」選択チェックボックス
     */
    protected CCheckBox getSyuyosuCheckBox() {
        if (syuyosuCheckBox == null) {
            syuyosuCheckBox = new CCheckBox();
            syuyosuCheckBox.setLocation(new Point(3, 51));
            syuyosuCheckBox.setSize(new Dimension(300, 21));
            syuyosuCheckBox.setMessage("sknjjwcb.label.syuyosu");
            syuyosuCheckBox.setSelected(true);
            syuyosuCheckBox.setEnabled(true);
            // Maps to capacityCheck, defaulting to selected like the other optional checks.
            syuyosuCheckBox.setMappingPropertyName("capacityCheck");
            syuyosuCheckBox.setCheckedValue(true);
            syuyosuCheckBox.setUncheckedValue(false);
        }
        return syuyosuCheckBox;
    }

    /**
     * 「履修のみの単位修得予定」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getRisyuCheckBox)
     *
     * @return 「履修のみの単位修得予定」選択チェックボックス
     */
    protected CCheckBox getRisyuCheckBox() {
        if (risyuCheckBox == null) {
            risyuCheckBox = new CCheckBox();
            risyuCheckBox.setLocation(new Point(3, 75));
            risyuCheckBox.setSize(new Dimension(300, 21));
            risyuCheckBox.setMessage("sknjjwcb.label.risyu");
            risyuCheckBox.setSelected(true);
            risyuCheckBox.setEnabled(true);
            // Maps to risyuCheck; the user may untick it, and clear() selects it again.
            risyuCheckBox.setMappingPropertyName("risyuCheck");
            risyuCheckBox.setCheckedValue(true);
            risyuCheckBox.setUncheckedValue(false);
        }
        return risyuCheckBox;
    }

    /**
     * 「担当者又は担当教員なし」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getKantokusyaCheckBox)
     *
     * @return 「担当者又は担当教員なし」選択チェックボックス
     */
    protected CCheckBox getKantokusyaCheckBox() {
        if (kantokusyaCheckBox == null) {
            kantokusyaCheckBox = new CCheckBox();
            kantokusyaCheckBox.setLocation(new Point(3, 99));
            kantokusyaCheckBox.setSize(new Dimension(300, 21));
            kantokusyaCheckBox.setMessage("sknjjwcb.label.kantokusya");
            kantokusyaCheckBox.setSelected(true);
            kantokusyaCheckBox.setEnabled(true);
            // Maps to kantokuCheck as it stands, defaulting to selected.
            kantokusyaCheckBox.setMappingPropertyName("kantokuCheck");
            kantokusyaCheckBox.setCheckedValue(true);
            kantokusyaCheckBox.setUncheckedValue(false);
        }
        return kantokusyaCheckBox;
    }

    /**
     * 「監督者が必要な人数」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getKantokuCountCheckBox)
     *
     * @return 「監督者が必要な人数」選択チェックボックス
     */
    protected CCheckBox getKantokuCountCheckBox() {
        if (kantokuCountCheckBox == null) {
            kantokuCountCheckBox = new CCheckBox();
            kantokuCountCheckBox.setLocation(new Point(3, 123));
            kantokuCountCheckBox.setSize(new Dimension(300, 21));
            kantokuCountCheckBox.setMessage("sknjjwcb.label.kantokucount");
            kantokuCountCheckBox.setSelected(true);
            kantokuCountCheckBox.setEnabled(true);
            // Maps to kantokuCountCheck, defaulting to selected.
            kantokuCountCheckBox.setMappingPropertyName("kantokuCountCheck");
            kantokuCountCheckBox.setCheckedValue(true);
            kantokuCountCheckBox.setUncheckedValue(false);
        }
        return kantokuCountCheckBox;
    }

    /**
     * 「教室毎の監督者が必要な人数」選択チェックボックスを返します。<br>
     * チェックボックスが存在しない場合のみ初期化を行います。<br>
     * (getKyositsuKantokusyaCheckBox)
     *
     * @return 「教室毎の監督者が必要な人数」選択チェックボックス
     */
    protected CCheckBox getKyositsuKantokusyaCheckBox() {
        if (kyositsuKantokusyaCheckBox == null) {
            kyositsuKantokusyaCheckBox = new CCheckBox();
            kyositsuKantokusyaCheckBox.setLocation(new Point(3, 147));
            kyositsuKantokusyaCheckBox.setSize(new Dimension(300, 21));
            kyositsuKantokusyaCheckBox.setMessage("sknjjwcb.label.kyositsukantokusya");
            kyositsuKantokusyaCheckBox.setSelected(true);
            kyositsuKantokusyaCheckBox.setEnabled(true);
            // Maps to kyostKantokuCheck, defaulting to selected.
            kyositsuKantokusyaCheckBox.setMappingPropertyName("kyostKantokuCheck");
            kyositsuKantokusyaCheckBox.setCheckedValue(true);
            kyositsuKantokusyaCheckBox.setUncheckedValue(false);
        }
        return kyositsuKantokusyaCheckBox;
    }

    /**
     * 修正チェックボックスを返します。<br>
     * (getFixedCheckBox)
     *
     * @return 修正チェックボックス
     */
    protected CCheckBox getFixedCheckBox() {
        if (fixedCheckBox == null) {
            fixedCheckBox = new CCheckBox();
            fixedCheckBox.setSelected(false);
            fixedCheckBox.setMessage("sknjjwcb.label.fixed");
            fixedCheckBox.setActionCommand("");
            fixedCheckBox.setLocation(new Point(93, 189));
            fixedCheckBox.setSize(new Dimension(350, 24));
            fixedCheckBox.setEnabled(true);
            // Unlike the check items, the fix option starts unselected and clear() returns it to
            // false, so the request's fixed property is false unless the user ticks it.
            fixedCheckBox.setMappingPropertyName("fixed");
            fixedCheckBox.setCheckedValue(true);
            fixedCheckBox.setUncheckedValue(false);
        }
        return fixedCheckBox;
    }

    /**
     * 絞込み条件を元に対象一覧のデータを取得します。
     *
     * @return 取得したオブジェクト
     */
    @Override
    protected List<SknjJwbcSkngrpKougiCountResponse> findDataByShowDialog() {
        SknjJwcbRequest request = new SknjJwcbRequest();
        // Only the components of getConditionPanel() are mapped here, whereas execute maps
        // getConditionPanels().
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // An empty list returned here makes executeAction show the no-result dialog instead of the
        // target dialog.
        return getSknjJwcbAppService().findSkngrpKougiCountList(request);
    }

    /**
     * 対象一覧ダイアログを作成する。<br>
     *
     * @param result 取得したリスト
     * @return 対象一覧ダイアログのインスタンス
     */
    @Override
    protected SknjJwcbDialog createDialog(List<SknjJwbcSkngrpKougiCountResponse> result) {
        return new SknjJwcbDialog(result);
    }

    /**
     * 実行ボタンのアクション処理
     * 文章定義の取得判定を行う
     */
    @Override
    protected void executeAction() {

        // Clearing first keeps messages from an earlier run out of this verification, since both
        // checks below add to the same viewer.
        getMessageViewer().clear();
        boolean bunsyoFind = SwingUtil.verifyStates(getMessageViewer(), getComponents());
        // 文章定義の取得判定
        bunsyoFind &= verifyBunsyo();
        // Boolean &= always evaluates its right side, so verifyBunsyo runs even after component
        // verification has failed, and the viewer collects both kinds of error before the single
        // error dialog appears.
        if (!bunsyoFind) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        List<SknjJwbcSkngrpKougiCountResponse> result = findDataByShowDialog();
        // With no target rows the batch is not started; the no-result dialog is anchored on the
        // condition panel.
        if (result.size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {
            SknjJwcbDialog dialog = createDialog(result);
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            // setModal comes before setVisible so that setVisible blocks until the dialog closes;
            // only then is the cancel flag read.
            dialog.setModal(true);
            dialog.setVisible(true);
            if (!dialog.isCancelFlg()) {
                // バッチ実行(プレビュー)
                execute();
            }
        }

    }

    /**
     * 処理を実行します.
     */
    @Override
    protected void execute() {
        SknjJwcbRequest request = new SknjJwcbRequest();
        // A fresh request is mapped from all condition panels, so nothing from the verification
        // pass or the list fetch carries over.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanels());

        // 文章定義からリクエストに情報を追加
        checkBunsyo(request);

        // Earlier batch output is cleared before the new preview starts.
        getBatchResultPanel().clear();
        // エラーダイアログのエラー件数をセットする。
        EnvProperties prp = UserManager.get().getEnv();
        // The error dialog limit comes from the environment when the key exists; otherwise it
        // falls back to 100. For example, a configured 50 caps the dialog at 50 errors, and an
        // absent key gives 100.
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, MAX_ERROR_COUNT_PROPERTY_NAME)) {
            request.setMaxErrorCount(prp.getInteger(KubunCommon.UNYOU_KINOU, MAX_ERROR_COUNT_PROPERTY_NAME));
        } else {
            request.setMaxErrorCount(MAX_ERROR_COUNT);
        }
        // The returned batch id drives the preview; the result tab is enabled and then selected so
        // the user sees the output immediately.
        long batchId = getSknjJwcbAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);
        getTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 各コンポーネントの入力値や選択状態を解除します。<br>
     */
    @Override
    public void clear() {

        // The base class is cleared first and the defaults are reapplied after it: six check items
        // selected and the fix option unselected, the same states the getters set on creation.
        super.clear();

        // チェックボックスの値の初期化
        getHissuCheckBox().setSelected(true);
        getJikanwariCheckBox().setSelected(true);
        getSyuyosuCheckBox().setSelected(true);
        getRisyuCheckBox().setSelected(true);
        getKantokusyaCheckBox().setSelected(true);
        getKantokuCountCheckBox().setSelected(true);
        getKyositsuKantokusyaCheckBox().setSelected(true);
        getFixedCheckBox().setSelected(false);

    }

    protected SknjJwcbAppService getSknjJwcbAppService() {
        // The service is looked up in the registry on every call rather than cached, unlike the
        // data file manager.
        return (SknjJwcbAppService) ApplicationServiceRegistry.getServiceObject(SknjJwcbAppService.class);

    }

    protected Serializable getExtractConditionRequest() {
        // Returns a new empty request, with no conditions mapped into it.
        return new SknjJwcbRequest();
    }

    /**
     * データファイルマネージャを返します。
     * (getDataFileManager)
     * @return データファイルマネージャ
     */
    protected DataFileManager getDataFileManager() {
        // Looked up from the registry once and then reused for every file-existence check.
        if (dataFileManager == null) {
            dataFileManager = (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        }
        return dataFileManager;
    }

    /**
     * 処理区分で指定された処理を行うための文章定義が存在するかの判定を行います。<br>
     *
     * @return true:正常 または false:エラー
     */
    public boolean verifyBunsyo() {

        // 返却値に初期値を設定
        boolean result = true;

        // 文章定義の取得
        SknjJwcbRequest request = checkBunsyo(new SknjJwcbRequest());

        // A missing definition is reported first, and the file message appears only when a
        // definition exists, so at most one error is added even when both flags are set; result &=
        // false simply makes result false.
        if (request.isNotExistBunsyoDefine()) {
            MessageUtil.addErrorMessage(getMessageViewer(), null, "sknjjwcb.err.bunsyodefine");
            result &= false;

        } else if (request.isNotExistBunsyoFile()) {
            MessageUtil.addErrorMessage(getMessageViewer(), null, "sknjjwcb.err.bunsyofile");
            result &= false;
        }
        return result;

    }

    /**
     * リクエストオブジェクトに文章定義をセットします。<br>
     *
     * @param request リクエスト
     * @return 文章定義セット後のリクエストデータ
     */
    SknjJwcbRequest checkBunsyo(SknjJwcbRequest request) {

        // 入力データのセット
        request.setSystemkn(KubunCommon.SYSTEM_KM.getValue());
        // The system kind and document kind constants are the key that getBunsyo uses to look up
        // the document definition.
        request.setBunsyukn(KubunKyomu.BUNSYUKN_SHKNJKNWRCHCK.getValue());

        // 文章定義の取得
        BunsyoResponse bunsyoResponse = getSknjJwcbAppService().getBunsyo(request);

        // 文章定義を取得できなかった場合のステータスを設定
        request.setBunsyocd(bunsyoResponse.getBunsyocd());
        // The code and file name are copied into the request even when empty, so the request
        // always reflects the lookup result.
        request.setBunteiF(bunsyoResponse.getBunteiF());
        // An empty code marks the definition as missing; the flag is only ever set to true here,
        // so a fresh request is needed for a clean result.
        if (StringUtil.isEmpty(bunsyoResponse.getBunsyocd())) {
            request.setNotExistBunsyoDefine(true);
        }
        // The || short-circuits, so existsDataFile is asked only about a non-empty file name; an
        // empty name or a missing data file both set the file flag.
        if (StringUtil.isEmpty(bunsyoResponse.getBunteiF())
                || !getDataFileManager().existsDataFile(bunsyoResponse.getBunteiF())) {
            request.setNotExistBunsyoFile(true);
        }
        // The request passed in is mutated in place and returned, which is why execute can ignore
        // the return value while verifyBunsyo reads its flags.
        return request;
    }
}
