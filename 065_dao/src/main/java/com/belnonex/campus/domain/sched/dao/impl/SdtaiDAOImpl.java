/*
 * Reads and deletes schedule-target (Sdtai) rows, whose composite id holds kojinId and calndCd,
 * through HQL built with HQLUtil. Lookup by kojinId returns entities sorted by calndCd. Deletion
 * filters either by calndCd alone or by calndCd plus a list of kojinIds. For the list case,
 * appendDeleteWhereQueryFromKojinIdList writes numbered kojinIdList parameters, one per SPLIT_SIZE
 * chunk, and setKojinIdListParameter binds the same names, so both must receive the same list.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Sdtai;
import com.belnonex.campus.domain.SdtaiPK;
import com.belnonex.campus.domain.sched.dao.SdtaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * ｽｹｼﾞｭｰﾙ対象E/Rに対するDAOクラス
 */
public class SdtaiDAOImpl extends GenericExtendedHibernateDAOImpl<Sdtai, SdtaiPK> implements SdtaiDAO {

	/** IN句毎の登録件数 */
	private static final int SPLIT_SIZE = 1000;
	
	/** IN句の演算子 */
	private static final String STRQUERY_IN = " in ";

	/** NOT IN句の演算子 */
	private static final String STRQUERY_NOTIN = " not in ";
	
	/**
	 * デフォルトコンストラクタ
	 */
	public SdtaiDAOImpl() {
		super(Sdtai.class);
	}

	/**
	 * 個人管理番号を条件に、ｽｹｼﾞｭｰﾙ対象(ｶﾚﾝﾀﾞｰ)情報をリストとして返す。
	 * @param kojinId 個人管理番号
	 * @return ｽｹｼﾞｭｰﾙ対象(ｶﾚﾝﾀﾞｰ)情報リスト
	 * @throws IllegalArgumentException kojinId is null.
	 * {@inheritDoc}
	 * @see SdtaiDAO#findSdtaiByKojinId(Integer) 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Sdtai> findSdtaiByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		// 必須チェック
		Assert.notNull(kojinId,"kojinIdにnullを指定することはできません");
		
		// HQLクエリの生成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"Sdtai");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery,"sdtai.id.kojinId = :kojinId");
		HQLUtil.appendOrderBy(strQuery);
		// Results come back sorted by calendar code.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"sdtai.id.calndCd"});
		
		// クエリに値をセットし、取得を実行する。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);
		
		// list() returns an empty list, not null, when the person has no rows.
		return query.list();
	}

	/**
	 * ｶﾚﾝﾀﾞｰ情報ｺｰﾄﾞを条件に、ｽｹｼﾞｭｰﾙ対象(ｶﾚﾝﾀﾞｰ)情報を削除する。
	 * @throws IllegalArgumentException calndCd is null.
	 * {@inheritDoc}
	 * @see SdtaiDAO#deleteSdtaiByCalndCd(String) 
	 */
	@Override
	public void deleteSdtaiByCalndCd(String calndCd)
			throws IllegalArgumentException {
		// 必須チェック
		Assert.notNull(calndCd, "calndCdにnullを指定することはできません");

		// HQLクエリの生成
		StringBuilder strQuery = new StringBuilder();
		// The shared builder supplies the whole DELETE with its calndCd condition, and the list
		// variant extends it with further conditions.
		appendDeleteCalndcdQuery(strQuery);
		
		// クエリに値をセットし、削除を実行する。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("calndCd", calndCd);
		query.executeUpdate();
		
	}

