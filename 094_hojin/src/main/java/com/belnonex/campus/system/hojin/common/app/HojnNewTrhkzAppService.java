package com.belnonex.campus.system.hojin.common.app;

import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;

import java.util.List;

/**
 * H_TRHKZ登録サービス
 */
public interface HojnNewTrhkzAppService {

    /**
     * 重複チェック処理.<br/>
     * 
     * @param request
     *        リクエストデータ 重複チェックしたい条件
     * @return 重複対象
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public List<FindHKjkozResponse> duplicationHKjkoz(
            FindHKjkozRequest request) throws IllegalArgumentException;

    /**
     * 登録処理.
     * 
     * @param bean
     *        登録 情報
     * @return NewTrhkzBean
     * @throws IllegalArgumentException
     *         　引数ミスの場合
     */
    public NewTrhkzBean create(NewTrhkzBean bean)
            throws IllegalArgumentException;

}
