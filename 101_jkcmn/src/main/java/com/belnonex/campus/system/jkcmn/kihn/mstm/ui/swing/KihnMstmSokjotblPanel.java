/*
 * Swing tab panel that edits one JSokjo record: two key labels, two length-checked text fields and
 * five code or kubun combo boxes, laid out in fixed pixel rows. Each component is built lazily by
 * its accessor and added to the panel once in initialize, which also registers the two text
 * fields' length checks in documentList for verify. editSokjotblPanel fills every input from a
 * KihnMstmResponse and keeps its JSokjo, while editSokjotblPanelFromRequest takes only the key
 * from a KihnMstmRequest and blanks the rest. The entered values then leave through three paths:
 * mappingToRequest into any request bean, getSokjoInfo into a JSokjo entity, and isChange as a
 * comparison against a loaded response.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <ul><li>処理概要 ： 所徴収機関テーブルタブのパネル。</li></ul>
 *
 */
public class KihnMstmSokjotblPanel extends CPanel implements
        StateClearable,
        RequestMapper,
        StateVerifiable {
    /** serial. */
    private static final long serialVersionUID = -9058020857959144538L;
    
    /** ロガー クラス固有のロガーを使用します。*/
    private static final Logger logger = 
                            Logger.getLogger(KihnMstmSokjotblPanel.class);
    
    /** 項目 - 所徴収機関区分 */
    private CLabel           kojokacdLabel            = null;
    /** 項目 - 所徴収機関種別 */
    private CLabel           kojsyucdLabel            = null;
    /** 項目 - 所徴収機関種別略名 */
    private CLabel           kojsyuRyakunameLabel     = null;
    /** 項目 - 所徴収機関名 */
    private CTextField       kojoknamTextField        = null;
    /** 項目 - 所徴収機関略名 */
    private CTextField       kojoryTextField          = null;
    /** コンボボックス - 手数料コード */
    private CodeComboBox     tesryocdComboBox         = null;
    /** コンボボックス - 消費税コード */
    private CodeComboBox     taxcdComboBox            = null;
    /** コンボボックス - 徴収形態コード */
    private CodeComboBox     hakoricdComboBox         = null;
    /** コンボボックス - 年長児の補新必要区分 */
    private KubunComboBox    nesesiknComboBox         = null;
    /** 品目 - 所徴収機関コード */
    private CItemLabel       kojocdItemLabel          = null;
    /** 品目 - 所徴収機関区分 */
    private CItemLabel       kojokacdItemLabel        = null;
    /** 品目 - 所徴収機関名 */
    private CItemLabel       kojoknamItemLabel        = null;
    /** 品目 - 所徴収機関略名 */
    private CItemLabel       kojoryItemLabel          = null;
    /** 品目 - 手数料コード */
    private CItemLabel       tesryocdItemLabel        = null;
    /** 品目 - 消費税コード */
    private CItemLabel       taxcdItemLabel           = null;
    /** 品目 - 徴収形態コード */
    private CItemLabel       hakoricdItemLabel        = null;
    /** 品目 - 年長児の補新必要区分 */
    private CItemLabel       nesesiknItemLabel        = null;
    
    /** 所徴収機関インファメーション */
    private JSokjo jsokjo;
    
    /** リストマッパー。 */
    private RequestMapperList requestMapperList = new RequestMapperList();
    
    /** 入力検証ドキュメントを保持するリスト。 */
    private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * Item label for the bottom row at y 231; unlike the other labels it has no lazy accessor and
	 * is created directly in initialize.
	 */
	private CItemLabel ksnkmkcdLabel;

	/**
	 * Combo box for the ksnkmkcd code, built by getKsnkmkcdComboBox with a filter on its code
	 * list; mappingToRequest, isChange and getSokjoInfo each read its selected code.
	 */
	private CodeComboBox ksnkmkcdComboBox;
    
    /**
     * Initialize.
     */
    public KihnMstmSokjotblPanel() {
        
        // The field initializers for requestMapperList and documentList have already run when the
        // constructor body starts, so the text field accessors called from initialize can register
        // their validators without hitting a null list.
        initialize();
    }
    
	/**
	 * Rows are placed 27 pixels apart from y 15 down to y 231, with item labels at x 6 and inputs
	 * at x 183; the panel height of 261 leaves room for the last row, which ends at 231 + 21 =
	 * 252.
	 */
	protected void initialize() {
        
        
        ksnkmkcdLabel = new CItemLabel();
        ksnkmkcdLabel.setBounds(new Rectangle(6, 231, 171, 21));
        ksnkmkcdLabel.setText(MessageManager.getMessage("kihnmstm.ilabel.ksnkmkcd"));
        this.setBounds(new Rectangle(9, 6, 924, 261));
        // The tab title is looked up for the panel's current locale, the same way as the item
        // label texts.
        this.setTitleLetter(MessageManager.getMessage(getLocale(),
        "kihnmstm.tabtitle.Sokjotbl"));
        // Each accessor creates its component on the first call, so the instances added here are
        // the same ones that the edit, mapping and clear methods later read and write.
        this.add(getKojoknamTextField(), null);
        this.add(getKojoryTextField(), null);
        this.add(getTesryocdComboBox(), null);
        this.add(getTaxcdComboBox(), null);
        this.add(getHakoricdComboBox(), null);
        this.add(getNesesiknComboBox(), null);
        this.add(getKojsyucdItemLabel(), null);
        this.add(getKojokacdItemLabel(), null);
        this.add(getKojoknamItemLabel(), null);
        this.add(getKojoryItemLabel(), null);
        this.add(getTesryocdItemLabel(), null);
        this.add(getTaxcdItemLabel(), null);
        this.add(getHakoricdItemLabel(), null);
        this.add(getNesesiknItemLabel(), null);
        this.add(getKojokacdLabel(), null);
        this.add(getKojsyucdLabel(), null);
        this.add(getKojsyuRyakunameLabel(), null);
        // Added directly because ksnkmkcdLabel has no accessor; its text was set a few lines
        // above, before it joined the panel.
        this.add(ksnkmkcdLabel, null);
        this.add(getKsnkmkcdComboBox(), null);
        
    }
    
    /**
     * 所徴収機関区分の項目ラベルのアクセッサメソッド。
     * @return 項目ラベル　所徴収機関区分
     */
    protected CItemLabel getKojokacdItemLabel() {
        // Created only on the first call; later calls return the cached instance, so initialize
        // and every other caller share one label.
        if (kojokacdItemLabel == null) {
        	kojokacdItemLabel = new CItemLabel();
        	kojokacdItemLabel.setLocation(new Point(6, 15));
        	kojokacdItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.kojokacd"));
        	kojokacdItemLabel.setSize(new Dimension(171, 21));
        }
        return kojokacdItemLabel;
    }
    
    /**
     * 所徴収機関区分のラベルのアクセッサメソッド。
     * @return ラベル　所徴収機関区分
     */
    protected CLabel getKojokacdLabel() {
        // Shows the kojkaicd value set by the edit methods; mappingToRequest and getSokjoInfo read
        // the key back from this label's text, not from a request field.
        if (kojokacdLabel == null) {
        	kojokacdLabel = new CLabel();
        	kojokacdLabel.setLocation(new Point(183, 15));
        	kojokacdLabel.setSize(new Dimension(81, 21));
        }
        return kojokacdLabel;
    }
    
    /**
     * 所徴収機関種別のラベルのアクセッサメソッド。
     * @return ラベル　所徴収機関種別
     */
    protected CLabel getKojsyucdLabel() {
        if (kojsyucdLabel == null) {
        	kojsyucdLabel = new CLabel();
        	kojsyucdLabel.setLocation(new Point(183, 42));
        	kojsyucdLabel.setSize(new Dimension(141, 21));
            // Kept hidden, so it only carries the raw kojsyucd value for mappingToRequest and
            // getSokjoInfo; at the same point (183, 42) getKojsyuRyakunameLabel shows the short
            // name looked up for that value.
            kojsyucdLabel.setVisible(false);
        }
        return kojsyucdLabel;
    }
    
    /**
     * 所徴収機関種別略名のラベルのアクセッサメソッド。
     * @return ラベル　所徴収機関種別略名
     */
    protected CLabel getKojsyuRyakunameLabel() {
        if (kojsyuRyakunameLabel == null) {
        	kojsyuRyakunameLabel = new CLabel();
        	// Shares its location with the hidden kojsyucd label; this is the visible one of the
        	// pair.
        	kojsyuRyakunameLabel.setLocation(new Point(183, 42));
        	kojsyuRyakunameLabel.setSize(new Dimension(200, 21));
        }
        return kojsyuRyakunameLabel;
    }
    
    /**
     * 所徴収機関種別の項目ラベルのアクセッサメソッド。
     * @return 項目ラベル　所徴収機関種別
     */
    protected CItemLabel getKojsyucdItemLabel() {
        // The instance is cached in the field kojocdItemLabel, and no other accessor reads that
        // field.
        if (kojocdItemLabel == null) {
        	kojocdItemLabel = new CItemLabel();
        	kojocdItemLabel.setLocation(new Point(6, 42));
        	kojocdItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.kojsyucd"));
        	kojocdItemLabel.setSize(new Dimension(171, 21));
        }
        return kojocdItemLabel;
    }
    
    /**
     * 所徴収機関名のテキストフィールドのアクセッサメソッド。
     * @return テキストフィールド　所徴収機関名
     */
    protected CTextField getKojoknamTextField() {
        if (kojoknamTextField == null) {
        	kojoknamTextField = new CTextField();
        	kojoknamTextField.setLocation(new Point(183, 69));
        	kojoknamTextField.setSize(new Dimension(380, 21));
        	// Kanji input mode is turned on for this free-text name, as for the short-name field
        	// below.
        	kojoknamTextField.setKanjiInputMode(true);
        	
        	
            //入力検証実行部
            VerificationDocument cdTextVerificationDocument
                = new VerificationDocument();
            // The check is registered inside the null test, so it is added to documentList once
            // however often the accessor runs; verify then applies the limit of 20 to this field.
            cdTextVerificationDocument.setLimitLength(20);
            cdTextVerificationDocument.setCheckLength(true);
            // 渡すコンポーネント
            cdTextVerificationDocument.setJTextComponent(kojoknamTextField);
            // パネルのドキュメントリストにセットする。
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return kojoknamTextField;
    }
    
    /**
     * 所徴収機関名の品目ラベルのアクセッサメソッド。
     * @return 品目ラベル　所徴収機関名
     */
    protected CItemLabel getKojoknamItemLabel() {
        if (kojoknamItemLabel == null) {
        	kojoknamItemLabel = new CItemLabel();
        	kojoknamItemLabel.setLocation(new Point(6, 69));
        	kojoknamItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.kojoknam"));
        	kojoknamItemLabel.setSize(new Dimension(171, 21));
        }
        return kojoknamItemLabel;
    }
    
    /**
     * 所徴収機関略名のテキストフィールドのアクセッサメソッド。
     * @return テキストフィールド　所徴収機関略名
     */
    protected CTextField getKojoryTextField() {
        if (kojoryTextField == null) {
        	kojoryTextField = new CTextField();
        	kojoryTextField.setLocation(new Point(183, 96));
        	kojoryTextField.setSize(new Dimension(200, 21));
        	kojoryTextField.setKanjiInputMode(true);

            //入力検証実行部
            VerificationDocument cdTextVerificationDocument
                = new VerificationDocument();
            // Same registration pattern as the name field, with a limit of 10 for the short name.
            cdTextVerificationDocument.setLimitLength(10);
            cdTextVerificationDocument.setCheckLength(true);
            // 渡すコンポーネント
            cdTextVerificationDocument.setJTextComponent(kojoryTextField);
            // パネルのドキュメントリストにセットする。
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return kojoryTextField;
    }
    
    /**
     * 所徴収機関略名の品目ラベルのアクセッサメソッド。
     * @return 品目ラベル　所徴収機関略名
     */
    protected CItemLabel getKojoryItemLabel() {
        if (kojoryItemLabel == null) {
        	kojoryItemLabel = new CItemLabel();
        	kojoryItemLabel.setLocation(new Point(6, 96));
        	kojoryItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.kojory"));
        	kojoryItemLabel.setSize(new Dimension(171, 21));
        }
        return kojoryItemLabel;
    }
    
    /**
     * 手数料コードのコンボボックスのアクセッサメソッド。
     * @return ラベル　手数料コード
     */
    protected CodeComboBox getTesryocdComboBox() {
        if (tesryocdComboBox == null) {
        	tesryocdComboBox = new CodeComboBox();
        	tesryocdComboBox.setBounds(new Rectangle(183, 123, 141, 21));
        	// Starts with an empty first item, and the entries are taken from the CODE_TESURYO
        	// category; the tax and hakoricd combos below repeat this pattern with their own
        	// categories.
        	tesryocdComboBox.setDisplayFirstEmptyItem(true);
        	tesryocdComboBox.setCodeCategory(KubunJkcmn.CODE_TESURYO);
        }
        return tesryocdComboBox;
    }
    
    /**
     * 手数料コードのコンボボックスの品目ラベルのアクセッサ。
     * @return 品目ラベル　手数料コード
     */
    protected CItemLabel getTesryocdItemLabel() {
        if (tesryocdItemLabel == null) {
        	tesryocdItemLabel = new CItemLabel();
        	tesryocdItemLabel.setLocation(new Point(6, 123));
        	tesryocdItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.tesryocd"));
        	tesryocdItemLabel.setSize(new Dimension(171, 21));
        }
        return tesryocdItemLabel;
    }
    
    /**
     * 消費税コードのコンボボックスのアクセッサメソッド。
     * @return ラベル　消費税コード
     */
    protected CodeComboBox getTaxcdComboBox() {
        if (taxcdComboBox == null) {
        	taxcdComboBox = new CodeComboBox();
        	taxcdComboBox.setBounds(new Rectangle(183, 150, 141, 21));
        	taxcdComboBox.setDisplayFirstEmptyItem(true);
        	taxcdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOHIZEI);
        }
        return taxcdComboBox;
    }
    
    /**
     * 消費税コードのコンボボックスの品目ラベルのアクセッサ。
     * @return 品目ラベル　消費税コード
     */
    protected CItemLabel getTaxcdItemLabel() {
        if (taxcdItemLabel == null) {
        	taxcdItemLabel = new CItemLabel();
        	taxcdItemLabel.setLocation(new Point(6, 150));
        	taxcdItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.taxcd"));
        	taxcdItemLabel.setSize(new Dimension(171, 21));
        }
        return taxcdItemLabel;
    }
    
    /**
     * 収納形態コードのコンボボックスのアクセッサメソッド。
     * @return ラベル　収納形態コード
     */
    protected CodeComboBox getHakoricdComboBox() {
        if (hakoricdComboBox == null) {
        	hakoricdComboBox = new CodeComboBox();
        	hakoricdComboBox.setBounds(new Rectangle(183, 177, 141, 21));
        	hakoricdComboBox.setDisplayFirstEmptyItem(true);
        	// Only the category differs from the two combos above; position and empty first item
        	// follow the same pattern.
        	hakoricdComboBox.setCodeCategory(KubunJkcmn.CODE_HARAIKOMIRITSU);
        }
        return hakoricdComboBox;
    }
    
    /**
     * 収納形態コードのコンボボックスの品目ラベルのアクセッサ。
     * @return 品目ラベル　収納形態コード
     */
    protected CItemLabel getHakoricdItemLabel() {
        if (hakoricdItemLabel == null) {
        	hakoricdItemLabel = new CItemLabel();
        	hakoricdItemLabel.setLocation(new Point(6, 177));
        	hakoricdItemLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnmstm.ilabel.hakoricd"));
        	hakoricdItemLabel.setSize(new Dimension(171, 21));
        }
        return hakoricdItemLabel;
    }
    
    /**
     * 年長児の補新必要区分コードのコンボボックスの品目ラベルのアクセッサ。
     * @return 品目ラベル　年長児の補新必要区分コード
     */
    protected CItemLabel getNesesiknItemLabel() {
        if (nesesiknItemLabel == null) {
        	nesesiknItemLabel = new CItemLabel();
            nesesiknItemLabel.setLocation(new Point(6, 204));
        	nesesiknItemLabel.setSize(new Dimension(171, 21));
            nesesiknItemLabel.setText(MessageManager.getMessage(
                    getLocale(), "kihnmstm.ilabel.nesesikn"));
        }
        return nesesiknItemLabel;
    }
    
    /**
     * 年長児の補新必要区分コードのコンボボックスのアクセッサメソッド。
     * @return ラベル　年長児の補新必要区分コード
     */
    protected KubunComboBox getNesesiknComboBox() {
        if (nesesiknComboBox == null) {
        	nesesiknComboBox = new KubunComboBox();
        	nesesiknComboBox.setBounds(new Rectangle(183, 204, 141, 21));
        	nesesiknComboBox.setDisplayFirstEmptyItem(true);
        	// A KubunComboBox lists values of a kubun category instead of codes, so its selection
        	// is read with getSelectedKubun().getValue().
        	nesesiknComboBox.setKubunCategory(
        			KubunJkcmnCategory.NENCHOJISEIHOSHINKOKUKEIJO);
        }
        return nesesiknComboBox;
    }
    
    /**
     * Copies each input into request by bean property name through PropertyUtils, so request needs
     * writable properties with exactly these names. Any exception, such as a missing property or a
     * null from a getSelectedCode or getSelectedKubun call, is caught below and rethrown as
     * IllegalArgumentException; properties written before the failure remain set on request.
     */
    @Override
    public <T> T mappingToRequest(final T request)
                        throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。",
                                            new Object[]{});
            
            // The hidden kojsyucd label supplies the raw value here, not the short name shown on
            // screen.
            PropertyUtils.setProperty(request, "kojsyucd", 
                    getKojsyucdLabel().getText());  // 所徴収機関種別
            
            // The request property is named kojkaicd while the value comes from getKojokacdLabel;
            // the edit methods and getSokjoInfo pair the same two names.
            PropertyUtils.setProperty(request, "kojkaicd", 
                                    getKojokacdLabel().getText());  // 所徴収機関区分
            
            PropertyUtils.setProperty(request, "kojoknam", 
                    getKojoknamTextField().getText());  // 所徴収機関名
            
            PropertyUtils.setProperty(request, "kojory", 
                    getKojoryTextField().getText());  // 所徴収機関略名
            
            // Each code combo contributes the code number from the composite id of its selected
            // Code, not the Code object itself.
            PropertyUtils.setProperty(request, "tesryocd", 
                                    getTesryocdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());  // 手数料コード
            
            PropertyUtils.setProperty(request, "taxcd", 
                                    getTaxcdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());  // 消費税コード
            
            PropertyUtils.setProperty(request, "hakoricd", 
                                    getHakoricdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());  // 収納形態コード
            
            PropertyUtils.setProperty(request, "nesesikn", 
                                    getNesesiknComboBox().getSelectedKubun()
                                    .getValue());  // 補新要区分
            
            PropertyUtils.setProperty(request, "ksnkmkcd", 
                                    getKsnkmkcdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());  // 請求書に出力する計算項目コード
            
            logger.debug("リクエストへのマッピングを完了しました。",
                        new Object[]{});
            return request;
        } catch (Exception e) {
            // The cause is kept so the underlying PropertyUtils or null-access failure stays
            // visible to the caller.
            throw new IllegalArgumentException("リクエストオブジェクトへのプ"
                    + "ロパティの設定に失敗しました", e);
        }
    }
    
    /**
     * リクエストマッパーのリストのアクセッサ。
     * @return リクエストマッパーのリスト。
     */
    public RequestMapperList getRequestMapperList() {
        // mappingToRequest maps only this panel's own fields and never walks this list; callers
        // that need the sub-panel mappers added through addRequest read them here.
        return this.requestMapperList;
    }
    
    /**
     * リクエストマッパーのアクセッサ。<br/>
     * サブコンテンツのパネルもリクエストマッパーを持っている場合は、
     * このメソッドを使ってそのインスタンスを追加する。
     * @param mapper RequestMapper。
     */
    protected void addRequest(final RequestMapper mapper) {
        this.requestMapperList.add(mapper);
    }
    
    /**
     * 保持しているバッファの状態と各コンポーネントの状態を比較（異値チェック）
     * を行う。
     * @param original 比較用の値
     * @return 変更があればTrue、なければFalse
     */
    protected boolean isChange(final KihnMstmResponse original) {
        
        // 所徴収機関名
        if (!StringUtil.nullToEmpty(original.getKojoknam())
                    .equals(this.getKojoknamTextField().getText())) {
            // Returning at the first difference means later fields are not read once any change is
            // found. The original side goes through nullToEmpty, so a null name in the response
            // matches an empty text field.
            return true;
        }
        
        // 所徴収機関略名
        if (!StringUtil.nullToEmpty(original.getKojory()).equals(
                StringUtil.nullToEmpty(this.getKojoryTextField().getText()))) {
            // Both sides are normalised here, so a null on either side counts as empty; example:
            // response null and field "" give "" and "", so no change is reported and the check
            // moves on.
            return true;
        }
        
        // 手数料コード
        Code tesryocd = this.getTesryocdComboBox().getSelectedCode();
        // A code combo is compared by the code number of its selected Code, so reselecting the
        // same code is not a change.
        if (!StringUtil.nullToEmpty(original.getTesryocd())
                .equals(StringUtil.nullToEmpty(tesryocd.getComp_id()
                .getCodeNo()))) {
            return true;
        }
        
        // 消費税コード
        Code taxcd = this.getTaxcdComboBox().getSelectedCode();
        if (!StringUtil.nullToEmpty(original.getTaxcd())
                .equals(StringUtil.nullToEmpty(taxcd.getComp_id()
                .getCodeNo()))) {
            return true;
        }
        
        // 収納形態コード
        Code hakoricd = this.getHakoricdComboBox().getSelectedCode();
        if (!StringUtil.nullToEmpty(original.getHakoricd())
                .equals(StringUtil.nullToEmpty(hakoricd.getComp_id()
                .getCodeNo()))) {
            return true;
        }
        
        // 年長児の補新必要区分
        if (!StringUtil.nullToEmpty(original.getNesesikn())
                    .equals(StringUtil.nullToEmpty(
                                      this.getNesesiknComboBox()
                                      .getSelectedKubun().getValue()))) {
            return true;
        }
        
        // 請求書に出力する計算項目コード
        if (!StringUtil.nullToEmpty(original.getKsnkmkcd())
                    .equals(StringUtil.nullToEmpty(
                                      this.getKsnkmkcdComboBox()
                                      .getSelectedCode().getComp_id().getCodeNo()))) {
            return true;
        }
        
        // Reached only when all seven compared fields match; the two key labels are never
        // compared.
        return false;
    }
    
    /**
     * 画面上の所徴収機関インファメーションを返す。
     * @return 所徴収機関インファメーション
     */
    protected JSokjo getSokjoInfo() {
        JSokjo          tmpJsokjo;
        JSokjoPK        jsokjoPK;
        
        // When editSokjotblPanel stored a JSokjo, that entity and its composite key are updated in
        // place and returned, so any caller still holding it sees the panel's values; after
        // editSokjotblPanelFromRequest or clear set jsokjo to null, a new JSokjo and JSokjoPK are
        // built instead.
        if (this.getJsokjo() != null) {
            tmpJsokjo = this.getJsokjo();
            jsokjoPK = tmpJsokjo.getComp_id();
        } else {
            tmpJsokjo = new JSokjo();
            jsokjoPK = new JSokjoPK();
        }
        
        // 所徴収機関インファメーション複合キー
        jsokjoPK.setKojsyucd(this.getKojsyucdLabel().getText()); // 所徴収機関種別
        jsokjoPK.setKojkaicd(this.getKojokacdLabel().getText()); // 所徴収機関区分
        // The key is set back on the entity in both branches; for a fresh entity this is what
        // attaches the new key.
        tmpJsokjo.setComp_id(jsokjoPK);
        
        // 所徴収機関名
        tmpJsokjo.setKojoknam(this.getKojoknamTextField().getText());
        
        // 所徴収機関略名
        tmpJsokjo.setKojory(this.getKojoryTextField().getText());
        
        // 手数料コード
        tmpJsokjo.setTesryocd(this.getTesryocdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());
        
        // 消費税コード
        tmpJsokjo.setTaxcd(this.getTaxcdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());
        
        // 収納形態コード
        tmpJsokjo.setHakoricd(this.getHakoricdComboBox().getSelectedCode()
                                    .getComp_id().getCodeNo());
        
        // 年長児の補新必要区分
        tmpJsokjo.setNesesikn(this.getNesesiknComboBox().getSelectedKubun().getValue());
        
        // 請求書に出力する計算項目コード
        tmpJsokjo.setKsnkmkcd(this.getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo()); 
        // The same object as getJsokjo() when one was held, otherwise a new one that is not stored
        // in the jsokjo field.
        return tmpJsokjo;
    }
    
    /**
     * 所徴収区分に基づいて所徴収機関情報を編集する。
     * @param jsokjo リクエスト
     */
    protected void editSokjotblPanelFromRequest(
            final KihnMstmRequest jsokjo) {
        
        // クリア
        SwingUtil.clearState(this);
        
        // 所徴収機関インファメーション
        final String              strnull = null;

        // Only the two key values and the looked-up short name come from the request; every other
        // input is blanked and jsokjo is dropped, so a later getSokjoInfo builds a new entity. The
        // combos are reset through strnull, a String-typed null, which fixes the argument type of
        // those calls.
        this.getKojokacdLabel().setText(jsokjo.getKojkaicd());  // 所徴収機関区分
        
        this.getKojsyucdLabel().setText(jsokjo.getKojsyucd());  // 所徴収機関種別
        
        // The short name is looked up in the CODE_KOJOSYUBETSU category with the kojsyucd value
        // from the request.
        this.getKojsyuRyakunameLabel().setText(
                CodeUtil.getCodnamR(KubunJkcmn.CODE_KOJOSYUBETSU,
                                    jsokjo.getKojsyucd()));  // 所徴収機関種別略名
        
        // 所徴収機関名
        this.getKojoknamTextField().setText("");
                
        // 所徴収機関略名
        this.getKojoryTextField().setText("");
        
        // 手数料コード
        this.getTesryocdComboBox().setSelectedCode(strnull);
        
        // 消費税コード
        this.getTaxcdComboBox().setSelectedCode(strnull);
        
        // 収納形態コード
        this.getHakoricdComboBox().setSelectedCode(strnull);
        
        // 補新要区分
        this.getNesesiknComboBox().setSelectedKubun(strnull);
        
        // 計算項目コード
        this.getKsnkmkcdComboBox().setSelectedCode(strnull);
        
        // 所徴収機関インファメーション
        this.setJsokjo(null);
        
    }    
    /**
     * 所徴収区分に基づいて所徴収機関情報を編集する。
     * @param jsokjo 所徴収機関情報
     */
    protected void editSokjotblPanel(final KihnMstmResponse jsokjo) {
        
        // クリア
        SwingUtil.clearState(this);
        
        // After clearing, every input is filled from the response, and its JSokjo is kept at the
        // end so getSokjoInfo later edits that entity rather than a new one.
        this.getKojokacdLabel().setText(jsokjo.getKojkaicd());  // 所徴収機関区分
        
        this.getKojsyucdLabel().setText(jsokjo.getKojsyucd());  // 所徴収機関種別
        
        // Same short-name lookup as editSokjotblPanelFromRequest, keyed by the response's
        // kojsyucd.
        this.getKojsyuRyakunameLabel().setText(
                CodeUtil.getCodnamR(KubunJkcmn.CODE_KOJOSYUBETSU,
                        jsokjo.getKojsyucd()));  // 所徴収機関種別略名
        
        // 所徴収機関名
        this.getKojoknamTextField().setText(jsokjo.getKojoknam());
                
        // 所徴収機関略名
        this.getKojoryTextField().setText(jsokjo.getKojory());
        
        // 手数料コード
        this.getTesryocdComboBox().setSelectedCode(jsokjo.getTesryocd());
        
        // 消費税コード
        this.getTaxcdComboBox().setSelectedCode(jsokjo.getTaxcd());
        
        // 収納形態コード
        this.getHakoricdComboBox().setSelectedCode(jsokjo.getHakoricd());
        
        // 補新要区分
        this.getNesesiknComboBox().setSelectedKubun(jsokjo.getNesesikn());
        
        // 計算項目コード
        this.getKsnkmkcdComboBox().setSelectedCode(jsokjo.getKsnkmkcd());
        
        // 所徴収機関インファメーション
        this.setJsokjo(jsokjo.getJsokjo());
        
    }
    
    @Override
    public void clear() {
        // Sets every label and text field to null and resets each combo through its own clear,
        // then drops jsokjo, so getSokjoInfo afterwards creates a fresh entity.
        this.getKojokacdLabel().setText(null);  // 所徴収機関区分
        
        this.getKojsyucdLabel().setText(null);  // 所徴収機関種別
        
        this.getKojsyuRyakunameLabel().setText(null);  // 所徴収機関種別略名
        
        // 所徴収機関名
        this.getKojoknamTextField().setText(null);
                
        // 所徴収機関略名
        this.getKojoryTextField().setText(null);
        
        // 手数料コード
        this.getTesryocdComboBox().clear();
        
        // 消費税コード
        this.getTaxcdComboBox().clear();
        
        // 収納形態コード
        this.getHakoricdComboBox().clear();
        
        // 補新要区分
        this.getNesesiknComboBox().clear();
        
        // 請求書に出力する計算項目コード
        this.getKsnkmkcdComboBox().clear();
        
        // 所徴収機関インファメーション
        this.setJsokjo(null);        
    }      
    /**
     * 入力検証用ドキュメントを追加します。
     * @param document ドキュメント。
     */
    protected void addValidationDocument(final VerificationDocument document) {
        // Called from the text field accessors when they first create their fields, which is how
        // the length checks reach the list.
        this.documentList.add(document);
    }
    
    @Override
	public boolean verify(final MessageViewer messageViewer) {
        // The result is the list's combined verdict over every document added through
        // addValidationDocument, with messages going to messageViewer.
        return this.documentList.verify(messageViewer);
    }

    /**
     * 所徴収機関インファメーションを取得する。
     * @return 所徴収機関インファメーション
     */
    public JSokjo getJsokjo() {
        return jsokjo;
    }

    /**
     * 所徴収機関インファメーションを設定する。
     * @param jsokjo 所徴収機関インファメーション
     */
    public void setJsokjo(final JSokjo jsokjo) {
        // Decides the branch taken in getSokjoInfo: a non-null value is updated in place, while
        // null makes it build a new entity.
        this.jsokjo = jsokjo;
    }

	private CodeComboBox getKsnkmkcdComboBox() {
        if (ksnkmkcdComboBox == null) {
        	ksnkmkcdComboBox = new CodeComboBox();
        	ksnkmkcdComboBox.setBounds(new Rectangle(183, 231, 195, 21));
        	ksnkmkcdComboBox.setDisplayFirstEmptyItem(true);
        	// Passing the filter along with the category limits the listed entries to codes
        	// accepted by getMeisaisyubetsuFilter.
        	ksnkmkcdComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU,getMeisaisyubetsuFilter());
        }
        return ksnkmkcdComboBox;
    }
    
    /**
     * 明細種別「固定控除」用のフィルターを作成
     * 
     * @return フィルター
     */
    protected Filter<Code> getMeisaisyubetsuFilter() {

        // A new anonymous filter is returned on each call; it keeps a Code only when valueEquals
        // finds its cdkan04 value equal to KubunJkcmn.MEISAISYUBETSU_KOTEIKOUJO, so codes with any
        // other cdkan04 value are left out of the combo.
        return new Filter<Code>() {
            
            @Override
            public boolean accept(final Code code) {
            	return KubunJkcmn.MEISAISYUBETSU_KOTEIKOUJO.valueEquals(code.getCdkan04());
            }
        };
    }

}
