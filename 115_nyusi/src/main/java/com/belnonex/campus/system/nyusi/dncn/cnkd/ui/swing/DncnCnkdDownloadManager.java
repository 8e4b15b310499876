/*
 * Supplies the download count summary with its condition screen and its search request. The screen
 * is one condition panel, created once and returned in a single-entry map under the title key.
 * Each call to getFindRequest returns a new, empty FindNykeiInfoRequest.
 */
package com.belnonex.campus.system.nyusi.dncn.cnkd.ui.swing;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * ダウンロード数集計ダウンロードマネージャ
 */
public class DncnCnkdDownloadManager implements DownloadManager<FindNykeiInfoRequest> {

	/**
	 * Created on first use and then reused, so every map built by getConditionPanelMap holds the
	 * same panel, and any values already entered stay.
	 */
	private DncnCnkdConditionPanel nykyStjdConditionPanel;

	/**
	 * コンストラクタです。
	 */
	public DncnCnkdDownloadManager() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.belnonex.campus.system.common.download.ui.swing.DownloadManager
	 * #getConditionPanelMap(com.belnonex.campus.framework.util.config.ConfigurationProperties)
	 */
	public Map<String, CPanel> getConditionPanelMap(final ConfigurationProperties props) {

		// A new map is built on each call, but it always holds the same panel instance.
		final Map<String, CPanel> result = new HashMap<String, CPanel>();

		result.put("dncncnkd.title.findcondition", getNykyStjdConditionPanel());
		return result;
	}

	/**
	 * ダウンロード数集計ダウンロード数集計条件指定パネルを戻します。
	 * 
	 * @return ダウンロード数集計ダウンロード数集計条件指定パネル
	 */
	protected DncnCnkdConditionPanel getNykyStjdConditionPanel() {

		if (null == nykyStjdConditionPanel) {

			nykyStjdConditionPanel = new DncnCnkdConditionPanel();
		}
		return nykyStjdConditionPanel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.common.download.ui.swing.DownloadManager#getFindRequest()
	 */
	public FindNykeiInfoRequest getFindRequest() {

		// Each call returns a new, empty request, so no search condition is carried over from an
		// earlier call.
		return new FindNykeiInfoRequest();
	}
}
