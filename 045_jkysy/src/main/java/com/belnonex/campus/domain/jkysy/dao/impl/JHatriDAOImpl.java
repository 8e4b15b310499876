/*
 * Searches JHatri rows by building an HQL query from the fields of a JHatriRequest, then can load
 * a fixed set of related collections on each result. findJHatriList drives the flow:
 * createJHatriQuery writes the SELECT, FROM, WHERE and ORDER BY parts in that order into one
 * StringBuilder, then binds the request's properties as named parameters. The FROM part adds an
 * inner join to a child collection only when a flag or filter on the request needs that alias, and
 * the WHERE part then refers to those aliases. The four builder methods are protected, so a
 * subclass can change one part and keep the rest.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.dao.JHatriDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * JHatriDAOの実装クラスです。
 */
public class JHatriDAOImpl extends GenericHibernateDAOImpl<JHatri, Long> implements JHatriDAO {

    /**
     * JHatriからinitializeするEntityの一覧
     */
    private static final String[] ENTITINAMES = {
            "JCykjis",
            "JTaisjs",
            "JSaiyjs",
            "JIdojis",
            "JIinkjs",
            "JSaikes",
            "JKyyjis",
            "JKysjis",
            "JYidjis",
            "JKidjis"
    };

    /**
     * コンストラクタ
     */
    public JHatriDAOImpl() {
        // Fixes the entity class handled by the generic base DAO; the id type is Long.
        super(JHatri.class);
    }

    /**
     * Runs the query built from the request and returns its rows. When request.isInitializeFlg()
     * is true, each row is passed with the ENTITINAMES list to HibernateUtil.initialize before the
     * list is returned.
     */
    @Override
    public List<JHatri> findJHatriList(final JHatriRequest request) throws IllegalArgumentException {
        // A null request fails here, before any HQL is built, because every builder step reads
        // from it.
        Assert.notNull(request, "request\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093");
        Query query = createJHatriQuery(request);
        // An empty result gives an empty list, and the initialize loop then does nothing.
        List<JHatri> jhatriList = query.list();

        if(request.isInitializeFlg()) {
            for(JHatri jhatri : jhatriList) {
                // Runs once per row, so with the flag set the work grows with the number of rows
                // times the ten names in ENTITINAMES.
                HibernateUtil.initialize(jhatri, ENTITINAMES);
            }
        }

        return jhatriList;
    }
    /**
     * HQLを生成する。
     * @param request 検索条件
     * @return 設定したHQLを格納したQueryオブジェクト
     */
    protected Query createJHatriQuery(final JHatriRequest request) {
        // HQL作成
        StringBuilder strQuery = new StringBuilder();

        // select section
        createSelectSectionQuery(strQuery);

        // from section
        createFromSectionQuery(strQuery, request);

        // where section
        createWhereSectionQuery(strQuery, request);

        // order by section
        createOrderBySectionQuery(strQuery, request);

        // create query
        Query query = super.getSession().createQuery(strQuery.toString());

        // set parameter
        query.setProperties(request);

        // setProperties has bound each :name in the HQL from the request getter of the same name,
        // so a new clause needs a JHatriRequest property with exactly that name. For example,
        // :kojinid is read from getKojinid(), not from the entity field kojinId.
        return query;
    }

    /**
     * SELECT部を生成します
     * 
     * @param strQuery HQLを格納したStringBuilderオブジェクト
     */
    protected void createSelectSectionQuery(final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Only the root alias jhatri is selected, so joined children narrow the rows but are not
        // returned themselves.
        HQLUtil.appendSelectItem(strQuery, "jhatri");

    }

