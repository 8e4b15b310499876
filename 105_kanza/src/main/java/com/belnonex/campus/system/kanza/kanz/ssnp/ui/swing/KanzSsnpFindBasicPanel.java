/*
 * Builds the basic-info block of the asset search form and copies its values to and from request
 * and response objects. The constructor runs initialize, which adds each input and its label
 * through lazily creating getters, so every component exists once. Each input takes its name from
 * its label's text. Inputs with a mapping property name are then read or filled by SwingUtil in
 * mappingToRequest and mappingFromResponse.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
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

/**
 * 資産(Store資産)の基本情報パネルクラスです。<br>
 *
 */
public class KanzSsnpFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {
    /** serialVersionUID  */
    private static final long serialVersionUID = -6004378923144248775L;

    /** 資産種別コンポジットパネル */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 資産取得区分コードラベル */
    private CItemLabel ssnstkcdItemLabel;

    /** 資産取得区分コードコンポジットフィールド */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得年月日ラベル */
    private CItemLabel syutokDayItemLabel;

    /** 取得年月日コンポジットフィールド */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /** 資産_取得金額ラベル */
    private CItemLabel syutkyenItemLabel;

    /** 資産_取得金額コンポジットフィールド */
    private KanzYenFromToPanel syutkyenComPanel;

    /** 資産名称ラベル */
    private CItemLabel sisannamItemLabel;

    /** 資産名称テキストフィールド */
    private CTextField sisannamTextField;

    /**
     * インスタンスを生成します。
     */
    public KanzSsnpFindBasicPanel() {

        // Components are created here rather than at field declaration, so the panel is complete
        // as soon as the constructor returns.
        this.initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Labels sit at x 6 and inputs at x 93 inside this fixed 304 by 275 area. The rows are 27
        // pixels apart: 123, 150 and 177, with the name row at 231.
        setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        // The title is a message key resolved elsewhere, not literal text.
        setTitleLetterMessage("kanzssnp.ptitle.basicinfo");
        // The order of the add calls sets the child order that getComponents later hands to the
        // mapping helpers.
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenComPanel());
        this.add(getSisannamItemLabel());
        this.add(getSisannamTextField());
    }

    /**
     * 資産種別コンポジットパネルを取得します。
     * @return 資産種別コンポジットパネル
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Each getter creates its component only on the first call and returns the same instance
        // after that. Repeated calls from initialize or other getters therefore never produce
        // duplicates.
        if (this.ssnsricdComPanel == null) {
            this.ssnsricdComPanel = new SsnsricdComPanel();
            this.ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return this.ssnsricdComPanel;
    }

    /**
     * 資産取得区分ラベルを取得します。
     * @return 資産取得区分ラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            // The label's text comes from this message key. Inputs that call getText on this label
            // after creation use the resolved text as their own name.
            ssnstkcdItemLabel.setMessage("kanzssnp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産取得区分コードコンポボックスを取得します。
     * @return 資産取得区分コードコンポボックス
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            // The size comes from shared layout constants, so this combo matches the other input
            // heights that use the same constant.
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Entries are loaded from the code category for acquisition classification.
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // An empty first entry is shown ahead of the codes.
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // Calling the label getter here creates the label if initialize has not reached it
            // yet. The name is therefore never taken from a missing label.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // The property name links the selected code to the ssnstkcd property during request
            // mapping.
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 取得年月日ラベルを取得します。
     * @return 取得年月日ラベル
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzssnp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * 取得年月日コンポジットフィールドを取得します。
     * @return 取得年月日コンポジットフィールド
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();

            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            // Together with the next line, the start and end dates map to two separate properties,
            // syutokdyFrom and syutokdyTo, which form a range criterion.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // The from and to field names are built by passing the label text as the argument to a
            // message pattern. Each half of the range therefore gets its own name that includes
            // the label.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzssnp.datetextfieldfromtopanel.label.from", new Object[] {getSyutokDayItemLabel().getText()}));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzssnp.datetextfieldfromtopanel.label.to",
                    new Object[] {getSyutokDayItemLabel().getText()}));
            // The era used for date entry comes from the operation setting for this asset area.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 資産_取得金額ラベルを取得します。
     * @return 資産_取得金額ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzssnp.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * 資産_取得金額コンポジットフィールドを取得します。
     * @return 資産_取得金額コンポジットフィールド
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            // This panel's name is taken from its label like the others. No mapping property is
            // set on it in this class.
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
        }
        return syutkyenComPanel;
    }

    /**
     * 資産名称ラベルを取得します。
     * @return 資産名称ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzssnp.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名称テキストフィールドを取得します。
     * @return 資産名称テキストフィールド
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            // Text typed here maps to the sisannam property of the request.
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // The field starts in kanji input mode because the asset name is free text.
            sisannamTextField.setKanjiInputMode(true);
        }

        return sisannamTextField;
    }

    /**
     * 画面情報からリクエストへマッピングを行います。
     * @param <T> 汎用的なクラスタイプ
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 不正な引数を指定した際に発生します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed to the helper, and the helper fills the
        // given request in place. The same object is returned so calls can be chained.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * レスポンスから画面情報へのマッピングを行います。
     * @param <T> 汎用的なクラスタイプ
     * @param response レスポンス
     * @return 汎用的なレスポンスオブジェクト
     * @throws IllegalArgumentException 不正な引数を指定した際に発生します。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The helper's result is cast back to the caller's type without a check, so the caller
        // must expect the type it passed in.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
