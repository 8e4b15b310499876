/*
 * Resolves message keys of the form TYPE-key into localized strings, using an XML definition file
 * parsed by Commons Digester to list the ResourceBundle names for each type. getMessage(locale,
 * key) is the core: it checks a per-locale cache and otherwise calls getOriginalMessage. That
 * method searches the defined bundles, then the bundle named TYPE plus Message. replaceItems then
 * expands non-numeric {key} placeholders through recursive lookups, and the result is cached. The
 * three-argument getMessage fills placeholders from a value map whose String values are first
 * resolved as keys. The cache is shared mutable state, accessed under synchronized getMessage and
 * clearCache, and a missing key resolves to, and is cached as, the key text.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleClassEntityResolver;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * メッセージ管理クラスです。 <br>
 * メッセージはリソースバンドルから取得した文字列を管理します。
 * 参照するリソースはメッセージリソース定義ファイル(デフォルトはmessages.xml)により定義し、
 * 定義ファイルはrule.dtdに準拠したものでなくてはなりません。 <br>
 * <br>
 * メッセージ内の"{キー}"は対応するメッセージに置換され、"{1}","{2}"...は引数の値に置換されます。
 * 
 * <br>
 * @see MessageManager
 * @see ResourceUtil
 */
class Messages {

    //==============================================
    // 定数定義
    //==============================================

    /** デフォルトのリソースタイプ */
    static final String DEFAULT_RESOURCE_TYPE = "CAM";

    /** リソースのサフィックス */
    static final String RESOURCE_SUFFIX = "Message";

    /** キーの区切り文字 */
    static final String KEY_DELIMITTER = "-";

    /** デフォルトのリソース定義ファイル名 */
    static final String DEFAULT_RESOURCE_DEFINE_FILEPATH = "messages.xml";

    //==============================================
    // フィールド定義
    //==============================================

    /** ロガー */
    private static final Logger logger = Logger.getLogger(Messages.class);

    /** メッセージリソース定義ファイルから読み込んだ値 */
    private MessageDefinitionMap messageMap = new MessageDefinitionMap();

    /** メッセージキャッシュ */
    private Map<Locale, Map<String, String>> messageCache = new HashMap<Locale, Map<String, String>>();

    //==============================================
    // メソッド定義
    //==============================================

    /**
     * 指定したファイルパスに記載されている定義を読み込みます。
     * 
     * @param filePath
     *            ファイルパス
     * @throws IllegalArgumentException
     *             変換時にエラーとなった場合
     */
    Messages(String filePath) {
        // Loading happens here during construction, so a malformed definition file makes the
        // constructor throw.
        initialize(filePath);
    }

    /**
     * ファイルの指定のないコンストラクタです。
     * デフォルトのファイルを読み込みます。
     */
    Messages() {
        // The no-argument form reads messages.xml through the same path as an explicit file.
        this(DEFAULT_RESOURCE_DEFINE_FILEPATH);
    }

