package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AKsmrk;
import com.belnonex.campus.domain.AKsmrkPK;
import com.belnonex.campus.domain.sseki.bean.FindAKsmrkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用教員所属TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AKsmrkDAO extends GenericDAO<AKsmrk, AKsmrkPK> {

    /**
     * 時間割用教員所属TBLからのデータの削除を行う。<br/>
     * 指定kskmsgcdで時間割用教員所属TBLからデータ削除を実行します。
     * 
     * @param request リクエストオブジェクト。
     * @throws IllegalArgumentException
     *             request にnullが指定された場合。<br/>
     *             またはkskmsgcdにnullが指定された場合。
     */
    void deleteAKsmrk(final FindAKsmrkRequest request)
        throws IllegalArgumentException;

    /**
     * 時間割用教員所属TBLの最大送信番号(SOUSINNO)の取得を行う。<br/>
     * 指定kskmsgcdに該当するレコードの送信番号の最大値を返します。
     * 
     * @param request リクエストオブジェクト。
     * @return 最大送信番号。該当データが存在しない場合は0を返します。
     * @throws IllegalArgumentException
     *           request にnullが指定された場合。<br/>
     *           またはkskmsgcdにnullが指定された場合。
     */
    Integer findMaxSousinno(FindAKsmrkRequest request)
            throws IllegalArgumentException;

}
