/*
 * Application service that passes NJknno work to two DAOs. JknnoDAO reads the rows for a year and
 * division code and writes replacement rows. NykyFbsuDAO answers the help list and the
 * duplicate-setting check. Both DAOs are held in fields that are set only through the
 * @DAO-annotated setters and read through the getters.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.app.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.nyset.dao.JknnoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nyky.fbsu.app.NykyFbsuAppService;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuCheckRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpResponse;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.dao.NykyFbsuDAO;

import java.util.List;

/**
 * 受験番号設定 アプリケーションサービスの実装クラスです。
 */
public class NykyFbsuAppServiceImpl implements NykyFbsuAppService {

    /** 受験番号設定DAO */
    private NykyFbsuDAO nykyFbsuDAO;

    /** 受験番号DAO */
    private JknnoDAO jknnoDAO;

    /**
     * {@inheritDoc}
     */
    public List<NJknno> findJknnoList(NykyFbsuRequest request) throws IllegalArgumentException {
        // Rejects a null request before its year and division code are read and passed to the DAO.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getJknnoDAO().findJknnoList(request.getNyusinen(), request.getNyusedcd());
    }

    /**
     * {@inheritDoc}
     * <p>
     * 元の一覧の行を削除し、更新の一覧の行を登録または更新します。
     */
    public void updateJknno(List<NJknno> nJknnoListOld, List<NJknno> nJknnoListNew) throws IllegalArgumentException {
        // A null or empty old list skips both the delete and the session clear, and a null or
        // empty new list skips the write, so two empty lists change nothing. For old rows [A, B]
        // and new rows [B', C], A and B are deleted, the session is cleared, and then B' and C are
        // created or updated.
        if (nJknnoListOld != null && !nJknnoListOld.isEmpty()) {
            getJknnoDAO().deleteEntities(nJknnoListOld);
            // 排他エラーをフレームワークの例外で返すため、同じキーの登録より前にフラッシュします
            HibernateUtil.clearSession();
        }
        if (nJknnoListNew != null && !nJknnoListNew.isEmpty()) {
            getJknnoDAO().createOrUpdateEntities(nJknnoListNew);
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<NykyFbsuHelpResponse> findNykyFbsuHelpList(NykyFbsuHelpRequest request) throws IllegalArgumentException {
        // There is no null check here; the DAO method asserts that the request is not null.
        return getNykyFbsuDAO().findNykyFbsuHelpList(request);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistSettokig(NykyFbsuCheckRequest request) throws IllegalArgumentException {
        return getNykyFbsuDAO().isExistSettokig(request);
    }

    public NykyFbsuDAO getNykyFbsuDAO() {
        return nykyFbsuDAO;
    }

    @DAO
    public void setNykyFbsuDAO(NykyFbsuDAO nykyFbsuDAO) {
        this.nykyFbsuDAO = nykyFbsuDAO;
    }

    public JknnoDAO getJknnoDAO() {
        return jknnoDAO;
    }

    @DAO
    public void setJknnoDAO(JknnoDAO jknnoDAO) {
        this.jknnoDAO = jknnoDAO;
    }
}
