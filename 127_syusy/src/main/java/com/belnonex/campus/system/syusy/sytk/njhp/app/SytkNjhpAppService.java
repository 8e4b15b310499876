package com.belnonex.campus.system.syusy.sytk.njhp.app;

import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpJisituNaiteiRituMergedResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpKibouNaiteiRituMergedResponse;

import java.util.List;

/**
 * 就実計画サービス
 */
public interface SytkNjhpAppService {

    /**
     * 希望内定状況 最適化集計
     */
    List<SytkNjhpKibouNaiteiRituMergedResponse> findKibouNaiteiRituOptimisticCountsList(PrintSytkNjhpListRequest req) throws IllegalArgumentException;

    /**
     * 希望内定状況 厳格集計
     */
    List<SytkNjhpKibouNaiteiRituMergedResponse> findKibouNaiteiRituStrictCountsList(PrintSytkNjhpListRequest req) throws IllegalArgumentException;

    /**
     * 実施内定状況 厳格集計
     */
    List<SytkNjhpJisituNaiteiRituMergedResponse> findJisituNaiteiRituStrictCountsList(PrintSytkNjhpListRequest req) throws IllegalArgumentException;

    /**
     * 実施内定状況 拡張集計
     */
    List<SytkNjhpJisituNaiteiRituMergedResponse> findJisituNaiteiRituExtendedCountsList(PrintSytkNjhpListRequest req) throws IllegalArgumentException;

}
