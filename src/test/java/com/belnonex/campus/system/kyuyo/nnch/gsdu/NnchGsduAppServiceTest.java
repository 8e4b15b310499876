/*
 * Tests NnchGsduAppService listing and counting of JGsndt rows, and changes to those rows through
 * JGsndtAppService.updateJGsndt. Each test saves a staff row and a JGsndt keyed by person id and
 * year "2025", then queries with kysykNo, taisyonen and the jsyrdy from NnchTestSupport.syrdy().
 * updateJGsndt takes three lists. Here the second list carries updates and the third deletions.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.domain.jkysy.app.JGsndtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.app.NnchGsduAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 源泉データ更新: the withholding rows of the year are listed with their staff; the year-end class narrows them.
 */
public class NnchGsduAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchGsdu");
    }

    @Test
    public void withholdingRowsOfTheYearAreListed() {
        // Only id is used as a person id here.
        int id = TestIds.unique(930000, 50000, 1);
        String no = "G" + id;
        JGsndt jgsndt = new JGsndt();
        jgsndt.setComp_id(new JGsndtPK(id, "2025"));
        jgsndt.setNencyokn("1");
        jgsndt.setJyusyo("東京都千代田区");
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "源泉 太郎"), jgsndt);

        NnchGsduRequest request = new NnchGsduRequest();
        request.setKysykNo(no);
        request.setTaisyonen("2025");
        request.setJsyrdy(NnchTestSupport.syrdy());
        NnchGsduAppService service = ApplicationServiceRegistry.getServiceObject(NnchGsduAppService.class);
        List<NnchGsduResponse> list = service.findNnchGsduList(request);
        assertEquals(1, list.size());
        assertEquals("源泉 太郎", list.get(0).getShimeiC());
        assertEquals("東京都千代田区", list.get(0).getJGsndt().getJyusyo());
        // The count must agree with the list size for the same request.
        assertEquals(Integer.valueOf(1), service.countNnchGsduList(request));

        // The row's class is "1", so asking for "2" counts nothing.
        request.setNenchokn("2");
        assertEquals(Integer.valueOf(0), service.countNnchGsduList(request));
        // The class filter is cleared first, so only the year differs. No row exists for 2024, so
        // the count is 0.
        request.setNenchokn(null);
        request.setTaisyonen("2024");
        assertEquals(Integer.valueOf(0), service.countNnchGsduList(request));
    }

    @Test
    public void withholdingRowUpdatedAndDeleted() {
        int id = TestIds.unique(930000, 50000, 1);
        String no = "G" + id;
        JGsndt jgsndt = new JGsndt();
        jgsndt.setComp_id(new JGsndtPK(id, "2025"));
        jgsndt.setNencyokn("1");
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "源泉 次郎"), jgsndt);
        NnchGsduRequest request = new NnchGsduRequest();
        request.setKysykNo(no);
        request.setTaisyonen("2025");
        request.setJsyrdy(NnchTestSupport.syrdy());
        NnchGsduAppService service = ApplicationServiceRegistry.getServiceObject(NnchGsduAppService.class);
        JGsndtAppService jgsndtService = ApplicationServiceRegistry.getServiceObject(JGsndtAppService.class);
        List<JGsndt> none = new ArrayList<JGsndt>();

        // The updated row is the object read back from the listing, with one field changed, not a
        // new JGsndt.
        JGsndt copy = service.findNnchGsduList(request).get(0).getJGsndt();
        copy.setYaksykC("部長");
        // Only the middle list is filled, so this call updates the row.
        jgsndtService.updateJGsndt(none, Arrays.asList(copy), none);
        JGsndt stored = service.findNnchGsduList(request).get(0).getJGsndt();
        assertEquals("部長", stored.getYaksykC());

        // The stored row is passed in the third list to delete it. The later count of 0 shows it
        // is gone.
        jgsndtService.updateJGsndt(none, none, Arrays.asList(stored));
        assertEquals(Integer.valueOf(0), service.countNnchGsduList(request));
    }

    /** A person with a second contract in force has one withholding row, listed and counted once. */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(930000, 50000, 2);
        String no = "G" + id;
        JGsndt jgsndt = new JGsndt();
        jgsndt.setComp_id(new JGsndtPK(id, "2025"));
        // The second contract keeps person id but gets kyosyoid id + 1 and number no + "2", so
        // both contracts match the request number no. Only one JGsndt exists, for person id.
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "源泉 三郎");
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "源泉 三郎"), second, jgsndt);

        NnchGsduRequest request = new NnchGsduRequest();
        request.setKysykNo(no);
        request.setTaisyonen("2025");
        request.setJsyrdy(NnchTestSupport.syrdy());
        NnchGsduAppService service = ApplicationServiceRegistry.getServiceObject(NnchGsduAppService.class);
        assertEquals(1, service.findNnchGsduList(request).size());
        assertEquals(Integer.valueOf(1), service.countNnchGsduList(request));
    }
}
