/*
 * Gathers the key strings for operation settings in one place, grouped under comment headings for
 * input methods, lookups and matching. Every member is a public static final String, and the class
 * has no methods or instance state, so it only supplies names to the code that reads them. Several
 * values keep mixed case exactly as written, for example "nyusiOnflg" and "kamokSumInjflg".
 * Because the key text does not simply match the constant's name, callers should refer to the
 * constant rather than retype the key.
 */
package com.belnonex.campus.system.gakse.common;

/**
 * 運用学務用の {@link Props} です．<br/>
 * 
 *
 */
public class UnyouGakumuProps {

    /* =============================================================================================== */
    /* 設定方法 */
    /* =============================================================================================== */

    /* 入力 */
    /**
     * 履修年度を入力可能な年度パターンです．（入力方法2）<br/>
     */
    public static final String RISYUNEN = "risyunen";

    /**
     * 学期設定年度を入力可能な年度パターンです．（入力方法1）<br/>
     */
    public static final String SEMEKIKN = "semekikn";

    /**
     * 制度年度を入力可能な年度パターンです．（入力方法3）<br/>
     */
    public static final String SEIDOKN = "seidokn";

    /**
     * 異動日が申請者の学籍変動データの年度で初期表示されます．<br/>
     * （学生管理システム連携用）
     */
    public static final String SINKYUDY = "sinkyudy";

    /**
     * 異動日が卒業年度で初期表示されます．
     */
    public static final String SOTGYODY = "sotgyody";

    /**
     * 異動日が学生の留年年度で初期表示されます．
     */
    public static final String RYUNENDY = "ryunendy";

    /**
     * 異動日が学生の進卒年度で初期表示されます．
     */
    public static final String SINSOTDY = "sinsotdy";

    /**
     * 中間点の入力値に対する整合性チェックを実施します．<br/>
     * 復学の年度も判定します(復学・休学は設定後でも変更可能.)
     */
    public static final String TYUKANTENFLG = "tyukantenflg";

    /**
     * 学生入学を日本国内編入のみで実行します．（入力方法3）<br/>
     * 他の関連する機能も実行します．
     */
    public static final String NYUSIONFLG = "nyusiOnflg";

    /**
     * 学事日程月から推測して、入力値に対する整合性チェックを実施します（入力方法2)．<br/>
     * 判定方法は、２年次編入の６月→５月と間違って入力した場合に落とす仕様です．<br/>
     * デフォルトは年度のみで判定です．<br/>
     * @see UnyouGakumuProps#RISYUNEN
     */
    public static final String RIREKIKN = "rirekikn";

    /**
     * 入学年次項目にB,CETなどの文字入力を可能にします．（入力方法4）
     */
    public static final String NYUSINEN = "nyusinen";

    /**
     * 編入年次項目にB,CETなどの文字入力を可能にします．（入力方法4）
     */
    public static final String HENNYU = "hennyu";

    /**
     * 開始項目にB,CETなどの文字入力を可能にします．（入力方法4）
     */
    public static final String KAISHI = "kaishi";

    /**
     * 入学年次項目にB,CETなどの文字入力を可能にします．（入力方法4）
     */
    public static final String NYUGAK = "nyugak";

    /**
     * 学士入学年次項目にB,CETなどの文字入力を可能にします．（入力方法4）
     */
    public static final String GAKUSHI = "gakushi";

    /**
     * 他履修区分項目にB,CETなどの文字入力を可能にします．（入力方法3）
     */
    public static final String OTHER = "other";

    /**
     * 管理テーブル変更を行う前に/h/２年以内学生の場合、判定学生情報取り込み可能とします。
     */
    public static final String GKSEKMTB_HANTEI = "gksekmtb_hantei";
    /**
     * 管理テーブル変更を行う前に/h/２年以内学生の場合、変更前データ退避可能とします。
     */
    public static final String GKSEKMTB_IDO = "gksekmtb_ido";
    /***
     * 管理テーブル変更を行う前に/h/２年以内学生の場合、変更前所属退避可能とします。
     */
    public static final String GKSEKMTB_BUCKUP = "gksekmtb_buckup";

    /* =============================================================================================== */
    /* 学事照会 */
    /* =============================================================================================== */

    public static final String GAKUNO = "gakuno"; // 学生番号
    /**
     * The values in this block are all lower case and match the constant names letter for letter,
     * unlike the camelCase keys further down.
     */
    public static final String CYOKKRCD = "cyokkrcd"; // 学生長期休学区分コード
    public static final String CYTANICD = "cytanicd"; // 超短期区分コード
    /**
     * The trailing comments give the meaning of each setting, while the value is only the key
     * under which that setting is stored.
     */
    public static final String SISKSKJR = "siskskjr"; // 試験指定時の空欄の扱い
    public static final String SISKRIYUFLG = "siskriyuflg"; // 試験指定時の振替授業理由を表示する
    /** 所属項目に「NOCOLL」は表示されずに、その代わりに「0」を表示する */
    public static final String KAMOKSUMINJIFLG = "kamokSumInjflg"; // 科目試問時の「0」の表示
    /* =============================================================================================== */
    /* 突合せ */
    /* =============================================================================================== */
    public static final String HANSYUCD = "hansyucd";
    /**
     * The value is "sinnynayoseOnflg" with a capital O, so a key typed in lower case throughout
     * would not be the same string.
     */
    public static final String SINNYNAYOSEONFLG = "sinnynayoseOnflg";

    /**
     * 転籍複写対象のクラスをコンマ区切りで設定します．
     */
    public static final String TENSEKI_COPY_CLASSES = "tensekiCopyClasses";

    /**
     * 転籍複写対象のテーブルを設定します．
     */
    public static final String TENSEKI_COPY_ENTITIES = "tensekiCopyEntities";

    /* 突合せ */
    /**
     * 個別系印刷ファイルをクラスごとのコードでユニークに作成する？
     */
    public static final String MEIBO_SORT = "meiboSort";

    /**
     * The value "hyokaRangeCheckflg" mixes case and has no descriptive comment here; its meaning
     * comes from wherever the key is read.
     */
    public static final String HYOKA_RANGE_CHECKFLG = "hyokaRangeCheckflg";

    /**
     * 成績個人票などで科目の修学年度が開講年度と等しくないもの（GPA集計フラグのデフォルトは1）については表示しない等の制作が行われています。<br/>
     * そのため、フラグという物理名を取っていますが、
     * 
     * <pre>
     * 0 ⇒ 全量集計
     * 1 ⇒ 限定責任に合わせて開講年度と修学年度の区分フラグを変化させる
     * </pre>
     * という印刷・集計側のデフォルト動作にあったものを設定します。
     */
    public static final String DEFAULT_GPA_SYUKEIFLG = "defaultGPASyukeiFlg";
    
}
