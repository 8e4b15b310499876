/*
 * Supplies the download screen with the 棚卸 condition panel and the request type it fills.
 * getConditionPanelMap returns one tab, titled from the message kanztnad.tab.titlemanager, holding
 * a single lazily created KanzTnadConditionPanel. getFindRequest hands out an empty
 * KanzTnadRequest.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.kanza.kanz.tnad.bean.KanzTnadRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 棚卸口調査のDownloadManager
 *
 */
public class KanzTnadDownloadManager implements DownloadManager<KanzTnadRequest> {

	/**
	 * 棚卸口調査出力条件パネル<br>
	 * 棚卸口調査の出力条件を設定します。
	 */
	private KanzTnadConditionPanel kanzTnadConditionPanel = null;

	/*
	 * 出力条件パネルのマップを取得します。 (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.system.common.download.ui.swing.DownloadManager#getConditionPanelMap
	 * (com.belnonex.campus.framework.util.config.ConfigurationProperties)
	 */
	@Override
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {

		// Each call builds a new map, but it holds the same panel instance, so entered conditions
		// survive repeated calls.
		Map<String,CPanel> result = new HashMap<String,CPanel>();
		result.put(MessageManager.getMessage("kanztnad.tab.titlemanager"), getKanzTnadConditionPanel());

		return result;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.system.common.download.ui.swing.DownloadManager#getFindRequest
	 * ()
	 */
	@Override
	public KanzTnadRequest getFindRequest() {

		// Each call returns a new request. KanzTnadConditionPanel.mappingToRequest casts its
		// argument to this type.
		return new KanzTnadRequest();
	}

	/**
	 * 棚卸口調査入力パネルを取得します。
	 * @return kanzTnadConditionPanel 棚卸口調査入力パネル
	 */
	public KanzTnadConditionPanel getKanzTnadConditionPanel() {
		if( kanzTnadConditionPanel == null){
			kanzTnadConditionPanel = new KanzTnadConditionPanel();
        }
		return kanzTnadConditionPanel;
	}

}
