/*
 * Implements the common DAO with MyBatis mapped statements in the GknoCom namespace, one statement
 * per method. Most methods first reject a null argument with Assert.notNull. They then pass the
 * request bean to GNRequestUtil or HJRequestUtil setters that fill in SQL parameter values, and
 * only after that run the statement with the same bean as its parameter. The class has no fields,
 * so the only shared state is the caller's request object, which the setters fill in. Reads use
 * the inherited queryForList and queryForObject, and writes use insert and delete.
 */
package com.belnonex.campus.domain.gakno.common.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.gakno.common.bean.CountGnmSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.CreateHCykmkGenmenbunRequest;
import com.belnonex.campus.domain.gakno.common.bean.DeleteHCyszkNotExistHCyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindCyokkrListRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindCyosyHTaisyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCykmkHSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCykmkHSykmkResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHTaisyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindReductionPatternRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoHTaisyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.InsertHSykmkRequest;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields; each method works only from its arguments and the query helpers inherited from
 * AbstractMybatisDAO.
 */
public class GknoComDAOImpl extends AbstractMybatisDAO implements GknoComDAO {

	/**
	 * 社会科指導ユニットのリストを取得
	 * @param cyokmkcd 授業科目コード
	 * @return 社会科指導ユニットのリスト
	 */
	@Override
	public List<HCyuwk> findHCyuwkListByCyokmkcd(String cyokmkcd) {
		// The course code is passed as the bare parameter with no null check before the statement
		// runs, unlike the neighbouring single-code lookups.
		return queryForList("GknoCom.findHCyuwkListByCyokmkcd", cyokmkcd);
	}
	
	/**
	 * 授業担当情報のリストを取得
	 * @param cyokkrcd 開講コード
	 * @return 授業担当情報のリスト
	 */
	@Override
	public List<HCytni> findHCytniListByCyokkrcd(String cyokkrcd)
	throws IllegalArgumentException {
		
		// A null code stops here before any query; the string itself is the statement parameter.
		Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
		return queryForList("GknoCom.findHCytniListByCyokkrcd", cyokkrcd);
	}
	
	/**
	 * 授業担当情報のリストを取得
	 * @param cyokkrcd 開講コード
	 * @param cyosynen 修学年度
	 * @return 授業担当情報のリスト
	 */
	@Override
	public List<HCytni> findHCytniListByCyokkrcdCyosynen(String cyokkrcd, Integer cyosynen)
	throws IllegalArgumentException {
		
		Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
		
		// Both keys always go into the raw map, and cyosynen is stored even when it is null, so
		// the statement always receives the key;
		// findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen below omits empty values instead.
		Map parms = new HashMap();
		parms.put("cyokkrcd", cyokkrcd);
		parms.put("cyosynen", cyosynen);
		
		return queryForList("GknoCom.findHCytniListByCyokkrcdCyosynen", parms);
	}

	/**
	 * 対象学生の授業担当情報の成績評価リストを取得
	 * @param cyokkrcd 開講コード
	 * @param cytanicd 授業担当コード
	 * @param cyosynen 修学年度
	 * @return 対象学生の授業担当情報の成績評価リスト
	 */
	@Override
	public List<Code> findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(String cyokkrcd, String cytanicd, Integer cyosynen) {
		Map parms = new HashMap();
		// code_kn is always present, while the other three keys are added only when they hold a
		// value. For example, cyokkrcd "A1", cytanicd "" and cyosynen null give a map with just
		// code_kn and cyokkrcd.
		parms.put("code_kn", KubunGakno.CODE_CYSYKI.getValue());
		if (StringUtil.notEmpty(cyokkrcd)) parms.put("cyokkrcd", cyokkrcd);
		if (StringUtil.notEmpty(cytanicd)) parms.put("cytanicd", cytanicd);
		if (cyosynen != null) parms.put("cyosynen", cyosynen);
		
		return queryForList("GknoCom.findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen", parms);
	}
	
	/**
	 * 中学校指導パターンのリストを取得
	 * @param cyptsbcd 中学校指導パターンコード
	 * @return 中学校指導パターンのリスト
	 */
	@Override
	public List<HCyptn> findHCyptnListByCyptsbcd(String cyptsbcd)
	throws IllegalArgumentException {
		
		Assert.notNull(cyptsbcd, "cyptsbcdにnullを指定することはできません");
		return queryForList("GknoCom.findHCyptnListByCyptsbcd", cyptsbcd);
		
	}

