/*
 * Builds the Swing screen where a user picks the print conditions (course year, exam period, exam
 * type, affiliation, document and break key) and starts a batch print. Each getter creates its
 * component on first call and caches it in a field, and building the main tabbed pane pulls in the
 * whole component tree. The print button verifies every component, asks for confirmation, copies
 * the selections into an SknjJwkpRequest and hands it to SknjJwkpAppService. The returned batch ID
 * drives a preview in the result tab. That tab stays disabled until a print is submitted, and the
 * clear button disables it again.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBunsyoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjShikenkiPanel;
import com.belnonex.campus.system.kyomu.sknj.jwkp.app.SknjJwkpAppService;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 印刷条件を指定する画面クラスです。
 * 
 *
 */
public class SknjJwkpPanel extends ExtractConditionPanel {
    /** serialVersionUID */
    private static final long serialVersionUID = 4010463552597635746L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SknjJwkpPanel.class);

    /** メイン部 */
    private CTabbedPane mainTabbedPane;
    
    /** バッチの結果を出力するための部品 */
    private BatchResultPanel batchResultPanel;
    
    /** クリアボタン */
    private CButton clearButton;
    
    /** 印刷ボタン */
    private CButton printButton;
    
    /** 条件パネル */
    private CPanel conditionPanel;
    
    /** 基本 */
    private CPanel kihonPanel;
    
    /** 履修年ラベル */
    private CItemLabel risyunenItemLabel;
    
    /** 履修年 */
    private RisyunenPanel risyunenPanel;
    
    /** 試験期ラベル */
    private CItemLabel sikenkiItemLabel;
    
    /** 試験期 */
    private SknjShikenkiPanel shikenkiPanel;
    
    /** 試験区分ラベル */
    private CItemLabel sknkticdItemLabel;
    
    /** 試験区分 */
    private CodeComboBox sknkticdComboBox;
    
    /** 所属（メイン） */
    private CPanel syozkMainPanel;
    
    /** 所属情報パネル */
    private SyozkPanel syozkPanel;
    
    /** 文書パネル */
    private SknjBunsyoPanel bunsyoPanel;
    
    /** ブレークパネル */
    private BreakPanel breakPanel;

    /**
     * デフォルトコンストラクタ<br>
     * 
     */
    public SknjJwkpPanel() {
        // The superclass is set up first, then initialize() builds and attaches the component
        // tree; because initialize() is protected, a subclass override runs at this point during
        // construction.
        super();
        initialize();
    }

    /**
     * 初期化
     * 
     */
    protected void initialize() {
        // - "this"の設定
        this.setSize(new Dimension(952, 573));
        // - 子コンポーネントの配線
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインタブペインの生成
     * 
     * @return メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // On the first call this builds the entire screen, because getConditionPanel() calls every
        // other component getter; later calls return the cached pane, so clearAction() and
        // execPrint() work on the same tabs.
        if (mainTabbedPane == null) {
            // - 生成
            mainTabbedPane = new CTabbedPane();
            // - 位置を設定
            mainTabbedPane.setLocation(new Point(1, 0));
            
            // - サイズ
            mainTabbedPane.setSize(new Dimension(950, 573));
            
            // - タブの追加
            mainTabbedPane.addTab("sknjjwkp.title.maintab", getConditionPanel());
            // The second tab holds the batch output panel that execPrint() later fills with a
            // preview.
            mainTabbedPane.addTab("sknjjwkp.title.resulttab", getBatchResultPanel());
            
            // - タブの有効・無効を設定
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab starts disabled and is enabled only once execPrint() obtains a batch
            // ID; clearAction() restores this same enabled/disabled pair.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * バッチ結果パネルの取得
     * 
     * @return バッチ結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        // The panel is created once and reused, so each print clears it with
        // SwingUtil.clearState() before starting a new preview.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // - プレビュー・ダウンロードボタンの設置
            batchResultPanel.setUsePreview(true);
            // - CSVダウンロードボタンは設置しない
            batchResultPanel.setUseCSVDownload(false);
        }
        return batchResultPanel;
    }
    
    /**
     * クリアボタンの取得
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // Lazily creates the clear button at the bottom right of the condition tab, just left of
        // the print button at x=780.
        if (clearButton == null) {
            clearButton = new CButton();
            // - 位置を設定
            clearButton.setLocation(new Point(699, 513));
            // - タイプを設定
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // - アクションリスナの設定
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clearAction() so the reset logic can be overridden or called
                    // without a button event.
                    clearAction();
                }
            });
        }
        return clearButton;
    }
    
    /**
     * クリアボタンアクション
     * 
     */
    protected void clearAction() {
    	// - 検証状態を破棄
    	SwingUtil.clearState(this);
    	// - タブ状態を戻す
    	getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        // Disabling the result tab returns the screen to its initial state, so a preview from an
        // earlier print can't be reopened after clearing.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    	// - メッセージをクリア
    	this.getMessageViewer().clear();
    }
    
    /**
     * 印刷ボタンの取得
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        // Lazily creates the print button; its click runs validation and confirmation in
        // printAction() before any request is built.
        if (printButton == null) {
            printButton = new CButton();
            // - 位置を設定
            printButton.setLocation(new Point(780, 513));
            // - タイプを設定
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // - アクションリスナの設定
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to printAction(), which may stop at validation or at the
                    // confirmation dialog without printing.
                    printAction();
                }
            });
        }
        return printButton;
    }
    
    /**
     * 印刷ボタンアクション
     * 
     */
    protected void printAction() {
    	// - メッセージをクリア
    	this.getMessageViewer().clear();

    	// - 検証状態を取得
		if (!SwingUtil.verifyStates(this.getMessageViewer(), this.getComponents())) {
			// - エラーがあれば報告する
			SwingUtil.showErrorInfoDialog(this);
			// Returning here means no confirmation dialog appears and no request is sent while any
			// component fails its check, for example an empty required course year.
			return;
		}
        // 確認ウィンドウ表示
        int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
                MessageManager.getMessage("sknjjwkp.msg.printD", new Object[] {}),
                MessageManager.getMessage("sknjjwkp.title.printD", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
        
        // OKを選択した場合
        if (result == JOptionPane.YES_OPTION) {
            // 印刷の実行
            execPrint();
        }

    }
    
    /**
     * 印刷処理を実行します。<br>
     * 
     */
    protected void execPrint() {
        // 要求の生成
        SknjJwkpRequest request = new SknjJwkpRequest();
        
        // システム年次、文書分類項目コード、文責Fを取得
        Bunsy bunsy = getBunsyoPanel().getSelectedBunsy();
        // The system year, document classification code and the document's F flag all come from
        // the document chosen in the document panel, so that choice determines which stored
        // document the batch prints.
        request.setSystemkn(bunsy.getComp_id().getSystemkn());
        request.setBunsyukn(bunsy.getComp_id().getBunsyukn());
        request.setBunteiF(bunsy.getBunteiF());
        
        // Copies each component's value into the request property named by its mapping name; this
        // has to run before the code lookup below, because getSknkticd() is only filled by this
        // step from the exam type combo box.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanels());
        
        // 試験形態が定期の場合、定期試験フラグを有効にする
        Code code = CodeUtil.getCode(KubunKyomu.CODE_SIKENKEITAI, request.getSknkticd());
        // Example: if the selected exam type code has a cdkan01 matching SIKENKEITAI_TEIKI, the
        // flag is set to true; any other exam type sets it to false.
        request.setTeikisknFlg(KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(code.getCdkan01()));
        
        // Any exception from clearing, submitting, previewing or switching tabs is only logged; if
        // the service call fails, the result panel has already been cleared but its tab is not
        // enabled or selected.
        try {
            // 印刷の実行
            logger.info("印刷処理の実行を依頼します", new Object[] {});
            // バッチ結果の表示領域をクリア
            SwingUtil.clearState(getBatchResultPanel());
            // バッチIDの取得
            long batchId = getSknjJwkpAppService().print(request);
            // The batch ID returned by the service is the only link between this screen and the
            // running print job; the preview below uses it.
            logger.info("印刷処理実行:バッチID=%d", new Object[] { batchId });
            // プレビューの開始
            getBatchResultPanel().startPreview(batchId);
            // タブの有効化・選択
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            // Enabling must come before selecting, since the tab was disabled by initialization or
            // by clearAction().
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
        } catch (Exception ex) {
            // The failure goes to the log only; nothing here shows a message to the user.
            logger.error(ex, "印刷処理実行中にエラーが発生しました。", new Object[] {});
        }
    }
    
    /**
     * 条件パネルの取得
     * 
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        // Lazily builds the condition tab and adds all its children, which forces creation of
        // every input component through their getters.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // - 位置を設定
            conditionPanel.setLocation(new Point(0, 6));
            
            // - サイズを設定
            conditionPanel.setSize(new Dimension(952, 573));
            // - 子供を追加
            conditionPanel.add(getKihonPanel(), null);
            // The sections stack vertically: the basic panel spans y=6 to 105, the affiliation
            // panel y=107 to 330 (107+223), the document panel starts at 330 and the break panel
            // at 375.
            conditionPanel.add(getSyozkMainPanel(), null);
            conditionPanel.add(getBunsyoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }
    
    /**
     * 基本-パネルの取得
     * 
     * @return 基本-パネル
     */
    protected CPanel getKihonPanel() {
        // Groups the three basic inputs, each placed beside its label at x=93 on rows y=15, 42 and
        // 69.
        if (kihonPanel == null) {
            kihonPanel = new CPanel();
            // - 位置を設定
            kihonPanel.setLocation(new Point(9, 6));
            // - サイズを設定
            kihonPanel.setSize(new Dimension(304, 99));
            // - タイトルを設定
            kihonPanel.setTitleLetterMessage("sknjjwkp.title.baseinfo");
            // - 子供を追加
            kihonPanel.add(getRisyunenItemLabel(), null);
            // Each label is added just before its input so label and field share a row.
            kihonPanel.add(getRisyunenPanel(), null);
            kihonPanel.add(getSikenkiItemLabel(), null);
            kihonPanel.add(getShikenkiPanel(), null);
            kihonPanel.add(getSknkticdItemLabel(), null);
            kihonPanel.add(getSknkticdComboBox(), null);
        }
        return kihonPanel;
    }

    /**
     * 履修年ラベルの取得
     * 
     * @return 履修年ラベル
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            // - メッセージを設定
            risyunenItemLabel.setMessage("sknjjwkp.ilabel.risyunen");
            // - 位置を設定
            risyunenItemLabel.setLocation(new Point(6, 15));
            // - サイズを設定
            risyunenItemLabel.setSize(new Dimension(81, 21));
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年の取得
     * 
     * @return 履修年
     */
    protected RisyunenPanel getRisyunenPanel() {
        // The course year is marked required, so the verification in printAction() rejects an
        // empty value.
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            // - 位置を指定
            risyunenPanel.setLocation(new Point(93, 15));
            // 入力必須に設定
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    /**
     * 所属（メイン）-パネルの取得
     * 
     * @return 所属（メイン）-パネル
     */
    protected CPanel getSyozkMainPanel() {
        // Wraps the affiliation selector in a titled frame of the same 304 px width as the basic
        // panel.
        if (syozkMainPanel == null) {
            syozkMainPanel = new CPanel();
            // - サイズを設定
            syozkMainPanel.setSize(new Dimension(304, 223));
            // - 位置を設定
            syozkMainPanel.setLocation(new Point(9, 107));
            // - タイトルを設定
            syozkMainPanel.setTitleLetterMessage("sknjjwkp.title.syozk");
            // - 子供を追加
            syozkMainPanel.add(getSyozkPanel(), null);
        }
        return syozkMainPanel;
    }

    /**
     * 所属パネルの取得
     * 
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        // The same instance is added to the affiliation frame and used by getBreakPanel() to
        // register the break filter listener.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // 位置の設定
            syozkPanel.setLocation(6, 15);
        }
        return syozkPanel;
    }

    /**
     * 試験期ラベルの取得
     * 
     * @return 試験期ラベル
     */
    protected CItemLabel getSikenkiItemLabel() {
        if (sikenkiItemLabel == null) {
            sikenkiItemLabel = new CItemLabel();
            // - 位置の設定
            sikenkiItemLabel.setLocation(new Point(6, 42));
            // - メッセージを設定
            sikenkiItemLabel.setMessage("sknjjwkp.ilabel.sknkikn");
        }
        return sikenkiItemLabel;
    }

    /**
     * 試験期パネルの取得
     * 
     * @return 試験期パネル
     */
    protected SknjShikenkiPanel getShikenkiPanel() {
        // The exam period selector sits on the second row beside its label at y=42.
        if (shikenkiPanel == null) {
            shikenkiPanel = new SknjShikenkiPanel();
            // - 位置を設定
            shikenkiPanel.setLocation(new Point(93, 42));
            // - サイズを設定
            shikenkiPanel.setSize(new Dimension(160, 21));
        }
        return shikenkiPanel;
    }

    /**
     * 試験区分ラベルの取得
     * 
     * @return 試験区分ラベル
     */
    protected CItemLabel getSknkticdItemLabel() {
        if (sknkticdItemLabel == null) {
            sknkticdItemLabel = new CItemLabel();
            // - 位置の設定
            sknkticdItemLabel.setLocation(new Point(6, 69));
            // - メッセージを設定
            sknkticdItemLabel.setMessage("sknjjwkp.ilabel.sknkticd");
        }
        return sknkticdItemLabel;
    }

    /**
     * 試験区分コンボボックスの取得
     * 
     * @return 試験区分コンボボックス
     */
    protected CodeComboBox getSknkticdComboBox() {
        // With a leading empty item and input required both set, leaving the first entry selected
        // fails verification before printing.
        if (sknkticdComboBox == null) {
            sknkticdComboBox = new CodeComboBox();
            // - 位置
            sknkticdComboBox.setLocation(93, 69);
            // - サイズ
            sknkticdComboBox.setSize(205, 21);
            sknkticdComboBox.setMessage("sknjjwkp.ilabel.sknkticd");
            // - 先頭に空項目を表示する
            sknkticdComboBox.setDisplayFirstEmptyItem(true);
            // The mapping name "sknkticd" is what lets SwingUtil.mappingComponentsToRequest()
            // write the selection to the request's sknkticd property.
            sknkticdComboBox.setMappingPropertyName("sknkticd");
            // - 入力必須
            sknkticdComboBox.setInputRequired(true);
            // - コードカテゴリの設定
            sknkticdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENKEITAI, new Filter<Code>() {
                //「その他」は出力対象外とするため、以下のようなフィルタ処理を行います。
                @Override
                public boolean accept(Code code) {
                    // Exam types whose cdkan01 matches SIKENKEITAI_SONOTA are left out of the
                    // list, so such an exam type can never be chosen or printed from this screen.
                    if (KubunKyomu.SIKENKEITAI_SONOTA.valueEquals(code.getCdkan01())) {
                        return false;
                    }
                    return true;
                }
                
            });
        }
        return sknkticdComboBox;
    }
    
    
    /**
     * 文書パネルの取得
     * 
     * @return 文書パネル
     */
    protected SknjBunsyoPanel getBunsyoPanel() {
        if (bunsyoPanel == null) {
            bunsyoPanel = new SknjBunsyoPanel();
            // Placed at y=330, directly below the affiliation frame; the category set next limits
            // the selectable documents, which execPrint() reads back through getSelectedBunsy().
            bunsyoPanel.setLocation(new Point(9, 330));
            // - 文書のカテゴリを指定する
            bunsyoPanel.setBunsyoCategory(KubunCommon.SYSTEM_KM, KubunKyomu.BUNSYUKN_KJYSHKNJKN);
        }
        return bunsyoPanel;
    }
    
    /**
     * ブレークパネルの取得
     * 
     * @return ブレークパネル
     */
    protected BreakPanel getBreakPanel() {
        // Lazily builds the break key selector and links it to the affiliation panel's setti
        // selection.
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // - 位置を設定
            breakPanel.setLocation(new Point(9, 375));
            // - サイズを設定
            breakPanel.setSize(new Dimension(459, 45));
            // - ブレークキーの設定
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage(this.getLocale(), "breakKey.settiCD", new Object[] {}));
            // Each key pairs a request property name with a localized label from the message
            // bundle.
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd1", new Object[] {}));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd2", new Object[] {}));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd3", new Object[] {}));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd4", new Object[] {}));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd5", new Object[] {}));
            // - ブレークキーを設定
            breakPanel.addBreakKeyItems(settiCD);
            // Each option extends the previous one by one level, so the six choices run from
            // settiCd alone up to settiCd plus syozkcd1 to syozkcd5; the third, for example,
            // breaks on settiCd, syozkcd1 and syozkcd2.
            breakPanel.addBreakKeyItems(settiCD, syozkcd1);
            breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2);
            breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3);
            breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4);
            // Once the options are registered, a SyozkBreakFilter is attached so changes to the
            // setti selection in the affiliation panel are passed to the break combo box.
            breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);
            // - 所属パネルのリスナを設定を行う
            getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Supplies a new, empty request instance to the superclass's extract-condition handling.
        return new SknjJwkpRequest();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Exposes the main tabbed pane to the superclass; it is the same cached pane built in
        // getMainTabbedPane().
        return getMainTabbedPane();
    }

    /**
     * SknjJwkpAppServiceを取得する<br>
     * 
     * @return SknjJwkpAppService
     */
    protected SknjJwkpAppService getSknjJwkpAppService() {
        // Looks up the service in the registry on every call rather than caching it, and casts the
        // result to SknjJwkpAppService.
        return (SknjJwkpAppService) ApplicationServiceRegistry.getServiceObject(SknjJwkpAppService.class);
    }
}
