/*
 * Checks two parts of the view-refresh screen's service layer. RefreshGroupDefinitionFactory
 * parses the definition file kept by DataFileManager, and WbskDtrbAppService runs its refresh
 * batch. The first test removes the file and checks the empty result, writes the XML and checks
 * the parsed structure, then removes the file again in finally. The second test waits on each
 * batch through the local waitForEnd helper and compares the final state.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.RefreshGroupDefinitionFactory;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.WbskDtrbAppService;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.impl.RefreshGroupDefinitionFactoryImpl;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshDefinition;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshGroup;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.WbskDtrbRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * マテビュ最新化: the screen's group list comes from the refresh definition file (refreshdef category), and the
 * refresh batch runs over the chosen group's views.
 */
public class WbskDtrbAppServiceTest {

    /**
     * One definition on dblink weblink with two groups: the first lists two entities, and the
     * second has an empty description and one entity. The parser must keep this order and these
     * counts.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<refresh-definitions>\n"
            + "  <refresh-definition dblink=\"weblink\">\n"
            + "    <refresh-group name=\"時間割\" description=\"受講可能状態\">\n"
            + "      <entity>K_JKNSTVIW</entity>\n"
            + "      <entity>K_JKNSKVIW</entity>\n"
            + "    </refresh-group>\n"
            + "    <refresh-group name=\"曜日\" description=\"\"><entity>K_JKNDYVIW</entity></refresh-group>\n"
            + "  </refresh-definition>\n"
            + "</refresh-definitions>\n";

    @Test
    public void groupsAreReadFromTheDefinitionFile() throws Exception {
        UserManager.registerGlobal(new DummyUser("c3test"));
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        // The file id comes from the refreshdef category and the factory's fixed file name, which
        // is where the group list is read from.
        String fileId = files.getFileId(KubunCommon.FILECATEGORYID_WEBREFRESH_DEF.getValue(),
                RefreshGroupDefinitionFactoryImpl.DEFINITION_FILE_NAME);
        RefreshGroupDefinitionFactory factory = ApplicationServiceRegistry.getServiceObject(RefreshGroupDefinitionFactory.class);
        // Deleting first gives a known starting state; with no file, the factory returns an empty
        // list rather than failing.
        files.deleteDataFile(fileId);
        assertEquals(0, factory.getRefreshDefinition().size());

        // The bytes are written as UTF-8 to match the XML declaration and keep the Japanese names
        // intact. The non-empty result below holds only if getRefreshDefinition reads the file
        // again instead of keeping its earlier empty answer.
        files.saveDataFileByBytes(fileId, XML.getBytes("UTF-8"), true);
        try {
            List<RefreshDefinition> definitions = factory.getRefreshDefinition();
            assertEquals(1, definitions.size());
            assertEquals("weblink", definitions.get(0).getDblink());
            List<RefreshGroup> groups = definitions.get(0).getRefreshGroupList();
            assertEquals(2, groups.size());
            assertEquals("時間割", groups.get(0).getName());
            assertEquals("受講可能状態", groups.get(0).getDescription());
            assertEquals(Arrays.asList("K_JKNSTVIW", "K_JKNSKVIW"), groups.get(0).getEntityList());
            assertEquals(Arrays.asList("K_JKNDYVIW"), groups.get(1).getEntityList());
        } finally {
            // Removing the file in finally leaves no definition behind for other tests, even when
            // an assertion above fails.
            files.deleteDataFile(fileId);
        }
    }

    @Test
    public void batchRefreshesEachViewOfTheGroup() throws Exception {
        UserManager.registerGlobal(new DummyUser("c3test"));
        WbskDtrbAppService service = ApplicationServiceRegistry.getServiceObject(WbskDtrbAppService.class);

        // A group with an empty entity list gives the batch nothing to refresh, and the batch
        // still has to end normally.
        WbskDtrbRequest empty = new WbskDtrbRequest();
        empty.setGroupName("空");
        empty.setTargetEntityList(new ArrayList<String>());
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(empty)).getBatjyokn());

        // DBMS_MVIEW is Oracle's: the in-memory database refuses the refresh, and the batch ends abnormally.
        WbskDtrbRequest request = new WbskDtrbRequest();
        request.setGroupName("時間割");
        request.setTargetEntityList(Arrays.asList("K_JKNSTVIW"));
        assertEquals(KubunCommon.PROCESSSTATE_ABNORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
    }

    /**
     * Waits for the batch and requires an end date on its record, whichever state it ended in,
     * before returning the record for the caller's state check.
     */
    private static Batst waitForEnd(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertNotNull(batst.getEndDy());
        return batst;
    }
}
