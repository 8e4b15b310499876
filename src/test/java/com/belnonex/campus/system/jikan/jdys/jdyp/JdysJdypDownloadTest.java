/*
 * Runs the class-day print download end to end. The user's function properties name a definition
 * file, which the test uploads from the classpath into the data file store and then loads. Class
 * days are written through helpers in JdysJdyuAppServiceTest. The find request built by the
 * definition's UI class is filled in and submitted. The test waits for the batch, then checks its
 * end state, the form name in its print result and the CSV rows it produced.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.jikan.jdys.jdyp.bean.JdysJdypRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.JdysJdyuAppServiceTest;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

/**
 * 授業日出力 from the menu: the definition named by the function setting (JdysJdyp.xml) runs its batch
 * (JdysJdypDownloadBatchImpl), which writes the class days of the chosen setting and year in day order and hands
 * them with the chosen document's form to the merge print.
 */
public class JdysJdypDownloadTest {

    @Test
    public void printsTheClassDaysOfTheSettingAndYear() throws Exception {
        DummyUser user = new DummyUser("h43test");
        // The JdysJdyp function properties are added to the user's env before registering, so the
        // downFName lookup below finds them.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JdysJdyp");
        UserManager.registerGlobal(user);
        // Only the first entry of downFName is used.
        String name = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, "downFName")[0];
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        InputStream in = getClass().getResourceAsStream("/downloaddef/" + name);
        // The definition file is saved before getDownloadDefinition, which loads it by name.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                IOUtils.toByteArray(in));
        in.close();
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadDefinition definition = service.getDownloadDefinition(new String[] {name});

        // A unique setting code keeps rows from other runs out of the output.
        String jgydyscd = "P" + TestIds.unique(0, 1000000, 1);
        List<JdysJdyuDataBean> days = new ArrayList<JdysJdyuDataBean>();
        // The days are added in reverse date order (04-09 before 04-08), so the row assertions
        // test the batch's sorting.
        days.add(JdysJdyuAppServiceTest.day(DateUtil.getDate(2026, 4, 9), null));
        days.add(JdysJdyuAppServiceTest.day(DateUtil.getDate(2026, 4, 8), null));
        JdysJdyuAppServiceTest.update(jgydyscd, 2026, JdysJdyuAppServiceTest.kikan("91"), days);
        // A 2025 day under the same code must not appear in the 2026 output, which is why exactly
        // two data rows are expected.
        JdysJdyuAppServiceTest.update(jgydyscd, 2025, JdysJdyuAppServiceTest.kikan("91"), days.subList(0, 1));

        // The UI class named by the definition is created as a DownloadManager; its find request
        // is cast to the screen's request type.
        JdysJdypRequest find = (JdysJdypRequest) ObjectUtil.getInstance(definition.getUIClassName(),
                DownloadManager.class).getFindRequest();
        find.setJgydyscd(jgydyscd);
        find.setRisyunen(2026);
        // The form name is unique per run and must come back unchanged as the print result.
        find.setBunteiF("JDYSFORM" + jgydyscd);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        long batchId = service.download(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst);
        String form = null;
        // If several print results exist, the last one wins.
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_PRINT.valueEquals(btrlt.getBatrltkn())) {
                form = btrlt.getBatreslt();
            }
        }
        assertEquals("JDYSFORM" + jgydyscd, form);
        // Quotes are removed, trailing blank lines trimmed, and lines split on CRLF or LF; a
        // header plus two days gives three rows.
        String[] rows = data.replace("\"", "").trim().split("\r?\n");
        // The whole output is the failure message, so a wrong row count shows what was written.
        assertEquals(data, 3, rows.length);
        assertEquals("授業日数設定,履修年度,授業日,曜日,日付分類,休校,備考", rows[0]);
        assertTrue(rows[1], rows[1].startsWith(jgydyscd + ",2026,2026/04/08,"));
        assertTrue(rows[2], rows[2].startsWith(jgydyscd + ",2026,2026/04/09,"));
    }
}
