/*
 * Builds CSV rows for the study-year print lists from merged print responses, using
 * NamedStringRecords to hold the column layout and the rows. The constructor fixes the layout
 * once: subclasses declare the header labels and then the data columns, and the record set is
 * compiled. Each addRecord call from a subclass then fills one row, and addCommonHeaderRecord
 * supplies the five shared header values. Those values come from state set on the builder (break
 * key item list, study year, cached print title) and from organisation-name lookups through
 * SyozkUtilityService, keyed by the response's setti code and up to five affiliation codes. The
 * break key item list and the batch logger have to be set before the methods that read them run,
 * and getAllRecord returns the collected rows.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.util;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.LoggerInterface;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpAbstractMergedResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpCommonResponse;

import java.util.List;

/**
 * CSV作成用抽象クラス
 * 
 */
public abstract class SytkNjhpAbstractCSVBuilder<MergedResponse extends SytkNjhpAbstractMergedResponse> 
{
    /** 内部で使用するキー文字列は定数化 **/
    /* ヘッダ用 */
    protected static final String KEY_BREAKKEY = "breakkey";
    /**
     * Header column names. setupCSVCommonHeaderLabels declares them and addCommonHeaderRecord
     * fills them in the same order, so both methods have to change together.
     */
    protected static final String KEY_TITLE = "title";
    protected static final String KEY_TITLE_SYUSYNEN = "title_syusynen";
    protected static final String KEY_TITLE_SYOZOK = "title_syozok";
    protected static final String KEY_TITLE_DISPBREAKKEY = "key_title_dispbreakkey";
    protected static final String KEY_TITLE_GAKUBUGAKKA = "title_gakubugakka";
    /* データ用 */
    protected static final String PREFIX_KEY_SIENTAISYOSYA = "sientaisyosya";
    protected static final String PREFIX_KEY_SOTUGYOMIKOMISYA = "sotugyomikomisya";
    protected static final String SUFFIX_MAN = "_man";
    protected static final String SUFFIX_WOMAN = "_woman";
    
    /**
     * Separator between organisation names in getBreakKeyName, while getGakubuGakkaName joins its
     * names with LFCODE instead.
     */
    protected static final String SPACE = " ";
    
    /** ラベル、項目のセパレータ **/
    protected static final char LFCODE = 127;

    /**
     * NamedStringRecordsのラップクラス
     */
    protected NamedStringRecords nsr;
    /** 印刷タイトル */
    private String printTitle;
    /** ブレークキーリスト */
    private List<BreakKeyItem> breakKeyItemList;
    /** 修学年 */
    private Integer syusynen;
    /** 所属ユーティリティサービス */
    private SyozkUtilityService syozkUtilityService;
    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;
    /** 印刷パターン */
    private PrintSytkNjhpListRequest.PRINT_PATTERN printPattern;
    /** ログ */
    private LoggerInterface batchLogger;
    
    /**
     * コンストラクタ
     * 
     * @param syozkUtilityService 所属ユーティリティサービス
     * 
     * @param codeUtilityService コードユーティリティサービス
     * 
     * @param printPattern 印刷パターン
     */
    public SytkNjhpAbstractCSVBuilder(SyozkUtilityService syozkUtilityService, CodeUtilityService codeUtilityService , PrintSytkNjhpListRequest.PRINT_PATTERN printPattern)
    {
        // The services are stored before createNamedStringRecords runs, so the overridden setup
        // methods can already reach them through the getters.
        this.syozkUtilityService = syozkUtilityService;
        this.codeUtilityService = codeUtilityService;
        this.printPattern = printPattern;
        nsr = new NamedStringRecords();
        // This calls overridable methods from the constructor, so subclass setup methods run
        // before any subclass field initialisers or constructor body and must not rely on subclass
        // instance fields.
        createNamedStringRecords(nsr);
    }

    /**
     * 全レコード情報を取得します。
     * 
     * @return List<List<String>>
     */
    public List<List<String>> getAllRecord() {
        // Returns the rows held by the nsr built in the constructor, after any addRecord calls
        // made on this builder.
        return nsr.getAllRecord();
    }

    /**
     * NamedStringRecordsを作成します。
     * 
     * @param nsr
     *            NamedStringRecords
     */
    protected void createNamedStringRecords(NamedStringRecords nsr) {
        // ラベルの定義（ヘッダ）初期化
        setupCSVLabels(nsr);

        // データ項目の定義初期化
        setupCSVDataDefinition(nsr);

        // Labels come first, then data definitions, then compile, so the whole column layout is in
        // place before any named values are added per record.
        nsr.compile();
    }

