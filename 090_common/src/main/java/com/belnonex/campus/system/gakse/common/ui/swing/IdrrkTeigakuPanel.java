/*
 * Builds a display-only Swing panel for an Idrrk record, with no input components. Each item label
 * created in initialize is paired with a CLabel value label placed to its right. The value labels
 * are inherited fields created lazily by overridden getters, so any caller of these getters,
 * including superclass code, receives the instances positioned here. init only delegates to the
 * superclass.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Rectangle;

import javax.swing.SwingConstants;

public class IdrrkTeigakuPanel extends IdrrkPanel {

    private static final long serialVersionUID = 2063237824475633184L;

    private CItemLabel sinseidyLabel;

    private CItemLabel idodyLabel;

    private CItemLabel idoenddyLabel;

    private CItemLabel riyucdLabel;

    private CItemLabel riyuhoskLabel;

    private CItemLabel hizaisknLabel;

    private CLabel kagetuLabel;

    public IdrrkTeigakuPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // There are two label columns, at x 0 and 250, and each has its value column 120 pixels to
        // the right (x 120 and 370). Rows are 30 pixels apart, at y 0, 30 and 60.
        sinseidyLabel = new CItemLabel();
        sinseidyLabel.setBounds(new Rectangle(0, 0, 111, 21));
        sinseidyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sinseidyLabel.setMessage("gakseteigaku.ilabel.sinseidy");
        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new Rectangle(0, 30, 111, 21));
        idodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        idodyLabel.setMessage("gakseteigaku.ilabel.idody");
        idoenddyLabel = new CItemLabel();
        idoenddyLabel.setBounds(new Rectangle(0, 60, 111, 21));
        idoenddyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        idoenddyLabel.setMessage("gakseteigaku.ilabel.idoenddy");
        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new Rectangle(250, 0, 111, 21));
        riyucdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        riyucdLabel.setMessage("gakseteigaku.ilabel.riyucd");
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new Rectangle(250, 30, 111, 21));
        riyuhoskLabel.setHorizontalAlignment(SwingConstants.CENTER);
        riyuhoskLabel.setMessage("gakseteigaku.ilabel.riyuhosk");
        hizaisknLabel = new CItemLabel();
        hizaisknLabel.setBounds(new Rectangle(250, 60, 111, 21));
        hizaisknLabel.setHorizontalAlignment(SwingConstants.CENTER);
        hizaisknLabel.setMessage("gakseteigaku.ilabel.hizaiskn");
        // kagetuLabel is a plain CLabel with a fixed message and has no value label paired with
        // it.
        kagetuLabel = new CLabel();
        kagetuLabel.setBounds(new Rectangle(400, 60, 36, 21));
        kagetuLabel.setMessage("gakseteigaku.label.kagetu");
        this.setSize(866, 119);
        // Value labels are added through their getters, so each one is created here on the first
        // call and reused afterwards.
        this.add(idodyLabel, null);
        this.add(idoenddyLabel, null);
        this.add(getIdodyContextLabel(), null);
        this.add(getIdoenddyContextLabel(), null);
        this.add(riyucdLabel, null);
        this.add(getRiyucdContextLabel(), null);
        this.add(riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);
        this.add(hizaisknLabel, null);
        this.add(getHizaisknContextLabel(), null);
        this.add(kagetuLabel, null);
        this.add(sinseidyLabel, null);
        this.add(getSinseidyContextLabel(), null);
    }

    @Override
    public void init(Idrrk idrrk) {
        // Adds nothing beyond the superclass call.
        super.init(idrrk);
    }

    @Override
    protected CLabel getIdodyContextLabel() {
        // The null check means the first call creates and positions the label, and later calls
        // return that same instance.
        if (idodyContextLabel == null) {
            idodyContextLabel = new CLabel();
            idodyContextLabel.setBounds(new Rectangle(120, 30, 111, 21));
        }
        return idodyContextLabel;
    }

    @Override
    protected CLabel getIdoenddyContextLabel() {
        if (idoenddyContextLabel == null) {
            idoenddyContextLabel = new CLabel();
            idoenddyContextLabel.setBounds(new Rectangle(120, 60, 111, 21));
        }
        return idoenddyContextLabel;
    }

    @Override
    protected CLabel getRiyucdContextLabel() {
        if (riyucdContextLabel == null) {
            riyucdContextLabel = new CLabel();
            riyucdContextLabel.setBounds(new Rectangle(370, 0, 111, 21));
        }
        return riyucdContextLabel;
    }

    @Override
    protected CLabel getRiyuhoskContextLabel() {
        if (riyuhoskContextLabel == null) {
            riyuhoskContextLabel = new CLabel();
            // This is the widest value label, at 406 pixels, the same width as the riyuhosk text
            // field in the entry panel.
            riyuhoskContextLabel.setBounds(new Rectangle(370, 30, 406, 21));
        }
        return riyuhoskContextLabel;
    }

    @Override
    protected CLabel getHizaisknContextLabel() {
        if (hizaisknContextLabel == null) {
            hizaisknContextLabel = new CLabel();
            // The width is 21 so the value spans x 370 to 391, leaving a 9-pixel gap before
            // kagetuLabel at x 400 on the same row.
            hizaisknContextLabel.setBounds(new Rectangle(370, 60, 21, 21));
        }
        return hizaisknContextLabel;
    }

    @Override
    protected CLabel getSinseidyContextLabel() {
        if (sinseidyContextLabel == null) {
            sinseidyContextLabel = new CLabel();
            // This label sits on the first row at x 120, beside the sinseidy item label at x 0,
            // even though it is added last in initialize.
            sinseidyContextLabel.setBounds(new Rectangle(120, 0, 111, 21));
        }
        return sinseidyContextLabel;
    }
}
