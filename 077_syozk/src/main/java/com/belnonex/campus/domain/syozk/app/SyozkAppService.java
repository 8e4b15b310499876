/*
 * Declares read-only lookups for the course record (Setti), the five nested levels below it (Syzk1
 * to Syzk5) and the combined record Syozk. The list methods walk the hierarchy one step at a time.
 * Courses are listed by year. Level 1 is listed by year and course code. Each deeper level is
 * listed by year and the key type of the level directly above it, so a caller feeds a parent key
 * from one step into the next call. Single-record lookups take the key type of their own level.
 */
package com.belnonex.campus.domain.syozk.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;

import java.util.List;

public interface SyozkAppService {

	/**
	 * 所属検索 のリストを取ります。
	 * 
	 * @param daoRequest
	 *            入力項目を格納 Bean
	 * @return List<Syozk> 所属データ
	 * @exception IllegalArgumentException
	 */
	public List<Syozk> findSyozkList(FindSyozkListRequest daoRequest) throws IllegalArgumentException;

	public List<Setti> findAllSettiList(Integer nendo);

	public List<Syzk1> findAllSyzk1List(Integer nendo, String settiCd);

	/**
	 * The parent is given as a whole level-1 key rather than separate codes, so callers must build
	 * or keep a Syzk1PK before asking for level 2.
	 */
	public List<Syzk2> findAllSyzk2List(Integer nendo, Syzk1PK syzk1PK) throws IllegalArgumentException;

	public List<Syzk3> findAllSyzk3List(Integer nendo, Syzk2PK syzk2PK) throws IllegalArgumentException;

	public List<Syzk4> findAllSyzk4List(Integer nendo, Syzk3PK syzk3PK) throws IllegalArgumentException;

	public List<Syzk5> findAllSyzk5List(Integer nendo, Syzk4PK syzk4PK) throws IllegalArgumentException;


	/**
	 * The single-record lookups take no year argument, unlike the list methods; only the key
	 * object is passed.
	 */
	public Syozk findUniqueSyozkByPrimary(SyozkPK syozkPK) throws IllegalArgumentException;

	/**
	 * Takes only the course code, the same input as findUniqueSettiByPrimaryKey in
	 * SettiAppService.
	 */
	public Setti findUniqueSettiBySettiCd(String settiCd) throws IllegalArgumentException;

	public Syzk1 findUniqueSyzk1ByPrimary(Syzk1PK syzk1PK) throws IllegalArgumentException;

	public Syzk2 findUniqueSyzk2ByPrimary(Syzk2PK syzk2PK) throws IllegalArgumentException;
	
	public Syzk3 findUniqueSyzk3ByPrimary(Syzk3PK syzk3PK) throws IllegalArgumentException;
	
	public Syzk4 findUniqueSyzk4ByPrimary(Syzk4PK syzk4PK) throws IllegalArgumentException;
	
	public Syzk5 findUniqueSyzk5ByPrimary(Syzk5PK syzk5PK) throws IllegalArgumentException;

	/**
	 * ゼミ・コース情報一括取得<br>
	 * 年度を指定してゼミ・コース情報の一覧を返します。<br>
	 * フラグの指定により、関連情報をまとめて取得します。
	 * 
	 * @param nendo 年度
	 * @param gakseflg 関連情報の取得フラグ
	 * @param kssyoflg 関連情報の取得フラグ
	 * @return ゼミ・コース情報
	 * @throws IllegalArgumentException
	 */
	public List<Setti> findAllFetchedSettiList(Integer nendo, boolean gakseflg, boolean kssyoflg) throws IllegalArgumentException;
}
