/*
 * Converts setting text into a requested type by trying parsers in turn until one does not decline
 * with IllegalArgumentException. The default list is collected once at class load from the
 * DEFAULT_*_PARSER constants of VariableValueParser, and loading asserts that at least one was
 * found. A VariableValueManager lets callers put their own parsers in front of the defaults. When
 * every parser declines, as with a null value, the result is null.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VariableValueUtil {

    static class VariableValueManager {

        /**
         * Custom parsers, tried in insertion order before the defaults.
         */
        private final List<VariableValueParser> parserList = new ArrayList<VariableValueParser>();

        public final boolean add(VariableValueParser parser) {
            return parserList.add(parser);
        }

        public final boolean remove(VariableValueParser parser) {
            // Removes only the first parser equal to the argument.
            return parserList.remove(parser);
        }

        public <T> T parse(Class<T> requiredType, String value) {

            for (VariableValueParser parser : parserList) {
                try {
                    // The first parser that does not throw decides, even when it returns null.
                    return (T) parser.parse(requiredType, value);
                } catch (IllegalArgumentException e) {
                }
            }

            // Reached only when every custom parser declined.
            return VariableValueUtil.parse(requiredType, value);
        }

    }

    private static final Logger logger = Logger.getLogger(VariableValueUtil.class);

    /**
     * VariableValueParserインタフェースのDEFAULT_*_PARSER定数のリスト.
     */
    private static final List<VariableValueParser> DEFAULT_PARSER_LIST = new ArrayList<VariableValueParser>();

    static {

        Class<VariableValueParser> cls = VariableValueParser.class;
        ModifierBuilder mod = new ModifierBuilder().append("public").append("static").append("final");
        String namePattern = "^DEFAULT_.*_PARSER$";

        // The list order follows the iteration order of the returned map.
        Map<String, Object> fields = ReflectionUtil.getStaticFields(cls, mod, namePattern);

        for (Map.Entry<String, Object> entry : fields.entrySet()) {

            DEFAULT_PARSER_LIST.add((VariableValueParser<?>) entry.getValue());

            logger.info("loading VariableValueParser[%s]", entry.getKey());
        }

        // Fails class loading when no default parser was found.
        Assert.isTrue(DEFAULT_PARSER_LIST.size() > 0);
    }

    private VariableValueUtil() {
    }

    /**
     * パース処理を行う.
     * @param requiredType 型
     * @param value パース実行値
     * @return パース結果値
     */
    @SuppressWarnings("unchecked")
    public static <T> T parse(Class<T> requiredType, String value) {

        Assert.isTrue(DEFAULT_PARSER_LIST.size() > 0);

        for (VariableValueParser parser : DEFAULT_PARSER_LIST) {
            try {
                // The first parser that does not throw decides; a null it returns is passed on as
                // the result.
                T result = (T) parser.parse(requiredType, value);
                return result;
            } catch (IllegalArgumentException e) {
            }
        }

        // Reached when every parser declines, for example on a null value.
        return null;

    }

    /**
     * パーサーを追加できるマネージャーを生成する.
     * @return マネージャー
     */
    public static VariableValueManager createManager() {
        return new VariableValueManager();
    }

}
