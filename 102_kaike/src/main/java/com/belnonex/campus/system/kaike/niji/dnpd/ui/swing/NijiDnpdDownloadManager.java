/*
 * Supplies the download screen's condition panel and find request, and links the output-level
 * radio buttons to the download panel. The condition panel is created lazily and then kept, so the
 * map from getConditionPanelMap and the listeners added in initPanel use the same instance.
 * initPanel wires one listener to both level buttons and fires it once, so the output item panel
 * matches the level selected at start. Later selection changes rebuild the output item panel only
 * when the level value differs from the last one recorded and the download panel is a
 * NijiDnpdPanel.
 */
package com.belnonex.campus.system.kaike.niji.dnpd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.common.download.ui.swing.DownloadPanel;
import com.belnonex.campus.system.common.download.ui.swing.DownloadPanelInitializable;
import com.belnonex.campus.system.kaike.niji.dnpd.bean.NijiDnpdRequest;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 科研費補助金内示伝票抽出(RNMH0110)のダウンロードマネージャです。
 *
 */
public class NijiDnpdDownloadManager implements DownloadManager<NijiDnpdRequest>, DownloadPanelInitializable {

	/** 科研費補助金内示伝票検索条件パネル */
	private NijiDnpdConditionPanel nijiDnpdConditionPanel;

	/** 科研費補助金内示伝票管理パネル */
	private DownloadPanel downloadPanel;

	/** 出力レベル(変更前) */
	private String oldLevel = "";

	/**
	 * 条件パネルのマップを返します。
	 *
	 * {@inheritDoc}
	 */
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
		// A new map is built on each call, but it holds the cached panel; props is not read.
		Map<String, CPanel> result = new HashMap<String, CPanel>();

		result.put("伝票検索条件", getNijiDnpdConditionPanel());

		return result;
	}

	/**
	 * 科研費補助金内示伝票パネルの検索リクエストデータを返します。
	 *
	 * {@inheritDoc}
	 */
	@Override
	public NijiDnpdRequest getFindRequest() {
		// Each call returns a new empty request, and no values from the condition panel are copied
		// into it here.
		return new NijiDnpdRequest();
	}

	/**
	 * 科研費補助金内示伝票検索条件パネルを返します。
	 * @return 科研費補助金内示伝票検索条件パネル
	 */
	protected NijiDnpdConditionPanel getNijiDnpdConditionPanel() {
		if (nijiDnpdConditionPanel == null) {
			nijiDnpdConditionPanel = new NijiDnpdConditionPanel();
		}
		return nijiDnpdConditionPanel;
	}

	/**
	 * ChangeListenerを設定します。<br>
	 *
	 * {@inheritDoc}
	 */
	public void initPanel(DownloadPanel downloadPanel) {

		Assert.notNull(downloadPanel, "downloadPanelにnullを指定することはできません");

		// Only the first downloadPanel passed is kept; later calls add no more listeners, so each
		// button never gets the listener twice.
		if (this.downloadPanel == null) {
			this.downloadPanel = downloadPanel;

			ChangeListener listener = new ChangeListener() {
				/**
				 * 状態が変更されました。
				 *
				 * {@inheritDoc}
				 */
				@Override
				public void stateChanged(ChangeEvent e) {
					outputLevelChangeAction(e);
				}
			};
			getNijiDnpdConditionPanel().getDnprownoLevelRadioButton().addChangeListener(listener);
			getNijiDnpdConditionPanel().getTaisykknLevelRadioButton().addChangeListener(listener);
			// Adding a listener does not report the current state, so the listener is called by
			// hand with the selected button as source to apply the starting level.
			ChangeEvent event = new ChangeEvent(getNijiDnpdConditionPanel().getOutputLevelGroupPanel().getSelectedButton());
			listener.stateChanged(event);
		}
	}

	/**
	 * 出力レベルの変更イベントを処理します。
	 * @param e ChangeEvent
	 */
	protected void outputLevelChangeAction(ChangeEvent e) {
		CRadioButton button = (CRadioButton)e.getSource();
		// A button's ChangeEvent also fires for rollover, press and arm, so events from an
		// unselected button are ignored.
		if (button.isSelected()) {
			String value = (String)button.getValue();
			// oldLevel starts as "", so the first selected level rebuilds the panel; repeated
			// events for the same level, such as hovering over the selected button, skip the
			// rebuild.
			if (!oldLevel.equals(value)) {
				oldLevel = value;
				// For any other panel type the level is recorded and nothing is rebuilt.
				if (downloadPanel instanceof NijiDnpdPanel) {
					((NijiDnpdPanel)downloadPanel).initializeOutputItemPanel(value);
				}
			}
		}
	}

}
