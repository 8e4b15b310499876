/*
 * Lays out a three-row read-only view on an 866 by 119 pixel panel. Captions sit at x=0 and x=250,
 * each value label sits 120 pixels to the right of its caption, and a fixed extra label follows
 * the short value in the third row. The constructor runs the parent setup and then initialize,
 * which builds the captions and adds them together with the value labels from the overridden
 * getters. Each getter creates its label on the first call and returns the same one afterwards, so
 * this class fixes where the inherited value fields are drawn.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import javax.swing.SwingUtilities;

/**
 * 休学の異動履歴表示パネル。<br>
 */
public class IdrrkKyugakuPanel extends IdrrkPanel {

    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * コンストラクタ。
     * 
     */
    public IdrrkKyugakuPanel() {
        super();
        // Runs after super(), so the captions and value labels are created and added once the
        // parent is set up.
        initialize();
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

    /**
     * コンポーネントの準備を行う。
     * 
     */
    protected void initialize() {
        // *** 1行目 ***/
        // 申請日
        sinseidyLabel = new CItemLabel();
        sinseidyLabel.setBounds(new java.awt.Rectangle(0, 0, 111, 21));
        sinseidyLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        sinseidyLabel.setMessage("gaksekyugaku.ilabel.sinseidy");

        // *** 2行目 **/
        // 異動日
        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new java.awt.Rectangle(0, 30, 111, 21));
        idodyLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        idodyLabel.setMessage("gaksekyugaku.ilabel.idody");
        // 理由補足
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new java.awt.Rectangle(250, 30, 111, 21));
        riyuhoskLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        riyuhoskLabel.setMessage("gaksekyugaku.ilabel.riyuhosk");

        // *** 3行目 **/
        // 異動終わり日
        idoenddyLabel = new CItemLabel();
        // The third row sits at y=60, the same 30-pixel step as the first two rows.
        idoenddyLabel.setBounds(new java.awt.Rectangle(0, 60, 111, 21));
        idoenddyLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        idoenddyLabel.setMessage("gaksekyugaku.ilabel.idoenddy");
        // Caption for the third row's right column, paired with the 21-wide value label at x=370.
        hizaisknLabel = new CItemLabel();
        hizaisknLabel.setBounds(new java.awt.Rectangle(250, 60, 111, 21));
        hizaisknLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        hizaisknLabel.setMessage("gaksekyugaku.ilabel.hizaiskn");
        // A plain CLabel rather than a CItemLabel, placed at x=400 just after the value that ends
        // at x=391.
        kagetuLabel = new CLabel();
        kagetuLabel.setBounds(new java.awt.Rectangle(400, 60, 36, 21));
        kagetuLabel.setMessage("gaksekyugaku.label.kagetu");

        // *** 1行目 **/
        // 理由
        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new java.awt.Rectangle(250, 0, 111, 21));
        riyucdLabel.setHorizontalAlignment(SwingUtilities.CENTER);
        riyucdLabel.setMessage("gaksekyugaku.ilabel.riyucd");

        // Every value getter is called below, so all six value labels exist by the time the
        // constructor returns.
        this.setSize(866, 119);
        this.add(riyucdLabel, null);
        this.add(idodyLabel, null);
        this.add(idoenddyLabel, null);
        this.add(sinseidyLabel, null);
        this.add(hizaisknLabel, null);
        this.add(kagetuLabel, null);

        this.add(getIdodyContextLabel(), null);
        this.add(getIdoenddyContextLabel(), null);
        this.add(getRiyucdContextLabel(), null);
        this.add(riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);
        this.add(getHizaisknContextLabel(), null);
        this.add(getSinseidyContextLabel(), null);
    }

    @Override
    protected CLabel getIdodyContextLabel() {
        // Created only on the first call, so later calls return the label already added to the
        // panel.
        if (idodyContextLabel == null) {
            idodyContextLabel = new CLabel();
            idodyContextLabel.setBounds(new java.awt.Rectangle(120, 30, 111, 21));
        }
        return idodyContextLabel;
    }

    @Override
    protected CLabel getIdoenddyContextLabel() {
        if (idoenddyContextLabel == null) {
            idoenddyContextLabel = new CLabel();
            // Third-row value for the end date, directly under the change date's value at x=120.
            idoenddyContextLabel.setBounds(new java.awt.Rectangle(120, 60, 111, 21));
        }
        return idoenddyContextLabel;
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
            // Wider at 406, spanning x=370 to 776 like the reason supplement value in the other
            // display panel.
            riyuhoskContextLabel.setBounds(new java.awt.Rectangle(370, 30, 406, 21));
        }
        return riyuhoskContextLabel;
    }

    @Override
    protected CLabel getHizaisknContextLabel() {
        if (hizaisknContextLabel == null) {
            hizaisknContextLabel = new CLabel();
            // Only 21 pixels wide, ending at x=391 and leaving a 9-pixel gap before kagetuLabel at
            // x=400.
            hizaisknContextLabel.setBounds(new java.awt.Rectangle(370, 60, 21, 21));
        }
        return hizaisknContextLabel;
    }

    @Override
    protected CLabel getSinseidyContextLabel() {
        if (sinseidyContextLabel == null) {
            sinseidyContextLabel = new CLabel();
            sinseidyContextLabel.setBounds(new java.awt.Rectangle(120, 0, 111, 21));
        }
        return sinseidyContextLabel;
    }

    private CItemLabel sinseidyLabel; // 申請日

    private CItemLabel idodyLabel; // 異動日

    private CItemLabel idoenddyLabel; // 異動終わり日

    private CItemLabel riyucdLabel; // 理由

    private CItemLabel riyuhoskLabel; // 理由補足

    /**
     * Caption for the value returned by getHizaisknContextLabel.
     */
    private CItemLabel hizaisknLabel;

    private CLabel kagetuLabel; // か月

}
