package com.belnonex.campus.system.kyuyo.gtji.gthu.app.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 給与変動（J_HENDOTBL）を登録・更新・削除する画面（個別給実実行・時間外勤務入力・控除区分検索）の
 * アプリケーションサービスに共通の処理です。
 */
public abstract class AbstractGtjiJHendoAppServiceImpl {

    /** 給与変動DAO */
    private JHendoDAO jhendoDAO;

    /**
     * 給与変動を削除・更新・登録します。
     *
     * @param insertList 登録する給与変動
     * @param updateList 更新する給与変動
     * @param deleteList 削除する給与変動
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public void updateJHendo(final List<JHendo> insertList, final List<JHendo> updateList,
            final List<JHendo> deleteList) throws IllegalArgumentException {
        updateJHendo(getJHendoDAO(), insertList, updateList, deleteList);
    }

    /**
     * 給与変動を削除・更新・登録します。
     *
     * @param jhendoDAO 給与変動DAO
     * @param insertList 登録する給与変動
     * @param updateList 更新する給与変動
     * @param deleteList 削除する給与変動
     */
    public static void updateJHendo(final JHendoDAO jhendoDAO, final List<JHendo> insertList,
            final List<JHendo> updateList, final List<JHendo> deleteList) {
        for (JHendo jhendo : deleteList) {
            jhendoDAO.delete(jhendo);
        }
        for (JHendo jhendo : updateList) {
            jhendoDAO.update(jhendo);
        }
        for (JHendo jhendo : insertList) {
            jhendoDAO.create(jhendo);
        }
    }

    /**
     * @return 給与変動DAO
     */
    public JHendoDAO getJHendoDAO() {
        return jhendoDAO;
    }

    /**
     * @param jhendoDAO 給与変動DAO
     */
    @DAO
    public void setJHendoDAO(final JHendoDAO jhendoDAO) {
        this.jhendoDAO = jhendoDAO;
    }
}
