/*
 * Supplies the download screen with its four search-condition tabs and a fresh request object.
 * getConditionPanelMap keys each panel by a tab title looked up in the message resources.
 * Insertion order gives the tab order: base, health info, health base info, blood. Each panel is
 * built on first use and kept, so repeated calls return the same instances with the values already
 * entered.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.kenko.common.bean.KenkoGksdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 健康状態(身体測定)のダウンロードを管理するためのクラスです。
 *
 */
public class KenkoGksdDownloadManager implements DownloadManager<KenkoGksdRequest> {

	/** 健康状態検索条件入力パネル */
	private KenkoGksdConditionBasePanel kenkoGksdConditionBasePanel;
	/**
	 * Exam-year and examination-state condition tab, created on first use.
	 */
	private KenkoGksdConditionPanel kenkoGksdConditionPanel;
	
	/**
	 * Blood condition tab, placed last in the map.
	 */
	private KenkoGksdConditionBloodPanel kenkoGksdConditionBloodPanel;
	/**
	 * Health base info condition tab, placed third.
	 */
	private KenkoGksdConditionBaseInfoPanel kenkoGksdConditionBaseInfoPanel;

	public KenkoGksdDownloadManager() {
	}
	
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties prop) {
		// LinkedHashMap keeps insertion order. If two titles resolve to the same text, the later
		// put replaces the earlier panel.
		Map<String, CPanel> result = new LinkedHashMap<String, CPanel>();
		result.put(MessageManager.getMessage("kenkogksd.tab.base"), getKenkoGksdConditionBasePanel());
		result.put(MessageManager.getMessage("kenkogksd.tab.kenkoinfo"), getKenkoGksdConditionPanel());
		result.put(MessageManager.getMessage("kenkogksd.tab.kenkobase"), getKenkoGksdConditionBaseInfoPanel());
		result.put(MessageManager.getMessage("kenkogksd.tab.kenkoblood"), getKenkoGksdConditionBloodPanel());
		
		return result;
	}
	
	/**
	 * Returns a new empty request on every call; no panel values are copied into it here.
	 */
	public KenkoGksdRequest getFindRequest() {
		return new KenkoGksdRequest();
	}
	
	/**
	 * 健康状態検索条件入力パネルを取得します。
	 * 
	 * @return 健康状態検索条件入力パネル
	 */
	protected KenkoGksdConditionBasePanel getKenkoGksdConditionBasePanel() {
		if (kenkoGksdConditionBasePanel == null) {
			kenkoGksdConditionBasePanel = new KenkoGksdConditionBasePanel();
		}
		return kenkoGksdConditionBasePanel;
	}

	/**
	 * 健康情報検索条件入力パネルを取得します。
	 * 
	 * @return 健康情報検索条件入力パネル
	 */
	protected KenkoGksdConditionPanel getKenkoGksdConditionPanel() {
		if (kenkoGksdConditionPanel == null) {
			kenkoGksdConditionPanel = new KenkoGksdConditionPanel();
		}
		return kenkoGksdConditionPanel;
	}
	
	/**
	 * 健康基本情報検索条件入力パネルを取得します。
	 * 
	 * @return 健康基本情報検索条件入力パネル
	 */
	protected KenkoGksdConditionBaseInfoPanel getKenkoGksdConditionBaseInfoPanel() {
		if(kenkoGksdConditionBaseInfoPanel==null) {
			kenkoGksdConditionBaseInfoPanel = new KenkoGksdConditionBaseInfoPanel();
		}
		return kenkoGksdConditionBaseInfoPanel;
	}

	/**
	 * 健康血液検索条件入力パネルを取得します。
	 * 
	 * @return 健康血液検索条件入力パネル
	 */
	protected KenkoGksdConditionBloodPanel getKenkoGksdConditionBloodPanel() {
		if(kenkoGksdConditionBloodPanel==null) {
			kenkoGksdConditionBloodPanel = new KenkoGksdConditionBloodPanel();
		}
		return kenkoGksdConditionBloodPanel;
	}
}
