/*
 * Lays out the applicant's own-information input fields, adding an exam-subject application check
 * box to the fields inherited from AbstractNyusiPersonalPanel. Screen values go out to a request
 * bean through mappingToRequest and come in through mappingFromResponse. Each load also stores a
 * baseline built from the panel's current input: an NAosjy with a nested NSgnkh and Kojin.
 * isChanged builds a fresh copy through getPresentAosjy and compares it with that baseline.
 * copyShimei copies names from the base info panel, which must first be supplied with
 * setAosjyBaseInfoPanel.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy.AbstractNyusiPersonalPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 専攻科入学転入学申請書情報入力パネル<br />
 *    「志願者本人情報」部分のUI
 */

public class BssnEntuPersonalPanel extends AbstractNyusiPersonalPanel {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(BssnEntuPersonalPanel.class);

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 4734449495020746773L;

    /** 受験科目申込フラグラベル */
    private CItemLabel jykhkflgItemLabel;
    /** 受験科目申込フラグ */
    private CCheckBox jykhkflgCheckBox;

    /** 専攻科志願者基本情報パネル */
    private BssnEntuAosjyBaseInfoPanel aosjyBaseInfoPanel;

    /**
     * These start as the objects from getNull. mappingFromResponse replaces them, so isChanged
     * compares against real loaded values only after a response has been mapped. There are three
     * checkers: one for the whole NAosjy, and one-element lists for its NSgnkh and its Kojin.
     */
    private BeanStateChangedChecker<NAosjy> stateChangedChecker = BeanStateChangedChecker.getNull();
    private BeanListStateChangedChecker<NSgnkh> stateChangedCheckerSgnkh = BeanListStateChangedChecker.getNull();
    private BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = BeanListStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public BssnEntuPersonalPanel() {
        // Called from the constructor, so every field and sub-panel is added before the panel is
        // first shown.
        initialize();
    }

    protected void initialize() {
        // The label is created here and not through a lazy getter. At x=313 it sits on the same
        // row (y=86) as the check box at x=400, just to its left.
        jykhkflgItemLabel = new CItemLabel();
        jykhkflgItemLabel.setLocation(new Point(313, 86));
        jykhkflgItemLabel.setMessage("bssnentu.ilabel.jykhkflg");

        // Components are placed by explicit coordinates, so the fixed 920x194 size must cover the
        // furthest placed component.
        setSize(920, 194);

        add(getShimeiELabel(), null);
        add(getShimeiETextField(), null);
        add(getPersonalPanel(), null);
        add(getRyusyucdItemLabel(), null);
        add(getRyusyucdCodeComboBox(), null);
        add(getGakrekknItemLabel(), null);
        add(getGakrekknKubunComboBox(), null);
        add(getGenrouknItemLabel(), null);
        add(getGenrouknKubunComboBox(), null);
        add(jykhkflgItemLabel, null);
        add(getJykhkflgCheckBox(), null);
        add(getSyomeiPanel(), null);
    }

    /**
     * 受験科目申込チェックボックス
     *
     * @return
     */
    protected CCheckBox getJykhkflgCheckBox() {
        // Lazy creation means initialize and both mapping methods share one check box instance.
        if (jykhkflgCheckBox == null) {
            jykhkflgCheckBox = new CCheckBox();
            jykhkflgCheckBox.setBounds(new Rectangle(400, 86, 115, 21));
            jykhkflgCheckBox.setMessage("bssnentu.label.jykhkflg");
            // The property name ties the check box to the bean property "jykhkflg" when SwingUtil
            // maps values to and from request and response objects.
            jykhkflgCheckBox.setMappingPropertyName("jykhkflg");
            jykhkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // Checked maps to the TAISYOU_YES value and unchecked maps to null, so the property is
            // never given an explicit "no" value.
            jykhkflgCheckBox.setUncheckedValue(null); // 未チェック時は登録しない
        }
        return jykhkflgCheckBox;
    }

    /**
     * 「志願者氏名」を各欄の初期値にコピーする
     *
     */
    protected void copyShimei() {
        // Does nothing until a base info panel has been supplied;
        // EntryTabbedPane.setAosjyBasePanelToTabs is what supplies it.
        if (this.getAosjyBaseInfoPanel() != null) {
            this.getSyomeiPanel().getSyomeiCTextField().setText(this.getAosjyBaseInfoPanel().getShimeiCTextField().getText());
            this.getSyomeiPanel().getSyomeiKTextField().setText(this.getAosjyBaseInfoPanel().getShimeiKTextField().getText());
            // The first two values come from the base info panel, but this third one comes from
            // this panel's own ShimeiE field.
            this.getSyomeiPanel().getSyomeiETextField().setText(this.getShimeiETextField().getText());
        }
    }

