package com.belnonex.campus.system.kaike.niji.dnpu.dao;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuRequest;

import java.util.List;

/**
 * DAO for the secondary voucher re-registration screen. It searches the voucher list and fetches a
 * single secondary voucher.
 */
public interface NijiDnpuDAO {

    /**
     * 二次伝票再登録伝票一覧検索処理を行う
     *
     * @param request 検索条件
     * @return 二次伝票再登録伝票一覧
     */
    public abstract List<HDenpy> findNijiDnpuList(NijiDnpuRequest request) throws IllegalArgumentException;

    /**
     * 二次伝票情報を取得する
     *
     * @param denpyId 伝票ID（登録された二次伝票）
     * @return 二次伝票情報
     */
    public abstract HDenpy findHDenpy(Long denpyId) throws IllegalArgumentException;

}
