/*
 * Builds the basic-condition block of the transfer search form: a depreciation panel, an
 * asset-class code combo, an acquisition-date range, an acquisition-amount range and an asset-name
 * field, placed at fixed pixel positions in a 304 by 275 panel. Each child is created lazily by
 * its getter and cached in a field, so initialize and any later caller share one instance. Each
 * input takes the text of its paired label as its component name. mappingToRequest passes this
 * panel's direct children to SwingUtil to fill a caller-supplied request bean.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 振替処理機能の検索条件の基本条件の情報を保持するクラスです。
 *
 */
public class KanzItruFindBasicPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -4807740412531028196L;

    /** 償却財務パネル **/
    private SsnsricdComPanel ssnsricdComPanel;

    /** 資産区分ラベル */
    private CItemLabel ssnstkcdItemLabel;
    /** 資産区分コンボボックス */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得年月日ラベル */
    private CItemLabel syutokdyItemLabel;
    /** 取得年月日パネル */
    private DateTextFieldFromToPanel syutokdyTextFieldFromToPanel;

    /** 取得金額ラベル */
    private CItemLabel syutkyenItemLabel;
    /** 取得金額パネル */
    private KanzYenFromToPanel syutkyenComPanel;

    /** 資産名称ラベル */
    private CItemLabel sisannamItemLabel;
    /** 資産名称テキストボックス */
    private CTextField sisannamTextField;

    /**
     * コンストラクタ
     */
    public KanzItruFindBasicPanel() {
        super();
        // initialize runs during construction, so an override in a subclass runs before that
        // subclass's own field initializers have run.
        this.initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // Bounds and preferred size are both set to 304 by 275, so the panel keeps that size
        // whether it is placed by absolute coordinates or by a layout manager that asks for its
        // preferred size.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanzitru.ptitle.basicinfo");
        // Children are added top to bottom. Each label is added before its input, but the input
        // getters call the label getter themselves, so the name text is available whatever the
        // call order.
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokdyItemLabel());
        this.add(getSyutokdyTextFieldFromToPanel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenComPanel());
        this.add(getSisannamItemLabel());
        this.add(getSisannamTextField());
    }

    /**
     * 償却財務パネル
     *
     * @return 償却財務パネル
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // The first call builds the panel and places it at the top of the block; later calls
        // return the cached instance.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return ssnsricdComPanel;
    }

    /**
     * 資産区分ラベルを取得します。
     *
     * @return 資産区分ラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzitru.ilabel.ssnstkcd");
            // Labels sit in the column at x=6 and inputs in the column at x=93. Rows are 27 pixels
            // apart (123, 150, 177), and the name row is at 231.
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産区分コンボボックスを取得します。
     *
     * @return 資産区分コンボボックス
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // The empty first item lets the asset class be left unselected.
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // Calling the label getter here creates the label first if needed, so the combo is
            // named with the label's text.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // The selected code goes to the request property ssnstkcd.
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 取得年月日ラベルを取得します。
     *
     * @return 取得年月日ラベル
     */
    protected CItemLabel getSyutokdyItemLabel() {
        if (syutokdyItemLabel == null) {
            syutokdyItemLabel = new CItemLabel();
            syutokdyItemLabel.setMessage("kanzitru.ilabel.syutokdy");
            syutokdyItemLabel.setLocation(new Point(6, 150));
        }
        return syutokdyItemLabel;
    }

    /**
     * 取得年月日パネルを取得します。
     *
     * @return 取得年月日パネル
     */
    protected DateTextFieldFromToPanel getSyutokdyTextFieldFromToPanel() {
        if (syutokdyTextFieldFromToPanel == null) {
            syutokdyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // The width of 201 matches the asset-name field, so both inputs end at the same x.
            syutokdyTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // One date range fills two request properties, syutokdyFrom and syutokdyTo.
            syutokdyTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            syutokdyTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            syutokdyTextFieldFromToPanel.setName(getSyutokdyItemLabel().getText());
            // The From and To names are built by formatting message keys with the label text as
            // the only argument, so each end has its own name.
            syutokdyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzitru.datetextfieldfromtopanel.label.from", new Object[] { getSyutokdyItemLabel().getText() }));
            syutokdyTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "kanzitru.datetextfieldfromtopanel.label.to", new Object[] { getSyutokdyItemLabel().getText() }));
            syutokdyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return syutokdyTextFieldFromToPanel;
    }

    /**
     * 取得金額ラベルを取得します。
     *
     * @return 取得金額ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzitru.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * 取得金額パネルを取得します。
     *
     * @return 取得金額パネル
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // The From and To fields both accept 0 through 999999999999, a twelve-digit ceiling.
            // For example, 1000000000000 is above the set maximum on either end.
            syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        return syutkyenComPanel;
    }

    /**
     * 資産名称ラベルを取得します。
     *
     * @return 資産名称ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzitru.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名称テキストボックスを取得します。
     *
     * @return 資産名称テキストボックス
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // The name field allows kanji input and holds at most 30 characters. Its value goes to
            // the request property sisannam.
            sisannamTextField.setKanjiInputMode(true);
            sisannamTextField.setLimitLength(30);
        }
        return sisannamTextField;
    }

    /**
     * ビーンオブジェクトにフォーム情報を設定します。
     *
     * @param request マッピング対象のビーンオブジェクト
     * @return Tで指定された型のビーンオブジェクト
     * @throws IllegalArgumentException 引数が不正の場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null bean is rejected before any mapping is attempted.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // getComponents returns only the direct children added in initialize. The bean passed in
        // is filled and returned as the same instance.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
}
