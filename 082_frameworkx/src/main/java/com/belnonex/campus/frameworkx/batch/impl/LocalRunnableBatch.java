/*
 * Carries one batch run onto a worker thread. It holds the executer, the user captured in the
 * starting thread, the batch and its assigned id, and checks that each is non-null when it is
 * constructed. When run, it registers the user for the worker thread and then executes the batch
 * under that id.
 */
package com.belnonex.campus.frameworkx.batch.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchExecuter;

class LocalRunnableBatch implements Runnable {
    private final BatchExecuter executer;
    private final User user;
    private final Batch batch;
    private final Long batchId;

    LocalRunnableBatch(BatchExecuter executer, User user, Batch batch, Long batchId) throws IllegalArgumentException {
        Assert.notNull(executer,
            "executerにnullを指定することはできません");
        Assert.notNull(user,
            "userにnullを指定することはできません");
        Assert.notNull(batch,
            "batchにnullを指定することはできません");
        Assert.notNull(batchId,
            "batchIdにnullを指定することはできません");
        this.executer = executer;
        this.user = user;
        this.batch = batch;
        this.batchId = batchId;
    }

    /**
     * {@inheritDoc}<br>
     * スレッドの起動時に、ユーザー情報をスレッドに登録する。
     *
     */
    @Override
    public void run() {
        // This must come before execute so that code running the batch sees the starting user in
        // this thread.
        UserManager.registerLocal(this.user);
        this.executer.execute(this.batch, this.batchId);
    }

}
