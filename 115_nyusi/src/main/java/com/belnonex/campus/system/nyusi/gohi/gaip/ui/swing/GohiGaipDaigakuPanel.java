/*
 * Builds a titled search-condition panel with two labelled rows: a university-code input and a
 * prefecture from/to range. The constructor runs initialize, which places the labels directly and
 * gets the two inputs through lazy getters. Because of those getters, each input is created once,
 * and the same instance is added to the panel and later checked by verify. mappingToRequest hands
 * every child component to SwingUtil to map onto a caller's request. verify asks SwingUtil to
 * check the two inputs and report through the given MessageViewer.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DaigkcdVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 後期外向け大学コード検索の検索条件をを表現するパネルです。<br />
 */
public class GohiGaipDaigakuPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 2804658203606987123L;

    /**
     * 入試期間内の大学コード入力ラベルを表現するコンポーネントです。<br />
     */
    protected CItemLabel daigkcdItemLabel;

    /**
     * 入試期間内で利用する大学コードのバリエーションを入力欄を表現するコンポーネントです。<br />
     */
    private DaigkcdVariousPanel daigkcdVariousPanel;

    /**
     * 入試期間内に利用する都道府県ラベルを表現するコンポーネントです。<br />
     */
    private CItemLabel todofukenItemLabel;

    /**
     * 入試期間内に必要があるの都道府県の範囲指定入力欄を表現するコンポーネントです。<br />
     */
    private TodofkenFromToPanel todofkenFromToPanel;

    /**
     * コンストラクタ
     */
    public GohiGaipDaigakuPanel() {
        super();
        initialize();
    }

    /**
     * このパネルのGUIを初期化します。<br />
     */
    protected void initialize() {
        // The layout is absolute: labels sit at x=6 and inputs at x=93, with rows at y=15 and
        // y=42, 27 pixels apart. The 459x99 size matches the Koukou and Teikei panels, which use a
        // third row at y=69.
        setLocation(new Point(0, 0));
        setPreferredSize(new Dimension(459, 99));
        setSize(new Dimension(459, 99));
        setTitleLetterMessage("gohigaip.title.finddaigk");

        daigkcdItemLabel = new CItemLabel();
        daigkcdItemLabel.setLocation(new Point(6, 15));
        daigkcdItemLabel.setMessage("gohigaip.ilabel.daigkcd");

        todofukenItemLabel = new CItemLabel();
        todofukenItemLabel.setLocation(new Point(6, 42));
        todofukenItemLabel.setMessage("gohigaip.ilabel.daiadrcd");

        // Only components added here are returned by getComponents, so a component left out would
        // be neither shown nor passed on by mappingToRequest.
        this.add(daigkcdItemLabel, null);
        this.add(getDaigkcdVariousPanel(), null);
        this.add(todofukenItemLabel, null);
        this.add(getTodofkenFromToPanel(), null);

    }

    /**
     *  ${@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Passes the request together with this panel's direct children, labels included, to
        // SwingUtil. The unchecked cast of the result back to T is why the warning is suppressed.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 入試期間内の大学コード入力欄でのバリエーションを返します
     * 
     * @return 入試期間内の大学コード入力欄でのバリエーション
     */
    protected DaigkcdVariousPanel getDaigkcdVariousPanel() {

        // The input is built only on the first call, so initialize and verify work on one shared
        // instance.
        if (daigkcdVariousPanel == null) {
            daigkcdVariousPanel = new DaigkcdVariousPanel();
            daigkcdVariousPanel.setLocation(new Point(93, 15));
            daigkcdVariousPanel.setSize(new Dimension(354, 21));
        }
        return daigkcdVariousPanel;
    }

    /**
     * @return 入試期間内必要がある都道府県の範囲指定入力欄
     */
    protected TodofkenFromToPanel getTodofkenFromToPanel() {

        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setLocation(new Point(93, 42));
            todofkenFromToPanel.setSize(new Dimension(320, 22));
            // Gives the two ends of the range the request property names daiadrcdFrom and
            // daiadrcdTo.
            todofkenFromToPanel.setMappingPropertyNames("daiadrcdFrom", "daiadrcdTo");
        }
        return todofkenFromToPanel;
    }

    /**
     * ${@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the two input components are checked and the labels are left out. The boolean is
        // whatever SwingUtil.verifyStates returns for them.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getDaigkcdVariousPanel(), getTodofkenFromToPanel()});
    }

}
