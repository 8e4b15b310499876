/*
 * Builds a from–to range input for student numbers out of two single panels, giving each end its
 * own request property: the start maps to "gakseknoFrom" and the end to "gakseknoTo". The
 * exclusion list and the search-button listener are forwarded to both ends, so the same listener
 * fires from either help button.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 学生番号：從〜パネル
 *
 */
public class GakseknoFromToPanel extends AbstractFromToPanel<GakseknoSinglePanel, GakseknoSinglePanel> {
	/** serialVersionUID */
	private static final long serialVersionUID = -3551647043185297797L;

	/**
	 * 從〜起点入力パネルを生成する<br>
	 */
	@Override
	protected GakseknoSinglePanel createFromSinglePanel() {
		GakseknoSinglePanel fromPanel = new GakseknoSinglePanel();
		// Replaces the "gaksekno" default that GakseknoSinglePanel sets in its constructor;
		// without this, both ends would map to the same property.
		fromPanel.setMappingPropertyName("gakseknoFrom");
		return fromPanel;
	}

	/**
	 * 從〜終点入力パネルを生成する<br>
	 */
	@Override
	protected GakseknoSinglePanel createToSinglePanel() {
		GakseknoSinglePanel toPanel = new GakseknoSinglePanel();
		// The end panel gets its own property for the same reason the start panel does.
		toPanel.setMappingPropertyName("gakseknoTo");
		return toPanel;
	}

	/**
	 * 除外する学生をセットする<br>
	 * @param exceptedGakses 除外する学生
	 */
	public void setExceptedGakses(final List<String> exceptedGakses) {
		((GakseknoSinglePanel)this.getFromPanel()).setExceptedGakses(exceptedGakses);
		((GakseknoSinglePanel)this.getToPanel()).setExceptedGakses(exceptedGakses);
	}

	/**
	 * HELPボタンのイベント処理を登録する<br>
	 * @param listener イベント処理
	 */
	public void addSearchButtonActionLisner(final ActionListener listener) {
		((GakseknoSinglePanel)this.getFromPanel()).addSearchButtonActionLisner(listener);
		((GakseknoSinglePanel)this.getToPanel()).addSearchButtonActionLisner(listener);
	}
}
