package com.belnonex.campus.system.kyotu.cmst.szku.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.system.kyotu.cmst.szku.ui.swing.CmstSzkuSyozkManager;

import java.util.List;

/**
 * Service behind the Syozk maintenance screen. It reads Setti and Syozk records and saves the
 * screen's changes in bulk. existsGakse and existsYwszk report whether a Syozk is still in use
 * outside this screen, where true means it is used.
 */
public interface CmstSzkuAppService {

    /**
     * 设置档案情报取得
     * 
     * @param settiCd
     *            设置コード
     * @return 设置档案
     * @throws IllegalArgumentException
     *             引数が、なし、または無効の場合
     */
    Setti findSetti(String settiCd) throws IllegalArgumentException;

    /**
     * 设置コードに基づきすべての所属档案を検索する
     * 
     * @param settiCd
     *            设置コード
     * @return 所属档案リスト
     * @throws IllegalArgumentException
     *             引数が、なし、または無効の場合
     */
    List<Syozk> findSyozkList(String settiCd) throws IllegalArgumentException;

    /**
     * 全设置档案情报取得
     * 
     * @return 设置档案リスト
     * @throws IllegalArgumentException
     *             引数が、なし、または無効の場合
     */
    List<Setti> findAllSettiList() throws IllegalArgumentException;

    /**
     * 更新の処理を行う
     * 
     * @param panel
     *            所属メンテナンス画面
     * @throws IllegalArgumentException
     *             引数が、なし、または無効の場合
     */
    void createOrUpdateOrDeleteSyozkList(CmstSzkuSyozkManager panel) throws IllegalArgumentException;

    /**
     * 更新の処理を行う
     * 
     * @param setti
     *            设置档案
     * @throws IllegalArgumentException
     *             引数が、なし、または無効の場合
     */
    void createOrUpdateOrDeleteSetti(Setti setti) throws IllegalArgumentException;

    /***
     * 现在页面上选择的所属是否在页面以外的页面上使用，如果该所属在其他画面中使用就返回true 否则为false
     * 
     * @param syozkPK
     *            所属主键
     * @return true：使用されている、false：使用されていない
     */
    public boolean existsGakse(SyozkPK syozkPK);

    /***
     * 现在页面上选择的所属是否在页面以外的页面上使用，如果该所属在其他画面中使用就返回true 否则为false
     * 
     * @param syozkPK
     *            所属主键
     * @return true：使用されている、false：使用されていない
     */
    public boolean existsYwszk(SyozkPK syozkPK);
}
