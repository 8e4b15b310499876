/*
 * Runs WbskKotuAppService on Messg notices of type MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO. Two tests
 * save a notice straight through a Hibernate session, and the third saves one through createMessg,
 * filled the way the screen fills it. The tests then find the notice with request, which asks for
 * that type with the notice's title as keyword. Titles carry System.nanoTime or a TestIds.unique
 * number, and the one-entry assertions depend on that. Deletion works by flag: after deleteMessg
 * the notice drops out of the list, but findUniqueMessg still returns it.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.wbsk.kotu.app.WbskKotuAppService;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * お知らせ・一斉通知: a posted notice is found by its keyword, read, updated, and after the screen's delete
 * (deletion flag on) no longer listed; the sender's staff row is read for the sender name.
 */
public class WbskKotuAppServiceTest {

    @Test
    public void findUpdateDeleteNotice() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKotuAppService service = ApplicationServiceRegistry.getServiceObject(WbskKotuAppService.class);
        // The nanoTime in the title keeps the keyword search to this notice, so the list should
        // hold exactly one entry.
        String title = "H67notice" + System.nanoTime();

        Messg messg = new Messg();
        messg.setMsgsyukn(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.getValue());
        messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
        messg.setTitle(title);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // session.save returns the generated id as a Serializable; the cast to Long unboxes it
        // into the long messgId.
        long messgId = (Long) session.save(messg);
        session.getTransaction().commit();
        session.close();

        List<KokaiOshiraseResponse> found = service.findKokaiOshiraseResponseList(request(title));
        assertEquals(1, found.size());
        // messgId is a primitive long, so Long.valueOf boxes it and both sides are compared as
        // Long objects.
        assertEquals(Long.valueOf(messgId), found.get(0).getMessgId());

        Messg loaded = service.findUniqueMessg(messgId);
        loaded.setMessage("本文");
        service.updateMessg(loaded);
        assertEquals("本文", service.findUniqueMessg(messgId).getMessage());

        Messg toDelete = service.findUniqueMessg(messgId);
        // The flag is set to MESSAGE_TORIKESHI_ON before deleteMessg, as the screen's delete does.
        // Afterwards the list is empty, yet the row can still be found by its id.
        toDelete.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_ON.getValue());
        service.deleteMessg(toDelete);
        assertEquals(0, service.findKokaiOshiraseResponseList(request(title)).size());
        assertNotNull(service.findUniqueMessg(messgId));

        // the seeded administrator (staff id 1) is the sender
        assertNotNull(service.findUniqueKyosy(1).getKojin());
    }

    @Test
    public void noticeEnteredOnTheScreenIsRegistered() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKotuAppService service = ApplicationServiceRegistry.getServiceObject(WbskKotuAppService.class);
        String title = "U8notice" + TestIds.unique(0, 100000, 1);
        // The same Date fills every date field, and DateUtil.adjustDate(now) is used for the event
        // and display dates, following the screen's steps named above.
        Date now = new Date();

        // as the screen fills a new notice (setFixedValue, the edit panel, setKeijiDay)
        Messg messg = new Messg();
        messg.setSndmlDy(now);
        messg.setUpdmsDy(now);
        messg.setKyosyoid(1);
        messg.setMsgsyukn(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.getValue());
        messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
        messg.setSndrNam("管理者");
        messg.setMsgcrDy(now);
        messg.setMsgcratr(1);
        messg.setTitle(title);
        messg.setMessage("本文");
        messg.setEventDy(DateUtil.adjustDate(now));
        messg.setKeijdyF(DateUtil.adjustDate(now));
        messg.setKeijthF(0);
        messg.setKeijtmF(0);
        messg.setKeijfDy(DateUtil.adjustDate(now));
        // createMessg returns the new id as a Long; the test compares it with the listed id and
        // uses it to read the message back.
        Long messgId = service.createMessg(messg);

        List<KokaiOshiraseResponse> found = service.findKokaiOshiraseResponseList(request(title));
        assertEquals(1, found.size());
        assertEquals(messgId, found.get(0).getMessgId());
        assertEquals("本文", service.findUniqueMessg(messgId).getMessage());
    }

    /**
     * Builds a search for info-type notices by keyword; every caller passes the notice's title.
     */
    private static KokaiOshiraseRequest request(String keyword) {
        KokaiOshiraseRequest request = new KokaiOshiraseRequest();
        request.setMsgsyukn(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.getValue());
        request.setKeyword(keyword);
        return request;
    }

    /** The 本文 area of the screen takes 1000 characters. */
    @Test
    public void savesAMessageOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKotuAppService service = ApplicationServiceRegistry.getServiceObject(WbskKotuAppService.class);
        Messg messg = new Messg();
        messg.setMsgsyukn(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.getValue());
        messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
        messg.setTitle("H67long" + TestIds.unique(0, 100000, 1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        long messgId = (Long) session.save(messg);
        session.getTransaction().commit();
        session.close();
        // The notice is saved without a message, and the 1000-character text then goes in through
        // updateMessg, so the update path has to carry the full length.
        String text = new String(new char[1000]).replace('\0', 'あ');
        Messg loaded = service.findUniqueMessg(messgId);
        loaded.setMessage(text);
        service.updateMessg(loaded);
        assertEquals(text, service.findUniqueMessg(messgId).getMessage());
    }
}
