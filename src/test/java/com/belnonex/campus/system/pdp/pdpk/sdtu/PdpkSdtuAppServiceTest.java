/*
 * Builds a board with PdpkPscuAppService and a telop with PdpkTlpuAppService, then links them
 * through PdpkSdtuAppService. request() turns a loaded board into a delete-insert request. Every
 * schedule and telop link loaded with the board is marked for deletion, and one schedule and one
 * telop link under fixed keys are marked for insertion. The tests check three things: saving twice
 * still leaves one of each with the latest content, deleting a telop removes its links, and a
 * board with schedule, telop and message links can be deleted.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.Pdsch;
import com.belnonex.campus.domain.PdschPK;
import com.belnonex.campus.domain.Psmsg;
import com.belnonex.campus.domain.PsmsgPK;
import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.Pstel;
import com.belnonex.campus.domain.PstelPK;
import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.pdp.pdpk.pscu.app.PdpkPscuAppService;
import com.belnonex.campus.system.pdp.pdpk.sdtu.app.PdpkSdtuAppService;
import com.belnonex.campus.system.pdp.pdpk.sdtu.bean.PdpkSdtuDeleteInsertRequest;
import com.belnonex.campus.system.pdp.pdpk.tlpu.app.PdpkTlpuAppService;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 総合掲示板スケジュール・テロップ: the schedule and telop rows of a board are replaced and deleted
 * as PdpkSdtuPanel does (all loaded rows deleted, the edited rows inserted under the same keys).
 */
public class PdpkSdtuAppServiceTest {

    @Test
    public void replaceThenDeleteScheduleAndTelops() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PdpkSdtuAppService service = ApplicationServiceRegistry.getServiceObject(PdpkSdtuAppService.class);
        Psoch board = new Psoch();
        board.setSochinam("図書館前");
        Integer souchiid = ApplicationServiceRegistry.getServiceObject(PdpkPscuAppService.class).createPsoch(board);
        Ptelp ptelp = new Ptelp();
        ptelp.setTelop("本日休館");
        Integer telopid = ApplicationServiceRegistry.getServiceObject(PdpkTlpuAppService.class).createPtelp(ptelp);
        // At least one rather than exactly one, since the shared database may already hold boards
        // and telops.
        assertTrue(service.findPsochList(new PsochRequest()).size() >= 1);
        assertTrue(service.findPtelpList().size() >= 1);

        // first save: nothing to delete, one schedule and one telop inserted
        service.deleteInsertPdschPstel(request(service.findPsochByPrimaryKey(souchiid), souchiid, telopid, "URL1"));
        Psoch loaded = service.findPsochByPrimaryKey(souchiid);
        assertEquals(1, loaded.getPdschs().size());
        // The telop link reaches the telop text through getPtelp.
        assertEquals("本日休館", ((Pstel) loaded.getPstels().iterator().next()).getPtelp().getTelop());

        // second save: the loaded rows are deleted and rows with the same keys inserted again
        service.deleteInsertPdschPstel(request(loaded, souchiid, telopid, "URL2"));
        loaded = service.findPsochByPrimaryKey(souchiid);
        assertEquals(1, loaded.getPdschs().size());
        assertEquals("URL2", ((Pdsch) loaded.getPdschs().iterator().next()).getUrlChar());
        assertEquals(1, loaded.getPstels().size());

