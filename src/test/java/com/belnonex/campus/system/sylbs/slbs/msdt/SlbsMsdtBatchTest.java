/*
 * Runs the master-data import batch for the curriculum table through the upload service. upload
 * builds a Code that points the import at S_CRCLM and wraps the given CSV rows in a request with
 * the chosen mode. It starts the batch and requires a normal end. find then reads the row back
 * through the curriculum service. The first test applies add, add-or-update, and then update with
 * the delete flag on one code. The second expects a bad row not to stop the good row after it.
 */
package com.belnonex.campus.system.sylbs.slbs.msdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.app.SCrclmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.sylbs.slbs.msdt.bean.SlbsMsdtRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * マスタデータ取込: CSV rows are added to, updated in and deleted from the chosen master table.
 */
public class SlbsMsdtBatchTest {

    @Before
    public void setUp() {
        // The user's environment carries the default operational properties.
        DummyUser user = new DummyUser("w3ftest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void curriculumRowsAreAddedUpdatedAndDeleted() throws Exception {
        String cd = "M" + TestIds.unique(0, 1000000, 1);
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, row(cd, "w3f-add", "0"));
        assertEquals("w3f-add", find(cd).getCrcnamC());

        // Add-or-update on an existing code replaces the name.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE, row(cd, "w3f-upd", "0"));
        assertEquals("w3f-upd", find(cd).getCrcnamC());

        // In update mode, a row whose last field is "1" removes the record, so find returns null
        // afterwards.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_UPDATE, row(cd, "w3f-upd", "1"));
        assertNull(find(cd));
    }

    @Test
    public void aRowThatCannotBeStoredIsLoggedAndTheNextRowsAreAdded() throws Exception {
        String cd = "M" + TestIds.unique(0, 1000000, 1);
        List<String> bad = row(cd + "x", "w3f-bad", "0");
        // Index 5 is the sixth field, "1" in a normal row. It is set to "x", which the batch
        // cannot store. The batch must still end normally and add the next row.
        bad.set(5, "x");
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, bad, row(cd, "w3f-add", "0"));
        assertNull(find(cd + "x"));
        assertEquals("w3f-add", find(cd).getCrcnamC());
    }

    /**
     * Builds eight fields: code, name, name again, two empty values, "1", "1", and the delete
     * flag. They are copied into an ArrayList, so set changes only this row.
     */
    private List<String> row(String cd, String name, String deleteFlg) {
        return new ArrayList<String>(Arrays.asList(cd, name, name, "", "", "1", "1", deleteFlg));
    }

    /**
     * Each vararg is one CSV line as a list of fields, and the lines are sent in the order given.
     */
    private void upload(Kubun mode, List<String>... rows) throws Exception {
        Code target = new Code();
        target.setComp_id(new CodePK(KubunSyllabus.CODE_TARGETTABLE.getValue(), KubunSyllabus.TARGET_TABLE_CRCLM.getValue()));
        target.setCdkan12("S_CRCLM");
        target.setCdkan13("8");
        target.setCdkan14("1");
        target.setCdkan15("1");
        SlbsMsdtRequest request = new SlbsMsdtRequest();
        request.setTargetDataCode(target);
        request.setImportMode(mode);
        request.setFilePath("s_crclm.csv");
        List<List<String>> lines = new ArrayList<List<String>>(Arrays.asList(rows));
        request.setCsvlines(lines);
        request.setUploadClassName("com.belnonex.campus.system.sylbs.slbs.msdt.app.SlbsMsdtBatch");
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        long batchId = ApplicationServiceRegistry.getServiceObject(UploadAppService.class).upload(request);
        // The upload returns a batch id, and this waits on it. Any end state other than normal
        // fails the calling test.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }

    /**
     * Looks the row up by curriculum code. The tests expect null when no row has that code.
     */
    private SCrclm find(String cd) {
        SCrclmAppService service = ApplicationServiceRegistry.getServiceObject(SCrclmAppService.class);
        CrclmBean bean = new CrclmBean();
        bean.setCrclumcd(cd);
        return service.findSCrclm(bean);
    }
}
