package com.belnonex.campus.system.jinji.jire.njsp.app;

import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;

/**
 *
 * 任用心得レポートの業務インターフェース
 *
 */
public interface JireNjspAppService {


    /**
     * 任用心得レポート作成画面からレポート印刷条件をもとに任用心得レポートXMLファイル情報を出力する。
     *
     * @param requestForPrint
     *            印刷条件格納のJavaBeans
     * @return xmlid 作成したXMLファイルのXML DB上のID
     *
     * @throws IllegalArgumentException
     *             不正な入力値を受けた場合
     */
    public Long printJireNjspList(JireNjspRequest requestForPrint)
            throws IllegalArgumentException;

    /**
     * 任用心得が何部あるかを求める。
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
