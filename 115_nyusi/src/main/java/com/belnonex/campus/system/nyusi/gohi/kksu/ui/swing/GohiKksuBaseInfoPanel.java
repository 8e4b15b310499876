/*
 * Builds a fixed header panel that shows five caption and value label pairs in two rows at
 * absolute positions. The constructor calls initialize, which creates the five caption labels
 * directly with message keys for their text. It gets the five value labels through lazy getters,
 * so each is built on first use and the same instance is returned afterwards. Only the year and
 * system value labels are bound to bean properties through setMappingFromPropertyName. The
 * faculty, department and exam-type value labels get no mapping in this class.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 基本情報パネルのクラス。
 */
public class GohiKksuBaseInfoPanel extends CPanel {
    
    private static final long serialVersionUID = 5724574371983449863L;
    
    /**
     * 試験区分項目ラベル。
     */
    private CItemLabel sikenknItemLabel = null;
    
    /**
     * 入学学科表示ラベル。
     */
    private CLabel nyugakLabel = null;
    
    /**
     * 入学学科項目ラベル。
     */
    private CItemLabel nyugakItemLabel = null;
    
    /**
     * 入学学部項目ラベル。
     */
    private CItemLabel nyugabItemLabel = null;
    
    /**
     * 入試制度項目ラベル。
     */
    private CItemLabel nyusedItemLabel = null;
    
    /**
     * 入試年度項目ラベル。
     */
    private CItemLabel nyusinenItemLabel = null;
    
    /**
     * 試験区分表示ラベル。
     */
    private CLabel sikenknLabel = null;
    
    /**
     * 入学学部表示ラベル。
     */
    private CLabel nyugabLabel = null;
    
    /**
     * 入試制度表示ラベル。
     */
    private CLabel nyusedLabel = null;
    
    /**
     * 入試年度表示ラベル。
     */
    private CLabel nyusinenLabel = null;

    /**
     * コンストラクター。
     */
    public GohiKksuBaseInfoPanel() {
        super();

        // 初期化
        initialize();
    }
    
    /**
     * 初期化。
     */
    protected void initialize() {
        
        // The height of 48 fits two rows: the second row starts at y 27 and its labels are 21
        // high, so 27 + 21 = 48. The preferred size repeats the same value.
        this.setSize(new Dimension(900, 48));
        this.setLocation(new Point(10, 5));
        this.setPreferredSize(new Dimension(900, 48));
        
        //------------------------------------
        // ラベルを配置
        //------------------------------------
        // 試験区分項目ラベル
        sikenknItemLabel = new CItemLabel();
        // Captions sit in three columns at x 0, 271 and 542. Each value label starts 87 px to the
        // right of its caption (0→87, 271→358, 542→629) and is 178 wide, so 87 + 178 = 265 leaves
        // 6 px before the next caption.
        sikenknItemLabel.setLocation(542, 0);
        sikenknItemLabel.setMessage("gohikksu.ilabel.sikenkn");
        
        // 入学学科項目ラベル
        nyugakItemLabel = new CItemLabel();
        nyugakItemLabel.setLocation(271, 27);
        nyugakItemLabel.setMessage("gohikksu.ilabel.nyugakcd");
        
        // 入学学部項目ラベル
        nyugabItemLabel = new CItemLabel();
        nyugabItemLabel.setLocation(0, 27);
        nyugabItemLabel.setMessage("gohikksu.ilabel.nyugabcd");
        
        // 入試制度項目ラベル
        nyusedItemLabel = new CItemLabel();
        nyusedItemLabel.setLocation(271, 0);
        nyusedItemLabel.setMessage("gohikksu.ilabel.nyusedcd");
        
        // 入試年度項目ラベル
        nyusinenItemLabel = new CItemLabel();
        nyusinenItemLabel.setLocation(0, 0);
        nyusinenItemLabel.setMessage("gohikksu.ilabel.nyusinen");
        
        
        // Value labels are taken through their getters here, which creates them, so later getter
        // calls return these same added instances.
        this.add(getSikenknLabel(), null);
        this.add(sikenknItemLabel, null);
        this.add(getNyugakLabel(), null);
        this.add(nyugakItemLabel, null);
        this.add(getNyugabLabel(), null);
        this.add(nyugabItemLabel, null);
        this.add(getNyusedLabel(), null);
        this.add(nyusedItemLabel, null);
        this.add(getNyusinenLabel(), null);
        this.add(nyusinenItemLabel, null);

    }

    /**
     * 入試年度表示ラベルのゲッターメソッド。
     */
    protected CLabel getNyusinenLabel() {
        // Row 0, column 1; the label is created and configured only on the first call.
        if (this.nyusinenLabel == null) {
            this.nyusinenLabel = new CLabel();
            this.nyusinenLabel.setBounds(new Rectangle(87, 0, 178, 21));
            // The label is bound to the "nyusinen" property; the system label below uses
            // "sednamC".
            this.nyusinenLabel.setMappingFromPropertyName("nyusinen");
        }
        return this.nyusinenLabel;
    }

    /**
     * 入試制度表示ラベルのゲッターメソッド。
     */
    protected CLabel getNyusedLabel() {
        if (this.nyusedLabel == null) {
            this.nyusedLabel = new CLabel();
            this.nyusedLabel.setBounds(new Rectangle(358, 0, 178, 21));
            this.nyusedLabel.setMappingFromPropertyName("sednamC");
        }
        return this.nyusedLabel;
    }

    /**
     * 入学学部表示ラベルのゲッターメソッド。
     */
    protected CLabel getNyugabLabel() {
        if (this.nyugabLabel == null) {
            this.nyugabLabel = new CLabel();
            // Unlike the year and system labels, this label and the department and exam-type
            // labels get bounds only, with no property mapping.
            this.nyugabLabel.setBounds(new Rectangle(87, 27, 178, 21));
        }
        return this.nyugabLabel;
    }

    /**
     * 入学学科表示ラベルのゲッターメソッド。
     */
    protected CLabel getNyugakLabel() {
        if (this.nyugakLabel == null) {
            this.nyugakLabel = new CLabel();
            this.nyugakLabel.setBounds(new Rectangle(358, 27, 178, 21));
        }
        return this.nyugakLabel;
    }

    /**
     * 試験区分表示ラベルのゲッターメソッド。
     */
    protected CLabel getSikenknLabel() {
        if (this.sikenknLabel == null) {
            this.sikenknLabel = new CLabel();
            this.sikenknLabel.setBounds(new Rectangle(629, 0, 178, 21));
        }
        return this.sikenknLabel;
    }

}
