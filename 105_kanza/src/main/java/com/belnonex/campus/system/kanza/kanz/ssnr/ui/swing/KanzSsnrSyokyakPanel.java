/*
 * Shows a fixed-layout, read-only summary of an asset's depreciation settings. Caption labels and
 * value labels sit at absolute coordinates in two columns, with unit labels beside the numeric
 * values. Each component is created lazily by its getter and added once in initialize.
 * mappingFromResponse first lets the framework copy named properties into the components that
 * declare a mapping property. setControlSyokyak then overwrites texts with category names and
 * formatted dates and decides which rows are visible. Where a response leaves a row's visibility
 * undecided, the setting from the previous call stays.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資産管理の償却情報を表示する
 * 共通パネル
 *
 */
public class KanzSsnrSyokyakPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = 830176785302390394L;

    /** 償却対象項目ラベル */
    private CItemLabel syotaiknItemLabel;
    /** 償却対象表示ラベル */
    private CLabel syoTaisyoLabel;
    /** 償却方法項目ラベル */
    private CItemLabel syohohknItemLabel;
    /** 償却方法表示ラベル */
    private CLabel syohohknLabel;
    /** 償却開始年月項目ラベル */
    private CItemLabel syokaidyItemLabel;
    /** 償却開始年月表示ラベル */
    private DateDisplayLabel syokaidyLabel;
    /** 耐用年数項目ラベル */
    private CItemLabel taiyonenItemLabel;
    /** 耐用年数値表示ラベル */
    private NumberLabel<Integer> taiyonenLabel;
    /** 耐用年数値単位表示ラベル */
    private CLabel taiyonenNenLabel;
    /** 残存設定項目ラベル */
    private CItemLabel zznstiknItemLabel;
    /** 残存設定表示ラベル */
    private CLabel zznstiknLabel;
    /** 残存値項目ラベル */
    private CItemLabel zanzonrtItemLabel;
    /** 残存値表示ラベル */
    private NumberLabel<Long> zanzonrtLabel;
    /** 残存割合単位表示ラベル */
    private CLabel zanznLabel;
    /** 少額計上区分項目ラベル */
    private CItemLabel syoGakCountKbnItemLabel;
    /** 少額計上区分表示ラベル */
    private CLabel syoGakCountLabel;
    /** 少額計上期間項目ラベル */
    private CItemLabel sykyknenItemLabel;
    /** 少額計上期間表示ラベル */
    private NumberLabel<Integer> sykyknenLabel;
    /** 少額計上期間単位表示ラベル */
    private CLabel sykyknenNenLabel;
    /** 償却終了年度項目ラベル */
    private CItemLabel syurynenItemLabel;
    /** 償却終了年度表示ラベル */
    private CLabel syurynenLabel;

    /**
     * ＜構造＞<br>
     *
     * このコンポーネントを構築します。
     */
    public KanzSsnrSyokyakPanel() {
        // All child labels are built and positioned here, so the panel is complete before any
        // response is mapped.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {
        // Left-column captions sit at x=6 with values at x=93, and right-column captions at x=315
        // with values at x=402. Rows step down 27 pixels (6, 33, 60, 87, 114, 141). Adding every
        // component here is what lets getComponents() in mappingFromResponse and setControlSyokyak
        // reach all of them.
        this.setBounds(new Rectangle(0, 0, 923, 229));
        this.add(getSyotaiknItemLabel());
        this.add(getSyoTaisyoLabel());
        this.add(getSyohohknItemLabel());
        this.add(getSyohohknLabel());
        this.add(getSyokaidyItemLabel());
        this.add(getSyokaidyLabel());
        this.add(getTaiyonenItemLabel());
        this.add(getTaiyonenLabel());
        this.add(getTaiyonenNenLabel());
        this.add(getZznstiknItemLabel());
        this.add(getZznstiknLabel());
        this.add(getZanzonrtItemLabel());
        this.add(getZanzonrtLabel());
        this.add(getZanznLabel());
        this.add(getSyoGakCountKbnItemLabel());
        this.add(getSyoGakCountLabel());
        this.add(getSykyknenItemLabel());
        this.add(getSykyknenLabel());
        this.add(getSykyknenNenLabel());
        this.add(getSyurynenItemLabel());
        this.add(getSyurynenLabel());
    }

    /**
     * Each getter creates its component on the first call and returns the same instance
     * afterwards, so initialize and the display code share one label per field. Position and
     * message key are set only at creation.
     */
    protected CItemLabel getSyotaiknItemLabel(){
        if (syotaiknItemLabel == null) {
            syotaiknItemLabel = new CItemLabel();
            syotaiknItemLabel.setMessage("kanzssnr.ilabel.taisy.syotaikn");
            syotaiknItemLabel.setLocation(new Point(6, 6));
        }
        return syotaiknItemLabel;
    }

    protected CLabel getSyoTaisyoLabel(){
        if (syoTaisyoLabel == null) {
            syoTaisyoLabel = new CLabel();
            syoTaisyoLabel.setBounds(93, 6, 201, 21);
        }
        return syoTaisyoLabel;
    }

    protected CItemLabel getTaiyonenItemLabel(){
        if (taiyonenItemLabel == null) {
            taiyonenItemLabel = new CItemLabel();
            taiyonenItemLabel.setMessage("kanzssnr.ilabel.taisy.taiyonen");
            taiyonenItemLabel.setLocation(new Point(6, 87));
        }
        return taiyonenItemLabel;
    }

    protected NumberLabel<Integer> getTaiyonenLabel(){
        if (taiyonenLabel == null) {
            taiyonenLabel = new NumberLabel<Integer>();
            taiyonenLabel.setBounds(93,87 , HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            taiyonenLabel.setHorizontalAlignment(NumberLabel.RIGHT);
            // The property name lets SwingUtil.mappingComponentsFromResponse fill the useful-life
            // value straight from the response; setControlSyokyak never touches this label.
            taiyonenLabel.setMappingFromPropertyName("taiyonen");
        }
        return taiyonenLabel;
    }

    protected CLabel getTaiyonenNenLabel(){
        if (taiyonenNenLabel == null) {
            taiyonenNenLabel = new CLabel();
            taiyonenNenLabel.setBounds(new Rectangle(122,87,45, 21));
            taiyonenNenLabel.setMessage("kanzssnr.ilabel.taisy.label.nen");
        }
        return taiyonenNenLabel;
    }

    protected CItemLabel getSyohohknItemLabel(){
        if (syohohknItemLabel == null) {
            syohohknItemLabel = new CItemLabel();
            syohohknItemLabel.setMessage("kanzssnr.ilabel.taisy.syohohkn");
            syohohknItemLabel.setLocation(new Point(6, 33));
        }
        return syohohknItemLabel;
    }

    protected CLabel getSyohohknLabel(){
        if (syohohknLabel == null) {
            syohohknLabel = new CLabel();
            syohohknLabel.setBounds(new Rectangle(93,33, 201, 21));
        }
        return syohohknLabel;
    }

    protected CItemLabel getSyokaidyItemLabel(){
        if (syokaidyItemLabel == null) {
            syokaidyItemLabel = new CItemLabel();
            syokaidyItemLabel.setMessage("kanzssnr.ilabel.taisy.syokaidy");
            syokaidyItemLabel.setLocation(new Point(6, 60));
        }
        return syokaidyItemLabel;
    }

    protected DateDisplayLabel getSyokaidyLabel(){
        if (syokaidyLabel == null) {
            syokaidyLabel = new DateDisplayLabel();
            syokaidyLabel.setBounds(new Rectangle(93,60, 201, 21));
            // Filled by the generic mapping under the name syokaidy. setZanzonSettei later
            // replaces the text with a year-month string, but only when the response has a
            // residual setting.
            syokaidyLabel.setMappingFromPropertyName("syokaidy");
        }
        return syokaidyLabel;
    }

    protected CItemLabel getZznstiknItemLabel(){
        if (zznstiknItemLabel == null) {
            zznstiknItemLabel = new CItemLabel();
            zznstiknItemLabel.setMessage("zznstikncom.ilabel.zznstikn");
            zznstiknItemLabel.setLocation(new Point(6, 114));
        }
        return zznstiknItemLabel;
    }

    protected CLabel getZznstiknLabel(){
        if (zznstiknLabel == null) {
            zznstiknLabel = new CLabel();
            zznstiknLabel.setBounds(new Rectangle(93,114, 201, 21));
        }
        return zznstiknLabel;
    }

    protected CItemLabel getZanzonrtItemLabel(){
        if (zanzonrtItemLabel == null) {
            zanzonrtItemLabel = new CItemLabel();
            zanzonrtItemLabel.setMessage("zznstikncom.ilabel.zanzonrt");
            zanzonrtItemLabel.setLocation(new Point(6, 141));
        }
        return zanzonrtItemLabel;
    }

    protected NumberLabel<Long> getZanzonrtLabel(){
        if (zanzonrtLabel == null) {
            zanzonrtLabel = new NumberLabel<Long>();
             // No mapping property is set, so the value comes only from setZanzonSettei. The same
             // label shows either a ratio or a yen amount depending on the residual setting, and
             // zero is displayed rather than blanked.
             zanzonrtLabel.setHorizontalAlignment(NumberLabel.RIGHT);
             zanzonrtLabel.setBounds(93,141 , HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
             zanzonrtLabel.setComma(true);
             zanzonrtLabel.setDispZero(true);
        }
        return zanzonrtLabel;
    }

    protected CLabel getZanznLabel(){
        if (zanznLabel == null) {
            zanznLabel = new CLabel();
            zanznLabel.setBounds(new Rectangle(186,141, 45, 21));
            // Percent unit beside the residual value; setZanzonSettei shows it only for the ratio
            // setting and hides it otherwise.
            zanznLabel.setMessage("kanzssnr.ilabel.taisy.parsent");
        }
        return zanznLabel;
    }

    protected CItemLabel getSyoGakCountKbnItemLabel(){
        if (syoGakCountKbnItemLabel == null) {
            syoGakCountKbnItemLabel = new CItemLabel();
            syoGakCountKbnItemLabel.setMessage("kanzssnr.ilabel.taisy.syokagak");
            syoGakCountKbnItemLabel.setLocation(new Point(315, 6));
        }
        return syoGakCountKbnItemLabel;
    }

    protected CLabel getSyoGakCountLabel(){
        if (syoGakCountLabel == null) {
            syoGakCountLabel = new CLabel();
            syoGakCountLabel.setBounds(new Rectangle(402,6, 201, 21));
        }
        return syoGakCountLabel;
    }

    protected CItemLabel getSykyknenItemLabel(){
        if (sykyknenItemLabel == null) {
            sykyknenItemLabel = new CItemLabel();
            sykyknenItemLabel.setMessage("kanzssnr.ilabel.taisy.sykyknen");
            sykyknenItemLabel.setLocation(new Point(315, 33));
        }
        return sykyknenItemLabel;
    }

    protected NumberLabel<Integer> getSykyknenLabel(){
        if (sykyknenLabel == null) {
            sykyknenLabel = new NumberLabel<Integer>();
            sykyknenLabel.setBounds(402,33 , HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            sykyknenLabel.setHorizontalAlignment(NumberLabel.RIGHT);
            // No mapping property is set here; the period value is set only in setControlSyokyak,
            // for the equal-installment case of a depreciation target.
            sykyknenLabel.setDispZero(true);
        }
        return sykyknenLabel;
    }

    protected CLabel getSykyknenNenLabel(){
        if (sykyknenNenLabel == null) {
            sykyknenNenLabel = new CLabel();
            sykyknenNenLabel.setBounds(new Rectangle(431,33, 45, 21));
            sykyknenNenLabel.setMessage("kanzssnr.ilabel.taisy.sykyknen.nen");
        }
        return sykyknenNenLabel;
    }

    protected CItemLabel getSyurynenItemLabel(){
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setMessage("kanzssnr.ilabel.taisy.syurynen");
            syurynenItemLabel.setLocation(new Point(315, 61));
        }
        return syurynenItemLabel;
    }

    protected CLabel getSyurynenLabel(){
        if (syurynenLabel == null) {
            syurynenLabel = new CLabel();
            syurynenLabel.setBounds(new Rectangle(402,61, 128, 21));
        }
        return syurynenLabel;
    }

    /**
     * 償却用の各コントロールを設定します。
     *
     * @param response レスポンスオブジェクト
     */
    protected void setControlSyokyak(FindHSisanDetailResponse response) {

        //償却対象
        if (StringUtil.isEmpty(response.getSyotaikn())) {
            // With no depreciation-target code only this text is cleared. The visibility of the
            // other rows is not touched and keeps whatever an earlier response set.
            getSyoTaisyoLabel().setText("");
        }else{
            getSyoTaisyoLabel().setText(KubunHojinCategory.TAIHTIKN.getKubun(response.getSyotaikn()).getName());
        //償却対象が「する」以外の場合は償却対象のみ表示
            SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(response.getSyotaikn()), getComponents());
            // The call above shows every child when the target code is the yes value and hides
            // every child otherwise. This block then re-shows only the target caption and value,
            // so a non-target asset shows that single row.
            if(!KubunHojin.TAIHTIKN_YES.valueEquals(response.getSyotaikn())){
                getSyotaiknItemLabel().setVisible(true);
                getSyoTaisyoLabel().setVisible(true);
            }
        }

        //償却方法
        if (StringUtil.isEmpty(response.getSyohohkn())) {
            getSyohohknLabel().setText("");
        }else{
            getSyohohknLabel().setText(KubunKanzaCategory.SYOHOHKN.getKubun(response.getSyohohkn()).getName());
        }
        //残存設定
        if (StringUtil.isEmpty(response.getZznstikn())) {
            getZznstiknLabel().setText("");
        }else{
            getZznstiknLabel().setText(KubunKanzaCategory.ZZNSTIKN.getKubun(response.getZznstikn()).getName());
            // The residual value caption takes the same name as the residual setting, so its
            // wording follows the chosen setting.
            getZanzonrtItemLabel().setText(KubunKanzaCategory.ZZNSTIKN.getKubun(response.getZznstikn()).getName());
            // Only reached with a non-empty setting, so both the start-date formatting and the
            // residual value in setZanzonSettei are skipped when the setting is empty.
            setZanzonSettei(response);
        }

        //少額計上区分
        if (StringUtil.isEmpty(response.getSykkeikn())) {
            getSyoGakCountLabel().setText("");
        }else{
            // The equal-installment check that follows compares the text written here against the
            // equal-installment name, so it depends on this step running first.
            getSyoGakCountLabel().setText(KubunKanzaCategory.SYKKEIKN.getKubun(response.getSykkeikn()).getName());
        }
        //少額計上期間（均等の場合のみ表示）
        if (KubunKanza.SYKKEIKN_KINTOU.getName().equals(getSyoGakCountLabel().getText())) {
            // In the equal-installment case the period row is shown and filled only for a
            // depreciation target; otherwise nothing changes here. For a non-empty, non-target
            // code the row was already hidden by setVisibleToComponents.
            if(KubunHojin.TAIHTIKN_YES.valueEquals(response.getSyotaikn())){
                getSykyknenItemLabel().setVisible(true);
                getSykyknenLabel().setVisible(true);
                getSykyknenNenLabel().setVisible(true);
                getSykyknenLabel().setValue(response.getSykyknen());
            }
        } else {
            // Any other classification hides the period row whatever the target value, even after
            // setVisibleToComponents has made it visible.
            getSykyknenItemLabel().setVisible(false);
            getSykyknenLabel().setVisible(false);
            getSykyknenNenLabel().setVisible(false);
        }
        //償却終了年度
        if (response.getSyurynen() == null) {
           getSyurynenLabel().setText("");
        }else{
            // The end fiscal year is formatted with the era resolved for KubunCommon.UNYOU_KANZAI,
            // the same era source used for the start date in setZanzonSettei.
            getSyurynenLabel().setText(HJDateUtil.convertNendoToFormattedString(
                    response.getSyurynen(), ExtendDateUtil.getEraFromUnprp(
                                                    KubunCommon.UNYOU_KANZAI)));
        }

    }
    /**
     * 残存設定の各コントロールに設定します。
     *
     * @param response レスポンスオブジェクト
     */
    protected void setZanzonSettei(FindHSisanDetailResponse response) {
        // Rewrites the start-date label that the generic mapping may already have filled.
        if (response.getSyokaidy() == null) {
           getSyokaidyLabel().setText("");
        }else{
            // Formatted as year and month with slash separators, using the era for
            // KubunCommon.UNYOU_KANZAI.
            String syokaidy = DateUtil.convertDateToFormattedString(response.getSyokaidy(),
                                                                    ExtendDateUtil.getEraFromUnprp(
                                                                                    KubunCommon.UNYOU_KANZAI),
                                                                    DateUtil.FormatType.SLASH,
                                                                    DateUtil.DisplayType.YEAR_MONTH);
            getSyokaidyLabel().setText(syokaidy);
        }
        // Three settings are handled. The ratio setting shows the raw number with a percent unit
        // and no yen suffix, while the two amount settings hide the percent unit and show a
        // yen-suffixed amount. Any other code hides the unit, turns the yen flag on and leaves the
        // value text as it was.
        if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(response.getZznstikn())) {
            getZanznLabel().setVisible(true);

            //残存割合の場合は円を付けない
            if (response.getZanzonrt() == null) {
                getZanzonrtLabel().setText("");
            }else{
                // The ratio is shown through toString rather than setValue. The yen suffix is
                // switched off only when a ratio is present; with a null ratio the flag keeps its
                // previous setting.
                getZanzonrtLabel().setText(response.getZanzonrt().toString());
                getZanzonrtLabel().setAppendYen(false);
            }
        }else {
            getZanznLabel().setVisible(false);
            getZanzonrtLabel().setAppendYen(true);

            if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(response.getZznstikn())) {
                if (response.getZanznyen() == null) {
                    getZanzonrtLabel().setText("");
                }else{
                    // Converted with longValue to match the label's Long type.
                    getZanzonrtLabel().setValue(response.getZanznyen().longValue());
                }
            }
            if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(response.getZznstikn())) {
                if (response.getBibouyen() == null) {
                    getZanzonrtLabel().setText("");
                }else{
                    getZanzonrtLabel().setValue(response.getBibouyen().longValue());
                }
            }

        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // A null response is rejected before any component is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // Generic property mapping runs first so that setControlSyokyak can override the texts and
        // visibility it produces. The response must be a FindHSisanDetailResponse, or the cast
        // that follows fails.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        //コントロール設定
        setControlSyokyak((FindHSisanDetailResponse) response);

        // The same response object is returned unchanged.
        return response;
    }


}
