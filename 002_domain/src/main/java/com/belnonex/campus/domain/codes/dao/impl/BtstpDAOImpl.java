/*
 * Reads and creates Btstp rows keyed by batch id, through the shared session from getSession(). A
 * lookup detaches the loaded row from that session. Creation builds a Btstp that holds only the
 * batch id and flushes it at once.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Btstp;
import com.belnonex.campus.domain.codes.dao.BtstpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * バッチ付制御のデータアクセスインターフェースの実装クラス。
 * 
 */
public class BtstpDAOImpl extends GenericExtendedHibernateDAOImpl<Btstp, Long> implements BtstpDAO {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(BtstpDAOImpl.class);

    /**
     * コンストラクタ。
     */
    public BtstpDAOImpl() {
        super(Btstp.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Btstp findUniqueBtstpByBatchId(Long batchId) throws IllegalArgumentException {
        Assert.notNull(batchId, "batchIdにnullを指定することはできません");

        Btstp btstp = super.findByPrimaryKey(batchId);
        // Evicting detaches the result, so changes a caller makes to it are not written by a later
        // flush of the shared session.
        getSession().evict(btstp);
        return btstp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createBtstp(Long batchId) {
        Assert.notNull(batchId, "btstpにnullを指定することはできません");
        Btstp btstp = new Btstp();
        btstp.setBatchId(batchId);

        // create() stores the new row. The flush after it sends the INSERT now, so a constraint
        // failure shows up within this call.
        super.create(btstp);

        logger.debug("新しいBtstpを作成しました[batchId=%s]", batchId);

        // セッションの内容をデータベースへ反映する。
        getSession().flush();
    }
}
