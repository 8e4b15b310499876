/*
 * Builds a titled search-condition panel for high-school codes with three labelled rows: a code
 * input, a prefecture from/to range, and a combo box of the KubunCommonCategory.SETTISYA category.
 * initialize runs from the constructor. It places the labels and pulls each input from a lazy
 * getter, so the same instance is added to the panel, mapped into requests and verified.
 * mappingToRequest hands all child components to SwingUtil to map onto a caller's request. verify
 * asks SwingUtil to check the three inputs and report through the given MessageViewer.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 後期外向け高校コード検索の検索条件をを表現するパネルです。<br />
 */
public class GohiGaipKoukouPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -2900985511472400797L;

    /**
     * 入試期間内の高校コード入力ラベルを表現するコンポーネントです。<br />
     */
    protected CItemLabel koukoucdItemLabel;

    /**
     * 入試期間内で利用する高校コードのバリエーションを入力欄を表現するコンポーネントです。<br />
     */
    private KoukoucdVariousPanel koukoucdVariousPanel;

    /**
     * 入試期間内に利用する都道府県ラベルを表現するコンポーネントです。<br />
     */
    private CItemLabel todofukenItemLabel;

    /**
     * 入試期間内に必要があるの都道府県の範囲指定入力欄を表現するコンポーネントです。<br />
     */
    private TodofkenFromToPanel todofkenFromToPanel;

    /**
     * 入試期間内に利用する設置者区分のラベルを表現するコンポーネントです。<br />
     */
    private CItemLabel settisyaItemLabel;

    /**
     * 入試期間内に利用する設置者区分のコンボボックスを表現するコンポーネントです。<br />
     */
    private KubunComboBox settsyknKubunComboBox;

    /**
     * コンストラクタ
     */
    public GohiGaipKoukouPanel() {
        super();
        initialize();
    }

    /**
     * このパネルのGUIを初期化します。<br />
     */
    protected void initialize() {
        // Rows sit at y=15, 42 and 69, with labels at x=6 and inputs at x=93. The last combo box
        // is 21 pixels high, so it ends at y=90, inside the 99-pixel height.
        setLocation(new Point(0, 0));
        setPreferredSize(new Dimension(459, 99));
        setSize(new Dimension(459, 99));
        setTitleLetterMessage("gohigaip.title.findkoukou");

        koukoucdItemLabel = new CItemLabel();
        koukoucdItemLabel.setLocation(new Point(6, 15));
        koukoucdItemLabel.setMessage("gohigaip.ilabel.koukoucd");
        // Sets the label's component name to a message key; the two labels above the range and
        // combo rows follow different rules, with only the code and prefecture labels named this
        // way.
        koukoucdItemLabel.setName("gohigaip.msg.koukoucdfromtoerror");

        todofukenItemLabel = new CItemLabel();
        todofukenItemLabel.setLocation(new Point(6, 42));
        todofukenItemLabel.setMessage("gohigaip.ilabel.kouadrcd");
        todofukenItemLabel.setName("gohigaip.msg.todofukenfromtoerror");

        settisyaItemLabel = new CItemLabel();
        settisyaItemLabel.setLocation(new Point(6, 69));
        settisyaItemLabel.setMessage("gohigaip.ilabel.settsykn");

        // Only components added here come back from getComponents, so anything not added is not
        // passed on by mappingToRequest.
        this.add(koukoucdItemLabel, null);
        this.add(getKoukoucdVariousPanel(), null);
        this.add(todofukenItemLabel, null);
        this.add(getTodofkenFromToPanel(), null);
        this.add(settisyaItemLabel, null);
        this.add(getSettsyknKubunComboBox(), null);

    }

    /**
     * 入試期間内の高校コード入力欄でのバリエーションを返します
     * 
     * @return 入試期間内の高校コード入力欄でのバリエーション
     */
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {

        // The input is created on the first call only, so every later call, including from verify,
        // returns the same instance.
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            koukoucdVariousPanel.setLocation(new Point(93, 15));
            koukoucdVariousPanel.setSize(new Dimension(354, 21));
        }
        return koukoucdVariousPanel;
    }

    /**
     * @return 入試期間内必要がある都道府県の範囲指定入力欄
     */
    protected TodofkenFromToPanel getTodofkenFromToPanel() {

        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setLocation(new Point(93, 42));
            todofkenFromToPanel.setSize(new Dimension(320, 22));
            todofkenFromToPanel.setMappingPropertyNames("kouadrcdFrom", "kouadrcdTo");
        }
        return todofkenFromToPanel;
    }

    /**
     * @return 入試期間内必要がある設置者区分のコンボボックス
     */
    protected KubunComboBox getSettsyknKubunComboBox() {

        // The combo box is built once and then reused by initialize and verify.
        if (settsyknKubunComboBox == null) {
            settsyknKubunComboBox = new KubunComboBox();
            settsyknKubunComboBox.setLocation(new Point(93, 69));
            settsyknKubunComboBox.setSize(new Dimension(141, 21));
            settsyknKubunComboBox.setKubunCategory(KubunCommonCategory.SETTISYA);
            // The empty first entry lets the selection be left blank. The value maps to the
            // request property settsykn.
            settsyknKubunComboBox.setDisplayFirstEmptyItem(true);
            settsyknKubunComboBox.setMappingPropertyName("settsykn");
        }
        return settsyknKubunComboBox;
    }

    /**
     * ${@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The request and all direct children, labels included, go to SwingUtil. The result is
        // cast back to T unchecked, hence the suppressed warning.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * ${@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The three input components are checked in row order; labels are not passed.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getKoukoucdVariousPanel(), getTodofkenFromToPanel(), getSettsyknKubunComboBox()});
    }

}
