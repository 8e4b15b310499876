/*
 * Loads service definitions from an XML file into a name-keyed cache, and creates a new service
 * instance on each lookup. setFilePath resets the cache and the global configuration. It then
 * parses the file with a validating Digester, built from the rules that getRuleURL returns, and
 * binds each parsed ServiceDefinition under its name. getServiceObjectByName creates an object of
 * the definition's class through its no-argument constructor, hands it configuration if it
 * implements ServicePropertiesAccessible, and casts it to the requested type. setFilePath must run
 * before lookups; until then any non-null name fails with FW-00008.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.xml.SimpleClassEntityResolver;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * <pre>
 * XMLファイルによる任意のサービス取得を提供するサービスファクトリクラスです。<br>
 * このサービスファクトリクラスは任意のXMLファイルを読み込みます。<br>
 * XMLファイルの読み込みルールはdigesterのXMLrules形式で記述されたルール定義に従います。
 * </pre>
 * @see LinkedServiceFactory
 */
public abstract class XMLServiceFactory extends AbstractLinkedServiceFactory {
    
    /** サービス定義を表す{@link ServiceDefinition}オブジェクトを格納するキャッシュマップです。 */
    private final Map<String, ServiceDefinition> definitionCache = new HashMap<String, ServiceDefinition>();

    /** グローバル設定リソースのコンテナです。 */
    private ConfigurationProperties globalConfiguration;

    /** サービスファクトリ定義XMLファイルのフルパス */
    private String filePath;

    /**
     * {@link #filePath}のgetterです。
     * @return {@link #filePath}
     */
    public String getFilePath() {
        return filePath;
    }
    
    /**
     * <pre>
     * サービスファクトリ定義XMLファイルのフルパスを設定し、サービスファクトリの初期化を行います。<br>
     * XMLファイルのフルパスは以下形式で指定します。<br>
     * <br>
     * １．httpもしくはhttpsから始まるURLの場合<br>
     *   （例）http://.../hoge/hoge.xml<br>
     * ２．classpath:から始まるクラスパスの場合<br>
     *   （例）classpath:com/belnonex/campus/hoge.xml<br>
     * ３．上記以外の場合いずれも、ファイルパスが指定されたものとする<br>
     *   （例）c:\hoge\fuga.xml<br>
     * </pre>
     * @param filePath サービスファクトリ定義XMLファイルのフルパス
     * @throws IllegalArgumentException 引数にnullを指定した場合
     * @throws ServiceBuildFailedException
     *             サービス定義の読み込みに失敗した場合、または引数のXMLファイルが存在しない場合
     */
    public void setFilePath(String filePath) throws IllegalArgumentException {
        // ロードされている情報で初期化
        this.filePath = filePath;
        // Clearing comes before the null check and the parse, so a null path or a failed parse
        // leaves the factory with no definitions, not the earlier ones.
        definitionCache.clear();
        globalConfiguration = null;
        
        Assert.notNull(filePath, "filePathにnullを指定することはできません");
        // ResourceUtil.getURL resolves the http/https, classpath: or plain file forms listed
        // above, and the stream is opened here, before the Digester is built.
        InputStream in = URLUtil.urlToInputStream(ResourceUtil.getURL(this.filePath));
        
        logger.debug("サービスファクトリ定義の読み込みを開始します[filePath=%s]",filePath);
        
        // digesterの初期設定
        // ルール定義の取得
        Digester digester = DigesterLoader.createDigester(getRuleURL());
        
        // getClass() is the runtime subclass, not XMLServiceFactory, so the DTD is looked up
        // through the subclass along with the name rule.dtd.
        digester.setEntityResolver(new SimpleClassEntityResolver(getClass(), "rule.dtd"));

        // With validation on, document errors go to a handler that carries filePath, so its
        // reports can name the file being parsed.
        digester.setValidating(true);
        digester.setErrorHandler(new SimpleErrorHandler(filePath));
        
        // サービス定義のロード
        ServiceConfiguration serviceConf = null;
        try {
            // The rules must make a ServiceConfiguration the parse result; any exception here, a
            // ClassCastException included, is wrapped as FW-00004 and globalConfiguration stays
            // null.
            serviceConf = (ServiceConfiguration)digester.parse(in);
        }catch (Exception e) {
            throw new ServiceBuildFailedException("FW-00004", e,filePath);
        }
        globalConfiguration = serviceConf.getGlobalConfiguration();
        
        // ロードした定義情報をバインド
        for (ServiceDefinition service : serviceConf.getServiceList()) {
            // Names are HashMap keys, so if two definitions share a name, the later one in the
            // list replaces the earlier.
            String name = service.getName();
            // マップにバインド
            bindServiceDefinition(name, service);
        }
        logger.debug("サービスファクトリ定義の読み込みを完了しました[filePath=%s]", this.filePath);
    }

