/*
 * Walks through the service calls of the lecture update screen in order: search, then reading the
 * lecture with its teachers, then saving an edited lecture, then deleting it. Before the save, the
 * lecture's child sets are rebuilt by hand. The saved lecture is read again by the same key to
 * check its name and each child set, and the deletion is checked by that read returning null. A
 * second test checks label and error texts looked up by key.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKoukmPK;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.app.KougiDataDeleteAppService;
import com.belnonex.campus.domain.syllabus.app.KougiDataUpdateAppService;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;

import java.util.Collections;
import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 講義更新一覧: the lecture is found and read, saved with its edits and children as the screen builds them
 * (SlbsKoguPanel.updateKougi), and deleted.
 */
public class SlbsKoguAppServiceTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void lectureIsUpdatedAndDeleted() {
        // One generated number serves both as the teacher id and, with the prefix "K", as the
        // lecture code and curriculum code.
        int id = TestIds.unique(630000, 10000, 1);
        String cd = "K" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SlbsBatchTestHelper.insertKougi(session, cd);
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C, CRCNAM_R) VALUES (:cd, 0, 'h63', 'h63')")
            .setString("cd", cd).executeUpdate();
        SlbsBatchTestHelper.insertKyosy(session, id);
        session.getTransaction().commit();
        session.close();

        // 検索 (SlbsKoguTabFindPanel.find), then the selected lecture is read (setEditKougi)
        KougiRequest req = new KougiRequest();
        req.setRisyunen(2026);
        req.setKougicd(cd);
        SKougiAppService kougiService = ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
        // The search uses only year and code, and exactly one lecture is expected.
        assertEquals(1, kougiService.findSKougiListByKoguFind(req).size());
        KougiBean key = new KougiBean();
        key.setIntRisyunen(2026);
        key.setSemekikn("1");
        key.setKougicd(cd);
        // Reads the lecture entity that is then edited in place and passed to the save.
        SKougi kougi = kougiService.findTantouKougi(key);

        // 更新: name edited, one curriculum and one teacher added, the format kept
        kougi.setRsunamC("h63new");
        SKougiadd kougiadd = new SKougiadd();
        SKougiaddPK addPk = new SKougiaddPK();
        addPk.setRisyunen(2026);
        addPk.setSemekikn("1");
        addPk.setKougicd(cd);
        // The added data's key is the lecture's own year, term and code.
        kougiadd.setComp_id(addPk);
        SSyllfrmt syllfrmt = new SSyllfrmt();
        syllfrmt.setFormnum(cd);
        syllfrmt.setSKougiadds(new HashSet<SKougiadd>(Collections.singleton(kougiadd)));
        // The form and the added data point at each other; the form number is the lecture code,
        // which the check after the save expects back.
        kougiadd.setSSyllfrmt(syllfrmt);
        kougi.setSKougiadds(new HashSet<SKougiadd>(Collections.singleton(kougiadd)));
        SKoukm koukm = new SKoukm();
        // Both code arguments are cd, which is at once the seeded curriculum's code and the
        // lecture code.
        koukm.setComp_id(new SKoukmPK(cd, 2026, "1", cd));
        koukm.setKamnamC("h63");
        kougi.setSKoukms(new HashSet<SKoukm>(Collections.singleton(koukm)));
        SKogitnto kogitnto = new SKogitnto();
        SKogitntoPK tntoPk = new SKogitntoPK();
        tntoPk.setRisyunen(2026);
        tntoPk.setSemekikn("1");
        tntoPk.setKougicd(cd);
        // The teacher id is the id seeded through insertKyosy, with sort order 1.
        tntoPk.setKyosyoid(id);
        kogitnto.setComp_id(tntoPk);
        kogitnto.setSortNo(1);
        kougi.setSKogitntos(new HashSet<SKogitnto>(Collections.singleton(kogitnto)));
        // The remaining child sets are given as empty sets, so the save receives a value for every
        // child set of the lecture.
        kougi.setSJknwrs(new HashSet<SJknwr>());
        kougi.setSKogisylls(new HashSet<SKogisyll>());
        kougi.setSKogiwrkies(new HashSet<SKogiwrky>());
        kougi.setSSyllaplys(new HashSet<SSyllaply>());
        // Saves the edited lecture together with all its child sets in one call.
        ApplicationServiceRegistry.getServiceObject(KougiDataUpdateAppService.class).updateSKougiForeignKey(kougi);

        SKougi saved = kougiService.findTantouKougi(key);
        assertEquals("h63new", saved.getRsunamC());
        // One subject and one teacher are expected, matching the single entries added above.
        assertEquals(1, saved.getSKoukms().size());
        assertEquals(1, saved.getSKogitntos().size());
        assertEquals(cd, saved.getSKougiadds().iterator().next().getSSyllfrmt().getFormnum());

        // 講義削除 (SlbsKoguPanel.execDeleteKougiButtonTask)
        ApplicationServiceRegistry.getServiceObject(KougiDataDeleteAppService.class).delete(key);
        assertNull(kougiService.findTantouKougi(key));
    }

    @Test
    public void periodLabelsAndCurriculumMessageHaveTexts() {
        // SlbsKoguSyllabusPanel / SlbsKoguKougiaddPanel hand these keys to PeriodFromToInputPanel as its label
        assertEquals("\u767b\u9332\u671f\u9593", MessageManager.getMessage("slbskogu.syllabus.label.toroku"));
        assertEquals("\u516c\u958b\u671f\u9593", MessageManager.getMessage("slbskogu.syllabus.label.kokai"));
        assertEquals("\u8a55\u4fa1\u671f\u9593", MessageManager.getMessage("slbskogu.kougiadd.label.hyoka"));
        assertEquals("\u8a55\u4fa1\u516c\u958b\u671f\u9593", MessageManager.getMessage("slbskogu.kougiadd.label.hkokai"));
        // SlbsKoguKkmfDialog: a curriculum chosen twice (MessageUtil.addErrorMessage with its name)
        assertEquals("C1\u306f\u65e2\u306b\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
                MessageManager.getMessage("slbskogu.kkmf.error.exist", new Object[] {"C1"}));
    }
}
