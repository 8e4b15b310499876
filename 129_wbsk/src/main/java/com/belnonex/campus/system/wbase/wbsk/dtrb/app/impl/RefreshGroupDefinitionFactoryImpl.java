/*
 * Reads refresh definitions from the XML file WbskDtrb.xml in the web refresh data file category.
 * Commons Digester turns each refresh-definition element into a RefreshDefinition with its
 * RefreshGroup children and their entity names. The file is located through the injected
 * DataFileManager, which must be set before getRefreshDefinition is called. A missing file gives
 * an empty list, and a failure while setting up or parsing is rethrown as
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.RefreshGroupDefinitionFactory;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshDefinition;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;

/**
 * リフレッシュグループ定義Factoryの実装クラスです。
 * <p>
 * Web更新定義のファイルカテゴリ(refreshdef)の定義ファイル {@value #DEFINITION_FILE_NAME} を読み込みます。
 * 定義ファイルが無い場合は、リフレッシュ定義はありません。
 * </p>
 * <pre>
 * &lt;refresh-definitions&gt;
 *   &lt;refresh-definition dblink="DB-LINK名"&gt;
 *     &lt;refresh-group name="グループ名" description="グループ説明"&gt;
 *       &lt;entity&gt;マテビュ名&lt;/entity&gt;
 *     &lt;/refresh-group&gt;
 *   &lt;/refresh-definition&gt;
 * &lt;/refresh-definitions&gt;
 * </pre>
 */
public class RefreshGroupDefinitionFactoryImpl implements RefreshGroupDefinitionFactory {

    /** Web更新定義のファイルカテゴリ */
    private static final String REFRESH_CATEGORY_ID = KubunCommon.FILECATEGORYID_WEBREFRESH_DEF.getValue();

    /** 定義ファイル名 */
    public static final String DEFINITION_FILE_NAME = "WbskDtrb.xml";

    private static final Logger logger = Logger.getLogger(RefreshGroupDefinitionFactoryImpl.class);

    private DataFileManager dataFileManager;

    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * {@inheritDoc}
     * 定義ファイルの記述順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RefreshDefinition> getRefreshDefinition() throws IllegalArgumentException {
        List<RefreshDefinition> definitionList = new ArrayList<RefreshDefinition>();
        String fileId = getDataFileManager().getFileId(REFRESH_CATEGORY_ID, DEFINITION_FILE_NAME);
        // A missing file is logged at info level and answered with an empty list, not null.
        if (!getDataFileManager().existsDataFile(fileId)) {
            logger.info("リフレッシュ定義ファイルがありません[%s]", fileId);
            return definitionList;
        }
        String filePath = getDataFileManager().getAbsoluteDataFilePath(fileId);

        Digester digester = new Digester();
        digester.setValidating(false);
        digester.setErrorHandler(new SimpleErrorHandler(filePath));
        digester.addObjectCreate("*/refresh-definition", RefreshDefinition.class);
        digester.addSetProperties("*/refresh-definition");
        // Each finished definition is passed to add on the list pushed before parsing. Object is
        // named as the parameter type because List.add takes an Object.
        digester.addSetNext("*/refresh-definition", "add", Object.class.getName());
        digester.addObjectCreate("*/refresh-group", RefreshGroup.class);
        digester.addSetProperties("*/refresh-group");
        // Each group is attached to its enclosing definition through addRefreshGroup.
        digester.addSetNext("*/refresh-group", "addRefreshGroup");
        // The trimmed body text of each entity element is appended to the entity list of the group
        // on top of the Digester stack.
        digester.addRule("*/refresh-group/entity", new Rule() {
            @Override
            public void body(String namespace, String name, String text) {
                ((RefreshGroup) getDigester().peek()).getEntityList().add(text.trim());
            }
        });
        try {
            // 外部エンティティ・外部DTDを読み込まない
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            digester.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // The list is pushed as the root object, so parse returns this same list, filled with
            // definitions in file order.
            digester.push(definitionList);
            definitionList = (List<RefreshDefinition>) digester.parse(new File(filePath));
        } catch (Exception e) {
            // Failures from setting parser features, reading the file or parsing it all leave as
            // IllegalArgumentException wrapping the cause.
            throw new IllegalArgumentException(e);
        }
        return definitionList;
    }
}
