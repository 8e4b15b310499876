/*
 * Builds and parses calculation formulas as two parallel token lists. One list holds codes and is
 * the stored formula, limited to 100 characters; the other holds display names for the same
 * tokens. setCodeString splits a formula string into tokens. It sends each #[...], $[...] and
 * @[...] reference to the matching add method, which looks up names through registry services, and
 * sends every other character to addString. getCodeString and getTextString join the lists back
 * into strings. Detail-value lookups use the held JSyrdy's base date when one is set, and
 * otherwise the date field, so set these before parsing or adding items.
 */
package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.config.app.KsprsyknConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.JKItem;
import com.belnonex.campus.system.jkcmn.common.config.bean.Ksprsykn;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 計算式を利用する際に必要となるクラスです。
 */
public class JKKeisnskiFactory {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(JKKeisnskiFactory.class);

    /**************************** 計算式の解析に必要な変数関係 ****************************/

    /** 計算式項目名開始を表す文字列です。 : {@value} */
    private static final String PARAMSTART = "[";

    /** 計算式項目名終了を表す文字列です。 : {@value} */
    private static final String PARAMEND = "]";

    /** 計算式項目名区切りを表す文字列です。 : {@value} */
    private static final String SEPAREAT = ":";

    /** 判定記号(1) : {@value} */
    private static final String KSKMK_SYMBOL = "#";

    /** 判定記号(2) : {@value} */
    private static final String KSPRA_SYMBOL = "$";

    /** 判定記号(3)その他情報(他の表やマスタ情報) : {@value} */
    private static final String OTHER_SYMBOL = "@";

    /** 計算式の最大文字数 : {@value} */
    private static final int MAX_CODE_LENGTH = 100;

    /**************************** その他表やマスタの指定 ****************************/

    /** 計算項目詳細値 : {@value} */
    private static final String KKVAL = "KKVAL";

    /** 支給率 : {@value} */
    private static final String SIKYUR = "SIKYUR";

    /** 期間率 : {@value} */
    private static final String KIKANR = "KIKANR";

    /** 計算項目詳細値(名称) : {@value} */
    private static final String KKVAL_NAME = "計算項目詳細値";

    /** 支給率(名称) : {@value} */
    private static final String SIKYUR_NAME = "支給率";

    /** 期間率(名称) : {@value} */
    private static final String KIKANR_NAME = "期間率";

    /**
     * Maps each @ reference key to its display name. The constructor fills it and getOthersMapName
     * reads it, so a key not registered here resolves to a null name.
     */
    private final Map<String, String> othersMap = new HashMap<String, String>();

    /**************************** フィールド変数 ****************************/

    /** 名称を設定しない計算式の項目名を保持します。 */
    private List<String> codeStringList = new ArrayList<String>();

    /** 名称を設定する計算式の項目名を保持します。 */
    private List<String> textStringList = new ArrayList<String>();

    /** コードユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** 基準日の取得元 */
    private JSyrdy jsyrdy;

    /** 日付 */
    private Date date;

    /**
     * コンストラクタ
     * <p>
     * コンストラクタです。 クラス生成時のみ処理を行います。
     */
    public JKKeisnskiFactory() {
        // These three keys are the only @ references that resolve to a name; getOthersItemList
        // offers them as choices.
        othersMap.put(KKVAL, KKVAL_NAME);
        othersMap.put(SIKYUR, SIKYUR_NAME);
        othersMap.put(KIKANR, KIKANR_NAME);
    }

