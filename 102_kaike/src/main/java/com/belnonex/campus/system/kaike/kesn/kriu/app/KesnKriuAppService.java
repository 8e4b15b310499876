package com.belnonex.campus.system.kaike.kesn.kriu.app;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuRequest;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuResponse;

import java.util.List;

/**
 * [概要]<br>
 * 借入金更新ＡＰＩ
 */
public interface KesnKriuAppService {

    /**
     * [概要]<br>
     * 借入金情報を取得する。
     *
     * @param request KesnKriuRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    KesnKriuResponse findKesnKriuInfo(KesnKriuRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 伝票明細と借入金明細を更新する。
     *
     * @param hdnpmsList List<HDnpms>
     * @param hkrimsList List<HKrims>
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean updateKesnkriu(List<HDnpms> hdnpmsList, List<HKrims> hkrimsList) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 科目情報を取得する。
     *
     * @param findRequest KamokInfoFindRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<KamokInfo> findKamokInfoList(KamokInfoFindRequest findRequest) throws IllegalArgumentException;
}
