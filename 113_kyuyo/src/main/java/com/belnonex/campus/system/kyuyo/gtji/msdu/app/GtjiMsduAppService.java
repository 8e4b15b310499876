/*
 * Service contract that the Swing panels of this feature get from the application service
 * registry. It offers searches that take a GtjiMsduMesaiRequest and return GtjiMsduSkkjResponse
 * rows, a count covering both total-list searches, and deletes keyed by domain primary keys. The
 * methods declare IllegalArgumentException as their failure signal.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.app;

import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.JSmsaiPK;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;

import java.util.List;

public interface GtjiMsduAppService {

	List<GtjiMsduSkkjResponse> findGtjiMsduListOn(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

//  総額一覧(交付対象)用
	List<GtjiMsduSkkjResponse> findGtjiMsduSkkjList(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

//  総額一覧(各種合計)用
	List<GtjiMsduSkkjResponse> findGtjiMsduGokeiList(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

	// 総額一覧(交付対象)用、総額一覧(各種合計)用合わせたリスト数
	int countGtjiMsduSkkjGokeiList(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) throws IllegalArgumentException;

	void deleteJKmsai(JKmsaiPK pk) throws IllegalArgumentException;

	void deleteJHdkji(JHdkjiPK pk) throws IllegalArgumentException;

	void deleteJFurkm(JFurkmPK pk) throws IllegalArgumentException;

	void deleteJKysys(JKysyPK pk) throws IllegalArgumentException;

	/**
	 * This is the only delete that takes a second argument besides its key, so callers must supply
	 * kimatuKs as well as the pk.
	 */
	void deleteJSmsai(JSmsaiPK pk, Integer kimatuKs) throws IllegalArgumentException;

}
