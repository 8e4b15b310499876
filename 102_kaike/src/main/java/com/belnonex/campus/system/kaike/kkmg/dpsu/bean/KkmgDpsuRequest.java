package com.belnonex.campus.system.kaike.kkmg.dpsu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * リクエストクラスです。
 *
 */
public class KkmgDpsuRequest implements Serializable, Pagable {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -4788516952995145518L;

	/**
	 * 会社コード
	 */
	private String kaisyocd;
	
	/**
	 * 会社コードリスト
	 */
	private List<String> kaisyocdList;

	/**
	 * 表示選択対象コード
	 */
	private String dnpsbtcd;

	/**
	 * 表示選択名
	 */
	private String dsbnamC;

	/**
	 * 最大結果
	 */
	private Integer maxResults;

	/**
	 * 最初の結果
	 */
	private Integer firstResult;

	/**
	 * 会社コードを取得
	 * 
	 * @return
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コードを設定
	 * 
	 * @param kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 会社コードリストを取得
	 * 
	 * @return
	 */
	public List<String> getKaisyocdList() {
		// The stored list itself is returned, not a copy, and it is null until set.
		return kaisyocdList;
	}

	/**
	 * 会社コードリストを設定
	 * 
	 * @param kaisyocdList
	 */
	public void setKaisyocdList(List<String> kaisyocdList) {
		// The caller's list is kept as is, so later changes to that list show through this
		// request.
		this.kaisyocdList = kaisyocdList;
	}
	
	/**
	 * 表示選択対象コードを取得
	 * 
	 * @return
	 */
	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * 表示選択対象コードを設定
	 * 
	 * @param dnpsbtcd
	 */
	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * 表示選択名を取得
	 * 
	 * @return
	 */
	public String getDsbnamC() {
		return dsbnamC;
	}

	/**
	 * 表示選択名を設定
	 * 
	 * @param dsbnamC
	 */
	public void setDsbnamC(String dsbnamC) {
		this.dsbnamC = dsbnamC;
	}

	/**
	 * 最大結果を取得
	 * 
	 * @return
	 */
	public Integer getMaxResults() {
		// This is null when never set, since the field is an Integer with no default. Code that
		// reads it for paging must handle that.
		return maxResults;
	}

	/**
	 * 最大結果を設定
	 * 
	 * @param maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 最初の結果を取得
	 * 
	 * @return
	 */
	public Integer getFirstResult() {
		// Like maxResults, this is null until set.
		return firstResult;
	}

	/**
	 * 最初の結果を設定
	 * 
	 * @param firstResult
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	
}
