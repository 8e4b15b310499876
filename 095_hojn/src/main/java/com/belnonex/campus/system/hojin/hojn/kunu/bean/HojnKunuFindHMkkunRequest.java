/*
 * Holds the search keys kaikenen and kaisyocd plus a nested kubun map, and implements
 * ParamSettable. The map is created empty for every instance and has no setter, so callers fill it
 * through getKubun.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 口数一覧検索格納用Bean。
 * 
 */
public class HojnKunuFindHMkkunRequest implements Serializable, ParamSettable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = -4373472772824986242L;
	
	/**
	 * 団体会費年
	 * <p>年度を設定
	 */
	private Integer kaikenen;

	/**
	 * 認識庁コード
	 * <p>「E0204_会員登録編_01認識庁」を参照
	 */
	private String kaisyocd;
	
	/**
	 * 壮行票に転記
	 * <p>最小納入単位に設定された口数単位で出力する場合「3」
	 *    「1」が設定された口数単位のみ出力する場合の単位コードをカンマ区切りで設定する
	 *　「1」が設定された口数単位のみ出力する場合の単位コードをカンマ区切りテキスト表記で設定する
	 */
	private Map<String, Map<String, String>> kubun;
	
	{
		// Instance initializers run before any constructor body, so getKubun never returns null on
		// a new object.
		this.kubun = new HashMap<String, Map<String,String>>();
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Returns the live map rather than a copy, so entries put through it become part of this
	 * request.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
	
}
