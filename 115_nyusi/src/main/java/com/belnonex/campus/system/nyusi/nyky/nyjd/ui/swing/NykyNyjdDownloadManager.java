/*
 * Supplies the download screen with the two entrance-exam data search-condition panels and an
 * empty NykyNyjdRequest. getConditionPanelMap builds a new map on each call, but the panels come
 * from lazy getters. Every call therefore hands out the same two panel instances, and values
 * entered in them stay there between calls.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.nyusi.nyky.nyjd.bean.NykyNyjdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 入試データダウンロードマネージャクラスです。<br>	
 * 
 * @see com.belnonex.campus.system.common.download.ui.swing.DownloadManager
 */
public class NykyNyjdDownloadManager implements DownloadManager<NykyNyjdRequest> {

	/** 入試データ検索条件1パネル(nykyNyjdConditionPanel1) */
    private NykyNyjdConditionPanel1 nykyNyjdConditionPanel1;
    
    /** 入試データ検索条件2パネル(nykyNyjdConditionPanel2) */
    private NykyNyjdConditionPanel2 nykyNyjdConditionPanel2;

	/**
	 * コンストラクタ。
	 */
	public NykyNyjdDownloadManager() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.belnonex.campus.system.common.download.ui.swing.DownloadManager
	 *             #getConditionPanelMap(ConfigurationProperties)
	 */
	public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties config) {
		// LinkedHashMap keeps insertion order, so iterating the map yields condition panel 1
		// before condition panel 2. The keys are the message keys for the panel titles.
		Map<String, CPanel> panelMap = new LinkedHashMap<String, CPanel>();
		panelMap.put("nykynyjd.title.findcondition1", this.getNykyNyjdConditionPanel1()); // 入試データ検索条件1
		panelMap.put("nykynyjd.title.findcondition2", this.getNykyNyjdConditionPanel2()); // 入試データ検索条件2
		return panelMap;
	}
	
    /**
     * 入試データ検索条件1パネル(nykyNyjdConditionPanel1) <br>
     * 
     * @return <code>NykyNyjdConditionPanel1</code> 入試データ検索条件1パネル(nykyNyjdConditionPanel1)
     */
    protected NykyNyjdConditionPanel1 getNykyNyjdConditionPanel1() {
        // The panel is created on first use and reused afterwards, so it keeps its entered values
        // for the life of this manager.
        if (this.nykyNyjdConditionPanel1 == null) {
            this.nykyNyjdConditionPanel1 = new NykyNyjdConditionPanel1();
        }
        return this.nykyNyjdConditionPanel1;
    }
    
    /**
     * 入試データ検索条件2パネル(nykyNyjdConditionPanel2) <br>
     * 
     * @return <code>NykyNyjdConditionPanel2</code> 入試データ検索条件2パネル(nykyNyjdConditionPanel2)
     */
    protected NykyNyjdConditionPanel2 getNykyNyjdConditionPanel2() {
        if (this.nykyNyjdConditionPanel2 == null) {
            this.nykyNyjdConditionPanel2 = new NykyNyjdConditionPanel2();
        }
        return this.nykyNyjdConditionPanel2;
    }

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.belnonex.campus.system.common.download.ui.swing.DownloadManager
	 *             #getFindRequest()
	 */
	public NykyNyjdRequest getFindRequest() {
		// Each call returns a new, unfilled request, so nothing carries over from an earlier
		// request object.
		return new NykyNyjdRequest();
	}
}
