/*
 * Maps a type label to a list of Japanese replacement-word entries: getWords compares the label
 * with eleven constant labels and returns a copy of the matching static array, or null when none
 * match.
 */
package com.belnonex.campus.system.jkcmn.common;

public final class JKReplaceWordManager {
    private static String[] isyokujoWords = { "優先氏名", "氏名（漢字）", "氏名（カナ）",
            "氏名（英字）", "公的氏名", "公的氏名カナ", "現所属名（漢字）", "現所属名（略称）",
            "現部署名（漢字）", "現部署名（略称）", "現教職員身分", "現職種", "日付（契約開始）",
            "日付（契約終了）", "金額", "日付（発令日）", "任命権者" };

    /**
     * Word list returned for the KYOTSU label; like every list getWords returns, it begins with a
     * single-space entry, and entries ending in "+ 連番" carry that suffix as part of the string
     * itself.
     */
    private static String[] kyotsujirei = { " ", "発令番号", "発令日", "教職員番号",
            "優先氏名", "氏名（漢字）", "氏名（カナ）", "氏名（英字）", "公的氏名",
            "公的氏名カナ", "現所属名（漢字）", "現所属名（略称）", "現教職員身分", "現職種",
            "現単価", "現役職名 + 連番", "現委員会名 + 連番" };

    private static String[] saiyojirei = { " ", "採用教職員番号", "採用氏名（漢字）",
            "採用氏名（カナ）", "採用公的氏名", "採用公的氏名カナ", "採用教職員身分",
            "採用職種", "試用期間開始日", "試用期間終了日", "契約所属 + 連番", "支給形態 + 連番",
            "契約単価 + 連番", "契約終了日 + 連番", "契約金額 + 連番" };

    private static String[] syozokujirei = { " ", "契約所属 + 連番", "支給形態 + 連番",
            "契約単価 + 連番", "契約終了日 + 連番", "契約金額 + 連番" };

    private static String[] idojirei = { " ", "異動教職員身分", "異動職種" };

    private static String[] syozokuidojirei = { " ",
            "契約異動区分 + 連番", "契約異動契約開始日 + 連番", "契約異動契約終了日 + 連番",
            "契約異動所属 + 連番", "契約異動単価 + 連番", "契約異動発令事由 + 連番" };

    private static String[] yakusyokuidojirei = { " ",
            "役職異動区分 + 連番", "役職異動適用終了日 + 連番", "役職異動役職 + 連番",
            "役職異動所属 + 連番", "役職異動兼務 + 連番", "役職異動発令事由 + 連番" };

    private static String[] kyuyojirei = { " ", "給料表", "級", "号", "給与金額" };

    private static String[] taisyokujirei = { " ", "退職金額", "退職発令事由" };

    private static String[] kyusyokujirei = { " ", "休職適用終了日", "休職発令事由" };

    private static String[] iinkaijirei = { " ", "委員会異動区分 + 連番", "委員会適用終了日 + 連番",
            "委員会 + 連番", "委員役職 + 連番", "委員会発令事由 + 連番" };

    private static String[] chokaijirei = { " ", "懲戒区分", "懲戒適用終了日",
            "減給月日", "減給単位区分", "減給率分子", "減給率分母", "懲戒発令事由" };

    /**
     * Labels accepted by getWords, matched by exact String.equals, so a label with extra
     * whitespace or different characters finds no list.
     */
    private static final String KYOTSU = "共通";

    private static final String SAIYO = "採用辞令";

    private static final String SYOZOKU = "所属（契約）辞令";

    private static final String IDO = "異動辞令";

    private static final String SYOZOKUIDO = "所属（契約）異動辞令";

    private static final String YAKUSYOKU = "役職異動辞令";

    private static final String KYUYO = "給与辞令";

    private static final String TAISYOKU = "退職辞令";

    private static final String KYUSYOKU = "休職辞令";

    private static final String IINKAI = "委員会辞令";

    private static final String CHOKAI = "懲戒辞令";

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private JKReplaceWordManager() {
        super();
    }

    /**
     * Tests the label against each constant in turn; shoninsotype must not be null, because
     * calling equals on a null reference throws NullPointerException before any list is chosen.
     */
    public static String[] getWords(String shoninsotype) {
        if (shoninsotype.equals(KYOTSU)) {
            // Returning a clone means a caller that edits or reorders its array leaves the shared
            // static list unchanged for later calls, though the String elements themselves are
            // shared.
            return (String[]) kyotsujirei.clone();
        } else if (shoninsotype.equals(SAIYO)) {
            return (String[]) saiyojirei.clone();
        } else if (shoninsotype.equals(SYOZOKU)) {
            return (String[]) syozokujirei.clone();
        } else if (shoninsotype.equals(IDO)) {
            return (String[]) idojirei.clone();
        } else if (shoninsotype.equals(SYOZOKUIDO)) {
            return (String[]) syozokuidojirei.clone();
        } else if (shoninsotype.equals(YAKUSYOKU)) {
            return (String[]) yakusyokuidojirei.clone();
        } else if (shoninsotype.equals(KYUYO)) {
            return (String[]) kyuyojirei.clone();
        } else if (shoninsotype.equals(TAISYOKU)) {
            return (String[]) taisyokujirei.clone();
        } else if (shoninsotype.equals(KYUSYOKU)) {
            return (String[]) kyusyokujirei.clone();
        } else if (shoninsotype.equals(IINKAI)) {
            return (String[]) iinkaijirei.clone();
        } else if (shoninsotype.equals(CHOKAI)) {
            return (String[]) chokaijirei.clone();
        }
        // Reached for any label outside the eleven constants, for example "共通 " with a trailing
        // space, so callers must handle a null array.
        return null;
    }

}
