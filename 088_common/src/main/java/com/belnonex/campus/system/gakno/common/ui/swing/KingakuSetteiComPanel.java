/*
 * Lays out four labelled input rows: a gradeCd code combo, a nyugknen year spinner, an ngksemkn
 * kubun combo and an nygkstnd year spinner. Each spinner row also has a trailing "nendo" label.
 * Every input starts disabled. The setXxxKngkSteikn methods enable an input only for
 * KubunHojin.SETTEIKN_YES. setTaisyokn swaps the first row's label message and shows or hides the
 * other three rows. Mapping in both directions hands all child components to SwingUtil, and clear
 * resets the four inputs.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 金額設定項目パネルです。
 */
public class KingakuSetteiComPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateClearable {

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -6335378954340989908L;

    /** 学年コード項目 */
    private CItemLabel gradeCdItemLabel;

    /** 学年コードコンボボックス */
    private CodeComboBox gradeCdComboBox;

    /** 入学年度項目 */
    private CItemLabel nyugknenItemLabel;

    /** 入学年度 */
    private YearSpinnerPanel nyugknenSpinner;

    /** “年度”ラベル */
    private CLabel nendoLabel1;

    /** 学期項目ラベル */
    private CItemLabel ngksemknItemLabel;

    /** 学期コンボボックス */
    private KubunComboBox ngksemknComboBox;

    /** 年度項目 */
    private CItemLabel nygkstndItemLabel;

    /** 年度 */
    private YearSpinnerPanel nygkstndSpinner;

    /** “年度”ラベル */
    private CLabel nendoLabel2;

    /**
     * コンストラクタ。
     */
    public KingakuSetteiComPanel() {
        // All child components are created and added during construction, so the getters never
        // return null afterwards.
        this.initialize();
    }

    /**
     * 初期化メソッド。
     */
    protected void initialize() {

        // Four rows of height 21 placed 27 apart put the last row at y 81. 81 + 21 gives the panel
        // height of 102.
        this.setSize(289, 102);
        this.setPreferredSize(new Dimension(289, 102));
        this.add(this.getGradeCdItemLabel());
        this.add(this.getGradeCdComboBox());
        this.add(this.getNyugknenItemLabel());
        this.add(this.getNyugknenSpinner());
        this.add(this.getNendoLabel1());
        this.add(this.getNgksemknItemLabel());
        this.add(this.getNgksemknComboBox());
        this.add(this.getNygkstndItemLabel());
        this.add(this.getNygkstndSpinner());
        this.add(this.getNendoLabel2());
    }

    /**
     * 学年項目ラベルを取得します。
     *
     * @return 学年項目ラベル
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (this.gradeCdItemLabel == null) {
            this.gradeCdItemLabel = new CItemLabel();
            this.gradeCdItemLabel.setLocation(new Point(0, 0));
            this.gradeCdItemLabel
                    .setMessage("kingakusetteicom.ilabel.gradecd");
        }
        return this.gradeCdItemLabel;
    }

    /**
     * 学年コンボボックスを取得します。
     *
     * @return 学年コンボボックス
     */
    public CodeComboBox getGradeCdComboBox() {
        if (this.gradeCdComboBox == null) {
            this.gradeCdComboBox = new CodeComboBox();
            this.gradeCdComboBox.setBounds(new Rectangle(87, 0, 201, 21));
            // The combo's items come from the code category KubunCommon.CODE_GRADE. It stays
            // disabled until setGradeCdKngkSteikn receives SETTEIKN_YES.
            this.gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            this.gradeCdComboBox.setDisplayFirstEmptyItem(true);
            this.gradeCdComboBox.setMappingPropertyName("gradeCd");
            // The name is taken from the label text once, here. setTaisyokn later changes the
            // label message, but setName is not called again.
            this.gradeCdComboBox.setName(this.getGradeCdItemLabel().getText());
            this.gradeCdComboBox.setEnabled(false);
        }
        return this.gradeCdComboBox;
    }

    /**
     * 入学年度項目ラベルを取得します。
     *
     * @return 入学年度項目ラベル
     */
    protected CItemLabel getNyugknenItemLabel() {
        if (this.nyugknenItemLabel == null) {
            this.nyugknenItemLabel = new CItemLabel();
            this.nyugknenItemLabel.setLocation(new Point(0, 27));
            this.nyugknenItemLabel
                    .setMessage("kingakusetteicom.ilabel.nyugknen");
        }
        return this.nyugknenItemLabel;
    }

