/*
 * Gives the download framework its condition screen: one NykyStjdConditionPanel under the key
 * "nykystjd.title.findcondition", created lazily and reused on later calls. getFindRequest returns
 * a new FindNykeiInfoRequest on each call.
 */
package com.belnonex.campus.system.nyusi.nyky.stjd.ui.swing;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 入試経歴情報ダウンロードメインクラス
 */
public class NykyStjdDownloadManager
	implements
		DownloadManager<FindNykeiInfoRequest> {

	private NykyStjdConditionPanel nykyStjdConditionPanel;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
		// The put goes through a raw Map, so the panel enters the CPanel-typed map without a
		// compile-time type check.
		Map<String, CPanel> result = new HashMap<String, CPanel>();
		((Map) result).put(
				"nykystjd.title.findcondition",
				getNykyStjdConditionPanel());
		return result;
	}

	protected NykyStjdConditionPanel getNykyStjdConditionPanel() {
		// A single panel instance is kept, so repeated map requests return the same component.
		if (nykyStjdConditionPanel == null) {
			nykyStjdConditionPanel = new NykyStjdConditionPanel();
		}
		return nykyStjdConditionPanel;
	}

	public FindNykeiInfoRequest getFindRequest() {
		FindNykeiInfoRequest request = new FindNykeiInfoRequest();

		return request;
	}
}