        // A delete-only request, with no insert sets.
        PdpkSdtuDeleteInsertRequest delete = new PdpkSdtuDeleteInsertRequest();
        delete.setDeletePdschs(loaded.getPdschs());
        delete.setDeletePstels(loaded.getPstels());
        service.deletePdschPstel(delete);
        loaded = service.findPsochByPrimaryKey(souchiid);
        assertEquals(0, loaded.getPdschs().size());
        assertEquals(0, loaded.getPstels().size());
    }

    @Test
    public void aTelopShownOnABoardIsDeleted() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PdpkSdtuAppService service = ApplicationServiceRegistry.getServiceObject(PdpkSdtuAppService.class);
        PdpkTlpuAppService telops = ApplicationServiceRegistry.getServiceObject(PdpkTlpuAppService.class);
        Psoch board = new Psoch();
        board.setSochinam("体育館前");
        Integer souchiid = ApplicationServiceRegistry.getServiceObject(PdpkPscuAppService.class).createPsoch(board);
        Ptelp ptelp = new Ptelp();
        ptelp.setTelop("臨時休講");
        Integer telopid = telops.createPtelp(ptelp);
        service.deleteInsertPdschPstel(request(service.findPsochByPrimaryKey(souchiid), souchiid, telopid, "URL1"));

        // as PdpkTlpuPanel deletes the selected telop: its links to boards go with it
        telops.deletePtelp(telops.findPtelpByPrimaryKey(telopid));
        assertEquals(null, telops.findPtelpByPrimaryKey(telopid));
        // The board's telop set is empty afterwards, so the link went with the telop.
        assertEquals(0, service.findPsochByPrimaryKey(souchiid).getPstels().size());
    }

    @Test
    public void aBoardWithScheduleTelopsAndMessagesIsDeleted() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PdpkSdtuAppService service = ApplicationServiceRegistry.getServiceObject(PdpkSdtuAppService.class);
        PdpkPscuAppService boards = ApplicationServiceRegistry.getServiceObject(PdpkPscuAppService.class);
        Psoch board = new Psoch();
        board.setSochinam("講堂前");
        Integer souchiid = boards.createPsoch(board);
        Ptelp ptelp = new Ptelp();
        ptelp.setTelop("避難訓練");
        Integer telopid = ApplicationServiceRegistry.getServiceObject(PdpkTlpuAppService.class).createPtelp(ptelp);
        service.deleteInsertPdschPstel(request(service.findPsochByPrimaryKey(souchiid), souchiid, telopid, "URL1"));
        // a message shown on the board (as the message register writes it)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Long messgId = (Long) session.save(new Messg());
        session.save(new Psmsg(new PsmsgPK(messgId, souchiid)));
        session.getTransaction().commit();
        // Closed before the delete, so the board service works on committed data.
        session.close();

        // as PdpkPscuPanel deletes the selected board: its schedule, telop and message links go with it
        boards.deletePsoch(boards.findPsochByPrimaryKey(souchiid));
        // Null shows that the board was deleted despite its schedule, telop and message links.
        assertEquals(null, boards.findPsochByPrimaryKey(souchiid));
    }

    @SuppressWarnings("unchecked")
    private static PdpkSdtuDeleteInsertRequest request(Psoch loaded, Integer souchiid, Integer telopid, String url) {
        PdpkSdtuDeleteInsertRequest request = new PdpkSdtuDeleteInsertRequest();
        // The loaded board's own collections are passed as the rows to delete.
        request.setDeletePdschs(loaded.getPdschs());
        request.setDeletePstels(loaded.getPstels());
        Pdsch pdsch = new Pdsch();
        // One schedule row keyed by board id and 0, with content type "1", display time 10 and the
        // given URL.
        pdsch.setComp_id(new PdschPK(souchiid, 0));
        pdsch.setConttype("1");
        pdsch.setDisptime(10);
        pdsch.setUrlChar(url);
        Set<Pdsch> pdschs = new HashSet<Pdsch>();
        pdschs.add(pdsch);
        Pstel pstel = new Pstel();
        // One telop link keyed by board id and telop id, with sort number 0.
        pstel.setComp_id(new PstelPK(souchiid, telopid));
        pstel.setSortNo(0);
        Set<Pstel> pstels = new HashSet<Pstel>();
        pstels.add(pstel);
        request.setInsertPdschs(pdschs);
        request.setInsertPstels(pstels);
        return request;
    }
}
