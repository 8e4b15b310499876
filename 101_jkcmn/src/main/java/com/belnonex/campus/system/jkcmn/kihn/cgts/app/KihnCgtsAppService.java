package com.belnonex.campus.system.jkcmn.kihn.cgts.app;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.JKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;

import java.util.Date;
import java.util.List;

/**
 * Every method except findAllJSykctList declares IllegalArgumentException. It is unchecked, so
 * callers are not forced to catch it. addNewJSykctList and updateJSykctMainList report their
 * outcome as a boolean, so the returned value must be checked. The first argument of
 * updateJSykctMainList is nested three list levels deep, and the second is a flat list.
 */
public interface KihnCgtsAppService {

	/**
	 * JSykct、JBnsy、JShgk、JSsky関連の情報を含むResponse Listを返す
	 * 
	 * @param kihnCgtsRequest
	 *            KihnCgtsRequest
	 * @return List<KihnCgtsResponse> KihnCgtsResponse list
	 * @throws IllegalArgumentException
	 */
	List<KihnCgtsResponse> findKihnCgtsList(KihnCgtsRequest kihnCgtsRequest)
			throws IllegalArgumentException;

	/**
	 * 時間外区分存在JSykct、JBnsy、JShgk、JSsky関連の情報を含むResponse Listを返す
	 * 
	 * @param kihnCgtsRequest
	 *            KihnCgtsRequest
	 * @return List<KihnCgtsResponse> KihnCgtsResponse list
	 * @throws IllegalArgumentException
	 *             the illegal argument exception
	 */
	List<KihnCgtsResponse> findJikangaiList(KihnCgtsRequest kihnCgtsRequest)
			throws IllegalArgumentException;

	/**
	 * 休日JKkval内容Listを検索する。
	 * 
	 * @param paramDate
	 *            検索条件
	 * @throws IllegalArgumentException
	 *             the IllegalArgumentException
	 * @return List<JKkvalResponse> 休日年間取得Response一覧
	 */
	List<JKkvalResponse> findJKkvalList(Date paramDate)
			throws IllegalArgumentException;

	/**
	 * JSykct に対して、登録/削除/更新を行う
	 * 
	 * @param dataList
	 *            対処ResponseListList
	 * @return 成功判断を返す
	 * @throws IllegalArgumentException
	 */
	boolean addNewJSykctList(List<KihnCgtsResponse> dataList)
			throws IllegalArgumentException;

	/**
	 * JSykct update Listに対して、登録/削除/更新を行う
	 * 
	 * @param dataList1
	 *            対処ResponseList
	 * @param dataList2
	 * @return 成功判断を返す
	 * @throws IllegalArgumentException
	 */
	boolean updateJSykctMainList(List<List<List<KihnCgtsResponse>>> dataList1,
			List<KihnCgtsResponse> dataList2) throws IllegalArgumentException;

	/**
	 * Get JKkval by PK
	 * 
	 * @param pk
	 *            JKkvalPKのインスタンス
	 * @return JKkval
	 * @throws IllegalArgumentException
	 */
	public JKkval findUniqueJKkvalByPrimaryKey(JKkvalPK pk)
			throws IllegalArgumentException;

	/**
	 * 事業所コードと日付により、JSykctを検索し、条件JSykctを取得
	 * 
	 * @param jsykctRequest
	 * @return　JSykct項目
	 */
	public List<JSykct> findAllJSykctList(JSykctRequest jsykctRequest);
}
