/*
 * Deletes and reads schedule-detail (Sdsyo) rows through Hibernate HQL, built up in a
 * StringBuilder by a chain of HQLUtil calls. Each public method first checks its input. It then
 * builds its statement from the shared FROM and WHERE helpers, creates a query on the inherited
 * session and binds named parameters whose names must match the ones written into the text. The
 * list delete splits the ids into SPLIT_SIZE chunks and writes one numbered IN parameter per
 * chunk, joined with OR, before binding each chunk to its numbered name. That only works if the
 * count from getSplitCount equals the number of chunks ListUtil.split returns.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.sched.bean.FindSdsyoRequest;
import com.belnonex.campus.domain.sched.bean.FindSdsyoResponse;
import com.belnonex.campus.domain.sched.dao.SdsyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * ｽｹｼﾞｭｰﾙ詳細E/Rに対するDAOクラス
 */
@SuppressWarnings("unchecked")
public class SdsyoDAOImpl extends GenericExtendedHibernateDAOImpl<Sdsyo, Long>
		implements SdsyoDAO {
	
	/** IN句毎の登録件数 */
    private static final int SPLIT_SIZE = 1000;
	
	/**
	 * デフォルトコンストラクタ
	 */
	public SdsyoDAOImpl() {
		// Hands Sdsyo.class to the generic base, matching the Sdsyo/Long type arguments declared
		// on the class.
		super(Sdsyo.class);
	}

	/**
	 * ｽｹｼﾞｭｰﾙ詳細管理番号条件にて、ｽｹｼﾞｭｰﾙ詳細情報を削除する。
	 * @param sdsyoId ｽｹｼﾞｭｰﾙ詳細管理番号
	 * @throws IllegalArgumentException sdsyoId is null.
	 * {@inheritDoc}
	 * @see SdsyoDAO#deleteSdsyoBySdsyoId(Long) 
	 */
	@Override
	public void deleteSdsyoBySdsyoId(Long sdsyoId)
			throws IllegalArgumentException {
		// 必須チェック
		Assert.notNull(sdsyoId, "sdsyoIdにnullを指定することはできません");
		
		// HQLクエリの生成
		StringBuilder strQuery = new StringBuilder();
		// The delete puts its keyword first and then reuses the FROM and WHERE fragments of the
		// lookup, so both methods address rows by the same sdsyoId condition.
		HQLUtil.appendDelete(strQuery);
		appendCommonSdsyoFromQuery(strQuery);
		appendCommonSdsyoWhereQuery(strQuery);
		
		// クエリに値をセットし、削除を実行する。
		Query query = super.getSession().createQuery(strQuery.toString());
		// The name must match the :sdsyoId placeholder written by appendCommonSdsyoWhereQuery, and
		// executeUpdate runs it as a bulk statement whose affected-row count is not used.
		query.setLong("sdsyoId", sdsyoId);
		query.executeUpdate();
	}

	/**
	 * ｽｹｼﾞｭｰﾙ詳細管理番号条件にて、ｽｹｼﾞｭｰﾙ詳細情報を取得する。
	 * @param sdsyoId ｽｹｼﾞｭｰﾙ詳細管理番号
	 * @return ｽｹｼﾞｭｰﾙ詳細情報
	 * @throws IllegalArgumentException sdsyoId is null.
	 * {@inheritDoc}
	 * @see SdsyoDAO#findSdsyoBySdsyoId(Long) 
	 */
	@Override
	public FindSdsyoResponse findSdsyoBySdsyoId(Long sdsyoId)
			throws IllegalArgumentException {
		
		// 必須チェック
		Assert.notNull(sdsyoId, "sdsyoIdにnullを指定することはできません");
		
		// HQLクエリの生成
		StringBuilder strQuery = new StringBuilder();
		appendSdsyoSelectQuery(strQuery);
		appendCommonSdsyoFromQuery(strQuery);
		appendCommonSdsyoWhereQuery(strQuery);
		
		// クエリに値をセットし、取得を実行する。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setLong("sdsyoId", sdsyoId);
		// aliasToBean copies each selected column into the FindSdsyoResponse property named by its
		// alias, so every item in appendSdsyoSelectQuery must match a bean property.
		query.setResultTransformer(Transformers.aliasToBean(FindSdsyoResponse.class));
		// uniqueResult gives null when no row matches and throws when more than one does.
		return (FindSdsyoResponse)query.uniqueResult();
	}

	/** 取得項目（ｽｹｼﾞｭｰﾙ詳細取得）
	 * @param strQuery StringBuilder Query文字列
	 */
	protected void appendSdsyoSelectQuery(StringBuilder strQuery) {
		// Fifteen columns are projected instead of the whole entity so the row can be mapped
		// straight into the response bean.
		HQLUtil.appendSelect(strQuery);
		
		HQLUtil.appendSelectItem(strQuery,"sdsyo.sdsyoId");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.title");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.naiyo");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.schedyF");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.schtmhF");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.schtmmF");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.schedyT");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.schtmhT");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.schtmmT");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.syjitflg");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.place");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.tdstatus");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.kokaiflg");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.updsdDy");
		HQLUtil.appendSelectItem(strQuery,"sdsyo.updateno");
	}

	/** Query文字列 共通項目（From句）
	 * @param strQuery StringBuilder Query文字列
	 */
	protected void appendCommonSdsyoFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"Sdsyo","sdsyo");
	}

	/** Query文字列 共通項目（条件句）
	 * @param strQuery StringBuilder Query文字列
	 */
	protected void appendCommonSdsyoWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// The named placeholder written here is the one that both single-id methods bind with
		// setLong.
		HQLUtil.andAppend(strQuery,"sdsyo.sdsyoId = :sdsyoId");
	}

	/**
	 * ｽｹｼﾞｭｰﾙ詳細管理番号リスト条件にて、ｽｹｼﾞｭｰﾙ詳細情報を削除する。
	 * @param request 予定のｽｹｼﾞｭｰﾙ詳細管理番号リスト
	 * @throws IllegalArgumentException request is null or sdsyoIdList is empty.
	 * {@inheritDoc}
	 * @see SdsyoDAO#deleteSdsyoBySdsyoIdList(FindSdsyoRequest) 
	 */
	@Override
	public void deleteSdsyoBySdsyoIdList(FindSdsyoRequest request)
			throws IllegalArgumentException {
		
		// 必須チェック
		Assert.notNull(request, "requestにnullを指定することはできません");
		// A non-empty list guarantees at least one chunk, so the WHERE builder writes its opening
		// parenthesis before the closing one.
		Assert.isTrue(ListUtil.notEmpty(request.getSdsyoIdList()), "sdsyoIdListに空の情報を指定することはできません");
		
		// HQLクエリの生成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		appendCommonSdsyoFromQuery(strQuery);
		appendDeleteSdsyoIdListWhereQuery(strQuery, request);
		
		// クエリに値をセットし、削除を実行する。
		Query query = super.getSession().createQuery(strQuery.toString());
		// Chunks are bound as sdsyoIdList0, sdsyoIdList1 and so on, in the order the WHERE builder
		// numbered them; for example, 2500 ids give three chunks and three names.
		List<List<Long>> paramSdsyoIdList = ListUtil.split(request.getSdsyoIdList(),SPLIT_SIZE);
		for(int listIndex = 0; listIndex < paramSdsyoIdList.size() ; listIndex++){
			query.setParameterList("sdsyoIdList" + listIndex,paramSdsyoIdList.get(listIndex));
		}
		query.executeUpdate();
		
	}

	/** Query文字列 ｽｹｼﾞｭｰﾙ詳細管理番号ﾘｽﾄ条件項目（条件句）
	 * @param strQuery StringBuilder Query文字列
	 * @param request 予定のｽｹｼﾞｭｰﾙ詳細管理番号リスト
	 */
	protected void appendDeleteSdsyoIdListWhereQuery(StringBuilder strQuery,
			FindSdsyoRequest request) {
		HQLUtil.appendWhere(strQuery);
		
		// For 2500 ids this gives 3, producing (sdsyo.sdsyoId in (:sdsyoIdList0) or ... in
		// (:sdsyoIdList1) or ... in (:sdsyoIdList2)), with the final parenthesis closed after the
		// loop.
		int splitCount = getSplitCount(request.getSdsyoIdList().size(), SPLIT_SIZE);
		
		// リストを1000件毎に分割し、各IN句をORで連結した条件句を生成する。
		for(int i =0; i < splitCount; i++){
			// Only the first fragment opens the parenthesis, and later ones are joined with OR so
			// that an id matching any chunk is deleted.
			if(i == 0){
				HQLUtil.andAppend(strQuery,
						"(sdsyo.sdsyoId in (:sdsyoIdList" + i + ")");
			}else{
				HQLUtil.orAppend(strQuery,
						"sdsyo.sdsyoId in (:sdsyoIdList" + i + ")");
			}
		}
		HQLUtil.append(strQuery, ")");
	}

	/**
	 * 全件数を指定したサイズに分成した場合の分割数を返す。
	 * @param sizeAll 全件数
	 * @param splitSize サイズ
	 * @return 指定したサイズに分成した場合の分割数
	 */
	protected int getSplitCount(int sizeAll, int splitSize) {
		// Ceiling division: 2500/1000 gives 2 with remainder 500, so 3; exactly 2000 gives 2 and 0
		// gives 0, while a splitSize of zero throws ArithmeticException.
		int base = sizeAll / splitSize;
		if ((sizeAll % splitSize) != 0) {
			base++;
		}
		return base;
	}
}
