/*
 * Searches lectures and fetches a single lecture through Hibernate, using the "hibernate-v2kikan"
 * configuration and property resources. findV2KougiList builds HQL in two passes: the
 * setWhereQuery* methods append conditions for each joined table to a separate WHERE buffer, then
 * the setParameter* methods bind the named parameters those conditions use. Each setParameter
 * method repeats the tests of its setWhereQuery partner, so the two must be changed together.
 * appendWhere shares that buffer's state and writes WHERE for the first condition and AND for
 * every later one. findV2Kougi instead matches all three composite-key fields with a Criteria
 * query and returns the first hit or null.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KougiDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * 講義ＤＡＯ。
 * campusv2 講義、講義群、講義教員DAO実装。
 *
 */
@SuppressWarnings("unchecked")
public class CampusV2KougiDAOImpl extends AbstractHibernateDAO implements
		CampusV2KougiDAO, CustomHibernateSettingsDAO {

	/**
	 * Returns the Hibernate cfg.xml resource under the "hibernate-v2kikan" base name;
	 * getPropertyURL below uses the same base name for the properties file.
	 */
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
	}

	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "properties");
	}

	/**
     * 講義リスト検索
     *
     * @param req 講義リクエスト
     */
    public List<V2Kougi> findV2KougiList(KougiRequest req) {
    	// Every condition method dereferences req, so null is rejected here.
    	Assert.notNull(req, "reqにnullを指定することはできません");

    	StringBuilder hql = new StringBuilder();
    	hql.append("SELECT DISTINCT kougi");
    	hql.append(" FROM V2Kougi AS kougi");
    	// Outer joins keep lectures with no matching rows on the joined tables when those tables
    	// are not filtered; DISTINCT is needed because each lecture repeats once per joined row
    	// combination.
    	hql.append(" LEFT OUTER JOIN kougi.koukms AS koukm");
    	hql.append(" LEFT OUTER JOIN koukm.crkam  AS crkam");
    	hql.append(" LEFT OUTER JOIN kougi.jikans AS jikan");
    	hql.append(" LEFT OUTER JOIN jikan.jiktts AS jiktt");
    	hql.append(" LEFT OUTER JOIN jiktt.kyosy  AS kyosy");

    	//条件指定 講義
    	StringBuilder where = new StringBuilder();
    	// The conditions go into a separate buffer that starts empty, so appendWhere's length
    	// check emits WHERE only before the first condition.
    	setWhereQueryKougiHql(where, req);

    	//条件指定 講義群
    	setWhereQueryKoukmHql(where, req);

    	//条件指定 教務系科目
    	setWhereQueryCrkamHql(where, req);

    	//条件指定 授業時間
    	setWhereQueryJikttHql(where, req);

    	//条件指定 教員
    	setWhereQueryKyosyHql(where, req);

    	// If no condition applied, the buffer is empty and the query has no WHERE clause.
    	hql.append(where);
    	hql.append(" ORDER BY kougi.comp_id.kougicd asc");


    	// クエリー作成
        Session session = getSession();
        // Parameters can only be bound on the created Query; if a setParameter method's tests
        // drifted from its setWhereQuery partner, a name in the HQL would be left unbound or a
        // bound name would be missing from it.
        Query query = session.createQuery(hql.toString());

    	//条件設定 講義
        setParameterKougi(query, req);

    	//条件設定 講義群
        setParameterKoukm(query, req);

    	//条件設定 教務系科目
        setParameterCrkam(query, req);

    	//条件設定 授業時間
        setParameterJiktt(query, req);

    	//条件設定 教員
        setParameterKyosy(query, req);

        //講義一覧取得
        List<V2Kougi> kougiList = query.list();
        // Each returned lecture is passed to initialize.
        for (V2Kougi kougi : kougiList) {
        	initialize(kougi);
        }
        return kougiList;
    }

    /**
     * 講義テーブル Hqlクエリ条件設定
     *
     * @param hql Hqlクエリ
     * @param req 講義リクエスト
     */
    protected void setWhereQueryKougiHql(StringBuilder hql, KougiRequest req) {

    	// risyunen is an Integer, so it is tested for null; the String criteria below are tested
    	// with StringUtil.notEmpty instead.
    	if (req.getRisyunen() != null) {
         	appendWhere(hql);
        	hql.append("kougi.comp_id.risyunen = :risyunen");
    	}
    	if (StringUtil.notEmpty(req.getSemekikn())) {
         	appendWhere(hql);
        	hql.append("kougi.comp_id.semekikn = :semekikn");
    	}
    	// A prefix match: setParameterKougi appends "%", so "AB" becomes like 'AB%'.
    	if (StringUtil.notEmpty(req.getKougicd())) {
         	appendWhere(hql);
        	hql.append("kougi.comp_id.kougicd like :kougicd");
    	}
    	// A null or zero-length array adds no condition, so the HQL never gets an empty IN list.
    	if (req.getKougicds() != null && req.getKougicds().length > 0) {
        	appendWhere(hql);
        	hql.append("kougi.comp_id.kougicd IN ( :kougicds )");
    	}
    	// The From and To bounds are inclusive string comparisons; either may be given alone, and
    	// both combine with AND alongside any like or IN condition on the same column.
    	if (StringUtil.notEmpty(req.getKougicdFrom())) {
         	appendWhere(hql);
        	hql.append("kougi.comp_id.kougicd >= :kougicdFrom");
    	}
    	if (StringUtil.notEmpty(req.getKougicdTo())) {
         	appendWhere(hql);
        	hql.append("kougi.comp_id.kougicd <= :kougicdTo");
    	}
    	// The request's rsunam filters the rsunamC property, also as a prefix match.
    	if (StringUtil.notEmpty(req.getRsunam())) {
         	appendWhere(hql);
        	hql.append("kougi.rsunamC like :rsunamC");
    	}
    	if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
        	appendWhere(hql);
        	hql.append("kougi.kkikancd IN ( :kkikancds )");
    	}
    }

    /**
     * 講義テーブル クエリ条件設定
     *
     * @param query クエリ
     * @param req 講義リクエスト
     */
    protected void setParameterKougi(Query query, KougiRequest req) {
    	if (req.getRisyunen() != null) {
        	query.setInteger("risyunen", req.getRisyunen());
    	}
    	if (StringUtil.notEmpty(req.getSemekikn())) {
        	query.setString("semekikn", req.getSemekikn());
    	}
    	if (StringUtil.notEmpty(req.getKougicd())) {
        	query.setString("kougicd", req.getKougicd() + "%");
    	}
    	if (req.getKougicds() != null && req.getKougicds().length > 0) {
        	query.setParameterList("kougicds", req.getKougicds());
    	}
    	if (StringUtil.notEmpty(req.getKougicdFrom())) {
        	query.setString("kougicdFrom", req.getKougicdFrom());
    	}
    	if (StringUtil.notEmpty(req.getKougicdTo())) {
        	query.setString("kougicdTo", req.getKougicdTo());
    	}
    	if (StringUtil.notEmpty(req.getRsunam())) {
        	query.setString("rsunamC", req.getRsunam() + "%");
    	}
    	if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
        	query.setParameterList("kkikancds", req.getKkikancds());
    	}
    }

    /**
     * 講義群テーブル Hqlクエリ条件設定
     *
     * @param hql Hqlクエリ
     * @param req 講義リクエスト
     */
    protected void setWhereQueryKoukmHql(StringBuilder hql, KougiRequest req) {
    	// When this flag equals KubunCommon.TAISYOU_YES, each curriculum code becomes a prefix
    	// match joined by OR; otherwise the codes are matched exactly with IN.
    	String crclmLinkFlg = req.getCrclmLinkFlg();

    	//時間割系カリキュラムコード
    	if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {

    		//カリキュラムコードの配列
    		String[] crclmcds = req.getCrclumcds();

    		//カリキュラムリンクフラグが'有'の場合
    		if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {

    			// 複数のカリキュラムコードの間にOR条件を追加する
        		StringBuilder subWhere = new StringBuilder();

        		// カリキュラム配列分ループ
    			for (int i = 0; i < crclmcds.length; i++) {

        			// 条件追加
        			subWhere.append(" OR (koukm.comp_id.crclumcd like :crclm_");
        			// For two codes the buffer becomes " OR (koukm.comp_id.crclumcd like :crclm_0
        			// )  OR (... :crclm_1 ) "; substring(4) drops the leading " OR ", and the
        			// outer parentheses stop the ORs from mixing with the surrounding AND
        			// conditions.
        			subWhere.append(i).append(" ) ");
        		}

                // 作成したOR条件をすべて括弧でくくる
            	appendWhere(hql);
            	// 先頭の" OR"４文字を除いてからwhere句に追加する
        		hql.append(" (" + subWhere.substring(4) + ")");

        	//カリキュラムリンクフラグが'無'の場合
    		} else {

            	// Exact matching against the whole array, bound by setParameterList in
            	// setParameterKoukm.
            	appendWhere(hql);
            	hql.append("koukm.comp_id.crclumcd IN ( :crclumcds )");
        	}

    	}
    }

    /**
     * 講義群テーブル クエリ条件設定
     *
     * @param query クエリ
     * @param req 講義リクエスト
     */
    protected void setParameterKoukm(Query query, KougiRequest req) {
    	// Uses the same flag and array tests as setWhereQueryKoukmHql so that the crclm_N or
    	// crclumcds names match the HQL built there.
    	String crclmLinkFlg = req.getCrclmLinkFlg();
    	//時間割系カリキュラムコード
    	if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {

    		//カリキュラムコードの配列
    		String[] crclmcds = req.getCrclumcds();

    		//カリキュラムリンクフラグが'有'の場合
    		if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {

    			// パラメータ番号　初期化
    			int i = 0;

        		// カリキュラム配列分ループ
    			for (String crclmcd : crclmcds) {
        			// 条件追加
    				query.setString("crclm_" + i, crclmcd + '%');
    				// The counter advances in step with the array index, so crclm_0 gets the first
    				// code, crclm_1 the second, and so on, each with '%' appended.
    				i++;

    			}

    		//カリキュラムリンクフラグが'無'の場合
    		} else {

        		// Binds the whole array to the IN list used when the link flag is not set.
        		query.setParameterList("crclumcds", req.getCrclumcds());
        	}
    	}
    }

    /**
     * 教務系科目テーブル Hqlクエリ条件設定
     *
     * @param hql Hqlクエリ
     * @param req 講義リクエスト
     */
    protected void setWhereQueryCrkamHql(StringBuilder hql, KougiRequest req) {
    	// Because crkam is outer-joined, this equality drops lectures that have no crkam row.
    	if (StringUtil.notEmpty(req.getKaikoKn())) {
           	appendWhere(hql);
           	hql.append("crkam.kaikoKn = :kaikoKn");
        }
    }

    /**
     * 教務系科目テーブル クエリ条件設定
     *
     * @param query クエリ
     * @param req 講義リクエスト
     */
    protected void setParameterCrkam(Query query, KougiRequest req) {
    	// Bound only under the same test as the kaikoKn condition above.
    	if (StringUtil.notEmpty(req.getKaikoKn())) {
           	query.setString("kaikoKn", req.getKaikoKn());
        }
    }

    /**
     * 授業時間テーブル Hqlクエリ条件設定
     *
     * @param hql Hqlクエリ
     * @param req 講義リクエスト
     */
    protected void setWhereQueryJikttHql(StringBuilder hql, KougiRequest req) {
    	// As with crkam, filtering the outer-joined jiktt drops lectures that have no class-time
    	// row.
    	if (StringUtil.notEmpty(req.getSytanflg())) {
           	appendWhere(hql);
           	hql.append("jiktt.sytanflg = :sytanflg");
        }
    }

    /**
     * 授業時間テーブル クエリ条件設定
     *
     * @param query クエリ
     * @param req 講義リクエスト
     */
    protected void setParameterJiktt(Query query, KougiRequest req) {
    	// Bound only under the same test as the sytanflg condition above.
    	if (StringUtil.notEmpty(req.getSytanflg())) {
        	query.setString("sytanflg", req.getSytanflg());
        }
    }

    /**
     * 教員テーブル Hqlクエリ条件設定
     *
     * @param hql Hqlクエリ
     * @param req 講義リクエスト
     */
    protected void setWhereQueryKyosyHql(StringBuilder hql, KougiRequest req) {
    	// The request's kogitnto is matched against kyosy.staffNo as a prefix; the "%" is added in
    	// setParameterKyosy.
    	if (StringUtil.notEmpty(req.getKogitnto())) {
           	appendWhere(hql);
           	hql.append("kyosy.staffNo like :staffNo");
        }
        // A null or empty array adds no condition; otherwise only instructors whose jyokinkn is in
        // the array are kept.
        String[] jyokinkns = req.getJyokinkns();
        if (jyokinkns != null && jyokinkns.length > 0) {
           	appendWhere(hql);
           	hql.append(" kyosy.jyokinkn in (:jyokinkns) ");
        }
    }

    /**
     * 教員テーブル クエリ条件設定
     *
     * @param query クエリ
     * @param req 講義リクエスト
     */
    protected void setParameterKyosy(Query query, KougiRequest req) {
    	// Each binding mirrors a condition in setWhereQueryKyosyHql, including the "%" suffix for
    	// the prefix match.
    	if (StringUtil.notEmpty(req.getKogitnto())) {
        	query.setString("staffNo", req.getKogitnto() + "%");
        }
        if (req.getJyokinkns() != null && req.getJyokinkns().length > 0) {
        	query.setParameterList("jyokinkns", req.getJyokinkns());
        }
    }

    /**
	 * 遅延ロードのインスタンスを設定します。
	 *
	 * @param kougi 講義ＥＮＴＩＴＹ
	 */
	protected void initialize(V2Kougi kougi) {
		// Null lectures are skipped; the name list is never filled, so HibernateUtil.initialize
		// gets a zero-length array.
		if (kougi != null) {
			List<String> list = new ArrayList<String>();

			// インスタンス生成
			HibernateUtil.initialize(kougi, list.toArray(new String[0]));
		}
	}

	/**
	 * where句追加
	 *
	 * @param hql Hqlクエリ
	 */
	protected void appendWhere(StringBuilder hql) {
		// Meant for the separate WHERE buffer only: called on the main HQL buffer, which is never
		// empty, it would always write AND.
		if (hql.length() == 0) {
			hql.append(" WHERE ");
		} else {
			hql.append(" AND ");
		}
	}


	/**
	 * 講義検索
	 */
	public V2Kougi findV2Kougi(V2KougiPK kougiPK) {

		// All three key fields are read below, so the key must be non-null.
		Assert.notNull(kougiPK);

		Criteria criteria = getSession().createCriteria(V2Kougi.class, "kougi");
		criteria.add(Expression.eq("comp_id.risyunen", kougiPK.getRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", kougiPK.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", kougiPK.getKougicd()));
		// Collapses duplicate root entities in the result list.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V2Kougi> list = criteria.list();

		V2Kougi kougi = null;
		// Returns null when no row matches, otherwise the first match.
		if (!list.isEmpty()) {
			kougi = list.get(0);
		}
		return kougi;
	}
}
