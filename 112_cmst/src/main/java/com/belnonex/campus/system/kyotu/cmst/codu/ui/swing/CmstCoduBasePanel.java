/*
 * Shows the basic fields of one code-master record: the code category and code number as read-only
 * labels, and the full and short kanji names as required, length-limited text fields. Data comes
 * in through mappingFromResponse, which fills the components from a Code, shows the category's
 * name, sets the name-field limits for that category and snapshots the two names. mappingToRequest
 * and getPresentCode copy the component values back out by their mapping property names. isChanged
 * compares the current names against that snapshot until clear() resets it, and verify checks only
 * the two name fields.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * コードマスタ保守 コード基本情報パネル
 *
 */
public class CmstCoduBasePanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable{

    private static final long serialVersionUID = 7975301135209184641L;
    // コード名称（漢字）初期最大入力文字数
    private static final int DEFAULT_MAX_CODNAMC_LENGTH = 20;
    // コード名称（漢字）メッセージキーの前の接尾語
    private final static String CODNAMC_MAX_LENGTH_KEY = ".maxlength_codnamC.";
    // コード名称（漢字省略）初期最大入力文字数
    private static final int DEFAULT_MAX_CODNAMR_LENGTH = 10;
    // コード名称（漢字省略）メッセージキーの前の接尾語
    private final static String CODNAMR_MAX_LENGTH_KEY = ".maxlength_codnamR.";
    
    private static final Logger logger = Logger.getLogger(CmstCoduBasePanel.class);
    
    private CItemLabel codeBunruiItemLabel;
    private CLabel codeBunruiLabel;
    private CItemLabel codeInfoCodeItemLabel;
    private CLabel codeLabel;
    private CItemLabel codenamCItemLabel;
    private CTextField codenamCTextField;
    private CItemLabel codenamRItemLabel;
    private CTextField codenamRTextField;
    /**
     * Starts as the getNull() checker and is replaced in mappingFromResponse; isChanged always
     * asks whichever checker is current at the time.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * Lowercased function name, cached by getKinounam and used as the first part of the max-length
     * message keys.
     */
    private String kinounam;

    /**
     * コンストラクタ
     */
    public CmstCoduBasePanel() {
        super();
        // The layout is built in the constructor, so each getter below runs here once and creates
        // its component.
        this.initialize();
    }

    /**
     * コード基本情報パネルを初期化する。<br>
     * <li>パネルの位置およびサイズを設定</li>
     * <li>部分部品の配置</li>
     */
    protected void initialize() {
        // Children are placed with setLocation on two rows, y=15 and y=42, so this size holds both
        // rows.
        this.setSize(new Dimension(928, 72));
        this.setTitleLetterMessage("baseinfo.title");
        this.add(getCodeBunruiItemLabel(), null);
        this.add(getCodeInfoCodeItemLabel(), null);
        this.add(getCodenamCItemLabel(), null);
        this.add(getCodenamRItemLabel(), null);
        this.add(getCodeBunruiLabel(), null);
        this.add(getCodenamCTextField(), null);
        this.add(getCodenamRTextField(), null);
        this.add(getCodeNoLabel(), null);
    }
    
    /**
     * 「コード区分」ラベルを取得する<br>
     * 
     * @return 「コード区分」ラベル
     */
    protected CItemLabel getCodeBunruiItemLabel() {
        // Each getter creates its component on first call and returns the same instance
        // afterwards, so initialize and later callers share it.
        if (codeBunruiItemLabel == null) {
            codeBunruiItemLabel = new CItemLabel();
            codeBunruiItemLabel.setLocation(new Point(6, 15));
            codeBunruiItemLabel.setMessage("cmstcodu.label.cdBunrui");
        }
        return codeBunruiItemLabel;
    }
    
    /**
     * 「コード区分」ラベルを取得する<br>
     * 
     * @return 「コード区分」ラベル
     */
    protected CLabel getCodeBunruiLabel() {
        if (codeBunruiLabel == null) {
            codeBunruiLabel = new CLabel();
            codeBunruiLabel.setLocation(new Point(93, 15));
            codeBunruiLabel.setSize(new Dimension(146, 21));
        }
        return codeBunruiLabel;
    }

