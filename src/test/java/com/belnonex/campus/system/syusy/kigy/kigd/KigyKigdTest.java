/*
 * Tests the company data download in two ways. The first test stores its own three-column
 * definition as a data file, starts the download through DownloadAppService, waits for the batch
 * and searches the text it produced. The other three tests take the KigyKigd definition from
 * PluginDownloadTestHelper, which also builds the find request and returns the produced lines, a
 * header followed by data rows. kigyo() and jigyo() build the native inserts, a company with a
 * name and capital and its office 01 with an address code, and each test commits its rows before
 * it downloads.
 */
package com.belnonex.campus.system.syusy.kigy.kigd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.kigy.kigd.app.impl.KigyKigdDownloadBatchImpl;
import com.belnonex.campus.system.syusy.kigy.kigd.bean.KigyKigdRequest;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 企業データダウンロード (KigyKigdDownloadManager): the companies of the code range, capital and office area given
 * are written with their offices; a company out of the capital range and one whose offices lie elsewhere are not.
 */
public class KigyKigdTest {

    /**
     * Definition XML naming the batch class and the screen class, with kigyoucd and kignamC from
     * the kigyo entity and jignamC from jigyo, each marked as a target column.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + KigyKigdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.syusy.kigy.kigd.ui.swing.KigyKigdDownloadManager\">"
            + "<column entityName=\"kigyo\" propertyName=\"kigyoucd\" property=\"kigyo.kigyoucd\" alias=\"kigyoucd\" target=\"true\"/>"
            + "<column entityName=\"kigyo\" propertyName=\"kignamC\" property=\"kigyo.kignamC\" alias=\"kignamC\" target=\"true\"/>"
            + "<column entityName=\"jigyo\" propertyName=\"jignamC\" property=\"jigyo.jignamC\" alias=\"jignamC\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheCompaniesOfTheConditionWithTheirOffices() throws Exception {
        UserManager.registerGlobal(new DummyUser("h66test"));
        // id yields the codes KD+id+1 to KD+id+3, which all fall inside the From and To range used
        // below.
        int id = TestIds.unique(6620000, 500, 1);
        // Company 1 has capital 5000 and an office in area 13 and is the only match. Company 2's
        // capital of 50 is below the lower bound of 1000. Company 3 has capital 5000 but its
        // office is in area 27.
        String[] sql = {
            kigyo("KD" + id + "1", 5000), kigyo("KD" + id + "2", 50), kigyo("KD" + id + "3", 5000),
            jigyo("KD" + id + "1", "13"), jigyo("KD" + id + "2", "13"), jigyo("KD" + id + "3", "27") };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        // The definition is saved under a file id of the download-definition category and then
        // looked up again by the same name.
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "KigyKigdTest.xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        // as the company and office condition panels fill it
        KigyKigdRequest find = new KigyKigdRequest();
        // The code range from company 1 to company 3 covers all three.
        find.setKigyoucdFrom("KD" + id + "1");
        find.setKigyoucdTo("KD" + id + "3");
        // A capital lower bound of 1000: 50 fails it and 5000 passes.
        find.setSihonkinLower(1000L);
        // Office area 13 keeps companies 1 and 2 and drops company 3.
        find.setJigadrcd("13");
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download starts a batch and returns its id, which waitForEnd waits on.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // downloadData returns the text the batch wrote.
        String text = BatchTestSupport.downloadData(batst);
        // Company 1's code and its office name (事業所 plus the code) both appear, so the office was
        // joined; passing text as the message shows the whole output when a check fails.
        assertTrue(text, text.contains("KD" + id + "1") && text.contains("事業所KD" + id + "1"));
        // Company 2 is dropped by its capital.
        assertFalse(text, text.contains("KD" + id + "2"));
        // Company 3 is dropped by its office area.
        assertFalse(text, text.contains("KD" + id + "3"));
    }

    /** 拡張項目: an extension item condition of the company panel keeps only the companies of that value. */
    @Test
    public void extensionItemConditionKeepsTheCompaniesOfThatValue() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("KigyKigd");
        int id = TestIds.unique(6628000, 500, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Two companies, both with capital 5000 and area 13; only the second gets EXTEND1 = X1, in
        // the same transaction.
        for (String s : new String[] {kigyo("KX" + id + "1", 5000), jigyo("KX" + id + "1", "13"), kigyo("KX" + id + "2",
                5000), jigyo("KX" + id + "2", "13"), "UPDATE S_KIGYOTBL SET EXTEND1 = 'X1' WHERE KIGYOUCD = 'KX" + id + "2'"}) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        // The helper builds the find request of the definition, which is cast to the company
        // request.
        KigyKigdRequest find = (KigyKigdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setKigyoucdFrom("KX" + id + "1");
        find.setKigyoucdTo("KX" + id + "2");
        // The table kind names the company table as the one whose extension column is tested.
        find.setTableKn(KubunCommon.TABLE_SKIGYO.getValue());
        find.setExtend1("X1");
        List<String> lines = PluginDownloadTestHelper.download(definition, find);
        // Two lines: the header and the second company, the one holding X1.
        assertEquals(2, lines.size());
        // A data line begins with the company code followed by a comma.
        assertTrue(lines.get(1), lines.get(1).startsWith("KX" + id + "2,"));
    }

    private static String kigyo(String kigyoucd, long sihonkin) {
        return "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C, SIHONKIN) VALUES ('" + kigyoucd + "', '企業" + kigyoucd + "', "
            + sihonkin + ")";
    }

    private static String jigyo(String kigyoucd, String jigadrcd) {
        return "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, JIGADRCD, UPDATENO) VALUES ('" + kigyoucd
            + "', '01', '事業所" + kigyoucd + "', '" + jigadrcd + "', 0)";
    }

    @Test
    public void downloadsTheCompaniesWithTheColumnsOfTheFunctionSetting() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("KigyKigd");
        int id = TestIds.unique(6625000, 500, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : new String[] {kigyo("KE" + id + "1", 5000), jigyo("KE" + id + "1", "13")}) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        // The helper builds the find request of the definition, which is cast to the company
        // request.
        KigyKigdRequest find = (KigyKigdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setKigyoucdFrom("KE" + id + "1");
        // The To bound KE+id+9 lies above KE+id+1, so the one company falls inside the range.
        find.setKigyoucdTo("KE" + id + "9");
        // Lines and columns are compared exactly: the header, then one data row for the inserted
        // company and its office, with an empty third column, capital 5000, office 01 and address
        // code 13.
        assertEquals(Arrays.asList("\u4f01\u696d\u30b3\u30fc\u30c9,\u4f01\u696d\u540d\u79f0,\u696d\u7a2e,\u8cc7\u672c\u91d1,"
                + "\u4e8b\u696d\u6240\u756a\u53f7,\u4e8b\u696d\u6240\u540d\u79f0,\u4e8b\u696d\u6240\u6240\u5728\u5730",
                "KE" + id + "1,\u4f01\u696dKE" + id + "1,,5000,01,\u4e8b\u696d\u6240KE" + id + "1,13"),
                PluginDownloadTestHelper.download(definition, find));
    }

    /** The company name field's tooltip (kigyosearch.label.variousmatch) promises the kanji, kana and English names. */
    @Test
    public void companyNameIsMatchedInKanaAndEnglish() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("KigyKigd");
        int id = TestIds.unique(6627000, 500, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The kana and English names are set right after the insert, in the same transaction.
        for (String s : new String[] {kigyo("KN" + id, 5000), jigyo("KN" + id, "13"), "UPDATE S_KIGYOTBL SET KIGNAM_K = "
                + "'\uff77\uff9e\uff6e\uff73', KIGNAM_E = 'Company' WHERE KIGYOUCD = 'KN" + id + "'"}) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        KigyKigdRequest find = (KigyKigdRequest) PluginDownloadTestHelper.findRequest(definition);
        // A single code condition, so only this company can match.
        find.setKigyoucds("KN" + id);
        // The search text is the start of the stored kana name, as a partial match.
        find.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("\uff77\uff9e\uff6e"));
        // 2 is the header plus the company's line.
        assertEquals(2, PluginDownloadTestHelper.download(definition, find).size());
        // ompan lies inside Company, so the English name matches the same row.
        find.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("ompan"));
        assertEquals(2, PluginDownloadTestHelper.download(definition, find).size());
    }
}
