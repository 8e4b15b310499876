/*
 * Resolves message keys and operational settings for whatever UserManager.get() returns at call
 * time. MESSAGE constants hold fixed key segments, and each call wraps them in a fresh
 * MessageProperty. That object joins the segments with dots and substitutes placeholders from a
 * lazily filled replacement map, then hands the key to MessageManager. The map is filled from the
 * user, the user's environment, the call stack and a system constant. UnyouProperty reads display
 * types and limits through getUnyouValue and hasUnyouValue, which read the environment and convert
 * its text with VariableValueUtil. Without a user, lookups return null or false, and the getters
 * fall back to built-in defaults.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.DateDisplayType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * システムに汎用なプロパティを保持するクラス.
 */
public final class SystemProperty {

    /**
     * Keys are stored wrapped in backslash-brace pairs, so "kinouId" is kept as \{kinouId\}. A key
     * already wrapped at both ends is kept as is, so keys are never wrapped twice. get and
     * containsKey are not overridden, so a direct lookup must use the wrapped form.
     */
    private static class QuoteMap extends HashMap<String, Object> {

        /**
         * 自動生成されたシリアルバージョン
         */
        private static final long serialVersionUID = -5289091329428131462L;

        private String quote(String str) {
            // Both ends must already be wrapped for the key to pass unchanged: "\{a" becomes
            // "\{\{a\}".
            return (str.startsWith("\\{") && str.endsWith("\\}")) //
                    ? str : String.format("\\{%s\\}", str);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object put(String key, Object value) {
            return super.put(quote(key), value);
        }

        /**
         * Keys added in bulk are wrapped too (HashMap's own putAll no longer goes through put).
         */
        @Override
        public void putAll(Map<? extends String, ? extends Object> map) {
            for (Map.Entry<? extends String, ? extends Object> entry : map.entrySet()) {
                // Copying another QuoteMap, as the MessageProperty copy constructor does, leaves
                // its already wrapped keys unchanged.
                put(entry.getKey(), entry.getValue());
            }
        }

    }

    /**
     * Single shared instance, so the limiter it caches is shared by every caller.
     */
    public static final UnyouProperty UNYOU = new UnyouProperty();

    /**
     * デフォルトのコード表示タイプの運用プロパティ名
     */
    public static final String DEFAULT_CODE_DISPLAY_TYPE_KEY = "codedisp";

    /**
     * デフォルトの区分表示タイプの運用プロパティ名
     */
    public static final String DEFAULT_KUBUN_DISPLAY_TYPE_KEY = "kubundisp";

    /**
     * デフォルトの日付表示タイプの運用プロパティ名
     */
    public static final String DEFAULT_DATE_DISPLAY_TYPE_KEY = "datedisp";

    private static final Logger logger = Logger.getLogger(SystemProperty.class);

    /**
     * Group 2 and group 3 are the two four-letter package segments after the five-letter one; an
     * optional "common." segment between them is skipped. For example,
     * com.belnonex.campus.system.abcde.common.wxyz.pqrs.Foo gives "wxyz" and "pqrs". At least one
     * character must follow group 3.
     */
    private static final Pattern KINOU_ID_PATTERN = Pattern
            .compile("^com[.]fujitsu[.]campus[.]system[.][a-z]{5}[.](common[.])?([a-z]{4})[.]([a-z]{4}).+");

    /**
     * Each constant is an ordered list of key segments that are joined with dots when resolved;
     * for example, BUTTON_CREATE gives "{kinounam}.button.create". The braced segments are then
     * passed through StringUtil.replace with the replacement map. Constants are never changed by
     * their own methods, because every call builds a new MessageProperty.
     */
    public enum MESSAGE {

        // {SYSTEM}
        COMMON("{SYSTEM}"),

        // {kinounam}
        KINOU("{kinounam}"),

        // {kinounam}.button
        BUTTON("{kinounam}", "button"),

        BUTTON_CREATE("{kinounam}", "button.create"),

        BUTTON_FIND("{kinounam}", "button.find"),

        BUTTON_CLEAR("{kinounam}", "button.clear"),

        BUTTON_EXECUTE("{kinounam}", "button.execute"),

        BUTTON_UPDATE("{kinounam}", "button.update"),

        BUTTON_DELETE("{kinounam}", "button.delete"),

        BUTTON_CANCEL("{kinounam}", "button.cancel"),

        BUTTON_CLOSE("{kinounam}", "button.close"),

        BUTTON_FILE("{kinounam}", "button.file"),

        BUTTON_PRINT("{kinounam}", "button.print"),

        BUTTON_COMMIT("{kinounam}", "button.commit"),

