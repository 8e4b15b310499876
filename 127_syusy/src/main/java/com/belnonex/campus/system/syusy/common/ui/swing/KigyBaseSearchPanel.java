/*
 * Builds the basic search panel: a year spinner plus a combined company code and office number
 * input, each beside an item label. Components are created lazily by their getters, and initialize
 * adds them and then seeds the year from the current user's environment. clear, verify and both
 * mapping methods pass the panel's direct children to SwingUtil, which works by the mapping
 * property names "kyujinen", "kigyoucd" and "jigyonum". The mapping methods reject null and return
 * the same object they were given.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索用基本パネル
 */
public class KigyBaseSearchPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -3888633841117094336L;
    
    /** 就職年のラベル */
    private CItemLabel kyujinenItemLabel = null;
    
    /** 企業コードラベル */
    private CItemLabel kigyoucdItemLabel = null;
    
    /** 事業所番号ラベル */
    private CItemLabel jigyonumItemLabel = null;
    
    /** 年の補助ラベル */
    private CLabel kyujinenCommentLabel = null;
    
    /** 就職年 */
    private YearSpinnerPanel kyujinenSpinnerPanel = null;
    
    /** 事業所パネル */
    private KigyoJigyoCodeSearchComboPanel kigyoJigyoCodeSearchComboPanel = null;

    /**
     * 
     * This method initializes
     * 
     */
    public KigyBaseSearchPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(1, 1));
        this.setLocation(new Point(9, 6));
        this.setSize(new Dimension(766, 107));
        this.setTitleLetterMessage("title.label.base");
        // The add order does not affect creation, because the spinner getter itself creates the
        // year item label that it takes its name from.
        this.add(getKyujinenSpinnerPanel(), null);
        this.add(getKigyoJigyoCodeSearchComboPanel(), null);
        this.add(getKyujinenItemLabel(), null);
        this.add(getKigyoucdItemLabel(), null);
        this.add(getJigyonumItemLabel(), null);
        this.add(getKyujinenCommentLabel(), null);
        // The year is seeded last, after all children exist. It calls UserManager.get().getEnv(),
        // so it depends on a current user with an environment already being available when the
        // panel is built.
        setYearSpinnerInitialize();
    }

    /**
     * 就職年ラベルを構築します。
     * 
     * @return 就職年ラベル
     */
    public CItemLabel getKyujinenItemLabel() {
        if (kyujinenItemLabel == null) {
            kyujinenItemLabel = new CItemLabel();
            kyujinenItemLabel.setSize(new Dimension(111, 21));
            kyujinenItemLabel.setLocation(new Point(9, 18));
            kyujinenItemLabel.setMessage("label.kyujinen");
        }
        return kyujinenItemLabel;
    }
    
    /**
     * 企業コードラベルを構築します。
     * 
     * @return 企業コードラベル
     */
    public CItemLabel getKigyoucdItemLabel() {
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            kigyoucdItemLabel.setSize(new Dimension(111, 21));
            kigyoucdItemLabel.setLocation(new Point(9, 45));
            kigyoucdItemLabel.setMessage("base.label.kigyoucd");
        }
        return kigyoucdItemLabel;
    }

    /**
     * 事業所番号ラベルを構築します。
     * 
     * @return 事業所番号ラベル
     */
    public CItemLabel getJigyonumItemLabel() {
        if (jigyonumItemLabel == null) {
            jigyonumItemLabel = new CItemLabel();
            jigyonumItemLabel.setSize(new Dimension(111, 21));
            jigyonumItemLabel.setLocation(new Point(9, 73));
            jigyonumItemLabel.setMessage("base.label.jigyounum");
        }
        return jigyonumItemLabel;
    }

    /**
     * 就職年パネルを構築します。
     * 
     * @return 就職年パネル
     */
    public YearSpinnerPanel getKyujinenSpinnerPanel() {
        if (kyujinenSpinnerPanel == null) {
            kyujinenSpinnerPanel = new YearSpinnerPanel();
            kyujinenSpinnerPanel.setBounds(new Rectangle(126, 18, 51, 21));
            kyujinenSpinnerPanel.setMappingPropertyName("kyujinen");
            // The spinner's component name copies the item label's text, and calling the label
            // getter here creates that label if it does not exist yet.
            kyujinenSpinnerPanel.setName(getKyujinenItemLabel().getText());
        }
        return kyujinenSpinnerPanel;
    }

    /**
     * 年の補助ラベルを構築します。
     * 
     * @return 年の補助ラベル
     */
    public CLabel getKyujinenCommentLabel() {
        if (kyujinenCommentLabel == null) {
            kyujinenCommentLabel = new CLabel();
            kyujinenCommentLabel.setSize(new Dimension(38, 21));
            kyujinenCommentLabel.setLocation(new Point(178, 18));
            kyujinenCommentLabel.setMessage("label.kyujinen");
        }
        return kyujinenCommentLabel;
    }
    
    
    /**
     * 企業コード事業所番号コンボボックスを構築します。
     * 
     * @return 企業コード事業所番号コンボボックス
     */
    public KigyoJigyoCodeSearchComboPanel getKigyoJigyoCodeSearchComboPanel() {
        if (kigyoJigyoCodeSearchComboPanel == null) {
            kigyoJigyoCodeSearchComboPanel = new KigyoJigyoCodeSearchComboPanel();
            // At (126,45) with a height of 54, this panel reaches y=99, so it spans both the code
            // row at y=45 and the office number row at y=73 beside their labels.
            kigyoJigyoCodeSearchComboPanel.setSize(new Dimension(595, 54));
            kigyoJigyoCodeSearchComboPanel.setLocation(new Point(126, 45));
            // These mapping property names are the keys SwingUtil uses for the nested text field
            // and combo box when mapping requests and responses.
            kigyoJigyoCodeSearchComboPanel.getKigyoucdTextField().setMappingPropertyName("kigyoucd");
            kigyoJigyoCodeSearchComboPanel.getJigyoComboBox().setMappingPropertyName("jigyonum");
            // The component names are message texts resolved once, when the panel is created.
            kigyoJigyoCodeSearchComboPanel.getKigyoucdTextField().setName(MessageManager.getMessage("label.kigyoucd"));
            kigyoJigyoCodeSearchComboPanel.getJigyoComboBox().setName(MessageManager.getMessage("label.jigyo"));
        }
        return kigyoJigyoCodeSearchComboPanel;
    }

    /**
     * 就職年の初期化を行います。
     * 
     */
    protected void setYearSpinnerInitialize(){
        // The year is the integer "syusynen" read from the environment under
        // KubunCommon.UNYOU_SYUSYOKU.
        getKyujinenSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
    }


    /** このパネルに含まれるコンポーネントをクリアします。 */
    @Override
    public void clear() {
        // This clears every child, including the spinner, so the year has to be reseeded
        // afterwards; if the two lines were swapped, the year would stay as clearState left it.
        SwingUtil.clearState(getComponents());
        setYearSpinnerInitialize();
    }

    /** このパネルに含まれるコンポーネントのチェックを行います。 */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the direct children are checked, and messageViewer is passed through with them.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * レスポンスより各コンポーネントに値をセットします。
     * 
     * @param response 対象となる値を含むクラスのレスポンス。
     * @throws IllegalArgumentException レスポンスにnullを指定した場合。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here, before any component is touched, and the method returns the
        // object it was given, not SwingUtil's result.
        Assert.notNull(response, "responseにnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * 各コンポーネントの値をリクエストにセットします。
     * 
     * @param request 対象となる値をセットするためのリクエスト。
     * @throws IllegalArgumentException リクエストにnullを指定した場合。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request fails here, before SwingUtil runs, and the same request object is
        // returned.
        Assert.notNull(request, "requestにnullを指定することはできません");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

}
