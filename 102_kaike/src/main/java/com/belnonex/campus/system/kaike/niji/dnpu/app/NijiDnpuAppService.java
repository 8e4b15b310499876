package com.belnonex.campus.system.kaike.niji.dnpu.app;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuRequest;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuUpdateRequest;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuUpdateResponse;

import java.util.List;

/**
 * [概要]<br>
 * 伝票更新ＡＰＩ
 */
public interface NijiDnpuAppService {

    /**
     * [概要]<br>
     * 伝票リストを取得する。
     *
     * @param request NijiDnpuRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<HDenpy> findNijiDnpuList(NijiDnpuRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 伝票情報を取得する。
     *
     * @param kaisyocd String
     * @param denpyId Long
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    NijiDnpuDenpyResponse findHDenpyInfo(String kaisyocd, Long denpyId) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 伝票を登録する。
     *
     * @param updateRequest NijiDnpuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     * @throws DenpyonoOverflowException 伝票番号桁あふれ
     */
    NijiDnpuUpdateResponse insert(NijiDnpuUpdateRequest updateRequest) throws IllegalArgumentException, DenpyonoOverflowException;

    /**
     * [概要]<br>
     * 伝票を更新する。
     *
     * @param updateRequest NijiDnpuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean update(NijiDnpuUpdateRequest updateRequest) throws IllegalArgumentException;
}
