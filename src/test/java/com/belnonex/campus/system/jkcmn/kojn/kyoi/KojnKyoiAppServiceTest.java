/*
 * Exercises the contract bulk-entry service and two read services against stored rows, with one
 * person id from TestIds.unique per test. The first test lists a contract through the JAgmti view
 * and reads the person's highest contract number. It then hands createOrUpdateKojinKyoiList one
 * new and one updated contract, and checks the list and the maximum after that split. The second
 * test stores a commute registration with one route row and reads it back. The third repeats the
 * split with a history row and checks that the payroll staff search reaches the new contract.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.domain.jkysy.bean.KeiyakuResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.app.KojnKyoiAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 共済契約一括入力: contracts in force on the day are listed with the highest contract number of the person; a
 * split ends the contract and registers the next number from the split date.
 */
public class KojnKyoiAppServiceTest {

    /**
     * Every row stored here starts on Y2000, and Y9999 serves as the end date of rows that stay
     * open.
     */
    private static final Date Y2000 = DateUtil.getDate(2000, 4, 1);
    private static final Date Y9999 = DateUtil.getDate(9999, 12, 31);

    /**
     * Runs before each test so the services called below have a current user registered globally.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46htest"));
    }

    /**
     * Builds a contract keyed by person id and contract number, with the same id set as kojinId
     * and the given period; every contract built here carries shikyukn "1", which the first test
     * reads back from the list.
     */
    private static JKeyak jkeyak(int id, int no, Date from, Date to) {
        JKeyak k = new JKeyak();
        k.setComp_id(new JKeyakPK(id, no));
        k.setKojinId(id);
        k.setKeisttdy(from);
        k.setKeienddy(to);
        k.setShikyukn("1");
        return k;
    }

    @Test
    public void contractsAreListedAndSplit() {
        KojnKyoiAppService service = ApplicationServiceRegistry.getServiceObject(KojnKyoiAppService.class);
        int id = TestIds.unique(964000, 1000, 1);
        // The contract number string is built from the unique id, so the list query below matches
        // only this person's row.
        String no = "K" + id;

        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y9999);
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("契約 一郎");
        // The contract and the JAgmti view row are stored together; the view row repeats the id in
        // its first two key parts, starts on Y2000 and is open to Y9999, so it is in force on
        // today's date used by the request.
        JkhnPrintTestSupport.save(jkeyak(id, 1, Y2000, Y9999), jagmti);

