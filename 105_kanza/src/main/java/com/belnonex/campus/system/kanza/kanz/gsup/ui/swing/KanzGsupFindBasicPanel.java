/*
 * Builds the basic-information search panel for fixed-asset subsidies and copies its inputs into a
 * request object. The constructor runs initialize, which calls each lazy getter and adds the
 * result, so each child component is created once and reused on later calls. Each input takes its
 * component name from its item label's text, which is why the input getters call the matching
 * label getter themselves. mappingToRequest hands the panel's direct children to SwingUtil for
 * automatic mapping; unlike the sibling panels, this one offers no response mapping.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
 * 固定資産補助金一覧画面、固定資産補助金登録/修正/削除画面共通の基礎情報パネルです。
 */
public class KanzGsupFindBasicPanel extends CPanel implements RequestMapper {

    // CAMPUS_OFF Auto-generated-serial-version-UID
    private static final long serialVersionUID = -8503788085371087028L;

    /** 資産グループ */
    private CItemLabel ssrgrpcdItemLabel;

    /** 資産グループコンボボックス */
    private CodeComboBox ssrgrpcdComboBox;

    /** 資産コンポーネントパネル */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 資産処理区分 */
    private CItemLabel ssnstkcdItemLabel;

    /** 資産処理区分コンボボックス */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得日 */
    private CItemLabel syutokDayItemLabel;

    /** 期間指定パネル */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /**
     * コンストラクタ
     */
    public KanzGsupFindBasicPanel() {
        super();
        // Building the children from the constructor means the panel is complete as soon as it
        // exists; no separate setup call is needed before it is placed on a screen.
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // Bounds and preferred size are both 304x275, so the panel keeps this size under absolute
        // positioning and under layout managers that read the preferred size. Labels sit at x=6
        // and inputs at x=93, on rows at y=15, 42, 150 and 177.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzgsup.ptitle.basicinfo");
        // Components are added in on-screen order, and getComponents in mappingToRequest returns
        // them in this same order.
        this.add(getSsrgrpcdItemLabel());
        this.add(getSsrgrpcdComboBox());
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());
    }

    /**
     * 「資産グループ」ラベルを返します。
     * @return 「資産グループ」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSsrgrpcdItemLabel() {
        // Created only on the first call; later calls return the same label, so initialize and the
        // combo getter share one instance.
        if (ssrgrpcdItemLabel == null) {
            ssrgrpcdItemLabel = new CItemLabel();
            ssrgrpcdItemLabel.setLocation(new Point(6, 15));
            ssrgrpcdItemLabel.setMessage("kanzgsup.ilabel.ssrgrpcd");
        }
        return ssrgrpcdItemLabel;
    }

    /**
     * 資産グループコンボボックスを返します。
     * @return 資産グループコンボボックス
     */
    @SuppressWarnings("unused")
    protected CodeComboBox getSsrgrpcdComboBox() {
        if (ssrgrpcdComboBox == null) {
            ssrgrpcdComboBox = new CodeComboBox();
            ssrgrpcdComboBox.setLocation(new Point(93, 15));
            // Width and height come from the shared HJConst values, so this combo lines up with
            // the other combos on these panels.
            ssrgrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Calling the label getter here creates and configures the label if needed, so the
            // name is the label's text even when this getter runs before the label getter.
            ssrgrpcdComboBox.setName(getSsrgrpcdItemLabel().getText());
            ssrgrpcdComboBox.setMappingPropertyName("ssrgrpcd");
            ssrgrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssrgrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSRGRP);
        }
        return ssrgrpcdComboBox;
    }

    /**
     * 資産コンポーネントパネルを返します。
     * @return 資産コンポーネントパネル
     */
    @SuppressWarnings("unused")
    protected SsnsricdComPanel getSsnsricdComPanel() {
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            // Only a location is set and the size is left to SsnsricdComPanel itself; the next row
            // starts at y=150, leaving the space below y=42 for it.
            ssnsricdComPanel.setLocation(new Point(6, 42));
        }
        return ssnsricdComPanel;
    }

    /**
     * 「資産処理区分」ラベルを返します。
     * @return 「資産処理区分」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzgsup.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 150));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 「資産処理区分」コンボボックスを返します。
     * @return 「資産処理区分」コンボボックス
     */
    @SuppressWarnings("unused")
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 150));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");

        }
        return ssnstkcdComboBox;
    }

    /**
     * 「取得日」ラベルを返します。
     * @return 取得日ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzgsup.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 177));
        }
        return syutokDayItemLabel;
    }

    /**
     * 期間指定パネルを返します。
     * @return 期間指定パネル
     */
    @SuppressWarnings("unused")
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Spans x=93 to 294 inside the 304-wide panel, at the same 21-pixel height as the
            // other inputs.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 177, 201, 21));
            // The start and end of the range map to two separate request properties, syutokdyFrom
            // and syutokdyTo.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // The from and to names are message texts formatted with the acquisition-date label's
            // text as their only argument, so renaming that label renames both ends.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                "kanzgsup.datetextfieldfromtopanel.label.from", new Object[] {getSyutokDayItemLabel().getText()}));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                "kanzgsup.datetextfieldfromtopanel.label.to", new Object[] {getSyutokDayItemLabel().getText()}));
            // The era type is derived from KubunCommon.UNYOU_KANZAI, the same value the
            // output-criteria panel in this package uses for its date and year inputs.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 自動マッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The value returned by SwingUtil's call is not used; the method returns the very object
        // it was given.
        return request;
    }
}
