/*
 * Edits a subject's affiliation, which is a setting code plus five affiliation codes, and its
 * affiliation-level category, and guards changes to a subject that is already in use.
 * mappingFromResponse fills the components from a Kamok and snapshots them for isChanged. It then
 * asks CrclKamuAppService whether the subject is referenced elsewhere. If it is, the original
 * affiliation is recorded and the level combo is locked. verify later compares the panel's current
 * affiliation with that record and reports the message keys that existsUseTsyzk collected. The
 * error list and both checkers are instance state, so each verify depends on the most recent
 * mappingFromResponse.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * カリキュラム科目データ（所属）。
 */
public class CrclKamuSyozkPanel extends CPanel implements StateChangeChecker, StateVerifiable,
        RequestMapper, ResponseMapper {

    /** Serial Version UID. */
    private static final long serialVersionUID = 323907019658021705L;
    private SyozkPanel syozkPanel;
    private CPanel syozkBasePanel;
    private CItemLabel tsyozkknItemLabel;
    private KubunComboBox tsyozkknComboBox;
    /** データ変更チェッカー。科目の各プロパティ保持。 */
    private BeanStateChangedChecker<Kamok> stateChangedChecker = BeanStateChangedChecker.getNull();
    /** データ変更チェッカー。変更前の科目の所属情報を保持。 */
    private BeanStateChangedChecker<SyozkPK> tsyzkChangedChecker = BeanStateChangedChecker.getNull();
    /** 所属の変更処理時に設定するエラーメッセージリスト。 */
    private List<String> tsyzkErrMsgList = new ArrayList<String>();

    /**
     * This is the default constructor
     */
    public CrclKamuSyozkPanel() {
        super();
        // The getters create components lazily, so initialize can add them in any order and each
        // component is built exactly once.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Layout is absolute: every component is given a fixed location and size within this
        // 920x280 area.
        this.setSize(new Dimension(920, 280));
        this.add(getSyozkBasePanel(), null);
        this.add(getTsyozkknItemLabel(), null);
        this.add(getTsyozkknComboBox(), null);
    }

    /**
     * This method initializes syozkPanel
     *
     * @return syozk.SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel(false);
            // The location is relative to syozkBasePanel, which is the container this panel is
            // added to.
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * This method initializes SyozkBasePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    public CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setSize(new java.awt.Dimension(304, 205));
            syozkBasePanel.setLocation(new java.awt.Point(3, 3));
            // The title is a message key, not literal text.
            syozkBasePanel.setTitleLetterMessage("crclkamu.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * This method initializes tsyozkknItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    public CItemLabel getTsyozkknItemLabel() {
        if (tsyozkknItemLabel == null) {
            tsyozkknItemLabel = new CItemLabel();
            tsyozkknItemLabel.setMessage("crclkamu.ilabel.tsyozkkn");
            tsyozkknItemLabel.setLocation(new Point(9, 217));
        }
        return tsyozkknItemLabel;
    }

    /**
     * This method initializes tsyozkknComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    public KubunComboBox getTsyozkknComboBox() {
        if (tsyozkknComboBox == null) {
            tsyozkknComboBox = new KubunComboBox();
            // The leading empty item lets the user choose no level at all, which
            // mappingFromResponse treats as an unused subject.
            tsyozkknComboBox.setDisplayFirstEmptyItem(true);
            tsyozkknComboBox.setLocation(new Point(96, 217));
            tsyozkknComboBox.setSize(new Dimension(201, 21));
            // Uses the same name "tsyozkkn" that appears in stateChangedChecker's property list,
            // so this combo's value takes part in change detection.
            tsyozkknComboBox.setMappingPropertyName("tsyozkkn");
            tsyozkknComboBox.setKubunCategory(KubunCommonCategory.SYOZKKAISO);
            // The label's text becomes the component name, which the trailing comment calls the
            // item name; calling the getter here creates the label if it does not exist yet.
            tsyozkknComboBox.setName(getTsyozkknItemLabel().getText()); // 項目名
        }
        return tsyozkknComboBox;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     * 				com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The non-short-circuit &= means the affiliation check below runs and adds its messages
        // even when the component checks have already failed.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getSyozkPanel(), getTsyozkknComboBox() });

        // 所属の変更チェック
        result &= verifyChangedSyozk();
        return result;
    }

    /**
     * 所属の変更チェックを行う。
     * <br>
     * 変更前の科目にいずれかの所属が設定しているのに、科目クラスに設定されている所属と
     * 変更されている場合、チェックエラー
     * とする。
     * @return エラーならfalse,エラーでないならtrue。
     */
    protected boolean verifyChangedSyozk() {

        // Builds a key from the six codes shown on screen so it can be compared property by
        // property with the SyozkPK recorded in setBeforeSyozk.
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd(getSyozkPanel().getSettiCd());
        syozkPK.setSyozkcd1(getSyozkPanel().getSyozkcd1());
        syozkPK.setSyozkcd2(getSyozkPanel().getSyozkcd2());
        syozkPK.setSyozkcd3(getSyozkPanel().getSyozkcd3());
        syozkPK.setSyozkcd4(getSyozkPanel().getSyozkcd4());
        syozkPK.setSyozkcd5(getSyozkPanel().getSyozkcd5());
        // 所属の設定状態チェック
        if (this.getTsyzkChangedChecker().isChanged(syozkPK)) {
            // Every key that existsUseTsyzk collected is reported, so one change can produce
            // several errors, for example both the selected-subject and allocation messages.
            for (String errmsg : getTsyzkErrMsgList()) {
                addErrorMessage(this, errmsg);
            }
           	return false;
        }
        return true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies both components into the caller's object and returns that same object.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSyozkPanel(),
                getTsyozkknComboBox() });
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getSyozkPanel(),
                getTsyozkknComboBox() });
        // A new snapshot is built on every load, so isChanged always compares against the data
        // last shown.
        stateChangedChecker = new BeanStateChangedChecker();
        stateChangedChecker.setPropertyNames(
                new String[] { "settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4",
                        "syozkcd5", "tsyozkkn" });
        // The baseline is read back from the components rather than taken from the response, so
        // comparisons use the values exactly as the components hold them.
        stateChangedChecker.setBeforeBean(getPresentKamok());

        // The response must be a Kamok; the components have already been filled before this cast
        // is reached.
        Kamok kamok = (Kamok) response;
        // 科目が使用状態の場合所属区分入力不可とし、状態チェック用の変数を設定する。
        if (StringUtil.notEmpty(kamok.getTsyozkkn())
                && existsUseTsyzk(kamok.getComp_id())) {
            // The original affiliation is recorded first, then the level combo is disabled so the
            // user cannot change it.
            setBeforeSyozk(kamok);
            this.getTsyozkknComboBox().setEnabled(false);
        } else {
            // 所属の変更状態チェック用の変数に null を設定
            // 使用されていない科目の場合は、所属のデータ変更チェックは実施しないため。
            setTsyzkChangedChecker(null);
            this.getTsyozkknComboBox().setEnabled(true);
        }
        return response;
    }

    /**
     * 科目（科目マスタ）を使用状態チェックを行う。
     * @param kamokPK　科目マスタの PK データ
     * @return 使用状態であれば true
     */
    protected boolean existsUseTsyzk(KamokPK kamokPK) {
        // Starts from a fresh empty list so that keys from a previously loaded subject do not
        // carry over.
        setTsyzkErrMsgList(null);

        // 科目マスタを使用しているか？
        // 1.選択科目
        if (this.getCrclKamuService().existsKoukm(kamokPK)) {
            // 開設授業の選択科目として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existkoukm");
        }

        // 2.修得科目
        if (this.getCrclKamuService().existsSykkm(kamokPK)) {
            // 修得情報の科目履歴として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existsykkm");
        }

        // 3.配当科目
        if (this.getCrclKamuService().existsHaita(kamokPK)) {
            // 配当情報の科目として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existhaita");
        }

        // 4.前提科目
        if (this.getCrclKamuService().existsZente(kamokPK)) {
            // 前提情報の科目として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existzente");
        }

        // 5.履修制限（開科目対象者別）
        if (this.getCrclKamuService().existsRisyu(kamokPK)) {
            // 履修制限情報の科目として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existrisyu");
        }

        // 6.振替対応科目（開科目振替元と開科目振替先）
         //　--振替元
        if (this.getCrclKamuService().existsFkekm(kamokPK)) {
            // 開設授業振替元対応科目として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existfurikae");
        } else if (this.getCrclKamuService().existsFkelg(kamokPK)) {
            // -- 振替先
            // 開設科目振替先情報の科目として使用されています。
            this.getTsyzkErrMsgList().add("crclkamu.error.existfurikae");
        }
        // Returns true when at least one usage was found; for example, a subject used both as a
        // selected subject and in allocations gives two keys and true.
        return ListUtil.notEmpty(this.getTsyzkErrMsgList());
    }

    /**
     * 変更前の所属情報を設定する。
     * @param kamok	科目マスタ情報
     */
    protected void setBeforeSyozk(Kamok kamok) {

        // 所属の変更状態チェック用の変数を設定
        this.setTsyzkChangedChecker(new BeanStateChangedChecker());
        // All six codes are compared unless the level below excludes the lower ones.
        this.getTsyzkChangedChecker().setPropertyNames(new String[] {
            "settiCd", "syozkcd1", "syozkcd2", "syozkcd3",
            "syozkcd4", "syozkcd5" });

        // The recorded level decides how deep the comparison goes. Example: SYOZKKAISO_SYOZK2
        // ignores syozkcd3 to syozkcd5, so only a change to settiCd, syozkcd1 or syozkcd2 counts.
        // A level matching none of these five branches sets no ignore list here.
        String tsyozkkn = kamok.getTsyozkkn();
        if (KubunCommon.SYOZKKAISO_SETTI.valueEquals(tsyozkkn)) {
            this.getTsyzkChangedChecker().setIgnorePropertyNames(
                    new String[] { "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5" });
        } else if (KubunCommon.SYOZKKAISO_SYOZK1.valueEquals(tsyozkkn)) {
            this.getTsyzkChangedChecker().setIgnorePropertyNames(
                    new String[] { "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5" });
        } else if (KubunCommon.SYOZKKAISO_SYOZK2.valueEquals(tsyozkkn)) {
            this.getTsyzkChangedChecker().setIgnorePropertyNames(
                    new String[] { "syozkcd3", "syozkcd4", "syozkcd5" });
        } else if (KubunCommon.SYOZKKAISO_SYOZK3.valueEquals(tsyozkkn)) {
            this.getTsyzkChangedChecker().setIgnorePropertyNames(
                    new String[] { "syozkcd4", "syozkcd5" });
        } else if (KubunCommon.SYOZKKAISO_SYOZK4.valueEquals(tsyozkkn)) {
            this.getTsyzkChangedChecker().setIgnorePropertyNames(
                    new String[] { "syozkcd5" });
        }

        // The baseline comes from the loaded Kamok itself, not from the panel.
        this.getTsyzkChangedChecker().setBeforeBean(new SyozkPK(
                kamok.getSettiCd(),
                kamok.getSyozkcd1(),
                kamok.getSyozkcd2(),
                kamok.getSyozkcd3(),
                kamok.getSyozkcd4(),
                kamok.getSyozkcd5()));
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Before the first mappingFromResponse, this uses the getNull() placeholder from the field
        // initializer.
        return stateChangedChecker.isChanged(getPresentKamok());
    }

    /**
     * 画面から現在の科目データを取得する
     * @return 科目
     */
    protected Kamok getPresentKamok() {
        // A new Kamok is built on each call, so it holds only what the two components map into it.
        Kamok kamok = new Kamok();

        return (Kamok) SwingUtil.mappingComponentsToRequest(kamok, new Component[] {
                getSyozkPanel(),
                getTsyozkknComboBox() });
    }

    /**
     * @return 所属の状態チェッカーを取得します。
     */
    public BeanStateChangedChecker<SyozkPK> getTsyzkChangedChecker() {
        return tsyzkChangedChecker;
    }

    /**
     * @param tsyzkChangedChecker 所属の状態チェッカーを設定します。
     */
    public void setTsyzkChangedChecker(BeanStateChangedChecker<SyozkPK> tsyzkChangedChecker) {
        // Null is replaced by the getNull() placeholder, so the getter never returns null and
        // callers need no null check.
        if (tsyzkChangedChecker == null) {
            this.tsyzkChangedChecker = BeanStateChangedChecker.getNull();
            return;
        }
        this.tsyzkChangedChecker = tsyzkChangedChecker;
    }

    /**
     * @return tsyzkErrMsgList を戻します。
     */
    public List<String> getTsyzkErrMsgList() {
        return tsyzkErrMsgList;
    }

    /**
     * @param tsyzkErrMsgList tsyzkErrMsgList を設定します。
     */
    public void setTsyzkErrMsgList(List<String> tsyzkErrMsgList) {
        // Null becomes a new empty list, which existsUseTsyzk relies on when it clears the list
        // and then adds keys.
        if (tsyzkErrMsgList == null) {
            this.tsyzkErrMsgList = new ArrayList<String>();
            return;
        }
        this.tsyzkErrMsgList = tsyzkErrMsgList;
    }

    /**
     * カリキュラム科目サービスを取得します。
     * @return カリキュラム科目サービス
     */
    protected CrclKamuAppService getCrclKamuService() {
        // The service is looked up from the registry on every call, so one existsUseTsyzk run
        // performs up to seven lookups.
        return (CrclKamuAppService) ApplicationServiceRegistry.getServiceObject(
                CrclKamuAppService.class);
    }

}
