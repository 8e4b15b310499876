/*
 * Lays out four caption labels, taken from gaksefukugaku message keys, each beside a plain value
 * label for the matching Idrrk item. The value labels are fields declared in IdrrkPanel, and the
 * getters here create them lazily and fix their positions. initialize creates the captions, sizes
 * the panel and adds each caption followed by its value label. init adds no behaviour of its own
 * and passes the record to IdrrkPanel.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

public class IdrrkFukugakuPanel extends IdrrkPanel {

    private static final long serialVersionUID = 2063237824475633184L;

    private CItemLabel sinseidyLabel;

    private CItemLabel idodyLabel;

    private CItemLabel riyucdLabel;

    private CLabel riyuhoskLabel;

    /**
     * 学籍異動PanelクラスのInstanceを作成します。
     */
    public IdrrkFukugakuPanel() {
        super();
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The captions form two columns, at x 0 and x 250, on rows y 0 and y 30, each 111 wide.
        // This leaves room for value labels that start at x 120 and x 370.
        this.sinseidyLabel = new CItemLabel();
        this.sinseidyLabel.setBounds(new java.awt.Rectangle(0, 0, 111, 21));
        this.sinseidyLabel.setMessage("gaksefukugaku.ilabel.sinseidy");

        this.idodyLabel = new CItemLabel();
        this.idodyLabel.setBounds(new java.awt.Rectangle(0, 30, 111, 21));
        this.idodyLabel.setMessage("gaksefukugaku.ilabel.idody");

        this.riyucdLabel = new CItemLabel();
        this.riyucdLabel.setBounds(new java.awt.Rectangle(250, 0, 111, 21));
        this.riyucdLabel.setMessage("gaksefukugaku.ilabel.riyucd");
        this.riyuhoskLabel = new CItemLabel();
        this.riyuhoskLabel.setBounds(new java.awt.Rectangle(250, 30, 111, 21));
        this.riyuhoskLabel.setMessage("gaksefukugaku.ilabel.riyuhosk");

        // All children fit well inside 866 by 119; the widest one ends at 370 + 406 = 776.
        this.setSize(866, 119);
        this.add(sinseidyLabel, null);
        this.add(getSinseidyContextLabel(), null);
        this.add(idodyLabel, null);
        this.add(getIdodyContextLabel(), null);

        this.add(riyucdLabel, null);
        this.add(getRiyucdContextLabel(), null);
        this.add(riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);

    }

    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);
    }

    /**
     * 作成します。
     */
    protected CLabel getRiyucdContextLabel() {
        // Each getter creates its superclass field once and returns the same label on later calls.
        if (riyucdContextLabel == null) {
            riyucdContextLabel = new CLabel();
            riyucdContextLabel.setBounds(new java.awt.Rectangle(370, 0, 111, 21));
        }
        return riyucdContextLabel;
    }

    protected CLabel getSinseidyContextLabel() {
        if (sinseidyContextLabel == null) {
            sinseidyContextLabel = new CLabel();
            sinseidyContextLabel.setBounds(new java.awt.Rectangle(120, 0, 118, 21));
        }
        return sinseidyContextLabel;
    }

    protected CLabel getIdodyContextLabel() {
        if (idodyContextLabel == null) {
            idodyContextLabel = new CLabel();
            // This label sits at y 31 while its caption is at y 30, so it is one pixel lower than
            // its row.
            idodyContextLabel.setBounds(new java.awt.Rectangle(120, 31, 118, 21));
        }
        return idodyContextLabel;
    }

    protected CLabel getRiyuhoskContextLabel() {
        if (riyuhoskContextLabel == null) {
            riyuhoskContextLabel = new CLabel();
            // It spans 406 pixels, from x 370 to 776, which makes it the widest value label in the
            // panel.
            riyuhoskContextLabel.setBounds(new java.awt.Rectangle(370, 30, 406, 21));
        }
        return riyuhoskContextLabel;
    }

}
