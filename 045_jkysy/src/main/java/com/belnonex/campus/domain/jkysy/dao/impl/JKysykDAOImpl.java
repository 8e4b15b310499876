/*
 * Reads and writes JKysyk records through the Hibernate session inherited from
 * GenericHibernateDAOImpl, together with the JJnkjn, Kojin and Kyosy records they belong to.
 * Creation saves the parent Kojin first so its generated ID can be copied into the Jyusy keys, the
 * JJnkjn and the JKysyk. It then saves the Kyosy to obtain the kyosyoid for the JKysyk key. Most
 * finders build a Criteria on comp_id.kyosyoid, comp_id.teksttdy, tekenddy, kysykNo or zaisykkn,
 * and a record counts as effective on a date when teksttdy ≤ date ≤ tekenddy. The request-driven
 * finders share one FROM/WHERE/ORDER BY builder and bind their parameters from the request bean by
 * name.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykResponse;
import com.belnonex.campus.domain.jkysy.dao.JKysykDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

/**
 * 享受．傷病手当金．状況．DAO 実装クラス
 *
 */

public class JKysykDAOImpl extends GenericHibernateDAOImpl<JKysyk, JKysykPK> implements JKysykDAO
{
	/**
	 * SerialVersion
	 */
	private static final long serialVersionUID = 475364390595079082L;

	/**
	 * コンストラクタ
	 */
	public JKysykDAOImpl()
	{
		// Registers JKysyk as the entity type handled by the generic base class.
		super(JKysyk.class);
	}

	/**
	 * @see JKysykDAO#createJKysyk(JKysyk)
	 */
	public void createJKysyk(JKysyk jkysyk) throws IllegalArgumentException
	{
		//jkysykPK.kyosyoidをセットするためにKyosyを取得
		JJnkjn jjnkjn = jkysyk.getJJnkjn();
		Kojin kojin = jjnkjn.getKojin();

		// Takes the first Kyosy held by the Kojin before the collection is emptied; if the Kojin
		// holds none, get(0) throws IndexOutOfBoundsException.
		Kyosy kyosy = new ArrayList<Kyosy>(kojin.getKyosies()).get(0);
		// Empties the collection so the Kojin is saved without its Kyosy; the Kyosy taken above is
		// saved on its own later, once it is linked back to the saved Kojin.
		kojin.getKyosies().clear();
		//親の個人から保存する
		Integer kojinId = (Integer)super.getSession().save(kojin);
		// Copies the new ID into the composite key of each Jyusy of the Kojin.
		setKojinKojinId(kojinId, kojin);
		setJJnkjnKojinId(kojinId, jjnkjn);
		// The JJnkjn is saved only after it carries the kojinId.
		super.getSession().save(jjnkjn);
		// The returned ID becomes the kyosyoid part of the JKysyk key, so the Kyosy has to be
		// saved before the JKysyk.
		Integer kyosyoid = createKyosyAndGetKyosyoidBySequence(kyosy, kojin);
		jkysyk.getComp_id().setKyosyoid(kyosyoid);
		jkysyk.setJJnkjn(jjnkjn);
		jkysyk.setKojinId(kojinId);
		// Saved last, once both the key and the kojinId are set.
		super.getSession().save(jkysyk);
	}

	/**
	 * jJnkjnに個人IDをセットする
	 */
	protected void setJJnkjnKojinId(Integer kojinId, JJnkjn jjnkjn)
	{
		// Only this JJnkjn's own field is set; its related records are left untouched.
		jjnkjn.setKojinId(kojinId);
	}

	/**
	 * kojinにkojinidをセットする
	 *
	 * @param kojinId 個人ID
	 * @param kojin 個人
	 */
	protected void setKojinKojinId(Integer kojinId, Kojin kojin)
	{
		// A null Jyusy collection is skipped, and an empty one loops zero times.
		if(kojin.getJyusies() != null)
		{
			// Loops over a copy of the collection, setting the kojinId part of each Jyusy key.
			for (final Jyusy jyusy : new ArrayList<Jyusy>(kojin.getJyusies()))
			{
				jyusy.getComp_id().setKojinId(kojinId);
			}
		}
	}

