/*
 * Swing panel for entering or showing one unit record: a subject category, plus either a grade
 * code or a school code depending on that category. The constructor stores the operation type and
 * semester response before building components, because changeDialogType reads the type. That step
 * shows the category combo only for INSERT and a read-only label otherwise. Picking a category, or
 * loading a response through mappingFromResponse, reveals one of the two dependent rows.
 * Visibility is the state everything shares: getValidComponents collects only visible children, so
 * verify, mappingToRequest and the duplicate check in verifyExist act only on what is currently
 * shown.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.GakkozcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 成績計上ユニットを登録・修正・参照する場合に利用されるパネルクラスです。
 */
public class HjrnShnuKanzaHnmotoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    public HjrnShnuKanzaHnmotoPanel(OperationType type, HjrnShnuFindSwhnptResponse swhnptResponse) {
        // Type and semester response are set first because initializeComponent reads the type and
        // the category filter reads the semester response.
        setType(type);
        setSwhnptResponse(swhnptResponse);
        initialize();
        initializeComponent();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // Layout is absolute: each component places itself with setLocation, and all nine
        // components are added even if hidden. Each combo shares its position with a read-only
        // label, and rows at y=42 overlap, so visibility decides which one occupies a spot.
        setSize(new Dimension(300, 315));
        add(getSsnkmkknItemLabel());
        add(getSsnkmkknComboBox());
        add(getSsnkmkknLabel());
        add(getSsnsricdItemLabel());
        add(getSsnsricdComboBox());
        add(getSsnsricdLabel());
        add(getBkkozItemLabel());
        add(getBkkozComboBox());
        add(getBkkozLabel());
    }

    protected CItemLabel getSsnkmkknItemLabel() {
        if (ssnkmkknItemLabel == null) {
            ssnkmkknItemLabel = new CItemLabel();
            ssnkmkknItemLabel.setLocation(new Point(6, 15));
            ssnkmkknItemLabel.setMessage("hjrnshnu.ilabel.ssnkmk");
        }
        return ssnkmkknItemLabel;
    }

    protected KubunComboBox getSsnkmkknComboBox() {
        if (ssnkmkknComboBox == null) {
            ssnkmkknComboBox = new KubunComboBox();
            ssnkmkknComboBox.setLocation(new Point(93, 15));
            // Width and height come from shared HJConst values rather than literals, so all three
            // combos on this panel stay the same size.
            ssnkmkknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            ssnkmkknComboBox.setInputRequired(true);
            ssnkmkknComboBox.setDisplayFirstEmptyItem(true);
            // The combo's name is copied from its item label's message, and the property name set
            // below is the bean property read and written by the mapping methods and compared in
            // verifyExist.
            ssnkmkknComboBox.setName(getSsnkmkknItemLabel().getMessage());
            ssnkmkknComboBox.setMappingPropertyName("ssnkmkkn");

            // Only category entries whose value starts with the semester response's swsktskn are
            // offered; for example with swsktskn "S1", a value "S1A" is kept and "S2A" is dropped.
            ssnkmkknComboBox.setKubunCategory(KubunKanzaCategory.SSNKMKKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    return kubun.getValue().startsWith(getSwhnptResponse().getSwsktskn());
                }
            });
            // Each item event is forwarded to ssnkmkknComboBoxAction, which shows or hides the
            // dependent rows.
            ssnkmkknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    ssnkmkknComboBoxAction(e);
                }
            });
        }
        return ssnkmkknComboBox;
    }

    protected CLabel getSsnkmkknLabel() {
        if (ssnkmkknLabel == null) {
            ssnkmkknLabel = new CLabel();
            ssnkmkknLabel.setLocation(new Point(93, 15));
            ssnkmkknLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ssnkmkknLabel;
    }

    protected CItemLabel getSsnsricdItemLabel() {
        if (ssnsricdItemLabel == null) {
            ssnsricdItemLabel = new CItemLabel();
            ssnsricdItemLabel.setLocation(new Point(6, 42));
            ssnsricdItemLabel.setMessage("hjrnshnu.ilabel.ssnsri");
            // Hidden until a category is chosen in the combo or a response is loaded; the same
            // applies to the other components at y=42.
            ssnsricdItemLabel.setVisible(false);
        }
        return ssnsricdItemLabel;
    }

    protected CodeComboBox getSsnsricdComboBox() {
        if (ssnsricdComboBox == null) {
            ssnsricdComboBox = new CodeComboBox();
            ssnsricdComboBox.setLocation(new Point(93, 42));
            ssnsricdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            ssnsricdComboBox.setMappingPropertyName("ssnsricd");
            ssnsricdComboBox.setName(getSsnsricdItemLabel().getMessage());
            ssnsricdComboBox.setInputRequired(true);
            ssnsricdComboBox.setDisplayFirstEmptyItem(true);
            ssnsricdComboBox.setCodeCategory(KubunKanza.CODE_SSNSRI);
            ssnsricdComboBox.setVisible(false);
        }
        return ssnsricdComboBox;
    }

    protected CLabel getSsnsricdLabel() {
        if (ssnsricdLabel == null) {
            ssnsricdLabel = new CLabel();
            ssnsricdLabel.setLocation(new Point(93, 42));
            ssnsricdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnsricdLabel.setVisible(false);
        }
        return ssnsricdLabel;
    }

    protected CItemLabel getBkkozItemLabel() {
        if (bkkozItemLabel == null) {
            bkkozItemLabel = new CItemLabel();
            bkkozItemLabel.setLocation(new Point(6, 42));
            bkkozItemLabel.setMessage("hjrnshnu.ilabel.bkkoz");
            bkkozItemLabel.setVisible(false);
        }
        return bkkozItemLabel;
    }

    protected GakkozcdComboBox getBkkozComboBox() {
        if (bkkozComboBox == null) {
            // Built with the value of KubunHojin.HJNSYSKN_KZSYS; its mapping property bkGakkozcd
            // is one of the three names compared in verifyExist.
            bkkozComboBox = new GakkozcdComboBox(KubunHojin.HJNSYSKN_KZSYS.getValue());
            bkkozComboBox.setLocation(new Point(93, 42));
            bkkozComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            bkkozComboBox.setName(getBkkozItemLabel().getMessage());
            bkkozComboBox.setInputRequired(true);
            bkkozComboBox.setDisplayFirstEmptyItem(true);
            bkkozComboBox.setMappingPropertyName("bkGakkozcd");
            bkkozComboBox.setVisible(false);
        }
        return bkkozComboBox;
    }

    protected CLabel getBkkozLabel() {
        if (bkkozLabel == null) {
            bkkozLabel = new CLabel();
            bkkozLabel.setLocation(new Point(93, 42));
            bkkozLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bkkozLabel.setVisible(false);
        }
        return bkkozLabel;
    }

    protected OperationType getType() {
        return type;
    }

    protected void setType(OperationType type) {
        this.type = type;
    }

    protected HjrnShnuFindSwhnptResponse getSwhnptResponse() {
        return swhnptResponse;
    }

    protected void setSwhnptResponse(HjrnShnuFindSwhnptResponse swhnptResponse) {
        this.swhnptResponse = swhnptResponse;
    }

    protected void initializeComponent() {
        changeDialogType();
    }

    /**
     * 操作タイプに応じて、科目区分のコンボボックスとラベルの表示を切り替えます。<br>
     */
    protected void changeDialogType() {
        boolean status;
        // Only INSERT shows the editable category combo; any other type, including a null type,
        // since INSERT.equals(null) is false, shows the read-only label instead.
        if (OperationType.INSERT.equals(getType())) {
            status = true;
        }
        else {
            status = false;
        }
        SwingUtil.setVisibleToComponents(status, new Component[] {
                getSsnkmkknComboBox()
        });
        SwingUtil.setVisibleToComponents(!status, new Component[] {
                getSsnkmkknLabel()
        });
    }

    protected void ssnkmkknComboBoxAction(ItemEvent e) {
        // A selection change fires DESELECTED for the old item and SELECTED for the new one, so
        // only SELECTED is handled to act once per change.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            KubunComboBox kubunComboBox = (KubunComboBox) e.getSource();
            if (kubunComboBox.isSelected()) {

                String ssnkmkkn = kubunComboBox.getSelectedKubun().getValue();
                setVisibleFromSsnkmkkn(ssnkmkkn);

            }
            else {

                // With no selected category both dependent rows are hidden, so getValidComponents
                // excludes them and neither is verified nor mapped.
                SwingUtil.setVisibleToComponents(false, new Component[] {
                        getSsnsricdItemLabel(), getSsnsricdComboBox(), getBkkozItemLabel(), getBkkozComboBox()
                });
            }
        }
    }

    /**
     * 成績計上ユニット科目区分に対応するコンポーネントのVisibleを設定します。<br>
     * 科目区分がSSNKMKKN_IDOBKKOZである場合、学校コード用のコンポーネントをvisible=trueにします。<br>
     * それ以外の場合、成績評点コード用のコンポーネントをvisible=trueにします。<br>
     * @param ssnkmkkn 成績計上ユニット科目区分
     */
    protected void setVisibleFromSsnkmkkn(String ssnkmkkn) {
        boolean status = false;
        // Exactly one row ends up visible: for SSNKMKKN_IDOBKKOZ the school-code row shows and the
        // grade-code row hides; for any other category the reverse.
        if (KubunKanza.SSNKMKKN_IDOBKKOZ.valueEquals(ssnkmkkn)) {
            status = true;
        }
        SwingUtil.setVisibleToComponents(!status, new Component[] {
                getSsnsricdItemLabel(), getSsnsricdComboBox()
        });
        SwingUtil.setVisibleToComponents(status, new Component[] {
                getBkkozItemLabel(), getBkkozComboBox()
        });
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // Because only visible components are passed, hidden combos at the same position are never
        // checked, so a hidden required field cannot block verification.
        return SwingUtil.verifyStates(messageViewer, getValidComponents());
    }

    /**
     * 登録済みの成績計上ユニットリストと対象の成績計上ユニットの比較を行い、存在判定を行う。<br>
     * @param alreadySwkhnList 登録済みの成績計上ユニットリスト
     * @param messageViewer ビューアー
     * @return 登録されている場合false（コンポーネントにエラー情報を設定）
     */
    protected boolean verifyExist(List<HjrnShnuFindShnResponse> alreadySwkhnList, MessageViewer messageViewer) {

        // The current entry is built by mapping the visible inputs into a fresh bean; properties
        // of hidden inputs keep the new bean's defaults.
        HjrnShnuFindShnResponse currentInfo = mappingToRequest(new HjrnShnuFindShnResponse());
        BeanStateChangedChecker<HjrnShnuFindShnResponse> checker = null;
        checker = new BeanStateChangedChecker<HjrnShnuFindShnResponse>();
        // Records count as equal when these three properties match; for example a list entry with
        // the same ssnkmkkn and ssnsricd and the same bkGakkozcd reports no change.
        checker.setPropertyNames(new String[] {
                "ssnkmkkn", "ssnsricd", "bkGakkozcd"
        });
        checker.setBeforeBean(currentInfo);

        for (HjrnShnuFindShnResponse alreadySwkhn : alreadySwkhnList) {
            // An unchanged result means an identical record already exists; the error is attached
            // to the category combo and the loop stops at the first match. An empty list returns
            // true.
            if (!checker.isChanged(alreadySwkhn)) {
                MessageUtil.addErrorMessage(messageViewer, getSsnkmkknComboBox(), "hjrnshnu.msg.duplicate");
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.isTrue(response instanceof HjrnShnuFindShnResponse, "response\u306e\u578b\u304c\u4e0d\u6b63\u3067\u3059\u3002");
        HjrnShnuFindShnResponse shnResponse = (HjrnShnuFindShnResponse) response;
        // The stored category value is resolved to its Kubun so the read-only label can show its
        // name.
        Kubun ssnkmkkn = KubunKanzaCategory.SSNKMKKN.getKubun(shnResponse.getSsnkmkkn());
        getSsnkmkknLabel().setText(ssnkmkkn.getName());
        if (KubunKanza.SSNKMKKN_IDOBKKOZ.valueEquals(shnResponse.getSsnkmkkn())) {

            // The school name is looked up from the stored school code together with the semester
            // response's systemkn.
            String gakkoz = HGkkozUtil.getKoznamR(shnResponse.getBkGakkozcd(), getSwhnptResponse().getSystemkn());
            getBkkozLabel().setText(gakkoz);
            SwingUtil.setVisibleToComponents(true, new Component[] {
                    getBkkozItemLabel(), getBkkozLabel()
            });

        }
        else {

            // For every other category the label shows the name looked up for the stored grade
            // code under CODE_SSNSRI.
            getSsnsricdLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, shnResponse.getSsnsricd()));
            // Only the item label and read-only label are shown here; the combos stay hidden, so
            // in non-insert mode getValidComponents returns labels rather than inputs.
            SwingUtil.setVisibleToComponents(true, new Component[] {
                    getSsnsricdItemLabel(), getSsnsricdLabel()
            });
        }
        // The response is returned unchanged; only the labels are filled from it.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        Assert.isTrue(request instanceof HjrnShnuFindShnResponse, "request\u306e\u578b\u304c\u4e0d\u6b63\u3067\u3059\u3002");
        // Values are copied from visible components only into the given bean, which is then
        // returned as T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getValidComponents());
    }

    /**
     * 表示コンポーネントのうち、「visible=true」となっているものの配列を取得します。
     * @return コンポーネントの配列
     */
    protected Component[] getValidComponents() {
        // Only this panel's direct children are scanned, in the order initialize added them, and
        // each child's own visible flag is tested.
        List<Component> compList = new ArrayList<Component>();
        for (Component comp : getComponents()) {
            if (comp.isVisible()) {
                compList.add(comp);
            }
        }
        return compList.toArray(new Component[compList.size()]);
    }

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -8679757740892122567L;

    /**
     * 成績計上ユニット科目区分項目ラベル
     */
    private CItemLabel ssnkmkknItemLabel;
    /**
     * 成績計上ユニット科目区分コンボボックス
     */
    private KubunComboBox ssnkmkknComboBox;
    /**
     * 成績計上ユニット科目区分ラベル
     */
    private CLabel ssnkmkknLabel;
    /**
     * 成績評点コード項目ラベル
     */
    private CItemLabel ssnsricdItemLabel;
    /**
     * 成績評点コードコンボボックス
     */
    private CodeComboBox ssnsricdComboBox;
    /**
     * 成績評点コードラベル
     */
    private CLabel ssnsricdLabel;
    /**
     * 学校コード項目ラベル
     */
    private CItemLabel bkkozItemLabel;
    /**
     * 学校コードコンボボックス
     */
    private GakkozcdComboBox bkkozComboBox;
    /**
     * 学校コードラベル
     */
    private CLabel bkkozLabel;

    /**
     * 操作タイプ
     */
    private OperationType type;
    /**
     * セメスターレスポンス
     */
    private HjrnShnuFindSwhnptResponse swhnptResponse;
}
