/*
 * Declares one lookup that takes a slip search condition bean from the dpjb package and returns a
 * list of that package's slip response beans.
 */
package com.belnonex.campus.system.kaike.niji.kktb.dao;

import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbFindDenpyoRequest;

import java.util.List;

public interface NijiKktbDAO {

    /**
     * 伝票情報一覧を取得する
     * @param request 検索条件
     * @return 伝票情報一覧
     */
    List<NijiDpjbDenpyoResponse> findDenpyoList(NijiDpjbFindDenpyoRequest request) 
        throws IllegalArgumentException;
}
