/*
 * Builds a read-only display of an end-of-study-abroad movement record as a two-column grid.
 * Caption labels sit at x=0 and x=250, with value labels at x=120 and x=370, on rows y=0 and y=30.
 * The constructor runs initialize, which creates four captions from message keys and then adds
 * each caption followed by its value label. The value labels come from lazily created getters that
 * override the parent panel's versions and store into its fields, and init only delegates to the
 * parent.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 留学終了学生 表示Panel
 */
public class IdrrkRyugakuEndPanel extends IdrrkPanel {

    private static final long serialVersionUID = 1953786741669297062L;

    private CItemLabel sinseidyLabel;
    private CItemLabel idodyLabel;
    private CItemLabel riyucdLabel;
    /**
     * Declared as the parent type but assigned a CItemLabel, so it is placed and captioned exactly
     * like the other three captions.
     */
    private CLabel riyuhoskLabel;

    /**
     * 初期化処理を行います。
     */
    public IdrrkRyugakuEndPanel() {
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // All four captions are created and placed before any component is added, and their text
        // comes from message keys rather than literals.
        this.sinseidyLabel = new CItemLabel();
        this.sinseidyLabel.setLocation(new Point(0, 0));
        this.sinseidyLabel.setSize(new Dimension(111, 21));
        this.sinseidyLabel.setMessage("gakseryugakuend.ilabel.sinseidy");
        this.idodyLabel = new CItemLabel();
        this.idodyLabel.setLocation(new Point(0, 30));
        this.idodyLabel.setSize(new Dimension(111, 21));
        this.idodyLabel.setMessage("gakseryugakuend.ilabel.idody");
        this.riyucdLabel = new CItemLabel();
        this.riyucdLabel.setLocation(new Point(250, 0));
        this.riyucdLabel.setSize(new Dimension(111, 21));
        this.riyucdLabel.setMessage("gakseryugakuend.ilabel.riyucd");
        this.riyuhoskLabel = new CItemLabel();
        this.riyuhoskLabel.setLocation(new Point(250, 30));
        this.riyuhoskLabel.setSize(new Dimension(111, 21));
        this.riyuhoskLabel.setMessage("gakseryugakuend.ilabel.riyuhosk");

        // 866 by 119 leaves room for both rows, each 21 high, and for the widest value label,
        // which ends at x=776 (370 + 406).
        setSize(new Dimension(866, 119));
        this.add(this.sinseidyLabel);
        // Each caption is added just before its value label, and the getter creates that value
        // label on this first call.
        this.add(getSinseidyContextLabel());
        this.add(this.idodyLabel);
        this.add(getIdodyContextLabel());
        this.add(this.riyucdLabel);
        this.add(getRiyucdContextLabel());
        this.add(this.riyuhoskLabel);
        this.add(getRiyuhoskContextLabel());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.gakse.common.ui.swing.IdrrkPanel#init(com.belnonex.campus.domain.Idrrk)
     */
    @Override
    public void init(Idrrk idrrk) {
        // Adds nothing beyond the parent's init.
        super.init(idrrk);
    }

    @Override
    protected CLabel getRiyucdContextLabel() {
        // Created once and cached in the inherited field, so initialize and any later caller get
        // the same instance.
        if (this.riyucdContextLabel == null) {
            this.riyucdContextLabel = new CLabel();
            this.riyucdContextLabel.setLocation(new Point(370, 0));
            this.riyucdContextLabel.setSize(new Dimension(111, 21));
        }
        return this.riyucdContextLabel;
    }

    @Override
    protected CLabel getSinseidyContextLabel() {
        if (this.sinseidyContextLabel == null) {
            this.sinseidyContextLabel = new CLabel();
            this.sinseidyContextLabel.setLocation(new Point(120, 0));
            this.sinseidyContextLabel.setSize(new Dimension(118, 21));
        }
        return this.sinseidyContextLabel;
    }

    @Override
    protected CLabel getIdodyContextLabel() {
        if (this.idodyContextLabel == null) {
            this.idodyContextLabel = new CLabel();
            this.idodyContextLabel.setLocation(new Point(120, 31));
            this.idodyContextLabel.setSize(new Dimension(118, 21));
        }
        return this.idodyContextLabel;
    }

    @Override
    protected CLabel getRiyuhoskContextLabel() {
        if (this.riyuhoskContextLabel == null) {
            this.riyuhoskContextLabel = new CLabel();
            this.riyuhoskContextLabel.setLocation(new Point(370, 30));
            // The riyuhosk value is the widest label at 406 against 111 or 118 for the others.
            this.riyuhoskContextLabel.setSize(new Dimension(406, 21));
        }
        return this.riyuhoskContextLabel;
    }

}