        KojnKyoiRequest request = new KojnKyoiRequest();
        // The request names the entity and alias the list query reads from, here the JAgmti row
        // saved above.
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        request.setKysykNos(new String[] {no});
        // systemday and zaisyokukikan are both today, when contract 1 is the only contract in
        // force, so exactly one row is expected.
        request.setSystemday(new Date());
        request.setZaisyokukikan(new Date());
        List<KojnKyoiResponse> list = service.findKojinKyoiList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getKeyakNo());
        assertEquals("1", list.get(0).getShikyukn());

        KojnKyoiMaxKeyaknoRequest maxRequest = new KojnKyoiMaxKeyaknoRequest();
        maxRequest.setKyosyoids(Arrays.asList(id));
        // With only contract 1 stored, the highest contract number for the person is 1; after the
        // split below it must be 2.
        assertEquals(1L, service.findMaxKeyaknoList(maxRequest).get(0).getKeyakNo());

        // split at 2090: contract 1 ends the day before, contract 2 starts
        JKeyak old = jkeyak(id, 1, Y2000, DateUtil.getDate(2090, 3, 31));
        // The update number read from the listing is put on the updated contract, so the update is
        // made against the row as it was read.
        old.setUpdateno(list.get(0).getUpdateno());
        KeiyakuResponse update = new KeiyakuResponse();
        update.setJkeyak(old);
        KeiyakuResponse create = new KeiyakuResponse();
        create.setJkeyak(jkeyak(id, 2, DateUtil.getDate(2090, 4, 1), Y9999));
        // New contracts go first and updated ones second; the two empty lists give the remaining
        // argument groups nothing to process.
        service.createOrUpdateKojinKyoiList(Arrays.asList(create), Arrays.asList(update),
                new ArrayList<KeiyakuResponse>(), new ArrayList<JKtcsk>());

        assertEquals(2L, service.findMaxKeyaknoList(maxRequest).get(0).getKeyakNo());
        // Clearing zaisyokukikan leaves the contract-date filters to choose the row;
        // keiyakusyaFrom 2090/4/1 selects contract 2.
        request.setZaisyokukikan(null);
        request.setKeiyakusyaFrom(DateUtil.getDate(2090, 4, 1));
        list = service.findKojinKyoiList(request);
        // the new contract is in the staff view as soon as it is saved: listed from its start
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2), list.get(0).getKeyakNo());
        // keiyakusyaFrom is cleared before keiyakusyuryosya is set so the two filters are not
        // combined; an end of 2090/3/31 selects contract 1, which the split closed that day.
        request.setKeiyakusyaFrom(null);
        request.setKeiyakusyuryosya(DateUtil.getDate(2090, 3, 31));
        list = service.findKojinKyoiList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getKeyakNo());
    }

    @Test
    public void commuteRegistrationsAreReadWithTheirRoutes() {
        int id = TestIds.unique(964000, 1000, 1);
        Date y2010 = DateUtil.getDate(2010, 4, 1);
        JKtcsk jktcsk = new JKtcsk();
        jktcsk.setComp_id(new JKtcskPK(id, 1, y2010));
        jktcsk.setTekenddy(Y9999);
        JKybtPK routePK = new JKybtPK();
        routePK.setKyosyoid(id);
        routePK.setKeyakNo(1);
        routePK.setTtgsttdy(y2010);
        routePK.setTukinsno(1);
        JKybt route = new JKybt();
        route.setComp_id(routePK);
        route.setGetugaku(5000);
        JkhnPrintTestSupport.save(jktcsk, route);
        JKtcskAppService service = ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);

        // The key leaves its start date null so the lookup covers contract 1 of this person; with
        // the flag true and 2010/4/1, the one registration is found with its single route loaded
        // on it.
        List<JKtcsk> found = service.findAllJKtcskListByTeksttdyOver(true, y2010, new JKtcskPK(id, 1, null));
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getJKybts().size());
        // The same query with the flag false finds nothing for this data.
        assertEquals(0, service.findAllJKtcskListByTeksttdyOver(false, y2010, new JKtcskPK(id, 1, null)).size());
        // A lookup on 2020/1/1, inside the registration's period from 2010/4/1 to 9999/12/31,
        // returns it with its route and monthly amount 5000.
        JKtcsk current = service.findUniqueJKtcskByPrimaryKey(DateUtil.getDate(2020, 1, 1), new JKtcskPK(id, 1, null));
        assertEquals(Integer.valueOf(5000), current.getJKybts().iterator().next().getGetugaku());
    }

    /** a contract made by 再契約 (no contract history row, as the panel saves it) is found by the payroll staff search */
    @Test
    public void reContractedStaffStayInThePayrollStaffSearch() {
        int id = TestIds.unique(964000, 1000, 1);
        String no = "K" + id;
        Date end = DateUtil.getDate(2090, 3, 31);
        // A JAgmtr staff row marked in employment, open to Y9999 on every period, carrying the
        // contract number the search filters on.
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2000, 1, Y2000));
        jagmtr.setTekenddy(Y9999);
        jagmtr.setKeisttdy(Y2000);
        jagmtr.setKeienddy(Y9999);
        jagmtr.setKrkenddy(Y9999);
        jagmtr.setKysykNo(no);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        StaffTestSupport.save(jagmtr);

        // 再契約: contract 1 and its history row end, contract 2 is registered without a history row
        KeiyakuResponse update = new KeiyakuResponse();
        update.setJkeyak(jkeyak(id, 1, Y2000, end));
        // Update numbers are set to 0 on both the updated contract and its history row.
        update.getJkeyak().setUpdateno(0);
        // The history row for contract 1 starting Y2000 is given the same end date as the
        // contract, 2090/3/31.
        JKykrk jkykrk = new JKykrk();
        jkykrk.setComp_id(new JKykrkPK(id, Y2000));
        jkykrk.setKeyakNo(1);
        jkykrk.setKeienddy(end);
        jkykrk.setUpdateno(0);
        update.setJkykrk(jkykrk);
        // Contract 2 carries only its contract and no history row, as the 再契約 panel saves it.
        KeiyakuResponse create = new KeiyakuResponse();
        create.setJkeyak(jkeyak(id, 2, DateUtil.getDate(2090, 4, 1), Y9999));
        ApplicationServiceRegistry.getServiceObject(KojnKyoiAppService.class).createOrUpdateKojinKyoiList(
                Arrays.asList(create), Arrays.asList(update), new ArrayList<KeiyakuResponse>(), new ArrayList<JKtcsk>());

        FindJKysykListRequest find = new FindJKysykListRequest();
        find.setKysykNo(no);
        // The search date 2090/5/1 falls after the split, in contract 2's period only.
        find.setYukoSysdate(DateUtil.getDate(2090, 5, 1));
        find.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // The in-employment value is both the filter and a key of useZaisykkn, with an empty
        // string as the map value.
        find.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        // The limiter sets a count on the request before the search runs.
        new FindResultLimitterForJinkyu().setCount(find);
        List<JKysykBaseResponse> found =
                ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class).findKyosyList(find);
        assertEquals(1, found.size());
        // The one staff row found carries contract 2, so the contract saved without a history row
        // is still reached.
        assertEquals(Integer.valueOf(2), found.get(0).getKeyakNo());
    }
}
