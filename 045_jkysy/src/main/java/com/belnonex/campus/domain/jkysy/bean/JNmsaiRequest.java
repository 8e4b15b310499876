package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * Every setter stores its argument as given, with no copy or check. syorinen, nchobnkn and
 * necysykn are plain Strings and are not validated here.
 */
public class JNmsaiRequest implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 1465973913882582386L;

	/** 個人ID */
	private Integer kojinId;

	/** 処理年 */
	private String syorinen;

	/** 任命分区 */
	private String nchobnkn;

	/** 任命種別 */
	private String necysykn;

	/** ソート条件 */
	private SortItemList sort;

	/**
	 * 個人IDを取得します。
	 * @return  個人ID
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * 個人IDを設定します。
	 * @param kojinId  個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 処理年を取得します。
	 * @return  処理年
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * 処理年を設定します。
	 * @param syorinen  処理年
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 任命分区を取得します。
	 * @return  任命分区
	 */
	public String getNchobnkn() {
		return nchobnkn;
	}

	/**
	 * 任命分区を設定します。
	 * @param nchobnkn  任命分区
	 */
	public void setNchobnkn(String nchobnkn) {
		this.nchobnkn = nchobnkn;
	}

	/**
	 * 任命種別を取得します。
	 * @return  任命種別
	 */
	public String getNecysykn() {
		return necysykn;
	}

	/**
	 * 任命種別を設定します。
	 * @param necysykn  任命種別
	 */
	public void setNecysykn(String necysykn) {
		this.necysykn = necysykn;
	}

	/**
	 * ソート条件を取得します。
	 * @return ソート条件
	 */
	public SortItemList getSort() {
		// Returns the same SortItemList instance that was set, or null.
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort ソート条件
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
}
