/*
 * Tests of KojnJkyuAppService's staff search and housing-history update, run against saved JAgmtr
 * and JJukyo rows. Each test saves its own rows under an id from TestIds.unique, then builds a
 * KojnJkyuRequest that names JAgmtr as the source table, the in-service value and a query date.
 * The first test also edits the history through updateKojnJkyu and reads it back with
 * findJJukyoDescListByKojinId. The other two tests check that a person holding several contracts
 * counts once, both in the result and under the search limit.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.app.KojnJkyuAppService;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuRequest;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 受給履歴登録: staff found by their current housing record; a history added closes the previous one; history
 * newest first.
 */
public class KojnJkyuAppServiceTest {

    @Test
    public void staffFoundByCurrentHousingAndHistoryAdded() {
        // A dummy user is registered globally before the service is fetched, so the calls below
        // run with a current user set.
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnJkyuAppService service = ApplicationServiceRegistry.getServiceObject(KojnJkyuAppService.class);
        int id = TestIds.unique(941000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date max = DateUtil.convertStringToDate("9999/12/31");
        JAgmtr jagmtr = new JAgmtr();
        // The person id and the staff id are both id, and this is contract number 1; the same key
        // layout is reused in the other tests with the contract number varied.
        jagmtr.setComp_id(new JAgmtrPK(id, id, y2000, 1, y2000));
        jagmtr.setKysykNo("J" + id);
        jagmtr.setShimeiC("住居 花子");
        jagmtr.setKsnptncd("P1");
        // Every end date is set to the maximum, so the contract stays in force at each query date
        // used below.
        jagmtr.setTekenddy(max);
        jagmtr.setKeisttdy(y2000);
        jagmtr.setKeienddy(max);
        jagmtr.setKrkenddy(max);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JJukyo first = new JJukyo();
        first.setComp_id(new JJukyoPK(id, y2000));
        first.setTekenddy(max);
        first.setJukyoKn(KubunJkcmn.JKJYUKYO_SYAKUYA.getValue());
        // The contract row and the first housing history are saved together, so the search can
        // join them.
        JkhnPrintTestSupport.save(jagmtr, first);

        KojnJkyuRequest request = new KojnJkyuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("J" + id);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // The request's allowed in-service values hold only the one set above; the map's value is
        // left empty.
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        // This query date falls inside the first history, the only one saved so far.
        request.setYukoSysdate(DateUtil.getDate(2020, 1, 1));
        request.setJukyokn(KubunJkcmn.JKJYUKYO_SYAKUYA.getValue());
        List<KojnJkyuResponse> found = service.findKojnJkyuList(request);
        assertEquals(1, found.size());
        assertEquals("P1", found.get(0).getKsnptncd());
        // With the other housing kind the same person is not found, because the filter compares
        // the kind against the history in force at the query date.
        request.setJukyokn(KubunJkcmn.JKJYUKYO_MOCHIIE.getValue());
        assertEquals(0, service.findKojnJkyuList(request).size());

        // a new history from 2025: the previous one ends the day before
        JJukyo stored = service.findJJukyoDescListByKojinId(id).get(0);
        // The stored history is closed on the day before the new history starts, so the two
        // periods do not overlap.
        stored.setTekenddy(DateUtil.getDate(2024, 12, 31));
        JJukyo added = new JJukyo();
        added.setComp_id(new JJukyoPK(id, DateUtil.getDate(2025, 1, 1)));
        added.setTekenddy(max);
        added.setJukyoKn(KubunJkcmn.JKJYUKYO_MOCHIIE.getValue());
        added.setShikyugk("1000");
        List<JJukyo> none = Collections.emptyList();
        // The new history goes in the first list and the edited stored row in the second; the
        // third list is empty because nothing is deleted.
        service.updateKojnJkyu(Arrays.asList(added), Arrays.asList(stored), none);
        List<JJukyo> history = service.findJJukyoDescListByKojinId(id);
        assertEquals(2, history.size());
        // Newest first: index 0 is the history just added, which carries the amount, and index 1
        // is the closed one.
        assertEquals("1000", history.get(0).getShikyugk());
        assertEquals(DateUtil.getDate(2024, 12, 31), history.get(1).getTekenddy());
        // After the new start date, the housing kind still set on the request matches the added
        // history, so the person is found again.
        request.setYukoSysdate(DateUtil.getDate(2026, 1, 1));
        assertEquals(1, service.findKojnJkyuList(request).size());
    }

    /** A staff member with a second contract in force is listed once (the housing record is the person's). */
    @Test
    public void aStaffMemberWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(942000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date max = DateUtil.convertStringToDate("9999/12/31");
        JAgmtr[] contracts = new JAgmtr[2];
        // One person with contract numbers 1 and 2, both in force from the same date.
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id, id, y2000, keyakNo, y2000));
            jagmtr.setKysykNo("J" + id);
            jagmtr.setTekenddy(max);
            jagmtr.setKeisttdy(y2000);
            jagmtr.setKeienddy(max);
            jagmtr.setKrkenddy(max);
            jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
            contracts[keyakNo - 1] = jagmtr;
        }
        // The cast passes the array itself as the varargs array instead of as a single element.
        JkhnPrintTestSupport.save((Object[]) contracts);

        KojnJkyuRequest request = new KojnJkyuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("J" + id);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setYukoSysdate(DateUtil.getDate(2020, 1, 1));
        // There are two contract rows but one person, so exactly one row is expected; this request
        // sets no housing kind.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(KojnJkyuAppService.class)
                .findKojnJkyuList(request).size());
    }

    /**
     * The screen's search limit counts persons: with a limit of 2, a person with two contracts and two more
     * persons show 2 rows and the over-limit warning (the cap came before the one-row-per-person step).
     */
    @Test
    public void theSearchLimitCountsPersonsNotContracts() {
        int id = TestIds.unique(943000, 1000, 3);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date max = DateUtil.convertStringToDate("9999/12/31");
        // Each pair is a person id and a contract number: four contract rows for three persons,
        // the first person holding two.
        int[][] rows = { { id, 1 }, { id, 2 }, { id + 1, 1 }, { id + 2, 1 } };
        JAgmtr[] contracts = new JAgmtr[rows.length];
        for (int i = 0; i < rows.length; i++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(rows[i][0], rows[i][0], y2000, rows[i][1], y2000));
            jagmtr.setKysykNo("J" + rows[i][0]);
            jagmtr.setTekenddy(max);
            jagmtr.setKeisttdy(y2000);
            jagmtr.setKeienddy(max);
            jagmtr.setKrkenddy(max);
            jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
            contracts[i] = jagmtr;
        }
        JkhnPrintTestSupport.save((Object[]) contracts);

        KojnJkyuRequest request = new KojnJkyuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // The staff-number range covers all three persons.
        request.setKysykNoFrom("J" + id);
        request.setKysykNoTo("J" + (id + 2));
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setYukoSysdate(DateUtil.getDate(2020, 1, 1));
        // The limit of 2 is written into the request before the search, so the service applies it
        // during the query.
        FindResultLimitter limitter = new FindResultLimitter(2);
        limitter.setCount(request);
        List<KojnJkyuResponse> found = ApplicationServiceRegistry.getServiceObject(KojnJkyuAppService.class)
                .findKojnJkyuList(request);
        // Worked through: four contract rows become three persons, which are cut to two, and
        // adjust reports that the limit was exceeded.
        assertFalse(limitter.adjust(found));
        assertEquals(2, found.size());
        // The second row is the next person, which shows that the first person's two contracts
        // took only one of the two slots.
        assertEquals(Integer.valueOf(id + 1), found.get(1).getKojinId());
    }
}
