/*
 * Tests of the entry service for prior-job and separately paid rows. findNnchZebuList finds staff
 * from the staff view. updateJNmsai(person id, year, response) creates the prior-job row given in
 * the response and replaces the person's separately paid rows of the year with the response's
 * list. It leaves the existing prior-job row alone when the response carries none. A second create
 * with an existing key fails with ConstraintViolationException and leaves one row. The last test
 * runs the staff search of three screens with one shared FindResultLimitter.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.app.JNmsaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JNmsaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.hkju.app.NnchHkjuAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkju.bean.NnchHkjuRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.app.NnchNcsuAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebu.app.NnchZebuAppService;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuUpdateResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 前職・別途支給入力: the staff member is found; the prior-job row is saved; the separately paid rows are
 * replaced by the screen's list (an emptied list deletes them).
 */
public class NnchZebuAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchZebu");
    }

    /**
     * Builds a row of year "2025" in the pre-correction kind, the same kind find queries, so every
     * row built here is visible to find. The processing date is derived from the payment date by
     * DateUtil.getDateByDesignatedDayOfMonth with day 1. The amount is fixed at 100000, so two
     * rows of one class differ only by payment date.
     */
    private static JNmsai jnmsai(int id, String nchobnkn, String shikyudy) {
        JNmsaiPK pk = new JNmsaiPK();
        pk.setKojinId(id);
        pk.setSyorinen("2025");
        pk.setNchobnkn(nchobnkn);
        pk.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        pk.setShikyudy(DateUtil.convertStringToDate(shikyudy));
        pk.setSyoritdy(DateUtil.getDateByDesignatedDayOfMonth(pk.getShikyudy(), 1));
        JNmsai jnmsai = new JNmsai(pk);
        jnmsai.setSsikyugk(100000);
        return jnmsai;
    }

    /**
     * Reads one person's stored rows of year "2025" and one class through the domain service,
     * apart from the screen service under test.
     */
    private static List<JNmsai> find(int id, String nchobnkn) {
        JNmsaiRequest request = new JNmsaiRequest();
        request.setKojinId(id);
        request.setSyorinen("2025");
        request.setNchobnkn(nchobnkn);
        request.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        return ApplicationServiceRegistry.getServiceObject(JNmsaiAppService.class).findJNmsaiList(request);
    }

    @Test
    public void priorJobAndSeparatePaymentsAreSaved() throws Exception {
        int id = TestIds.unique(720000, 9990, 1);
        String no = "Z" + id;
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "前職"));
        NnchZebuAppService service = ApplicationServiceRegistry.getServiceObject(NnchZebuAppService.class);

        NnchZebuRequest request = new NnchZebuRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        // The staff view J_AGMTRVIW lists the one saved entry for the number.
        assertEquals(1, service.findNnchZebuList(request).size());

        String zensyoku = KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue();
        String betto = KubunKyuyo.NENCHOBUNRUI_BETTO.getValue();
        NnchZebuUpdateResponse update = new NnchZebuUpdateResponse();
        update.setJNmsaiCreate(jnmsai(id, zensyoku, "9999/12/31"));
        update.getJNmsaiBettoList().add(jnmsai(id, betto, "2025/07/10"));
        update.getJNmsaiBettoList().add(jnmsai(id, betto, "2025/08/10"));
        // One call writes the prior-job row and both separately paid rows.
        service.updateJNmsai(id, "2025", update);
        assertEquals(1, find(id, zensyoku).size());
        assertEquals(2, find(id, betto).size());

        // The second response has no prior-job row and one separately paid row dated 2025/09/10.
        // Afterwards the July and August rows are gone, only September is left, and the prior-job
        // row is still there.
        update = new NnchZebuUpdateResponse();
        update.getJNmsaiBettoList().add(jnmsai(id, betto, "2025/09/10"));
        service.updateJNmsai(id, "2025", update);
        List<JNmsai> rows = find(id, betto);
        assertEquals(1, rows.size());
        assertEquals(DateUtil.convertStringToDate("2025/09/10"), rows.get(0).getComp_id().getShikyudy());
        assertEquals(1, find(id, zensyoku).size());
    }

    /** Two users entered the prior job of the same person: the second save is the panel's exclusive error. */
    @Test
    public void priorJobRegisteredMeanwhileIsTheExclusiveError() {
        int id = TestIds.unique(720000, 9990, 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, "Z" + id, "前職"));
        NnchZebuAppService service = ApplicationServiceRegistry.getServiceObject(NnchZebuAppService.class);
        String zensyoku = KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue();
        NnchZebuUpdateResponse update = new NnchZebuUpdateResponse();
        update.setJNmsaiCreate(jnmsai(id, zensyoku, "9999/12/31"));
        // The first save creates the prior-job row; the second response carries a new row with the
        // same key.
        service.updateJNmsai(id, "2025", update);
        update = new NnchZebuUpdateResponse();
        update.setJNmsaiCreate(jnmsai(id, zensyoku, "9999/12/31"));
        try {
            service.updateJNmsai(id, "2025", update);
            // fail is called inside the try, but its AssertionError is not a
            // ConstraintViolationException, so the catch does not swallow it. The test therefore
            // fails if the second save is accepted.
            fail("a second prior-job row with the same key is refused");
        } catch (ConstraintViolationException expected) {
            // After the refused save, the first row is still the only one.
            assertEquals(1, find(id, zensyoku).size());
        }
    }

    /** A person with a second contract in force is listed once, searched as the screen does (the staff view). */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(730000, 9990, 2);
        String no = "Z" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "前職 二郎");
        // Both entries share person id id; the second gets staff id id + 1 and number no + "2".
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "前職 二郎"), second);

        NnchZebuRequest request = new NnchZebuRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setYukoKijundy(NnchTestSupport.syrdy().getKijunDy());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        // Neither entry's number equals no, which is the start of both; a single row comes back,
        // for the one person.
        request.setKysykNo(no);
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(NnchZebuAppService.class)
                .findNnchZebuList(request).size());
    }

    /**
     * The screens' search limit counts persons (前職者・別途情報登録-一括更新, 年調情報取込, 保険料・配当・住宅控除入力 share the step):
     * with a limit of 2, a person with two contracts and two more persons show 2 rows and the over-limit warning.
     */
    @Test
    public void theSearchLimitCountsPersonsNotContracts() {
        // Four staff entries for three persons. The first person has two entries, staff ids id and
        // id + 1. The other two are id + 2 and id + 3. All numbers start with no.
        int id = TestIds.unique(740000, 2490, 4);
        String no = "ZL" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "A2", "上限 一郎");
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "A1", "上限 一郎"), second,
                NnchTestSupport.staff(id + 2, no + "B", "上限 二郎"), NnchTestSupport.staff(id + 3, no + "C", "上限 三郎"));
        // One limitter of 2 serves all three requests; limited passes it into each request through
        // setCount.
        FindResultLimitter limitter = new FindResultLimitter(2);
        List<JKysykBaseResponse> zebu = ApplicationServiceRegistry.getServiceObject(NnchZebuAppService.class)
                .findNnchZebuList(limited(new NnchZebuRequest(), limitter, no));
        List<JKysykBaseResponse> ncsu = ApplicationServiceRegistry.getServiceObject(NnchNcsuAppService.class)
                .findNnchNcsuList(limited(new NnchNcsuRequest(), limitter, no));
        List<JKysykBaseResponse> hkju = ApplicationServiceRegistry.getServiceObject(NnchHkjuAppService.class)
                .findNnchHkjuList(limited(new NnchHkjuRequest(), limitter, no));
        for (List<JKysykBaseResponse> found : Arrays.asList(zebu, ncsu, hkju)) {
            // For each screen's list, adjust must return false and the list must hold 2 rows. The
            // lists are built from 4 staff entries of 3 persons.
            assertFalse(limitter.adjust(found));
            assertEquals(2, found.size());
        }
    }

    /** the screens' staff search (the staff view, in force, by 教職員番号) with the limit set as they set it */
    private static <T extends FindJKysykListRequest> T limited(T request, FindResultLimitter limitter, String no) {
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setYukoKijundy(NnchTestSupport.syrdy().getKijunDy());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // Registers ZAISYOKU_YES in useZaisykkn with an empty value, next to zaisykkn, the same
        // pair the other in-service searches set.
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setKysykNo(no);
        limitter.setCount(request);
        return request;
    }
}
