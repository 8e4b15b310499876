package com.belnonex.campus.system.kaike.kkmg.sptu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.kkmg.sptu.app.KkmgSptuAppService;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuSwkptResponse;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuUpdateRequest;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * KkmgSptu: a journal pattern of a company (code kind HJ001) is registered with its detail lines (as the slip-detail
 * panel hands them over), listed, read with its lines, changed (lines added, changed and removed) and deleted together
 * with its lines; a second registration of the same code and a stale change are refused.
 */
public class KkmgSptuAppServiceTest {

    @Test
    public void patternIsRegisteredFoundChangedAndDeleted() {
        DummyUser user = new DummyUser("sptutest");
        // the accounting year the screen's user works in (read for the details' purpose classes)
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "kaikenen", "2024");
        UserManager.registerGlobal(user);
        KkmgSptuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgSptuAppService.class);
        String kaisyocd = "P" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO)"
                + " VALUES ('HJ001', '" + kaisyocd + "', 'SPTU', 1, '1', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        HSwkpt hswkpt = new HSwkpt();
        hswkpt.setKaisyocd(kaisyocd);
        hswkpt.setSwkptncd("SP1");
        hswkpt.setSptnamC("家賃");
        KkmgSptuUpdateRequest create = new KkmgSptuUpdateRequest();
        create.setHswkpt(hswkpt);
        // a new pattern's lines all come as lines to create: row 1 debit and credit
        create.setCreateMeisaiBeanList(Arrays.asList(line(1, KubunHojin.TAISYKKN_KARI, "U1", 500L),
                line(1, KubunHojin.TAISYKKN_KASI, "U2", 500L)));
        assertTrue(service.create(create));
        assertFalse(service.create(create));

        HSwkpt other = new HSwkpt();
        other.setKaisyocd(kaisyocd);
        other.setSwkptncd("SQ2");
        other.setSptnamC("水道");
        KkmgSptuUpdateRequest createOther = new KkmgSptuUpdateRequest();
        createOther.setHswkpt(other);
        assertTrue(service.create(createOther));

        // the condition tab's conditions narrow the list: the company, a code (forward match), a name (part),
        // and a line condition (the subjects of the pattern's lines: only SP1 has a line)
        KkmgSptuRequest request = new KkmgSptuRequest();
        request.setKaisyocd(kaisyocd);
        assertEquals(2, service.findHSwkptList(request).size());
        request.setSwkptncd("SP");
        assertEquals("SP1", service.findHSwkptList(request).get(0).getSwkptncd());
        assertEquals(1, service.findHSwkptList(request).size());
        request.setSwkptncd(null);
        request.setSptnamC("水");
        assertEquals("SQ2", service.findHSwkptList(request).get(0).getSwkptncd());
        request.setSptnamC(null);
        request.setUnkamkcdList(Arrays.asList("U1"));
        assertEquals(1, service.findHSwkptList(request).size());
        assertEquals("SP1", service.findHSwkptList(request).get(0).getSwkptncd());
        // a payee and a text code that no line has, a department that no line has: nothing
        request.setSiharacdFrom("ZZ");
        request.setSiharacdTo("ZZZ");
        request.setMstkycd("NONE");
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("NONE"), "x", false)));
        assertEquals(0, service.findHSwkptList(request).size());
        assertTrue(service.delete(service.findHSwkpt(kaisyocd, "SQ2")));

        KkmgSptuSwkptResponse response = service.findKkmgSptuSwkptResponse(kaisyocd, "SP1");
        assertEquals("家賃", response.getHswkpt().getSptnamC());
        List<FindDnpmsListResponse> lines = response.getSptmsList();
        assertEquals(2, lines.size());
        assertEquals("U1", lines.get(0).getUnkamkcd());
        assertEquals(Long.valueOf(500L), lines.get(1).getDnpyoyen());

        // the panel sends a changed line with the update number and row id it read, a removed line by its key,
        // and a new line to create
        HSwkpt edit = response.getHswkpt();
        edit.setSptnamC("地代");
        KkmgSptuUpdateRequest update = new KkmgSptuUpdateRequest();
        update.setHswkpt(edit);
        DnpmsMeisaiBean changed = new DnpmsMeisaiBean(lines.get(0));
        changed.setDnpyoyen(800L);
        changed.setUpdateno(lines.get(0).getUpdateno());
        changed.setRowid(lines.get(0).getRowid());
        update.setUpdateMeisaiBeanList(Arrays.asList(changed));
        DnpmsMeisaiBean removed = new DnpmsMeisaiBean(1, KubunHojin.TAISYKKN_KASI);
        removed.setUpdateno(lines.get(1).getUpdateno());
        removed.setRowid(lines.get(1).getRowid());
        update.setDeleteMeisaiBeanList(Arrays.asList(removed));
        update.setCreateMeisaiBeanList(Arrays.asList(line(2, KubunHojin.TAISYKKN_KASI, "U3", 800L)));
        assertTrue(service.update(update));
        // the row read before the change is stale now
        assertFalse(service.update(update));
        // a stale line refuses the whole save: the pattern's new name is not kept either
        response = service.findKkmgSptuSwkptResponse(kaisyocd, "SP1");
        HSwkpt renamed = response.getHswkpt();
        renamed.setSptnamC("駐車場");
        DnpmsMeisaiBean staleLine = new DnpmsMeisaiBean(response.getSptmsList().get(0));
        staleLine.setUpdateno(response.getSptmsList().get(0).getUpdateno() + 5);
        staleLine.setRowid(response.getSptmsList().get(0).getRowid());
        KkmgSptuUpdateRequest staleUpdate = new KkmgSptuUpdateRequest();
        staleUpdate.setHswkpt(renamed);
        staleUpdate.setUpdateMeisaiBeanList(Arrays.asList(staleLine));
        assertFalse(service.update(staleUpdate));
        response = service.findKkmgSptuSwkptResponse(kaisyocd, "SP1");
        HSwkpt current = response.getHswkpt();
        assertEquals("地代", current.getSptnamC());
        lines = response.getSptmsList();
        assertEquals(2, lines.size());
        assertEquals(Integer.valueOf(1), lines.get(0).getDnprowno());
        assertEquals("U1", lines.get(0).getUnkamkcd());
        assertEquals(Long.valueOf(800L), lines.get(0).getDnpyoyen());
        assertEquals(Integer.valueOf(2), lines.get(1).getDnprowno());
        assertEquals("U3", lines.get(1).getUnkamkcd());

        assertTrue(service.delete(current));
        assertNull(service.findHSwkpt(kaisyocd, "SP1"));
        assertNull(service.findKkmgSptuSwkptResponse(kaisyocd, "SP1").getHswkpt());
        // the lines went with the pattern: the same code registered again has none
        HSwkpt again = new HSwkpt();
        again.setKaisyocd(kaisyocd);
        again.setSwkptncd("SP1");
        again.setSptnamC("家賃");
        KkmgSptuUpdateRequest createAgain = new KkmgSptuUpdateRequest();
        createAgain.setHswkpt(again);
        assertTrue(service.create(createAgain));
        assertEquals(0, service.findKkmgSptuSwkptResponse(kaisyocd, "SP1").getSptmsList().size());
    }

    @Test
    public void linePayeeIsReadBackWithItsCodeAndName() {
        DummyUser user = new DummyUser("sptutest");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "kaikenen", "2024");
        UserManager.registerGlobal(user);
        KkmgSptuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgSptuAppService.class);
        int trhksId = TestIds.unique(700000, 10000, 1);
        String kaisyocd = "Q" + trhksId;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, SHIMEI_C, UPDATENO) VALUES (" + trhksId
                + ", 'T" + trhksId + "', '大家', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        // the panel's line after its payee check: the payee kind, id and code the user entered
        DnpmsMeisaiBean payee = line(1, KubunHojin.TAISYKKN_KASI, "U2", 500L);
        payee.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        payee.setSiharId(trhksId);
        payee.setSiharacd("T" + trhksId);
        HSwkpt hswkpt = new HSwkpt();
        hswkpt.setKaisyocd(kaisyocd);
        hswkpt.setSwkptncd("SP1");
        hswkpt.setSptnamC("家賃");
        KkmgSptuUpdateRequest create = new KkmgSptuUpdateRequest();
        create.setHswkpt(hswkpt);
        create.setCreateMeisaiBeanList(Arrays.asList(payee));
        assertTrue(service.create(create));

        // read again, the line shows the payee's code and name as a slip's line does
        FindDnpmsListResponse line = service.findKkmgSptuSwkptResponse(kaisyocd, "SP1").getSptmsList().get(0);
        assertEquals(Integer.valueOf(trhksId), line.getSiharId());
        assertEquals("T" + trhksId, line.getSiharacd());
        assertEquals("大家", line.getShrnamR());
    }

    /** A line of the slip-detail panel: row, debit or credit side, subject and amount. */
    private static DnpmsMeisaiBean line(int dnprowno, KubunHojin taisykkn, String unkamkcd, long dnpyoyen) {
        DnpmsMeisaiBean bean = new DnpmsMeisaiBean(dnprowno, taisykkn);
        bean.setUnkamkcd(unkamkcd);
        bean.setDnpyoyen(dnpyoyen);
        return bean;
    }
}
