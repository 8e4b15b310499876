/*
 * Declares the data access for this feature: three calls that control the persistence session and
 * two finders that take the same SkyuKsnuRequest. One finder returns SkyuKsnuJKysykResponse rows
 * and the other returns JSyrdy entities.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.dao;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.skyu.ksnu.bean.SkyuKsnuJKysykResponse;
import com.belnonex.campus.system.kyuyo.skyu.ksnu.bean.SkyuKsnuRequest;

import java.util.List;

public interface SkyuKsnuDAO {
	/**
	 * セッションプール間のデータを同期する。データを検索する前に、普通このメソッドを呼んで、データベースの最新のデータを検索する。<br/>
	 */
	void sessionFlush();

	/**
	 * セッションプールのデータをクリアする。<br/>
	 */
	void sessionClear();


    /**
     * 給与差額遡及テーブル(J_Kysyk)から対象データを検索する。
     *
     * @param request 
     * @return 給与差額遡及情報リスト
     * @throws IllegalArgumentException
     */
	List<SkyuKsnuJKysykResponse> findSkyuKsnuJKysykList(SkyuKsnuRequest request) throws IllegalArgumentException;

    /**
     * データ整備テーブル(J_Syrdy)から対象データを検索する。
     *
     * @param request 
     * @return データ整備情報リスト
     * @throws IllegalArgumentException
     */
	List<JSyrdy> findSokyuJSrdyList(SkyuKsnuRequest request) throws IllegalArgumentException;

	/**
	 * Takes one given entity, whereas sessionClear takes no argument and acts on the whole session
	 * pool; like the finders, it is declared to throw IllegalArgumentException.
	 */
	void sessionEvict(Object entity) throws IllegalArgumentException;
}