        BUTTON_AGREE("{kinounam}", "button.agree"),

        BUTTON_SELECT("{kinounam}", "button.select"),

        BUTTON_FINDBACK("{kinounam}", "button.findback"),

        BUTTON_NEXT("{kinounam}", "button.next_"),

        BUTTON_PRE("{kinounam}", "button.pre_"),

        // {kinounam}.label
        LABEL("{kinounam}", "label"),

        // {kinounam}.ilabel
        ILABEL("{kinounam}", "ilabel"),

        // {kinounam}.title
        TITLE("{kinounam}", "title"),

        TITLE_BASEINFO("{kinounam}", "title.baseinfo"),

        TITLE_DETAILINFO("{kinounam}", "title.detailinfo"),

        TITLE_PRINTMETHOD("{kinounam}", "title.printmethod"),

        TITLE_BREAKKEY("{kinounam}", "title.breakkey"),

        TITLE_SORT("{kinounam}", "title.sort"),

        // {kinounam}.tabtitle
        TABTITLE("{kinounam}", "tabtitle"),

        TABTITLE_CONDITION("{kinounam}", "tabtitle.condition"),

        TABTITLE_RESULT("{kinounam}", "tabtitle.result"),

        TABTITLE_PRINTCONDITION("{kinounam}", "tabtitle.printcondition"),

        TABTITLE_PRINTRESULT("{kinounam}", "tabtitle.printresult"),

        TABTITLE_FINDCONDITION("{kinounam}", "tabtitle.findcondition"),

        TABTITLE_FINDRESULT("{kinounam}", "tabtitle.findresult"),

        // {kinounam}.table.column
        TABLE_COLUMN("{kinounam}", "table.column"),

        // {kinounam}.dialog.title
        DIALOG_TITLE("{kinounam}", "dialog.title"),

        // {kinounam}.dialog.message
        DIALOG_MESSAGE("{kinounam}", "dialog.message"),

        // {kinounam}.img
        IMG("{kinounam}", "img"),

        // {kinounam}.color
        COLOR("{kinounam}", "color"),

        // {kinounam}.menu
        MENU("{kinounam}", "menu"),

        // {kinounam}.menu.item
        MENU_ITEM("{kinounam}", "menu.item"),

        // {printId}
        PRINT_ID("{printId}"),

        // print.{printId}
        PRINT("print", "{printId}"),

        // print.{printId}.fixed
        PRINT_FIXED("print", "{printId}", "fixed"),

        // print.{printId}.fixed.title
        PRINT_FIXED_TITLE("print", "{printId}", "fixed.title"),

        // {kinounam}.error
        ERROR("{kinounam}", "error"),

        // {kinounam}.warn
        WARN("{kinounam}", "warn"),

        // {kinounam}.msg
        MSG("{kinounam}", "msg"),

        // {kinounam}.button.download
        BUTTON_DOWNLOAD("{kinounam}", "button.download"),

        /**
         * Its only segment is empty, and merge drops it, so a MessageProperty built from this
         * constant has no segments.
         */
        NULL("");

        private List<String> propertyNameList = new ArrayList<String>();

        /**
         * Segments are kept in order, empty ones included; they are filtered only when a
         * MessageProperty merges them.
         */
        private MESSAGE(String... patterns) {
            for (String pattern : patterns) {
                propertyNameList.add(pattern);
            }

        }

        /**
         * プロパティ値を文字列型にで取得する.<br>
         * @return プロパティ値
         */
        public String getStringValue() {
            // The key is rebuilt and the replacement map reloaded on every call, since a new
            // MessageProperty starts with an empty map.
            return new MessageProperty(propertyNameList).getStringValue();
        }

        public MessageProperty append(String propertyName) {
            return new MessageProperty(propertyNameList).append(propertyName);
        }

        /**
         * The replacement lands in a new MessageProperty, so the constant keeps no replacements
         * between calls.
         */
        public MessageProperty appendReplacement(String name, Object value) {
            return new MessageProperty(propertyNameList).appendReplacement(name, value);
        }

        @Override
        public String toString() {
            return new MessageProperty(propertyNameList).toString();
        }

    }

    /**
     * Holds key segments plus placeholder values. append returns a modified copy, while
     * appendReplacement changes this instance, so a shared instance accumulates every replacement
     * added to it.
     */
    public static final class MessageProperty {

        private List<String> propertyNameList = new ArrayList<String>();

        /**
         * Empty until first needed; getReplacementMap fills it once, and afterwards entries are
         * only added or overwritten.
         */
        private Map<String, Object> replacementMap = new QuoteMap();

