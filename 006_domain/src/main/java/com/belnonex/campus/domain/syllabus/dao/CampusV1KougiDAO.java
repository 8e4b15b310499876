package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;
import com.belnonex.campus.domain.syllabus.camjv1.V1KougiPK;

import java.util.List;

/**
 * 開講一覧情報を取得するためのインタフェースです。
 */
public interface CampusV1KougiDAO {
    /**
     * 開講一覧情報を取得します。
     * 
     * @param kougiReq
     *            取得条件パラメータ
     * @return 開講一覧情報リスト
     */
    List<V1Kougi> findV1KougiList(final KougiRequest kougiReq);

    /**
     * 開講一覧情報を取得します。
     * 
     * @param pK
     *            開講一覧情報の主キー
     * @return 開講一覧情報
     */
    public V1Kougi findV1Kougi(V1KougiPK pK);
    
}
