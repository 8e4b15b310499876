/*
 * Shows and edits the basic asset information box of the asset screen. The asset kind and asset
 * number appear as read-only labels; the asset state and change kind are combo boxes; the asset
 * name is a text field. mappingFromResponse fills the components from the response's sisan
 * property, stores the asset kind, sets the change-kind combo's enabled state and snapshots the
 * values so isChanged can detect later edits. mappingToRequest writes the values into the hssnid
 * and hsisan parts of an UpdateHSisanInfoRequest. setIdoflg and setUpdctlflg should be called
 * before a response is loaded or the panel is enabled, since those steps read the flags.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 資産画面の、<font color="blue"><b>資産基本情報[枠]</b></font>を表す部品ベースクラスです。
 */
public class SisanBasePanel extends CPanel implements StateChangeChecker, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -7004492693667843200L;

    private CItemLabel ssnsriItemLabel;
    private CLabel ssnsriLabel;
    private CItemLabel sisanNoItemLabel;
    private CLabel sisanNoLabel;
    private CItemLabel ssnstkcdItemLabel;
    private CodeComboBox ssnstkcdComboBox;
    private CItemLabel ssnsidcdItemLabel;
    private CodeComboBox ssnsidcdComboBox;
    private CItemLabel sisannamItemLabel;
    private CTextField sisannamTextField;

    /**
     * The asset kind code is held here, not in a component, because the label shows only its name.
     * getEditBorderSisan and mappingToRequest read the code from this field.
     */
    private String ssnsricd;

    /**
     * Starts as the checker from getNull. Each mappingFromResponse replaces it with a new checker
     * whose before bean is the state just loaded.
     */
    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;

    /**
     * Only setEnabledToCompsByIdoflg reads these two flags. If either is true, the change-kind
     * combo box is disabled.
     */
    private boolean idoflg;
    private boolean updctlflg;

    /**
     * 資産基本情報[枠]を表す部品を生成します。
     */
    public SisanBasePanel() {
        initialize();
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(835, 99));
        setTitleLetterMessage("sisanbase.ptitle.baseinfo");

        // コンポーネントの登録
        add(getSsnsriItemLabel());
        add(getSsnsriLabel());
        add(getSisanNoItemLabel());
        add(getSisanNoLabel());
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());
        add(getSsnsidcdItemLabel());
        add(getSsnsidcdComboBox());
        add(getSisannamItemLabel());
        add(getSisannamTextField());

        // Assigning a checker at construction gives isChanged something to call before any
        // response has been mapped.
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 資産種類の項目ラベルを返却します。
     *
     * @return 資産種類のラベル
     */
    protected CItemLabel getSsnsriItemLabel() {
        // Every getter here creates its component on the first call and returns that same instance
        // afterwards, so initialize and later callers share one component.
        if (ssnsriItemLabel == null) {
            ssnsriItemLabel = new CItemLabel();
            ssnsriItemLabel.setLocation(new Point(6, 15));
            ssnsriItemLabel.setMessage("sisanbase.ilabel.ssnsricd");
        }
        return ssnsriItemLabel;
    }

    /**
     * 資産種類の表示データ用のラベルを返却します。
     *
     * @return 資産種類の表示データ用のラベル
     */
    protected CLabel getSsnsriLabel() {
        if (ssnsriLabel == null) {
            ssnsriLabel = new CLabel();
            ssnsriLabel.setLocation(new Point(93, 15));
            // Only setSsnsricd writes this label's text, using the name looked up from the asset
            // kind code. No mapping property is set on it here.
            ssnsriLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ssnsriLabel;
    }

    /**
     * 資産Ｎｏの項目ラベルを返却します。
     *
     * @return 資産Ｎｏのラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setLocation(new Point(315, 15));
            sisanNoItemLabel.setMessage("sisanbase.ilabel.sisanNo");
        }

        return sisanNoItemLabel;
    }

    /**
     * 資産Ｎｏの表示データ用のラベルを返却します。
     *
     * @return 資産Ｎｏの表示データ用のラベル
     */
    protected CLabel getSisanNoLabel() {
        if (sisanNoLabel == null) {
            sisanNoLabel = new CLabel();
            sisanNoLabel.setLocation(new Point(402, 15));
            sisanNoLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Only a from-mapping is set here, so response mapping fills the label.
            // getEditBorderSisan and mappingToRequest copy its text explicitly.
            sisanNoLabel.setMappingFromPropertyName("sisanNo");
        }
        return sisanNoLabel;
    }

    /**
     * 資産状態区分の項目ラベルを返却します。
     *
     * @return 資産状態区分のラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("sisanbase.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 42));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産状態区分プルダウンリストを返却します。
     *
     * @return 資産状態区分プルダウンリスト
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 42));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // The combo's name is the item label's text. Calling the getter here creates that
            // label on demand if it does not exist yet.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 資産異動区分の項目ラベルを返却します。
     *
     * @return 資産異動区分のラベル
     */
    protected CItemLabel getSsnsidcdItemLabel() {
        if (ssnsidcdItemLabel == null) {
            ssnsidcdItemLabel = new CItemLabel();
            ssnsidcdItemLabel.setMessage("sisanbase.ilabel.ssnsidcd");
            ssnsidcdItemLabel.setLocation(new Point(315, 42));
        }
        return ssnsidcdItemLabel;
    }

    /**
     * 資産異動区分プルダウンリストを返却します。
     *
     * @return 資産異動区分プルダウンリスト
     */
    protected CodeComboBox getSsnsidcdComboBox() {
        if (ssnsidcdComboBox == null) {
            ssnsidcdComboBox = new CodeComboBox();
            ssnsidcdComboBox.setLocation(new Point(402, 42));
            ssnsidcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // ★必須
            ssnsidcdComboBox.setInputRequired(true);

            // A leading empty item lets the list start with no selection, while the input-required
            // setting still demands a choice.
            ssnsidcdComboBox.setDisplayFirstEmptyItem(true);
            ssnsidcdComboBox.setName(getSsnsidcdItemLabel().getText());
            ssnsidcdComboBox.setMappingPropertyName("ssnsidcd");
            // 異動区分のうち、対象の区分に属するコードのみ表示する
            ssnsidcdComboBox.setCodeCategory(KubunKanza.CODE_SSNIDO, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    return KubunKanza.SSNIDOKN_KAIRY.valueEquals(code.getCdkan01())
                            || KubunKanza.SSNIDOKN_SYUTK.valueEquals(code.getCdkan01());
                }
            });
        }
        return ssnsidcdComboBox;
    }

    /**
     * 資産名の項目ラベルを返却します。
     *
     * @return 資産名のラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("sisanbase.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 69));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名のテキストフィールドを返却します。
     *
     * @return 資産名のテキストフィールド
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setLocation(new Point(93, 69));
            sisannamTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // ★必須
            sisannamTextField.setInputRequired(true);

            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            sisannamTextField.setKanjiInputMode(true);
            // The asset name accepts up to 30 characters, with kanji input mode switched on.
            sisannamTextField.setLimitLength(30);
        }
        return sisannamTextField;
    }

    /**
     * 対象資産の資産種類に従ってコントロール境界を設定します。
     *
     * @param response
     *            レスポンス情報
     */
    protected void setControlBorder(FindHSisanDetailResponse response) {
        setSsnsricd(response.getSsnsricd());
        getSsnsriLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, response.getSsnsricd()));
        // The enabled state is reapplied from the flags on every load, so flags set before mapping
        // take effect on the change-kind combo.
        setEnabledToCompsByIdoflg();
    }

    /**
     * idoflgによって、コンポーネントの参照・編集可否の変更が必要な場合に <br/>
     * それぞれに応じて設定を行います。
     */
    protected void setEnabledToCompsByIdoflg() {
        // 資産異動のプルダウン（異動フラグtrueもしくは資産更新制御フラグtrueの場合は参照モードにする。）
        SwingUtil.setEnabledToComponents(
                !isIdoflg() && !isUpdctlflg(),
                getSsnsidcdComboBox());
    }

    /**
     * 画面上の入力値を基に、チェック用資産情報を返却します。<br/>
     * 編集前後の比較を行うには本メソッドを実行し<br/>
     * 資産マスタの形式に整形してください。
     *
     * @return チェック用資産情報
     */
    protected FindHSisanDetailResponse getEditBorderSisan() {
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        // The components fill a fresh bean. The asset number and kind are then set explicitly, so
        // the snapshot includes both values.
        SwingUtil.mappingComponentsToRequest(sisan, getComponents());
        sisan.setSisanNo(getSisanNoLabel().getText());
        sisan.setSsnsricd(getSsnsricd());
        return sisan;
    }

    /**
     * 異動フラグを取得します。
     *
     * @return isIdoflg 異動フラグ
     */
    public boolean isIdoflg() {
        return idoflg;
    }

    /**
     * 異動フラグを設定します。
     *
     * @param idoflg
     *            設定する 異動フラグ
     */
    public void setIdoflg(boolean idoflg) {
        this.idoflg = idoflg;
    }

    /**
     * 資産更新制御フラグを取得します。
     *
     * @return isUpdctlflg 資産更新制御フラグ
     */
    public boolean isUpdctlflg() {
        return updctlflg;
    }

    /**
     * 資産更新制御フラグを設定します。
     *
     * @param updctlflg
     *            設定する 資産更新制御フラグ
     */
    public void setUpdctlflg(boolean updctlflg) {
        this.updctlflg = updctlflg;
    }

    /**
     * 資産種類コードを返却します。
     *
     * @return 資産種類コード
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * 資産種類コードを設定します。
     *
     * @param ssnsricd
     *            設定する資産種類コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
        // The label is refreshed from the code table on every set, so the shown name always
        // follows the stored code.
        getSsnsriLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, ssnsricd));
    }

    @Override
    public boolean isChanged() {
        // Builds a new snapshot from the current inputs and compares it with the one taken at the
        // last mappingFromResponse.
        return stateChangedChecker.isChanged(getEditBorderSisan());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here, before any property is read.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The asset bean comes from the response's sisan property, so any response type that has
        // that property can be passed in.
        FindHSisanDetailResponse sisan = PropertyUtil.getProperty(response, "sisan", FindHSisanDetailResponse.class);

        // 資産情報の反映
        SwingUtil.mappingComponentsFromResponse(
                sisan,
                getComponents());

        // The asset kind and the enabled state are applied before the snapshot, so the freshly
        // loaded state counts as unchanged.
        setControlBorder(sisan);

        // A new checker per load discards the snapshot from any earlier load.
        stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        stateChangedChecker.setBeforeBean(getEditBorderSisan());
        return response;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        // hssnid
        PropertyUtil.setProperty(((UpdateHSisanInfoRequest) request).getHssnid(), "ssnsricd", getSsnsricd(), true);
        // The request is cast to UpdateHSisanInfoRequest. The change code comes from the combo's
        // selected code, so this line expects a selection to exist when it runs.
        PropertyUtil.setProperty(((UpdateHSisanInfoRequest) request).getHssnid(), "ssnidocd", getSsnsidcdComboBox().getSelectedCode().getComp_id().getCodeNo(), true);
        PropertyUtil.setProperty(((UpdateHSisanInfoRequest) request).getHssnid(), "sisanNo", getSisanNoLabel().getText(), true);

        // hsisan
        SwingUtil.mappingComponentsToRequest(
                ((UpdateHSisanInfoRequest) request).getHsisan(),
                getSsnstkcdComboBox(),
                getSsnsidcdComboBox(),
                getSisannamTextField());

        // The asset number label is also passed to the component mapping for hssnid, in addition
        // to the sisanNo property set above.
        SwingUtil.mappingComponentsToRequest(
                ((UpdateHSisanInfoRequest) request).getHssnid(),
                getSisanNoLabel());
        return request;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every non-label component follows the new state. On enabling, the flag rule then runs
        // again, so the change-kind combo stays disabled while either flag is set.
        SwingUtil.setEnabledToComponentsExceptedLabel(enabled, getComponents());

        if (enabled) {
            setEnabledToCompsByIdoflg();
        }

        // 資産異動区分の入力必須設定を再適用する
        getSsnsidcdComboBox().setInputRequired(false);
        getSsnsidcdComboBox().setInputRequired(true);

    }

}
