/*
 * Supplies the download screen with one condition panel and one empty request type. The panel is
 * built once and reused. Each call to getConditionPanelMap returns a new map that points at that
 * same instance, so conditions entered earlier stay on the panel.
 */
package com.belnonex.campus.system.syusy.sotg.sotd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.syusy.sotg.sotd.bean.FindSotgSotdRequest;

import java.util.HashMap;
import java.util.Map;

public class SotgSotdDownloadManager implements DownloadManager<FindSotgSotdRequest> {
	private SotgSotdSotseConditionPanel sotseConditionPanel;

	@Override
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
		// A new map is built on every call, but its single entry always refers to the cached
		// panel.
		Map<String, CPanel> result = new HashMap<String, CPanel>();
		result.put("sotgsotd.tabtitle.sotugyose", getSotseConditionPanel());
		return result;
	}

	/**
	 * Creates the panel on first use and then returns the same instance, so every map built
	 * afterwards shares it.
	 */
	protected SotgSotdSotseConditionPanel getSotseConditionPanel() {
		if (this.sotseConditionPanel == null) {
			this.sotseConditionPanel = new SotgSotdSotseConditionPanel();
		}
		return this.sotseConditionPanel;
	}

	@Override
	public FindSotgSotdRequest getFindRequest() {
		// Returns a fresh, empty request each time, with no conditions carried over from earlier
		// searches.
		return new FindSotgSotdRequest();
	}

}
