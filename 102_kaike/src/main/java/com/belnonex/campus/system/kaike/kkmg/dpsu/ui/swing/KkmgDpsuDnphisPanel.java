/*
 * Builds a small titled panel with two labelled check boxes, each wrapped in its own bordered
 * sub-panel, one mapped to the dbrhiskn property and one to stnhiskn. The constructor calls
 * initialize, which adds the two label and border-panel pairs in left-to-right order. Each getter
 * creates its component on first call and returns the same instance afterwards. Each border-panel
 * getter in turn pulls in its check box, so the single initialize call builds the whole component
 * tree. Both check boxes map to TAIHTIKN_YES when checked and TAIHTIKN_NO when not.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * <p>
 * 代理登録 代理取消履歴パネル
 * </p>
 */
public class KkmgDpsuDnphisPanel extends CPanel {

    private static final long serialVersionUID = -772956710863732434L;
    
    /** 代表取消表示ラベル */
    private CItemLabel dbrhisknItemLabel;
    /** 代表取消枠パネル */
    private CPanel dbrhisknBorderPanel;
    /** 代表取消区分チェックボックス */
    private CCheckBox dbrhisknCheckBox;
    
    /** 職能取消表示ラベル */
    private CItemLabel stnhisknItemLabel;
    /** 職能取消枠パネル */
    private CPanel stnhisknBorderPanel;
    /** 職能取消区分チェックボックス */
    private CCheckBox stnhisknCheckBox;
    
    /** コンストラクタです */
    public KkmgDpsuDnphisPanel() {
        initialize();
    }
    
    /** 初期化処理 */
    protected void initialize() {
        setTitleLetterMessage("kkmgdpsu.ptitle.dnphis");
        setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 45));
        // Children are added left to right: the first label at x 6, its border panel spanning x 93
        // to 213, the second label at x 236 and its border panel spanning x 323 to 443.
        add(getDbrhisknItemLabel());
        add(getDbrhisknBorderPanel());
        add(getStnhisknItemLabel());
        add(getStnhisknBorderPanel());
    }

    /**
     * 代表取消表示ラベルを取得します。
     * @return 代表取消表示ラベル
     */
    protected CItemLabel getDbrhisknItemLabel() {
        // The label is created once and reused; the check box getter also calls this, so the label
        // may already exist before initialize asks for it.
        if (this.dbrhisknItemLabel == null) {
            this.dbrhisknItemLabel = new CItemLabel();
            this.dbrhisknItemLabel.setLocation(new Point(6, 15));
            this.dbrhisknItemLabel.setMessage("kkmgdpsu.ilabel.dbrhiskn");
        }
        return this.dbrhisknItemLabel;
    }

    /**
     * 代表取消パネルを取得します。
     * @return 代表取消パネル
     */
    protected CPanel getDbrhisknBorderPanel() {
        if (this.dbrhisknBorderPanel == null) {
            this.dbrhisknBorderPanel = new CPanel();
            this.dbrhisknBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // Bounds are relative to this panel: 120 wide starting at x 93, so the border ends at
            // x 213, 23 pixels before the next label.
            this.dbrhisknBorderPanel.setBounds(new Rectangle(93, 15, 120, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The check box joins the tree only here; initialize adds the border panel, never the
            // check box itself.
            this.dbrhisknBorderPanel.add(getDbrhisknCheckBox());
        }
        return this.dbrhisknBorderPanel;
    }

    /**
     * 代表取消区分チェックボックスを取得します。
     * @return 代表取消区分チェックボックス
     */
    protected CCheckBox getDbrhisknCheckBox() {
        if (this.dbrhisknCheckBox == null) {
            this.dbrhisknCheckBox = new CCheckBox();
            // Calling the label getter makes sure the label exists, with its message already
            // applied, before its text is read as this component's name.
            this.dbrhisknCheckBox.setName(getDbrhisknItemLabel().getText());
            // These bounds are inside the 120-wide border panel: 114 wide and 15 high, placed 3
            // pixels below the border's top edge.
            this.dbrhisknCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 114, 15));
            this.dbrhisknCheckBox.setMessage("kkmgdpsu.label.dbrhiskn");
            // When mapped, the dbrhiskn property receives TAIHTIKN_YES if the box is checked and
            // TAIHTIKN_NO if it is not.
            this.dbrhisknCheckBox.setMappingPropertyName("dbrhiskn");
            this.dbrhisknCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            this.dbrhisknCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
        }
        return this.dbrhisknCheckBox;
    }

    /**
     * 職能取消表示ラベルを取得します。
     * @return 職能取消表示ラベル
     */
    protected CItemLabel getStnhisknItemLabel() {
        if (this.stnhisknItemLabel == null) {
            this.stnhisknItemLabel = new CItemLabel();
            // At x 236 this pair mirrors the first one exactly 230 pixels to the right, as the
            // border panel at x 323 does for the one at x 93.
            this.stnhisknItemLabel.setLocation(new Point(236, 15));
            this.stnhisknItemLabel.setMessage("kkmgdpsu.ilabel.stnhiskn");
        }
        return this.stnhisknItemLabel;
    }

    /**
     * 職能取消パネルを取得します。
     * @return 職能取消パネル
     */
    protected CPanel getStnhisknBorderPanel() {
        if (this.stnhisknBorderPanel == null) {
            this.stnhisknBorderPanel = new CPanel();
            this.stnhisknBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.stnhisknBorderPanel.setBounds(new Rectangle(323, 15, 120, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.stnhisknBorderPanel.add(getStnhisknCheckBox());
        }
        return this.stnhisknBorderPanel;
    }

    /**
     * 職能取消区分チェックボックスを取得します。
     * @return 職能取消区分チェックボックス
     */
    protected CCheckBox getStnhisknCheckBox() {
        if (this.stnhisknCheckBox == null) {
            this.stnhisknCheckBox = new CCheckBox();
            // As with the first check box, the label getter runs first so that its text is
            // available to use as the name.
            this.stnhisknCheckBox.setName(getStnhisknItemLabel().getText());
            this.stnhisknCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 114, 15));
            this.stnhisknCheckBox.setMessage("kkmgdpsu.label.stnhiskn");
            this.stnhisknCheckBox.setMappingPropertyName("stnhiskn");
            this.stnhisknCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            this.stnhisknCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
        }
        return this.stnhisknCheckBox;
    }
}
