/*
 * Shows the search result of its parent panel as a child panel that holds one reservation status
 * panel, and reports whether any of that panel's tabs has unsaved changes. The reservation status
 * panel is built lazily with the fixed mapping property list and a reference back to this panel.
 * Row selection and result list updates are passed straight on to the parent. The selected search
 * result is held only as state for the change check and is set from outside.
 */
package com.belnonex.campus.system.jikan.sist.sytu.ui.swing;

import com.belnonex.campus.domain.jikan.bean.YoyakuResponse;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.system.jikan.common.ui.swing.AbstractEntryTabPanel;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

/**
 * 検索結果画面(SistSytuPanelの子）
 * 
 */
public class SistSytuResultPanel extends AbstractEntryTabPanel implements
		StateChangeChecker {

	/** シリアルバージョン */
	private static final long serialVersionUID = 3406845505571286770L;

	/** マッピングプロパティ */
	private static final String[] MAPPING_PROPERTY_NAMES = { "campuscd",
			"tateyacd", "kstnamR", "siyouDy", "jigencd", "startTm", "endTm",
			"kyositcd", "snkn" };

	/** 予約状況 */
	private SistSytuYoyakuJokyoPanel<YoyakuResponse> yoyakuJokyoPanel;

	/** 選択した検索結果 */
	private SistSytuFindResponse selectedFindResult;

	/** 親パネル */
	private SistSytuPanel parent;

	/**
	 * The parent must be stored before initialize runs, because initialize builds the child panel,
	 * which receives this panel and can call back into the parent through it.
	 */
	public SistSytuResultPanel(SistSytuPanel parent) {
		this.parent = parent;

		initialize();
	}

	/**
	 * 「yoyakuJokyoPanel」フィールドに値を設定する
	 * 
	 * @return 「yoyakuJokyoPanel」フィールドの値
	 */
	public SistSytuYoyakuJokyoPanel<YoyakuResponse> getYoyakuJokyoPanel() {
		// Built on the first call, which comes from initialize. Later calls return the same
		// instance, so isChanged looks at the panel that was added to this one.
		if (yoyakuJokyoPanel == null) {
			yoyakuJokyoPanel = new SistSytuYoyakuJokyoPanel<YoyakuResponse>(
					MAPPING_PROPERTY_NAMES, this);
			yoyakuJokyoPanel.setLocation(0, 0);
			yoyakuJokyoPanel.setSize(new Dimension(940, 360));
		}

		return yoyakuJokyoPanel;
	}

	/** 変更チェック */
	@Override
	public boolean isChanged() {
		// With no selected result, nothing counts as changed, even if the tabs hold edits.
		if (getSelectedResult() == null) {
			// 選択された検索結果なし
			return false;
		}

		// Checks each tab of the application content tab pane in order and returns true at the
		// first one that reports a change. Tabs that do not implement StateChangeChecker are
		// skipped, so a pane with no such tabs always reports false.
		for (int i = 0; i < getYoyakuJokyoPanel().getSinseNaiyoTabbedPane()
				.getTabCount(); i++) {
			// 各画面パネルの変更チェック
			Component c = getYoyakuJokyoPanel().getSinseNaiyoTabbedPane()
					.getComponentAt(i);
			if (c instanceof StateChangeChecker) {
				if (((StateChangeChecker) c).isChanged()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * 指定行のアイテムを選択する
	 * 
	 * @param row
	 */
	public void selectItemAt(int row) {
		parent.selectItemAt(row);
	}

	/**
	 * 結果リストへの設定
	 * 
	 * @param viewList
	 *            View用リスト
	 */
	public void setResultListTableSetDataList(
			List<SistSytuFindResponse> viewList) {
		parent.setResultListTableSetDataList(viewList);
	}

	/**
	 * 選択した検索結果を設定します。
	 * 
	 * @param selectedFindResult
	 *            設定する selectedFindResult。
	 */
	public void setSelectedFindResult(SistSytuFindResponse selectedFindResult) {
		this.selectedFindResult = selectedFindResult;
	}

	/** {@inheritDoc} */
	@Override
	protected boolean doUpdate() {
		// 登録時はなし
		return false;
	}

	/**
	 * 選択された検索結果を取得します。
	 * 
	 * @return 選択された selectedFindResult。
	 */
	public SistSytuFindResponse getSelectedResult() {
		return this.selectedFindResult;
	}

	/**
	 * 画面の初期化を行う
	 */
	private void initialize() {
		// The layout is null, so the child panel's location (0, 0) and its size of 940x360 fill
		// this panel exactly.
		this.setSize(940, 360);
		this.setLayout(null);
		this.add(getYoyakuJokyoPanel(), null);
	}
}
