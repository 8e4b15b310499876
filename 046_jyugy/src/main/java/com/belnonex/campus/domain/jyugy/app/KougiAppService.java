package com.belnonex.campus.domain.jyugy.app;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;

import java.util.List;

/**
 * 講義（{@link Kougi}）に関わる参照系業務（他業務）を提供するApplicationService。
 * <p>
 * 本Applicationは、他業務を前提とした参照業務に関するApplicationServiceとを定義する。
 * </p>
 */
public interface KougiAppService {

    /**
     * 単一講義参照(Entity)。
     *
     * @param key
     *            PK
     * @return Kougi
     */
    public Kougi findByPrimaryKey(KougiPK key);

    /**
     * 存在チェック。
     *
     * @param kougiPK
     *            PK
     * @return boolean
     */
    public boolean exists(KougiPK kougiPK);

    /**
     * 在学年度と開講期間区分に紐づく講義コードリストを返す。
     *
     * @param risyunen
     *            在学年度
     * @param semekikn
     *            開講期間区分
     * @return the list
     */
    public List<String> findKougicdsByRisyunenSemekikn(Integer risyunen, String semekikn);
}
