/*
 * Prepares the confirmation data for the deletion batch. Rows from findJgyoNldbList are grouped
 * under a year_term_code key. The service then walks findKougiInfoList in its order and builds one
 * group per course that has rows, with distinct schedule and message counts and the joined room
 * names. Each group keeps its raw rows in fukaikoGroupList, which JgyoNldbExecuteBatchImpl later
 * iterates to delete. The generic parent is typed with JgyoNldbExecuteBatch, and the class is
 * passed to it in the constructor.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.app.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbAppService;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbExecuteBatch;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.dao.JgyoNldbDAO;

/**
 * 授業名簿ＤＢ処理（不開講授業の削除）のアプリケーションサービス実装クラスです。<br>
 * 条件の講義ごとに、授業期間内の授業（授業スケジュール）の件数・掲示の件数・教室を返し、
 * 確認後に削除バッチを実行します。
 */
public class JgyoNldbAppServiceImpl extends GenericBatchApplicationServiceImpl<JgyoNldbRequest, JgyoNldbExecuteBatch>
        implements JgyoNldbAppService {

    /** 教室名の区切り */
    private static final String SEPARATOR = ", ";

    /** 授業名簿ＤＢ処理DAO */
    private JgyoNldbDAO jgyoNldbDAO;

    /**
     * コンストラクタ
     */
    public JgyoNldbAppServiceImpl() {
        super(JgyoNldbExecuteBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JIKANWARI;
    }

    /**
     * 授業期間内に授業のある講義ごとに、授業の件数と掲示の件数を返します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbAppService#findFukaikoJyugyoCount(com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest)
     */
    public List<JgyoNldbKougiGroupResponse> findFukaikoJyugyoCount(JgyoNldbRequest req)
            throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // A LinkedHashMap keeps each course's rows in the order the query returned them, which is
        // course code, date, jikanNo, sstyykid.
        Map<String, List<JgyoNldbResponse>> jyugyoMap = new LinkedHashMap<String, List<JgyoNldbResponse>>();
        for (JgyoNldbResponse res : getJgyoNldbDAO().findJgyoNldbList(req)) {
            String key = createKey(res.getRisyunen(), res.getSemekikn(), res.getKougicd());
            List<JgyoNldbResponse> list = jyugyoMap.get(key);
            if (list == null) {
                list = new ArrayList<JgyoNldbResponse>();
                jyugyoMap.put(key, list);
            }
            list.add(res);
        }
        List<JgyoNldbKougiGroupResponse> groupList = new ArrayList<JgyoNldbKougiGroupResponse>();
        // When no schedule rows matched, the second query is skipped and an empty list is
        // returned.
        if (jyugyoMap.isEmpty()) {
            return groupList;
        }
        // The output order follows the course query (year, term, code), not the schedule query. A
        // course with no matching rows gets no group.
        for (JgyoNldbKougiInfoResponse kougi : getJgyoNldbDAO().findKougiInfoList(req)) {
            List<JgyoNldbResponse> list = jyugyoMap.get(createKey(kougi.getRisyunen(), kougi.getSemekikn(),
                    kougi.getKougicd()));
            if (list == null) {
                continue;
            }
            // The schedule query returns one row per reservation date, so the same sstyykid can
            // repeat. Sets count each value once. For example, sstyykid 10 with two dates plus
            // sstyykid 20 with one date gives three rows and a jyugyoCount of 2.
            Set<Long> sstyykids = new LinkedHashSet<Long>();
            Set<Long> messgIds = new LinkedHashSet<Long>();
            Set<String> kstnams = new LinkedHashSet<String>();
            for (JgyoNldbResponse res : list) {
                sstyykids.add(res.getSstyykid());
                // Blank room names are left out of the joined text.
                if (StringUtil.notEmpty(res.getKstnamC())) {
                    kstnams.add(res.getKstnamC());
                }
                // A null messgId is not counted. Rows without a message therefore add nothing to
                // keijiCount.
                if (res.getMessgId() != null) {
                    messgIds.add(res.getMessgId());
                }
            }
            JgyoNldbKougiGroupResponse group = new JgyoNldbKougiGroupResponse();
            group.setRisyunen(kougi.getRisyunen());
            group.setSemekikn(kougi.getSemekikn());
            group.setKougicd(kougi.getKougicd());
            group.setRsunam(kougi.getRsunamC());
            group.setRsunamBatchLog(kougi.getRsunamC());
            // Distinct names are joined in first-seen order. For example, rooms A, B, A become "A,
            // B".
            group.setKstnam(StringUtils.join(kstnams, SEPARATOR));
            group.setJyugyoCount(Integer.valueOf(sstyykids.size()));
            group.setKeijiCount(Integer.valueOf(messgIds.size()));
            // All rows are kept, including repeats, because each row's date and period are needed
            // when the timetable rows are deleted.
            group.setFukaikoGroupList(list);
            groupList.add(group);
        }
        return groupList;
    }

    /**
     * 講義のキーを作成します。
     *
     * @param risyunen 履修年度
     * @param semekikn 学期
     * @param kougicd 講義コード
     * @return キー
     */
    protected String createKey(Integer risyunen, String semekikn, String kougicd) {
        // Parts are joined with underscores. For example, 7, "A", "X1" gives "7_A_X1". A null part
        // appears as the text "null" through string concatenation.
        return risyunen + "_" + semekikn + "_" + kougicd;
    }

    /**
     * @return 授業名簿ＤＢ処理DAO
     */
    public JgyoNldbDAO getJgyoNldbDAO() {
        return jgyoNldbDAO;
    }

    /**
     * @param jgyoNldbDAO 授業名簿ＤＢ処理DAO
     */
    @DAO
    public void setJgyoNldbDAO(JgyoNldbDAO jgyoNldbDAO) {
        this.jgyoNldbDAO = jgyoNldbDAO;
    }
}