    /**
     * 引数のサービスオブジェクトの{@link ServicePropertiesAccessible}
     * の実装に対し{@link ConfigurationProperties}を設定します。<br>
     * @param serviceObject
     *            サービスオブジェクト
     * @param config
     *            ProperiesTypeに設定するConfigurationProperties
     * @param globalConfig
     *            グローバル設定
     */
    private void setServicePropertiesConfiguration(Object serviceObject, ConfigurationProperties config,
        ConfigurationProperties globalConfig) {

        Class<?> serviceClass = serviceObject.getClass();
        logger.debug("Set ServiceProperties[class=%s].",serviceClass.getName());

        // Objects that do not implement ServicePropertiesAccessible get no configuration at all.
        if (serviceObject instanceof ServicePropertiesAccessible) {
            ServicePropertiesAccessible prpSetService = (ServicePropertiesAccessible) serviceObject;

            // With a global configuration, the service gets it combined with its own. Without one,
            // it gets empty properties, and its own configuration is not used.
            if (globalConfig != null) {
                prpSetService.setProperties(globalConfig.combine(config));
            } else {
                prpSetService.setProperties(ConfigurationProperties.getEmptyProperties());
            }
        }
    }

    /**
     * サービス定義を表す{@link ServiceDefinition}オブジェクトをメンバ変数マップに登録します。
     * @param name サービス定義名
     * @param definition サービス定義
     */
    private void bindServiceDefinition(String name, ServiceDefinition definition) {
        definitionCache.put(name, definition);
        logger.debug("bind successful(name=[%s],className=[%s])",name,definition.getClassName());
    }

    /**
     * Serviceの生成に使用されるdigester Rule が定義されたXMLファイルを指定してください。
     * 返り値はここに記述されたRuleを直接digesterに読み込ませるためURLを指定してください。
     * @return URL Rule が定義されたXMLファイルのURL
     */
    protected URL getRuleURL() {
        // Resolved against the runtime class, so by default each subclass supplies rule.xml beside
        // itself; subclasses may override this to point elsewhere.
        return ResourceUtil.getURL(getClass(), "rule.xml");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected <T> T getServiceObjectByName(String name, Class<T> clazz) throws ServiceCreateFailedException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.notNull(clazz, "clazzにnullを指定することはできません");
        
        logger.debug("getServiceObjectByName[name=%s,class=%s]" ,name,clazz.getName() );
        
        // Only names bound by the last setFilePath are served; any other name goes to the FW-00008
        // exception at the end.
        if (this.definitionCache.containsKey(name)) {
            try {
                ServiceDefinition definition = this.definitionCache.get(name);
                // Each call builds a new object; instances are not cached. The class needs a
                // public no-argument constructor.
                Object serviceObj = Class.forName(definition.getClassName()).newInstance();
                setServicePropertiesConfiguration(serviceObj,
                    definition.getConfiguration(),
                    globalConfiguration);
                // If the object is not of the requested type, clazz.cast throws, and the catch
                // below wraps that, like instantiation errors, as FW-00007.
                return clazz.cast(serviceObj);
            } catch (Exception e) {
                logger.warn(e,"サービスの取得に失敗しました[name=%s,class=%s]",name,clazz.getName());
                throw new ServiceCreateFailedException("FW-00007", e, name, clazz.getName());
            }
        } else {
            logger.debug("指定されたサービスはこのXMLファクトリで生成不可能です[name=%s,class=%s]",name,clazz.getName());
        }
        // Reached only when the name has no definition.
        throw new ServiceCreateFailedException("FW-00008", name, clazz.getName());
    }
}
