/*
 * Builds a from/to range panel from two KamokucdSinglePanel instances, created through the factory
 * methods that AbstractFromToPanel calls. The two halves differ only in their mapping property
 * names, "kamokucdFrom" and "kamokucdTo". The combo-box setter and the listener method pass the
 * same object to both halves, so one kamsyucd combo box and one listener serve the whole range.
 * Both cast the getFromPanel and getToPanel results to KamokucdSinglePanel.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 科目コード範囲指定パネルクラス。
 * 
 *
 */
public class KamokucdFromToPanel extends
		AbstractFromToPanel<KamokucdSinglePanel, KamokucdSinglePanel> {

	private static final long serialVersionUID = -5738241076642541431L;

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createFromSinglePanel()
	 */
	@Override
	protected KamokucdSinglePanel createFromSinglePanel() {
		KamokucdSinglePanel fromPanel = new KamokucdSinglePanel();
		// This name and "kamokucdTo" in the to factory are the only difference between the two
		// halves.
		fromPanel.setMappingPropertyName("kamokucdFrom");
		return fromPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createToSinglePanel()
	 */
	@Override
	protected KamokucdSinglePanel createToSinglePanel() {
		KamokucdSinglePanel toPanel = new KamokucdSinglePanel();
		toPanel.setMappingPropertyName("kamokucdTo");
		return toPanel;
	}

	/**
	 * 科目種別コンボボックスのセット<br/>
	 * ヘルプからの呼び出しに利用。
	 * 
	 * @param kamsyucdComboBox
	 * 		科目種別コンボボックス
	 */
	public void setKamsyucdComboBox(CodeComboBox kamsyucdComboBox) {
		((KamokucdSinglePanel)getFromPanel()).setKamsyucdComboBox(kamsyucdComboBox);
		((KamokucdSinglePanel)getToPanel()).setKamsyucdComboBox(kamsyucdComboBox);
	}
	
	/**
	 * 検索ボタンのアクションリスナー追加
	 * 
	 * @param listener
	 * 		アクションリスナ
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {
		((KamokucdSinglePanel)getFromPanel()).addSearchButtonActionLisner(listener);
		((KamokucdSinglePanel)getToPanel()).addSearchButtonActionLisner(listener);
	}

}