    /**
     * データ項目の定義初期化を行います。(抽象メソッド)
     * 
     * @param nsr
     *            NamedStringRecords
     */
    protected abstract void setupCSVDataDefinition(NamedStringRecords nsr);

    /**
     * ラベルの定義（ヘッダ）初期化を行います。(抽象メソッド)
     * 
     * @param nsr
     *            NamedStringRecords
     */
    protected abstract void setupCSVLabels(NamedStringRecords nsr);

    /**
     * NamedStringRecordにレコードを追加します。(抽象メソッド)
     * 
     * @param response 各帳票用のレコード生成元クラス
     * 
     */
    public abstract void addRecord(MergedResponse response);

    /**
     * ヘッダレコードを追加します。<br>
     * 
     * @param response
     *            各帳票用のレコード生成元クラス
     */
    protected void addCommonHeaderRecord(MergedResponse response) {
        // ブレークキー
        nsr.addNamedValue(KEY_BREAKKEY, getBreakKeyValue(response));
        // 印刷時タイトル
        nsr.addNamedValue(KEY_TITLE, getPrintTitle());
        // 修学年
        nsr.addNamedValue(KEY_TITLE_SYUSYNEN, getSyusynenTitle());
        // 所属
        nsr.addNamedValue(KEY_TITLE_SYOZOK, getBreakKeyName(response));
        // 抽出条件
        nsr.addNamedValue(KEY_TITLE_DISPBREAKKEY, getDisplayBreakKey());
    }

    /**
     * ヘッダ部分のラベルのCSV項目定義を初期化します。
     * 
     * @param nsr 項目定義対象のNamedStringRecords
     */
    protected void setupCSVCommonHeaderLabels(NamedStringRecords nsr) {
        // ヘッダ部分の項目定義
        nsr.addNameToValue(KEY_BREAKKEY);
        // The order here must match the order of the addNamedValue calls in addCommonHeaderRecord.
        nsr.addNameToValue(KEY_TITLE);
        nsr.addNameToValue(KEY_TITLE_SYUSYNEN);
        nsr.addNameToValue(KEY_TITLE_SYOZOK);
        nsr.addNameToValue(KEY_TITLE_DISPBREAKKEY);
    }

    /**
     * ユーザ情報より印刷タイトルを取得して返します。
     * 
     * @return 印刷タイトル
     */
    protected String getPrintTitle() {
        // Lazy lookup: the title is read from the user environment on first use and then cached,
        // so every record built by this instance gets the same title.
        if (printTitle == null) {
            User user = UserManager.get();
            // Assert.state fails when no user is bound. This only matters on the first call,
            // because later calls return the cached title.
            Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");
            // 印刷タイトル名の取得
            printTitle = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle");
        }
        return printTitle;
    }

    /**
     * codeUtilityServiceを使って、コード値から名称に変換します。
     * 
     * @param value コード値
     * @param kubun コード区分
     * @return コード名称
     */
    protected String convertCodeValueToName(String value, Kubun kubun) {
        // Empty codes return an empty string without calling the code service.
        if (StringUtil.isEmpty(value)) {
            return "";
        }
        return getCodeUtilityService().getCodnamC(kubun, value);
    }

    /**
     * 区分値を名称に変換します。
     * 
     * @param value 区分値
     * @param kubunCategory 区分カテゴリ
     * @return 変換された名称
     */
    protected String convertKubunValueToName(String value, KubunCategory kubunCategory)
    {
        // Both kubun converters go through getKubun, so a value that is empty or not defined in
        // the category gives an empty string rather than null.
        Kubun kubun = getKubun(value, kubunCategory);
        if (kubun == null) {
            return "";
        }

        return kubun.getName();
    }

    /**
     * 区分値を短縮名称に変換します。
     * 
     * @param value 区分値
     * @param kubunCategory 区分カテゴリ
     * @return 変換された短縮名称
     */
    protected String convertKubunValueToShortName(String value, KubunCategory kubunCategory)
    {
        Kubun kubun = getKubun(value, kubunCategory);
        if (kubun == null) {
            return "";
        }

        return kubun.getShortName();
    }

