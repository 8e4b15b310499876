/*
 * A one-row panel with a caption label and a code combo box for a staff position code, laid out
 * with absolute positions, that writes the selected code to a request under "yaksykcd". initialize
 * creates the label, then gets the combo box through the lazy getter. It sizes the panel to 218,
 * which is the box's x of 87 plus its width of 131. Clearing resets only the combo box's
 * selection.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
 * 教職員役職パネル
 *
 */
public class YaksykcdPanel extends CPanel implements RequestMapper, StateClearable{

	private static final long serialVersionUID = -2401098564303322801L;
	/**
	 * 役職ラベル
	 */
	private CItemLabel yaksykcdLabel = null;

	/**
	 * 役職コンボボックス
	 */
	private CodeComboBox yaksykcdComboBox = null;

	/**
	 * コンストラクタ
	 */
	public YaksykcdPanel() {
		super();
		initialize();
	}

	/**
	 * コンポーネントの設定
	 */
	private void initialize() {
		yaksykcdLabel = new CItemLabel();
		yaksykcdLabel.setPreferredSize(new Dimension(28, 18));
		yaksykcdLabel.setHorizontalAlignment(SwingConstants.CENTER);
		yaksykcdLabel.setText(MessageManager.getMessage(this.getLocale(), "jSykyk.yaksykcd"));
		yaksykcdLabel.setLocation(new Point(0, 0));
		yaksykcdLabel.setSize(new Dimension(81, 21));
		yaksykcdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		setLayout(null);
		add(yaksykcdLabel, null);
		add(getYaksykcdComboBox(), null);
		setSize(218, 21);
		setPreferredSize(new Dimension(0, 0));
	}

	/**
	 * 役職コンボボックスを取得します。
	 *
	 * @return CodeComboBox
	 */
	public CodeComboBox getYaksykcdComboBox() {

		if (yaksykcdComboBox == null) {
			yaksykcdComboBox = new CodeComboBox();

			// 初期状態に空の項目を表示する(true をセット)
			yaksykcdComboBox.setDisplayFirstEmptyItem(true);

			// サイズを指定します。
			yaksykcdComboBox.setLocation(new Point(87, 0));
			yaksykcdComboBox.setSize(new Dimension(131, 21));
			yaksykcdComboBox.setPreferredSize(new Dimension(34, 21));

			// 値のバインド先クラスのプロパティ名を指定。
			yaksykcdComboBox.setMappingToPropertyName("yaksykcd");

			// コードカテゴリを指定してください。
			yaksykcdComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
		}
		return yaksykcdComboBox;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Delegates without catching, so exceptions from the combo box reach the caller unchanged.
		return getYaksykcdComboBox().mappingToRequest(request);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// Selects the first entry rather than clearing every child. With
		// setDisplayFirstEmptyItem(true), that first entry is meant to be the blank one; the label
		// is left alone.
		getYaksykcdComboBox().setSelectedIndex(0);
	}

	/**
	 * 役職コンボボックスの有効・無効を設定します。
	 *
	 * @param enabled true の場合有効。false の場合無効
	 */
	public void setYaksykcdComboBoxEnabled(boolean enabled)
	{
		// Only the combo box changes; the caption label and the panel keep their enabled state.
		getYaksykcdComboBox().setEnabled(enabled);
	}
}
