/*
 * Builds the lottery course list for the screen in two passes: the lottery DAO first returns the
 * matching course codes, then loads those courses with their timetable rows as flat beans. The
 * flat rows are folded into one response per course code, kept in the order they first arrive. For
 * each new course, a separate lottery query counts applicants and winners for the first and second
 * recruitment rounds. The request is changed along the way: its course code list is replaced by
 * the found codes, and the second query reads that list. Both DAOs come in through the setters and
 * are read back through the getters.
 */
package com.belnonex.campus.system.kyomu.risy.common.app.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.domain.risyu.dao.TyusnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyTyusnAppService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnJikanResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.common.dao.RisyTyusnDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WRIS007Sl／WRIS009Sl 履修抽選サービス実装クラス。<br>
 * 抽選のある講義ごとに時間割と、1次・2次募集の希望者数（抽選の件数）・当選者数をまとめます。
 */
public class RisyTyusnAppServiceImpl implements RisyTyusnAppService {

    /** 履修抽選DAO */
    private RisyTyusnDAO risyTyusnDAO;

    /** 抽選DAO */
    private TyusnDAO tyusnDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RisyTyusnMergeResponse> findTyusnKougiList(RisyTyusnRequest request) throws IllegalArgumentException {
        // The request must not be null, and its course code list must not be null either, because
        // isEmpty is called on it next. An empty list means no restriction; a non-empty list
        // limits the search to those codes.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 呼出元が講義コード一覧を設定済みの場合は、その講義に絞ります
        List<String> kougicdList = getRisyTyusnDAO().findKougicdList(request, !request.getKougicdList().isEmpty());
        // Returning here is required, not just quicker: findKougiAndJikanList asserts that the
        // code list is not empty, so calling it with no codes would throw.
        if (kougicdList.isEmpty()) {
            return new ArrayList<RisyTyusnMergeResponse>();
        }
        // After this line the timetable query covers exactly the codes found above, including any
        // limit the DAO applied through the request's paging settings.
        request.setKougicdList(kougicdList);

        // A LinkedHashMap keeps courses in first-seen order, which follows the DAO's sort by
        // course code and then timetable number. For rows (A,1), (A,2), (B,null), the result is A
        // with two Jikan entries and B with none.
        Map<String, RisyTyusnMergeResponse> map = new LinkedHashMap<String, RisyTyusnMergeResponse>();
        for (RisyTyusnJikanResponse row : getRisyTyusnDAO().findKougiAndJikanList(request)) {
            // Every row of one course carries the same course fields, so only the first row for a
            // code fills the response.
            RisyTyusnMergeResponse response = map.get(row.getKougicd());
            if (response == null) {
                response = new RisyTyusnMergeResponse();
                response.setKougicd(row.getKougicd());
                response.setTeiin(row.getTeiin());
                response.setRsnoflg(row.getRsnoflg());
                response.setRsunamC(row.getRsunamC());
                response.setRsunamR(row.getRsunamR());
                response.setSsktanto(row.getSsktanto());
                response.setKaisyocd(row.getKaisyocd());
                response.setKkikancd(row.getKkikancd());
                // 講義には更新番号がないため、画面が更新後に数える値を0から始めます
                response.setUpdateno(Integer.valueOf(0));
                // This runs once per distinct course, so N courses cost N extra lottery queries.
                setTyusnCount(response, request);
                map.put(row.getKougicd(), response);
            }
            // The timetable join is an outer join, so a course with no timetable still comes back
            // as one row with a null jikanNo. That row only creates the response and adds no
            // Jikan.
            if (row.getJikanNo() != null) {
                Jikan jikan = new Jikan();
                // Year and term come from the request. They match the filter the DAO applied, so
                // the key matches the row's course.
                jikan.setComp_id(new JikanPK(request.getRisyunen(), request.getSemekikn(), row.getKougicd(),
                        row.getJikanNo()));
                jikan.setJkikancd(row.getJkikancd());
                jikan.setYobikn(row.getYobikn());
                jikan.setJigencd(row.getJigencd());
                jikan.setKaksyucd(row.getKaksyucd());
                jikan.setCampuscd(row.getCampuscd());
                jikan.setSyutyukn(row.getSyutyukn());
                jikan.setKikankn(row.getKikankn());
                jikan.setKzengokn(row.getKzengokn());
                jikan.setJzengokn(row.getJzengokn());
                jikan.setJigenkn(row.getJigenkn());
                jikan.setKaksyukn(row.getKaksyukn());
                response.getJikanList().add(jikan);
            }
        }
        return new ArrayList<RisyTyusnMergeResponse>(map.values());
    }

    /**
     * 講義の抽選から、1次・2次募集それぞれの希望者数（抽選の件数）と当選者数を設定します。
     */
    private void setTyusnCount(RisyTyusnMergeResponse response, RisyTyusnRequest request) {
        // The lottery filter is this one course code plus the request's year, term and kaikoKn.
        FindTyusnListRequest tyusnRequest = new FindTyusnListRequest();
        tyusnRequest.setRisyunen(request.getRisyunen());
        tyusnRequest.setSemekikn(request.getSemekikn());
        tyusnRequest.setKougicds(response.getKougicd());
        tyusnRequest.setKaikoKn(request.getKaikoKn());
        // An entry whose recruitment class is neither the first nor the second round adds to no
        // counter. Example: entries first-round winner, first-round loser and second-round winner
        // give kibou1ji 2, tousen1ji 1, kibou2ji 1, tousen2ji 1.
        int kibou1ji = 0;
        int tousen1ji = 0;
        int kibou2ji = 0;
        int tousen2ji = 0;
        for (Tyusn tyusn : getTyusnDAO().findTyusnList(tyusnRequest)) {
            // The winner test is worked out once per entry, but it is added only to the counter of
            // the entry's own round.
            boolean tousen = KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn());
            if (KubunKyomu.BOSYU_1JIBOSYU.valueEquals(tyusn.getComp_id().getBosyukn())) {
                kibou1ji++;
                tousen1ji += tousen ? 1 : 0;
            } else if (KubunKyomu.BOSYU_2JIBOSYU.valueEquals(tyusn.getComp_id().getBosyukn())) {
                kibou2ji++;
                tousen2ji += tousen ? 1 : 0;
            }
        }
        // All four counts are always set, so a course with no lottery entries shows zeros rather
        // than nulls.
        response.setKibou1ji(Integer.valueOf(kibou1ji));
        response.setTousen1ji(Integer.valueOf(tousen1ji));
        response.setKibou2ji(Integer.valueOf(kibou2ji));
        response.setTousen2ji(Integer.valueOf(tousen2ji));
    }

    public RisyTyusnDAO getRisyTyusnDAO() {
        return risyTyusnDAO;
    }

    @DAO
    public void setRisyTyusnDAO(RisyTyusnDAO risyTyusnDAO) {
        this.risyTyusnDAO = risyTyusnDAO;
    }

    public TyusnDAO getTyusnDAO() {
        return tyusnDAO;
    }

    @DAO
    public void setTyusnDAO(TyusnDAO tyusnDAO) {
        this.tyusnDAO = tyusnDAO;
    }
}