    /**
     * 区分ユーティリティから区分を取得します。<br>
     * 区分値が空、またはkubunCategoryに定義されていない場合はnullを返します。
     * 
     * @param value 区分値
     * @param kubunCategory 区分カテゴリ
     * @return 区分
     */
    protected Kubun getKubun(String value, KubunCategory kubunCategory) {
        // containsKubun is checked first so the category is only asked for values it defines. For
        // example, a value absent from the category returns null here instead of reaching
        // getKubun.
        if (StringUtil.isEmpty(value) || !kubunCategory.containsKubun(value)) {
            return null;
        }

        return kubunCategory.getKubun(value);
    }

    
    /**
     * Also used by convertCodeValueToName, so a replacement set here takes effect for later
     * conversions.
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    
    /**
     * Read by getGakubuGakkaName and getBreakKeyName for every organisation-name lookup.
     */
    public SyozkUtilityService getSyozkUtilityService() {
        return syozkUtilityService;
    }

    public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
        this.syozkUtilityService = syozkUtilityService;
    }

    /**
     * Must be set before addCommonHeaderRecord, because getDisplayBreakKey iterates this list.
     */
    public List<BreakKeyItem> getBreakKeyItemList() {
        return breakKeyItemList;
    }

    public void setBreakKeyItemList(List<BreakKeyItem> breakKeyItemList) {
        this.breakKeyItemList = breakKeyItemList;
    }

    /**
     * Null means no study year, and getSyusynenTitle then yields an empty title.
     */
    public Integer getSyusynen() {
        return syusynen;
    }

    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * Fixed at construction, with no setter.
     */
    public PrintSytkNjhpListRequest.PRINT_PATTERN getPrintPattern() {
        return printPattern;
    }

    /**
     * ブレークキーを取得します。
     *
     */
    protected String getBreakKeyValue(MergedResponse response)
    {
        StringBuilder breakKey = new StringBuilder();

        // The key always starts with the setti code. Each affiliation code is appended only when
        // the next deeper code is present, so the deepest present level is left out.
        breakKey.append(response.getSettiCd());

        // For example, setti 01 with codes A, B and C at levels 1 to 3 gives 01AB. Rows that
        // differ only in their level-3 code therefore share one break key.
        if (response.getSyozkcd2() != null) {
            breakKey.append(response.getSyozkcd1());
        }
        if (response.getSyozkcd3() != null) {
            breakKey.append(response.getSyozkcd2());
        }
        if (response.getSyozkcd4() != null) {
            breakKey.append(response.getSyozkcd3());
        }
        if (response.getSyozkcd5() != null) {
            breakKey.append(response.getSyozkcd4());
        }

        return breakKey.toString();
    }

    /**
     * 学部学科名称を取得します.
     * @param response
     * @return String
     */
    protected String getGakubuGakkaName(MergedResponse response)
    {
        StringBuilder name = new StringBuilder();

        // Unlike the break key, every present level is named here, including the deepest. Each
        // lookup passes the full code chain down to that level, so there is one service call per
        // present level.
        if (response.getSyozkcd1() != null) {
            name.append(getSyozkUtilityService().findSyzk1(response.getSettiCd(), response.getSyozkcd1()).getSzknamR());
        }
        if (response.getSyozkcd2() != null) {
            // LFCODE goes before each level from the second on. With codes at levels 1 and 2, the
            // result is the level-1 name, LFCODE, then the level-2 name.
            name.append(LFCODE);
            name.append(getSyozkUtilityService().findSyzk2(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2()).getSzknamR());
        }
        if (response.getSyozkcd3() != null) {
            name.append(LFCODE);
            name.append(getSyozkUtilityService().findSyzk3(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(), response.getSyozkcd3()).getSzknamR());
        }
        if (response.getSyozkcd4() != null) {
            name.append(LFCODE);
            name.append(getSyozkUtilityService().findSyzk4(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4()).getSzknamR());
        }
        if (response.getSyozkcd5() != null) {
            name.append(LFCODE);
            name.append(getSyozkUtilityService().findSyzk5(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5()).getSzknamR());
        }
        return name.toString();
    }

    /**
     * 所属コードの名称を取得します.
     * @param response
     * @return String
     */
    protected String getBreakKeyName(MergedResponse response)
    {
        StringBuilder name = new StringBuilder();

        // The setti name is always looked up and forms the first part.
        name.append(getSyozkUtilityService().findSetti(response.getSettiCd()).getSetnamR());

        // Mirrors getBreakKeyValue: a level's name is added only when the next deeper code is
        // present, so the name describes the same group as the break key. With codes at levels 1
        // to 3, it is the setti name, a space, the level-1 name, a space and the level-2 name.
        if (response.getSyozkcd2() != null) {
            name.append(SPACE + getSyozkUtilityService().findSyzk1(response.getSettiCd(), response.getSyozkcd1()).getSzknamR());
        }
        if (response.getSyozkcd3() != null) {
            name.append(SPACE + getSyozkUtilityService().findSyzk2(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2()).getSzknamR());
        }
        if (response.getSyozkcd4() != null) {
            name.append(SPACE + getSyozkUtilityService().findSyzk3(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(), response.getSyozkcd3()).getSzknamR());
        }
        if (response.getSyozkcd5() != null) {
            name.append(SPACE + getSyozkUtilityService().findSyzk4(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4()).getSzknamR());
        }

        return name.toString();
    }

    /**
     * ブレークキーを表示用に変換したリストを返します.
     * 
     * @return BreakKeyItemList
     */
    protected BreakKeyItemList getDisplayBreakKey()
    {
        // A new list is built, so the stored break key item list itself is left unchanged.
        BreakKeyItemList allBreakKeyItemList = new BreakKeyItemList();
        for (BreakKeyItem keyItem : getBreakKeyItemList()) {
            // Only items whose item text equals the empty string are dropped. Items whose item is
            // null are kept.
            if (!"".equals(keyItem.getItem())) {
                allBreakKeyItemList.add(keyItem);
            }
        }
        return allBreakKeyItemList;
    }

    /**
     * 修学年を表示用に変換して返します.<br>
     * （なければ空を返す）
     * 
     * @return 修学年タイトル
     */
    protected String getSyusynenTitle() {
        // For example, a study year of 3 gives "3" followed by the text of the
        // sytknjhp.printlabel.nendo message.
        if (getSyusynen() != null) {
            return getSyusynen().toString() + MessageManager.getMessage("sytknjhp.printlabel.nendo");
        }
        return "";
    }
    

    /**
     * 印刷対象の所属をログに出力します.
     * 
     * @param response 対象レスポンス
     */
    protected void outputPrintLog(SytkNjhpCommonResponse response)
    {
        // Takes SytkNjhpCommonResponse rather than MergedResponse, so any common response can be
        // logged.
        StringBuilder sb = new StringBuilder();

        // Each non-empty code adds its own message with the code as argument, and empty codes add
        // nothing. With no codes at all, the detail string is empty.
        if (StringUtil.notEmpty(response.getSettiCd())) {
            sb.append(MessageManager.getMessage("sytknjhp.msg.printsetticd", response.getSettiCd()));
        }
        if (StringUtil.notEmpty(response.getSyozkcd1())) {
            sb.append(MessageManager.getMessage("sytknjhp.msg.printsyozkcd1", response.getSyozkcd1()));
        }
        if (StringUtil.notEmpty(response.getSyozkcd2())) {
            sb.append(MessageManager.getMessage("sytknjhp.msg.printsyozkcd2", response.getSyozkcd2()));
        }
        if (StringUtil.notEmpty(response.getSyozkcd3())) {
            sb.append(MessageManager.getMessage("sytknjhp.msg.printsyozkcd3", response.getSyozkcd3()));
        }
        if (StringUtil.notEmpty(response.getSyozkcd4())) {
            sb.append(MessageManager.getMessage("sytknjhp.msg.printsyozkcd4", response.getSyozkcd4()));
        }
        if (StringUtil.notEmpty(response.getSyozkcd5())) {
            sb.append(MessageManager.getMessage("sytknjhp.msg.printsyozkcd5", response.getSyozkcd5()));
        }
        // Needs setBatchLogger to have been called first. The printlog message is the log text and
        // the collected code messages are passed as its argument.
        getBatchLogger().info(MessageManager.getMessage("sytknjhp.msg.printlog"), sb.toString());
    }


    /**
     * Read by outputPrintLog, which uses it without a null check.
     */
    public LoggerInterface getBatchLogger() {
        return batchLogger;
    }

    public void setBatchLogger(LoggerInterface batchLogger) {
        this.batchLogger = batchLogger;
    }

}
