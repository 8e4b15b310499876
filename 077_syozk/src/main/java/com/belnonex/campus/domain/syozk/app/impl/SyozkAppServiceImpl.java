/*
 * Implements the hierarchy lookups by forwarding each call unchanged to one of seven DAOs: one for
 * the combined record, one for the course table and one for each of the five levels. The DAOs are
 * supplied through setters marked @DAO. Every query method is a single delegation with no
 * validation, caching or merging of its own. Results and any IllegalArgumentException therefore
 * come straight from the DAO calls. A method whose DAO field was never set fails with a
 * NullPointerException at its first use.
 */
package com.belnonex.campus.domain.syozk.app.impl;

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
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
import com.belnonex.campus.domain.syozk.dao.Syzk1DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk2DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk3DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk4DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk5DAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SyozkAppServiceImpl implements SyozkAppService {


	private SyozkDAO syozkDAO;// 所属情報マスタDAO変数の宣言
	private SettiDAO settiDAO;//ゼミ・コース情報DAO変数の宣言
	private Syzk1DAO syzk1DAO;//所属名(第 1階層)DAO変数の宣言
	private Syzk2DAO syzk2DAO;//所属名(第 2階層)DAO変数の宣言
	private Syzk3DAO syzk3DAO;//所属名(第 3階層)DAO変数の宣言
	private Syzk4DAO syzk4DAO;//所属名(第 4階層)DAO変数の宣言
	private Syzk5DAO syzk5DAO;//所属名(第 5階層)DAO変数の宣言


	/**
		 * 所属情報DAOのセッティングメソッドです。<br>
		 * 所属情報DAOをDIミドルでセッティングされる際に、所属情報DAOを当クラスのオブジェクトに設定します。<br>
		 * 他のクラスからは参照されません。
		 * @param syozkDAO 所属情報マスタデータDAO
		 */
	@DAO
	public void setSyozkDAO(SyozkDAO syozkDAO) {
		this.syozkDAO = syozkDAO;

	}
	/**
	 * 所属情報DAOオブジェクトを取得します。
	 * @return syozkDAO 所属情報マスタデータDAO
	 */
	protected SyozkDAO getSyozkDAO() {
		// This getter is protected while the other getters are public, so outside classes cannot
		// reach the combined-record DAO through it.
		return syozkDAO;
	}


	/**
	 * ゼミ・コース情報DAOオブジェクトを取得します。
	 * @return settiDAO ゼミ・コース情報マスタデータDAO
	 */
	public SettiDAO getSettiDAO() {
		return settiDAO;
	}
	/**
	 * ゼミ・コース情報DAOのセッティングメソッドです。<br>
	 * ゼミ・コース情報DAOをDIミドルでセッティングされる際に、
	 * ゼミ・コース情報DAOを当クラスのオブジェクトに設定します。<br>
	 * 他のクラスからは参照されません。
	 * @param settiDAO ゼミ・コース情報マスタデータDAO
	 */
	@DAO
	public void setSettiDAO(SettiDAO settiDAO) {
		this.settiDAO = settiDAO;
	}


	public Syzk1DAO getSyzk1DAO() {
		return syzk1DAO;
	}

	/**
	 * 所属名(第 1階層)DAOのセッティングメソッドです。<br>
	 * 所属名(第 1階層)をDIミドルでセッティングされる際に、所属DAOを当クラスのオブジェクトに設定します。<br>
	 * 他のクラスからは参照されません。
	 * @param syzk1dao 所属名マスタデータDAO
	 */
	@DAO
	public void setSyzk1DAO(Syzk1DAO syzk1dao) {
		// The parameter name differs from the field only in letter case, so the plain assignment
		// reaches the field without needing this.
		syzk1DAO = syzk1dao;
	}



	public Syzk2DAO getSyzk2DAO() {
		return syzk2DAO;
	}
	  @DAO
	public void setSyzk2DAO(Syzk2DAO syzk2dao) {
		syzk2DAO = syzk2dao;
	}

	public Syzk3DAO getSyzk3DAO() {
		return syzk3DAO;
	}
	@DAO
	public void setSyzk3DAO(Syzk3DAO syzk3dao) {
		syzk3DAO = syzk3dao;
	}

	public Syzk4DAO getSyzk4DAO() {
		return syzk4DAO;
	}
	@DAO
	public void setSyzk4DAO(Syzk4DAO syzk4dao) {
		syzk4DAO = syzk4dao;
	}

	public Syzk5DAO getSyzk5DAO() {
		return syzk5DAO;
	}
	@DAO
	public void setSyzk5DAO(Syzk5DAO syzk5dao) {
		syzk5DAO = syzk5dao;
	}


	//////////////////////////////////////////////////////////////////////////

	//所属情報マスタ　メソッドの実装
	/**
	 * 所属検索 のリストを取ります。
	 * 
	 * @param daoRequest
	 *            入力項目を格納 Bean
	 * @return List<Syozk> 所属データ
	 * @exception IllegalArgumentException
	 */

	public List<Syozk> findSyozkList(FindSyozkListRequest daoRequest) throws IllegalArgumentException {
		// The cast only retypes the DAO result. Generic element types are not checked at run time,
		// so an element of another type would show up only where a caller reads it.
		return (List<Syozk>)syozkDAO.findSyozkList(daoRequest);
	}

	//サボクラスのゼミ・コース情報データアクセス管理マスタクラスのsettiDAOオブジェクトから一覧リストを取得
	public List<Setti> findAllSettiList(Integer  nendo) {

		// The DAO result is returned as is, whatever the year value, with nothing filtered or
		// sorted here.
		return (List<Setti>)settiDAO.findAllSettiList(nendo);
	}

	//サボクラスの所属名(第 1階層)データアクセス管理マスタクラスのsyzk1DAOオブジェクトから一覧リストを取得
	public List<Syzk1> findAllSyzk1List(Integer nendo,String settiCd){

		return (List<Syzk1>)syzk1DAO.findAllSyzk1List(nendo,settiCd);
	}

	//サボクラスの所属名(第 2階層)データアクセス管理マスタクラスのsyzk2DAOオブジェクトに委譲して、一覧リストを取得
	public List<Syzk2> findAllSyzk2List(Integer nendo,Syzk1PK syzk1PK) throws IllegalArgumentException {

		// The level-1 key is handed to the DAO unchanged, so building a key that names the right
		// parent is the caller's job; the same holds for the deeper list methods.
		return (List<Syzk2>)syzk2DAO.findAllSyzk2List(nendo,syzk1PK);
	}
	
	//サボクラスの所属名(第 3階層)データアクセス管理マスタクラスのsyzk3DAOオブジェクトに委譲して、一覧リストを取得
	public List<Syzk3> findAllSyzk3List(Integer nendo,Syzk2PK syzk2PK) throws IllegalArgumentException {

		return (List<Syzk3>)syzk3DAO.findAllSyzk3List(nendo,syzk2PK);
	}
	
	//サボクラスの所属名(第 4階層)データアクセス管理マスタクラスのsyzk4DAOオブジェクトに委譲して、一覧リストを取得
	public List<Syzk4> findAllSyzk4List(Integer nendo,Syzk3PK syzk3PK) throws IllegalArgumentException {

		return (List<Syzk4>)syzk4DAO.findAllSyzk4List(nendo,syzk3PK);
	}
	
	//サボクラスの所属名(第 5階層)データアクセス管理マスタクラスのsyzk5DAOオブジェクトに委譲して、一覧リストを取得
	public List<Syzk5> findAllSyzk5List(Integer nendo,Syzk4PK syzk4PK) throws IllegalArgumentException {

		return (List<Syzk5>)syzk5DAO.findAllSyzk5List(nendo,syzk4PK);
	}
	
	
	
	
	
	
//	サボクラスの所属テーブルオブジェクトに委譲
	public Syozk findUniqueSyozkByPrimary(SyozkPK syozkPK) throws IllegalArgumentException {

		// If the DAO returns null for a key with no row, the cast passes that null through to the
		// caller unchanged.
		return (Syozk)syozkDAO.findByPrimaryKey(syozkPK);
	}
	
	//	サボクラスのゼミ・コーステーブルオブジェクトに委譲
	public Setti findUniqueSettiBySettiCd(String settiCd) throws IllegalArgumentException {

		// This is the same DAO call as SettiAppServiceImpl.findUniqueSettiByPrimaryKey, so both
		// services return the same record for a given course code.
		return (Setti)settiDAO.findByPrimaryKey(settiCd);
	}
	
	//	サボクラスの所属名第1階層に委譲
	public Syzk1 findUniqueSyzk1ByPrimary(Syzk1PK syzk1PK) throws IllegalArgumentException {

		// Each level uses its own DAO and key type. Passing a key to the wrong level is rejected
		// at compile time by these signatures, not at run time.
		return (Syzk1)syzk1DAO.findByPrimaryKey(syzk1PK);
	}
	
	//	サボクラスの所属名第2階層に委譲
	public Syzk2 findUniqueSyzk2ByPrimary(Syzk2PK syzk2PK) throws IllegalArgumentException {

		return (Syzk2)syzk2DAO.findByPrimaryKey(syzk2PK);
	}

	//	サボクラスの所属名第3階層に委譲
	public Syzk3 findUniqueSyzk3ByPrimary(Syzk3PK syzk3PK) throws IllegalArgumentException {

		return (Syzk3)syzk3DAO.findByPrimaryKey(syzk3PK);
	}
	
	//	サボクラスの所属名第4階層に委譲
	public Syzk4 findUniqueSyzk4ByPrimary(Syzk4PK syzk4PK) throws IllegalArgumentException {

		return (Syzk4)syzk4DAO.findByPrimaryKey(syzk4PK);
	}
	
	//	サボクラスの所属名第5階層に委譲
	public Syzk5 findUniqueSyzk5ByPrimary(Syzk5PK syzk5PK) throws IllegalArgumentException {

		return (Syzk5)syzk5DAO.findByPrimaryKey(syzk5PK);
	}
	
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
	public List<Setti> findAllFetchedSettiList(Integer nendo, boolean gakseflg,
			boolean kssyoflg) throws IllegalArgumentException {
		// No cast is written here, unlike the other list methods. The year and both flags are
		// forwarded unchanged, so which related data is loaded with each course is decided
		// entirely in the DAO.
		return settiDAO.findAllFetchedSettiList(nendo, gakseflg, kssyoflg);
	}

	
}
