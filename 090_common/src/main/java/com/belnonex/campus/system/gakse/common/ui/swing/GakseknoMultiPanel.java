/*
 * Multi-value student-number input that maps its values to "gakseknos", is filled from
 * "mappingFromGakseknoMulti" and uses a student help search button. Exclusion lists and action
 * listeners are passed straight to that button, and setName renames the inner text field rather
 * than the panel.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 学生番号：複数パネル
 *
 */
public class GakseknoMultiPanel extends AbstractMultiPanel<HelpGksfSearchButton> implements StateClearable, RequestMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = 4336296092355539248L;

	/** デフォルトコンストラクタ */
	public GakseknoMultiPanel() {
		// 画面部品初期化
		this.initialize();
	}

	/**
	 * 画面部品初期化
	 */
	protected void initialize() {
		super.setMappingPropertyName("gakseknos");
		super.setMappingFromPropertyName("mappingFromGakseknoMulti");
		// Switches off the base class's limit on input values for this panel, matching the student
		// file panel.
		this.setLimitInputValues(false);
	}

	/**
	 * HELP種類によってHELPボタンを生成する<br>
	 * @return HELPボタン
	 */
	@Override
	protected HelpGksfSearchButton createSearchButton() {
		// The casts in setExceptedGakses and addSearchButtonActionLisner rely on this factory
		// returning a HelpGksfSearchButton.
		return new HelpGksfSearchButton();
	}

	/**
	 * 除外する学生をセットする<br>
	 * @param exceptedGakses 除外する学生
	 */
	public void setExceptedGakses(final List<String> exceptedGakses) {
		((HelpGksfSearchButton)this.getSearchButton()).setExceptedGakses(exceptedGakses);
	}

	/**
	 * HELPボタンのイベント処理を登録する<br>
	 * @param listener イベント処理
	 */
	public void addSearchButtonActionLisner(final ActionListener listener) {
		((HelpGksfSearchButton)this.getSearchButton()).addActionListener(listener);
	}

	/**
	 * 入力テキスト項目の名前をセットする<br>
	 * @param str 名前
	 */
	@Override
	public void setName(final String str) {
		// Overrides Component.setName so that the name goes to the input text field, not to this
		// panel.
		this.getInputTextField().setName(str);
	}
}
