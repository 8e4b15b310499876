/*
 * Shows one record's basic details in read-only Swing labels. The labels sit at fixed coordinates
 * in three columns: captions at x=6, 315 and 624, and values 87 pixels to the right of each. Every
 * component is built lazily by its getter and added once in initialize. mappingFromResponse first
 * lets SwingUtil copy response properties into each child component that has a mapping name. It
 * then calls setControlBasic, which overwrites or fills the labels that need code-table lookups
 * and shows or hides the kryhtId pair. The fiscal year must be set through setKaikenen before
 * mapping, because the department-name lookup receives it.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * 固定資産を制御するクラス
 */
public class KanzSsnrBasicPanel extends CPanel implements ResponseMapper {

    /**
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = -8851102244486394511L;

    private CItemLabel sbrdaiItemLabel;

    private CLabel sbrdaiLabel;

    private CItemLabel sbrcyuItemLabel;

    private CLabel sbrcyuLabel;

    private CItemLabel sbrsyoItemLabel;

    private CLabel sbrsyoLabel;

    private CItemLabel bumonItemLabel;

    private CLabel bumonLabel;

    private CItemLabel bmnAnbnItemLabel;

    private CLabel bmnAnbnLabel;

    private CItemLabel kykabncdItemLabel;

    private CLabel kyokanAnbnLabel;

    private CItemLabel kryhtIdItemLabel;

    private CLabel kryhtIdLabel;

    private CItemLabel syutokDayItemLabel;

    private DateDisplayLabel syutokuDateLabel;

    private CItemLabel syutokKagkItemLabel;

    private NumberLabel<Long> syukagakuLabel;

    private CItemLabel suuryouItemLabel;

    private NumberLabel<Integer> suuryouLabel;

    private CLabel suuryouTouLabel;

    private CItemLabel mensekiItemLabel;

    private NumberLabel<BigDecimal> mensekiLabel;

    private CItemLabel ssngrpcdItemLabel;

    private CLabel ssngrpcdLabel;

    private CItemLabel hojyoKinItemLabel;

    private CLabel hojyoKinLabel;

    private CItemLabel zaisanKbnItemLabel;

    private CLabel zaisanKbnLabel;

    private CItemLabel syutkSakiItemLabel;

    private CLabel syutokusakiLabel;

    private CItemLabel oldssnnoItemLabel;

    private CLabel oldssnnoLabel;

    private CItemLabel sisanrmkItemLabel;

    private JScrollPane sisanrmkScrollPane;

    private CTextArea sisanrmkTextArea;

    /** 会計年度 */
    private Integer kaikenen;

    /**
     * このクラスのインスタンスを構築します。
     */
    public KanzSsnrBasicPanel() {
        // Because initialize is protected and is called from the constructor, an override runs
        // before the subclass's own field initializers have run.
        initialize();
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        // The panel is 923 by 229 pixels. The widest right-column value ends at 711+201=912, and
        // the remarks area ends at 141+70=211, so both stay inside these bounds.
        this.setBounds(new Rectangle(0, 0, 923, 229));
        // Adding through the getters creates each component on first use. The same instances are
        // returned later to setControlBasic, so the order here only sets the child order, not the
        // positions, which each getter sets itself.
        this.add(getSbrdaiItemLabel()); // 大部門
        this.add(getSbrdaiLabel());
        this.add(getSbrcyuItemLabel()); // 中部門
        this.add(getSbrcyuLabel());
        this.add(getSbrsyoItemLabel()); // 小部門
        this.add(getSbrsyoLabel());
        this.add(getBumonItemLabel()); // 部門
        this.add(getBumonLabel());
        this.add(getBmnAnbnItemLabel()); // 部門案分
        this.add(getBmnAnbnLabel());
        this.add(getKykabncdItemLabel()); // 教官案分
        this.add(getKyokanAnbnLabel());
        // The kryhtId caption and value are always added but are shown only when setControlBasic
        // finds the matching movement code; their visibility is switched as a pair.
        this.add(getKryhtIdItemLabel());
        this.add(getKryhtIdLabel());
        this.add(getSyutokDayItemLabel()); // 取得日
        this.add(getSyutokuDateLabel());
        this.add(getSyutokKagkItemLabel()); // 取得価格
        this.add(getSyukagakuLabel());
        this.add(getSuuryouItemLabel()); // 数量
        this.add(getSuuryouLabel());
        this.add(getSuuryouTouLabel());
        this.add(getMensekiItemLabel()); //  面積
        this.add(getMensekiLabel());
        this.add(getSsngrpcdItemLabel()); // 資産グループ
        this.add(getSsngrpcdLabel());
        this.add(getHojyoKinItemLabel()); // 補助金
        this.add(getHojyoKinLabel());
        this.add(getZaisanKbnItemLabel()); // 財産区分
        this.add(getZaisanKbnLabel());
        this.add(getSyutkSakiItemLabel()); // 取引先
        this.add(getSyutokusakiLabel());
        this.add(getOldssnnoItemLabel()); // 旧資産番号
        this.add(getOldssnnoLabel());
        this.add(getSisanrmkItemLabel()); // 資産備考
        this.add(getSisanrmkScrollPane());
    }

