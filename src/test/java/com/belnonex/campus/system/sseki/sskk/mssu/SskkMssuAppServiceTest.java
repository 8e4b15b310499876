/*
 * Tests the absence-message service for message create, update and delete with their target
 * conditions, optimistic locking, send history and text length. setUp registers a dummy user and
 * looks the service up once. AKsmstAppService reads each saved message back for the checks.
 * Message codes come from GkseTestData.unique, so each test writes its own message. The
 * send-history test instead writes its rows straight through a Hibernate session and commits them
 * before querying.
 */
package com.belnonex.campus.system.sseki.sskk.mssu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.AKsmhs;
import com.belnonex.campus.domain.AKsmrk;
import com.belnonex.campus.domain.AKsmrkPK;
import com.belnonex.campus.domain.AKsmrt;
import com.belnonex.campus.domain.AKsmrtPK;
import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.AKsmtjPK;
import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sseki.app.AKsmstAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;
import com.belnonex.campus.system.sseki.sskk.mssu.app.SskkMssuAppService;
import com.belnonex.campus.system.sseki.sskk.mssu.bean.SskkMssuSendHistoryRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 欠席メッセージ送信: a message with its target condition is registered, changed and deleted; its send history
 * lists the students it was sent to; the lecture's attendance flag is read.
 */
public class SskkMssuAppServiceTest {

