/*
 * Defines the service contract for application records (NAosjy). It covers fetching one record by
 * ID, searching lists, and creating or updating a record, which returns an Integer. It also covers
 * checking existence by entry number or by year plus exam number, and looking up related records.
 * Every method except findUniqueNykei declares IllegalArgumentException. updateYukrecknForAosjy
 * also declares StaleObjectStateException.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.app;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;

import java.util.List;

/**
 * The list lookups return the response beans in this module. findAosjyList takes a
 * FindAosjyListRequest, and findAosjyDoujinList takes its subclass BssnEntuDoujinRequest.
 */
public interface BssnEntuAppService {

	//--------------------------------------
	// 応募情報同人管理
	//--------------------------------------
	/** 応募情報を取得する。 */
	public NAosjy findAosjy(Integer asignId) throws IllegalArgumentException;

	/** 応募情報一覧を取得する。*/
	public List<BssnEntuResponse> findAosjyList(FindAosjyListRequest request) throws IllegalArgumentException;

	/** 応募情報を作成更新する。 */
	public Integer createOrUpdateAosjy(NAosjy aosjy) throws IllegalArgumentException;

	/** 申込基本を取得する。 */
	public NSgnkh findDoujinSgnkhByPrimaryKey(Integer nyusinen, Integer kojinId) throws IllegalArgumentException;

	/** 応募情報同人データを取得する。 */
	public List<BssnEntuDoujinResponse> findAosjyDoujinList(BssnEntuDoujinRequest request) throws IllegalArgumentException;

	/** 併願情報一覧を取得する。 */
	public List<BssnEntuHeiganInfoResponse> findHeiganInfoList(Integer nyuSinen, Integer asignId, Integer curCnptId) throws IllegalArgumentException;

	/** 入試番号から応募情報が存在するかチェックする*/
	public boolean isExistAosjyByEntryNo(FindAosjyListRequest request) throws IllegalArgumentException;

	/** 応募情報の領収証発行区分を更新する。*/
	public void updateYukrecknForAosjy(NAosjy aosjy) throws IllegalArgumentException, StaleObjectStateException;
	
	/** 入試年度、受験番号から応募情報が存在するかチェックする*/
	public boolean isExistAosjyByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException;
	
	/** 入試経緯を取得する。 */
	public NNykei findUniqueNykei(NNykeiPK pk) ;

}
