/*
 * Lays out a fixed 866 by 119 pixel read-only view of four caption labels and four value labels in
 * two rows 30 pixels apart. Captions sit at x=0 and x=250, and each value label sits 120 pixels to
 * the right of its caption. The constructor runs the parent setup and then initialize, which
 * builds the captions and adds every component. The value labels come from overridden getters that
 * create each label once, so this class decides where the inherited value fields are drawn.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import javax.swing.SwingUtilities;

/**
 * 除籍の異動履歴表示パネル。<br>
 */
public class IdrrkJosekiPanel extends IdrrkPanel {

    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * コンストラクタ。
     * 
     */
    public IdrrkJosekiPanel() {
        super();
        // Runs after super(), so the captions are built and all eight components are added once
        // the parent is set up.
        initialize();
    }

    /**
     * コンポーネントの準備を行う。
     * 
     */
    protected void initialize() {
        // *** 1行目 ***/
        // 申請日
        sinseidyLabel = new CItemLabel();
        // Captions are 111 wide, so a value label at x=120 leaves a 9-pixel gap after its caption.
        sinseidyLabel.setBounds(new java.awt.Rectangle(0, 0, 111, 21));
        sinseidyLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        sinseidyLabel.setMessage("gaksejoseki.ilabel.sinseidy");

        // *** 2行目 **/
        // 異動日
        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new java.awt.Rectangle(0, 30, 111, 21));
        idodyLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        idodyLabel.setMessage("gaksejoseki.ilabel.idody");
        // 理由補足
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new java.awt.Rectangle(250, 30, 111, 21));
        riyuhoskLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        riyuhoskLabel.setMessage("gaksejoseki.ilabel.riyuhosk");

        // *** 1行目 **/
        // 理由
        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new java.awt.Rectangle(250, 0, 111, 21));
        riyucdLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        riyucdLabel.setMessage("gaksejoseki.ilabel.riyucd");

        // Each value getter is called below, so all four value labels exist by the time the
        // constructor returns.
        this.setSize(866, 119);
        this.add(idodyLabel, null);
        this.add(getIdodyContextLabel(), null);
        this.add(riyucdLabel, null);
        this.add(getRiyucdContextLabel(), null);
        this.add(riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);
        this.add(sinseidyLabel, null);
        this.add(getSinseidyContextLabel(), null);
    }

    /**
     * コンポーネントに値を設定する
     * 
     * @param idrrk
     */
    @Override
    public void init(Idrrk idrrk) {
        // Delegates entirely to the parent's init; nothing is set here.
        super.init(idrrk);
    }

    @Override
    protected CLabel getIdodyContextLabel() {
        // Created only on the first call and reused afterwards, so repeated calls return the label
        // already added to the panel.
        if (idodyContextLabel == null) {
            idodyContextLabel = new CLabel();
            idodyContextLabel.setBounds(new java.awt.Rectangle(120, 30, 111, 21));
        }
        return idodyContextLabel;
    }

    @Override
    protected CLabel getRiyucdContextLabel() {
        if (riyucdContextLabel == null) {
            riyucdContextLabel = new CLabel();
            riyucdContextLabel.setBounds(new java.awt.Rectangle(370, 0, 111, 21));
        }
        return riyucdContextLabel;
    }

    @Override
    protected CLabel getRiyuhoskContextLabel() {
        if (riyuhoskContextLabel == null) {
            riyuhoskContextLabel = new CLabel();
            // Wider than the other values at 406, spanning x=370 to 776 within the 866-wide panel.
            riyuhoskContextLabel.setBounds(new java.awt.Rectangle(370, 30, 406, 21));
        }
        return riyuhoskContextLabel;
    }

    @Override
    protected CLabel getSinseidyContextLabel() {
        if (sinseidyContextLabel == null) {
            sinseidyContextLabel = new CLabel();
            sinseidyContextLabel.setBounds(new java.awt.Rectangle(120, 0, 111, 21));
        }
        return sinseidyContextLabel;
    }

    /**
     * Protected, so subclasses can reach and move the captions.
     */
    protected CItemLabel sinseidyLabel; // 申請日

    protected CItemLabel idodyLabel; // 異動日

    protected CItemLabel riyucdLabel; // 理由

    protected CItemLabel riyuhoskLabel; // 理由補足
}
