package com.belnonex.campus.system.gakse.gkse.gksu.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 学籍情報登録DAO
 * <p>
 * 新規登録する学生・個人（保護者を含む）の採番を行います。
 */
public interface GkseGksuDAO extends GenericDAO<Gakse, Integer> {

    /**
     * 新しい学生IDを採番します。
     *
     * @return 登録済みの学生IDの最大値+1（学生が無い場合は1）
     */
    Integer findNextGakseId();

    /**
     * 新しい個人IDを採番します。
     *
     * @return 登録済みの個人IDの最大値+1（個人が無い場合は1）
     */
    Integer findNextKojinId();
}
