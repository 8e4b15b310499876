/*
 * Carries the search and print parameters for one KzrnZaip run: the KY-labelled filter fields,
 * paging bounds, a PrintInfo, a kubun map and a HojnExtractPrintInfoRequest. Through Pagable,
 * PrintableRequest, ParamSettable and HojnExtractPrInfoSettable, framework code reads paging,
 * division data and extract-print info from the overriding accessors. The same object is the type
 * argument of KzrnZaipAppService and the input to KzrnZaipExecuteBatchFactory and KzrnZaipDAO.
 * Most fields are plain get/set pairs; the date and the String array pass through
 * HJObjectUtil.getClone both ways, while lists and maps are stored and returned as the references
 * given.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaip.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KzrnZaipRequest implements Serializable, Pagable, PrintableRequest, ParamSettable,HojnExtractPrInfoSettable{

	/**
	 * Fixed stream identifier; changing it stops previously serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -4069358259073097612L;

	//開催機関コード(KY11)
	private String kaisyocd;

	//開催年度(KY12) 
	private Integer kaikenen;

	//選考段階区分名称(KY13)
	private String skmnthkn;

  //納品年度(KY14)
  private java.util.Date ssnidody;

  private String ksnsyocd;

	//科目レベル名称(KY15)
	private String kmklvlkn;

	//部門種類区分名称(KY16)
	private String bmnstrkn;

  //部門情報リスト(KY16)
  private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<>();

	//部門コードリスト(KY17)
	private List<String> bumoncdList;

	//設置期間From(KY18)
	private String[] install;

	//内部顧客（科目)区分名称(KY19)
	private String ukmkgskn;

	//内部顧客（部門)区分名称(KY20)
	private String bmnkgskn;

	//システム完成状況区分名称(KY21)
	private String systemkn;

	//ユーザー運用状況区分名称(KY22)
	private String unyou;

	//約款番号(KY23)
	private List<String> yakuwacdList;

	//タイトル名(KY24)
	private String kinounam;
	
	//印刷パラメータ
	private final PrintInfo printInfo = new PrintInfo();
	
	//フイチド：最大表示件数
    private Integer maxResults;
    
    //フイチド：先頭位置
    private Integer firstResult;
	
    /* 用于传递区分数据 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
	
	/**
	 * Starts non-null so getExtractPrintInfo has an object before any setter call;
	 * setExtractPrintInfo stores whatever it receives, null included.
	 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
	
	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getSkmnthkn() {
		return skmnthkn;
	}

	public void setSkmnthkn(String skmnthkn) {
		this.skmnthkn = skmnthkn;
	}

	/**
	 * Returns the HJObjectUtil.getClone result for the stored date, cast to Date, rather than the
	 * field itself.
	 */
	public Date getSsnidody() {
		return (Date) HJObjectUtil.getClone(this.ssnidody);
	}

	/**
	 * Stores the getClone result for the argument, not the argument, matching the getter's
	 * handling.
	 */
	public void setSsnidody(Date ssnidody) {
		this.ssnidody = (Date) HJObjectUtil.getClone(ssnidody);
	}

	public String getKsnsyocd() {
		return ksnsyocd;
	}
	
	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}	
	public String getKmklvlkn() {
		return kmklvlkn;
	}

	public void setKmklvlkn(String kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	public String getBmnstrkn() {
		return bmnstrkn;
	}

	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

  /**
   * Returns the live list; it starts as an empty ArrayList, so it is non-null unless
   * setBmnlvlInfoList was given null.
   */
  public List<BmnlvlInfo> getBmnlvlInfoList() {
    return bmnlvlInfoList;
  }

  public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
    this.bmnlvlInfoList = bmnlvlInfoList;
  }

	/**
	 * Unlike bmnlvlInfoList this list has no initializer, so it is null until setBumoncdList is
	 * called.
	 */
	public List<String> getBumoncdList() {
		return bumoncdList;
	}

	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
	}

	/**
	 * Like the date accessors, routes the array through HJObjectUtil.getClone and casts to
	 * String[] instead of exposing the field.
	 */
	public String[] getInstall() {
		return (String[]) HJObjectUtil.getClone(this.install);
	}

	public void setInstall(String[] install) {
		this.install = (String[]) HJObjectUtil.getClone(install);
	}

	public String getUkmkgskn() {
		return ukmkgskn;
	}

	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}

	public String getBmnkgskn() {
		return bmnkgskn;
	}

	public void setBmnkgskn(String bmnkgskn) {
		this.bmnkgskn = bmnkgskn;
	}

	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	public String getUnyou() {
		return unyou;
	}

	public void setUnyou(String unyou) {
		this.unyou = unyou;
	}

	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

  /**
   * The field is final with no setter, so print settings are changed on the object returned here,
   * the same one for the request's lifetime.
   */
  public PrintInfo getPrintInfo() {
    return printInfo;
  }
  
	/**
	 * Pagable offset and, below, page size; both are Integer and stay null until set.
	 */
	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
	
	/**
	 * Returns the map itself; with no setter, division data is added by filling this map in place.
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return this.kubun;
	}
	
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return this.hojnExtractPrintInfoRequest;
	}

	@Override
	public void setExtractPrintInfo(
			HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}
}
