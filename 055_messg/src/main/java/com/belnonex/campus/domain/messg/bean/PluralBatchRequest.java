/*
 * Holds a list of Serializable requests inside one BatchRequest through appRequestList, which
 * starts as an empty ArrayList.
 */
package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.frameworkx.batch.BatchRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 複数のバッチリクエストをまとめて送信するためのクラス
 */
public class PluralBatchRequest extends BatchRequest {

	/**
	 * <p>
	 * コンストラクタ
	 * </p>
	 */
	public PluralBatchRequest() {
		super();
	}

	/**
	 * 実行するバッチリクエストのリスト
	 */
	private List<Serializable> appRequestList = new ArrayList<Serializable>();

	/**
	 * Returns the live list, so callers add requests to it directly; it is null only if the setter
	 * was given null.
	 */
	public List<Serializable> getAppRequestList() {
		return appRequestList;
	}

	public void setAppRequestList(List<Serializable> appRequestList) {
		this.appRequestList = appRequestList;
	}
}
