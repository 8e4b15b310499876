/*
 * Shows a caption label and a CodeComboBox of resident-tax payee codes (CODE_JUMINZEISHIHARAISAKI)
 * in a 285×21 panel with absolute layout. The combo box is created lazily, shows a blank first
 * item and writes its value to the request property "jusakicd". Request mapping and clearing both
 * go to the combo box.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 住民税支払先パネルクラスです。<br>
 */
public class JusakicdPanel extends CPanel implements RequestMapper, StateClearable {

	/**
	 * serialVersionIDです。
	 */
	private static final long serialVersionUID = 6045475400695190144L;

	/**
	 * 住民税支払先ラベルです。<br>
	 */
	private CItemLabel jusakicdLabel = null;

	/**
	 * 住民税支払先コンボボックス。<br>
	 */
	private CodeComboBox jusakicdComboBox = null;

	/**
	 * 住民税支払先パネルクラスの生成を行います。
	 */
	public JusakicdPanel() {

		initialize();
	}

	/**
	 * 住民税支払先パネルクラスの表示項目を初期化します。
	 */
	private void initialize() {

		// 住民税支払先ラベル
		jusakicdLabel = new CItemLabel();
		jusakicdLabel.setPreferredSize(new Dimension(28, 18));
		jusakicdLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The caption comes from the message resources for this panel's locale.
		jusakicdLabel.setText(MessageManager.getMessage(getLocale(), "jKojum.jusakicd"));
		jusakicdLabel.setLocation(new Point(0, 0));
		jusakicdLabel.setSize(new Dimension(81, 21));
		jusakicdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		// コンポーネントサイズ決定
		this.setLayout(null);
		this.add(jusakicdLabel, null);
		this.add(getJusakicdComboBox(), null);
		this.setSize(285, 21);
		this.setPreferredSize(new Dimension(0, 0));
	}

	/**
	 * 住民税支払先コンボボックスを取得します。
	 *
	 * @return 住民税支払先コンボボックス
	 */
	public CodeComboBox getJusakicdComboBox() {

		if (jusakicdComboBox == null) {
			jusakicdComboBox = new CodeComboBox();
			// The blank item is turned on before setCodeCategory, the same order JireiJiyuPanel
			// uses; clear selects index 0, which its javadoc calls the unselected state.
			jusakicdComboBox.setDisplayFirstEmptyItem(true);
			jusakicdComboBox.setLocation(new Point(87, 0));
			jusakicdComboBox.setSize(new Dimension(198, 21));
			jusakicdComboBox.setPreferredSize(new Dimension(34, 21));
			// This is the request property that mappingToRequest fills with the selected code.
			jusakicdComboBox.setMappingToPropertyName("jusakicd");
			jusakicdComboBox.setCodeCategory(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI);
		}

		return jusakicdComboBox;
	}

	/**
	 * プロパティをリクエストにマッピングします。<br>
	 *
	 * @param request
	 *        リクエスト
	 * @throws IllegalArgumentException
	 *         プロパティへの設定に失敗した場合
	 * @return 住民税支払先がマッピングされたリクエスト
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The combo box decides what, if anything, is written; this panel adds nothing.
		return (T) getJusakicdComboBox().mappingToRequest(request);
	}

	/**
	 * コンボボックスの表示状態をクリアします。<br>
	 * 住民税支払先は未選択状態にクリアします。<br>
	 *
	 */
	@Override
	public void clear() {
		// Index 0 is expected to be the blank entry enabled in getJusakicdComboBox.
		getJusakicdComboBox().setSelectedIndex(0);
	}
}
