/*
 * Search criteria for findUnkamkcdList, accepted by both KesnKsnuAppService and KesnKsnuDAO.
 * Besides the two codes and the code list set through setters, it exposes a nested kubun map
 * through the ParamSettable interface.
 */
package com.belnonex.campus.system.kaike.kesn.ksnu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KesnKsnuUnkmkRequest implements Serializable, ParamSettable {

	/** 
	 * serialVersionUID long 
	 */
	private static final long serialVersionUID = -6251872735828724607L;

	/** 開始年度コード */
	private String kaisyocd;
	
	/** 決算書コード */
	private String ksnsyocd;

	/** 科目コードリスト */
	private List<String> unkamkcdList;

	/**
	 * Created empty at construction and never replaced, since there is no setter; contents can
	 * only be added by mutating the map returned from getKubun.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
	
	/**
	 * 開始年度コードを取得します。
	 * 
	 * @return 開始年度コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 開始年度コードを設定します。
	 * 
	 * @param kaisyocd
	 *            開始年度コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 決算書コード
	 * 
	 * @return 決算書コード
	 */
	public String getKsnsyocd() {
		return ksnsyocd;
	}

	/**
	 * 決算書コード
	 * 
	 * @param ksnsyocd 決算書コード
	 */
	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	/**
	 * 科目コードリスト
	 * 
	 * @return 科目コードリスト
	 */
	public List<String> getUnkamkcdList() {
		return unkamkcdList;
	}

	/**
	 * 科目コードリスト
	 * 
	 * @param unkamkcdList 科目コードリスト
	 */
	public void setUnkamkcdList(List<String> unkamkcdList) {
		this.unkamkcdList = unkamkcdList;
	}

	@Override
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, not a copy, so it is never null.
		return kubun;
	}

}
