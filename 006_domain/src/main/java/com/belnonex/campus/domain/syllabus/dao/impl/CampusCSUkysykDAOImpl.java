/*
 * Reads CSUkysyk records from the database configured by the hibernate-cskikan resources,
 * filtering by lecture data, by search-request fields or by a single key. Each list search builds
 * its HQL in two passes: protected setWhere helpers append conditions to a shared StringBuilder,
 * the finished text becomes a Query, and matching setParameter helpers bind the named
 * placeholders. Both passes test the same request fields, so a condition added in one must be
 * mirrored in the other, or Hibernate rejects the query over an unbound or unknown parameter. The
 * master-data lookups pass each result through initialize to prepare its uteachs collection.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * CS教師DAO実装クラス。<br />
 * 
 * 
 */
public class CampusCSUkysykDAOImpl extends AbstractHibernateDAO
                                    implements CampusCSUkysykDAO,
                                                CustomHibernateSettingsDAO {
	
	//===========================================================================
	// メソッド群
	//===========================================================================
	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getConfigURL()
	 */
	public URL getConfigURL() {
    	// The two URLs resolve the same base name, hibernate-cskikan, with the extensions cfg.xml
    	// and properties, so this DAO's configuration and property files are located as a pair.
    	return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
    }
    
    /**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getPropertyURL()
	 */
    public URL getPropertyURL() {
    	return ResourceUtil.getURL("hibernate-cskikan", "properties");
    }

    //==============================
    // CSUkysykドメインオブジェクト取得関連
    //==============================
    /**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysykByKougiInfo(com.belnonex.campus.domain.syllabus.cs.CSUrkamk)
	 */
	public CSUkysyk findCSUkysykByKougiInfo(CSUrkamk urkamk) {
        
        // A null argument is rejected before any query is built, because the where and parameter
        // helpers call urkamk.getComp_id() without checking it.
        Assert.notNull(urkamk, "urkamkにNullをセットできません");
        
        // オブジェクト問合せHQL生成
        StringBuilder hql = new StringBuilder();
        
        // This fixed CSUkougi property is set equal to ukysyk.syokunum, and that condition is the
        // only link between the two entities named in FROM.
        String fieldname = "kogstnum";
        
        // SELECTの生成
        hql.append("SELECT DISTINCT ukysyk");
        // Both entities are listed in FROM with no join clause, so the fieldname condition added
        // by setWhereQueryUkougiHql joins them; DISTINCT removes repeats when several lecture rows
        // point to the same teacher.
        hql.append(" FROM CSUkysyk AS ukysyk, CSUkougi AS ukougi");
        
        // WHEREの生成
        StringBuilder where = new StringBuilder();
        // WHEREの生成
        this.setWhereQueryUkougiHql(where, urkamk, fieldname);
        hql.append(where);

        // Sorting by syokunum makes the returned first element the match with the lowest syokunum.
        hql.append(" ORDER BY ukysyk.syokunum asc");
        
        // 問合せ
        Query query = getSession().createQuery(hql.toString());
        this.setParameterUkougi(query, urkamk);

        // 結果の抽出
        List<CSUkysyk> ukysykList = query.list();
        
        CSUkysyk ukysyk = null;
        // An empty result gives null rather than an exception; if three teachers match, only the
        // one sorted first is returned.
        if (ukysykList.size() != 0) {
        	ukysyk = ukysykList.get(0);
        }
        
        return ukysyk;
	}
	
	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysykListByKougiInfo(com.belnonex.campus.domain.syllabus.cs.CSUrkamk, String)
	 */
	@SuppressWarnings("unchecked")
	public List<CSUkysyk> findCSUkysykListByKougiInfo(CSUrkamk urkamk, String fieldname) {
        
        Assert.notNull(urkamk, "urkamkにNullをセットできません");
        // fieldname is written into the HQL text as a CSUkougi property name, not bound as a
        // parameter, so it must name a real property; an empty value would make
        // setWhereQueryUkougiHql leave out the join condition.
        Assert.notEmpty(fieldname, "fieldnameに空文字をセットできません");
        
        // オブジェクト問合せHQL生成
        StringBuilder hql = new StringBuilder();

        // SELECTの生成
        hql.append("SELECT DISTINCT ukysyk");
        hql.append(" FROM CSUkysyk AS ukysyk, CSUkougi AS ukougi");
        
        // WHEREの生成
        StringBuilder where = new StringBuilder();
        // WHEREの生成
        this.setWhereQueryUkougiHql(where, urkamk, fieldname);
        hql.append(where);

        hql.append(" ORDER BY ukysyk.syokunum asc");
        
        // 問合せ
        Query query = getSession().createQuery(hql.toString());
        this.setParameterUkougi(query, urkamk);

        // 結果の抽出
        List<CSUkysyk> ukysykList = query.list();
        
        // This runs the same query as findCSUkysykByKougiInfo, but the caller chooses the join
        // property and all matches are returned in syokunum order.
        return ukysykList;
	}
	
	/**
	 * ＨＱＬのＷＨＥＲＥ句文字列を生成する（ＵＫＯＵＧＩテーブルに関する処理部分のみ）
	 * 
	 * @param where ＨＱＬのＷＨＥＲＥ句
	 * @param urkamk 受理可否
	 * @param fieldname 問合せフィールド名
	 */
	protected void setWhereQueryUkougiHql(StringBuilder where, CSUrkamk urkamk, String fieldname) {
        
        // 開講年度
        if (urkamk.getComp_id().getKaikonen() != null) {
        	// The condition text has no leading keyword of its own; SyllabusHQLUtil.appendWhere is
        	// called on the same builder before every condition to join it to the rest.
        	SyllabusHQLUtil.appendWhere(where);
        	where.append(" ukougi.id.kaikonen = :kaikonen ");
        }
        
        // 科目コード
        if (StringUtil.notEmpty(urkamk.getComp_id().getRkamokcd())) {
        	// setParameterUkougi binds the code with a trailing %, which makes this a prefix
        	// match: rkamokcd "AB12" matches kougicd "AB12001".
        	SyllabusHQLUtil.appendWhere(where);
        	where.append(" ukougi.id.kougicd LIKE :rkamokcd ");
        }
        
        // 問合せフィールド
        if (StringUtil.notEmpty(fieldname)) {
        	// Without this condition, the two entities in FROM would form a cross product.
        	SyllabusHQLUtil.appendWhere(where);
        	where.append(" ukougi.").append(fieldname);
        	where.append(" = ukysyk.syokunum ");
        }
	}
	/**
	 * プレースホルダに値をセットする（ＵＫＯＵＧＩテーブルに関する部分のみ）
	 * 
	 * @param query Ｑｕｅｒｙ
	 * @param urkamk 受理可否
	 */
	protected void setParameterUkougi(Query query, CSUrkamk urkamk) {
    	// 開講年度
        if (urkamk.getComp_id().getKaikonen() != null) {
        	// Each placeholder is bound under the same null or empty test that
        	// setWhereQueryUkougiHql used when it added the condition.
        	query.setParameter("kaikonen", urkamk.getComp_id().getKaikonen());
        }
        
        // 科目コード
        if (StringUtil.notEmpty(urkamk.getComp_id().getRkamokcd())) {
        	query.setString("rkamokcd", urkamk.getComp_id().getRkamokcd() + "%");
        }
	}
	
	/**
	 * （非 Javadoc）
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysykList(com.belnonex.campus.domain.syllabus.bean.SKyosyRequest)
	 */
	@SuppressWarnings("unchecked")
	public List<CSUkysyk> findCSUkysykList(SKyosyRequest req) {

		StringBuilder hql = new StringBuilder();
		// HQL生成
    	hql.append("SELECT ukysyk");
    	hql.append(" FROM CSUkysyk as ukysyk");
    	// The outer join keeps teachers who have no uteachs rows, and the uteach alias lets the
    	// affiliation and senninkn conditions refer to those rows.
    	hql.append(" LEFT OUTER JOIN ukysyk.uteachs as uteach");
    	
        StringBuilder where = new StringBuilder();
        // Both helpers write into one builder, so the teacher conditions and the uteach conditions
        // end up in a single WHERE clause.
        setWhereQueryUkysykHql(where, req);
        setWhereQueryUteachHql(where, req);

    	hql.append(where);
        hql.append(" ORDER BY ukysyk.syokunum asc");

        Query query = getSession().createQuery(hql.toString());

        // Named parameters can be bound in any order, but each setter must get the same request
        // that its setWhere counterpart used.
        setParameterUkysyk(query, req);
        setParameterUteach(query, req);
        
        // 結果抽出
        List<CSUkysyk> ukysykList = query.list();
        return ukysykList;
	}

	/**
	 * ＨＱＬのＷＨＥＲＥ句文字列を生成する（ＵＫＹＳＹＫテーブル問合せに関する処理部分のみ）
	 * 
	 * @param where ＨＱＬのＷＨＥＲＥ句
	 * @param req 教師・指導教員検索キーリクエスト
	 */
	protected void setWhereQueryUkysykHql(StringBuilder where, SKyosyRequest req) {
		
		// 教員番号
		if (StringUtil.notEmpty(req.getStaffNo())) {
			// staffNo is a prefix match because it is bound with a trailing %. The From and To
			// values are inclusive string comparisons, so the range "100" to "199" also admits
			// "1000" by string order.
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.staffnum like :staffnum");
		}
		// 教員番号（ＦＲＯＭ）
		if (StringUtil.notEmpty(req.getStaffNoFrom())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.staffnum >= :staffnumFrom");
		}
		// 教員番号（ＴＯ）
		if (StringUtil.notEmpty(req.getStaffNoTo())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.staffnum <= :staffnumTo");
		}
		
		// 姓名（漢字）
		if (StringUtil.notEmpty(req.getSyonamc())) {
			// The name values are bound as given, with no added %, so they match exactly unless
			// the caller includes wildcard characters.
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.syonamC like :syonamC");
		}
		// 姓名（カナ）
		if (StringUtil.notEmpty(req.getSyonamk())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.syonamK like :syonamK");
		}
		
		// 教員職分区分
		if (StringUtil.notEmpty(req.getKyosyokn())) {
			// A requested kyosyokn matches rows that have that value or the CS_SYOBUNKN_HEININ
			// value; setParameterUkysyk binds both.
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.syobunkn in (:syobunkn, :heinin)");
		}
		
		// 退職者フラグ
		if (KubunSyllabus.TAISHOKU_DISP_ON.valueEquals(req.getTaisyflg())) {
			// When the flag equals TAISHOKU_DISP_ON, only rows whose syorindy is null are kept.
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.syorindy IS NULL");
		}
		
		// The affiliation filter applies only when a syozkcd is given and kyosyokn equals
		// CS_SYOBUNKN_KYOUIN. Each uteach column must equal its code or be null, and the
		// concatenation of the four columns must not be null.
		if (StringUtil.notEmpty(req.getSyozkcd()) &&
				KubunSyllabus.CS_SYOBUNKN_KYOUIN.valueEquals(req.getKyosyokn())) {
			SyllabusHQLUtil.appendWhere(where);
			// 所属コード
        	where.append(" (uteach.daigkcd = :daigkcd or uteach.daigkcd is Null)");
        	where.append(" AND (uteach.gakubcd = :gakubcd or uteach.gakubcd is Null)");
        	where.append(" AND (uteach.gakkacd = :gakkacd or uteach.gakkacd is Null)");
        	where.append(" AND (uteach.senkocd = :senkocd or uteach.senkocd is Null)");
        	where.append(" AND uteach.daigkcd||uteach.gakubcd||uteach.gakkacd||uteach.senkocd is Not Null ");
		}
	}
	
	/**
	 * ＨＱＬのＷＨＥＲＥ句文字列を生成する（ＵＴＥＡＣＨテーブル問合せに関する処理部分のみ）
	 * 
	 * @param where ＨＱＬのＷＨＥＲＥ句
	 * @param req 教師・指導教員検索キーリクエスト
	 */
	protected void setWhereQueryUteachHql(StringBuilder where, SKyosyRequest req) {

		// 選任区分
		if (KubunSyllabus.CS_SYOBUNKN_KYOUIN.valueEquals(req.getKyosyokn()) &&
				StringUtil.notEmpty(req.getSenninkn())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append("uteach.senninkn = :senninkn");
		}
	}

	/**
	 * プレースホルダに値をセットする（ＵＫＹＳＹＫテーブルの問合せに関する処理部分のみ）
	 * 
	 * @param query HibernateQuery
	 * @param req 教師・指導教員検索キーリクエスト
	 */
	protected void setParameterUkysyk(Query query, SKyosyRequest req) {
		
		// 教員番号
		if (StringUtil.notEmpty(req.getStaffNo())) {
			// The trailing % makes the staff number a prefix match: "12" matches both "120" and
			// "1234".
			query.setString("staffnum", req.getStaffNo() + "%");
		}		
		// 教員番号（ＦＲＯＭ）
		if (StringUtil.notEmpty(req.getStaffNoFrom())) {
			query.setString("staffnumFrom", req.getStaffNoFrom());
		}
		// 教員番号（ＴＯ）
		if (StringUtil.notEmpty(req.getStaffNoTo())) {
			query.setString("staffnumTo", req.getStaffNoTo());
		}

    	// 職員名漢字
    	if (StringUtil.notEmpty(req.getSyonamc())) {
            query.setString("syonamC", req.getSyonamc());
        }
    	// 職員名カナ
    	if (StringUtil.notEmpty(req.getSyonamk())) {
            query.setString("syonamK", req.getSyonamk());
        }
    	
		// 教員職分区分
		if (StringUtil.notEmpty(req.getKyosyokn())) {
			query.setString("syobunkn", req.getKyosyokn());
			// The second value is fixed, so the IN list always holds the requested kyosyokn plus
			// CS_SYOBUNKN_HEININ.
			query.setString("heinin", KubunSyllabus.CS_SYOBUNKN_HEININ.getValue());
		}

		if (StringUtil.notEmpty(req.getSyozkcd()) &&
				KubunSyllabus.CS_SYOBUNKN_KYOUIN.valueEquals(req.getKyosyokn())) {
			String[] syozkcds = req.getSyozkcd().split("\\.");
			// 所属コード
        	query.setString("daigkcd", syozkcds[0]);
            query.setString("gakubcd", syozkcds[1]);
            query.setString("gakkacd", syozkcds[2]);
            query.setString("senkocd", syozkcds[3]);
		}
	}

	/**
	 * プレースホルダに値をセットする（ＵＴＥＡＣＨテーブルの問合せに関する処理部分のみ）
	 * 
	 * @param query HibernateQuery
	 * @param req
	 */
	protected void setParameterUteach(Query query, SKyosyRequest req) {

		// 選任区分
		if (KubunSyllabus.CS_SYOBUNKN_KYOUIN.valueEquals(req.getKyosyokn()) &&
				StringUtil.notEmpty(req.getSenninkn())) {
			// senninkn is bound under the same two-part test that setWhereQueryUteachHql uses to
			// add its condition.
			query.setString("senninkn", req.getSenninkn());
		}
	}

	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysyk(com.belnonex.campus.domain.syllabus.bean.KyosyBean)
	 */
	public CSUkysyk findCSUkysyk(KyosyBean bean) {
		return null;
	}
	
	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysykList(com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest)
	 */
	public List<CSUkysyk> findCSUkysykList(KyosyTargetRequest req) {
		return null;
	}

	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysykListByMasterData(com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest)
	 */
	@SuppressWarnings("unchecked")
	public List<CSUkysyk> findCSUkysykListByMasterData(KyosyTargetRequest req) {
		Session session = this.getSession();
		
		StringBuilder hql = new StringBuilder();
		StringBuilder where = new StringBuilder();
		
		hql.append(" SELECT ukysyk ");
		hql.append(" FROM CSUkysyk AS ukysyk ");
		// The inner join drops teachers with no uteachs rows, and the two helpers' senninkn and
		// affiliation conditions need the uteach alias it defines.
		hql.append(" inner join ukysyk.uteachs AS uteach");
		
		this.setWhereQueryUKysykTargetHql(where, req);
		this.setWhereQueryUteachTargetHql(where, req);
		
		hql.append(where);
		// Results come back in staffnum order, and each returned teacher is passed to initialize
		// before the list is returned.
		hql.append(" ORDER BY ukysyk.staffnum ");
		
		Query query = session.createQuery(hql.toString());
		this.setParameterUKysykTarget(query, req);
		
		List<CSUkysyk> list = query.list();
		for (CSUkysyk ukysyk : list) {
			this.initialize(ukysyk);
		}
		
		return list;
	}
	
	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO#findCSUkysykByMasterData(com.belnonex.campus.domain.syllabus.bean.KyosyBean)
	 */
	public CSUkysyk findCSUkysykByMasterData(KyosyBean bean) {
		// Both the bean and its kyosyoid must be non-null; the id is compared with syokunum
		// through a Criteria equality.
		Assert.notNull(bean);
		Assert.notNull(bean.getKyosyoid());
		
		Criteria criteria = this.getSession().createCriteria(CSUkysyk.class, "ukysyk");
		
		criteria.add(Expression.eq("syokunum", bean.getKyosyoid()));
		
		List<CSUkysyk> list = criteria.list();
		CSUkysyk ukysyk = null;
		// Only the first match is initialized and returned; when nothing matches, the method
		// returns null.
		if (list.size() > 0) {
			ukysyk = list.get(0);
			initialize(ukysyk);
		}
		
		return ukysyk;
	}
	
	/**
	 * ＨＱＬのＷＨＥＲＥ句文字列を生成する（ＵＫＹＳＹＫテーブル問合せに関する処理部分のみ）
	 * 
	 * @param where ＨＱＬのＷＨＥＲＥ句オブジェクト
	 * @param req 教師・指導教員検索キーリクエスト
	 */
	protected void setWhereQueryUKysykTargetHql(StringBuilder where, KyosyTargetRequest req) {

		// 教員番号(前方一致)
		if (StringUtil.notEmpty(req.getStaffNo())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ukysyk.staffnum LIKE :staffnum");
		}

		// 漢字姓名(前方一致)
		if (StringUtil.notEmpty(req.getSyonamK())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ukysyk.syonamK LIKE :syonamK");
		}
		
		// カナ姓名(前方一致)
		if (StringUtil.notEmpty(req.getSyonamC())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ukysyk.syonamC LIKE :syonamC");
		}

		// 選任区分
		if (StringUtil.notEmpty(req.getJyokinkn())) {
			// The single jyokinkn value and the jyokinkns array are checked independently, so both
			// conditions can apply and a row must then satisfy each.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" uteach.senninkn = :senninkn");
		}

		// 選任区分(複数可）
		String[] jyokinkns = req.getJyokinkns();
		// Testing for null and for length keeps an empty IN list out of the query;
		// setParameterUKysykTarget binds the array with setParameterList under the same test.
		if (jyokinkns != null && jyokinkns.length > 0) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" uteach.senninkn in (:jyokinkns)");
		}

		// 教員職分区分
		if (StringUtil.notEmpty(req.getKyosyokn())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.syobunkn in (:syobunkn, :heinin)");
		}

		// 退職者フラグ。教師の在籍状態
		if (KubunSyllabus.CS_TAISYFLG_TAISYOKU.valueEquals(req.getTaisyflg())) {
			// Here the null-syorindy filter is triggered by CS_TAISYFLG_TAISYOKU, a different
			// constant from the one setWhereQueryUkysykHql checks.
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukysyk.syorindy IS NULL");
		}
		
		// This condition is added unconditionally, so every target search is limited to rows whose
		// yukreckn equals KubunCommon.YUKRECKN_YUKO, which is bound at the end of
		// setParameterUKysykTarget.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ukysyk.yukreckn = :yukreckn ");
	}
	
	/**
	 * ＨＱＬのＷＨＥＲＥ句文字列を生成する（ＵＴＥＡＣＨテーブル問合せに関する処理部分のみ）
	 * 
	 * @param where ＨＱＬのＷＨＥＲＥ句オブジェクト
	 * @param req 教師・指導教員検索キーリクエスト
	 */
	protected void setWhereQueryUteachTargetHql(StringBuilder where, KyosyTargetRequest req) {

		StringBuilder subWhere = new StringBuilder();
		
		// No codes means no condition. Two codes produce " OR (A) OR (B)", and substring(4) strips
		// the first four characters, " OR ", leaving "(A) OR (B)", which is then wrapped in
		// parentheses.
		if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
			for (int i = 0; i < req.getSyozkcds().length; i++) {
				// Each alternative gets its own placeholders, suffixed with the loop index, so two
				// codes use daigkcd_0 and daigkcd_1; setParameterUKysykTarget binds them in the
				// same index order.
				subWhere.append(" OR (");
				
				// 所属コード
				subWhere.append(" uteach.daigkcd = :daigkcd_").append(i);
				subWhere.append(" OR uteach.daigkcd is Null)");
				subWhere.append(" AND (uteach.gakubcd = :gakubcd_").append(i);
				subWhere.append(" OR uteach.gakubcd is Null)");
				subWhere.append(" AND (uteach.gakkacd = :gakkacd_").append(i);
				subWhere.append(" OR uteach.gakkacd is Null)");
				subWhere.append(" AND (uteach.senkocd = :senkocd_").append(i);
				subWhere.append(" OR uteach.senkocd is Null)");
				subWhere.append(" AND (uteach.daigkcd || uteach.gakubcd || ");
				// Inside one alternative the checks are joined by AND, which binds tighter than
				// the OR between alternatives, so each code's four checks stay together.
				subWhere.append(" uteach.gakkacd || uteach.senkocd is not Null)");
			}
			
			// 先頭の " OR " を除いて括る
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (" + subWhere.substring(4) + ")");
		}
	}
	
	/**
	 * プレースホルダに値をセットする（ＵＫＹＳＹＫテーブルの問合せに関する処理部分のみ）
	 * 
	 * @param query Ｑｕｅｒｙ
	 * @param req 教師・指導教員検索キーリクエスト
	 */
	protected void setParameterUKysykTarget(Query query, KyosyTargetRequest req) {

		// 教員番号
		if (StringUtil.notEmpty(req.getStaffNo())) {
			query.setString("staffnum", req.getStaffNo() + "%");
		}

		// 職員名漢字姓
		if (StringUtil.notEmpty(req.getSyonamK())) {
			query.setString("syonamK", req.getSyonamK() + "%");
		}
		
		// 職員名カナ姓
		if (StringUtil.notEmpty(req.getSyonamC())) {
			query.setString("syonamC", req.getSyonamC() + "%");
		}
		
		// 選任区分
		if (StringUtil.notEmpty(req.getJyokinkn())) {
			query.setString("senninkn", req.getJyokinkn());
		}

		// 選任区分
		String[] jyokinkns = req.getJyokinkns();
		if (jyokinkns != null && jyokinkns.length > 0) {
			query.setParameterList("jyokinkns", jyokinkns);
		}

		if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
			// i counts in the same order as the index loop in setWhereQueryUteachTargetHql, so
			// syozkcds[0] fills the _0 placeholders, syozkcds[1] the _1 placeholders, and so on.
			int i = 0;
			
			for (String syozkcd : req.getSyozkcds()) {
				String[] syozks = syozkcd.split("\\.");
				// 所属コード
				query.setString("daigkcd_" + i, syozks[0]);
				query.setString("gakubcd_" + i, syozks[1]);
				query.setString("gakkacd_" + i, syozks[2]);
				query.setString("senkocd_" + i, syozks[3]);
				
				i++;
			}
		}
		
		
		// 教員職分区分
		if (StringUtil.notEmpty(req.getKyosyokn())) {
			query.setString("syobunkn", req.getKyosyokn());
			query.setString("heinin", KubunSyllabus.CS_SYOBUNKN_HEININ.getValue());
		}
		
		// This is always bound, to match the yukreckn condition that is always added.
		query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
	}

	/**
	 * マッピングが無いコレクションを整える
	 * 
	 * @param ukysyk
	 *            CS教師ドメイン
	 */
	protected void initialize(CSUkysyk ukysyk) {
		// Null is skipped, so an unmatched result can be passed in; otherwise the uteachs
		// collection name is handed to HibernateUtil.initialize.
		if (ukysyk != null) {
			// CS科目担当リレーション
			HibernateUtil.initialize(ukysyk, new String[] { "uteachs" });
		}
	}
}
