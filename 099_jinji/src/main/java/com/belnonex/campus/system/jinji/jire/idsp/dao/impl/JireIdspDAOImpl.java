/*
 * Counts staff whose department assignment starts on the announcement date, grouped by department
 * at the requested hierarchy level and by the position they hold on that date. findJireIdspList
 * runs two queries. The movers query fills a map from department key to position code to a set of
 * staff IDs. The department query, ordered by sort number and codes, decides which departments
 * appear and in what order. Both sides build keys with createKey at the same level, so movers are
 * matched to departments by their truncated codes.
 */
package com.belnonex.campus.system.jinji.jire.idsp.dao.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jinji.common.bean.BusyoOutputType;
import com.belnonex.campus.system.jinji.jire.hznp.dao.impl.JireHznpDAOImpl;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspResponse;
import com.belnonex.campus.system.jinji.jire.idsp.dao.JireIdspDAO;

/**
 * 人事異動予定数報告DAO実装クラス
 * 発令日に部署（JKjnbu）が始まる教職員（JAgmti）を、出力種別の階層の部署ごと、発令日時点の職位（JSykyk）ごとに数えます。
 * 職位の列は職位コード列（未指定の場合は職位コードのコードマスタ）の先頭から最大列数までで、列名はその略称です。
 */
public class JireIdspDAOImpl extends AbstractHibernateDAO implements JireIdspDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /**
     * {@inheritDoc}
     */
    @Override
    public int countJireIdspList(JireIdspRequest request) throws IllegalArgumentException {
        // No separate count query exists; the full search is built and measured, so count and list
        // cannot disagree.
        return findJireIdspList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireIdspResponse> findJireIdspList(JireIdspRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHaturedy(), "発令日にnullを指定することはできません");
        int level = getLevel(request.getOutputType());
        List<Code> syokuiList = getSyokuiList(request);

        // 部署（出力階層のコード）ごと、職位ごとの異動者
        Map<String, Map<String, Set<Integer>>> idousya = new HashMap<String, Map<String, Set<Integer>>>();
        for (Object[] row : (List<Object[]>) createIdousyaQuery(request).list()) {
            String key = createKey(row, level);
            Map<String, Set<Integer>> bySyokui = idousya.get(key);
            if (bySyokui == null) {
                bySyokui = new HashMap<String, Set<Integer>>();
                idousya.put(key, bySyokui);
            }
            // Index 5 is the position code and index 6 the staff ID, in the select order of
            // createIdousyaQuery.
            Set<Integer> kyosyoids = bySyokui.get((String) row[5]);
            if (kyosyoids == null) {
                kyosyoids = new HashSet<Integer>();
                bySyokui.put((String) row[5], kyosyoids);
            }
            // A set is used, so a staff member matched by several joined rows is counted once for
            // that department and position.
            kyosyoids.add((Integer) row[6]);
        }

        // 発令日に有効な出力階層の部署
        Map<String, JireIdspResponse> busyoMap = new LinkedHashMap<String, JireIdspResponse>();
        for (Object[] row : (List<Object[]>) createBusyoQuery(request, level).list()) {
            String key = createKey(row, level);
            // The first row for a key wins, so the name comes from the row earliest in sortNo
            // order. Departments without movers are skipped unless includeNoIdou is set.
            if (busyoMap.containsKey(key) || (!request.isIncludeNoIdou() && !idousya.containsKey(key))) {
                continue;
            }
            JireIdspResponse response = new JireIdspResponse();
            // Codes beyond the level are cleared, because createBusyoQuery fills those select
            // slots with busyocd1 as a placeholder.
            response.setBusyocd1(level >= 1 ? (String) row[0] : null);
            response.setBusyocd2(level >= 2 ? (String) row[1] : null);
            response.setBusyocd3(level >= 3 ? (String) row[2] : null);
            response.setBusyocd4(level >= 4 ? (String) row[3] : null);
            response.setBusyocd5(level >= 5 ? (String) row[4] : null);
            response.setBsynamC((String) row[5]);
            // The key doubles as the page-break key of the form; codes A and B at level 2 give
            // "A/B/".
            response.setBreakKey(key);
            busyoMap.put(key, response);
        }

        List<JireIdspResponse> result = new ArrayList<JireIdspResponse>();
        // Only departments in busyoMap are output, so movers whose key has no department valid on
        // the date are left out of the report.
        for (Map.Entry<String, JireIdspResponse> entry : busyoMap.entrySet()) {
            JireIdspResponse response = entry.getValue();
            Map<String, Set<Integer>> bySyokui = idousya.get(entry.getKey());
            for (int i = 0; i < syokuiList.size(); i++) {
                Code code = syokuiList.get(i);
                // Positions are matched by code number. A department with no movers (bySyokui
                // null) gets 0 in every column.
                Set<Integer> kyosyoids = bySyokui == null ? null : bySyokui.get(code.getComp_id().getCodeNo());
                response.setSyokuibtInfo(i, code.getCodnamR(), kyosyoids == null ? 0 : kyosyoids.size());
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 出力種別の部署の階層を返します（部署は5、部署1～部署5は1～5）。
     *
     * @param outputType 出力種別
     * @return 階層
     */
    protected int getLevel(BusyoOutputType outputType) {
        // A null output type falls back to the full five-level department.
        if (outputType == null || BusyoOutputType.BUSYO.equals(outputType)) {
            return 5;
        }
        // Any other type uses its enum ordinal as the level, so the declaration order of
        // BusyoOutputType must keep 部署1～部署5 at ordinals 1 to 5.
        return outputType.ordinal();
    }

    /**
     * 出力階層までの部署コードからキーを作成します。
     *
     * @param row 部署コード1～5を先頭に持つ行
     * @param level 階層
     * @return キー
     */
    private static String createKey(Object[] row, int level) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < level; i++) {
            // Null codes become empty segments and each segment ends with '/'. Level 3 with codes
            // A, B, null gives "A/B//", and the separator keeps codes A + BC apart from AB + C.
            key.append(row[i] == null ? "" : row[i]).append('/');
        }
        return key.toString();
    }

    /**
     * 職位の列を返します。職位コード列が無い場合は職位コードのコードマスタの並び順です。
     *
     * @param request 条件
     * @return 職位コード（最大列数まで）
     */
    @SuppressWarnings("unchecked")
    protected List<Code> getSyokuiList(JireIdspRequest request) {
        List<Code> list = request.getSyokuiCodeList();
        // A missing or empty list in the request falls back to every position code in the code
        // master, ordered by sort number and then code number.
        if (list == null || list.isEmpty()) {
            list = getSession().createQuery("from Code code where code.comp_id.codeKn = :codeKn"
                    + " order by code.sortNo, code.comp_id.codeNo")
                    .setString("codeKn", KubunJkcmn.CODE_SYOKUI.getValue()).list();
        }
        // Positions past MAX_COL are dropped; subList returns a view of the original list, not a
        // copy.
        return list.size() > JireIdspRequest.MAX_COL ? list.subList(0, JireIdspRequest.MAX_COL) : list;
    }

    /**
     * 発令日に有効な出力階層の部署マスタ（部署コード1～5と名称）を取得するクエリを作成します。
     *
     * @param request 条件
     * @param level 階層
     * @return クエリ
     */
    protected Query createBusyoQuery(JireIdspRequest request, int level) {
        // 部署は部署マスタ、部署1～部署5は階層ごとの部署マスタ
        String entity = level == 5 && !BusyoOutputType.BUSYO5.equals(request.getOutputType())
                ? "JBusyo" : "JBusy" + level;
        // Six columns are selected at every level so that rows always hold codes at 0–4 and the
        // name at 5. Slots past the level repeat busyocd1, and createKey ignores them.
        String[] items = new String[6];
        for (int i = 0; i < 5; i++) {
            items[i] = i < level ? "busyo.comp_id.busyocd" + (i + 1) : "busyo.comp_id.busyocd1";
        }
        items[5] = "busyo.bsynamC";
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, items);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, "busyo");
        HQLUtil.appendWhere(strQuery);
        // A department is valid when the date lies between its start and end dates, both
        // inclusive.
        HQLUtil.andAppend(strQuery, "busyo.comp_id.teksttdy <= :haturedy and busyo.tekenddy >= :haturedy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "busyo.sortNo");
        // Ties in sortNo are broken by the codes up to the level, which fixes which row is first
        // for each key.
        for (int i = 1; i <= level; i++) {
            HQLUtil.appendOrderByItems(strQuery, "busyo.comp_id.busyocd" + i);
        }
        return getSession().createQuery(strQuery.toString()).setTimestamp("haturedy", request.getHaturedy());
    }

    /**
     * 発令日に部署が始まる教職員の部署コード1～5、職位、教職員IDを取得するクエリを作成します。
     *
     * @param request 条件
     * @return クエリ
     */
    protected Query createIdousyaQuery(JireIdspRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkjnbu.busyocd1", "jkjnbu.busyocd2", "jkjnbu.busyocd3",
                "jkjnbu.busyocd4", "jkjnbu.busyocd5", "jsykyk.syokuicd", "jagmti.id.kyosyoid");
        JireHznpDAOImpl.appendFromJAgmtiJKjnbuJSykyk(strQuery);
        // Both the staff record and the position must be valid on the announcement date, so the
        // position counted is the one held on that date.
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :haturedy and jagmti.tekenddy >= :haturedy");
        HQLUtil.andAppend(strQuery, "jsykyk.id.teksttdy <= :haturedy and jsykyk.tekenddy >= :haturedy");
        // 発令日に部署が始まる（異動する）教職員
        HQLUtil.andAppend(strQuery, "jkjnbu.id.teksttdy = :haturedy");
        // 教職員の共通条件（教職員番号、氏名、所属など）
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds the common staff conditions added above from the request's bean
        // properties; the date is then bound explicitly as a timestamp.
        query.setProperties(request);
        query.setTimestamp("haturedy", request.getHaturedy());
        return query;
    }
}
