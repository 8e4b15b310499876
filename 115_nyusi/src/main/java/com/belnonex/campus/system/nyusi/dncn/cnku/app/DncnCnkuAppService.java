package com.belnonex.campus.system.nyusi.dncn.cnku.app;

import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.dncn.cnku.bean.DncnCnkuResponse;

import java.util.List;

/**
 * LKMI0001().<br>
 */
public interface DncnCnkuAppService {
    /**
     * 代替科目一覧を取得する。
     * @param condition
     * @return
     * @throws IllegalArgumentException
     */
    List<DncnCnkuResponse> findDncnCnkuList(FindNykeiInfoRequest condition) throws IllegalArgumentException;

    /**
     * 認定科目関連情報を取得する。
     * @param nykeiPK
     * @return
     * @throws IllegalArgumentException
     */
    NCesst findDncnCnkuCesstRelations(NNykeiPK nykeiPK) throws IllegalArgumentException;

    /**
     * 認定科目情報を更新する。
     * @throws StaleObjectStateException
     */
    void updateDncnCnkuCesst(final NCesst cesst, final List<NCeskm> cEskmList) throws IllegalArgumentException,
            ConstraintViolationException, StaleObjectStateException;

    /**
     * 単位認定科目情報を削除する。
     * @param cesst
     * @throws IllegalArgumentException
     */
    void deleteCesst(NCesst cesst) throws IllegalArgumentException;

    /**
     * Find nyk am by nyksy list.
     * @param condition the condition
     * @return the list
     * @throws IllegalArgumentException the illegal argument exception
     */
    List<NNykam> findNykamByNyksy(FindNykeiInfoRequest condition) throws IllegalArgumentException;

    /**
     * 授業情報存在チェック。
     * @param nykeiPK
     * @return
     * @throws IllegalArgumentException
     */
    boolean isExistSgnjyByNykeiPK(NNykeiPK nykeiPK) throws IllegalArgumentException;

    /**
     * 認定科目情報存在チェック。
     * @param nykeiPK
     * @return boolean
     * @throws IllegalArgumentException
     */
    boolean isExistCesstByNykeiPK(NNykeiPK nykeiPK) throws IllegalArgumentException;
}
