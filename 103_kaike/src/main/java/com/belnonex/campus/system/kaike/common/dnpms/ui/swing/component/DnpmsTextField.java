/*
 * An input text field for the pole screens. The constructor sizes it 65x19, turns on ASCII input
 * mode and applies the shared border, background and disabled-text colours. It also attaches the
 * focus and key listeners and registers the shared Enter-key policy, so every instance behaves
 * alike.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.kaike.common.dnpms.event.FocusChangeKeyAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.MeisaiFocusAdaptor;

import java.awt.Dimension;

/**
 * 入力用のクラスです。<br>
 * 共通コンポーネント
 */
public class DnpmsTextField extends CTextField {

	private static final long serialVersionUID = 39395265680364558L;


	/**
	 * コンストラクタ
	 */
	public DnpmsTextField() {
		initialize();
	}

	/**
	 *初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(65, 19));
		this.setAsciiInputMode(true);
		this.setBorder(ComponentDifinition.getBorder());
		this.setBackground(ComponentDifinition.BACKGROUND_COLOR);
		this.setDisabledTextColor(ComponentDifinition.DISABLED_TEXT_COLOR);

		// イベント追加
		addFocusListener(new MeisaiFocusAdaptor());
		// The listeners are added inside initialize, so a subclass that overrides it without
		// calling super loses the focus and key handling.
		addKeyListener(new FocusChangeKeyAdapter());

		// Enter時のポリシーを追加
		ComponentDifinition.addEnterPolicy(this);

	}
}