        /**
         * Copies every non-empty segment, keeping duplicates.
         */
        private MessageProperty(List<String> propertyNameList) {
            merge(propertyNameList, true);
        }

        private MessageProperty(String propertyName) {
            merge(propertyName, true);
        }

        /**
         * getReplacementMap first loads the defaults into the new map, then the source's entries
         * overwrite them, so replacements added to the source carry over to the copy.
         */
        private MessageProperty(MessageProperty messageProperty) {
            merge(messageProperty.propertyNameList, true);
            this.getReplacementMap().putAll(messageProperty.replacementMap);
        }

        /**
         * Loads only while the map is empty: once any entry exists it is returned as is, so a
         * long-lived instance never reloads its defaults, even if the user changes.
         */
        private Map<String, Object> getReplacementMap() {

            if (!replacementMap.isEmpty()) {
                return replacementMap;
            }

            if (UserManager.get() != null) {

                // User properties go in first, so the environment, kinouId and SYSTEM entries put
                // afterwards win on equal keys.
                replacementMap.putAll(PropertyUtil.toMap(UserManager.get()));

                EnvProperties env = UserManager.get().getEnv();

                // Each public String field of the environment's class supplies a key whose value
                // is read from the UNYOU_KINOU settings, with "" as the fallback. A field whose
                // read throws is logged and skipped.
                for (Field field : env.getClass().getFields()) {

                    if (!field.getType().equals(String.class)) {
                        continue;
                    }

                    try {
                        // String.format turns a null field value into the text "null", which then
                        // becomes a key.
                        String key = String.format("%s", field.get(env));
                        String value = env.getString(KubunCommon.UNYOU_KINOU, key, "");
                        replacementMap.put(key, value);
                    } catch (Exception e) {
                        logger.warn(e, "");
                    }
                }

            }

            // スタック・トレースから機能IDを取得する
            {
                try {
                    // Throwing and catching serves only to obtain the current call stack.
                    throw new Exception();
                } catch (Exception e) {
                    StackTraceElement[] elements = e.getStackTrace();

                    // Every frame is checked and later matches overwrite earlier ones, so the
                    // outermost matching caller decides kinouId; with no match, no kinouId entry
                    // is added here.
                    for (StackTraceElement element : elements) {
                        Matcher matcher = KINOU_ID_PATTERN.matcher(element.getClassName());
                        if (matcher.find()) {
                            replacementMap.put("kinouId", StringUtil //
                                    .convertCamelName(matcher.group(2), matcher.group(3)));
                        }
                    }

                }

                // Put even without a user, so the map is never empty after this method and the
                // defaults load at most once per instance.
                replacementMap.put("SYSTEM", KubunCommon.SYSTEM_JW.getValue());

            }

            return replacementMap;
        }

        /**
         * With addOnly true, every non-empty name is appended, duplicates included; with false,
         * names already present are skipped.
         */
        private void merge(List<String> propertyNameList, boolean addOnly) {
            for (String propertyName : propertyNameList) {
                merge(propertyName, addOnly);
            }
        }

        private void merge(String propertyName, boolean addOnly) {

            // Names that StringUtil.isEmpty rejects, such as the empty segment of NULL, never
            // become segments.
            if (StringUtil.isEmpty(propertyName)) {
                return;
            }

            if (!addOnly && this.propertyNameList.contains(propertyName)) {
                return;
            }

            this.propertyNameList.add(propertyName);

        }

        /**
         * プロパティ値を文字列型にで取得する.<br>
         * @return プロパティ値
         */
        public String getStringValue() {

            // Resolves the substituted key, then asks MessageManager for its text with no
            // arguments.
            return MessageManager.getMessage(this.toString(), new Object[0]);
        }

        public String[] getStringArrayValue() {
            // Splits on bare commas without trimming, so "a, b" yields "a" and " b".
            return MessageManager.getMessage(this.toString(), new Object[0]).split(",");
        }

        /**
         * Entries are trimmed, and one that is not an integer becomes null: "1, x,3" gives {1,
         * null, 3}.
         */
        public Integer[] getIntegerArrayValue() {
            List<Integer> result = new ArrayList<Integer>();

            String[] array = getStringArrayValue();

            for (String string : array) {

                try {
                    result.add(Integer.valueOf(string.trim()));
                } catch (NumberFormatException e) {
                    result.add(null);
                }

            }

            return result.toArray(new Integer[0]);
        }

        /**
         * Like getIntegerArrayValue, but an unparsable entry becomes 0: "1, x,3" gives {1, 0, 3}.
         * A 0 is therefore ambiguous.
         */
        public int[] getIntArrayValue() {
            String[] array = getStringArrayValue();
            int[] result = new int[array.length];

            for (int i = 0; i < array.length; i++) {
                try {
                    result[i] = Integer.parseInt(array[i].trim());
                } catch (NumberFormatException e) {
                    result[i] = 0;
                }
            }

            return result;

        }

