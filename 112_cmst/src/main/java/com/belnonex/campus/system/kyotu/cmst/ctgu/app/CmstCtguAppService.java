package com.belnonex.campus.system.kyotu.cmst.ctgu.app;

import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.CmstCtguBean;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.FindCmstCtguBeanRequest;

/**
 * カテゴリ権限編集用 ApplicationService のインターフェースです。
 * カテゴリ権限編集処理に関するアプリケーション機能を提供します。
 */
public interface CmstCtguAppService {

    /**
     * カテゴリ権限情報を取得します。
     *
     * @param requestBean カテゴリ権限画面用リクエストデータ
     * @return カテゴリ権限画面用ビーン
     * @exception IllegalArgumentException 引数が不正な場合
     */
    CmstCtguBean findCategoryKengen(FindCmstCtguBeanRequest requestBean) throws IllegalArgumentException;

    /**
     * カテゴリ権限を作成します。
     *
     * @param requestBean カテゴリ権限画面用ビーン
     * @exception IllegalArgumentException 引数が不正な場合
     */
    void createCategoryKengen(CmstCtguBean requestBean) throws IllegalArgumentException;
}
