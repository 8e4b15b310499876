/*
 * Drives the year copy and delete batch of NykyNfsbAppService against the database. Each test
 * first saves rows for a source year, and sometimes a destination year, in its own Hibernate
 * session, and commits and closes it. It then builds a NykyNfsbRequest from an operation type and
 * an execute object, passes it to executeBatch, and waits for the batch to end normally. Only
 * after that are rows counted with findNyusinenCount (entity name plus year) or read back through
 * other services. Years come from TestIds.unique, and the destination is always the source plus
 * one.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NHntkjPK;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nyky.nfsb.app.NykyNfsbAppService;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing.NykyNfsbExecuteObjectType;
import com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing.NykyNfsbOperationType;
import com.belnonex.campus.system.nyusi.nyky.nktu.app.NykyNktuAppService;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbAppService;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 入学試験コピー: the exam setup of one year is copied to another year (counted as the screen counts
 * it), the applicants of a year are deleted alone, and "delete all" removes the setup too.
 */
public class NykyNfsbAppServiceTest {

    /**
     * Runs before every test so that each service and batch call in this class has a registered
     * user.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    /**
     * Waits through BatchTestSupport for the batch id that executeBatch returned. It fails the
     * test unless the batch status row holds the normal-end state, so later count checks never run
     * against a failed or unfinished batch.
     */
    private static void runToEnd(long batchId) throws InterruptedException {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }

    /**
     * Seeds one NNysed, one NNykei and one NNycod row plus one NSgnjy row for the source year. It
     * then copies with COPY_ALL, deletes only the NSgnjy rows of the source, and finally deletes
     * everything in the destination year.
     */
    @Test
    public void setupIsCopiedAndYearsAreDeleted() throws Exception {
        NykyNfsbAppService service = ApplicationServiceRegistry.getServiceObject(NykyNfsbAppService.class);
        // base is the source year and base + 1 the destination, so the two years differ by exactly
        // one.
        int base = TestIds.unique(3000, 400, 2);
        Integer source = Integer.valueOf(base);
        Integer destination = Integer.valueOf(base + 1);
        int siganId = TestIds.unique(900000, 90000, 1);
        // The seed is committed and the session closed before any service call, so the service
        // reads these rows from the database rather than from this session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(source, "01"));
        nysed.setSednamC("一般入試");
        session.save(nysed);
        NNykei nykei = new NNykei();
        // The NNykei key starts with the source year and the NNysed code 01, then two more codes.
        // The NSgnjy row below carries the same four values.
        nykei.setComp_id(new NNykeiPK(source, "01", "01", "011"));
        session.save(nykei);
        NNycod nycod = new NNycod();
        nycod.setComp_id(new NNycodPK(source, "99", "1"));
        nycod.setCodnamC("コード");
        session.save(nycod);
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setSiganId(Integer.valueOf(siganId));
        sgnjy.setNyusinen(source);
        sgnjy.setNyusedcd("01");
        sgnjy.setNyugabcd("01");
        sgnjy.setNyugakcd("011");
        session.save(sgnjy);
        session.getTransaction().commit();
        session.close();
        // Checks the seed first, so that a later zero means the batch removed or skipped rows, not
        // that seeding failed.
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNykei", source));
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NSgnjy", source));

        // A copy request sets only the source and destination years; the delete year stays unset.
        NykyNfsbRequest copy = new NykyNfsbRequest();
        copy.setSyoriknType(NykyNfsbOperationType.COPY);
        copy.setExecuteObject(NykyNfsbExecuteObjectType.COPY_ALL);
        copy.setCopySourceNyusinen(source);
        copy.setCopyDestinationNyusinen(destination);
        runToEnd(service.executeBatch(copy));
        // Each of the three setup entities had one row in the source year and must end with
        // exactly one row in the destination year.
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNysed", destination));
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNykei", destination));
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNycod", destination));
        // applicants are not copied
        assertEquals(Long.valueOf(0), service.findNyusinenCount("NSgnjy", destination));

        // applicants only: the setup of the year stays
        NykyNfsbRequest delete = new NykyNfsbRequest();
        // Targets the source year, which still holds the NSgnjy row, so the check can see that
        // NSgnjy rows go while NNykei stays.
        delete.setSyoriknType(NykyNfsbOperationType.DELETE);
        delete.setExecuteObject(NykyNfsbExecuteObjectType.DELETE_SIGAN_ONLY);
        delete.setDeleteTargetNyusinen(source);
        runToEnd(service.executeBatch(delete));
        assertEquals(Long.valueOf(0), service.findNyusinenCount("NSgnjy", source));
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNykei", source));

        // The same request object is reused with a new execute object and target year, so the
        // operation type is still DELETE.
        delete.setExecuteObject(NykyNfsbExecuteObjectType.DELETE_ALL);
        delete.setDeleteTargetNyusinen(destination);
        runToEnd(service.executeBatch(delete));
        assertEquals(Long.valueOf(0), service.findNyusinenCount("NNykei", destination));
        assertEquals(Long.valueOf(0), service.findNyusinenCount("NNysed", destination));
        assertEquals(Long.valueOf(0), service.findNyusinenCount("NNycod", destination));
        // The source year still counts one NNysed, so DELETE_ALL on the destination left the other
        // year alone.
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNysed", source));
    }

