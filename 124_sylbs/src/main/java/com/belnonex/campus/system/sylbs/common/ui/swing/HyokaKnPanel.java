/*
 * Shows an evaluation category combo box whose entries come from the Kubun category HYOKA_USE,
 * mapped to the bean property hyokaKn. The combo box is created lazily, but several methods read
 * the field directly and so rely on the constructor having run initialize. Requests receive the
 * selected Kubun's value, and responses are handed to the combo box. The empty-first-item flag is
 * kept in the combo box, not in this panel.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

public class HyokaKnPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper
{
    private static final long serialVersionUID = 5174242651100288608L;

    /** 評価区分ラベル */
    private CItemLabel hyokaKnLabel;

    /** 評価区分コンボボックス */
    private KubunComboBox hyokaKnComboBox;

    /**
     * インスタンスを生成します。
     */
    public HyokaKnPanel()
    {
        super();
        this.initialize();
    }

    /**
     * 選択されている区分を返します。
     * 
     * @return 選択された区分
     */
    public Kubun getSelectedKubun()
    {
        // Reads the field directly; valid once the constructor has run.
        return this.hyokaKnComboBox.getSelectedKubun();
    }

    /**
     * 評価区分コンボボックスを生成します。
     * 
     * @return 評価区分コンボボックス
     */
    protected KubunComboBox getHyokaKnComboBox()
    {
        // Created on first call and reused afterwards.
        if (this.hyokaKnComboBox == null)
        {
            this.hyokaKnComboBox = new KubunComboBox();
            this.hyokaKnComboBox.setMappingPropertyName("hyokaKn");
            this.hyokaKnComboBox.setBounds(new Rectangle(87, 0, 81, 21));
        }
        return this.hyokaKnComboBox;
    }

    protected void initialize()
    {
        this.hyokaKnLabel = new CItemLabel();
        this.hyokaKnLabel.setDisplayedMnemonic(0);
        this.hyokaKnLabel.setBounds(new Rectangle(0, 0, 81, 21));
        this.hyokaKnLabel.setMessage("sylbshyokakn.label.hyokakn");
        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 168, 21));
        this.add(this.hyokaKnLabel, null);
        this.add(this.getHyokaKnComboBox(), null);
        // Items come from setKubunCategory, not from a service call in this class.
        initializeWithDefalutValue();
    }

    /**
     * デフォルトの値を設定します。
     */
    protected void initializeWithDefalutValue()
    {
        this.getHyokaKnComboBox().setKubunCategory(KubunSyllabusCategory.HYOKA_USE);
    }
    
    public void setItemLabelMessage(String msg){
  	  hyokaKnLabel.setMessage(msg);
      }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Only the combo box is enabled or disabled; the label and the panel's own state are
        // unchanged.
        this.getHyokaKnComboBox().setEnabled(enabled);
    }

    @Override
    public void clear()
    {
        // Selects the first entry rather than clearing the selection.
        this.getHyokaKnComboBox().setSelectedIndex(0);
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException
    {
        // Stores the result of getValue() on the selected Kubun under hyokaKn, not the Kubun
        // object itself.
        PropertyUtil.setProperty(req, this.getHyokaKnComboBox().getMappingPropertyName(), this.getSelectedKubun().getValue());
        return req;
    }

    @Override
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException
    {
    	// A null response is skipped and returned as is.
    	if(res != null){
    		this.getHyokaKnComboBox().mappingFromResponse(res);
    	}
        return res;
    }

	/**
	 * @return displayFirstEmptyItem
	 */
	public boolean isDisplayFirstEmptyItem() {
		// Delegates to the combo box, since the panel keeps no copy of the flag.
		return this.hyokaKnComboBox.isDisplayFirstEmptyItem();
	}

	/**
	 * @param displayFirstEmptyItem set displayFirstEmptyItem
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		// Sets the flag on the combo box directly; no item reload happens in this class.
		this.hyokaKnComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
	}

}
