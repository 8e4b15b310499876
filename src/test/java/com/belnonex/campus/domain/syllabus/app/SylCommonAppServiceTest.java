package com.belnonex.campus.domain.syllabus.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;

import org.junit.Before;
import org.junit.Test;

/**
 * シラバス共通: the syllabus settings the lecture screens read, and the data lock the lecture upload
 * (SlbsKgcbPanel) sets before its batch.
 */
public class SylCommonAppServiceTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void semesterDisplaySettingIsRead() {
        // SlbsKoguKougiPanel / SlbsHykuPanel: the semester column shows when the setting is on
        assertTrue(ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class).isSemester());
    }

    @Test
    public void syllabusDataIsLockedAndUnlocked() {
        SylCommonAppService service = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
        service.lockSyldata(true);
        service.lockSyldata(true);
        assertTrue(service.isLockSyldata());
        service.lockSyldata(false);
        assertFalse(service.isLockSyldata());
    }
}
