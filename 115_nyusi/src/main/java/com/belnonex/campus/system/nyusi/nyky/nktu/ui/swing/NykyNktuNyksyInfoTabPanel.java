/*
 * Swing tab panel that shows and edits one NNyksy exam record. It holds the exam-category label, a
 * required-subject count spinner, a high-score-use checkbox with its count spinner, and a
 * selective-subject flag checkbox. Components are built lazily by their getters and bound to bean
 * properties through mapping property names, and SwingUtil copies values in both directions.
 * mappingFromResponse fills the components, sets enable states and snapshots the result into
 * changedChecker, which isChanged compares against later. setInitSynsyPanelEnabled fills the map
 * that mappingFromResponse reads, so it needs to run with the parent NNykei before an exam is
 * shown.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NykyNktuNyksyInfoTabPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper,
        StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = -1199930030116227939L;

    private CPanel nykeiSyoBorderPanel;

    private CItemLabel hankamsuItemLabel;

    private NumberIntegerSpinner hankamsuIntegerSpinner;

    private CItemLabel sikenknItemLabel;

    private CLabel sikenknLabel;

    /**
     * This is a placeholder until the first mappingFromResponse replaces it with a snapshot;
     * before that, isChanged delegates to this getNull instance.
     */
    private BeanListStateChangedChecker<NNyksy> changedChecker = BeanListStateChangedChecker.getNull();

    private CItemLabel highScroreCountItemLabel;

    private NumberIntegerSpinner highScoreCountNumberIntegerSpinner;

    private CCheckBox highScoreCheckBox;

    private CPanel highScoreCountPanel;

    private CLabel jyoiLabel;

    private CLabel kamokuLabel;

    private CPanel sknsyFlgPanel;

    private CItemLabel sknsyFlgItemLabel;

    private CCheckBox sknsyFlgCheckBox;

    /** 選択科目使用が設定されている試験区分 */
    private Map<String, String> siknknMap = new HashMap<String, String>();

    private CPanel sentakuInfoPanel;

    /**
     * This method initializes
     */
    public NykyNktuNyksyInfoTabPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(459, 174);
        this.add(getNykeiSyoBorderPanel(), null);
        this.add(getSentakuInfoPanel(), null);
        // The three panels are added in order (header, selective-subject info, flag panel).
        // Building the middle panel creates the item labels that
        // setAllComponentsEnabledFalseChanged later reads directly from fields.
        this.add(getSknsyFlgPanel(), null);
        // 「高得点科目使用」は 「する」が指定された場合、以下の項目が有効となる。
        getHighScoreCountPanel().setEnabledAllComponents(false);

    }

    /**
     * 入学要項情報 This method initializes borderPanel
     *
     * @return borderPanel
     */
    public CPanel getNykeiSyoBorderPanel() {
        if (nykeiSyoBorderPanel == null) {
            // This item label is created only inside this getter, not lazily on its own, so the
            // field is non-null only once this panel has been built.
            sikenknItemLabel = new CItemLabel();
            sikenknItemLabel.setLocation(new Point(6, 15));
            sikenknItemLabel.setMessage("nykynktu.label.sikenkn");
            nykeiSyoBorderPanel = new CPanel();
            nykeiSyoBorderPanel.setTitleLetterMessage("nykynktu.title.nykeisy");
            nykeiSyoBorderPanel.setBounds(new Rectangle(3, 3, 447, 45));
            nykeiSyoBorderPanel.add(getSikenknLabel(), null);
            nykeiSyoBorderPanel.add(sikenknItemLabel, null);
            nykeiSyoBorderPanel.add(sikenknLabel, null);
        }
        return nykeiSyoBorderPanel;
    }

    /**
     * 
     * This method initializes sikenknLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getSikenknLabel() {
        if (sikenknLabel == null) {
            sikenknLabel = new CLabel();
            sikenknLabel.setLocation(new Point(93, 15));
            sikenknLabel.setSize(120, 21);
        }
        return sikenknLabel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Three groups map to the request: minkamsu from the required-count spinner, sknsyflg from
        // the flag panel, and koutkflg/kousaisu from the high-score checkbox and its spinner.
        // Unchecked boxes supply null rather than a "no" value.
        SwingUtil.mappingComponentsToRequest(request, getIndispensabilitySubjectsNumberSpinner());
        SwingUtil.mappingComponentsToRequest(request, getSknsyFlgPanel());
        SwingUtil.mappingComponentsToRequest(request, getHighScoreCheckBox(), getHighScoreCountNumberIntegerSpinner());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Only NNyksy responses are accepted; any other type fails the assertion before any
        // component is touched.
        Assert.isTrue(response instanceof NNyksy);

        // An empty category code shows a blank label instead of a failed category lookup.
        if (StringUtil.notEmpty(((NNyksy) response).getComp_id().getSikenkn())) {
            getSikenknLabel().setText(
                    KubunNyusiCategory.SIKEN.getKubun(((NNyksy) response).getComp_id().getSikenkn()).getName());
        } else {
            getSikenknLabel().setText("");
        }

        SwingUtil.mappingComponentsFromResponse(response, getIndispensabilitySubjectsNumberSpinner());
        SwingUtil.mappingComponentsFromResponse(response, getSknsyFlgPanel());
        SwingUtil.mappingComponentsFromResponse(response, getHighScoreCheckBox(),
                getHighScoreCountNumberIntegerSpinner());

        // The flag checkbox is enabled only when this exam's category code is a key in the map
        // built by setInitSynsyPanelEnabled. With an empty or stale map it stays disabled.
        if (getSiknknMap().get(((NNyksy) response).getComp_id().getSikenkn()) == null) {
            getSknsyFlgCheckBox().setEnabled(false);
        } else {
            getSknsyFlgCheckBox().setEnabled(true);
        }

        // The baseline snapshot is taken right after the values are loaded, and the enable changes
        // below do not alter values, so a freshly shown record reports isChanged false.
        changedChecker = new BeanListStateChangedChecker<NNyksy>(getPresentNNyksy());
        // The enable and required state is set straight from the loaded checkbox value. Unlike the
        // item listener, this branch does not touch the spinner value, so the stored kousaisu
        // stays as loaded.
        if (getHighScoreCheckBox().isSelected()) {
            // 「高得点科目使用」は 「する」が指定された場合、以下の項目が有効となる。
            getHighScoreCountPanel().setEnabledAllComponents(true);
            getHighScoreCountNumberIntegerSpinner().setInputRequired(true);
        } else {
            getHighScoreCountPanel().setEnabledAllComponents(false);
            getHighScoreCountNumberIntegerSpinner().setInputRequired(false);
        }
        return response;
    }

    protected NNyksy getPresentNNyksy() {
        // A fresh NNyksy is filled from every top-level component. The same routine builds the
        // baseline and the current state, so isChanged compares values gathered the same way.
        NNyksy nnyksy = new NNyksy();
        SwingUtil.mappingComponentsToRequest(nnyksy, getComponents());
        return nnyksy;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Every top-level component is verified, including required-input spinners such as the
        // required-subject count and, when enabled, the high-score count.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    protected NumberIntegerSpinner getIndispensabilitySubjectsNumberSpinner() {
        if (hankamsuIntegerSpinner == null) {
            hankamsuIntegerSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
            hankamsuIntegerSpinner.setBounds(new Rectangle(93, 15, 37, 21));
            hankamsuIntegerSpinner.setMappingPropertyName("minkamsu");
            hankamsuIntegerSpinner.setInputRequired(true);
            hankamsuIntegerSpinner.setName(MessageManager.getMessage("nykynktu.label.jyukenkmsu"));
        }
        return hankamsuIntegerSpinner;
    }

    @Override
    public void clear() {
        // The category label is reset separately after the components are cleared.
        SwingUtil.clearState(getComponents());
        getSikenknLabel().setText("");
    }

    @Override
    public boolean isChanged() {
        // Compares the current component values with the snapshot taken in the latest
        // mappingFromResponse.
        return changedChecker.isChanged(getPresentNNyksy());
    }

    /**
     * ツリー選択状態変更時の全体的な選択無効化処理.<br>
     */
    public void setAllComponentsEnabledFalseChanged() {
        // 入学要項情報
        getNykeiSyoBorderPanel().setEnabled(false);
        // hankamsuItemLabel and highScroreCountItemLabel are read as fields. They exist because
        // initialize has already run getSentakuInfoPanel, which creates them.
        hankamsuItemLabel.setEnabled(false);
        getSentakuInfoPanel().setEnabled(false);
        getIndispensabilitySubjectsNumberSpinner().setEnabled(false);
        sikenknItemLabel.setEnabled(false);
        getSikenknLabel().setEnabled(false);
        highScroreCountItemLabel.setEnabled(false);
        // 高得点科目使用
        getHighScoreCheckBox().setEnabled(false);
        getHighScoreCountPanel().setEnabled(false);
        // 選択科目使用情報
        getSknsyFlgPanel().setEnabledAllComponents(false);
    }

    /**
     * This method initializes highScoreCountNumberIntegerSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getHighScoreCountNumberIntegerSpinner() {
        if (highScoreCountNumberIntegerSpinner == null) {
            highScoreCountNumberIntegerSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            highScoreCountNumberIntegerSpinner.setBounds(new Rectangle(36, 0, 34, 21));
            highScoreCountNumberIntegerSpinner.setMappingPropertyName("kousaisu");
            highScoreCountNumberIntegerSpinner.setName(MessageManager.getMessage("nykynktu.label.saiyokmsu"));
        }
        return highScoreCountNumberIntegerSpinner;
    }

    /**
     * This method initializes highScoreCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHighScoreCheckBox() {
        if (highScoreCheckBox == null) {
            highScoreCheckBox = new CCheckBox();
            highScoreCheckBox.setBounds(new Rectangle(93, 42, 80, 21));
            highScoreCheckBox.setMessage("signsgnu.check.flg");
            highScoreCheckBox.setMappingPropertyName("koutkflg");
            // Checked maps to the TAISYOU_YES value and unchecked maps to null, matching what
            // mappingFromResponse reads back.
            highScoreCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            highScoreCheckBox.setUncheckedValue(null);
            highScoreCheckBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Checking sets the count to 1, enables its panel and makes it required.
                    // Unchecking sets it to null, disables it and drops the requirement, so an
                    // unchecked box sends null for both koutkflg and kousaisu.
                    if (highScoreCheckBox.isSelected()) {
                        // 高得点科目数の初期値を設定
                        getHighScoreCountNumberIntegerSpinner().setValue(1);
                        getHighScoreCountPanel().setEnabledAllComponents(true);
                        getHighScoreCountNumberIntegerSpinner().setInputRequired(true);
                    } else {
                        getHighScoreCountNumberIntegerSpinner().setValue(null);
                        getHighScoreCountPanel().setEnabledAllComponents(false);
                        getHighScoreCountNumberIntegerSpinner().setInputRequired(false);
                    }
                }
            });
        }
        return highScoreCheckBox;
    }

    /**
     * This method initializes highScoreCountPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHighScoreCountPanel() {
        if (highScoreCountPanel == null) {
            kamokuLabel = new CLabel();
            kamokuLabel.setBounds(new Rectangle(76, 0, 80, 21));
            kamokuLabel.setMessage("signsgnu.label.saiyo");
            jyoiLabel = new CLabel();
            jyoiLabel.setBounds(new Rectangle(0, 0, 30, 21));
            jyoiLabel.setMessage("signsgnu.label.joui");
            highScoreCountPanel = new CPanel();
            // The count panel sits at the same y as the high-score checkbox (42), just to its
            // right. It holds the spinner between the two text labels.
            highScoreCountPanel.setBounds(new Rectangle(179, 42, 252, 21));
            highScoreCountPanel.add(getHighScoreCountNumberIntegerSpinner(), null);
            highScoreCountPanel.add(jyoiLabel, null);
            highScoreCountPanel.add(kamokuLabel, null);
        }
        return highScoreCountPanel;
    }

    /**
     * This method initializes sknsyFlgPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSknsyFlgPanel() {
        if (sknsyFlgPanel == null) {
            sknsyFlgItemLabel = new CItemLabel();
            sknsyFlgItemLabel.setLocation(6, 15);
            sknsyFlgItemLabel.setMessage("nykynktu.ilabel.sknsy");
            sknsyFlgPanel = new CPanel();
            sknsyFlgPanel.setBounds(new Rectangle(3, 126, 447, 45));
            sknsyFlgPanel.setTitleLetterMessage("nykynktu.title.sknsy");
            sknsyFlgPanel.add(sknsyFlgItemLabel, null);
            sknsyFlgPanel.add(getSknsyFlgCheckBox(), null);
        }
        return sknsyFlgPanel;
    }

    /**
     * This method initializes sknsyFlgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSknsyFlgCheckBox() {
        if (sknsyFlgCheckBox == null) {
            sknsyFlgCheckBox = new CCheckBox();
            sknsyFlgCheckBox.setBounds(new Rectangle(93, 15, 160, 21));
            sknsyFlgCheckBox.setMessage("nykynktu.label.sknsy");

            // Uses the same yes/null mapping as the high-score checkbox, written to the sknsyflg
            // property.
            sknsyFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            sknsyFlgCheckBox.setUncheckedValue(null);
            sknsyFlgCheckBox.setMappingPropertyName("sknsyflg");
        }
        return sknsyFlgCheckBox;
    }

    /**
     * 選択科目使用が設定されている試験区分の設定
     *
     * @param nykei 入学径路インスタンス
     */
    public void setInitSynsyPanelEnabled(NNykei nykei) {
        // 設定初期化
        setSiknknMap(new HashMap<String, String>());

        // 選択科目設定ノードあるかチェック
        Set<NNyksy> nyksys = nykei.getNNyksies();
        // The map is replaced on each call, so categories from a previously shown route do not
        // linger. For example, a route whose 1ji exam has sknsyflg yes and whose 2ji exam does not
        // yields a map with only the 1ji key, so only the 1ji exam gets an enabled checkbox.
        for (NNyksy nnyksy : nyksys) {
            if (KubunCommon.TAISYOU_YES.valueEquals(nnyksy.getSknsyflg())) {
                // 選択科目フラグONの場合、Mapの試験区分に試験区分を設定
                getSiknknMap().put(nnyksy.getComp_id().getSikenkn(), nnyksy.getComp_id().getSikenkn());
            }
        }
    }

    /**
     * @return siknknMap
     */
    protected Map<String, String> getSiknknMap() {
        return siknknMap;
    }

    /**
     * @param siknknMap セットする siknknMap
     */
    protected void setSiknknMap(Map<String, String> siknknMap) {
        this.siknknMap = siknknMap;
    }

    /**
     * This method initializes sentakuInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSentakuInfoPanel() {
        if (sentakuInfoPanel == null) {
            sentakuInfoPanel = new CPanel();
            sentakuInfoPanel.setBounds(new Rectangle(3, 51, 447, 72));
            sentakuInfoPanel.setTitleLetterMessage("signsgnu.panel.senkaminfo");

            // Both item labels are created only here, so any code reading these fields depends on
            // this getter having run.
            hankamsuItemLabel = new CItemLabel();
            hankamsuItemLabel.setMessage("nykynktu.label.jyukenkmsu");
            hankamsuItemLabel.setLocation(new java.awt.Point(6, 15));
            highScroreCountItemLabel = new CItemLabel();
            highScroreCountItemLabel.setMessage("nykynktu.label.saiyokmsu");
            highScroreCountItemLabel.setLocation(new java.awt.Point(6, 42));

            sentakuInfoPanel.add(highScroreCountItemLabel, null);
            sentakuInfoPanel.add(getIndispensabilitySubjectsNumberSpinner(), null);
            sentakuInfoPanel.add(getHighScoreCheckBox(), null);
            sentakuInfoPanel.add(getHighScoreCountPanel(), null);
            sentakuInfoPanel.add(hankamsuItemLabel, null);

        }
        return sentakuInfoPanel;
    }

}