    /**
     * From部を生成します
     * 
     * @param strQuery HQLを格納したStringBuilderオブジェクト
     * @param request 検索条件
     */
    protected void createFromSectionQuery(final StringBuilder strQuery, final JHatriRequest request) {
        // JHatri
        HQLUtil.appendFrom(strQuery);
        // The root alias jhatri is used by every later clause and by the default sort.
        HQLUtil.appendFromItem(strQuery, JHatri.class.getSimpleName(), "jhatri");

        // JSaiyjs(jsaiyj)
        if(request.isJsaiyjExistFlg() || StringUtil.notEmpty(request.getKysykNo())) {
            // Joined when the exist flag is set or a kysykNo filter is given, since the WHERE part
            // compares jsaiyj.kysykNo. Being an inner join, it also drops JHatri rows with no
            // JSaiyjs entry.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JSaiyjs", "jsaiyj");
        }

        // JSaikes(jsaike)
        if(request.isJsaikeExistFlg() || StringUtil.notEmpty(request.getJsaikeSettiCd())) {
            // Joined for the exist flag or a settiCd filter. The WHERE part has further jsaike
            // filters that are not in this condition.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JSaikes", "jsaike");
        }

        // JTaisjs(jtaisj)
        if(request.isJtaisjExistFlg()) {
            // Only the exist flag adds this join and no WHERE clause uses jtaisj, so its one
            // effect is to keep JHatri rows that have at least one JTaisjs entry.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JTaisjs", "jtaisj");
        }

        // JIdojis(jidoji)
        if(request.isJidojiExistFlg()) {
            // As with jtaisj, no filter uses jidoji, so this join only limits results to rows that
            // have JIdojis entries.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JIdojis", "jidoji");
        }

        // JKidjis(jkidji)
        if(request.isJkidjiExistFlg() || request.getZnkeykno() != null
                || StringUtil.notEmpty(request.getJkidjiSettiCd())) {
            // znkeykno and settiCd are the jkidji filters that force this join; the syozkcd and
            // date filters below are not in this condition.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JKidjis", "jkidji");
        }

        // JKysjis(jkysji)
        if(request.isJkysjiExistFlg() || StringUtil.notEmpty(request.getJkysjiJirjiycd())) {
            // The jirjiycd filter on jkysji is the only WHERE clause for this alias, and it is
            // covered here.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JKysjis", "jkysji");
        }

        // JCykjis(jcykji)
        if(StringUtil.notEmpty(request.getJcykjiJirjiycd()) || StringUtil.notEmpty(request.getJcykjiCyokaikn())) {
            // jcykji has no exist flag; both of its WHERE filters appear in this condition, so the
            // alias is joined whenever either is used.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JCykjis", "jcykji");
        }

        // JIinkjs(jiinkj)
        if(request.isJiinkjExistFlg() || StringUtil.notEmpty(request.getIinkaicd()) || request.getIinjinum() != null
                || StringUtil.notEmpty(request.getNotIinidokn())) {
            // Joined for the exist flag or the iinkaicd, iinjinum or notIinidokn filters; the date
            // bounds on jiinkj are not in this condition.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JIinkjs", "jiinkj");
        }

        // JKyyjis(jkyyji)
        if(request.isJkyyjiExistFlg()) {
            // Like jtaisj, a join with no filters, so it only keeps JHatri rows that have JKyyjis
            // entries.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JKyyjis", "jkyyji");
        }

        // JYidjis(jyidji)
        if(StringUtil.notEmpty(request.getYaksykcd()) || StringUtil.notEmpty(request.getJyidjiSettiCd())
                || request.getZnyaksno() != null) {
            // yaksykcd, settiCd and znyaksno force this join; the syozkcd and date filters on
            // jyidji are not in this condition.
            HQLUtil.appendFromItemInnerJoin(strQuery, "jhatri.JYidjis", "jyidji");
        }

        // コード表(code)
        if(request.getCodeKn() != null) {
            // Code is listed as a second root rather than joined. Its link to jhatri comes from
            // the WHERE clause jhatri.hatreicd = code.id.codeNo, added under the same getCodeKn()
            // check.
            HQLUtil.appendFromItem(strQuery, "Code", "code");
        }
    }