    /**
     * 計算式を設定します。
     * <p>
     * 解析と設定を同時に行います。 計算式が適用されている日時を指定します。
     * 
     * @param codeStr 計算式項目名
     * @param date 日時
     */
    @SuppressWarnings("unused") 
    public void setCodeString(String codeStr, Date date) {

        // 日時設定
        setDate(date);

        // 初期化
        clear();

        // 直接設定
        int i = 0;
        StringBuilder strBuild = null;
        String[] spletStr = null;

        // Scans one character at a time. A symbol starts a bracketed reference; any other
        // character, including an operator, a digit or a stray bracket, becomes its own
        // one-character token.
        for (i = 0; i < codeStr.length(); i++) {
            // 判定記号判定(#、$または@)
            if (codeStr.substring(i, i + 1).equals(KSKMK_SYMBOL)
                    || codeStr.substring(i, i + 1).equals(KSPRA_SYMBOL) || codeStr.substring(i, i + 1).equals(OTHER_SYMBOL)) {

                // 後のカッコ位置取得
                strBuild = new StringBuilder();
                int j = 0;
                // Collects characters from the symbol up to, but not including, the next "]". A
                // symbol with no later "]" makes substring run past the end and throw
                // StringIndexOutOfBoundsException, so every symbol must be closed.
                for (j = 0; !codeStr.substring(i + j, i + j + 1).equals(PARAMEND); j++) {
                    strBuild.append(codeStr.substring(i + j, i + j + 1));
                }
                // Appends the symbol again as a filler last character. The substring below drops
                // two characters at the front (the symbol and "[") and one at the end, so the
                // whole inner text survives. Example: for "#[A01:B2]" the buffer becomes
                // "#[A01:B2#", substring(2, 8) gives "A01:B2", and the split gives "A01" and "B2".
                strBuild.append(codeStr.substring(i, i + 1));

                // とりだす文字
                spletStr = strBuild.substring(2, strBuild.length() - 1).split(SEPAREAT);

                // A reference whose part count does not fit its symbol, such as "$[A:B]" with two
                // parts, matches no branch. It is dropped without a log, and its characters are
                // still skipped.
                if (codeStr.substring(i, i + 1).equals(KSKMK_SYMBOL) && (spletStr.length == 1 || spletStr.length == 2)) {
                    // 計算項目
                    if (spletStr.length == 1) {
                        // With no detail part, an empty detail code is passed, so the token is
                        // written as "#[code]" with no ":" section.
                        addKskmkParametor(spletStr[0], "");
                    } else {
                        addKskmkParametor(spletStr[0], spletStr[1]);
                    }

                } else if (codeStr.substring(i, i + 1).equals(KSPRA_SYMBOL) && spletStr.length == 3) {
                    // 計算パラメータ
                    addKspraParametor(spletStr[0], spletStr[1], spletStr[2]);

                } else if (codeStr.substring(i, i + 1).equals(OTHER_SYMBOL) && spletStr.length == 1) {
                    // その他の情報
                    addKskmkParametorOther(spletStr[0]);

                }

                // 初期化
                i = i + j;

            } else {
                // Plain characters also count toward the 100-character limit, so once the formula
                // is full they are refused and silently lost.
                addString(codeStr.substring(i, i + 1));
            }
        }
    }

    /**
     * 計算式を設定します。
     * <p>
     * 解析と設定を同時に行います。
     * 
     * @param codeStr 計算式項目名
     */
    @SuppressWarnings("unused")
    public void setCodeString(String codeStr) {
        // 初期化
        clear();

        // 直接設定
        int i = 0;
        // Works exactly like the dated overload, except that the date field keeps whatever value
        // it had before. Detail values are then looked up with that earlier date or with the
        // JSyrdy base date.
        StringBuilder strBuild = null;
        String[] spletStr = null;

        for (i = 0; i < codeStr.length(); i++) {
            // 判定記号判定(#、$または@)
            if (codeStr.substring(i, i + 1).equals(KSKMK_SYMBOL)
                    || codeStr.substring(i, i + 1).equals(KSPRA_SYMBOL) || codeStr.substring(i, i + 1).equals(OTHER_SYMBOL)) {

                // 後のカッコ位置取得
                strBuild = new StringBuilder();
                int j = 0;
                for (j = 0; !codeStr.substring(i + j, i + j + 1).equals(PARAMEND); j++) {
                    strBuild.append(codeStr.substring(i + j, i + j + 1));
                }
                strBuild.append(codeStr.substring(i, i + 1));

                // とりだす文字
                spletStr = strBuild.substring(2, strBuild.length() - 1).split(SEPAREAT);

                if (codeStr.substring(i, i + 1).equals(KSKMK_SYMBOL) && (spletStr.length == 1 || spletStr.length == 2)) {
                    // 計算項目
                    if (spletStr.length == 1) {
                        addKskmkParametor(spletStr[0], "");
                    } else {
                        addKskmkParametor(spletStr[0], spletStr[1]);
                    }

                } else if (codeStr.substring(i, i + 1).equals(KSPRA_SYMBOL) && spletStr.length == 3) {
                    // 計算パラメータ
                    addKspraParametor(spletStr[0], spletStr[1], spletStr[2]);

                } else if (codeStr.substring(i, i + 1).equals(OTHER_SYMBOL) && spletStr.length == 1) {
                    // その他の情報
                    addKskmkParametorOther(spletStr[0]);

                }

                // 初期化
                i = i + j;

            } else {
                addString(codeStr.substring(i, i + 1));
            }
        }
    }