    /**
     * The settings are copied, but not the source year's state: in the new year no applicant has a number, so
     * 受験番号付番 starts the next numbers at the start number (not after last year's 番号To); and the exam results
     * (applicant and examinee counts, score statistics, the 得点集計済 flag that locks score entry) start empty.
     */
    @Test
    public void copiedSetupCarriesNoStateOfTheSourceYear() throws Exception {
        NykyNfsbAppService service = ApplicationServiceRegistry.getServiceObject(NykyNfsbAppService.class);
        int base = TestIds.unique(3000, 400, 2);
        Integer source = Integer.valueOf(base);
        Integer destination = Integer.valueOf(base + 1);
        // NKaijo is given only a code and no year, so the code itself is drawn from TestIds with a
        // K prefix.
        String kaijyocd = "K" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(source, "01"));
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(source, "01", "01", "011"));
        // sigannum is set on the source, so a null on the destination shows the copy cleared it
        // rather than never having a value.
        nykei.setSigannum(Integer.valueOf(300));
        session.save(nykei);
        NNyksy nyksy = new NNyksy();
        // The NNyksy key extends the NNykei key by the code 1. minkamsu is a setting that must
        // carry over, while sknsyflg, jyuknnum and sotenmax hold results that must not.
        nyksy.setComp_id(new NNyksyPK(source, "01", "01", "011", "1"));
        nyksy.setMinkamsu(2);
        nyksy.setSknsyflg(KubunCommon.TAISYOU_YES.getValue());
        nyksy.setJyuknnum(Integer.valueOf(250));
        nyksy.setSotenmax(new BigDecimal("290"));
        session.save(nyksy);
        NNykam nykam = new NNykam();
        // The NNykam key extends the NNyksy key by 01. haiten must be copied; sotenHi and jyukensu
        // must come out null.
        nykam.setComp_id(new NNykamPK(source, "01", "01", "011", "1", "01"));
        nykam.setHaiten(Integer.valueOf(100));
        nykam.setSotenHi(new BigDecimal("98"));
        nykam.setJyukensu(Integer.valueOf(250));
        session.save(nykam);
        NKaijo kaijo = new NKaijo();
        kaijo.setKaijyocd(kaijyocd);
        session.save(kaijo);
        NJknno jknno = new NJknno();
        // The NJknno key is the NNykei key plus the venue code. settokig, tubnketa and fbnfrnum
        // are settings; fbntonum (120) and fbnsmflg are state of the source year.
        jknno.setComp_id(new NJknnoPK(source, "01", "01", "011", kaijyocd));
        jknno.setSettokig("A");
        jknno.setTubnketa(3);
        jknno.setFbnfrnum(1);
        jknno.setFbntonum(Integer.valueOf(120));
        jknno.setFbnsmflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(jknno);
        session.getTransaction().commit();
        session.close();

        NykyNfsbRequest copy = new NykyNfsbRequest();
        copy.setSyoriknType(NykyNfsbOperationType.COPY);
        copy.setExecuteObject(NykyNfsbExecuteObjectType.COPY_ALL);
        copy.setCopySourceNyusinen(source);
        copy.setCopyDestinationNyusinen(destination);
        runToEnd(service.executeBatch(copy));

        // Reads back the NJknno rows for the destination year and code 01. Exactly one row means
        // the venue numbering row was copied with the setup.
        SignJfbbJknnoRequest request = new SignJfbbJknnoRequest();
        request.setNyusinen(destination);
        request.setNyusedcds(new String[] {"01"});
        List<NJknno> copied = ApplicationServiceRegistry.getServiceObject(SignJfbbAppService.class).findJknnoList(request);
        assertEquals(1, copied.size());
        assertEquals("A", copied.get(0).getSettokig());
        // fbnfrnum stays 1 while fbntonum is null, so numbering in the new year starts again at 1
        // instead of going on from 120.
        assertEquals(1, copied.get(0).getFbnfrnum());
        assertNull(copied.get(0).getFbntonum());
        assertNull(copied.get(0).getFbnsmflg());

        // The fetch must return the NNyksy and NNykam children filled in, since they are walked
        // right after.
        NNykei copiedNykei = ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class)
                .findByPrimaryKeyWithFetch(new NNykeiPK(destination, "01", "01", "011"));
        assertNull(copiedNykei.getSigannum());
        // Each level was seeded with exactly one child, so iterator().next() reaches the copied
        // counterpart of that row.
        NNyksy copiedNyksy = copiedNykei.getNNyksies().iterator().next();
        assertEquals(2, copiedNyksy.getMinkamsu());
        assertNull(copiedNyksy.getSknsyflg());
        assertNull(copiedNyksy.getJyuknnum());
        assertNull(copiedNyksy.getSotenmax());
        NNykam copiedNykam = copiedNyksy.getNNykams().iterator().next();
        assertEquals(Integer.valueOf(100), copiedNykam.getHaiten());
        assertNull(copiedNykam.getSotenHi());
        assertNull(copiedNykam.getJyukensu());
    }

    /**
     * Copying over a year that already has its own setup (confirmed overwrite) replaces that setup: the 判定基準
     * registered under the destination year's 入試系統所属 go with it, as in "delete all", instead of stopping the
     * copy on their reference to the 入試系統所属 being deleted.
     */
    @Test
    public void copyOverAYearWithJudgementCriteriaReplacesIt() throws Exception {
        // Both years get the same NNysed, NNykei and NNyksy chain, so the destination already has
        // a setup that the copy must overwrite.
        NykyNfsbAppService service = ApplicationServiceRegistry.getServiceObject(NykyNfsbAppService.class);
        int base = TestIds.unique(3000, 400, 2);
        Integer source = Integer.valueOf(base);
        Integer destination = Integer.valueOf(base + 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Integer year : new Integer[] {source, destination}) {
            NNysed nysed = new NNysed();
            nysed.setComp_id(new NNysedPK(year, "01"));
            session.save(nysed);
            NNykei nykei = new NNykei();
            nykei.setComp_id(new NNykeiPK(year, "01", "01", "011"));
            session.save(nykei);
            NNyksy nyksy = new NNyksy();
            nyksy.setComp_id(new NNyksyPK(year, "01", "01", "011", "1"));
            session.save(nyksy);
        }
        // The NHntkj key is the destination's NNyksy key plus 01. The source year has no NHntkj
        // row, so after the copy the destination must have none, not a replacement.
        NHntkj hntkj = new NHntkj();
        hntkj.setComp_id(new NHntkjPK(destination, "01", "01", "011", "1", "01"));
        hntkj.setHantego(new BigDecimal("200"));
        session.save(hntkj);
        session.getTransaction().commit();
        session.close();

        NykyNfsbRequest copy = new NykyNfsbRequest();
        copy.setSyoriknType(NykyNfsbOperationType.COPY);
        copy.setExecuteObject(NykyNfsbExecuteObjectType.COPY_ALL);
        copy.setCopySourceNyusinen(source);
        copy.setCopyDestinationNyusinen(destination);
        runToEnd(service.executeBatch(copy));
        // One NNyksy in the destination means its own row was replaced by the copied one, not kept
        // beside it.
        assertEquals(Long.valueOf(1), service.findNyusinenCount("NNyksy", destination));
        assertEquals(Long.valueOf(0), service.findNyusinenCount("NHntkj", destination));
    }
}
