/*
 * Shows a single 910 by 24 row of three caption and value label pairs. Captions sit at x 0, 271
 * and 542, and each value label sits 87 pixels to the right of its caption. Each component is
 * created lazily by its getter, and initialize adds them caption first, then value. Only the first
 * value label is bound to a property, named nyusinen; the other two value labels have no mapping
 * set here.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 通常入試G合否判定反映画面入試情報パネルクラスです。<br>
 */
public class GohiHntbInfoPanel extends CPanel {

    private static final long serialVersionUID = -3830514656218561421L;

    /** 新入学Ｌｂｌ */
    private CItemLabel nyusinenItemLabel = null;

    /** 入学学科ＣＤＬｂｌ */
    private CItemLabel nyusedItemLabel = null;

    /** 入試年度Ｌｂｌ */
    private CItemLabel sikenknItemLabel = null;

    /** 新入学ラベル */
    private NyusinenLabel nyusinenLabel = null;

    /** 入学学科ＣＤラベル */
    private CLabel nyusedLabel = null;

    /** 入試年度ラベル */
    private CLabel sikenknLabel = null;

    public GohiHntbInfoPanel() {
        super();
        this.initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // Placed at (10, 5) in its parent. The 910 width covers the last value label, which ends
        // at 629 + 115 = 744.
        this.setLocation(new Point(10, 5));
        this.setSize(new Dimension(910, 24));
        add(getNyusinenItemLabel(), null);
        add(getNyusinenLabel(), null);
        add(getNyusedItemLabel(), null);
        add(getNyusedLabel(), null);
        add(getSikenknItemLabel(), null);
        // Children are added in pairs, caption then value, left to right.
        add(getSikenknLabel(), null);
    }

    /**
     * システム名 : 共通 サブシステム名 : 説明 新入学Ｌｂｌ取得処理
     * 
     * @return 新入学Ｌｂｌ
     * 
     */
    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(0, 0));
            // The caption text comes from a message key rather than a literal string.
            nyusinenItemLabel.setMessage("sikntktu.label.nyusinen");
        }
        return nyusinenItemLabel;
    }

    /**
     * システム名 : 共通 サブシステム名 : 説明 新入学ラベル取得処理
     * 
     * @return 新入学ラベル
     * 
     */
    protected NyusinenLabel getNyusinenLabel() {
        if (nyusinenLabel == null) {
            nyusinenLabel = new NyusinenLabel();
            // At 87, the label leaves the caption at x 0 its own 87 pixels. It ends at 87 + 178 =
            // 265, six pixels before the next caption at 271.
            nyusinenLabel.setLocation(new Point(87, 0));
            nyusinenLabel.setSize(new Dimension(178, 21));
            // This is the only value label in the panel that gets a property mapping.
            nyusinenLabel.setMappingFromPropertyName("nyusinen");
        }
        return nyusinenLabel;
    }

    /**
     * システム名 : 共通 サブシステム名 : 説明 入学学科ＣＤＬｂｌ取得処理
     * 
     * @return 入学学科ＣＤＬｂｌ
     * 
     */
    protected CItemLabel getNyusedItemLabel() {
        if (nyusedItemLabel == null) {
            nyusedItemLabel = new CItemLabel();
            nyusedItemLabel.setLocation(new Point(271, 0));
            nyusedItemLabel.setMessage("sikntktu.label.nyusedcd");
        }
        return nyusedItemLabel;
    }

    /**
     * システム名 : 共通 サブシステム名 : 説明 入学学科ＣＤラベル取得処理
     * 
     * @return 入学学科ＣＤラベル
     * 
     */
    protected CLabel getNyusedLabel() {
        if (nyusedLabel == null) {
            nyusedLabel = new CLabel();
            // 358 = 271 + 87, the same caption-to-value offset as the first pair. The label ends
            // at 536, six pixels before the next caption at 542.
            nyusedLabel.setLocation(new Point(358, 0));
            nyusedLabel.setSize(new Dimension(178, 21));
        }
        return nyusedLabel;
    }

    /**
     * システム名 : 共通 サブシステム名 : 説明 入試年度Ｌｂｌ取得処理
     * 
     * @return 入試年度Ｌｂｌ
     * 
     */
    protected CItemLabel getSikenknItemLabel() {
        if (sikenknItemLabel == null) {
            sikenknItemLabel = new CItemLabel();
            sikenknItemLabel.setLocation(new Point(542, 0));
            sikenknItemLabel.setMessage("sikntktu.label.sikenkn");
        }
        return sikenknItemLabel;
    }

    /**
     * システム名 : 共通 サブシステム名 : 説明 入試年度ラベル取得処理
     * 
     * @return 入試年度ラベル
     * 
     */
    protected CLabel getSikenknLabel() {
        if (sikenknLabel == null) {
            sikenknLabel = new CLabel();
            sikenknLabel.setLocation(new Point(629, 0));
            // 629 = 542 + 87 again. This last value label is narrower, 115 instead of 178, so it
            // ends at 744.
            sikenknLabel.setSize(new Dimension(115, 21));
        }
        return sikenknLabel;
    }
}