    public BssnEntuAosjyBaseInfoPanel getAosjyBaseInfoPanel() {
        return this.aosjyBaseInfoPanel;
    }

    public void setAosjyBaseInfoPanel(BssnEntuAosjyBaseInfoPanel aosjyBaseInfoPanel) {
        this.aosjyBaseInfoPanel = aosjyBaseInfoPanel;
    }

    /**
     * リクエストオブジェクトのパラメータへのマッピング<br/>
     * 受験科目申込フラグに対応する<code>getterメソッド</code>を呼び出し、
     * リクエストオブジェクトの属性へのセットを行う。
     *
     * @param request リクエストオブジェクトクラス
     * @return マッピング後のリクエストオブジェクト。<code>request</code>に同じ。
     * @throws IllegalArgumentException リクエストオブジェクトのフィールドが不正な場合
     * @see SwingUtil#mappingComponentsToRequest(Object, Component...)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Inherited fields are mapped first, then the check box, so the returned request carries
        // both.
        super.mappingToRequest(request);

        SwingUtil.mappingComponentsToRequest(request, (Component) getJykhkflgCheckBox());

        return request;
    }

    /**
     * レスポンスオブジェクトのパラメータへのマッピング<br/>
     * レスポンスオブジェクトから受験科目申込フラグに対応する<code>setterメソッド</code>を呼び出し、
     * 画面への値設定を行う。変更判定用に現在の入力内容を保持する。
     *
     * @param response レスポンスオブジェクトクラス
     * @return マッピング後のレスポンスオブジェクト。<code>response</code>に同じ。
     * @throws IllegalArgumentException レスポンスオブジェクトのフィールドが不正な場合
     * @see SwingUtil#mappingComponentsFromResponse(Object, Component...)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        super.mappingFromResponse(response);

        SwingUtil.mappingComponentsFromResponse(response, (Component) getJykhkflgCheckBox());

        // The baselines are taken only after both the inherited fields and the check box are
        // filled, so the loaded values count as "unchanged". getPresentAosjy reads back from the
        // screen, so the baseline reflects what the panel actually shows.
        this.stateChangedChecker = new BeanStateChangedChecker<NAosjy>(this.getPresentAosjy());
        this.stateChangedCheckerSgnkh = new BeanListStateChangedChecker<NSgnkh>(new NSgnkh[] { this.getPresentAosjy().getNSgnkh() });
        this.stateChangedCheckerKojin = new BeanListStateChangedChecker<Kojin>(new Kojin[] { this.getPresentAosjy().getNSgnkh().getKojin() });

        return response;
    }

    public boolean isChanged() {

        boolean change = false;

        // Each debug line runs its own check with a freshly built snapshot, separate from the one
        // OR'd into change on the next line.
        logger.debug("isChanged = %s", this.stateChangedChecker.isChanged(this.getPresentAosjy()));
        // Using |= means all three checks run every time; the result is true if any of the whole
        // record, the NSgnkh or the Kojin differs from its baseline.
        change |= this.stateChangedChecker.isChanged(this.getPresentAosjy());
        logger.debug("isChanged = %s", this.stateChangedCheckerSgnkh.isChanged(new NSgnkh[] { this.getPresentAosjy().getNSgnkh() }));
        change |= this.stateChangedCheckerSgnkh.isChanged(new NSgnkh[] { this.getPresentAosjy().getNSgnkh() });
        logger.debug("isChanged = %s", this.stateChangedCheckerKojin.isChanged(new Kojin[] { this.getPresentAosjy().getNSgnkh().getKojin() }));
        change |= this.stateChangedCheckerKojin.isChanged(new Kojin[] { this.getPresentAosjy().getNSgnkh().getKojin() });

        return change;
    }

    protected NAosjy getPresentAosjy() {
        // The empty NSgnkh and Kojin must be nested in first. mappingToRequest fills their
        // properties, and isChanged reads getNSgnkh().getKojin() directly. The call is this
        // class's own override, so the snapshot includes the check box value.
        NAosjy aosjy = new NAosjy();
        aosjy.setNSgnkh(new NSgnkh());
        aosjy.getNSgnkh().setKojin(new Kojin());
        this.mappingToRequest(aosjy);
        return aosjy;
    }

}