	/**
	 * 教私の登録及び、SEQUENCEにより登録された教私番号の取得
	 *
	 * @param kyosy 教私
	 * @param kojin 個人
	 * @return 教私番号
	 */
	protected Integer createKyosyAndGetKyosyoidBySequence(Kyosy kyosy, Kojin kojin)
	{
		// Links the Kyosy to its Kojin before saving; the identifier returned by save is the
		// kyosyoid generated for it.
		kyosy.setKojin(kojin);
		return (Integer)super.getSession().save(kyosy);
	}

	/**
	 * @see JKysykDAO#updateJKysyk(JKysyk)
	 */
	public void updateJKysyk(JKysyk jkysyk) throws IllegalArgumentException {
		// Reattaches the JKysyk, its JJnkjn, the Kojin and each Kyosy in that order; each update
		// is written when the session flushes.
		super.getSession().update(jkysyk);
		// jjnkjnを更新
		super.getSession().update(jkysyk.getJJnkjn());
		// kojinを更新
		super.getSession().update(jkysyk.getJJnkjn().getKojin());

		// The copy is built from the Kojin's Kyosy collection, so that collection must not be
		// null; an empty one updates no Kyosy.
		List<Kyosy> kyosyList = new ArrayList<Kyosy>(jkysyk.getJJnkjn().getKojin().getKyosies());

		for(Kyosy kyosy:kyosyList) {
			super.getSession().update(kyosy);
		}
	}

	/**
	 * @see com.belnonex.campus.domain.jkysy.dao.JKysykDAO#deleteJKysyk(com.belnonex.campus.domain.JKysyk)
	 */
	public void deleteJKysyk(JKysyk jkysyk) throws IllegalArgumentException
	{
		// 教私を削除
		for(Kyosy kyosy : jkysyk.getJJnkjn().getKojin().getKyosies()){
			// Children go before parents: every Kyosy of the Kojin first, then the JKysyks, then
			// the JJnkjn and finally the Kojin.
			super.getSession().delete(kyosy);
		}
		// 享受．傷病手当金．状況を削除
		for(JKysyk kysyk :jkysyk.getJJnkjn().getJKysyks()){
			// Deletes every JKysyk of the JJnkjn, including the one passed in, not just that one.
			super.getSession().delete(kysyk);
		}
		// jjnkjnを削除
		super.getSession().delete(jkysyk.getJJnkjn());
		// kojinを削除
		super.getSession().delete(jkysyk.getJJnkjn().getKojin());
	}

