package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科目テーブルからの予算科目名称取得（経費テーブル用）ドメイン適用
 */
public class FindMoktekRequest implements Serializable, Pagable, ParamSettable {

	/**
	 * Fixed serialVersionUID keeps serialized instances readable across builds of this class.
	 * Changing it makes earlier serialized forms fail to deserialize, so change it only when
	 * compatibility is meant to break.
	 */
	private static final long serialVersionUID = -4951818028816268475L;

	/** 開始校コード */
	private String kaisyocd;

	/** 予算テーブルコード */
	private String ysntkecd;

	/** 開始年 */
	private Integer kaikenen;

	/** 予算費目コード */
	private String ysnsyocd;

	/** 予算権限 */
	private String yosnkgkn;

	/**
	 * 経費配賦課ID_経費ID
	 */
	private List<FindMobunIdMocod> mocodList;

	/** 経費配賦課ID_教師ID */
	private Integer kyosyoid;

	/**
	 * 職種ID リスト
	 */
	private List<String> yakuwacdList;

	/**
	 * 終支予算レベルNo
	 */
	private Integer syushiYstlvlno;

	/**
	 * 節予算レベルNo
	 */
	private Integer breakYstlvlno;

	/** 事業活等による使用可否(bskgnflg)がONの予算目的コード（経費） */
	private List<String> bskgnflgOnMokknrcdList;

	/** 教員個別候補による使用可否(kykgnflg)がONの予算目的コード（経費） */
	private List<String> kykgnflgOnMokknrcdList;

	/** 職種による使用可否(yakuwacd)がONの予算目的コード（経費） ** */
	private List<String> notFreeMokknrcdList;

	/**
	 * Paging values for Pagable are kept as Integer so they can stay unset. The getters return
	 * null, not 0, when nothing was set.
	 */
	private Integer maxResults;

	private Integer firstResult;

	/** 区分マスタ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return the ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd the ysntkecd to set
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return the ysnsyocd
	 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}

	/**
	 * @param ysnsyocd the ysnsyocd to set
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	/**
	 * @return the yosnkgkn
	 */
	public String getYosnkgkn() {
		return yosnkgkn;
	}

	/**
	 * @param yosnkgkn the yosnkgkn to set
	 */
	public void setYosnkgkn(String yosnkgkn) {
		this.yosnkgkn = yosnkgkn;
	}

	/**
	 * 操作区分は照会固定
	 */
	public String getOperatkn() {
		// This getter has no backing field or setter. It always returns the reference operation
		// constant, whatever else the request holds.
		return KubunCommon.OPERATE_REFERENCE.getValue();
	}

	/**
	 * @return the mocodList
	 */
	public List<FindMobunIdMocod> getMocodList() {
		return mocodList;
	}

	/**
	 * @param mocodList the mocodList to set
	 */
	public void setMocodList(List<FindMobunIdMocod> mocodList) {
		this.mocodList = mocodList;
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList the yakuwacdList to set
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * @return the syushiYstlvlno
	 */
	public Integer getSyushiYstlvlno() {
		return syushiYstlvlno;
	}

	/**
	 * @param syushiYstlvlno the syushiYstlvlno to set
	 */
	public void setSyushiYstlvlno(Integer syushiYstlvlno) {
		this.syushiYstlvlno = syushiYstlvlno;
	}

	/**
	 * @return the breakYstlvlno
	 */
	public Integer getBreakYstlvlno() {
		return breakYstlvlno;
	}

	/**
	 * @param breakYstlvlno the breakYstlvlno to set
	 */
	public void setBreakYstlvlno(Integer breakYstlvlno) {
		this.breakYstlvlno = breakYstlvlno;
	}

	/**
	 * @return the bskgnflgOnMokknrcdList
	 */
	public List<String> getBskgnflgOnMokknrcdList() {
		return bskgnflgOnMokknrcdList;
	}

	/**
	 * @param bskgnflgOnMokknrcdList the bskgnflgOnMokknrcdList to set
	 */
	public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
		this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
	}

	/**
	 * @return the kykgnflgOnMokknrcdList
	 */
	public List<String> getKykgnflgOnMokknrcdList() {
		return kykgnflgOnMokknrcdList;
	}

	/**
	 * @param kykgnflgOnMokknrcdList the kykgnflgOnMokknrcdList to set
	 */
	public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
		this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
	}

	/**
	 * @return the notFreeMokknrcdList
	 */
	public List<String> getNotFreeMokknrcdList() {
		return notFreeMokknrcdList;
	}

	/**
	 * @param notFreeMokknrcdList the notFreeMokknrcdList to set
	 */
	public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
		this.notFreeMokknrcdList = notFreeMokknrcdList;
	}

	/**
	 * 職種による使用可否がONの予算目的コードの件数。<br>
	 * 0:職種指定無し
	 * @return 件数
	 */
	public int getNotFreeMokknrcdCount(){
		// A null list counts as 0, just like an empty list. So a count of 0 cannot tell "never
		// set" from "set but empty"; both mean no job-type restriction.
		if(getNotFreeMokknrcdList() == null){
			return 0;
		}
		return getNotFreeMokknrcdList().size();
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, not a copy, and there is no setter. Callers fill the master-data
		// lookup in place, and this class never replaces the map after construction, so it is
		// never null here.
		return kubun;
	}

}
