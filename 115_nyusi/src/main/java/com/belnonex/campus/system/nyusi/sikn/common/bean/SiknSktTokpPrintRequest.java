package com.belnonex.campus.system.nyusi.sikn.common.bean;

import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * 入試機能共通 選抜得点印刷 リクエストクラス。<br>
 */
public class SiknSktTokpPrintRequest extends PrintSgnjyListRequest {
    /** シリアルID */
    private static final long serialVersionUID = -2199624894752993472L;
    /** 科目群コード */
    private String kmkgrpcd;
    /** 得点種目コード */
    private String toksyukn;
    /** 印刷種別(入力リスト・受験者確認用） */
    private OUTPUT_SYUTURYOKU_TYPE syuturyokuListOutputkn;
    /** 神名文字列 */
    private boolean injishimei;
    /** 最終選抜有無フラグ */
    private String sgsenflg;
    /** 入試管理コード */
    private String nyukamcd;
    /** 評価コード */
    private String hyoukakn;
    /** 欠席者のみフラグ */
    private boolean kessekiOnlyFlg;

    /**
     * コンストラクタ
     */
    public SiknSktTokpPrintRequest() {
        // Fields keep Java defaults here: the two boolean flags start false and every String and
        // the enum start null.
        super();
    }

    /**
     * 神名文字列に変換して印刷フラグを取得します。
     *
     * @return injishimei
     */
    public boolean isInjishimei() {
        return injishimei;
    }

    /**
     * 神名文字列に変換して印刷フラグを設定します。
     *
     * @param injishimei
     *            神名文字列に変換して印刷フラグ
     */
    public void setInjishimei(boolean injishimei) {
        this.injishimei = injishimei;
    }

    /**
     * 出力種別入力リスト・受験者確認用を表す列挙
     */
    public enum OUTPUT_SYUTURYOKU_TYPE {

        /** 入力リスト */
        SYUTURYOKU_LIST_KINYU,

        /** 受験者確認用 */
        SYUTURYOKU_LIST_KAKUNIN
    }

    /**
     * 印刷種別(入力リスト・受験者確認用） を取得します。<br>
     *
     * @return syuturyokuListOutputkn
     */
    public OUTPUT_SYUTURYOKU_TYPE getSyuturyokuListOutputkn() {
        // The property name "syuturyokuListOutputkn" is what SiknSktTokpPrintSelectPanel maps into
        // by name, so renaming this getter or setter breaks that mapping. It is null until set.
        return syuturyokuListOutputkn;
    }

    /**
     * 印刷種別(入力リスト・受験者確認用） を設定します。<br>
     *
     * @param syuturyokuListOutputkn
     *            印刷種別(入力リスト・受験者確認用） ※OUTPUT_SYUTURYOKU_TYPEの列挙を使用
     */
    public void setSyuturyokuListOutputkn(OUTPUT_SYUTURYOKU_TYPE syuturyokuListOutputkn) {
        // Only the two OUTPUT_SYUTURYOKU_TYPE constants can be stored, apart from null.
        this.syuturyokuListOutputkn = syuturyokuListOutputkn;
    }

    /**
     * 科目群コードを取得します。<br>
     *
     * @return kmkgrpcd
     */
    public String getKmkgrpcd() {
        return kmkgrpcd;
    }

    /**
     * 科目群コードを設定します。<br>
     *
     * @param kmkgrpcd
     *            科目群コード
     */
    public void setKmkgrpcd(String kmkgrpcd) {
        this.kmkgrpcd = kmkgrpcd;
    }

    /**
     * 得点種別コードを取得します。<br>
     *
     * @return toksyukn
     */
    public String getToksyukn() {
        return toksyukn;
    }

    /**
     * 得点種別コードを設定します。<br>
     *
     * @param toksyukn
     *            得点種別コード
     */
    public void setToksyukn(String toksyukn) {
        this.toksyukn = toksyukn;
    }

    /**
     * 最終選抜有無フラグを取得します。<br>
     *
     * @return sgsenflg
     */
    public String getSgsenflg() {
        return sgsenflg;
    }

    /**
     * 最終選抜有無フラグを設定します。<br>
     *
     * @param sgsenflg
     *            最終選抜有無フラグ
     */
    public void setSgsenflg(String sgsenflg) {
        // Kept as a String like the field in SiknSktTokpNykamResponse, so a value can be passed
        // between them without conversion.
        this.sgsenflg = sgsenflg;
    }

    /**
     * 入試管理コードを取得します。<br>
     *
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * 入試管理コードを設定します。<br>
     *
     * @param nyukamcd
     *            入試管理コード
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * 評価コードを取得します。<br>
     *
     * @return hyoukakn
     */
    public String getHyoukakn() {
        return hyoukakn;
    }

    /**
     * 評価コードを設定します。<br>
     *
     * @param hyoukakn
     *            評価コード
     */
    public void setHyoukakn(String hyoukakn) {
        this.hyoukakn = hyoukakn;
    }

    /**
     * 欠席者のみ印刷フラグを取得します。
     *
     * @return kessekiOnlyFlg
     */
    public boolean isKessekiOnlyFlg() {
        // False unless set, so by default absentees are not singled out.
        return kessekiOnlyFlg;
    }

    /**
     * 欠席者のみ印刷フラグを設定します。<br>
     *
     * @param kessekiOnlyFlg　欠席者のみ印刷フラグ
     */
    public void setKessekiOnlyFlg(boolean kessekiOnlyFlg) {
        this.kessekiOnlyFlg = kessekiOnlyFlg;
    }

}