    /**
     * 任意の文字列を追加します。
     * 
     * @param string 追加文字列
     * @return true:成功 false:計算式の文字数最大値を超えてしまった
     */
    public boolean addString(String string) {
        // Only the code list counts toward the limit. Display names can make the text formula
        // longer than 100 characters.
        if (getCodeStringLength() + string.length() > MAX_CODE_LENGTH) {
            return false;
        }
        // Both lists always grow together, so one index refers to the same token in each;
        // removeLast and getKsnkmkcdByIndex depend on this.
        codeStringList.add(string);
        textStringList.add(string);
        return true;
    }

    /**
     * 計算項目を追加します。
     * 
     * @param ksnkmkcd 計算項目コード
     * @param kskmsycd 計算項目詳細コード
     * @return 常にtrue(失敗時はログ出力のみ)
     */
    public boolean addKskmkParametor(String ksnkmkcd, String kskmsycd) {
        boolean result = false;

        // 項目
        String ksnkmknam = "";
        String kskmsnam = "";

        // 項目を取得
        Code code = getCodeUtilityService().getCode(KubunJkcmn.CODE_KEISANKOUMOKU, ksnkmkcd);
        // If the item code is not found, the name stays empty and the token is still added with an
        // empty display name.
        if (code != null) {
            ksnkmknam = code.getCodnamR();
        }
        if (StringUtil.notEmpty(kskmsycd)) {
            JKkvalPK pk = new JKkvalPK();
            pk.setKsnkmkcd(ksnkmkcd);
            pk.setKskmsycd(kskmsycd);

            // 計算項目詳細値を取得
            JKkvalAppService service = this.getJKkvalAppServiceImpl();
            JKkval kkval;
            // The held JSyrdy's base date takes precedence over the date field. With neither set,
            // the lookup receives a null date.
            if (this.getJsyrky() != null) {
                kkval = service.findUniqueJKkvalByPrimaryKey(this.getJsyrky().getKijunDy(), pk);
            } else {
                kkval = service.findUniqueJKkvalByPrimaryKey(this.getDate(), pk);
            }
            
            if (kkval != null) {
                kskmsnam = kkval.getKskmsnam();
            }
        }

        // 計算項目追加
        if (this.addKskmkParametor(ksnkmkcd, ksnkmknam, kskmsycd, kskmsnam)) {
            result = true;
        }

        // 変換失敗時はログを出力する
        if (!result) {
            // The only failure that reaches this log is the length limit. A missing code or detail
            // value is still added, just with an empty name.
            logger.debug("計算項目情報 " + KSKMK_SYMBOL + PARAMSTART + ksnkmkcd + SEPAREAT + kskmsycd + PARAMEND + " の変換に失敗しました。");
        }

        // Returns true even when the token was refused for length, unlike the four-argument
        // overload it calls, so the result tells callers nothing.
        return true;
    }

