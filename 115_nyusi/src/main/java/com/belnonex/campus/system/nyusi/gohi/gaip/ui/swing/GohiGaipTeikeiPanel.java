/*
 * Builds a titled search-condition panel for partner-institution codes with three labelled rows: a
 * code input, a prefecture from/to range, and a country-code combo box. initialize runs from the
 * constructor. It places the three labels and obtains each input from a lazy getter, so each input
 * is built once and the added instance is the one later mapped. mappingToRequest lets SwingUtil
 * map all child components onto a caller's request object.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.TeikeicdVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 後期外向け提携情報検素の検索条件を表現するパネルです。<br />
 */
public class GohiGaipTeikeiPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 3803783714306491654L;

    /**
     * 入試期間内の提携機関コード入力ラベルを表現するコンポーネントです。<br />
     */
    protected CItemLabel teikeicdItemLabel;

    /**
     * 入試期間内で利用する提携機関コードのバリエーションを入力欄を表現するコンポーネントです。<br />
     */
    private TeikeicdVariousPanel teikeicdVariousPanel;

    /**
     * 入試期間内に利用する都道府県ラベルを表現するコンポーネントです。<br />
     */
    private CItemLabel todofukenItemLabel;

    /**
     * 入試期間内に必要があるの都道府県の範囲指定入力欄を表現するコンポーネントです。<br />
     */
    private TodofkenFromToPanel todofkenFromToPanel;

    /**
     * 入試期間内に利用する国名コードのラベルを表現するコンポーネントです。<br />
     */
    private CItemLabel syonatcdItemLabel;

    /**
     * 入試期間内に利用する国名コードのコンボボックスを表現するコンポーネントです。<br />
     */
    private CodeComboBox syonatcdComboBox;

    /**
     * コンストラクタ
     */
    public GohiGaipTeikeiPanel() {
        super();
        initialize();
    }

    /**
     * このパネルのGUIを初期化します。<br />
     */
    protected void initialize() {
        // Uses the same fixed 459x99 frame as the sibling panels. Labels are at x=6, inputs at
        // x=93, and rows at y=15, 42 and 69.
        setLocation(new Point(0, 0));
        setPreferredSize(new Dimension(459, 99));
        setSize(new Dimension(459, 99));
        setTitleLetterMessage("gohigaip.title.findteikei");

        teikeicdItemLabel = new CItemLabel();
        teikeicdItemLabel.setLocation(new Point(6, 15));
        teikeicdItemLabel.setMessage("gohigaip.ilabel.teikeicd");

        todofukenItemLabel = new CItemLabel();
        todofukenItemLabel.setLocation(new Point(6, 42));
        todofukenItemLabel.setMessage("gohigaip.ilabel.teiadrcd");

        syonatcdItemLabel = new CItemLabel();
        syonatcdItemLabel.setLocation(new Point(6, 69));
        syonatcdItemLabel.setMessage("gohigaip.ilabel.syonatcd");

        // Only components added here are returned by getComponents, so only these six reach
        // SwingUtil in mappingToRequest.
        this.add(teikeicdItemLabel, null);
        this.add(getTeikeicdVariousPanel(), null);
        this.add(todofukenItemLabel, null);
        this.add(getTodofkenFromToPanel(), null);
        this.add(syonatcdItemLabel, null);
        this.add(getSyonatcdComboBox(), null);

    }

    /**
     *  ${@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Passes the request and every direct child to SwingUtil. The unchecked cast back to T is
        // why the warning is suppressed.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 入試期間内の提携機関コード入力欄でのバリエーションを返します
     * 
     * @return 入試期間内の提携機関コード入力欄でのバリエーション
     */
    protected TeikeicdVariousPanel getTeikeicdVariousPanel() {

        // Built on the first call only, so repeated calls share one instance.
        if (teikeicdVariousPanel == null) {
            teikeicdVariousPanel = new TeikeicdVariousPanel();
            teikeicdVariousPanel.setLocation(new Point(93, 15));
            teikeicdVariousPanel.setSize(new Dimension(354, 21));
        }
        return teikeicdVariousPanel;
    }

    /**
     * @return 入試期間内必要がある都道府県の範囲指定入力欄
     */
    protected TodofkenFromToPanel getTodofkenFromToPanel() {

        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setLocation(new Point(93, 42));
            todofkenFromToPanel.setSize(new Dimension(320, 22));
            // The range ends map to the request properties teiadrcdFrom and teiadrcdTo, distinct
            // from the names used by the university and high-school panels.
            todofkenFromToPanel.setMappingPropertyNames("teiadrcdFrom", "teiadrcdTo");
        }
        return todofkenFromToPanel;
    }

    /**
     * @return 入試期間内必要がある国名コードのコンボボックス
     */
    protected CodeComboBox getSyonatcdComboBox() {

        // Created once on the first call; initialize adds this same instance.
        if (syonatcdComboBox == null) {
            syonatcdComboBox = new CodeComboBox();
            syonatcdComboBox.setLocation(new Point(93, 69));
            syonatcdComboBox.setSize(new Dimension(141, 21));
            // The empty first entry allows no country to be chosen. The selection maps to
            // syonatcd, and the entries come from the KubunCommon.CODE_KOKUMEI code category.
            syonatcdComboBox.setDisplayFirstEmptyItem(true);
            syonatcdComboBox.setMappingPropertyName("syonatcd");
            syonatcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
        }
        return syonatcdComboBox;
    }
}
