/*
 * Builds a from–to range input for group codes out of two single panels, mapping the start to
 * "groupCdFrom" and the end to "groupCdTo". The groupnnd value, the semekikn value and the
 * search-button listener are each forwarded to both ends, so both help buttons search with the
 * same settings and report to the same listener.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 合併元コード：從〜パネル
 *
 */
public class GroupCdFromToPanel extends AbstractFromToPanel<GroupCdSinglePanel, GroupCdSinglePanel> {
	/** serialVersionUID */
	private static final long serialVersionUID = 5899920486543531654L;

	/**
	 * 從〜起点入力パネルを生成する<br>
	 */
	@Override
	protected GroupCdSinglePanel createFromSinglePanel() {
		GroupCdSinglePanel fromPanel = new GroupCdSinglePanel();
		// Replaces the "groupCd" default set in GroupCdSinglePanel's constructor, so that the two
		// ends don't share a property.
		fromPanel.setMappingPropertyName("groupCdFrom");
		return fromPanel;
	}

	/**
	 * 從〜終点入力パネルを生成する<br>
	 */
	@Override
	protected GroupCdSinglePanel createToSinglePanel() {
		GroupCdSinglePanel toPanel = new GroupCdSinglePanel();
		// The end panel gets its own property for the same reason the start panel does.
		toPanel.setMappingPropertyName("groupCdTo");
		return toPanel;
	}

	/**
	 * 年度をセットする<br>
	 * @param groupnnd 年度
	 */
	public void setGroupnnd(final Integer groupnnd) {
		((GroupCdSinglePanel)this.getFromPanel()).setGroupnnd(groupnnd);
		((GroupCdSinglePanel)this.getToPanel()).setGroupnnd(groupnnd);
	}

	/**
	 * 履修期間をセットする<br>
	 * @param semekikn 履修期間
	 */
	public void setSemekikn(final String semekikn) {
		((GroupCdSinglePanel)this.getFromPanel()).setSemekikn(semekikn);
		((GroupCdSinglePanel)this.getToPanel()).setSemekikn(semekikn);
	}

	/**
	 * HELPボタンのイベント処理を登録する<br>
	 * @param listener イベント処理
	 */
	public void addSearchButtonActionLisner(final ActionListener listener) {
		((GroupCdSinglePanel)this.getFromPanel()).addSearchButtonActionLisner(listener);
		((GroupCdSinglePanel)this.getToPanel()).addSearchButtonActionLisner(listener);
	}
}