    /**
     * 初期セットアップを行います。
     * 
     * @param filePath
     *            ファイルパス
     */
    private final void initialize(String filePath) {
        Assert.notNull(filePath, "filePath\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]filePath\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093

        // リソースの取得
        URL url = null;
        try {
            url = ResourceUtil.getURL(filePath);
        } catch (ResourceNotExistException e) {
            // メッセージ設定ファイルが存在しない場合
            logger.info("\u30e1\u30c3\u30bb\u30fc\u30b8\u30ea\u30bd\u30fc\u30b9\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb\u306f\u5b58\u5728\u3057\u307e\u305b\u3093[%s]", filePath);//[MSG]メッセージリソース定義ファイルは存在しません[{%s}]
            // A missing definition file is not an error: messageMap keeps its initial value, so no
            // named type has a bundle list and typed keys fall through to the TYPE plus Message
            // bundles.
            return;
        }

        // 解析
        Digester digester = DigesterLoader.createDigester(getRuleURL());
        digester.setEntityResolver(new SimpleClassEntityResolver(Messages.class, "rule.dtd"));
        // Validation is on and the entity resolver is given Messages.class and rule.dtd, so the
        // file is checked against that DTD, with errors reported to a handler given the file path.
        digester.setValidating(true);
        digester.setErrorHandler(new SimpleErrorHandler(filePath));

        // 読み込み
        try {
            logger.info("\u30e1\u30c3\u30bb\u30fc\u30b8\u30ea\u30bd\u30fc\u30b9\u5b9a\u7fa9\u3092\u8aad\u307f\u8fbc\u307f\u307e\u3059[url=%s]", url.toString());//[MSG]メッセージリソース定義を読み込みます[url={%s}]
            // The digester's root object must be a MessageDefinitionMap; any parse, I/O or cast
            // failure is rethrown as IllegalArgumentException.
            messageMap = (MessageDefinitionMap) digester.parse(URLUtil.urlToInputStream(url));
            logger.info("\u30e1\u30c3\u30bb\u30fc\u30b8\u30ea\u30bd\u30fc\u30b9\u5b9a\u7fa9\u3092\u8aad\u307f\u8fbc\u307f\u307e\u3057\u305f[%s]", messageMap.toString());//[MSG]メッセージリソース定義を読み込みました[{定義の文字列表現}]
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 対応するメッセージ文字列を取得します。
     * 
     * @param locale
     *            ロケール
     * @param key
     *            キー
     * @param valueMap
     *            置換文字(置換対象文字列に改行を含ませることができます)
     * @return 置換した文字列
     * @throws NullPointerException
     *             パラメータがnullの場合
     */
    public final String getMessage(Locale locale, String key, Map<String, Object> valueMap) throws NullPointerException {
        // props文字列を取得
        String message = getMessage(locale, key);
        // 置換する値がない場合はそのまま返却
        if (valueMap == null || valueMap.size() == 0) {
            // With no values, the cached text is returned as is, leaving any {1}-style
            // placeholders in place.
            return message;
        }
        // Key placeholders were already expanded when the text was cached; only the valueMap
        // entries are filled here.
        return StringUtil.replace(message, convertReplacements(locale, valueMap));
    }

    /**
     * メッセージ文字列内の置換項目を取得後に置換します。
     * @param locale ロケール
     * @param message 置換文字列
     * @return 置換後文字列
     */
    private String replaceItems(Locale locale, String message) {
        // 数字以外の項目の置換
        Pattern pattern = Pattern.compile("\\{[^\\{\\}]*?[^1-9/{/}]+?[^\\{\\}]*?\\}");
        // The pattern matches a brace pair whose content has at least one character other than
        // 1-9, slash and braces, so {CAM-E001} is treated as a key while {1} or {23} is left for
        // argument replacement.
        Matcher matcher = pattern.matcher(message);
        StringBuffer sb = new StringBuffer();

        logger.debug("\u7f6e\u63db\u30c1\u30a7\u30c3\u30af[%s]", message);//[MSG]置換チェック[{message}]
        while (matcher.find()) {

            String matchStr = matcher.group();

            // 頭尾の{}を解除
            assert matchStr.charAt(0) == '{';
            assert matchStr.charAt(matchStr.length() - 1) == '}';
            // Stripping the braces turns {CAM-E001} into CAM-E001 for the recursive lookup.
            matchStr = matchStr.substring(1, matchStr.length() - 1);

            // キーとして再度検索
            String replaced = getMessage(locale, matchStr);

            // A lookup that returns its own key means no message exists, so the placeholder stays
            // in the text as written.
            if (matchStr.equals(replaced)) {
                // 置換自体を行う必要なし
                continue;
            } else {

                logger.debug("\u7f6e\u63db\u5bfe\u8c61\u6587\u5b57\u5217[\u7f6e\u63db\u524d=%s,\u7f6e\u63db\u5f8c=%s]", matchStr, replaced);//[MSG]置換対象文字列[置換前={%s},置換後={%s}]
                // quoteReplacement keeps any dollar sign or backslash in the message literal
                // instead of reading it as a group reference.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(replaced));
            }
        }
        // appendTail copies the text after the last match, including any placeholders skipped
        // above.
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Mapに含まれる値のタイプに合う形式に変換します。
     * MapのValueがStringの場合には、リソースとしての検出を行います。
     * 
     * @param locale
     *            ロケール
     * @param valueMap
     *            元となるMap
     * @return 変換後Map
     */
    private final Map<String, Object> convertReplacements(Locale locale, Map<String, Object> valueMap) throws NullPointerException {
        Map<String, Object> replacements = new HashMap<String, Object>();
        // Mapから取り出して値をチェック
        for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
            Object value = entry.getValue();
            // String values are resolved as message keys first, so passing CAM-E001 inserts that
            // message while an unknown string falls back to itself. Keys are stored with escaped
            // braces, so entry 1 becomes \{1\}.
            if (value instanceof String) {
                value = getMessage(locale, (String) value);
            }
            // キーは"{n}"の形で検索する
            replacements.put("\\{" + entry.getKey() + "\\}", value);
        }
        return replacements;
    }

    /**
     * 対応するメッセージ文字列を取得します。
     * このメソッドはロガーの出力などの場合にも呼ばれることがあります。
     * 主に未定義時の出力値の変更などコーディング時に注意が必要です。
     * 
     * @param locale
     *            ロケール
     * @param key
     *            キー
     * @return 対応するメッセージ
     * @throws NullPointerException
     *             パラメータがnullの場合
     */
    public final synchronized String getMessage(Locale locale, String key) {
        // Each locale gets its own key-to-text map on first use, so the same key can resolve
        // differently per locale.
        Map<String, String> messageCacheByLocale = null;
        // キャッシュテーブルから検索
        if (!messageCache.containsKey(locale)) {
            // ロケールにひも付くマップがない場合は作成
            messageCache.put(locale, new HashMap<String, String>());
        }
        // ロケールに基づいたテーブルからキャッシュを検索
        messageCacheByLocale = messageCache.get(locale);
        // Found messages and missing keys are both cached, so each key is looked up in the bundles
        // once per locale until clearCache.
        if (!messageCacheByLocale.containsKey(key)) {
            // キャッシュ内にない場合は新規作成を行う
            String originalMessage = getOriginalMessage(locale, key);
            // 置き換え作業を行う
            String replacedMessage = replaceItems(locale, originalMessage);
            // Text is stored after expansion; nested lookups made by replaceItems re-enter this
            // synchronized method on the same thread, which the monitor allows.
            messageCacheByLocale.put(key, replacedMessage);
        }

        return messageCacheByLocale.get(key);
    }

    /**
     * メッセージ情報を取得します。
     * 定義ファイルのリソースからResourceBundleを取得して値を返却します。
     * 見つからない場合はキーを返却します。<br>
     * <br>
     * 
     * @param locale
     *            ロケール
     * @param key
     *            キー
     * @return メッセージ情報
     */
    private final String getOriginalMessage(Locale locale, String key) {
        // For CAM-E001 the type is CAM and the bundle key is E001; for a key without a hyphen the
        // type is null and the whole key is used.
        String resourceType = getBaseResourceType(key);
        String keyWithoutType = getKeyWithoutResourceType(key);
        logger.debug("\u30e1\u30c3\u30bb\u30fc\u30b8\u53d6\u5f97[type=%s,key=%s]", resourceType, keyWithoutType);//[MSG]メッセージ取得[type={%s},key={%s}]

        // メッセージリソース定義ファイルの情報
        List<String> resourceNameList = null;
        resourceNameList = messageMap.getResourceNameList(resourceType);

        // リソースファイルからメッセージを取り出す
        for (String resourceName : resourceNameList) {
            try {
                // プロパティをResourceBundleから抽出して、存在した場合には値を返す
                ResourceBundle bundle = ResourceBundle.getBundle(resourceName, locale);
                if (bundle != null) {
                    logger.debug("\u8a72\u5f53\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f[resourceName=%s]", resourceName);//[MSG]該当するリソースが見つかりました[resourceName={%s}]
                    // The first listed bundle holding the key wins, so the order in the definition
                    // file sets precedence.
                    return bundle.getString(keyWithoutType);
                } else {
                    logger.debug("\u8a72\u5f53\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093[resourceName=%s]", resourceName);//[MSG]該当するリソースが見つかりません[resourceName={%s}]
                }
            } catch (MissingResourceException e) {
                // リソースまたはキーが存在していない場合はデバッグ出力とし、次のリソースを検索する
                logger.debug("\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093[resourceName=%s,key=%s]", resourceName, keyWithoutType);//[MSG]プロパティが見つかりません[resourceName={%s},key={%s}]
            }
        }

        // タイプ名に対応するリソースから取得を行う
        ResourceBundle bundle = getResource(locale, resourceType);
        // Returning the key itself on a miss is what callers test for: replaceItems and
        // MessageManager.hasMessage both compare the result with the key.
        if (bundle == null) {
            // キーを返却
            return key;
        }
        try {
            return bundle.getString(keyWithoutType);
        } catch (MissingResourceException e) {
            // キーがない場合はキー文字列を返却する
            return key;
        }
    }

    /**
     * 指定されたリソースタイプからResourceBundleを取得します。
     * @param locale
     * @param resourceType
     * @return メッセージリソース
     */
    private final ResourceBundle getResource(Locale locale, String resourceType) {
        String resourceName = null;
        // A typed key tries only its own bundle, such as CAMMessage for type CAM, and yields null
        // if that bundle is missing. The default CAMMessage is searched only for untyped keys.
        if (resourceType != null) {
            // リソース名の照合
            try {
                resourceName = getResourceName(resourceType);
                return ResourceBundle.getBundle(resourceName, locale);
            } catch (java.util.MissingResourceException e) {
                logger.warn("\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30a4\u30d7\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u30ea\u30bd\u30fc\u30b9\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093[resourceName=%s]", resourceName);//[MSG]指定されたタイプのメッセージリソースファイルが見つかりません[resourceName={%s}]
                return null;
            }
        }
        // リソースの検索(デフォルトのリソースを検索する)
        try {
            resourceName = getDefaultResourceName();
            return ResourceBundle.getBundle(resourceName, locale);
        } catch (MissingResourceException e) {
            return null;
        }

    }

    /**
     * キャッシュを削除します。
     */
    synchronized void clearCache() {
        // Entries for every locale are dropped, so later lookups go back to ResourceBundle and
        // redo placeholder expansion.
        messageCache.clear();
    }

    /**
     * デフォルトのリソース名を取得します。
     * @return リソース名
     */
    private final String getDefaultResourceName() {
        return getResourceName(DEFAULT_RESOURCE_TYPE);
    }

    /**
     * リソース名を取得します。
     * @param resourceType リソースタイプ
     * @return リソース名
     */
    private final String getResourceName(String resourceType) {

        // The type is joined with Message, so type CAM names bundle CAMMessage.
        return resourceType + RESOURCE_SUFFIX;
    }

    /**
     * リソースタイプを除いたキーを取得します。
     * @param key キー
     * @return リソースなしキー
     */
    private final String getKeyWithoutResourceType(String key) {
        // Only the first hyphen splits, so A-B-C gives key B-C here and type A in
        // getBaseResourceType.
        int delimitterIndex = key.indexOf(KEY_DELIMITTER);
        if (delimitterIndex == -1) {
            return key;
        }
        return key.substring(delimitterIndex + 1);
    }

    /**
     * タイプを取得します。
     * タイプ-xxxのような構造になっていることが前提です。
     * @param key キー
     * @return リソースタイプ
     */
    private final String getBaseResourceType(String key) {
        // タイプを取得
        int delimitterIndex = key.indexOf(KEY_DELIMITTER);
        // With no hyphen the type is null, which selects the default definition and the default
        // bundle.
        if (delimitterIndex == -1) {
            return null;
        }
        return key.substring(0, delimitterIndex);
    }

    /**
     * rule.xmlへのアクセスインターフェースです。
     */
    private final URL getRuleURL() {
        // rule.xml is requested through ResourceUtil with Messages.class as the anchor, the same
        // class given to the resolver for rule.dtd.
        return ResourceUtil.getURL(Messages.class, "rule.xml");
    }
}
