package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>指定指標の結果を取得バッチReqestクラス</p>
 *
 *
 */
public class ZbskZmsrRequest implements Serializable,ParamSettable{

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it breaks
	 * reading of earlier ones.
	 */
	private static final long serialVersionUID = -7977171773877510534L;

	/** 会計コード */
	private String kaisyocd;
	/** 開催年FROM */
	private Integer kaikenenFrom;
	/** 開催年TO */
	private Integer kaikenenTo;
	/** 集計情報群コード */
	private String skkjyncd;
	/** 按分区分 */
	private String anbunkn;
	/** 財務指標分類コード */
	private String zmshbrcd;
	/** 財務指標コードリスト */
	private List<String> zaimshcdList;
	/** 部門階層情報リスト */
	private List<BmnlvlInfo> bmnlvlInfoList;
	/** 部門階層情報 */
	private BmnlvlInfo bmnlvlInfo;
	/** 部門コードリスト */
	private List<String> bumoncds;

	/** 保有指標コードリスト */
	private List<String> hkzmshcdList;

	/** 部門階層コード */
	private String bmnlvlkn;
	/** 会計単位コード */
	private String kaitnicd;
	/** 学校コード */
	private String gakkoucd;
	/** 内部部門１コード */
	private String uwkbm1cd;
	/** 内部部門２コード */
	private String uwkbm2cd;

