/*
 * Runs offline over the password rows of the system type from the environment and passes each one
 * still in plain form to PaswdAppService.updatePassword. start counts the candidates for the count
 * log. execute searches them again, updates them one by one, and stops with an error at the first
 * update that reports failure. It logs each user id and the total. findPlainPaswdList and
 * isPlainPassword together decide which rows are candidates.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.app.PasswordHashingExecuteBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * {@link PasswordHashingExecuteBatch}の実装クラスです。
 * <p>
 * 実行ユーザのシステム種別のパスワード情報のうち、まだハッシュ化されていない（平文の）パスワードを
 * SHA-256でハッシュ化して保存します。認証ではパスワードを
 * {@link com.belnonex.campus.framework.util.DigestUtil#hashedBySHA256Hex(String)}の値（16進小文字64桁）と
 * 比較するため、この形式のパスワードはハッシュ化済みとみなして更新しません。
 */
public class PasswordHashingExecuteBatchImpl extends AbstractBatch implements PasswordHashingExecuteBatch {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(PasswordHashingExecuteBatchImpl.class);

    /** SHA-256でハッシュ化されたパスワードの形式（16進小文字64桁） */
    private static final Pattern HASHED_PASSWORD = Pattern.compile("[0-9a-f]{64}");

    /** パスワード情報のアプリケーションサービス */
    private PaswdAppService paswdAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * バッチ実行を開始します。ハッシュ化の対象件数をログに出力します。
     */
    @Override
    public void start() {
        super.start();
        // The count comes from its own search, so if passwords change before execute, the logged
        // count and the processed list can differ.
        int count = findPlainPaswdList().size();
        super.outputCountLog(count);
        logger.debug("expected count[%d]", count);
    }

    /**
     * 平文のパスワードをハッシュ化して保存します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The candidates are searched again rather than reused from start, so execute processes
        // what is plain at this moment.
        List<Paswd> paswdList = findPlainPaswdList();
        for (Paswd paswd : paswdList) {
            // updatePasswordが平文のパスワードをハッシュ化して更新する
            boolean updated = getPaswdAppService().updatePassword(paswd);
            // A false result throws at once with the user id in the message, and later users in
            // the list are not processed.
            Assert.state(updated, String.format("パスワードの更新に失敗しました[userId=%s]", paswd.getComp_id().getUserId()));
            batchLogger.info(MessageManager.getMessage("passwordhashing.msg.hashed"), paswd.getComp_id().getUserId());
        }
        // An empty line separates the per-user lines from the total.
        batchLogger.info("");
        batchLogger.info(MessageManager.getMessage("passwordhashing.msg.result"), paswdList.size());
        return super.next();
    }

    /**
     * 実行ユーザのシステム種別のパスワード情報から、平文のパスワードを持つものを取得します。
     *
     * @return 平文のパスワードを持つパスワード情報のリスト
     */
    protected List<Paswd> findPlainPaswdList() {
        FindPaswdRequest request = new FindPaswdRequest();
        // Only passwords of the system type from the environment are considered; the lookup passes
        // null as the property category.
        request.setSyssyKn(getEnv().getString(null, EnvProperties.ENV_SYSTEM_SYUBETSU));

        List<Paswd> plainList = new ArrayList<Paswd>();
        for (Paswd paswd : getPaswdAppService().findPaswdList(request)) {
            // Filtering happens in memory over every row findPaswdList returns.
            if (isPlainPassword(paswd.getPassword())) {
                plainList.add(paswd);
            }
        }
        return plainList;
    }

    /**
     * パスワードが平文（未ハッシュ）か判定します。空のパスワードはハッシュ化の対象外です。
     *
     * @param password パスワード
     * @return 平文の場合true
     */
    protected boolean isPlainPassword(String password) {
        // Examples: null or empty gives false; abc gives true; 64 lowercase hex characters give
        // false; the same 64 characters in upper case do not match the pattern and give true, so
        // they would be hashed.
        return StringUtil.notEmpty(password) && !HASHED_PASSWORD.matcher(password).matches();
    }

    /**
     * パスワード情報のアプリケーションサービスを取得します。
     *
     * @return パスワード情報のアプリケーションサービス
     */
    public PaswdAppService getPaswdAppService() {
        return paswdAppService;
    }

    /**
     * パスワード情報のアプリケーションサービスを設定します。
     *
     * @param paswdAppService パスワード情報のアプリケーションサービス
     */
    @ApplicationService
    public void setPaswdAppService(PaswdAppService paswdAppService) {
        this.paswdAppService = paswdAppService;
    }

}
