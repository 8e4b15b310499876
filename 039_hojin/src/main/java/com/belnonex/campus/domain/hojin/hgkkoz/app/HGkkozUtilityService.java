package com.belnonex.campus.domain.hojin.hgkkoz.app;

import com.belnonex.campus.domain.entity.HGkkoz;

import java.util.List;

/**
 * 「法人口座」ユーティリティ
 * statefull(キャッシュ利用)
 *
 */
public interface HGkkozUtilityService {

    /**
     * 法人科目マスタ情報データの一覧を返します。
     *
     * パラメータに科目IDのリストが設定されている場合：
     *   該当科目のデータが存在すれば取得しリストに加えます。
     *   取得対象の科目IDが存在しない場合、例外は発生しません
     *
     * @param   usesyskn   計算区分
     * @param   gakkozcdList 科目IDのリスト(nullの場合は全科目)
     * @return 法人科目マスタ情報データの一覧
     * @throws IllegalArgumentException usesysknがnullの場合
     */
    List<HGkkoz> getHGkkozList(
        String          usesyskn,
        List<String>    gakkozcdList)
    throws IllegalArgumentException;

    /**
     * 法人科目マスタ情報を返します。
     *
     * 法人科目マスタ情報をすべて取得します。
     * マスタが存在しない場合、nullは返さず空の法人科目マスタ情報を返します。
     *
     * @param   gakkozcd 科目ID
     * @param   usesyskn 計算区分
     * @return 法人科目マスタ情報
     * @throws IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    HGkkoz getHGkkoz(
        String gakkozcd,
        String usesyskn)
    throws IllegalArgumentException;

    /**
     * 法人科目マスタ情報を返します。
     *
     * パラメータに取得対象の項目指定がある場合、その項目のみ取得します。
     * 項目指定がない場合、すべて取得します。
     * マスタが存在しない場合、nullは返さず空の法人科目マスタ情報を返します。
     *
     * @param   gakkozcd 科目ID
     * @param   usesyskn 計算区分
     * @param   gakkozcdList 科目IDのリスト(nullの場合は全項目)
     * @return 法人科目マスタ情報
     * @throws IllegalArgumentException gakkozcdまたはusesysknがnullの場合
     */
    HGkkoz getHGkkoz(
        String gakkozcd,
        String usesyskn,
        List<String> gakkozcdList)
    throws IllegalArgumentException;

    /**
     * 法人科目マスタ情報の区分を指定し、科目名略称を返します。
     *
     * 科目名略称が存在しない場合、nullを返さず空文字を返します。
     *
     * @param   gakkozcd 科目ID
     * @param   usesyskn 計算区分
     * @return 科目名略称(項目が存在しない場合は空文字)
     * @throws IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    String getKoznamR(
        String  gakkozcd,
        String  usesyskn
    ) throws IllegalArgumentException;

}
