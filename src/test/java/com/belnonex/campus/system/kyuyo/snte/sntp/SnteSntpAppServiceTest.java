/*
 * Tests SnteSntpAppService.print, which writes the period's JKystk results as CSV lines that
 * SnteTestSupport.printed splits into a list. outCondition1Type chooses all rows, targets or only
 * non-targets (MITAISYO). outCondition2Type chooses all rows, rows whose grade changed
 * (HENKOU_ARI) or rows whose grade did not (HENKOU_NASI). Each test saves JKysai and staff rows
 * with a JKystk per person, sets both conditions and counts and matches the lines.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.sntp.app.SnteSntpAppService;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 標準報酬月額算定情報一覧: the santei results of the period are written to CSV, one line a person; the output
 * conditions keep the revision targets or the non-targets, and those whose grade changed or not.
 */
public class SnteSntpAppServiceTest {

    private static final Date SANSTTDY = DateUtil.convertStringToDate("2025/04/01");

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteSntp");
        // Sets maxcount to 1 under UNYOU_JINKYU in the user's environment before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a period JKystk with heikingk 310000 and the grade before (tantkmae) and after
     * (tantkGo) given; the chotk grades are left unset.
     */
    private static JKystk jkystk(int id, String syoriflg, String tantkmae, String tantkGo) {
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(new JKystkPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jkystk.setSyoriflg(syoriflg);
        jkystk.setHeikingk(310000);
        jkystk.setTantkmae(tantkmae);
        jkystk.setTantkGo(tantkGo);
        return jkystk;
    }

    @Test
    public void santeiResultsWrittenByCondition() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SN" + id;
        SnteTestSupport.save(SnteTestSupport.member(id, "11111", "22"));
        SnteTestSupport.save(SnteTestSupport.member(id + 1, "33333", "22"));
        // The first person is a target whose grade changes from 20 to 22; the second is not a
        // target and stays at 20, so each condition below keeps a different person.
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "算定 一郎"), SnteTestSupport.staff(id + 1, no + "2", "算定 二郎"),
                jkystk(id, KubunCommon.TAISYOU_YES.getValue(), "20", "22"), jkystk(id + 1, null, "20", "20"));

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteSntpRequest request = new SnteSntpRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn("1");
        request.setUseZaisykkn(Collections.singletonMap("1", ""));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setOutCondition1Type(SnteSntpRequest.OUTCONDITION1_TYPE.ALL);
        // Both conditions are ALL, so both people are written.
        request.setOutCondition2Type(SnteSntpRequest.OUTCONDITION2_TYPE.ALL);

        SnteSntpAppService service = ApplicationServiceRegistry.getServiceObject(SnteSntpAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        // The first line belongs to the first staff number, with its name and the kyosaino 11111
        // from its JKysai row.
        assertTrue(lines.get(0), lines.get(0).startsWith(no + "1,算定 一郎,,22,11111,1,"));
        // The tail holds the helper's 310000 and the grades 20 and 22 given to this person.
        assertTrue(lines.get(0), lines.get(0).endsWith(",310000,20,,,,22,,,"));

        // MITAISYO keeps only the non-target, the second person.
        request.setOutCondition1Type(SnteSntpRequest.OUTCONDITION1_TYPE.MITAISYO);
        lines = SnteTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith(no + "2,"));

        // Condition 1 must go back to ALL, because the request is reused: MITAISYO with HENKOU_ARI
        // would leave no one, since the non-target's grade stays at 20.
        request.setOutCondition1Type(SnteSntpRequest.OUTCONDITION1_TYPE.ALL);
        // HENKOU_ARI keeps only the first person, whose grade went from 20 to 22.
        request.setOutCondition2Type(SnteSntpRequest.OUTCONDITION2_TYPE.HENKOU_ARI);
        lines = SnteTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith(no + "1,"));
    }

    @Test
    public void unchangedGradesAreWrittenWhenOnlyTheOtherGradeIsEmpty() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SU" + id;
        SnteTestSupport.save(SnteTestSupport.member(id, "44444", "22"));
        // the long-term grade was not set before nor after the revision
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "算定 三郎"), jkystk(id, null, "20", "20"));

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteSntpRequest request = new SnteSntpRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn("1");
        request.setUseZaisykkn(Collections.singletonMap("1", ""));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setOutCondition1Type(SnteSntpRequest.OUTCONDITION1_TYPE.ALL);
        // HENKOU_NASI with the grade 20 both before and after; the test expects the line still to
        // be written.
        request.setOutCondition2Type(SnteSntpRequest.OUTCONDITION2_TYPE.HENKOU_NASI);
        SnteSntpAppService service = ApplicationServiceRegistry.getServiceObject(SnteSntpAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // The line starts with the staff number and name, so the person was written and not
        // filtered out.
        assertTrue(lines.get(0), lines.get(0).startsWith(no + ",算定 三郎,"));
    }

    /** A person holding a second staff entry (a concurrent contract) is written on one line. */
    @Test
    public void aPersonWithTwoStaffEntriesIsWrittenOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SE" + id;
        JAgmtr second = SnteTestSupport.staff(id, no + "2", "算定 四郎");
        // Only kyosyoid changes, to id + 1; both entries keep person id id and the single JKystk.
        second.getComp_id().setKyosyoid(id + 1);
        SnteTestSupport.save(SnteTestSupport.member(id, "55555", "22"));
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "算定 四郎"), second, jkystk(id, null, "20", "20"));

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteSntpRequest request = new SnteSntpRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn("1");
        request.setUseZaisykkn(Collections.singletonMap("1", ""));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setOutCondition1Type(SnteSntpRequest.OUTCONDITION1_TYPE.ALL);
        request.setOutCondition2Type(SnteSntpRequest.OUTCONDITION2_TYPE.ALL);
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SnteSntpAppService.class).print(request));
        // One line for the person; the message shows the lines when the count is wrong.
        assertEquals(lines.toString(), 1, lines.size());
    }
}
