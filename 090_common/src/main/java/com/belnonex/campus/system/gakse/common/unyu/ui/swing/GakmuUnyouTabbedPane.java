/*
 * Holds two tabs, a common panel and the GakmuUnyouGaksePanel, and maps values to and from the
 * tabbed pane's components. Each panel is created once and reused, so initialize can rebuild the
 * tabs without making new panels, and mappingFromResponse rebuilds them before filling in values.
 */
package com.belnonex.campus.system.gakse.common.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

import java.awt.Component;

/**
 * 学務運用設定のタブパネルクラスです。<br>
 * 学務運用設定に対応する入力コンポーネントを管理します。<br>
 */
public class GakmuUnyouTabbedPane extends CTabbedPane
		implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 6117688528542799465L;

	/** 共通パネル */
	private GakmuUnyouCommonPanel commonPanel;
	 /** 学適パネル */
	private GakmuUnyouGaksePanel gaksePanel;

	/**
	 * コンストラクタ
	 */
	public GakmuUnyouTabbedPane() {
		super();
		initialize();
	}

	/**
	 * 画面初期化を行います。
	 */
	protected void initialize() {
		// The current selection is read before removeAll empties the pane, so the same tab can be
		// selected again after the rebuild.
		final Component select = getSelectedComponent();
		removeAll();
		addTab("gkseunyu.tabtitle.kyotu", getCommonPanel());
		addChildInputComponents(getCommonPanel());
		addTab("gkseunyu.tabtitle.gakse", getGaksePanel());
		addChildInputComponents(getGaksePanel());
		// On first construction select is null, so the default tab stays selected; after that, the
		// earlier tab is reselected only if it is still in the pane.
		if (select != null && indexOfComponent(select) != -1) {
			setSelectedComponent(select);
		}
		repaint();
	}
	
	/**
	 * 共通パネルを取得します。
	 * @return 共通パネルを戻します。
	 */
	protected GakmuUnyouCommonPanel getCommonPanel() {
		if (commonPanel == null) {
			commonPanel = new GakmuUnyouCommonPanel();
		}
		return commonPanel;
	}

	/**
	 * 学適パネルを取得します。
	 * @return 学適パネルを戻します。
	 */
	protected GakmuUnyouGaksePanel getGaksePanel() {
		if (gaksePanel == null) {
			gaksePanel = new GakmuUnyouGaksePanel();
		}
		return gaksePanel;
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// Rebuilds the tabs before mapping; the cached panels are re-added rather than recreated,
		// so their field values change only through the mapping that follows.
		initialize();
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}
}
