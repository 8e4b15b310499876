package com.belnonex.campus.system.kaike.kkmg.sptu.dao;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;

import java.util.List;

/**
 * [概要]<br>
 * 仕訳パターン更新DAO
 */
public interface KkmgSptuDAO {

    /**
     * @param request 検索条件
     * @return KkmgSptuRequestに該当する{@link HSwkpt}のリストを返す。
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<HSwkpt> findHSwkptList(KkmgSptuRequest request) throws IllegalArgumentException;
}
