/*
 * Checks the judgement-condition service and the messages its screens show. A judgement saved by
 * the fixture is found by the search, read back with its children, saved again after an edit and
 * then deleted, and its children are checked after each step. A second test reads a curriculum's
 * fields and subjects, and three tests build the delete and update confirmation messages.
 */
package com.belnonex.campus.system.kyomu.sisk.hanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 判定条件設定: a judgement with its details, condition rows, subject groups and subjects is saved as the screen
 * does, found by the search, read back, numbered and deleted with all its children; the field deploy reads the
 * curriculum's fields and subjects.
 */
public class SiskHanuHanteiAppServiceTest {

    @Before
    public void setUp() {
        // Every service call here runs as this registered user.
        UserManager.registerGlobal(new DummyUser("hanutest"));
    }

    @Test
    public void judgementIsSavedFoundReadAndDeleted() {
        SiskHanteiAppService service = ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class);
        String crclumcd = SiskTestFixture.insertCrclm();
        HanjyPK pk = SiskTestFixture.saveHanjy(service, crclumcd);

        SiskHanteiRequest request = new SiskHanteiRequest();
        request.setCrclumcd(crclumcd);
        request.setHntjknkn("12");
        // The search filters by curriculum code and condition "12", which are the values the
        // fixture saved.
        List<SiskHanteiResponse> list = service.findHanjyList(request);
        assertEquals(1, list.size());
        assertEquals("01", list.get(0).getHansyucd());
        // The curriculum name is expected to be a fixed prefix followed by the curriculum code.
        assertEquals("\u5224\u5b9a\u8a66\u9a13" + crclumcd, list.get(0).getCrcnamC());

        Hanjy hanjy = service.findUniqueHanjy(pk);
        assertEquals(Integer.valueOf(1), hanjy.getYuusen());
        // With the single saved judgement at priority 1, the next sort number is expected to be 2.
        assertEquals(Integer.valueOf(2), service.getNextSortNo(pk));
        assertEquals(1, service.findHanmeList(pk).size());
        assertEquals(1, service.findSykjyList(pk).size());
        List<Sykgr> sykgrList = service.findSykgrList(pk);
        assertEquals(1, sykgrList.size());
        // The fixture saves one group holding one subject.
        assertEquals(1, sykgrList.get(0).getSykkms().size());

        // saved again as the screen does after an edit: children are replaced, not doubled
        hanjy.setHanjynam("\u5909\u66f4");
        service.createOrUpdateHanjyAndHanmeChildren(hanjy, service.findHanmeList(pk), service.findSykjyList(pk),
                sykgrList);
        // The changed name is read back from storage, not from the edited object.
        assertEquals("\u5909\u66f4", service.findUniqueHanjy(pk).getHanjynam());
        assertEquals(1, service.findHanmeList(pk).size());
        assertEquals(1, service.findSykgrList(pk).get(0).getSykkms().size());

        service.deleteHanjy(service.findUniqueHanjy(pk));
        // Once the parent is deleted it can no longer be found, and the two checks below confirm
        // its details and groups went with it.
        assertNull(service.findUniqueHanjy(pk));
        assertEquals(0, service.findHanmeList(pk).size());
        assertEquals(0, service.findSykgrList(pk).size());
    }

    @Test
    public void fieldDeployReadsTheCurriculumsFieldsAndSubjects() {
        String crclumcd = SiskTestFixture.insertCrclm();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Bunya bunya = new Bunya();
        // The composite key ends with the test's curriculum code, which ties this field to that
        // curriculum.
        bunya.setComp_id(new BunyaPK("01", "00", "00", crclumcd));
        bunya.setBunyacd("B1");
        session.save(bunya);
        // The commit makes the field visible to the service, which reads in its own session.
        session.getTransaction().commit();
        session.close();

        // read after the call as the screen's field deploy does
        Crclm crclm = ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class).findUniqueCrclm(crclumcd);
        assertEquals("B1", ((Bunya) crclm.getBunyas().iterator().next()).getBunyacd());
        // The test adds no subjects itself, so this single subject comes from
        // SiskTestFixture.insertCrclm.
        assertEquals(1, crclm.getCrkmrs().size());
    }

    /** SiskHanuPanel.deleteAction asks with the operation's name: a delete is not announced as an update */
    @Test
    public void deleteConfirmationSaysDelete() {
        // The delete title is put into the confirmation template, so the text must read as a
        // delete.
        String name = MessageManager.getMessage("siskhanu.title.del");
        assertEquals("\u524a\u9664\u3057\u307e\u3059\u3002\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f",
                MessageManager.getMessage("siskhanu.msg.updateD", new Object[] { name }));
    }

    /** SikkHanuPanel.deleteAction asks with the name of its delete menu */
    @Test
    public void sikkDeleteConfirmationSaysDelete() {
        // The same check for the second screen's keys, with its own title and template.
        String name = MessageManager.getMessage("sikkhanu.title.del");
        assertEquals("\u524a\u9664\u3057\u307e\u3059\u3002\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f",
                MessageManager.getMessage("sikkhanu.msg.updateD", new Object[] { name }));
    }

    /** SikkHanuSettingPanel hands its edit state to the save confirmation of the judgement settings */
    @Test
    public void sikkSaveConfirmationSaysUpdate() {
        // The update message is built first and passed as the argument of the siskhanu
        // confirmation template.
        String name = MessageManager.getMessage("sikkhanu.msg.update", new Object[0]);
        assertEquals("\u66f4\u65b0\u3057\u307e\u3059\u3002\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f",
                MessageManager.getMessage("siskhanu.msg.updateD", name));
    }
}
