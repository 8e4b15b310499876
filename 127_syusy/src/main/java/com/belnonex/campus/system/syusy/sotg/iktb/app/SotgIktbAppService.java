package com.belnonex.campus.system.syusy.sotg.iktb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;

import java.util.List;

/**
 * Besides the batch run, this offers a per-teacher student count and a check for already
 * registered data. The count dialog calls the check before the run goes ahead.
 */
public interface SotgIktbAppService extends GenericBatchApplicationService<SotgIktbRequest> {

    /**
     * 学生の受け持ち教員単位で学生数をカウントする<br>
     *
     * @param request 検索条件のデータを保持する{@link SotgIktbRequest}
     * @return 学生数一覧を保持するList of {@link SotgIktbGakseCountResponse}
     * @throws IllegalArgumentException nullが渡されるとスローされる
     */
    public List<SotgIktbGakseCountResponse> findGakseCountList(SotgIktbRequest request)
            throws IllegalArgumentException;

    /**
     * 進路希望調査の指定した条件のデータの存在チェックを行う
     *
     * @param sotgIktbRequest 進路希望調査対象を検索するために必要な条件の入った{@link SotgIktbRequest}
     * @return true:存在する場合 false:存在しない場合
     * @throws IllegalArgumentException nullが渡されるとスローされる
     */
    public boolean existsRegisteredObog(SotgIktbRequest sotgIktbRequest) throws IllegalArgumentException;
}