	/**
	 * 業務機能権限に応じた科目のコード・略称リストを取得
	 * 
	 * @param request FindCyokkrListRequestに格納された条件
	 * @return 科目のコード・略称リスト
	 */
	@Override
	public List<Code> findCyokkrListByYwkgn(FindCyokkrListRequest request)
	throws IllegalArgumentException {
		
		// The permission-constraint parameters are written into the request first, then the target
		// division and code division, and the filled request becomes the statement parameter.
		Assert.notNull(request, "requestにnullを指定することはできません");
		
		//---- 業務機能権限制約SQL用パラメータ設定 ----
		HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
		
		//---- SQL用パラメータ設定 ----
		// 対象区分
		HJRequestUtil.setParamTaisyokn(request);
		// コード区分
		GNRequestUtil.setParamCodeKnCyokkr(request);
		
		return queryForList("GknoCom.findCyokkrListByYwkgn", request);
	}

	/**
	 * 中学校指導パターン用の入金日データ、主抽出対象年度データを取得
	 * @param request FindMaxNyukindySyunoudyRequestに格納された条件
	 * @return FindMaxNyukindySyunoudyResponseに格納された結果
	 */
	@Override
	public FindMaxNyukindySyunoudyResponse findMaxNyukindySyunoudy(FindMaxNyukindySyunoudyRequest request)
	throws IllegalArgumentException {
		
		// Four setters (collection, pattern code, settlement and valid-record divisions) fill the
		// request before the single-row query.
		Assert.notNull(request, "requestにnullを指定することはできません");
		
		//---- SQL用パラメータ設定 ----
		// 徴収区分
		GNRequestUtil.setParamCyosyukn(request);
		
		// 中学校パターンコード
		GNRequestUtil.setParamCyptsbcd(request);
		
		// 決済区分
		HJRequestUtil.setParamKesierkn(request);
		
		// 有効レコード区分
		GNRequestUtil.setParamYukreckn(request);
		
		// The cast requires the statement's result type to be this response class; any other type
		// raises ClassCastException.
		FindMaxNyukindySyunoudyResponse response = (FindMaxNyukindySyunoudyResponse) queryForObject("GknoCom.findMaxNyukindySyunoudy", request);
		
		/*
		 * nullの場合は初期形のResponseを返す。
		 */
		if (response == null) {
			// When the query yields null, callers get an empty response bean, so they can read its
			// getters without their own null check.
			return new FindMaxNyukindySyunoudyResponse();
		}
		
		return response;
	}

	/**
	 * 減免パターンプルダウン用リスト取得
	 * @param request FindReductionPatternRequest
	 * @return Code 減免パターンコード
	 */
	@Override
	public List<Code> findReductionPatternList(FindReductionPatternRequest request) throws IllegalArgumentException{
		
		Assert.notNull(request, "requestにnullを指定することはできません");
		
		// The code division for patterns is set first, then the management division, before the
		// pulldown list query runs.
		GNRequestUtil.setParamCodeKnCyptsb(request);
		
		// 管理区分
		GNRequestUtil.setParamKanrikn(request);
		
		return queryForList("GknoCom.findReductionPatternList", request);
	}

	/**
	 * 科目振替情報照会ＳＱＬ
	 * @param request 引数
	 * @return 科目振替情報レスポンス
	 */
	@Override
	public List<FindKamokuFrikaeInfoResponse> findKamokuFrikaeInfoList(
			FindKamokuFrikaeInfoRequest request)
			throws IllegalArgumentException {
		// The collection division, pattern code and course code are set on the request before the
		// list query.
		Assert.notNull(request,"requestにnullを指定することはできません");
		
		/*
		 * リクエストのパラメータ設定(SQL用)
		 */
		// 徴収区分
		GNRequestUtil.setParamCyosyukn(request);
		// 中学校パターンコード
		GNRequestUtil.setParamCyptsbcd(request);
		// 授業科目コード
		GNRequestUtil.setParamCyokmkcd(request);
		return queryForList("GknoCom.findKamokuFrikaeInfoList", request);
	}

	/**
	 * 対象科目照会ＳＱＬ
	 * @param request 検索条件
	 * @return 対象科目照会レスポンスリスト
	 */
	@Override
	public List<FindTaisyoInfoResponse> findTaisyoInfoList(
			FindTaisyoInfoRequest request) throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません");
		
		// ページング開始位置
		int skip = 0;
		// A null firstResult means the page starts at row 0.
		if(request.getFirstResult()!=null)
			skip = request.getFirstResult();
		