    /**
     * sbrdaiItemLabelを返します。
     *
     * @return sbrdaiItemLabel
     */
    protected CItemLabel getSbrdaiItemLabel() {
        // Each getter follows the same lazy pattern: build and configure on the first call, then
        // return the cached instance. Configuration therefore happens once, however often the
        // getter is called.
        if (this.sbrdaiItemLabel == null) {
            this.sbrdaiItemLabel = new CItemLabel();
            // Rows are spaced 27 pixels apart (6, 33, 60, 87, 114, 141, 168), and the value label
            // for each row uses the same y.
            this.sbrdaiItemLabel.setLocation(new Point(6, 6));
            this.sbrdaiItemLabel.setMessage("kanzssnr.ilabel.taisy.sbrdai");
        }
        return this.sbrdaiItemLabel;
    }

    /**
     * sbrdaiLabelを返します。
     *
     * @return sbrdaiLabel
     */
    protected CLabel getSbrdaiLabel() {
        if (this.sbrdaiLabel == null) {
            this.sbrdaiLabel = new CLabel();
            this.sbrdaiLabel.setBounds(93, 6, 201, 21);
            // The mapping name links this label to the response property sbrdaiR, so
            // SwingUtil.mappingComponentsFromResponse fills it and setControlBasic does not touch
            // it.
            this.sbrdaiLabel.setMappingFromPropertyName("sbrdaiR");
        }
        return this.sbrdaiLabel;
    }

    /**
     * sbrcyuItemLabelを返します。
     *
     * @return sbrcyuItemLabel
     */
    protected CItemLabel getSbrcyuItemLabel() {
        if (this.sbrcyuItemLabel == null) {
            this.sbrcyuItemLabel = new CItemLabel();
            this.sbrcyuItemLabel.setLocation(new Point(6, 33));
            this.sbrcyuItemLabel.setMessage("kanzssnr.ilabel.taisy.sbrcyu");
        }
        return this.sbrcyuItemLabel;
    }

    /**
     * sbrcyuLabelを返します。
     *
     * @return sbrcyuLabel
     */
    protected CLabel getSbrcyuLabel() {
        if (this.sbrcyuLabel == null) {
            this.sbrcyuLabel = new CLabel();
            this.sbrcyuLabel.setBounds(93, 33, 201, 21);
            this.sbrcyuLabel.setMappingFromPropertyName("sbrcyuR");
        }
        return this.sbrcyuLabel;
    }

    /**
     * sbrsyoItemLabelを返します。
     *
     * @return sbrsyoItemLabel
     */
    protected CItemLabel getSbrsyoItemLabel() {
        if (this.sbrsyoItemLabel == null) {
            this.sbrsyoItemLabel = new CItemLabel();
            this.sbrsyoItemLabel.setLocation(new Point(6, 60));
            this.sbrsyoItemLabel.setMessage("kanzssnr.ilabel.taisy.sbrsyo");
        }
        return this.sbrsyoItemLabel;
    }

