package com.belnonex.campus.system.kaike.kaik.ksnp.app;

import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.domain.hojin.hkaiun.app.HKaiunUtilityService;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.system.kaike.common.excel.bean.KaikExcelRowDataBean;

import java.util.List;
import java.util.Map;

/**
 * 管理会計システム 科目別標準仕訳入力リスト EXCEL出力データ生成処理インターフェース
 *
 */
public interface KaikKsnpExcelBuilder<T> {

    /**
     * EXCELの明細項目を取得する
     *
     * @return EXCELの明細項目一覧
     */
    List<String> getDetailItemList();

    /**
     * 部門を設定する
     *
     * @param bukei 部門情報
     */
    void setBukei(FindKeisanResponse bukei);

    /**
     * 補助科目を設定する
     *
     * @param hojo 補助科目情報
     */
    void setYokmkknSysgk(FindKeisanResponse hojo);

    /**
     * シートを設定する
     *
     */
    void setSheetName(T excelFormat, FindKeisanResponse zandaka);

    /**
     * ヘッダーを設定する
     *
     * @return Excel出力対象一覧
     */
    Map<String, String> getHeaderData(T excelFormat, FindKeisanResponse zandaka);

    /**
     * 明細データを作成する
     */
    void createRecord(T excelFormat, FindKeisanResponse zandaka);

    /**
     * 部門名を作成する
     */
    void createBukeiTitle(T excelFormat, FindKeisanResponse zandaka);

    /**
     * 列タイトルを作成する
     */
    void createColumnTitle(T excelFormat, FindKeisanResponse zandaka);

    /**
     * 補助科目が変わったら もし補助科目内のデータが全部０場合、その補助科目を消す
     */
    void createBlankRecord(T excelFormat, FindKeisanResponse zandaka);

    /***
     * @return List<KaikExcelRowDataBean>
     */
    List<KaikExcelRowDataBean> getResult();

    /**
     * データ存在チェックを行う
     *
     * @return true、false
     */
    boolean isDataEmpty();

    /**
     * 該当行データが対象レコードかを判定する Excel出力設定対象CDで取込データをフィルターする。
     *
     * @param excelFormat EXCEL出力対象情報
     * @param zandaka     取込データ
     * @return boolean
     */
    boolean isZeroData(T excelFormat, FindKeisanResponse zandaka);

    /**
     * 補助残高を取込して、EXCEL出力対象情報を生成する
     *
     * @param zandakaList 補助残高一覧（EXCEL出力の情報源データ）
     * @return List<KaikExcelRowDataBean>
     */
    List<KaikExcelRowDataBean> convertCyukiToRowData(List<HCyuki> zandakaList);

    /**
     * 保険解除フラグ・各コード名称からタイトル形式作成<br>
     * 購入書テンプレートシートに書き込むため<br>
     *
     * @param hkaiunUtilityService 保険解除フラグから EXCEL印刷のヘッダーを作成
     */
    void setHkaiunUtilityService(HKaiunUtilityService hkaiunUtilityService);
}
