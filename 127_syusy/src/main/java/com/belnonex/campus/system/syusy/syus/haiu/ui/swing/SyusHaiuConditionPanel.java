/*
 * Builds the search-condition panel for the SHasin list search. It holds two date from/to ranges,
 * for update time and validity period, two multi-search fields, for sender staff name and
 * title/content, and the two range labels. initialize adds them through lazy getters, each of
 * which creates its component once. verify and mappingToRequest both hand the panel's direct child
 * components to SwingUtil: the first to check their state, the second to copy their values into a
 * request bean. The mapping names set in the getters match the fields of FindHasinListRequest, so
 * keep the two in step.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>
 * タイトル: 受信マスタ保守画面検索条件パネルクラス
 * </p>
 * <p>
 * 説明: 受信マスタ保守画面検索条件パネルクラス
 * </p>
 */
public class SyusHaiuConditionPanel extends CPanel 
								implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -1494542902432762434L;

    /** 更新日時テキストフィールドパネル */
    private DateTextFieldFromToPanel updatedyDateTextFieldFromToPanel;
    /** 更新日時ラベル */
    private CItemLabel updatedyItemLabel;
    /** 有効期間テキストフィールドパネル*/
    private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel;
    /** 有効期間ラベル */
    private CItemLabel kskknItemLabel;
    /** 差出人職員名検索パネル */
    private MultiSearchFieldPanel sakseishSearchFieldPanel;
    /** 掲示名・内容検索パネル */
    private MultiSearchFieldPanel titleNaiyouSearchFieldPanel;
    
    /**
     * <p>
     * 機能説明：コンストラクタ
     * </p>
     */
    public SyusHaiuConditionPanel() {
        super();
        initialize();
    }

    /**
     * <p>
     * 機能説明：本パネルの画面項目を初期化する。
     * </p>
     */
    protected void initialize() {
        // Layout within 460x141: the update-time row is at y=15 and the validity row at y=42, each
        // with its label at x=6 and a 216-wide date field at x=93. The two search panels sit at
        // x=3, y=66 and y=93, each 427 wide and 26 high.
        this.setSize(new Dimension(460, 141));
        this.setTitleLetterMessage("syushaiu.title.baseinfo");
        this.add(getUpdatedyDateTextFieldFromToPanel(), null);
        this.add(getKskknDateTextFieldFromToPanel(), null);
        this.add(getSakseishSearchFieldPanel(), null);
        this.add(getTitleNaiyouSearchFieldPanel(), null);
        this.add(getKskknItemLabel(), null);
        this.add(getUpdatedyItemLabel(), null);
    }
    
    /**
     * <p>
     * 機能説明：有効期間ラベル
     * </p>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKskknItemLabel() {
        if (kskknItemLabel == null) {
            kskknItemLabel = new CItemLabel();
            kskknItemLabel.setSize(new Dimension(81, 21));
            kskknItemLabel.setLocation(new Point(6, 42));
            kskknItemLabel.setMessage("syushaiu.label.kskkn");
        }
        return kskknItemLabel;
    }

    /**
     * <p>
     * 機能説明：更新日時ラベル
     * </p>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setSize(new Dimension(81, 21));
            updatedyItemLabel.setLocation(new Point(6, 15));
            // Both update-time range halves take their names from this label's text; the lazy
            // getter makes the label exist on first use, whichever getter runs first.
            updatedyItemLabel.setMessage("syushaiu.label.updatedy");
        }
        return updatedyItemLabel;
    }

    /**
     * <p>
     * 機能説明：差出人職員名検索パネル
     * </p>
     * 
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSakseishSearchFieldPanel() {
        if (sakseishSearchFieldPanel == null) {
            sakseishSearchFieldPanel = new MultiSearchFieldPanel();
            sakseishSearchFieldPanel.setLabelText("syushaiu.label.sakseish");
            sakseishSearchFieldPanel.setBounds(new Rectangle(3, 66, 427, 26));
            // sakseish matches the request property that receives the sender staff name. This
            // search field is capped at 15 characters, while the title/content field below sets no
            // limit here.
            sakseishSearchFieldPanel.setMappingToPropertyName("sakseish");
            sakseishSearchFieldPanel.getSearchTextField().setName("syushaiu.label.sakseish");
            sakseishSearchFieldPanel.getSearchTextField().setLimitLength(15);
        }
        return sakseishSearchFieldPanel;
    }

    /**
     * <p>
     * 機能説明：掲示名・内容検索パネル
     * </p>
     * 
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getTitleNaiyouSearchFieldPanel() {
        if (titleNaiyouSearchFieldPanel == null) {
        	titleNaiyouSearchFieldPanel = new MultiSearchFieldPanel();
        	titleNaiyouSearchFieldPanel.setLabelText(
        			"syushaiu.label.title_naiyou");
        	titleNaiyouSearchFieldPanel.setBounds(new Rectangle(3, 93, 427, 26));
        	titleNaiyouSearchFieldPanel.getSearchTextField().setName(
        			"syushaiu.label.title_naiyou");
        	// One entered value goes into the single titleNaiyou property, which covers both title
        	// and content.
        	titleNaiyouSearchFieldPanel.setMappingToPropertyName(
        							"titleNaiyou");
        }
        return titleNaiyouSearchFieldPanel;
    }

    /**
     * <p>
     * 機能説明：更新日時テキストフィールドパネル
     * </p>
     * 
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getUpdatedyDateTextFieldFromToPanel() {
        if (updatedyDateTextFieldFromToPanel == null) {
            updatedyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            updatedyDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            updatedyDateTextFieldFromToPanel.setLocation(new Point(93, 15));
            // The start and end dates map to updatedyF and updatedyT of FindHasinListRequest.
            updatedyDateTextFieldFromToPanel
                            .setMappingPropertyNameFromDate("updatedyF");
            updatedyDateTextFieldFromToPanel
                            .setMappingPropertyNameToDate("updatedyT");
            updatedyDateTextFieldFromToPanel
                            .setName(getUpdatedyItemLabel().getText());
            // Each half gets its own name: the label text followed by a suffix message, e.g. the
            // update-time label text plus the syushaiu.from.label message for the start field.
            // This way the two halves carry distinct names.
            updatedyDateTextFieldFromToPanel.setNameFromDate(
                            getUpdatedyItemLabel().getText()
                                            + MessageManager
                                                            .getMessage("syushaiu.from.label"));
            updatedyDateTextFieldFromToPanel
                            .setNameToDate(getUpdatedyItemLabel().getText()
                                            + MessageManager
                                                            .getMessage("syushaiu.to.label"));
        }
        return updatedyDateTextFieldFromToPanel;
    }

    /**
     * <p>
     * 機能説明：有効期間テキストフィールドパネル
     * </p>
     * 
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
        if (kskknDateTextFieldFromToPanel == null) {
            kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Set up like the update-time range, but mapped to kskknF and kskknT, placed at y=42,
            // and sized with setBounds instead of separate size and location calls.
            kskknDateTextFieldFromToPanel.setBounds(new Rectangle(93, 42, 216, 21));
            kskknDateTextFieldFromToPanel
            .setMappingPropertyNameFromDate("kskknF");
            kskknDateTextFieldFromToPanel
            .setMappingPropertyNameToDate("kskknT");
            kskknDateTextFieldFromToPanel
            .setName(getKskknItemLabel().getText());
            kskknDateTextFieldFromToPanel.setNameFromDate(
            		getKskknItemLabel().getText()
                            + MessageManager
                                            .getMessage("syushaiu.from.label"));
            kskknDateTextFieldFromToPanel
            .setNameToDate(getKskknItemLabel().getText()
                            + MessageManager
                                            .getMessage("syushaiu.to.label"));
        }
        return kskknDateTextFieldFromToPanel;
    }

    /**
     * <p>
     * 機能説明：本パネル内のコンポーネント状態チェック
     * </p>
     * <p>
     * 前提条件：本パネル内の各コンポーネントのバインディング設定はコンポーネントの状態が<br>
     *  コアオブジェクトの状態に変更されている。<br>
     *  (SBindable.$bind()メソッド実行後であること）
     * </p>
     * <p>
     * 事後条件：ユーザが入力したデータは正しい形でコンポーネントに格納されている
     * </p>
     * 
     * @return boolean チェック結果 正常の場合はtrue、エラーの場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns only the direct children added in initialize. Any component added
        // to this panel later is therefore included automatically.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * <p>
     * 機能説明：リクエストBEANへコンポーネント値をマッピングする。
     * </p>
     * <p>
     * 前提条件：なし。<br>(コンポーネント値が正しい値であること)
     * </p>
     * <p>
     * 事後条件：コンポーネント値がリクエストBEANへセットされている
     * </p>
     * 
     * @param <T>
     *            リクエストBEANの型
     * @param requestBean リクエストBEAN（業務BEAN）
     * @return リクエストBEAN（業務BEAN）
     * @throws IllegalArgumentException
     *             リクエストBEANがnullの時
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T requestBean)
                    throws IllegalArgumentException {
        // The cast to T is unchecked; under erasure it does nothing at runtime, so a result of the
        // wrong type would only fail where the caller assigns it.
        return (T) SwingUtil.mappingComponentsToRequest(requestBean,
                        this.getComponents());
    }
}
