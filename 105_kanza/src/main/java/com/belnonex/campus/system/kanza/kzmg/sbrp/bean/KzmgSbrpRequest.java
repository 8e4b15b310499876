/*
 * A serializable request that carries the asset-classification list print conditions from the
 * selection panel to the print service, exposing them through the PrintableRequest, Pagable and
 * HojnExtractPrInfoSettable contracts. Scalar conditions and the code list start as null and are
 * filled by setters, while the print information, the kubun map and the extract-condition request
 * are created with the object. Callers therefore get non-null instances from their getters unless
 * a setter is handed null.
 */
package com.belnonex.campus.system.kanza.kzmg.sbrp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産分類一覧表出力対象選択画面(KzmgSbrpPanel)より通知されるリクエスト情報。
 */
public class KzmgSbrpRequest implements PrintableRequest, Serializable, Pagable, ParamSettable, HojnExtractPrInfoSettable {
	/**
	 * Changing this value makes previously serialized instances unreadable, which matters because
	 * the class implements Serializable.
	 */
	private static final long serialVersionUID = -1075231979391283297L;
	/**
	 * The condition fields below stay null until a setter is called, so readers must handle an
	 * unset condition as null.
	 */
	private String ssnsricd;
	private String sbrdaicd;
	private String sbrcyucd;
	private String sbrsyocd;
	private String ssrkgskn;
	/**
	 * The list reference is stored and returned as given, so the setter and getter share one list
	 * with the caller and later changes to it show through.
	 */
	private List<String> yakuwacdList;
 	// 機能名
	private String kinounam;
	// 印刷情報
	private PrintInfo printInfo = new PrintInfo();
    // 区分情報
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>(); 
    // 抽出条件用追加情報
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
    /** 処理件数 */
    private Integer maxResults;
    /** 処理開始位置 */
    private Integer firstResult;
	
    /** ブレークキー 資産分類 */
    public static final String BK_SSNSRIKN = "ssnsrikn";
    
	/**
	 * ssnsricdを取得します。
	 * @return ssnsricd
	 */
	public String getSsnsricd() {
		return ssnsricd;
	}
	/**
	 * ssnsricdを設定します。
	 * @param ssnsricd ssnsricd
	 */
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}
	/**
	 * sbrdaicdを取得します。
	 * @return sbrdaicd
	 */
	public String getSbrdaicd() {
		return sbrdaicd;
	}
	/**
	 * sbrdaicdを設定します。
	 * @param sbrdaicd sbrdaicd
	 */
	public void setSbrdaicd(String sbrdaicd) {
		this.sbrdaicd = sbrdaicd;
	}
	/**
	 * sbrcyucdを取得します。
	 * @return sbrcyucd
	 */
	public String getSbrcyucd() {
		return sbrcyucd;
	}
	/**
	 * sbrcyucdを設定します。
	 * @param sbrcyucd sbrcyucd
	 */
	public void setSbrcyucd(String sbrcyucd) {
		this.sbrcyucd = sbrcyucd;
	}
	/**
	 * sbrsyocdを取得します。
	 * @return sbrsyocd
	 */
	public String getSbrsyocd() {
		return sbrsyocd;
	}
	/**
	 * sbrsyocdを設定します。
	 * @param sbrsyocd sbrsyocd
	 */
	public void setSbrsyocd(String sbrsyocd) {
		this.sbrsyocd = sbrsyocd;
	}
	/**
	 * ssrkgsknを取得します。
	 * @return ssrkgskn
	 */
	public String getSsrkgskn() {
		return ssrkgskn;
	}
	/**
	 * ssrkgsknを設定します。
	 * @param ssrkgskn ssrkgskn
	 */
	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}
	/**
	 * yakuwacdListを取得します。
	 * @return yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}
	/**
	 * yakuwacdListを設定します。
	 * @param yakuwacdList yakuwacdList
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}
	/**
	 * kinounamを取得します。
	 * @return kinounam
	 */
	public String getKinounam() {
		return kinounam;
	}
	/**
	 * kinounamを設定します。
	 * @param kinounam kinounam
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}
	
	/* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
	 */
	@Override
	public PrintInfo getPrintInfo() {
        // The same PrintInfo instance is returned on each call, so changes made through it by a
        // caller stay on this request.
        return printInfo;
	}
	
	/* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.print.PrintableRequest#setPrintInfo(com.belnonex.campus.frameworkx.print.PrintInfo)
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		// Replacing the instance drops any settings made on the one created with the field;
		// passing null makes getPrintInfo return null.
		this.printInfo = printInfo;
	}
	
	/**
	 * @return kubunを戻します。
	 */
	public Map<String, Map<String, String>> getKubun() {
		// kubun has no setter, so callers fill it by changing the returned map in place; it is
		// never null because the field is initialised at construction.
		return kubun;
	}
	
    /*
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    @Override
    public Integer getMaxResults() {
        // Null until setMaxResults is called, so paging code sees null rather than zero when no
        // limit was set.
        return maxResults;
    }

    /*
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /*
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    @Override
    public Integer getFirstResult() {
        // Null until setFirstResult is called, so an unset start position reads as null, not zero.
        return firstResult;
    }

    /*
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
    
	/* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#getExtractPrintInfo()
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// Returns the instance created with the field unless setExtractPrintInfo replaced it, so
		// changes made through it stay on this request.
		return hojnExtractPrintInfoRequest;
	}
	/* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#setExtractPrintInfo(com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest)
	 */
	@Override
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest printRequest) {
		// Passing null here makes getExtractPrintInfo return null afterwards.
		this.hojnExtractPrintInfoRequest = printRequest;
	}
}
