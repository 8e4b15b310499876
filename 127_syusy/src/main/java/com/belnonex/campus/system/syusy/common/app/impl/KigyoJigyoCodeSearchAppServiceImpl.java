/*
 * Finds a company by its company/establishment code together with its establishments, and can
 * optionally hide companies whose maintenance value marks them as deleted.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.KigyoJigyoCodeSearchAppService;

/**
 * 企業・事業所コード検索 共通 AppService 実装クラス
 */
public class KigyoJigyoCodeSearchAppServiceImpl implements KigyoJigyoCodeSearchAppService {

    private KigyoDAO kigyoDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.app.KigyoJigyoCodeSearchAppService#findKigyoJigyo(java.lang.String, boolean)
     */
    @Override
    public SKigyo findKigyoJigyo(final String kigyoJigyoCode, final boolean activeflg) throws IllegalArgumentException {
        // The code must not be null, but an unknown code is not an error and simply yields null.
        Assert.notNull(kigyoJigyoCode, "kigyoJigyoCodeにnullは指定できません");
        // 事業所も画面で使うため一緒に取得する
        SKigyo kigyo = getKigyoDAO().findByPrimaryKey(kigyoJigyoCode, "SJigyos");
        // 有効なデータのみの場合、削除された企業は除く
        if (kigyo != null && activeflg && KubunSyusy.KIGYOUMENTE_SAKUJO.getValue().equals(kigyo.getMentekn())) {
            return null;
        }
        // Reached when nothing was found, when activeflg is false, or when the company is not
        // marked deleted; with activeflg false, a deleted company is returned as it is.
        return kigyo;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}