	/**
	 * 指定日時点の傷病手当金．状況を取得する
	 *
	 * @param date 指定日
	 * @param jkysykPK 傷病手当金．状況PK
	 * @return 傷病手当金．状況
	 */
	public JKysyk findUniqueJKysykByPrimaryKey(Date date, JKysykPK jkysykPK) throws IllegalArgumentException
	{
		// Only the key is checked; date is used as given.
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		// Effective on date means teksttdy ≤ date and tekenddy ≥ date, both ends included: a
		// record running from the 1st to the 31st matches the 1st, the 31st and every day between.
		criteria.add(Restrictions.le("comp_id.teksttdy", date));
		criteria.add(Restrictions.ge("tekenddy", date));
		// Only kyosyoid is taken from the key; its teksttdy is ignored, and date picks the period
		// instead.
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));

		List list = criteria.list();

		// Two or more records effective on the same date for one kyosyoid fail this check rather
		// than returning one.
		Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

		// No effective record yields null.
		if(list.size() == 0)
			return null;

		return (JKysyk)list.get(0);
	}

	/**
	 * 関連オブジェクトを含めて取得する
	 *
	 * @param jkysykPK 傷病手当金．状況PK
	 * @return 傷病手当金．状況
	 */
	public JKysyk findUniqueJKysykDetailInfo(JKysykPK jkysykPK) throws IllegalArgumentException
	{
		// Loads by primary key through the base class, naming by path from JKysyk the associations
		// to fetch with it. These are the JJnkjn, its Kojin with its jyusies and kyosies, and the
		// JJnkjn's other collections.
		return (JKysyk)findByPrimaryKey(jkysykPK, new String[]{"JJnkjn", "JJnkjn.kojin", "JJnkjn.JKbsyks", "JJnkjn.JKyhkns", "JJnkjn.JSyobts", "JJnkjn.JKysais", "JJnkjn.JKikyos", "JJnkjn.JTskzds", "JJnkjn.kojin.jyusies", "JJnkjn.JSikaks", "JJnkjn.JKeirks", "JJnkjn.kojin.kyosies"});
	}

	/**
	 * 享受．傷病手当金．状況: kysykNoに一致するレコードの件数を取得する
	 *
	 * @param kysykNo kysykNo
	 * @return 傷病手当金．状況 の件数
	 */
	public int findJKysykCountByKysykNo(String kysykNo) throws IllegalArgumentException
	{
		Assert.notNull(kysykNo, "kysykNoにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);
		criteria.add(Restrictions.eq("kysykNo", kysykNo));

		// Counts by loading every matching row and taking the list size; zero means no record has
		// this kysykNo.
		return criteria.list().size();
	}

	/**
	 * 個人ID/教私IDから享受．傷病手当金．状況を取得する
	 *
	 * @param kojinId 個人ID
	 * @param kyosyoid 教私ID
	 * @return 享受．傷病手当金．状況
	 */
	public JKysyk findJKysykByKojinIdAndKyosyoid(Integer kojinId, Integer kyosyoid) throws IllegalArgumentException {

		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);
		criteria.add(Restrictions.eq("JJnkjn.kojinId", kojinId));
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));

		// The criteria is listed twice, once for the check and again for the row. With several
		// matches, the first in database order is returned, since no order is set.
		if(criteria.list().size() > 0) {
			return (JKysyk)criteria.list().get(0);
		}

		return null;
	}

	/**
	 * 享受．傷病手当金．状況のリストを適用開始日の降順で取得する
	 *
	 * @param jkysykPK 享受．傷病手当金．状況PK
	 * @return 享受．傷病手当金．状況のリスト
	 */
	public List<JKysyk> findJKysykTeksttdyDescList(JKysykPK jkysykPK) throws IllegalArgumentException
	{
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		// A key without kyosyoid drops this filter, returning every JKysyk with the newest
		// teksttdy first.
		if(jkysykPK.getKyosyoid() != null)
		{
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));
		}
		criteria.addOrder(Order.desc("comp_id.teksttdy"));


		return criteria.list();
	}

	/**
	 * 指定日時点で有効な享受．傷病手当金．状況のリストを取得する
	 *
	 * @param date 指定日
	 * @param jkysykPK 享受．傷病手当金．状況PK
	 * @return 享受．傷病手当金．状況のリスト
	 */
	public List<JKysyk> findJKysykList(Date date, JKysykPK jkysykPK) throws IllegalArgumentException
	{
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		criteria.add(Restrictions.le("comp_id.teksttdy", date));
		criteria.add(Restrictions.ge("tekenddy", date));

		// Without a kyosyoid, records of all kyosyoids effective on date are returned, ordered by
		// ascending kyosyoid.
		if(jkysykPK.getKyosyoid() != null)
		{
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));
		}

		criteria.addOrder(Order.asc("comp_id.kyosyoid"));

		List<JKysyk> list = criteria.list();

		return list;
	}

	/**
	 * 享受．傷病手当金．状況のリストを取得する
	 * 対象：指定日以降に適用開始するもの
	 * 並び順：教私ID、適用開始日の昇順
	 *
	 * @param date 指定日
	 * @param jkysykPK 享受．傷病手当金．状況PK
	 * @return 享受．傷病手当金．状況のリスト
	 */
	public List<JKysyk> findJKysykListFromTeksttdy(Date date, JKysykPK jkysykPK)  throws IllegalArgumentException
	{
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		// ge includes a record that starts exactly on date.
		criteria.add(Restrictions.ge("comp_id.teksttdy", date));

		if(jkysykPK.getKyosyoid() != null)
		{
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));
		}

		// Sorting by kyosyoid and then teksttdy keeps each kyosyoid's periods together in start
		// order.
		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		List<JKysyk> list = criteria.list();

		return list;
	}

	/**
	 * kysykNoと指定日から享受．傷病手当金．状況を取得する
	 *
	 * @param kysykNo kysykNo
	 * @param tekiyody 指定日
	 * @return 享受．傷病手当金．状況
	 */
	public JKysyk findJKysyk(String kysykNo, Date tekiyody) throws IllegalArgumentException {
		Assert.notNull(kysykNo, 	"kysykNoに nullを指定することはできません。");
		Assert.notNull(tekiyody, "tekiyody にnullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		// Keeps the kysykNo records whose period covers tekiyody. With several, the first in
		// database order is returned, since no order is set.
		criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
		criteria.add(Restrictions.ge("tekenddy", tekiyody));

		criteria.add(Restrictions.eq("kysykNo", kysykNo));

		List<JKysyk> jkysykList = criteria.list();

		if(jkysykList.size() > 0) {
			return jkysykList.get(0);
		}

		return null;
	}

	/**
	 * kysykNoに一致する最新の享受．傷病手当金．状況を取得する
	 *
	 * @param kysykNo kysykNo
	 * @return 享受．傷病手当金．状況
	 */
	public JKysyk findLastJKysyk(String kysykNo) throws IllegalArgumentException
	{
		Assert.notNull(kysykNo, 	"kysykNoに nullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);
		criteria.add(Restrictions.eq("kysykNo", kysykNo));
		// Newest first, so element 0 has the latest teksttdy; a kysykNo with no records yields
		// null.
		criteria.addOrder(Order.desc("comp_id.teksttdy"));
		List<JKysyk> jkysykList = criteria.list();
		if(jkysykList.size() > 0) {
			return jkysykList.get(0);
		}

		return null;
	}

	/**
	 * 教私IDに一致する最新の享受．傷病手当金．状況を取得する
	 *
	 * @param kyosyoid 教私ID
	 * @return 享受．傷病手当金．状況
	 */
	public JKysyk findLastJKysykByKyosyoid(Integer kyosyoid)
	{
		Assert.notNull(kyosyoid, "kyosyoidが設定されていません");

		// HQL作成
		StringBuilder strQuery = new StringBuilder();
		// HQLUtil appends the from, where and order by parts. In HQL, id refers to the entity's
		// identifier, so id.kyosyoid and id.teksttdy are the key fields the Criteria queries reach
		// through comp_id.
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKysyk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{"id.teksttdy DESC"});

		Query query = super.getSession().createQuery(strQuery.toString());
		// setInteger binds the boxed kyosyoid, which the check above has already required to be
		// non-null.
		query.setInteger("kyosyoid", kyosyoid);

		List<JKysyk> kysykList = query.list();

		if(kysykList.size() > 0) {
			return kysykList.get(0);
		}

		return null;
	}

	/**
	 * 享受．傷病手当金．状況のリストを取得する
	 *
	 * 対象：指定適用開始日より前のリスト
	 * 並び順：適用開始日の降順
	 *
	 * @param jkysykPK 享受．傷病手当金．状況PK
	 * @return 享受．傷病手当金．状況のリスト
	 */
	public List<JKysyk> findJKysykTeksttdyLtList(JKysykPK jkysykPK) throws IllegalArgumentException
	{
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));
		// Keeps strictly earlier starts, newest first, so element 0 is the period just before the
		// key's teksttdy. The two finders below differ only in how they treat teksttdy itself and
		// in sorting ascending.
		criteria.add(Restrictions.lt("comp_id.teksttdy", jkysykPK.getTeksttdy()));

		criteria.addOrder(Order.desc("comp_id.teksttdy"));

		return criteria.list();
	}

	/**
	 * 享受．傷病手当金．状況のリストを取得する
	 *
	 * 対象：指定適用開始日以降のリスト
	 * 並び順：適用開始日の昇順
	 */
	public List<JKysyk> findJKysykTeksttdyGeList(JKysykPK jkysykPK) throws IllegalArgumentException
	{
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JKysyk.class);
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));
		// ge includes the period that starts at teksttdy itself.
		criteria.add(Restrictions.ge("comp_id.teksttdy", jkysykPK.getTeksttdy()));
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		return criteria.list();
	}

	/**
	 * 享受．傷病手当金．状況のリストを取得する
	 *
	 * 対象：指定適用開始日より後のリスト
	 * 並び順：適用開始日の昇順
	 */
	public List<JKysyk> findJKysykTeksttdyGtList(JKysykPK jkysykPK) throws IllegalArgumentException
	{
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JKysyk.class);
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkysykPK.getKyosyoid()));
		// gt excludes that period, leaving only later ones.
		criteria.add(Restrictions.gt("comp_id.teksttdy", jkysykPK.getTeksttdy()));
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		return criteria.list();
	}

	/**
	 * 教私IDとzaisykknに一致する享受・傷病手当金．状況のリストを適用開始日の降順で取得する
	 *
	 * @param kyosyoid 教私ID
	 * @param zaisykkn zaisykkn
	 * @return 享受・傷病手当金．状況のリスト
	 */
	public List<JKysyk> findJkysykListByKyosyoidAndZaisykkn(Integer kyosyoid,String zaisykkn)
	{
	    Assert.notNull(kyosyoid, "kyosyoid nullを指定することはできません。");
	    Assert.notNull(zaisykkn, 	"zaisykknに nullを指定することはできません。");
	    Criteria criteria = super.getSession().createCriteria(JKysyk.class);
	    // Both filters always apply, unlike the key-based finders, where a null kyosyoid is
	    // skipped.
	    criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
	    criteria.add(Restrictions.eq("zaisykkn", zaisykkn));
	    criteria.addOrder(Order.desc("comp_id.teksttdy"));
	    List<JKysyk> jkysykList = criteria.list();

	    return jkysykList;
	}

	/**
	 * kysykNoと指定日でレコードのリストを取得する
	 *
	 * 対象：指定kysykNoで、指定日時点で有効なレコードのリスト
	 *
	 * @param kysykNo 	kysykNo
	 * @param date 		指定日
	 * @return 享受・傷病手当金．状況
	 */
	@Override
	public List<JKysyk> findJkysykListByKyosyoNoAndDate(String kysykNo,Date date)
	{
	    Assert.notNull(kysykNo, "kysyNoにnullは設定できません");
	    Assert.notNull(date, "dateにnullは設定できません");
	    Criteria criteria = super.getSession().createCriteria(JKysyk.class);
	    // Unlike findJKysyk, every matching record is returned, in no set order.
	    criteria.add(Restrictions.eq("kysykNo", kysykNo));
	    criteria.add(Restrictions.le("comp_id.teksttdy", date));
	    criteria.add(Restrictions.ge("tekenddy", date));

	    List<JKysyk> jkysykList = criteria.list();

	    return jkysykList;
	}

    /**
     * PKの設定済み項目とzaisykknの候補で絞り込み、適用開始日の降順で取得する
     */
    @Override
    public List<JKysyk> findJKysyListByPKAndZaisykkn(JKysykPK pk, String[] zaisykkns) {
        Assert.notNull(pk, "pkにnullが設定されました");

        Criteria criteria = super.getSession().createCriteria(JKysyk.class);

        // Each key part filters only when set; a key with neither part set and no zaisykkns
        // returns every record.
        if( pk.getKyosyoid() != null){
            criteria.add(Restrictions.eq("comp_id.kyosyoid", pk.getKyosyoid()));
        }
        if( pk.getTeksttdy() != null){
            criteria.add(Restrictions.eq("comp_id.teksttdy", pk.getTeksttdy()));
        }

        // A null or empty array adds no zaisykkn filter.
        if(zaisykkns != null && zaisykkns.length > 0){
            criteria.add(Restrictions.in("zaisykkn", zaisykkns));
        }
        criteria.addOrder(Order.desc("comp_id.teksttdy") );

        return criteria.list();
    }

	/**
	 * 適用終了日と教私IDに一致する享受．傷病手当金．状況のリストを取得する
	 */
	public List<JKysyk> findJKysykByTekenddyAndKyosyoid(Date tekenddy, Integer kyosyoid) throws IllegalArgumentException
	{
		Assert.notNull(tekenddy, "tekenddyにnullを指定することはできません");
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKysyk.class);

		// Matches tekenddy exactly, not as a range.
		criteria.add(Restrictions.eq("tekenddy", tekenddy));
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));

		return criteria.list();
	}

	/**
	* request 条件による傷病手当金．状況リスト を検索する
	*
	* @param request JKysykRequest
	* @return 傷病手当金．状況リスト
	* @throw IllegalArgumentException 引数にNullを指定すると発生する
	*/
	@Override
	public List<JKysyk> findKysykList(JKysykRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestが設定されていません");

		// The query already has its parameters bound from request; list runs it and returns JKysyk
		// entities.
		Query query = createKysykQuery(request);

		List<JKysyk> kysykList = query.list();

		return kysykList;
	}

	/**
	 * request 条件によりクエリを作成する。
	 *
	 * @param request JKysykRequest
	 * @return Query 検索クエリ
	 */
	protected Query createKysykQuery(JKysykRequest request)
	{
		// HQL作成
		StringBuilder strQuery = new StringBuilder();
		// The parts are concatenated into one HQL string, so they must be appended in FROM, WHERE,
		// ORDER BY order.
		createFromSectionQuery(strQuery);
		createWhereSectionQuery(strQuery,request);
		createOrderBySectionQuery(strQuery,request);

		// setProperties then binds each named parameter in the built string from the request
		// getter of the same name, such as :teksttdyGt from getTeksttdyGt. Conditions left out of
		// the string need no value.
		Query query = super.getSession().createQuery(strQuery.toString());
		// パラメータの設定
		query.setProperties(request);
		return query;
	}

	protected void createFromSectionQuery(StringBuilder strQuery)
	{
		// From句の作成
		HQLUtil.appendFrom(strQuery);
		// The alias jkysyk lets the select items in createKysykResponseQuery refer to jkysyk.id
		// fields.
		HQLUtil.appendFromItem(strQuery, "JKysyk","jkysyk");
	}

	/**
	 * Where句を追加する
	 * @param strQuery HQL
	 * @param request JKysykRequest
	 */
	protected void createWhereSectionQuery(StringBuilder strQuery,JKysykRequest request)
	{
		HQLUtil.appendWhere(strQuery);
		// Each andAppend adds its condition only when its flag is true. For example, a request
		// with only kyosyoid and date set adds the conditions on id.kyosyoid, id.teksttdy <= :date
		// and tekenddy >= :date.
		HQLUtil.andAppend(strQuery,"id.kyosyoid = :kyosyoid",request.getKyosyoid() != null);
		HQLUtil.andAppend(strQuery,"id.teksttdy < :teksttdy",request.getTeksttdy() != null);
		HQLUtil.andAppend(strQuery,"id.teksttdy > :teksttdyGt",request.getTeksttdyGt() != null);
		HQLUtil.andAppend(strQuery,"id.teksttdy >= :teksttdyGe",request.getTeksttdyGe() != null);
		HQLUtil.andAppend(strQuery,"tekenddy = :tekenddy",request.getTekenddy() != null);
		HQLUtil.andAppend(strQuery,"tekenddy < :tekenddyLt",request.getTekenddyLt() != null);
		// The length of getZaisykkns and getNotZaisykkns is read directly, so the request must
		// return arrays, empty rather than null, to skip these filters.
		HQLUtil.andAppend(strQuery,"zaisykkn in (:zaisykkns)",request.getZaisykkns().length != 0);
		HQLUtil.andAppend(strQuery,"zaisykkn = :zaisykkn ",request.getZaisykkn() != null);
		// kysykNo is matched only for a non-empty string, and the parameter is named kysykno to
		// match getKysykno.
		HQLUtil.andAppend(strQuery,"kysykNo = :kysykno",StringUtil.notEmpty(request.getKysykno()));
		HQLUtil.andAppend(strQuery,"zaisykkn NOT IN (:notZaisykkns)",request.getNotZaisykkns().length != 0);
		HQLUtil.andAppend(strQuery,"id.teksttdy = :equalteksttdy",request.getEqualteksttdy() != null);
		// This line and the next share :date, bound once, so together they keep records effective
		// on date: teksttdy ≤ date ≤ tekenddy.
		HQLUtil.andAppend(strQuery,"id.teksttdy <= :date",request.getDate() != null);
		HQLUtil.andAppend(strQuery,"tekenddy >= :date",request.getDate() != null);
		HQLUtil.andAppend(strQuery,"id.teksttdy <= :teksttdyLessEqual",request.getTeksttdyLessEqual() != null);
	}

	/**
	 * OrderBy句を追加する
	 * @param strQuery HQL
	 * @param request JKysykRequest
	 */
	protected void createOrderBySectionQuery(StringBuilder strQuery,JKysykRequest request)
	{
		// Without a sort, the result order is left to the database.
		if(request.getSort() != null){
			HQLUtil.appendOrderBy(strQuery);
			HQLUtil.appendOrderByItemList(strQuery,request.getSort());
		}
	}

	/**
	 * request 条件による傷病手当金．状況リスト を検索する
	 *
	 * @param request JKysykRequest
	 * @return KysykResponse
	 * @throw IllegalArgumentException 引数にNullを指定すると発生する
	 */
	public List<JKysykResponse> findKysykResponseList(JKysykRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestが設定されていません");

		Query query = createKysykResponseQuery(request);

		// aliasToBean turns each row of selected values into a JKysykResponse, setting the
		// property named by each column alias.
		query.setResultTransformer(Transformers.aliasToBean(JKysykResponse.class));

		List<JKysykResponse> kysykList = query.list();

		return kysykList;
	}

	/**
	 * request 条件によりクエリを作成する。
	 *
	 * @param request JKysykRequest
	 * @return Query 検索クエリ
	 */
	protected Query createKysykResponseQuery(JKysykRequest request)
	{
		// HQL作成
		StringBuilder strQuery = new StringBuilder();

		// Select句の作成
		HQLUtil.appendSelect(strQuery);
		// Only kyosyoid, teksttdy and tekenddy are selected, so only those values reach each
		// response.
		HQLUtil.appendSelectItem(strQuery, "jkysyk.id.kyosyoid");
		HQLUtil.appendSelectItem(strQuery, "jkysyk.id.teksttdy");
		HQLUtil.appendSelectItem(strQuery, "jkysyk.tekenddy");

		// Reuses the FROM, WHERE and ORDER BY builders of createKysykQuery, so both finders filter
		// and sort the same way.
		createFromSectionQuery(strQuery);
		createWhereSectionQuery(strQuery,request);
		createOrderBySectionQuery(strQuery,request);

		Query query = super.getSession().createQuery(strQuery.toString());
		// パラメータの設定
		query.setProperties(request);
		return query;
	}
}
