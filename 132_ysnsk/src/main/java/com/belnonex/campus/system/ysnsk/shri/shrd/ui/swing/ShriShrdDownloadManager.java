/*
 * Provides the download screen with one condition panel, registered under a single tab key, and
 * with a new request object for each search. The panel is created on first use and the same
 * instance is reused, so entered conditions persist across calls.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.ysnsk.shri.shrd.bean.ShriShrdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * データダウンロード用Managerクラス<br>
 *<br>
 */
public class ShriShrdDownloadManager implements DownloadManager<ShriShrdRequest>{

	/** 条件パネル */
	private ShriShrdConditionPanel conditionPanel;

	/**
	 * {@inheritDoc}
	 */
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
		// A new map is built on every call, but it always holds the same cached panel instance.
		Map<String, CPanel> result = new HashMap<String, CPanel>();
		result.put("shrishrd.tabtitle.condition", this.getConditionPanel());

		return result;
	}

	/**
	 * 条件のパネルを返します。
	 * @return 条件のパネル
	 */
	protected ShriShrdConditionPanel getConditionPanel(){
		if(this.conditionPanel == null){
			this.conditionPanel = new ShriShrdConditionPanel();
		}
		return conditionPanel;
	}

	/**
	 * {@inheritDoc}
	 */
	public ShriShrdRequest getFindRequest() {
		// A new request on each call, so both flags start false and the selected item list starts
		// empty.
		return new ShriShrdRequest();
	}

}
