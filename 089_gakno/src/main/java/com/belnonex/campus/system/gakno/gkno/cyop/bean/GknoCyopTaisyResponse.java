/*
 * Pairs one GknoCyopResponse row with an int serial number and collects amounts for that row in a
 * String-to-Long map, alongside a separate list of name strings. getTotalValue derives the row's
 * total by summing the map values.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GknoCyopTaisyResponse implements Serializable {
	private static final long serialVersionUID = -4435673863914545426L;

    /** 学生情報 */
    private GknoCyopResponse response;

		/** 通番 */
		private int renban;

    /** 授業明細レスポンス */
    private Map<String, Long> map = new HashMap<String, Long>();

    /** 授業名称リスト */
    private List<String> cyptsbNameList = new ArrayList<String>();



    /**
     * コンストラクタ
     * @param response
     * @param renban
     */
    public GknoCyopTaisyResponse(GknoCyopResponse response, int renban){
        // The row is kept by reference, so edits made to that GknoCyopResponse after construction
        // show through getResponse.
        this.response = response;
        this.renban = renban;
    }


	/**
	 * 対象と対応する聴講生一覧レスポンス列を取得します。
	 * @return 対象と対応する聴講生一覧レスポンス列
	 */
	public GknoCyopResponse getResponse() {
		return response;
	}


	/**
	 * 対象と対応する聴講生一覧レスポンス列を設定します。
	 * @param response 対象と対応する聴講生一覧レスポンス列
	 */
	public void setResponse(GknoCyopResponse response) {
		this.response = response;
	}


	/**
	 * 聴講生一覧表明細情報を取得します。
	 * @return 聴講生一覧表明細情報
	 */
	public Map<String, Long> getCyosyMap() {
		// Returns the live HashMap, which has no setter to replace it; callers fill it with put,
		// and putting an existing key replaces its amount rather than adding to it.
		return map;
	}


    /**
     * 通番を取得します。
     * @return 通番
     */
    public int getRenban() {
        return renban;
    }


    /**
     * 通番を設定します。
     * @param renban 通番
     */
    public void setRenban(int renban) {
        this.renban = renban;
    }


    /**
     * 授業名称リストを取得します。
     * @return 授業名称リスト
     */
    public List<String> getCyptsbNameList() {
        // Live list with no setter; getTotalValue does not read it.
        return cyptsbNameList;
    }


    /**
     * 合計授業コース料金を取得する。
     * @return 合計授業コース料金
     */
    public long getTotalValue() {
        long result = 0;
        // Sums every map value into a long: entries of 3000 and 1500 give 4500, and an empty map
        // gives 0. Each Long is unboxed, so a null value in the map throws NullPointerException.
        for (Long value : getCyosyMap().values()) {
            result += value;
        }
        return result;
    }
}