    /**
     * 計算項目を追加します。
     * 
     * @param ksnkmkcd 計算項目コード
     * @param ksnkmknam 計算項目名
     * @param kskmsycd 計算項目詳細コード
     * @param kskmsynam 計算項目詳細名
     * @return true:成功 false:計算式の文字数最大値を超えてしまった
     */
    public boolean addKskmkParametor(String ksnkmkcd, String ksnkmknam, String kskmsycd, String kskmsynam) {
        // Builds both forms in step. Example: codes "A01" and "B2" with names "Salary" and "Base"
        // give "#[A01:B2]" in the code list and "#[Salary:Base]" in the text list.
        StringBuilder codeString = new StringBuilder();
        StringBuilder textString = new StringBuilder();

        // codeStringにて設定
        codeString.append(KSKMK_SYMBOL);
        codeString.append(PARAMSTART);
        codeString.append(ksnkmkcd);

        // textStringにて設定
        textString.append(KSKMK_SYMBOL);
        textString.append(PARAMSTART);
        textString.append(ksnkmknam);

        // 計算項目詳細設定
        if (StringUtil.notEmpty(kskmsycd)) {
            // An empty detail code omits the ":" section from both forms; only the code form's
            // length is checked below.
            codeString.append(SEPAREAT);
            codeString.append(kskmsycd);
            textString.append(SEPAREAT);
            textString.append(kskmsynam);
        }

        codeString.append(PARAMEND);
        textString.append(PARAMEND);

        // Compares the full token length, so a token is added whole or not at all; a 10-character
        // token on a 95-character formula is refused.
        if (getCodeStringLength() + codeString.length() > MAX_CODE_LENGTH) {
            return false;
        } else {
            codeStringList.add(codeString.toString());
            textStringList.add(textString.toString());
            return true;
        }
    }

