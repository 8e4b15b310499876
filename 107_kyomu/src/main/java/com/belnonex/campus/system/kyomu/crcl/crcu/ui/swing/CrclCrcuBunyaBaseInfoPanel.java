/*
 * Lays out a titled Swing panel with a required field-code combo box, a study-course combo box and
 * an end-flag check box. Each widget carries a mapping property name for a Bunya, so SwingUtil can
 * copy values between the widgets and a Bunya request or response, and can verify or clear them.
 * The getters build the widgets lazily, and initialize adds them once. The two init methods
 * replace a combo's item list with a filter that walks the course tree from a root node. The
 * filter hides values already held by other field nodes and, for field codes, those not allowed at
 * the given field level.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Enumeration;

/**
 * 分野基本情報のパネルです.
 */
public class CrclCrcuBunyaBaseInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * Field levels understood by acceptAction; each one picks which of the code's cdkan01, cdkan02
     * or cdkan03 values must equal FLAG_ON for the code to be listed.
     */
    protected static final int LEVEL1 = 1;
    
    protected static final int LEVEL2 = 2;
    
    protected static final int LEVEL3 = 3;

    /** serialVersionUID. */
    private static final long serialVersionUID = 1434451015411168432L;

    /** 分野コードラベル. */
    private CItemLabel bunyacdItemLabel;

    /** 修得過程ラベル. */
    private CItemLabel tsyozkknItemLabel;

    /** 末端フラグラベル. */
    private CItemLabel syokeflgItemLabel;

    /** 分野コードコンボボックス. */
    private CodeComboBox bunyacdComboBox;

    /** 修得過程開始年度コンボボックス. */
    private KubunComboBox tsyozkknComboBox;

    /** 末端フラグチェックボックス. */
    private CCheckBox syokeflgCheckBox;

    /** ダイアログ利用時フラグ */
    private boolean useDialog;

    /**
     * CrclCrcuBunyaBaseInfoPanel コンストラクタ
     */
    public CrclCrcuBunyaBaseInfoPanel() {
        // The no-argument form leaves useDialog false, so the tree filters keep the selected
        // node's own current values in the lists.
        super();
        initialize();
    }

    /**
     * CrclCrcuBunyaBaseInfoPanel コンストラクタ
     * @param useDialog ダイアログを利用するPanelの時にtrue
     */
    public CrclCrcuBunyaBaseInfoPanel(boolean useDialog) {
        super();
        // When true, the tree filters make no exception for the selected node, so a value held by
        // any field node in the tree is hidden, and the selected node passed to the filters is
        // never read.
        this.useDialog = useDialog;
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(478, 100));
        setTitleLetterMessage("crclcrcu.title.baseinfo");
        add(getBunyacdItemLabel(), null);
        add(getBunyacdComboBox(), null);
        add(getTsyozkknItemLabel(), null);
        add(getTsyozkknComboBox(), null);
        add(getSyokeflgItemLabel(), null);
        add(getSyokeflgCheckBox(), null);
    }

    /**
     * 分野コードラベルを返します.
     * 
     * @return 分野コードラベル
     */
    protected CItemLabel getBunyacdItemLabel() {
        if (bunyacdItemLabel == null) {
            bunyacdItemLabel = new CItemLabel();
            bunyacdItemLabel.setMessage("crclcrcu.ilabel.bunyacd");
            bunyacdItemLabel.setLocation(new Point(6, 15));
        }
        return bunyacdItemLabel;
    }

    /**
     * 修得過程ラベルを返します.
     * 
     * @return 修得過程ラベル
     */
    public CItemLabel getTsyozkknItemLabel() {
        if (tsyozkknItemLabel == null) {
            tsyozkknItemLabel = new CItemLabel();
            tsyozkknItemLabel.setMessage("crclcrcu.ilabel.tsyozkkn");
            tsyozkknItemLabel.setLocation(new Point(6, 42));
        }
        return tsyozkknItemLabel;
    }

    /**
     * 末端フラグラベルを返します.
     * 
     * @return 末端フラグラベル
     */
    protected CItemLabel getSyokeflgItemLabel() {
        if (syokeflgItemLabel == null) {
            syokeflgItemLabel = new CItemLabel();
            syokeflgItemLabel.setMessage("crclcrcu.ilabel.syokeflg");
            syokeflgItemLabel.setLocation(new Point(6, 69));
        }
        return syokeflgItemLabel;
    }

    /**
     * 分野コードコンボボックスを返します.
     * 
     * @return 分野コードコンボボックス
     */
    public CodeComboBox getBunyacdComboBox() {
        if (bunyacdComboBox == null) {
            bunyacdComboBox = new CodeComboBox();
            // An empty first item is offered; while nothing real is selected, getSelectedBunyacd
            // returns null.
            bunyacdComboBox.setDisplayFirstEmptyItem(true);
            bunyacdComboBox.setLocation(new Point(96, 15));
            bunyacdComboBox.setSize(new Dimension(205, 21));
            bunyacdComboBox.setMappingPropertyName("bunyacd");
            // This first category set has no filter; initBunyacdComboBox later sets the same
            // category again with the tree filter.
            bunyacdComboBox.setCodeCategory(KubunKyomu.CODE_BUNYA);
            // The combo's name is copied from its label's text, so the label is built first
            // through its own getter.
            bunyacdComboBox.setName(getBunyacdItemLabel().getText());
            // Required from the start; setEnabled later ties this flag to the panel's enabled
            // state.
            bunyacdComboBox.setInputRequired(true);
        }
        return bunyacdComboBox;
    }

    /**
     * 修得過程開始年度コンボボックスを返します.
     * 
     * @return 修得過程開始年度コンボボックス
     */
    public KubunComboBox getTsyozkknComboBox() {
        if (tsyozkknComboBox == null) {
            tsyozkknComboBox = new KubunComboBox();
            tsyozkknComboBox.setDisplayFirstEmptyItem(true);
            tsyozkknComboBox.setLocation(new Point(96, 42));
            tsyozkknComboBox.setSize(new Dimension(205, 21));
            tsyozkknComboBox.setMappingPropertyName("tsyozkkn");
            // Listed unfiltered until initTsyozkknComboBox installs the tree filter for the same
            // category.
            tsyozkknComboBox.setKubunCategory(KubunCommonCategory.SYOZKKAISO);
            tsyozkknComboBox.setName(getTsyozkknItemLabel().getText());
        }
        return tsyozkknComboBox;
    }

    /**
     * 末端フラグチェックボックスを返します.
     * 
     * @return 末端フラグチェックボックス
     */
    protected CCheckBox getSyokeflgCheckBox() {
        if (syokeflgCheckBox == null) {
            syokeflgCheckBox = new CCheckBox();
            syokeflgCheckBox.setLocation(new Point(93, 69));
            syokeflgCheckBox.setSize(new Dimension(220, 21));
            syokeflgCheckBox.setText(MessageManager.getMessage("crclcrcu.label.syokeflg"));
            // Checked maps the TAISYOU_YES value into syokeflg, while unchecked maps null rather
            // than a separate no value.
            syokeflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syokeflgCheckBox.setUncheckedValue(null);
            syokeflgCheckBox.setMappingPropertyName("syokeflg");
        }
        return syokeflgCheckBox;
    }

    /**
     * 選択されている分野コードを取得します.
     * 
     * @return 選択されている分野コード
     */
    public String getSelectedBunyacd() {
        // Returns null when the combo has no selection, for example the empty first item, so
        // callers must allow for null before comparing.
        if (!getBunyacdComboBox().isSelected()) {
            return null;
        }
        // The code number is read from the selected Code's composite id.
        return getBunyacdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        SwingUtil.clearState(getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Anything but a Bunya is rejected before each child widget's value is copied into the
        // property named by its mapping name.
        Assert.isTrue(request instanceof Bunya, "リクエストオブジェクトがコード(分野系列)情報ではありません");
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Bunya, "レスポンスオブジェクトが分コード(分野系列)情報ではありません");
        // Same type guard as mappingToRequest, here before the Bunya's properties are copied into
        // the widgets.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents()); 
    }

    /**
     * 有効時は分野コードを入力必須に設定します。
     * 
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The field-code combo is required only while the panel is enabled, so disabling the panel
        // also drops that requirement.
        getBunyacdComboBox().setInputRequired(enabled);
    }

    /**
     * 分野コードコンボボックスを初期化します.
     * 
     * @param bunyaLevel 分野レベル
     * @param rootNode ルートノード
     * @param selectNode 選択したノード
     */
    public void initBunyacdComboBox(final int bunyaLevel, final CrclCrcuTreeNode rootNode,
            final CrclCrcuTreeNode selectNode) {

        // Replaces the code list with one filtered per code by acceptAction; the parameters are
        // final so the anonymous filter can read them whenever it is asked.
        this.getBunyacdComboBox().setCodeCategory(KubunKyomu.CODE_BUNYA, new Filter<Code>() {
            /**
             * {@inheritDoc}
             */
            @Override
            public boolean accept(Code code) {
                return acceptAction(code, bunyaLevel, rootNode, selectNode);
            }
        });
    }

    /**
     * フィルタ結果を返します.
     * 
     * @param aCode コード
     * @param aBunyaLevel 分野レベル
     * @param anRootNode ルートノード
     * @param aSelectedNode 選択したノード
     * @return　表示対象ならtrue
     */
    protected boolean acceptAction(Code aCode, int aBunyaLevel, CrclCrcuTreeNode anRootNode,
            CrclCrcuTreeNode aSelectedNode) {

        // A code already held by another field node in the tree is rejected before any level
        // check.
        if (!this.isAlreadySettingBunyacd(aCode, anRootNode, aSelectedNode)) {
            return false;
        }

        // Example: at level 2 a code is listed only if its cdkan02 value equals FLAG_ON; a level
        // outside 1 to 3 falls through to false, so every code is rejected.
        if (aBunyaLevel == LEVEL1) {
            if (KubunCommon.FLAG_ON.valueEquals(aCode.getCdkan01())) {
                return true;
            }
        } else if (aBunyaLevel == LEVEL2) {
            if (KubunCommon.FLAG_ON.valueEquals(aCode.getCdkan02())) {
                return true;
            }
        } else if (aBunyaLevel == LEVEL3) {
            if (KubunCommon.FLAG_ON.valueEquals(aCode.getCdkan03())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 課程木に既に設定されている分野コードかチェック
     * 
     * @param aCode コード
     * @param anRootNode ルートノード
     * @param aSelectedNode 選択したノード
     * @return　表示対象ならtrue
     */
    protected boolean isAlreadySettingBunyacd(Code aCode, CrclCrcuTreeNode anRootNode,
            CrclCrcuTreeNode aSelectedNode) {
        // Returns true when the code may be listed. The tree is walked in preorder from the root,
        // and only field nodes are compared. The first field node whose bunyacd equals the code
        // decides: the code is kept if that node is the selected node (matched by key) and
        // useDialog is false, and hidden otherwise. Example: a code held only by the selected node
        // stays listed, while one held by a sibling node is hidden; a code held by no node stays
        // listed.
        CrclCrcuTreeNode node;

        // 課程木の分野を参照
        for (Enumeration enume = anRootNode.preorderEnumeration(); enume.hasMoreElements();) {
            node = (CrclCrcuTreeNode) enume.nextElement();
            if (node.isBunya()) {
                // The selected-node exception is tested before the general match so that editing a
                // field still lists the code it already has; useDialog true short-circuits it.
                if (!useDialog && node.getKey().equals(aSelectedNode.getKey())
                        && aCode.getComp_id().getCodeNo().equals(node.getBunya().getBunyacd())) {
                    return true;
                }
                if (aCode.getComp_id().getCodeNo().equals(node.getBunya().getBunyacd())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 修得過程開始年度コンボボックスを初期化します.
     * 
     * @param anRootNode ルートノード
     * @param aSelectNode 選択したノード
     */
    public void initTsyozkknComboBox(final CrclCrcuTreeNode anRootNode, final CrclCrcuTreeNode aSelectNode) {

        // Same filter pattern as the field-code combo; accept just returns the tree check's result
        // for each kubun.
        this.getTsyozkknComboBox().setKubunCategory(KubunCommonCategory.SYOZKKAISO, new Filter<Kubun>() {
            /**
             * {@inheritDoc}
             */
            @Override
            public boolean accept(Kubun kubun) {
                if (!isAlreadySettingTsyozkkn(kubun, anRootNode, aSelectNode)) {
                    return false;
                }

                return true;
            }
        });
    }

    /**
     * 課程木に既に設定されている修得過程開始年度かチェック
     * 
     * @param aKubun 区分
     * @param anRootNode ルートノード
     * @param aSelectedNode 選択したノード
     * @return　表示対象ならtrue
     */
    protected boolean isAlreadySettingTsyozkkn(Kubun aKubun, CrclCrcuTreeNode anRootNode,
            CrclCrcuTreeNode aSelectedNode) {
        // Mirrors isAlreadySettingBunyacd but compares the kubun value with each field node's
        // tsyozkkn. Example: a course start already set on another field node is hidden, while the
        // selected node keeps its own unless useDialog is true.
        CrclCrcuTreeNode node;

        // 課程木の分野を参照
        for (Enumeration enume = anRootNode.preorderEnumeration(); enume.hasMoreElements();) {
            node = (CrclCrcuTreeNode) enume.nextElement();
            if (node.isBunya()) {
                if (!useDialog && node.getKey().equals(aSelectedNode.getKey())
                        && aKubun.getValue().equals(node.getBunya().getTsyozkkn())) {
                    return true;
                }
                if (aKubun.getValue().equals(node.getBunya().getTsyozkkn())) {
                    return false;
                }
            }
        }
        return true;
    }
}
