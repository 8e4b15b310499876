package com.belnonex.campus.system.kaike.kkmg.ksiu.dao;

import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuHKikmkRelatedResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKarikGroupResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKigrpGroupResponse;

import java.util.List;

/**
 * 科目設定データベースアクセス用のインターフェースクラスです。
 */
public interface KkmgKsiuDAO {

    /**
     * 指定開設コード年度での主分類データ一覧を取得します。
     * 
     * @param ksnnen   開設年度。
     * @param kaikecd  開設コード。
     * @return 主分類データ一覧。
     * @throws IllegalArgumentException 引数が不正な場合に発生
     */
    public List<KkmgKsiuHKikmkRelatedResponse> findHKikmkRelatedList(String ksnnen, String kaikecd)
            throws IllegalArgumentException;

    /**
     * 指定開設コード年度での主分類別区分データ一覧を取得します。
     * 
     * @param ksnnen   開設年度。
     * @param kaikecd  開設コード。
     * @return 主分類別区分データ一覧。
     * @throws IllegalArgumentException 引数が不正な場合に発生
     */
    public List<KkmgKsiuKigrpGroupResponse> findKigrpList(String ksnnen, String kaikecd)
            throws IllegalArgumentException;

    /**
     * 指定開設コード年度での協力区分データ一覧を取得します。
     * 
     * @param ksnnen   開設年度。
     * @param kaikecd  開設コード。
     * @return 協力区分データ一覧。
     * @throws IllegalArgumentException 引数が不正な場合に発生
     */
    public List<KkmgKsiuKarikGroupResponse> findKarikList(String ksnnen, String kaikecd)
            throws IllegalArgumentException;

}
