/*
 * Builds the movement-condition block of the transfer search form: a movement-date range whose
 * ends are both required, and a movement-kind code combo, in a 304 by 72 panel. As in the basic
 * panel, each child is created lazily by its getter and cached, and each input is named with its
 * paired label's text. This panel does not implement RequestMapper itself. Its inputs carry the
 * mapping property names ssnidodyFrom, ssnidodyTo and ssnidocd.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 振替処理機能の基本条件の移動情報を定義するクラスです。
 *
 */
public class KanzItruFindIdouPanel extends CPanel {

    private static final long serialVersionUID = -8401040089646034496L;

    /** 移動日付ラベル */
    private CItemLabel ssnidodyItemLabel;
    /** 移動日付範囲指定 */
    private DateTextFieldFromToPanel ssnidodyFromToPanel;
    /** 移動区分ラベル */
    private CItemLabel ssnidoknItemLabel;
    /** 移動区分コンボボックス */
    private CodeComboBox ssnidoCodeComboBox;

    /**
     * コンストラクタ
     */
    public KanzItruFindIdouPanel() {
        super();
        this.initialize();
    }

    /**
     * コンポーネントの初期化処理
     */
    protected void initialize() {
        // Bounds and preferred size are both 304 by 72, which fits the two rows at y=15 and y=42.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        setTitleLetterMessage("kanzitru.ptitle.idoinfo");
        // Each label is added just before its input. Labels sit at x=6 and inputs at x=93,
        // matching the basic panel's columns.
        this.add(getSsnidodyItemLabel());
        this.add(getSsnidodyFromToPanel());
        this.add(getSsnidoknItemLabel());
        this.add(getSsnidoknComboBox());
    }

    /**
     * 移動日付のラベルを取得します。
     * @return 移動日付のラベル
     */
    protected CItemLabel getSsnidodyItemLabel() {
        if (ssnidodyItemLabel == null) {
            ssnidodyItemLabel = new CItemLabel();
            ssnidodyItemLabel.setLocation(new Point(6, 15));
            //日付
            ssnidodyItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.idodate", new Object[0]));
        }
        return ssnidodyItemLabel;
    }

    /**
     * 移動日付の範囲指定パネルを取得します。
     * @return 移動日付の範囲指定パネル
     */
    protected DateTextFieldFromToPanel getSsnidodyFromToPanel() {
        if (ssnidodyFromToPanel == null) {
            ssnidodyFromToPanel = new DateTextFieldFromToPanel();
            // The date range uses COMBO_WIDTH_3 as its width, the same width as the combo below,
            // so the two inputs line up.
            ssnidodyFromToPanel.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnidodyFromToPanel.setMappingPropertyNameFromDate("ssnidodyFrom");
            ssnidodyFromToPanel.setMappingPropertyNameToDate("ssnidodyTo");
            // Both ends are marked required, unlike the acquisition-date range in the basic panel,
            // which sets no such flag.
            ssnidodyFromToPanel.setInputRequiredFromDate(true);
            ssnidodyFromToPanel.setInputRequiredToDate(true);
            ssnidodyFromToPanel.setName(getSsnidodyItemLabel().getText());
            // The From and To names format message keys with the label text, which the label
            // getter provides by creating the label if needed.
            ssnidodyFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzitru.datetextfieldfromtopanel.label.from", new Object[] { getSsnidodyItemLabel().getText() }));
            ssnidodyFromToPanel.setNameToDate(MessageManager.getMessage("kanzitru.datetextfieldfromtopanel.label.to",
                    new Object[] { getSsnidodyItemLabel().getText() }));
            ssnidodyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return ssnidodyFromToPanel;
    }

    /**
     * 移動区分のラベルを取得します。
     * @return 移動区分のラベル
     */
    protected CItemLabel getSsnidoknItemLabel() {
        if (ssnidoknItemLabel == null) {
            ssnidoknItemLabel = new CItemLabel();
            ssnidoknItemLabel.setLocation(new Point(6, 42));
            //移動区分
            ssnidoknItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.ssnido", new Object[0]));
        }
        return ssnidoknItemLabel;
    }

    /**
     * 移動区分のコンボボックスを取得します。
     * @return 移動区分のコンボボックス
     */
    protected CodeComboBox getSsnidoknComboBox() {
        if (ssnidoCodeComboBox == null) {
            ssnidoCodeComboBox = new CodeComboBox();
            ssnidoCodeComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The empty first item lets the movement kind be left unselected.
            ssnidoCodeComboBox.setDisplayFirstEmptyItem(true);
            // The filter is checked for each code in category CODE_SSNIDO. The match is made with
            // valueEquals on the code's getCdkan01 value, not on the code itself. A code matching
            // either constant returns false and any other code returns true.
            ssnidoCodeComboBox.setCodeCategory(KubunKanza.CODE_SSNIDO, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // SSNIDOKN_KAIRY、SSNIDOKN_SYUTKに該当する移動区分は表示しない
                    if (KubunKanza.SSNIDOKN_KAIRY.valueEquals(code.getCdkan01())
                            || KubunKanza.SSNIDOKN_SYUTK.valueEquals(code.getCdkan01())) {
                        return false;
                    }
                    return true;
                }
            });
            // The selected movement kind goes to the request property ssnidocd.
            ssnidoCodeComboBox.setMappingPropertyName("ssnidocd");
            ssnidoCodeComboBox.setName(getSsnidoknItemLabel().getText());
        }
        return ssnidoCodeComboBox;
    }
}
