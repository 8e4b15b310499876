/*
 * Shows one student's details in a fixed-layout Swing panel: a year/semester display plus caption
 * and value labels placed at absolute coordinates. Each component is created lazily by its getter
 * on first call, and initialize adds them all, so later getter calls return the instance already
 * on the panel. When mappingFromResponse receives a SiskSkjuGakseResponse, the framework mapping
 * fills the components that carry a mapping name, and code fills the grade, student type,
 * affiliation and curriculum labels from lookups and a curriculum service call. Any other response
 * is returned without touching the panel.
 */
package com.belnonex.campus.system.kyomu.sisk.skju.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseResponse;

import java.awt.Dimension;
import java.awt.Point;

/**
 * （修学指導）学生情報表示パネル
 */
public class SiskSkjuGakseInfoPanel extends CPanel implements ResponseMapper {

    /**
     * Fixed serial version so serialized instances stay compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 2191769898323280575L;

    // 画面項目定義
    private CItemLabel gakseknoItemLabel = null;
    /**
     * Each field starts null and is built by its matching getter, which is the only place that
     * creates it.
     */
    private CItemLabel shimeiCItemLabel = null;
    private CItemLabel gradeCdItemLabel = null;
    private CItemLabel gaksyucdItemLabel = null;
    private CItemLabel szknamRItemLabel = null;
    private CItemLabel crcnamRItemLabel = null;
    private RisyunenDisplayPanel risyunenDisplayPanel = null; // （履修）年度表示パネル
    private CLabel gakseknoLabel = null;
    private CLabel shimeiCLabel = null;
    /**
     * The value labels from here down have no mapping property name, so their text comes only from
     * the explicit assignments in mappingFromResponse.
     */
    private CLabel gradeCdLabel = null;
    private CLabel gaksyucdLabel = null;
    private CLabel szknamRLabel = null;
    private CLabel crcnamRLabel = null;

    /**
     * This is the default constructor
     */
    public SiskSkjuGakseInfoPanel() {
        // The parent constructor runs before initialize, so the panel exists before components are
        // added to it.
        super();
        initialize();
    }

    /**
     * initialize
     * 
     */
    protected void initialize() {

        // Absolute placement: components are positioned by coordinates, not by a layout manager.
        setLocation(new Point(0, 0));
        // The height of 97 fits three rows at y 15, 42 and 69, each 21 high: 69 + 21 = 90 leaves 7
        // pixels below the last row.
        setSize(new Dimension(925, 97));
        // The title is given as a message key, not literal text.
        setTitleLetterMessage("siskskju.label.gakseinfo");
        // Added first because it occupies the top-left slot at (6, 15), which is why the left
        // column's caption labels start on the second row at y 42.
        add(getRisyunenDisplayPanel(), null);
        // Each caption is added next to its value label; captions sit at x 6, 213 and 420 and
        // their values 87 pixels to the right, at 93, 300 and 507.
        add(getGakseknoItemLabel(), null);
        add(getGakseknoLabel(), null);
        add(getShimeiCItemLabel(), null);
        add(getShimeiCLabel(), null);
        add(getGradeCdItemLabel(), null);
        add(getGradecdLabel(), null);
        add(getGaksyucdItemLabel(), null);
        add(getGaksyucdLabel(), null);
        add(getSzknamRItemLabel(), null);
        add(getSzknamRLabel(), null);
        add(getCrcnamRItemLabel(), null);
        add(getCrcnamRLabel(), null);
    }

