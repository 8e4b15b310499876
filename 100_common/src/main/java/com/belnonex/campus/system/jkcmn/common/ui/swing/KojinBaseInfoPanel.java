/*
 * Shows a read-only summary of one JKysyk record as caption and value label pairs in a titled
 * panel with two columns and up to three rows. initialize builds the fixed layout once. setJkysyk
 * then fills or clears the six value labels, and setDispLine switches between the three-row and
 * two-row forms by hiding the third row and resizing the panel. The stored record and the row mode
 * are independent of each other, so the two setters may be called in either order.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * ＪＫ共通：個人用基本情報パネルです。<br>
 */
public class KojinBaseInfoPanel extends CPanel {
    
    private static final long serialVersionUID = -5595772381418299056L;
    
    /**
     * Row mode: TWO hides the third row (the mibunCd and jyokinkn pairs), and THREE shows all
     * three rows.
     */
    public enum DISPLINE {
        TWO, THREE;
    }
    
    /** 表示行 */
    private DISPLINE dispLine = DISPLINE.THREE;
    
    /**
     * Each CItemLabel is a fixed caption, and its paired ...Label1 holds the value that setJkysyk
     * writes.
     */
    private CItemLabel kyosyknoLabel;
    private CLabel kyosyknoLabel1;
    private CItemLabel zaisykknLabel;
    private JLabel zaisykknLabel1;
    private CItemLabel mibunCdLabel;
    private CLabel mibunCdLabel1;
    private CItemLabel jyokinknLabel;
    private CLabel jyokinknLabel1;
    private CItemLabel shimeiCLabel;
    private CLabel shimeiCLabel1;
    private CItemLabel shimeiKLabel;
    private CLabel shimeiKLabel1;
    
    private JKysyk jkysyk;
    
    /** コンストラクタです。 */
    public KojinBaseInfoPanel() {
        super();
        initialize();
    }
    
    /* (内部メソッド) コンポーネントを初期化します。 */
    private void initialize() {
        // Rows sit at y=15, 42 and 69, 27 px apart and 21 px tall. The height of 99 leaves a
        // margin below the third row, and the 72 used by setDispLine is this height minus one
        // 27-px step.
        this.setSize(780, 99);
        setTitleLetter(MessageManager.getMessage(getLocale(), "baseinfo.title"));
        
        // 教員番号
        kyosyknoLabel = new CItemLabel();
        // Left column: the caption is at x=6 and 81 wide, and the value is at x=93. The right
        // column repeats this pattern at x=249 and x=336.
        kyosyknoLabel.setBounds(new Rectangle(6, 15, 81, 21));
        kyosyknoLabel.setText(MessageManager.getMessage(getLocale(), "jKysyk.kysykNo"));
        kyosyknoLabel1 = new CLabel();
        kyosyknoLabel1.setBounds(new Rectangle(93, 15, 141, 21));
        
        add(kyosyknoLabel, null);
        add(kyosyknoLabel1, null);
        
        // 在籍
        zaisykknLabel = new CItemLabel();
        zaisykknLabel.setBounds(new Rectangle(249, 15, 81, 21));
        zaisykknLabel.setText(MessageManager.getMessage(getLocale(), "jKysyk.zaisykkn"));
        zaisykknLabel1 = new CLabel();
        // This value is 71 px wide rather than 141, like jyokinknLabel1 in the same column.
        zaisykknLabel1.setBounds(new Rectangle(336, 15, 71, 21));
        
        add(zaisykknLabel, null);
        add(zaisykknLabel1, null);
        
        // 氏名（カナ）
        shimeiCLabel = new CItemLabel();
        shimeiCLabel.setBounds(new Rectangle(6, 42, 81, 21));
        shimeiCLabel.setText(MessageManager.getMessage(getLocale(), "kojin.shimeiC"));
        shimeiCLabel1 = new CLabel();
        shimeiCLabel1.setBounds(new Rectangle(93, 42, 141, 21));
        
        add(shimeiCLabel, null);
        add(shimeiCLabel1, null);
        
        // 氏名（漢字）
        shimeiKLabel = new CItemLabel();
        shimeiKLabel.setBounds(new Rectangle(249, 42, 81, 21));
        shimeiKLabel.setText(MessageManager.getMessage(getLocale(), "kojin.shimeiK"));
        shimeiKLabel1 = new CLabel();
        shimeiKLabel1.setBounds(new Rectangle(336, 42, 141, 21));
        
        add(shimeiKLabel, null);
        add(shimeiKLabel1, null);
        
        // 教員身分
        mibunCdLabel = new CItemLabel();
        mibunCdLabel.setBounds(new Rectangle(6, 69, 81, 21));
        mibunCdLabel.setText(MessageManager.getMessage(getLocale(), "jKysyk.mibunCd"));
        mibunCdLabel1 = new CLabel();
        mibunCdLabel1.setBounds(new Rectangle(93, 69, 141, 21));
        
        add(mibunCdLabel, null);
        add(mibunCdLabel1, null);
        
        // 常勤区分
        jyokinknLabel = new CItemLabel();
        jyokinknLabel.setBounds(new Rectangle(249, 69, 81, 21));
        jyokinknLabel.setText(MessageManager.getMessage(getLocale(), "jKysyk.jyokinkn"));
        jyokinknLabel1 = new CLabel();
        jyokinknLabel1.setBounds(new Rectangle(336, 69, 71, 21));
        
        add(jyokinknLabel, null);
        add(jyokinknLabel1, null);
    }
    
