/*
 * Command-line entry point for the offline password rehashing run: main runs the framework
 * executer and exits with its status code, while the overrides name the batch interface to run and
 * the system kind it belongs to.
 */
package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;

/**
 * パスワードのハッシュ値を再計算して保存するためのオフラインバッチのエントリクラスです。
 *
 */
public final class PasswordHashingExecuter extends AbstractOffLineBatchExecuter {

    private PasswordHashingExecuter() {
    }

    public static void main(String[] args) {
        PasswordHashingExecuter executer = new PasswordHashingExecuter();
        int statusCode = executer.execute(args);
        System.exit(statusCode);
    }

    @Override
    protected String getBatchClassName() {
        return PasswordHashingExecuteBatch.class.getName();
    }

    @Override
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }
}
