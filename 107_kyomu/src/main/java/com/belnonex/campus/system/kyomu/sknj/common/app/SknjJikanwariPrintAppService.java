package com.belnonex.campus.system.kyomu.sknj.common.app;

import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjJikanwariPrintResponse;

/**
 * 試験時間割表サービスインターフェース。
 */
public interface SknjJikanwariPrintAppService {

    /**
     * SkjgcdF～SkjgcdT を取得する。
     * @param sknjJikanwariPrintResponse 試験時間割表レスポンス
     * @return SkjgcdF～SkjgcdT
     */
    public String getSkjgcdFT(
            SknjJikanwariPrintResponse sknjJikanwariPrintResponse);

    /**
     * SknjknF～SknjknT を取得する。
     * @param sknjJikanwariPrintResponse 試験時間割表レスポンス
     * @return SknjknF～SknjknT
     */
    public String getSknjknFT(
            SknjJikanwariPrintResponse sknjJikanwariPrintResponse);

    /**
     * sknmc を取得する。
     * @param sknjJikanwariPrintResponse 試験時間割表レスポンス
     * @return sknmc
     */
    public String getSknmc(SknjJikanwariPrintResponse sknjJikanwariPrintResponse);

    /**
     * sikendymを取得する。
     * @param sknjJikanwariPrintResponse 試験時間割表レスポンス
     * @return sikendym
     */
    public String getSikendym(SknjJikanwariPrintResponse sknjJikanwariPrintResponse);

    /**
     * 科目コードから、受講科目をカンマ区切りでつなぐ。
     * @param kamkcds 科目コード
     * @return 編集後の文字列
     */
    public String getTsytkgdy(String kamkcds);

    /**
     * 試験時間帯を取得する。
     * @param skjycdF skjycdF
     * @param skjycdT skjycdT
     * @return 試験時間帯
     */
    public String getTsytkgjifn(Integer skjycdF, Integer skjycdT);

    /**
     * データ間に改行を挟む。<br>
     * @param kmkmomo 編集前データ
     * @return 編集したデータ
     */
    public String convertEnter(String kmkmomo);

    /**
     * 実施教場コード時間割についてコードを名称に変換する。<br>
     * @param sknjJikanwariPrintResponse 試験時間割表レスポンス
     * @return コード名称
     */
    public String convertJikanwariFromSkjgcdToCodnamC(
            SknjJikanwariPrintResponse sknjJikanwariPrintResponse);
}