    /**
     * getGakseknoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        // Lazy creation: the first call builds and positions the label, and every later call
        // returns that same object, so initialize and the mapping code share one instance.
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 42));
            // The caption is set through a message key, not fixed text.
            gakseknoItemLabel.setMessage("siskskju.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * getShimeiCItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(6, 69));
            shimeiCItemLabel.setMessage("siskskju.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * getGradeCdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setLocation(new Point(213, 15));
            gradeCdItemLabel.setMessage("siskskju.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * getGaksyucdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGaksyucdItemLabel() {
        if (gaksyucdItemLabel == null) {
            gaksyucdItemLabel = new CItemLabel();
            gaksyucdItemLabel.setLocation(new Point(213, 42));
            gaksyucdItemLabel.setMessage("siskskju.ilabel.gaksyucd");
        }
        return gaksyucdItemLabel;
    }

    /**
     * getSzknamRItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSzknamRItemLabel() {
        if (szknamRItemLabel == null) {
            szknamRItemLabel = new CItemLabel();
            szknamRItemLabel.setLocation(new Point(213, 69));
            szknamRItemLabel.setMessage("siskskju.ilabel.szknamR");
        }
        return szknamRItemLabel;
    }

    /**
     * getCrcnamRItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCrcnamRItemLabel() {
        if (crcnamRItemLabel == null) {
            crcnamRItemLabel = new CItemLabel();
            crcnamRItemLabel.setLocation(new Point(420, 15));
            crcnamRItemLabel.setMessage("siskskju.ilabel.crcnamR");
        }
        return crcnamRItemLabel;
    }

    /**
     * getGakseknoLabel
     * 
     * @return CLabel
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setLocation(new Point(93, 42));
            gakseknoLabel.setSize(new Dimension(111, 21));
            // The property name lets SwingUtil.mappingComponentsFromResponse copy the response's
            // gaksekno value into this label automatically.
            gakseknoLabel.setMappingFromPropertyName("gaksekno");
        }
        return gakseknoLabel;
    }

    /**
     * getShimeiCLabel
     * 
     * @return CLabel
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setLocation(new Point(93, 69));
            shimeiCLabel.setSize(new Dimension(111, 21));
            // Filled automatically from the response's shimeiC property, like the student number
            // label.
            shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * getGradecdLabel
     * 
     * @return CLabel
     */
    protected CLabel getGradecdLabel() {
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            gradeCdLabel.setLocation(new Point(300, 15));
            // No mapping property is set, so the framework mapping leaves this label alone; its
            // text is a code name looked up in mappingFromResponse.
            gradeCdLabel.setSize(new Dimension(111, 21));
        }
        return gradeCdLabel;
    }

    /**
     * getGaksyucdLabel
     * 
     * @return CLabel
     */
    protected CLabel getGaksyucdLabel() {
        if (gaksyucdLabel == null) {
            gaksyucdLabel = new CLabel();
            gaksyucdLabel.setLocation(new Point(300, 42));
            gaksyucdLabel.setSize(new Dimension(111, 21));
        }
        return gaksyucdLabel;
    }

    /**
     * getSzknamRLabel
     * 
     * @return CLabel
     */
    protected CLabel getSzknamRLabel() {
        if (szknamRLabel == null) {
            szknamRLabel = new CLabel();
            szknamRLabel.setLocation(new Point(300, 69));
            // Wider than the 111-pixel labels (250) because it shows an affiliation name built
            // from six codes, which can be longer.
            szknamRLabel.setSize(new Dimension(250, 21));
        }
        return szknamRLabel;
    }

    /**
     * getCrcnamRLabel
     * 
     * @return CLabel
     */
    protected CLabel getCrcnamRLabel() {
        if (crcnamRLabel == null) {
            crcnamRLabel = new CLabel();
            crcnamRLabel.setLocation(new Point(507, 15));
            // Same 250-pixel width as the affiliation label; its text is the curriculum name
            // fetched from the curriculum service.
            crcnamRLabel.setSize(new Dimension(250, 21));
        }
        return crcnamRLabel;
    }

    /**
     * 履修年度表示パネルを取得します。<BR>
     * <BR>
     * 
     * @return 履修年度表示パネル
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (risyunenDisplayPanel == null) {
            risyunenDisplayPanel = new RisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Binds the display to the response's risyunen and semekikn properties so the
            // framework mapping can fill it with the others.
            risyunenDisplayPanel.setMappingName("risyunen", "semekikn");
        }
        return risyunenDisplayPanel;
    }

    /**
     * Responseからの値を設定します。<br>
     * <br>
     * 
     * @param <T> レスポンス
     * 
     * @param response レスポンス
     * 
     * @return マッピング後のレスポンス
     * 
     * @throws IllegalArgumentException 引数レスポンスにnullもしくは不正な値が渡された場合
     * 
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response fails instanceof, so null and any other response type skip every step
        // below and are returned as given.
        if (response instanceof SiskSkjuGakseResponse) {
            // The cast is needed only for the derived labels; the framework mapping call below
            // works on the untyped response.
            SiskSkjuGakseResponse finder = (SiskSkjuGakseResponse) response;
            // 画面項目のマッピングを行います。
            // --【Mappingで定義されている画面項目の情報】--
            /*
             * CLabel componentId=gakseknoLabel componentName=
             * propertyName=gaksekno
             * 
             * CLabel componentId=shimeiCLabel componentName=
             * propertyName=shimeiC
             */
            // --【Mappingで定義されていない画面項目の情報】--
            /*
             * CLabel componentId=gradeCdLabel componentName=
             * CLabel componentId=gaksyucdLabel componentName=
             * CLabel componentId=szknamRLabel componentName=
             * CLabel componentId=crcnamRLabel componentName=
             */
            SwingUtil.mappingComponentsFromResponse(response, getComponents());

            // 学年
            getGradecdLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, finder.getGradeCd()));
            // 学生種別
            getGaksyucdLabel().setText(
                CodeUtil.getCodnamR(KubunGakse.CODE_GAKSEISYUBETSU, finder.getGaksyucd()));
            // 所属名
            getSzknamRLabel().setText(
                SyozkUtil.getSzknamR(finder.getSettiCd(),
                    finder.getSyozkcd1(),
                    finder.getSyozkcd2(),
                    finder.getSyozkcd3(),
                    finder.getSyozkcd4(),
                    finder.getSyozkcd5()));
            // カリキュラム名
            getCrcnamRLabel().setText(
                getCrclmAppService()
                    .findUniqueCrclmByPrimaryKey(finder.getCrclumcd())
                    .getCrcnamR());
        }

        // The same response object is returned; this method only reads from it to fill the panel.
        return response;
    }

    /**
     * {@link CrclmAppService}を取得します。
     * 
     * @return {@link CrclmAppService}
     */
    protected CrclmAppService getCrclmAppService() {
        // Looked up from the registry on every call rather than held in a field, so each
        // curriculum lookup goes through whatever the registry currently supplies.
        return (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }

}
