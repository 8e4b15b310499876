/*
 * Lays out eleven check boxes that edit the flag properties of a TSnkjk bean carried inside a
 * TSinse, and maps values in both directions between the boxes and that bean. The owner must call
 * setOperationType before mappingFromResponse or displayItemStateChange, because the mode stored
 * in editstate decides how response data is loaded, whether a change baseline is recorded, and
 * which enable rules apply. mappingFromResponse keeps the TSinse in responseSinse, and
 * displayItemStateChange and inputState read it later. getCurrentBean builds a fresh bean through
 * mappingToRequest, so isChanged can compare it against the baseline recorded in UPDATE mode.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * 個人項目設定タブのUIクラス
 * 
 */
public class SptkApluTabSnkjkPanel extends CPanel implements RequestMapper,
        ResponseMapper,
        StateChangeChecker,
        SptkApluDisplayItemStateChange,
        SptkApluOperationType {

    private static final long serialVersionUID = 7204719336614759824L;

    /** 受験者基本　氏名カナフラグ */
    private CCheckBox smicFlgCheckBox = null;

    /** 受験者基本　氏名かなフラグ */
    private CCheckBox smikFlgCheckBox = null;

    /** 受験者基本　氏名英字フラグ */
    private CCheckBox smieFlgCheckBox = null;

    /** 受験者基本　生年月日フラグ */
    private CCheckBox sibtFlgCheckBox = null;

    /** 受験者基本　学校区分フラグ */
    private CCheckBox gkskFlgCheckBox = null;

    /** 受験者基本　校種コードフラグ */
    private CCheckBox kkskFlgCheckBox = null;

    /** 受験者基本　卒年フラグ */
    private CCheckBox hnskFlgCheckBox = null;

    /**
     * Built lazily by getMphnflg1CheckBox and bound to the bean property "mphnflg1"; the next
     * three fields follow the same pattern with their own property names.
     */
    private CCheckBox mphnflg1CheckBox;

    private CCheckBox mphnflg2CheckBox;

    private CCheckBox maddflg1CheckBox;

    private CCheckBox maddflg2CheckBox;

    /** 個人項目設定Panel */
    private ButtonGroupPanel tsnkjkCheckboxGroupPanel = null;

    /** 編集の前後のBeanの比較判断ヘルパ */
    private BeanStateChangedChecker<TSnkjk> beanStateChangedChecker = new BeanStateChangedChecker<TSnkjk>();

    /** この画面がどの処理で見られているか */
    private SptkApluPanel.OPERATION_TYPE editstate;

    /** サーバから取得したTSinse情報 */
    private TSinse responseSinse;

    /**
     * 
     * This is the default constructor
     */
    public SptkApluTabSnkjkPanel() {

        super();
        // initialize runs after the CPanel constructor, so every child component exists once
        // construction returns.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {

        // getTsnkjkGroupPanel builds the group panel on first call, so this one call also creates
        // all eleven check boxes through the getters it invokes.
        add(getTsnkjkGroupPanel(), null);
    }

    /**
     * This method initializes tsnkjkCheckboxGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel
     */
    protected ButtonGroupPanel getTsnkjkGroupPanel() {

        // Lazy creation means repeated calls return the same instance, so the boxes are added to
        // the group only once even if the getter is called again later.
        if (tsnkjkCheckboxGroupPanel == null) {

            tsnkjkCheckboxGroupPanel = new ButtonGroupPanel();
            tsnkjkCheckboxGroupPanel.setLocation(new java.awt.Point(0, 0));
            // The size fits three columns at x 9, 159 and 309, each 141 wide (309 + 141 = 450 <
            // 475), and rows at y 15, 42, 69 and 96, each 21 high (96 + 21 = 117 < 130).
            tsnkjkCheckboxGroupPanel.setSize(new java.awt.Dimension(475, 130));
            tsnkjkCheckboxGroupPanel.add(getSmicFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getSmikFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getSmieFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getSibtFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getGkskFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getKkskFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getHnskFlgCheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getMphnflg1CheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getMphnflg2CheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getMaddflg1CheckBox(), null);
            tsnkjkCheckboxGroupPanel.add(getMaddflg2CheckBox(), null);
            tsnkjkCheckboxGroupPanel.setName("sptkaplu.label.kojin");
            tsnkjkCheckboxGroupPanel.setInputRequired(true);
        }
        return tsnkjkCheckboxGroupPanel;
    }

    /**
     * This method initializes smicFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSmicFlgCheckBox() {

        // Every check box getter follows this lazy pattern: create on first call, then give it
        // position, size, bound property, message key and its checked and unchecked values.
        if (smicFlgCheckBox == null) {

            smicFlgCheckBox = new CCheckBox();
            smicFlgCheckBox.setLocation(new java.awt.Point(9, 15));
            smicFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            // The mapping property name must match a TSnkjk property and the matching entry in the
            // name list in mappingFromResponse; otherwise the box is either not mapped or not
            // checked for changes.
            smicFlgCheckBox.setMappingPropertyName("smicFlg");
            smicFlgCheckBox.setMessage("sptkaplu.label.smicflg");
            smicFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // A ticked box writes KubunCommon.TAISYOU_YES's value into the bean and a cleared box
            // writes null, so "not selected" is stored as an absent value rather than as a second
            // code.
            smicFlgCheckBox.setUncheckedValue(null);
        }
        return smicFlgCheckBox;
    }

    /**
     * This method initializes smikFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSmikFlgCheckBox() {

        if (smikFlgCheckBox == null) {

            smikFlgCheckBox = new CCheckBox();
            smikFlgCheckBox.setLocation(new java.awt.Point(9, 42));
            smikFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            smikFlgCheckBox.setMappingPropertyName("smikFlg");
            smikFlgCheckBox.setMessage("sptkaplu.label.smikflg");
            smikFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            smikFlgCheckBox.setUncheckedValue(null);
        }
        return smikFlgCheckBox;
    }

    /**
     * This method initializes smieFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSmieFlgCheckBox() {

        if (smieFlgCheckBox == null) {

            smieFlgCheckBox = new CCheckBox();
            smieFlgCheckBox.setLocation(new java.awt.Point(9, 69));
            smieFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            smieFlgCheckBox.setMappingPropertyName("smieFlg");
            smieFlgCheckBox.setMessage("sptkaplu.label.smieflg");
            smieFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            smieFlgCheckBox.setUncheckedValue(null);
        }
        return smieFlgCheckBox;
    }

    /**
     * This method initializes sibtFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSibtFlgCheckBox() {

        if (sibtFlgCheckBox == null) {

            sibtFlgCheckBox = new CCheckBox();
            // The second column starts at x 159 and holds four rows, down to hnskFlg at y 96.
            sibtFlgCheckBox.setLocation(new java.awt.Point(159, 15));
            sibtFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            sibtFlgCheckBox.setMappingPropertyName("sibtFlg");
            sibtFlgCheckBox.setMessage("sptkaplu.label.sibtflg");
            sibtFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            sibtFlgCheckBox.setUncheckedValue(null);
        }
        return sibtFlgCheckBox;
    }

    /**
     * This method initializes gkskFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getGkskFlgCheckBox() {

        if (gkskFlgCheckBox == null) {

            gkskFlgCheckBox = new CCheckBox();
            gkskFlgCheckBox.setLocation(new java.awt.Point(159, 42));
            gkskFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            gkskFlgCheckBox.setMappingPropertyName("gkskFlg");
            gkskFlgCheckBox.setMessage("sptkaplu.label.gkskflg");
            gkskFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            gkskFlgCheckBox.setUncheckedValue(null);
        }
        return gkskFlgCheckBox;
    }

    /**
     * This method initializes kkskFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getKkskFlgCheckBox() {

        if (kkskFlgCheckBox == null) {

            kkskFlgCheckBox = new CCheckBox();
            kkskFlgCheckBox.setLocation(new java.awt.Point(159, 69));
            kkskFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            kkskFlgCheckBox.setMappingPropertyName("kkskFlg");
            kkskFlgCheckBox.setMessage("sptkaplu.label.kkskflg");
            kkskFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kkskFlgCheckBox.setUncheckedValue(null);
        }
        return kkskFlgCheckBox;
    }

    /**
     * This method initializes hnskFlgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHnskFlgCheckBox() {

        if (hnskFlgCheckBox == null) {

            hnskFlgCheckBox = new CCheckBox();
            // The fourth row at y 96 is used only in the second and third columns; the first
            // column holds three boxes.
            hnskFlgCheckBox.setLocation(new java.awt.Point(159, 96));
            hnskFlgCheckBox.setSize(new java.awt.Dimension(141, 21));
            hnskFlgCheckBox.setMappingPropertyName("hnskFlg");
            hnskFlgCheckBox.setMessage("sptkaplu.label.hnskflg");
            hnskFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            hnskFlgCheckBox.setUncheckedValue(null);
        }
        return hnskFlgCheckBox;
    }

    /**
     * This method initializes mphnflg1CheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getMphnflg1CheckBox() {

        if (mphnflg1CheckBox == null) {

            mphnflg1CheckBox = new CCheckBox();
            // The third column starts at x 309, 150 pixels to the right of the second, matching
            // the 141-pixel width plus a 9-pixel gap.
            mphnflg1CheckBox.setLocation(new java.awt.Point(309, 15));
            mphnflg1CheckBox.setSize(new java.awt.Dimension(141, 21));
            mphnflg1CheckBox.setMappingPropertyName("mphnflg1");
            mphnflg1CheckBox.setMessage("sptkaplu.label.mphnflg1");
            mphnflg1CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mphnflg1CheckBox.setUncheckedValue(null);
        }
        return mphnflg1CheckBox;
    }

    /**
     * This method initializes mphnflg2CheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getMphnflg2CheckBox() {

        if (mphnflg2CheckBox == null) {

            mphnflg2CheckBox = new CCheckBox();
            mphnflg2CheckBox.setLocation(new java.awt.Point(309, 42));
            mphnflg2CheckBox.setSize(new java.awt.Dimension(141, 21));
            mphnflg2CheckBox.setMappingPropertyName("mphnflg2");
            mphnflg2CheckBox.setMessage("sptkaplu.label.mphnflg2");
            mphnflg2CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mphnflg2CheckBox.setUncheckedValue(null);
        }
        return mphnflg2CheckBox;
    }

    /**
     * This method initializes maddflg1CheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getMaddflg1CheckBox() {

        if (maddflg1CheckBox == null) {

            maddflg1CheckBox = new CCheckBox();
            maddflg1CheckBox.setLocation(new java.awt.Point(309, 69));
            maddflg1CheckBox.setSize(new java.awt.Dimension(141, 21));
            maddflg1CheckBox.setMappingPropertyName("maddflg1");
            maddflg1CheckBox.setMessage("sptkaplu.label.maddflg1");
            maddflg1CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            maddflg1CheckBox.setUncheckedValue(null);
        }
        return maddflg1CheckBox;
    }

    /**
     * This method initializes maddflg2CheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getMaddflg2CheckBox() {

        if (maddflg2CheckBox == null) {

            maddflg2CheckBox = new CCheckBox();
            maddflg2CheckBox.setLocation(new java.awt.Point(309, 96));
            maddflg2CheckBox.setSize(new java.awt.Dimension(141, 21));
            maddflg2CheckBox.setMappingPropertyName("maddflg2");
            maddflg2CheckBox.setMessage("sptkaplu.label.maddflg2");
            maddflg2CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            maddflg2CheckBox.setUncheckedValue(null);
        }
        return maddflg2CheckBox;
    }

    /**
     * 画面の項目を指定されたRequestオブジェクトにセットします。<br>
     * 
     * @param request リクエスト引数
     * @return リクエスト。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A null request is rejected here, before the cast, so callers get an assertion failure
        // instead of a NullPointerException further down.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The caller must pass a TSinse whose getTSnkjk() is not null; any other type fails at
        // this cast, and a missing child bean fails at the next step.
        TSinse tsnkjkrequest = (TSinse) request;

        // 主キーを設定
        if (editstate == SptkApluPanel.OPERATION_TYPE.ENTRY || editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {
            // In ENTRY and REFERENCE the child bean takes its key from the parent's sinseCd; in
            // UPDATE nothing is copied, so the child keeps the key it already holds.
            tsnkjkrequest.getTSnkjk().setSinseCd(tsnkjkrequest.getSinseCd());
        }

        // getComponents returns only this panel's direct children, which here is the group panel
        // added in initialize.
        SwingUtil.mappingComponentsToRequest(tsnkjkrequest.getTSnkjk(), getComponents());

        return request;
    }

    /**
     * 指定されたResponseオブジェクトから、画面の項目を設定します。<br>
     * 
     * @param response レスポンス引数
     * @return レスポンス。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The response is kept because displayItemStateChange and inputState read its flags and
        // key long after this call returns.
        responseSinse = (TSinse) response;

        if (editstate == SptkApluPanel.OPERATION_TYPE.UPDATE) {
            // A new checker is created on every UPDATE load, which discards any baseline left from
            // an earlier response.
            beanStateChangedChecker = new BeanStateChangedChecker<TSnkjk>();
            // Only these eleven properties take part in change detection; they must stay in step
            // with the mapping property names set in the check box getters.
            beanStateChangedChecker.addPropertyNames(new String[] { "smicFlg", "smikFlg", "smieFlg", "sibtFlg",
                    "gkskFlg", "kkskFlg", "hnskFlg", "mphnflg1", "mphnflg2", "maddflg1", "maddflg2", });

            SwingUtil.mappingComponentsFromResponse(getResponseSinse().getTSnkjk(), getComponents());
            // The order matters: the boxes are filled first and the baseline is read back from
            // them afterwards. The baseline therefore reflects the displayed values after
            // checked/unchecked conversion, and an untouched screen compares as unchanged.
            beanStateChangedChecker.setBeforeBean(getCurrentBean());

        } else if (editstate == SptkApluPanel.OPERATION_TYPE.ENTRY) {
            // In ENTRY the loaded values are overwritten straight away by ticking all eleven
            // boxes, so a new entry starts with every flag set. No baseline is recorded in this
            // branch.
            SwingUtil.mappingComponentsFromResponse(getResponseSinse().getTSnkjk(), getComponents());
            getSmicFlgCheckBox().setSelected(true);
            getSmikFlgCheckBox().setSelected(true);
            getSmieFlgCheckBox().setSelected(true);
            getSibtFlgCheckBox().setSelected(true);
            getGkskFlgCheckBox().setSelected(true);
            getKkskFlgCheckBox().setSelected(true);
            getHnskFlgCheckBox().setSelected(true);
            getMphnflg1CheckBox().setSelected(true);
            getMphnflg2CheckBox().setSelected(true);
            getMaddflg1CheckBox().setSelected(true);
            getMaddflg2CheckBox().setSelected(true);

        } else if (editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {
            // REFERENCE only loads the values; enabling or disabling is left to
            // displayItemStateChange.
            SwingUtil.mappingComponentsFromResponse(getResponseSinse().getTSnkjk(), getComponents());
        }

        // The same object that was passed in is returned, after its reference has been stored in
        // responseSinse.
        return response;
    }

    /**
     * 画面状態を確認します。<br>
     * 
     * @return 変更したの場合はtrue、変更していないの場合はfalse。
     */
    public boolean isChanged() {

        // Compares a freshly mapped bean with the baseline. That baseline is recorded only in the
        // UPDATE branch of mappingFromResponse, so the result in other modes depends on the
        // checker's state before any baseline was set.
        return beanStateChangedChecker.isChanged(getCurrentBean());
    }

    /**
     * 現在のBean値を返します。<br>
     * 
     * @return 現在のTSnkjk値
     */
    public TSnkjk getCurrentBean() {

        // A throwaway TSinse with an empty TSnkjk is mapped, so reading the current values never
        // modifies the bean held in responseSinse.
        TSinse sinse = new TSinse();
        sinse.setTSnkjk(new TSnkjk());

        // In ENTRY and REFERENCE the copied sinseCd is that of this new TSinse and therefore
        // unset, so the key does not leak into change comparison.
        TSinse mappingToTSnkjkRequest = mappingToRequest(sinse);

        return mappingToTSnkjkRequest.getTSnkjk();
    }

    /**
     * 制御されるコンポーネントの有効化無効化を判断します。<br>
     */
    @Override
    public void displayItemStateChange() throws IllegalArgumentException {

        // ENTRY and REFERENCE skip all flag checks. The equals call and == give the same result
        // for enum constants. If editstate is null, both tests are false and evaluation falls
        // through to the open-flag check.
        if (SptkApluPanel.OPERATION_TYPE.ENTRY.equals(this.editstate)
                || this.editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {
            this.inputState();
            return;
        }

        // 公開フラグがOFF
        if (!(KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg()))) {
            // Any open-flag value other than TAISYOU_YES's value, including null, goes to
            // inputState. responseSinse must already be set by mappingFromResponse, or the call
            // above throws.
            this.inputState();
            return;

        } else {
            // 公開フラグがON

            // 緊急停止フラグがON
            if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())) {

                // 申請回答が存在しない場合
                if (!(getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd()))) {
                    // With the stop flag on and no answers recorded for this sinseCd, the boxes
                    // stay editable.
                    this.inputState();
                    return;
                }
                // 遡及申請フラグがON
                if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())) {
                    // Once answers exist and zuijiflg equals TAISYOU_YES's value, all eleven boxes
                    // are disabled.
                    this.referenceState();
                    return;
                } else {
                    // 遡及申請フラグがOFF
                    Date sysDate = DateUtil.getNowSystemDate();

                    // The comparison instant is built by passing getKikandyf, getKikanhF and
                    // getKikanmF to DateUtil.addTimeToDate.
                    Date sinseStartDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse()
                            .getKikanhF(), getResponseSinse().getKikanmF());

                    // 申請期間開始日付＞システム日付の場合
                    if (sysDate.compareTo(sinseStartDay) < 0) {
                        // With the stop flag on, both date outcomes lead to inputState, so in this
                        // path the result does not depend on the system time.
                        this.inputState();
                        return;

                        // 申請期間開始日付<=システム日付の場合
                    } else if (sysDate.compareTo(sinseStartDay) >= 0) {
                        this.inputState();

                        return;
                    }
                }

            } else {

                // 緊急停止フラグがOFF
                // 遡及申請フラグがON
                if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())) {
                    // With the stop flag off and zuijiflg set, the boxes are locked without any
                    // answer or date check.
                    this.referenceState();
                    return;
                } else {
                    // 遡及申請フラグがOFF
                    Date sysDate = DateUtil.getNowSystemDate();

                    Date sinseStartDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse()
                            .getKikanhF(), getResponseSinse().getKikanmF());

                    // 申請期間開始日付＞システム日付の場合
                    if (sysDate.compareTo(sinseStartDay) < 0) {
                        // If the start is 09:00 and the system time is 08:59, compareTo is
                        // negative and the boxes stay editable. At 09:00 exactly, compareTo is 0,
                        // so the next branch locks them.
                        this.inputState();
                        return;

                    } else if (sysDate.compareTo(sinseStartDay) >= 0) {
                        // 申請期間開始日付<=システム日付の場合
                        this.referenceState();
                        // Reached once the start instant has passed or equals the system time; the
                        // boxes were disabled by referenceState just above.
                        return;
                    }
                }
            }
        }
    }

    /**
     * 参照モードにする。<br>
     */
    protected void referenceState() {

        // Disables all eleven boxes unconditionally, with no service call.
        SwingUtil.setEnabledToComponents(false, new Component[] { getSmicFlgCheckBox(), getSmikFlgCheckBox(),
                getSmieFlgCheckBox(), getSibtFlgCheckBox(), getGkskFlgCheckBox(), getKkskFlgCheckBox(),
                getHnskFlgCheckBox(), getMphnflg1CheckBox(), getMphnflg2CheckBox(), getMaddflg1CheckBox(),
                getMaddflg2CheckBox() });
    }

    /**
     * 入力モードにする。<br>
     */
    protected void inputState() {

        // 申請回答が存在しない場合
        if (!(getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd()))) {
            // Enables the boxes only when the service reports no answers for the current sinseCd;
            // when answers exist, this method changes nothing, so it never disables. Each call
            // makes a fresh service query.
            SwingUtil.setEnabledToComponents(true, new Component[] { getSmicFlgCheckBox(), getSmikFlgCheckBox(),
                    getSmieFlgCheckBox(), getSibtFlgCheckBox(), getGkskFlgCheckBox(), getKkskFlgCheckBox(),
                    getHnskFlgCheckBox(), getMphnflg1CheckBox(), getMphnflg2CheckBox(), getMaddflg1CheckBox(),
                    getMaddflg2CheckBox() });
        }
    }

    /**
     * サーバから取得したTSinse情報を取得します。<br>
     * 
     * @return サーバから取得したTSinse情報
     */
    public TSinse getResponseSinse() {

        // Null until mappingFromResponse has run, and every caller here dereferences it without a
        // check.
        return this.responseSinse;
    }

    /**
     * アプリケーションサービスを取得します。<br>
     * 
     * @return アプリケーションサービス
     */
    protected SptkApluAppService getSptkApluAppServce() {

        // The service is fetched from the registry on every call; this class does not cache it.
        return ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
    }

    /**
     * オペレーションタイプを設定します。<br>
     * 
     * @param operationType オペレーションタイプ
     */
    @Override
    public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {

        // Must be called before mappingFromResponse, mappingToRequest and displayItemStateChange,
        // because all three branch on this value.
        this.editstate = operationType;
    }

}
