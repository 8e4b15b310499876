/*
 * Drives the personal-grade service through the calls its screen makes in turn. First a partial
 * search by student number, then a read of the chosen student by id, then the building of its
 * subject records. setUp installs a user whose environment is the default operating properties.
 * The fixture student has no registrations, so the record list is expected to be empty.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.skjr.app.SiskSkjrAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 個人成績確認: the student is found by number, read with his curriculum, and his subject list is built (no
 * grades yet: empty).
 */
public class SiskSkjrAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("skjrtest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void studentIsFoundAndReadWithHisSubjects() {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse fixture = SiskTestFixture.insertGakse(crclumcd);
        SiskSkjrAppService service = ApplicationServiceRegistry.getServiceObject(SiskSkjrAppService.class);

        FindGakseListRequest request = new FindGakseListRequest();
        request.setGaksekno(fixture.getGaksekno());
        // The fixture's student number is matched by exactly one student, and that student's id
        // must be the inserted one.
        List<GakseResponse> list = service.findPartialGakseList(request);
        assertEquals(1, list.size());
        assertEquals(fixture.getGakseId(), list.get(0).getGakseId());

        Gakse gakse = service.findByPrimaryKey(fixture.getGakseId());
        // The student read by id must carry its curriculum, since the subject records below are
        // built from this student object.
        assertEquals(crclumcd, gakse.getCrclm().getCrclumcd());
        // Called with false as the second argument; with nothing graded the list must be empty.
        assertTrue(service.createKamokRecordList(gakse, false).isEmpty());
    }
}
