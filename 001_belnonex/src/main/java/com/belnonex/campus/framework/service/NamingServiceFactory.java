/*
 * Creates a service by deriving the implementation class name from the requested service class.
 * The package of the named class is used, optionally extended by subPackageName, and each
 * configured suffix is appended to its simple name in order. The first candidate that loads,
 * instantiates with a no-argument constructor and casts to the requested type is returned as a new
 * instance. If every candidate fails, FW-00001 is thrown, which the linked base class turns into a
 * lookup on the parent factory. Example: name "com.x.FooService", subPackageName "impl", suffixes
 * "Impl","Mock" tries com.x.impl.FooServiceImpl, then com.x.impl.FooServiceMock.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 命名規則に従ってサービスの実装クラスを生成します.
 * <p>
 * 指定されたサービスクラスから命名規則に合致したクラスを読み込むことを試みます。 命名規則は以下に従うものとします。<br/>
 *
 * <pre>
 *   [対象サービスのパッケージ名].[subPackageName].[対象サービスの単純クラス名][接尾辞名]
 *   （subPackageNameが設定されていない場合は [対象サービスのパッケージ名].[対象サービスの単純クラス名][接尾辞名]）
 * </pre>
 * <p>
 * {@link ServiceFactory#getServiceObject(String, Class)}
 *
 */
public class NamingServiceFactory extends AbstractLinkedServiceFactory {

    /** デフォルトの接尾辞. */
    private static final String[] DEFAULT_SUFFIXES = { "Impl" };

    /** ルートパッケージ下のサブパッケージ名. */
    private String subPackageName;

    /** 接尾辞名. */
    private List<String> suffixList = new ArrayList<String>();

    /**
     * コンストラクタ.
     */
    public NamingServiceFactory() {
    }

    /**
     * コンストラクタ.
     *
     * @param suffix
     *            接尾辞名
     */
    public NamingServiceFactory(String suffix) {
        // A single suffix is wrapped in an array so it goes through setSuffixes and its non-empty
        // check.
        this(new String[] { suffix });
    }

    /**
     * コンストラクタ.
     *
     * @param suffixes
     *            接尾辞名リスト
     * @exception IllegalArgumentException
     *                接尾辞名リストの長さが０の場合
     */
    public NamingServiceFactory(String[] suffixes) throws IllegalArgumentException {
        // An empty array is rejected through Assert.isTrue in setSuffixes.
        this.setSuffixes(suffixes);
    }

    /**
     * コンストラクタ.
     *
     * @param subPackageName
     *            ルートパッケージ下のサブパッケージ名
     * @param suffix
     *            接尾辞名
     */
    public NamingServiceFactory(String subPackageName, String suffix) {
        this(subPackageName, new String[] { suffix });
    }

    /**
     * コンストラクタ.
     *
     * @param subPackageName
     *            ルートパッケージ下のサブパッケージ名
     * @param suffixes
     *            接尾辞名リスト
     */
    public NamingServiceFactory(String subPackageName, String[] suffixes) {
        // The sub-package is set before the suffixes, so a rejected suffix array still leaves the
        // sub-package assigned.
        this.setSubPackageName(subPackageName);
        this.setSuffixes(suffixes);
    }

    /**
     * サブパッケージ名を設定します.
     *
     * @param subPackageName
     *            サブパッケージ名
     */
    public void setSubPackageName(String subPackageName) {
        // Null means no sub-package: candidates are then looked for in the service's own package.
        this.subPackageName = subPackageName;
    }

    /**
     * 接尾辞名を追加設定します.
     *
     * @param suffix
     *            接尾辞名
     */
    public void addSuffix(String suffix) {
        // Appends after the current suffixes, so the new suffix is tried last.
        this.suffixList.add(suffix);
    }

    /**
     * 接尾辞名リストを設定します.
     *
     * @param suffix
     *            接尾辞名リスト(カンマ区切り文字列)
     */
    public void setSuffix(String suffix) {
        // リストに設定する
        this.setSuffixes(suffix.split(","));
    }

    /**
     * 接尾辞名リストを設定します.
     *
     * @param suffixes
     *            接尾辞名リスト
     * @exception IllegalArgumentException
     *                設定する命名規則に長さが０の場合、処理不可能になるためエラーが発生します
     */
    public void setSuffixes(String[] suffixes) throws IllegalArgumentException {

        Assert.isTrue(suffixes.length > 0);
        // The list is copied into a new ArrayList because the list from Arrays.asList has a fixed
        // size and addSuffix must still be able to add to it.
        suffixList = new ArrayList<String>(Arrays.asList(suffixes));
    }

