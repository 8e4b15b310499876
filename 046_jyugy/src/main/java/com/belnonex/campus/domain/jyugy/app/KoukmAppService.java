package com.belnonex.campus.domain.jyugy.app;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;

/**
 * 講座名（{@link com.belnonex.campus.domain.Koukm}）に関わる参照系業務（他業務）を提供するApplicationService。
 * <p>
 * 本Applicationは、他業務を前提とした参照業務に関するApplicationServiceとを定義する。
 * </p>
 */
public interface KoukmAppService {

    /**
     * 単一講座参照(Entity)。
     *
     * @param koukmPK
     *            PK
     * @return Koukm 講座
     */
    public Koukm findByPrimaryKey(KoukmPK koukmPK);

    /**
     * 存在チェック。
     *
     * @param koukmPK
     *            PK
     * @return boolean
     */
    public boolean exists(KoukmPK koukmPK);
}