	/** 科目グルーピング区分 */
	private String ukmkgskn;
	/** システム区分 */
	private String systemkn;
	/** コード種別区分 */
	private String codsbtkn;
	/** 機能名 */
	private String kinounam;
	/** 役割コードリスト */
	private List<String> yakuwacdList;
	/** 集計単位階層 */
	private String skmnthkn;
	/** 各種区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
	
	
	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}
	/**
	 * @param kaisyocd セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	/**
	 * @return kaikenenFrom
	 */
	public Integer getKaikenenFrom() {
		return kaikenenFrom;
	}
	/**
	 * @param kaikenenFrom セットする kaikenenFrom
	 */
	public void setKaikenenFrom(Integer kaikenenFrom) {
		this.kaikenenFrom = kaikenenFrom;
	}
	/**
	 * @return kaikenenTo
	 */
	public Integer getKaikenenTo() {
		return kaikenenTo;
	}
	/**
	 * @param kaikenenTo セットする kaikenenTo
	 */
	public void setKaikenenTo(Integer kaikenenTo) {
		this.kaikenenTo = kaikenenTo;
	}
	/**
	 * @return skkjyncd
	 */
	public String getSkkjyncd() {
		return skkjyncd;
	}
	/**
	 * @param skkjyncd セットする skkjyncd
	 */
	public void setSkkjyncd(String skkjyncd) {
		this.skkjyncd = skkjyncd;
	}
	/**
	 * @return anbunkn
	 */
	public String getAnbunkn() {
		return anbunkn;
	}
	/**
	 * @param anbunkn セットする anbunkn
	 */
	public void setAnbunkn(String anbunkn) {
		this.anbunkn = anbunkn;
	}
	/**
	 * @return zmshbrcd
	 */
	public String getZmshbrcd() {
		return zmshbrcd;
	}
	/**
	 * @param zmshbrcd セットする zmshbrcd
	 */
	public void setZmshbrcd(String zmshbrcd) {
		this.zmshbrcd = zmshbrcd;
	}
	/**
	 * @return zaimshcdList
	 */
	public List<String> getZaimshcdList() {
		return zaimshcdList;
	}
	/**
	 * @param zaimshcdList セットする zaimshcdList
	 */
	public void setZaimshcdList(List<String> zaimshcdList) {
		this.zaimshcdList = zaimshcdList;
	}
	/**
	 * @return bmnlvlInfoList
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}
	/**
	 * @param bmnlvlInfoList セットする bmnlvlInfoList
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		// Setting the list also moves bmnlvlInfo to its first element, which in turn replaces
		// bumoncds. Example: for a list [A, B], bmnlvlInfo becomes A and bumoncds becomes A's
		// bumoncd list; B stays only in bmnlvlInfoList.
		this.bmnlvlInfoList = bmnlvlInfoList;
		//リスト群の１番目を設定
		if(bmnlvlInfoList != null && bmnlvlInfoList.size() > 0){
			this.setBmnlvlInfo(bmnlvlInfoList.get(0));
		}
	}
	/**
	 * @return bmnlvlInfo
	 */
	public BmnlvlInfo getBmnlvlInfo() {
		return bmnlvlInfo;
	}
	/**
	 * @param bmnlvlInfo セットする bmnlvlInfo
	 */
	public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
		// Also overwrites bumoncds, so call setBumoncds after this setter if a different code list
		// is wanted.
		this.bmnlvlInfo = bmnlvlInfo;
		//部門コードリストを設定
		if(bmnlvlInfo != null){
			this.setBumoncds(bmnlvlInfo.getBumoncdList());
		}
	}
	/**
	 * @return bumoncds
	 */
	public List<String> getBumoncds() {
		return bumoncds;
	}
	/**
	 * @param bumoncds セットする bumoncds
	 */
	public void setBumoncds(List<String> bumoncds) {
		// When set directly, bumoncds may differ from bmnlvlInfo's list; a later setBmnlvlInfo or
		// setBmnlvlInfoList call replaces it.
		this.bumoncds = bumoncds;
	}
	/**
	 * @return hkzmshcdList
	 */
	public List<String> getHkzmshcdList() {
		return hkzmshcdList;
	}
	/**
	 * @param hkzmshcdList セットする hkzmshcdList
	 */
	public void setHkzmshcdList(List<String> hkzmshcdList) {
		this.hkzmshcdList = hkzmshcdList;
	}
	/**
	 * @return bmnlvlkn
	 */
	public String getBmnlvlkn() {
		return bmnlvlkn;
	}
	/**
	 * @param bmnlvlkn セットする bmnlvlkn
	 */
	public void setBmnlvlkn(String bmnlvlkn) {
		this.bmnlvlkn = bmnlvlkn;
	}
	/**
	 * @return kaitnicd
	 */
	public String getKaitnicd() {
		return kaitnicd;
	}
	/**
	 * @param kaitnicd セットする kaitnicd
	 */
	public void setKaitnicd(String kaitnicd) {
		this.kaitnicd = kaitnicd;
	}
	/**
	 * @return gakkoucd
	 */
	public String getGakkoucd() {
		return gakkoucd;
	}
	/**
	 * @param gakkoucd セットする gakkoucd
	 */
	public void setGakkoucd(String gakkoucd) {
		this.gakkoucd = gakkoucd;
	}
	/**
	 * @return uwkbm1cd
	 */
	public String getUwkbm1cd() {
		return uwkbm1cd;
	}
	/**
	 * @param uwkbm1cd セットする uwkbm1cd
	 */
	public void setUwkbm1cd(String uwkbm1cd) {
		this.uwkbm1cd = uwkbm1cd;
	}
	/**
	 * @return uwkbm2cd
	 */
	public String getUwkbm2cd() {
		return uwkbm2cd;
	}
	/**
	 * @param uwkbm2cd セットする uwkbm2cd
	 */
	public void setUwkbm2cd(String uwkbm2cd) {
		this.uwkbm2cd = uwkbm2cd;
	}
	/**
	 * @return ukmkgskn
	 */
	public String getUkmkgskn() {
		return ukmkgskn;
	}
	/**
	 * @param ukmkgskn セットする ukmkgskn
	 */
	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}
	/**
	 * @return systemkn
	 */
	public String getSystemkn() {
		return systemkn;
	}
	/**
	 * @param systemkn セットする systemkn
	 */
	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}
	/**
	 * @return codsbtkn
	 */
	public String getCodsbtkn() {
		return codsbtkn;
	}
	/**
	 * @param codsbtkn セットする codsbtkn
	 */
	public void setCodsbtkn(String codsbtkn) {
		this.codsbtkn = codsbtkn;
	}
	/**
	 * @return kinounam
	 */
	public String getKinounam() {
		return kinounam;
	}
	/**
	 * @param kinounam セットする kinounam
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}
	/**
	 * @return yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}
	/**
	 * @param yakuwacdList セットする yakuwacdList
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}
	/**
	 * @return skmnthkn
	 */
	public String getSkmnthkn() {
		return skmnthkn;
	}
	/**
	 * @param skmnthkn セットする skmnthkn
	 */
	public void setSkmnthkn(String skmnthkn) {
		this.skmnthkn = skmnthkn;
	}
	/**
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Starts as an empty HashMap, so it is never null unless setKubun is given null.
		return kubun;
	}
	/**
	 * @param kubun セットする kubun
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		// Accepts null, which undoes the non-null start value; callers reading kubun then get
		// null.
		this.kubun = kubun;
	}
}
