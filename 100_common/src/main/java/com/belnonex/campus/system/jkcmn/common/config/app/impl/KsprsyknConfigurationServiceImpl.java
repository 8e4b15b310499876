/*
 * Reads the personal-information and affiliation class definitions from an XML resource on the
 * classpath. This happens once, on the first call, and the result is cached in a static field that
 * all instances share. Lookups then go to the cached KsprsyknConfiguration. Each ksprsykn element
 * becomes a Ksprsykn bean holding its item children. A missing or unreadable resource, or a
 * malformed number, raises an IllegalStateException.
 */
package com.belnonex.campus.system.jkcmn.common.config.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.jkcmn.common.config.app.KsprsyknConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.JKItem;
import com.belnonex.campus.system.jkcmn.common.config.bean.Ksprsykn;
import com.belnonex.campus.system.jkcmn.common.config.bean.KsprsyknConfiguration;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 個人情報および所属区分定義を返す設定サービス。<br>
 * 定義はクラスパスの KsprsyknConfiguration.xml から一度だけ読み込みます。
 */
public class KsprsyknConfigurationServiceImpl implements KsprsyknConfigurationService {

    /** シリアルバージョン */
    private static final long serialVersionUID = -1503393315398862218L;

    /** 定義ファイル */
    private static final String CONFIGURATION_FILE = "/com/belnonex/campus/system/jkcmn/common/config/KsprsyknConfiguration.xml";

    /** 定義 */
    private static KsprsyknConfiguration configuration;

    /**
     * {@inheritDoc}
     */
    public Ksprsykn getKsprsykn(KubunJkcmn kubunJkcmn) {
        return getConfiguration().getKsprsykn(kubunJkcmn);
    }

    /**
     * 定義を取得します。初回に定義ファイルを読み込みます。
     * @return 定義
     */
    protected static synchronized KsprsyknConfiguration getConfiguration() {
        // Because the method is synchronized, concurrent first callers read the file only once. A
        // failed read leaves the field null, so the next call tries again.
        if (configuration == null) {
            configuration = read();
        }
        return configuration;
    }

    /**
     * 定義ファイルを読み込みます。
     * @return 定義
     */
    private static KsprsyknConfiguration read() {
        KsprsyknConfiguration result = new KsprsyknConfiguration();
        InputStream in = KsprsyknConfigurationServiceImpl.class.getResourceAsStream(CONFIGURATION_FILE);
        // A missing resource is fatal because getResourceAsStream returns null, and there would be
        // nothing to parse or close.
        if (in == null) {
            throw new IllegalStateException("定義ファイルがありません：" + CONFIGURATION_FILE);
        }
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            // getElementsByTagName searches all descendants, so ksprsykn elements at any depth are
            // collected in document order.
            NodeList ksprsyknNodes = document.getDocumentElement().getElementsByTagName("ksprsykn");
            for (int i = 0; i < ksprsyknNodes.getLength(); i++) {
                Element ksprsyknElement = (Element) ksprsyknNodes.item(i);
                Ksprsykn ksprsykn = new Ksprsykn();
                // getAttribute returns an empty string for an absent attribute, so a missing name
                // or description becomes "" rather than null.
                ksprsykn.setName(ksprsyknElement.getAttribute("name"));
                ksprsykn.setDescription(ksprsyknElement.getAttribute("description"));
                // The optional attributes are set only when they are present, so absent ones keep
                // the bean's defaults.
                if (ksprsyknElement.hasAttribute("kubunCategory")) {
                    ksprsykn.setKubunCategory(ksprsyknElement.getAttribute("kubunCategory"));
                }
                if (ksprsyknElement.hasAttribute("kubun")) {
                    ksprsykn.setKubun(ksprsyknElement.getAttribute("kubun"));
                }
                // Items are searched among all descendants of this ksprsykn element, so any nested
                // ksprsykn element's items are also added here.
                NodeList itemNodes = ksprsyknElement.getElementsByTagName("item");
                for (int j = 0; j < itemNodes.getLength(); j++) {
                    Element itemElement = (Element) itemNodes.item(j);
                    JKItem item = new JKItem();
                    // A missing itemno gives "", which makes Integer.valueOf throw
                    // NumberFormatException. That error is then wrapped by the catch below.
                    item.setItemno(Integer.valueOf(itemElement.getAttribute("itemno")));
                    item.setDescription(itemElement.getAttribute("description"));
                    // parseBoolean gives false for anything other than "true", in any letter case,
                    // including a missing attribute.
                    item.setComma(Boolean.parseBoolean(itemElement.getAttribute("comma")));
                    // A missing or non-numeric afterTheDecimalPoint attribute throws
                    // NumberFormatException, which is wrapped as an IllegalStateException.
                    item.setAfterTheDecimalPoint(Integer.parseInt(itemElement.getAttribute("afterTheDecimalPoint")));
                    ksprsykn.addItem(item);
                }
                result.addKsprsykn(ksprsykn);
            }
        } catch (Exception e) {
            throw new IllegalStateException("定義ファイルを読み込めません：" + CONFIGURATION_FILE, e);
        } finally {
            try {
                // Closing in finally releases the stream whether parsing succeeds or fails.
                in.close();
            } catch (java.io.IOException e) {
                // 読込済みのため無視する
            }
        }
        return result;
    }
}
