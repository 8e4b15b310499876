/*
 * Reads and bulk-deletes JKmsai rows, the cash billing breakdown data, through the Hibernate
 * session of GenericHibernateDAOImpl. Lookups come in three styles. One uses Criteria with five
 * required fields. Another uses Criteria where each non-null field of a JKmsaiPK adds an equality
 * filter. The third uses HQL assembled with HQLUtil from a JKmsaiRequest. Deletion is an HQL bulk
 * delete built the same conditional way, so the parameter names written into the query text must
 * match those bound afterwards. The single-row lookup also filters on kojinId and treats more than
 * one match as an error.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.jkysy.bean.JKmsaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JKmsaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * 現日別現金請求内訳データアクセスオブジェクト実装クラスです。<br>
 */
public class JKmsaiDAOImpl extends GenericHibernateDAOImpl<JKmsai, JKmsaiPK> implements JKmsaiDAO {

    /**
     * コンストラクター。<br>
     */
    public JKmsaiDAOImpl() {
        super(JKmsai.class);
    }
    /**
     * All five arguments are mandatory and each becomes an equality filter. keyakNo and ksnkmkcd
     * are not filtered, so several rows that differ only in those key fields can be returned.
     */
    @Override
	public List<JKmsai> findJKmsaiList(Integer kyosyoid, String syorinen,
			Date syoritdy, String shikyukn, String himokucd)throws IllegalArgumentException {
    	//引数チェック
    	Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
    	Assert.notNull(syorinen, "syorinenに nullを指定することはできません。");
    	Assert.notNull(syoritdy, "syoritdyに nullを指定することはできません。");
    	Assert.notNull(shikyukn, "shikyuknに nullを指定することはできません。");
    	Assert.notNull(himokucd, "himokucdに nullを指定することはできません。");
    	Criteria criteria = super.getSession().createCriteria(JKmsai.class);
    	criteria.add(Restrictions.eq("comp_id.kyosyoid",kyosyoid));
    	criteria.add(Restrictions.eq("comp_id.syorinen",syorinen));
    	criteria.add(Restrictions.eq("comp_id.syoritdy", syoritdy));
    	criteria.add(Restrictions.eq("comp_id.shikyukn", shikyukn));
    	criteria.add(Restrictions.eq("comp_id.himokucd", himokucd));
    	return criteria.list();

	}
    /**
	 * キー指定で単一の現日別現金請求内訳データ検索します。<br>
	 * 複数レコードが存在する場合は例外をスローします。<br>
	 * 		(JKmsaiDAO.)<br>
	 * @param jkmsaiPK JKmsaiPK
	 * @param kojinId 個人ID
	 * @return JKmsai
	 *            現日別現金請求内訳
	 */
	@Override
	public JKmsai findUniqueJKmsaiByPrimaryKeyAndKojinId(JKmsaiPK jkmsaiPK, Integer kojinId)
			throws IllegalArgumentException {

		//引数チェック
		Assert.notNull(jkmsaiPK, "jkmsaiPKにnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		//条件指定用criteria生成
		Criteria criteria = super.getSession().createCriteria(JKmsai.class);

		//各キー指定
		if (jkmsaiPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid",
					jkmsaiPK.getKyosyoid()));
		}
		if (jkmsaiPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo",
					jkmsaiPK.getKeyakNo()));
		}
		if (jkmsaiPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen",
					jkmsaiPK.getSyorinen()));
		}
		if (jkmsaiPK.getSyoritdy() != null) {
			criteria.add(Restrictions.eq("comp_id.syoritdy",
					jkmsaiPK.getSyoritdy()));
		}
		if (jkmsaiPK.getShikyukn() != null) {
			criteria.add(Restrictions.eq("comp_id.shikyukn",
					jkmsaiPK.getShikyukn()));
		}
		if (jkmsaiPK.getKsnkmkcd() != null) {
			criteria.add(Restrictions.eq("comp_id.ksnkmkcd",
					jkmsaiPK.getKsnkmkcd()));
		}
		if (jkmsaiPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd",
					jkmsaiPK.getHimokucd()));
		}
		// Unlike the key fields, kojinId is always filtered because the argument was checked
		// non-null above. A row that matches the key but has a different kojinId is therefore not
		// found.
		criteria.add(Restrictions.eq("kojinId", kojinId));

		//キー指定により現日別現金請求内訳リストを取得
		List<JKmsai> jkmsaiList = criteria.list();

		//取得した現日別現金請求内訳リストの件数が２件以上の場合は例外をスロー
		Assert.isTrue(jkmsaiList.size() <= 1,
				"キー指定検索時に、２件以上のレコードが存在することはありえません");

		//取得できなかった場合(0件)はnullを返す
		if (jkmsaiList.size() == 0) {
			// Outcome by count: 0 rows gives null, 1 row gives that row, and 2 or more fail the
			// Assert.isTrue check before reaching here.
			return null;
		}

		//取得した現日別現金請求内訳を返す
		return jkmsaiList.get(0);
	}
    /**
	 * JKmsai主キーでレコード検索<br>
	 * 		(JKmsaiDAO.)<br>
	 * @return JKmsaiList
	 */
	@Override
	public List<JKmsai> findJKmsaiListByPrimaryKey(JKmsaiPK jkmsaiPK)
			throws IllegalArgumentException {

		//引数チェック
		Assert.notNull(jkmsaiPK, "jkmsaiPKにnullを指定することはできません");

		//条件指定用criteria生成
		Criteria criteria = super.getSession().createCriteria(JKmsai.class);

		//各キー指定
		if (jkmsaiPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid",
					jkmsaiPK.getKyosyoid()));
		}
		if (jkmsaiPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo",
					jkmsaiPK.getKeyakNo()));
		}
		if (jkmsaiPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen",
					jkmsaiPK.getSyorinen()));
		}
		if (jkmsaiPK.getSyoritdy() != null) {
			criteria.add(Restrictions.eq("comp_id.syoritdy",
					jkmsaiPK.getSyoritdy()));
		}
		if (jkmsaiPK.getShikyukn() != null) {
			criteria.add(Restrictions.eq("comp_id.shikyukn",
					jkmsaiPK.getShikyukn()));
		}
		if (jkmsaiPK.getKsnkmkcd() != null) {
			criteria.add(Restrictions.eq("comp_id.ksnkmkcd",
					jkmsaiPK.getKsnkmkcd()));
		}
		if (jkmsaiPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd",
					jkmsaiPK.getHimokucd()));
		}
		return criteria.list();
	}
	/**
	 * Passes a null kojinId, which leaves the kojinId condition out of the delete, so matching
	 * rows are removed whatever their kojinId.
	 */
	@Override
	public void deleteJKmsai(JKmsaiPK jkmsaiPK)throws IllegalArgumentException {
		//個人ID指定なしで削除を行う。
		deleteJKmsaiAndKojinId(jkmsaiPK, null);
	}
	 /**
	 * キー指定で現日別現金請求内訳データを削除する。<br>
	 * 
	 * @param jkmsaiPK JKmsaiPK
	 *            現日別現金請求内訳PK
	 * @param kojinId 個人ID
	 * 
	 */
	@Override
	public void deleteJKmsaiAndKojinId(JKmsaiPK jkmsaiPK, Integer kojinId) throws IllegalArgumentException {

		//引数チェック
		Assert.notNull(jkmsaiPK, "jkmsaiPKにnullを指定することはできません");

		//クエリの組み立て
		StringBuilder strQuery = new StringBuilder();
		strQuery.append("delete from JKmsai jkmsai ");
		// Conditions follow the where clause. Only kyosyoid, syorinen, syoritdy, keyakNo and
		// shikyukn from the key are used, so ksnkmkcd and himokucd in the key do not narrow the
		// delete.
		HQLUtil.appendWhere(strQuery);

		//個人IDは必要に応じて
		if (jkmsaiPK.getKyosyoid() != null) {
			HQLUtil.andAppend(strQuery, "jkmsai.comp_id.kyosyoid = :kyosyoid");
		}
		if (kojinId != null) {
			HQLUtil.andAppend(strQuery, "jkmsai.kojinId = :kojinId");
		}
		if (jkmsaiPK.getSyorinen() != null) {
			HQLUtil.andAppend(strQuery, "jkmsai.comp_id.syorinen = :syorinen");
		}
		if (jkmsaiPK.getSyoritdy() != null) {
			HQLUtil.andAppend(strQuery, "jkmsai.comp_id.syoritdy = :syoritdy");
		}
		if (jkmsaiPK.getKeyakNo() != null) {
			HQLUtil.andAppend(strQuery, "jkmsai.comp_id.keyakNo = :keyakNo");
		}
		if (jkmsaiPK.getShikyukn() != null) {
			HQLUtil.andAppend(strQuery, "jkmsai.comp_id.shikyukn = :shikyukn");
		}

		//クエリの生成
		Query query = super.getSession().createQuery(strQuery.toString());

		//各キーのセット
		if (jkmsaiPK.getKyosyoid() != null) {
			// Each setter is guarded by the same null test as its condition above. Binding a name
			// that is absent from the query text, or leaving a named parameter in the text
			// unbound, makes Hibernate fail, so the two blocks must stay in step.
			query.setInteger("kyosyoid", jkmsaiPK.getKyosyoid());
		}
		if (kojinId != null) {
			query.setInteger("kojinId", kojinId);
		}
		if (jkmsaiPK.getSyorinen() != null) {
			query.setString("syorinen", jkmsaiPK.getSyorinen());
		}
		if (jkmsaiPK.getSyoritdy() != null) {
			query.setDate("syoritdy", jkmsaiPK.getSyoritdy());
		}
		if (jkmsaiPK.getKeyakNo() != null) {
			query.setInteger("keyakNo", jkmsaiPK.getKeyakNo());
		}
		if (jkmsaiPK.getShikyukn() != null) {
			query.setString("shikyukn", jkmsaiPK.getShikyukn());
		}

		//削除の実行
		query.executeUpdate();
	}
	
	/**
	 * 条件指定で現日別現金請求内訳情報一覧データ検索<br>
	 * 
	 * @param request JKmsaiRequest条件
	 * @return JKmsaiList
	 */
	@Override
	public List<JKmsai> findJKmsaiList(JKmsaiRequest request) throws IllegalArgumentException {
		//引数チェック
		Assert.notNull(request, "requestが設定されていません");

		//クエリを組み立てる
		//その際に 値が設定されているもののみ使う
		StringBuilder strQuery = new StringBuilder();
		// The query is assembled as a from clause on JKmsai, a where clause and an order by
		// clause. andAppend takes a flag and adds its condition only when the flag holds. For
		// example, a request with only kyosyoid set and an empty exclusion list yields just the
		// kyosyoid filter.
		HQLUtil.appendFrom(strQuery); 
		HQLUtil.appendFromItem(strQuery, "JKmsai");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid",request.getKyosyoid() != null);
		// String fields are tested with StringUtil.notEmpty rather than a null check, so an empty
		// string is treated the same as an unset value.
		HQLUtil.andAppend(strQuery, "id.syorinen = :syorinen",StringUtil.notEmpty(request.getSyorinen()));
		HQLUtil.andAppend(strQuery, "id.syoritdy = :syoritdy",request.getSyoritdy() != null);
		HQLUtil.andAppend(strQuery, "id.shikyukn = :shikyukn",StringUtil.notEmpty(request.getShikyukn()));
		HQLUtil.andAppend(strQuery, "id.keyakNo = :keyakNo",request.getKeyakNo() != null);
		// getNotKsnkmkcds must return a non-null collection because size() is called on it. An
		// empty collection skips the not-in filter, while a non-empty one excludes every ksnkmkcd
		// it contains.
		HQLUtil.andAppend(strQuery, "id.ksnkmkcd not in (:notKsnkmkcds)",request.getNotKsnkmkcds().size() != 0);

		HQLUtil.appendOrderBy(strQuery);
		// Sorting covers all seven composite-key fields in this order, so rows come back in full
		// key order.
		HQLUtil.appendOrderByItems(strQuery, new String[] { 
				"id.kyosyoid", 
				"id.syorinen", 
				"id.syoritdy",
				"id.shikyukn",
				"id.keyakNo",
				"id.himokucd",
				"id.ksnkmkcd"});
		
        // setProperties binds each named parameter in the query from the JKmsaiRequest property of
        // the same name, so the HQL parameter names must match the request getters. Parameters
        // whose condition was skipped are simply absent from the text.
        Query query = super.getSession().createQuery(strQuery.toString());   

      //inパラメーターなどセットするものをセットする
        query.setProperties(request);
        

		//条件指定で現金請求内訳データリストを取得して返します。
		return query.list();
	}
}