    /**
     * 「コード」ラベルを取得する<br>
     * 
     * @return 「コード」ラベル
     */
    protected CItemLabel getCodeInfoCodeItemLabel() {
        if (codeInfoCodeItemLabel == null) {
            codeInfoCodeItemLabel = new CItemLabel();
            codeInfoCodeItemLabel.setLocation(new Point(6, 42));
            codeInfoCodeItemLabel.setMessage("cmstcodu.label.code");
        }
        return codeInfoCodeItemLabel;
    }
    
    /**
     * 「コード」表示ラベルを取得する<br>
     * 
     * @return 「コード」表示ラベル
     */
    protected CLabel getCodeNoLabel() {
        if (codeLabel == null) {
            codeLabel = new CLabel();
            codeLabel.setText("");
            codeLabel.setLocation(new Point(93, 42));
            codeLabel.setSize(new Dimension(67, 20));
            // Filled from the nested property comp_id.codeNo of the Code when a response is
            // mapped; as a label it cannot be edited by the user.
            codeLabel.setMappingFromPropertyName("comp_id.codeNo");
        }
        return codeLabel;
    }


    /**
     * 「コード名称（漢字）」ラベルを取得する<br>
     * 
     * @return 「コード名称（漢字）」ラベル 
     */
    protected CItemLabel getCodenamCItemLabel() {
        if (this.codenamCItemLabel == null) {
            this.codenamCItemLabel = new CItemLabel();
            this.codenamCItemLabel.setLocation(new Point(300, 15));
            this.codenamCItemLabel.setMessage("cmstcodu.ilabel.codnamc");
        }
        return this.codenamCItemLabel;
    }

    /**
     * 「コード名称（漢字）」テキストフィールドを取得する<br>
     * 
     * @return 「コード名称（漢字）」テキストフィールド
     */
    protected CTextField getCodenamCTextField() {
        if (this.codenamCTextField == null) {
            this.codenamCTextField = new CTextField();
            this.codenamCTextField.setKanjiInputMode(true);
            this.codenamCTextField.setLocation(new Point(387, 15));
            this.codenamCTextField.setSize(new Dimension(351, 21));
            // The field takes its name from the label's text; calling the label getter here makes
            // sure the label exists first.
            this.codenamCTextField.setName(getCodenamCItemLabel().getText());
            // codnamC is also one of the two properties the change checker compares.
            this.codenamCTextField.setMappingPropertyName("codnamC");
            this.codenamCTextField.setInputRequired(true);
        }
        return this.codenamCTextField;
    }

    /**
     * 「コード名称（漢字省略）」ラベルを取得する<br>
     * 
     * @return 「コード名称（漢字省略）」ラベル 
     */
    protected CItemLabel getCodenamRItemLabel() {
        if (this.codenamRItemLabel == null) {
            this.codenamRItemLabel = new CItemLabel();
            this.codenamRItemLabel.setLocation(new Point(300, 42));
            this.codenamRItemLabel.setMessage("cmstcodu.ilabel.codnamr");
        }
        return this.codenamRItemLabel;
    }

    /**
     * 「コード名称（漢字省略）」テキストフィールドを取得する<br>
     * 
     * @return 「コード名称（漢字省略）」テキストフィールド
     */
    protected CTextField getCodenamRTextField() {
        if (this.codenamRTextField == null) {
            this.codenamRTextField = new CTextField();
            this.codenamRTextField.setKanjiInputMode(true);
            this.codenamRTextField.setLocation(new Point(387, 42));
            this.codenamRTextField.setSize(new Dimension(351, 21));
            this.codenamRTextField.setName(getCodenamRItemLabel().getText());
            this.codenamRTextField.setMappingPropertyName("codnamR");
            this.codenamRTextField.setInputRequired(true);
            this.codenamRTextField.setOriginTextField(getCodenamCTextField());
        }
        return this.codenamRTextField;
    }

