package com.belnonex.campus.system.kyotu.cmst.teiu.app;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.bean.TeikeResponse;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * <pre>
 * 定型文情報APサービス処理
 * </pre>
 */
public interface CmstTeiuAppService {
    /**
     * 定型文情報を取得する。
     *
     * @param teikeicd 定型文コード
     * @return Teike 定型文情報
     */
    public Teike findTeike(String teikeicd);

    /**
     * 定型文コードが存在するかチェックする。
     *
     * @param teikeicd String
     * @return true-存在する場合、false-存在しない場合
     */
    public boolean isTeikeExist(String teikeicd);

    /**
     * 定型文情報を一覧で取得する。
     *
     * @param findTeikeRequest 定型群情報出力リクエスト
     * @return 定型文情報の一覧
     * @throws IllegalArgumentException バリデーションエラーの場合
     */
    public List<TeikeResponse> findTeikeList(FindTeikeListRequest findTeikeRequest) throws IllegalArgumentException;


    /**
     * 定型文マスタ情報を作成する。
     *
     * @param teike Teike
     * @throws ConstraintViolationException スローする場合
     */
    public void createTeike(Teike teike) throws ConstraintViolationException;

    /**
     * 定型文マスタ情報の作成更新を行う。
     *
     * @param teike 定型文マスタ
     * @throws StaleObjectStateException スローする場合
     */
    public void updateTeike(Teike teike) throws StaleObjectStateException;

    /**
     * 定型・文マスタ情報の削除を行う。
     * @param teike 定型文マスタ
     * @throws IllegalArgumentException バリデーションエラーの場合
     */
    public void deleteTeike(Teike teike) throws IllegalArgumentException;
}
