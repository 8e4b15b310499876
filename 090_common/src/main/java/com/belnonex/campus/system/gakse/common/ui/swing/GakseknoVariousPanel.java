/*
 * Assembles the student-number search panel from the student-specific file, range, multi, single
 * and forward-match panels created by its factory overrides. The constructor names the input from
 * a message key and maps the mode combo box to "gakseknoMode". The exclusion-list and listener
 * methods forward to the forward-match, single, range and multi panels, reaching both ends of the
 * range through GakseknoFromToPanel, so all their help buttons share the same settings.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 学生番号：種別パネル
 *
 */
public class GakseknoVariousPanel extends AbstractVariousPanel {
	/** serialVersionUID */
	private static final long serialVersionUID = 5706097491420461302L;

	/** デフォルトコンストラクタ */
	public GakseknoVariousPanel() {
		// 入力項目名を学生番号にする
		this.setInputTextFieldName(MessageManager.getMessage("gaksekno.search.name"));
		// The selected input mode is sent under "gakseknoMode".
		this.getModeComboBox().setMappingPropertyName("gakseknoMode");
	}

	/**
	 * CSVファイルパネルを生成する。
	 * @return CSVファイルパネル
	 */
	@Override
	protected GakseknoFilePanel createFilePanel() {
		// The casts in setExceptedGakses and addSearchButtonActionLisner rely on these factories
		// returning the student-specific panel types.
		return new GakseknoFilePanel();
	}

	/**
	 * 從〜パネルを生成する。
	 * @return 從〜パネル
	 */
	@Override
	protected GakseknoFromToPanel createFromToPanel() {
		return new GakseknoFromToPanel();
	}

	/**
	 * 複数パネルを生成する。
	 * @return 複数パネル
	 */
	@Override
	protected GakseknoMultiPanel createMultiPanel() {
		return new GakseknoMultiPanel();
	}

	/**
	 * 単一パネルを生成する。
	 * @return 単一パネル
	 */
	@Override
	protected GakseknoSinglePanel createSinglePanel() {
		GakseknoSinglePanel singlePanel = new GakseknoSinglePanel();
		// Renamed from the default "gaksekno" so that the single value maps to its own property,
		// apart from the forward-match panel.
		singlePanel.setMappingPropertyName("gakseknoSingle");
		return singlePanel;
	}

	/**
	 * 前方一致パネルを生成する。
	 * @return 前方一致パネル
	 */
	@Override
	protected GakseknoSinglePanel createForwardPanel() {
		// The forward-match panel keeps the default "gaksekno" property.
		return new GakseknoSinglePanel();
	}

	/**
	 * 除外する学生をセットする<br>
	 * @param exceptedGakses 除外する学生
	 */
	public void setExceptedGakses(final List<String> exceptedGakses) {
		// 前方一致
		((GakseknoSinglePanel)this.getForwardPanel()).setExceptedGakses(exceptedGakses);
		// 単一
		((GakseknoSinglePanel)this.getSinglePanel()).setExceptedGakses(exceptedGakses);
		// 範囲
		((GakseknoFromToPanel)this.getFromToPanel()).setExceptedGakses(exceptedGakses);
		// 複数
		((GakseknoMultiPanel)this.getMultiPanel()).setExceptedGakses(exceptedGakses);
	}

	/**
	 * HELPボタンのイベント処理を登録する<br>
	 * @param listener イベント処理
	 */
	public void addSearchButtonActionLisner(final ActionListener listener) {
		// All four panels receive the same listener, so pressing any of their search buttons fires
		// it.
		this.getForwardPanel().addSearchButtonActionLisner(listener);
		this.getSinglePanel().addSearchButtonActionLisner(listener);
		((GakseknoFromToPanel)this.getFromToPanel()).addSearchButtonActionLisner(listener);
		((GakseknoMultiPanel)this.getMultiPanel()).addSearchButtonActionLisner(listener);
	}
}
