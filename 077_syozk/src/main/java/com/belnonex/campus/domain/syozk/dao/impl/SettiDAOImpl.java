/*
 * Hibernate data access for the Setti entity, built on the generic extended DAO base. It covers
 * five jobs: a Criteria list limited to the settings valid in a year; a paged HQL projection into
 * SettiListResponse beans; deletion by primary key; a single fetch-join query that loads the 所属
 * tree to five levels with year and flag filters; and a count-based existence check by kyosyoid.
 * The HQL is assembled with HQLUtil string helpers. Conditional clauses use andAppend with a
 * boolean, and each named parameter is then bound under the same condition, so the two steps must
 * stay in step.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.bean.FindSettiListRequest;
import com.belnonex.campus.domain.syozk.bean.SettiListResponse;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

/**
 * 設置テーブルのデータアクセスクラスです。<br />
 */
public class SettiDAOImpl extends GenericExtendedHibernateDAOImpl<Setti, String>implements SettiDAO {

	/**
	 * One static logger, used for debug traces of start, row counts and the generated HQL.
	 */
	private static final Logger logger = Logger.getLogger(SettiDAOImpl.class);

	/**
	 * コンストラクタ
	 */
	public SettiDAOImpl() {
		// Binds the generic base to the Setti entity with a String primary key.
		super(Setti.class);
	}

	/**
	 * 指定した年度の設置の一覧を取得します。<br />
	 * @param nendo 対象年度
	 * @return 設置一覧
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Setti> findAllSettiList(Integer nendo) {
		// When nendo is null no validity restriction is added, so every Setti row comes back,
		// ordered by settiCd.
		logger.debug("SettiDAOImpl#findAllSettList(%s) start.", nendo);

		Criteria criteria = super.getSession().createCriteria(Setti.class);
		// A row is kept when nendo falls inside [validyF, validyT], and a null bound counts as
		// open. For example, with validyF=2018 and validyT=null, nendo 2020 is kept but nendo 2017
		// fails the first restriction.
		if (nendo != null) {
			// 有効開始年度がnullもしくは、有効開始年度が対象年度以前、かつ、
			criteria.add(Restrictions.or(Restrictions.isNull("validyF"), Restrictions.le("validyF", nendo)));
			// 有効終了年度がnullもしくは、有効終了年度が対象年度以降
			criteria.add(Restrictions.or(Restrictions.isNull("validyT"), Restrictions.ge("validyT", nendo)));
		}

		criteria.addOrder(Order.asc("settiCd"));
		List<Setti> list = criteria.list();

		logger.debug("SettiDAOImpl#findAllSettList() done.rec=%d.", list.size());
		return list;
	}
	
	/**
     * 設置一覧を取得します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SettiListResponse> findSettiList(FindSettiListRequest request) {

        // A null request is rejected before any query is built.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Paging from the request is applied to the finished query before list() runs. The rows
        // are already SettiListResponse beans because of the transformer set in createSettiQuery.
        Query query = createSettiQuery(request);
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }
    
    /**
     * 設置を削除します。
     * @param settiCd 設置コード
     */
    @Override
    public void deleteSetti(String settiCd) throws IllegalArgumentException {
        // 削除
        Setti setti = (Setti) findByPrimaryKey(settiCd);
        // The entity is loaded by primary key and then removed through the session, so the DELETE
        // is issued when the session is flushed.
        super.getSession().delete(setti);
    }