    /**
     * 入学年度項目スピナーを取得します。
     *
     * @return 入学年度項目スピナー
     */
    public YearSpinnerPanel getNyugknenSpinner() {
        if (this.nyugknenSpinner == null) {
            this.nyugknenSpinner = new YearSpinnerPanel();
            // The spinner is 51 wide starting at x 87, so it ends at 138. The "nendo" label placed
            // at x 140 follows it directly on the same row.
            this.nyugknenSpinner.setBounds(new Rectangle(87, 27, 51, 21));
            this.nyugknenSpinner.setMappingPropertyName("nyugknen");
            this.nyugknenSpinner.setName(this.getNyugknenItemLabel()
                    .getText());
            // Both spinners take their era type from ExtendDateUtil using
            // KubunCommon.UNYOU_GAKUNOU, so they show years the same way.
            this.nyugknenSpinner.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            this.nyugknenSpinner.setEnabled(false);
        }
        return this.nyugknenSpinner;
    }

    /**
     * “年度”ラベル１を取得します。
     *
     * @return “年度”ラベル１
     */
    protected CLabel getNendoLabel1() {
        if (this.nendoLabel1 == null) {
            this.nendoLabel1 = new CLabel();
            this.nendoLabel1.setBounds(new Rectangle(140, 27, 30, 21));
            this.nendoLabel1.setMessage("kingakusetteicom.label.nendo");
        }
        return this.nendoLabel1;
    }

    /**
     * 学期項目ラベルを取得します。
     *
     * @return 学期項目ラベル
     */
    protected CItemLabel getNgksemknItemLabel() {
        if (this.ngksemknItemLabel == null) {
            this.ngksemknItemLabel = new CItemLabel();
            this.ngksemknItemLabel.setLocation(new Point(0, 54));
            this.ngksemknItemLabel
                    .setMessage("kingakusetteicom.ilabel.ngksemkn");
        }
        return this.ngksemknItemLabel;
    }

    /**
     * 学期コンボボックスを取得します。
     *
     * @return 学期コンボボックス
     */
    public KubunComboBox getNgksemknComboBox() {
        if (this.ngksemknComboBox == null) {
            this.ngksemknComboBox = new KubunComboBox();
            this.ngksemknComboBox.setBounds(new Rectangle(87, 54, 201, 21));
            // Items come from the KubunCommonCategory.SEMESTER kubun category, with an empty first
            // row for "not chosen".
            this.ngksemknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            this.ngksemknComboBox.setDisplayFirstEmptyItem(true);
            this.ngksemknComboBox.setMappingPropertyName("ngksemkn");
            this.ngksemknComboBox
                    .setName(this.getNgksemknItemLabel().getText());
            this.ngksemknComboBox.setEnabled(false);
        }
        return this.ngksemknComboBox;
    }

    /**
     * 年度項目ラベルを取得します。
     *
     * @return 年度項目ラベル
     */
    protected CItemLabel getNygkstndItemLabel() {
        if (this.nygkstndItemLabel == null) {
            this.nygkstndItemLabel = new CItemLabel();
            this.nygkstndItemLabel.setLocation(new Point(0, 81));
            this.nygkstndItemLabel
                    .setMessage("kingakusetteicom.ilabel.nygkstnd");
        }
        return this.nygkstndItemLabel;
    }

    /**
     * 年度項目スピナーを取得します。
     *
     * @return 年度項目スピナー
     */
    public YearSpinnerPanel getNygkstndSpinner() {
        if (this.nygkstndSpinner == null) {
            this.nygkstndSpinner = new YearSpinnerPanel();
            this.nygkstndSpinner.setBounds(new Rectangle(87, 81, 51, 21));
            this.nygkstndSpinner.setMappingPropertyName("nygkstnd");
            this.nygkstndSpinner.setName(this.getNygkstndItemLabel()
                    .getText());
            this.nygkstndSpinner.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            this.nygkstndSpinner.setEnabled(false);
        }
        return this.nygkstndSpinner;
    }

    /**
     * “年度”ラベル２を取得します。
     *
     * @return “年度”ラベル２
     */
    protected CLabel getNendoLabel2() {
        if (this.nendoLabel2 == null) {
            this.nendoLabel2 = new CLabel();
            this.nendoLabel2.setBounds(new Rectangle(140, 81, 30, 21));
            this.nendoLabel2.setMessage("kingakusetteicom.label.nendo");
        }
        return this.nendoLabel2;
    }

    /**
     * Only visibility changes. Enabled state is controlled separately by setGradeCdKngkSteikn, so
     * a hidden combo can still be enabled.
     */
    public void setUseGradeCd(boolean isUse) {
        this.getGradeCdItemLabel().setVisible(isUse);
        this.getGradeCdComboBox().setVisible(isUse);
    }

    /**
     * Hides or shows the trailing "nendo" label together with the row, so no orphan label is left.
     */
    public void setUseNyugknen(boolean isUse) {
        this.getNyugknenItemLabel().setVisible(isUse);
        this.getNyugknenSpinner().setVisible(isUse);
        this.getNendoLabel1().setVisible(isUse);
    }

