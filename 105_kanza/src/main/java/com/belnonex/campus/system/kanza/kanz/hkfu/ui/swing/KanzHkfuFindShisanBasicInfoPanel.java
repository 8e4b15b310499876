/*
 * Builds the basic-information part of an asset search form: an asset-classification sub-panel, an
 * acquisition-method code combo, an acquisition-date range, an acquisition-amount range and an
 * asset-name field. Each child is created lazily by its getter and placed at fixed pixel
 * coordinates. Most inputs take their name from their label's text, and several also carry a
 * mapping property name. initialize() adds them once, and mappingToRequest() then hands the
 * panel's components to SwingUtil to copy their values into a request object.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import java.math.BigDecimal;

/**
 * 資産削除/訂正資産基本情報パネルです。
 */
public class KanzHkfuFindShisanBasicInfoPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -3127915628257157340L;

    /**
     * 資産分項目
     */
    private SsnsricdComPanel shisanBunItemComPanel;

    /**
     * 取得方法ラベル
     */
    private CItemLabel ssnstkcdItemLabel;

    /**
     * 取得方法コンボボックス
     */
    private CodeComboBox ssnstkcdComboBox;

    /**
     * 取得日ラベル
     */
    private CItemLabel syutokDayItemLabel;

    /**
     * 取得日期間パネル
     */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /**
     * 取得価額ラベル
     */
    private CItemLabel syutokKagkItemLabel;

    /**
     * 取得価額期間パネル
     */
    private KanzYenFromToPanel syutokKagkFromToPanel;

    /**
     * 資産名ラベル
     */
    private CItemLabel shisanNameItemLabel;

    /**
     * 資産名テキストフィールド
     */
    private CTextField shisanNameTextField;

    /**
     * デフォルトコンストラクタです。
     */
    public KanzHkfuFindShisanBasicInfoPanel() {
        initialize();
    }

    /**
     * 画面の初期化処理を実施します。
     */
    protected void initialize() {

        // The 304 x 272 size fits the layout below: inputs start at x = 93 and are 201 wide, so
        // they end at 294, and the lowest row starts at y = 231.
        setSize(new Dimension(304, 272));
        setPreferredSize(new Dimension(304, 272));
        setTitleLetterMessage("kanzhkfu.ptitle.shisanbaseinfo");

        // Adding through the getters creates each component on first use. The add order is also
        // the order in which getComponents() hands the children to the mapping in
        // mappingToRequest().
        add(getShisanBunItemComPanel());
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());
        add(getSyutokDayItemLabel());
        add(getDateTextFieldFromToPanel());
        add(getSyutokKagkItemLabel());
        add(getSyutokKagkFromToPanel());
        add(getShisanNameItemLabel());
        add(getShisanNameTextField());
    }

    /**
     * 資産分項目を返却します。
     * @return 資産分項目
     */
    protected SsnsricdComPanel getShisanBunItemComPanel() {
        // The component is created only once, and later calls return the same instance, so a
        // getter can be called from several places without building a second copy.
        if (this.shisanBunItemComPanel == null) {
            this.shisanBunItemComPanel = new SsnsricdComPanel();
            this.shisanBunItemComPanel.setLocation(new Point(6, 15));
        }
        return this.shisanBunItemComPanel;
    }

    /**
     * 取得方法ラベル
     * @return 取得方法ラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (this.ssnstkcdItemLabel == null) {
            this.ssnstkcdItemLabel = new CItemLabel();
            this.ssnstkcdItemLabel.setMessage("kanzhkfu.ilabel.syutokuhoho");
            this.ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return this.ssnstkcdItemLabel;
    }

    /**
     * 取得方法コンボボックス
     * @return 取得方法コンボボックス
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (this.ssnstkcdComboBox == null) {
            this.ssnstkcdComboBox = new CodeComboBox();
            // Rows sit 27 pixels apart (123, 150, 177), each with its label at x = 6 and its input
            // at x = 93. The combo's width and height come from the shared HJConst sizes.
            this.ssnstkcdComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // An empty first entry is shown ahead of the codes of the KubunKanza.CODE_SSNSTK
            // category.
            this.ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // The label is fetched through its getter, so it exists even when this getter runs
            // first, and the combo's name follows the label's text.
            this.ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            this.ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return this.ssnstkcdComboBox;
    }

    /**
     * 取得日ラベル
     * @return 取得日ラベル
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (this.syutokDayItemLabel == null) {
            this.syutokDayItemLabel = new CItemLabel();
            this.syutokDayItemLabel.setMessage("kanzhkfu.ilabel.syutokdy");
            this.syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return this.syutokDayItemLabel;
    }

    /**
     * 取得日期間パネル
     * @return 取得日フィールド
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (this.dateTextFieldFromToPanel == null) {
            this.dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            this.dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The era type comes from ExtendDateUtil for KubunCommon.UNYOU_KANZAI, the same call
            // the year spinner and the extended-item panel of this package use.
            this.dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            this.dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // The From and To names are built from two message patterns, each given the label text
            // as its one argument. Each end of the range therefore gets its own name, derived from
            // the same label.
            this.dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzhkfu.ilabel.syutokdyfrom", new Object[] { getSyutokDayItemLabel().getText() }));
            this.dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "kanzhkfu.ilabel.syutokdyto", new Object[] { getSyutokDayItemLabel().getText() }));
            this.dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            this.dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
        }
        return this.dateTextFieldFromToPanel;
    }

    /**
     * 取得価額ラベル
     * @return 取得価額ラベル
     */
    protected CItemLabel getSyutokKagkItemLabel() {
        if (this.syutokKagkItemLabel == null) {
            this.syutokKagkItemLabel = new CItemLabel();
            this.syutokKagkItemLabel.setMessage("kanzhkfu.ilabel.syutkyen");
            this.syutokKagkItemLabel.setLocation(new Point(6, 177));
        }
        return this.syutokKagkItemLabel;
    }

    /**
     * 取得価額期間パネル
     * @return 取得価額期間パネル
     */
    protected KanzYenFromToPanel getSyutokKagkFromToPanel() {
        if (this.syutokKagkFromToPanel == null) {
            this.syutokKagkFromToPanel = new KanzYenFromToPanel();
            // The range panel is 48 high, enough for two input rows, so it spans y = 177 to 225.
            // The asset-name row below it therefore starts at 231 rather than at 204, which the
            // usual 27-pixel step would give.
            this.syutokKagkFromToPanel.setBounds(new Rectangle(93, 177, 201, 48));
            // Both ends of the range get identical bounds, 0 to 999999999999, which is twelve
            // digits.
            this.syutokKagkFromToPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            this.syutokKagkFromToPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            this.syutokKagkFromToPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            this.syutokKagkFromToPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
            this.syutokKagkFromToPanel.setName(getSyutokKagkItemLabel().getText());
        }
        return this.syutokKagkFromToPanel;
    }

    /**
     * 資産名ラベル
     * @return 資産名ラベル
     */
    protected CItemLabel getShisanNameItemLabel() {
        if (this.shisanNameItemLabel == null) {
            this.shisanNameItemLabel = new CItemLabel();
            this.shisanNameItemLabel.setMessage("shisanbasicinfopanel.ilabel.saisannam");
            this.shisanNameItemLabel.setLocation(new Point(6, 231));
        }
        return this.shisanNameItemLabel;
    }

    /**
     * 資産名
     * @return 資産名
     */
    protected CTextField getShisanNameTextField() {
        if (this.shisanNameTextField == null) {
            this.shisanNameTextField = new CTextField();
            this.shisanNameTextField.setBounds(new Rectangle(93, 231, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.shisanNameTextField.setMappingPropertyName("sisannam");
            this.shisanNameTextField.setName(getShisanNameItemLabel().getText());
            this.shisanNameTextField.setKanjiInputMode(true);
        }
        return this.shisanNameTextField;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the request direction is implemented in this panel. The panel's components go to
        // SwingUtil, which fills the given request. The unchecked cast back to T assumes SwingUtil
        // returns the same kind of object it was handed.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

}
