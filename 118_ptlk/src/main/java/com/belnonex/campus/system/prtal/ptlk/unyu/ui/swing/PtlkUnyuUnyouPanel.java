/*
 * Builds the operation tab of the portal settings form as a Swing panel of absolutely positioned
 * labels and inputs, and copies those inputs to and from request and response objects. The
 * constructor calls initialize, which adds each component through its lazy getter. Every getter
 * creates its component on the first call, places it at fixed coordinates, stores it in its field
 * and returns that same instance on later calls. A per-user environment flag decides whether the
 * lesson-schedule message row is shown and moves every row below it down by 27 pixels. In the
 * second column, a change listener on the address-publication radio group enables or disables the
 * initialization ON/OFF panel.
 */
package com.belnonex.campus.system.prtal.ptlk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  ポータル運用設定入力画面の運用タブです。
 */
public class PtlkUnyuUnyouPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 4791807470760998063L;

    //定数名の頭にUNPRPを付けるとUNYOU_PRPERTIESに使用する定数となります。
    /** 教務Webサービス連携時の授業予定表メッセージの表示／非表示判定用プロパティキー */
    private static final String UNPRP_KEY_RENKEI_WKYMU = "renkeiWkymu";

    /** 処理数表示数のラベルです。 */
    private CItemLabel maxcountItemLabel;
    /** 処理数表示数の表示件数のスピナーです。 */
    private NumberIntegerSpinner maxcountSpinner;
    /** 一覧の最大表示数のラベルです。 */
    private CItemLabel maxDispListCountItemLabel;
    /** 一覧の最大表示数のテキストフィールドです。 */
    private MaxDispListCountTextField maxDispListCountTextField;
    /** 検索結果の表示数のラベルです。 */
    private CItemLabel findcountItemLabel;
    /** 検索結果の表示数のスピナーです。 */
    private NumberIntegerSpinner findcountSpinner;
    /** ポータルレット表示対象数のラベルです。 */
    private CItemLabel portletKyomuTaisyoDispItemLabel;
    /** ポータルレット表示対象数のスピナーです。 */
    private NumberIntegerSpinner portletKyomuTaisyoDispSpinner;
    /** ポータルレット表示数（教務）のラベルです。 */
    private CItemLabel portletKyomuDispItemLabel;
    /** ポータルレット表示数（教務）のスピナーです。 */
    private NumberIntegerSpinner portletKyomuDispSpinner;
    /** 休講メッセージのラベルです。 */
    private CItemLabel kyukoMessageItemLabel;
    /** 休講メッセージのドロップダウンリストです。 */
    private CodeComboBox kyukoMessageComboBox;

    /** 補講メッセージのラベルです。 */
    private CItemLabel hokoMessageItemLabel;
    /** 補講メッセージのドロップダウンリストです。 */
    private CodeComboBox hokoMessageComboBox;
    /** 時間変更メッセージのラベルです。 */
    private CItemLabel jikanMessageItemLabel;
    /** 時間変更メッセージのドロップダウンリストです。 */
    private CodeComboBox jikanMessageComboBox;
    /** 講義連絡メッセージのラベルです。 */
    private CItemLabel kougiMessageItemLabel;
    /** 講義連絡メッセージのドロップダウンリストです。 */
    private CodeComboBox kougiMessageComboBox;
    /** レポートメッセージのラベルです。 */
    private CItemLabel reportMessageItemLabel;
    /** レポートメッセージのドロップダウンリストです。 */
    private CodeComboBox reportMessageComboBox;

    /** 授業予定メッセージのラベルです。 */
    private CItemLabel jyugyoMessageItemLabel;
    /** 授業予定メッセージのドロップダウンリストです。 */
    private CodeComboBox jyugyoMessageComboBox;

    /** 初級報告状況のラベルです。 */
    private CItemLabel firstReportJyokyoItemLabel;
    /** 初級報告状況のドロップダウンリストです。 */
    private CodeComboBox firstReportJyokyoComboBox;

    /** 中上級報告状況のラベルです。 */
    private CItemLabel presenReportJyokyoItemLabel;
    /** 中上級報告状況のドロップダウンリストです。 */
    private CodeComboBox presenReportJyokyoComboBox;

    /** コース期間最大時限のラベルです。 */
    private CItemLabel maxjigenItemLabel;
    /** コース期間最大時限のドロップダウンリストです。 */
    private KubunComboBox maxJigenComboBox;

    /** ファイル操作範囲のラベルです。 */
    private CItemLabel fileOperationRangeItemLabel;
    /** ファイル操作範囲のドロップダウンリストです。 */
    private KubunComboBox fileOperationRangeComboBox;

    /** 標準期間のラベルです。 */
    private CItemLabel kikanItemLabel;
    /** 標準期間のボタングループです。 */
    private ExclusiveButtonGroupPanel kikanButtonGroupPanel;
    /** 標準期間（前期）のラジオボタンです。 */
    private KubunRadioButton zenkiRadioButton;
    /** 標準期間（後期）のラジオボタンです。 */
    private KubunRadioButton koukiRadioButton;

    /** 2つ目のカラム */
    private CPanel column2Panel;
    /** 宛先公開用フラグのラベル */
    private CItemLabel atesakiItemLabel;
    /** 宛先公開用フラグのボタングループ */
    private ExclusiveButtonGroupPanel atesakiExclusiveButtonGroupPanel;
    /** 宛先公開用フラグONのボタン */
    private CRadioButton atesakiYesRadioButton;
    /** 宛先公開用フラグOFFのボタン */
    private CRadioButton atesakiNoRadioButton;
    /** 宛先初期化のON/OFFボタン */
    private UnyouOnOffPanel atesakiKokaiInitFlgOnOffPanel;


    /**
     * このクラスのインスタンスを構築します。
     */
    public PtlkUnyuUnyouPanel() {
        super();
        // initialize runs only after the CPanel constructor has finished, so the panel exists
        // before any child is added to it. The method is protected, so a subclass that overrides
        // it replaces the whole layout below.
        initialize();
    }

    /**
     * このパネルの画面フィールドを初期化します。
     */
    protected void initialize() {

        // Fixed pixel size to match the absolute coordinates used by every child. Components are
        // placed with setLocation and setSize rather than a layout rule, so moving one row means
        // changing its y value by hand.
        this.setSize(new Dimension(786, 421));

        // Components are added in row order. Each getter builds its component on its first call,
        // so this method is where nearly every component is created. Rows in the first column
        // start at y 6 and step by 27: 6, 33, 60, 87, 114, 141, 168, 195, 222 and 249.
        this.add(getMaxcountItemLabel());
        this.add(getMaxcountSpinner());
        this.add(getMaxDispListCountItemLabel());
        this.add(getMaxDispListCountTextField());
        this.add(getFindcountItemLabel());
        this.add(getFindcountSpinner());
        this.add(getPortletKyomuTaisyoDispItemLabel());
        this.add(getPortletKyomuTaisyoDispSpinner());
        this.add(getPortletKyomuDispItemLabel());
        this.add(getPortletKyomuDispSpinner());
        this.add(getKyukoMessageItemLabel());
        this.add(getKyukoMessageComboBox());
        this.add(getHokoMessageItemLabel());
        this.add(getHokoMessageComboBox());
        this.add(getJikanMessageItemLabel());
        this.add(getJikanMessageComboBox());
        this.add(getKougiMessageItemLabel());
        this.add(getKougiMessageComboBox());
        this.add(getReportMessageItemLabel());
        this.add(getReportMessageComboBox());
        // The lesson-schedule row is added only when existsRenkeiWkymu returns true. When it
        // returns false, the two getters are never called, so those components are never created.
        // They are then not children of this panel and take no part in mapping. The rows below get
        // their y values from getJyugyoMessageLaterPoint, so they close the gap or make room.
        if (existsRenkeiWkymu()) {
            this.add(getJyugyoMessageItemLabel());
            this.add(getJyugyoMessageComboBox());
        }
        this.add(getFirstReportJyokyoItemLabel());
        this.add(getFirstReportJyokyoComboBox());
        this.add(getPresenReportJyokyoItemLabel());
        this.add(getPresenReportJyokyoComboBox());
        this.add(getMaxjigenItemLabel());
        this.add(getMaxJigenComboBox());
        this.add(getFileOperationRangeItemLabel());
        this.add(getFileOperationRangeComboBox());
        this.add(getKikanItemLabel());
        this.add(getKikanButtonGroupPanel());
        // The second column is a nested CPanel. The address-publication controls are added to that
        // panel, not to this one, so they are positioned relative to it.
        this.add(getColumn2Panel());
    }

    /**
     * 処理数表示数ラベルを返します。
     * @return 処理数表示数ラベル
     */
    protected CItemLabel getMaxcountItemLabel() {

        // A null check on the field makes creation happen once. Later calls, such as the one from
        // the spinner's setName, return the same label instead of building a second one.
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setLocation(new Point(9, 6));
            maxcountItemLabel.setSize(new Dimension(141, 21));
            // Takes a message key rather than display text. Every label in this class follows the
            // "ptlkunyu.ilabel." key pattern.
            maxcountItemLabel.setMessage("ptlkunyu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    /**
     * 処理数表示のスピナーを返します。
     * @return 処理数表示のスピナー
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {

        if (maxcountSpinner == null) {
            // Passes 99999 in the same position where the two portlet spinners pass 99. The other
            // arguments are the same for all four spinners.
            maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            maxcountSpinner.setLocation(new Point(156, 6));
            maxcountSpinner.setSize(new Dimension(54, 21));
            // SwingUtil uses this property name to match the spinner against a property on the
            // request or response object. Renaming it without renaming that property breaks the
            // copy for this field only.
            maxcountSpinner.setMappingPropertyName("maxcount");
            // The spinner's name comes from its label's text, so the two stay in step. Calling the
            // label getter here also creates the label if initialize has not reached it yet, so
            // the order of getter calls does not matter.
            maxcountSpinner.setName(getMaxcountItemLabel().getText());
        }
        return maxcountSpinner;
    }

    /**
     * 一覧表示の最大時最大表示数のラベルを返します。
     * @return 一覧表示の最大時最大表示数のラベル
     */
    protected CItemLabel getMaxDispListCountItemLabel() {

        if (maxDispListCountItemLabel == null) {
            maxDispListCountItemLabel = new CItemLabel();
            maxDispListCountItemLabel.setLocation(new Point(9, 33));
            maxDispListCountItemLabel.setSize(new Dimension(141, 21));
            maxDispListCountItemLabel.setMessage("ptlkunyu.ilabel.maxdisp");
        }
        return maxDispListCountItemLabel;
    }

    /**
     * 一覧表示の最大時最大表示数を返します。
     * @return 一覧表示の最大時最大表示数
     */
    protected MaxDispListCountTextField getMaxDispListCountTextField() {

        if (maxDispListCountTextField == null) {
            maxDispListCountTextField = new MaxDispListCountTextField();
            // No setSize call here, unlike the other inputs. The field keeps whatever size its own
            // class gives it.
            maxDispListCountTextField.setLocation(new Point(156, 33));
            // Named after its label, the same way as the spinners. This field gets no mapping
            // property name in this method.
            maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());
        }
        return maxDispListCountTextField;
    }

    /**
     * 検索結果表示数のラベルを返します。
     * @return 検索結果表示数のラベル
     */
    protected CItemLabel getFindcountItemLabel() {

        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            // Third row of the first column, at y 60, which is 33 plus the 27-pixel step.
            findcountItemLabel.setLocation(new Point(9, 60));
            findcountItemLabel.setSize(new Dimension(141, 21));
            findcountItemLabel.setMessage("ptlkunyu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * 検索結果表示数のスピナーを返します。
     * @return 検索結果表示数のスピナー
     */
    protected NumberIntegerSpinner getFindcountSpinner() {

        if (findcountSpinner == null) {
            // Same arguments as the maxcount spinner, so both count fields accept the same span of
            // values.
            findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            findcountSpinner.setLocation(new Point(156, 60));
            findcountSpinner.setSize(new Dimension(54, 21));
            // Copied through the "findcount" property. This name and the label's message key must
            // both change if the setting is renamed.
            findcountSpinner.setMappingPropertyName("findcount");
            findcountSpinner.setName(getFindcountItemLabel().getText());
        }
        return findcountSpinner;
    }

    /**
     * ポータルレット表示対象数ラベルを返します。
     * @return ポータルレット表示対象数ラベル
     */
    protected CItemLabel getPortletKyomuTaisyoDispItemLabel() {

        if (portletKyomuTaisyoDispItemLabel == null) {
            portletKyomuTaisyoDispItemLabel = new CItemLabel();
            // Fourth row, at y 87.
            portletKyomuTaisyoDispItemLabel.setLocation(new Point(9, 87));
            portletKyomuTaisyoDispItemLabel.setSize(new Dimension(141, 21));
            portletKyomuTaisyoDispItemLabel.setMessage("ptlkunyu.ilabel.portletKyomuTaisyoDisp");
        }
        return portletKyomuTaisyoDispItemLabel;
    }

    /**
     * ポータルレット表示対象数表示のスピナーを返します。
     * @return ポータルレット表示対象数表示のスピナー
     */
    protected NumberIntegerSpinner getPortletKyomuTaisyoDispSpinner() {

        if (portletKyomuTaisyoDispSpinner == null) {
            // Passes 99 where the two count spinners pass 99999. The width is also reduced to 51
            // pixels, against 54 for those spinners.
            portletKyomuTaisyoDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletKyomuTaisyoDispSpinner.setLocation(new Point(156, 87));
            portletKyomuTaisyoDispSpinner.setSize(new Dimension(51, 21));
            // Maps to "portletKyomuTaisyoDisp". Its sibling spinner below maps to
            // "portletKyomuDisp", so the two differ only by "Taisyo".
            portletKyomuTaisyoDispSpinner.setMappingPropertyName("portletKyomuTaisyoDisp");
            portletKyomuTaisyoDispSpinner.setName(getPortletKyomuTaisyoDispItemLabel().getText());
        }
        return portletKyomuTaisyoDispSpinner;
    }

    /**
     * ポータルレット表示数(教務)ラベルを返します。
     * @return ポータルレット表示数(教務)ラベル
     */
    protected CItemLabel getPortletKyomuDispItemLabel() {

        if (portletKyomuDispItemLabel == null) {
            portletKyomuDispItemLabel = new CItemLabel();
            // Fifth row, at y 114.
            portletKyomuDispItemLabel.setLocation(new Point(9, 114));
            portletKyomuDispItemLabel.setSize(new Dimension(141, 21));
            portletKyomuDispItemLabel.setMessage("ptlkunyu.ilabel.portletKyomuDisp");
        }
        return portletKyomuDispItemLabel;
    }

    /**
     * ポータルレット表示数(教務)表示のスピナーを返します。
     * @return ポータルレット表示数(教務)表示のスピナー
     */
    protected NumberIntegerSpinner getPortletKyomuDispSpinner() {

        if (portletKyomuDispSpinner == null) {
            // Built with the same arguments and width as the display-target spinner above, so both
            // portlet counts accept the same values.
            portletKyomuDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletKyomuDispSpinner.setLocation(new Point(156, 114));
            portletKyomuDispSpinner.setSize(new Dimension(51, 21));
            // Copied through "portletKyomuDisp" during request and response mapping.
            portletKyomuDispSpinner.setMappingPropertyName("portletKyomuDisp");
            portletKyomuDispSpinner.setName(getPortletKyomuDispItemLabel().getText());
        }
        return portletKyomuDispSpinner;
    }

    /**
     * 休講メッセージのラベルを返します。
     * @return 休講メッセージのラベル
     */
    protected CItemLabel getKyukoMessageItemLabel() {
        if (kyukoMessageItemLabel == null) {
            kyukoMessageItemLabel = new CItemLabel();
            // Sixth row, at y 141. This is the first of the message rows, and they share one
            // layout: a 141-pixel label at x 9 and a 201-pixel combo box at x 156.
            kyukoMessageItemLabel.setLocation(new Point(9, 141));
            kyukoMessageItemLabel.setSize(new Dimension(141, 21));
            kyukoMessageItemLabel.setMessage("ptlkunyu.ilabel.kyukoMessage");
        }
        return kyukoMessageItemLabel;
    }

    /**
     * 休講のメッセージコンボボックスを返します。
     * @return 休講のメッセージコンボボックス
     */
    protected CodeComboBox getKyukoMessageComboBox() {
        if (kyukoMessageComboBox == null) {
            kyukoMessageComboBox = new CodeComboBox();
            kyukoMessageComboBox.setLocation(new Point(156, 141));
            kyukoMessageComboBox.setSize(new Dimension(201, 21));
            // Copied through "kyukoMessage". The combo box's selected code is what SwingUtil
            // transfers.
            kyukoMessageComboBox.setMappingPropertyName("kyukoMessage");
            kyukoMessageComboBox.setName(getKyukoMessageItemLabel().getText());
            // Shows an empty first entry while also marking the box as required, so the box can
            // open on a blank choice that still counts as unfilled input.
            kyukoMessageComboBox.setDisplayFirstEmptyItem(true);
            kyukoMessageComboBox.setInputRequired(true);
            // Loads its entries from the message-type code category. The six message boxes (kyuko,
            // hoko, jikan, kougi, report and jyugyo) all use this same category and differ only in
            // position and mapping name.
            kyukoMessageComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
        }
        return kyukoMessageComboBox;
    }

    /**
     * 補講メッセージのラベルを返します。
     * @return 補講メッセージのラベル
     */
    protected CItemLabel getHokoMessageItemLabel() {

        if (hokoMessageItemLabel == null) {
            hokoMessageItemLabel = new CItemLabel();
            // Seventh row, at y 168.
            hokoMessageItemLabel.setLocation(new Point(9, 168));
            hokoMessageItemLabel.setSize(new Dimension(141, 21));
            hokoMessageItemLabel.setMessage("ptlkunyu.ilabel.hokoMessage");
        }
        return hokoMessageItemLabel;
    }

    /**
     * 補講のメッセージコンボボックスを返します。
     * @return 補講のメッセージコンボボックス
     */
    protected CodeComboBox getHokoMessageComboBox() {

        if (hokoMessageComboBox == null) {
            hokoMessageComboBox = new CodeComboBox();
            hokoMessageComboBox.setLocation(new Point(156, 168));
            hokoMessageComboBox.setSize(new Dimension(201, 21));
            // Copied through "hokoMessage". Apart from this name and its y value, this box is
            // configured like the kyuko box.
            hokoMessageComboBox.setMappingPropertyName("hokoMessage");
            hokoMessageComboBox.setName(getHokoMessageItemLabel().getText());
            hokoMessageComboBox.setDisplayFirstEmptyItem(true);
            hokoMessageComboBox.setInputRequired(true);
            hokoMessageComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
        }
        return hokoMessageComboBox;
    }

    /**
     * 時間変更メッセージのラベルを返します。
     * @return 時間変更メッセージのラベル
     */
    protected CItemLabel getJikanMessageItemLabel() {

        if (jikanMessageItemLabel == null) {
            jikanMessageItemLabel = new CItemLabel();
            // Eighth row, at y 195.
            jikanMessageItemLabel.setLocation(new Point(9, 195));
            jikanMessageItemLabel.setSize(new Dimension(141, 21));
            jikanMessageItemLabel.setMessage("ptlkunyu.ilabel.jikanMessage");
        }
        return jikanMessageItemLabel;
    }

    /**
     * 時間変更のメッセージコンボボックスを返します。
     * @return 時間変更のメッセージコンボボックス
     */
    protected CodeComboBox getJikanMessageComboBox() {

        if (jikanMessageComboBox == null) {
            jikanMessageComboBox = new CodeComboBox();
            jikanMessageComboBox.setLocation(new Point(156, 195));
            jikanMessageComboBox.setSize(new Dimension(201, 21));
            // Copied through "jikanMessage". It is required and shows an empty first entry, like
            // the other message boxes.
            jikanMessageComboBox.setMappingPropertyName("jikanMessage");
            jikanMessageComboBox.setName(getJikanMessageItemLabel().getText());
            jikanMessageComboBox.setDisplayFirstEmptyItem(true);
            jikanMessageComboBox.setInputRequired(true);
            jikanMessageComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
        }
        return jikanMessageComboBox;
    }

    /**
     * 講義連絡メッセージのラベルを返します。
     * @return 講義連絡メッセージのラベル
     */
    protected CItemLabel getKougiMessageItemLabel() {

        if (kougiMessageItemLabel == null) {
            kougiMessageItemLabel = new CItemLabel();
            // Ninth row, at y 222.
            kougiMessageItemLabel.setLocation(new Point(9, 222));
            kougiMessageItemLabel.setSize(new Dimension(141, 21));
            kougiMessageItemLabel.setMessage("ptlkunyu.ilabel.kougiMessage");
        }
        return kougiMessageItemLabel;
    }

    /**
     * 講義連絡のメッセージコンボボックスを返します。
     * @return 講義連絡のメッセージコンボボックス
     */
    protected CodeComboBox getKougiMessageComboBox() {

        if (kougiMessageComboBox == null) {
            kougiMessageComboBox = new CodeComboBox();
            kougiMessageComboBox.setLocation(new Point(156, 222));
            kougiMessageComboBox.setSize(new Dimension(201, 21));
            // Copied through "kougiMessage". It uses the same message-type code category as the
            // other message boxes.
            kougiMessageComboBox.setMappingPropertyName("kougiMessage");
            kougiMessageComboBox.setName(getKougiMessageItemLabel().getText());
            kougiMessageComboBox.setDisplayFirstEmptyItem(true);
            kougiMessageComboBox.setInputRequired(true);
            kougiMessageComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
        }
        return kougiMessageComboBox;
    }

    /**
     * レポートメッセージのラベルを返します。
     * @return レポートメッセージのラベル
     */
    protected CItemLabel getReportMessageItemLabel() {

        if (reportMessageItemLabel == null) {
            reportMessageItemLabel = new CItemLabel();
            // Tenth row, at y 249. It is the last row whose position never depends on the
            // environment flag.
            reportMessageItemLabel.setLocation(new Point(9, 249));
            reportMessageItemLabel.setSize(new Dimension(141, 21));
            reportMessageItemLabel.setMessage("ptlkunyu.ilabel.reportMessage");
        }
        return reportMessageItemLabel;
    }

    /**
     * レポートのメッセージコンボボックスを返します。
     * @return レポートのメッセージコンボボックス
     */
    protected CodeComboBox getReportMessageComboBox() {

        if (reportMessageComboBox == null) {
            reportMessageComboBox = new CodeComboBox();
            reportMessageComboBox.setLocation(new Point(156, 249));
            reportMessageComboBox.setSize(new Dimension(201, 21));
            // Copied through "reportMessage". This is the last message box that initialize always
            // adds.
            reportMessageComboBox.setMappingPropertyName("reportMessage");
            reportMessageComboBox.setName(getReportMessageItemLabel().getText());
            reportMessageComboBox.setDisplayFirstEmptyItem(true);
            reportMessageComboBox.setInputRequired(true);
            reportMessageComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
        }
        return reportMessageComboBox;
    }

    /**
     * 授業予定メッセージのラベルを返します。<br>
     * 教務Webサービス連携が使用されている場合のみに表示をします。
     * @return 授業予定メッセージのラベル
     */
    protected CItemLabel getJyugyoMessageItemLabel() {

        if (jyugyoMessageItemLabel == null) {
            jyugyoMessageItemLabel = new CItemLabel();
            // Fixed at y 276. This is the slot that the rows below either move past (flag on) or
            // take over (flag off).
            jyugyoMessageItemLabel.setLocation(new Point(9, 276));
            jyugyoMessageItemLabel.setSize(new Dimension(141, 21));
            jyugyoMessageItemLabel.setMessage("ptlkunyu.ilabel.jyugyoMessage");
        }
        return jyugyoMessageItemLabel;
    }

    /**
     * 授業予定のメッセージコンボボックスを返します。<br>
     * 教務Webサービス連携が使用されている場合のみに表示をします。
     * @return 授業予定のメッセージコンボボックス
     */
    protected CodeComboBox getJyugyoMessageComboBox() {

        if (jyugyoMessageComboBox == null) {
            jyugyoMessageComboBox = new CodeComboBox();
            jyugyoMessageComboBox.setLocation(new Point(156, 276));
            jyugyoMessageComboBox.setSize(new Dimension(201, 21));
            // Copied through "jyugyoMessage" only when the row was added, because mapping sees
            // only this panel's current children.
            jyugyoMessageComboBox.setMappingPropertyName("jyugyoMessage");
            jyugyoMessageComboBox.setName(getJyugyoMessageItemLabel().getText());
            jyugyoMessageComboBox.setDisplayFirstEmptyItem(true);
            jyugyoMessageComboBox.setInputRequired(true);
            jyugyoMessageComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
        }
        return jyugyoMessageComboBox;
    }

    /**
     * 初級報告状況のラベルを返します。
     * @return 初級報告状況のラベル
     */
    protected CItemLabel getFirstReportJyokyoItemLabel() {

        if (firstReportJyokyoItemLabel == null) {
            firstReportJyokyoItemLabel = new CItemLabel();
            // Passes 276, the lesson-schedule slot. With the flag off, this label takes that slot
            // directly below the report row. With the flag on, it moves to 303, below the
            // lesson-schedule row.
            firstReportJyokyoItemLabel.setLocation(new Point(9, getJyugyoMessageLaterPoint(276)));
            firstReportJyokyoItemLabel.setSize(new Dimension(141, 21));
            firstReportJyokyoItemLabel.setMessage("ptlkunyu.ilabel.firstReportJyokyo");
        }
        return firstReportJyokyoItemLabel;
    }

    /**
     * 初級報告状況のドロップダウンリストを返します。
     * @return 初級報告状況のドロップダウンリスト
     */
    protected CodeComboBox getFirstReportJyokyoComboBox() {

        if (firstReportJyokyoComboBox == null) {
            firstReportJyokyoComboBox = new CodeComboBox();
            // Uses the same shifted y as its label, so the label and the box stay on one row in
            // both cases.
            firstReportJyokyoComboBox.setLocation(new Point(156, getJyugyoMessageLaterPoint(276)));
            firstReportJyokyoComboBox.setSize(new Dimension(201, 21));
            firstReportJyokyoComboBox.setMappingPropertyName("firstReportJyokyo");
            firstReportJyokyoComboBox.setName(getFirstReportJyokyoItemLabel().getText());
            firstReportJyokyoComboBox.setDisplayFirstEmptyItem(true);
            firstReportJyokyoComboBox.setInputRequired(true);
            // Fills from the report-status code category, which it shares with the presen report
            // box.
            firstReportJyokyoComboBox.setCodeCategory(KubunPrtal.CODE_REPORTJYOKYO);
        }
        return firstReportJyokyoComboBox;
    }

    /**
     * 中上級報告状況のラベルを返します。
     * @return 中上級報告状況のラベル
     */
    protected CItemLabel getPresenReportJyokyoItemLabel() {

        if (presenReportJyokyoItemLabel == null) {
            presenReportJyokyoItemLabel = new CItemLabel();
            // Base 303, one step below the first-report row. This gives 303 with the flag off and
            // 330 with the flag on.
            presenReportJyokyoItemLabel.setLocation(new Point(9, getJyugyoMessageLaterPoint(303)));
            presenReportJyokyoItemLabel.setSize(new Dimension(141, 21));
            presenReportJyokyoItemLabel.setMessage("ptlkunyu.ilabel.presenReportJyokyo");
        }
        return presenReportJyokyoItemLabel;
    }

    /**
     * 中上級報告状況のドロップダウンリストを返します。
     * @return 中上級報告状況のドロップダウンリスト
     */
    protected CodeComboBox getPresenReportJyokyoComboBox() {

        if (presenReportJyokyoComboBox == null) {
            presenReportJyokyoComboBox = new CodeComboBox();
            // Must use the same base value as its label. If only one of the two is changed, they
            // split onto different rows.
            presenReportJyokyoComboBox.setLocation(new Point(156, getJyugyoMessageLaterPoint(303)));
            presenReportJyokyoComboBox.setSize(new Dimension(201, 21));
            presenReportJyokyoComboBox.setMappingPropertyName("presenReportJyokyo");
            presenReportJyokyoComboBox.setName(getPresenReportJyokyoItemLabel().getText());
            presenReportJyokyoComboBox.setDisplayFirstEmptyItem(true);
            presenReportJyokyoComboBox.setInputRequired(true);
            // Same code category as the first-report box, so both lists offer the same status
            // values.
            presenReportJyokyoComboBox.setCodeCategory(KubunPrtal.CODE_REPORTJYOKYO);
        }
        return presenReportJyokyoComboBox;
    }

    /**
     * コース期間最大時限のラベルを返します。
     * @return コース期間最大時限のラベル
     */
    protected CItemLabel getMaxjigenItemLabel() {

        if (maxjigenItemLabel == null) {
            maxjigenItemLabel = new CItemLabel();
            // Base 330, giving 330 with the flag off and 357 with the flag on.
            maxjigenItemLabel.setLocation(new Point(9, getJyugyoMessageLaterPoint(330)));
            maxjigenItemLabel.setSize(new Dimension(141, 21));
            maxjigenItemLabel.setMessage("ptlkunyu.ilabel.maxjigen");
        }
        return maxjigenItemLabel;
    }

    /**
     * コース期間最大時限のドロップダウンリストを返します。
     * @return コース期間最大時限のドロップダウンリスト
     */
    protected KubunComboBox getMaxJigenComboBox() {

        if (maxJigenComboBox == null) {
            maxJigenComboBox = new KubunComboBox();
            maxJigenComboBox.setLocation(new Point(156, getJyugyoMessageLaterPoint(330)));
            maxJigenComboBox.setSize(new Dimension(201, 21));
            // The property name is "maxjigen", lowercase, while the field and getter are spelled
            // maxJigen. The mapping follows this string, not the field name.
            maxJigenComboBox.setMappingPropertyName("maxjigen");
            maxJigenComboBox.setName(getMaxjigenItemLabel().getText());
            // Unlike the code boxes, this one sets no input requirement, so the empty first entry
            // can stay selected.
            maxJigenComboBox.setDisplayFirstEmptyItem(true);
            // JIGEN_OTHER を除外するフィルタを挟む
            maxJigenComboBox.setKubunCategory(KubunKyomuCategory.JIGEN, new Filter<Kubun>() {
                public boolean accept(Kubun kubun) {
                    // The filter is asked about each candidate Kubun in the JIGEN category. Only
                    // the single entry equal to JIGEN_OTHER is rejected, and every other period
                    // passes.
                    if (KubunKyomu.JIGEN_OTHER.equals(kubun)) {
                        return false;
                    }
                    return true;
                }
            });
        }
        return maxJigenComboBox;
    }

    /**
     * ファイル操作範囲のラベルを返します。
     * @return ファイル操作範囲のラベル
     */
    protected CItemLabel getFileOperationRangeItemLabel() {

        if (fileOperationRangeItemLabel == null) {
            fileOperationRangeItemLabel = new CItemLabel();
            // Base 357, giving 357 with the flag off and 384 with the flag on.
            fileOperationRangeItemLabel.setLocation(new Point(9, getJyugyoMessageLaterPoint(357)));
            fileOperationRangeItemLabel.setSize(new Dimension(141, 21));
            fileOperationRangeItemLabel.setMessage("ptlkunyu.ilabel.fileOperationRange");
        }
        return fileOperationRangeItemLabel;
    }

    /**
     * ファイル操作範囲コンボボックスを返します。
     * @return ファイル操作範囲コンボボックス
     */
    protected KubunComboBox getFileOperationRangeComboBox() {

        if (fileOperationRangeComboBox == null) {
            fileOperationRangeComboBox = new KubunComboBox();
            fileOperationRangeComboBox.setLocation(new Point(156, getJyugyoMessageLaterPoint(357)));
            fileOperationRangeComboBox.setSize(new Dimension(201, 21));
            fileOperationRangeComboBox.setMappingPropertyName("fileOperationRange");
            fileOperationRangeComboBox.setName(getFileOperationRangeItemLabel().getText());
            fileOperationRangeComboBox.setDisplayFirstEmptyItem(true);
            // Entries come from the file-operation-range Kubun category with no filter. No input
            // requirement is set, so a blank choice is left as it is.
            fileOperationRangeComboBox.setKubunCategory(KubunPrtalCategory.FILE_OPERATION_RANGE);
        }
        return fileOperationRangeComboBox;
    }

    /**
     * 標準期間のラベルを返します。
     * @return 標準期間のラベル
     */
    protected CItemLabel getKikanItemLabel() {

        if (kikanItemLabel == null) {
            kikanItemLabel = new CItemLabel();
            // Base 384, the last row of the first column. This gives 384 with the flag off and 411
            // with the flag on.
            kikanItemLabel.setLocation(new Point(9, getJyugyoMessageLaterPoint(384)));
            kikanItemLabel.setSize(new Dimension(141, 21));
            kikanItemLabel.setMessage("ptlkunyu.ilabel.kikankn");
        }
        return kikanItemLabel;
    }

    /**
     * 標準期間のボタングループを返します。
     * @return 標準期間のボタングループ
     */
    protected ExclusiveButtonGroupPanel getKikanButtonGroupPanel() {

        if (kikanButtonGroupPanel == null) {
            kikanButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Sits on the same shifted row as its label. The radio buttons inside are placed
            // relative to this group panel, not to the tab.
            kikanButtonGroupPanel.setLocation(new Point(156, getJyugyoMessageLaterPoint(384)));
            kikanButtonGroupPanel.setSize(new Dimension(201, 21));
            // Both buttons go into one exclusive group panel, so selecting one clears the other.
            // The group is mapped as a whole under "kikankn".
            kikanButtonGroupPanel.add(getZenkiRadioButton(), null);
            kikanButtonGroupPanel.add(getKoukiRadioButton(), null);
            // Input is required only when the system identified by SYSTEM_KW is not installed.
            // When it is installed, the group is left without that requirement.
            if (!SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KW)) {
                kikanButtonGroupPanel.setInputRequired(true);
            }
            kikanButtonGroupPanel.setMappingPropertyName("kikankn");
            // Named by resolving the same key the label uses, here through MessageManager directly
            // rather than through the label's text.
            kikanButtonGroupPanel.setName(MessageManager.getMessage("ptlkunyu.ilabel.kikankn"));
        }
        return kikanButtonGroupPanel;
    }

    /**
     * 標準期間（前期）のラジオボタンを返します。
     * @return 標準期間（前期）のラジオボタン
     */
    protected KubunRadioButton getZenkiRadioButton() {

        if (zenkiRadioButton == null) {
            zenkiRadioButton = new KubunRadioButton();
            // The Kubun set here is the value that identifies this button within the group. Kouki
            // uses KIKAN_KOUKI in the same way.
            zenkiRadioButton.setKubun(KubunKyomu.KIKAN_ZENKI);
            zenkiRadioButton.setLocation(new Point(16, 3));
            zenkiRadioButton.setSize(new Dimension(81, 15));
            // Zenki starts selected, so a fresh form already holds a period choice. This matters
            // when input is required.
            zenkiRadioButton.setSelected(true);
        }
        return zenkiRadioButton;
    }

    /**
     * 標準期間（後期）のラジオボタンを返します。
     * @return 標準期間（後期）のラジオボタン
     */
    protected KubunRadioButton getKoukiRadioButton() {

        if (koukiRadioButton == null) {
            koukiRadioButton = new KubunRadioButton();
            // No setSelected call here, so kouki starts cleared while zenki holds the selection.
            koukiRadioButton.setKubun(KubunKyomu.KIKAN_KOUKI);
            koukiRadioButton.setLocation(new Point(105, 3));
            koukiRadioButton.setSize(new Dimension(81, 15));
        }
        return koukiRadioButton;
    }

    /**
     * 2つ目のカラムを返します。
     * @return 2つ目のカラム。
     */
    protected CPanel getColumn2Panel() {

        if (column2Panel == null) {
            column2Panel = new CPanel();
            // The column starts at x 474, to the right of the first column's 357-pixel-wide combo
            // boxes.
            column2Panel.setLocation(new Point(474, 6));
            column2Panel.setSize(new Dimension(453, 432));
            // Children are added in this order: label, radio group, then the ON/OFF panel. If the
            // group's listener fires before the third line runs, changeAtesakiKokaiRadioButton
            // still works, because the ON/OFF panel's getter creates that panel on demand.
            column2Panel.add(getAtesakiItemLabel());
            column2Panel.add(getAtesakiExclusiveButtonGroupPanel());
            column2Panel.add(getAtesakiKokaiInitFlgOnOffPanel());
        }
        return column2Panel;
    }

    /**
     * 宛先公開用フラグのラベルを返します。
     * @return 宛先公開用フラグのラベル。
     */
    protected CItemLabel getAtesakiItemLabel() {

        if (atesakiItemLabel == null) {
            atesakiItemLabel = new CItemLabel();
            // At the column's origin, so it lines up with the first row of the first column, at y
            // 6 on the tab.
            atesakiItemLabel.setLocation(new Point(0, 0));
            atesakiItemLabel.setSize(new Dimension(141, 21));
            atesakiItemLabel.setMessage("ptlkunyu.ilabel.atesakiKokaiUseFlg");
        }
        return atesakiItemLabel;
    }

    /**
     * 宛先公開用フラグのボタングループを返します。
     * @return 宛先公開用フラグのボタングループ。
     */
    protected ExclusiveButtonGroupPanel getAtesakiExclusiveButtonGroupPanel() {
        if (atesakiExclusiveButtonGroupPanel == null) {
            atesakiExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // At x 147 within the column, just past the 141-pixel label.
            atesakiExclusiveButtonGroupPanel.setLocation(new Point(147, 0));
            atesakiExclusiveButtonGroupPanel.setSize(new Dimension(221, 21));
            atesakiExclusiveButtonGroupPanel.add(getAtesakiYesRadioButton(), null);
            atesakiExclusiveButtonGroupPanel.add(getAtesakiNoRadioButton(), null);
            // The group is copied through "atesakiKokaiUseFlg". Each button's value tells which
            // choice is selected.
            atesakiExclusiveButtonGroupPanel.setMappingPropertyName("atesakiKokaiUseFlg");
            // Yes is registered as the default button, and getAtesakiYesRadioButton also selects
            // it on creation, so the group starts on ON.
            atesakiExclusiveButtonGroupPanel.setDefaultSelectedButton(getAtesakiYesRadioButton());
            // Each state change of the group reruns the enable rule for the initialization panel.
            // The listener is attached after the buttons and the default are set.
            atesakiExclusiveButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeAtesakiKokaiRadioButton();
                }
            });
        }
        return atesakiExclusiveButtonGroupPanel;
    }

    /**
     * ラジオボタンONの場合のみ、有効にします。
     */
    protected void changeAtesakiKokaiRadioButton() {

        // ON enables every component of the initialization panel. Any other state disables them
        // and resets their default to FLAG_OFF. For example, switching to OFF greys out the panel
        // and sets it back to OFF. Switching to ON again re-enables it but sets no selection.
        if (getAtesakiYesRadioButton().isSelected()) {
            getAtesakiKokaiInitFlgOnOffPanel().setEnabledAllComponents(true);
        } else {
            getAtesakiKokaiInitFlgOnOffPanel().setEnabledAllComponents(false);
            getAtesakiKokaiInitFlgOnOffPanel().setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
    }

    /**
     * 宛先公開用フラグONのラジオボタンを返します。
     * @return 宛先公開用フラグONのラジオボタン。
     */
    protected CRadioButton getAtesakiYesRadioButton() {
        if (atesakiYesRadioButton == null) {
            atesakiYesRadioButton = new CRadioButton();
            atesakiYesRadioButton.setLocation(new Point(0, 3));
            atesakiYesRadioButton.setSize(new Dimension(101, 15));
            atesakiYesRadioButton.setMessage("ptlkunyu.button.atesakiKokaiUseFlgON");
            // Carries the raw value of FLAG_ON, so mapping the group yields the same value that
            // FLAG_ON.valueEquals checks elsewhere.
            atesakiYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
            atesakiYesRadioButton.setSelected(true);
        }
        return atesakiYesRadioButton;
    }

    /**
     * 宛先公開用フラグOFFのラジオボタンを返します。
     * @return 宛先公開用フラグOFFのラジオボタン。
     */
    protected CRadioButton getAtesakiNoRadioButton() {
        if (atesakiNoRadioButton == null) {
            atesakiNoRadioButton = new CRadioButton();
            atesakiNoRadioButton.setLocation(new Point(101, 3));
            atesakiNoRadioButton.setSize(new Dimension(101, 15));
            atesakiNoRadioButton.setMessage("ptlkunyu.button.atesakiKokaiUseFlgOFF");
            // Carries FLAG_OFF's value. It is not selected at creation, which leaves ON as the
            // starting state.
            atesakiNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return atesakiNoRadioButton;
    }

    /**
     * 宛先初期化のON/OFFパネルを返します。
     * @return 宛先初期化のON/OFFパネル。
     */
    protected UnyouOnOffPanel getAtesakiKokaiInitFlgOnOffPanel() {
        if (atesakiKokaiInitFlgOnOffPanel == null) {
            atesakiKokaiInitFlgOnOffPanel = new UnyouOnOffPanel();
            // One row below the radio group, at y 27, using the same 27-pixel step as the first
            // column.
            atesakiKokaiInitFlgOnOffPanel.setLocation(new Point(0, 27));
            atesakiKokaiInitFlgOnOffPanel.setMappingPropertyName("atesakiKokaiInitFlg");
            // Three message keys are passed: one for the item label, then one each for the ON and
            // OFF buttons.
            atesakiKokaiInitFlgOnOffPanel.setName(
                "ptlkunyu.ilabel.atesakiKokaiInitFlg",
                "ptlkunyu.button.atesakiKokaiInitFlgON",
                "ptlkunyu.button.atesakiKokaiInitFlgOFF");
            // Starts at OFF. This is the same default that changeAtesakiKokaiRadioButton restores
            // when publication is turned off.
            atesakiKokaiInitFlgOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return atesakiKokaiInitFlgOnOffPanel;
    }
    
    /**
     * パラメータとして指定されたYの値に対して、メッセージの座標がYのままか27足した値かを判定して返します。
     * @param y Y軸のポイント
     * @return 授業予定メッセージが表示されている場合はY軸の座標を27足して返します。
     */
    protected int getJyugyoMessageLaterPoint(int y) {

        // Adds exactly one row step when the lesson-schedule row is shown. For example, a base of
        // 330 becomes 357 with the flag on and stays 330 with it off.
        if (existsRenkeiWkymu()) {
            return y + 27;
        }
        return y;
    }

    /**
     * 教務Webサービス連携時のフラグがONかどうかを返します。<BR>
     * @return 教務Webサービス連携時のフラグがONの場合はtrue　OFFの場合はfalseを返します。
     */
    protected boolean existsRenkeiWkymu() {

        // ログイン者の環境情報を取得
        EnvProperties prp = UserManager.get().getEnv();
        // 環境情報から教務Webサービス連携時の授業予定表メッセージの表示／非表示判定用フラグを取得
        if (prp.hasKey(KubunCommon.UNYOU_JIKANWARI, UNPRP_KEY_RENKEI_WKYMU)
                && KubunCommon.FLAG_ON.valueEquals(prp.getString(KubunCommon.UNYOU_JIKANWARI, UNPRP_KEY_RENKEI_WKYMU))) {

            // Returns true only when the key is present in the UNYOU_JIKANWARI section and its
            // value equals FLAG_ON. A missing key or any other value gives false. hasKey is
            // checked first, so getString is reached only for a key that exists. The environment
            // is read on every call, and construction calls this method through initialize and
            // through every shifted row getter.
            return true;
        }
        // Covers both the missing-key case and the present-but-not-ON case.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getComponents returns only the components added directly to this panel at the time of
        // the call. The lesson-schedule combo box therefore takes part only when initialize added
        // it.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Copies in the opposite direction from mappingToRequest, over the same current children,
        // so the two methods always cover the same set of components.
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
