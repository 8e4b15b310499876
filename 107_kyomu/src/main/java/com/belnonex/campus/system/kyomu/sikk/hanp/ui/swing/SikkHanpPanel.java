/*
 * Builds the search form for printing qualification judgement material and turns it into a print
 * request. A single switch, whether isSetUnprpKey reports the SIKKHNKP key, decides both which
 * judgement-condition kinds the search panel offers and the temporary-judgement flag sent with the
 * request. printSiskHanteiSiryoList maps the form into a SiskHanteiSiryoRequest and adds the year
 * and semester kubun from the user's environment. It attaches the provisional-to-final mapping
 * when a provisional kind is chosen, then hands the request to SikkHanpAppService and returns its
 * result.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.kyomu.sikk.hanp.app.SikkHanpAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiSiryoPrintPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.SeisekiHanteiSiryoFindInfoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SikkHanpPanel extends AbstractHanteiSiryoPrintPanel
        implements StateVerifiable, StateClearable {
    private static final long serialVersionUID = -8430973548616577794L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SikkHanpPanel.class);
    /**
     * 仮判定の有無を判定するキー
     */
    private static final String SIKKHNKP = "sikkhnkp";
    /**
     * 仮判定の判定条件区分から本判定の判定条件区分への対応
     */
    private static Map<String, String> hntjknknTempMap = null;
    static {
        // Maps each provisional condition kind's value to its final counterpart:
        // HANTEI_SHIKAKUKARI to HANTEI_SHIKAKU and HANTEI_SHIKAKUMIKARI to HANTEI_SHIKAKUMI. Its
        // keys also serve as the test in printSiskHanteiSiryoList for whether the chosen kind is
        // provisional.
        hntjknknTempMap = new HashMap<String, String>();
        hntjknknTempMap.put(KubunGakse.HANTEI_SHIKAKUKARI.getValue(),
                KubunGakse.HANTEI_SHIKAKU.getValue());
        hntjknknTempMap.put(KubunGakse.HANTEI_SHIKAKUMIKARI.getValue(),
                KubunGakse.HANTEI_SHIKAKUMI.getValue());
    }

    /**
     * Created once by getHantePanel and then reused, so the offered condition kinds are fixed when
     * it is first built.
     */
    private SeisekiHanteiSiryoFindInfoPanel hantePanel;
    private CodeComboBox sikakCdComboBox;
    private CItemLabel sikkItemLabel;
    /**
     * デフォルトコンストラクタ
     */
    public SikkHanpPanel() {
        super();
        initialize();
    }
    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.
     * AbstractHanteiSiryoPrintPanel#getTargetTitle()
     */
    @Override
    public String getTargetTitle() {
        return MessageManager.getMessage("sikkhanp.printtitle.title");
    }
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.
     * AbstractHanteiSiryoPrintPanel#getHantePanel()
     */
    @Override
    @SuppressWarnings("deprecation")
    protected SeisekiHanteiSiryoFindInfoPanel getHantePanel() {
        if (hantePanel == null) {
            Set<Kubun> hanteiJyokenKbn = new HashSet<Kubun>();

            // Offers the provisional kinds when the SIKKHNKP key is set and the final kinds
            // otherwise. printSiskHanteiSiryoList checks the same key for the temporary flag, so
            // any change here must be made in both places or the offered kinds and the flag
            // disagree.
            if (super.isSetUnprpKey(SIKKHNKP)) {
                hanteiJyokenKbn.add(KubunGakse.HANTEI_SHIKAKUKARI);
                hanteiJyokenKbn.add(KubunGakse.HANTEI_SHIKAKUMIKARI);
            } else {
                hanteiJyokenKbn.add(KubunGakse.HANTEI_SHIKAKU);
                hanteiJyokenKbn.add(KubunGakse.HANTEI_SHIKAKUMI);
            }
            // The kind set is passed at construction and is not changed afterwards.
            hantePanel = new SeisekiHanteiSiryoFindInfoPanel(hanteiJyokenKbn);
            hantePanel.setTitleLetterMessage(
                    "sikkhanp.title.hantePanel");
            //判定項目ラベル
            hantePanel.getHanmeiItemLabel().setLocation(
                    new java.awt.Point(316, 42));
            hantePanel.getHanmeiItemLabel().setSize(
                    new java.awt.Dimension(81, 21));
            hantePanel.getHanmeiItemLabel().setMessage("sikkhanp.label.msai");
            //判定条件説明
            hantePanel.getTaisyoCheckBox().setLocation(
                    new java.awt.Point(403, 41));
            hantePanel.getTaisyoCheckBox().setSize(
                    new java.awt.Dimension(156, 21));
            // The code combo box and its label are placed inside the search panel rather than on
            // this panel, on the same row as the judgement item label and checkbox.
            hantePanel.add(getSikakCdComboBox(), null);
            hantePanel.add(getSikkItemLabel(), null);
        }
        return hantePanel;
    }
    /**
     * 資格事由コンボボックス
     * @return CodeComboBox
     */
    protected CodeComboBox getSikakCdComboBox() {
        if (sikakCdComboBox == null) {
            sikakCdComboBox = new CodeComboBox();
            // Uses the same code category as the first column of SikkHanbGakseCountDialog.
            sikakCdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            // A leading empty item lets the user leave the code unselected.
            sikakCdComboBox.setDisplayFirstEmptyItem(true);
            sikakCdComboBox.setLocation(new java.awt.Point(93, 42));
            sikakCdComboBox.setSize(new java.awt.Dimension(205, 21));
            // The combo box is bound under the name hansyucd, not shikakcd.
            sikakCdComboBox.setMappingPropertyName("hansyucd");
        }
        return sikakCdComboBox;
    }
    /**
     * 資格事由判定ラベル
     * @return CItemLabel
     */
    public CItemLabel getSikkItemLabel() {
        if (sikkItemLabel == null) {
            sikkItemLabel = new CItemLabel();
            sikkItemLabel.setLocation(new java.awt.Point(6, 42));
            sikkItemLabel.setMessage("sikkhanp.ilabel.shikakcd");
        }
        return sikkItemLabel;
    }
    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.
     * AbstractHanteiSiryoPrintPanel#getSortPanel()
     */
    @Override
    protected SortPanel getSortPanel() {
        // Extends the parent's sort panel instead of building a new one.
        SortPanel sortPanel = super.getSortPanel();

        SortItem sortItem1 = new SortItem("gakse.gaksekno",
                MessageManager.getMessage("sort.gaksekno"));
        SortItem sortItem2 = new SortItem("skksn.hanteikn",
                MessageManager.getMessage("sikkhanp.sort.hantei"));

        // The judgement item is passed ahead of the student number in the array.
        sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });

        return sortPanel;
    }
    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.
     * AbstractHanteiSiryoPrintPanel#printSiskHanteiSiryoList()
     */
    @Override
    protected Long printSiskHanteiSiryoList() {
        // Collects the form values into a fresh request first. The fields set below come from the
        // user's environment, not from the form.
        SiskHanteiSiryoRequest request = mappingToRequest(
                new SiskHanteiSiryoRequest());

        //年次
        EnvProperties env = UserManager.get().getEnv();
        // The year and semester kubun are both read from the UNYOU_GAKUMU section of the logged-in
        // user's environment.
        Integer risyunen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
        request.setRisyunen(risyunen);

        String semekiKn = env.getString(KubunCommon.UNYOU_GAKUMU,"semekikn");
        request.setSemeki(semekiKn);

        // Example: with HANTEI_SHIKAKUKARI selected, its value is a key, so the map goes on the
        // request. With HANTEI_SHIKAKU selected it is not a key, and no map is set here.
        if (hntjknknTempMap.containsKey(request.getHntjknkn())) {
            request.setHntjknknTempMap(hntjknknTempMap);
        }
        // Uses the same SIKKHNKP check as getHantePanel, so the flag matches the kinds the panel
        // offered.
        request.setTempHanteiFlg(super.isSetUnprpKey(SIKKHNKP));

        // The service is looked up from the registry on each print rather than held in a field.
        SikkHanpAppService service = (SikkHanpAppService) ApplicationServiceRegistry
                .getServiceObject(SikkHanpAppService.class);

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // Returns the Long from SikkHanpAppService.print unchanged.
        return service.print(request);
    }
}
