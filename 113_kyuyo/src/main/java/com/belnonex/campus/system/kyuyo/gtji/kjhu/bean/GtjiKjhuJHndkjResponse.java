package com.belnonex.campus.system.kyuyo.gtji.kjhu.bean;

import com.belnonex.campus.domain.JHndkj;

import java.io.Serializable;

/**
 * One result row: the name and code fields together with the JHndkj entity itself.
 */
public class GtjiKjhuJHndkjResponse implements Serializable {

	private static final long serialVersionUID = 4122374281139816184L;

    //科目名
	private String kskmsnam;

	//反則納金コード
	private String ksnkmkcd;

	//科目情報
	private String kskmsycd;

	//科目順
	private Integer sortNo;

	private JHndkj jhndkj;

	/**
	 * Three String parameters come first, so swapping two of them still compiles; callers must
	 * keep this order.
	 */
	public GtjiKjhuJHndkjResponse (String kskmsnam,String ksnkmkcd,String kskmsycd,Integer sortNo,JHndkj jhndkj){
		this.kskmsnam=kskmsnam;
		this.ksnkmkcd=ksnkmkcd;
		this.kskmsycd=kskmsycd;
		this.sortNo=sortNo;
		this.jhndkj=jhndkj;
	}

	/**
	 * Leaves every field null until the setters are called.
	 */
	public GtjiKjhuJHndkjResponse(){

	}


	/**
	 * @return the kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * @return the ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @return the sortNo
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 * kskmsycdをセット
	 * @param kskmsycd kskmsycd
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * ksnkmkcdをセット
	 * @param ksnkmkcd ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * sortNoをセット
	 * @param sortNo sortNo
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * @return the jhndkj
	 */
	public JHndkj getJhndkj() {
		return jhndkj;
	}

	public String getKskmsnam() {
		return kskmsnam;
	}

	/**
	 * jhndkjをセット
	 * @param jhndkj jhndkj
	 */
	public void setJhndkj(JHndkj jhndkj) {
		this.jhndkj = jhndkj;
	}

	/**
	 * kskmsnamをセット
	 * @param kskmsnam kskmsnam
	 */
	public void setKskmsnam(String kskmsnam) {
		this.kskmsnam = kskmsnam;
	}

}
