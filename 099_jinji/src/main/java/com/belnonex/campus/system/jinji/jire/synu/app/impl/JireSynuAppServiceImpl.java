/*
 * Provides the approval service. The two searches go straight to JireSynuDAO, while updates go
 * through the inherited generic batch service, which is set up with JireSynuExecuteBatch as its
 * batch type. executeJireSynu and the JireSncu services all end in executeBatch with a
 * JireSynuUpdateRequest. The DAO is injected through the @DAO setter, and getUnyouKubun reports
 * KubunCommon.UNYOU_JINKYU to the base class.
 */
package com.belnonex.campus.system.jinji.jire.synu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuAppService;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuExecuteBatch;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;
import com.belnonex.campus.system.jinji.jire.synu.dao.JireSynuDAO;

import java.util.List;

/**
 * 発令承認のアプリケーションサービス。
 * 承認対象・取消対象の発令を検索し、承認の登録を承認バッチで行います。
 */
public class JireSynuAppServiceImpl extends GenericBatchApplicationServiceImpl<JireSynuUpdateRequest, JireSynuExecuteBatch>
        implements JireSynuAppService {

    /** 発令承認DAO */
    private JireSynuDAO jireSynuDAO;

    /**
     * コンストラクタ
     */
    public JireSynuAppServiceImpl() {
        // Gives the base class the batch interface that matches its second type parameter.
        super(JireSynuExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireSynuResponse> findJireSynuList(final JireSynuRequest request) throws IllegalArgumentException {
        return getJireSynuDAO().findJireSynuList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireSynuResponse> findJireSynuDelList(final JireSynuRequest request) throws IllegalArgumentException {
        return getJireSynuDAO().findJireSynuDelList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long executeJireSynu(final JireSynuUpdateRequest updateRequest) {
        // Unboxes the Long from the inherited executeBatch into a long.
        return executeBatch(updateRequest);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // JireSynuDelAppServiceImpl returns the same value, so approval and cancellation report
        // one operation category.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 発令承認DAOを取得します。
     * @return {@link #jireSynuDAO}
     */
    public JireSynuDAO getJireSynuDAO() {
        return jireSynuDAO;
    }

    /**
     * 発令承認DAOを設定します。
     * @param jireSynuDAO 設定する {@link #jireSynuDAO}
     */
    @DAO
    public void setJireSynuDAO(JireSynuDAO jireSynuDAO) {
        this.jireSynuDAO = jireSynuDAO;
    }
}
