/*
 * Reads JSkkhk rows through the Hibernate session inherited from GenericHibernateDAOImpl, mostly
 * picking the rows whose validity period (teksttdy to tekenddy) contains a given date. The HQL
 * finders build their query text step by step with HQLUtil and then bind named parameters. The
 * Criteria finders add range restrictions on kyuyostt/kyuyoend and on the period. Results are
 * ordered in memory by the protected sort helpers, which compare toukyu as a right-aligned
 * two-character string. The single-result finders then take index 0 or 1 of that sorted list and
 * return null when too few rows match.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkhkPK;
import com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * JSkkhkのDAO実装クラス。
 * 
 */
public class JSkkhkDAOImpl extends GenericHibernateDAOImpl<JSkkhk, JSkkhkPK>
        implements JSkkhkDAO {

    /**
     * コンストラクタ。
     */
    public JSkkhkDAOImpl() {
        // Registers JSkkhk as the entity class the generic base DAO works on, with JSkkhkPK as its
        // key type.
        super(JSkkhk.class);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkList()
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JSkkhk> findJSkkhkList() throws IllegalArgumentException {
        // JSkkhkの全件検索
        StringBuilder strQuery = new StringBuilder();
        // There is no WHERE clause, so every row of the table is loaded before the in-memory sort.
        strQuery.append(" FROM JSkkhk AS jskkhk ");
        Query query = super.getSession().createQuery(strQuery.toString());
        // The query has no ORDER BY, so the returned order is not defined until the sort below
        // reorders this same list in place.
        List<JSkkhk> jskkhkList = query.list();
        // リストを適用開始日、toukyuの順でソートする
        this.sortJSkkhkListOrderByTeksttdyToukyu(jskkhkList);
        return jskkhkList;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkListByDate(java.util.Date, com.belnonex.campus.domain.JSkkhkPK)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JSkkhk> findJSkkhkListByDate(Date date, JSkkhkPK jskkhkPK)
            throws IllegalArgumentException {
        // Both arguments are required even though only kyskyfkn inside the key is used; a key
        // whose kyskyfkn is null is accepted and simply leaves that filter out.
        Assert.notNull(date, "dateに nullを指定することはできません。");
        Assert.notNull(jskkhkPK, "jskkhkPKに nullを指定することはできません。");

        // 指定日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        strQuery.append(" FROM JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        // A row is in effect on date when teksttdy <= date <= tekenddy, inclusive at both ends, so
        // a date equal to either end still matches.
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :date");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :date");
        // The same null check guards the parameter binding below; the two must stay in step,
        // because Hibernate fails when a bound name is absent from the query text or a named
        // parameter is left unbound.
        if (jskkhkPK.getKyskyfkn() != null) {
            HQLUtil.andAppend(strQuery, "jskkhk.comp_id.kyskyfkn = :kyskyfkn");
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        // setDate binds the value as a date-only type, so the time of day in date takes no part in
        // the comparison.
        query.setDate("date", date);
        if (jskkhkPK.getKyskyfkn() != null) {
            query.setString("kyskyfkn", jskkhkPK.getKyskyfkn());
        }
        List<JSkkhk> jskkhkList = query.list();
        // ソート（toukyu昇順）
        this.sortJSkkhkListOrderByToukyu(jskkhkList);
        return jskkhkList;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhk(java.lang.Integer, java.util.Date)
     */
    @Override
    public JSkkhk findJSkkhk(Integer kyuyoggk, Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(kyuyoggk, "kyuyoggkに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // JSkkhkを検索する
        Criteria criteria = super.getSession().createCriteria(JSkkhk.class);
        // Matches rows whose kyuyostt..kyuyoend range contains kyuyoggk, inclusive at both ends;
        // e.g. kyuyoggk 25 matches a row with kyuyostt 20 and kyuyoend 29.
        criteria.add(Restrictions.le("kyuyostt", kyuyoggk));
        criteria.add(Restrictions.ge("kyuyoend", kyuyoggk));
        // Together with the next restriction, the row must also be in effect on tekiyody.
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));
        // 先頭の検索結果を返す、検索結果が0件の場合はnullを返す
        List<JSkkhk> jskkhkList = criteria.list();
        // No order is added to the Criteria, so when several rows match, the one returned depends
        // on the order the database returns them in.
        if (jskkhkList.size() > 0) {
            return jskkhkList.get(0);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkByKyskyfkn(java.lang.String, java.lang.Integer, java.util.Date)
     */
    @Override
    public JSkkhk findJSkkhkByKyskyfkn(String kyskyfkn, Integer kyuyoggk,
            Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
        Assert.notNull(kyuyoggk, "kyuyoggkに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        // JSkkhkの検索
        Criteria criteria = super.getSession().createCriteria(JSkkhk.class);
        // Same search as findJSkkhk, plus an exact match on kyskyfkn inside the composite key.
        criteria.add(Restrictions.eq("comp_id.kyskyfkn", kyskyfkn));
        criteria.add(Restrictions.le("kyuyostt", kyuyoggk));
        criteria.add(Restrictions.ge("kyuyoend", kyuyoggk));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));
        // 先頭の検索結果を返す、検索結果が0件の場合はnullを返す
        List<JSkkhk> jskkhkList = criteria.list();
        // As in findJSkkhk, the first row is taken without any ordering.
        if (jskkhkList.size() > 0) {
            return jskkhkList.get(0);
        }
        return null;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkMinToukyu(java.util.Date)
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSkkhk findJSkkhkMinToukyu(Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // 適用日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        strQuery.append(" JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :tekiyody");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setDate("tekiyody", tekiyody);
        // The minimum is found by loading every row in effect and sorting in memory, not by the
        // query itself.
        List<JSkkhk> jskkhkList = query.list();
        // 検索結果のリストをtoukyuで昇順にソートする
        this.sortJSkkhkListOrderByToukyu(jskkhkList);
        // toukyuが最小のものを取得、検索結果が0件の場合はnullを返す
        if (jskkhkList.size() > 0) {
            // toukyuが最小のものを返す
            return jskkhkList.get(0);
        }
        return null;
    }

    /**
     * Works like findJSkkhkMinToukyu(Date) but is limited to one kyskyfkn: it loads the rows in
     * effect on tekiyody for that kyskyfkn, sorts them by toukyu ascending and returns the first
     * one, or null if none match.
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSkkhk findJSkkhkMinToukyu(String kyskyfkn, Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // 適用日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        strQuery.append(" JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.kyskyfkn = :kyskyfkn");
        Query query = super.getSession().createQuery(strQuery.toString());
        // Parameters are bound by name, so their order does not matter, but each name must match a
        // placeholder in the query text.
        query.setString("kyskyfkn", kyskyfkn);
        query.setDate("tekiyody", tekiyody);
        List<JSkkhk> jskkhkList = query.list();
        // 検索結果のリストをtoukyuで昇順にソートする
        this.sortJSkkhkListOrderByToukyu(jskkhkList);
        // 検索結果を返す
        if (jskkhkList.size() > 0) {
            return jskkhkList.get(0);
        }
        return null;
    }

    /**
     * Runs the same query as findJSkkhkMinToukyu(String, Date) and returns index 1 of the
     * ascending toukyu sort, the second smallest; e.g. toukyu 1, 3, 12 gives the row with 3. Fewer
     * than two rows give null, and if two rows share the smallest toukyu, the second of them is
     * returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSkkhk findJSkkhkNextMinToukyu(String kyskyfkn, Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // 適用日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        strQuery.append(" JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.kyskyfkn = :kyskyfkn");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kyskyfkn", kyskyfkn);
        query.setDate("tekiyody", tekiyody);
        List<JSkkhk> jskkhkList = query.list();
        // 検索結果のリストをtoukyuで昇順にソートする
        this.sortJSkkhkListOrderByToukyu(jskkhkList);
        // 2番目に小さいtoukyuのものを返す
        if (jskkhkList.size() > 1) {
            return jskkhkList.get(1);
        }
        return null;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkMaxToukyu(java.util.Date)
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSkkhk findJSkkhkMaxToukyu(Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        // 適用日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        strQuery.append(" JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :tekiyody");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setDate("tekiyody", tekiyody);
        // Uses the same filter as findJSkkhkMinToukyu(Date); only the sort direction differs, so
        // index 0 holds the largest toukyu.
        List<JSkkhk> jskkhkList = query.list();
        // 検索結果のリストをtoukyu（降順）でソートする
        this.sortJSkkhkListOrderByToukyuDesc(jskkhkList);
        // toukyuが最大のものを取得
        if (jskkhkList.size() > 0) {
            return jskkhkList.get(0);
        }
        return null;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkMaxToukyu(java.lang.String, java.util.Date)
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSkkhk findJSkkhkMaxToukyu(String kyskyfkn, Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // 適用日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        strQuery.append(" JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.kyskyfkn = :kyskyfkn");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kyskyfkn", kyskyfkn);
        query.setDate("tekiyody", tekiyody);
        // Uses the same query as findJSkkhkMinToukyu(String, Date); the descending sort puts the
        // largest toukyu at index 0.
        List<JSkkhk> jskkhkList = query.list();
        // 検索結果のリストをtoukyu（降順）でソートする
        this.sortJSkkhkListOrderByToukyuDesc(jskkhkList);
        // toukyuが最大のものを取得
        if (jskkhkList.size() > 0) {
            return jskkhkList.get(0);
        }
        return null;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO#findJSkkhkPreMaxToukyu(java.lang.String, java.util.Date)
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSkkhk findJSkkhkPreMaxToukyu(String kyskyfkn, Date tekiyody)
            throws IllegalArgumentException {
        Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // 適用日に適用中のJSkkhkを検索する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        strQuery.append(" JSkkhk AS jskkhk ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.tekenddy >= :tekiyody");
        HQLUtil.andAppend(strQuery, "jskkhk.comp_id.kyskyfkn = :kyskyfkn");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kyskyfkn", kyskyfkn);
        query.setDate("tekiyody", tekiyody);
        List<JSkkhk> jskkhkList = query.list();
        // 検索結果のリストをtoukyu（降順）でソートする
        this.sortJSkkhkListOrderByToukyuDesc(jskkhkList);
        // 2番目に大きいtoukyuのものを取得
        if (jskkhkList.size() > 1) {
            // Index 1 of the descending sort is the second largest toukyu; e.g. toukyu 1, 3, 12
            // gives the row with 3, and fewer than two rows give null.
            return jskkhkList.get(1);
        }
        return null;
    }
    /*
     * (非 Javadoc)
     * @see
     * com
     * .fujitsu.campus.domain.jkysy.dao.JSkkhkDAO#findUniqueJSkkhkByPrimaryKey
     * (java.util.Date, com.belnonex.campus.domain.JSkkhkPK)
     */
    @SuppressWarnings("unchecked")
    @Override
	public JSkkhk findUniqueJSkkhkByPrimaryKey(Date date, JSkkhkPK jskkhkPK)
			throws IllegalArgumentException {
		// Only the key is required; when date is null no validity-period restriction is added and
		// every row with the key's toukyu is considered.
		Assert.notNull(jskkhkPK, "jskkhkPKにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JSkkhk.class);
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
	        criteria.add(Restrictions.ge("tekenddy", date));
		}
        // Only toukyu is taken from the key; its kyskyfkn and teksttdy take no part in the search.
        criteria.add(Restrictions.eq("comp_id.toukyu", jskkhkPK.getToukyu()));
		
        List list = criteria.list();
        // More than one match fails this assertion instead of returning a row, so several rows for
        // one toukyu in effect on date, or several rows at all when date is null, make the method
        // throw.
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

        // Zero matches give null and exactly one match gives that row.
        if (list.size() == 0) {
            return null;
        }
        return (JSkkhk) list.get(0);
	}
    /**
     * JSkkhkのリストを適用開始日、toukyuの順でソートする。
     * 適用開始日（昇順）、toukyu（2桁に右寄せした文字列の昇順）の順でソートする。
     * @param list ソートされるJSkkhkのリスト。
     */
    protected void sortJSkkhkListOrderByTeksttdyToukyu(List<JSkkhk> list) {
        // ソート条件を指定する
        Collections.sort(list, new Comparator<JSkkhk>() {
            // Each comparison builds a key for both objects: teksttdy formatted by DateUtil in the
            // Christian era, followed by toukyu right-aligned to two characters; the keys are then
            // compared as strings.
            @Override
            public int compare(JSkkhk o1, JSkkhk o2) {
                // 適用開始日とtoukyuを連結した文字列で比較する
                // 適用開始日を文字列に変換する
                StringBuilder sb1 = new StringBuilder();
                sb1.append(DateUtil.convertDateToString(o1.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA));
                // toukyuを2桁に右寄せして文字列追加する
                sb1.append(String.format("%2s", o1.getComp_id().getToukyu()));

                // 適用開始日を文字列に変換する
                StringBuilder sb2 = new StringBuilder();
                sb2.append(DateUtil.convertDateToString(o2.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA));
                // toukyuを2桁に右寄せして文字列追加する
                sb2.append(String.format("%2s", o2.getComp_id().getToukyu()));

                // Because the date text comes first, toukyu decides the order only between rows
                // with the same teksttdy.
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

    /**
     * JSkkhkのリストをtoukyu順でソートする。
     * @param list ソートされるJSkkhkのリスト。
     */
    protected void sortJSkkhkListOrderByToukyu(List<JSkkhk> list) {
        // ソート条件を指定する
        Collections.sort(list, new Comparator<JSkkhk>() {
            @Override
            public int compare(JSkkhk o1, JSkkhk o2) {
                // toukyuを2桁に右寄せした文字列で比較する
                StringBuilder sb1 = new StringBuilder();
                // "%2s" pads on the left to width two, so toukyu 3 becomes " 3" and sorts before
                // "12" because a space precedes every digit; without padding, "3" would sort after
                // "12".
                sb1.append(String.format("%2s", o1.getComp_id().getToukyu()));

                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("%2s", o2.getComp_id().getToukyu()));

                // The comparison is ascending, and Collections.sort is stable, so rows with equal
                // toukyu keep the order in which the query returned them.
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

   
    /**
     * JSkkhkのリストをtoukyu順（降順）でソートする。
     * @param list ソートされるJSkkhkのリスト。
     */
    protected void sortJSkkhkListOrderByToukyuDesc(List<JSkkhk> list){
        Collections.sort(list, new Comparator<JSkkhk>() {
            @Override
            public int compare(JSkkhk o1, JSkkhk o2) {
                // toukyuを2桁に右寄せした文字列で降順に比較する
                StringBuilder sb1 = new StringBuilder();
                sb1.append(String.format("%2s", o1.getComp_id().getToukyu()));
                
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("%2s", o2.getComp_id().getToukyu()));
                
                // Swapping the operands reverses the order to descending; e.g. comparing toukyu 3
                // with 12 gives "12".compareTo(" 3") > 0, which places 12 first.
                return sb2.toString().compareTo(sb1.toString());
                
            }
        });
    }

   
}