    /**
     * サブパッケージ名を取得します.
     *
     * @return サブパッケージ名
     */
    public String getSubPackageName() {
        return this.subPackageName;
    }

    /**
     * 接尾辞名リストを取得します.
     * <p>
     * 接尾辞名リストが設定されていない場合はデフォルトの接尾辞リストを取得します。
     *
     * @return 接尾辞名リスト
     */
    public String[] getSuffixes() {

        // The list is empty only after the no-argument constructor, so that factory tries just
        // "Impl".
        if (this.suffixList.size() == 0) {
            return DEFAULT_SUFFIXES;
        }
        return this.suffixList.toArray(new String[0]);
    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドは新しいインスタンスを返却します。<br>
     * 命名規則に従って、接尾辞名の順に実装クラスを探索します
     */
    @Override
    public synchronized <T> T getServiceObjectByName(String name, Class<T> type) throws ServiceCreateFailedException {

        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.notNull(type, "clazzにnullを指定することはできません");

        // baseClassNameをクラスとして取得します。
        Class baseClazz = null;
        try {
            // The named class must itself load, because its package and simple name are the basis
            // for every candidate name.
            baseClazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new ServiceCreateFailedException("FW-00001", e, new Object[] { name });
        }

        // パッケージ名を作成します。
        String packageName = this.getImplPackageName(baseClazz);
        // 接尾辞名の数分Implクラスを探索します。
        for (String suffix : this.getSuffixes()) {
            // クラス名を作成します。
            String implClassName = this.getImplClassName(baseClazz, suffix, packageName);
            try {
                logger.debug("Create Impl Class[%s]", implClassName);
                // Implクラスの生成を試みます。
                Class<?> implClazz = Class.forName(implClassName);
                // Needs a public no-argument constructor. An interface or abstract candidate fails
                // here and the next suffix is tried.
                Object implObj = implClazz.newInstance();
                logger.debug("  success");
                // A cast failure is caught below like any other Exception, so a class that exists
                // but does not implement the type is skipped. Errors such as NoClassDefFoundError
                // are not Exceptions and are not caught.
                return type.cast(implObj);
            } catch (Exception e) {
                // 生成できなかった場合は次の接尾辞名で再試行します。
                logger.debug("  failed[exception=%s]", e.getMessage());
            }
        }
        // 何も生成できなかった場合にエラーを送出します。
        throw new ServiceCreateFailedException("FW-00001", name);
    }

    /**
     * 引数のベースとなるクラスを元に、接尾辞のクラス名を作成します.
     *
     * @param clazz
     *            　ベースクラス
     * @param suffix
     *            接尾辞名
     * @param packageName
     *            パッケージ名
     * @return 接尾辞名が付加されたクラス名
     */
    @SuppressWarnings("unchecked")
    private String getImplClassName(Class clazz, String suffix, String packageName) {

        String simpleClassName = clazz.getSimpleName() + suffix;
        // Example: FooService with suffix "Impl" in package "com.x.impl" gives
        // "com.x.impl.FooServiceImpl".
        return packageName + "." + simpleClassName;
    }

    /**
     * 引数のベースとなるクラスを元に、実装パッケージを作成します.
     *
     * @param clazz
     *            　ベースクラス
     * @return 実装パッケージ名
     */
    @SuppressWarnings("unchecked")
    private String getImplPackageName(Class clazz) {
        String packageName = clazz.getPackage().getName();
        if (this.subPackageName != null) {
            // Example: package "com.x" with sub-package "impl" gives "com.x.impl".
            packageName = packageName + "." + this.subPackageName;
        }
        return packageName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // Example: "NamingServiceFactory(subpackageName=impl,suffixes=[Impl])". When the
        // sub-package is unset, it prints "null".
        String str = String.format("%s(subpackageName=%s,suffixes=%s)", this.getClass().getSimpleName(),
                this.getSubPackageName(), Arrays.toString(this.getSuffixes()));
        if (this.isRoot()) {
            // 最上部ファクトリの場合は自身の情報のみを返します
            return str;
        } else {
            // Replaces the base class's toString so that this factory's own settings appear in
            // front of the parent chain.
            return String.format("%s[parent=[%s]]", str, this.getParent().toString());
        }
    }
}
