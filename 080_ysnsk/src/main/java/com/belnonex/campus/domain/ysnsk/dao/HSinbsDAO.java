package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSinbs;

import java.util.List;

/**
 *h_sinbstblのインターフェースクラスです
 */
public interface HSinbsDAO {
    /**
     * h_sinbstblから複数件レコードをselectします
     * <pre>
     *  select ${selectedFields} from h_sinbstbl
     * </pre>
     * @return レコードのリスト
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HSinbs> getAllList() throws IllegalArgumentException;
    /**
     * h_sinbstblから購入部材のレコードをselectします
     * <pre>h_sinbstbl.findItem</pre>
     * @return 指定の購入部材を含んだレコードのリスト
     */
    List<String> findItem() throws IllegalArgumentException;
    
}
