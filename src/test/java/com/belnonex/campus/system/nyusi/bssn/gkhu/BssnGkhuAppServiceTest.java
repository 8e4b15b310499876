/*
 * Tests of the company-visit service. Each test first saves a Kouko company row through its own
 * committed Hibernate session, so the service can see it. Visits are built by kouho with only the
 * company code and purpose, and createKouho returns the key with its visit number. That key is
 * then used to find, change and delete the visit. Name searches reach findBssnGkhuResponseList
 * through the search panel's SEARCH_TYPE conversion.
 */
package com.belnonex.campus.system.nyusi.bssn.gkhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.bssn.gkhu.app.BssnGkhuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業訪問: visits of a company are numbered 1, 2, ... per company, found by company code and purpose,
 * changed and deleted; an unknown company code is reported as missing.
 */
public class BssnGkhuAppServiceTest {

    @Before
    public void setUp() {
        // Every test runs under this registered user.
        UserManager.registerGlobal(new DummyUser("h59btest"));
    }

    @Test
    public void visitsAreNumberedFoundChangedAndDeleted() {
        String koukoucd = "G" + TestIds.unique(0, 100000, 1);
        Kouko kouko = new Kouko();
        kouko.setKoukoucd(koukoucd);
        kouko.setKounamC("\u8a2a\u554f\u5148");
        // The company is saved and committed in a separate session and the session closed, so the
        // row exists before the service reads it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(kouko);
        session.getTransaction().commit();
        session.close();
        BssnGkhuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkhuAppService.class);
        assertTrue(service.isKoukouExist(koukoucd));
        // The same code with an extra character is unknown and reports false.
        assertFalse(service.isKoukouExist(koukoucd + "X"));

        // kouho leaves the visit number unset. createKouho numbers the visits of this company 1
        // and 2 in the order they are created and returns the filled key.
        NKouhoPK first = service.createKouho(kouho(koukoucd, "1"));
        NKouhoPK second = service.createKouho(kouho(koukoucd, "2"));
        assertEquals(Integer.valueOf(1), first.getHoumonno());
        assertEquals(Integer.valueOf(2), second.getHoumonno());

        BssnGkhuRequest request = new BssnGkhuRequest();
        request.setKoukoucd(koukoucd);
        List<BssnGkhuResponse> list = service.findBssnGkhuResponseList(request);
        assertEquals(2, list.size());
        assertEquals("\u8a2a\u554f\u5148", list.get(0).getKounamC());
        // Filtering by purpose "2" leaves only the second visit, whose number is 2.
        request.setHoumokcd("2");
        assertEquals(Integer.valueOf(2), service.findBssnGkhuResponseList(request).get(0).getHoumonno());

        NKouho kouho = service.findKouhoByPrimaryKey(second);
        kouho.setKansincd("3");
        service.updateKouho(kouho);
        assertEquals("3", service.findKouhoByPrimaryKey(second).getKansincd());
        service.deleteKouho(service.findKouhoByPrimaryKey(first));
        // After the delete the lookup by key gives null rather than throwing.
        assertNull(service.findKouhoByPrimaryKey(first));
        // With the purpose filter cleared, only the second visit is left for the company.
        request.setHoumokcd(null);
        assertEquals(1, service.findBssnGkhuResponseList(request).size());
    }

    @Test
    public void completeNameSearchDoesNotMatchLongerNames() {
        BssnGkhuRequest request = visitedCompany();
        // The saved name is the searched text followed by the company code. A complete match
        // therefore finds nothing.
        request.setKounam(MultiSearchFieldPanel.SEARCH_TYPE.COMPLETE.convertToMappingValue("\u8a2a\u554f\u5148"));
        assertTrue(service().findBssnGkhuResponseList(request).isEmpty());
    }

    /** The field's tooltip (bssngkhu.ilabel.shimeiCK) promises the kanji and the kana company name. */
    @Test
    public void nameSearchFindsTheKanaName() {
        BssnGkhuRequest request = visitedCompany();
        // The searched text is the first four characters of the saved kana name, so a prefix match
        // finds the one visit.
        request.setKounam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("\uff8e\uff73\uff93\uff9d"));
        assertEquals(1, service().findBssnGkhuResponseList(request).size());
    }

    /** A company named 訪問先+code (kana ﾎｳﾓﾝｻｷ) with one visit; the request is limited to its code. */
    private static BssnGkhuRequest visitedCompany() {
        String koukoucd = "G" + TestIds.unique(0, 100000, 1);
        Kouko kouko = new Kouko();
        kouko.setKoukoucd(koukoucd);
        kouko.setKounamC("\u8a2a\u554f\u5148" + koukoucd);
        kouko.setKounamK("\uff8e\uff73\uff93\uff9d\uff7b\uff77");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(kouko);
        session.getTransaction().commit();
        session.close();
        // One visit with purpose "1" is made, so the name searches expect at most one row.
        service().createKouho(kouho(koukoucd, "1"));
        BssnGkhuRequest request = new BssnGkhuRequest();
        request.setKoukoucd(koukoucd);
        return request;
    }

    private static BssnGkhuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(BssnGkhuAppService.class);
    }

    /**
     * Builds an unsaved visit whose key holds only the company code. The visit number is left for
     * createKouho to assign.
     */
    private static NKouho kouho(String koukoucd, String houmokcd) {
        NKouho kouho = new NKouho();
        NKouhoPK pk = new NKouhoPK();
        pk.setKoukoucd(koukoucd);
        kouho.setComp_id(pk);
        kouho.setHoumokcd(houmokcd);
        return kouho;
    }

    /** The 所見 area of the screen takes 1000 characters, the 特記事項 area 500. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        String koukoucd = "G" + TestIds.unique(0, 100000, 1);
        Kouko kouko = new Kouko();
        kouko.setKoukoucd(koukoucd);
        kouko.setKounamC("\u8a2a\u554f\u5148");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(kouko);
        session.getTransaction().commit();
        session.close();
        BssnGkhuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkhuAppService.class);
        // 1000 copies of one character. substring(500) below gives the last 500 for the 特記事項 area.
        String text = new String(new char[1000]).replace('\0', 'あ');
        NKouho kouho = kouho(koukoucd, "1");
        kouho.setSyoken(text);
        kouho.setTokki(text.substring(500));
        NKouho saved = service.findKouhoByPrimaryKey(service.createKouho(kouho));
        assertEquals(text, saved.getSyoken());
        assertEquals(text.substring(500), saved.getTokki());
    }
}
