/*
 * Checks a round trip through the photo service in the student photo category. The test saves
 * three bytes under a per-run key with a .jpg extension, reads them back by the bare key, then
 * deletes by that key. A read after the delete must give an empty array.
 */
package com.belnonex.campus.frameworkx.photo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.junit.Before;
import org.junit.Test;

/**
 * 顔写真 (PhotoLabel.commit): a photo is saved under its key plus extension, read back by the key, and deleted.
 */
public class PhotoAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("phototest"));
    }

    @Test
    public void photoIsSavedReadAndDeleted() {
        String category = KubunCommon.FILECATEGORYID_PHOTO_GAKSE.getValue();
        String key = "photo" + TestIds.unique(0, 100000, 1);
        PhotoAppService service = ApplicationServiceRegistry.getServiceObject(PhotoAppService.class);
        assertTrue(service.saveFileByBytes(category, key + ".jpg", new byte[] {1, 2, 3}));
        // The save uses key plus ".jpg", but the read uses only the key, so the service finds the
        // file without the extension.
        assertArrayEquals(new byte[] {1, 2, 3}, service.getFileByBytes(category, key));

        service.deleteFile(category, key);
        // After deletion the read gives a zero-length array, and the assertion depends on it not
        // being null.
        assertEquals(0, service.getFileByBytes(category, key).length);
    }
}