    /**
     * 設置一覧取得に使用するクエリを生成します。
     * @param request 設置一覧取得のリクエスト
     */
    protected Query createSettiQuery(FindSettiListRequest request) throws IllegalArgumentException{
        
    	// This method is protected and can be called apart from findSettiList, so it checks for
    	// null on its own.
    	Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Four values are projected. Only the staff name gets an explicit alias (chonamC), and it
        // is reached through the setti.kyosy and kyosy.kojin outer joins.
        HQLUtil.appendSelectItem(strQuery, "setti.settiCd");
        HQLUtil.appendSelectItem(strQuery, "setti.settiKn");
        HQLUtil.appendSelectItem(strQuery, "setti.setnamR");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "chonamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti");
        HQLUtil.appendFromItemOuterJoin(strQuery, "setti.kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin");
        HQLUtil.appendWhere(strQuery);
        //常に存在チェック
        HQLUtil.andAppend(strQuery, "setti.settiCd is not null");
        // The settiCd filter is added only for a non-empty code. With "" or null, every setting is
        // listed.
        HQLUtil.andAppend(strQuery, "setti.settiCd = :settiCd", StringUtil.notEmpty(request.getSettiCd()) );
        HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "setti.settiCd ASC");		
		
		logger.debug("HQL in createSettiQuery[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        // Each projection alias is copied onto the matching SettiListResponse property.
        query.setResultTransformer(Transformers.aliasToBean(SettiListResponse.class));
        // Named parameters such as :settiCd are bound from the request's bean properties by name.
        query.setProperties(request);
        return query;
    }
    /**
     * 指定した年度の設置の一覧を取得します。(関連テーブルもFETCHします。)<br />
     *
     * @param nendo 対象年度
     * @param gakseflg 学籍区分
     * @param kssyoflg 教員区分
     * @return 関連テーブルもFETCHした設置一覧
     */
    @SuppressWarnings("unchecked")
	@Override
    public List<Setti> findAllFetchedSettiList(Integer nendo,boolean gakseflg,boolean kssyoflg) {
        
        StringBuilder strQuery = new StringBuilder();
        //select
        HQLUtil.appendSelect(strQuery);
        // The whole Setti entity is selected, with its children loaded by the fetch joins below.
        HQLUtil.appendSelectItem(strQuery, "setti");
        //from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti");
        // The chained fetch joins load syzk1s through syzk5s with their parents in one query. The
        // aliases syzk1 to syzk5 are reused in the WHERE clause.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch setti.syzk1s","syzk1");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch syzk1.syzk2s","syzk2");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch syzk2.syzk3s","syzk3");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch syzk3.syzk4s","syzk4");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch syzk4.syzk5s","syzk5");
        //whereとorderby
        HQLUtil.appendWhere(strQuery);
        //年度のチェック
        HQLUtil.andAppend(strQuery,"(setti.validyF is null or setti.validyF <= :nendo)",nendo != null);
        // The same year window is applied to the setting and to every level. When an outer join
        // finds no child, the child's columns are null and pass the "is null" branch, so a setting
        // with no 所属１ rows is still returned.
        HQLUtil.andAppend(strQuery,"(setti.validyT is null or setti.validyT >= :nendo)",nendo != null);

        HQLUtil.andAppend(strQuery,"(syzk1.validyF is null or syzk1.validyF <= :nendo)",nendo != null);
        HQLUtil.andAppend(strQuery,"(syzk1.validyT is null or syzk1.validyT >= :nendo)",nendo != null);

        HQLUtil.andAppend(strQuery,"(syzk2.validyF is null or syzk2.validyF <= :nendo)",nendo != null);
        HQLUtil.andAppend(strQuery,"(syzk2.validyT is null or syzk2.validyT >= :nendo)",nendo != null);

        HQLUtil.andAppend(strQuery,"(syzk3.validyF is null or syzk3.validyF <= :nendo)",nendo != null);
        HQLUtil.andAppend(strQuery,"(syzk3.validyT is null or syzk3.validyT >= :nendo)",nendo != null);

        HQLUtil.andAppend(strQuery,"(syzk4.validyF is null or syzk4.validyF <= :nendo)",nendo != null);
        HQLUtil.andAppend(strQuery,"(syzk4.validyT is null or syzk4.validyT >= :nendo)",nendo != null);

        HQLUtil.andAppend(strQuery,"(syzk5.validyF is null or syzk5.validyF <= :nendo)",nendo != null);
        HQLUtil.andAppend(strQuery,"(syzk5.validyT is null or syzk5.validyT >= :nendo)",nendo != null);
        
        // gakseflg takes precedence, and kssyoflg is checked only when gakseflg is false. The
        // kssyoflg filter restricts only the setti level. In the gakseflg branch, the "gakseflg is
        // null and syozkcd is null" branch lets through a level with no joined row.
        if(gakseflg){
        	//学籍有り学生
        	HQLUtil.andAppend(strQuery,"setti.gakseflg = :gakseflg");
        	HQLUtil.andAppend(strQuery,"(syzk1.gakseflg = :gakseflg or (syzk1.gakseflg is null and syzk1.id.syozkcd1 is null))");
        	HQLUtil.andAppend(strQuery,"(syzk2.gakseflg = :gakseflg or (syzk2.gakseflg is null and syzk2.id.syozkcd2 is null))");
        	HQLUtil.andAppend(strQuery,"(syzk3.gakseflg = :gakseflg or (syzk3.gakseflg is null and syzk3.id.syozkcd3 is null))");
        	HQLUtil.andAppend(strQuery,"(syzk4.gakseflg = :gakseflg or (syzk4.gakseflg is null and syzk4.id.syozkcd4 is null))");
        	HQLUtil.andAppend(strQuery,"(syzk5.gakseflg = :gakseflg or (syzk5.gakseflg is null and syzk5.id.syozkcd5 is null))");
        }else if(kssyoflg){
        	//教員有り
        	HQLUtil.andAppend(strQuery,"setti.kssyoflg = :kssyoflg");
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "setti.settiCd ASC");
        //クエリの作成
        Query query =super.getSession().createQuery(strQuery.toString());

        //年度の設定
        if (nendo != null) {
            // Binding follows the same conditions used when the clauses were appended, so each
            // :nendo, :gakseflg or :kssyoflg in the HQL gets a value and no absent name is bound.
            query.setInteger("nendo", nendo);
        }
        if(gakseflg){
        	// Both flags are compared against the single value KubunCommon.TAISYOU_YES.
        	query.setString("gakseflg", KubunCommon.TAISYOU_YES.getValue());
        }else if(kssyoflg){
        	query.setString("kssyoflg", KubunCommon.TAISYOU_YES.getValue());
        }

        //fetch joinで重複するルートエンティティを除くためにDISTINCT_ROOT_ENTITYを指定
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        // The WHERE conditions filter the fetch-joined rows, so the child collections of each
        // returned Setti hold only the children that passed the year and flag conditions.
        return query.list();
    }
    
    /**
     * 指定した教員IDに紐づく所属情報が存在するか否かをチェックします。<br />
     *
     * @param kyosyoid 教員ID
     * @return 紐づく所属情報が存在する場合はtrue
     */
	@Override
	public boolean existsByKyosyoid(Integer kyosyoid)throws IllegalArgumentException{
    	// A null kyosyoid is rejected before the count query is built.
    	Assert.notNull(kyosyoid,"kyosyoid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.settiCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "setti.kyosy.kyosyoid = :kyosyoid");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", kyosyoid);
        // The count comes back as a Long, and any nonzero value means a setting exists. For
        // example, a count of 2 gives true and 0 gives false.
        return ((Long)query.uniqueResult()).intValue() == 0 ? false : true;
	}

}
