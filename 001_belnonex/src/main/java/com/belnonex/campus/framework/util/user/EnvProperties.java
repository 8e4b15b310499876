package com.belnonex.campus.framework.util.user;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.config.NotContainKeyException;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.ExtendedProperties;

/**
 * 運用パラメータ格納クラス
 *
 */
public class EnvProperties implements Serializable {

    /** 帳票タイトル部(運用パラメータ) */
    public static final String ENV_PRINT_TITLE = "printTitle";

    /** 帳票識別ID(運用パラメータ) */
    public static final String ENV_PRINT_ID = "printId";

    /** メニュータイトル部(運用パラメータ) */
    public static final String ENV_MENU_TITLE = "menuTitle";

    /** システム種別(運用パラメータ) */
    public static final String ENV_SYSTEM_SYUBETSU = "systemsyu";

    /** ロガー */
    private static final Logger logger = Logger.getLogger(EnvProperties.class);

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 6775064117791678967L;

    /** キーの区切り文字 */
    private static final String KEY_DELIMITER = "-";

    /** 運用パラメータ */
    private ExtendedProperties props = new ExtendedProperties();

    /**
     * 運用パラメータ群を運用条件区分と共に追加する。
     *
     * @param mangrKn 運用条件区分
     * @param props 運用パラメータ群
     */
    public void append(Kubun mangrKn, Map<String, Object> props) {
        // mangrKn may be null, in which case the keys are stored unprefixed.
        Assert.notNull(props, "propsにnullを指定することはできません");

        ExtendedProperties exProps = new ExtendedProperties();
        // Each entry is stored through set, so values already under the same prefixed key are
        // replaced. An empty map changes nothing.
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            logger.debug("key=[%s]value=[%s]\n", createLocalKey(mangrKn, entry.getKey()), entry.getValue());
            exProps.addProperty(createLocalKey(mangrKn, entry.getKey()), entry.getValue());
            set(mangrKn, entry.getKey(), entry.getValue());
        }
        logger.debug("exProps=[%s]", exProps);

    }

    /**
     * 運用パラメータ群を追加する。
     *
     * @param env 運用パラメータ
     * @return 運用パラメータ
     */
    public EnvProperties append(EnvProperties env) {
        Assert.notNull(env, "envにnullを指定することはできません");
        // Keys from env are copied into this instance and replace values under the same key.
        // Returns this so calls can be chained.
        props.combine(env.props);
        return this;
    }

    /**
     * 運用パラメータ値を追加または変更する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param value 値
     */
    public void set(Kubun mangrKn, String key, Object value) {
        // This replaces any value already stored under the same prefixed key.
        props.setProperty(createLocalKey(mangrKn, key), value);
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws IllegalArgumentException keyにnullが指定された場合
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     */
    public final String getString(Kubun mangrKn, String key) throws IllegalArgumentException, PropertyAccessException {
        // This check sits outside the try, so a null key fails here directly and is not wrapped.
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            // The key check runs inside the try, so a missing key comes out as
            // PropertyAccessException wrapping NotContainKeyException.
            return props.getString(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            // The catch covers every Exception, runtime ones included. Callers therefore get
            // PropertyAccessException for both a missing key and a value that cannot be converted.
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 指定したキーに紐づけられた値
     * @throws IllegalArgumentException keyにnullが指定された場合
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     */
    public final String getString(Kubun mangrKn, String key, String defaultValue)
        throws IllegalArgumentException, PropertyAccessException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            // There is no existence check here, so a missing key yields defaultValue. A present
            // value that cannot be converted still ends in PropertyAccessException.
            return props.getString(createLocalKey(mangrKn, key), defaultValue);
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws IllegalArgumentException keyにnullが指定された場合
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     */
    public final String[] getStringArray(Kubun mangrKn, String key)
        throws IllegalArgumentException, PropertyAccessException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            return props.getStringArray(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Integer getInteger(Kubun mangrKn, String key) throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            // A stored value that cannot be read as Integer is caught below and wrapped as well.
            return props.getInteger(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Integer getInteger(Kubun mangrKn, String key, Integer defaultValue)
        throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            return props.getInteger(createLocalKey(mangrKn, key), defaultValue);
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Long getLong(Kubun mangrKn, String key) throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            return props.getLong(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Long getLong(Kubun mangrKn, String key, Long defaultValue)
        throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            return props.getLong(createLocalKey(mangrKn, key), defaultValue);
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Float getFloat(Kubun mangrKn, String key) throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            return props.getFloat(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Float getFloat(Kubun mangrKn, String key, Float defaultValue)
        throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            return props.getFloat(createLocalKey(mangrKn, key), defaultValue);
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Double getDouble(Kubun mangrKn, String key) throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            return props.getDouble(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 指定したキーに紐づけられた値
     * @throws PropertyAccessException 運用パラメータの取得に失敗した場合
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Double getDouble(Kubun mangrKn, String key, Double defaultValue)
        throws PropertyAccessException, IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            return props.getDouble(createLocalKey(mangrKn, key), defaultValue);
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 指定したキーに紐づけられた値
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Boolean getBoolean(Kubun mangrKn, String key) throws IllegalArgumentException, PropertyAccessException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            checkHasKey(mangrKn, key);
            return props.getBoolean(createLocalKey(mangrKn, key));
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーの運用パラメータ値を取得する。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @param defaultValue デフォルト値
     * @return 指定したキーに紐づけられた値
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public final Boolean getBoolean(Kubun mangrKn, String key, Boolean defaultValue)
        throws IllegalArgumentException, PropertyAccessException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        try {
            return props.getBoolean(createLocalKey(mangrKn, key), defaultValue);
        } catch (Exception e) {
            throw changeException(e, mangrKn, key);
        }
    }

    /**
     * 指定されたキーが存在するかチェックする。
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return 存在する場合true
     * @throws IllegalArgumentException keyにnullが指定された場合
     */
    public boolean hasKey(Kubun mangrKn, String key) throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        // This is an exact match on the prefixed key. With a null kubun only an unprefixed entry
        // matches.
        return props.containsKey(createLocalKey(mangrKn, key));
    }

    /**
     * 運用パラメータ情報群の文字列表現を返す。
     *
     * @return 運用パラメータ情報群の文字列表現
     */
    @Override
    public String toString() {
        // The output shows the stored prefixed keys, not the keys passed by callers.
        return props.toString();
    }

    /**
     * 発生した例外を<code>PropertyAccessException</code>に変換する。
     *
     * @param e 発生した例外
     * @param mangrKn 運用条件区分
     * @param key キー
     * @return <code>PropertyAccessException</code>例外
     */
    private PropertyAccessException changeException(Exception e, Kubun mangrKn, String key) {
        // The message arguments are the kubun value and the unprefixed key, not the stored
        // prefixed key.
        return new PropertyAccessException("FW-00036", e, new Object[] { mangrKn.getValue(), key });
    }

    /**
     * 指定された運用条件区分に対応するキーを作成する。
     *
     * @param kubun 運用条件区分
     * @param key キー
     * @return 運用条件区分に対応するキー
     */
    private String createLocalKey(Kubun kubun, String key) {
        if (kubun != null) {
            // Keys are stored as "<kubun value>-<key>". For example, kubun value "A" with key
            // printTitle gives "A-printTitle", so one key under different kubun values never
            // collides. A null kubun stores the key unprefixed.
            return String.format("%s%s%s", kubun.getValue(), KEY_DELIMITER, key);
        } else {
            return key;
        }
    }

    /**
     * 指定されたキーが登録済みかどうかをチェックする
     *
     * @param mangrKn 運用条件区分
     * @param key キー
     * @throws NotContainKeyException 未登録の場合
     */
    private void checkHasKey(Kubun mangrKn, String key) throws NotContainKeyException {
        // 指定したキーが存在するかチェック
        if (!hasKey(mangrKn, key)) {
            // 指定されたキー[運用条件区分=[%s],キー=[%s]]で取得可能な値が設定されていません。
            logger.fatal("指定されたキー[運用条件区分=[%s],キー=[%s]]で取得可能な値が設定されていません。", mangrKn.getValue(), key);
            // This is logged at fatal before throwing, and the public getters catch it and re-wrap
            // it.
            throw new NotContainKeyException("FW-00042", mangrKn.getValue(), key);
        }
    }

    /**
     * 運用パラメータ群を画面上に表示するようにMap型で表現で返す
     *
     * @return 画面上に表示するようにMap型で表現
     */
    public Map<String, Map<String, String>> toMapForDisplay() {
        // The result is grouped by kubun value, then by unprefixed key, with every value turned
        // into a String by toString.
        Map<String, Map<String, String>> allPropsMap = new HashMap<String, Map<String, String>>();

        Set<String> keys = props.keySet();
        for (String key : keys) {
            // Keys without a delimiter are skipped, which covers those stored with a null kubun.
            // So is "A-", because split drops trailing empty parts.
            String[] devidedKey = key.split(KEY_DELIMITER);
            if (devidedKey.length < 2) {
                continue;
            }
            // This splits at the first delimiter only, so "A-x-y" gives kubun "A" and key "x-y". A
            // leading delimiter, as in "-x", gives an empty kubun value.
            String kubunValue = key.substring(0, key.indexOf(KEY_DELIMITER));
            String propKey = key.substring(key.indexOf(KEY_DELIMITER) + 1);

            Map<String, String> onePropsMap = null;
            if (!allPropsMap.containsKey(kubunValue)) {
                onePropsMap = new HashMap<String, String>();
                allPropsMap.put(kubunValue, onePropsMap);
            }
            // The map is read back after the put, so onePropsMap is non-null whether the group was
            // just created or already existed.
            onePropsMap = allPropsMap.get(kubunValue);
            onePropsMap.put(propKey, props.get(key).toString());
        }

        return allPropsMap;
    }

}
