/*
 * Defines one conversion step from setting text to a typed value, and provides built-in parsers
 * for numbers, dates and character sequences. A parser throws IllegalArgumentException to decline
 * a type or a null value, which lets VariableValueUtil try the next parser. It returns null when
 * it accepts the type but cannot convert the text. As interface fields, the DEFAULT_* parsers and
 * the logger are implicitly public static final, which VariableValueUtil's reflective lookup
 * depends on.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

public interface VariableValueParser<V> {

    /**
     * デフォルトの数値型パーサー.
     */
    static VariableValueParser<Number> DEFAULT_NUMBER_PARSER = new VariableValueParser<Number>() {

        /**
         * {@inheritDoc}
         */
        @Override
        public <T> Number parse(Class<T> requiredType, String value) throws IllegalArgumentException {

            if (!Number.class.isAssignableFrom(requiredType) || value == null) {
                throw new IllegalArgumentException();
            }

            NumberFormat nf = NumberFormat.getInstance();

            // Returning null instead of throwing still ends the parser chain, so the caller gets
            // null.
            if (!(nf instanceof DecimalFormat)) {
                return null;
            }

            final DecimalFormat df = (DecimalFormat) nf;
            df.setParseBigDecimal(true);
            try {

                // DecimalFormat reads a leading number only, so "12abc" parses as 12; text with no
                // leading number throws ParseException and yields null.
                BigDecimal decimal = (BigDecimal) df.parse(value);

                // Integral types convert exactly: "300" as Byte or "1.5" as Integer throws
                // ArithmeticException and yields null. Double and Float round instead, and other
                // Number types receive the BigDecimal itself.
                if (Byte.class.isAssignableFrom(requiredType)) {
                    return decimal.byteValueExact();
                }
                else if (Double.class.isAssignableFrom(requiredType)) {
                    return decimal.doubleValue();
                }
                else if (Float.class.isAssignableFrom(requiredType)) {
                    return decimal.floatValue();
                }
                else if (Integer.class.isAssignableFrom(requiredType)) {
                    return decimal.intValueExact();
                }
                else if (Long.class.isAssignableFrom(requiredType)) {
                    return decimal.longValueExact();
                }
                else if (Short.class.isAssignableFrom(requiredType)) {
                    return decimal.shortValueExact();
                }
                else {
                    return decimal;
                }

            } catch (ArithmeticException e) {
                logger.error(e.getMessage());
                return null;
            } catch (ParseException e) {
                logger.error(e.getMessage());
                return null;
            }
        }

    };

    /**
     * デフォルトの日付（時刻）パーサー.
     */
    static VariableValueParser<Date> DEFAULT_DATE_PARSER = new VariableValueParser<Date>() {

        /**
         * {@inheritDoc}
         */
        @Override
        public <T> Date parse(Class<T> requiredType, String value) throws IllegalArgumentException {

            if (!Date.class.isAssignableFrom(requiredType) || value == null) {
                throw new IllegalArgumentException();
            }

            try {
                // Uses the default locale's short date-and-time format, so text without the time
                // part fails and yields null.
                DateFormat df = DateFormat.getInstance();
                return df.parse(value);
            } catch (ParseException e) {
                logger.error(e.getMessage());
                return null;
            }
        }

    };

    /**
     * デフォルトの文字列パーサー.
     */
    static VariableValueParser<CharSequence> DEFAULT_CHAR_SEQUENCE_PARSER = new VariableValueParser<CharSequence>() {

        /**
         * {@inheritDoc}
         */
        @Override
        public <T> CharSequence parse(Class<T> requiredType, String value) throws IllegalArgumentException {

            if (!CharSequence.class.isAssignableFrom(requiredType) || value == null) {
                throw new IllegalArgumentException();
            }

            // Builds an instance of the required type from the text through ReflectionUtil.
            return (CharSequence) ReflectionUtil.newInstance(requiredType, value);

        }

    };

    static Logger logger = Logger.getLogger(VariableValueParser.class);

    /**
     * 値のパース処理を行う.<br>
     * IllegalArgumentExceptionがスローされた場合、他のパース処理が行われる.
     * @param requiredType 型
     * @param value パース実行値
     * @return パース結果値
     * @throws IllegalArgumentException 対象外の型、または値がnullの場合
     */
    <T> V parse(Class<T> requiredType, String value) throws IllegalArgumentException;

}
