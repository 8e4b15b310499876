/*
 * Builds HQL over curriculum subjects (Crkam) joined with their curriculum (Crclm) and subject
 * master (Kamok), filtered by the curriculum conditions that a shared appender adds. It maps each
 * row to a print response. count and find share appendFromWhere, so both cover the same rows. find
 * orders the rows by curriculum, then by subject within the curriculum. For each curriculum
 * subject with a field code it looks up the matching Bunya, through a cache that lasts for one
 * find call. Query values are bound from the request's properties by name.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.dao.impl;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpKamokPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.dao.CrclCrcpKamokDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * カリキュラムマップ印刷のDAO（科目選択分）の実装クラス。<br>
 * 条件に合うカリキュラムのカリキュラム科目を、科目マスタの設定・分野とともに取得します。
 */
public class CrclCrcpKamokDAOImpl extends AbstractHibernateDAO implements CrclCrcpKamokDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrclCrcpKamokList(final CrclCrcpPrintRequest crclCrcpRequest)
            throws IllegalArgumentException {
        // A null request is refused before any query is built.
        Assert.notNull(crclCrcpRequest, "crclCrcpRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // This counts rows of the same joined from/where part that find uses, so both see the same
        // set.
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhere(strQuery, crclCrcpRequest);

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the query to the request property of the
        // same name.
        query.setProperties(crclCrcpRequest);
        // The count comes back as a Number and is returned as an Integer.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<CrclCrcpKamokPrintResponse> findCrclCrcpKamokList(final CrclCrcpPrintRequest crclCrcpRequest)
            throws IllegalArgumentException {
        Assert.notNull(crclCrcpRequest, "crclCrcpRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order crkam, crclm, kamok sets the row array positions that the cast in the
        // loop relies on.
        HQLUtil.appendSelectItem(strQuery, "crkam");
        HQLUtil.appendSelectItem(strQuery, "crclm");
        HQLUtil.appendSelectItem(strQuery, "kamok");
        appendFromWhere(strQuery, crclCrcpRequest);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by curriculum sort number and code, then by curriculum subject sort
        // number, subject type and subject code. Rows for one curriculum therefore stay together
        // in the CSV.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"crclm.sortNo", "crclm.crclumcd", "crkam.sortNo",
            "crkam.id.kamsyucd", "crkam.id.kamokucd"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(crclCrcpRequest);
        // Each row is an Object[] in the select order.
        List<Object[]> rows = query.list();
        List<CrclCrcpKamokPrintResponse> responseList = new ArrayList<CrclCrcpKamokPrintResponse>();
        // The field cache is local to this call, so each print reads field rows afresh, at most
        // once per curriculum and field code pair.
        Map<String, Bunya> bunyaMap = new HashMap<String, Bunya>();
        for (Object[] row : rows) {
            responseList.add(createResponse((Crkam) row[0], (Crclm) row[1], (Kamok) row[2], bunyaMap));
        }
        return responseList;
    }

    /**
     * カリキュラム科目・カリキュラム・科目と、カリキュラムの条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, CrclCrcpPrintRequest request) {
        // The three entities are listed in from and joined by equality conditions in where. A
        // curriculum subject without a matching curriculum or subject master row is not counted or
        // listed.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam", "crkam");
        HQLUtil.appendFromItem(strQuery, "Crclm", "crclm");
        HQLUtil.appendFromItem(strQuery, "Kamok", "kamok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = crkam.id.crclumcd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamsyucd = crkam.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamokucd = crkam.id.kamokucd");
        // The request's curriculum conditions are appended after the join conditions, using the
        // same request the queries bind from.
        CrclmGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * カリキュラム科目の分野を取得します。
     */
    private Bunya findBunya(String crclumcd, String bunyacd, Map<String, Bunya> bunyaMap) {
        // The tab keeps keys distinct. Without it, curriculum "A1" with field "23" and curriculum
        // "A12" with field "3" would both give "A123".
        String key = crclumcd + "\t" + bunyacd;
        // containsKey, not a null check on get, so a field that was not found is cached as null
        // and not queried again.
        if (!bunyaMap.containsKey(key)) {
            Query query = getSession().createQuery(
                "from Bunya bunya where bunya.id.crclumcd = :crclumcd and bunya.bunyacd = :bunyacd");
            query.setString("crclumcd", crclumcd);
            query.setString("bunyacd", bunyacd);
            // The result is limited to one row, so uniqueResult returns a single Bunya even if
            // more than one row matches.
            query.setMaxResults(1);
            bunyaMap.put(key, (Bunya) query.uniqueResult());
        }
        // The value may be null when no field row matched.
        return bunyaMap.get(key);
    }

    /**
     * カリキュラム科目・カリキュラム・科目からレスポンスを作成します。
     * 接尾辞Crkamの項目はカリキュラム科目の設定、接尾辞のない項目は科目マスタの設定です。
     */
    private CrclCrcpKamokPrintResponse createResponse(Crkam crkam, Crclm crclm, Kamok kamok,
            Map<String, Bunya> bunyaMap) {
        CrclCrcpKamokPrintResponse response = new CrclCrcpKamokPrintResponse();
        // カリキュラム
        response.setCrclumcd(crclm.getCrclumcd());
        response.setCrcnamR(crclm.getCrcnamR());
        response.setCrcnenF(crclm.getCrcnenF());
        response.setCrcnenT(crclm.getCrcnenT());
        response.setHykgrpcd(crclm.getHykgrpcd());
        response.setMaxgrade(crclm.getMaxgrdcd());
        response.setSettiCd(crclm.getSettiCd());
        response.setSyozkcd1(crclm.getSyozkcd1());
        response.setSyozkcd2(crclm.getSyozkcd2());
        response.setSyozkcd3(crclm.getSyozkcd3());
        response.setSyozkcd4(crclm.getSyozkcd4());
        response.setSyozkcd5(crclm.getSyozkcd5());
        // 分野
        if (crkam.getBunyacd() != null) {
            // A field is looked up only when the curriculum subject has a field code; otherwise
            // the three field columns stay null and print empty.
            Bunya bunya = findBunya(crclm.getCrclumcd(), crkam.getBunyacd(), bunyaMap);
            // When no Bunya is found, the field columns are left unset rather than failing.
            if (bunya != null) {
                // The three field codes are taken from the Bunya composite id.
                response.setBunyacd1(bunya.getComp_id().getBunyacd1());
                response.setBunyacd2(bunya.getComp_id().getBunyacd2());
                response.setBunyacd3(bunya.getComp_id().getBunyacd3());
            }
        }
        // 科目
        response.setKamsyucd(kamok.getComp_id().getKamsyucd());
        response.setKamokucd(kamok.getComp_id().getKamokucd());
        response.setKamnamR(kamok.getKamnamR());
        response.setKambunkn(kamok.getKambunkn());
        response.setKambuncd(kamok.getKambuncd());
        response.setGradeCd(kamok.getGradeCd());
        response.setMaxgrdcd(kamok.getMaxgrdcd());
        response.setTani(kamok.getTani());
        response.setRsujyukn(kamok.getRsujyukn());
        response.setSyujyukn(kamok.getSyujyukn());
        response.setRsulmtkn(kamok.getRsulmtkn());
        response.setRetrsukn(kamok.getRetrsukn());
        response.setRtsrfflg(kamok.getRtsrfflg());
        response.setRttsgflg(kamok.getRttsgflg());
        response.setGairsukn(kamok.getGairsukn());
        // カリキュラム科目
        response.setKambunknCrkam(crkam.getKambunkn());
        response.setKambuncdCrkam(crkam.getKambuncd());
        response.setGradecdCrkam(crkam.getGradeCd());
        response.setMaxgrdcdCrkam(crkam.getMaxgrdcd());
        response.setTaniCrkam(crkam.getTani());
        response.setRsujyuknCrkam(crkam.getRsujyukn());
        response.setSyujyuknCrkam(crkam.getSyujyukn());
        response.setRsulmtknCrkam(crkam.getRsulmtkn());
        response.setRetrsuknCrkam(crkam.getRetrsukn());
        response.setRtsrfflgCrkam(crkam.getRtsrfflg());
        response.setRttsgflgCrkam(crkam.getRttsgflg());
        response.setGairsuknCrkam(crkam.getGairsukn());
        // The offering type exists only on the curriculum subject and has no subject-master
        // counterpart.
        response.setKaikoKn(crkam.getKaikoKn());
        return response;
    }
}
