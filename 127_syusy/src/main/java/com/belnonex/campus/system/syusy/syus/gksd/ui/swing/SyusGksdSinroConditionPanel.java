/*
 * A Swing search-condition form built from two titled sub-panels. The upper one holds a year
 * range, an unregistered flag, a scrollable group of code checkboxes and an expired flag. The
 * lower one holds a second year range, a second code checkbox group, an expired flag and three
 * status flags. Every component is built lazily by its getter, so each getter returns the same
 * instance on every call, and initialize triggers the whole build through the two sub-panel
 * getters. mappingToRequest and mappingFromResponse copy values between these components and a
 * FindSyusGksdRequest: selected code numbers go through the two group panels, and the remaining
 * fields go through SwingUtil.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.syusy.syus.gksd.bean.FindSyusGksdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Function　 : 学生進路状況参照の条件パネル．
 */
public class SyusGksdSinroConditionPanel extends CPanel implements
        StateVerifiable, RequestMapper, ResponseMapper {

    /** The serialVersionUID. */
    private static final long serialVersionUID = 2711863181135296290L;

    /** 新規｜就職年度. */
    private CItemLabel sinkiSyusynenItemLabel;
    
    /** 未登録. */
    private CItemLabel mitourokuItemLabel;

    /** 未登録. */
    private CCheckBox mitourokuCheckBox;
    
    /** サフィックス：未登録. */
    private CLabel mitourokuSuffixLabel;

    /** 新規｜進路分類. */
    private CItemLabel sinkicdItemLabel;

    /** 新規｜期限切れ. */
    private CItemLabel sinkiKigtyokuItemLabel;

    /** 期限切れ. */
    private CCheckBox sinkiKigtyokuCheckBox;
    
    /** 進路状況. */
    private CItemLabel snrjkyknItemLabel;

    /** 進路状況｜就職年度. */
    private CItemLabel sinroSyusynenItemLabel;

    /** 進路状況｜期限切れ. */
    private CItemLabel sinroKigtyokuItemLabel;

    /** 期限切れ. */
    private CCheckBox sinroKigtyokuCheckBox;

    /** 進路状況｜進路状況分類. */
    private CItemLabel sinrocdItemLabel;

    /** 新規就職状況開始年度パネル／終了年度パネル. */
    private YearSpinnerFromToPanel sinkiSyusynenFromToPanel;
    
    /** 進路分類コード選択パネル. */
    private  CodeCheckBoxGroupPanel sinkicdCheckBoxGroupPanel;

    /** 進路状況開始年度パネル／終了年度パネル. */
    private YearSpinnerFromToPanel sinroSyusynenFromToPanel;

    /** 進路状況分類コード選択パネル. */
    private CodeCheckBoxGroupPanel sinroCdCheckBoxGroupPanel;

    /** フラグ｜ケッテイ. */
    private CCheckBox ketteiCheckBox;

    /** フラグ｜ナイテイ. */
    private CCheckBox naiteiCheckBox;

    /** フラグ｜ケッテイ・ナイテイ以外. */
    private CCheckBox naiteiKetteiIgaiCheckBox;

    /** 新規パネル. */
    private CPanel sinkiPanel;

    /** 進路パネル. */
    private CPanel sinroPanel;
    
    /** 進路分類コードパネル（スクロール用）. */
    private CScrollPane sinkiCdScrollPane;

    /** 進路状況分類コードパネル（スクロール用）. */
    private CScrollPane sinroCdScrollPane;
    
    /**
     * コンストラクタ.
     */
    public SyusGksdSinroConditionPanel() {
        super();
        // initialize builds the full component tree here, because each getter creates its
        // component the first time it is called.
        initialize();
    }

    /**
     * Initialize.
     */
    protected void initialize() {
        // Absolute pixel layout: the sub-panels sit at y=6 (height 168) and y=173 (height 198), so
        // the lower one ends at 371, inside the 375-pixel height.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(935, 375));
        // getSinkiPanel creates and fills the sub-panel on its first call, so adding it also
        // builds every component inside it.
        this.add(getSinkiPanel(), null);
        this.add(getSinroPanel(), null);
    }

    /**
     * 新規パネル．
     * 
     * @return 新規パネル
     */
    protected CPanel getSinkiPanel() {
        // The null check makes this a create-once getter, so later callers such as
        // mappingToRequest get the same panel that is on screen.
        if (sinkiPanel == null) {
            // The field is assigned before any children are added, which matters:
            // getSinkiSyusynenFromToPanel calls getSinkiPanel() again while this block is still
            // running.
            sinkiPanel = new CPanel();
            sinkiPanel.setLocation(new Point(9, 6));
            sinkiPanel.setSize(new Dimension(687, 168));
            sinkiPanel.setTitleLetterMessage("syusgksd.title.sinki");
            sinkiPanel.add(getSinkiSyusynenItemLabel(), null);
            sinkiPanel.add(getMitourokuItemLabel(), null);
            sinkiPanel.add(getSinkicdItemLabel(), null);
            sinkiPanel.add(getSinkiKigtyokuItemLabel(), null);
            sinkiPanel.add(getSinkiSyusynenFromToPanel(), null);
            sinkiPanel.add(getMitourokuCheckBox(), null);
            sinkiPanel.add(getMitourokuSuffixLabel(), null);
            // The code checkbox group is added through its scroll pane, which holds the group as
            // its viewport view, rather than being added directly.
            sinkiPanel.add(getSinkiPanelScrollPane(), null);
            sinkiPanel.add(getSinkiKigtyokuCheckBox(), null);
        }
        return sinkiPanel;
    }

    /**
     * チェックボックス用スクロールペインを取得する.
     * 
     * @return チェックボックス用スクロールペイン
     */
    protected CScrollPane getSinkiPanelScrollPane() {
        if (sinkiCdScrollPane == null) {
            sinkiCdScrollPane = new CScrollPane();
            // Starts at x=93, the same column as the other inputs, beside the code label at y=72;
            // its 60-pixel height ends at 132, just above the expired row at y=138.
            sinkiCdScrollPane.setBounds(93, 72, 588, 60);
            // Creating the scroll pane also creates the checkbox group, so the group's code
            // category is set by the time it is displayed.
            sinkiCdScrollPane.setViewportView(getSinkicdCheckBoxGroupPanel());
        }
        return sinkiCdScrollPane;
    }

    /**
     * 進路状況パネル．.
     * 
     * @return 進路状況パネル
     */
    protected CPanel getSinroPanel() {
        // Create-once getter like getSinkiPanel; sinroPanel is likewise assigned before its
        // children, so getSinroSyusynenFromToPanel can call back into this method without
        // recursing.
        if (sinroPanel == null) {
            sinroPanel = new CPanel();
            sinroPanel.setLocation(new Point(9, 173));
            sinroPanel.setSize(new Dimension(687, 198));
            sinroPanel.setTitleLetterMessage("syusgksd.title.sinro");
            sinroPanel.add(getSinroSyusynenItemLabel(), null);
            sinroPanel.add(getSinrocdItemLabel(), null);
            sinroPanel.add(getSnrjkyknItemLabel(), null);
            sinroPanel.add(getSinroKigtyokuItemLabel(), null);
            sinroPanel.add(getSinroSyusynenFromToPanel(), null);
            sinroPanel.add(getSinroPanelScrollPane(), null);
            sinroPanel.add(getSinroKigtyokuCheckBox(), null);
            sinroPanel.add(getKetteiCheckBox(), null);
            sinroPanel.add(getNaiteiCheckBox(), null);
            sinroPanel.add(getNaiteiKetteiIgaiCheckBox(), null);
        }
        return sinroPanel;
    }

    /**
     * チェックボックス用スクロールペインを取得する.
     * 
     * @return チェックボックス用スクロールペイン
     */
    protected CScrollPane getSinroPanelScrollPane() {
        if (sinroCdScrollPane == null) {
            sinroCdScrollPane = new CScrollPane();
            // This group is 90 pixels high, spanning y=45 to 135, so it clears the expired row at
            // y=141.
            sinroCdScrollPane.setBounds(93, 45, 588, 90);
            sinroCdScrollPane.setViewportView(getSinroCdCheckBoxGroupPanel());
        }
        return sinroCdScrollPane;
    }

    /**
     * 新規就職状況年度Item-Labelを取得する.
     * 
     * @return 新規就職状況年度Item-Label
     */
    protected CItemLabel getSinkiSyusynenItemLabel() {
        if (sinkiSyusynenItemLabel == null) {
            sinkiSyusynenItemLabel = new CItemLabel();
            sinkiSyusynenItemLabel.setLocation(new Point(6, 18));
            // The lower panel's year label uses the same message key; the two are told apart only
            // by their sub-panel titles.
            sinkiSyusynenItemLabel.setMessage("syusgksd.label.syusynen");
        }
        return sinkiSyusynenItemLabel;
    }
    
    /**
     * 未登録Item-Labelを取得する.
     * 
     * @return 未登録Item-Label
     */
    protected CItemLabel getMitourokuItemLabel() {
        if (mitourokuItemLabel == null) {
            mitourokuItemLabel = new CItemLabel();
            mitourokuItemLabel.setLocation(new Point(6, 45));
            mitourokuItemLabel.setMessage("syusgksd.ilabel.mitouroku");
        }
        return mitourokuItemLabel;
    }
    
    /**
     * 未登録チェックボックスを取得する.
     * 
     * @return 未登録チェックボックス
     */
    protected CCheckBox getMitourokuCheckBox() {
        if (mitourokuCheckBox == null) {
            mitourokuCheckBox = new CCheckBox();
            mitourokuCheckBox.setLocation(new Point(94, 45));
            mitourokuCheckBox.setSize(new Dimension(81, 21));
            mitourokuCheckBox.setMessage("syusgksd.label.mitouroku");
            mitourokuCheckBox.setMappingPropertyName("mitourokuFlg");
            // When checked, the box contributes the FLAG_ON value under the mapping name
            // mitourokuFlg.
            mitourokuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return mitourokuCheckBox;
    }
    
    /**
     * 未登録サフィックスラベルを取得する.
     * 
     * @return 未登録サフィックスラベル
     */
    protected CLabel getMitourokuSuffixLabel() {
        if (mitourokuSuffixLabel == null) {
            mitourokuSuffixLabel = new CLabel();
            mitourokuSuffixLabel.setLocation(new Point(181, 45));
            mitourokuSuffixLabel.setSize(new Dimension(500, 21));
            // A 500-pixel-wide text shown to the right of the unregistered checkbox, at the same
            // y=45.
            mitourokuSuffixLabel.setMessage("syusgksd.suffix.mitouroku");
        }
        return mitourokuSuffixLabel;
    }
        
    /**
     * 新規進路分類Item-Labelを取得する.
     * 
     * @return 新規進路分類Item-Label
     */
    protected CItemLabel getSinkicdItemLabel() {
        if (sinkicdItemLabel == null) {
            sinkicdItemLabel = new CItemLabel();
            sinkicdItemLabel.setLocation(new Point(6, 72));
            sinkicdItemLabel.setMessage("syusgksd.label.sinkicd");
        }
        return sinkicdItemLabel;
    }

    /**
     * 期限切れItem-Labelを取得する.
     * 
     * @return 期限切れItem-Label
     */
    protected CItemLabel getSinkiKigtyokuItemLabel() {
        if (sinkiKigtyokuItemLabel == null) {
            sinkiKigtyokuItemLabel = new CItemLabel();
            sinkiKigtyokuItemLabel.setLocation(new Point(6, 138));
            // The lower expired label reuses this key; only its position differs.
            sinkiKigtyokuItemLabel.setMessage("syusgksd.ilabel.kigtyoku");
        }
        return sinkiKigtyokuItemLabel;
    }

    /**
     * 進路状況年度Item-Labelを取得する.
     * 
     * @return 進路状況年度Item-Label
     */
    protected CItemLabel getSinroSyusynenItemLabel() {
        if (sinroSyusynenItemLabel == null) {
            sinroSyusynenItemLabel = new CItemLabel();
            sinroSyusynenItemLabel.setLocation(new Point(6, 18));
            sinroSyusynenItemLabel.setMessage("syusgksd.label.syusynen");
        }
        return sinroSyusynenItemLabel;
    }

    /**
     * 進路状況分類Item-Labelを取得する.
     * 
     * @return 進路状況分類Item-Label
     */
    public CItemLabel getSinrocdItemLabel() {
        if (sinrocdItemLabel == null) {
            sinrocdItemLabel = new CItemLabel();
            sinrocdItemLabel.setLocation(new Point(6, 46));
            sinrocdItemLabel.setMessage("syusgksd.label.sinrocd");
        }
        return sinrocdItemLabel;
    }

    /**
     * 進路状況｜期限切れItem-Labelを取得する.
     * 
     * @return 進路状況｜期限切れItem-Label
     */
    protected CItemLabel getSinroKigtyokuItemLabel() {
        if (sinroKigtyokuItemLabel == null) {
            sinroKigtyokuItemLabel = new CItemLabel();
            sinroKigtyokuItemLabel.setLocation(new Point(6, 141));
            sinroKigtyokuItemLabel.setMessage("syusgksd.ilabel.kigtyoku");
        }
        return sinroKigtyokuItemLabel;
    }

    /**
     * 進路状況Item-Labelを取得する.
     * 
     * @return 進路状況Item-Label
     */
    protected CItemLabel getSnrjkyknItemLabel() {
        if (snrjkyknItemLabel == null) {
            snrjkyknItemLabel = new CItemLabel();
            snrjkyknItemLabel.setLocation(new Point(6, 168));
            snrjkyknItemLabel.setMessage("syusgksd.label.snrjkykn");
        }
        return snrjkyknItemLabel;
    }

    /**
     * 新規就職状況開始年度／終了年度パネルを取得する.
     * 
     * @return 新規就職状況開始年度／終了年度パネル
     */
    protected YearSpinnerFromToPanel getSinkiSyusynenFromToPanel() {
        if (sinkiSyusynenFromToPanel == null) {
            sinkiSyusynenFromToPanel = new YearSpinnerFromToPanel();
            sinkiSyusynenFromToPanel.setLocation(new Point(93, 18));
            // The name joins the sub-panel title and the label text. getSinkiPanel() returns the
            // half-built panel here instead of recursing, because its field is already assigned.
            sinkiSyusynenFromToPanel.setName(getSinkiPanel().getTitleLetter() + getSinkiSyusynenItemLabel().getText());
            // The From and To spinners get message keys as names, while the range as a whole gets
            // the composed display name above.
            sinkiSyusynenFromToPanel.getFromYearSpinnerPanel().setName(
                    "syusgksd.label.syusynenF");
            sinkiSyusynenFromToPanel.getToYearSpinnerPanel().setName("syusgksd.label.syusynenT");
            // These are the two request property names the From and To years are mapped to and
            // from.
            sinkiSyusynenFromToPanel.setMappingPropertyNames("sinkiSyusynenFrom", "sinkiSyusynenTo");
        }
        return sinkiSyusynenFromToPanel;
    }

    /**
     * 新規進路分類チェックボックスグループパネルを取得する.
     * 
     * @return 新規進路分類コードチェックボックスグループパネル
     */
    protected CodeCheckBoxGroupPanel getSinkicdCheckBoxGroupPanel() {
        if (sinkicdCheckBoxGroupPanel == null) {
            sinkicdCheckBoxGroupPanel = new CodeCheckBoxGroupPanel(140, 4);
            sinkicdCheckBoxGroupPanel.setLocation(new Point(93, 45));
            // The category given here must match the one mappingFromResponse passes to
            // CodeUtil.getCode, or restored code numbers would be looked up in the wrong category.
            sinkicdCheckBoxGroupPanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            sinkicdCheckBoxGroupPanel.setCodeCategory(KubunSyusy.CODE_SINROKIBOU);   
        }
        return sinkicdCheckBoxGroupPanel;
    }

    /**
     * 期限切れフラグチェックボックスを取得する.
     * 
     * @return 期限切れフラグチェックボックス
     */
    protected CCheckBox getSinkiKigtyokuCheckBox() {
        if (sinkiKigtyokuCheckBox == null) {
            sinkiKigtyokuCheckBox = new CCheckBox();
            sinkiKigtyokuCheckBox.setLocation(new Point(94, 138));
            sinkiKigtyokuCheckBox.setSize(new Dimension(500, 21));
            sinkiKigtyokuCheckBox.setMessage("syusgksd.label.kigtyoku");
            sinkiKigtyokuCheckBox.setMappingPropertyName("sinkiKigtyokuFlg");
            // Same mapping pattern as the unregistered box: when checked, it maps FLAG_ON under
            // sinkiKigtyokuFlg.
            sinkiKigtyokuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return sinkiKigtyokuCheckBox;
    }

    /**
     * 進路状況開始年度／終了年度パネルを取得する.
     * 
     * @return 進路状況開始年度／終了年度パネル
     */
    protected YearSpinnerFromToPanel getSinroSyusynenFromToPanel() {
        if (sinroSyusynenFromToPanel == null) {
            sinroSyusynenFromToPanel = new YearSpinnerFromToPanel();
            sinroSyusynenFromToPanel.setLocation(new Point(93, 18));
            sinroSyusynenFromToPanel.setName(getSinroPanel().getTitleLetter() + getSinroSyusynenItemLabel().getText());
            sinroSyusynenFromToPanel.getFromYearSpinnerPanel().setName(
                    "syusgksd.label.syusynenF");
            sinroSyusynenFromToPanel.getToYearSpinnerPanel().setName("syusgksd.label.syusynenT");
            // The same From/To pair as the upper panel, under the separate properties
            // sinroSyusynenFrom and sinroSyusynenTo.
            sinroSyusynenFromToPanel.setMappingPropertyNames("sinroSyusynenFrom", "sinroSyusynenTo");
        }
        return sinroSyusynenFromToPanel;
    }

    /**
     * コードチェックボックスグループパネルを取得する．.
     * 
     * @return コードチェックボックスグループパネル
     */
    protected CodeCheckBoxGroupPanel getSinroCdCheckBoxGroupPanel() {
        if (sinroCdCheckBoxGroupPanel == null) {
            sinroCdCheckBoxGroupPanel = new CodeCheckBoxGroupPanel(140, 4);
            sinroCdCheckBoxGroupPanel.setLocation(new Point(93, 45));
            sinroCdCheckBoxGroupPanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            sinroCdCheckBoxGroupPanel.setCodeCategory(KubunSyusy.CODE_SINRO);   
        }
        return sinroCdCheckBoxGroupPanel;
    }

    /**
     * 期限切れフラグチェックボックスを取得する.
     * 
     * @return 期限切れフラグチェックボックス
     */
    protected CCheckBox getSinroKigtyokuCheckBox() {
        if (sinroKigtyokuCheckBox == null) {
            sinroKigtyokuCheckBox = new CCheckBox();
            sinroKigtyokuCheckBox.setLocation(new Point(94, 141));
            sinroKigtyokuCheckBox.setSize(new Dimension(500, 21));
            sinroKigtyokuCheckBox.setMessage("syusgksd.label.kigtyoku");
            sinroKigtyokuCheckBox.setMappingPropertyName("sinroKigtyokuFlg");
            sinroKigtyokuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return sinroKigtyokuCheckBox;
    }

    /**
     * ケッテイフラグチェックボックスを取得する.
     * 
     * @return ケッテイフラグチェックボックス
     */
    protected CCheckBox getKetteiCheckBox() {
        if (ketteiCheckBox == null) {
            ketteiCheckBox = new CCheckBox();
            // The three status flags share row y=168 at x=94, 239 and 385. Each is independent, so
            // any combination can be checked.
            ketteiCheckBox.setLocation(new Point(94, 168));
            ketteiCheckBox.setSize(new Dimension(113, 21));
            ketteiCheckBox.setMessage("syusgksd.label.kettei");
            ketteiCheckBox.setMappingPropertyName("ketteiFlg");
            ketteiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return ketteiCheckBox;
    }

    /**
     * ナイテイフラグチェックボックスを取得する.
     * 
     * @return ナイテイフラグチェックボックス
     */
    protected CCheckBox getNaiteiCheckBox() {
        if (naiteiCheckBox == null) {
            naiteiCheckBox = new CCheckBox();
            naiteiCheckBox.setLocation(new Point(239, 168));
            naiteiCheckBox.setSize(new Dimension(119, 21));
            naiteiCheckBox.setMessage("syusgksd.label.naitei");
            naiteiCheckBox.setMappingPropertyName("naiteiFlg");
            naiteiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return naiteiCheckBox;
    }

    /**
     * ナイテイ・ケッテイ以外フラグチェックボックスを取得する.
     * 
     * @return ナイテイ・ケッテイ以外フラグチェックボックス
     */
    protected CCheckBox getNaiteiKetteiIgaiCheckBox() {
        if (naiteiKetteiIgaiCheckBox == null) {
            naiteiKetteiIgaiCheckBox = new CCheckBox();
            naiteiKetteiIgaiCheckBox.setLocation(new Point(385, 168));
            naiteiKetteiIgaiCheckBox.setSize(new Dimension(107, 21));
            naiteiKetteiIgaiCheckBox.setMessage("syusgksd.label.ketteinaiteiigai");
            naiteiKetteiIgaiCheckBox.setMappingPropertyName("naiteiKetteiIgaiFlg");
            naiteiKetteiIgaiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return naiteiKetteiIgaiCheckBox;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(
     * java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails on a null request or on any type other than FindSyusGksdRequest, before the cast
        // below.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.state(request instanceof FindSyusGksdRequest,
                "requestがFindSyusGksdRequestではありません");
        FindSyusGksdRequest syusGksdrequest = (FindSyusGksdRequest) request;

        // 進路分類選択チェックボックスからコードを取得する
        List<String> codeList = new ArrayList<String>();
        for (Code sinkiCode : this.getSinkicdCheckBoxGroupPanel().getSelectedCodes()) {
            codeList.add(sinkiCode.getComp_id().getCodeNo());
        }
        syusGksdrequest.setSinkicds(codeList.toArray(new String[0]));
        // 進路状況選択チェックボックスからコードを取得する
        codeList = new ArrayList<String>();
        for (Code sinroCode : this.getSinroCdCheckBoxGroupPanel().getSelectedCodes()) {
            codeList.add(sinroCode.getComp_id().getCodeNo());
        }
        syusGksdrequest.setSinroCds(codeList.toArray(new String[0]));

        // The code group panels are not in this component array, so the code arrays are set only
        // by the loops above. The listed components go to SwingUtil with the property names set in
        // their getters.
        return (T) SwingUtil.mappingComponentsToRequest(request,
                new Component[]{getSinkiSyusynenFromToPanel(), getSinroSyusynenFromToPanel(),
                getMitourokuCheckBox(), getKetteiCheckBox(), getNaiteiCheckBox(),
                getNaiteiKetteiIgaiCheckBox(), getSinkiKigtyokuCheckBox(),
                getSinroKigtyokuCheckBox()});
    }

    /*初期化を行う｡
     * @see com.belnonex.campus.framework.ui.swing.CPanel#clear()
     */
    @Override
    public void clear() {
        // Adds nothing to CPanel.clear; whether the code checkbox groups are reset depends on that
        // method.
        super.clear();
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     * com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents() returns only this panel's direct children, the two sub-panels; the inner
        // fields are checked only if verifyStates descends into them.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(
     * java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Expects a FindSyusGksdRequest, the same bean type mappingToRequest fills, so saved
        // conditions can be loaded back into the form.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.state(response instanceof FindSyusGksdRequest,
                "responseがFindSyusGksdRequestではありません");
        FindSyusGksdRequest syusGksdresponse = (FindSyusGksdRequest) response;
        // getSinkicds() must not return null, or the for-each throws a NullPointerException. Boxes
        // are only ever checked here; a box already checked whose code is missing from the array
        // stays checked.
        for (String sinkiCodeNo : syusGksdresponse.getSinkicds()) {
            getSinkicdCheckBoxGroupPanel().selectCheckBox(
                    CodeUtil.getCode(KubunSyusy.CODE_SINROKIBOU, sinkiCodeNo), true);
        }
        // Same restore step for the lower group, using the CODE_SINRO category set in
        // getSinroCdCheckBoxGroupPanel.
        for (String sinroCodeNo : syusGksdresponse.getSinroCds()) {
            getSinroCdCheckBoxGroupPanel().selectCheckBox(
                    CodeUtil.getCode(KubunSyusy.CODE_SINRO, sinroCodeNo), true);
        }

        // The codes are restored first; the year ranges and flags listed here are then set from
        // the response through SwingUtil.
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                new Component[]{getSinkiSyusynenFromToPanel(), getSinroSyusynenFromToPanel(),
                getMitourokuCheckBox(), getKetteiCheckBox(), getNaiteiCheckBox(),
                getNaiteiKetteiIgaiCheckBox(), getSinkiKigtyokuCheckBox(),
                getSinroKigtyokuCheckBox()});
    }

}
