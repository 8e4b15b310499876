/*
 * Checks that GsybExecuteBatchFactory builds one batch instance for each class name it is given,
 * in the same order as the array. A dummy user is registered first, and the factory comes from
 * ApplicationServiceRegistry.
 */
package com.belnonex.campus.system.common.gsyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;
import com.belnonex.campus.system.common.app.PasswordHashingExecuteBatch;
import com.belnonex.campus.system.common.gsyb.app.GsybExecuteBatchFactory;

/**
 * 集計実行バッチファクトリ (AbstractGsybAppService.createBatchChain): GsybExecuter の -batch に並べた
 * バッチが、その順にインスタンス化される。
 */
public class GsybExecuteBatchFactoryTest {

    @Test
    public void batchesAreCreatedInTheGivenOrder() {
        UserManager.registerGlobal(new DummyUser("gsyb"));
        GsybExecuteBatchFactory factory = ApplicationServiceRegistry.getServiceObject(GsybExecuteBatchFactory.class);

        // Two unrelated batch classes are passed, so each position in the result can be told apart
        // by its type.
        List<Batch> list = factory.createExecuteBatchList(new String[] {
            MailCleanUpBatch.class.getName(), PasswordHashingExecuteBatch.class.getName()});

        // One instance is expected per name, with none added or merged.
        assertEquals(2, list.size());
        assertTrue(list.get(0) instanceof MailCleanUpBatch);
        assertTrue(list.get(1) instanceof PasswordHashingExecuteBatch);
    }
}
