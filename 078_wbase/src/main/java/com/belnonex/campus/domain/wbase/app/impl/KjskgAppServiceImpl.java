/*
 * Reads lecture-subject records through an injected KjskgDAO, either as a list for one student
 * number or as a single row by KjskgPK cast to Kjskg.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.wbase.app.KjskgAppService;
import com.belnonex.campus.domain.wbase.dao.KjskgDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <br>title : 担当講義科目情報アプリケーションインタフェース
 * <br>describe : 担当講義科目な科目一覧
 *
 */
public class KjskgAppServiceImpl implements KjskgAppService {

    /**
     * Null until setKjskgDAO is called; both finders need it set.
     */
    private KjskgDAO kjskgDAO;

    /** {@inheritDoc} */
    @Override
    public List<Kjskg> findKjskgList(String kjnsyucd) throws IllegalArgumentException {

        // The student number reaches the DAO unchecked, so null or blank values are left to the
        // DAO.
        return getKjskgDAO().findKjskgList(kjnsyucd);
    }

    /** {@inheritDoc} */
    @Override
    public Kjskg findKjskgByPK(KjskgPK kjskgPK) throws IllegalArgumentException {
        return (Kjskg) getKjskgDAO().findByPrimaryKey(kjskgPK);
    }

    /** @return kjskgDAO を戻します。 */
    public KjskgDAO getKjskgDAO() {
        return kjskgDAO;
    }

    /** @param kjskgDAO を kjskgDAO に設定します。 */
    @DAO
    public void setKjskgDAO(KjskgDAO kjskgDAO) {
        this.kjskgDAO = kjskgDAO;
    }

}
