/*
 * Supplies the condition tabs and the empty search request for the student tally download screen.
 * getConditionPanelMap builds an ordered map from tab-title keys to six condition panels. Each
 * panel comes from a lazy getter that creates it once and keeps it in a field. Because the panels
 * are cached, every call to getConditionPanelMap returns the same panel instances, so entered
 * conditions survive rebuilding the map, while getFindRequest returns a new, empty request each
 * time.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.syusy.syus.gksd.bean.FindSyusGksdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 集計（学生）DLManager
 *
 */
public class SyusGksdDownloadManager implements DownloadManager<FindSyusGksdRequest> {

	/** 学生タブ条件パネル */
	private SyusGksdGakseConditionPanel gakseConditionPanel;

	/** sidokagaiタブ条件パネル */
	private SyusGksdSidoKagaiConditionPanel sidoKagaiConditionPanel;

	/** 学部学科パネル */
	private SyusGksdGakubuConditionPanel gakubuConditionPanel;

	/** 進路パネル */
	private SyusGksdSinroConditionPanel sinroConditionPanel;

	/** オンデマンドパネル */
	private SyusGksdOndemConditionPanel ondemConditionPanel;

	/** 勤務地パネル */
	private SyusGksdKinmutiConditionPanel kinmutiConditionPanel;

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {

		// A LinkedHashMap keeps insertion order, so a caller walking the entries gets them in the
		// order of the put calls below (gakse, sidokagai, gakubu, sinro, ondem, kinmuti); a
		// HashMap would give no fixed order.
		Map<String, CPanel> result = new LinkedHashMap<String, CPanel>();

		// 学生
		result.put("syusgksd.tabtitle.gakse", getGakseConditionPanel());
		// sidokagai
		result.put("syusgksd.tabtitle.sidokagai", getSidoKagaiConditionPanel());
		// 学部学科
		result.put("syusgksd.tabtitle.gakubu", getGakubuConditionPanel());
		// 進路
		result.put("syusgksd.tabtitle.sinro", getSinroConditionPanel());
		// オンデマンド
		result.put("syusgksd.tabtitle.ondem", getOndemConditionPanel());
		// 勤務地
		result.put("syusgksd.tabtitle.kinmuti", getKinmutiConditionPanel());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FindSyusGksdRequest getFindRequest() {
		// A new request object on every call, so no condition values carry over from an earlier
		// search through this method.
		return new FindSyusGksdRequest();
	}

	/**
	 *
	 * @return gakseConditionPanel
	 */
	protected SyusGksdGakseConditionPanel getGakseConditionPanel() {
		// Create on first use and keep in the field; later calls, including repeated
		// getConditionPanelMap calls, return this same instance. The other five getters follow the
		// same pattern.
		if (gakseConditionPanel == null) {
			gakseConditionPanel = new SyusGksdGakseConditionPanel();
		}
		return gakseConditionPanel;
	}

	/**
	 * 学部学科タブ：学部学科パネルを取得する。
	 *
	 * @return 学部学科パネル
	 */
	protected SyusGksdGakubuConditionPanel getGakubuConditionPanel() {
		if (gakubuConditionPanel == null) {
			gakubuConditionPanel = new SyusGksdGakubuConditionPanel();
		}
		return gakubuConditionPanel;
	}

	/**
	 * 勤務地タブ：勤務地パネルを取得する。
	 *
	 * @return 勤務地パネル
	 */
	protected SyusGksdKinmutiConditionPanel getKinmutiConditionPanel() {
		if (kinmutiConditionPanel == null) {
			kinmutiConditionPanel = new SyusGksdKinmutiConditionPanel();
		}
		return kinmutiConditionPanel;
	}

	/**
	 * オンデマンドタブ：オンデマンドパネルを取得する。
	 *
	 * @return オンデマンドパネル
	 */
	protected SyusGksdOndemConditionPanel getOndemConditionPanel() {
		if (ondemConditionPanel == null) {
			ondemConditionPanel = new SyusGksdOndemConditionPanel();
		}
		return ondemConditionPanel;
	}

	/**
	 * sidokagaiタブの条件パネルを取得する。
	 * 
	 * @return sidokagaiタブ条件パネル
	 */
	protected SyusGksdSidoKagaiConditionPanel getSidoKagaiConditionPanel() {
		if (sidoKagaiConditionPanel == null) {
			sidoKagaiConditionPanel = new SyusGksdSidoKagaiConditionPanel();
		}
		return sidoKagaiConditionPanel;
	}

	/**
	 * 進路タブ：進路パネルを取得する。
	 * 
	 * @return 進路パネル
	 */
	protected SyusGksdSinroConditionPanel getSinroConditionPanel() {
		if (sinroConditionPanel == null) {
			sinroConditionPanel = new SyusGksdSinroConditionPanel();
		}
		return sinroConditionPanel;
	}
}
