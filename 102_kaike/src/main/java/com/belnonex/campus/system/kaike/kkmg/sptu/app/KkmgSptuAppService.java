package com.belnonex.campus.system.kaike.kkmg.sptu.app;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuSwkptResponse;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuUpdateRequest;

import java.util.List;

/**
 * [概要]<br>
 * 仕訳パターン更新ＡＰＩ
 */
public interface KkmgSptuAppService {

    /**
     * [概要]<br>
     * 仕訳パターンリストを取得する。
     *
     * @param request KkmgSptuRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<HSwkpt> findHSwkptList(KkmgSptuRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 仕訳パターンを取得する。
     *
     * @param kaisyocd String
     * @param swkptncd String
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    HSwkpt findHSwkpt(String kaisyocd, String swkptncd) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 仕訳パターンと明細を取得する。
     *
     * @param kaisyocd String
     * @param swkptncd String
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    KkmgSptuSwkptResponse findKkmgSptuSwkptResponse(String kaisyocd, String swkptncd) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 仕訳パターンを登録する。
     *
     * @param request KkmgSptuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean create(KkmgSptuUpdateRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 仕訳パターンを更新する。
     *
     * @param request KkmgSptuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean update(KkmgSptuUpdateRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 仕訳パターンを削除する。
     *
     * @param hswkpt HSwkpt
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean delete(HSwkpt hswkpt) throws IllegalArgumentException;
}
