package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 応募選考パネル
 * 
 */
public class WbrsKjnuOuboSenkoPanel extends AbstractEntryPanel<SKjtrk> {

    private static final long serialVersionUID = 6333436321627934660L;

    /** 応募情報(左枠) */
    private CPanel ouboInfoPanel;

    /** 選考情報(右枠) */
    private CPanel senkouInfoPanel;

    /** 応募書類(左枠) */
    private WbrsKjnuOuboSyoruiPanel wbrsKjnuOuboSyoruiPanel;

    /** 選考方法(右枠) */
    private WbrsKjnuSenkouHouhouPanel wbrsKjnuSenkouHouhouPanel;

    /** 選考備考ラベル */
    private CItemLabel senkormItemLabel;

    /** 選考備考テキスト */
    private BikouPanel senkoRmBikouPanel;

    /**
     * This is the default constructor
     */
    public WbrsKjnuOuboSenkoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(925, 240));
        this.setSize(new Dimension(925, 240));
        this.add(getOuboInfoPanel(), null);
        this.add(getSenkouInfoPanel(), null);

    }

    /**
     * This method initializes ouboInfoPanel
     * 
     * @return ouboInfoPanel
     * @generated
     */
    protected CPanel getOuboInfoPanel() {
        if (ouboInfoPanel == null) {
            ouboInfoPanel = new CPanel();
            ouboInfoPanel.setLocation(new Point(9, 6));
            ouboInfoPanel.setSize(new Dimension(450, 190));
            ouboInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.ouboinfo");

            ouboInfoPanel.add(getWbrsKjnuOuboSyoruiPanel(), null);

        }
        return ouboInfoPanel;
    }

    /**
     * This method initializes senkouInfoPanel
     * 
     * @return senkouInfoPanel
     * @generated
     */
    protected CPanel getSenkouInfoPanel() {
        if (senkouInfoPanel == null) {
            senkouInfoPanel = new CPanel();
            senkouInfoPanel.setLocation(new Point(465, 6));
            senkouInfoPanel.setSize(new Dimension(450, 190));
            senkouInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.senkouinfo");

            senkouInfoPanel.add(getWbrsKjnuSenkouHouhouPanel(), null);
            senkouInfoPanel.add(getSenkormItemLabel(), null);
            senkouInfoPanel.add(getSenkoRmBikouPanel(), null);
        }
        return senkouInfoPanel;
    }

    /**
     * This method initializes senkormItemLabel
     * 
     * @return senkormItemLabel
     * @generated
     */
    protected CItemLabel getSenkormItemLabel() {
        if (senkormItemLabel == null) {
            senkormItemLabel = new CItemLabel();
            senkormItemLabel.setBounds(new Rectangle(9, 120, 81, 21));
            senkormItemLabel.setMessage("wbrskjnu.label.senkorm");
        }
        return senkormItemLabel;
    }

    /**
     * This method initializes wbrsKjnuOuboSyoruiPanel
     * 
     * @return WbrsKjnuOuboSyoruiPanel
     * @generated
     */
    protected WbrsKjnuOuboSyoruiPanel getWbrsKjnuOuboSyoruiPanel() {
        if (wbrsKjnuOuboSyoruiPanel == null) {
            wbrsKjnuOuboSyoruiPanel = new WbrsKjnuOuboSyoruiPanel();
            wbrsKjnuOuboSyoruiPanel.setBounds(new Rectangle(9, 18, 432, 159));
        }
        return wbrsKjnuOuboSyoruiPanel;
    }

    /**
     * This method initializes wbrsKjnuSenkouHouhouPanel
     * 
     * @return WbrsKjnuSenkouHouhouPanel
     * @generated
     */
    protected WbrsKjnuSenkouHouhouPanel getWbrsKjnuSenkouHouhouPanel() {
        if (wbrsKjnuSenkouHouhouPanel == null) {
            wbrsKjnuSenkouHouhouPanel = new WbrsKjnuSenkouHouhouPanel();
            wbrsKjnuSenkouHouhouPanel.setBounds(new Rectangle(9, 18, 432, 102));
        }
        return wbrsKjnuSenkouHouhouPanel;
    }

    /**
     * This method initializes senkoRmBikouPanel
     * 
     * @return senkoRmBikouPanel
     * @generated
     */
    protected BikouPanel getSenkoRmBikouPanel() {
        if (senkoRmBikouPanel == null) {
            senkoRmBikouPanel = new BikouPanel();
            senkoRmBikouPanel.setBounds(new Rectangle(96, 120, 345, 54));
            senkoRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            senkoRmBikouPanel.getBikouTextArea().setLimitLength(500);
            senkoRmBikouPanel.getBikouTextArea().setMappingPropertyName("senkoRm");
            senkoRmBikouPanel.getBikouTextArea().setName(getSenkormItemLabel().getText());
        }
        return senkoRmBikouPanel;
    }

    /**
     * 新たなBeanを生成し、空の複合キーを設定して返す。
     * 
     * @return 初期化したBean
     */
    @Override
    protected SKjtrk createNewBean() {
        SKjtrk kjtrk = new SKjtrk();
        SKjtrkPK kjtrkPK = new SKjtrkPK();
        kjtrk.setComp_id(kjtrkPK);
        return kjtrk;
    }

}
