/*
 * Reads, deletes, merges and updates お気に入り rows by forwarding each call to SFavorsylDAO, which
 * setDao must supply before use. Lookups, batch deletion and field updates take FavoriteBean
 * criteria, while merging takes a full SFavorsyl entity.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SFavorsyl;
import com.belnonex.campus.domain.syllabus.app.SFavoriteAppService;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SFavoriteAppServiceImpl implements SFavoriteAppService {

    /**
     * @param favorsylDAO
     *            設定する favorsylDAO
     */
    @DAO
    public void setDao(SFavorsylDAO favorsylDAO) {
        this.favorsylDAO = favorsylDAO;
    }

    /**
     * お気に入りDAO
     */
    private SFavorsylDAO favorsylDAO;

    @Override
    public List<SFavorsyl> findSFavorsylList(FavoriteBean bean) {
        return favorsylDAO.findSFavorsylList(bean);
    }

    @Override
    public void deleteSFavorsylList(List<FavoriteBean> beanList) {
        // The whole bean list is handed over in one call, leaving any per-item handling to the
        // DAO.
        favorsylDAO.deleteSFavorsylList(beanList);
    }

    /**
     * マージ
     * @param favorsyl
     */
    @Override
    public void mergeFivorite(SFavorsyl favorsyl) {
        // mergeFivorite maps directly to the DAO's mergeFavorite, with nothing added between them.
        favorsylDAO.mergeFavorite(favorsyl);
    }

    /**
     * お気に入りテーブル項目更新
     */
    @Override
    public void updateSFavorsyl(FavoriteBean bean) {
        favorsylDAO.updateSFavorsyl(bean);
    }

}
