/*
 * Runs the NykyNyjd applicant download against data seeded through SignTestData and checks the CSV
 * lines it writes. The first test stores its own definition as a data file and calls
 * DownloadAppService directly. The other tests load the definition configured for NykyNyjd through
 * PluginDownloadTestHelper. Each test fills a NykyNyjdRequest with year, NNysed code and address
 * code, then compares or searches the lines returned. The checks cover sex and high-school
 * filters, header and column order, one line per applicant with moved addresses, the birthday
 * format, and empty multi-mode code panels.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.common.ui.swing.DaigkcdMultiPanel;
import com.belnonex.campus.system.common.ui.swing.TeikeicdMultiPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.YobikocdMultiPanel;
import com.belnonex.campus.system.nyusi.nyky.nyjd.app.impl.NykyNyjdDownloadBatchImpl;
import com.belnonex.campus.system.nyusi.nyky.nyjd.bean.NykyNyjdRequest;
import com.belnonex.campus.system.nyusi.sign.SignTestData;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 入試データダウンロード (NykyNyjdDownloadManager): the applicants of the chosen exam kind and sex are
 * written with their current address; those of the other sex are not.
 */
public class NykyNyjdDownloadTest {

    /**
     * An inline definition naming the batch class and the UI class, with three target columns from
     * the sgnjy, kojin and jyusy entities. That is enough to see both an applicant's code and the
     * address written for it.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + NykyNyjdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.nyusi.nyky.nyjd.ui.swing.NykyNyjdDownloadManager\">"
            + "<column entityName=\"sgnjy\" propertyName=\"jyukenno\" property=\"sgnjy.jyukenno\" alias=\"jyukenno\" target=\"true\"/>"
            + "<column entityName=\"kojin\" propertyName=\"shimeiC\" property=\"kojin.shimeiC\" alias=\"shimeiC\" target=\"true\"/>"
            + "<column entityName=\"jyusy\" propertyName=\"jyusyo1\" property=\"jyusy.jyusyo1\" alias=\"jyusyo1\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheApplicantsOfTheCondition() throws Exception {
        UserManager.registerGlobal(new DummyUser("nytest"));
        SignTestData data = new SignTestData();
        // no is a unique suffix added to every code and text this test seeds, so the output can be
        // searched for this run's rows only.
        String no = String.valueOf(TestIds.unique(0, 100000, 1));
        // Two applicants are seeded. Only the one whose id is kept gets sex code 2 and an address
        // with code 01.
        int woman = data.sgnjy("W" + no, "\u5973\u6027" + no, null);
        data.sgnjy("M" + no, "\u7537\u6027" + no, null);
        SignTestData.sql("UPDATE KOJINTBL SET SEIBETKN = '2' WHERE KOJIN_ID = " + woman);
        data.jyusy(woman, "01", "100-0001", "\u6771\u4eac" + no);

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "NykyNyjdTest.xml";
        // Stores the definition bytes under the download-definition file category with this name,
        // so getDownloadDefinition can load it by that name below.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        NykyNyjdRequest find = new NykyNyjdRequest();
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        // Only sex code 2 is requested, which leaves out the M applicant whose sex code was not
        // changed.
        find.setSeibetkns(new String[] {"2"});
        // 01 is the address code given to jyusy above, so the seeded address is the one written.
        find.setGenJyusyCode("01");
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // waitForCsv turns the download result into its lines, and Arrays.toString joins them.
        // Each contains check then searches the whole output, and the text is the failure message.
        String[] lines = SignTestData.waitForCsv(service.download(request));
        String text = java.util.Arrays.toString(lines);
        assertTrue(text, text.contains("W" + no) && text.contains("\u6771\u4eac" + no));
        // The applicant of the other sex must not appear anywhere in the output.
        assertTrue(text, !text.contains("M" + no));
    }

    @Test
    public void downloadsTheApplicantsWithTheColumnsOfTheFunctionSetting() throws Exception {
        // Uses the configured NykyNyjd definition, so columns and header come from the function
        // setting rather than an inline definition.
        DownloadDefinition definition = PluginDownloadTestHelper.definition("NykyNyjd");
        SignTestData data = new SignTestData();
        String no = String.valueOf(TestIds.unique(0, 100000, 1));
        int woman = data.sgnjy("V" + no, "\u5973\u6027" + no, null);
        data.sgnjy("N" + no, "\u7537\u6027" + no, null);
        SignTestData.sql("UPDATE KOJINTBL SET SEIBETKN = '2' WHERE KOJIN_ID = " + woman);
        data.jyusy(woman, "01", "100-0001", "\u6771\u4eac" + no);

        // The helper's find request is cast to NykyNyjdRequest, the type every later setter call
        // needs.
        NykyNyjdRequest find = (NykyNyjdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setSeibetkns(new String[] {"2"});
        find.setGenJyusyCode("01");
        // An exact match of the header line and the one data line fixes column order and count.
        // The data line uses the seeded codes (V plus the suffix twice, in two code columns), sex
        // code 2, the seeded postal code and address line, and a phone value.
        assertEquals(Arrays.asList("\u5165\u8a66\u5236\u5ea6,\u53d7\u9a13\u756a\u53f7,\u9858\u66f8\u756a\u53f7,\u6c0f\u540d,"
                + "\u6c0f\u540d\uff08\u30ab\u30ca\uff09,\u6027\u5225,\u90f5\u4fbf\u756a\u53f7,\u4f4f\u62401,\u96fb\u8a71\u756a\u53f7",
                "\u63a8\u85a6\u5165\u8a66,V" + no + ",V" + no + ",\u5973\u6027" + no + ",\u30ab\u30caV" + no + ",2,100-0001,\u6771\u4eac"
                + no + ",03-0000-0000"), PluginDownloadTestHelper.download(definition, find));
    }

    /**
     * 住所変更した出願者: one line with the current (moved-to) address, not one per address number.
     */
    @Test
    public void downloadsAMovedApplicantOnceWithTheCurrentAddress() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("NykyNyjd");
        SignTestData data = new SignTestData();
        int moved = data.sgnjy("Z" + TestIds.unique(0, 100000, 1), "\u79fb\u8ee2", null);
        // After moveJyusy the applicant has an old and a new address for code 01, and the download
        // must write only the new one.
        data.jyusy(moved, "01", "100-0001", "\u65e7");
        SignTestData.moveJyusy(moved, "01", "900-0001", "\u65b0");

