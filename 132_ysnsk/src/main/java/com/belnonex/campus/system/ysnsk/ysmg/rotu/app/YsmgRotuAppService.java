package com.belnonex.campus.system.ysnsk.ysmg.rotu.app;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;

import java.util.List;

/**
 * ルート用Application ServiceInterface
 */
public interface YsmgRotuAppService {

    /**
     * ルート情報の一覧を取得する。
     * 
     * @param ysmgRotuFindRequest {@link YsmgRotuFindRequest}
     * @return {@link List<HRoute>}
     */
    List<HRoute> findHRouteList(YsmgRotuFindRequest ysmgRotuFindRequest);

    /**
     * 指定した主キーを持つルート情報を取得する。
     * 
     * @param routeCd ルートコード
     * @return {@link HRoute}
     */
    HRoute findHRouteByPrimaryKey(String routeCd);

    /**
     * フェーズ情報の一覧を取得する。
     * 
     * @param routeCd ルートコード
     * @return {@link List<HPhase>}
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<HPhase> findHPhaseList(String routeCd) throws IllegalArgumentException;

    /**
     * HPhyak情報の一覧を取得する。
     * 
     * @param routeCd ルートコード
     * @param phaseCd フェーズコード
     * @return {@link List<HPhyak>}
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<HPhyak> findHPhyakList(String routeCd, String phaseCd) throws IllegalArgumentException;

    /**
     * HPhjyo情報の一覧を取得する。
     * 
     * @param routeCd ルートコード
     * @param phaseCd フェーズコード
     * @return {@link List<HPhjyo>}
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<HPhjyo> findHPhjyoList(String routeCd, String phaseCd) throws IllegalArgumentException;

    /**
     * HViewr情報の一覧を取得する。
     * 
     * @param routeCd ルートコード
     * @return {@link List<HViewrInfoResponse>}
     */
    List<HViewrInfoResponse> findHViewrList(String routeCd);

    /**
     * ルートコードに該当するHSinse情報の件数を取得する。
     * 
     * @param routeCd ルートコード
     */
    Long findHSinseCountByRouteCd(String routeCd);
    
    /**
     * 使用されているフェーズの最大値を求める。
     * 
     * @param routeCd ルートコード
     */
    String findUsedMaxPhase(String routeCd);

    /**
     * 保存処理を行う。
     * 
     * @param ysmgRotuUpdateRequest {@link YsmgRotuUpdateRequest}
     * @return boolean 保存処理の成功可否
     * @throws IllegalArgumentException IllegalArgumentException
     */
    boolean commit(YsmgRotuUpdateRequest ysmgRotuUpdateRequest) throws IllegalArgumentException;

    /**
     * 更新処理を行う。
     * 
     * @param ysmgRotuUpdateRequest {@link YsmgRotuUpdateRequest}
     * @return boolean 更新処理の成功可否
     * @throws IllegalArgumentException IllegalArgumentException
     */
    boolean update(YsmgRotuUpdateRequest ysmgRotuUpdateRequest) throws IllegalArgumentException;

    /**
     * 削除処理を行う。
     * 
     * @param hRoute {@link HRoute}
     * @return boolean 削除処理の成功可否
     * @throws IllegalArgumentException IllegalArgumentException
     */
    boolean delete(HRoute hRoute) throws IllegalArgumentException;

}
