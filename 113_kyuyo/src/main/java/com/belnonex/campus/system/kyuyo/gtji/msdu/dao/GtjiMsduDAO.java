/*
 * Data access contract behind the service searches: three list queries and one count, each driven
 * by a GtjiMsduMesaiRequest. The request's searchMode selects which range of the total list a
 * query covers; the totals panel, for example, sets GOKEI.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.dao;

import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;

import java.util.List;

public interface GtjiMsduDAO {

	List<GtjiMsduSkkjResponse> findGtjiMsduListOn(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

//  総額一覧(交付対象)用
	List<GtjiMsduSkkjResponse> findGtjiMsduSkkjList(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

//  総額一覧(各種合計)用
	List<GtjiMsduSkkjResponse> findGtjiMsduGokeiList(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

	//  総額一覧(交付対象)用、総額一覧(各種合計)用合わせたリスト数
	int countGtjiMsduSkkjGokeiList(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

}
