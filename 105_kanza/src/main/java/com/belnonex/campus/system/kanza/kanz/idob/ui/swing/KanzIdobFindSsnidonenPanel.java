/*
 * Shows one required year spinner for the ssnidonen search condition, between an item label and a
 * trailing label, and writes its value into request beans. The spinner is built lazily by its
 * getter and starts at the year stored under "kaikenen" in the current user's environment for
 * UNYOU_KANZAI. setIdounen and getIdounen read and write that same spinner. Only RequestMapper is
 * implemented, so values go out to beans but are never filled from a response.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 異動年検索選択パネル
 * 
 */
public class KanzIdobFindSsnidonenPanel extends CPanel implements RequestMapper {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 3573694496109566638L;

    /**
     * 固定資産異動年入力ラベル
     */
    private CItemLabel ssnidonenItemLabel;

    /**
     * 固定資産異動年入力パネル
     */
    private YearSpinnerPanel ssnidonenYearPanel;

    /**
     * 異動年年度表示ラベル
     */
    private CLabel ssnidonenYearLabel;

    /**
     * コンストラクタ
     */
    public KanzIdobFindSsnidonenPanel() {
        this.initialize();
    }

    /**
     * コンポーネントを初期化する
     */
    protected void initialize() {
        // A width of 304 fits the label at x 6, the spinner at x 93 and the trailing label from x
        // 146 to 196.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setTitleLetterMessage("kanzidob.ptitle.idouinfo");
        this.add(getSsnidodyItemLabel());
        this.add(getSsnidonenYearPanel());
        this.add(getSsnidonenYearLabel());
    }

    /**
     * 異動年入力ラベルを取得する
     */
    public CItemLabel getSsnidodyItemLabel() {
        // The label is created and given its message only on the first call; later calls return
        // the cached label.
        if (this.ssnidonenItemLabel == null) {
            this.ssnidonenItemLabel = new CItemLabel();
            this.ssnidonenItemLabel.setMessage("kanzidob.ilabel.ssnidody");
            this.ssnidonenItemLabel.setLocation(new Point(6, 15));
        }
        return this.ssnidonenItemLabel;

    }

    /**
     * 異動年入力年パネルを取得する
     */
    public YearSpinnerPanel getSsnidonenYearPanel() {
        if (this.ssnidonenYearPanel == null) {
            this.ssnidonenYearPanel = new YearSpinnerPanel();
            this.ssnidonenYearPanel.setLocation(new Point(93, 15));
            this.ssnidonenYearPanel.setMappingPropertyName("ssnidonen");
            this.ssnidonenYearPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // The spinner's name is taken from the label's text. Calling the label getter here
            // creates the label first if needed, so the name is right whichever getter runs first.
            this.ssnidonenYearPanel.setName(this.getSsnidodyItemLabel().getText());
            this.ssnidonenYearPanel.setInputRequired(true);
            // The starting year is read from the user environment only once, when the spinner is
            // first created during construction. A later change to that environment value does not
            // reach the spinner unless setIdounen is called.
            this.ssnidonenYearPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return this.ssnidonenYearPanel;
    }

    /**
     * 異動年年度表示ラベルを取得する
     * @return 異動年年度表示ラベル
     */
    protected CLabel getSsnidonenYearLabel() {
        if (this.ssnidonenYearLabel == null) {
            this.ssnidonenYearLabel = new CLabel();
            this.ssnidonenYearLabel.setBounds(new Rectangle(146, 15, 50, 21));
            this.ssnidonenYearLabel.setMessage("kanzidob.label.ssnidody.nend");
        }
        return this.ssnidonenYearLabel;
    }
    
    /**
     * 保持されているBeanのプロパティに値を設定して戻す
     * @param <T> 要求のGenericsタイプ
     * @param requestObject 要求Bean
     * @return 要求Bean
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // Only the direct children are passed. Of these, the spinner carries the mapping property
        // name ssnidonen, and neither label sets one here.
        SwingUtil.mappingComponentsToRequest(requestObject, this.getComponents());
        return requestObject;
    }
    
    /**
     * 固定資産異動年をセットする
     * @param kaikenen 固定資産異動年
     */
    public void setIdounen(Integer kaikenen) {
    	// Overwrites the environment-derived starting year that was set when the spinner was
    	// created.
    	this.getSsnidonenYearPanel().setYear(kaikenen);
    }
    
    /**
     * 固定資産異動年を取得する
     * @return 固定資産異動年
     */
    public Integer getIdounen() {
    	// Returns whatever the spinner currently holds: the environment default until the user or
    	// setIdounen changes it.
    	return this.getSsnidonenYearPanel().getYear();
    }
    
}