    public void setUseNgksemkn(boolean isUse) {
        this.getNgksemknItemLabel().setVisible(isUse);
        this.getNgksemknComboBox().setVisible(isUse);
    }

    public void setUseNygkstnd(boolean isUse) {
        this.getNygkstndItemLabel().setVisible(isUse);
        this.getNygkstndSpinner().setVisible(isUse);
        this.getNendoLabel2().setVisible(isUse);
    }

    /*
     * (非 Javadoc)
     * <p>
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(
     *      java.lang .Object)
     */
    public <T extends Object> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // Every child from getComponents is passed, including labels and hidden or disabled
        // inputs; any filtering is left to SwingUtil. The original request object is returned, not
        // SwingUtil's result.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * <p>
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(
     *      java.lang .Object)
     */
    public <T extends Object> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Like mappingToRequest, this passes all children and returns the response that was given.
        SwingUtil.mappingComponentsFromResponse(response, this
                .getComponents());
        return response;
    }

    /**
     * 部品の状態をクリアします。
     */
    public void clear() {
        // Only the values are reset. Enabled and visible states and the label messages stay as the
        // setters left them.
        this.getGradeCdComboBox().clear();
        this.getNyugknenSpinner().clear();
        this.getNgksemknComboBox().clear();
        this.getNygkstndSpinner().clear();
    }

    /**
     * 対象区分に対応した表示を行います。
     * 
     * @param taisyokn
     *                        対象区分
     */
    public void setTaisyokn(Kubun taisyokn) {
        // 学年コード
        if (this.convertTaisyoknToBoolean(taisyokn)) {
            // Taisyokn values that convert to true keep the gradecd message.
            // convertTaisyoknToBoolean is evaluated four times in this method, once for the label
            // and once for each row, and it throws on a null taisyokn.
            this.getGradeCdItemLabel().setMessage(
                    "kingakusetteicom.ilabel.gradecd");
        } else {
            // For any other taisyokn, the first row stays visible with the ngkgrdcd message, while
            // the three rows set below are hidden.
            this.getGradeCdItemLabel().setMessage(
                    "kingakusetteicom.ilabel.ngkgrdcd");
        }
        // 入学年度
        this.setUseNyugknen(this.convertTaisyoknToBoolean(taisyokn));
        // 学期
        this.setUseNgksemkn(this.convertTaisyoknToBoolean(taisyokn));
        // 年度
        this.setUseNygkstnd(this.convertTaisyoknToBoolean(taisyokn));
    }

    /**
     * The combo is enabled only when setteikn equals SETTEIKN_YES. Any other value, including
     * null, disables it.
     */
    public void setGradeCdKngkSteikn(Kubun setteikn) {
        this.getGradeCdComboBox().setEnabled(
                this.convertSetteiknToBoolean(setteikn));
    }

    /**
     * Same rule as for the grade combo: enabled only for SETTEIKN_YES.
     */
    public void setNyugknenKngkSteikn(Kubun setteikn) {
        this.getNyugknenSpinner().setEnabled(
                this.convertSetteiknToBoolean(setteikn));
    }

    /**
     * 学期コンボボックスの活性制御を行います。
     *
     * @param setteikn
     *                     設定区分
     */
    public void setNgksemknKngkSteikn(Kubun setteikn) {
        // A null setteikn disables the combo, because the comparison in convertSetteiknToBoolean
        // starts from the constant.
        this.getNgksemknComboBox().setEnabled(
                this.convertSetteiknToBoolean(setteikn));
    }

    /**
     * Same enable rule as the other three inputs. Visibility is set only through setUseNygkstnd or
     * setTaisyokn.
     */
    public void setNygkstndKngkSteikn(Kubun setteikn) {
        this.getNygkstndSpinner().setEnabled(
                this.convertSetteiknToBoolean(setteikn));
    }

    /**
     * 対象区分を論理値に変換します。
     *
     * @param taisyokn
     *                     対象区分
     *
     * @return 対象の場合はtrue、対象外の場合はfalse
     */
    protected boolean convertTaisyoknToBoolean(Kubun taisyokn) {
        // The call is made on taisyokn itself, so null throws NullPointerException. TAISYOKN_GAKSE
        // and EMPTY return true, and every other value returns false.
        if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)
                ||
                // 未設定はデフォルトで対象とする。
                taisyokn.equals(KubunHojin.EMPTY)) {
            return true;
        }
        return false;
    }

    /**
     * 設定区分を論理値に変換します。
     *
     * @param setteikn
     *                     設定区分
     *
     * @return 設定済みの場合はtrue、未設定の場合はfalse
     */
    protected boolean convertSetteiknToBoolean(Kubun setteikn) {
        // The constant is on the left, so a null setteikn returns false under the equals contract
        // instead of throwing.
        if (KubunHojin.SETTEIKN_YES.equals(setteikn)) {
            return true;
        }
        return false;
    }
}
