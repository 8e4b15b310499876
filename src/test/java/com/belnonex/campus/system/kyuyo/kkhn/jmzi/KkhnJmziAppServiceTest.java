/*
 * Checks the resident-tax report service. findKkhnJmziList returns staff whose JKojum row is in
 * force for the June of the requested year, with the June row in getJkojum and the July row in
 * getJkojum7. updateJKojum takes the row read back from the list in its first and third arguments
 * and the rows to register in its second. The tests cover a split into June and July rows, a
 * second run that corrects July, a save refused for a stale read, and a person with two staff
 * entries. The request and row helpers at the end build the June-based query and the resident-tax
 * rows.
 */
package com.belnonex.campus.system.kyuyo.kkhn.jmzi;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.jkysy.app.JKojumAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.app.KkhnJmziAppService;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziRequest;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 住民税報告作成(常勤嘱託): staff with a resident tax row in June of the revision year are listed with their June and
 * July rows; splitting the row into June and July (as the screen does) is read back.
 */
public class KkhnJmziAppServiceTest {

    private static final Date JUNE = DateUtil.convertStringToDate("2025/06/01");
    private static final Date JULY = DateUtil.convertStringToDate("2025/07/01");

    @Test
    public void juneRowIsSplitIntoJuneAndJuly() {
        KkhnTestSupport.registerUser("KkhnJmzi");
        int id = KkhnTestSupport.newId();
        String cd = "J" + id;
        JKojum jkojum = new JKojum();
        jkojum.setComp_id(new JKojumPK(id, KkhnTestSupport.D20240401));
        jkojum.setTekendmt(DateUtil.getMaximumDate());
        jkojum.setJusakicd("131016");
        // A single row from 2024/04/01 to the maximum date covers both June and July, so both
        // responses show 1000 before the split.
        jkojum.setJuzeigak(1000);
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd), jkojum);

        KkhnJmziAppService service = ApplicationServiceRegistry.getServiceObject(KkhnJmziAppService.class);
        List<KkhnJmziResponse> list = service.findKkhnJmziList(request(cd));
        assertEquals(1, list.size());
        KkhnJmziResponse response = list.get(0);
        assertEquals("131016", response.getJusakicd());
        assertEquals(Integer.valueOf(1000), response.getJkojum().getJuzeigak());
        assertEquals(Integer.valueOf(1000), response.getJkojum7().getJuzeigak());

        // the row started before June: it ends in May, and June and July rows are created
        JKojum current = response.getJkojum();
        // JUNE minus one day makes the existing row end on May 31. The June row then covers June 1
        // to June 30 at 2000, and the July row runs from July 1 onward at 2100.
        current.setTekendmt(DateUtil.getChangedDate(JUNE, -1));
        service.updateJKojum(Collections.singletonList(current),
                Arrays.asList(row(id, JUNE, DateUtil.getEndDay(JUNE), 2000), row(id, JULY, DateUtil.getMaximumDate(), 2100)),
                Collections.singletonList(current));

        // Reading the list again shows the split: the June response gives 2000 and the July
        // response gives 2100.
        response = service.findKkhnJmziList(request(cd)).get(0);
        assertEquals(Integer.valueOf(2000), response.getJkojum().getJuzeigak());
        assertEquals(Integer.valueOf(2100), response.getJkojum7().getJuzeigak());

        // The 2023 request finds nothing, because the person's only row starts 2024/04/01 and so
        // is not in force in June 2023.
        KkhnJmziRequest nextYear = request(cd);
        nextYear.setKaiteinen(2023);
        nextYear.setYukoKijundy(DateUtil.convertStringToDate("2023/06/01"));
        nextYear.setTekiyomtend(DateUtil.convertStringToDate("2023/06/30"));
        assertEquals(0, service.findKkhnJmziList(nextYear).size());
    }

    /** The row was saved elsewhere after the screen read it: the panel's exclusive error, not an unexpected one. */
    @Test
    public void splitOfAStaleRowIsTheExclusiveError() {
        KkhnTestSupport.registerUser("KkhnJmzi");
        int id = KkhnTestSupport.newId();
        String cd = "J" + id;
        JKojum jkojum = row(id, JUNE, DateUtil.getMaximumDate(), 1000);
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd), jkojum);
        KkhnJmziAppService service = ApplicationServiceRegistry.getServiceObject(KkhnJmziAppService.class);
        // The row is read twice. The second read is saved after the first, so it still holds the
        // state from before that save.
        JKojum first = service.findKkhnJmziList(request(cd)).get(0).getJkojum();
        JKojum stale = service.findKkhnJmziList(request(cd)).get(0).getJkojum();

        // the staff screen (KojnKjnu) saves the row meanwhile
        first.setJuzeigak(2000);
        // JKojumAppService saves first with 2000, which makes stale out of date.
        ApplicationServiceRegistry.getServiceObject(JKojumAppService.class).updateJKojum(first);
        // the row starts in June: the same row is rewritten (deleted and registered again)
        stale.setJuzeigak(3000);
        try {
            // The row starts in June, so no new rows are passed. Only the same row goes in the
            // first and third arguments.
            service.updateJKojum(Collections.singletonList(stale), Collections.<JKojum>emptyList(),
                    Collections.singletonList(stale));
            fail("a save from an old read is refused");
        } catch (StaleObjectStateException expected) {
            // The refused save leaves the stored amount at 2000, not 3000.
            assertEquals(Integer.valueOf(2000), service.findKkhnJmziList(request(cd)).get(0).getJkojum().getJuzeigak());
        }
    }

    /**
     * Run again for the same year to correct July: the screen rewrites the June row (now from June 1) and registers
     * the July row again with the new amount, which replaces the July row of the first run.
     */
    @Test
    public void julyOfASplitYearIsCorrectedByASecondRun() {
        KkhnTestSupport.registerUser("KkhnJmzi");
        int id = KkhnTestSupport.newId();
        String cd = "J" + id;
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd),
                row(id, KkhnTestSupport.D20240401, DateUtil.getMaximumDate(), 1000));
        KkhnJmziAppService service = ApplicationServiceRegistry.getServiceObject(KkhnJmziAppService.class);
        JKojum current = service.findKkhnJmziList(request(cd)).get(0).getJkojum();
        // The first run splits a row that began 2024/04/01: it now ends May 31, followed by a June
        // row at 2000 and a July row at 2100.
        current.setTekendmt(DateUtil.getChangedDate(JUNE, -1));
        List<JKojum> split = Arrays.asList(row(id, JUNE, DateUtil.getEndDay(JUNE), 2000),
                row(id, JULY, DateUtil.getMaximumDate(), 2100));
        service.updateJKojum(Collections.singletonList(current), split, Collections.singletonList(current));

        JKojum june = service.findKkhnJmziList(request(cd)).get(0).getJkojum();
        // The second run reads back the June row, which now starts June 1. It keeps June 30 as its
        // end and registers July again at 2200.
        june.setTekendmt(DateUtil.getEndDay(JUNE));
        service.updateJKojum(Collections.singletonList(june),
                Collections.singletonList(row(id, JULY, DateUtil.getMaximumDate(), 2200)),
                Collections.singletonList(june));

        KkhnJmziResponse response = service.findKkhnJmziList(request(cd)).get(0);
        assertEquals(Integer.valueOf(2000), response.getJkojum().getJuzeigak());
        // June stays at 2000, while July's 2100 from the first run is replaced by 2200.
        assertEquals(Integer.valueOf(2200), response.getJkojum7().getJuzeigak());
    }

    /** A person holding two staff entries is listed once with the person's resident tax. */
    @Test
    public void aPersonWithTwoStaffEntriesIsListedOnce() {
        KkhnTestSupport.registerUser("KkhnJmzi");
        int id = TestIds.unique(930000, 60000, 2);
        String cd = "J" + id;
        JAgmtr second = KkhnTestSupport.staff(id, cd + "B");
        // The second staff entry belongs to the same person (kojinId id) but has kyosyoid id + 1
        // and its own staff number.
        second.getComp_id().setKyosyoid(id + 1);
        // The single resident-tax row is keyed by id, so both staff entries point to the same
        // person's row.
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd), second, row(id, KkhnTestSupport.D20240401,
                DateUtil.getMaximumDate(), 1000));

        KkhnJmziRequest request = request(null);
        // The range from cd to cd + "B" covers both staff numbers in string order.
        request.setKysykNoFrom(cd);
        request.setKysykNoTo(cd + "B");
        List<KkhnJmziResponse> list = ApplicationServiceRegistry.getServiceObject(KkhnJmziAppService.class)
                .findKkhnJmziList(request);
        assertEquals(1, list.size());
        // The single listed row carries kyosyoid id, the first entry's.
        assertEquals(Integer.valueOf(id), list.get(0).getKyosyoid());
    }

    /**
     * The request matches the staff rows' zaisykkn "1" and asks for revision year 2025, with June
     * 1 as the base date and June's last day as tekiyomtend.
     */
    private static KkhnJmziRequest request(String cd) {
        KkhnJmziRequest request = new KkhnJmziRequest();
        request.setKysykNo(cd);
        request.getUseZaisykkn().put("1", "1");
        request.setKaiteinen(2025);
        request.setYukoKijundy(JUNE);
        request.setTekiyomtend(DateUtil.getEndDay(JUNE));
        return request;
    }

    private static JKojum row(int id, Date from, Date to, int juzeigak) {
        JKojum jkojum = new JKojum();
        jkojum.setComp_id(new JKojumPK(id, from));
        jkojum.setTekendmt(to);
        jkojum.setJusakicd("131016");
        jkojum.setJuzeigak(juzeigak);
        return jkojum;
    }
}
