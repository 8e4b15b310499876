/*
 * Runs the shipped slip-extraction download definition end to end. Each test inserts slips and
 * their lines with SQL, builds a NijiDnpdRequest and calls download. download stores the shipped
 * XML as a download definition, drops the columns listed for the request's output level, starts
 * the download batch and returns its output as text once the batch has ended normally. The
 * assertions then count how often a slip number appears in that text.
 */
package com.belnonex.campus.system.kaike.niji.dnpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.kaike.niji.dnpd.bean.NijiDnpdRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 伝票抽出 (NijiDnpd) with the shipped definition (downloaddef/NijiDnpd.xml) and its download batch: at the slip
 * level each debit/credit row comes out with its account; at the slip-line level the definition's category filter
 * leaves the per-side columns out and a line's two rows make one.
 */
public class NijiDnpdDownloadBatchTest {

    @Test
    public void shippedDefinitionDownloadsTheSlipLines() throws Exception {
        UserManager.registerGlobal(new DummyUser("dnpdbtest"));
        long n = TestIds.unique(0, 100000, 1);
        // n % 100000 limits the digits appended to the prefix E to at most five, so the company
        // code stays short.
        String kaisyocd = "E" + (n % 100000);
        long denpyId = TestIds.unique(950000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, UPDATENO) VALUES (" + denpyId + ", '" + kaisyocd + "', 2024, 4, DATE '2024-05-10',"
                + " 'Y000001', '01', 1)").executeUpdate();
        // The slip's single line number 1 has two rows, TAISYKKN '1' with account U1 and '2' with
        // account U9, each of 100.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " UPDATENO) VALUES (" + denpyId + ", 1, '1', 'U1', 'B1', 100, 1), (" + denpyId + ", 1, '2', 'U9',"
                + " 'B1', 100, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        NijiDnpdRequest find = new NijiDnpdRequest();
        find.setKaisyocd(kaisyocd);
        find.setOutputLevel("taisykkn");
        String text = download(find);
        // Counts occurrences of the slip number: split with limit -1 keeps trailing empty pieces,
        // so pieces minus one is the count; for example "aY000001bY000001" splits into "a", "b"
        // and "" and gives 3 - 1 = 2. At this level each of the two rows is an output row of its
        // own.
        assertEquals(text, 2, text.split("Y000001", -1).length - 1);
        // The account of the '2' row appears, so that side's row is written with its own account.
        assertTrue(text, text.contains("U9"));

        find.setOutputLevel("dnprowno");
        // At the slip-line level the definition's category filter removes the per-side columns,
        // and the two rows sharing line number 1 come out as one, so the number appears once.
        text = download(find);
        assertEquals(text, 1, text.split("Y000001", -1).length - 1);
    }

    @Test
    public void paymentDateChoosesTheSlipsPaidInTheRange() throws Exception {
        UserManager.registerGlobal(new DummyUser("dnpdbtest"));
        long n = TestIds.unique(0, 100000, 1);
        String kaisyocd = "E" + (n % 100000);
        long denpyId = TestIds.unique(950000, 10000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Two slips, Z000000 and Z000001, each with one line of account U1.
        for (int i = 0; i < 2; i++) {
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                    + " DNPSBTCD, UPDATENO) VALUES (" + (denpyId + i) + ", '" + kaisyocd + "', 2024, 4, DATE '2024-05-10',"
                    + " 'Z00000" + i + "', '01', 1)").executeUpdate();
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                    + " UPDATENO) VALUES (" + (denpyId + i) + ", 1, '1', 'U1', 'B1', 100, 1)").executeUpdate();
        }
        // The only application row points at the second slip (denpyId + 1) with a payment date
        // inside the range searched below, so Z000000 has no application at all; the id is cast to
        // int for SINSEIID.
        session.createSQLQuery("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, KAISYOCD, KAIKENEN, SIHARADY, DENPY_ID,"
                + " UPDATENO) VALUES (" + (int) denpyId + ", 'S" + denpyId + "', '" + kaisyocd + "', 2024,"
                + " DATE '2024-06-20', " + (denpyId + 1) + ", 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        NijiDnpdRequest find = new NijiDnpdRequest();
        find.setKaisyocd(kaisyocd);
        find.setOutputLevel("taisykkn");
        find.setSiharadyFrom(java.sql.Date.valueOf("2024-06-01"));
        find.setSiharadyTo(java.sql.Date.valueOf("2024-06-30"));
        String text = download(find);
        // Only the slip paid within the range may appear; the first slip has no application and
        // must be absent.
        assertTrue(text, text.contains("Z000001") && !text.contains("Z000000"));
    }

    private String download(NijiDnpdRequest find) throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "NijiDnpd.xml";
        // The shipped definition is read from the classpath in 4096-byte chunks until read returns
        // no more bytes.
        InputStream in = getClass().getResourceAsStream("/downloaddef/" + name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int r; (r = in.read(buf)) > 0;) {
            bytes.write(buf, 0, r);
        }
        in.close();
        // The bytes are saved under the download-definition file category with the same name that
        // getDownloadDefinition is asked for next, so the lookup sees the shipped content.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                bytes.toByteArray());
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadDefinition definition = service.getDownloadDefinition(name);
        // as NijiDnpdPanel does: the categories listed for the output level are left out
        String key = "categoryfilter.outputlevel." + find.getOutputLevel();
        // The key is built from the output level, for example categoryfilter.outputlevel.dnprowno;
        // when the definition has no such key, every target column is kept.
        if (definition.getProperties().hasKey(key)) {
            List<String> categories = Arrays.asList(definition.getProperties().getStringArray(key));
            List<DownloadColumn> columns = new ArrayList<DownloadColumn>();
            for (DownloadColumn column : definition.getTargetColumnList()) {
                // A column stays only if its category is not among the listed ones, and the
                // filtered list replaces the definition's target columns before the request is
                // built.
                if (!categories.contains(column.getCategory())) {
                    columns.add(column);
                }
            }
            definition.setTargetColumnList(columns);
        }
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        request.setAutoSort(true);
        // download returns a batch id; the batch status is waited on and must hold the normal-end
        // state before its data is read back as text.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
