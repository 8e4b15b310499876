/*
 * Holds the basic search conditions for the asset acquisition screen: asset kind, acquisition
 * category, an acquisition date range, an acquisition amount range and an asset name. initialize
 * adds each component through its lazy getter, and each getter fixes the component's position and,
 * where set here, the request property its value maps to (ssnstkcd, syutokdyFrom and syutokdyTo,
 * sisannam). mappingToRequest passes the panel's child components to
 * SwingUtil.mappingComponentsToRequest, which fills the caller's request by those property names,
 * and returns that same object. Label texts double as component names for error messages; each
 * component getter calls its label getter, so the label exists before it is read.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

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
 * 資産取得登録画面の検索画面の基本情報パネルです。
 */
public class KanzTgouFindBasicPanel extends CPanel implements RequestMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = -4807740412531028196L;

    /** 資産種類コンポーネント. */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 資産取得区分ラベル. */
    private CItemLabel ssnstkcdItemLabel;

    /** 資産取得区分コンポーネント. */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得年月日ラベル. */
    private CItemLabel syutokdyItemLabel;

    /** 取得年月日コンポーネント. */
    private DateTextFieldFromToPanel syutokdyTextFieldFromToPanel;

    /** 取得金額ラベル. */
    private CItemLabel syutkyenItemLabel;

    /** 取得金額コンポーネント. */
    private KanzYenFromToPanel syutkyenComPanel;

    /** 資産名称ラベル. */
    private CItemLabel sisannamItemLabel;

    /** 資産名称コンポーネント. */
    private CTextField sisannamTextField;
    
    /**
     * コンストラクタ
     */
    public KanzTgouFindBasicPanel() {
        super();
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Bounds and preferred size are both 304x275, so the panel keeps that size in layouts that
        // honour preferred size as well as where bounds are used directly.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanztgou.ptitle.basicinfo");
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
     * 資産種類コンポーネントへのgetterです。<br/>
     * 
     * @return 資産種類コンポーネント
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        if (this.ssnsricdComPanel == null) {
            this.ssnsricdComPanel = new SsnsricdComPanel();
            this.ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return this.ssnsricdComPanel;
    }

    /**
     * 資産取得区分ラベルへのgetterです。<br/>
     * 
     * @return 資産取得区分ラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (this.ssnstkcdItemLabel == null) {
            this.ssnstkcdItemLabel = new CItemLabel();
            this.ssnstkcdItemLabel.setMessage("kanztgou.ilabel.ssnstkcd");
            // Rows after the asset-kind component start at y=123 and step by 27 pixels (123, 150,
            // 177), with the name row at 231.
            this.ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return this.ssnstkcdItemLabel;
    }

    /**
     * 資産取得区分コンポーネントへのgetterです。<br/>
     * 
     * @return 資産取得区分コンポーネント
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (this.ssnstkcdComboBox == null) {
            this.ssnstkcdComboBox = new CodeComboBox();
            this.ssnstkcdComboBox.setLocation(new Point(93, 123));
            this.ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo's entries come from the acquisition-category code list in KubunKanza.
            this.ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // The empty first entry lets the category be left unchosen.
            this.ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            this.ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // The selected code is written to the request property named ssnstkcd when
            // mappingToRequest runs.
            this.ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return this.ssnstkcdComboBox;
    }

    /**
     * 取得年月日ラベルへのgetterです。<br/>
     * 
     * @return 取得年月日ラベル
     */
    protected CItemLabel getSyutokdyItemLabel() {
        if (this.syutokdyItemLabel == null) {
            this.syutokdyItemLabel = new CItemLabel();
            this.syutokdyItemLabel.setMessage("kanztgou.ilabel.syutokdy");
            this.syutokdyItemLabel.setLocation(new Point(6, 150));
        }
        return this.syutokdyItemLabel;
    }

    /**
     * 取得年月日コンポーネントへのgetterです。<br/>
     * 
     * @return 取得年月日コンポーネント
     */
    protected DateTextFieldFromToPanel getSyutokdyTextFieldFromToPanel() {
        if (this.syutokdyTextFieldFromToPanel == null) {
            this.syutokdyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // At 201 pixels wide this range panel lines up with the asset-name field below, which
            // uses the same x and width.
            this.syutokdyTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            // The two ends map to separate request properties, syutokdyFrom and syutokdyTo, so
            // either end can be filled alone.
            this.syutokdyTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            this.syutokdyTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            this.syutokdyTextFieldFromToPanel.setName(getSyutokdyItemLabel().getText());                // エラーメッセージ用に項目名を設定
            // Each end gets its own name, built from a message key with the label text as
            // argument, so a date error can say which end is wrong.
            this.syutokdyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanztgou.datetextfieldfromtopanel.label.from",
                                                                                        getSyutokdyItemLabel().getText()));
            this.syutokdyTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanztgou.datetextfieldfromtopanel.label.to",
                                                                                      getSyutokdyItemLabel().getText()));
            // The era used for date entry comes from ExtendDateUtil for the
            // KubunCommon.UNYOU_KANZAI setting.
            this.syutokdyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.syutokdyTextFieldFromToPanel;
    }

    /**
     * 取得金額ラベルへのgetterです。<br/>
     * 
     * @return 取得金額ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (this.syutkyenItemLabel == null) {
            this.syutkyenItemLabel = new CItemLabel();
            this.syutkyenItemLabel.setMessage("kanztgou.ilabel.syutkyen");
            this.syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return this.syutkyenItemLabel;
    }

    /**
     * 取得金額コンポーネントへのgetterです。<br/>
     * 
     * @return 取得金額コンポーネント
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (this.syutkyenComPanel == null) {
            this.syutkyenComPanel = new KanzYenFromToPanel();
            this.syutkyenComPanel.setLocation(new Point(93, 177));
            // Both ends accept 0 to 999999999999, twelve digits of yen; a negative amount or a
            // thirteen-digit amount falls outside that range.
            this.syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // Fromの値オブジェクトに入力許可範囲を設定する
            this.syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            this.syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            // Toの値オブジェクトに入力許可範囲を設定する
            this.syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            this.syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        return this.syutkyenComPanel;
    }

    /**
     * 資産名称ラベルへのgetterです。<br/>
     * 
     * @return 資産名称ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (this.sisannamItemLabel == null) {
            this.sisannamItemLabel = new CItemLabel();
            this.sisannamItemLabel.setMessage("kanztgou.ilabel.sisannam");
            this.sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return this.sisannamItemLabel;
    }

    /**
     * 資産名称コンポーネントへのgetterです。<br/>
     * 
     * @return 資産名称コンポーネント
     */
    protected CTextField getSisannamTextField() {
        if (this.sisannamTextField == null) {
            this.sisannamTextField = new CTextField();
            // Height follows the shared input-field height so this field matches the other rows.
            this.sisannamTextField.setBounds(new Rectangle(93, 231, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The typed name is written to the request property named sisannam.
            this.sisannamTextField.setMappingPropertyName("sisannam");
            this.sisannamTextField.setName(getSisannamItemLabel().getText());
            // 漢字入力モードに設定
            this.sisannamTextField.setKanjiInputMode(true);
        }
        return this.sisannamTextField;
    }

    /**
     * @param <T> Tパラメータ
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     * @param request リクエスト
     * @return Tを返す
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request fails here before any component is read; the method declares
        // IllegalArgumentException for that case.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // SwingUtilクラスのmappingComponentsToRequestメソッドを呼び出して、自身のコンポーネントがもつ
        // リクエストへのマッピング処理を行う
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // The same object that came in is returned, now filled with the panel's values.
        return request;
    }
}
