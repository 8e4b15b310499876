/*
 * Builds the Swing panel where the user picks which download columns are output. A titled base
 * panel holds a TargetPanel with a non-target table and a target table of DownloadColumn rows,
 * seeded once from the DownloadDefinition given to the constructor. mappingFromResponse reloads
 * both tables from a definition. verify and mappingToRequest first commit the TargetPanel and then
 * read its lists: verify rejects an empty target list, and mappingToRequest copies both lists into
 * the request's definition. Child components are built lazily by their getters.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 出力項目登録パネルです。
 *
 */
public class DownloadOutputItemPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -5327093623681848533L;

    /** 基本情報全体のパネルです。 */
    private CPanel basePanel;
    /** 項目表示パネルです。 */
    private TargetPanel<DownloadColumn> targetPanel;
    /** 出力ファイルの情報定義 */
    private DownloadDefinition definition;

    /**
     * デフォルトのコンストラクタです。
     */
    public DownloadOutputItemPanel() {
        // No definition is set, so the entity column gets the default heading and both tables
        // start empty.
        initialize();
    }

    /**
     * 出力ファイルの定義つきの画面です。
     */
    public DownloadOutputItemPanel(DownloadDefinition download) {
        // Must be stored before initialize(), because getTargetPanel reads the definition only
        // when it first builds the panel; an assignment made later would not fill the tables.
        this.definition = download;
        initialize();
    }

    /**
     * 当クラス初期化処理です。
     */
    protected void initialize() {
        this.setSize(new Dimension(932, 376));
        this.add(getBasePanel(), null);
    }

    /**
     * 基本情報全体のパネルです。
     *
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        // Built on the first call only; later calls return the same panel, so initialize() and the
        // other getters share one instance.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("kikandownload.title.output");
            basePanel.setSize(new Dimension(899, 369));
            basePanel.setLocation(new Point(9, 6));
            basePanel.add(getTargetPanel(), null);
        }
        return basePanel;
    }

    /**
     * 項目表示テーブルパネルです。
     *
     * @return 項目表示パネル
     */
    protected TargetPanel<DownloadColumn> getTargetPanel() {
        if (targetPanel == null) {
            targetPanel = new TargetPanel<DownloadColumn>(Integer
                    .valueOf(877), Integer.valueOf(338), Integer.valueOf(108),
                    true);
            targetPanel.setLocation(new Point(12, 20));
            String entityTitleName = null;
            // The entity column heading comes from the definition's properties under
            // entity.title.name when that key is present, and otherwise falls back to the default
            // key.
            if (definition != null
                    && definition.getProperties().hasKey("entity.title.name")) {
                entityTitleName = definition.getProperties().getString(
                        "entity.title.name");
            } else {
                entityTitleName = "kikandownload.listlabel.entityName";
            }

            targetPanel.addItem(entityTitleName, "entityName");
            targetPanel.addItem("kikandownload.listlabel.propertyName",
                    "propertyName");
            targetPanel.setMessageForNotTergetLabel("kikandownload.ilabel.untarget");
            targetPanel.setMessageForTergetLabel("kikandownload.ilabel.target");
            // Lets the target panel ask each DownloadColumn whether it is fixed.
            targetPanel.setColumnFixable(new DownloadTargetColumnFixable());

            // 出力項目を設定
            if (definition != null) {
                // Without a definition, both tables stay empty until mappingFromResponse fills
                // them.
                targetPanel.setDataListForNotTargetTable(definition
                        .getUnTargetColumnList());
                targetPanel.setDataListForTargetTable(definition
                        .getTargetColumnList());
            }
        }
        return targetPanel;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any other request type is returned untouched.
        if (request instanceof DownloadRequest) {
            DownloadRequest downloadRequest = (DownloadRequest) request;
            // Committed before reading, as in verify, so both lists are read after the same commit
            // step.
            getTargetPanel().commit();
            // Overwrites both lists on the request's existing definition, which must not be null.
            downloadRequest.getDownloadDefinition().setTargetColumnList(
                    getTargetPanel().getTargetData());
            downloadRequest.getDownloadDefinition().setUnTargetColumnList(
                    getTargetPanel().getNotTargetData());
        }
        return request;
    }

    /**
     * 画面入力値の検証を行います。
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Stays true unless the target list is empty after the commit; in that case the error
        // message is attached to the target panel.
        boolean result = true;
        getTargetPanel().commit();
        if (getTargetPanel().getTargetData().isEmpty()) {
            addErrorMessage(getTargetPanel(), "kikandownload.msg.targetempty");
            result &= false;
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response instanceof DownloadDefinition) {
            DownloadDefinition responseDifinition = (DownloadDefinition) response;
            if (responseDifinition != null) {
                // Both tables are replaced with the response's lists, not merged; any other
                // response passes through unchanged.
                getTargetPanel().setDataListForNotTargetTable(
                        responseDifinition.getUnTargetColumnList());
                getTargetPanel().setDataListForTargetTable(
                        responseDifinition.getTargetColumnList());
            }
        }
        return response;
    }
}
