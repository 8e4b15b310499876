/*
 * Groups the GkmgNcyuNyrenResponse rows for one cyokkrcd, year and HCytni record into a list. It
 * derives display strings from that list, and both derived getters branch on the list's size.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.bean;

import com.belnonex.campus.domain.entity.HCytni;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GkmgNcyuNyrenTableResponse implements Serializable{
	private static final long serialVersionUID = 6453974144729492456L;

	/** 履修コード**/
	private String cyokkrcd;

	/**時間割年度 **/
	private Integer cyosynen;

	/** 科目コード **/
	private HCytni cytni;

	/** 連携データリスト**/
	private List<GkmgNcyuNyrenResponse> gkmgNcyuNyrenResponseList = new ArrayList<>();

	/**
	 * @return cyokkrcd
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * @param cyokkrcd セットする cyokkrcd
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return cyosynen
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen セットする cyosynen
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return cytni
	 */
	public HCytni getCytni() {
		return cytni;
	}

	/**
	 * @param cytni セットする cytni
	 */
	public void setCytni(HCytni cytni) {
		this.cytni = cytni;
	}

	/**
	 * @return gkmgNcyuNyrenResponseList
	 */
	public List<GkmgNcyuNyrenResponse> getGkmgNcyuNyrenResponseList() {
		return gkmgNcyuNyrenResponseList;
	}

	/**
	 * @param nyrenList セットする gkmgNcyuNyrenResponseList
	 */
	public void setNyrenList(List<GkmgNcyuNyrenResponse> nyrenList) {
		this.gkmgNcyuNyrenResponseList = nyrenList;
	}

	/**
	 * 時間割教科名取得
	 * @return  時間割教科名
	 **/

	public String getCytnamR(){
		// Requires cytni to be set first, because a null cytni makes this call throw
		// NullPointerException.
		return this.getCytni().getCytnamR();
	}

	/**
	 * 入力検定コード一覧取得
	 * @return 	入力検定コード一覧
	 */
	public String getNyusedcd() {
		// A null or empty list gives null, and exactly one row gives that row's own nyusedcd. Two
		// or more rows give the fixed marker "@@" instead of any real code.
		if(this.getGkmgNcyuNyrenResponseList() == null || this.getGkmgNcyuNyrenResponseList().size() == 0) return null;
		if(this.getGkmgNcyuNyrenResponseList().size() == 1){
			//一つのみの場合
			return this.getGkmgNcyuNyrenResponseList().get(0).getNyusedcd();
		}else{
			//二つ以上の場合
			return "@@";
		}
	}

	/**
	 * 連携試験一覧取得
	 * @return 	連携試験一覧
	 */
	public String getRennaiyo() {
		// Returns empty for zero or one row, when getNyusedcd already shows the single code. For
		// two or more rows, each sednamR is followed by a slash.
		if(this.getGkmgNcyuNyrenResponseList() == null || this.getGkmgNcyuNyrenResponseList().size() <=1) return "";
		StringBuilder renkeisenBuilder = new StringBuilder();
		for (GkmgNcyuNyrenResponse gkmgNcyuNyrenResponse: this.getGkmgNcyuNyrenResponseList()) {
			renkeisenBuilder.append(gkmgNcyuNyrenResponse.getSednamR());
			renkeisenBuilder.append("/");
		}
		// At least two rows reach this point, so the builder is never empty here. For names A and
		// B it builds "A/B/" and returns "A/B".
		renkeisenBuilder.deleteCharAt(renkeisenBuilder.length()-1);
		return renkeisenBuilder.toString();
	}
}