    /**
     * GUIの内容をリクエストへマッピングする<br>
     * 
     * @param <T> ドメインインタフェース
     * @param request リクエストのインスタンス
     * @return マッピングされたリクエスト
     * 
     * @exception IllegalArgumentException
     * @see RequestMapper#mappingToRequest(T domain)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
         // Hands the panel's direct child components to SwingUtil, which fills the request by
         // their mapping property names; the same object is returned.
         SwingUtil.mappingComponentsToRequest(request, getComponents());
         return request;
    }
    
    /**
     * 検索結果をGUIへマッピングする<br>
     * 
     * @param <T> ドメインインタフェース
     * @param response 検索結果
     * @return マッピングされたデータ
     * @exception IllegalArgumentException
     * @see ResponseMapper#mappingFromResponse(T response)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Components are filled first so that the snapshot taken below reads the values as the
        // panel now shows them.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // コード名称（漢字）、コード名称（漢字省略）の変更チェック用チェッカー設定
        stateChangedChecker = new BeanStateChangedChecker();
        stateChangedChecker.setPropertyNames(
                new String[] {"codnamC", "codnamR"} );
        // The before-bean is rebuilt from the components rather than taken from response, so
        // isChanged compares two panel-built Codes.
        stateChangedChecker.setBeforeBean(getPresentCode());
        // コード区分のラベルに反映
        final Kubun kubun = CodeUtil.getCodeKubun((Code)response, UserManager.get());
        getCodeBunruiLabel().setText(kubun.getName());
        // Limits depend on the category, so they are reset for every mapped record.
        setMaxCodnamLength(kubun);
        return response;
    }
    
    /**
     * 選択されたコード区分に応じて、コード名称（漢字）／コード名称（漢字省略）の最大入力文字数を設置する<br>
     * 
     * @param kubun コード区分
     * 
     * @see #mappingFromResponse(Object)
     */
    protected void setMaxCodnamLength(final Kubun kubun) {
        Integer maxLen;
        try {
            // The key joins the lowercased function name, the suffix and the category's defined
            // name; for example with prefix abc and defined name X the key is
            // abc.maxlength_codnamC.X, and a message text of 30 gives a limit of 30.
            maxLen = Integer.valueOf(MessageManager.getMessage(getKinounam() + CODNAMC_MAX_LENGTH_KEY +
                    kubun.getDefinedName()));
        } catch (Exception e) {
            // Any exception from the lookup or from Integer.valueOf, such as NumberFormatException
            // on non-numeric text, falls back to 20 characters.
            maxLen = DEFAULT_MAX_CODNAMC_LENGTH;
        }
        getCodenamCTextField().setLimitLength(maxLen);
        
        try {
            // Same lookup with the short-name suffix; on any exception the limit falls back to 10.
            maxLen = Integer.valueOf(MessageManager.getMessage(getKinounam() + CODNAMR_MAX_LENGTH_KEY +
                    kubun.getDefinedName()));
        } catch (Exception e) {
            maxLen = DEFAULT_MAX_CODNAMR_LENGTH;
        }
        getCodenamRTextField().setLimitLength(maxLen);
    }
    
    /**
     * 機能名（小文字）を取得する。<br>
     * 
     * @return 小文字の機能名
     */
    protected String getKinounam() {
        if (kinounam == null) {
            // Cached after the first call; the current user must be a KikanUser or the cast throws
            // ClassCastException.
            kinounam = ((KikanUser)UserManager.get()).getKinounam().toLowerCase();
        }
        return kinounam;
    }
    
    /**
     * パネルに設定される入力状態を検証する<br>
     * <li>各コンポーネントの入力状態を検証する。
     * ({@link SwingUtil#verifyStates(MessageViewer viewer, Component[] children)})</li><br>
     * 
     * @param messageViewer 入力エラーメッセージ表示用コンポーネント
     * @return エラーがなければtrue
     * @see StateVerifiable#verify(MessageViewer messageViewer)
     */
     public boolean verify(MessageViewer messageViewer) {
         // Only the two editable name fields are checked; the read-only category and code labels
         // are not.
         return SwingUtil.verifyStates(messageViewer, new Component[] {
             getCodenamCTextField(),
             getCodenamRTextField()
             });
     }
     
    /**
     * GUIの内容をクリアする<br>
     * 
     * @see BeanStateChangedChecker#getNull()
     */
    public void clear() {
        // After clearing the components the checker is reset, so the previous record's snapshot no
        // longer applies.
        super.clear();
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }
    
    /**
     * GUIの状態が変更されたかどうかを返す<br>
     * 
     * @return 変更された場合はtrue
     * @see BeanStateChangedChecker
     * @see StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Builds the current Code twice, once for the debug text and once for the returned result.
        logger.debug("コード基本情報パネル更新状態：" + stateChangedChecker.isChanged(getPresentCode()));
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * コードを取得する<br>
     * 
     * @return 現在のコード
     * 
     * @see #isChanged()
     * @see #stateChangedChecker
     */
    public Code getPresentCode() {
        // A fresh Code is filled from the components on each call, so every call returns a new
        // object.
        final Code code = new Code();
        SwingUtil.mappingComponentsToRequest(code, getComponents());
        return code;
    }

}
