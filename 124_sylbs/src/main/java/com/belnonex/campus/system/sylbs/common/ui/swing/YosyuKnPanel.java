/*
 * Shows a labelled combo box filled from the YOSYU_USE category and maps its selected value to and
 * from the property yosyuKn. The constructor's initialize builds the combo box, so the methods
 * that use the field directly depend on construction having finished. The label text can be
 * replaced through setItemLabelMessage. Requests get the selected Kubun's value written by
 * PropertyUtil, while responses are handed to the combo box's own mapping.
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

/**
 * 要修区分パネルコンポーネントクラス
 */
public class YosyuKnPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = -5456014532755836501L;

	/**
	 * "要修区分"ラベル
	 */
	private CItemLabel yosyuKnLabel;

	/**
	 * 要修区分コンボボックス
	 */
	private KubunComboBox yosyuKnComboBox;

	/**
	 * コンストラクタです。
	 */
	public YosyuKnPanel() {
		super();
		initialize();
	}

	/**
	 * 選択された要修区分を取得します.
	 *
	 * @return 選択された要修区分
	 */
	public Kubun getSelectedKubun() {
		// Uses the field directly; it is non-null once the constructor has run initialize.
		return yosyuKnComboBox.getSelectedKubun();
	}

	/**
	 * 要修区分コンボボックスを取得します。
	 *
	 * @return 要修区分コンボボックス
	 */
	protected KubunComboBox getYosyuKnComboBox() {
		if (yosyuKnComboBox == null) {
			yosyuKnComboBox = new KubunComboBox();
			yosyuKnComboBox.setMappingPropertyName("yosyuKn");
			yosyuKnComboBox.setBounds(new Rectangle(87, 0, 81, 21));
		}
		return yosyuKnComboBox;
	}

	/**
	 * 画面項目の初期化を行う
	 */
	protected void initialize() {
		yosyuKnLabel = new CItemLabel();
		yosyuKnLabel.setDisplayedMnemonic(0);
		yosyuKnLabel.setBounds(new Rectangle(0, 0, 81, 21));
		// 要修区分ラベルのデフォルトはsylbsyosyukn
		yosyuKnLabel.setMessage("sylbsyosyukn.label.yosyukn");

		setPreferredSize(new Dimension(288, 21));
		setBounds(new Rectangle(0, 0, 168, 21));
		add(yosyuKnLabel, null);
		add(getYosyuKnComboBox(), null);
		// Runs last, after the combo box exists; a subclass that overrides this method changes the
		// starting category.
		initializeWithDefalutValue();
	}

	/**
	 * 初期値を設定します。
	 */
	protected void initializeWithDefalutValue() {
		// 要修区分コンボボックスの初期設定(通常用途)
		getYosyuKnComboBox().setKubunCategory(KubunSyllabusCategory.YOSYU_USE);
	}

	/**
	 * 項目ラベルのメッセージを設定します。
	 */
	public void setItemLabelMessage(String msg) {
		yosyuKnLabel.setMessage(msg);
	}

	/**
	 * フィールドの有効・無効を制御します。
	 *
	 * @param enabled true:有効　false:無効
	 */
	public void setEnabled(boolean enabled) {
		getYosyuKnComboBox().setEnabled(enabled);
	}

	/**
	 * 画面が保持しているバリューをクリアするメソッドです。
	 */
	public void clear() {
		// Selects the first item, which is the blank entry only when
		// setDisplayFirstEmptyItem(true) is in effect.
		getYosyuKnComboBox().setSelectedIndex(0);
	}

	/**
	 * ResponseからSwingに値を設定します。
	 */
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// A null response is skipped and returned unchanged.
		if (res != null) {
			getYosyuKnComboBox().mappingFromResponse(res);
		}
		return res;
	}

	/**
	 * SwingからRequestに値を設定します。
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Writes the value of the selected Kubun into the request property named by the combo
		// box's mapping name, yosyuKn.
		PropertyUtil.setProperty(req, getYosyuKnComboBox().getMappingPropertyName(),
				this.getSelectedKubun().getValue());

		return req;
	}

	/**
	 * 空白行表示フラグを取得します．
	 */
	public boolean isDisplayFirstEmptyItem() {
		return this.yosyuKnComboBox.isDisplayFirstEmptyItem();
	}

	/**
	 * 空白行表示フラグを設定します．
	 *
	 * @param displayFirstEmptyItem
	 *            空行表示する場合true
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.yosyuKnComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
	}

}
