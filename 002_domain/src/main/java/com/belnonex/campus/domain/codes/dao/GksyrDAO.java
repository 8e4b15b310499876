package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.GksyrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学期配置インターフェース。
 */
public interface GksyrDAO extends GenericDAO<Gksyr, GksyrPK> {

    /**
     * 指定された学期一覧を取得する。取得時に有効期限によるフィルタ処理は行わない。<br>
     * ●学期位置の昇順にソートされた結果を返す。
     * 
     * @param sykeinen 学年
     * @param systemkn システム区分
     * @return 学期配置一覧
     * @throws IllegalArgumentException sykeinenにnullを指定した場合
     * @throws IllegalArgumentException systemknにnullを指定した場合
     */
    public List<Gksyr> findGksyrListBySykeinenAndSystemkn(Integer sykeinen, String systemkn)
            throws IllegalArgumentException;

}
