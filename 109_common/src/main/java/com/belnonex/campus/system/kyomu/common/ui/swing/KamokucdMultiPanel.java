/*
 * A multi-selection panel for subject codes, using a HelpKmkfSearchButton as its search button. It
 * maps to the "kamokucds" property and from "mappingFromKamokucdMulti". The kamsyucd combo box
 * getter and setter, and listener registration, all go to the search button returned by
 * getSearchButton, cast to HelpKmkfSearchButton. The combo box therefore lives on the button, not
 * on this panel.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfSearchButton;

import java.awt.event.ActionListener;

/**
 * 科目コード選択パネルクラス。
 * 
 *
 */
public class KamokucdMultiPanel extends AbstractMultiPanel<HelpKmkfSearchButton>
		implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 673896860674418660L;

	/**
	 * コンストラクタ
	 */
	public KamokucdMultiPanel() {
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// "kamokucds" is the same mapping-to property name the file panel uses.
		super.setMappingPropertyName("kamokucds");
		super.setMappingFromPropertyName("mappingFromKamokucdMulti");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#createSearchButton()
	 */
	@Override
	protected HelpKmkfSearchButton createSearchButton() {
		// The superclass obtains its button from this factory, and the casts below depend on it
		// returning a HelpKmkfSearchButton.
		return new HelpKmkfSearchButton();
	}
	
	/**
	 * 科目種別コンボボックスの取得
	 * 
	 * @return 	科目種別コンボボックス
	 */
	public CodeComboBox getKamsyucdComboBox() {
		// Returns whatever combo box was last set on the search button.
		return ((HelpKmkfSearchButton)getSearchButton()).getKamsyucdComboBox();
	}
	
	/**
	 * 科目種別コンボボックスのセット
	 * 
	 * @param kamsyucdComboBox
	 * 		科目種別コンボボックス
	 */
	public void setKamsyucdComboBox(CodeComboBox kamsyucdComboBox) {
		((HelpKmkfSearchButton)getSearchButton()).setKamsyucdComboBox(kamsyucdComboBox);
	}
	
	/**
	 * 検索ボタンのアクションリスナー追加
	 * 
	 * @param listener
	 * 		アクションリスナ
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {

		((HelpKmkfSearchButton)getSearchButton()).addActionListener(listener);
	}

}
