/*
 * Tests GtjiFilbAppService on one import, made of a JFilet header, JFilt detail rows that each
 * repeat a JHendo key, and JHendo rows stamped with the import number that wrote them.
 * findGtjiFilbList lists imports in a number range. findJFiltDetailList lists one import's details
 * with item names. executeGtjiFilb deletes the listed imports as a batch whose process state is
 * checked. All rows are written through JkhnPrintTestSupport before any service call.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JFilet;
import com.belnonex.campus.domain.JFilt;
import com.belnonex.campus.domain.JFiltPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.filb.app.GtjiFilbAppService;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDelRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 給与等取込情報の削除: an import is listed with its details; the delete batch removes the changes it
 * imported (not those changed since by another import) and the import is no longer listed.
 */
public class GtjiFilbAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        // Registers the user with the GtjiFilb function defaults and area settings before each
        // test.
        GtjiPrintTestSupport.registerUser("GtjiFilb");
    }

    /**
     * A change of 10 for contract 1 on 2025/12/01, stamped with the import number torikmno that
     * wrote it.
     */
    private static JHendo hendo(int id, String himokucd, long torikmno) {
        JHendo hendo = new JHendo();
        hendo.setComp_id(new JHendoPK(id, 1, "2025", D20251201, "1", "01", "01", himokucd));
        hendo.setKojinId(id);
        hendo.setValue(BigDecimal.TEN);
        hendo.setTorikmno(torikmno);
        return hendo;
    }

    /**
     * An import detail of import torikmno; after torikmno and "1", its key repeats the hendo key
     * for the same person and item, which ties the detail to the change it imported.
     */
    private static JFilt filt(long torikmno, int id, String himokucd) {
        JFilt filt = new JFilt(new JFiltPK(torikmno, "1", id, 1, "2025", D20251201, "1", "01", "01", himokucd), id);
        filt.setValue(BigDecimal.TEN);
        filt.setFilidokn("1");
        return filt;
    }

    @Test
    public void importIsListedAndItsChangesAreDeleted() throws Exception {
        int id = TestIds.unique(910000, 80000, 1);
        // Each id gives its own import number; for id 910005, it is 9910005.
        long torikmno = 9000000L + id;
        String cd = "F" + id;
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        JFilet filet = new JFilet();
        filet.setTorikmno(torikmno);
        filet.setFiletskn("1");
        filet.setTorikmdy(D20251201);
        filet.setTorifile("hendo.csv");
        filet.setToriuser("nobody" + id);
        // The header records two imported rows, matching the two details saved below.
        filet.setToriknsu(2);
        // Only item A has an item row; B has none.
        JkhnPrintTestSupport.save(keyak, filet, new JHimok(new JHimokPK(cd + "A", D20240401),
                DateUtil.getMaximumDate(), "費目A", "費目A"));
        // the second item was changed since by another import
        JkhnPrintTestSupport.save(filt(torikmno, id, cd + "A"), filt(torikmno, id, cd + "B"),
                hendo(id, cd + "A", torikmno), hendo(id, cd + "B", torikmno + 1));

        GtjiFilbAppService service = ApplicationServiceRegistry.getServiceObject(GtjiFilbAppService.class);
        GtjiFilbRequest request = new GtjiFilbRequest();
        request.setTaishokn("1");
        // From and to are the same number, so the range holds only this import.
        request.setTrkmNoFrom(torikmno);
        request.setTrkmNoTo(torikmno);
        List<GtjiFilbResponse> list = service.findGtjiFilbList(request);
        assertEquals(1, list.size());
        assertEquals("hendo.csv", list.get(0).getTorifile());
        // The name column carries the toriuser value as it was set.
        assertEquals("nobody" + id, list.get(0).getShimeiC());
        // The import date comes back as a formatted string, which must not be empty.
        assertTrue(list.get(0).getStorikmdy().length() > 0);

        GtjiFilbDetailRequest detailRequest = new GtjiFilbDetailRequest();
        detailRequest.setTorikmno(torikmno);
        detailRequest.setSysdate(D20251201);
        List<GtjiFilbDetailResponse> details = service.findJFiltDetailList(detailRequest);
        assertEquals(2, details.size());
        // The first detail carries A's short name from its item row.
        assertEquals("費目A", details.get(0).getHimokrya());

        GtjiFilbDelRequest delRequest = new GtjiFilbDelRequest();
        delRequest.setGtjiFilbResponseList(list);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                JkhnPrintTestSupport.state(service.executeGtjiFilb(delRequest)));
        assertTrue(service.findGtjiFilbList(request).isEmpty());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The key is built with torikmno 0 because only the key is used for the lookup. A's
            // change, stamped with this import, is gone, while B's, stamped with torikmno + 1,
            // remains.
            assertNull(session.get(JHendo.class, hendo(id, cd + "A", 0).getComp_id()));
            assertNotNull(session.get(JHendo.class, hendo(id, cd + "B", 0).getComp_id()));
        } finally {
            session.close();
        }
    }

    @Test
    public void itemNameIsThatOfTheRowsProcessingDate() throws Exception {
        int id = TestIds.unique(910000, 80000, 1);
        long torikmno = 9000000L + id;
        String cd = "F" + id;
        Date d20260401 = DateUtil.convertStringToDate("2026/04/01");
        JFilet filet = new JFilet();
        filet.setTorikmno(torikmno);
        filet.setFiletskn("1");
        filet.setTorikmdy(D20251201);
        filet.setToriknsu(1);
        // the item was renamed from 2026/04/01; the row was processed on 2025/12/01
        JkhnPrintTestSupport.save(filet, filt(torikmno, id, cd),
                new JHimok(new JHimokPK(cd, D20240401), DateUtil.convertStringToDate("2026/03/31"), "旧費目", "旧費目"),
                new JHimok(new JHimokPK(cd, d20260401), DateUtil.getMaximumDate(), "新費目", "新費目"));

        GtjiFilbDetailRequest detailRequest = new GtjiFilbDetailRequest();
        detailRequest.setTorikmno(torikmno);
        // The request date 2026/05/01 falls in the new name's period, but the detail row's date
        // 2025/12/01 falls in the old one, and the old name is expected, so the name follows the
        // row's date.
        detailRequest.setSysdate(DateUtil.convertStringToDate("2026/05/01"));
        List<GtjiFilbDetailResponse> details = ApplicationServiceRegistry.getServiceObject(GtjiFilbAppService.class)
                .findJFiltDetailList(detailRequest);
        assertEquals(1, details.size());
        assertEquals("旧費目", details.get(0).getHimokrya());
    }
}