        /**
         * プロパティ値を文字列型にで取得する.<br>
         * @param valueMap プレースホルダーを置換する値
         * @return プロパティ値
         */
        public String getStringValue(Map<String, Object> valueMap) {
            // A single Map argument selects this overload over the varargs one, so the map is not
            // treated as one positional argument.
            return MessageManager.getMessage(this.toString(), valueMap);
        }

        /**
         * プロパティ値を文字列型にで取得する.<br>
         * @param arguments プレースホルダーを置換する値の配列
         * @return プロパティ値
         */
        public String getStringValue(Object... arguments) {
            return MessageManager.getMessage(this.toString(), arguments);
        }

        /**
         * プロパティ名を取得する.<br>
         * @return プロパティ名
         */
        @Override
        public String toString() {
            // Segments join with dots, so ["{kinounam}", "button", "create"] gives
            // "{kinounam}.button.create". The result then goes through StringUtil.replace with the
            // replacement map, which loads the defaults if the map is still empty.
            String propertyName = StringUtil.collectionToDelimitedList(this.propertyNameList, ".");
            propertyName = StringUtil.replace(propertyName, getReplacementMap());
            return propertyName;
        }

        public MessageProperty append(String propertyName) {

            // Works on a copy, so neither this instance nor a MESSAGE constant changes; duplicate
            // segments are allowed here.
            MessageProperty messageProperty = new MessageProperty(this);
            messageProperty.merge(propertyName, true);

            return messageProperty;
        }

        public MessageProperty append(MESSAGE message) {

            MessageProperty messageProperty = new MessageProperty(this);
            // Segments already present are skipped: appending MESSAGE.BUTTON to a KINOU-based key
            // gives "{kinounam}.button", not "{kinounam}.{kinounam}.button".
            messageProperty.merge(message.propertyNameList, false);

            return messageProperty;
        }

        public MessageProperty appendReplacement(String name, Object value) {

            // Changes this instance, unlike append. The defaults are loaded first, so this value
            // overrides any default with the same name.
            this.getReplacementMap().put(name, value);

            return this;
        }

    }

    /**
     * Typed getters for operational settings; each falls back to a built-in default when the
     * setting is absent or unmatched.
     */
    public static final class UnyouProperty {

        /**
         * Limit used when no findcount setting exists.
         */
        private static final int FIND_RESULT_LIMITTER = 100;

        private FindResultLimitter limitter;

        private UnyouProperty() {
        }

        public int getRisyunen() {
            // A missing setting, an unparsable value or no user yields 0.
            Integer result = getUnyouValue(Integer.class, KubunCommon.UNYOU_GAKUMU, "risyunen");
            return result == null ? 0 : result.intValue();
        }

        public boolean isSemester() {
            String seidokn = getUnyouValue(String.class, KubunCommon.UNYOU_GAKUMU, "seidokn");
            return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
        }

        public CodeDisplayType getCodeDisplayType() {

            // Both a missing key and a name matching no entry in CodeDisplayType.TYPES end at
            // CODNAM_R.
            if (SystemProperty.hasUnyouValue(KubunCommon.UNYOU_ALL, DEFAULT_CODE_DISPLAY_TYPE_KEY)) {

                String value = SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_ALL,
                        SystemProperty.DEFAULT_CODE_DISPLAY_TYPE_KEY);

                for (CodeDisplayType type : CodeDisplayType.TYPES) {
                    if (type.getName().equals(value)) {
                        logger.debug("getCodeDisplayType() type=[%s]", type.getName());
                        return type;
                    }
                }
            }

            logger.debug("getCodeDisplayType() default type [CODNAM_R]");
            return CodeDisplayType.CODNAM_R;

        }