    public DISPLINE getDispLine() {
        return dispLine;
    }
    
    /** 表示とするコンポーネント等を設定します。 */
    public void setDispLine(DISPLINE dispLine) {
        this.dispLine = dispLine;
        
        // Only visibility and height change here. The hidden labels keep their text, and setJkysyk
        // still writes to them.
        if (dispLine == DISPLINE.TWO) {
            this.setSize(780, 72);
            
            mibunCdLabel.setVisible(false);
            mibunCdLabel1.setVisible(false);
            jyokinknLabel.setVisible(false);
            jyokinknLabel1.setVisible(false);
        } else if (dispLine == DISPLINE.THREE) {
            this.setSize(780, 99);
            
            mibunCdLabel.setVisible(true);
            mibunCdLabel1.setVisible(true);
            jyokinknLabel.setVisible(true);
            jyokinknLabel1.setVisible(true);
        } else {
            // The enum has only two constants, so this branch is reached only for null. With
            // assertions disabled, the null is stored and nothing else changes.
            assert false;
        }
    }
    
    public JKysyk getJkysyk() {
        return jkysyk;
    }
    
    /** ＪＫ教員身分をセットして表示更新を行います。 */
    public void setJkysyk(JKysyk jkysyk) {
        this.jkysyk = jkysyk;
        
        // Code values are turned into display names: zaisykkn and jyokinkn through Kubun
        // categories, and mibunCd through the code table. The name lines expect the record to
        // carry a JJnkjn that in turn carries a Kojin.
        if (jkysyk != null) {
            kyosyknoLabel1.setText(jkysyk.getKysykNo());
            zaisykknLabel1.setText(KubunJkcmnCategory.ZAISYOKU.getKubun(jkysyk.getZaisykkn()).getName());
            jyokinknLabel1.setText(KubunCommonCategory.JYOKIN.getKubun(jkysyk.getJyokinkn()).getName());
            mibunCdLabel1.setText(CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, jkysyk.getMibunCd()));
            shimeiCLabel1.setText(jkysyk.getJJnkjn().getKojin().getShimeiC());
            shimeiKLabel1.setText(jkysyk.getJJnkjn().getKojin().getShimeiK());
        } else {
            // A null record blanks every value label, so no text from a previous record stays on
            // screen.
            kyosyknoLabel1.setText(null);
            zaisykknLabel1.setText(null);
            jyokinknLabel1.setText(null);
            mibunCdLabel1.setText(null);
            shimeiCLabel1.setText(null);
            shimeiKLabel1.setText(null);
        }
    }
}
