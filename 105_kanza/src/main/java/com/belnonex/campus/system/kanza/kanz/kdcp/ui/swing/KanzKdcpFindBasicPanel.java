/*
 * Builds the basic-information search panel: a classification sub-panel, a status code combo box,
 * an acquisition-date range, an acquisition-amount range and a name field, all placed at fixed
 * pixel positions. Each input is created lazily by its getter and carries a mapping property name
 * such as ssnstkcd, syutokdyFrom/syutokdyTo or sisannam. The constructor adds every component
 * once, through those getters. Afterwards, mappingToRequest hands the panel's child components and
 * a caller-supplied request object to SwingUtil, which fills the request from the components.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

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
 * @Class Name: KanzKdcpFindBasicPanel
 * @Description: KDCPの基礎情報パネルクラス
 */
public class KanzKdcpFindBasicPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -4807740412531028196L;

    /** 資産分類コードコンボパネル */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 資産ステータスラベル */
    private CItemLabel ssnstkcdItemLabel;
    /** 資産ステータスコンボボックス */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得日ラベル */
    private CItemLabel syutokDayItemLabel;
    /** 取得日パネル */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /** 取得金額ラベル */
    private CItemLabel syutkyenItemLabel;
    /** 取得金額パネル */
    private KanzYenFromToPanel syutkyenComPanel;

    /** 資産名称ラベル */
    private CItemLabel sisannamItemLabel;
    /** 資産名称入力欄 */
    private CTextField sisannamTextField;

    /**
     * コンストラクタ
     */
    public KanzKdcpFindBasicPanel() {
        super();
        initialize();
    }

    /**
     * 基礎情報初期化
     */
    private void initialize() {
        // Fixed 304x275 size with absolute child positions. The lowest row starts at y=231 and is
        // 21 high, ending at 252. The widest row runs from x=93 over 201 pixels to 294, so every
        // child stays inside these bounds.
        this.setBounds(new java.awt.Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new java.awt.Dimension(304, 275));
        this.setTitleLetterMessage("kanzkdcp.ptitle.basicinfo");
        // Each add goes through a getter, so this is where each component is first created. The
        // order here is the order getComponents returns later.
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
     * 資産分類コードパネル取得
     * @return ssnsricdComPanel
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Lazy creation: the first call builds and positions the component, and later calls return
        // the same instance. This lets other getters reference it without creating a duplicate.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            // Only the location is set here, so the sub-panel's own code decides its size.
            ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return ssnsricdComPanel;
    }

    /**
     * 資産ステータスコードラベル取得
     * @return ssnstkcdItemLabel
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzkdcp.ilabel.ssnstkcd");
            // The label sits at x=6 and its input at x=93 on the same y. This label/input column
            // pattern repeats for every row below.
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産ステータスコードコンボボックス取得
     * @return ssnstkcdComboBox
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            // Width and height come from HJConst constants rather than literals, so this combo
            // keeps the shared field sizing.
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // A leading empty item lets the user leave the status unselected.
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // The name is taken from the label's text, so the label getter is called first. This
            // is why the getters can run in any order.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // This property name is set on the combo, which is passed to SwingUtil when
            // mappingToRequest runs.
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 取得日ラベル取得
     * @return syutokDayItemLabel
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzkdcp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * 取得日Fromtoパネル取得
     * @return dateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // The same x=93 and width 201 as the name field, so both right edges line up at 294.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // The from and to names are built from message keys, with the label text passed as the
            // single format argument.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanzkdcp.datetextfieldfromtopanel.label.from", new Object[] { getSyutokDayItemLabel().getText() }));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzkdcp.datetextfieldfromtopanel.label.to", new Object[] { getSyutokDayItemLabel().getText() }));
            // The era type used for date display comes from ExtendDateUtil, based on the
            // KubunCommon.UNYOU_KANZAI setting.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 取得金額ラベル取得
     * @return syutkyenItemLabel
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzkdcp.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * 取得金額パネル取得
     * @return syutkyenComPanel
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // Both ends of the amount range get the same bounds, 0 through 999999999999 (twelve
            // nines), so neither field accepts a negative or thirteen-digit value.
            syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        return syutkyenComPanel;
    }

    /**
     * 資産名称ラベル取得
     * @return sisannamItemLabel
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzkdcp.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名称入力欄取得
     * @return sisannamTextField
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new java.awt.Rectangle(93, 231, 201, 21));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // Kanji input mode is on for the asset-name field, and the length limit on the next
            // line caps the input at 30 characters.
            sisannamTextField.setKanjiInputMode(true);
            sisannamTextField.setLimitLength(30);
        }
        return sisannamTextField;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any mapping is attempted.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // getComponents passes only this panel's direct children, in the order they were added.
        // The same request object is then returned, so the caller can chain calls.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
}
