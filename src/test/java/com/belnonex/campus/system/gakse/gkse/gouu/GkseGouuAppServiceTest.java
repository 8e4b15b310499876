/*
 * Runs GkseGouuAppService against the database: two students under a fresh settiCd are listed with
 * no result, given results by updateGouhiDeleteInstert, then one result is blanked and the list is
 * filtered by result kind. The request and gouhi helpers share year 2026 and term "1", so the rows
 * the update writes are the rows the search reads.
 */
package com.belnonex.campus.system.gakse.gkse.gouu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gouu.app.GkseGouuAppService;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListRequest;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 合否メンテ: students of the searched faculty come with their result for the year, term and judgement kind;
 * results are replaced, a blank one is removed; the result filter (未判定/合格/不合格) narrows the list.
 */
public class GkseGouuAppServiceTest {

    @Before
    public void setUp() {
        // The services take the current user from UserManager, so a global user is registered
        // before each test.
        UserManager.registerGlobal(new DummyUser("gkgouu"));
    }

    @Test
    public void resultsAreListedReplacedAndFiltered() {
        GkseGouuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGouuAppService.class);
        // A unique code keeps this test's students apart from rows of other runs, so the counts of
        // 2 and 1 below hold.
        String settiCd = GkseTestData.unique("U");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2");
        String hntjknkn = KubunGakse.HANTEI_SOTSUGYO.getValue();

        // No result row exists yet, so both students come back with a null hntkekkn.
        List<FindGouuListResponse> list = service.findGouuListForGakse(request(settiCd, hntjknkn));
        assertEquals(2, list.size());
        assertNull(list.get(0).getHntkekkn());

        // Student ids[0] gets "1" and ids[1] gets "2"; the HANTEIKEKKA_FUGOKAKU filter below must
        // return the student holding "2".
        service.updateGouhiDeleteInstert(Arrays.asList(gouhi(ids[0], hntjknkn, "1"), gouhi(ids[1], hntjknkn, "2")));
        list = service.findGouuListForGakse(request(settiCd, hntjknkn));
        // Row 0 is settiCd+"1", so rows 0 and 1 line up with ids[0] and ids[1].
        assertEquals(settiCd + "1", list.get(0).getGaksekno());
        assertEquals("1", list.get(0).getHntkekkn());
        assertEquals("2", list.get(1).getHntkekkn());

        // the first student's result is cleared: he is 未判定 again
        service.updateGouhiDeleteInstert(Arrays.asList(gouhi(ids[0], hntjknkn, "")));
        FindGouuListRequest mihantei = request(settiCd, hntjknkn);
        // With the filter set to KubunGakse.EMPTY, only the student whose result was blanked
        // remains: one row, settiCd+"1".
        mihantei.setHntkekkns(new ArrayList<Kubun>(Arrays.<Kubun>asList(KubunGakse.EMPTY)));
        list = service.findGouuListForGakse(mihantei);
        assertEquals(1, list.size());
        assertEquals(settiCd + "1", list.get(0).getGaksekno());
        FindGouuListRequest fugokaku = request(settiCd, hntjknkn);
        fugokaku.setHntkekkns(new ArrayList<Kubun>(Arrays.<Kubun>asList(KubunGakse.HANTEIKEKKA_FUGOKAKU)));
        assertEquals(settiCd + "2", service.findGouuListForGakse(fugokaku).get(0).getGaksekno());
    }

    /**
     * Builds the search for one faculty code and judgement kind; year 2026 and term "1" must match
     * the key that gouhi builds.
     */
    private static FindGouuListRequest request(String settiCd, String hntjknkn) {
        FindGouuListRequest request = new FindGouuListRequest();
        request.setSettiCd(settiCd);
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setHntjknkn(hntjknkn);
        return request;
    }

    /**
     * Builds one result row keyed by student id, year 2026, term "1" and judgement kind, with
     * hanteidy set to the current time.
     */
    private static Gouhi gouhi(int gakseId, String hntjknkn, String hntkekkn) {
        Gouhi gouhi = new Gouhi();
        gouhi.setComp_id(new GouhiPK(gakseId, 2026, "1", hntjknkn));
        gouhi.setHntkekkn(hntkekkn);
        gouhi.setHanteidy(new Date());
        return gouhi;
    }
}
