/*
 * Builds a titled strip that shows one department: a code, a kana name and a kanji name. Each
 * appears as a caption item label followed by a value label, all in one row at y=15. The
 * constructor runs initialize, which sizes the panel and adds the six labels through lazy getters.
 * Each getter creates and positions its label on the first call and returns the same instance
 * afterwards, so later calls reach the labels already on screen.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 指導補助業務要員設定の所属パネル情報を管理するPanel
 */
public class YsmgBskuBusyoInfoPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6135679222305012066L;

    /**
     * コードNo(Item)
     */
    private CItemLabel codeNoItemLabel;

    /**
     * コードNo(Label)
     */
    private CLabel codeNoLabel;

    /**
     * 所属名（カナ）の項目用ラベル（Item）
     */
    private CItemLabel codnamCItemLabel;

    /**
     * 所属名（カナ）ラベル
     */
    private CLabel codnamCLabel;

    /**
     * 所属名（漢字）項目ラベル
     */
    private CItemLabel codnamRItemLabel;

    /**
     * 所属名（漢字）ラベル
     */
    private CLabel codnamRLabel;

    /**
     * コンストラクタ
     */
    public YsmgBskuBusyoInfoPanel() {
        // Calls an overridable method from the constructor, so a subclass override of initialize
        // runs before that subclass's own field initialisers.
        this.initialize();
    }

    /**
     * Panelの初期化
     */
    protected void initialize() {
        // 共通定数から取得
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
        // Panel height is fixed at 45 while the width comes from the shared constant; this line
        // sets the title from a message key.
        this.setTitleLetterMessage("ysmgbsku.ptitle.busyoinfo");
        // Adds caption then value for each field in turn. Every getter places its label with
        // absolute coordinates, so changing the order here does not move anything.
        this.add(this.getCodeNoItemLabel());
        this.add(this.getCodeNoLabel());
        this.add(this.getCodnamCItemLabel());
        this.add(this.getCodnamCLabel());
        this.add(this.getCodnamRItemLabel());
        this.add(this.getCodnamRLabel());
    }

    /**
     * コードNo(ItemLabel)の取得
     */
    protected CItemLabel getCodeNoItemLabel() {
        // The null check makes creation happen once, so a repeated call cannot add a second,
        // differently placed label.
        if (this.codeNoItemLabel == null) {
            this.codeNoItemLabel = new CItemLabel();
            this.codeNoItemLabel.setLocation(new Point(6, 15));
            this.codeNoItemLabel.setMessage("ysmgbsku.ilabel.codeNo");
        }
        return this.codeNoItemLabel;
    }

    /**
     * コードNo(Label)の取得
     */
    protected CLabel getCodeNoLabel() {
        if (this.codeNoLabel == null) {
            this.codeNoLabel = new CLabel();
            // The value sits 87 px right of its caption at x=6, the same offset the kana pair (315
            // to 402) and the kanji pair (624 to 711) use.
            this.codeNoLabel.setLocation(new Point(93, 15));
            // 共通定数から取得
            this.codeNoLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.codeNoLabel;
    }

    /**
     * 所属名（カナ）項目ラベル（ItemLabel）の取得
     */
    protected CItemLabel getCodnamCItemLabel() {
        if (this.codnamCItemLabel == null) {
            this.codnamCItemLabel = new CItemLabel();
            // Caption item labels set only a location and a message key, never a size.
            this.codnamCItemLabel.setLocation(new Point(315, 15));
            this.codnamCItemLabel.setMessage("ysmgbsku.ilabel.codnamC");
        }
        return this.codnamCItemLabel;
    }

    /**
     * 所属名（カナ）ラベルの取得
     */
    protected CLabel getCodnamCLabel() {
        if (this.codnamCLabel == null) {
            this.codnamCLabel = new CLabel();
            // 共通定数から取得
            this.codnamCLabel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.codnamCLabel.setLocation(new Point(402, 15));
        }
        return this.codnamCLabel;
    }

    /**
     * 所属名（漢字）項目ラベル（ItemLabel）の取得
     */
    protected CItemLabel getCodnamRItemLabel() {
        if (this.codnamRItemLabel == null) {
            this.codnamRItemLabel = new CItemLabel();
            this.codnamRItemLabel.setLocation(new Point(624, 15));
            this.codnamRItemLabel.setMessage("ysmgbsku.ilabel.codnamR");
        }
        return this.codnamRItemLabel;
    }

    /**
     * 所属名（漢字）ラベルの取得
     */
    protected CLabel getCodnamRLabel() {
        if (this.codnamRLabel == null) {
            this.codnamRLabel = new CLabel();
            // 共通定数から取得
            this.codnamRLabel.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.codnamRLabel;
    }
}
