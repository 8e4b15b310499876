package com.belnonex.campus.system.kaike.kkmg.kukp.dao;

import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpResponse;

import java.util.List;

/**
 * 記載・運用科目対応表Data Access Object.<br/>
 * 
 */
public interface KkmgKukpDAO {

    /**
     * 記載・運用科目対応表情報一覧を検索する。
     * 
     * @param kkmgKukpRequest
     *            記載・運用科目対応表用リクエストBean
     * @return 記載・運用科目対応表情報一覧
     * @throws IllegalArgumentException
     */
    List<KkmgKukpResponse> findKkmgKukpList(KkmgKukpRequest kkmgKukpRequest) throws IllegalArgumentException;

    /**
     * 記載・運用科目対応表情報一覧を検索し、検索結果の件数を返却する。
     * 
     * @param kkmgKukpRequest
     *            記載・運用科目対応表用リクエストBean
     * @return 記載・運用科目対応表情報の件数
     * @throws IllegalArgumentException
     */
    Integer countKkmgKukpList(KkmgKukpRequest kkmgKukpRequest) throws IllegalArgumentException;
}