    /**
     * Where部を生成します
     * 
     * @param strQuery HQLを格納したStringBuilderオブジェクト
     * @param request 検索条件
     */
    protected void createWhereSectionQuery(final StringBuilder strQuery, final JHatriRequest request) {
        // Each clause below is guarded by a test that is true only when its request value is set:
        // non-null, or for strings StringUtil.notEmpty.
        HQLUtil.appendWhere(strQuery);

        // JHatri
        HQLUtil.andAppend(strQuery, "jhatri.kyosyoid = :kyosyoid", (request.getKyosyoid() != null));
        // Parameter names follow the request properties, not the entity fields: kojinId is
        // compared with :kojinid.
        HQLUtil.andAppend(strQuery, "jhatri.kojinId = :kojinid", (request.getKojinid() != null));
        HQLUtil.andAppend(strQuery, "jhatri.haturedy = :haturedy", (request.getHaturedy() != null));
        // The haturedy bounds are independent and combine into ranges. For example, with
        // geHaturedy and ltHaturedy both set, only rows with geHaturedy <= haturedy < ltHaturedy
        // remain.
        HQLUtil.andAppend(strQuery, "jhatri.haturedy < :ltHaturedy", (request.getLtHaturedy() != null));
        HQLUtil.andAppend(strQuery, "jhatri.haturedy <= :leHaturedy", (request.getLeHaturedy() != null));
        HQLUtil.andAppend(strQuery, "jhatri.haturedy >= :geHaturedy", (request.getGeHaturedy() != null));
        HQLUtil.andAppend(strQuery, "jhatri.hatreicd = :hatreicd", (StringUtil.notEmpty(request.getHatreicd())));
        HQLUtil.andAppend(strQuery, "jhatri.singiKn = :singikn", (StringUtil.notEmpty(request.getSingikn())));
        // singikn and notSingikn can both be set, giving an equality and an inequality on the same
        // column.
        HQLUtil.andAppend(strQuery, "jhatri.singiKn <> :notSingikn", (StringUtil.notEmpty(request.getNotSingikn())));
        // hatureno is part of the composite id, hence the id. path. The NOT IN clause that follows
        // is added only when getNotHaturenos() has at least one element.
        HQLUtil.andAppend(strQuery, "jhatri.id.hatureno = :hatureno", (request.getHatureno() != null));

        // 検索対象外のhatureno
        HQLUtil.andAppend(strQuery, "jhatri.id.hatureno NOT IN (:notHaturenos)",
                                        (request.getNotHaturenos().length != 0));

        // kojinIdがnotnull
        HQLUtil.andAppend(strQuery, "jhatri.kojinId IS NOT NULL", request.isKojinidExistFlg());

        // kyosyoidがnotnull
        HQLUtil.andAppend(strQuery, "jhatri.kyosyoid IS NOT NULL", request.isKyosyoidExistFlg());

        // JSaiyjs
        HQLUtil.andAppend(strQuery, "jsaiyj.kysykNo = :kysykNo", StringUtil.notEmpty(request.getKysykNo()));

        // JKidjis
        HQLUtil.andAppend(strQuery, "jkidji.znkeykno = :znkeykno", (request.getZnkeykno() != null));

        // JKysjis
        HQLUtil.andAppend(strQuery, "jkysji.jirjiycd = :jkysjiJirjiycd",
                StringUtil.notEmpty(request.getJkysjiJirjiycd()));

        // JCykjis
        HQLUtil.andAppend(strQuery, "jcykji.jirjiycd = :jcykjiJirjiycd",
                StringUtil.notEmpty(request.getJcykjiJirjiycd()));
        // Both jcykji filters can apply together, so a row must match the given jirjiycd and
        // cyokaikn at once.
        HQLUtil.andAppend(strQuery, "jcykji.cyokaikn = :jcykjiCyokaikn",
                StringUtil.notEmpty(request.getJcykjiCyokaikn()));
        
        // JSaikes
        HQLUtil.andAppend(strQuery, "jsaike.settiCd = :jsaikeSettiCd",
                StringUtil.notEmpty(request.getJsaikeSettiCd()));
        // Of the jsaike filters, only settiCd forces the join. The syozkcd1 to syozkcd5 and
        // keienddyGe clauses need the alias to be joined by jsaikeExistFlg or a settiCd value.
        HQLUtil.andAppend(strQuery, "jsaike.syozkcd1 = :jsaikeSyozkcd1",
                StringUtil.notEmpty(request.getJsaikeSyozkcd1()));
        HQLUtil.andAppend(strQuery, "jsaike.syozkcd2 = :jsaikeSyozkcd2",
                StringUtil.notEmpty(request.getJsaikeSyozkcd2()));
        HQLUtil.andAppend(strQuery, "jsaike.syozkcd3 = :jsaikeSyozkcd3",
                StringUtil.notEmpty(request.getJsaikeSyozkcd3()));
        HQLUtil.andAppend(strQuery, "jsaike.syozkcd4 = :jsaikeSyozkcd4",
                StringUtil.notEmpty(request.getJsaikeSyozkcd4()));
        HQLUtil.andAppend(strQuery, "jsaike.syozkcd5 = :jsaikeSyozkcd5",
                StringUtil.notEmpty(request.getJsaikeSyozkcd5()));
        // Keeps jsaike rows whose keienddy is on or after the given value.
        HQLUtil.andAppend(strQuery, "jsaike.keienddy >= :jsaikeKeienddyGe",
                (request.getJsaikeKeienddyGe() != null));
        
        // JKidjis
        HQLUtil.andAppend(strQuery, "jkidji.settiCd = :jkidjiSettiCd",
                StringUtil.notEmpty(request.getJkidjiSettiCd()));
        // The same rule as for jsaike applies here: syozkcd1 to syozkcd5 and the two date bounds
        // need jkidji to be joined by its flag, znkeykno or settiCd.
        HQLUtil.andAppend(strQuery, "jkidji.syozkcd1 = :jkidjiSyozkcd1",
                StringUtil.notEmpty(request.getJkidjiSyozkcd1()));
        HQLUtil.andAppend(strQuery, "jkidji.syozkcd2 = :jkidjiSyozkcd2",
                StringUtil.notEmpty(request.getJkidjiSyozkcd2()));
        HQLUtil.andAppend(strQuery, "jkidji.syozkcd3 = :jkidjiSyozkcd3",
                StringUtil.notEmpty(request.getJkidjiSyozkcd3()));
        HQLUtil.andAppend(strQuery, "jkidji.syozkcd4 = :jkidjiSyozkcd4",
                StringUtil.notEmpty(request.getJkidjiSyozkcd4()));
        HQLUtil.andAppend(strQuery, "jkidji.syozkcd5 = :jkidjiSyozkcd5",
                StringUtil.notEmpty(request.getJkidjiSyozkcd5()));
        // Together with the next clause, this keeps jkidji rows whose kikastdy to kikaendy span
        // covers a date. Passing the same day D as both bounds gives kikastdy <= D and kikaendy >=
        // D.
        HQLUtil.andAppend(strQuery, "jkidji.kikastdy <= :jkidjiKikastdyLe",
                (request.getJkidjiKikastdyLe() != null));
        HQLUtil.andAppend(strQuery, "jkidji.kikaendy >= :jkidjiKikaendyGe",
                (request.getJkidjiKikaendyGe() != null));
        
        // JYidjis
        HQLUtil.andAppend(strQuery, "jyidji.yaksykcd = :yaksykcd", StringUtil.notEmpty(request.getYaksykcd()));
        // The filters on this and the next line, with yaksykcd above, are the ones that force the
        // jyidji join.
        HQLUtil.andAppend(strQuery, "jyidji.znyaksno = :znyaksno", (request.getZnyaksno() != null));
        HQLUtil.andAppend(strQuery, "jyidji.settiCd = :jyidjiSettiCd", StringUtil.notEmpty(request.getJyidjiSettiCd()));
        HQLUtil.andAppend(strQuery, "jyidji.syozkcd1 = :jyidjiSyozkcd1", 
                StringUtil.notEmpty(request.getJyidjiSyozkcd1()));
        HQLUtil.andAppend(strQuery, "jyidji.syozkcd2 = :jyidjiSyozkcd2", 
                StringUtil.notEmpty(request.getJyidjiSyozkcd2()));
        HQLUtil.andAppend(strQuery, "jyidji.syozkcd3 = :jyidjiSyozkcd3", 
                StringUtil.notEmpty(request.getJyidjiSyozkcd3()));
        HQLUtil.andAppend(strQuery, "jyidji.syozkcd4 = :jyidjiSyozkcd4", 
                StringUtil.notEmpty(request.getJyidjiSyozkcd4()));
        HQLUtil.andAppend(strQuery, "jyidji.syozkcd5 = :jyidjiSyozkcd5", 
                StringUtil.notEmpty(request.getJyidjiSyozkcd5()));
        // This and the next clause form the same span test on teksttdy and tekenddy, for example
        // one day D passed as both bounds.
        HQLUtil.andAppend(strQuery, "jyidji.teksttdy <= :jyidjiTeksttdyLe", 
                (request.getJyidjiTeksttdyLe() != null));
        HQLUtil.andAppend(strQuery, "jyidji.tekenddy >= :jyidjiTekenddyGe", 
                (request.getJyidjiTekenddyGe() != null));

        // JIinkjs
        HQLUtil.andAppend(strQuery, "jiinkj.iinkaicd = :iinkaicd", (StringUtil.notEmpty(request.getIinkaicd())));
        // iinjinum belongs to the jiinkj composite id, hence the id. path.
        HQLUtil.andAppend(strQuery, "jiinkj.id.iinjinum = :iinjinum", (request.getIinjinum() != null));
        // Excludes jiinkj rows with the given iinidokn; rows that have no jiinkj entry at all are
        // already dropped by the inner join.
        HQLUtil.andAppend(strQuery, "jiinkj.iinidokn <> :notIinidokn", StringUtil.notEmpty(request.getNotIinidokn()));
        // This and the next clause form a span test like the ones above. They rely on the alias
        // being joined through the flag or another jiinkj filter.
        HQLUtil.andAppend(strQuery, "jiinkj.teksttdy <= :jiinkjTeksttdyLe",
                (request.getJiinkjTeksttdyLe() != null));
        HQLUtil.andAppend(strQuery, "jiinkj.tekenddy >= :jiinkjTekenddyGe",
                (request.getJiinkjTekenddyGe() != null));

        // コード表
        HQLUtil.andAppend(strQuery, "jhatri.hatreicd = code.id.codeNo", (request.getCodeKn() != null));
        // Both clauses share the getCodeKn() guard with the FROM entry. Without the first one, the
        // Code root would pair every JHatri with every Code row of the given codeKn.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn", (request.getCodeKn() != null));
    }

    /**
     * Order by部を生成します
     * 
     * @param strQuery HQLを格納したStringBuilderオブジェクト
     * @param request 検索条件
     */
    protected void createOrderBySectionQuery(final StringBuilder strQuery, final JHatriRequest request) {
        HQLUtil.appendOrderBy(strQuery);

        // A non-null sort list fully replaces the default order of haturedy then hatureno
        // ascending. Its items refer to the aliases declared in the FROM part, such as jhatri.
        if(request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            // haturedy、hatureno の昇順
            HQLUtil.appendOrderByItems(strQuery, new String[] {
                "jhatri.haturedy", "jhatri.id.hatureno"
            });
        }
    }
}
