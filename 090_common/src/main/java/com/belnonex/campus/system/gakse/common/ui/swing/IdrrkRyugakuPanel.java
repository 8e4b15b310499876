/*
 * Builds a read-only display of a study-abroad movement record in a three-column grid. Caption
 * labels sit at x=0, 250 and 560 with value labels at x=120, 370 and 680, on rows 30 pixels apart
 * from y=0 to y=90. The constructor runs initialize, which creates eleven labels, one of them a
 * plain CLabel placed after the hizaiskn value, then adds each caption with its value label. The
 * value labels come from lazy getters that override the parent panel's versions and store into its
 * fields, and init only delegates to the parent.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 留学 表示Panel
 */
public class IdrrkRyugakuPanel extends IdrrkPanel {
    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * Caption labels, each 111 by 21; the value labels they describe live in parent fields and are
     * created by the getters below.
     */
    private CItemLabel sinseidyLabel;
    private CItemLabel idodyLabel;
    private CItemLabel idoenddyLabel;
    private CItemLabel hizaisknLabel;
    /**
     * A plain CLabel rather than a caption, with its own message key, drawn to the right of the
     * hizaiskn value.
     */
    private CLabel hizaisknLabel1;
    private CItemLabel riyucdLabel;
    private CItemLabel riyuhoskLabel;
    private CItemLabel ryusekcdLabel;
    private CItemLabel ryunamCLabel;
    private CItemLabel ryunamKLabel;
    private CItemLabel ryunamELabel;

