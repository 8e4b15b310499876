/*
 * Checks the partner download from start to end. Each test first commits partners through
 * HojnTrhuAppService, all with the same address, then runs a download and reads its CSV. The first
 * test builds its own two-column definition, stores it as a data file and reads it back through
 * DownloadAppService, then starts the batch and waits for it to end. The other tests use the
 * plugin's HojnTrhd definition through PluginDownloadTestHelper, which returns the CSV as lines
 * with the header first. Each test in this class gives its partners codes under a letter of its
 * own, so its range or prefix condition selects only its own partners.
 */
package com.belnonex.campus.system.hojin.hojn.trhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.trhd.app.impl.HojnTrhdDownloadBatchImpl;
import com.belnonex.campus.system.hojin.hojn.trhd.bean.HojnTrhdRequest;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 取引先データダウンロード (HojnTrhdConditionPanel): the partners of the condition (code range, partner kind)
 * come out in the CSV with the columns of the download definition.
 */
public class HojnTrhdTest {

    /**
     * Definition with two target columns, the partner code and the kanji name, run by
     * HojnTrhdDownloadBatchImpl. It exists only after the first test saves it as a data file, so
     * getDownloadDefinition must come after that save.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + HojnTrhdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.hojin.hojn.trhd.ui.swing.HojnTrhdDownloadManager\">"
            + "<column entityName=\"trhks\" propertyName=\"trhkskcd\" property=\"trhks.TRHKSKCD\" alias=\"trhkskcd\" target=\"true\"/>"
            + "<column entityName=\"trhks\" propertyName=\"thknamC\" property=\"trhks.THKNAM_C\" alias=\"thknamC\" target=\"true\"/>"
            + "</download-definition>";

    /**
     * Creates one partner through the maintenance service's commit, with an empty person and an
     * empty account request. Its address is of kind 1 with prefecture 13, zip 1000001 and phone
     * 0312345678, and the tests below expect these values in the CSV and in the prefecture
     * condition.
     */
    private static void partner(String trhkskcd, String name, String trhkskkn) {
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd(trhkskcd);
        htrhks.setThknamC(name);
        htrhks.setTrhkskkn(trhkskkn);
        HojnTrhuUpdateRequest create = new HojnTrhuUpdateRequest();
        create.setCreateHTrhks(htrhks);
        create.setCreateKojin(new Kojin());
        Jyusy jyusy = new Jyusy();
        // Address kind 1 is the one the prefecture test reads back with findJyusy(kojinId, "1")
        // before it moves the partner.
        jyusy.setJyusyucd("1");
        jyusy.setTdfknCd("13");
        jyusy.setZipCd("1000001");
        jyusy.setPhoneNo("0312345678");
        create.setCreateJyusy(jyusy);
        create.setKozUpdateRequest(new HKjkozHShkozUpdateRequest());
        ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class).commit(create);
    }

    @Test
    public void downloadsThePartnersOfTheCondition() throws Exception {
        UserManager.registerGlobal(new DummyUser("h95etest"));
        // The codes no+1 to no+3 sort between no+0 and no+9, the range set below. For a no of T42
        // the range is T420 to T429, and it holds T421, T422 and T423.
        String no = "T" + TestIds.unique(0, 100000, 1);
        partner(no + "1", "\u5317\u6d77\u5546\u4e8b", "1");
        partner(no + "2", "\u5357\u56fd\u7269\u7523", "1");
        // The third partner has kind 2, so the kind 1 condition below must leave it out.
        partner(no + "3", "\u6771\u897f\u5de5\u696d", "2");

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "HojnTrhdTest.xml";
        // Stores the XML under the download-definition file category. getDownloadDefinition(name)
        // reads it back by the same name, so the bytes must be saved first.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        HojnTrhdRequest find = new HojnTrhdRequest();
        find.setTrhkskcdFrom(no + "0");
        find.setTrhkskcdTo(no + "9");
        find.setTrhkskkn("1");
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download returns the id of a batch run, and waitForEnd blocks until that run has ended;
        // only then are its state and data read.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String text = BatchTestSupport.downloadData(batst);
        // The CSV text is passed as each assertion's message, so a failure shows what was
        // downloaded.
        assertTrue(text, text.contains(no + "1") && text.contains("\u5317\u6d77\u5546\u4e8b"));
        assertTrue(text, text.contains("\u5357\u56fd\u7269\u7523"));
        // no+3 lies inside the code range but has kind 2, so its absence shows the kind condition
        // applied on top of the range.
        assertFalse(text, text.contains(no + "3"));
    }

    /** The code in the screen's first input mode (前方一致) picks the partners whose code starts with it. */
    @Test
    public void theForwardCodePicksThePartnersStartingWithIt() throws Exception {
        // Uses the plugin's own definition, not the XML of the first test, so the columns are
        // those of the function setting.
        DownloadDefinition definition = PluginDownloadTestHelper.definition("HojnTrhd");
        String no = "V" + TestIds.unique(0, 100000, 1);
        partner(no + "1", "\u5317\u6d77\u5546\u4e8b", "1");
        partner(no + "2", "\u6771\u897f\u5de5\u696d", "1");

        HojnTrhdRequest find = (HojnTrhdRequest) PluginDownloadTestHelper.findRequest(definition);
        // Only the single-code field is set, with no range. Both no+1 and no+2 start with no, so
        // both must come out.
        find.setTrhkskcd(no);
        List<String> lines = PluginDownloadTestHelper.download(definition, find);
        // Three lines are the header plus the two partners, and the check also fixes their order
        // as no+1 then no+2.
        assertEquals(lines.toString(), 3, lines.size());
        assertTrue(lines.toString(), lines.get(1).startsWith(no + "1,") && lines.get(2).startsWith(no + "2,"));
    }

    @Test
    public void downloadsThePartnersWithTheColumnsOfTheFunctionSetting() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("HojnTrhd");
        String no = "U" + TestIds.unique(0, 100000, 1);
        partner(no + "1", "\u5317\u6d77\u5546\u4e8b", "1");
        partner(no + "2", "\u6771\u897f\u5de5\u696d", "2");

        HojnTrhdRequest find = (HojnTrhdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setTrhkskcdFrom(no + "0");
        find.setTrhkskcdTo(no + "9");
        find.setTrhkskkn("2");
        // The expected CSV is a header of seven column names and one row of seven fields for no+2.
        // The fields are the code, the name, an empty field, kind 2, another empty field, then the
        // zip and phone that partner() saved. no+1 has kind 1 and is left out.
        assertEquals(Arrays.asList("\u53d6\u5f15\u5148\u30b3\u30fc\u30c9,\u540d\u79f0\uff08\u6f22\u5b57\uff09,"
                + "\u540d\u79f0\uff08\u30ab\u30ca\uff09,\u53d6\u5f15\u5148\u533a\u5206,\u53d6\u5f15\u5148\u7a2e\u5225,"
                + "\u90f5\u4fbf\u756a\u53f7,\u96fb\u8a71\u756a\u53f7", no + "2,\u6771\u897f\u5de5\u696d,,2,,1000001,0312345678"),
                PluginDownloadTestHelper.download(definition, find));
        // 郵便番号 and 電話番号 are those the partner's maintenance screen saved with its address
        find.setZipCd("100");
        // A zip condition of 100 still gives the header and the no+2 row, so the condition matches
        // the stored 1000001 without the whole value.
        assertEquals(2, PluginDownloadTestHelper.download(definition, find).size());
    }

    /** 都道府県 matches the partner's current address, not one it moved away from (an update keeps the old row). */
    @Test
    public void thePrefectureMatchesTheCurrentAddress() throws Exception {
        UserManager.registerGlobal(new DummyUser("h95etest"));
        DownloadDefinition definition = PluginDownloadTestHelper.definition("HojnTrhd");
        String no = "W" + TestIds.unique(0, 100000, 1);
        partner(no + "1", "\u5317\u6d77\u5546\u4e8b", "1");
        HojnTrhuAppService service = ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class);
        HojnTrhuUpdateRequest move = new HojnTrhuUpdateRequest();
        // checkHTrhks by code gives the stored partner, which becomes the row to update. Its
        // kojinId then finds the address of kind 1 that partner() created.
        move.setUpdateHTrhks(service.checkHTrhks(no + "1"));
        Jyusy jyusy = service.findJyusy(move.getUpdateHTrhks().getKojinId(), "1");
        // Moves the partner from prefecture 13 to 47 through the service's update.
        jyusy.setTdfknCd("47");
        move.setUpdateJyusy(jyusy);
        assertTrue(service.update(move));

        HojnTrhdRequest find = (HojnTrhdRequest) PluginDownloadTestHelper.findRequest(definition);
        // The code list limits the download to this one partner. Other partners made by partner()
        // also carry prefecture 13, and without this limit they could make the first download
        // succeed.
        find.setTrhkskcds(new String[] {no + "1"});
        find.setTdfknCd("13");
        // With the old prefecture the batch must end in the PROCESSSTATE_USERERROR state instead
        // of a normal end, since the selected partner no longer matches 13.
        PluginDownloadTestHelper.download(definition, find, KubunCommon.PROCESSSTATE_USERERROR.getValue());
        find.setTdfknCd("47");
        // With 47 the download gives the header and the partner's row.
        assertEquals(2, PluginDownloadTestHelper.download(definition, find).size());
    }
}