    /**
     * 算式パラメータ追加します。
     * 
     * @param ksprsykn 計算パラメータグループコード
     * @param kspraCd 計算パラメータコード
     * @param ksprakomk 算式パラメータ項目
     * @return true:成功 false:変換できなかった、または計算式の文字数最大値を超えてしまった
     */
    public boolean addKspraParametor(String ksprsykn, String kspraCd, String ksprakomk) {
        boolean result = false;

        // 変換用
        KsprsyknConfigurationService kcService = this.getKsprsyknConfigurationService();

        // 存在する区分をしていしているかチェック
        try {

            // 1:計算パラメータ設定
            Kubun ksprsyKubun = KubunJkcmnCategory.KEISANPARAMETER.getKubun(ksprsykn);
            // Three checks must all pass: the group code must be a KEISANPARAMETER kubun, the
            // group must have configuration, and the parameter code must be a kubun of that
            // group's category with an item for the given number. Any null leaves result false and
            // adds nothing.
            if (ksprsyKubun != null) {

                // 2:計算パラメータ情報設定
                Ksprsykn ksprsyobj = kcService.getKsprsykn((KubunJkcmn)ksprsyKubun);
                if (ksprsyobj != null) {

                    // 3:算式パラメータ項目設定
                    Kubun ksprakn = ksprsyobj.getKubunCategory().getKubun(kspraCd);
                    // ksprakomk must be a decimal integer. Otherwise Integer.valueOf throws
                    // NumberFormatException, a subclass of IllegalArgumentException, and the catch
                    // below turns it into a false result.
                    JKItem item = (JKItem) ksprsyobj.getItemList().get(Integer.valueOf(ksprakomk));

                    // 変換した項目をプラス
                    if (ksprakn != null && item != null) {
                        if (this.addKspraParametor(
                                ksprsykn,
                                ksprsyKubun.getName(),
                                kspraCd,
                                ksprakn.getName(),
                                ksprakomk,
                                item.getDescription())) {
                            result = true;
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {

            // 設定はなされないがエラーになることはない
            result = false;
        }

        // 変換失敗時はログを出力する
        if (!result) {
            logger.debug("計算項目情報 " + KSPRA_SYMBOL + PARAMSTART + ksprsykn + SEPAREAT + kspraCd + SEPAREAT + ksprakomk + PARAMEND + " の変換に失敗しました。");
        }

        // Unlike the one-argument # and @ overloads, this returns the real outcome, whether the
        // cause was a failed lookup or the length limit.
        return result;
    }

    /**
     * 算式パラメータを追加します。
     * 
     * @param ksprsykn 計算パラメータグループコード
     * @param ksprsynam 計算パラメータグループ名
     * @param kspraCd 計算パラメータコード
     * @param kspranam 算式パラメータ項目名
     * @param ksprakomk 算式パラメータ項目
     * @param ksprakomknam 算式パラメータ項目名
     * @return true:成功 false:計算式の文字数最大値を超えてしまった
     */
    public boolean addKspraParametor(String ksprsykn, String ksprsynam, String kspraCd, String kspranam,
            String ksprakomk, String ksprakomknam) {

        // 計算式
        String codeString = KSPRA_SYMBOL + PARAMSTART + ksprsykn + SEPAREAT + kspraCd + SEPAREAT + ksprakomk + PARAMEND;

        // 計算式容量チェック
        if (getCodeStringLength() + codeString.length() > MAX_CODE_LENGTH) {
            // Like the other add methods, this measures only the code form against the limit.
            return false;
        }

        // 設定
        codeStringList.add(codeString);
        // The text form replaces all three parts with names; the last part is the item
        // description, not its number.
        textStringList.add(KSPRA_SYMBOL + PARAMSTART + ksprsynam + SEPAREAT + kspranam + SEPAREAT + ksprakomknam
                + PARAMEND);
        return true;
    }

    /**
     * その他情報の追加を行います。
     * 
     * @param otherValue その他の情報
     * @return 常にtrue(失敗時はログ出力のみ)
     */
    public boolean addKskmkParametorOther(String otherValue) {
        // A key that is not registered gets a null name from othersMap. StringBuilder appends null
        // as "null", so the text form shows "@[null]" while the code form keeps the key.
        boolean result = false;

        // その他情報を追加
        if (this.addKskmkParametorOther(otherValue, getOthersMapName(otherValue))) {
            result = true;
        }

        // 変換失敗時はログを出力する
        if (!result) {
            // Logged only when the length limit refuses the token; a key that is not registered is
            // still added, as noted above.
            logger.debug("その他情報 " + OTHER_SYMBOL + PARAMSTART + otherValue + PARAMEND + " の変換に失敗しました。");
        }

        // Always true, like the one-argument # overload, whatever happened above.
        return true;
    }

    /**
     * その他の情報(他の表やマスタ)を適用します。
     * 
     * @param otherValue その他の情報
     * @param otherName その他の情報名
     * @return true:成功 false:計算式の文字数最大値を超えてしまった
     */
    public boolean addKskmkParametorOther(String otherValue, String otherName) {
        StringBuilder codeString = new StringBuilder();
        StringBuilder textString = new StringBuilder();

        // codeStringにて設定
        codeString.append(OTHER_SYMBOL);
        codeString.append(PARAMSTART);
        codeString.append(otherValue);

        // textStringにて設定
        textString.append(OTHER_SYMBOL);
        textString.append(PARAMSTART);
        textString.append(otherName);
        // Both closing brackets are added before the length check, so the check sees the finished
        // token.
        codeString.append(PARAMEND);
        textString.append(PARAMEND);

        if (getCodeStringLength() + codeString.length() > MAX_CODE_LENGTH) {
            return false;
        } else {
            codeStringList.add(codeString.toString());
            textStringList.add(textString.toString());
            return true;
        }
    }

    /**
     * 現在の計算式から名称をもとに計算式を復元します。
     * 
     * @return 名称付きの計算式
     */
    public String getTextString() {
        // Joins the name tokens in list order; the result is for display and is not parsed back by
        // setCodeString.
        StringBuilder stringBuilder = new StringBuilder();
        for (String string : textStringList) {
            stringBuilder.append(string);
        }
        return stringBuilder.toString();
    }

    /**
     * 現在の計算式からコードをもとに計算式を復元します。
     * 
     * @return 名称なしの計算式
     */
    public String getCodeString() {
        // After setCodeString, this reproduces the parsed string, except for references dropped
        // for a bad part count or refused for length.
        StringBuilder stringBuilder = new StringBuilder();
        for (String string : codeStringList) {
            stringBuilder.append(string);
        }
        return stringBuilder.toString();
    }

    /**
     * 現在の計算式の文字数長を取得します。
     * 
     * @return 文字数長
     */
    public int getCodeStringLength() {
        // Recomputed by summing on every call; this sum is what every add method compares with the
        // 100-character limit.
        int length = 0;
        for (String string : codeStringList) {
            length += string.length();
        }
        return length;
    }

    /**
     * 最後の計算文字列を削除します。
     */
    public void removeLast() {
        // Guards against an empty formula; because both lists change together, one check would be
        // enough, and a call on an empty formula does nothing.
        if (codeStringList.size() > 0 && textStringList.size() > 0) {
            codeStringList.remove(codeStringList.size() - 1);
            textStringList.remove(textStringList.size() - 1);
        }
    }

    /**
     * 保持している計算文字列を初期化します。
     */
    public void clear() {
        // Resets only the tokens; date and JSyrdy stay set across formulas.
        codeStringList.clear();
        textStringList.clear();
    }

    /**
     * 計算項目で使用できない文字の判定です。 計算項目コード、または計算項目詳細コードに使用できない文字が存在すればfalseを返します。
     * 使用できない文字とは、 "[", ":", "#", "$", "@", "]" です。
     * 
     * @param ksnkmkCd 計算項目コード
     * @param kskmsyCd 計算項目詳細コード
     * @return true:OK false:NG
     */
    public boolean checkKskmsy(String ksnkmkCd, String kskmsyCd) {
        // Checks both codes, and either one failing gives false. Example: "A01" and "B:2" returns
        // false because of the ":".
        boolean result = true;

        if (!checkCodeString(ksnkmkCd)) {
            result = false;
        }

        if (!checkCodeString(kskmsyCd)) {
            result = false;
        }

        return result;
    }

    /**
     * 文字列よりコードを判定して計算部品に属さない文字列か判定します。
     * <p>
     * 下記のコードの場合、登録はOKですが計算項目として実行ができません。
     * <li>部品に含まれている文字
     * <li>特殊な文字
     * 
     * @param string 判定文字列
     * @return true:OK false:NG
     */
    protected boolean checkCodeString(String string) {
        // Tests one-character substrings and stops at the first reserved character; an empty
        // string passes and returns true.
        boolean result = true;
        String charStr = null;
        for (int i = 0; i < string.length(); i++) {
            charStr = string.substring(i, i + 1);
            if (charStr.equals(PARAMSTART)) {
                result = false;
                break;
            } else if (charStr.equals(PARAMEND)) {
                result = false;
                break;
            } else if (charStr.equals(SEPAREAT)) {
                result = false;
                break;
            } else if (charStr.equals(KSKMK_SYMBOL)) {
                result = false;
                break;
            } else if (charStr.equals(KSPRA_SYMBOL)) {
                result = false;
                break;
            } else if (charStr.equals(OTHER_SYMBOL)) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * その他の情報を取得します。
     * 
     * @param key その他の情報
     * @return その他の情報名
     */
    public String getOthersMapName(String key) {
        // Returns null for any key other than the three registered in the constructor.
        return othersMap.get(key);
    }

    /**
     * その他の情報(他の表やマスタ)をリストで取得します。
     * 
     * @param date 日付
     * @param code コード
     * @return その他の情報リスト
     */
    public List<String[]> getOthersItemList(Date date, Code code) {

        // 戻り値
        List<String[]> list = new ArrayList<String[]>();

        // 計算項目詳細
        List<JKkval> jkkvalList = getJKkvalAppServiceImpl().findJKkvalList(
                date, code.getComp_id().getCodeNo(), true);

        // A code with any detail values at the date offers only the detail-value entry. The two
        // rate entries are offered only when there are none and the code's cdkan04 is one of the
        // two kubun values below; otherwise the list is empty.
        if (jkkvalList.size() > 0) {
            list.add(new String[] { KKVAL, getOthersMapName(KKVAL) });
        } else {

            // 期間率,支給率（期末手当、勤勉手当向け）
            String cdkan04 = StringUtil.nullToEmpty(code.getCdkan04());
            if (KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE.valueEquals(cdkan04)
                    || KubunJkcmn.MEISAISYUBETSU_KINBENTEATE.valueEquals(cdkan04)) {

                // Each entry pairs the key written inside @[...] with its display name, for
                // example {"SIKYUR", "支給率"}.
                list.add(new String[] { SIKYUR, getOthersMapName(SIKYUR) });
                list.add(new String[] { KIKANR, getOthersMapName(KIKANR) });
            }
        }
        return list;
    }

    /**
     * リストのコード文字列のサイズを取得します。
     *
     * @return 要素数
     */
    public int getCodeListSize() {
        // Counts tokens, not characters. Valid indexes for getKsnkmkcdByIndex run from 0 to this
        // value minus one.
        return codeStringList.size();
    }

    /**
     * 計算式コードから計算項目コードを取得します。
     *
     * @param index インデックス位置
     * @return 計算項目コード
     */
    public String getKsnkmkcdByIndex(int index) {
        String result = "";

        // 項目を取得
        String codeStr = codeStringList.get(index);
        // Only # tokens yield an item code; $ and @ references and single-character tokens return
        // "". Example: "#[A01:B2]" is trimmed to "A01:B2" and gives "A01"; "#[A01]" also gives
        // "A01".
        if (codeStr.substring(0, 1).equals(KSKMK_SYMBOL)) {
            // とりだす文字
            String[] spletStr = codeStr.substring(2, codeStr.length() - 1).split(SEPAREAT);

            result = spletStr[0];
        }

        return result;
    }

    /**
     * コードユーティリティ
     * 
     * @return codeUtilityService コードユーティリティ
     */
    public CodeUtilityService getCodeUtilityService() {
        // Looked up once and then cached; setCodeUtilityService replaces the cached instance.
        if (this.codeUtilityService == null) {
            this.codeUtilityService = (CodeUtilityService) ApplicationServiceRegistry
                    .getServiceObject(CodeUtilityService.class);
        }
        return this.codeUtilityService;
    }

    /**
     * コードユーティリティ
     * 
     * @param codeUtilityService コードユーティリティ
     */
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * 計算詳細値の取得
     * 
     * @return 計算詳細値の取得クラス
     */
    public JKkvalAppService getJKkvalAppServiceImpl() {
        // Unlike the code utility, this service is fetched from the registry again on every call.
        return (JKkvalAppService) ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class);
    }

    /**
     * 計算式情報設定クラス
     * 
     * @return 計算式情報設定クラス
     */
    public KsprsyknConfigurationService getKsprsyknConfigurationService() {
        return (KsprsyknConfigurationService) ApplicationServiceRegistry
                .getServiceObject(KsprsyknConfigurationService.class);
    }


	/**
	 * jsyrdy の取得です。
	 *
	 * @return jsyrdy
	 */
	public JSyrdy getJsyrky() {
		// When this is non-null, its base date takes precedence over the date field for
		// detail-value lookups.
		return jsyrdy;
	}


	/**
	 * jsyrdy の設定です。
	 *
	 * @param jsyrdy jsyrdy
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}


	/**
	 * date の取得です。
	 *
	 * @return date
	 */
	public Date getDate() {
		return date;
	}


	/**
	 * date の設定です。
	 *
	 * @param date date
	 */
	public void setDate(Date date) {
		// Setting the date alone has no effect on lookups while a JSyrdy is held.
		this.date = date;
	}
}
