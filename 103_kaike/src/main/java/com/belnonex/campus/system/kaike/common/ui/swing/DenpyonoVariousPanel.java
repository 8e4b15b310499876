/*
 * Combines the slip-number file, range, multiple, single and forward panels under a mode combo box
 * whose choice is mapped to denpyonoMode. Each factory override returns a slip-number subclass, so
 * the base various panel builds these variants.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

public class DenpyonoVariousPanel extends AbstractVariousPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 3423294114710163927L;

	/**
	 * コンストラクタ.
	 */
	public DenpyonoVariousPanel() {
		super();
		// Runs after super(), so the field name, size and mode mapping set here are applied after
		// the base constructor has finished.
		initialize();
	}
	
	/**
	 * 初期化.
	 */
	private void initialize() {
		// 指定パネルに表示するInputTextFieldの項目名設定
		setInputTextFieldName(MessageManager.getMessage("denpyonovariouspanel.ilabel.denpyono"));
		// 部品サイズ設定
		setSize(new Dimension(374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		setPreferredSize(new Dimension(374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		// コンボボックスのリクエストプロパティ名
		getModeComboBox().setMappingPropertyName("denpyonoMode");
	}

	/**
	 * 指定選択時の項目名表示パネルを生成する.
	 * @return 指定選択時の項目名表示パネル
	 */
	@Override
	protected DenpyonoFilePanel createFilePanel() {
		return new DenpyonoFilePanel();
	}

	/**
	 * ～の範囲選択時の項目名表示パネルを生成する.
	 * @return 範囲選択時の項目名表示パネル
	 */
	@Override
	protected DenpyonoFromToPanel createFromToPanel() {
		return new DenpyonoFromToPanel();
	}

	/**
	 * 検索指定パネルの検索コード複数指定パネルを生成する.
	 * @return 検索コード複数指定パネル
	 */
	@Override
	protected DenpyonoMultiPanel createMultiPanel() {
		return new DenpyonoMultiPanel();
	}

	/**
	 * 検索指定パネルの検索コード単数指定パネルを生成する.
	 * @return 検索コード単数指定パネル
	 */
	@Override
	protected DenpyonoSinglePanel createSinglePanel() {
		DenpyonoSinglePanel singlePanel = new DenpyonoSinglePanel();
		// The single-value panel is remapped to denpyonoSingle, while the forward panel keeps the
		// default denpyono mapping from DenpyonoSinglePanel.
		singlePanel.setMappingPropertyName("denpyonoSingle");
		return singlePanel;
	}

	/**
	 * 検索指定パネルの逆抽出検索コード単数指定パネルを生成する.
	 * @return 逆抽出検索コード単数指定パネル
	 */
	@Override
	protected DenpyonoSinglePanel createForwardPanel() {
		return new DenpyonoSinglePanel();
	}
}