    /**
     * sbrsyoLabelを返します。
     *
     * @return sbrsyoLabel
     */
    protected CLabel getSbrsyoLabel() {
        if (this.sbrsyoLabel == null) {
            this.sbrsyoLabel = new CLabel();
            this.sbrsyoLabel.setBounds(93, 60, 201, 21);
            this.sbrsyoLabel.setMappingFromPropertyName("sbrsyoR");
        }
        return this.sbrsyoLabel;
    }

    /**
     * bumonItemLabelを返します。
     *
     * @return bumonItemLabel
     */
    protected CItemLabel getBumonItemLabel() {
        if (this.bumonItemLabel == null) {
            this.bumonItemLabel = new CItemLabel();
            this.bumonItemLabel.setMessage("kanzssnr.ilabel.taisy.bumoncd");
            this.bumonItemLabel.setLocation(new Point(6, 87));
        }
        return this.bumonItemLabel;
    }

    /**
     * bumonLabelを返します。
     *
     * @return bumonLabel
     */
    protected CLabel getBumonLabel() {
        if (this.bumonLabel == null) {
            this.bumonLabel = new CLabel();
            // This label has no mapping name; setControlBasic sets its text from the
            // department-name lookup on the response's bumoncd.
            this.bumonLabel.setBounds(93, 87, 201, 21);
        }
        return this.bumonLabel;
    }

    /**
     * bmnAnbnItemLabelを返します。
     *
     * @return bmnAnbnItemLabel
     */
    protected CItemLabel getBmnAnbnItemLabel() {
        if (this.bmnAnbnItemLabel == null) {
            this.bmnAnbnItemLabel = new CItemLabel();
            this.bmnAnbnItemLabel.setMessage("kanzssnr.ilabel.taisy.bmnabncd");
            this.bmnAnbnItemLabel.setLocation(new Point(6, 114));
        }
        return this.bmnAnbnItemLabel;
    }

    /**
     * bmnAnbnLabelを返します。
     *
     * @return bmnAnbnLabel
     */
    protected CLabel getBmnAnbnLabel() {
        if (this.bmnAnbnLabel == null) {
            this.bmnAnbnLabel = new CLabel();
            // This label has no mapping name; setControlBasic fills it with the short code name of
            // bmnabncd from the CODE_ZAIKJY table.
            this.bmnAnbnLabel.setBounds(93, 114, 201, 21);
        }
        return this.bmnAnbnLabel;
    }

    /**
     * kykabncdItemLabelを返します。
     *
     * @return kykabncdItemLabel
     */
    protected CItemLabel getKykabncdItemLabel() {
        if (this.kykabncdItemLabel == null) {
            this.kykabncdItemLabel = new CItemLabel();
            this.kykabncdItemLabel.setMessage("kanzssnr.ilabel.taisy.kykabncd");
            this.kykabncdItemLabel.setLocation(new Point(6, 141));
        }
        return this.kykabncdItemLabel;
    }

    /**
     * kyokanAnbnLabelを返します。
     *
     * @return kyokanAnbnLabel
     */
    protected CLabel getKyokanAnbnLabel() {
        if (this.kyokanAnbnLabel == null) {
            this.kyokanAnbnLabel = new CLabel();
            // This label has no mapping name; setControlBasic fills it from kykabncd, using the
            // same CODE_ZAIKJY table as the department apportion label.
            this.kyokanAnbnLabel.setBounds(new Rectangle(93, 141, 201, 21));
        }
        return this.kyokanAnbnLabel;
    }

    /**
     * kryhtIdItemLabelを返します。
     *
     * @return kryhtIdItemLabel
     */
    protected CItemLabel getKryhtIdItemLabel() {
        if (this.kryhtIdItemLabel == null) {
            this.kryhtIdItemLabel = new CItemLabel();
            this.kryhtIdItemLabel.setMessage("kanzssnr.ilabel.taisy.kryhtId");
            this.kryhtIdItemLabel.setLocation(new Point(6, 168));
        }
        return this.kryhtIdItemLabel;
    }

    /**
     * kryhtIdLabelを返します。
     *
     * @return kryhtIdLabel
     */
    protected CLabel getKryhtIdLabel() {
        if (this.kryhtIdLabel == null) {
            this.kryhtIdLabel = new CLabel();
            // This label is 350 pixels wide instead of the 201 used in this column. It has no
            // mapping name, and setControlBasic changes only its visibility.
            this.kryhtIdLabel.setBounds(93, 168, 350, 21);
        }
        return this.kryhtIdLabel;
    }

