/*
 * Builds the qualification area as a titled panel of four rows, each pairing an item label with an
 * input: judgement status, curriculum code, qualification code and acquisition grade. Every input
 * has its own mapping property name (hntjknkn, crclumcd, hansyucd, gradeCd) and is marked as
 * required input. Each input takes its display name from the text of its row label, so that label
 * must exist first. The getters create components lazily, and initialize adds them in row order.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 資格情報エリアコンポーネントクラスです。
 * 
 */
public class RskkRskuSikakuInfoPanel extends CPanel {

    /** SerialVersionUID */
    private static final long serialVersionUID = -8215041307332310703L;

    /* 判定状況コンボボックス */
    private CItemLabel hntjknknItemLabel = null;
    private KubunComboBox hntjknknComboBox = null;
    
    /* カリキュラムコードパネル */
    private CItemLabel crclumcdItemLabel = null;
    private CrclumcdPanel crclmcdPanel = null;
    
    /* 資格コードパネル */
    private CItemLabel sikakCdItemLabel = null;
    private RskkRskuSikakcdPanel sikakcdPanel = null;

    /* 取得学年 */
    private CItemLabel gradeCdItemLabel = null;
    private CodeComboBox gradeCdComboBox = null;
    
    /**
     * <p>コンストラクタです。</p>
     * 
     */
    public RskkRskuSikakuInfoPanel() {
        super();
        initialize();
    }
    
    /**
     * <p>初期化処理です。</p>
     */
    protected void initialize() {
    	
        // Rows sit 27 pixels apart (y 15, 42, 69, 96), with labels at x 9 and inputs at x 96,
        // which fills the 128-pixel height.
        this.setSize(new Dimension(450, 128));
        this.setTitleLetterMessage("rskkrsku.title.sikaku");

        this.add(getHntjknknItemLabel());
        this.add(getHntjknknComboBox());
        this.add(getCrclumcdItemLabel());
        this.add(getCrclmcdPanel());
        this.add(getSikakCdItemLabel());
    	this.add(getSikakcdPanel());
    	this.add(getGradeCdItemLabel());
    	this.add(getGradeCdComboBox());
        
    }

    /**
     * <p>判定状況ラベルを設定します。</p>
     * 
     * @return　判定状況ラベル
     */
    protected CItemLabel getHntjknknItemLabel() {
        if (hntjknknItemLabel == null) {
        	hntjknknItemLabel = new CItemLabel();
        	hntjknknItemLabel.setLocation(new Point(9, 15));
        	hntjknknItemLabel.setMessage("rskkrsku.ilabel.hntjknkn");
        }
        return hntjknknItemLabel;
    }

    /**
     * <p>判定状況コンボボックスを設定します。</p>
     * 
     * @return　判定状況コンボボックス
     */
    protected KubunComboBox getHntjknknComboBox() {
        if (hntjknknComboBox == null) {
        	hntjknknComboBox = new KubunComboBox();
        	hntjknknComboBox.setLocation(new Point(96, 15));
        	hntjknknComboBox.setSize(new Dimension(204, 21));
        	// The combo box is named from the label text so that its messages use the same wording
        	// as the label.
        	hntjknknComboBox.setName(getHntjknknItemLabel().getText());
        	hntjknknComboBox.setKubunCategory(KubunGakseCategory.HANTEI,
        			new Filter<Kubun>() {
        				// Keeps only the two qualification judgement values from the HANTEI
        				// category and drops every other judgement.
        				public boolean accept(Kubun kubun) {
        					if (!KubunGakse.HANTEI_SHIKAKU.equals(kubun) 
        							&& !KubunGakse.HANTEI_SHIKAKUMI.equals(kubun))
        						return false;
        					return true;
        				}
        	});
        	hntjknknComboBox.setMappingPropertyName("hntjknkn");
            // Shows an empty first item so that nothing is chosen by default; required input then
            // needs a real choice.
            hntjknknComboBox.setDisplayFirstEmptyItem(true);
            hntjknknComboBox.setInputRequired(true);
        }
        return hntjknknComboBox;
    }
    
