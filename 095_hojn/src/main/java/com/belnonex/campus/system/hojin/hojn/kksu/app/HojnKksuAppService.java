package com.belnonex.campus.system.hojin.hojn.kksu.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuUpdateRequest;

import java.util.List;

/**
 * 書式詳細のapp層のインターフェースです。<br>
 * 
 */
public interface HojnKksuAppService {

    /**
     * 科目コードのコード一覧を取得します。
     * 
     * @param hojnComCodeRequest
     *            科目コード
     * 
     * @exception IllegalArgumentException
     *                引数の型が不正な場合に発生します
     */
    List<Code> findCodeList(HojnComCodeRequest hojnComCodeRequest) throws IllegalArgumentException;

    /**
     * 科目コードのコードを一件取得します。
     * 
     * @param codeNo
     *            コード番号
     * 
     * @exception IllegalArgumentException
     *                引数の型が不正な場合に発生します
     */
    Code findCode(String codeNo) throws IllegalArgumentException;

    /**
     * 更新を行います。<br>
     * 
     * @param hojnKksuUpdateRequest
     *            書式詳細
     * 
     * @return true 更新に成功
     * @return false 更新に失敗
     * @exception IllegalArgumentException
     *                引数の型が不正な場合に発生します
     */
    boolean update(HojnKksuUpdateRequest hojnKksuUpdateRequest) throws IllegalArgumentException;

    /**
     * 選択中の情報を削除します。<br>
     * 
     * @param hojnKksuUpdateRequest
     *            選択中の書式詳細
     * 
     * @return true 削除に成功
     * @return false 削除に失敗
     * @exception IllegalArgumentException
     *                引数の型が不正な場合に発生します
     */
    boolean delete(HojnKksuUpdateRequest hojnKksuUpdateRequest) throws IllegalArgumentException;
}
