/*
 * Shows a captioned KubunComboBox configured with the KubunJkcmnCategory.JKYOBI category and
 * passes its selection into a request bean under the yobikn property. Both jobs are delegated:
 * mappingToRequest hands the bean to the combo box, and clear resets the child components through
 * SwingUtil.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 予備金 予備金を構成するラベル・コンボボックスを表示するパネル
 * 
 */
public class YobiknPanel extends CPanel implements StateClearable,
		RequestMapper {

	private static final long serialVersionUID = -7326721364570499334L;

	private CItemLabel yobiknItemLabel = null;
	private KubunComboBox yobiknComboBox = null;

	/**
	 * インスタンスを構築します。
	 */
	public YobiknPanel() {
		super();

		initialize();
	}

	private void initialize() {
		yobiknItemLabel = new CItemLabel();
		yobiknItemLabel.setLocation(new Point(0, 0));
		yobiknItemLabel.setSize(new Dimension(81, 21));
		yobiknItemLabel.setText(MessageManager.getMessage(getLocale(),
				"syoykkku.ilabel.yobikn"));
		this.setSize(148, 21);
		this.setPreferredSize(new Dimension(111, 24));
		this.add(yobiknItemLabel, null);
		this.add(getYobiknComboBox(), null);
	}

	@Override
	public void clear() {
		// Passes all direct children, the caption label included, so what is reset depends on
		// SwingUtil.clearState.
		SwingUtil.clearState(getComponents());
	}

	@Override
	public <T> T mappingToRequest(T requestObj) throws IllegalArgumentException {

		try {

			// The cast is unchecked; the combo box itself decides which property it writes
			// (yobikn, set in getYobiknComboBox), and any exception it throws is rewrapped with
			// the cause kept.
			return (T) getYobiknComboBox().mappingToRequest(requestObj);

		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

	}

	/**
	 * コンボボックス(予備金)を取得します。
	 * 
	 * @return コンボボックス(予備金)
	 */
	private KubunComboBox getYobiknComboBox() {
		if (yobiknComboBox == null) {
			yobiknComboBox = new KubunComboBox();
			// An empty first entry lets the user pick no value.
			yobiknComboBox.setDisplayFirstEmptyItem(true);
			yobiknComboBox.setLocation(new Point(87, 0));
			yobiknComboBox.setSize(new Dimension(61, 21));
			yobiknComboBox.setKubunCategory(KubunJkcmnCategory.JKYOBI);
			yobiknComboBox.setMappingToPropertyName("yobikn");

		}
		return yobiknComboBox;
	}

}
