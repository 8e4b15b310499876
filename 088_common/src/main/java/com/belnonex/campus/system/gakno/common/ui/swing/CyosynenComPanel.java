/*
 * Adds a third row with a year spinner beneath the rows of the inherited CytaniComPanel. Spinner
 * changes and focus loss both go to cyosynenSpinnerChangedAction. It compares the spinner with
 * getCyosynen and, only on a difference, stores the new year. It then rebuilds the cytaniCd combo
 * from a service query keyed by the selected cyokkrcd code and that year, and notifies the
 * cyokkrcd listeners. In the other direction, a cyokkrcd selection pushes getCdkan02 into the
 * spinner, and mappingFromResponse fills the spinner before the inherited components.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * タイトル:調査1年指定・調査1年入力＋学生通知手段＋調査委託区分＋〜連動コンボコンポーネントです。<br>
 * <br>
 * 説明:<br>
 *      調査1年指定・調査1年入力＋学生通知手段＋調査委託区分＋〜連動コンボコンポーネントです。　<br>
 * </p>
 */
public class CyosynenComPanel extends CytaniComPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 6621507325240012341L;

    /** 調査1年指定見出し */
    private CItemLabel cyosynenItemLabel = null;

    /** 調査1年指定入力部品 */
    private YearSpinnerPanel cyosynenSpinner = null;

    /** 年表示 */
    private CLabel cyosynenLabel = null;

    /** 
     * <p>
     * コストラクタです。<br>
     * </p>
     */
    public CyosynenComPanel() {
        // The no-argument form uses false for the pattern flag.
        this(false);
    }

    /**
     * <p>
     * コンストラクタです。<br>
     * </p>
     *
     * @param isConditionPanel 検索条件パターンフラグ
     */
    public CyosynenComPanel(boolean isConditionPanel) {
        super(isConditionPanel);
        // Private, so it overrides nothing. It runs after the super constructor has built the
        // inherited rows and only adds the third row.
        initialize();
    }

    /**
     * <p>
     * 初期化処理です。<br>
     * </p>　
     *
     */
    private void initialize() {
        // The third row sits at y=54, and 54 + 21 = 75.
        this.setBounds(new Rectangle(0, 0, 288, 75));
        this.setPreferredSize(new Dimension(288, 75));
        this.add(getCyosynenItemLabel());
        this.add(getCyosynenSpinner());
        this.add(getCyosynenLabel());
    }

    /**
     * <p>
     * 調査1年指定見出しです。<br>
     * </p>
     *
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setMessage("cyosynencom.ilabel.cyosynen");
            // Third row, six pixels below the inherited second row.
            cyosynenItemLabel.setBounds(new Rectangle(0, 54, 81, 21));
        }
        return cyosynenItemLabel;
    }

    /**
     * <p>
     * 調査年指定スピナーです。<br>
     * </p>
     *
     */
    protected YearSpinnerPanel getCyosynenSpinner() {
        if (cyosynenSpinner == null) {
            cyosynenSpinner = new YearSpinnerPanel();
            // The name comes from the label text. setMessageCyosynen refreshes it after changing
            // the label.
            cyosynenSpinner.setName(getCyosynenItemLabel().getText());
            cyosynenSpinner.setLocation(new Point(87, 54));
            cyosynenSpinner.setMappingPropertyName("cyosynen");
            // The era type comes from ExtendDateUtil for KubunCommon.UNYOU_GAKUNOU.
            cyosynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // Spinner changes and focus loss both call the same action. Its equality check stops
            // the second call from repeating the rebuild and notification for a year already
            // stored.
            cyosynenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    cyosynenSpinnerChangedAction();
                }
            });

            // フォーカスを喪失した場合
            cyosynenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                // Also covers text typed into the field, which reaches the action when the field
                // loses focus.
                public void focusLost(FocusEvent e) {
                    cyosynenSpinnerChangedAction();
                }
            });
        }
        return cyosynenSpinner;

    }

    /**
     * <p>
     * 年表示です。<br>
     * </p>
     *
     */
    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
            cyosynenLabel = new CLabel();
            cyosynenLabel.setMessage("cyosynencom.label.cyosynen");
            // Placed at x=140 on the spinner's row, to the spinner's right.
            cyosynenLabel.setBounds(new Rectangle(140, 54, 30, 21));
        }
        return cyosynenLabel;
    }
    
    /**
     * <p>
     * 調査1年指定制御上の見出しを設定します。<br>
     * </p>
     *
     * @param message 見出し制御上の見出し
     */
    public void setMessageCyosynen(String message) {
        getCyosynenItemLabel().setMessage(message);
        // Re-reads the label text so the spinner's name matches the new message.
        getCyosynenSpinner().setName(getCyosynenItemLabel().getText());
    }

    /**
     * <p>
     * 調査1年指定コンボボックスのマッピング対象プロパティ名を設定します。<br>
     * </p>
     *
     * @param mappingPropertyName マッピング対象プロパティ名
     */
    public void setMappingPropertyNameCyosynen(String mappingPropertyName) {
        getCyosynenSpinner().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * <p>
     * 調査1年必須入力チェックを行う・行わないを指定します。<br>
     * </p>
     *
     * @param required 必須入力チェック制御フラグ
     */
    public void setInputCheckCyosynen(boolean required) {
        getCyosynenSpinner().setInputRequired(required);
    }
    
    /**
     * <p>
     * 選択されたコードの管理項目02を調査1年指定の年に設定します。<br>
     * </p>
     *
     */
    @Override
    public void cyokkrcdComboBoxSelectedAction() {
        super.cyokkrcdComboBoxSelectedAction();

        // Runs after the inherited selection handling and sets the spinner year from getCdkan02.
        getCyosynenSpinner().setYear(getCdkan02());
    }
    
    /**
     * <p>
     * 調査1年指定が変更された場合のアクションです。<br>
     * </p>
     *
     */
    protected void cyosynenSpinnerChangedAction() {

        // 調査1年指定が変更された場合
        if (!StringUtil.nullToEmpty(getCyosynen()).equals(
                StringUtil.nullToEmpty(getCyosynenSpinner().getYear()))) {
            // Null and empty compare equal here. Example: a null stored year and a spinner year
            // that nullToEmpty turns into "" cause no rebuild and no notification.
            setCyosynen(getCyosynenSpinner().getYear());

            // 地域コードコンボボックスを連動する
            rebuildCytaniCdComboBox();

            // リスナーへ変更を通知する
            for (CyokkrcdListener listener : getCyokkrcdListeners()) {
                // Each listener gets the year just stored, after the cytaniCd combo has been
                // rebuilt.
                listener.cyosynenChanged(getCyosynen());
            }
        }
    }
    
    /**
     * <p>
     * 地域コードアイテムリストをリビルドします。<br>
     * </p>
     *
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void rebuildCytaniCdComboBox() {
        // With no cyokkrcd selection, the cytaniCd list is left as it was.
        if (getCyokkrcdComboBox().getSelectedBean() != null) {
            // Queries by the selected code's code number together with the year stored by
            // setCyosynen.
            List<HCytni> list = getGknoComAppService().findHCytniListByCyokkrcdCyosynen(
                    ((Code) getCyokkrcdComboBox().getSelectedBean()).getComp_id().getCodeNo(), getCyosynen());
            // Replaces the cytaniCd combo's items with the query result.
            getCytaniCdComboBox().setBeanList(list);
        }
    }
    
    /**
     * <p>
     * (mappingFromResponse)<br>
     * </p>
     *
     * @param response
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 初期データを画面へ設定する
        SwingUtil.mappingComponentFromResponse(response, getCyosynenSpinner());

        // The spinner is filled from the response first, then the inherited components are mapped.
        return super.mappingFromResponse(response);
    }

}
