/*
 * Configures the inherited multi-value panel: requests map to kjnsyucds, responses read
 * mappingFromKjnsyucdMulti, and its search button is a HelpKjsfSearchButton created by the factory
 * override.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.wbase.common.help.kjsf.ui.swing.HelpKjsfSearchButton;

import java.awt.event.ActionListener;

/**
 * 科目種別（複数）パネル
 */
public class KjnsyucdMultiPanel extends AbstractMultiPanel<HelpKjsfSearchButton> implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -5241660602878478391L;

	public KjnsyucdMultiPanel() {
		initialize();
	}

	/** 初期化 */
	protected void initialize() {
		super.setMappingPropertyName("kjnsyucds");
		super.setMappingFromPropertyName("mappingFromKjnsyucdMulti");
	}

	@Override
	protected HelpKjsfSearchButton createSearchButton() {
		return new HelpKjsfSearchButton();
	}

	/**
	 * 検索ボタンアクションリスナー追加
	 * @param listener アクションリスナー
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {
		// The listener is attached only to the search button, not to the text field.
		getSearchButton().addActionListener(listener);
	}

	/**
	 * テキストフィールドにNameを設定する。
	 * @param value Name
	 */
	@Override
	public void setName(String value) {
		// setName is redirected: the name goes to the inner text field, and the panel's own
		// component name is left unset by this call.
		getInputTextField().setName(value);
	}

}
