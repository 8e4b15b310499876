/*
 * Builds and runs one HQL aggregation shared by the three count DAOs, then writes the per-category
 * totals into a response bean by reflection. The query pairs each student with department,
 * personal record, SSinro path and path code. It is filtered to the request's department keys,
 * optional sex, decided status and employment year, and grouped by a column chosen by the
 * subclass. Subclasses also choose whether only employment paths count, and may add a second code
 * table reached through a path field. The batch reads the counts back through toPropertyName, so
 * both sides must use the same prefix and suffix.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;

/**
 * 在学生就職データ集計の件数取得DAOの共通部分です。<br>
 * リクエストの所属（設置・所属コード1～5）の学生のうち、集計年を就職年度とする進路状況が決定の進路(SSinro)を
 * 持つ学生を、学校基本調査の区分ごとに数えます。性別が指定されていればその性別の学生だけを数えます。
 * 区分(KubunSyusyの接頭辞の付いた定数)ごとの件数は、定数名から接頭辞を除いて小文字にし接尾辞を付けた名前の
 * 応答の項目に入ります（件数のない区分は0です）。
 */
public abstract class AbstractSytkGsybDAOImpl extends AbstractHibernateDAO {

    /**
     * 区分に対応する応答の項目名を返します。
     *
     * @param kubun 区分
     * @param prefix 区分の名前の接頭辞
     * @param suffix 項目名の接尾辞
     * @return 項目名
     */
    public static String toPropertyName(KubunSyusy kubun, String prefix, String suffix) {
        // Strips the prefix and lower-cases the rest, e.g. PREFIX_ABC with prefix PREFIX_ and
        // suffix Count gives abcCount. Callers pass only constants whose names start with prefix.
        return kubun.name().substring(prefix.length()).toLowerCase() + suffix;
    }

    /**
     * 学生を区分ごとに数えて応答に設定します。
     *
     * @param request 条件指定オブジェクト
     * @param response 応答
     * @param prefix 区分の名前の接頭辞
     * @param suffix 項目名の接尾辞
     * @param syusyokuOnly 進路コードの区分が就職・就職進学の進路だけを数える場合はtrue
     * @param item 区分の値の項目
     * @param groupCodeKn 区分を持つコードのコード区分（進路コードの区分を使う場合はnull）
     * @param groupCodeNo 区分を持つコードのコード番号に対応する進路の項目
     * @return 応答
     * @throws IllegalArgumentException requestにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    protected <T> T count(SytkGsybRequest request, T response, String prefix, String suffix, boolean syusyokuOnly,
            String item, KubunSyusy groupCodeKn, String groupCodeNo) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The grouping column becomes row[0] and the student count row[1], which is how the loop
        // below reads each row.
        HQLUtil.appendSelectItem(strQuery, item, "syukeiky");
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        // The second Code alias grp is added only when a code category is given; its join
        // conditions below are guarded by the same test.
        if (groupCodeKn != null) {
            HQLUtil.appendFromItem(strQuery, "Code", "grp");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syozk.id.settiCd = :settiCd");
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd1 = :syozkcd1");
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd2 = :syozkcd2");
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd3 = :syozkcd3");
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd4 = :syozkcd4");
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd5 = :syozkcd5");
        // The sex condition is added only for a non-empty seibetkn, and setProperties binds it
        // from the request.
        HQLUtil.andAppend(strQuery, "kojin.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :sykeinen");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = sinro.sinroCd");
        HQLUtil.andAppend(strQuery, "code.cdkan01 in (:sinrokns)", syusyokuOnly);
        if (groupCodeKn != null) {
            HQLUtil.andAppend(strQuery, "grp.id.codeKn = :grpCodeKn");
            // groupCodeNo is concatenated into the HQL as a path expression such as sinro.gyosycd1
            // rather than bound, so callers must pass a field path.
            HQLUtil.andAppend(strQuery, "grp.id.codeNo = " + groupCodeNo);
        }
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, item);

        Query query = getSession().createQuery(strQuery.toString());
        // Binds the department keys, year and optional sex from request properties with matching
        // names. The fixed values are set afterwards.
        query.setProperties(request);
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
        query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
        // sinrokns is bound exactly when its condition was appended. Hibernate fails on a
        // parameter that is absent from the query or left unbound.
        if (syusyokuOnly) {
            query.setParameterList("sinrokns", new String[] {KubunSyusy.SINRO_SYUSYOKU.getValue(),
                    KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue()});
        }
        if (groupCodeKn != null) {
            query.setString("grpCodeKn", groupCodeKn.getValue());
        }
        List<Object[]> rows = query.list();
        try {
            // Every category with the prefix gets a property even with no rows, so an absent
            // category reads 0, not null. Rows whose key matches no category are dropped. Example:
            // rows (A,3) and (B,4) give 3 to the category valued A, 4 to B, and 0 to the rest.
            for (KubunSyusy kubun : KubunSyusy.values()) {
                if (!kubun.name().startsWith(prefix)) {
                    continue;
                }
                long count = 0L;
                for (Object[] row : rows) {
                    if (kubun.valueEquals((String) row[0])) {
                        // Counts come back as Number, so they are widened with longValue before
                        // summing.
                        count += ((Number) row[1]).longValue();
                    }
                }
                PropertyUtils.setProperty(response, toPropertyName(kubun, prefix, suffix), Long.valueOf(count));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return response;
    }
}
