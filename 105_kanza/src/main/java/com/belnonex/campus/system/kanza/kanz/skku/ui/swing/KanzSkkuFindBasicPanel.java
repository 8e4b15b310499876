/*
 * Collects search criteria for assets: an asset type sub-panel, a classification code combo box, a
 * from/to acquisition date range, a from/to amount range and an asset name field. The
 * constructor's initialize adds each component, built by its lazy getter, to this panel. Each
 * input gets a mapping property name, and mappingToRequest passes the panel's direct children to
 * SwingUtil so their values reach a caller-supplied request object. Each input's name is taken
 * from the text of its label.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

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
 * 基本情報パネルクラスです。<br>
 */
public class KanzSkkuFindBasicPanel extends CPanel implements RequestMapper{
    /** シリアルID */
    private static final long serialVersionUID = -1729703920058923895L;

    /**
     * 資産種類パネル.
     */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 資産分類ラベル **/
    private CItemLabel ssnstkcdItemLabel;

    /** 資産分類コードボックス **/
    private CodeComboBox ssnstkcdComboBox;
    
    /** 取得年月ラベル **/
    private CItemLabel syutokDayItemLabel;

    /** 取得年月テキストフィールド **/
    private DateTextFieldFromToPanel syutokdyTextFieldFromToPanel;

    /** 取得円範囲ラベル **/
    private CItemLabel syutkyenItemLabel;

    /** 取得円範囲テキストボックス **/
    private KanzYenFromToPanel syutkyenComPanel;
    
    /** 資産名ラベル **/
    private CItemLabel sisannamItemLabel;

    /** 資産名テキストボックス **/
    private CTextField sisannamTextField;

    /**
     * デフォルトコンストラクタ
     */
    public KanzSkkuFindBasicPanel() {
        super();
        // Every lazy getter has created its component once initialize returns.
        initialize();
    }

    /**
     * 画面UI部品を初期化する。<br>
     * 各UI部品のサイズ変更、タイトル変更、レイアウト変更などを行う。<BR>
     */
    protected void initialize() {
        // サイズ設定
        this.setBounds(new Rectangle(0, 0, 304, 272));
        // 304 by 272 fits the last row, which starts at y 231 and is 21 high and so ends at 252.
        // It also fits a field at x 93 with width 201, which ends at 294.
        this.setPreferredSize(new Dimension(304, 272));
//      ラベル変更
        this.setTitleLetterMessage("kanzskku.ptitle.basicinfo");
        //画面部品追加

        add(getSsnsricdComPanel());
        // Labels sit at x 6 and inputs at x 93, on rows at y 123, 150, 177 and 231, 27 pixels
        // apart for consecutive rows.
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());
        add(getSyutokDayItemLabel());
        add(getSyutokdyTextFieldFromToPanel());
        add(getSyutkyenItemLabel());
        add(getSyutkyenComPanel());
        add(getSisannamItemLabel());
        add(getSisannamTextField());


    }

    /**
     * 資産種類パネルを取得.
     * @return the ssnsricdComPanel
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {

        // The asset type sub-panel takes the top area from y 15. Its mapped values, if any, come
        // from its own components, because mappingToRequest sees only this panel's direct
        // children.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 15));

        }
        return ssnsricdComPanel;
    }


    /**
     * 資産分類ラベルを取得<br>
     * 
     * @return ssnstkcdItemLabel
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzskku.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産分類コードコンボボックスを取得<br>
     * 
     * @return ssnstkcdComboBox
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // Puts an empty entry at the top of the code list, so the classification can be left
            // unselected.
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // Calling the label getter here creates the label if needed, so the combo box gets the
            // label's message text even when it is built before the label.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 取得年月ラベルを取得<br>
     * 
     * @return syutokDayItemLabel
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzskku.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * 取得年月DateTextField をGetする。<BR>
     * 
     * @return 取得年月DateTextField
     */
    protected DateTextFieldFromToPanel getSyutokdyTextFieldFromToPanel() {
        if (syutokdyTextFieldFromToPanel == null) {
            syutokdyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            syutokdyTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            // The two ends of the date range map to separate request properties, syutokdyFrom and
            // syutokdyTo.
            syutokdyTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            syutokdyTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            syutokdyTextFieldFromToPanel
                    .setName(getSyutokDayItemLabel().getText());
            // The From and To names are built from message patterns that take the label text as an
            // argument, so both ends name the item they belong to.
            syutokdyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzskku.datetextfieldfromtopanel.label.from",
                    getSyutokDayItemLabel().getText()));
            syutokdyTextFieldFromToPanel.setNameToDate(
                    MessageManager.getMessage("kanzskku.datetextfieldfromtopanel.label.to",
                            getSyutokDayItemLabel().getText()));
            // The era setting comes from the same ExtendDateUtil call with
            // KubunCommon.UNYOU_KANZAI that the target asset table uses for its date column.
            syutokdyTextFieldFromToPanel.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            }
        return syutokdyTextFieldFromToPanel;
    }


    /**
     * 取得円範囲ラベルを取得.
     *
     * @return 取得円範囲ラベル.
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzidou.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * 取得円範囲パネルを取得.
     *
     * @return 取得円範囲パネル.
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // Both ends of the amount range take values from 0 to 999999999999, and each bound is
            // set separately on the From and To fields.
            syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        return syutkyenComPanel;
    }

    /**
     * 資産名ラベルを取得<br>
     * 
     * @return sisannamItemLabel
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzskku.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名をGetする。<BR>
     * 
     * @return 資産名
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // The asset name field accepts kanji input, while the other fields here take codes,
            // dates or amounts.
            sisannamTextField.setKanjiInputMode(true);
        }
        return sisannamTextField;
    }

    /**
     * Requestにmappingする
     * 
     * @param request マッピングリクエスト
     * @return request マッピング後のリクエスト
     * @throws IllegalArgumentException impossible to mapping request.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any component is read.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // getComponents returns only the children added in initialize. Each child's mapping
        // property name (ssnstkcd, syutokdyFrom, syutokdyTo, sisannam) names the request property
        // that component targets.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the same object it was given, so a caller can pass one request through several
        // panels in turn.
        return request;

    }
}
