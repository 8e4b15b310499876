/*
 * Shows a transfer movement record read-only. initialize builds the CItemLabel captions eagerly
 * and adds each one together with a CLabel value holder from a lazily built getter. Everything is
 * placed by explicit bounds in two columns: captions at x=0 and x=250, values at x=120 and x=370.
 * The curriculum caption and value exist only when isInstallKyomuSystem() is true. The value
 * labels are inherited fields, and nothing in this class sets their text.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 異動履歴転籍パネルです。
 *
 */
public class IdrrkTensekiPanel extends IdrrkPanel {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2063237824475633184L;
    
    /**
     * These captions are assigned directly in initialize rather than lazily, so they stay null
     * until it runs; sincrccdLabel stays null whenever the curriculum system is not installed.
     */
    protected CItemLabel sinseidyLabel;
    protected CItemLabel idodyLabel;
    protected CItemLabel singakskLabel;
    protected CItemLabel singradeLabel;
    protected CItemLabel riyucdLabel;
    protected CItemLabel riyuhoskLabel;
    protected CItemLabel sinsyocdLabel;
    protected CItemLabel sincrccdLabel;
    
    /**
     * initialize is protected and can be overridden; a subclass override called from here runs
     * before that subclass's own field initializers.
     */
    public IdrrkTensekiPanel() {
        initialize();
    }
    
    protected void initialize() {
        this.sinseidyLabel = new CItemLabel();
        this.sinseidyLabel.setBounds(new Rectangle(0, 0, 111, 21));
        this.sinseidyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.sinseidyLabel.setMessage("gaksetenseki.ilabel.sinseidy");
        
        // 異動日
        this.idodyLabel = new CItemLabel();
        // Left-hand rows stand about 27 px apart, each 21 px high, with the caption at x=0 and its
        // value at x=120.
        this.idodyLabel.setBounds(new Rectangle(0, 27, 111, 21));
        this.idodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.idodyLabel.setMessage("gaksetenseki.ilabel.idody");
        
        // 新学科
        this.singakskLabel = new CItemLabel();
        this.singakskLabel.setBounds(new Rectangle(0, 53, 111, 21));
        this.singakskLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.singakskLabel.setMessage("gaksetenseki.ilabel.singaksk");
        
        // 新学年
        this.singradeLabel = new CItemLabel();
        this.singradeLabel.setBounds(new Rectangle(0, 80, 111, 21));
        this.singradeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.singradeLabel.setMessage("gaksetenseki.ilabel.singrade");
        
        // 異動事由
        this.riyucdLabel = new CItemLabel();
        // The right-hand captions start at x=250; their values start at x=370, the same 120 px
        // offset as on the left.
        this.riyucdLabel.setBounds(new Rectangle(250, 0, 111, 21));
        this.riyucdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.riyucdLabel.setMessage("gaksetenseki.ilabel.riyucd");
        
        this.riyuhoskLabel = new CItemLabel();
        this.riyuhoskLabel.setBounds(new Rectangle(250, 27, 111, 21));
        this.riyuhoskLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.riyuhoskLabel.setMessage("gaksetenseki.ilabel.riyuhosk");
        
        // 新所属
        this.sinsyocdLabel = new CItemLabel();
        this.sinsyocdLabel.setBounds(new Rectangle(250, 54, 111, 21));
        this.sinsyocdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.sinsyocdLabel.setMessage("gaksetenseki.ilabel.sinsyocd");
        
        // Each caption is added next to the getter that builds its value label, so the first call
        // to each getter happens here.
        this.setSize(866, 134);
        this.add(idodyLabel, null);
        this.add(getIdodyContextLabel(), null);
        this.add(riyucdLabel, null);
        this.add(getRiyucdContextLabel(), null);
        this.add(riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);
        this.add(sinseidyLabel, null);
        this.add(getSinseidyContextLabel(), null);
        this.add(singradeLabel, null);
        this.add(sinsyocdLabel, null);
        this.add(singakskLabel, null);
        this.add(getGaksekContextLabel(), null);
        this.add(getSyozkcdContextLabel(), null);
        this.add(getGradeContextLabel(), null);
        
        // The curriculum caption and its 201-px value label both sit on the y=80 row of the right
        // column; they are created only inside this branch.
        if (isInstallKyomuSystem()) {
            this.sincrccdLabel = new CItemLabel();
            this.sincrccdLabel.setBounds(new Rectangle(250, 80, 111, 21));
            this.sincrccdLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.sincrccdLabel.setMessage("gaksetenseki.ilabel.sincrccd");
            
            this.add(sincrccdLabel, null);
            this.add(getCrclumcdContextLabel(), null);
        }
    }
    
    /**
     * 初期化を行います。
     * @param idrrk
     */
    public void init(Idrrk idrrk) {
        // This only delegates to the superclass and adds no per-record behaviour.
        super.init(idrrk);
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getIdodyContextLabel() {
        // Each value getter builds its CLabel once and then returns the same instance; the bounds
        // match the row of its caption.
        if (idodyContextLabel == null) {
            // 異動日
            idodyContextLabel = new CLabel();
            idodyContextLabel.setBounds(new Rectangle(120, 27, 111, 21));
        }
        return idodyContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getRiyucdContextLabel() {
        if (riyucdContextLabel == null) {
            // 異動事由
            riyucdContextLabel = new CLabel();
            riyucdContextLabel.setBounds(new Rectangle(370, 0, 146, 21));
        }
        return riyucdContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getRiyuhoskContextLabel() {
        if (riyuhoskContextLabel == null) {
            // 異動事由補足
            riyuhoskContextLabel = new CLabel();
            // The reason note gets a 421-px-wide value label, wider than the other values because
            // it holds free text.
            riyuhoskContextLabel.setBounds(new Rectangle(370, 27, 421, 21));
        }
        return riyuhoskContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getSinseidyContextLabel() {
        if (sinseidyContextLabel == null) {
            // 届出日
            sinseidyContextLabel = new CLabel();
            sinseidyContextLabel.setBounds(new Rectangle(120, 0, 111, 21));
        }
        return sinseidyContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getGaksekContextLabel() {
        if (gaksekContextLabel == null) {
            // 新学科
            gaksekContextLabel = new CLabel();
            gaksekContextLabel.setBounds(new Rectangle(120, 54, 111, 21));
        }
        return gaksekContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getSyozkcdContextLabel() {
        if (syozkcdContextLabel == null) {
            syozkcdContextLabel = new CLabel();
            // 新所属
            syozkcdContextLabel.setBounds(new Rectangle(370, 54, 421, 21));
        }
        return syozkcdContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getCrclumcdContextLabel() {
        if (crclumcdContextLabel == null) {
            crclumcdContextLabel = new CLabel();
            // In this class it is first called only from the curriculum branch of initialize, so
            // without that system it stays unbuilt.
            crclumcdContextLabel.setBounds(new Rectangle(370, 80, 201, 21));
        }
        return crclumcdContextLabel;
    }
    
    /**
     * @return CLabel
     */
    protected CLabel getGradeContextLabel() {
        if (gradeContextLabel == null) {
            // 新学年
            gradeContextLabel = new CLabel();
            gradeContextLabel.setBounds(new Rectangle(120, 80, 111, 21));
        }
        return gradeContextLabel;
    }
}