        public KubunDisplayType getKubunDisplayType() {

            if (SystemProperty.hasUnyouValue(KubunCommon.UNYOU_ALL, DEFAULT_KUBUN_DISPLAY_TYPE_KEY)) {

                String value = SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_ALL, SystemProperty.DEFAULT_KUBUN_DISPLAY_TYPE_KEY);

                // The setting is compared with the keys of the map ReflectionUtil builds from
                // KubunDisplayType; an unmatched value falls through to SHORT_NAME.
                Map<String, Object> map = ReflectionUtil.getStaticFields(KubunDisplayType.class, KubunDisplayType.class,
                        new ModifierBuilder().append("public").append("static").append(""));

                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getKey().equals(value)) {
                        logger.debug("getKubunDisplayType() type=[%s]", entry.getKey());
                        return (KubunDisplayType) entry.getValue();
                    }
                }

            }

            logger.debug("getKubunDisplayType() default type [SHORT_NAME]");
            return KubunDisplayType.SHORT_NAME;
        }

        public DateDisplayType getDateDisplayType() {

            // UNYOU_ALL takes precedence. UNYOU_JIKANWARI is consulted only when UNYOU_ALL lacks
            // the key, so a present but empty UNYOU_ALL value goes straight to the CHRISTIAN_ERA
            // default.
            if (SystemProperty.hasUnyouValue(KubunCommon.UNYOU_ALL, DEFAULT_DATE_DISPLAY_TYPE_KEY)) {

                String value = SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_ALL, SystemProperty.DEFAULT_DATE_DISPLAY_TYPE_KEY);

                Map<String, Object> map = ReflectionUtil.getStaticFields(DateUtil.EraType.class, DateUtil.EraType.class,
                        new ModifierBuilder().append("public").append("static").append("final"));

                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getKey().equals(value)) {
                        logger.debug("getDateDisplayType() EraType=[%s]", entry.getValue());
                        return new DateDisplayType((DateUtil.EraType) entry.getValue());
                    }
                }

                // A non-empty value naming no EraType entry is used as a date pattern instead.
                if (StringUtil.notEmpty(value)) {
                    logger.debug("getDateDisplayType() pattern=[%s]", value);
                    return new DateDisplayType(value);
                }

            }
            else if (SystemProperty.hasUnyouValue(KubunCommon.UNYOU_JIKANWARI, DEFAULT_DATE_DISPLAY_TYPE_KEY)) {

                // Same resolution as the UNYOU_ALL branch, applied to the UNYOU_JIKANWARI setting.
                String value = SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_JIKANWARI, SystemProperty.DEFAULT_DATE_DISPLAY_TYPE_KEY);

                Map<String, Object> map = ReflectionUtil.getStaticFields(DateUtil.EraType.class, DateUtil.EraType.class,
                        new ModifierBuilder().append("public").append("static").append("final"));

                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getKey().equals(value)) {
                        logger.debug("getDateDisplayType() EraType=[%s]", entry.getValue());
                        return new DateDisplayType((DateUtil.EraType) entry.getValue());
                    }
                }

                if (StringUtil.notEmpty(value)) {
                    logger.debug("getDateDisplayType() pattern=[%s]", value);
                    return new DateDisplayType(value);
                }

            }

            logger.debug("getDateDisplayType() default type [CHRISTIAN_ERA]");
            return new DateDisplayType(DateUtil.EraType.CHRISTIAN_ERA);

        }

        /**
         * 検索結果リミッターを取得します.
         * @return 検索結果リミッター
         */
        public FindResultLimitter getFindResultLimitter() {
            // Decided on the first call only; a later change of user or of findcount is not seen,
            // because UNYOU is shared.
            if (limitter == null) {
                if (SystemProperty.hasUnyouValue(KubunCommon.UNYOU_GAKUMU, "findcount")) {
                    limitter = new FindResultLimitter( //
                            getUnyouValue(Integer.class, KubunCommon.UNYOU_GAKUMU, "findcount"));
                }
                else {
                    limitter = new FindResultLimitter(FIND_RESULT_LIMITTER);
                }
            }

            return limitter;
        }

    }

    private SystemProperty() {
    }

    /**
     * プロパティからUserManager#getEnv()の値を元にプロパティの値を取得します.<br>
     * @param requiredType 型
     * @param mangrKn 区分
     * @param propertyName プロパティ名
     * @return プロパティ値
     */
    public static <T> T getUnyouValue(Class<T> requiredType, Kubun mangrKn, String propertyName) {

        // Returns null without a user or environment, so callers must handle null, as getRisyunen
        // does. Otherwise the raw text goes to the first default parser that accepts requiredType.
        if (UserManager.get() != null && UserManager.get().getEnv() != null) {

            String result = UserManager.get().getEnv().getString(mangrKn, propertyName);

            logger.debug("property=[%s] value=[%s]", propertyName, result);

            return VariableValueUtil.parse(requiredType, result);

        }

        return null;

    }

    public static <T> boolean hasUnyouValue(Kubun mangrKn, String propertyName) {

        // Returns false without a user or environment, which sends the UnyouProperty getters to
        // their defaults.
        if (UserManager.get() != null && UserManager.get().getEnv() != null) {

            return UserManager.get().getEnv().hasKey(mangrKn, propertyName);
        }

        return false;
    }

}
