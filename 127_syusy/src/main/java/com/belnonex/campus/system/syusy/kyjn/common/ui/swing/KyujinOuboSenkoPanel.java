/*
 * Builds a 925 by 240 entry screen with two titled groups side by side: the left group holds the
 * application-document checkbox panel, and the right group holds the selection-method checkbox
 * panel plus a labelled remark text area. Each child is created by its getter on the first call
 * and kept in a field, so initialize, the group getters and any subclass all work on the same
 * instances. The type parameter only matters to createNewBean, which builds a bean reflectively
 * from the class passed to the constructor.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 求人／応募・選考情報エントリパネル
 * 
 */
public class KyujinOuboSenkoPanel<T> extends AbstractEntryPanel<T> {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 207964177913187256L;
    
    /** 応募情報グループ */
    private CPanel ouboInfoPanel;
    
    /** 選考情報グループ */
    private CPanel senkouInfoPanel;
    
    /** 応募書類パネル */
    private KyujinOuboSyoruiPanel kyujinOuboSyoruiPanel;
    
    /** 選考方法パネル */
    private KyujinSenkouHouhouPanel kyujinSenkouHouhouPanel;
    
    /** 選考備考ラベル */
    private CItemLabel senkormItemLabel;
    
    /** 選考備考パネル */
    private BikouPanel senkoRmBikouPanel;
    
    /**
     * Bean class that createNewBean instantiates; it stays null when the no-argument constructor
     * is used.
     */
    private Class<T> clazz;
    
    /**
     * コンストラクタ
     */
    public KyujinOuboSenkoPanel() {
        super();
        initialize();
    }
    
    /**
     * Beanを指定したコンストラクタ
     * 
     * @param clazz Bean
     */
    public KyujinOuboSenkoPanel(Class<T> clazz) {
        super();
        initialize();
        // Assigned only after initialize has run, so initialize and the getters it calls must not
        // rely on clazz.
        this.clazz = clazz;
    }
    
    /**
     * 画面要素を初期化します。
     */
    protected void initialize() {
        // The width fits both groups: 9 + 450 = 459, then a 6-pixel gap to 465, and 465 + 450 =
        // 915.
        this.setPreferredSize(new Dimension(925, 240));
        this.setSize(new Dimension(925, 240));
        this.add(getOuboInfoPanel(), null);
        this.add(getSenkouInfoPanel(), null);
    }
    
    /**
     * 応募情報グループを返します。
     * 
     * @return 応募情報グループ
     */
    protected CPanel getOuboInfoPanel() {
        if (this.ouboInfoPanel == null) {
            this.ouboInfoPanel = new CPanel();
            this.ouboInfoPanel.setLocation(new Point(9, 6));
            this.ouboInfoPanel.setSize(new Dimension(450, 190));
            this.ouboInfoPanel.setTitleLetterMessage("titlemsg.ouboinfo");
            // The child's bounds (9, 18, 432, 159) end at x 441 and y 177, inside this 450 by 190
            // group.
            this.ouboInfoPanel.add(this.getKyujinOuboSyoruiPanel(), null);
        }
        return this.ouboInfoPanel;
    }
    
    /**
     * 選考情報グループ
     * 
     * @return 選考情報グループ
     */
    protected CPanel getSenkouInfoPanel() {
        if (this.senkouInfoPanel == null) {
            this.senkouInfoPanel = new CPanel();
            this.senkouInfoPanel.setLocation(new Point(465, 6));
            this.senkouInfoPanel.setSize(new Dimension(450, 190));
            this.senkouInfoPanel.setTitleLetterMessage("titlemsg.senkouinfo");
            this.senkouInfoPanel.add(getKyujinSenkouHouhouPanel(), null);
            // The selection-method panel covers y 18 to 18 + 102 = 120, so the remark label and
            // text area start directly below it at y 120.
            this.senkouInfoPanel.add(getSenkormItemLabel(), null);
            this.senkouInfoPanel.add(getSenkoRmBikouPanel(), null);
        }
        return this.senkouInfoPanel;
    }
    
    /**
     * 選考備考ラベルを返します。
     * 
     * @return 選考備考ラベル
     */
    protected CItemLabel getSenkormItemLabel() {
        if (this.senkormItemLabel == null) {
            this.senkormItemLabel = new CItemLabel();
            this.senkormItemLabel.setBounds(new Rectangle(9, 120, 81, 21));
            this.senkormItemLabel.setMessage("label.senkorm"); //$NON-NLS-1$
        }
        return this.senkormItemLabel;
    }
    
    /**
     * 応募書類パネル
     * 
     * @return 応募書類パネル
     */
    protected KyujinOuboSyoruiPanel getKyujinOuboSyoruiPanel() {
        if (this.kyujinOuboSyoruiPanel == null) {
            this.kyujinOuboSyoruiPanel = new KyujinOuboSyoruiPanel();
            this.kyujinOuboSyoruiPanel.setBounds(new Rectangle(9, 18, 432, 159));
        }
        return this.kyujinOuboSyoruiPanel;
    }
    
    /**
     * 選考方法パネルを返します。
     * 
     * @return 選考方法パネル
     */
    protected KyujinSenkouHouhouPanel getKyujinSenkouHouhouPanel() {
        if (this.kyujinSenkouHouhouPanel == null) {
            this.kyujinSenkouHouhouPanel = new KyujinSenkouHouhouPanel();
            this.kyujinSenkouHouhouPanel.setBounds(new Rectangle(9, 18, 432, 102));
        }
        return this.kyujinSenkouHouhouPanel;
    }
    
    /**
     * 選考備考パネル
     * 
     * @return 選考備考パネル
     */
    protected BikouPanel getSenkoRmBikouPanel() {
        if (this.senkoRmBikouPanel == null) {
            this.senkoRmBikouPanel = new BikouPanel();
            // x 96 leaves 6 pixels after the label, which ends at 9 + 81 = 90, and 96 + 345 = 441
            // lines up with the right edge of the panel above.
            this.senkoRmBikouPanel.setBounds(new Rectangle(96, 120, 345, 54));
            this.senkoRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            this.senkoRmBikouPanel.getBikouTextArea().setLimitLength(500);
            // Calling the label getter here creates the label if it does not exist yet, so the
            // text area takes the label's text whichever getter runs first.
            this.senkoRmBikouPanel.getBikouTextArea().setName(this.getSenkormItemLabel().getText());

            // Binds the text area to the bean property "senkoRm". Kanji input is on and the length
            // limit of 500 is set above.
            this.senkoRmBikouPanel.getBikouTextArea().setMappingPropertyName("senkoRm");
        }
        return this.senkoRmBikouPanel;
    }

    @Override
    protected T createNewBean() {
        try {
            // Uses the class's no-argument constructor. Any exception is caught and turned into
            // null, including the NullPointerException thrown when clazz was never set.
            return clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
