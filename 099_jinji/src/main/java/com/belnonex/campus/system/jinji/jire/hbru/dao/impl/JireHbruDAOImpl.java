/*
 * Builds one HQL query that pairs each staff record (JAgmti) with its JSykyk rows by kyosyoid,
 * filters them by a reference date, gender, position and post codes and the shared staff
 * conditions, and maps each distinct row to a response. The position and post names are then
 * looked up one code at a time through findCodnamR, using a map that lasts for one call so each
 * code class and number is queried at most once.
 */
package com.belnonex.campus.system.jinji.jire.hbru.dao.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykRequest;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykResponse;
import com.belnonex.campus.system.jinji.jire.hbru.dao.JireHbruDAO;

/**
 * 発令文書履歴更新DAO実装クラス
 * 教職員（JAgmti）と職位経歴（JSykyk）から辞令発令者リストを取得します。
 */
public class JireHbruDAOImpl extends AbstractHibernateDAO implements JireHbruDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireHbruJKysykResponse> findJireHbruJKysykList(JireHbruJKysykRequest request)
            throws IllegalArgumentException {

        // A null request fails here before any HQL is built, so the getters called later never see
        // null.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The order of these thirteen items fixes the row indexes read below: row[9] is keyakNo,
        // row[10] mcodnamr, row[11] syokuicd and row[12] yaksykcd.
        HQLUtil.appendSelectItems(strQuery, "jagmti.id.kojinId", "jagmti.id.kyosyoid",
                "jsykyk.id.kenmuNo", "jagmti.kysykNo", "jagmti.shimeiC", "jagmti.shimeiK",
                "jagmti.mibunCd", "jagmti.zaisykkn", "jagmti.jyokinkn", "jagmti.id.keyakNo",
                "jagmti.mcodnamr", "jsykyk.syokuicd", "jsykyk.yaksykcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JAgmti", ALIAS);
        HQLUtil.appendFromItem(strQuery, "JSykyk", "jsykyk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsykyk.id.kyosyoid = jagmti.id.kyosyoid");
        // The date must fall inside both the validity period and the kei period of the staff
        // record, inclusive at each end. This clause and the next are guarded by the same date
        // check as the hbruDate binding, so a clause and its parameter are always added together.
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :hbruDate and jagmti.tekenddy >= :hbruDate"
                + " and jagmti.keisttdy <= :hbruDate and jagmti.keienddy >= :hbruDate", request.getDate() != null);
        HQLUtil.andAppend(strQuery, "jsykyk.id.teksttdy <= :hbruDate and jsykyk.tekenddy >= :hbruDate",
                request.getDate() != null);
        HQLUtil.andAppend(strQuery, "jagmti.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        HQLUtil.andAppend(strQuery, "jsykyk.syokuicd = :syokuicd", StringUtil.notEmpty(request.getSyokuicd()));
        HQLUtil.andAppend(strQuery, "jsykyk.yaksykcd = :yaksykcd", StringUtil.notEmpty(request.getYaksykcd()));
        // 教職員の共通条件（教職員番号、氏名、所属、身分、在職区分、採用日など）
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo", "jsykyk.id.kenmuNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds the named parameters that match request getters, such as seibetkn,
        // syokuicd and yaksykcd; hbruDate has no matching getter and is bound from getDate below.
        query.setProperties(request);
        if (request.getDate() != null) {
            query.setTimestamp("hbruDate", request.getDate());
        }
        HibernateUtil.setPagingCount(query, request);

        List<Object[]> rows = query.list();
        List<JireHbruJKysykResponse> result = new ArrayList<JireHbruJKysykResponse>();
        // The position and post lookups share this map, and their keys differ by code class.
        Map<String, String> nameCache = new HashMap<String, String>();
        for (Object[] row : rows) {
            // The tenth constructor argument is passed as null and keyakNo (row[9]) goes last; the
            // mibun name comes straight from the query row, not from a code lookup.
            JireHbruJKysykResponse response = new JireHbruJKysykResponse((Integer) row[0], (Integer) row[1],
                    (Integer) row[2], (String) row[3], (String) row[4], (String) row[5], (String) row[6],
                    (String) row[7], (String) row[8], null, (Integer) row[9]);
            response.setMibunName((String) row[10]);
            response.setSyokuiName(findCodnamR(KubunJkcmn.CODE_SYOKUI.getValue(), (String) row[11], nameCache));
            response.setYaksykName(findCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue(), (String) row[12],
                    nameCache));
            result.add(response);
        }
        return result;
    }

    /**
     * コードの略名を取得します。コードが無い場合は空文字を返します。
     *
     * @param codeKn コード区分
     * @param codeNo コード番号
     * @param cache 取得済みの略名
     * @return コード略名
     */
    protected String findCodnamR(String codeKn, String codeNo, Map<String, String> cache) {
        // A null or empty code number returns an empty string without querying or touching the
        // cache.
        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }
        // The tab keeps class and number apart in the key, so class A with number 12 and class A1
        // with number 2 give different keys.
        String key = codeKn + "\t" + codeNo;
        if (!cache.containsKey(key)) {
            Query query = super.getSession().createQuery(
                    "select code.codnamR from Code code where code.id.codeKn = :codeKn and code.id.codeNo = :codeNo");
            query.setString("codeKn", codeKn);
            query.setString("codeNo", codeNo);
            // uniqueResult gives null when no Code row matches; that miss is cached as an empty
            // string so the same code is not queried again, while more than one match makes
            // Hibernate throw.
            Object name = query.uniqueResult();
            cache.put(key, name == null ? "" : (String) name);
        }
        return cache.get(key);
    }
}
