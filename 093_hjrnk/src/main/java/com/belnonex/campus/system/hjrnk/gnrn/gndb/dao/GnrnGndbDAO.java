package com.belnonex.campus.system.hjrnk.gnrn.gndb.dao;

import com.belnonex.campus.domain.entity.HSwkhn;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbFindHGnshnRequest;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbSyrrkRequest;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbSyrrkResponse;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbTaisyoRequest;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbUpdateHSykmkDnprownoRequest;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbUpdateHSykmkRequest;

import java.util.List;

/**
 * 業務管理マスタ汎用DAO
 */
public abstract interface GnrnGndbDAO {

    /**
     * 業務管理マスタの更新処理（初期化）
     *
     * @return 更新件数
     */
    public int updateHSykmkInit();

    /**
     * 業務管理マスタの更新処理
     *
     * @param request　リクエストデータ
     * @return 更新件数
     */
    public int updateHSykmkAll(GnrnGndbUpdateHSykmkRequest request) throws IllegalArgumentException;

    /**
     * 作業依頼リスト取得処理
     *
     * @param request リクエスト
     * @return 作業依頼リスト
     */
    public List<GnrnGndbSyrrkResponse> findSyrrkList(GnrnGndbSyrrkRequest request) throws IllegalArgumentException;

    /**
     * 汎用項目の取得処理
     *
     * @param request リクエスト
     * @return 汎用項目
     */
    public HSwkhn findHGnshn(GnrnGndbFindHGnshnRequest request) throws IllegalArgumentException;

    /**
     * 業務管理マスタの更新処理（伝票行番号）
     *
     * @param request　リクエストデータ
     * @return 更新件数
     */
    public int updateHSykmkDnprowno(GnrnGndbUpdateHSykmkDnprownoRequest request) throws IllegalArgumentException;

    /**
     * 業務管理マスタの更新処理（伝票ID）
     *
     * @param denpyId 伝票ID
     * @return 更新件数
     */
    public int updateHSykmkDenpyId(Long denpyId) throws IllegalArgumentException;

    /**
     * 対象区分（個人）から個人名取得処理
     *
     * @param request リクエスト
     * @return 個人名
     */
    public String findTaisyoShimei(GnrnGndbTaisyoRequest request) throws IllegalArgumentException;
}
