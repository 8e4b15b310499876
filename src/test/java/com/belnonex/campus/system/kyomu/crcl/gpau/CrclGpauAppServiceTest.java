/*
 * Drives the curriculum GPA coefficient service through create, search, replace and delete, and
 * checks that updating a setting deleted in the meantime fails. setUp registers a user and commits
 * a curriculum with evaluation group HG. gpake builds a coefficient row keyed by that curriculum,
 * GPA kind 1, group HG and an evaluation code. A setting and its coefficients are created
 * together, coefficients are replaced per curriculum and kind, and deleteCrgpaGpake removes both.
 */
package com.belnonex.campus.system.kyomu.crcl.gpau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.gpau.app.CrclGpauAppService;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * カリキュラム-GPA係数設定: a curriculum's GPA setting is registered, found, replaced and deleted as the screen does.
 */
public class CrclGpauAppServiceTest {

    private String crclumcd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h52ctest"));
        crclumcd = "G" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("h52c" + crclumcd);
        crclm.setCrcnamR("h52c");
        // The group code HG also appears in every coefficient key and is expected back in the
        // search result.
        crclm.setHykgrpcd("HG");
        crclm.setSortNo(1);
        session.save(crclm);
        session.getTransaction().commit();
        session.close();
    }

    private Gpake gpake(String hyoukacd, String keisu) {
        Gpake gpake = new Gpake();
        gpake.setComp_id(new GpakePK(crclumcd, "1", "HG", hyoukacd));
        gpake.setGpakeisu(new BigDecimal(keisu));
        return gpake;
    }

    @Test
    public void crclmGpaIsRegisteredFoundReplacedAndDeleted() {
        CrclGpauAppService service = ApplicationServiceRegistry.getServiceObject(CrclGpauAppService.class);
        assertTrue(service.isCrclmExist(crclumcd));
        assertEquals("h52c", service.findUniqueCrclm(crclumcd).getCrcnamR());

        Crgpa crgpa = new Crgpa();
        crgpa.setComp_id(new CrgpaPK(crclumcd, "1"));
        crgpa.setGpaijflg("0");
        // Creates the setting together with two coefficients: A at 4.0 and B at 3.0.
        service.createCrgpaGpake(crgpa, Arrays.asList(gpake("A", "4.0"), gpake("B", "3.0")));

        CrclGpauRequest request = new CrclGpauRequest();
        request.setCrclumcds(new String[] {crclumcd});
        request.setGpasyucd("1");
        // The search is by a list of curriculum codes and a GPA kind. Kind 1 finds the single
        // setting with its group and flag; kind 2 finds nothing.
        List<CrclGpauResponse> found = service.findCrclmGpaList(request);
        assertEquals(1, found.size());
        assertEquals("HG", found.get(0).getHykgrpcd());
        assertEquals("0", found.get(0).getGpaijflg());
        request.setGpasyucd("2");
        assertTrue(service.findCrclmGpaList(request).isEmpty());

        // Replacing with only B at 2.5 removes A and overwrites B's value.
        service.updateCrgpaGpake(crclumcd, "1", Collections.singletonList(gpake("B", "2.5")));
        assertEquals(null, service.findGpakeByPrimaryKey(new GpakePK(crclumcd, "1", "HG", "A")));
        // compareTo is used so that a stored value with a different scale, such as 2.50, still
        // counts as equal.
        assertEquals(0, new BigDecimal("2.5").compareTo(
                service.findGpakeByPrimaryKey(new GpakePK(crclumcd, "1", "HG", "B")).getGpakeisu()));

        // Deleting by curriculum and kind removes the setting and all its coefficients.
        service.deleteCrgpaGpake(crclumcd, "1");
        assertFalse(service.existsCrgpa(new CrgpaPK(crclumcd, "1")));
        assertEquals(null, service.findGpakeByPrimaryKey(new GpakePK(crclumcd, "1", "HG", "B")));
    }

    @Test
    public void updateOfASettingDeletedMeanwhileIsAnExclusiveError() {
        CrclGpauAppService service = ApplicationServiceRegistry.getServiceObject(CrclGpauAppService.class);
        Crgpa crgpa = new Crgpa();
        crgpa.setComp_id(new CrgpaPK(crclumcd, "1"));
        crgpa.setGpaijflg("0");
        service.createCrgpaGpake(crgpa, Collections.singletonList(gpake("A", "4.0")));
        // another user deletes the setting while the screen shows it
        service.deleteCrgpaGpake(crclumcd, "1");
        try {
            // Updating coefficients for the deleted setting must raise StaleObjectStateException
            // and must not re-create coefficient A.
            service.updateCrgpaGpake(crclumcd, "1", Collections.singletonList(gpake("A", "3.5")));
            fail("the coefficients of a deleted setting were saved");
        } catch (StaleObjectStateException e) {
            assertEquals(null, service.findGpakeByPrimaryKey(new GpakePK(crclumcd, "1", "HG", "A")));
        }
    }
}