	/**
	 * ｶﾚﾝﾀﾞｰ情報ｺｰﾄﾞを条件にｽｹｼﾞｭｰﾙ対象(ｶﾚﾝﾀﾞｰ)情報の削除クエリを生成する
	 * @param strQuery StringBuilder
	 */
	protected void appendDeleteCalndcdQuery(StringBuilder strQuery) {
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"Sdtai","sdtai");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery,"sdtai.id.calndCd = :calndCd");
		
	}

	/**
	 * ｶﾚﾝﾀﾞｰ情報ｺｰﾄﾞ、個人管理番号を条件に、ｽｹｼﾞｭｰﾙ対象(ｶﾚﾝﾀﾞｰ)情報を削除する。
	 * @param calndCd ｶﾚﾝﾀﾞｰ情報ｺｰﾄﾞ
	 * @param kojinIdList 個人管理番号リスト
	 * @throws IllegalArgumentException カレンダーコードを指定していない場合
	 * @throws IllegalArgumentException 個人管理番号リストに個人管理番号が指定していない場合
	 * 
	 * {@inheritDoc}
	 * @see SdtaiDAO#deleteSdtaiByCalndCdAndKojinIdList(String, List) 
	 */
	@Override
	public void deleteSdtaiByCalndCdAndKojinIdList(String calndCd,
			List<Integer> kojinIdList) throws IllegalArgumentException {
		// 必須チェック
		Assert.notNull(calndCd, "calndCdにnullを指定することはできません");
		Assert.notNull(kojinIdList, "kojinIdListにnullを指定することはできません");
		Assert.notEmpty(kojinIdList, "kojinIdListに個人管理番号が指定されていません");

		// HQLクエリの生成
		StringBuilder strQuery = new StringBuilder();
		// The calndCd condition is written first and the kojinId group is ANDed after it; the
		// group's parentheses keep its ORs from escaping that calndCd filter.
		appendDeleteCalndcdQuery(strQuery);
		appendDeleteWhereQueryFromKojinIdList(strQuery,kojinIdList,true);

		// クエリに値をセットし、削除を実行する。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("calndCd", calndCd);
		// Binds each chunk to kojinIdList0, kojinIdList1 and so on, matching the names the WHERE
		// builder has just written.
		setKojinIdListParameter(query, kojinIdList);
		query.executeUpdate();
		
	}

	/**
	 * クエリーにIN句を追加する。
	 * @param strQuery StringBuilder
	 * @param kojinIdList Integer Collection
	 * @param existDeleteFlg existDeleteFlg true:IN句を作成 false:NOT IN句を作成
	 */
	protected void appendDeleteWhereQueryFromKojinIdList(StringBuilder strQuery,
			List<Integer> kojinIdList,boolean existDeleteFlg) {
		// A null list adds no condition, and callers pass a non-empty list so that the first
		// fragment's opening parenthesis comes before the closing one.
		if(kojinIdList != null){
			String inStrQuery;
			if(existDeleteFlg){
				inStrQuery = STRQUERY_IN;
			}else{
				inStrQuery = STRQUERY_NOTIN;
			}
			
			int splitCount = getSplitCount(kojinIdList.size(), SPLIT_SIZE);
			
			// リストを1000件毎に分割し、IN句はOR、NOT IN句はANDで連結した条件句を生成する。
			for(int i =0; i < splitCount; i++){
				// With IN an id matching any chunk qualifies, so chunks are joined with OR; with
				// NOT IN it must be absent from every chunk, so AND is used, and 1500 ids give
				// (sdtai.id.kojinId not in (:kojinIdList0) and sdtai.id.kojinId not in
				// (:kojinIdList1)).
				if(i == 0){
						HQLUtil.andAppend(strQuery,
								"(sdtai.id.kojinId" + inStrQuery + "("
									+ ":kojinIdList" + i + ")");
				}else{
					if(existDeleteFlg){
						HQLUtil.orAppend(strQuery,
								"sdtai.id.kojinId" + inStrQuery + "("
										+ ":kojinIdList" + i + ")");
					}else{
						HQLUtil.andAppend(strQuery,
								"sdtai.id.kojinId" + inStrQuery + "("
										+ ":kojinIdList" + i + ")");
					}
				}
			}
			HQLUtil.append(strQuery, ")");
		}
	}
	
	/**
	 * クエリーに個人管理番号パラメータをセットする。
	 * @param query Query
	 * @param kojinIdList 個人管理番号リスト
	 */
	public void setKojinIdListParameter(Query query, List<Integer> kojinIdList) {
		// A null or empty list binds nothing, and otherwise the chunks come from the same
		// SPLIT_SIZE the WHERE builder used for numbering.
		if(ListUtil.notEmpty(kojinIdList)){
			List<List<Integer>> paramKojinIdList = ListUtil.split(kojinIdList, SPLIT_SIZE);
			for(int listIndex = 0; listIndex < paramKojinIdList.size() ; listIndex++){
				query.setParameterList("kojinIdList" + listIndex , paramKojinIdList.get(listIndex));
			}
			
		}
	}

	/**
	 * 全件数を指定したサイズに分成した場合の分割数を返す。
	 * @param sizeAll 全件数
	 * @param splitSize サイズ
	 * @return 指定したサイズに分成した場合の分割数
	 */
	protected int getSplitCount(int sizeAll, int splitSize) {
		// Ceiling division: 1500 with a size of 1000 gives 1 with remainder 500, so 2 chunks.
		int base = sizeAll / splitSize;
		if ((sizeAll % splitSize) != 0) {
			base++;
		}
		return base;
	}
}
