package com.belnonex.campus.system.kanza.common;

/**
 *
 * 通常分の一般設定項目名を定数として管理するクラス.<br/>
 *
 */
public final class UnyouKanzaiProps {
    /** 簡税の種類の略称 */
    public static final String ERATYPEKN = "eratypekn";
    /** 検索件数 */
    public static final String FINDCOUNT = "findcount";
    /** 最大件数 */
    public static final String MAXCOUNT = "maxcount";


    /** 会計年度 */
    public static final String DOUNYNEN = "dounynen";
    /** 開始年度 */
    public static final String KAIKENEN = "kaikenen";
    /** 会社コード */
    public static final String KAISYOCD = "kaisyocd";
    /** 会計期既定値 */
    public static final String  KMSKKJCD = "kmskkjcd";

    /** セッション開始日 */
    public static final String SSNSTRDY = "ssnstrdy";
    /** セッション終了日 */
    public static final String SSNENDDY = "ssnenddy";
    /** プログラム更新日 */
    public static final String UPDSTRDY = "updstrdy";
    /** 更新管理区分 */
    public static final String UPDCTLKN = "updctlkn";


    /** 選択資産部門グループ名称 */
    public static final String SSRKGSKN = "ssrkgskn";
    /** 選択部門グループ名称 */
    public static final String BMNKGSKN = "bmnkgskn";
    /** 選択部署グループ名称 */
    public static final String BSYKGSKN = "bsykgskn";
    /** 選択ユーザ部署名称 */
    public static final String USRBSYKN = "usrbsykn";
    /** 選択登録者グループ名称 */
    public static final String TTSKGSKN = "ttskgskn";
    /** 選択ユーザ共有名称 */
    public static final String USRKYOKN = "usrkyokn";
    /** 選択会社グループ名称 */
    public static final String CMPKGSKN = "cmpkgskn";


    /** インストール判断 */
    public static final String INSTALL = "INSTALL";


    /**
     * 本定数クラスはインスタンス化不可.
     */
    private UnyouKanzaiProps() {
    }

}
