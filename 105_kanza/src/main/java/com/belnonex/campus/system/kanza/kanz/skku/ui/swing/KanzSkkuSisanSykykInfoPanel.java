/*
 * Shows the depreciation settings of one asset in a fixed-layout Swing panel. A caller passes a
 * FindSsnIdoResponse to mappingFromResponse. That call fills the useful-life, residual setting,
 * calculation kind, end year and the two allocation-code labels, then sets which labels are
 * visible from the response's syotaikn flag. Each child label is built lazily by its getter and
 * kept in a field, so later calls always reach the same components that initialize placed in the
 * info panel. The residual labels must be filled before changeComponentsState runs, because it
 * hides one of the two residual value labels based on the same residual setting.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

import javax.swing.SwingConstants;

/**
 * 
 * 資産の償却情報を表示するパネル。
 *<br>
 *
 */
public class KanzSkkuSisanSykykInfoPanel extends CPanel implements ResponseMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 89568760043664325L;

    /** 償却情報パネル */
    private CPanel infoPanel;

    /** 償却対象項目ラベル */
    private CItemLabel syokyakuTaisyoItemLabel;

    /** 償却対象ラベル */
    private CLabel syokyakutaisyoLabel;

    /** 耐用年項目ラベル */
    private CItemLabel taiyonenItemLabel;

    /** 耐用年数値ラベル */
    private NumberLabel<Integer> taiyonenNumberLabel;

    /** 耐用年ラベル */
    private CLabel taiyonenLabel;

    /** 残存設定項目ラベル */
    private CItemLabel zznstiknItemLabel;

    /** 残存設定ラベル */
    private CLabel zznstiknLabel;

    /** 残存データ項目ラベル */
    private CItemLabel zanzonDataItemLabel;

    /** 残存データ数値ラベル */
    private NumberLabel<BigDecimal> zanzonDataLabel;

    /** 残存率数値ラベル */
    private NumberLabel<Integer> zanzonrtNumLabel;

    /** 残存率ラベル */
    private CLabel zanzonrtLabel;

    /** 償却計算区分項目ラベル */
    private CItemLabel sykkeiknItemLabel;

    /** 償却計算区分ラベル */
    private CLabel sykkeiknLabel;

    /** 終了年項目ラベル */
    private CItemLabel syurynenItemLabel;

    /** 終了年ラベル */
    private CLabel syurynenLabel;

    /** 部門按分コード項目ラベル */
    private CItemLabel bmnabncdItemLabel;

    /** 部門按分コードラベル */
    private CLabel bmnabncdLabel;

    /** 按分コード(kykabncd)項目ラベル */
    private CItemLabel kykabncdItemLabel;

    /** 按分コード(kykabncd)ラベル */
    private CLabel kykabncdLabel;

    /**
     * インスタンスを生成します。
     *
     */
    public KanzSkkuSisanSykykInfoPanel() {
        // Builds the whole layout at once, so every child label exists before the first
        // mappingFromResponse call.
        initialize();
    }

    /**
     * 初期化処理を行います。
     *
     */
    protected void initialize() {
        // The outer panel is 304 by 204. The inner panel at (6, 15) is 292 by 183, so 6 + 292 + 6
        // = 304 and 15 + 183 + 6 = 204, leaving space above for the title.
        setBounds(new Rectangle(0, 0, 304, 204));
        setTitleLetterMessage("kanzskku.ptitle.taisy.sykykinfo");

        add(getInfoPanel());
    }

    /**
     * 償却情報パネルを取得します。
     *
     * @return 償却情報パネル
     */
    protected CPanel getInfoPanel() {
        // Lazy creation: repeated calls return the same instance, so initialize adds it once and
        // other methods can call this getter freely.
        if (infoPanel == null) {
            infoPanel = new CPanel();
            infoPanel.setBounds(new Rectangle(6, 15, 292, 183));

            // Rows sit on a 27 px grid, with captions at x 0 and values at x 87, at y 0, 27, 54,
            // 81, 108, 135 and 162. Two cells are shared. The 償却対象 row and the 耐用年 row both use y
            // 0, and the residual amount and the residual rate both use x 87, y 54;
            // changeComponentsState chooses which member of each pair is shown.
            infoPanel.add(getSyokyakuTaisyoItemLabel());
            infoPanel.add(getSyokyakutaisyoLabel());
            infoPanel.add(getTaiyonenItemLabel());
            infoPanel.add(getTaiyonenNumberLabel());
            infoPanel.add(getTaiyonenLabel());
            infoPanel.add(getZznstiknItemLabel());
            infoPanel.add(getZznstiknLabel());
            infoPanel.add(getZanzonDataItemLabel());
            infoPanel.add(getZanzonDataLabel());
            infoPanel.add(getzanzonrtNumLabel());
            infoPanel.add(getZanzonrtLabel());
            infoPanel.add(getSykkeiknItemLabel());
            infoPanel.add(getSykkeiknLabel());
            infoPanel.add(getSyurynenItemLabel());
            infoPanel.add(getSyurynenLabel());
            infoPanel.add(getBmnabncdItemLabel());
            infoPanel.add(getBmnabncdLabel());
            infoPanel.add(getKykabncdItemLabel());
            infoPanel.add(getKykabncdLabel());
        }

        return infoPanel;
    }

    /**
     * 償却対象項目ラベルを取得します。
     *
     * @return 償却対象項目ラベル
     */
    protected CItemLabel getSyokyakuTaisyoItemLabel() {
        if (syokyakuTaisyoItemLabel == null) {
            syokyakuTaisyoItemLabel = new CItemLabel();
            syokyakuTaisyoItemLabel.setLocation(new Point(0, 0));
            syokyakuTaisyoItemLabel.setMessage("kanzskku.ilabel.taisy.syotaikn");
        }

        return syokyakuTaisyoItemLabel;
    }

    /**
     * 償却対象ラベルを取得します。
     *
     * @return 償却対象ラベル
     */
    protected CLabel getSyokyakutaisyoLabel() {
        if (syokyakutaisyoLabel == null) {
            syokyakutaisyoLabel = new CLabel();
            syokyakutaisyoLabel.setBounds(new Rectangle(87, 0,
                HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The fixed text is the TAIHTIKN_NO name. This row is only made visible when the
            // response's syotaikn is not TAIHTIKN_YES, so it never needs any other text.
            syokyakutaisyoLabel.setMessage(KubunHojin.TAIHTIKN_NO.getName());
        }

        return syokyakutaisyoLabel;
    }

    /**
     * 耐用年項目ラベルを取得します。
     *
     * @return 耐用年項目ラベル
     */
    protected CItemLabel getTaiyonenItemLabel() {
        if (taiyonenItemLabel == null) {
            taiyonenItemLabel = new CItemLabel();
            taiyonenItemLabel.setLocation(new Point(0, 0));
            taiyonenItemLabel.setMessage("kanzskku.ilabel.taisy.taiyonen");
        }

        return taiyonenItemLabel;
    }

    /**
     * 耐用年数値ラベルを取得します。
     *
     * @return 耐用年数値ラベル
     */
    protected NumberLabel<Integer> getTaiyonenNumberLabel() {
        if (taiyonenNumberLabel == null) {
            taiyonenNumberLabel = new NumberLabel<Integer>();
            taiyonenNumberLabel.setBounds(new Rectangle(87, 0,
                HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taiyonenNumberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // The property name ties this label to the response's taiyonen value, which
            // SwingUtil.mappingComponentFromResponse copies in setControlSykyk.
            taiyonenNumberLabel.setMappingFromPropertyName("taiyonen");
        }

        return taiyonenNumberLabel;
    }

    /**
     * 耐用年ラベルを取得します。
     *
     * @return 耐用年ラベル
     */
    protected CLabel getTaiyonenLabel() {
        if (taiyonenLabel == null) {
            taiyonenLabel = new CLabel();
            // Puts the 年 unit just right of the number: the number starts at 87 and is
            // TEXT_HAN_NUMBER_WIDTH_3 wide, and 2 px of gap follows.
            int xPos = 87 + HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue() + 2;
            taiyonenLabel.setBounds(new Rectangle(xPos, 0, 21, 21));
            taiyonenLabel.setMessage("kanzskku.ilabel.label.nen");
        }

        return taiyonenLabel;
    }

    /**
     * <p>
     * 残存設定項目ラベルを取得する。
     *
     * @return 残存設定項目ラベル{@link CItemLabel}
     */
    public CItemLabel getZznstiknItemLabel() {
        if (zznstiknItemLabel == null) {
            zznstiknItemLabel = new CItemLabel();
            zznstiknItemLabel.setLocation(new Point(0, 27));
            zznstiknItemLabel.setMessage("kanzskku.ilabel.taisy.zznstikn");
        }

        return zznstiknItemLabel;
    }

    /**
     * <p>
     * 残存設定ラベルを取得する。
     *
     * @return 残存設定ラベル
     */
    public CLabel getZznstiknLabel() {
        if (zznstiknLabel == null) {
            zznstiknLabel = new CLabel();
            // Has no fixed text; setControlSykyk writes the ZZNSTIKN category name of the
            // response's setting here.
            zznstiknLabel.setBounds(new Rectangle(87, 27, 201, 21));
        }

        return zznstiknLabel;
    }

    /**
     * <p>
     * 残存データ項目ラベルを取得する。
     *
     * @return　残存データ項目ラベル{@link CItemLabel}
     */
    public CItemLabel getZanzonDataItemLabel() {
        if (zanzonDataItemLabel == null) {
            zanzonDataItemLabel = new CItemLabel();
            // No message key is set here; setZanzonSettei writes this caption for each response
            // from the selected residual setting, so the caption names the kind of value shown
            // next to it.
            zanzonDataItemLabel.setLocation(new Point(0, 54));
        }

        return zanzonDataItemLabel;
    }

    /**
     * <p>
     * 残存データ数値ラベルを取得する。
     *
     * @return 残存データ数値ラベル
     */
    public NumberLabel<BigDecimal> getZanzonDataLabel() {
        if (zanzonDataLabel == null) {
            zanzonDataLabel = new NumberLabel<BigDecimal>();
            zanzonDataLabel.setBounds(new Rectangle(87, 54, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), 21));
            // Comma and yen options are set for this label. setZanzonSettei passes amounts through
            // setValue and uses setText only to clear the label.
            zanzonDataLabel.setComma(true);
            zanzonDataLabel.setAppendYen(true);
            zanzonDataLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        return zanzonDataLabel;
    }

    /**
     * 残存率数値ラベルを取得します。
     *
     * @return 残存率数値ラベル
     */
    protected NumberLabel<Integer> getzanzonrtNumLabel() {
        if (zanzonrtNumLabel == null) {
            zanzonrtNumLabel = new NumberLabel<Integer>();
            // Shares the (87, 54) cell with the residual amount label. The percent unit at x 116
            // follows it on the same row.
            zanzonrtNumLabel.setBounds(new Rectangle(87, 54,
                HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(), 21));
            zanzonrtNumLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        return zanzonrtNumLabel;
    }

    /**
     * <p>
     * 残存率ラベルを取得する。
     *
     * @return 残存率ラベル
     */
    public CLabel getZanzonrtLabel() {
        if (zanzonrtLabel == null) {
            zanzonrtLabel = new CLabel();
            zanzonrtLabel.setBounds(new Rectangle(116, 54, 45, 21));
            zanzonrtLabel.setMessage("kanzskku.ilabel.label.percent");
        }

        return zanzonrtLabel;
    }

    /**
     * <p>
     * 償却計算区分項目ラベルを取得する。
     *
     * @return 償却計算区分項目ラベル{@link CItemLabel}
     */
    public CItemLabel getSykkeiknItemLabel() {
        if (sykkeiknItemLabel == null) {
            sykkeiknItemLabel = new CItemLabel();
            sykkeiknItemLabel.setMessage("kanzskku.ilabel.taisy.sykkeikn");
            sykkeiknItemLabel.setLocation(new Point(0, 81));
        }

        return sykkeiknItemLabel;
    }

    /**
     * <p>
     * 償却計算区分ラベルを取得する。
     *
     * @return 償却計算区分ラベル{@link CLabel}
     */
    public CLabel getSykkeiknLabel() {
        if (sykkeiknLabel == null) {
            sykkeiknLabel = new CLabel();
            sykkeiknLabel.setBounds(87, 81, 201, 21);
            // The component name is copied from the caption's text; calling the caption getter
            // here first creates it with its message if it does not exist yet.
            sykkeiknLabel.setName(getSykkeiknItemLabel().getText());
        }

        return sykkeiknLabel;
    }

    /**
     * <p>
     * 終了年項目ラベルを取得する。
     *
     * @return 終了年項目ラベル{@link CItemLabel}
     */
    public CItemLabel getSyurynenItemLabel() {
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setLocation(new Point(0, 108));
            syurynenItemLabel.setMessage("kanzskku.ilabel.taisy.syurynen");
        }

        return syurynenItemLabel;
    }

    /**
     * <p>
     * 終了年ラベルを取得する。
     *
     * @return 終了年ラベル{@link CLabel}
     */
    public CLabel getSyurynenLabel() {
        if (syurynenLabel == null) {
            syurynenLabel = new CLabel();
            // Only written when the response carries an end year; see setControlSykyk.
            syurynenLabel.setBounds(new Rectangle(87, 108, 201, 21));
        }

        return syurynenLabel;
    }

    /**
     * <p>
     * 部門按分コード項目ラベルを取得する。
     *
     * @return　部門按分コード項目ラベル{@link CItemLabel}
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setLocation(new Point(0, 135));
            // This row starts at y 135, and changeComponentsState moves it to y 27 or back
            // depending on syotaikn.
            bmnabncdItemLabel.setMessage("kanzskku.ilabel.taisy.bmnabncd");
        }

        return bmnabncdItemLabel;
    }

    /**
     * <p>
     * 部門按分コードラベルを取得する。
     *
     * @return　部門按分コードラベル{@link CLabel}
     */
    protected CLabel getBmnabncdLabel() {
        if (bmnabncdLabel == null) {
            bmnabncdLabel = new CLabel();
            // Filled with a code name from the CODE_ZAIKJY table through CodeUtil.getCodnamR.
            bmnabncdLabel.setBounds(new Rectangle(87, 135,
                HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }

        return bmnabncdLabel;
    }

    /**
     * <p>
     * 按分コード(kykabncd)項目ラベルを取得する。
     *
     * @return　按分コード(kykabncd)項目ラベル{@link CItemLabel}
     */
    protected CItemLabel getKykabncdItemLabel() {
        if (kykabncdItemLabel == null) {
            kykabncdItemLabel = new CItemLabel();
            kykabncdItemLabel.setLocation(new Point(0, 162));
            kykabncdItemLabel.setMessage("kanzskku.ilabel.taisy.kykabncd");
        }

        return kykabncdItemLabel;
    }

    /**
     * <p>
     * 按分コード(kykabncd)ラベルを取得する。
     *
     * @return　按分コード(kykabncd)ラベル{@link CLabel}
     */
    protected CLabel getKykabncdLabel() {
        if (kykabncdLabel == null) {
            kykabncdLabel = new CLabel();
            // Uses the same CODE_ZAIKJY table as the department allocation code, with the
            // response's kykabncd as key.
            kykabncdLabel.setBounds(new Rectangle(87, 162,
                HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }

        return kykabncdLabel;
    }

    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Both checks run before any label is touched, so a null or wrongly typed response leaves
        // the panel as it was.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof FindSsnIdoResponse,
            "responseがFindSsnIdoResponseではありません。");

        // The same response object is returned unchanged after all labels are set.
        setControlSykyk((FindSsnIdoResponse) response);

        return response;
    }

    /**
     * IDを指定しコード値・区分値と取得します。
     * @param category 区分カテゴリ
     * @param id ID値
     * @return コード値・区分値
     */
    protected String getKubunName(final KubunCategory category, final String id) {
        // Both an empty id and an id missing from the category give "", so the label is blanked
        // instead of keeping a stale name. For example, an id absent from ZZNSTIKN yields "".
        if (StringUtil.isEmpty(id)) {
            return "";
        }
        if (category.containsKubun(id)) {
            return category.getKubun(id).getName();
        }
        return "";
    }

    /**
     * <p>
     * パラメータをコントロールにより設定す。
     *
     * @param sykyk FindSsnIdoResponse
     */
    protected void setControlSykyk(final FindSsnIdoResponse sykyk) {

        // プロパティの名前は一致するのでマッピングできる
        SwingUtil.mappingComponentFromResponse(sykyk, getTaiyonenNumberLabel());

        // 残存設定
        getZznstiknLabel().setText(getKubunName(KubunKanzaCategory.ZZNSTIKN, sykyk.getZznstikn()));

        // 残存設定によって、設定ラベルを表示する。
        setZanzonSettei(sykyk);

        // 償却計算区分
        getSykkeiknLabel().setText(getKubunName(KubunKanzaCategory.SYKKEIKN, sykyk.getSykkeikn()));

        // 終了年
        if (sykyk.getSyurynen() != null) {
            // The year is formatted with the era of the UNYOU_KANZAI operation setting. When the
            // end year is null this block is skipped, and the label keeps whatever text it already
            // had.
            DateUtil.EraType unyouEra = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI);
            getSyurynenLabel().setText(HJDateUtil.convertNendoToFormattedString(sykyk.getSyurynen(), unyouEra));
        }

        // 部門按分コード
        getBmnabncdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, sykyk.getBmnabncd()));

        // 按分コード(kykabncd)
        getKykabncdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, sykyk.getKykabncd()));

        // コントロールの状態を変更
        changeComponentsState(sykyk);
    }

    /**
     * <p>
     * 残存設定に応じて、表示するラベルに値を設定する。
     * <p>
     *
     * @param sykyk FindSsnIdoResponse
     */
    protected void setZanzonSettei(final FindSsnIdoResponse sykyk) {

        // The setting decides which value is written. ZANZONRT puts the rate into the rate number
        // label as plain text. ZANZNYEN and BIBOUYEN put the residual yen or the memorandum yen
        // into the amount label. Any other setting writes neither value label.
        String zanzonSet = sykyk.getZznstikn();

        // 残存データ
        getZanzonDataItemLabel().setText(getKubunName(KubunKanzaCategory.ZZNSTIKN, zanzonSet));

        // Example: with setting ZANZONRT and a rate of 10, the rate label reads "10" before the
        // percent unit, and changeComponentsState later hides the amount label for a 償却対象 asset.
        if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(zanzonSet)) {
            // 残存率
            if (sykyk.getZanzonrt() == null) {
                // A null rate clears the label, so no value from an earlier response stays on
                // screen.
                getzanzonrtNumLabel().setText("");
            } else {
                getzanzonrtNumLabel().setText(sykyk.getZanzonrt().toString());
            }
        } else if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(zanzonSet)) {
            // 残存円
            if (sykyk.getZanznyen() == null) {
                // Clearing uses setText("") because there is no amount to pass to setValue.
                getZanzonDataLabel().setText("");
            } else {
                getZanzonDataLabel().setValue(sykyk.getZanznyen());
            }
        } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(zanzonSet)) {
            // 備忘円
            if (sykyk.getBibouyen() == null) {
                getZanzonDataLabel().setText("");
            } else {
                getZanzonDataLabel().setValue(sykyk.getBibouyen());
            }
        }

    }

    /**
     * <p>
     * コントロールの状態を変更する。<br>
     * 償却対象フラグの値によって、項目ラベルを表示する制御ことが必要なため、
     * <li>コントロールを表示にする。<li>コントロールを非表示にする。<br>
     * 
     * @param sykyk FindSsnIdoResponse
     */
    protected void changeComponentsState(final FindSsnIdoResponse sykyk) {

        // 表示制御をＯＮにするコントロール
        boolean visibleControl = KubunHojin.TAIHTIKN_YES.valueEquals(sykyk.getSyotaikn());

        // 償却対象フラグが対象外の場合のみ、償却対象のラベル等を表示する。
        SwingUtil.setVisibleToComponents(
            !visibleControl, new Component[] {getSyokyakuTaisyoItemLabel(), getSyokyakutaisyoLabel()});
        // 制御ＯＮコントロール（表示にする）
        SwingUtil.setVisibleToComponents(visibleControl, getInfoPanel()
            .getPartOfComponents(new Component[] {getSyokyakuTaisyoItemLabel(), getSyokyakutaisyoLabel(),
                getBmnabncdItemLabel(), getBmnabncdLabel()}));

        // 残存データを非表示にする。
        if (visibleControl) {
            // visibleControl is true when syotaikn equals TAIHTIKN_YES. In that case the rate
            // setting hides the amount label, and any other setting hides the rate number and the
            // percent unit. This leaves one value in the shared y 54 cell.
            if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(sykyk.getZznstikn())) {
                getZanzonDataLabel().setVisible(false);
            } else {
                getZanzonrtLabel().setVisible(false);
                getzanzonrtNumLabel().setVisible(false);
            }
            // 部門按分コード
            getBmnabncdItemLabel().setLocation(new Point(0, 135));
            // For 償却対象 assets the department allocation row returns to its own place at y 135,
            // undoing a move made for an earlier response.
            getBmnabncdLabel().setLocation(new Point(87, 135));
        } else {
            // 部門按分コード
            getBmnabncdItemLabel().setLocation(new Point(0, 27));
            // For other assets the row moves up to y 27, directly below the 償却対象 row shown at y 0.
            getBmnabncdLabel().setLocation(new Point(87, 27));
        }

    }

}
