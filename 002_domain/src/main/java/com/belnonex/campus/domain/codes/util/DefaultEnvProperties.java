/*
 * Loads default user environment properties once, when the class loads, and appends copies of them
 * to EnvProperties objects on request. Operation-unit defaults come from one resource per UNYOU
 * kubun other than UNYOU_KINOU. Function defaults come from one resource per SYSTEM kubun, with
 * their "function.property" keys split into one map per function name. Both maps are built during
 * static initialization, so logger must stay declared above them because read logs. The two
 * delimiters are compile-time constants and are usable even though they are declared after the
 * maps.
 */
package com.belnonex.campus.domain.codes.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * ユーザー環境設定ファイルのデフォルト値です。
 *
 */
public final class DefaultEnvProperties {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DefaultEnvProperties.class);

    /** 運用単位区分とプロパティのマップ */
    private static final Map<Kubun, Map<String, Object>> UNYOU_PROPS = createAllUnyouProps();

    /** 機能名とプロパティのマップ */
    private static final Map<String, Map<String, Object>> KINOU_PROPS = createAllKinouProps();

    /**
     * 運用単位区分とシステム区分のデリミタです。<br />
     * システム区分のプロパティはこのデリミタの後ろに区分値で記載します。<br />
     *
     */
    private static final String KUBUN_DELIMITER = "_";

    /**
     * 機能名とキーのデリミタです。<br />
     * 機能名とキーはこのデリミタで区切られます。<br />
     *
     */
    private static final String KINOUNAM_DELIMITTER = ".";

    /**
     * インスタンス化禁止です。
     */
    private DefaultEnvProperties() {
        // 何もしません
    }

    /**
     * KubunCommon.UNYOU_KINOU以外の運用単位区分ごとに、区分の定義名のデフォルトファイルからプロパティを生成します。<br />
     *
     * @return キーが運用単位区分、値がプロパティであるマップ<br />
     */
    private static final Map<Kubun, Map<String, Object>> createAllUnyouProps() {

        final Kubun[] unyouKubuns = KubunCommonCategory.UNYOU.getKubuns();
        final Map<Kubun, Map<String, Object>> allUnyouProps = new HashMap<Kubun, Map<String, Object>>();
        for (final Kubun unyouKubun : unyouKubuns) {
            // UNYOU_KINOU is skipped because its defaults are kept per function by
            // createAllKinouProps and added through appendDefaultKinouProperties.
            if (unyouKubun != KubunCommon.UNYOU_KINOU) {
                final ConfigurationProperties config = read(unyouKubun.getDefinedName());
                final Map<String, Object> unyouProps = new HashMap<String, Object>();
                for (String key : config.getKeys()) {
                    unyouProps.put(key, config.get(key));
                }
                allUnyouProps.put(unyouKubun, unyouProps);
            }
        }

        return allUnyouProps;
    }

    /**
     * システム区分ごとの機能プロパティのデフォルトファイルを読み込み、機能名単位のプロパティを生成します。<br />
     * キーは「機能名.プロパティ名」の形式で記載されているものとします。<br />
     *
     * @return キーが機能名、値がプロパティであるマップ<br />
     */
    private static final Map<String, Map<String, Object>> createAllKinouProps() {

        final Kubun[] systemKubuns = KubunCommonCategory.SYSTEM.getKubuns();
        final Map<String, Map<String, Object>> allKinouProps = new HashMap<String, Map<String, Object>>();
        for (final Kubun systemKubun : systemKubuns) {
            // The resource name is UNYOU_KINOU's defined name, then "_", then the system kubun's
            // name suffix in upper case; a kubun defined as "X_ab" contributes "AB".
            final ConfigurationProperties config = read(KubunCommon.UNYOU_KINOU.getDefinedName() + KUBUN_DELIMITER
                    + getKubunDefinedNameWithoutCategoryName(systemKubun));

            for (String key : config.getKeys()) {
                // Keys without a dot carry no function name, so they are logged and skipped rather
                // than stored.
                if (!key.contains(KINOUNAM_DELIMITTER)) {
                    logger.warn("指定された機能プロパティのデフォルト値のキーのフォーマットが正しくありません[key=%s]", key);
                    continue;
                }

                // 機能名取得
                final int kinounamDelimIndex = key.indexOf(KINOUNAM_DELIMITTER);
                // Splits at the first dot only: "menu.sort.order" gives function "menu" and
                // property "sort.order", and a key starting with a dot gives an empty function
                // name.
                final String kinounam = key.substring(0, kinounamDelimIndex);
                final String propertyName = key.substring(kinounamDelimIndex + 1);

                // 機能名のマップがなければ作成します。
                Map<String, Object> kinouProps = null;
                // One map per function is shared by all system files, so a property defined in
                // several files keeps the value from the last file read, in the order
                // SYSTEM.getKubuns() returns.
                if (!allKinouProps.containsKey(kinounam)) {
                    kinouProps = new HashMap<String, Object>();
                    allKinouProps.put(kinounam, kinouProps);
                }

                kinouProps = allKinouProps.get(kinounam);
                kinouProps.put(propertyName, config.get(key));

            }
        }

        return allKinouProps;
    }

    /**
     *
     * 指定された名称のプロパティを読み込みます。<br />
     * 読み込みに失敗した場合は空のプロパティを返します。<br />
     *
     * @param name
     *            読み込むリソース名<br />
     * @return プロパティ
     */
    private static final ConfigurationProperties read(String name) {
        // Any exception while locating or reading the resource is only logged at debug level and
        // becomes empty properties, so an absent default file never stops class initialization.
        try {
            final URL url = ResourceUtil.getURL(name);
            ConfigurationProperties props = new ConfigurationProperties(url.openStream());

            logger.debug("デフォルトのプロパティの読み込みに成功しました[name=%s]。", name);
            logger.debug("  プロパティ[%s]", props);

            return props;
        } catch (Exception e) {
            logger.debug("デフォルトのファイルの読み込みに失敗しました[name=%s]。", name);
        }

        return ConfigurationProperties.getEmptyProperties();
    }

    /**
     * 分類名を除いた定義名を返します。<br />
     *
     * @param kubun
     *            区分
     * @return 定義名
     */
    private static String getKubunDefinedNameWithoutCategoryName(Kubun kubun) {
        String kubunDefinedName = kubun.getDefinedName();
        // Takes the text after the first "_" and upper-cases it; with no "_", indexOf gives -1, so
        // the whole defined name is upper-cased.
        return kubunDefinedName.substring(kubunDefinedName.indexOf(KUBUN_DELIMITER) + 1).toUpperCase();
    }

    /**
     * 運用単位のデフォルト値からプロパティを生成します。
     *
     * @return 運用単位のデフォルト値からの情報を登録しているユーザー環境設定
     */
    public static final EnvProperties createDefaultUnyouProperties() {

        final EnvProperties envProps = new EnvProperties();
        for (Map.Entry<Kubun, Map<String, Object>> unyouProps : UNYOU_PROPS.entrySet()) {
            // Each inner map is copied, so the EnvProperties never receives the shared default map
            // itself; the copy is shallow, so the values inside are still shared.
            envProps.append(unyouProps.getKey(), new HashMap<String, Object>(unyouProps.getValue()));
        }

        return envProps;
    }

    /**
     * 与えられたユーザー環境設定に運用単位のデフォルト値を追記します。<br />
     *
     * @param envProps
     *            運用単位のデフォルト値を追記するユーザー環境設定
     * @return 情報を追記したユーザー環境設定
     */
    public static final EnvProperties appendDefaultUnyouProperties(EnvProperties envProps) {
        // Same copying as createDefaultUnyouProperties, but onto the caller's object, which is
        // changed and returned; a null envProps throws here whenever UNYOU_PROPS has entries.
        for (Map.Entry<Kubun, Map<String, Object>> unyouProps : UNYOU_PROPS.entrySet()) {
            envProps.append(unyouProps.getKey(), new HashMap<String, Object>(unyouProps.getValue()));
        }
        return envProps;
    }

    /**
     * 与えられたユーザー環境設定に機能プロパティのデフォルト値を追記します。<br />
     *
     * @param envProps
     *            機能プロパティのデフォルト値を追記するユーザー環境設定
     * @param kinounam
     *            機能名
     * @return 情報を追記したユーザー環境設定
     */
    public static final EnvProperties appendDefaultKinouProperties(EnvProperties envProps, String kinounam) {

        // デフォルト値がない場合
        if (!KINOU_PROPS.containsKey(kinounam)) {
            // A function with no defaults leaves envProps untouched and returns it as given.
            logger.debug("指定された機能プロパティのデフォルト値は存在しません[%s]", kinounam);
            return envProps;
        }

        logger.debug("機能プロパティのデフォルト値を追記します[%s]", kinounam);
        Map<String, Object> kinouProps = KINOU_PROPS.get(kinounam);

        logger.debug("　機能プロパティ[%s]", kinouProps);
        // Function defaults go under the UNYOU_KINOU kubun, again as a copy of the shared map.
        envProps.append(KubunCommon.UNYOU_KINOU, new HashMap<String, Object>(kinouProps));

        return envProps;
    }
}
