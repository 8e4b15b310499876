/*
 * Builds the management-information search panel of the asset balance list screen. It holds an
 * asset group code combo, a subsidy code combo, a 取得先 multi-entry picker and a lease kubun combo,
 * and exchanges their values with request or response beans. The constructor runs initialize,
 * which first fills the one-element partner kubun array, then sizes the panel, sets its title key
 * and adds each component through its lazy getter. The array is filled first because the picker's
 * getter reads it while configuring the picker. The two mapping methods hand the panel's child
 * components to SwingUtil for the copy in either direction.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/** 
 * <B>管理情報検索項目パネル(KanzZgnpFindKanriPanel.Swing)</B>
 * 
 * <I>資産残高一覧画面の管理情報を表すパネル</I>
 */
public class KanzZgnpFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** <I>serialVersionUID</I> */
    private static final long serialVersionUID = -7342282633022175513L;

    /** 資産グループ区分 */
    private CItemLabel ssngrpcdItemLabel;

    /** 資産グループ区分 */
    private CodeComboBox ssngrpcdComboBox;

    /** 補助金 */
    private CItemLabel hojyoKinItemLabel;

    /** 補助金 */
    private CodeComboBox hojyoKinComboBox;

    /** 取得先 */
    private CItemLabel syutkSakiItemLabel;

    /** 取得先 */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    /** リース資産区分 */
    private CItemLabel leaseItemLabel;

    /** リース資産区分 */
    private KubunComboBox leaseComboBox;

    /** 取引先区分リスト */
    private String[] trhkskknList = new String[1];

    /**
     * <i>コンストラクタ</i>
     */
    public KanzZgnpFindKanriPanel() {
        super();
        // Called from the constructor, after field initializers have run, so trhkskknList already
        // exists as a one-slot array when initialize writes to it.
        initialize();
    }

    /**
     * パネル初期化 
     * <P>
     * <B>初期化</B>は以下のように行う。<BR>
     * <OL>
     * <LI>パネルサイズの設定</LI>
     * <LI>パネルのタイトルレベルメッセージキー設定</LI>
     * <LI>コンポーネントの追加</LI>
     * </OL>
     * </P>
     */
    protected void initialize() {
        // This must run before the components are added. getSyutkSakiSearchPanel passes this array
        // to setDialogTitle, and until this line the array's only slot is null. Being one element
        // long, the array carries exactly one kubun value, TRHKSKKN_GYOSY.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

        // The panel uses the same 304 by 275 extent as the basic search panel, so the two panels
        // line up when placed side by side or stacked.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));

        setTitleLetterMessage("kanzzgnp.ptitle.kanriinfo");

        // Each getter builds its component on the first call, so adding through the getters is
        // what creates them. The fields stay null before this point.
        this.add(getSsngrpcdItemLabel());
        this.add(getSsngrpcdComboBox());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());

    }

    /**
     * @return 資産グループ区分
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        // Created only once, and later calls return the same label with its message and location
        // unchanged.
        if (this.ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            this.ssngrpcdItemLabel.setMessage("kanzzgnp.ilabel.ssngrpcd");
            this.ssngrpcdItemLabel.setLocation(new Point(6, 15));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * @return 資産グループ区分
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (this.ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            // Rows are 27 pixels apart, at y 15, 42, 69 and 96, with labels at x 6 and inputs at x
            // 93.
            this.ssngrpcdComboBox.setLocation(new Point(93, 15));
            this.ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The label is built and given its message before its text is read, so the combo's
            // name matches the label's text.
            this.ssngrpcdComboBox.setName(this.getSsngrpcdItemLabel().getText());
            this.ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            // An empty first entry lets this criterion be left blank. Entries come from code
            // category CODE_SSNGRP.
            this.ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            this.ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * @return 補助金
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (this.hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            this.hojyoKinItemLabel.setMessage("kanzzgnp.ilabel.hojokncd");
            this.hojyoKinItemLabel.setLocation(new Point(6, 42));
        }
        return hojyoKinItemLabel;
    }

    /**
     * @return 補助金
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (this.hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            this.hojyoKinComboBox.setLocation(new Point(93, 42));
            this.hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Entries come from code category CODE_HOJOKN. The value maps to request property
            // hojokncd.
            this.hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            this.hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            this.hojyoKinComboBox.setName(this.getHojyoKinItemLabel().getText());
            this.hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * @return 取得先
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (this.syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            this.syutkSakiItemLabel.setMessage("kanzzgnp.ilabel.trhkskkn");
            this.syutkSakiItemLabel.setLocation(new Point(6, 69));
        }
        return syutkSakiItemLabel;
    }

    /**
     * @return 取得先
     */
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (this.trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            // The comment label is hidden and the size fixed at 201 by 21, which puts the picker's
            // right edge at 93 + 201 = 294, inside the 304-wide panel.
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 69));
            // Only the picker's inner input text field is given the label's text as its name. The
            // picker itself gets no name and no mapping property name in this getter.
            trhkskcdMultiPanel.getInputTextField().setName(this.getSyutkSakiItemLabel().getText());
            // The dialog title uses the same message key as the label, with an empty argument
            // array. The one-element kubun array filled in initialize is handed over with it.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzzgnp.ilabel.trhkskkn", new Object[0]),
                    this.trhkskknList);
            // Uses KubunCommon.UNYOU_KANZAI, the same value the basic panel passes when choosing
            // its date era type.
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * @return リース資産区分
     */
    protected CItemLabel getLeaseItemLabel() {
        if (this.leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            this.leaseItemLabel.setMessage("kanzzgnp.ilabel.lestsykn");
            this.leaseItemLabel.setLocation(new Point(6, 96));
        }
        return leaseItemLabel;
    }

    /**
     * @return リース資産区分
     */
    protected KubunComboBox getLeaseComboBox() {
        if (this.leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            this.leaseComboBox.setLocation(new Point(93, 96));
            this.leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Unlike the other inputs, this KubunComboBox takes its entries from kubun category
            // KubunHojinCategory.TAIHTIKN rather than from a code category.
            this.leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            this.leaseComboBox.setDisplayFirstEmptyItem(true);
            // The value maps to request property lestsykn. As with the other combos, an empty
            // first entry means no lease condition is chosen.
            this.leaseComboBox.setMappingPropertyName("lestsykn");
            this.leaseComboBox.setName(this.getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * 画面からリクエストへのマッピング 
     * <P>
     * <B>画面項目の値をRequestに設定</B>
     * 
     * @param <T> リクエストのインスタンスタイプ
     * @param request リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only direct child components are passed. The request is filled in place, and the same
        // reference is returned to the caller.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * レスポンスから画面へのマッピング 
     * <P>
     * <B>レスポンスの設定値で画面を再構成</B>
     * 
     * @param <T> レスポンスのインスタンスタイプ
     * @param response レスポンス
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast is unchecked, so a result of another type would fail as a ClassCastException
        // where the caller assigns it, not here.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
