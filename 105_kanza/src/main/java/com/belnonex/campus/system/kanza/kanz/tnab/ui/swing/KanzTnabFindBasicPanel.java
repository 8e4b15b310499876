/*
 * Builds the basic-information search-condition panel of the asset ledger transfer screen and
 * copies what the user entered into a request object. The constructor runs initialize, which adds
 * every child through its getter. Each getter creates its component on the first call and returns
 * that same instance afterwards, so initialize and later callers share one component per field.
 * Input components take their names from their label's text, so each input getter calls the label
 * getter first. mappingToRequest rejects a null request, then passes the panel's direct children
 * to SwingUtil together with the mapping property names set here: ssnstkcd, syutokdyFrom,
 * syutokdyTo and sisannam.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 固定資産台帳転勤・異動[基本情報] 検索条件入力画面
 */
public class KanzTnabFindBasicPanel extends CPanel implements RequestMapper{

    private static final long serialVersionUID = -4807740412531028196L;

    /**
     * 資産NO、資産分類、資産部分の構成
     */
    private SsnsricdComPanel ssnsricdComPanel;
    /**
     * 資産内容コード
     */
    private CItemLabel ssnstkcdItemLabel;
    /**
     * Code selector filled from the KubunKanza.CODE_SSNSTK category and mapped to the request
     * property ssnstkcd.
     */
    private CodeComboBox ssnstkcdComboBox;
    /**
     * 取得日
     */
    private CItemLabel syutokDayItemLabel;
    /**
     * Acquisition-date range whose two ends map to syutokdyFrom and syutokdyTo.
     */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;
    /**
     * 取得価額
     */
    private CItemLabel syutkyenItemLabel;
    /**
     * Acquisition-amount range; its getter limits both ends to 0 through 999999999999.
     */
    private KanzYenFromToPanel syutkyenComPanel;
    /**
     * 資産名欄
     */
    private CItemLabel sisannamItemLabel;
    /**
     * Asset-name text condition, mapped to sisannam.
     */
    private CTextField sisannamTextField;

    /**
     * This is the default constructor.
     */
    public KanzTnabFindBasicPanel() {
        super();
        // initialize runs after the CPanel constructor, so the title and children are added to a
        // fully built panel.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel is fixed at 304 by 275 pixels. Children are placed by absolute coordinates
        // inside it, with labels at x 6 and inputs at x 93.
        setBounds(new Rectangle(0, 0, 304, 275));
        setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanztnab.ptitle.basicinfo");
        // Children are added in on-screen order, which is also the order getComponents returns
        // them to mappingToRequest.
        add(getSsnsricdComPanel());
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());
        add(getSyutokDayItemLabel());
        add(getDateTextFieldFromToPanel());
        add(getSyutkyenItemLabel());
        add(getSyutkyenComPanel());
        add(getSisannamItemLabel());
        add(getSisannamTextField());
    }

    /**
     * 資産NO、資産分類、資産部分の構成
     * @return ssnsricdComPanel
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Created once. This composite panel at (6, 15) sits above the code row at y 123.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return ssnsricdComPanel;
    }

    /**
     * 物品分類コードラベルを返す。
     * @return 物品分類コードラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanztnab.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 取得方法コードコンボボックスを返す。
     * @return 取得方法コードコンボボックス
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            // Rows are 27 pixels apart: 123, 150 and 177, then 231 for the name row, which skips
            // the slot at 204.
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 物品分類コード
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // A leading empty entry lets the user leave this condition unselected.
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // Calling the label getter here also creates the label if initialize has not yet done
            // so, so the name always matches the label text.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 取得日ラベルを返す。
     * @return 取得日ラベル
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanztnab.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * 取得日（自至）テキストフィールドを返す。
     * @return 取得日（自至）テキストフィールド
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        // Built once. The era type set below is read from the operation setting only at this
        // point, so a later change to that setting shows only in a newly built panel.
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Width 201 and height 21 match the name text field at the bottom, which keeps the
            // input column aligned.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // ラベルのメッセージは必要な分まとめて取得
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanztnab.datetextfieldfromtopanel.label.from",new Object[]{getSyutokDayItemLabel().getText()}));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanztnab.datetextfieldfromtopanel.label.to",new Object[]{getSyutokDayItemLabel().getText()}));
            // 和暦版と西暦版、どっちを選んでいるのか判断
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 取得価格ないしは組成金額ラベルを返す。
     * @return 取得価格ないしは組成金額ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanztnab.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * 取得価格ないしは組成金額（自至）テキストフィールドを返す。
     * @return 取得価格ないしは組成金額（自至）テキストフィールド
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        // Both ends accept 0 through 999999999999, at most twelve digits, so a negative or
        // thirteen-digit amount is outside the range this panel allows.
        if (syutkyenComPanel == null) {
            // 生成
            syutkyenComPanel = new KanzYenFromToPanel();
            // 設置位置
            syutkyenComPanel.setLocation(new Point(93, 177));
            // 画面ラベル
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // 一項目目の最小数
            syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            // 一項目目の最大数
            syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            // 二項目目の最小数
            syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            // 二項目目の最大数
            syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        // 戻り値
        return syutkyenComPanel;
    }

    /**
     * 物品名称ラベルを返す。
     * @return 物品名称ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanztnab.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産テキストフィールドを返す。
     * @return 資産テキストフィールド
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            // Uses the same 201 by 21 input box as the date range, placed at the name row, y 231.
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // Turns on kanji input mode for this free-text name condition.
            sisannamTextField.setKanjiInputMode(true);
        }
        return sisannamTextField;
    }

    /**
     * このクラスの画面属性から、リクエストに対してデータをマッピングします。
     * リクエストにnullは指定できません。
     *
     * @param request リクエスト
     * @return データをマッピングしたリクエスト
     * @exception IllegalArgumentException マッピング処理に不正があった場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Assert
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Request化
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 応答
        return request;
    }

}
