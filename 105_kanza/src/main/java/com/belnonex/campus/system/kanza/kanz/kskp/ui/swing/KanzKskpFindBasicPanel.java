/*
 * Builds the basic-information search panel for the fixed-asset ledger: a group combo, an asset
 * number sub-panel, an asset type combo and an acquisition-date From/To range, all placed at fixed
 * coordinates. The constructor calls initialize, which fetches each component through its lazy
 * getter and adds it in top-to-bottom order. Each input carries a mapping property name. The two
 * mapping methods hand the panel's child components to SwingUtil, which copies values into a
 * request or back from a response by those names.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 固定資産台帳集計の基本情報検索パネルです。
 */
public class KanzKskpFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 243932462950039557L;

    /**
     * 所属グループ
     */
    private CItemLabel ssrgrpcdItemLabel;
    /**
     * Like every component field here, this stays null until its getter first runs, so other code
     * should reach it through the getter rather than the field.
     */
    private CodeComboBox ssrgrpcdComboBox;
    /**
     * 資産番号
     */
    private SsnsricdComPanel ssnsricdComPanel;

    /**
     * 資産種別
     */
    private CItemLabel ssnstkcdItemLabel;
    private CodeComboBox ssnstkcdComboBox;

    /**
     * 資産取得日
     */
    private CItemLabel syutokDayItemLabel;
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;
    /**
     * Constructor for KanzKskpFindBasicPanel.
     */
    public KanzKskpFindBasicPanel() {
        super();
        initialize();
    }

    /**
     * initialize.
     */
    protected void initialize() {
        // Fixed size of 304 by 275. Children use absolute locations, with labels at x=6 and inputs
        // at x=93.
        setBounds(new Rectangle(0, 0, 304, 275));
        setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanzkskp.ptitle.basicinfo");
        // Each getter creates its component on the first call and caches it. The instance added
        // here is therefore the same one later used for naming and mapping.
        add(getSsrgrpcdItemLabel());
        add(getSsrgrpcdComboBox());
        // Placed at y=42 with no explicit size set in this class. The next row starts at y=150,
        // which leaves the rows in between to this sub-panel.
        add(getSsnsricdComPanel());
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());

        add(getSyutokDayItemLabel());
        add(getDateTextFieldFromToPanel());
    }

    /**
     * 所属グループのitemLabelを取得します。
     *
     * @return 所属グループのitemLabel
     */
    protected CItemLabel getSsrgrpcdItemLabel() {
        if (ssrgrpcdItemLabel == null) {
            ssrgrpcdItemLabel = new CItemLabel();
            ssrgrpcdItemLabel.setLocation(new Point(6, 15));
            ssrgrpcdItemLabel.setMessage("kanzkskp.ilabel.ssrgrpcd");
        }
        return ssrgrpcdItemLabel;
    }

    /**
     * 所属グループ区分
     *
     * @return 所属グループComboBox
     */
    protected CodeComboBox getSsrgrpcdComboBox() {
        if (ssrgrpcdComboBox == null) {
            ssrgrpcdComboBox = new CodeComboBox();
            ssrgrpcdComboBox.setLocation(new Point(93, 15));
            ssrgrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            // The combo's name is copied from the label text when the combo is built. Calling the
            // label getter here also creates the label if initialize has not reached it yet.
            ssrgrpcdComboBox.setName(getSsrgrpcdItemLabel().getText());
            // Key under which the mapping methods exchange this combo's value, for example the
            // request's ssrgrpcd property.
            ssrgrpcdComboBox.setMappingPropertyName("ssrgrpcd");
            // An empty first entry is enabled on this combo, and on each other code combo in these
            // panels.
            ssrgrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssrgrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSRGRP);
        }
        return ssrgrpcdComboBox;
    }

    /**
     * 資産番号パネルの取得
     *
     * @return 資産番号パネル
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 42));
        }
        return ssnsricdComPanel;
    }

    /**
     * 資産種別区分（資産税区分）のitemLabelを取得します。
     *
     * @return 資産種別区分（資産税区分）のitemLabel
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzkskp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 150));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産種別区分（資産税区分）
     *
     * @return 資産種別区分（資産税区分)ComboBox
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 150));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // The property name ssnstkcd matches the label's message key suffix. The name comes
            // from the label created just above.
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 資産取得日のitemLabelを取得します。
     *
     * @return 資産取得日のitemLabel
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzkskp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 177));
        }
        return syutokDayItemLabel;
    }

    /**
     * 資産取得日 (From/To)
     *
     * @return 資産取得日 (From/To)－パネル
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Spans from x=93 to x=294 (93 + 201), so it stays inside the 304-pixel panel width.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 177, 201, 21));
            // The range maps to two separate properties, syutokdyFrom and syutokdyTo, instead of
            // one.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // Each end gets its own name, formatted from a message with the label text as its
            // argument, so the From and To fields are named apart.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanzkskp.ilabel.syutokdyfrom",
                getSyutokDayItemLabel().getText()));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzkskp.ilabel.syutokdyto",
                getSyutokDayItemLabel().getText()));
            // Era display comes from the era obtained for the UNYOU_KANZAI category. The output
            // panel's date field makes the same call.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 自パネルにあるコンポーネントから、引数にあるリクエストにMappingPropertyNameをキーに値をセットする。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param request Requestインターフェースを
     * @return request
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // getComponents returns only this panel's direct children. The same request object is
        // returned so the caller can pass it on to the next panel.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 引数のレスポンスから自パネルにあるコンポーネントへの値の再セット。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param response Responseインターフェースを
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Returns whatever SwingUtil returns for the given response and this panel's direct
        // children.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
