package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;

import java.util.List;

/**
 * List query takes a request bean, while exists takes a SkgrpPK primary key. The shown
 * implementation sends both straight to SkgrpDAO.
 */
public interface SkgrpAppService {

    /**
     * 指定講義リストを取得。
     * 
     * @param request
     *            request
     * @return 試験講義リスト
     */
    public List<Skgrp> findSkgrpList(FindSkgrpListRequest request)
            throws IllegalArgumentException;

    /**
     * 指定評価グループの有無を取得。
     * 
     * @param skgrpcd
     *            skgrpcd
     * @return 存在するかどうか
     */
    public boolean exists(SkgrpPK skgrpcd);

}