    /**
     * syutokDayItemLabelを返します。
     *
     * @return syutokDayItemLabel
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (this.syutokDayItemLabel == null) {
            this.syutokDayItemLabel = new CItemLabel();
            this.syutokDayItemLabel.setMessage("kanzssnr.ilabel.taisy.syutokdy");
            this.syutokDayItemLabel.setLocation(new Point(315, 6));
        }
        return this.syutokDayItemLabel;
    }

    /**
     * syutokuDateLabelを返します。
     *
     * @return syutokuDateLabel
     */
    protected DateDisplayLabel getSyutokuDateLabel() {
        if (this.syutokuDateLabel == null) {
            this.syutokuDateLabel = new DateDisplayLabel();
            this.syutokuDateLabel.setBounds(new Rectangle(402, 6, 201, 21));
            this.syutokuDateLabel.setMappingFromPropertyName("syutokdy");
            // The era type is computed once, when the label is created, from the era setting for
            // KubunCommon.UNYOU_KANZAI. A later change to that setting does not reach an already
            // built label.
            this.syutokuDateLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.syutokuDateLabel;
    }

    /**
     * syutokKagkItemLabelを返します。
     *
     * @return syutokKagkItemLabel
     */
    protected CItemLabel getSyutokKagkItemLabel() {
        if (this.syutokKagkItemLabel == null) {
            this.syutokKagkItemLabel = new CItemLabel();
            this.syutokKagkItemLabel.setMessage("kanzssnr.ilabel.taisy.syutkyen");
            this.syutokKagkItemLabel.setLocation(new Point(315, 33));
        }
        return this.syutokKagkItemLabel;
    }

    /**
     * syukagakuLabelを返します。
     *
     * @return syukagakuLabel
     */
    protected NumberLabel<Long> getSyukagakuLabel() {
        if (this.syukagakuLabel == null) {
            this.syukagakuLabel = new NumberLabel<Long>();
            // Width and height come from HJConst constants rather than literals, so changing those
            // constants moves the layout of every panel that uses them.
            this.syukagakuLabel.setBounds(402, 33, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // This label has no mapping name. Its value arrives only through setControlBasic from
            // getSyutkyen and is shown with commas, a yen suffix and right alignment.
            this.syukagakuLabel.setComma(true);
            this.syukagakuLabel.setAppendYen(true);
            this.syukagakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            this.syukagakuLabel.setDispZero(true);
        }
        return this.syukagakuLabel;
    }


    /**
     * suuryouItemLabelを返します。
     *
     * @return suuryouItemLabel
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (this.suuryouItemLabel == null) {
            this.suuryouItemLabel = new CItemLabel();
            this.suuryouItemLabel.setMessage("kanzssnr.ilabel.taisy.suuryou");
            this.suuryouItemLabel.setLocation(new Point(315, 60));
        }
        return this.suuryouItemLabel;
    }

    /**
     * suuryouLabelを返します。
     *
     * @return suuryouLabel
     */
    protected NumberLabel<Integer> getSuuryouLabel() {
        if (this.suuryouLabel == null) {
            this.suuryouLabel = new NumberLabel<Integer>();
            this.suuryouLabel.setBounds(402, 60, HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The quantity is mapped by the name suuryou and then set again in setControlBasic.
            // Because setControlBasic runs after the generic mapping, its value is the one left
            // showing.
            this.suuryouLabel.setMappingFromPropertyName("suuryou");
            this.suuryouLabel.setComma(true);
            this.suuryouLabel.setAppendYen(false);
            this.suuryouLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            this.suuryouLabel.setDispZero(true);
        }
        return this.suuryouLabel;
    }

    /**
     * suuryouTouLabelを返します。
     *
     * @return suuryouTouLabel
     */
    protected CLabel getSuuryouTouLabel() {
        if (this.suuryouTouLabel == null) {
            this.suuryouTouLabel = new CLabel();
            // This label sits at x=442, just right of the quantity value, and shows the unit name
            // looked up from sutanicd in CODE_SUTANI.
            this.suuryouTouLabel.setBounds(442, 60, 21, 21);
        }
        return this.suuryouTouLabel;
    }

    /**
     * mensekiItemLabelを返します。
     *
     * @return mensekiItemLabel
     */
    protected CItemLabel getMensekiItemLabel() {
        if (this.mensekiItemLabel == null) {
            this.mensekiItemLabel = new CItemLabel();
            this.mensekiItemLabel.setMessage("kanzssnr.ilabel.taisy.menseki");
            this.mensekiItemLabel.setLocation(new Point(315, 87));
        }
        return this.mensekiItemLabel;
    }

    /**
     * mensekiLabelを返します。
     *
     * @return mensekiLabel
     */
    protected NumberLabel<BigDecimal> getMensekiLabel() {
        if (this.mensekiLabel == null) {
            this.mensekiLabel = new NumberLabel<BigDecimal>();
            this.mensekiLabel.setBounds(402, 87, HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.mensekiLabel.setComma(true);
            this.mensekiLabel.setAppendYen(false);
            this.mensekiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            this.mensekiLabel.setMappingFromPropertyName("menseki");
            // At least two fraction digits are kept, so an area of 12 displays as 12.00; the value
            // is mapped by the name menseki and set again in setControlBasic.
            this.mensekiLabel.setMinimumFractionDigits(2);
            this.mensekiLabel.setDispZero(true);
        }
        return this.mensekiLabel;
    }

    /**
     * ssngrpcdItemLabelを返します。
     *
     * @return ssngrpcdItemLabel
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (this.ssngrpcdItemLabel == null) {
            this.ssngrpcdItemLabel = new CItemLabel();
            this.ssngrpcdItemLabel.setMessage("kanzssnr.ilabel.taisy.ssngrpcd");
            this.ssngrpcdItemLabel.setLocation(new Point(624, 6));
        }
        return this.ssngrpcdItemLabel;
    }

    /**
     * ssngrpcdLabelを返します。
     *
     * @return ssngrpcdLabel
     */
    protected CLabel getSsngrpcdLabel() {
        if (this.ssngrpcdLabel == null) {
            this.ssngrpcdLabel = new CLabel();
            // The generic mapping first writes the raw ssngrpcd value here. setControlBasic then
            // replaces it with the code name from CODE_SSNGRP.
            this.ssngrpcdLabel.setLocation(new Point(711, 6));
            this.ssngrpcdLabel.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ssngrpcdLabel.setMappingFromPropertyName("ssngrpcd");
        }
        return this.ssngrpcdLabel;
    }

    /**
     * hojyoKinItemLabelを返します。
     *
     * @return hojyoKinItemLabel
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (this.hojyoKinItemLabel == null) {
            this.hojyoKinItemLabel = new CItemLabel();
            this.hojyoKinItemLabel.setMessage("kanzssnr.ilabel.taisy.hojokncd");
            this.hojyoKinItemLabel.setLocation(new Point(624, 33));
        }
        return this.hojyoKinItemLabel;
    }

    /**
     * hojyoKinLabelを返します。
     *
     * @return hojyoKinLabel
     */
    protected CLabel getHojyoKinLabel() {
        if (this.hojyoKinLabel == null) {
            this.hojyoKinLabel = new CLabel();
            this.hojyoKinLabel.setBounds(711, 33, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // As with the group label, the mapped hojokncd value is replaced afterwards by its
            // CODE_HOJOKN code name.
            this.hojyoKinLabel.setMappingFromPropertyName("hojokncd");
        }
        return this.hojyoKinLabel;
    }

    /**
     * zaisanKbnItemLabelを返します。
     *
     * @return zaisanKbnItemLabel
     */
    protected CItemLabel getZaisanKbnItemLabel() {
        if (this.zaisanKbnItemLabel == null) {
            this.zaisanKbnItemLabel = new CItemLabel();
            this.zaisanKbnItemLabel.setMessage("kanzssnr.ilabel.taisy.zaisankn");
            this.zaisanKbnItemLabel.setLocation(new Point(624, 60));
        }
        return this.zaisanKbnItemLabel;
    }

    /**
     * zaisanKbnLabelを返します。
     *
     * @return zaisanKbnLabel
     */
    protected CLabel getZaisanKbnLabel() {
        if (this.zaisanKbnLabel == null) {
            this.zaisanKbnLabel = new CLabel();
            // This label has no mapping name; setControlBasic writes the category name, or an
            // empty string when zaisankn is empty.
            this.zaisanKbnLabel.setLocation(new Point(711, 60));
            this.zaisanKbnLabel.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.zaisanKbnLabel;
    }


    /**
     * syutkSakiItemLabelを返します。
     *
     * @return syutkSakiItemLabel
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (this.syutkSakiItemLabel == null) {
            this.syutkSakiItemLabel = new CItemLabel();
            this.syutkSakiItemLabel.setMessage("kanzssnr.ilabel.taisy.trhkskkn");
            this.syutkSakiItemLabel.setLocation(new Point(624, 87));
        }
        return this.syutkSakiItemLabel;
    }

    /**
     * syutokusakiLabelを返します。
     *
     * @return syutokusakiLabel
     */
    protected CLabel getSyutokusakiLabel() {
        if (this.syutokusakiLabel == null) {
            this.syutokusakiLabel = new CLabel();
            this.syutokusakiLabel.setBounds(new Rectangle(711, 87, 201, 21));
            // The label is filled only by the mapping from property shimeiC; setControlBasic does
            // not change it.
            this.syutokusakiLabel.setMappingFromPropertyName("shimeiC");
        }
        return this.syutokusakiLabel;
    }

    /**
     * oldssnnoItemLabelを返します。
     *
     * @return oldssnnoItemLabel
     */
    protected CItemLabel getOldssnnoItemLabel() {
        if (this.oldssnnoItemLabel == null) {
            this.oldssnnoItemLabel = new CItemLabel();
            this.oldssnnoItemLabel.setMessage("kanzssnr.ilabel.taisy.oldssnno");
            this.oldssnnoItemLabel.setLocation(new Point(624, 114));
        }
        return this.oldssnnoItemLabel;
    }

    /**
     * oldssnnoLabelを返します。
     *
     * @return oldssnnoLabel
     */
    protected CLabel getOldssnnoLabel() {
        if (this.oldssnnoLabel == null) {
            this.oldssnnoLabel = new CLabel();
            this.oldssnnoLabel.setBounds(new Rectangle(711, 114, HJConst.TEXT_HAN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The label is filled only by the mapping from property oldssnno.
            this.oldssnnoLabel.setMappingFromPropertyName("oldssnno");
        }
        return this.oldssnnoLabel;
    }

    /**
     * sisanrmkItemLabelを返します。
     *
     * @return sisanrmkItemLabel
     */
    protected CItemLabel getSisanrmkItemLabel() {
        if (this.sisanrmkItemLabel == null) {
            this.sisanrmkItemLabel = new CItemLabel();
            this.sisanrmkItemLabel.setMessage("kanzssnr.ilabel.taisy.sisanrmk");
            this.sisanrmkItemLabel.setLocation(new Point(624, 141));
        }
        return this.sisanrmkItemLabel;
    }

    /**
     * sisanrmkScrollPaneを返します。
     *
     * @return sisanrmkScrollPane
     */
    protected JScrollPane getSisanrmkScrollPane() {
        if (this.sisanrmkScrollPane == null) {
            this.sisanrmkScrollPane = new JScrollPane();
            this.sisanrmkScrollPane.setBounds(new Rectangle(711, 141, 201, 70));
            // The vertical scrollbar always shows, so the visible text width stays the same
            // whether the remarks are short or long.
            this.sisanrmkScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The text area is created through its getter here, so it exists only as the scroll
            // pane's view and is not added to the panel directly.
            this.sisanrmkScrollPane.setViewportView(getSisanrmkTextArea());
        }
        return this.sisanrmkScrollPane;
    }

    /**
     * sisanrmkTextAreaを返します。
     *
     * @return sisanrmkTextArea
     */
    protected CTextArea getSisanrmkTextArea() {
        if (this.sisanrmkTextArea == null) {
            this.sisanrmkTextArea = new CTextArea();
            // The remarks area is bound to the property sisanrmk.
            this.sisanrmkTextArea.setMappingPropertyName("sisanrmk");
            // Line wrap with word-style wrapping keeps long remarks inside the 201-pixel width,
            // breaking between words rather than scrolling sideways.
            this.sisanrmkTextArea.setLineWrap(true);
            this.sisanrmkTextArea.setWrapStyleWord(true);
            // Disabling the area makes it display-only, like the labels in the rest of the panel.
            this.sisanrmkTextArea.setEnabled(false);
        }
        return this.sisanrmkTextArea;
    }

    /**
     * 表示順に従ってコントロールに値をセットします。
     *
     * @param response レスポンス情報
     */
    protected void setControlBasic(FindHSisanDetailResponse response) {

        // The department name is looked up with two environment values read under UNYOU_KANZAI
        // (keys kaisyocd and bmnkgskn), the stored fiscal year, the response's bumoncd and the
        // SYSTEM_KZ value. If setKaikenen was never called, null is passed as the year.
        this.getBumonLabel()
                .setMessage(
                        HBumonUtil.getBmnnamR(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                                this.getKaikenen(), response.getBumoncd(),
                                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "bmnkgskn"),
                                KubunCommon.SYSTEM_KZ.getValue()));
        // Both apportion labels resolve their codes against the same CODE_ZAIKJY table and show
        // the short name that getCodnamR returns.
        this.getBmnAnbnLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, response.getBmnabncd()));
        this.getKyokanAnbnLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, response.getKykabncd()));

        // The lookup for ssnsidcd must find an entry, because its cdkan01 value is read at once to
        // decide the visibility of the kryhtId pair.
        Code code = CodeUtil.getCode(KubunKanza.CODE_SSNIDO, response.getSsnsidcd());
        // Only when cdkan01 equals SSNIDOKN_KAIRY are the caption and the value shown. Any other
        // value, including one left over from an earlier record, hides both, so reusing the panel
        // resets the pair correctly.
        if (KubunKanza.SSNIDOKN_KAIRY.valueEquals(code.getCdkan01())) {
            this.getKryhtIdItemLabel().setVisible(true);
            this.getKryhtIdLabel().setVisible(true);
        } else {
            this.getKryhtIdItemLabel().setVisible(false);
            this.getKryhtIdLabel().setVisible(false);
        }

        // The acquisition amount has no mapping name, so this line is the only place it is set.
        this.getSyukagakuLabel().setValue(response.getSyutkyen());

        // This overwrites the value that the generic mapping already put in the quantity label.
        this.getSuuryouLabel().setValue(response.getSuuryou());

        this.getMensekiLabel().setValue(response.getMenseki());
        // The unit text is set together with the area, although it is drawn beside the quantity
        // value.
        this.getSuuryouTouLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, response.getSutanicd()));

        this.getSsngrpcdLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNGRP, response.getSsngrpcd()));

