package com.belnonex.campus.system.jinji.jire.njsp.dao;

import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspResponse;

import java.util.List;

/**
 * 
 * 任用心得のためのデータアクセスインターフェイス
 * 
 *
 */
public interface JireNjspDAO {
	
    /**
     * 任用心得に必要な情報を抽出する。
     * 
     * @param requestForPrint
     *            印刷条件格納のJavaBeans
     * 
     * @return 抽出結果のリスト
     * 
     * @throws IllegalArgumentException
     *             不正な入力値を受けた場合
     */
    public List<List<JireNjspResponse>> findJireNjspList(JireNjspRequest requestForPrint)
            throws IllegalArgumentException;

    /**
     * 任用心得が何部あるかを求める
     * 
     * @param requestForPrint
     *            印刷条件格納のJavaBeans
     * 
     * @return countJireNjspList 任用心得の数
     * 
     * @throws IllegalArgumentException
     *             不正な入力値を受けた場合
     */
    public Integer countJireNjspList(JireNjspRequest requestForPrint)
            throws IllegalArgumentException;
}