    /**
     * 初期化処理を行います。
     */
    public IdrrkRyugakuPanel() {
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Every label is created and placed before anything is added, column by column: four rows
        // at x=0, three at x=250 and three at x=560.
        this.sinseidyLabel = new CItemLabel();
        this.sinseidyLabel.setLocation(new Point(0, 0));
        this.sinseidyLabel.setSize(new Dimension(111, 21));
        this.sinseidyLabel.setMessage("gakseryugaku.ilabel.sinseidy");
        this.idodyLabel = new CItemLabel();
        this.idodyLabel.setLocation(new Point(0, 30));
        this.idodyLabel.setSize(new Dimension(111, 21));
        this.idodyLabel.setMessage("gakseryugaku.ilabel.idody");
        this.idoenddyLabel = new CItemLabel();
        this.idoenddyLabel.setLocation(new Point(0, 60));
        this.idoenddyLabel.setSize(new Dimension(111, 21));
        this.idoenddyLabel.setMessage("gakseryugaku.ilabel.idoenddy");
        this.hizaisknLabel = new CItemLabel();
        this.hizaisknLabel.setLocation(new Point(0, 90));
        this.hizaisknLabel.setSize(new Dimension(111, 21));
        this.hizaisknLabel.setMessage("gakseryugaku.ilabel.hizaiskn");
        this.hizaisknLabel1 = new CLabel();
        // x=150 clears the hizaiskn value, which starts at 120 and is 21 wide, ending at 141.
        this.hizaisknLabel1.setLocation(new Point(150, 90));
        this.hizaisknLabel1.setSize(new Dimension(36, 21));
        this.hizaisknLabel1.setMessage("gakseryugaku.label.kagetu");
        this.riyucdLabel = new CItemLabel();
        this.riyucdLabel.setLocation(new Point(250, 0));
        this.riyucdLabel.setSize(new Dimension(111, 21));
        this.riyucdLabel.setMessage("gakseryugaku.ilabel.riyucd");
        this.riyuhoskLabel = new CItemLabel();
        this.riyuhoskLabel.setLocation(new Point(250, 30));
        this.riyuhoskLabel.setSize(new Dimension(111, 21));
        this.riyuhoskLabel.setMessage("gakseryugaku.ilabel.riyuhosk");
        this.ryusekcdLabel = new CItemLabel();
        this.ryusekcdLabel.setLocation(new Point(250, 60));
        this.ryusekcdLabel.setSize(new Dimension(111, 21));
        this.ryusekcdLabel.setMessage("gakseryugaku.ilabel.ryusekcd");
        this.ryunamCLabel = new CItemLabel();
        this.ryunamCLabel.setLocation(new Point(560, 0));
        this.ryunamCLabel.setSize(new Dimension(111, 21));
        this.ryunamCLabel.setMessage("gakseryugaku.ilabel.ryunamC");
        this.ryunamKLabel = new CItemLabel();
        this.ryunamKLabel.setLocation(new Point(560, 30));
        this.ryunamKLabel.setSize(new Dimension(111, 21));
        this.ryunamKLabel.setMessage("gakseryugaku.ilabel.ryunamK");
        this.ryunamELabel = new CItemLabel();
        this.ryunamELabel.setLocation(new Point(560, 60));
        this.ryunamELabel.setSize(new Dimension(111, 21));
        this.ryunamELabel.setMessage("gakseryugaku.ilabel.ryunamE");

        // 866 by 123 holds the fourth row, which ends at y=111 (90 + 21), and the right column,
        // which ends at x=851 (680 + 171).
        setSize(866, 123);
        // Each caption is followed by its value label, which the getter creates on this first
        // call.
        this.add(this.sinseidyLabel, null);
        this.add(getSinseidyContextLabel(), null);
        this.add(this.idodyLabel, null);
        this.add(getIdodyContextLabel(), null);
        this.add(this.idoenddyLabel, null);
        this.add(getIdoenddyContextLabel(), null);
        this.add(this.hizaisknLabel, null);
        this.add(getHizaisknContextLabel(), null);
        // The extra label joins the fourth row after the hizaiskn value and is the only component
        // here without a getter.
        this.add(this.hizaisknLabel1, null);
        this.add(this.riyucdLabel, null);
        this.add(getRiyucdContextLabel(), null);
        this.add(this.riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);
        this.add(this.ryusekcdLabel, null);
        this.add(getRyusekcdContextLabel(), null);
        this.add(this.ryunamCLabel, null);
        this.add(getRyunamCContextLabel(), null);
        this.add(this.ryunamKLabel, null);
        this.add(getRyunamKContextLabel(), null);
        this.add(this.ryunamELabel, null);
        this.add(getRyunamEContextLabel(), null);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.gakse.common.ui.swing.IdrrkPanel#init(com.belnonex.campus.domain.Idrrk)
     */
    @Override
    public void init(Idrrk idrrk) {
        // Only delegates to the parent's init and adds nothing for this panel.
        super.init(idrrk);

    }

    /**
     * 異動日Labelを取得します。
     * @return 異動日Label
     */
    @Override
    protected CLabel getIdodyContextLabel() {
        // Each getter builds its label on the first call, stores it in the inherited field and
        // returns that same instance on later calls.
        if (this.idodyContextLabel == null) {
            this.idodyContextLabel = new CLabel();
            this.idodyContextLabel.setLocation(new Point(120, 30));
            this.idodyContextLabel.setSize(new Dimension(111, 21));
        }

        return this.idodyContextLabel;
    }

    /**
     * 異動終了日Labelを取得します。
     * @return 異動終了日Label
     */
    @Override
    protected CLabel getIdoenddyContextLabel() {
        if (this.idoenddyContextLabel == null) {
            this.idoenddyContextLabel = new CLabel();
            this.idoenddyContextLabel.setLocation(new Point(120, 60));
            // Third row of the left column at y=60, directly below the idody value at y=30.
            this.idoenddyContextLabel.setSize(new Dimension(111, 21));
        }

        return this.idoenddyContextLabel;
    }

    /**
     * 留学先（英語）Labelを取得します。
     * @return 留学先（英語）Label
     */
    @Override
    protected CLabel getRyunamEContextLabel() {
        if (this.ryunamEContextLabel == null) {
            this.ryunamEContextLabel = new CLabel();
            this.ryunamEContextLabel.setLocation(new Point(680, 60));
            // The three ryunam values are 171 wide, against 111 for the date and code values, and
            // end at x=851 inside the 866-wide panel.
            this.ryunamEContextLabel.setSize(new Dimension(171, 21));
        }

        return this.ryunamEContextLabel;
    }

    /**
     * 留学先区分Labelを取得します。
     * @return 留学先区分Label
     */
    @Override
    protected CLabel getRyusekcdContextLabel() {
        if (this.ryusekcdContextLabel == null) {
            this.ryusekcdContextLabel = new CLabel();
            // Third row of the middle column, level with the ryusekcd caption at (250, 60).
            this.ryusekcdContextLabel.setLocation(new Point(370, 60));
            this.ryusekcdContextLabel.setSize(new Dimension(111, 21));
        }

        return this.ryusekcdContextLabel;
    }

    /**
     * 留学先（かな）Labelを取得します。
     * @return 留学先（かな）Label
     */
    @Override
    protected CLabel getRyunamKContextLabel() {
        if (this.ryunamKContextLabel == null) {
            this.ryunamKContextLabel = new CLabel();
            this.ryunamKContextLabel.setLocation(new Point(680, 30));
            this.ryunamKContextLabel.setSize(new Dimension(171, 21));
        }

        return this.ryunamKContextLabel;
    }

    /**
     * 期間（か月）Labelを取得します。
     * @return 期間（か月）Label
     */
    @Override
    protected CLabel getHizaisknContextLabel() {
        if (this.hizaisknContextLabel == null) {
            this.hizaisknContextLabel = new CLabel();
            this.hizaisknContextLabel.setLocation(new Point(120, 90));
            // Only 21 wide, so the extra label at x=150 fits after it on the same row.
            this.hizaisknContextLabel.setSize(new Dimension(21, 21));
        }
        return this.hizaisknContextLabel;
    }

    /**
     * 申請年月日Labelを取得します。
     * @return 申請年月日Label
     */
    @Override
    protected CLabel getSinseidyContextLabel() {
        if (this.sinseidyContextLabel == null) {
            this.sinseidyContextLabel = new CLabel();
            this.sinseidyContextLabel.setLocation(new Point(120, 0));
            // Top-left value, level with the sinseidy caption at (0, 0).
            this.sinseidyContextLabel.setSize(new Dimension(111, 21));
        }

        return this.sinseidyContextLabel;
    }

    /**
     * 留学先（漢字）Labelを取得します。
     * @return 留学先（漢字）Label
     */
    @Override
    protected CLabel getRyunamCContextLabel() {
        if (this.ryunamCContextLabel == null) {
            this.ryunamCContextLabel = new CLabel();
            this.ryunamCContextLabel.setLocation(new Point(680, 0));
            this.ryunamCContextLabel.setSize(new Dimension(171, 21));
        }

        return this.ryunamCContextLabel;
    }

    /**
     * 理由区分Labelを取得します。
     * @return 理由区分Label
     */
    @Override
    protected CLabel getRiyucdContextLabel() {
        if (this.riyucdContextLabel == null) {
            this.riyucdContextLabel = new CLabel();
            // The middle column's values start at 370: the caption at 250 plus its 111 width is
            // 361, leaving a 9-pixel gap.
            this.riyucdContextLabel.setLocation(new Point(370, 0));
            this.riyucdContextLabel.setSize(new Dimension(111, 21));
        }

        return this.riyucdContextLabel;
    }

    /**
     * 理由補足Labelを取得します。
     * @return 理由補足Label
     */
    @Override
    protected CLabel getRiyuhoskContextLabel() {
        if (this.riyuhoskContextLabel == null) {
            this.riyuhoskContextLabel = new CLabel();
            this.riyuhoskContextLabel.setLocation(new Point(370, 30));
            // The riyuhosk value is 171 wide, matching the ryunam values rather than the 111 used
            // for riyucd, and ends at x=541, before the right column's captions at 560.
            this.riyuhoskContextLabel.setSize(new Dimension(171, 21));
        }

        return this.riyuhoskContextLabel;
    }

}