        this.getHojyoKinLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_HOJOKN, response.getHojokncd()));

        // An empty zaisankn clears the label instead of asking KubunKanzaCategory for a category.
        // This also stops a previous record's text from staying on screen.
        if (StringUtil.isEmpty(response.getZaisankn())) {
            this.getZaisanKbnLabel().setText("");
        } else {
            // A non-empty code is turned into its category and then its display name; the code
            // must be one that ZAISANKN.getKubun recognises.
            this.getZaisanKbnLabel()
                    .setText(KubunKanzaCategory.ZAISANKN.getKubun(response.getZaisankn()).getName());
        }

    }

    /**
     * 会計年度を取得します。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param setKaikenen
     *            会計年度
     */
    public void setKaikenen(Integer setKaikenen) {
        // Call this before mappingFromResponse, because setControlBasic passes the stored year to
        // the department-name lookup.
        this.kaikenen = setKaikenen;
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException
     *             <tt>response</tt>がnullの場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected here with IllegalArgumentException, before any component is
        // changed.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // The generic mapping runs first over the panel's direct child components, filling every
        // one that has a mapping name.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // The cast requires a FindHSisanDetailResponse, despite the generic signature. Running
        // this after the generic mapping lets the lookup-based values overwrite the raw mapped
        // codes.
        setControlBasic((FindHSisanDetailResponse) response);

        // The same response object is returned unchanged.
        return response;
    }

}
