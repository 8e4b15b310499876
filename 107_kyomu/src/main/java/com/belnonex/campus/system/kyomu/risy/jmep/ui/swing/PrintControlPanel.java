/*
 * Swing panel for print options: an exam-target panel and a pair of radio buttons that choose kana
 * or English names. Each child component is built lazily by its getter and reused afterwards. The
 * constructor lays all of them out through initialize. mappingToRequest then copies the panel's
 * direct child components into a request object. The radio group and both buttons share the
 * mapping property name furiganakn.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TuisaiknPanel;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;

public class PrintControlPanel extends CPanel implements StateClearable,
        RequestMapper {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 4468707242510414952L;

    private CItemLabel selectFuriganaLabel;

    private ExclusiveButtonGroupPanel furiganaButtonGroupPanel;

    private CRadioButton kanaRadioButton;

    private CRadioButton eijiRadioButton;

    private TuisaiknPanel shikenTaisyoPanel;

    /**
     * コンストラクタ
     */
    public PrintControlPanel() {
        // Runs the layout at construction, so each getter below has already created its component
        // by the time a caller uses the panel.
        this.initialize();
    }

    /**
	 * 初期化処理を行う。
	 */
	protected void initialize() {
		this.setLocation(new java.awt.Point(0, 0));
		this.setSize(new java.awt.Dimension(305,71));
		this.setTitleLetterMessage("printcontrol.title.printcontrol");
		this.add(getSelectFuriganaLabel(), null);
		this.add(getShikenTaisyoPanel(), null);
		this.add(getFuriganaButtonGroupPanel(), null);
	}
    
    /**
     * @return selectFuriganaLabel を戻します。
     */
    protected CItemLabel getSelectFuriganaLabel() {
        // Lazy creation: the first call builds and positions the label; later calls return the
        // same instance.
        if (selectFuriganaLabel == null) {
        	selectFuriganaLabel = new CItemLabel();
        	selectFuriganaLabel.setMessage("printcontrol.label.furigana");
        	selectFuriganaLabel.setLocation(new java.awt.Point(6,42));
        	selectFuriganaLabel.setSize(new java.awt.Dimension(81,21));
        }
        return selectFuriganaLabel;
    }

    
    /**
	 * ふりがな区分GroupPanelを戻します。
	 * 
	 * @return ButtonGroupPanel ふりがな区分グループパネル
	 */
	public ExclusiveButtonGroupPanel getFuriganaButtonGroupPanel() {
		if (furiganaButtonGroupPanel == null) {
			furiganaButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// x 87 starts right where the label ends (6 + 81), on the same row y 42, so the choice
			// sits beside its caption.
			furiganaButtonGroupPanel.setBounds(new java.awt.Rectangle(87,42,169,21));
			furiganaButtonGroupPanel.add(getKanaRadioButton(), null);
			furiganaButtonGroupPanel.add(getEijiRadioButton(), null);
			furiganaButtonGroupPanel.setMappingPropertyName("furiganakn");
			// Kana is the default choice, which agrees with kanaRadioButton being created already
			// selected.
			furiganaButtonGroupPanel.setDefaultSelectedButton(getKanaRadioButton());
		}
		return furiganaButtonGroupPanel;
	}
	
    /**
	 * ｶﾅRadioButton を戻します。
	 * 
	 * @return kanaRadioButton ｶﾅRadioButton(JP)
	 */
	public CRadioButton getKanaRadioButton() {
		if (kanaRadioButton == null) {
			kanaRadioButton = new CRadioButton();
			kanaRadioButton.setBounds(new java.awt.Rectangle(0,1,81,21));
			kanaRadioButton.setMessage("printcontrol.button.kana");
			// Starts selected, so the request gets the kana value even if the user never touches
			// the group.
			kanaRadioButton.setSelected(true);
			kanaRadioButton.setValue(RisyJmepKougiRequest.FURIGANA_TYPE.KANASHIMEI);
			kanaRadioButton.setMappingPropertyName("furiganakn");
		}
		return kanaRadioButton;
	}
	
    /**
     * @return eijiRadioButton を戻します。
     */
    public CRadioButton getEijiRadioButton() {
        if (eijiRadioButton == null) {
        	eijiRadioButton = new CRadioButton();
        	// x 81 places this button directly after the kana button, which is 81 wide, inside the
        	// group panel.
        	eijiRadioButton.setBounds(new java.awt.Rectangle(81,1,81,21));
        	eijiRadioButton.setMessage("printcontrol.button.eiji");
        	eijiRadioButton.setValue(RisyJmepKougiRequest.FURIGANA_TYPE.EIJISHIMEI);
        	eijiRadioButton.setMappingPropertyName("furiganakn");        	
        }
        return eijiRadioButton;
    }

    /**
     * 試験対象区分Panelを戻します。
     * 
     * @return TuisaiknPanel 追再試区分Panel
     */
    public TuisaiknPanel getShikenTaisyoPanel() {
        if (shikenTaisyoPanel == null) {
            // Built with the ALL type and placed on the top row at y 15, above the furigana row at
            // y 42.
            shikenTaisyoPanel = new TuisaiknPanel(TuisaiknPanel.TUISAIKN_TYPE.ALL);
            shikenTaisyoPanel.setLocation(new java.awt.Point(6,15));
        }
        return shikenTaisyoPanel;
    }	
    
    
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Passes only this panel's direct children (the label, the exam-target panel and the
            // furigana group) to the mapping utility.
            SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        } catch (Exception e) {
            // Any failure is rethrown as the declared IllegalArgumentException, with the original
            // exception kept as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        // Returns the same request instance that was passed in, now filled in place.
        return request;
	}
}
