/*
 * Turns an XML SQL-definition file into a SQLConfiguration using Commons Digester. The path is
 * first looked up as a resource and, failing that, as a file-system path. The Digester is built
 * from the rules in getRuleURL(), with external entities switched off, and the object it returns
 * from parsing is cast to SQLConfiguration. Any parse failure reaches the caller as an
 * IllegalArgumentException.
 */
package com.belnonex.campus.frameworkx.db.tool.sql;

import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * SQLの定義情報を構築するクラス<br>
 * 指定されたファイルから定義情報の読み込みを行う
 *
 */
public class SQLConfigurationBuilder {

    private static final Logger logger = Logger.getLogger(SQLConfigurationBuilder.class);

    /**
     * SQLの定義情報を表す定義ファイルからSQL定義情報の構築を行う
     * @param filePath 定義ファイルのパス
     */
    public SQLConfiguration build(String filePath){
        logger.info("SQL定義の読み込みを開始します[filePath=%s]", filePath);
        URL url = null;
        try{
            // ResourceUtil is tried first, so a resource with this path wins over a file of the
            // same name in the working directory.
            url = ResourceUtil.getURL(filePath);
        }catch(ResourceNotExistException e ){
            // Fallback for paths that are not resources: a missing file gives FD-00004, and a file
            // whose URL cannot be built gives FD-00003.
            File file = new File(filePath);
            if(!file.exists()){
                logger.error("SQL定義ファイルは存在しません[%s]", filePath);
                throw new ResourceNotExistException("FD-00004", filePath);
            }
            try {
                url = new File(filePath).toURL();
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ResourceNotExistException("FD-00003", filePath, ex);
            }
        }
        // The rule file decides which objects are created and how SQL, column names and env are
        // filled in; build() needs its root object to be a SQLConfiguration, or the cast below
        // fails.
        Digester digester = DigesterLoader.createDigester(getRuleURL());
        digester.setErrorHandler(new SimpleErrorHandler(filePath));
        try {
            // 外部エンティティの解決を無効化する
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            logger.info("SQL定義を読み込みを開始します[url=%s]", url.toString());
            InputStream in = URLUtil.urlToInputStream(url);
            // The cast and the parse share one try block, so a wrong root type is also wrapped in
            // IllegalArgumentException.
            final SQLConfiguration config = (SQLConfiguration)digester.parse(in);
            logger.info("SQL定義を読み込みを完了しました[url=%s]", url.toString());
            return config;
        } catch (Exception e) {
            // Wraps every checked or runtime failure, including I/O errors on the stream, and
            // keeps it as the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * digesterで利用する定義ルールを格納したXMLファイルの場所取得する
     */
    protected URL getRuleURL(){
        // Protected, so a subclass can point the Digester at a different rule file.
        return ResourceUtil.getURL(getClass(), "rule.xml");
    }
}
