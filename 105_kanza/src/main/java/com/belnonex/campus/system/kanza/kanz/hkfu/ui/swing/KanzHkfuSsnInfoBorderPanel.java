/*
 * Shows a read-only summary of one fixed asset: number, name, acquisition date, classification,
 * department, acquisition amount, quantity with unit, and area. mappingFromResponse is the entry
 * point. It asserts a non-null FindSsnIdoResponse, runs the generic SwingUtil mapping over the
 * child components, then calls setControlBorder, which clears the value labels and writes each one
 * explicitly. The labels are built lazily by their getters and laid out in rows 27 pixels apart.
 * Item labels sit at x=6, 315 and 624, with their values 87 pixels to the right. The
 * classification and department texts are assembled from code names and from a department lookup
 * that reads two settings from the current user's environment.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.SwingConstants;

/**
 *
 * 固定資産(基本)
 * 固定資産シーン共通/基本情報( 上)パネル
 *
 */
public class KanzHkfuSsnInfoBorderPanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = 4605349094026281718L;

    private CItemLabel sisanNoItemLabel;

    private CLabel sisanNoLabel;

    private CItemLabel sisannamItemLabel;

    private CLabel sisannamLabel;

    private CItemLabel syutokdyItemLabel;

    private DateDisplayLabel syutokdyLabel;

    private CItemLabel ssnbriItemLabel;

    private CLabel ssnbriLabel;

    private CItemLabel bumonItemLabel;

    private CLabel bumonLabel;

    private CItemLabel syutkyenItemLabel;

    /**
     * Acquisition amount, shown with thousands separators and a yen suffix.
     */
    private NumberLabel<BigDecimal> syutkyenLabel;

    private CItemLabel suuryouItemLabel;

    /**
     * Quantity held as an Integer; its unit name is shown separately by sutanicdLabel, placed just
     * to its right.
     */
    private NumberLabel<Integer> suuryouLabel;

    private CLabel sutanicdLabel;

    private CItemLabel mensekiItemLabel;

    /**
     * Area value; it and its item label are hidden whenever the response carries no area.
     */
    private NumberLabel<BigDecimal> mensekiLabel;

    /**
     *.ctor
     */
    public KanzHkfuSsnInfoBorderPanel() {
        initialize();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#initialize()
     */
    protected void initialize() {

        // Only the preferred size is set, 795 by 126, which covers the four rows at y=15, 42, 69
        // and 96.
        setPreferredSize(new Dimension(795, 126));
        setTitleLetterMessage("kanzhkfu.ptitle.shisanbaseinfo");

        // Added in reading order, with each item label followed by its value label; the unit label
        // follows the quantity value.
        add(getSisanNoItemLabel());
        add(getSisanNoLabel());
        add(getSisannamItemLabel());
        add(getSisannamLabel());
        add(getSyutokdyItemLabel());
        add(getSyutokdyLabel());
        add(getSsnbriItemLabel());
        add(getSsnbriLabel());
        add(getBumonItemLabel());
        add(getBumonLabel());
        add(getSyutkyenItemLabel());
        add(getSyutkyenLabel());
        add(getSuuryouItemLabel());
        add(getSuuryouLabel());
        add(getSutanicdLabel());
        add(getMensekiItemLabel());
        add(getMensekiLabel());

    }


    /**
     * 資産番号項目ラベルの取得
     *
     * @return 資産番号項目ラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setLocation(new Point(6, 15));
            sisanNoItemLabel.setMessage("kanzhkfu.ilabel.sisanno");
        }

        return sisanNoItemLabel;
    }

    /**
     * 資産番号ラベルの取得
     *
     * @return 資産番号ラベル
     */
    protected CLabel getSisanNoLabel() {
        if (sisanNoLabel == null) {
            sisanNoLabel = new CLabel();
            sisanNoLabel.setBounds(93, 15, HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Property read by the generic SwingUtil mapping; setControlBorder later overwrites
            // this text from the response's getSisanNo().
            sisanNoLabel.setMappingFromPropertyName("sisanNo");
        }

        return sisanNoLabel;
    }

    /**
     * 資産名項目ラベルの取得
     *
     * @return 資産名項目ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setLocation(new Point(315, 15));
            sisannamItemLabel.setMessage("kanzhkfu.ilabel.sisannam");
        }

        return sisannamItemLabel;
    }

    /**
     * 資産名ラベルの取得
     *
     * @return 資産名ラベル
     */
    protected CLabel getSisannamLabel() {
        if (sisannamLabel == null) {
            sisannamLabel = new CLabel();
            // The name and classification values span 387 pixels from x=402, ending at x=789,
            // inside the 795-pixel width.
            sisannamLabel.setBounds(402, 15, 387, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            sisannamLabel.setMappingFromPropertyName("sisannam");
        }

        return sisannamLabel;
    }

    /**
     * 取得日項目ラベルの取得
     *
     * @return 取得日項目ラベル
     */
    protected CItemLabel getSyutokdyItemLabel() {
        if (syutokdyItemLabel == null) {
            syutokdyItemLabel = new CItemLabel();
            syutokdyItemLabel.setMessage("kanzhkfu.ilabel.syutokdy");
            syutokdyItemLabel.setLocation(new Point(6, 42));
        }
        return syutokdyItemLabel;
    }

    /**
     * 取得日ラベルの取得
     *
     * @return 取得日ラベル
     */
    protected DateDisplayLabel getSyutokdyLabel() {
        if (syutokdyLabel == null) {
            syutokdyLabel = new DateDisplayLabel();
            syutokdyLabel.setBounds(93, 42, 201, 21);
            syutokdyLabel.setMappingFromPropertyName("syutokdy");
            // The era style comes from the UNYOU_KANZAI context, the same one setControlBorder
            // uses to format the date text.
            syutokdyLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }

        return syutokdyLabel;
    }

    /**
     * 資産種類項目ラベルの取得
     *
     * @return 資産種類項目ラベル
     */
    protected CItemLabel getSsnbriItemLabel() {
        if (ssnbriItemLabel == null) {
            ssnbriItemLabel = new CItemLabel();
            ssnbriItemLabel.setMessage("kanzhkfu.ilabel.ssnbri");
            ssnbriItemLabel.setLocation(new Point(315, 42));
        }

        return ssnbriItemLabel;
    }

    /**
     * 資産種類ラベルの取得
     *
     * @return 資産種類ラベル
     */
    protected CLabel getSsnbriLabel() {
        if (ssnbriLabel == null) {
            ssnbriLabel = new CLabel();
            // No mapping property is set; the text comes only from getSsnbriDisplayName.
            ssnbriLabel.setBounds(402, 42, 387, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }

        return ssnbriLabel;
    }

    /**
     * 部門項目ラベルの取得
     *
     * @return 部門項目ラベル
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setMessage("kanzhkfu.ilabel.bumon");
            bumonItemLabel.setLocation(new Point(6, 69));
        }

        return bumonItemLabel;
    }

    /**
     * 部門ラベルの取得
     *
     * @return 部門ラベル
     */
    protected CLabel getBumonLabel() {
        if (bumonLabel == null) {
            bumonLabel = new CLabel();
            // No mapping property is set; setControlBorder fills it with the looked-up department
            // name.
            bumonLabel.setBounds(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }

        return bumonLabel;
    }

    /**
     * 取得金額項目ラベルの取得
     *
     * @return 取得金額項目ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzhkfu.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(315, 69));
        }

        return syutkyenItemLabel;
    }

    /**
     * 取得金額ラベルの取得
     *
     * @return 取得金額ラベル
     */
    protected NumberLabel<BigDecimal> getSyutkyenLabel() {
        if (syutkyenLabel == null) {
            syutkyenLabel = new NumberLabel<BigDecimal>();
            syutkyenLabel.setBounds(402, 69, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Comma grouping plus a yen suffix, right-aligned so amounts line up on the right
            // edge.
            syutkyenLabel.setComma(true);
            syutkyenLabel.setAppendYen(true);
            syutkyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        return syutkyenLabel;
    }

    /**
     * 数量項目ラベルの取得
     *
     * @return 数量項目ラベル
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (suuryouItemLabel == null) {
            suuryouItemLabel = new CItemLabel();
            suuryouItemLabel.setMessage("kanzhkfu.ilabel.suuryou");
            suuryouItemLabel.setLocation(new Point(624, 69));
        }

        return suuryouItemLabel;
    }

    /**
     * 数量ラベルの取得
     *
     * @return 数量ラベル
     */
    protected NumberLabel<Integer> getSuuryouLabel() {
        if (suuryouLabel == null) {
            suuryouLabel = new NumberLabel<Integer>();
            // Starts at x=711, the same column as the area value one row below; its width comes
            // from a four-digit number constant.
            suuryouLabel.setBounds(711, 69, HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            suuryouLabel.setComma(true);
            suuryouLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        return suuryouLabel;
    }

    /**
     * 数量単位ラベルの取得
     *
     * @return 数量単位ラベル
     */
    protected CLabel getSutanicdLabel() {
        if (sutanicdLabel == null) {
            sutanicdLabel = new CLabel();
            // Fixed 30 by 21 at x=751, directly after the quantity value.
            sutanicdLabel.setBounds(751, 69, 30, 21);
        }

        return sutanicdLabel;
    }

    /**
     * 面積項目ラベルの取得
     *
     * @return 面積項目ラベル
     */
    protected CItemLabel getMensekiItemLabel() {
        if (mensekiItemLabel == null) {
            mensekiItemLabel = new CItemLabel();
            mensekiItemLabel.setMessage("kanzhkfu.ilabel.menseki");
            mensekiItemLabel.setLocation(new Point(624, 96));
        }

        return mensekiItemLabel;
    }

    /**
     * 面積ラベルの取得
     *
     * @return 面積ラベル
     */
    protected NumberLabel<BigDecimal> getMensekiLabel() {
        if (mensekiLabel == null) {
            mensekiLabel = new NumberLabel<BigDecimal>();
            mensekiLabel.setBounds(711, 96, 65, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mensekiLabel.setComma(true);
            // No yen suffix here, unlike the amount label, though commas and right alignment are
            // the same.
            mensekiLabel.setAppendYen(false);
            mensekiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        return mensekiLabel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The null check runs before the type check, so a null response fails with its own
        // message.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // setControlBorder casts to FindSsnIdoResponse, so any other response type is refused here
        // first.
        Assert.isTrue(response instanceof FindSsnIdoResponse);

        // The generic mapping runs first. setControlBorder then clears and rewrites the labels it
        // handles, so its values are the ones shown.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        setControlBorder((FindSsnIdoResponse) response);

        // The same response object that was passed in is returned.
        return response;
    }

    /**
     * Resets each value label to empty text or a null number. The visibility of the area pair is
     * not touched and stays as the last setControlBorder call left it.
     */
    @Override
    public void clear() {

        getSisanNoLabel().setText("");

        getSisannamLabel().setText("");
        getSyutokdyLabel().setText("");
        getSsnbriLabel().setText("");
        getBumonLabel().setText("");
        getSyutkyenLabel().setValue(null);
        getSuuryouLabel().setValue(null);
        getMensekiLabel().setValue(null);
        getSutanicdLabel().setText("");

    }

    /**
     * レスポンスの内容を各コントロールに設定する
     * @param response
     */
    protected void setControlBorder(FindSsnIdoResponse response) {
        // Starts from an empty state before each label is written again from the response.
        clear();
        getSisanNoLabel().setText(response.getSisanNo());
        getSisannamLabel().setText(response.getSisannam());
        // The date is turned into text using the UNYOU_KANZAI setting, the same context used for
        // the label's era type.
        getSyutokdyLabel().setText(ExtendDateUtil.convertDateToString(response.getSyutokdy(), KubunCommon.UNYOU_KANZAI));
        // The classification text is built from several response parts; see getSsnbriDisplayName.
        getSsnbriLabel().setText(this.getSsnbriDisplayName(response));

        // 部門名称を取得
        User user = UserManager.get();
        // The lookup receives the response's company code, the user environment's "kaikenen"
        // integer, the response's department code, the environment's "bmnkgskn" string and the KZ
        // system value.
        getBumonLabel().setText(HBumonUtil.getBmnnamR(response.getKaisyocd(),
                user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"), response.getBumoncd(), user
                .getEnv().getString(KubunCommon.UNYOU_KANZAI, "bmnkgskn"), KubunCommon.SYSTEM_KZ.getValue()));

        // The amount label takes the response's zgstkyen value.
        getSyutkyenLabel().setValue(response.getZgstkyen());
        getSuuryouLabel().setValue(response.getSuuryou());
        getMensekiLabel().setValue(response.getMenseki());

        // The area item label and value are shown only when the response has a non-null area. With
        // null both are hidden, and clear() does not show them again.
        SwingUtil.setVisibleToComponents(response.getMenseki() != null,
                new Component[]{this.getMensekiItemLabel(), this.getMensekiLabel()});

        // The unit name is resolved from the unit code in the CODE_SUTANI category and set as the
        // label's message rather than its text.
        getSutanicdLabel().setMessage(
                CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, response.getSutanicd(), true));

    }

    /**
     * 資産分類の表示名称を取得する
     *
     * @param res 資産情報取得レスポンス
     * @return 資産分類の表示名称
     */
    protected String getSsnbriDisplayName(FindSsnIdoResponse res) {
        // Begins with the code name for ssnsricd, then appends each of sbrdaiR, sbrcyuR and
        // sbrsyoR that is not empty, each preceded by the separator. Example: code name X, sbrdaiR
        // Y, empty sbrcyuR and sbrsyoR Z give X, sep, Y, sep, Z. A skipped part adds no separator,
        // so separators never double up.
        StringBuilder sb=new StringBuilder();
        sb.append(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, res.getSsnsricd(), true));

        // The separator is built once from StringUtil.getSpaceString(1) and reused before every
        // appended part.
        String space = StringUtil.getSpaceString(1);

        if(StringUtil.notEmpty(res.getSbrdaiR())){
            sb.append(space);
            sb.append(res.getSbrdaiR());
        }

        if(StringUtil.notEmpty(res.getSbrcyuR())){
            sb.append(space);
            sb.append(res.getSbrcyuR());
        }


        if(StringUtil.notEmpty(res.getSbrsyoR())){
            sb.append(space);
            sb.append(res.getSbrsyoR());
        }


        // When all three sub-classification parts are empty, the result is just the code name.
        return sb.toString();
    }

}
