package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CKbokn;

import java.util.List;

/**
 * 後援会情報にアクセスするためのDAOインタフェース
 * 
 *
 */
public interface CKboknDAO {
	
	/**
	 * 指定した学籍番号に対応する後援会情報を取得する。
	 * <p>
	 * 指定した学籍番号に一致する後援会情報を取得して返す。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 後援会情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CKbokn> findCKboknListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