    /**
     * <p>カリキュラムコードラベルを設定します。</p>
     * 
     * @return　カリキュラムコードラベル
     */
    protected CItemLabel getCrclumcdItemLabel() {
        if (crclumcdItemLabel == null) {
        	crclumcdItemLabel = new CItemLabel();
        	crclumcdItemLabel.setLocation(new Point(9, 42));
        	crclumcdItemLabel.setMessage("rskkrsku.ilabel.crclumcd");
        }
        return crclumcdItemLabel;
    }

    /**
     * <p>カリキュラムコードパネルを設定します。</p>
     * 
     * @return　カリキュラムコードパネル
     */
    protected CrclumcdPanel getCrclmcdPanel() {
        if (crclmcdPanel == null) {
        	crclmcdPanel = new CrclumcdPanel();
        	crclmcdPanel.setLocation(new Point(96, 42));
            crclmcdPanel.setSize(new Dimension(320, 21));
            crclmcdPanel.setMappingPropertyName("crclumcd");
            crclmcdPanel.getCrclumcdTextField().setInputRequired(true);
            // The required flag and the name are set on the inner text field, since the input
            // checks are made on that field.
            crclmcdPanel.getCrclumcdTextField().setName(getCrclumcdItemLabel().getText());
        }
        return crclmcdPanel;
    }

    /**
     * <p>資格コードラベルを設定します。</p>
     * 
     * @return　資格コードラベル
     */
    protected CItemLabel getSikakCdItemLabel() {
        if (sikakCdItemLabel == null) {
        	sikakCdItemLabel = new CItemLabel();
        	sikakCdItemLabel.setLocation(new Point(9, 69));
        	sikakCdItemLabel.setMessage("rskkrsku.ilabel.hansyucd");
        }
        return sikakCdItemLabel;
    }

    /**
     * <p>資格コードパネルを設定します。</p>
     * 
     * @return　資格コードパネル
     */
    protected RskkRskuSikakcdPanel getSikakcdPanel() {
        if (sikakcdPanel == null) {
        	sikakcdPanel = new RskkRskuSikakcdPanel();
        	sikakcdPanel.setLocation(new Point(96, 69));
            sikakcdPanel.setSize(new Dimension(320, 21));
            // Maps the code panel under hansyucd, and the panel passes this on to its text field
            // when mapping a request or response.
            sikakcdPanel.setMappingPropertyName("hansyucd");
            sikakcdPanel.getSikakcdTextField().setInputRequired(true);
            // Replaces the panel's default field name with the label text used in this row.
            sikakcdPanel.getSikakcdTextField().setName(getSikakCdItemLabel().getText());
        }
        return sikakcdPanel;
    }
    
    /**
     * <p>取得学年ラベルを取得します。</p>
     * 
     * @return　取得学年ラベル
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
        	gradeCdItemLabel = new CItemLabel();
        	gradeCdItemLabel.setLocation(new Point(9, 96));
        	gradeCdItemLabel.setMessage("rskkrsku.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * <p>取得学年コンボボックス</p>
     * 
     * @return　取得学年コンボボックス
     */
    protected CodeComboBox getGradeCdComboBox() {
        if (gradeCdComboBox == null) {
        	gradeCdComboBox = new CodeComboBox();
        	gradeCdComboBox.setLocation(new Point(96, 96));
        	gradeCdComboBox.setSize(new Dimension(201, 21));
        	// Reads the gradeCdItemLabel field directly rather than through its getter, so the
        	// label must already exist; initialize adds the label before the combo box.
        	gradeCdComboBox.setName(gradeCdItemLabel.getText());
        	gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE,
        			new Filter<Code>() {
        				public boolean accept(Code code) {
        					// Drops grade codes whose cdkan01 matches GAKUNEN_HISEIKI and keeps
        					// all the others.
        					if (KubunGakse.GAKUNEN_HISEIKI.valueEquals(code.getCdkan01()))
        						return false;
        					return true;
        				}
        	});
        	gradeCdComboBox.setMappingPropertyName("gradeCd");
        	gradeCdComboBox.setDisplayFirstEmptyItem(true);
        	gradeCdComboBox.setInputRequired(true);
        }
        return gradeCdComboBox;
    }

}
