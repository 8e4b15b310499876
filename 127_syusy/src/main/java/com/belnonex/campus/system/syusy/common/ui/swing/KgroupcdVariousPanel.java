/*
 * Plugs group code versions of each input style into the various-search base panel. The factory
 * overrides supply the file, forward, from-to, multi and single panels, and the forward and single
 * modes both get a new KgroupcdSinglePanel. The input field caption comes from the
 * "kgroupcd.search.name" message.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 事業所グループコードパネル。
 * 
 */
public class KgroupcdVariousPanel extends AbstractVariousPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -469926086902808364L;

	/**
	 * 事業所グループコードVariousPanelを生成する。
	 */
	public KgroupcdVariousPanel() {
		super();
		// The caption is looked up once, here in the constructor, not each time the panel is
		// shown.
		setInputTextFieldName(MessageManager.getMessage("kgroupcd.search.name"));
	}

	/**
	 * 複数選択ファイルパネルを生成します。
	 * 
	 * @return 事業所グループFileパネルインスタンス。
	 */
	@Override
	protected KgroupcdFilePanel createFilePanel() {
		return new KgroupcdFilePanel();
	}

	/**
	 * 単一選択Forwardパネルを生成します。
	 * 
	 * @return 事業所グループ単一パネルインスタンス。
	 */
	@Override
	protected KgroupcdSinglePanel createForwardPanel() {
		// Each call returns a new panel that maps to "kgygpcd", the same as createSinglePanel.
		return new KgroupcdSinglePanel();
	}

	/**
	 * FromToパネルを生成します。
	 * 
	 * @return 事業所グループコードFromToパネルインスタンス。
	 */
	@Override
	protected KgroupcdFromToPanel createFromToPanel() {
		return new KgroupcdFromToPanel();
	}

	/**
	 * 事業所グループ複数パネルの生成を行います。
	 * 
	 * @return 事業所グループ複数パネル。
	 */
	@Override
	protected KgroupcdMultiPanel createMultiPanel() {
		return new KgroupcdMultiPanel();
	}

	/**
	 * 事業所グループ単一パネルの生成
	 * 
	 * @return 事業所グループ単一パネル。
	 */
	@Override
	protected KgroupcdSinglePanel createSinglePanel() {
		return new KgroupcdSinglePanel();
	}
}