    /**
     * Looked up once in setUp and used by every test.
     */
    private SskkMssuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h61mssu"));
        service = ApplicationServiceRegistry.getServiceObject(SskkMssuAppService.class);
    }

    @Test
    public void messageWithConditionIsRegisteredChangedAndDeleted() {
        // The separate message service is used only to read back and to check existence.
        AKsmstAppService aksmstAppService = ApplicationServiceRegistry.getServiceObject(AKsmstAppService.class);
        String kskmsgcd = GkseTestData.unique("M");
        AKsmst aksmst = new AKsmst();
        aksmst.setKskmsgcd(kskmsgcd);
        aksmst.setKskmgnam("h61 message");
        AKsmhs aksmhs = new AKsmhs();
        aksmhs.setTitle("h61 title");
        aksmst.setAKsmhs(aksmhs);
        // the screen adds a condition with a negative dummy id and numbers it in list order
        AKsmtj aksmtj = new AKsmtj();
        // The condition key starts with no message code and the dummy number -1, as the screen
        // adds it.
        aksmtj.setComp_id(new AKsmtjPK(null, -1));
        Jkmst jkmst = new Jkmst();
        // A negative condition id marks a condition row that has not been saved yet.
        jkmst.setJokenId(-1);
        jkmst.setKinounam("SskkMssu");
        jkmst.setJokennam("h61 joken");
        aksmtj.setJkmst(jkmst);
        // The student search request is keyed by the condition object itself. No teacher request
        // is given, so kyosyMap stays empty.
        Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap = new HashMap<AKsmtj, KessekiSendFindGakseRequest>();
        gakseMap.put(aksmtj, new KessekiSendFindGakseRequest());
        Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap = new HashMap<AKsmtj, KessekiSendFindKyosyRequest>();
        // The condition's sequence number is set to 1, its position in list order, before it is
        // put into the message's condition set.
        aksmtj.getComp_id().setJknseqno(1);
        aksmhs.setAKsmtjs(new HashSet<AKsmtj>(Collections.singleton(aksmtj)));
        // Creating the message saves its history record and the condition with its condition row.
        service.createAKsmst(aksmst, gakseMap, kyosyMap);

        AKsmst found = aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd);
        assertEquals("h61 title", found.getAKsmhs().getTitle());
        assertEquals(1, found.getAKsmhs().getAKsmtjs().size());
        Jkmst saved = ((AKsmtj) found.getAKsmhs().getAKsmtjs().iterator().next()).getJkmst();
        // The -1 dummy id has been replaced by a positive id on save.
        assertTrue(saved.getJokenId() > 0);
        assertEquals("h61 joken", saved.getJokennam());
        // A file id is filled in on save; the test set none.
        assertNotNull(saved.getFileId());

        // update drops the old condition (and its condition row) and registers the screen's list again
        List<Integer> jokenIds = new ArrayList<Integer>();
        // The id of the condition row to drop is passed separately, because the condition set
        // below is emptied.
        jokenIds.add(saved.getJokenId());
        found.setKskmgnam("h61 changed");
        found.getAKsmhs().setAKsmtjs(new HashSet<AKsmtj>());
        service.updateAKsmst(found, gakseMap, kyosyMap, jokenIds);
        found = aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd);
        assertEquals("h61 changed", found.getKskmgnam());
        assertTrue(found.getAKsmhs().getAKsmtjs().isEmpty());

        // An empty id list is passed because the message has no condition rows left.
        service.deleteAKsmst(found, new ArrayList<Integer>());
        assertFalse(aksmstAppService.exists(kskmsgcd));
    }

    @Test
    public void staleCopyIsNeitherUpdatedNorDeleted() {
        AKsmstAppService aksmstAppService = ApplicationServiceRegistry.getServiceObject(AKsmstAppService.class);
        String kskmsgcd = GkseTestData.unique("M");
        AKsmst aksmst = new AKsmst();
        aksmst.setKskmsgcd(kskmsgcd);
        aksmst.setKskmgnam("h61 message");
        aksmst.setAKsmhs(new AKsmhs());
        aksmst.getAKsmhs().setAKsmtjs(new HashSet<AKsmtj>());
        Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap = new HashMap<AKsmtj, KessekiSendFindGakseRequest>();
        Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap = new HashMap<AKsmtj, KessekiSendFindKyosyRequest>();
        service.createAKsmst(aksmst, gakseMap, kyosyMap);
        // All three copies are read before any update, so they carry the same version.
        AKsmst stale = aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd);
        AKsmst staleToDelete = aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd);
        AKsmst first = aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd);
        first.setKskmgnam("h61 first");
        // The first update succeeds and moves the stored version past the other two copies.
        service.updateAKsmst(first, gakseMap, kyosyMap, new ArrayList<Integer>());
        stale.setKskmgnam("h61 second");
        try {
            // The stale copy must be refused with StaleObjectStateException. The stored name stays
            // that of the first update.
            service.updateAKsmst(stale, gakseMap, kyosyMap, new ArrayList<Integer>());
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals("h61 first", aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd).getKskmgnam());
        }
        try {
            // A delete from an outdated copy is refused in the same way, and the message remains.
            service.deleteAKsmst(staleToDelete, new ArrayList<Integer>());
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            assertTrue(aksmstAppService.exists(kskmsgcd));
        }
    }

    @Test
    public void sendHistoryListsItsStudentsAndLectureFlagIsRead() {
        String settiCd = GkseTestData.unique("H");
        // Students are saved under the generated code. The expected student number below is
        // settiCd+"1", the second argument given here.
        int[] gakseIds = GkseTestData.saveGakses(settiCd, settiCd + "1");
        String kskmsgcd = GkseTestData.unique("M");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        AKsmst aksmst = new AKsmst();
        aksmst.setKskmsgcd(kskmsgcd);
        // The bare message row is saved first, so the send record and its target row below can
        // refer to its code.
        session.save(aksmst);
        AKsmrk aksmrk = new AKsmrk();
        aksmrk.setComp_id(new AKsmrkPK(kskmsgcd, 1));
        aksmrk.setSousindy(new Date());
        // Send record number 1 of the message.
        session.save(aksmrk);
        AKsmrt aksmrt = new AKsmrt();
        // The target row names the first saved student as a student-type target, with a send
        // reason.
        aksmrt.setComp_id(new AKsmrtPK(kskmsgcd, 1, gakseIds[0], KubunCommon.TAISYOSYA_GAKSE.getValue()));
        aksmrt.setSosnriyu("h61 reason");
        session.save(aksmrt);
        ASkgst askgst = new ASkgst();
        // The lecture flag row for year 2026, semester '1' has its flag on.
        askgst.setComp_id(new ASkgstPK(2026, "1", kskmsgcd));
        askgst.setSskkrflg(KubunCommon.FLAG_ON.getValue());
        session.save(askgst);
        session.getTransaction().commit();
        session.close();

        SskkMssuSendHistoryRequest request = new SskkMssuSendHistoryRequest();
        request.setKskmsgcd(kskmsgcd);
        request.setSousinno(1);
        List<KessekiSendTargetResponse> list = service.findSendHistoryTargetList(request);
        assertEquals(1, list.size());
        assertEquals(settiCd + "1", list.get(0).getTaisyono());
        assertEquals(settiCd + "R", list.get(0).getSzknamR());
        assertEquals("h61 reason", list.get(0).getSosnriyu());
        // No rows exist for send number 2, so its history is empty.
        request.setSousinno(2);
        assertTrue(service.findSendHistoryTargetList(request).isEmpty());

        assertTrue(service.isKougiSskkrflgOn(new ASkgstPK(2026, "1", kskmsgcd)));
        // Semester '2' has no flag row, which reads as off.
        assertFalse(service.isKougiSskkrflgOn(new ASkgstPK(2026, "2", kskmsgcd)));
    }

    /** The 学生宛 and 教員宛 本文 areas of the screen take 1000 characters each. */
    @Test
    public void savesMessagesOfTheScreensFullLength() {
        AKsmstAppService aksmstAppService = ApplicationServiceRegistry.getServiceObject(AKsmstAppService.class);
        // A char array starts all '\0'; replacing that gives 1000 copies of 'あ', a character of
        // three bytes in UTF-8.
        String text = new String(new char[1000]).replace('\0', 'あ');
        String kskmsgcd = GkseTestData.unique("M");
        AKsmst aksmst = new AKsmst();
        aksmst.setKskmsgcd(kskmsgcd);
        aksmst.setKskmgnam("h61 message");
        aksmst.setAKsmhs(new AKsmhs());
        aksmst.getAKsmhs().setGkssnniy(text);
        aksmst.getAKsmhs().setKyssnniy(text);
        aksmst.getAKsmhs().setAKsmtjs(new HashSet<AKsmtj>());
        service.createAKsmst(aksmst, new HashMap<AKsmtj, KessekiSendFindGakseRequest>(),
                new HashMap<AKsmtj, KessekiSendFindKyosyRequest>());
        AKsmst found = aksmstAppService.findUniqueAKsmstDetailInfo(kskmsgcd);
        assertEquals(text, found.getAKsmhs().getGkssnniy());
        assertEquals(text, found.getAKsmhs().getKyssnniy());
        // The message is deleted again once the read-back texts have been checked.
        service.deleteAKsmst(found, new ArrayList<Integer>());
    }
}
