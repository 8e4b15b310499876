/*
 * Carries the print conditions for the per-grade list of entrance-exam personal records. It adds
 * to the inherited PrintSgnjyListRequest a position value, three print flags and several
 * alternative ways of holding test-subject codes. siknstcdMode tells which of those code fields is
 * meant to be used; this class only stores them and does not check that the chosen field is
 * filled. The three flag property names equal the mapping names set on the check boxes of
 * SignJybpInjiPanel, which fills them through SwingUtil. getSiknstcdLike derives a prefix pattern
 * from siknstcd, and setSiknstcds keeps siknstcds from becoming null.
 */
package com.belnonex.campus.system.nyusi.sign.jybp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * 入試学年別個人票一覧のリクエストクラス。
 */
public class SignJybpRequest extends PrintSgnjyListRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -623367546587896264L;

    /** ポジション */
    private int position;

    /** 受験番号印字 */
    private boolean jukennoInjiCheckbox;

    /** 入試申込コード印字 */
    private boolean nyusedInjiCheckbox;

    /** 開始区分印字 */
    private boolean kaijoInjiCheckbox;

    /** 試験科目コードモード */
    private Integer siknstcdMode;

    /**
     * 試験科目コード<br/>
     * 　モード「0」：到達度試験科目のみ、テキスト１つの場合はBeanPropertyMapperのマッピング対象外
     */
    private String siknstcd;

    /**
     * 試験科目コード(到達度試験科目を複数保持)<br/>
     * 　モード「1」：テキスト複数の測定授業コードを保持
     */
    private String[] siknstcds = new String[0];

    /** 試験科目コード(１つ目)<br/>モード「2」：テキスト２つのいずれかを保持 */
    private String siknstcdFrom;

    /** 試験科目コード(２つ目) */
    private String siknstcdTo;

    /** 試験科目コード(到達度試験科目を複数保持)<br/>モード「3」：テキスト複数の測定授業コードを保持 */
    private String mappingFromSiknstcdMulti;

    /** 試験科目コード(ファイルパス指定で到達度試験科目を複数保持)<br/>モード「4」：テキスト複数の測定授業コードを保持 */
    private String mappingFromSiknstcdFilePath;

    /**
     * ポジションを取得します。
     *
     * @return ポジション
     */
    public int getPosition() {
        return position;
    }

    /**
     * ポジションを設定します。
     *
     * @param position
     *            ポジション
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 受験番号印字を取得します。
     *
     * @return 受験番号印字
     */
    public boolean isJukennoInjiCheckbox() {
        return jukennoInjiCheckbox;
    }

    /**
     * 受験番号印字を設定します。
     *
     * @param jukennoInjiCheckbox
     *            受験番号印字
     */
    public void setJukennoInjiCheckbox(boolean jukennoInjiCheckbox) {
        this.jukennoInjiCheckbox = jukennoInjiCheckbox;
    }

    /**
     * 入試申込コード印字を取得します。
     *
     * @return 入試申込コード印字
     */
    public boolean isNyusedInjiCheckbox() {
        return nyusedInjiCheckbox;
    }

    /**
     * 入試申込コード印字を設定します。
     *
     * @param nyusedInjiCheckbox
     *            入試申込コード印字
     */
    public void setNyusedInjiCheckbox(boolean nyusedInjiCheckbox) {
        this.nyusedInjiCheckbox = nyusedInjiCheckbox;
    }

    /**
     * 開始区分印字を取得します。
     *
     * @return 開始区分印字
     */
    public boolean isKaijoInjiCheckbox() {
        return kaijoInjiCheckbox;
    }

    /**
     * 開始区分印字を設定します。
     *
     * @param kaijoInjiCheckbox
     *            開始区分印字
     */
    public void setKaijoInjiCheckbox(boolean kaijoInjiCheckbox) {
        this.kaijoInjiCheckbox = kaijoInjiCheckbox;
    }

    /**
     * 試験科目コードモードを取得します。
     *
     * @return 試験科目コードモード
     */
    public Integer getSiknstcdMode() {
        // The mode is an Integer, not an int like position, so it is null until a value is set.
        return siknstcdMode;
    }

    /**
     * 試験科目コードモードを設定します。
     *
     * @param siknstcdMode
     *            試験科目コードモード
     */
    public void setSiknstcdMode(Integer siknstcdMode) {
        this.siknstcdMode = siknstcdMode;
    }

    /**
     * 部分一致検索用試験科目コードを取得します。
     *
     * @return 試験科目コード
     */
    public String getSiknstcdLike() {

        // When StringUtil.isEmpty reports the code as empty, it is passed back as it is instead of
        // becoming a lone "%" wildcard.
        if (StringUtil.isEmpty(getSiknstcd())) {
            return getSiknstcd();
        }

        // Only a trailing wildcard is added, so the search matches by prefix: for example "A1"
        // becomes "A1%".
        return getSiknstcd() + "%";
    }

    /**
     * 試験科目コードを取得します。
     *
     * @return 試験科目コード
     */
    public String getSiknstcd() {
        return siknstcd;
    }

    /**
     * 試験科目コードを設定します。
     *
     * @param siknstcd 試験科目コード
     */
    public void setSiknstcd(String siknstcd) {
        this.siknstcd = siknstcd;
    }

    /**
     * 試験科目コード(到達度試験科目コード複数保持)を取得します。
     *
     * @return 試験科目コード(到達度試験科目コード複数保持)
     */
    public String[] getSiknstcds() {
        // Returns the held array itself, not a copy, so changes the caller makes to its elements
        // show up in this request.
        return siknstcds;
    }

    /**
     * 試験科目コード(到達度試験科目コード複数保持)を設定します。
     *
     * @param siknstcds 試験科目コード(到達度試験科目コード複数保持)
     */
    public void setSiknstcds(String[] siknstcds) {
        // A null argument is ignored and the field keeps its previous value, which starts as an
        // empty array, so callers can loop over getSiknstcds without a null check.
        if (null != siknstcds) {
            this.siknstcds = siknstcds;
        }
    }

    /**
     * 試験科目コード(１つ目)を取得します。
     *
     * @return 試験科目コード(１つ目)
     */
    public String getSiknstcdFrom() {
        return siknstcdFrom;
    }

    /**
     * 試験科目コード(１つ目)を設定します。
     *
     * @param siknstcdFrom 試験科目コード(１つ目)
     */
    public void setSiknstcdFrom(String siknstcdFrom) {
        this.siknstcdFrom = siknstcdFrom;
    }

    /**
     * 試験科目コード(２つ目)を取得します。
     *
     * @return 試験科目コード(２つ目)
     */
    public String getSiknstcdTo() {
        return siknstcdTo;
    }

    /**
     * 試験科目コード(２つ目)を設定します。
     *
     * @param siknstcdTo 試験科目コード(２つ目)
     */
    public void setSiknstcdTo(String siknstcdTo) {
        this.siknstcdTo = siknstcdTo;
    }

    /**
     * 試験科目コード(到達度試験科目コード複数保持)を取得します。
     *
     * @return 試験科目コード(到達度試験科目コード複数保持)
     */
    public String getMappingFromSiknstcdMulti() {
        return mappingFromSiknstcdMulti;
    }

    /**
     * 試験科目コード(到達度試験科目コード複数保持)を設定します。
     *
     * @param mappingFromSiknstcdMulti 試験科目コード(到達度試験科目コード複数保持)
     */
    public void setMappingFromSiknstcdMulti(String mappingFromSiknstcdMulti) {
        this.mappingFromSiknstcdMulti = mappingFromSiknstcdMulti;
    }

    /**
     * 試験科目コード(作成した一時ファイルパス指定で到達度試験科目コード複数保持)を取得します。
     *
     * @return 試験科目コード(作成した一時ファイルパス指定で到達度試験科目コード複数保持)
     */
    public String getMappingFromSiknstcdFilePath() {
        return mappingFromSiknstcdFilePath;
    }

    /**
     * 試験科目コード(作成した一時ファイルパス指定で到達度試験科目コード複数保持)を設定します。
     *
     * @param mappingFromSiknstcdFilePath 試験科目コード(作成した一時ファイルパス指定で到達度試験科目コード複数保持)
     */
    public void setMappingFromSiknstcdFilePath(
            String mappingFromSiknstcdFilePath) {
        // The path is stored as given; nothing here checks that it exists or reads it.
        this.mappingFromSiknstcdFilePath = mappingFromSiknstcdFilePath;
    }
}