        NykyNyjdRequest find = (NykyNyjdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setGenJyusyCode("01");
        List<String> lines = PluginDownloadTestHelper.download(definition, find);
        // Two lines means the header plus one data line, not one data line per address.
        assertEquals(lines.toString(), 2, lines.size());
        // The new postal code and address line, each between commas, identify the moved-to
        // address.
        assertTrue(lines.get(1), lines.get(1).contains(",900-0001,\u65b0,"));
    }

    /**
     * 高校の拡張検索: only the applicants whose high school has the given extended item are written.
     */
    @Test
    public void downloadsTheApplicantsOfTheHighSchoolExtendedItem() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("NykyNyjd");
        SignTestData data = new SignTestData();
        String no = String.valueOf(TestIds.unique(0, 100000, 1));
        int chosen = data.sgnjy("X" + no, "\u9078\u629e" + no, null);
        int other = data.sgnjy("Y" + no, "\u4ed6" + no, null);
        // Two high schools with extended item A and B, each tied to one applicant by updating that
        // applicant's N_SGNKHTBL row.
        SignTestData.sql("INSERT INTO KOUKOTBL (KOUKOUCD, KOUNAM_C, EXTEND1, UPDATENO) VALUES ('X" + no + "', 'X', 'A', 1)");
        SignTestData.sql("INSERT INTO KOUKOTBL (KOUKOUCD, KOUNAM_C, EXTEND1, UPDATENO) VALUES ('Y" + no + "', 'Y', 'B', 1)");
        SignTestData.sql("UPDATE N_SGNKHTBL SET KOUKOUCD = 'X" + no + "' WHERE KOJIN_ID = " + chosen);
        SignTestData.sql("UPDATE N_SGNKHTBL SET KOUKOUCD = 'Y" + no + "' WHERE KOJIN_ID = " + other);

        NykyNyjdRequest find = (NykyNyjdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setGenJyusyCode("01");
        // Only A is requested, so the X applicant is written and the Y applicant is not.
        find.setKoukoextend1("A");
        String text = PluginDownloadTestHelper.download(definition, find).toString();
        assertTrue(text, text.contains("X" + no) && !text.contains("Y" + no));
    }

    /** 生年月日 chosen on the screen: written as a date (yyyy/MM/dd), not as a raw timestamp. */
    @Test
    public void writesTheBirthdayAsADate() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("NykyNyjd");
        // Picks only the BIRTHDAY column from the untargeted list and makes it the sole target, so
        // the output is the header and the birthday.
        List<DownloadColumn> columns = new ArrayList<DownloadColumn>();
        for (DownloadColumn column : definition.getUnTargetColumnList()) {
            if (column.getAlias().equals("BIRTHDAY")) {
                columns.add(column);
            }
        }
        definition.setTargetColumnList(columns);
        SignTestData data = new SignTestData();
        int kojinId = data.sgnjy("B" + TestIds.unique(0, 100000, 1), "\u8a95\u751f", null);
        // Sets the birthday with SQL as a date value; the expected line is that date in slash
        // form.
        SignTestData.sql("UPDATE KOJINTBL SET BIRTHDAY = DATE '2008-01-02' WHERE KOJIN_ID = " + kojinId);

        NykyNyjdRequest find = (NykyNyjdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setGenJyusyCode("01");
        assertEquals(Arrays.asList("\u751f\u5e74\u6708\u65e5", "2008/01/02"), PluginDownloadTestHelper.download(definition, find));
    }

    /**
     * 大学・提携校・予備校コード switched to 複数 and left empty (the various panel maps its multi panel, which
     * sets the codes to null): the download writes the applicants, as with the codes left out.
     */
    @Test
    public void downloadsWithTheSchoolCodesLeftEmptyInMultiMode() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("NykyNyjd");
        SignTestData data = new SignTestData();
        String no = "E" + TestIds.unique(0, 100000, 1);
        data.sgnjy(no, "\u8907\u6570", null);

        // Copies the state of three new multi-mode panels into the request. With nothing chosen
        // they leave their codes null, which the download must treat as no school filter.
        NykyNyjdRequest find = SwingUtil.mappingComponentsToRequest(new NykyNyjdRequest(), new Component[] {
            new DaigkcdMultiPanel(), new TeikeicdMultiPanel(), new YobikocdMultiPanel()});
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setGenJyusyCode("01");
        String text = PluginDownloadTestHelper.download(definition, find).toString();
        // The seeded applicant appears, so the null codes did not filter everyone out.
        assertTrue(text, text.contains(no));
    }
}