		// ページング可能最大結果数
		int max = 0;
		if(request.getMaxResults()!=null)
			max = request.getMaxResults();
		
		// Paging applies only when maxResults is set. With maxResults null the whole list comes
		// back and firstResult is ignored. Example: firstResult 20 and maxResults 10 give skip 20
		// and max 10; firstResult null and maxResults 10 give skip 0 and max 10. The default max
		// of 0 is never passed, because the paged branch runs only when maxResults is non-null.
		if(request.getMaxResults()==null) {
			return queryForList("GknoCom.findTaisyoInfoList", request);
		} else {
			return queryForList("GknoCom.findTaisyoInfoList", request, skip, max);
		}
	}

	/**
	 * 料一覧取得ＳＱＬ
	 * @return 料一覧レスポンス
	 */
	@Override
	public List<Ryou> findRyouList() {
		// Takes no parameter, so the statement runs with no conditions from this code.
		return queryForList("GknoCom.findRyouList");
	}

	/**
	 * 最大の履歴情報を取得する
	 * @param request FindMaxSyrrkInfoRequest
	 * @return FindMaxSyrrkInfoResponse
	 */
	@Override
	public FindMaxSyrrkInfoResponse findMaxSyrrkInfo(FindMaxSyrrkInfoRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request,"requestにnullを指定することはできません");

		// The result is cast and returned as is, without the empty-bean substitution that
		// findMaxNyukindySyunoudy does, so a null from queryForObject reaches the caller.
		return (FindMaxSyrrkInfoResponse)queryForObject("GknoCom.findMaxSyrrkInfo",request);
	}

	/**
	 * 現免分レコード作成用DAO
	 * @param request 現免分作成用リクエスト
	 */
	@Override
	public void createHCykmkGenmenbun(CreateHCykmkGenmenbunRequest request)
			throws IllegalArgumentException {
		// The request goes straight to insert, with no null check and no parameter setters, so
		// every value the statement needs must already be in the request.
		insert("GknoCom.createHCykmkGenmenbun",request);
	}

	/**
	 * HCyuwkの情報を取得
	 * @param request 取得条件のBean
	 * @return 情報のLIST
	 */
	@Override
	public List<FindHCyuwkInfoResponse> findHCyuwkInfo(
			FindHCyuwkInfoRequest request)
			throws IllegalArgumentException {
		// Only the collection division is set before the query.
		Assert.notNull(request,"requestにnullを指定することはできません");
		
		//徴収区分
		GNRequestUtil.setParamCyosyukn(request);
		return queryForList("GknoCom.findHCyuwkInfo", request);
	}

	/**
	 * HCyuwkの件数を取得
	 * @return 件数
	 */
	@Override
	public Integer countHCyuwk() {
		// The cast requires the count statement to map its result to Integer.
		return (Integer)queryForObject("GknoCom.countHCyuwk");
	}

	/**
	 * 指導科目テーブルの物理削除を行う
	 * @param hcykmk 物理削除対象のレコードの情報
	 */
	@Override
	public int deleteHCykmk(HCykmk hcykmk) throws IllegalArgumentException {
		Assert.notNull(hcykmk,"hcykmkにnullを指定することはできません");
		// The entity itself is the delete condition, and its int result is returned. Delete and
		// some find statement ids here carry an SQL suffix, which must match the mapper.
		return delete("GknoCom.deleteHCykmkSQL",hcykmk);
	}

	/**
	 * 特別減免テーブルの物理削除を行う
	 * @param hcptwt 物理削除対象のレコードの情報
	 */
	@Override
	public int deleteHCptwt(HCptwt hcptwt) throws IllegalArgumentException {
		Assert.notNull(hcptwt,"hcptwtにnullを指定することはできません");
		// Same pattern as deleteHCykmk; findHCptwt below takes the same entity type as its search
		// condition.
		return delete("GknoCom.deleteHCptwtSQL",hcptwt);
	}

	/**
	 * 対象テーブル(徴収時のみ)からデータを取得する
	 * @param request FindCyosyHTaisyRequest
	 * @return FindHTaisyResponse
	 */
	@Override
	public FindHTaisyResponse findCyosyHTaisy(FindCyosyHTaisyRequest request)
			throws IllegalArgumentException {

		// Sets the target division on the request before the single-row read.
		Assert.notNull(request,"requestにnullを指定することはできません");

		// 対象区分
		HJRequestUtil.setParamTaisyokn(request);

		return (FindHTaisyResponse)queryForObject("GknoCom.findCyosyHTaisy",request);
	}

	/**
	 * 対象テーブル(収納時のみ)からデータを取得する
	 * @param request FindSyunoHTaisyRequest
	 * @return FindHTaisyResponse
	 */
	@Override
	public FindHTaisyResponse findSyunoHTaisy(FindSyunoHTaisyRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request,"requestにnullを指定することはできません");

		// 対象区分
		HJRequestUtil.setParamTaisyokn(request);

		// Differs from findCyosyHTaisy only in the statement id; both set the same target division
		// and return the cast result without null substitution.
		return (FindHTaisyResponse)queryForObject("GknoCom.findSyunoHTaisy",request);
	}

	/**
	 * 指導科目・収納科目のレコードを取得する
	 * @param request 問い合わせに利用するパラメータ
	 * @return 検索結果のリスト
	 */
	@Override
	public List<FindHCykmkHSykmkResponse> findHCykmkHSykmkList(FindHCykmkHSykmkRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request,"requestにnullを指定することはできません");

		// Only the collection division is added before the list query.
		GNRequestUtil.setParamCyosyukn(request);

		return queryForList("GknoCom.findHCykmkHSykmkList",request);
	}

	/**
	 * 収納科目のレコードを挿入する
	 * @param request 挿入するレコードの情報
	 */
	@Override
	public void insertHSykmk(InsertHSykmkRequest request)
			throws IllegalArgumentException {

		// The transfer and collection divisions are written into the request before insert, so the
		// caller does not supply them.
		Assert.notNull(request,"requestにnullを指定することはできません");
		
		// 振替区分
		HJRequestUtil.setParamFrikaekn(request);
		// 徴収区分
		GNRequestUtil.setParamCyosyukn(request);

		insert("GknoCom.insertHSykmk",request);
	}

	/**
	 * 履歴テーブルに存在しないレコードを削除する
	 * @param request 条件情報
	 */
	@Override
	public int deleteHCyszkNotExistHCyrrk(
			DeleteHCyszkNotExistHCyrrkRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません");
		// The request is the condition for the delete statement, and its int result is returned.
		return delete("GknoCom.deleteHCyszkNotExistHCyrrkSQL",request);
	}

	/**
	 * 特別減免の条件にあったレコードを取得する
	 * @param hcptwt 主キーなどの情報を保持したインスタンス
	 * @return 特別減免情報
	 */
	@Override
	public List<HCptwt> findHCptwt(HCptwt hcptwt)
			throws IllegalArgumentException {
		Assert.notNull(hcptwt,"hcptwtにnullを指定することはできません");
		// The entity's populated fields act as the search condition for the list query.
		return queryForList("GknoCom.findHCptwtSQL",hcptwt);
	}

	/**
	 * 現免レコード数を取得する
	 * @param request 問い合わせに利用するパラメータ
	 * @return 現免科目数
	 */
	@Override
	public Integer countGnmSykmk(CountGnmSykmkRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません");

		// 徴収区分
		GNRequestUtil.setParamCyosyukn(request);

		// Sets the collection division, then casts the single count result to Integer.
		return (Integer)queryForObject("GknoCom.countGnmSykmkSQL",request);
	}

	/**
	 * 収納対象データを取得する
	 * @param request 問い合わせに利用されるパラメータ
	 * @return 検索結果のリスト
	 */
	@Override
	public List<FindSyunoResponse> findSyunoList(FindSyunoRequest request) {
		// The interface declares no throws clause here, but a null request is still rejected
		// before the three setters run.
		Assert.notNull(request,"requestにnullを指定することはできません");

		// 徴収区分
		GNRequestUtil.setParamCyosyukn(request);

		// 停止区分
		HJRequestUtil.setParamTeisukn(request);

		// 振替区分
		HJRequestUtil.setParamFrikaekn(request);

		return queryForList("GknoCom.findSyunoList",request);
	}

	/**
	 * 履歴データを取得する
	 * @param request 問い合わせに利用されるパラメータ
	 * @return 検索結果のリスト
	 */
	@Override
	public List<FindSyrrkResponse> findSyrrkList(FindSyrrkRequest request) {
		// Sets the valid-record and settlement divisions, the same pair findMaxNyukindySyunoudy
		// sets, before the history list query.
		Assert.notNull(request,"requestにnullを指定することはできません");

		// 有効レコード区分
		GNRequestUtil.setParamYukreckn(request);

		// 決済区分
		HJRequestUtil.setParamKesierkn(request);

		return queryForList("GknoCom.findSyrrkList",request);
	}


}
