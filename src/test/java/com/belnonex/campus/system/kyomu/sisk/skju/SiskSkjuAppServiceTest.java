/*
 * Covers the exam-tally service in the order its screen uses it. It finds students for year 2026,
 * term 1, reads the chosen student's registrations, saves an edited row and reads it again. A
 * second test passes the search conditions on to the registration read by copying properties. A
 * third only checks the message text used for the subject-list title. setUp registers a bare dummy
 * user with no extra environment.
 */
package com.belnonex.campus.system.kyomu.sisk.skju;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.skju.app.SiskSkjuAppService;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 試験集計結果: the student with a registration in the year/term is found (with the grade condition: only while
 * ungraded), his registrations are read, a grade is saved and read back; saving the old row again is refused.
 */
public class SiskSkjuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("skjutest"));
    }

    /**
     * Builds the student search for year 2026, term 1. With ungradedOnly the grade condition is
     * TAISYOU_YES; otherwise it is null and no grade condition is sent.
     */
    private static SiskSkjuGakseRequest gakseRequest(String gaksekno, boolean ungradedOnly) {
        SiskSkjuGakseRequest request = new SiskSkjuGakseRequest();
        request.setGaksekno(gaksekno);
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setSeisekiJyoken(ungradedOnly ? KubunCommon.TAISYOU_YES.getValue() : null);
        return request;
    }

    @Test
    public void gradeIsEnteredForTheStudentsRegistration() {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);
        SiskSkjuAppService service = ApplicationServiceRegistry.getServiceObject(SiskSkjuAppService.class);

        // The new registration has no grade yet, so the student matches the search with the grade
        // condition.
        assertEquals(1, service.findPartialGakseList(gakseRequest(gakse.getGaksekno(), true)).size());
        SiskSkjuRisyuRequest request = new SiskSkjuRisyuRequest();
        request.setGakseId(gakse.getGakseId());
        List<SiskSkjuRisyuResponse> list = service.findSiskSkjuRisyuList(request);
        assertEquals(1, list.size());
        // The fixture uses the curriculum code as the lecture code, so the registration's lecture
        // code equals it.
        assertEquals(crclumcd, list.get(0).getKougicd());
        assertNull(list.get(0).getHyoukacd());

        SiskSkjuRisyuResponse row = list.get(0);
        row.setTokuten(85);
        row.setHyoukacd("A");
        // Saved with null as the second argument. The stored values are then checked through a new
        // read, not through the edited row.
        service.updateSiskSkjuRisyuList(Arrays.asList(row), null);
        SiskSkjuRisyuResponse saved = service.findSiskSkjuRisyuList(request).get(0);
        assertEquals(Integer.valueOf(85), saved.getTokuten());
        assertEquals("A", saved.getHyoukacd());
        // graded now: no longer found with the grade condition (no grade chosen), still found without it
        assertEquals(0, service.findPartialGakseList(gakseRequest(gakse.getGaksekno(), true)).size());
        assertEquals(1, service.findPartialGakseList(gakseRequest(gakse.getGaksekno(), false)).size());

        try {
            // row still holds the version read before the first save, so saving it again must
            // raise StaleObjectStateException. Reaching fail means a change made in the meantime
            // would be overwritten.
            service.updateSiskSkjuRisyuList(Arrays.asList(row), null);
            fail("the row read before the update was saved again");
        } catch (StaleObjectStateException e) {
            // exclusive error, as the screen expects
        }
    }

    /** The screen reads the chosen student's rows with the search conditions: another year's row is not shown. */
    @Test
    public void registrationsOfTheSearchedYearOnly() {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);
        // A second registration for the same student and lecture, in 2025; only the 2026 one
        // matches the searched year.
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd, 2025);
        SiskSkjuAppService service = ApplicationServiceRegistry.getServiceObject(SiskSkjuAppService.class);

        SiskSkjuRisyuRequest request = new SiskSkjuRisyuRequest();
        // copyProperty carries the year and term from the student search into the registration
        // request. This is what keeps the 2025 row out of the list.
        PropertyUtil.copyProperty(request, gakseRequest(gakse.getGaksekno(), false));
        request.setGakseId(gakse.getGakseId());
        List<SiskSkjuRisyuResponse> list = service.findSiskSkjuRisyuList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2026), list.get(0).getRisyunen());
    }

    /** SiskSkjuPanel titles the subject list with the number of subjects found */
    @Test
    public void subjectListTitleCarriesTheCount() {
        // The message takes the count as its argument; the test only checks that 6 appears in the
        // resulting text.
        String title = MessageManager.getMessage("siskskju.label.kamokcnt", 6);
        assertTrue(title, title.contains("6"));
    }
}
