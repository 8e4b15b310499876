/*
 * Checks two parts of the judgement-criteria service. The exam list includes only exam kinds that
 * have at least one subject, and it carries the system and kind values that GohiTestData inserts.
 * Saving criteria deletes the old rows of the exam kind, inserts the new list, and writes the
 * changed exam row. A fresh user and service are set up before each test, and each test builds its
 * own codes.
 */
package com.belnonex.campus.system.nyusi.gohi.hkju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NHntkjPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.GohiTestData;
import com.belnonex.campus.system.nyusi.gohi.hkju.app.GohiHkjuAppService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 合否結果見込状況: exams with subjects are listed, and saving replaces the exam's judgement criteria.
 */
public class GohiHkjuAppServiceTest {

    private GohiHkjuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h59test"));
        // Fetched after the user is registered, so each test gets the service under that user.
        service = ApplicationServiceRegistry.getServiceObject(GohiHkjuAppService.class);
    }

    /** 受験科目のない入試系統所属は一覧に出ない. */
    @Test
    public void listsOnlyExamsWithSubjects() {
        // Only withKamoku gets a subject. Both systems are requested, so the single row returned
        // shows that a kind without subjects is left out.
        GohiTestData withKamoku = new GohiTestData();
        withKamoku.nykam("K01");
        GohiTestData without = new GohiTestData();
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(withKamoku.nyusinen);
        request.setNyusedcds(new String[] {withKamoku.nyusedcd, without.nyusedcd});

        List<FindNyksyInfoResponse> list = service.findNyksyInfoListWithJyukenkamokuAri(request);
        assertEquals(1, list.size());
        FindNyksyInfoResponse row = list.get(0);
        assertEquals(withKamoku.nyusedcd, row.getNyusedcd());
        // The short name comes from the "一般" plus code that the GohiTestData constructor inserts.
        assertEquals("一般" + withKamoku.nyusedcd, row.getSednamR());
        assertEquals("02", row.getNyugakcd());
        assertEquals("1", row.getSikenkn());
        // HANTEIKN '1' and, on the next line, SKN2FLG '1' both come from the GohiTestData
        // constructor's inserts.
        assertEquals("1", row.getHanteikn());
        assertEquals("1", service.findNysed(new NNysedPK(withKamoku.nyusinen, withKamoku.nyusedcd)).getSkn2flg());
    }

    @Test
    public void saveReplacesCriteriaAndUpdatesTheExam() {
        GohiTestData data = new GohiTestData();
        data.nykam("K01");
        NNyksyPK pk = new NNyksyPK();
        pk.setNyusinen(data.nyusinen);
        pk.setNyusedcd(data.nyusedcd);
        pk.setNyugabcd(data.nyugabcd);
        pk.setNyugakcd(data.nyugakcd);
        pk.setSikenkn(data.sikenkn);
        NNyksy nyksy = service.findNyksy(pk);
        // The first save inserts criteria 11 and 19.
        service.deleteAndCreateHntkj(nyksy, Arrays.asList(hntkj(data, "11", "300"), hntkj(data, "19", "0")));

        // The exam row is read again and its judgement kind cleared, so the second save is checked
        // both for replacing criteria and for writing the exam row.
        nyksy = service.findNyksy(pk);
        nyksy.setHanteikn(null);
        service.deleteAndCreateHntkj(nyksy, Arrays.asList(hntkj(data, "12", "250")));

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        List<NHntkj> list = service.findHntkjList(request);
        // Only code 12 remains, so the second save removed 11 and 19 rather than adding to them.
        assertEquals(1, list.size());
        assertEquals("12", list.get(0).getComp_id().getHanteicd());
        // compareTo ignores scale where BigDecimal.equals does not, so a stored 250.00 still
        // matches 250.
        assertEquals(0, new BigDecimal("250").compareTo(list.get(0).getHantego()));
        // The null set before the second save was persisted.
        assertNull(service.findNyksy(pk).getHanteikn());
    }

    /**
     * Builds one criterion for the fixture's exam kind, with the given judgement code and
     * threshold.
     */
    private NHntkj hntkj(GohiTestData data, String hanteicd, String hantego) {
        NHntkj hntkj = new NHntkj(new NHntkjPK(data.nyusinen, data.nyusedcd, data.nyugabcd, data.nyugakcd, data.sikenkn,
                hanteicd));
        hntkj.setHantego(new BigDecimal(hantego));
        return hntkj;
    }
}
