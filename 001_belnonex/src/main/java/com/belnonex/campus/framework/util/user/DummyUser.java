package com.belnonex.campus.framework.util.user;

import java.util.Locale;

/**
 * テスト用ユーザ
 *
 */
public class DummyUser implements User {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -8542547181369625958L;

    /** 運用パラメータ */
    private EnvProperties props = new EnvProperties();

    /** ユーザID */
    private String id;

    /** ロケール */
    private Locale locale = Locale.JAPANESE;

    /** コンストラクタ */
    public DummyUser(String id) {
        // The id is stored as given, null included.
        this.id = id;
    }

    /**
     * ユーザIDを返す
     *
     * @return ユーザID
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * 運用パラメータを設定する
     *
     * @param props 運用パラメータ
     */
    public void setEnv(EnvProperties props) {
        // This replaces the default empty EnvProperties with no null check, so getEnv returns
        // exactly what was set.
        this.props = props;
    }


    /**
     * 運用パラメータを返す
     *
     * @return 運用パラメータ
     */
    @Override
    public EnvProperties getEnv() {
        return this.props;
    }

    /**
     * ロケールを返す
     *
     * @return ロケール
     */
    @Override
    public Locale getLocale() {
        // The locale is Locale.JAPANESE until setLocale is called.
        return locale;
    }

    /**
     * ロケールを設定する
     *
     * @param locale ロケール
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

}
