/*
 * Replays for a given function name what the download host panel does, and returns the panel
 * factory for the caller's own checks. It builds a user environment from the default operational
 * and function properties, checks that systemkn is the expected system, and creates the factory
 * class named by panelCls. It then saves an aggregation run and one row for the tested system and
 * for the SYSTEM_KO system, both under the same year. Listing runs by year and system must return
 * only the tested system's run. The download batch must write the tested system's row and not the
 * other one.
 */
package com.belnonex.campus.system.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.GksykPK;
import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.GksyrPK;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.GakkoDataSyukeiknPanelFactory;

/**
 * An aggregation download (GkseGcss, NytkGcss, SytkGcss) as its host GakkoDataDownloadPanel runs it with the
 * function's settings: the item-panel factory named by panelCls, the runs of the system named by systemkn, and a
 * download that writes the rows of that system only.
 */
public final class GakkoDataDownloadHostCheck {

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private GakkoDataDownloadHostCheck() {
    }

    /** Runs the host's calls for the function and checks each; returns the factory the host would use. */
    public static GakkoDataSyukeiknPanelFactory downloadOwnSystemRows(String kinounam, String systemkn) throws Exception {
        DummyUser user = new DummyUser("w3htest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        // The function properties for kinounam supply the systemkn and panelCls values read below.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        UserManager.registerGlobal(user);
        EnvProperties env = user.getEnv();
        assertEquals(systemkn, env.getString(KubunCommon.UNYOU_KINOU, "systemkn"));
        // The class named by panelCls is created as a GakkoDataSyukeiknPanelFactory, the same way
        // the host chooses its item panel.
        GakkoDataSyukeiknPanelFactory factory = ObjectUtil.getInstance(
                env.getString(KubunCommon.UNYOU_KINOU, "panelCls"), GakkoDataSyukeiknPanelFactory.class);
        assertNotNull(factory.createInitialSyukeiNendo());

        int year = TestIds.unique(5000, 4000, 1);
        // A row for a second system gives the listing and the download something they must leave
        // out.
        String other = KubunCommon.SYSTEM_KO.getValue();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Both systems use the same year and run number 1, so only the system code separates their
        // rows.
        for (String system : new String[] {systemkn, other}) {
            Gksyr gksyr = new Gksyr();
            gksyr.setComp_id(new GksyrPK(system, year, 1));
            gksyr.setSyukeidy(new Date());
            gksyr.setSyukeitl(system + "\u96c6\u8a08");
            session.save(gksyr);
            // The key ends in the system code plus K, so each system's row can be recognised in
            // the CSV text.
            session.save(new Gksyk(key(system, year, system + "K")));
        }
        session.getTransaction().commit();
        session.close();

        GakkoDataDownloadAppService service = ApplicationServiceRegistry.getServiceObject(GakkoDataDownloadAppService.class);
        // The system is read from the environment, the way the host reads it, instead of from the
        // parameter.
        List<Gksyr> runs = service.findGakseSyukeiRirekiList(year, env.getString(KubunCommon.UNYOU_KINOU, "systemkn"));
        assertEquals(1, runs.size());
        assertEquals(systemkn + "\u96c6\u8a08", runs.get(0).getSyukeitl());

        FindGksykListRequest request = new FindGksykListRequest();
        request.setSykeinen(year);
        request.setSyukeino(1);
        // Kind 01 matches the kind that key() puts on both rows.
        request.setSyukeikns(new String[] {"01"});
        String csv = downloadedText(service.downloadGkseGcss(request));
        // The CSV text is the failure message, so a failing run shows what was written.
        assertTrue(csv, csv.contains(systemkn + "K") && !csv.contains(other + "K"));
        return factory;
    }

    /**
     * Builds a row key fixed to run 1, kind 01, setting S1 and organisation 91/00/00/00/00, in
     * which only the system, the year and syukeiky vary.
     */
    private static GksykPK key(String systemkn, int year, String syukeiky) {
        GksykPK pk = new GksykPK();
        pk.setSystemkn(systemkn);
        pk.setSykeinen(year);
        pk.setSyukeino(1);
        pk.setSyukeikn("01");
        pk.setSettiCd("S1");
        pk.setSyozkcd1("91");
        pk.setSyozkcd2("00");
        pk.setSyozkcd3("00");
        pk.setSyozkcd4("00");
        pk.setSyozkcd5("00");
        pk.setSyukeiky(syukeiky);
        return pk;
    }

    /** Waits for the batch to end normally and returns the text of the files it wrote. */
    private static String downloadedText(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
