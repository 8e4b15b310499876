package com.belnonex.campus.system.ysnsk.common;

/**
 * 運用設定（ysnsk）
 */
public class UnyouYsnskProps {

    /** <pre>
     * キー：hensenen
     * 名称：編成年度（FORMAT：yyyy）
     * 　　　入力値は適用年度となります。
     * 　　　適用年度は、編成年度の年度初月（運用設定勤怠．nendoSyogt）の1ヶ月前からは次年度として計算されます。
     * 　　　詳しくは[GetNendoUtil#getNendo]の説明を参照してください。
     * 　　　生成年度にてNGとなる場合、ログを"G02"で出力し、現在年度から当年度とされる編成年度を算出します。
     * 用途：編成年度の設定
     * 備考：
     * </pre> */
    public static final String HENSENEN = "hensenen";


    /** <pre>
     * キー：sikkonen
     * 名称：初回実行年度（FORMAT：yyyy）
     * 　　　存在すれば"実行年度"を初期化します。
     * 　　　この初期化タイミングは、アプリ起動後のRFC1の受信時となります。
     * 　　　"実行年度"が"初回実行年度＋1年"と等しかい場合、"実行年度"は"初回実行年度"にリセットされます。
     * 　　　アプリ起動後の画面表示の年度が"test26"なら、"実行年度"は"test25"となります。
     * 用途：実行年度の設定
     * 備考：・
     * </pre> */
    public static final String SIKKONEN = "sikkonen";

    /** <pre>
     * キー：experturl
     * 名称：URL
     * 用途：PDF出力の為に使用
     * 　　　本使用は、結果表示のURLプロパティです。
     * サービス部分まで記載して下さい。
     * 備考：http://localhost:8080/UnyouBati/manager/ImportFileServlet
     * </pre> */
    public static final String EXPERTURL = "experturl";

    /** <pre>
     * キー：icticket
     * 名称：存在確認(※)
     * 用途：Webdc（学生・教員・院生）から立ち上げられたか
     * 備考：
     * </pre> */
    public static final String ICTICKET = "icticket";

    /** <pre>
     * キー：yusenunchin(必須)
     * 名称：優先賃
     * 用途：運賃区分画面から帰国を選択すると交通費詳細画面情報画面へ、優先賃を"1"（賃チェック）、別経路を"2"（別経路チェック）にして、運賃区分画面と入込し、データ保存します。
     * 備考：
     * </pre> */
    public static final String YUSENUNCHIN = "yusenunchin";

    /** <pre>
     * キー：skysnkengen
     * 名称：Skysn権限赋予を行う場合：1       行わない場合:2
     * </pre> */
    public static final String SKYSNKENGEN = "skysnkengen";

    /** <pre>
     * キー：ryohSyopPrint
     * 名称：生協運賃遷移URLタイトル
     * 用途：生協運賃画面遷移
     * 備考：
     * </pre> */
    public static final String RYOHSYOP_PRINT = "ryohSyopPrint";

    /** <pre>
     * キー：ryohRympPrint
     * 名称：利用リンクを使用しているか
     * 　　　0：使用している
     * 　　　1：使用していない
     * 用途：印刷時の利用リンクのON/OFFに使用
     * 備考：
     * </pre> */
    public static final String RYOHRYMP_PRINT = "ryohRympPrint";

    /** <pre>
     * キー：ryohSempPrint
     * 名称：印刷！リンクを使用しているか
     * 　　　0：使用している
     * 　　　1：使用していない
     * 用途：印刷時の印刷！リンクのON/OFFに使用
     * 備考：
     * </pre> */
    public static final String RYOHSEMP_PRINT = "ryohSempPrint";

    /** <pre>
     * キー：bupnKnmpPrint
     * 名称：部品金額（該当学生なければ）
     *
     * 用途：印刷！リンクのON/OFFに使用
     * 備考：
     * </pre> */
    public static final String BUNKNMP_PRINT = "bupnKnmpPrint";

    /** <pre>
     * キー：newShriShmpPrint
     * 名称：院生は新年度支払から支払月を選択可能とするか
     *
     * 用途：印刷！リンクのON/OFFに使用
     * 備考：
     * </pre> */
    public static final String NEWSHRISHMP_PRINT = "newShriShmpPrint";

    /** <pre>
     * キー：konyuukagaiShriShmpPrint
     * 名称：購入（学部生）支払月
     *
     * 用途：印刷！リンクのON/OFFに使用
     * 備考：
     * </pre> */
    public static final String KONYUUKAGAISHRISHMP_PRINT = "konyuukagaiShriShmpPrint";

    /** <pre>
     * キー：maeshikko
     * 名称：前後処理
     *
     * 用途：画面起動時、かつ「申請」「差戻」「処理を終了する」の際に使用
     * 備考：
     * </pre> */
    public static final String MAE_SHIKKO = "maeshikko";

    /** <pre>
     * キー：sinseinoNendoType
     * 名称：申請番号採番単位
     * 　　　nendo
     * 　　　skymnnd
     * </pre> */
    public static final String SINSEINO_NENDO_TYPE = "sinseinoNendoType";

    /** <pre>
     * キー：sinseinoDigit
     * 名称：申請番号連番桁
     * </pre> */
    public static final String SINSEINO_DIGIT = "sinseinoDigit";

    /** <pre>
     * キー：ynhnynipdispzero(必須)
     * 名称：ゼロ表示
     * 用途：年度別とか科目別とか等入力画面ゼロ表示
     * 備考：0->表示
     * 　　　1->非表示
     * </pre> */
    public static final String YNHNYNIP_DISPZERO = "ynhnynipdispzero";

    /** <pre>
     * キー：skkojyordispzero(必須)
     * 名称：ゼロ表示
     * 用途：申請情報画面
     * 備考：0->表示
     * 　　　1->非表示
     * </pre> */
    public static final String SKKOJYOR_DISPZERO = "skkojyordispzero";


}
