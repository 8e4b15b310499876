/*
 * Builds the input panel for the 授業編成対象データ移行 batch and starts the batch from it. Three inputs
 * (履修年度 spinner, 開講期間 selector, 開講所属 code combo box) sit in one titled CPanel, and each carries a
 * mapping property name equal to a JiknHenbRequest property. execute copies the component values
 * into a new request bean through SwingUtil, passes it to the JiknHenbApplicationService taken
 * from the registry, and returns the batch ID. Components are created lazily by their getters, so
 * initialize can set defaults on them once the base panel is built.
 */
package com.belnonex.campus.system.jikan.jikn.henb.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.common.ui.swing.CodeComboBoxWithNullCode;
import com.belnonex.campus.system.jikan.common.ui.swing.KaikoknSelectPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.TemplateConditionPanel;
import com.belnonex.campus.system.jikan.jikn.henb.app.JiknHenbApplicationService;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 授業編成対象データ移行パネル
 */
public class JiknHenbPanel extends TemplateConditionPanel {

    private static final long serialVersionUID = 7947013577090403364L;

    /**
     * Titled container for all three label and input rows; getBaseConditionPanel builds it once.
     */
    private CPanel baseConditionPanel;

    private CItemLabel risyunenItemLabel;

    private YearSpinnerPanel risyunenSpinnerPanel;

    private CItemLabel kaisyocdItemLabel;

    /**
     * Maps to kaisyocdCode, not kaisyocd; JiknHenbRequest.setKaisyocdCode derives kaisyocd from
     * the chosen Code and leaves it unset for SpecialCODE.ALL_CODE or NULL_CODE.
     */
    private CodeComboBoxWithNullCode kaisyocdCodeComboBox;

    private CItemLabel kaikokiItemLabel;

    /**
     * Maps to kikancds, the array of selected 開講期間 codes in the request bean.
     */
    private KaikoknSelectPanel kaikoknSelectPanel;

    public JiknHenbPanel() {
        initialize();
    }

    private void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getBaseConditionPanel(), null);
        // The default 履修年度 is one past the operational year from SystemProperty.UNYOU, so an
        // operational value of N shows N+1 in the spinner.
        this.getRisyunenSpinnerPanel().setYear(SystemProperty.UNYOU.getRisyunen()+1);
        // ZENKI and KOUKI both start checked, so the required 開講期間 input is already filled unless
        // the user clears them.
        this.getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
        this.getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);
    }

    private CPanel getBaseConditionPanel() {

        // Labels and panel are built only on the first call, and later calls return the same
        // instance.
        if (baseConditionPanel == null) {
            // Labels sit at x=6 and inputs at x=123; the rows are 履修年度 at y=15, 開講期間 at y=42 and
            // 開講所属 at y=69.
            kaikokiItemLabel = new CItemLabel();
            kaikokiItemLabel.setLocation(new Point(6, 42));
            kaikokiItemLabel.setMessage("JiknHenb.ilabel.kaikoki");
            kaikokiItemLabel.setSize(new Dimension(111, 21));

            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setSize(new Dimension(111, 21));
            kaisyocdItemLabel.setMessage("JiknHenb.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 69));

            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setSize(new Dimension(111, 21));
            risyunenItemLabel.setMessage("JiknHenb.ilabel.risyunen");
            risyunenItemLabel.setLocation(new Point(6, 15));

            baseConditionPanel = new CPanel();
            baseConditionPanel.setSize(new Dimension(459, 102));
            baseConditionPanel.setLocation(new Point(0, 0));
            baseConditionPanel.setTitleLetterMessage("JiknHenb.title.baseinfo");
            baseConditionPanel.add(risyunenItemLabel, null);
            baseConditionPanel.add(getRisyunenSpinnerPanel(), null);
            baseConditionPanel.add(kaisyocdItemLabel, null);
            baseConditionPanel.add(getKaisyocdCodeComboBox(), null);
            baseConditionPanel.add(kaikokiItemLabel, null);
            baseConditionPanel.add(getKaikoknSelectPanel(), null);
        }
        return baseConditionPanel;
    }

    private YearSpinnerPanel getRisyunenSpinnerPanel() {
        if (risyunenSpinnerPanel == null) {
            risyunenSpinnerPanel = new YearSpinnerPanel();
            risyunenSpinnerPanel.setInputRequired(true);
            risyunenSpinnerPanel.setLocation(new Point(123, 15));
            // This name matches the risyunen property of JiknHenbRequest, which the mapping in
            // execute fills, so the two must be renamed together.
            risyunenSpinnerPanel.setMappingPropertyName("risyunen");
            risyunenSpinnerPanel.setName(MessageManager.getMessage("JiknHenb.risyunen"));
        }
        return risyunenSpinnerPanel;
    }

    private CodeComboBoxWithNullCode getKaisyocdCodeComboBox() {
        if (kaisyocdCodeComboBox == null) {
            kaisyocdCodeComboBox = new CodeComboBoxWithNullCode();
            kaisyocdCodeComboBox.setSize(new Dimension(141, 21));
            kaisyocdCodeComboBox.setLocation(new Point(123, 69));
            kaisyocdCodeComboBox.setMappingPropertyName("kaisyocdCode");
            kaisyocdCodeComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            // An empty first item lets the user leave 開講所属 unset; unlike the other two inputs,
            // this combo box is not marked input-required.
            kaisyocdCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdCodeComboBox;
    }

    private KaikoknSelectPanel getKaikoknSelectPanel() {
        if (kaikoknSelectPanel == null) {
            kaikoknSelectPanel = new KaikoknSelectPanel();
            kaikoknSelectPanel.setLocation(new Point(123, 42));
            kaikoknSelectPanel.setInputRequired(true);
            kaikoknSelectPanel.setMappingPropertyName("kikancds");
            kaikoknSelectPanel.setSize(new Dimension(201, 24));
            kaikoknSelectPanel.setName(MessageManager.getMessage("JiknHenb.kikancds"));
        }
        return kaikoknSelectPanel;
    }

    /**
     * 入力条件受付後、バッチを実行します。
     * 
     * @return バッチID
     */
    @Override
    public Long execute() {
        // A new bean on each run, so no value from an earlier execution carries over.
        JiknHenbRequest requestBean = new JiknHenbRequest();
        // パネルのコンポーネントに入力された値をBean に代入
        SwingUtil.mappingComponentsToRequest(requestBean, getComponents());
        // アプリケーションサービスを呼び出し実行
        JiknHenbApplicationService applicationService = (JiknHenbApplicationService) ApplicationServiceRegistry.getServiceObject(JiknHenbApplicationService.class);
        // Returns the batch ID produced by the service's executeBatch.
        return applicationService.executeBatch(requestBean);
    }
}
